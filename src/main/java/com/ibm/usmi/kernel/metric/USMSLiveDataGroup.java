/*
 * Holds a named group of live data member identifiers together with display text and flag
 * settings, and guards every member and text change behind the read-only flag. Each accepted
 * change is written through USMSLiveDataGroupPersistence.saveGroup when the group is user defined,
 * and is then announced to the registered ILiveDataGroupListener objects. Members live in a
 * synchronized set and listeners in a synchronized list, and each notification loop holds the
 * list's lock while it calls the listeners. Additions and removals report the single identifier
 * involved, while bulk replacement and attribute changes report a general group change.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataGroupListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMSLiveDataGroup implements ILiveDataGroup {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /** The name of this ILiveDataGroup instance. * */
    private String name;

    /** The display name of this ILiveDataGroup instance. * */
    private String displayName;

    /** The description of this ILiveDataGroup instance. * */
    private String description;

    /** The read-only indication. * */
    private boolean readOnly;

    /** The hidden indication. * */
    private boolean hidden;

    /** The priority ordering indication. * */
    private boolean priorityOrdering;

    /** The user defined indication. * */
    private boolean userDefined;

    /** The system defined indication. * */
    private boolean systemDefined;

    /** The set of members. * */
    private Set<String> members;

    /** The list of liveDataGroupListeners. * */
    private List<ILiveDataGroupListener> liveDataGroupListeners;

    /**
     * The trace fields
     */
    private static final String CLASSNAME = USMSLiveDataGroup.class.getName();
    private static final String LOGGER = "com.ibm.usmi.kernel.metric";

    /**
     * The logger is held per instance, but every instance looks up the same named logger, so trace
     * output for all groups goes to one place.
     */
    private Logger theLogger = Logger.getLogger(LOGGER);

    /**
     * Chains through the eight-argument constructor into the full one, so the group starts with no
     * members, userDefined false and systemDefined true.
     */
    public USMSLiveDataGroup(String name, boolean readOnly, boolean hidden, boolean priorityOrdering,
            String displayName, String description) {
        this(name, readOnly, hidden, priorityOrdering, false, displayName, description, null);
    }

    /**
     * Like the six-argument form but seeds the members; userDefined is still false and
     * systemDefined still true.
     */
    public USMSLiveDataGroup(String name, boolean readOnly, boolean hidden, boolean priorityOrdering,
            String displayName, String description, String[] members) {
        this(name, readOnly, hidden, priorityOrdering, false, displayName, description, members);
    }

    /**
     * systemDefined is fixed to true here; only the nine-argument constructor can build a group
     * that is not system defined.
     */
    public USMSLiveDataGroup(String name, boolean readOnly, boolean hidden, boolean priorityOrdering,
            boolean userDefined, String displayName, String description, String[] members) {
        this(name, readOnly, hidden, priorityOrdering, userDefined, true, displayName, description, members);
    }

    public USMSLiveDataGroup(String name, boolean readOnly, boolean hidden, boolean priorityOrdering,
            boolean userDefined, boolean systemDefined, String displayName, String description, String[] members) {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "constructor", new Object[] { name, Boolean.valueOf(readOnly),
                    Boolean.valueOf(hidden), Boolean.valueOf(priorityOrdering), Boolean.valueOf(userDefined), Boolean.valueOf(systemDefined), displayName, description, members });
        }

        this.name = name;
        this.displayName = displayName;
        this.hidden = hidden;
        this.readOnly = readOnly;
        this.priorityOrdering = priorityOrdering;
        this.userDefined = userDefined;
        this.systemDefined = systemDefined;
        this.description = description;
        // A set drops repeats, so seeding with {"a", "a", "b"} yields two members, and getMembers
        // gives no ordering guarantee.
        this.members = Collections.synchronizedSet(new HashSet<String>());
        liveDataGroupListeners = Collections.synchronizedList(new ArrayList<ILiveDataGroupListener>());
        // A null or zero-length array leaves the group empty rather than failing.
        if (members != null && members.length > 0) {
            for (int i = 0; i < members.length; i++) {
                this.members.add(members[i]);
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "constructor");
        }
    }

    /**
     * @see ILiveDataGroup#addMember(String)
     */
    @Override
    public void addMember(String identifier) {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "addMember", identifier);
        }

        // A repeat identifier, or any identifier on a read-only group, is ignored silently with no
        // save and no notification.
        if (!members.contains(identifier)) {
            // Add the ID to the list, and notify listeners.
            if (!isReadOnly()) {
                // The boolean from add is checked as well, so the save and the notifications
                // happen only when the set actually grew.
                if (members.add(identifier)) {

                    // Write out the group definitions for the user defined groups
                    if (userDefined) {
                        // Write out the group definitions
                        USMSLiveDataGroupPersistence.saveGroup(this);
                    }

                    // Notify the listeners that a new member was added to the group
                    synchronized (liveDataGroupListeners) {
                        // The listener list's lock is held for the whole loop, so another thread
                        // calling unregisterGroupListener waits until every listener has been told
                        // about the new member.
                        for (int count = 0; count < liveDataGroupListeners.size(); count++) {
                            ILiveDataGroupListener listener = liveDataGroupListeners
                                    .get(count);
                            listener.liveDataGroupMemberAdded(identifier);
                        }
                    }
                }
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "addMember");
        }
    }

    /**
     * @see ILiveDataGroup#getDescription(Locale)
     */
    @Override
    public String getDescription(Locale locale) {
        // The locale is not used
        return description;
    }

    /**
     * @see ILiveDataGroup#getDisplayName(Locale)
     */
    @Override
    public String getDisplayName(Locale locale) {
        // The locale is not used
        return displayName;
    }

    /**
     * @see ILiveDataGroup#getMembers()
     */
    @Override
    public String[] getMembers() {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "getMembers");
        }
        // Sizing the array and copying into it happen under the set's own lock, so another thread
        // cannot change the member count between the two steps.
        String memberList[];
        synchronized (members) {
            // An empty group returns a zero-length array, not null.
            memberList = new String[members.size()];

            if (members != null && members.size() > 0) {
                members.toArray(memberList);
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "getMembers", memberList);
        }
        return memberList;
    }

    /**
     * @see ILiveDataGroup#getName()
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @see ILiveDataGroup#isHidden()
     */
    @Override
    public boolean isHidden() {
        return hidden;
    }

    /**
     * There is no setter, so this value stays as it was given to the constructor.
     */
    public boolean isPriorityOrdering() {
        return priorityOrdering;
    }

    /**
     * @see ILiveDataGroup#isReadOnly()
     */
    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @return true if the group is user defined
     */
    @Override
    public boolean isUserDefined() {
        return userDefined;
    }

    /**
     * @return true if the group is system defined
     */
    @Override
    public boolean isSystemDefined() {
        return systemDefined;
    }

    /**
     * @see ILiveDataGroup#removeMember(String)
     */
    @Override
    public void removeMember(String identifier) {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "removeMember", identifier);
        }

        // Remove the ID from the list, and notify listeners.
        if (members != null && !isReadOnly()) {
            // Removing an identifier that is absent returns false, which skips both the save and
            // the notifications; a read-only group is left unchanged.
            if (members.remove(identifier)) {

                // Write out the group definitions for the user defined groups
                if (userDefined) {
                    // Write out the group definitions
                    USMSLiveDataGroupPersistence.saveGroup(this);
                }

                // Notify the listeners that the member left the group
                synchronized (liveDataGroupListeners) {
                    for (int count = 0; count < liveDataGroupListeners.size(); count++) {
                        ILiveDataGroupListener listener = liveDataGroupListeners.get(count);
                        listener.liveDataGroupMemberRemoved(identifier);
                    }
                }
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "removeMember");
        }
    }

    /**
     * @see ILiveDataGroup#setMembers(String[])
     */
    @Override
    public void setMembers(String[] identifiers) {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "setMembers", identifiers);
        }

        // Replacement runs even when the new identifiers match the current ones, so listeners
        // still get liveDataGroupChanged and a user defined group is saved again.
        if (!isReadOnly()) {
            members.clear();

            // A null array is treated like an empty one, which leaves the group with no members.
            for (int i = 0; identifiers != null && i < identifiers.length; i++) {
                members.add(identifiers[i]);
            }

            // Write out the group definitions for the user defined groups
            if (userDefined) {
                // Write out the group definitions
                USMSLiveDataGroupPersistence.saveGroup(this);
            }

            // Notify the listeners that everything is different
            synchronized (liveDataGroupListeners) {
                for (int count = 0; count < liveDataGroupListeners.size(); count++) {
                    ILiveDataGroupListener listener = liveDataGroupListeners.get(count);
                    listener.liveDataGroupChanged();
                }
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "setMembers");
        }
    }

    /**
     * @see ILiveDataGroup#setDescription(String)
     */
    @Override
    public void setDescription(String description) {
        // Like the other attribute setters, a read-only group ignores this call with no save and
        // no event.
        if (!isReadOnly()) {
            this.description = description;
            fireChangeEvent();
        }
    }

    /**
     * @see ILiveDataGroup#setDisplayName(String)
     */
    @Override
    public void setDisplayName(String displayName) {
        if (!isReadOnly()) {
            this.displayName = displayName;
            fireChangeEvent();
        }
    }

    /**
     * @see ILiveDataGroup#setHidden(boolean)
     */
    @Override
    public void setHidden(boolean hidden) {
        if (!isReadOnly()) {
            this.hidden = hidden;
            fireChangeEvent();
        }
    }

    /**
     * @see ILiveDataGroup#setReadOnly(boolean)
     */
    @Override
    public void setReadOnly(boolean readOnly) {
        // No read-only check is made here, so this is the one attribute setter that still works on
        // a read-only group and the only way to make it writable again; it also fires a change
        // event.
        this.readOnly = readOnly;
        fireChangeEvent();
    }

    /**
     * @see ILiveDataGroup#registerGroupListener(ILiveDataGroupListener)
     */
    @Override
    public void registerGroupListener(ILiveDataGroupListener liveDataGroupListener) {
        // No duplicate check is made, so a listener registered twice receives each event twice
        // until it is unregistered.
        liveDataGroupListeners.add(liveDataGroupListener);
    }

    /**
     * @see ILiveDataGroup#unregisterGroupListener(ILiveDataGroupListener)
     */
    @Override
    public void unregisterGroupListener(ILiveDataGroupListener liveDataGroupListener) {
        synchronized (liveDataGroupListeners) {
            // All entries that are the same object as the argument are removed, so a listener
            // registered twice is dropped completely by a single call.
            for (int i = 0; i < liveDataGroupListeners.size(); i++) {
                ILiveDataGroupListener listener = liveDataGroupListeners.get(i);
                if (listener == liveDataGroupListener) {
                    liveDataGroupListeners.remove(i);
                    // Stepping back one index makes the loop recheck the element that slid into
                    // the removed slot; for example, with [L, L] both copies are removed instead
                    // of only the first.
                    i--;
                }
            }
        }
    }

    private void fireChangeEvent() {
        synchronized (liveDataGroupListeners) {
            // Unlike addMember and removeMember, the save here runs while the listener lock is
            // held.
            if (userDefined) {
                USMSLiveDataGroupPersistence.saveGroup(this);
            }
            // Listeners are called from a copy of the list taken under the lock, so the loop walks
            // a fixed array even if the list changes.
            Object[] ldg_listeners = liveDataGroupListeners.toArray();
            for (int count = 0; count < ldg_listeners.length; count++) {
                ((ILiveDataGroupListener)ldg_listeners[count]).liveDataGroupChanged();
            }
        } // end synchronized block.
    }

}
