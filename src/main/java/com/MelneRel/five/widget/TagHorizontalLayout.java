/*
 * A RadioGroup that fills itself with one RadioButton per tag and reports taps to one listener.
 * Tags come either from plain strings (setTagData) or from Operates items (setTagDataOnline). Each
 * rebuild removes all buttons, resets the remembered selection, and styles each button by its
 * position and a colour mode, or by the item's type. Each button stores its index as its tag.
 * Tapping the checked button again unchecks it, so a choice can be toggled off. The style setters
 * only change buttons built by a later rebuild, and a listener must be set before the first tap
 * because clicks call it directly.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

/**
 * 描述 横向标签
 **/
public class TagHorizontalLayout extends RadioGroup {

    /**
     * String labels used by notifyUI; may be null or empty, which leaves the group without
     * buttons.
     */
    private List<String> dataList;
    /**
     * Items used by notifyUiOnline; each button's text is the item's type description.
     */
    List<ItemsBeanX.Operates> operatesList;
    /**
     * Default background for string tags that the colour mode does not style itself.
     */
    private int backgroundRes;
    private int textColorRes;
    /**
     * Button padding in pixels: left and right get the full value, top and bottom get half.
     */
    private int padding;
    private OnItemClickListener listener;
    /**
     * Index of the button last checked by a tap, or -1 for none. A second tap on that index clears
     * the group instead of re-checking it.
     */
    private int lastCheckedTag = -1;
    /**
     * Colour mode for string tags: 2 gives 14sp text with a right-hand icon, 1 gives the first
     * four buttons their own drawables and colours, and any other value uses the defaults.
     */
    private int color;
    /**
     * Field initializers run after the RadioGroup constructor, so resources are available here and
     * init can use this value.
     */
    private final float scale = getResources().getDisplayMetrics().density;

