package com.cisco.services.tracing;

import java.util.Date;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: a trace of one severity, and of one sub-facility where
 * it has one, that always writes.
 */
public class Trace {

    private final TraceManager traceManager;
    private final String subFacility;
    private final int severity;
    private String defaultMnemonic = "";

    Trace(TraceManager traceManager, String subFacility, int severity) {
        this.traceManager = traceManager;
        this.subFacility = subFacility;
        this.severity = severity;
    }

    public void setDefaultMnemonic(String mnemonic) {
        defaultMnemonic = mnemonic;
    }

    public void println(String message) {
        println(defaultMnemonic, message);
    }

    /** Writes one line: time, module name, severity, sub-facility, mnemonic and message. */
    public void println(String mnemonic, String message) {
        traceManager.getTraceWriterManager().println(String.format(
            "%1$tF %1$tT.%1$tL %2$s %3$d %4$s%5$s: %6$s", new Date(),
            traceManager.module.getTraceModuleName(), severity,
            subFacility == null ? "" : subFacility + " ", mnemonic, message));
    }
}
