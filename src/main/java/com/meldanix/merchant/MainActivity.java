/*
 * Starts the Capacitor bridge activity. On Android 8.0 and later it then registers a
 * high-importance "order_alerts" notification channel that vibrates and plays a bundled sound.
 */
package com.meldanix.merchant;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notifications posted to "order_alerts" on Android 8.0+ are only shown once this channel
        // exists.
        createOrderAlertChannel();
    }

    /**
     * Create a high-priority notification channel for order alerts.
     */
    private void createOrderAlertChannel() {
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                "order_alerts",
                "Order Alerts",
                NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("Loud alerts for new orders");
            channel.enableVibration(true);
            // The pattern alternates off and on times in ms: no delay, then three 500 ms buzzes
            // with 200 ms gaps, 1900 ms in total.
            channel.setVibrationPattern(new long[]{0, 500, 200, 500, 200, 500});

            // Set custom sound
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/order_alert");
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
            channel.setSound(soundUri, audioAttributes);

            NotificationManager manager = getSystemService(NotificationManager.class);
            // When the service lookup returns null, the channel is simply not created.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }
}
