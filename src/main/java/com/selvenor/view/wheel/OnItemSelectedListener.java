package com.selvenor.view.wheel;

/**
 * Receives the index of the wheel's centred item once a scroll settles.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
