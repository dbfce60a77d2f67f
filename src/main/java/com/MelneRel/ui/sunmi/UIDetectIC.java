/*
 * Stacks three images, an icon, a base image and a red scan line, each in its own full-width,
 * top-aligned container. Once the stack has been laid out, it starts the shared scan-line
 * animation on the base image and the line. The widget starts invisible with the line hidden;
 * showAndStart reveals it, and cancel stops the animation.
 */
package com.MelneRel.ui.sunmi;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MelneRel.five.R;

/**
 * 支付模块 imgs[0]:ic卡图标,imgs[1]:ic卡底图,imgs[2]:红色扫描线条 - 有动画效果
 */
public final class UIDetectIC extends FrameLayout {

	/**
	 * Views in imgIds order; indexes 1 and 2 are handed to the animator.
	 */
	public ImageView[] imgs;

	private int[] imgIds = new int[] {
			R.drawable.pay_sdk_swiper_detected_icc_1,//ic卡图标
			R.drawable.pay_sdk_swiper_detected_icc_2,//ic卡底图
			R.drawable.pay_sdk_swiper_red_scan_line,//红色线条

	};

	public UIDetectIC(Context context) { 
		super(context);
		init(context);
	}

	private void init(Context context) { 
		// 添加所有的图层，默认显示前两层，隐藏最上层
		FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		imgLp.gravity = Gravity.CENTER_HORIZONTAL;
		imgs = new ImageView[imgIds.length]; 
		int lpHeight = 0;
		for (int j = 0; j < imgIds.length; j++) { 
			BitmapDrawable mBitmap = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), imgIds[j]));
			// Every container takes the height of the first drawable, so all layers share one box.
			if (lpHeight <= 0)
				lpHeight = mBitmap.getIntrinsicHeight();
			LinearLayout layout=new LinearLayout(context);layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);

			ImageView view = new ImageView(context);
			view.setLayoutParams(imgLp);
			view.setImageDrawable(mBitmap);
			view.setVisibility(j == imgIds.length - 1 ? INVISIBLE : VISIBLE);//隐藏最上层的红色线条
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, lpHeight);
			lp.gravity = Gravity.TOP; 
			layout.setLayoutParams(lp);
			layout.addView(view);
			super.addView(layout);  
			imgs[j] = view;
		} 
		setVisibility(View.INVISIBLE);
	}
	
	
	/**
	 * 开始图片动画
	 */
	public void showAndStart() {
		setVisibility(View.VISIBLE);
		if (imgs != null & imgs.length >= 2) { 
			// The animator reads view heights, so it may start only after a layout pass has
			// measured them.
			getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// 测量完毕，将监听器移除，防止再次调用
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
								getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								getViewTreeObserver().removeGlobalOnLayoutListener(this);
							}
							// 以底图和线条启动扫描动画
							TwoImgAnimUtil.getInstance().startCoverClearAnim(imgs[1], imgs[2],5*1000,1*30,0);
						}
					});
		}
	}

	/**
	 * 取消图片动画
	 */
	public void cancel() { 
		// Stops the timer and clears progress; the views keep their last size and visibility.
		TwoImgAnimUtil.getInstance().reset();
	}
}
