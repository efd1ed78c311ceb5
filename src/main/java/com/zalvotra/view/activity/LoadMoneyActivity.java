/*
 * Loads money into the wallet from an account or an other-bank card, chosen by the "type" extra. A
 * value of "card" fetches the card list; any other value, or none, fetches the primary accounts.
 * Each callback refills the matching list, and the chooser opened from the source field shows that
 * list; a pick sets sourceNumber. The amount is typed, copied from a quick-amount radio or taken
 * from a tapped recent load, and it is spelled out in words on each change. Submit checks the
 * source, then the amount, and calls loadMoney. The result comes back through validationComplete
 * with tag "load_money" and is shown in a dialog.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.LoadMoneyBinding;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.presenter.callback.SendMoneyCallback;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.view.adapter.LatestTransactionAdapter;
import com.zalvotra.view.custom.dialog.AccountChooserDialog;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads money into the wallet from one of the user's accounts ("type" extra "account") or from a
 * card of another bank ("card"). The source is picked in a chooser, the amount typed or taken
 * from a quick amount or a recent load; the load passes step-up and ends on the dashboard.
 */
public class LoadMoneyActivity extends BaseAuthActivity implements PrimaryAccountListCallback2, CardListCallback, SendMoneyCallback,
        LatestTransactionListener, LatestTransactionAdapter.TransactionClickListener {

    private LoadMoneyBinding binding;
    private Context context;
    private String type;
    /**
     * Number of the picked card or account; null until the user picks one, which submitLoadMoney
     * rejects.
     */
    private String sourceNumber;
    private WalletRequester walletService;
    /**
     * Cleared and refilled in place by primaryAccountListSuccess rather than replaced; it stays
     * empty until that callback arrives.
     */
    private List<PrimaryAccountListModel.Datum> accounts = new ArrayList<>();
    /**
     * Cleared and refilled in place by cardListRetrieveSuccess; only the other-bank part of the
     * response goes in.
     */
    private List<CardListResponse.Bank> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_load_money, null, false);
        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        type = getIntent().getStringExtra("type");
        // A "flag" extra, when present, replaces the default title.
        String title = getIntent().getStringExtra("flag");
        setToolbar(binding.toolbarBinding, title != null ? title : getString(R.string.load_money), true);
        walletService = new WalletRequester(this);

        // Comparing from the literal side keeps a missing "type" extra from throwing; null then
        // takes the account path.
        if ("card".equals(type)) {
            binding.sbacAccountLayout.setVisibility(View.GONE);
            binding.accountList.setText(getString(R.string.select_a_card));
            new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);
        } else {
            binding.accountList.setText(getString(R.string.select_an_account_to_be_transferred_from));
            new PrimaryAccountManager(this).getPrimaryAccountList(true, "primary_account_list", this, this);
        }
        // The chooser branches on the same type, so it always shows the list that was fetched
        // here.
        binding.accountList.setOnClickListener(this::showSourceChooser);

        binding.rgQuickRechargeAmount.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is -1 when the group is cleared, so no button is found and the amount is
            // left as it is.
            RadioButton quickAmount = group.findViewById(checkedId);
            if (quickAmount != null) {
                // Setting the text fires the watcher below, so the amount in words updates too.
                binding.loadMoney.setText(quickAmount.getText());
            }
        });
        binding.loadMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the words instead of parsing.
                if (binding.loadMoney.length() == 0) {
                    binding.amountInWords.setText("");
                } else {
                    try {
                        // "1500" is parsed to 1500 and spelled out; text that isn't a whole
                        // number, or past Long's range such as 9223372036854775808, throws and is
                        // shown as a toast.
                        binding.amountInWords.setText(EnglishNumberToWords.convert(Long.parseLong(binding.loadMoney.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.loadMoneySubmitBtn.setOnClickListener(this::submitLoadMoney);

        // "5" is the load-money kind of top-transactions (1 send money, 6 withdraw, 7 airtime).
        new TransactionListApi(this).getLatestTransactionList("5", "LM_LATEST_TRAN", this, this);
    }

    /**
     * The card chooser reports a card and the account chooser a primary account; the beneficiary
     * callback is left empty.
     */
    private void showSourceChooser(View view) {
        if ("card".equals(type)) {
            CardChooserDialog cardChooserDialog = new CardChooserDialog(this, cards, null);
            cardChooserDialog.getItemListener(card -> {
                cardChooserDialog.dismissDialog();
                // The field shows "bank - card number", while only the number is kept for the
                // request.
                binding.accountList.setText(String.format("%s - %s", card.getBankName(), card.getCardNumber()));
                sourceNumber = card.getCardNumber();
            });
            cardChooserDialog.setCancelable(true);
            cardChooserDialog.show();
        } else {
            AccountChooserDialog accountChooserDialog = new AccountChooserDialog(this, null, accounts);
            accountChooserDialog.getItemListener(new AccountChooserDialog.AccountSelectListener() {
                @Override
                public void onBeneficiaryClicked(Bank item) {

                }

                @Override
                public void onPrimaryAccountClicked(PrimaryAccountListModel.Datum item) {
                    accountChooserDialog.dismissDialog();
                    binding.accountList.setText(String.format("%s - %s", item.getAccountName(), item.getAccountNumber()));
                    sourceNumber = item.getAccountNumber();
                }
            });
            accountChooserDialog.setCancelable(true);
            accountChooserDialog.show();
        }
    }

    private void submitLoadMoney(View view) {
        // isEmpty covers both null (nothing picked yet) and an empty number.
        if (TextUtils.isEmpty(sourceNumber)) {
            customToast(context, "card".equals(type) ? getString(R.string.select_a_card) : getString(R.string.select_an_account_to_be_transferred_from));
        } else if (binding.loadMoney.length() == 0) {
            customToast(context, getString(R.string.insert_amount));
        } else {
            // The source kind is reduced to "card" or "account", and the amount is sent as the
            // typed text.
            walletService.loadMoney("card".equals(type) ? "card" : "account", sourceNumber, binding.loadMoney.getText().toString(), this, this);
        }
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String message) {
        accounts.clear();
        accounts.addAll(data);
    }

    @Override
    public void primaryAccountListFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data data, String message) {
        // Cards of the bank itself are withdrawn through the own-card requests, so only other
        // banks' cards load the wallet.
        cards.clear();
        // A response with no other-bank list leaves the card list empty.
        if (data.getOtherBank() != null) {
            cards.addAll(data.getOtherBank());
        }
    }

    @Override
    public void cardListRetrieveFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void sendMoneySuccess(BasicResponse response) {
        // Shows the first message of the response in the dialog.
        initDialog(response.getMessages().get(0), true, true);
    }

    @Override
    public void sendMoneyFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void startLoading(String tag) {
        // Only the load request shows a dialog; the account, card and recent-transaction requests
        // don't.
        if (tag.equals("load_money")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("load_money")) {
            hideDialog();
        }
    }

    @Override
    public void validationComplete(String type, String tag, String response) {
        // The base class gets the result first, and this screen then acts only on its own tag.
        super.validationComplete(type, tag, response);
        if (tag.equals("load_money")) {
            // The raw response is parsed with Gson into a BasicResponse and handled like a direct
            // success.
            sendMoneySuccess(new Gson().fromJson(response, BasicResponse.class));
        }
    }

    @Override
    public void latestTransactionSuccess(List<DataItem> transactions) {
        // The spinner hides whether or not any transactions came back.
        binding.progressBar.setVisibility(View.GONE);
        if (transactions.size() > 0) {
            binding.latestTransactionRecycler.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
            // The "loadMoney" origin is passed to the adapter, and this activity receives its item
            // taps.
            LatestTransactionAdapter adapter = new LatestTransactionAdapter(context, transactions, "loadMoney");
            binding.latestTransactionRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.latestTransactionRecycler.setAdapter(adapter);
            adapter.setClickListener(this);
        } else {
            // With no transactions, the list and its heading are hidden.
            binding.latestTransactionRecycler.setVisibility(View.GONE);
            binding.lastTransactionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void latestTransactionFail(int errorCode, String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        // On failure the whole recent-transactions section is hidden.
        binding.lastTransactionLayout.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(this, errorMessage);
    }

    @Override
    public void latestTransactionItemClicked(View view, int position, String originName, List<DataItem> items) {
        // Copies the tapped load's amount into the field, which fires the amount-in-words watcher.
        binding.loadMoney.setText(String.valueOf(items.get(position).getAmount()));
    }
}
