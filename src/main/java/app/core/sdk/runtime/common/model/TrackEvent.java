/*
 * Holds a tracking event's tag and payload, fixed at construction; neither is checked, so either
 * may be null.
 */
package app.core.sdk.runtime.common.model;

/**
 * 打点事件
 */
public class TrackEvent {

    private final String tag;
    private final String payload;

    public TrackEvent(String tag, String payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public String getTag() {
        return tag;
    }

    public String getPayload() {
        return payload;
    }
}
