package PelleNia;

import com.cisco.services.tracing.ConditionalTrace;
import com.cisco.services.tracing.LogFileTraceWriter;
import com.cisco.services.tracing.Trace;
import com.cisco.services.tracing.TraceManager;
import com.cisco.services.tracing.TraceManagerFactory;
import com.cisco.services.tracing.TraceModule;
import com.cisco.services.tracing.TraceWriter;
import com.cisco.services.tracing.TraceWriterManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Trace module for the directory notifications.
 * It supplies a trace manager.
 *
 */
final public class TraceModuleImpl
    implements TraceModule
{
    /** Trace sub-facility name for Dir notifications. */
    private static final String DIR_SUBFACILITY = "DIRNOTIFICATION";

    /** Trace sub-facility name for user preference notifications. */
    private static final String DIRIMPL_SUBFACILITY =
        "UserPrefNotification";

    /** Trace facility name for Protocol messages */
    private static final String PROTOCOL_SUBFACILITY = "PROTOCOL";

    /** Trace facility name for various misc messages */
    private static final String MISC_SUBFACILITY = "MISC";


    /** Reference to a trace object for error (severe) traces.
     *  This one is always enabled so never call the isEnabled() method.
     *  @aggregation shared
     */
    final Trace error;

    /** Reference to a trace object for warning-level traces.
     *  @aggregation shared
     */
    final ConditionalTrace warning;

    /** Reference to a trace object for informational traces.
     *  @aggregation shared
     */
    final ConditionalTrace info;

    /** Reference to a trace object for debugging traces for the Dir.
     *  @aggregation shared
     */
    final ConditionalTrace dirDebug;

    /** Reference to a trace object for debugging traces for the UserPrefNotification
     * implementation.
     *  @aggregation shared
     */
    final ConditionalTrace dirImplDebug;

    /** Reference to a trace object for protocol message traces.
     *  @aggregation shared
     */
    final ConditionalTrace protocolDebug;

    /** Reference to a trace object for various misc messages.
    *  @aggregation shared
    */
    final ConditionalTrace miscDebug;

    /** Messages looked up by getMessage. */
    private static final Properties messages = new Properties();

    /** Initial trace flag. */
    private static final boolean initialTraceFlag = true;

    /**
     * Reference to the trace manager.
     *  @supplierCardinality 1
     *  @aggregation shared
     */
    private final TraceManager traceManager =
        TraceManagerFactory.registerModule(this);


    /** use a log file */
    static  TraceWriter[] traceWriterArray = new TraceWriter[1];
    /**
     * Stays null when the log file cannot be opened. errorTrace checks for that before flushing.
     */
    static  LogFileTraceWriter logTraceWriter;

    /** static member variable containing the current Trace stack depth */
    static int stack = 0;

    /**
     * Creates the log file trace writer.
     */
    static
    {
              // Runs once per class load, before any constructor, so the writer array is filled
              // before the first instance hands it to the trace manager.
              try
              {
                    logTraceWriter = new LogFileTraceWriter
              ("C:\\dcdsrvr", "log",
                 "DirNotification", "log",
                 10, 100 * 1000, true);
                    traceWriterArray[0] = logTraceWriter;

              }
              catch (IOException ioException)
            {
                // The failure is only reported on stderr. The array slot stays null, and instances
                // are still constructed with it.
                System.err.println("TraceModule: couldn't create LogFileOutputStream: " + ioException);
            }
    }

    /** Constructor; registers the sub-facilities and creates the trace objects.
     */
    TraceModuleImpl() {

        // traceManager is set by its field initializer, which Java runs before this constructor
        // body, so it can be used here.
        TraceWriterManager twm = traceManager.getTraceWriterManager();
        twm.setTraceWriters( traceWriterArray );

        traceManager.addSubFacilities(new String[] {
            DIR_SUBFACILITY,
            DIRIMPL_SUBFACILITY,
            PROTOCOL_SUBFACILITY,
            MISC_SUBFACILITY
        });

            // The error trace is unconditional, so error output is written regardless of whether
            // the conditional traces are enabled.
            error = traceManager.getUnconditionalTrace(3);
            error.setDefaultMnemonic("UNK");


            warning = traceManager.getConditionalTrace(4);
            warning.setDefaultMnemonic("UNK");
            // Only the warning trace is switched off. Each later setWarningTrace(false) repeats
            // the same call and does not touch info or the debug traces.
            setWarningTrace(false);


            info = traceManager.getConditionalTrace(6);
            info.setDefaultMnemonic("UNK");
            setWarningTrace(false);


            dirDebug = traceManager.getConditionalTrace(
                DIR_SUBFACILITY,
                7);
            dirDebug.setDefaultMnemonic("UNK");
            setWarningTrace(false);


            dirImplDebug = traceManager.getConditionalTrace(
                DIRIMPL_SUBFACILITY,
                7);
            dirImplDebug.setDefaultMnemonic("UNK");
            setWarningTrace(false);


            protocolDebug = traceManager.getConditionalTrace(
                PROTOCOL_SUBFACILITY,
                7);
            protocolDebug.setDefaultMnemonic("UNK");
            setWarningTrace(false);


            miscDebug = traceManager.getConditionalTrace(
                    MISC_SUBFACILITY,
                    7);
            miscDebug.setDefaultMnemonic("UNK");
            setWarningTrace(false);


            dirImplDebugTrace(
                "TraceModule: Java vendor: " +
                  "Cisco"+
                " version: " +
               "???");
        }

    /**
     * Get the trace manager.
     *
     * @return A reference to the trace manager.
     */
    public TraceManager getTraceManager() {

        return traceManager;
    }

    /**
     * Get the trace writer manager.
     *
     * @return A reference to the trace writer manager.
     */
    public TraceWriterManager getTraceWriterManager() {

        return traceManager.getTraceWriterManager();
    }

    void infoTraceEnter (String methodName){

        // stack is static, so depth is counted across all instances. Enter logs before
        // incrementing and Exit decrements before logging, so a matched pair prints the same
        // depth, e.g. "Enter x<0>" then "Exit x<0>".
        infoTrace("Enter " + methodName + "<" + stack + ">");
        stack++;
    }

    void infoTraceExit (String methodName){

        stack--;
        infoTrace("Exit " + methodName + "<" + stack + ">");
    }

    void infoTraceError (String methodName){

        // An error path decrements like an exit, so it takes the place of infoTraceExit for a call
        // that was entered. Calling both lowers the depth twice.
        stack--;
        infoTrace("Error " + methodName + "<" + stack + ">");
    }


    void infoTrace(String mnemonic, String message) {

        info.println(mnemonic, message);
    }

    void infoTrace(String message) {

        info.println(message);
    }

    void warningTrace(String mnemonic, String message) {

        warning.println(mnemonic, message);
    }

    void warningTrace(String message) {

        warning.println(message);
    }

    /**
     * Error output flushes the log file at once, so it is written out without waiting for later
     * traces.
     */
    public final void errorTrace(String mnemonic, String message) {

        error.println(mnemonic, message);

        /** flush the logfile immediately if error */
        if (logTraceWriter != null)
            logTraceWriter.flush();
    }

    public final void errorTrace(String message) {

        error.println(message);

        /** flush the logfile immediately if error */
        if (logTraceWriter != null)
            logTraceWriter.flush();
    }

    void dirImplDebugTrace(String message) {

        dirImplDebug.println(message);
    }

    void dirDebugTrace(String mnemonic, String message) {

        dirDebug.println(mnemonic, message);
    }

    void dirDebugTrace(String message) {

        dirDebug.println(message);
    }

    boolean infoTraceEnabled() {

        return info.isEnabled();
    }

    boolean warningTraceEnabled() {

        return warning.isEnabled();
    }

    boolean dirImplDebugTraceEnabled() {

        return dirImplDebug.isEnabled();
    }

    boolean dirDebugTraceEnabled() {

        return dirDebug.isEnabled();
    }

    void setWarningTrace(boolean enable) {

        if (enable) {
            warning.enable();
        }
        else {
            warning.disable();
        }
    }

    /**
     * Gets the string to use as the source of all output from this
     * trace module.
     *
     * @return the string that labels all trace output from this
     *     trace module
     */
    public String getTraceModuleName() {
        // This fixed name labels all output of the module, whichever sub-facility a trace uses.
        return("UserPreference");
    }


  String getTrace(Exception t)
  {
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    PrintWriter writer = new PrintWriter(bout);
    t.printStackTrace(writer);
    // Closing the writer flushes the stack trace into bout before the bytes are read. The bytes
    // are decoded with the platform default charset, the same one PrintWriter used to encode them.
    writer.close();

    return new String(bout.toByteArray());
  }

    /**
     * Calls {@link #getMessage(String)} but allows string parameters
     * to be substituted into the message.
     * @see java.util.Properties
     * @param messageToken the key to the message in the Properties list
     * @param params the property substitutions to be made in the message
     * @return the message, with substitutions made
     */
    public String getMessage(String messageToken, String[] params) {
        String msg;

        // With params, {0}, {1} and so on in the message are replaced in order, e.g. "Device {0}
        // removed" with {"d1"} gives "Device d1 removed". With null params the message is returned
        // unformatted, so braces and quotes stay as written.
        if (params != null) {
            msg = MessageFormat.format(getMessage(messageToken), params);
        }
        else {
            msg = getMessage(messageToken);
        }

        return msg;
    }

    /**
     * Retrieve a message based on an error message token.
     * @param messageToken  the key to the message in the Properties list
     * @return the message found, or the token followed by " not defined"
     */
    public static String getMessage(String messageToken) {
        String msg, defaultMessage;

        // An absent token returns "<token> not defined", e.g. "E1 not defined", rather than null,
        // so callers can always print the result.
        msg = messages.getProperty(messageToken);
        if (msg != null && msg != "") {
            return msg;
        }

        defaultMessage = messageToken+" not defined";
        return defaultMessage;
    }


    /**
     * Public routine, standard interface to put an exception into trace info.
     * @param e the exception to trace
     */
    public final void exceptionTrace(Exception e)
    {
        // Stack traces go through the unconditional error trace, so they are always written and
        // flushed.
        errorTrace(getTrace(e));
    }

}  /** end of Class  TraceModuleImpl  */
