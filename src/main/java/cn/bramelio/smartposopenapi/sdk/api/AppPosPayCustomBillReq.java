/*
 * Request object for a custom bill print: a directive string, the external printer with its brand,
 * model, connection type and connection vouchers, and the bill rows, each with its type, font
 * size, font style and list of typed cells.
 */
package cn.bramelio.smartposopenapi.sdk.api;

import java.util.List;

/**
 * Request to print a custom bill on the SmartPos device: the directive, the external printer and
 * the rows with their cells, as CustomBill.Builder fills them.
 */
public class AppPosPayCustomBillReq {
    /**
     * Every value is a free String; the setters store whatever they are given without checking it.
     */
    private String directive;
    private ExternalDviceBean externalDvice;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show in this
     * request.
     */
    private List<CustomBillRowBean> bill;

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public void setExternalDvice(ExternalDviceBean externalDvice) {
        this.externalDvice = externalDvice;
    }

    public void setBill(List<CustomBillRowBean> bill) {
        this.bill = bill;
    }

    public static class ExternalDviceBean {
        private String printerBrand;
        private String printerModel;
        private String printerConnType;
        /**
         * The caller's list is stored as is, one voucher entry per alias.
         */
        private List<PrinterConnVouchersBean> printerConnVouchers;

        public void setPrinterBrand(String printerBrand) {
            this.printerBrand = printerBrand;
        }

        public void setPrinterModel(String printerModel) {
            this.printerModel = printerModel;
        }

        public void setPrinterConnType(String printerConnType) {
            this.printerConnType = printerConnType;
        }

        public void setPrinterConnVouchers(List<PrinterConnVouchersBean> printerConnVouchers) {
            this.printerConnVouchers = printerConnVouchers;
        }

        public static class PrinterConnVouchersBean {
            private String printerAlias;
            private String connVoucher;

            public void setPrinterAlias(String printerAlias) {
                this.printerAlias = printerAlias;
            }

            public void setConnVoucher(String connVoucher) {
                this.connVoucher = connVoucher;
            }
        }
    }

    public static class CustomBillRowBean {
        private String type;
        private String fontSize;
        private String fontStyle;
        /**
         * Cells of one row; the list passed to setCells is kept, not copied.
         */
        private List<CellsBean> cells;

        public void setType(String type) {
            this.type = type;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setFontStyle(String fontStyle) {
            this.fontStyle = fontStyle;
        }

        public void setCells(List<CellsBean> cells) {
            this.cells = cells;
        }

        public static class CellsBean {
            private String type;
            private String content;

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
