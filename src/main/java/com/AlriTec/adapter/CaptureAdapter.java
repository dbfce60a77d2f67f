/*
 * Binds a list of string maps, one per sale line with keys such as gName, gNum, gPrice, gDiscount
 * and PicUrl, into editable rows showing name, price, discount, quantity and a picture. getView
 * fills each recycled row through a ViewHolder, then addListener wires the plus and minus buttons,
 * which edit gNum in the shared list and call notifyDataSetChanged so every row is rebound. The
 * same list object is written by the quantity editor's TextWatcher, passed to AdapterListener
 * after binds and edits, and handed to Sales_Tiaoma. Pictures come from a local file first,
 * otherwise through the memory LRU cache or a network load when a network is available.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.collection.LruCache;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.StringFormatUtils;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.STURL;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaptureAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    Context cx;
    List<Map<String, String>> newSource;
    /**
     * flag holds the small-image URL last requested in getView, and loadBitmap compares against it
     * before showing a cached bitmap; finame holds the raw PicUrl passed to the load task.
     */
    String flag, finame;
    FileUtils fileUtils;
    HashMap<Integer,String> hashMap = new HashMap<Integer,String>();
    /**
     * Position of the row whose quantity editor was last touched, -1 until any touch; getView uses
     * it to give focus back to that row after a rebind.
     */
    private int mTouchItemPosition = -1;
    /**
     * 得到最大可用内存
     */
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    /**
     * 得到缓存大小
     */
    private final int cacheSize = maxMemory / 1024 / 5;

    /**
     * 缓存当前的lrucache
     */
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {

            // Sizes entries in kilobytes to match cacheSize; a 200x200 ARGB_8888 bitmap has 800
            // row bytes, so 800*200/1024 gives 156.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };

    /**
     * The list is kept by reference, so quantity edits and removals made here change the caller's
     * list too.
     */
    public CaptureAdapter(Context context, List<Map<String, String>> list) {
        mInflater = LayoutInflater.from(context);
        cx = context;
        newSource = list;
        fileUtils = new FileUtils(cx);


    }

    /**
     * Callback that receives the whole line list after a row is bound or a quantity is typed.
     */
    public interface AdapterListener {
        void onListener(List<Map<String, String>> mapList);
    }

    public AdapterListener adapterListener;

    public void setOnAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public int getCount() {
        return newSource.size();
    }

    public Object getItem(int position) {
        return newSource.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getCount() == 0)
            return null;
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.order_detail_item, null);
            holder = new ViewHolder();
            // 商品名称、商品数量、商品价格、商品的图片
            holder.vGoodsNames = (TextView) convertView.findViewById(R.id.list_name_newsales_jie);
            holder.vGoodsNums = (TextView) convertView.findViewById(R.id.number_edit);

            convertView.setTag(holder);

            holder.vUserNames = (TextView) convertView.findViewById(R.id.list_real_prices_newslaes_jie);

            convertView.setTag(holder);

            holder.list_image_list_newsales_jie = (ImageType) convertView.findViewById(R.id.list_image_list_newsales_jie);

            convertView.setTag(holder);

            holder.gDiscount_sales = (TextView) convertView.findViewById(R.id.gDiscount_sales);

            convertView.setTag(holder);

            holder.rela_all = (RelativeLayout) convertView.findViewById(R.id.rela_all);
            convertView.setTag(holder);
            holder.number_edits = (EditText) convertView.findViewById(R.id.number_edits);

                convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The tag carries the position this recycled EditText currently shows; the touch listener
        // and TextWatcher read it when they fire instead of capturing position, so a reused view
        // updates the row it now displays.
        holder.number_edits.setTag(position);
        holder.number_edits.clearFocus();
        holder.number_edits.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the EditText still handle the touch itself, placing focus
                // and the caret.
                mTouchItemPosition = (Integer) view.getTag();
                return false;
            }
        });
        // 添加数量文本的监听器
        class MyTextWatcher implements TextWatcher {

            private ViewHolder mHolder;

            public MyTextWatcher(ViewHolder holder) {
                mHolder = holder;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is ignored, so clearing the field to retype does not store an empty
                // gNum.
                if (s == null || "".equals(s.toString())) {

                } else {
                    try {


                        // A missing tag, a bad cast or a missing listener throws here, and the
                        // catch below drops it so typing goes on.
                        int position = (Integer) mHolder.number_edits.getTag();
                        newSource.get(position).put("gNum", s.toString());
                        adapterListener.onListener(newSource);
                    }catch (Exception ex){

                    }
                }


            }
        }
        // The watcher is added only once per holder; adding it on each bind would stack watchers
        // on the recycled EditText.
        if (holder.textWatcher == null) {
            holder.textWatcher = new MyTextWatcher(holder);
            holder.number_edits.addTextChangedListener(holder.textWatcher);
        }


        // A rebind from notifyDataSetChanged would otherwise take focus from the field being typed
        // in; the caret goes to the end of the restored text.
        if (mTouchItemPosition == position){
            holder.number_edits.requestFocus();
            holder.number_edits.setSelection(holder.number_edits.getText().length());
        }else {
            holder.number_edits.clearFocus();
        }

        // An empty gNum becomes "0" here because the parseDouble calls below would throw on an
        // empty string.
        if (newSource.get(position).get("gNum").equals("")) {
            newSource.get(position).put("gNum", "0");
        }

        // Rows with the fixed no-goods name hide the editable block and show only the ×count
        // label; for other rows the editor's setText also fires the TextWatcher, which writes the
        // value back into gNum.
        if (!newSource.get(position).get("gName").equals("无商品销售")) {
            holder.rela_all.setVisibility(View.VISIBLE);
            holder.vGoodsNums.setVisibility(View.GONE);

            holder.number_edits.setText(STURL.getString(Double.parseDouble((newSource.get(position).get("gNum")))));

        } else {
            holder.rela_all.setVisibility(View.GONE);
            holder.vGoodsNums.setVisibility(View.VISIBLE);
        }

        // A gDiscount of 10 means full price, so the label is hidden; otherwise whole values drop
        // the decimal, e.g. 8.0 shows "8 折" and 8.5 shows "8.5 折".
        if (Double.parseDouble(newSource.get(position).get("gDiscount")) == 10) {
            holder.gDiscount_sales.setVisibility(View.GONE);

       } else {
            holder.gDiscount_sales.setVisibility(View.VISIBLE);
            double gDiscount = Double.parseDouble(newSource.get(position).get("gDiscount"));
            if (gDiscount - (int) gDiscount == 0) {
                holder.gDiscount_sales.setText(String.valueOf((int) gDiscount) + " 折");
            } else {
                holder.gDiscount_sales.setText(gDiscount + " 折");
            }

        }

        // An empty PicUrl and the literal text "null" both fall back to the default goods picture.
        if (newSource.get(position).get("PicUrl").equals("") || newSource.get(position).get("PicUrl").equals("null")) {
            holder.list_image_list_newsales_jie.setImageResource(R.drawable.salegoods);
        } else {
            finame = newSource.get(position).get("PicUrl");
            // The local file name is PicUrl with every dot and slash removed plus ".jpg", e.g.
            // "img/a.png" becomes "imgapng.jpg".
            if (fileUtils.isFileExists(finame.replace(".", "").replace("/", "" ) + ".jpg")) {
                holder.list_image_list_newsales_jie.setImageBitmap(fileUtils.getBitmap(finame.replace(".", "").replace("/", "" ) + ".jpg"));
            } else {
                // With no network the default picture is shown and no load starts.
                if (HttpUrl.network(cx)) {
                    // 加载商品图片
                    flag = StringFormatUtils.formatImageUrlSmall(newSource.get(position).get("PicUrl"));
                    loadBitmap(StringFormatUtils.formatImageUrlSmall(newSource.get(position).get("PicUrl")), holder.list_image_list_newsales_jie, finame);


                } else {
                    holder.list_image_list_newsales_jie.setImageResource(R.drawable.salegoods);
                }

            }
        }

        double gNum = Double.parseDouble(newSource.get(position).get("gNum"));
        // Same whole-number trimming as the discount: 3.0 shows "×3", 2.5 shows "×2.5".
        if (gNum - (int) gNum == 0) {
            holder.vGoodsNums.setText("×" + String.valueOf((int) gNum));
        } else {
            holder.vGoodsNums.setText("×" + gNum);
        }


        Double gPrice = Double.parseDouble(newSource.get(position).get("gPrice"));
        holder.vGoodsNames.setText(newSource.get(position).get("gName"));
        holder.vUserNames.setText(String.valueOf(gPrice));

        // Listeners and totals are redone on every bind, so each getView also calls the
        // AdapterListener and passes the list to Sales_Tiaoma.
        addListener(convertView, position);

        return convertView;
    }



    /**
     * Holds the row's views so findViewById runs only when a row is first inflated; textWatcher
     * records the watcher already attached to number_edits.
     */
    public static class ViewHolder {
        // 商品名称、商品数量、商品价格、商品折扣
        private TextView vGoodsNames, vGoodsNums, vUserNames, gDiscount_sales;
        private EditText number_edits;
        private ImageType list_image_list_newsales_jie;
        private RelativeLayout rela_all;
        private TextWatcher textWatcher;




    }
    //  增加和删除功能
    public void addListener(View convertView, final int position) {
        RelativeLayout imageView_add = (RelativeLayout) convertView.findViewById(R.id.add_saless);
        imageView_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // position is the one captured when this row was last bound; each
                    // notifyDataSetChanged rebinds the rows and replaces these listeners.
                    Double gnum = Double.parseDouble(newSource.get(position).get("gNum"));
                    double gnumchange = gnum + 1;
                    newSource.get(position).put("gNum", STURL.getString(gnumchange));

                    CaptureAdapter.this.notifyDataSetChanged();


            }
        });

        RelativeLayout delete_saless = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
        delete_saless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double gnum = Double.parseDouble(newSource.get(position).get("gNum"));

                // Quantities above 1 drop by one, e.g. 3 becomes 2; at 1 or below, e.g. 1 or 0.5,
                // the whole line is removed from the shared list.
                if (gnum > 1) {
                    double changnum = gnum - 1;
                    newSource.get(position).put("gNum", STURL.getString(changnum));
                    CaptureAdapter.this.notifyDataSetChanged();
                } else {
                    newSource.remove(position);
                    // 刷新listview
                    CaptureAdapter.this.notifyDataSetChanged();
                }
            }
        });
        if (newSource.size() > 0) {
            // 初始化销售总金额


            Double price_num = 0.0, prices = 0.0;
            for (int i = 0; i < newSource.size(); i++) {
                Double _gmoney = Double.parseDouble(newSource.get(i).get("gPrice"));
                Double gcont = Double.parseDouble(newSource.get(i).get("gDiscount"));
                Double number = Double.parseDouble(newSource.get(i).get("gNum"));
                // gDiscount counts in tenths: price 20, discount 8 and quantity 3 give 20*8*3/10 =
                // 48.
                Double price = _gmoney * gcont * number / 10;
                prices = price + prices;
                Double numbersss = Double.parseDouble(newSource.get(i).get("gNum"));
                price_num = price_num + numbersss;
            }

            // This call is skipped when the list is empty, while Sales_Tiaoma below still receives
            // the list.
            adapterListener.onListener(newSource);
        }
        Sales_Tiaoma.saomainto().setSources(newSource);
    }


    /**
     * 从内存缓存或网络加载商品图片
     */
    private void loadBitmap(String url, ImageView imageView, String name) {
        // A new task is built per call and shares the adapter's mLruCache, so bitmaps it caches
        // are found by later binds.
        AsyncImageLoader task = new AsyncImageLoader(imageView, mLruCache, name);
        Bitmap bitmap = task.getBitmapFromMemoryCache(url);

        if (bitmap != null) {


            // A cached bitmap is applied only if the URL still matches the one getView recorded in
            // flag.
            if (flag.equals(url)) {
                imageView.setImageBitmap(bitmap);
            }

        } else {

            // The placeholder is set first so the row never shows the previous row's picture, then
            // the task is started with the URL.
            imageView.setImageResource(R.drawable.salegoods);
            task.execute(url);

        }
    }


}
