/*
 * Collects a recipient's name, phone, region and detailed address and posts them as a logistics
 * address. Region data comes from a GET endpoint that is queried by parent ID and level: level 1
 * is province, 2 is city and 3 is district. getProvince fetches one level, and getJson parses it
 * into the Province, Citys or area list. getJson then either chains on to the next level for the
 * first entry or, while the address popup is showing, sends mHandler a message whose number equals
 * the level so the matching wheel is refilled. InitUnit builds the popup and its three wheels from
 * whatever lists are loaded, and the current-selection fields those wheels set are what initdata
 * sends.
 */
package com.MelneRel.five.main.weixinCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SyhWheelView;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitLogisticsActivity extends Activity {
    @BindView(R.id.view_cancle)
    ImageView viewCancle;
    @BindView(R.id.TxtDownLoad)
    TextView TxtDownLoad;
    @BindView(R.id.EditName)
    EditText EditName;
    @BindView(R.id.EditPhone)
    EditText EditPhone;
    @BindView(R.id.EditIndustry)
    TextView EditIndustry;
    @BindView(R.id.Editaddress)
    EditText Editaddress;
    @BindView(R.id.button2)
    Button button2;
    private final static String[] PLANETS = new String[]{
            TranslationConfig.male(),
            TranslationConfig.female(),
            TranslationConfig.secrecy()
    };
    View view;
    Context context;
    View parentView;
    PopupWindow popupWindow;
    RelativeLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in parentView because the address popup is later shown
        // anchored to it at the bottom of the window.
        parentView = getLayoutInflater().inflate(R.layout.submit_activity, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this,R.color.fafafa);
        // Binding has to follow setContentView so the @BindView fields and the @OnClick handler
        // find their views in the inflated layout.
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        context = this;
        init();
        // getJson appends level-1 entries to Province without ever creating the list, so it must
        // exist before the first reply arrives. This request asks for level 1 with parent ID 0.
        Province = new ArrayList<>();
        getProvince(0, 1);
    }

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    List<ProvinceModel> list_pro;
    /**
     * 当前省的名称
     */
    String mCurrentProviceName;
    /**
     * 当前省的ID
     */
    String mCurrentProviceId;
    /**
     * 当前市的名称
     */
    String mCurrentCityName;
    /**
     * 当前市的ID
     */
    String mCurrentCityNameId;
    SharedPreferences sharedJson;

    private void init() {
        sharedJson = getSharedPreferences("JSON", Context.MODE_PRIVATE);
    }


    @BindView(R.id.RelaAddress)
    RelativeLayout RelaAddress;
    /**
     * The wheel panel inside the popup: the address-row tap starts its slide-in animation and
     * every closing path clears that animation.
     */
    LinearLayout lin_whell;

    /**
     * Builds a new popup and three new wheels on every tap of the address row, so no wheel state
     * carries over between openings. The current province, city and district fields keep their
     * values until the wheels set them again; a popup closed without sure puts back the values it
     * opened with.
     */
    public void InitUnit() {
        // Snapshot of the six selection fields in the same order onDismiss copies them back. The
        // sure handler overwrites it before dismissing, so the confirmed choice is what gets
        // restored.
        final String[] saved = { mCurrentProviceId, mCurrentProviceName, mCurrentCityNameId, mCurrentCityName, country_id, country_name };
        popupWindow = new PopupWindow(context);
        view = getLayoutInflater().inflate(R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
        LinearLayout LinWheelCity, LinWheeProvince, LinWheeSe;
        LinWheelCity = (LinearLayout) view.findViewById(R.id.LinWheelCity);
        LinWheeProvince = (LinearLayout) view.findViewById(R.id.LinWheeProvince);
        LinWheeSe = (LinearLayout) view.findViewById(R.id.LinWheeSe);
        // New wheel instances replace the fields on each opening, so listeners and items set on
        // earlier wheels no longer reach the selection fields.
        WheelProvince = new SyhWheelView(context);
        WheelCity = new SyhWheelView(context);
        Wheelsecond = new SyhWheelView(context);
        LinWheelCity.addView(WheelCity);
        LinWheeProvince.addView(WheelProvince);
        LinWheeSe.addView(Wheelsecond);
        // showView reads the lists loaded so far. Any exception it throws is swallowed here, so
        // the popup still opens, possibly with empty wheels.
        try {
            showView();
        } catch (Exception e) {

        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because PopupWindow needs one for outside touches and the
        // back key to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        // Runs on every way the popup closes (backdrop tap, cancel, sure, outside touch, back
        // key), so every path ends with the snapshot copied into the fields.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCurrentProviceId = saved[0];
                mCurrentProviceName = saved[1];
                mCurrentCityNameId = saved[2];
                mCurrentCityName = saved[3];
                country_id = saved[4];
                country_name = saved[5];
            }
        });
        // Tapping the popup's root layout closes it the same way as cancel, without accepting the
        // wheel values.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView cancle, sure;
        cancle = (TextView) view.findViewById(R.id.cancle);
        sure = (TextView) view.findViewById(R.id.sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saved is updated first because the dismiss below fires onDismiss, which copies
                // saved back into the fields. Dismissing before these writes would throw the new
                // choice away.
                saved[0] = mCurrentProviceId;
                saved[1] = mCurrentProviceName;
                saved[2] = mCurrentCityNameId;
                saved[3] = mCurrentCityName;
                saved[4] = country_id;
                saved[5] = country_name;
                // Shows the three names joined by hyphens, so names A, B and C give A-B-C. After a
                // city with no districts the text ends in a hyphen, since message 3 blanks the
                // district name.
                EditIndustry.setText(mCurrentProviceName + "-" + mCurrentCityName + "-" + country_name);
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Checks name, phone, detailed address and region in that order and stops at the first empty
     * one with its own toast. Only when all four hold text does it post. The IDs and names sent
     * come from the current-selection fields, not from EditIndustry's text. In the shown code that
     * text is set only by the sure button, so a filled region means a choice was confirmed at
     * least once.
     */
    public void initdata() {
        String name = EditName.getText().toString();
        if (null == name || name.equals("")) {
            MyToastUtils.showShort(TranslationConfig.Recipientnamenotfilledin());
        } else {
            String phone = EditPhone.getText().toString();
            if (null == phone || phone.equals("")) {
                MyToastUtils.showShort(TranslationConfig.Recipientphonenumbernotfilledin());
            } else {
                String EditAddress = Editaddress.getText().toString();
                if (null == EditAddress || EditAddress.equals("")) {
                    MyToastUtils.showShort(TranslationConfig.Detailedaddressnotfilledin());
                } else {
                    String EditInDustry = EditIndustry.getText().toString();
                    if (null == EditInDustry || EditInDustry.equals("")) {
                        MyToastUtils.showShort(TranslationConfig.Youhaveselectedashippingaddress());
                    } else {
                        //请求网络传值
                        HashMap<String, String> params = new HashMap<>();
                        params.put("consignee_name", name);
                        params.put("telephone", phone);
                        params.put("province_id", mCurrentProviceId);
                        params.put("province_name", mCurrentProviceName);
                        params.put("city_id", mCurrentCityNameId);
                        params.put("city_name", mCurrentCityName);
                        params.put("country_id", country_id);
                        params.put("country_name", country_name);
                        params.put("address_detail", EditAddress);
                        params.put("status", "0");
                        PostAddress(params);
                    }
                }
            }
        }
    }


    @OnClick({ R.id.view_cancle, R.id.TxtDownLoad, R.id.button2,R.id.RelaAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancle:
                intent();
                break;
            case R.id.RelaAddress:
                // InitUnit must run first: it creates the popup and lin_whell used on the next two
                // lines. Its wheels show only data loaded before this tap. Replies that arrive
                // later reach the wheels through mHandler, because by then the popup is showing.
                InitUnit();
                //设置动画
                lin_whell.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.TxtDownLoad:
                Intent intent = new Intent();
                intent.setClass(context, WeixinCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.button2:
                initdata();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first event of a held key. super is still called
        // afterwards, so the default back handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            intent();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish comes first, because overridePendingTransition must be called right after finish for
     * the zoom animations to apply to this closing.
     */
    public void intent() {
        finish();
        //执行关闭动画
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Only a success reply is acted on: it sends message 0, which shows a toast and opens
     * WeixinCardActivity. A failure reply sends nothing.
     */
    private void PostAddress(Object data) {
        new Session(SessionUrl.TEST + "receive-qrcode-address", SessionMethod.Post)
                .setContent(data)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult result) throws JSONException {
                        if (result.isSuccess) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    /**
     * Province is only ever added to, while getJson replaces Citys and area with new lists. The
     * wheel listeners index into whichever list object is current when they fire.
     */
    List<Address> Province, Citys, area;
    SyhWheelView WheelProvince, WheelCity, Wheelsecond;

    /**
     * The value passed as leve is sent as the level query and later tells getJson which list
     * receives the reply. A failed reply is ignored and leaves every list as it was.
     */
    private void getProvince(int parentId, final int leve) {
        new Session(SessionUrl.TEST + "basic-data/address-items", SessionMethod.Get)
                .addQuery("parentId", String.valueOf(parentId))
                .addQuery("level", String.valueOf(leve))
                .send(new SessionHandleInterface<JSONArray>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONArray> result) throws JSONException {
                        if (result.isSuccess) {
                            // The reply is parked in a shared field that getJson reads straight
                            // away; the next reply overwrites it.
                            jsonArrayAddress = result.JSON;
                            getJson(leve);
                        }
                    }
                });
    }

    JSONArray jsonArrayAddress;

    private void getJson(int leve) {
        // Level 1 and 2 replies both start Citys and area over, and level 3 starts only area over.
        // So after a level-2 reply, area stays empty until the level-3 reply for a city arrives.
        // Province is never cleared here.
        int num = 0;
        if (leve == 1) {
            Citys = new ArrayList<>();
            area = new ArrayList<>();
        } else if (leve == 2) {

            Citys = new ArrayList<>();
            area = new ArrayList<>();
        } else if (leve == 3) {

            area = new ArrayList<>();
        }
        // A JSONException, for example from an entry without selfId or name, ends the loop.
        // Entries parsed before it stay in the list, and the dispatch below still runs.
        try {
            while (num < jsonArrayAddress.length()) {
                JSONObject obj = jsonArrayAddress.getJSONObject(num);
                Address address = new Address();
                address.addID = obj.getInt("selfId");
                address.addName = obj.getString("name");
                if (leve == 1) {
                    Province.add(address);
                } else if (leve == 2) {
                    Log.e("selectindex-----h", obj.getString("name"));
                    Citys.add(address);
                } else if (leve == 3) {
                    area.add(address);
                }
                num = num + 1;
            }
        } catch (JSONException ex) {
        }

        // While the popup is showing, the message number matches the level, so mHandler refills
        // that wheel. Otherwise the chain continues for the first entry: a level-1 reply fetches
        // the first province's cities and a level-2 reply fetches that city's districts. This
        // preloads the lists before the popup opens, and a level-3 reply ends the chain.
        if (popupWindow != null && popupWindow.isShowing()) {
            if (leve == 1) {
                mHandler.sendEmptyMessage(1);
            } else if (leve == 2) {
                mHandler.sendEmptyMessage(2);
            } else if (leve == 3) {
                mHandler.sendEmptyMessage(3);
            }
        } else {
            if (leve == 1) {
                getProvince(Province.get(0).addID, 2);
            } else if (leve == 2) {
                getProvince(Citys.get(0).addID, 3);
            }
        }


    }

    /**
     * Fills each wheel whose list has entries, selects its first entry and makes that entry the
     * current selection. An empty list leaves its wheel and fields unchanged. Showing the
     * provinces also requests the first province's cities, and showing the cities requests the
     * first city's districts. getJson handles those replies like any other.
     */
    private void showView() throws Exception {
        if (null != Province && Province.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < Province.size(); i++) {
                list.add(Province.get(i).addName);

            }
            // The offset of 3 is matched by the selectedIndex - 3 in every listener below. So a
            // selectedIndex of 3 reads entry 0, and 5 reads entry 2.
            WheelProvince.setOffset(3);
            WheelProvince.setItems(list);
            WheelProvince.setSeletion(0);
            getProvince(Province.get(0).addID, 2);
            mCurrentProviceId = String.valueOf(Province.get(0).addID);
            mCurrentProviceName = String.valueOf(Province.get(0).addName);
            WheelProvince.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // Picking a province makes it current and requests its cities. The city and
                    // district fields keep their old values until that reply's message 2 refills
                    // the city wheel.
                    mCurrentProviceId = String.valueOf(Province.get(selectedIndex - 3).addID);
                    mCurrentProviceName = String.valueOf(Province.get(selectedIndex - 3).addName);
                    getProvince(Province.get(selectedIndex - 3).addID, 2);
                }
            });
        }
        if (null != Citys && Citys.size() > 0) {
            Log.e("selectindex-----", Citys.get(0).addName);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < Citys.size(); i++) {
                list.add(Citys.get(i).addName);
            }
            WheelCity.setOffset(3);
            WheelCity.setItems(list);
            WheelCity.setSeletion(0);
            // Requesting the first city's districts here means the district wheel filled further
            // down may be refilled again by message 3 when the reply lands.
            getProvince(Citys.get(0).addID, 3);
            Log.e("selectindex-----","2");
            mCurrentCityNameId = String.valueOf(Citys.get(0).addID);
            mCurrentCityName = String.valueOf(Citys.get(0).addName);
            WheelCity.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    mCurrentCityNameId = String.valueOf(Citys.get(selectedIndex - 3).addID);
                    mCurrentCityName = String.valueOf(Citys.get(selectedIndex - 3).addName);
                    getProvince(Citys.get(selectedIndex - 3).addID, 3);
                }
            });
        }
        if (null != area && area.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < area.size(); i++) {
                list.add(area.get(i).addName);
            }
            Wheelsecond.setOffset(3);
            Wheelsecond.setItems(list);
            Wheelsecond.setSeletion(0);
            country_id = String.valueOf(area.get(0).addID);
            country_name = String.valueOf(area.get(0).addName);
            Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    country_id = String.valueOf(area.get(selectedIndex - 3).addID);
                    country_name = String.valueOf(area.get(selectedIndex - 3).addName);
                }
            });
        }
    }

    /**
     * District part of the current selection, set like the province and city fields. Message 3
     * blanks both before refilling them.
     */
    String country_name, country_id;

    /**
     * Created while the activity object is constructed on the main thread, so the no-argument
     * Handler binds to that thread's looper and handleMessage runs there. Messages 1 to 3 match
     * the address levels, and 0 reports a successful post.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    MyToastUtils.showShort(TranslationConfig.Logisticsinformationsubmittedsuccessfully());
                    Intent intent = new Intent();
                    intent.setClass(context, WeixinCardActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    // A level-1 reply while the popup is open reruns showView on the existing
                    // wheels. This also resets the province, city and district fields to the first
                    // entries of the loaded lists.
                    try {
                        showView();
                    } catch (Exception e) {

                    }
                    break;
                case 2:
                    // getJson has just replaced Citys with this reply, so the city wheel is
                    // rebuilt, its first city made current and that city's districts requested.
                    if (null != Citys && Citys.size() > 0) {
                        Log.e("selectindex----dd", "33333");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < Citys.size(); i++) {
                            list.add(Citys.get(i).addName);
                        }
                        Log.e("selectindex----dd", list.toString());
                        // The old wheel is removed and a fresh one is added to the same container,
                        // so the new city list starts at its first entry with a new listener.
                        LinearLayout LinWheelCity = (LinearLayout) view.findViewById(R.id.LinWheelCity);
                        LinWheelCity.removeView(WheelCity);
                        WheelCity = new SyhWheelView(context);
                        LinWheelCity.addView(WheelCity);
                        WheelCity.setOffset(3);
                        WheelCity.setItems(list);
                        WheelCity.setSeletion(0);
                        getProvince(Citys.get(0).addID, 3);
                        WheelCity.invalidate();
                        mCurrentCityNameId = String.valueOf(Citys.get(0).addID);
                        mCurrentCityName = String.valueOf(Citys.get(0).addName);
                        WheelCity.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                            @Override
                            public void onSelected(int selectedIndex, String item) {
                                Log.e("selectindex----dd", item);
                                mCurrentCityNameId = String.valueOf(Citys.get(selectedIndex - 3).addID);
                                mCurrentCityName = String.valueOf(Citys.get(selectedIndex - 3).addName);
                                getProvince(Citys.get(selectedIndex - 3).addID, 3);
                            }
                        });
                    }
                    // getJson emptied area when this level-2 reply arrived, so this block runs
                    // only if a level-3 reply has refilled it since. Otherwise the district wheel
                    // and the district fields keep their old values until message 3.
                    if (null != area && area.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < area.size(); i++) {
                            list.add(area.get(i).addName);
                        }
                        LinearLayout LinWheeSe = (LinearLayout) view.findViewById(R.id.LinWheeSe);
                        LinWheeSe.removeView(Wheelsecond);
                        Wheelsecond = new SyhWheelView(context);
                        LinWheeSe.addView(Wheelsecond);
                        Wheelsecond.setOffset(3);
                        Wheelsecond.setItems(list);
                        Wheelsecond.setSeletion(0);
                        country_id = String.valueOf(area.get(0).addID);
                        country_name = String.valueOf(area.get(0).addName);
                        Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                            @Override
                            public void onSelected(int selectedIndex, String item) {
                                country_id = String.valueOf(area.get(selectedIndex - 3).addID);
                                country_name = String.valueOf(area.get(selectedIndex - 3).addName);
                            }
                        });
                    }
                    break;
                case 3:
                    // Blanking the district first means a city with no districts leaves country_id
                    // and country_name empty, instead of keeping a district of the previous city.
                    country_id = "";
                    country_name = "";
                    if (null != area && area.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < area.size(); i++) {
                            list.add(area.get(i).addName);
                        }
                        LinearLayout LinWheeSe = (LinearLayout) view.findViewById(R.id.LinWheeSe);
                        LinWheeSe.removeView(Wheelsecond);
                        Wheelsecond = new SyhWheelView(context);
                        LinWheeSe.addView(Wheelsecond);
                        Wheelsecond.setOffset(3);
                        Wheelsecond.setItems(list);
                        Wheelsecond.setSeletion(0);
                        country_id = String.valueOf(area.get(0).addID);
                        country_name = String.valueOf(area.get(0).addName);
                        Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {
                            @Override
                            public void onSelected(int selectedIndex, String item) {
                                country_id = String.valueOf(area.get(selectedIndex - 3).addID);
                                country_name = String.valueOf(area.get(selectedIndex - 3).addName);
                            }
                        });
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };

}
