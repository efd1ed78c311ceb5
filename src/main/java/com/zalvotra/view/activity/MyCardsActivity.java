/*
 * Shows a grid of card services. Some tiles start other activities and the rest show one of two
 * toast messages. On start it loads the primary account list into primaryAccounts.
 * cardListRetrieveSuccess reads selectedMode to choose the same-bank or other-bank card list. With
 * a non-empty list it starts TransferMoneyActivity with both lists as JSON and a redirectedFrom
 * marker; otherwise it shows a no-data message.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.BaseCardServicesBinding;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.ArrayList;
import java.util.List;

public class MyCardsActivity extends BaseAuthActivity implements CardListCallback, PrimaryAccountListCallback2 {

    BaseCardServicesBinding binding;
    PrimaryAccountManager primaryAccountPresenter;
    /**
     * Compared with sbacCardMode and otherCardMode in cardListRetrieveSuccess; a value matching
     * neither starts no transfer.
     */
    String selectedMode;
    String sbacCardMode = "sbac_card";
    String otherCardMode = "other_card";

    /**
     * Saved in onCreate and used as the context for the toast handlers.
     */
    private Context context;
    List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseCardServicesBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_my_cards, null, false);
        context=this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.o, getResources().getString(R.string.my_cards), true);

        binding.l.a.setVisibility(View.GONE);

        primaryAccountPresenter = new PrimaryAccountManager(this);
        // Uses the same "primary_account_list" tag as MyAccountActivity; the result only fills
        // primaryAccounts.
        primaryAccountPresenter.getPrimaryAccountList(false, "primary_account_list", this, this);

        new CardManager2(this);

        binding.j.setOnClickListener(this::openWithdrawalFromCard);
        binding.a.setOnClickListener(this::openAllCards);
        binding.b.setOnClickListener(this::showComingSoonToast);
        binding.i.setOnClickListener(this::showComingSoonToastAlt);
        binding.f.setOnClickListener(this::openDiscountOffers);
        binding.h.setOnClickListener(this::openEmiOffers);
        binding.d.setOnClickListener(this::openCardStatements);
        binding.g.setOnClickListener(this::showComingSoonPopup);
        binding.k.setOnClickListener(this::showUnavailableToast);
        binding.c.setOnClickListener(this::openPayCardBill);
        binding.m.setOnClickListener(this::showUnavailableToastAlt);
        binding.n.setOnClickListener(this::showUnavailableToastAlt2);
        binding.e.setOnClickListener(this::showComingSoonToastAlt2);
        binding.l.c.setOnClickListener(this::hideNoDataMessage);
    }

    private void openDiscountOffers(View view) {
        // The offer_type extra is the localized string itself. OffersActivitySbac compares it with
        // getString(R.string.emi_offers) to choose EMI offers, so both sides must use the same
        // resource.
        startActivity(new Intent(this, OffersActivitySbac.class).putExtra("offer_type", getString(R.string.discount_partners)));
    }

    private void openEmiOffers(View view) {
        startActivity(new Intent(this, OffersActivitySbac.class).putExtra("offer_type", getString(R.string.emi_offers)));
    }

    private void openCardStatements(View view) {
        Intent intent = new Intent(this, StatementOfflineListActivity.class);
        // Same statement activity as in MyAccountActivity, with type "card" here instead of
        // "account".
        intent.putExtra("type", "card");
        startActivity(intent);
    }

    private void showComingSoonPopup(View view) {
        // Several tiles reuse the same two messages: service_soon_msg and
        // service_availability_text.
        customToast(context,getString(R.string.service_soon_msg));
    }

    private void showUnavailableToast(View view) {
        customToast(context, getString(R.string.service_availability_text));
    }

    private void openPayCardBill(View view) {
        Intent intent = new Intent(this, PayCardBillActivity.class);
        startActivity(intent);
    }

    private void showUnavailableToastAlt(View view) {
        customToast(context,getString(R.string.service_availability_text));
    }

    private void showUnavailableToastAlt2(View view) {
        customToast(context,getString(R.string.service_availability_text));
    }

    private void showComingSoonToastAlt2(View view) {
        customToast(context,getString(R.string.service_soon_msg));
    }

    private void openAllCards(View view) {
        Intent intent = new Intent(this, AllCardsActivity.class);
        startActivity(intent);
    }

    private void openWithdrawalFromCard(View view) {
        Intent intent = new Intent(this, WithdrawalFromCardChooserActivity.class);
        // Passes type "card" to the withdrawal chooser.
        intent.putExtra("type", "card");
        startActivity(intent);
    }

    private void showComingSoonToast(View view) {
        customToast(context,getString(R.string.service_soon_msg));
    }

    private void showComingSoonToastAlt(View view) {
        customToast(context,getString(R.string.service_soon_msg));
    }

    private void hideNoDataMessage(View view) {
        // Same pattern as in MyAccountActivity: the message is made INVISIBLE, then the root of l
        // is passed to hideView.
        binding.l.d.setVisibility(View.INVISIBLE);
        hideView(binding.l.getRoot());
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String message) {
        // Replaces the list; the transfer intents below serialize whatever is stored here.
        primaryAccounts = data;
    }

    @Override
    public void primaryAccountListFail(int responseCode, String message) {
        // On failure primaryAccounts keeps its earlier value, so a later transfer may send "[]".
        customToast(this, message);
    }

    /**
     * Example: mode other_card with three other-bank cards starts TransferMoneyActivity with those
     * three. Unlike MyAccountActivity, it also adds redirectedFrom "myCardsActivity". With zero
     * cards, the no_other_banks_beneficiary text is shown instead.
     */
    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data datum, String s) {
        TextView tv;
        int noDataId;
        if (selectedMode.equals(sbacCardMode)) {
            if (datum.getSameBank().size() > 0) {
                startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", sbacCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(datum.getSameBank()))
                        .putExtra("redirectedFrom", "myCardsActivity"));

            } else {
                tv = binding.l.d;
                noDataId = R.string.no_sbac_beneficiary;
                tv.setText(getString(noDataId));
                binding.l.d.setVisibility(View.VISIBLE);
            }
        } else if (selectedMode.equals(otherCardMode)) {
            if (datum.getOtherBank().size() > 0) {
                startActivity(new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", otherCardMode).putExtra("primaryAccounts", new Gson().toJson(primaryAccounts)).putExtra("bankList", new Gson().toJson(datum.getOtherBank()))
                        .putExtra("redirectedFrom", "myCardsActivity"));

            } else {
                tv = binding.l.d;
                noDataId = R.string.no_other_banks_beneficiary;
                tv.setText(getString(noDataId));
                binding.l.d.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void cardListRetrieveFail(int responseCode, String message) {
        customToast(this, message);
    }


}
