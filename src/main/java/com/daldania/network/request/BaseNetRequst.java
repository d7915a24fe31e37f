/*
 * Wraps Retrofit so that each request ends in at most one listener call, on the main thread. The
 * constructor reads NetConfig.baseUrl and NetConfig.interceptors, so both must be set before the
 * first instance is made. enqueue turns each outcome into either success with the parsed body or
 * error with a locally built BaseResponse. Both carry the caller's tag.
 */
package com.daldania.network.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.daldania.network.NetConfig;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base of the app's request classes: a Retrofit client on NetConfig.baseUrl whose answers are
 * parsed by fastjson, delivered on the main thread.
 */
public class BaseNetRequst {

    /**
     * One handler shared by all instances; used as the callback executor, it posts Retrofit's
     * callbacks onto the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Retrofit retrofit;

    public BaseNetRequst() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : NetConfig.interceptors) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.baseUrl)
                .client(client.build())
                .callbackExecutor(MAIN::post)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Every response type goes through fastjson with its full generic type, so
                        // BaseResponse<T> gets data typed as T. body.string() reads the whole body
                        // into memory.
                        return body -> JSON.parseObject(body.string(), type);
                    }
                })
                .build();
    }

    public <T> void doRequest(Call<BaseResponse<T>> call, Context context, int flag, OnServerResponseListener<T> listener) {
        // Answers from this overload carry a null tag.
        enqueue(call, flag, null, listener);
    }

    /** The answer carries tag as its getTag(). */
    public <T> void doRequest(Call<BaseResponse<T>> call, Context context, int flag, int tag, OnServerResponseListener<T> listener) {
        enqueue(call, flag, tag, listener);
    }

    private <T> void enqueue(Call<BaseResponse<T>> call, final int flag, final Object tag, final OnServerResponseListener<T> listener) {
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                BaseResponse<T> body = response.body();
                // An HTTP error status and an empty body both go to error with the HTTP status;
                // for example, a 404 reaches the listener as code 404 with the status message. A
                // failure code inside a 2xx body still counts as success, so listeners check
                // body.code.
                if (response.isSuccessful() && body != null) {
                    body.tag = tag;
                    if (listener != null) {
                        listener.success(flag, body);
                    }
                } else {
                    error(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                // A request that gets no answer, such as after a network or parsing failure, is
                // reported as code -1 with the exception text as msg.
                error(-1, String.valueOf(t));
            }

            private void error(int code, String msg) {
                BaseResponse<T> error = new BaseResponse<>();
                error.code = code;
                error.msg = msg;
                error.tag = tag;
                if (listener != null) {
                    listener.error(flag, error);
                }
            }
        });
    }
}
