/*
 * Lists a member's time cards and routes to card purchase, top-up or order screens. Each onResume
 * shows a loading dialog and requests the card list for the memberId from getData. The request
 * callback stores the reply in the field jsonArray and signals mHandlers, which parses it with
 * initdata and dismisses the dialog. The value of shareIns.into().getMeterCard() decides, in init
 * and again in initdata, whether the RelaRecharge row and the right-hand title text are shown. In
 * onClick it decides whether the row opens the store page or RechargeManageActivity.
 */
package com.MelneRel.five.main.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.recharge.activity.RechargeManageActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.recharge.adapter.RechargeAdapter;
import com.MelneRel.five.main.recharge.model.Recharge;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeMemberActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout ImgLeft;
    MyListView listTimesCard;
    /**
     * Stays null until the first reply is parsed; onClick tests for null so the row still works
     * before loading finishes.
     */
    List<Recharge> RechargeList;
    RelativeLayout RelaRecharge;
    TextView txtRight;
    /**
     * Holds the whole reply object from getCard, written by the request callback and read by
     * mHandlers on message 0.
     */
    JSONObject jsonArray;
    Context context;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_member);
        context = this;
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        init();
        listener();
    }

    public void init() {
        ((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("计次卡");
        RelaRecharge = findViewById(R.id.RelaRecharge);
        listTimesCard = findViewById(R.id.listTimesCard);
        txtRight = findViewById(R.id.txtTitleRightName);
        txtRight.setText("办理计次卡");
        ImgLeft = findViewById(R.id.btnTopLeft);
        // A value of 6 hides the row and keeps the right-hand text; any other value, for example
        // 0, hides the text and shows the row.
        if (shareIns.into().getMeterCard() == 6) {
            RelaRecharge.setVisibility(View.GONE);
        } else {
            txtRight.setVisibility(View.GONE);
            RelaRecharge.setVisibility(View.VISIBLE);
        }
    }

    public void listener() {
        RelaRecharge.setOnClickListener(this);
        txtRight.setOnClickListener(this);
        ImgLeft.setOnClickListener(this);
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.RelaRecharge:
                // The store page opens only when the value is 0 and at least one card has loaded,
                // after an analytics event is logged. Otherwise, including before the first reply,
                // the row opens RechargeManageActivity just as the right-hand text does.
                if (shareIns.into().getMeterCard() == 0 && RechargeList != null && RechargeList.size() > 0) {
                    Intent intents = new Intent();
                    MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                    intents.setClass(context, BridgeScriptView.class);
                    intents.putExtra("url", "https://shop.example/shop_v5.html");
                    intents.putExtra("title", "商城");
                    context.startActivity(intents);
                } else {
                    intent.putExtra("Card", getData().getString("memberId"));
                    intent.putExtra("from", "Card");
                    intent.putExtra("hasMemberId", true);
                    intent.setClass(getApplicationContext(), RechargeManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btnTopLeft:
                // Same exit as the back key below.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                finish();
                break;
            case R.id.txtTitleRightName:
                intent.putExtra("Card", getData().getString("memberId"));
                intent.putExtra("from", "Card");
                intent.putExtra("hasMemberId", true);
                intent.setClass(getApplicationContext(), RechargeManageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the back handling in the rating screen, the event is not consumed here and is
        // still passed on to super after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void getCard(String uid) {
        // The loading dialog is dismissed in mHandlers, whether or not session.isSuccess is true.
        DialogUtils.showLoading();
        new Session(
                SessionUrl.TEST + "mobile/member/timecardlist?" + "uid=" + uid,
                SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {

            @Override
            public void ReviceJSON(SessionResult<JSONObject> session)
                    throws JSONException {
                if (session.isSuccess) {
                    // Only the reply is stored here; list and view updates wait for mHandlers so
                    // they run on the handler's thread.
                    jsonArray = session.JSON;
                    mHandlers.sendEmptyMessage(0);
                } else {
                    mHandlers.sendEmptyMessage(1);
                }
            }
        });
    }

    public void onResume() {
        // Runs on every resume, so returning from a purchase or top-up screen reloads the list and
        // shows the loading dialog again.
        getCard(getData().getString("memberId"));
        super.onResume();
    }

    /**
     * Message 0 means a reply is waiting in the field and is parsed before the dialog closes;
     * message 1 only closes the dialog, leaving any earlier list on screen.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initdata(jsonArray);
                    DialogUtils.dismissLoading();
                    break;
                case 1:
                    DialogUtils.dismissLoading();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initdata(JSONObject json) {
        // A fresh list replaces the old one on each reply, so RechargeList is non-null from here
        // on.
        RechargeList = new ArrayList<Recharge>();
        // A missing field in any entry stops the loop and keeps the entries already parsed; a
        // missing "data" array leaves the list empty.
        try {
            JSONArray jsonArray = json.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Recharge recharge = new Recharge();
                recharge.setCardName(jsonObject.getString("cardName"));
                recharge.setStoreTimes(jsonObject.getInt("storeTimes"));
                recharge.setCloseDateDisplay(jsonObject
                        .getString("closeDateDisplay"));
                recharge.setStId(jsonObject.getString("stId"));
                recharge.setBindGoodsName(jsonObject.getString("bindGoodsName"));
                RechargeList.add(recharge);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Adapter callbacks read RechargeList by position, so they index the list built in this
        // call.
        if (RechargeList != null && RechargeList.size() > 0) {// 有计次卡
            final RechargeAdapter adapter = new RechargeAdapter(context, RechargeList);
            listTimesCard.setAdapter(adapter);
            listTimesCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });
            // A card's main action opens RechargeManageActivity in ChargingTime mode with the
            // member id, remaining times as a string, card id, card name and bound goods name;
            // e.g. storeTimes 5 is sent as "5".
            adapter.setOnclick(new RechargeAdapter.AdapterListener() {
                @Override
                public void onListener(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("AddTimes", getData().getString("memberId"));
                    intent.putExtra("StoreTimes", String.valueOf(RechargeList.get(position).getStoreTimes()));
                    intent.putExtra("cardID", RechargeList.get(position).getStId());
                    intent.putExtra("cardName", RechargeList.get(position).getCardName());
                    intent.putExtra("bindGoodsName", RechargeList.get(position).getBindGoodsName());
                    intent.putExtra("from", "ChargingTime");
                    intent.putExtra("hasMemberId", true);
                    intent.setClass(getApplicationContext(), RechargeManageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onSalesListener(int position) {

                }
            });
            // The sales action opens SalesOrderActivity with the member id and the card's bound
            // goods name.
            adapter.setOnSalesClick(new RechargeAdapter.AdapterListener() {
                @Override
                public void onListener(int position) {

                }

                @Override
                public void onSalesListener(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", getData().getString("memberId"));
                    bundle.putString("bindGoodsName", RechargeList.get(position).getBindGoodsName());
                    intent2Activity(SalesOrderActivity.class, bundle);//开单
                }
            });
        }
        // There are three outcomes. No cards shows the row with the purchase text and hides
        // textView5. Cards with a meter value of 6 hide the row. Cards with any other value show
        // the row and textView5 and hide the right-hand text.
        if (RechargeList != null && RechargeList.size() < 1) {
            findViewById(R.id.textView5).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.TxtCard)).setText("办理计次卡");
            RelaRecharge.setVisibility(View.VISIBLE);
        } else {
            if (shareIns.into().getMeterCard() == 6) {
                findViewById(R.id.textView5).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.TxtCard)).setText("办理计次卡");
                findViewById(R.id.textView5).setVisibility(View.GONE);
                RelaRecharge.setVisibility(View.GONE);
            } else {
                findViewById(R.id.textView5).setVisibility(View.VISIBLE);
                RelaRecharge.setVisibility(View.VISIBLE);
                txtRight.setVisibility(View.GONE);
            }
        }
    }
}
