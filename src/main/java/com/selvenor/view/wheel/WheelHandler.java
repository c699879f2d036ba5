package com.selvenor.view.wheel;

import android.os.Handler;
import android.os.Message;

/**
 * Turns scroll task message codes into actions on the thread that built the wheel: 1000 redraws,
 * 2000 starts the snap after a fling, 3000 schedules the selection callback.
 */
final class WheelHandler extends Handler {
    final WheelView wheel;

    WheelHandler(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheel.invalidate();
                break;
            case 2000:
                wheel.startScroll(ScrollType.FLING);
                break;
            case 3000:
                wheel.notifySelectedDelayed();
                break;
        }
    }
}
