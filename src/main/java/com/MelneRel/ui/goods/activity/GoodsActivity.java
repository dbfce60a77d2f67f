/*
 * Shows the shop's goods list and lets the user narrow it with quick tags, an advanced filter
 * popup, a two-level class picker, typed search or barcode scans, then open, add or attach photos
 * to goods. Two query modes share one list: while selectedFilter is null the list endpoint is
 * paged with type, page and the class ids; otherwise the filter endpoint is paged through the
 * filter's own page index, and dnRefreshGoodsList picks between them. Search text changes are
 * debounced through handler message 10000, which switches to filter mode; camera scans and
 * hardware scanner broadcasts on the two supported handhelds all write into that same search
 * field. Edits made on other screens come back through EventBus events and through singleton
 * holders read in onResume, while photo picking runs through a lazily built TakePhoto proxy whose
 * permission wait is resumed in onRequestPermissionsResult.
 */
package com.MelneRel.ui.goods.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.goods.adapter.GoodsAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassMinAdapter;
import com.MelneRel.ui.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.ui.goods.model.GoodsSummaryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.widget.GoodsAddPop;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.utils.UpyunUploadUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.MelneRel.widget.dialog.GoodsInfoByScanCodeDialog;
import com.MelneRel.widget.popup.FilterGoodsPopup;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.capture.ScanActivity;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.util.ShengYiHaoBuyDialog;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.com.AlriTec.Dev.Helper.AddSales;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description <商品界面> GoodsActivity
 */
