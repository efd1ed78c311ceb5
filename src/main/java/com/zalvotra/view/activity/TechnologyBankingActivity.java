/*
 * Shows the technology banking screen: it inflates its layout, sets the toolbar title with back
 * navigation, and opens CardServicesActivity when onCardServicesClick is invoked.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.IncludeOnlyBinding;

public class TechnologyBankingActivity extends BaseAuthActivity {
    IncludeOnlyBinding binding;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Takes a View parameter in the usual click-handler form, ignores it, and starts the card
     * services screen.
     */
    public void onCardServicesClick(View view){
        startActivity( new Intent(this,CardServicesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated here before getRootView and viewRelatedTask read from it.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_technology_banking, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(this.binding.toolbarBinding, getResources().getString(R.string.technology_banking), true);
    }
}
