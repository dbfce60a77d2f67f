/*
 * Holds a flat set of version, duration, count, amount and identifier values. Every field is
 * public, so callers and any field-based parser can read or write each one directly, and the
 * accessors only mirror the fields. currentVersion and endTime have getters but no setters, so
 * they change only through the field itself. Nothing here validates, derives or rounds any value.
 */
package com.MelneRel.ui.all.model;

import com.MelneRel.five.basic.BaseModel;

public class OnMallVersionBean extends BaseModel {

        public int duration;
        public String beforeVersion;
        public int saasOrderCount;
        public boolean visible;
        /**
         * originalAmount, renewAmount and discount are stored independently, and none is computed
         * from the others here, so callers must keep them consistent.
         */
        public double originalAmount;
        public double renewAmount;
        public double discount;
        /**
         * agentId is an int while busId is a String, so the two identifiers reach callers in
         * different types.
         */
        public int agentId;
        public String version;
        public String busId;
        /**
         * No lower bound is enforced, so a negative leftDays passes through unchanged.
         */
        public int leftDays;
        public String versionName;
        public String currentVersion;
        /**
         * endTime stays a raw string; no date parsing or format check happens in this class.
         */
        public String endTime;

        public String getCurrentVersion() {
            return currentVersion;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getBeforeVersion() {
            return beforeVersion;
        }

        public void setBeforeVersion(String beforeVersion) {
            this.beforeVersion = beforeVersion;
        }

        public int getSaasOrderCount() {
            return saasOrderCount;
        }

        public void setSaasOrderCount(int saasOrderCount) {
            this.saasOrderCount = saasOrderCount;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public double getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(double originalAmount) {
            this.originalAmount = originalAmount;
        }

        public double getRenewAmount() {
            return renewAmount;
        }

        public void setRenewAmount(double renewAmount) {
            this.renewAmount = renewAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getBusId() {
            return busId;
        }

        public void setBusId(String busId) {
            this.busId = busId;
        }

        public int getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(int leftDays) {
            this.leftDays = leftDays;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

}
