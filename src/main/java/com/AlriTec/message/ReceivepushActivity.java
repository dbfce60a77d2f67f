/*
 * Shows the detail of one pushed message and offers a single action button for it. onCreate binds
 * the views and keeps the launching intent. onStart takes the message id from the push library's
 * click result or from an "_id" extra, and getmessageDetial fetches the detail, fills the views,
 * marks it read and stores contentType and contentUrl in fields. A button click reads those
 * fields: "view" goes through main to an in-app screen, "web" opens a web view and "bbs" opens the
 * course screen. The "appShare" route calls getToken, whose callback hands the token to mHandler
 * to open the sharing screen.
 */
package com.AlriTec.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.main.expense.activity.ExpenseReportActivity;
import com.AlriTec.MelneRel.app.IntelligentAnalysisActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.MelneRel.app.MyCouponsActivity;
import com.AlriTec.MelneRel.app.PhoneAnalysisActivity;
import com.AlriTec.MelneRel.app.PhoneCourseActivity;
import com.AlriTec.MelneRel.app.SalesListActivity;
import com.AlriTec.MelneRel.app.TransferIntroductionActivity;
import com.AlriTec.MelneRel.app.WebViewActivity;
import com.AlriTec.MelneRel.app.WhereMember;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.activity.AddGoodsActivity;
import com.activity.AddMemberActivity;
import com.activity.BillingFragmentActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener only for the action button; the top-left back control gets its own
 * anonymous listener in onCreate.
 */
