/*
 * Starts ScreenShareService through Robolectric and checks the foreground notification it posts.
 * The checks cover id 123 on channel "1000", the default title, text and launcher icon, the media
 * projection service type, and the binder that onBind returns. A second test sets application
 * meta-data keys that replace the title, text and icon.
 */
package live.videosdk.rtc.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import co.valmera.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenShareServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * create followed by startCommand follows the order the system uses, here with flags 0 and
     * start id 1.
     */
    private fun start() =
        Robolectric.buildService(ScreenShareService::class.java, Intent(app, ScreenShareService::class.java))
            .create().startCommand(0, 1)

    @Test
    fun startingPostsTheNotificationAndGoesForeground() {
        val controller = start()
        val service = controller.get()
        val notification = shadowOf(notifications).getNotification(123)
        assertEquals("1000", notification.channelId)
        assertEquals("VideoSDK RTC is sharing your screen", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("meeting is running", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_launcher, notification.smallIcon.resId)
        assertEquals(123, shadowOf(service).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.foregroundServiceType)
        assertSame(service.binder, service.onBind(Intent()))

        // Destroying the service must also remove the notification it posted.
        controller.destroy()
        assertNull(shadowOf(notifications).getNotification(123))
    }

    @Test
    fun manifestMetaDataOverridesTheDefaults() {
        // Edits the package info that Robolectric holds, so the service finds these keys in its
        // application meta-data.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("notificationTitle", "Sharing")
                putString("notificationContent", "Live lesson")
                putInt("notificationIcon", android.R.drawable.ic_media_play)
            }
        // The service is started only after the meta-data is in place.
        start()
        val notification = shadowOf(notifications).getNotification(123)
        assertEquals("Sharing", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Live lesson", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(android.R.drawable.ic_media_play, notification.smallIcon.resId)
    }
}
