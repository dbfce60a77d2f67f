package com.MelneRel.five.main.goods.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.WebviewNewActivity;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.activity.BatchIpActivity;
import com.MelneRel.five.main.goods.activity.BluetoothLabelActivity;
import com.MelneRel.five.main.goods.activity.EditClassActivity;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.goods.activity.GoodsPrintActivity;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.goods.adapter.GoodsAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsClassMinAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsSubAdapter;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.main.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.model.GoodsListSummaryModel;
import com.MelneRel.five.main.goods.model.GoodsPhotoBunleModel;
import com.MelneRel.five.main.goods.model.GoodsSearchModel;
import com.MelneRel.five.main.goods.model.GoodsShareModel;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.model.PhotoAiModel;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.goods.widget.CategoryPop;
import com.MelneRel.five.main.goods.widget.FilterGoodsPopup;
import com.MelneRel.five.main.goods.widget.GoodsAddPop;
import com.MelneRel.five.main.goods.widget.GoodsAddPopv2;
import com.MelneRel.five.main.goods.widget.GoodsInfoByScanCodeDialog;
import com.MelneRel.five.main.goods.widget.GoodsWarnPop;
import com.MelneRel.five.main.goods.widget.PopBrand;
import com.MelneRel.five.main.goods.widget.PopGoodsFilter;
import com.MelneRel.five.main.goods.widget.PopGoodsMenu;
import com.MelneRel.five.main.goods.widget.PopGoodsSpecific;
import com.MelneRel.five.main.goods.widget.PopGoodsSub;
import com.MelneRel.five.main.goods.widget.VueSharePopup;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.model.AnalysisData;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespBeanCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.DownLoadImageService;
import com.MelneRel.five.utils.ImageDownLoadCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.ShengYiHaoBuyDialog;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.MelneRel.five.widget.popup.SharePopup;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品
 */
