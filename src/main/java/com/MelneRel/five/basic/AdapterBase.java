/*
 * Supplies the count, item and id parts of BaseAdapter from one list and leaves getView to
 * subclasses. A null list becomes an empty one. The list is kept, not copied, so callers change
 * the data through getList and then call notifyDataSetChanged.
 */
package com.MelneRel.five.basic;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the context and the item list; subclasses supply getView.
 */
public abstract class AdapterBase extends BaseAdapter {
    protected Context mContext;
    private List mList;

    public AdapterBase(Context context, List list) {
        this.mContext = context;
        this.mList = list != null ? list : new ArrayList();
    }

    public Context getContext() {
        return mContext;
    }

    public List getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay stable across inserts or removals.
        return position;
    }
}
