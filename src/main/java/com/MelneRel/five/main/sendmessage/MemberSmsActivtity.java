/*
 * Shows members with birthdays for a given date, lets the user select some of them, and passes the
 * selection with an SMS template on to SmsTemplateActivity. initWidget takes the date from an
 * epoch-millisecond intent extra, which it also stores in DateObject, or otherwise from the date
 * DateObject already holds. It then requests the member list. Network callbacks store their JSON
 * in a field and post a code to mHandlers, which changes views: 0 fills the list and then requests
 * templates, 1 stores templates, and 2 shows the empty state. Selection lives in each MemberSms
 * flage.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 会员详情短信界面
 */
public class MemberSmsActivtity extends BaseActivity_v2{
	//返回按钮
	LinearLayout btnTopLeft;
	Context context;
	//控件声明
	TextView txtTopTitleCenterName,txtTitleRightName, txtTitleName, txt_sms;
	ListView list_member_sms;
	MemberSmsAdapter adapter;
	List<StringObject> list_String;
	// 本周过生日会员列表
	List<MemberSms> list = null;
	RelativeLayout rela_sms, rela_bir;
	LinearLayout linar_loading;
	JSONArray jsonArray;
	String date;
	//全选按钮
	CheckBox check_select;
	JSONArray jsonObject;

	//消息句柄
	Handler mHandlers = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				//本周过生日的会员列表
				case 0:

