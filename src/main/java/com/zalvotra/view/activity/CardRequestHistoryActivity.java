/*
 * Shows the user's card request history. viewRelatedTask sets the toolbar, gives the list a
 * vertical layout and asks CardManager for the history with this activity as listener.
 * CardManager's callbacks then drive the screen: startLoading and endLoading toggle the loading
 * area, success sets the list's adapter, and failure shows a toast.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ActionListBinding;
import com.zalvotra.model.response.CarRequestedHistoryResponseModel;
import com.zalvotra.presenter.callback.CardHistoryListener;
import com.zalvotra.request.CardManager;
import com.zalvotra.view.adapter.CarRequestHistoryAdapter;

import java.util.ArrayList;

/**
 * Every card and statement request the user made, from the drawer's card request history item.
 */
public class CardRequestHistoryActivity extends BaseAuthActivity implements CardHistoryListener {

    private ActionListBinding binding;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_card_requests_history_layout, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.card_request_history), true);
        // The layout manager is set before any data arrives, so the list can lay out as soon as
        // the adapter is attached.
        binding.actionList.setLayoutManager(new LinearLayoutManager(this));
        new CardManager(this).getCardRequestHistory(this);
    }

    @Override
    public void startLoading(String tag) {
        // The tag is not checked, since this screen starts only one request.
        binding.loadingArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void endLoading(String tag) {
        binding.loadingArea.setVisibility(View.GONE);
    }

    @Override
    public void successfullyGetCardHistoryData(ArrayList<CarRequestedHistoryResponseModel.CardHistoryModel> data) {
        // Each success builds a new adapter over the received list and replaces any earlier one.
        binding.actionList.setAdapter(new CarRequestHistoryAdapter(this, data));
    }

    @Override
    public void failToGetCardHistoryData(int errorCode, String errorMessage) {
        // On failure the list keeps whatever it showed before, and only the message appears.
        customToast(this, errorMessage);
    }
}
