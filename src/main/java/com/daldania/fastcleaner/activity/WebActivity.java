/*
 * Loads the URL from a WebNavAction, passed as a serializable extra, into a WebView that is the
 * whole content view.
 */
package com.daldania.fastcleaner.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.model.WebNavAction;

/**
 * Shows the page of the WebNavAction under "key_bean".
 */
public class WebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        WebNavAction action = (WebNavAction) getIntent().getSerializableExtra("key_bean");
        // A missing extra or a null url leaves the WebView blank instead of failing.
        if (action != null && action.url != null) {
            webView.loadUrl(action.url);
        }
    }
}
