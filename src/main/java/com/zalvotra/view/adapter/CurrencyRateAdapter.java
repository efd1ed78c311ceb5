/*
 * Shows currency buy and sell rates and narrows the list by a search string. The filter matches
 * the query against each rate's code or name in originalRates, without regard to case, and
 * publishes the result into filteredRates. Counting and binding both read filteredRates. Both
 * fields start as the same list, so before any filtering every rate is shown.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.QuadTextBinding;
import com.zalvotra.model.response.CurrencyRateResponse;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRateAdapter extends RecyclerView.Adapter<CurrencyRateAdapter.RateViewHolder> implements Filterable {

	Context context;
	/**
	 * The list currently shown; replaced on each published filter result.
	 */
	List<CurrencyRateResponse.DataList> filteredRates;
	/**
	 * The full list that every search runs against; it is never changed by filtering.
	 */
	List<CurrencyRateResponse.DataList> originalRates;

	class RateViewHolder extends RecyclerView.ViewHolder {
		QuadTextBinding binding;

		public RateViewHolder(QuadTextBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public CurrencyRateAdapter(Context context, List<CurrencyRateResponse.DataList> currencyList) {
		this.context = context;
		originalRates = currencyList;
		filteredRates = currencyList;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				String query = charSequence.toString();
				List<CurrencyRateResponse.DataList> result;

				// An empty query restores the full list itself rather than a copy.
				if (query.isEmpty()) {
					result = originalRates;
				} else {
					List<CurrencyRateResponse.DataList> filteredData = new ArrayList<>();

					for (CurrencyRateResponse.DataList model : originalRates) {
						// Substring match in lower case on code or name; for example "us" keeps
						// "USD" by its code and "Australian Dollar" by its name.
						if (model.getCode().toLowerCase().contains(query.toLowerCase()) || model.getName().toLowerCase().contains(query.toLowerCase())) {
							filteredData.add(model);
						}
					}
					result = filteredData;
				}

				FilterResults results = new FilterResults();
				// performFiltering runs on a worker thread and only builds the result; the shown
				// list is swapped in publishResults on the UI thread.
				results.values = result;
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Replaces the shown list and redraws all rows, so positions now index into the
				// filtered list.
				filteredRates = (List<CurrencyRateResponse.DataList>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getItemCount() {
		return filteredRates.size();
	}

	@Override
	public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates with a null parent, so the row's root layout parameters are not resolved
		// against the RecyclerView.
		return new RateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_currency_rates, null, false));
	}


	@Override
	public void onBindViewHolder(RateViewHolder holder, int position) {
		// Positions index into filteredRates, so rows follow the latest search.
		holder.binding.codeText.setText(filteredRates.get(position).getCode());
		holder.binding.nameText.setText(filteredRates.get(position).getName());
		holder.binding.buyingRateText.setText(filteredRates.get(position).getBuyingRate());
		holder.binding.sellingRateText.setText(filteredRates.get(position).getSellingRate());
	}
}
