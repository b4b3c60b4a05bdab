/*
 * Runs one runtime-permission request as a short-lived activity. onCreate reads the permission
 * list and options from the launching intent. If every permission is already granted it reports
 * success at once; otherwise it asks directly or after a rationale dialog.
 * onRequestPermissionsResult sorts the refused permissions into dismissed, newly blocked and
 * previously blocked, then reports through the static PermissionHandler callback, possibly via a
 * dialog that opens the app's settings. The callback is shared by every instance and cleared by
 * finish, so each path copies it to a local before finishing.
 */
package live.videosdk.rtc.android.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import handler.Permission;
import handler.PermissionHandler;

import java.util.ArrayList;

/**
 * Activity that handles the request on runtime permissions
 */
@TargetApi(Build.VERSION_CODES.M)
public class PermissionsActivity extends Activity {

    /**
     * Set before the activity is launched and cleared by finish, so notifications sent after a
     * result has been reported reach nobody.
     */
    public static PermissionHandler callback;
    /**
     * Permissions from the request that are still not granted. The list is rebuilt from each
     * request's results and read by notifyDenied and the rationale dialog.
     */
    public ArrayList<String> pendingPermissions;

    /**
     * The full list from the intent, kept so the settings path can check every one of them again.
     */
    public ArrayList<String> permissions;
    public Permissions.Options options;
    public ArrayList<Permission> resultPermissions;
    /**
     * Pending permissions whose rationale flag was false before asking, meaning they were never
     * asked or were already blocked. This separates permissions blocked during this request from
     * ones blocked earlier.
     */
    public ArrayList<String> deniedPermanently;

