/*
 * Reports the card-history fetch as either a coded failure or the full history list, alongside
 * LoadingCallback2's start and end loading calls.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CarRequestedHistoryResponseModel;

import java.util.ArrayList;

/**
 * Success passes the card request history.
 */
public interface CardHistoryListener extends LoadingCallback2 {
    public void failToGetCardHistoryData(int errorCode, String errorMessage);

    public void successfullyGetCardHistoryData(ArrayList<CarRequestedHistoryResponseModel.CardHistoryModel> data);
}
