package handler;

import android.content.Context;

import java.util.ArrayList;

/**
 * Handed in by the app to Permissions.check; PermissionsActivity reports the outcome to it.
 */
public interface PermissionHandler {
    void onGranted();

    void onDenied(Context context, ArrayList<Permission> deniedPermissions);

    void onJustBlocked(Context context, ArrayList<Permission> justBlocked, ArrayList<Permission> deniedPermissions);

    /**
     * Returns true when the app handled the blocked permissions itself, false to offer the
     * settings dialog.
     */
    boolean onBlocked(Context context, ArrayList<Permission> blockedList);
}
