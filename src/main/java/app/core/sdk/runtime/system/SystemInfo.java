/*
 * Reads this process's name from /proc/self/cmdline and derives the part after its first colon;
 * readProcessSuffix rereads the file on every call, since nothing is cached.
 */
package app.core.sdk.runtime.system;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

import app.core.sdk.runtime.common.encoding.Charsets;

public class SystemInfo {

    /**
     * 从 /proc/self/cmdline 读取本进程名（到第一个 NUL 为止），读不到时为 null
     */
    public static String readProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            // read() gives -1 at end of file and 0 at the NUL ending the first argument, so the
            // loop stops at either.
            while ((b = in.read()) > 0) {
                out.write(b);
            }
            return out.size() == 0 ? null : new String(out.toByteArray(), Charsets.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 进程名中 ':' 之后的部分，没有时为 null
     */
    public static String readProcessSuffix() {
        String processName = readProcessName();
        int index = processName == null ? -1 : processName.indexOf(':');
        // For example, "app:push" gives index 3 and suffix "push".
        return index < 0 ? null : processName.substring(index + 1);
    }
}
