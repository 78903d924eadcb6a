/*
 * Fixes UTF-8 as the charset SystemInfo uses to decode cmdline bytes.
 */
package app.core.sdk.runtime.common.encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {

    /** 读取文件所用的字符集 */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
