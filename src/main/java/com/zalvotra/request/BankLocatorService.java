/*
 * Fetches six read-only bank data sets (ATM locations, EMI offers, discount offers, branch
 * locations, currency rates, and banking services and rates) with GET requests, and routes each
 * outcome to the caller's callback. Each public getter stores its callback and request tag in a
 * field pair for its category, then starts a request on one shared ApiHandler. The handler's four
 * overrides match the returned tag against those fields to decide which callback to notify. Only
 * the latest callback and tag per category are kept, so a response whose tag no longer matches any
 * field is ignored.
 */
package com.zalvotra.request;

import android.content.Context;

import com.zalvotra.presenter.callback.AtmLocatorListener;
import com.zalvotra.presenter.callback.BankServiceAndRatesCallback;
import com.zalvotra.presenter.callback.BranchLocatorCallback;
import com.zalvotra.presenter.callback.CurrencyRatesCallback;
import com.zalvotra.presenter.callback.DiscountOffersCallback;
import com.zalvotra.presenter.callback.EmiOffersCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.ATMLocatorResponse;
import com.zalvotra.model.response.BankServiceAndRatesResponse;
import com.zalvotra.model.response.BranchLocatorResponse;
import com.zalvotra.model.response.CurrencyRateResponse;
import com.zalvotra.model.response.DiscountOffersModel;
import com.zalvotra.model.response.EMIModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Holds one listener field and one tag field per category. The tag fields start null, and
 * String.equals(null) returns false, so a category that was never requested is never matched by
 * the overrides.
 */
public class BankLocatorService {
    AtmLocatorListener atmLocatorListener;
    private BranchLocatorCallback branchLocatorListener;
    EmiOffersCallback emiOffersListener;
    private CurrencyRatesCallback currencyRatesListener;
    DiscountOffersCallback discountOffersListener;
    private BankServiceAndRatesCallback bankServiceListener;
    /**
     * One handler serves all six categories, and its overrides read the tag and listener fields
     * when each callback arrives rather than when the handler is built.
     */
    private ApiHandler apiHandler;
    String currencyRatesTag;
    String branchLocatorTag;
    String emiOffersTag;
    String atmLocatorTag;
    String discountOffersTag;
    String bankServiceTag;


    public BankLocatorService(Context context) {
        // The anonymous subclass is created once per service. Because it reads the enclosing
        // fields at callback time, each getter has to set its listener and tag before calling
        // httpRequest, and every getter here does so.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                // The branch order decides which listener wins when two categories share one tag
                // string, in all four overrides: ATM first, then EMI, discount, branch, currency
                // and bank service. For example, tag "x" used for both ATM and currency only ever
                // reaches the ATM listener.
                if (requestTag.equals(atmLocatorTag)) {
                    atmLocatorListener.startLoading(atmLocatorTag);

                } else if (requestTag.equals(emiOffersTag)) {
                    emiOffersListener.startLoading(emiOffersTag);

                } else if (requestTag.equals(discountOffersTag)) {
                    discountOffersListener.startLoading(discountOffersTag);


                } else if (requestTag.equals(branchLocatorTag)) {
                    branchLocatorListener.startLoading(branchLocatorTag);

                } else if (requestTag.equals(currencyRatesTag)) {
                    currencyRatesListener.startLoading(currencyRatesTag);

                } else if (requestTag.equals(bankServiceTag)) {
                    bankServiceListener.startLoading(bankServiceTag);
                }

            }

