/*
 * Shows the user's tools in two grids: the pinned tools (toolsList) and the remaining ones
 * (moreList), both copied from the HomeMenuList singleton by getToolsData. Tapping an item outside
 * manage mode passes its id to onToolsClick, which checks a permission and opens the matching
 * screen. A long press or the title's right button enters manage mode by setting flag markers on
 * every item; addTools and updateTools then move items between the two lists. Leaving manage mode
 * clears the flags and calls postTools, which sends the added and removed ids to the server and,
 * on a non-empty reply, calls getTools to refetch; mHandler then rebuilds both lists and adapters.
 */
package com.MelneRel.five.main.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import com.MelneRel.five.main.inventory.activity.InventoryActivity;
import com.MelneRel.five.main.main.adapter.ToolsAdapter;
import com.MelneRel.five.main.main.model.HomeMenu;
import com.MelneRel.five.main.main.model.HomeMenuList;
import com.MelneRel.five.main.main.model.Tools;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.staff.activity.StaffActivity;
import com.MelneRel.five.main.store.activity.StoreActivity;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.STURL;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ManageActivity extends BaseActivity  {

    @BindView(R.id.gvTools)
    MyGridView gvTools;
    @BindView(R.id.gvMore)
    MyGridView gvMore;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;

    /**
     * Backing list of the pinned grid; adapters hold this reference, so when getToolsData replaces
     * it, a new adapter has to be built.
     */
    private List<Tools> toolsList;
    /**
     * Backing list of the lower grid, rebuilt from homeMoreList by getToolsData and grown or
     * flagged by updateTools.
     */
    private List<Tools> moreList;
    /**
     * True while in manage mode; both item-click listeners ignore taps while it is set, and the
     * right title button uses it to choose between entering and saving.
     */
    private boolean isManage;
    private ToolsAdapter toolsAdapter;
    private ToolsAdapter moreAdapter;
    /**
     * The pinned tools as last loaded into HomeMenuList; postTools diffs toolsList against it by
     * id to work out what changed.
     */
    private List<HomeMenu> homeToolsList;
    /**
     * The non-pinned tools as last loaded; updateTools with flag 2 searches it by name.
     */
    private List<HomeMenu> homeMoreList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manage);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Binding must come before initViews, which reads the bound views; getToolsData must also
        // run first because initViews builds adapters over its lists.
        ButterKnife.bind(this);
        getToolsData();
        initViews();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean b = false;
        // Only the first back-key event is handled, so a held key does not start MainActivity
        // repeatedly; later repeats go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            // Returning true consumes the key so the default back behaviour does not also run.
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    private void initViews() {
        txtTopTitleCenterName.setText("我的工具");
        txtTitleRightName.setText("管理");
        // getToolsData adds one toolsList entry per homeToolsList entry, so checking homeToolsList
        // here decides the same as checking toolsList.
        if (EmptyUtils.isNotEmpty(homeToolsList)) {
            rlEmpty.setVisibility(View.GONE);
            gvTools.setVisibility(View.VISIBLE);
            toolsAdapter = new ToolsAdapter(mContext, toolsList);
            gvTools.setAdapter(toolsAdapter);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            gvTools.setVisibility(View.GONE);
        }
        // With no extra tools, gvMore is left without an adapter until updateTools or mHandler
        // creates one.
        if (EmptyUtils.isNotEmpty(moreList)) {
            moreAdapter = new ToolsAdapter(mContext, moreList);
            gvMore.setAdapter(moreAdapter);
        }

        gvTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!isManage) {
                    onToolsClick(toolsList.get(i).getId());
                }
            }
        });
        // A long press enters manage mode the same way as the right title button, with an added
        // short vibration and the same analytics event.
        gvTools.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!isManage) {
                    txtTitleRightName.setText("确定");
                    isManage = true;
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    MobclickAgent.onEvent(getApplicationContext(), "Tool_management");
                    // Pinned items get flag 1 and the others flag 2, so the two grids are marked
                    // differently while editing.
                    for (int j = 0; j < toolsList.size(); j++) {
                        toolsList.get(j).setFlag(1);
                    }
                    for (int j = 0; j < moreList.size(); j++) {
                        moreList.get(j).setFlag(2);
                    }
                    if (EmptyUtils.isNotEmpty(moreAdapter)) {
                        moreAdapter.notifyDataSetChanged();
                    }
                    // toolsAdapter is null when initViews found no pinned tools, so one is created
                    // here instead of refreshed.
                    if (EmptyUtils.isNotEmpty(toolsAdapter)) {
                        toolsAdapter.notifyDataSetChanged();
                    } else {
                        toolsAdapter = new ToolsAdapter(mContext, toolsList);
                        gvTools.setAdapter(toolsAdapter);
                    }
                }
                // Returning false leaves the event unconsumed, but the click listener ignores it
                // because isManage is already true.
                return false;
            }
        });
        gvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!isManage) {
                    onToolsClick(moreList.get(i).getId());
                }
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // Same exit as the back key: return to MainActivity and close this screen.
                intent2Activity(MainActivity.class);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.txtTitleRightName:
                // Leaving manage mode resets every flag to 0, redraws both grids, then saves the
                // pinned set through postTools.
                if (isManage) {
                    txtTitleRightName.setText("管理");
                    isManage = false;
                    for (int j = 0; j < toolsList.size(); j++) {
                        toolsList.get(j).setFlag(0);
                    }
                    for (int j = 0; j < moreList.size(); j++) {
                        moreList.get(j).setFlag(0);
                    }
                    if (EmptyUtils.isNotEmpty(toolsAdapter)) {
                        toolsAdapter.notifyDataSetChanged();
                    }
                    if (EmptyUtils.isNotEmpty(moreAdapter)) {
                        moreAdapter.notifyDataSetChanged();
                    }
                    postTools();
                } else {
                    // Entering manage mode here matches the long-press path but without vibration.
                    txtTitleRightName.setText("确定");
                    isManage = true;
                    MobclickAgent.onEvent(getApplicationContext(), "Tool_management");
                    for (int j = 0; j < toolsList.size(); j++) {
                        toolsList.get(j).setFlag(1);
                    }
                    for (int j = 0; j < moreList.size(); j++) {
                        moreList.get(j).setFlag(2);
                    }
                    if (EmptyUtils.isNotEmpty(toolsAdapter)) {
                        toolsAdapter.notifyDataSetChanged();
                    } else {
                        toolsAdapter = new ToolsAdapter(mContext, toolsList);
                        gvTools.setAdapter(toolsAdapter);
                    }
                    if (EmptyUtils.isNotEmpty(moreAdapter)) {
                        moreAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Routes a tool id to its screen. Ids with no case, such as 5, do nothing. Most cases check a
     * key with AppRunCache.containsPermissions and show a toast when it is missing. Cases 4, 7 and
     * 13 also finish this activity, while the others leave it on the back stack.
     */
    private void onToolsClick(final int id) {
        switch (id) {
            case 1: //会员
                if (AppRunCache.containsPermissions("members.list")) {
                    MobclickAgent.onEvent(getApplicationContext(), "searchuser");
                    intent2Activity(MemberActivity.class);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 2: //商品
                if (AppRunCache.containsPermissions("goods")) {
                    MobclickAgent.onEvent(getApplicationContext(), "touch_goodslist");
                    intent2Activity(GoodsActivity.class);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 3://支出
                if (AppRunCache.containsPermissions("expend")) {
                    MobclickAgent.onEvent(getApplicationContext(), "Expenditure");
                    intent2Activity(ExpenditureActivity.class);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 4://经营
                if (AppRunCache.containsPermissions("analysis")) {
                    // The empty "manage" extra is passed along with the intent before this screen
                    // is closed.
                    Intent intent = new Intent();
                    intent.putExtra("manage", "");
                    intent.setClass(ManageActivity.this, AnalysisActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 6: //单据
                if (AppRunCache.containsPermissions("orders.orders")) {
                    MobclickAgent.onEvent(getApplicationContext(), "GuadanList");
                    intent2Activity(TicketActivity.class);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 7: //供应商
                if (AppRunCache.containsPermissions("goods.suppliers")) {
                    Intent intent = new Intent();
                    intent.putExtra("manage", "");
                    MobclickAgent.onEvent(getApplicationContext(), "Suppliers");
                    intent.setClass(ManageActivity.this, SupplierActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 8://充值
                if (AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    Intent intent = new Intent();
                    // StoreActivity receives the "url" extra "ManageMent"; this case keeps
                    // ManageActivity open.
                    intent.putExtra("url", "ManageMent");
                    intent.setClass(mContext, StoreActivity.class);
                    startActivity(intent);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 9:
                if (AppRunCache.containsPermissions("settings.members")) {
                    intent2Activity(RechargeActivity.class);
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
            case 10://盘点
                // Access is refused only when the permission bit at index 4 is missing and the
                // role is "2"; for example, a user whose role is "1" reaches InventoryActivity
                // whatever their bits are.
                if (!STURL.getPersition(shareIns.into().getLgUserPower(), 4) && shareIns.into().getLgUserRole().equals("2")) {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                } else {
                    intent2Activity(InventoryActivity.class);
                }
                break;
            case 11:
                // This case checks only the role, and a refusal shows a dialog instead of a toast.
                if (shareIns.into().getLgUserRole().equals("2")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                } else {
                    MobclickAgent.onEvent(mContext, "staff_M");
                    intent2Activity(StaffActivity.class);
                }
                break;
            case 12: //查询库存日志
                if (AppRunCache.containsPermissions("goods.stock-log")) {
                    intent2Activity(InoutActivity.class);
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
                break;
            case 13: //推送发送
                // No permission check is made for this id.
                intent2Activity(SendMessageActivity.class);
                finish();
                break;
        }
    }

    /**
     * Copies each moreList entry whose name matches into toolsList with flag 1 and mainFlag 0,
     * which updateTools later reads to recognise it as having come from moreList. It does not
     * check whether toolsList already holds that name, so repeated calls add duplicates. The
     * moreList entry itself stays in place.
     */
    public void addTools(String name) {
        for (int i = 0; i < moreList.size(); i++) {
            if (moreList.get(i).getName().equals(name)) {
                Tools tools = new Tools();
                tools.setShowFlag(moreList.get(i).getShowFlag());
                tools.setFlag(1);
                tools.setMainFlag(0);
                tools.setId(moreList.get(i).getId());
                tools.setName(moreList.get(i).getName());
                tools.setIconId(moreList.get(i).getIconId());
                toolsList.add(tools);
            }
        }
        // A new adapter is built on every call instead of refreshing the existing one.
        toolsAdapter = new ToolsAdapter(mContext, toolsList);
        gvTools.setAdapter(toolsAdapter);
        toolsAdapter.notifyDataSetChanged();
    }

    /**
     * flag 1 moves a pinned tool named name back into moreList and removes it from toolsList; flag
     * 2 either removes the named pinned tool or marks it with flag 3, depending on whether
     * homeMoreList also has that name. Other flag values do nothing.
     */
    public void updateTools(int flag, String name) {
        if (flag == 1) {
            for (int i = 0; i < toolsList.size(); i++) {
                if (toolsList.get(i).getName().equals(name)) {
                    Tools tools = new Tools();
                    tools.setShowFlag(toolsList.get(i).getShowFlag());
                    // mainFlag 0 means the item also has an entry in moreList, so that entry is
                    // just flagged 2 again. Otherwise a new more entry is made carrying showFlag,
                    // id, name and icon, with flag 2.
                    if (toolsList.get(i).getMainFlag() == 0) {
                        for (int j = 0; j < moreList.size(); j++) {
                            if (moreList.get(j).getName().equals(name)) {
                                moreList.get(j).setFlag(2);
                                break;
                            }
                        }
                    } else {
                        tools.setFlag(2);
                        tools.setId(toolsList.get(i).getId());
                        tools.setName(toolsList.get(i).getName());
                        tools.setIconId(toolsList.get(i).getIconId());
                        moreList.add(tools);
                    }
                }
            }
            // Second pass: every toolsList entry with the matching name is deleted by index after
            // moreList has been updated.
            for (int i = 0; i < toolsList.size(); i++) {
                if (toolsList.get(i).getName().equals(name)) {
                    toolsList.remove(i);
                }
            }
            // Empty-state visibility here depends on moreList, not toolsList.
            if (EmptyUtils.isNotEmpty(moreList)) {
                rlEmpty.setVisibility(View.GONE);
                gvTools.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                gvTools.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(moreAdapter)) {
                moreAdapter.notifyDataSetChanged();
            } else {
                moreAdapter = new ToolsAdapter(mContext, moreList);
                gvMore.setAdapter(moreAdapter);
            }
            if (EmptyUtils.isNotEmpty(toolsAdapter)) {
                toolsAdapter.notifyDataSetChanged();
            } else {
                toolsAdapter = new ToolsAdapter(mContext, toolsList);
                gvTools.setAdapter(toolsAdapter);
            }
        } else if (flag == 2) {
            rlEmpty.setVisibility(View.GONE);
            gvTools.setVisibility(View.VISIBLE);
            // flages records the outcome: 0 means not found, 1 means found in toolsList, and 2
            // means the name is also in homeMoreList. numbers keeps the last matching toolsList
            // index, or 0 if none matched.
            int flages = 0;
            int numbers = 0;
            for (int i = 0; i < toolsList.size(); i++) {
                if (toolsList.get(i).getName().equals(name)) {
                    flages = 1;
                    numbers = i;
                }
            }
            // A match in homeMoreList overrides a toolsList match, so that case marks an item
            // rather than removing it.
            if (EmptyUtils.isNotEmpty(homeMoreList)) {
                for (int j = 0; j < homeMoreList.size(); j++) {
                    if (homeMoreList.get(j).getName().equals(name)) {
                        flages = 2;
                    }
                }
            }
            // Example: "X" is at toolsList index 3 and not in homeMoreList, so flages is 1 and
            // entry 3 is removed; if "X" is also in homeMoreList, entry 3 stays and gets flag 3.
            if (flages == 1) {
                toolsList.remove(numbers);
            } else if (flages == 2) {
                toolsList.get(numbers).setFlag(3);
            }
            if (EmptyUtils.isNotEmpty(toolsAdapter)) {
                toolsAdapter.notifyDataSetChanged();
            } else {
                toolsAdapter = new ToolsAdapter(mContext, toolsList);
                gvTools.setAdapter(toolsAdapter);
            }
        }

    }

    /**
     * Works out which pinned ids were added or removed since homeToolsList was loaded and posts
     * them. Example: homeToolsList ids [1, 2, 6] and toolsList ids [1, 6, 12] produce delete [2]
     * and add [12].
     */
    private void postTools() {
        List<Integer> addToolIds = new ArrayList<>();
        List<Integer> delToolIds = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(homeToolsList)) {
            for (int i = 0; i < homeToolsList.size(); i++) {
                boolean flag = false;
                for (int j = 0; j < toolsList.size(); j++) {
                    // An id of 0 always counts as matched, so id 0 is never put in the delete
                    // list.
                    if (homeToolsList.get(i).getId() == toolsList.get(j).getId() || homeToolsList.get(i).getId() == 0) {
                        flag = true;
                    }
                }
                if (flag == false) {
                    delToolIds.add(homeToolsList.get(i).getId());
                }
            }
            for (int i = 0; i < toolsList.size(); i++) {
                boolean flag = false;
                for (int j = 0; j < homeToolsList.size(); j++) {
                    // The same id-0 rule applies to additions.
                    if (toolsList.get(i).getId() == homeToolsList.get(j).getId() || toolsList.get(i).getId() == 0) {
                        flag = true;
                    }
                }
                if (flag == false) {
                    addToolIds.add(toolsList.get(i).getId());
                }
            }
        } else {
            // With no previous pinned tools, nothing can be deleted and every current id is sent
            // as an addition, including 0.
            if (EmptyUtils.isNotEmpty(toolsList)) {
                for (int i = 0; i < toolsList.size(); i++) {
                    addToolIds.add(toolsList.get(i).getId());
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("MobhomeAddToolIds", addToolIds);
        map.put("MobhomeDelToolIds", delToolIds);
        OkGoUtils.postTools(this, map, new ApiRespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                // The list is refetched only when the reply carries data; otherwise the screen
                // keeps the locally edited lists.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    getTools();
                }
            }
        });
    }

    /**
     * Replaces both lists with fresh ones built from the HomeMenuList singleton, dropping any
     * local edits. Icons are looked up from the id through StringFormatUtils.getBitmap. Any
     * adapter built earlier still points at the old lists.
     */
    public void getToolsData() {
        toolsList = new ArrayList<>();
        moreList = new ArrayList<>();
        homeToolsList = HomeMenuList.get_instances().getHomeToolsList();
        homeMoreList = HomeMenuList.get_instances().getHomeMoreList();
        if (EmptyUtils.isNotEmpty(homeToolsList)) {
            for (int i = 0; i < homeToolsList.size(); i++) {
                Tools tools = new Tools();
                tools.setId(homeToolsList.get(i).getId());
                tools.setName(homeToolsList.get(i).getName());
                tools.setIconId(StringFormatUtils.getBitmap(homeToolsList.get(i).getId()));
                tools.setShowFlag(homeToolsList.get(i).getShowFlag());
                toolsList.add(tools);
            }
        }
        if (EmptyUtils.isNotEmpty(homeMoreList)) {
            for (int i = 0; i < homeMoreList.size(); i++) {
                Tools tools = new Tools();
                tools.setId(homeMoreList.get(i).getId());
                tools.setName(homeMoreList.get(i).getName());
                tools.setIconId(StringFormatUtils.getBitmap(homeMoreList.get(i).getId()));
                tools.setShowFlag(homeMoreList.get(i).getShowFlag());
                // mainFlag 0 marks entries that came from the "more" list; updateTools uses it to
                // decide whether a removed pinned tool already has an entry here.
                tools.setMainFlag(0);
                moreList.add(tools);
            }
        }
    }

    /**
     * Fetches the current tool menu with a GET request. On success it clears the home tools in
     * HomeMenuList, passes the returned JSON to HomeMenu.set.setList, and writes the resulting
     * home tools list as JSON under key "menu" in the "menu" preferences. It then posts message 0
     * so that the screen is rebuilt through mHandler.
     */
    private void getTools() {
        Session session = new Session(SessionUrl.TEST + "account/newhomeTools", SessionMethod.Get);
        session.send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> result) throws JSONException {
                if (result.isSuccess) {
                    HomeMenuList.get_instances().setHomeToolsList(null);
                    HomeMenu.set.setList(result.JSON);
                    SharedPreferences sp = getSharedPreferences("menu", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    // commit writes the preferences synchronously before the message is sent.
                    sp.edit().putString("menu", gson.toJson(HomeMenuList.get_instances().getHomeToolsList())).commit();
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so the handler
     * runs on the main looper; the view updates after getTools therefore run on the UI thread.
     */
    public  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // getToolsData replaces both list objects, so both adapters are rebuilt below
                    // instead of just refreshed.
                    getToolsData();
                    if (EmptyUtils.isNotEmpty(homeToolsList)) {
                        rlEmpty.setVisibility(View.GONE);
                        gvTools.setVisibility(View.VISIBLE);
                        toolsAdapter = new ToolsAdapter(mContext, toolsList);
                        gvTools.setAdapter(toolsAdapter);
                    } else {
                        rlEmpty.setVisibility(View.VISIBLE);
                        gvTools.setVisibility(View.GONE);
                    }
                    // The more adapter is always recreated, even when moreList is empty.
                    moreAdapter = new ToolsAdapter(mContext, moreList);
                    gvMore.setAdapter(moreAdapter);
                    break;

            }
            super.handleMessage(msg);
        }
    };
}
