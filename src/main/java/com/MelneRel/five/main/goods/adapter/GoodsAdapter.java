/*
 * Renders goods rows for a list in one of several display types and tracks which items are
 * multi-selected. getView inflates either the normal or the large-image row layout, depending on
 * type. It reuses a recycled row only when that row's recorded layout kind matches. It then fills
 * the image, stock, price, barcode, sales badge, spec label and click handlers from the item at
 * that position. changeType and setSelectionMode set the state that later getView calls read,
 * while checkClickListener, checkAll and clearCheck edit checkedList, the same list instance
 * handed to the callback listener. Taps on edit, stock, spec-label and image views report the row
 * position to separately registered listeners.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends AdapterBase {
    /**
     * Top margin of the price block, converted with dp2px in updateLabelRowVisibility: 7dp when
     * the spec label is shown, 10dp otherwise.
     */
    private static final int LABEL_ROW_MARGIN_DP = 7;
    private static final int PRICE_MARGIN_WITHOUT_LABEL_ROW_DP = 10;
    /**
     * Raw pixel sizes for the two spans of the normal-mode stock text: the "× " prefix at 26px and
     * the quantity at 43px.
     */
    private static final int STOCK_PREFIX_TEXT_SIZE_PX = 26;
    private static final int STOCK_QUANTITY_TEXT_SIZE_PX = 43;
    private static final int STOCK_LARGE_PREFIX_TEXT_SIZE_PX = 25;
    /**
     * This value is converted to px and subtracted from the 43px quantity size to get the unit
     * text size. At density 3, dp2px(4) is 12, so the unit is drawn at 31px.
     */
    private static final int STOCK_UNIT_SMALLER_DP = 4;
    //设置默认状态
    public static final int SHOWTYPE_DEFAULT = 0;
    /**
     * getView branches on SOLDOUT, HOTSALES, DULLSALES and LARGE_IMAGE. DEFAULT, CLASS, MINISHOP
     * and any other value all take the default sales-badge path.
     */
    public static final int SHOWTYPE_CLASS = 1;//分类关联进入
    public static final int SHOWTYPE_SOLDOUT = 2;//缺货商品
    public static final int SHOWTYPE_HOTSALES = 3;//热销商品
    public static final int SHOWTYPE_DULLSALES = 4;//滞销商品
    public static final int SHOWTYPE_MINISHOP = 5;//小店进入
    public static final int SHOWTYPE_LARGE_IMAGE = 6;//大图模式

    /**
     * Called with 0, 1 or 2 from the edit, out-of-stock and in-stock taps. Those handlers call it
     * without a null check, so it must be set before such a view can be tapped in normal mode.
     */
    private OnClickListener editClickListener;
    /**
     * Called from the spec-label tap in every mode without a null check, so it must be set before
     * a label can be tapped.
     */
    private OnpecificationsListener onpecificationsListener;
    private UploadImageClickListener uploadImageClickListener;
    private OnImageClickListener onImageClickListener;
    private CallbackListener callbackListener;
    /**
     * Chooses the row layout and every per-mode branch in getView; it is read again on each
     * getView call.
     */
    private int type = SHOWTYPE_DEFAULT;
    private boolean selectionMode;
    /**
     * Holds the selected items themselves. Membership is tested with contains and remove, so it
     * relies on the items' equals. This same instance is passed to callbackListener.
     */
    private List<GoodsListBean.GoodsItemsBean> checkedList = new ArrayList<>();

    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps arrive either on the checkbox itself or on rlItemGoodsListSelect, whose tag
            // getView sets to that row's checkbox.
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) v;
            } else {
                cbx = (SmoothCheckBox) v.getTag();
            }
            cbx.setChecked(!cbx.isChecked(), true);
            // The checkbox's tag is the row item, set in getView. It is read after toggling, so
            // the new checked state decides whether the item is added or removed.
            GoodsListBean.GoodsItemsBean goodsItemsBean = (GoodsListBean.GoodsItemsBean) cbx.getTag();

            if (cbx.isChecked()) {
                checkedList.add(goodsItemsBean);
            } else {
                checkedList.remove(goodsItemsBean);
            }

            // The listener gets the live list after every tap, not a snapshot.
            if (EmptyUtils.isNotEmpty(callbackListener)) {
                callbackListener.onCallback(checkedList);
            }
        }
    };

    /**
     * This does not refresh the list; rows switch layout and mode only when the next getView runs,
     * for example after a notifyDataSetChanged.
     */
    public void changeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Turning selection mode off empties checkedList without notifying callbackListener. The
     * refresh then redraws every row, so the checkboxes show or hide.
     */
    public void setSelectionMode(boolean selectionMode) {

        this.selectionMode = selectionMode;
        if (!selectionMode) {
            checkedList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The list is passed unchecked to AdapterBase. getView and getCheckedMemberNameStr cast its
     * elements to GoodsItemsBean, so every element must be one.
     */
    @SuppressWarnings("unchecked")
    public GoodsAdapter(Context context, List list) {
        super(context, list);
    }

    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    public void setOnClick(OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setOnpecificationsListener(OnpecificationsListener onpecificationsListener) {
        this.onpecificationsListener = onpecificationsListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }


    /**
     * Builds a short summary of the selected names. It first fills in any missing name on a
     * checked item from the equal entry in the adapter's list, then joins at most three names.
     */
    public String getCheckedMemberNameStr() {
        int size = checkedList.size();
        for (int i = 0; i < size; i++) {
            // A checked item with an empty name takes the name of an equal item from the list.
            // With several equal entries, the last one wins.
            if (StringUtils.isEmpty(checkedList.get(i).getGoodName())) {
                for (GoodsListBean.GoodsItemsBean lb : (List<GoodsListBean.GoodsItemsBean>) getList()) {
                    if (lb.equals(checkedList.get(i))) {
                        checkedList.get(i).setGoodName(lb.getGoodName());
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        int checkedListSize = checkedList.size();
        for (int i = 0; i < checkedListSize; i++) {
            // The separator "、" goes only after the first two names, and a fourth item adds "等"
            // and stops. For checked A, B, C, D the result is "A、B、C等"; for A and B it is "A、B";
            // for an empty selection it is "".
            if (i > 2) {
                sb.append("等");
                break;
            } else {
                sb.append(checkedList.get(i).getGoodName());
            }
            if (i != checkedListSize - 1 && i < 2) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        // A fresh row is inflated in the layout for the current type, and its holder is stored as
        // the view tag.
        if (convertView == null) {
            if (type == SHOWTYPE_LARGE_IMAGE) {
                view = View.inflate(getContext(), R.layout.item_goods_list_large, null);
            } else {
                view = View.inflate(getContext(), R.layout.item_goods_list, null);
            }
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // tag_layout_type records whether a row was inflated in the large layout, and a
            // missing tag counts as the normal layout. A recycled row of the other kind is
            // re-inflated, because its holder points at the other layout's views.
            boolean currentLarge = convertView.getTag(R.id.tag_layout_type) != null && (boolean) convertView.getTag(R.id.tag_layout_type);
            boolean targetLarge = type == SHOWTYPE_LARGE_IMAGE;
            if (currentLarge != targetLarge) {
                if (targetLarge) {
                    view = View.inflate(getContext(), R.layout.item_goods_list_large, null);
                } else {
                    view = View.inflate(getContext(), R.layout.item_goods_list, null);
                }
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }
        // The kind is recorded on every pass so that the next reuse check sees the layout this row
        // now has.
        view.setTag(R.id.tag_layout_type, type == SHOWTYPE_LARGE_IMAGE);

        // This is only the starting visibility of the spec label; the rlEdit block below can hide
        // it again in normal mode.
        if (type == SHOWTYPE_CLASS) {
            holder.tvLabel.setVisibility(View.VISIBLE);
        } else if (type == SHOWTYPE_LARGE_IMAGE) {
            holder.tvLabel.setVisibility(View.GONE);
        } else {
            holder.tvLabel.setVisibility(View.VISIBLE);
        }
        // An item with reverl == 1 gets the online corner badge, except in large mode. The default
        // sales branch below may overwrite that badge text.
        final GoodsListBean.GoodsItemsBean item = (GoodsListBean.GoodsItemsBean) getItem(position);
        //商品已上架 角标显示
        if (item.getReverl() == 1 && type != SHOWTYPE_LARGE_IMAGE) {
            holder.tvItemGoodsreverl.setText(TranslationConfig.OnlineGoods());
            holder.tvItemGoodsreverl.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemGoodsreverl.setVisibility(View.GONE);
        }
        // Large mode uses its own placeholder drawable, passed in both trailing slots of the load
        // call.
        int placeholderRes = type == SHOWTYPE_LARGE_IMAGE ? R.drawable.ic_goods_large_placeholder : R.drawable.ic_goods_noimg_add;
        // When the item has no image, the large picture is used instead. Both URLs go through
        // formatImageUrlSmall.
        if (EmptyUtils.isNotEmpty(item.getImage())) {
            GlideUtils.loadImage(getContext(),
                    StringFormatUtils.formatImageUrlSmall(item.getImage()),
                    holder.ivItemGoodsListIcon, null, placeholderRes, placeholderRes);
        } else {
            GlideUtils.loadImage(getContext(),
                    StringFormatUtils.formatImageUrlSmall(item.getLargePicture()),
                    holder.ivItemGoodsListIcon, null, placeholderRes, placeholderRes);
        }
        // When the item has no unit name, the translated "piece" text is used.
        String unitName = EmptyUtils.isNotEmpty(item.getUnitName()) ? item.getUnitName() : TranslationConfig.piece();
        // This typeface is applied only to the price text in normal mode.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/wechatsansstd-bold.ttf");

        // In large mode the stock sentence already contains the unit, so the separate unit view
        // gets empty text there.
        holder.tvItemGoodsListStock.setText("");
        holder.tvItemGoodsListStock.setText(formatStockText(item.getQuantity(), unitName));
        holder.tvItemGoodsListUnit.setText(type == SHOWTYPE_LARGE_IMAGE ? "" : unitName);
        holder.tvItemGoodsListUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getStockUnitTextSizePx());
        // Stock and unit start out shown. The sold-out, hot and dull branches below hide them
        // again.
        updateStockVisibility(holder, true);

        if (type == SHOWTYPE_LARGE_IMAGE) {
            if (holder.tvItemGoodsListPrice != null) {
                holder.tvItemGoodsListPrice.setVisibility(View.GONE);
            }
        } else {
            if (holder.tvItemGoodsListName != null) {
                holder.tvItemGoodsListName.setText(item.getGoodName());
            }
            if (holder.tvItemGoodsListPrice != null) {
                holder.tvItemGoodsListPrice.setText("");
                holder.tvItemGoodsListPrice.setTypeface(typeFace);
                // The price is parsed as a double and formatted at size 15. A value such as "abc"
                // makes parseDouble throw, and the raw text is shown at size 12 instead. The
                // append happens only after formatting succeeds, so the fallback never doubles the
                // text.
                try {
                    holder.tvItemGoodsListPrice.append(StringFormatUtils.changTVsize(EmptyUtils.isNotEmpty(item.getPrice())
                            ? StringFormatUtils.formatPrice(Double.parseDouble(item.getPrice())) : item.getPrice()));
                    holder.tvItemGoodsListPrice.setTextSize(15);
                } catch (Exception e) {
                    holder.tvItemGoodsListPrice.setTextSize(12);
                    holder.tvItemGoodsListPrice.append(item.getPrice());
                }
            }
        }

        //条形码为空时不显示
        if (type != SHOWTYPE_LARGE_IMAGE && holder.tvItemGoodsListBarcode != null) {
            // The barcode's visibility set here is read later by updateLabelRowVisibility.
            if (StringUtils.isEmpty(item.getBarCode())) {
                holder.tvItemGoodsListBarcode.setVisibility(View.GONE);
            } else {
                holder.tvItemGoodsListBarcode.setVisibility(View.VISIBLE);
                holder.tvItemGoodsListBarcode.setText(TranslationConfig.Barcode() + "：" + item.getBarCode());
            }
        }
        // This block picks the sales badge by type and hides the stock whenever the badge replaces
        // it.
        if (type != SHOWTYPE_LARGE_IMAGE && holder.llMemberListInfo != null) {
            // Hot and dull sales both show the sold quantity in place of the stock; only the
            // description text differs.
            if (type == SHOWTYPE_HOTSALES) {//热销
                holder.llMemberListInfo.setVisibility(View.VISIBLE);
                if (holder.tvMemberListInfoDesc != null) {
                    holder.tvMemberListInfoDesc.setText(TranslationConfig.Sold());
                }
                updateStockVisibility(holder, false);
                if (holder.tvMemberListInfoNum != null) {
                    holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(item.getSaleQuantity()));
                }
            } else if (type == SHOWTYPE_DULLSALES) {//滞销
                holder.llMemberListInfo.setVisibility(View.VISIBLE);
                if (holder.tvMemberListInfoDesc != null) {
                    holder.tvMemberListInfoDesc.setText(TranslationConfig.OnlySold());
                }
                updateStockVisibility(holder, false);
                if (holder.tvMemberListInfoNum != null) {
                    holder.tvMemberListInfoNum.setText(StringFormatUtils.formatDoubleWanCharSequence(item.getSaleQuantity()));
                }
            } else if (type == SHOWTYPE_SOLDOUT) {//缺货
                // Out-of-stock puts a low-stock text in the number slot and hides the stock.
                holder.llMemberListInfo.setVisibility(View.VISIBLE);
                if (holder.tvMemberListInfoNum != null) {
                    holder.tvMemberListInfoNum.setText(TranslationConfig.LowStock());
                }
                updateStockVisibility(holder, false);
            } else {//默认状态
                // A delisted item (state 1) gets the two-line badge even when reverl is not 1. A
                // listed item gets the stock back and keeps whatever badge state was set above.
                if (item.getState() == 1) {//下架状态
                    if (holder.tvMiniShop != null) {
                        holder.tvMiniShop.setVisibility(View.GONE);
                    }
                    holder.llMemberListInfo.setVisibility(View.GONE);
                    holder.tvItemGoodsreverl.setText(TranslationConfig.OnlineGoods() + "\n" + TranslationConfig.Delisted());
                    holder.tvItemGoodsreverl.setVisibility(View.VISIBLE);
                } else {//上架状态
                    if (holder.tvMiniShop != null) {
                        holder.tvMiniShop.setVisibility(View.GONE);
                    }
                    holder.llMemberListInfo.setVisibility(View.GONE);
                    updateStockVisibility(holder, true);
                }
            }
            // Recycled rows keep their old styling, so the base background, color and size are
            // reset first, before the rank or sold-out style is applied.
            if (holder.llMemberListInfo.getVisibility() == View.VISIBLE) {
                holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg3);
                if (holder.tvMemberListInfoDesc != null) {
                    holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));
                    holder.tvMemberListInfoDesc.setVisibility(View.VISIBLE);
                }
                if (holder.tvMemberListInfoNum != null) {
                    holder.tvMemberListInfoNum.setTextSize(15);
                }
                // Dull sales keeps the base style at every position. Other types color position 0
                // with the first style and positions 1 and 2 with the second.
                if (type != SHOWTYPE_DULLSALES) {
                    if (position == 0) {
                        holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg1);
                        if (holder.tvMemberListInfoDesc != null) {
                            holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_1));
                        }
                    } else if (position == 1 || position == 2) {
                        holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg2);
                        if (holder.tvMemberListInfoDesc != null) {
                            holder.tvMemberListInfoDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.saleinfo_2));
                        }
                    }
                    // Sold-out overrides the rank styling at every position: red background,
                    // description hidden and a smaller number.
                    if (type == SHOWTYPE_SOLDOUT) {
                        holder.llMemberListInfo.setBackgroundResource(R.drawable.saleinfo_bg_red);
                        if (holder.tvMemberListInfoDesc != null) {
                            holder.tvMemberListInfoDesc.setVisibility(View.GONE);
                        }
                        if (holder.tvMemberListInfoNum != null) {
                            holder.tvMemberListInfoNum.setTextSize(12);
                        }
                    }
                }
            }
        }
        // The edit area is hidden on both paths. The spec label shows only for an extended item
        // with a non-empty skus list; three skus read "3" followed by the A and Spec texts.
        if (type != SHOWTYPE_LARGE_IMAGE && holder.rlEdit != null) {
            if (item.getIsExtend() == 0) {//编辑、出入库和规格标签均不显示
                holder.rlEdit.setVisibility(View.GONE);
                holder.tvLabel.setVisibility(View.GONE);
            } else {//是规格商品时不显示编辑和出入库
                holder.rlEdit.setVisibility(View.GONE);
                if (!EmptyUtils.isNotEmpty(item.getSkus())) {
                    holder.tvLabel.setVisibility(View.GONE);
                } else {
                    holder.tvLabel.setVisibility(View.VISIBLE);
                    holder.tvLabel.setText(item.getSkus().size() + TranslationConfig.A() + TranslationConfig.Spec());
                }
            }
        }
        // This must run after tvLabel and the barcode have their final visibility, because it
        // reads both.
        updateLabelRowVisibility(holder);


        // The position is stored as text and parsed back on tap. For example, row 7 stores "7",
        // and the listener receives 7.
        holder.ivItemGoodsListIcon.setContentDescription(position + "");
        // A normal-mode tap goes to uploadImageClickListener, and a large-mode tap goes to
        // onImageClickListener; each is skipped while still unset.
        if (type != SHOWTYPE_LARGE_IMAGE) {
            holder.ivItemGoodsListIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadImageClickListener != null) {
                        uploadImageClickListener.onUploadImageClick(Integer.parseInt(v.getContentDescription().toString()));
                    }
                }
            });
        } else {
            holder.ivItemGoodsListIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(Integer.parseInt(v.getContentDescription().toString()));
                    }
                }
            });
        }

        // A checkbox shows as checked only while selection mode is on, even if checkedList holds
        // the item.
        holder.rlItemGoodsListSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        holder.cbxItemGoodsListSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        holder.cbxItemGoodsListSelect.setChecked(selectionMode && checkedList.contains(item));
        // These tags let checkClickListener resolve both the checkbox and its item from either
        // tapped view.
        holder.cbxItemGoodsListSelect.setTag(item);
        holder.rlItemGoodsListSelect.setTag(holder.cbxItemGoodsListSelect);
        // Outside selection mode the listeners are set to null, so a reused row cannot toggle
        // selection.
        holder.rlItemGoodsListSelect.setOnClickListener(selectionMode ? checkClickListener : null);
        holder.cbxItemGoodsListSelect.setOnClickListener(selectionMode ? checkClickListener : null);

        // The action codes are 0 for edit, 1 for out-of-stock and 2 for in-stock, each sent with
        // this row's position.
        if (type != SHOWTYPE_LARGE_IMAGE) {
            if (holder.tvEditGoods != null) {
                holder.tvEditGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editClickListener.editListener(0, position);
                    }
                });
            }

            if (holder.tvOutStock != null) {
                holder.tvOutStock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editClickListener.editListener(1, position);
                    }
                });
            }

            if (holder.tvInStock != null) {
                holder.tvInStock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editClickListener.editListener(2, position);
                    }
                });
            }
        }

        // This listener is set in every mode, including large mode, where the label stays hidden.
        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onpecificationsListener.onTouchSp(position);
            }
        });
        return view;
    }

    /**
     * 标签和条码都不显示时隐藏标签行，并按标签是否显示调整价格布局的上边距。
     */
    private void updateLabelRowVisibility(ViewHolder holder) {
        // A layout without the label row has nothing to adjust.
        if (holder.rlLable == null) {
            return;
        }
        boolean showLabel = holder.tvLabel != null && holder.tvLabel.getVisibility() == View.VISIBLE;
        boolean showBarcode = holder.tvItemGoodsListBarcode != null
                && holder.tvItemGoodsListBarcode.getVisibility() == View.VISIBLE;
        boolean showLabelRow = showLabel || showBarcode;
        holder.rlLable.setVisibility(showLabelRow ? View.VISIBLE : View.GONE);
        if (holder.rlItemGoodsListPrice != null) {
            ViewGroup.MarginLayoutParams priceParams = (ViewGroup.MarginLayoutParams) holder.rlItemGoodsListPrice.getLayoutParams();
            // The margin follows only the label, so a row with just the barcode still gets 10dp.
            // At density 2 this is 14px with the label and 20px without it.
            int topMarginDp = showLabel ? LABEL_ROW_MARGIN_DP : PRICE_MARGIN_WITHOUT_LABEL_ROW_DP;
            priceParams.topMargin = dp2px(topMarginDp);
            holder.rlItemGoodsListPrice.setLayoutParams(priceParams);
        }
    }

    /**
     * 非大图模式只显示数量，大图模式把库存、数量和单位串成同一行显示。
     */
    private CharSequence formatStockText(double quantity, String unitName) {
        // Large mode builds one plain string: the inventory text, a space, the formatted quantity,
        // then the unit with no space before it.
        if (type == SHOWTYPE_LARGE_IMAGE) {
            return TranslationConfig.inventory()
                    + " "
                    + StringFormatUtils.formatDouble(quantity)
                    + unitName;
        } else {
            // Normal mode returns only "× " and the quantity as sized spans; the unit is shown
            // separately in tvItemGoodsListUnit.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("× ").setFontSize(STOCK_PREFIX_TEXT_SIZE_PX);
            spanUtils.append(StringFormatUtils.formatDouble(quantity)).setFontSize(STOCK_QUANTITY_TEXT_SIZE_PX);
            return spanUtils.create();
        }
    }

    /**
     * 控制库存和单位的显示；大图模式下单位已拼在库存文字中，不单独显示。
     */
    private void updateStockVisibility(ViewHolder holder, boolean useOriginalLayout) {
        // Passing false hides both views. The unit view is never shown in large mode.
        holder.tvItemGoodsListStock.setVisibility(useOriginalLayout ? View.VISIBLE : View.GONE);
        holder.tvItemGoodsListUnit.setVisibility(useOriginalLayout && type != SHOWTYPE_LARGE_IMAGE
                ? View.VISIBLE : View.GONE);
    }

    private int getStockUnitTextSizePx() {
        // The floor of 1 keeps the size positive: at density 11, dp2px(4) is 44, and 43 − 44 would
        // be −1.
        return Math.max(1, STOCK_QUANTITY_TEXT_SIZE_PX - dp2px(STOCK_UNIT_SMALLER_DP));
    }

    private int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 7dp at density 2.75 is
        // 19.25 + 0.5 = 19.75, which becomes 19.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An empty price gives "". A price that currencyFormat cannot handle is returned unchanged
     * instead of throwing.
     */
    private String formatLargeImagePrice(String price) {
        if (EmptyUtils.isEmpty(price)) {
            return "";
        }
        try {
            return StringFormatUtils.currencyFormat(price);
        } catch (Exception e) {
            return price;
        }
    }

    /**
     * ButterKnife.bind fills these fields from the row layout. Fields found by optional lookup are
     * null when the layout lacks them.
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
        @BindView(R.id.rlLable)
        RelativeLayout rlLable;
        @BindView(R.id.rlItemGoodsListPrice)
        RelativeLayout rlItemGoodsListPrice;
        @BindView(R.id.tvItemGoodsListStock)
        ExtraBoldTextView tvItemGoodsListStock;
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
        @BindView(R.id.rlItemGoodsListSelect)
        RelativeLayout rlItemGoodsListSelect;
        @BindView(R.id.cbxItemGoodsListSelect)
        SmoothCheckBox cbxItemGoodsListSelect;
        @BindView(R.id.tvEditGoods)
        TextView tvEditGoods;
        @BindView(R.id.tvOutStock)
        TextView tvOutStock;
        @BindView(R.id.tvInStock)
        TextView tvInStock;
        @BindView(R.id.rlEdit)
        RelativeLayout rlEdit;
        @BindView(R.id.tvItemGoodsreverl)
        TextView tvItemGoodsreverl;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvItemGoodsListUnit)
        TextView tvItemGoodsListUnit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getView sends 0 for edit, 1 for out-of-stock and 2 for in-stock, together with the row
     * position.
     */
    public interface OnClickListener {
        /**
         * @param type     编辑/出库/入库操作标识符
         * @param position 点击控件所在条目
         */
        void editListener(int type, int position);
    }

    /**
     * Receives the position of the row whose spec label was tapped.
     */
    public interface OnpecificationsListener {
        void onTouchSp(int position);
    }

    /**
     * Called only in normal mode, with the tapped image's row position.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

    /**
     * Called only in large-image mode, with the tapped image's row position.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    /**
     * Receives the adapter's own checkedList, so changes made to it afterwards are also visible to
     * the listener.
     */
    public interface CallbackListener {
        void onCallback(List<GoodsListBean.GoodsItemsBean> checkedList);
    }

    /**
     * 全选
     */
    public void checkAll() {
        // Selects every item in the list. This does not turn on selection mode.
        checkedList.clear();
        // Clearing first stops items that were already checked from appearing twice.
        checkedList.addAll(getList());
        notifyDataSetChanged();
        // The listener is told after the refresh, with the full list now checked.
        if (EmptyUtils.isNotEmpty(callbackListener)) {
            callbackListener.onCallback(checkedList);
        }
    }

    /**
     * 清除选择
     */
    public void clearCheck() {
        // Unlike checkAll, this does not notify callbackListener, and it leaves selection mode as
        // it was.
        checkedList.clear();
        notifyDataSetChanged();
    }

}
