/*
 * Binds the goods of an inventory task for the counting screen: name, book and counted stock,
 * label, picture and a count button. The counted figure is tinted by comparing it with the book
 * figure. Tapping the button passes the item and its list position to the optional listener.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetailV2;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 盘点单操作货品列表适配器
 * <p>
 * 用于盘点单操作页面的货品列表展示
 */
public class InventoryOperationAdapter extends BaseQuickAdapter<InventoryTaskDetailV2.ItemBean, BaseViewHolder> {


    public interface OnInventoryButtonClickListener {
        void onInventoryClick(InventoryTaskDetailV2.ItemBean item, int position);
    }
    private OnInventoryButtonClickListener listener;

    public void setOnInventoryButtonClickListener(OnInventoryButtonClickListener listener) {
        this.listener = listener;
    }

    private Context mContext;

    /**
     * 构造函数
     *
     * @param data    货品数据列表
     * @param context 上下文对象
     */
    public InventoryOperationAdapter(List<InventoryTaskDetailV2.ItemBean> data, Context context) {
        super(R.layout.item_inventory_operation, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InventoryTaskDetailV2.ItemBean item) {
        // 设置货品名称
        helper.setText(R.id.tvName, item.getGoodsName());
        // 设置账面库存
        helper.setText(R.id.tvQuantity, StringFormatUtils.formatDouble(item.getOriginalQuantity()));
        // 设置盘点库存
        helper.setText(R.id.tvInventoryQuantity, StringFormatUtils.formatDouble(item.getFinalQuantity()));
        // 设置商品标签
        helper.setText(R.id.tvCatenames, EmptyUtils.isNotEmpty(item.getLabel()) ? item.getLabel().toString() : "");

        // 加载货品图片
        ImageType imageView = helper.getView(R.id.ivImage);
        // The picture URL goes through the small-image formatter, and the no-image drawable covers
        // both loading and failure.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getPicture()), imageView, null,
                R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);

        // 设置盘点按钮
        Button btn = helper.getView(R.id.btnInventory);
        // Made visible on each bind so the button shows on every row, recycled or not.
        btn.setVisibility(View.VISIBLE);

        // 设置按钮点击事件
        final int position = helper.getAdapterPosition();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInventoryClick(item, position);
                }
            }
        });

        // 根据库存是否相等设置盘点库存文字颜色
        TextView tvInventoryQuantity = helper.getView(R.id.tvInventoryQuantity);
        // Double.compare orders the two stocks: with a book stock of 10, counted 10 or 8 gives
        // green, while counted 12 gives red.
        if (Double.compare(item.getOriginalQuantity(), item.getFinalQuantity()) == 0) {
            // 库存相等显示绿色
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
        } else if (Double.compare(item.getOriginalQuantity(), item.getFinalQuantity()) > 0) {
            // 账面库存大于盘点库存显示绿色
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_green));
        } else {
            // 账面库存小于盘点库存显示红色
            tvInventoryQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_red));
        }
    }
}
