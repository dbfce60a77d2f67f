// Stand-in for SmartRefreshLayout 1.0.x (not served by Maven): the layout as listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
