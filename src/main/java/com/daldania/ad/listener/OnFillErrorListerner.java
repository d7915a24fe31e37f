/*
 * Single-method callback taking the Parameters of the request concerned.
 */
package com.daldania.ad.listener;

import com.daldania.ad.model.Parameters;

public interface OnFillErrorListerner {
    void onFillError(Parameters parameters);
}
