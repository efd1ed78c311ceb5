/*
 * Lets the user choose between a wallet transfer and an account transfer. The wallet button opens
 * LoadMoneyActivity. The account button fetches the beneficiary list, and if it has any entry, it
 * opens TransferMoneyActivity with the lists passed as JSON extras. The source accounts are
 * requested in viewRelatedTask and cached in primaryAccounts. The launch sends whatever that cache
 * holds at that moment, which is an empty list if the source accounts have not arrived yet.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractTransferOptionsBinding;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.response.PrimaryAccountListModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TransferMoneyChooserActivity extends BaseAuthActivity implements BeneficiaryListCallback,
PrimaryAccountListCallback2 {
  private AbstractTransferOptionsBinding binding;
  private Context context;
  private BeneficiaryManager beneficiaryManager;
  private PrimaryAccountManager primaryAccountManager;

  private List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();

  /**
   * The "type" and "flag" extras tell LoadMoneyActivity that this is an account-to-wallet
   * transfer.
   */
  private void openLoadMoney(View view) {
    Intent intent = new Intent(this, LoadMoneyActivity.class);
    intent.putExtra("type", "account");
    intent.putExtra("flag", "Transfer To Wallet");
    startActivity(intent);
  }
  private void requestBeneficiaryList(View view) {
    this.beneficiaryManager.getBeneficiaryList(true, "beneficiary_list", this, this);
  }
  @Override
  public void beneficiaryListFail(int errorCode, String message) {
    customToast(this.context, message);
  }

  @Override
  public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String requestTag) {
    // The screen opens if at least one of the same-bank, own-account or other-bank lists is
    // non-empty. Otherwise a toast says there are no beneficiaries.
    if (data.getSameBank().size() > 0 || data.getOwnAccounts().size() > 0 || data.getOtherBank().size() > 0) {
      // It launches with "other_account", which TransferMoneyActivity folds into its account mode.
      // Each list is sent as a Gson JSON string under the key that screen reads.
      startActivity(
              new Intent(this, TransferMoneyActivity.class).putExtra("transferMode", "other_account").putExtra("primaryAccounts", (new Gson()).toJson(this.primaryAccounts)).putExtra("sameBank", (new Gson()).toJson(data.getSameBank())).putExtra("ownAccount", (new Gson()).toJson(data.getOwnAccounts())).putExtra("otherBank", (new Gson()).toJson(data.getOtherBank())).putExtra("transitionType", "fromMyBank"));
    } else {
      customToast(this.context, getString(R.string.no_beneficiary));
    }
  }

  @Override
  public void endLoading(String requestTag) {
    // The tags here match those in startLoading, so each wait dialog opened for the two requests
    // is closed again.
    if (requestTag.equals("beneficiary_list") || requestTag.equals("primary_account_list"))
      hideDialog();
  }
  @Override
  public View getRootView() {
    return this.binding.getRoot();
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_transfer_money_chooser, null, false);
    this.context = this;
  }

  @Override
  public void primaryAccountListFail(int errorCode, String message) {
    customToast(this, message);
  }

  @Override
  public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> primaryAccounts, String requestTag) {
    // The cache is replaced, not merged, each time the source account list arrives.
    this.primaryAccounts = primaryAccounts;
  }
  @Override
  public void startLoading(String requestTag) {
    if (requestTag.equals("beneficiary_list") || requestTag.equals("primary_account_list"))
      initDialog(getString(R.string.wait_text), false);
  }

  @Override
  public void viewRelatedTask() {
    setToolbar(this.binding.toolbar, getResources().getString(R.string.transfer_money), true);
    this.beneficiaryManager = new BeneficiaryManager(this);
    this.primaryAccountManager = new PrimaryAccountManager(this);
    // Source accounts are fetched as soon as the screen is set up, so they are usually cached
    // before the account button is tapped.
    this.primaryAccountManager.getPrimaryAccountList(true, "primary_account_list", this, this);
    this.binding.walletTransferButton.setOnClickListener(e -> openLoadMoney(e));
    this.binding.accountTransferButton.setOnClickListener(e -> requestBeneficiaryList(e));
  }
}
