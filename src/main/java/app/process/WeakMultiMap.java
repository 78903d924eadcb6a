/*
 * Maps each key to a list of weakly held values. Each lookup returns the values still reachable
 * and removes references that have been cleared. All reading and pruning in getLiveValues happen
 * under the instance lock.
 */
package app.process;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeakMultiMap<K, V> {
    public Map<K, List<WeakReference<V>>> entries = new HashMap<K, List<WeakReference<V>>>();

    /** 获取key对应的存活的value集合 */
    public Collection<V> getLiveValues(K key) {
        // The lock has to cover pruning too, because the iterator removes items from the shared
        // list.
        synchronized (this) {
            List<WeakReference<V>> valueList = entries.get(key);
            if (valueList == null || valueList.isEmpty()) {
                return Collections.emptyList();
            }
            Iterator<WeakReference<V>> iterator = valueList.iterator();
            List<V> liveValues = new ArrayList<V>();
            while (iterator.hasNext()) {
                WeakReference<V> wv = iterator.next();
                V value = wv.get();
                if (value == null) {
                    // 引用已被回收，移除
                    iterator.remove();
                } else {
                    liveValues.add(value);
                }
            }
            // A key whose values have all been collected is removed entirely, so a later lookup
            // takes the early empty return.
            if (liveValues.isEmpty()) {
                entries.remove(key);
            }
            // The returned list is a new ArrayList, so changing it does not affect the map.
            return liveValues;
        }
    }
}
