/*
 * Creates the shared executors once when the class loads, each with a factory that names its
 * threads with a decoded string. ioPool is the same object as cachedPool, so work sent to either
 * one shares a single unbounded cached pool. singlePool and serialPool are separate single-thread
 * executors that each run their tasks one at a time in submit order. scheduledPool runs delayed or
 * periodic tasks on one thread.
 */
package app.process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import app.strings.obfuscation.codec.crypt.StringCodec;
import app.strings.obfuscation.codec.crypt.StringDecoder;

public class ThreadPools {

    /**
     * Threads are created on demand and reused while idle, so a burst of tasks can grow this pool
     * without a fixed limit.
     */
    public static final ExecutorService cachedPool =
            Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(final Runnable r) {
                    return new Thread(r, StringDecoder.decode(new byte[] {}, 238));
                }
            });

    public static final ExecutorService ioPool = ThreadPools.cachedPool;

    /** 单线程pool */
    public static final ExecutorService singlePool = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, StringDecoder.decode(new byte[] {}, 29));
        }
    });

    /** 用于串行操作的线程 */
    public static final ExecutorService serialPool = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, StringCodec.decode(new byte[] {}, 155));
        }
    });

    /** 定时任务线程池 */
    public static final ScheduledExecutorService scheduledPool = Executors
            .newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(final Runnable r) {
                    return new Thread(r, StringDecoder.decode(new byte[] {}, 101));
                }
            });
}
