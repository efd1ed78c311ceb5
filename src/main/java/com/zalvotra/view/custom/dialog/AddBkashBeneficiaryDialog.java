/*
 * Collects a nickname and a mobile number for a new beneficiary, validates them and hands them to
 * an AddSelectListener. The number field can be filled in three ways: by typing, through a contact
 * picker that the image button asks ContactListCallback to open, or by a local broadcast whose
 * "message" extra smsReceiver writes into the field. The receiver is registered in the
 * constructor, registered again in show(), and removed when the inner dialog is dismissed. show()
 * builds a new binding each time, so the receiver always writes into the most recently inflated
 * field.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ImageEditBinding;
import com.zalvotra.presenter.callback.ContactListCallback;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.Verification;

public class AddBkashBeneficiaryDialog extends Dialog {
  private Dialog dialog;
  private Context context;
  private ImageEditBinding binding;
  private AddSelectListener listener;
  private boolean cancelable = false;

  /**
   * Supplied by the host. This dialog only asks it to open the contact list and reads no result
   * from it.
   */
  private ContactListCallback contactPicker;

  public AddBkashBeneficiaryDialog(Context context, ContactListCallback contactPicker) {
    super(context);
    this.context = context;
    this.contactPicker = contactPicker;
    dialog = new Dialog(context, R.style.DialogTheme);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // Listens for "custom-event-name" until the dialog is dismissed; show() registers again. The receiver writes into
    // binding, which exists only after show(), so broadcasts are only handled once show() has run.
    LocalBroadcastManager.getInstance(context).registerReceiver(smsReceiver, new IntentFilter("custom-event-name"));
    // Unregistering on dismissal also covers cancelling, because a cancelled Dialog is dismissed
    // as well.
    dialog.setOnDismissListener(d -> LocalBroadcastManager.getInstance(context).unregisterReceiver(smsReceiver));
  }

  // Button onClick
  private void onAddClicked(View view) {
    // Example: " 01 23 45 " becomes "012345" after trimming and removing spaces. Only plain space
    // characters are removed.
    String number = binding.edit1.getText().toString().trim().replace(" ", "");
    // The nickname is checked first and only for emptiness, so a value made only of spaces passes.
    // The number is checked by Verification.isValidMobile only once a nickname is present. Each
    // failure shows a single toast and keeps the dialog open.
    if (!TextUtils.isEmpty(binding.edit2.getText().toString())) {
      if (Verification.isValidMobile(number)) {
          listener.onAddSelected(binding.edit2.getText().toString(), number);
      } else {
        ShareInfo.getInstance().showToast(context, "Please enter valid mobile number");
      }
    } else {
      ShareInfo.getInstance().showToast(context, "Please provide nick name");
    }
  }

  // Cancel clicked
  private void onCancelClicked(View view) {
    dismissDialog();
  }

  public void dismissDialog() {
    dialog.dismiss();
  }

  public void getbuttonclicklistener(AddSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isShowing() {
    if (dialog != null) {
      return dialog.isShowing();
    }
    return false;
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
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_add_bkash_beneficiary, null, false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.setContentView(binding.getRoot());
    binding.edit1.setPrefix("+88 ");
    binding.text1.setOnClickListener(this::onAddClicked);
    binding.text2.setOnClickListener(this::onCancelClicked);
    binding.image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        contactPicker.openContactList();
      }
    });
    dialog.setCancelable(cancelable);
    // Here the same flag also decides whether a touch outside the window closes the dialog.
    dialog.setCanceledOnTouchOutside(cancelable);
    // Unregistering first means the receiver holds a single registration however many times show()
    // runs, so one broadcast fills the field once.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(smsReceiver);
    LocalBroadcastManager.getInstance(context).registerReceiver(smsReceiver, new IntentFilter("custom-event-name"));
    try {
      dialog.show();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public interface AddSelectListener {
    void onAddSelected(String nickname, String accountNumber);

  }

  /**
   * Created as a field initializer, which runs before the constructor body, so it already exists
   * when the constructor registers it.
   */
  private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Get extra data included in the Intent
      String message = intent.getStringExtra("message");

      // Broadcasts that arrive before the first show() are dropped here, because the field has not
      // been inflated yet.
      if (binding == null) {
        return;
      }
      // Replaces whatever is in the number field, including text the user typed.
      binding.edit1.setText(message);
    }
  };
}
