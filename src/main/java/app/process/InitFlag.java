/*
 * Keeps a process-wide readiness flag in a public AtomicBoolean that starts false; isReady only
 * reads it.
 */
package app.process;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitFlag {

    /**
     * 表示进程是否初始化完毕的标志
     */
    public static final AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * 判断进程是否初始化成功
     *
     * @return 是否初始化成功
     */
    public static boolean isReady() {
        return ready.get();
    }
}
