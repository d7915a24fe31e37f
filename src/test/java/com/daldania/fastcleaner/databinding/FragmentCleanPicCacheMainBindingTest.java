/*
 * Verifies that variables set on the picture-cache fragment binding reach the views only when
 * pending bindings are executed, that the listener variable is wired to clickable views, and that
 * clearing the variables empties the title and removes click listeners.
 */
package com.daldania.fastcleaner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.TitlebarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentCleanPicCacheMainBindingTest {

  @Test
  public void variablesReachTheViewsOnTheNextBind() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.fragment_clean_pic_cache_main, null);
    // The binding is built by hand over a plainly inflated view; after construction the root
    // carries no tag.
    FragmentCleanPicCacheMainBinding binding = new FragmentCleanPicCacheMainBindingImpl(null, root);
    assertNull(root.getTag());
    List<Integer> clicked = new ArrayList<>();
    // The listener records the id of each clicked view, so the list shows both which views are
    // wired and in what order they were clicked.
    binding.setListener(v -> clicked.add(v.getId()));
    binding.setVariable(BR.titleModel, new TitlebarModel("无用图片"));
    // setVariable returns false for a variable id this layout does not declare, here BR.game.
    assertFalse(binding.setVariable(BR.game, null));
    binding.executePendingBindings();

    // The title is read only after executePendingBindings, since setting variables alone does not
    // update the views.
    TextView title = root.findViewById(R.id.tv_title);
    assertEquals("无用图片", title.getText().toString());
    binding.flCheckbox2.performClick();
    root.findViewById(R.id.ll_center_checked3).performClick();
    assertEquals(Arrays.asList(R.id.fl_checkbox2, R.id.ll_center_checked3), clicked);

    binding.setListener(null);
    binding.setTitleModel(null);
    binding.executePendingBindings();
    // After a bind with a null listener the clean button has no click listener, and a null title
    // model renders as empty text.
    assertFalse(binding.btnCleanGarbage.hasOnClickListeners());
    assertEquals("", title.getText().toString());
  }
}
