/*
 * Exercises CleanRequest and RemoteControl against a local BackendServer whose data is kept in a
 * temporary JSON file. It covers registration, signing with a skewed clock, lock protection time,
 * ad init config and coin exchange. startServer points NetConfig at the server and replaces the
 * CleanRequest singleton. A test can stop the server, edit the file and start it again to change
 * what it serves. call clears the shared answer and runs a request with listener. It then waits
 * through await, which polls the main looper so callbacks and delayed retries run.
 */
package com.daldania.fastcleaner.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.model.GameUserInfo;
import com.daldania.fastcleaner.model.ModuleConfig;
import com.daldania.lock.LockScreenSDK;
import com.daldania.network.NetConfig;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CleanRequestTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private File state;
    /**
     * Last response from either callback. Success and error both land here, so tests tell them
     * apart with ResponseHelper.
     */
    private BaseResponse answer;

    private final OnServerResponseListener listener = new OnServerResponseListener() {
        @Override
        public void success(int requestId, BaseResponse response) {
            answer = response;
        }

        @Override
        public void error(int requestId, BaseResponse response) {
            answer = response;
        }
    };

    @Before
    public void setUp() throws Exception {
        state = new File(Files.createTempDirectory("backend").toFile(), "state.json");
        startServer();
    }

    private void startServer() throws Exception {
        // A new server on the same state file serves whatever the previous one saved.
        server = new BackendServer(0, state);
        server.start();
        NetConfig.baseUrl = server.url();
        // A fresh CleanRequest is made after baseUrl is set for this server.
        CleanRequest.CleanRequestHolder.instance = new CleanRequest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper (callbacks, 300 ms retries) until the condition holds. */
    private void await(Callable<Boolean> condition) throws Exception {
        // At most 300 rounds of a 10 ms sleep plus 100 ms of looper time. The final assertTrue
        // fails the test if the condition never held.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.call());
    }

    private BaseResponse call(Runnable request) throws Exception {
        // Cleared first, so a response from an earlier call cannot satisfy the wait.
        answer = null;
        request.run();
        await(() -> answer != null);
        return answer;
    }

    private void register() throws Exception {
        CleanRequest.getInstance().postRegister();
        // Registration counts as done once the stored user id is no longer 0.
        await(() -> TokenUtils.getUserID() != 0);
    }

    @Test
    public void registrationStoresTheTokenOfTheNewUser() throws Exception {
        register();
        // The first user of a fresh server gets id 1, and its token begins with the id and a dot.
        assertEquals(1, TokenUtils.getUserID());
        assertTrue(TokenUtils.get().startsWith("1."));
    }

    @Test
    public void requestSignedWithAWrongTimeGets409AndSucceedsReSigned() throws Exception {
        // The client time and the first interceptor's offset are both set an hour behind. The
        // request is rejected with 409 and then sent again re-signed. A time brought back within
        // 60 s of now shows the correction.
        long now = System.currentTimeMillis() / 1000;
        NetConfig.time = now - 3600;
        ((CommonInterceptor) NetConfig.interceptors.get(0)).timeOffset = -3600;
        BaseResponse config = call(() -> CleanRequest.getInstance().getModuleConfig(context, RemoteControl.RC_NOTI_CLEAR, listener));
        assertTrue(ResponseHelper.isQualifedData(config));
        // The response tag carries the module id that was requested.
        assertEquals(RemoteControl.RC_NOTI_CLEAR, config.getTag());
        assertTrue(Math.abs(NetConfig.time - now) < 60);
    }

    @Test
    public void requestsLongAfterTheLastAnswerAreSignedWithTheCurrentTime() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Each of the four rounds backdates the last-answer time by 400 s. Every request must
            // still come back as qualified data.
            NetConfig.time = System.currentTimeMillis() / 1000 - 400; // last answer 400 s ago
            assertTrue(ResponseHelper.isQualifedData(
                    call(() -> CleanRequest.getInstance().getModuleConfig(context, RemoteControl.RC_NOTI_CLEAR, listener))));
        }
    }

    @Test
    public void lockStaysOffDuringTheProtectionCountedFromTheFirstRefresh() throws Exception {
        register(); // the server writes its state file
        server.stop();
        // The server is stopped while protect_duration in the lock config is set to 24. After the
        // restart, the server serves the new value.
        JSONObject saved = JSON.parseObject(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8));
        saved.getJSONObject("configs").getJSONObject(String.valueOf(RemoteControl.RC_LOCK)).put("protect_duration", 24);
        Files.write(state.toPath(), saved.toJSONString().getBytes(StandardCharsets.UTF_8));
        startServer();
        // With no install time stored (0), the refreshed lock stays off.
        MMKVUtil.set("first_install_time", 0L);
        assertFalse(refreshedLockIsOpen());
        // 25 hours back in seconds is one hour past the 24 set above, so the lock opens.
        MMKVUtil.set("first_install_time", System.currentTimeMillis() / 1000 - 25 * 3600);
        assertTrue(refreshedLockIsOpen());
    }

    private boolean refreshedLockIsOpen() throws Exception {
        // Cleared so await can tell when the refresh has stored a new config.
        RemoteControl.getInstance().lockConfig = null;
        RemoteControl.getInstance().refreshLockConfig(context);
        await(() -> RemoteControl.getInstance().lockConfig != null);
        return LockScreenSDK.isOpenLock;
    }

    @Test
    public void adInitConfigIsStoredInMmkv() throws Exception {
        // Set to 0 first, so the 1 asserted below shows that the refresh set it.
        IntentHelper.showSwitch = 0;
        RemoteControl.getInstance().refreshAdInit(context);
        // The refresh counts as done once the stored JSON string is non-empty.
        await(() -> !MMKVUtil.get("ad_init_position_csj", "").isEmpty());
        ModuleConfig stored = JSON.parseObject(MMKVUtil.get("ad_init_position_csj", ""), ModuleConfig.class);
        assertEquals(1021, stored.lock_baidu_type);
        assertEquals(1, IntentHelper.showSwitch);
    }

    @Test
    public void coinExchangeNeedsCoinsAndThenGivesVip() throws Exception {
        register();
        // A new user has no coins, so the exchange fails and the user is not VIP.
        BaseResponse failed = call(() -> CleanRequest.getInstance().postCoinExchange(context, listener));
        assertFalse(ResponseHelper.isQualifedData(failed));
        GameUserInfo info = (GameUserInfo) call(() -> CleanRequest.getInstance().getUserInfo(context, listener)).getData();
        assertFalse(info.isVip());

        // After 150 coins are added on the server, the exchange makes the user VIP and leaves 50,
        // so it costs 100.
        server.addCoins(TokenUtils.getUserID(), 150);
        info = (GameUserInfo) call(() -> CleanRequest.getInstance().postCoinExchange(context, listener)).getData();
        assertTrue(info.isVip());
        assertEquals(50, info.coin);
    }
}
