import java.util.Arrays;
import java.util.Vector;

import PelleNia.PelleNia_2;

/**
 * Sends one device change notification.
 * Arguments: user id, notification type, message type, device names.
 */
public class SendNotification {

    public static void main(String[] args) throws Exception {
        PelleNia_2 notifier = new PelleNia_2();
        // Device names are every argument from the fourth on; with fewer than three arguments this
        // throws before sending.
        notifier.sendNotification(args[0],
            new Vector<String>(Arrays.asList(args).subList(3, args.length)),
            Integer.valueOf(args[1]), Integer.valueOf(args[2]));
    }
}
