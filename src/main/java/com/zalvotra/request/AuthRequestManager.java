/*
 * Drives the login, registration, forgot-password and step-up validation requests and routes each
 * reply back to the callback that started it. Each public method stores its callback and request
 * id in a field pair, may check input locally, builds a parameter map and hands it to one shared
 * ApiHandler. The four hooks of that handler compare the incoming request id against the stored
 * ids in a fixed order and forward start, end, failure or success to the matching callback. OTP
 * login and registration step 3 save the returned authentication token in ShareInfo before
 * reporting success. Each operation keeps only its latest id and callback, so a reply carrying an
 * earlier id that differs matches nothing and is dropped.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.RegistrationPOSTModel;
import com.zalvotra.model.response.RegistrationResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.ForceUpdateListener;
import com.zalvotra.presenter.callback.LoadingCallback;
import com.zalvotra.presenter.callback.LoginOtpCallback;
import com.zalvotra.presenter.callback.LoginOtpListener;
import com.zalvotra.presenter.callback.LoginVerifyPinCallback;
import com.zalvotra.presenter.callback.RegistrationOtpCallback;
import com.zalvotra.presenter.callback.ResultCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.ValidatorCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * State lives per instance, so a reply reaches a callback only when it comes back through the same
 * instance whose method sent the request.
 */
public class AuthRequestManager {
    /**
     * Used to read error texts from resources, to build the ApiHandler and when saving the
     * authentication token.
     */
    Context context;
    private ApiHandler apiHandler;

    /**
     * Each callback and id pair below is written by its public method just before the request goes
     * out, and the constructor's hooks read them when the reply arrives.
     */
    private ForceUpdateListener loginSendOtpCallback;
    private String loginSendOtpRequestId;

    private LoginOtpCallback loginVerifyOtpCallback;
    private String loginVerifyOtpRequestId;

    private LoginOtpListener loginVerifyPinCallback;
    private String loginVerifyPinRequestId;

    private LoadingCallback registrationStep1Callback;
    private String registrationStep1RequestId;

    private RegistrationOtpCallback registrationStep2Callback;
    private String registrationStep2RequestId;

    private LoginVerifyPinCallback registrationStep3Callback;
    private String registrationStep3RequestId;

    /**
     * Ids for the four step-up validation calls, taken from ShareInfo rather than passed in by the
     * caller; each is returned so the caller can match it.
     */
    private String validateOtpRequestId;
    private String validatePasswordRequestId;
    private String validatePinRequestId;
    private String summaryRequestId;

    /**
     * Each validator is kept from the first call that supplies it; later calls passing a different
     * callback leave the stored one in place.
     */
    private ValidatorCallback otpValidator;
    private ValidatorCallback passwordValidator;
    private ValidatorCallback summaryValidator;
    private ValidatorCallback pinValidator;
    /**
     * Shared by all four validation calls: whichever of validateOtp, validatePassword, validatePin
     * or continueAfterShowingSummary ran last decides the key, URL, method and map that every
     * validator reply is reported with.
     */
    private String validationKey;
    private String baseUrl;
    private Map requestParams;
    private String httpMethod;

    /**
     * Holds a fixed text rather than a generated id, so starting step 2 replaces step 1's id and a
     * later step-1 reply no longer matches.
     */
    private String forgotPasswordRequestId;
    private ResultCallback forgotPasswordCallback;
    /**
     * Set only by forgotPasswordStep1 and never cleared, so after that call it also receives
     * middleware replies for every other operation on this instance.
     */
    private SecurityVerificationCallback securityVerificationHandler;

