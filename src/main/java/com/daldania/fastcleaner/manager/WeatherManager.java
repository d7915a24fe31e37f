package com.daldania.fastcleaner.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.model.WeatherInfo;
import com.daldania.fastcleaner.network.CleanRequest;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;

/**
 * The weather of the device's place, shown by the weather turn of the status-bar notification.
 */
public class WeatherManager {
    private static final WeatherManager instance = new WeatherManager();
    private WeatherInfo weatherInfo;
    private Bitmap bitmap;

    public static WeatherManager getInstance() {
        return instance;
    }

    /** The last weather loaded, or null while none was. */
    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    /** The weather icon of the notification. */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(BaseCommonUtil.getApp().getResources(), R.drawable.home_icon_weather);
        }
        return bitmap;
    }

    /**
     * Loads the weather of the last known place and then shows it in the notification. Without the
     * location permission or a known place nothing is loaded.
     */
    public void init() {
        Context context = BaseCommonUtil.getApp();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        if (location == null) {
            return;
        }
        CleanRequest.getInstance().getWeatherData(context, location, new OnServerResponseListener<WeatherInfo>() {
            @Override
            public void success(int requestId, BaseResponse<WeatherInfo> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    weatherInfo = response.getData();
                    FrontNotifyManager.getInstance().showWeather();
                }
            }

            @Override
            public void error(int requestId, BaseResponse response) {
            }
        });
    }
}
