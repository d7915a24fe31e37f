/*
 * Lists the user's installed packages and reloads them on every resume into a list the adapter
 * shares. Tapping a row opens the app's system details page. The row's uninstall button is
 * registered as a child click and sends the system delete request for that package. Both listeners
 * look up the package by the position they are given.
 */
package com.daldania.fastcleaner.home.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.helper.StatisticsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed-app list of the app manager: the apps the user installed (not this one); a row opens
 * the app's system page, its button asks the system to uninstall it. Reloaded on every resume.
 */
public class AppFragment extends Fragment {
    private final List<PackageInfo> apps = new ArrayList<>();
    private BaseQuickAdapter<PackageInfo, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.home_fragment_app, container, false);
        adapter = new BaseQuickAdapter<PackageInfo, BaseViewHolder>(R.layout.home_item_app, apps) {
            @Override
            protected void convert(BaseViewHolder helper, PackageInfo info) {
                helper.setText(R.id.tv_name, info.applicationInfo.loadLabel(requireContext().getPackageManager()));
                // A package without a version name shows its package name instead.
                helper.setText(R.id.tv_descp, info.versionName == null ? info.packageName : "v" + info.versionName);
                // Routes taps on the uninstall button to the child click listener below rather
                // than the row listener.
                helper.addOnClickListener(R.id.tv_uninstall);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            StatisticsHelper.getInstance().appManagerListPageAPPClick();
            open(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, apps.get(position));
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            StatisticsHelper.getInstance().appManagerListPageDeleteBtnClick();
            open(Intent.ACTION_DELETE, apps.get(position));
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        StatisticsHelper.getInstance().appManagerListPageShow();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here drops apps uninstalled through the system dialog once the user comes
        // back.
        apps.clear();
        apps.addAll(CommonUtils.getUserPackages(requireContext()));
        adapter.notifyDataSetChanged();
    }

    private void open(String action, PackageInfo info) {
        // The package URI names the app for both the details page and the uninstaller.
        startActivity(new Intent(action, Uri.parse("package:" + info.packageName)));
    }
}
