/*
 * Shows a two-level goods category picker, with major categories in the left list and the
 * sub-categories of the selected major category in the right list. getSource loads the major
 * categories into Sources, and its onFinish chooses a row, builds the left adapter and calls
 * bindSelectedLarge, which fills maxId, maxName and datas for the right list. The selected row
 * index is kept in Sales_Tiaoma.saomainto(). Before starting the screen named by
 * classification_goods' getFrom value and finishing, the chosen ids are written into the
 * classification_goods and product_editting singletons. A bottom dialog adds a major category
 * (optionally with sub-categories) or a sub-category through OkGoUtils.addGoodsClass, then reloads
 * through getSource so the new or parent category is selected again.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.ClassFication;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.keyMap;
import com.blankj.utilcode.util.EmptyUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类选择
 */
public class GoodsClassSelectActivity extends BaseActivity {
	/**
	 * Left-list adapter, created only in getSource's onFinish after a load that returned at least
	 * one major category; the left row click handler calls notifyDataSetChanged on it.
	 */
	private CustomListAdapters_code adater;

	@BindView(R.id.listView_dafenglei)
	ListView listView_one;// 左侧大分类item

	@BindView(R.id.txtTitleRightName_image)
	ImageView addImage;
	@BindView(R.id.view_category)
	View view_category;
	@BindView(R.id.txtTitleRightName)
	TextView txtTitleRightName;
	@BindView(R.id.linear_category)
	LinearLayout linear_category;
	@BindView(R.id.listView_xiaofenlei)
	ListView listView_two;// 右侧小分类item
	@BindView(R.id.number_category)
	TextView number_category;
	@BindView(R.id.txtTopTitleCenterName)
	TextView txtTopTitleCenterName;// 标题文本
	/**
	 * Major categories as raw JSON objects read by key (MaxID, MaxName, MinClassList); null before
	 * the first successful load and replaced as a whole on each later one.
	 */
	private List<JSONObject> Sources;

