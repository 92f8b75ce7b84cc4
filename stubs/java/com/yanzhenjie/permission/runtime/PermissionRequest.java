// Stand-in for AndPermission's runtime permission request (stubs/): checks the permissions and
// requests the missing ones from the user, then calls onGranted or onDenied.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private static final int REQUEST_CODE = 1;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    /**
     * Only the permissions that the app's manifest declares are checked: an undeclared one can never
     * be granted (e.g. ACCESS_BACKGROUND_LOCATION of Group.LOCATION in an app that declares only
     * fine and coarse location), so it does not count against the others.
     */
    PermissionRequest(Activity activity, String[] requested) {
        this.activity = activity;
        List<String> declared = declaredPermissions(activity);
        for (String permission : requested) {
            if (declared.contains(permission)) {
                permissions.add(permission);
            }
        }
    }

    private static List<String> declaredPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        return new ArrayList<>();
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    /** All granted: onGranted now. Else the system asks the user and the answer calls onGranted or onDenied. */
    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(new ArrayList<String>());
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.asked = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNow();
        fragment.requestPermissions(fragment.asked, REQUEST_CODE);
    }

    private void deliver(List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(deniedPermissions);
        }
    }

    /** Headless fragment that receives the system's answer for the activity. */
    public static class RequestFragment extends Fragment {

        PermissionRequest request;
        String[] asked;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Recreated by the system (e.g. after a configuration change) it has no request to answer.
            if (request == null) {
                return;
            }
            // An empty answer means the request was cancelled: everything asked stays denied.
            List<String> deniedPermissions = new ArrayList<>(Arrays.asList(asked));
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.remove(permissions[i]);
                }
            }
            request.deliver(deniedPermissions);
        }
    }
}
