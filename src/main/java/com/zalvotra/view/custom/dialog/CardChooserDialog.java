/*
 * Shows a searchable list of cards and reports a tapped card to CardSelectListener. It reuses the
 * chooser layout and the inner-dialog arrangement of the other chooser dialogs. The constructor
 * stores the card and primary-account lists and builds the themed Dialog. show() inflates the
 * layout, attaches a CardInformationAdapter built from both lists, and forwards the search text to
 * the adapter's filter. Only card taps reach the listener; taps on primary-account rows are
 * received and ignored.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.BaseSearchListBinding;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.adapter.CardInformationAdapter;

import java.util.List;

public class CardChooserDialog extends Dialog {

    private Dialog dialog;
    Context context;
    BaseSearchListBinding binding;
    CardSelectListener listener;
    CardInformationAdapter adapter;
    List<CardListResponse.Bank> cards;
    /**
     * Passed to the adapter so it can list these rows, but their clicks produce no callback.
     */
    List<PrimaryAccountListModel.Datum> primaryAccounts;
    private boolean cancelable = false;


    public CardChooserDialog(Context context,
                             List<CardListResponse.Bank> cards,
                             List<PrimaryAccountListModel.Datum> primaryAccounts) {
        super(context);
        this.context = context;
        this.cards = cards;
        this.primaryAccounts = primaryAccounts;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void getItemListener(CardSelectListener listener) {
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
        // A new binding and adapter are made on every show(), so the search box starts empty and
        // the full list is shown each time.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_account_chooser_alert,
                null,
                false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CardInformationAdapter(context, cards, primaryAccounts);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CardInformationAdapter.CardInformationListener() {
            @Override
            public void getCard(int position, CardListResponse.Bank item) {
                // Only the item is forwarded and the position is dropped, so callers identify the
                // card by the object itself. The listener must be set before a tap, because it is
                // called without a null check.
                listener.onCardClicked(item);
            }

            @Override
            public void getPrimaryBank(int position, PrimaryAccountListModel.Datum item) {

            }
        });

        binding.searchBox.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // Each change passes the whole text, so the list always matches the box's current
                // content.
                adapter.getFilter().filter(s);
            }
        });

        // Defaults to false, so the back key keeps the dialog open unless setCancelable(true) was
        // called before show().
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public interface CardSelectListener {
        void onCardClicked(CardListResponse.Bank item);

    }
}
