/*
 * Withdrawal form: loads the primary accounts and uses the first one as the source, spells out the
 * typed amount in words, and lists recent transactions whose click copies the amount into the
 * field. viewRelatedTask starts both list requests and wires the footer to submitWithdraw, which
 * sends the raw amount text with the chosen account number. This activity handles the callbacks
 * for all three requests. Only the "withdraw_money" tag opens and closes the loading dialog; the
 * transaction list uses its own progress bar.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.ProgressListBinding;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.presenter.callback.WithdrawMoneyCallback;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.request.WithdrawMoneyManager;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.adapter.LatestTransactionAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawMoneyActivity extends BaseAuthActivity implements PrimaryAccountListCallback2, WithdrawMoneyCallback, LatestTransactionListener, LatestTransactionAdapter.TransactionClickListener {

    private ProgressListBinding binding;
    private Context context;
    private PrimaryAccountManager accountService;
    /**
     * Holds a copy of the most recent account list, replaced in full on each reply.
     */
    private List<PrimaryAccountListModel.Datum> accounts = new ArrayList<>();
    /**
     * Null until an account list with at least one entry arrives; submitting earlier sends null.
     */
    private String accountNumber;
    private WithdrawMoneyManager withdrawService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_withdraw_money, null, false);
        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.withdraw_money), true);
        accountService = new PrimaryAccountManager(this);
        withdrawService = new WithdrawMoneyManager(this);
        accountService.getPrimaryAccountList(true, "primary_account_list", this, this);
        binding.footerText.setOnClickListener(view -> submitWithdraw(view));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both conditions mean the field is empty, and empty input clears the words.
                if (binding.searchInput.length() == 0 || binding.searchInput.length() < 1) {
                    binding.subtitleText.setText("");
                } else {
                    try {
                        // Input that is not a whole long, such as "12.5" or anything above
                        // Long.MAX_VALUE, throws; the toast shows the exception and the words keep
                        // their old text.
                        long inp = Long.parseLong(binding.searchInput.getText().toString());

                        binding.subtitleText.setText(EnglishNumberToWords.convert(inp));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        new TransactionListApi(this).getLatestTransactionList("6", "SM_LATEST_TRAN", this, this);
    }

    private void submitWithdraw(View view) {
        // The amount goes out exactly as typed; no check on it is made here.
        withdrawService.withDrawMoney(binding.searchInput.getText().toString(), accountNumber, "withdraw_money", this, this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> accounts, String selectedAccountNumber) {
        this.accounts.clear();
        this.accounts.addAll(accounts);

        if (this.accounts.size() > 0) {
            accountNumber = this.accounts.get(0).getAccountNumber();
            // Shows "number - name" for the first account, the same one whose number is stored for
            // submission.
            binding.titleText.setText(String.format("%s - %s", accounts.get(0).getAccountNumber(), accounts.get(0).getAccountName()));
        }
    }

    @Override
    public void primaryAccountListFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void withdrawMoneySuccess(String message) {
        // The server's message is shown in a dialog rather than a toast.
        initDialog(message, true, true);
    }

    @Override
    public void withdrawMoneyValidationError(String errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void withdrawMoneyFail(int errorCode, String errorMessage) {

        customToast(context, errorMessage);

    }

    @Override
    public void startLoading(String tag) {
        // Other tags (the account list and the transaction list) run without this dialog.
        if (tag.equals("withdraw_money")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("withdraw_money")) {
            hideDialog();
        }
    }

    @Override
    public void validationComplete(String type, String actionTag, String jsonData) {
        // Only "withdraw_money" is a withdraw success. This expects at least one message in the
        // response.
        super.validationComplete(type, actionTag, jsonData);
        BasicResponse response = new Gson().fromJson(jsonData, BasicResponse.class);
        if (actionTag.equals("withdraw_money")) {
            withdrawMoneySuccess(response.getMessages().get(0));
        }
    }

    @Override
    public void latestTransactionSuccess(List<DataItem> transactions) {
        // The spinner is hidden on both outcomes.
        binding.progressBar.setVisibility(View.GONE);
        if (transactions.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
            binding.recyclerView.setHasFixedSize(true);
            // This screen registers itself as the click listener, so a tapped row lands in
            // latestTransactionItemClicked.
            LatestTransactionAdapter adapter = new LatestTransactionAdapter(context, transactions, "withdrawMoney");
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setClickListener(WithdrawMoneyActivity.this);
        } else {
            // An empty list hides both the list and its label.
            binding.recyclerView.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void latestTransactionFail(int errorCode, String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        // A failure hides the whole container and shows the error through ShareInfo.
        binding.containerLayout.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(this, errorMessage);
    }

    @Override
    public void latestTransactionItemClicked(View view, int position, String viewType, List<DataItem> items) {
        // Setting the text fires the TextWatcher, so the amount in words updates too.
        binding.searchInput.setText(String.valueOf(items.get(position).getAmount()));
    }
}
