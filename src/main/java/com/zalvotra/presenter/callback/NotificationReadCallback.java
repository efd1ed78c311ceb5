/*
 * Receives a notification read outcome: an error code and message, or a success message.
 */
package com.zalvotra.presenter.callback;

public interface NotificationReadCallback extends LoadingCallback2 {
    public void notificationReadFail(int errorCode, String errorMessage);

    public void notificationReadSuccess(String message);
}
