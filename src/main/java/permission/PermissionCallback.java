package permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A storage (READ_MEDIA_AUDIO) permission answer: onStorageAllowed runs with the granted
 * permissions once every asked permission is granted; a refusal goes to onListUpdated (nothing by
 * default).
 */
public interface PermissionCallback extends OnPermissionCallback {
    void onStorageAllowed(ArrayList granted);

    @Override
    default void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) onStorageAllowed(new ArrayList<>(permissions));
    }

    /** Some asked permissions were refused; [doNotAskAgain] when the system will not ask again. */
    default void onListUpdated(ArrayList denied, boolean doNotAskAgain) {
    }

    @Override
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
        onListUpdated(new ArrayList<>(permissions), doNotAskAgain);
    }
}
