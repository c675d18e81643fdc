/*
 * Represents a task offered by a remote server, built from a JSON description, and launches it by
 * opening one browser per remote host. execute filters the selected targets down to reference
 * endpoints and groups them by the host name of their remote server. It hands the groups to
 * launchRemoteBrowser, which joins each group's remote OIDs into a source token and asks the
 * navigator GUI service to open the composed URL. Equality and hashing are keyed on the task ID
 * alone. Two Runnable helpers reinstall a captured thread context before launching remotely or
 * running a local page task.
 */
package com.ibm.usmi.console.rds.task;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Copyright(value="\n\n"
+"Licensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n")
public class RemoteTaskObject extends
		DefaultURLTask {
	private String uri = null;

	private String taskID = null;

	private long oid = 0;

	private String displayName = null;

	private List category = null;

	private String licUrl = null;

	private String interactive = null;

	private String jobs = null;
	
	private static final String INTERACTIVE = "Interactive";
	
	private static final String  CLASSNAME = "com.ibm.usmi.console.rds.task";
	
	private static final Logger  logger = Logger.getLogger(CLASSNAME);

	public RemoteTaskObject(JSONObject json)
			throws JSONException, ResourceCollectionException {
		// Each JSON get call throws JSONException when its key is missing. The argument order
		// matches the eight-argument constructor, with Jobs placed before the lic value taken from
		// RemoteTaskUtils.
		this (
			json.getString("uri"), json.getString("TaskID"), json.getLong("OID"),
			json.getString("DisplayName"), jsonArrayToJavaArray(json
					.getJSONArray("Category")), json.getString("Jobs"),
			RemoteTaskUtils.isLicUriPresent(json), json.getString("Interactive"));
		// The log call comes after the delegation because this(...) must be the first statement of
		// a constructor.
		if (logger.isLoggable(Level.FINER))
		{
			logger.log(Level.FINER, " Entering RemoteTaskObject constructor");
		}

	}
	
	public RemoteTaskObject(
		String uri,
		String taskID,
		long oid,
		String displayName,
		List category,
		String jobs,
		String licUrl,
		String interactive
	) {
		this.uri = uri;
		this.taskID = taskID;
		this.oid = oid;
		this.displayName = displayName;
		this.category = category;
		this.jobs = jobs;
		this.licUrl = licUrl;
		this.interactive = interactive;
	}

	/**
	 * Converts a JSONArray to a Java list.
	 */
	private static List<Object> jsonArrayToJavaArray(JSONArray jsonArray)
			throws JSONException {
		// Elements are copied as JSONArray.get returns them, so strings, numbers or nested JSON
		// values keep their JSON types. An empty array yields an empty mutable list.
		int length = jsonArray.length();
		if (length == 0) {
			return new ArrayList<Object>();
		}
		List<Object> array = new ArrayList<Object>(length);
		for (int i = 0; i < length; i++) {
			logger.log(Level.FINE, "Category info "+jsonArray.get(i));
			array.add(jsonArray.get(i));
		}
		return array;
	}

	/**
	 * Passes the URL to DefaultURLTask and leaves every field of this class at null or zero. As a
	 * result the task ID and title getters return null.
	 */
	public RemoteTaskObject(String url) {
		super(url);
	}

	/**
	 * @return the interactive flag
	 */
	public String getInteractive() {
		return interactive;
	}

	/**
	 * @return the lic URL
	 */
	public String getLicUrl() {
		return licUrl;
	}

	/**
	 * @return the first category
	 */
	@Override
	public String getCategory() {
		// Only the first element is read. An empty Category array makes get(0) throw
		// IndexOutOfBoundsException, and a null list (single-URL constructor) throws
		// NullPointerException.
		return category.get(0).toString();
	}

	/**
	 * @return the uri
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * @param uri
	 *            the uri to set
	 */
	public void setUri(String uri) {
		this.uri = uri;
	}

	/**
	 * @return the oid
	 */
	public long getOid() {
		return oid;
	}

	/**
	 * @param oid
	 *            the oid to set
	 */
	public void setOid(long oid) {
		this.oid = oid;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the jobs
	 */
	public String getJobs() {
		return jobs;
	}

	/**
	 * @param jobs
	 *            the jobs to set
	 */
	public void setJobs(String jobs) {
		this.jobs = jobs;
	}

	/**
	 * @param taskID
	 *            the taskID to set
	 */
	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	@Override
	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	/**
	 * Description and title both ignore the locale and return the display name from the JSON.
	 */
	@Override
	public String getDescription(Locale loc) {
		return displayName;
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTaskID() {
		return taskID;
	}

	@Override
	public String getTitle(Locale loc) {
		return displayName;
	}

	/**
	 * The task accepts several targets at once; execute handles them by grouping them per remote
	 * host.
	 */
	@Override
	public boolean isMultiTargeted() {
		return true;
	}

	@Override
	public int isTargeted() {
		return 1;
	}

	@Override
	public void execute(IUserInterfaceActivationContext context) {

		final String METHOD = "execute";

		if (logger.isLoggable(Level.FINE)) {
			// Title lookup ignores the locale, so the empty Locale only fills the parameter.
			logger.log(Level.FINE, "Entering the execute of RefMep task : "
					+ this.getTitle(new Locale("")));
		}
		if (logger.isLoggable(Level.FINE))
		{
			logger.log(Level.FINE, "Task ID is : "
					+ this.getTaskID());
		}
		List<IManageableElement> targets = context.getTargets();
		if (logger.isLoggable(Level.FINE))
		{
			logger.log(Level.FINE, "target size : "
					+ targets.size());
		}
		
		List<ReferenceManageableEndpoint> refMeps = new ArrayList<ReferenceManageableEndpoint>();
		// Group the reference endpoints by the host name of their remote server.
		HashMap remoteTargets = new HashMap<String, List<ReferenceManageableEndpoint>>();
		// Targets that RemoteTaskUtils does not identify as reference endpoints are skipped, and
		// reference endpoints without a RemoteServer are logged and dropped. Example: endpoints e1
		// and e2 on host A and e3 on host B give {A=[e1, e2], B=[e3]}, which later become two
		// browser launches.
		for (IManageableElement mep : targets) {

			if (RemoteTaskUtils.isRefMep(mep)) {
				ReferenceManageableEndpoint refMep = (ReferenceManageableEndpoint) mep;
				RemoteServer remSer = refMep.getRemoteServer();
				if (remSer != null) {
					String remoteHostName = remSer.getHostName();
					ArrayList remoteMeps = (ArrayList) remoteTargets
							.get(remoteHostName);
					// The list is created the first time a host is seen; putting it back on later
					// passes stores the same list object again, so the mapping is unchanged.
					if (remoteMeps == null) {
						remoteMeps = new ArrayList<ReferenceManageableEndpoint>();
					}
					remoteMeps.add(refMep);
					remoteTargets.put(remoteHostName, remoteMeps);
				}
				 else
				{
					if (logger.isLoggable(Level.WARNING))
					{
						logger.log(Level.WARNING, "Remote Server is unexpectedly null");
					}
				}

			}
		}
		
		// The caller's thread context is captured here and reinstalled in launchRemoteBrowser.
		// Nothing is launched when no target produced a group.
		IThreadContext thrCxt = ThreadContextService.getCurrent();
		if (remoteTargets.size() > 0)
		{
			launchRemoteBrowser(context, remoteTargets, thrCxt);
		}
	}

	private void launchRemoteBrowser(
			IUserInterfaceActivationContext context,
			HashMap remoteTargets, IThreadContext thrCxt) {

		try {
			// A failure to set the context is logged, and the launch continues with whatever
			// context the thread already has.
			ThreadContextService.setCurrent(thrCxt);
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "Thread Context added again : "
					+ ThreadContextService.getCurrent());
			}
		} catch (MessageException e) {
			if (logger.isLoggable(Level.WARNING))
			{
				logger.log(Level.WARNING, "Could not set thread context");
			}
			e.printStackTrace();
		}
		INavGuiService guiService = this.getGuiService();
		// Without a GUI service no browser can be opened, so the method returns silently and no
		// host is launched.
		if (guiService == null) {
			return;
		}
		// HashMap iteration order is unspecified, so the order in which the hosts' browsers open
		// is not fixed.
		Iterator itr = remoteTargets.keySet().iterator();
		if (logger.isLoggable(Level.FINE))
		{
			logger.log(Level.FINE, "Obtained Iterator : "
				+ remoteTargets.size());
		}
		while (itr.hasNext()) {
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "Iterating throu remoteTargets");
			}
			Object remoteHostName = itr.next();
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "remoteHostName : "
					+ remoteHostName);
			}
			List<ReferenceManageableEndpoint> remMeps = (ArrayList) remoteTargets
			.get(remoteHostName);
			int remMepsSize = remMeps.size();
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "remMepsSize : "
					+ remMepsSize);
			}
			int x = 0;
			// Comma-separated remote OIDs of all endpoints on this host.
			StringBuffer srcToken = new StringBuffer();
			IManageableEndpoint remDirServ = null;
			// x counts processed endpoints so that a comma follows every OID except the last; OIDs
			// 101 and 102 give "101,102". The first endpoint's remote server endpoint is then used
			// to build the URL for the whole group.
			for (ReferenceManageableEndpoint refMep : remMeps) {
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Iterating throu Ref Meps");
				}
				if (remDirServ == null)
				{
					remDirServ = refMep.getRemoteServerME();
					if (logger.isLoggable(Level.FINE) )
					{
						logger.log(Level.FINE," Retrieved the RDSME : "+remDirServ);
					}
				}
				srcToken.append(refMep.getRemoteOID());
				if (x != (remMepsSize - 1)) {
					srcToken.append(",");
				}
				x++;
			}
			// Protocol and port are parsed from the base URL, while the host name passed on is the
			// map key taken from the RemoteServer, not parsed from the URL.
			String baseUrl = RemoteTaskUtils.getBaseUrl(remDirServ);
			String protocol = RemoteTaskUtils.getProtocol(baseUrl);
			String port = RemoteTaskUtils.getPort(baseUrl);
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "srcToken for all refmeps : "
						+ srcToken);
				logger.log(Level.FINE, "baseUrl: " + baseUrl);
			}
			String encURL = RemoteTaskUtils.composeLaunchURL(
					remDirServ, remoteHostName.toString(), srcToken.toString(),
					this.getLicUrl(), protocol, port);
			// One browser opens per host, carrying the OIDs of all of that host's selected
			// endpoints.
			guiService.launchBrowser(encURL);
		}
	}

	private void launchLocalPage(IUserInterfaceActivationContext context) {
		// The task registered under this object's taskID must be a DefaultISCPageTask, or the cast
		// throws ClassCastException. It then runs with the same activation context.
		DefaultISCPageTask task = (DefaultISCPageTask) UsmiService.Task
				.getByTaskID(taskID);
		task.execute(context);
	}

	/**
	 * Runs launchLocalPage after installing the thread context handed in at creation, so the page
	 * task runs under the creator's context.
	 */
	private class LaunchLocalTask implements Runnable {

		IUserInterfaceActivationContext cxt = null;

		IThreadContext thrdConxt = null;

		LaunchLocalTask(IUserInterfaceActivationContext context,
				IThreadContext thrdCxt) {
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "inside launchtask constructor");
			}
			cxt = context;
			thrdConxt = thrdCxt;
		}

		public void run() {
			logger.log(Level.FINE, "inside the run of launctask : ");
			try {
				ThreadContextService.setCurrent(thrdConxt);
			} catch (MessageException e) {
				logger.log(Level.WARNING,
						"Could not set the thread context to the LaunchRemoteTask thread ");
				e.printStackTrace();
			}
			launchLocalPage(cxt);
		}

	}

	/**
	 * Follows the same pattern for the remote launch: it reinstalls the captured context and then
	 * runs launchRemoteBrowser, which sets that context once more itself.
	 */
	private class LaunchRemoteTask implements Runnable {

		IUserInterfaceActivationContext cxt = null;

		IThreadContext thrdConxt = null;

		HashMap remoteTargets = null;

		LaunchRemoteTask(IUserInterfaceActivationContext context,
				IThreadContext thrdConxt, HashMap remoteTargets) {
			System.out.println("inside LaunchRemoteTask constructor");
			cxt = context;
			this.thrdConxt = thrdConxt;
			this.remoteTargets = remoteTargets;
		}

		public void run() {
			logger.log(Level.FINE, "inside the run of LaunchRemoteTask ");
			try {
				ThreadContextService.setCurrent(thrdConxt);
				logger.log(Level.FINE, "Current Thread Context : "
						+ ThreadContextService.getCurrent());
			} catch (MessageException e) {
				e.printStackTrace();
			}
			launchRemoteBrowser(cxt, remoteTargets, thrdConxt);
		}

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only taskID feeds the hash; a null ID gives 31 * 1 + 0 = 31.
		result = prime * result + ((taskID == null) ? 0 : taskID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		final String METHOD = "equals";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, METHOD,
					"Entering.....");
		}
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RemoteTaskObject other = (RemoteTaskObject) obj;
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, METHOD,
					"this : " + this.getTaskID() + "  other : "
							+ other.getTaskID());
		}
		// Task IDs are compared ignoring case, so "Abc" and "ABC" are equal, and a null ID equals
		// only another null ID. The class must match exactly, so a subclass instance never equals
		// a RemoteTaskObject.
		if (taskID == null) {
			return other.getTaskID() == null;
		}
		if (taskID.equalsIgnoreCase(other.getTaskID())) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// getTitle ignores its locale, so passing null still prints the display name.
		return "RemoteTaskObject [TaskID=" + this.getTaskID() + ", Title ="
				+ this.getTitle(null) + "]";
	}

}
