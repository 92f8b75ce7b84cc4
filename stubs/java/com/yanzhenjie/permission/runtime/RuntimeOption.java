// Stand-in for AndPermission's runtime option: permission(...) names what to request.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;

public class RuntimeOption {

    private final Activity activity;

    public RuntimeOption(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(activity, permissions);
    }
}
