/*
 * Runs the money transfer screen: the user picks a source account, picks a beneficiary account or
 * card, enters an amount and a narration, and submits through FundTransferService. viewRelatedTask
 * reads the "transferMode" extra and the Gson-encoded list extras to build the source and
 * beneficiary lists, then wires the click handlers. The chooser dialogs fill fromAccount,
 * toAccount and transferKind, and submitTransfer reads them to pick one of three requests. The
 * service reports back through startLoading, endLoading, validationComplete and the success and
 * failure callbacks, all matched by request tag. The binding is inflated in onCreate because
 * getRootView and viewRelatedTask both read it.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.DetailFormBinding;
import com.zalvotra.presenter.callback.IntraFundTransferListener;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.OtherBankFundTransferCallback;
import com.zalvotra.presenter.callback.TransferMoneyToCardCallback;
import com.zalvotra.request.FundTransferService;
import com.zalvotra.model.basic.AutoSelectTransferMoneyValue;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.adapter.LatestTransactionAdapter;
import com.zalvotra.view.custom.dialog.AccountChooserDialog;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for the three transfer request outcomes, for latest-transaction results and for taps on
 * a latest-transaction row.
 */
public class TransferMoneyActivity extends BaseAuthActivity implements IntraFundTransferListener,
        OtherBankFundTransferCallback, TransferMoneyToCardCallback, LatestTransactionAdapter.TransactionClickListener,
        LatestTransactionListener {

    /**
     * currency is set only by the radio group and stays null until a radio is checked.
     * routingNumber is recorded whenever a beneficiary or card is chosen.
     */
    String currency,routingNumber;
    /**
     * Stays null until a beneficiary is chosen or an auto-selected value is matched against the
     * dashboard bank id. When it is null, submitTransfer takes its card branch.
     */
    private String transferKind;
    /**
     * Holds the "transferMode" extra. The three account modes are folded into sbacAccountMode, so
     * afterwards only the account mode and the two card modes remain.
     */
    private String transferMode;
    /**
     * transferType is passed only to the other-bank request. selectBeftn and showUnavailableOption
     * both reset it to defaultTransferType, so in this class it keeps the value "BEFTN".
     */
    String fromAccount, toAccount,
            defaultTransferType="BEFTN",
            transferType=defaultTransferType;
    private Context context;
    /**
     * Raw JSON copies of the intent extras, kept before Gson parses them into the lists below.
     */
    String primaryAccountsJson = "";
    String sameBankJson = "";
    String otherBankJson = "";
    String ownAccountJson = "";
    String sbacCardBankListJson = "";
    String otherCardBankListJson = "";
    /**
     * Debitable own-account beneficiaries converted to source-account records, so the user can
     * also transfer from them. This is set only in account mode and stays null in the card modes.
     */
    private List<PrimaryAccountListModel.Datum> ownDebitableAccounts;
    List<Bank> sameBanks = new ArrayList<>();
    List<Bank> debitableSameBanks = new ArrayList<>();
    List<Bank> debitableOwnAccounts = new ArrayList<>();

    List<Bank> ownAccounts = new ArrayList<>();
    List<Bank> otherBanks = new ArrayList<>();
    /**
     * Every beneficiary offered in account mode, in this order: debitable same-bank entries, all
     * own accounts, then other-bank entries.
     */
    List<Bank> allBanks = new ArrayList<>();
    private AccountInformationResponse.Data dashboardData;
    List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();
    List<CardListResponse.Bank> sbacCards = new ArrayList<>();
    List<CardListResponse.Bank> otherCards = new ArrayList<>();


    /**
     * These strings match the values of the "transferMode" extra. The chooser screen sends
     * "other_account".
     */
    String sbacAccountMode="sbac_account",
           sbacCardMode="sbac_card",
           otherAccountMode="other_account",
            otherCardMode="other_card",
    ownAccountMode="own_account";
    DetailFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. Its root reaches the screen through
        // getRootView.
        binding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_transfer_money,null,false);
        context=this;
    }

    @Override
    public void endLoading(String requestTag) {
        // The three tags here must match the ones in startLoading, so that each wait dialog shown
        // there is hidden again.
        if (requestTag.equals("other_bank_fund_transfer")||requestTag.equals("intra_fund_transfer") || requestTag.equals("sbac_card_transfer"))
            hideDialog();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }


    @Override
    public void viewRelatedTask() {
        // A launch from "myCardsActivity" turns the screen into a card bill payment: it changes
        // the title and the submit label.
        if (getIntent().getStringExtra("redirectedFrom")!=null && getIntent().getStringExtra("redirectedFrom").equals("myCardsActivity")) {
            setToolbar(binding.footerInclude, getString(R.string.card_bill_payment), true);
            binding.errorLabel.setText(getString(R.string.pay));
        }
        else setToolbar(binding.footerInclude, getString(R.string.transfer_money), true);
        transferMode = getIntent().getStringExtra("transferMode");
        getIntent().getStringExtra("transitionType");
        primaryAccountsJson = getIntent().getStringExtra("primaryAccounts");
        // Checking the primary radio gives "BDT" and the secondary gives "USD". The currency is
        // sent only with a card transfer whose mode is sbacCardMode.
        binding.choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.primaryRadio.isChecked()) {
                    currency = "BDT";
                } else if (binding.secondaryRadio.isChecked()) {
                    currency = "USD";
                }
            }
        });
        // All three account modes collapse into sbacAccountMode. This branch builds the
        // beneficiary lists from the "sameBank", "ownAccount" and "otherBank" extras.
        if (transferMode.equals(sbacAccountMode) || transferMode.equals(ownAccountMode)||transferMode.equals(otherAccountMode)) {
            transferMode=sbacAccountMode;
            binding.choiceLayout.setVisibility(View.GONE);
            sameBankJson = getIntent().getStringExtra("sameBank");
             // A TypeToken keeps the generic list type, which Gson needs to build Bank elements
             // instead of plain maps.
             Type type = new TypeToken<ArrayList<Bank>>() {
             }.getType();
             sameBanks = new Gson().fromJson(sameBankJson,type);

            //filter debitable same bank
            for (int i = 0; i < sameBanks.size(); i++) {
                // Only same-bank beneficiaries flagged debitable are kept for the beneficiary
                // list.
                if (sameBanks.get(i).isIs_debitable()) {
                    debitableSameBanks.add(sameBanks.get(i));
                }
            }

            ownAccountJson = getIntent().getStringExtra("ownAccount");
            ownAccounts = new Gson().fromJson(ownAccountJson, type);
            otherBankJson = getIntent().getStringExtra("otherBank");
            otherBanks = new Gson().fromJson(otherBankJson, type);
            /*all account list to show beneficiaries*/
            allBanks.addAll(debitableSameBanks);
            allBanks.addAll(ownAccounts);
            allBanks.addAll(otherBanks);

            Log.e("TAG", "own bank account list: " + ownAccounts.size());
            binding.expiryLabel.setText(getString(R.string.select_an_account));
             /*setting up own account list in primary account list so that they can also be used as primary accounts for this transfer*/
            for (int i = 0; i < ownAccounts.size(); i++) {
                if (ownAccounts.get(i).isIs_debitable()) {
                    debitableOwnAccounts.add(ownAccounts.get(i));
                }
            }
            // The debitable Bank records are converted into PrimaryAccountListModel.Datum records
            // by a JSON round trip. Gson matches fields by name, so any field that Datum does not
            // declare is dropped.
            String jsonStringOfOwnAccounts=new Gson().toJson(debitableOwnAccounts);
            Type type1 = new TypeToken<List<PrimaryAccountListModel.Datum>>() {}.getType();
            ownDebitableAccounts = new Gson().fromJson(jsonStringOfOwnAccounts,type1);
        }
        else if (transferMode.equals(sbacCardMode)){
            transferMode=sbacCardMode;
            binding.detailsLayout.setVisibility(View.VISIBLE);
            sbacCardBankListJson = getIntent().getStringExtra("bankList");
            binding.choiceLayout.setVisibility(View.VISIBLE);
            Type type = new TypeToken<ArrayList<CardListResponse.Bank>>() {
            }.getType();
            sbacCards = new Gson().fromJson(sbacCardBankListJson, type);
            binding.expiryLabel.setText(getString(R.string.select_a_card));
            binding.actionLayout.setVisibility(View.GONE);
        }
       else if (transferMode.equals(otherCardMode)){
            transferMode=otherCardMode;
            otherCardBankListJson = getIntent().getStringExtra("bankList");
            binding.choiceLayout.setVisibility(View.GONE);
            Type type = new TypeToken<ArrayList<CardListResponse.Bank>>() {
            }.getType();
            otherCards = new Gson().fromJson(otherCardBankListJson, type);
            binding.expiryLabel.setText(getString(R.string.select_a_card));
            binding.actionLayout.setVisibility(View.GONE);
        }

        // A pre-selected beneficiary fills toAccount and the labels, and sets transferKind by
        // comparing bank ids as strings. For example, dashboard id "12" and selected bankId 12
        // give "12", a match, so the transfer is intra-bank. If the dashboard data or its bank id
        // is null, transferKind keeps its earlier value.
        if (getIntent().getStringExtra("autoSelectedValue") != null) {
            AutoSelectTransferMoneyValue selectedValue = new Gson().fromJson(getIntent().getStringExtra("autoSelectedValue"), AutoSelectTransferMoneyValue.class);
            toAccount = selectedValue.getAccountNumber();
            binding.expiryLabel.setText(String.format("%s - %s", selectedValue.getAccountName(), selectedValue.getAccountNumber())
            );
            binding.codeLabel.setText(String.format("%s %s", getString(R.string.routing_no_input), selectedValue.getRoutingNumber()));
            dashboardData = StoreInformation.getInstance().getDashboardData(this);
            if (dashboardData != null) {
                String dashboardBankId = dashboardData.getBankId();
                if (dashboardBankId != null) {
                    String autoSelectedBankId = String.valueOf(selectedValue.getBankId());
                    if (dashboardBankId.equals(autoSelectedBankId)) {
                        transferKind = sbacAccountMode;
                        binding.choiceLayout.setVisibility(View.GONE);
                    } else {
                        transferKind = otherAccountMode;
                        binding.choiceLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The source list is the "primaryAccounts" extra, with the debitable own accounts added
        // after it when account mode built them.
        Type type1 = new TypeToken<ArrayList<PrimaryAccountListModel.Datum>>() {}.getType();
        primaryAccounts = new Gson().fromJson(primaryAccountsJson, type1);
        if (ownAccounts != null && ownDebitableAccounts != null) primaryAccounts.addAll(ownDebitableAccounts);

        binding.bottomLayout.setOnClickListener(e -> showPrimaryAccountDialog(e));
        binding.extraLayout.setOnClickListener(e -> showBeneficiaryDialog(e));
        binding.arrowIcon.setOnClickListener(e -> toggleDetailsVisibility(e));
        binding.errorLabel.setOnClickListener(e -> submitTransfer(e));

        binding.summaryLayout.setOnClickListener(e -> selectBeftn(e));
        binding.footerLayout.setOnClickListener(e -> showUnavailableOption(e));
        // Shows the typed amount in words, for example "1500" is parsed to 1500L and passed to
        // EnglishNumberToWords. Text that does not parse as a long, such as a value past the long
        // range, shows the exception text in a toast. An empty field clears the label.
        binding.amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.amountField.length() == 0) {
                    binding.feeLabel.setText("");
                } else {
                    try {
                        binding.feeLabel.setText(EnglishNumberToWords.convert(Long.parseLong(binding.amountField.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // optionsLayout and totalLabel start hidden whatever the mode.
        binding.optionsLayout.setVisibility(View.GONE);
        binding.totalLabel.setVisibility(View.GONE);
    }

    /**
     * Checks the inputs in this order: source, beneficiary, amount, narration field. The first one
     * missing stops the submit. A missing account or card sets messageId for the closing toast,
     * while an empty text field gets an inline error and focus. With transferKind set, an account
     * request is sent. Otherwise a card request is sent, and both card modes use the tag
     * "sbac_card_transfer".
     */
    private void submitTransfer(View view) {
        int messageId;
        if (TextUtils.isEmpty(this.fromAccount))
            messageId = R.string.select_an_account_to_be_transferred_from;
        else if (TextUtils.isEmpty(this.toAccount))
            messageId = R.string.select_an_account_to_be_transferred_to;
        else if (TextUtils.isEmpty(this.binding.amountField.getText().toString())) {
            this.binding.amountField.setError(getString(R.string.common_empty_field_error));
            this.binding.amountField.requestFocus();
            return;
        } else if (TextUtils.isEmpty(this.binding.codeField.getText().toString())) {
            this.binding.codeField.setError(getString(R.string.common_empty_field_error));
            this.binding.codeField.requestFocus();
            return;
        }
       else if (transferKind!=null){
            if (transferKind.equals(sbacAccountMode))
                new FundTransferService(this).intraBankTransferRequest(this.fromAccount, this.toAccount, this.binding.amountField.getText().toString(), this.binding.codeField.getText().toString(), "intra_fund_transfer", this, this);
            else if (transferKind.equals(otherAccountMode))
                new FundTransferService(this).otherBankTransferRequest(this.fromAccount, this.toAccount, this.binding.amountField.getText().toString(), this.binding.codeField.getText().toString(), transferType, "other_bank_fund_transfer", this, this);
            // The return also covers a transferKind that matches neither mode, in which case no
            // request is sent.
            return;
        }
       else {
            // sbacCardMode sends the chosen currency with the flag true. The other card mode sends
            // an empty currency with the flag false.
            if (transferMode.equals(sbacCardMode))
            new FundTransferService(this).transferMoneyToCard(this.fromAccount, this.toAccount, this.binding.amountField.getText().toString(), currency, this.binding.codeField.getText().toString(), true, "sbac_card_transfer", this, this);
            else new FundTransferService(this).transferMoneyToCard(this.fromAccount, this.toAccount, this.binding.amountField.getText().toString(), "", this.binding.codeField.getText().toString(), false, "sbac_card_transfer", this, this);
            return;
        }
        // This is reached only from the first two checks, the only ones that assign messageId.
        customToast(this, getString(messageId));
    }

    /**
     * Marks the BEFTN option as selected and the other option as not selected.
     */
    private void selectBeftn(View view) {
        transferType=defaultTransferType;
        binding.otherOptionIcon.setImageResource(R.drawable.not_selected);
        binding.helpIcon.setImageResource(R.drawable.selected);
    }

    /**
     * The other transfer option is not offered. A tap keeps the default type and only shows a
     * toast.
     */
    private void showUnavailableOption(View view) {
        transferType=defaultTransferType;
        customToast(context, "Not available right now.");
    }

    /**
     * The dialog gets the source list and no beneficiary list. A pick fills dateLabel and
     * fromAccount.
     */
    private void showPrimaryAccountDialog(View view) {
        AccountChooserDialog accountChooserDialog = new AccountChooserDialog(this, null, primaryAccounts);
        accountChooserDialog.getItemListener(new AccountChooserDialog.AccountSelectListener() {
            @Override
            public void onPrimaryAccountClicked(PrimaryAccountListModel.Datum datum) {
                accountChooserDialog.dismissDialog();
                binding.dateLabel.setText(datum.getAccountName() + " - " + datum.getAccountNumber());
                fromAccount = datum.getAccountNumber();
            }

            @Override
            public void onBeneficiaryClicked(Bank bank) {

            }
        });
        accountChooserDialog.setCancelable(true);
        accountChooserDialog.show();
    }

    /**
     * Card modes offer sbacCards or otherCards, and a pick sets toAccount to the card number.
     * Account mode offers allBanks, and a pick also sets transferKind.
     */
    private void showBeneficiaryDialog(View view) {
        if (transferMode.equals(sbacCardMode) || transferMode.equals(otherCardMode)) {
            List<CardListResponse.Bank> cards;
            if (transferMode.equals(sbacCardMode)) cards = sbacCards;
            else cards = otherCards;
            CardChooserDialog cardChooserDialog = new CardChooserDialog(this, cards, null);

            cardChooserDialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                @Override
                public void onCardClicked(CardListResponse.Bank bank) {
                    cardChooserDialog.dismissDialog();
                    binding.expiryLabel.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));
                    toAccount = bank.getCardNumber();
                    binding.codeLabel.setText(String.format("%s %s", getString(R.string.routing_no_input), bank.getBranchRoutingNo()));
                    routingNumber=bank.getBranchRoutingNo();
                }
            });
            cardChooserDialog.setCancelable(true);
            cardChooserDialog.show();
        } else {
            AccountChooserDialog accountChooserDialog = new AccountChooserDialog(this, allBanks, null);
            accountChooserDialog.getItemListener(new AccountChooserDialog.AccountSelectListener() {
                @Override
                public void onPrimaryAccountClicked(PrimaryAccountListModel.Datum datum) {

                }

                @Override
                public void onBeneficiaryClicked(Bank bank) {
                    accountChooserDialog.dismissDialog();
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    binding.expiryLabel.setText(String.format("%s", bank.getAccountName()));
                    binding.subtitleLabel.setText(bank.getAccountNumber());
                    binding.titleLabel.setText(bank.getAccountName());
                    binding.balanceLabel.setText(bank.getBankName());
                    binding.statusLabel.setText(bank.getBranchName());
                    binding.codeLabel.setText(bank.getRoutingNo());
                    // The dashboard data is read again on each pick, and its bank id decides
                    // intra-bank or other-bank. The currency choice is shown only for other-bank
                    // transfers.
                    dashboardData = StoreInformation.getInstance().getDashboardData(TransferMoneyActivity.this);
                    if (dashboardData != null) {
                        String bankId = dashboardData.getBankId();
                        if (bankId != null) {
                            if (bankId.equals(String.valueOf(bank.getBankId()))) {
                                transferKind = sbacAccountMode;
                                binding.choiceLayout.setVisibility(View.GONE);
                            } else {
                                transferKind = otherAccountMode;
                                binding.choiceLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    toAccount = bank.getAccountNumber();
                    routingNumber=bank.getRoutingNo();
                }
            });
            accountChooserDialog.setCancelable(true);
            accountChooserDialog.show();

        }
    }


    /**
     * Each tap switches hintLabel between GONE and VISIBLE.
     */
    private void toggleDetailsVisibility(View view) {
        binding.hintLabel.setVisibility(binding.hintLabel.getVisibility() == View.GONE ?
                View.VISIBLE : View.GONE);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void intraFundTransferSuccess(String message) {
        // Every success callback opens the same result dialog with the server message.
        initDialog(message, true, true);
    }

    @Override
    public void intraFundTransferFail(int status, String message) {
        // Failure and validation callbacks only show the message in a toast.
        customToast(this, message);
    }

    @Override
    public void intraFundTransferValidationError(String status, String message) {
        customToast(this, message);
    }

    @Override
    public void otherBankFundTransferSuccess(String message) {
        initDialog(message, true, true);
    }

    @Override
    public void otherBankFundTransferFail(int status, String message) {
        customToast(this, message);
    }

    @Override
    public void otherBankFundTransferValidationError(String status, String message) {
        customToast(this, message);
    }

    @Override
    public void transferMoneyToCardSuccess(String message) {
        initDialog(message, true, true);
    }

    @Override
    public void transferMoneyToCardFail(int status, String message) {
        customToast(this, message);
    }

    @Override
    public void transferMoneyToCardValidationError(String status, String message) {
        customToast(this, message);
    }

    @Override
    public void startLoading(String requestTag) {
        // Shows a non-cancellable wait dialog for the three transfer tags. endLoading dismisses
        // it.
        if (requestTag.equals("other_bank_fund_transfer")||requestTag.equals("intra_fund_transfer") || requestTag.equals("sbac_card_transfer"))
            initDialog(getString(R.string.wait_text), false);
    }

    @Override
    public void validationComplete(String status, String requestTag, String response) {
        super.validationComplete(status, requestTag, response);
        // The first server message is shown, so the messages list must not be empty. Both account
        // tags use the other-bank success handler, which shows the same dialog as intra success.
        // The card tag counts as a card transfer.
        BasicResponse basicResponse = new Gson().fromJson(response, BasicResponse.class);
        if (requestTag.equals("other_bank_fund_transfer") || requestTag.equals("intra_fund_transfer")) {
            otherBankFundTransferSuccess(basicResponse.getMessages().get(0));
        } else if (requestTag.equals("sbac_card_transfer")) {
            transferMoneyToCardSuccess(basicResponse.getMessages().get(0));
        }
    }

    @Override
    public void latestTransactionSuccess(List<DataItem> transactions) {
        // An empty transaction list hides the list and totalLabel and leaves noteLabel as it was.
        binding.loadingBar.setVisibility(View.GONE);
        if (transactions.size() > 0) {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.noteLabel.setVisibility(View.GONE);
            binding.itemList.setHasFixedSize(true);
            // The adapter reports taps back to latestTransactionItemClicked through this activity.
            LatestTransactionAdapter adapter = new LatestTransactionAdapter(context, transactions, "transferMoney");
            binding.itemList.setLayoutManager(new LinearLayoutManager(context));
            binding.itemList.setAdapter(adapter);
            adapter.setClickListener(this);
            // Nested scrolling is turned off so the list scrolls together with its enclosing
            // scroll view.
            ViewCompat.setNestedScrollingEnabled(binding.itemList, false);
        } else {
            binding.itemList.setVisibility(View.GONE);
            binding.totalLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void latestTransactionFail(int errorCode, String message) {
        // A failure hides both the loader and optionsLayout before showing the message.
        binding.loadingBar.setVisibility(View.GONE);
        binding.optionsLayout.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(this, message);
    }

    @Override
    public void latestTransactionItemClicked(View view, int position, String transitionType, List<DataItem> transactions) {
        // A tapped past transaction fills only the amount and narration fields. The source and
        // beneficiary are left unchanged.
        binding.amountField.setText(String.valueOf(transactions.get(position).getAmount()));
        binding.codeField.setText(String.valueOf(transactions.get(position).getNarration()));
    }
}
