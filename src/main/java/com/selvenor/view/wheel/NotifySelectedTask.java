package com.selvenor.view.wheel;

/**
 * Runnable posted on the wheel's view queue that reports the current item index to the wheel's
 * listener.
 */
final class NotifySelectedTask implements Runnable {

    final WheelView wheel;

    NotifySelectedTask(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void run() {
        wheel.listener.onItemSelected(wheel.getCurrentItem());
    }
}
