/*
 * Lists notifications, taking them either from a NotificationModel passed under "notifyModel" or,
 * when there is none, from a GET_NOTIFICATION request. Both paths fill recycler b through a
 * NotificationAdapter with this activity as its click listener. With no notifications, b is hidden
 * and a is shown instead. In both cases a READ_NOTIFICATION request is sent, and its callbacks do
 * nothing.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ListSectionBinding;
import com.zalvotra.presenter.callback.NotificationCallback;
import com.zalvotra.presenter.callback.NotificationReadCallback;
import com.zalvotra.request.NotificationService;
import com.zalvotra.model.response.NotificationModel;
import com.zalvotra.view.adapter.NotificationAdapter;

public class NotificationActivity extends BaseAuthActivity implements NotificationCallback, NotificationAdapter.NotificationClickListener, NotificationReadCallback {

    private ListSectionBinding binding;
    private Context context;
    private NotificationService notificationService;
    private NotificationModel notificationModel;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListSectionBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notification, null, false);
        context=this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.c, getString(R.string.notification), true);
        // Null when the caller passed no model, which sends the flow to the network fetch below.
        notificationModel = (NotificationModel) getIntent().getSerializableExtra("notifyModel");
        notificationService = new NotificationService(this);
        if(notificationModel!=null){
            // Example: zero notifications makes b GONE and a VISIBLE; one or more does the
            // reverse.
            binding.b.setVisibility(notificationModel.getData().getNotifications().size() > 0 ? View.VISIBLE : View.GONE);
            binding.a.setVisibility(notificationModel.getData().getNotifications().size() > 0 ? View.GONE : View.VISIBLE);
            binding.b.setHasFixedSize(true);
            adapter = new NotificationAdapter(context, notificationModel.getData().getNotifications());
            binding.b.setLayoutManager(new LinearLayoutManager(context));
            binding.b.setAdapter(adapter);
            adapter.setClickListener(this);
        }else {
            notificationService.getNotification("GET_NOTIFICATION", this, this);
        }
        // Sent in both branches without waiting for the fetch, so it does not depend on the
        // GET_NOTIFICATION result.
        notificationService.readNotification("READ_NOTIFICATION", this);
    }

    @Override
    public void startLoading(String tag) {
        // READ_NOTIFICATION matches neither tag, so marking as read shows no wait dialog.
        if (tag.equals("GET_NOTIFICATION") || tag.equals("primary_account_list")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("GET_NOTIFICATION") || tag.equals("primary_account_list")) {
            hideDialog();
        }
    }

    @Override
    public void notificationSuccess(NotificationModel data) {
        if(data.getData().getNotifications().size()>0) {
            binding.b.setVisibility(View.VISIBLE);
            binding.a.setVisibility(View.GONE);
            binding.b.setHasFixedSize(true);
            // Each success builds a new adapter and layout manager and replaces any earlier list.
            adapter = new NotificationAdapter(context, data.getData().getNotifications());
            binding.b.setLayoutManager(new LinearLayoutManager(context));
            binding.b.setAdapter(adapter);
            adapter.setClickListener(this);
        }else{
            binding.b.setVisibility(View.GONE);
            binding.a.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notificationFail(int responseCode, String message) {
    }

    @Override
    public void notificationReadSuccess(String message) {

    }

    @Override
    public void notificationReadFail(int responseCode, String message) {

    }


}
