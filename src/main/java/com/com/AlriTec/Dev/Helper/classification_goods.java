/*
 * Keeps one shared selection reached through money(), which creates it on first call: a two-level
 * classification as Max and Min name/id pairs, a keyMap list, two flag strings and a from marker.
 * Max starts as 默认分类 with id "0". Min starts with a null name and id "0".
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.utils.keyMap;
import java.util.List;

public class classification_goods {
	private static classification_goods _instances;
	private String MaxName = "默认分类";
	private String MaxId = "0";

	private String MinName;
	private String MinId = "0";
	/**
	 * Public, so it can be set directly as well as through setOBJ; null by default.
	 */
	public String OBJ = null;
	private List<keyMap> list;
	private String flag, flages;
	private String from = "";
		
	public static classification_goods money() {
		if (_instances == null)
			_instances = new classification_goods();
		return _instances;
	}

	public String getMaxName() {
		return MaxName;
	}

	public void setMaxName(String maxName) {
		MaxName = maxName;
	}

	public String getMaxId() {
		return MaxId;
	}

	public void setMaxId(String maxId) {
		MaxId = maxId;
	}

	public String getMinName() {
		return MinName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getOBJ() {
		return OBJ;
	}

	public void setOBJ(String OBJ) {
		this.OBJ = OBJ;
	}

	public void setMinName(String minName) {
		MinName = minName;
	}

	public String getMinId() {
		return MinId;
	}

	public void setMinId(String minId) {
		MinId = minId;
	}

	public List<keyMap> getList() {
		return list;
	}

	public void setList(List<keyMap> list) {
		this.list = list;
	}

	public String getFlages() {
		return flages;
	}

	public void setFlages(String flages) {
		this.flages = flages;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	// Resets the shared instance but keeps the "from" marker
	public void clear(){
		// from is saved before the swap, because a new object would otherwise start with from as
		// empty text. Every other field goes back to its default.
		String from = getFrom();
		// Replaces the shared object rather than emptying it. A caller still holding the old
		// reference keeps seeing the old values and must call money() again to see the reset.
		_instances = new classification_goods();
		_instances.setFrom(from);
	}
}
