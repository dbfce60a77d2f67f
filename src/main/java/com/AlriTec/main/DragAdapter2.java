/*
 * Grid adapter for a list of Main_List entries that the user can reorder by dragging. getView
 * inflates a fresh row for each position. It shows the entry's name and bitmap, and a badge whose
 * image depends on the entry's flag: 1 shows a delete badge and 2 shows an add badge, both
 * animated. The list object passed in is used directly. Changes made through addItem, exchange or
 * remove show up for the caller too, and each change triggers a redraw. exchange also stores the
 * new order in Main_menuList.
 */
package com.AlriTec.main;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.com.AlriTec.Dev.Helper.Main_List;

import java.util.List;

public class DragAdapter2 extends BaseAdapter
{

    private static final String TAG = "DragAdapter";
    /**
     * TextView 频道内容
     */
    private TextView item_text;
    /**
     * 显示删除按钮
     */
    private ImageView image_main_delete;
    /**
     * 是否可见
     */
    boolean isVisible = true;
    /**
     * 要删除的position
     */
    public int remove_position = -1;

    /**
     * 频道列表
     */
    public List<Main_List> channelList;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 是否显示开关
     */

    private boolean isItemShow = false;

    private int holdPosition = -1;
    /**
     * 是否改变
     */
    private boolean isChanged = false;

    /**
     * Static, so every adapter instance shares it; each constructor call resets it to -1.
     */
    public static int selectedPos = -1;

    public boolean isIconVisible = false;


    /**
     * 角标图片的动画效果
     */
    final Animation animation;

    /**
     * 初始化
     *
     * @param channelList
     */
    public DragAdapter2(Context context, List<Main_List> channelList) {
        this.context = context;
        this.channelList = channelList;
        selectedPos = -1;
        //获得animation效果，这个animation是自己设置的xml文件
        animation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }

    public void setHoldPosition(int holdPosition) {
        this.holdPosition = holdPosition;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return (channelList == null) ? 0 : channelList.size();
    }

    @Override
    public Main_List getItem(int position) {
        //列表为空时返回null，否则返回channelList中position位置处的值
        return (channelList != null && channelList.size() != 0) ? channelList.get(position) : null;
    }

    /**
     * 返回的id就是position
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
//每次都重新加载main_grivade_item布局，得到一个view对象
        convertView = LayoutInflater.from(context).inflate(R.layout.main_grivade_item, null);

        // These two fields are overwritten on every call, so they only point at the row built most
        // recently.
        item_text = (TextView) convertView.findViewById(R.id.name_main);
        image_main_delete = (ImageView) convertView.findViewById(R.id.image_main_delete);
        // The badge is hidden by default; the flag check below turns it back on only for flag 1 or
        // 2.
        image_main_delete.setVisibility(View.GONE);

        final Main_List channel = getItem(position);

//       得到这个item的名称
        item_text.setText(channel.getName());
        ImageView item_icon = (ImageView) convertView.findViewById(R.id.add_sales);
        item_icon.setImageBitmap(channel.getBitmap());
//        根据item的标志显示删除或添加角标，然后动画操作
        if (channelList.get(position).getFlage() == 1)
        {
//使他显示出来
            image_main_delete.setVisibility(View.VISIBLE);
//            显示删除图标
            image_main_delete.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.guide_deleteitem));
//            播放动画效果
            image_main_delete.startAnimation(animation);
        } else if (channelList.get(position).getFlage() == 2)
        {
//使他显示出来
            image_main_delete.setVisibility(View.VISIBLE);
//            显示添加图标
            image_main_delete.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.guide_additem));
//            播放动画效果
            image_main_delete.startAnimation(animation);

        } else
        {
//            不显示
            image_main_delete.setVisibility(View.GONE);

        }
        // The listener is bound on every call because the row was just inflated and has none yet.
        addListener(convertView, position);
        return convertView;


    }

    /**
     * The index is captured when the row is bound, so a click toasts the name at that position in
     * channelList at click time.
     */
    public void addListener(View view, final int indext) {
//这里的目的是得到R.id.image_main_delete，也就是角标图片
        ImageView imageView = (ImageView) view.findViewById(R.id.image_main_delete);
//       给这个角标附上点击事件，点击后提示该item的名称
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToastUtils.showShort(channelList.get(indext).getName());
            }
        });
    }

    /**
     * 添加频道列表
     */
    public void addItem(Main_List channel) {
        // This appends to the shared list and redraws, so the new item appears last in the grid.
        channelList.add(channel);
        notifyDataSetChanged();
    }

    /**
     * 拖动变更频道排序
     */
    public void exchange(int dragPostion, int dropPostion) {
        // Example: with [A,B,C,D], dragging 1 to 3 adds B at index 4, giving [A,B,C,D,B], then
        // removes index 1, giving [A,C,D,B]. Dragging 3 to 1 adds D at index 1, giving
        // [A,D,B,C,D], then removes index 4, giving [A,D,B,C].
        holdPosition = dropPostion;
//对拖拽数据也是得到一个item对象
        Main_List dragItem = getItem(dragPostion);
        if (dragPostion < dropPostion) {
            channelList.add(dropPostion + 1, dragItem);
            channelList.remove(dragPostion);
        } else {
            channelList.add(dropPostion, dragItem);
            channelList.remove(dragPostion + 1);
        }
        isChanged = true;
        // After the redraw, the reordered list is also handed to Main_menuList.
        notifyDataSetChanged();
//保存排序后的列表
        Main_menuList.Main_menuList().setListList(channelList);
    }

    /**
     * 获取频道列表
     */
    public List<Main_List> getChannnelLst() {
        // Returns the live list rather than a copy.
        return channelList;
    }

    /**
     * 设置删除的position
     */
    public void setRemove(int position) {
        // Only records the index and redraws; the item stays in the list until remove() runs.
        remove_position = position;
        notifyDataSetChanged();
    }

    /**
     * 删除频道列表
     */
    public void remove() {
        // setRemove must have stored a valid index first; afterwards the index is reset to -1 so a
        // stale position is not reused.
        channelList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    /**
     * 设置频道列表
     */
    public void setListDate(List<Main_List> list) {
        // This swaps the reference without calling notifyDataSetChanged, so the grid shows the new
        // list only after the caller triggers a redraw.
        channelList = list;
    }

    /**
     * 获取是否可见
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 设置是否可见
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

}
