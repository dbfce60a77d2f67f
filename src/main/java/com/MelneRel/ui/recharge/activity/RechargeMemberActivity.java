/*
 * Shows one member's time cards and sends taps to the screens that manage or sell against them.
 * Each onResume calls getCard with the UID from getData(). The session callback saves the response
 * in jsonArray and posts to mHandlers, whose message 0 runs initdata. initdata parses the "data"
 * array into RechargeList and installs a RechargeAdapter whose two callbacks open
 * RechargeManageActivity or SalesOrderActivity. It also sets which header views show, from the
 * card count and shareIns.into().getMeterCard(). onClick reads RechargeList too, so the
 * RelaRecharge choice depends on whether a response has been parsed yet.
 */
package com.MelneRel.ui.recharge.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.recharge.adapter.RechargeAdapter;
import com.MelneRel.ui.recharge.model.Recharge;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 
 * 
 *计次卡余额
 * 
 * 
 * */

public class RechargeMemberActivity extends BaseActivity implements
        View.OnClickListener {
    LinearLayout ImgLeft;
    RelativeLayout RelaRecharge;
    TextView txtRight;
    MyListView listTimesCard;
    /**
     * Holds the last successful timecardlist response as a whole object, despite its name.
     * mHandlers reads this field rather than the message, so if two responses land before either
     * message is handled, both runs of initdata parse the later one.
     */
    JSONObject jsonArray;
    /**
     * Null until the first response is parsed, then replaced by a fresh list on every initdata;
     * the adapter callbacks and onClick read it at tap time.
     */
    List<Recharge> RechargeList;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_member);
        context = this;
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // init must run before listener, since listener attaches handlers to the views that init
        // looks up and would hit null fields otherwise.
        init();
        listener();

    }

    public void init() {
        ((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("计次卡");
        RelaRecharge = (RelativeLayout) findViewById(R.id.RelaRecharge);
        listTimesCard = (MyListView) findViewById(R.id.listTimesCard);
        txtRight = (TextView) findViewById(R.id.txtTitleRightName);
        txtRight.setText("办理计次卡");
        ImgLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        // This is only the starting visibility, until the first response arrives. When
        // getMeterCard() returns 6 the RelaRecharge row is hidden and the title-right link stays;
        // for any other value the link is hidden and the row shown. initdata sets these again
        // after each load.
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

    @Override
    public void onClick(View v) {
        // One Intent serves every branch that opens RechargeManageActivity. The "Card" extra
        // carries the member UID, and "from" is "Card" here, as opposed to "ChargingTime" from a
        // row's button.
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.btnTopLeft:
                // The top-left button and the first back key press both play the zoom animation
                // pair and finish the activity.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                finish();
                break;
            case R.id.txtTitleRightName:
                intent.putExtra("Card", getData().getString("UID"));
                intent.putExtra("from", "Card");
                intent.putExtra("hasMemberId", true);
                intent.setClass(getApplicationContext(),
                        RechargeManageActivity.class);
                startActivity(intent);
                break;
            case R.id.RelaRecharge:
                // Opens the mall web page in BridgeScriptView, after logging the "bridge_store"
                // analytics event, only when getMeterCard() returns 0 and at least one card has
                // loaded. A null RechargeList (no response parsed yet), an empty one, or any other
                // getMeterCard() value opens RechargeManageActivity with the same extras as the
                // title-right link.
                if (shareIns.into().getMeterCard() == 0) {
                    if (RechargeList != null && RechargeList.size() > 0) {
                        Intent intents = new Intent();
                        MobclickAgent.onEvent(
                                context.getApplicationContext(),
                                "bridge_store");
                        intents.setClass(context, BridgeScriptView.class);
                        intents.putExtra("url",
                                "https://mall.example/shop_v5.html");
                        intents.putExtra("title", "商城");
                        context.startActivity(intents);
                    } else {

                        intent.putExtra("Card", getData().getString("UID"));
                        intent.putExtra("from", "Card");
                        intent.putExtra("hasMemberId", true);
                        intent.setClass(getApplicationContext(),
                                RechargeManageActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent.putExtra("Card", getData().getString("UID"));
                    intent.putExtra("from", "Card");
                    intent.putExtra("hasMemberId", true);
                    intent.setClass(getApplicationContext(),
                            RechargeManageActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event of a press (repeat count 0), then still returns the
        // result of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests the member's time cards. A successful result posts message 0, which builds the list
     * and dismisses the loading dialog shown here; any other result posts message 1, which only
     * dismisses it.
     */
    private void getCard(final String uid) {
        DialogUtils.showLoading();
        // The UID is appended to the query string as given, with no encoding, after the
        // SessionUrl.TEST base.
        Session session = new Session(SessionUrl.TEST + "mobile/member/timecardlist?uid="
                + uid, SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session)
                    throws JSONException {
                if (session.isSuccess) {
                    // The response travels through the field and the message only signals, so
                    // mHandlers can run initdata on the thread that created it.
                    jsonArray = session.JSON;
                    mHandlers.sendEmptyMessage(0);
                } else {
                    mHandlers.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the screens this activity starts, so the
        // list is fetched and rebuilt each time.
        getCard(getData().getString("UID"));
        super.onResume();
    }

    /**
     * Created with the no-argument constructor during field setup, so it is bound to the thread
     * that builds the activity. Messages other than 0 and 1 do nothing beyond the call to super.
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

        // A fresh list per call means earlier cards never linger. If an entry lacks a key or has a
        // wrong type, the catch below keeps only the entries before it: a missing "stId" in the
        // third of five entries leaves two cards, and a response without "data" leaves none.
        RechargeList = new ArrayList<Recharge>();
        JSONArray jsonArray2;
        try {
            jsonArray2 = json.getJSONArray("data");
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject = jsonArray2.getJSONObject(i);
                Recharge recharge = new Recharge();
                recharge.setCardName(jsonObject.getString("cardName"));
                recharge.setStoreTimes(jsonObject.getInt("storeTimes"));
                recharge.setCloseDateDisplay(jsonObject
                        .getString("closeDateDisplay"));
                recharge.setStId(jsonObject.getString("stId"));
                recharge.setBindGoodsName(jsonObject
                        .getString("bindGoodsName"));

                RechargeList.add(recharge);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no cards, no new adapter or click listener is set on the list; the old adapter is
        // cleared below.
        if (RechargeList != null && RechargeList.size() > 0) {
            final RechargeAdapter adapter = new RechargeAdapter(context,
                    RechargeList);

            // Each load installs a new adapter over the new list, so a row's position matches the
            // entry in RechargeList that the callbacks read.
            listTimesCard.setAdapter(adapter);
            listTimesCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                }
            });
            // A row's recharge button opens RechargeManageActivity in "ChargingTime" mode with
            // that card's data. StoreTimes is sent as text, so 12 remaining uses arrives as "12".
            adapter.setOnclick(new RechargeAdapter.AdapterListener() {

                @Override
                public void onListener(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("AddTimes", getData().getString("UID"));
                    intent.putExtra("StoreTimes",
                            String.valueOf(RechargeList.get(position)
                                    .getStoreTimes()));
                    intent.putExtra("cardID", RechargeList.get(position)
                            .getStId());
                    intent.putExtra("cardName", RechargeList.get(position)
                            .getCardName());
                    intent.putExtra("bindGoodsName",
                            RechargeList.get(position).getBindGoodsName());
                    intent.putExtra("from", "ChargingTime");
                    intent.putExtra("hasMemberId", true);
                    intent.setClass(getApplicationContext(),
                            RechargeManageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onSalesListener(int position) {

                }
            });
            // A row's sales button opens SalesOrderActivity with the member UID, the
            // MemberDetailBean held in getData() under "MemberBean", and the card's bound goods
            // name, passed as stored without the "null" check the adapter applies.
            adapter.setOnSalesClick(new RechargeAdapter.AdapterListener() {

                @Override
                public void onListener(int position) {

                }

                @Override
                public void onSalesListener(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MemberId", getData().getString("UID"));
                    bundle.putSerializable("MemberBean", (MemberDetailBean) getData().getSerializable("MemberBean"));
                    bundle.putString("bindGoodsName", RechargeList.get(position).getBindGoodsName());
                    intent2Activity(SalesOrderActivity.class, bundle);
                }

            });

        }
        // An empty list clears the old adapter and shows the RelaRecharge row, whatever
        // getMeterCard() returns. TxtCard gets the same label as the title-right link, and
        // txtRight keeps the visibility init gave it.
        if (RechargeList != null && RechargeList.size() < 1) {
            listTimesCard.setAdapter(null);
            findViewById(R.id.textView5).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.TxtCard)).setText("办理计次卡");
            RelaRecharge.setVisibility(View.VISIBLE);

        } else {
            // With cards loaded, a getMeterCard() of 6 hides both the row and the textView5
            // header; any other value shows both and hides the title-right link.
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
