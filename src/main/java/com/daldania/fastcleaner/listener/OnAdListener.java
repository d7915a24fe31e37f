/*
 * Wraps another OnAggregationListener and passes every ad callback except onEnd straight to it
 * when it is set. onEnd decides whether the ad flow ends normally or opens a splicing page
 * instead. It looks up the cached NetAdInfo for parameters.position through PreLoadHelper and
 * takes the type of the first aggregation. It then asks AdConfig for a splicing type and, based on
 * that type and the position, either forwards onEnd or starts SplicingActvity or SplicingActvity2.
 * In the branches that open a page, the delegate never receives onEnd.
 */
package com.daldania.fastcleaner.listener;

import android.content.ContextWrapper;
import android.content.Intent;

import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.activity.SplicingActvity;
import com.daldania.fastcleaner.activity.SplicingActvity2;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.lock.manager.BackEngine;

import java.util.List;

/**
 * 广告回调转发，曝光结束时按拼接类型决定是否打开拼接页面
 */
public class OnAdListener extends OnAggregationListener {

    /**
     * When delegate is null, every callback does nothing, and that includes the whole body of
     * onEnd, so no splicing page is opened either.
     */
    public OnAggregationListener delegate;
    public Parameters parameters;

    /**
     * Leaves both public fields null. Whenever delegate is set, onEnd reads parameters.position,
     * so parameters must be assigned before onEnd is called.
     */
    public OnAdListener() {
    }


    public OnAdListener(Parameters parameters, OnAggregationListener delegate) {
        this.delegate = delegate;
        this.parameters = parameters;
    }

    /**
     * Each forwarding override below checks delegate and calls the overload with the same
     * signature. The two onNetRepsonse overloads and the three onLoad overloads stay separate.
     */
    @Override
    public void onLoad(boolean isSuccess, int count, NetAdInfo netAdInfo, Parameters parameters) {
        if (null != delegate) {
            delegate.onLoad(isSuccess, count, netAdInfo, parameters);
        }
    }

    @Override
    public void onRepsonse(List<Aggregation> mObjects) {
        if (null != delegate) {
            delegate.onRepsonse(mObjects);
        }
    }

    @Override
    public void onNetRepsonse(Aggregation mAggregation, AdData adData) {
        if (null != delegate) {
            delegate.onNetRepsonse(mAggregation, adData);
        }
    }

    @Override
    public void onNetRepsonse(NetAdInfo netAdInfo) {
        if (null != delegate) {
            delegate.onNetRepsonse(netAdInfo);
        }
    }

    @Override
    public void onLoad(boolean isSuccess, int count, NetAdInfo netAdInfo) {
        if (null != delegate) {
            delegate.onLoad(isSuccess, count, netAdInfo);
        }
    }

    @Override
    public void onLoad(Object object) {
        if (null != delegate) {
            delegate.onLoad(object);
        }
    }

    @Override
    public void onRendering(Integer code, Parameters parameters, AdData adData) {
        if (null != delegate) {
            delegate.onRendering(code, parameters, adData);
        }
    }

    @Override
    public void onRenderingSuccess(Integer code, Parameters parameters, AdData adData) {
        if (null != delegate) {
            delegate.onRenderingSuccess(code, parameters, adData);
        }
    }

    @Override
    public void onAdError(Integer code, Parameters parameters, AdData adData, String msg) {
        if (null != delegate) {
            delegate.onAdError(code, parameters, adData, msg);
        }
    }

    @Override
    public void onAdNotShow(Integer code) {
        if (null != delegate) {
            delegate.onAdNotShow(code);
        }
    }

    @Override
    public void onAdClick(Integer adType, Parameters parameters, AdData adData) {
        if (null != delegate) {
            delegate.onAdClick(adType, parameters, adData);
        }
    }

