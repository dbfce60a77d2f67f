package com.MelneRel.five.session;

/**
 * Receives the raw response body. It is not called when the request fails.
 */
public interface SessionHandleResultInterface {
    void ReviceData(String data);
}
