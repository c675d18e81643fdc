/*
 * Checks that four trace beans, each driven by its own thread with 50,000 matched entry and exit
 * records, leave the shared static buffer as it was. Output goes to a stream that discards
 * everything, so only UFTraceBean.buffer is observed. Any exception in a thread is stored for the
 * main thread to report.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.OutputStream;
import org.junit.Test;

public class UFTraceBeanTest
{
  @Test
  public void balancedEntriesAndExitsFromSeveralThreadsLeaveNoIndentation() throws Exception
  {
    final Throwable[] failure = new Throwable[1];
    Thread[] threads = new Thread[4];
    for (int t = 0; t < threads.length; t++) {
      // Each bean has its own name, but all of them share the static buffer field that the threads
      // contend on.
      final UFTraceBean bean = new UFTraceBean("trace" + t, true, "test", new OutputStream() {
        public void write(int b) { }
        public void write(byte[] b, int off, int len) { }
      });
      final int comp = bean.createTraceComponent("C", true, "component");
      final int type = bean.createTraceType("T", true, "type");
      threads[t] = new Thread() {
        public void run() {
          try {
            // Each entry is followed by its exit, so correct counting returns the buffer to its
            // starting value after every pair.
            for (int i = 0; i < 50000; i++) {
              bean.traceRecord(UFTraceBean.PREFIX_ENTRY, comp, type, "in");
              bean.traceRecord(UFTraceBean.PREFIX_EXIT, comp, type, "out");
            }
          } catch (Throwable ex) {
            // Only the last failure is kept, and the array hands it to the test thread.
            failure[0] = ex;
          }
        }
      };
    }
    // The starting value is taken before any thread runs, so it need not be empty.
    String before = UFTraceBean.buffer;
    for (int t = 0; t < threads.length; t++)
      threads[t].start();
    for (int t = 0; t < threads.length; t++)
      threads[t].join();
    assertNull(failure[0]);
    assertEquals(before, UFTraceBean.buffer);
  }
}
