/*
 * Publishes a JMS text message on this producer's topic each time the task service reports
 * progress for a job activation. startMsgProduction lets the base class (re)create the session and
 * publisher first and only then registers with the task service, while stopMsgProduction
 * unregisters before the base class closes the session. Each progress callback builds a small JSON
 * body holding the activation's URI, attaches status, IDs, category, progress and target list as
 * message properties, and publishes it through JMSManager.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskActivationProgressListener;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Implements the IJMSListenerProducer interface for Scheduler Jobs related JMS messages.
 * Permissions required for the JMS subscribers on Jobs:
 * scheduler/getjobstatus
 * taskscheduler/runjob
 * scheduler/listjobactivations
 * taskscheduler/lsjobhistory
 * scheduler/getjobactivationlog
 * com.ibm.usmi.console.scheduler.jobtable.JobTableTask
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class JMSJobsListenerProducer extends JMSListenerProducer
		implements ITaskActivationProgressListener {


	private static final Logger LOGGER = Logger.getLogger(
			"com.ibm.usmi.kernel.remoteinterfaces.jms.JMSJobsListenerProducer");
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSJobsListenerProducer";
	
	
	/**
	 * URI Base for Director Jobs and activations.
	 */
	public static final String JOBS_URI_ROOT = "jobs";


	/**
	 * Topic Identifiers for the Director Jobs JMS topics
	 */
	public static final String JMS_JOBACTIVATION = "Director" + ".jobs.activation";

	/** 
	 * The version of the messages sent
	 */
	public static final String JMS_JOBACTIVATION_MSG_VER = "1.0.0";
	
	/** 
	 * Permissions required to subscribe to Job status Jobs topics
	 */
	public static final String JOB_PERM_1 = "scheduler/getjobstatus";
	/**
	 * Together with JOB_PERM_1 these are returned by getPermissions as the permission list for
	 * subscribers to this topic.
	 */
	public static final String JOB_PERM_2 = "taskscheduler/runjob";
	public static final String JOB_PERM_3 = "scheduler/listjobactivations";
	public static final String JOB_PERM_4 = "taskscheduler/lsjobhistory";
	public static final String JOB_PERM_5 = "scheduler/getjobactivationlog";
	public static final String JOB_PERM_6 = "com.ibm.usmi.console.scheduler.jobtable.JobTableTask";
	
	/**
	 * Property names set on each published message by setProperties; the body carries only the
	 * URI, so subscribers read the details from these properties.
	 */
	public static final String STATUS = "Status";
	public static final String ACTIVATIONID = "ActivationID";
	public static final String JOBID = "JobID";
	public static final String TASKID = "Tasks";
	public static final String CATEGORY = "Category";
	public static final String PROGRESS = "Progress";
	public static final String TARGETS = "Targets";
	
	public static final String URI = "uri";
	

	/**
	 * Start message production for this JMS Topic
	 *
	 * @return true, if message production was successfully started.
	 */
	@Override
	public boolean startMsgProduction() {
		String methodName = "startMsgProduction";
		
		LOGGER.entering(CLASSNAME, methodName);

		// Registration only happens after the base class has initialized the session and
		// publisher; if that fails the active flag is left as it was and returned unchanged.
		if(super.startMsgProduction()) {
			//Register as a listener for Job activation-level progress status
			ITaskService taskService = RESTUtilities.getService(ITaskService.class);
			// The listener is added to the task service as a whole, with no job or activation
			// filter, so the callback receives the progress reports that service delivers.
			taskService.addProgressIndicatorListener(this);
			
			setIsActive(true);
		}
		
		LOGGER.exiting(CLASSNAME, methodName, isActive());
		return isActive();
	} //startMsgProduction()



	/**
	 * Stop message production for this JMS Topic
	 *
	 * @return true, if message production was successfully stopped
	 */
	@Override
	public boolean stopMsgProduction() {
		String methodName = "stopMsgProduction";
		
		LOGGER.entering(CLASSNAME, methodName);

		// Unregistering comes before the base class closes and nulls the session, so no further
		// progress callbacks try to create messages on a closed or missing session.
		ITaskService taskService = RESTUtilities.getService(ITaskService.class);
		taskService.removeProgressIndicatorListener(this);
		
		super.stopMsgProduction();
		// The active flag is cleared whatever the base class reported, so this method returns true
		// even when closing the publisher or session failed.
		setIsActive(false);
		
		LOGGER.exiting(CLASSNAME, methodName, !isActive());
		return !isActive();
	} //stopMsgProduction()

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskActivationProgressListener#activationProgressChanged(com.ibm.usmi.services.scheduler.IJobActivation, java.lang.String, long)
	 */
	@Override
	public void activationProgressChanged(IJobActivation act, String category,
			long progress) {

		String methodName = "activationProgressChanged";
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// The JSON body is built before the try block; only message creation, property setting and
		// publishing can raise the JMSException handled below.
		String jsontosend = convertToJSON(act);

		try {
			// Uses the session the base class created in initialize; the message is built and
			// published on the thread that delivers the progress callback.
			Message jsonevent = getSession().createTextMessage(jsontosend);
			setProperties(jsonevent, act, category, progress);

			if(LOGGER.isLoggable(Level.FINEST)) {

				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "message being sent is: " + jsonevent);

			}


			// A JMSException from any step is logged and dropped here, so a failed publish never
			// propagates back into the task service's callback.
			JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0L);
		} catch (JMSException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + getName(), e);
		}

		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	
	}
	
	
	
	
    /* *********************  Job Activation Progress Status JMS attributes start here ***********************  */
    
    
    private String convertToJSON(IJobActivation act){ //JSONObject in String Format
    	
    	// Built by string concatenation; for an activation URI X the result is {"uri":"X"}.
    	String jobJson = "{\"uri\":\"" + JobJSONMarshaller.getURIForActivation(act) + "\"}";
    	
    	return jobJson;
    }
    
    
    private void setProperties(Message jobmess, IJobActivation act, String category, long progress) throws JMSException {

    	// The version property lets subscribers tell which message layout they received.
    	jobmess.setStringProperty(JMSListenerProducer.VERSION, JMSJobsListenerProducer.JMS_JOBACTIVATION_MSG_VER);    	    	
    	jobmess.setStringProperty(STATUS, JobJSONMarshaller.getStatusString(act.getStatus()));
    	jobmess.setLongProperty(ACTIVATIONID, act.getActivationID());
    	jobmess.setLongProperty(JOBID, act.getJob().getID());
    	jobmess.setStringProperty(TASKID, act.getTask().getTaskID());
    	jobmess.setStringProperty(CATEGORY, category);
    	jobmess.setLongProperty(PROGRESS, progress);
    	
    	// The activation's targets are flattened into one string property because JMS properties
    	// cannot hold lists.
    	List<IManageableElement> melist = act.getManageableElements();
    	//serialize targets as a comma separated string
    	StringBuffer mestrbuf = new StringBuffer("");
    	// Example: targets with object IDs 101, 102 and 103 give "101, 102, 103"; a null or empty
    	// list leaves the buffer empty, so TARGETS is always set, possibly to "".
    	if(melist != null && !melist.isEmpty()){
    		Iterator<IManageableElement> meIterator = melist.iterator();
    		while(meIterator.hasNext()){
    			mestrbuf.append(meIterator.next().getObjectID());
    			if(meIterator.hasNext())
    				mestrbuf.append(", ");
    		}
    	}    	
    	jobmess.setStringProperty(TARGETS, mestrbuf.toString());
    	
    	
    }
    


	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		// A new array is built on each call, so callers may modify it without affecting later
		// results.
		return new String[]{
				JMSJobsListenerProducer.JOB_PERM_1, 
				JMSJobsListenerProducer.JOB_PERM_2, 
				JMSJobsListenerProducer.JOB_PERM_3, 
				JMSJobsListenerProducer.JOB_PERM_4,
				JMSJobsListenerProducer.JOB_PERM_5,
				JMSJobsListenerProducer.JOB_PERM_6};
	}

}
