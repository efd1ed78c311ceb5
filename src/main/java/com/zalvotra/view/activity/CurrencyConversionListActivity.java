/*
 * Shows the user's currency conversion requests in a list and opens a form for a new one from the
 * floating button. The binding is inflated in onCreate, and viewRelatedTask relies on it to set
 * the toolbar, create the request manager, send the first list request and wire the button.
 * Replies come back through the callback methods: startLoading and endLoading show and hide the
 * wait dialog, and the success method switches between the list and a hint text. The
 * refreshOnResume flag links the button to onResume so the list is fetched again after the form
 * closes.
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
import com.zalvotra.databinding.FabRecyclerAltBinding;
import com.zalvotra.presenter.callback.CurrencyConversionListView;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.CurrencyConversionRequestListModel;
import com.zalvotra.view.adapter.CurrencyConversionAdapter;
import com.zalvotra.view.activity.requests.CurrencyConversionActivity;

import java.util.List;

public class CurrencyConversionListActivity extends BaseAuthActivity implements CurrencyConversionListView {

    private FabRecyclerAltBinding binding;
    private CurrencyConversionAdapter adapter;
    private BankRequestManager requestService;
    /**
     * True only between a tap on the new-request button and the next onResume. Because it starts
     * false, the first resume after creation does not repeat the request that viewRelatedTask
     * already sent.
     */
    private boolean refreshOnResume = false;
    private Context context;

    private void onNewRequestClick(View v) {
        refreshOnResume = true;
        startActivity(new Intent(this, CurrencyConversionActivity.class));
    }

    @Override
    public void currencyConversionRequestListSuccess(List<CurrencyConversionRequestListModel.Datum> data) {
        if (data.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
            binding.recyclerView.setHasFixedSize(true);
            // Each response builds a new adapter, which replaces the previous one instead of
            // updating it.
            adapter = new CurrencyConversionAdapter(context, data);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }else {
            // An empty list hides the recycler and shows the hint text in its place.
            binding.recyclerView.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void currencyConversionRequestListtFail(int errorCode, String errorMessage) {
        customToast(context,errorMessage);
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_currency_conversion_list, null, false);
        context = this;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume){
            // The flag is cleared before the request, so a later resume without another tap does
            // not reload. requestService is already set here, because the flag is raised only by
            // the button that viewRelatedTask wires after creating the manager.
            refreshOnResume = false;
            requestService.currencyConversionRequestList("CURRENCY_CONVERSION_LIST",this,this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.wait_text),false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getString(R.string.currency_conversion),true);
        requestService = new BankRequestManager(this);
        requestService.currencyConversionRequestList("CURRENCY_CONVERSION_LIST",this,this);
        binding.fabButton.setOnClickListener(this::onNewRequestClick);
    }
}
