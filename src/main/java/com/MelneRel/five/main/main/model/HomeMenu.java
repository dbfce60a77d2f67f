/*
 * Describes one home-screen menu button: id, name, default and show flags, lock state, priority,
 * creation time and info text. The nested set.setList parses JSON into lists of these buttons. It
 * reads the first inner array as the tool list and, when more than one inner array is present, the
 * second as the "more" list. It stores the results in the HomeMenuList shared instance and returns
 * the tool list. The parser never fills in priority.
 */
package com.MelneRel.five.main.main.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//主界面按钮菜单
public class HomeMenu {
	private int id;		
	private String name ;
    private int isdefault;// int
    private boolean locked;// boolean
    private int showFlag ;//int
    private int priority;
    //创建时间
	private String createTime;
	//接口信息
	private String info;
	
	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public int getIsdefault() {
		return isdefault;
	}


	public void setIsdefault(int isdefault) {
		this.isdefault = isdefault;
	}


	public boolean isLocked() {
		return locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}


	public int getShowFlag() {
		return showFlag;
	}




	public void setShowFlag(int showFlag) {
		this.showFlag = showFlag;
	}



	public int getPriority() {
		return priority;
	}


	public void setPriority(int priority) {
		this.priority = priority;
	}


	public String getCreateTime() {
		return createTime;
	}


	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	public String getInfo() {
		return info;
	}


	public void setInfo(String info) {
		this.info = info;
	}


	public static class set{
		
		  /**
		   * JSON errors are swallowed. Any JSONException ends parsing and returns whatever tool
		   * entries were added so far, and a list whose loop was cut short is not stored in
		   * HomeMenuList. An empty JArray goes to the two-array branch, where getJSONArray(0)
		   * throws, so an empty list is returned and nothing is stored. A null JArray throws
		   * NullPointerException, which the catch does not cover.
		   */
		  public static List<HomeMenu> setList(JSONArray JArray) {
			  List<HomeMenu> homeMenuList = new ArrayList<HomeMenu>();
			  List<HomeMenu> homeMoreList = new ArrayList<HomeMenu>();
			  try {
				  // With exactly one inner array, only the tool list is built, and it is stored
				  // even when empty.
				  if (JArray.length() == 1) {
					  JSONArray array = JArray.getJSONArray(0);
					  for (int j = 0; j < array.length(); j++) {
						  JSONObject jsonObject = array.getJSONObject(j);
						  HomeMenu homeMenu = new HomeMenu();
						  int id = jsonObject.getInt("id");
						  homeMenu.setCreateTime(jsonObject.getString("createTime"));
						  homeMenu.setId(id);
						  homeMenu.setIsdefault(jsonObject.getInt("isdefault"));
						  //用户操作信息
						  homeMenu.setInfo(jsonObject.getString("info"));
						  homeMenu.setShowFlag(jsonObject.getInt("showFlag"));
						  //锁定，除了8，9，10，11，12，锁定，为前端安卓出的数据，后台其他地方为锁定
						  if (id==9||id==10||id==8||id==11||id==12) {
							  homeMenu.setLocked(false);
						  }else {
							  homeMenu.setLocked(jsonObject.getBoolean("locked"));
						  }

						  homeMenu.setName(jsonObject.getString("name"));
						  /**
						   * toolList中删除id==5,id==13的功能
						   */
						  if (id!=5&&id!=13) {
							  homeMenuList.add(homeMenu);
						  }
					  }
					  HomeMenuList.get_instances().setHomeToolsList(homeMenuList);
				  }else {
					  JSONArray HomeMenuArray = JArray.getJSONArray(0);
					  // An empty first array skips storing, so HomeMenuList keeps its previous
					  // tool list while the method returns an empty one.
					  if(HomeMenuArray != null && HomeMenuArray.length() != 0 ){
						  for (int j = 0; j < HomeMenuArray.length(); j++) {
							  JSONObject jsonObject = HomeMenuArray.getJSONObject(j);
							  HomeMenu homeMenu = new HomeMenu();
							  int id = jsonObject.getInt("id");
							  homeMenu.setId(id);
							  homeMenu.setCreateTime(jsonObject.getString("createTime"));
							  homeMenu.setIsdefault(jsonObject.getInt("isdefault"));
							  //用户操作信息
							  homeMenu.setInfo(jsonObject.getString("info"));
							  homeMenu.setShowFlag(jsonObject.getInt("showFlag"));
							  //锁定，除了8，9，10,11锁定，为前端安卓出的数据，后台其他地方为锁定
							  if (id==9||id==10||id==8||id==11) {
								  homeMenu.setLocked(false);
							  }else {
								  homeMenu.setLocked(jsonObject.getBoolean("locked"));
							  }
							  homeMenu.setName(jsonObject.getString("name"));
							  /**
							   * toolList中删除id==5,id==13的功能
							   */
							  if (id!=5&&id!=13) {
								  homeMenuList.add(homeMenu);
							  }
						  }
						  HomeMenuList.get_instances().setHomeToolsList(homeMenuList);
					  }
					  // Any third or later inner array is ignored.
					  JSONArray HomeMoreArray = JArray.getJSONArray(1);
					  //更多
					  for (int k = 0; k < HomeMoreArray.length(); k++) {
						  JSONObject jsonObject = HomeMoreArray.getJSONObject(k);
						  HomeMenu homeMenu1 = new HomeMenu();
						  int id = jsonObject.getInt("id");
						  homeMenu1.setId(id);
						  homeMenu1.setCreateTime(jsonObject.getString("createTime"));
						  homeMenu1.setIsdefault(jsonObject.getInt("isdefault"));
						  //用户操作信息
						  homeMenu1.setInfo(jsonObject.getString("info"));
						  //锁定，除了8，9，10，12，11锁定，为前端安卓出的数据，后台其他地方为锁定
						  if (id==9||id==10||id==8||id==11||id==12) {
							  homeMenu1.setLocked(false);
						  }else {
							  homeMenu1.setLocked(jsonObject.getBoolean("locked"));
						  }

						  homeMenu1.setShowFlag(jsonObject.getInt("showFlag"));
						  homeMenu1.setName(jsonObject.getString("name"));
						  if (id!=5&&id!=13) {
							  homeMoreList.add(homeMenu1);
						  }
					  }
					  // Stored after the tool list, so a failure in this loop leaves the new tool
					  // list in place alongside the old "more" list.
					  HomeMenuList.get_instances().setHomeMoreList(homeMoreList);
				  }
			} catch (JSONException e) {
			}
			  return homeMenuList;
		}
	}
	
}
