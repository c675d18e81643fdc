/*
 * Records what is selected in a navigator collection view: a primary object, node, link and
 * relationship lists, index ranges for large tables, named sub-selections and a flag for the whole
 * collection. Lists and the sub-selection map are kept by reference. Each count method treats a
 * null field as zero, and isEmptyContext combines those counts with the flag.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Ltd.\n\n"+
           "(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "Example Vendor Ltd.\n\n\n")
public class NavCollectionSelection implements INavCollectionSelection {

	protected static final String C = "(c) Copyright Example Vendor"+
	" Ltd. 2007, 2009";

	private Object m_primaryObject;
	private List<INavNode> m_nodes;
	private List<INavLink> m_links;
	private List<INavRelationship> m_relationships;
	/**
	 * Each range covers its low to high index inclusive; getLargeTableNodeCount adds these sizes
	 * up.
	 */
	private List<INavCollectionSelectionRange> m_largeTableRanges;
	/**
	 * Keyed by selection id; created on the first setSubSelection call when no map was given to a
	 * constructor.
	 */
	private Map<String, INavCollectionSelection> m_subSelections;
	/**
	 * Defaults to false; only setCollectionSelected changes it.
	 */
	private boolean m_collectionSelected;

	/**
	 * Every field starts null and the flag false, so isEmptyContext returns true.
	 */
	public NavCollectionSelection() {
		this(null, null, null, null, null);
	}

	public NavCollectionSelection(List<INavNode> nodes,
			List<INavLink> links) {
		this(null, nodes, links, null, null);
	}

	public NavCollectionSelection(List<INavNode> nodes,
			List<INavLink> links,
			List<INavRelationship> relationships) {
		this(null, nodes, links, relationships, null);
	}

	public NavCollectionSelection(Object primaryObject,
			List<INavNode> nodes,
			List<INavLink> links) {
		this(primaryObject, nodes, links, null, null);
	}

	public NavCollectionSelection(Object primaryObject,
			List<INavNode> nodes,
			List<INavLink> links,
			List<INavRelationship> relationships) {
		this(primaryObject, nodes, links, relationships, null);
	}

	/**
	 * The other list constructors delegate here, passing null for any part they omit.
	 */
	public NavCollectionSelection(Object primaryObject,
			List<INavNode> nodes,
			List<INavLink> links,
			List<INavRelationship> relationships,
			Map<String, INavCollectionSelection> subSelections) {
		m_primaryObject = primaryObject;
		m_nodes = nodes;
		m_links = links;
		m_relationships = relationships;
		m_subSelections = subSelections;
	}

	/**
	 * Sets only the ranges; every other field stays null and the flag false.
	 */
	public NavCollectionSelection(List<INavCollectionSelectionRange> largeTableRanges) {
		m_largeTableRanges = largeTableRanges;
	}

	@Override
	public Object getPrimaryObject() {
		return m_primaryObject;
	}

	@Override
	public void setPrimaryObject(Object primaryObject) {
		m_primaryObject = primaryObject;
	}

	@Override
	public boolean isEmptyContext() {
		return ((getNodeCount() == 0) &&
				(getLinkCount() == 0) &&
				(getRelationshipCount() == 0) &&
				(getLargeTableNodeCount() == 0) &&
				(getSubSelectionCount() == 0) &&
				(!m_collectionSelected));
	}

	@Override
	public int getNodeCount() {
		return (m_nodes != null) ? m_nodes.size() : 0;
	}

	@Override
	public List<INavNode> getNodeContext() {
		return m_nodes;
	}

	@Override
	public void setNodeContext(List<INavNode> nodes) {
		m_nodes = nodes;
	}

	@Override
	public int getLinkCount() {
		return (m_links != null) ? m_links.size() : 0;
	}

	@Override
	public List<INavLink> getLinkContext() {
		return m_links;
	}

	@Override
	public void setLinkContext(List<INavLink> links) {
		m_links = links;
	}

	@Override
	public int getRelationshipCount() {
		return (m_relationships != null) ? m_relationships.size() : 0;
	}

	@Override
	public List<INavRelationship> getRelationshipContext() {
		return m_relationships;
	}

	@Override
	public void setRelationshipContext(List<INavRelationship> relationships) {
		m_relationships = relationships;
	}

	@Override
	public int getLargeTableNodeCount() {
		int count = 0;
		if (m_largeTableRanges != null) {
			for (INavCollectionSelectionRange range : m_largeTableRanges) {
				count += ((range.getHighIndex() - range.getLowIndex()) + 1);
			}
		}
		return count;
	}

	@Override
	public int getLargeTableRangeCount() {
		return (m_largeTableRanges != null) ? m_largeTableRanges.size() : 0;
	}

	@Override
	public List<INavCollectionSelectionRange> getLargeTableContext() {
		return m_largeTableRanges;
	}

	@Override
	public void setLargeTableContext(List<INavCollectionSelectionRange> largeTableRanges) {
		m_largeTableRanges = largeTableRanges;
	}

	@Override
	public int getSubSelectionCount() {
		return (m_subSelections != null) ? m_subSelections.size() : 0;
	}

	@Override
	public Map<String, INavCollectionSelection> getSubSelectionContext() {
		return m_subSelections;
	}

	@Override
	public INavCollectionSelection getSubSelection(String selectionId) {
		return (m_subSelections != null) ? m_subSelections.get(selectionId) : null;
	}

	@Override
	public void setSubSelection(String selectionId,
			INavCollectionSelection subSelection) {
		if (m_subSelections == null) {
			m_subSelections = new HashMap<String, INavCollectionSelection>();
		}
		m_subSelections.put(selectionId, subSelection);
	}

	@Override
	public boolean isCollectionSelected() {
		return m_collectionSelected;
	}

	@Override
	public void setCollectionSelected(boolean collectionSelected) {
		m_collectionSelected = collectionSelected;
	}
}
