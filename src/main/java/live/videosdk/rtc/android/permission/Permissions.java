/*
 * Starts the permission flow. check parks the handler where PermissionsActivity reads it, then
 * launches that activity with the permissions, rationale and Options in the intent. Options holds
 * the dialog texts and whether blocked permissions lead to the settings screen.
 */
package live.videosdk.rtc.android.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import handler.PermissionHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class Permissions {

    /**
     * Starts PermissionsActivity, which checks the permissions and reports to the handler.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        // This is a static field, so a second check made before the first flow ends replaces the
        // handler that gets the reports.
        PermissionsActivity.callback = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra("permissions", new ArrayList<>(Arrays.asList(permissions)))
                .putExtra("rationale", rationale)
                .putExtra("options", options);
        // Android requires the new task flag when an activity is started from a context that is
        // not an Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Options implements Serializable {
        public String rationaleDialogTitle = "Permissions needed";
        public String settingsDialogTitle = "Permissions blocked";
        public String settingsDialogMessage = "Some permissions are blocked. Allow them in the app settings.";
        public String settingsText = "Settings";
        public boolean sendBlockedToSettings = true;
    }
}
