/*
 * Lists language choices in a RecyclerView, each row showing an icon and a name, and reports the
 * tapped row's language code to a listener. positons holds the index of the row that gets the
 * distinct background. setItems moves that index and rebinds every row so the backgrounds refresh.
 */
package com.MelneRel.five.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private List<LanguageItem> items;
    /**
     * Index of the row that gets bg_langage_unselect. -1 matches no row, so every row then gets
     * bg_langage_select.
     */
    int positons=-1;
    public interface OnLanguageClickListener {
        void onLanguageSelected(String languageCode);
    }

    public void setListener(OnLanguageClickListener listener) {
        this.listener = listener;
    }

    public OnLanguageClickListener getListener() {
        return listener;
    }

    private OnLanguageClickListener listener;

    public LanguageAdapter(List<LanguageItem> items,int b) {
        this.items = items;
        this.positons=b;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }
    public void setItems(int b){
        positons=b;
        // A full refresh is used because both the previously marked row and the newly marked row
        // must be rebound.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.ivIcon.setImageResource(item.iconRes);
        holder.tvName.setText(item.displayName);
        // The listener is read at click time, so it may be set after binding, but it must be set
        // before any row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onLanguageSelected(item.code));
        if(position==positons) {
            holder.rlLangage.setBackgroundResource(R.drawable.bg_langage_unselect);
        }else{
            holder.rlLangage.setBackgroundResource(R.drawable.bg_langage_select);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        RelativeLayout rlLangage;
        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_language_icon);
            tvName = itemView.findViewById(R.id.tv_language_name);
            rlLangage = itemView.findViewById(R.id.rlLangage);
        }
    }
}
