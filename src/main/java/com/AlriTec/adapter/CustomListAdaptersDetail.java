/*
 * Renders settlement lines for goods held as string maps: name, quantity, discount label,
 * discounted unit price, an optional struck-through original price and a picture. Pictures come
 * from a local file first, then, when the network is up, through loadBitmap. loadBitmap checks the
 * shared in-memory LruCache and otherwise starts an AsyncImageLoader task that is given the same
 * cache and the local file name. The finame and flag fields are overwritten on each bind and read
 * by loadBitmap.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import androidx.collection.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.utils.StringFormatUtils;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;

import java.util.List;
import java.util.Map;

public class CustomListAdaptersDetail extends BaseAdapter {
    private LayoutInflater mInflater;
    List<Map<String, String>> newSource;
    Context context;
    FileUtils fileUtils;
    String finame;
    String flag;
    /**
     * The cache gets one fifth of the heap limit in bytes; with a 256 MB limit that is about 51
     * MB. sizeOf reports bytes per bitmap, e.g. 400 row bytes times 100 rows is 40,000, so the LRU
     * evicts by memory rather than by count.
     */
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    private final int cacheSize = maxMemory / 5;
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(
            cacheSize) {
    	@Override
    	protected int sizeOf(String key, Bitmap bitmap) {
    		// 重写此方法来衡量每张图片的大小，默认返回图片数量。
    		return bitmap.getRowBytes() * bitmap.getHeight();
    	}
    };
    public CustomListAdaptersDetail(Context contexts, List<Map<String, String>> newSources) {
        mInflater = LayoutInflater.from(contexts);
        newSource = newSources;
        context = contexts;
        fileUtils = new FileUtils(context);
    }

    @Override
    public int getCount() {
        return newSource.size();
    }

    @Override
    public Object getItem(int position) {
        return newSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (getCount() == 0) {
            return null;
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.jiesuan_new, null);
                holder = new ViewHolder();
                holder.vGoodsNames = (TextView) convertView
                        .findViewById(R.id.list_name_newsales_jie);
                holder.vUserNames = (TextView) convertView
                        .findViewById(R.id.list_real_prices_newslaes_jie);
                holder.list_image_list_newsales_jie = (ImageType) convertView
                        .findViewById(R.id.list_image_list_newsales_jie);
                holder.g_number = (TextView) convertView
                        .findViewById(R.id.g_number);
                holder.gcont = (TextView) convertView.findViewById(R.id.gcont);
                holder.txt_freemoney = (TextView) convertView.findViewById(R.id.txt_freemoney);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // gDiscount is on a ten-point scale where 10 means no discount; in that case both the
            // discount label and the original price are hidden. Any other value shows gPrice with
            // two decimals and a strike-through. A missing or non-numeric value throws from
            // parseDouble.
            if (Double.parseDouble(newSource.get(position).get("gDiscount"))== 10){
                holder.gcont.setText("10折");
                holder.txt_freemoney.setVisibility(View.GONE);
                holder.gcont.setVisibility(View.GONE);
            }else{
                holder.txt_freemoney.setVisibility(View.VISIBLE);//显示原价的
                holder.gcont.setVisibility(View.VISIBLE);
                holder.txt_freemoney.setText(String.format("%.2f",Double.parseDouble(newSource.get(position).get("gPrice"))));
                holder.txt_freemoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // PicUrl must be present, since a null value would throw on equals. An empty string or
            // the literal "null" means no picture.
            if (newSource.get(position).get("PicUrl").equals("")
                    || newSource.get(position).get("PicUrl").equals("null")) {
                holder.list_image_list_newsales_jie
                        .setImageResource(R.drawable.ic_goods_noimg);
            } else {
                finame = newSource.get(position).get("PicUrl");
                // The local file name strips every dot and slash from the URL and adds .jpg, so
                // "img/a.png" becomes "imgapng.jpg".
                if (fileUtils.isFileExists(finame
                        .replace(".", "").replace("/", "") + ".jpg")) {
                    holder.list_image_list_newsales_jie.setImageBitmap(fileUtils
                            .getBitmap(finame.replace(".", "").replace("/",
                                    "") + ".jpg"));
                } else {
                    if (HttpUrl.network(context)) {
                        // flag records the URL requested for this bind so loadBitmap can compare
                        // it with the URL it is asked to show.
                        flag = StringFormatUtils.formatImageUrlSmall(newSource.get(position)
                                .get("PicUrl"));
                        loadBitmap(
                                StringFormatUtils.formatImageUrlSmall(newSource.get(position)
                                        .get("PicUrl")),
                                holder.list_image_list_newsales_jie, finame);
                    } else {
                        holder.list_image_list_newsales_jie
                                .setImageResource(R.drawable.ic_goods_noimg);
                    }
                }
            }
            // Quantities with no fractional part drop the decimals: "2.0" shows as ×2, "1.5" as
            // ×1.5.
            Double gum2 = Double.parseDouble(newSource.get(position).get("gNum"));

            double b2 = gum2;
            int d2 = (int) b2;
            if (b2 - d2 == 0) {
                // 肯定是整数
                holder.g_number.setText("×" + String.valueOf(d2));
            } else {
                // 小数
                holder.g_number.setText("×" + gum2);
            }

            Double gum = Double.parseDouble(newSource.get(position).get(
                    "gDiscount"));
            double b = gum;
            int d = (int) b;

            // freeD holds the discount value, cut to an int only when it is whole, and the same
            // value drives the label: 8 shows 8折 and 8.5 shows 8.5折.
            double freeD;// 免单后的折扣
            if (b - d == 0) {
                // 肯定是整数
                holder.gcont.setText(String.valueOf(d) + "折");
                freeD = d;
            } else {
                // 小数
                holder.gcont.setText(gum + "折");
                freeD = gum;
            }
            Double gPrice = Double.parseDouble(newSource.get(position).get(
                    "gPrice"));
            holder.vGoodsNames.setText(newSource.get(position).get("gName"));
            // The unit price after discount is gPrice times freeD over ten, with two decimals:
            // gPrice 100 and gDiscount 8.5 give 85.00.
            holder.vUserNames.setText(String.format("%.2f",gPrice * freeD / 10));

        }
        return convertView;

    }

    /**
     * 加载网络图片，同时先加进缓存里
     * 
     */
    private void loadBitmap(String urlStr, ImageView image, String name) {

        AsyncImageLoader loadBitmapTask = new AsyncImageLoader(image,
                mLruCache, name);
        // 使用内存缓存，获取图片
        Bitmap bitmap = loadBitmapTask.getBitmapFromMemoryCache(urlStr);
        // A cache hit is shown only if flag still equals this URL. In getView, flag is set to the
        // same string just before the call, so the hit is shown. On a miss the salegoods
        // placeholder is set and the loader task is started with the URL.
        if (bitmap != null) {
            if (flag.equals(urlStr)){
                image.setImageBitmap(bitmap);
            }
        } else {
            image.setImageResource(R.drawable.salegoods);
            loadBitmapTask.execute(urlStr);
        }

    }

    public static class ViewHolder {
        private TextView vGoodsNames;// 商品名称
        private TextView vUserNames;// 单价
        private ImageType list_image_list_newsales_jie;// 图标
        /**
         * Original price, visible only when the discount is not 10.
         */
        private TextView txt_freemoney;
        private TextView g_number;// 商品数量
        private TextView gcont;// 折扣
    }

}
