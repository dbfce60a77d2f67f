/*
 * Describes one home menu entry and parses entries from a server JSON array whose elements are
 * themselves arrays of entry objects. set.listset reads array 0 into listHome and, when more than
 * one array is present, array 1 into faut. It then publishes them through
 * HomeMenuList.get_instances() as the home menu list and the feature list. While parsing, ids 8 to
 * 12 are always unlocked and ids 5 and 13 are dropped, and the method returns only listHome.
 */
package com.AlriTec.main;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMenu {
    private int id;
    private String name;
    private int isdefault;
    private boolean locked;
    private int showFlag;
    private int priority;
    private String createTime;
    private String info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class set {
        /**
         * Example: ja = [[{id: 5, ...}, {id: 9, locked: true, ...}]] has one element, so the first
         * branch runs; id 5 is skipped, id 9 is kept with locked false, and the one-item list is
         * stored and returned.
         */
        public static List<HomeMenu> listset(JSONArray ja) {
            List<HomeMenu> listHome = new ArrayList<HomeMenu>();
            // Only filled in the branch for two or more arrays.
            List<HomeMenu> faut = new ArrayList<HomeMenu>();
            try {
                // An empty ja takes the else branch, where getJSONArray(0) throws; the catch then
                // returns an empty list and HomeMenuList is not touched.
                if (ja.length() == 1) {
                    JSONArray rsaArray = ja.getJSONArray(0);
                    for (int i = 0; i < rsaArray.length(); i++) {
                        JSONObject rsaObject = rsaArray.getJSONObject(i);
                        HomeMenu hm = new HomeMenu();
                        int id = rsaObject.getInt("id");
                        hm.setCreateTime(rsaObject.getString("createTime"));
                        hm.setId(id);
                        hm.setIsdefault(rsaObject.getInt("isdefault"));
                        hm.setInfo(rsaObject.getString("info"));
                        hm.setShowFlag(rsaObject.getInt("showFlag"));
                        // For these ids the locked key is never read, so it may be absent.
                        if (id == 9 || id == 10 || id == 8 || id == 11 || id == 12) {
                            hm.setLocked(false);
                        } else {
                            hm.setLocked(rsaObject.getBoolean("locked"));
                        }
                        hm.setName(rsaObject.getString("name"));
                        // ids 5 and 13 are not shown
                        if (id != 5 && id != 13) {
                            listHome.add(hm);
                        }
                    }
                    // faut is still empty here, so this branch always stores listHome as the home
                    // list, even when it is empty.
                    if (faut != null && faut.size() > 0) {
                        HomeMenuList.get_instances().setFatureHomeList(faut);
                    } else {
                        HomeMenuList.get_instances().setHomeMenusList(listHome);
                    }
                } else {
                    JSONArray rsaArray = ja.getJSONArray(0);
                    // An empty first array leaves the stored home list unchanged, unlike the
                    // single-array branch.
                    if (rsaArray != null && rsaArray.length() != 0) {
                        for (int i = 0; i < rsaArray.length(); i++) {
                            JSONObject rsaObject = rsaArray.getJSONObject(i);
                            HomeMenu hm = new HomeMenu();
                            int id = rsaObject.getInt("id");
                            hm.setCreateTime(rsaObject.getString("createTime"));
                            hm.setId(id);
                            hm.setIsdefault(rsaObject.getInt("isdefault"));
                            hm.setInfo(rsaObject.getString("info"));
                            hm.setShowFlag(rsaObject.getInt("showFlag"));
                            if (id == 9 || id == 10 || id == 8 || id == 11 || id == 12) {
                                hm.setLocked(false);
                            } else {
                                hm.setLocked(rsaObject.getBoolean("locked"));
                            }
                            hm.setName(rsaObject.getString("name"));
                            if (id != 5 && id != 13) {
                                listHome.add(hm);
                            }
                        }
                        HomeMenuList.get_instances().setHomeMenusList(listHome);
                    }
                    // Arrays after index 1 are ignored.
                    JSONArray allArray = ja.getJSONArray(1);
                    for (int i = 0; i < allArray.length(); i++) {
                        JSONObject allObject = allArray.getJSONObject(i);
                        HomeMenu hm = new HomeMenu();
                        int id = allObject.getInt("id");
                        hm.setCreateTime(allObject.getString("createTime"));
                        hm.setId(id);
                        hm.setIsdefault(allObject.getInt("isdefault"));
                        hm.setInfo(allObject.getString("info"));
                        if (id == 9 || id == 10 || id == 8 || id == 11 || id == 12) {
                            hm.setLocked(false);
                        } else {
                            hm.setLocked(allObject.getBoolean("locked"));
                        }
                        hm.setShowFlag(allObject.getInt("showFlag"));
                        hm.setName(allObject.getString("name"));
                        if (id != 5 && id != 13) {
                            faut.add(hm);
                        }
                    }
                    // Stored even when empty, replacing any earlier feature list.
                    HomeMenuList.get_instances().setFatureHomeList(faut);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return listHome;

        }
    }
}
