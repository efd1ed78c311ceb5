/*
 * Shows the bank services screen under a toolbar. Its one action opens TechnologyBankingActivity.
 * The binding is inflated in onCreate and returned through getRootView.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ToolbarHostBaseBinding;

public class BankServicesActivity extends BaseAuthActivity {

    ToolbarHostBaseBinding viewBinding;

    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(viewBinding.toolbar, getResources().getString(R.string.bank_services), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_bank_services, null, false);
    }

    /**
     * Takes a View so it can serve as a click handler. It starts the technology banking screen
     * with a plain intent.
     */
    public void onTechnologyBankingClick(View view) {
        Intent intent = new Intent(this, TechnologyBankingActivity.class);
        this.startActivity(intent);
    }
}
