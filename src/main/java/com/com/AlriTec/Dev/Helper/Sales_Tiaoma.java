/*
 * Keeps one shared holder, created lazily by saomainto, for a JSON object, a list of string maps
 * and two int counters. Its fields are also public, so they can be written without the setters.
 * clear drops the shared reference, so the next saomainto call builds a fresh instance with sign 0
 * and null fields.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Sales_Tiaoma {
	private static Sales_Tiaoma _instances;
	
	public JSONObject otherGlist;
	public List<Map<String,String>> Sources;
	public int i;
	public int sign=0;

	public static Sales_Tiaoma saomainto(){
		if(_instances==null){
			_instances = new Sales_Tiaoma();
		}
		return _instances;
	}

	
	public JSONObject getOtherGlist() {
		return otherGlist;
	}

	public void setOtherGlist(JSONObject otherGlist) {
		this.otherGlist = otherGlist;
	}

	public List<Map<String, String>> getSources() {
		return Sources;
	}

	public void setSources(List<Map<String, String>> sources) {
		Sources = sources;
	}

	public int getI() {
		return i;
	}

	public void setI(int i) {
		this.i = i;
	}

	public int getSign() {
		return sign;
	}

	public void setSign(int sign) {
		this.sign = sign;
	}
	
	/**
	 * Only the static reference is cleared. Any caller still holding the old instance keeps its
	 * values.
	 */
	public void clear(){
		_instances=null;
	}
	
}
