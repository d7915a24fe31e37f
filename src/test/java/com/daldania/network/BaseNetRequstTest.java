/*
 * Exercises the request layer under Robolectric against a local MockWebServer, whose URL setUp
 * writes into NetConfig.baseUrl. Each server test builds a Request, which creates its Service from
 * the inherited retrofit field, and starts a register call through doRequest. The shared listener
 * then records the answer in answers, under "success" or "error" plus the request id. await keeps
 * running the main looper while it polls, so callbacks posted there are delivered. The last two
 * tests check ResponseHelper.isQualifedData and the NetworkUtil and RequestCovert helpers without
 * a server.
 */
package com.daldania.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daldania.ad.network.ResponseHelper;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;
import com.daldania.network.request.RequestCovert;
import com.daldania.network.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class BaseNetRequstTest {

    /**
     * The answer's data object; token is filled from "data":{"token":...} in the response body.
     */
    public static class Login {
        public String token;
    }

    interface Service {
        @POST("user/register")
        Call<BaseResponse<Login>> register(@Body RequestBody body);
    }

    static class Request extends BaseNetRequst {
        final Service service = retrofit.create(Service.class);
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Keys are "success" or "error" followed by the requestId the listener received, e.g.
     * "success3"; await reads the same keys.
     */
    private final Map<String, BaseResponse> answers = new HashMap<>();
    private final OnServerResponseListener<Login> listener = new OnServerResponseListener<Login>() {
        @Override
        public void success(int requestId, BaseResponse<Login> response) {
            answers.put("success" + requestId, response);
        }

        @Override
        public void error(int requestId, BaseResponse response) {
            answers.put("error" + requestId, response);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any test builds its Request, since every test expects its call to reach this
        // server.
        NetConfig.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s, and runs the main looper on each round
     * so callbacks posted to it can arrive; gives null if the key never appears.
     */
    private BaseResponse await(String key) throws InterruptedException {
        for (int i = 0; i < 500 && !answers.containsKey(key); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(key);
    }

    @Test
    public void answerReachesSuccessWithTheCallersFlagAndTag() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"7.abc\"}}"));
        Request request = new Request();
        // 3 comes back as the requestId, hence the key "success3", and 9 comes back as the
        // answer's tag.
        request.doRequest(request.service.register(RequestCovert.jsonStrCovertRequestBody("{\"device_id\":\"d\"}")),
                null, 3, 9, listener);
        BaseResponse<Login> answer = await("success3");
        assertEquals("7.abc", answer.getData().token);
        assertEquals(9, answer.getTag());
        assertTrue(ResponseHelper.isQualifedData(answer));
        // Blocks until the server has recorded a request; one is already there because the answer
        // has arrived.
        RecordedRequest sent = server.takeRequest();
        // Only the subtype is compared, so a charset parameter on the header does not affect the
        // check.
        assertEquals("json", okhttp3.MediaType.parse(sent.getHeader("Content-Type")).subtype());
        assertEquals("{\"device_id\":\"d\"}", sent.getBody().readUtf8());
    }

    @Test
    public void serverErrorReachesError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Request request = new Request();
        // The overload without a tag, so the error answer's tag must be null.
        request.doRequest(request.service.register(RequestCovert.jsonStrCovertRequestBody("{}")), null, 1, listener);
        // A bare 500 with no body still reaches error, with the HTTP status copied into code.
        BaseResponse answer = await("error1");
        assertEquals(500, answer.code);
        assertNull(answer.getTag());
        assertFalse(ResponseHelper.isQualifedData(answer));
    }

    @Test
    public void onlySuccessAnswersWithDataQualify() {
        // Each case breaks one condition: a non-200 code despite data, 200 without data, and no
        // answer at all.
        BaseResponse<String> failed = new BaseResponse<>();
        failed.code = 500;
        failed.data = "x";
        BaseResponse<String> empty = new BaseResponse<>();
        empty.code = 200;
        assertFalse(ResponseHelper.isQualifedData(failed));
        assertFalse(ResponseHelper.isQualifedData(empty));
        assertFalse(ResponseHelper.isQualifedData(null));
    }

    @Test
    public void signDependsOnPairsNotOnTheirOrder() throws Exception {
        // A Long 100 in a sorted map and the string "100" in a HashMap must sign alike, so the
        // sign may depend only on the pairs, not on their order or value type; changing one value
        // to "101" must change it.
        Map<String, Object> sorted = new TreeMap<>();
        sorted.put("time", 100L);
        sorted.put("nonce", "n");
        Map<String, String> unsorted = new HashMap<>();
        unsorted.put("time", "100");
        unsorted.put("nonce", "n");
        assertEquals(NetworkUtil.getNetSign(sorted), NetworkUtil.getNetSign(unsorted));
        unsorted.put("time", "101");
        assertFalse(NetworkUtil.getNetSign(sorted).equals(NetworkUtil.getNetSign(unsorted)));
        // The string overload gives 32 characters even for "{}".
        assertEquals(32, NetworkUtil.getNetSign("{}").length());
        // bodyToString must read back exactly the JSON given to jsonStrCovertRequestBody.
        assertEquals("{\"a\":1}", RequestCovert.bodyToString(RequestCovert.jsonStrCovertRequestBody("{\"a\":1}")));
    }
}
