// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): the header type
// named in listener callbacks (this stand-in draws no header and passes null).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's interface, which declares the header's methods.
 */
public interface RefreshHeader {
}
