/*
 * Builds receipt text and images and sends them to a Bluetooth printer when the print button is
 * clicked. The constructor creates a PrintDataService for the given device address and tries to
 * connect at once. onClick then picks one of two paths: the mini-program order layout, or the
 * template-driven layout whose JSON comes from Bluetoothprint.print(). The template path walks a
 * key list and sends each formatted line on its own, fitted to a 32- or 48-column width chosen
 * from the printer size. The order paths build one whole string with StringFormatUtils, send it
 * once and may add a QR bitmap; the padding helpers count width in GBK bytes, so one Chinese
 * character takes two columns.
 */
package com.MelneRel.five.printbluetooh;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.collection.LruCache;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.printbluetooh.escp.params.ZXingUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 打印数据类
 */
public class PrintDataAction implements View.OnClickListener {
    String url;
    private Context context = null;
    private String deviceName = null;
    private String connectState = null;
    private String printData = null;
    private String deviceAddress = null;
    /**
     * Every send, send_Bitmap and send_html call in this class goes through this service. It is
     * built in the constructor, so a print can be started only after the connect attempt has run.
     */
    public PrintDataService printDataService = null;
    public PictureBluetoothService service = null;
    public MyListView listView = null;
    private String name = null, time = null;
    private WebView view = null;
    private Bitmap bitmap = null;
    /**
     * 缓存用的内存大小
     **/
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();// 获取最大的运行内存
    /**
     * maxMemory is in bytes, and dividing by 1024 gives KiB, which matches the KiB that sizeOf
     * returns. Then the fifth is taken: with a 256 MiB heap, 268435456 / 1024 / 5 = 52428 KiB of
     * bitmaps.
     */
    private final int cacheSize = maxMemory / 1024 / 5;//获取缓存内存的大小，这里用来当缓存内存的大小
    private LruCache<String, Bitmap> mLruCache;
    private Handler mHandle;
    MiniProgramDetailModel miniProgramDetailModel;
    ItemsBeanX itemsBeanX;
    Bitmap bmQR = null;

    /**
     * adress is the printer's address and goes straight to PrintDataService.
     * miniProgramDetailModel decides which layout onClick prints. itemsBeanX is only stored here.
     */
    public PrintDataAction(Context context, String adress, String name, String state, MyListView listView, Handler mHandle, PictureBluetoothService service
            , MiniProgramDetailModel miniProgramDetailModel
            , ItemsBeanX itemsBeanX) {
        // sizeOf has to report the same unit as cacheSize, so each bitmap's byte count (rowBytes ×
        // height) is divided by 1024. A 400×400 ARGB_8888 bitmap has 1600 row bytes × 400 = 640000
        // bytes, which counts as 625.
        this.mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 在每次存入缓存的时候调用
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
        this.context = context;
        this.deviceAddress = adress;
        this.deviceName = name;
        this.connectState = state;
        this.listView = listView;
        // The service must exist before initView, because initView calls connect() on it. It is
        // given the mHandle and service parameters directly, so the fields assigned below do not
        // need to be set yet.
        printDataService = new PrintDataService(this.context, this.deviceAddress, this.listView, mHandle, service);
        initView();
        this.mHandle = mHandle;
        this.service = service;
        this.miniProgramDetailModel = miniProgramDetailModel;
        this.itemsBeanX = itemsBeanX;

    }

    private void initView() {
        // The connect result is only logged. The object is built either way, and later send calls
        // go ahead whether or not the connection succeeded.
        if (printDataService.connect() == false) {
            Log.e("[flage]","0");
        }else {
            Log.e("[flage]","1");
        }
    }

    /**
     * Stores the text, name and time given by the caller. None of the print paths shown here read
     * these three fields.
     */
    public void setPrintData(String printData, String name, String time) {
        this.printData = printData;
        this.name = name;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        // Only the print_tooth button starts printing. A non-empty mini-program model selects the
        // order layout; with no such model, the JSON template layout is printed instead.
        if (v.getId() == R.id.print_tooth) {
            if (EmptyUtils.isNotEmpty(miniProgramDetailModel)) {
                printCurrency(miniProgramDetailModel);
            } else {
                print();
            }
        }
    }


