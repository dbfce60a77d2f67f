/*
 * Shows a paged, searchable member list backed by two network calls: one loads the quick-filter
 * tags and the filter popup groups, the other loads member pages into a list that the adapter
 * shares. Typing a keyword, tapping a tag or confirming the popup each replace the single
 * filterModel and start a refresh, while pulling up advances that model's page index. The screen
 * serves three callers: a plain browse that opens member details, a sales flow that returns the
 * tapped member as a result, and a message flow that pre-checks members and passes the checked
 * ones on. Event-bus events update or remove single rows or force a refresh, so the registration
 * in onCreate is paired with the unregister in onDestroy.
 */
package com.MelneRel.five.ui.member.activity;

import com.MelneRel.five.main.member.activity.MemberDetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.member.adapter.MemberAdapter;
import com.MelneRel.five.ui.member.model.FilterCommonBean;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.member.model.MemberListBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.MelneRel.five.widget.popup.FilterCommonPopup;
import com.AlriTec.Capture.T_codeActivity;
import com.AlriTec.main.AnalysisData;
import com.MelneRel.five.main.sendmessage.SendMessageActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberListActivity extends BaseActivity {

    /**
     * Message code that handleMessage treats as "run the keyword search now"; the text watcher
     * posts it with a delay and cancels pending copies, which gives the search its debounce.
     */
    private static final int SEARCH_EDITOR = 10000;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.etMemberListSearch)
    EditText etMemberListSearch;
    @BindView(R.id.llMemberListEasyFilter)
    TagHorizontalLayout llMemberListEasyFilter;
    @BindView(R.id.tvMemberListFilter)
    TextView tvMemberListFilter;
    @BindView(R.id.tvMemberListSum)
    TextView tvMemberListSum;
    @BindView(R.id.ivMemberListAdd)
    ImageView ivMemberListAdd;
    @BindView(R.id.refreshMemberList)
    SmartRefreshLayout refreshMemberList;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.cbxMemberListCheckAll)
    SmoothCheckBox cbxMemberListCheckAll;
    @BindView(R.id.rlMemberListChoose)
    RelativeLayout rlMemberListChoose;
    @BindView(R.id.llMemberListEmpty)
    LinearLayout llMemberListEmpty;
    @BindView(R.id.tvMemberListEmptyInfo)
    TextView tvMemberListEmptyInfo;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    /**
     * Popup for grouped filters; its groups arrive from requestMemberTagInfo, and its confirm
     * callback replaces filterModel.
     */
    private FilterCommonPopup filterPopup;
    /**
     * Quick-filter tags in server order; a tag's position in the horizontal layout is its index in
     * this list.
     */
    private List<FilterCommonBean.MaxFilterBean> titleFilterList;
    /**
     * Rows currently shown; refreshes clear and refill it, load-more appends to it, and bus events
     * edit it in place.
     */
    private List<MemberDetailBean> memberList;
    private MemberAdapter memberAdapter;
    /**
     * The one request model for the list; each search, tag or popup choice swaps in a new
     * instance, and paging changes its page index.
     */
    private FilterCommonModel filterModel;
    private boolean isFromMessage;//是否从群发分支跳转过来
    private boolean isFromSales;//是不是从开单跳转过来

    /**
     * Current-filter count from the latest refresh response, passed as a string to the add-member
     * screen; it stays 0 until a refresh returns data.
     */
    int memberNumber=0;
    // 缓存数据只在首次请求时使用一次
    private boolean isInitCacheGetMemberList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_list);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Views are bound before bindData attaches listeners to them, and the bus is registered
        // before bindData starts the first refresh.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SEARCH_EDITOR:
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                llMemberListEasyFilter.clearCheck();
                // A keyword search starts from a new model holding only the text, so any tag or
                // popup filter is dropped; the check marks and filter highlights are reset to
                // match.
                filterModel = new FilterCommonModel(etMemberListSearch.getText().toString());
                // Refresh from page 1 with the callback's loading flag off, whereas the tag, popup
                // and pull refreshes pass true.
                requestMemberListInfo(true, false);
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void initVariables() {
        // Message mode comes from the intent extra "message" and sales mode from the "fromSales"
        // key of getData(); both default to false.
        isFromMessage = getIntent().getBooleanExtra("message", false);
        isFromSales = getData().getBoolean("fromSales", false);
        filterPopup = new FilterCommonPopup(mContext);
        titleFilterList = new ArrayList<>();
        memberList = new ArrayList<>();
        // The adapter receives the same memberList instance that the request callbacks clear and
        // fill.
        memberAdapter = new MemberAdapter(mContext, memberList);
        filterModel = new FilterCommonModel();
        if (isFromMessage) {
            // In message mode the ids passed in "MemberList" start out checked.
            memberAdapter.setCheckedMemberIdList(getIntent().getStringArrayListExtra("MemberList"));
        }
    }

    @Override
    protected void bindData() {
        etMemberListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers an immediate search, and any search
                // still waiting on its delay is dropped first; returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(SEARCH_EDITOR);
                    mHandler.sendEmptyMessage(SEARCH_EDITOR);
                }
                return false;
            }
        });
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandler.removeMessages(SEARCH_EDITOR);
                // Every change cancels the pending search and schedules a new one 800 ms later, so
                // typing "a" then "b" within that window sends one search for "ab"; only a change
                // that leaves the text empty with start, before and count all zero schedules
                // nothing.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(SEARCH_EDITOR, 800);
                }
            }
        });
        llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton view, boolean isChecked, int position, long id) {
                // Clearing the keyword goes through the text watcher above. The keyword search it
                // schedules is cancelled right away so the tag filter stays in effect.
                etMemberListSearch.setText("");
                mHandler.removeMessages(SEARCH_EDITOR);
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                filterPopup.clearSelected();
                filterModel = new FilterCommonModel();
                if (isChecked) {//选中了某个筛选项
                    // The filter key is the tag's value and the filter value is the first entry of
                    // that tag's list, the same entry whose name getEasyFilterStringList shows as
                    // the label; unchecking a tag leaves the model empty and lists everyone.
                    FilterCommonModel.FilterItemsBean bean = new FilterCommonModel.FilterItemsBean(titleFilterList.get(position).getValue());
                    bean.getFilterValues().add(titleFilterList.get(position).getFilterList().get(0).getValue());
                    filterModel.getFilterItems().add(bean);
                }
                requestMemberListInfo(true);
            }
        });
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                mHandler.removeMessages(SEARCH_EDITOR);
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                // The popup filter and the tags are mutually exclusive: tags are cleared here, and
                // the filter button stays highlighted only while the popup result has filter
                // items.
                tvMemberListFilter.setSelected(EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()));
                llMemberListEasyFilter.clearCheck();
                filterModel = resultFilterModel;
                requestMemberListInfo(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        refreshMemberList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up asks for the next page under the current model, without a loading
                // indicator.
                requestMemberListInfo(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestMemberListInfo(true);
            }
        });
        lvMemberList.setAdapter(memberAdapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the sales flow the tap returns MemberId and MemberName to the caller on the
                // launching intent and closes this screen; otherwise the detail screen opens only
                // when the "members.detail" permission is present.
                if (isFromSales) {
                    Intent intent = getIntent();
                    intent.putExtra("MemberId", memberList.get(position).getMemberId());
                    intent.putExtra("MemberName", memberList.get(position).getMemberName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    MobclickAgent.onEvent(mContext, "touch_memberdetail");
                    if (AppRunCache.containsPermissions("members.detail")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("MemberId", memberList.get(position).getMemberId());
                        intent2Activity(MemberDetailActivity.class, bundle);
                    } else {
                        DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    }
                }
            }
        });
        // Tags load independently of the list; autoRefresh runs the refresh listener above, which
        // loads page 1.
        requestMemberTagInfo();
        refreshMemberList.autoRefresh();
    }

    private void requestMemberTagInfo() {
        OkGoApiUtils.getMemberFilterNew(this, new ApiRespCallBack<ApiResp<FilterCommonBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<FilterCommonBean> result) {
                // Tags are appended rather than replacing, so list indexes line up with tag
                // positions only while this request runs once per screen.
                titleFilterList.addAll(result.getData().getTitleFilter());
                llMemberListEasyFilter.setTagData(getEasyFilterStringList(titleFilterList));
                filterPopup.setData(result.getData().getGroupFilter());
            }
        });
    }

    /**
     * Refresh shows the loading state and load-more does not, because both flags take the same
     * value.
     */
    private void requestMemberListInfo(boolean isRefresh) {
        requestMemberListInfo(isRefresh, isRefresh);
    }

    /**
     * Set once the preset filter for the "wechat" entry has been applied, so it affects only the
     * first refresh.
     */
    boolean isfirst;

    private void requestMemberListInfo(final boolean isRefresh, boolean isLoading) {
        if (isRefresh) {
            filterModel.setPageIndex(1);
            // When opened with a "wechat" extra, the first refresh replaces the filter items with
            // a single preset key and value.
            if (getIntent().hasExtra("wechat") && !isfirst){
                List<FilterCommonModel.FilterItemsBean> filterItemsBeans=new ArrayList<>();
                FilterCommonModel.FilterItemsBean itemsBean=new FilterCommonModel.FilterItemsBean();
                List<String>filterValues=new ArrayList<>();
                filterValues.add("1");
                itemsBean.setFilterKey("8");
                itemsBean.setFilterValues(filterValues);
                filterItemsBeans.add(itemsBean);
                filterModel.setFilterItems(filterItemsBeans);
                isfirst=true;
            }
        } else {
            // Load-more raises the page before the request, for example from 3 to 4; onFinish
            // lowers it back if no success arrived.
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        // Captured so a failed load-more rolls back the page on the model that was actually sent,
        // even if filterModel has been replaced since.
        final FilterCommonModel requestModel = filterModel;
        OkGoApiUtils.getMemberListNew(this, filterModel, new ApiRespCallBack<ApiResp<MemberListBean>>(isLoading) {
            private boolean loaded;

            @Override
            protected void onStatesSuccess(ApiResp<MemberListBean> result) {
                loaded = true;
                // On refresh the old rows are dropped only once a response arrives, so a failed
                // refresh keeps the previous list.
                if (isRefresh) {
                    memberList.clear();
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        // A total of 120 with 15 matching the active filter reads
                        // "会员总数：120（当前筛选：15）"; without filter items only the total is shown, and
                        // memberNumber takes the current count in both cases.
                        StringBuilder sb = new StringBuilder("会员总数：");
                        sb.append(result.getData().getMemberTotalCount());
                        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {
                            sb.append("（当前筛选：");
                            sb.append(result.getData().getMemberCurrentCount());
                            sb.append("）");
                            memberNumber=result.getData().getMemberCurrentCount();
                        }
                        memberNumber=result.getData().getMemberCurrentCount();
                        tvMemberListSum.setText(sb.toString());
                    }
                }
                // Rows are appended on both refresh and load-more; an empty page adds nothing and
                // the list keeps its length.
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getMemberItems())) {
                    memberList.addAll(result.getData().getMemberItems());
                }
            }

            @Override
            protected void onStatesError(ApiResp<MemberListBean> result) {
                MyToastUtils.showShort("获取会员列表失败");
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<MemberListBean>> response) {
                // Cached data is fed through the normal success path only for the first request of
                // this screen's life; later cache hits are ignored so they cannot overwrite newer
                // network data.
                if (!isInitCacheGetMemberList) {
                    onSuccess(response);
                    isInitCacheGetMemberList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The adapter gets the model and message mode after every request, success or not.
                memberAdapter.setFilterModel(filterModel, isFromMessage);
                if (isRefresh) {
                    refreshMemberList.finishRefresh();
                    lvMemberList.smoothScrollToPosition(0);
                    // While in message mode or with a filter or keyword active, the add button is
                    // hidden and the select-all bar shows only when there are rows; otherwise the
                    // bar is hidden and the add button shown.
                    if (isFromMessage || EmptyUtils.isNotEmpty(filterModel.getFilterItems()) || !StringUtils.isEmpty(filterModel.getKeyWord())) {
                        ivMemberListAdd.setVisibility(View.GONE);
                        if (memberList.size() > 0) {
                            rlMemberListChoose.setVisibility(View.VISIBLE);
                        } else {
                            rlMemberListChoose.setVisibility(View.GONE);
                        }
                    } else {
                        rlMemberListChoose.setVisibility(View.GONE);
                        ivMemberListAdd.setVisibility(View.VISIBLE);
                    }
                    // The empty view is attached only when the list is empty, which shows
                    // llMemberListEmpty in place of the list.
                    if (memberList.size() > 0) {
                        lvMemberList.setEmptyView(null);
                    } else {
                        lvMemberList.setEmptyView(llMemberListEmpty);
                    }
                } else {
                    // loaded is false when the request ended without success, so the page raised
                    // for this load-more is given back and the next pull retries the same page.
                    if (!loaded) {
                        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
                    }
                    refreshMemberList.finishLoadmore();
                }
            }
        });
    }

    @OnClick({R.id.ivGoodsListSearchScan, R.id.ivMemberListBack, R.id.tvMemberListFilter,R.id.relative_type_name, R.id.rlMemberListCheckAll, R.id.cbxMemberListCheckAll, R.id.tvMemberListSendMsg, R.id.tvMemberListEmptyAdd, R.id.ivMemberListAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListSearchScan:
                // Request code 11001 is matched in onActivityResult, which puts the returned
                // "result" extra into the search box.
                intent2ActivityForResult(T_codeActivity.class, 11001, new Bundle());
                break;
            case R.id.ivMemberListBack:
                onBackPressed();
                break;
            case R.id.tvMemberListFilter:
                filterPopup.showPopupWindow(tvMemberListFilter);
                break;
            case R.id.rlMemberListCheckAll:
            case R.id.cbxMemberListCheckAll:
                // The row and the checkbox both toggle it; the new checked state decides whether
                // the adapter checks every row or clears all checks.
                cbxMemberListCheckAll.setChecked(!cbxMemberListCheckAll.isChecked(), true);
                if (cbxMemberListCheckAll.isChecked()) {
                    memberAdapter.checkAll();
                } else {
                    memberAdapter.clearCheck();
                }
                break;
            case R.id.tvMemberListSendMsg:
                // Nothing happens beyond a toast until at least one member is checked, and the
                // permission "marketing.send-sms" is needed to continue.
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberIdList())) {
                    MobclickAgent.onEvent(mContext, "touch_sendmessage");
                    if (AppRunCache.containsPermissions("marketing.send-sms")) {
                        Intent intent = new Intent();
                        // Checked ids go through the sendmessage_formember instance and the names
                        // as the "member" extra; this screen then finishes.
                        sendmessage_formember.saomainto().setList(memberAdapter.getCheckedMemberIdList());
                        String aaa=memberAdapter.getCheckedMemberNameStr();
                        intent.putExtra("member",aaa);
                        intent.setClass(mContext, SendMessageActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    }
                } else {
                    MyToastUtils.showShort("请先选择会员");
                }
                break;
            case R.id.tvMemberListEmptyAdd:
            case R.id.ivMemberListAdd:
                MobclickAgent.onEvent(mContext, "user_list_adduser");
                // The add screen receives "newMember" set to "1" and the last current-filter count
                // as text.
                if (AppRunCache.containsPermissions("members.list.add")) {
                    Intent intent = new Intent();
                    intent.putExtra("newMember", "1");
                    intent.putExtra("membernumber",""+memberNumber);
                    intent.setClass(mContext, AddMemberActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
                break;
            case R.id.relative_type_name:
                // Passes the current bus id from AnalysisData to the hybrid helper.
                HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If reading the extra throws, the exception is printed and the search box is set to the
        // empty string.
        String scanCode = "";
        if (requestCode == 11001) {
            try {
                scanCode = data.getStringExtra("result");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting the text goes through the watcher, so the scanned value is searched after
            // the usual 800 ms delay.
            etMemberListSearch.setText(scanCode);
            // After each return from request 11001, the object held by
            // classification_goods.money() is set to null.
            classification_goods.money().setOBJ(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberDetailBean event) {
        if (EmptyUtils.isNotEmpty(event)) {
            int max = memberList.size();
            for (int i = 0; i < max; i++) {
                MemberDetailBean bean = memberList.get(i);
                if (bean.getMemberId().equals(event.getMemberId())) {
                    memberList.remove(i);
                    if (!event.isDeleted()) {
                        memberList.add(i, event);
                    }
                    memberAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberListNeedRefresh event) {
        if (event.needRefresh) {
            refreshMemberList.autoRefresh();
        }
    }

    /**
     * One label per tag, taken from the first entry of its filter list; each tag's list is
     * expected to hold at least one entry, and a null or empty input yields an empty list.
     */
    private List<String> getEasyFilterStringList(List<FilterCommonBean.MaxFilterBean> titleFilterList) {
        List<String> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(titleFilterList)) {
            for (FilterCommonBean.MaxFilterBean bean : titleFilterList) {
                list.add(bean.getFilterList().get(0).getName());
            }
        }
        return list;
    }

    @Override
    public void onBackPressedSupport() {
        // In message mode back returns to the send-message screen with a zoom transition instead
        // of the default back behavior.
        if (isFromMessage) {
            Intent intent = new Intent();
            intent.setClass(mContext, SendMessageActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 会员列表是否需要刷新
     */
    public static class MemberListNeedRefresh {
        /**
         * Read by onMessageEvent; false leaves the list as it is.
         */
        boolean needRefresh;

        public MemberListNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }
}
