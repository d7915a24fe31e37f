/*
 * Base for screen tests: each test runs under Robolectric against the application, collects every
 * EventMessage posted to it in events, and starts with PictureUtils' process-wide scan results
 * cleared. Subclasses start a screen, call idleUntil so work posted to the main looper runs, then
 * look up posted messages with event(code) and lay out lists with list or layout before reading
 * rows.
 */
package com.daldania.fastcleaner.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.fragment.CommonFileDetailFragment;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.utils.PictureUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Starts screens as the app does and runs the main looper for their background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreensTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent in arrival order, for the test only; a new test instance starts empty.
     */
    protected final List<EventMessage> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Initialised before registering, so the common utilities are ready before any screen
        // starts.
        BaseCommonUtil.init(app);
        // Registers this test so onEvent collects the messages screens post.
        EventBusUtils.register(this);
        // PictureUtils keeps its scan for the process: each test starts before it has run.
        for (AtomicReference<?> list : Arrays.asList(PictureUtils.generatedJunkList, PictureUtils.headerPicList,
                PictureUtils.mergedSmallPicList, PictureUtils.smallPicList, PictureUtils.mergedLargePicList, PictureUtils.largePicList)) {
            list.set(null);
        }
        for (AtomicLong size : Arrays.asList(PictureUtils.checkedPicSize, PictureUtils.smallPicSize, PictureUtils.largePicSize)) {
            size.set(0);
        }
        for (AtomicInteger count : Arrays.asList(PictureUtils.checkedPicCount, PictureUtils.smallPicSelectedCount, PictureUtils.largePicSelectedCount)) {
            count.set(0);
        }
        // Cleared with the lists above, so no test sees a picture scan reported as finished.
        CleanConfig.isPicSuccess = false;
    }

    @After
    public void tearDown() {
        // Stops this instance from collecting once its test has ended.
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    /**
     * size is the whole file length: head is written first and zero bytes fill the rest, so size
     * must not be below head.length. For example write(p, new byte[0], 100) gives a 100-byte file
     * of zeros.
     */
    public static File write(String path, byte[] head, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Missing parent folders under external storage are created first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(head);
            out.write(new byte[size - head.length]);
        }
        return file;
    }

    /** Runs the main looper until the condition holds (background scans post to it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the looper clock 100 ms and sleeps 10 ms of real time so background
        // threads can post, for at most 500 rounds, or 50 simulated seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // One last idle runs what the final round posted before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the first message with the code, so a later one with the same code is never seen;
     * none at all fails the test.
     */
    EventMessage event(int code) {
        for (EventMessage message : events) {
            if (message.getCode() == code) return message;
        }
        throw new AssertionError("no event " + code);
    }

    static RecyclerView layout(RecyclerView list) {
        // Zero specs are UNSPECIFIED, and the layout then gives a 1000 by 2000 frame so rows are
        // created and can be reached with getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Returns the root view of the visible CommonFileDetailFragment, or null if none is visible.
     */
    static View shownTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonFileDetailFragment && fragment.isVisible()) return fragment.getView();
        }
        return null;
    }

    static void confirmDialog() {
        // Clicks the delete button of the dialog shown last, so a dialog must already be showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_delete).performClick();
    }

    static RecyclerView list(Activity activity, int id) {
        return layout(activity.findViewById(id));
    }
}