public class ReceivepushActivity extends Activity implements View.OnClickListener {
	TextView xg_txt_title, xg_txt_time, text_message_id,
			txtTitleName, txtTitleRightName, txtTopTitleCenterName,
			txt_runfuction;
	LinearLayout btnTopLeft;
	Context context;
	ScrollView scrollview;
	int ii = 0;
	ProgressDialog progressDialog;
	/**
	 * Holds the optional msgMapper value from the detail response; main passes it to the birthday
	 * screen as the "date" extra, and it stays null if no response has carried msgMapper.
	 */
	String date;
	/** 内容类型 **/
	String contentType = "view";
	/** 内容地址 **/
	String contentUrl = "InAppPurchase.List";
	/**
	 * Set in onCreate and read in onStart, which the lifecycle always runs after onCreate, so it
	 * is non-null there.
	 */
	Intent intent;
	/** 分享时的key */
	String StoreKey;
	/**
	 * Built with the no-argument constructor during field initialisation, so it is bound to the UI
	 * thread's looper; getToken's callback sends what 0 here so the sharing screen starts from
	 * that thread, with StoreKey already set.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// 去分享
			case 0:
				MobclickAgent.onEvent(getApplicationContext(), "Appshare_XG");
				Intent intents = new Intent();
				// The share screen receives the login token fetched by getToken under the "key"
				// extra.
				intents.putExtra("key", StoreKey);
				intents.setClass(ReceivepushActivity.this,
						TransferIntroductionActivity.class);
				context.startActivity(intents);
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xgmessage_list);
		// 设置通知栏颜色
		Util.setWindowStatusBarColor(this, R.color.top_color);
		xg_txt_title = (TextView) findViewById(R.id.xg_txt_title);
		xg_txt_time = (TextView) findViewById(R.id.xg_txt_time);
		text_message_id = (TextView) findViewById(R.id.text_message_id);
		scrollview = (ScrollView) findViewById(R.id.scrollview_xg);
		scrollview.setVerticalScrollBarEnabled(false);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
		txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
		btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
		txt_runfuction = (TextView) findViewById(R.id.txt_runfuction);
		txt_runfuction.setOnClickListener(this);

		txtTitleRightName.setVisibility(View.GONE);
		txtTitleName.setText("返回");
		txtTopTitleCenterName.setText("消息详情");
		intent = getIntent();
		btnTopLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		});
		// mHandler's case 0 starts the activity through this field; it only runs after a network
		// callback, by which time onCreate has set it.
		context = this;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_runfuction) {
			try {

				// Until a detail response overwrites them, the field defaults send a click down
				// the "view" branch with the shop route.
				if (contentType.equals("view")) {
					// view 类型
					main(contentUrl);
				} else if (contentType.equals("web")) {
					// webview 类型
					Intent intent = new Intent();
					// The web branch passes contentUrl through unchanged and, unlike the other two
					// branches, keeps this screen open so back returns here.
					intent.putExtra("url", contentUrl);
					intent.putExtra("title", "消息详情");
					intent.setClass(ReceivepushActivity.this,
							WebViewActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				} else if (contentType.equals("bbs")) {
					// bbs类型
					MobclickAgent.onEvent(getApplicationContext(),
							"readCourse");
					Intent intent = new Intent();
					intent.setClass(ReceivepushActivity.this,
							PhoneCourseActivity.class);
					startActivity(intent);
					// The bbs branch closes this screen after starting the course screen.
					finish();
					overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				}

			} catch (Exception e) {
				// Any exception from building or starting the target is printed and the click has
				// no further effect.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The push library returns a click result only when the activity was opened by tapping its
		// notification; otherwise it returns null and the intent extras are used.
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (click == null) {
			// 判断是从其他页面点击进来的
			if (intent.hasExtra("_id")) {

				// A launch from another page loads only when "_id" is present and always uses the
				// plain "detail" method.
				getmessageDetial("detail", intent.getStringExtra("_id"));
			}
		} else {
			// 判断是信鸽打开的通知中心
			String customContent = click.getCustomContent();
			try {

				// Custom content that is not valid JSON raises JSONException, which is caught
				// below, so no detail is loaded and the views stay empty.
				JSONObject json_content = new JSONObject(customContent);
				if (json_content.has("msgId")) {
					String messageid = json_content.getString("msgId");
					if (json_content.has("msgGlobal")) {
						// "0" selects the plain detail and any other value the global one; for
						// example {"msgId":"42","msgGlobal":"1"} requests
						// method=globaldetail&msgid=42.
						if (json_content.getString("msgGlobal").equals("0")) {
							// 进入普通消息详情
							getmessageDetial("detail", messageid);
						} else {
							// 进入全局消息详情
							getmessageDetial("globaldetail", messageid);
						}
					} else {
						// 进入普通消息详情
						getmessageDetial("detail", messageid);
					}

				}
				if (json_content.has("msgType")) {

					json_content.getString("msgType");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a held back key finishes the screen, using the same zoom
		// animation as the top-left button; repeats fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The method argument becomes the query's method value, so "detail" and "globaldetail" pick
	 * plain or global messages from the same endpoint.
	 */
	private void getmessageDetial(String method, String messageid) {
		AsyncHttpClient client = new AsyncHttpClient();
		EncryptLib.setHeader(client);
		// The id is concatenated without encoding; for method "detail" and id "42" the path is
		// "message?method=detail&msgid=42", appended to the HttpUrl base.
		String url = "message?method=" + method + "&msgid=" + messageid;
		try {
			// Shared state is loaded before the login flag is read; a logged-out user is sent to
			// login and no request is made, while an exception here is only printed and the
			// request still goes out.
			shareIns.into();
			if (!shareIns.nsPack.loginStatus) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), LoginActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
				return;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The client delivers these callbacks on the thread that created it, the UI thread here,
		// so the views and dialog are touched directly.
		client.get(HttpUrl.HttpUrl + url, null,
				new AsyncHttpResponseHandler() {
					public void onStart() {
						// The dialog is created when the request starts; both onFinish and
						// onFailure dismiss it.
						progressDialog = ProgressDialog.show(
								ReceivepushActivity.this, null, "正在加载消息详情，请稍候...");
					};

					@Override
					public void onFinish() {
						progressDialog.dismiss();

					}

					@Override
					public void onFailure(Throwable error, String content) {
						Log.e("请求超时", "请求超时");
						progressDialog.dismiss();
					}

					@Override
					public void onSuccess(String data) {

						try {
							JSONObject dataJson = new JSONObject(data);

							// Success requires both Status and ErrCode to be 0; a missing Data
							// field or any of the keys read with getString throws, is caught
							// below, and leaves the views unset.
							if (dataJson.getInt("Status") == 0
									&& dataJson.getInt("ErrCode") == 0) {
								JSONObject jsonObject = dataJson
										.getJSONObject("Data");
								String msgTitle = jsonObject
										.getString("msgTitle");
								String msgContent = jsonObject
										.getString("msgContent");
								String displayTime = jsonObject
										.getString("displayTime");
								if (jsonObject.has("msgMapper")) {
									// date is overwritten only when msgMapper is present, so an
									// earlier value would otherwise survive.
									date = jsonObject.getString("msgMapper");
								}
								contentType = jsonObject
										.getString("contentType");
								contentUrl = jsonObject.getString("contentUrl");

								xg_txt_title.setText(msgTitle);
								xg_txt_time.setText(displayTime);
								text_message_id.setText(msgContent);
								// The read mark uses the "_id" from the response, not the id that
								// was requested.
								setRead(jsonObject.getString("_id"));

								// The button labels here mirror the routes in main, so a route
								// added there needs a label here to make the button visible.
								if (contentType.equals("text")) {
									// 纯文本消息，隐藏按钮
									txt_runfuction.setVisibility(View.GONE);

								} else if (contentType.equals("bbs")) {
									// 进入论坛的按钮
									txt_runfuction.setVisibility(View.VISIBLE);
									txt_runfuction.setText("去论坛");

								} else if (contentType.equals("view")) {
									// APP内页面地址
									txt_runfuction.setVisibility(View.VISIBLE);
									// An empty "view" address hides the button; any address not
									// listed below, including "Sale.Pay.PushOrder" which main
									// handles, also hides it.
									if (contentUrl.equals("")) {
										txt_runfuction.setVisibility(View.GONE);
									}
									// 新增商品
									else if (contentUrl.equals("Goods.Add")) {
										txt_runfuction.setText("新增商品");
									}
									// 商品管理
									else if (contentUrl.equals("Goods.List")) {
										txt_runfuction.setText("商品管理");
									}
									// 新增会员
									else if (contentUrl.equals("Member.Add")) {
										txt_runfuction.setText("新增会员");
									}
									// 会员管理
									else if (contentUrl.equals("Member.List")) {
										txt_runfuction.setText("会员管理");
									}
									// 进入开单
									else if (contentUrl.equals("Trade.Add")) {
										txt_runfuction.setText("收银记账");
									}
									// 进入销售查询
									else if (contentUrl.equals("Trade.List")) {
										txt_runfuction.setText("销售查询");
									}
									// 进入支出管理
									else if (contentUrl
											.equals("Expenses.List")) {
										txt_runfuction.setText("支出管理");
									}
									// 进入智能分析
									else if (contentUrl
											.equals("Analysis.List")) {
										txt_runfuction.setText("智能分析");
									}
									// 进入商城首页
									else if (contentUrl
											.equals("InAppPurchase.List")) {
										txt_runfuction.setText("商城");
									}
									// 进入我的礼金券
									else if (contentUrl.equals("Coupons")) {
										txt_runfuction.setText("我的礼金券");
									}
									// 进入经营日报
									else if (contentUrl
											.equals("Analysis.DailyReport")) {
										txt_runfuction.setText("经营日报");
									}
									// 邀请有礼
									else if (contentUrl.equals("appShare")) {
										txt_runfuction.setText("邀请有礼");
									}
									// 进入会员生日提醒界面
									else if (contentUrl
											.equals("Member.BirthdaySmsSend")) {
										txt_runfuction.setText("本周过生日会员");
									} else {
										// 未知的内容地址，隐藏按钮
										txt_runfuction.setVisibility(View.GONE);
									}

								} else if (contentType.equals("web")) {
									// web地址
									txt_runfuction.setVisibility(View.VISIBLE);
									txt_runfuction.setText("去看看");
								} else {
									txt_runfuction.setVisibility(View.GONE);
								}
							} else {
								// On a non-zero status, a launch without an "_id" extra, which
								// includes a push tap, goes to the login screen; a launch with the
								// extra stays here with empty views.
								if (!getIntent().hasExtra("_id")) {
									startActivity(new Intent(
											getApplicationContext(),
											LoginActivity.class));
									finish();
									overridePendingTransition(
											R.anim.tranright, R.anim.tranleft);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				});

	}

	// 设置已读值
	private void setRead(String messageid) {
		// Sends the read mark and ignores the response, so a failure leaves the message unread
		// with no notice.
		new Session(SessionUrl.Main.main_message)
				.addQuery("method", "setread").addQuery("msgid", messageid)
				.send(new SessionHandleInterface() {

					@Override
					public void ReviceJSON(SessionResult session) {
					}
				});

	}

	public void onResume() {
		super.onResume();
		// The analytics agent pairs onResume with onPause to time how long this screen is shown.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/** 内容地址跳转入口 **/
	private void main(String contentUrl) {
		// Each known address logs an analytics event, starts its screen and, for most of them,
		// closes this one; an empty or unknown address does nothing.
		if (!contentUrl.equals("")) {
			// 新增商品
			if (contentUrl.equals("Goods.Add")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_goodsadd");
				startActivity(new Intent().setClass(getApplicationContext(),
						AddGoodsActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 商品管理
			else if (contentUrl.equals("Goods.List")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_goodsmanage");
				startActivity(new Intent().setClass(getApplicationContext(),
						SalesListActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 新增会员
			else if (contentUrl.equals("Member.Add")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_memberAdd");
				startActivity(new Intent().setClass(getApplicationContext(),
						AddMemberActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 会员管理
			else if (contentUrl.equals("Member.List")) {
				MobclickAgent.onEvent(getApplicationContext(),
						"XG_membermanage");
				startActivity(new Intent().setClass(getApplicationContext(),
						WhereMember.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入开单
			else if (contentUrl.equals("Trade.Add")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_SaleAdd");
				startActivity(new Intent().setClass(getApplicationContext(),
						BillingFragmentActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入销售查询
			else if (contentUrl.equals("Trade.List")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_SaleQuery");
				// "Trade.List" opens the main screen rather than a dedicated list screen.
				startActivity(new Intent().setClass(getApplicationContext(),
						MainActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入支出管理
			else if (contentUrl.equals("Expenses.List")) {
				MobclickAgent.onEvent(getApplicationContext(),
						"XG_ExpenditureManage");
				startActivity(new Intent().setClass(getApplicationContext(),
						ExpenseReportActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入智能分析
			else if (contentUrl.equals("Analysis.List")) {
				MobclickAgent.onEvent(getApplicationContext(),
						"XG_AnalysisManage");
				startActivity(new Intent().setClass(getApplicationContext(),
						IntelligentAnalysisActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入商城首页
			else if (contentUrl.equals("InAppPurchase.List")) {
				MobclickAgent.onEvent(getApplicationContext(),
						"XG_InAppPurchase");

				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						BridgeScriptView.class);
				// The shop opens in the bridge script view with a push flag of "1" and a fixed
				// page address.
				intent.putExtra("push", "1");
				intent.putExtra("url", "http://api-extend.example/shop_v3");
				intent.putExtra("title", "商城");
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入我的礼金券
			else if (contentUrl.equals("Coupons")) {
				MobclickAgent.onEvent(getApplicationContext(), "XG_Coupons");
				startActivity(new Intent().setClass(getApplicationContext(),
						MyCouponsActivity.class));
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 进入经营日报
			else if (contentUrl.equals("Analysis.DailyReport")) {
				MobclickAgent.onEvent(getApplicationContext(), "dailyReport");

				Intent intent = new Intent();
				intent.putExtra("type", "经营日报");
				intent.setClass(getApplicationContext(),
						PhoneAnalysisActivity.class);
				startActivity(intent);
				// This route starts the daily report without closing this screen, so back returns
				// to the message.
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 邀请有礼
			else if (contentUrl.equals("appShare")) {
				// 获取登录Token
				getToken();
			}
			// 进入会员生日提醒界面
			else if (contentUrl.equals("Member.BirthdaySmsSend")) {
				MobclickAgent.onEvent(getApplicationContext(),
						"birthdayUsersSmsSend");
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						MemberMSActivtity.class);
				// date comes from the last detail response and may be null if it had no msgMapper.
				intent.putExtra("date", date);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.tranright, R.anim.tranleft);
			}
			// 微信支付提示
			else if (contentUrl.equals("Sale.Pay.PushOrder")) {
				// This address only shows a toast; no screen is started.
				Toast.makeText(getApplicationContext(), "打开微信支付页面", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 获取分享用的Token
	 */
	private void getToken() {

		// Requests the login token from the account endpoint; only a successful result sets
		// StoreKey and posts message 0, and a failure does nothing.
		new Session(SessionUrl.Main.main_account)
				.addQuery("content", "logintoken").send(
						new SessionHandleInterface<String>() {

							@Override
							public void ReviceJSON(SessionResult<String> session) {
								if (session.isSuccess) {
									// The token stored for sharing is the string form of the
									// session's JSON payload.
									StoreKey = session.JSON.toString();
									mHandler.sendEmptyMessage(0);

								}
							}
						});

	}

}
