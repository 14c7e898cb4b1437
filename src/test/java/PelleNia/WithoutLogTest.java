package PelleNia;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** Runs without the Landerex library, where a file stands in the way of the trace log folder. */
public class WithoutLogTest {

    @Test
    public void errorTracesDoNotFailWithoutTheLogFile() throws Exception {
        File logPath = new File("C:\\dcdsrvr");
        // A plain file where the log folder belongs makes creating it fail; construction must
        // still not throw.
        logPath.createNewFile();
        assertTrue(logPath.isFile());

        new PelleNia_2();
    }
}
