/*
 * Hands one countDown to each of the five ThreadPools executors and waits up to five seconds for
 * all five, so any pool that never runs its task fails the test.
 */
package app.process;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolsTest {

    @Test
    public void eachPoolRunsATask() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(5);
        ThreadPools.cachedPool.execute(latch::countDown);
        ThreadPools.ioPool.execute(latch::countDown);
        ThreadPools.singlePool.execute(latch::countDown);
        ThreadPools.serialPool.execute(latch::countDown);
        // Only scheduledPool is run through a delay, here 10 ms.
        ThreadPools.scheduledPool.schedule(latch::countDown, 10, TimeUnit.MILLISECONDS);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }
}
