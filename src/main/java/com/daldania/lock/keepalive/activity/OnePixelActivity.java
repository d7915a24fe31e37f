package com.daldania.lock.keepalive.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Keep-alive page; nothing in the app starts it, and it finishes itself once created.
 */
public class OnePixelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
