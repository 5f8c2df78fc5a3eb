// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout): the refresh layout's controls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setRefreshHeader(ClassicsHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends the refresh that a pull started. */
    RefreshLayout finishRefresh();
}
