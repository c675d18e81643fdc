package com.ibm.sysmgmt.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs submitted elements one after another, in the order they came, on one daemon thread for
 * each name; elements of different names run side by side.
 */
public final class OrderedProcessingThread {

    private static final Logger logger = Logger.getLogger(OrderedProcessingThread.class.getName());
    private static final Map<String, ExecutorService> s_threads = new HashMap<String, ExecutorService>();

    private OrderedProcessingThread() {
    }

    public static void submitElement(String name, final IOrderedProcessingElement element) {
        ExecutorService thread;
        synchronized (s_threads) {
            thread = s_threads.get(name);
            if (thread == null) {
                thread = Executors.newSingleThreadExecutor(new NamedThreadFactory(name, true));
                s_threads.put(name, thread);
            }
        }
        thread.execute(new Runnable() {
            public void run() {
                try {
                    element.processElement();
                } catch (RuntimeException e) {
                    logger.log(Level.WARNING, "Ordered processing element failed", e);
                }
            }
        });
    }
}
