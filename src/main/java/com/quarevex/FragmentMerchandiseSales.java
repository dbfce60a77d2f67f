/*
 * Runs a point-of-sale goods picker: a left list of top-level categories, a right list of goods in
 * the chosen category, and footer labels with the cart's item count and total. onResume restores
 * the cart from the Sales_Tiaoma singleton and calls getSource, whose onFinish picks a category
 * and calls loadSource; scrolling onto the footer row calls loadSource_More, and typing in the
 * search box calls loadSource_search. Plus and minus taps edit Shopping_Cart in place and
 * recompute the total as price times discount times quantity divided by ten. Goods with IsExtend
 * "1" go through the SKU picker: getSources, then mHandler, then Init and showview, and on close
 * showColorList rewrites that item's cart lines. The network callbacks and click handlers all read
 * and replace the same fields (Sources, Sources_goods, Shopping_Cart, page, salesNumber, type_Id,
 * keyWord), so the order in which requests finish decides what the lists show.
 */
package com.quarevex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import androidx.collection.LruCache;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.MelneRel.app.GoodDetailActivity;
import com.AlriTec.adapter.ColorCaptureAdapter;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.STURL;
import com.AlriTec.util.SYHToast;
import com.activity.AddGoodsActivity;
import com.activity.BillingFragmentActivity;
import com.activity.SingleNodeActivity;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.ColorCaptureList;
import com.com.AlriTec.Dev.Helper.ColorSize;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.SaomaSales;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the screen's own buttons and as the scroll listener of the
 * goods list, and that scroll listener drives paging.
 */
public class FragmentMerchandiseSales extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener {

	/**
	 * Row holder for the goods list, stored as each row's tag. Recycled rows reuse it without new
	 * findViewById calls, and updataView uses it to reach a visible row's widgets.
	 */
	public static class ViewHolders {
		// 首行商品信息 图片
		private ImageType list_newsales;
		// 名称
		private TextView vGoodsNames;
		// 价格
		private TextView vGoodsprice;
		// 数量
		private TextView GoodNumber;
		private RelativeLayout delete_sales;
		private RelativeLayout add_sales;
		private ImageView imagegoods_add;
		private ImageView imagegoods_delete;
        private ImageView image_right,image_right_tw;
		private TextView stockNumber;
	}

	/**
	 * Label inside the footer row. It shows the loading text while a page is pending and the
	 * finished text once paging stops.
	 */
	private Button loadMoreButton;
	Context context;
    List<Map<String, String>> returnList;
	WhereSales_newAdapter adapter;
	EditText edit_search_new;
	Button saoma_new;
    Button btn_cancle_guadan;
    Button btn_sure_guadan;
    EditText edit_guadan;
    ImageView rela_delete;
	LinearLayout newcodess_noGoods;
	private ListView list_Goods;
	private ListView list_classType;
	// 数据源
	List<Map<String, String>> Shopping_Cart;
	/**
	 * gid and gNum pairs for rows marked as added, collected when a category is tapped; loadSource
	 * uses them to restore the added state of rows it parses.
	 */
	List<Map<String, String>> Sources_Select;
	/**
	 * Rows of the page most recently parsed by loadSource_More; null or empty tells its onFinish
	 * that paging has ended.
	 */
	List<Map<String, String>> Sources_More;
	/**
	 * Rows backing the goods list. WhereSales_newAdapter reads this field directly, so assigning a
	 * new list changes what the adapter shows.
	 */
	List<Map<String, String>> Sources_goods;
	List<Map<String, String>> Sources_guadan;
	/**
	 * Lines held apart from the cart. getSource sums them per category, loadSource adopts a
	 * non-empty list as the cart, and loadSource_More merges matching entries into new page rows
	 * and then drops them.
	 */
	List<Map<String, String>> Sources_Dan;
	/**
	 * Total label, always written with two decimals so it can be parsed back as a double when a
	 * category is tapped or a search runs.
	 */
	private BrandTextView number_sales_money_new;
	private BrandTextView number_sales_money_y;
	/**
	 * Cart count label. Its text is parsed with Double.parseDouble on category taps and searches,
	 * so it must be empty or numeric; empty means an empty cart.
	 */
	private BrandTextView number_sales_right_new;
    ColorCaptureAdapter colorCaptureAdapter;
    ListView list_capital_color;
	/**
	 * Category objects from getSource, each with MaxName and MaxID plus a "number" field this
	 * class adds for the per-category count.
	 */
	List<JSONObject> Sources;
	/**
	 * Local image store. Files are named from PicUrl with dots and slashes removed and ".jpg"
	 * appended.
	 */
	FileUtils fileUtils;
	String finame;
    private String filePath;
    	/**
    	 * Heap limit as reported by the runtime, in kilobytes. The cache budget below is a fifth of
    	 * this value. Example: 268435456 gives 262144 and a budget of 52428.
    	 */
    	private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