	/**
	 * The selected ids and names are kept as strings as read from JSON; addSubCategory later
	 * parses maxId with Integer.parseInt.
	 */
	private String maxId;// 大分类id
	private String maxName;// 大分类名称
	private String minId;// 小分类id
	private String minName;// 小分类名称
	/**
	 * Set to 1 in onSuccess so onFinish can tell an empty reply from no reply; onFinish resets it
	 * to 0 only when it reports the empty case.
	 */
	private int internet = 0;
	/**
	 * Major category id to select after the next reload; values of zero or below mean none, and
	 * onFinish sets it back to -1 once it has been used.
	 */
	private int pendingSelectedLargeId = -1;
	/**
	 * Sub-categories of the selected major category, read by the right adapter at draw time; nnkey
	 * holds the id parsed from the JSON key and values holds the name.
	 */
	private List<keyMap> datas;
	private List<GoodsCategoryModel> categoryList;
	private List<GoodsCategoryModel> subcategoryList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_goods_class_select);
		ButterKnife.bind(this);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		AllApplication.getInstance().addActivity(this);
		// Resets the shared selected-row index to the first row, so the left list highlights row 0
		// until the user taps or a reload picks another row.
		Sales_Tiaoma.saomainto().setI(0);
		// initVariables starts the asynchronous load, and bindData attaches the list listeners
		// while that load is still running.
		initVariables();
		bindData();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void initVariables() {
		txtTopTitleCenterName.setText("商品分类");
		addImage.setVisibility(View.VISIBLE);
		addImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.add_member));
		txtTitleRightName.setVisibility(View.GONE);// 恢复全部按钮隐藏
		getSource();
	}

	@Override
	protected void bindData() {
		categoryList = new ArrayList<>();
		//大分类
		listView_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i,
									long l) {
				// The tapped index is stored first, so the redraw triggered by
				// notifyDataSetChanged moves the left_line highlight onto this row.
				Sales_Tiaoma.saomainto().setI(i);
				bindSelectedLarge(i);
				adater.notifyDataSetChanged();
			}
		});
		//小分类
		listView_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i,
									long l) {
				// The sub-category id comes back as a string from the keyMap's integer key; maxId
				// and maxName were already set by bindSelectedLarge for the current major row.
				minId = String.valueOf(datas.get(i).getNnkey());
				minName = datas.get(i).getValues();
				classification_goods.money().setMaxId(maxId);
				classification_goods.money().setMaxName(maxName);
				classification_goods.money().setMinId(minId);
				classification_goods.money().setMinName(minName);
				// product_editting receives both ids and the major name but not the sub-category
				// name.
				product_editting.editting().setgMinID(minId);
				product_editting.editting().setgMaxID(maxId);
				product_editting.editting().setgMaxName(maxName);
				// The target screen depends on getFrom(). For example, "ServiceAddFragment" opens
				// GoodsAddActivity with service=true, and "SalesListActivity" opens GoodsActivity.
				// The "MIDMIN" extra marks that a sub-category was picked.
				Intent intent = new Intent();
				intent.putExtra("MIDMIN", "midmin");
				if(classification_goods.money().getFrom().equals("GoodsAddFragment")){
					intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("ServiceAddFragment")){
					intent.putExtra("service",true);
					intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("SkuAddFragment")){
					intent.setClass(GoodsClassSelectActivity.this, SkuAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("SalesListActivity")){
					intent.setClass(GoodsClassSelectActivity.this, GoodsActivity.class);
				}else if(classification_goods.money().getFrom().equals("GoodsEditActivity")){
					intent.setClass(GoodsClassSelectActivity.this, GoodsEditActivity.class);
				}else if(classification_goods.money().getFrom().equals("SkuEditActivity")){
					intent.setClass(GoodsClassSelectActivity.this, SkuEditActivity.class);
				}
				startActivity(intent);
				finish();
			}
		});

	}


	/**
	 * One handler serves the back button, the major-only pick, closing the category overlay, the
	 * two sub-category add actions and the plus icon.
	 */
	@OnClick({R.id.btnTopLeft, R.id.rela_right, R.id.delete_view, 2131296903,
			R.id.small_classification, R.id.more_operation, R.id.txtTitleRightName_image})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnTopLeft:
				finish();
				break;
			case R.id.txtTitleRightName_image:
				// The plus icon opens the add dialog in major-category mode.
				showAddCategorySheet(true);
				break;
			case R.id.small_classification:
			case R.id.more_operation:
				openAddSubCategory();
				break;
			// Hides the overlay views and re-enables both lists.
			case R.id.delete_view:
				listView_one.setEnabled(true);
				listView_two.setEnabled(true);
				view_category.setVisibility(View.GONE);
				linear_category.setVisibility(View.GONE);
				break;
			case R.id.rela_right:
				// Picks the major category alone, so the sub id and name in classification_goods
				// are cleared to null. The "MID" extra marks this case, and the add-type origins
				// also get newsaleslist="1".
				classification_goods.money().setMaxId(maxId);
				classification_goods.money().setMaxName(maxName);
				classification_goods.money().setMinId(null);
				classification_goods.money().setMinName(null);
				product_editting.editting().setgMaxID(maxId);
				product_editting.editting().setgMaxName(maxName);
				Intent intent = new Intent();
				intent.putExtra("MID", "MID");
				if(classification_goods.money().getFrom().equals("GoodsAddFragment")){
					intent.putExtra("newsaleslist", "1");
					intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("ServiceAddFragment")){
					intent.putExtra("service",true);
					intent.putExtra("newsaleslist", "1");
					intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("SkuAddFragment")){
					intent.putExtra("newsaleslist", "1");
					intent.setClass(GoodsClassSelectActivity.this, SkuAddActivity.class);
				}else if(classification_goods.money().getFrom().equals("SalesListActivity")){
					intent.setClass(GoodsClassSelectActivity.this, GoodsActivity.class);
				}else if(classification_goods.money().getFrom().equals("GoodsEditActivity")){
					intent.setClass(GoodsClassSelectActivity.this, GoodsEditActivity.class);
				}else if(classification_goods.money().getFrom().equals("SkuEditActivity")){
					intent.setClass(GoodsClassSelectActivity.this, SkuEditActivity.class);
				}
				startActivity(intent);
				finish();


				break;
			default:
				break;
		}
	}

	/**
	 * Shows the sub-category dialog only when a major category is selected; otherwise
	 * hasSelectedLarge has already shown a toast.
	 */
	private void openAddSubCategory() {
		if (!hasSelectedLarge()) {
			return;
		}
		showAddCategorySheet(false);
	}

	/**
	 * True only when categories are loaded and maxId is non-empty, and shows the "no major
	 * categories" toast when it returns false.
	 */
	private boolean hasSelectedLarge() {
		if (Sources == null || Sources.size() <= 0 || TextUtils.isEmpty(maxId)) {
			MyToastUtils.showShort(TranslationConfig.YouHavenoMajorCategoriesYet());
			return false;
		}
		return true;
	}

	/**
	 * One layout serves both modes. With addLarge true, the subtitle is hidden and the list of
	 * extra sub-name inputs is shown; with false, the subtitle names the current maxName and that
	 * list is hidden.
	 */
	private void showAddCategorySheet(boolean addLarge) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = getLayoutInflater().inflate(R.layout.pop_goods_category_form, null);
		TextView tvTitle = view.findViewById(R.id.tvCategoryFormTitle);
		TextView tvSubtitle = view.findViewById(R.id.tvCategoryFormSubtitle);
		TextView tvLabel = view.findViewById(R.id.tvCategoryFormLabel);
		TextView tvCancel = view.findViewById(R.id.tvCategoryFormCancel);
		TextView tvConfirm = view.findViewById(R.id.tvCategoryFormConfirm);
		final EditText etName = view.findViewById(R.id.etCategoryFormName);
		LinearLayout llSubForm = view.findViewById(R.id.llCategorySubForm);
		final LinearLayout llSubList = view.findViewById(R.id.llCategorySubList);
		TextView tvAddSubInput = view.findViewById(R.id.tvCategoryAddSubInput);

		tvTitle.setText(addLarge ? TranslationConfig.Addmajorcategory() : TranslationConfig.Addsubcategory());
		tvLabel.setText(addLarge ? TranslationConfig.Productcategoryname() : TranslationConfig.minorcommoditycategory());
		tvSubtitle.setVisibility(addLarge ? View.GONE : View.VISIBLE);
		// The subtitle text is always set but is only visible in sub-category mode.
		tvSubtitle.setText(TranslationConfig.Maincategory() + "：" + maxName);
		tvCancel.setText(TranslationConfig.cancel());
		tvConfirm.setText(TranslationConfig.save());
		etName.setHint(tvLabel.getText());
		llSubForm.setVisibility(addLarge ? View.VISIBLE : View.GONE);
		tvAddSubInput.setText("+添加小分类");

		// Tapping the full-screen root outside the panel dismisses the dialog.
		view.findViewById(R.id.flPopRoot).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		// 拦截面板内的点击，避免关闭弹框
		view.findViewById(R.id.llMenu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		tvAddSubInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				addSubCategoryInput(llSubList, true);
			}
		});
		// Validation order is: empty name, then a duplicate at the current level, then (major mode
		// only) repeated sub names. Each failure returns with the dialog open, and only the
		// request callbacks dismiss it.
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String name = etName.getText().toString().trim();
				if (TextUtils.isEmpty(name)) {
					MyToastUtils.showShort(addLarge ? TranslationConfig.MainCategoryNameCannotBeEmpty() : TranslationConfig.CategoryNameCannotBeEmpty());
					return;
				}
				if (hasDuplicateName(addLarge, name)) {
					MyToastUtils.showShort(TranslationConfig.Duplicatecategoryname());
					return;
				}
				if (addLarge) {
					List<String> subNames = collectSubCategoryNames(llSubList);
					if (subNames == null) {
						return;
					}
					addLargeCategory(name, subNames, dialog);
				} else {
					addSubCategory(name, dialog);
				}
			}
		});

		// The transparent background is set before show() and again after it. After show(), the
		// window also gets full size, bottom gravity and a visible, resizing soft keyboard.
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		dialog.show();
		window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
					| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			params.gravity = Gravity.BOTTOM;
			window.setAttributes(params);
		}
		// Focus and keyboard are requested 180 ms later so the dialog window is on screen when
		// showSoftInput runs.
		etName.postDelayed(new Runnable() {
			@Override
			public void run() {
				etName.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		}, 180);
	}

	/**
	 * Appends one 44dp single-line EditText for another sub-category name. Rows after the first
	 * get a 10dp top margin, so the first row sits flush.
	 */
	private void addSubCategoryInput(LinearLayout llSubList, boolean requestFocus) {
		EditText etSub = new EditText(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(44));
		if (llSubList.getChildCount() > 0) {
			params.topMargin = dpToPx(10);
		}
		etSub.setLayoutParams(params);
		etSub.setBackgroundResource(R.drawable.bg_btn_border_rounded);
		etSub.setHint(TranslationConfig.minorcommoditycategory());
		etSub.setSingleLine(true);
		etSub.setMaxLines(1);
		etSub.setEllipsize(TextUtils.TruncateAt.END);
		etSub.setPadding(dpToPx(12), 0, dpToPx(12), 0);
		etSub.setTextColor(Color.rgb(19, 19, 20));
		etSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		llSubList.addView(etSub);
		if (requestFocus) {
			etSub.requestFocus();
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.showSoftInput(etSub, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	/**
	 * Rounds to the nearest pixel; for example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
	 * which truncates to 26.
	 */
	private int dpToPx(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Skips non-EditText children and blank rows. Rows "A", "", "B" give [A, B], while "A", "",
	 * "A" show a toast and return null so the caller aborts. With no rows the result is an empty
	 * list, and names are not checked against existing sub-categories here.
	 */
	private List<String> collectSubCategoryNames(LinearLayout llSubList) {
		List<String> subNames = new ArrayList<>();
		for (int i = 0; i < llSubList.getChildCount(); i++) {
			View view = llSubList.getChildAt(i);
			if (!(view instanceof EditText)) {
				continue;
			}
			String name = ((EditText) view).getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				continue;
			}
			if (subNames.contains(name)) {
				MyToastUtils.showShort(TranslationConfig.DuplicatecategoryModifyandsubmit());
				return null;
			}
			subNames.add(name);
		}
		return subNames;
	}

	/**
	 * Major mode checks the name against MaxName in every Sources entry, skipping entries without
	 * that key. Sub mode checks only against datas, the sub-categories of the selected major
	 * category. The match is exact, on the name the caller has already trimmed.
	 */
	private boolean hasDuplicateName(boolean addLarge, String name) {
		if (addLarge) {
			if (Sources == null) {
				return false;
			}
			for (JSONObject jsonObject : Sources) {
				try {
					if (name.equals(jsonObject.getString("MaxName"))) {
						return true;
					}
				} catch (JSONException ignored) {
				}
			}
			return false;
		}
		if (datas == null) {
			return false;
		}
		for (keyMap keyMap : datas) {
			if (keyMap != null && name.equals(keyMap.getValues())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sends only the new name. On success, the reply data is parsed as the new id and stored as
	 * the reselect target. If sub names were entered, the chained request takes over closing and
	 * reloading. A null body or a failed status leaves the dialog open.
	 */
	private void addLargeCategory(final String name, final List<String> subNames, final Dialog dialog) {
		Map<String, Object> map = new HashMap<>();
		map.put("className", name);
		OkGoUtils.addGoodsClass(this, map, new ApiRespCallBack<ApiResp<String>>() {
			@Override
			public void onSuccess(Response<ApiResp<String>> response) {
				super.onSuccess(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result == null) {
					return;
				}
				if (!result.isStatesSuccess()) {
					if (EmptyUtils.isNotEmpty(result.getMessage())) {
						MyToastUtils.showShort(result.getMessage());
					}
					return;
				}
				if (EmptyUtils.isNotEmpty(result.getData())) {
					pendingSelectedLargeId = parseCategoryId(result.getData());
					if (EmptyUtils.isNotEmpty(subNames)) {
						addSubCategoryForLarge(pendingSelectedLargeId, name, subNames, dialog);
						return;
					}
				}
				dialog.dismiss();
				getSource();
			}

			@Override
			public void onError(Response<ApiResp<String>> response) {
				super.onError(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result != null && EmptyUtils.isNotEmpty(result.getMessage())) {
					MyToastUtils.showShort(result.getMessage());
				}
			}
		});
	}

	/**
	 * An id of zero or below (including -1 from a failed parse) skips the sub-category request and
	 * only reloads. Both success and error close the dialog and reload, so the major category just
	 * created stays even if its sub-categories fail, and any message is shown.
	 */
	private void addSubCategoryForLarge(int categoryId, String className, List<String> subNames, final Dialog dialog) {
		if (categoryId <= 0) {
			dialog.dismiss();
			getSource();
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("categoryId", categoryId);
		map.put("className", className);
		map.put("minCategorys", subNames);
		OkGoUtils.addGoodsClass(this, map, new ApiRespCallBack<ApiResp<String>>() {
			@Override
			public void onSuccess(Response<ApiResp<String>> response) {
				super.onSuccess(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result != null && !result.isStatesSuccess() && EmptyUtils.isNotEmpty(result.getMessage())) {
					MyToastUtils.showShort(result.getMessage());
				}
				// Reselects the new major category whether or not the server accepted the
				// sub-categories.
				pendingSelectedLargeId = categoryId;
				dialog.dismiss();
				getSource();
			}

			@Override
			public void onError(Response<ApiResp<String>> response) {
				super.onError(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result != null && EmptyUtils.isNotEmpty(result.getMessage())) {
					MyToastUtils.showShort(result.getMessage());
				}
				dialog.dismiss();
				getSource();
			}
		});
	}

	/**
	 * Returns the parsed integer or -1 on any failure; "37" gives 37, while "abc" or null gives
	 * -1.
	 */
	private int parseCategoryId(String data) {
		try {
			return Integer.parseInt(data);
		} catch (Exception ignored) {
			return -1;
		}
	}

	/**
	 * Repeats the selection check and sends a single-element minCategorys list under the selected
	 * parent's id and name. On success, the parent becomes the reselect target so the reload shows
	 * its new sub-category.
	 */
	private void addSubCategory(String name, final Dialog dialog) {
		if (!hasSelectedLarge()) {
			return;
		}
		List<String> subNames = new ArrayList<>();
		subNames.add(name);
		Map<String, Object> map = new HashMap<>();
		map.put("categoryId", Integer.parseInt(maxId));
		map.put("className", maxName);
		map.put("minCategorys", subNames);
		OkGoUtils.addGoodsClass(this, map, new ApiRespCallBack<ApiResp<String>>() {
			@Override
			public void onSuccess(Response<ApiResp<String>> response) {
				super.onSuccess(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result == null) {
					return;
				}
				if (!result.isStatesSuccess()) {
					if (EmptyUtils.isNotEmpty(result.getMessage())) {
						MyToastUtils.showShort(result.getMessage());
					}
					return;
				}
				dialog.dismiss();
				pendingSelectedLargeId = parseCategoryId(maxId);
				getSource();
			}

			@Override
			public void onError(Response<ApiResp<String>> response) {
				super.onError(response);
				ApiResp<String> result = response == null ? null : response.body();
				if (result != null && EmptyUtils.isNotEmpty(result.getMessage())) {
					MyToastUtils.showShort(result.getMessage());
				}
			}
		});
	}

	/**
	 * Compares the ids as strings, so 12 matches a MaxID of "12" but not "012". Entries without
	 * MaxID are skipped, and -1 means not found or nothing loaded.
	 */
	private int findSourceIndex(int categoryId) {
		if (Sources == null) {
			return -1;
		}
		String targetId = String.valueOf(categoryId);
		for (int i = 0; i < Sources.size(); i++) {
			try {
				if (targetId.equals(Sources.get(i).getString("MaxID"))) {
					return i;
				}
			} catch (JSONException ignored) {
			}
		}
		return -1;
	}

//获取右边小分类
	private void bindSelectedLarge(int index) {
		if (Sources == null || index < 0 || index >= Sources.size()) {
			maxId = null;
			maxName = null;
			minId = null;
			minName = null;
			if (datas != null) {
				datas.clear();
			}
			listView_two.setAdapter(new CustomListAdapters(this));
			number_category.setText(TranslationConfig.Nosubcategory());
			return;
		}
		try {
			maxId = Sources.get(index).getString("MaxID");
			maxName = Sources.get(index).getString("MaxName");
			minId = null;
			minName = null;
			classification_goods.money().setMaxId(maxId);
			classification_goods.money().setMaxName(maxName);
			classification_goods.money().setMinId(minId);
			classification_goods.money().setMinName(minName);
			String string = Sources.get(index).getString("MinClassList");
			datas = new ArrayList<>();
			// A blank value, the text "null" or any four-character value counts as having no
			// sub-categories.
			if (TextUtils.isEmpty(string) || "null".equals(string) || string.length() == 4) {
				number_category.setText("目前没有小分类");
				ClassFication._instances().setMindatas(datas);
			} else {
				// MinClassList is an id-to-name JSON object, and only string values become rows.
				// For example, {"5":"Tea","6":"Coffee"} yields ids 5 and 6, and the count text is
				// built from size 2.
				JSONObject object = new JSONObject(string);
				Iterator iterator = object.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					if (object.get(key) instanceof String) {
						keyMap data = new keyMap();
						data.setNnkey(Integer.parseInt(key));
						data.setValues(object.get(key).toString());
						datas.add(data);
					}
				}
				number_category.setText(TranslationConfig.CommonAll() + datas.size() + TranslationConfig.TypeOne() + TranslationConfig.productCategory());
			}
			// Publishes the current sub-category list to the shared ClassFication holder in both
			// branches.
			ClassFication._instances().setMindatas(datas);
			listView_two.setAdapter(new CustomListAdapters(this));
		} catch (JSONException ignored) {
		}
	}

	// 获得商品分类接口
	private void getSource() {
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.get(AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsclass", null,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFinish() {
						// No categories: internet==1 means a reply arrived, so "no category added"
						// is shown; otherwise the network message is shown. If an earlier load
						// filled Sources, a later failed one rebinds that old list without a
						// toast.
						if (Sources == null || Sources.size() < 1) {
							if (internet == 1) {
								internet = 0;
								MyToastUtils.showShort(TranslationConfig.NoCategoryAdded());
							} else {
								MyToastUtils.showShort(TranslationConfig.PleaseCheckYourNetwork());
							}
							return;
						}
						// Defaults to row 0. For example, a pending id of 12 found at index 3
						// selects row 3, while an id that is no longer present falls back to 0.
						int selectedIndex = 0;
						if (pendingSelectedLargeId > 0) {
							selectedIndex = findSourceIndex(pendingSelectedLargeId);
							pendingSelectedLargeId = -1;
							if (selectedIndex < 0) {
								selectedIndex = 0;
							}
						}
						Sales_Tiaoma.saomainto().setI(selectedIndex);
						adater = new CustomListAdapters_code(
								GoodsClassSelectActivity.this);
						listView_one.setAdapter(adater);
						bindSelectedLarge(selectedIndex);
					}
					@Override
					public void onSuccess(String result) {
						internet = 1;
						try {
							JSONObject json = new JSONObject(result);
							if(json.getInt("Status")==0&&json.getInt("ErrCode")==0)
							{
								// Sources is replaced only when Status and ErrCode are both 0.
								// Only JSONObject values under Data.ClassList are kept, in
								// JSONObject key iteration order.
								Sources = new ArrayList<>();// 复原分类的列表
								JSONObject jo = json.getJSONObject("Data");
								jo = jo.getJSONObject("ClassList");
								Iterator iterator = jo.keys();
								while (iterator.hasNext()) {
									String key = (String) iterator.next();
									if (jo.get(key) instanceof JSONObject) {
										JSONObject item = jo.getJSONObject(key);
										Sources.add(item);
									}
								}
								ClassFication._instances().setMaxSources(Sources);// 商品分类的列表
							}
						} catch (JSONException e) {
						}
					}
				});
	}


//----------------------------------------------内部类-------------------------------------------------
	public static class ViewHolder {
		private TextView textView;
	}

	public static class ViewHolders {
		private ImageView image_right;
		private TextView textView;
	}
	// 左侧大分类
	public class CustomListAdapters_code extends BaseAdapter {
		private LayoutInflater mInflater;
		public CustomListAdapters_code(Context context) {
			this.mInflater = LayoutInflater.from(context);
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
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (getCount() == 0) {
				return null;
			} else {
				ViewHolder holder = null;
				if (convertView == null) {
					convertView = mInflater.inflate(
							R.layout.item_goods_class_delete, null);
					holder = new ViewHolder();
					holder.textView= (TextView) convertView.findViewById(R.id.txt_select);

					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// The row whose position equals the shared selected index gets left_line, and
				// every other row gets right_line.
				if (Sales_Tiaoma.saomainto().getI()==position) {
					convertView.setBackgroundResource(R.drawable.left_line);
				}else{
					convertView.setBackgroundResource(R.drawable.right_line);
				}
				try {
					holder.textView.setText(Sources.get(position).getString("MaxName"));
				} catch (JSONException e) {
				}
				addListener(convertView, position);
				return convertView;
			}
		}
		/**
		 * Per-row hook, called from getView for each row; its body is empty.
		 */
		public void addListener(View convertView, final int position){
		}
	}
	// 右边小分类
	public class CustomListAdapters extends BaseAdapter {
		private LayoutInflater mInflater;

		public CustomListAdapters(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {

			if (getCount() == 0) {
				return null;
			} else {
				ViewHolders holder = null;
				if (convertView == null) {
					convertView = mInflater.inflate(
							R.layout.selete_item_small, null);
					holder = new ViewHolders();
					holder.image_right = (ImageView) convertView
							.findViewById(R.id.image_right);
					holder.textView = (TextView) convertView
							.findViewById(R.id.txt_select);

					convertView.setTag(holder);
				} else {
					holder = (ViewHolders) convertView.getTag();
				}

				String vals = datas.get(position).getValues();
				// The right-arrow image is shown on every row.
				holder.image_right.setVisibility(View.VISIBLE);
				holder.textView.setText(vals);

				return convertView;
			}
		}

	}

}
