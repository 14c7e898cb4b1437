/*
 * Extends ICOMLanderex and repeats each of its methods with identical signatures, so it adds no
 * new operations. Its one new member is an iid field with a value different from the parent's.
 */
package landerex;

/**
 * Methods redeclared with the same signatures merge with the inherited ones, so one implementation
 * satisfies both interfaces.
 */
public interface ICOMLanderexDefault extends ICOMLanderex{

                /**
                 * Hides ICOMLanderex.iid rather than replacing it. ICOMLanderexDefault.iid and an
                 * unqualified iid inside this interface give this value, while ICOMLanderex.iid
                 * keeps its own.
                 */
                public static final com.ms.com._Guid iid = new com.ms.com._Guid(0x20400, (short)0L, (short)0L, (byte)0xC0,
                         (byte)0L, (byte)0L, (byte)0L, (byte)0L, (byte)0L, (byte)0L, (byte)0x46); 

    /**
     * If a parameter list here drifted from the parent's, it would become an overload rather than
     * a match, and implementers would have to provide both.
     */
    public void GetInstallFile(String InstallFile, com.ms.com.SafeArray InstallFileData);
    public void DeviceNameChangeNotification(String oldname, String oldDn, String newDn, int NonPlusDialing);
    public void MoveCDRs();
    public void NumPlanDNChanged(String oldname, String oldDn, String newDn, int NonPlusDialing);
    public void RegionMatrixSignal(int matrixId, String oldName, String newName, int action);
    public void ReadTraceConfig();
    public void DoMultiDeviceReset(int Action, String DeviceList);
    public void GetGlassHouseDSN(String[] dsn);
    public String GetLdapDirType();
    public String GetLdapLdapUrl();
    public void SendAlarm(String eventName, String entriesStr);
    public String GetLdapCtrlDevices();
    public void ResetDevice(String oldname, String oldDn, int newDn, int NonPlusDialing);
    public void RegionNameChange(String oldname, String newName);
    public void DBChangeNotificationLocation(int changeType, String hostname, int isALN, int percent);
    public void LDAPUserDeviceChangeNotification(String deviceNames, String userId, int typeOfMessage, int typeOfNotification);
    public void MOHAudioSourceChange(int sourceId, int changeType);
    public void ResetGlassHouse();
    public void RegionDeleted(String oldName);
    public void DeviceChangeNotification(int Type, String DNList, int NonPlusDialing);
    public String GetLdapCiscoBase();
    public void ProcessNodeServiceOrAlarmConfigChange(int Action, String AlarmName);
    public String GetLdapMgrPw();
    public String GetLdapMgrDn();
    public void RouteListSignal(int Action, String DNList);
    public void DBChangeNotificationProcessConfig(int Type, String DNList, String oldDn, int newDN);
    public void RouteGroupSignal(int Action, String newDn);
    public void MediaResourceGroupSignal(int Status, String ErrStr);
    public String GetLdapDirAccess();
    /**
     * Giving any of these redeclarations a different return type with the same parameters would
     * clash with the inherited method and fail to compile.
     */
    public void DBChangeNotification(String TableName, String Action, int TableId);

}
