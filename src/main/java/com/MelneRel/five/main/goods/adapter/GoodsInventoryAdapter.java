/*
 * Shows inventory items as rows of a classic list adapter. getView reuses a recycled row or
 * inflates adapter_inventory, then fills in the picture, name, last purchase price, specification
 * and current stock of the item at that position. It also wires three row buttons to two
 * caller-set listeners, which receive the row position. Each row's holder lives in the row view's
 * tag, so the view lookups run once per inflated row. Either listener may be null, and then its
 * buttons do nothing when tapped.
 */
package com.MelneRel.five.main.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.InventoryModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class GoodsInventoryAdapter extends AdapterBase {

    private int type;


    private UploadImageClickListener uploadImageClickListener;
    private UpshelvesClickListener upshelvesClickListener;

    /**
     * Both listeners are set in one call. tvShelves reports to the upload-image listener, while
     * tvDiscount and tvWarehousing both report to the upshelves listener.
     */
    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener, UpshelvesClickListener upshelvesClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
        this.upshelvesClickListener = upshelvesClickListener;
    }


    /**
     * getView casts every item to InventoryModel.itemModel, so the list must hold only that type
     * or binding throws ClassCastException.
     */
    public GoodsInventoryAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row and holder are made
        // and the holder is stored in the row's tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.adapter_inventory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each call fetches the item again because a recycled row may have shown a different item
        // before.
        final InventoryModel.itemModel data = (InventoryModel.itemModel) getItem(position);

        //ITEM的IMGURL
        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(data.getPicture()), viewHolder.tvp, null, R.drawable.ic_goods_noimg_add, R.drawable.ic_goods_noimg_add);

        viewHolder.tvInName.setText(data.getName());
        // The label is followed by a full-width colon and the price formatted by formatPrice2.
        viewHolder.tvPrice.setText(TranslationConfig.Lastpurchaseprice() + "：" + StringFormatUtils.formatPrice2(data.getPurchase()));
        // A null or empty specification shows the Notyet text instead.
        viewHolder.tvSpecifications.setText(TranslationConfig.Spec() + "：" + (EmptyUtils.isNotEmpty(data.getSpecification()) ? data.getSpecification() : TranslationConfig.Notyet()));
        viewHolder.tvQuantity.setText(TranslationConfig.CurrentStock() + "：" + StringFormatUtils.formatDouble(data.getQuantity()));
        // The click listener is rebuilt on every call so that it captures the current position; a
        // recycled row therefore reports its new position, not the one it was first built for.
        viewHolder.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadImageClickListener != null) {
                    uploadImageClickListener.onUploadImageClick(position);
                }
            }
        });
        if (AppRunCache.containsAppu("2020")) {
            viewHolder.tvShelves.setVisibility(View.GONE);
            viewHolder.tvDiscount.setVisibility(View.GONE);
        } else {
            viewHolder.tvShelves.setVisibility(View.GONE);
            viewHolder.tvDiscount.setVisibility(View.GONE);
        }
        viewHolder.tvDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upshelvesClickListener != null) {
                    upshelvesClickListener.onUpshelvesClick(position);
                }
            }
        });
        // The same upshelves callback serves tvDiscount and tvWarehousing, so the receiver cannot
        // tell which of the two was tapped.
        viewHolder.tvWarehousing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upshelvesClickListener != null) {
                    upshelvesClickListener.onUpshelvesClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * The three button labels are fixed texts that do not depend on the item, so they are set once
     * when the holder is built rather than on every getView.
     */
    static class ViewHolder {
        @BindView(R.id.tvp)
        ImageView tvp;
        @BindView(R.id.tvInName)
        TextView tvInName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSpecifications)
        TextView tvSpecifications;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvShelves)
        TextView tvShelves;
        @BindView(R.id.tvWarehousing)
        TextView tvWarehousing;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvDiscount.setText(TranslationConfig.ViewDiscounts());
            tvShelves.setText(TranslationConfig.CloudShelf());
            tvWarehousing.setText(TranslationConfig.StockIn());
        }
    }

    /**
     * Receives the adapter position of the row whose tvShelves was tapped.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

    /**
     * Receives the adapter position of the row whose tvDiscount or tvWarehousing was tapped.
     */
    public interface UpshelvesClickListener {
        void onUpshelvesClick(int position);
    }
}
