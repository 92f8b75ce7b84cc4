// Stand-in for AndPermission's Action (stubs/): the callback given the granted or denied permissions.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
