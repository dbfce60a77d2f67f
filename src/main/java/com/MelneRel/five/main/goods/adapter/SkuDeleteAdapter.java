/*
 * Lists the SKUs of a goods record, showing each one's name and quantity as "x " plus the
 * formatted number. Rows are shaded gray when the item's selected flag is set and white otherwise.
 * This adapter only reads that flag, so a caller changes it on the item and then refreshes the
 * list. The name is built from the SKU relations, and its format depends on the shared from-mode.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuDeleteAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuDeleteAdapter.ViewHolder> {

    public SkuDeleteAdapter(List<GoodsInfoModel.SkuListBean> data) {
        super(R.layout.item_sku_delete, data);
    }


    @Override
    protected void convert(ViewHolder helper, GoodsInfoModel.SkuListBean item) {
        String SkuName;
        // In from-mode 1 only the first relation value is shown. Otherwise the first one or two
        // values are joined with a space. Both cases need at least one relation.
        if (SkuInstances.instance().getFrom() == 1) {
            SkuName = item.getSkuRelation().get(0).getGaVName();//获取规则名称
        } else {
            if (item.getSkuRelation().size() > 1) {
                SkuName = item.getSkuRelation().get(0).getGaVName() + " " + item.getSkuRelation().get(1).getGaVName();//获取规则名称
            } else {
                SkuName = item.getSkuRelation().get(0).getGaVName();//获取规则名称
            }

        }
        helper.tvSkuName.setText(SkuName);
        helper.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(item.getGsQuantity()));
        // Both colors are set explicitly because rows are recycled and would otherwise keep the
        // previous item's shading.
        if (item.isSelected()) {
            helper.rlSku.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e));
        } else {
            helper.rlSku.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rlSku)
        RelativeLayout rlSku;
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvSkuQuantity)
        TextView tvSkuQuantity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
