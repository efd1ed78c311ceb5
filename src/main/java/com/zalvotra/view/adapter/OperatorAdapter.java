/*
 * Shows operator logos loaded with Picasso and tracks a single selection in selectedPosition. A
 * tap or an updateOperator call sets the selection, marks the model selected, notifies the
 * listener and rebinds every row. Binding then clears the selected flag and applies the white
 * border on every other row. A listener must be set for taps to have any effect, and before
 * updateOperator is called.
 */
package com.zalvotra.view.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.FrameImageBinding;
import com.zalvotra.model.basic.OperatorSelectionModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    private List<OperatorSelectionModel> operators;
    /**
     * -1 means nothing is selected; any other value is an index into operators.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;

    private OperatorSelectionListener listener;

    // Last bound holder, used by updateOperator
    private OperatorViewHolder holder;

    public OperatorAdapter(Context context, List<OperatorSelectionModel> operators) {
        // Kept for its context, which supplies the border drawables.
        inflater = LayoutInflater.from(context);
        this.operators = operators;
        new AnimatorSet();
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    // Every row gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Does nothing when no listener is set. The border on the tapped holder changes at once, and
     * notifyDataSetChanged then rebinds all rows so the previous selection loses its highlight.
     */
    private void onOperatorSelected(OperatorSelectionModel model, int position, OperatorViewHolder holder, View view) {
        if (listener != null) {
            model.setSelected(true);
            selectedPosition = position;
            holder.binding.rightImage.setBackground(inflater.getContext().getResources().getDrawable(R.drawable.layout_border));
            listener.itemClicked(holder.binding.leftImage, position, "", operators);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(OperatorViewHolder holder, int position) {
        final OperatorSelectionModel model = operators.get(position);
        // Overwritten on every bind, so it refers to whichever row was bound last, not necessarily
        // the selected one.
        this.holder = holder;
        Picasso picasso = Picasso.get();
        picasso.load(model.getImage()).into(holder.binding.leftImage);
        // Non-selected rows get their model flag cleared and the white border, and the selected
        // row gets the regular border. Both branches are needed because every row is rebound after
        // a selection change.
        if (selectedPosition != position) {
            model.setSelected(false);
            holder.binding.rightImage.setBackground(inflater.getContext().getResources().getDrawable(R.drawable.layout_border_white));
        }
        if (selectedPosition == position) {
            holder.binding.rightImage.setBackground(inflater.getContext().getResources().getDrawable(R.drawable.layout_border));
        }
        holder.binding.leftImage.setOnClickListener(view -> onOperatorSelected(model, position, holder, view));
    }

    @Override
    public OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OperatorViewHolder((FrameImageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_operator_recycler, parent, false));
    }

    public void setClickListener(OperatorSelectionListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * Matches every operator whose name equals the argument, in list order. With duplicate names
     * the last match ends up in selectedPosition, and the listener is called once per match. It
     * requires a bound holder and a set listener.
     */
    public void updateOperator(String operatorName) {
        for (int i = 0; i < operators.size(); i++){
            if (operators.get(i).getOperatorName().equals(operatorName)) {
                operators.get(i).setSelected(true);
                selectedPosition = i;
                holder.binding.rightImage.setBackground(inflater.getContext().getResources().getDrawable(R.drawable.layout_border));
                listener.itemClicked(holder.binding.leftImage, i, "", operators);
                notifyDataSetChanged();
            }
        }


    }

    public interface OperatorSelectionListener {
        void itemClicked(View mView, int position, String originName, List<OperatorSelectionModel> model);
    }


    public class OperatorViewHolder extends RecyclerView.ViewHolder {
        FrameImageBinding binding;

        public OperatorViewHolder(FrameImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
