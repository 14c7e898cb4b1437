package com.cisco.services.tracing;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Cisco's tracing library (com.cisco.services.tracing), which
 * can't be had here: hands out the traces of one module, which all write
 * through the module's trace writer manager.
 */
public class TraceManager {

    final TraceModule module;
    private final TraceWriterManager traceWriterManager = new TraceWriterManager();
    private final Set<String> subFacilities = new HashSet<String>();

    TraceManager(TraceModule module) {
        this.module = module;
    }

    public TraceWriterManager getTraceWriterManager() {
        return traceWriterManager;
    }

    public void addSubFacilities(String[] names) {
        subFacilities.addAll(Arrays.asList(names));
    }

    public Trace getUnconditionalTrace(int severity) {
        return new Trace(this, null, severity);
    }

    public ConditionalTrace getConditionalTrace(int severity) {
        return new ConditionalTrace(this, null, severity);
    }

    public ConditionalTrace getConditionalTrace(String subFacility, int severity) {
        if (!subFacilities.contains(subFacility)) {
            throw new IllegalArgumentException("sub-facility not added: " + subFacility);
        }
        return new ConditionalTrace(this, subFacility, severity);
    }
}
