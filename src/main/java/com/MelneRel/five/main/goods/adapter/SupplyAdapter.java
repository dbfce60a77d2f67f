/*
 * Shows supply goods as list rows with image, name, supply price, spec and supplier name, and
 * forwards button taps to two listener callbacks by row position. The owner sets both listeners
 * through one setter before or after the list is shown. Taps on the shelves button go to
 * UploadImageClickListener, while taps on the discount and warehousing buttons both go to
 * UpshelvesClickListener.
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
import com.MelneRel.five.main.goods.model.SupplyGoodsModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;

import java.util.List;

public class SupplyAdapter extends AdapterBase {
    private UploadImageClickListener uploadImageClickListener;
    private UpshelvesClickListener upshelvesClickListener;
    private int type;

    public SupplyAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Both listeners are set together; passing null for either makes its taps do nothing, because
     * each handler checks for null.
     */
    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener, UpshelvesClickListener upshelvesClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
        this.upshelvesClickListener = upshelvesClickListener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.supply_adapter, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        SupplyGoodsModel goods = (SupplyGoodsModel) getItem(position);
        // Loads the small-size image URL; the same drawable is passed for both placeholder and
        // error image.
        GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrlSmall(goods.getPicture()),
                vh.tvp, null, R.drawable.ic_goods_noimg_add, R.drawable.ic_goods_noimg_add);
        vh.tvInName.setText(goods.getGoodsname());
        // Supply price is formatted by formatPrice2 and shown after a fixed label, as are spec and
        // supplier name below.
        vh.tvPrice.setText("供货价：" + StringFormatUtils.formatPrice2(goods.getSupplyPrice()));
        vh.tvSpecifications.setText("规格：" + goods.getSpecification());
        vh.tvS.setText("供货商：" + goods.getName());
        // Listeners are attached again on each getView, so on a recycled row a tap reports the
        // position captured in this call, not an earlier one.
        vh.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadImageClickListener != null) {
                    uploadImageClickListener.onUploadImageClick(position);
                }
            }
        });
        // The discount and warehousing buttons both call onUpshelvesClick, so the listener cannot
        // tell from the callback which of the two was tapped.
        vh.tvDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upshelvesClickListener != null) {
                    upshelvesClickListener.onUpshelvesClick(position);
                }
            }
        });
        vh.tvWarehousing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upshelvesClickListener != null) {
                    upshelvesClickListener.onUpshelvesClick(position);
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tvInName)
        TextView tvInName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvSpecifications)
        TextView tvSpecifications;
        @BindView(R.id.tvp)
        ImageView tvp;
        @BindView(R.id.tvShelves)
        TextView tvShelves;
        @BindView(R.id.tvWarehousing)
        TextView tvWarehousing;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvS)
        TextView tvS;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks get only the row position; the receiver looks up the item in its own list.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);

    }

    public interface UpshelvesClickListener {
        void onUpshelvesClick(int position);

    }

}