    	// 首先定义缓存大小：内存空间的1/5
    	private final int cacheSize = maxMemory / 5;
    	/**
    	 * Memory cache for downloaded thumbnails, handed to each AsyncImageLoader. sizeOf reports
    	 * kilobytes so entries are measured in the same unit as cacheSize.
    	 */
    	private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
    		@Override
    		protected int sizeOf(String key, Bitmap bitmap) {
    			// Integer division rounds down: a 100 by 100 bitmap with 400 row bytes counts as
    			// 40000 / 1024 = 39.
    			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    		}
    	};
	LinearLayout ll_popup;

    /**
     * Transparent overlay added to the window's decor view, in which the add-to-cart ball
     * animates.
     */
    private ViewGroup anim_mask_layout;
    TextView delete_pay_supplier,txt_number;
    LinearLayout btnTopLeft;
    TextView txtTitleRightName_scan,txt_no_sales;
    Button button_addnewGoods;
    LinearLayout rela_care_new;
    Button sure_pay;
    RelativeLayout rela_nosales,rela_no_sales;
    Button txt_cart_new;
    TextView txt_addGoods;
    RelativeLayout rela_guadan,basket_rela;
    RelativeLayout rela_suspension;
    LinearLayout linear_allview;
    Button btn_guandan;
    View view_guadan;

    private ImageView ball;
    ImageView imgCar;
    private MediaPlayer mediaPlayer;
    private static final float BEEP_VOLUME = 0.10f;
	List<Map<String, String>> CareSources;
	SharedPreferences settings;
	SharedPreferences share_sign;
	String ss;
	// 当前页数
	int  page;
	// 设置有没有更多条项标志位0 还有更多，1没有更多，2加载中
	int salesNumber = 0;
	private View loadMoreView;
	// ListView中最后一个可见项的索引
	private int visibleLastIndex = 0;
	// 每次滚动时能看见的项数
	private int visibleItemCount;
	/**
	 * Delays the next-page request by two seconds after the list stops on the footer row.
	 */
	private Handler handler = new Handler();
    ProgressDialog progressDialog, _presss;
	SYHToast toast;
	LinearLayout animal_loading;
	/**
	 * Count and total parsed back from the footer labels when a category is tapped or a search
	 * runs.
	 */
	Double number = 0.0;
	Double aDoublemoney = 0.0;
	ProgressBar progress_bar_animal;
	Double strring = 0.0;
	/**
	 * Empty until the first category is chosen, so getSource picks the first category only while
	 * it is still empty; a later resume keeps the user's category.
	 */
	String type_Id = "", Gid;  //刷选类型，颜色尺码商品Id
	String keyWord = "";
	private ClassTypeAdapter adaters;
	/**
	 * Message codes for mHandler: color_success opens the SKU picker and color_echo fills its
	 * list; the literal 3 merges the picked SKUs into the cart.
	 */
	private static final int color_echo = 2;
	private static final int color_success = 1;
	SharedPreferences Add_fucntion;
    String guadan_name = "";
    /**
     * SKU list parsed by getSources. It is set to null when a request starts and filled from
     * ColorCaptureList when the picker closes.
     */
    List<ColorSize> colorSizes_Souces;
    List<Map<String, String>> Souces_color;
    /**
     * Holds the single goods row whose SKU picker is open; showColorList copies its fields into
     * each SKU cart line it builds.
     */
    List<Map<String, String>> ColorS;
    List<Map<String, String>> ColorSources;
    /**
     * SKU picker popup built by Init; checking isShowing keeps a second picker from being
     * requested over an open one.
     */
    PopupWindow pop;

	/**
	 * Inflates the screen, binds the widgets, resets the shared singletons to their defaults and
	 * installs the listeners. Loading starts from onResume, not here.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.sales_newcode, container, false);
		context = getActivity();
		Shopping_Cart = new ArrayList<Map<String, String>>();
		rela_no_sales = (RelativeLayout) view.findViewById(R.id.rela_no_sales);
		txt_no_sales = (TextView) view.findViewById(R.id.txt_no_sales);
		animal_loading = (LinearLayout) view.findViewById(R.id.animal_loading);
		imgCar = (ImageView) view.findViewById(R.id.imgCar);
        Add_fucntion=getActivity().getSharedPreferences("BUY", 0);
        edit_guadan=(EditText) view.findViewById(R.id.edit_guadan);

		btn_cancle_guadan=(Button) view.findViewById(R.id.btn_cancle_guadan);
		btn_sure_guadan=(Button) view.findViewById(R.id.btn_sure_guadan);

        rela_guadan=(RelativeLayout) view.findViewById(R.id.rela_guadan);
		view_guadan=(View) view.findViewById(R.id.view_guadan);
		Sources_Select = new ArrayList<Map<String, String>>();

		// 定义加载更多
		loadMoreView = getActivity().getLayoutInflater().inflate(
                R.layout.loadmore_one, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton_one);
       progress_bar_animal=(ProgressBar) loadMoreView.findViewById(R.id.progress_bar_animal);
       rela_suspension=(RelativeLayout) view.findViewById(R.id.rela_suspension);
        rela_delete=(ImageView)view.findViewById(R.id.rela_delete);
		// 源头置空
		classification_goods.money().setFlag("00");
		Sources_goods = null;
		Sources_new = null;
		Sources = null;
		rela_nosales = (RelativeLayout) view.findViewById(R.id.rela_nosales);
		txt_addGoods = (TextView) view.findViewById(R.id.txt_addGoods);
		edit_search_new = (EditText) view.findViewById(R.id.edit_search_new);
		saoma_new = (Button) view.findViewById(R.id.saoma_new);
        linear_allview=(LinearLayout) view.findViewById(R.id.linear_allview);
		newcodess_noGoods = (LinearLayout) view
				.findViewById(R.id.newcodess_noGoods);
		button_addnewGoods = (Button) view
				.findViewById(R.id.button_addnewGoods);
		rela_care_new = (LinearLayout) view.findViewById(R.id.rela_care_new);
		number_sales_right_new = (BrandTextView) view
				.findViewById(R.id.number_sales_right_new);
		number_sales_money_new = (BrandTextView) view
				.findViewById(R.id.textView_calulator);
		txt_number = (TextView) view.findViewById(R.id.txt_number);
		txt_cart_new = (Button) view.findViewById(R.id.txt_cart_new);
		txtTitleRightName_scan=(TextView)view.findViewById(R.id.txtTitleRightName_scan);

		Sources_new = new ArrayList<Map<String, String>>();
		Sources_Dan=new ArrayList<Map<String, String>>();
		delete_pay_supplier = (TextView) view
				.findViewById(R.id.delete_pay_supplier);
		rela_no_sales = (RelativeLayout) view.findViewById(R.id.rela_no_sales);
		btnTopLeft = (LinearLayout) view.findViewById(R.id.btnTopLeft);

		list_classType = (ListView) view.findViewById(R.id.list_classType);
		list_Goods = (ListView) view.findViewById(R.id.list_Goods);

		sure_pay = (Button) view.findViewById(R.id.sure_pay);
		basket_rela = (RelativeLayout) view.findViewById(R.id.basket_rela);
		
		sure_pay.setOnClickListener(this);
        btn_guandan=(Button)view.findViewById(R.id.btn_guandan);
		txtTitleRightName_scan.setVisibility(View.VISIBLE);
		txtTitleRightName_scan.setText("扫码销售");

        txtTitleRightName_scan.setOnClickListener(this);

		btnTopLeft.setOnClickListener(this);
		rela_care_new.setOnClickListener(this);
		saoma_new.setOnClickListener(this);
		button_addnewGoods.setOnClickListener(this);
		txt_cart_new.setOnClickListener(this);
        rela_delete.setOnClickListener(this);
        btn_guandan.setOnClickListener(this);
		btn_cancle_guadan.setOnClickListener(this);
		btn_sure_guadan.setOnClickListener(this);
		rela_no_sales.setOnClickListener(this);
		delete_pay_supplier.setOnClickListener(this);
		basket_rela.setOnClickListener(this);
		txt_addGoods.setOnClickListener(this);

		fileUtils = new FileUtils(context);
		//设置默认
		Sales_Tiaoma.saomainto().setI(0);
		classification_goods.money().setFlages("0");

        // The hanging-order button is shown only when the shared guadan setting is 3. INVISIBLE
        // keeps its space in the layout.
        if (shareIns.into().getGuadan() == 3)
        {
            btn_guandan.setVisibility(View.VISIBLE);
        }else
        {
            btn_guandan.setVisibility(View.INVISIBLE);
        }
        //搜索
		edit_search_new.addTextChangedListener(new InputListener());
		// The saved userName here decides whether member-price goods fall back to a discount of 10
		// or use the shared member rate.
		settings = getActivity().getSharedPreferences("addShopList", getActivity().MODE_PRIVATE);
        //点击一级分类
		list_classType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
                Sales_Tiaoma.saomainto().setI(position);
				// Skipped when there is no current list or when the classification flag is "1".
				// Each parser fills "add" on every row, so the get("add") below finds a value.
				if (Sources_goods!=null&&Sources_goods.size()>=0&&!classification_goods.money().getFlag().equals("1")) {
					for (int j = 0; j < Sources_goods.size(); j++) {
						Sources_new.add(Sources_goods.get(j));
						if (Sources_goods.get(j).get("add").equals("1")) {
							Map<String, String> returnlist = new HashMap<String, String>();
							returnlist.put("gid", Sources_goods.get(j).get("gid"));
							returnlist.put("gNum", Sources_goods.get(j).get("gNum"));
							Sources_Select.add(returnlist);
						}
					}
				}
                strring = 0.0;

				// An empty count label means an empty cart and shows the no-sales state; otherwise
				// the count and total labels are parsed back into number and aDoublemoney.
				if (number_sales_right_new.getText().toString() == null
						|| number_sales_right_new.getText().toString().equals("")) {
					rela_no_sales.setVisibility(View.GONE);
                    txt_no_sales.setVisibility(View.VISIBLE);
				}else {
					rela_no_sales.setVisibility(View.VISIBLE);
                    txt_no_sales.setVisibility(View.GONE);
					number_sales_right_new.setBackgroundResource(R.drawable.order_yes);
                    number = Double.parseDouble(number_sales_right_new.getText().toString());
					aDoublemoney =Double.parseDouble(number_sales_money_new.getText().toString());
			    }

				// Stores the tapped category's name and id in the classification singleton and in
				// type_Id, and clears the keyword so the reload is not filtered by an earlier
				// search.
				try {
					ss = Sources.get(position).getString("MaxName").toString();
					classification_goods.money().setMaxName(
							Sources.get(position).getString("MaxName")
							.toString());
					classification_goods.money().setMaxId(
							Sources.get(position).getString("MaxID")
							.toString());
					type_Id = Sources.get(position).getString("MaxID")
							.toString();
                    page = 1;
					salesNumber = 0;
                    keyWord = "";
					loadSource(type_Id, page);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Both lists stay disabled until loadSource's onFinish. It always re-enables the
				// category list but re-enables the goods list only when goods arrived.
				list_classType.setEnabled(false);
				list_Goods.setEnabled(false);
			}
		});
		//加载更多数据
		list_Goods.addFooterView(loadMoreView);
		list_Goods.setOnScrollListener(this);
        return view;
	}

	View view;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_cart_new) {
			MobclickAgent.onEvent(getActivity().getApplicationContext(),
					"good_detail_sales");
			// Only stores the cart in the singleton and records an analytics event; it does not
			// navigate.
			Sales_Tiaoma.saomainto().setSources(Shopping_Cart);
		} else if (v.getId() == R.id.button_addnewGoods
				|| v.getId() == R.id.txt_addGoods) {
			// Opens the add-goods screen and finishes the host activity, using the slide
			// transition.
			Intent intent = new Intent();
			intent.setClass(getActivity(), AddGoodsActivity.class);
			startActivity(intent);
			getActivity().finish();
            getActivity().overridePendingTransition(R.anim.tranright,R.anim.tranleft);
		}else if(v.getId() == R.id.rela_delete){
            rela_suspension.setVisibility(View.GONE);
        }else if(v.getId() == R.id.delete_pay_supplier){
            // Leaves the color and size overlay and panel hidden and the goods list enabled again.
            // The overlay's background alpha is set to 150 of 255 first.
            View views = (View) view.findViewById(R.id.view_color);
            views.setVisibility(View.VISIBLE);
            views.getBackground().setAlpha(150);
            list_Goods.setEnabled(true);
            LinearLayout relativeLayout = (LinearLayout) view.findViewById(R.id.rela_color_measure);
            relativeLayout.setVisibility(View.GONE);
            views.setVisibility(View.GONE);
        }else if(v.getId() == R.id.btn_guandan){
            // Toast toggle for an empty cart: when no toast is held one is shown and kept,
            // otherwise the reference is only cleared. So taps alternate: the first shows, the
            // second shows nothing, the third shows again.
            if (Shopping_Cart == null || Shopping_Cart.size() == 0) {
                if (toast == null) {
                    toast = SYHToast.makeText(context, "亲，选择一件商品吧！", 50);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    toast = null;
                }
            } else {
                Sales_Tiaoma.saomainto().setSources(Shopping_Cart);
                // The cast means this fragment must be hosted by BillingFragmentActivity whenever
                // this button is used.
                BillingFragmentActivity parentActivity = (BillingFragmentActivity) getActivity();
                parentActivity.initViews();
            }
        }else if(v.getId() == R.id.btn_cancle_guadan){
            //订单列表订单挂单取消
            rela_guadan.setVisibility(View.GONE);
            view_guadan.setVisibility(View.GONE);
            // Hides the soft keyboard using the window token of the decor view, when one exists.
            View views = getActivity().getWindow().peekDecorView();
            if (views != null) {

                InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(),0);
            }

        }
		if (v.getId() == R.id.sure_pay) {
			// With items in the cart, stores the cart in the singleton, opens the order screen and
			// finishes the host activity; an empty cart uses the same alternating toast as above.
			if (Shopping_Cart !=null&& Shopping_Cart.size() > 0) {
				Sales_Tiaoma.saomainto().setSources(Shopping_Cart);
						Intent intent = new Intent();
						intent.setClass(getActivity(), SingleNodeActivity.class);
						startActivity(intent);
						getActivity().finish();
                        getActivity().overridePendingTransition(R.anim.tranright,R.anim.tranleft);
            } else {
                if (toast == null) {
					toast = SYHToast.makeText(context, "亲，选择一件商品吧！", 0);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					toast = null;
				}
			}
		}else if (v.getId() == R.id.basket_rela) {
            // Opens the order detail through the host only when the cart has items; an empty cart
            // does nothing.
            if(Shopping_Cart !=null&&Shopping_Cart.size()>0) {
                Sales_Tiaoma.saomainto().setSources(Shopping_Cart);
                BillingFragmentActivity activity = (BillingFragmentActivity) getActivity();
                activity.goOrderDetail();
            }
        }
	}
	// 同步获取数据分类
	private void getSource() {
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"goods?method=class",null,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
			}

			@SuppressWarnings("deprecation")
			@Override
			public void onFinish() {
				// onFinish runs after both success and failure. Sources stays null only if no
				// request has ever succeeded, and then the whole screen is swapped for the
				// no-goods layout.
				if (Sources == null) {
					linear_allview.setVisibility(View.GONE);
					newcodess_noGoods.setVisibility(View.VISIBLE);
				} else {
					try {
						if (type_Id.equals("")) {
							ss = Sources.get(0).getString("MaxName").toString();
							classification_goods.money().setMaxName(
									Sources.get(0).getString("MaxName")
											.toString());
							classification_goods.money().setMaxId(
									Sources.get(0).getString("MaxID")
											.toString());
							type_Id = Sources.get(0).getString("MaxID")
									.toString();
						}
                        page = 1;
						salesNumber = 0;
						// Reloads page 1 even when a category was already chosen, so a resume
						// refreshes the goods list too.
						loadSource(type_Id,page);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					// Every category count starts at "0". When Sources_Dan has entries, each
					// category's count becomes the sum of their gNum with a matching gMaxID.
					// Example: two lines in category "5" with gNum 2 and 1.5 give "3.5".
					for (int i = 0; i < Sources.size(); i++) {
						try {
							Sources.get(i).put("number", "0");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					if (Sources_Dan.size()>=1&&Sources_Dan!=null) {
						for (int j = 0; j < Sources.size(); j++) {
							Double dd = 0.00;
							for (int n = 0; n < Sources_Dan.size(); n++) {
								try {
									if (Sources.get(j).getString("MaxID").toString().equals(Sources_Dan.get(n).get("gMaxID"))) {
										// 保存总数
										dd = dd + Double.parseDouble(Sources_Dan.get(n).get("gNum"));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							try {
									Sources.get(j).put("number",String.valueOf(dd));
							} catch (JSONException e) {
									e.printStackTrace();
							}
						}
					}
					// A new adapter is built so the category list shows the counts just computed.
					adaters = new ClassTypeAdapter(context);
					list_classType.setAdapter(adaters);
				}
			}

			@Override
			public void onSuccess(String s) {
				try {
					JSONObject jsonData = new JSONObject(s);
					// ClassList is a JSON object, not an array. Each value that is itself an
					// object becomes a category, and other values are skipped.
					if (jsonData.getInt("Status")==0&& jsonData.getInt("ErrCode")==0){
						JSONObject myJsonArray = jsonData.getJSONObject("Data").getJSONObject("ClassList");
                        String jeys = myJsonArray.toString();
						Sources = new ArrayList<JSONObject>();
						int souLen = myJsonArray.length();
						/**
						 * 根据key得到value的方法
						 */
						Iterator<?> keys = myJsonArray.keys();
						while (keys.hasNext()){
							String key = (String) keys.next();
							if (myJsonArray.get(key) instanceof JSONObject){
								JSONObject xxx = myJsonArray.getJSONObject(key);
								Sources.add(xxx);
								Log.e(key,xxx.toString());
							}
						}
					}else if(jsonData.getInt("Status")==-1&& jsonData.getInt("ErrCode")==0){
						ApplicationHandle.getMainHandle().goLogin();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		});
	}

    // 销售商品加载数据
	@Override
	public void  onScrollStateChanged(AbsListView arg0, int scrollState) {
		int itemsLastIndex = adapter.getCount() - 1; // 数据集最后一项的索引
		int lastIndex = itemsLastIndex + 1; // 加上底部的loadMoreBtn项
		if (scrollState == SCROLL_STATE_IDLE&& visibleLastIndex ==adapter.getCount()) {
			// Value 1 means paging has ended: the footer label is cleared, the spinner hidden and
			// a toast shown.
			if (salesNumber == 1) {
				loadMoreButton.setText("数据加载完成");
				loadMoreButton.setText("");
				SYHToast.makeText(context, "已经没有更多数据可以加载了哦", 0).show();
				progress_bar_animal.setVisibility(View.GONE);
			} else if (salesNumber == 0) {
                page++;
				loadMoreButton.setText("数据加载中...");
				progress_bar_animal.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadSource_More(type_Id, page,keyWord);
					}
				}, 2000);
				salesNumber = 2;
			}
		}

	}


	/**
	 * 滚动的时候调用的方法 firstVisibleItem 当前能看见的第一个列表项ID（从0开始） visibleItemCount
	 * 当前能看见的列表项个数（小半个也算） totalItemCount 列表项共数
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Keeps the index of the last visible row, footer included. Example: first visible 15 and
		// 6 visible gives 20.
		this.visibleItemCount = visibleItemCount;
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	public void loadMore(View view) {
        page++;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 2000);
	}

	// 商品详细 数据加载
	private void loadSource(String id,int page) {
		RequestParams params = new RequestParams();
        params.put("Page",String.valueOf(page));
		params.put("MinVal", "0");
		params.put("MaxVal", "0");
		params.put("keyword","");
        params.put("SortName","");
        params.put("SortType","");
        params.put("ClassType","1");
        params.put("ClassVal",id);

		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"goods?", params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				// Shows the loading overlay for the duration of the request; onFinish hides it
				// whether the request succeeded or failed.
				animal_loading.setVisibility(View.VISIBLE);
			}

            @Override
            public void onFinish() {
                animal_loading.setVisibility(View.GONE);
					// When there are no goods or no categories, the goods list is hidden and
					// Sources_goods becomes an empty list, so later getCount calls return 0.
					if (Sources_goods == null|| Sources_goods.size() < 1
							||Sources.size()==0||Sources.equals("")
							) {
						list_Goods.setVisibility(View.GONE);
						Sources_goods = new ArrayList<Map<String, String>>();
						ClassTypeAdapter adaptersssss = new ClassTypeAdapter(
								context);
						list_classType.setAdapter(adaptersssss);
						rela_nosales.setVisibility(View.VISIBLE);

					} else {
						// A non-empty Sources_Dan becomes the cart itself, the same list object,
						// so later cart edits also change Sources_Dan.
						if (Sources_Dan != null && Sources_Dan.size() >= 1) {
							Shopping_Cart = Sources_Dan;
						}
						rela_nosales.setVisibility(View.GONE);
						list_Goods.setVisibility(View.VISIBLE);
						list_Goods.setEnabled(true);
						list_Goods.setVisibility(View.VISIBLE);
						try {
							adapter = new WhereSales_newAdapter(context);
							list_Goods.setAdapter(adapter);
							ClassTypeAdapter adaptersssss = new ClassTypeAdapter(
									getActivity());
							list_classType.setAdapter(adaptersssss);
						} catch (Exception e) {
						}

					}
					// The category list is re-enabled in both branches, which ends the lock set by
					// the category tap.
					list_classType.setEnabled(true);

			}

			@Override
            public void onSuccess(String s) {
				try {
                    // A null body or the text "null" leaves Sources_goods unchanged from its
                    // previous value.
                    if(s!=null&&!s.equals("null")) {
                        JSONObject jsonData = new JSONObject(s);
                        if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                            JSONObject jsonObject = (JSONObject) jsonData.get("Data");
                            JSONArray source = jsonObject.getJSONArray("Data");
                            Sources_goods = new ArrayList<Map<String, String>>();
                            int souLen = source.length();
                            for (int i = 0; i < souLen; i++) {
                                JSONObject item = source.getJSONObject(i);
                                Map<String, String> hashObj = new HashMap<String, String>();
                                hashObj.put("gName", item.getString("GoodsName"));
                                hashObj.put("gPrice", item.getString("Price"));
                                hashObj.put("number", item.getString("Quantity"));
                                // A negative Discount marks a member-price row (dis "1"). Its
                                // discount becomes 10 unless a userName is saved and the shared
                                // member rate is set. Discounts are on a 10 scale: price 50 with
                                // discount 8 gives 50 × 8 / 10 = 40.
                                if (Double.parseDouble(item.getString("Discount")) < 0) {
                                    hashObj.put("dis", "1");
                                    if (settings.getString("userName", "").equals("")) {
                                        hashObj.put("gDiscount", "10");
                                    } else {
                                        if (shareIns.into().getaDouble() == null) {
                                            hashObj.put("gDiscount", "10");
                                        } else {
                                            hashObj.put("gDiscount", String.valueOf(shareIns.into().getaDouble()));
                                        }
                                    }
                                } else {
                                    hashObj.put("dis", "0");
                                    hashObj.put("gDiscount", item.getString("Discount"));
                                }
                                hashObj.put("PicUrl", item.getString("PicUrl"));
                                hashObj.put("Specification", item.getString("Specification"));
                                hashObj.put("Barcode", item.getString("Barcode"));
                                hashObj.put("gid", item.getString("Gid"));
                                hashObj.put("gMaxName", item.getString("MaxClassName"));
                                hashObj.put("gMinName", item.getString("MinClassName"));
                                hashObj.put("gMaxID", item.getString("MaxClassId"));
                                hashObj.put("gMinID", item.getString("MinClassId"));
                                hashObj.put("isService", item.getString("IsService"));
                                // Random is two random numbers concatenated as text, the second
                                // offset by the row index. It is passed to SaomaSales when the row
                                // is opened.
                                hashObj.put("Random", String.valueOf(Math.random() * 9000)+ String.valueOf((Math.random()*100)+i));

                                //判断重新加载后商品选中状态
                                if (Sources_Select.size() >= 1 && Sources_Select != null) {
                                    for (int jj = 0; jj < Sources_Select.size(); jj++) {

                                        if (Sources_Select.get(jj).get("gid").equals(item.getString("Gid"))) {
                                            hashObj.put("add", "1");
                                            hashObj.put("gNum", Sources_Select.get(jj).get("gNum"));
                                            break;
                                        } else {
                                            hashObj.put("add", "0");
                                            hashObj.put("gNum", "0");
                                        }
                                    }
                                } else {
                                    hashObj.put("add", "0");
                                    hashObj.put("gNum", "0");
                                }
                                // SkuId "0" marks a line not tied to one SKU; showColorList relies
                                // on this value to find such lines of an item.
                                hashObj.put("Ad", "0");
                                hashObj.put("IsExtend",item.getString("IsExtend"));
                                hashObj.put("SkuId","0");
                                Sources_goods.add(hashObj);
                            }
                        } else if (jsonData.getInt("Status") == -1) {
                            ApplicationHandle.getMainHandle().goLogin();
                        }else {
                            Sources_goods = null;
                        }
                    }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 商品详细 数据加载更多
	private void loadSource_More(String id,int page,String key) {
		// 添加要传递的参数
		RequestParams params = new RequestParams();
		params.put("Page", String.valueOf(page));
		params.put("MinVal", "0");
        params.put("MaxVal", "0");
        // Paging keeps the search keyword. After a search type_Id is "0", so later pages ask
        // all categories (ClassType "0") with that keyword.
        params.put("keyword",key);
        params.put("SortName","");
		params.put("SortType","");
		params.put("ClassType","0".equals(id) ? "0" : "1");
		params.put("ClassVal",id);

		// 异步方法
		AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"goods?", params,new AsyncHttpResponseHandler() {
			// 访问开始
			@Override
			public void onStart() {
			}

			// 访问结束
			@Override
			public void onFinish() {

				// Null or empty means no more pages (salesNumber 1); anything else allows another
				// page (salesNumber 0).
				if (Sources_More == null) {
					loadMoreButton.setText("数据加载完成");
					progress_bar_animal.setVisibility(View.GONE);
					salesNumber = 1;
				} else {
					if (Sources_More.size() == 0) {
						loadMoreButton.setText("数据加载完成");
						progress_bar_animal.setVisibility(View.GONE);
						salesNumber = 1;
					} else {
						salesNumber = 0;
					}

					// 更新存本地数据

					if (Sources_Dan!=null&&Sources_Dan.size() >= 1) {
						List<Map<String, String>> linshi_Sources = new ArrayList<Map<String, String>>();
						boolean isSingle = false;
						for (int i = 0; i < Sources_Dan.size(); i++) {
							for (int j = 0; j < Sources_More.size(); j++) {
								if (Sources_More.get(j).get("gid")
										.equals(Sources_Dan.get(i).get("gid"))) {
									Sources_More.get(j).putAll(Sources_Dan.get(i));
									isSingle = true;
								}
							}
							if (!isSingle) {
								linshi_Sources.add(Sources_Dan.get(i));
							} else {
								isSingle = false;
							}
						}
						Sources_Dan.clear();
						Sources_Dan = new ArrayList<Map<String, String>>();
						Sources_Dan.addAll(linshi_Sources);
					}

					for (int i = 0; i < Sources_More.size(); i++) {
						// Rows are appended to Sources_goods through the adapter, so earlier pages
						// stay in the list.
						adapter.addItem_two(Sources_More.get(i));
					}

				}
				// Runs even when no page arrived. The selection is visibleLastIndex -
				// visibleItemCount + 1, the first visible row: last 20 and 6 visible gives 15, so
				// the list does not jump.
				adapter.notifyDataSetChanged();
				list_Goods.setSelection(visibleLastIndex
						- visibleItemCount + 1);
			}

			// 访问成功
			@Override
            public void onSuccess(String s) {
				// 如果访问成功并且返回数据判断中
				try {
                    if(s!=null&&!s.equals("null")) {
                        JSONObject jsonData = new JSONObject(s);
                        if (jsonData.getInt("Status") == 0&& jsonData.getInt("ErrCode") == 0) {
                            JSONObject jsod = (JSONObject) jsonData.get("Data");
                            if (jsod.getString("Data")=="null") {
                                Sources_More = null;
                            } else {
                                JSONArray source = jsod.getJSONArray("Data");
                                Sources_More = new ArrayList<Map<String, String>>();
                                int souLen = source.length();
                                for (int i = 0; i < souLen; i++) {
                                    JSONObject item = source.getJSONObject(i);
                                    Map<String, String> hashObj = new HashMap<String, String>();
                                    hashObj.put("gName", item.getString("GoodsName"));
                                    hashObj.put("gPrice", item.getString("Price"));
                                    hashObj.put("number", item.getString("Quantity"));
                                    if (Double.parseDouble(item.getString("Discount")) < 0) {
                                        hashObj.put("dis", "1");
                                        if (settings.getString("userName", "").equals("")) {
                                            hashObj.put("gDiscount", "10");
                                        } else {
                                            if (shareIns.into().getaDouble() == null) {
                                                hashObj.put("gDiscount", "10");
                                            } else {
                                                hashObj.put("gDiscount", String.valueOf(shareIns.into().getaDouble()));
                                            }
                                        }
                                    } else {
                                        hashObj.put("dis", "0");
                                        hashObj.put("gDiscount", item.getString("Discount"));
                                    }
                                    hashObj.put("PicUrl", item.getString("PicUrl"));
                                    hashObj.put("Specification", item.getString("Specification"));
                                    hashObj.put("Barcode", item.getString("Barcode"));
                                    hashObj.put("gid", item.getString("Gid"));
                                    hashObj.put("gMaxName", item.getString("MaxClassName"));
                                    hashObj.put("gMinName", item.getString("MinClassName"));
                                    hashObj.put("gMaxID", item.getString("MaxClassId"));
                                    hashObj.put("gMinID", item.getString("MinClassId"));
                                    hashObj.put("isService", item.getString("IsService"));
                                    hashObj.put("Random", String.valueOf(Math.random() * 9000)
                                            + String.valueOf((Math.random() * 100) + i));

                                    // Rows on later pages always start not added; any cart state
                                    // comes only from the Sources_Dan merge in onFinish.
                                    hashObj.put("add", "0");
                                    hashObj.put("gNum", "0");
                                    hashObj.put("Ad", "0");
                                    hashObj.put("IsExtend", item.getString("IsExtend"));
                                    hashObj.put("SkuId", "0");
                                    Sources_More.add(hashObj);

                                }
                            }
                        }else if(jsonData.getInt("Status") == -1){
                            Sources_More = null;
                        }
                        else {
                            Sources_More = null;
                        }
                    }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 选择框 数据加载
	private void loadSource_search(String search) {
		RequestParams params = new RequestParams();
		params.put("Page", "1");
		params.put("MinVal", "0");
		params.put("MaxVal", "0");
		params.put("keyword", search);
		params.put("SortName","");
		params.put("SortType","");
        params.put("ClassType","0");
        params.put("ClassVal","0");
		AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
		client.get(HttpUrl.HttpUrl+"goods?", params,new AsyncHttpResponseHandler() {
			// 访问开始
			@Override
			public void onStart() {
			}

			// 访问结束
			@Override
			public void onFinish() {
				// With no results or no categories the goods list is hidden and replaced by an
				// empty list; the category list is left as it was.
				if (Sources_goods == null|| Sources == null ||Sources.size() == 0||Sources.equals("")||Sources_goods.size() == 0) {
					list_Goods.setVisibility(View.GONE);
					Sources_goods = new ArrayList<Map<String, String>>();
				} else {
					list_Goods.setVisibility(View.VISIBLE);
					adapter = new WhereSales_newAdapter(context);
					list_Goods.setAdapter(adapter);
					// Highlights the category whose MaxID equals the first result's gMaxID. If
					// several match, the last one wins. Example: first result gMaxID "7" and
					// category 2 with MaxID "7" gives highlight 2.
					for (int i = 0; i < Sources.size(); i++) {
						try {
							if (Sources.get(i).getString("MaxID").equals(Sources_goods.get(0).get("gMaxID"))) {
								Sales_Tiaoma.saomainto().setI(i);
								classification_goods.money().setMaxId(Sources.get(i).getString("MaxID"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					strring = 0.0;
					ClassTypeAdapter adaptersssss = new ClassTypeAdapter(context);
					list_classType.setAdapter(adaptersssss);

				}
			}

			@Override
            public void onSuccess(String s) {
				// 如果访问成功并且返回数据判断中
				try {
                    if(s!=null&&!s.equals("null")) {
                        JSONObject jsonData = new JSONObject(s);
                        if (jsonData.getInt("Status") == 0
                                && jsonData.getInt("ErrCode") == 0) {
                            JSONObject jsod = (JSONObject) jsonData.get("Data");
                            JSONArray source = jsod.getJSONArray("Data");
                            Sources_goods = new ArrayList<Map<String, String>>();
                            int souLen = source.length();
                            for (int i = 0; i < souLen; i++) {
                                JSONObject item = source.getJSONObject(i);
                                Map<String, String> hashObj = new HashMap<String, String>();
                                hashObj.put("gName", item.getString("GoodsName"));
                                hashObj.put("gPrice", item.getString("Price"));
                                hashObj.put("number", item.getString("Quantity"));
                                if (Double.parseDouble(item.getString("Discount")) < 0) {
                                    hashObj.put("dis", "1");
                                    if (settings.getString("userName", "").equals("")) {
                                        hashObj.put("gDiscount", "10");
                                    } else {
                                        if (shareIns.into().getaDouble() == null) {
                                            hashObj.put("gDiscount", "10");
                                        } else {
                                            hashObj.put("gDiscount",
                                                    String.valueOf(shareIns
                                                            .into().getaDouble()));
                                        }
                                    }
                                } else {
                                    hashObj.put("gDiscount", item.getString("Discount"));
                                    hashObj.put("dis", "0");
                                }
                                hashObj.put("PicUrl", item.getString("PicUrl"));
                                hashObj.put("Barcode", item.getString("Barcode"));
                                hashObj.put("Specification", item.getString("Specification"));
                                hashObj.put("gid", item.getString("Gid"));
                                hashObj.put("gMaxName", item.getString("MaxClassName"));
                                hashObj.put("gMinName", item.getString("MinClassName"));
                                hashObj.put("gMaxID", item.getString("MaxClassId"));
                                hashObj.put("gMinID", item.getString("MinClassId"));
                                hashObj.put("isService", item.getString("IsService"));
                                hashObj.put("Random", String.valueOf(Math.random() * 9000)
                                            + String.valueOf((Math.random() * 100) + i));

                                hashObj.put("add", "0");
                                hashObj.put("gNum", "0");
                                hashObj.put("Ad", "0");
                                hashObj.put("IsExtend", item.getString("IsExtend"));
                                hashObj.put("SkuId", "0");
                                Sources_goods.add(hashObj);

                            }
                        } else if (jsonData.getInt("Status") == -1) {
                        } else {
                            Sources_goods = null;
                        }
                    }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onResume() {
		share_sign = getActivity().getSharedPreferences("sign",getActivity().MODE_PRIVATE);
		share_sign.edit().putString("sign","goods").commit();
		Sales_Tiaoma.saomainto().setSign(1);
		if (Sales_Tiaoma.saomainto().getSources() != null) {
			Shopping_Cart = Sales_Tiaoma.saomainto().getSources();
			if (Shopping_Cart != null&& Shopping_Cart.size() != 0) {
				double number_sss = 0;
				double prices = 0.00;
				for (int i = 0; i < Shopping_Cart.size(); i++) {
                    // For member-price lines: with no saved userName the discount is kept; with no
                    // member rate it is reset to 10; otherwise it is replaced only while it is
                    // still 10. Example: "10" with rate 9.5 becomes "9.5", and a later resume
                    // leaves 9.5 as is.
                    if (Shopping_Cart.get(i).get("dis").equals("1")) {
                        if (settings.getString("userName", "").equals("")) {
                            Shopping_Cart.get(i).put("gDiscount", Shopping_Cart.get(i).get("gDiscount"));
                        } else {
                            if (shareIns.into().getaDouble() == null) {
                                Shopping_Cart.get(i).put("gDiscount", "10");
                            } else {
                                if (Double.parseDouble(Shopping_Cart.get(i).get("gDiscount")) == 10) {
                                    Shopping_Cart.get(i).put("gDiscount",String.valueOf(shareIns.into().getaDouble()));
                                }
                            }
                        }
                    } else {
                        Shopping_Cart.get(i).put("gDiscount", Shopping_Cart.get(i).get("gDiscount"));
                    }

                    Double gmoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
                    Double gcont = Double.parseDouble(Shopping_Cart.get(i).get("gDiscount"));

					Double xi = Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
					// Line total is price × discount × quantity / 10. Example: price 20, discount
					// 8, quantity 3 gives 48.
					Double price = (gmoney * gcont * xi)/10;
					prices += price;
					number_sss = number_sss
                            + Double.parseDouble(Shopping_Cart.get(i).get(
                            "gNum"));
                }


				double price = prices;
				rela_no_sales.setVisibility(View.VISIBLE);
                txt_no_sales.setVisibility(View.GONE);
                number_sales_money_new.setText(String.format("%.2f", price));

				// The count label is hidden when the total is 0, even if the cart holds
				// zero-priced lines.
				if (prices==0.0) {
					txt_number.setVisibility(View.GONE);
				}else {
					txt_number.setVisibility(View.VISIBLE);
					txt_number.setText(STURL.getString(number_sss));
				}
				// Shrinks the count label's font by text length when it contains a dot: "1.5"
				// (length 3) uses size 10, and "12.5" or longer uses size 8.
				String number = number_sales_right_new.getText().toString();
				// 判断是否包含小数点
				if (number.contains(".")) {
					// 小数点前只有一位
					if (number.length() == 3) {
						number_sales_right_new.setTextSize(10);
						// 小数点前有两位
					} else if (number.length() > 3) {
						number_sales_right_new.setTextSize(8);
					}
				}
			}
		} else {
			// With no cart in the singleton, the count and total labels are reset.
			number_sales_right_new.setText("0");
			number_sales_money_new.setText("0.00");
		}
		getSource();
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stores the cart for other screens only when it has lines; an empty cart leaves whatever
		// the singleton already held.
		if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
			Sales_Tiaoma.saomainto().setSources(Shopping_Cart);

		}
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Goods list adapter over Sources_goods. Each row reads Shopping_Cart to show its quantity,
	 * price and plus or minus state, and the plus, minus, row and detail taps edit the cart. flag
	 * holds the last image URL passed to loadBitmap.
	 */
	public class WhereSales_newAdapter extends BaseAdapter {

		String flag;
		private LayoutInflater mInflater;

		public WhereSales_newAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return Sources_goods.size();
		}

		@Override
		public Object getItem(int arg0) {
			return Sources_goods.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup arg2) {

			if (getCount() == 0) {
				return null;
			} else {
				final ViewHolders holder;
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.goodsales_items, null);
					holder = new ViewHolders();
					holder.vGoodsNames = (TextView) convertView.findViewById(R.id.list_name_newsales);
					holder.vGoodsprice = (TextView) convertView.findViewById(R.id.list_real_prices_newslaes);
					convertView.setTag(holder);
					holder.GoodNumber =(TextView) convertView.findViewById(R.id.txt_number);
					convertView.setTag(holder);
					holder.stockNumber =(TextView) convertView.findViewById(R.id.hava_number);
					convertView.setTag(holder);
					holder.list_newsales = (ImageType) convertView.findViewById(R.id.list_newsales);
					holder.delete_sales = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
					convertView.setTag(holder);
					holder.add_sales = (RelativeLayout) convertView.findViewById(R.id.add_saless);
					convertView.setTag(holder);
					holder.imagegoods_add = (ImageView) convertView.findViewById(R.id.imagegoods_add);
					convertView.setTag(holder);
					// 减一
                    holder.imagegoods_delete = (ImageView) convertView.findViewById(R.id.imagegoods_delete);
					convertView.setTag(holder);
                    //右拉图标
                    holder.image_right = (ImageView) convertView.findViewById(R.id.image_right);
					//右拉图标颜色尺码
					holder.image_right_tw = (ImageView) convertView.findViewById(R.id.image_right_tw);
					convertView.setTag(holder);
					} else {
					holder = (ViewHolders) convertView.getTag();
				}

				// A PicUrl that is empty or the text "null" shows the placeholder. Otherwise a
				// local file is used when present: "/a/b.png" maps to "abpng.jpg". Else the image
				// is downloaded when online, with the placeholder shown offline.
				if (!Sources_goods.get(position).get("PicUrl").equals("")
						&& !Sources_goods.get(position).get("PicUrl")
								.equals("null")) {
					finame = Sources_goods.get(position).get("PicUrl");
					if (fileUtils.isFileExists(finame.replace(".", "").replace(
							"/", "")
							+ ".jpg")) {
						holder.list_newsales.setImageBitmap(fileUtils
								.getBitmap(finame.replace(".", "").replace("/", "")
										+ ".jpg"));
					} else {
						if (HttpUrl.network(context)) {
							// flag is set to the same string passed to loadBitmap, so a cached
							// bitmap for this URL passes loadBitmap's check.
							flag = "http://img.shop.example"+Sources_goods.get(position).get("PicUrl") + "!small";
							filePath = Sources_goods.get(position).get("PicUrl");
							loadBitmap("http://img.shop.example"+Sources_goods.get(position).get("PicUrl")
											+ "!small", holder.list_newsales,
									finame);
						} else {
							holder.list_newsales.setImageResource(R.drawable.salegoods);
						}
					}
				} else {
					holder.list_newsales.setImageResource(R.drawable.salegoods);
				}
                // 商品库存的数量
                Double gum = Double.parseDouble(Sources_goods.get(position).get("number"));
					int d = (int) gum.doubleValue();
					if((gum - d)==0){
						holder.stockNumber.setText( d+" 件");
					}else{
                    holder.stockNumber.setText(gum + " 件");
					}
                // 商品名称
                holder.vGoodsNames.setText(Sources_goods.get(position).get("gName"));
                //判断是否有颜色和尺码
				if (Sources_goods.get(position).get("IsExtend").equals("1")) {
					holder.delete_sales.setVisibility(View.GONE);
					holder.add_sales.setVisibility(View.GONE);
                    holder.image_right_tw.setVisibility(View.VISIBLE);
					if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
						boolean goods_list = false;
						Double number= 0.0;
						for (int i = 0; i < Shopping_Cart.size(); i++) {
							if (Shopping_Cart.get(i).get("gid").equals(Sources_goods.get(position).get("gid"))) {
								goods_list = true;
                                number += Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
                                Double doubleMoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
								holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
								holder.GoodNumber.setVisibility(View.VISIBLE);
								if (Sources_goods.get(position).get("IsExtend").equals("1")) {
										holder.delete_sales.setVisibility(View.GONE);
								}else{
										holder.delete_sales.setVisibility(View.VISIBLE);
								}
							}
						}
						if (!goods_list) {
                            Double doubleMoney =  Double.parseDouble(Sources_goods.get(position).get("gPrice"));
							holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
							holder.delete_sales.setVisibility(View.GONE);
							holder.GoodNumber.setVisibility(View.GONE);
						}else{
							holder.GoodNumber.setText(STURL.getString(number));
                        }
                    }else{
						holder.delete_sales.setVisibility(View.GONE);
						holder.GoodNumber.setText("");
						// 商品价格
                        Double doubleMoney =  Double.parseDouble(Sources_goods.get(position).get("gPrice"));
						holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
					}
				}else{
                    holder.image_right_tw.setVisibility(View.GONE);
					holder.add_sales.setVisibility(View.VISIBLE);
				if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
					boolean goods_list = false;
					for (int i = 0; i < Shopping_Cart.size(); i++) {
                        if (Shopping_Cart.get(i).get("gid").equals(Sources_goods.get(position).get("gid"))) {
                            goods_list = true;
                            holder.GoodNumber.setText(Shopping_Cart.get(i).get("gNum"));
                            Double doubleMoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
                            holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
                            holder.GoodNumber.setVisibility(View.VISIBLE);
                            if (Sources_goods.get(position).get("IsExtend").equals("1")) {
                                holder.delete_sales.setVisibility(View.GONE);
                            } else {
                                holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add));
                                holder.delete_sales.setVisibility(View.VISIBLE);
                            }
						}
					}
                    if (!goods_list) {
						// 商品价格
                        Double doubleMoney =  Double.parseDouble(Sources_goods.get(position).get("gPrice"));
						holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
						holder.delete_sales.setVisibility(View.GONE);
						holder.GoodNumber.setVisibility(View.GONE);
                        holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add_grid));
					}
				} else {
					holder.delete_sales.setVisibility(View.GONE);
                    holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add_grid));
                    holder.GoodNumber.setText("");
					// 商品价格
                    Double doubleMoney =  Double.parseDouble(Sources_goods.get(position).get("gPrice"));
					holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
				}
                }
				// 加入购物车
				holder.add_sales.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
							boolean goods_list = false;
							for (int i = 0; i < Shopping_Cart.size(); i++) {
								if (Shopping_Cart
										.get(i)
										.get("gid")
										.equals(Sources_goods.get(position)
												.get("gid"))) {
									goods_list = true;
                                    Shopping_Cart.get(i).put("gNum", STURL.getString(Double.parseDouble(Shopping_Cart.get(i).get("gNum")) + 1));
                            }
							}
							if (!goods_list) {
								Sources_goods.get(position).put("gNum", "1");
								Shopping_Cart.add(Sources_goods.get(position));
							}
						} else {
							Sources_goods.get(position).put("gNum", "1");
							Shopping_Cart.add(Sources_goods.get(position));
						}
						double prices = 0.00;
						double number = 0.00;
						for (int i = 0; i < Shopping_Cart.size(); i++) {
							Double gmoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
							Double gcont = Double.parseDouble(Shopping_Cart.get(i).get("gDiscount"));
							Double xi = Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
							Double price = (gmoney * gcont * xi)/10;
							prices += price;
							number = number + Double.parseDouble(Shopping_Cart
									.get(i).get("gNum"));
						}
						rela_no_sales.setVisibility(View.VISIBLE);
                        txt_no_sales.setVisibility(View.GONE);
						number_sales_right_new.setBackgroundResource(R.drawable.order_yes);
						number_sales_right_new.setText(STURL.getString(number));
						number_sales_money_new.setText(String.format("%.2f", prices));
						if (prices == 0) {
							txt_number.setVisibility(View.GONE);
						} else {
							txt_number.setVisibility(View.VISIBLE);
							txt_number.setText(STURL.getString(number));
						}
						adapter.updataView(position, list_Goods);
						// 购物车动画
						int[] startLocation = new int[2];
						v.getLocationOnScreen(startLocation);

						float scale = context.getResources().getDisplayMetrics().density;
						// Moves the ball's start down by 110 dp. At density 2 that is 110 × 2 +
						// 0.5 = 220.5, truncated to 220 pixels.
						startLocation[1]+=(int) (110 * scale + 0.5f);
						ball = new ImageView(context);
						ball.setImageResource(R.drawable.sing_move);
						setAnim(ball, startLocation);
					}

				});
				// Listeners are reattached on every getView because they capture this call's
				// position.
				addListener(convertView, position);

			}
			return convertView;
		}

		/**
		 * Redraws one row without notifying the whole adapter. Only a visible row is touched; its
		 * child index is position minus the first visible position, so position 12 with first
		 * visible 10 gives child 2.
		 */
		public void updataView(int position, ListView listView) {
			int visibleFirstPosi = listView.getFirstVisiblePosition();
			int visibleLastPosi = listView.getLastVisiblePosition();

			if (position >= visibleFirstPosi && position <= visibleLastPosi) {
				View view = listView.getChildAt(position - visibleFirstPosi);
				ViewHolders holder = (ViewHolders) view.getTag();
				holder.add_sales.setVisibility(View.VISIBLE);
				if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
                    holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add));
                    boolean goods_list = false;
					for (int i = 0; i < Shopping_Cart.size(); i++) {
						if (Shopping_Cart	.get(i).get("gid")
										.equals(Sources_goods.get(position).get("gid"))) {
							goods_list = true;
							holder.GoodNumber.setText(Shopping_Cart.get(i).get("gNum"));
							Double doubleMoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
							holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
							holder.GoodNumber.setVisibility(View.VISIBLE);
							if (Sources_goods.get(position).get("IsExtend").equals("1")) {
								holder.delete_sales.setVisibility(View.GONE);
							}else{
								holder.delete_sales.setVisibility(View.VISIBLE);
                                holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add));
                            }
						}
					}
					if (!goods_list) {
						// 商品价格
						Double doubleMoney = Double.parseDouble(Sources_goods.get(position).get("gPrice"));
						holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
						holder.delete_sales.setVisibility(View.GONE);
						holder.GoodNumber.setVisibility(View.GONE);
                        holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add_grid));
					}
				} else {
					holder.delete_sales.setVisibility(View.GONE);
                    holder.imagegoods_add.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newsales_add_grid));
                    holder.GoodNumber.setText("");
					// 商品价格
					Double doubleMoney = Double.parseDouble(Sources_goods.get(position).get("gPrice"));
					holder.vGoodsprice.setText(String.format("%.2f", doubleMoney));
				}
			}
		}

		/**
		 * Used by loadSource_More to append a page row; the caller must notify the adapter
		 * afterwards.
		 */
		public void addItem_two(Map<String, String> item) {// 加载更多
			Sources_goods.add(item);
		}

		/**
		 * Wires minus, SKU picker and detail taps for a row. It is called from getView each time
		 * so the handlers capture the current position.
		 */
		public void addListener(View convertView, final int position) {
			RelativeLayout imageView_delete = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
			imageView_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each cart line with this gid loses one unit, or is removed when the result
					// would be 0 or less. Example: "2.5" becomes "1.5", and "1" removes the line.
					if (Shopping_Cart != null&& Shopping_Cart.size() != 0) {
						for (int i = 0; i < Shopping_Cart.size(); i++) {
							if (Shopping_Cart.get(i).get("gid").equals(Sources_goods.get(position).get("gid"))
							) {
								String string_number = Shopping_Cart.get(i).get("gNum");
								if((Double.parseDouble(string_number)-1)>0){
                                    Shopping_Cart.get(i).put("gNum", STURL.getString(Double.parseDouble(string_number) - 1));
                            }else{
									Shopping_Cart.remove(i);
								}
							}
						}
					}
					if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
						double prices = 0.00;
                        double number = 0.00;
                        for (int i = 0; i < Shopping_Cart.size(); i++) {
                            Double gmoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
                            Double gcont = Double.parseDouble(Shopping_Cart.get(i).get("gDiscount"));
                            Double xi = Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
                            Double price = (gmoney * gcont * xi)/10;
                            prices += price;
                            number = number + Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
                        }
						rela_no_sales.setVisibility(View.VISIBLE);
						txt_no_sales.setVisibility(View.GONE);
						number_sales_right_new.setBackgroundResource(R.drawable.order_yes);
						number_sales_right_new.setText(STURL.getString(number));
						// 商品价格
						number_sales_money_new.setText(String.format("%.2f", prices));
						if (prices == 0) {
							txt_number.setVisibility(View.GONE);
						} else {
							txt_number.setVisibility(View.VISIBLE);
							txt_number.setText(STURL.getString(number));
						}
					} else {
						rela_no_sales.setVisibility(View.GONE);
                        txt_no_sales.setVisibility(View.VISIBLE);
						number_sales_right_new.setText("");
						number_sales_right_new.setBackgroundResource(R.drawable.order_no);
					}
					adapter.updataView(position, list_Goods);

				}
			});
			// For SKU goods, clears the previous picks, stores the gid and requests its SKU list.
			// The row is put in ColorS after the request starts; the callbacks run later on the
			// main thread, so it is present by the time showColorList runs.
			RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.rela_all);
			relativeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 判断颜色以及尺码的
					if (Sources_goods.get(position).get("IsExtend").equals("1")) {
						ColorS = new ArrayList<Map<String, String>>();
						ColorCaptureList._instances().setMapList(null);
						Gid = Sources_goods.get(position).get("gid");
						// isShow blocks a second SKU request while one is running or the picker is
						// open. It is set in onStart and in Init and cleared when the picker closes
						// or the request brings no list.
						if ((pop == null || !pop.isShowing())
								&& !isShow) {
							getSources(Gid);
						}
						ColorS.add(Sources_goods.get(position));
					}
				}
			});
			// Opens the detail screen. The row's fields are copied into SaomaSales, the cart is
			// prepared and stored in Sales_Tiaoma, and GoodDetailActivity is started with sign
			// "SelectGood" for both plain and SKU goods.
			RelativeLayout relative_touch = (RelativeLayout) convertView.findViewById(R.id.relative_touch);
			relative_touch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(getActivity().getApplicationContext(),
							"re_salesdeatil");

					{// 传商品相关的值单品
						SaomaSales.saomainto().setSalesName(
								Sources_goods.get(position).get("gName")
										.toString());
						SaomaSales.saomainto().setSkuId(Sources_goods.get(position).get("SkuId")
								.toString());
						SaomaSales.saomainto().setSalesPrise(
								Double.parseDouble(Sources_goods.get(position)
										.get("gPrice").toString()));
						SaomaSales.saomainto().setSalesGcon(
								Double.parseDouble(Sources_goods.get(position)
										.get("gDiscount").toString()));
						SaomaSales.saomainto().setSalesNumber(
								Double.parseDouble(Sources_goods.get(position)
										.get("gNum").toString()));
						// gid is parsed with Integer.parseInt, so it must be an integer string.
						SaomaSales.saomainto().setGid(
								Integer.parseInt(Sources_goods.get(position)
										.get("gid").toString()));
						SaomaSales.saomainto().setRandom(
								Sources_goods.get(position).get("Random").toString());
						SaomaSales.saomainto().setUrl(
								Sources_goods.get(position).get("PicUrl").toString());
						SaomaSales.saomainto().setIsExtend(
								Sources_goods.get(position).get("IsExtend").toString());

					}


					if (Sources_goods.get(position).get("IsExtend").equals("1")){
						ColorS = new ArrayList<Map<String, String>>();
						ColorCaptureList._instances().setMapList(null);
						Gid = Sources_goods.get(position).get("gid");
						if ((pop == null || !pop.isShowing())&& !isShow) {
							getSources(Gid);
						}
						ColorS.add(Sources_goods.get(position));
					} else {
						// For plain goods not yet added: a cart line with this gid supplies SkuId,
						// price, discount and quantity to SaomaSales; with no match, or with an
						// empty cart, the row itself is added, and the empty-cart case sets
						// quantity 1.
						if (Double.parseDouble(Sources_goods.get(position).get("gNum").toString())==0) {
					        	if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
						        boolean goods_list = false;
						        for (int i = 0; i < Shopping_Cart.size(); i++) {
									if (Shopping_Cart
												.get(i)
												.get("gid")
												.equals(Sources_goods.get(position)
														.get("gid"))) {
												SaomaSales.saomainto().setSkuId(Shopping_Cart.get(i)
														.get("SkuId").toString());
												SaomaSales.saomainto().setSalesPrise(
														Double.parseDouble(Shopping_Cart.get(i)
																.get("gPrice").toString()));
												SaomaSales.saomainto().setSalesGcon(
														Double.parseDouble(Shopping_Cart.get(i)
																.get("gDiscount").toString()));
												SaomaSales.saomainto().setSalesNumber(
														Double.parseDouble(Shopping_Cart.get(i)
																.get("gNum").toString()));

												goods_list = true;
									}
						      }
								if (!goods_list) {
										Shopping_Cart.add(Sources_goods.get(position));
								}
					  	 } else {
	 						  SaomaSales.saomainto().setSalesNumber(
	 								 Double.parseDouble("1"));
	 						  Shopping_Cart.add(Sources_goods.get(position));
					   	}
				      }
										Sales_Tiaoma.saomainto().setSources(Shopping_Cart);
										Intent intent = new Intent();
										intent.putExtra("sign",
												"SelectGood");
										intent.setClass(getActivity()
												.getApplicationContext(),
												GoodDetailActivity.class);
										startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.tranright,R.anim.tranleft);

								 }
				}

			});

		}
		/**
		 * 异步加载图片
		 *
		 * @param urlStr
		 * @param image
		 * @param finame
		 */

		private void loadBitmap(String urlStr, ImageView image, String finame) {
			// 异步加载
			AsyncImageLoader asyncLoader = new AsyncImageLoader(image,
					mLruCache, finame);
			Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(urlStr);
			if (bitmap != null) {
				if (flag.equals(urlStr)) {
					image.setImageBitmap(bitmap);
				}
			} else {
				image.setImageResource(R.drawable.salegoods); // 先显示一张默认位图
				asyncLoader.execute(urlStr);
			}
		}

	}

	/**
	 * Debounces the search box: each change cancels the pending runnable and posts it again after
	 * 10 ms, so typing "ab" quickly runs one search for "ab".
	 */
	class InputListener implements TextWatcher {
		Handler handler = new Handler();

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int coun,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 10);
		}

		Runnable runnable = new Runnable() {
			@Override
			public void run() {

				if (edit_search_new.getText().toString() == null) {
					keyWord = "";
				} else {
					// A search sets type_Id to "0" and restarts paging. Any non-null text
					// searches, the empty string included.
					type_Id = "0";
					page = 1;
					salesNumber = 0;
					keyWord = edit_search_new.getText().toString();
                    // Appends the current rows to Sources_new before the list is replaced by the
                    // search results.
                    if (Sources_goods != null) {
						for (int j = 0; j < Sources_goods.size(); j++) {
							Sources_new.add(Sources_goods.get(j));
						}
					}
					if (number_sales_right_new.getText().toString() == null
							|| number_sales_right_new.getText().toString()
									.equals("")) {

						rela_no_sales.setVisibility(View.GONE);
                        txt_no_sales.setVisibility(View.VISIBLE);
					} else {
						rela_no_sales.setVisibility(View.VISIBLE);
                        txt_no_sales.setVisibility(View.GONE);
						number_sales_right_new.setBackgroundResource(R.drawable.order_yes);
						number = Double.parseDouble(number_sales_right_new
								.getText().toString());
						aDoublemoney =Double.parseDouble(number_sales_money_new.getText()
								.toString());
					}
					// Runs for every change, including one that empties the box.
					loadSource_search(edit_search_new.getText().toString());
				}
			}
		};
	}

	// 一级菜单
	public class ClassTypeAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ClassTypeAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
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
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			if (getCount() == 0) {
				return null;
			} else {

				ViewHolder holder;
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.selete_item_number,null);
					holder = new ViewHolder();
					// 文本
					holder.textView = (TextView) convertView
							.findViewById(R.id.txt_select);
					convertView.setTag(holder);
					// 文本
					holder.class_number = (TextView) convertView
							.findViewById(R.id.class_number);

					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				if (Sales_Tiaoma.saomainto().getI() == position) {
					convertView.setBackgroundResource(R.drawable.left_line);
				} else {
					convertView.setBackgroundResource(R.drawable.right_line);
				}

				try {
                    // Whole counts are written without decimals ("3.0" as "3"), and the font
                    // shrinks to 10 for text longer than three characters; the count label's
                    // visibility is GONE in both branches.
                    if (Double.parseDouble(Sources.get(position).getString("number")) != 0) {
					holder.class_number.setVisibility(View.GONE);
					if(Sources.get(position).getString("number").length()>3){
						holder.class_number.setTextSize(10);
					}
					Double gum =Double.parseDouble(Sources.get(position).getString("number"));
					int d = (int) gum.doubleValue();
					if((gum - d)==0){
						holder.class_number.setText(d+"");
					}else{
                                holder.class_number.setText(String.valueOf(gum));
					}
				}else{
					holder.class_number.setVisibility(View.GONE);
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}
                // 一级菜单
				try {
					holder.textView.setText(Sources.get(position).getString("MaxName").toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return convertView;
		}
	}

    /**
     * Holder for a category row: its name text and its count text.
     */
    public static class ViewHolder {
        private TextView textView;
        private TextView class_number;
    }

	List<Map<String, String>> Sources_new;
    boolean isShow = false;
    /**
     * Requests the SKU list of one gid. onSuccess parses it into colorSizes_Souces, and onFinish
     * posts color_success so the picker opens on the main thread.
     */
    private void getSources(String gid){
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        String rul = HttpUrl.HttpUrl+"goods?method=skulist&keyword="+gid;
        client.get(rul, null,new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                isShow = true;
                colorSizes_Souces = null;
            }
			@Override
			public void onFinish() {
                // colorSizes_Souces is cleared in onStart, so a failed request opens no picker
                // and releases isShow.
                if (colorSizes_Souces!=null) {
                    mHandler.sendEmptyMessage(color_success);
                } else {
                    isShow = false;
                }
			}

			@Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonData = new JSONObject(s);
                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                        colorSizes_Souces =new ArrayList<ColorSize>();
                        JSONArray jsonArray=jsonData.getJSONArray("Data");
                        int length =jsonArray.length();
                        for (int i=0;i<length;i++){
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            ColorSize colorSize=new ColorSize();
                            colorSize.setGsId(jsonObject.getString("gsId"));
                            // A negative SKU discount uses the same member-price fallback as the
                            // goods parsers: 10, or the shared member rate when a userName is
                            // saved and the rate is set.
                            if(Double.parseDouble(jsonObject.getString("gsDiscount")) < 0){
                                if (settings.getString("userName", "").equals("")) {
                                    colorSize.setGsDiscount(10.0);
                                } else {
                                    if (shareIns.into().getaDouble() == null) {
                                        colorSize.setGsDiscount(10.0);
                                    } else {
                                        colorSize.setGsDiscount(shareIns.into().getaDouble());
                                    }
                                }
                            }else{
                                colorSize.setGsDiscount(Double.parseDouble(jsonObject.getString("gsDiscount")));
                            }
                            colorSize.setGsPrice(Double.parseDouble(jsonObject.getString("gsPrice")));
                            JSONArray jsonArray1=jsonObject.getJSONArray("Attributes");
                            // Attribute entries fill the color fields, or the size fields for both
                            // the size and the third attribute type. titleName starts empty for
                            // each entry and is stored every pass, so the last attribute decides
                            // the title: color then size gives the size title.
                            for (int j=0;j<jsonArray1.length();j++){
                                JSONObject kjson=jsonArray1.getJSONObject(j);
                                String titleName="";
                                if(kjson.getString("gaName").equals("颜色")) {
                                    titleName = "颜色";
                                    colorSize.setGaNamecolor(kjson.getString("gaVName"));
                                    colorSize.setGrIdcolor(Integer.parseInt(kjson.getString("grId")));
                                }else if(kjson.getString("gaName").equals("尺码")){
                                    titleName = titleName + "尺码";
                                    colorSize.setGaNamesize(kjson.getString("gaVName"));
                                    colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                                }else if(kjson.getString("gaName").equals("串号")){
                                    titleName = titleName + "串号";
                                    colorSize.setGaNamesize(kjson.getString("gaVName"));
                                    colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                                }
                                colorSize.setTitleName(titleName);
                            }
                            colorSizes_Souces.add(colorSize);
                        }
                    } else if(jsonData.getInt("Status")==-1){
                        SYHToast.makeText(getActivity(),jsonData.getString("ErrMsg").toString(),0).show();
                    }else{
                        SYHToast.makeText(getActivity(),jsonData.getString("ErrMsg").toString(),0).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
			}

		});
	}

	// 购物车动画
	private ViewGroup createAnimLayout() {
		ViewGroup rootView = (ViewGroup) getActivity().getWindow()
				.getDecorView();
		LinearLayout animLayout = new LinearLayout(getActivity());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	/**
	 * Places the ball 10 dp left of and 100 dp above the given point through its margins. At
	 * density 2, (300, 500) becomes (280, 300).
	 */
	private View addViewToAnimLayout(final ViewGroup vg, final View view,int[] location) {
		float scale = context.getResources().getDisplayMetrics().density;
		int x = location[0] - (int) (10 * scale + 0.5f);
		int y = location[1] - (int) (100 * scale + 0.5f);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = x;
		lp.topMargin = y;
		view.setLayoutParams(lp);
		return view;
	}
    // 购物车球点击动画
	private void setAnim(final View v, int[] startLocation) {
		anim_mask_layout = null;
		anim_mask_layout = createAnimLayout();
		anim_mask_layout.addView(v);
		final View view = addViewToAnimLayout(anim_mask_layout, v,startLocation);

		float scale = context.getResources().getDisplayMetrics().density;
		int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
		txt_number.getLocationInWindow(endLocation);
		// 计算位移
		int endX = 0 + endLocation[0] - startLocation[0]+ (int) (15 * scale + 0.5f);// 动画位移的X坐标
		int endY = 0 + endLocation[1] - startLocation[1]+ (int) (100 * scale + 0.5f);// 动画位移的y坐标

		TranslateAnimation translateAnimationX = new TranslateAnimation(0,endX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0,0, endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
		translateAnimationX.setFillAfter(true);

		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);
		set.setDuration(300);// 动画的执行时间
		view.startAnimation(set);
		set.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						v.setVisibility(View.VISIBLE);
					}
					@Override
					public void onAnimationRepeat(Animation animation) {}
					@Override
					public void onAnimationEnd(Animation arg0) {
						v.setVisibility(View.GONE);
						Animation scaleAnim = AnimationUtils.loadAnimation(context,R.anim.shop_car_scale);
						imgCar.startAnimation(scaleAnim);
					}

				});
	}

    /**
     * Main-thread dispatcher for the SKU picker. color_success builds and shows the popup.
     * color_echo copies cart quantities into matching SKUs (SkuId equal to gsId) and sets the
     * picker's adapter. Message 3 merges the picks into the cart.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case color_success:
                    // Init posts color_echo instead of filling the list itself, so the list is
                    // filled on a later pass, after showview has shown the popup.
                    Init();
                    showview();
                    break;
                case color_echo:
                    try{
                        for(int i=0;i<Shopping_Cart.size();i++){
                            for(int j=0;j<colorSizes_Souces.size();j++){
                                if(Shopping_Cart.get(i).get("SkuId").equals(colorSizes_Souces.get(j).getGsId())){
                                    colorSizes_Souces.get(j).setGsQuantity(Shopping_Cart.get(i).get("gNum"));
                                }

                            }
                        }
						colorCaptureAdapter = new ColorCaptureAdapter(context, colorSizes_Souces);
						list_capital_color.setAdapter(colorCaptureAdapter);
				    }catch(Exception e){}
                    break;
				case 3:
					showColorList();
					break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };
	/**
	 * Builds the SKU picker popup and sets isShow. Its close button and background tap post
	 * message 3 so the picks reach the cart; the cancel button only dismisses, and every dismissal
	 * clears isShow.
	 */
	public void Init() {
		isShow = true;
		View view = null;
		pop = new PopupWindow(getActivity());
		view = getActivity().getLayoutInflater().inflate(R.layout.capture_color_size, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.lin_capture);
		// 设置SelectPicPopupWindow弹出窗体的宽
		pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that, with focus and outside touch on, a touch outside
		// the popup dismisses it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				isShow = false;
			}
		});
		pop.setContentView(view);
        list_capital_color = (ListView) view.findViewById(R.id.list_capital_color);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		TextView textView_type = (TextView) view.findViewById(R.id.textView_type);
		// The header is built from the first SKU's title, so all SKUs of an item are expected to
		// share the same attribute types.
		if (colorSizes_Souces != null && colorSizes_Souces.size() > 0)
			textView_type.setText("选择" + colorSizes_Souces.get(0).getTitleName());
	    // 颜色尺码
		mHandler.sendEmptyMessage(color_echo);
		TextView capture_cancle = (TextView) view.findViewById(R.id.delete_pay_supplier);
		TextView cancel = (TextView) view.findViewById(R.id.cancle);
        capture_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
                isShow = false;
				ll_popup.clearAnimation();
				mHandler.sendEmptyMessage(3);

            }
        });
		parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                isShow = false;
				pop.dismiss();
				ll_popup.clearAnimation();
				mHandler.sendEmptyMessage(3);
            }
        });
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                isShow = false;
				pop.dismiss();
				ll_popup.clearAnimation();
            }
        });
    }
    /**
     * Plays the slide-in animation and shows the popup at the bottom of this fragment's root view;
     * Init must have run first so pop and ll_popup exist.
     */
    private void showview(){
        ll_popup.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.activity_translate_in));
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
	/**
	 * Rewrites the cart lines of item Gid from the picks in ColorCaptureList. With a non-empty
	 * list every line with that gid is removed and one line is added per SKU with a quantity above
	 * 0; then the totals are recomputed.
	 */
	private void showColorList() {
		colorSizes_Souces = ColorCaptureList._instances().getMapList();
		ColorSources = new ArrayList<Map<String, String>>();
		CareSources = new ArrayList<Map<String, String>>();
		//挑选出是多个商品的产品
		for (int j = 0; j < Shopping_Cart.size(); j++) {
			if (Shopping_Cart.get(j).get("gid").equals(Gid)&&(Shopping_Cart.get(j).get("SkuId").equals("0"))) {
				ColorSources.add(Shopping_Cart.get(j));
			}
		};
		if (colorSizes_Souces != null && colorSizes_Souces.size() != 0) {
			//先对该商品进行整体删除
			Iterator<Map<String, String>> iterator = Shopping_Cart.iterator();
			while (iterator.hasNext()) {
				if (iterator.next().get("gid").equals(Gid)) {
					iterator.remove();
				}
			}
			for (int i = 0; i < colorSizes_Souces.size(); i++) {
				if (Double.parseDouble(colorSizes_Souces.get(i).getGsQuantity()) > 0) {
					//刷选出第一个
					Map<String, String> CareSources_color = new HashMap<String, String>();
					CareSources_color.putAll(ColorS.get(0));
					String name = "";
					// The name suffix uses whichever attribute is not the text "null": color only,
					// size only, or both. Example: "Shirt" with red and M becomes "Shirt/red/M".
					if (colorSizes_Souces.get(i).getGaNamecolor().equals("null")) {
						name = colorSizes_Souces.get(i).getGaNamesize();
					} else if (colorSizes_Souces.get(i).getGaNamesize().equals("null")) {
							name = colorSizes_Souces.get(i).getGaNamecolor();
					} else {
						name = colorSizes_Souces.get(i).getGaNamecolor() + "/"
								+ colorSizes_Souces.get(i).getGaNamesize();
					}
					CareSources_color.put("gName", CareSources_color.get("gName")+ "/" + name);
					CareSources_color.put("SkuId",colorSizes_Souces.get(i).getGsId());
					CareSources_color.put("gPrice", String.valueOf(colorSizes_Souces.get(i).getGsPrice()));
					CareSources_color.put("gDiscount",String.valueOf(colorSizes_Souces.get(i).getGsDiscount()));
					CareSources_color.put("gNum",colorSizes_Souces.get(i).getGsQuantity());
					CareSources.add(CareSources_color);
				}
			}
		}

		// When the pick list was null or empty, CareSources is empty, so the cart keeps its lines
		// unchanged.
		for (int i = 0; i < CareSources.size(); i++) {
			Shopping_Cart.add(CareSources.get(i));
		}
		double prices = 0.00;
        double number_sss  = 0;
        if (Shopping_Cart != null && Shopping_Cart.size() != 0) {
			for (int i = 0; i < Shopping_Cart.size(); i++) {

				// Same member-discount rule as onResume: a discount still at 10 takes the member
				// rate when a userName is saved and the rate is set.
				if (Shopping_Cart.get(i).get("dis").equals("1")) {
					if (settings.getString("userName", "").equals("")) {
						Shopping_Cart.get(i).put("gDiscount",Shopping_Cart.get(i).get("gDiscount"));
					} else {
						if (shareIns.into().getaDouble() == null) {
							Shopping_Cart.get(i).put("gDiscount", "10");

						} else {
							if (Double.parseDouble(Shopping_Cart.get(i).get(
									"gDiscount")) == 10) {
									Shopping_Cart.get(i).put("gDiscount",String.valueOf(shareIns.into().getaDouble()));
							}
						}
					}
				} else {
					Shopping_Cart.get(i).put("gDiscount",Shopping_Cart.get(i).get("gDiscount"));
				}

				Double gmoney = Double.parseDouble(Shopping_Cart.get(i).get("gPrice"));
				Double gcont = Double.parseDouble(Shopping_Cart.get(i).get("gDiscount"));
				Double xi = Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
				Double price = (gmoney * gcont * xi)/10;
				prices += price;
                Double numbersss = Double.parseDouble(Shopping_Cart.get(i).get("gNum"));
                number_sss += numbersss;
            }
			// Redraws every goods row so the SKU item's summed quantity is updated.
			adapter.notifyDataSetChanged();

			rela_no_sales.setVisibility(View.VISIBLE);
			txt_no_sales.setVisibility(View.GONE);

			number_sales_money_new.setText(String.format("%.2f", prices));

			if (prices== 0) {
				txt_number.setVisibility(View.GONE);
			} else {
				txt_number.setVisibility(View.VISIBLE);
				txt_number.setText(STURL.getString(number_sss));
			}
			// Same font shrink as onResume, based on the count label's current text length when it
			// contains a dot.
			String number = number_sales_right_new.getText().toString();
			// 判断是否包含小数点
			if (number.contains(".")) {
				// 小数点前只有一位
				if (number.length() == 3) {
					number_sales_right_new.setTextSize(10);
					// 小数点前有两位
				} else if (number.length() > 3) {
					number_sales_right_new.setTextSize(8);
				}
			}
		}
	}

}
