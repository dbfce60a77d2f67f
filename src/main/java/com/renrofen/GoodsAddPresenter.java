/*
 * Presenter linking a goods-add view to its own GoodsAddModel: Post hands the item to the model,
 * and the model's callbacks are forwarded unchanged to the view.
 */
package com.renrofen;

import com.MelneRel.five.main.goods.model.AddGoods;
import com.model.GoodsAddModel;
import com.model.GoodsAddModelListener;
import com.view.GoodsAddView;

public class GoodsAddPresenter implements GoodsAddModelListener {
	// 操作 Model 对象
	private GoodsAddModel model;
	// View 对象
	private GoodsAddView messageView;

	public GoodsAddPresenter(GoodsAddView msgView) {
		// 获得 View 对象
		this.messageView = msgView;
		// 创建 Model 对象
		this.model = new GoodsAddModel();
	
	}
	
	 public void Post(AddGoods item)
	 {

		 // This presenter is the listener, so the result returns through success or Fail.
		 model.postMessage(item, this);
	 }

	@Override
	public void success() {
		messageView.success();
	}

	@Override
	public void Fail(String code,String message) {
		messageView.Fail(code,message);
	}
}
