package com.meldanix.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchesAsTheAppsLauncherActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isResumed());
        assertEquals("com.meldanix.merchant", activity.getPackageName());
        assertEquals(activity.getString(R.string.app_name),
            activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    }
}