    public void print() {
        String data = null;
        try {
            // The outer try wraps the whole template print. The inner try catches JSONException
            // and IOException, where the IOException covers the GBK getBytes calls.
            data = Bluetoothprint.print().getMessage();
            try {
                // All template settings sit under the "Data" object of the message string. If
                // "Data" is missing, a JSONException is thrown and nothing is sent.
                JSONObject json = new JSONObject(data).getJSONObject("Data");
                String ShowType;
                // A missing ShowType counts as "0", which selects the stacked per-item SaleList
                // layout and also enables the NewTemplate check below.
                if (json.has("ShowType")) {
                    ShowType = json.getString("ShowType");
                } else {
                    ShowType = "0";
                }

                // NewTemplate is read only when ShowType is "0", because && stops early otherwise.
                // "0" for both means no mobile template is set up, so the hint dialog is shown and
                // nothing is printed.
                if (ShowType.equals("0") && json.getString("NewTemplate").equals("0")) {
                    PhoneError();
                } else {
                    // MobileTemplate maps each key to its text. MobileTemplateKey gives the keys
                    // as a comma-separated string in printing order.
                    JSONObject jsonObject = json.getJSONObject("MobileTemplate");
                    String print_msg = json.getString("MobileTemplateKey");
                    int type = 0, printType = 0;
                    String logo = "", imageUrl = "";
                    JSONObject obj_qrCode;
                    // PrintQrCode is optional. Without it, printType stays 0 and the tail prints
                    // only the time. With it, CustomQrCode is required and CustomLogoCode is
                    // optional.
                    if (json.has("PrintQrCode")) {
                        obj_qrCode = json.getJSONObject("PrintQrCode");
                        printType = obj_qrCode.getInt("PrintType");
                        imageUrl = obj_qrCode.getString("CustomQrCode");
                        if (obj_qrCode.has("CustomLogoCode")) {
                            logo = obj_qrCode.getString("CustomLogoCode");
                        }
                    }
                    // Each comma-separated entry must also exist in MobileTemplate. Otherwise
                    // getString throws partway through, after the earlier lines have already been
                    // sent.
                    String[] MobileTemplateKey = print_msg.split(",");
                    String key = "";
                    String keyValue = "";
                    String strTmp[] = null, cellTmp[] = null;


                    // The logo prints before any text, and only if the template names one and a
                    // logo bitmap has been loaded.
                    if (logo != null && !logo.equals("")) {
                        if (Bluetoothprint.print().getBitmap_logo() != null) {
                            int width = 0, height = 0;
                            // Width and height are each capped at 250 on their own. A 500×100 logo
                            // is therefore zoomed to 250×100, and the aspect ratio is not kept.
                            if (Bluetoothprint.print().getBitmap_logo().getWidth() > 250) {
                                width = 250;
                            } else {
                                width = Bluetoothprint.print().getBitmap_logo().getWidth();
                            }
                            if (Bluetoothprint.print().getBitmap_logo().getHeight() > 250) {
                                height = 250;
                            } else {
                                height = Bluetoothprint.print().getBitmap_logo().getHeight();
                            }
                            // On a Sunmi P1 with the AppConfig flag on, bitmap sending is skipped
                            // here and for the uploaded QR code below.
                            if (AppConfig.isSunmiP1 && "P1".equals(DeviceUtils.getModel())) {
                                //不做图片打印
                            } else {
                                printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_logo(), width, height));//打印logo
                            }

                        }
                    }
                    // A "58" size gives 32 GBK columns per line; any other value gives 48. Both
                    // the comments below and the header layouts depend on this width.
                    if (Bluetoothprint.print().getSizetoothprint().equals("58"))
                    {
                        type = 32;
                    }
                    else
                    {
                        type = 48;
                    }
                    String line = "-";
                    // Starts with one dash and adds type − 1 more, so the rule is exactly one line
                    // wide: 32 dashes for 58 and 48 otherwise.
                    for (int i = 0; i < type - 1; i++)
                    {
                        line += "-";
                    }
                    // Two spaces padded to 32 columns make a blank spacer line. This width is
                    // fixed at 32 even on 48-column paper.
                    printDataService.send(formatPrintStr("  ", 32) + "\n");//为了缝隙
                    String tiemStr = "";
                    // Keys are handled strictly in template order. Only PrintTime is held back, so
                    // it can be printed after the body and the QR code.
                    for (int k = 0; k < MobileTemplateKey.length; k++) {
                        key = MobileTemplateKey[k];
                        keyValue = jsonObject.getString(key);
                        // Welcome and ShopName are centred with formatPr and sent with the
                        // two-argument send overload and value 7.
                        if (key.equals("Welcome") || key.equals("ShopName")) {
                            printDataService.send(formatPr(keyValue, type), 7);
                        } else if ("WholeRemark".equals(key)) {
                            printDataService.send(formatPrintStr(keyValue, type) + "\n");//整单备注
                        } else if (key.equals("SaleList")) {
                            // With ShowType "0", each item takes up to three lines: the name, then
                            // unit price and quantity, then discount and amount. Each pair shares
                            // one line of two half-width cells.
                            if (ShowType.equals("0")) {
                                printDataService.send(line + "\n", 2);
                                // SaleList rows are separated by ";" and cells by "%". A row with
                                // five cells holds name, price, quantity, discount and amount; a
                                // row with four drops the discount.
                                strTmp = keyValue.split(";");
                                for (int i = 0; i < strTmp.length; i++) {
                                    cellTmp = strTmp[i].split("%");
                                    // A single-cell row is either a remark line, found by the
                                    // translated remark label plus "：", or the literal "hr", which
                                    // prints a dash rule. Any other single cell is dropped.
                                    if (cellTmp.length == 1) {
                                        if (cellTmp[0].indexOf(TranslationConfig.remark() + "：") != -1) {
                                            printDataService.send(formatPrintStrLeft(cellTmp[0], 32) + "\n");
                                        } else if (cellTmp[0].equals("hr")) {
                                            printDataService.send(line + "\n", 2);
                                        }
                                    } else {
                                        // The total row uses "合计：" as its first cell. Its third
                                        // cell is the item count, and the amount is the last cell,
                                        // at index 4 or 3.
                                        if (cellTmp[0].equals("合计：")) {
                                            printDataService.send(formatPrintStrLeft("商品总数：" + cellTmp[2], type) + "\n");
                                            String mon = "";
                                            if (cellTmp.length == 5) {
                                                mon = cellTmp[4];
                                            } else {
                                                mon = cellTmp[3];
                                            }
                                            printDataService.send(formatPrintStrLeft("合计：" + mon, type) + "\n", 1);
                                        } else {
                                            //商品名称
                                            printDataService.send(formatPrintStrLeft(cellTmp[0], type) + "\n", 0);
                                            // On a 32-column printer, type / 2 is 16: unit price
                                            // and quantity each fill 16 columns, and the "\n" is
                                            // added only after the second cell.
                                            printDataService.send(formatPrintStrLeft(TranslationConfig.unitPrice() + "：" + cellTmp[1], type / 2));
                                            printDataService.send(formatPrintStrLeft("数量：" + cellTmp[2], type / 2) + "\n");
                                            if (cellTmp.length == 5) {
                                                printDataService.send(formatPrintStrLeft(TranslationConfig.discount() + "：" + cellTmp[3], type / 2));
                                                printDataService.send(formatPrintStrLeft("金额：" + cellTmp[4], type / 2) + "\n", 4);
                                            } else {
                                                printDataService.send(formatPrintStrLeft("金额：" + cellTmp[3], type) + "\n", 4);
                                            }
                                        }
                                    }
                                }
                            } else {
                                //合并项目
                                if (type == 32) {
                                    //58mm  一行32
                                    printDataService.send(formatPrintStr("  ", type) + "\n");//为了空一行
                                    // Header widths 12 + 6 + 6 + 8 add up to the 32-column line.
                                    // The item rows below reuse exactly these widths so the
                                    // columns line up.
                                    printDataService.send(formatPrintStr("商品", 12));
                                    printDataService.send(formatPrintStrRight(TranslationConfig.unitPrice(), 6));
                                    printDataService.send(formatPrintStrRight("数量", 6));
                                    printDataService.send(formatPrintStrRight("金额", 8) + "\n");//商品 单价 数量 金额
                                } else {
                                    //80mm  一行48
                                    printDataService.send(formatPrintStr("  ", type) + "\n");//为了空一行
                                    // The 48-column header uses 20 + 8 + 8 + 12 = 48, matching the
                                    // widths of the 80mm item rows.
                                    printDataService.send(formatPrintStr("商品", 20));
                                    printDataService.send(formatPrintStrRight(TranslationConfig.unitPrice(), 8));
                                    printDataService.send(formatPrintStrRight("数量", 8));
                                    printDataService.send(formatPrintStrRight("金额", 12) + "\n");
                                }
                                strTmp = keyValue.split(";");
                                for (int i = 0; i < strTmp.length; i++) {
                                    cellTmp = strTmp[i].split("%");
                                    if (cellTmp.length == 1) {
                                        if (cellTmp[0].indexOf(TranslationConfig.remark() + "：") != -1) {
                                            printDataService.send(formatPrintStrLeft(cellTmp[0], 32) + "\n");
                                        } else if (cellTmp[0].equals("hr")) {
                                            printDataService.send(line + "\n", 2);
                                        }
                                    } else {
                                        if (cellTmp[0].equals("合计：")) {
                                            printDataService.send(formatPrintStrLeft("商品总数：" + cellTmp[2], type) + "\n");
                                            String mon = "";
                                            if (cellTmp.length == 5) {
                                                mon = cellTmp[4];
                                            } else {
                                                mon = cellTmp[3];
                                            }
                                            printDataService.send(formatPrintStrLeft("合计：" + mon, type) + "\n", 1);
                                        } else {
                                            if (type == 32) {//58
                                                // Width is measured in GBK bytes, so a Chinese name
                                                // of seven characters is 14 bytes and does not fit
                                                // the 12-column name cell.
                                                int som = cellTmp[0].getBytes("GBK").length;
                                                if (som > 12) {
                                                    // A too-wide name gets its own full line. Then 12
                                                    // blank columns stand in for the name cell, so
                                                    // price, quantity and amount still start at their
                                                    // header positions.
                                                    String smedy = formatPrintStr(cellTmp[0], type);
                                                    printDataService.send(smedy + "\n");
                                                    printDataService.send(formatPrintStr("", 12));
                                                } else {
                                                    printDataService.send(formatPrintStr(cellTmp[0], 12));//名称
                                                }

                                                printDataService.send(formatPrintStrRight(cellTmp[1], 6));//单价
                                                printDataService.send(formatPrintStrRight(cellTmp[2], 6));//数量
                                                if (cellTmp.length == 5) {
                                                    printDataService.send(formatPrintStrRight(cellTmp[4], 8) + "\n");//金额
                                                } else {
                                                    printDataService.send(formatPrintStrRight(cellTmp[3], 8) + "\n");//金额
                                                }
                                            } else {
                                                int som = cellTmp[0].getBytes("GBK").length;
                                                // The same rule applies for 48 columns with a
                                                // 20-byte name cell; for example, a 12-character
                                                // Chinese name (24 bytes) wraps onto its own line.
                                                if (som > 20) {
                                                    String smedy = formatPrintStr(cellTmp[0], type);
                                                    printDataService.send(smedy + "\n");
                                                    printDataService.send(formatPrintStr("", 20));
                                                } else {
                                                    printDataService.send(formatPrintStr(cellTmp[0], 20));//名称
                                                }

                                                printDataService.send(formatPrintStrRight(cellTmp[1], 8));//单价
                                                printDataService.send(formatPrintStrRight(cellTmp[2], 8));//数量
                                                if (cellTmp.length == 5) {
                                                    printDataService.send(formatPrintStrRight(cellTmp[4], 12) + "\n");//金额
                                                } else {
                                                    printDataService.send(formatPrintStrRight(cellTmp[3], 12) + "\n");//金额
                                                }
                                            }


                                        }
                                    }
                                }
                                // After the combined table, one blank spacer line follows.
                                printDataService.send(formatPrintStr("  ", type) + "\n");
                            }

                        } else if (key.equals("Bottom")) {
                            // The footer is two centred lines. The first is looked up with
                            // AppRunCache.toValue and falls back to the given Chinese text.
                            printDataService.send(formatPr(AppRunCache.toValue("serviceProvidedByAlritec", "本店由店铺助手提供技术支持"), type));
                            printDataService.send(formatPr("www.storeprint.example", type));
                        } else if (keyValue.equals("hr")) {//画横线
                            printDataService.send(line + "\n", 2);
                        } else if (key.equals("BottomWelcome")) {
                            // The literal "&nbsp;" is removed and "<br />" becomes a line break
                            // before printing.
                            keyValue = keyValue.contains("&nbsp") ? keyValue.replace("&nbsp;", "") : keyValue;
                            keyValue = keyValue.contains("<br />") ? keyValue.replace("<br />", "\n") : keyValue;
                            printDataService.send(keyValue + "\n");
                        } else if (key.equals("PrintTime")) {
                            // The print time is held here and printed after the QR code section,
                            // so it appears near the bottom whatever its place in the template.
                            tiemStr = keyValue;
                        } else {
                            if (!keyValue.equals("")) {
                                // Text wider than one line is sent with overload value 6.
                                // formatPrintStrLeft adds no padding to it and does not cut it.
                                if (keyValue.getBytes("GBK").length > type) {
                                    //优惠信息单独处理
                                    printDataService.send(formatPrintStrLeft(keyValue, type) + "\n", 6);
                                } else {
                                    printDataService.send(formatPrintStrLeft(keyValue, type) + "\n");
                                }

                            }

                        }
                    }

                    // printType 1 passes the CustomQrCode text to send_html. Type 2 prints the
                    // uploaded QR bitmap scaled to 200×200. Any other value prints only the time
                    // and blank lines.
                    if (printType == 1) {
                        //小票 二维码 功能
                        printDataService.send_html(imageUrl);
                        printDataService.send(formatPrintStr(tiemStr, type) + "\n");
                        printDataService.send(formatPrintStr("  ", type) + "\n");
                        printDataService.send(formatPrintStr("  ", type) + "\n");
                    } else if (printType == 2) {//自主上传二维码打印
                        // When no QR bitmap is loaded, type 2 still prints the time line, but it
                        // skips the image and the blank line after it.
                        if (Bluetoothprint.print().getBitmap_code() != null) {
                            if (AppConfig.isSunmiP1 && "P1".equals(DeviceUtils.getModel())) {
                                //不做图片打印
                            } else {
                                printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_code(), 200, 200));
                                printDataService.send(formatPrintStr("  ", type) + "\n");
                            }
                        }
                        printDataService.send(formatPrintStr(tiemStr, type) + "\n");
                        printDataService.send(formatPrintStr("  ", type) + "\n");
                    } else {
                        printDataService.send(formatPrintStr(tiemStr, type) + "\n");
                        printDataService.send(formatPrintStr("  ", type) + "\n");
                        printDataService.send(formatPrintStr("  ", type) + "\n");
                    }
                    // Two more blank lines end every template receipt, whichever QR branch ran.
                    printDataService.send(formatPrintStr("  ", type) + "\n");
                    printDataService.send(formatPrintStr("  ", type) + "\n");//为了缝隙

                }

            } catch (JSONException | IOException e) {
            }

        } catch (Exception e) {
        }
    }

    /**
     * 打印 小程序
     *
     * @param miniProgramDetailModel 小程序数据
     */
    public void printCurrency(MiniProgramDetailModel miniProgramDetailModel) {
        // The whole order text goes out in one send, and the QR bitmap is appended only when one
        // is loaded. Any exception stops the rest of this print.
        try {
            printDataService.send(mesage(miniProgramDetailModel));
            if (EmptyUtils.isNotEmpty(Bluetoothprint.print().getBitmap_code())) {
                printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_code(), 200, 200));
                printDataService.send("\n\n");
            }

        } catch (Exception e) {
        }
    }

    /**
     * 打印 网页数据
     *
     * @param ItemsBeanX 数据实体
     */
    public void printCurrency(ItemsBeanX ItemsBeanX) {
        // Same flow as the mini-program overload, but the text is built from a web order by
        // mesageOnline. onClick does not call this overload.
        try {
            printDataService.send(mesageOnline(ItemsBeanX));
            if (EmptyUtils.isNotEmpty(Bluetoothprint.print().getBitmap_code())) {
                printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_code(), 200, 200));
                printDataService.send("\n\n");
            }
        } catch (Exception e) {
        }
    }


    private String mesage(MiniProgramDetailModel miniProgramDetailModel) throws Exception {
        int len = 0, cells = 0;
        // len is the line width. cells is the width of the left half of the two-value item lines:
        // price and discount get cells columns, while quantity and amount get len − cells.
        if (Bluetoothprint.print().getSizetoothprint().equals("58")) {
            len = 32;
            cells = 12;
        } else {
            len = 48;
            cells = 18;
        }
        StringBuffer log = new StringBuffer();
        /*店铺名*/
        log.append(StringFormatUtils.formatPrintStrMinddle(miniProgramDetailModel.getShowcaseTitle(), len));
        // The rule is 32 dashes whatever len is; on 48-column paper it is centred inside the
        // 48-column line.
        String lines = "--------------------------------";
        log.append(StringFormatUtils.formatPrintStrMinddle(lines, len));

        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.Recipient() + "：" + miniProgramDetailModel.getContactName(), len));
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.ContactInformation() + "：" + miniProgramDetailModel.getPhone(), len));
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.RecipientAddress() + "：" + miniProgramDetailModel.getAddress(), len));
        log.append("\n");
        /*订单*/
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.BuyerMessage() + "：" + miniProgramDetailModel.getRemark(), len));
        // The pick-up code line is added only when the pick-up info and its code are both
        // non-empty.
        if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getPickUpInfo())) {
            if (EmptyUtils.isNotEmpty(miniProgramDetailModel.getPickUpInfo().getCode())) {
                log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.PickupCode() + "：" + miniProgramDetailModel.getPickUpInfo().getCode(), len));
            }

        }
        log.append("\n");
        // Quantities are summed as a double, so the total prints in double form, for example "3.0"
        // for three single items.
        double countGood = 0;
        /*商品*/
        for (int i = 0; i < miniProgramDetailModel.getItems().size(); i++) {
            log.append(StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getProductName(), len));
            log.append("\n");
            log.append(TranslationConfig.unitPrice() + "："
                    + StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getPrice(), cells));
            // On 58 paper the unit price sits in 12 columns and the quantity in 32 − 12 = 20, so
            // together they fill one line.
            log.append(TranslationConfig.Quantity() + "：" + StringFormatUtils.formatPrintStrLeft2("" + miniProgramDetailModel.getItems().get(i).getNums(), len - cells));
            log.append("\n");
            log.append(TranslationConfig.discount() + "："
                    + StringFormatUtils.formatPrintStrLeft2("" + miniProgramDetailModel.getItems().get(i).getDiscount(), cells));
            // Amount is the discount price parsed from its string times the quantity. A price of
            // "9.5" with 2 items gives 19.0 before formatPrice, and a non-numeric price throws,
            // which stops the print.
            log.append(TranslationConfig.Amount() + "："
                    + StringFormatUtils.formatPrintStrLeft2(StringFormatUtils.formatPrice(Double.parseDouble(miniProgramDetailModel.getItems().get(i).getDiscountPrice())
                            * miniProgramDetailModel.getItems().get(i).getNums()), len - cells));
            log.append("\n");
            countGood = countGood + miniProgramDetailModel.getItems().get(i).getNums();
        }
        log.append(StringFormatUtils.formatPrintStrMinddle(lines, len));
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalProductCount() + "：" + countGood, len));
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalAmount() + "：" + miniProgramDetailModel.getAmount(), len));
        log.append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.welcomeNextTime(), len));
        log.append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.serviceProvidedByAlritec(), len));
        log.append(StringFormatUtils.formatPrintStrMinddle("www.storeprint.example", len));
        log.append("\n");
        return log.toString();
    }

    /**
     * 屏蔽手机号中间四位数字
     */
    public String replaceMiddleFourDigits(String phoneNumber, boolean replaceMiddleFourDigits) {
        // Masking applies only when the flag is set and the number has exactly 11 characters. For
        // example, "13812345678" becomes "138****5678", while shorter, longer or empty values come
        // back unchanged.
        if (replaceMiddleFourDigits) {
            if (EmptyUtils.isEmpty(phoneNumber)) {
                return phoneNumber;

            }
            // 检查手机号长度是否为11位
            if (phoneNumber.length() != 11) {
                return phoneNumber;
            }

            // 替换中间四位数字为 ****
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);

        } else {
            return phoneNumber;
        }
    }

    //屏蔽姓名做隐私传参 只打印首字符
    public String maskStringExceptFirstChar(String name, boolean maskString) {
        // A null name, or a false flag, returns the input unchanged. A one-character name is also
        // returned as it is, since there is nothing after the first character to hide.
        if (!maskString || name == null) {
            return name;

        } else {
            // Every character after the first is replaced with one '*', so the length is kept:
            // "abcd" becomes "a***".
            if (name.length() > 1) {
                StringBuilder maskedString = new StringBuilder(name.length());
                maskedString.append(name.charAt(0)); // 保留第一个字符
                for (int i = 1; i < name.length(); i++) {
                    maskedString.append('*'); // 替换其他字符
                }
                return maskedString.toString();
            } else {
                return name;
            }
        }
    }


    //======================================================以下为网页数据
    //主要数据为   收货人信息 items数据信息

    /**
     * 打印内容
     */
    private String mesageOnline(ItemsBeanX ItemsBeanX) throws Exception {
        int len = 0, lens = 0, cells_cent = 0, cells_count = 0;
        // On 58 paper, price and quantity get 10 columns each, leaving 32 − 20 = 12 for the
        // amount. On wider paper, all three get 16, which fills 48.
        if (Bluetoothprint.print().getSizetoothprint().equals("58")) {
            len = 32;
            cells_cent = 10;//价格
            cells_count = 10;//数量
            lens = 32;

        } else {
            len = 48;
            cells_cent = 16;
            cells_count = 16;
            lens = 48;
        }
        String lines = "";

        StringBuffer log = new StringBuffer();
        /*店铺名*/
        log.append(StringFormatUtils.formatPrintStrMinddle(shareIns.nsPack.accName, len));
        lines = "--------------------------------";
        log.append(StringFormatUtils.formatPrintStrMinddle(lines, len));
        // Name and phone are masked only when isDesensitization() returns 1. A missing address
        // object throws and stops the print.
        if (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getName())) {
            log.append(StringFormatUtils.formatPrintStrLeft2("收货人：" + maskStringExceptFirstChar(ItemsBeanX.getShipments().getAddress().getName(), ItemsBeanX.isDesensitization() == 1), len));
        }
        if (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getPhone())) {
            log.append(StringFormatUtils.formatPrintStrLeft2("联系方式：" + replaceMiddleFourDigits(ItemsBeanX.getShipments().getAddress().getPhone(), ItemsBeanX.isDesensitization() == 1), len));
        }
        // Province, city, county and street are joined with no separator, and empty parts are
        // skipped. Without a province, only the street line is printed.
        if (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getProvince())) {
            log.append(StringFormatUtils.formatPrintStrLeft2("收货人地址：" + ItemsBeanX.getShipments().getAddress().getProvince()
                    + (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getCity()) ? ItemsBeanX.getShipments().getAddress().getCity() : "")
                    + (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getCounty()) ? ItemsBeanX.getShipments().getAddress().getCounty() : "")
                    + (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getAddress()) ? ItemsBeanX.getShipments().getAddress().getAddress() : "")
                    , len));
        } else {
            if (EmptyUtils.isNotEmpty(ItemsBeanX.getShipments().getAddress().getAddress())) {

                log.append(StringFormatUtils.formatPrintStrLeft2("收货人地址：" + ItemsBeanX.getShipments().getAddress().getAddress(), len));
            }

        }
        log.append("\n");

        // The buyer-message line is skipped when the remark is empty, but the blank line after it
        // is always added.
        if (EmptyUtils.isNotEmpty(ItemsBeanX.getRemark())) {
            log.append(StringFormatUtils.formatPrintStrLeft2("买家留言：" + ItemsBeanX.getRemark(), len));
        }
        log.append("\n");
        // The header uses the same three widths as the item rows, so price, quantity and amount
        // line up under their titles.
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.unitPrice(), cells_cent));
        log.append(StringFormatUtils.formatPrintStrMinddle("数量", cells_count));
        log.append(StringFormatUtils.formatPrintStrRight("金额", lens - (cells_cent + cells_count)));
        /*商品*/
        double count = 0;// 总数量
        for (int i = 0; i < ItemsBeanX.getItems().size(); i++) {
            // The item label, when present, is joined to the display name with "_" to form one
            // name line, followed by a blank line.
            log.append(StringFormatUtils.formatPrintStrLeft2(ItemsBeanX.getItems().get(i).getDisplay() + (EmptyUtils.isNotEmpty(ItemsBeanX.getItems().get(i).getLabel()) ? "_" + ItemsBeanX.getItems().get(i).getLabel() : ""), lens));
            log.append("\n");
            log.append("\n");
            // Values are formatted before padding: price and payments go through formatPrice, and
            // quantity goes through formatDouble.
            log.append(StringFormatUtils.formatPrintStrLeft2("" + StringFormatUtils.formatPrice(ItemsBeanX.getItems().get(i).getPrice()), cells_cent));
            log.append(StringFormatUtils.formatPrintStrMinddle("" + StringFormatUtils.formatDouble(ItemsBeanX.getItems().get(i).getQuantity()), cells_count));
            log.append(StringFormatUtils.formatPrintStrRight("" + StringFormatUtils.formatPrice(ItemsBeanX.getItems().get(i).getPayments()), lens - (cells_cent + cells_count)));
            log.append("\n");
            // Quantities are added as doubles, so fractional quantities are summed exactly as
            // given.
            count = count + ItemsBeanX.getItems().get(i).getQuantity();

        }
        log.append(StringFormatUtils.formatPrintStrMinddle(lines, len));
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalProductCount() + "：" + StringFormatUtils.formatDouble(count), len));
        // A null order payment prints as a zero amount instead of throwing.
        log.append(StringFormatUtils.formatPrintStrLeft2(TranslationConfig.TotalAmount() + "：" + StringFormatUtils.formatPrice(ItemsBeanX.getPayments() == null ? 0.0 : ItemsBeanX.getPayments().doubleValue()), len));

        log.append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.welcomeNextTime(), len));
        log.append(StringFormatUtils.formatPrintStrMinddle(TranslationConfig.serviceProvidedByAlritec(), len));
        log.append(StringFormatUtils.formatPrintStrMinddle("www.storeprint.example", len));
        log.append("\n");
        // Five newline characters end the text, after which the QR bitmap, if any, is sent by
        // printCurrency.
        log.append("\n");
        log.append("\n");
        log.append("\n");
        log.append("\n");
        return log.toString();
    }


    /**
     * Pads on the right to len columns, counting GBK bytes: "商品" is 4 bytes, so len 12 adds 8
     * spaces. Text already len bytes or wider is returned uncut.
     */
    public String formatPrintStr(String str, int len) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(str);
        String encType = "GBK";
        int k = 0;
        try {
            k = str.getBytes(encType).length;
        } catch (Exception e) {
        }
        if (k < len) {
            for (int i = 0; i < len - k; i++) {
                buffer.append(" ");
            }
        }
        return buffer.toString();
    }

    /**
     * Pads on the left so the text ends at column len: "数量" is 4 bytes, so len 6 gives two spaces
     * and then the text. Text of len bytes or more gets no padding.
     */
    public String formatPrintStrRight(String str, int len) {

        StringBuffer buffer = new StringBuffer();
        String encType = "GBK";
        int k = 0;
        try {
            k = str.getBytes(encType).length;
        } catch (UnsupportedEncodingException e) {
        }
        if (k < len) {
            for (int i = 0; i < len - k; i++) {
                buffer.append(" ");
            }
        }
        buffer.append(str);
        return buffer.toString();
    }

    /**
     * Left-aligns in the same way as formatPrintStr. The template path uses it for field lines and
     * the stacked item cells.
     */
    public String formatPrintStrLeft(String str, int len) {
        StringBuffer buffer = new StringBuffer();
        String encType = "GBK";
        int k = 0;
        try {
            k = str.getBytes(encType).length;
        } catch (UnsupportedEncodingException e) {
        }
        buffer.append(str);
        if (k < len) {
            for (int i = 0; i < len - k; i++) {
                buffer.append(" ");
            }
        }

        return buffer.toString();
    }

    /**
     * Splits the missing width with the odd space on the right: "AB" in 7 columns has 5 spare, so
     * 2 spaces go before it and 3 after.
     */
    public String formatPrintcent(String str, int len) {
        StringBuffer buffer = new StringBuffer();
        String coding = "GBK";
        int k = 0;
        try {
            k = str.getBytes(coding).length;
        } catch (UnsupportedEncodingException e) {
        }

        if (k < len) {
            int tol = len - k;
            int left = tol / 2;
            int right = tol - left;
            for (int i = 0; i < left; i++) {
                buffer.append(" ");
            }
            buffer.append(str);
            for (int i = 0; i < right; i++) {
                buffer.append(" ");
            }

        }
        return buffer.toString();
    }


    /**
     * Centres text in len GBK columns, returning it unchanged when it is as wide or wider. "ABC"
     * in 32 columns gets 14 spaces before it and 15 after.
     */
    public String formatPr(String str, int len) {
        StringBuffer buffer = new StringBuffer();
        String encType = "GBK";
        int k = 0;
        try {
            k = str.getBytes(encType).length;
        } catch (UnsupportedEncodingException e) {
        }
        if (k < len) {
            int tol = len - k;
            int left = tol / 2;
            int right = tol - left;
            for (int i = 0; i < left; i++) {
                buffer.append(" ");
            }
            buffer.append(str);
            for (int i = 0; i < right; i++) {
                buffer.append(" ");
            }
        } else {
            buffer.append(str);
        }
        return buffer.toString();
    }


    /**
     * Shown when the template data has ShowType and NewTemplate both "0". It asks the user to set
     * up a receipt template in the web version before printing.
     */
    private void PhoneError() {
        Sure_cancel_MyDialog dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        dialog.setcontent("温馨提示", "请先登录网页版店铺助手\n www.storeprint.example\n配置小票模板", false);
        // Both dialog buttons only dismiss it; neither one retries printing.
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


}
