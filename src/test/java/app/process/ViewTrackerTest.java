/*
 * Checks that reportEvent returns what the hub's bridge answers for key "tip.click" and payload
 * "x=1", the prefix and event tag joined with a dot as KeyBuilder.build does.
 */
package app.process;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.runtime.common.model.TrackEvent;
import app.core.sdk.runtime.common.service.ServiceHub;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackerTest {

    @Test
    public void reportEventAnswersWithBridgeAndTrackClickReturns() {
        TrackEvent event = new TrackEvent("click", "x=1");
        assertEquals(ServiceHub.getInstance().getBridge().query("tip.click", "x=1"),
                ViewTracker.reportEvent("tip", event));

        View view = new View(RuntimeEnvironment.getApplication());
        // No assertion: trackClick only has to return without an exception.
        ViewTracker.trackClick(view, event, "tip", view);
    }
}
