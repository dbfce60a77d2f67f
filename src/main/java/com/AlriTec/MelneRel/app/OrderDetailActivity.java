/*
 * Shows the shopping cart held by the Sales_Tiaoma singleton as a list of goods rows. The user can
 * change each quantity by typing or with plus and minus buttons, remove rows, or clear the whole
 * cart. initWidget takes the shared list of maps once, and the adapter edits those same maps in
 * place. After each row is bound, addListener recomputes the item count and the total and writes
 * the list back to the singleton. When the cart becomes empty, by removing the last row or by
 * clearing, an empty-state view is shown and a one-second MyCount timer closes the screen. Row
 * images come from a local file, then from the network through an LruCache, and otherwise from a
 * placeholder.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import androidx.collection.LruCache;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.STURL;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity_v2 {
    LinearLayout btnTopLeft;
    TextView txtTopTitleCenterName, txtTitleName, txtTitleRightName;
    List<String> list;
    ListView order_list;
    SwipeMenuListView order_list_nogoods;
    CustomListAdaptersDetail adapter;
    List<Map<String, String>> newSource;
    Context cx;
    /**
     * Maximum heap in kilobytes. The cache below gets one fifth of it, e.g. a 262144 KB heap gives
     * a cacheSize of 52428 KB.
     */
    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private final int cacheSize = maxMemory / 5;
    String finame;
    FileUtils fileUtils;
    /**
     * Bitmap memory cache handed to every AsyncImageLoader. Entry sizes are counted in kilobytes
     * so they use the same unit as cacheSize.
     */
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(
            cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Row bytes times height is the bitmap's pixel memory. Dividing by 1024 keeps it in
            // kilobytes, e.g. a 100×100 ARGB bitmap is 400 × 100 / 1024 = 39 KB.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };
    /**
     * Timer started whenever the cart ends up empty. Its onFinish closes this screen.
     */
    MyCount myCount;

    /**
     * 初始化
     */
    @Override
    public void initWidget() {
        setContentView(R.layout.orderdetail_layout);
        AllApplication.getInstance().addActivity2(OrderDetailActivity.this);
        Util.setWindowStatusBarColor(OrderDetailActivity.this,
				R.color.top_color);
        cx=OrderDetailActivity.this;
        NOGoodsSales.noGoodsSales().setFlage("2");
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        order_list=(ListView)findViewById(R.id.order_list);
        txtTitleName.setText("返回");
        order_list_nogoods = (SwipeMenuListView) findViewById(R.id.order_list_nogoods);
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText("清空");
        txtTopTitleCenterName.setText("购物车");

        fileUtils = new FileUtils(cx);
        // The summary text passed in by the caller is shown until the first row bind replaces it
        // with a recomputed total.
        String order=getIntent().getStringExtra("order_one");
        TextView tot=(TextView)findViewById(R.id.txt_order);
        tot.setText(order);

        /**
         *
         * 返回事件
         *
         */
        btnTopLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });

        order_list.setVisibility(View.VISIBLE);
        order_list_nogoods.setVisibility(View.GONE);
        newSource=new ArrayList<>();
        // The adapter works directly on this shared list, so quantity edits and removals also
        // change the maps the singleton holds.
        newSource = Sales_Tiaoma.saomainto().getSources();
        adapter=new CustomListAdaptersDetail(cx);
        order_list.setAdapter(adapter);
        // The click goes through BaseActivity_v2 to widgetClick, which opens the clear-cart
        // dialog.
        txtTitleRightName.setOnClickListener(this);


    }

    @Override
    public void widgetClick(View v) {
        if(v.getId()==R.id.txtTitleRightName){
            alert();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Only the first Back event closes the screen with the zoom animation. Repeated events
        // from holding the key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    /**
     * Keeps a row's child views in the row's tag so a recycled row does not look them up again.
     */
    public static class ViewHolder {
        private TextView vGoodsNames, vUserNames;
        private TextView vGoodsNums, gDiscount_sales;
        private EditText number_edits;
        private ImageType list_image_list_newsales_jie;
        private RelativeLayout rela_all;
    }

    /**
     * 适配器
     */
    public class CustomListAdaptersDetail extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;
        HashMap<Integer, String> hashMap = new HashMap<Integer, String>();
        /**
         * Position of the row whose quantity field was last touched, or -1 before any touch.
         * getView uses it to give focus back to that field after the rows are rebound.
         */
        private int mTouchItemPosition = -1;

        public CustomListAdaptersDetail(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return newSource.size();// 条目总数
        }

        public Object getItem(int position) {
            return newSource.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) {
                return null;
            } else {
                // 声明变量
                final ViewHolder holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(
                            R.layout.order_detail_item, null);
                    holder = new ViewHolder();
                    holder.vGoodsNames = (TextView) convertView
                            .findViewById(R.id.list_name_newsales_jie);
                    holder.vGoodsNums = (TextView) convertView
                            .findViewById(R.id.number_edit);
                    holder.vUserNames = (TextView) convertView
                            .findViewById(R.id.list_real_prices_newslaes_jie);
                    holder.list_image_list_newsales_jie = (ImageType) convertView
                            .findViewById(R.id.list_image_list_newsales_jie);
                    holder.gDiscount_sales = (TextView) convertView
                            .findViewById(R.id.gDiscount_sales);
                    holder.rela_all = (RelativeLayout) convertView.findViewById(R.id.rela_all);
                    holder.number_edits = (EditText) convertView.findViewById(R.id.number_edits);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The field's tag holds the current row position. This lets the touch listener and
                // MyTextWatcher find the right map even after the view is recycled for another
                // row.
                holder.number_edits.setTag(position);
                holder.number_edits.clearFocus();// 失去焦点
                holder.number_edits.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning false lets the EditText still handle the touch, so it takes
                        // focus as usual.
                        mTouchItemPosition = (Integer) view.getTag();
                        return false;
                    }
                });
                class MyTextWatcher implements TextWatcher {

                    public MyTextWatcher(ViewHolder holder) {
                        mHolder = holder;
                    }

                    private ViewHolder mHolder;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is ignored, so clearing the field writes nothing. Any other
                        // text is stored as typed into gNum of the row named by the field's tag,
                        // and Double.parseDouble reads it later.
                        if (s != null && !"".equals(s.toString())) {
                            int position = (Integer) mHolder.number_edits.getTag();
                            newSource.get(position).put("gNum", s.toString());
                        }
                    }
                }
                holder.number_edits.addTextChangedListener(new MyTextWatcher(holder));
                // notifyDataSetChanged rebinds every row, which would take focus away from the
                // field being typed in. Requesting focus again and moving the cursor to the end
                // keeps the edit in place.
                if (mTouchItemPosition == position) {
                    holder.number_edits.requestFocus();//获得焦点
                    holder.number_edits.setSelection(holder.number_edits.getText().length());//获得输入框的长度，设置光标所在的位置
                } else {
                    holder.number_edits.clearFocus();//失去焦点
                }
                // An empty quantity is stored as 0, so the parseDouble calls below and in
                // addListener get a number.
                if (newSource.get(position).get("gNum").equals("")) {
                    newSource.get(position).put("gNum", "0");
                }

                // Rows named 无商品销售 (a no-goods sale) hide the quantity controls and show only the
                // fixed quantity label.
                if (!newSource
                        .get(position).get("gName")
                        .equals("无商品销售")) {
                    holder.rela_all.setVisibility(View.VISIBLE);
                    holder.vGoodsNums.setVisibility(View.GONE);
                    holder.number_edits.setText(STURL.getString(Double.parseDouble(newSource.get(position).get("gNum"))));
                } else {
                    holder.rela_all.setVisibility(View.GONE);
                    holder.vGoodsNums.setVisibility(View.VISIBLE);
                }

                // Prices are multiplied by gDiscount / 10, so 10 means full price and the label is
                // hidden. Otherwise a whole value loses its decimal, e.g. 8.0 shows as 8 折 while
                // 8.5 shows as 8.5 折.
                if (Double.parseDouble(newSource.get(position).get("gDiscount")) == 10) {
                    holder.gDiscount_sales.setVisibility(View.GONE);
                } else {
                    holder.gDiscount_sales.setVisibility(View.VISIBLE);
                    Double gum = Double.parseDouble(newSource.get(position).get(
                            "gDiscount"));
                    int gumInt = (int) gum.doubleValue();
                    if ((gum.doubleValue() - gumInt) == 0) {
                        holder.gDiscount_sales.setText(gumInt + " 折");
                    } else {
                        holder.gDiscount_sales.setText(gum + " 折");
                    }
                }

                // PicUrl may be empty or the literal text null. Both cases use the placeholder
                // image.
                if (!newSource.get(
                        position).get("PicUrl")
                        .equals("")
                        && (!newSource.get(position)
                        .get("PicUrl").equals("null"))) {
                    finame = newSource.get(position)
                            .get("PicUrl");
                    // The local file name is PicUrl with every dot and slash removed, plus .jpg.
                    // For example, /img/a.png becomes imgapng.jpg.
                    if (fileUtils.isFileExists(finame
                            .replace(".", "").replace("/", "")
                            + ".jpg")) {
                        holder.list_image_list_newsales_jie
                                .setImageBitmap(fileUtils.getBitmap(finame
                                        .replace(".", "").replace("/", "")
                                        + ".jpg"));
                    } else {
                        if (HttpUrl.network(cx)) {

                            // flag keeps the last URL requested here. loadBitmap sets a cached
                            // bitmap only when it matches this value.
                            flag = "http://img.shop.example"
                                    + newSource.get(position)
                                    .get("PicUrl") + "!small";
                            loadBitmap(
                                    "http://img.shop.example"
                                            + newSource.get(position)
                                            .get("PicUrl") + "!small",
                                    holder.list_image_list_newsales_jie,
                                    finame);
                        } else {

                            // Without a network connection the placeholder is shown, and no
                            // download is attempted.
                            holder.list_image_list_newsales_jie
                                    .setImageResource(R.drawable.salegoods);

                        }

                    }

                } else {

                    holder.list_image_list_newsales_jie
                            .setImageResource(R.drawable.salegoods);

                }
                // The quantity label follows the same whole-number rule: 3.0 shows ×3 and 2.5
                // shows ×2.5.
                Double gum = Double.parseDouble(newSource.get(position).get(
                        "gNum"));
                int gumInt = (int) gum.doubleValue();
                if ((gum.doubleValue() - gumInt) == 0) {
                    holder.vGoodsNums.setText("×" + gumInt + "");
                } else {
                    holder.vGoodsNums.setText("×" + gum);
                }

                Double gPrice = Double.parseDouble(newSource.get(
                        position).get("gPrice"));
                holder.vGoodsNames
                        .setText(newSource.get(position).get("gName"));

                holder.vUserNames.setText(gPrice + "");

                // Listeners and the cart total are refreshed on every bind. An exception there,
                // such as a value that fails to parse, is only logged, so the row is still
                // returned.
                try {
                    addListener(convertView, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return convertView;
        }

        /**
         * 按钮
         *
         * @param convertView
         * @param position
         * @throws Exception
         */
        public void addListener(View convertView, final int position)
                throws Exception {

            // The plus button adds one to this row's quantity and rebinds, which also recomputes
            // the total.
            RelativeLayout imageView_add = (RelativeLayout) convertView
                    .findViewById(R.id.add_saless);
            imageView_add.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Double gnum = Double.parseDouble(newSource.get(position).get(
                                    "gNum"));
                            gnum = gnum + 1;
                            newSource.get(position)
                                    .put("gNum", STURL.getString(gnum));
                            adapter.notifyDataSetChanged();
                        }
                    });

            RelativeLayout delete_saless = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
            delete_saless.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Double gnum = Double.parseDouble(newSource.get(position).get(
                                    "gNum"));
                            // Above 1 the quantity drops by one. At 1 or less the row is removed,
                            // so 1.5 becomes 0.5, and then 0.5 removes the row.
                            if (gnum > 1) {
                                gnum = gnum - 1;
                                newSource.get(position).put("gNum", STURL.getString(gnum));
                                adapter.notifyDataSetChanged();
                            } else {
                                // Removal shifts the later positions down. The rebind that follows
                                // attaches new listeners with the updated positions.
                                newSource.remove(position);
                                adapter.notifyDataSetChanged();
                                // Removing the last row shows the empty view and starts the
                                // one-second timer that closes the screen.
                                if (newSource.size() == 0) {
                                    TextView tot = (TextView) findViewById(R.id.txt_order);
                                    tot.setText("共0件商品" );
                                    order_list_nogoods.setVisibility(View.GONE);
                                    order_list.setVisibility(View.GONE);
                                    findViewById(R.id.rela_n).setVisibility(View.VISIBLE);
                                    myCount=new MyCount(1000,1000);
                                    myCount.start();
                                }

                            }

                        }
                    });
            // Recomputes the totals over all rows, not only this one. Each line costs price ×
            // discount × quantity / 10, e.g. gPrice 20, gDiscount 8 and gNum 3 give 48.0. The item
            // count sums gNum.
            if(newSource.size()>0) {
                Double prices = 0.0, price_num = 0.0;
                for (int i = 0; i < newSource.size(); i++) {
                    Double _gmoney = Double.parseDouble(newSource.get(i).get(
                            "gPrice"));
                    Double gcont = Double.parseDouble(newSource.get(i).get("gDiscount")); // 折扣
                    Double number = Double.parseDouble(newSource.get(i).get("gNum"));
                    Double price = _gmoney * gcont * number / 10;
                    prices = price + prices;

                    Double numbersss = Double.parseDouble(newSource.get(i).get("gNum"));
                    price_num = price_num + numbersss;
                }

                TextView tot = (TextView) findViewById(R.id.txt_order);
                // The total is formatted to two decimals, e.g. 48.0 shows as 48.00, and the count
                // uses STURL.getString.
                tot.setText("共" + STURL.getString(price_num) + "件商品总计￥ " + String.format("%.2f", prices));
            }else{
                TextView tot = (TextView) findViewById(R.id.txt_order);
                tot.setText("共0件商品" );
                order_list_nogoods.setVisibility(View.GONE);
                order_list.setVisibility(View.GONE);
                findViewById(R.id.rela_n).setVisibility(View.VISIBLE);
                myCount=new MyCount(1000,1000);
                myCount.start();
            }
            // Writes the edited list back to the singleton after each bind.
            Sales_Tiaoma.saomainto().setSources(newSource);

        }


        /**
         * Shows a bitmap from the memory cache at once if one is there. Otherwise it shows the
         * placeholder and starts an AsyncImageLoader, which gets the image view, the shared cache
         * and the file name.
         */
        private void loadBitmap(final String urlStr, final ImageView image,
                                final String name) {

            AsyncImageLoader asyncLoader = new AsyncImageLoader(image,
                    mLruCache, name);
            Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(urlStr);
            if (bitmap != null) {
                // The cached bitmap is set only when urlStr equals flag, the URL most recently
                // requested in getView.
                if (flag.equals(urlStr)) {
                    image.setImageBitmap(bitmap);
                }
            } else {
                image.setImageResource(R.drawable.salegoods);
                asyncLoader.execute(urlStr);
            }
        }
    }

    /**
     * 提醒框
     */
    private void alert() {

        // Confirmation dialog for clearing the cart. The first listener confirms and the second
        // only dismisses.
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(
                this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "确定清空？", true);
        //************************************确定按钮************************************\\\\
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the local list and sets the singleton's list to null. It then shows the
                // empty view, schedules the screen to close, and resets the total text.
                newSource.clear();
                Sales_Tiaoma.saomainto().setSources(null);
                order_list_nogoods.setVisibility(View.GONE);
                order_list.setVisibility(View.GONE);
                findViewById(R.id.rela_n).setVisibility(View.VISIBLE);
                myCount = new MyCount(1000, 1000);
                myCount.start();
                TextView tot = (TextView) findViewById(R.id.txt_order);
                tot.setText("总计 " + "0.00");
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
    /**
     * One-shot timer used only for its onFinish. onTick does nothing.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Runs one second after the cart became empty and leaves with the same zoom animation
            // as the back button.
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
    @Override
    public void onPause() {
        super.onPause();

    }
}
