package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CardListResponse;

/**
 * Success passes the own-bank and other-bank cards with a message.
 */
public interface CardListCallback extends LoadingCallback2 {
    public void cardListRetrieveFail(int errorCode, String errorMessage);

    public void cardListRetrieveSuccess(CardListResponse.Data data, String message);
}
