/*
 * Filters a fixed list of primary accounts and pushes the matches into whichever of two adapter
 * types was passed in. Android's Filter runs performFiltering off the main thread and then runs
 * publishResults on it. Matching therefore reads only the list given at construction, and the
 * adapter is touched only when results are published.
 */
package com.zalvotra.request.filter;

import android.widget.Filter;

import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.adapter.AccountInfoAdapter;
import com.zalvotra.view.adapter.CardInformationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over the primary accounts of an AccountInfoAdapter or a CardInformationAdapter: keeps the
 * accounts whose name or number contains the query (ignoring case); an empty query shows all.
 */
public class AccountFilter extends Filter {

    /**
     * Every query is matched against this full list, not against the adapter's current, already
     * narrowed one.
     */
    private final List<PrimaryAccountListModel.Datum> accounts;
    private AccountInfoAdapter accountInfoAdapter;
    private CardInformationAdapter cardInformationAdapter;

    public AccountFilter(AccountInfoAdapter adapter, List<PrimaryAccountListModel.Datum> accounts) {
        this.accountInfoAdapter = adapter;
        this.accounts = accounts;
    }

    public AccountFilter(CardInformationAdapter adapter, List<PrimaryAccountListModel.Datum> accounts) {
        this.cardInformationAdapter = adapter;
        this.accounts = accounts;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase();
        List<PrimaryAccountListModel.Datum> filtered = new ArrayList<>();
        for (PrimaryAccountListModel.Datum account : accounts) {
            // Name and number are joined with a space, so a query may span both. An account named
            // Savings with number 0012 becomes "savings 0012", which contains "12" and also "ngs
            // 00". An empty query is contained in every string.
            if ((account.getAccountName() + " " + account.getAccountNumber()).toLowerCase().contains(query)) {
                filtered.add(account);
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        List<PrimaryAccountListModel.Datum> filtered = (List<PrimaryAccountListModel.Datum>) filterResults.values;
        // The constructor used decides which of the two adapter fields is set; the other stays
        // null.
        if (accountInfoAdapter != null) {
            accountInfoAdapter.primaryAccounts = filtered;
            accountInfoAdapter.notifyDataSetChanged();
        } else {
            cardInformationAdapter.primaryAccounts = filtered;
            cardInformationAdapter.notifyDataSetChanged();
        }
    }
}
