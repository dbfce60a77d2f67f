/*
 * Fills the rows of a goods list. Each row shows a product's image, name, stock with unit, price
 * and optional barcode, plus a badge area whose content depends on the display mode set by
 * changeType. getView reuses a recycled row with the ViewHolder stored in its tag and reads the
 * item at position as a GoodsListBean.GoodsItemsBean. It then sets the views' content and
 * visibility, because a recycled row still carries the previous item's state. Taps on a row's icon
 * are reported with the row position to the UploadImageClickListener, if one is set.
 */
package com.MelneRel.ui.goods.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.common.shareIns;

import java.util.List;

/**
 * 商品管理 列表适配器
 */
public class GoodsAdapter extends AdapterBase {

    /**
     * Display modes for getView. SHOWTYPE_CLASS has no branch of its own and renders like
     * SHOWTYPE_DEFAULT, with stock shown and the badge hidden.
     */
    public static final int SHOWTYPE_DEFAULT = 0;//默认 库存数量显示
    public static final int SHOWTYPE_CLASS = 1;//查看分类下商品 库存数量显示
    public static final int SHOWTYPE_SOLDOUT = 2;//售罄 库存数量不显示
    public static final int SHOWTYPE_HOTSALES = 3;//热销 库存数量不显示
    public static final int SHOWTYPE_DULLSALES = 4;//滞销 库存数量不显示
    public static final int SHOWTYPE_MINISHOP = 5;//小程序首页 列表

    private int type = SHOWTYPE_DEFAULT;

    private UploadImageClickListener uploadImageClickListener;

    /**
     * Only stores the mode; rows already on screen keep the old layout until getView draws them
     * again.
     */
    public void changeType(int type) {
        this.type = type;
    }

