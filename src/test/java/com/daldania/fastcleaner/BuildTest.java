package com.daldania.fastcleaner;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
  @Test
  public void linkedResourcesReachTheApp() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Fast Cleaner", context.getString(R.string.app_name));
    assertEquals(R.string.app_name, com.daldania.ad.R.string.app_name);
  }
}
