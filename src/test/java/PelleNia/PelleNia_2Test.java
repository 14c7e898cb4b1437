/*
 * Tests how sendNotification splits device names into notifications by reading what the loaded
 * notifier prints to standard output, one line per notification, and comparing it with lines built
 * by notification. Batches are capped both by name count and by joined length, a type 8
 * notification carries no names, and an overlong name or an empty list sends nothing.
 */
package PelleNia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs with the Landerex stand-in loaded; it prints each notification it gets. */
public class PelleNia_2Test {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream standardOut;

    @Before
    public void captureStandardOut() {
        standardOut = System.out;
        // Autoflush puts each printed line into the buffer at once, so it can be read as soon as
        // sendNotification returns.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreStandardOut() {
        System.setOut(standardOut);
    }

    private List<String> notificationsSent(Vector<String> deviceNames, int typeOfNotification)
            throws Exception {
        new PelleNia_2().sendNotification("user1", deviceNames, typeOfNotification, 0);
        // Returns every line printed since the last reset, not only the lines from this call.
        return printed.toString().lines().collect(Collectors.toList());
    }

    private static String notification(List<String> deviceNames, int typeOfNotification) {
        // Each name is followed by a semicolon, so names a, b and c give devices=a;b;c; and an
        // empty list leaves nothing after devices=.
        return "LDAPUserDeviceChangeNotification devices="
            + deviceNames.stream().map(name -> name + ";").collect(Collectors.joining())
            + " userId=user1 typeOfMessage=0 typeOfNotification=" + typeOfNotification;
    }

    /** count names of the given length, each different */
    private static Vector<String> names(int count, int length) {
        Vector<String> names = new Vector<String>();
        for (int i = 0; i < count; i++) {
            // Zero-padding makes every name exactly length characters long, e.g. count 3 and
            // length 6 give 000000, 000001 and 000002.
            names.add(String.format("%0" + length + "d", i));
        }
        return names;
    }

    @Test
    public void deviceNamesGoOutInBatchesByCountAndLength() throws Exception {
        // 120 names of 6 characters stay well under the length limit, so only the 50-name cap
        // splits them, into 50, 50 and 20.
        Vector<String> many = names(120, 6);
        assertEquals(Arrays.asList(
                notification(many.subList(0, 50), 1),
                notification(many.subList(50, 100), 1),
                notification(many.subList(100, 120), 1)),
            notificationsSent(many, 1));

        // Clears the first call's lines so the next list holds only its own.
        printed.reset();
        // 33 names of 30 characters and their separators make 1023 characters
        Vector<String> longNames = names(40, 30);
        // A 34th name would bring the joined text to 1054 characters, so the split falls after 33
        // names even though 40 is under the count cap.
        assertEquals(Arrays.asList(
                notification(longNames.subList(0, 33), 2),
                notification(longNames.subList(33, 40), 2)),
            notificationsSent(longNames, 2));
    }

    @Test
    public void deleteUserNotificationSendsNoDevices() throws Exception {
        assertEquals(Collections.singletonList(notification(Collections.emptyList(), 8)),
            notificationsSent(names(3, 6), 8));
    }

    @Test
    public void aTooLongNameOrNoNamesSendsNothing() throws Exception {
        Vector<String> withTooLongName = names(60, 6);
        // One name of MAX_SIZE_OF_NAME characters at index 1 stops the whole list, so not even the
        // name before it goes out.
        withTooLongName.add(1, "a".repeat(PelleNia_2.MAX_SIZE_OF_NAME));
        assertEquals(Collections.emptyList(), notificationsSent(withTooLongName, 1));
        // The first call printed nothing, so without a reset this list still shows only what the
        // empty list sends.
        assertEquals(Collections.emptyList(), notificationsSent(new Vector<String>(), 1));
    }
}
