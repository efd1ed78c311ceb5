/*
 * Entry screen for paying a card bill. On start it loads the primary account list in the
 * background. Tapping one of two layouts records the mode and fetches the card list. When the list
 * arrives, the mode picks the same-bank or other-bank cards. A non-empty choice opens
 * TransferMoneyActivity with the mode, the accounts and those cards as Gson JSON strings; an empty
 * one shows a no-beneficiary message in titleText.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.AccountBinding;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;

import java.util.ArrayList;
import java.util.List;

public class PayCardBillActivity extends BaseAuthActivity implements CardListCallback, PrimaryAccountListCallback2 {

    AccountBinding binding;
    CardManager2 service;
    PrimaryAccountManager primaryAccountService;
    /**
     * These two strings are passed on as the transferMode extra.
     */
    String sbacCardMode = "sbac_card";
    String otherCardMode = "other_card";
    /**
     * Null until a layout is tapped, and read when the card list arrives to decide which cards go
     * forward.
     */
    String selectedMode;
    List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_pay_card_bill, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.bill_payment), true);
        primaryAccountService = new PrimaryAccountManager(this);
        primaryAccountService.getPrimaryAccountList(true, "primary_account_list", this, this);

        service = new CardManager2(this);
        // secondLayout starts the same-bank card mode and firstLayout the other-bank mode.
        binding.secondLayout.setOnClickListener(this::onSbacCardClick);
        binding.firstLayout.setOnClickListener(this::onOtherCardClick);
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> datalist, String requestTag) {
        // Replaces the list outright. If the card list arrives before this, the initial empty list
        // is sent, and Gson serializes it as "[]".
        primaryAccounts = datalist;
    }

    @Override
    public void primaryAccountListFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }

    private void onSbacCardClick(View view) {
        selectedMode = sbacCardMode;
        service.retrieveCardList(true, "cards_list_request", this, this);
    }

    private void onOtherCardClick(View view) {
        selectedMode = otherCardMode;
        service.retrieveCardList(true, "cards_list_request", this, this);
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data data, String requestTag) {
        Log.e("cardListRetrieveSuccess", new Gson().toJson(data));
        if (selectedMode.equals(sbacCardMode)) {
            if (data.getSameBank().size() > 0) {
                // All extras are strings, with the lists serialized by Gson. redirectedFrom is
                // fixed to "myCardsActivity".
                Intent intent = new Intent(this, TransferMoneyActivity.class)
                        .putExtra("transferMode", sbacCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts))
                        .putExtra("bankList", new Gson().toJson(data.getSameBank()))
                        .putExtra("redirectedFrom", "myCardsActivity");
                startActivity(intent);
            } else {
                // titleText is only ever made visible here, so the message stays on screen after a
                // later successful lookup.
                binding.titleText.setText(getString(R.string.no_sbac_beneficiary));
                binding.titleText.setVisibility(View.VISIBLE);
            }
        } else if (selectedMode.equals(otherCardMode)) {
            if (data.getOtherBank().size() > 0) {
                Intent intent = new Intent(this, TransferMoneyActivity.class)
                        .putExtra("transferMode", otherCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts))
                        .putExtra("bankList", new Gson().toJson(data.getOtherBank()))
                        .putExtra("redirectedFrom", "myCardsActivity");
                startActivity(intent);
            } else {
                binding.titleText.setText(getString(R.string.no_other_banks_beneficiary));
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void cardListRetrieveFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }
}
