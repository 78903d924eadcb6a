/*
 * Reports the process name and suffix read through SystemInfo, and substitutes a decoded fallback
 * string when the reader returns null.
 */
package app.process;

import app.core.sdk.runtime.system.SystemInfo;
import app.strings.obfuscation.codec.crypt.StringDecoder;

public class ProcessInfo {

    public static String getProcessName() {
        String processName = SystemInfo.readProcessName();
        // Only null triggers the fallback; an empty string from SystemInfo is returned as it is.
        if (processName == null) {
            processName = StringDecoder.decode(new byte[] {}, 2);
        }
        return processName;
    }

    public static String getProcessSuffix() {
        String processSuffix = SystemInfo.readProcessSuffix();
        if (processSuffix == null) {
            processSuffix = StringDecoder.decode(new byte[] {}, 172);
        }
        return processSuffix;
    }
}
