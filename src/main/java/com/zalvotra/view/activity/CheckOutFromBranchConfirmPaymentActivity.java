/*
 * Confirms a cash-out at a branch, using the branch name, branch code and preferred source type
 * passed in the intent. viewRelatedTask loads the account information and sets up a single-column
 * account list. The account and wallet radios switch between the account list and the wallet
 * details. Dragging the slider thumb to its end submits through WalletRequester: by account (the
 * selected account, or else the first one) or by wallet with only branch code and amount. Results
 * return through validationComplete and the CashOutCallback2 methods, while startLoading and
 * endLoading map each request tag to either a dialog or the inline loading view.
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
import com.zalvotra.databinding.AccountFormBinding;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.presenter.callback.CashOutCallback2;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.adapter.AccountAdapter;

public class CheckOutFromBranchConfirmPaymentActivity extends BaseAuthActivity implements AccountInfoListener, CompoundButton.OnCheckedChangeListener, CashOutCallback2 {
    private AccountFormBinding binding;
    private AccountInfoRequester accountInfoService;
    /**
     * Left package-visible; handleSlideTouch reads its selectedPosition, where -1 means no row was
     * picked.
     */
    AccountAdapter accountAdapter;
    private String branchName;
    private String branchCode;
    private String selectType;
    /**
     * Null until accountInfoSuccess stores it; the account branch of handleSlideTouch checks for
     * that.
     */
    private AccountInformationResponse.Data accountInfoData;
    private WalletRequester cashOutService;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_check_out_from_branch_confirm_payment_layout, null, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.withdraw_from_bank), true);

        branchName = getIntent().getStringExtra("branchName");
        branchCode = getIntent().getStringExtra("branchCode");
        // accountInfoSuccess compares this with equals, so the extra has to be present once the
        // account data arrives.
        selectType = getIntent().getStringExtra("selectType");
        binding.branchNameText.setText(branchName);
        binding.branchCodeText.setText(branchCode);

        cashOutService = new WalletRequester(this);

        accountInfoService = new AccountInfoRequester(this);
        // The account data arrives in accountInfoSuccess. Until then accountInfoData is null, and
        // submitting by account only shows a message.
        accountInfoService.getAccountInformation(this, this);

        accountAdapter = new AccountAdapter(this);
        binding.accountList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.accountList.setAdapter(accountAdapter);

        // Both radios share one listener, and onCheckedChanged reads their current states rather
        // than its arguments.
        binding.accountRadio.setOnCheckedChangeListener(this);
        binding.walletRadio.setOnCheckedChangeListener(this);

        // handleSlideTouch always returns true, which consumes each event so the thumb keeps
        // receiving the whole drag.
        binding.sliderThumb.setOnTouchListener((v, event) -> {
            return handleSlideTouch(v, event);
        });

    }

    /**
     * Set once a slide passes the threshold, so later ACTION_MOVE events in the same drag do not
     * submit again. resetSlider clears it 500 ms after the finger lifts.
     */
    boolean slideHandled = false;

    private boolean handleSlideTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Fires once the thumb's x passes a point 50 px before sliderEnd. Example: with
            // sliderEnd at x 600 the submit triggers above 550; anywhere below that, the thumb
            // just follows the finger.
            if (v.getX() > binding.sliderEnd.getX() - 50.0f) {
                if (!slideHandled) {
                    slideHandled = true;
                    // Snaps the thumb to the end position before any checks run, so it stays there
                    // even when nothing is sent.
                    v.setTranslationX(binding.sliderEnd.getX());
                    // The amount is required only when its layout is visible. An empty amount
                    // shows a message and sends nothing, yet slideHandled stays true, so the reset
                    // still waits for release.
                    if (binding.amountLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.amountInput.getText())) {
                        Log.e("TAG", "entered 1");
                        customToast(this, "Please enter amount");
                    }
                    else {
                        Log.e("TAG", "entered 12");
                        // Only the account branch needs accountInfoData, so the null check sits
                        // inside it; the wallet branch sends only the branch code and amount.
                        if (binding.accountRadio.isChecked()) {
                            // -1 means not yet selected

                            if (accountInfoData == null) {
                                customToast(this, getString(R.string.please_select_account_number));
                            } else if (accountAdapter.selectedPosition != -1) {
                                // selectedPosition is used directly as the index into the primary
                                // account list that the adapter was given.
                                cashOutService.submitCashOutFromWalletData(
                                        branchCode,
                                        binding.amountInput.getText().toString(),
                                        accountInfoData.getPrimaryAccounts().get(accountAdapter.selectedPosition).getAccountNumber(),
                                        this,
                                        this
                                );

                            } else {
                                // if nothing was selected then first data should be taken

                                if (accountInfoData.getPrimaryAccounts().size() > 0) {
                                    // Falls back to index 0 when no row is picked; with an empty
                                    // list, a message is shown instead.
                                    cashOutService.submitCashOutFromWalletData(
                                            branchCode,
                                            binding.amountInput.getText().toString(),
                                            accountInfoData.getPrimaryAccounts().get(0).getAccountNumber(),
                                            this,
                                            this
                                    );

                                } else {
                                    customToast(this, getString(R.string.please_select_account_number));
                                }

                            }

                        } else if (binding.walletRadio.isChecked()) {
                            // If neither radio is checked, no branch matches and the slide sends
                            // nothing.
                            cashOutService.submitCashOutData(
                                    branchCode,
                                    binding.amountInput.getText().toString(),
                                    this,
                                    this

                            );
                        }

                    }
                }
            } else {


                // Below the threshold the thumb follows the finger. Example: width 170 and rawX
                // 300 give x = 300 − 170/1.7 = 200.
                v.setX(event.getRawX() - v.getWidth() / 1.7f);


            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A release before the threshold snaps the thumb straight back; a completed slide
            // waits for the delayed reset.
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
     * Clears the flag first so the next drag can submit, then animates the thumb back to its
     * start.
     */
    private void resetSlider() {
        slideHandled = false;
        binding.sliderThumb.animate().translationX(0).start();
        Log.d("code_executed", "animation_start_on_pause");
    }


    @Override
    public void accountInfoSuccess(AccountInformationResponse.Data accountInfoData, String message) {
        this.accountInfoData = accountInfoData;
        // The adapter's rows are the primary accounts, in the order that selectedPosition later
        // indexes.
        accountAdapter.setData(accountInfoData.getPrimaryAccounts());

        binding.walletName.setText(accountInfoData.getWalletInformation().getName());
        binding.walletMobileNumber.setText(accountInfoData.getWalletInformation().getMobileNumber());
        binding.walletBalance.setText(String.valueOf(getString(R.string.balance) + ": " + accountInfoData.getWalletInformation().getBalance()));

        // "account" and an empty value both pre-check the account radio, and "wallet" pre-checks
        // the wallet radio. Any other value leaves the radios unchanged; checking a radio triggers
        // onCheckedChanged, which sets the panes.
        if (selectType.equals("account")) {
            binding.accountRadio.setChecked(true);
        } else if (selectType.equals("wallet")) {
            binding.walletRadio.setChecked(true);
        } else if (selectType.equals("")) {
            binding.accountRadio.setChecked(true);
        }


    }

    @Override
    public void accountInfoFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Exactly one pane is shown for whichever radio is checked; if neither is checked, the
        // visibility is left as it was.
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

        // The data is parsed as BasicResponse, and a validated submit's first message is reported
        // as the success text.
        Gson gson = new Gson();
        BasicResponse response = gson.fromJson(data, BasicResponse.class);
        // Only this tag is treated as a finished submit, and its first message must exist for the
        // success dialog.
        if (message.equals("CASH_OUT_FROM_BANK_SUBMIT")) {
            cashOutFromBankSubmitSuccess(response.getMessages().get(0));
        }
    }

    @Override
    public void failToValidation(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void startLoading(String tag) {
        // Three tags share the loading dialog. The second if chain is separate, but the tags
        // differ, so for each tag at most one action runs.
        if (tag.equals("CASH_OUT_FROM_BANK")) {
            initDialog(getString(R.string.loading), false);
        } else if (tag.equals("CASH_OUT_FROM_BANK_SUBMIT")) {
            initDialog(getString(R.string.loading), false);
        } else if (tag.equals("primary_account_list")) {
            initDialog(getString(R.string.loading), false);
        }

        // Loading the account information uses the inline loading view instead of a dialog.
        if (tag.equals("GET_ACCOUNT_INFORMATION")) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else if (tag.equals("payment_confirmation")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("CASH_OUT_FROM_BANK")) {
            hideDialog();
        } else if (tag.equals("CASH_OUT_FROM_BANK_SUBMIT")) {
            hideDialog();
        } else if (tag.equals("primary_account_list")) {
            hideDialog();
        }

        if (tag.equals("GET_ACCOUNT_INFORMATION")) {
            binding.loadingView.setVisibility(View.GONE);
        } else if (tag.equals("payment_confirmation")) {
            hideDialog();
        }
    }

    @Override
    public void cashOutFromBankSubmitValidationError(String variableName, String errorMessage) {
        // Validation errors and submit failures are shown through the ShareInfo singleton's toast
        // rather than customToast.
        ShareInfo.getInstance().showToast(this, errorMessage);
    }

    @Override
    public void cashOutFromBankSubmitSuccess(String message) {
        initDialog(message, true, false);
    }

    @Override
    public void cashOutFromBankSubmitFail(String errorMessage) {
        ShareInfo.getInstance().showToast(this, errorMessage);
    }
}
