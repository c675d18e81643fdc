// Stands in for com.ibm.ffdc.Manager (first failure data capture): counts incidents by source, probe and exception,
// and hands each one out as an Ffdc that writes its report.
package com.ibm.ffdc;

import com.ibm.ffdc.util.provider.Incident;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Manager {

    public static final Manager Ffdc = new Manager();

    private final Map<String, Record> incidents = new ConcurrentHashMap<>();

    public com.ibm.ffdc.Ffdc getFfdc(Throwable t, Object reporter, String sourceId, String probeId) {
        String name = t == null ? "" : t.getClass().getName();
        Record r = incidents.computeIfAbsent(sourceId + "|" + probeId + "|" + name,
                k -> new Record(sourceId, probeId, name));
        synchronized (r) {
            r.count++;
            r.time = System.currentTimeMillis();
        }
        return new com.ibm.ffdc.Ffdc(r, t, reporter);
    }

    public void log(Throwable t, Object reporter, String sourceId, String probeId, Object... args) {
        com.ibm.ffdc.Ffdc f = getFfdc(t, reporter, sourceId, probeId);
        if (f.isLoggable())
            f.log(args);
    }

    static class Record implements Incident {
        final String sourceId, probeId, exceptionName;
        final Date first = new Date();
        int count;
        long time;

        Record(String sourceId, String probeId, String exceptionName) {
            this.sourceId = sourceId;
            this.probeId = probeId;
            this.exceptionName = exceptionName;
        }

        public synchronized int getCount() {
            return count;
        }

        public Date getDateOfFirstOccurrence() {
            return first;
        }

        public String getExceptionName() {
            return exceptionName;
        }

        public String getLabel() {
            return exceptionName + " " + sourceId + " " + probeId;
        }

        public String getProbeId() {
            return probeId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public synchronized long getTimeStamp() {
            return time;
        }
    }
}
