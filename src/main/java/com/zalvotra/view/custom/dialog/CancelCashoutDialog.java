/*
 * Asks the user for a reason to cancel a cash-out, and returns the chosen reason through
 * CancelReasonListener. show() inflates the layout and immediately requests the reason lists from
 * FloatingAgentRequester, with this dialog as the callback. On success the list is filled; on
 * failure a toast is shown and the dialog closes. Tapping a row stores that reason, and the
 * confirm control passes it on only if one was chosen. The isAgent flag from the constructor goes
 * to the adapter along with both the agent and customer lists.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ImageListBinding;
import com.zalvotra.presenter.callback.CancellationOptionsCallback;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.response.floatingagent.CancellationReasonResponse;
import com.zalvotra.view.adapter.CancellationReasonAdapter;

public class CancelCashoutDialog extends Dialog implements CancellationOptionsCallback {

  private Context context;
  private Dialog dialog;
  ImageListBinding binding;
  CancelReasonListener listener;
  /**
   * Unlike the chooser dialogs, this one is cancelable by default.
   */
  private boolean cancelable = true;
  private boolean isAgent = true;
  private String selectedReason;

  public CancelCashoutDialog(Context context, boolean isAgent) {
    super(context);
    // Built without the custom theme, so it uses the context's default dialog theme.
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    this.context = context;
    this.isAgent = isAgent;
  }

  private void setSelectedReason(String selectedReason) {
    this.selectedReason = selectedReason;
  }

  // Button onClick
  private void onConfirmClicked(View view) {
    // Example: confirming before any row is tapped leaves selectedReason null, so only the hint
    // toast appears. The dialog stays open in every case, even after a reason is sent.
    if (selectedReason == null || selectedReason.isEmpty()) {
      Toast.makeText(context, R.string.hint_choose_cancellation_reason, Toast.LENGTH_LONG).show();
      return;
    }
    listener.onCancel(selectedReason);
  }

  // Cancel clicked
  private void onCancelClicked(View view) {
    dismissDialog();
  }

  @Override
  public void agentCancellationOptionsSuccess(CancellationReasonResponse response) {
    // Setup Adapter
    binding.itemList.setLayoutManager(new LinearLayoutManager(context));
    CancellationReasonAdapter adapter =
            new CancellationReasonAdapter(
                    context,
                    response.getData().getForAgent(),
                    response.getData().getForCustomer(),
                    isAgent);
    adapter.setOnItemClickListener(this::setSelectedReason);
    binding.itemList.setAdapter(adapter);
  }

  @Override
  public void agentCancellationOptionsFail(int errorCode, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    // dismissDialog checks isShowing first, so a failure that arrives after the user has closed
    // the dialog does nothing more than show the toast.
    dismissDialog();
  }

  @Override
  public void startLoading(String message) {

  }

  public void dismissDialog() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void endLoading(String message) {

  }

  public void getButtonClickListener(CancelReasonListener listener) {
    this.listener = listener;
  }

  @Override
  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  @Override
  public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
    dialog.setOnCancelListener(onCancelListener);
  }

  @Override
  public void show() {
    binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cancel_cashout, null, false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.setContentView(binding.getRoot());

    // Each show() makes a new request, so reopening the dialog reloads the reasons. The list has
    // no adapter until the answer arrives.
    new FloatingAgentRequester(context).getAgentCancellationValues(this);
    // The title text serves as the confirm control and the icon as the close control.
    binding.titleText.setOnClickListener(this::onConfirmClicked);
    binding.iconImage.setOnClickListener(this::onCancelClicked);

    dialog.setCancelable(cancelable);
    dialog.show();
  }

  public interface CancelReasonListener {
    void onCancel(String reason);
  }
}
