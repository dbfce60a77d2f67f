/*
 * Builds receipts and hands them to PrintDataService, which the constructor creates and connects
 * straight away. A click on the print button picks one of two paths. If a MiniProgramDetailModel
 * is present, printCurrency sends text built by mesage. Otherwise print reads a JSON template from
 * Bluetoothprint.print().getMessage() and walks its MobileTemplateKey list, sending each field
 * padded by the helpers below. Those helpers measure width in GBK bytes, so one Chinese character
 * takes two columns. When AppRunCache.isCheckPrint is set, print first sends copies to saved WiFi
 * printers through printArabicReceiptClicked.
 */
package com.AlriTec.bluetoohprinter;

import com.MelneRel.five.printbluetooh.Bluetoothprint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.wifiprint.model.PrintDetailModelList;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.five.common.ApplicationHandle;
import com.AlriTec.bluetoohprinter.escp.params.ZXingUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.gprinter.command.GpCom;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrintDataAction implements View.OnClickListener {
	String url;
	private Context context = null;
	private String deviceName = null;
	private String connectState = null;
	private String printData = null;
	private String deviceAddress = null;
	public PrintDataService printDataService = null;
	public PictureBluetoothService service=null;
	public MyListView listView = null;
	// 要传递的数据
	private String name = null;
	private String time = null;
	private WebView view = null;
	private Bitmap bitmap = null;

	/**
	 * Runtime.maxMemory reports bytes; the next field turns it into kilobytes.
	 */
	private final int maxMemory = (int) Runtime.getRuntime().maxMemory();// 获取最大的运行内存
	/**
	 * e.g. a 256 MB heap limit gives a cacheSize of about 51 MB, counted in kilobytes.
	 */
	private final int cacheSize = maxMemory / 1024 / 5;  //取最大运行内存的5分之一作为缓存大小

	/**
	 * The capacity is in kilobytes, so sizeOf must also report kilobytes, or the cache would hold
	 * a different amount than cacheSize intends.
	 */
	private LruCache<String , Bitmap> mLruCache = new LruCache<String , Bitmap>(cacheSize) {
		// 必须重写此方法，来测量 Bitmap 的大小
		@Override
		protected int sizeOf(String key , Bitmap bitmap) {
			// For example, a 100x100 ARGB_8888 bitmap has 400 row bytes, and 400 * 100 / 1024
			// counts as 39 KB.
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	};
	Bitmap bmQR = null;
	private Handler mHandle;

	private PrintDetailModelList printInfoModel;
	@Override
	public void onClick(View v) {
		// A non-empty miniProgramDetailModel takes priority over the template path, so the same
		// button prints a mini-program order whenever the constructor was given one.
		if (v.getId() == R.id.print_tooth) {
			if (EmptyUtils.isNotEmpty(miniProgramDetailModel)){
				printCurrency(miniProgramDetailModel);
			}else {
				print();
			}
		} else if (v.getId() == R.id.command) {
			printDataService.selectCommand();
		}
	}

	/**
	 * 构造方法
	 *
	 * @param context
	 * @param deviceAddress
	 * @param deviceName
	 * @param connectState
	 * @param listview_print
	 * @param handler
	 */
	public PrintDataAction(Context context , String deviceAddress ,
	                       String deviceName , String connectState ,
	                       MyListView listview_print , Handler handler , PictureBluetoothService service, PrintDetailModelList printInfoModel, MiniProgramDetailModel provinceModel) {
		// printDataService must exist before initView runs, because initView calls its connect
		// method.
		this.context = context;
		this.deviceAddress = deviceAddress;
		this.deviceName = deviceName;
		this.connectState = connectState;
		this.listView = listview_print;
		// 建立连接
		this.printDataService = new PrintDataService(this.context ,
		                                             this.deviceAddress ,
		                                             this.listView, handler,service);
		initView();
		this.mHandle = handler;
		this.service=service;
		this.printInfoModel=printInfoModel;
		this.miniProgramDetailModel=provinceModel;


	}

	/**
	 * 方法描述：连接打印机
	 */

	private void initView() {
		// The connect result is only logged ("0" on failure, "1" on success), and construction
		// continues either way.
		boolean flag = this.printDataService.connect();
		if (flag == false) {
			Log.e("[flage]" , "0");
		} else {
			Log.e("[flage]" , "1");
		}
	}

	/**
	 * 描述:设置要打印的数据
	 */
	public void setPrintData(String data, String name, String time) {
		this.printData = data;
		this.name = name;
		this.time = time;
	}

	/**
	 * Set from the constructor's provinceModel argument; onClick tests it to choose printCurrency
	 * over print.
	 */
	MiniProgramDetailModel miniProgramDetailModel;

	/**
	 * 方法描述：执行打印
	 */

	public void print() {
		// 同时发送到已配置的WiFi打印机
		if (AppRunCache.isCheckPrint){
			// Any exception from the WiFi copy is swallowed, so the main receipt below is still
			// printed.
			try {
				printArabicReceiptClicked();
			}catch (Exception e){

			}
		}

		try{
			MobclickAgent.onEvent(context, "print_Smallticket");
			// The message must be a JSON object with a "Data" object; a parse failure lands in the
			// JSONException catch and nothing is printed.
			String jsonnew = Bluetoothprint.print().getMessage();
			try {
				JSONObject jsonObject = new JSONObject(jsonnew);
				JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
				String ShowType;
				// A missing ShowType counts as "0", which selects the stacked item layout further
				// down.
				if (jsonObject1.has("ShowType")) {
					ShowType = jsonObject1.getString("ShowType");
				} else {
					ShowType = "0";
				}
				// With ShowType "0" and NewTemplate "0", only the setup dialog is shown and no
				// data is sent. If NewTemplate is missing, getString throws JSONException instead.
				if (ShowType.equals("0") && jsonObject1.getString("NewTemplate").equals("0")) {
					PhoneError();
				} else {
					JSONObject jsonObject2 = jsonObject1.getJSONObject("MobileTemplate");
					int PrintType = 0;
					String CustomQrCode = "";
					String CustomLogoCode = "";
					String PrintTime = "";
					// PrintQrCode is optional. Without it PrintType stays 0 and the receipt ends
					// with just the time and blank lines.
					if (jsonObject1.has("PrintQrCode")) {
						JSONObject jsonObject3 = jsonObject1.getJSONObject("PrintQrCode");
						PrintType = jsonObject3.getInt("PrintType");
						CustomQrCode = jsonObject3.getString("CustomQrCode");
						if (jsonObject3.has("CustomLogoCode")) {
							CustomLogoCode = jsonObject3.getString("CustomLogoCode");
						}
					}
					// The comma-separated keys set the field order, e.g.
					// "ShopName,SaleList,Bottom". Each key is looked up in MobileTemplate. A key
					// missing there throws JSONException, which stops the receipt after whatever
					// was already sent.
					String MobileTemplateKey = jsonObject1.getString("MobileTemplateKey");
					String[] key = MobileTemplateKey.split(",");

					//判断打印机是否支持位图打印
					if (CustomLogoCode != null && !CustomLogoCode.equals("")) {
						if (Bluetoothprint.print().getBitmap_logo() != null) {
							Log.e("[bitmap]", "data"+ Bluetoothprint.print().getBitmap_logo().getWidth() + "--" + Bluetoothprint.print().getBitmap_logo().getHeight());
							// Each side is capped at 250 on its own, so a 400x120 logo becomes
							// 250x120 and the aspect ratio is not kept.
							int width = Bluetoothprint.print().getBitmap_logo().getWidth() > 250 ? 250 : Bluetoothprint.print().getBitmap_logo().getWidth();
							int heigh = Bluetoothprint.print().getBitmap_logo().getHeight() > 250 ? 250 : Bluetoothprint.print().getBitmap_logo().getHeight();
							if (!((AppConfig.isSunmiP1 && "P1".equals(DeviceUtils.getModel()))||AppConfig.isWangpos)){
								printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_logo(), width, heigh));
							}

						}

					}
					// A size of "58" gives 32 columns; any other value gives 48.
					int length_paper = 0;
					String pager = "-";
					if (Bluetoothprint.print().getSizetoothprint().equals("58")) {
						length_paper = 32;
					} else {
						length_paper = 48;
					}
					// pager starts with one dash and the loop adds length_paper - 1 more, so the
					// separator is exactly 32 or 48 dashes wide.
					for (int j = 0; j < length_paper - 1; j++) {
						pager = pager + "-";
					}
					// This opening blank line is always padded to 32 columns, whatever the paper
					// width.
					printDataService.send(formatPrintStr("  " , 32) + "\n");
					for (int i = 0; i < key.length; i++) {
						String mm = key[i];
						String e = jsonObject2.getString(mm);
						// Welcome and ShopName are centred with formatPr and sent with the extra
						// argument 7, unlike plain fields.
						if (mm.equals("Welcome")) {
							printDataService.send(formatPr(e , length_paper), 7);
						} else if (mm.equals("ShopName") ) {
							printDataService.send(formatPr(e , length_paper), 7);
						} else {
							// When the WiFi copy is enabled, the WholeRemark value is printed
							// after a table-number label.
							if ("WholeRemark".equals(mm)){
								if (AppRunCache.isCheckPrint){
									printDataService.send(formatPrintStr("桌号：" + e, length_paper) + "\n");
								}else {
									printDataService.send(formatPrintStr(e, length_paper) + "\n");
								}
							}else {
								if (mm.equals("SaleList")) {
									if (ShowType.equals("0")) {
										printDataService.send(pager + "\n" , 2);
										// Rows are split on ';' and fields on '%', as
										// name%price%qty%amount or name%price%qty%discount%amount.
										// A one-field row prints only if it contains the remark
										// label or is "hr"; other one-field rows are dropped. Rows
										// with two or three fields raise an index exception, which
										// the outer catch swallows, ending the receipt there.
										String[] sourceStrArray = e.split(";");
										for (int X = 0; X < sourceStrArray.length; X++) {
											String Y = sourceStrArray[X];
											String[] spit = Y.split("%");
											if (spit.length == 1) {
												if (spit[0].indexOf("备注：") != -1) {
													printDataService.send(formatPrintStrLeft(spit[0] , 32) + "\n");
												} else {
													if (spit[0].equals("hr")) {
														printDataService.send(pager + "\n" , 2);
													}
												}
											} else {
												// In a total row spit[2] is the item count and the
												// amount is the last field. For example,
												// "合计：%x%3%45.00" has four fields and prints count 3
												// and total 45.00; spit[1] is not printed.
												if (spit[0].equals("合计：")) {
													printDataService.send(formatPrintStrLeft("商品总数：" + spit[2], length_paper) + "\n");
													String jine="";
													if (spit.length==5) {
														jine=spit[4];
													}else {
														jine=spit[3];
													}
													printDataService.send(formatPrintStrLeft("合计：" + jine, length_paper) +
															"\n" , 1);

												} else {
													// A row such as "Tea%5.00%2%10.00" prints the name
													// on its own line. On 58 mm paper, price and
													// quantity then share a line in 16-column halves,
													// and the amount gets a full line. With five fields,
													// discount and amount share the final line instead.
													printDataService.send(formatPrintStrLeft(spit[0] , length_paper) + "\n", 0);
													printDataService.send(formatPrintStrLeft("单价：" + spit[1] , length_paper / 2));
													printDataService.send(formatPrintStrLeft("数量：" + spit[2] , length_paper / 2) + "\n");
													if (spit.length==5) {
														printDataService.send(formatPrintStrLeft("折扣：" + spit[3] , length_paper / 2));
														printDataService.send(formatPrintStrLeft("金额：" + spit[4] , length_paper / 2) +
																"\n" , 4);
													}else {
														printDataService.send(formatPrintStrLeft("金额：" + spit[3] , length_paper ) +
																"\n" , 4);
													}

												}
											}
										}
									} else {
										// Header widths add up to the line width: 12+6+6+8 = 32
										// and 20+8+8+12 = 48. Item rows below reuse the same
										// widths so the columns line up.
										if (length_paper == 32) {
											printDataService.send(formatPrintStr("  " , length_paper) + "\n");
											printDataService.send(formatPrintStr("商品" , 12));
											printDataService.send(formatPrintStrRight("单价" , 6));
											printDataService.send(formatPrintStrRight("数量" , 6));
											printDataService.send(formatPrintStrRight("金额" , 8) + "\n");
										} else {
											printDataService.send(formatPrintStr("  " , length_paper) + "\n");
											printDataService.send(formatPrintStr("商品" , 20));
											printDataService.send(formatPrintStrRight("单价" , 8));
											printDataService.send(formatPrintStrRight("数量" , 8));
											printDataService.send(formatPrintStrRight("金额" , 12) + "\n");

										}
										String[] sourceStrArray = e.split(";");
										for (int X = 0; X < sourceStrArray.length; X++) {
											String Y = sourceStrArray[X];
											String[] spit = Y.split("%");
											if (spit.length == 1) {
												if (spit[0].indexOf("备注：") != -1) {
													printDataService.send(formatPrintStrLeft(spit[0] , 32) + "\n");
												} else {
													if (spit[0].equals("hr")) {
														printDataService.send(pager + "\n" , 2);
													}
												}
											} else {
												if (spit[0].equals("合计：")) {
													printDataService.send(formatPrintStrLeft("商品总数：" + spit[2] , length_paper) + "\n");
								            			if (spit.length==5) {
															printDataService.send(formatPrintStrLeft("合计：" + spit[4] , length_paper) + "\n", 1);
														}else {
															printDataService.send(formatPrintStrLeft("合计：" + spit[3] , length_paper) + "\n", 1);
														}
												} else {
													if (length_paper == 32) {
														// A name wider than the 12-byte column is printed on
														// its own line and then replaced by 12 spaces, so
														// price stays aligned. "红烧牛肉面" is 10 bytes and fits;
														// "红烧牛肉面套餐" is 14 bytes and wraps.
														if (spit[0].getBytes("GBK").length > 12) {
															printDataService.send(formatPrintStr(spit[0] , length_paper) + "\n");
															printDataService.send(formatPrintStr("" , 12));
														} else {
															printDataService.send(formatPrintStr(spit[0] , 12));
														}
														// formatPrintStrRight only pads and never cuts, so a
														// value longer than its column pushes the rest of
														// the line right.
														printDataService.send(formatPrintStrRight(spit[1] , 6));
														printDataService.send(formatPrintStrRight(spit[2] , 6));
														if (spit.length==5) {
															printDataService.send(formatPrintStrRight(spit[4] , 8) + "\n");
														}else {
															printDataService.send(formatPrintStrRight(spit[3] , 8) + "\n");
														}

													} else {
														if (spit[0].getBytes("GBK").length > 20) {
															printDataService.send(formatPrintStr(spit[0] , length_paper) + "\n");
															printDataService.send(formatPrintStr("" , 20));
														} else {
															printDataService.send(formatPrintStr(spit[0] , 20));
														}
														printDataService.send(formatPrintStrRight(spit[1] , 8));
														printDataService.send(formatPrintStrRight(spit[2] , 8));
														if (spit.length==5) {
															printDataService.send(formatPrintStrRight(spit[4] , 12) + "\n");
														}else {
															printDataService.send(formatPrintStrRight(spit[3] , 12) + "\n");
														}
													}
												}
											}
										}
										printDataService.send(formatPrintStr("  " , length_paper) + "\n");
									}
								} else if (mm.equals("Bottom")) {
									printDataService.send(formatPr("本店由示例软件提供技术支持" , length_paper));
									printDataService.send(formatPr("www.receipt.example", length_paper));
								} else {
									// Any other field whose value is exactly "hr" becomes a
									// full-width separator.
									if (e.equals("hr")) {
										printDataService.send(pager + "\n" , 2);
									} else {
										if (mm.equals("BottomWelcome")) {
											// Template HTML is flattened: "&nbsp;" is removed and
											// "<br />" becomes a line break.
											if (e.contains("&nbsp")) {
												// The entity is removed rather than replaced by a
												// space.
												e=e.replace("&nbsp;","");
											}
											if (e.contains("<br />")) {
												e=e.replace("<br />","\n");
											}
											printDataService.send(e + "\n");
										} else {
											// PrintTime is held back here so it prints after the
											// QR section at the very end.
											if (mm.equals("PrintTime")) {
												PrintTime = e;
											} else {
												// Empty values are skipped. Values wider than the
												// line are sent with the extra argument 6, shorter
												// ones with the default send.
												if (!e.equals("")) {
													int length = e.getBytes("GBK").length;
													if (length > length_paper) {
														printDataService.send(formatPrintStrLeft(e, length_paper) + "\n", 6);
													} else {
														printDataService.send(formatPrintStrLeft(e, length_paper) + "\n");
													}
												}
											}
										}
									}
								}
							}

						}

					}
					// PrintType 1 passes CustomQrCode to send_html. Type 2 prints the loaded code
					// bitmap at 200x200, except on the Sunmi P1 and Wangpos flags. Any other type
					// prints no code.
					if (PrintType == 1) {
						printDataService.send_html(CustomQrCode);
						printDataService.send(formatPrintStr(PrintTime , length_paper) + "\n");
						printDataService.send(formatPrintStr("  " , length_paper) + "\n");
						printDataService.send(formatPrintStr("  " , length_paper) + "\n");
					} else if (PrintType == 2) {
                        if (Bluetoothprint.print().getBitmap_code() != null) {
                            if (!((AppConfig.isSunmiP1 && "P1".equals(DeviceUtils.getModel()))||AppConfig.isWangpos)){
                                printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_code(), 200, 200));
                                printDataService.send(formatPrintStr("  ", length_paper) + "\n");

                            }

                        }
						printDataService.send(formatPrintStr(PrintTime , length_paper) + "\n");
						printDataService.send(formatPrintStr("  " , length_paper) + "\n");
					} else {
						printDataService.send(formatPrintStr(PrintTime , length_paper) + "\n");
						printDataService.send(formatPrintStr("  " , length_paper) + "\n");
						printDataService.send(formatPrintStr("  " , length_paper) + "\n");
					}
					// Two more blank lines are sent after every variant, so the receipt always
					// ends with trailing feed lines.
					printDataService.send(formatPrintStr("  " , length_paper) + "\n");
					printDataService.send(formatPrintStr("  " , length_paper) + "\n");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}catch (IOException e)	{
				e.printStackTrace();
			}
		}catch (Exception e){

		}

	}

	/**
	 * 打印小程序订单
	 * @param miniProgramDetailModel
	 */
	public void printCurrency(MiniProgramDetailModel miniProgramDetailModel){
		try {
			// The whole text is built by mesage before anything is sent, so an exception while
			// building it means nothing is printed.
			printDataService.send(mesage(miniProgramDetailModel));
			// The code bitmap, if loaded, follows the text, with two line feeds after it.
			if (EmptyUtils.isNotEmpty(Bluetoothprint.print().getBitmap_code())) {
				printDataService.send_Bitmap(ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_code(), 200, 200));
				printDataService.send("\n\n");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}



	private String mesage(MiniProgramDetailModel miniProgramDetailModel)throws Exception{
		int LENGTH_LINE = 0;
		int LENGTH_NAME = 0;
		int LENGTH_PRICE = 0;
		// On 58 mm paper the widths are 32/12/20, otherwise 48/18/30; each name plus price pair
		// adds up to the line width. Each padded value is preceded by its label.
		if (Bluetoothprint.print().getSizetoothprint().equals("58")) {
			LENGTH_LINE = 32;//58mm的机器,一行打印16个汉字,32个字母;80mm的机器,一行打印48个字母
			LENGTH_NAME = 12;
			LENGTH_PRICE = 20;
		} else {
			LENGTH_LINE = 48;
			LENGTH_NAME = 18;
			LENGTH_PRICE = 30;
		}

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle(miniProgramDetailModel.getShowcaseTitle(),LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------",LENGTH_LINE));//打印下划线
		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2(EmptyUtils.isNotEmpty(miniProgramDetailModel.getContactName()) ? "收货人："+miniProgramDetailModel.getContactName():"",LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2(EmptyUtils.isNotEmpty(miniProgramDetailModel.getPhone()) ? "联系方式："+miniProgramDetailModel.getPhone():"",LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2(EmptyUtils.isNotEmpty(miniProgramDetailModel.getAddress()) ? "收货人地址："+miniProgramDetailModel.getAddress():"",LENGTH_LINE)).append("\n");

		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2(EmptyUtils.isNotEmpty(miniProgramDetailModel.getRemark()) ? "买家留言："+miniProgramDetailModel.getRemark():"",LENGTH_LINE)).append("\n");
		// Quantities are summed into a double, so items with 2 and 3 print as "5.0".
		double Totalnumber=0d;
		for (int i = 0; i < miniProgramDetailModel.getItems().size(); i++) {
			stringBuffer.append(StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getProductName(),LENGTH_LINE)).append("\n");//商品名称

			stringBuffer.append("单价："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getPrice(),LENGTH_NAME));//表头标题

			stringBuffer.append("数量："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getNums()+"",LENGTH_PRICE)).append("\n");


			stringBuffer.append("折扣："+StringFormatUtils.formatPrintStrLeft2(miniProgramDetailModel.getItems().get(i).getDiscount()+"",LENGTH_NAME));//表头标题

			// Line amount = parsed discount price times quantity; "3.50" with quantity 2 passes
			// 7.0 to formatPrice3. A non-numeric price throws NumberFormatException, which reaches
			// printCurrency's catch.
			stringBuffer.append("金额："+StringFormatUtils.formatPrintStrLeft2(StringFormatUtils.formatPrice3(Double.parseDouble(miniProgramDetailModel.getItems().get(i).getDiscountPrice())*miniProgramDetailModel.getItems().get(i).getNums()),LENGTH_PRICE));
			stringBuffer.append("\n");
			Totalnumber=Totalnumber+miniProgramDetailModel.getItems().get(i).getNums();
		}
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle("--------------------------------",LENGTH_LINE));//打印下划线
		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2("商品总数："+Totalnumber,LENGTH_LINE));
		// The printed total comes from getAmount, not from the per-line amounts computed above.
		stringBuffer.append(StringFormatUtils.formatPrintStrLeft2("合计金额："+miniProgramDetailModel.getAmount(),LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle("谢谢回顾，欢迎下次光临",LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle("本店由示例软件提供技术支持",LENGTH_LINE));
		stringBuffer.append(StringFormatUtils.formatPrintStrMinddle("www.receipt.example",LENGTH_LINE));
		stringBuffer.append("\n");

		return stringBuffer.toString();
	}



	/**
	 * Left-aligns the text and pads it on the right up to length GBK bytes; "商品" (4 bytes) at 12
	 * gets 8 spaces. Longer text is returned whole, not cut. A null input appends "null", and the
	 * NullPointerException from getBytes is caught, so it is padded as if empty.
	 */
	public String formatPrintStr(String prindData , int length) {
		String StringSpace = " ";
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(prindData);
		int byteLength = 0;
		try {
			byteLength = prindData.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		if (byteLength < length) {
			int num = length - byteLength;

			for (int i = 0; i < num; i++) {
				stringBuffer.append(StringSpace);
			}
		}
		return stringBuffer.toString();
	}

	/**
	 * Right-aligns by putting the spaces first; "单价" (4 bytes) at 6 becomes two spaces followed by
	 * the text.
	 */
	public String formatPrintStrRight(String prindData , int length) {
		String StringSpace = " ";
		StringBuffer stringBuffer = new StringBuffer();
		int byteLength = 0;
		try {
			byteLength = prindData.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (byteLength < length) {
			int num = length - byteLength;
			for (int i = 0; i < num; i++) {
				stringBuffer.append(StringSpace);
			}

		}
		stringBuffer.append(prindData);
		return stringBuffer.toString();
	}

	/**
	 * Gives the same output as formatPrintStr for non-null text, but only catches
	 * UnsupportedEncodingException, so a null input throws.
	 */
	public String formatPrintStrLeft(String prindData , int length) {
		String StringSpace = " ";
		StringBuffer stringBuffer = new StringBuffer();
		int byteLength = 0;
		try {
			byteLength = prindData.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		stringBuffer.append(prindData);
		if (byteLength < length) {

			int num = length - byteLength;

			for (int i = 0; i < num; i++) {
				stringBuffer.append(StringSpace);
			}
		}

		return stringBuffer.toString();
	}

	/**
	 * Splits the padding with the smaller half on the left; 4 bytes in 9 columns gives 2 spaces
	 * before and 3 after.
	 */
	public String formatPrintcent(String prindData , int length) {
		String StringSpace = " ";
		StringBuffer stringBuffer = new StringBuffer();
		int byteLength = 0;
		try {
			byteLength = prindData.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (byteLength < length) {
			int num = length - byteLength;
			int num1 = num / 2;
			int num2 = num - num1;
			for (int i = 0; i < num1; i++) {
				stringBuffer.append(StringSpace);
			}
			stringBuffer.append(prindData);
			for (int i = 0; i < num2; i++) {
				stringBuffer.append(StringSpace);
			}

		}
		return stringBuffer.toString();
	}

	/**
	 * Centres like formatPrintcent but returns text that is too wide unchanged. "示例店" (6 bytes) at
	 * 32 gets 13 spaces on each side.
	 */
	public String formatPr(String prindData , int length) {
		String StringSpace = " ";
		StringBuffer stringBuffer = new StringBuffer();
		int byteLength = 0;
		try {
			byteLength = prindData.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (byteLength < length) {
			int num = length - byteLength;
			int num1 = num / 2;
			int num2 = num - num1;
			for (int i = 0; i < num1; i++) {
				stringBuffer.append(StringSpace);
			}
			stringBuffer.append(prindData);
			for (int i = 0; i < num2; i++) {
				stringBuffer.append(StringSpace);
			}

		} else {
			stringBuffer.append(prindData);
		}
		return stringBuffer.toString();
	}

	private void PhoneError() {
		// Shown on the context given to the constructor. Both buttons only dismiss the dialog, and
		// nothing is printed.
		Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
		sure_cancel_dialog.setcontent("温馨提示", "请先登录网页版示例软件\n www.receipt.example\n配置小票模板", false);
		sure_cancel_dialog.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sure_cancel_dialog.dismiss();
			}
		});
		sure_cancel_dialog.show();
	}

	/**
	 * Bitmap转byte[]
	 */
	public byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so Android ignores the quality value of 100 for this format.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * Sends one ESC job for each pair of saved printer and print detail whose printer key equals
	 * the saved printer's id. A detail that matches two saved printers is sent twice.
	 */
	public void printArabicReceiptClicked() {
		List<PrintMachineModel> machineModel= SharedPrefsUtils.getPrint();
		// A null or empty saved list sends nothing.
		if (EmptyUtils.isNotEmpty(machineModel)&&machineModel.size()>0) {
			for (int j = 0; j < machineModel.size(); j++) {
				for (int i = 0; i < printInfoModel.getPrintDetailModel().size(); i++) {
					if (printInfoModel.getPrintDetailModel().get(i).getPrinterKey().equals(machineModel.get(j).getId())){
						// 送去打印
						try {
							// The position j in the saved list is passed as the printer index, so
							// the list order must match the slots of mGpService. The returned int
							// is used to look up a GpCom.ERROR_CODE value.
							int rs = ApplicationHandle.getInstance().mGpService.sendEscCommand(j, StringFormatUtils.printwifi(context, printInfoModel.getPrintDetailModel().get(i)));
							GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
							GpCom.ERROR_CODE code = GpCom.ERROR_CODE.SUCCESS;
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}


			}

		}

	}


}
