/*
 * Filters the card list of a CardInformationAdapter. Each query is matched against the full list
 * given at construction, and the matches replace the adapter's banks field before it redraws.
 */
package com.zalvotra.request.filter;

import android.widget.Filter;

import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.view.adapter.CardInformationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over the cards of a CardInformationAdapter: keeps the cards whose number, name or bank
 * contains the query (ignoring case); an empty query shows all.
 */
public class BankFilter2 extends Filter {

    private final CardInformationAdapter adapter;
    private final List<CardListResponse.Bank> cards;

    public BankFilter2(CardInformationAdapter adapter, List<CardListResponse.Bank> cards) {
        this.adapter = adapter;
        this.cards = cards;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase();
        List<CardListResponse.Bank> filtered = new ArrayList<>();
        for (CardListResponse.Bank card : cards) {
            // Number, name and bank are joined with spaces in that order, so a query can run
            // across fields. A card 4111 named Gold at bank Metro gives "4111 gold metro", which
            // contains "gold met".
            if ((card.getCardNumber() + " " + card.getCardName() + " " + card.getBankName()).toLowerCase().contains(query)) {
                filtered.add(card);
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // A new list is assigned each time and the constructor's list is left as it was, so
        // clearing the query brings every card back.
        adapter.banks = (List<CardListResponse.Bank>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
