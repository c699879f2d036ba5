/*
 * Styles one tab's TextView, given its tabIndex and thumbIndex.
 */
package com.seldedor.multilayout;

import android.widget.TextView;

/**
 * 标题样式
 */
public interface TabTextStyler {

    void apply(TextView text, int tabIndex, int thumbIndex);
}
