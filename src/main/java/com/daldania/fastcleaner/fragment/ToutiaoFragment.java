/*
 * Inflates the fragment_baidu_list layout as the tab's whole view; the fragment is reached through
 * its router path and adds no behaviour of its own.
 */
package com.daldania.fastcleaner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.R;

/**
 * News tab of the main screen, shown only when "key_main_tab_baidu" is 1.
 */
@Route(path = "/main/toutiao", name = "资讯")
public class ToutiaoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_baidu_list, container, false);
    }
}
