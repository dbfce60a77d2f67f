/*
 * Supplies a ListView with the goods in a temporary cart: each row shows a BuyCartGoodsBean's
 * name, quantity, price and picture, and recycled rows are reused through a ViewHolders object
 * kept as the row's tag. The list passed to the constructor is read directly on every call, so
 * changes to it appear when the list view next redraws. Tapping a row's picture hands that item's
 * picture URL to the OnShowLargeImageListener registered through setOnShowLargeImageListener, if
 * one is registered.
 */
package com.MelneRel.ui.guadan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;

import java.util.List;

public class TemporaryCartAdapter extends BaseAdapter {

    private OnShowLargeImageListener onShowLargeImageListener;
    private Context                  context;
    /**
     * Held by reference and not copied, so the caller and the adapter share one list.
     */
    private List<BuyCartGoodsBean> list;


    /**
     * 构造方法：调用外部活动时，传入上下文环境
     *
     * @param context
     */
    public TemporaryCartAdapter(Context context, List<BuyCartGoodsBean> list) {
        super();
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
        // The row position serves as the id, so ids do not stay with an item when the list
        // changes.
        return position;
    }

    /**
     * While this is left unset, taps on pictures do nothing.
     */
    public void setOnShowLargeImageListener(OnShowLargeImageListener onShowLargeImageListener)
    {
        this.onShowLargeImageListener = onShowLargeImageListener;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {

        if (getCount() == 0){
            return null;
        }
        ViewHolders viewHolders = null;
        // A new row is inflated and its child views are looked up only once; recycled rows take
        // them from the tag.
        if (convertView == null) {
            viewHolders = new ViewHolders();
            convertView = View.inflate(context, R.layout.guadan_list_item,null );
            viewHolders.vGoodsNames=(TextView) convertView.findViewById(R.id.vGoodsNames_guadan);
            viewHolders.vGoodsNums=(TextView)convertView.findViewById(R.id.vGoodsNums_guadan);
            viewHolders.list_image_guadan=(ImageType) convertView.findViewById(R.id.list_image_guadan);
            viewHolders.vRealMoneys=(BrandTextView)convertView.findViewById(R.id.vRealMoneys_guadan);
            viewHolders.rela_newsales = (RelativeLayout) convertView.findViewById(R.id.rela_newsales_guadan);
            viewHolders.line_newsales = (RelativeLayout) convertView.findViewById(R.id.line_newsales_guadan);
            convertView.setTag(viewHolders);
        } else {
            viewHolders = (ViewHolders) convertView.getTag();
        }
        BuyCartGoodsBean order = list.get(arg0);
        // These two visibilities are set on every bind, so any row, recycled or new, shows
        // rela_newsales and hides line_newsales.
        viewHolders.rela_newsales.setVisibility(View.VISIBLE);
        viewHolders.line_newsales.setVisibility(View.GONE);
        // Items named "快捷销售" are shown with the label "自定义销售额"; getCartItemName must not be null
        // here, or equals throws.
        if (order.getCartItemName().equals("快捷销售")){
            viewHolders.vGoodsNames.setText("自定义销售额");
        }else {
            viewHolders.vGoodsNames.setText(order.getCartItemName());
        }
        viewHolders.vGoodsNums.setText("× "+ StringFormatUtils.formatDouble(order.getQuantity()));
        // Always two decimals, e.g. a price of 12.5 shows as "12.50"; String.format uses the
        // default locale, so the decimal separator may be a comma.
        viewHolders.vRealMoneys.setText(String.format("%.2f", order.getPrice()));

        // The same salegoods drawable is shown while the image loads and when loading fails.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(order.getPicUrl()), viewHolders.list_image_guadan, null, R.drawable.salegoods,R.drawable.salegoods);
        // The raw picUrl, not the formatted URL given to Glide, is stored on the view so that the
        // click handler reads the current item's URL from the view itself.
        viewHolders.list_image_guadan.setContentDescription(order.getPicUrl());
        viewHolders.list_image_guadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless a listener is registered and the view carries a description.
                if (EmptyUtils.isNotEmpty(onShowLargeImageListener) && v.getContentDescription() != null)
                {
                    onShowLargeImageListener.onShowLargeImage(v.getContentDescription().toString());
                }
            }
        });
        return convertView;

    }
    class ViewHolders {
        private TextView vGoodsNames;
        private TextView vGoodsNums;
        private ImageType list_image_guadan;
        private RelativeLayout rela_newsales;
        private RelativeLayout line_newsales;
        private BrandTextView vRealMoneys;
    }

    public interface OnShowLargeImageListener
    {
        void onShowLargeImage(String picUrl);
    }
}
