/*
 * Collects a shipping recipient's name, phone, street address and a province-city-area region,
 * then posts them to the server's receive-qrcode-address endpoint. The region comes from a bottom
 * popup of three wheel views fed by getProvince, which fetches one level of the address tree.
 * getJson parses each reply into Province, Citys or area. While the popup is open it posts a
 * message to mHandler to rebuild the matching wheel; otherwise it chains the next fetch, so the
 * first province's cities and the first city's areas are loaded ahead of time. The current
 * selection lives in the mCurrent* and country_* fields, which the wheel listeners, the popup's
 * confirm button and initdata all share.
 */
package com.AlriTec.weixinCard;

import com.MelneRel.five.main.weixinCard.WeixinCodeActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.utils.SyhWheelView;
import com.AlriTec.util.Util;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;
import com.MelneRel.five.widget.cascade.widget.WheelView;
import com.MelneRel.five.common.AllApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitLogisticsActivity  extends Activity {
	View parentView;
	private static final String[] PLANETS = new String[] { "男", "女", "保密" };
	@BindView(R.id.EditName)EditText EditName;
	@BindView(R.id.EditPhone)EditText EditPhone;
	@BindView(R.id.Editaddress)EditText Editaddress;
	@BindView(R.id.RelaAddress)RelativeLayout RelaAddress;
	@BindView(R.id.EditIndustry)TextView EditIndustry;
	@BindView(R.id.button2)Button button2;
	@BindView(R.id.TxtDownLoad)TextView TxtDownLoad;
	@BindView(R.id.view_cancle)ImageView viewCancle;
	Context context;


    PopupWindow popupWindow;
    RelativeLayout parent;
    LinearLayout lin_whell;
    View view;

	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewDistrict;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.submit_activity, null);
		setContentView(parentView);
		Util.setWindowStatusBarColor(this, R.color.fafafa);
		ButterKnife.bind(this);
		AllApplication.getInstance().addActivity2(this);
		context = this;
		init();

		// Province must exist before the first reply arrives, because getJson appends level-1
		// entries to it without creating a new list.
		Province = new ArrayList<Address>();

		// Parent id 0 at level 1 asks for the top of the address tree, and its reply starts the
		// preload chain in getJson.
		getProvince(0, 1);
	}
	SharedPreferences sharedJson;
	private void init() {
		sharedJson= getSharedPreferences("JSON", 0);
	}

	List<ProvinceModel> list_pro;
	SyhWheelView WheelProvince;
	SyhWheelView WheelCity;
	SyhWheelView Wheelsecond;
	/**
	 * Selection state read by initdata when it builds the request; each wheel listener overwrites
	 * its id and name pair as the user scrolls.
	 */
	String mCurrentProviceName;
	String mCurrentProviceId;
	String mCurrentCityName;
	String mCurrentCityNameId;

	String country_id;
	String country_name;
	public void InitUnit(){

		// Snapshot of the selection taken before the popup opens. showView below resets the
		// current fields to the first entries, so cancelling has to write these back.
		final String[] saved = { mCurrentProviceId, mCurrentProviceName, mCurrentCityNameId, mCurrentCityName, country_id, country_name };
        popupWindow=new PopupWindow(context);
        view = getLayoutInflater().inflate(R.layout.pop_address, null);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        lin_whell = (LinearLayout) view.findViewById(R.id.lin_whell);
		LinearLayout l = (LinearLayout) view.findViewById(R.id.LinWheelCity);
		LinearLayout lp= (LinearLayout) view.findViewById(R.id.LinWheeProvince);
		LinearLayout la= (LinearLayout) view.findViewById(R.id.LinWheeSe);

		// New wheels are built each time the popup opens and added into the layout's three slots,
		// so showView and mHandler fill the views of the popup being shown.
		WheelProvince=new SyhWheelView(context);
		WheelCity=new SyhWheelView(context);
		Wheelsecond=new SyhWheelView(context);
		l.addView(WheelCity);
		lp.addView(WheelProvince);
		la.addView(Wheelsecond);
		// showView fills the wheels from whatever lists are already loaded; a failure is only
		// logged, so the popup still opens.
		try {
			showView();
		} catch (Exception e) {
			e.printStackTrace();
		}
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set and outside touches enabled, a tap outside the popup dismisses it
        // and so runs the restore listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        // Every dismissal, whether by cancel, outside tap or confirm, restores from saved. Confirm
        // copies the current values into saved first, so only confirmed choices survive.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCurrentProviceId = saved[0];
                mCurrentProviceName = saved[1];
                mCurrentCityNameId = saved[2];
                mCurrentCityName = saved[3];
                country_id = saved[4];
                country_name = saved[5];
            }
        });
        // Tapping the area around the wheels closes the popup without confirming.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
        TextView sure= (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// Updating saved before dismiss keeps onDismiss from reverting this choice:
				// picking a second city and confirming stores its id, which onDismiss then writes
				// back unchanged.
				saved[0] = mCurrentProviceId;
				saved[1] = mCurrentProviceName;
				saved[2] = mCurrentCityNameId;
				saved[3] = mCurrentCityName;
				saved[4] = country_id;
				saved[5] = country_name;
				// This text is what initdata checks to know a region was confirmed.
				EditIndustry.setText(mCurrentProviceName+ "-" + mCurrentCityName +"-"+ country_name);
				lin_whell.clearAnimation();
                popupWindow.dismiss();
            }
        });
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event finishes the activity with the zoom transition; repeats from a
		// held key skip it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			intent();
		}
		return super.onKeyDown(keyCode, event);
	}
	public void intent(){
		finish();
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}
	/**
	 * Checks the four form fields in order and stops at the first empty one with a toast. Only
	 * when all are filled does it send the recipient, the chosen ids and names, and the street
	 * address.
	 */
	public void initdata(){
		String EditNames=EditName.getText().toString();
		if(EditNames!=null&&!EditNames.equals("")){

		}else{
			MyToastUtils.showShort("收件人名称还没填写哦");
			return;
		}
		String EditPhones=EditPhone.getText().toString();
		if(EditPhones!=null&&!EditPhones.equals("")){

		}else{
			MyToastUtils.showShort("收件人联系电话还没填写哦");
			return;
		}
		String address=Editaddress.getText().toString();
		if(address!=null&&!address.equals("")){

		}else{
			MyToastUtils.showShort("详细地址还没有填写哦");
			return;
		}
		// EditIndustry is filled by the popup's confirm button, so an empty value means no region
		// has been confirmed yet.
		String EditIndustrys=EditIndustry.getText().toString();
		if(EditIndustrys!=null&&!EditIndustrys.equals("")){
		}else{
			MyToastUtils.showShort("您还没有选择收货地址哦");
			return;
		}
		HashMap<String,String>hashMap=new HashMap<>();
		hashMap.put("consignee_name",EditNames);
		hashMap.put("telephone",EditPhones);
		hashMap.put("province_id",mCurrentProviceId);
		hashMap.put("province_name",mCurrentProviceName);
		hashMap.put("city_id",mCurrentCityNameId);
		hashMap.put("city_name",mCurrentCityName);
		hashMap.put("country_id",country_id);
		hashMap.put("country_name",country_name);
		hashMap.put("address_detail",address);
		hashMap.put("status","0");
		PostAddress(hashMap);
	}
	@OnClick({R.id.view_cancle,R.id.RelaAddress,R.id.button2,R.id.TxtDownLoad})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.view_cancle:
				intent();
				break;
			case R.id.RelaAddress:
				// InitUnit must run before the animation and showAtLocation, because it creates
				// lin_whell and popupWindow for this opening.
				InitUnit();
				lin_whell.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
				popupWindow.showAtLocation(parentView,Gravity.BOTTOM, 0, 0);
				break;
			case R.id.button2:
				initdata();
				break;
			case R.id.TxtDownLoad:
				Intent intent=new Intent();
				intent.setClass(context, WeixinCodeActivity.class);
				startActivity(intent);

				break;
			default:
				break;
		}
	}

	private void PostAddress(Object obj){
		String Url= SessionUrl.TEST+"receive-qrcode-address";
		// The HashMap from initdata is sent as the POST content; only a successful reply is acted
		// on, as message 0 to mHandler.
		new Session(Url, SessionMethod.Post).setContent(obj)
				.send(new SessionHandleInterface() {
					@Override
					public void ReviceJSON(SessionResult session) throws JSONException {
						if(session.isSuccess) {
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}
	JSONArray jsonArrayAddress;
	/**
	 * Runs the UI updates requested by the network callbacks: 0 after a successful submit, 1 to
	 * fill the wheels from a level-1 reply, 2 after new cities arrive and 3 after new areas
	 * arrive.
	 */
	public Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					MyToastUtils.showShort("物流信息提交成功");
					Intent in=new Intent();
					// After a successful submit this opens WeixinCardActivity without finishing
					// this screen.
					in.setClass(context,WeixinCardActivity.class);
					startActivity(in);

					break;
				case 1:
					try {
						showView();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					if(Citys!=null&&Citys.size()>0){
					Log.e("selectindex----dd","33333");
					List<String> lists= new ArrayList<String>();
					for (int i = 0; i <Citys.size(); i++) {
						lists.add(Citys.get(i).addName);
					}
					Log.e("selectindex----dd",lists.toString());
					// The city wheel is replaced with a new view rather than refilled, then set to
					// its first city.
					LinearLayout l = (LinearLayout) view.findViewById(R.id.LinWheelCity);
					l.removeView(WheelCity);
					WheelCity = new SyhWheelView(context);
					l.addView(WheelCity);
					WheelCity.setOffset(3);
					WheelCity.setItems(lists);
					WheelCity.setSeletion(0);
					// Requesting level 3 here makes the area wheel follow the new first city; its
					// reply comes back later as message 3.
					getProvince(Citys.get(0).addID, 3);
					WheelCity.invalidate();
					mCurrentCityNameId=  String.valueOf(Citys.get(0).addID);
					mCurrentCityName=  String.valueOf(Citys.get(0).addName);
					WheelCity.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

						@Override
						public void onSelected(int selectedIndex, String item) {
							Log.e("selectindex----dd",item);
							// The wheel reports indices shifted by the offset of 3 set above, so a
							// reported 5 maps to Citys.get(2).
							mCurrentCityNameId=  String.valueOf(Citys.get(selectedIndex-3).addID);
							mCurrentCityName=  String.valueOf(Citys.get(selectedIndex-3).addName);

							getProvince(Citys.get(selectedIndex-3).addID, 3);

						}
					});

					}
					// getJson emptied area when this city list was parsed, so this block only
					// draws areas if a level-3 reply has already refilled it.
					if(area!=null&&area.size()>0){
						List<String> list= new ArrayList<String>();
						for (int i = 0; i <area.size(); i++) {
							list.add(area.get(i).addName);
						}
						LinearLayout l = (LinearLayout) view.findViewById(R.id.LinWheeSe);
						l.removeView(Wheelsecond);
						Wheelsecond = new SyhWheelView(context);
						l.addView(Wheelsecond);
						Wheelsecond.setOffset(3);
						Wheelsecond.setItems(list);
						Wheelsecond.setSeletion(0);
						country_id= String.valueOf(area.get(0).addID);
						country_name= String.valueOf(area.get(0).addName);
						Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

							@Override
							public void onSelected(int selectedIndex, String item) {

								country_id= String.valueOf(area.get(selectedIndex-3).addID);
								country_name= String.valueOf(area.get(selectedIndex-3).addName);
							}
						});

					}
					break;
				case 3:
					// Cleared first, so an empty area list leaves no district from the previous
					// city selected.
					country_id="";
					country_name="";
					if(area!=null&&area.size()>0){
						List<String> list= new ArrayList<String>();
						for (int i = 0; i <area.size(); i++) {
							list.add(area.get(i).addName);
						}
						LinearLayout l = (LinearLayout) view.findViewById(R.id.LinWheeSe);
						l.removeView(Wheelsecond);
						Wheelsecond = new SyhWheelView(context);
						l.addView(Wheelsecond);
						Wheelsecond.setOffset(3);
						Wheelsecond.setItems(list);
						Wheelsecond.setSeletion(0);
						country_id= String.valueOf(area.get(0).addID);
						country_name= String.valueOf(area.get(0).addName);
						Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

							@Override
							public void onSelected(int selectedIndex, String item) {

								country_id= String.valueOf(area.get(selectedIndex-3).addID);
								country_name= String.valueOf(area.get(selectedIndex-3).addName);
							}
						});

					}

					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * 获取物流 级联
	 *
	 * @param id
	 */
	private void getProvince(int id,int level) {
		// Fetches the children of id at the given level. Callers use level 1 with parent 0 for
		// provinces, 2 for a province's cities and 3 for a city's areas.
		String Url= SessionUrl.TEST+"basic-data/address-items";
		new Session(Url, SessionMethod.Get)
				.addQuery("parentId", String.valueOf(id))
				.addQuery("level", String.valueOf(level))
				.send(new SessionHandleInterface<JSONArray>() {
					@Override
					public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
						if(session.isSuccess) {
							// The reply is stored in a shared field and parsed at once by getJson
							// with the level it was requested for.
							jsonArrayAddress = session.JSON;
							getJson(level);
						}
					}
				});
	}
	List<Address> Province;
	List<Address> Citys;
	List<Address> area;

	/**
	 * Parses jsonArrayAddress into the list for the requested level after emptying the lists below
	 * it, so a new province drops its old cities and areas and a new city drops its old areas.
	 * Each entry becomes an Address built from its selfId and name. A parse error stops the loop
	 * but keeps the entries read so far.
	 */
	private void getJson(int level) {
		if(level==1) {
			Citys = new ArrayList<Address>();
			area = new ArrayList<Address>();
		}
		else if(level==2) {
			Citys = new ArrayList<Address>();
			area = new ArrayList<Address>();
		}
		else if(level==3) {
			 area = new ArrayList<Address>();
		}
		try {
			for (int i = 0; i < jsonArrayAddress.length(); i++) {
				JSONObject jsonObject = jsonArrayAddress.getJSONObject(i);
				Address address = new Address();
				address.addID = jsonObject.getInt("selfId");
				address.addName = jsonObject.getString("name");
				if(level==1) {
					Province.add(address);
				}
				else if(level==2) {
					Log.e("selectindex-----h", jsonObject.getString("name"));
					Citys.add(address);
				}
				else if(level==3) {
					area.add(address);
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// While the popup is open, the matching wheel is rebuilt through mHandler, and the message
		// number equals the level.
		if(popupWindow != null && popupWindow.isShowing()) {
            if(level==1)
            {
                mHandler.sendEmptyMessage(1);
            }
            else if(level==2){
                mHandler.sendEmptyMessage(2);
            }
            else if(level==3){
                mHandler.sendEmptyMessage(3);
            }
        }
		else {
		    // popup not open yet: preload the first city and area lists
		    if(level==1)
			getProvince(Province.get(0).addID, 2);
		    else if(level==2)
			getProvince(Citys.get(0).addID, 3);
        }

	}

	/**
	 * Fills each wheel whose list is non-empty, selects its first entry and records it as the
	 * current choice. For province and city it also requests the next level down, so the lower
	 * wheels follow. Each listener subtracts the offset of 3 from the reported index, updates the
	 * current id and name and, above the area level, reloads the level below.
	 */
	private void showView() throws Exception {
		if(Province!=null&&Province.size()>0){
			List<String> list= new ArrayList<String>();
			for (int i = 0; i <Province.size(); i++) {
				list.add(Province.get(i).addName);
			}
			WheelProvince.setOffset(3);
			WheelProvince.setItems(list);
			WheelProvince.setSeletion(0);
			// When this reply arrives, getJson resets Citys and area before filling Citys.
			getProvince(Province.get(0).addID, 2);
			mCurrentProviceId= String.valueOf(Province.get(0).addID);
			mCurrentProviceName= String.valueOf(Province.get(0).addName);
			WheelProvince.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

				@Override
				public void onSelected(int selectedIndex, String item) {
					mCurrentProviceId= String.valueOf(Province.get(selectedIndex-3).addID);
					mCurrentProviceName= String.valueOf(Province.get(selectedIndex-3).addName);
					getProvince(Province.get(selectedIndex-3).addID,2);
				}
			});

		}
		if(Citys!=null&&Citys.size()>0){
			Log.e("selectindex-----",Citys.get(0).addName);
			List<String> list= new ArrayList<String>();
			for (int i = 0; i <Citys.size(); i++) {
				list.add(Citys.get(i).addName);
			}
			WheelCity.setOffset(3);
			WheelCity.setItems(list);
			WheelCity.setSeletion(0);
			getProvince(Citys.get(0).addID, 3);
			Log.e("selectindex-----","2");
			mCurrentCityNameId=  String.valueOf(Citys.get(0).addID);
			mCurrentCityName=  String.valueOf(Citys.get(0).addName);
			WheelCity.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

				@Override
				public void onSelected(int selectedIndex, String item) {
					mCurrentCityNameId=  String.valueOf(Citys.get(selectedIndex-3).addID);
					mCurrentCityName=  String.valueOf(Citys.get(selectedIndex-3).addName);
					getProvince(Citys.get(selectedIndex-3).addID,3);
				}
			});

		}
		if(area!=null&&area.size()>0){
			List<String> list= new ArrayList<String>();
			for (int i = 0; i <area.size(); i++) {
				list.add(area.get(i).addName);
			}
			Wheelsecond.setOffset(3);
			Wheelsecond.setItems(list);
			Wheelsecond.setSeletion(0);
			country_id= String.valueOf(area.get(0).addID);
			country_name= String.valueOf(area.get(0).addName);
			Wheelsecond.setOnWheelViewListener(new SyhWheelView.OnWheelViewListener() {

				@Override
				public void onSelected(int selectedIndex, String item) {
					country_id= String.valueOf(area.get(selectedIndex-3).addID);
					country_name= String.valueOf(area.get(selectedIndex-3).addName);
				}
			});


		}
	}
}
