package com.daldania.network.listener;

import com.daldania.network.model.BaseResponse;

public interface OnServerResponseListener<T> {

    void success(int requestId, BaseResponse<T> response);

    /** response.code is the HTTP status, or -1 when no answer came. */
    void error(int requestId, BaseResponse response);
}
