/*
 * Gives the app's activities a shared abstract base for dialing, runtime permission checks, a
 * full-screen progress or success dialog, keyboard control and slide animations for views.
 * onCreate stores the display metrics and this activity as the dialog context, and onPostCreate
 * then calls the subclass's viewRelatedTask. checkPermission stores its callback and requests with
 * code 580, and onRequestPermissionsResult later reports through that same stored callback.
 * startActivity and onBackPressed are overridden to also call ShareInfo's page helpers, so the
 * navigation in goToHome and in the dialog button goes through those hooks too.
 */
package com.zalvotra.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvotra.R;
import com.zalvotra.databinding.BaseMessageBinding;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.custom.CustomEdittext;

public abstract class BaseActivity extends AppCompatActivity

{

    /**
     * Set in onCreate and used by initDialog, so initDialog must not be called before onCreate has
     * run.
     */
    private Context context;

    /**
     * Holds the single current dialog; initDialog builds a new one only when none is showing, and
     * hideDialog dismisses it.
     */
    public Dialog dialog;

    public BaseMessageBinding dialogBinding;

    public DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Written by checkPermission and read in onRequestPermissionsResult, so a second request made
     * before the first is answered replaces the callback that gets the result.
     */
    PermissionCallback permissionCallback;

    public void callThisNumber(String phone) {

        Intent intent = new Intent(Intent.ACTION_DIAL);

        intent.setData(Uri.parse("tel:" + phone));

        startActivity(intent);

    }

