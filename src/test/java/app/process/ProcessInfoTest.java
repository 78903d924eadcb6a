/*
 * Checks ProcessInfo against this JVM's own /proc/self/cmdline: the name must equal the first
 * argument, and for a name without ':' the suffix must match the decoder's output.
 */
package app.process;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.obfuscation.codec.crypt.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ProcessInfoTest {

    @Test
    public void nameIsThisProcessAndSuffixFallsBack() throws IOException {
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline")),
                StandardCharsets.UTF_8);
        // Linux ends each cmdline argument with a NUL, so this cuts out the first argument, the
        // process name.
        String name = cmdline.substring(0, cmdline.indexOf('\0'));
        assertEquals(name, ProcessInfo.getProcessName());
        // 本 JVM 的进程名里没有 ':'
        assertEquals(StringDecoder.decode(new byte[] {}, 172), ProcessInfo.getProcessSuffix());
    }
}
