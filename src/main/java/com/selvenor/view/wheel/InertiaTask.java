/*
 * Timer task that the wheel's scheduler runs every 10 ms after a fling. Each tick moves
 * scrollOffset by the current velocity over 10 ms, posts redraw code 1000 and slows the velocity
 * by 20. Once the speed is 20 or less it cancels itself and posts code 2000, which snaps the wheel
 * to the nearest row.
 */
package com.selvenor.view.wheel;

import java.util.TimerTask;

final class InertiaTask extends TimerTask {

    final float initialVelocity;

    final WheelView wheel;

    float currentVelocity;

    InertiaTask(WheelView wheel, float initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
        // MAX_VALUE marks that run has not yet picked the starting velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 1500F) {
                // Speed is capped at 1500 with its sign kept, so 4000 becomes 1500 and -3000
                // becomes -1500.
                currentVelocity = initialVelocity > 0F ? 1500F : -1500F;
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheel.cancelScroll();
            wheel.handler.sendEmptyMessage(2000);
            return;
        }
        // For example, 1500 px/s gives 15 px per tick; the subtraction means a downward fling
        // lowers scrollOffset and moves toward earlier items.
        int offsetY = (int) ((currentVelocity * 10F) / 1000F);
        wheel.scrollOffset -= offsetY;
        if (!wheel.cyclic) {
            float itemHeight = wheel.lineSpacingMultiplier * wheel.maxTextHeight;
            if (wheel.scrollOffset <= (int) (-wheel.defaultIndex * itemHeight)) {
                // At an end the offset is pinned and the velocity set to ±40; after the decay of
                // 20 it is ±20, so the next tick stops and snaps.
                currentVelocity = 40F;
                wheel.scrollOffset = (int) (-wheel.defaultIndex * itemHeight);
            } else if (wheel.scrollOffset >= (int) ((wheel.items.size() - 1 - wheel.defaultIndex) * itemHeight)) {
                wheel.scrollOffset = (int) ((wheel.items.size() - 1 - wheel.defaultIndex) * itemHeight);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F)
            currentVelocity = currentVelocity + 20F;
        else
            currentVelocity = currentVelocity - 20F;
        wheel.handler.sendEmptyMessage(1000);
    }

}
