package com.MelneRel.five.utils;

/**
 * Base address of the legacy API (loopj calls), kept in one shared instance.
 */
public class URLAPI {
	private static URLAPI _instances = null;

	public String URLAPI;
	public String flag;
	/**
	 * The static field shares its name with the instance method getURLAPI(). The field holds a
	 * fixed base, while the method returns the instance value, which stays null until set.
	 */
	public static String getURLAPI = "https://api.shop.example/api/";

	public String getURLAPI() {
		return URLAPI;
	}

	public void setURLAPI(String URLAPI) {
		this.URLAPI = URLAPI;
	}

	public static URLAPI urlapi() {
		if (_instances == null) {
			_instances = new URLAPI();
		}
		return _instances;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String s) {
		this.flag = s;
	}

	/**
	 * Always writes to the shared instance, not to this object. Any value other than 0 or 1 leaves
	 * the URL unchanged.
	 */
	public void setAPI(int api) {
		if (api == 0) {
			urlapi().setURLAPI("https://api.shop.example/api/");
		} else if (api == 1) {
			urlapi().setURLAPI("https://api.shop.example/api/");
		}
	}
}
