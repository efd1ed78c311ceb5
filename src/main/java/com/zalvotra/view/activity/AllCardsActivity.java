/*
 * Shows the user's saved cards in a list and lets them add or delete cards. onCreate inflates the
 * layout, gives the adapter the shared cards list, creates the card services and starts the first
 * list fetch. Each successful fetch refills that list from the other-bank and same-bank groups. An
 * add goes from AddCardDialog to cardAddService.addCard, and success reloads the list. A delete
 * goes through a confirmation dialog to cardService.cardDelete, and a validated "CARD_DELETE"
 * response reports success and reloads. The request callbacks show and hide their loading dialogs
 * only when the tag matches their own request.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.FabRecyclerBinding5;
import com.zalvotra.presenter.callback.AddCardListener;
import com.zalvotra.presenter.callback.CardDeleteListener;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.CardManager;
import com.zalvotra.request.CardManager2;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.view.adapter.CardListAdapter;
import com.zalvotra.view.custom.dialog.AddCardDialog;
import com.zalvotra.view.custom.dialog.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AllCardsActivity extends BaseAuthActivity implements CardListAdapter.CardItemClickListener, CardDeleteListener {

    /**
     * Assigned in onCreate. getRootView and every view access below read through it.
     */
    FabRecyclerBinding5 viewBinding;
    CardListAdapter cardListAdapter;
    CardManager2 cardService;
    CardManager cardAddService;
    private Context context;

    /**
     * The adapter holds this same list object, so loadCardList clears and refills it in place
     * rather than replacing it.
     */
    List<CardListResponse.Bank> cards = new ArrayList<>();

    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }
    @Override
    public void viewRelatedTask() {
        setToolbar(viewBinding.toolbar, getResources().getString(R.string.all_cards), true);
    }

    /**
     * The activity-level hooks ignore the code, so any request that reports here gets the generic
     * loading dialog.
     */
    @Override
    public void startLoading(String code) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String code) {
        hideDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is handed out through getRootView.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_all_cards, null, false);

        context = this;

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list reference itself, which is why in-place changes to cards reach
        // it.
        cardListAdapter = new CardListAdapter(this, cards);
        viewBinding.recyclerView.setAdapter(cardListAdapter);
        cardListAdapter.getCardClickListener(isAddCardRecord -> {
        });
        // Row clicks come back through itemClicked, which opens the delete confirmation.
        cardListAdapter.setClickListener(this);
        cardService = new CardManager2(this);
        new AccountInfoRequester(this);
        cardAddService = new CardManager(this);

        // The initial fetch. Later fetches happen after a card is added or deleted.
        loadCardList();
    }
    /**
     * Takes a View so it can act as a click handler. It only opens the add-card dialog.
     */
    public void onAddCardClick(View view) {
        showAddCardDialog();
    }

    private void showAddCardDialog() {
        AddCardDialog addCardDialog = new AddCardDialog(this);
        addCardDialog.setCancelable(true);
        // The dialog reports one of two paths, other-bank or SBAC. Each path closes the dialog
        // before sending its request, so the loading dialog is not stacked under it.
        addCardDialog.getbuttonclicklistener(new AddCardDialog.AddCardListener() {
            @Override
            public void onAddOtherSelected(int position, String cardNumber, String cardExpireDate, String cvCode, String cardHolderName) {
                addCardDialog.dismissDialog();

                // The "ADD_CARD" tag is given here, and startLoading and endLoading below check
                // it, so this request only toggles its own loading dialog.
                cardAddService.addCard(cardNumber, cardExpireDate, cvCode, cardHolderName, "ADD_CARD", new AddCardListener() {
                    @Override
                    public void addCardSuccess(String message) {
                        // Shows the result message in a dialog and then reloads. The list
                        // request's endLoading hides a dialog only while the progress bar is
                        // visible, so this message stays on screen.
                        initDialog(getString(R.string.message_success_add_card_and_verify), true, null);
                        loadCardList();
                    }
                    @Override
                    public void addCardFail(int errorCode, String errorMessage) {
                        customToast(AllCardsActivity.this, errorMessage);
                    }

                    @Override
                    public void addCardValidationError(String tag, String message) {
                        customToast(AllCardsActivity.this, message);
                    }

                    @Override
                    public void startLoading(String tag) {
                        if(tag.equals("ADD_CARD")) {
                            initDialog(getString(R.string.message_add_card), false);
                        }
                    }

                    @Override
                    public void endLoading(String tag) {
                        if(tag.equals("ADD_CARD")) {
                            hideDialog();
                        }
                    }
                }, AllCardsActivity.this);

            }

            @Override
            public void onAddSbacSelected(int position, String cardNumber, String cardExpireDate, int cvCode, String cardHolderName) {
                addCardDialog.dismissDialog();

                // In the SBAC path the security code arrives as an int and is turned into a
                // String. An extra empty-string argument is passed here that the other-bank call
                // does not have.
                cardAddService.addCard(cardNumber, cardExpireDate, String.valueOf(cvCode), cardHolderName, "", "ADD_CARD", new AddCardListener() {
                    @Override
                    public void addCardSuccess(String message) {
                        initDialog(getString(R.string.message_success_add_card_and_verify), true, null);
                        loadCardList();
                    }
                    @Override
                    public void addCardFail(int errorCode, String errorMessage) {
                        customToast(AllCardsActivity.this, errorMessage);
                    }

                    @Override
                    public void addCardValidationError(String tag, String message) {
                        customToast(AllCardsActivity.this, message);
                    }

                    @Override
                    public void startLoading(String tag) {
                        if(tag.equals("ADD_CARD")) {
                            initDialog(getString(R.string.message_add_card), false);
                        }
                    }

                    @Override
                    public void endLoading(String tag) {
                        if(tag.equals("ADD_CARD")) {
                            hideDialog();
                        }
                    }
                }, AllCardsActivity.this);
            }
        });
        addCardDialog.show();
    }

    /**
     * Fetches the cards under the tag "cards_list_request". On success it rebuilds cards, pushes
     * it to the adapter and toggles the empty-state header. On failure it only shows a toast.
     */
    private void loadCardList() {
        cardService.retrieveCardList(true, "cards_list_request", new CardListCallback() {
            @Override
            public void cardListRetrieveSuccess(CardListResponse.Data response, String message) {
                // Clearing first keeps repeated loads, such as after an add or delete, from piling
                // up duplicates.
                cards.clear();
                // Other-bank cards go in before same-bank cards. For example, 2 other-bank cards
                // and 1 same-bank card give 3 rows, with the two other-bank cards first. Null or
                // empty groups are skipped.
                if(response.getOtherBank() != null && response.getOtherBank().size()>0 ) {
                    cards.addAll(response.getOtherBank());
                }
                if(response.getSameBank() != null && response.getSameBank().size() > 0) {
                    cards.addAll(response.getSameBank());
                }

                cardListAdapter.setData(cards);
                // With no cards from either group, the header shows the no-verified-card text.
                // Otherwise the header is removed from the layout.
                if (cards.size() == 0) {
                    viewBinding.headerText.setVisibility(View.VISIBLE);
                    viewBinding.headerText.setText(getString(R.string.you_dont_have_any_verified_card));
                }else {
                    viewBinding.headerText.setVisibility(View.GONE);
                }
            }

            @Override
            public void cardListRetrieveFail(int errorCode, String errorMessage) {
                customToast(AllCardsActivity.this, errorMessage);
            }

            @Override
            public void startLoading(String tag) {
                // Only this request's tag opens the wait dialog, so loading events with other tags
                // sent to this callback are ignored.
                if (tag.equals(
                        "cards_list_request")) {
                    initDialog(getString(R.string.wait_text), false);
                }
            }

            @Override
            public void endLoading(String tag) {
                // Only the loading spinner is hidden; a result message on screen stays.
                if (tag.equals(
                        "cards_list_request") && dialogBinding.progressBar.getVisibility() == View.VISIBLE) {
                    hideDialog();
                }
            }
        }, this);
    }

    @Override
    public void itemClicked(View view, int position, List<CardListResponse.Bank> banks) {
        showAlertDialog(position, banks);
    }

    /**
     * Asks for confirmation before deleting the card at position in banks. The dialog cannot be
     * cancelled, so only its two buttons close it.
     */
    public void showAlertDialog(int position, List<CardListResponse.Bank> banks) {
        CommonAlertDialog alertDialog = new CommonAlertDialog(this, "Card Delete", "Do you want to delete your card?");
        alertDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onCancelClicked() {
                alertDialog.dismissDialog();
            }

            @Override
            public void onContinueClicked() {
                alertDialog.dismissDialog();

                // Sends the tapped row's card number. The activity is passed twice, both as the
                // delete listener and as the context or owner argument.
                cardService.cardDelete("CARD_DELETE", banks.get(position).getCardNumber(), AllCardsActivity.this, AllCardsActivity.this);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    @Override
    public void cardDeleteSuccess(String successMessage) {
        customToast(context, successMessage);
        // Reloads after a delete so the list and empty-state header reflect the server.
        loadCardList();
    }

    @Override
    public void cardDeleteFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    /**
     * Parses the validated JSON as a BasicResponse. Only the "CARD_DELETE" tag is handled, and it
     * reports the first message as success. That message list must therefore hold at least one
     * entry.
     */
    @Override
    public void validationComplete(String code, String tag, String json) {
        super.validationComplete(code, tag, json);
        BasicResponse response = new Gson().fromJson(json, BasicResponse.class);

        if(tag.equals("CARD_DELETE")) {
            cardDeleteSuccess(response.getMessages().get(0));
        }
    }
}
