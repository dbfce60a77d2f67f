/*
 * Shows a full-screen popup that edits one checkout setting at a time: received amount, operator,
 * date, remark or desk. Building the popup binds every section's views into one ViewHolder and
 * wires all buttons once. A caller then seeds values with the set and request methods, picks a
 * section with showPopupWindowWithData, and hears results through OnSettingListener. Each confirm
 * or pick reports to the listener if one is set and then dismisses, while every cancel only
 * dismisses. The operator list is shared between the popup and its adapter and is fetched only
 * while it is empty.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Keeps one ViewHolder for its whole life, so values set on a section persist between shows until
 * overwritten.
 */
public class SalesCheckOutSettingPopup extends BasePopupWindow{
    /**
     * Taken from the constructor, where the Activity cast means it always holds an Activity.
     */
    Context context;
    /**
     * Same list instance the adapter was built on, so adapter positions index straight into it.
     */
    private List<OperatorBean> operatorList;
    private OnSettingListener onSettingListener;
    private OperatorAdapter operatorAdapter;
    private ViewHolder holder;
    /**
     * Shared by all five cancel buttons: closing this way discards what was typed or picked
     * without calling the listener.
     */
    private View.OnClickListener cancelOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * May be left unset. Every confirm path checks for null and still dismisses.
     */
    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. init reads
     * getPopupWindowView, so it has to follow the super call.
     */
    public SalesCheckOutSettingPopup(Context context) {
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init();
    }

