/*
 * Lists pay orders fetched through PayOrderService in a RecyclerView. onPayOrderAddClick opens the
 * add screen and sets needsRefresh, so that onResume reloads the list once on return. Only the
 * "GET_MSS_REQUEST" tag shows and hides the wait dialog.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.FabListBinding2;
import com.zalvotra.model.response.PayOrderListResponse;
import com.zalvotra.request.PayOrderService;
import com.zalvotra.presenter.callback.PayOrderListCallback;
import com.zalvotra.view.adapter.PayOrderAdapter;

import java.util.List;

public class PayOrderActivity extends BaseAuthActivity implements PayOrderListCallback {

    private FabListBinding2 binding;
    private PayOrderService service;
    private boolean needsRefresh = false;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_pay_order, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarInclude, getString(R.string.pay_order),true);
        service = new PayOrderService(this);
        // The first load happens here; later loads happen only through onResume after an add.
        service.getPayOrderList("GET_MSS_REQUEST", this, this);
    }

    public void onPayOrderAddClick(View view) {
        // The flag is set before leaving, so onResume fetches again once this screen is back.
        needsRefresh = true;
        startActivity(new Intent(this, PayOrderAddActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after viewRelatedTask finds the flag false, so the list is not
        // requested twice.
        if (needsRefresh) {
            needsRefresh = false;
            service.getPayOrderList("GET_MSS_REQUEST", this, this);
        }
    }

    @Override
    public void startLoading(String requestTag) {
        if (requestTag.equals("GET_MSS_REQUEST")) {
            initDialog(getString(R.string.please_wait), false);
        }
    }

    @Override
    public void endLoading(String requestTag) {
        if (requestTag.equals("GET_MSS_REQUEST")) {
            hideDialog();
        }
    }

    @Override
    public void payOrderListSuccess(List<PayOrderListResponse.Data> dataList, String successMessage) {
        // A null or empty list changes nothing: emptyText keeps its visibility and the
        // RecyclerView keeps any previous adapter.
        if (dataList != null && dataList.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            PayOrderAdapter adapter = new PayOrderAdapter(this, dataList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void payOrderListFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }
}
