/*
 * Shows the user's FDR list and reloads it after a visit to the add screen. viewRelatedTask
 * creates the FdrRequester and asks for the list with the tag "GET_FDR_REQUEST". onAddFdrClick
 * raises refreshOnResume and opens FdrAddActivity, and onResume then repeats the same request
 * once. The loading dialog reacts only to that tag. A non-empty result hides the text view and
 * fills the recycler.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.FabListBinding;
import com.zalvotra.presenter.callback.FdrListCallback;
import com.zalvotra.request.FdrRequester;
import com.zalvotra.model.response.FdrListResponse;
import com.zalvotra.view.adapter.FdrListAdapter;

import java.util.List;

public class FdrActivity extends BaseAuthActivity implements FdrListCallback{

    private FabListBinding binding;
    private FdrRequester presenter;
    /**
     * Raised by onAddFdrClick and cleared by the next onResume, so the list reloads only after the
     * add screen has been opened.
     */
    private boolean refreshOnResume =false;

    @Override
    public void endLoading(String requestTag) {
        // Only the list request drives the dialog; other tags neither show nor hide it.
        if (requestTag.equals("GET_FDR_REQUEST"))
        hideDialog();
    }

    @Override
    public void fdrListFail(int errorCode, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void fdrListSuccess(List<FdrListResponse.Data> dataArr, String responseString) {
        // With a null or empty list, nothing on screen is changed.
        if (dataArr!=null && dataArr.size()>0){
            binding.textView.setVisibility(View.GONE);
            FdrListAdapter adapter=new FdrListAdapter(this,dataArr);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    public void onAddFdrClick(View view) {
        refreshOnResume = true;
        startActivity(new Intent(FdrActivity.this,FdrAddActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_fdr,null,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            // Cleared before the request so that further resumes do not reload.
            refreshOnResume = false;
            presenter.getFdrList("GET_FDR_REQUEST", this, this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        if (requestTag.equals("GET_FDR_REQUEST"))
        initDialog(getString(R.string.please_wait),false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getString(R.string.fdr),true);
        presenter=new FdrRequester(this);
        presenter.getFdrList("GET_FDR_REQUEST",this,this);
    }
}