public class GoodsFragment extends BaseFragment implements
        TakePhoto.TakeResultListener,
        InvokeListener{
    //扫码
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    //扫码返回码
    private static final int SCAN_CODE = 10001;
    //多图
    private static final int ALBUM = 10002;
    /**
     * Holds the list area; updateGoodsListContentTopMargin sets its top margin to
     * page_content_spacing while the analysis header is shown and to zero while it is hidden.
     */
    @BindView(R.id.rlGoodsListContent)
    RelativeLayout rlGoodsListContent;
    /**
     * Analysis header holding the four summary figures; setGoodsAnalysisVisible shows or hides it
     * from scroll position, but keeps it shown in category list mode.
     */
    @BindView(R.id.llanalysis)
    LinearLayout llanalysis;
    String TAG = "FgMent";
    /**
     * Fallback text for tvGoodsListSum, used by showLayoutType for every type except 2, 3 and 4;
     * an empty value hides the summary label.
     */
    private String summaryStr = "";
    private boolean isScan = false;
    private boolean isInitCacheGoodsFilter = false;
    private boolean isInitCacheGetGoodsList = false;
    /**
     * Set to true the first time requestTagClassInfo receives a cached category response; the
     * cached categories themselves are not copied into categoryList there.
     */
    private boolean isInitCacheGetGoodsCategory = false;
    /**
     * Recreated on every spec tap in onTouchSp and given the tapped product's id, so it only ever
     * describes the latest product tapped.
     */
    PopGoodsSpecific popGoodsSpecific;
    @BindView(R.id.ivGoodsLab)
    ImageView ivGoodsLab;
    /**
     * The four summary figures are filled by getGoodsSummary: tvNumber gets the product kind
     * count, tvQuantity the total quantity, tvcost the total cost and tvprofit the expected
     * revenue; initVariables gives all four the bundled bold font.
     */
    @BindView(R.id.tvNumber)
    BrandTextView tvNumber;
    @BindView(R.id.tvQuantity)
    BrandTextView tvQuantity;
    @BindView(R.id.tvcost)
    BrandTextView tvcost;
    @BindView(R.id.tvprofit)
    BrandTextView tvprofit;

    @BindView(R.id.ivGoodsListAdd)
    ImageView ivGoodsListAdd;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    /**
     * Search box. Each text change restarts a 500 ms debounce (handler message 10000) that reloads
     * the list, and both scanner receivers and onActivityResult write codes here so a scan
     * searches the same way as typing.
     */
    @BindView(R.id.etGoodsListSearch)
    MyClearEditText etGoodsListSearch;

    /**
     * Quick filter tag row built from easyFilterLists; a clicked tag's position indexes straight
     * into easyFilterLists, so both must stay in the same order.
     */
    @BindView(R.id.llGoodsListEasyFilter)
    TagHorizontalLayout llGoodsListEasyFilter;
    @BindView(R.id.tvGoodsListFilter)
    TextView tvGoodsListFilter;
    @BindView(R.id.tvGoodsListSum)
    TextView tvGoodsListSum;
    @BindView(R.id.rlGoodsListFilter)
    RelativeLayout rlGoodsListFilter;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.llGoodsListEmpty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.tvGoodsListEmptyAdd)
    TextView tvGoodsListEmptyAdd;
    /**
     * Main product grid; applyGoodsListModeLayout gives it one column in list mode and three
     * columns in large-image mode.
     */
    @BindView(R.id.lvGoodsList)
    GridView lvGoodsList;
    /**
     * Top-level category list, shown at the left of the products only in category mode, where the
     * refresh layout is placed to its right.
     */
    @BindView(R.id.lvGoodsMaxClassList)
    ListView lvGoodsMaxClassList;
    @BindView(R.id.lvGoodsMinClassList)
    ListView lvGoodsMinClassList;
    @BindView(R.id.btnListMode)
    FrameLayout btnListMode;
    @BindView(R.id.btnGridMode)
    FrameLayout btnGridMode;
    @BindView(R.id.ivListIcon)
    ImageView ivListIcon;
    @BindView(R.id.ivGridIcon)
    ImageView ivGridIcon;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    /**
     * Select-all checkbox in the selection bar; its state is mirrored from the adapter callback,
     * where it is checked only when every loaded product is checked.
     */
    @BindView(R.id.cbxGoodsListSelect)
    SmoothCheckBox cbxGoodsListSelect;
    @BindView(R.id.tvCheckNum)
    TextView tvCheckNum;
    @BindView(R.id.tvLowershelf)
    Button tvLowershelf;
    @BindView(R.id.tvLabeling)
    Button tvLabeling;
    @BindView(R.id.tvShare)
    Button tvShare;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.tv_Shop_Quantity)
    TextView tv_Shop_Quantity;
    @BindView(R.id.tv_All_Cost)
    TextView tv_All_Cost;
    @BindView(R.id.tv_Estrevenue)
    TextView tv_Estrevenue;
    @BindView(R.id.tv_Shop_Type)
    TextView tv_Shop_Type;
    @BindView(R.id.tv_Good_Select_All)
    TextView tv_Good_Select_All;
    @BindView(R.id.tv_Good_No_More)
    TextView tv_Good_No_More;
    /**
     * Subcategory grid with four columns; when a category has more than four subcategory entries,
     * the rest are reached through popSalesSubCategory behind ivMore.
     */
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvGoodsListTop)
    TextView tvGoodsListTop;
    @BindView(R.id.rlGridView)
    RelativeLayout rlGridView;
    @BindView(R.id.rlGoodsSelectBar)
    RelativeLayout rlGoodsSelectBar;
    /**
     * Batch action menu; showPopupWindow recreates it each time so its labels follow the current
     * selection.
     */
    PopGoodsMenu popGoodsMenu;
    /**
     * Both are derived in showPopupWindow from the first checked item only: isShowUp is true when
     * its state is 1 and isShowLine is true when its reverl is 0. They choose the menu labels, the
     * status values sent and the toast shown after showOnline.
     */
    boolean isShowUp, isShowLine;
    /**
     * Used both as the request code for the storage permission request and for the all-files
     * settings screen started on Android R and later; when that screen returns, onActivityResult
     * asks for the permissions again.
     */
    private static final int REQUEST_CODE_PERMISSION = 100000;
    int REQUEST_CAMERA_PERMISSION = 1122;

    /**
     * Sort direction for the stock tag, sent with both list and summary requests; the stock popup
     * sets it true only when it reports 7 and false for any other choice.
     */
    boolean OrderByQuantityDesending;
    /**
     * List mode sent to the server. Tag values give 1 for category, 2 low stock, 3 hot, 4
     * unsalable and 7 stock; the filter popup gives 5 when showcase items are chosen, otherwise 0;
     * the sales popup supplies its own value. The adapter sees 6 instead while isLargeImageMode is
     * on.
     */
    private int type;
    // 是否展开商品管理功能
    private boolean isGoodsSelectionMode = false;
    private static final int PHOTO = 100001;

    /**
     * URLs of successfully uploaded pictures for the current upload round; both upload methods
     * replace it with a new list before starting.
     */
    private List<String> gPicUrls;
    /**
     * Count of finished uploads, failed ones included, so upLoadGoodsImg can tell when the last
     * callback of a round has arrived.
     */
    private int gPicUrlNum = 0;
    /**
     * Index in goodsList of the product that receives uploaded pictures; set by a long press or
     * the adapter's upload button and read later by doSaveGoodsImg.
     */
    private int addPicGoodsIndex = -1;
    private ScanManager mScanManager;
    /**
     * Receiver for the device ScanManager path, registered in onResume only when
     * AppConfig.isUbxPDA(). It plays the loaded scan sound, builds the code from the barcode byte
     * extra and puts it in the search box, which starts the debounced search.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            // Only the first length bytes of the extra are taken; a length of 0 gives an empty
            // string, which leads to the decode-failed toast.
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr != null && !barcodeStr.isEmpty()) {
                    etGoodsListSearch.setText(barcodeStr);
                }
            } else {
                MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
            }
        }
    };

    /**
     * Created in onResume on the ScanManager path with room for one stream; soundid is the sample
     * loaded into it for the scan beep.
     */
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;
    /**
     * Tags shown in the quick filter row, in display order: classify, select goods, stock, then
     * sales volume. Click positions and applySelectGoodsTagStyle index into this list.
     */
    List<GoodsTagBean.TagsBean> easyFilterLists = new ArrayList<>();

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    String GoodsNum = "0";
    private IWXAPI api;
    /**
     * Value of the select-goods tag; a click on it toggles selection mode and returns before any
     * filtering, so it must not collide with a real type value.
     */
    private static final int EASY_FILTER_SELECT_GOODS = -10000;
    //商品批量
    private List<PhotoAiModel> skuItemsList;
    /**
     * photoType is sent with the picture recognition request; isAiPhoto above 0 sends a finished
     * upload to recognition instead of attaching it to a product, and choosing the camera sets it
     * back to 0.
     */
    int photoType;
    int isAiPhoto;

    /**
     * Category ids sent with list and summary requests; resetClassInfo sets them to 0 and -1, and
     * prepareSubcategoryList sets minClassId to -1 while building the subcategory entries, whose
     * first two ids are -1 and 0.
     */
    private int maxClassId;
    private int minClassId;
    /**
     * Three-column image display; while true the adapter gets display type 6 and category mode
     * layout is turned off even when type is 1.
     */
    private boolean isLargeImageMode = false;
    /**
     * Scanner objects for the AppConfig.isIdataPDA() path; initScanner configures the scanner once
     * and onResume creates a new result receiver each time.
     */
    ScannerInterface scanner;
    BroadcastReceiver scanReceiver;
    private GoodsSubAdapter goodsSubAdapter;
    /**
     * Shared by goodsSubAdapter and minClassAdapter, so prepareSubcategoryList empties and refills
     * this same instance; assigning a new list would leave both adapters on the old one.
     */
    private List<GoodsCategoryModel> subcategoryList;
    /**
     * Set when a result comes back from the scan screen and cleared by getInfoByScanCode.
     */
    private boolean isScanCode = false;
    private FilterGoodsPopup filterPopup;
    PopGoodsSub popSalesSubCategory;
    /**
     * Second tag list filled by requestTagClassInfo with classify, low stock, hot, unsalable and
     * stock tags; the tag row is built from easyFilterLists, not from this list.
     */
    private List<GoodsTagBean.TagsBean> easyFilterList;
    /**
     * Setting these two to null drops the current keyword and filter; getGoodsList then rebuilds
     * searchModelFilter from the search text, while a null selectedFilter adds no filter fields.
     */
    private GoodsSearchModel searchModelFilter;
    private GoodsFilterModel selectedFilter;
    /**
     * The adapter was built around this instance, so rows are changed in place (clear, addAll,
     * set, remove) and followed by notifyDataSetChanged.
     */
    private List<GoodsListBean.GoodsItemsBean> goodsList;
    /**
     * Entry 0 is the local "all" category with id 0; the server categories follow it after each
     * category response.
     */
    private List<GoodsCategoryModel> categoryList;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private GoodsAdapter goodsAdapter;
    private GoodsClassAdapter maxClassAdapter;
    private GoodsClassMinAdapter minClassAdapter;
    private GoodsAddPop goodsAddPopup;
    private GoodsAddPopv2 goodsAddPopv2;
    /**
     * One-based page number sent with list and summary requests; refresh paths set it to 1 and
     * load-more adds one.
     */
    private int page;

    /**
     * 选中的商品列表
     */
    List<GoodsListBean.GoodsItemsBean> checkedLists;
    /**
     * Replaced each time the sales or stock tag is clicked; its callback dismisses it after
     * applying the chosen value.
     */
    PopGoodsFilter popGoodsFilter;

    /**
     * ButterKnife must bind before initVariables, which already touches bound views such as
     * etGoodsListSearch and rvSubCategory, and initVariables must run before bindData, which
     * attaches listeners to the adapters and popups it creates. For languages other than zh the
     * refresh header hides its last-refresh time.
     */
    @Override
    public View onCreateView() {
        setRootView(R.layout.act_goods);
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        if (AppConfig.isIdataPDA()) {
            initScanner();
        }
        if (!HttpUrl.getLanague().equals("zh")) {
            ClassicsHeader classicsHeader = (ClassicsHeader) findViewById(R.id.tv_classheader);
            classicsHeader.setEnableLastTime(false);
        }
        return mRootView;
    }

    /**
     * When the fragment becomes visible again, the window setup and list layout are reapplied and
     * the list is reloaded with refresh behaviour, clearing it before the response is added, using
     * the current page value.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setWindow();
            applyGoodsListModeLayout();
            getGoodsList(true);
        }
    }

    /**
     * Balances the EventBus registration done in onCreateView; without it the bus would keep
     * delivering events to the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    int position;

    /**
     * First copies the mini-program visibility flag from the product opened through
     * intent2GoodsDetail back onto the matching row, then registers the scanner receiver for the
     * device type; onPause removes the same receiver, so every resume registers afresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Any failure here, such as an empty goods id or a row without the expected view, is
        // swallowed so the scanner setup below still runs.
        try {
            if (EmptyUtils.isNotEmpty(product_editting.editting().getGid())) {
                // If several rows share the id, position ends at the last match, and that row is
                // the one redrawn by updateSingle.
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
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new GoodsFragment.ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            getContext().getApplicationContext().registerReceiver(scanReceiver, filter);
        }
        if (AppConfig.isUbxPDA()) {
            // Opens the scanner, sets output mode 0 and loads the beep sample used by
            // mScanReceiver; these run on every resume of a device of this type.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);

            IntentFilter filter = new IntentFilter();
            // 扫描广播 action 名称与数据键的参数 ID
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // Listens for the broadcast action the scanner reports when it returns a non-empty
            // one; otherwise falls back to SCAN_ACTION.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            getContext().getApplicationContext().registerReceiver(mScanReceiver, filter);
        }
    }

    /**
     * Mirrors onResume: the same device checks decide which receiver is removed, and on the
     * ScanManager path decoding is stopped before the receiver goes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isIdataPDA()) {
            getContext().getApplicationContext().unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                mScanManager.stopDecode();
            }
            getContext().getApplicationContext().unregisterReceiver(mScanReceiver);
        }
    }

    /**
     * 弹出商品批量操作菜单
     */
    private void showPopupWindow() {

        // Menu labels and the status values sent below follow the first checked item only; with
        // nothing checked, the values left from the previous menu are kept.
        if (EmptyUtils.isNotEmpty(checkedLists)) {
            isShowUp = checkedLists.get(0).getState() == 1;
            isShowLine = checkedLists.get(0).getReverl() == 0;
        }

        // One click listener serves every menu button, switching on the view id.
        popGoodsMenu = new PopGoodsMenu(mContext, isShowLine, isShowUp, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {

                    //显示线上商城
                    case R.id.btnMemCode:
                        // Sends the ids of all checked items with status 1 when isShowLine is
                        // false and 0 when it is true; e.g. a first item with reverl 0 gives
                        // isShowLine true and status 0. The menu stays open when nothing is
                        // checked.
                        if (EmptyUtils.isNotEmpty(checkedLists)) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            List<Integer> lists = new ArrayList<Integer>();
                            for (int i = 0; i < checkedLists.size(); i++) {
                                lists.add(checkedLists.get(i).getGoodsId());
                            }
                            map.put("ids", lists);
                            map.put("status", !isShowLine ? 1 : 0);
                            map.put("type", 1);
                            showOnline(map);
                            popGoodsMenu.dismiss();
                        }

                        break;
                    //批量加条码
                    case R.id.btnCode:
                        // Each checked item becomes a map holding only its goodsId; an empty
                        // selection shows the select-a-product toast instead of a request, and a
                        // null selection just closes the menu.
                        List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
                        if (checkedLists == null) {
                            popGoodsMenu.dismiss();
                        } else {
                            for (int i = 0; i < checkedLists.size(); i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("goodsId", checkedLists.get(i).getGoodsId());
                                lists.add(map);
                            }

                            if (lists.size() > 0) {
                                addBarcode(lists);
                            } else {
                                MyToastUtils.showShort(TranslationConfig.selectAproduct());
                            }
                            popGoodsMenu.dismiss();
                        }
                        break;
                    //批量上下架
                    case R.id.btnAddMem:
                        // Builds an id list from all checked items and sends status 0 when the
                        // first item's state was 1, otherwise 1; goodsLowershelf gets true so
                        // success shows the shelves-success text.
                        Map<String, Object> map1 = new HashMap<>();
                        List<Integer> listsup = new ArrayList<Integer>();
                        for (int i = 0; i < checkedLists.size(); i++) {
                            listsup.add(checkedLists.get(i).getGoodsId());
                        }
                        map1.put("ids", listsup);
                        map1.put("status", isShowUp ? 0 : 1);
                        map1.put("type", 0);
                        goodsLowershelf(map1, true);
                        popGoodsMenu.dismiss();
                        break;
                    //分享
                    case R.id.btnPopShare:
                        // Same payload as the share button; tvShare stays disabled until
                        // showSharePopupMiniProgram enables it again after the share link arrives.
                        if (EmptyUtils.isNotEmpty(checkedLists)) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            List<Integer> lists2 = new ArrayList<Integer>();
                            for (int i = 0; i < checkedLists.size(); i++) {
                                lists2.add(checkedLists.get(i).getGoodsId());
                            }
                            map.put("gids", lists2);
                            map.put("tmpType", 12);
                            map.put("type", 0);
                            goodsShare(map);

                            tvShare.setEnabled(false);
                            popGoodsMenu.dismiss();
                        }
                        break;
                    // 批量调整分类
                    case R.id.btnlass:

                        // Opens the category picker; the chosen top and sub category ids are sent
                        // with every checked goods id through changeClass, which clears the
                        // selection and reloads on success.
                        CategoryPop popchangeclass = new CategoryPop(mContext, 1);
                        popchangeclass.showPopupWindow();

                        popchangeclass.setOnItemClickListener(new CategoryPop.OnItemClickListener() {
                            @Override
                            public void onItem(String maxClassName, int maxClassId, String minClassName, int minClassId) {
                                List<Integer> lists3 = new ArrayList<Integer>();
                                for (int i = 0; i < checkedLists.size(); i++) {
                                    lists3.add(checkedLists.get(i).getGoodsId());
                                }

                                Map<String, Object> map3 = new HashMap<String, Object>();
                                map3.put("goodsIds", lists3);
                                map3.put("moveMaxClassId", maxClassId);
                                map3.put("moveMinClassId", minClassId);
                                changeClass(map3);
                            }
                        });


                        break;
                    //商品预警
                    case R.id.btnPoparning:
                        // Opens the stock warning popup for the checked items and dims the screen
                        // until it closes; its setting callback opens the quantity dialog, which
                        // writes back into the same checked items.
                        GoodsWarnPop pop = new GoodsWarnPop(mContext, checkedLists);
                        pop.showPopupWindow();
                        backgroundAlpha(0.5f);
                        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1.0f);
                            }
                        });

                        pop.setOnSettingListener(new GoodsWarnPop.OnSettingListener() {
                            @Override
                            public void setWarn() {
                                showCreateDiscountDialog(pop);
                            }
                        });
                        popGoodsMenu.dismiss();
                        break;
                    case R.id.btnPrintCode:
                        // Passes the checked items to the label printing screen; the cast needs
                        // the list object itself to be Serializable.
                        Bundle b = new Bundle();
                        b.putSerializable("goodsList", (Serializable) checkedLists);
                        intent2Activity(BluetoothLabelActivity.class, b);
                        popGoodsMenu.dismiss();
                        break;
                    case R.id.btnBrand:
                        new PopBrand(mContext, checkedLists).showPopupWindow();
                        break;
                }
            }


        });
        popGoodsMenu.showPopupWindow();
        backgroundAlpha(0.5f);

        popGoodsMenu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 更改多个商品类别
     *
     * @param params
     */
    public void changeClass(Object params) {
        // Only a response carrying data counts as success: it shows the updated toast, clears the
        // selection, closes the menu and reloads the list with refresh behaviour; failures in that
        // block are swallowed.
        OkGoUtils.changeClass(this, params, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.CategoryUpdated());
                    try {
                        checkedLists.clear();
                        popGoodsMenu.dismiss();
                        tvCheckNum.setText("");
                        getGoodsList(true);
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    /**
     * Writes the entered text as warnQuantity into every checked item in memory and refreshes the
     * warning popup with them; this dialog sends no request. Blank input only shows a toast, and
     * the dialog closes in both cases.
     */
    private void showCreateDiscountDialog(GoodsWarnPop pop) {
        InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.AlertQty(), TranslationConfig.AlertQty(), 4);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = sure_cancel_dialog.dialog_content.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(input)) {
                    for (int i = 0; i < checkedLists.size(); i++) {
                        GoodsListBean.GoodsItemsBean bean = checkedLists.get(i);
                        bean.setWarnQuantity(input);
                        checkedLists.set(i, bean);
                    }
                    pop.Refresh(checkedLists);
                } else {
                    MyToastUtils.showShort(TranslationConfig.AlertQty());
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Order matters here: goodsList and categoryList must exist before their adapters are built,
     * categoryList gets its local "all" entry with id 0 before any server response, and both
     * filter models start at page 1 with an empty keyword.
     */
    @Override
    protected void initVariables() {
        filterPopup = new FilterGoodsPopup(mContext);
        goodsAddPopup = new GoodsAddPop(mContext);
        goodsAddPopv2 = new GoodsAddPopv2(mContext);
        easyFilterList = new ArrayList<>();
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(mContext, goodsList);
        categoryList = new ArrayList<>();
        maxClassAdapter = new GoodsClassAdapter(mContext, categoryList);
        subcategoryList = new ArrayList<>();
        categoryList.add(new GoodsCategoryModel(0, TranslationConfig.allProducts()));
        minClassAdapter = new GoodsClassMinAdapter(mContext, subcategoryList);
        type = 0;

        page = 1;
        resetClassInfo();
        selectedFilter = new GoodsFilterModel(1, "");
        searchModelFilter = new GoodsSearchModel(1, "");
        etGoodsListSearch.requestFocus();
        // GoodsSubAdapter receives the same subcategoryList as minClassAdapter, so one
        // prepareSubcategoryList call updates both.
        goodsSubAdapter = new GoodsSubAdapter(subcategoryList, 1);
        rvSubCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvSubCategory.setAdapter(goodsSubAdapter);


        // Keeps checkedLists pointing at the adapter's selection and the action buttons in step
        // with it. Select-all is checked only when the counts match, e.g. 5 checked of 5 loaded,
        // but not 5 of 20 after loading more pages.
        goodsAdapter.setCallbackListener(new GoodsAdapter.CallbackListener() {
            @Override
            public void onCallback(List<GoodsListBean.GoodsItemsBean> data) {
                if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
                    tvLabeling.setEnabled(true);
                    tvShare.setEnabled(true);
                    tvLowershelf.setEnabled(true);

                    tvCheckNum.setText(TranslationConfig.Selected() + " " + data.size());
                    checkedLists = data;
                    cbxGoodsListSelect.setChecked(data.size() == goodsList.size(), false);
                } else {
                    tvLabeling.setEnabled(false);
                    tvShare.setEnabled(false);
                    tvLowershelf.setEnabled(false);
                    tvCheckNum.setText("");
                    cbxGoodsListSelect.setChecked(false, false);
                    checkedLists = data;
                }
            }
        });


        // Tag 0 opens editing, tag 1 stock-out and tag 2 stock-in, each only when AppRunCache
        // holds the matching permission; failures while starting the stock screens are swallowed.
        goodsAdapter.setOnClick(new GoodsAdapter.OnClickListener() {
            @Override
            public void editListener(int tag, int position) {
                if (tag == 0) {
                    if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    } else {
                        Bundle b = new Bundle();
                        b.putString("goodId", "" + goodsList.get(position).getGoodsId());
                        intent2Activity(GoodsEditActivity.class, b);
                    }

                } else if (tag == 1) {
                    if (!AppRunCache.containsPermissions("goods.goods-management.stock-out")) {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    } else {
                        Intent intent = new Intent();
                        try {
                            intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
                            intent.putExtra("tpye", "out");
                            intent.setClass(mContext, GoodsInoutActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else if (tag == 2) {
                    if (AppRunCache.containsPermissions("goods.goods-management.stock-in")) {
                        Intent intent = new Intent();
                        try {
                            intent.putExtra("goodsId", goodsList.get(position).getGoodsId());
                            intent.putExtra("tpye", "in");
                            intent.setClass(mContext, GoodsInoutActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    } else {
                        DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                    }
                }
            }

        });

        // Tapping a product's specification area opens a new popup for that product's id and dims
        // the screen until it is dismissed.
        goodsAdapter.setOnpecificationsListener(new GoodsAdapter.OnpecificationsListener() {
            @Override
            public void onTouchSp(int pos) {
                popGoodsSpecific = new PopGoodsSpecific(mContext);
                popGoodsSpecific.setId(goodsList.get(pos).getGoodsId() + "");
                popGoodsSpecific.showPopupWindow();
                backgroundAlpha(0.5f);
                popGoodsSpecific.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                });
            }

        });
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/wechatsansstd-bold.ttf");
        tvNumber.setTypeface(typeFace);
        tvQuantity.setTypeface(typeFace);
        tvcost.setTypeface(typeFace);
        tvprofit.setTypeface(typeFace);


        // Hides the analysis header once the first visible row is 3 or more and shows it again at
        // 1 or less; at 2 the current state is kept, so the header does not flip back and forth on
        // small scrolls.
        lvGoodsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem >= 3) {
                    setGoodsAnalysisVisible(false);
                } else if (firstVisibleItem <= 1) {
                    setGoodsAnalysisVisible(true);
                }
            }
        });
    }

    /**
     * 焦点商品搜索
     */
    public void focusSearchInput() {
        // Returns early before the views are bound. After a 120 ms delay it focuses the search
        // box, moves the cursor to the end of the text and asks for the soft keyboard.
        if (mRootView == null || etGoodsListSearch == null) {
            return;
        }
        mRootView.postDelayed(() -> {
            etGoodsListSearch.requestFocus();
            etGoodsListSearch.setSelection(etGoodsListSearch.getText().length());
            InputMethodManager imm = (InputMethodManager) etGoodsListSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etGoodsListSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 120);
    }


    /**
     * Starts in list mode, wires the controls, and ends by loading tags, categories and the first
     * page of products.
     */
    @Override
    protected void bindData() {
        btnListMode.setSelected(true);
        btnListMode.setBackgroundResource(R.drawable.bg_goods_select);
        btnGridMode.setBackgroundResource(0);
        updateViewModeIconTint();

        btnListMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchGoodsListMode(false);
            }
        });
        btnGridMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchGoodsListMode(true);
            }
        });

        // Message 1002 runs en() through handleMessage 10 ms later, which fills in the translated
        // hint and labels.
        mHandler.sendEmptyMessageDelayed(1002, 10);
        etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending message before posting a new one means only the last change
                // within 500 ms triggers a search; a change reporting empty text with zero start,
                // before and count only cancels the pending search.
                mHandler.removeMessages(10000);
                if (StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0) {
                    return;
                }
                mHandler.sendEmptyMessageDelayed(10000, 500);
            }
        });

        // Selecting a subcategory entry uses its id as minClassId and reloads from page 1; entry 0
        // carries -1 and entry 1 carries 0, as built by prepareSubcategoryList.
        goodsSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsSubAdapter.setIndex(position);
                minClassId = subcategoryList.get(position).getId();
                page = 1;
                getGoodsList(true);
            }
        });

        llGoodsListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton radioButton, boolean isChecked, int position, long id) {
                // The tag row was built from easyFilterLists in the same order, so the click
                // position gives the tag's value directly.
                int type = easyFilterLists.get(position).getValue();
                if (type == EASY_FILTER_SELECT_GOODS) {
                    setGoodsSelectionMode(!isGoodsSelectionMode);
                    return;
                }
                // Any tag click clears the filter popup's marked state and the category ids before
                // the tag is applied.
                tvGoodsListFilter.setSelected(false);
                filterPopup.recoverLayout();
                resetClassInfo();
                // The sales tag opens a popup; its choice becomes the type, and both filter models
                // are dropped so getGoodsList rebuilds the search from the search box text alone.
                if (-1 == type) {
                    popGoodsFilter = new PopGoodsFilter(mContext, -1);
                    popGoodsFilter.showPopupWindow(R.id.relative1);
                    popGoodsFilter.setOnSettingListener(new PopGoodsFilter.OnSettingListener() {
                        @Override
                        public void rush(int type1) {
                            selectedFilter = null;
                            searchModelFilter = null;
                            GoodsFragment.this.type = type1;
                            dnRefreshGoodsList();
                            popGoodsFilter.dismiss();
                        }
                    });

                } else if (7 == type) {

                    popGoodsFilter = new PopGoodsFilter(mContext, 7);
                    popGoodsFilter.showPopupWindow(R.id.relative1);
                    popGoodsFilter.setOnSettingListener(new PopGoodsFilter.OnSettingListener() {
                        @Override
                        public void rush(int type1) {
                            selectedFilter = null;
                            searchModelFilter = null;
                            if (type1 == 7) {
                                OrderByQuantityDesending = true;
                                GoodsFragment.this.type = type1;
                            } else {
                                GoodsFragment.this.type = 7;
                                OrderByQuantityDesending = false;
                            }

                            dnRefreshGoodsList();
                            popGoodsFilter.dismiss();
                        }
                    });


                } else {
                    // Other tags toggle: checking one uses its value as type with no filter, and
                    // unchecking falls back to type 0 with a keyword-only filter built from the
                    // search box text.
                    if (isChecked) {
                        selectedFilter = null;
                        searchModelFilter = null;
                        GoodsFragment.this.type = type;
                    } else {
                        selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
                        searchModelFilter = new GoodsSearchModel(1, etGoodsListSearch.getText().toString());
                        GoodsFragment.this.type = 0;
                    }
                }

                // Entering category mode selects the first category (the local "all" entry),
                // rebuilds its subcategories and shows the first four in the grid; the rest go
                // into a popup reached through ivMore.
                if (GoodsFragment.this.type == 1 && EmptyUtils.isNotEmpty(categoryList)) {//分类模式
                    maxClassId = categoryList.get(0).getId();
                    prepareSubcategoryList(0);
                    tvGoodsListSum.setText("");
                    applyGoodsListModeLayout();
                    if (subcategoryList.size() > 4) {
                        ivMore.setVisibility(View.VISIBLE);
                        // subList is a view over subcategoryList from index 4 on; e.g. a category
                        // giving 7 entries shows 4 in the grid and 3 in the popup.
                        popSalesSubCategory = new PopGoodsSub(mContext, subcategoryList.subList(4, subcategoryList.size()));
                        popSalesSubCategory.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ivMore.setImageResource(R.drawable.icon_down);
                            }
                        });
                        popSalesSubCategory.setOnSettingListener(new PopGoodsSub.OnSettingListener() {
                            @Override
                            public void rush(GoodsCategoryModel bean) {
                                // A choice from the popup is not one of the grid items, so the
                                // grid highlight is cleared with index -1 before reloading.
                                goodsSubAdapter.setIndex(-1);
                                goodsSubAdapter.notifyDataSetChanged();
                                minClassId = bean.getId();
                                page = 1;
                                getGoodsList(true);
                            }
                        });
                    } else {
                        ivMore.setVisibility(View.GONE);
                    }
                    goodsSubAdapter.setIndex(0);
                    goodsSubAdapter.notifyDataSetChanged();
                    page = 1;
                    getGoodsList(true);
                } else {
                    applyGoodsListModeLayout();
                    dnRefreshGoodsList();
                }

            }
        });

        // Applying the filter popup clears the quick tags and category ids and keeps only the
        // filter model; type becomes 5 when showcase items are chosen, otherwise 0.
        filterPopup.setOnClickListener(new FilterGoodsPopup.OnClickListener() {
            @Override
            public void onSureClick(GoodsFilterModel filterModel) {
                page = 1;
                filterPopup.dismiss();
                tvGoodsListFilter.setSelected(true);
                llGoodsListEasyFilter.clearCheck();
                searchModelFilter = null;
                selectedFilter = filterModel;
                if (EmptyUtils.isNotEmpty(selectedFilter.getShowCaseItems())) {
                    type = 5;
                } else {
                    type = 0;
                }

                resetClassInfo();
                getGoodsList(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        // Both add actions need the add permission and clear the top and sub class ids and names
        // held by classification_goods before opening the add screen, so it starts without a
        // preset category.
        goodsAddPopup.setOnClickListener(new GoodsAddPop.OnClickListener() {
            @Override
            public void onGoodsAddClick() {
                if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else {
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);

                    Intent intent = new Intent();
                    intent.putExtra("newsaleslist", "1");
                    intent.putExtra("GoodsNum", GoodsNum);
                    intent.setClass(mContext, GoodsAddActivity.class);
                    startActivity(intent);
                    backgroundAlpha(1.0f);
                    goodsAddPopup.dismiss();
                }


            }

            @Override
            public void onGoodsSkuAddClick() {
                if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else {
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);
                    intent2Activity(GoodsAarehousingActivity.class);
                    goodsAddPopup.dismiss();
                }
            }

            @Override
            public void onGoodsPhotoAddClick() {
                String url = "https://h5common-web.example/product/batch-import";
                startNewWebActivity(url);
                backgroundAlpha(0.5f);
            }
        });
        goodsAddPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        // Load-more may fire even when the list does not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page and the filter model's page index move together; getGoodsList then copies
                // page into searchModelFilter.
                page++;
                if (EmptyUtils.isEmpty(selectedFilter)) {
                    getGoodsList(false);
                } else {
                    selectedFilter.setPageIndex(selectedFilter.getPageIndex() + 1);
                    getGoodsList(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dnRefreshGoodsList();
            }
        });
        // Picking a top category stores its id, rebuilds the subcategory list and the overflow
        // popup, and reloads from page 1.
        lvGoodsMaxClassList.setAdapter(maxClassAdapter);
        lvGoodsMaxClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maxClassAdapter.setIndex(position);
                page = 1;
                maxClassId = categoryList.get(position).getId();
                prepareSubcategoryList(position);
                if (subcategoryList.size() > 4) {
                    ivMore.setVisibility(View.VISIBLE);
                    popSalesSubCategory = new PopGoodsSub(mContext, subcategoryList.subList(4, subcategoryList.size()));
                    popSalesSubCategory.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivMore.setImageResource(R.drawable.icon_down);
                        }
                    });
                    popSalesSubCategory.setOnSettingListener(new PopGoodsSub.OnSettingListener() {
                        @Override
                        public void rush(GoodsCategoryModel bean) {
                            goodsSubAdapter.setIndex(-1);
                            goodsSubAdapter.notifyDataSetChanged();
                            minClassId = bean.getId();
                            page = 1;
                            getGoodsList(true);
                        }
                    });
                } else {
                    ivMore.setVisibility(View.GONE);
                }


                page = 1;
                getGoodsList(true);
            }
        });
        // Row taps open the detail screen except in large-image display type 6, where only the
        // image tap listener below does.
        lvGoodsList.setAdapter(goodsAdapter);
        lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (goodsAdapter.getType() == 6) return;
                intent2GoodsDetail(i);
            }
        });
        goodsAdapter.setOnImageClickListener(new GoodsAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int i) {
                intent2GoodsDetail(i);
            }
        });

        // Remembers the pressed row, refuses products whose isExtend is 1 or that already have an
        // image, and otherwise offers camera or gallery; returning true consumes the press so no
        // normal tap follows.
        lvGoodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                addPicGoodsIndex = i;
                if (goodsList.get(addPicGoodsIndex).getIsExtend() == 1) {
                    MyToastUtils.showShort(TranslationConfig.Noquickupload());
                    return true;
                }
                if (!StringUtils.isEmpty(goodsList.get(addPicGoodsIndex).getImage())) {
                    MyToastUtils.showShort(TranslationConfig.Noquickedit());
                    return true;
                }
                showPicsChooseDialog();
                return true;
            }
        });
        // The adapter's upload button skips the checks made on long press and goes straight to the
        // picture dialog.
        goodsAdapter.setUploadImageClickListener(new GoodsAdapter.UploadImageClickListener() {
            @Override
            public void onUploadImageClick(int i) {
                addPicGoodsIndex = i;
                showPicsChooseDialog();
            }
        });

        //商品新建类型
        goodsAddPopv2.setOnClickListener(new GoodsAddPopv2.OnClickListener() {
            @Override
            public void onGoodsAddClick(int type) {
                backgroundAlpha(1.0f);
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", type);
                intent.setClass(mContext, GoodsAarehousingActivity.class);
                startActivity(intent);
                goodsAddPopv2.dismiss();
            }

            @Override
            public void onGoodsServiceAddClick() {
                if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission());
                } else {
                    classification_goods.money().setMaxId(null);
                    classification_goods.money().setMaxName(null);
                    classification_goods.money().setMinId(null);
                    classification_goods.money().setMinName(null);

                    Intent intent = new Intent();
                    intent.putExtra("newsaleslist", "1");
                    intent.putExtra("GoodsNum", GoodsNum);
                    intent.setClass(mContext, GoodsAddActivity.class);
                    startActivity(intent);
                    backgroundAlpha(1.0f);
                    goodsAddPopv2.dismiss();
                }
            }

            @Override
            public void onGoodsPhotoAddClick() {
                String url = "https://h5common-web.example/product/batch-import/photo";
                startNewWebActivity(url);
                backgroundAlpha(1.0f);
                goodsAddPopv2.dismiss();
            }

            @Override
            public void onGoodsExcelAddClick() {
                String url = "https://h5common-web.example/product/batch-import/excel";
                startNewWebActivity(url);
                backgroundAlpha(1.0f);
                goodsAddPopv2.dismiss();
            }

            @Override
            public void close() {
                backgroundAlpha(1.0f);
                goodsAddPopv2.dismiss();
            }
        });
        // Runs once per bindData: the tags are appended to easyFilterLists, categories are
        // requested, and the first page is loaded.
        initClassListScroll();
        requestTagClassInfo();
        dnRefreshGoodsList();

        // The label icon is shown for two app builds or when the mall version is not "1";
        // otherwise it keeps its layout visibility.
        if (AppConfig.isXinMa || AppConfig.isShanDe) {
            ivGoodsLab.setVisibility(View.VISIBLE);
        }
        if (!"1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion())) {
            ivGoodsLab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the in-app web page screen for the given address.
     */
    private void startNewWebActivity(String url) {
        Intent intent = new Intent(mContext, WebviewNewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * 显示文字
     */
    private void en() {
        // Runs from handleMessage 1002 shortly after bindData and fills the hint and labels from
        // TranslationConfig.
        etGoodsListSearch.setHint(TranslationConfig.EnterNameBarcodePinyin());
        tv_Shop_Type.setText(TranslationConfig.ProdTypes());
        tv_Shop_Quantity.setText(TranslationConfig.Quantity());
        tv_All_Cost.setText(TranslationConfig.TotalCost());
        tv_Estrevenue.setText(TranslationConfig.Estrevenue());
        tv_Good_Select_All.setText(TranslationConfig.All());
        tvLabeling.setText(TranslationConfig.More());
        tvShare.setText(TranslationConfig.Share());
        tv_Good_No_More.setText(TranslationConfig.Noitems());
        tvGoodsListEmptyAdd.setText(TranslationConfig.Addnow());
    }

    /**
     * Hides the list while the layout changes, then shows it again only when products are loaded;
     * an empty list stays gone so the empty view set by getGoodsList is not covered.
     */
    private void switchGoodsListMode(boolean isLargeImage) {
        // 切换模式时先隐藏列表
        lvGoodsList.setVisibility(View.INVISIBLE);
        isLargeImageMode = isLargeImage;
        applyGoodsListModeLayout();
        goodsAdapter.notifyDataSetChanged();
        lvGoodsList.setVisibility(EmptyUtils.isEmpty(goodsList) ? View.GONE : View.VISIBLE);
    }

    /**
     * Large-image mode overrides the server type for the adapter only; e.g. type 2 in large-image
     * mode gives 6, while requests still send 2.
     */
    private int getGoodsListDisplayType() {
        return isLargeImageMode ? 6 : type;
    }

    /**
     * Returns before the views and adapter exist. Category mode means type 1 without large-image
     * mode; only then is the category list shown and the refresh layout placed to its right, and
     * the rule is removed otherwise so the list spans the full width.
     */
    private void applyGoodsListModeLayout() {
        if (EmptyUtils.isEmpty(goodsAdapter)
                || EmptyUtils.isEmpty(lvGoodsList)
                || EmptyUtils.isEmpty(refreshGoodsList)) {
            return;
        }

        goodsAdapter.changeType(getGoodsListDisplayType());

        boolean isCategoryMode = !isLargeImageMode && type == 1;
        setGoodsAnalysisVisible(!isCategoryMode);

        btnListMode.setSelected(!isLargeImageMode);
        btnGridMode.setSelected(isLargeImageMode);
        btnListMode.setBackgroundResource(isLargeImageMode ? 0 : R.drawable.bg_goods_select);
        btnGridMode.setBackgroundResource(isLargeImageMode ? R.drawable.bg_goods_select : 0);
        updateViewModeIconTint();

        RelativeLayout.LayoutParams contentParams =
                (RelativeLayout.LayoutParams) refreshGoodsList.getLayoutParams();
        if (isCategoryMode) {
            lvGoodsMaxClassList.setVisibility(View.VISIBLE);
            contentParams.addRule(RelativeLayout.RIGHT_OF, R.id.lvGoodsMaxClassList);
            rlGridView.setVisibility(View.VISIBLE);
        } else {
            lvGoodsMaxClassList.setVisibility(View.GONE);
            contentParams.removeRule(RelativeLayout.RIGHT_OF);
            rlGridView.setVisibility(View.GONE);
        }
        lvGoodsList.setNumColumns(isLargeImageMode ? 3 : 1);
        refreshGoodsList.setLayoutParams(contentParams);
        refreshGoodsList.requestLayout();
        lvGoodsList.requestLayout();
        lvGoodsList.invalidateViews();
    }

    private void setGoodsAnalysisVisible(boolean visible) {
        // 分类模式下始终显示分析头
        boolean show = visible || (!isLargeImageMode && type == 1);
        llanalysis.setVisibility(show ? View.VISIBLE : View.GONE);
        updateGoodsListContentTopMargin(show);
    }

    /**
     * 根据分析头是否显示，设置主内容区顶部间距。
     */
    private void updateGoodsListContentTopMargin(boolean hasAnalysisHeader) {
        if (EmptyUtils.isEmpty(rlGoodsListContent)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlGoodsListContent.getLayoutParams();
        int topMargin = hasAnalysisHeader
                ? getResources().getDimensionPixelSize(R.dimen.page_content_spacing)
                : 0;
        // Skips the layout pass when the margin is already right, since scrolling calls this
        // repeatedly.
        if (params.topMargin == topMargin) {
            return;
        }
        params.topMargin = topMargin;
        rlGoodsListContent.setLayoutParams(params);
    }

    /**
     * Resets minClassId to -1 and refills subcategoryList in place. An invalid position leaves it
     * empty and hides ivMore. Otherwise it holds an id -1 entry named after the category (the
     * all-products text for position 0), an id 0 entry with a fixed label, then the children; e.g.
     * 3 children give 5 entries, so the caller shows ivMore.
     */
    private void prepareSubcategoryList(int position) {
        minClassId = -1;
        subcategoryList.clear();
        if (EmptyUtils.isEmpty(categoryList) || position < 0 || position >= categoryList.size()) {
            goodsSubAdapter.setIndex(0);
            goodsSubAdapter.notifyDataSetChanged();
            minClassAdapter.notifyDataSetChanged();
            ivMore.setVisibility(View.GONE);
            return;
        }

        GoodsCategoryModel selectedCategory = categoryList.get(position);
        subcategoryList.add(new GoodsCategoryModel(-1,
                position == 0 ? TranslationConfig.allProducts() : selectedCategory.getName()));
        subcategoryList.add(new GoodsCategoryModel(0, "全部"));

        if (EmptyUtils.isNotEmpty(selectedCategory.getChildren())) {
            subcategoryList.addAll(selectedCategory.getChildren());
        }

        goodsSubAdapter.setIndex(0);
        goodsSubAdapter.notifyDataSetChanged();
        minClassAdapter.notifyDataSetChanged();
    }

    /**
     * Tints follow each button's selected state, so callers must set selection first; selected is
     * black and unselected gray.
     */
    private void updateViewModeIconTint() {
        int selectedColor = ContextCompat.getColor(mContext, R.color.black);
        int normalColor = ContextCompat.getColor(mContext, R.color.gray_9);
        ivListIcon.setColorFilter(btnListMode.isSelected() ? selectedColor : normalColor);
        ivGridIcon.setColorFilter(btnGridMode.isSelected() ? selectedColor : normalColor);
    }

    /**
     * One handler for the bound buttons, switching on the view id.
     */
    @OnClick({R.id.ivGoodsListAdd, R.id.tvGoodsListFilter, R.id.cbxGoodsListSelect,
            R.id.ivGoodsListSearchScan, R.id.tvGoodsListEmptyAdd,
            R.id.ivGoodsListBack, R.id.tvLowershelf, R.id.tvLabeling,
            R.id.tvShare, R.id.ivMore, R.id.rlCheck, R.id.ivGoodsLab, R.id.relative_type_name
            ,R.id.btnListMode,R.id.btnGridMode,R.id.tvGoodsClassManage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListBack:
                EventBus.getDefault().post(new MainActivity.MessageEvent("Main"));
                break;
            case R.id.ivGoodsListAdd:
            case R.id.tvGoodsListEmptyAdd:
                // Calls the static overload, because an argument is passed.
                showBottomSheet(mContext);
                break;
            case R.id.tvGoodsListFilter:
                searchModelFilter = null;
                filterPopup.showPopupWindow(rlGoodsListFilter);
                break;
            case R.id.cbxGoodsListSelect:
            case R.id.rlCheck:
                // Tapping select-all outside selection mode enters it first; setGoodsSelectionMode
                // unchecks the box, so the toggle that follows leaves it checked and checks every
                // loaded product.
                if (!isGoodsSelectionMode) {
                    setGoodsSelectionMode(true);
                }
                cbxGoodsListSelect.setChecked(!cbxGoodsListSelect.isChecked(), true);
                if (cbxGoodsListSelect.isChecked()) {
                    goodsAdapter.checkAll();
                    tvCheckNum.setText(TranslationConfig.Selected() + goodsList.size());
                    tvLabeling.setEnabled(true);
                    tvShare.setEnabled(true);
                    tvLowershelf.setEnabled(true);
                } else {
                    goodsAdapter.clearCheck();
                    tvCheckNum.setText("");
                    tvLabeling.setEnabled(false);
                    tvShare.setEnabled(false);
                    tvLowershelf.setEnabled(false);
                }
                break;
            case R.id.ivGoodsListSearchScan:

                // The code or name comes back in onActivityResult under SCAN_CODE.
                Bundle b = new Bundle();

                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, b);
                break;
            case R.id.tvLabeling:
                showPopupWindow();
                break;

            case R.id.ivMore:
                // ivMore is made visible only where popSalesSubCategory is created for a category
                // with more than four subcategory entries.
                popSalesSubCategory.showPopupWindow(R.id.rlGridView);
                ivMore.setImageResource(R.drawable.icon_top);
                break;

            // Delisting asks for confirmation first; ExitDialog sends status 1 and calls
            // goodsLowershelf with false.
            case R.id.tvLowershelf:
                if (EmptyUtils.isNotEmpty(checkedLists)) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    List<Integer> lists = new ArrayList<Integer>();
                    for (int i = 0; i < checkedLists.size(); i++) {
                        lists.add(checkedLists.get(i).getGoodsId());
                    }
                    map.put("ids", lists);
                    map.put("status", 1);
                    ExitDialog(map);
                }
                break;
            case R.id.tvShare:
                if (EmptyUtils.isNotEmpty(checkedLists)) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    List<Integer> lists = new ArrayList<Integer>();
                    for (int i = 0; i < checkedLists.size(); i++) {
                        lists.add(checkedLists.get(i).getGoodsId());
                    }
                    map.put("gids", lists);
                    map.put("tmpType", 12);
                    map.put("type", 0);
                    goodsShare(map);

                    tvShare.setEnabled(false);
                }
                break;
            case R.id.ivGoodsLab:
                // Opens label printing only when AppRunCache.containsAppu reports the given code;
                // otherwise an upgrade toast is shown.
                if (AppRunCache.containsAppu("72")) {
                    intent2Activity(GoodsPrintActivity.class);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Upgraderequired());
                }
                break;
            // Opens category editing; the category list shown here is only refreshed when
            // requestTagClassInfo runs again.
            case R.id.tvGoodsClassManage:
                intent2Activity(EditClassActivity.class);
                break;
            case R.id.relative_type_name:
                // Passes the business id from AnalysisData to HybridUtils.hybridrenew with mode 1.
                HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId(), 1);
                break;
            case R.id.btnListMode:
                switchGoodsListMode(false);
                break;
            case R.id.btnGridMode:
                switchGoodsListMode(true);
                break;
            default:
                break;
        }
    }

    /**
     * Relabels the select-goods tag, switches the adapter's check boxes and shows the bottom bar
     * with 55 dp of bottom padding under the list; both entering and leaving clear the selection
     * and disable the action buttons.
     */
    private void setGoodsSelectionMode(boolean enabled) {
        isGoodsSelectionMode = enabled;
        refreshEasyFilterTags();
        goodsAdapter.setSelectionMode(enabled);
        rlGoodsSelectBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        refreshGoodsList.setPadding(refreshGoodsList.getPaddingLeft(),
                refreshGoodsList.getPaddingTop(),
                refreshGoodsList.getPaddingRight(),
                enabled ? dp2px(55) : 0);
        cbxGoodsListSelect.setChecked(false, false);
        if (EmptyUtils.isNotEmpty(checkedLists)) {
            checkedLists.clear();
        }
        tvCheckNum.setText("");
        tvLabeling.setEnabled(false);
        tvShare.setEnabled(false);
        tvLowershelf.setEnabled(false);
    }

    /**
     * Rebuilds the tag row with the select-goods label for the current mode; the style pass is
     * repeated afterwards because it works on the row's current children.
     */
    private void refreshEasyFilterTags() {
        if (EmptyUtils.isEmpty(easyFilterLists)) {
            return;
        }
        for (GoodsTagBean.TagsBean bean : easyFilterLists) {
            if (bean.getValue() == EASY_FILTER_SELECT_GOODS) {
                bean.setText(isGoodsSelectionMode ? "取消" : "选择商品");
                break;
            }
        }
        llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterLists), 2);
        applySelectGoodsTagStyle();
    }

    /**
     * Child i of the tag row is taken to be the view for easyFilterLists entry i; the select-goods
     * tag loses its drawables and turns red.
     */
    private void applySelectGoodsTagStyle() {
        if (EmptyUtils.isEmpty(easyFilterLists)) {
            return;
        }
        for (int i = 0; i < easyFilterLists.size(); i++) {
            if (easyFilterLists.get(i).getValue() != EASY_FILTER_SELECT_GOODS) {
                continue;
            }
            View child = llGoodsListEasyFilter.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                radioButton.setCompoundDrawables(null, null, null, null);
                radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            }
            break;
        }
    }

    /**
     * Rounds half up; e.g. 55 dp at density 3.0 gives 165.5, cut to 165 px, and at density 2.75
     * gives 151.75, cut to 151 px.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Same sheet as the static overload but started from the fragment with mContext. Each option
     * passes its own Addtiontype value; the service option needs the add permission, the others
     * the modify permission.
     */
    private void showBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_addv2, null);

        dialog.setContentView(dialogView);

        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        dialogView.findViewById(R.id.tv_goods_addv2_normalshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 1);
                intent.setClass(mContext, GoodsAarehousingActivity.class);
                startActivity(intent);
            }
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_goods_addv2_fuwushop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                MyToastUtils.showShort(TranslationConfig.Nopermission());
            } else {
                classification_goods.money().setMaxId(null);
                classification_goods.money().setMaxName(null);
                classification_goods.money().setMinId(null);
                classification_goods.money().setMinName(null);

                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 10001);
                intent.setClass(mContext, GoodsAarehousingActivity.class);
                startActivity(intent);
                // Unlike the other options, this one closes the sheet only after the permission
                // check passes.
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_goods_addv2_Timeshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 2);
                intent.setClass(mContext, GoodsAarehousingActivity.class);
                startActivity(intent);
            }
            dialog.dismiss();

        });
        dialogView.findViewById(R.id.tv_goods_addv2_snshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 3);
                intent.setClass(mContext, GoodsAarehousingActivity.class);
                startActivity(intent);
            }
            dialog.dismiss();

        });
        dialogView.findViewById(R.id.tv_goods_addv2_photo).setOnClickListener(view -> {
            String url = "https://h5common-web.example/product/batch-import/photo";
            startNewWebActivity(url);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_goods_addv2_album).setOnClickListener(view -> {
            String url = "https://h5common-web.example/product/batch-import/excel";
            startNewWebActivity(url);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_pop_goods_addv2).setOnClickListener(view -> {
            dialog.dismiss();
        });


        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_choosetype)).setText(TranslationConfig.Pleaseselecttheproducttype());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_normal)).setText(TranslationConfig.PhysicalProduct());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_normal_info)).setText(TranslationConfig.ForStandardProductsRequiringDelivery());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_service)).setText(TranslationConfig.ServicetypeProducts());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_service_info)).setText(TranslationConfig.ForServiceProductsLikeBeauty());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_Exprit)).setText(TranslationConfig.ProductsWithExpiryDate());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_Exprit_info)).setText(TranslationConfig.ForExpiryProducts());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_SN)).setText(TranslationConfig.ProductswithSN());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_SN_info)).setText(TranslationConfig.ForSNProductslikeElectronics());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo)).setText(TranslationConfig.BulkProductImport());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo_info)).setText(TranslationConfig.ForProductsRequiringPurchaseOrder());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_album)).setText(TranslationConfig.importproductExcelspreadsheet());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo_album)).setText(TranslationConfig.suitableforExcelspreadsheetimport());


        dialog.show();

    }
    /**
     * Static form used by the add buttons; it needs only a Context, so activities are started from
     * that context.
     */
    public static void showBottomSheet(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_goods_addv2, null);

        dialog.setContentView(dialogView);

        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        dialogView.findViewById(R.id.tv_goods_addv2_normalshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(context, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 1);
                intent.setClass(context, GoodsAarehousingActivity.class);
                context.startActivity(intent);
            }
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_goods_addv2_fuwushop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.add")) {
                MyToastUtils.showShort(TranslationConfig.Nopermission());
            } else {
                classification_goods.money().setMaxId(null);
                classification_goods.money().setMaxName(null);
                classification_goods.money().setMinId(null);
                classification_goods.money().setMinName(null);

                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 10001);
                intent.setClass(context, GoodsAarehousingActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_goods_addv2_Timeshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(context, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 2);
                intent.setClass(context, GoodsAarehousingActivity.class);
                context.startActivity(intent);
            }
            dialog.dismiss();

        });
        dialogView.findViewById(R.id.tv_goods_addv2_snshop).setOnClickListener(view -> {
            if (!AppRunCache.containsPermissions("goods.goods-management.modify")) {
                DialogUtils.dialogMsgShow(context, TranslationConfig.Nopermission() + "！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("Addtiontype", 3);
                intent.setClass(context, GoodsAarehousingActivity.class);
                context.startActivity(intent);
            }
            dialog.dismiss();

        });
        dialogView.findViewById(R.id.tv_goods_addv2_photo).setOnClickListener(view -> {
            Intent intent = new Intent(context, WebviewNewActivity.class);
            intent.putExtra("url", "https://h5common-web.example/product/batch-import/photo");
            context.startActivity(intent);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_goods_addv2_album).setOnClickListener(view -> {
            Intent intent = new Intent(context, WebviewNewActivity.class);
            intent.putExtra("url", "https://h5common-web.example/product/batch-import/excel");
            context.startActivity(intent);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_pop_goods_addv2).setOnClickListener(view -> {
            dialog.dismiss();
        });


        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_choosetype)).setText(TranslationConfig.Pleaseselecttheproducttype());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_normal)).setText(TranslationConfig.PhysicalProduct());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_normal_info)).setText(TranslationConfig.ForStandardProductsRequiringDelivery());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_service)).setText(TranslationConfig.ServicetypeProducts());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_service_info)).setText(TranslationConfig.ForServiceProductsLikeBeauty());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_Exprit)).setText(TranslationConfig.ProductsWithExpiryDate());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_Exprit_info)).setText(TranslationConfig.ForExpiryProducts());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_SN)).setText(TranslationConfig.ProductswithSN());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_SN_info)).setText(TranslationConfig.ForSNProductslikeElectronics());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo)).setText(TranslationConfig.BulkProductImport());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo_info)).setText(TranslationConfig.ForProductsRequiringPurchaseOrder());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_album)).setText(TranslationConfig.importproductExcelspreadsheet());
        ((TextView) dialogView.findViewById(R.id.tv_pop_goods_addv2_photo_album)).setText(TranslationConfig.suitableforExcelspreadsheetimport());


        dialog.show();

    }

    /**
     * Stores the product's id, extend flag and mini-program flag in the product_editting holder
     * before opening the detail screen; onResume reads that id back to update the row's
     * mini-program flag.
     */
    private void intent2GoodsDetail(int pos) {
        GoodsListBean.GoodsItemsBean bean = goodsList.get(pos);
        product_editting.editting().setGid(String.valueOf(bean.getGoodsId()));
        product_editting.editting().setIsExtend(bean.getIsExtend());
        product_editting.editting().setGrId("0");
        product_editting.editting().setShowOnMiniApp(bean.isShowOnMiniApp());
        Intent intent = new Intent();
        intent.setClass(mContext, GoodsDetailV2Activity.class);
        startActivity(intent);
    }

    /**
     * 0 and -1 mean no top or sub category chosen; the filter popup, quick tags and non-category
     * searches all call this.
     */
    private void resetClassInfo() {
        maxClassId = 0;
        minClassId = -1;
    }

    /**
     * Placeholder sub category with id -1 and the no-subcategory label.
     */
    private GoodsCategoryBean.ClassItemsBean getDefaultMinClassBean() {
        return new GoodsCategoryBean.ClassItemsBean(-1, TranslationConfig.Nosubcategory(),null);
    }

    /**
     * Resets page to 1. With a filter model, the filter model's own page index is reset as well.
     */
    private void dnRefreshGoodsList() {
        // Called by pull-to-refresh, tag changes, EventBus refresh events and successful shelf or
        // online-store requests.
        if (EmptyUtils.isEmpty(selectedFilter)) {
            page = 1;
            getGoodsList(true);
        } else {
            page = 1;
            selectedFilter.setPageIndex(1);
            getGoodsList(true);
        }
    }

    /**
     * Builds the quick tags locally, then requests categories. easyFilterLists gets classify,
     * select goods, stock and sales volume in that order; each call appends again.
     */
    private void requestTagClassInfo() {
        GoodsTagBean.TagsBean lowStockTag = new GoodsTagBean.TagsBean();
        lowStockTag.setValue(2);
        lowStockTag.setText(TranslationConfig.LowStock());

        GoodsTagBean.TagsBean hotTag = new GoodsTagBean.TagsBean();
        hotTag.setValue(3);
        hotTag.setText(TranslationConfig.Hot());

        GoodsTagBean.TagsBean unsalableTag = new GoodsTagBean.TagsBean();
        unsalableTag.setValue(4);
        unsalableTag.setText(TranslationConfig.Unsalable());

        GoodsTagBean.TagsBean classifyTag = new GoodsTagBean.TagsBean();
        classifyTag.setValue(1);
        classifyTag.setText(TranslationConfig.Classify());

        GoodsTagBean.TagsBean selectGoodsTag = new GoodsTagBean.TagsBean();
        selectGoodsTag.setValue(EASY_FILTER_SELECT_GOODS);
        selectGoodsTag.setText(isGoodsSelectionMode ? "取消" : "选择商品");

        GoodsTagBean.TagsBean skuTag = new GoodsTagBean.TagsBean();
        skuTag.setValue(7);
        skuTag.setText(TranslationConfig.stock());


        easyFilterLists.add(classifyTag);
        easyFilterLists.add(selectGoodsTag);
        easyFilterLists.add(skuTag);
        GoodsTagBean.TagsBean bestBean = new GoodsTagBean.TagsBean();
        bestBean.setText(TranslationConfig.SalesVol());
        bestBean.setValue(-1);
        easyFilterLists.add(bestBean);

        easyFilterList.add(classifyTag);
        easyFilterList.add(lowStockTag);
        easyFilterList.add(hotTag);
        easyFilterList.add(unsalableTag);
        easyFilterList.add(skuTag);


        llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterLists), 2);
        applySelectGoodsTagStyle();

        filterPopup.setData();


        OkGoUtils.getGoodsCategory(this, new ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                // A response replaces the whole category list with a fresh local "all" entry plus
                // the server categories; for languages other than zh, the entry whose name equals
                // a fixed Chinese label gets the translated unclassified name.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    categoryList.clear();
                    categoryList.add(new GoodsCategoryModel(0, TranslationConfig.All()));
                    categoryList.addAll(response.body().getData());
                    if(!HttpUrl.getLanague().equals("zh")){
                        for (int i =0;i<categoryList.size();i++){
                            if(categoryList.get(i).getName().equals("未分类商品")){
                                categoryList.get(i).setName(TranslationConfig.unclassified());
                            }
                        }
                    }
                    maxClassAdapter.notifyDataSetChanged();
                    minClassAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                if (!isInitCacheGetGoodsCategory) {
                    isInitCacheGetGoodsCategory = true;

                }
            }
        });
    }

    /**
     * Summary is fetched only for types 0 and 1; other types keep the figures from the last fetch.
     * It sends the same filter, page, sort and category ids as the list request.
     */
    private void getGoodsSummary() {
        if (type != 0 && type != 1) {
            return;
        }
        OkGoUtils.getGoodsSummaryMobile(this, searchModelFilter, type, page, OrderByQuantityDesending, maxClassId, minClassId, new ApiRespCallBack<ApiResp<GoodsListSummaryModel>>(false) {
            @Override
            protected void onStatesSuccess(ApiResp<GoodsListSummaryModel> resp) {
                GoodsListSummaryModel bean = resp.getData();
                tvNumber.setText(bean.getGoodKinds());
                tvQuantity.setText("");
                tvQuantity.append(StringFormatUtils.changTVsize(bean.getTotalQuantity()));
                // A user with role "0" lacking the purchase-price permission sees cost and revenue
                // masked; values the server already sends starting with "*" are shown unformatted.
                if (shareIns.into().getLgUserRole().equals("0") && !AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                    tvcost.setText("***");
                    tvprofit.setText("***");
                } else {
                    tvcost.setText("");
                    tvprofit.setText("");
                    if (bean.getTotalCostPrice().startsWith("*")) {//隐藏时返回***
                        tvcost.setText(bean.getTotalCostPrice());
                    } else {
                        tvcost.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(bean.getTotalCostPrice())));
                    }
                    if (bean.getFutrueRevenue().startsWith("*")) {
                        tvprofit.append(bean.getFutrueRevenue());
                    } else {
                        tvprofit.append(StringFormatUtils.changTVsize(StringFormatUtils.currencyFormat(bean.getFutrueRevenue())));
                    }
                }
                setGoodsAnalysisVisible(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Redraws only the mini-program label of a row currently on screen; the child index is
     * relative to the first visible row, e.g. first visible 10 and position 12 gives child 2.
     */
    private void updateSingle(int position) {
        int visibleFirstPosi = lvGoodsList.getFirstVisiblePosition();
        int visibleLastPosi = lvGoodsList.getLastVisiblePosition();
        if (position >= visibleFirstPosi && position <= visibleLastPosi) {
            View view =  lvGoodsList.getChildAt(position - visibleFirstPosi);
            TextView textView = view.findViewById(R.id.tvMiniShop);
            textView.setText(goodsList.get(position).isShowOnMiniApp() ? TranslationConfig.Shown() : TranslationConfig.Hidden());
            textView.setBackgroundResource(goodsList.get(position).isShowOnMiniApp() ? R.drawable.mini_shop_shown : R.drawable.mini_shop_not_shown);
        }
    }

    /**
     * Builds the search model and loads one page. With isRefreshType true the list is cleared
     * before the rows are added and the view scrolls to the top; with false rows are appended for
     * load-more. The summary request is sent right after, not after the list arrives.
     */
    private void getGoodsList(boolean isRefreshType) {
        llGoodsListEmpty.setVisibility(View.GONE);
        // searchModelFilter is recreated from the search box only when it was dropped; page is
        // copied in every time.
        if (EmptyUtils.isEmpty(searchModelFilter)) {
            searchModelFilter = new GoodsSearchModel(1, etGoodsListSearch.getText().toString());
        }
        searchModelFilter.setPageIndex(page);
        if (EmptyUtils.isNotEmpty(selectedFilter)) {
            // Only the first value of each filter list is applied, and only within its range:
            // showcase from 0, stock from -1, types from 0, goods type from 0; e.g. a stock entry
            // of -1 is sent, -2 is not.
            if (EmptyUtils.isNotEmpty(selectedFilter.getShowCaseItems()) && selectedFilter.getShowCaseItems().get(0) >= 0) {
                searchModelFilter.setIsService(selectedFilter.getShowCaseItems().get(0));
            }
            if (EmptyUtils.isNotEmpty(selectedFilter.getStockItems()) && selectedFilter.getStockItems().get(0) >= -1) {
                searchModelFilter.setStockType(selectedFilter.getStockItems().get(0));
            }
            if (EmptyUtils.isNotEmpty(selectedFilter.getTypes()) && selectedFilter.getTypes().get(0) >= 0) {
                searchModelFilter.setFormType(selectedFilter.getTypes().get(0));
            }

            //商品类型的筛选
            if (EmptyUtils.isNotEmpty(selectedFilter.getStockItemsBean()) && selectedFilter.getStockItemsBean().get(0) >= 0) {
                searchModelFilter.setGoodsType(selectedFilter.getStockItemsBean().get(0));
            }
        }

        OkGoUtils.getGoodsListMobile(this, searchModelFilter, type, page, OrderByQuantityDesending, maxClassId, minClassId, new ApiRespCallBack<ApiResp<GoodsListBean>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<GoodsListBean>> response) {
                super.onSuccess(response);
                // A refresh also clears the checked list, so no stale selection survives a reload.
                if (isRefreshType) {
                    goodsList.clear();
                    if (EmptyUtils.isNotEmpty(checkedLists)) {
                        checkedLists.clear();
                    }
                    showLayoutType(response.body().getData());
                }
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    goodsList.addAll(response.body().getData().getItems());
                }
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ApiResp<GoodsListBean>> response) {
                super.onError(response);
            }

            @Override
            protected void onStatesError(ApiResp<GoodsListBean> resp) {
                MyToastUtils.showShort(resp.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the matching refresh or load-more indicator, then shows the empty view
                // when nothing is loaded.
                if (isRefreshType) {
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
        getGoodsSummary();
    }

    /**
     * Sets category list visibility and the summary text. Example for type 2 with 12 products: the
     * low-stock and product labels, "：12", then the unit label.
     */
    private void showLayoutType(GoodsListBean data) {
        applyGoodsListModeLayout();
        if (isLargeImageMode) {
            lvGoodsMaxClassList.setVisibility(View.GONE);
            lvGoodsMinClassList.setVisibility(View.GONE);
            tvGoodsListTop.setVisibility(View.GONE);
        } else {
            if (type == 1) {
                tvGoodsListTop.setVisibility(View.GONE);
            } else {
                lvGoodsMaxClassList.setVisibility(View.GONE);
                lvGoodsMinClassList.setVisibility(View.GONE);
                tvGoodsListTop.setVisibility(View.GONE);
            }
        }

        String sumStr = summaryStr;

        if (type == 3) {
            sumStr = "7" + TranslationConfig.Day() + TranslationConfig.Hot() + " Top30";
        } else if (type == 4) {
            sumStr = "7" + TranslationConfig.Day() + TranslationConfig.Unsalable() + " Top30";
        } else if (type == 2) {
            sumStr = TranslationConfig.LowStock() + TranslationConfig.product() + "：" + data.getTotalCount() + TranslationConfig.TypeOne();
        }

        if (EmptyUtils.isNotEmpty(sumStr)) {
            tvGoodsListSum.setVisibility(View.VISIBLE);
            tvGoodsListSum.setText(sumStr);
        } else {
            tvGoodsListSum.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the search box text as a barcode. The dialog reports whether a name or price came
     * back; confirming stores the code in classification_goods and any name and price in AddSales,
     * clears the preset category, opens the add screen and empties the search box. A price that
     * fails to parse is skipped.
     */
    private void getInfoByScanCode() {
        isScanCode = false;
        OkGoUtils.getGoodsInfoByCode(this, etGoodsListSearch.getText().toString(),
                new RespBeanCallBack<GoodsInfoByScanCodeBean>(GoodsInfoByScanCodeBean.class, true) {
                    @Override
                    protected void onStatesSuccess(GoodsInfoByScanCodeBean result) {
                        if (EmptyUtils.isNotEmpty(result.getData())) {
                            boolean hasInfo = !(StringUtils.isEmpty(result.getData().getName())
                                    && StringUtils.isEmpty(result.getData().getPrice()));
                            GoodsInfoByScanCodeDialog dialog = new GoodsInfoByScanCodeDialog(mContext, hasInfo, result.getData().getName(), result.getData().getPrice());
                            dialog.setListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    classification_goods.money().clear();
                                    classification_goods.money().setOBJ(etGoodsListSearch.getText().toString());
                                    if (hasInfo) {
                                        AddSales.AddSales().setgName(result.getData().getName());
                                        try {
                                            AddSales.AddSales().setgPrice(Double.parseDouble(result.getData().getPrice()));
                                        } catch (Exception e) {

                                        }
                                    }
                                    classification_goods.money().setMaxId(null);
                                    classification_goods.money().setMaxName(null);
                                    classification_goods.money().setMinId(null);
                                    classification_goods.money().setMinName(null);

                                    Intent intent = new Intent();
                                    intent.putExtra("newsaleslist", "1");
                                    intent.putExtra("GoodsNum", GoodsNum);
                                    intent.setClass(mContext, GoodsAddActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    etGoodsListSearch.setText("");
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsInfoModel message) {
        if (EmptyUtils.isNotEmpty(message)) {
            int size = goodsList.size();
            for (int i = 0; i < size; i++) {
                if (goodsList.get(i).getGoodsId() == message.getGid()) {
                    GoodsListBean.GoodsItemsBean updateBean = goodsList.remove(i);
                    if (!message.isDeleted()) {
                        updateBean.setGoodName(message.getGoodsName());
                        updateBean.setBarCode(message.getBarcode());
                        updateBean.setIsExtend(message.getIsExtend());
                        updateBean.setPrice("" + message.getPrice());
                        updateBean.setIsService(message.getIsService());
                        updateBean.setQuantity(message.getQuantity());
                        updateBean.setImage(message.getPicUrl());
                        goodsList.add(i, updateBean);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsListNeedRefresh message) {
        if(message.needRefresh){
            dnRefreshGoodsList();
        }
    }

    /**
     * TakePhoto sees every result first. A scan result with an empty code but a non-empty name
     * extra puts the name in the search box and returns before isScanCode is set; otherwise the
     * code, which stays empty if reading fails, goes into the search box and starts the debounced
     * search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode==REQUEST_CODE_PERMISSION){
            ActivityCompat.requestPermissions((Activity) mContext, CloudUploadUtils.getRequiredPermissions(),REQUEST_CODE_PERMISSION);
        }
        if (requestCode == SCAN_CODE) {
            String code = "";
            try {
                code = data.getStringExtra("result");
                if (EmptyUtils.isEmpty(code)) {
                    if (data.hasExtra("name")) {
                        if (EmptyUtils.isNotEmpty(data.getStringExtra("name"))) {
                            etGoodsListSearch.setText(data.getStringExtra("name"));
                            return;
                        }
                    }
                }


            } catch (Exception e) {
            }
            etGoodsListSearch.setText(code);
            isScanCode = true;
            classification_goods.money().setOBJ(null);

        }
        if(requestCode == PHOTO && resultCode == Activity.RESULT_OK){
            // Rebuilds the camera file path from camera_photo_name in the app's pictures
            // directory, matching where showPicsChooseDialog asked the camera to write.
            String picPath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + camera_photo_name;
            upLoadGoodsImgphoto(picPath);
        }

        if(requestCode == ALBUM && data != null){
            try {
                // The gallery returns one item; its content Uri is resolved to a file path and
                // uploaded as a one-element list.
                Uri imageUri = data.getData();
                String imagePath = getImagePathFromUri(imageUri);
                List<String> list = new ArrayList<>();
                list.add(imagePath);
                upLoadGoodsImg(list);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Reads the DATA column of the first row for the Uri; returns null when the query gives no
     * cursor.
     */
    private String getImagePathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
        String imagePath = null;
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return imagePath;
    }

    /**
     * Keeps the tag order, so row position i matches tag i; null or empty input gives an empty
     * list.
     */
    private List<String> getEasyFilterStringList(List<GoodsTagBean.TagsBean> rows) {
        List<String> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(rows)) {
            for (GoodsTagBean.TagsBean bean : rows) {
                list.add(bean.getText());
            }
        }
        return list;
    }

    /**
     * Tapping the top label shows the sub category list only in category mode.
     */
    private void initClassListScroll() {
        tvGoodsListTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    lvGoodsMinClassList.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Linear search by id in subcategoryList; an id not found returns a fixed label.
     */
    private String getMinClassNameById(int pos) {
        for (GoodsCategoryModel bean : subcategoryList) {
            if (pos == bean.getId()) {
                return bean.getName();
            }
        }
        return "无小分类";
    }

    /**
     * Timestamp file name set when the camera option is picked; onActivityResult needs the same
     * value to find the photo.
     */
    private String camera_photo_name;
    /**
     * Item 0 takes a photo and any other item opens the gallery. Without camera permission it only
     * asks for it and the permission result handler does not start the camera. With permission it
     * creates the pictures directory if needed and asks the camera to write into it.
     */
    private void showPicsChooseDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.Uploadphotos())
                .items(TranslationConfig.TakePhoto(), TranslationConfig.Selectfromalbum())
                .itemsGravity(GravityEnum.CENTER)
                .negativeText(TranslationConfig.cancel())
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which == 0) {
                            isAiPhoto = 0;
                            try {
                                camera_photo_name = System.currentTimeMillis() + ".jpg";

                                if (ContextCompat.checkSelfPermission((Activity)mContext,
                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                                    // 如果没有相机权限，则请求权限
                                    ActivityCompat.requestPermissions((Activity)mContext,
                                            new String[]{Manifest.permission.CAMERA},
                                            REQUEST_CAMERA_PERMISSION);
                                } else {
                                    // 获取外部存储目录，如果为null则应用可能没有权限
                                    File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                    if (externalFilesDir == null) {
                                        Log.e(TAG, "Failed to get external pictures directory.");
                                        return;
                                    }

                                    // 确保文件目录存在
                                    if (!externalFilesDir.exists()) {
                                        externalFilesDir.mkdirs();
                                    }

                                    // 确保camera_photo_name不是null
                                    if (camera_photo_name == null || camera_photo_name.isEmpty()) {
                                        Log.e(TAG, "camera_photo_name is null or empty.");
                                        return;
                                    }

                                    // 创建输出文件
                                    File outputImage = new File(externalFilesDir, camera_photo_name);

                                    // 获取输出文件的URI
                                    Uri imageUri = FileProvider.getUriForFile(mContext,
                                            mContext.getPackageName() + ".provider", outputImage);

                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    startActivityForResult(intent, PHOTO);
                                }
                            } catch (Exception e) {

                            }
                        }else {
                            checkPermissionAndUpload();
                        }
                    }
                })
                .show();
    }

    /**
     * Single image pick; the result comes back under ALBUM.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, ALBUM);
    }

    /**
     * Opens the gallery when the upload permissions are held; otherwise Android R and later get
     * the all-files settings screen and older versions get a runtime request, both under
     * REQUEST_CODE_PERMISSION.
     */
    private void checkPermissionAndUpload() {
        try {
            if (CloudUploadUtils.hasRequiredPermissions(mContext)) {
                openGallery();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivityForResult(CloudUploadUtils.getManageStoragePermissionIntent(), REQUEST_CODE_PERMISSION);
            } else {
                ActivityCompat.requestPermissions((Activity) mContext,
                        CloudUploadUtils.getRequiredPermissions(), REQUEST_CODE_PERMISSION);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uploads one camera file and saves it to the product whether or not the upload worked; a
     * failed upload leaves gPicUrls empty.
     */
    private void upLoadGoodsImgphoto(String url) {
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;
        File finalUploadFile = new File(url);
        CloudUploadUtils.upload(mContext, "goodsImg", finalUploadFile, new UploadCompleteListener() {
            @Override
            public void onComplete(boolean success, String message) {
                if (success) {
                    // 解析上传结果
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String url = jsonObject.getString("url");
                        gPicUrls.add(url);
                    } catch (JSONException e) {
                    }
                }

                doSaveGoodsImg();

            }


        }, null);

    }

    /**
     * Starts one upload per path and counts completions; e.g. 3 files with 1 failure reach a count
     * of 3 with 2 URLs. Only after the last callback does it go to recognition using the first
     * URL, or save the URLs to the product.
     */
    private void upLoadGoodsImg(List<String> data) {
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;

        for (String url : data) {
            File finalUploadFile = new File(url);
            CloudUploadUtils.upload(mContext, "goodsImg", finalUploadFile, new UploadCompleteListener() {
                @Override
                public void onComplete(boolean success, String message) {
                    if (success) {
                        // 解析上传结果
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            String url = jsonObject.getString("url");
                            gPicUrls.add(url);
                        } catch (JSONException e) {
                        }
                    }

                    gPicUrlNum++;

                    if (gPicUrlNum == data.size()) {
                        //AI识图
                        if(isAiPhoto>0){
                            getGoodsL( gPicUrls.get(0));
                        }else {
                            doSaveGoodsImg();
                        }

                    }
                }


            }, null);
        }


    }
    /**
     * Sends the picture URL and photoType for recognition. Results open BatchIpActivity with the
     * wrapped list; an empty result or an error shows a toast. The loading popup is dismissed in
     * all three outcomes.
     */
    public void getGoodsL(String picUrl) {
        skuItemsList = new ArrayList<>();
        OkGoUtils.getGoodsPhoto(this, picUrl, photoType + "", new RespCallBack<ApiResp<List<PhotoAiModel>>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<List<PhotoAiModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    skuItemsList.addAll(response.body().getData());
                    GoodsPhotoBunleModel goodsPhotoBunleModel = new GoodsPhotoBunleModel();
                    goodsPhotoBunleModel.setSkuItemsList(skuItemsList);
                    Bundle b = new Bundle();
                    b.putSerializable("skuItemsListKey", (Serializable) goodsPhotoBunleModel);
                    intent2Activity(BatchIpActivity.class, b);
                    DialogUtils.dismissPopLoading();


                } else {
                    MyToastUtils.showShort(TranslationConfig.AIError());
                    DialogUtils.dismissPopLoading();

                }
            }

            @Override
            public void onStart(Request<ApiResp<List<PhotoAiModel>>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ApiResp<List<PhotoAiModel>>> response) {
                super.onError(response);
                MyToastUtils.showShort(TranslationConfig.AITimeError());
                DialogUtils.dismissPopLoading();

            }


        });
    }

    /**
     * Sends the product id and the collected URLs; on success the first URL becomes the row's
     * image. If addPicGoodsIndex is out of range, get throws and the catch skips the request.
     */
    private void doSaveGoodsImg() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("gid", goodsList.get(addPicGoodsIndex).getGoodsId());
            map.put("gPicUrls", gPicUrls);
            OkGoUtils.goodsAddPics(this, map, new ApiRespCallBack<ApiResp<Boolean>>() {
                @Override
                protected void onStatesSuccess(ApiResp<Boolean> resp) {
                    if (EmptyUtils.isNotEmpty(gPicUrls)) {
                        goodsList.get(addPicGoodsIndex).setImage(gPicUrls.get(0));
                    }
                    goodsAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onStatesError(ApiResp<Boolean> resp) {
                    MyToastUtils.showShort(TranslationConfig.Uploadfailed());
                }
            });
        } catch (Exception e) {

        }


    }
    // TakePhoto

    @Override
    public void takeSuccess(TResult result) {
        // Takes each image's original path, shows the scanning popup for recognition uploads, then
        // uploads them all.
        List<String> photo = new ArrayList<>();
        for (TImage image : result.getImages()) {
            photo.add(image.getOriginalPath());
        }
        if (isAiPhoto > 0) {
            DialogUtils.showPopLoading(TranslationConfig.AIscanning());
        }
        upLoadGoodsImg(photo);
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
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its state before the fragment saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // 以下代码为TakePhoto处理权限
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto resumes its own waiting call using invokeParam saved in invoke.
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
        if (!CloudUploadUtils.hasRequiredPermissions(mContext)) {
            Log.i(TAG, "onRequestPermissionsResult: xuyaoquanxian");
        }
        // 处理相机权限
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0) {
            int cameraResult = grantResults[0];
        }
    }


    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls pass through
     * invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means permissions are being requested, so the call is kept for
        // onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    /**
     * 获取TakePhoto要用的Uri
     *
     */
    public Uri getTakePhotoImageUri(String name) {
        // Appends the name, or the current time in milliseconds when the name is empty, plus
        // ".jpg" to the files directory path; the parent directory is created if missing.
        File file = new File(mContext.getFilesDir() + "" + (EmptyUtils.isNotEmpty(name) ? name : System.currentTimeMillis()) + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 10000 is the debounced search. In category mode (type 1) the tag and category
        // ids are kept, so the keyword narrows the current category; otherwise tags are cleared,
        // type becomes 0 and the category ids reset. Both filter models are rebuilt from the
        // search box text, then page 1 is loaded.
        switch (msg.what) {
            case 10000:
                boolean isDefault = type == 1;
                page = 1;
                tvGoodsListFilter.setSelected(false);
                if (!isDefault) {
                    llGoodsListEasyFilter.clearCheck();
                }
                selectedFilter = new GoodsFilterModel(1, etGoodsListSearch.getText().toString());
                searchModelFilter = new GoodsSearchModel(1, etGoodsListSearch.getText().toString());
                if (!isDefault) {
                    type = 0;
                    resetClassInfo();
                }
                getGoodsList(true);
                break;
            case 1002:

                en();

                break;
        }
        return super.handleMessage(msg);
    }
    private void getDialog() {
        // Upgrade prompt whose confirm button sets the mall tab value and opens the mall page in
        // BridgeScriptView; cancel closes it.
        ShengYiHaoBuyDialog sure_cancel_dialog = new ShengYiHaoBuyDialog(mContext, R.style.CustomProgressDialog);
        //创建Dialog并设置样式主题
        sure_cancel_dialog.setcontent(TranslationConfig.Upgraderequired(), TranslationConfig.Upgradenow(),true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                intent.setClass(mContext, BridgeScriptView.class);
                intent.putExtra("url", "https://app-mall.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
    private void initScanner() {
        // Configures the scanner for the AppConfig.isIdataPDA() path with output mode 1 and a beep
        // on failure; its results arrive through ScannerResultReceiver.
        scanner = new ScannerInterface(mContext);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only RES_ACTION broadcasts are handled; a non-empty value goes into the search box
            // and starts the debounced search.
            String barcode = intent.getStringExtra("value");
            if (intent.getAction().equals(RES_ACTION)) {
                if (barcode.length() > 0) {
                    if (barcode != null && !barcode.isEmpty()) {
                        etGoodsListSearch.setText(barcode);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.Decodefailed() + "!");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.type.equals("Refresh")){

            dnRefreshGoodsList();
        }

    }
    /**
     * First step of sharing: creates a share for the given ids, then goodsShareurl fetches its
     * link details by share number before the popup opens.
     */
    public void goodsShare(Map<String, Object> params) {
        OkGoUtils.goodsShare(this, params, new RespCallBack<ApiResp<GoodsShareModel>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<GoodsShareModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    goodsShareurl(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Copies title, short link and image from the second response into the first model, so the
     * popup gets fields from both responses.
     */
    public void goodsShareurl(GoodsShareModel model) {
        OkGoUtils.goodsShareUrl(this, model.getShareNo(), new RespCallBack<ApiResp<GoodsShareModel>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<GoodsShareModel>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    model.setTitle(response.body().getData().getTitle());
                    model.setUrlShort(response.body().getData().getUrlShort());
                    model.setImgUrl(response.body().getData().getImgUrl());
                    showSharePopupMiniProgram(model);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * The toast follows isShowLine as set when the menu was opened; a response with data reloads
     * the list.
     */
    public void showOnline(Object params) {
        OkGoUtils.showOnline(this, params, new ApiRespCallBack<ApiResp>() {


            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (isShowLine) {
                        MyToastUtils.showShort(TranslationConfig.Posttowebstore());
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Delistfromwebstore());
                    }
                    dnRefreshGoodsList();

                }
            }
        });
    }

    /**
     * isShowup only chooses the toast text; any response body clears the checks and reloads the
     * list.
     */
    public void goodsLowershelf(Map<String, Object> params, boolean isShowup) {
        OkGoUtils.goodsLowershelf(this, params, new RespCallBack<ApiResp<String>>(false) {

            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    goodsAdapter.clearCheck();
                    tvCheckNum.setText("");
                    dnRefreshGoodsList();
                    if (isShowup) {
                        MyToastUtils.showShort(TranslationConfig.ShelvesSuccess());
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Shelvesfailed());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * The confirm text names the first checked product and the number of checked products;
     * confirming calls goodsLowershelf with false.
     */
    public void ExitDialog(Map<String, Object> params) {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        //创建Dialog并设置样式主题
        sure_cancel_dialog.setcontent("", TranslationConfig.Confirmdelist() + checkedLists.get(0).getGoodName() + TranslationConfig.including()+" " + checkedLists.size() + TranslationConfig.TypeOne() + TranslationConfig.product() + "？", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsLowershelf(params, false);
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * 分享链接网页
     */
    private void shareUrl(final int id, String url, String title, String img) throws JSONException {
        ShareUtil.shareMedia(mContext, id, title, TranslationConfig.Goodfinds(), url, img, new ShareListener() {
            @Override
            public void shareSuccess() {
            }

            @Override
            public void shareFailure(Exception e) {
            }

            @Override
            public void shareCancel() {
            }

        });

    }

    /**
     * sharePopup is built once and reused; its click listener reads sharePopupModel, so each
     * showing works on the latest model instead of the one captured at creation.
     */
    VueSharePopup vueSharePopup;
    SharePopup sharePopup;
    private GoodsShareModel sharePopupModel;

    /**
     * 小程序二维码分享
     */
    private void showSharePopupMiniProgram(GoodsShareModel model) {
        // Stores the model before showing so the reused listener sees it, sets the code picture
        // from sunUrl, dims the screen until dismissal, and re-enables the share button that
        // goodsShare disabled.
        sharePopupModel = model;
        if (EmptyUtils.isEmpty(sharePopup)) {
            sharePopup = new SharePopup(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsShareModel model = sharePopupModel;

                    switch (v.getId()) {

                        //微信好友
                        case R.id.btnPopShareWeChat:
                            try {
                                shareUrl(3, model.getUrlShort(), model.getTitle(), model.getImgUrl());
                            } catch (Exception e) {

                            }
                            break;
                        //朋友圈
                        case R.id.btnPopShareMoments:
                            try {
                                shareUrl(4, model.getUrlShort(), model.getTitle(), model.getImgUrl());
                            } catch (Exception e) {

                            }

                            break;
                        //保存图片
                        case R.id.btnPopSharePicture:
                            String url = StringFormatUtils.formatImageUrl(model.getSunUrl());
                            onDownLoad(url);

                            break;
                    }
                    sharePopup.dismiss();
                }
            });
        }
        sharePopup.setQrCodeUrlPic(model.getSunUrl(), TranslationConfig.ScanLook());
        sharePopup.showPopupWindow();
        backgroundAlpha(0.5f);
        sharePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        tvShare.setEnabled(true);
    }

    /**
     * Runs DownLoadImageService on a new thread with the callbacks below.
     */
    private void onDownLoad(String url) {
        ImageDownLoadCallBack callBack = new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                MyToastUtils.showShort(TranslationConfig.Decodefailed());
            }

            @Override
            public void onDownLoadFailed() {

            }

            @Override
            public void onDownLoadSuccess(File file) {

            }
        };
        DownLoadImageService service = new DownLoadImageService(mContext,
                url,
                callBack);
        new Thread(service).start();

    }

    /**
     * A response with data shows a toast, reloads page 1 with refresh behaviour and clears the
     * checked list.
     */
    public void addBarcode(Object params) {
        OkGoUtils.addBarcodeV2(this, params, new ApiRespCallBack<ApiResp>() {


            @Override
            public void onSuccess(Response<ApiResp> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.Added());
                    page = 1;
                    getGoodsList(true);
                    checkedLists.clear();
                }
            }
        });
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    /**
     * EventBus event; only the type "Refresh" reloads the list, and the second constructor keeps
     * only the type.
     */
    public  static class MessageEvent {
        public String type;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, String addr) {
            this.type = type;
        }
    }
    /**
     * 仅用于商品列表刷新（EventBus）。
     */
    public static class GoodsListNeedRefresh {
        /**
         * Only true makes the subscriber call dnRefreshGoodsList.
         */
        boolean needRefresh;

        public GoodsListNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }
}
