package PelleNia;

import landerex.COMLanderex;
import landerex.ICOMLanderex;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Sends change notifications for a user's devices through the Landerex object.
 * Device names are joined with SEP_FOR_NOTIFICATION and sent in batches.
 */
public class PelleNia_2 {

  /** indicating notification is for addition of device */
  static int ADD_DEVICE_NOTIFICATION    = 1;
  /** indicating notification is for deleting device */
  static int DELETE_DEVICE_NOTIFICATION = 2;
  /** indicating notification is for deleting user */
  static int DELETE_USER_NOTIFICATION   = 3;

  /** separator between device names in a notification request */
  static String SEP_FOR_NOTIFICATION = new String(";");

  /** maximum String length for including in a notification request*/
  static int MAX_STR_LENGTH_FOR_NOTIFICATION = 1024;

  /** Maximum size of device name */
  static int MAX_SIZE_OF_NAME = 31;

  /** Maximum number of device names / user names to be included */
  static int MAX_USERS = 50;

  public static TraceModuleImpl trace = null;

  /** member variable  to contain the notification
   * @aggregation solid destinationClassName="landerex.ICOMLanderex.java"
  */
  private ICOMLanderex notificationObj;

  /** true when the Landerex object was created successfully */
  private boolean notificationFlag = false;

  /**
   * Constructor. Creates the trace module if needed and the object
   * for the Landerex Java implementation.
   */
  public PelleNia_2() throws Exception {
      // The trace module is static and shared by every instance. Only the first constructor
      // creates it, and every later one reuses it.
      if (trace == null)
        trace = new TraceModuleImpl();
      trace.infoTraceEnter("PelleNia");

    // Error as well as Exception is caught, so the constructor completes even when the Landerex
    // object cannot be created. notificationFlag then stays false and sendNotification only logs
    // each request.
    try {
          notificationObj = new COMLanderex();
          notificationFlag = true;
          trace.infoTraceEnter("PelleNia object created successfully ...");
    } catch (Error err) {
        trace.errorTrace("----Warning------------Warning--------------Warning---");
        trace.errorTrace("Unable to create object for sending the notification \n");
        trace.errorTrace("----Warning------------Warning--------------Warning---");
        trace.infoTraceError("DirUser");
      notificationFlag = false;
    } catch (Exception e) {
        e.printStackTrace();
        trace.errorTrace("Unable to create object for sending the " +
                           "notification \n");
        trace.exceptionTrace(e);
      trace.infoTraceError("PelleNia");
      notificationFlag = false;
    }
    trace.infoTraceExit("PelleNia");
  }


