/*
 * Robolectric tests that build custom views, either on the application context or inside an
 * activity, and check what they show. They cover ripple attributes and the rounded outline, the
 * ripple stopping once detached for both ripple classes, the bold text style, and an image load
 * that fills an ImageView later. Main-looper tasks are stepped one at a time where the ripple
 * keeps posting frames, and idled in a bounded sleep loop where the image arrives asynchronously.
 */
package com.daldania.fastcleaner.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.image.IImageLoader;
import com.daldania.fastcleaner.common.image.ImageLoaderUtil;
import com.daldania.fastcleaner.view.BoldTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Shared application context for the views that need no window or activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fastRippleViewInflatesWithRoundedOutline() {
        // Attributes are given as strings; 12px resolves to a 12-pixel radius, which the outline
        // later reports as a 12f corner radius.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ripple_radius, "12px")
                .addAttribute(R.attr.ripple_speed, "600")
                .build();
        FastRippleView view = new FastRippleView(app, attrs);
        assertEquals(12, view.rippleRadius);
        // No range attribute is supplied, so 8f is the value the constructor arrives at by itself.
        assertEquals(8f, view.rippleRange, 0f);
        assertEquals(600, view.rippleSpeed);
        assertTrue(view.getClipToOutline());
        // The outline provider works from the view's bounds, so the view is laid out at 100x40
        // before the outline is requested.
        view.layout(0, 0, 100, 40);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(12f, outline.getRadius(), 0f);
    }

    @Test
    public void rippleStopsWhenTheViewIsDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertRippleStopsOnDetach(activity, new FastRippleView(activity));
        // The same detach check runs on the second FastRippleView class, from the ad package.
        assertRippleStopsOnDetach(activity, new com.daldania.ad.view.FastRippleView(activity));
    }

    /**
     * Expects the ripple to animate the child with id fast_ripple: its alpha must drop below 1
     * while attached and then stay exactly where it was after removal.
     */
    private static void assertRippleStopsOnDetach(Activity activity, ViewGroup ripple) {
        View child = new View(activity);
        child.setId(R.id.fast_ripple);
        ripple.addView(child);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(ripple);
        runFrames(20); // the ripple loops on, so idling would never end
        assertTrue(child.getAlpha() < 1f);
        root.removeView(ripple);
        float alpha = child.getAlpha();
        runFrames(20);
        // An exact float match with zero tolerance means no step after detach touched the alpha.
        assertEquals(alpha, child.getAlpha(), 0f);
    }

    /**
     * Runs a fixed number of queued main-looper tasks, one per call, instead of idling until the
     * queue is empty.
     */
    private static void runFrames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void scenePopupViewsInflate() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertEquals(Typeface.BOLD, new BoldTextView(app, attrs).getTypeface().getStyle());
        // Only constructs the view; the test passes as long as construction does not throw.
        new RippleView2(app, attrs);
    }

    @Test
    public void launcherIconLoadsIntoView() {
        ImageView imageView = new ImageView(app);
        imageView.layout(0, 0, 48, 48);
        ImageLoaderUtil.getInstance().loadCorner(app, R.drawable.clean_float_bg_green, imageView, 10,
                new IImageLoader.Options(0, 0, true, 1));
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds, idling the main looper each
        // round so a result posted back from the loader can land.
        for (int i = 0; i < 200 && imageView.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue(imageView.getDrawable() != null);
        assertEquals(View.VISIBLE, imageView.getVisibility());
    }
}
