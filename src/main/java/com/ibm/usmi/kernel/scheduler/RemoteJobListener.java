/*
 * Receives JMS notifications from one remote server and routes them to the RemoteJob objects that
 * mirror that server's jobs. RemoteJobs register through subscribe(RemoteJob), which adds them to
 * a synchronized set. On the first registration it opens two sessions, each with a consumer on its
 * own topic, and both consumers deliver to onMessage. onMessage reads the event type and numeric
 * ids from message properties and maps status strings to local status codes. It then dispatches to
 * a handler that looks up the RemoteJob by remote job id and updates its activations or its
 * distributed activation context. When unsubscribe(RemoteJob) empties the set, a timer task closes
 * the consumers and sessions five minutes later, unless a job has registered again in the
 * meantime.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.kernel.task.DistributedActivationContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.wink.json4j.JSONObject;

/**
 * This class is responsible for subscribing and consuming JMS notifications
 * for a remote Director Server specified by its sid (the general Director
 * Server id). 
 * 
 * A RemoteJobListener could be referenced by all RemoteJobs that deal with
 * the Director Server specified by the sid. It is responsible for subscribing
 * when the first RemoteJob becomes referencing it and for unsubscribing when
 * the last RemoteJob that references it is removed.  
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class RemoteJobListener implements MessageListener {

	// ---
	// Messages identifiers
	// ---

	private static final String DS_JMS_JOB_PROGRESS_TOPIC = "Director.jobs.activation";

	/**
	 * Messages from both topics reach the same onMessage. It tells them apart only by whether an
	 * EventType property is present, not by the topic they arrived on.
	 */
	private static final String DS_JMS_JOB_INTERNAL_TOPIC = "Director.internal.jobs.notification";

	/**
	 * Status passed on for every event other than activation updates and client updates, and the
	 * result of fixActStatus for an unlisted or missing status string; isTerminalStatus treats it
	 * as non-terminal.
	 */
	private static final int STATUS_NONE = -99;

	// Delay in milliseconds before an empty listener unsubscribes
	private static final int UNSUBSCRIPTION_TIMEOUT = 300000;

	// Job Activation Status
	private static final List<String> ACT_STATUS = new ArrayList<String>(
			Arrays.asList(new String[] { "Active", "ActiveWithErrors",
					"ClosedByConsole", "ClosedByTaskServer", "Complete",
					"CompleteWithErrors", "Starting", "Timeout", "Waiting",
					"WaitingWithErrors", "Unknown" }));	

	// Client Target Status
	private static final List<String> CLT_STATUS = new ArrayList<String>(
			Arrays.asList(new String[] { "Pending", "Active", "Complete",
					"FailedWithError", "FailedOffline", "Incomplete",
					"TZPending", "Skipped", "Undefined", "Unknown" }));	

	// Event Type
	private static final List<String> EVT_TYPES = new ArrayList<String>(
			Arrays.asList(new String[] { "JOB_ACTIVATION_CLIENT_UPDATED", // 0
					"JOB_ACTIVATION_CREATED", // 1
					"JOB_ACTIVATION_UPDATED", // 2
					"JOB_ACTIVATION_DELETED", // 3
					"JOB_CREATED", // 4
					"JOB_DELETED", // 5
					"JOB_RENAMED", // 6
					"JOB_ENABLED", // 7
					"JOB_TASK_DELETED", // 8
					"JOB_TRIGGER_UPDATED", // 9
					"SUBJOB_ACTIVATION_CREATED" // 10
			}));
	
	// ---
	// Members
	// ---
	
	/**
	 * The Director Server id (sid) of the remote server to
	 * which this RemoteJobListener is subscribed to.
	 */
	private final long ds;

	/**
	 * The remote server represented by this listener ...
	 */
	private final RemoteServer rs;

	/**
	 * List of RemoteJobs that simulate the jobs on the remote server that
	 * this RemoteJobListener points to ...
	 */
	private final Set<RemoteJob> remoteJobs;

	/**
	 * True when this RemoteJobListener subscribed to it's remote
	 * Director Server ...
	 */
	private boolean subscribed = false;

	/**
	 * True when a TimerTask is already scheduled to unsubscribe from this
	 * remote server ...
	 */
	private boolean timerScheduled = false;
	

	/**
	 * Session where the Messages will be received from ...
	 */
	private MessageConsumer progressConsumer = null;
	/**
	 * One consumer and one session per topic. subscribe creates them together and
	 * UnsubscribeTimerTask closes them together; both consumers register this object as their
	 * listener, so messages from either topic reach onMessage.
	 */
	private MessageConsumer	internalConsumer = null;
	private Session progressSession = null;
	private Session internalSession = null;

	/**
	 * Timer of the pending unsubscription, if any ...
	 */
	private Timer unsubscribeTimer = null;

	// --
	// logger
	// --
	private static final Logger LOGGER = 
		Logger.getLogger("com.ibm.usmi.kernel.scheduler");
	
	private static BufferedWriter out =
		null;
	
	// --
	// Debugging flag
	// --
	private static final boolean DEBUG = false;
	
		
	/**
	 * Constructor that receives the Director Server id (sid) and
	 * instantiates a RemoteJobListener that will point to that
	 * remote Director Server.
	 * 
	 * @param ds
	 */
	public RemoteJobListener(long ds) {
		
		this.ds = ds;
		
		// Resolved once here; subscribe takes its JMS connection from this RemoteServer each time
		// it runs, so a server without a connection leaves the listener unsubscribed until a later
		// attempt.
		this.rs = RemoteServer.getRemoteServer(ds);
		
		// Synchronized wrapper because onMessage runs on JMS delivery threads and reads the set
		// while subscribe and unsubscribe change it; iterating still needs the explicit lock taken
		// in getRemoteJobByJobId.
		this.remoteJobs = Collections.synchronizedSet(new HashSet<RemoteJob>());
		
	}
	
	@Override
	protected void finalize() throws Throwable {
		
		super.finalize();
		
	}	

	/**
	 * Compares only the server id given at construction and is used to pick the listener for a
	 * given server.
	 */
	public boolean listensTo(long ds) {

		return (this.ds == ds);

	}
  
	/**
	 * True when no RemoteJob is registered; the topic subscription may still be open until the
	 * delayed unsubscription runs.
	 */
	public boolean isEmpty() {
		
		return this.remoteJobs.isEmpty();

	}
	
	/**
	 * Opens both topic subscriptions once, and repeated calls do nothing while subscribed is true.
	 * If the connection is missing or any JMS call throws, the error is logged, any session
	 * already created is closed, and subscribed stays false, so the next registering RemoteJob
	 * tries again.
	 */
	public synchronized void subscribe() {
		
		if (!subscribed) {
			
			// Check to connection ...
			if (rs.getConnection() == null) {

				if ( LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE,
							"==> Internal error: remote server could not get a connection !!!");
				}

			} 
			else {

				try {

					// Non-transacted, auto-acknowledge session, so each message is acknowledged
					// when onMessage returns.
					this.progressSession = rs.getConnection().createSession(false, Session.AUTO_ACKNOWLEDGE);
					
					if ( this.progressSession != null ) {
						
						Topic topic = progressSession.createTopic(DS_JMS_JOB_PROGRESS_TOPIC);
						
						this.progressConsumer = this.progressSession.createConsumer(topic);
						
						// Registers this object so that messages on the progress topic are handed
						// to onMessage.
						progressConsumer.setMessageListener(this);
						
					}
					
					this.internalSession = rs.getConnection().createSession(false, Session.AUTO_ACKNOWLEDGE);

					if ( this.internalSession != null ) {
						
						Topic topic = internalSession.createTopic(DS_JMS_JOB_INTERNAL_TOPIC);
						
						this.internalConsumer = this.internalSession.createConsumer(topic);
						
						internalConsumer.setMessageListener(this);
						
					}

					// Reached only when neither session raised an exception; a throw anywhere
					// above skips it and leaves the listener unsubscribed.
					this.subscribed = true;

				} catch ( Exception e ) {

					// Close errors are swallowed so that both closes are attempted and the
					// original exception is the one logged.
					try {
						if ( this.progressSession != null ) this.progressSession.close();
					} catch ( JMSException ce ) {
					}
					try {
						if ( this.internalSession != null ) this.internalSession.close();
					} catch ( JMSException ce ) {
					}

					if ( LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.log(Level.SEVERE,
								"==> connection problems, exception: "
										+ e);
					}

				}

			}

		}
		
	}

	/**
	 * A RemoteJob already in the set returns early without touching the subscription. Otherwise it
	 * is added, and subscribe() opens the topics if they are not open yet. A job added while an
	 * unsubscription is pending makes the timer task keep the subscription.
	 */
	public synchronized void subscribe(RemoteJob rj) {

		if (this.remoteJobs.contains(rj)) {

			return;

		}

		this.remoteJobs.add(rj);
		
		this.subscribe();

	}
	
	/**
	 * Does nothing while jobs remain. When the set is empty it schedules a single
	 * UnsubscribeTimerTask 300000 ms (five minutes) later, and timerScheduled prevents a second
	 * timer while one is pending.
	 */
	public synchronized void unsubscribe() {
		
		if ( this.remoteJobs.isEmpty() ) {
			
			// timerScheduled is tested and set under the same class lock the timer task uses to
			// clear it, so the check and the reset cannot interleave.
			synchronized ( UnsubscribeTimerTask.class ) {
				if ( this.timerScheduled ) {
					return;
				}
				this.timerScheduled = true;
			}
			
			TimerTask unsubscriber = new UnsubscribeTimerTask();
			// Each scheduled unsubscription gets its own Timer and thread; the task cancels that
			// Timer when it runs.
			this.unsubscribeTimer = new Timer("RemoteJobListener Unsubscription Timer");
			this.unsubscribeTimer.schedule(unsubscriber, RemoteJobListener.UNSUBSCRIPTION_TIMEOUT);
			
		}
		
	}
	
	/**
	 * Removing a RemoteJob that is not registered is a no-op; removing the last one starts the
	 * delayed unsubscription.
	 */
	public synchronized void unsubscribe(RemoteJob rj) {
		
		if ( this.remoteJobs.contains(rj) ) {

			this.remoteJobs.remove(rj);
			
			this.unsubscribe();

		}
		
	}
	
	/**
	 * Single entry point for both topics. Any exception is logged at FINEST and the message is
	 * dropped, including the ClassCastException raised for a message that is not an
	 * ActiveMQTextMessage.
	 */
	public void onMessage(Message message) {

		try {

			String eventType = ((ActiveMQTextMessage)message).getStringProperty("EventType");
			String sJobId = ((ActiveMQTextMessage)message).getStringProperty("JobID");
			String sActId = ((ActiveMQTextMessage)message).getStringProperty("ActivationID");
			String sMepId = ((ActiveMQTextMessage)message).getStringProperty("Targets");

			
			// 0 stands for a missing or unparsable id. A lookup for job id 0 finds a RemoteJob
			// only if one has remote id 0.
			long jobid = 0;
			long actid = 0;
			long mepid = 0;

			// One try covers all three parses, so a bad value stops the rest. Example: JobID "abc"
			// with ActivationID "7" leaves jobid, actid and mepid all at 0.
			try {
				if ( sJobId != null )
					jobid = Long.parseLong(sJobId);
				if ( sActId != null )
					actid = Long.parseLong(sActId);
				if ( sMepId != null )
					mepid = Long.parseLong(sMepId);
			}
			catch ( Exception exc ) {
			}

			// Messages without EventType are progress updates and carry Category and Progress
			// instead of a status.
			if ( eventType == null ) {
				
				//
				// no event type: this is a progress MSG ...
				//

				String category = ((ActiveMQTextMessage)message).getStringProperty("Category");
				String sProgr = ((ActiveMQTextMessage)message).getStringProperty("Progress");

				long progress = 0;
				
				// A missing or non-numeric Progress is passed on as 0.
				try {
					if ( sProgr != null )
						progress = Long.parseLong(sProgr);
				}
				catch ( Exception exc ) {
				}
				
				//
				// Process Progress Update ...
				//
				
				this.processActivationProgressChanged(jobid, actid, category, progress);
				
			}
			else {
				
				//
				// we are here for all non-progress messages ...
				//
				
				int eventid = EVT_TYPES.indexOf(eventType);
				
				// Status matters only for event indexes 0 and 2. indexOf returns -1 for a missing
				// or unlisted string, and both fix methods map -1 through their default branch.
				String sStatus = ((ActiveMQTextMessage)message).getStringProperty("Status");

				int status = STATUS_NONE;
				
				// Example: JOB_ACTIVATION_UPDATED (index 2) with Status "Complete" (index 4 in
				// ACT_STATUS) gives fixActStatus(4) = -1, which isTerminalStatus accepts.
				if (eventid == 0) {
					
					status = fixCltStatus( CLT_STATUS.indexOf(sStatus) );
				
				} else if (eventid == 2) {
					
					status = fixActStatus( ACT_STATUS.indexOf(sStatus) );
		
				}
	
				// An EventType not listed in EVT_TYPES yields -1, which matches no case, so the
				// message is ignored.
				switch ( eventid ) {
				case 10: // SUBJOB_ACTIVATION_CREATED
					this.processSubJobActivationCreated(jobid, actid, message);
					break;
				case 9: // JOB_TRIGGER_UPDATED
					this.processJobTriggerUpdated(jobid);
					break;
				case 8: // JOB_TASK_DELETED
					this.processJobTaskDeleted(jobid);
					break;
				case 7: // JOB_ENABLED
					this.processJobEnabled(jobid);
					break;
				case 6: // JOB_RENAMED
					this.processJobRenamed(jobid, "who knows?");
					break;
				case 4: // JOB_CREATED
					this.processJobCreated(jobid);
					break;
				case 5: // JOB_DELETED
					this.processJobDeleted(jobid);
					break;
				case 1: // JOB_ACTIVATION_CREATED
					this.processJobActivationCreated(jobid, actid);
					break;
				case 3: // JOB_ACTIVATION_DELETED
					this.processJobActivationDeleted(jobid, actid);
					break;
				case 2: // JOB_ACTIVATION_UPDATED
					this.processJobActivationUpdated(jobid, actid, status);
					break;
				case 0: // JOB_ACTIVATION_CLIENT_UPDATED
					this.processJobActivationClientUpdated(jobid, actid, mepid, status);
					break;
				}
				
			}
			
		} catch (Exception e) {

			// Failures are logged only at FINEST, so a message that fails processing leaves no
			// trace at default log levels.
			if ( LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log( Level.FINEST,
						"RemoteJobListener.onMessage received exception: " + e );
			}
			
		}

	}
		
	/**
	 * This handler and the next four only log at FINEST when the job is known; none of them
	 * changes any state.
	 */
	private void processJobTriggerUpdated(long jobid) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj != null) {

			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobTriggerUpdated ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobTriggerUpdated(jobid=" + jobid
						+ ")");
			}

		}

	}
	
	private void processJobTaskDeleted(long jobid) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj != null) {

			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobTaskDeleted ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobTaskDeleted(jobid=" + jobid
						+ ")");
			}

		}
		
	}
	
	private void processJobEnabled(long jobid) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj != null) {
		
			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobEnabled ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobEnabled(jobid=" + jobid
						+ ")");
			}
				
		}

	}
	
	private void processJobRenamed(long jobid, String label) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj != null) {
		
			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobRenamed ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds + ") : "
						+ "jobRenamed(jobid=" + jobid + ", label=" + label + ")");
			}

		}		

	}

	private void processJobCreated(long jobid) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj != null) {
		
			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobCreated ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobCreated(jobid=" + jobid
						+ ")");
			}

		}		
		
	}
	
	/**
	 * Unlike the log-only handlers, an unknown job here is logged as SEVERE. A known job's
	 * deletion is delegated to rj.dj with the remote id; this listener's set keeps the RemoteJob.
	 */
	private void processJobDeleted(long jobid) {

		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.SEVERE,
					"RemoteJobListener.processJobDeleted ==> "
					+ "No Remote Job found !!!");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobDeleted ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobDeleted(jobid=" + jobid
						+ ")");
			}

			rj.dj.deleteRemoteJob(jobid);
			
		}

	}
	
	/**
	 * Binds a newly created remote activation id to a local RemoteActivation. It prefers
	 * rj.getEmptyActivation() and falls back to the activation already registered under actid. It
	 * then records actid on that activation and sets its context's remote status to 0, the code
	 * fixActStatus gives for Starting.
	 */
	private void processJobActivationCreated(long jobid, long actid) {

		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.FINEST,
					"RemoteJobListener.processJobActivationCreated ==> "
					+ "No Remote Job found. Maybe it was deleted.");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {

				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobActivationCreated ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobActivationCreated(jobid=" + jobid
						+ ", actid=" + actid
						+ ")");
				
			}
			
			// The order matters: when both exist, the empty activation receives the id rather than
			// the one already mapped to actid.
			RemoteActivation ra = rj.getEmptyActivation();
			
			if (ra == null) {
				
				ra = rj.getRemoteActivation(actid);
				
			}

			if (ra == null) {
				
				LOGGER.log(Level.SEVERE,
						"RemoteJobListener.processJobActivationCreated ==> "
						+ "No Remote Activation found !!!");
				
			} else {
				
				ra.setRemoteActId(actid);
				
				// The cast assumes the activation carries a DistributedActivationContext; any
				// other type throws a ClassCastException, which onMessage catches.
				DistributedActivationContext context = 
					(DistributedActivationContext) ra.da.context; 
				
				if (context == null) {
					
					LOGGER.log(Level.SEVERE,
							"RemoteJobListener.processJobActivationCreated ==> "
							+ "No Distributed Context found !!!");
					
				} else {
					
					// Initial status of the newly created remote activation
					context.setStatusForExecutionRemote(rj, 0);

				}
				
			}
			
		}

	}

	/**
	 * A missing job is logged as SEVERE here, whereas the update handlers log it at FINEST; a
	 * known job drops its RemoteActivation for actid.
	 */
	private void processJobActivationDeleted(long jobid, long actid) {

		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.SEVERE,
					"RemoteJobListener.processJobActivationDeleted ==> "
					+ "No Remote Job found !!!");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {

				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobActivationDeleted ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobActivationDeleted(jobid=" + jobid
						+ ", actid=" + actid
						+ ")");
				
			}

			rj.deleteRemoteActivation(actid);
			
		}

	}

	/**
	 * For a terminal status the matching RemoteActivation is marked finished first. The status is
	 * then forwarded to the local distributed activation's context in every case. Example:
	 * "Timeout" maps to -2, so the activation is finished and the context receives -2, the same
	 * code as CompleteWithErrors.
	 */
	private void processJobActivationUpdated(long jobid, long actid, int status) {

		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.FINEST,
					"RemoteJobListener.processJobActivationUpdated ==> "
					+ "No Remote Job found. Maybe it was deleted.");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {

				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobActivationUpdated ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobActivationUpdated(jobid=" + jobid
						+ ", actid=" + actid
						+ ", status=" + status
						+ ")");
				
			}
			
			// STATUS_NONE from an unknown string is not terminal, yet it is still forwarded to the
			// context below.
			if (isTerminalStatus(status)) {
				
				RemoteActivation ra = rj.getRemoteActivation(actid);

				if (ra == null) {

					LOGGER.log(Level.FINEST,
							"RemoteJobListener.processJobActivationUpdated ==> " +
							"No Remote Activation found. Maybe it was cancelled.");

				} 
				else {
					
					ra.setFinished();

				}
				
			}
			
			// Looked up separately from the RemoteActivation above, so a missing RemoteActivation
			// does not stop the status update.
			DistributedActivation da = rj.getLocalActivation(actid);

			if (da == null) {
				
				LOGGER.log(Level.SEVERE,
						"RemoteJobListener.processJobActivationUpdated ==> " +
						"No Distributed Activation found !!!");

			} else {
				
				DistributedActivationContext context =
					(DistributedActivationContext) da.context;
				
				if (context == null) {
					
					LOGGER.log(Level.SEVERE,
							"RemoteJobListener.processJobActivationUpdated ==> "
							+ "No Distributed Context found !!!");

				} else {

					context.setStatusForExecutionRemote(rj, status);
					
				}

			}

		}

	}

	/**
	 * Forwards a per-target status. rj.getTargetFromRemoteOid translates the id from the Targets
	 * property into a local manageable element, and the context records the fixCltStatus code for
	 * it: 0 to 7, or -1 for Undefined, Unknown or an unlisted string.
	 */
	private void processJobActivationClientUpdated(long jobid, long actid, long mepid, int status) {

		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.FINEST,
					"RemoteJobListener.processJobActivationClientUpdated ==> "
					+ "No Remote Job found. Maybe it was deleted.");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {

				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobActivationClientUpdated ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobActivationClientUpdated(jobid=" + jobid
						+ ", actid=" + actid
						+ ", mepid=" + mepid
						+ ", status=" + status
						+ ")");
				
			}
			
			DistributedActivation da = rj.getLocalActivation(actid);
			
			if (da == null) {
				
				LOGGER.log(Level.SEVERE,
						"RemoteJobListener.processJobActivationClientUpdated ==> " +
						"No Distributed Activation found !!!");

			} else {
				
				DistributedActivationContext context =
					(DistributedActivationContext) da.context;
				
				if (context == null) {
					
					LOGGER.log(Level.SEVERE,
							"RemoteJobListener.processJobActivationClientUpdated ==> "
							+ "No Distributed Context found !!!");

				} else {
					
					// A mepid of 0 from a missing or unparsable Targets value is still looked up;
					// no match is logged as SEVERE.
					IManageableElement mep = rj.getTargetFromRemoteOid(mepid);
					
					if (mep == null) {
						
						LOGGER.log(Level.SEVERE,
								"RemoteJobListener.processJobActivationClientUpdated ==> "
								+ "No Local Target found !!!");
						
					} else {
						
						context.setStatusForTarget(mep, status);
						
					}
					
				}
				
			}
			
		}		
		
	}

	/**
	 * Adds a sub-job activation to the context of the remote activation actid. The fixed default
	 * name and description are replaced by SubActivationName and SubActivationDesc from the JSON
	 * body when present. The host endpoint's name is appended to the name, and the log name and
	 * job are taken from the job's first local activation.
	 */
	private void processSubJobActivationCreated(long jobid, long actid,
			Message msg) {
		String nameKey = "SubJob Activation";
		String descKey = "SubJob description";

		// Check if we have a subjobname & subjobdesc attached ...
		try {
			// A body that is not a TextMessage or not JSON keeps both defaults and is logged at
			// FINEST; optString keeps the default for any key that is absent.
			javax.jms.TextMessage msgText = (TextMessage) msg;
			String msgTextString = msgText.getText();
			if (msgTextString != null) {
				JSONObject msgTextJson = new JSONObject(msgTextString);
				nameKey = msgTextJson.optString("SubActivationName", nameKey);
				descKey = msgTextJson.optString("SubActivationDesc", descKey);
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.log( Level.FINEST, 
				"RemoteJobListener.processSubJobActivationCreated received exception: " 
				+ e + ", default sub job name and description to be used.");
		}

		RemoteJob rj = this.getRemoteJobByJobId(jobid);
		if (rj == null) {
			LOGGER.log(Level.FINEST,
					"RemoteJobListener.processSubJobActivationCreated ==> "
							+ "No Remote Job found. Maybe it was deleted.");
		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processSubJobActivationCreated ==> "
								+ "Received remote notification from ds(ds=" + rj.ds
								+ ") : " + "jobActivationCreated(jobid=" + jobid
								+ ", actid=" + actid + ")");
			}

			// Get the manageable element of the remote server
			RemoteServer rs = RemoteServer.getRemoteServer(rj.ds);
			// The local rs shadows the field and is looked up by rj.ds. A null at any step of this
			// chain throws, and onMessage drops the event.
			SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint
					.getSystemsMEPbyGUID(rs.getHostMep().getGUID());
			// Example: the default name with an endpoint named "srv1" becomes "SubJob Activation
			// srv1", and the log name becomes the borrowed log name plus "-SubJob Activation
			// srv1".
			nameKey = nameKey + " " + sysMEP.getName();
			RemoteActivation ra = rj.getRemoteActivation(actid);

			if (ra == null) {
				LOGGER.log(Level.SEVERE,
						"RemoteJobListener.processSubJobActivationCreated ==> "
								+ "No Remote Activation found !!!");
			} else {
				DistributedActivationContext context = (DistributedActivationContext) ra.da.context;

				if (context == null) {
					LOGGER
							.log(
									Level.SEVERE,
									"RemoteJobListener.processSubJobActivationCreated ==> "
											+ "No Distributed Context found !!!");
				} else {
					String logName = null;
					IJob job = null;

					// Get the logName & job from the first of the local activations
					Iterator iterator = rj.dj.localActs.iterator();
					// The break limits the loop to the first element. With no local activations,
					// logName and job stay null and the string concatenation produces "null-"
					// followed by the name.
					while (iterator.hasNext()) {
						DistributedActivation da = (DistributedActivation) iterator
								.next();
						logName = da.context.getJobActivation().getLogName();
						job = da.context.getJobActivation().getJob();
						break;
					}

					// Add the SubJob Activation		
					DefaultSubJobActivation newSubJobAct = new DefaultSubJobActivation(
							null, nameKey, descKey, logName + "-" + "" + nameKey, job,
							new Date(), new Date(), -99, 0);

					// Added to the context of the RemoteActivation found for actid, not to the
					// local activation whose log name was borrowed.
					context.addSubJobActivation(newSubJobAct);
				}
			}
		}
	}

	/**
	 * Category and progress go unchanged to updateProgressRemote on the context of the local
	 * activation found by actid.
	 */
	private void processActivationProgressChanged(long jobid, long actid, String category, long progress) {
		
		RemoteJob rj = this.getRemoteJobByJobId(jobid);

		if (rj == null) {

			LOGGER.log(Level.FINEST,
					"RemoteJobListener.processJobActivationProgressChanged ==> "
					+ "No Remote Job found. Maybe it was deleted.");

		} else {

			if ( LOGGER.isLoggable(Level.FINEST) ) {

				LOGGER.log(Level.FINEST,
						"RemoteJobListener.processJobActivationProgressChanged ==> "
						+ "Received remote notification from ds(ds="
						+ rj.ds
						+ ") : "
						+ "jobActivationClientUpdated(jobid=" + jobid
						+ ", actid=" + actid
						+ ", category=" + category
						+ ", progress=" + progress
						+ ")");
				
			}
			
			DistributedActivation da = rj.getLocalActivation(actid);
			
			if (da == null) {
				
				LOGGER.log(Level.SEVERE,
						"RemoteJobListener.processJobActivationProgressChanged ==> " +
						"No Distributed Activation found !!!");

			} else {
				
				DistributedActivationContext context =
					(DistributedActivationContext) da.context;
				
				if (context == null) {
					
					LOGGER.log(Level.SEVERE,
							"RemoteJobListener.processJobActivationProgressChanged ==> "
							+ "No Distributed Context found !!!");

				} else {
					context.updateProgressRemote(category, progress);
					
				}
				
			}
			
		}		
		
	}

	/**
	 * Linear scan by remote job id under the set's own monitor, which a synchronizedSet requires
	 * for iteration; returns the first match, or null when nothing matches.
	 */
	private RemoteJob getRemoteJobByJobId(long jobid) {
		
		synchronized (this.remoteJobs) {
		for (RemoteJob rj : this.remoteJobs) {

			if (rj.remoteJobId == jobid) {

				return rj;

			}

		}
		}

		return null;
		
	}
	
	/**
	 * Maps an index in ACT_STATUS to a local code. Running states give zero or positive codes:
	 * Starting 0, Active 1, ActiveWithErrors 2, Waiting 5, WaitingWithErrors 6. Ending states give
	 * negative codes: Complete -1, CompleteWithErrors and Timeout -2, ClosedByConsole -3,
	 * ClosedByTaskServer -4. Index 10 (Unknown) and -1 give STATUS_NONE.
	 */
	private int fixActStatus(int status) {
		
		switch (status) {
			// 0=Active
			case 0: {
				return 1;
			}
			// 1=ActiveWithErrors
			case 1: {
				return 2;
			}
			// 2=ClosedByConsole
			case 2: {
				return -3;
			}
			// 3=ClosedByTaskServer
			case 3: {
				return -4;
			}
			// 4=Complete
			case 4: {
				return -1;
			}
			// 5=CompleteWithErrors
			case 5: {
				return -2;
			}
			// 6=Starting
			case 6: {
				return 0;
			}
			// 7=Timeout
			case 7: {
				return -2;
			}
			// 8=Waiting
			case 8: {
				return 5;
			}
			// 9=WaitingWithErrors
			case 9: {
				return 6;
			}
			// 10=Unknown
			default: {
				return STATUS_NONE;
			}
		}

	}
	
	/**
	 * Indexes 0 to 7 of CLT_STATUS pass through unchanged; Undefined, Unknown and -1 for a missing
	 * or unlisted string all become -1.
	 */
	private int fixCltStatus(int status) {
		
		switch (status) {
			// 0=Pending
			case 0: {
				return 0;
			}
			// 1=Active
			case 1: {
				return 1;
			}
			// 2=Complete
			case 2: {
				return 2;
			}
			// 3=FailedWithError
			case 3: {
				return 3;
			}
			// 4=FailedOffline
			case 4: {
				return 4;
			}
			// 5=Incomplete
			case 5: {
				return 5;
			}
			// 6=TZPending
			case 6: {
				return 6;
			}
			// 7=Skipped
			case 7: {
				return 7;
			}
			// 8=Undefined
			// 9=Unknown
			case 8:
			case 9:
			default: {
				return -1;
			}
		}

	}
	
	/**
	 * Exactly the four negative codes fixActStatus produces for ending states count as terminal;
	 * STATUS_NONE (-99) does not.
	 */
	private boolean isTerminalStatus(int status) {
		
		switch (status) {
			case -4: 
				return true;
			case -3:
				return true;
			case -1: 
				return true;
			case -2:
				return true;
			default: {
				return false;
			}
		}

	}
	
	/**
	 * Timer task that closes the JMS consumers and sessions of this
	 * RemoteJobListener if no RemoteJob references it anymore.
	 */
	private final class UnsubscribeTimerTask extends TimerTask {
		
		/**
		 * Runs once on the timer thread after the delay. It first clears timerScheduled so a later
		 * unsubscribe can schedule again. Then, under the listener's lock, it closes the consumers
		 * and sessions only if no RemoteJob registered meanwhile; otherwise the subscription stays
		 * open.
		 */
		@Override
		public void run() {
			
			// Same class lock that unsubscribe() uses to guard timerScheduled.
			synchronized ( UnsubscribeTimerTask.class ) {
				// The timer thread ends once this task returns.
				unsubscribeTimer.cancel();
				timerScheduled = false;
			}
			
			synchronized ( RemoteJobListener.this ) {
			
				if ( RemoteJobListener.this.remoteJobs.isEmpty() ) {
	
					try {
						
						// Consumers close before their sessions. A JMSException from any close
						// skips the remaining closes, and the finally block resets subscribed in
						// either case, so the next subscribe opens fresh sessions.
						progressConsumer.close();
						internalConsumer.close();
						
						progressSession.close();
						internalSession.close();
						
					} catch (JMSException e) {
						
						LOGGER.log(
								Level.SEVERE,
								"RemoteJobListener Unsubscription failed ==> ", e);
						
					} finally {
					
						subscribed = false;
		
					}
					
				}
				
			}
			
		}
		
	}
	
}
