/*
 * Relays job activation progress callbacks to the job nodes registered with it. Each callback
 * stores the activation and progress, then passes them to every registered node whose job lists
 * that exact activation object. Register and unregister maintain the node list and, by equals,
 * ignore duplicates and unknown nodes. Failures inside a callback are logged and reported to FFDC
 * rather than thrown back to the caller.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskActivationProgressListener;

import java.io.Writer;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TaskActivationProgressListener implements
		ITaskActivationProgressListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/*
	 * Private Constants
	 * 
	 * The line number identifies the place where an exception was reported
	 * to FFDC.
	 */
	private static final int FFDC_LINE1 = 1;
	
	private static final String CLASS = TaskActivationProgressListener.class
			.getName();
	private static final String PKG   = TaskActivationProgressListener.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);

	private IJobActivation m_activationRecord = null;
	private long m_progress = 0;
	/**
	 * A Vector, so register, unregister and the snapshot taken in activationProgressChanged are
	 * each synchronized individually.
	 */
	private Vector<JobNode> m_registrationBin = new Vector<JobNode>();
	
	public TaskActivationProgressListener(){
		
	}
	
	/**
	 * The writer argument is not used; this constructor behaves like the no-argument one.
	 */
	public TaskActivationProgressListener(Writer out){
		
	}

	@Override
	public void activationProgressChanged(IJobActivation act, String category,
			long progress) {
		final String METHOD = "activationProgressChanged";
		if (logger.isLoggable(Level.FINER)) {
			String activationdId = null;
			if (null != act)
				activationdId = act.getActivationID()+"";
			logger.entering(CLASS,METHOD,"jobActivationId=" + activationdId + " category=" + category + " progress=" + progress);

		}
		try {
			// Stored before forwarding, so the getters reflect this callback even when forwarding
			// later fails.
			m_activationRecord = act;
			m_progress = progress;

			JobNode jn = null;
			List<IJobActivation> actList = null;
			IJobActivation jobAct = null;
			// Iterates over a snapshot, so nodes registered or removed during the loop do not
			// disturb it; those changes take effect on the next callback.
			JobNode[] registrations = m_registrationBin.toArray(new JobNode[0]);
			for (int i = 0; i < registrations.length; i++) {
				jn = registrations[i];
				actList = jn.getJob().getActivations();
				for (int k = 0; k < actList.size(); k++) {
					jobAct = actList.get(k);
					// Matches by reference identity. If node A's job holds activations [a1, a2]
					// and node B's holds [b1], a callback for a2 at 50 updates only A, and an
					// equal but distinct object would not match.
					if (jobAct == act)
						jn.setJobProgress(m_activationRecord, progress);
				}
			}
		} catch (Exception e) {
			// An exception from any node, such as a job with a null activations list, stops
			// updates for the nodes after it in this call.
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, METHOD, "Exception thrown...", e);
			}				
			
			// FFDC needed here
			FfdcLogger.debugp(e, this, TaskActivationProgressListener.class.getName(),
					"activationProgressChanged", FFDC_LINE1,
					new Object[] { act, category, progress });
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS,METHOD);
		}
	}
	
	public void registerJobWithProgressListener(JobNode jobnode){
		if(!m_registrationBin.contains(jobnode)){
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Registering job "+jobnode.getLabel()+" with m_progress listener...");
			}			
			m_registrationBin.add(jobnode);
		}else{
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(jobnode.getLabel()+" already registered with m_progress listener...");
			}	
		}
	}
	
	public void unregisterJobFromProgressListener(JobNode jobnode){
		if(m_registrationBin.contains(jobnode)){
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Un-Registering job "+jobnode.getLabel()+" with m_progress listener...");
			}
			m_registrationBin.remove(jobnode);
		}else{
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(jobnode.getLabel()+" does not exist in m_progress listener registration list...");
			}
		}
	}
	
	
	public IJobActivation getActivationRecord() {
		return m_activationRecord;
	}

	public void setActivationRecord(IJobActivation m_activationRecord) {
		this.m_activationRecord = m_activationRecord;
	}

	public long getProgress() {
		return m_progress;
	}

	public void setProgress(long m_progress) {
		this.m_progress = m_progress;
	}

}
