package com.daldania.fastcleaner.vitro.activity;

import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Home-key scene shown over the desktop.
 */
public class VitroHomeKeyActivity extends BaseActivity {
}
