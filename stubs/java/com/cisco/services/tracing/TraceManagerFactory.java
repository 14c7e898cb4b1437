package com.cisco.services.tracing;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: gives each trace module its trace manager.
 */
public final class TraceManagerFactory {

    private TraceManagerFactory() {
    }

    public static TraceManager registerModule(TraceModule module) {
        return new TraceManager(module);
    }
}
