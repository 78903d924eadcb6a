/*
 * Forwards a key to gdtadv.getobjresult with the fixed arguments 398 and 1, and casts the result
 * to String; loading the class first calls the bridge's load with 0.
 */
package app.process;

import app.core.sdk.runtime.common.service.ServiceHub;
import app.strings.obfuscation.codec.crypt.StringDecoder;
import yaq.gdtadv;

/**
 * 远程调用
 */
public class RemoteCall {
    static {
        ServiceHub.getInstance().getBridge()
                .load(StringDecoder.decode(new byte[] {}, 212), 0);
    }

    public static String callRemote(String keyName) throws RemoteCallException {
        return (String) gdtadv.getobjresult(398, 1, keyName);
    }

    /** 通用异常 */
    public static class RemoteCallException extends Exception {
    }
}
