package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CashOutFromBankQRDataModel;

/**
 * Branch QR lookup for a cash-out: success passes the branch read from the code.
 */
public interface CashOutCallback extends LoadingCallback2 {
    public void cashOutFromBankFail(String message);

    public void cashOutFromBankSuccess(CashOutFromBankQRDataModel.Data data);
}
