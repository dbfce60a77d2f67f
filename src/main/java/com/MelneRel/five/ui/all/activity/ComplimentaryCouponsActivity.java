/*
 * Shows a member's purchase summary and a list of coupons, lets the user pick at most one, and
 * posts the choice to the server as a gift to that member. initVariables starts two requests, one
 * for the member's sales detail and one for the coupon list. Their callbacks store the results in
 * jsonObject and Sources and post messages 2 and 1 to the handler, which updates the views.
 * checkList holds one 0/1 flag per coupon, in Sources order. btnSend reads checkList to choose the
 * coupon Id for send, and send's success message 0 closes the screen. The launching intent
 * supplies memberId and memberName.
 */
package com.MelneRel.five.ui.all.activity;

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
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.KeyboardUtils;
import com.MelneRel.five.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplimentaryCouponsActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.MemberName)
    TextView MemberName;
    @BindView(R.id.member_consumption)
    TextView member_consumption;
    @BindView(R.id.ListConpons)
    MyListView ListConpons;
    @BindView(R.id.btnSend)
    Button btnSend;

    SharedPreferences sharedPreferences;
    /**
     * Created only when message 1 arrives, after Sources has been filled, because getCount reads
     * Sources and Sources stays null until then.
     */
    SuccessAdapter adapter;
    JSONObject jsonObject;
    String Error;
    List<Map<String, String>> Sources;
    /**
     * Kept so the handler can build the adapter; inside the Handler subclass, this refers to the
     * Handler, not the activity.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complime_conpons_ac);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        sharedPreferences = getSharedPreferences("addShopList", MODE_PRIVATE);

        // Both requests start here at creation and may finish in either order; each one updates
        // only its own views.
        getMemberConsumer(getIntent().getStringExtra("memberId"));
        getcouponlist();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("赠送优惠券");
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                KeyboardUtils.hideSoftInput(view);
                this.finish();
                break;
            case R.id.txtTitleRightName:
                KeyboardUtils.hideSoftInput(view);
                this.finish();
                break;
            case R.id.btnSend:
                // The loop keeps the last index whose flag is 1, and the click rule leaves at most
                // one such index. For checkList [0,1,0], p becomes 1 and Sources.get(1)'s Id is
                // sent. If all flags are 0, or the list never loaded, the user gets the
                // pick-a-coupon toast instead.
                if (checkList != null && checkList.size() > 0) {
                    int p = -1;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i) == 1) {
                            p = i;
                        }
                    }
                    if (p >= 0) {
                        send(Sources.get(p).get("Id"));
                    } else {
                        MyToastUtils.showShort("请选择优惠券！");
                    }
                } else {
                    MyToastUtils.showShort("请选择优惠券！");
                }
                break;
        }
    }

    private void JsonObjectHandle(JSONObject jsonObject) {
        // The four getString calls all run before either setText, so a missing key throws
        // JSONException and leaves both text views unchanged. With BuyTimes "3" and BuyMoney
        // "120.00", the line reads 共消费3次，累计消费¥120.00.
        try {
            String allBuyMoney = jsonObject.getString("BuyMoney");
            String BuyTimes = jsonObject.getString("BuyTimes");
            jsonObject.getString("UnpaidMoney");
            jsonObject.getString("StoreMoney");
            MemberName.setText(getIntent().getStringExtra("memberName"));
            member_consumption.setText("共消费" + BuyTimes + "次，累计消费¥" + allBuyMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One flag per row, 1 for selected and 0 for not; getView indexes it by row position, so it
     * must be as long as Sources.
     */
    public List<Integer> checkList = new ArrayList<>();

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById calls.
     */
    public static class ViewHolder {
        private ImageView Select;
        private ImageView UnSelect;
        private TextView textDesc;
        private TextView text_youhuiq;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (getCount() == 0)
                return null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.youhuijuan_item, null);
                viewHolder = new ViewHolder();
                viewHolder.text_youhuiq = (TextView) convertView.findViewById(R.id.text_youhuiq);
                viewHolder.Select = (ImageView) convertView.findViewById(R.id.Select);
                viewHolder.UnSelect = (ImageView) convertView.findViewById(R.id.unSelect);
                viewHolder.textDesc = (TextView) convertView.findViewById(R.id.textDesc);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Only one of the two icons is shown per row; a flag of 0 shows the unselected icon.
            if (checkList.get(position) == 0) {
                viewHolder.Select.setVisibility(View.GONE);
                viewHolder.UnSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.Select.setVisibility(View.VISIBLE);
                viewHolder.UnSelect.setVisibility(View.GONE);

            }
            //CouponRuleDesc    无限制/满XX减
            //CouponRuleVal     满减门槛
            //CouponValue       优惠多少
            if (Sources.get(position).get("CouponRuleDesc").equals("无限制")) {
                // When the rule is 无限制 only the discount is shown, for example 减10. Otherwise the
                // threshold comes first: CouponRuleVal "100" with CouponValue "10" gives 满100减10.
                viewHolder.textDesc.setText("减" + Sources.get(position).get("CouponValue"));

            } else {
                viewHolder.textDesc.setText("满" + Sources.get(position).get("CouponRuleVal") + "减" + Sources.get(position).get("CouponValue"));
            }
            // CouponType holds the server's CouponDesc value, as mapped in getcouponlist.
            viewHolder.text_youhuiq.setText(Sources.get(position).get("CouponType"));

            return convertView;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and may touch views. That matters because the request callbacks
     * only store data and post a message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Message 0 comes only from a successful send, so a failed send leaves the
                        // screen open with no feedback.
                        ComplimentaryCouponsActivity.this.finish();
                        MyToastUtils.showShort("优惠券赠送成功");
                        break;

                    case 1:
                        // the first coupon is selected by default
                        if (Sources.size() > 0) {
                            // Three coupons give checkList [1,0,0]; no coupons give an empty list,
                            // so btnSend shows the toast.
                            checkList.add(1);
                        }
                        for (int i = 1; i < Sources.size(); i++) {
                            checkList.add(0);
                        }
                        adapter = new SuccessAdapter(context);
                        ListConpons.setAdapter(adapter);
                        ListConpons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adp, View view, int position, long id) {
                                // Tapping the selected row clears every flag; tapping any other
                                // row selects only that row. From [1,0,0], tapping row 2 gives
                                // [0,0,1], and tapping row 2 again gives [0,0,0].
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
                                adapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case 2:
                        JsonObjectHandle(jsonObject);
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    @SuppressWarnings("rawtypes")
    private void getcouponlist() {
        // Only page 1 is requested. The callback builds a new Sources list, and a JSONException on
        // a missing key leaves the loop before message 1 is posted, so the list is never shown.
        new Session(AppConfig.BasePath.webapi_host + "v1/mobile/member/getcouponlist?page=1", SessionMethod.Get).send((SessionHandleInterface<JSONArray>) session -> {
            if (session.isSuccess) {
                JSONArray jsonArray = session.JSON;
                int laength = jsonArray.length();
                Sources = new ArrayList<>();
                for (int i = 0; i < laength; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Map<String, String> hashObj = new HashMap<>();
                    hashObj.put("Id", jsonObject.getString("Id"));
                    hashObj.put("CouponType", jsonObject.getString("CouponDesc"));
                    hashObj.put("CouponRuleDesc", jsonObject.getString("CouponRuleDesc"));
                    hashObj.put("CouponRuleVal", jsonObject.getString("CouponRuleVal"));
                    hashObj.put("CouponValue", jsonObject.getString("CouponValue"));
                    Sources.add(hashObj);
                }
                handler.sendEmptyMessage(1);
            }
        });
    }

    private void send(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("couponId", id);
        param.put("userId", getIntent().getStringExtra("memberId"));
        // The userId is the memberId extra from the launching intent; iSendSms is always sent as
        // "1".
        param.put("iSendSms", "1");
        new Session(SessionUrl._WEBAPI_V1_ + "mobile/adapter/sendcoupon", SessionMethod.Post).setContent((Object) param).send(new SessionHandleInterface() {

            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                if (session.isSuccess) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void getMemberConsumer(String uid) {
        new Session(SessionUrl.Sales.sales_detail).addQuery("id", uid).send((SessionHandleInterface<JSONObject>) session -> {
            if (session.isSuccess) {
                // The field is written before message 2 is posted, so the handler reads the result
                // of this request.
                jsonObject = session.JSON;
                handler.sendEmptyMessage(2);
            }
        });
    }
}
