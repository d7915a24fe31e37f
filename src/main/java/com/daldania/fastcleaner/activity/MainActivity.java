package com.daldania.fastcleaner.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.helper.MainHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the tabs from MainHelper.getFragments(), all added once and switched by hide/show
 * so each keeps its state; the first tab shows first.
 */
public class MainActivity extends BaseActivity {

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
            final int index = fragments.size();
            fragments.add(fragment);
            transaction.add(R.id.fl_container, fragment).hide(fragment);
            TextView tab = new TextView(this);
            tab.setText(fragment.getClass().getAnnotation(Route.class).name());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> showTab(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        transaction.commitNow();
        showTab(0);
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
            tabs.get(i).setTextColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
        }
        transaction.commit();
    }
}
