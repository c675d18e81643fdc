package com.ibm.usmi.kernel.group;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSGroup implements IGroup, Serializable {
	private ResourceCollectionCriteria criteria; // Indicates the search criteria to
	// use to populate a dynamic group

	private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>(); // List of obj ids for static group
	/**
	 * This is used to hint at whether there are real time listeners for a
	 * dynamic group.
	 */
	private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean(false);
	/**
	 * This is used to store our dynamic group membership. It is thread safe.
	 */
	private ConcurrentHashMap<Long, Object[]> activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>();
	private IGroupTranslator translator;

	protected long oid = Long.MIN_VALUE;
	protected String name;
	protected String description;
	protected boolean isReadOnly;
	protected boolean isHidden;
	protected boolean isTemporary;
	protected boolean isDynamic;
	protected boolean isRoot;
	protected boolean isDeleteable;
	protected boolean isRenameable;
	protected String groupType;
	protected String groupSubType;
	protected String groupID;
	protected String[] imageSet;
	protected long parentCount;
	protected String[] defaultColumnMcTypes = new String[0];
	protected String[] defaultColumnPropertyIDs = new String[0];
	protected String memberType;
	protected String owner;

	private static ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();

	/**
	 * One daemon timer thread is shared by all groups. Listeners are called on it, not on the
	 * thread that changed the group, and it does not keep the JVM alive.
	 */
	private static Timer membershipNotificationTimer = new Timer("GroupMembershipNotificationThread", true);
	private long lastMembershipEventTime;
	private long membershipEventDelay;

	public static final String CLASSNAME = USMSGroup.class.getName();

	// thread contexts stored per membership listener
	private ConcurrentHashMap<IGroupMembershipListener, ThreadContext> createdThreadCtxMap = new ConcurrentHashMap<IGroupMembershipListener, ThreadContext>();
	private Object columns = new Object(); // Synchronize lock object
	static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");

	/**
	 * Sets the property from the given Property object
	 * 
	 * @param prop the "Property" to set.
	 * @param fireEvent whether to fire a properties changed event when the
	 *            property is set. Note: Temporary groups have no events
	 * @param changeGroup whether to report the group change to the group
	 *            service when the property is set.
	 * @return <b>true</b> if the property was successfully set, otherwise
	 *         <b>false</b>.
	 */
	protected boolean setPropertyData(Property prop, boolean fireEvent, boolean changeGroup) {
		String method = "setPropertyData"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { prop, Boolean.valueOf(fireEvent) });
		boolean wasSet = false;
		boolean adjustStaticMembers = false;
		// ----- Audit Related changes Start-----
		String oldName = this.name;
		String serverIP = ""; //$NON-NLS-1$
		ILocalSystemService loService = USMSLocalSystemService.getInstance();
		if (loService != null)
			serverIP = loService.getPrimaryIPAddress();
		// ----- Audit Related changes End-----

		if (prop != null && (prop.getName().equals("MemberType") || prop.getValueObject() != null)) {
			// A matching name with a different type code matches no branch, ends in the warning
			// and sets nothing.
			if (prop.getName().equals("ParentCount") && prop.getType() == 8) {
				this.parentCount = (Long) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("DisplayName") && prop.getType() == 1) {
				// A group that is not renameable keeps its name, and then no audit record or event
				// is produced.
				if (isRenameable()) {
					this.name = (String) prop.getValueObject();
					wasSet = true;

					// ----- Audit Related changes Start-----
					String[] params = { prop.getDisplayName(), oldName, this.name, SecurityContext.getCurrent(), serverIP };

					IAuditService auditService = USMSAuditService.getInstance();
					if (auditService != null) {
						IAuditCategory auditCategory = auditService.getAuditCategory("Task");
						IAuditAction auditAction = auditService.getAuditAction("Task", "GROUP_PROP_MODIFIED");

						try {
							if (log.isLoggable(Level.FINEST))
								log.finest("Audit record being sent for category: Task & action: GROUP_PROP_MODIFIED"); //$NON-NLS-1$

							// An audit failure is only logged, and the new value stays set.
							auditService.audit(auditCategory, auditAction, new String[] { this.name }, params);

						} catch (AuditException exception) {
							if (log.isLoggable(Level.FINE))
								log.fine("Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$
						}
					} else {
						if (log.isLoggable(Level.FINE))
							log.fine("Can not get a handle of the Audit service from OSGI "); //$NON-NLS-1$
					}
					// ----- Audit Related changes End-----
				}
			} else if (prop.getName().equals("IsRenameable") && prop.getType() == 15) {
				this.isRenameable = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("IsDeleteable") && prop.getType() == 15) {
				this.isDeleteable = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Description") && prop.getType() == 1) {
				this.description = (String) prop.getValueObject();
				wasSet = true;
				// ----- Audit Related changes Start-----
				String[] params = { prop.getDisplayName(), oldName, this.description, SecurityContext.getCurrent(), serverIP };
				// Get the IAuditService instance
				IAuditService auditService = USMSAuditService.getInstance();
				// Every description change is audited and keyed by the current group name.
				if (auditService != null) {
					IAuditCategory auditCategory = auditService.getAuditCategory("Task");
					IAuditAction auditAction = auditService.getAuditAction("Task", "GROUP_PROP_MODIFIED");

					try {
						if (log.isLoggable(Level.FINEST))
							log.finest("Audit record being sent for category: Task & action: GROUP_PROP_MODIFIED"); //$NON-NLS-1$

						auditService.audit(auditCategory, auditAction, new String[] { this.name }, params);

					} catch (AuditException exception) {
						if (log.isLoggable(Level.FINE))
							log.fine("Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$
					}
				} else {
					if (log.isLoggable(Level.FINE))
						log.fine("Can not get a handle of the Audit service from OSGI "); //$NON-NLS-1$
				}
				// ----- Audit Related changes End-----
			} else if (prop.getName().equals("ReadOnly") && prop.getType() == 15) {
				this.isReadOnly = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Root") && prop.getType() == 15) {
				this.isRoot = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Hidden") && prop.getType() == 15) {
				this.isHidden = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("GroupType") && prop.getType() == 1) {
				this.groupType = (String) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("ImageSet") && prop.getType() == 20) {
				this.imageSet = (String[]) (String[]) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals(USMSGroupService.DEFAULT_COL_MC_TYPES_ID) && prop.getType() == 20) {
				// Writes to the column arrays are made under the columns lock.
				synchronized (this.columns) {
					this.defaultColumnMcTypes = (String[]) (String[]) prop.getValueObject();
					wasSet = true;
				}
			} else if (prop.getName().equals(USMSGroupService.DEFAULT_COL_PROP_IDS_ID) && prop.getType() == 20) {
				synchronized (this.columns) {
					defaultColumnPropertyIDs = (String[]) (String[]) prop.getValueObject();
					wasSet = true;
				}
			} else if (prop.getName().equals("GroupSubType") && prop.getType() == 1) {
				this.groupSubType = (String) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("GroupID") && prop.getType() == 1) {
				// A group ID is set only once and only if no other group already holds it.
				// Otherwise the call returns false without a warning.
				if (this.groupID == null) {
					String groupIDCandidate = (String) prop.getValueObject();
					if (USMSGroupService.getInstance().getByGroupID(groupIDCandidate) == null) {
						this.groupID = groupIDCandidate;
						wasSet = true;
					}
				}
			} else if (prop.getName().equals("MemberType") && prop.getType() == 1) {
				// Both member type properties take the same path. adjustStaticMembers is passed on
				// to groupChanged.
				wasSet = setMemberType((String) prop.getValueObject());
				adjustStaticMembers = true;
			} else if (prop.getName().equals(USMSGroupService.REAL_MEMBER_TYPE) && prop.getType() == 1) {
				wasSet = setMemberType((String) prop.getValueObject());
				adjustStaticMembers = true;
			} else if (prop.getName().equals("Owner") && prop.getType() == 1) {
				// The owner changes only when the authorization service is present and the current
				// user is unknown or a superuser. The new owner must resolve to a known user,
				// whose own name is stored.
				String username = SecurityContext.getCurrent();
				IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
				if (authService != null) {
					IUser currentUser = authService.getUserByName(username);
					if (currentUser != null && !currentUser.isSuperUser()) {
						// a known user who is not a superuser may not change
						// the owner of an object.
					} else {
						final String newOwner = prop.getValue();
						final IUser user = authService.getUserByName(newOwner);
						if (user != null) {
							this.owner = user.getName();
							wasSet = true;
						}
					}
				}
			} else {
				log.warning("Unable to set Property: " + prop); //$NON-NLS-1$
			}
		}

		if (wasSet) {
			// Temporary groups fire no property event, but the group service is still told of the
			// change when changeGroup is set.
			if (!isTemporary() && fireEvent) {
				// wasSet is only true for a non-null prop, so getName is reached safely.
				USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] { prop.getName() });
			}

			if (changeGroup)
				USMSGroupService.getInstance().groupChanged(this, new String[] { prop.getName() }, adjustStaticMembers);
		}
		log.exiting(CLASSNAME, method, Boolean.valueOf(wasSet));
		return wasSet;
	}

	/**
	 * Returns the user description of this group
	 * 
	 * @return <i>String</i> The description of the group element; possibly null
	 *         or the empty String.
	 * @see #setPropertyData(Property, boolean, boolean)
	 */
	public String getDescription() {
		return this.description;
	}

	// process to set a new memberType may change a group
	private boolean setMemberType(String memberType) {
		String method = "setMemberType";
		log.entering(CLASSNAME, method, memberType);
		boolean wasSet = false;
		// A null member type skips validation. A type unknown to the metadata service is rejected
		// and leaves the group unchanged.
		if (memberType != null && rmds.getResourceDefinition(memberType) == null) {
			String msg = "Unable to set an invalid memberType of " + memberType + " on group " + this.groupID + ":" + this.name;
			log.logp(Level.SEVERE, CLASSNAME, method, msg);
			log.exiting(CLASSNAME, method, Boolean.valueOf(false));
			return false;
		}
		this.memberType = memberType;
		// static group update only after member type changes
		if (!isDynamic() && memberType != null) {
			// keep only the members that satisfy the new member type
			List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(this.staticMembers.keySet()), null,
			// no cycle check
					false);

			// Convert the List<IManageableElement> to a Map<Long, Object[]>
			Map<Long, Object[]> memberIDs = getOIDList(validMEs);

			// Find elements that exist in staticsMembers, but not in the
			// newly validated member list
			List<Long> invalidMemberOIDs = new ArrayList<Long>();
			// Invalid members are the current static members minus those that passed validation.
			invalidMemberOIDs.addAll(this.staticMembers.keySet());
			invalidMemberOIDs.removeAll(memberIDs.keySet());

			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(invalidMemberOIDs);
			boolean wasRemoved = false;
			for (Iterator<IManageableElement> it = mes.iterator(); it.hasNext();) {
				IManageableElement me = it.next();
				// remove the element from the static members
				wasRemoved |= adjustStaticMembers(me, false, false, false);
			}
			if (wasRemoved) {
				runPollingImmediately();
			}
		} else if (this.doRealTimeListenersExist.get() && (!this.activeDynamicMembership.isEmpty())) {
			setCriteria(this.criteria);
		}
		wasSet = true;
		log.exiting(CLASSNAME, method, Boolean.valueOf(wasSet));
		return wasSet;
	}

	/**
	 * Returns the keys of the map, ordered by sorting the entries with
	 * NameComparator.
	 */
	private List<Long> sortByValues(Map<Long, Object[]> map) {
		String method = "sortByValues"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, map);
		// Get a list of the entries in the map
		List<Map.Entry<Long, Object[]>> list = new Vector<Map.Entry<Long, Object[]>>(map.entrySet());

		// Sort the entries using NameComparator
		NameComparator comp = new NameComparator();
		Collections.sort(list, comp);

		List<Long> sortedList = new ArrayList<Long>();
		for (Map.Entry<Long, Object[]> entry : list) {
			sortedList.add(entry.getKey());
		}
		log.exiting(CLASSNAME, method, sortedList);
		return sortedList;
	}

	/**
	 * This method creates a List<IManageableElement> containing valid members
	 * for this group
	 * 
	 * @param members A list of object IDs to validate
	 * @param size The number of members to find, or null for no limit
	 * @param checkCycles whether to skip elements that contain this group
	 * @return List<IManageableElement> The valid member IManageableElements
	 */
	private List<IManageableElement> validateMemberList(List<Long> members, Integer size, boolean checkCycles) {
		String method = "validateMemberList"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { members, size });
		Set<Long> meOIDs = new HashSet<Long>();
		List<IManageableElement> validMEs = new ArrayList<IManageableElement>();

		if (members != null) {
			// The size limit counts valid elements, not IDs examined, and null means no limit. For
			// example, with size 2 and IDs [a, b, c] where a fails the member type, a, b and c are
			// all examined, and the loop stops once b and c are accepted.
			for (int i = 0; (i < members.size() && (size == null || validMEs.size() < size.intValue())); i++) {
				// look for self in list, and skip it
				if (USMSGroup.this.oid != members.get(i).longValue()) {
					// get the element for this member
					List<Long> subList = members.subList(i, (i + 1));
					List<IManageableElement> elements = USMSManageableElementService.getInstance().getByID(subList);
					for (int j = 0; j < elements.size(); j++) {
						IManageableElement elem = elements.get(j);
						// check that elem satisfies the member type
						if (satisfiesMemberType(elem.getResourceType(), elem.getObjectID(), elem) && (!checkCycles ||
						// no cycles = not my parent
								!isParent(elem))
								// backstop: check for uniqueness (adding twice)
								&& meOIDs.add(elem.getObjectID())) {
							validMEs.add(elem);
						}
					}
				}
			}
		}
		log.exiting(CLASSNAME, method, validMEs);
		return validMEs;
	}

	/**
	 * Checks if the given manageable element is a parent group by it's group
	 * members.
	 * 
	 * @param elem the IManageableElement to check.
	 * @return true if this group is among its members, directly or nested.
	 */
	private boolean isParent(IManageableElement elem) {
		// Dynamic groups are not searched, so a cycle through a dynamic group is not found. A null
		// member also gives false here.
		if (elem instanceof IGroup) {
			IGroup group = (IGroup) elem;
			if (group.isDynamic()) {
				// dynamic groups are not searched
				return false;
			}
			IGroupMemberIterator groupIt = group.getGroupMemberIterator();
			while (groupIt.hasNext()) {
				IManageableElement member = groupIt.next();
				if (member != null && member.getObjectID() == this.oid) {
					return true;
				} else {
					if (isParent(member)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns a Map<Long, Object[]> of oids for a List<IManageableElement>
	 * 
	 * @param meList The IManageableElements to search
	 * @return Map<Long, Object[]> A map of object ids
	 */
	private Map<Long, Object[]> getOIDList(List<IManageableElement> meList) {
		String method = "getOIDList"; //$NON-NLS-1$
		log.entering(CLASSNAME, method);
		Map<Long, Object[]> oidMap = new HashMap<Long, Object[]>();

		for (Iterator<IManageableElement> it = meList.iterator(); it.hasNext();) {
			IManageableElement me = it.next();
			// get the name of the manageable element and put into the map
			Locale loc = ThreadContextService.getLocale();
			// use the ME's display name
			Property nameProp = me.getProperty("DisplayName", loc == null ? Locale.getDefault() : loc);
			String meName = nameProp == null ? null : nameProp.getValue();
			// Each value holds the display name (possibly null) and whether the element is a
			// relationship.
			oidMap.put(me.getObjectID(), new Object[] { meName, Boolean.valueOf(me instanceof IRelationship) });
		}
		log.exiting(CLASSNAME, method, oidMap);
		return oidMap;
	}

	private String getLocalizedValue(String propertyID, Locale locale, String defaultValue) {
		String method = "getLocalizedValue"; //$NON-NLS-1$
		log.entering(CLASSNAME, method);
		String localizedValue = defaultValue;
		// With no translator, or no translation for the ID, the default value is returned.
		if (this.translator != null) {
			String translatorValue = this.translator.getString(locale, propertyID);
			if (translatorValue != null)
				localizedValue = translatorValue;
		}
		log.exiting(CLASSNAME, method, localizedValue);
		return localizedValue;
	}

	private List<Property> getDefaultColumns(String[] mcTypes, String[] propertyIDs, Locale locale) {
		String method = "getDefaultColumns"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { mcTypes, propertyIDs, locale });
		List<Property> propList = new ArrayList<Property>();
		Map<String, IManageableComponentFactory> factoryMap = new HashMap<String, IManageableComponentFactory>();
		// mcTypes and propertyIDs are parallel arrays, so propertyIDs must be at least as long as
		// mcTypes.
		for (int i = 0; i < mcTypes.length; i++) {
			String mcType = mcTypes[i];
			String propertyID = propertyIDs[i];
			IManageableComponentFactory factory = factoryMap.get(mcType);
			// A type with no factory is never stored, so it is looked up again each time it
			// appears.
			if ((factory == null) && (!factoryMap.containsKey(mcType))) {
				factory = USMSManageableComponentService.getInstance().getManageableComponentFactory(mcType);
				if (factory != null)
					factoryMap.put(mcType, factory);
			}
			// Without a factory or a supported property, the column is a bare property carrying
			// only its ID and component type.
			Property defColProperty = new Property(propertyID);
			defColProperty.setManageableComponentType(mcType);
			if (factory != null) {
				Property propertyFromFactory = factory.getSupportedProperty(locale, propertyID);
				if (propertyFromFactory != null) {
					defColProperty = propertyFromFactory;
					// The factory's property is used as is and then stamped with the factory's
					// resource and component types.
					defColProperty.setResourceType(factory.getResourceType());
					defColProperty.setManageableComponentType(factory.getManageableComponentType());
				}
			}
			propList.add(defColProperty);
		}
		log.exiting(CLASSNAME, method, propList);
		return propList;
	}

	/**
	 * Sends notification to <code>IGroupMembershipListener</code>s of this
	 * group
	 * 
	 * @param oid The member which is changing, or -1 for none
	 * @param eventType The type of event which identifies the change
	 * @param listeners The IGroupMembershipListeners to notify
	 * @param memberCount The member count given to the event
	 * @return the GroupEvent that was sent
	 */
	private GroupEvent sendGroupEvent(final long oid, final int eventType, final Set<IGroupMembershipListener> listeners, final int memberCount) {
		final String method = "sendGroupEvent"; //$NON-NLS-1$
		if (log.isLoggable(Level.FINER))
			log.entering(CLASSNAME, method, new Object[] { Long.valueOf(oid), Integer.valueOf(eventType), listeners });

		List<Long>[] accessLists = null;
		List<Long> accessList = null;
		// One event object is built and handed to every listener.
		final GroupEvent groupEvent = new GroupEvent(this, eventType, oid, memberCount);
		// The loop walks a copy made here, so later changes to the given set do not affect this
		// notification round.
		final Set<IGroupMembershipListener> listenersCopy = new HashSet<IGroupMembershipListener>(listeners);
		// Remember the current thread context to restore it after each listener.
		final IThreadContext backupCtx = ThreadContextService.getCurrent();

		for (final Iterator<IGroupMembershipListener> i = listenersCopy.iterator(); i.hasNext();) {
			final IGroupMembershipListener lis = i.next();

			// Add one more millisecond of delay while events arrive before the
			// last scheduled time; otherwise reset the delay.
			final long now = System.currentTimeMillis();
			// Each listener pushes the schedule one millisecond later while calls arrive before
			// the last scheduled time; otherwise the delay resets. For example, three listeners
			// handled at now=1000 get delays 0, 1 and 2, and lastMembershipEventTime ends at 1002.
			if (this.lastMembershipEventTime >= now) {
				this.membershipEventDelay++;
			} else {
				this.membershipEventDelay = 0;
			}
			// This field and the delay are shared by every caller of this group, so the spacing
			// spans events as well as listeners.
			this.lastMembershipEventTime = now + this.membershipEventDelay;

			try {
				// run under the thread context stored for this listener
				final ThreadContext threadContext = this.createdThreadCtxMap.get(lis);
				if (log.isLoggable(Level.FINEST))
					log.logp(Level.FINEST, CLASSNAME, method, " ThreadContext received from createdThreadCtxMap" + threadContext); //$NON-NLS-1$
				// A listener with no stored context is notified under the caller's current
				// context.
				if (threadContext != null) {
					ThreadContextService.setCurrent(threadContext);
				}

				// an oid of -1 needs no access list
				if (oid != -1) {
					// When oid is -1 no access list is fetched, and accessList stays null.
					accessLists = getAccessLists(true);
					accessList = accessLists[0];
				}

				final String username = SecurityContext.getCurrent();
				if (username != null) {
					// get current user
					IUser user = null;

					final IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
					if (authService != null) {
						user = authService.getUserByName(username);
					}

					// superusers are always notified
					if ((user != null) && (user.isSuperUser())) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
					// notify when no member is given or the member is in the
					// access list
					else if ((oid == -1) || ((accessList != null) && accessList.contains(Long.valueOf(oid)))) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
					// users with access to all resources are notified too
					else if ((accessList == null) && (((USMSUser) user).isAllResources())) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
				} else {
					// With no user name in the security context, every listener is notified.
					membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
				}
			} catch (final MessageException e) {
				log.logp(Level.SEVERE, CLASSNAME, method, "Error while Setting ThreacContext Object", e); //$NON-NLS-1$
			} finally {
				// Restore the current thread context
				try {
					if (backupCtx != null) {
						ThreadContextService.setCurrent(backupCtx);
					} else {
						if (log.isLoggable(Level.FINEST))
							log.logp(Level.FINEST, CLASSNAME, method, "ThreadContext backupCtx is NULL"); //$NON-NLS-1$
					}
				} catch (final MessageException e) {
					log.logp(Level.SEVERE, CLASSNAME, method, "Error while Setting ThreadContext Object back to its original value", e); //$NON-NLS-1$
				}
			}
		}
		if (log.isLoggable(Level.FINER))
			log.exiting(CLASSNAME, method, groupEvent);
		return groupEvent;
	}
}
