package com.MelneRel.five.session;

/**
 * Receives the raw response body, or "" when the request fails.
 */
public interface SessionHandleResultInterface {
    void ReviceData(String data);
}
