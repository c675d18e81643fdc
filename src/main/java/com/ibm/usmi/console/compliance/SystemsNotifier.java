/*
 * Watches one group for membership changes and passes each change on to registered
 * ISystemHealthListener objects. The constructor resolves the group by ID and rejects an unknown
 * ID. init takes the first snapshot of member IDs, run registers with the group, and stop
 * unregisters. Until init runs or the first event arrives, the member set is empty. Each add or
 * remove event replaces the member ID set with a fresh snapshot and then notifies every listener.
 * The listener map is keyed by a string ID and guarded by this object's monitor.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class SystemsNotifier implements IGroupMembershipListener
{
	/**
	 * One logger is shared by all instances.
	 */
	final static Logger m_logger = ComplianceActivator.getLogger();

	private IGroup m_group = null;
	/**
	 * Replaced as a whole by collectMemberOIDs and never changed in place; empty until init or the
	 * first membership event.
	 */
	private Set<Long> m_allSystems = new HashSet<Long>();
	/**
	 * Keyed by the caller's ID; registering an ID that is already present replaces the earlier
	 * listener.
	 */
	private Map<String, ISystemHealthListener> listeners = new HashMap<String, ISystemHealthListener>();

	// ================================================================
	// Group Listener Registration Methods
	// ================================================================

	/*--------------------------------------------------*/
	/* Register for group membership changes.			*/
	/*--------------------------------------------------*/
	public void run()
	{
		final String methodName = "run";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// From this point the group calls memberAdded and memberRemoved on this instance.
		m_group.registerChangeListener(this);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	// ================================================================
	// Control Methods
	// ================================================================

	/**
	 * Collect the current members of the group.
	 */
	public void init()
	{
		final String methodName = "init";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// Without this first snapshot, getAllSystems returns an empty set until a membership event
		// arrives.
		collectMemberOIDs();

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Stop listening for group membership changes.
	 */
	public void stop()
	{
		final String methodName = "stop";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// Only the group registration is removed; the registered health listeners stay in the map.
		m_group.unregisterChangeListener(this);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * when something changed
	 */
	protected synchronized void statusChanged()
	{
		final String methodName = "statusChanged";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// The loop runs while holding this object's monitor, so register and deregister calls from
		// other threads wait until every listener has been called.
		for (ISystemHealthListener listener : listeners.values())
			listener.statusChanged();

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	// ================================================================
	// ISystemHealthListener Methods
	// ================================================================

	/**
	 * Register the specified listener.
	 * 
	 * @param id
	 * @param listener
	 */
	public void register(final String id, final ISystemHealthListener listener)
	{
		final String methodName = "register";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName, id);

		synchronized (this)
		{
			// Taking the same monitor as statusChanged keeps the map from changing during a
			// notification pass.
			listeners.put(id, listener);
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Unregister the specified listener.
	 * 
	 * @param id
	 */
	public void deregister(final String id)
	{
		final String methodName = "unregister";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName, id);

		synchronized (this)
		{
			listeners.remove(id);
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	// ================================================================
	// Public Methods
	// ================================================================

	/**
	 * Constructor
	 */
	public SystemsNotifier(final String groupID)
	{
		m_group = MgrUpdatesConsoleBundleActivator.getServices()
				.getGroupService().getByGroupID(groupID);
		// Fails at once, so every other method can rely on m_group being non-null.
		if (m_group == null)
			throw new IllegalArgumentException("Group does not exist for id: "
					+ groupID);
	}

	/**
	 * Get all the systems found in the group.
	 * 
	 * @return Set
	 */
	public Set<Long> getAllSystems()
	{
		final String methodName = "getAllSystems";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);

		// Returns the current set object; a later event swaps in a new set, so a caller holding
		// this one keeps the older snapshot.
		return m_allSystems;
	}

	@Override
	public void memberAdded(final GroupEvent event)
	{
		// The snapshot is refreshed before listeners are notified, so a listener that calls
		// getAllSystems sees the new membership.
		collectMemberOIDs();
		statusChanged();
	}

	@Override
	public void memberRemoved(final GroupEvent event)
	{
		// As with additions, the member IDs are collected again before any listener is called.
		collectMemberOIDs();
		statusChanged();
	}

	// ================================================================
	// Private Methods
	// ================================================================

	/**
	 * Collect the identifiers of the group members.
	 */
	private void collectMemberOIDs()
	{
		// Copies the identifiers into a new HashSet, so duplicate IDs collapse into one entry.
		m_allSystems = new HashSet<Long>(m_group.getGroupMemberIdentifiers());
	}

}
