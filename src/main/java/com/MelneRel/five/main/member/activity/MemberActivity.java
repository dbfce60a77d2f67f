/*
 * Shows a paged, searchable and filterable member list and lets the user open a member, return one
 * to the caller, or select several for SMS or coupons. Each list load goes through getMemberList,
 * which sets the page index on conditionModels, and then getListNew, which sends that model and
 * fills memberList for the shared adapter. The filter popup, the debounced search box (Handler
 * message 10000) and barcode scans all rewrite conditionModels and filterModel and then reload
 * page 1. Load-more instead uses the debt request when filterModel has debt type 1. EventBus
 * events patch single rows or trigger a full refresh.
 */
package com.MelneRel.five.main.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.member.adapter.MemberAdapter;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.model.MemberModel_v2;
import com.MelneRel.five.main.member.model.MemberTipModel;
import com.MelneRel.five.main.member.popup.PopMemMenu;
import com.MelneRel.five.main.member.popup.PopSendCoupon;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.popup.FilterCommonPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class MemberActivity extends BaseActivity {
    /**
     * Request code for the barcode scan screen, matched again in onActivityResult.
     */
    private static final int SCAN_CODE = 10001;
    @BindView(R.id.ivMemberMenu)
    RelativeLayout ivMemberMenu;
    @BindView(R.id.tvMemberNew)
    BrandTextView tvMemberNew;
    @BindView(R.id.tvMemberBr)
    BrandTextView tvMemberBr;
    @BindView(R.id.tvMemberListSum)
    BrandTextView tvMemberListSum;
    @BindView(R.id.llMemberListEmpty)
    LinearLayout llMemberListEmpty;
    @BindView(R.id.refreshMemberList)
    SmartRefreshLayout refreshMemberList;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.rlMemberListChoose)
    RelativeLayout rlMemberListChoose;
    @BindView(R.id.etMemberListSearch)
    EditText etMemberListSearch;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.cbxMemberListCheckAll)
    SmoothCheckBox cbxMemberListCheckAll;
    @BindView(R.id.tvMemberListFilter)
    ImageView tvMemberListFilter;
    @BindView(R.id.rlScreen)
    RelativeLayout rlScreen;
    @BindView(R.id.tvMemberNumber)
    TextView tvMemberNumber;
    private FilterCommonPopup filterPopup;
    ConditionModel conditionModels;
    /**
     * isFromSales starts as true but initVariables overwrites it from the start bundle, with false
     * when the key is missing. When it is true, tapping a row returns that member to the caller
     * instead of opening its detail page.
     */
    private boolean isFromMessage, isFromSales = true;;
    private int memberNumber=0;
    /**
     * Filled once by requestMemberTagInfo. onTitleClick indexes it by the popup's title position,
     * so both must keep the same order.
     */
    private List<FilterCommon.MaxFilterBean> titleFilterList;
    private List<MemberDetail> memberList;//会员列表数据
    private MemberAdapter memberAdapter;//会员适配器
    private boolean isInitCacheGetMemberList = false;//是否从缓存中获取数据
    private boolean isInitCacheMemberFilter = false;//是否从缓存中获取会员过滤
    /**
     * Holds the filter items, keyword, debt type and debt page index. Filter actions replace it
     * wholesale, and the adapter reads it through setFilterModel after each load.
     */
    private FilterCommonModel filterModel;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.rlOperation)
    RelativeLayout rlOperation;
    @BindView(R.id.tvCheckNum)
    TextView tvCheckNum;
    @BindView(R.id.cbxMemListSelect)
    SmoothCheckBox cbxMemListSelect;
    @BindView(R.id.tvSeMg)
    Button tvSeMg;
    @BindView(R.id.tvSeCoupon)
    Button tvSeCoupon;
    @BindView(R.id.tvMemberListEmptyAdd)
    TextView tvMemberListEmptyAdd;
    @BindView(R.id.tvMemberListEmptyInfo)
    TextView tvMemberListEmptyInfo;
    @BindView(R.id.tvMemberBrTitle)
    TextView tvMemberBrTitle;
    @BindView(R.id.tvMemberNewTitle)
    TextView tvMemberNewTitle;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
