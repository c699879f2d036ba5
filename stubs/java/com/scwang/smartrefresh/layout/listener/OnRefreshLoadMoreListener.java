// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): refresh and
// load-more callbacks together.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
