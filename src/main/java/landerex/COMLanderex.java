/*
 * Gives Java code a class whose methods all run in native code from the library loaded when the
 * class initializes, so each call leaves the JVM. It implements ICOMLanderex, so callers can hold
 * an instance through that interface. It also publishes a class identifier in clsid that pairs
 * with the interface's iid. The library must be loadable from the library path before any member
 * is used.
 */
package landerex;

/**
 * The static initializer runs once, at class initialization, before any native method can be
 * called. If System.loadLibrary cannot find "Landerex", which the JVM maps to a platform-specific
 * file name, it throws UnsatisfiedLinkError and the class stays unusable.
 */
public class COMLanderex implements com.ms.com.IUnknown, com.ms.com.NoAutoScripting, landerex.ICOMLanderex {

    static { System.loadLibrary("Landerex"); }

    /**
     * Has no Java body: the JVM binds it to a symbol in the loaded library on first call and
     * throws UnsatisfiedLinkError if none matches. It returns nothing, so the SafeArray argument
     * is the only place native code could hand data back.
     */
    native public void GetInstallFile(String InstallFile, com.ms.com.SafeArray InstallFileData);
    native public void DeviceNameChangeNotification(String oldname, String oldDn, String newDn, int NonPlusDialing);
    native public void MoveCDRs();
    native public void NumPlanDNChanged(String oldname, String oldDn, String newDn, int NonPlusDialing);
    native public void RegionMatrixSignal(int matrixId, String oldName, String newName, int action);
    native public void ReadTraceConfig();
    native public void DoMultiDeviceReset(int Action, String DeviceList);
    /**
     * Takes an array rather than a String, so native code can store into its elements and the
     * caller sees that change after the call returns.
     */
    native public void GetGlassHouseDSN(String[] dsn);
    native public String GetLdapDirType();
    native public String GetLdapLdapUrl();
    native public void SendAlarm(String eventName, String entriesStr);
    native public String GetLdapCtrlDevices();
    native public void ResetDevice(String oldname, String oldDn, int newDn, int NonPlusDialing);
    native public void RegionNameChange(String oldname, String newName);
    native public void DBChangeNotificationLocation(int changeType, String hostname, int isALN, int percent);
    native public void LDAPUserDeviceChangeNotification(String deviceNames, String userId, int typeOfMessage, int typeOfNotification);
    native public void MOHAudioSourceChange(int sourceId, int changeType);
    native public void ResetGlassHouse();
    native public void RegionDeleted(String oldName);
    native public void DeviceChangeNotification(int Type, String DNList, int NonPlusDialing);
    native public String GetLdapCiscoBase();
    native public void ProcessNodeServiceOrAlarmConfigChange(int Action, String AlarmName);
    native public String GetLdapMgrPw();
    native public String GetLdapMgrDn();
    native public void RouteListSignal(int Action, String DNList);
    native public void DBChangeNotificationProcessConfig(int Type, String DNList, String oldDn, int newDN);
    native public void RouteGroupSignal(int Action, String newDn);
    native public void MediaResourceGroupSignal(int Status, String ErrStr);
    native public String GetLdapDirAccess();
    /**
     * Like every method in this class, its signature must match ICOMLanderex exactly, or the class
     * no longer compiles as an implementation.
     */
    native public void DBChangeNotification(String TableName, String Action, int TableId);

    /**
     * Fixed identifier built from eleven literal fields. Its first field is one below that of
     * ICOMLanderex.iid, and every other field is equal.
     */
    static public final com.ms.com._Guid clsid = new com.ms.com._Guid(0x456C801C, (short)0xA1C1, (short)0x11D3, (byte)0xBD,
            (byte)0xF7, (byte)0x00, (byte)0x10, (byte)0x83, (byte)0x02, (byte)0xEA, (byte)0xD1); 
	          
}
