/*
 * Screen for giving one coupon to a member. On start it sends two requests at once: one for the
 * member's purchase totals and one for the first page of the coupon list. Each network callback
 * only stores its result in a field and posts a message code to handler; handler then changes the
 * UI. Code 2 fills in the member summary, code 1 builds the selectable coupon list, and code 0
 * closes the screen after a successful send. Selection lives in checkList, which holds one 0/1
 * flag per entry of Sources, with at most one flag set.
 */
package com.MelneRel.ui.all.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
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

//赠送优惠卷界面
public class ComplimentaryCouponsActivity extends BaseActivity {
    String Error;//错误信息
    JSONObject jsonObject;//json数据
    Context context;
    /**
     * One map per coupon, with keys Id, CouponType, CouponRuleDesc, CouponRuleVal and CouponValue.
     * It stays null until the coupon list request succeeds.
     */
    List<Map<String, String>> Sources;//数据源
    SharedPreferences sharedPreferences;
    SuccessAdapter adapter;
    @BindView(R.id.MemberName)
    TextView MemberName;
    @BindView(R.id.member_consumption)
    TextView member_consumption;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.ListConpons)
    MyListView ListConpons;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    /**
     * 标题名称控件
     */
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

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

    /**
     * 初始化工作
     */
    @Override
    protected void initVariables() {
        sharedPreferences = getSharedPreferences("addShopList", context.MODE_PRIVATE);
        // Both requests are started here without waiting. Their replies can arrive in either
        // order, because each one posts its own message code.
        getMemberConsumer(getIntent().getStringExtra("memberId"));
        getcouponlist();
    }

    // 创建Handler
    private Handler handler = new Handler() {

        // Runs on the thread that created the handler, so the UI changes below happen there rather
        // than in the network callbacks.
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        finish();
                        MyToastUtils.showShort("优惠券赠送成功");
                        break;
                    case 1:

                        // The first coupon starts selected. For example, three coupons give [1, 0,
                        // 0]. With no coupons, the list still receives the single 1, so checkList
                        // can be one flag longer than Sources.
                        checkList.add(1);
                        for (int i = 1; i < Sources.size(); i++) {
                            checkList.add(0);
                        }
                        adapter = new SuccessAdapter(context);
                        ListConpons.setAdapter(adapter);
                        ListConpons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Tapping the selected row clears every flag, which leaves nothing
                                // chosen. Tapping any other row selects only that row. For
                                // example, [1,0,0], then a tap on row 2 gives [0,0,1], and a
                                // second tap on row 2 gives [0,0,0].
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

                                // Redraws the rows so the Select and UnSelect icons follow the new
                                // flags.
                                adapter.notifyDataSetChanged();
                            }
                        });

                        break;
                    case 2:
                        // Reads the member result stored in the jsonObject field by
                        // getMemberConsumer before this message was posted.
                        JsonObjectHandle(jsonObject);
                        break;
                    default:
                        break;
                }
            }

            super.handleMessage(msg);
        }
    };

    public static class ViewHolder {
        private TextView text_youhuiq;
        private ImageView Select;
        private ImageView UnSelect;
        private TextView textDesc;
    }

    /**
     * Parallel to Sources by position: 1 marks the chosen coupon and 0 marks any other. It is
     * filled only when message code 1 is handled.
     */
    public List<Integer> checkList = new ArrayList<>();

    public class SuccessAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public SuccessAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Safe to read Sources here, because the adapter is only created after Sources is
            // filled.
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
            View view = null;
            ViewHolder holder = null;
            if (getCount() != 0) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.youhuijuan_item, null);
                    holder = new ViewHolder();
                    holder.text_youhuiq = (TextView) convertView
                            .findViewById(R.id.text_youhuiq);

                    holder.Select = (ImageView) convertView.findViewById(R.id.Select);
                    holder.UnSelect = (ImageView) convertView.findViewById(R.id.unSelect);
                    holder.textDesc = (TextView) convertView.findViewById(R.id.textDesc);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // A flag of 0 shows the unselected icon and hides the selected one. Any other
                // value does the reverse.
                if (checkList.get(position) == 0) {
                    holder.Select.setVisibility(View.GONE);
                    holder.UnSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.Select.setVisibility(View.VISIBLE);
                    holder.UnSelect.setVisibility(View.GONE);
                }
                // A rule of "无限制" shows just the discount. Any other rule shows threshold and
                // discount. For example, CouponRuleVal 100 and CouponValue 10 give "满100减10".
                if (Sources.get(position).get("CouponRuleDesc").equals("无限制")) {
                    holder.textDesc.setText("减" + Sources.get(position).get("CouponValue"));
                } else {
                    holder.textDesc.setText("满" + Sources.get(position).get("CouponRuleVal") + "减" + Sources.get(position).get("CouponValue"));
                }
                holder.text_youhuiq.setText(Sources.get(position).get("CouponType"));
                view = convertView;
            }

            return view;
        }
    }


    /**
     * 绑定基本数据
     */
    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("赠送优惠券");
        txtTitleRightName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnSend, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.txtTitleRightName:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.btnSend:
                // The loop keeps the last index whose flag is 1. The click handler allows at most
                // one such flag.
                if (checkList != null && checkList.size() > 0) {
                    int index = -1;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i) == 1) {
                            index = i;
                        }
                    }
                    // 未选中任何优惠券时提示选择
                    if (index >= 0 && index < Sources.size()) {
                        send(Sources.get(index).get("Id"));
                    } else {
                        MyToastUtils.showShort("请选择优惠券！");
                    }
                } else {
                    MyToastUtils.showShort("请选择优惠券！");
                }
                break;

        }
    }

    /**
     * 绑定会员消费记录
     *
     * @param jsonObject
     */
    private void JsonObjectHandle(JSONObject jsonObject) {
        try {
            // getString throws if a key is missing. The catch then skips the text updates below,
            // so the name and summary stay unchanged.
            String allBuyMoney = jsonObject.getString("BuyMoney");
            String BuyTimes = jsonObject.getString("BuyTimes");
            jsonObject.getString("UnpaidMoney");
            jsonObject.getString("StoreMoney");
            MemberName.setText(getIntent().getStringExtra("memberName"));
            // For example, BuyTimes 5 and BuyMoney 300 give "共消费5次，累计消费¥300".
            member_consumption.setText("共消费" + BuyTimes + "次，累计消费¥" + allBuyMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取优惠券的接口
     */
    private void getcouponlist() {

        // Only page 1 is requested, so coupons on later pages are never offered.
        Session session = new Session(AppConfig.BasePath.webapi_host + "v1/mobile/member/getcouponlist?page=1", SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> result) throws JSONException {
                // On failure nothing is posted: Sources stays null, no adapter is set, and the
                // list stays empty.
                if (result.isSuccess) {
                    JSONArray groups = result.JSON;
                    int length = groups.length();
                    // A fresh list is built on each successful reply, replacing any earlier one.
                    Sources = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject data = groups.getJSONObject(i);
                        Map<String, String> hashObj = new HashMap<>();
                        hashObj.put("Id", data.getString("Id"));
                        // The server's CouponDesc value is stored under the key CouponType, which
                        // the row reads as its title.
                        hashObj.put("CouponType", data.getString("CouponDesc"));//消费券类型
                        hashObj.put("CouponRuleDesc", data.getString("CouponRuleDesc"));//消费券使用规则
                        hashObj.put("CouponRuleVal", data.getString("CouponRuleVal"));
                        hashObj.put("CouponValue", data.getString("CouponValue"));
                        Sources.add(hashObj);
                    }
                    // The UI work is handed to handler instead of being done inside this callback.
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 赠送优惠券
     *
     * @param couponId
     */
    private void send(String couponId) {
        Map<String, String> postobj = new HashMap<>();
        postobj.put("couponId", couponId);
        // The member id comes from the same intent extra used to fetch the member totals.
        postobj.put("userId", getIntent().getStringExtra("memberId"));
        postobj.put("iSendSms", "1");
        Session session = new Session(SessionUrl._WEBAPI_V1_ + "mobile/adapter/sendcoupon", SessionMethod.Post);
        session.setContent((Object) postobj).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult result) throws JSONException {
                if (result.isSuccess) {
                    // Only a successful reply closes the screen. A failed send leaves it open with
                    // no message.
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * 获取会员接口
     */
    private void getMemberConsumer(String memberid) {
        // The member id is sent as the "id" query parameter. The reply object is kept in the
        // jsonObject field for handler message code 2.
        new Session(SessionUrl.Sales.sales_detail).addQuery("id", memberid).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> result) {
                if (result.isSuccess) {
                    jsonObject = result.JSON;
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }
}
