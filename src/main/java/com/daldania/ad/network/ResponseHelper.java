package com.daldania.ad.network;

import com.daldania.network.model.BaseResponse;

public class ResponseHelper {

    /** True for a success answer (code 200) that carries data. */
    public static boolean isQualifedData(BaseResponse<?> response) {
        return response != null && response.code == 200 && response.getData() != null;
    }
}
