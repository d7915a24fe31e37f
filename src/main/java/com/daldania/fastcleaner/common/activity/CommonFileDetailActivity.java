/*
 * Shows the scanned files of one category as tabs. onCreate reads the category from the intent,
 * sets the title and passes the main-thread handler to MainHelper.loadCommonFilesDatas. The screen
 * gets its list of tab fragments back only through a message with what 10 on that handler.
 * showTabs then builds one tab view per fragment and adds every fragment before selecting the
 * first.
 */
package com.daldania.fastcleaner.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.MainHelper;

import java.util.List;

/**
 * Files of one scanned category ("key_bean": 111 junk, 112 small, 113 big pictures) in five tabs:
 * all, and by age as MainHelper.loadCommonFilesDatas buckets them.
 */
@Route(path = "/app/file_detail")
public class CommonFileDetailActivity extends BaseActivity {
    /**
     * Labels are looked up by fragment position, so the fragment list may hold at most five
     * entries.
     */
    private static final String[] TABS = {"全部", "8天内", "30天内", "90天内", "更早"};

    /**
     * Bound to the main looper, so showTabs runs on the UI thread whichever thread sends the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                showTabs((List<Fragment>) msg.obj);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_file_detail);
        // A missing extra counts as 111; 111 gives the useless title, 112 the small one, and any
        // other value the big one.
        int type = getIntent().getIntExtra("key_bean", 111);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 111 ? R.string.binding_pic_useless
                : type == 112 ? R.string.binding_pic_small : R.string.binding_pic_big);
        MainHelper.loadCommonFilesDatas(type, handler);
    }

    /** All tabs are added at once, so each hears about files deleted in another. */
    private void showTabs(List<Fragment> fragments) {
        LinearLayout tabs = findViewById(R.id.ll_tabs);
        FragmentTransaction add = getSupportFragmentManager().beginTransaction();
        // Each tab view is 0 wide with weight 1, so the tabs share the row equally, and all
        // fragments go into fl_container in one transaction.
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColor(android.R.color.white));
            tab.setBackgroundResource(R.drawable.feature_tab_bg);
            int index = i;
            // Tab i marks only view i selected and shows only fragment i, hiding the rest;
            // commitNow applies this before the click returns.
            tab.setOnClickListener(v -> {
                FragmentTransaction show = getSupportFragmentManager().beginTransaction();
                for (int j = 0; j < fragments.size(); j++) {
                    tabs.getChildAt(j).setSelected(j == index);
                    if (j == index) {
                        show.show(fragments.get(j));
                    } else {
                        show.hide(fragments.get(j));
                    }
                }
                show.commitNow();
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            add.add(R.id.fl_container, fragments.get(i));
        }
        // Committed now so the fragments are already added when the click below runs its show/hide
        // transaction on them.
        add.commitNow();
        // Starts on tab 0 with every other fragment hidden; this needs at least one fragment, or
        // getChildAt(0) is null.
        tabs.getChildAt(0).performClick();
    }
}
