/*
 * Shows a full-screen popup for picking a goods category in two levels: major categories in a list
 * on the left and the selected major's subcategories in a two-column grid. Categories are fetched
 * from the server into categoryList. Choosing a major rebuilds subcategoryList from that major's
 * children, behind a leading "no subcategory" entry. Choosing a subcategory reports both levels to
 * the OnItemClickListener and closes the popup. Unless source is 1, form dialogs let the user add
 * a major (with optional subcategories) or add a subcategory under the selected major. Each save
 * sets pendingSelectedLargeId and refetches, so the affected major is selected after the reload.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.adapter.GoodsSubAdapter;
import com.MelneRel.five.main.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CategoryPop extends BasePopupWindow {
    /**
     * Name and id of the current major and sub selection, reported together by the sub grid's
     * click handler. bindSelectedLarge resets them to a default name and 0 ids when no major is
     * selected.
     */
    String largeName;
    int largeId;
    String subName;
    int page;
    int subid;
    /**
     * A value of 1 hides the edit and add-subcategory buttons in init; any other value shows them.
     */
    int source;
    Context context;
    ViewHolder holder;
    private OnClickListener onClickListener;
    private OnItemClickListener listener;
    /**
     * These lists belong to this popup and are shared with the two adapters, so they are cleared
     * and refilled in place rather than replaced.
     */
    private List<GoodsCategoryModel> categoryList;
    private List<GoodsCategoryModel> subcategoryList;
    GoodsClassAdapter maxClassAdapter;
    GoodsSubAdapter minClassAdapter;
    /**
     * Position in categoryList of the highlighted major, or -1 when there is none. It survives a
     * refresh, so a reload keeps the same position while that position is still in range.
     */
    private int selectedLargeIndex = -1;
    /**
     * Id of a major to select on the next successful fetch. Any value above 0 takes precedence
     * over selectedLargeIndex, and it is reset to -1 once used.
     */
    private int pendingSelectedLargeId = -1;

    public CategoryPop(Context context, int Source) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        super((Activity) context);
        this.setPopupWindowFullScreen(true);
        this.context = context;
        // source is stored before init runs, because init reads it to choose which buttons to
        // show.
        this.source = Source;
        init(context);
    }

    @Override
    public View getClickToDismissView() {
        // The cancel text is the view that closes the popup on tap.
        return this.findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        return this.findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_category_layout);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the adapters over the still-empty lists, registers the listeners and starts the
     * first fetch. The lists fill only when that request answers.
     */
    private void init(final Context context) {
        holder = new ViewHolder(this.getPopupWindowView());
        categoryList = new ArrayList<>();
        maxClassAdapter = new GoodsClassAdapter(context, categoryList);
        subcategoryList = new ArrayList<>();
        minClassAdapter = new GoodsSubAdapter(subcategoryList, 1);
        holder.rvSub.setLayoutManager(new GridLayoutManager(context, 2));
        holder.rvSub.setAdapter(minClassAdapter);

        if (source == 1) {//隐藏编辑和添加小分类的按钮
            holder.rlEditCate.setVisibility(View.GONE);
            holder.rlAddSubCategory.setVisibility(View.GONE);
        } else {
            holder.rlEditCate.setVisibility(View.VISIBLE);
            holder.rlAddSubCategory.setVisibility(View.VISIBLE);
        }

        initAdapter();
        getSupplierList();
    }

    public void initAdapter() {
        holder.rlLarge.setAdapter(maxClassAdapter);
        holder.rvSub.setAdapter(minClassAdapter);

        // Picking a major only rebinds the sub grid. Nothing reaches the listener until a sub is
        // picked.
        holder.rlLarge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                largeName = categoryList.get(position).getName();
                largeId = categoryList.get(position).getId();

                bindSelectedLarge(position);

            }
        });
        holder.rlEditCate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCategorySheet(true);
            }
        });
        holder.rlAddSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddSubCategory();
            }
        });
        // Picking a sub reports the current major and the chosen sub, then closes the popup. The
        // leading entry reports sub id 0. With no listener set, only the highlight moves and the
        // popup stays open.
        minClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                subid = subcategoryList.get(i).getId();
                subName = subcategoryList.get(i).getName();
                minClassAdapter.setIndex(i);
                if (EmptyUtils.isNotEmpty(listener)) {
                    listener.onItem(largeName, largeId, subName, subid);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the animated view up 30 px from below while fading it in. Both animators run for
        // 110 ms, so they end together.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 30, 0).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.0f, 1.0f).setDuration(110)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Mirrors the show animation: the view drops 30 px and fades out over the same 110 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 30).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0.0f).setDuration(110)
        );
        return set;
    }

    /**
     * Public way to refetch the category list. The current position stays selected when it is
     * still valid.
     */
    public void Refresh() {
        getSupplierList();
    }

    private void getSupplierList() {
        // Only onSuccess is overridden here, and the lists are cleared only inside it. If no
        // success arrives, the shown categories and the selection stay unchanged.
        OkGoUtils.getGoodsCategory(this, new ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response) {
                // Both lists are emptied before the refill, so the grid never shows children taken
                // from the previous data.
                categoryList.clear();
                subcategoryList.clear();
                List<GoodsCategoryModel> data = response != null && response.body() != null
                        ? response.body().getData()
                        : null;
                if (EmptyUtils.isNotEmpty(data)) {
                    categoryList.addAll(data);
                }

                // Selection rule: an empty list gives -1. A pending id selects its index, or 0
                // when that id is not in the new data. Otherwise an out-of-range index falls back
                // to 0. Example: with 3 majors, selectedLargeIndex 5 and no pending id, the first
                // major is selected.
                if (EmptyUtils.isEmpty(categoryList)) {
                    selectedLargeIndex = -1;
                } else if (pendingSelectedLargeId > 0) {
                    selectedLargeIndex = findCategoryIndex(pendingSelectedLargeId);
                    pendingSelectedLargeId = -1;
                    if (selectedLargeIndex < 0) {
                        selectedLargeIndex = 0;
                    }
                } else if (selectedLargeIndex < 0 || selectedLargeIndex >= categoryList.size()) {
                    selectedLargeIndex = 0;
                }
                maxClassAdapter.notifyDataSetChanged();

                // With -1 this resets the selection to the default name and notifies both
                // adapters. Otherwise it rebuilds the subs of the chosen major.
                bindSelectedLarge(selectedLargeIndex);
            }
        });
    }

    /**
     * Rebuilds subcategoryList for the major at index, always putting an id-0 "no subcategory"
     * entry first so a major can be chosen without a sub. Example: a major with children A and B
     * yields [none, A, B], and position 0 is highlighted. An out-of-range index clears the whole
     * selection instead.
     */
    private void bindSelectedLarge(int index) {
        subcategoryList.clear();
        if (index < 0 || index >= categoryList.size()) {
            largeName = TranslationConfig.Defaultclassification();
            largeId = 0;
            subName = "";
            subid = 0;
            selectedLargeIndex = -1;
            maxClassAdapter.notifyDataSetChanged();
            minClassAdapter.notifyDataSetChanged();
            return;
        }

        selectedLargeIndex = index;
        GoodsCategoryModel selectedCategory = categoryList.get(index);
        largeName = selectedCategory.getName();
        largeId = selectedCategory.getId();

        subcategoryList.add(new GoodsCategoryModel(0, TranslationConfig.Nosubcategory()));
        if (EmptyUtils.isNotEmpty(selectedCategory.getChildren())) {
            subcategoryList.addAll(selectedCategory.getChildren());
        }
        // Highlights the chosen major and the leading sub entry, matching the reset of the sub
        // selection.
        maxClassAdapter.setIndex(index);
        minClassAdapter.setIndex(0);
    }

    /**
     * Linear search by id. It returns -1 when the id is absent, and the fetch callback turns that
     * into index 0.
     */
    private int findCategoryIndex(int categoryId) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getId() == categoryId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Guards actions that need a major. When no valid major is selected, for example after an
     * empty fetch, it shows a toast and returns false.
     */
    private boolean hasSelectedLarge() {
        if (selectedLargeIndex < 0 || selectedLargeIndex >= categoryList.size()) {
            MyToastUtils.showShort(TranslationConfig.YouHavenoMajorCategoriesYet());
            return false;
        }
        return true;
    }

    private void openAddSubCategory() {
        if (!hasSelectedLarge()) return;
        showAddCategorySheet(false);
    }

    /**
     * Builds a form dialog at the bottom of the screen. When isLargeCategory is true it adds a
     * major and shows an extra area for subcategory inputs. When false it adds a sub under the
     * current major and shows that major's name as a subtitle. Confirm rejects an empty or already
     * listed name before any request is sent.
     */
    private void showAddCategorySheet(boolean isLargeCategory) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.pop_goods_category_form, null);
        TextView tvFormTitle = view.findViewById(R.id.tvCategoryFormTitle);
        TextView tvFormSubtitle = view.findViewById(R.id.tvCategoryFormSubtitle);
        TextView tvFormLabel = view.findViewById(R.id.tvCategoryFormLabel);
        TextView tvCancel = view.findViewById(R.id.tvCategoryFormCancel);
        TextView tvConfirm = view.findViewById(R.id.tvCategoryFormConfirm);
        EditText etName = view.findViewById(R.id.etCategoryFormName);
        LinearLayout llSubForm = view.findViewById(R.id.llCategorySubForm);
        LinearLayout llSubList = view.findViewById(R.id.llCategorySubList);
        TextView tvAddSubInput = view.findViewById(R.id.tvCategoryAddSubInput);

        tvFormTitle.setText(isLargeCategory ? TranslationConfig.Addmajorcategory() : TranslationConfig.Addsubcategory());
        tvFormLabel.setText(isLargeCategory ? TranslationConfig.Productcategoryname() : TranslationConfig.minorcommoditycategory());
        tvFormSubtitle.setVisibility(isLargeCategory ? View.GONE : View.VISIBLE);
        // The subtitle text is set even when it is hidden for the major form, so largeName may be
        // the default name here.
        tvFormSubtitle.setText(TranslationConfig.Maincategory() + "：" + largeName);
        tvCancel.setText(TranslationConfig.cancel());
        tvConfirm.setText(TranslationConfig.save());
        etName.setHint(tvFormLabel.getText());
        if (isLargeCategory) {
            llSubForm.setVisibility(View.VISIBLE);
            tvAddSubInput.setText("+添加小分类");
        } else {
            llSubForm.setVisibility(View.GONE);
        }

        // Tapping the backdrop around the form closes the dialog without saving.
        view.findViewById(R.id.flPopRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // consumes clicks so touches on the menu do not reach the dismissing root
        view.findViewById(R.id.llMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Each tap appends one more empty sub input to the list and focuses it.
        tvAddSubInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubCategoryInput(llSubList, true);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name made only of spaces counts as empty.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    MyToastUtils.showShort(isLargeCategory ? TranslationConfig.MainCategoryNameCannotBeEmpty() : TranslationConfig.CategoryNameCannotBeEmpty());
                    return;
                }
                // For a major the name is compared with all majors. For a sub it is compared with
                // the current subs, including the leading "no subcategory" entry. The match is
                // exact and case-sensitive.
                if (hasDuplicateName(isLargeCategory, name)) {
                    MyToastUtils.showShort(TranslationConfig.Duplicatecategoryname());
                    return;
                }
                if (isLargeCategory) {
                    List<String> subCategorys = collectSubCategoryNames(llSubList);
                    // null means duplicate sub names were found and already reported, so the
                    // dialog stays open for correction.
                    if (subCategorys == null) return;
                    addLargeCategory(name, subCategorys, dialog);
                } else {
                    addSubCategory(name, dialog);
                }
            }
        });

        dialog.setContentView(view);
        Window im = dialog.getWindow();
        if (im != null) {
            im.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Layout attributes are applied after show: full width and height, anchored at the bottom,
        // with the keyboard kept visible and the window resized above it.
        dialog.show();
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams p = w.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            p.gravity = Gravity.BOTTOM;
            w.setAttributes(p);
        }
        // Focus and the keyboard are requested 180 ms after the dialog is shown, not immediately.
        etName.postDelayed(new Runnable() {
            @Override
            public void run() {
                etName.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 180);
    }

    /**
     * Appends one sub-name input to llSubList. Only inputs after the first get a 10 dp top gap.
     * When focus is true the cursor moves to the new input and the keyboard opens.
     */
    private void addSubCategoryInput(LinearLayout llSubList, boolean focus) {
        EditText editText = new EditText(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(44));
        if (llSubList.getChildCount() > 0) {
            params.topMargin = dpToPx(10);
        }
        editText.setLayoutParams(params);
        editText.setBackgroundResource(R.drawable.bg_btn_border_rounded);
        editText.setHint(TranslationConfig.minorcommoditycategory());
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        editText.setTextColor(Color.rgb(19, 19, 20));
        editText.setTextSize(14.0f);

        llSubList.addView(editText);
        if (focus) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Rounds to the nearest pixel. Example: 44 dp at density 2.75 gives 44 * 2.75 + 0.5 = 121.5,
     * which truncates to 121.
     */
    private int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Reads each EditText child, skips blank ones, and returns the names in input order. If a name
     * repeats, it shows a toast and returns null. Example: inputs "A", "", "A" return null at the
     * third child. No inputs give an empty list, not null.
     */
    private List<String> collectSubCategoryNames(LinearLayout llSubList) {
        List<String> subCategorys = new ArrayList<>();
        for (int i = 0; i < llSubList.getChildCount(); i++) {
            View child = llSubList.getChildAt(i);
            if (!(child instanceof EditText)) continue;

            String value = ((EditText) child).getText().toString().trim();
            if (TextUtils.isEmpty(value)) continue;

            if (subCategorys.contains(value)) {
                MyToastUtils.showShort(TranslationConfig.DuplicatecategoryModifyandsubmit());
                return null;
            }
            subCategorys.add(value);
        }
        return subCategorys;
    }

    /**
     * Null entries in the list are skipped, so only real names can match.
     */
    private boolean hasDuplicateName(boolean isLargeCategory, String name) {
        List<GoodsCategoryModel> list = isLargeCategory ? categoryList : subcategoryList;
        for (GoodsCategoryModel model : list) {
            if (model != null && name.equals(model.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves in two steps. This request sends only the name, and its data is parsed as the new
     * major's id, which becomes pendingSelectedLargeId. If sub names were entered, a second
     * request adds them under that id before the dialog closes.
     */
    private void addLargeCategory(String className, List<String> subCategorys, Dialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("className", className);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                // With no body or a failed status the dialog stays open, so the user can retry or
                // change the name.
                if (apiResp == null) return;
                if (!apiResp.isStatesSuccess()) {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    return;
                }

                // If data is empty, or no subs were entered, the dialog closes and the list
                // reloads. With empty data, pendingSelectedLargeId keeps whatever value it held
                // before.
                if (EmptyUtils.isNotEmpty(apiResp.getData())) {
                    pendingSelectedLargeId = parseCategoryId(apiResp.getData());
                    if (EmptyUtils.isNotEmpty(subCategorys)) {
                        addSubCategoryForLarge(pendingSelectedLargeId, className, subCategorys, dialog);
                        return;
                    }
                }

                dialog.dismiss();
                getSupplierList();
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }
        });
    }

    /**
     * The major already exists by this point, so every outcome here, success or failure, closes
     * the dialog and reloads. pendingSelectedLargeId already holds categoryId from the caller, so
     * the reload selects the new major either way.
     */
    private void addSubCategoryForLarge(int categoryId, String className, List<String> subCategorys, Dialog dialog) {
        // An id of 0 or below, including the -1 from non-numeric response data, skips the sub
        // request.
        if (categoryId <= 0) {
            dialog.dismiss();
            getSupplierList();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("className", className);
        params.put("minCategorys", subCategorys);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp == null) {
                    dialog.dismiss();
                    getSupplierList();
                    return;
                }
                if (!apiResp.isStatesSuccess()) {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    dialog.dismiss();
                    getSupplierList();
                    return;
                }

                pendingSelectedLargeId = categoryId;
                dialog.dismiss();
                getSupplierList();
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
                dialog.dismiss();
                getSupplierList();
            }
        });
    }

    /**
     * Any text that is not a plain int, such as empty, decimal or out of int range, gives -1.
     */
    private int parseCategoryId(String data) {
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Adds one sub under the selected major through the same addGoodsClass request. It sends the
     * major's id and name plus a one-item list of sub names.
     */
    private void addSubCategory(String subCategory, Dialog dialog) {
        List<String> subCategorys = new ArrayList<>();
        subCategorys.add(subCategory);

        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", largeId);
        params.put("className", largeName);
        params.put("minCategorys", subCategorys);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                // With no body or a failed status the dialog stays open for another try.
                if (apiResp == null) return;
                if (!apiResp.isStatesSuccess()) {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    return;
                }
                dialog.dismiss();
                // Selects the same major again after the reload, so the new sub appears in the
                // grid.
                pendingSelectedLargeId = largeId;
                getSupplierList();
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage())) {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }
        });
    }

    private GoodsCategoryBean.ClassItemsBean getDefaultMinClassBean() {
        return new GoodsCategoryBean.ClassItemsBean(-1, TranslationConfig.Nosubcategory(), null);
    }

    public interface OnClickListener {
        void addCategory();
    }

    /**
     * Receives the chosen major and sub. When the leading entry is picked, subId is 0 and subName
     * is the "no subcategory" text.
     */
    public interface OnItemClickListener {
        void onItem(String largeName, int largeId, String subName, int subId);
    }

    /**
     * Holds the popup's views. ButterKnife binds them from the popup root through
     * CategoryPop$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.rlLarge)
        ListView rlLarge;
        @BindView(R.id.rvSub)
        RecyclerView rvSub;
        @BindView(R.id.rlRight)
        RelativeLayout rlRight;
        @BindView(R.id.rlEditCate)
        RelativeLayout rlEditCate;
        @BindView(R.id.rlAddSubCategory)
        RelativeLayout rlAddSubCategory;
        @BindView(R.id.tv_category_fenlei)
        TextView tv_category_fenlei;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.tvAddSubCategory)
        TextView tvAddSubCategory;

        ViewHolder(View view) {
            // Binding must come before the setText calls, which would otherwise run on null
            // fields.
            ButterKnife.bind(this, view);
            tv_category_fenlei.setText(TranslationConfig.Selectcategory());
            edit.setText(TranslationConfig.Addmajorcategory());
            tvAddSubCategory.setText(TranslationConfig.Addsubcategory());
        }

    }
}
