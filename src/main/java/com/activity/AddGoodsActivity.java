/*
 * Hosts a two-tab screen for adding goods: one tab shows FragmentGoodsAdd and the other
 * FragmentServiceItems, and each tab change puts a fresh fragment into R.id.frame_content.
 * onCreate binds the views, registers the activity in the app-wide lists and picks the starting
 * tab from the "service" extra. The "from" marker in classification_goods.money() is shared with
 * other screens. Every back path here resets that marker to "" and then calls finish(). finish()
 * clears the shared goods, SKU, attribute and selected-bitmap state and decides where to go next.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.dialog.RenewDialog;
import com.AlriTec.GoodsExtend.Attributes;
import com.AlriTec.GoodsExtend.SkuInstances;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.AlriTec.util.PublicWay;
import com.MelneRel.five.utils.Res;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.main.goods.model.AddSales;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.quarevex.FragmentGoodsAdd;
import com.quarevex.FragmentServiceItems;

public class AddGoodsActivity extends FragmentActivity {

	@BindView(R.id.layout_goods)
	RelativeLayout atFl;
	@BindView(R.id.layout_batch)
	RelativeLayout authFl;

	@BindView(R.id.image_goods)
	ImageView atIv;
	@BindView(R.id.image_batch)
	ImageView authIv;

	FragmentGoodsAdd fragementMemberAdd;
	FragmentServiceItems fragmentBatchImport;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addgoods_activity);
		Util.setWindowStatusBarColor(this,R.color.top_color);
		// Binding must come after setContentView and before initView, because initView reads
		// authFl.
		ButterKnife.bind(this,this);
		AllApplication.getInstance().addActivity(this);
		AllApplication.getInstance().addActivity2(this);
		PublicWay.activityList.add(this);
		Res.init(this);// 获取资源
		context = this;
		initView();
		// A launch with the "service" extra opens on the service-items tab; any other launch opens
		// on the goods tab.
		if (getIntent().hasExtra("service"))
			clickAuthBtn();
		else clickAtBtn();

		classification_goods.money().setFrom("");
	}
	
	private void initView()
	{
		authFl.setVisibility(View.VISIBLE);
		 // Launches from "Capture" or "GoodsListScan" hide the batch tab, so only the goods tab
		 // can be reached.
		 if( getIntent().hasExtra("from") && (getIntent().getStringExtra("from").equals("Capture")
				 ||  getIntent().getStringExtra("from").equals("GoodsListScan")  ))
		 {
			 authFl.setVisibility(View.GONE ); 
		 }  
		// The dialog appears only when AppRunCache.isShowDialog accepts the stored add-goods
		// timestamp. The current time is stored right after showing it, so the next check sees
		// that new value.
		if(AppRunCache.isShowDialog(SharedPrefsUtils.getAddGoods())){
			RenewDialog renewDialog = new RenewDialog(context, R.style.CustomProgressDialog);
			renewDialog.content(5000);
			renewDialog.show();
			SharedPrefsUtils.setAddGoods(AppRunCache.nowTimeMiilis());
		}
	}
	
	
	/**
	 * 点击第一个tab
	 */
	private void clickAtBtn() {
		fragementMemberAdd = new FragmentGoodsAdd();
		try {
			// Only the "code" string of the "data" bundle extra is passed on as a fragment
			// argument. If the extra is missing or reading it throws, the fragment is created with
			// no arguments.
			if(EmptyUtils.isNotEmpty(getIntent().getBundleExtra("data"))){
				Bundle bundle =new Bundle();
				bundle.putString("code", getIntent().getBundleExtra("data").getString("code") );
				fragementMemberAdd.setArguments(bundle);
			}
		} catch (Exception e) {

		}

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragementMemberAdd);
		fragmentTransaction.commit();

		
		atFl.setSelected(true);
		atIv.setSelected(true);
		
		authFl.setSelected(false);
		authIv.setSelected(false);
	}

	/**
	 * 点击第2个tab
	 */
	private void clickAuthBtn() {
		fragmentBatchImport = new FragmentServiceItems();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.frame_content, fragmentBatchImport);
		fragmentTransaction.commit();

		
		atFl.setSelected(false);
		atIv.setSelected(false);
		
		authFl.setSelected(true);
		authIv.setSelected(true);
	}

	@OnClick({R.id.layout_goods, R.id.layout_batch, R.id.relaLeft, R.id.ImgTopLeft, R.id.btnTopLeft})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_goods:
				clickAtBtn();
				break;
			case R.id.layout_batch:
				clickAuthBtn();
				break;
			case R.id.ImgTopLeft:
			case R.id.btnTopLeft:
			case R.id.relaLeft:
				// The header back controls clear the selected bitmaps and the shared object and
				// empty the marker. Because the marker is then "", finish() always takes its
				// clearing and redirect branch.
				Bimp.tempSelectBitmap.clear();
				classification_goods.money().setOBJ(null);
				classification_goods.money().setFrom("");
				finish();
				break;
		}
	}

    

	Context context ;
    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first back-key event is handled and consumed; repeats go on to the default
    	// handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    		classification_goods.money().setFrom("");
    		this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    
    @Override
    public void finish() {
		// If the marker is "AddGoodsActivity" or "AddGoodsActivity_service", the activity just
		// closes and the shared state is kept. Any other value, including the "" set by the back
		// paths, clears that state first.
		if(!"AddGoodsActivity".equals(classification_goods.money().getFrom())&&
				!"AddGoodsActivity_service".equals(classification_goods.money().getFrom())){
			Bimp.tempSelectBitmap.clear();
			classification_goods.money().setOBJ(null);
			classification_goods.money().clear();
			AddSales.AddSales().clear();
			SkuInstances.instance().setObject(null);
			SkuInstances.instance().setFrom(0);
			Attributes.Attributes().setListSize(null);
			Attributes.Attributes().setListColor(null);
			// After clearing, the route depends on the extras. "newsaleslist" just closes.
			// "saleslist" opens GoodsListActivity. A "from" of "GoodsListScan" also opens
			// GoodsListActivity, while any other "from" just closes. With none of these extras,
			// MainActivity is opened. For example, from="Capture" closes without starting
			// anything.
			if(getIntent().hasExtra("newsaleslist")){
				super.finish();
				return;
			}
			Intent intent = new Intent();
			if(getIntent().hasExtra("saleslist"))
				intent.setClass(getApplicationContext(), GoodsListActivity.class);
			else if(getIntent().hasExtra("from"))
			{
				if(getIntent().getStringExtra("from").equals("GoodsListScan")){
					intent.setClass(getApplicationContext(), GoodsListActivity.class);
				}else{
					super.finish();
					return;

				}
			}

			else{
				intent.setClass(getApplicationContext(), MainActivity.class);
			}
			context.startActivity(intent);
			super.finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}else{
			super.finish();
		}
    }
}
