/*
 * Shows the suspended sale orders: a paged list of tickets loaded from the server on the left, and
 * the line items, time and total of the selected ticket on the right, with actions to delete,
 * print, take payment for or continue the selected ticket. getTicketList fills nameList and, on a
 * refresh, selects a ticket. Selecting copies its items into contentList and its id and member
 * into ticketId, memberId and memberName, and a list tap does the same. The click handlers read
 * that shared selection, and getTicket turns contentList into a cart bundle for the sales screens.
 * onResume reloads page one unless onActivityResult has just reloaded after the continue-order
 * screen returned, which it signals through RequestCode.
 */
package com.MelneRel.five.main.ticket.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.activity.BluetoothReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.ticket.adapter.TicketContentAdapter;
import com.MelneRel.five.main.ticket.adapter.TicketNameAdapter;
import com.MelneRel.five.main.ticket.model.TicketAdd;
import com.MelneRel.five.main.ticket.model.TicketList;
import com.MelneRel.five.main.ticket.model.TicketListPost;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Delete_Dialogs;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.lvName)
    ListView lvName;
    @BindView(R.id.refreshNameList)
    SmartRefreshLayout refreshNameList;
    @BindView(R.id.lvContent)
    ListView lvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    ExtraBoldTextView tvMoney;
    @BindView(R.id.llTicket)
    LinearLayout llTicket;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.tv_top_del)
    TextView tv_top_del;
    @BindView(R.id.rlPrintOperation)
    RelativeLayout rlPrintOperation;
    @BindView(R.id.tv_top_print)
    TextView tv_top_print;
    @BindView(R.id.btnContinue)
    TextView btnContinue;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Ticket summaries from every page loaded since the last refresh. The name adapter is given
     * this same list object, so the code changes it in place with clear and addAll and then calls
     * notifyDataSetChanged, rather than assigning a new list.
     */
    private List<TicketList.ItemsBeanX> nameList;
    /**
     * Line items of the selected ticket, shown by the content adapter and read by getTicket to
     * build the cart; like nameList it is only changed in place.
     */
    private List<TicketAdd.CartBean.ItemsBean> contentList;
    private TicketNameAdapter nameAdapter;
    private TicketContentAdapter contentAdapter;
    /**
     * One-based page index sent with each list request, with a page size of 20. A refresh resets
     * it to 1 and each load-more adds 1 before requesting, so with two pages loaded the next
     * load-more asks for page 3.
     */
    private int page = 1;
    /**
     * 挂单ID
     */
    private String ticketId;
    /**
     * 会员信息
     */
    private String memberId;
    /**
     * 会员信息
     */
    private String memberName;
    /**
     * 当前选中的挂单位置
     */
    private int flPosition = 0;
    /**
     * 从继续开单页面返回后为true，此时onResume不再刷新列表
     */
    boolean RequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds the views, and binding
        // must come before en, initVariables and bindData use those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ticket);
        Util.setWindowStatusBarColor(this, R.color.ticket_top_blue);
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    /**
     * Fills the fixed labels from TranslationConfig; for any language other than zh, the refresh
     * header's last-updated time is hidden.
     */
    private void en() {
        btnContinue.setText(TranslationConfig.retrieveOrder());
        tvReceipt.setText(TranslationConfig.processPayment());
        tvEmpty.setText(TranslationConfig.Nosuspendedorder());
        tv_top_del.setText(TranslationConfig.delete());
        tv_top_print.setText(TranslationConfig.print());
        if (!HttpUrl.getLanague().equals("zh")) {
            ClassicsHeader header = findViewById(R.id.tv_classheader);
            header.setEnableLastTime(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!RequestCode) {//从继续开单页面返回时已在onActivityResult中刷新
            // Going back to page 1 with isRefresh true makes the reload replace both lists instead
            // of appending to them, and selects the first ticket again.
            page = 1;
            getTicketList(true, false);
        } else {
            RequestCode = false;
        }
    }

    @Override
    protected void initVariables() {
        nameList = new ArrayList<>();
        contentList = new ArrayList<>();
        nameAdapter = new TicketNameAdapter(mContext, nameList);
        nameAdapter.setSelectItem(0);
        contentAdapter = new TicketContentAdapter(mContext, contentList);

        lvName.setAdapter(nameAdapter);
        lvContent.setAdapter(contentAdapter);

        // Tapping a ticket makes it the current selection: the row is highlighted, its line items
        // replace the content list, its time and total are shown, and its id, member and position
        // are stored for the delete, print, receipt and continue actions.
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                nameAdapter.setSelectItem(position);
                nameAdapter.notifyDataSetChanged();
                contentList.clear();
                contentList.addAll(getTicketItems(nameList.get(position)));
                contentAdapter.notifyDataSetChanged();

                tvTime.setText(nameList.get(position).getActiveTime());
                // The total is built from two spans: the translated label in gray at size 30, then
                // the formatted amount at size 50.
                tvMoney.setText(new SpanUtils()
                        .append(TranslationConfig.orderTotal() + ":")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_3))
                        .setFontSize(30)
                        .append(StringFormatUtils.formatPrice2("  ", nameList.get(position).getAmounts()))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.member_detail))
                        .setFontSize(50)
                        .create());

                ticketId = nameList.get(position).getId();
                memberId = nameList.get(position).getMemberId();
                memberName = nameList.get(position).getMemberName();
                flPosition = position;
            }
        });

        // Load-more may fire even when a short first page does not fill the list, so the next page
        // can still be requested.
        refreshNameList.setEnableLoadmoreWhenContentNotFull(true);
        refreshNameList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                getTicketList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getTicketList(true, false);
            }
        });
    }

    @Override
    protected void bindData() {
        // Switches the header to the left-aligned title, shows the delete and print actions and
        // hides the right-hand title.
        txtTopTitleCenterName.setVisibility(View.GONE);//居中标题
        txtTitleName.setVisibility(View.VISIBLE);//标题
        txtTitleName.setText(TranslationConfig.suspendSale());
        applyTicketTopBarStyle();
        rlPrintOperation.setVisibility(View.VISIBLE);
        txtTitleRightName.setVisibility(View.GONE);
    }

    private void applyTicketTopBarStyle() {
        int dark = ContextCompat.getColor(mContext, R.color.black);
        rlTop.setBackgroundResource(R.drawable.bg_ticket_top_blue);
        btnTopLeftImg.setImageResource(R.drawable.ic_back_black);
        txtTitleName.setTextColor(dark);
        tv_top_del.setTextColor(dark);
        tv_top_print.setTextColor(dark);
        tintTopDrawable(tv_top_del, dark);
        tintTopDrawable(tv_top_print, dark);
    }

    /**
     * getCompoundDrawables returns four slots (left, top, right, bottom), and any of them may be
     * null. Each drawable that is present is mutated before tinting so the tint does not reach
     * other users of the same drawable. The four are then set back so the view shows the tinted
     * copies at their intrinsic size.
     */
    private void tintTopDrawable(TextView textView, int color) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.mutate().setTint(color);
            }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @OnClick({R.id.btnTopLeft, R.id.ivAdd, R.id.btnUpdate, R.id.rlTickClear, R.id.ivClose, R.id.rlPrint, R.id.tvReceipt, R.id.btnContinue, R.id.btnTicket})
    public void onViewClicked(View view) {
        // Back and close both finish the screen, and btnTicket and ivAdd both open a new sales
        // order. The remaining actions use the ticket stored by the last list tap or reload; until
        // a ticket has been selected, ticketId is null.
        switch (view.getId()) {
            //标题栏 返回
            case R.id.btnTopLeft:
            case R.id.ivClose:
                finish();
                break;
            case R.id.btnTicket:
            case R.id.ivAdd://添加挂单
                intent2Activity(SalesOrderActivity.class);
                break;
            // Opens the mall page in the web view screen and finishes this one, so going back from
            // the web page does not return here.
            case R.id.btnUpdate://跳转商城H5
                Intent intent = new Intent();
                intent.setClass(this, BridgeScriptView.class);
                intent.putExtra("push", "");
                intent.putExtra("url", "https://mall.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                startActivity(intent);
                finish();
                break;
            case R.id.rlTickClear://删除挂单
                deleteTicket();
                break;
            case R.id.rlPrint://打印
                Bundle bundle = new Bundle();
                bundle.putSerializable("ticketId", ticketId);
                intent2Activity(BluetoothReceiptActivity.class, bundle);
                break;
            case R.id.tvReceipt://收款
                // Receipt and continue both pass the cart built by getTicket. Only continue waits
                // for a result, under request code 1001, which is the code onActivityResult
                // checks.
                intent2Activity(SalesReceiptActivity.class, getTicket(), true);
                break;
            case R.id.btnContinue://取单继续开单
                intent2ActivityForResult(SalesOrderActivity.class, 1001, getTicket());
                break;
        }
    }

    /**
     * Rebuilds the selected ticket as a list of SalesGoods, each marked as coming from a ticket,
     * and bundles it with the ticket id and member so the sales screens can resume it.
     */
    private Bundle getTicket() {
        Bundle bundle = new Bundle();
        List<SalesGoods> buyCartList = new ArrayList<>();
        for (int i = 0; i < contentList.size(); i++) {//加入商品列表
            SalesGoods goods = new SalesGoods();
            goods.setGoodsId(contentList.get(i).getItemId());
            goods.setSkuId(contentList.get(i).getSkuId());
            goods.setName(contentList.get(i).getDisplay());
            goods.setPicture(contentList.get(i).getThumb());
            goods.setTiket(true);
            // Weighed items carry a positive measures value, which is used as the count; otherwise
            // quantity is used.
            if (contentList.get(i).getMeasures() > 0) {
                goods.setNumber(contentList.get(i).getMeasures());
            } else {
                goods.setNumber(contentList.get(i).getQuantity());
            }
            goods.setIsPoints(contentList.get(i).getIsPoints());//积分
            /**
             * 实付单价高于原价时，按挂单金额除以称重（或数量）还原单价，否则沿用原价和折后价
             */
            if ((contentList.get(i).getAmounts() / contentList.get(i).getQuantity()) > contentList.get(i).getPrice()) {
                // Example: amounts 36, quantity 2 and price 12 give 18 per unit, which is above
                // 12, so the price is rebuilt. With measures 3, price and dctprice both become
                // ItemOut(36 / 3) = 12; with measures 0 they become ItemOut(36 / 2) = 18. With
                // amounts 20 instead, 10 is not above 12, so the stored price and dctprice are
                // used.
                if (contentList.get(i).getMeasures() > 0) {
                    goods.setPrice(StringFormatUtils.ItemOut(contentList.get(i).getAmounts() / contentList.get(i).getMeasures()));
                    goods.setDctprice(StringFormatUtils.ItemOut(contentList.get(i).getAmounts() / contentList.get(i).getMeasures()));
                } else {
                    goods.setPrice(StringFormatUtils.ItemOut(contentList.get(i).getAmounts() / contentList.get(i).getQuantity()));
                    goods.setDctprice(StringFormatUtils.ItemOut(contentList.get(i).getAmounts() / contentList.get(i).getQuantity()));
                }
            } else {
                goods.setPrice(StringFormatUtils.ItemOut(contentList.get(i).getPrice()));
                goods.setDctprice(StringFormatUtils.ItemOut(contentList.get(i).getDctprice()));
            }
            buyCartList.add(goods);
        }
        // The whole list goes in as one serializable extra under buyCartList. ticketId, memberId
        // and memberName come from the current selection and are null if no ticket has been
        // selected.
        bundle.putSerializable("buyCartList", (Serializable) buyCartList);
        bundle.putString("ticketId", ticketId);
        bundle.putString("memberId", memberId);
        bundle.putString("memberName", memberName);
        return bundle;
    }

    /**
     * 获取挂单列表
     */
    private void getTicketList(boolean isRefresh, boolean result) {
        // Requests one page of 20 tickets for the current page. With isRefresh true, both lists
        // are cleared first and a ticket is selected; with false, the page is appended. With
        // result true, the ticket at flPosition is kept selected instead of the first one.
        TicketListPost model = new TicketListPost();
        model.setPageIndex(page);
        model.setPageSize(20);
        OkGoUtils.getTicketList(this
                , model
                , new RespCallBack<ApiResp<TicketList>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<TicketList>> response) {
                        if (isRefresh) {
                            nameList.clear();
                            contentList.clear();
                        }
                        // A page with items shows the list. An empty or missing page during a
                        // refresh switches to the empty state and shows the server's code and
                        // message. An empty page during load-more changes nothing.
                        if (EmptyUtils.isNotEmpty(response.body())
                                && EmptyUtils.isNotEmpty(response.body().getData())
                                && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                            rlEmpty.setVisibility(View.GONE);
                            llTicket.setVisibility(View.VISIBLE);
                            ivAdd.setVisibility(View.VISIBLE);
                            nameList.addAll(response.body().getData().getItems());
                            // After a return from the continue-order screen, the ticket at
                            // flPosition is selected again instead of the first one. If that
                            // position is now past the end of the reloaded list, the first ticket
                            // is selected instead. Any other exception in this block silently
                            // skips the remaining steps.
                            if (result && flPosition < nameList.size()) {
                                try {
                                    contentList.clear();
                                    nameAdapter.setSelectItem(flPosition);
                                    nameAdapter.notifyDataSetChanged();
                                    contentList.addAll(getTicketItems(nameList.get(flPosition)));
                                    contentAdapter.notifyDataSetChanged();
                                    tvTime.setText(nameList.get(flPosition).getActiveTime());
                                    tvMoney.setText(new SpanUtils()
                                            .append(TranslationConfig.orderTotal() + ":")
                                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_3))
                                            .setFontSize(30)
                                            .append(StringFormatUtils.formatPrice2("  ", nameList.get(flPosition).getAmounts()))
                                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.member_detail))
                                            .setFontSize(55)
                                            .create());
                                    ticketId = nameList.get(flPosition).getId();
                                    memberId = nameList.get(flPosition).getMemberId();
                                    memberName = nameList.get(flPosition).getMemberName();
                                } catch (Exception e) {
                                }
                            } else if (isRefresh) {
                                // On a plain refresh, the first ticket becomes the selection, and
                                // only this path updates the total-count label in tvAll.
                                contentList.addAll(getTicketItems(nameList.get(0)));
                                nameAdapter.setSelectItem(0);
                                nameAdapter.notifyDataSetChanged();
                                contentAdapter.notifyDataSetChanged();

                                ticketId = nameList.get(0).getId();
                                memberId = nameList.get(0).getMemberId();
                                memberName = nameList.get(0).getMemberName();
                                tvAll.setText(TranslationConfig.Total() + " " + response.body().getData().getTotalCounts() + " " + TranslationConfig.PendingOrder());
                                tvTime.setText(nameList.get(0).getActiveTime());
                                tvMoney.setText(new SpanUtils()
                                        .append(TranslationConfig.orderTotal() + ": ￥")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray_3))
                                        .setFontSize(30)
                                        .append(StringFormatUtils.formatPrice2("  ", nameList.get(0).getAmounts()))
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.member_detail))
                                        .setFontSize(55)
                                        .create());
                                flPosition = 0;
                            }
                        } else if (isRefresh) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            txtTitleRightName.setVisibility(View.GONE);
                            llTicket.setVisibility(View.GONE);
                            ivAdd.setVisibility(View.GONE);
                            DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // This callback ends the animation that started the request: the refresh
                        // header for a refresh, the load-more footer otherwise.
                        super.onFinish();
                        if (isRefresh) {
                            refreshNameList.finishRefresh();
                        } else {
                            refreshNameList.finishLoadmore();
                        }
                    }
                }
        );
    }

    /**
     * Returns the ticket's own items list when present, otherwise its cart's items, otherwise an
     * empty list. It never returns null, so callers can pass the result straight to addAll.
     */
    private List<TicketAdd.CartBean.ItemsBean> getTicketItems(TicketList.ItemsBeanX item) {
        if (item == null) {
            return new ArrayList<>();
        }
        if (item.getItems() != null) {
            return item.getItems();
        }
        if (item.getCart() != null && item.getCart().getItems() != null) {
            return item.getCart().getItems();
        }
        return new ArrayList<>();
    }

    /**
     * 删除挂单
     */
    private void deleteTicket() {
        //删除提示框
        Delete_Dialogs deleteTicketDialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        deleteTicketDialog.setcontent(TranslationConfig.DeletePendingOrder(), TranslationConfig.ConfirmDeletionofThisOrder(), true);
        // The first listener only closes the dialog; the second sends the delete request and
        // closes the dialog without waiting for the reply.
        deleteTicketDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭提示框
                deleteTicketDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                // ticketId is read when the delete is confirmed, so it is the ticket selected at
                // that moment.
                map.put("ticketid", ticketId);
                OkGoUtils.ticketDelete(this, map, new RespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        if (EmptyUtils.isNotEmpty(response.body())
                                && EmptyUtils.isNotEmpty(response.body().getData())) {
                            // Only a true data value counts as a deletion: the selection goes back
                            // to the first row and page 1 is reloaded. A false value leaves the
                            // list as it was.
                            boolean data = (boolean) response.body().getData();
                            if (data) {
                                nameAdapter.setSelectItem(0);
                                page = 1;
                                getTicketList(true, false);
                            }
                        }
                    }
                });
                //关闭提示框
                deleteTicketDialog.dismiss();
            }
        });
        deleteTicketDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the continue-order screen (request 1001) reloads here with
        // result true, which keeps the ticket at flPosition selected. For any other result,
        // onResume reloads the list and selects the first ticket.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Setting this stops the following onResume from reloading again. onResume clears
                // the flag, so later resumes reload as usual.
                RequestCode = true;
                page = 1;
                getTicketList(true, true);
            }
        }
    }
}
