/*
 * Builds option lists for selection menus. Each list method creates fresh instances, one per
 * choice, and tags each with a flage group number. The entry whose name or id matches the argument
 * gets type_number 1, and the rest keep 0. The flage values used are 1 for payment methods, 2 for
 * categories, 3 for time ranges, 4 for in/out direction and 5 for status filters. Category and
 * status entries come from the shared SelectCategoryClass and shareIns stores, while the others
 * are fixed. The one shared instance from _instances() acts as the factory.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.common.ListStatus;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.MelneRel.five.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * type 1为支付方式 2 消费类别  3为时间类别 4为收支类型
 *
 */
public class NoteTypeObject {

	private String Name;
	private Bitmap bitmap;
	/**
	 * Group number of the list the item belongs to. It is set by whichever builder created the
	 * item.
	 */
	private int flage;
	private String id;
	private static NoteTypeObject _instances;
	/**
	 * Value 1 marks the chosen entry. It starts at 0, so only a matching entry is changed.
	 */
	private int type_number=0;

	/**
	 * Creates the shared instance lazily on the first call and returns that same object
	 * afterwards.
	 */
	public static NoteTypeObject _instances() {
		if (_instances == null) {
			_instances = new NoteTypeObject();
		}
		return _instances;
	}
	
	
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	

	public int getType_number() {
		return type_number;
	}



	public void setType_number(int type_number) {
		this.type_number = type_number;
	}



	public String getName() {
		return Name;
	}



	public void setName(String name) {
		Name = name;
	}



	public int getFlage() {
		return flage;
	}



	public void setFlage(int flage) {
		this.flage = flage;
	}



