/*
 * Fetches settings from another process through RemoteCall and caches them by key in a shared
 * HashMap. loadAndCache turns the numeric setting id into the remote key with String.valueOf and
 * stores the reply under the caller's key. On a RemoteCallException it logs and leaves the cache
 * unchanged.
 */
package app.process;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.strings.obfuscation.codec.crypt.StringCodec;
import app.strings.obfuscation.codec.crypt.StringDecoder;

public class SettingsCache {

    /** 设置项缓存 */
    public static final Map<String, String> cacheMap = new HashMap<String, String>();
    public static final Set<String> keySet = new HashSet<>();
    /** 日志标签 */
    public static final String logTag = StringDecoder.decode(new byte[] { 41 }, 91);

    /**
     * 将制定的属性配置加载到本进程中
     */
    public static void loadAndCache(String key, int settingId) {
        // A null or empty key returns before any remote call is made.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // A null reply is still cached, because HashMap accepts null values.
            String value = queryRemote(settingId);
            SdkLog.debug(logTag, StringCodec.decode(new byte[] {}, 164), value);
            // 将远程调用回来的配置项放入缓存
            cacheMap.put(key, value);
        } catch (RemoteCall.RemoteCallException e) {
            SdkLog.errorTagged(logTag, StringCodec.decode(new byte[] {}, 200) + e.getMessage(), e);
        }
    }

    /**
     * 远程调用查询
     */
    public static String queryRemote(int settingId)
            throws RemoteCall.RemoteCallException {
        return RemoteCall.callRemote(String.valueOf(settingId));
    }
}