    /**
     * Runs when the ad ends. It reads parameters.position, parameters.isPred and
     * parameters.activity, so a listener built for one ad slot must not be reused for another.
     */
    @Override
    public void onEnd(Integer code, Integer adInfo) {
        if (null != delegate) {
            // adType stays 0 when nothing is cached for this position or the aggregation list is
            // null or empty. Otherwise it is the type of the first aggregation only.
            NetAdInfo netAdInfo = PreLoadHelper.getCacheNetAdInfo(parameters.position);
            int adType = 0;
            if (null != netAdInfo) {
                List<Aggregation> mObjects = netAdInfo.aggregation;
                if (null != mObjects && mObjects.size() > 0) {
                    adType = mObjects.get(0).type;
                }
            }

            // The splicing type depends on both the parameters and the ad type found above, so an
            // empty cache can select a different branch than a filled one.
            int splicingType = AdConfig.getSplicingType(parameters, adType);

            MonitorLog.e(parameters.position + "预加载成功-----splicingType----" + splicingType + "--adType-" + adType + "-------mParameters.isPred---" + parameters.isPred);
            // An ad loaded as a preload always forwards onEnd, whatever the splicing type is. Only
            // an ad that was not preloaded can open a splicing page.
            if (parameters.isPred) {
                delegate.onEnd(code, adInfo);
            } else {
                //唤起加载的广告，进行拼接
                MonitorLog.e(parameters.position + "===曝光回调===========splicingType==" + splicingType + "========adType=" + adType);
                // Values other than 2, 4, 7 and 8 forward onEnd. For example, splicingType 3 falls
                // to default and the delegate's onEnd runs.
                switch (splicingType) {
                    case 2:
                        // In case 2, the listed positions keep the normal end. Every other
                        // position opens SplicingActvity with 1 and the ad type, and the delegate
                        // gets no onEnd.
                        if (parameters.position == AdConstants.AD_P_RESULT_VIDEO || parameters.position == AdConstants.AD_P_OUT_UNINSTALL_SHOW_FLOW
                                || parameters.position == AdConstants.AD_P_RESULT_BACK
                                || parameters.position == AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FLOW
                                || parameters.position == AdConstants.AD_P_HOME_KEY
                                || parameters.position == AdConstants.AD_P_WIFI_DISCONNECT_INSERT
                                || parameters.position == AdConstants.AD_P_POWER
                                || parameters.position == AdConstants.AD_P_HOME_KEY_CLOSE
                        ) {
                            delegate.onEnd(code, adInfo);
                        } else {
                            SplicingActvity.start(parameters.position, 1, adType);
                        }
                        break;
                    case 4:
                    case 7:
                        // Cases 4 and 7 share this block. Result video opens SplicingActvity only
                        // for 4. With 7, result video fails this test and is not in the list
                        // below, so it reaches the final else and forwards onEnd.
                        if (parameters.position == AdConstants.AD_P_RESULT_VIDEO && splicingType == 4) {
                            SplicingActvity.start(parameters.position, 2, adType);
                        } else if (parameters.position == AdConstants.AD_P_POWER ||
                                parameters.position == AdConstants.AD_P_WIFI_DISCONNECT_INSERT ||
                                parameters.position == AdConstants.AD_P_OUT_UNINSTALL_SHOW_FLOW ||
                                parameters.position == AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FLOW ||
                                parameters.position == AdConstants.AD_P_BACK_APP ||
                                parameters.position == AdConstants.AD_P_HOME_KEY_CLOSE
                        ) {
                            // The intent is built on the application instance. BackEngine still
                            // receives parameters.activity unchanged, which may be null here,
                            // unlike case 8, which substitutes the application.
                            App app = App.getInstance();
                            Intent intent = new Intent(app, SplicingActvity2.class);
                            // The key is spelled "postion" here and in case 8. Any reader of this
                            // extra has to use that exact spelling.
                            intent.putExtra("postion", parameters.position);
                            intent.putExtra("style", 3);
                            intent.putExtra("ad_type", adType);
                            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                            // non-activity context such as the application.
                            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the page out of the recent
                            // tasks list.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            BackEngine.getInstance().startActivity(parameters.activity, intent);
                        } else {
                            delegate.onEnd(code, adInfo);
                        }
                        break;
                    case 8:
                        // Case 8 opens SplicingActvity2 for any position. It falls back to the
                        // application when no activity was supplied, so the intent and the start
                        // call always get a non-null context.
                        ContextWrapper context = parameters.activity;
                        if (context == null) {
                            context = App.getInstance();
                        }
                        Intent intent = new Intent(context, SplicingActvity2.class);
                        intent.putExtra("postion", parameters.position);
                        intent.putExtra("style", 4);
                        intent.putExtra("ad_type", adType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        BackEngine.getInstance().startActivity(context, intent);
                        break;
                    default:
                        delegate.onEnd(code, adInfo);
                        break;
                }
            }
        }
    }
}
