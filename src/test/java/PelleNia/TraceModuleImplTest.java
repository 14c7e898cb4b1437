/*
 * Checks that TraceModuleImpl writes info, warning and exception traces into the trace log files,
 * and that warning traces appear only after setWarningTrace(true). log() gives the other tests the
 * same log text.
 */
package PelleNia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class TraceModuleImplTest {

    /** The text of every trace log file; the tests run in target/. */
    static String log() throws IOException {
        StringBuilder text = new StringBuilder();
        // Joins every file in the log folder, since trace lines can spread over several numbered
        // files.
        for (File file : new File("C:\\dcdsrvr", "log").listFiles()) {
            text.append(Files.readString(file.toPath()));
        }
        return text.toString();
    }

    @Test
    public void tracesLandInTheLogFileAndWarningsCanBeSwitchedOff() throws IOException {
        TraceModuleImpl trace = new TraceModuleImpl();
        // The nanoTime marker ties each check to this run's lines, so text from other tests can't
        // satisfy it.
        String run = Long.toString(System.nanoTime());

        trace.infoTrace("info " + run);
        trace.warningTrace("warning while off " + run);
        trace.setWarningTrace(true);
        trace.warningTrace("warning while on " + run);
        trace.exceptionTrace(new IllegalStateException("failure " + run));

        String log = log();
        assertTrue(log.contains("UserPreference 6 UNK: info " + run));
        assertFalse(log.contains("warning while off " + run));
        assertTrue(log.contains("UserPreference 4 UNK: warning while on " + run));
        assertTrue(log.contains("java.lang.IllegalStateException: failure " + run));
        // The exception is written with its stack trace, down to this test method's frame.
        assertTrue(log.contains("at PelleNia.TraceModuleImplTest.tracesLandInTheLogFile"));
    }
}
