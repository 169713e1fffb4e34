/*
 * Counts down whole seconds on its own Timer thread, calling tick once per second with the seconds
 * remaining and then timedOut once after the zero tick. cancel stops further runs, and because
 * java.util.Timer refuses new tasks after cancel, a cancelled instance cannot be started again.
 */
package com.veldanix.mob.services.shc.emergency_center;

import java.util.Timer;
import java.util.TimerTask;

public class RejectTimer  {

    /**
     * Decremented only by the timer thread, so a timeout of 0 reports tick(0) and times out on the
     * first run.
     */
    private int timeLeft;
    private final RejectionListener rejectionListener;
    private final Timer timer;

    public RejectTimer(int timeoutInSeconds, RejectionListener rejectionListener) {
        timeLeft = timeoutInSeconds;
        this.rejectionListener = rejectionListener;
        this.timer = new Timer();
    }

    public void cancel(){
        timer.cancel();
    }

    public void start(){
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The timer is cancelled before timedOut is called, so no further tick can follow
                // the timeout.
                if (timeLeft == 0) {
                    rejectionListener.tick(timeLeft);
                    timer.cancel();
                    rejectionListener.timedOut();
                } else {
                    rejectionListener.tick(timeLeft);
                    timeLeft--;
                }
            }
        }, 0, 1000);
    }

    public interface RejectionListener {
        void timedOut();
        void tick(int secondsLeft);
    }
}
