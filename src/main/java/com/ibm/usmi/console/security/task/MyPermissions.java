package com.ibm.usmi.console.security.task;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The default implementation of the mypermissions task.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MyPermissions extends DefaultISCPageTask implements ITask, ITaskDisplayInfo {

	// Properties collected when the task is launched.
	private List<Property>  m_launchProperties = new ArrayList<Property>();

	/** Task ID */
	public static final String TASK_MY_PERM = "com.ibm.usmi.console.security.task.MyPermissions";

	/** Navigation ID */
	public static final String NAVELEMENT_MYPERM = "com.ibm.usmi.console.security.mypermissions.navigationElement";

	/**
	 * Get the ID of this task.
	 *
	 * @return The id.
	 */
	@Override
	public String getTaskID() {
		return TASK_MY_PERM;
	}

	/**
	 * Get the page ID of this task.
	 *
	 * @param context The UI activation context that will be used to launch this
	 *          task.
	 *
	 * @return String The page ID.
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return NAVELEMENT_MYPERM;
	}

	/**
	 * Get the weight to be used to sort this page.
	 *
	 * @return UISortWeightContant integer
	 */
	@Override
	public int getUISortWeight() {
		return 200;
	}

	/**
	 * Get the weight for this task for user interface purposes.
	 *
	 * @return integer A weight CONSTANT value.
	 */
	public int getUIWeight() {
		return 50;
	}

	/**
	 * Whether this task must be run on a set of managed resources.
	 *
	 * @return integer The target type.
	 */
	public int isTargeted() {
		return 2;
	}

	/**
	 * Whether this task can be run on multiple targets at a time or only one at a
	 * time.
	 *
	 * @return true if it can be run on multiple targets at a time or false if it
	 *         can only be run on one target at a time.
	 */
	public boolean isMultiTargeted() {
		return false;
	}

	/**
	 * Query string used to retrieve targets to be used for targeting.
	 *
	 * @return ResourceListCriteria The resource criteria or null for manual
	 *         targeting.
	 */
	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	/**
	 * Get the category for the task.
	 *
	 * @return The category.
	 */
	@Override
	public String getCategory() {
		return "SecurityPermission";
	}

	/**
	 * Get the description for this task.
	 *
	 * @param l The locale.
	 * @return The string.
	 */
	public String getDescription(Locale l) {
		com.ibm.usmi.console.security.wizard.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
				"getDescription", "Inside the task class::");
		return StringFetcher.getString("MY_PERMISSIONS_DESCRIPTION");
	}

	/**
	 * Get the label for the task.
	 *
	 * @param locale The locale.
	 * @return The string.
	 */
	@Override
	public String getTitle(Locale locale) {
		return StringFetcher.getString("MY_PERMISSIONS_LABEL");
	}

	/**
	 * Get description of the supported context chooser.
	 *
	 * @param arg0 The locale in which the description is to be returned.
	 * @return The chooser, or <code>null</code>.
	 */
	public String getContextChooserDescription(Locale arg0) {
		return null;
	}

	/**
	 * Whether this task is hidden from the main users interface.
	 *
	 * @return boolean value
	 */
	@Override
	public boolean isHidden() {
		return false;
	}

	/**
	 * Whether this task is eligible for a Menu Item.
	 *
	 * @return boolean value
	 */
	public boolean isTaskMapEntry() {
		return false;
	}

	/**
	 * Before opening the page, stores the portlet session in the console session under a key tied
	 * to that portlet session, and records the key as a launch property.
	 */
	@Override
    public void execute(IUserInterfaceActivationContext context) {
		final String methodName = "execute"; //$NON-NLS-1$

		// Requires a current console thread context that holds a portlet request.
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		PortletSession pSession = request.getPortletSession();
		// Example: a portlet session id of abc gives the key launchingPortletSessionID_abc.
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		// Rebuilt on each launch, so properties from an earlier launch are dropped.
		m_launchProperties = new ArrayList<Property>();
		try {
			ISession cSession = ConsoleSession.getSession(request);
			cSession.setAttribute(sessionKey, pSession);
			Property sessionProp = null;
			// The property name is the bare prefix and its value is the full key.
			sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);

			m_launchProperties.add(sessionProp);


		} catch (MessageException me) {
			// Failures are only logged. The page still opens, with the property list left empty.
			com.ibm.usmi.console.security.wizard.Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Failed to set launch properties", me);
		} catch (ResourceCollectionException rce) {
			rce.printStackTrace();
			com.ibm.usmi.console.security.wizard.Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Failed to set launch properties", rce);
		}
		// Runs in every case, after the launch properties have been prepared.
		super.execute(context);
	}
}
