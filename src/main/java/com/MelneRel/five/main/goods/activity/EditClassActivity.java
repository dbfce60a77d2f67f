/*
 * Lets the user manage a two-level goods category tree: large categories in a ListView and the
 * selected one's subcategories in a RecyclerView. getCategoryList fetches the tree, picks a
 * selected index (honouring pendingSelectedLargeId after an add), and bindSelectedLarge copies
 * that entry's children into subcategoryList, refreshes the header and mirrors the selection into
 * classification_goods.money() and ClassFication._instances(). Add and rename run from dialogs
 * through OkGoUtils, then either re-fetch or patch the local lists. Delete hands off to
 * GoodsClassDeleteActivity, and onResume re-fetches once on return through
 * pendingRefreshAfterDelete.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.GoodsClassAdapter;
import com.MelneRel.five.main.goods.model.ClassFication;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.keyMap;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：编辑分类
 */

public class EditClassActivity extends BaseActivity
{


    @BindView(R.id.ImgTopLeft)
    ImageView imgTopLeft;
    @BindView(R.id.tv_edit_title)
    TextView tvEditTitle;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rlLarge)
    ListView rlLarge;
    @BindView(R.id.rvSub)
    RecyclerView rvSub;
    @BindView(R.id.tv_edit_big)
    TextView tvEditBig;
    @BindView(R.id.tv_edit_small)
    TextView tvEditSmall;
    @BindView(R.id.rlEditCate)
    RelativeLayout rlEditCate;
    @BindView(R.id.btnLargeMore)
    View btnLargeMore;
    @BindView(R.id.tvCurrentLargeName)
    TextView tvCurrentLargeName;
    @BindView(R.id.tvCurrentLargeCount)
    TextView tvCurrentLargeCount;
    @BindView(R.id.tvAddSubCategory)
    TextView tvAddSubCategory;
    @BindView(R.id.tvEmptySub)
    TextView tvEmptySub;
    /**
     * Top level of the fetched tree. GoodsClassAdapter holds this same list, so it is only changed
     * in place (clear/addAll/setName) and then notified, never reassigned.
     */
    private final List<GoodsCategoryModel> categoryList = new ArrayList<>();
    /**
     * Children of the selected large category, copied on every bindSelectedLarge.
     * SubCategoryManageAdapter shows this same list, and hasDuplicateName checks subcategory names
     * against it.
     */
    private final List<GoodsCategoryModel> subcategoryList = new ArrayList<>();
    private GoodsClassAdapter maxClassAdapter;
    private SubCategoryManageAdapter subCategoryAdapter;
    /**
     * Position in categoryList, or -1 when nothing is selected. A refresh can shrink the list, so
     * every reader checks it against categoryList.size() before use.
     */
    private int selectedLargeIndex = -1;
    /**
     * Id to reselect after the next successful fetch, set by the add flows. Values of 0 or below
     * mean none; getCategoryList resets it to -1 once used.
     */
    private int pendingSelectedLargeId = -1;
    /**
     * Id of the selected large category, 0 when none. It is sent with add-subcategory and delete
     * requests.
     */
    private int largeId;
    private String largeName = "";
    /**
     * Set when the delete screen is launched, so that the next onResume reloads the tree exactly
     * once.
     */
    private boolean pendingRefreshAfterDelete;

    private static final String EXTRA_FROM_EDIT_CLASS = "fromEditClass";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // ButterKnife.bind must follow setContentView, because initText and bindData both touch
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_class_layout);
    Util.setWindowStatusBarColor( this, R.color.white );
        ButterKnife.bind(this, this);

        initText();
        bindData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is cleared before fetching so that one delete launch triggers one reload. On
        // the first start the flag is false, so onResume does not repeat the fetch bindData
        // already made.
        if (pendingRefreshAfterDelete)
        {
            pendingRefreshAfterDelete = false;
            getCategoryList();
        }
    }

    private void initText()
    {
        tvEditTitle.setText(TranslationConfig.CategoryManagement());
        tvAdd.setText(TranslationConfig.Addmajorcategory());
        // categoryList is still empty here, so the summary shows zero counts until the first fetch
        // returns.
        updateCategorySummary();
        tvAddSubCategory.setText(TranslationConfig.Addsubcategory());
        tvAdd.setTextColor(getResources().getColor(R.color.main_title));
    }

    @Override
    protected void bindData()
    {
        super.bindData();
        // Both adapters are attached before getCategoryList runs, because its callback notifies
        // them.
        maxClassAdapter = new GoodsClassAdapter(mContext, categoryList);
        subCategoryAdapter = new SubCategoryManageAdapter(this, subcategoryList);
        rlLarge.setAdapter(maxClassAdapter);
        rvSub.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSub.setAdapter(subCategoryAdapter);
        initAdapter();
        getCategoryList();
    }

    private void initAdapter()
    {
        rlLarge.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The index is stored before binding because the more button and add-subcategory
                // both read selectedLargeIndex, not the ListView's own state.
                selectedLargeIndex = position;
                maxClassAdapter.setIndex(position);
                bindSelectedLarge(position);
            }
        });
    }

    @OnClick({R.id.ImgTopLeft, R.id.btnLargeMore, R.id.tvAdd})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ImgTopLeft:
                finish();
                break;
            case R.id.btnLargeMore:
                // hasSelectedLarge shows a toast itself when nothing valid is selected, so the
                // sheet only opens for an in-range index.
                if (hasSelectedLarge())
                {
                    showCategoryActionSheet(true, categoryList.get(selectedLargeIndex));
                }
                break;
            case R.id.tvAdd:
                openAddLargeCategory();
                break;
        }
    }

    private void getCategoryList()
    {
        OkGoUtils.getGoodsCategory(this, new ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<List<GoodsCategoryModel>>> response)
            {
                // Both lists are cleared first, so a null body or empty data leaves an empty
                // screen rather than stale entries.
                categoryList.clear();
                subcategoryList.clear();
                List<GoodsCategoryModel> data = response == null || response.body() == null ? null : response.body().getData();
                if (EmptyUtils.isNotEmpty(data))
                {
                    categoryList.addAll(data);
                }

                // Selection rules: an empty list gives -1; a pending id gives its index, or 0 if
                // that id is absent; otherwise the old index is kept while in range, else 0.
                // Example: old index 3 and a new list of size 2 gives 0.
                if (EmptyUtils.isEmpty(categoryList))
                {
                    selectedLargeIndex = -1;
                }
                else if (pendingSelectedLargeId > 0)
                {
                    selectedLargeIndex = findCategoryIndex(pendingSelectedLargeId);
                    pendingSelectedLargeId = -1;
                    if (selectedLargeIndex < 0)
                    {
                        selectedLargeIndex = 0;
                    }
                }
                else if (selectedLargeIndex < 0 || selectedLargeIndex >= categoryList.size())
                {
                    selectedLargeIndex = 0;
                }

                // The adapter is notified of the new data before setIndex marks the selected row.
                maxClassAdapter.notifyDataSetChanged();
                if (selectedLargeIndex >= 0)
                {
                    maxClassAdapter.setIndex(selectedLargeIndex);
                }
                updateCategorySummary();
                // A -1 index makes bindSelectedLarge show the empty state.
                bindSelectedLarge(selectedLargeIndex);
                // bindSelectedLarge only rebuilds the cache on its in-range path, so this call
                // also covers the empty-list case.
                syncDeleteCache();
            }
        });
    }

    /**
     * Sums children across all large categories and skips null items. Example: two large
     * categories with 3 and 0 children give the counts 2 and 3.
     */
    private void updateCategorySummary()
    {
        int subCount = 0;
        for (GoodsCategoryModel item : categoryList)
        {
            if (item != null && EmptyUtils.isNotEmpty(item.getChildren()))
            {
                subCount += item.getChildren().size();
            }
        }
        tvEditBig.setText(TranslationConfig.Maincategory() + " " + categoryList.size() + "个，" + TranslationConfig.Subcategory() + " " + subCount + "个");
        tvEditSmall.setText("");
    }

    /**
     * Linear search by id that returns the first match, or -1 when the id is absent.
     */
    private int findCategoryIndex(int categoryId)
    {
        for (int i = 0; i < categoryList.size(); i++)
        {
            if (categoryList.get(i).getId() == categoryId)
            {
                return i;
            }
        }
        return -1;
    }

    private void bindSelectedLarge(int position)
    {
        // Cleared first so both branches start from an empty subcategory list.
        subcategoryList.clear();
        // Out-of-range, including -1, shows placeholder texts, disables the more button (dimmed to
        // 35% alpha) and disables rlEditCate.
        if (position < 0 || position >= categoryList.size())
        {
            largeId = 0;
            largeName = "";
            tvCurrentLargeName.setText("暂无大分类");
            tvCurrentLargeCount.setText("请先新增大分类");
            btnLargeMore.setEnabled(false);
            btnLargeMore.setAlpha(0.35f);
            rlEditCate.setEnabled(false);
            tvEmptySub.setText("暂无可管理的小分类");
            tvEmptySub.setVisibility(View.VISIBLE);
            subCategoryAdapter.notifyDataSetChanged();
            updateCategorySummary();
            return;
        }

        GoodsCategoryModel current = categoryList.get(position);
        largeId = current.getId();
        largeName = current.getName();
        // Mirrors the chosen large category into classification_goods.money(). The min id and name
        // are nulled so no subcategory carries over from the previous selection.
        classification_goods.money().setMaxId(String.valueOf(largeId));
        classification_goods.money().setMaxName(largeName);
        classification_goods.money().setMinId(null);
        classification_goods.money().setMinName(null);

        // addAll copies references, so subcategoryList holds the same model objects as
        // current.getChildren(); renaming through categoryList therefore reaches them.
        if (EmptyUtils.isNotEmpty(current.getChildren()))
        {
            subcategoryList.addAll(current.getChildren());
        }

        tvCurrentLargeName.setText(largeName);
        tvCurrentLargeCount.setText("共" + subcategoryList.size() + "个小分类");
        btnLargeMore.setEnabled(true);
        btnLargeMore.setAlpha(1f);
        rlEditCate.setEnabled(true);
        tvEmptySub.setText("暂无小分类");
        tvEmptySub.setVisibility(EmptyUtils.isEmpty(subcategoryList) ? View.VISIBLE : View.GONE);
        subCategoryAdapter.notifyDataSetChanged();
        updateCategorySummary();
        syncDeleteCache();
    }

    /**
     * Guard for actions that need a selected large category; it shows a toast and returns false
     * when the index is out of range.
     */
    private boolean hasSelectedLarge()
    {
        if (selectedLargeIndex < 0 || selectedLargeIndex >= categoryList.size())
        {
            MyToastUtils.showShort(TranslationConfig.YouHavenoMajorCategoriesYet());
            return false;
        }
        return true;
    }

    private void openAddLargeCategory()
    {
        showAddCategorySheet(true);
    }

    private void openAddSubCategory()
    {
        if (!hasSelectedLarge())
        {
            return;
        }
        // Re-publishes the current large id and name right before the sheet, whose subtitle and
        // request both use largeName and largeId.
        classification_goods.money().setMaxId(String.valueOf(largeId));
        classification_goods.money().setMaxName(largeName);
        showAddCategorySheet(false);
    }

    /**
     * syncDeleteCache runs before the launch, then the name, id and subcategory count go as string
     * extras. Setting the flag makes onResume reload after the delete screen closes.
     */
    private void openDeleteLargeCategory()
    {
        syncDeleteCache();
        Intent intent = new Intent(this, GoodsClassDeleteActivity.class);
        intent.putExtra(EXTRA_FROM_EDIT_CLASS, true);
        intent.putExtra("max", largeName);
        intent.putExtra("id", String.valueOf(largeId));
        intent.putExtra("number", String.valueOf(subcategoryList.size()));
        startActivity(intent);
        pendingRefreshAfterDelete = true;
    }

    /**
     * Same hand-off as deleting a large category, but it passes the subcategory's name under "min"
     * and its parent's id under "Mid".
     */
    private void openDeleteSubCategory(GoodsCategoryModel item)
    {
        syncDeleteCache();
        Intent intent = new Intent(this, GoodsClassDeleteActivity.class);
        intent.putExtra(EXTRA_FROM_EDIT_CLASS, true);
        intent.putExtra("min", item.getName());
        intent.putExtra("id", String.valueOf(item.getId()));
        intent.putExtra("Mid", String.valueOf(largeId));
        startActivity(intent);
        pendingRefreshAfterDelete = true;
    }

    /**
     * Validation order on save: an empty trimmed name shows a toast; an unchanged name closes the
     * dialog without a request; a name taken by a sibling other than this item shows a toast;
     * otherwise the dialog closes and the rename request is sent.
     */
    private void showRenameDialog(boolean isLargeCategory, GoodsCategoryModel item)
    {
        if (item == null)
        {
            return;
        }

        Dialog dialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_goods_category_edit, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvCategoryEditTitle);
        TextView tvLabel = dialogView.findViewById(R.id.tvCategoryEditLabel);
        TextView tvCancel = dialogView.findViewById(R.id.tvCategoryEditCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvCategoryEditConfirm);
        EditText etName = dialogView.findViewById(R.id.etCategoryName);

        tvTitle.setText(TranslationConfig.Editcategory());
        tvLabel.setText(isLargeCategory ? TranslationConfig.Productcategoryname() : TranslationConfig.minorcommoditycategory());
        tvCancel.setText(TranslationConfig.cancel());
        tvConfirm.setText(TranslationConfig.save());
        etName.setHint(tvLabel.getText());
        etName.setText(item.getName());
        // Puts the cursor after the pre-filled name.
        etName.setSelection(etName.length());

        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name))
                {
                    MyToastUtils.showShort(isLargeCategory ? TranslationConfig.MainCategoryNameCannotBeEmpty() : TranslationConfig.CategoryNameCannotBeEmpty());
                    return;
                }
                if (name.equals(item.getName()))
                {
                    dialog.dismiss();
                    return;
                }
                if (hasDuplicateName(isLargeCategory, item.getId(), name))
                {
                    MyToastUtils.showShort(TranslationConfig.Duplicatecategoryname());
                    return;
                }

                dialog.dismiss();
                updateCategoryName(item.getId(), name);
            }
        });

        dialog.setContentView(dialogView);
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Window attributes are applied after show(). The width is 86% of the screen, truncated:
        // 1080 px gives 928.
        dialog.show();
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }

        // Focus and the soft keyboard are requested 180 ms later, once the dialog window is up.
        etName.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                etName.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                {
                    inputMethodManager.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 180);
    }

    /**
     * One sheet serves both levels. For a large category it also offers extra subcategory inputs;
     * for a subcategory it shows the parent's name as a subtitle and hides that section.
     */
    private void showAddCategorySheet(boolean isLargeCategory)
    {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = getLayoutInflater().inflate(R.layout.pop_goods_category_form, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvCategoryFormTitle);
        TextView tvSubtitle = dialogView.findViewById(R.id.tvCategoryFormSubtitle);
        TextView tvLabel = dialogView.findViewById(R.id.tvCategoryFormLabel);
        TextView tvCancel = dialogView.findViewById(R.id.tvCategoryFormCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvCategoryFormConfirm);
        EditText etName = dialogView.findViewById(R.id.etCategoryFormName);
        LinearLayout llSubForm = dialogView.findViewById(R.id.llCategorySubForm);
        LinearLayout llSubList = dialogView.findViewById(R.id.llCategorySubList);
        TextView tvAddSub = dialogView.findViewById(R.id.tvCategoryAddSubInput);

        tvTitle.setText(isLargeCategory ? TranslationConfig.Addmajorcategory() : TranslationConfig.Addsubcategory());
        tvLabel.setText(isLargeCategory ? TranslationConfig.Productcategoryname() : TranslationConfig.minorcommoditycategory());
        tvSubtitle.setVisibility(isLargeCategory ? View.GONE : View.VISIBLE);
        tvSubtitle.setText(TranslationConfig.Maincategory() + "：" + largeName);
        tvCancel.setText(TranslationConfig.cancel());
        tvConfirm.setText(TranslationConfig.save());
        etName.setHint(tvLabel.getText());
        if (isLargeCategory)
        {
            llSubForm.setVisibility(View.VISIBLE);
            tvAddSub.setText("+添加小分类");
        }
        else
        {
            llSubForm.setVisibility(View.GONE);
        }

        // Tapping the full-screen root closes the sheet. llMenu's empty listener consumes taps
        // inside the menu so they do not reach the root.
        dialogView.findViewById(R.id.flPopRoot).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.llMenu).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        tvAddSub.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addSubCategoryInput(llSubList, true);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name))
                {
                    MyToastUtils.showShort(isLargeCategory ? TranslationConfig.MainCategoryNameCannotBeEmpty() : TranslationConfig.CategoryNameCannotBeEmpty());
                    return;
                }
                // A currentId of 0 means no entry is excluded, so every existing sibling is
                // compared.
                if (hasDuplicateName(isLargeCategory, 0, name))
                {
                    MyToastUtils.showShort(TranslationConfig.Duplicatecategoryname());
                    return;
                }
                if (isLargeCategory)
                {
                    // A null result means collectSubCategoryNames found repeated names and already
                    // showed a toast, so the sheet stays open for editing.
                    List<String> subNames = collectSubCategoryNames(llSubList);
                    if (subNames == null)
                    {
                        return;
                    }
                    addLargeCategory(name, subNames, dialog);
                }
                else
                {
                    addSubCategory(name, dialog);
                }
            }
        });

        dialog.setContentView(dialogView);
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Keeps the keyboard visible and resizes the window so the inputs stay above it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The window fills the screen and is anchored to the bottom; the transparent
            // background lets flPopRoot act as the tap-to-close area.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }

        etName.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                etName.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                {
                    inputMethodManager.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 180);
    }

    /**
     * Builds one 44 dp single-line EditText in code. Only inputs after the first get a 10 dp top
     * margin, so there is no gap above the first one.
     */
    private void addSubCategoryInput(LinearLayout container, boolean focus)
    {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(44));
        if (container.getChildCount() > 0)
        {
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
        editText.setTextSize(14);
        container.addView(editText);
        if (focus)
        {
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
            {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private int dpToPx(int dp)
    {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12 dp at density 2.625 gives
        // 31.5 + 0.5, which is 32 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads only EditText children, trims each, skips blanks, and returns null on the first
     * repeat. Example: "A", "", " A" returns null at the third input. It returns an empty list
     * when no input is filled. Names are compared only with each other, not with existing
     * categories.
     */
    private List<String> collectSubCategoryNames(LinearLayout container)
    {
        List<String> subNames = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++)
        {
            View view = container.getChildAt(i);
            if (!(view instanceof EditText))
            {
                continue;
            }
            String name = ((EditText) view).getText().toString().trim();
            if (TextUtils.isEmpty(name))
            {
                continue;
            }
            if (subNames.contains(name))
            {
                MyToastUtils.showShort(TranslationConfig.DuplicatecategoryModifyandsubmit());
                return null;
            }
            subNames.add(name);
        }
        return subNames;
    }

    /**
     * Two-step create. This request sends only className and expects the new id as string data.
     * With subcategory names it chains addSubCategoryForLarge; without them it closes and reloads.
     * On a failed status or an error the dialog stays open.
     */
    private void addLargeCategory(String name, List<String> subNames, Dialog dialog)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("className", name);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<String>> response)
            {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp == null)
                {
                    return;
                }
                if (!apiResp.isStatesSuccess())
                {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage()))
                    {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    return;
                }
                if (EmptyUtils.isNotEmpty(apiResp.getData()))
                {
                    // A non-numeric id becomes -1, so the reload skips the pending branch, and
                    // addSubCategoryForLarge only closes and reloads.
                    pendingSelectedLargeId = parseCategoryId(apiResp.getData());
                    if (EmptyUtils.isNotEmpty(subNames))
                    {
                        addSubCategoryForLarge(pendingSelectedLargeId, name, subNames, dialog);
                        return;
                    }
                    dialog.dismiss();
                    getCategoryList();
                }
                else if (EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response)
            {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }
        });
    }

    /**
     * Second step of creating a large category, on the same endpoint with categoryId and
     * minCategorys added. The large category already exists at this point, so every outcome closes
     * the sheet and reloads to show it.
     */
    private void addSubCategoryForLarge(int categoryId, String className, List<String> subNames, Dialog dialog)
    {
        if (categoryId <= 0)
        {
            dialog.dismiss();
            getCategoryList();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("className", className);
        params.put("minCategorys", subNames);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<String>> response)
            {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp == null)
                {
                    dialog.dismiss();
                    getCategoryList();
                    return;
                }
                if (!apiResp.isStatesSuccess())
                {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage()))
                    {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    dialog.dismiss();
                    getCategoryList();
                    return;
                }
                pendingSelectedLargeId = categoryId;
                dialog.dismiss();
                getCategoryList();
            }

            @Override
            public void onError(Response<ApiResp<String>> response)
            {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
                dialog.dismiss();
                getCategoryList();
            }
        });
    }

    /**
     * Any exception, including a null argument, which makes Integer.parseInt throw, yields -1.
     */
    private int parseCategoryId(String idText)
    {
        try
        {
            return Integer.parseInt(idText);
        }
        catch (Exception ignored)
        {
            return -1;
        }
    }

    /**
     * Sends a one-element minCategorys list with the selected large's id and name. On a failed
     * status or an error the dialog stays open so the name can be changed.
     */
    private void addSubCategory(String name, Dialog dialog)
    {
        List<String> subNames = new ArrayList<>();
        subNames.add(name);
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", largeId);
        params.put("className", largeName);
        params.put("minCategorys", subNames);
        OkGoUtils.addGoodsClass(this, params, new ApiRespCallBack<ApiResp<String>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<String>> response)
            {
                super.onSuccess(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp == null)
                {
                    return;
                }
                if (!apiResp.isStatesSuccess())
                {
                    if (EmptyUtils.isNotEmpty(apiResp.getMessage()))
                    {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                    return;
                }
                dialog.dismiss();
                // Keeps the parent selected after the reload, whatever its new position in the
                // list.
                pendingSelectedLargeId = largeId;
                getCategoryList();
            }

            @Override
            public void onError(Response<ApiResp<String>> response)
            {
                super.onError(response);
                ApiResp<String> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }
        });
    }

    /**
     * Each action dismisses this sheet before opening the next screen or dialog. The
     * add-subcategory button is shown only for a large category.
     */
    private void showCategoryActionSheet(boolean isLargeCategory, GoodsCategoryModel item)
    {
        if (item == null)
        {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = getLayoutInflater().inflate(R.layout.pop_goods_category_action_menu, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvCategoryActionTitle);
        TextView tvAddSub = dialogView.findViewById(R.id.tvCategoryActionAddSub);
        TextView tvEdit = dialogView.findViewById(R.id.tvCategoryActionEdit);
        TextView tvDelete = dialogView.findViewById(R.id.tvCategoryActionDelete);
        View btnAddSub = dialogView.findViewById(R.id.btnCategoryActionAddSub);
        View btnEdit = dialogView.findViewById(R.id.btnCategoryActionEdit);
        View btnDelete = dialogView.findViewById(R.id.btnCategoryActionDelete);
        View flRoot = dialogView.findViewById(R.id.flPopRoot);

        tvTitle.setText(item.getName());
        tvAddSub.setText(TranslationConfig.Addsubcategory());
        btnAddSub.setVisibility(isLargeCategory ? View.VISIBLE : View.GONE);
        tvEdit.setText(TranslationConfig.edit());
        tvDelete.setText(TranslationConfig.delete());

        flRoot.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.llMenu).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 阻止点击事件穿透到遮罩层
            }
        });

        btnAddSub.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                openAddSubCategory();
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                showRenameDialog(isLargeCategory, item);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (isLargeCategory)
                {
                    openDeleteLargeCategory();
                }
                else
                {
                    openDeleteSubCategory(item);
                }
            }
        });

        dialog.setContentView(dialogView);
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Exact, case-sensitive comparison against categoryList for large names, or against
     * subcategoryList (only the selected parent's children) for subcategory names. The entry whose
     * id equals currentId is skipped, so a rename does not clash with itself.
     */
    private boolean hasDuplicateName(boolean isLargeCategory, int currentId, String name)
    {
        List<GoodsCategoryModel> sourceList = isLargeCategory ? categoryList : subcategoryList;
        for (GoodsCategoryModel item : sourceList)
        {
            if (item.getId() != currentId && name.equals(item.getName()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * One request serves both levels; only the id tells them apart, and picture is sent as an
     * empty string. The loading dialog is closed in both callbacks.
     */
    private void updateCategoryName(int categoryId, String name)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("className", name);
        params.put("picture", "");

        DialogUtils.showLoading();
        OkGoUtils.editGoodsCategory(this, params, new ApiRespCallBack<ApiResp<Object>>()
        {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response)
            {
                super.onSuccess(response);
                DialogUtils.dismissLoading();
                ApiResp<Object> apiResp = response == null ? null : response.body();
                if (apiResp != null && apiResp.isStatesSuccess())
                {
                    // On success the tree is patched locally instead of being fetched again.
                    updateLocalCategoryName(categoryId, name);
                    MyToastUtils.showShort(TranslationConfig.ClassificationSuccessfullyModified());
                }
                else if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response)
            {
                super.onError(response);
                DialogUtils.dismissLoading();
                ApiResp<Object> apiResp = response == null ? null : response.body();
                if (apiResp != null && EmptyUtils.isNotEmpty(apiResp.getMessage()))
                {
                    MyToastUtils.showShort(apiResp.getMessage());
                }
            }
        });
    }

    /**
     * Renames every entry with a matching id at both levels. It then rebinds the current selection
     * so the header and subcategory list show the new name, and refreshes the adapter and the
     * cache.
     */
    private void updateLocalCategoryName(int categoryId, String name)
    {
        for (GoodsCategoryModel item : categoryList)
        {
            if (item.getId() == categoryId)
            {
                item.setName(name);
            }
            if (EmptyUtils.isNotEmpty(item.getChildren()))
            {
                for (GoodsCategoryModel child : item.getChildren())
                {
                    if (child.getId() == categoryId)
                    {
                        child.setName(name);
                    }
                }
            }
        }
        bindSelectedLarge(selectedLargeIndex);
        maxClassAdapter.notifyDataSetChanged();
        syncDeleteCache();
    }

    /**
     * 同步删除分类页面使用的分类缓存。
     */
    private void syncDeleteCache()
    {
        // One JSON object with MaxName and a string MaxID for each large category, in list order.
        List<JSONObject> maxSources = new ArrayList<>();
        for (GoodsCategoryModel item : categoryList)
        {
            JSONObject object = new JSONObject();
            try
            {
                object.put("MaxName", item.getName());
                object.put("MaxID", String.valueOf(item.getId()));
                maxSources.add(object);
            }
            catch (JSONException ignored)
            {
            }
        }
        ClassFication._instances().setMaxSources(maxSources);

        // Only the selected large category's children go into the min list, so its content follows
        // the current selection.
        List<keyMap> minData = new ArrayList<>();
        for (GoodsCategoryModel item : subcategoryList)
        {
            keyMap map = new keyMap();
            map.setNnkey(item.getId());
            map.setValues(item.getName());
            minData.add(map);
        }
        ClassFication._instances().setMindatas(minData);
    }

    /**
     * Inner, non-static class, so rows can open showCategoryActionSheet. Its list is the
     * activity's subcategoryList by reference.
     */
    private class SubCategoryManageAdapter extends RecyclerView.Adapter<SubCategoryManageAdapter.ViewHolder>
    {
        private final Context context;
        private final List<GoodsCategoryModel> list;

        SubCategoryManageAdapter(Context context, List<GoodsCategoryModel> list)
        {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_goods_sub_category, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // Each binding captures its own item, so both listeners act on the row's model even
            // after recycling.
            GoodsCategoryModel item = list.get(position);
            holder.tvName.setText(item.getName());
            // Tapping the row and tapping its more button both open the sheet in subcategory mode.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showCategoryActionSheet(false, item);
                }
            });
            holder.btnMore.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showCategoryActionSheet(false, item);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
            TextView tvName;
            View btnMore;

            ViewHolder(View itemView)
            {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvSubCategoryName);
                btnMore = itemView.findViewById(R.id.btnCategoryMore);
            }
        }
    }
}
