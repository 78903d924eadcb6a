/*
 * Checks that getLiveValues returns only referents still alive and prunes what it stores: under
 * "a" a cleared reference is dropped from the list, under "b" a list left empty removes the key,
 * and an unknown key gives an empty list.
 */
package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeakMultiMapTest {

    @Test
    public void getLiveValuesDropsClearedReferences() {
        WeakMultiMap<String, Object> map = new WeakMultiMap<>();
        // Kept in a local so its referent stays strongly reachable for the whole test.
        Object live = new Object();
        WeakReference<Object> cleared = new WeakReference<>(new Object());
        // clear() makes get() return null at once, so the test does not depend on when garbage
        // collection runs.
        cleared.clear();
        List<WeakReference<Object>> values = new ArrayList<>();
        values.add(new WeakReference<>(live));
        values.add(cleared);
        map.entries.put("a", values);
        WeakReference<Object> gone = new WeakReference<>(new Object());
        gone.clear();
        map.entries.put("b", new ArrayList<>(Collections.singletonList(gone)));

        assertEquals(Collections.singletonList(live), map.getLiveValues("a"));
        // The stored list for "a" has shrunk to one, so the cleared reference was removed from
        // entries, not only from the result.
        assertEquals(1, map.entries.get("a").size());
        assertTrue(map.getLiveValues("b").isEmpty());
        assertFalse(map.entries.containsKey("b"));
        assertTrue(map.getLiveValues("unknown").isEmpty());
    }
}
