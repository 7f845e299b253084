/*
 * Pairs an EventBus with the AppState listener it registered, as the handle subscribe() returns.
 */
package com.anchorfree.sdk;

public final class EventSubscription implements EventBus.Subscriber {

    public final EventBus eventBus;
    public final AppState listener;

    public EventSubscription(EventBus eventBus, AppState listener) {
        this.eventBus = eventBus;
        this.listener = listener;
    }
}
