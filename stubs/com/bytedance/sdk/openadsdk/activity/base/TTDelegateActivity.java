// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the SDK's ad screen; the stand-in never starts it.
package com.bytedance.sdk.openadsdk.activity.base;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
