/*
 * Shows the user's stop-cheque-book requests and opens the form for a new one. viewRelatedTask
 * fetches the list with this activity as its callback, and stopChequeBookRequestListSuccess either
 * fills the RecyclerView or shows an empty-state text. The add button sets refreshOnResume before
 * opening StopChequeBookActivity, passing on the same request_type. onResume then fetches the list
 * once more when the user comes back.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractFabListBinding;
import com.zalvotra.presenter.callback.StopChequeBookRequestListCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.StopChequeBookRequestListModel;
import com.zalvotra.view.adapter.StopChequeBookRequestAdapter;

import java.util.List;

public class StopChequeBookRequestListActivity extends BaseAuthActivity implements StopChequeBookRequestListCallback {
    /**
     * Holds this activity itself, used as the context for the adapter, layout manager and toasts.
     */
    private Context context;
    private String requestType;
    private BankRequestManager chequeBookPresenter;
    private AbstractFabListBinding binding;
    private StopChequeBookRequestAdapter requestAdapter;
    /**
     * Set only by the add button, so returning from any other screen does not trigger a reload.
     */
    private boolean refreshOnResume = false;

    /**
     * Hides the dialog for any code, since the list request is the only one this screen starts.
     */
    @Override
    public void endLoading(String code) {
        hideDialog();
    }

    @Override
    public View getRootView() {
        return this.binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_stop_cheque_book_request_list, null, false);
        this.context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the list after returning from a new stop request
        if (refreshOnResume) {
            // Cleared before fetching, so each trip to the form causes exactly one reload.
            refreshOnResume = false;
            chequeBookPresenter.stopnRequestList("STOP_CHEQUE_BOOK_REQUEST_LIST", StopChequeBookRequestListActivity.this, StopChequeBookRequestListActivity.this);
        }
    }

    @Override
    public void startLoading(String code) {
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void stopChequeBookRequestListSuccess(List<StopChequeBookRequestListModel.Datum> list) {
        // A new adapter is built on every successful load, replacing the previous list rather than
        // merging into it.
        if (list.size() > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.emptyStateText.setVisibility(View.GONE);
            this.binding.recyclerView.setHasFixedSize(true);
            this.requestAdapter = new StopChequeBookRequestAdapter(this.context, list, requestType);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            this.binding.recyclerView.setAdapter(this.requestAdapter);
        } else {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.emptyStateText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopChequeBookRequestListtFail(int number, String msg) {
        customToast(this.context, msg);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(this.binding.viewModel, getString(R.string.stop_chequebook), true);
        requestType = getIntent().getStringExtra("request_type");
        this.chequeBookPresenter = new BankRequestManager(this);
        this.chequeBookPresenter.stopnRequestList("STOP_CHEQUE_BOOK_REQUEST_LIST", StopChequeBookRequestListActivity.this, StopChequeBookRequestListActivity.this);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before starting the form so that the onResume after returning sees it.
                refreshOnResume = true;
                startActivity(new Intent(StopChequeBookRequestListActivity.this, StopChequeBookActivity.class).putExtra("request_type", requestType));
            }
        });
    }
}
