package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.navigator.utils.Log;
import com.ibm.usmi.properties.TaskExternalLaunchCDMTypesProperty;
import com.ibm.usmi.properties.TaskExternalLaunchPageIDProperty;
import com.ibm.usmi.properties.TaskExternalLaunchParmsProperty;
import com.ibm.usmi.properties.TaskExternalLaunchProperty;
import com.ibm.usmi.properties.TaskExternalLaunchSelectionModeProperty;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base for tasks that open a console page. execute queues any message, stores the activation
 * context in the session, then launches the page. Subclasses supply the title, description and
 * target spec.
 */
public abstract class DefaultISCPageTask extends DefaultUserInterfaceTask
		implements ITaskDisplayInfo {

	/**
	 * Names the context-map entry that holds the session attribute key. setActionContextPreLaunch
	 * writes it, and getActivationContext and removeActivationContext read it. The field is not
	 * final, so reassigning it between launch and lookup would break retrieval.
	 */
	public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

	/**
	 * Attribute used so that task developers can perform additional
	 * customization for external task launch instances without having to
	 * override the getProperty method of DefaultISCPageTask. Most of the time,
	 * the processing done in getProperty is sufficient, and a custom override
	 * is not necessary.
	 */
	public static final String PROP_ID_IS_EXTERNAL_LAUNCH = "IsTaskExternalLaunch";
	public static final String PROP_ID_CDM_TYPES = "TaskExtLaunchCDMTypes";
	public static final String PROP_ID_SELECTION_MODE = "TaskExternalLaunchSelectionMode";
	public static final String PROP_ID_PARMS = "TaskExtLaunchParms";
	public static final String PROP_ID_PAGE_ID = "TaskExternalLaunchPageID";

	private String m_pageUID;
	private boolean m_externalLaunch;

	public DefaultISCPageTask() {
		this(null);
	}

	public DefaultISCPageTask(String pageUID) {
		this(pageUID, false);
	}

	/**
	 * A null pageUID makes the page id fall back to getTaskID().
	 */
	public DefaultISCPageTask(String pageUID, boolean externalLaunch) {
		super();
		m_pageUID = pageUID;
		m_externalLaunch = externalLaunch;
	}

	/**
	 * Defaults to the task class name. True implementations may wish to
	 * override ...
	 */
	public String getTaskID() {
		return getClass().getName();
	}

	/**
	 * indicates the type of task
	 */
	public int getLaunchType() {
		return 1;
	}

	/**
	 * indicates how the associated manageable elements should be treated (e.g.,
	 * should they get passed to the task or not)
	 */
	public int isTargeted() {
		return 1;
	}

	/**
	 * indicates whether a task is multi-targeted or not ...
	 */
	public boolean isMultiTargeted() {
		return false;
	}

	/**
	 * indicates whether a task is custom to a particular managed system plug-in
	 * or not ...
	 */
	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Return the component containing display information for this task
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}

	/**
	 * Runs the task ...
	 */
	public void execute(IUserInterfaceActivationContext context) {
		final String methodName = "execute";
		INavGuiService guiService = getGuiService();
		if (guiService == null) {
			if (Log.logger.isEnabled(Level.WARNING)) {
				LogUtils.warning(Log.logger, getClass(), methodName,
						"Unable to execute ISC Page task.  GUI Service retrieved is null!");
			}
			return;
		}
		// The message is fetched before anything is built for the page. Severity 5 stops the
		// launch after the message is queued. Any other severity is shown and the launch
		// continues.
		TranslatedMessage msg = getMessage(context);

		if (msg != null) {
			// ... always queue up the displayed message ...
			guiService.addMessage(msg);

			// ... only terminate the operation for messages of severity 5 ...
			if (msg.m_severity == 5) {
				return;
			}
		}

		String pageUID = getpageUID(context);
		// The map must be mutable, because setActionContextPreLaunch adds ACTIVATION_CONTEXT_KEY
		// to it before launch.
		Map contextMap = getContextMap(context);
		boolean externalLaunch = getExternalLaunch(context);

		// add this task/activationcontext pair to session ...
		setActionContextPreLaunch(context, contextMap);

		// The page receives ACTIVATION_CONTEXT_KEY in contextMap. It should call
		// getActivationContext or removeActivationContext, or the context stays in the session.
		guiService.launchPage(pageUID, contextMap, externalLaunch);

	}

	/**
	 * Stores the activation context in the session and puts its session key
	 * into the context map.
	 * 
	 * @param context
	 * @param contextMap
	 */
	private void setActionContextPreLaunch(
			IUserInterfaceActivationContext context, Map contextMap) {
		IThreadContext threadContext = ThreadContextService.getCurrent();
		ISession theSession = threadContext.getSession();

		// Example: task ID "a.MyTask" and hash code 42 give "UIACTIVATION_a.MyTask_42". The ID
		// comes from context.getTask(), not this task. Two contexts of the same task with equal
		// hash codes share a key, and the later one replaces the earlier.
		String key = "UIACTIVATION_" + context.getTask().getTaskID() + "_"
				+ context.hashCode();
		theSession.setAttribute(key, context);
		contextMap.put(ACTIVATION_CONTEXT_KEY, key);
	}

	/**
	 * Stores the context in the session under the same key scheme as execute, but launches no
	 * page.
	 */
	public void setActivationContextForExternalLaunch(
			IUserInterfaceActivationContext context) {
		Map contextMap = getContextMap(context);

		setActionContextPreLaunch(context, contextMap);
	}

	/**
	 * Return the unique id of this ISC page. Defaults to task Id.
	 * 
	 * @param context
	 * @return
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		// Must accept a null context, since getProperty calls this with null.
		return (m_pageUID != null ? m_pageUID : getTaskID());
	}

	/**
	 * Return this task's context map to use as input to the task plugin's page.
	 * 
	 * Defaults to an empty context map.
	 * 
	 * @param context
	 * @return
	 */
	protected Map getContextMap(IUserInterfaceActivationContext context) {
		// Returns a new map on each call, because the caller adds entries to it.
		return new HashMap();
	}

	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		return m_externalLaunch;
	}

	/**
	 * Default null means execute always launches.
	 */
	protected TranslatedMessage getMessage(IUserInterfaceActivationContext context) {
		return null;
	}

	/**
	 * Gets the activation context referenced by the context map from the
	 * session, removing it from the session if found.
	 * 
	 * @param context
	 */
	public static IUserInterfaceActivationContext getActivationContext(
			final Map context) {
		IUserInterfaceActivationContext returnValue = null;
		IThreadContext threadContext = ThreadContextService.getCurrent();
		ISession theSession = threadContext.getSession();

		String activationContextKey = (String) context
				.get(ACTIVATION_CONTEXT_KEY);

		returnValue = (IUserInterfaceActivationContext) theSession
				.getAttribute(activationContextKey);

		if (returnValue != null) {
			removeActivationContext(context);
		}
		return returnValue;
	}

	/**
	 * Remove the IUserInterfaceActivationContext from session HAS to be used to
	 * free up the sessionn space.
	 * 
	 * @param context
	 */
	public static void removeActivationContext(final Map context) {
		IThreadContext threadContext = ThreadContextService.getCurrent();
		ISession theSession = threadContext.getSession();

		String removeKey = (String) context.get(ACTIVATION_CONTEXT_KEY);
		theSession.removeAttribute(removeKey);

	}

	/**
	 * Super's value wins whenever it is non-null. Only the five PROP_ID_ names are handled,
	 * compared case-insensitively. Anything else, or a hook returning false or null, yields null.
	 * A ResourceCollectionException is logged and null is returned. Whatever super returns must be
	 * a Property, or the cast at the end throws.
	 */
	public Property getProperty(String propID, Locale locale) {
		final String METHOD_NAME = "getProperty";
		Property property = null;

		/*
		 * call super first. if one of the properties managed by
		 * DefaultISCPageTask is set, return it.
		 */
		Object found = super.getProperty(propID, locale);

		/*
		 * if found is null at this point, that means the property was not found
		 * by super's getProperty. Since null is a valid property value, we'll
		 * determine whether the propID corresponds to a specific property
		 * handled by this class, and create and return it as necessary.
		 */
		if (found == null) {
			try {
				if (propID.equalsIgnoreCase(PROP_ID_IS_EXTERNAL_LAUNCH)) {
					// A false result creates no property, so callers get null rather than a false
					// value.
					boolean isExtLaunch = isExternallyAvailable();
					if (isExtLaunch) {
						found = new TaskExternalLaunchProperty(isExtLaunch,
								locale, null);
					}
				} else if (propID.equalsIgnoreCase(PROP_ID_CDM_TYPES)) {
					String[] cdmTypes = getExternallyAvailableCdmTypes();
					if (cdmTypes != null) {
						found = new TaskExternalLaunchCDMTypesProperty(
								cdmTypes, locale, null);
					}
				} else if (propID
						.equalsIgnoreCase(PROP_ID_SELECTION_MODE)) {
					// A selection-mode property is always created: 2 for multi-targeted, 1
					// otherwise.
					boolean isMultiTargeted = isMultiTargeted();

					if (isMultiTargeted) {
						found = new TaskExternalLaunchSelectionModeProperty(
								2,
								locale, null);
					} else {
						found = new TaskExternalLaunchSelectionModeProperty(
								1,
								locale, null);
					}
				} else if (propID.equalsIgnoreCase(PROP_ID_PARMS)) {
					String[] parms = getExternallyAvailableParameters();
					if (parms != null) {
						found = new TaskExternalLaunchParmsProperty(parms,
								locale, null);
					}
				} else if (propID.equalsIgnoreCase(PROP_ID_PAGE_ID)) {
					String pageID = getpageUID(null);
					if (pageID != null) {
						found = new TaskExternalLaunchPageIDProperty(pageID,
								locale, null);
					}
				}

			} catch (ResourceCollectionException rce) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),
							METHOD_NAME, "********** unexpected exception:",
							rce);
				}
			}
		}

		property = (Property) found;
		return property;
	}

	/**
	 * Indicates whether this ISC Page task is available externally.
	 * 
	 * Defaults to NO. Override in your task implementation if necessary.
	 * 
	 * @return an indication whether this task is available externally.
	 */
	protected boolean isExternallyAvailable() {
		// Default false means PROP_ID_IS_EXTERNAL_LAUNCH resolves to null.
		return false;
	}

	/**
	 * If this ISC Page task is available externally, get the CDM Types that it
	 * supports.
	 * 
	 * Defaults to null for all task types that do not support external launch.
	 * Override in your task implementation if necessary.
	 * 
	 * @return The CDM Types supported by this External task. Use the constants
	 *         defined in ManageableElement.
	 */
	protected String[] getExternallyAvailableCdmTypes() {
		return null;
	}

	/**
	 * If this ISC Page task is available externally, get any parameters that
	 * are required for this task to work.
	 * 
	 * Defaults to null for all task types that do not have parameters. Override
	 * in your task implementation if necessary.
	 * 
	 * @return any parameters that this task needs.
	 */
	protected String[] getExternallyAvailableParameters() {
		return null;
	}

	public abstract ResourceListCriteria getTargetSpec();

	public abstract String getTitle(Locale locale);

	public abstract String getDescription(Locale locale);

	public abstract String getContextChooserDescription(Locale locale);
}
