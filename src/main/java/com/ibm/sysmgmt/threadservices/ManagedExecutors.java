package com.ibm.sysmgmt.threadservices;

/**
 * The managed thread pools' task types.
 */
public final class ManagedExecutors {

    private ManagedExecutors() {
    }

    /**
     * A task handed to a managed pool together with a result object that tells what it ran; the
     * pool hands the task itself to its afterExecute, where the result can be read.
     */
    public interface InstrumentedRunnable extends Runnable {
        Object getResult();
    }
}
