/*
 * Shows a paged, searchable member list with monthly header counts, and lets the user select
 * members to send text messages or coupons. Search text, quick title filters and the advanced
 * filter popup write into conditionModels and filterModel. getMemberList then sets the page index
 * and getListNew posts conditionModels, appending MemberDetail rows to memberList, which backs
 * MemberAdapter. Handler message 10000 runs a search (debounced while typing) and message 101
 * applies translated texts just after creation. EventBus events either patch single rows or
 * trigger a full refresh.
 */
package com.MelneRel.five.main.member.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.member.activity.WechatAddActivity;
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

public class FragmentMemberList extends BaseFragment {
    @BindView(R.id.cbxMemListSelect)
    SmoothCheckBox cbxMemListSelect;
    @BindView(R.id.cbxMemberListCheckAll)
    SmoothCheckBox cbxMemberListCheckAll;
    @BindView(R.id.etMemberListSearch)
    EditText etMemberListSearch;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.ivMemberListBack)
    TextView ivMemberListBack;
    @BindView(R.id.ivMemberMenu)
    RelativeLayout ivMemberMenu;
    @BindView(R.id.llMemberListEmpty)
    LinearLayout llMemberListEmpty;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.refreshMemberList)
    SmartRefreshLayout refreshMemberList;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.rlMemberListChoose)
    RelativeLayout rlMemberListChoose;
    @BindView(R.id.rlMemberListTitle)
    RelativeLayout rlMemberListTitle;
    @BindView(R.id.rlOperation)
    RelativeLayout rlOperation;
    @BindView(R.id.rlScreen)
    RelativeLayout rlScreen;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.tvCheckNum)
    TextView tvCheckNum;
    @BindView(R.id.tvMemberBr)
    BrandTextView tvMemberBr;
    @BindView(R.id.tvMemberBrTitle)
    TextView tvMemberBrTitle;
    @BindView(R.id.tvMemberListEmptyInfo)
    TextView tvMemberListEmptyInfo;
    @BindView(R.id.tvMemberListFilter)
    ImageView tvMemberListFilter;
    @BindView(R.id.tvMemberListSendMsg)
    TextView tvMemberListSendMsg;
    @BindView(R.id.tvMemberListSum)
    BrandTextView tvMemberListSum;
    @BindView(R.id.tvMemberNew)
    BrandTextView tvMemberNew;
    @BindView(R.id.tvMemberNewTitle)
    TextView tvMemberNewTitle;
    @BindView(R.id.tvMemberNumber)
    TextView tvMemberNumber;
    @BindView(R.id.tvSeCoupon)
    Button tvSeCoupon;
    @BindView(R.id.tvSeMg)
    Button tvSeMg;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.tv_Bot_Select_All)
    TextView tv_Bot_Select_All;
    @BindView(R.id.tv_Member_Select_All)
    TextView tv_Member_Select_All;
    /**
     * Only read when the adapter is built in initVariables; no code here assigns it, so the
     * adapter always receives true.
     */
    private boolean isFromSales = true;
    /**
     * Never assigned in this class, so it keeps its default false; every refresh then hides
     * rlMemberListChoose and passes false to setFilterModel.
     */
    private boolean isFromMessage;
    /**
     * The same list object is handed to MemberAdapter at construction and is afterwards only
     * changed in place (cleared, appended, rows replaced or removed), never reassigned.
     */
    private List<MemberDetail> memberList;
    private MemberAdapter memberAdapter;
    private int memberNumber = 0;
    private boolean isInitCacheGetMemberList = false;
    private boolean isInitCacheMemberFilter = false;

    /**
     * The query object sent by getListNew: keyword, page index, birthday range, flow-away type and
     * sort fields. A title click or a confirmed filter popup replaces it as a whole.
     */
    ConditionModel conditionModels;


    /**
     * Toggled by tvSelect and by the bottom check box; always changed through
     * setMemberSelectionMode so the bar, padding and selection stay consistent.
     */
    private boolean isMemberSelectionMode = false;
    /**
     * 高级筛选
     */
    private FilterCommonModel filterModel;
    private FilterCommonPopup filterPopup;
    /**
     * Quick filters from requestMemberTagInfo, indexed by the position reported in onTitleClick;
     * it is only appended to, and bindData requests it once.
     */
    private List<FilterCommon.MaxFilterBean> titleFilterList;
    int times = 0;
    String TAG = "getdaaa";

    /**
     * Event type received by the second onMessageEvent; posting one with needRefresh true pulls
     * the list back to page one via autoRefresh.
     */
    public static class MemberListNeedRefresh {
        boolean needRefresh;

        public MemberListNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }

    /**
     * 扫码的请求码
     */
    private static final int SCAN_CODE = 10001;

    private boolean isfirst;
    /**
     * Views must be bound before anything touches them, and initVariables must run before bindData
     * because bindData uses filterPopup and memberAdapter. The title is resized to 145 dp plus the
     * status bar and padded at the top by the status bar height. For example, at density 3 with a
     * 63 px bar the height is 435 + 63 = 498 px. EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.act_member_list);
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        setWindow();
        //重新测量title高度
        int height = getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlMemberListTitle.getLayoutParams();
        params.height = dp2px(145) + height;
        rlMemberListTitle.setLayoutParams(params);
        rlMemberListTitle.setPadding(0, height, 0, 0);

        initVariables();
        bindData();
        // Message 101 reaches handleMessage 10 ms later, which then calls en() and adjusts the
        // refresh header.
        mHandler.sendEmptyMessageDelayed(101,10);
        return mRootView;
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    private int getStatusBarHeight() {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the height stays 0 and the title
        // gets no extra top padding.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Writes the translated labels into the header, search hint and selection bar. For any
     * language other than "zh" it also hides tvSeMg, leaving only the coupon button in the
     * selection bar.
     */
    private void en(){
        // 会员界面的多语言文字
        etMemberListSearch.setHint(com.MelneRel.five.common.TranslationConfig.MemberSearch());//搜索会员名/会员号/手机号
        tvMemberNewTitle.setText(TranslationConfig.Month_new());//本月新增
        tvMemberBrTitle.setText(TranslationConfig.Month_birthday());//本月生日
        tvMemberNumber.setText(TranslationConfig.totalMembers());//会员总数:
        tvSelect.setText(TranslationConfig.Choose());//选择
        tv_Member_Select_All.setText(TranslationConfig.All());//全选
        tvSeMg.setText(TranslationConfig.Sendtext());//发短信
        tvSeCoupon.setText(TranslationConfig.Sendcoupon());//发优惠券
        tv_Bot_Select_All.setText(TranslationConfig.All());//全选
        tvMemberListSendMsg.setText(TranslationConfig.Sendtext());//发短信
        if(!HttpUrl.getLanague().equals("zh")){
            ((Button) findViewById(R.id.tvSeMg)).setVisibility(View.GONE);
        }
    }

    /**
     * Each time the fragment becomes visible again, the status bar color is reset to gray_f5.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            Util.setWindowStatusBarColor(getActivity(), R.color.gray_f5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refetches the header counts for the current month every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMemberData();
    }
    @Override
    public void onPause() {
        super.onPause();
        destroymOrientation();
    }
    /**
     * Builds the shared state, and the adapter receives memberList right here. For any language
     * other than "zh" the scan icon is hidden, so scan search is unavailable.
     */
    @Override
    protected void initVariables() {
        filterPopup = new FilterCommonPopup(mContext);
        conditionModels = new ConditionModel();
        titleFilterList = new ArrayList<>();
        memberList = new ArrayList<>();
        memberAdapter = new MemberAdapter(mContext, memberList, isFromSales);
        filterModel = new FilterCommonModel();
        if(!HttpUrl.getLanague().equals("zh")){
            ivGoodsListSearchScan.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every listener, then requests the quick filters and calls autoRefresh, which reaches
     * onRefresh and loads page one.
     */
    @Override
    protected void bindData() {
        ivMemberListBack.setVisibility(View.GONE);
        etMemberListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyboard search runs at once; removing any pending 10000 first stops a
                    // debounced duplicate from firing afterwards.
                    mHandler.removeMessages(10000);
                    mHandler.sendEmptyMessage(10000);
                }
                return false;
            }
        });
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the pending search, so a search runs only after 800 ms without
                // typing. An event on an empty box with start, before and count all 0 is skipped.
                // Deleting the last character (before 1, count 0) still schedules a search with an
                // empty keyword.
                mHandler.removeMessages(10000);
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0))
                    mHandler.sendEmptyMessageDelayed(10000, 800);
            }
        });
        filterPopup.setOnClickTitleListener(new FilterCommonPopup.OnClickTitleListener() {

            @Override
            public void onTitleClick(boolean check, int position) {
                // A quick title filter starts from a clean state: empty search, no checks, no
                // advanced filter selection, a new filterModel and new conditionModels. Only then
                // is the tapped filter applied.
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                filterPopup.clearSelected();
                filterModel = new FilterCommonModel();
                conditionModels = new ConditionModel();
                // A checked title adds one filter item keyed by the title's value, holding the
                // first entry of its filter list; that list must not be empty.
                if (check) {
                    FilterCommonModel.FilterItemsBean filterBean = new FilterCommonModel.
                            FilterItemsBean(titleFilterList.get(position).getValue());
                    filterBean.getFilterValues().add(titleFilterList.get(position).getFilterList().get(0).getValue());
                    filterModel.getFilterItems().add(filterBean);
                }

                // Values "4", "6" and "7" also set fields on conditionModels, the object
                // getListNew actually sends. For example, "7" asks for unpaid members sorted by
                // unpaidMoney descending.
                if (check && "4".equals(titleFilterList.get(position).getValue())) {
                    conditionModels.setStartBirthday(DateUtils.dateToMonth().get(0));// 获取当前月第一天
                    conditionModels.setEndBirthday(DateUtils.dateToMonth().get(1));// 获取当前月最后一天
                } else if (check && "6".equals(titleFilterList.get(position).getValue())) {
                    conditionModels.setFlowAwayDateType("30");
                } else if (check && "7".equals(titleFilterList.get(position).getValue())) {
                    conditionModels.setUnpaidState("1");  //按欠款排序
                    conditionModels.setSortType("desc");
                    conditionModels.setSortBy("unpaidMoney");
                }
                getMemberList(true);
            }
        });
        // The FilterCommonModel overload only stores the model. The ConditionModel overload closes
        // the popup, resets search and checks, and loads page one. The filter icon's highlight is
        // computed from whatever filterModel holds at that moment.
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel filter) {
                filterModel = filter;
            }
            @Override
            public void onSureClick(ConditionModel filter) {
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(EmptyUtils.isNotEmpty(filterModel.getFilterItems()));
                conditionModels = filter;
                getMemberList(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        refreshMemberList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Load-more goes to the debt endpoint only when filterModel's debt type is 1.
            // getMemberList resets that type to 0, so any later list load switches load-more back
            // to the member list.
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //1为欠款会员
                if (EmptyUtils.isNotEmpty(filterModel) && filterModel.getDebtType() == 1) {
                    getDebtMember(false);
                } else {
                    getMemberList(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMemberList(true);
            }
        });
        lvMemberList.setAdapter(memberAdapter);
        // Opening a member needs the "members.detail" permission; the detail screen receives the
        // id, name and password flag under the keys shown.
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AppRunCache.containsPermissions("members.detail")) {
                    Bundle b = new Bundle();
                    b.putString("memberId", memberList.get(position).getMemberId());
                    b.putString("mamName", memberList.get(position).getMemberName());
                    b.putString("IsNeedPwd", memberList.get(position).getMemberIsNeedPwd());
                    intent2Activity(MemberDetailActivity.class, b);
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
            }
        });
        // Runs when checks change in the adapter. With at least one check, both send buttons are
        // enabled and the bottom check box is on only when every loaded row is checked. For
        // example, 20 of 20 rows turns it on, but after load-more gives 20 of 40 it turns off.
        memberAdapter.setCallbackListener(new MemberAdapter.CallbackListener() {
            @Override
            public void onCallback() {
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberIdList()) &&
                        memberAdapter.getCheckedMemberIdList().size() > 0) {
                    tvSeMg.setEnabled(true);
                    tvSeCoupon.setEnabled(true);
                    tvCheckNum.setText(TranslationConfig.Selected() + " " + memberAdapter.getCheckedMemberIdList().size());
                    cbxMemListSelect.setChecked(memberAdapter.getCheckedMemberIdList().size() == memberList.size(),false);
                } else {
                    tvSeMg.setEnabled(false);
                    tvSeCoupon.setEnabled(false);
                    tvCheckNum.setText("");
                    cbxMemListSelect.setChecked(false,false);
                }
            }
        });
        requestMemberTagInfo();
        refreshMemberList.autoRefresh();
    }

    PopMemMenu popMemMenu;

    /**
     * 添加会员的弹出框
     *
     * @param mActivity
     */
    public static void showPopupWindow(Context mActivity) {
        PopMemMenu popMemMenu = new PopMemMenu(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnAddMem:
                        //会员列表增加会员权限
                        if (AppRunCache.containsPermissions("members.list.add")) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("newMember", "1");
                            intent1.setClass(mActivity, MemberAddActivity.class);
                            mActivity.startActivity(intent1);
                        } else {
                            DialogUtils.dialogMsgShow(mActivity, TranslationConfig.Nopermission());
                        }
                        break;
                    case R.id.btnMemCode:
                        //微信扫码加会员
                        Intent intent2 = new Intent(mActivity, WechatAddActivity.class);
                        mActivity.startActivity(intent2);
                        break;
                }
            }
        });
        popMemMenu.showPopupWindow();
        if (mActivity instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mActivity).getWindow().getAttributes();
            lp.alpha = 0.5f;
            ((Activity) mActivity).getWindow().setAttributes(lp);
            ((Activity) mActivity).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        popMemMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) mActivity).getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    ((Activity) mActivity).getWindow().setAttributes(lp);
                }
            }
        });
    }

    /**
     * 添加会员的弹出框
     *
     */
    private void showPopupWindow() {
        showPopupWindow(mContext);
    }

    /**
     * Kept as a field so the popup's own listener can dismiss it after the coupons are sent.
     */
    PopSendCoupon popSendCoupon;

    /**
     * Single click handler for the header, empty view, filter, scan and selection bar controls
     * bound by ButterKnife.
     */
    @OnClick({R.id.ivMemberMenu, R.id.tvMemberListEmptyAdd, R.id.tvMemberListSendMsg,
            R.id.tvSeMg, R.id.cbxMemberListCheckAll, R.id.rlScreen, R.id.tvSelect, R.id.cbxMemListSelect
            ,R.id.ivGoodsListSearchScan, R.id.rlMemberListCheckAll, R.id.rlCheck, R.id.tvMemberListFilter
            ,R.id.tvSeCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMemberMenu:
            case R.id.tvMemberListEmptyAdd:
                showPopupWindow();
                break;
            case R.id.tvMemberListSendMsg:
            case R.id.tvSeMg:
                //给选中会员发短信
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberModelList())) {
                    if (AppRunCache.containsPermissions("marketing.send-sms")) {
                        Intent intent = new Intent();
                        sendmessage_formember.saomainto().setListMap(memberAdapter.getCheckedMemberModelList());
                        intent.putExtra("member", memberAdapter.getCheckedMemberNameStr());
                        intent.setClass(mContext, SendMessageActivity.class);
                        startActivity(intent);
                    } else {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission());
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());
                }
                break;
            case R.id.ivGoodsListSearchScan:
                //扫码搜索会员
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.tvSeCoupon:
                //发优惠券
                popSendCoupon = new PopSendCoupon(mContext,memberAdapter.getCheckedMemberIdList());
                popSendCoupon.showPopupWindow();
                backgroundAlpha(0.5f);//添加这一句改变透明度
                popSendCoupon.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);//添加这一句恢复透明度
                    }
                });
                popSendCoupon.setOnSettingListener(new PopSendCoupon.OnSettingListener() {
                    @Override
                    public void rush(String data) {
                        popSendCoupon.dismiss();
                        memberAdapter.clearCheck();
                    }
                });
                break;
            case R.id.tvSelect:
                //切换会员选择模式
                setMemberSelectionMode(!isMemberSelectionMode);
                break;
            case R.id.cbxMemberListCheckAll:
            case R.id.rlMemberListCheckAll:
                // The header box is flipped by hand and then drives the adapter: checked means
                // checkAll, unchecked means clearCheck.
                cbxMemberListCheckAll.setChecked(!cbxMemberListCheckAll.isChecked(), true);
                if (cbxMemberListCheckAll.isChecked()) {
                    //会员全选
                    memberAdapter.checkAll();
                }
                else {
                    memberAdapter.clearCheck();
                }
                break;
            case R.id.cbxMemListSelect:
            case R.id.rlCheck:
                // Entering selection mode resets cbxMemListSelect to unchecked and clears the
                // checks, so the flip below always selects everything on a first tap from normal
                // mode.
                if(!isMemberSelectionMode){
                    setMemberSelectionMode(true);
                }
                cbxMemListSelect.setChecked(!cbxMemListSelect.isChecked(), true);
                if (cbxMemListSelect.isChecked()) {
                    //会员全选
                    memberAdapter.checkAll();
                    tvCheckNum.setText( TranslationConfig.Selected()+ memberAdapter.getCheckedMemberIdList().size());
                    tvSeCoupon.setEnabled(true);
                    tvSeMg.setEnabled(true);
                }
                else {
                    memberAdapter.clearCheck();
                    tvCheckNum.setText("");
                    tvSeCoupon.setEnabled(false);
                    tvSeMg.setEnabled(false);
                }
                break;
            case R.id.tvMemberListFilter:
                // The advanced filter popup is anchored under rlScreen.
                filterPopup.showPopupWindow(rlScreen);
                break;
        }
    }

    /**
     * The adapter gets the inverse flag through setShow. In selection mode the bottom bar is shown
     * and the list gets 55 dp of bottom padding, so the last rows are not covered by the bar.
     * Entering or leaving the mode always clears checks, the count text and both send buttons.
     */
    private void setMemberSelectionMode(boolean isMemberSelectionMode) {
        this.isMemberSelectionMode = isMemberSelectionMode;
        memberAdapter.setShow(!isMemberSelectionMode);
        rlOperation.setVisibility(isMemberSelectionMode?View.VISIBLE: View.GONE);
        rlMemberListChoose.setVisibility(View.GONE);
        tvSelect.setText(isMemberSelectionMode?TranslationConfig.cancel():TranslationConfig.Choose());
        tvSelect.setCompoundDrawables(null,null,null,null);
        refreshMemberList.setPadding(refreshMemberList.getPaddingLeft(),
                refreshMemberList.getPaddingTop(),
                refreshMemberList.getPaddingRight(),
                isMemberSelectionMode? dp2px(55):0);
        cbxMemListSelect.setChecked(false,false);
        memberAdapter.clearCheck();
        tvCheckNum.setText("");
        tvSeCoupon.setEnabled(false);
        tvSeMg.setEnabled(false);
    }

    /**
     * Rounds to the nearest pixel. For example, 145 dp at density 2.75 gives 398.75 + 0.5 =
     * 399.25, truncated to 399.
     */
    private int dp2px(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + .5f);
    }

    /**
     * A scan result fills the search box, which triggers the debounced search. The "result" extra
     * wins; only when it is empty and "name" is non-empty does the name go in instead. If reading
     * the Intent throws, the exception is ignored and the box is set to the empty string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE) {
            String result = "";
            try {
                result = data.getStringExtra("result");
                if(EmptyUtils.isEmpty(result) && data.hasExtra("name") && EmptyUtils.isNotEmpty(data.getStringExtra("name"))){
                    etMemberListSearch.setText(data.getStringExtra("name"));
                    return;
                }
            } catch (Exception e) {
            }
            etMemberListSearch.setText(result);
        }
    }

    /**
     * 请求会员标签
     */
    private void requestMemberTagInfo() {
        OkGoUtils.memberFilter(this, new ApiRespCallBack<ApiResp<FilterCommon>>() {
            @Override
            public void onSuccess(Response<ApiResp<FilterCommon>> response) {
                super.onSuccess(response);
                //右侧筛选数据
                if(EmptyUtils.isNotEmpty(response.body()) &&  EmptyUtils.isNotEmpty(response.body().getData())){
                    titleFilterList.addAll(response.body().getData().getTitleFilter());
                    filterPopup.setDataTitle(response.body().getData().getGroupFilter(),titleFilterList);
                }
            }
        });
    }

    /**
     * 获取欠款信息
     */
    private void getDebtMember(boolean isRefresh) {
        if (isRefresh) filterModel.setPageIndex(1);
        else {
            int pageIndex = filterModel.getPageIndex();
            filterModel.setPageIndex(pageIndex + 1);
        }
        OkGoUtils.getMemberdebtType(this, filterModel, new ApiRespCallBack<ApiResp<List<MemberModel_v2>>>() {
            private boolean loaded;

            @Override
            public void onFinish() {
                if (isRefresh) refreshMemberList.finishRefresh();
                else {
                    refreshMemberList.finishLoadmore();
                    if (!loaded) filterModel.setPageIndex(filterModel.getPageIndex() - 1);
                }
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ApiResp<List<MemberModel_v2>>> response) {
                super.onSuccess(response);
                loaded = true;
                // Rows are cleared only once a response succeeds, so a failed refresh keeps the
                // old list.
                if (isRefresh) memberList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData().size() > 0) {
                    List<MemberModel_v2> memberVos = response.body().getData();
                    for (int i = 0; i < memberVos.size(); i++) {
                        MemberDetail md = new MemberDetail(memberVos.get(i));
                        memberList.add(md);
                    }
                    memberAdapter.setFilterModel(filterModel,isFromMessage);
                }
            }
        });
    }

    /**
     * 查询会员
     */
    private void getMemberList(boolean isRefresh) {
        filterModel.setDebtType(0);//0为会员
        if (isRefresh) {
            conditionModels.setPageIndex(1);
        }
        else {
            int pageIndex = conditionModels.getPageIndex();
            conditionModels.setPageIndex(pageIndex + 1);
        }
        getListNew(isRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberDetail event) {
        if (EmptyUtils.isNotEmpty(event)) {
            int size = memberList.size();
            for (int i = 0; i < size; i++) {
                if (memberList.get(i).getMemberId().equals(event.getMemberId())) {
                    memberList.remove(i);
                    if (!event.isDeleted()) memberList.add(i, event);
                    memberAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberListNeedRefresh refresh) {
        if (refresh.needRefresh) {
            refreshMemberList.autoRefresh();
        }
    }

    /**
     * Callable from outside. The focus, cursor-to-end and keyboard request run 120 ms later on the
     * root view, and nothing happens before the views exist. The keyboard call is skipped if the
     * service is null.
     */
    public void focusSearchInput() {
        if (mRootView != null && etMemberListSearch != null) {
            mRootView.postDelayed(() -> {
                etMemberListSearch.requestFocus();
                etMemberListSearch.setSelection(etMemberListSearch.getText().length());
                InputMethodManager imm = (InputMethodManager) etMemberListSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(etMemberListSearch, InputMethodManager.SHOW_IMPLICIT);
            }, 120);
        }
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Key events are never consumed here and pass on to the host.
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 101://加载完成
                if(!HttpUrl.getLanague().equals("zh")){
                    // For any language other than "zh", the last-refresh time line is hidden in
                    // the pull-down header.
                    ClassicsHeader smartRefreshLayout = (ClassicsHeader) findViewById(R.id.tv_classheader);
                    smartRefreshLayout.setEnableLastTime(false);
                }
                en();
                break;
            case 10000:
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                String keyword = etMemberListSearch.getText().toString();
                conditionModels.setKeyword(keyword);
                filterModel.setKeyWord(keyword);
                getMemberList(true);
                break;
        }
        return super.handleMessage(msg);
    }
    /**
     * Asks for the main dashboard data from the first day of the current month to its end and
     * shows new, birthday and total counts. Any exception is swallowed, leaving the previous text.
     * getListNew also writes tvMemberListSum on refresh, so the total shown is from whichever
     * response arrives last.
     */
    private void getMemberData() {
        QueryListPost searchPost = new QueryListPost();
        searchPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-01"));
        searchPost.setEndDate(DateUtils.getFirstDayAndLastDayOfMonth());
        OkGoUtils.getMainData(this, searchPost, new ApiRespCallBack<ApiResp<MainDataModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<MainDataModel>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        tvMemberNew.setText(response.body().getData().getMemberNewCnt()+"");
                        tvMemberBr.setText(response.body().getData().getBirthCnt()+"");
                        tvMemberListSum.setText(response.body().getData().getMemberCnt()+"");
                    }
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * On a successful refresh the list is cleared and tvMemberListSum shows the query's total
     * count, which can be a filtered total. Items from any page are appended as MemberDetail rows.
     * Exceptions inside onSuccess are swallowed, so a malformed body leaves whatever rows were
     * already added.
     */
    public void getListNew(boolean isRefresh) {
        OkGoUtils.getMemberListV2(this, conditionModels, new ApiRespCallBack<ApiResp<MemberTipModel>>(false) {
            private boolean loaded;

            @Override
            public void onSuccess(Response<ApiResp<MemberTipModel>> response) {
                super.onSuccess(response);
                loaded = true;
                try {
                    if (isRefresh) {
                        memberList.clear();
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            int totalCount = response.body().getData().getTotalCounts();
                            EmptyUtils.isNotEmpty(filterModel.getFilterItems());
                            //会员总数
                            tvMemberListSum.setText(totalCount+"");
                        }
                    }
                    if (EmptyUtils.isNotEmpty(response.body()) &&
                            EmptyUtils.isNotEmpty(response.body().getData())
                            && response.body().getData().getItems().size() > 0) {
                        List<MemberModel_v2> memberVos = response.body().getData().getItems();
                        for (int i = 0; i < memberVos.size(); i++) {
                            MemberDetail md = new MemberDetail(memberVos.get(i));
                            memberList.add(md);
                        }
                        memberAdapter.setFilterModel(filterModel,isFromMessage);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure. The scroll to the top and the
                // empty view are handled only for a refresh, and a load-more ends the footer
                // animation and, if no response arrived, steps the page number back.
                memberAdapter.setFilterModel(filterModel,isFromMessage);
                if (isRefresh) {
                    refreshMemberList.finishRefresh();
                    lvMemberList.smoothScrollToPosition(0);
                    if (isFromMessage) {
                        if (memberList.size() > 0) rlMemberListChoose.setVisibility(View.VISIBLE);
                        else rlMemberListChoose.setVisibility(View.GONE);
                    } else rlMemberListChoose.setVisibility(View.GONE);
                    // After a refresh with no rows, such as a search matching nobody,
                    // llMemberListEmpty becomes the list's empty view; otherwise the empty view is
                    // detached.
                    if (memberList.size() > 0) lvMemberList.setEmptyView(null);
                    else lvMemberList.setEmptyView(llMemberListEmpty);
                } else {
                    refreshMemberList.finishLoadmore();
                    // For example, if page 2 fails, the index returns to 1 and the next load-more
                    // asks for page 2 again.
                    if (!loaded) conditionModels.setPageIndex(conditionModels.getPageIndex() - 1);
                }
            }
        });
    }
}
