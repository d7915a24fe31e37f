// Stand-in for the Tencent GDT ad SDK (com.qq.e): self-rendered ad loader; loadData(n) answers with n plain ads built from the position id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * These play settings are ignored in this stub.
     */
    public void setVastClassName(String className) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        AdStandIn.load(posId, (code, msg) -> listener.onNoAD(new AdError(code, msg)), () -> {
            List<NativeUnifiedADData> list = new ArrayList<>();
            // Exactly count ads come back, whereas the real SDK may return fewer than requested.
            for (int i = 0; i < count; i++) {
                list.add(new Data(posId));
            }
            listener.onADLoaded(list);
        });
    }

    private static final class Data implements NativeUnifiedADData {
        private final String posId;
        private NativeADEventListener listener;

        Data(String posId) {
            this.posId = posId;
        }

        @Override
        public String getTitle() {
            return AdStandIn.title(posId);
        }

        @Override
        public String getDesc() {
            return AdStandIn.description(posId);
        }

        @Override
        public String getIconUrl() {
            return AdStandIn.imageUrl();
        }

        @Override
        public String getImgUrl() {
            return AdStandIn.imageUrl();
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindAdToView(Context context, ViewGroup container, List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onADClicked());
            }
            // Exposure is requested at bind time instead of when the views become visible.
            AdStandIn.steps(() -> listener.onADExposed());
        }

        @Override
        public void destroy() {
        }
    }
}
