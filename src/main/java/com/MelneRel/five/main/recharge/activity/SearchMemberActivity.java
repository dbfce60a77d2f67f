/*
 * Lets the user search members by keyword, page through the results and pick one, whose basic
 * record is then saved to preferences before the screen closes. Typing is debounced by
 * InputListener, which resets paging and calls loadSource; loadSource replaces the shared Sources
 * list and rebinds SearchCustomListAdapter, which reads Sources directly. Scrolling the footer
 * into view, or calling loadMore(View), advances page and calls loadMore(), which fetches the next
 * page into newSources and appends it to Sources. Two flags gate paging: getAll is 1 once a list
 * request has finished, and userNumber becomes 1 when a page returns fewer than 15 members.
 * Picking a row usually calls SetUserInfo, which writes the member into the "addShopList"
 * preferences and leaves the screen only after that write.
 */
package com.MelneRel.five.main.recharge.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SearchMemberActivity
 * @Description 搜索并选择会员
 */
public class SearchMemberActivity extends Activity implements
        AbsListView.OnScrollListener, View.OnClickListener {

    ListView memberList;
    LinearLayout freame_text;
    Context context;
    /**
     * Sources holds the rows the list shows and is the very list the adapter reads; loadSource
     * replaces it and loadMore appends to it. newSources holds only the page most recently fetched
     * by loadMore.
     */
    List<Map<String, String>> Sources,newSources;
    private Button loadMoreButton;
    SearchCustomListAdapter searchAdapter;
    SimpleAdapter adapter;
    private ImageView picture_xuanzhuanss;
    private View loadMoreView;
    EditText searchKeyword;
    /**
     * The 1-based page number sent to the server; loadSource sends it as is, and both load-more
     * paths increment it before the request reads it.
     */
    int page;
    /**
     * Index of the last visible list row, footer included, kept by onScroll; it equals the adapter
     * count exactly when the load-more footer is on screen.
     */
    private int visibleLastIndex = 0;
    private int visibleItemCount;
    private Handler handler = new Handler();
    String portraitName;
    /**
     * Preferences file "addShopList", into which SetUserInfo writes the chosen member's details.
     */
    SharedPreferences settings;
    TextView text_laqu_sla;
    Button tianjia_member;
    Animation animation;
    Intent launchIntent;
    LinearLayout animal_loading;
    ProgressBar progress_bar_animal;
    /**
     * Becomes 1 when a page comes back with fewer than 15 members or none, which stops further
     * paging; a new search resets it to 0.
     */
    int userNumber = 0;
    /**
     * Starts at 0 and is set to 1 by each list request's onFinish; the scroll path clears it
     * before queuing a page request, so that scrolling cannot queue a second one while the first
     * is pending.
     */
    int getAll = 0;
    ImageView cancle_admins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_search_member);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        context = this;
        Sources = new ArrayList<Map<String, String>>();

        // A full turn about the view's centre every 3000 ms, repeating forever, used as the
        // spinner on picture_xuanzhuanss during first-page loads; loadSource's onFinish cancels
        // it.
        animation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        launchIntent = getIntent();
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());

        picture_xuanzhuanss = (ImageView) findViewById(R.id.picture_xuanzhuanss);
        memberList = (ListView) findViewById(R.id.onMemberList);
        freame_text = (LinearLayout) findViewById(R.id.freame_text);
        searchKeyword = (EditText) findViewById(R.id.SearUserNameText);
        text_laqu_sla = (TextView) findViewById(R.id.text_laqu_sul);

        loadMoreView = getLayoutInflater().inflate(R.layout.loadmore_one, null);
        loadMoreButton = (Button) loadMoreView
                .findViewById(R.id.loadMoreButton_one);
        progress_bar_animal = (ProgressBar) loadMoreView
                .findViewById(R.id.progress_bar_animal);
        tianjia_member = (Button) findViewById(R.id.tianjia_member);
        animal_loading = (LinearLayout) findViewById(R.id.animal_loading);
        cancle_admins = (ImageView) findViewById(R.id.cancle_admins);

        // The footer is added as non-selectable, so item clicks come only from member rows and
        // their positions map straight to indexes in Sources; the footer still counts in scroll
        // indexes, sitting at index Sources.size().
        memberList.addFooterView(loadMoreView, null, false);
        memberList.setOnScrollListener(this);
        tianjia_member.setOnClickListener(this);
        cancle_admins.setOnClickListener(this);

        page = 1;
        // page is set before loadSource because the request reads it; the first request sends
        // whatever text the search box holds.
        settings = this.getSharedPreferences("addShopList", Context.MODE_PRIVATE);
        loadSource();

        LinearLayout goToBack = (LinearLayout) this
                .findViewById(R.id.btnTopLeft);

        // Mirrors onKeyDown: with "receiva" or "Recharge" the screen just closes with the zoom
        // transition; otherwise an intent carrying NUMB "0" is started before closing when
        // SalesDetial is "1" or GuadanDetail is absent, and the screen simply closes in the
        // remaining case.
        goToBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getIntent().hasExtra("receiva") || getIntent().hasExtra("Recharge")) {
                    finish();

                    SearchMemberActivity.this.overridePendingTransition(
                            R.anim.zoomin, R.anim.zoomout);

                } else {
                    Intent intent = new Intent();

                    if ((getIntent().hasExtra("SalesDetial") && getIntent()
                            .getStringExtra("SalesDetial").equals("1"))
                            || (!getIntent().hasExtra("GuadanDetail"))) {
                        intent.putExtra("NUMB", "0");

                        startActivity(intent);

                        finish();

                        SearchMemberActivity.this.overridePendingTransition(
                                R.anim.zoomin, R.anim.zoomout);

                    } else {
                        finish();
                    }
                }
            }
        });

        ((TextView) this.findViewById(R.id.txtTitleName)).setText("返回");
        ((TextView) this.findViewById(R.id.txtTopTitleCenterName))
                .setText("选择会员");
        ((TextView) this.findViewById(R.id.txtTitleRightName)).setText("");
        userNumber = 0;
        memberList = (ListView) findViewById(R.id.onMemberList);
        // Every edit of the box, including the clear button's setText(""), schedules a fresh
        // first-page search.
        searchKeyword.addTextChangedListener(new InputListener());
        page = 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tianjia_member:
                // Logs the "adduser" analytics event, then opens the add-member screen and closes
                // this one.
                MobclickAgent.onEvent(getApplicationContext(),"adduser");
                Intent intent = new Intent();
                intent.setClass(this, MemberAddActivity.class);
                startActivity(intent);
                finish();
                break;
            case  R.id.cancle_admins:
                // Clearing the text also fires InputListener, so the list reloads with an empty
                // keyword 800 ms later.
                searchKeyword.setText("");
                cancle_admins.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the current page for the current keyword and replaces the whole list with it,
     * sending "-1" for the tag, integral range, buy group, grade and group filters. The response
     * handler runs onSuccess before onFinish, so onFinish sees the fresh Sources and chooses
     * between the list and the empty view freame_text.
     */
    private void loadSource() {
        // The loading dialog is posted to the list's message queue rather than shown at once, so
        // it runs after the current work on the UI thread, such as onCreate, has returned.
        memberList.post(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showLoading();
            }
        });

        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        params.put("keyWord", searchKeyword.getText().toString());
        params.put("tag", "-1");
        params.put("maxintegral", "-1");
        params.put("minintrgral", "-1");
        params.put("buygroup", "-1");
        params.put("grade", "-1");
        params.put("group", "-1");

        // 获取网络数据返回会员信息
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(HttpUrl.HttpUrl + "user", params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        // The spinner runs only for loadSource requests; loadMore's onStart does
                        // nothing.
                        picture_xuanzhuanss.setAnimation(animation);
                        animation.start();
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.dismissLoading();
                        // Re-enables scroll-triggered paging whether the request succeeded or
                        // failed; the pull hint and loading panel are hidden in every case too.
                        getAll = 1;
                        memberList.setVisibility(View.VISIBLE);
                        text_laqu_sla.setVisibility(View.GONE);
                        animal_loading.setVisibility(View.GONE);

                        animation.cancel();
                        if (Sources != null && Sources.size() >= 1) {
                            memberList.setVisibility(View.VISIBLE);
                            freame_text.setVisibility(View.GONE);
                            // A new adapter is built each time; since it reads the Sources field,
                            // it shows the list that onSuccess just put there.
                            searchAdapter = new SearchCustomListAdapter(
                                    SearchMemberActivity.this);
                            memberList.setAdapter(searchAdapter);

                            memberList
                                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                        @Override
                                        public void onItemClick(
                                                AdapterView<?> parent, View view,
                                                int position, long id) {

                                            // The row position indexes Sources directly because
                                            // the footer cannot be clicked. With GuadanDetail and
                                            // no SalesDetial the screen closes without fetching
                                            // the member; the other two branches both fetch it.
                                            if (launchIntent
                                                    .hasExtra("SalesDetial")) {
                                                SetUserInfo(Sources.get(position)
                                                        .get("uid"));
                                            } else if (launchIntent
                                                    .hasExtra("GuadanDetail")) {
                                                finish();
                                            } else {

                                                SetUserInfo(Sources.get(position)
                                                        .get("uid"));
                                            }
                                        }
                                    });

                        } else {
                            memberList.setVisibility(View.GONE);
                            freame_text.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonData;
                        try {
                            jsonData = new JSONObject(response);
                            // Success needs both Status 0 and ErrCode 0.
                            if (jsonData.getInt("Status") == 0
                                    && jsonData.getInt("ErrCode") == 0) {
                                JSONObject datajson = jsonData
                                        .getJSONObject("Data");
                                JSONArray sources = datajson
                                        .getJSONArray("UserItems");
                                picture_xuanzhuanss.setVisibility(View.GONE);
                                // A fresh list replaces the old one, so the rows of a new search
                                // never mix with those of the previous search.
                                Sources = new ArrayList<Map<String, String>>();
                                Map<String, String> hashObj;
                                JSONObject item;
                                int souLen = sources.length();
                                for (int i = 0; i < souLen; i++) {
                                    item = sources.getJSONObject(i);
                                    hashObj = new HashMap<String, String>();
                                    hashObj.put("uName", item.getString("uName"));
                                    hashObj.put("uIntegral",
                                            item.getString("uIntegral"));
                                    hashObj.put("uPhone",
                                            item.getString("uPhone"));
                                    hashObj.put("uid", item.getString("uid"));
                                    hashObj.put("uStoreMoney",
                                            item.getString("uStoreMoney"));
                                    hashObj.put("uPortrait",
                                            item.getString("uPortrait"));
                                    hashObj.put("uStoreMoney",
                                            item.getString("uStoreMoney"));
                                    Sources.add(hashObj);
                                }
                            }
                            else if (jsonData.getInt("Status") == -1){
                                // Status -1 shows the server's message in a dialog that offers a
                                // return to the login screen.
                                exitLogin(jsonData.getString("ErrMsg").toString());
                            }
                            else {

                                // Any other status clears Sources, which makes onFinish show the
                                // empty view.
                                Sources = null;
                            }
                        } catch (JSONException e) {
                            // A parse error leaves Sources holding whatever it had when the error
                            // struck: the old rows if the error came before the list was replaced,
                            // or the items parsed so far.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Acts only on the first back-key event, consuming it by returning true; key repeats and other
     * keys get the default handling. Its branches match the top-left back button.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getIntent().hasExtra("receiva") || getIntent().hasExtra("Recharge")) {
                finish();

                SearchMemberActivity.this.overridePendingTransition(
                        R.anim.zoomin, R.anim.zoomout);

            } else {
                Intent intent = new Intent();

                if ((getIntent().hasExtra("SalesDetial") && getIntent()
                        .getStringExtra("SalesDetial").equals("1"))
                        || (!getIntent().hasExtra("GuadanDetail"))) {
                    intent.putExtra("NUMB", "0");

                    startActivity(intent);

                    finish();

                    SearchMemberActivity.this.overridePendingTransition(
                            R.anim.zoomin, R.anim.zoomout);
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows a confirm dialog with the server message; confirming opens LoginActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and closes this screen, while cancelling just closes the dialog.
     */
    private void exitLogin(String s) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
                this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", s, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(SearchMemberActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics sessions are paired: started here and paused in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Kept for onScrollStateChanged and for restoring the position in loadMore. Example: first
        // visible row 6 with 10 rows visible gives visibleLastIndex 15, which is the footer when
        // 15 members are listed.
        this.visibleItemCount = visibleItemCount;
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
    }

    /**
     * Pages only once scrolling stops with the footer in view, that is, with visibleLastIndex
     * equal to the member count.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = searchAdapter.getCount() - 1;
        int lastIndex = itemsLastIndex + 1;
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && visibleLastIndex == searchAdapter.getCount()) {
            // After the last page only the footer text is updated and no request is made.
            if (userNumber == 1) {
                loadMoreButton.setText("数据加载完成");
                progress_bar_animal.setVisibility(View.GONE);
            } else {

                // getAll is cleared before the delayed request, so idle events during the 2000 ms
                // wait and during the request are ignored until loadMore's onFinish sets it back
                // to 1.
                if (getAll != 0) {
                    getAll = 0;
                    page++;
                    loadMoreButton.setText("数据加载中...");
                    progress_bar_animal.setVisibility(View.VISIBLE);
                    // The 2000 ms delay keeps the footer's loading text and progress bar on screen
                    // before the request is sent.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadMore();
                        }
                    }, 2000);
                }
            }
        }
    }

    /**
     * Has the signature Android uses for android:onClick handlers. Unlike the scroll path, it
     * neither checks nor clears getAll before advancing page and scheduling loadMore.
     */
    public void loadMore(View v) {
        if (userNumber == 1) {
            loadMoreButton.setText("数据加载完成");
            progress_bar_animal.setVisibility(View.GONE);
        } else {
            page++;
            loadMoreButton.setText("数据加载中...");
            progress_bar_animal.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                public void run() {
                    loadMore();
                }
            }, 2000);
        }
    }

    /**
     * Fetches the current page into newSources with the same filters as loadSource, then in
     * onFinish appends it to Sources under the existing adapter instead of rebuilding it.
     */
    private void loadMore() {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        params.put("keyWord", searchKeyword.getText().toString());
        params.put("tag", "-1");
        params.put("maxintegral", "-1");
        params.put("minintrgral", "-1");
        params.put("buygroup", "-1");
        params.put("grade", "-1");
        params.put("group", "-1");

        // 获取网络数据返回会员信息
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(HttpUrl.HttpUrl + "user", params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                        getAll = 1;

                        if (newSources != null && newSources.size() >= 1) {
                            // A page shorter than 15 is taken as the last one, so paging stops
                            // once it is added; for example, 7 members on page 3 set userNumber to
                            // 1.
                            if (newSources.size() < 15) {
                                userNumber = 1;
                            }
                            for (int i = 0; i < newSources.size(); i++) {
                                // addItem appends to Sources, the list the adapter reads, so
                                // notifyDataSetChanged shows the new rows below the old ones.
                                searchAdapter.addItem(newSources.get(i));
                            }
                            searchAdapter.notifyDataSetChanged();

                            // visibleLastIndex - visibleItemCount + 1 is the first visible row, so
                            // the view stays where the user was: with rows 6 to 15 visible, the
                            // selection goes to 6.
                            memberList.setSelection(visibleLastIndex
                                    - visibleItemCount + 1); // 设置选中项
                        } else {

                            // An empty page ends paging, tells the user there are no more members
                            // and sets the footer to its finished text.
                            userNumber = 1;
                            MyToastUtils.showShort("没有更多的会员啦！");
                            loadMoreButton.setText("数据加载完成");
                            progress_bar_animal.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonData;
                        try {
                            jsonData = new JSONObject(response);
                            if (jsonData.getInt("Status") == 0
                                    && jsonData.getInt("ErrCode") == 0) {
                                JSONObject datajson = jsonData
                                        .getJSONObject("Data");
                                JSONArray sources = datajson
                                        .getJSONArray("UserItems");

                                newSources = null;

                                newSources = new ArrayList<Map<String, String>>();
                                Map<String, String> hashObj;
                                JSONObject item;
                                int souLen = sources.length();
                                for (int i = 0; i < souLen; i++) {
                                    item = sources.getJSONObject(i);
                                    hashObj = new HashMap<String, String>();
                                    hashObj.put("uName", item.getString("uName"));
                                    hashObj.put("uIntegral",
                                            item.getString("uIntegral"));
                                    hashObj.put("uPhone",
                                            item.getString("uPhone"));
                                    hashObj.put("uid", item.getString("uid"));
                                    hashObj.put("uStoreMoney",
                                            item.getString("uStoreMoney"));
                                    hashObj.put("uPortrait",
                                            item.getString("uPortrait"));
                                    hashObj.put("uStoreMoney",
                                            item.getString("uStoreMoney"));
                                    newSources.add(hashObj);
                                }
                            }
                            else if (jsonData.getInt("Status") == -1){
                                exitLogin(jsonData.getString("ErrMsg").toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches the basic record of member uid from user/{uid} with type=basic and stores it in the
     * addShopList preferences in onSuccess. In onFinish it closes or redirects the screen, but
     * only if that store happened.
     */
    public void SetUserInfo(final String uid) {
        DialogUtils.showLoading();
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        RequestParams params = new RequestParams();
        params.put("type", "basic");
        String url = HttpUrl.HttpUrl + "user/" + uid.toString();
        client.get(url, params, new AsyncHttpResponseHandler() {
            // Set once onSuccess has saved the member to preferences.
            boolean saved;

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // Navigation happens only once onSuccess has written the member details to
                // preferences; a failed lookup leaves this screen open.
                DialogUtils.dismissLoading();
                if (!saved) {
                    return;
                }
                // The branches follow the launch extras as the back handlers do, but run only
                // after a successful save.
                if (getIntent().hasExtra("receiva") || getIntent().hasExtra("Recharge")) {

                    finish();

                    SearchMemberActivity.this.overridePendingTransition(
                            R.anim.zoomin, R.anim.zoomout);

                } else {
                    if (launchIntent.hasExtra("SalesDetial")) {

                        Intent intent = new Intent();

                        if (launchIntent.getStringExtra("SalesDetial").equals(
                                "1")
                                || !launchIntent.getStringExtra("SalesDetial")
                                .equals("2")) {
                        }
                        startActivity(intent);
                        finish();

                    } else {
                        // This branch puts the uid that was passed in, not the one read from the
                        // response, into the intent, together with NUMB "0".
                        Intent intent = new Intent();
                        intent.putExtra("UID", uid);
                        intent.putExtra("NUMB", "0");
                        SearchMemberActivity.this.startActivity(intent);
                        SearchMemberActivity.this.finish();
                    }
                }
            }

            @Override
            public void onSuccess(String response) {
                JSONObject basicData;
                try {
                    basicData = new JSONObject(response);
                    if (basicData.getInt("Status") == 0 && basicData.getInt("ErrCode") == 0) {
                        JSONObject userData = basicData.getJSONObject("Data");

                        Object discount = userData.get("rankDiscount");
                        String userName = userData.getString("uName");
                        // The uid stored in preferences is this one from the response; it shadows
                        // the method parameter.
                        String uid = userData.getString("uid");
                        String integral = userData.getString("uIntegral");
                        String money = userData.getString("uStoreMoney");
                        String uRank = userData.getString("uRank");
                        int coupons = userData.getInt("Coupons");
                        int timeCards = userData.getInt("TimeCards");
                        int needPwd = userData.getInt("uNeedPwd");

                        // Discount becomes a string of at most 10: missing, empty or "null" (how
                        // JSONObject.NULL prints) turns into "10", and anything above 10 is
                        // capped, so "12" becomes "10" while "8.5" is kept. A value that is no
                        // number throws NumberFormatException here, before anything is written, so
                        // saved stays false and the screen stays open.
                        if (discount == null || discount.toString().equals("")
                                || discount.toString().equals("null")) {
                            discount = "10";
                        } else {
                            if (new Double(discount.toString()) > 10) {
                                discount = "10";
                            }
                        }

                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("discount", discount.toString());
                        editor.putString("userName", userName);
                        editor.putString("uIntegral", integral);
                        editor.putString("uStoreMoney", money);
                        editor.putString("uid", uid);
                        editor.putInt("Coupons", coupons);
                        editor.putInt("TimeCards", timeCards);
                        editor.putInt("uNeedPwd", needPwd);

                        // commit writes synchronously, so the member is stored before onFinish
                        // navigates away.
                        editor.commit();
                        saved = true;
                        String aDiscount = "";
                        if (!(new Double(discount.toString()) >= 10)) {
                            aDiscount = discount + "折";
                        }

                        // Finds the member's rank in the shared rank list and stores that rank's
                        // Discount as a double; if several entries share the rankLv, the last one
                        // wins, and with no match the stored value is left unchanged.
                        for (int i = 0; i < shareIns.into().getRankSources()
                                .size(); i++) {

                            String rankLv = (String) ((Map) shareIns.into()
                                    .getRankSources().get(i)).get("rankLv");

                            if (rankLv.equals(uRank)) {

                                // A rank "Discount" that is no number ends this loop in the
                                // catch below, after the member is saved.
                                shareIns.into().setaDouble(
                                        Double.parseDouble((String) ((Map) shareIns.into()
                                                .getRankSources().get(i))
                                                .get("Discount")));

                            }

                        }

                    }
                } catch (JSONException | NumberFormatException e) {
                    // Errors raised before saved is set leave the screen open; errors after it,
                    // from the rank loop, still let onFinish navigate.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Debounces typing: each change cancels the pending search and schedules a new one 800 ms
     * later, so typing "abc" quickly sends one request 800 ms after the "c".
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                // The clear button shows only while the box holds text.
                if (searchKeyword.getText().toString() != null
                        && !searchKeyword.getText().toString().equals("")) {
                    cancle_admins.setVisibility(View.VISIBLE);
                } else {
                    cancle_admins.setVisibility(View.GONE);
                }

                // 新的搜索从第一页开始
                page = 1;
                // Paging state is reset along with page, so that a new result set can page again
                // after an earlier search reached its last page.
                userNumber = 0;
                loadSource();
            }
        };
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 800);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Adapter over the activity's Sources field, read afresh on each call, so reassigning Sources
     * or appending via addItem changes what it shows. The context argument is not kept; rows are
     * inflated with the activity's context field.
     */
    public class SearchCustomListAdapter extends BaseAdapter {

        public SearchCustomListAdapter(Context context) {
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
        public long getItemId(int id) {

            // Row ids are the positions themselves.
            return id;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {

            if (getCount() == 0) {
                return null;
            }

            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder set as
            // its tag, while a recycled row reuses that tag.
            ViewHolder viewHolder = null;
            if (v == null) {
                v = LayoutInflater.from(context).inflate(
                        R.layout.layer_member_list, null);

                viewHolder = new ViewHolder();

                viewHolder.uName = (TextView) v.findViewById(R.id.uName);
                viewHolder.uIntegral = (BrandTextView) v
                        .findViewById(R.id.uIntegral);
                viewHolder.uPhone = (BrandTextView) v.findViewById(R.id.uPhone);

                viewHolder.image_noselect = (RelativeLayout) v
                        .findViewById(R.id.image_noselect);
                viewHolder.image_select = (RelativeLayout) v
                        .findViewById(R.id.image_select);
                viewHolder.image_roundmessage = (ImageType) v
                        .findViewById(R.id.image_roundmessage);
                viewHolder.membership_grade = (TextView) v
                        .findViewById(R.id.membership_grade);
                viewHolder.store_value = (TextView) v
                        .findViewById(R.id.store_value);
                viewHolder.no_payfor = (TextView) v.findViewById(R.id.no_payfor);
                viewHolder.times_card = (TextView) v
                        .findViewById(R.id.times_card);
                viewHolder.rela_right = (RelativeLayout) v
                        .findViewById(R.id.rela_right);

                viewHolder.branch = (TextView) v.findViewById(R.id.branch);

                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }

            // Recycled rows are reset on each bind: the selection markers are hidden and the
            // right-hand panel is shown.
            viewHolder.rela_right.setVisibility(View.VISIBLE);
            viewHolder.image_noselect.setVisibility(View.GONE);
            viewHolder.image_select.setVisibility(View.GONE);

            // The stored-value badge shows only when the balance parses above zero; for example,
            // "0.00" hides it and "12.5" shows it.
            if (Double.parseDouble(Sources.get(position).get("uStoreMoney")) > 0) {
                viewHolder.store_value.setVisibility(View.VISIBLE);
            } else {
                viewHolder.store_value.setVisibility(View.GONE);
            }

            viewHolder.uName.setText(Sources.get(position).get("uName"));
            viewHolder.uPhone.setText(Sources.get(position).get("uPhone"));

            // 下载会员图像
            if (Sources.get(position).get("uPortrait").equals("")) {
                // An empty portrait path falls back to the bundled default picture; otherwise
                // Glide loads the path under the image host with the "!small" suffix.
                viewHolder.image_roundmessage.setImageBitmap(BitmapFactory
                        .decodeResource(context.getResources(),
                                R.drawable.title_people));
            } else {
                portraitName = Sources.get(position).get("uPortrait");
                GlideUtils.loadImage(context, "http://images.example"+Sources.get(position)
                        .get("uPortrait")+"!small", viewHolder.image_roundmessage, null);
            }
            return v;
        }

        /**
         * Appends to Sources itself; callers must call notifyDataSetChanged afterwards, as
         * loadMore does.
         */
        public void addItem(Map<String, String> newSource) {
            Sources.add(newSource);
        }

    }

    /**
     * Cached row views, kept in each row's tag so that recycled rows skip the findViewById
     * lookups.
     */
    public static class ViewHolder {
        private BrandTextView uIntegral;
        private BrandTextView uPhone;
        private TextView uName;
        private TextView no_payfor;
        private TextView times_card;
        private RelativeLayout image_noselect;
        private RelativeLayout image_select;
        private ImageType image_roundmessage;
        private TextView membership_grade;
        private TextView store_value;
        private RelativeLayout rela_right;
        private TextView branch;

    }

}
