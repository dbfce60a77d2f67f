/*
 * Models one receipt row: a row type, an optional font size and style, and an ordered list of
 * cells added through chained add methods. Picture cells are turned into Base64 text of a
 * quality-100 JPEG before they are stored. CustomBill.Builder later reads the getters to build the
 * matching request row.
 */
package cn.bramelio.smartposopenapi.sdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 小票行类
 */

public class BillRow {
    private RowType rowType;    // 行类型
    /**
     * Null unless the three-argument constructor is used; when it is null the builder leaves the
     * request's font field unset.
     */
    private String fontSize;    // 行字体大小
    private String fontStyle;   // 行字体样式
    /**
     * Cells keep insertion order, and the builder copies them into the request in the same order.
     */
    private ArrayList<BillCell> billCells = new ArrayList<>();  // 该行的所有单元格内容


    /**
     * 初始化字体行对象
     *
     * @param rowType 行类型 {@link BillRow.RowType}
     */
    public BillRow(RowType rowType) {
        this.rowType = rowType;
    }

    /**
     * 初始化字体行对象
     *
     * @param rowType   行类型 {@link BillRow.RowType}
     * @param fontSize  文字字体大小
     * @param fontStyle 文字字体样式
     */
    public BillRow(RowType rowType, String fontSize, String fontStyle) {
        this(rowType);
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
    }

    /**
     * 添加行数据
     *
     * @param text 该单元格需要打印的文本内容
     */
    public BillRow addTextCell(String text) {
        billCells.add(new BillCell(BillCell.CellType.TEXT).setContent(text));
        return this;
    }

    /**
     * 添加行数据
     *
     * @param context 上下文ApplicationContext
     * @param id      图片资源id
     */
    public BillRow addPictureCell(Context context, int id) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Decodes the drawable resource into a bitmap and compresses it to JPEG at quality 100.
        Bitmap bit = BitmapFactory.decodeResource(context.getResources(), id);
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // Base64.DEFAULT does not include NO_WRAP, so the encoded text contains line breaks.
        String pictureData = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        billCells.add(new BillCell(BillCell.CellType.PICTURE).setContent(pictureData));
        return this;
    }

    /**
     * 添加行数据
     *
     * @param context 上下文ApplicationContext
     * @param bitmap  图片数据Bitmap
     */
    public BillRow addPictureCell(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes the bitmap the caller supplies, in the same way as the resource-id variant.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        String pictureData = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        billCells.add(new BillCell(BillCell.CellType.PICTURE).setContent(pictureData));
        return this;
    }

    /**
     * 添加行数据
     *
     * @param content 二维码内容
     */
    public BillRow addQrCell(String content) {
        // The content is stored as given; the QR image itself is not built here.
        billCells.add(new BillCell(BillCell.CellType.QR).setContent(content));
        return this;
    }

    /**
     * 添加行数据
     */
    public BillRow addAutoBlank() {
        // Adds a cell with null content; only its type flag carries meaning in the request.
        billCells.add(new BillCell(BillCell.CellType.AUTOBLANK));
        return this;
    }

    /**
     * 获取行数据文字大小
     *
     * @return 小票行文字大小
     */
    public String getFontSize() {
        return fontSize;
    }

    /**
     * 获取行数据文字样式
     *
     * @return 小票行文字样式
     */
    public String getFontStyle() {
        return fontStyle;
    }

    /**
     * 获取行类型
     *
     * @return {@link BillRow.RowType}
     */
    public RowType getRowType() {
        return rowType;
    }

    /**
     * 获取该行的所有单元格内容
     *
     * @return 单元格列表 {@link BillCell}
     */
    public ArrayList<BillCell> getBillCells() {
        // Returns the live list rather than a copy, so caller changes show up in a later build().
        return billCells;
    }

    /**
     * getFlag() is sent as the row type; see the cell-count rule in CustomBill.Builder.build().
     */
    public enum RowType {
        BLANKROW("blankrow"),
        DASHROW("dashrow"),
        DEFAULT("default"),
        ;
        private String flag;

        RowType(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }
    }
}
