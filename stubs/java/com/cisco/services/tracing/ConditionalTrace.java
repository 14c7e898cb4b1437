package com.cisco.services.tracing;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: a trace that writes only while it is enabled, as it is
 * from the start.
 */
public class ConditionalTrace extends Trace {

    private volatile boolean enabled = true;

    ConditionalTrace(TraceManager traceManager, String subFacility, int severity) {
        super(traceManager, subFacility, severity);
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void println(String mnemonic, String message) {
        if (enabled) {
            super.println(mnemonic, message);
        }
    }
}
