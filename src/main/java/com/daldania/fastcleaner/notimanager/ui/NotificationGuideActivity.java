package com.daldania.fastcleaner.notimanager.ui;

import com.daldania.fastcleaner.common.base.BaseActivity;

/**
 * Notification-access guide.
 */
public class NotificationGuideActivity extends BaseActivity {
}
