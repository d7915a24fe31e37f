/*
 * Keeps one shared instance whose putAd sends a module feature log of the given type for the
 * current top activity through CleanRequest. Both callbacks are empty, so the outcome is ignored.
 */
package com.daldania.fastcleaner.network;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

public class PutAdObserver {

    /**
     * INSTANCE is created when this holder class is first used, which getInstance does.
     */
    public static class PutAdObserverHolder {
        public static PutAdObserver INSTANCE = new PutAdObserver();
    }

    public static PutAdObserver getInstance() {
        return PutAdObserverHolder.INSTANCE;
    }

    public void putAd(int type){

        CleanRequest.getInstance().postModuleFeatureLog(BaseCommonUtil.getTopActivity(), type, new OnServerResponseListener() {
            @Override
            public void success(int requestId, BaseResponse response) {

            }

            @Override
            public void error(int requestId, BaseResponse response) {

            }
        });
    }
}
