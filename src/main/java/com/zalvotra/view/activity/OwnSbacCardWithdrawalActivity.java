/*
 * Form to request a withdrawal from one of the user's own cards. loadCardList fetches the card
 * list and keeps only same-bank entries whose own_card and cardStatus are both "1". Tapping
 * effectiveDateLayout opens a CardChooserDialog over that list, and the picked card's number is
 * remembered. While the amount is typed, labelText shows it in words. Tapping hintText submits the
 * remembered card number and the raw amount text, with results arriving on the submit callbacks.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.EditTextFormBinding2;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.request.CardManager2;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.OwnSbacCardSubmitCallback;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.List;

public class OwnSbacCardWithdrawalActivity extends BaseAuthActivity implements OwnSbacCardSubmitCallback {

    private EditTextFormBinding2 binding;
    private Context context;
    private CardManager2 service;
    /**
     * Stays null until a card is picked in the chooser, and is sent as is on submit.
     */
    private String selectedCardNumber = null;
    /**
     * The chooser dialog receives this list object. Each successful load clears and refills it, so
     * it holds only the latest filtered cards.
     */
    private List<CardListResponse.Bank> bankList = new ArrayList<>();

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_own_sbac_card_withdrawal,null,false);
        context = this;

    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getResources().getString(R.string.own_sbac_card),true);

        service = new CardManager2(this);

        loadCardList();


        binding.effectiveDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current bankList, so a tap made before the load finishes shows
                // whatever the list holds at that moment.
                CardChooserDialog cardChooserDialog = new CardChooserDialog(
                        OwnSbacCardWithdrawalActivity.this, bankList,null);
                cardChooserDialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                    @Override
                    public void onCardClicked(CardListResponse.Bank bank) {
                        cardChooserDialog.dismissDialog();
                        // The pick is shown in errorText as "bank name - card number".
                        binding.errorText.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));
                        selectedCardNumber = bank.getCardNumber();
                    }
                });
                cardChooserDialog.setCancelable(true);
                cardChooserDialog.show();
            }
        });


        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount goes out as raw text. Field problems come back through
                // ownSbacCardSubmitValidationError and are shown as a toast.
                service.ownSbacCardRequestSubmit("OWN_SBAC_CARD_SUBMIT",selectedCardNumber,
                        binding.amountInput.getText().toString(),OwnSbacCardWithdrawalActivity.this,
                        OwnSbacCardWithdrawalActivity.this);
            }
        });

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // An empty field clears the words label instead of trying to parse.
                if (binding.amountInput.length() == 0) {
                    binding.labelText.setText("");
                } else {
                    try {

                        // For "1500", parseLong gives 1500 and labelText gets
                        // EnglishNumberToWords' wording of it. Text that is not a whole number, or
                        // that overflows a long, throws NumberFormatException. That is shown as a
                        // toast, and the label keeps its previous text.
                        long amount = Long.parseLong(binding.amountInput.getText().toString());
                        binding.labelText.setText(EnglishNumberToWords.convert(amount));
                    } catch (NumberFormatException nfe) {
                        customToast(context, nfe.toString());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadCardList() {
        service.retrieveCardList(true, "cards_list_request", new CardListCallback() {
            @Override
            public void cardListRetrieveSuccess(CardListResponse.Data data, String requestTag) {
                bankList.clear();
                if(data.getSameBank() != null && data.getSameBank().size() > 0){
                    for (int i = 0; i < data.getSameBank().size(); i++) {
                        // A card is kept only if both flags equal "1"; the entries are rebuilt
                        // holding just bank name and card number.
                        if(data.getSameBank().get(i).getOwn_card().equals("1")
                                && data.getSameBank().get(i).getCardStatus().equals("1")) {
                            bankList.add(new CardListResponse.Bank(data.getSameBank().get(i).getBankName(),
                                    data.getSameBank().get(i).getCardNumber()));
                        }
                    }
                }
            }
            @Override
            public void cardListRetrieveFail(int code, String errorMessage) {
                customToast(OwnSbacCardWithdrawalActivity.this, errorMessage);
            }

            @Override
            public void startLoading(String requestTag) {
                // This callback has its own loading handling and reacts only to its own
                // "cards_list_request" tag.
                if (requestTag.equals("cards_list_request")) {
                    initDialog(getString(R.string.wait_text), false);
                }
            }

            @Override
            public void endLoading(String requestTag) {
                if (requestTag.equals("cards_list_request")) {
                    hideDialog();
                }
            }
        }, this);
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.wait_text),false);
    }

    @Override
    public void endLoading(String requestTag) {
        hideDialog();
    }

    @Override
    public void ownSbacCardSubmitSuccess(String successMsg) {
         // A successful submit is reported in a dialog instead of a toast.
         initDialog(successMsg,true,null,true);
    }

    @Override
    public void ownSbacCardSubmitFail(int code, String errorMessage) {
        customToast(context,errorMessage);
    }

    @Override
    public void ownSbacCardSubmitValidationError(String field, String errorMessage) {
        customToast(context,errorMessage);
    }
}
