package com.zalvotra.presenter.callback;

/**
 * Loading callback for APIs with custom message
 */
public interface LoadingCallback2 {
    /**
     * Every interface extending this must implement both loading methods alongside its result
     * methods.
     */
    public void startLoading(String msg);

    public void endLoading(String msg);
}
