/*
 * Lists the user's cheque book requests and opens the request form from a floating button.
 * viewRelatedTask creates the BankRequestManager and requests the list with this activity as the
 * listener, so the success, failure and loading callbacks below handle the result. Opening the
 * form sets refreshOnResume, which makes the next onResume reload the list once.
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
import com.zalvotra.databinding.FabListWithTitleBinding;
import com.zalvotra.model.response.RequestChequeBookListModel;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.presenter.callback.RequestChequeBookListListener;
import com.zalvotra.view.adapter.ChequeBookRequestAdapter;

import java.util.List;

public class RequestChequeBookMainActivity extends BaseAuthActivity implements RequestChequeBookListListener
{
  private Context context;

  private BankRequestManager chequeBookService;
  private ChequeBookRequestAdapter adapter;
  private FabListWithTitleBinding binding;
  /**
   * Set only by the floating button; onResume clears it before reloading, so later resumes without
   * a visit to the form do not reload.
   */
  private boolean refreshOnResume = false;

  @Override
  public View getRootView()
  {
    return binding.getRoot();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_request_chequebook_main, null, false);
    context = this;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The flag can only be true after a click on the button, whose listener is set in
    // viewRelatedTask after chequeBookService is created, so the service exists here.
    if (refreshOnResume)
    {
      refreshOnResume = false;
      chequeBookService.requestChequeBookList("REQUEST_CHEQUE_BOOK_LIST", this, this);
    }
  }

  @Override
  public void viewRelatedTask()
  {
    setToolbar(binding.toolbar, "Request Chequebook", true);

    chequeBookService = new BankRequestManager(this);

    chequeBookService.requestChequeBookList("REQUEST_CHEQUE_BOOK_LIST", this, this);

    binding.floatingButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        refreshOnResume = true;
        startActivity(new Intent(RequestChequeBookMainActivity.this, RequestChequeBookActivity.class).putExtra("request_type", "account"));
      }
    });
  }

  @Override
  public void requestChequeBookListSuccess(List<RequestChequeBookListModel.Datum> list)
  {
    // A new adapter is built for each successful load, replacing the previous rows; an empty list
    // shows the text view instead.
    if (list.size() > 0)
    {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.textView.setVisibility(View.GONE);
      binding.recyclerView.setHasFixedSize(true);

      adapter = new ChequeBookRequestAdapter(context, list);

      binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      binding.recyclerView.setAdapter(adapter);
    }
    else
    {
      binding.recyclerView.setVisibility(View.GONE);
      binding.textView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void requestChequeBookListFail(int failCode, String message)
  {
    customToast(context, message);
  }

  @Override
  public void startLoading(String tag)
  {
    // Unlike the form's callbacks, this shows the dialog for any tag.
    initDialog(getString(R.string.wait_text), false);
  }

  @Override
  public void endLoading(String tag)
  {
    hideDialog();
  }
}
