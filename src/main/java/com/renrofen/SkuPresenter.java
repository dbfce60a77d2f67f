/*
 * Presenter for colour options: getcolor and addColor call its own SkuModle with itself as
 * listener, and the model's success callbacks are forwarded to the SkuView.
 */
package com.renrofen;

import com.model.SkuListener;
import com.model.SkuModle;
import com.view.SkuView;

import org.json.JSONArray;

public class SkuPresenter implements SkuListener {
	// 操作 Model 对象
	private SkuModle model;
	// View 对象
	private SkuView messageView;

	public SkuPresenter(SkuView msgView) {
		// 获得 View 对象
		this.messageView = msgView;
		// 创建 Model 对象
		this.model = new SkuModle();


	}
	public void getcolor()
	{
		model.getcolor(this);
	}
	 public void addColor(String name,String type)
	 {
		 model.addColor(name,type,this);
	 }
	@Override
	public void successColor() {
		messageView.successColor();
	}

	@Override
	public void successListcolor(JSONArray jsonArray) {
		// Passes the colour list array to the view unchanged.
		messageView.successListcolor( jsonArray);
	}


}
