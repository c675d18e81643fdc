/*
 * Sends scheduler jobs to remote servers over REST and keeps a listener per remote server to
 * follow them. executeJobRemote is the main entry point. It first makes sure a listener exists for
 * the job's server, then either creates the remote job (addJobRemote) or starts a new activation
 * of a job that already exists remotely (reexecuteJobRemote). In both cases the new numeric id is
 * read from the Location header of a 201 response. The static listeners set is the shared state:
 * preSubscribe, subscribe and unsubscribe add and drop its entries. The delete, cancel and
 * synchronize methods send single requests to "jobs/<id>" paths, and getRemoteTasks groups targets
 * by server and merges each server's task list.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.PropertyHelper;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.lang.StringUtils;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Holds only static members and cannot be instantiated, so all state lives in the static fields
 * below.
 */
public final class DistributedSchedulerService {

	private DistributedSchedulerService(){}

	/**
	 * Sent as the ISDAPIVersion header on every request built in this class.
	 */
	private static final String ISD_API_VERSION = "6.3.0.0";
	/**
	 * Registry of listeners looked up by getListenerByOid through listensTo(ds). Entries are added
	 * by preSubscribe or subscribe when none matches a server, and removed by unsubscribe once a
	 * listener has no jobs left.
	 */
	private static Set<RemoteJobListener> listeners = new HashSet<RemoteJobListener>();
	private static final Logger DSSLOG = Logger.getLogger("com.ibm.usmi.kernel.scheduler");

	/** Submit a job for a target to be remotely managed job.
	 *  @param rj A representation of the remote job
	 *  @param context ActivationContext for the activation to be remotely managed
	 *  @return false if the remote server did not accept the job or activation, true otherwise
	 */
	public static boolean executeJobRemote(RemoteJob rj, IActivationContext context) {
		IJobActivation act = context.getJobActivation();
		IJob job = act.getJob();
		ITask task = context.getTask();
		RemoteServer rs = RemoteServer.getRemoteServer(rj.ds);
		long remoteJobId = rj.remoteJobId;
		boolean failed = false;

		// Registers and subscribes a listener for the target server before any request is sent, so
		// one is in place when the job or activation is created.
		preSubscribe(rj.ds);

		try {
			// A nonzero remoteJobId means the job already exists on the remote server, so only a
			// new activation is requested; zero means the whole job must be created there.
			if (remoteJobId != 0) {
				long remoteActId = 0;
				remoteActId = reexecuteJobRemote(rs, job.getDisplayInfo().getTitle(), remoteJobId);

				// A positive id is stored in the first empty activation slot. If
				// getEmptyActivation returns null the id is not kept, but the call still counts as
				// a success.
				if (remoteActId > 0) {
					RemoteActivation ra = rj.getEmptyActivation();
					if (ra != null)
						ra.remoteActId = remoteActId;
				} else
					failed = true; // the subscription needs to be undone.
			} // if (remoteJobId != 0)
			else {
				// The job is created to start now. The schedule arguments (until date, custom
				// dates, repeat settings, selected indices) are passed as null or zero.
				remoteJobId = addJobRemote(rs, job.getDisplayInfo().getTitle(),
						task, rj.remoteTargets, job.getFlags(), job.getMaximumStoredActivations(), job
						.getMaximumAgeOfActivations(), new Date(), null, null,
						0, 0, 0, 0, 0, 0, null, job.getJobActivationData(),
						job.getNotificationServer(), job
						.getNotificationServerPort(), job
						.getPercentageOfErrorTargets(), job
						.getNumberOfErrorTargets(), job
						.getCreatorEmailAddress(), job.getCreatorLocale());

				// The id is stored on rj before subscribe so the listener registers the job under
				// its remote id; a result of zero or less is treated as a rejection.
				if (remoteJobId > 0) {
					rj.remoteJobId = remoteJobId;
					subscribe(rj);
				} else
					failed = true; // The subscription needs to be undone.
			}
		}		catch (Exception e) {
			// Exceptions from building or sending the request, such as a non-numeric Location id
			// or a target of the wrong type, end up here and are logged.
			if (DSSLOG.isLoggable(Level.SEVERE))
				DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.executeJobRemote failed", e);
			remoteJobId = -1;
		}

		// Only an explicit rejection (non-positive id) undoes the subscription. This may also drop
		// the server's listener if it holds no other job.
		if (failed)
			unsubscribe(rj);
		return !failed;
	}

