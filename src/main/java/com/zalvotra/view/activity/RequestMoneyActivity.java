/*
 * Shows the pending money requests sent to the user and lets each be accepted or denied. onResume
 * creates a WalletRequester and reloads the list every time the screen becomes visible, including
 * after returning from an accept. An accept opens SendOrRequestMoneyActivity prefilled from the
 * request. A deny is sent to the server, and its success removes the request from the list the
 * adapter shows. selectedRequest carries the denied item from the click to that success callback.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.zalvotra.R;
import com.zalvotra.databinding.RecyclerToolbarBinding2;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PendingRequestMoneyListResponse;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.presenter.callback.PendingRequestMoneyCallback;
import com.zalvotra.presenter.callback.UpdateRequestMoneyCallback;
import com.zalvotra.view.adapter.RequestMoneyAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RequestMoneyActivity extends BaseAuthActivity implements RequestMoneyAdapter.RequestMoneyClickListener, PendingRequestMoneyCallback, UpdateRequestMoneyCallback
{

  private Context context;

  private RequestMoneyAdapter adapter;
  private RecyclerToolbarBinding2 binding;
  WalletRequester moneyService;
  /**
   * Replaced by the list from each successful load; the adapter is given this same list, so
   * removing from it changes what the adapter shows.
   */
  List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> pendingRequests = new ArrayList<>();

  PendingRequestMoneyListResponse.PendingRequestMoneyObject selectedRequest;

  @Override
  public View getRootView()
  {
    return binding.getRoot();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_request_money, null, false);
    context = this;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    moneyService = new WalletRequester(this);
    moneyService.getPendingRequestMoneyList(this, this);
  }

  @Override
  public void viewRelatedTask()
  {
    setToolbar(binding.toolbarBinding, getString(R.string.pen_request), true);
    binding.recyclerView.setHasFixedSize(true);
  }

  @Override
  public void itemClicked(View holder, int tag, PendingRequestMoneyListResponse.PendingRequestMoneyObject selectedRequest)
  {

    // Tag 1 accepts and tag 2 denies; any other tag is ignored.
    if (tag == 1)
    {
      // accept request
      Intent intent = new Intent(RequestMoneyActivity.this, SendOrRequestMoneyActivity.class);
      intent.putExtra("from", "send_money_via_request");
      // The amount is passed in full with trailing zeros dropped: "150.75" stays "150.75". A
      // non-numeric amount throws NumberFormatException.
      intent.putExtra("amount", new BigDecimal(selectedRequest.getAmount()).stripTrailingZeros().toPlainString());
      // Every "+88" in the number is removed, so a number stored with that prefix is passed with
      // only the digits after it.
      intent.putExtra("mobile", String.valueOf(selectedRequest.getMobileNumber().replace("+88", "")));
      intent.putExtra("uuid", String.valueOf(selectedRequest.getId()));
      startActivity(intent);
    }
    else if (tag == 2)
    {
      // deny request
      this.selectedRequest = selectedRequest;
      moneyService.updatePendingRequestMoneyList(selectedRequest.getId(), "Deny", this, this);
    }
  }

  @Override
  public void startLoading(String tag)
  {
    super.startLoading(tag);
    initDialog(getString(R.string.loading), false);
  }

  @Override
  public void endLoading(String tag)
  {
    super.endLoading(tag);
    hideDialog();
  }

  @Override
  public void pendingRequestMoneySuccess(List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> list)
  {
    pendingRequests = list;
    if (list.size() > 0)
    {
      binding.titleText.setVisibility(View.GONE);
      adapter = new RequestMoneyAdapter(context, pendingRequests);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      binding.recyclerView.setAdapter(adapter);
      adapter.setClickListener(this);
    }
    else
    {
      binding.titleText.setVisibility(View.VISIBLE);
      // Clearing the adapter drops rows left from an earlier non-empty load.
      binding.recyclerView.setAdapter(null);
    }
  }

  @Override
  public void pendingRequestMoneyFail(int failCode, String message)
  {
    customToast(this, message);
  }

  @Override
  public void updateRequestMoneySuccess(BasicResponse response)
  {
    // Only the first server message is shown.
    initDialog(response.getMessages().get(0), true);
    pendingRequests.remove(selectedRequest);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void updateRequestMoneyFail(int failCode, String message)
  {
    customToast(this, message);
  }

  @Override
  public void validationComplete(String accessToken, String tag, String response)
  {
    super.validationComplete(accessToken, tag, response);
    // Only a validated deny is parsed as a BasicResponse and handled as a successful deny.
    if (tag.equals("update_request_money"))
    {
      updateRequestMoneySuccess(new Gson().fromJson(response, BasicResponse.class));
    }
  }

}
