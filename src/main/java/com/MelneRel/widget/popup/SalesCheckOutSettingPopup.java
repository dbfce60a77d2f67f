/*
 * Runs a full-screen popup that shows one of five sections at a time: real price, operator, date,
 * remark or desk group. The caller chooses the section through showPopupWindowWithData. Before
 * showing, the caller can fill values through setSalesRealPrice, setSalesDate and setSalesRemark,
 * and can load list data through requestSalesOperatorList and getGroupList. Confirming, or picking
 * a row, reports the value through OnSettingListener and then dismisses. Cancelling only
 * dismisses. Every widget comes from the shared ViewHolder, which init creates once in the
 * constructor.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.adapter.DeskGroupListAdapter;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SalesCheckOutSettingPopup extends BasePopupWindow {

  /**
   * Kept so getGroupList can construct DeskGroupListAdapter. The constructor casts the same value
   * to Activity, so any other Context fails with ClassCastException.
   */
  Context context;

    private ViewHolder holder;
    /**
     * Empty until getGroupList succeeds. The desk row click reads this list by position, so its
     * order must match the rows the adapter shows.
     */
    private List<GroupListModel.ItemsModel> groupList;
    private DeskGroupListAdapter groupListAdapter;

    private OperatorAdapter operatorAdapter;
    /**
     * The operator adapter is built on this list. requestSalesOperatorList appends to it, and the
     * row click reads from it by position.
     */
    private List<OperatorBean> operatorList;

    /**
     * May be null. Every confirm path checks for null, and still dismisses when there is no
     * listener.
     */
    private OnSettingListener onSettingListener;

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * init needs getPopupWindowView, so it has to run after the super constructor has created the
     * popup view.
     */
    public SalesCheckOutSettingPopup(Context context) {
        super((Activity) context);
      this.context =context;
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        // All five cancel buttons share one listener, which dismisses without calling
        // OnSettingListener.
        holder.tvPopSalesCheckOutSettingPriceCancel.setOnClickListener(cancelOnClickListener);
        holder.tvPopSalesCheckOutSettingDateCancel.setOnClickListener(cancelOnClickListener);
        holder.tvPopSalesCheckOutSettingOperatorCancel.setOnClickListener(cancelOnClickListener);
        holder.tvPopSalesCheckOutSettingRemarkCancel.setOnClickListener(cancelOnClickListener);
        holder.tvPopDeskCancel.setOnClickListener(cancelOnClickListener);

        // Decimal number keyboard without the signed flag. onRealPriceEditSure still clamps
        // negatives to zero.
        holder.etPopSalesCheckOutSettingPriceTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        holder.etPopSalesCheckOutSettingPriceTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onRealPriceEditSure();
                }
                // Returning false leaves the editor's default Done handling in place after the
                // price is confirmed.
                return false;
            }
        });
        holder.tvPopSalesCheckOutSettingPriceSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRealPriceEditSure();
            }
        });

        // Starts the picker at year 2018, zero-based month 1, day 1. The callback adds 1 to
        // monthOfYear because DatePicker months are zero-based. Picking 5 March 2019 gives (2019,
        // 2, 5), so getDateObj receives (2019, 3, 5). The date title changes only here, and it is
        // the text sent when the date is confirmed.
        holder.dpPopSalesCheckOutSettingDatePicker.init(2018, 1, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                holder.tvPopSalesCheckOutSettingDateTitle.setText(DateUtils.getFormatDateTime(DateUtils.getDateObj(year, monthOfYear + 1, dayOfMonth), "yyyy/MM/dd"));
            }
        });
        holder.tvPopSalesCheckOutSettingDateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingListener != null) {
                    // Sends the title's text as it currently reads, not a value read back from the
                    // picker.
                    onSettingListener.onDateChangeSure(holder.tvPopSalesCheckOutSettingDateTitle.getText().toString());
                }
                dismiss();
            }
        });
        operatorList = new ArrayList<>();
        operatorAdapter = new OperatorAdapter(operatorList);
        // Vertical, non-reversed list of operator names.
        holder.rvPopSalesCheckOutSettingOperator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopSalesCheckOutSettingOperator.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (onSettingListener != null) {
                    // i is the clicked row's position, used directly as an index into
                    // operatorList.
                    onSettingListener.onOperatorSelect(operatorList.get(i));
                }
                dismiss();
            }
        });

      // No adapter is set on lvGoodsList here. The desk list shows no rows until getGroupList
      // succeeds.
      groupList= new ArrayList<>();

      holder.lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
          if (onSettingListener != null) {
            // Reports both the group id and the group name of the clicked row.
            onSettingListener.onDesk(groupList.get(i).getId(),groupList.get(i).getName());
          }
          dismiss();

        }
      });
        holder.tvPopSalesCheckOutSettingRemarkSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingListener != null) {
                    onSettingListener.onRemarkEditSure(holder.etPopSalesCheckOutSettingRemark.getText().toString());
                }
                dismiss();
            }
        });

        // Runs when showPopupWindow is called. showPopupWindowWithData sets section visibility
        // first, so this check sees the requested section. For the price section, the field gets
        // focus and the soft keyboard 500 ms later, when the show has already begun.
        setOnBeforeShowCallback(new OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View v, View anchorView, boolean isShowing) {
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
     * Without a listener, it only dismisses. Otherwise it parses the text, passes it through
     * StringFormatUtils.formatDouble2, parses it again, and clamps the result to the range 0 to
     * 1,000,000. Empty or non-numeric text throws NumberFormatException, so the price stays 0.
     * Example: "2500000" gives 1000000, and "-3" gives 0.
     */
    private void onRealPriceEditSure() {
        if (onSettingListener != null) {
            double price = 0;
            try {
                price = Double.parseDouble(StringFormatUtils.formatDouble2(Double.parseDouble(holder.etPopSalesCheckOutSettingPriceTitle.getText().toString())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (price < 0) {
                price = 0;
            }
            if (price > 1000000) {
                price = 1000000;
            }
            onSettingListener.onRealPriceEditSure(price);
        }
        dismiss();
    }

    /**
     * 设置弹框
     */
    public void showPopupWindowWithData(SHOW_TYPE show_type) {
        // Hide the five sections first so that only the requested one is shown.
        holder.rlPopSalesCheckOutSettingPriceLayout.setVisibility(View.GONE);
        holder.llPopSalesDesk.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingOperatorLayout.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingDateLayout.setVisibility(View.GONE);
        holder.llPopSalesCheckOutSettingRemarkLayout.setVisibility(View.GONE);
        // Exactly one section becomes visible for each enum value. A value outside these cases
        // would show the popup with every section hidden.
        switch (show_type) {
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
            default:
                break;
        }
        showPopupWindow();
    }

    /**
     * A field initializer, so it is assigned before the constructor body calls init. The cancel
     * buttons therefore never receive a null listener.
     */
    private View.OnClickListener cancelOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };


    @NonNull
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                .setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0F, 1.0F)
                .setDuration(250);
        set.playTogether(animator, animator2);
        return set;
    }

    @NonNull
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                .setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1F, 0F)
                .setDuration(250);
        set.playTogether(animator, animator2);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Returns null, so no view is supplied for tap-to-dismiss. Only the cancel buttons and the
        // confirm paths close the popup.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_check_out_setting);
    }

    @Override
    public View initAnimaView() {
        // llPopAnim is the view both Animators move. It must exist in the
        // pop_sales_check_out_setting layout.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returns no Animation. The Animator from initShowAnimator is the only show effect defined
        // in this class.
        return null;
    }


    /**
     * Each value selects one section in showPopupWindowWithData.
     */
    public static enum SHOW_TYPE {
        REAL_PRICE,
        OPERATOR,
        DATE,
        REMARK,
        DESKSELECT
    }

    /**
     * Formats the price with StringFormatUtils.formatDouble and places the cursor at the end of
     * the text, so typing continues after the value.
     */
    public void setSalesRealPrice(double salesRealPrice) {
        String price = StringFormatUtils.formatDouble(salesRealPrice);
        holder.etPopSalesCheckOutSettingPriceTitle.setText(price);
        holder.etPopSalesCheckOutSettingPriceTitle.setSelection(price.length());
    }

    /**
     * Fetches only while the list is empty, so a later call after a successful load neither
     * repeats the request nor duplicates rows. An empty or null body leaves the list empty, so the
     * next call tries again.
     */
    public void requestSalesOperatorList() {
        if (EmptyUtils.isEmpty(operatorList)) {
            OkGoUtils.getSalesOperators(this, new RespCallBack<List<OperatorBean>>() {
                @Override
                public void onSuccess(Response<List<OperatorBean>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        operatorList.addAll(response.body());
                        operatorAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

  /**
   * Each success appends the response items to groupList, builds a new DeskGroupListAdapter over
   * it, and sets that adapter on lvGoodsList. The list has no emptiness check like the operator
   * request has.
   */
  public void getGroupList() {
    OkGoUtils.DeskGroupListall(this, new RespCallBack<GroupListModel>(true) {
      @Override
      public void onSuccess(Response<GroupListModel> response) {
        groupList.addAll(response.body().getItems());
        groupListAdapter = new DeskGroupListAdapter(context,groupList);
        holder.lvGoodsList.setAdapter(groupListAdapter);
      }
      @Override
      public void onFinish() {
        super.onFinish();
      }
    });
  }

    /**
     * Expects the same yyyy/MM/dd text that the date title shows. Calendar.MONTH and DatePicker
     * months are both zero-based, so "2019/03/05" gives updateDate(2019, 2, 5).
     */
    public void setSalesDate(String salesDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDate(salesDate, "yyyy/MM/dd"));
        holder.dpPopSalesCheckOutSettingDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setSalesRemark(String salesRemak) {
        holder.etPopSalesCheckOutSettingRemark.setText(salesRemak);
    }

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
            // view is the popup's root view. Every annotated id must be found in it, or binding
            // throws.
            ButterKnife.bind(this, view);
        }


    }

    /**
     * The popup calls at most one of these methods per confirmation or selection, and then
     * dismisses.
     */
    public interface OnSettingListener {
        void onRealPriceEditSure(double price);

        void onOperatorSelect(OperatorBean operatorBean);

        void onDateChangeSure(String date);

        void onRemarkEditSure(String remark);

      void onDesk(int desk,String deskName);
    }

    /**
     * Renders each operator row from item_recycler_operator, with only the operator's name shown.
     */
    class OperatorAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {

        OperatorAdapter(@Nullable List data) {
            super(R.layout.item_recycler_operator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperatorBean item) {
            helper.setText(R.id.tvItemOperatorName, item.getName());
        }
    }
}
