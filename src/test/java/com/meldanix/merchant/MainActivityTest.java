/*
 * Robolectric tests that start MainActivity through its whole lifecycle and check the app's
 * identity and the notification channel it registers. The second test launches the activity twice
 * in the same application, so both launches share one NotificationManager. Comparing channel state
 * after each launch shows that relaunching never duplicates or alters the channel. The helper
 * checks every channel setting.
 */
package com.meldanix.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchesAsTheAppsLauncherActivity() {
        // setup() drives create, start, post-create, resume and visible, so the activity is
        // resumed when returned.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isResumed());
        assertEquals("com.meldanix.merchant", activity.getPackageName());
        assertEquals(activity.getString(R.string.app_name),
            activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    }

    @Test
    public void everyLaunchKeepsOneLoudOrderAlertChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertOrderAlertChannel(manager);
        // Confirms the raw sound resource exists, so the channel's sound URI can resolve.
        assertEquals(R.raw.order_alert,
            activity.getResources().getIdentifier("order_alert", "raw", activity.getPackageName()));

        // A count of one afterwards shows re-creating channel "order_alerts" replaces it rather
        // than adding another.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, manager.getNotificationChannels().size());
        assertOrderAlertChannel(manager);
    }

    private static void assertOrderAlertChannel(NotificationManager manager) {
        // A missing channel gives null here, so the next line would fail with
        // NullPointerException.
        NotificationChannel channel = manager.getNotificationChannel("order_alerts");
        assertEquals("Order Alerts", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Loud alerts for new orders", channel.getDescription());
        assertTrue(channel.shouldVibrate());
        // The first value is the delay, then on/off pairs: three 500 ms buzzes split by 200 ms
        // pauses, 1900 ms in all.
        assertArrayEquals(new long[]{0, 500, 200, 500, 200, 500}, channel.getVibrationPattern());
        assertEquals("android.resource://com.meldanix.merchant/raw/order_alert",
            channel.getSound().toString());
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, channel.getAudioAttributes().getUsage());
        assertEquals(AudioAttributes.CONTENT_TYPE_SONIFICATION,
            channel.getAudioAttributes().getContentType());
    }
}
