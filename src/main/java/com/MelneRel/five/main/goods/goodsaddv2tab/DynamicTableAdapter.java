/*
 * Renders a table in a RecyclerView: adapter position 0 is a header row built from the header
 * list, and every later position shows one row of the data list. Each row's cells are created as
 * new views on every bind. Column styling and widths come from the header list by index: when
 * there are more than three headers, every column before the last three is treated as an attribute
 * column, which is made wider and allowed two lines. A header starting with the purchase-price
 * text can carry a close icon, and the last cell of a row with a non-empty SKU ID carries a delete
 * icon; both report taps through the listener interfaces. The setters replace the shared lists and
 * refresh the whole table.
 */
package com.MelneRel.five.main.goods.goodsaddv2tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * The header uses view type 0 and every data row uses type 1; getItemViewType picks the type
     * from the position alone.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    
    private List<String> headers;
    /**
     * Each inner list holds one row's cell texts in column order. Cell i is styled and weighted
     * using header i, so rows are expected to line up with the headers.
     */
    private List<List<String>> data;
    private List<String> skuIds; // 每行对应的SKU ID
    private OnRowClickListener onRowClickListener;
    private OnCostPriceIconClickListener onCostPriceIconClickListener;
    private boolean showCostPriceIcon = false; // 是否显示成本价图标
    
    /**
     * This callback is invoked only from a row's delete icon. It receives the row's data index,
     * its SKU ID (an empty string when null) and the row's attribute values joined by ", ".
     */
    public interface OnRowClickListener {
        void onRowClick(int position, String skuId, String attributeDescription);
    }
    
    /**
     * Fired only by the header's close icon, which always passes position -1 and a null SKU ID.
     */
    public interface OnCostPriceIconClickListener {
        void onCostPriceIconClick(int position, String skuId);
    }
    
    public DynamicTableAdapter(List<String> headers, List<List<String>> data, List<String> skuIds) {
        // Null arguments become empty lists, so size() and getItemCount() never see null.
        this.headers = headers != null ? headers : new ArrayList<>();
        this.data = data != null ? data : new ArrayList<>();
        this.skuIds = skuIds != null ? skuIds : new ArrayList<>();
    }
    
    public void setOnRowClickListener(OnRowClickListener listener) {
        this.onRowClickListener = listener;
    }
    
    public void setOnCostPriceIconClickListener(OnCostPriceIconClickListener listener) {
        this.onCostPriceIconClickListener = listener;
    }
    
    public void setShowCostPriceIcon(boolean show) {
        this.showCostPriceIcon = show;
        // Everything is rebound because the close icon is added only while the header cells are
        // being built.
        notifyDataSetChanged();
    }
    
    public void setHeaders(List<String> headers) {
        // This setter does not replace null, and HeaderViewHolder.bind calls headers.size(), so
        // the list passed here must be non-null.
        this.headers = headers;
        notifyDataSetChanged();
    }
    
    public void setData(List<List<String>> data, List<String> skuIds) {
        this.data = data != null ? data : new ArrayList<>();
        this.skuIds = skuIds != null ? skuIds : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so every data row is shifted down by one.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two layouts must provide the header_container and row_container LinearLayouts that
        // the holders fill.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.table_header_item, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.table_row_item, parent, false);
            return new ItemViewHolder(view);
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.bind(headers, showCostPriceIcon, onCostPriceIconClickListener);
        } else {
            // position 从 1 开始，所以需要减 1 来获取 data 的索引
            int dataIndex = position - 1;
            // When SKU IDs are present, a row is bound only if its index exists in both lists.
            // Without SKU IDs, rows are bound with a null SKU, so no delete icon appears.
            if (EmptyUtils.isNotEmpty(skuIds)) {
                if (dataIndex < data.size() && dataIndex < skuIds.size()) {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    List<String> rowData = data.get(dataIndex);
                    String skuId = skuIds.get(dataIndex);
                    if (rowData != null) {
                        itemHolder.bind(rowData, dataIndex, skuId, headers, onRowClickListener);
                    }
                }
            } else {
                if (dataIndex < data.size()) {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    List<String> rowData = data.get(dataIndex);
                    if (rowData != null) {
                        itemHolder.bind(rowData, dataIndex, null, headers, onRowClickListener);
                    }
                }
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // 总数 = 表头(1) + 数据行数
        return data.size() + 1;
    }
    
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        
        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.header_container);
        }
        
        void bind(List<String> headers, boolean showCostPriceIcon, OnCostPriceIconClickListener costPriceIconClickListener) {
            // Holders are recycled, so the old cells must be cleared or they would pile up on each
            // bind.
            container.removeAllViews();
            
            // 根据表头内容动态计算列宽权重
            for (int h = 0; h < headers.size(); h++) {
                String header = headers.get(h);
                
                LinearLayout cellLayout = new LinearLayout(itemView.getContext());
                cellLayout.setOrientation(LinearLayout.HORIZONTAL);
                cellLayout.setGravity(Gravity.CENTER);
                cellLayout.setBackgroundResource(R.drawable.bg_goods_detail_table_header);
                cellLayout.setMinimumHeight(dp2px(itemView, 42));
                
                TextView cell = new TextView(itemView.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setIncludeFontPadding(false);
                cell.setTextColor(Color.parseColor("#6B7280"));
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setTypeface(null, Typeface.BOLD);
                // The 4dp right padding leaves room for the close icon; plain headers reset it to
                // 8dp on both sides below.
                cell.setPadding(dp2px(itemView, 8), 0, dp2px(itemView, 4), 0);
                
                // 如果列名以成本价开头，且showCostPriceIcon为true，则在右侧添加X图标
                if (header.startsWith(TranslationConfig.Purchaseprice()) && showCostPriceIcon) {
                    LinearLayout costPriceLayout = new LinearLayout(itemView.getContext());
                    costPriceLayout.setOrientation(LinearLayout.HORIZONTAL);
                    costPriceLayout.setGravity(Gravity.CENTER_VERTICAL);
                    
                    // 添加成本价文字
                    cell.setText(header);
                    costPriceLayout.addView(cell);
                    
                    // 添加X图标
                    ImageView closeIcon = new ImageView(itemView.getContext());
                    closeIcon.setImageResource(R.drawable.i_close);
                    closeIcon.setPadding(dp2px(itemView, 3), 0, 0, 0);
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    closeIcon.setLayoutParams(iconParams);
                    
                    // 设置点击事件：点击X图标时调用回调（position设为-1，因为这是表头）
                    closeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (costPriceIconClickListener != null) {
                                costPriceIconClickListener.onCostPriceIconClick(-1, null);
                            }
                        }
                    });
                    
                    costPriceLayout.addView(closeIcon);
                    
                    LinearLayout.LayoutParams costPriceParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    costPriceLayout.setLayoutParams(costPriceParams);
                    cellLayout.addView(costPriceLayout);
                } else {
                    cell.setText(header);
                    cell.setPadding(dp2px(itemView, 8), 0, dp2px(itemView, 8), 0);
                    cellLayout.addView(cell);
                }
                
                // Zero width with a weight lets the LinearLayout split its width by
                // getColumnWeight, while the header height is fixed at 42dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp2px(itemView, 42), getColumnWeight(headers, h));
                container.addView(cellLayout, params);
                Log.e("eeeeeeeeeeeeee", "8");
            }
        }
    }
    
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.row_container);
        }
        
        void bind(List<String> rowData, int position, String skuId, List<String> headers, OnRowClickListener listener) {
            // Cleared for the same reason as the header: a recycled holder would otherwise keep
            // its previous cells.
            container.removeAllViews();
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setMinimumHeight(dp2px(itemView, 44));
            if (rowData == null) {
                return;
            }
            
            // The cell count follows the row, not the headers. Cells beyond the header count are
            // treated as non-price and single-line, with a weight of 0.95, or 1 when there are
            // three or fewer headers.
            int dataColumnCount = rowData.size();
            for (int i = 0; i < dataColumnCount; i++) {
                if (i < rowData.size()) {
                    String cellData = rowData.get(i);
                    
                    LinearLayout cellLayout = new LinearLayout(itemView.getContext());
                    cellLayout.setOrientation(LinearLayout.HORIZONTAL);
                    cellLayout.setGravity(Gravity.CENTER);
                    cellLayout.setBackgroundResource(R.drawable.table_cell_bg);
                    cellLayout.setMinimumHeight(dp2px(itemView, 44));
                    
                    TextView cell = new TextView(itemView.getContext());
                    cell.setText(cellData != null ? cellData : "");
                    cell.setGravity(Gravity.CENTER);
                    cell.setIncludeFontPadding(false);
                    // isPriceColumn decides from the header text, so any header containing 价 or
                    // "price" gets the muted colour also used for header text.
                    boolean isPriceColumn = isPriceColumn(headers, i);
                    int textColor;
                    if (isPriceColumn) {
                        textColor = Color.parseColor("#6B7280");
                    } else {
                        textColor = Color.parseColor("#111827");
                    }
                    cell.setTextColor(textColor);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    cell.setPadding(dp2px(itemView, 8), dp2px(itemView, 6), dp2px(itemView, 8), dp2px(itemView, 6));
                    cell.setLineSpacing(dp2px(itemView, 2), 1f);
                    // Attribute columns wrap to at most two lines and all others stay on one line,
                    // both ending with an ellipsis.
                    if (isAttributeColumn(headers, i)) {
                        cell.setMaxLines(2);
                        cell.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    } else {
                        cell.setSingleLine(true);
                        cell.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    }
                    
                    // Inside the cell, the text takes weight 1 with zero width, so a delete icon
                    // keeps its natural width and long text is ellipsized rather than pushing the
                    // icon out.
                    cellLayout.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    
                    // 如果是最后一列且有skuId，添加删除图标
                    if (i == dataColumnCount - 1 && EmptyUtils.isNotEmpty(skuId)) {
                        ImageView deleteIcon = new ImageView(itemView.getContext());
                        deleteIcon.setImageResource(R.drawable.goods_delete);
                        deleteIcon.setPadding(0, 0, dp2px(itemView, 8), 0);
                        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        deleteIcon.setLayoutParams(iconParams);
                        
                        // 设置点击事件
                        deleteIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // 拼接属性列（前 headers.size()-3 列）的值作为属性描述
                                    StringBuilder attributeDescBuilder = new StringBuilder();
                                    if (headers != null && headers.size() >= 3) {
                                        int attributeCount = headers.size() - 3;
                                        for (int i = 0; i < attributeCount && i < rowData.size(); i++) {
                                            if (i < rowData.size()) {
                                                String attrValue = rowData.get(i);
                                                if (attrValue != null) {
                                                    if (i > 0) {
                                                        attributeDescBuilder.append(", ");
                                                    }
                                                    attributeDescBuilder.append(attrValue);
                                                }
                                            }
                                        }
                                    }
                                    
                                    String attributeDesc = attributeDescBuilder.toString();
                                    // position here is the data index, which is the adapter
                                    // position minus one.
                                    listener.onRowClick(position, skuId != null ? skuId : "", attributeDesc);
                                }
                            }
                        });
                        
                        cellLayout.addView(deleteIcon);
                    }
                    
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, getColumnWeight(headers, i));
                    container.addView(cellLayout, params);
                }
            }
            
            // The row container itself does not react to taps; only the delete icon reports to the
            // listener.
            container.setClickable(false);
            container.setFocusable(false);
        }
    }
    
    /**
     * Rounds to the nearest pixel: for example, 42dp at density 2.75 gives 115.5 + 0.5 = 116 after
     * the int cast.
     */
    private static int dp2px(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * A null header or an index outside the headers returns false, so extra cells get the default
     * dark colour.
     */
    private static boolean isPriceColumn(List<String> headers, int index) {
        if (headers == null || index < 0 || index >= headers.size()) {
            return false;
        }
        String header = headers.get(index);
        if (header == null) {
            return false;
        }
        String lower = header.toLowerCase();
        return header.contains("价") || lower.contains("price");
    }

    /**
     * Attribute columns exist only with more than three headers and cover the indices below
     * size-3; for example, five headers make indices 0 and 1 attribute columns.
     */
    private static boolean isAttributeColumn(List<String> headers, int index) {
        return headers != null && headers.size() > 3 && index >= 0 && index < headers.size() - 3;
    }

    /**
     * With five headers, the weights are 1.5, 1.5, 0.95, 0.95 and 1.1, summing to 6.0, so the last
     * column gets 1.1/6 of the row width. With three headers or fewer, every column weighs 1.
     */
    private static float getColumnWeight(List<String> headers, int index) {
        if (headers == null || headers.size() <= 3) {
            return 1f;
        }
        if (isAttributeColumn(headers, index)) {
            return 1.5f;
        }
        if (index == headers.size() - 1) {
            return 1.1f;
        }
        return 0.95f;
    }
}
