// Stand-in for AndPermission's entry point (stubs/): AndPermission.with(activity).runtime() starts
// a runtime-permission request (see runtime.RuntimeOption and runtime.PermissionRequest).
package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.runtime.RuntimeOption;

public class AndPermission {

    private final Activity activity;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    /** The activity must be a support FragmentActivity (the request result comes back through a support Fragment). */
    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(activity);
    }
}
