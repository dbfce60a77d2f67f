/*
 * Shows the entries held by the `SalesColorSize` holder and lets the user change each entry's
 * quantity. The inner `ColorSizeAdapter` reads the activity field `Souces_color` directly. Its
 * per-row minus and plus buttons edit the `gNum` value in place and then refresh the list. The
 * top-left button stores the list back into `SalesColorSize` before closing with a zoom animation.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.SalesColorSize;
import com.MelneRel.five.common.SysApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColorSizeDetailActivity extends Activity implements View.OnClickListener {

    /**
     * Each map must contain "gName" and a "gNum" parseable as a double, because `getView` and the
     * button listeners read both keys.
     */
    List<Map<String, String>> Souces_color;

    LinearLayout btnTopLeft;
    TextView txtTitleName;
    TextView text_title_size;
    TextView txtTopTitleCenterName, txtTitleRightName;

    ListView colorList;
    ColorSizeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        setContentView(R.layout.color_size_list);

        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);

        Souces_color = new ArrayList<Map<String, String>>();
        // The rows come from the `SalesColorSize` holder, and every adapter call reads this field.
        Souces_color = SalesColorSize.colorSize().getList_Souces();

        text_title_size = (TextView) findViewById(R.id.text_title_size);

        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);

        txtTitleName.setText("返回");
        txtTopTitleCenterName.setText("列表详情");
        txtTitleRightName.setVisibility(View.GONE);


        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Puts the edited list back into the holder so that later screens see the changed
                // quantities.
                SalesColorSize.colorSize().setList_Souces(Souces_color);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });

        colorList = (ListView) findViewById(R.id.colorList);
        adapter = new ColorSizeAdapter(this);
        colorList.setAdapter(adapter);

        // The optional "name" extra replaces the size title text; without it, the layout's own
        // text stays.
        if (getIntent().hasExtra("name")) {
            text_title_size.setText(getIntent().getStringExtra("name"));
        }

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng analytics session is started here and paused in `onPause`, so the two calls
        // must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    class ColorSizeAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ColorSizeAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Souces_color.size();
        }

        @Override
        public Object getItem(int position) {
            return Souces_color.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so rows are identified only by position.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {

            // 自定义视图
            if (getCount() != 0) {
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.color_list_item, null);
                    holder = new ViewHolder();
                    holder.textView_name = (TextView) convertView
                            .findViewById(R.id.txt_color_name);
                    convertView.setTag(holder);

                    holder.txt_color_number = (TextView) convertView
                            .findViewById(R.id.txt_color_number);
                    convertView.setTag(holder);

                    holder.image_color_size = (ImageView) convertView
                            .findViewById(R.id.image_color_size);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                String names = Souces_color.get(position).get("gName");
                // Shows the part of gName after the first underscore. For example, "Shirt_Red"
                // shows "Red". A name without an underscore gives an index of -1 + 1 = 0, so the
                // whole name is shown.
                holder.textView_name.setText(names.substring(names.indexOf("_") + 1, names.length()));
                holder.txt_color_number.setText("x"
                        + Souces_color.get(position).get("gNum"));

                // Listeners are attached again on every bind, because a recycled row view may now
                // stand for a different position.
                addListener(convertView, position);

                return convertView;

            }
            return null;
        }

        /**
         * Wires the minus and plus buttons of one row to change that row's `gNum` in
         * `Souces_color`.
         */
        public void addListener(View convertView, final int position) {

            ImageView imageView = (ImageView) convertView.findViewById(R.id.image_color_size);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A quantity below 1 removes the row, and anything else drops by one. For
                    // example, "2" becomes "1.0", "1.0" becomes "0.0", and a further press on
                    // "0.0" removes the row.
                    if (Double.parseDouble(Souces_color.get(position).get("gNum")) < 1.0) {
                        Souces_color.remove(position);
                    } else {
                        Souces_color.get(position).put(
                                "gNum",
                                String.valueOf(Double.parseDouble(Souces_color
                                        .get(position).get("gNum")) - 1.0));
                    }

                    // Refreshing re-binds every visible row, so listeners pick up positions that
                    // shifted after a removal.
                    adapter.notifyDataSetChanged();
                }
            });

            ImageView image_add_number = (ImageView) convertView.findViewById(R.id.image_add_number);

            image_add_number.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Adds one as a double string. For example, "2" becomes "3.0".
                    Souces_color.get(position).put(
                            "gNum",
                            String.valueOf(Double.parseDouble(Souces_color
                                    .get(position).get("gNum")) + 1.0));
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Caches the row's name, quantity and minus-button views so that recycled rows skip repeated
     * `findViewById` lookups.
     */
    private class ViewHolder {
        private TextView textView_name;
        private TextView txt_color_number;
        private ImageView image_color_size;

    }
}
