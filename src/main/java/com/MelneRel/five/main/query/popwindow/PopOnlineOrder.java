/*
 * Popup for shipping one online order. The user picks a delivery type (express, merchant delivery
 * or customer pickup), then either an express company and tracking number or one or more delivery
 * staff, and submits. init wires all of it: the type list sets deliverType and shows only the
 * matching detail row, the company list fills the company name, and the staff popup fills
 * operator. The confirm button builds a request map from that shared state and posts it. Panes are
 * switched by toggling visibility, both from list clicks and from ViewHolder.onViewClicked.
 */
package com.MelneRel.five.main.query.popwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.DepositLogModel;
import com.MelneRel.five.main.query.adapter.ExpresAdapter;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能描述:
 * 在线订单   订单配送 弹窗
 **/
public class PopOnlineOrder extends BasePopupWindow {
    Context context;
    ViewHolder holder;
    String orderNo;//订单编号
    /**
     * Set to 3 in init when Maxid is 106; otherwise changed only by the type list.
     */
    int deliverType = 1;//发货类型：1     快递发货， 2    商家送货， 3     顾客自提
    /**
     * Full-width-comma-joined staff names; added to the request whenever non-empty.
     */
    String operator = "";//送货人员
    /**
     * Must be set before a successful submit, because saveRemark calls it without a null check.
     */
    OnSettingListener onSettingListener;
    int Maxid;
    ExpresAdapter adapter;
    ExpresAdapter adapterDist;
    /**
     * Positions clicked in each ListView index into these label lists.
     */
    List<String> listDist;
    List<String> listExpress;

    List<DepositLogModel> logModelsList;
    private List<OperatorBean> operatorList;
    /**
     * Rebuilt together with operator on each staff selection.
     */
    private List<Integer> operatorIdList;
    private SalesOperatorPopup operatorPop;

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public PopOnlineOrder(Context context, String orderNo, int Maid) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        super((Activity) context);
        this.context = context;
        this.orderNo = orderNo;
        this.Maxid = Maid;
        setPopupWindowFullScreen(true);
        // init runs last so orderNo and Maxid are already set when it reads them.
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        // When Maxid is 106, the form is locked to customer pickup: both detail rows are hidden,
        // the type row stops taking clicks and the type label is fixed.
        if (Maxid == 106) {
            deliverType = 3;
            holder.rlExShipper.setVisibility(View.GONE);
            holder.llExDeDetail.setVisibility(View.GONE);
            holder.rlType.setClickable(false);
            holder.tvDis.setText("顾客自提");
        }

