/*
 * Image picker. It decodes each path in list into a scaled-down bitmap on a worker thread, then
 * shows the bitmaps in a 4-column grid once handler0 gets message 1 on the main thread. Tapping a
 * cell toggles its selection, which is stored in listtemp as grid positions, and selected cells
 * are redrawn with a check drawable over the thumbnail. The OK button maps the selected positions
 * back to paths and starts AddGoodsActivity with them, or shows a toast when nothing is selected.
 * list, listB and the grid share one index space.
 */
package com.AlriTec.Capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.activity.AddGoodsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewPictureActivity extends Activity implements View.OnClickListener {
	private Button back;
	private Button ok;
	private Context context;

	/**
	 * Index i holds the thumbnail for path list.get(i), added in order by imageBitmap.
	 */
	List<Bitmap> listB = new ArrayList<Bitmap>();
	List<String> list;

	/**
	 * Each entry maps "id" to a grid position as a string. List order is selection order, which is
	 * also the order of the paths sent on OK.
	 */
	List<Map<String , String>> listtemp = new ArrayList<Map<String , String>>();

	private ImageList adapter;
	/**
	 * Reset to true before each scan and set false when the tapped position is found and removed,
	 * so a check mark is added only for a position not already selected.
	 */
	boolean falg = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		setContentView(R.layout.photoalbum);
		context = this;
		back = (Button) findViewById(R.id.xiangce_back);
		back.setOnClickListener(new xcback());

		ok = (Button) findViewById(R.id.xiangceok);
		ok.setOnClickListener(new xcOk());

		// list must be filled before imageBitmap starts, because its thread reads list.
		list = getSD();
		imageBitmap();
		// The adapter is attached only in handler0 on this same main thread, and that message is
		// handled after onCreate returns, so photoalbum is already set by then.
		photoalbum = (GridView) findViewById(R.id.GridView_photoalbum);  //开始创建相簿 绘制
		/** 定义GridView的参数 */
		photoalbum.setNumColumns(4);
		photoalbum.setGravity(Gravity.CENTER);
		photoalbum.setVerticalSpacing(3);
		photoalbum.setHorizontalSpacing(1); /* 定义参数结束 */
		photoalbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
									final int position, long id) {
												/* 此为单条相簿的触发事件 */

				if(listtemp.size()>0){
					falg = true;
					for (int i = 0; i < listtemp.size(); i++) {
						int pos = Integer.valueOf(listtemp.get(i).get("id"));
						if (pos == position) {
							listtemp.remove(i);//按照相簿索引 删除
							// Unselecting puts back the plain thumbnail from listB.
							Bitmap newb = listB.get(position);
							((ImageView) view).setImageBitmap(newb);
							falg =false;
							break;

						}


					}  //重复勾选 根据appdate 索引 自动取映射 删除 勾选标记 取消勾选
					if(falg==true)
					{
						Map<String , String> map = new HashMap<String , String>();
						map.put("id",String.valueOf(position));
						listtemp.add(map);
						Bitmap newb = BitmapFactory.decodeResource(getResources(), R.drawable.xxx);
						Bitmap src = adapter.getcheckedImageIDPostion(position);//获取相簿单独的position  进行绘制
						// The composite is the size of the cell view. The thumbnail is drawn 2px
						// from the left, and the mark sits 5px in from the right and bottom. For
						// example, a 270x270 cell with a 40x40 mark puts the mark at (225, 225).
						Bitmap bi = Bitmap.createBitmap(view.getWidth(),//进行绘制属性的设置
								view.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas cv = new Canvas(bi);
						cv.drawBitmap(src, 2, 0, null);//绘制基本区域
						cv.drawBitmap(newb, view.getWidth() - newb.getWidth() - 5, view.getHeight()//点击的区域
								- newb.getHeight() - 5, null);//开始绘制点击 后 区域更改 勾选方式

						cv.save(Canvas.ALL_SAVE_FLAG);
						cv.restore();
						((ImageView) view).setImageBitmap(bi);
						falg=true;
					}
				}else {
					Map<String , String> map = new HashMap<String , String>();
					map.put("id",String.valueOf(position));
					listtemp.add(map);
					Bitmap newb = BitmapFactory.decodeResource(getResources(), R.drawable.xxx);
					Bitmap src = adapter.getcheckedImageIDPostion(position);//获取相簿单独的position  进行绘制
					Bitmap bi = Bitmap.createBitmap(view.getWidth(),//进行绘制属性的设置
							view.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas cv = new Canvas(bi);
					cv.drawBitmap(src, 2, 0, null);//绘制基本区域
					cv.drawBitmap(newb, view.getWidth() - newb.getWidth() - 5, view.getHeight()//点击的区域
							- newb.getHeight() - 5, null);//开始绘制点击 后 区域更改 勾选方式

					cv.save(Canvas.ALL_SAVE_FLAG);
					cv.restore();
					((ImageView) view).setImageBitmap(bi);
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			default:
				break;
		}
	}
	private GridView photoalbum;
	/**
	 * Created during construction on the main thread, so handleMessage runs there. Building the
	 * adapter only after message 1 means getCount() sees the complete listB.
	 */
	private Handler handler0 = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:

					adapter = new ImageList(context);
					photoalbum.setAdapter(adapter);
					DialogUtils.dismissLoading();
					break;
			}
		}

	};

	class xcback implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			finish();
		}

	}

	class xcOk implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			List<String> list01 = new ArrayList<String>();
			if (listtemp.size()>0) {
				for(int j=0;j<listtemp.size();j++){
					// Turns each stored position string back into an index into list, keeping
					// selection order.
					list01.add(list.get(Integer.valueOf(listtemp.get(j).get("id"))));
				}
			}

			Intent intent = new Intent(NewPictureActivity.this,
					AddGoodsActivity.class);
			if (list01.size()>0) {
				// The ArrayList is cast to Serializable, which ArrayList implements, so the whole
				// path list goes in one extra.
				intent.putExtra("listBitmap", (Serializable) list01);
				NewPictureActivity.this.startActivity(intent);
			}else {
				MyToastUtils.showShort("请选择图片");
			}
		}

	}


	private void imageBitmap() {
		DialogUtils.showLoading();
		new Thread() {
			@Override
			public void run() {
				for (int i = 0; i < list.size(); i++) {
					// The first pass only fills opts with dimensions; inSampleSize then shrinks
					// the second pass to about the width of one grid column.
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(list.get(i), opts);
					// The target is a quarter of the screen width, one grid column. For a
					// 4000x3000 image on a 1080px screen, the target is 270. The loop doubles
					// sample while both halves stay at least 270: 1→2→4→8, and it stops because
					// 4000/16 = 250. The image is then decoded at 500x375.
					int target = getResources().getDisplayMetrics().widthPixels / 4;
					int sample = 1;
					while (opts.outWidth / (sample * 2) >= target
							&& opts.outHeight / (sample * 2) >= target) {
						sample *= 2;
					}
					opts.inSampleSize = sample;
					opts.inJustDecodeBounds = false;
					// decodeFile returns null for a file it cannot decode, and that null is still
					// added to listB.
					Bitmap bmp = BitmapFactory.decodeFile(list.get(i),
							opts);
					listB.add(bmp);// 添加进数组集合，用于绑定数据
				}
				Message message = new Message();
				message.what = 1;
				// Sent once after the whole loop, so the grid appears only when every path has
				// been handled.
				handler0.sendMessage(message);
			}
		}.start();
	}

	private List<String> getSD() {
		List<String> it = new ArrayList<>();
		return it;
	}

	/**
	 * Lowercases the text after the last dot and checks it against five image extensions:
	 * "photo.JPEG" gives "jpeg" and true. With no dot, lastIndexOf returns -1, so the whole name
	 * is compared.
	 */
	private boolean getImageFile(String fName) {
		boolean re;
		String end = fName
				.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();
		if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) { // 判断扩展名
			re = true;
		} else {
			re = false;
		}
		return re;
	}

	public class ImageList extends BaseAdapter {

		private Context context;

		public ImageList(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return listB.size();
		}

		@Override
		public Object getItem(int position) {
			return listB.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is made on every call. Selected positions are redrawn with the mark
			// here, so marks come back whenever the grid rebuilds a cell.
			ImageView iv = new ImageView(context);
			iv.setImageBitmap(listB.get(position));

			if(listtemp.size()>0){
				for (int i = 0; i < listtemp.size(); i++) {
					int pos = Integer.valueOf(listtemp.get(i).get("id"));
					if (pos == position) {
						Bitmap newb = BitmapFactory.decodeResource(getResources(), R.drawable.xxx);
						// This gives the same bitmap as listB.get(position). Here the composite is
						// sized to the thumbnail itself rather than to the cell view.
						Bitmap src = adapter.getcheckedImageIDPostion(position);//获取相簿单独的position  进行绘制
						Bitmap bi = Bitmap.createBitmap(listB.get(position).getWidth(),//进行绘制属性的设置
								listB.get(position).getHeight(), Bitmap.Config.ARGB_8888);
						Canvas cv = new Canvas(bi);
						cv.drawBitmap(src, 2, 0, null);//绘制基本区域
						cv.drawBitmap(newb, listB.get(position).getWidth() - newb.getWidth() - 5, listB.get(position).getHeight()//点击的区域
								- newb.getHeight() - 5, null);//开始绘制点击 后 区域更改 勾选方式

						cv.save(Canvas.ALL_SAVE_FLAG);
						cv.restore();
						iv.setImageBitmap(bi);
					}
				}
			}

			iv.setAdjustViewBounds(true);
			return iv;
		}

		/**
		 * Returns the thumbnail at index i from listB; an index outside the list throws
		 * IndexOutOfBoundsException.
		 */
		public Bitmap getcheckedImageIDPostion(int i) {

			return listB.get(i);

		}


	}
}
