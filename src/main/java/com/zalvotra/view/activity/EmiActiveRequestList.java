/*
 * Lists the user's active EMI requests and opens EMIActiveRequestActivity from the add button.
 * onCreate inflates the binding. viewRelatedTask then sets the toolbar, creates the request
 * manager, requests the list with the tag "EMI_ACTIVE_REQUEST_LIST" and wires the button. The
 * success callback swaps between the list and a hint text, failures become toasts, and the loading
 * hooks drive the wait dialog. refreshOnResume carries a button tap over to onResume so the list
 * is fetched again after the form closes.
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
import com.zalvotra.databinding.FabListBinding4;
import com.zalvotra.presenter.callback.EmiActiveRequestListCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.EMIActiveRequestListModel;
import com.zalvotra.view.adapter.EmiActiveRequestAdapter;
import com.zalvotra.view.activity.requests.EMIActiveRequestActivity;

import java.util.List;

public class EmiActiveRequestList extends BaseAuthActivity implements EmiActiveRequestListCallback{
    private FabListBinding4 binding;
    private EmiActiveRequestAdapter adapter;
    private BankRequestManager requestService;
    /**
     * Starts false, so the first resume does not duplicate the request that viewRelatedTask sent.
     */
    private boolean refreshOnResume = false;
    private Context context;

    @Override
    public void emiActiveRequestListFail(int errorCode, String errorMessage) {
        customToast(context,errorMessage);
    }

    @Override
    public void emiActiveRequestListSuccess(List<EMIActiveRequestListModel.Datum> data) {
        if (data.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
            binding.recyclerView.setHasFixedSize(true);
            // A new adapter is built for each response and replaces the previous one.
            adapter = new EmiActiveRequestAdapter(context, data);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }else {
            // With no rows, the recycler is hidden and the hint text is shown.
            binding.recyclerView.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endLoading(String requestTag) {
        hideDialog();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_emi_active_request_list,null,false);
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume){
            // Cleared first so that only the resume right after a button tap reloads.
            // requestService is set by then, because the button that raises the flag is wired
            // after the manager is created.
            refreshOnResume = false;
            requestService.emiActiveRequestList("EMI_ACTIVE_REQUEST_LIST",this,this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.wait_text),false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarBinding,"EMI Active Request",true);
        requestService = new BankRequestManager(this);
        requestService.emiActiveRequestList("EMI_ACTIVE_REQUEST_LIST",this,this);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the form opens so that onResume refreshes the list when the user
                // comes back.
                refreshOnResume = true;
                startActivity(new Intent(EmiActiveRequestList.this,EMIActiveRequestActivity.class));
            }
        });
    }
}
