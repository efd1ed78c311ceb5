/*
 * Runs a withdrawal screen that takes an amount and either a scanned QR code or, in the
 * "cashFromWallet" flow read from the intent's "type" extra, a chosen account. viewRelatedTask
 * wires the views and starts the account-list request, and after 100 ms it inflates the QR reader
 * stub. Tapping lastTransactionLayout asks for camera permission, starts the camera and arms the
 * scanning flag. The first QR read then fetches branch data, and its success opens the
 * confirmation screen. Tapping nameText submits, and a successful or validated submit clears the
 * task and returns to MainActivity.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.databinding.SendMoneyBinding;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CashOutFromBankQRDataModel;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.presenter.callback.CashOutCallback;
import com.zalvotra.presenter.callback.CashOutCallback2;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.view.adapter.LatestTransactionAdapter;
import com.zalvotra.view.custom.dialog.AccountChooserDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for QR reads, clicks and every request callback, so each
 * request is passed this and its results arrive in the overrides below.
 */
public class CashOutFromBankActivity extends BaseAuthActivity  implements QRCodeReaderView.OnQRCodeReadListener, PrimaryAccountListCallback2, View.OnClickListener, CashOutCallback, CashOutCallback2, LatestTransactionAdapter.TransactionClickListener,
        LatestTransactionListener {

    private SendMoneyBinding binding;
    private Context context;
    private QRCodeReaderView qrReader;
    /**
     * Account number chosen in the picker dialog. It stays null until one is picked, and while
     * null it blocks the wallet-flow submit.
     */
    private String selectedAccountNumber;

    private WalletRequester cashOutPresenter;
    PrimaryAccountManager accountPresenter;
    private String accountId;
    private String flowType;
    /**
     * Starts empty, so when the intent lacks this extra the confirmation screen receives an empty
     * string.
     */
    private String selectType = "";
    /**
     * Items shown by the account picker: the server's primary accounts, plus, in the wallet flow,
     * the debitable banks converted to the same type.
     */
    List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();
    /**
     * Gate for onQRCodeRead. It is set only after the camera starts with permission and cleared on
     * the first read or when the scan is closed, so repeated frame reads fire a single request.
     */
    private boolean scanning = false;
    private String bankListJson = "";
    private List<PrimaryAccountListModel.Datum> debitableAccounts = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    private List<Bank> debitableBanks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cash_out_from_bank, null, false);
        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        flowType = getIntent().getStringExtra("type");
        if (getIntent().hasExtra("selectType")) {
            selectType = getIntent().getStringExtra("selectType");
        }

        bankListJson = getIntent().getStringExtra("bankList");

        accountPresenter = new PrimaryAccountManager(CashOutFromBankActivity.this);
        // Passes this activity as both listener and context. Its tag "primary_account_list" is one
        // of the three that startLoading and endLoading react to.
        accountPresenter.getPrimaryAccountList(false, "primary_account_list", this, this);
        if (flowType != null && flowType.equals("cashFromWallet")) {
            setToolbar(binding.toolbarLayout, getString(R.string.withdraw_from_bank), true);
        } else {
            setToolbar(binding.toolbarLayout, getString(R.string.withdraw_from_bank), true);
            binding.withdrawLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }
        cashOutPresenter = new WalletRequester(context);
        binding.lastTransactionLayout.setOnClickListener(this);
        binding.arrowIcon.setOnClickListener(this);

        binding.nameText.setOnClickListener(v -> {
            submitCashOut(v);
        });

        // The post delays stub inflation by 100 ms, so qrReader is null until onQrStubInflated
        // fills it; onPause checks for that.
        new Handler().postDelayed(() -> inflateQrStub(), 100);

        // The wallet flow hides the balance; the other flow shows the wallet balance from userInfo
        // after the available-balance label.
        if (flowType != null && flowType.equals("cashFromWallet")) {
            binding.balanceText.setVisibility(View.GONE);
        } else {
            binding.balanceText.setText(getString(R.string.available_balance) + ": " + userInfo.getWalletInformation().getBalance());
        }

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the amount in words: typing "1500" calls
                // EnglishNumberToWords.convert(1500L), and clearing the field empties the hint.
                if (binding.amountInput.length() == 0) {
                    binding.hintText.setText("");
                } else {
                    // Any text Long.parseLong rejects, such as "12.5" or a value above
                    // Long.MAX_VALUE, shows the exception text as a toast and leaves the previous
                    // hint in place.
                    try {
                        binding.hintText.setText(EnglishNumberToWords.convert(Long.parseLong(binding.amountInput.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.withdrawLayout.setOnClickListener(this::showAccountPicker);
    }

    private void inflateQrStub() {
        // The listener must be set before inflate() so that onQrStubInflated runs when the stub is
        // replaced by the reader view.
        binding.bankInclude.qrStub.setOnInflateListener((viewStub, inflated) -> onQrStubInflated(viewStub, inflated));
        ViewStub stub = binding.bankInclude.qrStub.getViewStub();
        stub.inflate();
    }

    private void showAccountPicker(View view) {
        // Lists primaryAccounts. The beneficiary argument is null and onBeneficiaryClicked does
        // nothing, so only account picks have any effect.
        AccountChooserDialog accountChooserDialog = new AccountChooserDialog(CashOutFromBankActivity.this, null, primaryAccounts);
        accountChooserDialog.getItemListener(new AccountChooserDialog.AccountSelectListener() {
            @Override
            public void onBeneficiaryClicked(Bank beneficiary) {
            }

            @Override
            public void onPrimaryAccountClicked(PrimaryAccountListModel.Datum item) {
                accountChooserDialog.dismissDialog();
                // Shows "name - number" but keeps only the number, which the wallet submit sends.
                binding.lastTransactionText.setText(item.getAccountName() + " - " + item.getAccountNumber());
                selectedAccountNumber = item.getAccountNumber();
            }
        });
        accountChooserDialog.setCancelable(true);
        accountChooserDialog.show();
    }

    private void submitCashOut(View v) {
        // The wallet flow needs a picked account and sends it with the amount; the other flow
        // sends only accountId and the amount. In both flows the amount goes as raw input text.
        if (flowType != null && flowType.equals("cashFromWallet")) {
            if (TextUtils.isEmpty(selectedAccountNumber)) {
                customToast(CashOutFromBankActivity.this, "Please select account");
            } else {
                cashOutPresenter.submitCashOutFromWalletData(accountId, binding.amountInput.getText().toString(), selectedAccountNumber, this, CashOutFromBankActivity.this);
            }
        } else {
            cashOutPresenter.submitCashOutData(accountId, binding.amountInput.getText().toString(), this, CashOutFromBankActivity.this);
        }


    }

    private void onQrStubInflated(ViewStub viewStub, View inflated) {
        qrReader = (QRCodeReaderView) inflated;
        qrReader.setOnQRCodeReadListener(CashOutFromBankActivity.this);
        qrReader.setBackCamera();
        qrReader.setAutofocusInterval(1500);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void startLoading(String tag) {
        // Only these three tags show the blocking loading dialog, so the latest-transaction list
        // loads without it. endLoading uses the same test, so the dialog is hidden only for
        // requests that showed it.
        if (tag.equals("CASH_OUT_FROM_BANK") || tag.equals("CASH_OUT_FROM_BANK_SUBMIT") || tag.equals("primary_account_list"))
            initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("CASH_OUT_FROM_BANK") || tag.equals("CASH_OUT_FROM_BANK_SUBMIT") || tag.equals("primary_account_list"))
            hideDialog();
    }

    @Override
    public void validationComplete(String message, String tag, String responseText) {
        super.validationComplete(message, tag, responseText);
        // A validated submit's first server message goes through the same path as a successful
        // submit, so this also ends on MainActivity.
        BasicResponse response = new Gson().fromJson(responseText, BasicResponse.class);
        if (tag.equals("CASH_OUT_FROM_BANK_SUBMIT")) {
            cashOutFromBankSubmitSuccess(response.getMessages().get(0));
        }
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String message) {
        primaryAccounts.addAll(data);

        if (flowType != null && flowType.equals("cashFromWallet")) {
            // The TypeToken keeps the generic ArrayList<Bank> type, so Gson builds Bank objects
            // rather than maps.
            Type listType = new TypeToken<ArrayList<Bank>>() {
            }.getType();
            banks = new Gson().fromJson(bankListJson, listType);
            for (int i = 0; i < banks.size(); i++) {
                if (banks.get(i).isIs_debitable()) {
                    debitableBanks.add(banks.get(i));
                }
            }

            // Converts Bank objects to account items by serializing them to JSON and reading them
            // back. Only fields whose JSON names match in both types carry over; the rest keep
            // Gson's defaults.
            debitableAccounts = (List<PrimaryAccountListModel.Datum>) new Gson().fromJson(new Gson().toJson(debitableBanks),
                    new TypeToken<List<PrimaryAccountListModel.Datum>>() {
                    }.getType());
            if (debitableAccounts != null)
                primaryAccounts.addAll(debitableAccounts);
        }
    }

    @Override
    public void primaryAccountListFail(int messageCode, String message) {
        customToast(this, message);
    }

    @Override
    public void cashOutFromBankSuccess(CashOutFromBankQRDataModel.Data data) {
        // Sends selectType, the branch name and the code from getOriginal_code to the confirmation
        // screen.
        startActivity(new Intent(this, CheckOutFromBranchConfirmPaymentActivity.class)
                .putExtra("selectType", selectType)
                .putExtra("branchName", data.getBranchName())
                .putExtra("branchCode", data.getOriginal_code()));
    }

    @Override
    public void cashOutFromBankFail(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void cashOutFromBankSubmitSuccess(String message) {
        ShareInfo.getInstance().showToast(context, message);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh task,
        // so Back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void cashOutFromBankSubmitFail(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void cashOutFromBankSubmitValidationError(String error, String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (scanning) {
            scanning = false;
            hideView(binding.selectAccountLayout);
            if (qrReader != null)
                qrReader.stopCamera();
            Log.e("TAG", "QR TEXT: " + text);
            // The raw QR text goes to getQRData, and its result arrives in cashOutFromBankSuccess
            // or cashOutFromBankFail.
            cashOutPresenter.getQRData(text, this, CashOutFromBankActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.lastTransactionLayout) {
            hideKeyboard();
            String[] permissions = {"android.permission.CAMERA"};
            checkPermission(permissions, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    // The camera starts only after permission is granted. The placeholder is
                    // hidden and the scanner overlay is shown as scanning is armed.
                    qrReader.startCamera();
                    scanning = true;
                    binding.bankInclude.placeholder.setVisibility(View.GONE);
                    showView(binding.selectAccountLayout);
                }

                @Override
                public void permissionDenied(int number) {
                    customToast(CashOutFromBankActivity.this, "Permission denied");
                }
            });
        } else if (view == binding.arrowIcon) {
            // Closes the scanner: it stops the camera and disarms scanning, so later reads are
            // ignored.
            qrReader.stopCamera();
            scanning = false;
            hideView(binding.selectAccountLayout);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qrReader != null)
            qrReader.stopCamera();
    }

    @Override
    public void latestTransactionSuccess(List<DataItem> data) {
        binding.progressBar.setVisibility(View.GONE);
        // A non-empty list gets a new adapter in "sendMoney" mode with this activity as click
        // listener; an empty list hides the list view.
        if (data.size() > 0) {
            binding.accountList.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
            binding.accountList.setHasFixedSize(true);
            LatestTransactionAdapter adapter = new LatestTransactionAdapter(context, data, "sendMoney");
            binding.accountList.setLayoutManager(new LinearLayoutManager(context));
            binding.accountList.setAdapter(adapter);
            adapter.setClickListener(this);
        } else {
            binding.accountList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void latestTransactionFail(int messageCode, String message) {
        binding.progressBar.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(CashOutFromBankActivity.this, message);
    }

    @Override
    public void latestTransactionItemClicked(View view, int pos, String id, List<DataItem> collection) {
        // Copying the tapped transaction's amount into the input triggers the text watcher, which
        // refreshes the amount in words.
        binding.amountInput.setText(String.valueOf(collection.get(pos).getAmount()));
    }
}
