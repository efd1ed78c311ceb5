/*
 * Hands back a BankServiceAndRatesResponse on success, or a result code with error text on
 * failure, plus the loading hooks inherited from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BankServiceAndRatesResponse;

public interface BankServiceAndRatesCallback extends LoadingCallback2 {
	
	public void getBankServiceAndRatesSuccess(BankServiceAndRatesResponse bankServiceAndRatesResponse);
	public void getBankServiceAndRatesFail(int resultCode, String error);
}
