/*
 * Shows a grid of account services and starts a transfer once the user picks a destination type.
 * viewRelatedTask links each tile to the activity it starts. It also starts three loads: a
 * multiple-primary-account check, the primary account list and the beneficiary list. Results are
 * cached in primaryAccounts and beneficiaryData. Each transfer-type button first stores its mode
 * in selectedMode and then asks again for beneficiaries or cards. The success callbacks read
 * selectedMode, so it must be set before the request answers. With a non-empty list they start
 * TransferMoneyActivity with the cached accounts and that list as JSON; otherwise they show a
 * no-data message.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.ChequeServiceBaseBinding;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.MultiplePrimaryAccountCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BaseAuthActivity implements BeneficiaryListCallback, PrimaryAccountListCallback2, CardListCallback, MultiplePrimaryAccountCallback {


    /**
     * Inflated in onCreate; getRootView and every click handler and callback below read views from
     * it.
     */
    private ChequeServiceBaseBinding binding;

    BeneficiaryManager beneficiaryPresenter;
    CardManager2 cardListPresenter;
    PrimaryAccountManager primaryAccountPresenter;

    /**
     * Latest beneficiary data, kept from every beneficiaryListSuccess; it stays null until the
     * first success, and openCashOut checks for that.
     */
    BeneficiaryListModel.Data beneficiaryData;
    /**
     * Stays null until a transfer-type button is tapped; while it is null, beneficiaryListSuccess
     * only caches the data and starts nothing.
     */
    String selectedMode = null;

    /**
     * Starts as an empty list, so a transfer started before primaryAccountListSuccess arrives
     * sends "[]" as the primaryAccounts extra.
     */
    List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();

    /**
     * These strings are stored in selectedMode, compared in the callbacks and sent on as the
     * transferMode extra, so the receiving activity must use the same values.
     */
    String sbacAccountMode = "sbac_account";
    String sbacCardMode = "sbac_card";
    String otherAccountMode = "other_account";
    String otherCardMode = "other_card";
    String ownAccountMode = "own_account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root becomes the content through
        // getRootView.
        binding = (ChequeServiceBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_my_account, null, false);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {

        // A separate manager instance runs the multiple-primary-account check, with this activity
        // passed in both listener positions.
        new PrimaryAccountManager(this).addMultiplePrimaryAccount(this, this);
        setToolbar(binding.o, getResources().getString(R.string.my_account), true);

        binding.f.b.setVisibility(View.GONE);

        binding.p.setOnClickListener(this::openTransferMoney);
        binding.b.setOnClickListener(this::openBeneficiaries);
        binding.c.setOnClickListener(this::openCashOut);
        binding.l.setOnClickListener(this::openAccountList);
        binding.i.setOnClickListener(this::openBankRates);
        binding.k.setOnClickListener(this::openStatementList);
        binding.j.setOnClickListener(this::openChequeBookRequest);
        binding.a.setOnClickListener(this::openBranchLocator);
        binding.m.setOnClickListener(this::openStopChequeRequests);
        binding.h.setOnClickListener(this::openPositivePay);
        binding.n.setOnClickListener(this::openBankServices);
        binding.d.setOnClickListener(this::openFdr);
        binding.e.setOnClickListener(this::openMss);
        binding.g.setOnClickListener(this::openPayOrder);


        primaryAccountPresenter = new PrimaryAccountManager(this);
        // The tag must match the strings checked in startLoading and endLoading, or no wait dialog
        // appears for this request.
        primaryAccountPresenter.getPrimaryAccountList(false, "primary_account_list", this, this);

        beneficiaryPresenter = new BeneficiaryManager(this);
        // First beneficiary load: selectedMode is still null here, so its success only fills
        // beneficiaryData for openCashOut.
        beneficiaryPresenter.getBeneficiaryList(false, "beneficiary_list", this, this);
        // Created without a request; cards are fetched only when showSbacCards or showOtherCards
        // is tapped.
        cardListPresenter = new CardManager2(this);

        binding.f.h.setOnClickListener(this::showSbacAccounts);
        binding.f.e.setOnClickListener(this::showOtherAccounts);
        binding.f.g.setOnClickListener(this::showOwnAccounts);
        binding.f.i.setOnClickListener(this::showSbacCards);
        binding.f.f.setOnClickListener(this::showOtherCards);
        binding.f.c.setOnClickListener(this::hideEmptyMessage);
    }

    private void openStatementList(View view) {
        Intent intent = new Intent(this, StatementOfflineListActivity.class);
        intent.putExtra("type", "account");
        startActivity(intent);
    }

    private void openTransferMoney(View view) {
        Intent intent = new Intent(this, TransferMoneyChooserActivity.class);
        startActivity(intent);
    }

    private void openBeneficiaries(View view) {
        Intent intent = new Intent(this, BeneficiariesActivity.class);
        startActivity(intent);
    }

    private void openCashOut(View view) {
        Intent intent = new Intent(this, CashOutFromBankActivity.class);
        intent.putExtra("type", "cashFromWallet");
        // Sends the own accounts as JSON, or an empty string when no beneficiary list has arrived
        // yet, for example after beneficiaryListFail.
        intent.putExtra("bankList",beneficiaryData!=null?new Gson().toJson(beneficiaryData.getOwnAccounts()):"");
        startActivity(intent);
    }

    private void openAccountList(View view) {
        startActivity(new Intent(this, AccountListActivity.class).putExtra("type", "account").putExtra("selectType","account"));
    }

    private void openBankRates(View view) {
        Intent intent = new Intent(this, BankServiceAndRatesActivity.class);
        intent.putExtra("flag", "Rate");
        startActivity(intent);
    }

    private void openChequeBookRequest(View view) {
        Intent intent = new Intent(this, RequestChequeBookMainActivity.class);
        startActivity(intent);
    }

    private void openBranchLocator(View view) {
        // Both location permissions are requested together; only permissionGranted opens the
        // locator, and a denial does nothing.
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @SuppressLint("CheckResult")
            @Override
            public void permissionGranted() {
                startActivity(new Intent(MyAccountActivity.this, BranchOrAtmLocationActivity.class));
            }

            @Override
            public void permissionDenied(int responseCode) {

            }
        });
    }

    private void openStopChequeRequests(View view) {
        Intent intent = new Intent(this, StopChequeBookRequestListActivity.class).putExtra("request_type", "account");
        startActivity(intent);
    }

    private void openPositivePay(View view) {
        Intent intent = new Intent(this, PositivePayActivity.class);
        startActivity(intent);
    }

    private void openBankServices(View view) {
        startActivity(new Intent(this, BankServicesActivity.class));
    }

    private void openFdr(View view) {
        Intent intent = new Intent(this, FdrActivity.class);
        startActivity(intent);
    }

    private void openMss(View view) {
        Intent intent = new Intent(this, MssActivity.class);
        startActivity(intent);
    }

    private void openPayOrder(View view) {
        startActivity(new Intent(this, PayOrderActivity.class));
    }


    @Override
    public void startLoading(String tag) {
        // Only these two tags open the dialog; "cards_list_request" from the card buttons matches
        // neither, so card loads show no wait dialog.
        if (tag.equals("beneficiary_list") || tag.equals("primary_account_list")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("beneficiary_list") || tag.equals("primary_account_list")) {
            hideDialog();
        }
    }

    /**
     * Picks the list that matches selectedMode. Card modes match no branch and are left to
     * cardListRetrieveSuccess. Example: mode own_account with two own accounts starts
     * TransferMoneyActivity with both; with zero, the no_own_account text is set and shown
     * instead.
     */
    @Override
    public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String message) {
        TextView tv;
        int noDataId;
        // Cached before the mode check so the latest list is kept even when no transfer starts.
        beneficiaryData = data;
        if (selectedMode != null) {
            if (selectedMode.equals(sbacAccountMode)) {
                if (data.getSameBank().size() > 0) {
                    startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", sbacAccountMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(data.getSameBank())));
                } else {
                    tv = binding.f.d;
                    noDataId = R.string.no_sbac_beneficiary;
                    tv.setText(getString(noDataId));
                    binding.f.d.setVisibility(View.VISIBLE);
                }
            } else if (selectedMode.equals(ownAccountMode)) {
                if (data.getOwnAccounts().size() > 0) {
                    startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", ownAccountMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(data.getOwnAccounts())));
                } else {
                    tv = binding.f.d;
                    noDataId = R.string.no_own_account;
                    tv.setText(getString(noDataId));
                    binding.f.d.setVisibility(View.VISIBLE);
                }

            } else if (selectedMode.equals(otherAccountMode)) {
                if (data.getOtherBank().size() > 0) {
                    startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", otherAccountMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(data.getOtherBank())));
                } else {
                    tv = binding.f.d;
                    noDataId = R.string.no_other_banks_beneficiary;
                    tv.setText(getString(noDataId));
                    binding.f.d.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    private void showSbacAccounts(View view) {
        // The mode is set before the request, because the branch chosen in beneficiaryListSuccess
        // depends on it.
        selectedMode = sbacAccountMode;
        beneficiaryPresenter.getBeneficiaryList(true, "beneficiary_list", this, this);
    }

    private void showOtherAccounts(View view) {
        selectedMode = otherAccountMode;
        beneficiaryPresenter.getBeneficiaryList(true, "beneficiary_list", this, this);
    }

    private void showOwnAccounts(View view) {
        selectedMode = ownAccountMode;
        beneficiaryPresenter.getBeneficiaryList(true, "beneficiary_list", this, this);
    }

    private void showSbacCards(View view) {
        // Card modes go through the card manager, and the answer comes back in
        // cardListRetrieveSuccess rather than beneficiaryListSuccess.
        selectedMode = sbacCardMode;
        cardListPresenter.retrieveCardList(true, "cards_list_request", this, this);
    }

    private void showOtherCards(View view) {
        selectedMode = otherCardMode;
        cardListPresenter.retrieveCardList(true, "cards_list_request", this, this);
    }

    private void hideEmptyMessage(View view) {
        // INVISIBLE keeps the message's layout space; the root of f is then passed to hideView.
        binding.f.d.setVisibility(View.INVISIBLE);
        hideView(binding.f.getRoot());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the root of f is passed to hideView, but only while it is VISIBLE.
        if (binding.f.getRoot().getVisibility() == View.VISIBLE) {
            hideView(binding.f.getRoot());
        }
    }


    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String message) {
        // Replaces the list outright; later transfer intents serialize whatever is stored here.
        primaryAccounts = data;
    }

    @Override
    public void primaryAccountListFail(int responseCode, String message) {
        // The list keeps its earlier value, so a later transfer may send "[]".
        customToast(this, message);
    }

    @Override
    public void beneficiaryListFail(int responseCode, String message) {
        customToast(this, message);
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data data, String message) {
        TextView tv;
        int noDataId;
        // Handles only the two card modes; any other mode starts nothing. An empty same-bank card
        // list reuses the no_sbac_beneficiary text from the account flow.
        if (selectedMode.equals(sbacCardMode)) {
            if (data.getSameBank().size() > 0) {
                startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", sbacCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts))
                        .putExtra("bankList", new Gson().toJson(data.getSameBank())));
            } else {
                tv = binding.f.d;
                noDataId = R.string.no_sbac_beneficiary;
                tv.setText(getString(noDataId));
                binding.f.d.setVisibility(View.VISIBLE);
            }
        } else if (selectedMode.equals(otherCardMode)) {
            if (data.getOtherBank().size() > 0) {
                startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", otherCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(data.getOtherBank())));
            } else {
                tv = binding.f.d;
                noDataId = R.string.no_other_banks_beneficiary;
                tv.setText(getString(noDataId));
                binding.f.d.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void cardListRetrieveFail(int responseCode, String message) {
        customToast(this, message);
    }

    @Override
    public void validationComplete(String tag, String value, String json) {
        super.validationComplete(tag, value, json);
        // Only a validated "MULTIPLE_ACCOUNT_PRIMARY" is handled. Expects the JSON to hold at
        // least one message. The first one becomes the dialog text.
        BasicResponse response = new Gson().fromJson(json, BasicResponse.class);
        if (value.equals("MULTIPLE_ACCOUNT_PRIMARY")) {
            initDialog(response.getMessages().get(0), true, true);
        }
    }

    @Override
    public void multiplePrimaryAccountListFail(int responseCode, String message) {

    }
}
