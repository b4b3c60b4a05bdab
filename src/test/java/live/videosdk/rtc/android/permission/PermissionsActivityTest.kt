/*
 * Drives the permission flow from start to end. Permissions.check starts PermissionsActivity,
 * Robolectric builds the activity from the started intent, and the test answers the system request
 * or the dialogs as a user would. A recording PermissionHandler turns each callback into a string,
 * so each test compares the exact sequence of reports. The cases are: already granted, plain
 * denial, blocked by this request, blocked earlier with and without the settings route, and the
 * rationale dialog.
 */
package live.videosdk.rtc.android.permission

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import handler.Permission
import handler.PermissionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These show up in reports as audio, video and bluetooth, in this order.
     */
    private val all = arrayOf(RECORD_AUDIO, CAMERA, BLUETOOTH_CONNECT)
    private val reports = mutableListOf<String>()
    /**
     * Holds what onBlocked returns, and the blocked test switches it to reach the settings route.
     */
    private var blockedHandled = true

    private val handler = object : PermissionHandler {
        override fun onGranted() {
            reports += "granted"
        }

        override fun onDenied(context: Context, deniedPermissions: ArrayList<Permission>) {
            reports += "denied $deniedPermissions"
        }

        override fun onJustBlocked(
            context: Context, justBlocked: ArrayList<Permission>, deniedPermissions: ArrayList<Permission>
        ) {
            reports += "justBlocked $justBlocked $deniedPermissions"
        }

        override fun onBlocked(context: Context, blockedList: ArrayList<Permission>): Boolean {
            reports += "blocked $blockedList"
            return blockedHandled
        }
    }

    /**
     * Sets whether the system advises showing a rationale for each permission. The activity uses
     * this, before and after a request, to tell denied from blocked.
     */
    private fun asksRationale(vararg permissions: String, ask: Boolean = true) =
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, ask) }

    /** Runs Permissions.check and lets Robolectric start the activity that it asked for. */
    private fun check(rationale: String? = null, options: Permissions.Options? = null): PermissionsActivity {
        Permissions.check(app, all, rationale, options, handler)
        val intent = shadowOf(app).nextStartedActivity
        // setup runs create, start and resume, so by the time the activity is returned it has
        // already checked and maybe requested the permissions.
        return Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup().get()
    }

    /** Answers the system request as a user would. */
    private fun PermissionsActivity.answer(vararg granted: Boolean) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(6937, request.requestCode)
        // One result per requested permission, in request order. For example, answer(false, false)
        // covers the two that were not granted.
        val results = granted.map { if (it) PERMISSION_GRANTED else PERMISSION_DENIED }.toIntArray()
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    private fun click(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Dialog clicks post work to the main looper, and idling runs that work before the next
        // assert.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertEnded(activity: Activity, vararg expected: String) {
        assertEquals(expected.toList(), reports)
        // Each finished flow must close the activity and clear the static callback.
        assertTrue(activity.isFinishing)
        assertNull(PermissionsActivity.callback)
    }

    @Test
    fun grantedPermissionsReportWithoutARequest() {
        shadowOf(app).grantPermissions(*all)
        val activity = check()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEnded(activity, "granted")
    }

    @Test
    fun deniedPermissionsThatStillAskForARationaleAreReportedDenied() {
        asksRationale(*all)
        val activity = check()
        activity.answer(false, false, false)
        assertEnded(activity, "denied [audio, video, bluetooth]")
    }

    @Test
    fun permissionsBlockedByThisRequestAreReportedJustBlocked() {
        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT)
        asksRationale(RECORD_AUDIO, CAMERA)
        val activity = check()
        // Bluetooth is already granted, so only audio and camera are requested. Both advise a
        // rationale before the request, but afterwards camera no longer does. Video is therefore
        // reported just blocked, and both appear in the denied list.
        asksRationale(CAMERA, ask = false)
        activity.answer(false, false)
        assertEnded(activity, "justBlocked [video] [audio, video]")
    }

    @Test
    fun permissionsBlockedBeforeGoToTheHandlerThenToSettings() {
        // No rationale is ever advised here, so a denial counts as blocked earlier. onBlocked
        // returns true and nothing else follows.
        val handled = check()
        handled.answer(false, false, false)
        assertEnded(handled, "blocked [audio, video, bluetooth]")

        reports.clear()
        blockedHandled = false
        // onBlocked returns false, but sendBlockedToSettings is off, so the flow reports the
        // permissions denied instead of offering settings.
        val notSent = check(options = Permissions.Options().apply { sendBlockedToSettings = false })
        notSent.answer(false, false, false)
        assertEnded(notSent, "blocked [audio, video, bluetooth]", "denied [audio, video, bluetooth]")

        reports.clear()
        val sent = check()
        sent.answer(false, false, false)
        // The positive button of the settings dialog opens the app details screen for this
        // package.
        click(AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(sent).nextStartedActivityForResult
        assertEquals(6739, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:${app.packageName}", settings.intent.dataString)

        shadowOf(app).clearNextStartedActivities()
        // Returning from settings, even cancelled, relaunches PermissionsActivity with the same
        // permissions and keeps the handler for the new run.
        shadowOf(sent).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        val again = shadowOf(app).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, again.component!!.className)
        assertEquals(all.toList(), again.getStringArrayListExtra("permissions"))
        assertTrue(sent.isFinishing)
        assertEquals(handler, PermissionsActivity.callback)
    }

    @Test
    fun rationaleDialogAsksAgainOrReportsDenied() {
        asksRationale(*all)
        val asked = check(rationale = "needed for the call")
        // With rationale text given and rationales advised, the dialog comes first, and no request
        // is made yet.
        assertNull(shadowOf(asked).lastRequestedPermission)
        click(AlertDialog.BUTTON_POSITIVE)
        assertEquals(all.toList(), shadowOf(asked).lastRequestedPermission.requestedPermissions.toList())

        val cancelled = check(rationale = "needed for the call")
        // Cancelling the rationale dialog reports all permissions denied without asking the
        // system.
        click(AlertDialog.BUTTON_NEGATIVE)
        assertEnded(cancelled, "denied [audio, video, bluetooth]")
    }
}
