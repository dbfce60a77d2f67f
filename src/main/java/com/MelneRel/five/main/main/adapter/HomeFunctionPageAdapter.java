/*
 * Shows the home function list as swipeable pages, one GridLayout per page, each rebuilt on bind
 * from the matching slice of the shared list. getItemCount decides how many pages exist,
 * onBindViewHolder fills one page, and taps go back through OnFunctionClickListener. The adapter
 * reads the list it was given without copying it, so the caller must notify it after changing that
 * list.
 */
package com.MelneRel.five.main.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;

import java.util.List;

/**
 * Pages of the home function grid for a horizontal RecyclerView: page p holds the entries
 * p*pageSize .. p*pageSize+pageSize-1 in rows of four. A tap reports the entry's position in the
 * whole list.
 */
public class HomeFunctionPageAdapter extends RecyclerView.Adapter<HomeFunctionPageAdapter.PageHolder> {
    private static final int COLUMNS = 4;

    private final Context context;
    private final List<MainMeumModel.AppHot> list;
    private final int pageSize;
    private final OnFunctionClickListener listener;

    public interface OnFunctionClickListener {
        void onFunctionClick(int position);
    }

    public HomeFunctionPageAdapter(Context context, List<MainMeumModel.AppHot> list, int pageSize,
                                   OnFunctionClickListener listener) {
        this.context = context;
        this.list = list;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // Uses the parent's width when it is known so a page fills the pager; before the first
        // layout the width is 0 and MATCH_PARENT is used instead.
        grid.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PageHolder(grid);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int page) {
        GridLayout grid = holder.grid;
        // Holders are recycled between pages, so the previous page's cells must be removed before
        // new ones are added.
        grid.removeAllViews();
        int start = page * pageSize;
        // Clamps the last page: with 10 entries and pageSize 8, page 1 gets start 8 and end
        // min(16, 10) = 10, so it holds two cells.
        int end = Math.min(start + pageSize, list.size());
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = start; i < end; i++) {
            // Copied into a final local so the listener reports this cell's index in the whole
            // list, not its index within the page.
            final int position = i;
            MainMeumModel.AppHot item = list.get(i);
            View view = inflater.inflate(R.layout.main_function_item, grid, false);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            view.setLayoutParams(params);
            ((TextView) view.findViewById(R.id.tvRuleMoneyGive)).setText(item.getAppName());
            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(item.getUrl()), ivIcon, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFunctionClick(position);
                    }
                }
            });
            grid.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no pages, and a pageSize of 0 or less is caught here before
        // it could divide by zero.
        if (list == null || list.isEmpty() || pageSize <= 0) {
            return 0;
        }
        // Rounds up: 10 entries with pageSize 8 give (10 + 7) / 8 = 2 pages, and 16 entries give
        // (16 + 7) / 8 = 2 pages.
        return (list.size() + pageSize - 1) / pageSize;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final GridLayout grid;

        PageHolder(GridLayout grid) {
            super(grid);
            this.grid = grid;
        }
    }
}
