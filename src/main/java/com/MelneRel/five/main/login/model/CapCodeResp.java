/*
 * Mutable pair of strings, image and token, with plain getters and setters. Both stay null until
 * set.
 */
package com.MelneRel.five.main.login.model;

public class CapCodeResp {

    private String image;
    private String token;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
