/*
 * Shows the user's card activation requests and lets them open the form for a new one.
 * viewRelatedTask builds the toolbar and the BankRequestManager, then fetches under the tag
 * "CARD_ACTIVATION_REQUEST_LIST", passing this activity as the callback. The request is bracketed
 * by startLoading and endLoading, which show and hide the wait dialog, and it ends in either the
 * rows or an error toast. The add button and onResume share the refreshOnResume flag.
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
import com.zalvotra.databinding.FabRecyclerBinding3;
import com.zalvotra.presenter.callback.CardActivationRequestListCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.CardActivationRequestListModel;
import com.zalvotra.view.adapter.CardActivationRequestAdapter;
import com.zalvotra.view.activity.requests.CardActivationRequestActivity;

import java.util.List;

/**
 * Lists card activation requests. The list loads once at setup and again after the user returns
 * from the new-request screen.
 */
public class CardActivationRequestListActivity extends BaseAuthActivity implements CardActivationRequestListCallback {

    private FabRecyclerBinding3 binding;
    private CardActivationRequestAdapter adapter;
    private BankRequestManager requestService;
    /**
     * Set only by the add button and consumed by onResume, so ordinary resumes skip the network
     * call.
     */
    private boolean refreshOnResume = false;
    private Context context;

    @Override
    public void cardActivationRequestListSuccess(List<CardActivationRequestListModel.Datum> data) {
        // An empty result hides the recycler and shows the hint text.
        if (data.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
            binding.recyclerView.setHasFixedSize(true);
            // A new adapter is built on each success, so a reload replaces the shown rows rather
            // than adding to them.
            adapter = new CardActivationRequestAdapter(context, data);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cardActivationRequestListtFail(int errorCode, String errorMessage) {
        // A failure only toasts; whatever list or hint was showing before stays as it is.
        customToast(context, errorMessage);
    }

    @Override
    public void endLoading(String requestTag) {
        // The tag is ignored, so any finished request closes the dialog.
        hideDialog();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; getRootView hands this root out.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_card_activation_request_list, null, false);
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only true after the add button was pressed; cleared so later resumes do not reload.
        if (refreshOnResume) {
            refreshOnResume = false;
            // requestService is non-null here because the flag is set only by the button that
            // viewRelatedTask wires after creating the manager.
            requestService.cardActivationRequestList("CARD_ACTIVATION_REQUEST_LIST", this, this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.wait_text), false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.card_active_request), true);
        requestService = new BankRequestManager(this);
        requestService.cardActivationRequestList("CARD_ACTIVATION_REQUEST_LIST", this, this);
        binding.fabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshOnResume = true;
                startActivity(new Intent(CardActivationRequestListActivity.this, CardActivationRequestActivity.class));
            }
        });
    }
}
