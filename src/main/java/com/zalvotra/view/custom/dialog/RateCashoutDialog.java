/*
 * Collects a star rating and a review text after a cash-out, and hands both to
 * RatingCompleteListener as strings. show() inflates the layout, wires the continue and cross
 * buttons, shows the inner dialog and opens the keyboard on the review field. The cross button
 * only dismisses.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.BaseRatingDialogBinding;
import com.zalvotra.view.activity.BaseActivity;

public class RateCashoutDialog extends Dialog {

  private Dialog dialog;
  private Context context;
  BaseRatingDialogBinding binding;
  RatingCompleteListener listener;
  /**
   * Defaults to true, so the back key closes the dialog unless setCancelable(false) is called
   * before show().
   */
  private boolean cancelable = true;

  public RateCashoutDialog(Context context) {
    super(context);
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    this.context = context;
  }

  // Button onClick
  private void onSubmitClicked(View view) {
    // The rating is a float turned into text, so 4 stars arrive as "4.0" and three and a half as
    // "3.5". The dialog is not dismissed here; that is left to the listener's owner.
    listener.onComplete(String.valueOf(binding.rating.getRating()), binding.reviewMessage.getText().toString());
  }

  // Cancel clicked
  private void onCancelClicked(View view) {
    dismissDialog();
  }

  public void dismissDialog() {
    // Checking isShowing first means calling this more than once has no further effect.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public void getButtonClickListener(RatingCompleteListener listener) {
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
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rate_cashout, null, false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.setContentView(binding.getRoot());

    binding.continueBtn.setOnClickListener(this::onSubmitClicked);
    binding.crossBtn.setOnClickListener(this::onCancelClicked);

    dialog.setCancelable(cancelable);
    // The keyboard is requested after show() so the window exists. The context must be an
    // BaseActivity, or the cast throws ClassCastException.
    dialog.show();
    ((BaseActivity) context).showKeyboard(binding.reviewMessage);
  }

  public interface RatingCompleteListener {
    void onComplete(String rating, String reviewMessage);
  }
}
