package com.zalvotra.view.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Session idle timer shared by the signed-in screens. BaseAuthActivity restarts it on every touch
 * and stops it while a screen is paused; when it runs out the session counts as left
 * (inForeground false), and the next screen to resume sends the user back to login.
 */
public class InactivityMonitor {

    private static final long DEFAULT_TIMEOUT_MS = 5 * 60 * 1000;

    private static final InactivityMonitor ourInstance = new InactivityMonitor();

    public boolean inForeground = true;
    public boolean loggedOut = false;

    private long inactivityTimeout = DEFAULT_TIMEOUT_MS;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = () -> inForeground = false;

    public static InactivityMonitor getInstance() {
        return ourInstance;
    }

    private InactivityMonitor() {
    }

    public void setInactivityTimeout() {
        inactivityTimeout = DEFAULT_TIMEOUT_MS;
    }

    /**
     * Starts the countdown: timeoutMs, or the set timeout when negative; at once when expireNow.
     */
    public void startHandler(int timeoutMs, boolean expireNow) {
        handler.postDelayed(expire, expireNow ? 0 : (timeoutMs < 0 ? inactivityTimeout : timeoutMs));
    }

    public void stopHandler() {
        handler.removeCallbacks(expire);
    }
}
