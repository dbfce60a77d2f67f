/*
 * Holds a popup prompt: whether it should show, the picture address, the button text and where the
 * button leads. The class only stores values and makes no decisions.
 */
package com.MelneRel.five.main.main.model;

public class PromptBean {

    /**
     * A boolean field defaults to false, so a prompt whose flag was never set reads as "do not
     * show".
     */
    private boolean shouldPopup;
    private String pictureUrl;
    private String buttonText;
    private String redirectTo;

    public boolean isShouldPopup() {
        return shouldPopup;
    }

    public void setShouldPopup(boolean shouldPopup) {
        this.shouldPopup = shouldPopup;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }
}
