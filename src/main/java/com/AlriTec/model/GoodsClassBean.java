/*
 * Response model for goods classes. BaseResp supplies the status checks, and DataBean holds the
 * class tree as raw parsed objects. Each level arrives as a JSON object read entry by entry rather
 * than as an array, so the typed lists are built on demand. getClassListBean turns each
 * object-valued entry into a ClassListBean, and that bean's getMinClassListBean turns each
 * string-valued entry into a key/value MinClassListBean. Each list is cached on its first call.
 */
package com.AlriTec.model;

import com.MelneRel.five.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsClassBean extends BaseResp {

    public static class DataBean {
        /**
         * This is the typed cache; the similarly named ClassList field below holds the raw value
         * that Gson fills from the JSON key ClassList.
         */
        private List<ClassListBean> classList;

        private Object ClassList;
        private int MaxCount;
        private int MinCount;

        public int getMaxCount() {
            return MaxCount;
        }

        public void setMaxCount(int MaxCount) {
            this.MaxCount = MaxCount;
        }

        public int getMinCount() {
            return MinCount;
        }

        public void setMinCount(int MinCount) {
            this.MinCount = MinCount;
        }

        public List<ClassListBean> getClassListBean() {

            // The list is built only once; later calls to setClassList do not rebuild it unless
            // setClassListBean(null) clears the cache first.
            if (classList == null) {
                classList = new ArrayList<>();
                try {
                    // The raw object is serialized back to JSON text so that its entries can be
                    // walked by key with org.json.
                    JSONObject jo = new JSONObject(GsonUtils.toJson(getClassList()));
                    Iterator<?> keys = jo.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        // Entries whose value is not a JSON object are skipped; for each nested
                        // object, its JSON text is parsed by Gson into a ClassListBean.
                        if (jo.get(key) instanceof JSONObject) {
                            classList.add(GsonUtils.fromJson(jo.getString(key), ClassListBean.class));
                        }
                    }
                } catch (JSONException e) {
                    // On a parse failure the trace is printed and whatever was collected so far
                    // stays cached.
                    e.printStackTrace();
                }
            }


            return classList;
        }

        public void setClassListBean(List<ClassListBean> classListBean) {
            // Setting this replaces the cache, so getClassListBean returns the given list as is.
            this.classList = classListBean;
        }

        public Object getClassList() {
            return ClassList;
        }

        public void setClassList(Object ClassList) {
            this.ClassList = ClassList;
        }

        public static class ClassListBean {
             /**
              * This is the typed cache of the raw MinClassList field, filled on demand by
              * getMinClassListBean.
              */
             private List<MinClassListBean> minClassList;

            private int MaxID;
            private int GoodsCount;
            private Object MinClassList;
            private String MaxName;

            public ClassListBean() {
            }

            public ClassListBean(String maxName) {
                MaxName = maxName;
            }

            public int getMaxID() {
                return MaxID;
            }

            public void setMaxID(int MaxID) {
                this.MaxID = MaxID;
            }

            public String getMaxName() {
                return MaxName;
            }

            public void setMaxName(String MaxName) {
                this.MaxName = MaxName;
            }

            public int getGoodsCount() {
                return GoodsCount;
            }

            public void setGoodsCount(int GoodsCount) {
                this.GoodsCount = GoodsCount;
            }

            public Object getMinClassList() {
                return MinClassList;
            }

            public void setMinClassList(Object MinClassList) {
                this.MinClassList = MinClassList;
            }

            public List<MinClassListBean> getMinClassListBean() {
                // Built once per bean, like getClassListBean, and afterwards returned from the
                // cache.
                if (minClassList == null) {
                    minClassList = new ArrayList<>();
                    try {
                        JSONObject jo = new JSONObject(GsonUtils.toJson(getMinClassList()));
                        Iterator<?> keys = jo.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            // Only string values are kept. For example,
                            // {"3":"Drinks","4":"Snacks"} yields two beans, key 3 with value
                            // Drinks and key 4 with value Snacks.
                            if (jo.get(key) instanceof String) {
                                MinClassListBean bean = new MinClassListBean();
                                bean.setKey(key);
                                bean.setValue(jo.get(key).toString());
                                minClassList.add(bean);
                            }
                        }
                    } catch (JSONException e) {
                        // On a parse failure the trace is printed and the partly filled list is
                        // still cached and returned.
                        e.printStackTrace();
                    }
                }
                return minClassList;
            }

            public void setMinClassListBean(List<MinClassListBean> minClassListBean) {
                this.minClassList = minClassListBean;
            }

            /**
             * Holds one entry of the raw map: the JSON key and its string value.
             */
            public static class MinClassListBean {
                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }


            }
        }
    }
}
