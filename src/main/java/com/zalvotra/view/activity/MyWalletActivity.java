/*
 * Shows the wallet options. Five tiles share this activity's onClick, which matches the tapped
 * view by identity to pick the activity to start. The rest use their own method references: one
 * starts cash-out, two show an unavailable toast, and one passes the root of d to hideView.
 * onPause also passes that root to hideView while it is visible.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.OptionGridBinding;
import com.zalvotra.request.PrimaryAccountManager;

public class MyWalletActivity extends BaseAuthActivity implements View.OnClickListener {

    private OptionGridBinding binding;
    /**
     * Saved in onCreate and used as the context for the toast handlers.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OptionGridBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_my_wallet, null, false);
        context=this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.i, getString(R.string.my_wallet), true);
        new PrimaryAccountManager(this);

        // These five views share onClick below; the other views each get their own method
        // reference.
        binding.g.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        binding.e.setOnClickListener(this);
        binding.h.setOnClickListener(this);
        binding.d.a.setOnClickListener(this::hideWalletPopup);
        binding.c.setOnClickListener(this::openCashOut);
        binding.b.setOnClickListener(this::showUnavailableToast);
        binding.a.setOnClickListener(this::showUnavailableToastAlt);
    }

    private void hideWalletPopup(View view) {
        hideView(binding.d.getRoot());
    }

    private void openCashOut(View view) {
        Intent intent = new Intent(this, CashOutFromBankActivity.class);
        // Same target as MyAccountActivity's cash-out, but this one sends selectType "wallet"
        // instead of type "cashFromWallet" and no bankList.
        intent.putExtra("selectType", "wallet");
        startActivity(intent);
    }

    private void showUnavailableToast(View view) {
        customToast(context,getString(R.string.service_availability_text));
    }

    private void showUnavailableToastAlt(View view) {
        customToast(context,getString(R.string.service_availability_text));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The root of d is passed to hideView on pause, but only while it is VISIBLE.
        if (binding.d.getRoot().getVisibility() == View.VISIBLE) {
            hideView(binding.d.getRoot());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Checks the view by reference. Send and request both open SendOrRequestMoneyActivity and
     * differ only in the "from" extra. Any other view returns before startActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if (v == binding.g) {
            intent = new Intent(this, SendOrRequestMoneyActivity.class);
            intent.putExtra("from", "send_money");
        } else if (v == binding.f) {
            intent = new Intent(this, SendOrRequestMoneyActivity.class);
            intent.putExtra("from", "request_money");
        } else if (v == binding.j) {
            intent = new Intent(this, WithdrawMoneyActivity.class);
        } else if (v == binding.e) {
            intent = new Intent(this, RequestMoneyActivity.class);
        } else if (v == binding.h) {
            intent = new Intent(this, WalletStatementsActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

}