    public GoodsAdapter(Context context, List mList) {
        super(context, mList);
    }

    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row. It is inflated and its holder is kept in the tag, so
        // later calls skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items in the list must be GoodsListBean.GoodsItemsBean, otherwise this cast throws.
        GoodsListBean.GoodsItemsBean bean = (GoodsListBean.GoodsItemsBean) getItem(position);
        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(bean.getImage()), holder.ivItemGoodsListIcon, null,
                R.drawable.ic_goods_noimg_add, R.drawable.ic_goods_noimg_add);
        holder.tvItemGoodsListName.setText(bean.getGoodName());
        // Falls back to 个 when the unit name is null or empty. For example, quantity 3 with no
        // unit shows the formatted 3 followed by 个.
        String unit = "个";
        if (EmptyUtils.isNotEmpty(bean.getUnitName())) {
            unit = bean.getUnitName();
        }
        holder.tvItemGoodsListStock.setText(StringFormatUtils.formatDouble(bean.getQuantity()) + unit);

        // A missing or zero price shows the minimum price instead, with 起 appended when min and
        // max differ. For example, price 0, min 10 and max 25 shows the formatted 10 followed by
        // 起, while min and max both 10 shows just the formatted 10.
        if (EmptyUtils.isEmpty(bean.getPrice()) || 0d == bean.getPrice()) {
            if (bean.getMinPrice() == bean.getMaxPrice()) {
                holder.tvItemGoodsListPrice.setText(StringFormatUtils.formatPrice2("¥ ", bean.getMinPrice()));
            } else {
                holder.tvItemGoodsListPrice.setText(StringFormatUtils.formatPrice2("¥ ", bean.getMinPrice()) + "起");
            }
        } else {
            holder.tvItemGoodsListPrice.setText(StringFormatUtils.formatPrice2("¥ ", bean.getPrice()));
        }
        if (StringUtils.isEmpty(bean.getBarCode())) {
            holder.tvItemGoodsListBarcode.setVisibility(View.GONE);
        } else {
            holder.tvItemGoodsListBarcode.setVisibility(View.VISIBLE);
            holder.tvItemGoodsListBarcode.setText("条码：" + bean.getBarCode());
        }

        // Hidden first, so that on a recycled row only the mini-shop branch can show it.
        holder.tvMiniShop.setVisibility(View.GONE);
        // Hot and dull sales show the sold quantity in the badge and hide stock, and sold out
        // shows the text 即将售罄 instead. The mini-shop mode applies only when shareIns reports a
        // nonzero getMiniProgram; otherwise it falls to the default branch.
        if (type == SHOWTYPE_HOTSALES) {
            holder.llMemberListInfo.setVisibility(View.VISIBLE);
            holder.tvMemberListInfoDesc.setText("已售出");
            holder.tvItemGoodsListStock.setVisibility(View.GONE);
            holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getSaleQuantity()));
        } else if (type == SHOWTYPE_DULLSALES) {
            holder.llMemberListInfo.setVisibility(View.VISIBLE);
            holder.tvMemberListInfoDesc.setText("仅售出");
            holder.tvItemGoodsListStock.setVisibility(View.GONE);
            holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(bean.getSaleQuantity()));
        } else if (type == SHOWTYPE_SOLDOUT) {
            holder.llMemberListInfo.setVisibility(View.VISIBLE);
            holder.tvMemberListInfoNum.setText("即将售罄");
            holder.tvItemGoodsListStock.setVisibility(View.GONE);
        } else if (type == SHOWTYPE_MINISHOP && shareIns.into().getMiniProgram() != 0) {
            holder.tvMiniShop.setVisibility(View.VISIBLE);
            holder.llMemberListInfo.setVisibility(View.GONE);
            holder.tvMiniShop.setText(bean.isShowOnMiniApp() ? "已展示" : "未展示");
            holder.tvMiniShop.setBackgroundResource(bean.isShowOnMiniApp() ? R.drawable.mini_shop_shown : R.drawable.mini_shop_not_shown);
        } else {
            holder.llMemberListInfo.setVisibility(View.GONE);
            holder.tvItemGoodsListStock.setVisibility(View.VISIBLE);
        }
        // Badge styling is reset to the third-tier defaults each time, so a recycled row never
        // keeps another position's colours, and is then overridden.
        if (holder.llMemberListInfo.getVisibility() == View.VISIBLE) {
            holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg3);
            holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_3));
            holder.tvMemberListInfoDesc.setVisibility(View.VISIBLE);
            holder.tvMemberListInfoNum.setTextSize(15);

            // Outside dull sales, position 0 gets tier 1 and positions 1 and 2 get tier 2; for
            // example, hot sales rows 0, 1 and 3 get bg1, bg2 and bg3. Sold out then replaces the
            // background with red, hides the description and shrinks the number to size 12 at
            // every position.
            if (type != SHOWTYPE_DULLSALES) {
                if (position == 0) {
                    holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg1);
                    holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_1));
                } else if (position == 1 || position == 2) {
                    holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg2);
                    holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_2));
                }
                if (type == SHOWTYPE_SOLDOUT) {
                    holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg_red);
                    holder.tvMemberListInfoDesc.setVisibility(View.GONE);
                    holder.tvMemberListInfoNum.setTextSize(12);
                }
            }
        }
        // The position is stored in the icon's content description because the click listener
        // reads it back from the tapped view. A new listener is attached on every getView.
        holder.ivItemGoodsListIcon.setContentDescription(position + "");
        holder.ivItemGoodsListIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadImageClickListener != null) {
                    uploadImageClickListener.onUploadImageClick(Integer.parseInt(v.getContentDescription().toString()));
                }
            }
        });
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * GoodsAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.rlItemGoodsList)
        RelativeLayout rlItemGoodsList;
        @BindView(R.id.ivItemGoodsListIcon)
        ImageType ivItemGoodsListIcon;
        @BindView(R.id.tvItemGoodsListName)
        TextView tvItemGoodsListName;
        @BindView(R.id.tvItemGoodsListBarcode)
        TextView tvItemGoodsListBarcode;
        @BindView(R.id.tvItemGoodsListStock)
        TextView tvItemGoodsListStock;
        @BindView(R.id.tvItemGoodsListPrice)
        TextView tvItemGoodsListPrice;
        @BindView(R.id.llMemberListInfo)
        LinearLayout llMemberListInfo;
        @BindView(R.id.tvMemberListInfoNum)
        TextView tvMemberListInfoNum;
        @BindView(R.id.tvMemberListInfoDesc)
        TextView tvMemberListInfoDesc;

        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tvMiniShop)
        TextView tvMiniShop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the list position parsed from the tapped icon's content description.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }
}
