// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): the states a
// refresh goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's enum has more states than these, such as release, finish and cancel ones.
     */
    None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading
}
