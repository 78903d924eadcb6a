/*
 * Reports tracking events through the ServiceHub bridge's query, keyed by a phrase combined with
 * the event's tag through KeyBuilder and carrying the event's payload.
 */
package app.process;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

import app.core.sdk.runtime.common.model.TrackEvent;
import app.core.sdk.runtime.common.service.ServiceHub;
import app.core.sdk.runtime.common.service.keys.KeyBuilder;
import app.strings.obfuscation.codec.crypt.StringDecoder;

public class ViewTracker {

    /**
     * 对event进行打点上报
     */
    public static void trackClick(View view, final TrackEvent event, String processTip,
            View triggerView) {
        reportEvent(StringDecoder.decode(new byte[] {}, 75), event);
    }

    /**
     * Returns the bridge's answer unchanged; event must be non-null, since its tag and payload are
     * read.
     */
    public static String reportEvent(String phrase, TrackEvent event) {
        return ServiceHub.getInstance().getBridge()
                .query(KeyBuilder.build(phrase, event.getTag()),
                event.getPayload());
    }

    /** 埋点时间戳间隔 */
    public static final AtomicLong intervalMs = new AtomicLong(60 * 1000L);
    /** 埋点事件计数 */
    public static final AtomicLong eventCounter = new AtomicLong(0);
}
