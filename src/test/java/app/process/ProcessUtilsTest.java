/*
 * Tests ProcessUtils: readFileToString must return the file's lines joined by a separator from
 * StringDecoder, with no separator after the last line, and throw IOException for a missing file;
 * with a null context, isAppInForeground must give false while isTopActivity must throw
 * IllegalStateException.
 */
package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.obfuscation.codec.crypt.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsTest {

    @Test
    public void readFileToStringJoinsLinesAndMissingFileThrows() throws IOException {
        File file = File.createTempFile("status", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "State: S\nPid: 42\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("State: S" + StringDecoder.decode(new byte[] {}, 103) + "Pid: 42",
                ProcessUtils.readFileToString(file.getPath()));
        // The ".missing" suffix names a path that createTempFile never made, so the read has to
        // fail.
        assertThrows(IOException.class,
                () -> ProcessUtils.readFileToString(file.getPath() + ".missing"));
    }

    @Test
    public void foregroundChecksWithoutContext() {
        assertFalse(ProcessUtils.isAppInForeground(null));
        assertThrows(IllegalStateException.class, () -> ProcessUtils.isTopActivity(null));
    }
}
