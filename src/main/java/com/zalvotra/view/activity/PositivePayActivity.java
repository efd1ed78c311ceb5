/*
 * Lists positive pay entries fetched through PositivePayManager and opens PositivePayAddActivity
 * to add one. The list is requested in viewRelatedTask and again on returning from the add screen,
 * which addPending tracks.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.RecyclerToolbarBaseBinding;
import com.zalvotra.presenter.callback.PositivePayListCallback;
import com.zalvotra.request.PositivePayManager;
import com.zalvotra.model.response.PositivePayListResponse;
import com.zalvotra.view.adapter.PositivePayAdapter;

import java.util.List;

/**
 * A class to display Positive Pay List
 *
 */
public class PositivePayActivity extends BaseAuthActivity implements PositivePayListCallback {

    private RecyclerToolbarBaseBinding binding;
    private PositivePayManager presenter;
    /**
     * Set when the add screen is launched so the next onResume refreshes the list once; it is
     * cleared before the request so later resumes do not refetch.
     */
    private boolean addPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_positive_pay, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.positive_pay), true);
        presenter = new PositivePayManager(this);
        presenter.getPositivePayList("GET_POSITIVE_PAY_REQUEST", this, this);
    }


    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    public void onAddPositivePayClick(View view) {
        addPending = true;
        startActivity(new Intent(this, PositivePayAddActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (addPending) {
            addPending = false;
            presenter.getPositivePayList("GET_POSITIVE_PAY_REQUEST", this, this);
        }
    }

    @Override
    public void startLoading(String tag) {
        // Both loading methods react only to the list request's tag.
        if (tag.equals("GET_POSITIVE_PAY_REQUEST"))
            initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("GET_POSITIVE_PAY_REQUEST"))
            hideDialog();
    }

    @Override
    public void positivePayListFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void positivePayListSuccess(List<PositivePayListResponse.Data> responseList, String message) {
        // A null or empty list leaves the hint visible and keeps any adapter already set; a
        // non-empty one hides the hint and replaces the adapter, so a refresh after adding
        // rebuilds the whole list.
        if(responseList != null && responseList.size() > 0) {
            binding.hintText.setVisibility(View.GONE);
            PositivePayAdapter adapter = new PositivePayAdapter(this, responseList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            // The anonymous listener defines no methods, so this screen adds no handling of its
            // own for selections.
            adapter.getPositivePaymentSelectedListener(new PositivePayAdapter.PositivePaySelectionListener() {});
        }

    }
}
