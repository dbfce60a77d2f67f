/*
 * Binds a list of attributeModel items, one per attribute combination, to editable rows of cost
 * price, sales price, quantity, online price, code, batch number and a date-range hint. convert()
 * first removes the text watchers kept in each field's tag and then fills the fields from the
 * item. Only after that does it attach new watchers, which write each edit straight back into the
 * item. Taps on the code, scan and serial controls are passed to optional listeners with the row's
 * current adapter position. Constructor flags and isShow() decide which rows are visible, and
 * isShow() rebinds every row.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.MelneRel.five.main.goods.widget.GoodsPopExprietime;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttributeCombinationAdapter extends BaseQuickAdapter<attributeModel, AttributeCombinationAdapter.ViewHolder> {
    /**
     * Used only when the item has attributes. When true, the serial-number row is shown and the
     * quantity row hidden, and when false the reverse.
     */
    boolean isCheck;

    /**
     * Controls whether the date-range row (rlcode_time) is shown. The two-argument constructor
     * sets it to false.
     */
    boolean istime;

    private onDeleteClickListener ondeleteListener;

    private UploadImageClickListener uploadImageClickListener;

    public onAddCodeClickListener addCodeClickListener;

    private onScanCodeClickListener onScanCodeClickListener;

    private onSerialClickListener onSerialClickListener;

    public AttributeCombinationAdapter(List<attributeModel> data, boolean isCheck) {
        super(R.layout.item_att_combination,data);
        this.isCheck = isCheck;
        this.istime = false;
    }

    public AttributeCombinationAdapter(List<attributeModel> data, boolean isCheck, boolean istime) {
        super(R.layout.item_att_combination,data);
        this.isCheck = isCheck;
        this.istime = istime;
    }
    boolean isShow;

    boolean isShowQu;


    /**
     * Stores both flags and calls notifyDataSetChanged(), so every visible row is rebound and
     * picks up the new visibility.
     */
    public void isShow(boolean isShow, boolean isShowQu) {
        this.isShow = isShow;
        this.isShowQu = isShowQu;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, attributeModel skuItems) {
        holder.tvattName.setText(skuItems.getName());
        // setFilters replaces any filters the fields already had. All three fields share one
        // stateless filter, which caps length and keeps at most two decimals.
        holder.etcostPrice.setFilters(new InputFilter[]{lengthFilter});
        holder.etSkuSales.setFilters(new InputFilter[]{lengthFilter});
        holder.etSkuQuantity.setFilters(new InputFilter[]{lengthFilter});
        // Each field's current watcher is kept in its tag. Removing it before the setText calls
        // below stops a recycled row's old watcher from firing and writing this item's values into
        // the item the row showed before.
        if (holder.etcostPrice.getTag() instanceof TextWatcher) {
            holder.etcostPrice.removeTextChangedListener((TextWatcher) holder.etcostPrice.getTag());
        }
        if (holder.etSkuSales.getTag() instanceof TextWatcher) {
            holder.etSkuSales.removeTextChangedListener((TextWatcher) holder.etSkuSales.getTag());
        }
        if (holder.etSkuQuantity.getTag() instanceof TextWatcher) {
            holder.etSkuQuantity.removeTextChangedListener((TextWatcher) holder.etSkuQuantity.getTag());
        }
        if (holder.etSkucode.getTag() instanceof TextWatcher) {
            holder.etSkucode.removeTextChangedListener((TextWatcher) holder.etSkucode.getTag());
        }
        if (holder.etSkucode_pi.getTag() instanceof TextWatcher) {
            holder.etSkucode_pi.removeTextChangedListener((TextWatcher) holder.etSkucode_pi.getTag());
        }
        if (holder.etOnlinePrice.getTag() instanceof TextWatcher) {
            holder.etOnlinePrice.removeTextChangedListener((TextWatcher) holder.etOnlinePrice.getTag());
        }
        //判断是否有设置SN码,
        if (EmptyUtils.isNotEmpty(skuItems.getSerialNos())) {
            // Shows how many serial numbers have already been entered, built from translated text
            // around the list size.
            holder.tvSkuCode.setText(TranslationConfig.AlreadyEntered() + skuItems.getSerialNos().size() + TranslationConfig.AlreadyEnteredSN());
        } else {
            holder.tvSkuCode.setText("+" + TranslationConfig.EnterSN());
        }
        // A non-empty price or quantity string must parse as a double. It is shown in the form
        // StringFormatUtils.formatDouble gives, and an empty value leaves the field blank.
        holder.etcostPrice.setText(EmptyUtils.isNotEmpty(skuItems.getCostPrice())?
                StringFormatUtils.formatDouble(Double.parseDouble(skuItems.getCostPrice())):"");
        holder.etSkuSales.setText(EmptyUtils.isNotEmpty(skuItems.getPrice())?
                StringFormatUtils.formatDouble(Double.parseDouble(skuItems.getPrice())):"");
        holder.etSkuQuantity.setText(EmptyUtils.isNotEmpty(skuItems.getQuantity())?
                StringFormatUtils.formatDouble(Double.parseDouble(skuItems.getQuantity())):"");
        holder.etOnlinePrice.setText(EmptyUtils.isNotEmpty(skuItems.getFstPrice())?
                StringFormatUtils.formatDouble(Double.parseDouble(skuItems.getFstPrice())):"");

        // The code row is shown when isShow is set or when the item already has a code, so an
        // existing code is never hidden.
        holder.rlcode.setVisibility( isShow||EmptyUtils.isNotEmpty(skuItems.getqRcode())?View.VISIBLE:View.GONE);
        holder.rlcode_time.setVisibility( istime?View.VISIBLE:View.GONE);
        holder.etSkucode.setText(skuItems.getqRcode());
        holder.etSkucode_pi.setText(skuItems.getBatchNo());
        // The hint is first reset to the layout's own hint, so a recycled row doesn't keep the
        // previous item's date range.
        holder.etSkucode_time.setHint(holder.defaultTimeHint);
        // A date range is shown only for a positive day count. If both a production date and an
        // expiry date are set, the expiry-based hint is set second and wins.
        if (EmptyUtils.isNotEmpty(skuItems.getexpireDays())&&skuItems.getexpireDays()>0 ) {
            // calculateNewDate already returns the whole "start-end" range
            if (EmptyUtils.isNotEmpty(skuItems.getproductionDate()) )
                holder.etSkucode_time.setHint(
                        calculateNewDate(true,skuItems.getproductionDate(),skuItems.getexpireDays()));
            if (EmptyUtils.isNotEmpty(skuItems.getexpiryDate()))
                holder.etSkucode_time.setHint(
                        calculateNewDate(false,skuItems.getexpiryDate(),skuItems.getexpireDays()));
        }
        // An empty cost price is stored as "0", and any other text is stored exactly as typed.
        // watcher2 and watcher3 handle price and quantity the same way.
        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setCostPrice(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setCostPrice("0");
                }
            }
        };
        MyTextWatcher watcher2 = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setPrice(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setPrice("0");
                }
            }
        };
        MyTextWatcher watcher3 = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setQuantity(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setQuantity("0");
                }
            }
        };
        // Code, batch number and online price store "" when cleared, not "0".
        MyTextWatcher watcher4 = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setqRcode(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setqRcode("");
                }
            }
        };
        MyTextWatcher watcher5 = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setBatchNo(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setBatchNo("");
                }
            }
        };
        MyTextWatcher watcher6 = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(text.toString())) {
                    try {
                        skuItems.setFstPrice(text.toString());
                    } catch (NumberFormatException e) {
                    }
                } else {
                    skuItems.setFstPrice("");
                }
            }
        };

        // Each watcher is attached and also saved in the field's tag. The next convert() of this
        // holder can then find it and remove it.
        holder.etcostPrice.addTextChangedListener(watcher);
        holder.etcostPrice.setTag(watcher);
        holder.etOnlinePrice.addTextChangedListener(watcher6);
        holder.etOnlinePrice.setTag(watcher6);
        holder.etSkuSales.addTextChangedListener(watcher2);
        holder.etSkuSales.setTag(watcher2);
        holder.etSkuQuantity.addTextChangedListener(watcher3);
        holder.etSkuQuantity.setTag(watcher3);
        holder.etSkucode.addTextChangedListener(watcher4);
        holder.etSkucode_pi.addTextChangedListener(watcher5);
        holder.etSkucode.setTag(watcher4);
        holder.etSkucode_pi.setTag(watcher5);

        //添加二维码
        holder.tvCodeQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCodeClickListener!=null){
                    // The position is read at click time, not at bind time, so it follows later
                    // inserts and removals. If the row is being removed, RecyclerView may report
                    // NO_POSITION (-1).
                    addCodeClickListener.addCode(holder.getAdapterPosition());
                }
            }
        });
        //扫码
        holder.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScanCodeClickListener!=null){
                    onScanCodeClickListener.addCode(holder.getAdapterPosition());
                }
            }
        });

        //录入序列号
        holder.rlSerialCombination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onSerialClickListener))
                    onSerialClickListener.addSerial(holder.getAdapterPosition());
            }
        });
        // The date field takes no typing and has no watcher. It opens a picker whose result
        // updates the item and replaces the hint text.
        holder.etSkucode_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsPopExprietime.showInstance(mContext, 1, new GoodsPopExprietime.OnResultListener() {
                    @Override
                    public void onResult(String result, int days, String situation, int types) {
                        // Type 1 means the picked date is a production date. Any other type stores
                        // it as the expiry date, and the day count and returned hint text are
                        // stored either way.
                        if (types == 1) {
                            skuItems.setproductionDate(result);
                        }else {
                            skuItems.setexpiryDate(result);
                        }
                        skuItems.setexpireDays(days);
                        holder.etSkucode_time.setHint(situation);
                    }
                });
            }
        });
        // Items with no attributes hide both the quantity row and the serial row.
        if (EmptyUtils.isNotEmpty(skuItems.getAttributes())) {
            if (isCheck) {
                holder.rlQuantity.setVisibility(View.GONE);
                holder.rlSerialCombination.setVisibility(View.VISIBLE);
            } else {
                holder.rlQuantity.setVisibility(View.VISIBLE);
                holder.rlSerialCombination.setVisibility(View.GONE);
            }
        }else{
            holder.rlQuantity.setVisibility(View.GONE);
            holder.rlSerialCombination.setVisibility(View.GONE);
        }
        // This runs last, so the quantity row's final visibility depends on isShowQu alone,
        // whatever the branch above chose.
        if (isShowQu){
            holder.rlQuantity.setVisibility(View.GONE);
        }else{
            holder.rlQuantity.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Parses a yyyy-MM-dd date and returns a "start-end" range joined by "-". With types true,
     * oldDate is the start and the end is daysToAdd days later. With types false, oldDate is the
     * end and the start is daysToAdd days earlier. Any parse failure returns "".
     */
    private static String calculateNewDate(boolean types, String oldDate, int daysToAdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // 解析输入的日期字符串
            Date baseDate = sdf.parse(oldDate);

            // 创建日期计算工具
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(baseDate);

            // 计算新日期
            if (types) {
                calendar.add(Calendar.DATE, daysToAdd);
                return oldDate + "-" +  sdf.format(calendar.getTime());

            }else {
                calendar.add(Calendar.DATE, -daysToAdd);
                return sdf.format(calendar.getTime()) + "-" + oldDate;
            }

        } catch (Exception e) {
            // 处理解析错误（如日期格式不正确）
            return "";
        }
    }

    //限制输入长度，最多两位小数
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // 已达长度上限时拒绝输入
            if (dest.length() > 9) {
                MyToastUtils.showShort(TranslationConfig.Inputexceedslengthlimit());
                return "";
            }

            // 如果是开头的是“.”，则变成0.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // Only text that already has exactly two decimals is checked. An insertion is rejected
            // when it falls in the decimal part. For "12.34" (length 5), inserting at dstart 5 or
            // 3 gives 0 or 2, which is below 3, so it is rejected. Inserting at dstart 2 (before
            // the point) gives 3, which is allowed.
            String[] destStr = dest.toString().split("\\.");
            if (destStr.length > 1) {
                if (destStr[1].length() == 2) {// 小数点后只能输入两位
                    if ((dest.length() - dstart) < 3) {
                        return "";
                    }
                }
            }
            // Returning null accepts the typed text unchanged.
            return null;
        }
    };

    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    public void setOnDeleteClickListener(onDeleteClickListener ondeleteListener) {
        this.ondeleteListener = ondeleteListener;
    }

    public void setAddCodeClickListener(onAddCodeClickListener addCodeClickListener) {
        this.addCodeClickListener = addCodeClickListener;
    }

    public void setonScanCodeClickListener(onScanCodeClickListener onScanCodeClickListener) {
        this.onScanCodeClickListener = onScanCodeClickListener;
    }

    public void setOnSerialClickListener(onSerialClickListener onSerialClickListener) {
        this.onSerialClickListener = onSerialClickListener;
    }

    /**
     * The upload-image and delete listeners can be registered here, but convert() never calls
     * them.
     */
    public interface UploadImageClickListener {
        void onUploadImageClick(int position);
    }

    public interface onDeleteClickListener {
        void delete(int position);
    }

    public interface onAddCodeClickListener {
        void addCode(int position);
    }

    /**
     * Has the same shape as onAddCodeClickListener but is a separate type, so the scan and
     * add-code taps can go to different handlers.
     */
    public interface onScanCodeClickListener {
        void addCode(int position);
    }

    public interface onSerialClickListener {
        void addSerial(int position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvattName)
        TextView tvattName;

        @BindView(R.id.etcostPrice)
        MyClearEditText etcostPrice;
        @BindView(R.id.etSkuSales)
        MyClearEditText etSkuSales;
        @BindView(R.id.etSkuQuantity)
        MyClearEditText etSkuQuantity;
        @BindView(R.id.etSkucode)
        EditText etSkucode;
        @BindView(R.id.etSkucode_pi)
        EditText etSkucode_pi;
        @BindView(R.id.etOnlinePrice)
        MyClearEditText etOnlinePrice;

        @BindView(R.id.tvSkuCode)
        TextView tvSkuCode;
        @BindView(R.id.etSkucode_time)
        EditText etSkucode_time;

        @BindView(R.id.tvCodeQr)
        TextView tvCodeQr;

        @BindView(R.id.tvScan)
        TextView tvScan;

        @BindView(R.id.rlcode)
        RelativeLayout rlcode;
        @BindView(R.id.rlcode_time)
        LinearLayout rlcode_time;

        @BindView(R.id.rlQuantity)
        RelativeLayout rlQuantity;

        @BindView(R.id.rlSerialCombination)
        RelativeLayout rlSerialCombination;

        /**
         * Records the hint from the layout before any bind changes it. convert() restores it on
         * each bind.
         */
        CharSequence defaultTimeHint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultTimeHint = etSkucode_time.getHint();
        }
    }
}
