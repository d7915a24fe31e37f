// Shared by the ad SDK stand-ins in stubs/ (com.bytedance.sdk.openadsdk, com.qq.e, com.kwad.sdk, com.baidu.mobads, com.mediamain): fill rule, main-thread steps, plain ad views.
package standin;

import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class AdStandIn {
    public static final int NO_FILL_CODE = 20001;
    /** Slot ids answered with the SDK's no-fill error (tests may add to it); an empty id never fills. */
    public static final Set<String> NO_FILL = new HashSet<>();

    /** The error callback of a load listener. */
    public interface ErrorSink {
        void onError(int code, String message);
    }

    private AdStandIn() {
    }

    public static boolean fills(String slotId) {
        return slotId != null && !slotId.isEmpty() && !NO_FILL.contains(slotId);
    }

    /** Answers a load: onLoad for a slot that fills, else onError with the no-fill code and message. */
    public static void load(String slotId, ErrorSink onError, Runnable onLoad) {
        if (fills(slotId)) {
            steps(onLoad);
        } else {
            steps(() -> onError.onError(NO_FILL_CODE, "no ad for slot " + slotId));
        }
    }

    /** Runs the steps in order on the main thread, each in a later turn of its loop, never inside the caller. */
    public static void steps(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }

    /** Runs the steps once, as {@link #steps}, when the view is first attached to a window. */
    public static void whenShown(View view, Runnable... steps) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                steps(steps);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static String title(String slotId) {
        return "Ad " + slotId;
    }

    public static String description(String slotId) {
        return "Stand-in ad for slot " + slotId;
    }

    /** The app's own launcher icon, as the image of every stand-in ad. */
    public static String imageUrl() {
        Application app = app();
        return "android.resource://" + app.getPackageName() + "/" + app.getApplicationInfo().icon;
    }

    /** A plain view built in code that names the slot. */
    public static View view(String slotId) {
        TextView view = new TextView(app());
        view.setText(title(slotId));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight(200);
        return view;
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
