/*
 * Shows the coupons that can be gifted to one member, lets the user pick one and sends it to that
 * member. Startup requests the member detail for the header and the coupon list together. When
 * coupons arrive they fill Sources and post message 1, which builds checkList with the first
 * coupon selected, attaches the adapter and wires single-choice taps. The send button finds the
 * selected index, posts the coupon id with the member id from the intent, and a successful reply
 * posts message 0, which closes the screen. Sources and checkList are kept parallel by position,
 * and both the adapter and the send button read them.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.sales.model.CouponModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description：销售版：优惠券
 */

public class SalesCouponActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ListConpons)
    MyListView ListConpons;
    JSONObject jsonObject;
    String Error;
    SharedPreferences sharedPreferences;
    /**
     * Coupons shown in the list, indexed the same way as checkList; filled only by getCoupon.
     */
    List<CouponModel> Sources;
    SuccessAdapter adapter;
    Context context;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.MemberName)
    TextView MemberName;
    @BindView(R.id.member_consumption)
    TextView member_consumption;

    private MemberDetail member;
    /**
     * Network callbacks post here. Message 0 means the coupon was sent. Message 1 means the coupon
     * list is loaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    // Closes the screen first, then shows the success toast.
                    case 0:
                        finish();
                        MyToastUtils.showShort(TranslationConfig.Coupongiftedsuccessfully());
                        break;
                    case 1:
                        // getCoupon posts message 1 only when Sources is non-empty, so the first
                        // coupon always starts selected: three coupons give [1, 0, 0].
                        checkList.add(1);
                        for (int i = 1; i < Sources.size(); i++) {
                            checkList.add(0);
                        }
                        // This new adapter replaces the one made in initVariables, which is never
                        // attached to the list. It reads Sources and checkList each time a row is
                        // drawn.
                        adapter = new SuccessAdapter(context);
                        ListConpons.setAdapter(adapter);
                        ListConpons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Tapping the selected row clears every mark, so nothing may be
                                // selected. Tapping any other row marks only that row: [1, 0, 0]
                                // tapped at 2 gives [0, 0, 1], and tapping 2 again gives [0, 0,
                                // 0].
                                if (checkList.get(position) == 1) {
                                    for (int i = 0; i < checkList.size(); i++) {
                                        checkList.set(i, 0);
                                    }
                                } else {
                                    for (int i = 0; i < checkList.size(); i++) {
                                        if (position == i) {
                                            checkList.set(i, 1);
                                        } else {
                                            checkList.set(i, 0);
                                        }
                                    }
                                }
                                // Redraws the rows so the select icons follow the updated
                                // checkList.
                                adapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * One flag per coupon, where 1 means selected and 0 means not. The tap handler leaves at most
     * one 1.
     */
    public List<Integer> checkList = new ArrayList<Integer>();
    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        private TextView text_youhuiq;
        private ImageView Select;
        private ImageView UnSelect;
        private TextView textDesc;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_sales_coupon);

        context = this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        sharedPreferences = this.getSharedPreferences("addShopList", MODE_PRIVATE);
        // Both requests run asynchronously and their results arrive in no fixed order. The member
        // id comes from the launching intent.
        getMemberDetail(getIntent().getStringExtra("memberId"));
        Sources = new ArrayList<>();
        adapter = new SuccessAdapter(context);
        getCoupon();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.Complimentarycoupon());
        txtTitleRightName.setVisibility(View.GONE);
    }

    public class SuccessAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public SuccessAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Sources.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (getCount() == 0) {
                return null;
            } else {
                ViewHolder holder = null;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.youhuijuan_item, null);

                    holder.text_youhuiq = (TextView) convertView.findViewById(R.id.text_youhuiq);
                    holder.Select = (ImageView) convertView.findViewById(R.id.Select);
                    holder.UnSelect = (ImageView) convertView.findViewById(R.id.unSelect);
                    holder.textDesc = (TextView) convertView.findViewById(R.id.textDesc);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Exactly one of the two icons is visible, chosen by this row's flag.
                if (checkList.get(position) == 0) {
                    holder.Select.setVisibility(View.GONE);
                    holder.UnSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.Select.setVisibility(View.VISIBLE);
                    holder.UnSelect.setVisibility(View.GONE);
                }


                // Rule type 1 shows only the reduction amount. Any other type shows the spend
                // threshold followed by the reduction, each formatted with formatPrice2.
                if (Sources.get(position).getRuleType() == 1) {
                    holder.textDesc.setText(TranslationConfig.Reduce() + StringFormatUtils.formatPrice2(Sources.get(position).getCouponAmount()));
                } else {
                    holder.textDesc.setText(TranslationConfig.Spend() + StringFormatUtils.formatPrice2(Sources.get(position).getConsumeAmount()) + TranslationConfig.Reduce() + StringFormatUtils.formatPrice2(Sources.get(position).getCouponAmount()));
                }

                holder.text_youhuiq.setText(Sources.get(position).getName());
                return convertView;
            }
        }
    }

    /**
     * 标题按钮及发送按钮点击事件
     */
    @OnClick({R.id.txtTitleRightName, R.id.btnTopLeft, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.txtTitleRightName:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.btnSend:
                // i stays -1 when no flag is 1. Otherwise the loop leaves it at the last marked
                // index, which is the only one under single selection.
                int i = -1;
                if (checkList != null && checkList.size() > 0) {
                    for (int j = 0; j < checkList.size(); j++) {
                        if (checkList.get(j) == 1) {
                            i = j;
                        }
                    }
                }
                if (i >= 0) {
                    // Sends the selected coupon's id as the rule id.
                    SendCoupon(Sources.get(i).getId());

                } else {
                    // With no coupon selected, no request is made and only a toast appears.
                    MyToastUtils.showShort(TranslationConfig.Pleaseselectacoupon() + "！");
                }
                break;
        }
    }

    public void getCoupon() {
        OkGoUtils.getcouponSend(this, new ApiRespCallBack<ApiResp<List<CouponModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<CouponModel>>> response) {
                // A missing body or empty data leaves Sources as it was and posts nothing, so the
                // list never gets its adapter.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Sources.clear();
                    Sources.addAll(response.body().getData());
                    // Building checkList and the adapter is deferred to the handler rather than
                    // done inside the callback.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void SendCoupon(long Id) {
        // The request body has two keys: couponRuleId and memberIds, a one-element list holding
        // the member id from the intent.
        Map<String, Object> map = new HashMap<>();
        List<String> memberIds = new ArrayList<>();
        memberIds.add(getIntent().getStringExtra("memberId"));
        map.put("couponRuleId", Id);
        map.put("memberIds", memberIds);
        OkGoUtils.couponSend(this, map, new ApiRespCallBack<ApiResp<List<Object>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<Object>>> response) {
                // Any successful reply closes the screen via message 0. The response content is
                // not read.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //根据ID获取会员信息记录
    private void getMemberDetail(String memberId) {
        OkGoUtils.getMemberDetail(this, memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                // The header stays blank unless the reply carries member data.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    member = response.body().getData();
                    MemberName.setText(member.getMemberName());
                    // Shows the member's number of purchases and their total spend, formatted by
                    // formatDouble2.
                    member_consumption.setText("共消费" + member.getMemberSalesTimes() + "次，累计消费¥" + StringFormatUtils.formatDouble2(member.getMemberSalesMoney()));
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<MemberDetail>> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
