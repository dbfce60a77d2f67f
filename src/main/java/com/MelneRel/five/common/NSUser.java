/*
 * Plain data holder for a user session; a new instance starts logged out with accID "0".
 */
package com.MelneRel.five.common;

public class NSUser {
    public String uID;
    public String uToken;
    public String LgUserName;
    public String accName;
    public String accID = "0";
    public boolean loginStatus = false;

    public NSUser() {
        loginStatus = false;
    }
}