	/** Delete a job in a remote server
	 *  @param rj A representation of the remote job
	 *  @return true If successful
	 */
	public static boolean deleteJobRemote(RemoteJob rj) {

		boolean rc = false;

		String resourceURI = null;
		DeleteMethod deleteJobMethod = null;
		RemoteServer rs = RemoteServer.getRemoteServer(rj.ds);
		RemoteServer.ResponseResults results = null;

		// For remote job 42 this gives base URL + "jobs/42?".
		resourceURI = rs.getBaseURL() + "jobs/"
						+rj.remoteJobId + "?";


		deleteJobMethod = new DeleteMethod (resourceURI);

		deleteJobMethod.setRequestHeader("ISDAPIVersion",
				ISD_API_VERSION);

		results = rs.execute(deleteJobMethod);
		// Any status below 300 is taken as success; other statuses are logged and false is
		// returned.
		if(results.getStatusCode() < 300)
			rc = true;
		else {
			if (DSSLOG.isLoggable(Level.SEVERE))
				DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.deleteJobRemote failed with result: " + results.getStatusCode() + ".");
		}
		return rc;
	}

	/** Cancel a remote activation
	 *  @param ra A representation of the remote activation
	 *  @return true If successful
	 */
	public static boolean cancelActivationRemote(RemoteActivation ra) throws Exception {
		boolean rc = false;

		String resourceURI = null;
		PutMethod cancelJobActivationMethod = null;
		RemoteServer rs = RemoteServer.getRemoteServer(ra.rj.ds);

		String cancelBody = null;
		Map<String,Object> bodyMap = new HashMap<String,Object>();
		RemoteServer.ResponseResults results = null;

		// The cancel request is a PUT of {"Status":"Cancel"} to the activation's own resource,
		// "jobs/<jobId>/activations/<actId>".
		bodyMap.put("Status", "Cancel");

		cancelBody = JSONMarshaller.mapToJSONString(bodyMap);

		resourceURI = rs.getBaseURL() + "jobs/" + ra.rj.remoteJobId + "/activations/" + ra.remoteActId;

		cancelJobActivationMethod = new PutMethod (resourceURI);

		cancelJobActivationMethod.setRequestHeader("ISDAPIVersion", ISD_API_VERSION);

		cancelJobActivationMethod.setRequestEntity(new StringRequestEntity(
				cancelBody, "application/json", "UTF-8"));

		results = rs.execute(cancelJobActivationMethod);
		if(results.getStatusCode() < 300)
			rc = true;
		else {
			// The failure message reads the task id through ra.da.context, so these references
			// must be set whenever a cancel can fail.
			if (DSSLOG.isLoggable(Level.SEVERE))
				DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.cancelTaskActivationRemote failed on task: "
						+ ra.da.context.getTask().getTaskID() + ", with result: "
						+ results.getStatusCode() + ".");
		}

