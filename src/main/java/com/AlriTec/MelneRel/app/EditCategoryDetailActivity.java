/*
 * Shows the small categories under one big expense category, chosen by the intent extra "id", and
 * lets the user add, rename and delete them, or delete the big category itself. It reads the
 * shared category tree from the Category_Edit_Expandable singleton and keeps the matching child
 * list in list for ListAdapter. It writes the tree back to the singleton before returning to
 * EditCategoryActivity. Tapping a row stores its id and name in MainId and MinName and opens a
 * bottom popup; the popup actions and the overlay's confirm button read those two fields, and
 * MainId 0 means a new entry. Each successful server call edits the local lists and refreshes the
 * adapter.
 */
package com.AlriTec.MelneRel.app;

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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.expenditure.model.AddCategoryBean;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.common.SysApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//编辑的大分类详情界面
public class EditCategoryDetailActivity extends Activity implements OnClickListener{
	/**
	 * Title bar views; the right one is the big-category delete action.
	 */
	private TextView txtTitleName , txtTopTitleCenterName ,txtTitleRightName ;
	LinearLayout btnTopLeft;//标题内容 顶部左边的按钮

	View view_editcatedetail;//遮罩
	RelativeLayout relate_editcatedetail;//编辑弹出框
	EditText input_editcatedetail;//类别名称编辑框
	Button btn_cancle_editcatedetail;//取消
	Button btn_sure_editcatedetail;//确定
	ListView gridview_editcategory;
	RelativeLayout add_expenditure;//添加按钮
	Context context;// 上下文
	ListAdapter adapter;
	/**
	 * Small categories shown by the adapter; empty when no big category matches the intent id.
	 */
	List<Class_Anote_Small> list;
	/**
	 * Whole category tree taken from the singleton; it is written back on every exit path so
	 * EditCategoryActivity sees the changes.
	 */
	List<Class_Anote> list_Class_Aote;
	/**
	 * Id of the tapped small category, or 0 when the overlay is adding a new one; the confirm
	 * button branches on this.
	 */
	long MainId =0 ;
	/**
	 * Name of the tapped small category, used to prefill the edit box.
	 */
	String MinName;
	PopupWindow pop;
	LinearLayout ll_popup;
	View parentView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context must be set before Init(), which builds the PopupWindow from it.
		context = this;
		parentView = LayoutInflater.from(context).inflate(R.layout.editcategory_gridview, null);
		SysApplication.getInstance().addActivity(this);// 添加到Activity栈中管理
		AllApplication.getInstance().addActivity2(this);// 添加到Activity栈中管理
		setContentView(parentView);
		// Builds pop and ll_popup, which the item click listener below needs before any row can be
		// tapped.
		Init();
		Util.setWindowStatusBarColor(this,R.color.top_color);
		view_editcatedetail = (View)findViewById(R.id.view_editcatedetail);
		relate_editcatedetail = (RelativeLayout)findViewById(R.id.relate_editcatedetail);
		input_editcatedetail = (EditText)findViewById(R.id.input_editcatedetail);
		btn_cancle_editcatedetail = (Button)findViewById(R.id.btn_cancle_editcatedetail);
		btn_sure_editcatedetail = (Button)findViewById(R.id.btn_sure_editcatedetail);
		gridview_editcategory = (ListView) findViewById(R.id.gridview_editcategory);
		add_expenditure = (RelativeLayout) findViewById(R.id.add_expenditure);


