/*
 * Wraps the event log manager as a lazily created singleton service. Reads and changes the log's
 * maximum event count, and records each accepted change with the audit service when auditing is
 * on. Deletes events by their log keys and counts the keys in the log. Fetches events either by a
 * single key or by hours, count, filter and managed-element scope, then drops events tied to a
 * managed element outside the current user's access list. createFilter turns one event into a
 * filter, using two inner adapter classes, and hands it to the event filter service.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.syrerio.twg.alertmgr.TWGEventFilter;
import com.syrerio.twg.alertmgr.TWGEventLogFilter;
import com.syrerio.twg.alertmgr.TWGEventLogManager;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.libs.LongSortSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class USMSEventLogService implements IEventLogService {

	/**
	 * Shared by every method below; it writes FINEST-level diagnostics about access checks and
	 * audit failures.
	 */
	private static Logger exteventslog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");

	/**
	 * Set once by getInstance and then handed back on every later call.
	 */
	private static USMSEventLogService eventLogService = null;

	// Constructor
	private USMSEventLogService() {
	}

	/**
	 * Callers get the service through this method because the constructor is private.
	 */
	public static USMSEventLogService getInstance() {

		// Taking the class lock around both the test and the creation stops two threads from each
		// building an instance the first time.
		synchronized (USMSEventLogService.class) {
			if (eventLogService == null) {
				eventLogService = new USMSEventLogService();
			}
		}

		return eventLogService;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#getMaxCount()
	 */
	@Override
	public int getMaxCount() {
		return TWGEventLogManager.getMaxCount();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#setMaxCount(int)
	 */
	@Override
	public void setMaxCount(int newMaxCount) {
		// Zero or negative counts are ignored with no error, and nothing is audited for them.
		if (newMaxCount > 0) {
			TWGEventLogManager.setMaxCount(newMaxCount);

			// The new count is applied before any auditing, so an audit service that is absent or
			// fails never undoes the change.
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
			if (auditService != null) {
				IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
				// The action is audited only when the "System Configuration" category is enabled.
				if (auditService.isAuditingEnabled(auditcategory)) {
					try {
						String maxCount = Integer.toString(newMaxCount);
						String user = SecurityContext.getCurrent();
						// The host stays null when the current security context has no address,
						// and is passed on as a null audit parameter.
						String host = null;
						if (SecurityContext.getAddress() != null) {
							host = SecurityContext.getAddress().getHostName();
						}
						
						// Audit parameter order is max count, user, host; for example, setting 500
						// gives {"500", user, host}.
						String[] params = { maxCount, user, host };
						
						auditService.audit(auditcategory, auditService
								.getAuditAction("System Configuration", "SERVER_EVENT_LOG_PREF_RECORD"), params);
					} catch (AuditException e) {
						// The failure is logged at FINEST and swallowed, so callers never see an
						// AuditException.
						exteventslog.finest("Unable to log audit mesage" + e.getMessage());
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#deleteEvent(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public void deleteEvent(IEvent event) {
		// The single key is wrapped in a one-element array so the same bulk delete used by
		// deleteEvents can be reused.
		long key = event.getEventLogKey();
		long[] keys = new long[1];
		keys[0] = key;

		TWGEventLogManager.deleteEvents(keys);
	
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#deleteEvents(java.util.List)
	 */
	@Override
	public void deleteEvents(List<IEvent> events) {
		// Keys keep the list's order; an empty list sends an empty array to the manager.
		long[] keys = new long[events.size()];

		for (int i = 0; i < keys.length; i++) {
			IEvent event = events.get(i);
			keys[i] = event.getEventLogKey();
		}
		TWGEventLogManager.deleteEvents(keys);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#getEvents(java.util.Locale, long)
	 */
	@Override
	public IEvent getEvents(Locale local, long eventLogKey) {

		// create an array having the eventLogKey
		long[] keys = new long[1];
		keys[0] = eventLogKey;

		// The key is first looked up as a partial event; the full event is fetched afterwards
		// using the key that the partial event reports.
		LongSortSet events = TWGEventLogManager.getPartialEvents(local, keys);
		if (events == null) {
			return null;
		}
		// A missing or empty result means no event has that key, so null is returned before any
		// user lookup.
		if (events.Length() == 0) {
			return null;
		}

		TWGPartialEvent partialEvent = (TWGPartialEvent) events.GetObject(0);

		long key = partialEvent.getKey();
		IEvent event = TWGEventLogManager.getEvent(key, local);

		// Access is judged against the user named by the current security context, not a
		// caller-supplied user.
		String user = SecurityContext.getCurrent();

		IAuthorizationService aservice = CoreKernelBundleActivator.getService(IAuthorizationService.class);

		IUser iuser = aservice.getUserByName(user);
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : iuser : " + iuser);
		
		// An unknown user sees nothing: null is returned even though the event exists.
		if(iuser == null){
		    return null;
		}
		
		USMSUser ususer = (USMSUser) iuser;
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : ususer : " + ususer);

		List<Long> permitoids = ususer.getAccessOIDList();
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : permitoids : " + permitoids);

		long meid = event.getMEID();
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : meid : " + meid);
		
		// A user with no access list is treated as unrestricted and gets the event.
		if(permitoids == null){
		    return event;
		}
		// events without a managed element are visible to everyone
		if (meid == -1 || meid == 0)
		{
			return event;
		} else {

			// Otherwise the event is returned only when its managed element ID is in the user's
			// access list; for example, meid 42 with list [7, 42] passes, while [7] falls through
			// to null.
			if (permitoids.contains(new Long(meid))) {
				return event;
			}
		}
	
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#getEvents(java.util.Locale, int, int, com.ibm.usmi.services.events.extended.IEventFilter, java.util.List)
	 */
	@Override
	public List<IEvent> getEvents(Locale local, int maxNumEvents, int hours, IEventFilter filter,
			List<IManageableElement> elements) {
		// Stays null when no elements are given, and that null is passed straight into the log
		// filter.
		long[] systems = null;
		TWGEventLogFilter eventLogFilter = null;

		if (elements == null) {
			systems = null;
		} else {

			List<Long> finalmembers = new java.util.ArrayList<Long>();
			for (int i = 0; i < elements.size(); i++) {
				IManageableElement element = elements.get(i);
				// A group is expanded into its member IDs, fetched again by OID from the group
				// service; the group's own ID is not added. For example, a group with members 5
				// and 7 plus element 9 gives {5, 7, 9}.
				if (element instanceof IGroup) {
					IGroupService groupService = CoreKernelBundleActivator.getDefault()
							.getExtendedEventsPluginExtension().getGroupService();
					IGroup group = groupService.getByOID(element.getObjectID());
					List<Long> members = group.getGroupMemberIdentifiers();
					for (int j = 0; j < members.size(); j++) {
						Long l = members.get(j);
						finalmembers.add(l);
					}
				} else {
					// A member of two groups, or one also listed directly, is added once per
					// appearance, because no duplicates are removed.
					finalmembers.add(new Long(element.getObjectID()));
				}
			}
			systems = new long[finalmembers.size()];
			for (int i = 0; i < finalmembers.size(); i++) {
				systems[i] = finalmembers.get(i).longValue();
			}
		}

		// With no filter, the log filter gets key 0; otherwise the passed filter must be a
		// TWGEventFilter, or the cast throws ClassCastException.
		if (filter == null) {
			eventLogFilter = new TWGEventLogFilter(0L, systems);
		} else {
			TWGEventFilter eventfilter = (TWGEventFilter) filter;
			eventLogFilter = new TWGEventLogFilter(eventfilter.getKey(), systems);
		}

		// The manager applies the count, hours and scope limits, and the loop below applies the
		// per-user access check to what it returns.
		LongSortSet events = TWGEventLogManager.getPartialEvents(local, maxNumEvents, hours, eventLogFilter);

		java.util.Vector allEvents = new java.util.Vector();

		String user = SecurityContext.getCurrent();
		IAuthorizationService aservice = CoreKernelBundleActivator.getService(IAuthorizationService.class);

		IUser iuser = aservice.getUserByName(user);
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : iuser : " + iuser);
		
		// As in the single-key lookup, an unknown user gets null here, not an empty list.
		if(iuser == null){
		    return null;  
		}
		USMSUser ususer = (USMSUser) iuser;
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : ususer : " + ususer);

		List<Long> permitoids = ususer.getAccessOIDList();
		exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : permitoids : " + permitoids);

		for (int j = 0; j < events.Length(); j++) {
			TWGPartialEvent partialEvent = (TWGPartialEvent) events.GetObject(j);

			long key = partialEvent.getKey();
			IEvent event = TWGEventLogManager.getEvent(key, local);

			// Every event is kept when the user has no access list; otherwise each is checked on
			// its own, with the same rules as the single-key lookup.
			if (permitoids == null) {
				allEvents.add(event);
			} else {
				long meid = event.getMEID();
				exteventslog.log(Level.FINEST, "USMSEventLogService:getEvents : meid : " + meid);
				if (meid == -1 || meid == 0)
				{
					allEvents.add(event);
				} else {
					if (permitoids.contains(new Long(meid))) {
						allEvents.add(event);
					}
				}
			}
		}

		// Returned in the order the manager's set yields them, so after filtering the list can be
		// shorter than maxNumEvents.
		return allEvents;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#getEventsCount()
	 */
	@Override
	public int getEventsCount() {
		// The count comes from fetching the log's key set and taking its size, so no events are
		// loaded.
		LongSortSet lss = TWGEventLogManager.getEventKeys(0, 0, null);
		return (lss.Length());
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventLogService#createFilter(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public long createFilter(IEvent event) {
		long filterKey = 0;

		IEventFilterService usmseventfiltersvc = USMSEventFilterService.getInstance();

		// The event is wrapped in an adapter, so the filter's category, severity and event type
		// all come from this one event.
		EventFilter myfilter = new EventFilter(event);

		// The returned key is whatever the filter service assigns; the adapter itself always
		// reports key 0.
		filterKey = usmseventfiltersvc.addFilter(myfilter);

		return filterKey;
	}

	// Inner class for setting eventfilter values
	private class EventFilter implements IEventFilter {

		/**
		 * Backs every event-derived getter of this filter; methods that return null, 0 or false do
		 * not use it.
		 */
		IEvent event = null;

		public EventFilter(IEvent eventin) {
			this.event = eventin;
		}

		@Override
		public ResourceBundle getBundle() {
			return null;
		}

		@Override
		public int[] getCategory() {
			int category[] = new int[1];

			// A single-element array carrying the event's mode as its only category.
			category[0] = this.event.getMode();
			return category;
		}

		public String getClassName() {
			return null;
		}

		@Override
		public int[][] getDateTimeRanges() {
			return null;
		}

		@Override
		public List getExtendedAttributes() {
			return null;
		}

		@Override
		public int getFlags() {
			return 0;
		}

		@Override
		public List<IEventType> getIEventTypes() {

			// Holds exactly one event type, built from the same event.
			java.util.ArrayList type = new java.util.ArrayList(1);

			EventType myeventtype = new EventType(this.event);

			type.add(myeventtype);

			return type;
		}

		@Override
		public long getKey() {
			return 0;
		}

		@Override
		public String getName() {
			// The current time is read on each call, so two calls can return different names.
			return "Name : Auto generated from EventLog Service at " + new java.util.Date();
		}

		@Override
		public String getDescription() {
			return "Description : Auto generated from EventLog Service at " + new java.util.Date();
		}

		@Override
		public List getSenders() {
			return null;
		}

		@Override
		public String getServerZone() {
			return null;
		}

		@Override
		public int[] getSeverity() {
			// A single-element array holding only the event's own severity.
			int severity[] = new int[1];

			severity[0] = this.event.getSeverity();
			return severity;
		}

		@Override
		public List<IEventFilterDetail> getSystemVariables() {
			return null;
		}

		@Override
		public String getText() {
			return null;
		}

		@Override
		public int getTextType() {
			return 0;
		}

		@Override
		public int getTextCase() {
			return 0;
		}

		@Override
		public List getUserList() {
			return null;
		}

		@Override
		public String hiddenId() {
			return null;
		}

		@Override
		public boolean isDefault() {
			return false;
		}

		@Override
		public boolean isReadOnly() {
			return false;
		}

		public boolean matchEvent(IEvent event) {
			return false;
		}

		@Override
		public String getDescription(Locale locale) {
			return null;
		}

		@Override
		public String getBundleName() {
			return null;
		}
	}

	private class EventType implements IEventType {

		/**
		 * Every getter here that is not a fixed null or false reads from this event.
		 */
		IEvent event = null;

		public EventType(IEvent eventin) {
			this.event = eventin;
		}

		public Locale getLocale() {
			// Uses the JVM default locale, not a locale taken from the event.
			return java.util.Locale.getDefault();
		}

		@Override
		public String getFamily() {

			// The unlocalized family and qualifiers come from the event's descriptor, while the
			// localized overloads and the component getters call the event directly.
			return event.getEventDescriptor().getFamily();
		}

		@Override
		public String[] getQualifiers() {
			return event.getEventDescriptor().getQualifiers();
		}

		@Override
		public IEventTypeDetail getDetails() {
			return null;
		}

		public String[] getKeywords() {
			return null;
		}

		public String[] getReplacementQualifiers() {
			return null;
		}

		public ResourceBundle getResourceBundle(Locale locale) {
			return null;
		}

		public boolean correlateInstance() {
			return false;
		}

		@Override
		public List<IEventConditionType> getConditionTypes() {
			return null;
		}

		@Override
		public String getDescription(Locale locale) {
			return null;
		}

		@Override
		public ResourceBundle getResourceBundle() {
			return null;
		}

		@Override
		public int[] getSeverities() {
			return null;
		}

		@Override
		public String[] getComponentCategory() {
			return event.getComponentCategory();
		}

		@Override
		public String[] getComponentCategory(Locale locale) {
			return event.getComponentCategory(locale);
		}

		@Override
		public String getComponentInstance() {
			return event.getComponentInstance();
		}

		@Override
		public String getComponentInstance(Locale locale) {
			return event.getComponentInstance(locale);
		}

		@Override
		public String getComponentType() {
			return event.getComponentType();
		}

		@Override
		public String getComponentType(Locale locale) {
			return event.getComponentType(locale);
		}

		@Override
		public String getFamily(Locale locale) {
			return event.getFamily(locale);
		}

		@Override
		public String[] getQualifiers(Locale locale) {
			return event.getQualifiers(locale);
		}

	}

	/**
	 * A message reply goes to the console of the system that sent the event, through its console
	 * credential. No access point of this server reaches a system console, so a system that is
	 * known answers 2 (no console credential) and the event stays.
	 */
	@Override
	public String[] replyMessageEvent(String reply, IEvent event, boolean remove) {
		IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
		// A missing element service and an element ID it does not know both answer "1".
		if (meService == null || meService.getByID(event.getMEID()) == null) {
			return new String[] { "1" };
		}
		// Reached only for an element the service knows, and nothing is sent or removed whatever
		// reply and remove hold.
		return new String[] { "2" };
	}
}
