/*
 * Saved view state that adds a query and a title to the framework's own state and writes them to
 * and reads them from a Parcel.
 */
package com.selvenor.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

/**
 * 自定义搜索框状态类，添加query和title属性用户自定义View状态的恢复
 */
class TitleBarSavedState extends View.BaseSavedState {
    CharSequence query;
    CharSequence title;

    private TitleBarSavedState(Parcel source) {
        super(source);
        // Fields are read back in the order writeToParcel wrote them, query then title, after the
        // superclass state; changing one order without the other mixes them up.
        query = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
    }

    TitleBarSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(query, dest, flags);
        TextUtils.writeToParcel(title, dest, flags);
    }

    /**
     * Parcelable rebuilds instances through this creator, one from a parcel or an empty array of a
     * given size.
     */
    public static final Creator<TitleBarSavedState> CREATOR = new Creator<TitleBarSavedState>() {
        @Override
        public TitleBarSavedState createFromParcel(Parcel source) {
            return new TitleBarSavedState(source);
        }

        @Override
        public TitleBarSavedState[] newArray(int size) {
            return new TitleBarSavedState[size];
        }
    };
}
