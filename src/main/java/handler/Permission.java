/*
 * Permission kinds listed in the denied and blocked reports to PermissionHandler.
 */
package handler;

public enum Permission {
    audio,
    video,
    bluetooth
}
