/*
 * Carries two lists of integer tool ids, one to add and one to delete, through plain getters and
 * setters; each setter stores the list reference it is given.
 */
package com.MelneRel.five.main.main.widget;

import java.util.List;

public class PostData
{
    private List<Integer> MobhomeAddToolIds;
    private List<Integer> MobhomeDelToolIds;

    public List<Integer> getMobhomeAddToolIds() {
        return MobhomeAddToolIds;
    }

    public void setMobhomeAddToolIds(List<Integer> MobhomeAddToolIds) {
        this.MobhomeAddToolIds = MobhomeAddToolIds;
    }

    public List<Integer> getMobhomeDelToolIds() {
        return MobhomeDelToolIds;
    }

    public void setMobhomeDelToolIds(List<Integer> MobhomeDelToolIds) {
        this.MobhomeDelToolIds = MobhomeDelToolIds;
    }
}
