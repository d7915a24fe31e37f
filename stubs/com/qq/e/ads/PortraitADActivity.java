// Stand-in for the Tencent GDT ad SDK (com.qq.e): the SDK's ad screen; the stand-in never starts it.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
