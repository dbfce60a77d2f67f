/*
 * A process-wide holder, created lazily, into which the opening screen stores the list before
 * starting the viewer. The list reference itself is kept, so later changes the caller makes to
 * that list show through.
 */
package com.MelneRel.five.utils;

import java.util.List;

/**
 * Holds the picture addresses handed from a detail screen to the picture viewer.
 */
public class ShowPictureObject {
    private static ShowPictureObject _instances;
    private List<String> showList;

    public static ShowPictureObject _instances() {
        if (_instances == null) {
            _instances = new ShowPictureObject();
        }
        return _instances;
    }

    public List<String> getShowList() {
        return showList;
    }

    public void setShowList(List<String> showList) {
        this.showList = showList;
    }
}
