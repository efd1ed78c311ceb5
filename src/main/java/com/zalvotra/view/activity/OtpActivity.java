/*
 * Runs the one-time-code step of either login or registration, chosen by the "flag" intent extra
 * ("fromLogin" or "fromRegistration"). viewRelatedTask must run first: it reads the mobile number,
 * password, flag and registration model from the intent, creates AuthRequestManager, starts a
 * five-minute countdown with resend disabled, subscribes to the shared OTP publisher and wires the
 * buttons. Verify and resend send requests under string tags, and results come back through the
 * callback methods. Those callbacks show toasts, lock or unlock the resend button, restart the
 * countdown, or move on to the home or PIN screen. onDestroy cancels the timer and disposes the
 * subscription.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.EditTextFormBinding;
import com.zalvotra.model.basic.OTPModel;
import com.zalvotra.model.response.RegistrationPOSTModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.AuthRequestManager;
import com.zalvotra.presenter.callback.ForceUpdateListener;
import com.zalvotra.presenter.callback.LoadingCallback;
import com.zalvotra.presenter.callback.LoginOtpCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.presenter.callback.RegistrationOtpCallback;
import com.zalvotra.otp.OtpModelPublisherHolder;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class OtpActivity extends BaseActivity implements LoginOtpCallback, RegistrationOtpCallback,
		LoadingCallback, ForceUpdateListener {

	private EditTextFormBinding binding;
	private Context context;
	private String mobileNumber;
	private AuthRequestManager otpService;
	private String password;
	private String flag;
	private RegistrationPOSTModel registrationModel = new RegistrationPOSTModel();
	private CountDownTimer countDownTimer;
	private Disposable otpSubscription;


	//====================================================================================================
	//displayOtp
	//====================================================================================================
	private void displayOtp(OTPModel model){
		// Only a non-null, non-empty code overwrites the field, so an empty emission leaves
		// whatever the user typed.
		if(model.getOtpNumber()!=null && !model.getOtpNumber().isEmpty()) {
			binding.otpInput.setText(model.getOtpNumber());
		}
	}


	//====================================================================================================
	//onVerifyClick
	//====================================================================================================
	private void onVerifyClick(View view){

		// These are two separate checks, so a flag matching neither value makes verify send
		// nothing.
		if(flag.equals("fromLogin")){
			// The "LOGIN_VERIFY_OTP" tag is what startLoading and endLoading match to show and
			// hide the wait dialog.
			otpService.loginVerifyOTP(mobileNumber,password, binding.otpInput.getText().toString(),"LOGIN_VERIFY_OTP",this);

		}

		if (flag.equals("fromRegistration")){
			// The typed code is copied into the registration model first, so the step-2 request
			// carries it.
			registrationModel.setOtp(binding.otpInput.getText().toString());
			// startLoading does not match "REGISTRATION_STEP_2", so this class shows no wait
			// dialog for this request.
			otpService.registrationStep_2(registrationModel, "REGISTRATION_STEP_2",this);
		}



	}


	//====================================================================================================
	//onSendOtpClick
	//====================================================================================================
	private void onSendOtpClick(View view){
		if(flag.equals("fromLogin")) {
			otpService.loginSendOTP(mobileNumber, password, "LOGIN_SEND_OTP", this);
		}

		else {
			// The registration branch dims the button before the request, while the login branch
			// leaves its style to the callbacks. In both branches regStep_1_Success or
			// loginSendOTPSuccess is what disables it.
			binding.resendButton.setBackground(getResources().getDrawable(R.drawable.blur_button_style));
			binding.resendButton.setTextColor(getResources().getColor(R.color.colorBlack));
			otpService.registrationStep_1(true, registrationModel, "REGISTRATION_STEP_1", this);
		}
	}


	//====================================================================================================
	//startCountDown
	//====================================================================================================
	private void startCountDown(){

		// Counts down 300000 ms (5 minutes) in 1 s ticks. The timer is stored, and any earlier
		// countdown is cancelled before a new one starts.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(300000, 1000) {

			public void onTick(long millisUntilFinished) {

				// Formats the remaining time as mm:ss. For 125000 ms: toMinutes gives 2, minus 0
				// whole hours, so 2; toSeconds gives 125, minus 120, so 5, giving "02:05". Since
				// the timer never exceeds 300000 ms, the hour term is always 0.
				String countTime = String.format("%02d:%02d",
						TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
								TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
						TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
								TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
				);

				binding.timerText.setText(countTime);
			}

			// When the countdown ends, resend is re-enabled and gets its normal style back.
			public void onFinish() {
				binding.resendButton.setEnabled(true);
				binding.timerText.setText("00:00");
				binding.resendButton.setBackground(getResources().getDrawable(R.drawable.button_style));
				binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
			}
		}.start();
	}



	private void onBankServiceClick(View view){
		Intent intent = new Intent(this, BankServiceAndRatesActivity.class);
		startActivity(intent);
	}



	private void onBranchLocationClick(View view){
		// Both location permissions are requested. Only when they are granted does the branch/ATM
		// screen open; a denial does nothing.
		checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
			@Override
			public void permissionGranted() {
				Intent intent = new Intent(OtpActivity.this, BranchOrAtmLocationActivity.class);
				startActivity(intent);
			}

			@Override
			public void permissionDenied(int requestCode) {
			}
		});
	}


	//====================================================================================================
	//observeOtpModel
	//====================================================================================================
	private void observeOtpModel(){

		// The subscription is kept so onDestroy can dispose it. Each OTP the publisher emits is
		// written into the input field.
		otpSubscription = OtpModelPublisherHolder.getInstance().getOtpModelPublisher()
				.subscribe(model-> {
					displayOtp(model);
				});

	}

	//====================================================================================================
	//LoadingCallback
	//====================================================================================================

	@Override
	public void startLoading(String requestTag) {
		// Only the two login tags show a dialog, each with its own text.
		if(requestTag.equals("LOGIN_VERIFY_OTP")) {
			initDialog(getString(R.string.wait_text), false);
		}else if(requestTag.equals("LOGIN_SEND_OTP")){
			initDialog("Please wait...", false);
		}
	}

	@Override
	public void endLoading(String requestTag) {
		if(requestTag.equals("LOGIN_VERIFY_OTP") ){
			hideDialog();
		}else if(requestTag.equals("LOGIN_SEND_OTP")){
			hideDialog();
		}
	}


	//====================================================================================================
	//implements - LoginOtpCallback
	//====================================================================================================
	@Override
	public void loginSendOTPValidationError(String errorTag, String errorMessage) {
		// A validation error or a failed send re-enables resend at once, so the user can retry
		// without waiting. The running countdown is not cancelled.
		customToast(context,errorMessage);

		binding.resendButton.setEnabled(true);
		binding.resendButton.setBackground(getResources().getDrawable(R.drawable.button_style));
		binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
	}

	@Override
	public void loginSendOTPSuccess(String successMessage) {
		// A successful send locks resend and restarts the five-minute countdown, whose onFinish
		// unlocks it again.
		customToast(context,successMessage);

		binding.resendButton.setEnabled(false);
		binding.resendButton.setBackground(getResources().getDrawable(R.drawable.blur_button_style));
		binding.resendButton.setTextColor(getResources().getColor(R.color.colorBlack));
		startCountDown();
	}

	@Override
	public void loginSendOTPFail(int code, String errorMessage) {
		customToast(context,errorMessage);

		binding.resendButton.setEnabled(true);
		binding.resendButton.setBackground(getResources().getDrawable(R.drawable.button_style));
		binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
	}

	@Override
	public void loginVerifyOTPSuccess(String successMessage) {
		// The mobile number is stored in ShareInfo before leaving for the home screen.
		ShareInfo.getInstance().setMobileNumber(context,mobileNumber);
		goToHome(true);
	}

	@Override
	public void loginVerifyOTPFail(int code, String errorMessage) {
		customToast(context,errorMessage);
	}

		@Override
	public void loginVerifyOTPValidationError(String errorTag, String errorMessage) {
		customToast(context,errorMessage);
	}


	@Override
	public void regStep_1_Success(String successMessage) {
			// Mirrors loginSendOTPSuccess for the registration send: locks resend and restarts the
			// countdown.
			customToast(context,successMessage);

			binding.resendButton.setEnabled(false);
			binding.resendButton.setBackground(getResources().getDrawable(R.drawable.blur_button_style));
			binding.resendButton.setTextColor(getResources().getColor(R.color.colorBlack));
			startCountDown();

	}

	@Override
	public void regStep_1_Fail(int code, String errorMessage) {
		// As with the login failures, resend is unlocked so the user can ask again.
		customToast(context,errorMessage);

		binding.resendButton.setEnabled(true);
		binding.resendButton.setBackground(getResources().getDrawable(R.drawable.button_style));
		binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
	}

	@Override
	public void regStep_1_ValidationError(String apiTag, String errorMessage) {
		customToast(context,errorMessage);

		binding.resendButton.setEnabled(true);
		binding.resendButton.setBackground(getResources().getDrawable(R.drawable.button_style));
		binding.resendButton.setTextColor(getResources().getColor(R.color.colorWhite));
	}

	@Override
	public void regStep_2_Success(String succesMessage) {
		// The code is re-read from the field and the model is passed to PinActivity with the
		// registration flag. finish() removes this screen from the back stack.
		registrationModel.setOtp(binding.otpInput.getText().toString());

		Intent intent = new Intent(OtpActivity.this, PinActivity.class);
		intent.putExtra("regModel",registrationModel);
		intent.putExtra("flag","fromRegistration");
		startActivity(intent);


		finish();
	}

	@Override
	public void regStep_2_Fail(int code, String errorMessage) {
		customToast(context,errorMessage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every other method uses this binding, so nothing may touch views before onCreate.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

		context = this;
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops onTick and onFinish from touching views of a destroyed
		// screen. Disposing the subscription stops displayOtp calls and drops the publisher's
		// reference to this activity.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (otpSubscription != null) {
			otpSubscription.dispose();
		}
		super.onDestroy();
	}


	//====================================================================================================
	//viewRelatedTask
	//====================================================================================================
	@Override
	public void viewRelatedTask() {

		// Resend starts disabled and stays so until the countdown ends or a send callback unlocks
		// it.
		startCountDown();
		binding.resendButton.setEnabled(false);


		otpService = new AuthRequestManager(context);

		mobileNumber = getIntent().getStringExtra("mobile");
		password = getIntent().getStringExtra("password");
		flag = getIntent().getStringExtra("flag");
		getIntent().getBooleanExtra("alreadyHasToken", false);
		// This replaces the initial empty model with the extra, which is null when the intent
		// carries none.
		registrationModel = (RegistrationPOSTModel) getIntent().getSerializableExtra("regModel");
		// Subscribing comes after the fields are set, so an emitted code lands in an already-bound
		// input.
		observeOtpModel();


		binding.verifyButton.setOnClickListener(this::onVerifyClick);
		binding.resendButton.setOnClickListener(this::onSendOtpClick);

		showKeyboard(binding.otpInput);

		binding.bankServiceButton.setOnClickListener(this::onBankServiceClick);
		binding.branchLocationButton.setOnClickListener(this::onBranchLocationClick);

	}
}
