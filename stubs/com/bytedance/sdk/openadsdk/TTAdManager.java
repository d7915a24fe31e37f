// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the manager that hands out loaders (see TTAdSdk.getAdManager()).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
