package com.daldania.fastcleaner.common.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.model.SysVersionInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * System requests of the app: the upgrade check, which gets the newest version for the installed
 * one (the signed parameters carry its version code). Answers arrive as LiveData; a failed request
 * leaves it empty.
 */
public class SysRequest extends BaseNetRequst {
    private final SysService service = retrofit.create(SysService.class);

    interface SysService {
        @POST("system/process")
        Call<BaseResponse<SysVersionInfo>> postSystemUpgrade();
    }

    public static class SysRequestHolder {
        public static SysRequest instance = new SysRequest();
    }

    public static SysRequest getInstance() {
        return SysRequestHolder.instance;
    }

    public LiveData<BaseResponse<SysVersionInfo>> postSystemUpgrade() {
        MutableLiveData<BaseResponse<SysVersionInfo>> data = new MutableLiveData<>();
        doRequest(service.postSystemUpgrade(), BaseCommonUtil.getApp(), 0,
                new OnServerResponseListener<SysVersionInfo>() {
                    @Override
                    public void success(int requestId, BaseResponse<SysVersionInfo> response) {
                        data.setValue(response);
                    }

                    @Override
                    public void error(int requestId, BaseResponse response) {
                    }
                });
        return data;
    }
}
