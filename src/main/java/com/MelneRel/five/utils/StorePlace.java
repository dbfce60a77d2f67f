/*
 * Holds one set of location data, including region codes, address parts, indoor position,
 * coordinates, accuracy and time, in public mutable fields. Callers share a single lazily created
 * instance, so values written by one caller are seen by all others that use it.
 */
package com.MelneRel.five.utils;

public class StorePlace {

    public String AdCode;                          //区域编码
    public String AoiName;                          //位置描述
    public String Address;                          //地址
    public String City;                          //城市
    public String CityCode;                          //城市编码
    public String Country;                          //国家信息
    public String District;                         //城区信息
    public String PoiName;                          //位置名
    public String Province;                          //省信息
    public String Street;                          //街道信息
    public String StreetNum;                          //街道门牌号
    public String LocationDetail;                          //位置错误描述
    public String BuildingId;                          //建筑id
    public String Floor;                          //室内楼层
    public String DeviceId;                          //唯一id
    public float Accuracy;          //定位精度,单位米
    public double Altitude;           //海拔
    public float Bearing;           //方向角，单位是度
    public int GpsStatus;           //卫星数量
    public int LocationType;           //定位类型
    public double Latitude;            //纬度
    public double Longitude;            //经度
    public long LocationTime;           //定位时间
    public float Speed;           //行动速度

    /**
     * Stays null until the first call to StorePlace(), then keeps that object for the rest of the
     * run.
     */
    private static StorePlace _instances;

    /**
     * Despite sharing the class name, this is a static method and not a constructor. The implicit
     * public constructor can still make separate, unshared instances.
     */
    public static StorePlace StorePlace() {
        // Only the first call creates the object. Every later call returns that same one with its
        // current field values.
        if (_instances == null) {
            _instances = new StorePlace();
        }
        return _instances;
    }

}
