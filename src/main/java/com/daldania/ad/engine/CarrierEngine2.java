package com.daldania.ad.engine;

import android.app.Activity;

/**
 * The carrier page of feed aggregations with style_type 201.
 */
public class CarrierEngine2 extends CarrierEngine {

    public static void start(Activity activity, int position) {
        start(activity, position, CarrierEngine2.class);
    }
}
