/*
 * Base for the app's activities that links each screen to push, page analytics and the event bus.
 * onCreate starts the push agent, opens an analytics page session and registers on the bus, and
 * onDestroy ends that session and unregisters, so each registration made in onCreate is undone
 * when the activity goes away.
 */
package com.daldania.fastcleaner.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.message.PushAgent;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each third-party call sits in its own try block, so a failure is only printed and the
        // rest of onCreate, bus registration included, still runs.
        try {
            PushAgent.getInstance(this).onAppStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The page name is the runtime subclass's canonical name, the same string onDestroy
            // passes, so start and end pair up for each screen.
            JAnalyticsInterface.onPageStart(this,getClass().getCanonicalName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dark status-bar font keeps the status-bar icons readable over light backgrounds.
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            JAnalyticsInterface.onPageEnd(this,getClass().getCanonicalName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBusUtils.unregister(this);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    // Called on the main thread when an EventMessage is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    // Called on the main thread when a sticky EventMessage is posted
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage message) {
    }


}
