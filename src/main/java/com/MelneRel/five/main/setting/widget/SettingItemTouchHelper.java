/*
 * Lets the user reorder setting rows by long-press dragging them up or down, with swiping
 * disabled. Each accepted move shifts the item within the list, tells the adapter about the move
 * and the changed range, and reports it to an optional listener; the end of every drag is reported
 * separately. Rows at or beyond the adapter's data item count cannot be dragged, and the held row
 * is scaled, faded and raised.
 */
package com.MelneRel.five.main.setting.widget;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.main.setting.adapter.SettingDragAdapter;
import com.MelneRel.five.main.setting.model.ItemSettingBean;

import java.util.Collections;
import java.util.List;

public class SettingItemTouchHelper extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        void onItemMoved(int fromPosition, int toPosition);

        void onDragFinished();
    }

    // Non-empty payload lets the item animator rebind rows in place instead of swapping holders.
    private static final Object PAYLOAD_MOVED = new Object();

    /**
     * Reordered in place by onMove; its size bounds which positions a move may use.
     */
    private List<ItemSettingBean> mList;
    private SettingDragAdapter mAdapter;
    private OnItemMoveListener mMoveListener;

    public SettingItemTouchHelper(List<ItemSettingBean> list, SettingDragAdapter adapter) {
        this.mList = list;
        mAdapter = adapter;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.mMoveListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Positions at or past getDataItemCount get no flags, so those rows cannot be picked up.
        if (viewHolder.getAdapterPosition() >= mAdapter.getDataItemCount()) {
            return makeMovementFlags(0, 0);
        }
        // 拖动标识
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // 不允许拖拽非法区域
        if (fromPosition == RecyclerView.NO_POSITION ||
                toPosition == RecyclerView.NO_POSITION ||
                fromPosition >= mList.size() ||
                toPosition >= mList.size() ||
                fromPosition == toPosition) {
            return false;
        }
        // 使用 Collections.swap 逐步交换相邻元素，保证所有受影响位置都移动
        if (fromPosition < toPosition) {
            // Adjacent swaps move the item to toPosition and shift everything between by one.
            // Example: [A, B, C, D] from 1 to 3 swaps (1,2) then (2,3), giving [A, C, D, B].
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        // 通知 Adapter 数据交换完成
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        // The range covers every row whose position shifted; in the example above it starts at 1
        // and spans 3 rows.
        int changeStart = Math.min(fromPosition, toPosition);
        int changeCount = Math.abs(fromPosition - toPosition) + 1;
        mAdapter.notifyItemRangeChanged(changeStart, changeCount, PAYLOAD_MOVED);
        if (mMoveListener != null) {
            mMoveListener.onItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Runs when a drag ends; it resets the visual effect and notifies the listener even if the row
     * was dropped where it started.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        setItemDraggingState(viewHolder.itemView, false);
        if (mMoveListener != null) {
            mMoveListener.onDragFinished();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the state returns to idle, so only drag start is handled here;
        // the reset happens in clearView.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            setItemDraggingState(viewHolder.itemView, true);
        }
    }

    /**
     * Nothing to do, because getMovementFlags never grants swipe flags.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    private void setItemDraggingState(View itemView, boolean isDragging) {
        // Cancelling first stops an unfinished press or release animation from overriding the new
        // target values.
        itemView.animate().cancel();
        itemView.setSelected(isDragging);
        if (isDragging) {
            itemView.animate()
                    .scaleX(1.03f)
                    .scaleY(1.03f)
                    .alpha(0.92f)
                    .setDuration(120L)
                    .start();
            // setTranslationZ exists only from API 21, so older versions get the scale and fade
            // without elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.setTranslationZ(10f);
            }
        } else {
            itemView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(120L)
                    .start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.setTranslationZ(0f);
            }
        }
    }
}
