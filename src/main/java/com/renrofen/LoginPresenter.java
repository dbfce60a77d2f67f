/*
 * Presenter for login: putMessage passes credentials to its own LoginModle with itself as
 * listener, and the model's result or error is forwarded to the view.
 */
package com.renrofen;

import android.content.Context;

import com.model.LoginListener;
import com.model.LoginModle;
import com.view.LoginView;

import org.json.JSONObject;

public class LoginPresenter implements LoginListener {
	// 操作 Model 对象
	private LoginModle model;
	// View 对象
	private LoginView messageView;

	public LoginPresenter(LoginView msgView) {
		// 获得 View 对象
		this.messageView = msgView;
		// 创建 Model 对象
		this.model = new LoginModle();


	}
	
	 public void putMessage(Context context,String loginname,String pass,String mark,String uuid)
	 {
		 
		 model.put(context,loginname, pass,mark,uuid, this);
	 }
	 public void setRead(String messageid,String receivetype,String application)
	 {

		 // No listener is passed here, so this call reports nothing back to the view.
		 model.put_xg(messageid,receivetype,application);
	 }
	@Override
	public void onSuccess(JSONObject jbject) {
		// A successful login reaches the view through MoveT.
		messageView.MoveT(jbject);
	}
	
	@Override
	public void onFail(int code, String error) {
		messageView.onFail(code, error);
	}
}
