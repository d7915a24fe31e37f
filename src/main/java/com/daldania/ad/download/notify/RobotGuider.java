package com.daldania.ad.download.notify;

import android.app.Activity;

/**
 * Download guide screen; not started by the app, kept out of the foreground splash ad.
 */
public class RobotGuider extends Activity {
}
