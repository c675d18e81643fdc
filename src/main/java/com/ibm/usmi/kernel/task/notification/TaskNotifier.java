/*
 * Sends e-mail notices about scheduled job activations by acting as a listener on the OSGi job
 * service. createEmailNotifier registers an email-type instance when getEmailNotifier finds none,
 * and the job service then calls jobActivationCreated, jobActivationUpdated and
 * jobActivationClientUpdated. Each of these checks the job's notify flag bits and error
 * thresholds, then passes a condition code to processEmailRequest, which checks activation status
 * or failed-target counts and, when a notice is due, builds an SMTP response through
 * composeEmailEvtRsp and createEmailAction and runs it through the event response service. Failed
 * targets are counted per activation in an instance table keyed by "jobID_activationID", and a
 * static list of the same keys makes the threshold and task-failure notices go out once per
 * activation until the activation ends and both entries are cleared. Services are looked up from
 * CoreKernelBundleActivator.bundleContext on each use and released after the call.
 */
package com.ibm.usmi.kernel.task.notification;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobDisplayInfo;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Job listener that sends e-mail notifications when a job activation
 * starts, completes or fails.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TaskNotifier implements IJobListener {

     	// this flag is for notifier type that should start running
	    public static final int JOB_FLAG_NOTIFY_TASK_BEGINS				          = 0x00000400;
	    
    	// this flag is for notifier type that should send completion notification
	    public static final int JOB_FLAG_NOTIFY_TASK_COMPLETES				      = 0x00000800;
	    
    	// this flag is for notifier type that should send failure notification
	    public static final int JOB_FLAG_NOTIFY_TASK_FAILS					      = 0x00001000;
    	
		/**
		 * Condition codes passed to processEmailRequest. The two FAILED_ON codes (-4 and -5) are
		 * turned into NOTIFY_NUM_TARGET_FAILED and NOTIFY_FAILED before composeEmailEvtRsp sees
		 * them, so they never select message text themselves.
		 */
		public static final int NOTIFY_STARTED = 0;
		public static final int NOTIFY_COMP_SUCCESS = 1;
		public static final int NOTIFY_FAILED_ON_TARGET_FAILED = -4;
		public static final int NOTIFY_FAILED_ON_TASK_FAILED = -5;
		public static final int NOTIFY_FAILED = -3;
		public static final int NOTIFY_NUM_TARGET_FAILED = -1;
		public static final int NOTIFY_PERCENT_TARGET_FAILED = -2;
		/**
		 * The only notifier type the callbacks act on; an instance built with any other type value
		 * sends no mail for any event, because every call to processEmailRequest is guarded by
		 * this type.
		 */
		public static final int NOTIFIER_TYPE_EMAIL = 0;
		public static final String NOTIFIER_TYPE_EMAIL_ADDR_KEY = "address";
		public static final String NOTIFIER_TYPE_EMAIL_SERVER_KEY = "Server";
		public static final String NOTIFIER_TYPE_EMAIL_SERVER_PORT_KEY = "ServerPort";
		/**
		 * Set once by the constructor; getEmailNotifier and removeEmailNotifier find registered
		 * listeners by comparing it with NOTIFIER_TYPE_EMAIL.
		 */
		private int mNotifierType;
		
		private static Logger mLogger = TaskNotificationLogger.logger;
		private Hashtable<String,Object> mDataTable;
		/**
		 * Static, so every TaskNotifier instance shares it. It holds the "jobID_activationID" keys
		 * of activations that already got a threshold or task-failure notice. setActFailed is only
		 * reached after isActFailed returned false, so a key is not stored twice.
		 */
		private static List<String> mActFailedList = new ArrayList<String>();
		/**
		 * Per-instance map from activation key to the IDs of its failed targets. logFailedME fills
		 * it, getFailedMECnt and getFailedMEPercent read it, and removeFailedMELog drops an entry
		 * when the activation ends.
		 */
		private Hashtable<String,List<Long>> mFailedTargetTable = new Hashtable<String,List<Long>>();
		private static String mClassName = TaskNotifier.class.getName();

		/**
		 * Returns -2 when an email notifier is already registered. Otherwise it returns the result
		 * of registering a new one: 0 on success, or -1 when the bundle context, the job service
		 * reference or the service object is unavailable.
		 */
		public static int createEmailNotifier() {
			String methodName = "createEmailNotifier";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			
			int rc = -2;  // email notifier already exists
			TaskNotifier notifier = getEmailNotifier();
			if ( notifier == null) {
				notifier = new TaskNotifier(NOTIFIER_TYPE_EMAIL);
				rc = notifier.registerJobListener();
			}

			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Integer.valueOf(rc));
			return rc;
		}
		
		/**
		 * Returns null when the kernel bundle context is not set yet or no event response service
		 * is registered; runEmailResponse checks for null before calling getService.
		 */
		private static ServiceReference getEventResponseServiceRef() {
			String methodName = "getEventResponseServiceRef";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			ServiceReference rspServiceRef = null;
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
			if (context != null) {
		    	rspServiceRef = context.getServiceReference(IEventResponseService.class.getName());
	    	}
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, rspServiceRef);
            return rspServiceRef;	    	
		}
		
		/**
		 * Returns null when the bundle context is not set yet or no job service is registered;
		 * every caller checks for null before calling getService.
		 */
		private static ServiceReference getJobServiceRef() {
			String methodName = "getJobServiceRef";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			
			ServiceReference jobServiceRef = null;
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
			if (context != null) {
		    	jobServiceRef = context.getServiceReference(IJobService.class.getName());
	    	}
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, jobServiceRef);
            return jobServiceRef;	    	
		}
		
		/**
		 * Walks the job service's listeners in order and returns the first TaskNotifier whose type
		 * is NOTIFIER_TYPE_EMAIL. It returns null when none is registered, the listener list is
		 * null, or the service cannot be reached.
		 */
		public static TaskNotifier getEmailNotifier() {
			String methodName = "getEmailNotifier";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			
			TaskNotifier notifier = null;
			IJobService svc = null;
			ServiceReference jobServiceRef = getJobServiceRef();
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
			if (jobServiceRef != null && context != null) {
		    	svc = (IJobService) context.getService(jobServiceRef);
		    	if (svc != null) {
		    		List<IJobListener> listeners =  svc.getJobListeners();
		    		if (listeners != null) {
		    			ListIterator<IJobListener> it = listeners.listIterator();
		    			while (it.hasNext()) {
 		    				IJobListener l = it.next();
		    				if (l instanceof com.ibm.usmi.kernel.task.notification.TaskNotifier) {
		    				    TaskNotifier n = (TaskNotifier) l;
		    				    mLogger.finest("type=" + n.getNotifierType() + "> " + l);
		    				    if (n.getNotifierType() == NOTIFIER_TYPE_EMAIL) {
		    				    	notifier = n;
		    						break;
		    				    }
		    				}
		    			}
		    		}
		    	}
		    	
		    	// Balances the getService call above, whether or not a service object came back.
		    	context.ungetService(jobServiceRef);		    	
	    	}
		
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, notifier);
	    	return notifier;
		}
		
		/**
		 * Deregisters the first email-type TaskNotifier found and returns 0. It returns -1 when
		 * none was found or the service was unavailable. A call removes at most one listener.
		 */
		public static int removeEmailNotifier() {
			String methodName = "removeEmailNotifier";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			
			int rc = -1;
			TaskNotifier notifier = null;
			IJobService svc = null;
			ServiceReference jobServiceRef = getJobServiceRef();
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
			if (jobServiceRef != null && context != null) {
		    	svc = (IJobService) context.getService(jobServiceRef);
		    	if (svc != null) {
		    		List<IJobListener> listeners =  svc.getJobListeners();
		    		if (listeners != null) {
		    			// The loop breaks before deregisterJobListener runs, so the listener list
		    			// is not changed while this iterator is still walking it.
		    			ListIterator<IJobListener> it = listeners.listIterator();
		    			while (it.hasNext()) {
 		    				IJobListener l = it.next();
		    				if (l instanceof com.ibm.usmi.kernel.task.notification.TaskNotifier) {
		    				    TaskNotifier n = (TaskNotifier) l;
		    				    if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("type=" + n.getNotifierType() + "> " + l);
		    				    if (n.getNotifierType() == NOTIFIER_TYPE_EMAIL) {
		    				    	notifier = n;
		    						break;
		    				    }
		    				}
		    			}
		    		}
		    		
		    		if (notifier != null) {
		    			svc.deregisterJobListener(notifier);
		    			rc = 0;
		    		}
		    	}
		    	
		    	context.ungetService(jobServiceRef);		    	
	    	}
		
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Integer.valueOf(rc));
	    	return rc;
		}
		
		/**
		 * Only stores the type. The instance gets no events until registerJobListener adds it to
		 * the job service, which createEmailNotifier does.
		 */
		public TaskNotifier(int notifierType) {
			String methodName = "TaskNotifier";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName, new Object[] {Integer.valueOf(notifierType)});
			
			mNotifierType = notifierType;
			
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
		}
		
		/**
		 * Adds this instance to the job service's listeners. Returns 0 when the service was
		 * reached and -1 when the context, the reference or the service object was missing.
		 */
		private int registerJobListener() {
			String methodName = "registerJobListener";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
			
			int rc = -1;
			IJobService svc = null;
			ServiceReference jobServiceRef = getJobServiceRef();
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
			if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("registerJobListener ctx=" + context + " jobSvcRef=" + jobServiceRef);
			if (jobServiceRef != null && context != null) {
		    	svc = (IJobService) context.getService(jobServiceRef);
		    	if (svc != null) {
		    		svc.registerJobListener(this);
		    		rc = 0;
		    	}
		    	
		    	context.ungetService(jobServiceRef);		    	
	    	}
		
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Integer.valueOf(rc));
	    	return rc;
		}
	    
		/**
		 * Builds the localized title and body for one of five conditions and wraps them in an SMTP
		 * response. It returns null, after logging a SEVERE message, when the job has no creator
		 * e-mail address or no notification server, or when createEmailAction yields nothing.
		 */
		private IEventResponse composeEmailEvtRsp(int notifyCondition, IJob job, IJobActivation jobAct, String numFailedStr, Locale locale, MessageHelper msgHelper) {
	        String methodName = "composeEmailEvtRsp"; 
		    if (mLogger.isLoggable(Level.FINER)) 
		       mLogger.entering(mClassName, methodName, new Object[] { 
		    	    Integer.valueOf(notifyCondition),
		        	job,
		        	jobAct,
		        	numFailedStr});
			
		    IEventResponse emailRsp = null;
			
			// The job ID is shown in hex; for example, ID 255 becomes "0xff".
			String jobIdStr = "0x" + Long.toHexString(job.getID());
			// Uses the long date and time style in the job creator's locale, the same locale the
			// message text comes from.
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
			String dateStr = df.format(jobAct.getDate());
			IJobDisplayInfo dispInfo = job.getDisplayInfo();
			String jobTitle = dispInfo.getTitle();
			String emailTitle = "";
			String emailMsg = "";
			// Any other condition code leaves the title and body as empty strings.
			// processEmailRequest only passes the five codes handled here.
			if (notifyCondition == NOTIFY_COMP_SUCCESS) {
				emailTitle = msgHelper.getTString("EMAIL_TITLE_NOTIFY_COMP_SUCCESS", new String[] {dateStr, jobTitle});
				emailMsg = msgHelper.getTString("EMAIL_BODY_NOTIFY_COMP_SUCCESS", new String[] {dateStr, jobTitle, jobIdStr});
			} else if (notifyCondition == NOTIFY_STARTED) {
				emailTitle = msgHelper.getTString("EMAIL_TITLE_NOTIFY_STARTED", new String[] {dateStr, jobTitle});
				emailMsg = msgHelper.getTString("EMAIL_BODY_NOTIFY_STARTED", new String[] {dateStr, jobTitle, jobIdStr});		
			} else if (notifyCondition == NOTIFY_FAILED) {
				emailTitle = msgHelper.getTString("EMAIL_TITLE_NOTIFY_FAILED", new String[] {dateStr, jobTitle});
				emailMsg = msgHelper.getTString("EMAIL_BODY_NOTIFY_FAILED", new String[] {dateStr, jobTitle, jobIdStr});	
			} else if (notifyCondition == NOTIFY_NUM_TARGET_FAILED) {
				// Both threshold conditions share the failure title and differ only in the body.
				// numFailedStr is a count such as "2" here and a percentage such as "25.0" in the
				// branch below.
				emailTitle = msgHelper.getTString("EMAIL_TITLE_NOTIFY_FAILED", new String[] {dateStr, jobTitle});
				  emailMsg = msgHelper.getTString("EMAIL_BODY_NOTIFY_NUM_FAILED", new String[] {dateStr, jobTitle, jobIdStr, numFailedStr});
			} else if  (notifyCondition == NOTIFY_PERCENT_TARGET_FAILED) {
				emailTitle = msgHelper.getTString("EMAIL_TITLE_NOTIFY_FAILED", new String[] {dateStr, jobTitle});
			    emailMsg = msgHelper.getTString("EMAIL_BODY_NOTIFY_PERCENT_FAILED", new String[] {dateStr, jobTitle, jobIdStr, numFailedStr});
			}
			String emailAddr = job.getCreatorEmailAddress();
			String emailServer = job.getNotificationServer();
			// The int port is passed on as text; for example, 25 becomes "25".
			String emailServerPort = Integer.toString(job.getNotificationServerPort()); 
			// A missing address or server leaves emailRsp null, and the check below reports that.
			if (emailAddr != null ) {
			if(emailServer != null) {
				emailRsp = createEmailAction(locale, emailTitle, emailServer, emailServerPort, emailAddr, emailTitle, emailMsg);
			}
			}
			//log an error if no e-mail response could be composed
			if( emailRsp == null) {
				String errMsg = msgHelper.getTString("EMAIL_UNABLE_TO_SEND_ERR", new String[] {emailTitle});
			    mLogger.log(Level.SEVERE, errMsg);
			}
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, emailRsp);
		
			return emailRsp;
		}
		
    	/**
    	 * Decides per condition whether a notice is due, then sends at most one e-mail. Start,
    	 * success and plain failure depend only on activation status. The threshold and
    	 * once-per-activation conditions also read the failed-target count and the shared failed
    	 * list, so only the first crossing sends mail.
    	 */
    	private void processEmailRequest(int notifyCondition, IJobActivation jobAct) {
    		String methodName = "processEmailRequest";
    		if (mLogger.isLoggable(Level.FINER)) 
   		       mLogger.entering(mClassName, methodName, new Object[] { 
   		    	    Integer.valueOf(notifyCondition),
   		        	jobAct});
   		
    		int actStat = jobAct.getStatus();    		
    		
    		IJob job = jobAct.getJob();
    		// The key format is shared with logFailedME and with the cleanup in
    		// jobActivationClientUpdated; for example, job 42 with activation 7 gives "42_7". All
    		// three places must build the key the same way.
    		String actIdStr = job.getID() + "_" + jobAct.getActivationID();
    		
    		Locale locale = job.getCreatorLocale();
    		// Created per request so that the text follows the job creator's locale.
    		MessageHelper msgHelper = new MessageHelper(locale, mLogger);
    		IEventResponse emailRsp = null;
    		
    		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("actStat=" + actStat);
    		
    		if (notifyCondition == NOTIFY_COMP_SUCCESS) {
    			
    			// A success notice needs the status to be exactly complete; a complete-with-errors
    			// status sends nothing on this path.
    			if (actStat == IJobActivation.ACT_STATUS_COMPLETE) {
    				emailRsp = composeEmailEvtRsp(notifyCondition, job, jobAct, null, locale, msgHelper);
    			}
    			
    		}else if (notifyCondition == NOTIFY_STARTED) {
    			
    			// Started notices are sent without any status check.
    			emailRsp = composeEmailEvtRsp(notifyCondition, job, jobAct, null, locale, msgHelper);
    			
    		}else if (notifyCondition == NOTIFY_FAILED) {
    			
    			// This path does not check the failed list, so each call made while the activation
    			// has an error status sends another notice.
    			if (actStat == IJobActivation.ACT_STATUS_COMPLETE_WITH_ERRORS ||
    			    actStat == IJobActivation.ACT_STATUS_WAITING_WITH_ERRORS   ||
    			    actStat == IJobActivation.ACT_STATUS_ACTIVE_WITH_ERRORS) {
    				emailRsp = composeEmailEvtRsp(notifyCondition, job, jobAct, null, locale, msgHelper);
    			}
    			
    		}else if (notifyCondition == NOTIFY_NUM_TARGET_FAILED) {
    			    
    			if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("NOTIFY_NUM_TARGET_FAILED");
    			    // Mail goes out only when the count equals the job's error-target number
    			    // exactly. With a number of 2, the first failed target gives 1 and sends
    			    // nothing; the second gives 2, marks the activation and sends; later failures
    			    // are skipped by isActFailed. With -1, the count can never be negative, so
    			    // nothing is sent here.
    			    if( !isActFailed(actIdStr) ) {
    	    			long failedNum = job.getNumberOfErrorTargets();
    	    			long numFailed = getFailedMECnt(actIdStr);
    				    if( numFailed == failedNum) {
    					   setActFailed(actIdStr);
    					   emailRsp = composeEmailEvtRsp(notifyCondition, job, jobAct, Long.toString(numFailed), locale, msgHelper);
    				    }
    			}
    		}else if (notifyCondition == NOTIFY_FAILED_ON_TARGET_FAILED) {
    			
    			if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("NOTIFY_FAILED_ON_TARGET_FAILED actFailed=" + isActFailed(actIdStr));
    			// Any recorded failed target triggers one notice, sent with the target-count body
    			// rather than the plain failure text.
    			if( !isActFailed(actIdStr) ) {
    				long numFailed = getFailedMECnt(actIdStr);
    				if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("NOTIFY_FAILED_ON_TARGET_FAILED numFailed=" + numFailed);
    				if( numFailed > 0)
    				{
    					setActFailed(actIdStr);
    					emailRsp = composeEmailEvtRsp(NOTIFY_NUM_TARGET_FAILED, job, jobAct, Long.toString(numFailed), locale, msgHelper);
    				}
    			}
    		}else if (notifyCondition == NOTIFY_FAILED_ON_TASK_FAILED) {
    			
    			if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("NOTIFY_FAILED_ON_TASK_FAILED actFailed=" + isActFailed(actIdStr));
    			if( !isActFailed(actIdStr) ) {
    				if( mLogger.isLoggable(Level.FINEST)) {
    					mLogger.finest("NOTIFY_FAILED_ON_TASK_FAILED actStat=" + actStat + " " + IJobActivation.ACT_STATUS_COMPLETE_WITH_ERRORS + " " + IJobActivation.ACT_STATUS_WAITING_WITH_ERRORS   + " " + IJobActivation.ACT_STATUS_ACTIVE_WITH_ERRORS);
    				}
    				// The task-failure notice goes out once per activation, the first time its
    				// status shows errors, and uses the plain failure text.
    				if (actStat == IJobActivation.ACT_STATUS_COMPLETE_WITH_ERRORS ||
    					    actStat == IJobActivation.ACT_STATUS_WAITING_WITH_ERRORS   ||
    					    actStat == IJobActivation.ACT_STATUS_ACTIVE_WITH_ERRORS ) {
    					setActFailed(actIdStr);
    					emailRsp = composeEmailEvtRsp(NOTIFY_FAILED, job, jobAct, null, locale, msgHelper);
    				}
    			}
    		}else if (notifyCondition == NOTIFY_PERCENT_TARGET_FAILED) {
    			if( !isActFailed(actIdStr) ) {
    			    // The job's threshold is compared with the failed share of the job's targets.
    			    // For example, 3 failed of 12 gives 25.0, which meets a threshold of 20 and
    			    // sends. getFailedMEPercent returns -1.0 when the job has no targets, which
    			    // stays below any non-negative threshold.
    			    double percentErrorTarget = job.getPercentageOfErrorTargets();
    			    //check if percent of target for a job is exceeded
    			    double percentFailed = getFailedMEPercent(actIdStr, job);

    			    if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("check percent failed=" + percentFailed);
    			    if( percentFailed >= percentErrorTarget) {
    			    	setActFailed(actIdStr);
    			    	if( mLogger.isLoggable(Level.FINEST)) mLogger.finest("FailedAtpersent=" + percentFailed);
    			    	emailRsp = composeEmailEvtRsp(notifyCondition, job, jobAct, Double.toString(percentFailed), locale, msgHelper);
    			    }
    			}
    			else {
    				mLogger.finest("percent failed already for: " +actIdStr);
    			}
    		}
    		
    		//send the message based on the type and content
    		if (emailRsp  != null) {
        		runEmailResponse(emailRsp, msgHelper);
    		}
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
        }
    	
    	/**
    	 * Hands the response to the event response service through testAndDropResponse. On false
    	 * it logs the failure, waits two seconds and tries once more, adding " 2x" to the log if
    	 * the retry also fails. Nothing happens when the context or the service reference is
    	 * missing.
    	 */
    	private void runEmailResponse(IEventResponse emailRsp, MessageHelper msgHelper) {
    		String methodName = "runEmailResponse";
    		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName, new Object[] {emailRsp, msgHelper});
  	
    		boolean success = false;
    		ServiceReference rspServiceRef = getEventResponseServiceRef();
			IEventResponseService svc = null;
			BundleContext context = CoreKernelBundleActivator.bundleContext;		
	 
    		if (rspServiceRef != null && context != null) {
		    	svc = (IEventResponseService) context.getService(rspServiceRef);
		    	if (svc != null) {
		    		success = svc.testAndDropResponse(emailRsp);
		    	}
		    	
		    	if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("testResponse===>success =" + success);
		    	if( !success) {
		    		String msg = emailRsp.getTitle();
					String errMsg = msgHelper.getTString("EMAIL_UNABLE_TO_SEND_ERR", new String[] {msg});
				    mLogger.log(Level.SEVERE, errMsg);
		    	   //wait a bit and retry
				    try {
				    	// Blocks the calling thread for two seconds before the single retry; an
				    	// interrupt is logged and the retry still runs.
				    	Thread.sleep(2000);
				    } catch (Exception e) {
				    	mLogger.severe(e.getMessage());
				    }
				    // The first getService may have returned null, so the retry asks again with
				    // the same reference.
				    if(svc == null ) { 
				    	svc = (IEventResponseService) context.getService(rspServiceRef);
				    }
		    	    if( svc != null) {
		    		   success = svc.testAndDropResponse(emailRsp);
		    	    }
		    	    if( !success) {
					   mLogger.log(Level.SEVERE, errMsg + " 2x");
		    	    }
		    	}
		    	
		    	
	    		context.ungetService(rspServiceRef);		    	
	    	}
		
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
    	}

	    // returns an e-mail event response, or null if it has no response details
	    private IEventResponse createEmailAction(Locale locale, 
	    									     String name,
	    										 String emailServer,
	    										 String emailServerPort,
	    										 String emailAddr,
	    										 String emailTitle,
	    										 String emailMsg)

	    {           
		String methodName = "createEmailAction"; 
	    if (mLogger.isLoggable(Level.FINER)) 
		    mLogger.entering(mClassName, methodName,
		    		         new Object[] {name, 				    		     				    		         
   				    		     emailServer, 
	    						 emailServerPort,
   				    		     emailAddr,
   				    		     emailTitle,
   				    		     emailMsg});		        
		SmtpEmailEventResponse emailRsp = null;
			
	    // The response is named after the e-mail title, and the creator's address is used as both
	    // recipient and reply-to.
	    emailRsp = new SmtpEmailEventResponse(locale, name);
	    emailRsp.setEmailAddr(emailAddr);
	    emailRsp.setEmailReplyTo(emailAddr);
	    emailRsp.setEmailServer(emailServer);
	    emailRsp.setEmailServerPort(emailServerPort);
	    emailRsp.setEmailTitle(emailTitle);
	    emailRsp.setEmailMsg(emailMsg);
		
		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("emailRsp className=" + emailRsp.getClassName() + " parentKey=" + emailRsp.getParentKey()
				+ " key=" + emailRsp.getKey() + " title=" + emailRsp.getTitle());
		
		// The detail list is walked only for FINEST tracing; the null test below is its only
		// effect on the result.
		List<IEventResponseDetail> details = emailRsp.getResponseDetails();
		if ( details != null) {
		    ListIterator<IEventResponseDetail> it = details.listIterator();
		    while(it.hasNext()) {
		    	Object o = it.next();
		    if (o instanceof TWGActionParmTextBox) {
		    		TWGActionParmTextBox t = (TWGActionParmTextBox) o;
		    		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("emailRsp Detail textBox:" + t.getValue());
		    	} else if (o instanceof TWGActionParmTextArea) {
		    		TWGActionParmTextArea t = (TWGActionParmTextArea) o;
		    		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("emailRsp Detail textArea:" + t.getValue());
		    	} else {
		    		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("emailRsp Detail:" + ((IEventResponseDetail) o).getComponentValue());
		    	}
		    }
		}
		
 		if (details == null ) {
 			emailRsp = null;
 		}

    	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, emailRsp);
		
		return emailRsp;
	    }
	    
	    public int getNotifierType() {
			String methodName = "getNotifierType";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);
	    	if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Integer.valueOf(mNotifierType));
	    	return mNotifierType;
	    }
	    
	    public Hashtable<String,Object> getData() {
			String methodName = "getData";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName);	    	
	    	if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, mDataTable);
	    	return mDataTable;
	    }
	    
	    // add a actIdStr to the list of failed act
    	private void setActFailed(String actIdStr) {
    		String methodName = "setActFailed";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);
    		
    		mActFailedList.add(actIdStr);
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);    		
    	}
    	
	    // query actIdStr to see if already failed
    	private boolean isActFailed(String actIdStr) {
    		String methodName = "isActFailed";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);
    		
    		boolean value;
    		// Linear search over the shared list. A key stays in the list until the client-update
    		// callback sees its activation end.
    		value = mActFailedList.contains(actIdStr);
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Boolean.valueOf(value));
    		
    		return value;
    	}
	    // remove the actIdStr from the failed list
    	private void removeActFailed(String actIdStr) {
    		String methodName = "removeActFailed";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);
    		
    		// Removes one occurrence and returns false when the key was never added, for example
    		// when no failure notice was sent for that activation.
    		boolean rc = mActFailedList.remove(actIdStr);
    		
    		mLogger.finest("rc=" + rc);
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
    	}
    	
	    // check to see if activation for is completed/ended
    	private boolean hasActivationEnded(IJobActivation jobAct) {
    		String methodName = "hasActivationEnded";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, jobAct);
    		
    		boolean ended  = false;
    		long actCnt = 0;
    		
    		// Only the activation of the job's last task can count as ended. The job needs at
    		// least one task, because an empty list makes get(size-1) throw
    		// IndexOutOfBoundsException.
    		long taskID = jobAct.getTask().getObjectID();
    		List<ITask> taskList = jobAct.getJob().getTasks();
    		ITask lastTask = taskList.get(taskList.size()-1);
    		long lastTaskID = lastTask.getObjectID();
    		
    		if (mLogger.isLoggable(Level.FINEST)) 
    		    mLogger.finest("task_id=" + taskID +
    				           " lastTask_id=" + lastTaskID);
    		
    		if( taskID == lastTaskID ) {
    			//if last tasks of the job, check it's target state
    			List<IManageableElement> targets = jobAct.getManageableElements();
    			if( targets != null ) {
    				Iterator<IManageableElement> it = targets.iterator();
    				while(it.hasNext()) {
    					IManageableElement target = it.next();
    					int status = jobAct.getManageableElementStatus(target);
    					// targets still pending (0), active (1) or in status 6 count as active
    					if (status == 6  ||
    						status == 0     ||
    						status == 1) {
    						// Adds one to the count of targets still counted as running.
    						actCnt = ++actCnt;
    					}
    					
    					if (mLogger.isLoggable(Level.FINER)) 
    					    mLogger.finest("Job Act ME_id=" + target.getObjectID() +
    				                       " ME_status=" + status + "activeCnt=" + actCnt);

    				}

					// The activation has ended only when no target is in one of the three counted
					// statuses; an empty target list therefore counts as ended.
					if (actCnt == 0) {
						ended = true;
    				}
    			}
    		}
    		
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Boolean.valueOf(ended));
    		return ended;
    	}
	    // add the activation failed ME to a list for activation
    	private void logFailedME(IJobActivation jobAct,
    			                       long me) {
    		String methodName = "logFailedME";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, new Object[] {jobAct, Long.valueOf(me)});

    		// Builds the same "jobID_activationID" key that processEmailRequest uses, so the count
    		// can be found there.
    		long id = jobAct.getActivationID();
    		String actIdStr = jobAct.getJob().getID() + "_" + id;
    		
    		List<Long> failedMEList = mFailedTargetTable.get(actIdStr); 
    		if( failedMEList == null ) {
    			if (mLogger.isLoggable(Level.FINEST)) 
    			    mLogger.finest("actIdStr="+ actIdStr + " ME=");
    			failedMEList = new ArrayList<Long>();
    		}
    		// A target reported as failed twice is appended twice and counted twice.
    		failedMEList.add(new Long(me));
    		// put is needed to store a new list; for an existing list it stores the same list
    		// again.
    		mFailedTargetTable.put(actIdStr, failedMEList);
    		
    		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("actIdStr="+ actIdStr + " cnt=" + failedMEList.size());
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
    	}
    	
	    // get the number of failed activation on MEs for specified activation
    	private long getFailedMECnt(String actIdStr) {
    		String methodName = "getFailedMECnt";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);

    		// Unknown keys count as 0, so an activation with no recorded failures gives 0.
    		long failedMECnt = 0;
    		List<Long> failedMEList = mFailedTargetTable.get(actIdStr);
    		if( failedMEList != null ) {
    			failedMECnt = failedMEList.size();
    		}
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Long.valueOf(failedMECnt));
    		return failedMECnt;
    	}
    	
	    // remove the failed ME list for specified activation
    	private void removeFailedMELog(String actIdStr) {
    		String methodName = "removeFailedMELog";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);
    		
			mFailedTargetTable.remove(actIdStr);
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);
    	}
	    // get the percentage of allocated targets failed for specified activation
    	private double getFailedMEPercent(String actIdStr, IJob job) {
    		String methodName = "getFailedMEPercent";
    		if (mLogger.isLoggable(Level.FINER)) 
    			mLogger.entering(mClassName, methodName, actIdStr);
    		
    		double percent = -1.0;
    		long failCnt = getFailedMECnt(actIdStr);
    		
    		long total = 0;
    		// The denominator is the job's whole target list, not the activation's targets.
    		List targetList = job.getManageableElements();
    		if(targetList != null) {
    			total = targetList.size();
    		}
    		if( total > 0  ) {
    			double dTotal = total;
    			double dFailCnt = failCnt;
    			// Both operands are doubles, so 1 of 3 gives about 33.33 rather than the 0 that
    			// integer division would give.
    			percent = (dFailCnt / dTotal) * 100.0;
    			if (mLogger.isLoggable(Level.FINEST)) {
    				mLogger.finest("total=" + total + " failedCnt=" + failCnt  + " percent==>" + percent);
    				mLogger.finest("dtotal=" + dTotal + " dfailedCnt=" + dFailCnt  + " percent==>" + percent);
    			}
    		}
    		else {
    		     percent =  -1.0;
    		}
    		
    		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName, Double.valueOf(percent));
    		return percent;
    	}
    	
    	// print out job activation information
    	private void traceJobActivation(IJobActivation jobAct) {
    		// The whole body runs only when FINER is enabled, but the detail lines are logged at
    		// FINEST, so at plain FINER the strings are built and then discarded. Both target
    		// lists must be non-null, since size() is called on them directly.
    		String methodName = "traceJobActivation";
    		if (mLogger.isLoggable(Level.FINER)) {
    			mLogger.entering(mClassName, methodName, jobAct);
    		int actStat = jobAct.getStatus();
    		String actStatus = "null";
    		if (actStat == IJobActivation.ACT_STATUS_ACTIVE) {
    			actStatus = "ACT_STATUS_ACTIVE";
    		}
    		else if(actStat == IJobActivation.ACT_STATUS_ACTIVE_WITH_ERRORS) {
    			actStatus = "ACT_STATUS_ACTIVE_WITH_ERRORS";
    		}
    		else if( actStat == IJobActivation.ACT_STATUS_COMPLETE) {
    			actStatus = "ACT_STATUS_COMPLETE";
    		}
    		else if( actStat == IJobActivation.ACT_STATUS_COMPLETE_WITH_ERRORS) {
    			actStatus = "ACT_STATUS_COMPLETE_WITH_ERRORS";
    		}
    		else if( actStat == IJobActivation.ACT_STATUS_STARTING) {
    			actStatus = "ACT_STATUS_STARTING";
    		}
    		else if( actStat == IJobActivation.ACT_STATUS_WAITING) {
    			actStatus = "ACT_STATUS_WAITING";
    		}
    		else if( actStat == IJobActivation.ACT_STATUS_WAITING_WITH_ERRORS) {
    			actStatus = "ACT_STATUS_WAITING_WITH_ERRORS";
    		}
    		
    		String taskName = jobAct.getTask().getTaskID();
    		
    		mLogger.finest("JobAct_id=" + jobAct.getActivationID() + 
    						" JobAct_status=" + actStatus + 
    						" Task_ID=" + taskName + 
    						" JobID=" + jobAct.getJob().getID());
    		List<IManageableElement> j_mes = jobAct.getJob().getManageableElements();
    		mLogger.finest(" Job ME size =" + j_mes.size());
    		Iterator<IManageableElement> it = j_mes.listIterator();
    		while(it.hasNext()) {
    			IManageableElement me = it.next();
    			long me_id = me.getObjectID();
    			String me_rt = me.getResourceType();
    			mLogger.finest(" Job ME =" + me_id + 
    					" type=" + me_rt);
    		}

    		List<IManageableElement> mes = jobAct.getManageableElements();
    		mLogger.finest(" JobAct ME size=" + mes.size());
    		Iterator<IManageableElement> ait = mes.listIterator();
    		while(ait.hasNext()) {
    			IManageableElement me = ait.next();
    			long me_id = me.getObjectID();
    			String me_rt = me.getResourceType();
    			int meStat = jobAct.getManageableElementStatus(me);
    			String meStatus = "null";
    			// Labels for the target status codes; any code not listed here prints as "null".
    			if( meStat == 1 ) {
    				meStatus = "CLIENT_TASK_ACTIVE";
    			}
    			else if(meStat == 2) {
    				meStatus = "CLIENT_TASK_COMPLETE";
    			}
    			else if( meStat == 0 ) {
    				meStatus = "CLIENT_TASK_PENDING";
    			}
    			else if( meStat == 5) {
    				meStatus = "CLIENT_TASK_INCOMPLETE";
    			}
    			else if( meStat == 3) {
    				meStatus = "CLIENT_TASK_FAILED_ERROR";
    			}
    			else if( meStat == 4) {
    				meStatus = "CLIENT_TASK_FAILED_OFFLINE";
    			}
    			else if( meStat == 7) {
    				meStatus = "CLIENT_TASK_FAILED_SKIPPED";
    			}

    			mLogger.finest("Job Act ME_id=" + me_id + 
    						" ME_type=" + me_rt + 
    						" ME_status" + meStatus);
    		}
    		
    		int flags = jobAct.getJob().getFlags();
    		mLogger.finest("\n flags = " + Integer.toHexString(flags));
    		
    		// Each flag is a single bit (0x400, 0x800 and 0x1000), so flags of 0x1C00 report all
    		// three.
    		int v = JOB_FLAG_NOTIFY_TASK_BEGINS & flags;
    				
    		if(v != 0) {
    			mLogger.finest("\n flag = JOB_FLAG_NOTIFY_TASK_BEGINS set");
    		}
    		
    		v = JOB_FLAG_NOTIFY_TASK_COMPLETES & flags;
    		if(v != 0) {
    			mLogger.finest("\n flag = JOB_FLAG_NOTIFY_TASK_COMPLETES set");
    		}
    		
    		v = JOB_FLAG_NOTIFY_TASK_FAILS & flags;
    		if(v != 0) {
    			mLogger.finest("\n flag = JOB_FLAG_NOTIFY_TASK_FAILS set");
    		}   
    		
    		mLogger.finest("\n  NotificationServer= " + jobAct.getJob().getNotificationServer());
    		mLogger.finest("\n  NotificationServerPort= " + jobAct.getJob().getNotificationServerPort());
    		mLogger.finest("\n  NumberOfErrorTargets= " + jobAct.getJob().getNumberOfErrorTargets());
    		mLogger.finest("\n  PercentageOfErrorTargets= " + jobAct.getJob().getPercentageOfErrorTargets());
    		mLogger.finest("\n  Creator= " + jobAct.getJob().getCreator());
    		mLogger.finest("\n  CreatorEmailAddress= " + jobAct.getJob().getCreatorEmailAddress());
    		mLogger.finest("\n  CreatorLocale= " + jobAct.getJob().getCreatorLocale());
    			
    		mLogger.exiting(mClassName, methodName);
    		}
    		
    	}


    	// common methods for IJobListener interface
		@Override
		public void jobActivationCreated(IJobActivation jobAct) {
			// Only a job with the begins bit set gets a started notice, and no activation status
			// is checked.
			String methodName = "jobActivationCreated";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName, jobAct);
			
			IJob job = jobAct.getJob();
	        
			int flags = job.getFlags();
			if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n flags = " + Integer.toHexString(flags));
			
			//this notifier instance is not interested in flags other than this
			int v = JOB_FLAG_NOTIFY_TASK_BEGINS & flags;
					
			if(v != 0) {
	             if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n JOB_FLAG_NOTIFY_TASK_BEGINS flag set");
	             if (mNotifierType == NOTIFIER_TYPE_EMAIL) {
	            	 processEmailRequest(NOTIFY_STARTED, jobAct);
	             }
			}

			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);

		}

		@Override
		public void jobActivationClientUpdated(IJobActivation jobAct, long me, int status) {
			String methodName = "jobActivationClientUpdated";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName, new Object[] {jobAct, Long.valueOf(me), Integer.valueOf(status)});
		    // Runs before any flag check, so tracing covers every client update.
		    traceJobActivation(jobAct);
			
			IJob job = jobAct.getJob();
	        
			int flags = job.getFlags();
			if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n flags = " + Integer.toHexString(flags));
			
			//this notifier instance is not interested in flags other than this
			int v = JOB_FLAG_NOTIFY_TASK_FAILS & flags;
					
			if(v != 0) {
				if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n JOB_FLAG_NOTIFY_TASK_FAILS flag set");
				//if the target failed with an error (3) or offline (4), record it for the activation
				if( status == 3 ||
					status == 4 ) {
				    logFailedME(jobAct,me);
				}
	            if (mNotifierType == NOTIFIER_TYPE_EMAIL) {
	            	long numErr = job.getNumberOfErrorTargets();
	            	long perErr = job.getPercentageOfErrorTargets();
	            	if(mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n numErr=" + numErr + "perErr" + perErr);
	            	// A non-zero count threshold takes precedence, and the percentage is then not
	            	// checked. With both at -1, the count branch runs first but cannot match, and
	            	// the any-failure check below does the notifying. With both at 0 neither runs
	            	// here, and jobActivationUpdated sends the plain failure notice instead.
	            	if( numErr != 0 ) {
	            		processEmailRequest(NOTIFY_NUM_TARGET_FAILED, jobAct);
	            	}
	            	else if( perErr != 0 ) {
	            		processEmailRequest(NOTIFY_PERCENT_TARGET_FAILED, jobAct);
	            	}
	            	if( (numErr == -1) &&
	               	    (perErr == -1) ) {
	               	   //check if any target failed
	            		processEmailRequest(NOTIFY_FAILED_ON_TARGET_FAILED, jobAct);
	               	}

	            	//remove actIdStr from the list if activation has ended
	    	    	if( hasActivationEnded(jobAct) ) {
	    	    		long id = jobAct.getActivationID();
	    	    		String actIdStr = job.getID() + "_" + id;
	    	    		removeActFailed(actIdStr);
	    	    		
	    	    		//remove failed ME data
	    	    		removeFailedMELog( actIdStr );
	    	    	}
	            }
	            
			}
		    
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);

		}

		/**
		 * Left empty; completion notices come from jobActivationUpdated.
		 */
		public void jobActivationComplete(IJobActivation jobAct, IManageableElement me, int status) {
		}
		
		@Override
		public void jobActivationUpdated(IJobActivation jobAct) {
			// The completes and fails bits are checked separately, but one update cannot send both
			// notices, because success needs a plain complete status and failure needs an error
			// status.
			String methodName = "jobActivationUpdated";
			if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, methodName, jobAct);

			IJob job = jobAct.getJob();
	        
			int flags = job.getFlags();
			if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n flags = " + Integer.toHexString(flags));
			
			//this notifier instance is not interested in flags other than this
			int v = JOB_FLAG_NOTIFY_TASK_COMPLETES & flags;
					
			if(v != 0) {
	             if(mNotifierType == NOTIFIER_TYPE_EMAIL) {
	            	 processEmailRequest(NOTIFY_COMP_SUCCESS, jobAct);
	             }
			}

			v = JOB_FLAG_NOTIFY_TASK_FAILS & flags;
			if(v != 0) {
				if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n JOB_FLAG_NOTIFY_TASK_FAILS flag set");
				 long numErr = job.getNumberOfErrorTargets();
	             long perErr = job.getPercentageOfErrorTargets();
	             if(mLogger.isLoggable(Level.FINEST)) mLogger.finest("\n numErr=" + numErr + "perErr" + perErr);
	             // Thresholds of 0 and 0 mean a plain failure notice on each update that has an
	             // error status, while -1 and -1 mean one notice per activation. Other threshold
	             // values are left to the per-target checks in jobActivationClientUpdated.
	             if (numErr == 0 && perErr == 0 && mNotifierType == NOTIFIER_TYPE_EMAIL) {
	            	 processEmailRequest(NOTIFY_FAILED, jobAct);
	             }
	             if( (numErr == -1) &&
	            	 (perErr == -1) &&
	            	 (mNotifierType == NOTIFIER_TYPE_EMAIL) ) {
	            	 //notify once if the activation has errors
	            	 processEmailRequest(NOTIFY_FAILED_ON_TASK_FAILED, jobAct);
	             }

			}
		    
			if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, methodName);

		}


		/**
		 * These job and trigger events carry nothing this notifier uses, so their handlers do
		 * nothing.
		 */
		public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
		}


		@Override
		public void jobCreated(IJob job) {
		}


		@Override
		public void jobDeleted(long jobId) {
		}


		@Override
		public void jobActivationDeleted(long jobId, long jobActivationId) {
		}


		public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
		}


		@Override
		public void jobEnabled(IJob job) {
		}


		@Override
		public void jobRenamed(IJob job, String newName) {
		}


		@Override
		public void jobTaskDeleted(IJob job, boolean tasksDeleted) {
		}


		public void jobTriggerCreated(IJobTrigger trigger) {
		}


		public void jobTriggerDeleted(IJobTrigger trigger) {
		}


		@Override
		public void jobTriggerUpdated(IJobTrigger trigger) {
		}
}