		list_Class_Aote = new ArrayList<Class_Anote>();
		// The new ArrayList above is replaced by the singleton's list.
		list_Class_Aote = Category_Edit_Expandable
				.category_edit_expandable().getAtegoryList();
		list = new ArrayList<Class_Anote_Small>();
		// Picks the big category whose id equals the intent "id"; if several match, the last one
		// wins, and if none match, list stays empty.
		for(int i = 0; i < list_Class_Aote.size(); i++){
			if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
				list = list_Class_Aote.get(i).getMinData();
			}
		}
		adapter = new ListAdapter(EditCategoryDetailActivity.this);
		gridview_editcategory.setAdapter(adapter);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);// 顶部左边的按钮
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);// 返回文字
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);// 顶部title
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);// 删除
		btn_cancle_editcatedetail.setOnClickListener(this);
		btn_sure_editcatedetail.setOnClickListener(this);
		add_expenditure.setOnClickListener(this);
		txtTitleName.setText("返回");
		txtTitleRightName.setText("删除");
		// The big-category delete action starts hidden; its listener below runs only if it is made
		// visible.
		txtTitleRightName.setVisibility(View.GONE);
		txtTopTitleCenterName.setText(getIntent().getStringExtra("name"));
		txtTitleRightName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//删除大分类
				dialog(getIntent().getStringExtra("id"));
			}
		});
		// 返回
		btnTopLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves the tree back to the singleton, then reopens the category screen with a
				// zoom transition, the same steps the back key takes.
				Category_Edit_Expandable
				.category_edit_expandable().setAtegoryList(
						list_Class_Aote);
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						EditCategoryActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}
		});
				gridview_editcategory.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						MinName = list.get(position).getName();
						// The row id must be a decimal number string, as Long.parseLong requires;
						// a nonzero value switches the confirm button to rename mode.
						MainId = Long.parseLong(list.get(position).getId());
						ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
								R.anim.activity_translate_in));
						// Shows the popup at the bottom of the root view after starting its
						// slide-in animation.
						pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					}
				});
			}

	//展示编辑框
	public void initView(String string){
		view_editcatedetail.setVisibility(View.VISIBLE);
		// Alpha 150 out of 255 makes the mask partly see-through over the list.
		view_editcatedetail.getBackground().setAlpha(150);
		relate_editcatedetail.setVisibility(View.VISIBLE);
		input_editcatedetail.setEnabled(true);
		input_editcatedetail.setFocusable(true);
		input_editcatedetail.setFocusableInTouchMode(true);
		input_editcatedetail.requestFocus();
		input_editcatedetail.setText(string);
		// Puts the cursor after the prefilled text, then opens the soft keyboard for the field.
		input_editcatedetail.setSelection(input_editcatedetail.length());
		InputMethodManager inputManager = ((InputMethodManager) input_editcatedetail.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE));
		inputManager.showSoftInput(input_editcatedetail, 0);
	}

	//监听
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.add_expenditure:
				// 新增时清除之前选中的小分类
				MainId = 0;
				initView("");
				break;
			case R.id.btn_cancle_editcatedetail:
				view_editcatedetail.setVisibility(View.GONE);
				relate_editcatedetail.setVisibility(View.GONE);
				keybox();
				break;
			case R.id.btn_sure_editcatedetail:
				// MainId 0 comes from the add button and means create; any other value comes from
				// a row tap and means rename.
				if (MainId == 0) {
					if ((input_editcatedetail.getText().toString() != null)
							&& (!input_editcatedetail.getText().toString()
							.equals(""))) {
						// The new entry goes under the big category from the intent; toString() is
						// never null, so only the empty check rejects input.
						addcategory(getIntent().getStringExtra("id"), input_editcatedetail.getText().toString());
						view_editcatedetail.setVisibility(View.GONE);
						relate_editcatedetail.setVisibility(View.GONE);
						keybox();
					} else {
						MyToastUtils.showShort("请输入类别名称！");
					}
				}else{
					//修改
					expendRequestModel type = new expendRequestModel();
					// Rename request carries the tapped row's id and whatever text is in the box
					// now.
					type.setCategoryId(MainId);
					type.setCategoryName(input_editcatedetail.getText().toString());
					updateCategory(type);
				}
				break;



		}
	}
	//返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Acts only on the first back event, so holding the key does not repeat the navigation.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			Category_Edit_Expandable
					.category_edit_expandable().setAtegoryList(
					list_Class_Aote);
			// 按下的如果是BACK，同时没有重复
			Intent intent = new Intent();
			intent.setClass(this.getApplicationContext(),
					EditCategoryActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.zoomin,
					R.anim.zoomout);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}



	/**
	 * Caches the row's text and icon views in the row's tag so recycled rows skip findViewById.
	 */
	public static class ViewHolder{
		private TextView vGoodsNames;// 商品名
		private ImageView image_anote;// 图片
	}


	/**
	 * Draws list; getItemId is the position, not the category id, so code that needs the id reads
	 * it from the list item.
	 */
	public class ListAdapter extends BaseAdapter{
		private LayoutInflater mInflater;
		private int clickTemp = -1;
		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);// 构造函数初始化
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// With an empty list the ListView never asks for a row, so this branch only guards
			// direct calls.
			if (getCount() == 0) {
				return null;
			} else {
				ViewHolder holder ;
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.list_expend_category_item, null);
					holder = new ViewHolder();
					holder.vGoodsNames = (TextView) convertView.findViewById(R.id.txt_note_gridview);
					convertView.setTag(holder);
					holder.image_anote = (ImageView) convertView.findViewById(R.id.image_anote);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}


				// Names longer than four characters are cut, e.g. "Transport" shows as "Tran...".
				if(list.get(position).getName().length() > 4){
					String name = list.get(position).getName().substring(0, 4);
					holder.vGoodsNames.setText(name + "...");
				}else{
					holder.vGoodsNames.setText(list.get(position).getName(		));
				}
				// 图片
				if (!StringUtils.isEmpty(list.get(position).getId()) && !"0".equals(list.get(position).getId())) {
					// Rows with a real id load their icon URL through Glide, with the star
					// drawable as placeholder and error image; an empty or "0" id gets the custom
					// drawable.
					GlideUtils.loadImage(context, list.get(position).getIconUrl(), holder.image_anote, null, R.drawable.star, R.drawable.star);

				} else {
					//默认图片
					holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
				}
				return convertView;
			}
		}

		/**
		 * Records a chosen position in clickTemp.
		 */
		public void setSeclection(int position) {
			clickTemp = position;
		}
	}
	// 删除分类
	public void DeleteClass(String Id) {
		// Deletes the big category: MinId carries the id and MaxId is sent as "0", posted with the
		// headers EncryptLib adds.
		RequestParams params = new RequestParams();
		params.put("MinId", Id);
		params.put("MaxId", "0");
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		client.post(HttpUrl.HttpUrl +"expenditure?type=delete",
				params, new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						// The loading dialog spans the request, from onStart to onFinish, whatever
						// the outcome.
						DialogUtils.showLoading();
					}
					@Override
					public void onFinish() {
						DialogUtils.dismissLoading();
					}
					@Override
					public void onSuccess(String message) {
						try {
							JSONObject jsonData = new JSONObject((String) message);
							// Success needs both Status and ErrCode to be 0; any other reply
							// changes nothing and shows no message.
							if ((jsonData.getInt("Status") == 0)
									&& (jsonData.getInt("ErrCode") == 0)) {
								MyToastUtils.showShort("大分类删除成功");
								// Drops the big category from the tree and saves the tree to the
								// singleton before leaving, so the list screen no longer shows it.
								for(int i = 0; i< list_Class_Aote.size(); i++){
									if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
										list_Class_Aote.remove(i);
									}
								}
								Category_Edit_Expandable
										.category_edit_expandable().setAtegoryList(
										list_Class_Aote);
								//跳转

								Intent intent = new Intent();
								intent.setClass(getApplicationContext(),
										EditCategoryActivity.class);
								startActivity(intent);
								finish();
							}
						} catch (JSONException e) {
							// Malformed JSON is only logged; the screen stays open.
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Asks for confirmation; the first listener only closes the dialog, the second sends the
	 * delete request and then closes it.
	 */
	public void dialog(String string) {
		final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(
				EditCategoryDetailActivity.this,
				R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("删除类别？", "我走了，你会想念我的", true);

		sure_cancel_dialog.setListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				//删除分类的接口
				DeleteClass(string);
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}
	/**
	 * Adds a small category named min under parent max; the local list changes only after the
	 * server reports success.
	 */
	private void addcategory(final String max, final String min){

		AddCategoryBean type = new AddCategoryBean();
		type.setCategoryName(min);
		type.setParentCategoryId(max+"");
		OkGoUtils.addCategory(EditCategoryDetailActivity.this, type, new RespCallBack<ExpenditureModelRespon>(true) {
			@Override
			public void onSuccess(Response<ExpenditureModelRespon> response) {
				if (EmptyUtils.isNotEmpty(response.body())) {
					// A null body or a false result leaves the overlay open and the list
					// unchanged.
					if(response.body().getResult()){
						view_editcatedetail.setVisibility(View.GONE);
						relate_editcatedetail.setVisibility(View.GONE);
						input_editcatedetail.setText("");
						// The local entry gets the star bitmap and max as its id, since no id is
						// read from the response.
						Class_Anote_Small class_Anote_Small = new Class_Anote_Small();
						class_Anote_Small.setBitmap(BitmapFactory.decodeResource(
								getResources(), R.drawable.star));
						class_Anote_Small.setName(min);
						class_Anote_Small.setId(max);
						// Appends to the matching big category's children and points list at that
						// list, so the adapter and the tree share the new row.
						for(int i = 0; i< list_Class_Aote.size(); i++){
							if(list_Class_Aote.get(i).getId().equals(getIntent().getStringExtra("id"))){
								List<Class_Anote_Small> temp_list = list_Class_Aote.get(i).getMinData();
								temp_list.add(class_Anote_Small);
								list_Class_Aote.get(i).setMinData(temp_list);
								list = temp_list;
							}
						}
						adapter.notifyDataSetChanged();
					}
				}

			}


			@Override
			public void onFinish() {
				super.onFinish();
			}


		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// Starts and ends the analytics session timing for this screen along with the activity
		// lifecycle.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	//关闭软键盘
	private void keybox(){
		// peekDecorView returns null before the window has a decor view; the keyboard is then left
		// alone.
		View views = getWindow().peekDecorView();
		if (views != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
		}
	}


	//修改
	private void updateCategory(final expendRequestModel type){

		// On success, renames every local row whose id parses to the request id, refreshes the
		// list and hides the keyboard; the response body is not checked.
		OkGoUtils.updateExpendCategory(EditCategoryDetailActivity.this, type, new RespCallBack<SuccessBean>() {
			@Override
			public void onSuccess(Response<SuccessBean> response) {
				for(int i = 0; i < list.size(); i++){
					if(type.getCategoryId() == Long.parseLong(list.get(i).getId())){
						list.get(i).setName(type.getCategoryName());
					}
				}
				adapter.notifyDataSetChanged();
				keybox();
			}


		});
	}

	//删除
	private void deleteCategory(final expendRequestModel type){

		// On success, removes rows whose id parses to the request id.
		OkGoUtils.deleteExpendCategory(EditCategoryDetailActivity.this, type, new RespCallBack<SuccessBean>() {
			@Override
			public void onSuccess(Response<SuccessBean> response) {
				MyToastUtils.showShort("删除成功");
				// Any exception during the scan, such as a non-numeric id, is caught and ignored,
				// and the refresh is then skipped.
				try {
					for(int i = 0 ; i < list.size(); i++){
						if(type.getCategoryId() == Long.parseLong(list.get(i).getId())){
							list.remove(i);
						}
					}
					adapter.notifyDataSetChanged();
				}catch (Exception e){

				}
			}


		});
	}

	public void Init(){
		// Builds the bottom popup once; tapping a row only animates and shows it.
		pop=new PopupWindow(context);

		View view=getLayoutInflater().inflate(R.layout.category_pop, null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable together with setOutsideTouchable lets a tap outside the popup
		// close it; focusable lets it take key events such as back.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		RelativeLayout bt1 = (RelativeLayout) view.findViewById(R.id.rlEdit);
		RelativeLayout bt2 = (RelativeLayout) view.findViewById(R.id.rlDelete);

		// The popup's root fills the sheet, so a tap on its empty area closes the popup without an
		// action.
		parent.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//如果点击了popupwindow的外围，popupwindow也会消失
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});


		//编辑
		bt1.setOnClickListener(new OnClickListener() {
			// Edit keeps MainId nonzero, so the confirm button renames instead of adding.
			public void onClick(View v) {
				initView(MinName);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		bt2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//删除
				expendRequestModel type = new expendRequestModel();
				// Delete uses the id stored by the last row tap.
				type.setCategoryId(MainId);
				deleteCategory(type);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
	}
}
