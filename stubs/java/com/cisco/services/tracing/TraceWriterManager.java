package com.cisco.services.tracing;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: the writers that every trace line of a module goes to.
 */
public class TraceWriterManager {

    private TraceWriter[] traceWriters = new TraceWriter[0];

    public void setTraceWriters(TraceWriter[] traceWriters) {
        this.traceWriters = traceWriters;
    }

    void println(String line) {
        for (TraceWriter writer : traceWriters) {
            // a writer that could not be created stays null in the caller's array
            if (writer != null) {
                writer.println(line);
            }
        }
    }
}