    public TagHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagHorizontalLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        backgroundRes = R.drawable.bro_select0;
        textColorRes = R.color.select_tv_textcolor;
        // 5dp rounded to the nearest pixel; for example density 3 gives 15 + 0.5 = 15.5, which
        // truncates to 15.
        padding =(int) (scale * 5.0f + 0.5f);
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    /**
     * Overload that only records the value for the tag buttons; it does not change this group's
     * own padding.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTagData(List<String> dataList) {
        // Mode 0 builds every button with the default background and text colour.
        setTagData(dataList, 0);
    }

    public void setTagData(List<String> dataList,int color) {
        this.dataList = dataList;
        this.color = color;
        notifyUI();
    }
    /**
     * Rebuilds immediately; the list must be non-null because its size is read without a check.
     */
    public void setTagDataOnline(List<ItemsBeanX.Operates> dataList){
        this.operatesList = dataList;
        notifyUiOnline();
    }
    public List<ItemsBeanX.Operates> getTagDataOnlie(){
        return operatesList;
    }
    private void notifyUiOnline(){
        removeAllViews();
        lastCheckedTag = -1;
        // An empty list builds nothing, but selection state is still reset.
        int length = operatesList.size();
        for (int index = 0; index < length; index++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            radioButton.setTextSize(12);
            // Type 105 or 106 gets the broder_tv_bt_select2 background with modelRed text; every
            // other type gets login_btn with color_181B1F.
            if(operatesList.get(index).getType()==105||operatesList.get(index).getType()==106){
                radioButton.setBackgroundResource(R.drawable.broder_tv_bt_select2);
                radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.modelRed));
            }else {
                radioButton.setBackgroundResource(R.drawable.login_btn);
                radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_181B1F));
            }
            radioButton.setPadding(padding, padding / 2, padding, padding / 2);
            // Each button is 200 px wide with layout weight 1 and an 8dp left margin, rounded the
            // same way as the padding.
            LayoutParams params = new LayoutParams(200, LayoutParams.WRAP_CONTENT,1);
            params.setMargins((int) (scale * 8.0f + 0.5f), 0, 0, 0);
            radioButton.setLayoutParams(params);
            // The index is read back in the click handler as the tapped position.
            radioButton.setTag(index);
            radioButton.setGravity(Gravity.CENTER);

            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    RadioButton button = (RadioButton) view;
                    int checkedTag = (int) view.getTag();
                    // For example, tapping index 2 sets lastCheckedTag to 2 and reports true;
                    // tapping 2 again calls clearCheck, which resets the value to -1, and reports
                    // false.
                    if (lastCheckedTag == checkedTag) {
                        clearCheck();
                    } else {
                        lastCheckedTag = checkedTag;
                        button.setChecked(true);
                    }
                    // The id is the button's view id, widened to long.
                    listener.onItemClick(button, button.isChecked(), checkedTag, button.getId());
                }
            });
            radioButton.setText(operatesList.get(index).getTypeDesc());
            addView(radioButton);
        }
    }
    public List<String> getTagData() {
        return dataList;
    }

    private void notifyUI() {
        removeAllViews();
        lastCheckedTag = -1;
        // This icon is shared by every mode-2 button except index 1.
        Drawable left=getResources().getDrawable(R.drawable.icon_goods_down);

        // A null or empty list returns after the old buttons are removed, so the group is left
        // empty.
        if (EmptyUtils.isEmpty(dataList)){
            return;
        }

        int length = dataList.size();
        for (int index = 0; index < length; index++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            // In mode 2 no background is set; only index 1 gets icon_goods_qu, and all other
            // positions share the icon_goods_down loaded above.
            if(2==color){
                radioButton.setTextSize(14);
                radioButton.setCompoundDrawablePadding(15);
                if(index==0){
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,left,null);
                }else if(index==1){
                    Drawable left_=getResources().getDrawable(R.drawable.icon_goods_qu);
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,left_,null);
                }else if(index==2){
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,left,null);
                }else if(index==3){
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,left,null);
                }else {
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,left,null);
                }

                // Mode 2 uses textColorRes but never backgroundRes.
                radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
            }else {
                radioButton.setTextSize(12);
                // Only indexes 0 to 3 in mode 1 get fixed drawables and colour lists; index 4 and
                // later, and all other modes, use backgroundRes and textColorRes.
                if(1==color&&index==0){
                    radioButton.setBackgroundResource(R.drawable.broder_tv_bg_select);
                    radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select1));
                }else if(1==color&&index==1){
                    radioButton.setBackgroundResource(R.drawable.broder_tv_bt_select1);
                    radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select2));
                }else if(1==color&&index==2){
                    radioButton.setBackgroundResource(R.drawable.broder_tv_bt_select2);
                    radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select3));
                }else if(1==color&&index==3){
                    radioButton.setBackgroundResource(R.drawable.broder_tv_bt_select3);
                    radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.select4));
                }else {
                    radioButton.setBackgroundResource(backgroundRes);
                    radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
                }
            }
            radioButton.setPadding(padding, padding / 2, padding, padding / 2);
            // String tags fill their parent in both directions with weight 2, unlike the fixed 200
            // px width used for online tags.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,2);
            params.setMargins((int) (scale * 8.0f + 0.5f), 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioButton.setTag(index);

            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    RadioButton button = (RadioButton) view;
                    int checkedTag = (int) view.getTag();
                    if (lastCheckedTag == checkedTag) {
                        clearCheck();
                    } else {
                        lastCheckedTag = checkedTag;
                        button.setChecked(true);
                    }
                    listener.onItemClick(button, button.isChecked(), checkedTag, button.getId());
                }
            });
            radioButton.setText(dataList.get(index));
            addView(radioButton);
        }
    }

    /**
     * Resetting lastCheckedTag here means that after any clear, including one made from outside,
     * the next tap on a button checks it rather than toggling it off.
     */
    @Override
    public void clearCheck() {
        super.clearCheck();
        lastCheckedTag = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped button, whether it is now checked, its index, and its view id.
     */
    public interface OnItemClickListener {
        void onItemClick(RadioButton button, boolean isChecked, int checkedTag, long id);
    }
}
