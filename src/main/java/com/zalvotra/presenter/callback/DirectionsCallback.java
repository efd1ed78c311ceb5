package com.zalvotra.presenter.callback;

/**
 * Success passes the Google Directions JSON of a route with the request tag.
 */
public interface DirectionsCallback extends LoadingCallback2 {
    public void googleMapRouteDataFail(int errorCode, String errorMessage);

    public void googleMapRouteSuccess(String response, String tag);
}
