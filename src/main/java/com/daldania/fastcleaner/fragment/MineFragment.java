/*
 * Inflates the fragment_mine layout as the tab's whole view and adds no behaviour of its own.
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
 * Last tab of the main screen.
 */
@Route(path = "/main/mine", name = "我的")
public class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }
}
