// Stand-in for AndPermission's entry point: with(activity).runtime().permission(...) builds a request.
package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.runtime.RuntimeOption;

public class AndPermission {

    private final Activity activity;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    /** The activity must be a support FragmentActivity: the answer comes back through a Fragment. */
    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(activity);
    }
}
