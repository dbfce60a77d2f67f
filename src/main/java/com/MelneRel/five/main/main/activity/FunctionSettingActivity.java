/*
 * Shows the user's chosen functions in a grid above the full function catalogue, and lets them
 * edit and save two selections: a common list, and a shortcut list of at most four. On start,
 * bindData sets up the title bar and a four-column grid, then calls PostFunctionnew. Its success
 * handler stores both lists, builds the catalogue adapter and posts message 1001, so handleMessage
 * runs showUI, which wires the grid adapter, the drag helper and the add and remove listeners.
 * titleFlage picks which list targetData aliases, and edits change that list in place. The
 * title-bar button toggles edit mode, and in edit mode it saves both key lists through
 * PostFunctionUpdate.
 */
package com.MelneRel.five.main.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.activity.MobileCollectionActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.InventotyWarnActivity;
import com.MelneRel.five.main.goods.fragment.GoodsFragment;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import com.MelneRel.five.main.inventory.activity.InventoryHistoryV2Activity;
import com.MelneRel.five.main.main.adapter.FunctionListAdapter;
import com.MelneRel.five.main.main.adapter.FunctionSetMainAdapter;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.widget.MyItemTouchHelper;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.WechatAddActivity;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import com.MelneRel.five.main.store.activity.StoreListActivity;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Edit mode is not held in a field: it is read from whether txtTitleName is visible, which the
 * edit-mode branch of onViewClicked shows and changeUI hides.
 */
