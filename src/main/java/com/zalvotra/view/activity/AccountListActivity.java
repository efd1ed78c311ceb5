/*
 * Shows the user's accounts in a list and opens the statements screen for a tapped one.
 * viewRelatedTask requests the primary accounts first, and only their success handler requests
 * beneficiaries, so the two calls always run in that order. Own accounts from the beneficiary
 * response are converted into primary-account entries and appended to the stored list, and only
 * then is the list built. If the beneficiary call fails, the list is built from primary accounts
 * alone; a failed primary call shows a toast and builds no list.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.databinding.ActivityStatementsAccountListBinding;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.adapter.PrimaryAccountAdapter;

import java.util.List;

public class AccountListActivity extends BaseAuthActivity implements PrimaryAccountListCallback, BeneficiaryListCallback {

    private ActivityStatementsAccountListBinding binding;
    private PrimaryAccountManager accountPresenter;
    private BeneficiaryManager beneficiaryPresenter;
    private PrimaryAccountAdapter accountAdapter;
    /**
     * Filled by primaryAccountListSuccess and extended by beneficiaryListSuccess; it stays null
     * until the first call succeeds, so setupAccountList must not run before that.
     */
    List<PrimaryAccountListModel.Datum> accounts;

    /**
     * The account number reaches the statements screen under the "account_id" extra, which that
     * screen needs before it will make any request.
     */
    private void openAccountStatements(int position, String accNo) {
        startActivity(new Intent(AccountListActivity.this, AccountStatementsActivity.class)
                .putExtra("account_id", accNo));
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; binding must exist before getRootView or viewRelatedTask is
        // used, since both read it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_statements_account_list, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarLayout, getResources().getString(R.string.balance_details), true);

        accountPresenter = new PrimaryAccountManager(this);
        beneficiaryPresenter = new BeneficiaryManager(this);
        accountPresenter.getPrimaryAccountList(true, "primary_account_list", this, this);
    }

    @Override
    public void startLoading(String apiTag) {
        // Only the primary account request shows the wait dialog; the beneficiary request runs
        // without one from this screen.
        if (apiTag.equals("primary_account_list")){
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String apiTag) {
        if (apiTag.equals("primary_account_list")){
            hideDialog();
        }
    }

    @Override
    public void primaryAccountListFail(int responseCode, String errorMsg) {
        customToast(this, errorMsg);
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> list, String response) {
        accounts = list;
        // Chained here so the beneficiary list is fetched only after accounts holds the primary
        // list it will be appended to.
        beneficiaryPresenter.getBeneficiaryList(true, "beneficiary_list", this, this);
    }

    @Override
    public void beneficiaryListFail(int responseCode, String errorMsg) {
        customToast(this, errorMsg);
        // Falls back to showing just the primary accounts so a beneficiary failure still leaves a
        // usable list.
        setupAccountList();
    }

    @Override
    public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String response) {
        // This local shadows the field, which is why the append below has to use this.accounts.
        List<Bank> accounts = data.getOwnAccounts();
        Gson gson = new Gson();
        // Own accounts are converted to primary account entries through their JSON form
        List<PrimaryAccountListModel.Datum> data1 = gson.fromJson(gson.toJson(accounts), new TypeToken<List<PrimaryAccountListModel.Datum>>() {
        }.getType());
        // The JSON round trip carries over only fields whose serialized names match between the
        // two model types; any other field keeps Gson's default value.
        this.accounts.addAll(data1);
        setupAccountList();

    }

    private void setupAccountList() {
        // A new layout manager and adapter are made on each call, both working over the shared
        // accounts list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new PrimaryAccountAdapter(this, accounts);
        binding.recyclerView.setAdapter(accountAdapter);

        // Each tap forwards the row's account number to openAccountStatements.
        accountAdapter.getPrimaryAccountSelectedListener((position, accountNo) -> openAccountStatements(position, accountNo));
    }
}
