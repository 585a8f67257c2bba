package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Receives the events of the types it registered for with
 * {@link SDKController#registerToEvent(String, EventListener)}.
 */
public interface EventListener {

    void onEvent(BaseIxtelinEvent event);
}