public class FunctionSettingActivity extends BaseActivity {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rv_picture)
    RecyclerView recyclerView;
    @BindView(R.id.rvModelList)
    RecyclerView rvModelList;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlTopbg)
    RelativeLayout rlTopbg;
    @BindView(R.id.txtTitleRightNameSure)
    TextView txtTitleRightNameSure;
    @BindView(R.id.tv_mafun_tips)
    TextView tv_mafun_tips;

    /**
     * Tab whose background was last faded to the selected state; it is set to the common tab at
     * the end of onCreate, so the first tap on that tab skips the animation.
     */
    private RadioButton previousSelectedRadioButton;

    /**
     * Catalogue groups from the server, handed to FunctionListAdapter for rvModelList.
     */
    List<MainMeumModel.harmonyAppHotitem> HarmonyAppHotList;
    /**
     * Server-loaded selections for the two tabs, replaced on every reload and changed in place by
     * the add and remove listeners; these are what the save path sends.
     */
    List<MainMeumModel.AppHot> CommonAppHots;
    List<MainMeumModel.AppHot> ShortCutAppHots;
    /**
     * Alias of CommonAppHots or ShortCutAppHots chosen by titleFlage, not a copy, so the grid
     * adapter and the drag helper see the same list that the listeners change.
     */
    List<MainMeumModel.AppHot> targetData;//目标集合
    FunctionSetMainAdapter picAdapter;
    FunctionSetMainAdapter picAdapterMain;
    MyItemTouchHelper myItemTouchHelper;
    /**
     * Kept so showUI can detach the previous helper before attaching a new one.
     */
    ItemTouchHelper mItemTouchHelper;
    String[] ms;
    List<String> edList;
    FunctionListAdapter picAdapterd;
    /**
     * 1 means the common tab is active and 2 the shortcut tab; the add and remove listeners switch
     * on it.
     */
    int titleFlage = 1;
    @BindView(R.id.rbcommonAppHots)
    RadioButton rbcommonAppHots;
    @BindView(R.id.rbshortCutAppHots)
    RadioButton rbshortCutAppHots;

    /**
     * ButterKnife.bind must run before bindData, which writes to the bound views.
     * addComputerManagementView comes after both because it inserts its view next to rvModelList
     * inside that view's parent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_function);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // 设置状态栏颜色
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this, this);
        initVariables();
        bindData();
        // 添加电脑管理视图
        addComputerManagementView();
        previousSelectedRadioButton = rbcommonAppHots;

    }

    /**
     * Cross-fades the newly chosen tab from the unselected to the selected background and the
     * previous tab the other way, over 300 ms, then records the new tab. A tap on the already
     * selected tab returns without touching backgrounds.
     */
    private void animateRadioButtonTransition(RadioButton currentRadioButton) {
        if (currentRadioButton == previousSelectedRadioButton) {
            // 如果当前选择的RadioButton与之前选择的相同，不执行动画
            return;
        }

        // 从非选中状态切换到选中状态的动画效果
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.bg_main_data), // 未选中背景
                getResources().getDrawable(R.drawable.bg_main_data_select) // 选中背景
        });
        currentRadioButton.setBackground(transitionDrawable);
        // startTransition fades from layer 0 to layer 1, which is why the two drawable arrays list
        // the same backgrounds in opposite order.
        transitionDrawable.startTransition(300); // 设置动画时长为300毫秒

        // 从选中状态切换到非选中状态的动画效果
        if (previousSelectedRadioButton != null) {
            TransitionDrawable previousTransitionDrawable = new TransitionDrawable(new Drawable[]{
                    getResources().getDrawable(R.drawable.bg_main_data_select), // 之前选中的背景
                    getResources().getDrawable(R.drawable.bg_main_data) // 未选中背景
            });
            previousSelectedRadioButton.setBackground(previousTransitionDrawable);
            previousTransitionDrawable.startTransition(300); // 设置动画时长为300毫秒
        }

        previousSelectedRadioButton = currentRadioButton;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The lists and adapters stay null until PostFunctionnew's success callback runs, so click
     * paths that touch picAdapter check it first.
     */
    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightNameSure.setVisibility(View.VISIBLE);
        rbcommonAppHots.setText(TranslationConfig.commonFeatures());
        rbshortCutAppHots.setText(TranslationConfig.quickActions());

        tv_mafun_tips.setText(TranslationConfig.WarmTipLongPressFeatureAndDragToYourFavoritePosition());
        txtTopTitleCenterName.setText(TranslationConfig.FullFunctionality());
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleRightNameSure.setText(TranslationConfig.Manage());
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        txtTitleRightNameSure.setTextColor(getResources().getColor(R.color.black));
        txtTitleName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        // rlTopbg is hidden in normal mode; edit mode shows it with a red background, and changeUI
        // hides it again.
        rlTopbg.setVisibility(View.GONE);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);
        edList = new ArrayList<>();
        PostFunctionnew();

    }

    /**
     * Rebuilt on every successful load: a new grid adapter over targetData, a fresh drag helper
     * and new listeners on both adapters. picAdapterd must already exist, which PostFunctionnew
     * ensures by creating it before it posts message 1001.
     */
    public void showUI() {
        picAdapter = new FunctionSetMainAdapter(this, targetData);
        recyclerView.setAdapter(picAdapter);
        myItemTouchHelper = new MyItemTouchHelper(this, targetData, picAdapter);
        // Without detaching the old helper, each reload would leave one more touch helper attached
        // to the same grid.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        myItemTouchHelper.setClickListener(new MyItemTouchHelper.ClickListener() {
            @Override
            public void onClick(List<MainMeumModel.AppHot> edList) {

            }
        });
        picAdapter.setonSelectClickListener(new FunctionSetMainAdapter.onTouchClickListener() {
            // Removal callback from the grid. id is compared with each item's app key in the
            // active tab's list, and only the first match is removed. A list is never emptied:
            // with two items the first removal succeeds and a second shows the keep-one toast. A
            // key with no match leaves the list unchanged but still refreshes the grid.
            @Override
            public void addModel(String id, int position) {
                switch (titleFlage) {
                    case 1:
                        // EmptyUtils treats a null list as empty, so a list that was never loaded
                        // shows the empty-list toast.
                        if (EmptyUtils.isNotEmpty(CommonAppHots)) {
                            if (CommonAppHots.size() <= 1) {
                                MyToastUtils.showShort("至少保留一个快捷功能");
                                return;
                            }
                            // 使用 Iterator 删除第一个满足条件的元素
                            Iterator<MainMeumModel.AppHot> iterator = CommonAppHots.iterator();
                            while (iterator.hasNext()) {
                                MainMeumModel.AppHot appHot = iterator.next();
                                if (id.equals(appHot.getAppKey())) {
                                    iterator.remove();  // 删除第一个匹配的元素
                                    break;
                                }
                            }
                            // Reassigning targetData keeps it pointing at the edited list before
                            // the adapter is refreshed.
                            targetData = CommonAppHots;
                            picAdapter.updateData(targetData);
                        } else {
                            MyToastUtils.showShort("快捷功能列表为空");
                        }
                        break;
                    case 2:
                        if (EmptyUtils.isNotEmpty(ShortCutAppHots)) {
                            if (ShortCutAppHots.size() <= 1) {
                                MyToastUtils.showShort("至少保留一个快捷功能");
                                return;
                            }
                            // 使用 Iterator 删除第一个满足条件的元素
                            Iterator<MainMeumModel.AppHot> iterator = ShortCutAppHots.iterator();
                            while (iterator.hasNext()) {
                                MainMeumModel.AppHot appHot = iterator.next();
                                if (id.equals(appHot.appKey)) {
                                    iterator.remove();  // 删除第一个匹配的元素
                                    break;
                                }
                            }
                            targetData = ShortCutAppHots;
                            picAdapter.updateData(targetData);
                        } else {
                            MyToastUtils.showShort("快捷功能列表为空");
                        }
                        break;
                }
            }
        });
        picAdapterd.setOnTouchModelClickListener(new FunctionListAdapter.onTouchClickListener() {
            // Add callback from the catalogue. The item is appended to the active tab's list
            // unless an entry with the same app key is already there; a null list is first
            // replaced by an empty one.
            @Override
            public void addModel(MainMeumModel.AppHot id) {
                if (titleFlage == 1) {
                    if (CommonAppHots == null) {
                        CommonAppHots = new ArrayList<>();
                    }
                    if (!containsAppKey(CommonAppHots, id.appKey)) {
                        CommonAppHots.add(id);
                        targetData = CommonAppHots;
                        picAdapter.updateData(targetData);
                    } else {
                        MyToastUtils.showShort("该功能已存在");
                        //重复添加
                    }
                } else if (titleFlage == 2) {
                    // The cap is checked before the duplicate test and treats a null list as
                    // empty. With four shortcuts, size 4 > 3 rejects a fifth; with three, the add
                    // goes through, so at most four are held.
                    if (ShortCutAppHots != null && ShortCutAppHots.size() > 3) {
                        MyToastUtils.showShort("最多支持4个快捷功能");
                        return;
                    }
                    if (ShortCutAppHots == null) {
                        ShortCutAppHots = new ArrayList<>();
                    }
                    if (!containsAppKey(ShortCutAppHots, id.appKey)) {
                        ShortCutAppHots.add(id);
                        targetData = ShortCutAppHots;
                        picAdapter.updateData(targetData);
                    } else {
                        MyToastUtils.showShort("该功能已存在");
                    }
                }
            }
        });
    }

    /**
     * Linear scan by app key that treats a null list, a null key and null entries as no match. For
     * keys ["4","6"], a lookup of "6" returns true and one of "10" returns false.
     */
    private boolean containsAppKey(List<MainMeumModel.AppHot> appHots, String appKey) {
        if (appHots == null || appKey == null) return false;
        for (MainMeumModel.AppHot appHot : appHots) {
            if (appHot != null && appKey.equals(appHot.appKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 变量初始化
     */
    @Override
    protected void initVariables() {
        super.initVariables();
    }

    /**
     * Single handler for the back button, the two tabs, the cancel text and the manage/confirm
     * text.
     */
    @OnClick({R.id.rbcommonAppHots,R.id.rbshortCutAppHots,R.id.btnTopLeft, R.id.txtTitleName, R.id.txtTitleRightNameSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                // Result code 100 goes back to the caller; toGo's key "101" starts this screen for
                // a result with request code 100.
                setResult(100);
                finish();
                break;
            case R.id.txtTitleName:
                // Cancel leaves edit mode and reloads from the server, which replaces the local
                // lists and drops unsaved changes.
                changeUI();
                PostFunctionnew();
                break;
            case R.id.rbcommonAppHots:
                animateRadioButtonTransition(rbcommonAppHots);
                // Switching tabs only re-points targetData; the adapter is refreshed if it exists
                // yet.
                titleFlage = 1;
                targetData = CommonAppHots;
                if (picAdapter != null) {
                    picAdapter.updateData(targetData);
                }
                break;
            case R.id.rbshortCutAppHots:
                animateRadioButtonTransition(rbshortCutAppHots);
                titleFlage = 2;
                targetData = ShortCutAppHots;
                if (picAdapter != null) {
                    picAdapter.updateData(targetData);
                }
                break;
            case R.id.txtTitleRightNameSure:
                // Visible cancel text means edit mode is on, so this tap confirms; otherwise it
                // enters edit mode.
                if (txtTitleName.getVisibility() == View.VISIBLE) {
                    //需要接口确认 提交当前数据
                    List<String> edList = new ArrayList<>();
                    if (EmptyUtils.isNotEmpty(ShortCutAppHots)) {
                        for (MainMeumModel.AppHot appHot : ShortCutAppHots) {
                            if (appHot != null && appHot.appKey != null) {
                                edList.add(appHot.appKey);
                            }
                        }
                    }
                    List<String> edListCom = new ArrayList<>();
                    if (EmptyUtils.isNotEmpty(CommonAppHots)) {
                        for (MainMeumModel.AppHot appHot : CommonAppHots) {
                            if (appHot != null && appHot.appKey != null) {
                                edListCom.add(appHot.appKey);
                            }
                        }
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("commonAppHotIds", edListCom);
                    params.put("shortCutAppHotIds", edList);
                    // Edit mode stays on unless the update returns data; see PostFunctionUpdate.
                    PostFunctionUpdate(params);
                } else {
                    //换成编辑模式
                    if (picAdapter == null || picAdapterd == null) {
                        break;
                    }
                    // changeUI sets both flags back to -1 when edit mode ends.
                    picAdapterd.setFlage(1);
                    picAdapter.setFlage(2);
                    picAdapter.notifyDataSetChanged();
                    picAdapterd.notifyDataSetChanged();
                    txtTitleName.setVisibility(View.VISIBLE);
                    btnTopLeftImg.setVisibility(View.GONE);
                    txtTitleName.setText(TranslationConfig.cancel());
                    txtTitleRightNameSure.setPadding(30, 10, 30, 10);
                    txtTitleRightNameSure.setText("确认");
                    txtTitleRightNameSure.setTextColor(getResources().getColor(R.color.encode_view));
                    txtTitleRightNameSure.setBackgroundResource(R.drawable.bt_black_15);
                    rlTopbg.setVisibility(View.VISIBLE);
                    rlTopbg.setBackgroundResource(R.drawable.bg_red_20);
                }
                break;
        }
    }

    /**
     * Undoes the edit-mode branch of onViewClicked: resets both adapter flags, hides the cancel
     * text, shows the back image and restores the plain title-bar button. It reads picAdapter and
     * picAdapterd without null checks, so a load must have completed.
     */
    private void changeUI() {
        picAdapterd.setFlage(-1);
        picAdapter.setFlage(-1);
        picAdapter.notifyDataSetChanged();
        picAdapterd.notifyDataSetChanged();
        txtTitleName.setVisibility(View.GONE);
        btnTopLeftImg.setVisibility(View.VISIBLE);
        txtTitleRightNameSure.setText("管理");
        txtTitleRightNameSure.setPadding(0, 0, 0, 0);
        txtTitleRightNameSure.setTextColor(getResources().getColor(R.color.black));
        txtTitleRightNameSure.setBackground(null);
        rlTopbg.setVisibility(View.GONE);
        rlTopbg.setBackgroundResource(R.drawable.bg_write_20);
    }

    /**
     * Loads the catalogue and both selections for the account in shareIns.nsPack.accID. On data,
     * it builds a new catalogue adapter, replaces both lists and re-aims targetData at the current
     * tab's list, so a reload keeps the tab. It then posts message 1001 after 1 ms, so showUI runs
     * on a later handler turn. An empty body leaves the screen as it was.
     */
    public void PostFunctionnew() {
        OkGoUtils.PostFunctionV2(this, shareIns.nsPack.accID, new RespCallBack<ApiResp<MainMeumModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainMeumModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    rvModelList.setLayoutManager(manager);
                    rvModelList.setNestedScrollingEnabled(true);
                    HarmonyAppHotList = response.body().getData().getHarmonyAppHotList();
                    picAdapterd = new FunctionListAdapter(mContext, HarmonyAppHotList);
                    picAdapterd.setOnChildItemClickListener(new FunctionListAdapter.onChildItemClickListener() {
                        @Override
                        public void onChildItemClick(MainMeumModel.AppHot appHot, int position) {
                            // A catalogue entry with a path opens as a web page; one without is
                            // routed by its app key through toGo.
                            if (EmptyUtils.isNotEmpty(appHot.getPath())) {
                                String url = appHot.getPath();
                                startWebActivity(url);
                            } else {
                                toGo(appHot.getAppKey());
                            }
                        }
                    });
                    rvModelList.setAdapter(picAdapterd);
                    CommonAppHots = response.body().getData().getCommonAppHots();
                    ShortCutAppHots = response.body().getData().getShortCutAppHots();
                    targetData = titleFlage == 1 ? CommonAppHots : ShortCutAppHots;
                    mHandler.sendEmptyMessageDelayed(1001, 1);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Posts the edited key lists. Only when the response carries data does it reload and leave
     * edit mode, so an empty reply keeps the user in edit mode with their changes.
     */
    public void PostFunctionUpdate(Object params) {
        OkGoUtils.PostFunctionUpdate(this, params, shareIns.nsPack.accID, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    PostFunctionnew();
                    changeUI();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Message 1001, posted by PostFunctionnew, runs showUI. Every message, whether handled here or
     * not, is also passed to the base class, and that result is returned.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // Message 0 builds a new drag helper over the current targetData and attaches it to
            // the grid. showUI also attaches a helper of its own when it runs.
            case 0:
                picAdapter.notifyDataSetChanged();
                mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(FunctionSettingActivity.this, targetData, picAdapter));
                mItemTouchHelper.attachToRecyclerView(recyclerView);
                break;
            case 1001:
                showUI();
                break;
        }

        return super.handleMessage(message);
    }

    /**
     * 添加电脑管理视图
     */
    private void addComputerManagementView() {
        // 创建一个容器视图
        LinearLayout containerView = new LinearLayout(this);
        // Builds a centred column in code, holding an icon, a description, a web address and a
        // copy button. It inserts the column right after rvModelList in that view's parent, tagged
        // so removeExistingComputerView can find it.
        containerView.setOrientation(LinearLayout.VERTICAL);
        containerView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding, icon size and margins here are raw pixels, since these setters take pixels;
        // text sizes use the default sp unit.
        containerView.setPadding(20, 20, 20, 20);

        // 添加电脑图标
        ImageView iconView = new ImageView(this);
        // 1. 尝试使用指定名称的资源
        int iconResourceId = android.R.drawable.ic_menu_manage; // 默认资源
        try {
            // 2. 动态获取资源ID
            String resourceName = "computer";
            Resources resources = getResources();
            // getIdentifier returns 0 when no drawable of that name exists in this package, so the
            // platform manage icon stays as the fallback.
            int foundResourceId = resources.getIdentifier(resourceName, "drawable", getPackageName());
            // 3. 如果找到资源ID，使用它
            if (foundResourceId != 0) {
                iconResourceId = foundResourceId;
            }
        } catch (Exception e) {
            // 忽略异常
        }
        iconView.setImageResource(iconResourceId);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(160, 160);
        iconView.setLayoutParams(iconParams);
        containerView.addView(iconView);

        // 添加文本说明
        TextView descView = new TextView(this);
        descView.setText("全部功能约950项,可配合电脑端使用");
        descView.setTextSize(16);
        descView.setTextColor(0xFF888888);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descParams.topMargin = 10;
        descView.setLayoutParams(descParams);
        containerView.addView(descView);

        // 添加网址
        TextView urlView = new TextView(this);
        urlView.setText("www.shop-manager.example");
        urlView.setTextSize(16);
        urlView.setTextColor(0xFF888888);
        LinearLayout.LayoutParams urlParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        urlParams.topMargin = 5;
        urlView.setLayoutParams(urlParams);
        containerView.addView(urlView);

        // 添加复制按钮
        Button copyButton = new Button(this);
        copyButton.setText("复制网址");
        copyButton.setBackgroundColor(Color.TRANSPARENT);
        copyButton.setTextColor(0xFFF84418);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = 20;
        buttonParams.bottomMargin = 20;
        copyButton.setLayoutParams(buttonParams);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same address that urlView shows, as plain text, and confirms with a
                // toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("网址", "www.shop-manager.example");
                clipboard.setPrimaryClip(clip);
                MyToastUtils.showShort("小店管家官网地址已复制");
            }
        });
        containerView.addView(copyButton);
        // 移除可能已存在的旧视图
        removeExistingComputerView();
        // 将容器视图添加到布局中
        if (rvModelList != null && rvModelList.getParent() instanceof ViewGroup) {
            // The column is added only when rvModelList sits in a ViewGroup; otherwise it is built
            // and dropped. Any earlier copy is removed first, so repeated calls leave one.
            ViewGroup parent = (ViewGroup) rvModelList.getParent();
            containerView.setTag("computer_management_tag");

            // 在rvModelList之后添加新视图
            int rvIndex = -1;
            // Finds rvModelList's index among its siblings; if it is child 2, the new column goes
            // in at index 3.
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) == rvModelList) {
                    rvIndex = i;
                    break;
                }
            }

            if (rvIndex >= 0) {
                // 在rvModelList之后添加
                parent.addView(containerView, rvIndex + 1);
            } else {
                // 如果找不到rvModelList，添加到parent的末尾
                parent.addView(containerView);
            }
        }
    }

    /**
     * 移除已存在的电脑管理视图
     */
    private void removeExistingComputerView() {
        // Looks for a LinearLayout with the tag among the direct children of the content root,
        // then among rvModelList's siblings. It removes at most one per parent, and deeper nested
        // copies are not searched.
        if (findViewById(android.R.id.content) instanceof ViewGroup) {
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View child = rootView.getChildAt(i);
                if (child instanceof LinearLayout &&
                        "computer_management_tag".equals(child.getTag())) {
                    rootView.removeView(child);
                    break;
                }
            }
        }

        // 也检查rvModelList的父视图
        if (rvModelList != null && rvModelList.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) rvModelList.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof LinearLayout &&
                        "computer_management_tag".equals(child.getTag())) {
                    parent.removeView(child);
                    break;
                }
            }
        }
    }

    /**
     * 根据key跳转到对应页面
     *
     * @param key 功能的唯一标识key
     */
    private void toGo(String key) {
        // Maps a function key to a screen, web page or dialog; keys with no case do nothing, and a
        // null key makes the String switch throw NullPointerException. Most screens are gated by
        // AppRunCache.containsPermissions, and a denied check shows a no-permission message
        // through either DialogUtils.dialogMsgShow or alert_persiton, depending on the case.
        switch (key) {
            case "4":
                // 员工绩效统计
                startWebActivity("https://h5common-web.shop-manager.example/employee");
                break;
            case "6":
                // 库存预警
                intent2Activity(InventotyWarnActivity.class);
                break;
            case "1003":
                //数据统计
                startWebActivity("https://h5common-web.shop-manager.example/analysis");
                break;
            case "18":
                //储值
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    startActivity(new Intent(mContext, StoreListActivity.class));
                } else {
                    // 没有权限时显示提示消息对话框
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
                break;
            case "19":
                //次卡充值
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("members.detail.view.count-times")) {
                    startActivity(new Intent(mContext, RechargeActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "28":
                //盘点单
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("goods.stock-check")) {
                    startActivity(new Intent(mContext, InventoryHistoryV2Activity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "99":
                //记一笔
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("expend")) {
                    startActivity(new Intent(mContext, ExpenditureActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "101":
                //编辑快捷功能
                intent2ActivityForResult(FunctionSettingActivity.class, 100);
                break;
            case "715":
                //进销存
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("goods.stock-log")) {
                    // The shared product_editting state gets gid "0" before the in-out screen
                    // starts, and only on the permitted path.
                    product_editting.editting().setGid("0");
                    startActivity(new Intent(mContext, InoutActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
                break;
            case "1001":
                //商品管理
                GoodsFragment.showBottomSheet(mContext);
                break;
            // Three keys share one permission check and one destination.
            case "1012":
            case "22":
            case "79":
                //收银员流水
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("analysis")) {
                    startActivity(new Intent(mContext, AnalysisActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "20":
                //供货商列表
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("goods.suppliers")) {

                    startActivity(new Intent(mContext, SupplierActivity.class));
                    // Unlike the other cases, this one also closes this screen after starting the
                    // supplier list.
                    finish();
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "3":
                //小票设置
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, TicketActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "5501":
                //库存查询
                startWebActivity("https://biz-renew.shop-manager.example/#/stock-query?goodsName=");
                break;
            case "5508":
                //发送短信
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("marketing.send-sms")) {
                    intent2Activity(SendMessageActivity.class);
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "5509":
                //公众号快速建档
                intent2Activity(WechatAddActivity.class);
                break;
            case "61088":
                //销售流水
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, SalesOrderActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "10":
                //会员管理
                //判断用户是否有权限
                if (AppRunCache.containsPermissions("members.list")) {
                    startActivity(new Intent(mContext, MemberAddActivity.class));
                } else {
                    // 没有权限时显示提示消息
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
            case "11":
                //收款
                if (!AppRunCache.containsAppu("45")) {
                    Intent intent = new Intent(mContext, MobileCollectionActivity.class);
                    startActivity(intent);
                } else {
                    String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeScriptView.class);
                    intent.putExtra("share", url);
                    intent.putExtra("url", url);
                    intent.putExtra("title", TranslationConfig.Mobilepaymentreceived());
                    startActivity(intent);
                }
                break;
            case "59":
                /*点钟*/
                if (AppRunCache.containsAppu("59")) {
                    startActivity(new Intent(mContext, StaffPerformanceActivity.class));
                } else {
                    alert_persiton(TranslationConfig.NotSupported());
                }
                break;
            case "70":
                //商品入库
                intent2Activity(GoodsAarehousingActivity.class);
                break;
        }
    }
}
