package com.cisco.services.tracing;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: a module that traces, named in each line it writes.
 */
public interface TraceModule {

    /** @return the label of every trace line of this module */
    String getTraceModuleName();
}
