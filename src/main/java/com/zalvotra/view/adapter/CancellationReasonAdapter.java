/*
 * Shows cancellation reasons as single-choice checkbox rows, taken from the agent list or the
 * customer list according to isAgent, which is fixed at construction. selectedPosition holds the
 * one checked row, or -1 when none is checked. Checking a row records it, redraws the list so the
 * old row unchecks, and reports that reason's key to the CancellationReasonListener. The listener
 * must be set with setOnItemClickListener before any row is checked.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.CheckableRowBinding;
import com.zalvotra.model.response.floatingagent.CancellationReasonResponse;

import java.util.List;

public class CancellationReasonAdapter extends RecyclerView.Adapter<CancellationReasonAdapter.CancellationReasonViewHolder> {

    int selectedPosition = -1;
    boolean isAgent;
    List<CancellationReasonResponse.ForAgent> agentReasons;
    List<CancellationReasonResponse.ForCustomer> customerReasons;

    CancellationReasonListener listener;

    Context context;

    public CancellationReasonAdapter(Context context, List<CancellationReasonResponse.ForAgent> agentReasons,
                                     List<CancellationReasonResponse.ForCustomer> customerReasons,
                                     boolean isAgent) {

        this.agentReasons = agentReasons;
        this.customerReasons = customerReasons;
        this.isAgent = isAgent;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Only the list that matches isAgent is read here and in binding, so the other list may be
        // null.
        return isAgent ? agentReasons.size() : customerReasons.size();
    }

    @Override
    public void onBindViewHolder(CancellationReasonViewHolder holder, int position) {

        // The last row hides its divider; a reused holder shows it again on any other row.
        if ((isAgent && position == agentReasons.size()-1) ||
                (!isAgent && position == customerReasons.size()-1)) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        holder.binding.titleText.setText(isAgent ? agentReasons.get(position).getValue() : customerReasons.get(position).getValue());

        // The new listener is attached before setChecked, so setChecked on a reused holder calls
        // onReasonChecked whenever the checked state flips. Unchecking does nothing there.
        // Re-checking the already selected row skips the redraw but reports its key again.
        holder.binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onReasonChecked(position,button,isChecked));

        holder.binding.checkBox.setChecked(position == selectedPosition);
    }

    private void onReasonChecked(int position, CompoundButton button, boolean isChecked) {

        // Unchecking needs no work, because a row loses its check only when another row is chosen
        // or when the list is rebound.
        if (isChecked) {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            // The row checked before is redrawn unchecked, so one reason shows as chosen.
            if (previousPosition != position) notifyDataSetChanged();

            // The listener gets the key, not the shown value. For example, picking row 2 with
            // isAgent false sends customerReasons.get(2).getKey().
            listener.getData(isAgent ? agentReasons.get(position).getKey() : customerReasons.get(position).getKey());
        }
    }

    public class CancellationReasonViewHolder extends RecyclerView.ViewHolder {

        CheckableRowBinding binding;
        CancellationReasonViewHolder(CheckableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CancellationReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the context given at construction and no parent.
        CheckableRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_cancellation_reason, null, false);

        return new CancellationReasonViewHolder(binding);
    }

    public interface CancellationReasonListener {
        void getData(String cancellationReason);
    }

    public void setOnItemClickListener(CancellationReasonListener cancellationReasonListener) {
        listener = cancellationReasonListener;
    }
}