    /**
     * Below API M the callback is told the permissions are granted at once. An empty array skips
     * the loop and also counts as granted. Any exception, such as a null array, is reported as
     * permissionDenied(-1).
     */
    public void checkPermission(String[] permissions, PermissionCallback permissionCallback) {

        try {

            this.permissionCallback = permissionCallback;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                boolean hasAllPermission = true;

                for (int i = 0; i < permissions.length; i++) {

                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                        hasAllPermission = false;

                        break;

                    }

                }

                if (!hasAllPermission) {

                    // 580 is the request code that onRequestPermissionsResult matches; results
                    // with other codes are not passed to the callback.
                    ActivityCompat.requestPermissions(this, permissions, 580);

                } else {

                    this.permissionCallback.permissionGranted();

                }

            } else permissionCallback.permissionGranted();

        } catch (Exception e) {

            this.permissionCallback.permissionDenied(-1);

        }

    }

    public void customToast(Context context, String message) {

        ShareInfo.getInstance().showToast(context, message);

    }

    /**
     * Pads only values below 10: 7 gives "07", 0 gives "00", 12 stays "12".
     */
    public String formatDayOrMonth(int value) {

        return (value < 10 ? "0" : "") + value;

    }

    public void goToHome() {

        goToHome(false);

    }

    /**
     * Forwards this activity's intent data URI, if any, to MainActivity. NEW_TASK with CLEAR_TASK
     * clears the existing task, and onBackPressed then finishes this activity and runs the
     * ShareInfo back hook.
     */
    public void goToHome(boolean isFirstTime) {

        Intent intent = new Intent(this, MainActivity.class);

        if (getIntent().getData() != null) intent.setData(getIntent().getData());

        intent.putExtra("isFirstTime", isFirstTime);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        onBackPressed();

    }

    public void goToLogin() {

        ShareInfo.getInstance().goToLogin(this);

    }

    public void hideDialog() {

        // Skips dismissal while the activity is finishing.
        if (!isFinishing()) {

            if (dialog != null && dialog.isShowing()) dialog.dismiss();

        }

    }

    public void hideKeyboard() {

        View view = getCurrentFocus();

        if (view != null) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    public void hideView(final View view) {

        YoYo.with(Techniques.SlideOutLeft).duration(500L).repeat(0).playOn(view);

        // Hide the view once the slide-out animation has nearly finished
        Thread thread = new Thread(() -> {

            try {

                Thread.sleep(490L);

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

            // View changes must run on the UI thread, so the worker thread posts the GONE change
            // back with runOnUiThread.
            runOnUiThread(() -> view.setVisibility(View.GONE));

        });

        thread.start();

    }

    /**
     * Goes through the three-argument overload, which targets MainActivity with dismissOnSuccess
     * false.
     */
    public void initDialog(String message, boolean success) {

        initDialog(message, success, false);

    }

    public void initDialog(String message, boolean success, Class activity) {

        initDialog(message, success, activity, false);

    }

    /**
     * If a dialog is already showing, the call does nothing and the shown message is not replaced.
     * success=true shows the check image and the button. success=false shows the progress bar and
     * never sets the button's visibility, so whether a listener is attached then depends on the
     * layout's initial state.
     */
    public void initDialog(String message, boolean success, Class activity, boolean dismissOnSuccess) {

        // Equivalent to dialog == null || !dialog.isShowing().
        if ((dialog == null) || (dialog != null && !dialog.isShowing())) {

            dialog = new Dialog(context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_dialog, null, false);

            dialog.setContentView(dialogBinding.getRoot());

            final WindowManager.LayoutParams layout = new WindowManager.LayoutParams();

            layout.copyFrom(dialog.getWindow().getAttributes());

            // These full-screen sizes take effect only when applied to the window after
            // dialog.show() below.
            layout.width = WindowManager.LayoutParams.MATCH_PARENT;

            layout.height = WindowManager.LayoutParams.MATCH_PARENT;

            if (!success) {

                dialogBinding.progressBar.setVisibility(View.VISIBLE);

                dialogBinding.checkedImage.setVisibility(View.GONE);

                dialogBinding.messageText.setText(message);

            } else {

                dialogBinding.messageText.setText(message);

                dialogBinding.progressBar.setVisibility(View.GONE);

                dialogBinding.checkedImage.setVisibility(View.VISIBLE);

                dialogBinding.deleteButton.setVisibility(View.VISIBLE);

            }

            if (dialogBinding.deleteButton.getVisibility() == View.VISIBLE) {

                dialogBinding.deleteButton.setOnClickListener(view -> {

                    // Example: initDialog("Saved", true) targets MainActivity without
                    // dismissOnSuccess, so a click starts MainActivity, clearing the task, and
                    // then calls onBackPressed. With dismissOnSuccess the dialog is dismissed and
                    // onBackPressed still runs. A null activity or success=false only dismisses
                    // and returns, so the screen stays.
                    if (dismissOnSuccess) {
                        dialog.dismiss();
                    } else {
                        if (activity == null || !success) {
                            dialog.dismiss();
                            return;
                        }
                        Intent intent = new Intent(this, activity);
                        intent.putExtra("isFirstTime", false);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    onBackPressed();

                });

            }

            dialog.show();

            dialog.getWindow().setAttributes(layout);

        }

    }

    public void initDialog(String message, boolean success, boolean dismissOnSuccess) {

        initDialog(message, success, MainActivity.class, dismissOnSuccess);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Runs after the super call for every back action, including those made by goToHome and
        // the dialog button.
        ShareInfo.goPreviousPage(this);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fills displayMetrics once, before any subclass code reads it.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        context = this;

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // Runs after the subclass's whole onCreate has returned, so views set there already exist.
        viewRelatedTask();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Hands a fragment's own request back to that fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {

            // Re-checks the current grant state rather than reading grantResults. index ends at
            // the first denied permission: with {CAMERA, LOCATION} and only camera granted,
            // permissionDenied(1) is called. Exceptions here, such as a null callback, are
            // swallowed silently.
            if (requestCode == 580 && permissions.length > 0) {

                boolean hasAllPermission = true;

                int index = 0;

                for (int i = 0; i < permissions.length; i++) {

                    index = i;

                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                        hasAllPermission = false;

                        break;

                    }

                }

                if (hasAllPermission) permissionCallback.permissionGranted();

                else permissionCallback.permissionDenied(index);

            }

        } catch (Exception ex) {
        }

    }

    /**
     * Focus and showSoftInput are posted 100 ms later through the edit text, so both run on the UI
     * thread.
     */
    public void showKeyboard(CustomEdittext editText) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        editText.postDelayed(() -> {

            editText.requestFocus();

            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        }, 100L);

    }

    /**
     * The animation waits 100 ms before starting and the view becomes VISIBLE at about 105 ms,
     * just after that delay.
     */
    public void showView(final View view) {

        YoYo.with(Techniques.SlideInRight).delay(100L).duration(500L).repeat(0).playOn(view);

        Thread thread = new Thread(() -> {

            try {

                Thread.sleep(105L);

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

            runOnUiThread(() -> view.setVisibility(View.VISIBLE));

        });

        thread.start();

    }

    /**
     * Same timing as the other showView, with an animation chosen by the caller.
     */
    public void showView(final View view, Techniques techniques) {

        YoYo.with(techniques).delay(100L).duration(500L).repeat(0).playOn(view);

        Thread thread = new Thread(() -> {

            try {

                Thread.sleep(105L);

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

            runOnUiThread(() -> view.setVisibility(View.VISIBLE));

        });

        thread.start();

    }

    /**
     * Every startActivity call made through this activity then runs ShareInfo.goNextPage.
     */
    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);

        ShareInfo.goNextPage(this);

    }

    /**
     * Called from onPostCreate; subclasses put their view setup here.
     */
    public abstract void viewRelatedTask();

}
