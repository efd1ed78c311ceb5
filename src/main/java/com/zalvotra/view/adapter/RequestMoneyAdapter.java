/*
 * Lists pending money requests, one row per PendingRequestMoneyObject, with accept and deny
 * controls. The holder finds its views by plain inflation and findViewById rather than data
 * binding. Both controls report through one RequestMoneyClickListener, whose int argument is 1 for
 * accept and 2 for deny. Taps are ignored until setClickListener has supplied a listener.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.model.response.PendingRequestMoneyListResponse;
import com.zalvotra.view.custom.CustomTextView;

import java.util.List;

public class RequestMoneyAdapter extends RecyclerView.Adapter<RequestMoneyAdapter.RequestMoneyViewHolder> {

    List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> requests;
    /**
     * Created once from the constructor's context and used in onCreateViewHolder for every row.
     */
    private LayoutInflater inflater;
    private RequestMoneyClickListener clickListener;

    public RequestMoneyAdapter(Context context, List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> list) {
        this.inflater = LayoutInflater.from(context);
        this.requests = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only rebound to
        // its own position.
        return position;
    }

    private void onAcceptClicked(int position, View view) {
        if (clickListener != null){
            // Type 1 marks accept. The object passed is looked up in the list at click time by the
            // bound position.
            clickListener.itemClicked(view,1,requests.get(position));
        }
    }

    private void onDenyClicked(int position,View view) {
        if (clickListener != null){
            // Type 2 marks deny. Otherwise this matches the accept path.
            clickListener.itemClicked(view,2,requests.get(position));
        }
    }
    
    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RequestMoneyViewHolder holder, final int position) {
        
        holder.mobileView.setText(requests.get(position).getMobileNumber());
        holder.nameView.setText(requests.get(position).getName());
        // The amount gets a fixed prefix, so 500 shows as "Amount: 500".
        holder.amountView.setText(String.format("Amount: %s", requests.get(position).getAmount()));
        holder.narrationView.setText(requests.get(position).getNarration());

        holder.acceptLayout.setOnClickListener(view -> onAcceptClicked(position, view));
        holder.denyLayout.setOnClickListener(view -> onDenyClicked(position,view));
    }

    class RequestMoneyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout acceptLayout, denyLayout;
        CustomTextView amountView, nameView, mobileView, narrationView;

        public RequestMoneyViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            // Each cast assumes custom_request_money holds these ids with these view types. A
            // missing id leaves the field null, and binding then fails on it.
            acceptLayout = (LinearLayout) itemView.findViewById(R.id.accept);
            denyLayout = (LinearLayout) itemView.findViewById(R.id.deny);
            amountView = (CustomTextView) itemView.findViewById(R.id.amount);
            nameView = (CustomTextView) itemView.findViewById(R.id.name);
            mobileView = (CustomTextView) itemView.findViewById(R.id.mobile);
            narrationView = (CustomTextView) itemView.findViewById(R.id.narration);

        }
    }

    @NonNull
    @Override
    public RequestMoneyAdapter.RequestMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the row against the parent without attaching it.
        View mItemView = inflater.inflate(R.layout.custom_request_money, parent, false);

        return new RequestMoneyAdapter.RequestMoneyViewHolder(mItemView, viewType);
    }

    public interface RequestMoneyClickListener{
        void itemClicked(View view, int type, PendingRequestMoneyListResponse.PendingRequestMoneyObject object);
    }

    public void setClickListener(RequestMoneyClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
