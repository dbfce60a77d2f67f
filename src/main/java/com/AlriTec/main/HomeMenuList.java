/*
 * Process-wide holder of two menu lists; get_instances() creates the single instance on its first
 * call. The setters keep the given list objects as they are, so a screen that edits a returned
 * list changes it for every other screen.
 */
package com.AlriTec.main;

import java.util.List;

/**
 * The home screen's menus as HomeMenu.set.listset last read them from the server: the home list
 * and the feature list, shared by every screen that shows or edits them.
 */
public class HomeMenuList {

	private static HomeMenuList _instances;

	private List<HomeMenu> homeMenusList;

	private List<HomeMenu> fatureHomeList;

	public static HomeMenuList get_instances() {
		if (_instances == null) {
			_instances = new HomeMenuList();
		}
		return _instances;
	}

	public List<HomeMenu> getHomeMenusList() {
		return homeMenusList;
	}

	public void setHomeMenusList(List<HomeMenu> homeMenusList) {
		this.homeMenusList = homeMenusList;
	}

	public List<HomeMenu> getFatureHomeList() {
		return fatureHomeList;
	}

	public void setFatureHomeList(List<HomeMenu> fatureHomeList) {
		this.fatureHomeList = fatureHomeList;
	}
}
