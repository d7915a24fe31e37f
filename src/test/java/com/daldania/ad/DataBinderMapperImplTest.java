/*
 * Inflates the ad module's layouts through data binding under Robolectric. It checks that each
 * layout yields its generated binding and has the container views looked up by id. For the feed
 * layouts, it also checks that the title and button text bound from a FeedInfo each show up
 * exactly once.
 */
package com.daldania.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.databinding.LubanVideoBinding;
import com.daldania.ad.databinding.NativeKsAdvBannerMubanBinding;
import com.daldania.ad.model.FeedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Every layout below is inflated from the Robolectric application's inflater with no parent,
     * so only the layout's own tree is searched.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyAdLayoutInflatesWithItsBinding() {
        LubanVideoBinding video = DataBindingUtil.inflate(inflater, R.layout.luban_video, null, false);
        // The video frame must sit directly inside a RelativeLayout, and the background image must
        // be bound.
        assertTrue(video.fraVideo.getParent() instanceof RelativeLayout);
        assertNotNull(video.ivBackground);
        NativeKsAdvBannerMubanBinding banner = DataBindingUtil.inflate(inflater, R.layout.native_ks_adv_banner_muban, null, false);
        assertTrue(banner.fraBanner.getParent() instanceof FrameLayout);

        FeedInfo feedInfo = new FeedInfo();
        feedInfo.title = "Feed title";
        feedInfo.btnText = "Open";
        // Every layout in this list must declare the flowInfo variable and a FrameLayout with id
        // fra_container.
        int[] feedLayouts = {R.layout.native_csj_adv_flow, R.layout.adv_full_screen_ad, R.layout.ad_feed_exit_app,
                R.layout.adv_flow_native_success, R.layout.ad_flow_native_home_item, R.layout.ad_feed_lock,
                R.layout.ad_new_feed_lock, R.layout.ad_feed_noti, R.layout.ad_feed_native1, R.layout.ad_feed_native3,
                R.layout.ad_feed_native4, R.layout.ad_feed_native5, R.layout.ad_feed_native_uninstall_result};
        for (int layout : feedLayouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // setVariable returns false when the binding has no variable with that id, so a layout
            // lacking flowInfo fails here.
            assertTrue(binding.setVariable(BR.flowInfo, feedInfo));
            // Applies the bound values now instead of on the next frame; without this the texts
            // would not yet be set when searched.
            binding.executePendingBindings();
            View root = binding.getRoot();
            assertTrue(root.findViewById(R.id.fra_container) instanceof FrameLayout);
            for (String text : new String[]{"Feed title", "Open"}) {
                ArrayList<View> found = new ArrayList<>();
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                // Exactly one match: a layout that shows the title twice or not at all fails.
                assertEquals(1, found.size());
            }
        }
    }
}
