/*
 * Lists currency rates and narrows them with a search box. viewRelatedTask sets the toolbar and a
 * linear layout, attaches a text watcher to the search box, then asks BankLocatorService for the
 * rates with this activity as the callback. When the rates arrive, the success method creates the
 * adapter. From then on, each edit of the search text goes to the adapter's filter. The loading
 * hooks call the base implementations first, then show or hide the loading dialog.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.SearchListBinding;
import com.zalvotra.presenter.callback.CurrencyRatesCallback;
import com.zalvotra.request.BankLocatorService;
import com.zalvotra.model.response.CurrencyRateResponse;
import com.zalvotra.view.adapter.CurrencyRateAdapter;

import java.util.List;

public class CurrencyRateActivity extends BaseAuthActivity implements CurrencyRatesCallback {

    SearchListBinding binding;
    CurrencyRateAdapter adapter;

    @Override
    public void endLoading(String requestTag) {
        super.endLoading(requestTag);
        hideDialog();
    }

    @Override
    public void getCurrencyRatesFail(int errorCode, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void getCurrencyRatesSuccess(List<CurrencyRateResponse.DataList> data, String responseJson) {
        // Every successful response builds a new adapter over the given rows; the layout manager
        // was already set in viewRelatedTask.
        adapter=new CurrencyRateAdapter(this,data);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_currency_rate,null,false);
    }

    @Override
    public void startLoading(String requestTag) {
        super.startLoading(requestTag);
        initDialog(getString(R.string.loading),false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getString(R.string.currency_rate),true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is null until the first successful response, so text typed before
                // the rates load is not passed to any filter.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }
        });
        new BankLocatorService(this).getCurrencyRates("GET_CURRENCY_RATES_REQUEST",this);
    }
}
