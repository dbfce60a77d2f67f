/*
 * What the message-submit screen gives its presenter: the typed message and phone, plus dialog,
 * toast and navigation callbacks.
 */
package com.view;

/**
 * What the message-submit screen offers its presenter: the typed message and phone, and the
 * dialogs to show.
 */
public interface putMessageView {

    String getMesageEdit();

    String getMessagePhone();

    void showDialog();

    void showToast();

    void MoveT();

    void startDialog();

    void endDialog();
}
