// Stand-in for SmartRefreshLayout's OnRefreshListener (stubs/): called when the user pulls down far
// enough (or on autoRefresh()).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