    /**
     * Only RECORD_AUDIO, CAMERA and BLUETOOTH_CONNECT map to Permission values (audio, video and
     * bluetooth). Any other pending permission is left out of the list passed to onDenied.
     */
    public final void notifyDenied() {
        resultPermissions = new ArrayList<>();
        if (pendingPermissions.contains(Manifest.permission.RECORD_AUDIO))
            resultPermissions.add(Permission.audio);

        if (pendingPermissions.contains(Manifest.permission.CAMERA))
            resultPermissions.add(Permission.video);
        if (pendingPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
            resultPermissions.add(Permission.bluetooth);

        // Copied before finish(), because the overridden finish sets the static field to null.
        PermissionHandler callback = PermissionsActivity.callback;

        finish();
        if (callback != null) {
            callback.onDenied(getApplicationContext(), resultPermissions);
        }
    }

    public final void notifyGranted() {
        PermissionHandler callback = PermissionsActivity.callback;

        finish();
        if (callback != null) {
            callback.onGranted();
        }
    }

    /**
     * OK requests the pending permissions again with request code 6937. Cancel, or dismissing the
     * dialog, counts as a denial.
     */
    public final void showRationaleDialog(String rationale) {

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestPermissions(permissionsToArray(PermissionsActivity.this, getPendingPermissions(PermissionsActivity.this)), 6937);
                } else {
                    onDialogDismissed(PermissionsActivity.this);
                }
            }
        };

        new AlertDialog.Builder(PermissionsActivity.this)
                .setTitle(options.rationaleDialogTitle)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, onClickListener)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onDialogDismissed(PermissionsActivity.this);
                    }
                })
                .create()
                .show();
    }

    public final void showSettingsDialog() {
        // When blocked permissions may not be sent to settings, the outcome is a plain denial.
        if (!options.sendBlockedToSettings) {
            notifyDenied();
            return;
        }
        new AlertDialog.Builder(PermissionsActivity.this)
                .setTitle(options.settingsDialogTitle)
                .setMessage(options.settingsDialogMessage)
                .setPositiveButton(options.settingsText, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings. The result arrives in
                        // onActivityResult under code 6739.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", PermissionsActivity.this.getPackageName(), null));
                        startActivityForResult(intent, 6739);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogDismissed(PermissionsActivity.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onDialogDismissed(PermissionsActivity.this);
                    }
                })
                .create()
                .show();
    }

    /**
     * These three static helpers take the activity explicitly and are called from the anonymous
     * dialog listeners.
     */
    public static void onDialogDismissed(PermissionsActivity activity) {
        activity.notifyDenied();
    }

    public static ArrayList<String> getPendingPermissions(PermissionsActivity activity) {
        return activity.pendingPermissions;
    }

    public static String[] permissionsToArray(PermissionsActivity activity, ArrayList<String> permissions) {
        return activity.toStringArray(permissions);
    }

    /**
     * Clearing the static callback here means a finished request reports nothing more through it.
     */
    @Override
    public void finish() {
        callback = null;
        super.finish();
    }

    /**
     * Copies the items in order into a new array; an empty list gives an empty array.
     */
    public final String[] toStringArray(ArrayList<String> items) {
        String[] result = new String[items.size()];

        for (int i = 0; i < result.length; i++)
            result[i] = items.get(i);

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from settings, the full original list is checked again with the same
        // options and callback.
        if (requestCode == 6739 && callback != null) {
            Permissions.check(this, toStringArray(permissions), null, options, callback);
        }
        // super.finish() bypasses the override, so the static callback is not nulled here.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFinishOnTouchOutside(false);

        Intent intent = getIntent();

        // Without a permissions extra there is nothing to request, so the activity closes without
        // calling back.
        if (intent == null || !intent.hasExtra("permissions")) {
            finish();
            return;
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        permissions = (ArrayList<String>) intent.getSerializableExtra("permissions");
        options = (Permissions.Options) intent.getSerializableExtra("options");

        if (options == null) options = new Permissions.Options();

        this.pendingPermissions = new ArrayList<String>();
        this.deniedPermanently = new ArrayList<>();

        // Stays true only if no pending permission currently warrants a rationale; a single such
        // permission is enough to allow the rationale dialog.
        boolean shouldCallReject = true;
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
                if (shouldShowRequestPermissionRationale(permission)) {
                    shouldCallReject = false;
                } else {
                    deniedPermanently.add(permission);
                }
            }
        }

        if (pendingPermissions.isEmpty()) {
            notifyGranted();
            return;
        }

        String rationale = intent.getStringExtra("rationale");


        // Example: if CAMERA is pending with a rationale flag of true and the rationale extra is
        // non-empty, the dialog is shown. With an empty rationale, or when every pending flag is
        // false, the system prompt appears at once.
        if (shouldCallReject || TextUtils.isEmpty(rationale)) {
            requestPermissions(toStringArray(pendingPermissions), 6937);
        } else {
            showRationaleDialog(rationale);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty result means the request was interrupted, and it is treated as a denial.
        if (grantResults.length == 0) {
            notifyDenied();
            return;
        }

        // Reused to hold only the permissions refused in this result, matched by index with
        // grantResults.
        pendingPermissions.clear();

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                pendingPermissions.add(permissions[i]);
        }

        if (pendingPermissions.size() == 0) {
            notifyGranted();
            return;
        }
        ArrayList<String> denied = new ArrayList<>(), dismissed = new ArrayList<>();
        ArrayList<String> justBlocked = new ArrayList<>();
        // A true rationale flag now means the permission was refused without being blocked
        // (dismissed). False means it is blocked, and justBlocked keeps only those that were not
        // already in deniedPermanently before this request.
        for (String permission : pendingPermissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                dismissed.add(permission);
            } else {
                denied.add(permission);
                if (!deniedPermanently.contains(permission)) {
                    justBlocked.add(permission);
                }
            }
        }

        // Newly blocked permissions take precedence over the other cases. onJustBlocked receives
        // the newly blocked permissions and every refused one, both limited to audio, video and
        // bluetooth.
        if (justBlocked.size() > 0) {
            PermissionHandler callback = PermissionsActivity.callback;
            finish();
            if (callback != null) {
                ArrayList<Permission> deniedPermission = new ArrayList<>();
                if (justBlocked.contains(Manifest.permission.RECORD_AUDIO))
                    deniedPermission.add(Permission.audio);

                if (justBlocked.contains(Manifest.permission.CAMERA))
                    deniedPermission.add(Permission.video);

                if (justBlocked.contains(Manifest.permission.BLUETOOTH_CONNECT))
                    deniedPermission.add(Permission.bluetooth);

                resultPermissions = new ArrayList<>();
                if (pendingPermissions.contains(Manifest.permission.RECORD_AUDIO))
                    resultPermissions.add(Permission.audio);

                if (pendingPermissions.contains(Manifest.permission.CAMERA))
                    resultPermissions.add(Permission.video);
                if (pendingPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
                    resultPermissions.add(Permission.bluetooth);

                callback.onJustBlocked(getApplicationContext(), deniedPermission, resultPermissions);
            }
        } else if (dismissed.size() > 0) {
            notifyDenied();
        } else {
            ArrayList<Permission> deniedPermission = new ArrayList<>();
            if (denied.contains(Manifest.permission.RECORD_AUDIO))
                deniedPermission.add(Permission.audio);

            if (denied.contains(Manifest.permission.CAMERA))
                deniedPermission.add(Permission.video);

            if (denied.contains(Manifest.permission.BLUETOOTH_CONNECT))
                deniedPermission.add(Permission.bluetooth);

            PermissionHandler callback = PermissionsActivity.callback;
            // Every refused permission was blocked before this request. If onBlocked returns true,
            // or there is no callback, the request ends; if it returns false, the settings dialog
            // is shown.
            if (callback == null || callback.onBlocked(getApplicationContext(), deniedPermission)) {
                finish();
            } else {
                showSettingsDialog();
            }
        }
    }
}
