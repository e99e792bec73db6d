// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions). Written from this app's
// callers; no code from the real library.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** [permissions] were granted; [allGranted] when every asked permission was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** [permissions] were refused; [doNotAskAgain] when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
