/*
 * Shows a list of bank cards, each row with a logo picked from the card number's detected brand, a
 * masked number, and two sections shown or hidden by status flags. setData swaps in a new list and
 * redraws every row. Tapping a row goes to the CardClickListener stored by getCardClickListener,
 * and tapping the logo goes to the CardItemClickListener stored by setClickListener. The row
 * listener has to be stored before any row is tapped, because handleCardClick calls it without
 * checking for null.
 */
package com.zalvotra.view.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.BankBinding;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.util.CardUtils;
import com.zalvotra.presenter.card.CardBrandDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds the Bank model to the layout, then sets visibility, logo and masked number in code.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    private List<CardListResponse.Bank> banks;
    private CardClickListener cardClickListener;
    private CardItemClickListener itemClickListener;
    private Activity activity;

    public CardListAdapter(Activity activity, List<CardListResponse.Bank> banks) {
        this.activity = activity;
        this.banks = banks;
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setData(List<CardListResponse.Bank> list) {
        banks = list;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_card_no_background, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        CardListResponse.Bank bank = banks.get(position);

        // Hands the model to the layout's binding variable, so expressions in the layout can read
        // its fields too.
        holder.binding.setBank(bank);
        // getCardStatus() and getOwn_card() must not be null, because equals is called on them.
        if(bank.getCardStatus().equals("0")) {
            holder.binding.bankLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bankLayout.setVisibility(View.GONE);
        }
        // An own_card value of "1" shows rowLayout; any other value, such as "0", hides it.
        if(bank.getOwn_card().equals("1")) {
            holder.binding.rowLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rowLayout.setVisibility(View.GONE);
        }

        // A null card number skips brand detection entirely, and the masked text below is then
        // built from an empty string.
        String pan=bank.getCardNumber();

        if(pan!=null){
            Log.e("CARD TYPE", new CardBrandDetector(pan).getBrand().name());

            // The brand is compared by its enum name; for a brand other than these three,
            // arrowIcon keeps whatever image a recycled holder last showed.
            if(new CardBrandDetector(pan).getBrand().name().equals("MASTERCARD")){
                Picasso.get().load(R.drawable.master_card).into(holder.binding.arrowIcon);
            } else if(new CardBrandDetector(pan).getBrand().name().equals("VISA")){
                // The tint is applied in onSuccess because the drawable exists on the ImageView
                // only after Picasso has set it.
                Picasso.get().load(R.drawable.visa_card).into(holder.binding.arrowIcon, new Callback() {
                    @Override
                    public void onSuccess() {
                        DrawableCompat.setTint(holder.binding.arrowIcon.getDrawable(), activity.getResources().getColor(R.color.colorBlack));
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else if(new CardBrandDetector(pan).getBrand().name().equals("AMERICAN_EXPRESS")){
                Picasso.get().load(R.drawable.amex_card).into(holder.binding.arrowIcon);
            }
        }

        holder.binding.bankNumberText.setText(
                CardUtils.maskCardNumber(bank.getCardNumber() != null ? bank.getCardNumber() : "")
        );

        // The position is captured at bind time, so the listener reports the index this row had
        // when it was last bound.
        holder.itemView.setOnClickListener(view -> handleCardClick(position, view));
        holder.binding.bankLogo.setOnClickListener(view -> handleItemClick(holder, position, view));
    }


    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and creates new ones for every other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void handleCardClick(int position, View view) {
        cardClickListener.onCardClicked(position);
    }

    /**
     * Unlike the row click, this one is dropped when no listener is set, and it passes the logo
     * view together with the whole list.
     */
    private void handleItemClick(CardViewHolder holder, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.itemClicked(holder.binding.bankLogo, position, banks);
        }
    }

    /**
     * Stores the row-click listener, despite the getter-like name.
     */
    public void getCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public void setClickListener(CardItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        BankBinding binding;

        public CardViewHolder(BankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.bankCardLayout.post(() -> {
            });
        }
    }
    /**
     * Receives only the tapped index, which the caller resolves against its own copy of the list.
     */
    public interface CardClickListener {
        void onCardClicked(int position);
    }

    /**
     * Receives the logo view, the tapped index and the adapter's current list.
     */
    public interface CardItemClickListener {
        void itemClicked(View view, int position, List<CardListResponse.Bank> bankList);
    }

}
