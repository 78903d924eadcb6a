/*
 * 替身（stand-in）：项目的字符串是隐藏的，并保持隐藏。
 * decode 原样把字节作为文本返回，不做任何解码。
 */
package app.strings.obfuscation.codec.crypt;

import java.nio.charset.StandardCharsets;

public class StringDecoder {

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
