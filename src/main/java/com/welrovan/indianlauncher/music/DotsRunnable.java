/*
 * Moves a DotsProgressBar's highlight one dot per tick and bounces it at the ends, then reposts
 * itself after 300 ms; with 6 dots the index runs 0 to 5, back down to 0, then 1 onward.
 */
package com.welrovan.indianlauncher.music;

class DotsRunnable implements Runnable {

    final DotsProgressBar bar;

    DotsRunnable(DotsProgressBar dotsProgressBar) {
        bar = dotsProgressBar;
    }

    @Override
    public void run() {
        bar.activeIndex += bar.step;
        if (bar.activeIndex < 0) {
            bar.activeIndex = 1;
            bar.step = 1;
        } else if (bar.activeIndex > bar.dotsCount - 1) {
            if (bar.dotsCount - 2 >= 0) {
                bar.activeIndex = bar.dotsCount - 2;
                bar.step = -1;
            } else {
                bar.activeIndex = 0;
                bar.step = 1;
            }
        }
        bar.invalidate();
        bar.handler.postDelayed(bar.animator, 300);

    }
}
