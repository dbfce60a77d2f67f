/*
 * Lets the user manage the subcategories under one expense category, which is picked by the "id"
 * intent extra. onCreate takes the category list from Category_Edit_Expandable and copies the
 * matching parent's subcategory list into `list`, which ListAdapter displays. Tapping a row stores
 * that row's id and name in MainId and MinName and opens a bottom popup. The popup's edit option
 * opens the input overlay filled with the name, and its delete option sends a delete request.
 * Confirming the overlay adds a new subcategory when MainId is 0 and renames the selected one
 * otherwise. Leaving through the back key or the top-left button writes list_Class_Aote back to
 * the holder and starts EditCategoryActivity.
 */
package com.MelneRel.five.main.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.expense.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Delete_Dialogs;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the cancel, confirm and add buttons; the other views
 * get anonymous listeners.
 */
public class EditCategoryDetailActivity extends Activity implements OnClickListener{
	
	EditText input_editcatedetail;
	Button btn_cancle_editcatedetail,btn_sure_editcatedetail;
	View view_editcatedetail;
	RelativeLayout relate_editcatedetail;
	ListView gridview_editcategory;
	ListAdapter adapter;
	List<Class_Anote> list_Class_Aote;
	RelativeLayout add_expenditure;
	/**
	 * Holds whatever getMinData returns for the parent whose id matches the "id" extra; it stays
	 * empty if no parent matches.
	 */
	List<Class_Anote_Small> list;
	LinearLayout btnTopLeft;
	private TextView txtTitleName;
	private TextView txtTopTitleCenterName;
	private TextView txtTitleRightName;
	/**
	 * 0 means add mode; any other value is the id of the last tapped subcategory. A row click sets
	 * it and the add button resets it.
	 */
	long MainId = 0;
	
	//popwind
	PopupWindow pop;
	/**
	 * The popup's inner panel; it gets the slide-in animation, which is cleared on every dismiss
	 * path.
	 */
	LinearLayout ll_popup;
	View parentView;
	Context context;
	/**
	 * Name of the last tapped subcategory, used to fill the edit overlay.
	 */
	String MinName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context must be set before Init runs, because Init builds the PopupWindow from it.
		this.context = EditCategoryDetailActivity.this;
		// Inflated by hand so the same view can later serve as the anchor for pop.showAtLocation.
		parentView = LayoutInflater.from(this).inflate(R.layout.editcategory_gridview,null);
		SysApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		setContentView(parentView);
		Init(); //初始化pop
		Util.setWindowStatusBarColor(this,R.color.top_color);

