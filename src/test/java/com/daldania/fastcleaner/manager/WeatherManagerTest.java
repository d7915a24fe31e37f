/*
 * Runs weather loading end to end against a local BackendServer. WeatherManager reads the last
 * known network location and fetches weather through CleanRequest. The result changes the front
 * notification type and where launcher code 1012 leads. Without the coarse-location permission,
 * init loads nothing and code 1012 still resolves to MainActivity. After the permission is
 * granted, the test polls the main looper until weather arrives. It then checks the city, the
 * notification type and the new launcher target.
 */
package com.daldania.fastcleaner.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.daldania.fastcleaner.activity.MainActivity;
import com.daldania.fastcleaner.activity.WebActivity;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.network.CleanRequest;
import com.daldania.network.NetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherManagerTest {

    @Test
    public void weatherOfTheLastKnownPlaceIsLoadedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh temporary state file keeps this run's server data apart from other runs.
        BackendServer server = new BackendServer(0, new File(Files.createTempDirectory("backend").toFile(), "state.json"));
        server.start();
        try {
            // Set before the CleanRequest singleton is replaced, so the new instance is made once
            // the server's address is in place.
            NetConfig.baseUrl = server.url();
            CleanRequest.CleanRequestHolder.instance = new CleanRequest();
            Location place = new Location(LocationManager.NETWORK_PROVIDER);
            place.setLongitude(121.5);
            place.setLatitude(31.2);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place);

            WeatherManager.getInstance().init();
            assertNull(WeatherManager.getInstance().getWeatherInfo());
            // With the switch at 0, code 1012 starts at MainActivity. After weather loads, the
            // same code resolves to WebActivity.
            IntentHelper.showSwitch = 0;
            assertEquals(MainActivity.class.getName(), IntentHelper.getLaucherIntent(app, 1012).getComponent().getClassName());

            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            WeatherManager.getInstance().init();
            // Polls at most 300 times. Each round sleeps 10 ms for the network thread and advances
            // the main looper 100 ms so posted callbacks run.
            for (int i = 0; i < 300 && WeatherManager.getInstance().getWeatherInfo() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("上海", WeatherManager.getInstance().getWeatherInfo().getCity());
            // Loaded weather switches the front notification to type 3.
            assertEquals(3, FrontNotifyManager.getInstance().frontNotify.mNotifyInfo.notifyType);
            assertEquals(WebActivity.class.getName(), IntentHelper.getLaucherIntent(app, 1012).getComponent().getClassName());
        } finally {
            // Restores the value other tests expect, whether or not the asserts passed.
            IntentHelper.showSwitch = 1;
            server.stop();
        }
    }
}
