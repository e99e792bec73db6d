// Stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions): the answer after
// the user comes back from the settings page. Written from this app's callers; no code from the
// real library.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
