/*
 * Shows a list of Member rows with name, phone, a stored-value badge when the balance is above
 * zero, and an avatar taken from a local file, the memory cache, a download or a default picture.
 * Each row also has a selected/unselected marker. Its state is read on every bind from the list
 * held by the MemberSendList singleton. The click handlers added in addListener put members into
 * that shared list and take them out again. They also switch between the two layouts passed to the
 * constructor, fading between them when the selection goes from empty to non-empty or back to
 * empty.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.AlriTec.RealmObject.Account;
import com.AlriTec.RealmObject.Member;
import com.AlriTec.RealmObject.RankItems;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.main.member.model.MemberSendList;
import com.MelneRel.five.main.member.model.MemberSendMessage;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends BaseAdapter{
	public Context context;
	private List<Member> membersList;
	private LayoutInflater mInflater;
	private RelativeLayout relativeLayout,relativeLayout1;
	String flag;
	/**
	 * maxMemory is in bytes here, so cacheSize divides by 1024 before dividing by 5 to get
	 * kilobytes like sizeOf: a 256 MB heap is 268435456 bytes, which gives 262144 KB and a limit
	 * of 52428.
	 */
	private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
	private final int cacheSize = this.maxMemory / 1024 / 5;
	FileUtils fileUtils;
	String finame;
	/**
	 * Both fades are built once in the constructor, last 500 ms, and are reused by every click
	 * handler.
	 */
	AlphaAnimation appearAnimation = null;
	AlphaAnimation disappearAnimation = null;
	private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap> (
			MemberAdapter.this.cacheSize) {
		@Override
		protected int sizeOf (String key, Bitmap bitmap){
			// 计算每个图片的大小
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	};
	
	/**
	 * From the click handlers, relativeLayout is shown while members are selected and
	 * relativeLayout1 when none are.
	 */
	public MemberAdapter(Context context,List<Member> membersList,RelativeLayout relativeLayout,RelativeLayout relativeLayout1) {
		this.context = context;
		this.membersList = membersList;
		this.relativeLayout = relativeLayout;
		this.relativeLayout1 = relativeLayout1;
		fileUtils = new FileUtils(context);
		appearAnimation = new AlphaAnimation(0,1);
		appearAnimation.setDuration(500);
		disappearAnimation = new AlphaAnimation(1, 0);
		disappearAnimation.setDuration(500);
	}
	
	public int getCount() {
		
		return membersList.size();
	}

	public Object getItem(int position) {
		
		return membersList.get(position);
	}

	public long getItemId(int position) {
		
		return position;
	}
	@SuppressWarnings("deprecation")
	public View getView(final int position, View convertView, ViewGroup parent) {

		if(this.getCount() == 0)
			return null;
		else{
			ViewHolder viewHolder;
			if(convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.layer_member_list, null);
				viewHolder = new ViewHolder();
				viewHolder.uName = (TextView)convertView.findViewById(R.id.uName);
				convertView.setTag(viewHolder);
				viewHolder.uIntegral = (BrandTextView)convertView.findViewById(R.id.uIntegral);
				convertView.setTag(viewHolder);
				viewHolder.uPhone = (BrandTextView)convertView.findViewById(R.id.uPhone);
				convertView.setTag(viewHolder);
				viewHolder.image_noselect = (RelativeLayout)convertView.findViewById(R.id.image_noselect);
				convertView.setTag(viewHolder);
				viewHolder.image_select = (RelativeLayout)convertView.findViewById(R.id.image_select);
				convertView.setTag(viewHolder);
				viewHolder.image_roundmessage = (ImageType)convertView.findViewById(R.id.image_roundmessage);
				convertView.setTag(viewHolder);
				viewHolder.membership_grade = (TextView)convertView.findViewById(R.id.membership_grade);
				convertView.setTag(viewHolder);
				viewHolder.store_value = (TextView)convertView.findViewById(R.id.store_value);
				convertView.setTag(viewHolder);
				viewHolder.no_payfor = (TextView)convertView.findViewById(R.id.no_payfor);
				convertView.setTag(viewHolder);
				viewHolder.times_card = (TextView)convertView.findViewById(R.id.times_card);
				convertView.setTag(viewHolder);
				viewHolder.branch = (TextView)convertView.findViewById(R.id.branch);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}
			
			// Selection is worked out again from the singleton on each bind, so a recycled row
			// shows the state of its new member and not of its previous one.
			List<MemberSendMessage> item = MemberSendList.get_instances().getMemberSendMessageList();
			if(item!= null && item.size()>0){
				
				int selected = 0;
				for(int i=0;i<item.size();i++){
					
					// A row counts as selected when any entry has the same uid; the loop keeps
					// going after a match.
					if(membersList.get(position).getUid() == item.get(i).getUid()){
						selected=1;
					}
				}
				if(selected==1){

					viewHolder.image_select.setVisibility(View.VISIBLE);
					viewHolder.image_noselect.setVisibility(View.GONE);
					
				}else{
					viewHolder.image_noselect.setVisibility(View.VISIBLE);
					viewHolder.image_select.setVisibility(View.GONE);
				}
				
			}else{
				viewHolder.image_noselect.setVisibility(View.VISIBLE);
				viewHolder.image_select.setVisibility(View.GONE);
			}
			
			
			// The stored money is parsed as a double, so "0.00" hides the badge and "15" shows it;
			// a null or non-numeric value throws out of getView.
			if(Double.parseDouble(membersList.get(position).getuStoreMoney())>0){
				viewHolder.store_value.setVisibility(View.VISIBLE);
			}else{
				viewHolder.store_value.setVisibility(View.GONE);
			}
			membersList.get(position).getuIntegral();
			viewHolder.uName.setText(membersList.get(position).getuName());
			viewHolder.uPhone.setText(membersList.get(position).getuPhone());
			
			// An empty portrait path shows the default picture; otherwise the local file name is
			// built by removing dots and slashes and adding ".jpg".
			if(membersList.get(position).getuPortrait().equals("")){
				viewHolder.image_roundmessage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.title_people));
			}else{
				finame = membersList.get(position).getuPortrait();
				if(fileUtils.isFileExists(finame.replace(".", "").replace("/", "")+".jpg")){
					viewHolder.image_roundmessage.setImageBitmap(fileUtils.getBitmap(finame.replace(".", "").replace("/", "")+".jpg"));
				}else{
					if(HttpUrl.network(context)){
						// flag is set to the same URL just before loadBitmap, whose cache-hit
						// branch compares the two.
						flag = "http://img.example" + membersList.get(position).getuPortrait() + "!small";
						loadBitmap(("http://img.example" + membersList.get(position).getuPortrait() +"!small"), viewHolder.image_roundmessage, finame);
					}else{
						viewHolder.image_roundmessage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.title_people));
					}
				}
			}
			
			
			

			// Listeners are attached on every bind with the current position, replacing those left
			// on a recycled view from its earlier position.
			this.addListener(convertView,position);
			return  convertView;
		
		}
	}
	/**
	 * A cache hit is shown only when it matches flag, and it is cut to a round shape with
	 * getRoundedCornerBitmap. A miss shows the default portrait and starts the loader, which is
	 * given the shared cache and the file name.
	 */
	private void loadBitmap (String urlStr, ImageView image, String name) {
		AsyncImageLoader asyncImageLoader = new AsyncImageLoader (image,
				mLruCache,name);
		Bitmap bitmap = asyncImageLoader.getBitmapFromMemoryCache (urlStr);

		if (bitmap != null) {
			
			if(flag.equals(urlStr)){
				image.setImageBitmap (getRoundedCornerBitmap(bitmap));
			}
		}
		else {
			image.setImageResource (R.drawable.title_people);
			asyncImageLoader.execute (urlStr);
		}
	}

	public void addItem(Member item) {
		membersList.add(item);
	}
	public static class ViewHolder{
		private ImageType image_roundmessage;
		private TextView uName,times_card,membership_grade,no_payfor,store_value,branch;
		private BrandTextView uPhone;
		private BrandTextView uIntegral;
		private RelativeLayout image_noselect,image_select;
	}
	
	/**
	 * The two marker layouts are looked up again from convertView, and the unselected marker is
	 * also used as the click target.
	 */
	public void addListener(View convertView, final int position){

		final RelativeLayout imageView = (RelativeLayout)convertView.findViewById(R.id.image_noselect);
		final RelativeLayout imageViews = (RelativeLayout)convertView.findViewById(R.id.image_select);
		RelativeLayout conlayout = (RelativeLayout)convertView.findViewById(R.id.image_noselect);
		
		// Clicking the unselected marker flips the markers and shows relativeLayout. It then adds
		// the member unless its uid is already listed. The fade animations run only when the
		// shared list was null or empty and a new list is created.
		conlayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				imageView.setVisibility(View.GONE);
				imageViews.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.VISIBLE);
				relativeLayout1.setVisibility(View.GONE);
				MemberSendMessage memberSendMessage = new MemberSendMessage();
				List<MemberSendMessage> listmembersSendMessages = MemberSendList.get_instances().getMemberSendMessageList();
				if(listmembersSendMessages != null && listmembersSendMessages.size() != 0){
					int selected = 0;
					for(int i=0;i<listmembersSendMessages.size();i++){
						
						if(membersList.get(position).getUid() == listmembersSendMessages.get(i).getUid()){
							
							selected = 1;
						}
					}
					
					// The member is added only when no entry with its uid exists, so one member
					// never appears twice in the list.
					if(selected == 0){
						memberSendMessage.setUid(membersList.get(position).getUid());
						memberSendMessage.setPhone(membersList.get(position).getuPhone());
						memberSendMessage.setNameString(membersList.get(position).getuName());
						listmembersSendMessages.add(memberSendMessage);
						MemberSendList.get_instances().setMemberSendMessageList(listmembersSendMessages);
					}
				}else{
					// A new list is created and stored in the singleton, so later binds and clicks
					// read this instance.
					listmembersSendMessages = new ArrayList<MemberSendMessage>();
					memberSendMessage.setUid(membersList.get(position).getUid());
					memberSendMessage.setPhone(membersList.get(position).getuPhone());
					memberSendMessage.setNameString(membersList.get(position).getuName());
					listmembersSendMessages.add(memberSendMessage);
					MemberSendList.get_instances().setMemberSendMessageList(listmembersSendMessages);
					relativeLayout1.startAnimation(disappearAnimation);
					relativeLayout.startAnimation(appearAnimation);
				}
			}
		});
		
		RelativeLayout selectLayout = (RelativeLayout)convertView.findViewById(R.id.image_select);
		
		// Clicking the selected marker flips the markers back and removes entries with this
		// member's uid from the shared list; it expects that list to be non-null.
		selectLayout.setOnClickListener(new View.OnClickListener() {
		int	ss = 0;
			public void onClick(View v) {

				imageView.setVisibility(View.VISIBLE);
				imageViews.setVisibility(View.GONE);
				List<MemberSendMessage> listmembersSendMessages = new ArrayList<MemberSendMessage>();
				listmembersSendMessages = MemberSendList.get_instances().getMemberSendMessageList();
				
				for(int i=0;i<listmembersSendMessages.size();i++){
					
					if(membersList.get(position).getUid() == listmembersSendMessages.get(i).getUid()){
						listmembersSendMessages.remove(i);
					}
				}
				
				// Once no selections remain, the layouts swap back and fade, reversing the
				// first-selection animation.
				if(listmembersSendMessages.size()<=0){
					relativeLayout.setVisibility(View.GONE);
					relativeLayout1.setVisibility(View.VISIBLE);
					relativeLayout1.startAnimation(appearAnimation);
					relativeLayout.startAnimation(disappearAnimation);
				}
			}
		});
	}

	/**
	 * Draws an opaque rounded rectangle with a radius of half the width, then draws the source
	 * with SRC_IN, which keeps source pixels only where the shape is opaque. A square 100x100
	 * bitmap with radius 50 comes out as a circle. The paint colour itself doesn't show in the
	 * result.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
	    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
	            .getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    final int color = 0xff424242;
	    final Paint paint = new Paint();
	    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    final RectF rectF = new RectF(rect);
	    final float roundPx = bitmap.getWidth()/2;
	    paint.setAntiAlias(true);

	    // Clears the new bitmap to fully transparent, so pixels outside the shape stay transparent
	    // after SRC_IN.
	    canvas.drawARGB(0, 0, 0, 0);

	    paint.setColor(color);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);

	    return output;
	} 
	
	/**
	 * Parses the points and reads the rank list of the first stored Account. It returns the name
	 * of the first rank whose range holds the value, where the low bound is included and the high
	 * bound is not, so with a rank of 0 to 100 a value of 100 falls into the next rank. It returns
	 * "" when there is no account or no rank matches, and a non-numeric input throws
	 * NumberFormatException.
	 */
	private String getMembership(String uIntegrals){
		
		
		int uIntegral = Integer.parseInt(uIntegrals);
		Realm realmss = Realm.getInstance(context);
		RealmResults<Account> resultAccounts = realmss.where(Account.class).findAll();
		if(resultAccounts.size()>0){
			RealmList<RankItems> rank = resultAccounts.get(0).getRealmList();
			for(int i=0;i<rank.size();i++){
				
				int low = rank.get(i).getIntegralLow();
				int high = rank.get(i).getIntegralHigh();
				if(uIntegral>=low&&uIntegral<high){
					return rank.get(i).getRankName();
				}
			}
			return "";
		}
		return "";
	}
	
}
