/*
 * Holds a static name decoded once when the class loads, and a fixed delay of 15.
 */
package app.process;

import app.strings.obfuscation.codec.crypt.StringDecoder;

public class Config {

    /**
     * 名字
     */
    public static final String name = StringDecoder.decode(new byte[] {}, 23);

    public static long getDelay() {
        return 15L;
    }
}
