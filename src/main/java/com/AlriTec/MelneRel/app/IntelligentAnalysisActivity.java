/*
 * Shows a fixed menu of six report labels in a list and opens AnalysisActivity for the tapped row,
 * passing that row's label as the "type" extra. The strings array feeds both the adapter's rows
 * and the click dispatch, so a row's text and its destination come from the same entry. The goods,
 * member and sales reports first check a permission key in AppRunCache and show a dialog when it
 * is missing. The daily statement is blocked with a toast when the config version is "1". Leaving
 * through the top-left button or the back key starts ManagementActivity if the launching intent
 * carried "manage", otherwise MainActivity, and then finishes this screen.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.AnalysisActivity;
import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.main.ManagementActivity;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.umeng.analytics.MobclickAgent;

/**
 * 智能分析
 */
public class IntelligentAnalysisActivity extends Activity implements View.OnClickListener {
    /**
     * Order matters because position indexes this array in both getView and onItemClick, and
     * getView's separator rules are tied to positions 1 and 2. Click dispatch compares against
     * these exact texts, so renaming an entry without changing its branch leaves that row doing
     * nothing.
     */
    String[] strings = {"每日对账单", "经营日报", "商品分析", "会员分析", "销售分析", "收单报表"};
    Context context;
    StAdapter adapter;
    ListView list_view_intelligent;
    LinearLayout btnTopLeft;
    private TextView txtTopTitleCenterName, txtTitleName, txtTitleRightName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered in both lists kept by AllApplication.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        context = this;
        Util.setWindowStatusBarColor(this, R.color.top_color);
        setContentView(R.layout.intelligent_layout);
        list_view_intelligent = (ListView) findViewById(R.id.list_view_intelligent);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("智能分析");
        txtTitleName.setText("返回");

        adapter = new StAdapter(this);
        list_view_intelligent.setAdapter(adapter);

        // This is the same navigation as onKeyDown, so change both together. The "manage" extra is
        // only tested for presence, and its value is never read.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (getIntent().hasExtra("manage")) {
                    intent.setClass(getApplicationContext(), ManagementActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), MainActivity.class);
                }
                startActivity(intent);
                finish();
                // This is called after startActivity and finish so that the zoom animations
                // replace the default transition for this switch.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        list_view_intelligent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // Branches match on label text, not on position, and each one builds its own fresh
                // intent. For example, position 2 reads "商品分析" and needs "analysis.goods"; without
                // that permission a dialog appears, the method returns, and nothing is started.
                if (strings[position].equals("商品分析")) {
                    if (!AppRunCache.containsPermissions("analysis.goods")) {
                        DialogUtils.dialogMsgShow(IntelligentAnalysisActivity.this, "您暂无此项操作的权限！");
                        return;
                    }
                    intent.putExtra("type", "商品分析");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                } else if (strings[position].equals("会员分析")) {
                    if (!AppRunCache.containsPermissions("analysis.members")) {
                        DialogUtils.dialogMsgShow(IntelligentAnalysisActivity.this, "您暂无此项操作的权限！");
                        return;
                    }
                    intent.putExtra("type", "会员分析");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                } else if (strings[position].equals("销售分析")) {
                    if (!AppRunCache.containsPermissions("analysis.sales")) {
                        DialogUtils.dialogMsgShow(IntelligentAnalysisActivity.this, "您暂无此项操作的权限！");
                        return;
                    }
                    intent.putExtra("type", "销售分析");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                } else if (strings[position].equals("经营日报")) {
                    intent.putExtra("type", "经营日报");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                } else if (strings[position].equals("收单报表")) {
                    intent.putExtra("type", "收单报表");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                } else if (strings[position].equals("每日对账单")) {
                    // The daily statement is gated on the stored config version rather than a
                    // permission key. When the version equals "1", the user gets a toast and no
                    // screen opens.
                    if ("1".equals(shareIns.into().getConfigVersion())) {
                        MyToastUtils.showShort("升级高级版本即可查看");
                        return;
                    }
                    intent.putExtra("type", "每日对账单");
                    intent.setClass(getApplicationContext(), AnalysisActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Supplies one row per entry of the outer strings array. The inflater is taken from the
     * context passed in onCreate and is set in the constructor, before any getView call.
     */
    public class StAdapter extends BaseAdapter {
        String flag;

        public StAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // getCount is the array length, which is 6 here, so for the shown array this guard
            // always passes.
            if (getCount() != 0) {
                ViewHolder holder = null;
                // Only a new row is inflated and given a ViewHolder; a recycled row brings its
                // holder back through the tag. Because rows are recycled, both visibility flags
                // below are set on every call, otherwise a reused row would keep the setting from
                // its previous position.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.intelligentanaly_items, null);
                    holder = new ViewHolder();
                    holder.uName = (TextView) convertView.findViewById(R.id.txt_name_intell);
                    holder.imagIcon = (ImageView) convertView.findViewById(R.id.imagIcon);
                    holder.viewBack = convertView.findViewById(R.id.viewBack);
                    holder.ViewTop = convertView.findViewById(R.id.ViewTop);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Position 1 ("经营日报") is the only row whose viewBack is shown, and position 2
                // ("商品分析") is the only row whose ViewTop is hidden.
                if (position == 1) {
                    holder.viewBack.setVisibility(View.VISIBLE);
                } else {
                    holder.viewBack.setVisibility(View.GONE);
                }
                if (position == 2) {
                    holder.ViewTop.setVisibility(View.GONE);
                } else {
                    holder.ViewTop.setVisibility(View.VISIBLE);
                }

                String name = strings[position];
                // This is the default icon, and a name that matches no branch keeps it; "收单报表",
                // for example, is compared against none of the texts below.
                int iconId = R.drawable.icon_analyorder;
                if (name.equals("每日对账单")) {
                    iconId = R.drawable.icon_temper;
                } else if (name.equals("经营日报")) {
                    iconId = R.drawable.icon_daily;
                } else if (name.equals("商品分析")) {
                    iconId = R.drawable.icon_analygoods;
                } else if (name.equals("会员分析")) {
                    iconId = R.drawable.icon_analymember;
                } else if (name.equals("销售分析")) {
                    iconId = R.drawable.icon_analysales;
                } else if (name.equals("收单分析")) {
                    iconId = R.drawable.icon_analyorder;
                }
                // A new bitmap is decoded from resources every time a row is bound, including
                // recycled rows.
                holder.imagIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), iconId));
                holder.uName.setText(strings[position]);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater mInflater;
    }

    /**
     * Caches the four child views, which are looked up once per inflated row and then reused
     * through the row's tag.
     */
    public static class ViewHolder {
        private TextView uName;
        private ImageView imagIcon;
        private View viewBack, ViewTop;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press, with a repeat count of 0, navigates. Key repeats from a held
        // button fall through to super, and returning true consumes the press so the default back
        // handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            if (getIntent().hasExtra("manage")) {
                intent.setClass(getApplicationContext(), ManagementActivity.class);
            } else {
                intent.setClass(getApplicationContext(), MainActivity.class);
            }
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计时长
        MobclickAgent.onPause(this);
    }

}
