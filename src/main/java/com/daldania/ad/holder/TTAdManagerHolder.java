/*
 * Hands callers the CSJ SDK's ad manager by asking TTAdSdk on every call.
 */
package com.daldania.ad.holder;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
