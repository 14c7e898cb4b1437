/*
 * Checks that sendNotification still returns when its notifier object can't be created, and that
 * the trace log files then hold the creation error and a line naming the user.
 */
package PelleNia;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** Runs without the Landerex library, so that the Landerex object can't be created. */
public class NotificationsOffTest {

    @Test
    public void withoutLanderexTheErrorIsTracedAndNotificationsOnlyWarn() throws Exception {
        // The nanoTime suffix keeps the user id unique, so log text from other runs can't satisfy
        // the match.
        String userId = "user" + System.nanoTime();
        Vector<String> deviceNames = new Vector<String>();
        deviceNames.add("phone1");

        new PelleNia_2().sendNotification(userId, deviceNames, 1, 0);

        String log = TraceModuleImplTest.log();
        assertTrue(log.contains("UserPreference 3 UNK: Unable to create object for sending the notification"));
        assertTrue(log.contains("Could not send Change Notification for userId " + userId));
    }
}