	public Bitmap getBitmap() {
		return bitmap;
	}



	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}



	/**
	 * Returns four payment methods in a fixed order, each with an icon decoded through ctx's
	 * resources. name must be non-null because equals is called on it. A name matching none of the
	 * four leaves every entry unmarked.
	 */
	public List<NoteTypeObject> getObject_payType(Context ctx,String name){
		List<NoteTypeObject> lt = new ArrayList<NoteTypeObject>();
		
		NoteTypeObject type_4 = new NoteTypeObject();
		type_4.setName("现金");
		type_4.setBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.new_cash));
		type_4.setFlage(1);
		if(name.equals("现金")) type_4.setType_number(1);
		lt.add(type_4);
		
		NoteTypeObject type_1 = new NoteTypeObject();
		type_1.setName("刷卡");
		type_1.setBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.new_paycard));
		type_1.setFlage(1);
		if(name.equals("刷卡"))type_1.setType_number(1);
		lt.add(type_1);
		
		NoteTypeObject type_2 = new NoteTypeObject();
		type_2.setName("微信支付");
		type_2.setBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.new_weixin));
		type_2.setFlage(1);
		if(name.equals("微信支付"))type_2.setType_number(1);
		lt.add(type_2);
		
		NoteTypeObject type_3 = new NoteTypeObject();
		type_3.setName("支付宝");
		type_3.setBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.new_ailipay));
		type_3.setFlage(1);
		if(name.equals("支付宝")) type_3.setType_number(1);
		lt.add(type_3);
		
		return lt;
	}
	/**
	 * Mirrors the shared category list in its order, with no bitmaps. An entry is marked when its
	 * "Id" value equals the id argument, so duplicate ids would mark more than one entry.
	 */
	public List<NoteTypeObject> getObject_type(Context ctx,String id) {
        List<Map<String, String>> list = SelectCategoryClass.categoryClass().getList();
		List<NoteTypeObject> list_type = new ArrayList<NoteTypeObject>();
        for (int i = 0; i < list.size(); i++) {
            NoteTypeObject type_0 = new NoteTypeObject();
			if(id.equals(list.get(i).get("Id")))type_0.setType_number(1);
			type_0.setName(list.get(i).get("Name"));
			type_0.setId(list.get(i).get("Id"));
			type_0.setFlage(2);
			list_type.add(type_0);
		}

		return list_type;
	}
	
	/**
	 * Five fixed time-range entries under flage 3, matched by exact name. For example, passing
	 * "今天" marks only the second entry.
	 */
	public List<NoteTypeObject> getObject(Context ctx,String name){
		List<NoteTypeObject> lt = new ArrayList<NoteTypeObject>();
		
		NoteTypeObject type_0 = new NoteTypeObject();
		type_0.setName("全部");//全部
		type_0.setFlage(3);
		if(name.equals("全部")) type_0.setType_number(1);
		lt.add(type_0);
		
		NoteTypeObject type_1 = new NoteTypeObject();
		type_1.setName("今天");//今天
		type_1.setFlage(3);
		if(name.equals("今天")) type_1.setType_number(1);
		lt.add(type_1);
		
		NoteTypeObject type_2 = new NoteTypeObject();
		type_2.setName("昨天");
		type_2.setFlage(3);
		if(name.equals("昨天"))type_2.setType_number(1);
		lt.add(type_2);
		
		NoteTypeObject type_3 = new NoteTypeObject();
		type_3.setName("本月");
		type_3.setFlage(3);
		if(name.equals("本月"))type_3.setType_number(1);
		lt.add(type_3);
		
		NoteTypeObject type_4 = new NoteTypeObject();
		type_4.setName("其它");
		type_4.setFlage(3);
		if(name.equals("其它"))type_4.setType_number(1);
		lt.add(type_4);
		
		return lt;
	}
	/**
	 * Three fixed direction entries under flage 4, with the all entry first. They are matched by
	 * exact name in the same way as the other fixed lists.
	 */
	public List<NoteTypeObject> getObjectType(Context ctx,String name){
		List<NoteTypeObject> lt = new ArrayList<NoteTypeObject>();
		
		NoteTypeObject type_0 = new NoteTypeObject();
		type_0.setName("全部");//全部
		type_0.setFlage(4);
		if(name.equals("全部")) type_0.setType_number(1);
		lt.add(type_0);
		
		NoteTypeObject type_1 = new NoteTypeObject();
		type_1.setName("出账");
		type_1.setFlage(4);
		if(name.equals("出账")) type_1.setType_number(1);
		lt.add(type_1);
		
		NoteTypeObject type_2 = new NoteTypeObject();
		type_2.setName("入账");
		type_2.setFlage(4);
		if(name.equals("入账"))type_2.setType_number(1);
		lt.add(type_2);
		
		return lt;
	}


	//提现状态
	public List<NoteTypeObject> getObjectState(Context ctx,String name){
		// Prepends an all entry with id "-1", then adds one entry per withdrawal status. Here
		// matching is by status name, not by id.
		List<NoteTypeObject> lt = new ArrayList<NoteTypeObject>();

		NoteTypeObject type_0 = new NoteTypeObject();
		type_0.setName("全部");//全部
		type_0.setFlage(5);
		type_0.setId("-1");
		if(name.equals("全部")) type_0.setType_number(1);
		lt.add(type_0);

		// The empty list is replaced at once by the store's list, which is only read here.
		List<ListStatus> list = new ArrayList<>();
		list=shareIns.into().getWithdrawingStatus();
		for (int i =0;i<list.size();i++) {
			String typeName=list.get(i).getName();
			NoteTypeObject type_1 = new NoteTypeObject();
			type_1.setId(list.get(i).getId());
			type_1.setName(typeName);
			type_1.setFlage(5);
			if(typeName.equals(name)) type_1.setType_number(1);
			else type_1.setType_number(0);
			lt.add(type_1);
		}
		return lt;
	}

	//结款状态
	public List<NoteTypeObject> getObject_Cap(Context ctx,String name){
		// Same shape as getObjectState, also under flage 5 and with a "-1" all entry, but it reads
		// the billing status list.
		List<NoteTypeObject> lt = new ArrayList<NoteTypeObject>();

		NoteTypeObject type_0 = new NoteTypeObject();
		type_0.setName("全部");//全部
		type_0.setFlage(5);
		type_0.setId("-1");
		if(name.equals("全部")) type_0.setType_number(1);
		lt.add(type_0);

		List<ListStatus> list = new ArrayList<>();
		list=shareIns.into().getBillingStatus();
		for (int i =0;i<list.size();i++) {
			String typeName=list.get(i).getName();
			NoteTypeObject type_1 = new NoteTypeObject();
			type_1.setId(list.get(i).getId());
			type_1.setName(typeName);
			type_1.setFlage(5);
			if(typeName.equals(name)) type_1.setType_number(1);
			else type_1.setType_number(0);
			lt.add(type_1);
		}
		return lt;
	}
}