public class GoodsActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
  @BindView(R.id.ivGoodsListSearchScan)
  ImageView ivGoodsListSearchScan;
  @BindView(R.id.etGoodsListSearch)
  MyClearEditText etGoodsListSearch;
  @BindView(R.id.tvGoodsListFilter)
  TextView tvGoodsListFilter;
  @BindView(R.id.rela2)
  RelativeLayout rela2;
  @BindView(R.id.llGoodsListEasyFilter)
  TagHorizontalLayout llGoodsListEasyFilter;
  @BindView(R.id.tvGoodsListSum)
  TextView tvGoodsListSum;
  @BindView(R.id.llGoodsListEmpty)
  LinearLayout llGoodsListEmpty;
  @BindView(R.id.refreshGoodsList)
  SmartRefreshLayout refreshGoodsList;
  @BindView(R.id.lvGoodsMaxClassList)
  ListView lvGoodsMaxClassList;
  @BindView(R.id.tvGoodsListTop)
  TextView tvGoodsListTop;
  @BindView(R.id.lvGoodsMinClassList)
  ListView lvGoodsMinClassList;
  @BindView(R.id.lvGoodsList)
  ListView lvGoodsList;
  @BindView(R.id.ivGoodsListAdd)
  ImageView ivGoodsListAdd;
  @BindView(R.id.ivGoodsLab)
  ImageView ivGoodsLab;
  @BindView(R.id.ttBuy)
  TextView ttBuy;
  /* 经营分析 */
  @BindView(R.id.llanalysis)
  LinearLayout llanalysis;
  @BindView(R.id.tvNumber)
  BrandTextView tvNumber;
  @BindView(R.id.tvQuantity)
  BrandTextView tvQuantity;
  @BindView(R.id.tvcost)
  BrandTextView tvcost;
  @BindView(R.id.tvprofit)
  BrandTextView tvprofit;
  @BindView(R.id.txt_type_name)
  TextView ttTypeName;
  @BindView(R.id.relative_type_name)
  RelativeLayout relativeTypeName;

  private FilterGoodsPopup filterPopup;// 筛选商品Popup
  private GoodsAddPop goodsAddPopup;// 添加商品Popup

  private List<GoodsTagBean.TagsBean> easyFilterList;// 标签列表
  private List<GoodsListBean.GoodsItemsBean> goodsList;// 商品列表
  private GoodsAdapter goodsAdapter;// 商品适配器
  private List<GoodsCategoryBean.ClassItemsBean> maxClassList;// 一级分类列表
  private GoodsClassAdapter maxClassAdapter;// 一级分类适配器
  private List<GoodsCategoryBean.ClassItemsBean> minClassList;// 二级分类列表
  private GoodsClassMinAdapter minClassAdapter;// 二级分类适配器

  /**
   * type selects the list variant: 1 shows the class columns, 5 is set when the advanced filter
   * carries showcase items, 0 is the plain list; page is the 1-based page used only by the list
   * endpoint, and the class ids follow resetClassInfo's 0 and -1 conventions.
   */
  private int type, maxClassId, minClassId, page;// 商品筛选条件
  /**
   * Index of the last row whose id matched the goods held in product_editting during onResume; it
   * keeps its old value when nothing matched.
   */
  int position;
  /**
   * Default summary text for showLayoutType when type is not 2, 3 or 4; nothing in this class
   * assigns it, so it stays empty.
   */
  private String summaryStr = "";
  /**
   * While true, filter requests clear the search field first and, when a refresh returns no goods,
   * post the search message again.
   */
  private boolean isScan = false;
  /**
   * Null means list-endpoint mode; a non-null filter means filter-endpoint mode, paged through its
   * own page index instead of page.
   */
  private GoodsFilterModel selectedFilter;
  /**
   * Guards onCacheSuccess so only the first cached filter response is treated as a success; later
   * cached responses are ignored.
   */
  private boolean isInitCacheGoodsFilter = false;
  /**
   * Passed unchanged as the "GoodsNum" extra to both add screens and to the add flow started from
   * a scan.
   */
  String GoodsNum = "0";
  /**
   * Set by a camera scan and consumed by the next filter result that ends with an empty list,
   * which then looks the barcode up with getInfoByScanCode.
   */
  private boolean isScanCode = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // TakePhoto gets the saved bundle before the base class is created, mirroring
    // onSaveInstanceState, where it also gets the bundle first.
    getTakePhoto().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_goods_list);
    // 设置状态栏颜色
    Util.setWindowStatusBarColor(this, R.color.title_color);
    // Binding has to precede initVariables and bindData because both touch the bound views,
    // starting with the search field's focus request.
    ButterKnife.bind(this);
    if (AppConfig.isIdataPDA()) {
      initScanner();
    }
    // Registered before the first requests are sent so edit and refresh events from other screens
    // reach the onMessageEvent handlers; onDestroy unregisters.
    EventBus.getDefault().register(this);
    initVariables();
    bindData();
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      // product_editting still holds the goods id written by intent2GoodsDetail, so on returning
      // from a detail screen every row with that id gets the mini-app flag copied back and the
      // last match is repainted in place. Any exception here is swallowed so resuming always
      // continues to the scanner setup.
      if (EmptyUtils.isNotEmpty(product_editting.editting().getGid())) {
        for (int i = 0; i < goodsList.size(); i++) {
          if (product_editting.editting().getGid().equals(String.valueOf(goodsList.get(i).getGoodsId()))) {
            goodsList.get(i).setShowOnMiniApp(product_editting.editting().isShowOnMiniApp());
            position = i;
          }
        }
        updateSingle(position);
      }
    } catch (Exception e) {
    }
    // Scanner receivers are registered on every resume and removed in onPause, so scans only reach
    // the search field while this screen is in front.
    if (AppConfig.isIdataPDA()) {
      scanReceiver = new ScannerResultReceiver();
      IntentFilter intentFilter = new IntentFilter("android.intent.action.SCANRESULT");
      registerReceiver(scanReceiver, intentFilter);
    }
    if (AppConfig.isUbxPDA()) {
      mScanManager = new ScanManager();
      mScanManager.openScanner();
      mScanManager.switchOutputMode(0);
      // A single-stream pool holding the beep that mScanReceiver plays on each broadcast it
      // receives.
      soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
      soundid = soundpool.load("/etc/Scan_new.ogg", 1);
      IntentFilter filter = new IntentFilter();
      int[] idbuf = new int[]{200000, 200002};
      // The scanner is asked for its configured broadcast action; the first returned value is used
      // when present and non-empty, otherwise the receiver listens for the default SCAN_ACTION.
      String[] value_buf = mScanManager.getParameterString(idbuf);
      if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
        filter.addAction(value_buf[0]);
      } else {
        filter.addAction(SCAN_ACTION);
      }
      registerReceiver(mScanReceiver, filter);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (AppConfig.isIdataPDA()) {
      unregisterReceiver(scanReceiver);
    }
    if (AppConfig.isUbxPDA()) {
      // stopDecode is skipped if the scan manager was never created, but the receiver registered
      // in onResume is always removed.
      if (mScanManager != null) {
        mScanManager.stopDecode();
      }
      unregisterReceiver(mScanReceiver);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (AppConfig.isIdataPDA()) {
      // Calls resultScan on the scanner created in onCreate, only on the device type that created
      // it.
      scanner.resultScan();
    }
  }

  @Override
  protected void initVariables() {
    // The adapters wrap the very list objects that later code clears and refills, so these lists
    // must only be mutated, never reassigned, or the adapters would keep showing the old
    // instances.
    filterPopup = new FilterGoodsPopup(mContext);
    goodsAddPopup = new GoodsAddPop(mContext);

    easyFilterList = new ArrayList<>();
    goodsList = new ArrayList<>();
    goodsAdapter = new GoodsAdapter(mContext, goodsList);

    maxClassList = new ArrayList<>();
    maxClassAdapter = new GoodsClassAdapter(mContext, maxClassList);
    minClassList = new ArrayList<>();
    minClassAdapter = new GoodsClassMinAdapter(mContext, minClassList);

    // Starts on the plain list with no class chosen, but with a page-1 filter carrying an empty
    // keyword, so the first dnRefreshGoodsList goes to the filter endpoint rather than the list
    // endpoint.
    type = 0;
    page = 1;
    resetClassInfo();
    selectedFilter = new GoodsFilterModel(1, "");

    etGoodsListSearch.requestFocus();
  }

  @Override
  protected void bindData() {
    etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The scan icon is hidden while the field has text, since the field's own clear control
        // takes its place.
        ivGoodsListSearchScan.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
        // Debounce: each change drops the pending search message and posts a new one 500 ms later,
        // so typing "abc" quickly fires a single search for "abc" half a second after the last
        // key.
        mHandler.removeMessages(10000);
        // A change reporting empty text with start, before and count all zero schedules nothing,
        // so such a no-op event does not start a search.
        if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0)) {
          mHandler.sendEmptyMessageDelayed(10000, 500L);
        }
      }
    });
    llGoodsListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
      @Override
      public void onItemClick(RadioButton view, boolean isChecked, int position, long id) {
        // Choosing a quick tag drops the advanced filter state and any class choice, so the two
        // filter styles never apply at the same time.
        tvGoodsListFilter.setSelected(false);
        filterPopup.recoverLayout();
        resetClassInfo();
        // A checked tag switches to list-endpoint mode with the tag's value as type; unchecking
        // returns to filter mode with page 1 and the current search text.
        if (isChecked) {
          selectedFilter = null;
          type = easyFilterList.get(position).getValue();
        } else {
          selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
          type = 0;
        }
        // In class mode the first major class is preselected and its subclasses plus the "no
        // subclass" sentinel fill the minor column; the list itself is loaded only once a minor
        // class is known. If the class list has not arrived yet, the tag falls through to a normal
        // refresh.
        if (type == 1 && EmptyUtils.isNotEmpty(maxClassList)) {
          maxClassId = maxClassList.get(0).getClassId();
          minClassId = -1;
          maxClassAdapter.setIndex(0);
          minClassList.clear();
          minClassList.addAll(maxClassList.get(0).getSubClassItems());
          minClassList.add(getDefaultMinClassBean());
          minClassAdapter.notifyDataSetChanged();
          tvGoodsListSum.setText("");
          lvGoodsMaxClassList.setVisibility(View.VISIBLE);
          lvGoodsMinClassList.setVisibility(View.VISIBLE);
          // A size of one means only the sentinel is present, so the major class has no subclasses
          // and goods are requested straight away with minClassId -1 and the minor column hidden.
          if (minClassList.size() == 1) {
            minClassId = minClassList.get(0).getClassId();
            requestGoodsListInfo(true);
            lvGoodsMinClassList.setVisibility(View.GONE);
            tvGoodsListTop.setText(getMinClassNameById(minClassId));
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
          }
        } else {
          dnRefreshGoodsList();
        }
      }
    });
    filterPopup.setOnClickListener(new FilterGoodsPopup.OnClickListener() {
      @Override
      public void onSureClick(GoodsFilterModel goodsFilter) {
        // Applying the advanced filter unchecks the quick tags and clears the class choice, then
        // reloads page one from the filter endpoint with the popup's filter.
        filterPopup.dismiss();
        tvGoodsListFilter.setSelected(true);
        llGoodsListEasyFilter.clearCheck();
        selectedFilter = goodsFilter;
        // type 5 marks a filter that carries showcase items; any other filter runs with type 0.
        if (EmptyUtils.isNotEmpty(selectedFilter.getShowCaseItems())) {
          type = 5;
        } else {
          type = 0;
        }
        resetClassInfo();
        requestGoodsListFilter(true);
      }

      @Override
      public void onCancelClick() {
        filterPopup.dismiss();
      }
    });
    goodsAddPopup.setOnClickListener(new GoodsAddPop.OnClickListener() {
      @Override
      public void onGoodsAddClick() {
        // Adding requires the "goods.goods-management.add" permission; without it only a toast is
        // shown and the popup stays open.
        if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
          MyToastUtils.showShort("暂无此项操作的权限");
        } else {
          // The class preselection held by classification_goods is cleared so the add screen
          // starts without a class.
          classification_goods.money().setMaxId(null);
          classification_goods.money().setMaxName(null);
          classification_goods.money().setMinId(null);
          classification_goods.money().setMinName(null);
          MobclickAgent.onEvent(mContext, "sales_list_addgoods");
          Intent intent = new Intent();
          intent.putExtra("newsaleslist", "1");
          intent.putExtra("GoodsNum", GoodsNum);
          intent.setClass(mContext, GoodsAddActivity.class);
          startActivity(intent);
          goodsAddPopup.dismiss();
        }
      }

      @Override
      public void onGoodsSkuAddClick() {
        // When both shareIns values are 0, the SKU add is blocked: config version "1" shows the
        // upgrade dialog, any other version a toast; otherwise it follows the same permission path
        // as a plain add but opens SkuAddActivity.
        if (shareIns.into().getExtend() == 0 && shareIns.into().getStringCode() == 0) {
          if ("1".equals(shareIns.into().getConfigVersion())) {
            getDialog();
          } else {
            MyToastUtils.showShort("请到电脑端开启自定义属性功能");
          }
        } else {
          if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
            MyToastUtils.showShort("暂无此项操作的权限");
          } else {
            classification_goods.money().setMaxId(null);
            classification_goods.money().setMaxName(null);
            classification_goods.money().setMinId(null);
            classification_goods.money().setMinName(null);
            MobclickAgent.onEvent(mContext, "sales_list_addgoods");
            Intent intent = new Intent();
            intent.putExtra("newsaleslist", "1");
            intent.putExtra("GoodsNum", GoodsNum);
            intent.setClass(mContext, SkuAddActivity.class);
            startActivity(intent);
            goodsAddPopup.dismiss();
          }
        }
      }
    });
    // Load more is allowed even when the rows do not fill the screen, so a short first page can
    // still be extended.
    refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
    refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // Load more advances whichever page counter belongs to the current mode and appends the
        // next page to the list.
        if (EmptyUtils.isEmpty(selectedFilter)) {
          page++;
          requestGoodsListInfo(false);
        } else {
          selectedFilter.setPageIndex(selectedFilter.getPageIndex() + 1);
          requestGoodsListFilter(false);
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        dnRefreshGoodsList();
      }
    });
    lvGoodsMaxClassList.setAdapter(maxClassAdapter);
    lvGoodsMaxClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a major class restarts paging at 1 and rebuilds the minor column from that
        // class's subclasses plus the sentinel.
        maxClassAdapter.setIndex(position);
        page = 1;
        maxClassId = maxClassList.get(position).getClassId();
        minClassList.clear();
        minClassList.addAll(maxClassList.get(position).getSubClassItems());
        minClassList.add(getDefaultMinClassBean());
        minClassAdapter.notifyDataSetChanged();
        lvGoodsMinClassList.setVisibility(View.VISIBLE);
        if (minClassList.size() == 1) {
          minClassId = minClassList.get(0).getClassId();
          requestGoodsListInfo(true);
          lvGoodsMinClassList.setVisibility(View.GONE);
          tvGoodsListTop.setText(getMinClassNameById(minClassId));
          goodsList.clear();
          goodsAdapter.notifyDataSetChanged();
        } else {
          // With real subclasses present, the goods list waits for a minor pick; only the summary
          // figures are reloaded for the new major class.
          getGoodsSummary();
        }
      }
    });
    lvGoodsMinClassList.setAdapter(minClassAdapter);
    lvGoodsMinClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a minor class reloads page one for that pair, collapses the minor column and
        // shows the chosen name in the top label, which can reopen the column.
        minClassId = minClassList.get(position).getClassId();
        requestGoodsListInfo(true);
        lvGoodsMinClassList.setVisibility(View.GONE);
        tvGoodsListTop.setText(getMinClassNameById(minClassId));
        goodsList.clear();
        goodsAdapter.notifyDataSetChanged();
      }
    });
    lvGoodsList.setAdapter(goodsAdapter);
    lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        intent2GoodsDetail(position);
      }
    });
    lvGoodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The pressed row is stored for the upload flow; extended-attribute goods and goods that
        // already have an image are refused with a toast. Returning true consumes the press so the
        // row's click does not also open the detail screen.
        addPicGoodsIndex = position;
        if (goodsList.get(addPicGoodsIndex).getIsExtend() == 1) {
          MyToastUtils.showShort("拓展属性商品暂不支持快捷传图");
        } else if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {
          MyToastUtils.showShort("暂不支持快捷修改商品图片");
        } else {
          showPicsChooseDialog();
        }
        return true;
      }
    });
    goodsAdapter.setUploadImageClickListener(new GoodsAdapter.UploadImageClickListener() {
      @Override
      public void onUploadImageClick(int position) {
        // The row's upload icon opens the detail screen when the goods already has an image and
        // offers the photo picker when it has none.
        addPicGoodsIndex = position;
        if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {
          intent2GoodsDetail(position);
        } else {
          showPicsChooseDialog();
        }
      }
    });
    initClassListScroll();
    requestTagClassInfo();
    dnRefreshGoodsList();
    // The entry that opens GoodsPrintActivity is shown only when the mall version is not "1".
    if (!"1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion())) {
      ivGoodsLab.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.ivGoodsListBack, R.id.ivGoodsListSearchScan, R.id.tvGoodsListFilter, R.id.tvGoodsListEmptyAdd, R.id.ivGoodsListAdd, R.id.ivGoodsLab, R.id.relative_type_name})
  public void onViewClicked(View view) {
    // The empty-state add button and the add icon share one popup; the type-name area calls
    // hybridrenew with the bus id from AnalysisData.
    switch (view.getId()) {
      case R.id.ivGoodsListBack:// 返回
        finish();
        break;
      case R.id.ivGoodsListSearchScan:// 扫一扫
        // ScanActivity's result comes back to onActivityResult under SCAN_CODE.
        intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
        break;
      case R.id.tvGoodsListFilter:// 高级筛选
        filterPopup.showPopupWindow(tvGoodsListFilter);
        break;
      case R.id.tvGoodsListEmptyAdd:// 添加商品
      case R.id.ivGoodsListAdd:// 添加商品
        goodsAddPopup.showPopupWindow();
        break;
      case R.id.ivGoodsLab:
        intent2Activity(GoodsPrintActivity.class);
        break;
      case R.id.relative_type_name:
        HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId(), 1);
        break;
    }
  }

  /**
   * @callname 跳转到商品详情页面
   */
  private void intent2GoodsDetail(int position) {
    MobclickAgent.onEvent(mContext, "touch_goodsDetail");
    // The goods id, extended flag and mini-app flag are written to the product_editting singleton
    // for the detail screens to read; onResume later uses the same id to copy the flag back into
    // this list.
    GoodsListBean.GoodsItemsBean bean = goodsList.get(position);
    // 临时存商品id
    product_editting.editting().setGid(String.valueOf(bean.getGoodsId()));
    // 临时存是否拓展属性商品
    product_editting.editting().setIsExtend(bean.getIsExtend());
    product_editting.editting().setGrId("0");
    // 临时存商城商品的显示状态
    product_editting.editting().setShowOnMiniApp(bean.isShowOnMiniApp());
    Intent intent = new Intent();
    // Goods with the extended flag set to 1 open SkuDetailActivity; every other goods opens
    // GoodsDetailActivity.
    if (bean.getIsExtend() == 1) {
      intent.setClass(mContext, SkuDetailActivity.class);
      overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    } else {
      intent.setClass(mContext, GoodsDetailActivity.class);
      overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }
    startActivity(intent);
  }

  private void resetClassInfo() {
    // 0:全部，-1:无该二级分类
    maxClassId = 0;
    minClassId = -1;
  }

  @NonNull
  private GoodsCategoryBean.ClassItemsBean getDefaultMinClassBean() {
    // A sentinel minor class with id -1, matching resetClassInfo's "no subclass" value; it is
    // appended last to every minor list.
    return new GoodsCategoryBean.ClassItemsBean(-1, "无小分类", null);
  }

  private void dnRefreshGoodsList() {
    // Resets paging for the current mode and reloads page one, clearing the list when the response
    // arrives.
    if (EmptyUtils.isEmpty(selectedFilter)) {
      page = 1;
      requestGoodsListInfo(true);
    } else {
      selectedFilter.setPageIndex(1);
      requestGoodsListFilter(true);
    }
  }

  private void requestTagClassInfo() {
    /** 标签信息 */
    OkGoApiUtils.goodsTag(this, new ApiRespCallBack<ApiResp<GoodsTagBean>>() {
      @Override
      protected void onStatesSuccess(ApiResp<GoodsTagBean> result) {
        easyFilterList.addAll(result.getData().getTags());
        llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterList));
        filterPopup.setData(result.getData());
      }
    });
    /** 分类信息 */
    OkGoApiUtils.goodsCategory(this, new ApiRespCallBack<ApiResp<GoodsCategoryBean>>() {
      @Override
      protected void onStatesSuccess(ApiResp<GoodsCategoryBean> result) {
        // 加载一级分类
        maxClassList.addAll(result.getData().getItems());
        maxClassAdapter.notifyDataSetChanged();
        // 加载二级分类
        if (EmptyUtils.isNotEmpty(result.getData().getItems())) {
          minClassList.addAll(result.getData().getItems().get(0).getSubClassItems());
        }
        minClassList.add(getDefaultMinClassBean());
        minClassAdapter.notifyDataSetChanged();
      }
    });
  }

  private void getGoodsSummary() {
    // Summary figures are fetched only for type 0 and type 1; in other modes the analysis panel
    // keeps whatever it showed before.
    if (type == 0 || type == 1) {
      OkGoApiUtils.goodsSummary(this, maxClassId, new ApiRespCallBack<ApiResp<GoodsSummaryBean>>() {
        @Override
        protected void onStatesSuccess(ApiResp<GoodsSummaryBean> result) {
          GoodsSummaryBean bean = result.getData();
          tvNumber.setText(bean.getGoodsNum() + "");
          tvQuantity.setText(StringFormatUtils.formatDouble(bean.getPlusGoodsNum()));
          // Users with role "2" who lack the purchase-price view permission see "***" for cost and
          // profit instead of the figures.
          if (shareIns.into().getLgUserRole().equals("2") && !AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
            tvcost.setText("***");
            tvprofit.setText("***");
          } else {
            tvcost.setText(StringFormatUtils.formatDouble4(bean.getPlusGoodsSum()));
            tvprofit.setText(StringFormatUtils.formatDouble4(bean.getFutrueRevenue()));
          }
          llanalysis.setVisibility(View.VISIBLE);
        }
      });
    }
  }

  private void updateSingle(int position) {
    // Only a visible row can be repainted in place, through its child view offset by the first
    // visible position; for example, with rows 5 to 9 on screen, position 7 is child 2. Off-screen
    // rows pick up the flag when next bound.
    int firstVisiblePosition = lvGoodsList.getFirstVisiblePosition();
    int lastVisiblePosition = lvGoodsList.getLastVisiblePosition();
    if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
      TextView textView = lvGoodsList.getChildAt(position - firstVisiblePosition).findViewById(R.id.tvMiniShop);
      textView.setText(goodsList.get(position).isShowOnMiniApp() ? "已展示" : "未展示");
      textView.setBackgroundResource(goodsList.get(position).isShowOnMiniApp() ? R.drawable.mini_shop_shown : R.drawable.mini_shop_not_shown);
    }
  }

  private void requestGoodsListInfo(final boolean isRefresh) {
    // The summary is reloaded with every page request, including load-more pages, and the empty
    // view stays hidden until onFinish decides.
    getGoodsSummary();// 商品统计
    llGoodsListEmpty.setVisibility(View.GONE);
    OkGoApiUtils.goodsList(this, type, page, maxClassId, minClassId, new ApiRespCallBack<ApiResp<GoodsListBean>>() {
      @Override
      protected void onStatesSuccess(ApiResp<GoodsListBean> result) {
        // A refresh clears the list only once the response arrives, so old rows stay visible
        // during the request; load-more responses are appended.
        if (isRefresh) {
          goodsList.clear();
          showLayoutType(result.getData());
        }
        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getItems())) {
          goodsList.addAll(result.getData().getItems());
        }
      }

      @Override
      protected void onStatesError(ApiResp<GoodsListBean> result) {
        MyToastUtils.showShort("获取商品列表失败");
      }

      @Override
      public void onFinish() {
        // onFinish runs after success and after error, so the spinner always stops and the empty
        // view reflects the whole list, not just the last page.
        super.onFinish();
        goodsAdapter.notifyDataSetChanged();
        if (isRefresh) {
          refreshGoodsList.finishRefresh();
          lvGoodsList.smoothScrollToPosition(0);
        } else {
          refreshGoodsList.finishLoadmore();
        }
        if (EmptyUtils.isEmpty(goodsList)) {
          llGoodsListEmpty.setVisibility(View.VISIBLE);
          lvGoodsList.setVisibility(View.GONE);
        } else {
          llGoodsListEmpty.setVisibility(View.GONE);
          lvGoodsList.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void requestGoodsListFilter(final boolean isRefresh) {
    getGoodsSummary();// 商品统计
    llGoodsListEmpty.setVisibility(View.GONE);
    // When isScan is set, the field is cleared before sending; the filter object already holds the
    // keyword, so the current request is unaffected.
    if (isScan) {
      etGoodsListSearch.setText("");
    }
    etGoodsListSearch.requestFocus();
    OkGoApiUtils.goodsFilter(this, selectedFilter, new ApiRespCallBack<ApiResp<GoodsListBean>>() {
      @Override
      protected void onStatesSuccess(ApiResp<GoodsListBean> result) {
        if (isRefresh) {
          goodsList.clear();
          showLayoutType(result.getData());
        }
        if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getItems())) {
          goodsList.addAll(result.getData().getItems());
        }
        // With isScan set and no goods in the list, the search message is posted again after 1 ms.
        if (isScan && EmptyUtils.isEmpty(goodsList)) {
          mHandler.sendEmptyMessageDelayed(10000, 1);
        }
      }

      @Override
      protected void onStatesError(ApiResp<GoodsListBean> result) {
        MyToastUtils.showShort("获取商品列表失败");
      }

      @Override
      public void onCacheSuccess(Response<ApiResp<GoodsListBean>> response) {
        if (!isInitCacheGoodsFilter) {
          onSuccess(response);
          isInitCacheGoodsFilter = true;
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
        goodsAdapter.notifyDataSetChanged();
        if (isRefresh) {
          refreshGoodsList.finishRefresh();
          lvGoodsList.smoothScrollToPosition(0);
        } else {
          refreshGoodsList.finishLoadmore();
        }
        if (EmptyUtils.isEmpty(goodsList)) {
          llGoodsListEmpty.setVisibility(View.VISIBLE);
          lvGoodsList.setVisibility(View.GONE);
          // A camera scan that finds no goods leads to a lookup of the scanned code, which can
          // offer to create the goods.
          if (isScanCode) {
            getInfoByScanCode();
          }
        } else {
          llGoodsListEmpty.setVisibility(View.GONE);
          lvGoodsList.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void showLayoutType(GoodsListBean bean) {
    // Only refresh responses reach this method, so the adapter's row type and the class columns
    // change only when page one loads.
    goodsAdapter.changeType(type);
    if (type == 1) {
      lvGoodsMaxClassList.setVisibility(View.VISIBLE);
      tvGoodsListTop.setVisibility(View.VISIBLE);
    } else {
      lvGoodsMaxClassList.setVisibility(View.GONE);
      lvGoodsMinClassList.setVisibility(View.GONE);
      tvGoodsListTop.setVisibility(View.GONE);
    }
    String desc = summaryStr;
    // Types 3, 4 and 2 get fixed captions, type 2 including the response's total count, while
    // every other type shows summaryStr.
    if (type == 3) {
      desc = "7天热销 Top30";
    } else if (type == 4) {
      desc = "7天滞销 Top30";
    } else if (type == 2) {
      desc = "即将售罄商品：" + bean.getTotalCount() + "种";
    }
    tvGoodsListSum.setText(desc);
  }

  private void getInfoByScanCode() {
    // The flag is cleared before the request so a later empty result does not repeat the lookup.
    isScanCode = false;
    OkGoUtils.getGoodsInfoByCode(this, etGoodsListSearch.getText().toString(),
        new RespBeanCallBack<GoodsInfoByScanCodeBean>(GoodsInfoByScanCodeBean.class, true) {
          @Override
          protected void onStatesSuccess(final GoodsInfoByScanCodeBean result) {
            if (EmptyUtils.isNotEmpty(result.getData())) {
              boolean isInfoComplete;
              // The info counts as incomplete only when both name and price are empty; for
              // example, a name with no price still counts as complete and prefills the name.
              if (StringUtils.isEmpty(result.getData().getName()) && StringUtils.isEmpty(result.getData().getPrice())) {
                isInfoComplete = false;
              } else {
                isInfoComplete = true;
              }
              GoodsInfoByScanCodeDialog dialog = new GoodsInfoByScanCodeDialog(mContext, isInfoComplete, result.getData().getName(), result.getData().getPrice());
              final boolean hasInfo = isInfoComplete;
              dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Confirming clears the class holder, stores the scanned code in it, prefills
                  // AddSales with the name and price when known, then opens the add screen and
                  // finishes this one. A price that fails to parse is left unset.
                  classification_goods.money().clear();
                  classification_goods.money().setOBJ(etGoodsListSearch.getText().toString());
                  if (hasInfo) {
                    AddSales.AddSales().setgName(result.getData().getName());
                    try {
                      AddSales.AddSales().setgPrice(Double.parseDouble(result.getData().getPrice()));
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                  Intent intent = new Intent();
                  intent.putExtra("from", "GoodsListScan");
                  intent.putExtra("GoodsNum", GoodsNum);
                  intent.setClass(mContext, GoodsAddActivity.class);
                  startActivity(intent);
                  finish();
                }
              });
              dialog.show();
            }
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(GoodsInfoModel event) {
    // Finds the first row with the event's goods id, removes it, and unless the event marks it
    // deleted, updates its fields and puts it back at the same index; rows with other ids and
    // events with no match leave the list unchanged.
    if (EmptyUtils.isNotEmpty(event)) {
      int max = goodsList.size();
      for (int i = 0; i < max; i++) {
        GoodsListBean.GoodsItemsBean bean = goodsList.get(i);
        if (bean.getGoodsId() == event.getGid()) {
          GoodsListBean.GoodsItemsBean lastBean = goodsList.remove(i);
          if (!event.isDeleted()) {
            lastBean.setGoodName(event.getGoodsName());
            lastBean.setBarCode(event.getBarcode());
            lastBean.setIsExtend(event.getIsExtend());
            lastBean.setPrice(event.getPrice());
            lastBean.setIsService(event.getIsService());
            lastBean.setMaxClassId(event.getMaxClassId());
            lastBean.setMinClassId(event.getMinClassId());
            lastBean.setQuantity(event.getQuantity());
            lastBean.setImage(event.getPicUrl());
            goodsList.add(i, lastBean);
          }
          goodsAdapter.notifyDataSetChanged();
          return;
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(GoodsListNeedRefresh event) {
    // Posted from other screens; a page-one reload runs only when the event's flag is true.
    if (event.needRefresh) {
      dnRefreshGoodsList();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // TakePhoto receives every result first so its capture and gallery requests complete before
    // the scan code is handled.
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case SCAN_CODE:
        String scanCode = "";
        try {
          // When the scan screen returns no data the exception is caught and the field is set to
          // an empty string.
          scanCode = data.getStringExtra("result");
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Setting the text fires the change listener, which schedules the debounced filter search;
        // isScanCode then lets an empty result trigger getInfoByScanCode.
        etGoodsListSearch.setText(scanCode);
        isScanCode = true;
        classification_goods.money().setOBJ(null);
        break;
    }
  }

  /**
   * @desc 获取快捷筛选文本列表
   */
  private List<String> getEasyFilterStringList(List<GoodsTagBean.TagsBean> easyFilterList) {
    List<String> list = new ArrayList<>();
    // Returns the tags' display texts in order; a null or empty list gives an empty list.
    if (EmptyUtils.isNotEmpty(easyFilterList)) {
      for (GoodsTagBean.TagsBean bean : easyFilterList) {
        list.add(bean.getText());
      }
    }
    return list;
  }

  /**
   * @desc 设置分类滚动点击事件
   */
  private void initClassListScroll() {
    tvGoodsListTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the top label reopens the minor-class column, only while in class mode.
        if (type == 1) {
          lvGoodsMinClassList.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private String getMinClassNameById(int minClassId) {
    // Falls back to the sentinel's name when no minor class has the id, so -1 shows the same text
    // as the sentinel row.
    String className = "无小分类";
    for (GoodsCategoryBean.ClassItemsBean bean : minClassList) {
      if (minClassId == bean.getClassId()) {
        className = bean.getClassName();
        break;
      }
    }
    return className;
  }

  /**
   * @desc 显示上传照片dialog
   */
  private void showPicsChooseDialog() {
    DialogUtils.dialogBuilder(mContext)
        .title("上传商品照片")
        .items("拍照", "从相册中选取")
        .itemsGravity(GravityEnum.CENTER)
        .negativeText("取消")
        .itemsCallback(new MaterialDialog.ListCallback() {
          @Override
          public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
            // Item 0 captures a new photo to a fresh file; the other item picks up to three images
            // from the gallery.
            if (position == 0) {
              getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
            } else {
              // 最多传三张
              getTakePhoto().onPickMultiple(3);
            }
          }
        })
        .show();
  }

  /**
   * Upload state shared between the long-click or upload-icon handler, upLoadGoodsImg and
   * doSaveGoodsImg.
   */
  private int gPicUrlNum = 0;
  private int addPicGoodsIndex = -1;
  private GoodsListBean.GoodsItemsBean addPicGoods;

  private void upLoadGoodsImg(List<String> list) {
    gPicUrls = new ArrayList<>();
    gPicUrlNum = 0;
    // The goods is taken from the stored row index at upload start and kept in addPicGoods for the
    // save step.
    addPicGoods = goodsList.get(addPicGoodsIndex);
    for (String s : list) {
      File file = new File(s);
      // Files upload concurrently, so URLs are added to gPicUrls in the order the uploads complete
      // rather than the order chosen.
      UpyunUploadUtils.upload("goodsImg", file, new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String result) {
          LogUtils.e("UpyunUploadUtils", isSuccess + ":" + result);
          if (isSuccess) {
            try {
              gPicUrls.add(new JSONObject(result).getString("url"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          // Each callback counts, success or failure, so the save step runs once every file has
          // reported; for example, three files with one failure call doSaveGoodsImg with two URLs.
          gPicUrlNum++;
          if (gPicUrlNum == list.size()) {
            // 保存商品图片
            doSaveGoodsImg();
          }
        }
      }, null);
    }
  }

  private List<String> gPicUrls;

  private void doSaveGoodsImg() {
    // When no upload produced a URL, a toast is shown and nothing is saved.
    if (gPicUrls.isEmpty()) {
      MyToastUtils.showShort("图片上传失败，请重试");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    // addPicGoods is the goods at the row chosen when the dialog opened, taken when the upload
    // starts, so later list changes do not move the images to another goods.
    map.put("gid", addPicGoods.getGoodsId());
    map.put("gPicUrls", gPicUrls);
    OkGoApiUtils.goodsAddPics(this, map, new ApiRespCallBack<ApiResp<Boolean>>() {
      @Override
      protected void onStatesSuccess(ApiResp<Boolean> result) {
        // After the server accepts the images, the first URL in gPicUrls becomes the row's image.
        addPicGoods.setImage(gPicUrls.get(0));
        goodsAdapter.notifyDataSetChanged();
      }

      @Override
      protected void onStatesError(ApiResp<Boolean> result) {
        MyToastUtils.showShort("图片上传失败，请重试");
      }
    });
  }

  @Override
  public void takeSuccess(TResult result) {
    // Collects the original path of each chosen or captured image and uploads them for the stored
    // row.
    List<String> list = new ArrayList<>();
    for (TImage img : result.getImages()) {
      LogUtils.i("TakePhoto", "takeSuccess：" + img.getOriginalPath());
      list.add(img.getOriginalPath());
    }
    upLoadGoodsImg(list);
  }

  @Override
  public void takeFail(TResult result, String msg) {
    LogUtils.i("TakePhoto", "takeFail:" + msg);
  }

  @Override
  public void takeCancel() {
    LogUtils.i("TakePhoto", getResources().getString(R.string.msg_operation_canceled));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results are passed back to TakePhoto together with the call stored by invoke, so
    // a call that was waiting for permission can go on.
    PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionManager.handlePermissionsResult(GoodsActivity.this, type, invokeParam, this);
  }

  private InvokeParam invokeParam;
  private TakePhoto takePhoto;

  public TakePhoto getTakePhoto() {
    // Created on first use as a proxy from TakePhotoInvocationHandler, which runs permission
    // checks through invoke before each TakePhoto call.
    if (takePhoto == null) {
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
    }
    return takePhoto;
  }

  @Override
  public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
    // When the check reports WAIT, the pending call is kept so onRequestPermissionsResult can hand
    // it back after the user answers.
    PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }

  /**
   * @desc 获取Uri
   */
  public Uri getTakePhotoImageUri() {
    // Each capture gets a new file named with the current time in milliseconds in a folder under
    // external storage; the folder is created if missing.
    File file = new File(Environment.getExternalStorageDirectory(), "/MelneRel/" + System.currentTimeMillis() + ".jpg");
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }
    Uri imageUri = Uri.fromFile(file);
    return imageUri;
  }

  private static final int SCAN_CODE = 10001;

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      // Message 10000 is the debounced search: it clears the quick-tag and advanced-filter
      // selections, builds a page-1 filter from the search text, clears the class choice and
      // reloads from the filter endpoint.
      case 10000:
        tvGoodsListFilter.setSelected(false);
        llGoodsListEasyFilter.clearCheck();
        type = 0;
        selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
        resetClassInfo();
        requestGoodsListFilter(true);
        break;
    }
    return super.handleMessage(msg);
  }

  /**
   * @desc 提示升级版本
   */
  private void getDialog() {
    final ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(mContext, R.style.CustomProgressDialog);
    // The confirm button opens BridgeScriptView on the mall page with the version tab preselected;
    // the other button only closes the dialog.
    sure_cancel_dialog.setcontent("当前版本不支持该功能，请先升级", "立即升级", true);
    sure_cancel_dialog.setListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NewMallObject.onlinemall().setMallUrl("?tab=all-version");
        Intent intent = new Intent();
        MobclickAgent.onEvent(mContext, "main_renew");
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://app-mall.example/shop_v5.html");
        intent.putExtra("title", "商城");
        startActivity(intent);
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sure_cancel_dialog.dismiss();
      }
    });
    sure_cancel_dialog.show();
  }

  private static final String RES_ACTION = "android.intent.action.SCANRESULT";
  ScannerInterface scanner;

  private void initScanner() {
    // Created only on the device type checked in onCreate; onResume registers the matching
    // receiver and onDestroy calls resultScan on it.
    scanner = new ScannerInterface(mContext);
    scanner.setOutputMode(1);
    scanner.enableFailurePlayBeep(true);
  }

  BroadcastReceiver scanReceiver;

  private class ScannerResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only broadcasts with RES_ACTION are handled; a non-empty "value" goes into the search
      // field, where the debounced search picks it up, and anything else shows a decode-failure
      // toast.
      String code = intent.getStringExtra("value");
      if (RES_ACTION.equals(intent.getAction())) {
        if (code != null && code.length() > 0) {
          if (code != null && !code.isEmpty()) {
            etGoodsListSearch.setText(code);
          }
        } else {
          MyToastUtils.showShort("解码失败!");
        }
      }
    }
  }

  private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";

  private SoundPool soundpool = null;
  private int soundid;
  private String barcodeStr;
  private ScanManager mScanManager;

  private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      // The beep plays on every broadcast, before the payload is checked.
      soundpool.play(soundid, 1, 1, 0, 0, 1);
      byte[] barcode = intent.getByteArrayExtra("barcode");
      int barcodelen = intent.getIntExtra("length", 0);
      // The reported length is clamped to the byte array: a null array or negative length gives 0,
      // and for example a length of 20 with 12 bytes gives 12, so decoding never reads past the
      // array.
      if (barcode == null || barcodelen < 0) {
        barcodelen = 0;
      } else if (barcodelen > barcode.length) {
        barcodelen = barcode.length;
      }
      barcodeStr = barcode == null ? "" : new String(barcode, 0, barcodelen);
      if (barcodeStr.length() > 0) {
        if (barcodeStr != null && !barcodeStr.isEmpty()) {
          etGoodsListSearch.setText(barcodeStr);
        }
      } else {
        MyToastUtils.showShort("解码失败!");
      }
    }
  };

  /**
   * @desc 定义事件类
   */
  public static class GoodsListNeedRefresh {

    /**
     * Events with a false flag are delivered but leave the list as it is.
     */
    boolean needRefresh;

    public GoodsListNeedRefresh(boolean needRefresh) {
      this.needRefresh = needRefresh;
    }
  }
}
