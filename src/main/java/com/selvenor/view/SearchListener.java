/*
 * Callback that receives the trimmed text when the title bar's search button is clicked.
 */
package com.selvenor.view;

public interface SearchListener {
    void onSearch(String search);
}
