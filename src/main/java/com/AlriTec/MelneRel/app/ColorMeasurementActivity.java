/*
 * Fetches the SKU list for the goods whose id is held in `product_editting`, turns each entry into
 * a `ColorSize` row and lets the user pick one. `getSources` posts the gid to the goodsskulist
 * endpoint. On success it stores the response array in `jsonArray` and sends message 0 to
 * `mHandlers`, whose handler passes that array to `getJson`. `getJson` builds the rows and sets
 * the title and serial label. When a row is tapped, it copies that row's fields into the
 * `product_editting` singleton, opens `GoodsDetailActivity` and closes this screen. With no rows
 * it goes straight to `GoodsDetailActivity` with the SKU extra set to false.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.main.goods.activity.GoodsDetailActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.adapter.ColorMeasureAdapter;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ColorSize;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.common.shareIns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorMeasurementActivity extends BaseActivity {

    Context context;

    /**
     * Holds the SKU array from the latest successful response. The network callback writes it
     * before sending message 0, and `mHandlers` reads it, so that order must be kept.
     */
    JSONArray jsonArray;

    @BindView(R.id.view_cancle)
    TextView view_cancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colormeasure_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must follow `setContentView`, because ButterKnife looks up `view_cancle` and its
        // click handler in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        // The request starts once per creation, and the list appears only after a successful
        // response reaches `mHandlers`.
        getSources();
    }

    @OnClick(R.id.view_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancle:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;

        // Only the first back event closes the screen. Repeated back events from a held key fall
        // through to the default handling in the last branch.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            ret = true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            ret = false;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. `getJson`, which touches views, therefore runs there whichever thread delivers
     * the network callback.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getJson(jsonArray);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Parses each SKU object into a `ColorSize` and either shows the list or skips to the detail
     * screen when there are none. A `JSONException` or `NumberFormatException` on any row ends the
     * method in the catch below, and neither branch runs.
     */
    private void getJson(JSONArray jsonArray) {
        try {
            List<ColorSize> colorSizes_Souces = new ArrayList<>();
            getSharedPreferences("", Context.MODE_PRIVATE);
            SharedPreferences settings = getSharedPreferences("addShopList",
                    Context.MODE_PRIVATE);
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ColorSize colorSize = new ColorSize();
                colorSize.setGsId(jsonObject.getString("gsId"));
                // Discount rules: an empty value or the text "null" gives 10.0, and a non-negative
                // number is used as is. For example, "8.5" gives 8.5 and "" gives 10.0.
                if (EmptyUtils.isNotEmpty(jsonObject.getString("gsDiscount")) && !"null".equals(jsonObject.getString("gsDiscount"))) {
                    // A negative discount, such as "-1", gives 10.0 when no `userName` is saved in
                    // `addShopList` or `shareIns` has no value. Otherwise it takes the value held
                    // by `shareIns`.
                    if (Double.parseDouble(jsonObject.getString("gsDiscount")) < 0) {
                        String uesrName = settings.getString("userName", "");
                        if (uesrName.equals("")) {
                            colorSize.setGsDiscount(10.0);
                        } else {
                            if (shareIns.into().getaDouble() == null) {
                                colorSize.setGsDiscount(10.0);
                            } else {
                                colorSize.setGsDiscount(shareIns.into().getaDouble());
                            }
                        }

                    } else {
                        colorSize.setGsDiscount(Double.parseDouble(jsonObject.getString("gsDiscount")));
                    }
                } else {
                    colorSize.setGsDiscount(10.0);
                }
                colorSize.setGsPrice(Double.parseDouble(jsonObject.getString("gsPrice")));
                colorSize.setGsQuantity(jsonObject.getString("gsQuantity"));
                colorSize.setGsBarcode(jsonObject.getString("gsBarcode"));
                colorSize.setGsCostPrice(jsonObject.getString("gsCostPrice"));
                JSONArray jsonArray1 = jsonObject.getJSONArray("Attributes");
                String color = "";
                String size = "";
                String serial = "";
                // Matches attributes by their `gaName`. The color name fills the color fields,
                // while both the size name and the serial name fill the size fields, so whichever
                // comes later in the array is kept.
                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject kjson = jsonArray1.getJSONObject(j);
                    if (kjson.getString("gaName").equals("颜色")) {
                        colorSize.setGaNamecolor(kjson.getString("gaVName"));
                        colorSize.setGrIdcolor(Integer.parseInt(kjson.getString("grId")));
                        color = "颜色";
                    } else if (kjson.getString("gaName").equals("尺码")) {
                        colorSize.setGaNamesize(kjson.getString("gaVName"));
                        colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                        size = "尺码";
                    } else if (kjson.getString("gaName").equals("串号")) {
                        colorSize.setGaNamesize(kjson.getString("gaVName"));
                        colorSize.setGrIdsize(Integer.parseInt(kjson.getString("grId")));
                        serial = "串号";

                    }
                }
                TextView txtTopTitleCenterName = (TextView) findViewById(R.id.extended_title);
                // This runs once per row, so the title and the serial label end up reflecting the
                // last row's attributes. With color and size present, the suffix is "颜色尺码".
                txtTopTitleCenterName.setText("选择" + color + size + serial);
                product_editting.editting().setSerialNumber(color + size + serial);
                colorSizes_Souces.add(colorSize);
            }

            // With at least one row, the list is shown and tapping a row commits it.
            if (colorSizes_Souces != null && colorSizes_Souces.size() > 0) {
                ListView listView = (ListView) findViewById(R.id.list_color_measure);
                ColorMeasureAdapter adapter = new ColorMeasureAdapter(context,
                        colorSizes_Souces);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row's `gsId` is stored as the `grId` of the item being edited.
                        product_editting.editting().setGrId(colorSizes_Souces.get(position).getGsId());
                        // Builds `color_size` from whichever names are set and not the text
                        // "null". For example, color "Red" with size "M" gives "Red_M", and color
                        // alone gives "Red". Otherwise the size name is used as is.
                        if (colorSizes_Souces.get(position).getGaNamecolor() != null && !colorSizes_Souces.get(position).getGaNamecolor().equals("null")) {
                            if (colorSizes_Souces.get(position).getGaNamesize() != null && !colorSizes_Souces.get(position).getGaNamesize().equals("null")) {
                                product_editting.editting().setColor_size(
                                        colorSizes_Souces.get(position).getGaNamecolor() + "_" + colorSizes_Souces.get(position).getGaNamesize());
                            } else {
                                product_editting.editting().setColor_size(
                                        colorSizes_Souces.get(position).getGaNamecolor());
                            }
                        } else {
                            product_editting.editting().setColor_size(
                                    colorSizes_Souces.get(position).getGaNamesize());
                        }
                        product_editting.editting().setBarcode(
                                colorSizes_Souces.get(position).getGsBarcode());
                        product_editting.editting().setgPrice(
                                String.valueOf(colorSizes_Souces.get(position)
                                        .getGsPrice()));
                        product_editting.editting().setgNum(
                                colorSizes_Souces.get(position).getGsQuantity());
                        product_editting.editting().setgDiscount(
                                String.valueOf(colorSizes_Souces.get(position)
                                        .getGsDiscount()));
                        product_editting.editting().setCostPrice(colorSizes_Souces.get(position).getGsCostPrice());
                        // Finishing after starting the detail screen removes this picker from the
                        // back stack.
                        startActivity(new Intent(getApplicationContext(),
                                GoodsDetailActivity.class));
                        finish();
                    }
                });

            } else {
                // With no SKUs, the item is marked with `grId` "0" and the serial label "串号", and
                // the detail screen is told through the SKU extra that there is no variant.
                product_editting.editting().setGrId("0");
                product_editting.editting().setSerialNumber("串号");
                Intent intent = new Intent(getApplicationContext(), GoodsDetailActivity.class);
                intent.putExtra("SKU", false);
                startActivity(intent);
                finish();
            }
        } catch (JSONException | NumberFormatException e) {
        }
    }

    /**
     * Sends the current gid as a POST form field. The response is expected as a JSON array of SKU
     * objects.
     */
    private void getSources() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("gid", product_editting.editting().getGid());
        Session session = new Session(AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsskulist", SessionMethod.Post);
        session.setContent(map).send(new SessionHandleInterface<JSONArray>() {

            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) {
                // A failed result sends no message, so the list stays empty and the screen does
                // not navigate.
                if (session.isSuccess) {
                    jsonArray = session.JSON;
                    mHandlers.sendEmptyMessage(0);
                }
            }
        });
    }
}
