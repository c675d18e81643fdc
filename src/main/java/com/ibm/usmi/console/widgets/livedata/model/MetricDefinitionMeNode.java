/*
 * Wraps a manageable element, which may be a group, as a row in the metric definition table. Every
 * instance offers the "Members" drill-in hint and reports itself as non-leaf. The collection uses
 * isGroup, getMembersOfGroup and getOID to decide whether drilling in lists the group's members or
 * the element's live data metrics. The name and description properties are read from the node ID
 * built from the element.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class MetricDefinitionMeNode extends MetricDefinitionNode {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor Inc.\n\n\n";

	private final static String CLASS_NAME = MetricDefinitionMeNode.class
			.getName();

	private IManageableElement m_me;

	private String m_label;

	private MetricDefinitionNodeStyle m_nodeStyle;

	private List<INavigationHint> m_navHints;

	private Map<String, INavProperty> m_properties;

	public MetricDefinitionMeNode(IManageableElement me) {
		super(new MetricDefinitionNodeId(me));

		final String methodName = "MetricDefinitionMeNode";
		// Entry and exit tracing runs only at FINEST, so the argument array is built only when it
		// will be logged.
		if (Log.logger.isLoggable(Level.FINEST)) {
			Log.logger.entering(CLASS_NAME, methodName, new Object[] { me });
		}

		m_me = me;

		m_nodeStyle = new MetricDefinitionNodeStyle(
				(MetricDefinitionNodeId) getNodeId());

		// After construction the list holds exactly one hint, which is why
		// getDefaultNavigationHint can read index 0 without a size check.
		m_navHints = new ArrayList<INavigationHint>();
		// add the drill into link
		m_navHints.add(new LiveDataNavigationHint("Members"));

		m_properties = new HashMap<String, INavProperty>();

		// Errors are logged at SEVERE and then swallowed; the node is still created, but its label
		// or properties may be missing, and lookups then fall back to the superclass.
		try {
			m_label = ((MetricDefinitionNodeId) getNodeId()).getName();
			m_properties.put(MetricDefinitionCollection.NAME_COLUMN_ID,
					new LiveDataProperty(new Property(
							MetricDefinitionCollection.NAME_COLUMN_ID, m_label,
							1)));
			m_properties
					.put(MetricDefinitionCollection.DESCRIPTION_COLUMN_ID,
							new LiveDataProperty(
									new Property(
											MetricDefinitionCollection.DESCRIPTION_COLUMN_ID,
											((MetricDefinitionNodeId) getNodeId())
													.getDescription(),
											1)));
		} catch (Throwable t) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error",
						t);
		}

		if (Log.logger.isLoggable(Level.FINEST)) {
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	@Override
	public String getLabel() {
		return m_label;
	}

	@Override
	public INavProperty getProperty(final String id) throws NavException {
		INavProperty prop = m_properties.get(id);
		if (prop != null)
			return prop;

		return super.getProperty(id);
	}

	@Override
	public INavNodeStyle getNodeStyle() {
		return m_nodeStyle;
	}

	@Override
	public List<INavigationHint> getNavigationHints() throws NavException {
		return m_navHints;
	}

	@Override
	public INavigationHint getDefaultNavigationHint() throws NavException {
		return m_navHints.get(0);
	}

	public long getOID() {
		return m_me.getObjectID();
	}

	public boolean isGroup() {
		return (m_me instanceof IGroup);
	}

	/**
	 * Returns null for a non-group. For a group, it copies every member the iterator yields into a
	 * new list, which may be empty.
	 */
	public List<IManageableElement> getMembersOfGroup() {
		if (!isGroup())
			return null;

		ArrayList<IManageableElement> members = new ArrayList<IManageableElement>();

		IGroup group = (IGroup) m_me;
		IGroupMemberIterator iter = group.getGroupMemberIterator();
		while (iter.hasNext()) {
			members.add(iter.next());
		}

		return members;
	}

	@Override
	public boolean isLeafNode() {
		return false;
	}

}
