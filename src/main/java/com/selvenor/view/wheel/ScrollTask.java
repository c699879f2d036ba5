package com.selvenor.view.wheel;

import java.util.TimerTask;

/**
 * Timer task that moves scrollOffset by a target amount every 10 ms, each step being 10% of what
 * remains but at least one pixel, and posts redraw code 1000. When nothing remains it cancels
 * itself and posts code 3000 for the delayed selection callback.
 */
final class ScrollTask extends TimerTask {

    final WheelView wheel;


    int totalOffset;

    int remainingOffset;


    int step;

    ScrollTask(WheelView wheel, int targetOffset) {
        this.wheel = wheel;
        this.totalOffset = targetOffset;
        // MAX_VALUE marks that run has not yet copied totalOffset.
        this.remainingOffset = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remainingOffset == Integer.MAX_VALUE) {
            remainingOffset = this.totalOffset;
        }
        // For example, a remaining 50 gives a step of 5 and a remaining 45 gives 4; at 7 the step
        // truncates to 0 and becomes 1 or -1 by sign.
        step = (int) (remainingOffset * 0.1F);
        if (step == 0) {
            if (remainingOffset < 0)
                step = -1;
            else
                step = 1;
        }
        if (Math.abs(remainingOffset) <= 0) {
            wheel.cancelScroll();
            wheel.handler.sendEmptyMessage(3000);
            return;
        } else {
            wheel.scrollOffset = wheel.scrollOffset + step;
            wheel.handler.sendEmptyMessage(1000);
            remainingOffset = remainingOffset - step;
        }
    }
}
