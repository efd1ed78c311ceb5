package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ToolbarContainerBinding;
import com.zalvotra.view.activity.requests.LostOrStolenCardRequestActivity;

/**
 * Menu screen for card services. Each entry in its layout opens one card request screen.
 */
public class CardServicesActivity extends BaseAuthActivity {

    ToolbarContainerBinding binding;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_card_services, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.card_services), true);
    }

    /**
     * The public View methods below are the targets of the layout's onClick attributes. The
     * activation list opens the new-request form from its button.
     */
    public void onCardActivationRequestClick(View view) {
        startActivity(new Intent(this, CardActivationRequestListActivity.class));
    }

    public void onLostOrStolenCardClick(View view) {
        startActivity(new Intent(this, LostOrStolenCardRequestActivity.class));
    }

    public void onECommerceActiveRequestClick(View view) {
        startActivity(new Intent(this, ECommerceActiveRequestListActivity.class));
    }

    public void onEmiActiveRequestClick(View view) {
        startActivity(new Intent(this, EmiActiveRequestList.class));
    }

    public void onCurrencyConversionClick(View view) {
        startActivity(new Intent(this, CurrencyConversionListActivity.class));
    }

    public void onDebitCardServicesClick(View view) {
        startActivity(new Intent(this, DebitCardServicesActivity.class));
    }
}
