// Stand-in for the Hume channel reader (com.bytedance.hume): no channel block is packed into this build's APK.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "stand-in";
    }
}
