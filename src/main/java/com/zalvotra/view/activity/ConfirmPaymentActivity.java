/*
 * Confirms a payment described by intent extras: a parameter map, an endpoint path, a title, a
 * subtitle and an amount. For the path "merchant/payment/qr/process", the fixed amount row is
 * hidden and an amount input is shown instead. Once account information loads, the account radio
 * is checked and the list of primary accounts is shown; the wallet radio switches to the wallet
 * details. Dragging the slider thumb to its end adds "via", "account_number" and, when the amount
 * input is visible, "amount" to paymentParams, then sends it with the path to QrPaymentService.
 * The "payment_confirmation" tag drives the dialog and the success message.
 */
package com.zalvotra.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.AccountFormBinding2;
import com.zalvotra.presenter.callback.PaymentCallback;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.QrPaymentService;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.view.adapter.AccountAdapter;

import java.util.Map;

public class ConfirmPaymentActivity extends BaseAuthActivity implements AccountInfoListener, CompoundButton.OnCheckedChangeListener, PaymentCallback {
    private AccountFormBinding2 binding;
    private AccountInfoRequester accountInfoService;
    AccountAdapter accountAdapter;
    /**
     * A raw Map taken from the extras. Each submit puts the same keys again, so a later slide
     * overwrites the values from the earlier one.
     */
    private Map paymentParams;
    private String paymentUrl;
    private String paymentTitle;
    private String paymentSubTitle;
    private String paymentAmount;
    private AccountInformationResponse.Data accountInfoData;
    private QrPaymentService qrPaymentService;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_payment_layout, null, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.payment), true);

        // All extra reading and text setup share one try block, so an exception stops the rest of
        // it, and the fields keep whatever was assigned before that point.
        try {
            Bundle extras = getIntent().getExtras();
            paymentParams = (Map) extras.get("map");
            paymentUrl = extras.getString("url");
            paymentTitle = extras.getString("title");
            paymentSubTitle = extras.getString("subTitle");
            paymentAmount = extras.getString("amount");

            // Only this exact path switches the screen from a fixed amount to a typed amount.
            if (paymentUrl.equals("merchant/payment/qr/process")) {
                binding.amountText.setVisibility(View.GONE);
                binding.amountLabel.setVisibility(View.GONE);
                binding.amountDivider.setVisibility(View.GONE);
                binding.amountLayout.setVisibility(View.VISIBLE);

            }

            binding.titleText.setText(paymentTitle);
            binding.subtitleText.setText(paymentSubTitle);

            // TextUtils.isEmpty treats null and "" alike, so a missing subtitle also hides the
            // view.
            if (TextUtils.isEmpty(paymentSubTitle)) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
            binding.amountText.setText(paymentAmount + " BDT");
        } catch (Exception e) {

        }


        qrPaymentService = new QrPaymentService(this);

        accountInfoService = new AccountInfoRequester(this);
        accountInfoService.getAccountInformation(this, this);

        accountAdapter = new AccountAdapter(this);
        binding.accountList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.accountList.setAdapter(accountAdapter);

        binding.accountRadio.setOnCheckedChangeListener(this);
        binding.walletRadio.setOnCheckedChangeListener(this);

        binding.sliderThumb.setOnTouchListener((v, event) -> {
            return handleSlideTouch(v, event);
        });

    }

    /**
     * Set once a slide passes the threshold, so later ACTION_MOVE events in the same drag do not
     * submit twice. resetSlider clears it 500 ms after the finger lifts.
     */
    boolean slideHandled = false;

    private boolean handleSlideTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Same threshold as the drag handling: the submit fires once the thumb's x passes 50
            // px before sliderEnd, and the flag limits each drag to one attempt.
            if (v.getX() > binding.sliderEnd.getX() - 50.0f) {
                if (!slideHandled) {
                    slideHandled = true;
                    v.setTranslationX(binding.sliderEnd.getX());
                    // The amount is required only when the input is shown. An empty value shows a
                    // message and sends nothing, but the slide still counts as handled.
                    if (binding.amountLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.amountInput.getText())) {
                        Log.e("TAG", "entered 1");
                        customToast(this, "Please enter amount");
                    } else {
                        Log.e("TAG", "entered 12");
                        // Checked before either radio, so both the account and the wallet paths
                        // need the account data to have loaded.
                        if (accountInfoData == null) {
                            customToast(this, getString(R.string.please_select_account_number));
                        } else if (binding.accountRadio.isChecked()) {
                            // -1 means not yet selected
                            if (accountAdapter.selectedPosition != -1) {
                                // Example: choosing row 2 puts via=A and that account's number
                                // into the map, plus the typed amount when the input is visible.
                                paymentParams.put("via", "A");
                                paymentParams.put("account_number", accountInfoData.getPrimaryAccounts().get(accountAdapter.selectedPosition).getAccountNumber());
                                if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                                    paymentParams.put("amount", binding.amountInput.getText().toString());
                                }
                                qrPaymentService.confirmPayment(paymentUrl, paymentParams, this, this);
                            } else {
                                // if nothing was selected then first data should be taken
                                if (accountInfoData.getPrimaryAccounts().size() > 0) {
                                    paymentParams.put("via", "A");
                                    // With no row picked, the first primary account is used; an
                                    // empty list shows a message instead.
                                    paymentParams.put("account_number", accountInfoData.getPrimaryAccounts().get(0).getAccountNumber());
                                    if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                                        paymentParams.put("amount", binding.amountInput.getText().toString());
                                    }
                                    qrPaymentService.confirmPayment(paymentUrl, paymentParams, this, this);
                                } else {
                                    customToast(this, getString(R.string.please_select_account_number));
                                }
                            }
                        } else if (binding.walletRadio.isChecked()) {
                            // The wallet path uses the wallet's mobile number as account_number.
                            paymentParams.put("via", "W");
                            paymentParams.put("account_number", accountInfoData.getWalletInformation().getMobileNumber());
                            if (binding.amountLayout.getVisibility() == View.VISIBLE) {
                                paymentParams.put("amount", binding.amountInput.getText().toString());
                            }
                            qrPaymentService.confirmPayment(paymentUrl, paymentParams, this, this);
                        }

                    }
                }
            } else {


                // Below the threshold the thumb tracks the finger. Example: width 170 and rawX 300
                // give x = 300 − 170/1.7 = 200.
                v.setX(event.getRawX() - v.getWidth() / 1.7f);


            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A release before the threshold snaps the thumb straight back; otherwise the delayed
            // reset re-arms it.
            if (!slideHandled) {
                binding.sliderThumb.setTranslationX(0);

            } else {
                // The reset runs 500 ms after a completed slide is released, whether or not a
                // request was sent, and re-arms the slider.
                new Handler().postDelayed(() -> {
                    resetSlider();
                }, 500);
            }

        }

        return true;
    }

    /**
     * Clears the flag before animating, so the next drag can submit again.
     */
    private void resetSlider() {
        slideHandled = false;
        binding.sliderThumb.animate().translationX(0).start();
        Log.d("code_executed", "animation_start_on_pause");
    }


    @Override
    public void accountInfoSuccess(AccountInformationResponse.Data accountInfoData, String message) {
        this.accountInfoData = accountInfoData;
        accountAdapter.setData(accountInfoData.getPrimaryAccounts());

        binding.walletName.setText(accountInfoData.getWalletInformation().getName());
        binding.walletMobileNumber.setText(accountInfoData.getWalletInformation().getMobileNumber());
        binding.walletBalance.setText(String.valueOf(getString(R.string.balance) + ": " + accountInfoData.getWalletInformation().getBalance()));

        // This always checks the account radio once data arrives, which triggers onCheckedChanged
        // to show the account list.
        binding.accountRadio.setChecked(true);
    }

    @Override
    public void accountInfoFail(int errorCode, String errorMessage) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both radios share this listener, so it reads their current states; if neither is
        // checked, the panes stay as they are.
        if (binding.accountRadio.isChecked()) {
            binding.walletLayout.setVisibility(View.GONE);
            binding.accountList.setVisibility(View.VISIBLE);
        } else if (binding.walletRadio.isChecked()) {
            binding.walletLayout.setVisibility(View.VISIBLE);
            binding.accountList.setVisibility(View.GONE);
        }
    }

    @Override
    public void validationComplete(String validation, String message, String data) {
        super.validationComplete(validation, message, data);

        Gson gson = new Gson();
        // Parsed for every tag before the tag check, so the data must be readable as
        // BasicResponse.
        BasicResponse response = gson.fromJson(data, BasicResponse.class);
        // Only a validated payment is passed on whole, and paymentSuccess shows its first message,
        // so at least one message must be present.
        if (message.equals("payment_confirmation")) {
            paymentSuccess(response);
        }
    }

    @Override
    public void failToValidation(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void startLoading(String tag) {
        // Loading the account information uses the inline loading view; only the payment request
        // opens a dialog.
        if (tag.equals("GET_ACCOUNT_INFORMATION")) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else if (tag.equals("payment_confirmation")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("GET_ACCOUNT_INFORMATION")) {
            binding.loadingView.setVisibility(View.GONE);
        } else if (tag.equals("payment_confirmation")) {
            hideDialog();
        }
    }

    @Override
    public void paymentSuccess(BasicResponse response) {
        // Shows the first message from the response; the list needs at least one entry.
        initDialog(response.getMessages().get(0), true, false);
    }

    @Override
    public void paymentFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

}
