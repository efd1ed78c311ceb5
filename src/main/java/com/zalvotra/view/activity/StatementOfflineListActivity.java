/*
 * Lists offline statement requests of the "account" or "card" type given in the intent, loading
 * them through BankRequestManager into StatementOfflineAdapter. The floating button opens the
 * request form and marks the list stale, and onResume reloads it once on return. Every request
 * this screen makes shows the blocking "please wait" dialog.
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
import com.zalvotra.databinding.FabListBinding3;
import com.zalvotra.presenter.callback.StatementOfflineCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.StatementOfflineModel;
import com.zalvotra.view.adapter.StatementOfflineAdapter;
import com.zalvotra.view.activity.requests.CardStatementRequestActivity;

import java.util.List;

public class StatementOfflineListActivity extends BaseAuthActivity implements StatementOfflineCallback {
    private BankRequestManager presenter;
    private FabListBinding3 binding;
    private StatementOfflineAdapter adapter;

    private String statementType;
    /**
     * Set only by the fab click and cleared by onResume, so returning from the request form
     * triggers exactly one reload.
     */
    private boolean refreshPending = false;
    private Context context;

    @Override
    public void viewRelatedTask() {
        //Set toolbar title
        statementType = getIntent().getStringExtra("type");
        // The "type" extra must be present; a value other than "account" or "card" leaves the
        // toolbar title unset, but the list still loads.
        if(statementType.equals("account")){
            setToolbar(binding.toolbar, getString(R.string.request_offline_statement), true);
        }else if(statementType.equals("card")){
            setToolbar(binding.toolbar, getString(R.string.statement_request_offline), true);
        }

        presenter = new BankRequestManager(this);
        // The same request code and listener are used for the reload in onResume.
        presenter.statementOfflineList("STATEMENT_OFFLINE_LIST", this, this);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPending = true;
                // The statement type is passed on so the form matches this list.
                startActivity(new Intent(StatementOfflineListActivity.this, CardStatementRequestActivity.class).putExtra("type", statementType));
            }
        });
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_statement_offline_list, null, false);
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after creation finds this false, so the list is not loaded twice at
        // startup.
        if(refreshPending){
            refreshPending = false;
            presenter.statementOfflineList("STATEMENT_OFFLINE_LIST", this, this);
        }
    }

    @Override
    public void statementOfflineSuccess(List<StatementOfflineModel.Datum> dataList) {
        if(dataList.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);

            binding.recyclerView.setHasFixedSize(true);
            // A new adapter is built on each load, so a reload replaces the old rows.
            adapter = new StatementOfflineAdapter(context, dataList, statementType);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);

        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void statementOfflineFail(int code, String message) {
        customToast(context, message);
    }

    @Override
    public void startLoading(String requestCode) {
        // No request-code check here, so any request reported to this activity opens the dialog,
        // and endLoading closes it.
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String requestCode) {
        hideDialog();
    }

}
