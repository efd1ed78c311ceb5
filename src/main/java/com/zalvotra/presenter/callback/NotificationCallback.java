/*
 * Reports the notification fetch: a coded failure, or the parsed NotificationModel left for the
 * screen to unpack.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.NotificationModel;

/**
 * Success passes the whole notification response.
 */
public interface NotificationCallback extends LoadingCallback2 {
    public void notificationFail(int errorCode, String errorMessage);

    public void notificationSuccess(NotificationModel response);
}