    public AuthRequestManager(Context context) {
        this.context = context;

        // Created once; every request from this instance goes through it, and its hooks read the
        // fields above at reply time, not at request time.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                // The chain stops at the first match, so if two operations were given the same id
                // the earlier branch takes the event. An id field that was never set is null, and
                // equals(null) is false, so an operation never started receives nothing; ids that
                // match no branch are ignored.
                if (requestId.equals(loginSendOtpRequestId)) {
                    loginSendOtpCallback.startLoading(requestId);
                }
                else if (requestId.equals(loginVerifyOtpRequestId)) {
                    loginVerifyOtpCallback.startLoading(requestId);
                }
                else if (requestId.equals(loginVerifyPinRequestId)) {
                    loginVerifyPinCallback.startLoading(requestId);
                }
                else if (requestId.equals(registrationStep1RequestId)) {
                    registrationStep1Callback.startLoading(requestId);
                }
                else if (requestId.equals(registrationStep2RequestId)) {
                    registrationStep2Callback.startLoading(requestId);
                }
                else if (requestId.equals(registrationStep3RequestId)) {
                    registrationStep3Callback.startLoading(requestId);
                }
                else if (requestId.equals(validateOtpRequestId)) {
                    // Validator flows are told through startValidatorApiCall and
                    // endValidatorApiCall instead of startLoading and endLoading.
                    otpValidator.startValidatorApiCall(requestId);
                }
                else if (requestId.equals(validatePinRequestId)) {
                    pinValidator.startValidatorApiCall(requestId);
                }
                else if (requestId.equals(validatePasswordRequestId)) {
                    passwordValidator.startValidatorApiCall(requestId);
                }
                else if (requestId.equals(summaryRequestId)) {
                    summaryValidator.startValidatorApiCall(requestId);
                }
                else if (requestId.equals(forgotPasswordRequestId)) {
                    forgotPasswordCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                // Mirrors startApiCall branch for branch, so each operation that saw a start is
                // routed the same way at its end.
                if (requestId.equals(loginSendOtpRequestId)) {
                    loginSendOtpCallback.endLoading(requestId);
                }
                else if (requestId.equals(loginVerifyOtpRequestId)) {
                    loginVerifyOtpCallback.endLoading(requestId);
                }
                else if (requestId.equals(loginVerifyPinRequestId)) {
                    loginVerifyPinCallback.endLoading(requestId);
                }
                else if (requestId.equals(registrationStep1RequestId)) {
                    registrationStep1Callback.endLoading(requestId);
                }
                else if (requestId.equals(registrationStep2RequestId)) {
                    registrationStep2Callback.endLoading(requestId);
                }
                else if (requestId.equals(registrationStep3RequestId)) {
                    registrationStep3Callback.endLoading(requestId);
                }
                else if (requestId.equals(validateOtpRequestId)) {
                    otpValidator.endValidatorApiCall(requestId);
                }
                else if (requestId.equals(validatePinRequestId)) {
                    pinValidator.endValidatorApiCall(requestId);
                }
                else if (requestId.equals(validatePasswordRequestId)) {
                    passwordValidator.endValidatorApiCall(requestId);
                }
                else if (requestId.equals(summaryRequestId)) {
                    summaryValidator.endValidatorApiCall(requestId);
                }
                else if (requestId.equals(forgotPasswordRequestId)) {
                    forgotPasswordCallback.endLoading(requestId);
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String errorMsg) {
                // Failures reported by the ApiHandler arrive here; the same fail methods are also
                // reached from successResponse when a body carries a non-200 code.
                if (requestId.equals(loginSendOtpRequestId)) {
                    loginSendOtpCallback.loginSendOTPFail(errorCode, errorMsg);
                }
                else if (requestId.equals(loginVerifyOtpRequestId)) {
                    loginVerifyOtpCallback.loginVerifyOTPFail(errorCode, errorMsg);
                }
                else if (requestId.equals(loginVerifyPinRequestId)) {
                    loginVerifyPinCallback.loginVerifyPINFail(errorCode, errorMsg);
                }
                else if (requestId.equals(registrationStep1RequestId)) {
                    registrationStep1Callback.regStep_1_Fail(errorCode, errorMsg);
                }
                else if (requestId.equals(registrationStep2RequestId)) {
                    registrationStep2Callback.regStep_2_Fail(errorCode, errorMsg);
                }
                else if (requestId.equals(registrationStep3RequestId)) {
                    registrationStep3Callback.regStep_3_Fail(errorCode, errorMsg);
                }
                else if (requestId.equals(validateOtpRequestId)) {
                    otpValidator.failToValidation(errorCode, errorMsg);
                }
                else if (requestId.equals(validatePinRequestId)) {
                    pinValidator.failToValidation(errorCode, errorMsg);
                }
                else if (requestId.equals(validatePasswordRequestId)) {
                    passwordValidator.failToValidation(errorCode, errorMsg);
                }
                else if (requestId.equals(summaryRequestId)) {
                    summaryValidator.failToValidation(errorCode, errorMsg);
                }
                else if (requestId.equals(forgotPasswordRequestId)) {
                    // Forgot password passes its request id along, which tells step 1 from step 2
                    // because the fixed id texts differ.
                    forgotPasswordCallback.onFail(requestId, errorCode, errorMsg);
                }
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map params) {

                // The body is parsed once as BasicResponse to read code, messages and middleware;
                // branches that need more fields parse the raw JSON again.
                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(), BasicResponse.class);
                // A non-empty middleware field means the server asks for a further check; it goes
                // to the security handler together with the original URL, path, method and params
                // so the handler can send the request again. With no handler set, the reply falls
                // through to the branches below.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityVerificationHandler != null) {
                    securityVerificationHandler.checkSecurityVerification(basicResponse, requestId, baseUrl, path, method, params);
                }
                else {
                    //Login Request Process
                    if (requestId.equals(loginSendOtpRequestId)) {
                        // Any exception in this block ends the branch without calling either
                        // callback.
                        try {
                            if (basicResponse.getCode() == 200) {
                                // The first message is passed on, or an empty string when the list
                                // is empty: messages ["Code sent"] gives "Code sent", [] gives "".
                                loginSendOtpCallback.loginSendOTPSuccess(basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            } else {
                                loginSendOtpCallback.loginSendOTPFail(basicResponse.getCode(), basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            }
                        } catch (Exception e) {}
                    }
                    else if (requestId.equals(loginVerifyOtpRequestId)) {
                        try {
                            // Only code 200 counts as success; any other code in the body, for
                            // example 422, goes to the fail callback with that code.
                            if (basicResponse.getCode() == 200) {
                                // The token is saved before the success callback, so the callback
                                // already sees it. If "data" is missing, getString throws and the
                                // catch reports it through the fail callback.
                                ShareInfo.getInstance().setAuthenticationToken(context, response.getString("data"));
                                loginVerifyOtpCallback.loginVerifyOTPSuccess(basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            } else {
                                loginVerifyOtpCallback.loginVerifyOTPFail(basicResponse.getCode(), basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            }
                        } catch (Exception e) {
                            // Also reached when the success callback itself throws, since it runs
                            // inside the same try; the parsed code is reused with an empty
                            // message.
                            loginVerifyOtpCallback.loginVerifyOTPFail(basicResponse.getCode(), "");
                        }
                    }
                    else if (requestId.equals(loginVerifyPinRequestId)) {
                        try {
                            if (basicResponse.getCode() == 200) {
                                loginVerifyPinCallback.loginVerifyPINSuccess(basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            } else {
                                loginVerifyPinCallback.loginVerifyPINFail(basicResponse.getCode(), basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                            }
                        } catch (Exception e) {}
                    }
                    //Registration Request Process
                    else if (requestId.equals(registrationStep1RequestId)) {
                        // Steps 1 and 2 report success for every reply that reaches this hook,
                        // without checking the body's code, and read messages from a
                        // RegistrationResponse parse.
                        RegistrationResponse registrationResponse = jsonParser.fromJson(response.toString(), RegistrationResponse.class);
                        registrationStep1Callback.regStep_1_Success(registrationResponse.getMessages().size() > 0 ? registrationResponse.getMessages().get(0) : "");
                    }
                    else if (requestId.equals(registrationStep2RequestId)) {
                        RegistrationResponse registrationResponse = jsonParser.fromJson(response.toString(), RegistrationResponse.class);
                        registrationStep2Callback.regStep_2_Success(registrationResponse.getMessages().size() > 0 ? registrationResponse.getMessages().get(0) : "");
                    }
                    else if (requestId.equals(registrationStep3RequestId)) {
                        // Exceptions in this block, such as a null message list, end the branch
                        // without calling either callback.
                        try {
                            RegistrationResponse registrationResponse = jsonParser.fromJson(response.toString(), RegistrationResponse.class);
                            if (registrationResponse.getCode() == 200) {
                                // The token comes from the typed parse's getData, and is saved
                                // before regStep_3_Success so the callback can already read it.
                                ShareInfo.getInstance().setAuthenticationToken(context, registrationResponse.getData());
                                registrationStep3Callback.regStep_3_Success(registrationResponse.getMessages().size() > 0 ? registrationResponse.getMessages().get(0) : "");
                            } else {
                                registrationStep3Callback.regStep_3_Fail(registrationResponse.getCode(), registrationResponse.getMessages().size() > 0 ? registrationResponse.getMessages().get(0) : "");
                            }
                        } catch (Exception e) {}
                    }
                    else if (requestId.equals(validateOtpRequestId)) {
                        // Middleware can only be non-empty here when no security handler is set.
                        // Empty means the chain of checks is finished and the raw body is handed
                        // over; otherwise the next check is requested with the stored URL, method
                        // and map but the path of the request just answered.
                        if (TextUtils.isEmpty(basicResponse.getMiddleware())) {
                            Log.e("validation_checking", "PINValidationComplete");
                            otpValidator.validationComplete(requestId, validationKey, response.toString());
                        } else {
                            Log.e("validation_checking", "NextValidation");
                            // baseUrl needs AuthRequestManager.this because the hook's own
                            // parameter has the same name; the method and map come from the fields
                            // in the same way, so they hold the last validation call's values.
                            otpValidator.nextValidation(basicResponse, requestId, validationKey, AuthRequestManager.this.baseUrl, path, AuthRequestManager.this.httpMethod, AuthRequestManager.this.requestParams);
                        }
                    }
                    else if (requestId.equals(validatePinRequestId)) {
                        if (TextUtils.isEmpty(basicResponse.getMiddleware())) {
                            Log.e("validation_checking", "OTPValidationComplete");
                            pinValidator.validationComplete(requestId, validationKey, response.toString());
                        } else {
                            Log.e("validation_checking", "NextValidation");
                            pinValidator.nextValidation(basicResponse, requestId, validationKey, AuthRequestManager.this.baseUrl, path, AuthRequestManager.this.httpMethod, AuthRequestManager.this.requestParams);
                        }
                    }
                    else if (requestId.equals(validatePasswordRequestId)) {
                        if (TextUtils.isEmpty(basicResponse.getMiddleware())) {
                            Log.e("validation_checking", "first validation pass");
                            passwordValidator.validationComplete(requestId, validationKey, response.toString());
                        } else {
                            Log.e("validation_checking", "NextValidation pass");
                            passwordValidator.nextValidation(basicResponse, requestId, validationKey, AuthRequestManager.this.baseUrl, path, AuthRequestManager.this.httpMethod, AuthRequestManager.this.requestParams);
                        }
                    }
                    else if (requestId.equals(summaryRequestId)) {
                        if (TextUtils.isEmpty(basicResponse.getMiddleware())) {
                            Log.e("validation_checking", "SummaryComplete");
                            summaryValidator.validationComplete(requestId, validationKey, response.toString());
                        } else {
                            Log.e("validation_checking", "NextValidation");
                            summaryValidator.nextValidation(basicResponse, requestId, validationKey, AuthRequestManager.this.baseUrl, path, AuthRequestManager.this.httpMethod, AuthRequestManager.this.requestParams);
                        }
                    }
                    else if (requestId.equals(forgotPasswordRequestId)) {
                        // Forgot password reports success for every reply that reaches here,
                        // whatever the body's code, with the first message or "".
                        forgotPasswordCallback.onSuccess(requestId, basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                    }
                }
            }
        };
    }

    /**
     * Exact, case-sensitive comparison: "Abc" and "abc" differ. string_1 must not be null, because
     * equals is called on it.
     */
    private boolean stringsEqual(String string_1, String string_2) {
        if (!string_1.equals(string_2)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Accepts a number only when its length after trimming leading and trailing whitespace is at
     * least 14: " 1234567890123 " trims to 13 characters and fails, while 14 characters pass. No
     * digit check is made.
     */
    private boolean isValidMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber) && TextUtils.getTrimmedLength(mobileNumber) >= 14) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same test as isValidMobileNumber, but on failure it also reports the error through
     * loginSendOtpCallback, which therefore must be set before it runs.
     */
    private boolean validateMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber) && TextUtils.getTrimmedLength(mobileNumber) >= 14) {
            return true;
        } else {
            loginSendOtpCallback.loginSendOTPValidationError("mobileNumber", context.getString(R.string.invalid_mobile_number));
            return false;
        }
    }

    /**
     * Checks run in this order and only the first failure is reported: with an empty name and a
     * short mobile number, only the name error reaches the callback. Terms come last, so
     * mismatched passwords are reported before unchecked terms. Needs registrationStep1Callback to
     * be set.
     */
    private boolean validateRegistrationStep1(boolean isTermsAndConditionChecked, String name, String mobileNumber, String password, String confirmPassword) {
        if (TextUtils.isEmpty(name)) {
            registrationStep1Callback.regStep_1_ValidationError("name", context.getString(R.string.name_field_is_empty));
            return false;
        } else if (!isValidMobileNumber(mobileNumber)) {
            registrationStep1Callback.regStep_1_ValidationError("mobile", context.getString(R.string.invalid_mobile_number));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            registrationStep1Callback.regStep_1_ValidationError("password", context.getString(R.string.password_is_empty));
            return false;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            registrationStep1Callback.regStep_1_ValidationError("password confirm", context.getString(R.string.confirmation_password_is_empty));
            return false;
        } else if (!stringsEqual(password, confirmPassword)) {
            registrationStep1Callback.regStep_1_ValidationError("password confirm", context.getString(R.string.passwords_dont_match));
            return false;
        } else if (!isTermsAndConditionChecked) {
            registrationStep1Callback.regStep_1_ValidationError("terms & conditions", context.getString(R.string.please_check_terms_and_condition));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only checks that both PINs are non-empty and equal; no length or digit rule is applied here.
     * Errors go through registrationStep3Callback, which must be set first.
     */
    private boolean validatePinFields(String pin, String confirmPin) {
        if (TextUtils.isEmpty(pin)) {
            registrationStep3Callback.regStep_3_ValidationError("pin", context.getString(R.string.pin_length_must_be));
            return false;
        } else if (TextUtils.isEmpty(confirmPin)) {
            registrationStep3Callback.regStep_3_ValidationError("confirm pin", context.getString(R.string.confirmation_pin_length_must_be));
            return false;
        } else if (!pin.equals(confirmPin)) {
            registrationStep3Callback.regStep_3_ValidationError("confirm pin", context.getString(R.string.pins_dont_match));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds the OTP under "otp" to the caller's map and sends it to the given URL, endpoint and
     * method. The returned id lets the caller match the later validator callbacks.
     */
    public String validateOtp(String otp, String validationKey, String baseUrls, String endPoint, String httpMethod, Map requestParams, ValidatorCallback callback) {
        validateOtpRequestId = ShareInfo.getInstance().getRequestId();
        this.validationKey = validationKey;
        // If an OTP validator is already stored, the passed callback is ignored and replies still
        // go to the earlier one.
        if (otpValidator == null) {
            this.otpValidator = callback;
        }
        this.baseUrl = baseUrls;
        // The map is kept by reference and then changed, so the caller's map gains the "otp" entry
        // and nextValidation later receives that same map.
        this.requestParams = requestParams;
        this.httpMethod = httpMethod;
        requestParams.put("otp", otp);
        apiHandler.httpRequest(baseUrls, endPoint, httpMethod, validateOtpRequestId, requestParams, true);
        return validateOtpRequestId;
    }

    /**
     * Same flow as validateOtp, adding the password under "password" and answering through
     * passwordValidator.
     */
    public String validatePassword(String password, String validationKey, String baseUrls, String endPoint, String httpMethod, Map requestParams, ValidatorCallback callback) {
        validatePasswordRequestId = ShareInfo.getInstance().getRequestId();
        this.validationKey = validationKey;
        if (passwordValidator == null) {
            this.passwordValidator = callback;
        }
        this.baseUrl = baseUrls;
        this.requestParams = requestParams;
        this.httpMethod = httpMethod;
        requestParams.put("password", password);
        apiHandler.httpRequest(baseUrls, endPoint, httpMethod, validatePasswordRequestId, requestParams, true);
        return validatePasswordRequestId;
    }

    /**
     * Same flow, adding the PIN under "pin" and answering through pinValidator.
     */
    public String validatePin(String pin, String validationKey, String baseUrls, String endPoint, String httpMethod, Map requestParams, ValidatorCallback callback) {
        validatePinRequestId = ShareInfo.getInstance().getRequestId();
        this.validationKey = validationKey;
        if (pinValidator == null) {
            this.pinValidator = callback;
        }
        this.baseUrl = baseUrls;
        this.requestParams = requestParams;
        this.httpMethod = httpMethod;
        requestParams.put("pin", pin);
        apiHandler.httpRequest(baseUrls, endPoint, httpMethod, validatePinRequestId, requestParams, true);
        return validatePinRequestId;
    }

    /**
     * Same flow with no user input: "summary" is set to "checked" in the caller's map and replies
     * go to summaryValidator.
     */
    public String continueAfterShowingSummary(String validationKey, String baseUrls, String endPoint, String httpMethod, Map requestParams, ValidatorCallback callback) {
        summaryRequestId = ShareInfo.getInstance().getRequestId();
        this.validationKey = validationKey;
        if (summaryValidator == null) {
            this.summaryValidator = callback;
        }
        this.baseUrl = baseUrls;
        this.requestParams = requestParams;
        this.httpMethod = httpMethod;
        requestParams.put("summary", "checked");
        apiHandler.httpRequest(baseUrls, endPoint, httpMethod, summaryRequestId, requestParams, true);
        return summaryRequestId;
    }

    /**
     * Unlike the other operations, the id is a fixed text and the security handler is stored here,
     * which also affects later middleware replies of other operations. No local check is made on
     * the three fields.
     */
    public void forgotPasswordStep1(String mobileNumber, String accountNumber, String birthDate, ResultCallback callback, SecurityVerificationCallback securityVerificationHandler) {
        forgotPasswordRequestId = "forgot_password_step_1";
        this.forgotPasswordCallback = callback;
        this.securityVerificationHandler = securityVerificationHandler;
        Map requestParams = new HashMap();
        requestParams.put("mobile_number", mobileNumber);
        requestParams.put("account_number", accountNumber);
        requestParams.put("date_of_birth", birthDate);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "forgot-password/step-1", "post", forgotPasswordRequestId, requestParams, true);
    }

    /**
     * Sends step 1's fields again with the OTP and the new password pair, without local checks.
     * The security handler from step 1 stays in place.
     */
    public void forgotPasswordStep2(String mobileNumber, String accountNumber, String birthDate, String verificationCode, String password, String confirmPassword, ResultCallback callback) {
        forgotPasswordRequestId = "forgot_password_step_2";
        this.forgotPasswordCallback = callback;
        Map requestParams = new HashMap();
        requestParams.put("mobile_number", mobileNumber);
        requestParams.put("account_number", accountNumber);
        requestParams.put("date_of_birth", birthDate);
        requestParams.put("otp", verificationCode);
        requestParams.put("password", password);
        requestParams.put("password_confirmation", confirmPassword);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "forgot-password/step-2", "post", forgotPasswordRequestId, requestParams, true);
    }

    /**
     * Callback and id are stored before validation because validateMobileNumber reports its error
     * through loginSendOtpCallback. An invalid number sends nothing.
     */
    public void loginSendOTP(String mobileNumber, String password, String requestId, ForceUpdateListener callback) {
        this.loginSendOtpCallback = callback;
        this.loginSendOtpRequestId = requestId;
        if (validateMobileNumber(mobileNumber)) {
            Map requestParams = new HashMap();
            requestParams.put("mobile_number", mobileNumber);
            requestParams.put("password", password);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "login", "post", loginSendOtpRequestId, requestParams, true);
        }

    }

    /**
     * Only the OTP is checked locally, and only for emptiness; an empty OTP is reported and
     * nothing is sent.
     */
    public void loginVerifyOTP(String mobileNumber, String password, String otp, String requestId, LoginOtpCallback callback) {
        this.loginVerifyOtpCallback = callback;
        this.loginVerifyOtpRequestId = requestId;
        if (!TextUtils.isEmpty(otp)) {
            Map requestParams = new HashMap();
            requestParams.put("mobile_number", mobileNumber);
            requestParams.put("password", password);
            requestParams.put("otp", otp);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "login-with-otp", "post", loginVerifyOtpRequestId, requestParams, true);
        } else {
            loginVerifyOtpCallback.loginVerifyOTPValidationError("otp", context.getString(R.string.please_enter_the_otp));
        }
    }

    /**
     * An empty PIN is reported and no request is sent; any non-empty PIN goes to login-with-pin
     * unchanged.
     */
    public void loginVerifyPIN(String pin, String requestId, LoginOtpListener callback) {
        this.loginVerifyPinCallback = callback;
        this.loginVerifyPinRequestId = requestId;
        if (TextUtils.isEmpty(pin)) {
            loginVerifyPinCallback.loginVerifyPINValidationError("pin", context.getString(R.string.pin_length_must_be));
        } else {
            Map requestParams = new HashMap();
            requestParams.put("pin", pin);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "login-with-pin", "post", loginVerifyPinRequestId, requestParams, true);
        }
    }

    //Register Api Calls
    public void registrationStep_1(boolean isTermsAndConditionChecked, RegistrationPOSTModel postModel, String requestId, LoadingCallback callback) {
        // Stored before validation so validateRegistrationStep1 can report through this callback.
        this.registrationStep1Callback = callback;
        this.registrationStep1RequestId = requestId;
        if (validateRegistrationStep1(isTermsAndConditionChecked, postModel.getName(), postModel.getMobile_number(), postModel.getPassword(), postModel.getPassword_confirmation())) {
            // Email, birth date and NID are sent as given; only name, mobile number, passwords and
            // terms were checked.
            Map requestParams = new HashMap();
            requestParams.put("mobile_number", postModel.getMobile_number());
            requestParams.put("password", postModel.getPassword());
            requestParams.put("password_confirmation", postModel.getPassword_confirmation());
            requestParams.put("email", postModel.getEmail());
            requestParams.put("date_of_birth", postModel.getDate_of_birth());
            requestParams.put("name", postModel.getName());
            requestParams.put("nid", postModel.getNid());
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "registration/step-1", "post", registrationStep1RequestId, requestParams, true);
        }
    }

