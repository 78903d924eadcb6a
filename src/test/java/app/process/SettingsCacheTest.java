/*
 * Checks that loadAndCache, with system property 7 set to 30, stores "30" under the key "timeout".
 */
package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsCacheTest {

    @Test
    public void loadAndCachePutsRemoteValueUnderKey() {
        System.setProperty("7", "30");
        SettingsCache.loadAndCache("timeout", 7);
        assertEquals("30", SettingsCache.cacheMap.get("timeout"));

        // Same setting id with an empty key: the map must not gain an empty key.
        SettingsCache.loadAndCache("", 7);
        assertFalse(SettingsCache.cacheMap.containsKey(""));
    }
}
