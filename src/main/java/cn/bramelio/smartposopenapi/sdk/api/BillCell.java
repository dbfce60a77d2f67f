/*
 * Holds one receipt cell as a type plus optional text content. CellType maps each kind to the
 * lowercase flag string that CustomBill.Builder writes as the cell's type in the print request.
 */
package cn.bramelio.smartposopenapi.sdk.api;

/**
 * 小票单元格类
 */

class BillCell {
    /**
     * Stays null until setContent is called, and BillRow.addAutoBlank never sets it.
     */
    private String content;     // 单元格内容
    private CellType cellType;  // 单元格类型

    public BillCell(CellType cellType) {
        this.cellType = cellType;
    }

    /**
     * 获取单元格内容
     *
     * @return 单元格内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置单元格内容
     *
     * @param content 单元格内容
     * @return this
     */
    public BillCell setContent(String content) {
        // Returns this so a cell can be built and filled in a single expression.
        this.content = content;
        return this;
    }

    /**
     * 获取该单元格的单元格类型
     *
     * @return 单元格类型
     */
    public CellType getCellType() {
        return cellType;
    }

    /**
     * The builder sends getFlag() as the cell type.
     */
    public enum CellType {
        AUTOBLANK("autoblank"),
        QR("qr"),
        PICTURE("picture"),
        TEXT("text"),
        ;

        private String flag;

        CellType(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }
    }

}
