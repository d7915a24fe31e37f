package com.daldania.fastcleaner.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.utils.CommonToast;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.databinding.ActivityGameCenterBinding;
import com.daldania.fastcleaner.model.GameUserInfo;
import com.daldania.fastcleaner.network.CleanRequest;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

/**
 * Game centre page: the games played before (a tap opens one again), the user's coins or VIP
 * term and the coin exchange for ad-free VIP days. The server's VIP end is kept for
 * AdHelper.isPlayProtect; only the server's answer sets it.
 */
public class GameCenterActivity extends BaseActivity {

    private ActivityGameCenterBinding binding;

    private final OnServerResponseListener<GameUserInfo> userListener = new OnServerResponseListener<GameUserInfo>() {
        @Override
        public void success(int requestId, BaseResponse<GameUserInfo> response) {
            if (ResponseHelper.isQualifedData(response)) {
                MMKVUtil.set(Constants.KEY_VIP_TIME_END, response.data.vip_expire);
                binding.setGame(response.data);
            } else {
                CommonToast.showToast(response.msg);
            }
        }

        @Override
        public void error(int requestId, BaseResponse response) {
        }
    };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameCenterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_center);
        binding.setListener(v -> CleanRequest.getInstance().postCoinExchange(this, userListener));
        CleanRequest.getInstance().getUserInfo(this, userListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A game opened from here comes back to the list with it first.
        binding.setItem(GameCenterCache.getInstance().getHistory());
    }
}
