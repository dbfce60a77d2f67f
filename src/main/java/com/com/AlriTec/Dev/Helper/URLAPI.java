/*
 * A shared holder, reached through urlapi, for a base URL string, a flag string and an unread
 * count. It also provides two HTTP helpers on the loopj client, each adding headers through
 * EncryptLib.setHeader. sendMessage posts a list of Post_time records serialized to JSON and
 * ignores the reply, while getMethod blocks for a GET and returns its body. Both helpers build
 * their URLs from literal strings, so the stored base URL does not change where they send.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.utils.EncryptLib;
import android.app.Activity;
import android.content.Context;

import com.AlriTec.db.Post_time;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import java.util.List;
import java.util.Objects;

public class URLAPI {
	private static URLAPI _instances = null;

	public String URLAPI;
	public String flag;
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
	 * Writes to the shared instance from urlapi(), not to this object. Values other than 0 and 1
	 * leave the URL unchanged.
	 */
	public void setAPI(int api){
		if(api==0){
			urlapi().setURLAPI("https://api.shop.example/api/");
		}else if(api==1){
			urlapi().setURLAPI("https://api.shop.example/api/");
		}
	}


	public int unread=0;
	Context context;
	public void sendMessage(final Activity activity, final List<Post_time> str) {
		try {
			Gson gson = new Gson();
			RequestParams params = new RequestParams();
            // The whole list goes out as one form field, durationList, holding Gson's JSON array
            // text.
            params.put("durationList", gson.toJson(str).toString());
			AsyncHttpClient client = new AsyncHttpClient();
			EncryptLib.setHeader(client);				
			client.post("https://api.shop.example/api/login?type=0",params,new AsyncHttpResponseHandler() {
						@Override
						public void onStart() {							
						}
						@Override
						public void onSuccess(String arg0) {
						}@Override
						public void onFinish() {
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

	/**
	 * The request runs on the calling thread and the reply body (null on failure) is returned, so
	 * it must be called off the main thread.
	 */
	public String getMethod(final String ss, final Objects param) {
		// A one-element array lets the anonymous handler write the reply, since it may only
		// capture effectively final locals.
		final String[] return_message = { null };
		new Gson();
        RequestParams params = new RequestParams();
		AsyncHttpClient client = new SyncHttpClient();
		EncryptLib.setHeader(client);
		client.get("https://api.shop.example/api/login" + ss, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
					}
					@Override
					public void onSuccess(String str) {
						return_message[0] = str;
					}
					@Override
					public void onFinish() {
					}
				});
		return return_message[0];
	}


}
