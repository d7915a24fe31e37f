package com.daldania.fastcleaner.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.FileDetail;

/**
 * One tab of the file-detail screen, holding the files given before it is attached.
 */
public class CommonFileDetailFragment extends Fragment {

    private FileDetail fileDetail;

    public void setDatas(FileDetail fileDetail) {
        this.fileDetail = fileDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_fragment_file_detail, container, false);
    }
}
