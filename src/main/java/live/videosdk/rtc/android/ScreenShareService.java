/*
 * Keeps screen sharing running as a foreground service. onStartCommand posts a notification and
 * promotes the service to the foreground, onDestroy removes that notification, and onBind returns
 * an empty binder. Title, text and icon come from the app's manifest meta-data, with built-in
 * fallbacks. Notification id 123 and channel id "1000" are used by the builder, notify,
 * startForeground and cancel, so a change to either must be made in all of those places.
 */
package live.videosdk.rtc.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import logging.SdkLogger;

public class ScreenShareService extends Service {
    public final IBinder binder = new ScreenShareBinder();

    public class ScreenShareBinder extends Binder {}

    public final void showForegroundNotification() {
        // Below Android O (API 26) nothing is posted and the service is not made foreground.
        // Notification channels exist only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String title = null;
            String content = null;
            int iconInt = 0;
            // Tapping the notification opens the app's launcher entry. FLAG_IMMUTABLE meets the
            // Android 12 rule that a PendingIntent must declare whether it is mutable.
            Intent notificationIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            ApplicationInfo appInfo = this.getApplicationInfo();
            try {
                // Reads the application's meta-data keys notificationTitle, notificationContent
                // and notificationIcon. A missing string gives null and a missing int gives 0, and
                // the checks below replace both with defaults.
                appInfo = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = appInfo == null ? null : appInfo.metaData;
                if (metaData != null) {
                    title = metaData.getString("notificationTitle" );
                    content = metaData.getString("notificationContent" );
                    iconInt = metaData.getInt("notificationIcon");
                }
            } catch (PackageManager.NameNotFoundException e) {
                SdkLogger.log("Error in foreground notification() \n "+e.getMessage(), "ERROR");
                e.printStackTrace();
            }

            if (title == null) {
                title = "VideoSDK RTC is sharing your screen";
            }
            if (content == null) {
                content = "meeting is running";
            }

            // An icon of 0 means the meta-data supplied none, so the app icon from ApplicationInfo
            // is used instead.
            if (iconInt == 0) {
                iconInt = this.getApplicationInfo().icon;
            }

            Notification notification = new NotificationCompat.Builder(this, "1000")
                    .setContentTitle(title)
                    .setSmallIcon(iconInt)
                    .setContentText(content)
                    .setContentIntent(pendingIntent).build();
            
            // The builder only stores the channel id, so the channel can be created afterwards.
            // Re-creating it with the same id on a later start does not add a second channel.
            NotificationChannel channel = new NotificationChannel("1000", "ScreenShare notification Channel" ,NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("ScreenShare notification Channel");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

            // Id must not be equal to 0. This is why it must be set with something different than 0
            notificationManager.notify(123, notification);

            // From Android 14 a foreground service must state its type, and media projection is
            // the type for screen capture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(123, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(123, notification);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(123);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("VideoSDK", "onStartCommand: Service Initiated ");
        showForegroundNotification();
        Log.d("VideoSDK", "onStartCommand: Service Started ");
        // START_STICKY asks the system to recreate the service if its process is killed and to
        // call onStartCommand again, possibly with a null intent.
        return Service.START_STICKY;
    }
}
