// Stand-in for the Tencent GDT ad SDK (com.qq.e): events of a self-rendered ad bound to the app's views.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