		return rc;
	}

	/** Request the remote server to update the status back to the client
	 *  @param rj A representation of the remote job
	 *  @return true If successful
	 */
	public static boolean synchronizeJobRemote(RemoteJob rj) throws Exception {
		boolean rc = false;

		String resourceURI = null;
		GetMethod queryJobActivationMethod = null;
		RemoteServer rs = RemoteServer.getRemoteServer(rj.ds);
		RemoteServer.ResponseResults results = null;

		resourceURI = rs.getBaseURL() + "jobs/" + rj.remoteJobId;

		queryJobActivationMethod = new GetMethod (resourceURI);

		queryJobActivationMethod.setRequestHeader("ISDAPIVersion", ISD_API_VERSION);

		// Only the status code is checked: the response body is not read and a failure is not
		// logged. Any update is expected to arrive through the listener.
		results = rs.execute(queryJobActivationMethod);
		if(results.getStatusCode() <300)
			rc = true;

		return rc;
	}

	/** Request the remote server to update the status back to the client
	 *  @param ra A representation of the remote activation
	 *  @return true If successful
	 */
	public static boolean synchronizeActivationRemote(RemoteActivation ra)
	throws MessageException {
		boolean rc = false;

		String resourceURI = null;
		GetMethod queryJobActivationMethod = null;
		RemoteServer rs = RemoteServer.getRemoteServer(ra.rj.ds);
		RemoteServer.ResponseResults results = null;

		resourceURI = rs.getBaseURL() + "jobs/" + ra.rj.remoteJobId + "/activations/" + ra.remoteActId;

		queryJobActivationMethod = new GetMethod (resourceURI);

		queryJobActivationMethod.setRequestHeader("ISDAPIVersion", ISD_API_VERSION);

		// As with the job-level call, success means only a status below 300.
		results = rs.execute(queryJobActivationMethod);
		if(results.getStatusCode() <300)
			rc = true;

		return rc;
	}


	/** Locate an appropriate listener, and if not present, create one.
	 * @param ds oid of the remote server to listen to.
	 */
	public static void preSubscribe(long ds) {
		// Unlike subscribe, this calls the listener's no-argument subscribe(), and only when it
		// creates the listener; an existing listener is left untouched.
		RemoteJobListener listener = getListenerByOid(ds);
		if (listener == null) {
			listener = new RemoteJobListener(ds);
			listeners.add(listener);
			listener.subscribe();
		}
	}

	/** Locate an appropriate listener, and if not present, create one.
	 * @param rj : Remote job to be monitored.
	 */
	public static void subscribe(RemoteJob rj) {
		long ds = rj.ds;
		// A listener created here is added without the no-argument subscribe() call; the job
		// itself is then registered through subscribe(rj).
		RemoteJobListener listener = getListenerByOid(ds);
		if (listener == null) {
			listener = new RemoteJobListener(ds);
			listeners.add(listener);
		}
		listener.subscribe(rj);
	}

	/** Stop monitoring this job
	 * @param rj : Remote Job to not be monitored though possibly still present
	 * on its remote server.
	 */
	public static void unsubscribe(RemoteJob rj) {
		long ds = rj.ds;
		RemoteJobListener listener = getListenerByOid(ds);
		if (listener != null) {
			listener.unsubscribe(rj);
			// Removing an empty listener means the next preSubscribe for that server creates a
			// fresh one and subscribes it again.
			if (listener.isEmpty())
				listeners.remove(listener);
		}
	}

	/** Adds a job to run on managed elements
	 */
	private static long addJobRemote(RemoteServer rs, String label, ITask task,
			Set<IManageableElement> mes, int flags, int maxActs,
			int maxDays, Date startDate, Date untilDate,
			List<Date> customDates, int repeatType, int frequency, int endBasis,
			int interval, int intervalcount, int weekend, int[] selectedindices,
			List<Property> data, String smtpServer, int smtpServerPort,
			int percentageOfFailureTargets, long numberOfFailureTargets,
			String emailAddress, Locale locale) throws Exception {

		if (DSSLOG.isLoggable(Level.FINEST)) {
			DSSLOG.entering("DistributedSchedulerService",
					"addJobRemote(rs=" + (rs == null ? "null" : rs.toString())
					+",label=" + label
					+",task=" + (task == null ? "null" : task.getObjectID())
					+",mes=" + (mes == null ? "null" : mes.toString())
					+",flags=" + flags
					+",maxActs=" + maxActs
					+",maxDays=" + maxDays
					+",startDate=" + (startDate == null ? "null" : startDate)
					+",untilDate=" + (untilDate == null ? "null" : untilDate)
					+",customDates=" + (customDates == null ? "null" : customDates.toString())
					+",repeatType=" + repeatType
					+",frequency=" + frequency
					+",endBasis=" + endBasis
					+",interval=" + interval
					+",intervalcount=" + intervalcount
					+",weekend=" + weekend
					+",selectedindices=" + selectedindices
					+",data=" + (data == null ? "null" : data)
					+",smtpServer=" + smtpServer
					+",smtpServerPort=" + smtpServerPort
					+",percentageOfFailureTargets=" + percentageOfFailureTargets
					+",numberOfFailureTargets=" + numberOfFailureTargets
					+",emailAddress=" +emailAddress
					+",locale=" + (locale == null ? "null" : locale.toString())
					+")");
		}

		long remoteJobId = 0;

		// Collect the remote oid of each target of the job
		String[] sOids = new String[mes.size()];
		int iOid = 0;
		Long oid = 0L;
		for (IManageableElement me : mes) {
			// Each target must be a ReferenceManageableEndpoint whose remote oid is a Long.
			// Otherwise a ClassCastException propagates to executeJobRemote's catch.
			oid = (Long) ((ReferenceManageableEndpoint) me).getRemoteOID();
			// Targets with remote oids 5 and 9 give {"5","9"}, in the set's iteration order.
			sOids[iOid++] = oid.toString();
		}
		// The oids are passed in the resource URI.

		// Now to set up the job's repeat attributes
		Map<String,Object> repeatOptionsMap = new HashMap<String,Object>();
		Map<String,Object> repeatOptions = new HashMap<String,Object>();
		// Frequency is always put, so the non-empty check below always holds and RepeatOptions is
		// always added to repeatOptionsMap.
		repeatOptions.put("Frequency",frequency);
		if (customDates != null)
			repeatOptions.put("CustomDates",customDates);
		if ((repeatOptions != null) && (!repeatOptions.isEmpty()))
			repeatOptionsMap.put("RepeatOptions",repeatOptions);

		// Now we wrap up and send off the remote job request...
		String addJobBody = null;
		String resourceURI = null;
		PostMethod addJobMethod = null;
		Map<String,Object> bodyMap = null;
		RemoteServer.ResponseResults results = null;

		bodyMap = new HashMap<String,Object>();
		if (label != null)
			bodyMap.put("DisplayName", label);
		// Properties are included only for a non-empty list, converted to JSON by PropertyHelper;
		// DisplayName only when the label is not null.
		if (data != null && !data.isEmpty())
			bodyMap.put("Properties",
					PropertyHelper.propertyListToJSON(data));

		addJobBody = JSONMarshaller.mapToJSONString(bodyMap);

		// With oids 5 and 9 and task id T1 the request goes to base URL +
		// "resources/ManagedElement/5,9/tasks/T1/jobs".
		resourceURI = rs.getBaseURL() + "resources/ManagedElement/" +
			StringUtils.join(sOids, ",") +"/tasks/"+ task.getTaskID();

		addJobMethod = new PostMethod (resourceURI + "/jobs");

		addJobMethod.setRequestHeader("ISDAPIVersion",
				ISD_API_VERSION);

		addJobMethod.setRequestEntity(new StringRequestEntity(
				addJobBody, "application/json", "UTF-8"));

		results = rs.execute(addJobMethod);
		// Only 201 Created counts here, unlike the below-300 test elsewhere. The job id is the
		// URL-decoded last path segment of Location, so ".../jobs/123" yields 123.
		if(results.getStatusCode() == 201){
			String location = results.getHeaders().get("Location");

			if (location != null && !location.equals("")) {
				// With no '/' in Location, lastIndexOf gives -1 and the whole header value is
				// parsed. A non-numeric value throws NumberFormatException to the caller.
				String sJobId = location.substring(location.lastIndexOf('/') + 1);
				sJobId = URLDecoder.decode(sJobId, "UTF-8");
				remoteJobId = Long.parseLong(sJobId);
			}else{
				if (DSSLOG.isLoggable(Level.SEVERE))
					DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.addJobRemote location bad, task: " + label + ".");
			}
		} else {
			if (DSSLOG.isLoggable(Level.SEVERE))
				DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.addJobRemote failed on task: " + label + ", with result: "
						+ results.getStatusCode() + ".");
		}
		// Stays 0 when the job was not created, which executeJobRemote treats as failure.
		return remoteJobId;
	}

	private static long reexecuteJobRemote(RemoteServer rs, String label,
			long jobid) throws Exception {

		if (DSSLOG.isLoggable(Level.FINEST))
			DSSLOG.entering("DistributedSchedulerService",
					"reexecuteJobRemote(rs=" + (rs == null ? "null" : rs.toString())
					+",label=" + label
					+",jobid=" + jobid
					+")");

		long remoteActId = 0;

		String addJobBody = null;
		PostMethod addJobMethod = null;
		Map<String,Object> bodyMap = null;
		RemoteServer.ResponseResults results = null;

		bodyMap = new HashMap<String,Object>();
		if (label != null)
			bodyMap.put("DisplayName", label);
		// A new activation is requested by posting Status "Starting" and Description "re-execute"
		// to "jobs/<jobid>/activations".
		bodyMap.put("Status","Starting");
		bodyMap.put("Description","re-execute");

		addJobBody = JSONMarshaller.mapToJSONString(bodyMap);

		addJobMethod = new PostMethod(rs.getBaseURL()+"jobs/"+jobid+"/activations");

		addJobMethod.setRequestHeader("ISDAPIVersion",
				ISD_API_VERSION);

		addJobMethod.setRequestEntity(new StringRequestEntity(
				addJobBody, "application/json", "UTF-8"));

		results = rs.execute(addJobMethod);
		// Parsed like addJobRemote: only a 201 with a Location header yields an id, otherwise 0 is
		// returned.
		if(results.getStatusCode() == 201){
			String location = results.getHeaders().get("Location");

			if (location != null && !location.equals("")) {
				String sActId = location.substring(location.lastIndexOf('/') + 1);
				sActId = URLDecoder.decode(sActId, "UTF-8");
				remoteActId = Long.parseLong(sActId);
			}else{
				if (DSSLOG.isLoggable(Level.SEVERE))
					DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.addJobRemote location bad, task: " + label + ".");
			}
		} else {
			if (DSSLOG.isLoggable(Level.SEVERE))
				DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.reexecuteJobRemote failed on task: " + label + ", with rc: "
						+ results.getStatusCode() + ".");
		}

		return remoteActId;
	}

	private static RemoteJobListener getListenerByOid(long ds) {
		// Linear scan that returns the first listener accepting the oid, or null when none
		// matches.
		for (RemoteJobListener listener : listeners)
			if (listener.listensTo(ds))
				return listener;

		return null;
	}

	/**
	 * Returns a Map containing the results from the getTasks (with the non-interactive filter)
	 * executed across all distribution servers of the targets.
	 *
	 * @param targets - Set<IManageableElement> of target managed elements
	 * @return Map<tasks> - a Map containing arrays of task details against task ids
	 */
	public static Map<String,Object[]> getRemoteTasks(Set<IManageableElement> targets){
		RemoteServer rs = null;
		String sOids = null;
		Long oid = null;
		Set<String> tasks = new HashSet<String>();
		Set<String> taskIds = new HashSet<String>();
		GetMethod getTasksMethod = null;
		RemoteServer.ResponseResults results = null;
		// Groups target oids by their RemoteServer so each server gets one request. The grouping
		// depends on RemoteServer's equals and hashCode.
		Map<RemoteServer, Set<Long>> dsTargets = new ConcurrentHashMap<RemoteServer, Set<Long>>();
		Map<String,Object[]> remoteTasks = new ConcurrentHashMap<String, Object[]>();
		Map<String,Object[]> allRemoteTasks = new ConcurrentHashMap<String, Object[]>();

		//loop through the targets and sort them into a map by ds
		for (IManageableElement target : targets){
			ReferenceManageableEndpoint refmep = (ReferenceManageableEndpoint) target;
			oid = (Long) refmep.getRemoteOID();
			rs = refmep.getRemoteServer();

			// Targets A(oid 5, server S1), B(oid 9, S1) and C(oid 3, S2) give {S1:{5,9}, S2:{3}}.
			if (dsTargets.containsKey(rs)){
				dsTargets.get(rs).add(oid);
			}
			else
				dsTargets.put(rs, new HashSet<Long>(Arrays.asList(oid)));
		}

		Iterator<RemoteServer> keys = dsTargets.keySet().iterator();

		while(keys.hasNext()){
			rs = keys.next();
			Set<Long> oids = dsTargets.get(rs);
			// Each set was created holding one oid, so it is never empty and stripping the final
			// comma is safe: {5,9} becomes "5,9," and then "5,9".
			sOids = "";
			for (Long l : oids){
				sOids += l;
				sOids += ",";
			}
			sOids = sOids.substring(0, sOids.length()-1);

			String resourceURI = rs.getBaseURL() + "resources/" + "System" + "/" + sOids
			+ "/tasks?Interactive=Noninteractive&Props=Description,Category,CategoryDisplayName";

			getTasksMethod = new GetMethod(resourceURI);

			getTasksMethod.setRequestHeader("ISDAPIVersion", ISD_API_VERSION);

			// Builds Accept-Language from the default locale. en_US gives "en-US", a language-only
			// locale gives "en", and a locale with neither leaves the value null.
			Locale locale = Locale.getDefault();
			String acceptLang = null;
			if (locale.getLanguage().length() != 0)
				acceptLang = locale.getLanguage();

			if (locale.getCountry().length() != 0) {
				if (acceptLang == null)
					acceptLang = locale.getCountry();
				else
					acceptLang += "-" + locale.getCountry();
			}

			getTasksMethod.setRequestHeader("Accept-Language",
					acceptLang);

			try {
				results = rs.execute(getTasksMethod);
				if (results.getStatusCode() < 300) {
					try {
						String response = results.getResponseBody();
						JSONObject jsonObject = new JSONObject(response);
						JSONArray jsonArray= jsonObject.getJSONArray("tasks");
						int arraySize = 0;
						if (jsonArray != null)
							arraySize = jsonArray.length();
						JSONObject jsonTask = null;
						for (int i=0; i<arraySize; i++){
							// Slots are 0 display name, 1 description, 2 category list and 3
							// category display names. Slots 2 and 3 stay null when Category is
							// missing or empty.
							Object[] remTaskStrings = new Object[4];
							jsonTask = jsonArray.getJSONObject(i);
							String displayName = jsonTask.optString("DisplayName");
							if (displayName == null)
								displayName = "none";
							remTaskStrings[0] = new String(displayName);
							String description = jsonTask.optString("Description");
							if (description == null)
								description = "none";
							remTaskStrings[1] = new String(description);
							JSONArray catArr = jsonTask.optJSONArray("Category", new JSONArray() );
							if ( !catArr.isEmpty() ){
								List<String> categories = new ArrayList<String>();
								Iterator iter = catArr.iterator();
								while(iter.hasNext()){
									categories.add(iter.next().toString());
								}
								remTaskStrings[2] = categories;

								JSONArray catDisplayNameArr = jsonTask.optJSONArray("CategoryDisplayName", new JSONArray() );
								List<String> categoryDisplayNames = new ArrayList<String>();
								Iterator iter2 = catDisplayNameArr.iterator();
								while(iter2.hasNext()){
									categoryDisplayNames.add(iter2.next().toString());
								}
								remTaskStrings[3] = categoryDisplayNames;
							}

							String taskId = jsonTask.getString("TaskID");
							// Results are keyed by task id, so a task reported by several servers
							// keeps the details of the last server processed.
							if (taskId != null)
								remoteTasks.put(taskId, remTaskStrings);
						}
					}catch (JSONException e) {
						// A JSONException stops parsing the rest of this server's response. Tasks
						// already added stay in the result and the loop moves to the next server.
						if (DSSLOG.isLoggable(Level.SEVERE))
							DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.getRemoteTasks JSONException: " + e.getMessage());
					}
				}else {
					if (DSSLOG.isLoggable(Level.SEVERE))
						DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.getRemoteTasks failed with result: " + results.getStatusCode() + ".");
				}
			} catch (RemoteServer.RemoteServerException rse) {
				// An error reaching one server is logged and does not stop the queries to the
				// remaining servers.
				if (DSSLOG.isLoggable(Level.SEVERE))
					DSSLOG.log(Level.SEVERE, "DistributedSchedulerService.getRemoteTasks failed with result: " + rse.getMessage() + ".");
			}
			if (taskIds.isEmpty())
				taskIds.addAll(tasks);
			else
				taskIds.retainAll(tasks); // Only keep tasks in this set that are also present in all preceding tasks.
			tasks.clear();
		}

		// Copy all collected task details into the returned Map.
		Iterator<String> keys2 = remoteTasks.keySet().iterator();
		while (keys2.hasNext()){
			String taskId = keys2.next();
			allRemoteTasks.put(taskId, remoteTasks.get(taskId));
		}

		// Empty when no server returned parsable tasks.
		return allRemoteTasks;
	}
}
