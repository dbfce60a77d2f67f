/*
 * Holds the two most recently stored home menu lists, tools and "more", in one shared instance
 * from get_instances(). Both stay null until HomeMenu.set.setList stores them, and the setters
 * keep the caller's list reference.
 */
package com.MelneRel.five.main.main.model;

import java.util.List;

//主界面按钮菜单
public class HomeMenuList {

	private static HomeMenuList _instances;
	
	private List<HomeMenu> homeToolsList;
	
	private List<HomeMenu> homeMoreList;
	
	public List<HomeMenu> getHomeToolsList() {
		return homeToolsList;
	}

	public void setHomeToolsList(List<HomeMenu> homeToolsList) {
		this.homeToolsList = homeToolsList;
	}

	
	public List<HomeMenu> getHomeMoreList() {
		return homeMoreList;
	}

	public void setHomeMoreList(List<HomeMenu> homeMoreList) {
		this.homeMoreList = homeMoreList;
	}


	public static HomeMenuList get_instances() {
		if(_instances == null){
			_instances = new HomeMenuList();
		}
		return _instances;
	}
	
}
