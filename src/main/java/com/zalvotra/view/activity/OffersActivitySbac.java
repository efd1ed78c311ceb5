/*
 * Lists offers of one kind, chosen by the "offer_type" extra. That extra is the toolbar title and
 * also the selector: it matches the emi_offers string for EMI offers, and any other value loads
 * discount offers. Each success builds the matching adapter on recycler a; failures show the
 * message as a toast.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractRecyclerToolbarBinding;
import com.zalvotra.presenter.callback.DiscountOffersCallback;
import com.zalvotra.presenter.callback.EmiOffersCallback;
import com.zalvotra.request.BankLocatorService;
import com.zalvotra.model.response.DiscountOffersModel;
import com.zalvotra.model.response.EMIModel;
import com.zalvotra.view.adapter.EmiOffersAdapter;
import com.zalvotra.view.adapter.DiscountOffersAdapter;

import java.util.List;

public class OffersActivitySbac extends BaseAuthActivity implements DiscountOffersCallback, EmiOffersCallback {

    AbstractRecyclerToolbarBinding binding;
    private Context context;
    private DiscountOffersAdapter discountAdapter;
    private EmiOffersAdapter emiAdapter;
    String offerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractRecyclerToolbarBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_offers_sbac, null, false);
        context=this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        // The caller must supply offer_type; MyCardsActivity passes the localized
        // discount_partners or emi_offers text.
        offerType=getIntent().getStringExtra("offer_type");
        setToolbar(binding.b,offerType,true);
        BankLocatorService bankLocatorService=new BankLocatorService(this);

        // A string compare on localized text; any value other than emi_offers, including
        // discount_partners, takes the discount branch.
        if(offerType.equals(getString(R.string.emi_offers))){
            bankLocatorService.getEMIOffers("get_emi_offer_request",this);
        }else {
            bankLocatorService.getDiscountOffers("get_discount_offer_request",this);
        }
    }

    @Override
    public void startLoading(String tag) {
        // These tags match the two requests in viewRelatedTask, so either one shows the loading
        // dialog.
        if(tag.equals("get_discount_offer_request") || tag.equals("get_emi_offer_request")){
            initDialog(getString(R.string.loading),false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if(tag.equals("get_discount_offer_request") || tag.equals("get_emi_offer_request")){
            hideDialog();
        }
    }

    @Override
    public void getDiscountOffersSuccess(List<DiscountOffersModel.Datum> data, String message) {
        binding.a.setHasFixedSize(true);
        // Built from the list as given; an empty list gives an empty recycler.
        discountAdapter=new DiscountOffersAdapter(context,data);
        binding.a.setLayoutManager(new LinearLayoutManager(context));
        binding.a.setAdapter(discountAdapter);
    }

    @Override
    public void getDiscountOffersFail(int responseCode, String message) {
        // On failure the recycler keeps no adapter, and only the message is shown.
        customToast(this,message);
    }

    @Override
    public void getEmiOffersSuccess(List<EMIModel.Datum> data, String message) {
        binding.a.setHasFixedSize(true);
        // The same recycler serves both kinds, and only one request is made per screen.
        emiAdapter=new EmiOffersAdapter(context,data);
        binding.a.setLayoutManager(new LinearLayoutManager(context));
        binding.a.setAdapter(emiAdapter);
    }

    @Override
    public void getEmiOffersFail(int responseCode, String message) {
        customToast(this,message);
    }
}
