package com.cisco.services.tracing;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: where trace lines are written.
 */
public interface TraceWriter {

    void println(String line);
}
