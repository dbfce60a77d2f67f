/*
 * Wraps DynamicTableAdapter in a RecyclerView with a vertical list layout and row dividers.
 * Headers and data are cached as they arrive, and the adapter is created only once both have been
 * supplied, in either order; after that, each setter forwards to the adapter. The listener and
 * cost-price icon setters act only on an existing adapter, so they must be called after both
 * headers and data have been set.
 */
package com.MelneRel.five.main.goods.goodsaddv2tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;

import java.util.List;

/**
 * 动态表格View
 * 根据表头信息动态创建表格，支持根据表头内容动态计算列宽权重
 */
public class DynamicTableView extends RecyclerView {
    
    /**
     * Stays null until both headers and data have been supplied.
     */
    private DynamicTableAdapter adapter;
    private List<String> headers;
    private List<List<String>> data;
    private List<String> skuIds; // 每行对应的SKU ID
    
    public void setOnRowClickListener(DynamicTableAdapter.OnRowClickListener listener) {
        if (adapter != null) {
            adapter.setOnRowClickListener(listener);
        }
    }
    
    public void setOnCostPriceIconClickListener(DynamicTableAdapter.OnCostPriceIconClickListener listener) {
        if (adapter != null) {
            adapter.setOnCostPriceIconClickListener(listener);
        }
    }
    
    public void setShowCostPriceIcon(boolean show) {
        if (adapter != null) {
            adapter.setShowCostPriceIcon(show);
        }
    }
    
    public DynamicTableView(Context context) {
        super(context);
        init();
    }
    
    public DynamicTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public DynamicTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * Every constructor calls this, so the view works whether it is created in code or inflated
     * from XML. The divider is drawn between all rows, including after the header.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_goods_detail_row_divider));
        addItemDecoration(itemDecoration);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
    
    /**
     * 设置表头
     */
    public void setHeaders(List<String> headers) {
        this.headers = headers;
        if (adapter != null) {
            adapter.setHeaders(headers);
        } else if (data != null) {
            adapter = new DynamicTableAdapter(headers, data, skuIds);
            setAdapter(adapter);
        }
    }
    
    /**
     * 设置数据
     */
    public void setData(List<List<String>> data) {
        // Null SKU IDs become an empty list in the adapter, so these rows show no delete icon.
        setData(data, null);
    }
    
    /**
     * 设置数据（包含SKU ID）
     */
    public void setData(List<List<String>> data, List<String> skuIds) {
        this.data = data;
        this.skuIds = skuIds;
        // If headers are not yet set, the data is only stored, and it is shown once setHeaders
        // runs.
        if (adapter == null) {
            if (headers != null) {
                adapter = new DynamicTableAdapter(headers, data, skuIds);
                setAdapter(adapter);
            }
        } else {
            adapter.setData(data, skuIds);
        }
    }
}
