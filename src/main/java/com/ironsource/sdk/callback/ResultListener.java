package com.ironsource.sdk.callback;

import com.ironsource.sdk.events.Event;

/**
 * Callback receiving string results and Event objects, each under a key.
 */
public interface ResultListener extends Callback {
    void setResult(String key, String value);

    void setListener(String key, Event event);
}
