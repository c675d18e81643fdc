/*
 * Receives activation progress callbacks and forwards each one to a registered JobStatusNode whose
 * job lists the reported activation among its activations. Nodes join and leave through the
 * register and unregister methods. Each callback also records the latest activation and progress
 * in fields, which the accessors expose and overwrite. The search stops at the first matching
 * node, so only one node is updated per callback, and registration order decides which.
 */
package com.ibm.usmi.console.scheduler.statuspod.model;

import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskActivationProgressListener;

import java.io.Writer;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Progress listener.
 */
public class TaskActivationProgressListener implements
        ITaskActivationProgressListener {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2013 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Vendor.\n\n\n";

    private static final String CLASS = TaskActivationProgressListener.class.getName();

    private static final String PKG = TaskActivationProgressListener.class.getPackage().getName();

    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * Activation from the latest callback, kept even when no registered node matched it.
     */
    private IJobActivation m_activationRecord = null;

    private long m_progress = 0;

    /**
     * Registered nodes, without duplicates; Vector synchronizes each single add, remove and
     * contains call.
     */
    private java.util.Vector<JobStatusNode> m_registrationsBinV2;

    public TaskActivationProgressListener() {
        m_activationRecord = null;
        m_registrationsBinV2 = new java.util.Vector<JobStatusNode>();
    }

    /**
     * The writer argument is not read; this builds the same empty state as the no-argument
     * constructor.
     */
    public TaskActivationProgressListener(Writer outin) {
        m_activationRecord = null;
        m_registrationsBinV2 = new java.util.Vector<JobStatusNode>();
    }

    /**
     * Any exception raised while walking the nodes, such as a null activation list, is logged at
     * SEVERE and swallowed, so the caller never sees it.
     */
    public void activationProgressChanged(IJobActivation _activationRecord, String _message, long _progress) {
        final String METHOD = "activationProgressChanged";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, new Long(_progress));
        }

        try {
            m_activationRecord = _activationRecord;
            m_progress = _progress;

            List<IJobActivation> actList = null;
            IJobActivation jobAct = null;

            boolean found = false;
            // Walks an array snapshot, so registrations made during the walk affect only later
            // callbacks.
            Object[] registrations = m_registrationsBinV2.toArray();
            for (int i = 0; i < registrations.length; i++) {
                JobStatusNode jsnv2 = (JobStatusNode) registrations[i];
                actList = jsnv2.getJob().getActivations();

                for (int k = 0; k < actList.size(); k++) {
                    jobAct = actList.get(k);

                    // Matching is by object identity, not equals, so the reported record must be
                    // the same instance the job's activation list holds.
                    if (jobAct == _activationRecord) {
                        jsnv2.setJobProgress(m_activationRecord, _progress);
                        found = true;
                        break;
                    }
                }

                // The first updated node ends the callback, and later registered nodes are not
                // visited.
                if (found) {
                    return;
                }
            }

        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "Exception thrown...", e);
            }
            e.printStackTrace();
        }
    }

    /**
     * contains uses equals, so registering an equal node twice keeps a single entry.
     */
    public void registerJobWithProgressListener(JobStatusNode _job) {
        if (!m_registrationsBinV2.contains(_job)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Registering job " + _job.getLabel() + " with m_progress listener...");
            }
            m_registrationsBinV2.add(_job);
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(_job.getLabel() + " already registered with m_progress listener...");
            }

        }
    }

    /**
     * Removes the first equal entry; an unknown node is only logged.
     */
    public void unregisterJobFromProgressListener(JobStatusNode _job) {
        if (m_registrationsBinV2.contains(_job)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Un-Registering job " + _job.getLabel() + " with m_progress listener...");
            }
            m_registrationsBinV2.remove(_job);
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(_job.getLabel() + " does not exist in m_progress listener registration list...");
            }
        }
    }

    public IJobActivation getActivationRecord() {
        return m_activationRecord;
    }

    public void setActivationRecord(IJobActivation _activationRecord) {
        m_activationRecord = _activationRecord;
    }

    public long getProgress() {
        return m_progress;
    }

    public void setProgress(long _progress) {
        m_progress = _progress;
    }
}
