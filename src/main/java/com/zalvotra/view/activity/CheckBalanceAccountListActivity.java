/*
 * Lists the user's primary accounts and shows the balance of a tapped account inside that
 * account's row. viewRelatedTask requests the list under the tag "primary_account_list". On
 * success, showAccounts fills the RecyclerView through PrimaryAccountAdapter and registers a
 * selection listener. That listener calls loadBalance with the row position and account number.
 * loadBalance asks BalanceCheckManager for the balance under "balance_check_request" and gives it
 * an anonymous callback with its own loading dialog and error message.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.CheckBalanceAccountListBinding;
import com.zalvotra.presenter.callback.BalanceCheckCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.BalanceCheckManager;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.adapter.PrimaryAccountAdapter;

import java.util.List;

public class CheckBalanceAccountListActivity extends BaseAuthActivity implements PrimaryAccountListCallback2 {
    private CheckBalanceAccountListBinding binding;

    private PrimaryAccountAdapter accountAdapter;
    private PrimaryAccountManager primaryAccountService;
    private BalanceCheckManager balanceService;


    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_check_balance_account_list, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.balance_enquiry), true);

        primaryAccountService = new PrimaryAccountManager(this);
        // The list request starts before balanceService exists. This order works because
        // loadBalance runs only after a row is tapped, and rows appear only once the list has
        // arrived.
        primaryAccountService.getPrimaryAccountList(true, "primary_account_list", this, this);
        balanceService = new BalanceCheckManager(this);


    }



    /**
     * index is the adapter position of the tapped row. When the reply arrives, the callback looks
     * that position up again, so the text goes into whichever row is bound to it at that moment.
     */
    private void loadBalance(final int index, String id) {
        balanceService.geAccountBalance("balance_check_request", id, new BalanceCheckCallback() {
            @Override
            public void balanceCheckFail(int errorCode, String errorMessage) {
                customToast(CheckBalanceAccountListActivity.this, errorMessage);
            }

            @Override
            public void balanceCheckSuccess(String balance, String data) {
                // Show the balance inside the selected list item
                binding.accountList.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.layoutDetails).setVisibility(View.VISIBLE);
                // Quote characters are stripped from the balance and the rest is appended to this
                // fixed prefix through %s. For example, a balance of "1500.00" with its quotes
                // becomes the prefix followed by 1500.00.
                String text = "Total Balance: \u09f3";
                ((TextView) binding.accountList.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.description)).setText(String.format(text + "%s", balance.replaceAll("\"", "")));
            }


            @Override
            public void startLoading(String tag) {
                if (tag.equals("balance_check_request")) {
                    initDialog(getString(R.string.wait_text), false);
                }
            }

            @Override
            public void endLoading(String tag) {
                if (tag.equals("balance_check_request")) {
                    hideDialog();
                }
            }
        });

    }

    private void showAccounts(List<PrimaryAccountListModel.Datum> data) {
        binding.accountList.setLayoutManager(new LinearLayoutManager(this));
        // Each successful list load builds a new adapter, replacing any earlier one along with its
        // listener.
        accountAdapter = new PrimaryAccountAdapter(this, data);
        binding.accountList.setAdapter(accountAdapter);
        // The adapter reports the tapped position and account number, and both go straight to
        // loadBalance.
        accountAdapter.getPrimaryAccountSelectedListener((position, accountNumber) -> {
            loadBalance(position, accountNumber);
        });
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> primaryAccountList, String data) {
        showAccounts(primaryAccountList);
    }

    @Override
    public void primaryAccountListFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }


    @Override
    public void startLoading(String tag) {
        // Only the list tag is handled here; the balance tag gets its dialog from the anonymous
        // callback in loadBalance.
        if (tag.equals("primary_account_list")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("primary_account_list")) {
            hideDialog();
        }
    }


}
