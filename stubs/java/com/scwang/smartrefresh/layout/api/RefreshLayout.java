// Stand-in for SmartRefreshLayout's RefreshLayout: what a listener calls back to end the pull's state.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
