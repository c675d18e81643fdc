package com.syrerio.twg.engine;

/**
 * Hears the scheduler's changes that TWGRemoteJobManager hands on to the console: triggers, jobs
 * and the jobs' activations created, changed and deleted.
 */
public interface TWGRemoteJobListener {
    void triggerCreated(TWGRemoteTrigger trigger);

    void triggerUpdated(TWGRemoteTrigger trigger);

    void triggerDeleted(long troid);

    void jobCreated(TWGRemoteJob job);

    void jobDeleted(long joid);

    void jobAttachedToTrigger(long joid, long troid);

    void jobDetachedFromTrigger(long joid, long troid);

    void jobRenamed(TWGRemoteJob job, String label);

    void jobEnabled(TWGRemoteJob job, boolean flag);

    void jobTaskDeleted(TWGRemoteJob job, boolean TaskDeleted);

    void jobActivationCreated(TWGRemoteJobActivation act);

    void jobActivationUpdated(TWGRemoteJobActivation act, int status);

    void jobActivationClientUpdated(TWGRemoteJobActivation act, long moid, int status);

    void jobActivationDeleted(TWGRemoteJobActivation act);
}