  /**
   * Sends the Notifications if the Landerex object was created
   * @param userId  Id for which the notifications are to be sent
   * @param deviceName  device names for which notifications are to be sent
   * @param typeOfNotification type of notification
   *        @supported values are ADD_DEVICE_NOTIFICATION,DELETE_DEVICE_NOTIFICATION,
   *                              DELETE_USER_NOTIFICATION
   * @param typeOfMessage   type of message
   */
  public void sendNotification(String userId, Vector deviceName,
                               Integer typeOfNotification,
                               Integer typeOfMessage) {
    // Without the Landerex object nothing can be sent, so the request is traced and dropped.
    if (! notificationFlag) {
        trace.infoTrace("----- WARNING ---------------- WARNING ------------ WARNING \n");
        trace.infoTrace("Could not send Change Notification for userId " + userId + " " +
                           "TypeOfNotification " + typeOfNotification + "  typeOfMessage= "
                           + typeOfMessage);
        trace.infoTrace("Reason: Could not create Landerex object \n");

      return;
    }

    /** notification type that is sent for the user alone, without device names */
    final int deleteAPointUserNotification = 8;
    // Type 8 is sent once with an empty device string, and the device vector is not read.
    if (typeOfNotification.intValue() == deleteAPointUserNotification) {
        trace.infoTraceEnter("sendNotification");
        trace.infoTrace("Sending Notification for ");
        trace.infoTrace("UserId =" + userId +
                           " NotificationType " +
                           typeOfNotification.intValue() + "\n");
      notificationObj.LDAPUserDeviceChangeNotification("", userId,
          typeOfMessage, typeOfNotification);
    } else {
      String deviceTmp    = new String("");
      String deviceNameTmp = new String("");
      int    numOfItems     = 0;

      try {
        int devSize = deviceName.size();
        String devStr = new String("");

        // An empty vector sends nothing and writes no trace entry.
        if ( devSize <= 0 ) return;

        if ( deviceName != null ) {
          Enumeration enm = deviceName.elements();
          while (enm.hasMoreElements()) {
              while( enm.hasMoreElements() ) {
                  deviceNameTmp = (String) (enm.nextElement());

                  // A name of 31 characters or more aborts the rest of the request. Batches
                  // already sent stay sent, and the exception is only traced by the catch below.
                  if ( deviceNameTmp.length() >= MAX_SIZE_OF_NAME ){
                      trace.infoTrace("Maximum size of device " +
                              "names exceed maximum allowed size " + MAX_SIZE_OF_NAME );
                      trace.infoTrace("Aborting the notification request ..." + "\n");
                      throw new Exception("Aborting notification");
                  }
                  // Each name carries its own trailing separator, so a batch reads like "d1;d2;"
                  // and ends with ";".
                  deviceTmp = deviceNameTmp + SEP_FOR_NOTIFICATION;

                  // collect names until the length or count limit is hit, then send the batch
                  if ( (devStr.length() + deviceTmp.length()) <
                          MAX_STR_LENGTH_FOR_NOTIFICATION && numOfItems < MAX_USERS ) {
                      devStr = devStr + deviceTmp;
                      numOfItems++;
                  } else {

                      // With 30-character names each entry is 31 characters, so 33 fit under 1024
                      // (1023 characters) and the 34th starts a new batch. With 10-character names
                      // the 50-item limit ends a batch at 550 characters.
                      if ( !(devStr.equals("")) ) {
                          trace.infoTraceEnter("sendNotification");
                          trace.infoTrace("Sending Notification for ");
                          trace.infoTrace("UserId =" + userId +
                                  " Devices=" + devStr +
                                  " NotificationType  " + typeOfNotification.intValue() +
                                  " Number of Devices=" + numOfItems + "\n");
                          notificationObj.LDAPUserDeviceChangeNotification(devStr, userId, typeOfMessage, typeOfNotification);
                          // Consecutive batches are 10 ms apart. An interrupt here is caught
                          // below, and the remaining names are not sent.
                          Thread.sleep(10);
                          trace.infoTrace("Notification sent successfully " + " \n");
                          devStr = "";
                          devStr = devStr + deviceTmp;
                          // The entry that did not fit becomes the first of the new batch, so the
                          // count restarts at 1, not 0.
                          numOfItems = 1;
                      } else
                          trace.infoTrace("Not sending notification as no devices are " +
                                  "modified for type of notification");
                      // Leaving the inner loop does not end the scan. The outer loop resumes the
                      // same enumeration with the next name.
                      break;
                  }
              }
          }
        }

        // At most one partial batch is left after the loop. It is sent here, without the pause.
        if ( !(devStr.equals("")) ) {
            trace.infoTraceEnter("sendNotification");
            trace.infoTrace("Sending Notification for ");
            trace.infoTrace("UserId =" + userId +
                    " Devices=" + devStr +
                    " NotificationType  " + typeOfNotification.intValue() +
                    " Number of Devices=" + numOfItems + "\n");
            notificationObj.LDAPUserDeviceChangeNotification(devStr, userId, typeOfMessage, typeOfNotification);
            trace.infoTrace("Notification sent successfully " + " \n");
        } else
            trace.infoTrace("Not sending notification as no devices are " +
                    "modified for type of notification");
        trace.infoTrace("---------End of Notification ----------------");
        trace.infoTraceExit("sendNotification");
      } catch (Exception ex) {
          ex.printStackTrace();
          trace.exceptionTrace(ex);
          trace.infoTraceError("Error sending notification ---->sendNotification");
          ex.printStackTrace();
          trace.exceptionTrace(ex);
      }
    }


  }  /** end of method sendNotification */
}  /** end of class PelleNia */
