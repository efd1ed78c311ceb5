/*
 * Shows interest rates under two tabs, filled from one BankServiceAndRatesResponse: the DP list
 * and the LN list. viewRelatedTask sets the toolbar title from the "flag" extra when one is
 * present, wires the two tab labels and sends the request. A successful response is stored and its
 * DP list is shown. The tab handlers swap the contents of the shared items list in place and
 * notify the adapter. isDpSelected records the current tab, so tapping the tab already shown does
 * nothing.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractRecyclerScreenBinding;
import com.zalvotra.presenter.callback.BankServiceAndRatesCallback;
import com.zalvotra.request.BankLocatorService;
import com.zalvotra.model.response.BankServiceAndRatesResponse;
import com.zalvotra.view.adapter.BankRatesAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankServiceAndRatesActivity extends BaseAuthActivity implements BankServiceAndRatesCallback {
   AbstractRecyclerScreenBinding viewBinding;

    BankRatesAdapter ratesAdapter;
    List<BankServiceAndRatesResponse.DataModel> items = new ArrayList<>();
    BankServiceAndRatesResponse response;
    /**
     * Starts true because the success callback shows the DP list first.
     */
    boolean isDpSelected = true;

    private String flag;

    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }
    @Override
    public void viewRelatedTask() {
        setToolbar(viewBinding.viewModel, getString(R.string.interest_rate), true);
        // A non-null "flag" extra replaces the default interest-rate title.
        flag = getIntent().getStringExtra("flag");
        if(flag!=null) {
            setToolbar(viewBinding.viewModel, flag, true);
        }else{
            setToolbar(viewBinding.viewModel, getString(R.string.interest_rate), true);
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The title label acts as the DP tab and the subtitle label as the LN tab.
        viewBinding.titleText.setOnClickListener(this::showDpTab);
        viewBinding.subtitleText.setOnClickListener(this::showLnTab);

        BankLocatorService bankLocatorService = new BankLocatorService(this);
        bankLocatorService.getBankServiceAndRates("GET_BANK_SERVICES_AND_RATES_REQUEST", this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_bank_service_and_rates, null, false);
    }

    /**
     * Calls the base hooks first, then shows or hides this screen's loading dialog.
     */
    @Override
    public void startLoading(String code) {
        super.startLoading(code);
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String code) {
        super.endLoading(code);
        hideDialog();
    }


    @Override
    public void getBankServiceAndRatesFail(int errorCode, String errorMsg) {
        customToast(this, errorMsg);
    }

    @Override
    public void getBankServiceAndRatesSuccess(BankServiceAndRatesResponse response) {
        this.response = response;
        items.clear();
        // Only the DP entries are loaded at first, which matches the isDpSelected starting value.
        items.addAll(response.getData().getDP());
        // The adapter keeps the items reference, so the tab handlers can refill items and call
        // notifyDataSetChanged without building a new adapter.
        ratesAdapter = new BankRatesAdapter(this, items);
        viewBinding.recyclerView.setAdapter(ratesAdapter);
    }

    private void showDpTab(View view) {
        if(!isDpSelected) {

            // Until the request succeeds, both response and ratesAdapter are unset, so this check
            // makes tab taps do nothing before data arrives.
            if(response != null) {

                // The chosen tab gets a white background with primary-colour text. The other tab
                // turns transparent with white text.
                viewBinding.subtitleText.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                viewBinding.titleText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                viewBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                isDpSelected = true;

            items.clear();
            items.addAll(response.getData().getDP());
            ratesAdapter.notifyDataSetChanged();
            }
        }
    }
 /**
  * Mirrors showDpTab: switches to the LN list and styling only when DP is current and a response
  * exists.
  */
 private void showLnTab(View view) {
        if(isDpSelected) {

            if(response != null) {
                viewBinding.titleText.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                viewBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                viewBinding.subtitleText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                isDpSelected = false;

                items.clear();
                items.addAll(response.getData().getLN());
                ratesAdapter.notifyDataSetChanged();


            }
        }
    }
}
