/*
 * Builds the tab bar at runtime. Each fragment from MainHelper is added hidden in one transaction
 * and gets a text tab named by its Route annotation; showTab then reveals one fragment and colours
 * the tabs. Back presses go through ExitCache, which decides whether an exit dialog appears. That
 * dialog either opens a cleaning function chosen by ExitInfo.type or plays the back-exit ad and
 * finishes.
 */
package com.daldania.fastcleaner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.dialog.ClickDialog;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.ExitCache;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.wx.WxCleanActivity;
import com.daldania.fastcleaner.model.ExitInfo;
import com.daldania.fastcleaner.wallpapers.WallPaperActivity;
import com.daldania.fastcleaner.wallpapers.WallPapersManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the tabs from MainHelper.getFragments(), all added once and switched by hide/show
 * so each keeps its state; the first tab shows first. Created, it opens the live-wallpaper guide
 * unless the app's wallpaper is set or the guide already went to the chooser today.
 */
public class MainActivity extends BaseActivity {

    /**
     * fragments and tabs share indexes: tab i shows fragment i, which showTab relies on.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabBar = findViewById(R.id.ll_main_tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A path with no registered class gives null; that tab is left out.
        for (Fragment fragment : MainHelper.getFragments()) {
            if (fragment == null) {
                continue;
            }
            // index counts only the fragments actually added, so skipped nulls leave no gap
            // between fragment and tab positions.
            final int index = fragments.size();
            fragments.add(fragment);
            transaction.add(R.id.fl_container, fragment).hide(fragment);
            TextView tab = new TextView(this);
            // Each fragment class needs a Route annotation here; without one, getAnnotation
            // returns null and this call throws.
            tab.setText(fragment.getClass().getAnnotation(Route.class).name());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> showTab(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        // commitNow runs the adds at once, so the fragments are attached before showTab(0) starts
        // its own transaction over them.
        transaction.commitNow();
        // If every fragment was null, the lists are empty and showTab changes nothing.
        showTab(0);
        BaseAdHelper.loadBackExitAppPred(this);
        // Checked on each creation, so the wallpaper guide opens again whenever the app's
        // wallpaper is not in use.
        if (!WallPapersManager.getInstance().isWallpaperIsUsed(this)) {
            startActivity(new Intent(this, WallPaperActivity.class));
        }
    }

    /**
     * Back asks first, at most twice a day (ExitCache): the prompt ExitInfo picks, the exit feed and a
     * button to its function; leaving plays the back-exit ad.
     */
    @Override
    public void onBackPressed() {
        // When updateExitDialogShowCount returns false, no dialog is shown and back behaves
        // normally.
        if (!ExitCache.updateExitDialogShowCount()) {
            super.onBackPressed();
            return;
        }
        ExitInfo info = new ExitInfo();
        ClickDialog dialog = new ClickDialog(this, R.layout.dialog_main_exit, R.id.btn_action, R.id.tv_cancel);
        ((ImageView) dialog.findViewById(R.id.iv_icon)).setImageResource(info.getIconRes());
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(Html.fromHtml(info.getDesc()));
        TextView action = dialog.findViewById(R.id.btn_action);
        action.setText(info.getBtnDesc());
        // Type -1 has no function to open, so the action button is hidden and only cancel remains.
        action.setVisibility(info.type == -1 ? View.GONE : View.VISIBLE);
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            // Only the action button opens a function and keeps this activity; the other click
            // plays the back-exit ad and finishes.
            if (v.getId() == R.id.btn_action) {
                openExitFunction(info.type);
            } else {
                AdHelper.loadBackExitApp(this, false, null);
                finish();
            }
        });
        dialog.show();
        AdHelper.getExitAppFeed(dialog.findViewById(R.id.fra_ad_container), null);
    }

    private void openExitFunction(int type) {
        // Both virus types open the same scan; any type not listed here falls through to
        // WxCleanActivity.
        switch (type) {
            case ExitInfo.TYPE_EXIT_GARBAGE:
                IntentHelper.doOneyKeyClean(this);
                break;
            case ExitInfo.TYPE_EXIT_VIRUS_RISK:
            case ExitInfo.TYPE_EXIT_VIRUS_DAYS:
                IntentHelper.launchVirusScan(this);
                break;
            case ExitInfo.TYPE_EXIT_CPU:
                IntentHelper.launchCpuCooling(this);
                break;
            case ExitInfo.TYPE_EXIT_RAM:
                IntentHelper.launchMemorySpeed(this);
                break;
            case ExitInfo.TYPE_EXIT_USELESS_IMG:
                startActivity(new Intent(this, CleanPicCacheActivity.class));
                break;
            default:
                startActivity(new Intent(this, WxCleanActivity.class));
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            boolean selected = i == index;
            if (selected) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
            // The selected tab gets blue rgb(30, 136, 229) and the others dark gray; every tab is
            // recoloured on each call.
            tabs.get(i).setTextColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
        }
        // commit is asynchronous, so the switch shows on a later pass of the main loop.
        transaction.commit();
    }
}
