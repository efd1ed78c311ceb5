/*
 * Offers two withdrawal routes from a card with a split layout. The right side opens
 * OwnSbacCardRequestListActivity, and the left opens LoadMoneyActivity with the "type" extra set
 * to "card". This screen is not finished after either choice, so going back returns here.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ToolbarSplitBinding;

public class WithdrawalFromCardChooserActivity extends BaseAuthActivity {

    private ToolbarSplitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_withdrawal_from_card_chooser, null, false);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarLayout, getResources().getString(R.string.withdrawal_from_card), true);

        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoWithdrawRequestActivity = new Intent(WithdrawalFromCardChooserActivity.this, OwnSbacCardRequestListActivity.class);
                startActivity(gotoWithdrawRequestActivity);
            }
        });

        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoWithdrawActivity = new Intent(WithdrawalFromCardChooserActivity.this, LoadMoneyActivity.class);
                // LoadMoneyActivity reads this extra to tell which source it was opened for.
                gotoWithdrawActivity.putExtra("type", "card");
                startActivity(gotoWithdrawActivity);
            }
        });
    }
}
