/*
 * Shows a list of Goods as rows, reusing each inflated row through a ViewHolder kept in the view's
 * tag. For each row it shows the barcode when there is one, the specification, the quantity and
 * the price, then picks a picture. The picture comes from a local file, from the in-memory
 * LruCache through loadBitmap, from a background download, or else a placeholder. The fields
 * finame and flag are overwritten on every bind; loadBitmap reads flag, so it must be set before
 * loadBitmap is called.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.RealmObject.Goods;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.FileUtils;

import java.util.List;

public class GoodsAdapter extends BaseAdapter{
	List<Goods> list;
	Context context;
	/**
	 * Holds the picture path of the row bound most recently; each getView call that has a picture
	 * overwrites it.
	 */
	String finame;
	private LayoutInflater mInflater;
	/**
	 * Full image URL of the latest request, compared against the URL passed to loadBitmap before a
	 * cached bitmap is shown.
	 */
	String flag;
	/**
	 * The cache limit is one fifth of the maximum heap in kilobytes, as sizeOf below counts. For
	 * example, a 100x100 ARGB_8888 bitmap has 400 bytes per row, so it counts as 400*100/1024 =
	 * 39.
	 */
	private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
	private final int cacheSize = this.maxMemory / 5;
	FileUtils fileUtils;
	
	/**
	 * This one cache instance is passed to every AsyncImageLoader built in loadBitmap, and it is
	 * the cache that getBitmapFromMemoryCache is asked about.
	 */
	private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap> (
			GoodsAdapter.this.cacheSize) {
		@Override
		protected int sizeOf (String key, Bitmap bitmap){
			// 计算每个图片的大小
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	};
	/**
	 * The list is stored as given, not copied, so addItem and any change the caller makes alter
	 * what getCount and getView see.
	 */
	public GoodsAdapter(Context context, List<Goods>list) {
		this.context = context;
		this.list = list;
		fileUtils = new FileUtils(context);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(this.getCount() == 0)
			return null;
		else{
			ViewHolder viewHolder;
			// A row is inflated only when no recycled view is offered, and the holder is stored as
			// its tag so recycled rows skip findViewById.
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.goodslist_item, null);
					viewHolder = new ViewHolder();
					viewHolder.list_name = (TextView)convertView.findViewById(R.id.list_name_newsales_list);
					convertView.setTag(viewHolder);
					viewHolder.list_real_prices = (BrandTextView)convertView.findViewById(R.id.list_real_prices_newslaes_list);
					convertView.setTag(viewHolder);
					viewHolder.list_number_datil = (TextView)convertView.findViewById(R.id.hava_number_l);
					convertView.setTag(viewHolder);
					viewHolder.list_real_prices_code = (TextView)convertView.findViewById(R.id.list_real_prices_code);
					convertView.setTag(viewHolder);
					viewHolder.hava_number_sp = (TextView)convertView.findViewById(R.id.hava_number_sp);
					convertView.setTag(viewHolder);
					viewHolder.list_image_list = (ImageView)convertView.findViewById(R.id.list_image_list_newsales_list);
					convertView.setTag(viewHolder);
					viewHolder.shoujia_list = (TextView)convertView.findViewById(R.id.shoujia_list);
					convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}
			// Binding stops at the first exception, and the name, price, quantity and picture are
			// then cleared.
			try {
				String numberString = list.get(position).getBarcode();
				// The barcode and its label are shown only for a non-null, non-empty value that is
				// not the text "null"; otherwise both are hidden, so recycled rows don't keep an
				// old code.
				if(numberString!=null&&!numberString.equals("")&&!numberString.equals("null")){
					viewHolder.list_real_prices_code.setVisibility(View.VISIBLE);
					viewHolder.shoujia_list.setVisibility(View.VISIBLE);
					viewHolder.list_real_prices_code.setText("  " + numberString);
				}else{
					viewHolder.shoujia_list.setVisibility(View.GONE);
					viewHolder.list_real_prices_code.setVisibility(View.GONE);
				}
				// A specification of "500g" shows as "| 500g"; an empty one clears the field.
				if(list.get(position).getSpecification().equals("")){
					viewHolder.hava_number_sp.setText("");
				}else{
					viewHolder.hava_number_sp.setText("| " + list.get(position).getSpecification());
				}
				if(list.get(position).getPicUrls().equals("")){
					viewHolder.list_image_list.setImageResource(R.drawable.c_goodspicture);
					
				}else{
					finame = list.get(position).getPicUrls();
					// The cached file name drops every dot and slash from the path and adds
					// ".jpg", so "/a/b.png" becomes "abpng.jpg".
					if(fileUtils.isFileExists(finame.replace(".", "").replace("/", "")+".jpg")){
						viewHolder.list_image_list.setImageBitmap(fileUtils.getBitmap(finame.replace(".", "").replace("/", "")+".jpg"));
					}else{
						if(HttpUrl.network(context)){
							// flag is set to the same URL just before loadBitmap, which is why the
							// cache-hit check there matches for this request.
							flag = "http://img.example" + finame + "!small";
							loadBitmap(("http://img.example" + finame +"!small"), viewHolder.list_image_list, finame);
						}else{
							viewHolder.list_image_list.setImageResource(R.drawable.c_goodspicture);
						}
					}
				}
				Double double1 = list.get(position).getQuantity();
				// A whole quantity prints without decimals: 3.0 gives one1 = 3 and quu = 0, shown
				// as "3", while 2.5 leaves quu = 0.5 and shows "2.5".
				int one1 = (int)(double)double1;
				double quu = double1 - one1;//小数点
				if(quu == 0){
					viewHolder.list_number_datil.setText(String.valueOf(one1));
				}else{
					viewHolder.list_number_datil.setText(String.valueOf(double1));
				}
				Double double2 = list.get(position).getPrice();
				viewHolder.list_name.setText(list.get(position).getGoodsName());
				// Formats to two decimals in the default locale, so 12.5 shows as "12.50".
				viewHolder.list_real_prices.setText(String.format("%.2f",double2));

			} catch (Exception e) {
				resetViewHolder(viewHolder);
			}	
		}
		return convertView;	
	}	
	/**
	 * Appends to the backing list without calling notifyDataSetChanged.
	 */
	public void addItem(Goods item) {
		list.add(item);
	}

	/**
	 * Only the name, price, quantity and picture are cleared; the barcode, specification and their
	 * visibility stay as they were last set.
	 */
	private void resetViewHolder(GoodsAdapter.ViewHolder viewHolder) {

		viewHolder.list_name.setText(null);
		viewHolder.list_real_prices.setText(null);
		viewHolder.list_number_datil.setText(null);
		viewHolder.list_image_list.setImageResource(0);
	}
	
	/**
	 * A new loader is built for each call and bound to the given ImageView and name. On a cache
	 * hit the bitmap is set only when flag equals urlStr. On a miss the placeholder is shown and
	 * the download starts; what is done with its result is up to AsyncImageLoader.
	 */
	private void loadBitmap (String urlStr, ImageView image, String name) {
		AsyncImageLoader asyncImageLoader = new AsyncImageLoader (image,
				mLruCache,name);
		Bitmap bitmap = asyncImageLoader.getBitmapFromMemoryCache (urlStr);

		if (bitmap != null) {
			
			if(flag.equals(urlStr)){
				image.setImageBitmap (bitmap);
			}
		}
		else {
			image.setImageResource (R.drawable.c_goodspicture);
			asyncImageLoader.execute (urlStr);
		}
	}
	
	/**
	 * Holds the views found once when a row is inflated, so a recycled row can be bound again
	 * without looking them up.
	 */
	public static class ViewHolder {
		private ImageView list_image_list,codema,codema_two;
		private TextView list_name,list_number_datil,list_real_prices_code,list_type_datil;
		private BrandTextView list_real_prices;
		private TextView hava_number_sp,shoujia_list;
		private RelativeLayout relative_code;
	}

}
