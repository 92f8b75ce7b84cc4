// Stand-in for AndPermission's runtime.Permission (stubs/): permission groups as the library names them.
package com.yanzhenjie.permission.runtime;

public final class Permission {

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    private Permission() {
    }

    public static final class Group {

        public static final String[] LOCATION = new String[]{
                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION};

        private Group() {
        }
    }
}
