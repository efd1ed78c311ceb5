/*
 * Shows the settings screen: it loads account information through AccountInfoRequester to fill the
 * avatar, name and mobile, and routes each settings row to its own activity. The loading dialog is
 * tied to the "GET_ACCOUNT_INFORMATION" request code, and failures show the server message as a
 * toast.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ProfileBinding;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.request.AccountInfoRequester;
import com.squareup.picasso.Picasso;

public class SettingsActivity extends BaseAuthActivity implements AccountInfoListener {
    private AccountInfoRequester presenter;
    private ProfileBinding binding;;

    /**
     * Both the extra key and the value sent to DocumentsUploadActivity, so that screen is opened
     * for the "nid" document type.
     */
    public static String nidKey = "nid", documentTypeKey = "document_type";

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to the base class through getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_settings, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.settings), true);

        presenter = new AccountInfoRequester(this);
        // Passes this activity as both context and listener, so the result lands in
        // accountInfoSuccess or accountInfoFail.
        presenter.getAccountInformation(this, this);

        binding.fifthLayout.setOnClickListener(this::openDocumentsUpload);
        binding.thirdLayout.setOnClickListener(this::openChangePin);
        binding.firstLayout.setOnClickListener(this::openChangeEmail);
        binding.fourthLayout.setOnClickListener(this::openDateOfBirthUpdate);
        binding.secondLayout.setOnClickListener(this::openChangePassword);

    }

    private void openDocumentsUpload(View v) {
        // Sends documentTypeKey with nidKey as its value.
        startActivity(new Intent(this, DocumentsUploadActivity.class).putExtra(SettingsActivity.documentTypeKey, SettingsActivity.nidKey));
    }

    private void openChangePin(View v) {
        startActivity(new Intent(this, ChangePinActivity.class));
    }

    private void openChangeEmail(View v) {
        startActivity(new Intent(this, ChangeEmailActivity.class));
    }

    private void openDateOfBirthUpdate(View v) {
        startActivity(new Intent(this, DateOfBirthUpdateActivity.class));
    }

    private void openChangePassword(View v) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @Override
    public void accountInfoSuccess(AccountInformationResponse.Data data, String requestCode) {

        //Get primary accounts
        data.getPrimaryAccounts();

        //Get Wallet Information
        AccountInformationResponse.WalletInformation walletInformation = data.getWalletInformation();
        if (walletInformation != null) {

            // Picasso is called only for a non-null, non-empty photo URL, so an account without a
            // photo keeps the layout's default avatar.
            if (walletInformation.getPhoto_url() != null && !walletInformation.getPhoto_url().isEmpty()) {
                Picasso.get()
                        .load(walletInformation.getPhoto_url())
                        .into(binding.avatarImage);
            }

            //Wallet holder information
            binding.codeText.setText(walletInformation.getName());
            // codeText shows the holder's name and nameText the mobile number.
            binding.nameText.setText(walletInformation.getMobileNumber());

        }
    }

    @Override
    public void accountInfoFail(int code, String msg) {
        customToast(this, msg);
    }

    @Override
    public void startLoading(String requestCode) {
        // Only the account-information request opens or closes the loading dialog.
        if (requestCode.equals("GET_ACCOUNT_INFORMATION")) {
            initDialog(getResources().getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String requestCode) {
        if (requestCode.equals("GET_ACCOUNT_INFORMATION")) {
            hideDialog();
        }
    }

}