					//隐藏等待进度条
					linar_loading.setVisibility(View.GONE);
					rela_bir.setVisibility(View.GONE);
					//存入生日会员列表
					list = MemberSms.set.setJsonArry(jsonArray);
					//适配器
					adapter = new MemberSmsAdapter(context, list);
					list_member_sms.setAdapter(adapter);
					list_member_sms.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						//根据点击的选项改变选中会员的flage
						public void onItemClick(android.widget.AdapterView<?> adapter, android.view.View arg1, int position,
												long arg3)
						{
							// Tapping a row flips that member between 1 and 0, and the redraw
							// makes the change visible.
							if(list.get(position).getFlage()==1){
								list.get(position).setFlage(0);
							}else{
								list.get(position).setFlage(1);
							}
							MemberSmsActivtity.this.adapter.notifyDataSetChanged();
						}
					});
					//发送短信按钮上显示会员人数
					txt_sms.setText("本周有"+ String.valueOf(list.size())+ "位会员过生日");
					// Templates are requested only from this case, so case 1 only ever follows a
					// case 0.
					getMessageList();
					break;

				//获得短信模版
				case 1:
					// Templates are kept both here, for the Next button, and in the shared
					// sendmessage_formember holder for later screens.
					list_String = StringObject.set.setJSONObject(jsonObject);
					sendmessage_formember.saomainto().setObjectList(list_String);
					break;
				//没有符合条件的会员
				case 2:
					//隐藏等待进度条
					linar_loading.setVisibility(View.GONE);
					//隐藏会员列表，显示无生日会员的布局
					list_member_sms.setVisibility(View.GONE);
					rela_bir.setVisibility(View.VISIBLE);
					MyToastUtils.showShort("没有符合条件的会员");
					break;
				default:
					break;
			}

			super.handleMessage(msg);
		}

	};

	@Override
	public void initWidget() {
		setContentView(R.layout.act_member_sms);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		AllApplication.getInstance().addActivity2(this);
		//上下文
		context = this;
		//查找控件
		init();
		//设置监听
		click();
		//短信发送的日期
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
		//日历
		Calendar calendar = Calendar.getInstance();
		Calendar.getInstance().roll(Calendar.DAY_OF_YEAR, 7);
		//如果有传过来的日期
		if (getIntent().hasExtra("date"))
		{
			// The extra is parsed as a double and cast to long, so a number string such as
			// "1.7E12" also works; it is then formatted as yyyy-MM-dd in the device time zone.
			String date =getIntent().getStringExtra("date");
			Date date1= new Date((long) Double.parseDouble(date));
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			String dates =sf.format(date1);
			//用此日期查询导入生日会员
			getMemberList(dates);
			DateObject.instance().setDate(dates);
		}else{
			// Without the extra, the request uses whatever date DateObject holds, which stays null
			// until some visit stores one.
			getMemberList(DateObject.instance().getDate());
		}
	}

	public void init() {
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		list_member_sms = (ListView) findViewById(R.id.list_member_sms);
		rela_sms =(RelativeLayout) findViewById(R.id.rela_sms);
		linar_loading = (LinearLayout) findViewById(R.id.linar_loading);
		check_select = (CheckBox) findViewById(R.id.check_select);
		txtTitleRightName.setVisibility(View.GONE);
		txt_sms = (TextView) findViewById(R.id.txt_sms);
		rela_bir = (RelativeLayout) findViewById(R.id.rela_bir);
		txtTopTitleCenterName.setText("本周会员生日");
		txtTitleName.setText("返回");
	}

	public void click() {
		btnTopLeft.setOnClickListener(this);
		rela_sms.setOnClickListener(this);
		//全选按钮
		check_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked)
			{
				//会员列表不为空时处理
				if (list != null && list.size() > 0)
				{
					//如果未选中
					if (!check_select.isChecked())
					{
						//将所有选项改为0
						for (int i = 0; i < list.size(); i++)
						{
							list.get(i).setFlage(0);
						}
					} else
					{
						//将所有选项改为1
						for (int i = 0; i < list.size(); i++)
						{
							list.get(i).setFlage(1);
						}

					}
					//数据刷新
					adapter.notifyDataSetChanged();

				}
			}
		});;
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId())
		{
			//下一步
			case R.id.rela_sms:
				// Only members with flage 1 are copied, and userId is parsed as an int, so a
				// non-numeric id throws NumberFormatException here.
				List<SingleUserSmsSendModel> lists = new ArrayList<>();
				//符合条件的会员存放到list
				if(list != null && list.size() > 0){
					for (int i = 0; i < list.size(); i++)
					{
						if (list.get(i).getFlage()==1)
							{
								SingleUserSmsSendModel model=new SingleUserSmsSendModel();
								model.setUserId(Integer.parseInt(list.get(i).getUserId()));
								model.setIsLunar(list.get(i).isLunar());
								lists.add(model);
							}

						}
				}else{
					// With no members loaded, the toast shows and the break leaves the switch at
					// once.
					MyToastUtils.showShort("请选择会员");
					break;
				}
				//有选中会员且已获取模版时进入短信编辑界面
				if(lists != null && lists.size() >= 1){
					// Until templates arrive the click does nothing; after that the selection and
					// the first template's text go to the shared holder, and this screen closes.
					if(list_String!=null&&list_String.size()>0){
						sendmessage_formember.saomainto().setNewList(lists);
						//默认使用第一条短信模版
						sendmessage_formember.saomainto().setMessage_Text(list_String.get(0).getTxt_string());
						Intent intent = new Intent(getApplicationContext(), SmsTemplateActivity.class);
						startActivity(intent);
						finish();
					}
				}else{
					MyToastUtils.showShort("请选择会员");
				}


				break;

			//上一步
			case R.id.btnTopLeft:
				// The title-bar back button and the hardware back key both return to MainActivity
				// and finish this screen with the same zoom animation.
				startActivity(new Intent(getApplicationContext(),
						MainActivity.class));
				this.finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				break;

			default:
				break;
		}

	}

	//点击返回键
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back event is handled here; repeats from a held key fall through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)
		{
			startActivity(new Intent(getApplicationContext(),
					MainActivity.class));
			this.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		} else
		{
			return super.onKeyDown(keyCode, event);
		}

	}

	// 获取有生日的会员
	private void getMemberList(final String date)
	{
		//Session
		new Session(SessionUrl.TEST + "users/birthdayUsers/"+date,SessionMethod.Get)
				.send(new SessionHandleInterface<JSONArray>()
				{
					@Override
					public void ReviceJSON(SessionResult<JSONArray> session)
					{
						// A failed request shows the empty state, while a successful one with an
						// empty array still takes case 0 and shows a count of zero.
						if (session.isSuccess)
						{
							jsonArray = session.JSON;
							mHandlers.sendEmptyMessage(0);
						}else{
							mHandlers.sendEmptyMessage(2);
						}
					}
				});

	}

	// 获取短信模板
	private void getMessageList()
	{
		//Session
		new Session(SessionUrl.TEST + "settings/account-sms-teampltes/" + 7,SessionMethod.Get)
				.send(new SessionHandleInterface<JSONArray>()
				{
					@Override
					public void ReviceJSON(SessionResult<JSONArray> session)
					{
						// The result is posted whether or not the request succeeded; case 1 parses
						// whatever session.JSON holds.
						jsonObject = session.JSON;
						mHandlers.sendEmptyMessage(1);
					}
				});
	}


}
