// Stand-in for SmartRefreshLayout's RefreshLayout (stubs/): what a refresh/load-more listener may
// call back on the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the pull-down refresh state. */
    RefreshLayout finishRefresh();

    /** Ends the pull-up load-more state. */
    RefreshLayout finishLoadMore();
}
