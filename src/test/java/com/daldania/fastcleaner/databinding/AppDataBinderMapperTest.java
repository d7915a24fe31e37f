/*
 * Checks the data-binding mapper: every layout tag it maps must inflate to a binding class named
 * after that layout, and a root tagged for a different layout must be refused.
 */
package com.daldania.fastcleaner.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.DataBinderMapperImpl;
import com.daldania.fastcleaner.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesToItsOwnBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.LayoutIdMap.tagToLayoutId.entrySet()) {
            StringBuilder name = new StringBuilder();
            // Tag to class name: layout/activity_main_0 loses its prefix and _0 suffix, splits on
            // underscores and has each part capitalised, giving ActivityMain and so
            // ActivityMainBindingImpl.
            for (String part : entry.getKey().replaceAll("^layout/|_0$", "").split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Inflating with no parent and attachToRoot false yields the binding directly for each
            // mapped layout id.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRootTaggedForAnotherLayoutIsRefused() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/activity_main_0");
        // The tag names activity_main while the requested layout id is activity_blank, so the
        // mapper is expected to throw IllegalArgumentException.
        new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_blank);
    }
}
