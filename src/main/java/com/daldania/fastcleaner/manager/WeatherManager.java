package com.daldania.fastcleaner.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.model.WeatherInfo;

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

    /** Loads the weather; the request joins once the server requests are in the build. */
    public void init() {
    }
}
