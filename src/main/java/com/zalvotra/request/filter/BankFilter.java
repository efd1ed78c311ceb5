/*
 * Narrows a BankBranchAdapter's list by name. performFiltering builds a new list from the full
 * list given at construction, off the main thread. publishResults then swaps that list into the
 * adapter and redraws it.
 */
package com.zalvotra.request.filter;

import android.widget.Filter;

import com.zalvotra.model.response.BankWithBranchResponse;
import com.zalvotra.view.adapter.BankBranchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over the banks or branches of a BankBranchAdapter: keeps those whose name contains the
 * query (ignoring case); an empty query shows all.
 */
public class BankFilter extends Filter {

    private final BankBranchAdapter adapter;
    private final List<BankWithBranchResponse.Data> banks;

    public BankFilter(BankBranchAdapter adapter, List<BankWithBranchResponse.Data> banks) {
        this.adapter = adapter;
        this.banks = banks;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase();
        List<BankWithBranchResponse.Data> filtered = new ArrayList<>();
        for (BankWithBranchResponse.Data bank : banks) {
            // String.valueOf turns a null name into the text "null", so such an entry is matched
            // as that word instead of throwing. For example, the query "RTH" becomes "rth" and
            // matches "North Branch".
            if (String.valueOf(bank.getName()).toLowerCase().contains(query)) {
                filtered.add(bank);
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The adapter's list field is replaced, not changed in place, so the full list stays
        // intact for the next query.
        adapter.bankData = (List<BankWithBranchResponse.Data>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
