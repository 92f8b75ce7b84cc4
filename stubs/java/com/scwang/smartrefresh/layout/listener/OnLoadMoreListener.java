// Stand-in for SmartRefreshLayout's OnLoadMoreListener (stubs/): called when the user pulls up far
// enough at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
