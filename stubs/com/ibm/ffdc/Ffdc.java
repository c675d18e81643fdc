// Stands in for com.ibm.ffdc.Ffdc (first failure data capture): one occurrence of an incident. The first occurrence
// writes a report (exception, stack, reporter and the given data) to a file in the folder named by the system
// property com.ibm.ffdc.log, or to java.util.logging where none is named; later ones only count.
package com.ibm.ffdc;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Ffdc {

    private static final Logger LOG = Logger.getLogger("com.ibm.ffdc");

    private final Manager.Record incident;
    private final Throwable t;
    private final Object reporter;

    Ffdc(Manager.Record incident, Throwable t, Object reporter) {
        this.incident = incident;
        this.t = t;
        this.reporter = reporter;
    }

    public boolean isLoggable() {
        return incident.getCount() == 1;
    }

    public void log(Object... args) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("Incident " + incident.getLabel() + " at " + new Date(incident.getTimeStamp()));
        pw.println("Reporter: " + reporter);
        if (args != null)
            pw.println("Data: " + Arrays.deepToString(args));
        if (t != null)
            t.printStackTrace(pw);
        pw.flush();
        String dir = System.getProperty("com.ibm.ffdc.log");
        if (dir != null) {
            File f = new File(dir, "incident_" + Integer.toHexString(incident.getLabel().hashCode()) + "_"
                    + incident.getTimeStamp() + ".txt");
            try (FileWriter w = new FileWriter(f)) {
                w.write(sw.toString());
            } catch (IOException e) {
                LOG.log(Level.SEVERE, sw.toString());
            }
        } else {
            LOG.log(Level.SEVERE, sw.toString());
        }
    }
}