    /**
     * No local validation: the step-1 data plus the OTP goes to registration/step-2.
     */
    public void registrationStep_2(RegistrationPOSTModel postModel, String requestId, RegistrationOtpCallback callback) {
        this.registrationStep2Callback = callback;
        this.registrationStep2RequestId = requestId;
        Map requestParams = new HashMap();
        requestParams.put("mobile_number", postModel.getMobile_number());
        requestParams.put("password", postModel.getPassword());
        requestParams.put("password_confirmation", postModel.getPassword_confirmation());
        requestParams.put("email", postModel.getEmail());
        requestParams.put("date_of_birth", postModel.getDate_of_birth());
        requestParams.put("name", postModel.getName());
        requestParams.put("nid", postModel.getNid());
        requestParams.put("otp", postModel.getOtp());
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "registration/step-2", "post", registrationStep2RequestId, requestParams, true);
    }

    public void registrationStep_3(RegistrationPOSTModel postModel, String requestId, LoginVerifyPinCallback callback) {
        // Stored before validatePinFields, which reports through registrationStep3Callback.
        this.registrationStep3Callback = callback;
        this.registrationStep3RequestId = requestId;
        if (validatePinFields(postModel.getPin(), postModel.getPin_confirmation())) {
            // The step-1 fields and OTP are sent again with the PIN pair, so postModel must still
            // hold the values from the earlier steps.
            Map requestParams = new HashMap();
            requestParams.put("mobile_number", postModel.getMobile_number());
            requestParams.put("password", postModel.getPassword());
            requestParams.put("password_confirmation", postModel.getPassword_confirmation());
            requestParams.put("email", postModel.getEmail());
            requestParams.put("date_of_birth", postModel.getDate_of_birth());
            requestParams.put("name", postModel.getName());
            requestParams.put("nid", postModel.getNid());
            requestParams.put("otp", postModel.getOtp());
            requestParams.put("pin", postModel.getPin());
            requestParams.put("pin_confirmation", postModel.getPin_confirmation());
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "registration/step-3", "post", registrationStep3RequestId, requestParams, true);
        }
    }
}
