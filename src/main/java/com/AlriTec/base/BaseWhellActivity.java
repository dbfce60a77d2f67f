/*
 * Turns a list of province models into the parallel arrays and name-keyed maps that the province
 * and city wheels read, and makes the first province the current one. initProvinceDatas must run
 * before any wheel reads the arrays. Subclasses then move the mCurrent fields as the user turns
 * the wheels.
 */
package com.AlriTec.base;

import android.app.Activity;

import com.MelneRel.five.widget.cascade.model.CityModel;
import com.MelneRel.five.widget.cascade.model.ProvinceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the screens that pick a province and city on wheels. Holds the wheel data: the
 * provinces' names and ids, and per province name its cities' names and ids at the same
 * positions, plus the current choice.
 */
public class BaseWhellActivity extends Activity {
    protected String[] mProvinceDatas;
    protected String[] mProvinceId;
    /**
     * Keyed by province name, so when two provinces share a name only the later one's cities are
     * kept. Each value lines up index by index with the matching entry of mCitisDatasMapID.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    protected Map<String, String[]> mCitisDatasMapID = new HashMap<>();
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    protected String mCurrentProviceName;
    protected String mCurrentProviceId;
    protected String mCurrentCityName;
    protected String mCurrentCityNameId;

    /** Fills the wheel data from the province list; the current province becomes the first entry. */
    protected void initProvinceDatas(List<ProvinceModel> provinceList) {
        mProvinceDatas = new String[provinceList.size()];
        mProvinceId = new String[provinceList.size()];
        // Cleared so that a second call does not keep cities of provinces missing from the new
        // list.
        mCitisDatasMap.clear();
        mCitisDatasMapID.clear();
        for (int i = 0; i < provinceList.size(); i++) {
            ProvinceModel province = provinceList.get(i);
            mProvinceDatas[i] = province.getName();
            mProvinceId[i] = province.getId();
            List<CityModel> cityList = province.getCityList();
            String[] names = new String[cityList.size()];
            String[] ids = new String[cityList.size()];
            for (int j = 0; j < cityList.size(); j++) {
                names[j] = cityList.get(j).getName();
                ids[j] = cityList.get(j).getId();
            }
            mCitisDatasMap.put(province.getName(), names);
            mCitisDatasMapID.put(province.getName(), ids);
        }
        // On an empty list both arrays are empty and the current province keeps its earlier value,
        // which is null on first use.
        if (provinceList.size() > 0) {
            mCurrentProviceName = mProvinceDatas[0];
            mCurrentProviceId = mProvinceId[0];
        }
    }
}
