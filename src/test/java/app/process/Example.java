/*
 * Robolectric test that calls each process helper once with sample input and prints one line per
 * call instead of asserting, so it passes whatever the helpers return.
 */
package app.process;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.runtime.common.model.TrackEvent;

/**
 * 示例：在 Robolectric（此处的 Android 宿主）中以样例输入调用每项功能，每项打印一行。
 * 运行：mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Catches Throwable, not just Exception, so an error from one helper prints as "threw" and the
     * remaining calls still run.
     */
    private static void show(String job, Callable<Object> call) {
        try {
            System.out.println(job + ": " + call.call());
        } catch (Throwable e) {
            System.out.println(job + ": threw " + e);
        }
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 像主进程那样设置一项设置：编号 7 的值为 30
        System.setProperty("7", "30");

        // Two lines of content give file reading multi-line input to show.
        File file = File.createTempFile("example", ".txt");
        // The file is removed only when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), "first\nsecond\n".getBytes(StandardCharsets.UTF_8));

        show("foreground check", () -> ProcessUtils.isForegroundProcess(context));
        show("file reading", () -> ProcessUtils.readFileToString(file.getPath()));
        show("process name and suffix",
                () -> ProcessInfo.getProcessName() + " / " + ProcessInfo.getProcessSuffix());
        show("settings cache", () -> {
            SettingsCache.loadAndCache("timeout", 7);
            // Returns the whole static map, so entries put there earlier in the same JVM may also
            // be printed.
            return SettingsCache.cacheMap;
        });
        show("click tracking", () -> {
            View view = new View(context);
            ViewTracker.trackClick(view, new TrackEvent("click", "x=1"), "tip", view);
            // trackClick's result is not shown; "reported" only marks that the call returned
            // without throwing.
            return "reported";
        });
        // get() blocks until the task has run, so the printed value comes back from the pool
        // thread.
        show("thread pools", () -> ThreadPools.singlePool.submit(() -> "ran on a pool").get());
        show("weak multimap", () -> {
            WeakMultiMap<String, String> map = new WeakMultiMap<>();
            List<WeakReference<String>> values = new ArrayList<>();
            // A string literal stays strongly reachable through the class's constant pool, so this
            // reference is not cleared before getLiveValues runs.
            values.add(new WeakReference<>("kept"));
            map.entries.put("key", values);
            return map.getLiveValues("key");
        });
        show("init flag", InitFlag::isReady);
        show("config delay", Config::getDelay);
    }
}
