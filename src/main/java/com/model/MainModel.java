/*
 * Implements the MainInterface home-screen operations by sending one Session request per call, or
 * three in order_by, and handling each reply in an anonymous SessionHandleInterface callback. On a
 * successful reply, a handler passes the parsed JSON to the matching MainListener method, writes
 * it into a shared static holder (AnalysisData, HomeMenu, CycleImageViewObject, shareIns) for
 * other screens to read, or does both. Failed replies change nothing and call no listener, except
 * in uplation. The class keeps no fields, so results reach callers only through the listener, the
 * shared holders, or the preferences written by getsnewTools.
 */
package com.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.main.HomeMenu;
import com.AlriTec.main.HomeMenuList;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.main.mine.model.CycleImageViewObject;
import com.MelneRel.five.main.mine.model.EditStore;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainModel implements MainInterface {

    /**
     * Requests the common endpoint with query type createnewaccountadvancecoupon. Only a
     * successful reply triggers onSuccess, and the reply body is not read.
     */
    @Override
    public void putcoupon(final MainListener couponListener) {
        new Session(SessionUrl.Main.main_common).addQuery("type","createnewaccountadvancecoupon").send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess){
                    couponListener.onSuccess();
                }
            }
        });
    }

    /**
     * Follows the same pattern as putcoupon with a different type query. Success calls
     * onSuccessadd rather than onSuccess, so a listener can tell the two requests apart.
     */
    @Override
    public void addnewConpon(final MainListener couponListener) {
        new Session(SessionUrl.Main.main_common).addQuery("type","addnewaccountadvancecouponbehavior").send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess){
                    couponListener.onSuccessadd();
                }
            }
        });
    }

    /**
     * Sends a POST with no content or query to a fixed absolute address instead of a SessionUrl
     * constant. Success calls onSuccessAddress.
     */
    @Override
    public void putaddress(final MainListener couponListener) {
        new Session("http://api.shop.example/api/AddressLocation", SessionMethod.Post).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess){
                    couponListener.onSuccessAddress();
                }
            }
        });

    }

    /**
     * Builds an EditStore that sets field accShortName to name and sends it as the request
     * content. Because name is final, the callback can hand the same value back: update("A", l)
     * ends in l.onSuccessupDate("A") on success.
     */
    @Override
    public void update(final String name, final MainListener couponListener) {
        final EditStore store=new EditStore();
        store.setField("accShortName");
        store.setVal(name);
        new Session(SessionUrl.Main.main_store).setContent(store).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                if(session.isSuccess){
                    couponListener.onSuccessupDate(name);
                }
            }
        });
    }

    @Override
    public void uplation() {
        // Posts the place cached in AppRunCache.storePlace, then clears that cache on every reply,
        // success or failure. Unless something refills the cache, a later call passes null to
        // setContent.
        new Session(SessionUrl.TEST+"location/record", SessionMethod.Post).setContent(AppRunCache.storePlace).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                AppRunCache.storePlace = null;
            }
        });
    }

    @Override
    public void getPayList() {
        // Uses send_note instead of send. On success, the whole reply object goes to
        // shareIns.into().getObjecet, and no caller is notified, so readers of that holder must
        // fetch the data themselves.
        new Session(SessionUrl.TEST+"accountbook/list-status", SessionMethod.Get).send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess){
                    shareIns.into().getObjecet(session.JSON);
                }
            }
        });
    }

    @Override
    public void getbaseinfo(final MainListener mainListener) {
        // Order matters here: AnalysisData.Anlyise.getSource consumes the reply before
        // onSuccesbaseInfo fires, so the argument-free listener can read the parsed data from that
        // holder.
        new Session(SessionUrl.TEST + "account/baseinfo", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    AnalysisData.Anlyise.getSource(session.JSON);
                    mainListener.onSuccesbaseInfo();
                }
            }
        });

    }

    /**
     * falge is appended unchanged as the last path segment after account/salesInfos/; for example,
     * "7" requests .../account/salesInfos/7. The reply object goes straight to onpopdata without
     * being stored.
     */
    @Override
    public void getpopData(String falge, final MainListener mainListener) {
        new Session(SessionUrl.TEST+"account/salesInfos/"+falge, SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if(session.isSuccess){
                    mainListener.onpopdata(session.JSON);
                }
            }
        });
    }

    /**
     * Starts three independent requests, none of which waits on another's reply. Only the first
     * notifies the listener; the other two only update settings in shareIns.
     */
    @Override
    public void order_by(final MainListener mainListener) {
        new Session(SessionUrl.Main.main_account).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess){
                    mainListener.order_bySuccess(session.JSON);
                }
            }
        });

        // getBoolean throws JSONException when a key is missing or not boolean. If memberWelcome
        // fails, neither setter runs; if only salesComplete fails, memberWelcome is already saved.
        new Session(SessionUrl.TEST+"mobile/sms/auto_select", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if(session.isSuccess){
                    shareIns.into().setSendMemberMessage(session.JSON.getBoolean("memberWelcome"));
                    shareIns.into().setSendSalesMessage(session.JSON.getBoolean("salesComplete"));
                }
            }
        });

        // Reads the nested int salesOption.eraseZeroFlag. If salesOption or the flag is absent,
        // org.json throws and the stored option stays unchanged.
        new Session(SessionUrl.TEST+"/sales/settings/option", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess){
                    shareIns.into().setSalesoption(session.JSON.getJSONObject("salesOption").getInt("eraseZeroFlag"));
                }
            }
        });

    }

    @Override
    public void getsnewTools(final Context context, final MainListener mainListener) {
        // The reply here is a JSONArray. HomeMenu.set.listset takes it first, then the listener
        // fires, and only after that is HomeMenuList's current list serialized with Gson and saved
        // under key menu in the private preferences file menu. commit writes synchronously on the
        // calling thread.
        new Session(SessionUrl.TEST + "account/newhomeTools", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    HomeMenu.set.listset(session.JSON);
                    mainListener.getsnewTools();
                    SharedPreferences preferences = context.getSharedPreferences("menu", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    preferences.edit().putString("menu", gson.toJson(HomeMenuList.get_instances().getHomeMenusList())).commit();
                }
            }
        });

    }

    /**
     * Uses the same common endpoint as putcoupon with type getbetaadvance. The reply object is
     * forwarded unchanged to MoTgetbetaadvance.
     */
    @Override
    public void getbetaadvance(final MainListener mainListener) {
        new Session(SessionUrl.Main.main_common).addQuery("type", "getbetaadvance").send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    mainListener.MoTgetbetaadvance(session.JSON);
                }
            }
        });

    }

    @Override
    public void MicroShopurl(final MainListener mainListener) {
        // Builds its path on HttpUrl.HttpUrl rather than SessionUrl.TEST, and forwards the reply
        // to successMicroshop without storing it.
        new Session(HttpUrl.HttpUrl + "mobileweb", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    mainListener.successMicroshop(session.JSON);
                }
            }
        });

    }

    @Override
    public void getbanner(final MainListener mainListener) {
        // Stores the banner reply in CycleImageViewObject.set via setObject before calling
        // success_ad. Since success_ad takes no argument, the listener must read that holder.
        new Session(SessionUrl.TEST+"wumao/mall/banner/NewMobileMallBanners", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if(session.isSuccess) {
                    CycleImageViewObject.set.setObject(session.JSON);
                    mainListener.success_ad();
                }
            }
        });
    }

    @Override
    public void getMinBanner(final MainListener mainListener) {
        // Stores the reply through setMineObject, a separate slot of the same CycleImageViewObject
        // holder that getbanner fills.
        new Session(SessionUrl.TEST+"wumao/MobileImgLink", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if(session.isSuccess) {
                    CycleImageViewObject.set.setMineObject(session.JSON);
                }
            }
        });
    }

    @Override
    public void getMainData(final MainListener mainListener) {
        // Uses AppConfig.BasePath.webapi_host instead of SessionUrl.TEST. One successful reply
        // fires two callbacks in order: successMain with the object, then successWechat with no
        // argument.
        new Session(AppConfig.BasePath.webapi_host + "v1/mobile/sales/accountsaleinfo", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if(session.isSuccess) {
                    mainListener.successMain(session.JSON);
                    mainListener.successWechat();
                }
            }
        });
    }

    @Override
    public void getWechatStatus(final MainListener mainListener) {
        // The reply is typed as a String and parsed with Integer.parseInt, so a body of "2" stores
        // 2 in shareIns. A non-numeric body throws NumberFormatException and stores nothing.
        // WeiXinCardModel.getStatus uses the same path.
        new Session(SessionUrl.TEST+"status", SessionMethod.Get).send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> session) throws JSONException {
                if(session.isSuccess) {
                    shareIns.into().setWechatStatus(Integer.parseInt(session.JSON));
                }
            }
        });
    }

    @Override
    public void getNewReceipt(MainListener mainListener) {
        // The only handler here that also guards against a null JSON before reading. It stores the
        // int stateType through setStateType.
        new Session(SessionUrl.TEST+"cebcollection/states", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess&&session.JSON!=null){
                    shareIns.into().setStateType(session.JSON.getInt("stateType"));
                }
            }
        });
    }
}
