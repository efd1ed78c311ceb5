/*
 * Shows the debit card services screen. onCreate inflates its layout, and viewRelatedTask only
 * sets the toolbar with the debit card services title. The class adds no other behaviour.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ToolbarContainerBinding2;

public class DebitCardServicesActivity extends BaseAuthActivity {

    ToolbarContainerBinding2 binding;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_debit_card_services, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarLayout,getResources().getString(R.string.debit_card_services),true);
    }
}