            @Override
            public void endApiCall(String requestTag) {

                if (requestTag.equals(atmLocatorTag)) {
                    atmLocatorListener.endLoading(atmLocatorTag);

                } else if (requestTag.equals(emiOffersTag)) {
                    emiOffersListener.endLoading(emiOffersTag);

                } else if (requestTag.equals(discountOffersTag)) {
                    discountOffersListener.endLoading(discountOffersTag);


                } else if (requestTag.equals(branchLocatorTag)) {
                    branchLocatorListener.endLoading(branchLocatorTag);

                } else if (requestTag.equals(currencyRatesTag)) {
                    currencyRatesListener.endLoading(currencyRatesTag);

                } else if (requestTag.equals(bankServiceTag)) {
                    bankServiceListener.endLoading(bankServiceTag);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {

                Gson parser = new Gson();
                // ATM, branch and currency responses are parsed whole and pass their data plus the
                // first message, or "" when they carry none.
                if (requestTag.equals(atmLocatorTag)) {
                    ATMLocatorResponse responseModel = parser.fromJson(response.toString(), ATMLocatorResponse.class);
                    // For example, messages ["Found 3", "extra"] pass "Found 3", while a null or
                    // empty list passes "".
                    atmLocatorListener.getAtmLocatorSuccess(responseModel.getData(), responseModel.getMessages() == null || responseModel.getMessages().isEmpty() ? "" : responseModel.getMessages().get(0));

                } else if (requestTag.equals(emiOffersTag)) {
                    try {

                        // EMI and discount offers read only the "data" array, without decryption,
                        // and report an empty message. A missing "data" key prints the trace and
                        // is reported to the listener as a fail.
                        List<EMIModel.Datum> emiOfferResponse = parser.fromJson(response.getString("data"), new TypeToken<List<EMIModel.Datum>>() {
                        }.getType());
                        emiOffersListener.getEmiOffersSuccess(emiOfferResponse, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        emiOffersListener.getEmiOffersFail(-1, e.getMessage());
                    }
                } else if (requestTag.equals(discountOffersTag)) {

                    try {
                        List<DiscountOffersModel.Datum> discountOfferResponse = parser.fromJson(response.getString("data"), new TypeToken<List<DiscountOffersModel.Datum>>() {
                        }.getType());
                        discountOffersListener.getDiscountOffersSuccess(discountOfferResponse, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        discountOffersListener.getDiscountOffersFail(-1, e.getMessage());
                    }


                } else if (requestTag.equals(branchLocatorTag)) {
                    BranchLocatorResponse responseModel = parser.fromJson(response.toString(), BranchLocatorResponse.class);
                    branchLocatorListener.getBranchLocatorSuccess(responseModel.getData(), responseModel.getMessages() == null || responseModel.getMessages().isEmpty() ? "" : responseModel.getMessages().get(0));
                } else if (requestTag.equals(currencyRatesTag)) {
                    CurrencyRateResponse responseModel = parser.fromJson(response.toString(), CurrencyRateResponse.class);
                    currencyRatesListener.getCurrencyRatesSuccess(responseModel.getData(), responseModel.getMessages() == null || responseModel.getMessages().isEmpty() ? "" : responseModel.getMessages().get(0));
                } else if (requestTag.equals(bankServiceTag)) {
                    // Bank service responses go to the listener whole, so that listener reads the
                    // data and messages itself.
                    BankServiceAndRatesResponse bankServiceAndRatesResponse = parser.fromJson(response.toString(), BankServiceAndRatesResponse.class);
                    bankServiceListener.getBankServiceAndRatesSuccess(bankServiceAndRatesResponse);
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String message) {
                // Handler failures pass the code and message through unchanged, unlike the EMI and
                // discount parse failures above, which report -1.
                if (requestTag.equals(atmLocatorTag)) {
                    atmLocatorListener.getAtmLocatorFail(errorCode, message);

                } else if (requestTag.equals(emiOffersTag)) {
                    emiOffersListener.getEmiOffersFail(errorCode, message);

                } else if (requestTag.equals(discountOffersTag)) {
                    discountOffersListener.getDiscountOffersFail(errorCode, message);


                } else if (requestTag.equals(branchLocatorTag)) {
                    branchLocatorListener.getBranchLocatorFail(errorCode, message);

                } else if (requestTag.equals(currencyRatesTag)) {
                    currencyRatesListener.getCurrencyRatesFail(errorCode, message);

                } else if (requestTag.equals(bankServiceTag)) {
                    bankServiceListener.getBankServiceAndRatesFail(errorCode, message);
                }
            }
        };
    }


    /**
     * Stores the listener and tag before sending, so that whenever the handler reports back under
     * this tag it finds them. Each getter sends an empty parameter map.
     */
    public void getATMLocators(String requestTag, AtmLocatorListener listener) {
        atmLocatorListener = listener;
        atmLocatorTag = requestTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "atm-locations", "get", atmLocatorTag, new HashMap<String, String>(), false);
    }

    /**
     * Calling again replaces the EMI listener and tag. A response still in flight under the old
     * tag then no longer reaches the EMI listener.
     */
    public void getEMIOffers(String refreshTag, EmiOffersCallback callback) {
        emiOffersListener = callback;
        emiOffersTag = refreshTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "emi-offers", "get", emiOffersTag, new HashMap<String, String>(), false);
    }


    /**
     * Same pattern as the EMI getter, on the discount-offers path, with its own listener and tag
     * pair.
     */
    public void getDiscountOffers(String refreshTag, DiscountOffersCallback callback) {
        discountOffersListener = callback;
        discountOffersTag = refreshTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "discount-offers", "get", discountOffersTag, new HashMap<String, String>(), false);
    }


    /**
     * Branch locations use their own tag field, so a branch request does not displace an ATM
     * request that is in flight.
     */
    public void getBranchLocations(String refreshTag, BranchLocatorCallback callback) {
        branchLocatorListener = callback;
        branchLocatorTag = refreshTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "branch-locations", "get", branchLocatorTag, new HashMap<String, String>(), false);
    }

    /**
     * Currency rates follow the same store-then-send order on the currency-rates path.
     */
    public void getCurrencyRates(String refreshTag, CurrencyRatesCallback callback) {
        currencyRatesListener = callback;
        currencyRatesTag = refreshTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "currency-rates", "get", currencyRatesTag, new HashMap<String, String>(), false);
    }

    /**
     * The success handler for this category passes the whole parsed BankServiceAndRatesResponse
     * rather than extracting data and a message.
     */
    public void getBankServiceAndRates(String refreshTag, BankServiceAndRatesCallback callback) {
        bankServiceListener = callback;
        bankServiceTag = refreshTag;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "banking-services-and-rates", "get", bankServiceTag, new HashMap<String, String>(), false);
    }
}