        holder.llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        listExpress = new ArrayList<>();
        listDist = new ArrayList<>();
        // The type handler matches these labels by text, so a label edited here must be edited
        // there too.
        listDist.add("快递发货");
        listDist.add("商家送货");
        listDist.add("顾客自提（无需配送）");
        listExpress.add("圆通");
        listExpress.add("韵达");
        listExpress.add("顺丰");
        listExpress.add("中通");
        listExpress.add("极兔");
        listExpress.add("邮政");
        listExpress.add("京东物流");
        listExpress.add("其他");
        adapter = new ExpresAdapter(context, listExpress);
        adapterDist = new ExpresAdapter(context, listDist);
        holder.mLvExp.setAdapter(adapter);
        holder.mLvExp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.touchId(position);
            }
        });
        holder.mLvDistribution.setAdapter(adapterDist);
        // Choosing a company marks it in the adapter and writes its name into tvExpressName, which
        // is later sent as trackingCompany. It then returns to the main form.
        holder.mLvExp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.touchId(position);
                holder.rlExType.setVisibility(View.GONE);
                holder.tvExpressName.setText(listExpress.get(position));
                holder.ivReturn.setVisibility(View.GONE);
                holder.tvSeeList.setText("订单发货");
                holder.llSelectExpress.setVisibility(View.GONE);
                holder.rlBusiness.setVisibility(View.VISIBLE);
            }
        });
        holder.mLvDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first two labels map to types 1 and 2; anything else, including the
                // pickup label, maps to 3. Example: tapping position 1 sets deliverType to 2 and
                // shows the staff row while hiding the express details.
                if ("快递发货".equals(listDist.get(position))) {
                    deliverType = 1;
                    holder.rlExShipper.setVisibility(View.GONE);
                    holder.llExDeDetail.setVisibility(View.VISIBLE);
                } else if ("商家送货".equals(listDist.get(position))) {
                    deliverType = 2;
                    holder.rlExShipper.setVisibility(View.VISIBLE);
                    holder.llExDeDetail.setVisibility(View.GONE);
                } else {
                    deliverType = 3;
                    holder.rlExShipper.setVisibility(View.GONE);
                    holder.llExDeDetail.setVisibility(View.GONE);
                }
                // Every choice ends by returning to the main form with the chosen label shown in
                // tvDis.
                holder.rlExType.setVisibility(View.GONE);
                holder.tvDis.setText(listDist.get(position));
                holder.ivReturn.setVisibility(View.GONE);
                holder.tvSeeList.setText("订单发货");
                holder.llSelectExpress.setVisibility(View.GONE);
                holder.rlBusiness.setVisibility(View.VISIBLE);
            }
        });




        operatorPop = new SalesOperatorPopup(context, true);
        operatorList = new ArrayList<>();
        operatorIdList = new ArrayList<>();
        holder.rlExShipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operatorPop.getSalesOperators(operatorList);
            }
        });

        // Each selection replaces the previous one rather than adding to it: ids and names are
        // rebuilt from scratch.
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> operatorList) {
                operator = "";
                if (EmptyUtils.isNotEmpty(operatorIdList)) {
                    operatorIdList.clear();
                }
                for (int i = 0; i < operatorList.size(); i++) {
                    operatorIdList.add(operatorList.get(i).getId());
                    operator = operator + operatorList.get(i).getName() + "，";
                }
                // 去掉末尾的分隔符
                if (operator.lastIndexOf("，") >= 0) {
                    operator = operator.substring(0, operator.lastIndexOf("，"));
                }
                holder.tvExShipper.setText(operator);
            }
        });


        // The map always carries deliverType, isSendSms and orderNo. deliveryMan is added only
        // when staff are chosen, and trackingNo with trackingCompany only when a tracking number
        // is typed, the company being whatever tvExpressName shows.
        holder.btExpressSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("deliverType",deliverType);
                if(EmptyUtils.isNotEmpty(operator)){
                    map.put("deliveryMan",operator);
                }
                map.put("isSendSms",holder.swPoint.isChecked());
                map.put("orderNo",orderNo);
                if(EmptyUtils.isNotEmpty(holder.trackingNo.getText().toString())){
                    map.put("trackingNo",holder.trackingNo.getText().toString());
                    map.put("trackingCompany",holder.tvExpressName.getText().toString());
                }
                saveRemark(map);
            }
        });






    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // On show, the animated view slides up 250 pixels over 200 ms while fading in over 250 ms;
        // the exit animator plays the reverse.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250F, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250F).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View onCreatePopupView() {
        // This layout must contain every id the ViewHolder binds, or binding throws.
        return createPopupById(R.layout.pop_online_layout);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        // Target of both animators, so llPopAnim must exist in the popup layout.
        return findViewById(R.id.llPopAnim);
    }


    static class ViewHolder {
        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;
        @BindView(R.id.llSelectExpress)
        LinearLayout llSelectExpress;
        @BindView(R.id.rlBusiness)
        RelativeLayout rlBusiness;
        @BindView(R.id.tvSeeList)
        TextView tvSeeList;
        @BindView(R.id.ivReturn)
        ImageView ivReturn;



        @BindView(R.id.rlExType)
        RelativeLayout rlExType;
        @BindView(R.id.mLvExp)
        ListView mLvExp;
        @BindView(R.id.tvExpressName)
        TextView tvExpressName;
        @BindView(R.id.mLvDistribution)
        ListView mLvDistribution;
        @BindView(R.id.tvDis)
        TextView tvDis;
        @BindView(R.id.rlExShipper)
        RelativeLayout rlExShipper;
        @BindView(R.id.llExDeDetail)
        LinearLayout llExDeDetail;
        @BindView(R.id.tvExShipper)
        TextView tvExShipper;
        @BindView(R.id.btExpressSure)
        Button btExpressSure;
        @BindView(R.id.swPoint)
        SwitchCompat swPoint;
        @BindView(R.id.trackingNo)
        SYHEditText trackingNo;

        @BindView(R.id.rlType)
        RelativeLayout rlType;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }





        /**
         * Switches panes. ivReturn goes back to the main form, rlCompany opens the company list,
         * and rlType opens the type list. Each branch also sets the title and whether the back
         * arrow shows.
         */
        @OnClick({R.id.ivReturn,R.id.rlCompany,R.id.rlType})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ivReturn:
                    ivReturn.setVisibility(View.GONE);
                    tvSeeList.setText("订单发货");
                    llSelectExpress.setVisibility(View.GONE);
                    rlBusiness.setVisibility(View.VISIBLE);
                    rlExType.setVisibility(View.GONE);
                    break;
                case R.id.rlCompany:
                    rlExType.setVisibility(View.VISIBLE);
                    ivReturn.setVisibility(View.VISIBLE);
                    tvSeeList.setText("快递类型");
                    rlBusiness.setVisibility(View.GONE);
                    llSelectExpress.setVisibility(View.GONE);
                    break;
                case R.id.rlType:
                    llSelectExpress.setVisibility(View.VISIBLE);
                    rlBusiness.setVisibility(View.GONE);
                    tvSeeList.setText("选择类型");
                    ivReturn.setVisibility(View.VISIBLE);
                    rlExType.setVisibility(View.GONE);

                    break;
            }
        }
    }

    public interface OnSettingListener {
        void rush(boolean isSuccess);
    }

    /**
     * Posts the map through OkGoUtils with this popup as the first argument. Success is signalled
     * only from onSuccess.
     */
    private void saveRemark(Object maps) {
        // 提交订单发货
        OkGoUtils.postDeliver(this, maps, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {

                // A response with empty data counts as no success: no toast and no listener call.
                if(EmptyUtils.isNotEmpty(response.body().getData())){
                    MyToastUtils.showShort("发货成功");
                    onSettingListener.rush(true);
                }
            }
        });
    }
}
