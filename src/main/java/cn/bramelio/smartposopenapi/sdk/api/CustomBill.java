/*
 * Turns a Printer and an ordered list of BillRow objects into an AppPosPayCustomBillReq carrying
 * the directive "PrintCustomBill". build() copies the printer's brand, model, connection type and
 * each connection entry into the external-device bean. It then converts every row that has at
 * least one cell, and each of its cells, into beans that carry the enum flag strings. Without a
 * printer it returns null, so add the printer before calling build().
 */
package cn.bramelio.smartposopenapi.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义小票生成工具类
 */

public class CustomBill {
    /**
     * 自定义小票类,用于构造完整的小票内容
     */
    public static class Builder {
        /**
         * Required: build() returns null while this is unset.
         */
        private Printer printer;
        private ArrayList<BillRow> billRows = new ArrayList<>();

        public Builder addPrinter(Printer printer) {
            this.printer = printer;
            return this;
        }

        /**
         * Rows are not de-duplicated; adding the same row twice prints it twice.
         */
        public Builder addBillRow(BillRow row) {
            billRows.add(row);
            return this;
        }

        public AppPosPayCustomBillReq build() {
            AppPosPayCustomBillReq req = new AppPosPayCustomBillReq();
            // The directive is set before the printer check, and the whole request is discarded
            // when no printer is present.
            req.setDirective("PrintCustomBill");

            if (printer == null) {
                // Callers must check for null before serialising or sending the result.
                req = null;
            } else {
                AppPosPayCustomBillReq.ExternalDviceBean externalDviceBean = new AppPosPayCustomBillReq.ExternalDviceBean();
                externalDviceBean.setPrinterBrand(printer.getBrand());
                externalDviceBean.setPrinterModel(printer.getModel());
                externalDviceBean.setPrinterConnType(printer.getConnType());

                // Each connection entry becomes one voucher bean with the same alias and voucher;
                // with no entries the device gets an empty list.
                ArrayList<Printer.PrinterConnData> printerConnDatas = printer.getPrinterConnData();
                int size = printerConnDatas.size();
                List<AppPosPayCustomBillReq.ExternalDviceBean.PrinterConnVouchersBean> printerConnVouchers = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    AppPosPayCustomBillReq.ExternalDviceBean.PrinterConnVouchersBean connVouchersBean = new AppPosPayCustomBillReq.ExternalDviceBean.PrinterConnVouchersBean();
                    connVouchersBean.setPrinterAlias(printerConnDatas.get(i).getPrinterAlias());
                    connVouchersBean.setConnVoucher(printerConnDatas.get(i).getConnVoucher());
                    printerConnVouchers.add(connVouchersBean);
                }
                externalDviceBean.setPrinterConnVouchers(printerConnVouchers);

                req.setExternalDvice(externalDviceBean);

                List<AppPosPayCustomBillReq.CustomBillRowBean> billRowBeans = new ArrayList<>();

                int rowSize = billRows.size();
                for (int i = 0; i < rowSize; i++) {
                    BillRow billRow = billRows.get(i);
                    AppPosPayCustomBillReq.CustomBillRowBean billRowBean = new AppPosPayCustomBillReq.CustomBillRowBean();

                    // Row type, font size and font style are copied onto the bean before the cell
                    // check, so a skipped row loses them too.
                    billRowBean.setType(billRow.getRowType().getFlag());
                    if (billRow.getFontSize() != null) {
                        billRowBean.setFontSize(billRow.getFontSize());
                    }
                    if (billRow.getFontStyle() != null) {
                        billRowBean.setFontStyle(billRow.getFontStyle());
                    }

                    ArrayList<BillCell> cells = billRow.getBillCells();
                    int cellSize = cells.size();
                    // Rows with no cells are dropped entirely; for example, new
                    // BillRow(RowType.DASHROW) with nothing added produces no request row, so add
                    // an autoblank cell to keep it.
                    if (cellSize == 0) {
                        continue;
                    }
                    List<AppPosPayCustomBillReq.CustomBillRowBean.CellsBean> cellsData = new ArrayList<>();

                    for (int m = 0; m < cellSize; m++) {
                        BillCell cell = cells.get(m);
                        AppPosPayCustomBillReq.CustomBillRowBean.CellsBean cellBean = new AppPosPayCustomBillReq.CustomBillRowBean.CellsBean();
                        cellBean.setType(cell.getCellType().getFlag());
                        // For AUTOBLANK cells this copies a null content.
                        cellBean.setContent(cell.getContent());
                        cellsData.add(cellBean);
                    }
                    billRowBean.setCells(cellsData);
                    billRowBeans.add(billRowBean);
                }

                // Set even when every row was skipped, giving an empty bill list.
                req.setBill(billRowBeans);
            }

            return req;
        }
    }
}
