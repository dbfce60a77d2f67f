/*
 * Receives a SessionResult; Session catches any JSONException it throws.
 */
package com.MelneRel.five.session;

import org.json.JSONException;

public interface SessionHandleInterface<M> {
    void ReviceJSON(SessionResult<M> data) throws JSONException;
}
