// Stand-in for the Umeng push SDK (PushAgent): no push service here, app-start reports only log.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
        Log.i("PushAgent", "app start");
    }
}
