/*
 * Shows the user's own card requests fetched through CardManager2 in a RecyclerView, or a text
 * label when there are none. The floating button opens the withdrawal screen and sets
 * needsRefresh. onResume then reloads the list once on return and clears the flag, so the first
 * onResume after viewRelatedTask's own request does not fetch twice.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.FabRecyclerBinding2;
import com.zalvotra.model.response.OwnSbacCardRequestListModel;
import com.zalvotra.request.CardManager2;
import com.zalvotra.presenter.callback.OwnSbacCardTransferCallback;
import com.zalvotra.view.adapter.SbacCardRequestAdapter;

import java.util.List;

public class OwnSbacCardRequestListActivity extends BaseAuthActivity implements OwnSbacCardTransferCallback {

    private FabRecyclerBinding2 binding;
    private Context context;
    private CardManager2 service;
    /**
     * Set only by the floating button, and consumed and reset in onResume.
     */
    private boolean needsRefresh = false;
    private SbacCardRequestAdapter adapter;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, and getRootView hands out its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_own_sbac_card_request_list,null,false);
        context = this;

    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarBinding,getString(R.string.own_sbac_card),true);

        service = new CardManager2(this);
        service.ownSbacCardRequestList("OWN_SBAC_CARD_REQUEST_LIST",this,this);


        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is set before starting the next screen so that onResume, on coming back,
                // sees it and reloads.
                needsRefresh = true;

                Intent intent = new Intent(OwnSbacCardRequestListActivity.this,OwnSbacCardWithdrawalActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(needsRefresh){
            needsRefresh=false;
            service.ownSbacCardRequestList("OWN_SBAC_CARD_REQUEST_LIST",this,this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        // Every request tag shows the same wait dialog.
        initDialog(getString(R.string.wait_text),false);
    }

    @Override
    public void endLoading(String requestTag) {
        hideDialog();
    }

    @Override
    public void ownSbacCardTransferSuccess(List<OwnSbacCardRequestListModel.Datum> datalist) {
        // An empty list hides the RecyclerView and shows titleText instead. A non-empty one builds
        // a new adapter each time, so a refresh replaces the old list entirely.
        if(datalist.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.recyclerView.setHasFixedSize(true);
            adapter = new SbacCardRequestAdapter(context,datalist);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ownSbacCardTransferFail(int code, String errorMessage) {
        customToast(context,errorMessage);
    }
}
