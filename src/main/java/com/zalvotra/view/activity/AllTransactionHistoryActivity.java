/*
 * Fetches the full transaction history and shows it in a list, or a no-transactions label when the
 * list is empty. The request starts in viewRelatedTask, which uses the binding that onCreate
 * inflates. Each success builds a fresh adapter, and tapping the last row scrolls the list to that
 * row.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.TransactionListBinding;
import com.zalvotra.presenter.callback.AllTransactionHistoryCallback;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.model.response.AllTransactionHistoryModel;
import com.zalvotra.view.adapter.TransactionHistoryAdapter;

import java.util.List;

public class AllTransactionHistoryActivity extends BaseAuthActivity implements AllTransactionHistoryCallback {
    private TransactionListBinding viewBinding;
    private Context context;
    private TransactionListApi transactionHistoryService;
    private TransactionHistoryAdapter transactionHistoryAdapter;

    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(viewBinding.toolbarLayout, getString(R.string.all_transaction_history), true);

        transactionHistoryService= new TransactionListApi(this);
        // Passes the tag "ALL_TRASACTION_HISTORY", with this activity as both the callback and the
        // context.
        transactionHistoryService.getAllTransactionList("ALL_TRASACTION_HISTORY",this,this);
    }
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_all_transaction_history, null, false);
        context = this;
    }

    @Override
    public void startLoading(String code) {
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String code) {
        hideDialog();
    }
    /**
     * Scrolls only when the tapped position is the final index. For example, with 5 transactions a
     * tap on item 4 scrolls there, and items 0 to 3 do nothing.
     */
    private void scrollToEndIfLast(List<AllTransactionHistoryModel.Datum> transactionList, int item) {
        if(item == transactionList.size() - 1) {
            viewBinding.recyclerView.scrollToPosition(item);
        }
    }

    @Override
    public void allTransactionHistoryFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void allTransactionHistorySuccess(List<AllTransactionHistoryModel.Datum> transactionList) {
        // An empty result hides the list and shows the no-transactions view instead of an empty
        // adapter.
        if(transactionList.size() > 0) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.noTransactionFound.setVisibility(View.GONE);
            viewBinding.recyclerView.setHasFixedSize(true);
            // A new adapter and layout manager are set on every success, replacing any earlier
            // ones.
            transactionHistoryAdapter = new TransactionHistoryAdapter(context, transactionList);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            viewBinding.recyclerView.setAdapter(transactionHistoryAdapter);
            // The listener captures this call's transactionList, so the last-row check uses the
            // same data the adapter shows.
            transactionHistoryAdapter.getStatementSelectedListener( item -> {
                scrollToEndIfLast(transactionList, item);

            });

        }else {
            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.noTransactionFound.setVisibility(View.VISIBLE);
        }
    }
}
