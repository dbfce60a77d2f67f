/*
 * Reorders a shared list of AppHot by dragging. onMove swaps the entry step by step through the
 * list and tells the adapter it moved, and clearView passes the whole list to the listener once
 * the drag ends. The list must be the same object the adapter shows, because onMove changes it in
 * place.
 */
package com.MelneRel.five.main.main.widget;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.main.main.model.MainMeumModel;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the function menu: long press lifts an entry, moving it swaps it through the
 * list, and the listener gets the reordered list when the drag ends.
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    public interface ClickListener {
        void onClick(List<MainMeumModel.AppHot> edList);
    }

    private final Context context;
    private final List<MainMeumModel.AppHot> list;
    private final RecyclerView.Adapter adapter;
    private ClickListener clickListener;

    public MyItemTouchHelper(Context context, List<MainMeumModel.AppHot> list, RecyclerView.Adapter adapter) {
        this.context = context;
        this.list = list;
        this.adapter = adapter;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions are allowed so entries can move along rows and columns; the swipe
        // flags are 0, which turns swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // NO_POSITION appears while the adapter is updating, and the size check rejects holders
        // outside this list, such as extra rows the adapter adds itself.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION
                || fromPosition >= list.size() || toPosition >= list.size()) {
            return false;
        }
        // Adjacent swaps shift the entries in between: in [A,B,C,D,E], moving 1 to 4 swaps (1,2),
        // (2,3) and (3,4), giving [A,C,D,E,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // Reported after the list has changed so the adapter's positions match the data for the
        // next onMove.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Also runs when a drag ends without any move, and the listener gets the live list rather than
     * a copy.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (clickListener != null) {
            clickListener.onClick(list);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
