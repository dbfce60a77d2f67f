/*
 * Binds SalesListThree records into a list that mixes sale rows with day header rows. A record
 * whose getIsTitle() is 0 shows the sale layout: a return or debt badge, a retail or member tag,
 * the goods name, the count, the real money, a payment icon, the last five characters of the sale
 * time and a sale-kind marker. Any other record is a day header. A header shows its date, weekday
 * and daily total only when startTime and endTime differ; otherwise both layouts are hidden.
 * addItem_two appends to the same list object that getView reads.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.PayListBean;
import com.AlriTec.util.STURL;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.SalesListThree;

import java.util.List;

public class SalesListAdapter extends BaseAdapter {
	Context context;
	List<SalesListThree> newListThree;
	private LayoutInflater mInflater;
	String endTime;
	String startTime;

	public SalesListAdapter(Context context, List<SalesListThree> newListThree,
			String startTime, String endTime) {
		super();
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.newListThree = newListThree;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public int getCount() {
		return newListThree.size();
	}

	@Override
	public Object getItem(int position) {
		return newListThree.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		if (getCount() == 0) {
			return view;
		} else {

            ViewHolders holder;

            if (convertView == null) {

                // Each setTag call stores the same holder object, so the holder on the view ends
                // up complete after the last lookup.
                convertView = mInflater.inflate(R.layout.wheresales_item, null);

                holder = new ViewHolders();

                holder.vGoodsNames = (TextView) convertView
                        .findViewById(R.id.vGoodsNames);

                holder.vGoodsNums = (TextView) convertView
                        .findViewById(R.id.vGoodsNums);

                convertView.setTag(holder);

                holder.vSaleShortTimes = (TextView) convertView
                        .findViewById(R.id.vSaleShortTimes);

                convertView.setTag(holder);

                holder.vRealMoneys = (BrandTextView) convertView
                        .findViewById(R.id.vRealMoneys);

                convertView.setTag(holder);

                holder.vSaleShortTimesss = (TextView) convertView
                        .findViewById(R.id.vSaleShortTimesss);

                convertView.setTag(holder);

                holder.text_one_newsalesss = (TextView) convertView
                        .findViewById(R.id.text_one_newsalesss);

                convertView.setTag(holder);
                holder.text_two_newsalesss = (BrandTextView) convertView
                        .findViewById(R.id.text_two_newsalesss);

                convertView.setTag(holder);

                holder.rela_newsales = (RelativeLayout) convertView
                        .findViewById(R.id.rela_newsales);

                convertView.setTag(holder);

                holder.line_newsales = (RelativeLayout) convertView
                        .findViewById(R.id.line_newsales);

                convertView.setTag(holder);

                holder.text_money_wheresales = (BrandTextView) convertView
                        .findViewById(R.id.text_money_wheresales);

                convertView.setTag(holder);

                holder.vGoodsNames_tui = (TextView) convertView
                        .findViewById(R.id.vGoodsNames_tui);

                convertView.setTag(holder);

                holder.sales_kind = (TextView) convertView
                        .findViewById(R.id.sales_kind);

                holder.image_paytype = (ImageView) convertView
                        .findViewById(R.id.image_type);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }

            // Because views are recycled, each branch sets the visibility of both the sale layout
            // and the header layout.
            if (newListThree.get(position).getIsTitle() == 0) {

                holder.rela_newsales.setVisibility(View.VISIBLE);// 能看见的

                holder.line_newsales.setVisibility(View.GONE);// 不能看见的

                // There are three return states. A return with a referer sale id of 0 is greyed
                // out with a dark 退 badge. A return with a non-zero id keeps its colours and gets
                // a white-text badge. A sale that is not a return hides the badge.
                if ((newListThree.get(position).getReturnStatus() == 1)
                        && (newListThree.get(position).getRefererSaleId() == 0)) {
                    holder.vGoodsNames.setTextColor(Color.rgb(187, 187, 187));
                    holder.vRealMoneys.setTextColor(Color.rgb(187, 187, 187));
                    holder.text_money_wheresales.setTextColor(Color.rgb(187,
                            187, 187));

                    holder.vGoodsNames_tui.setVisibility(View.VISIBLE);
                    holder.vGoodsNames_tui
                            .setBackgroundResource(R.drawable.icon_back);
                    holder.vGoodsNames_tui.setTextColor(Color.rgb(102, 102, 102));
                    holder.vGoodsNames_tui.setText("退");
                } else if ((newListThree.get(position).getReturnStatus() == 1)
                        && (newListThree.get(position).getRefererSaleId() != 0)) {
                    holder.vGoodsNames.setTextColor(Color.rgb(103, 103, 103));
                    holder.vRealMoneys.setTextColor(Color.rgb(65, 117, 5));
                    holder.text_money_wheresales.setTextColor(Color.rgb(255,
                            106, 60));
                    holder.vGoodsNames_tui.setVisibility(View.VISIBLE);
                    holder.vGoodsNames_tui
                            .setBackgroundResource(R.drawable.updatapssword);
                    holder.vGoodsNames_tui.setTextColor(Color.rgb(255, 255, 255));
                    holder.vGoodsNames_tui.setText("退");
                } else {
                    // The badge has to be hidden here because a recycled row may still show a
                    // badge from an earlier record.
                    holder.vGoodsNames_tui.setVisibility(View.GONE);
                    holder.vGoodsNames.setTextColor(Color.rgb(103, 103, 103));
                    holder.vRealMoneys.setTextColor(Color.rgb(255, 106, 60));
                    holder.text_money_wheresales.setTextColor(Color.rgb(255, 106, 60));
                }

                // A user id of "0" marks a retail sale. getUserID() is compared directly, so it
                // must not be null.
                if (newListThree.get(position).getUserID().equals("0")) {
                    holder.vSaleShortTimesss.setText("零售");
                    holder.vSaleShortTimesss
                            .setTextColor(Color.rgb(196, 168, 84));
                    holder.vSaleShortTimes.setTextColor(Color.rgb(196, 168, 84));
                    holder.vSaleShortTimes
                            .setBackgroundResource(R.drawable.retail_background);
                    holder.vSaleShortTimesss
                            .setBackgroundResource(R.drawable.retail_background);
                } else {

                    // For pay type "5", a blank user name falls back to 会员. This block runs after
                    // the return-status block, so when the unpaid amount is above zero the 欠 badge
                    // replaces any 退 text and background set earlier.
                    if (newListThree.get(position).getPayType().equals("5")) {
                        holder.vSaleShortTimesss.setTextColor(Color.rgb(58, 126, 200));
                        if(StringUtils.isEmpty(newListThree.get(position).getUserName())){
                            holder.vSaleShortTimesss.setText("会员");
                        }else{
                            holder.vSaleShortTimesss.setText(newListThree.get(position).getUserName());
                        }
                        holder.vSaleShortTimesss.setBackgroundResource(R.drawable.member_background);
                        holder.vSaleShortTimes.setTextColor(Color.rgb(58, 126, 200));
                        holder.vSaleShortTimes.setBackgroundResource(R.drawable.member_background);

                        // getUnpaidMoney() must hold a parsable number, or parseDouble throws.
                        if(Double.parseDouble(newListThree.get(position).getUnpaidMoney()) > 0){
                        	holder.vSaleShortTimesss.setTextColor(Color.rgb(120, 171, 216));
                            holder.vGoodsNames_tui.setVisibility(View.VISIBLE);
                            holder.vGoodsNames_tui.setText("欠");
                            holder.vGoodsNames_tui
                                    .setBackgroundResource(R.drawable.icon_back);
                            holder.vGoodsNames_tui.setTextColor(Color.rgb(102, 102, 102));
                        }
                    } else {

                        holder.vSaleShortTimes.setTextColor(Color.rgb(58, 126, 200));
                        holder.vSaleShortTimes
                                .setBackgroundResource(R.drawable.member_background);
                        holder.vSaleShortTimesss.setTextColor(Color.rgb(58, 126, 200));
                        holder.vSaleShortTimesss.setText(newListThree.get(position).getUserName());
                        holder.vSaleShortTimesss.setBackgroundResource(R.drawable.member_background);

                    }

                }

                // The quick-sale goods name is shown with a different label; any other name is
                // shown as it is.
                if (newListThree.get(position).getGoodsName().equals("快捷销售")) {
                    holder.vGoodsNames.setText("自定义销售额");
                } else {
                    holder.vGoodsNames.setText(newListThree.get(position).getGoodsName());
                }

               // The sale count is parsed, formatted by STURL.getString and parsed again. A zero
               // count leaves the text empty, and any other count shows as, for example, ×3.
               String num = STURL.getString(Double.parseDouble(newListThree.get(position).getSaleNum()));

                if(Double.parseDouble(num) == 0){

                    holder.vGoodsNums.setText("");

                }else{

                    holder.vGoodsNums.setText("×" + num);

                }

                // The real money is shown with two decimals, so "12.5" is shown as 12.50.
                holder.vRealMoneys.setText(String.format("%.2f", Double.parseDouble(newListThree.get(position).getRealMoney())));

                String pay_type=newListThree.get(position).getPayType();

                List<PayListBean> payListBeans=newListThree.get(position).getListPayType();

                int resId=0;

                // With fewer than two payment entries, the icon comes from pay_type. The first
                // entry's payKind is read first, so the list must hold at least one entry, and
                // getPayKind() must be an integer string.
                if(payListBeans.size()<2) {//单项支付

                    int payKind=Integer.parseInt(payListBeans.get(0).getPayKind());

                    if (pay_type.equals("1")) {//现金

                        resId=R.drawable.new_cash;

                    } else if (pay_type.equals("2")) {//刷卡

                        resId=R.drawable.new_paycard;

                    } else if (pay_type.equals("3")) {//储值

                        resId=R.drawable.new_givemoney;

                    } else if (pay_type.equals("4")) {//计次

                        resId=R.drawable.new_timescards;

                    } else if (pay_type.equals("5")) {//欠款

                        resId=R.drawable.new_nomoney;

                    } else if (pay_type.equals("6")){//支付宝

                        // For types "6" and "8", a payKind of 0 picks the first icon variant; any
                        // other payKind picks the second.
                        if(payKind == 0){

                            resId=R.drawable.new_alipay90;

                        }else{

                            resId=R.drawable.new_ailipay;

                        }

                    } else if (pay_type.equals("8")) {//微信

                        if(payKind == 0){

                            resId=R.drawable.new_wechat90;

                        }else{

                            resId=R.drawable.new_weixin;

                        }

                    } else if (pay_type.equals("9")) {//京东

                        resId=R.drawable.new_jd;

                    } else if (pay_type.equals("10")) {//百度

                        resId=R.drawable.new_baidu;

                    } else if (pay_type.equals("11")) {//保险

                        resId=R.drawable.new_insurance;

                    } else if (pay_type.equals("12")) {//团购

                        resId=R.drawable.new_grouppurchase;

                    } else if (pay_type.equals("13")) {//美团

                        resId=R.drawable.new_meituan;

                    } else if (pay_type.equals("14")) {//饿了么

                        resId=R.drawable.new_elm;

                    } else if (pay_type.equals("15")) {//代金券

                        resId=R.drawable.new_coupon;

                    } else if (pay_type.equals("16")) {

                        resId=R.drawable.new_dz;

                    }else if (pay_type.equals("101")) {

                        resId=R.drawable.new_ailipay;

                    } else if (pay_type.equals("102")) {

                        resId=R.drawable.new_weixin;

                    }else{

                        // A pay type not listed above falls back to the cash icon.
                        resId=R.drawable.new_cash;

                    }

                }else{//组合支付

                    // With two or more payment entries, the combined-payment icon is used whatever
                    // pay_type says.
                    resId=R.drawable.group_payicon;

                }

                // The bitmap is decoded from resources again on every bind.
                holder.image_paytype.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId));

				// Shows the last five characters of the sale time, so a value ending in 14:35
				// shows 14:35. The string needs at least five characters, or substring throws.
				int ss = newListThree.get(position).getSaleShortTime().length();
				String fen = newListThree.get(position).getSaleShortTime().substring(ss - 5, ss);
				holder.vSaleShortTimes.setText(fen);
                // A sale kind above 1 shows the marker; 0 or 1 hides it.
                if(newListThree.get(position).getSaleKind() > 1){
                    holder.sales_kind.setVisibility(View.VISIBLE);
                }else{
                    holder.sales_kind.setVisibility(View.GONE);
                }

			} else if (!startTime.equals(endTime)) {

                // Header rows are shown only when startTime and endTime are not equal strings.
                holder.line_newsales.setVisibility(View.VISIBLE);

                holder.rela_newsales.setVisibility(View.GONE);

				holder.text_one_newsalesss.setText(newListThree.get(position).getDay());

                String day=null;

				// English weekday names map to Chinese ones. Any other value leaves day null, and
				// the header then ends in -null.
				if (newListThree.get(position).getDay().equals("Monday")) {
					day = "星期一";
				} else if (newListThree.get(position).getDay().equals("Tuesday")) {
					day = "星期二";
				} else if (newListThree.get(position).getDay().equals("Wednesday")) {
					day = "星期三";
				} else if (newListThree.get(position).getDay().equals("Thursday")) {
					day = "星期四";
				} else if (newListThree.get(position).getDay().equals("Friday")) {
					day = "星期五";
				} else if (newListThree.get(position).getDay().equals("Saturday")) {
					day = "星期六";
				} else if (newListThree.get(position).getDay().equals("Sunday")) {
					day = "星期日";
				}
				// The first ten characters of getDate() are taken, so the value needs at least ten
				// characters.
				holder.text_one_newsalesss.setText(newListThree.get(position)
						.getDate().substring(0, 10) + "-" + day);

				// getSumDailySale() must be a parsable number; it is shown with two decimals after
				// the 销售总额 label.
				holder.text_two_newsalesss
						.setText(("销售总额: ¥ " + String.format(
								"%.2f",
								Double.parseDouble(newListThree.get(position)
										.getSumDailySale()))));

			} else {

                // When startTime equals endTime, header rows hide both layouts and show no
                // content.
                holder.line_newsales.setVisibility(View.GONE);

                holder.rela_newsales.setVisibility(View.GONE);

            }

        }

		return convertView;
	}

	/**
	 * Appends to the list reference passed to the constructor, so the caller's list grows too.
	 * Nothing here asks the view to refresh.
	 */
	public void addItem_two(SalesListThree schedul) {
		this.newListThree.add(schedul);
	}

	/**
	 * Caches one row's child views. image_paytype is bound to R.id.image_type.
	 */
	public static class ViewHolders {
		// "销售时间"
		private TextView vSaleShortTimes;
		// 会员
		private TextView vSaleShortTimesss;

		private TextView text_one_newsalesss;

		private BrandTextView text_two_newsalesss;

		private TextView vGoodsNames;

		private TextView vGoodsNums;

		private TextView vGoodsNames_tui;

		private BrandTextView vRealMoneys;

		private ImageView imageViewids;

		private RelativeLayout rela_newsales;

		private RelativeLayout line_newsales;

        private BrandTextView text_money_wheresales;

        private TextView sales_kind;

        private ImageView image_paytype;


	}
}
