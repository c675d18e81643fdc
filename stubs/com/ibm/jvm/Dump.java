// Stands in for com.ibm.jvm.Dump (a vendor JVM's diagnostics): writes the dumps with the JDK's own means (the
// HotSpotDiagnostic MXBean for the heap, a thread dump for the Java dump) into the working folder.
package com.ibm.jvm;

import com.sun.management.HotSpotDiagnosticMXBean;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

public class Dump {

    /** A text dump of every thread's stack, to javacore.TIME.txt. */
    public static void JavaDump() {
        try (PrintWriter w = new PrintWriter("javacore." + System.currentTimeMillis() + ".txt")) {
            for (ThreadInfo t : ManagementFactory.getThreadMXBean().dumpAllThreads(true, true))
                w.print(t);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The heap, to heapdump.TIME.hprof. */
    public static void HeapDump() {
        try {
            ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class)
                    .dumpHeap("heapdump." + System.currentTimeMillis() + ".hprof", true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** No whole-process dump without that vendor JVM: a Java dump and a heap dump instead. */
    public static void SystemDump() {
        JavaDump();
        HeapDump();
    }
}
