/*
 * Lets the user pick specification types, choose values inside each one, and edit the SKU rows
 * built from every mix of chosen values, then hands those rows back to the caller. initVariables
 * seeds the selected specs (selectSkuItemsList) and rows (listCollection) from the launch extras
 * and wires the three lists. onResume reloads the full spec list (skuItemsList) from the server.
 * Every change to selected values runs main, which rebuilds listCollection as a cartesian product
 * while keeping edits on rows whose names still match, and then initAttAdapter, which rebuilds the
 * row list. The position fields carry the tapped index from adapter callbacks into dialogs and
 * activity results.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.MelneRel.five.main.goods.newadapter.AttributeCombinationAdapter;
import com.MelneRel.five.main.goods.newadapter.SelectSpecificationAdapter;
import com.MelneRel.five.main.goods.newadapter.SpecificationAdapter;
import com.MelneRel.five.main.goods.widget.BatchSettingDialog;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also takes photo results and permission callbacks from the TakePhoto library, which getTakePhoto
 * routes through invoke.
 */
public class SpecificationManagementActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.tv_speci_title)
    TextView tv_speci_title;
    @BindView(R.id.btnSpeci)
    Button btnSpeci;
    @BindView(R.id.rvSkuSpecification)
    RecyclerView rvSkuSpecification;
    @BindView(R.id.tv_spec_manage_choose)
    TextView tv_spec_manage_choose;
    @BindView(R.id.rvSkuAttribute)
    RecyclerView rvSkuAttribute;
    @BindView(R.id.Tvcombination)
    TextView Tvcombination;
    @BindView(R.id.llTvcombination)
    LinearLayout llTvcombination;
    @BindView(R.id.rvSkuList)
    RecyclerView rvSkuList;
    @BindView(R.id.checkCode)
    CheckBox checkCode;
    @BindView(R.id.tvBatchSettings)
    TextView tvBatchSettings;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvSkuSave)
    TextView tvSkuSave;
    /**
     * Created lazily by getTakePhoto; every TakePhoto entry point goes through that getter rather
     * than this field.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only while a permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending photo call.
     */
    private InvokeParam invokeParam;
    /**
     * Every spec type from the server. The same instance backs the grid adapter, so getSpecifition
     * clears and refills it in place instead of replacing it.
     */
    private List<SpecificationModel> skuItemsList;
    /**
     * Specs the user has picked, each with its values and their select flags. initVariables may
     * replace this instance before selectSpecificationAdapter is built over it.
     */
    private List<SpecificationModel> selectSkuItemsList;
    private SpecificationAdapter adapter;
    private SelectSpecificationAdapter selectSpecificationAdapter;
    private AttributeCombinationAdapter attributeCombinationAdapter;
    /**
     * Request code for ScanActivity; onActivityResult sends the result to a row or to the batch
     * dialog depending on skuPosition.
     */
    private List<String> listName;
    private static final int SCAN_CODE_SKU = 10007;
    /**
     * Held so that a scan started from the batch dialog can be written back into it.
     */
    BatchSettingDialog dialog;
    /**
     * Comes from the "open" extra. It switches the quantity label to serial number and is passed
     * to the row adapter and the batch dialog.
     */
    boolean isCheck;
    /**
     * SKU rows, one per combination of selected values. generateCombinations replaces this
     * reference, so the row adapter must be rebuilt afterwards.
     */
    private List<attributeModel> listCollection;
    private List<String> gPicUrls;
    /**
     * Spec order of an existing product. When it is not empty, getSpecifition keeps only the specs
     * named here.
     */
    private List<GoodsInfoModel.skuRouterModel.rattrsModel> rattrsModelList;
    String TAG = "SpecActi";

    /**
     * ButterKnife must bind before en sets texts on the views, and initVariables needs the bound
     * views for its adapters and listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_specification_management);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this, this);
        en();
        initVariables();
        bindData();
    }

    private void en() {
        tvManager.setText(TranslationConfig.Manage());
        tv_speci_title.setText(TranslationConfig.Multispecmanagement());
        tv_spec_manage_choose.setText(TranslationConfig.Selectcommonspecificationtype());
        btnSpeci.setText(TranslationConfig.AddNewspec());
        tvSkuSave.setText(TranslationConfig.confirm());
    }

    /**
     * A back press that is not a key repeat finishes without setResult, so the caller gets no
     * rows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on every resume, including the return from CommonSpecificationActivity, so specs added
     * or changed there show up in the grid.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSpecifition();
    }

    /**
     * Later extras override earlier ones. Rows from "goodsInfo" replace rows from
     * "attributeModels" only when that product has at least one SKU.
     */
    @Override
    protected void initVariables() {
        // With no "open" extra, isCheck stays false and the quantity column shows stock.
        if (getData().containsKey("open")) isCheck = getData().getBoolean("open");
        skuItemsList = new ArrayList<>();
        selectSkuItemsList = new ArrayList<>();
        listName = new ArrayList<>();
        listCollection = new ArrayList<>();

        // Read before the branches below because initAttAdapter picks its constructor from
        // addtion.
        if (getData().containsKey("addtion")) {
            addtion = (Integer) getData().getSerializable("addtion");
        }
        if (getData().containsKey("attributeModels")) {//规格列表
            listCollection = (List<attributeModel>) getData().getSerializable("attributeModels");
            show();
            initAttAdapter();
        }
        if (getData().containsKey("selectSkuItemsList")) {//规格列表
            selectSkuItemsList = (List<SpecificationModel>) getData().getSerializable("selectSkuItemsList");
            show();
        }
        // Turns each saved SKU into a row, turning numeric prices, quantity and id into strings
        // with +"". Each SKU relation becomes one attribute of that row.
        if (getData().containsKey("goodsInfo")) {//商品信息
            GoodsInfoModel goodsInfo = (GoodsInfoModel) getData().getSerializable("goodsInfo");
            List<attributeModel> list = new ArrayList<>();
            for (GoodsInfoModel.SkuListBean skuListBean : goodsInfo.getSkuList()) {
                attributeModel goodsModel = new attributeModel();
                List<attributeModel.attributes> attributesList = new ArrayList<>();
                goodsModel.setFstPrice(skuListBean.getFstPrice()+"");
                goodsModel.setName(skuListBean.getSkuName());
                goodsModel.setPrice(skuListBean.getGsPrice()+"");
                goodsModel.setCostPrice(skuListBean.getGsCostPrice());
                goodsModel.setQuantity(skuListBean.getGsQuantity()+"");
                goodsModel.setqRcode(skuListBean.getGsBarcode());
                goodsModel.setSkuId(skuListBean.getGsId()+"");
                for (GoodsInfoModel.SkuListBean.SkuRelation skuRelation : skuListBean.getSkuRelation()) {
                    attributeModel.attributes attributes = new attributeModel.attributes();
                    attributes.setAttrName(skuRelation.getGaName());
                    attributes.setAttrId(skuRelation.getGaId());
                    attributes.setAttributeValueName(skuRelation.getGaVName());
                    attributes.setAttributeValueId(skuRelation.getGaVid()+"");
                    attributesList.add(attributes);
                }
                goodsModel.setAttributes(attributesList);
                list.add(goodsModel);
            }
            // Kept for getSpecifition, which then keeps and auto-selects only the specs listed in
            // the product's router.
            rattrsModelList = goodsInfo.getSkuRouter().getRattrs();
            if (EmptyUtils.isNotEmpty(list))
            {
                listCollection = list;
                show();
                initAttAdapter();
            }
            // The manage entry is hidden while editing an existing product.
            tvManager.setVisibility(View.GONE);
        }

        // Every spec type is shown as a cell in a grid five columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuSpecification.setLayoutManager(gridLayoutManager);
        adapter = new SpecificationAdapter((List) skuItemsList,0,false);
        rvSkuSpecification.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap marks the spec and adds it to the selection unless one with the same
                // attrId is already there. For example, with two selected a third tap adds it, but
                // with three selected the toast shows and the method returns before anything is
                // marked.
                if (EmptyUtils.isNotEmpty(selectSkuItemsList)){//数据集合不为空
                    if (selectSkuItemsList.size()>=3){
                        MyToastUtils.showShort(TranslationConfig.CanOnlySelectThreeSpecifications());
                        return;
                    }
                    skuItemsList.get(position).setSelect(true);
                    int repeat=0;//判断是否有重复数据
                    for (SpecificationModel specificationModel : selectSkuItemsList) {
                        if (specificationModel.getAttrId()==skuItemsList.get(position).getAttrId()){
                            repeat++;
                        }
                    }
                    if (repeat==0) selectSkuItemsList.add(skuItemsList.get(position));
                }else{//数据集合为空
                    skuItemsList.get(position).setSelect(true);
                    selectSkuItemsList.add(skuItemsList.get(position));
                }
                // Both adapters are refreshed because the tap changes the grid cell's flag and may
                // also add a row to the selected list.
                SpecificationManagementActivity.this.adapter.notifyDataSetChanged();
                selectSpecificationAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager selectLayout = new LinearLayoutManager(mContext);
        selectLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuAttribute.setLayoutManager(selectLayout);
        // Built after the extras above have had their chance to replace selectSkuItemsList, so the
        // adapter holds the list that the rest of the class edits.
        selectSpecificationAdapter = new SelectSpecificationAdapter(selectSkuItemsList, false);
        rvSkuAttribute.setAdapter(selectSpecificationAdapter);
        // Deleting one value stores both indexes in the shared fields. ExitDialog(1) reads them
        // and unselects the value at once, without asking.
        selectSpecificationAdapter.setOnDeleteClickListener(new SelectSpecificationAdapter.onDeleteClickListener() {
            @Override
            public void delete(int gPosition,int position) {
                SpecificationManagementActivity.this.position = position;
                SpecificationManagementActivity.this.gposition = gPosition;
                ExitDialog(1);
            }
        });
        // Removing a whole spec stores only its index; ExitDialog(2) asks for confirmation before
        // removing it.
        selectSpecificationAdapter.setonDeleteGuitClickListener(new SelectSpecificationAdapter.onDeleteGuitClickListener() {
            @Override
            public void delete(int position) {
                SpecificationManagementActivity.this.position = position;
                ExitDialog(2);
            }
        });
        // Selecting a value rebuilds the combinations, the row list and the joined spec-name
        // label, in that order.
        selectSpecificationAdapter.setonSelectClickListener(new SelectSpecificationAdapter.onSelectClickListener() {
            @Override
            public void addModel(int gposition, int position) {
                selectSkuItemsList.get(gposition).getItemModels().get(position).setSelect(true);
                selectSpecificationAdapter.notifyDataSetChanged();
                main(selectSkuItemsList);
                initAttAdapter();
                show();
            }
        });

        // Asks for a new value name for the spec at this index and sends the spec's attrId, a
        // valueId of 0 and the typed name. On success, addSpecificationAttr appends the value as
        // selected.
        selectSpecificationAdapter.setonAddClickListener(new SelectSpecificationAdapter.onAddClickListener() {
            @Override
            public void add(int position) {
                InputDiscountDialog ticketDialog = new InputDiscountDialog(
                        mContext, R.style.CustomProgressDialog);
                ticketDialog.setcontent(TranslationConfig.Enterspecname(), "", "", 20);
                ticketDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ticketDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map =new HashMap();
                        map.put("attrId",selectSkuItemsList.get(position).getAttrId());
                        map.put("valueId",0);
                        map.put("valueName",ticketDialog.dialog_content.getText().toString());
                        addSpecificationAttr(map,position,ticketDialog.dialog_content.getText().toString());
                        ticketDialog.dismiss();
                    }
                });
                ticketDialog.show();
            }
        });

        // Only affects the row adapter that exists now. initAttAdapter applies the box state again
        // whenever it builds a new adapter.
        checkCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (EmptyUtils.isNotEmpty(attributeCombinationAdapter))
                {
                    attributeCombinationAdapter.isShow(isChecked,false);
                }
            }
        });
        tvQuantity.setText(isCheck?TranslationConfig.SerialNumber():TranslationConfig.stock());
    }

    /**
     * Indexes shared between the adapter callbacks and ExitDialog; -1 until a delete callback sets
     * them.
     */
    int position = -1;
    int gposition = -1;
    /**
     * Builds a new adapter every time because listCollection may now be a different list. So the
     * checkbox state and all three row listeners are set again here. When addtion is 2 the
     * three-argument constructor replaces the first adapter.
     */
    public void initAttAdapter() {
        attributeCombinationAdapter = new AttributeCombinationAdapter(listCollection,isCheck);
        if (addtion == 2) {
            attributeCombinationAdapter = new AttributeCombinationAdapter(listCollection,isCheck, true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSkuList.setLayoutManager(layoutManager);
        rvSkuList.setAdapter(attributeCombinationAdapter);
        if (checkCode.isChecked()){
            attributeCombinationAdapter.isShow(true,false);
        }
        attributeCombinationAdapter.setAddCodeClickListener(new AttributeCombinationAdapter.onAddCodeClickListener() {
            @Override
            public void addCode(int position) {
                outPutCode(position);
            }
        });
        attributeCombinationAdapter.setonScanCodeClickListener(new AttributeCombinationAdapter.onScanCodeClickListener() {
            @Override
            public void addCode(int position) {
                // A row index here makes the scan result go to that row; showBtDialog sets -1 so
                // the result goes to the batch dialog instead.
                skuPosition = position;
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE_SKU);
            }
        });
        attributeCombinationAdapter.setOnSerialClickListener(new AttributeCombinationAdapter.onSerialClickListener() {
           @Override
           public void addSerial(int position) {
               Bundle bundle = new Bundle();
               // Sends the row to the serial screen under request 101. onActivityResult puts the
               // returned row back by matching name.
               bundle.putSerializable("model",(Serializable) listCollection.get(position));
               intent2ActivityForResult(GoodsSerialActivity.class,101,bundle);
           }
        });

    }
    /**
     * Asks the server for a code and gives the first one returned to the row at position, then
     * rebuilds the list to show it. An empty list or any exception leaves the row unchanged.
     */
    private void outPutCode(int position){
        OkGoUtils.outputCode(SpecificationManagementActivity.this, new RespCallBack<ApiResp>() {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                try {
                    List<String> data = (List<String>) response.body().getData();
                    if (EmptyUtils.isNotEmpty(data)){
                        listCollection.get(position).setqRcode(data.get(0));
                        initAttAdapter();
                    }
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Joins the selected spec names with "/", so Color and Size show as "Color/Size". The join
     * runs again on every pass, and the last pass holds all names. With nothing selected the row
     * is hidden.
     */
    public void show() {
        if (EmptyUtils.isNotEmpty(selectSkuItemsList)) {
            String fhzj = "";
            //创建一个集合，存放要拼接的元素
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectSkuItemsList.size(); i++) {
                list.add(selectSkuItemsList.get(i).getFaSpName());
                try {
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P)
                        fhzj = String.join("/", list);//拼接结束
                    else
                        fhzj = TextUtils.join("/", list);
                }catch (Exception e){}
            }
            Tvcombination.setText(fhzj);
            llTvcombination.setVisibility(View.VISIBLE);
        }else{
            llTvcombination.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 unselects the value at gposition/position, regenerates the rows and returns before
     * any dialog is built. Only type 2 reaches the confirmation dialog below.
     */
    public void ExitDialog(int type) {
        if (type==1){
            SpecificationModel.itemModel itemModel = selectSkuItemsList.get(gposition).getItemModels().get(position);
            itemModel.setSelect(false);
            selectSpecificationAdapter.notifyDataSetChanged();
            main(selectSkuItemsList);
            initAttAdapter();
            return;
        }
        String tishi = "";
        switch (type){
            case 1:
                tishi = "确认取消该属性吗？";
                break;
            case 2:
                tishi = "确认取消该规格吗？";
                break;
        }
        Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        exitDialog.setcontent("",  tishi, true);
        exitDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                switch (type) {
                    case 1:
                        SpecificationModel.itemModel itemModel = selectSkuItemsList.get(gposition).getItemModels().get(position);
                        itemModel.setSelect(false);
                        selectSpecificationAdapter.notifyDataSetChanged();
                        main(selectSkuItemsList);
                        initAttAdapter();
                        break;
                    case 2:
                        // On confirm, the grid cell with the same attrId is unselected and the
                        // spec is removed from the selection by index. Both adapters, the rows and
                        // the label are then refreshed.
                        Long delId = selectSkuItemsList.get(position).getAttrId();
                        for (int i = 0; i < skuItemsList.size(); i++) {
                            if (skuItemsList.get(i).getAttrId() == delId) {
                                skuItemsList.get(i).setSelect(false);
                                break;
                            }
                        }
                        selectSkuItemsList.remove(position);
                        selectSpecificationAdapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                        main(selectSkuItemsList);
                        initAttAdapter();
                        show();
                        break;
                }
                exitDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    /**
     * The returned list is dropped because generateCombinations already stores it in
     * listCollection.
     */
    public void main(List<SpecificationModel> specificationLists) {
        generateCombinations(specificationLists);
    }

    /**
     * Builds the cartesian product of selected values, one spec at a time, starting from one empty
     * combination. With Color {red, blue} and Size {M} selected it goes from [[]] to
     * [[red],[blue]] and then to [[red,M],[blue,M]], giving rows named "red/M" and "blue/M".
     */
    public List<attributeModel> generateCombinations(List<SpecificationModel> lists) {
        List<List<attributeModel.attributes>> combinationList = new ArrayList<>();
        combinationList.add(new ArrayList<>());
        for (SpecificationModel list : lists) {
            List<List<attributeModel.attributes>> newCombinations = new ArrayList<>();
            for (List<attributeModel.attributes> combination : combinationList) {
                if (EmptyUtils.isNotEmpty(list.getItemModels()))
                for (SpecificationModel.itemModel item : list.getItemModels()) {
                    if (item.isSelect())//若为true时，动态遍历组合
                    {
                        List<attributeModel.attributes> newCombination = new ArrayList<>(combination);
                        attributeModel.attributes attributes = new attributeModel.attributes();
                        attributes.setAttributeValueId(item.getValueId() + "");
                        attributes.setAttributeValueName(item.getItemName());
                        attributes.setAttrId(list.getAttrId());
                        attributes.setAttrName(list.getFaSpName());
                        newCombination.add(attributes);
                        newCombinations.add(newCombination);
                    }
                }
            }
            // A spec with no selected values gives no new combinations, so the product so far is
            // kept and that spec is skipped instead of emptying the result. With nothing selected
            // anywhere, one row remains, with an empty name and no attributes.
            if (EmptyUtils.isNotEmpty(newCombinations)) {
                combinationList = newCombinations;
            }
        }
        // Each combination becomes a row whose name joins its value names with "/"; that name is
        // the key used later for matching.
        List<attributeModel> attributeModels = new ArrayList<>();
        for (List<attributeModel.attributes> combination : combinationList) {
            List<String> combinations = new ArrayList<>();
            List<attributeModel.attributes> list = new ArrayList<>();
            for (attributeModel.attributes attributes : combination) {
                combinations.add(attributes.getAttributeValueName());
                list.add(attributes);
            }
            attributeModel model = new attributeModel();
            try {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P)
                    model.setName(String.join("/", combinations));//拼接结束
                else
                    model.setName(TextUtils.join("/", combinations));
            }catch (Exception e){}
            model.setAttributes(list);
            attributeModels.add(model);
        }
        // Rows that already exist keep their edited values: a new combination whose joined name
        // equals an old row's name takes its first price, attributes, code, cost price, price,
        // quantity and SKU id.
        // Matching is by name alone, so the "/" separator used here must stay in step with the
        // names stored in listCollection.
        if (EmptyUtils.isNotEmpty(listCollection)) {
            List<String> lsit1 = new ArrayList<>();
            for (attributeModel models : attributeModels) {
                for (int i = 0; i < listCollection.size(); i++) {
                    if (models.getName().equals(listCollection.get(i).getName())) {
                        models.setFstPrice(listCollection.get(i).getFstPrice());
                        models.setAttributes(listCollection.get(i).getAttributes());
                        models.setqRcode(listCollection.get(i).getqRcode());
                        models.setCostPrice(listCollection.get(i).getCostPrice());
                        models.setPrice(listCollection.get(i).getPrice());
                        models.setQuantity(listCollection.get(i).getQuantity());
                        models.setSkuId(listCollection.get(i).getSkuId());
                    }
                }
            }
            listCollection = attributeModels;
        }else{
            listCollection = attributeModels;
        }
        return attributeModels;
    }

    /**
     * Manage opens the common-spec screen with the current spec list; onResume fetches again when
     * the user returns.
     */
    @OnClick({R.id.ImgTopLeft, R.id.tvManager, R.id.tvSkuSave, R.id.btnSpeci, R.id.tvBatchSettings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                finish();
                break;
            case R.id.tvManager: {
                Bundle managerBundle = new Bundle();
                managerBundle.putSerializable("skuItemsList",(Serializable) skuItemsList);
                intent2Activity(CommonSpecificationActivity.class,managerBundle);
                break;
            }
            // Only the first row's price is checked, and only when rows exist. The result goes
            // back with code 11 as a bundle under the "model" extra, holding the rows under
            // "model" and, if any, the selected specs.
            case R.id.tvSkuSave://保存
                if (EmptyUtils.isNotEmpty(listCollection))
                if (EmptyUtils.isEmpty(listCollection.get(0).getPrice())){
                    MyToastUtils.showShort(TranslationConfig.Pleaseenteraprice());
                    return;
                }
                Bundle bundle = new Bundle();
                if (EmptyUtils.isNotEmpty(selectSkuItemsList))
                bundle.putSerializable("selectSkuItemsList", (Serializable) selectSkuItemsList);
                bundle.putSerializable("model", (Serializable) listCollection);
                setResult(11, new android.content.Intent().putExtra("model",bundle));
                finish();
                break;
            // Creates a new spec type with attrId 0 and the typed name. On success,
            // addSpecification fetches the list again so the new type appears in the grid.
            case R.id.btnSpeci:
                InputDiscountDialog ticketDialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
                ticketDialog.setcontent("请输入规格名称", "", "", 20);
                ticketDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        ticketDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map =new HashMap();
                        map.put("name",ticketDialog.dialog_content.getText().toString());
                        map.put("attrId",0);
                        addSpecification(map);
                        ticketDialog.dismiss();
                    }
                });
                ticketDialog.show();
                break;
            case R.id.tvBatchSettings:
                showBtDialog();
                break;

        }
    }

    /**
     * TakePhoto gets the result first so it can finish a capture or pick it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // If the scan returns no data, getStringExtra throws inside the try and the result is
            // ignored. With skuPosition -1 the code goes to the batch dialog if there is one.
            case SCAN_CODE_SKU:
                try {
                    String scan = data.getStringExtra("result");
                    if (skuPosition == -1){
                        if (EmptyUtils.isNotEmpty(dialog))
                        dialog.setScanCode(scan);
                    }else{
                        listCollection.get(skuPosition).setqRcode(scan);
                        initAttAdapter();
                    }
                }catch (Exception e){}
                break;
            // Each row whose name equals the returned row's name is replaced by the returned row,
            // and then the row list is rebuilt.
            case 101:
                if (EmptyUtils.isNotEmpty(data)){
                    if (data.hasExtra("model")){
                        Bundle bundle = data.getBundleExtra("model");
                        attributeModel attributeModels = (attributeModel) bundle.getSerializable("attributeModel");
                        for (int i = 0; i < listCollection.size(); i++) {
                            if(listCollection.get(i).getName().equals(attributeModels.getName())){
                                listCollection.set(i,attributeModels);
                            }
                        }
                        initAttAdapter();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择图片来源Dialog
     */
    private void showPicsChooseDialog() {
        DialogUtils.dialogBuilder(mContext)
                .title(TranslationConfig.Uploadphotos())
                .items(TranslationConfig.TakePhoto(), TranslationConfig.Selectfromalbum())
                .itemsGravity(GravityEnum.CENTER)
                .negativeText(TranslationConfig.cancel())
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which == 0) getTakePhoto().onPickFromCapture(getTakePhotoImageUri());
                        else getTakePhoto().onPickMultiple(3);
                    }
                }).show();
    }

    /**
     * 上传商品图片计数
     */
    private int gPicUrlNum = 0;

    /**
     * Uploads each file under "goodsImg" and collects the URLs of successful uploads. The counter
     * also counts failures, so it reaches list.size() once every callback has returned.
     */
    private void upLoadGoodsImg(List<String> list) {
        gPicUrls = new ArrayList<>();
        gPicUrlNum = 0;
        for (String s : list) {
            final File file = new File(s);
            CloudUploadUtils.upload(mContext, "goodsImg", file, new UploadCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    if (isSuccess) {
                        try {
                            JSONObject json0 = new JSONObject(result);
                            String url = json0.getString("url");
                            gPicUrls.add(url);
                        } catch (JSONException e) {
                        }
                    }
                    gPicUrlNum++;
                    if (gPicUrlNum >= list.size()) {//全部上传完成
                    }
                }
            }, null);
        }
    }

    /**
     * Uploads the original file paths of the returned images, not compressed copies.
     */
    @Override
    public void takeSuccess(TResult result) {//成功回调
        List<TImage> imgList = result.getImages();
        List<String> picList = new ArrayList<>();
        for (TImage tImage : imgList) {
            picList.add(tImage.getOriginalPath());
        }
        upLoadGoodsImg(picList);//业务上传商品图片
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.i("TakePhoto", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.i("TakePhoto", getResources().getString(R.string.msg_operation_canceled));
    }

    /**
     * TakePhoto saves its own state so a capture can complete after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Translates the grant result into a TakePhoto permission type and resumes or drops the call
     * stored in invokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取 TakePhoto 实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Checks the permissions the requested method needs; a WAIT answer stores the call for
     * onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Names the photo file by the current time in milliseconds under a "MelneRel" folder in
     * external storage, creating the folder if needed.
     */
    public Uri getTakePhotoImageUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/MelneRel/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * Applies each non-empty field to every row. A price of "9.9" with an empty quantity sets
     * every row's price and keeps each row's quantity. Nothing changes, and the dialog stays open,
     * when there are no rows.
     */
    private void showBtDialog() {
        dialog = new BatchSettingDialog(mContext, isCheck, R.style.CustomProgressDialog);
        dialog.setcontent("", "", 1);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setclickListener(new BatchSettingDialog.TransferClickListener() {
            @Override
            public void transferClick(String price, String fhpice, String costPrice, String num, String ewCode) {
                if (EmptyUtils.isNotEmpty(listCollection)) {
                    for (int i = 0; i < listCollection.size(); i++) {
                        if (EmptyUtils.isNotEmpty(price)) listCollection.get(i).setPrice(price);
                        if (EmptyUtils.isNotEmpty(costPrice)) listCollection.get(i).setCostPrice(costPrice);
                        if (EmptyUtils.isNotEmpty(num)) listCollection.get(i).setQuantity(num);
                        if (EmptyUtils.isNotEmpty(ewCode)) listCollection.get(i).setqRcode(ewCode);
                        if (EmptyUtils.isNotEmpty(fhpice)) listCollection.get(i).setFstPrice(fhpice);
                    }
                    initAttAdapter();
                    dialog.dismiss();
                }
            }
        });
        dialog.setScanListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 sends the scan result to this dialog rather than to a row.
                skuPosition = -1;
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE_SKU);
            }
        });
        dialog.show();
    }

    //获取商品规格信息
    public void getSpecifition(){
        OkGoUtils.getSpecification(this, "", new ApiRespCallBack<ApiResp<List<SpecificationModel>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<SpecificationModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getData())){
                    List<SpecificationModel> suk2 = new ArrayList<>(skuItemsList);
                    skuItemsList.clear();
                    // When editing an existing product, only the specs whose name equals a router
                    // key are kept, in router order, and those not yet selected are added to the
                    // selected list.
                    if (EmptyUtils.isNotEmpty(rattrsModelList)){
                        List<SpecificationModel> selectSku = response.body().getData();
                        for (GoodsInfoModel.skuRouterModel.rattrsModel rattrsModel : rattrsModelList) {
                            for (SpecificationModel model : selectSku) {
                                if (rattrsModel.getK().equals(model.getFaSpName()))
                                    skuItemsList.add(model);
                            }
                        }
                        for (SpecificationModel model : skuItemsList) {
                            boolean found = false;
                            for (SpecificationModel selected : selectSkuItemsList) {
                                if (selected.getAttrId() == model.getAttrId()) found = true;
                            }
                            if (!found) selectSkuItemsList.add(model);
                        }
                        selectSpecificationAdapter.notifyDataSetChanged();
                    }else {
                        // Without a router, select flags carry over by attrId from the previous
                        // fetch. A spec marked selected before this resume stays marked even
                        // though the server sent a new object.
                        skuItemsList.addAll(response.body().getData());
                        for (int i = 0; i < suk2.size(); i++) {
                            for (int j = 0; j < skuItemsList.size(); j++) {
                                if (skuItemsList.get(j).getAttrId()==suk2.get(i).getAttrId()){
                                    skuItemsList.get(j).setSelect(suk2.get(i).isSelect());
                                }
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

            }
            // Runs after success or failure. It refreshes both lists unless an existing product is
            // being edited.
            @Override
            public void onFinish() {
                super.onFinish();
                if (EmptyUtils.isNotEmpty(skuItemsList)){
                    if (!getData().containsKey("goodsInfo")){
                        adapter.notifyDataSetChanged();
                        selectSpecificationAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

//    添加规格
    public void addSpecification(Object products){
        OkGoUtils.addSpecification(this, products, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getData())){
                    getSpecifition();
                }
            }
        });
    }

//    添加规格属性
    public void addSpecificationAttr(Object products,int position,String name){
        OkGoUtils.addSpecificationAttr(this, products, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getData())){
                    SpecificationModel.itemModel model = new SpecificationModel.itemModel();
                    model.setItemName(name);
                    model.setValueId(EmptyUtils.isNotEmpty(response.body().getData())?Long.parseLong(response.body().getData()):0);
                    model.setSelect(true);
                    if (EmptyUtils.isNotEmpty(selectSkuItemsList.get(position).getItemModels())){
                        selectSkuItemsList.get(position).getItemModels().add(model);
                    }else {
                        List<SpecificationModel.itemModel> list = new ArrayList<>();
                        list.add(model);
                        selectSkuItemsList.get(position).setItemModels(list);
                    }
                    selectSpecificationAdapter.notifyDataSetChanged();
                    main(selectSkuItemsList);
                    initAttAdapter();
                    show();
                }
            }
        });
    }

    /**
     * Row index for the next scan result; -1 means the batch dialog.
     */
    int skuPosition = -1;
    /**
     * Defaults to 1. Only the "addtion" extra value 2 switches initAttAdapter to the
     * three-argument adapter constructor.
     */
    int addtion = 1;

}
