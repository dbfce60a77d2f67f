/*
 * Lists the goods of a desk's order, one row per BuyCartGoodsBean, showing name, quantity, price
 * and picture. A tap on a row's picture reports that picture's URL to an optional listener. The
 * URL is stored as the image view's content description, and the click handler reads it back from
 * the clicked view. As a result, the reported URL belongs to whichever row the view currently
 * shows, even after recycling. The listener field is read at click time, so it may be set before
 * or after rows are bound.
 */
package com.MelneRel.ui.desk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.guadan.adapter.TemporaryCartAdapter;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;

import java.util.List;

public class DeskOrderAdapter extends BaseAdapter {
    private Context context;
    private List<BuyCartGoodsBean> list;
    /**
     * Optional; while it is empty, taps on pictures do nothing.
     */
    private TemporaryCartAdapter.OnShowLargeImageListener onShowLargeImageListener;

    public DeskOrderAdapter(Context context, List<BuyCartGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnShowLargeImageListener(TemporaryCartAdapter.OnShowLargeImageListener listener) {
        onShowLargeImageListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ViewHolders holder = null;
        // Inflates a new row and caches its child views in the tag only when no recycled view is
        // offered; otherwise it reuses the cached holder.
        if (convertView == null) {
            holder = new ViewHolders();
            convertView = View.inflate(context, R.layout.desk_order_item, null);
            holder.vGoodsNames = (TextView) convertView.findViewById(R.id.vGoodsNames_guadan);
            holder.vGoodsNums = (TextView) convertView.findViewById(R.id.vGoodsNums_guadan);
            holder.list_image_guadan = (ImageType) convertView.findViewById(R.id.list_image_guadan);
            holder.vRealMoneys = (BrandTextView) convertView.findViewById(R.id.vRealMoneys_guadan);
            holder.rela_newsales = (RelativeLayout) convertView.findViewById(R.id.rela_newsales_guadan);
            holder.line_newsales = (RelativeLayout) convertView.findViewById(R.id.line_newsales_guadan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolders) convertView.getTag();
        }
        BuyCartGoodsBean temporaryDetail = list.get(position);
        // Sets the same visibility on every bind so that a recycled row never keeps another layout
        // state.
        holder.rela_newsales.setVisibility(View.VISIBLE);
        holder.line_newsales.setVisibility(View.GONE);
        // The quick-sale entry 快捷销售 is shown under the label 自定义销售额 (custom sales amount) instead
        // of its own name.
        if (temporaryDetail.getCartItemName().equals("快捷销售")) {
            holder.vGoodsNames.setText("自定义销售额");
        } else {
            holder.vGoodsNames.setText(temporaryDetail.getCartItemName());
        }
        holder.vGoodsNums.setText("× " + StringFormatUtils.formatDouble(temporaryDetail.getQuantity()));
        holder.vRealMoneys.setText(StringFormatUtils.formatPrice2(temporaryDetail.getPrice()));
        // Loads the formatted picture URL into the row's image, passing R.drawable.salegoods for
        // both drawable arguments.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(temporaryDetail.getPicUrl()), holder.list_image_guadan, null, R.drawable.salegoods, R.drawable.salegoods);
        holder.list_image_guadan.setContentDescription(temporaryDetail.getPicUrl());
        holder.list_image_guadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onShowLargeImageListener)) {
                    // A null content description is reported as an empty string, not as null.
                    CharSequence url = v.getContentDescription();
                    onShowLargeImageListener.onShowLargeImage(url == null ? "" : url.toString());
                }
            }
        });
        return convertView;
    }

    class ViewHolders {
        private TextView vGoodsNames;
        private TextView vGoodsNums;
        private BrandTextView vRealMoneys;
        private ImageType list_image_guadan;
        private RelativeLayout rela_newsales;
        private RelativeLayout line_newsales;
    }

    public interface OnShowLargeImageListener{
        void onShowLargeImage(String url);
    }
}
