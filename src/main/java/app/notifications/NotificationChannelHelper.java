/*
 * Static factories and setters for notification channels, plus two small java.time helpers, so
 * that callers can build and configure channels without calling the platform constructors
 * directly.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.net.Uri;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public abstract class NotificationChannelHelper {
    /**
     * Takes the importance first but hands it to the constructor last, after the id and the
     * display name.
     */
    public static NotificationChannel createChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static NotificationChannelGroup createChannelGroup(String str, String str2) {
        return new NotificationChannelGroup(str, str2);
    }

    /**
     * Uses a fixed id and name with importance 3, while the restored channel below uses the lower
     * importance 2.
     */
    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    /**
     * Returns the unit duration of ChronoUnit.MILLIS, which is one millisecond.
     */
    public static Duration millisDuration() {
        return ChronoUnit.MILLIS.getDuration();
    }

    public static void setSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }

    /**
     * Returns a negative, zero or positive value for a negative, zero or positive duration.
     */
    public static int compareToZero(Duration duration) {
        return duration.compareTo(Duration.ZERO);
    }

    /**
     * Setting both the sound and its attributes to null leaves the channel with no sound.
     */
    public static void clearSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }
}