		view_editcatedetail = findViewById(R.id.view_editcatedetail);
		relate_editcatedetail = (RelativeLayout) findViewById(R.id.relate_editcatedetail);
		input_editcatedetail = (EditText) findViewById(R.id.input_editcatedetail);
		input_editcatedetail.setHint(TranslationConfig.EnterCategoryName());
		TextView text_nos = (TextView) findViewById(R.id.text_nos);
		text_nos.setText(TranslationConfig.EnterCategoryName());
		btn_cancle_editcatedetail = (Button) findViewById(R.id.btn_cancle_editcatedetail);
		btn_cancle_editcatedetail.setText(TranslationConfig.cancel());
		btn_sure_editcatedetail = (Button) findViewById(R.id.btn_sure_editcatedetail);
		btn_sure_editcatedetail.setText(TranslationConfig.confirm());
		gridview_editcategory = (ListView) findViewById(R.id.gridview_editcategory);
		add_expenditure = (RelativeLayout) findViewById(R.id.add_expenditure);//添加支出按钮
		list_Class_Aote = new ArrayList<Class_Anote>();
		// The ArrayList created on the line above is replaced at once by the holder's list.
		list_Class_Aote = Category_Edit_Expandable.category_edit_expandable().getAtegoryList();
		list = new ArrayList<Class_Anote_Small>();
	    // If several parents match the id, the last one wins; if none matches, the list stays
	    // empty and no rows show.
	    for(int i=0;i<list_Class_Aote.size();i++){
			if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
				list = list_Class_Aote.get(i).getMinData();
			}
		}
		adapter = new ListAdapter(this);
		gridview_editcategory.setAdapter(adapter);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btn_cancle_editcatedetail.setOnClickListener(this);
		btn_sure_editcatedetail.setOnClickListener(this);
		add_expenditure.setOnClickListener(this); //添加支出按钮
		txtTitleName.setText(TranslationConfig.back());
		txtTitleRightName.setText(TranslationConfig.delete());
		// The delete title is hidden, so the parent-delete dialog only opens if this view is made
		// visible somewhere else.
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText(getIntent().getStringExtra("name"));
		txtTitleRightName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog(getIntent().getStringExtra("id"));
			}
		});
		btnTopLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Does the same as the back-key branch in onKeyDown: it publishes the list, goes
				// back to the category screen and plays the zoom transition.
				Category_Edit_Expandable.category_edit_expandable().setAtegoryList(list_Class_Aote);
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), EditCategoryActivity.class);
				startActivity(intent);
				EditCategoryDetailActivity.this.finish();
				overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}
		});

		gridview_editcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// position indexes `list` directly, matching what the adapter's getItem returns.
				MinName = list.get(position).getName();
				// Long.parseLong throws NumberFormatException if the id is not numeric.
				MainId = Long.parseLong(list.get(position).getId());
				ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}
		});

	}

	/**
	 * Shows the dim backdrop and input box, fills the text, puts the cursor at the end and shows
	 * the soft keyboard. The add path passes "" and the edit path passes MinName.
	 */
	public void initView(String content) {
		view_editcatedetail.setVisibility(View.VISIBLE);
		// Alpha 150 out of 255 keeps the backdrop partly see-through.
		view_editcatedetail.getBackground().setAlpha(150);
		relate_editcatedetail.setVisibility(View.VISIBLE);
		input_editcatedetail.setEnabled(true);
		input_editcatedetail.setFocusable(true);       //允许输入
		input_editcatedetail.setFocusableInTouchMode(true);
		input_editcatedetail.requestFocus();
		input_editcatedetail.setText(content);
		input_editcatedetail.setSelection(input_editcatedetail.length());//将光标移至文字末尾
		InputMethodManager inputManager =(InputMethodManager)input_editcatedetail.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(input_editcatedetail, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 makes a held back key act only once; returning true
		// consumes the event so the default finish does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Category_Edit_Expandable.category_edit_expandable().setAtegoryList(list_Class_Aote);
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), EditCategoryActivity.class);
			startActivity(intent);
			EditCategoryDetailActivity.this.finish();
			overridePendingTransition(R.anim.zoomin,
					R.anim.zoomout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_cancle_editcatedetail:
				view_editcatedetail.setVisibility(View.GONE);
				relate_editcatedetail.setVisibility(View.GONE);
				keybox();
				break;
			case R.id.btn_sure_editcatedetail:
				// A row tap leaves MainId set, which is why the add button resets it to 0 before
				// opening the overlay.
				if(MainId==0){
					// toString never returns null, so only the empty-string test decides; empty
					// input shows a toast and the overlay stays open.
					if(input_editcatedetail.getText().toString()!=null&&!(input_editcatedetail.getText().toString().equals("")))
					{
						// The overlay is hidden right away; addcategory's success handler also
						// clears the text once the server replies.
						addcategory(getIntent().getStringExtra("id"),input_editcatedetail.getText().toString());
						view_editcatedetail.setVisibility(View.GONE);
						relate_editcatedetail.setVisibility(View.GONE);
						keybox();
					}
					else {
						MyToastUtils.showShort(TranslationConfig.EnterCategoryName()+"！");
					}
				}else {
					// In rename mode the overlay is closed only in updateCategory's success
					// callback.
					expendRequestModel model = new expendRequestModel();
					model.setCategoryId(MainId);
					model.setCategoryName(input_editcatedetail.getText().toString());
					updateCategory(model);
				}
				break;
			case R.id.add_expenditure:
				// 新增时清除之前选中的小类
				MainId = 0;
				initView("");
				break;
		}
	}


	/**
	 * 删除一级支出大类
	 */
	public void DeleteClass(String ids){
		RequestParams params = new RequestParams();
		params.put("MinId", ids);
		params.put("MaxId", "0");
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.post(HttpUrl.HttpUrl+"expenditure?type=delete", params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				DialogUtils.showLoading();
			}

			@Override
			public void onFinish() {
				DialogUtils.dismissLoading();
			}

			@Override
			public void onSuccess(String s) {
				try {
					JSONObject object = new JSONObject(s);

					if(object.getInt("Status") == 0 && object.getInt("ErrCode") == 0){
						MyToastUtils.showShort(TranslationConfig.Majorcategorydeletedsuccessfully());
						for(int i=0;i<list_Class_Aote.size();i++){
							if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
                                list_Class_Aote.remove(i);
							}
						}
						Category_Edit_Expandable.category_edit_expandable().setAtegoryList(list_Class_Aote);
						Intent intent = new Intent();
						intent.setClass(getApplicationContext(), EditCategoryActivity.class);
						startActivity(intent);
						finish();
					}

				}catch (JSONException e){
				}
			}
		});
	}

	/**
	 * Opens a confirmation dialog; the first listener only dismisses it, and the second calls
	 * DeleteClass and then dismisses it.
	 */
	public void dialog(final  String id) {
		final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent(TranslationConfig.Deletecategory(), TranslationConfig.willyouthinkofme(), true);
		sure_cancel_dialog.setListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View v) {
				DeleteClass(id);
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}

	/**
	 * Sends the new name with MaxId as the parent id. A non-empty data field in the reply is used
	 * as the new subcategory's id. The new entry, with the star bitmap, is appended to the
	 * matching parent's subcategory list; `list` is pointed at that list and the adapter is
	 * refreshed.
	 */
	private void addcategory(final String MaxId,final String minName) {
		AddCategoryBean addCategory_bean = new AddCategoryBean();
		addCategory_bean.setCategoryName(minName);
		addCategory_bean.setParentCategoryId(""+MaxId);
		OkGoUtils.addCategory(this, addCategory_bean, new ApiRespCallBack<ApiResp>(true) {
			@Override
			public void onSuccess(Response<ApiResp> response) {

				if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getData())) {
					view_editcatedetail.setVisibility(View.GONE);
					relate_editcatedetail.setVisibility(View.GONE);
					input_editcatedetail.setText("");
					Class_Anote_Small class_anote_small = new Class_Anote_Small();
					class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.star));
					class_anote_small.setName(minName);
					// For example, data 57 becomes id "57", which Long.parseLong turns back into
					// 57 when the row is tapped.
					class_anote_small.setId(""+response.body().getData());
					for(int i=0;i<list_Class_Aote.size();i++){
						if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
							List<Class_Anote_Small> temp_small = list_Class_Aote.get(i).getMinData();
							temp_small.add(class_anote_small);
							list_Class_Aote.get(i).setMinData(temp_small);
							list = temp_small;
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});

	}

	//关闭软键盘
	private void keybox() {
		// peekDecorView returns null when the window has no decor yet, and then nothing is hidden.
		View view = getWindow().peekDecorView();//获取view
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 编辑二级小类
	 */
	private void updateCategory(final expendRequestModel model) {
		OkGoUtils.updateExpendCategory( this,model,new ApiRespCallBack<ApiResp<Boolean>>() {
			@Override
			public void onSuccess(Response<ApiResp<Boolean>> response) {
				MyToastUtils.showShort(TranslationConfig.ModificationSuccessful());
				for(int i=0;i<list.size();i++){
					if(model.getCategoryId() == Long.parseLong(list.get(i).getId())){
						list.get(i).setName(model.getCategoryName());
					}
				}
				view_editcatedetail.setVisibility(View.GONE);
				relate_editcatedetail.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
				keybox();
			}
		});

	}

	/**
	 * 删除二级小类
	 */
	private void deleteCategory(final expendRequestModel model) {
		OkGoUtils.deleteExpendCategory( this,model,new ApiRespCallBack<ApiResp<Object>>() {

			@Override
			public void onSuccess(Response<ApiResp<Object>> response) {
				MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
				try {
					for(int i=0;i<list.size();i++){
						if(model.getCategoryId() == Long.parseLong(list.get(i).getId())){
							list.remove(i);
						}
					}
					adapter.notifyDataSetChanged();
				}catch (Exception e){

				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Reads the outer `list` on every call, so when addcategory reassigns `list` the new list
	 * appears on the next notifyDataSetChanged.
	 */
	public class ListAdapter extends BaseAdapter{
		private LayoutInflater mInflater;
		private int clickTemp = -1;
		public ListAdapter(Context context){
			this.mInflater = LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return list.size();
		}
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}
		@Override
		public long getItemId(int position) {
			// The item id is only the position; the row click reads the real category id from
			// `list` instead.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getCount() == 0) {
				return null;
			}
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_edit_category_detail, null);
				holder = new ViewHolder();
				holder.vGoodsNames = (TextView)convertView.findViewById(R.id.txt_note_gridview);
				convertView.setTag(holder);
				holder.image_anote = (ImageView)convertView.findViewById(R.id.image_anote);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Names longer than four characters are cut to four characters plus "...": for
			// example, "Groceries" becomes "Groc...", and "Food" is shown unchanged.
			if(list.get(position).getName().length()>4)//名称超过4个字时，显示"..."
			{
				String substring = list.get(position).getName().substring(0,4);
				holder.vGoodsNames.setText(substring+"...");
			}else {
				holder.vGoodsNames.setText(list.get(position).getName());
			}

			// An empty id or "0" gets the built-in custom icon. Any other id has its iconUrl
			// loaded through GlideUtils, with the star drawable passed for both fallback images.
			if(StringUtils.isEmpty(list.get(position).getId())||"0".equals(list.get(position).getId())){
				holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.custom));
			}else {
				String iconUrl = list.get(position).getIconUrl();
				GlideUtils.loadImage(context,iconUrl,holder.image_anote,null,R.drawable.star,R.drawable.star);
			}
			return convertView;
		}

		public void setSeclection(int position) {
			clickTemp = position;
		}
	}

	/**
	 * Stored as the row view's tag, so a recycled row can reuse its TextView and ImageView without
	 * calling findViewById again.
	 */
	public static class ViewHolder {
		private TextView vGoodsNames;
		private ImageView image_anote;
	}

	/**
	 * pop操作
	 */
	public void Init() {
		pop = new PopupWindow(context);
		View view = getLayoutInflater().inflate(R.layout.category_pop, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		RelativeLayout rlEdit = (RelativeLayout) view.findViewById(R.id.rlEdit);
		RelativeLayout rlDelete = (RelativeLayout) view.findViewById(R.id.rlDelete);

		TextView btn_edit_notedeatil = (TextView) view.findViewById(R.id.btn_edit_notedeatil);
		btn_edit_notedeatil.setText(TranslationConfig.edit());
		TextView btn_delete_notedeatil = (TextView) view.findViewById(R.id.btn_delete_notedeatil);
		btn_delete_notedeatil.setText(TranslationConfig.delete());
		TextView tv_category_pop_title = (TextView) view.findViewById(R.id.tv_category_pop_title);
		tv_category_pop_title.setText(TranslationConfig.Edit());

		parent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		rlEdit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				initView(MinName);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		rlDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// MainId comes from the last row tap, and the delete request carries only that id.
				expendRequestModel model = new expendRequestModel();
				model.setCategoryId(MainId);
				deleteCategory(model);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
	}
}
