/*
 * 替身（stand-in）：与 StringDecoder 相同，只是第二个名字；不做任何解码。
 */
package app.strings.obfuscation.codec.crypt;

public class StringCodec extends StringDecoder {
}
