/*
 * Sends one asynchronous OkHttp request to an endpoint described by SessionDescriber. Callers add
 * query parameters and one kind of body: a map, an object, or a JSONObject copied into a map. One
 * of the send methods then serialises the body to JSON with Gson, attaches the signed headers from
 * generate and enqueues the call. Results arrive on OkHttp's callback thread, either as a
 * SessionResult wrapping the parsed JSONObject or as the raw body string. Static helpers compute
 * an MD5 hex digest, a sorted-parameter signature and a dotted IPv4 string.
 */
package com.MelneRel.five.session;

import android.os.Build;
import android.util.Log;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.Md5Encrypt;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Session<M> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The result is 32 lowercase hex characters, or "" if MD5 is unavailable. Each char is
     * narrowed to its low byte, so the digest equals a byte-wise MD5 only for characters up to
     * U+00FF.
     */
    public static String MD5(String a) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception ex) {
            return "";
        }
        byte[] bs = new byte[a.toCharArray().length];
        char[] chars = a.toCharArray();
        for(int i=0;i<chars.length;i++){
            bs[i] = (byte) chars[i];
        }
        byte[] hash = md.digest(bs);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // & 0xFF maps the signed byte to 0..255, and values below 16 get a leading zero so
            // every byte takes two characters; 0x0A becomes "0a".
            int num = hash[i] & 0xFF;
            if (num < 0x10) {
                hexString.append("0");
            }
            String h_str = Integer.toHexString(num);
            hexString.append(h_str);
        }
        return hexString.toString();
    }

    public static String int2ip(int n) {
        return (n & 0xff) + "." + (n >> 8 & 0xff) + "." + (n >> 16 & 0xff) + "." + (n >> 24 & 0xff);
    }

    public static String channel_code = "180015";
    public static String key = "YOUR_SIGN_KEY";

    /**
     * Keys are sorted in String order by the TreeMap, values are trimmed, and pairs with empty
     * values are dropped. The rest are joined as key=value with &, then &key= and the static key
     * are appended, and the uppercase MD5 is returned. For example, {b:"2", a:" 1 ", c:""} signs
     * "a=1&b=2&key=K". A null value or null key throws inside the try, and the method returns
     * null.
     */
    public static String createSign(Map<String,Object> _map){
        try{
            String topay="";
            TreeMap<String, Object> paramMap = new TreeMap<String, Object>(_map);
            StringBuilder paramStrBuilder = new StringBuilder();
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                // This local key shadows the static key only inside the loop; the append after the
                // loop uses the static field.
                String key = entry.getKey();
                String param = entry.getValue().toString().trim();
                if (EmptyUtils.isNotEmpty(param)) {
                    paramStrBuilder.append("&").append(key).append("=").append(param);
                }
            }
            // Only the leading & is removed; if every value was empty, topay is "" and the signed
            // string becomes "&key=...".
            topay = paramStrBuilder.toString().replaceFirst("&", "");
            topay=topay+"&key="+key;
            return Md5Encrypt.md5(topay).toUpperCase();
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Seconds applied to the connect, read and write timeouts, read when each Session is
     * constructed.
     */
    private static int _timeOut = 30;

    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * The query map is always created. The content map is created only for non-GET methods, so a
     * GET with no setContent serialises to "null", which is never attached.
     */
    private Map<String,String> _queryParameter;
    private Map<String,Object> _contentParameter;

    /**
     * Nonce is 1000..10999 and the timestamp is in Unix seconds. Signature is MD5(AppKey +
     * timestamp + nonce + secret); for example, key "K", time "100", nonce 1234 and secret "S"
     * hash "K1001234S". When logged in, "0" adds Token, UserId and Accid, and any other value adds
     * SN, Token and UserId instead.
     */
    private Headers generate(String isOnline) {
        int nonce = NONCE_RANDOM.nextInt(10000) + 1000;
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String check = _Key+timeStamp+String.valueOf(nonce)+_Serect;
        String md5 = MD5(check);
        Headers.Builder builder = new Headers.Builder();
        builder.add("Signature", md5);
        builder.add("Timestamp", timeStamp);
        builder.add("Nonce", String.valueOf(nonce));
        builder.add("AppKey", _Key);
        builder.add("Client", "Android");
        // OkHttp rejects null header values, so a missing UDID is sent as "".
        builder.add("UDID", shareIns.into().getUDID()==null?"":shareIns.into().getUDID());
        builder.add("API", _ApiVersion);
        builder.add("API-Version", "2.0");

        if(builder.get("User-Agent") != null){
            builder.set("User-Agent", "Alritec MelneRel Android Client,"+shareIns.into().getVersion()+","+shareIns.into().getVersionCode());
        }else{
            builder.add("User-Agent", "Alritec MelneRel Android Client,"+shareIns.into().getVersion()+","+shareIns.into().getVersionCode());
        }

        if(shareIns.into().loginStatus()){
            if(isOnline.equals("0")){
                builder.add("Token", shareIns.into().getToken());
                builder.add("UserId",shareIns.into().getUID());
                builder.add("Accid",shareIns.nsPack.accID);
            }else{
                builder.add("SN",getSN());
                builder.add("Token", shareIns.into().getToken());
                builder.add("UserId",shareIns.into().getUID());
            }
        }
        return builder.build();
    }

    /**
     * Reads the ro.serialno system property through reflection and falls back to Build.SERIAL when
     * it is empty; a reflection failure leaves whatever was read, possibly null.
     */
    private static String getSN(){
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
            if(EmptyUtils.isEmpty(serial)){
                serial = android.os.Build.SERIAL;
            }
        } catch (Exception ignored) {
        }
        return serial;
    }

    private OkHttpClient _sessionClient;
    private SessionDescriber _sessionUrl;

    public static String _Key = "YOUR_APP_KEY";
    public static String _Serect = "YOUR_APP_SECRET";
    private static String _ApiVersion = "1.0";

    /**
     * Every constructor builds its own OkHttpClient with the same timeouts.
     */
    public Session(SessionDescriber url){
        _sessionUrl = url;
        _sessionClient = new OkHttpClient().newBuilder().
                readTimeout(_timeOut, TimeUnit.SECONDS).
                writeTimeout(_timeOut, TimeUnit.SECONDS).
                connectTimeout(_timeOut, TimeUnit.SECONDS).
                build();
        _queryParameter = new HashMap<String, String>();
        if (_sessionUrl.Method != SessionMethod.Get)
            _contentParameter = new HashMap<String, Object>();
    }

    public Session(String url, SessionMethod method){
        _sessionUrl = new SessionDescriber("匿名的请求,不推荐[记得设置请求名方便区分]", url, method);
        _sessionClient = new OkHttpClient().newBuilder().
                readTimeout(_timeOut, TimeUnit.SECONDS).
                writeTimeout(_timeOut, TimeUnit.SECONDS).
                connectTimeout(_timeOut, TimeUnit.SECONDS).
                build();
        _queryParameter = new HashMap<String, String>();
        if (_sessionUrl.Method != SessionMethod.Get)
            _contentParameter = new HashMap<String, Object>();
    }

    /**
     * Matching ignores case, and any unrecognised string, such as "patch", falls back to Get.
     */
    public Session(String url, String method_s){
        SessionMethod method;
        method = SessionMethod.Get;
        method_s = method_s.toLowerCase();
        if(method_s.equals("get")) method = SessionMethod.Get;
        else if(method_s.equals("post")) method = SessionMethod.Post;
        else if(method_s.equals("delete")) method = SessionMethod.Delete;
        else if(method_s.equals("put")) method = SessionMethod.Put;
        _sessionUrl = new SessionDescriber("匿名的请求,不推荐[记得设置请求名方便区分]", url, method);
        _sessionClient = new OkHttpClient().newBuilder().
                readTimeout(_timeOut, TimeUnit.SECONDS).
                writeTimeout(_timeOut, TimeUnit.SECONDS).
                connectTimeout(_timeOut, TimeUnit.SECONDS).
                build();
        _queryParameter = new HashMap<String, String>();
        if (_sessionUrl.Method != SessionMethod.Get)
            _contentParameter = new HashMap<String, Object>();
    }

    public Session(String url, SessionMethod method, String desc){
        _sessionUrl = new SessionDescriber(desc,url, method);
        _sessionClient = new OkHttpClient().newBuilder().
                readTimeout(_timeOut, TimeUnit.SECONDS).
                writeTimeout(_timeOut, TimeUnit.SECONDS).
                connectTimeout(_timeOut, TimeUnit.SECONDS).
                build();
        _queryParameter = new HashMap<String, String>();
        if (_sessionUrl.Method != SessionMethod.Get)
            _contentParameter = new HashMap<String, Object>();
    }
    /**
     * A timeout, whether thrown directly or as the cause, reports the timeout-text result; any
     * other failure reports an empty SessionResult. If the callback itself throws, the generic
     * error is reported once, and a second exception is swallowed.
     */
    private Callback sessionCallBack(final SessionHandleInterface callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    if(e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
                        callback.ReviceJSON(new SessionResult<String>("网络超时"));
                    } else {
                        callback.ReviceJSON(new SessionResult<String>());
                    }
                }catch (Exception ex){
                    try {
                        callback.ReviceJSON(new SessionResult<String>("网络请求错误"));
                    } catch (Exception ignored) {
                    }
                }
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed whatever the status code. If the body is not a JSON
                    // object, or the callback throws, a generic error is reported once.
                    JSONObject resultObject = new JSONObject(response.body().string());
                    callback.ReviceJSON(new SessionResult<JSONObject>(_sessionUrl, response.code(), resultObject));
                }catch (Exception ex){
                    try {
                        callback.ReviceJSON(new SessionResult<String>("网络请求错误"));
                    } catch (Exception ignored) {
                    }
                }
            }
        };
    }

    /**
     * Failures are logged and passed on as an empty result. On a response, the raw body is
     * passed on whatever the status code.
     */
    private Callback sessionCallBackResult(final SessionHandleResultInterface callback) {
        // An exception while reading the body, or one thrown by the callback, is swallowed, and
        // then no result is delivered.
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("[SESSION ERROR]", e.toString());
                callback.ReviceData("");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.ReviceData(response.body().string());
                }catch (Exception ignored){
                }
            }
        };
    }

    public Session addFile(File file){
        return this;
    }

    /**
     * Entries go into a HashMap, so a repeated name keeps only the last value.
     */
    public Session addQuery(Map<String,String> query){
        for(String key : query.keySet()){
            addQuery(key,query.get(key));
        }
        return this;
    }

    public Session addQuery(String name, String value){
        _queryParameter.put(name, value);
        return this;
    }

    private Object _objectParameter;

    /**
     * The map and object bodies exclude each other, so the last setContent call wins. The map
     * reference is kept, not copied, so later changes by the caller appear in the sent body.
     */
    public Session setContent(Map<String, Object> content){
        _objectParameter = null;
        _contentParameter = content;
        return this;
    }

    public Session setContent(Object obj){
        _contentParameter = null;
        _objectParameter = obj;
        return this;
    }

    /**
     * Only top-level keys are copied, and only top-level JSONArrays become Lists; a key whose get
     * throws JSONException is skipped.
     */
    public Session setContent(JSONObject skObject){
        Iterator<String> skObjectIt = skObject.keys();
        Map<String,Object> _skObject = new HashMap<String, Object>();
        while (skObjectIt.hasNext()) {
            String item = skObjectIt.next();
            try{
                if(skObject.get(item) instanceof JSONArray){
                    JSONArray _TemContentArrayItem = (JSONArray)skObject.get(item);
                    List<Object> _Array = new ArrayList<Object>();
                    for (int t = 0; t < _TemContentArrayItem.length(); t++) {
                        _Array.add(_TemContentArrayItem.get(t));
                    }
                    _skObject.put(item, _Array);
                }else{
                    _skObject.put(item, skObject.get(item));
                }
            }catch (JSONException ignored){
            }
        }
        _objectParameter = null;
        _contentParameter = _skObject;
        return this;
    }

    private SessionHandleInterface _sessionHandle;

    /**
     * Values are added as already percent-encoded. An unparseable URL makes parse return null, and
     * the NullPointerException reaches the caller of send because buildUrl runs before the try.
     */
    private HttpUrl buildUrl() {
        HttpUrl.Builder httpBuilder = HttpUrl.parse(_sessionUrl.Url).newBuilder();
        for (final String key : _queryParameter.keySet()) {
            httpBuilder.addEncodedQueryParameter(key, _queryParameter.get(key));
        }
        return httpBuilder.build();
    }

    /**
     * The body is serialised even for GET, where it is not attached. Inside the switch only the
     * method setters matter; the Request that each case builds is discarded, and the one sent is
     * built at enqueue. The try covers only building and enqueueing, while network errors go to
     * the callback.
     */
    public void send(SessionHandleInterface callback) {
        Gson gson = new Gson();
        String json = gson.toJson(_objectParameter!=null?_objectParameter:_contentParameter);
        RequestBody requestBody = RequestBody.create(JSON, json);
        Request.Builder request = new Request.Builder().url(buildUrl()).headers(generate("0"));
        switch (_sessionUrl.Method) {
            case Get:
                request.get().build();
                break;
            case Post:
                request.post(requestBody).build();
                break;
            case Put:
                request.put(requestBody).build();
                break;
            case Delete:
                request.delete(requestBody).build();
                break;
            default:
                break;
        }
        try{
            _sessionClient.newCall(request.build()).enqueue(sessionCallBack(callback));
        }catch (Exception e){
            Log.e("[会话请求错误]",e.toString());
        }
    }

    /**
     * This works like the JSON send, but hands the raw body string to the callback.
     */
    public void send(SessionHandleResultInterface callback) {
        Gson gson = new Gson();
        String json = gson.toJson(_objectParameter!=null?_objectParameter:_contentParameter);
        RequestBody requestBody = RequestBody.create(JSON, json);
        Request.Builder request = new Request.Builder().url(buildUrl()).headers(generate("0"));
        switch (_sessionUrl.Method) {
            case Get:
                request.get().build();
                break;
            case Post:
                request.post(requestBody).build();
                break;
            case Put:
                request.put(requestBody).build();
                break;
            case Delete:
                request.delete(requestBody).build();
                break;
            default:
                break;
        }
        try{
            _sessionClient.newCall(request.build()).enqueue(sessionCallBackResult(callback));
        }catch (Exception e){
            Log.e("[会话请求错误]",e.toString());
        }
    }


    /**
     * This differs from send only in generate("1"), so a logged-in request carries SN instead of
     * Accid.
     */
    public void send_note(SessionHandleInterface callback) {
        Gson gson = new Gson();
        String json = gson.toJson(_objectParameter!=null?_objectParameter:_contentParameter);
        RequestBody requestBody = RequestBody.create(JSON, json);
        Request.Builder request = new Request.Builder().url(buildUrl()).headers(generate("1"));
        switch (_sessionUrl.Method) {
            case Get:
                request.get().build();
                break;
            case Post:
                request.post(requestBody).build();
                break;
            case Put:
                request.put(requestBody).build();
                break;
            case Delete:
                request.delete(requestBody).build();
                break;
            default:
                break;
        }
        try{
            _sessionClient.newCall(request.build()).enqueue(sessionCallBack(callback));
        }catch (Exception e){
            Log.e("[会话请求错误]",e.toString());
        }
    }

}