/**
 * Set after the first refresh that applies the "wechat" start filter, so later refreshes do not
 * re-apply it.
 */
private boolean isfirst;
    int times = 0;
    /**
     * Views must be bound before en() and initVariables() touch them, and initVariables() must run
     * before bindData() because bindData wires listeners onto the popup and adapter it creates.
     * For any language other than "zh", the refresh header also hides its last-update time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        en();
        initVariables();
        bindData();
        Util.setWindowStatusBarColor(this, R.color.white);
        if (!HttpUrl.getLanague().equals("zh")){
            ClassicsHeader c=(ClassicsHeader)   findViewById(R.id.tv_classheader);
            c.setEnableLastTime(false);
        }
    }

    /**
     * Puts translated strings on the labels and buttons. For any language other than "zh" it hides
     * the SMS button, which leaves only the coupon action in selection mode.
     */
    private void en() {
        tvMemberNewTitle.setText(TranslationConfig.Month_new());
        tvMemberBrTitle.setText(TranslationConfig.Month_birthday());
        tvMemberNumber.setText(TranslationConfig.totalMembers());
        etMemberListSearch.setHint(TranslationConfig.MemberSearch());
        tvSelect.setText(TranslationConfig.Choose());
        tvMemberListEmptyInfo.setText(TranslationConfig.Nomembersunderthiscondition());
        tvMemberListEmptyAdd.setText(TranslationConfig.Addnow());
        TextView tvbuy=(TextView)findViewById(R.id.tv_Member_Select_All); tvbuy.setText(TranslationConfig.All());
        if (!HttpUrl.getLanague().equals("zh")){
            Button sp =(Button)findViewById(R.id.tvSeMg);sp.setVisibility(View.GONE);
        }
        Button spp =(Button)findViewById(R.id.tvSeCoupon);spp.setText(TranslationConfig.Sendcoupon());

    }

    /**
     * 注销事件监听（eventBus）
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Reloads only the monthly summary counts on each resume. The list itself is loaded
        // through autoRefresh and the EventBus refresh event.
        super.onResume();
        getMemberData();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroymOrientation();
    }

    @Override
    public void onBackPressedSupport() {
        // When opened from the message screen, back explicitly starts SendMessageActivity and
        // finishes this one instead of popping the stack.
        if (isFromMessage){
            Intent intent = new Intent();
            intent.setClass(mContext, SendMessageActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin,
                    R.anim.zoomout);
        }else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void initVariables() {
        this.isFromMessage = getIntent().getBooleanExtra("message", false);//判断是否从短信页面跳转过来
        isFromSales = getData().getBoolean("isFromSales", false);
        filterPopup = new FilterCommonPopup(mContext);
        conditionModels = new ConditionModel();
        titleFilterList = new ArrayList<>();
        memberList = new ArrayList<>();
        memberAdapter = new MemberAdapter(mContext, memberList, isFromSales);
        memberAdapter.setShow(true);
        filterModel= new FilterCommonModel();
        if (isFromMessage) {
            // Members already chosen on the message screen arrive pre-checked through the
            // "MemberList" extra.
            memberAdapter.setCheckedMemberIdList(getIntent().getStringArrayListExtra("MemberList"));
        }
        if (EmptyUtils.isNotEmpty(getIntent().hasExtra("result"))) {
            // The text watcher is attached later, in bindData, so this setText does not queue the
            // delayed search. The search message is therefore cleared and posted directly so the
            // passed text is searched at once.
            etMemberListSearch.setText(getIntent().getStringExtra("result"));
            mHandler.removeMessages(10000);
            mHandler.sendEmptyMessage(10000);
        }
    }

    @Override
    protected void bindData() {
        etMemberListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The keyboard search key skips the 800 ms delay and searches immediately.
                // Returning false lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(10000);
                    mHandler.sendEmptyMessage(10000);
                }
                return false;
            }
        });

        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Debounce: each edit cancels the pending search and posts a new one 800 ms later.
                // Typing three letters quickly therefore gives one request, 800 ms after the last
                // key.
                mHandler.removeMessages(10000);
                // Only a change on an empty box with start, before and count all 0 posts nothing,
                // for example setText("") when the box is already empty. Clearing "abc" gives
                // before = 3, so it still searches.
                if (!StringUtils.isEmpty(arg0) || arg1 != 0 || arg2 != 0 || arg3 != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);
                }
            }
        });
        // A title tap is a quick filter. It drops the search text, all checks and both models,
        // then rebuilds them from the tapped title alone, so earlier popup choices do not carry
        // over.
        filterPopup.setOnClickTitleListener(new FilterCommonPopup.OnClickTitleListener() {
            @Override
            public void onTitleClick(boolean state, int position) {
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                filterPopup.clearSelected();
                filterModel = new FilterCommonModel();
                conditionModels = new ConditionModel();
                if (state) {
                    // The filter key is the title's value and the only filter value is the first
                    // entry of its filter list. A title with an empty filter list would fail on
                    // get(0).
                    FilterCommonModel.FilterItemsBean itemModel = new FilterCommonModel.FilterItemsBean(titleFilterList.get(position).getValue());
                    itemModel.getFilterValues().add(titleFilterList.get(position).getFilterList().get(0).getValue());
                    filterModel.getFilterItems().add(itemModel);
                }
                // These conditions are added only when state is true. They go onto the fresh
                // conditionModels created above.
                if (state && "4".equals(titleFilterList.get(position).getValue())) {
                    // The first and second entries of DateUtils.dateToMonth() become the birthday
                    // range bounds.
                    conditionModels.setStartBirthday(DateUtils.dateToMonth().get(0));
                    conditionModels.setEndBirthday(DateUtils.dateToMonth().get(1));
                } else if (state && "6".equals(titleFilterList.get(position).getValue())) {
                    conditionModels.setFlowAwayDateType("30");
                } else if (state && "7".equals(titleFilterList.get(position).getValue())) {
                    conditionModels.setUnpaidState("1");
                    conditionModels.setSortType("desc");
                    conditionModels.setSortBy("unpaidMoney");
                }
                //在这里联动接口 刷新屏幕
                getMemberList(true);
            }
        });
        // The popup reports two results. The FilterCommonModel overload only stores the filter,
        // while the ConditionModel overload closes the popup, resets search and checks, and
        // reloads page 1.
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel filterModel) {
                MemberActivity.this.filterModel = filterModel;
            }

            @Override
            public void onSureClick(ConditionModel conditionModels) {
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                // The filter icon is highlighted only while the currently held filterModel has at
                // least one filter item.
                tvMemberListFilter.setSelected(EmptyUtils.isNotEmpty(filterModel.getFilterItems()));
                MemberActivity.this.conditionModels = conditionModels;
                MemberActivity.this.getMemberList(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        refreshMemberList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more uses the debt request only when the current filterModel is non-empty
                // and has debt type 1. Pull-to-refresh always goes through getMemberList, which
                // resets the debt type to 0.
                if (EmptyUtils.isNotEmpty(filterModel)&&filterModel.getDebtType() == 1) {
                    getDebtMember(false);
                }else {
                    getMemberList(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMemberList(true);
            }
        });
        lvMemberList.setAdapter(memberAdapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // In sales mode the picked member's fields are written onto the launching intent
                // and returned with RESULT_OK. For a rank discount of 9.5, memberRankName becomes
                // the rank name followed by the formatted 9.5 and the translated rate text. A null
                // or zero discount leaves the rank name alone.
                if (isFromSales) {
                    Intent intent =getIntent();
                    intent.putExtra("memberId", memberList.get(i).getMemberId());
                    intent.putExtra("memberName", memberList.get(i).getMemberName());
                    intent.putExtra("memberIsNeedPwd", memberList.get(i).getMemberIsNeedPwd());
                    intent.putExtra("memberFunctionIcons", memberList.get(i).getMemberPortrait());
                    intent.putExtra("memberBalance", "" + memberList.get(i).getMemberBalance());
                    intent.putExtra("memberRankName", memberList.get(i).getMemberRankName() +
                            (EmptyUtils.isNotEmpty(memberList.get(i).getMemberRankDiscount()) && memberList.get(i).getMemberRankDiscount() > 0 ?
                                    StringFormatUtils.formatDouble(memberList.get(i).getMemberRankDiscount()) + TranslationConfig.rate() : ""));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Opening a member's detail page needs the "members.detail" permission.
                    // Without it, a dialog is shown instead.
                    if (AppRunCache.containsPermissions("members.detail")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberId", memberList.get(i).getMemberId());
                        bundle.putString("mamName", memberList.get(i).getMemberName());
                        bundle.putString("IsNeedPwd", memberList.get(i).getMemberIsNeedPwd());
                        intent2Activity(MemberDetailActivity.class, bundle);
                    } else {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    }
                }
            }
        });
        memberAdapter.setCallbackListener(new MemberAdapter.CallbackListener() {
            @Override
            public void onCallback() {
                // The adapter calls this whenever checks change. Both send buttons are enabled
                // only while at least one member is checked, and the label shows that count.
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberIdList()) && memberAdapter.getCheckedMemberIdList().size()>0) {
                    tvSeMg.setEnabled(true);
                    tvSeCoupon.setEnabled(true);
                    tvCheckNum.setText(TranslationConfig.Choose()+" " + memberAdapter.getCheckedMemberIdList().size() );
                } else {
                    tvSeMg.setEnabled(false);
                    tvSeCoupon.setEnabled(false);
                    tvCheckNum.setText("");
                }
            }
        });
        // The filter definitions are requested once here. autoRefresh then fires onRefresh, which
        // loads page 1.
        requestMemberTagInfo();
        refreshMemberList.autoRefresh();
    }
    PopMemMenu popMemMenu;



    /**
     * The menu popup is built on first use and reused afterwards. Each show dims the window to 0.5
     * and sets a dismiss listener that restores it to 1.
     */
    private void showPopupWindow() {
        if (EmptyUtils.isEmpty(popMemMenu)) {
            popMemMenu = new PopMemMenu(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btnMemCode:
                            intent2Activity(WechatAddActivity.class);
                            break;
                        case R.id.btnAddMem:
                            // Adding a member needs the "members.list.add" permission. The current
                            // memberNumber is passed along as a string extra.
                            if (!AppRunCache.containsPermissions("members.list.add")) {
                                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("newMember", "1");
                                intent.putExtra("membernumber", "" + memberNumber);
                                intent.setClass(mContext, MemberAddActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                    popMemMenu.dismiss();
                }
            });
        }
        popMemMenu.showPopupWindow();
        backgroundAlpha((float) 0.5);
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });
    }

    @OnClick({R.id.tvMemberListFilter, R.id.ivMemberMenu, R.id.ivGoodsListSearchScan, R.id.tvMemberListSendMsg, R.id.tvMemberListEmptyAdd, R.id.ivMemberListBack, R.id.tvSelect, R.id.cbxMemListSelect, R.id.tvSeMg,  R.id.tvSeCoupon, R.id.rlCheck, R.id.cbxMemberListCheckAll, R.id.rlMemberListCheckAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSeCoupon:
                // A new coupon popup is created for every click with the currently checked member
                // IDs. Its rush callback closes it and clears all checks.
                popSendCoupon = new PopSendCoupon(mContext, memberAdapter.getCheckedMemberIdList());
                popSendCoupon.showPopupWindow();
                backgroundAlpha((float) 0.5);
                popSendCoupon.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha((float) 1);
                    }
                });
                popSendCoupon.setOnSettingListener(new PopSendCoupon.OnSettingListener() {
                    @Override
                    public void rush(String amount) {
                        popSendCoupon.dismiss();
                        memberAdapter.clearCheck();
                    }
                });
                break;
            case R.id.tvMemberListFilter:
                filterPopup.showPopupWindow(rlScreen);
                break;
            case R.id.ivGoodsListSearchScan:
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.ivMemberListBack:
                onBackPressed();

                break;
            case R.id.ivMemberMenu:
                showPopupWindow();
                break;
            case R.id.tvMemberListEmptyAdd:
                showPopupWindow();
                break;
            case R.id.tvMemberListSendMsg:
            case R.id.tvSeMg:
                // Sending SMS needs at least one checked member and the "marketing.send-sms"
                // permission. The checked member models travel through the
                // sendmessage_formember.saomainto() holder, and only the joined names go in the
                // intent.
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberModelList())) {
                    if (!AppRunCache.containsPermissions("marketing.send-sms")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    } else {

                        Intent intent = new Intent();
                        sendmessage_formember.saomainto().setListMap(memberAdapter.getCheckedMemberModelList());
                        intent.putExtra("member", memberAdapter.getCheckedMemberNameStr());
                        intent.setClass(mContext, SendMessageActivity.class);
                        startActivity(intent);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());//请选择会员
                }
                break;
            case R.id.rlCheck:
            case R.id.cbxMemListSelect:
                // The box state is toggled by hand first, and the new state then decides whether
                // every row is checked or cleared. The count label and both send buttons are
                // updated here directly.
                cbxMemListSelect.setChecked(!cbxMemListSelect.isChecked(), true);
                if (cbxMemListSelect.isChecked()) {
                    memberAdapter.checkAll();
                    tvCheckNum.setText("已选" + memberAdapter.getCheckedMemberIdList().size());
                    tvSeCoupon.setEnabled(true);
                    tvSeMg.setEnabled(true);
                } else {
                    memberAdapter.clearCheck();
                    tvCheckNum.setText("");
                    tvSeCoupon.setEnabled(false);
                    tvSeMg.setEnabled(false);
                }

                break;
            case R.id.cbxMemberListCheckAll:
            case R.id.rlMemberListCheckAll:
                // This second check-all control only checks or clears the rows. It does not touch
                // the count label or the send buttons itself.
                cbxMemberListCheckAll.setChecked(!cbxMemberListCheckAll.isChecked(), true);
                if (cbxMemberListCheckAll.isChecked()) {
                    memberAdapter.checkAll();
                } else {
                    memberAdapter.clearCheck();
                }
                break;
            case R.id.tvSelect:
                // The button text tracks the mode. While it reads the plain Choose text, a tap
                // enters selection mode and shows the operation bar. Otherwise the tap leaves
                // selection mode, clears checks and restores the text.
                if (tvSelect.getText().equals(TranslationConfig.Choose())) {
                    memberAdapter.setShow(false);
                    rlOperation.setVisibility(View.VISIBLE);
                    tvSelect.setText(TranslationConfig.cancel() + "  " + TranslationConfig.Choose());
                } else {
                    rlOperation.setVisibility(View.GONE);
                    memberAdapter.clearCheck();
                    memberAdapter.setShow(true);
                    tvSelect.setText(TranslationConfig.Choose());
                }

                break;
        }
    }

    /*==========================      会员标签过滤数据获取        =======================================*/
    private void requestMemberTagInfo() {
        // Appends the server's title filters to titleFilterList without clearing it first, and
        // gives the group and title filters to the popup. If the body or its data is empty, the
        // popup gets nothing.
        OkGoUtils.memberFilter(this, new ApiRespCallBack<ApiResp<FilterCommon>>() {
            @Override
            public void onSuccess(Response<ApiResp<FilterCommon>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        titleFilterList.addAll(response.body().getData().getTitleFilter());
                        filterPopup.setDataTitle(response.body().getData().getGroupFilter(), titleFilterList);
                    }
                }
            }
        });
    }

    /*======================   会员列表数据获取 网络请求 ======================*/


    PopSendCoupon popSendCoupon;
    /**
     * 获取欠款会员数据 网络请求
     *
     * @param isRefresh 是否刷新
     */
    private void getDebtMember(boolean isRefresh) {
        // Debt paging keeps its page number on filterModel. A refresh resets it to 1, and
        // load-more increments it before the request, so a failed load-more is undone in onFinish.
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoUtils.getMemberdebtType(MemberActivity.this, filterModel, new ApiRespCallBack<ApiResp<List<MemberModel_v2>>>() {
            // Captures the model this request used, so the rollback in onFinish changes that
            // object even if filterModel is replaced while the request is in flight. loaded is set
            // only in onSuccess.
            private final FilterCommonModel requestModel = filterModel;
            private boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<List<MemberModel_v2>>> response) {
                loaded = true;
                super.onSuccess(response);
                // The list is cleared only when a refresh succeeds, so a failed refresh keeps the
                // old rows on screen.
                if (isRefresh) {
                    memberList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body())
                        && response.body().getData().size() > 0) {
                    List<MemberModel_v2> items = response.body().getData();
                    for (int i = 0; i < items.size(); i++) {
                        MemberDetail memberDetail = new MemberDetail(items.get(i));
                        memberList.add(memberDetail);
                    }
                    // After the rows are appended, the adapter receives the current filterModel
                    // together with the message-mode flag.
                    memberAdapter.setFilterModel(filterModel, isFromMessage);
                }
            }

            @Override
            public void onFinish() {
                if (isRefresh) {
                    refreshMemberList.finishRefresh();
                } else {
                    refreshMemberList.finishLoadmore();
                    // A load-more that never reached onSuccess steps the page back. If page 3
                    // fails, the index returns to 2, and the next load-more asks for page 3 again.
                    if (!loaded) {
                        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
                    }
                }
                super.onFinish();
            }
        });


    }

    /**
     * 获取会员数据 网络请求
     *
     * @param isRefresh 是否刷新
     */
    private void getMemberList(boolean isRefresh) {
        // Resetting the debt type makes later load-more calls page the normal list. A refresh sets
        // the page to 1, while load-more advances conditionModels by one before getListNew sends
        // it.
        filterModel.setDebtType(0);
        if (isRefresh) {
            conditionModels.setPageIndex(1);
            // When started with the "wechat" extra, the first refresh sets filterModel to a single
            // item with key "8" and value "1".
            if (getIntent().hasExtra("wechat")&&!isfirst){
                List<FilterCommonModel.FilterItemsBean> list = new ArrayList<>();
                FilterCommonModel.FilterItemsBean bean = new FilterCommonModel.FilterItemsBean();
                List<String> list1 = new ArrayList<>();
                list1.add("1");
                bean.setFilterKey("8");
                bean.setFilterValues(list1);
                list.add(bean);
                filterModel.setFilterItems(list);

                isfirst=true;
            }
        } else {
            conditionModels.setPageIndex(conditionModels.getPageIndex() + 1);
        }
        getListNew(isRefresh);
    }

    /*========================  EventBus 事件处理 ===========================*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberDetail memberDetail) {
        // Replaces the first row with the same member ID by the received detail, or only removes
        // that row when the detail is marked deleted. The loop stops right after the change, so
        // the size read before the loop is still valid.
        if (EmptyUtils.isNotEmpty(memberDetail)) {
            int size = memberList.size();
            for (int i = 0; i < size; i++) {
                if (memberList.get(i).getMemberId().equals(memberDetail.getMemberId())) {
                    memberList.remove(i);
                    if (!memberDetail.isDeleted()) {
                        memberList.add(i, memberDetail);
                    }
                    memberAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Log tag for the refresh event below.
     */
    String TAG="ADDMEMBERREFRESH";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberListNeedRefresh memberListNeedRefresh) {
        Log.i(TAG, "onMessageEvent: isrefresh");
        // Only an event carrying true starts a pull-refresh, which runs onRefresh and reloads page
        // 1.
        if (memberListNeedRefresh.needRefresh) {
            Log.i(TAG, "onMessageEvent: ---");
            refreshMemberList.autoRefresh();
        }
    }


    /*========================  handler 事件处理 ===============================*/

    @Override
    public boolean handleMessage(Message msg) {
        // Message 10000 is the search trigger. It clears checks, copies the box text into both
        // models' keywords and reloads page 1.
        if (msg.what == 10000) {
            cbxMemberListCheckAll.setChecked(false);
            memberAdapter.clearCheck();
            String data = etMemberListSearch.getText().toString();
            conditionModels.setKeyword(data);
            MemberActivity.this.filterModel.setKeyWord(data);
            getMemberList(true);
        }
        return super.handleMessage(msg);
    }

    /*========================   扫码结果 处理逻辑 ===============================*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE) {
            String result = "";
            // A cancelled scan can return a null intent. The exception is then swallowed and an
            // empty keyword is searched.
            try {
                result = data.getStringExtra("result");
            } catch (Exception e) {
            }
            etMemberListSearch.setText(result);
            // The scanned text becomes the keyword on conditionModels, and page 1 is reloaded at
            // once.
            conditionModels.setKeyword(etMemberListSearch.getText().toString());
            getMemberList(true);
           classification_goods.money().setOBJ(null);
        }
    }

    /*========================   会员汇总信息 网络请求 ===============================*/

    private void getMemberData() {
        // Asks for this month's summary. The start pattern fixes the day of the current month at
        // 01. New-member, birthday and total counts fill the header labels, and any parsing
        // exception leaves them unchanged.
        QueryListPost queryListPost = new QueryListPost();
        queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-01"));
        queryListPost.setEndDate(DateUtils.getFirstDayAndLastDayOfMonth());
        OkGoUtils.getMainData(this, queryListPost, new ApiRespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        tvMemberNew.setText("" + response.body().getData().getMemberNewCnt());
                        tvMemberBr.setText("" + response.body().getData().getBirthCnt());
                        tvMemberListSum.setText("" + response.body().getData().getMemberCnt());
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Sends the current conditionModels and appends the returned items as MemberDetail rows. A
     * successful refresh first clears the rows and sets the total label from totalCounts.
     */
    public void getListNew(boolean isRefresh){

        OkGoUtils.getMemberListV2(MemberActivity.this,conditionModels,new ApiRespCallBack<ApiResp<MemberTipModel>>(false) {
            // Holds the model this request was sent with, so the load-more rollback in onFinish
            // applies to it even if a filter action has since replaced conditionModels.
            private final ConditionModel requestModel = conditionModels;
            private boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<MemberTipModel>> response) {
                loaded = true;
                super.onSuccess(response);
                try {
                    if (isRefresh) {
                        memberList.clear();
                        if(EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())){
                            int  number=response.body().getData().getTotalCounts();
                            if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {}
                            tvMemberListSum.setText("" + number);
                        }

                    }
                    if (EmptyUtils.isNotEmpty(response.body())
                            && EmptyUtils.isNotEmpty(response.body().getData())
                            && response.body().getData().getItems().size() > 0) {
                        List<MemberModel_v2> items = response.body().getData().getItems();
                        for (int i = 0; i < items.size(); i++) {
                            MemberDetail memberDetail = new MemberDetail(items.get(i));
                            memberList.add(memberDetail);
                        }
                        memberAdapter.setFilterModel(filterModel, isFromMessage);
                    }
                }catch (Exception e){}
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs after both success and failure, so the adapter is always given the
                // filterModel that is current when the request ends.
                memberAdapter.setFilterModel(filterModel, isFromMessage);
                if (isRefresh) {
                    refreshMemberList.finishRefresh();
                    lvMemberList.smoothScrollToPosition(0);
                    // The selection bar stays hidden for an unfiltered, unsearched list that was
                    // not opened from the message screen. Otherwise it shows only when the list
                    // has at least one row.
                    if (!isFromMessage && !EmptyUtils.isNotEmpty(filterModel.getFilterItems()) && StringUtils.isEmpty(filterModel.getKeyWord())) {
                        rlMemberListChoose.setVisibility(View.GONE);
                    } else {
                        if (memberList.size() > 0) {
                            rlMemberListChoose.setVisibility(View.VISIBLE);
                        } else {
                            rlMemberListChoose.setVisibility(View.GONE);
                        }
                    }
                    // The empty-state layout is attached only when no rows remain, so a refresh
                    // that returns results hides it again.
                    if (memberList.size() > 0) {
                        lvMemberList.setEmptyView(null);
                    } else {
                        lvMemberList.setEmptyView(llMemberListEmpty);
                    }
                } else {
                    refreshMemberList.finishLoadmore();
                    // Same rollback as the debt request: without a successful response, the
                    // load-more page number steps back by one.
                    if (!loaded) {
                        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
                    }
                }
            }
        });
    }
    /**
     * EventBus payload that asks this screen to reload. It is acted on only when constructed with
     * true.
     */
    public static class MemberListNeedRefresh {
        boolean needRefresh;
        public MemberListNeedRefresh(boolean needRefresh){
            this.needRefresh = needRefresh;
        }
    }
}
