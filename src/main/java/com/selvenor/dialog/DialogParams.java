/*
 * Holds the width and height that BaseDialog copies into its window's layout params, along with
 * the dialog fragment passed in.
 */
package com.selvenor.dialog;

public class DialogParams {

    int width;

    int height;

    final BaseDialog fragment;

    public DialogParams(BaseDialog fragment, int width, int height) {
        this.fragment = fragment;
        this.width = width;
        this.height = height;
    }

    public int getWidth(){
        return width;
    }

    public int getHeight(){
        return height;
    }
}