    /**
     * Wires listeners on every section, including hidden ones, so switching sections later needs
     * no rewiring.
     */
    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        //修改价格
        holder.tvPopSalesCheckOutSettingPriceCancel.setOnClickListener(cancelOnClickListener);
        //修改日期——取消点击
        holder.tvPopSalesCheckOutSettingDateCancel.setOnClickListener(cancelOnClickListener);
        //操作人员
        holder.tvPopSalesCheckOutSettingOperatorCancel.setOnClickListener(cancelOnClickListener);
        //取消
        holder.tvPopSalesCheckOutSettingRemarkCancel.setOnClickListener(cancelOnClickListener);
        //取消桌台
        holder.tvPopDeskCancel.setOnClickListener(cancelOnClickListener);
        //------------开始初始化
        holder.etPopSalesCheckOutSettingPriceTitle.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // Done on the keyboard confirms the amount like the Sure button. Returning false leaves
        // the editor's own handling of the action in place.
        holder.etPopSalesCheckOutSettingPriceTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onRealPriceEditSure();
                }
                return false;
            }
        });
        holder.tvPopSalesCheckOutSettingPriceSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRealPriceEditSure();
            }
        });
        //初始化日期选择器
        holder.dpPopSalesCheckOutSettingDatePicker.init(2018, 1, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. For example, picking 5 March
                // 2019 arrives as (2019, 2, 5) and shows 2019-03-05.
                holder.tvPopSalesCheckOutSettingDateTitle.setText(
                                           DateUtils.getFormatDateTime(DateUtils.getDateObj(year,monthOfYear + 1 , dayOfMonth), "yyyy-MM-dd"));
            }
        });
        holder.tvPopSalesCheckOutSettingDateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingListener != null) {
                    // Reports the title text, not the picker's value, so the listener gets
                    // whatever date the change listener last wrote there.
                    onSettingListener.onDateChangeSure(holder.tvPopSalesCheckOutSettingDateTitle.getText().toString());
                }
                dismiss();
            }
        });
        //初始化员工操作员列表
        operatorList = new ArrayList<>();
        operatorAdapter = new OperatorAdapter(operatorList);
        holder.rvPopSalesCheckOutSettingOperator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopSalesCheckOutSettingOperator.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onSettingListener != null) {
                    // The position comes from the adapter whose data is operatorList, so this get
                    // returns the tapped row's operator.
                    onSettingListener.onOperatorSelect(operatorList.get(position));
                }
                dismiss();
            }
        });
        holder.lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 添加item监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A goods-list pick only closes the popup; nothing is sent to the listener.
                dismiss();
            }
        });
        //备注点击
        holder.tvPopSalesCheckOutSettingRemarkSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingListener != null) {
                    onSettingListener.onRemarkEditSure(holder.etPopSalesCheckOutSettingRemark.getText().toString());
                }
                dismiss();
            }
        });
        //显示实收金额弹出时
        setOnBeforeShowCallback(new OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View popupRootView, View popupContentView, boolean widthMeasureSpec) {
                // showPopupWindowWithData sets visibility before showing, so this check sees the
                // chosen section. Only the price section gets focus and the soft keyboard, 500 ms
                // later.
                if (holder.rlPopSalesCheckOutSettingPriceLayout.getVisibility() == View.VISIBLE) {
                    holder.etPopSalesCheckOutSettingPriceTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.etPopSalesCheckOutSettingPriceTitle.requestFocus();
                            KeyboardUtils.showSoftInput(holder.etPopSalesCheckOutSettingPriceTitle);
                        }
                    }, 500);
                }
                return true;
            }
        });

    }

    /**
     * Parses the typed amount and clamps it to 0..1000000. Empty or non-numeric text throws
     * NumberFormatException and leaves 0. For example, "-12" becomes 0 and "2500000" becomes
     * 1000000. With no listener nothing is parsed, but the popup still closes.
     */
    private void onRealPriceEditSure() {
        if (onSettingListener != null) {
            double realPrice = 0;
            try {
                //需要转处成2位小数的
                realPrice = Double.parseDouble(StringFormatUtils.formatDouble2(Double.parseDouble(
                                        holder.etPopSalesCheckOutSettingPriceTitle.getText().toString())));
            } catch (NumberFormatException e) {
            }
            realPrice = realPrice < 0 ? 0 : realPrice;
            realPrice = realPrice > 1000000 ? 1000000 : realPrice; //超过1000000的变为1000000
            onSettingListener.onRealPriceEditSure(realPrice);
        }
        dismiss();
    }

    /**
     * Hides all five sections first so a section left visible by an earlier show does not
     * stay on screen beside the chosen one.
     */
    public void showPopupWindowWithData(SHOW_TYPE type) {
        holder.rlPopSalesCheckOutSettingPriceLayout.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingOperatorLayout.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingDateLayout.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingRemarkLayout.setVisibility(View.GONE);
        holder.llPopSalesDesk.setVisibility(View.GONE);
        // type must be non-null, because switching on a null enum throws NullPointerException.
        // Every SHOW_TYPE value has a case, so exactly one section ends up visible.
        switch (type) {
            case REAL_PRICE:
                holder.rlPopSalesCheckOutSettingPriceLayout.setVisibility(View.VISIBLE);
                break;
            case OPERATOR:
                holder.llPopSalesCheckOutSettingOperatorLayout.setVisibility(View.VISIBLE);
                break;
            case DATE:
                holder.llPopSalesCheckOutSettingDateLayout.setVisibility(View.VISIBLE);
                break;
            case REMARK:
                holder.llPopSalesCheckOutSettingRemarkLayout.setVisibility(View.VISIBLE);
                break;
            
            case DESKSELECT:
                holder.llPopSalesDesk.setVisibility(View.VISIBLE);
                break;
        }
        // Called after the visibility changes so the before-show callback and the animation see
        // the chosen section.
        showPopupWindow();
    }

    /**
     * Prefills the amount and puts the cursor at the end of the text, so typing appends rather
     * than inserting at the start.
     */
    public void setSalesRealPrice(double realPrice) {
        String formatPrice = StringFormatUtils.formatDouble(realPrice);
        holder.etPopSalesCheckOutSettingPriceTitle.setText(formatPrice);
        holder.etPopSalesCheckOutSettingPriceTitle.setSelection(formatPrice.length());
    }

    //请求所有操作员的列表
    public void requestSalesOperatorList() {
        // Skips the request once any operators are loaded, so repeat calls reuse the first result.
        // Results are appended to the shared list and the adapter is refreshed to show the new
        // rows.
        if (EmptyUtils.isEmpty(operatorList)) {
            OkGoUtils.getSalesOperators(this, new ApiRespCallBack<ApiResp<List<OperatorBean>>>() {
                @Override
                public void onSuccess(Response<ApiResp<List<OperatorBean>>> response) {
                    // A null or empty body leaves the list empty, so the next call tries again.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        operatorList.addAll(response.body().getData());
                        operatorAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Bound by ButterKnife in its constructor. Every field is required, so the popup layout must
     * contain each id.
     */
    static class ViewHolder {
        @BindView(R.id.rlPopSalesCheckOutSettingPriceLayout)
        RelativeLayout rlPopSalesCheckOutSettingPriceLayout;
        @BindView(R.id.etPopSalesCheckOutSettingPriceTitle)
        EditText etPopSalesCheckOutSettingPriceTitle;
        @BindView(R.id.tvPopSalesCheckOutSettingPriceCancel)
        TextView tvPopSalesCheckOutSettingPriceCancel;
        @BindView(R.id.tvPopSalesCheckOutSettingPriceSure)
        TextView tvPopSalesCheckOutSettingPriceSure;
        @BindView(R.id.llPopSalesCheckOutSettingDateLayout)
        LinearLayout llPopSalesCheckOutSettingDateLayout;
        @BindView(R.id.tvPopSalesCheckOutSettingDateTitle)
        TextView tvPopSalesCheckOutSettingDateTitle;
        @BindView(R.id.tvPopSalesCheckOutSettingDateCancel)
        TextView tvPopSalesCheckOutSettingDateCancel;
        @BindView(R.id.tvPopSalesCheckOutSettingDateSure)
        TextView tvPopSalesCheckOutSettingDateSure;
        @BindView(R.id.dpPopSalesCheckOutSettingDatePicker)
        DatePicker dpPopSalesCheckOutSettingDatePicker;
        @BindView(R.id.llPopSalesCheckOutSettingRemarkLayout)
        LinearLayout llPopSalesCheckOutSettingRemarkLayout;
        @BindView(R.id.tvPopSalesCheckOutSettingRemarkCancel)
        TextView tvPopSalesCheckOutSettingRemarkCancel;
        @BindView(R.id.tvPopSalesCheckOutSettingRemarkSure)
        TextView tvPopSalesCheckOutSettingRemarkSure;
        @BindView(R.id.etPopSalesCheckOutSettingRemark)
        EditText etPopSalesCheckOutSettingRemark;
        @BindView(R.id.llPopSalesCheckOutSettingOperatorLayout)
        LinearLayout llPopSalesCheckOutSettingOperatorLayout;
        @BindView(R.id.tvPopSalesCheckOutSettingOperatorCancel)
        TextView tvPopSalesCheckOutSettingOperatorCancel;
        @BindView(R.id.rvPopSalesCheckOutSettingOperator)
        RecyclerView rvPopSalesCheckOutSettingOperator;
        @BindView(R.id.llPopSalesDesk)
        LinearLayout llPopSalesDesk;
        @BindView(R.id.tvPopDeskCancel)
        TextView tvPopDeskCancel;
        @BindView(R.id.lvGoodsList)
        ListView lvGoodsList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * dateStr must be in yyyy-MM-dd form. Calendar.MONTH is zero-based like the picker, so it is
     * passed on unchanged.
     */
    public void setSalesDate(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDate(dateStr, "yyyy-MM-dd"));
        holder.dpPopSalesCheckOutSettingDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setSalesRemark(String remark) {
        holder.etPopSalesCheckOutSettingRemark.setText(remark);
    }

    /**
     * No view Animation is supplied; the motion comes from the Animator methods below.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides the animated view up 250 px into place over 200 ms while fading it in over 250
        // ms, both starting together.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 250f, 0f).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Reverses the show motion: it drops 250 px over 200 ms and fades out over 250 ms.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 250f).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250));
        return set;
    }

    /**
     * Returns no view, so no tap target is registered for dismissing. The section buttons and list
     * picks do the closing.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_check_out_setting);
    }

    /**
     * Each value selects one section in showPopupWindowWithData. A new value needs a matching
     * layout and a case there.
     */
    public enum SHOW_TYPE {
        REAL_PRICE, OPERATOR, DATE, REMARK, DESKSELECT
    }

    class OperatorAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {
        OperatorAdapter(List<OperatorBean> data) {
            super(R.layout.item_recycler_operator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperatorBean item) {
            // Each row shows only the operator's name.
            helper.setText(R.id.tvItemOperatorName, item.getName());
        }
    }

    /**
     * Callbacks for confirmed values. Each one that fires is followed by dismiss.
     */
    public interface OnSettingListener {
        //修改实收
        void onRealPriceEditSure(double realPrice);

        //选择日期
        void onDateChangeSure(String dateStr);

        //选择操作员
        void onOperatorSelect(OperatorBean operator);

        //选择备注
        void onRemarkEditSure(String remark);

        //开台选择桌台的参数回传
        void onDesk(int deskid, String name);
    }
}
