/*
 * Hands only the vertical fling velocity to the wheel, which starts inertial scrolling.
 */
package com.selvenor.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheel;

    GestureListener(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.flingWithVelocity(velocityY);
        // Returning true reports the fling as consumed, so WheelView's release handling skips its
        // own snap.
        return true;
    }
}
