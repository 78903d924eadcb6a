package app.core.sdk.runtime.common.service.keys;

public class KeyBuilder {

    /** 桥接的键：phrase 与 tag 以点连接 */
    public static String build(String phrase, String tag) {
        return phrase + "." + tag;
    }
}
