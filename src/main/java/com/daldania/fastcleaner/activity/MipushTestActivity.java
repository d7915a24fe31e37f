package com.daldania.fastcleaner.activity;

import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Push test page.
 */
public class MipushTestActivity extends BaseActivity {
}
