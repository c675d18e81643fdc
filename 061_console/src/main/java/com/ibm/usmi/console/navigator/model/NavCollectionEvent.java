/*
 * Carries one change notification about a navigator collection: an int type code, an optional
 * reason code, the collection, and optional payload lists for sub-collections, nodes, links,
 * relationships, properties, property ids, status values and an exception. Each payload stays null
 * until a setter or an add method fills it. Setters replace the stored reference with the caller's
 * list. Add methods create an ArrayList on first use and append to whatever list is held.
 * Single-item setters replace the payload with a one-element list.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Ltd.\n\n"+
           "(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "Example Vendor Ltd.\n\n\n")
public class NavCollectionEvent {

	protected static final String C = "(c) Copyright Example Vendor"+
	" Ltd. 2007, 2009";

	/**
	 * Type codes 0 to 17 are passed as the first constructor argument and returned by getType;
	 * nothing in the class checks a value against this set.
	 */
	public static final int COLLECTION_CHANGED = 0;

	public static final int COLUMNS_CHANGED = 1;

	public static final int NODES_ADDED = 2;

	public static final int NODES_REMOVED = 3;

	public static final int NODE_STATUS_CHANGED = 4;

	public static final int NODE_PROPERTIES_CHANGED = 5;

	public static final int LINKS_ADDED = 6;

	public static final int LINKS_REMOVED = 7;

	public static final int LINK_STATUS_CHANGED = 8;

	public static final int LINK_PROPERTIES_CHANGED = 9;

	public static final int LINK_CHANGED = 10;

	public static final int LABEL_CHANGED = 11;

	public static final int SUB_COLLECTIONS_ADDED = 12;

	public static final int SUB_COLLECTIONS_REMOVED = 13;

	public static final int STATUS_CHANGED = 14;

	public static final int RELATIONSHIP_STATUS_CHANGED = 15;
	
	public static final int RELATIONSHIP_PROPERTIES_CHANGED = 16;
	
	public static final int EXCEPTION = 17;

	/**
	 * These two codes reuse the values 1 and 2, the same as COLUMNS_CHANGED and NODES_ADDED, so an
	 * int alone cannot tell them apart; what it means depends on whether it came from getType or
	 * getReason.
	 */
	public static final int RELATIONSHIP_ADDED = 1;

	public static final int RELATIONSHIP_REMOVED = 2;

	/**
	 * Set only by a constructor and never changed afterwards.
	 */
	private INavCollection m_collection;

	private int m_type;

	/**
	 * Stays 0 when the two-argument constructor is used, which is also the value of
	 * COLLECTION_CHANGED.
	 */
	private int m_reason;

	/**
	 * Each payload list is null until set or added to, and every getter returns null rather than
	 * an empty list, so readers must check for null.
	 */
	private List<INavCollection> m_subCollections;

	private List<INavNode> m_nodes;

	private List<INavLink> m_links;

	private List<INavRelationship> m_relationships;

	/**
	 * Each entry is a whole inner list; addProperties appends those inner lists one by one without
	 * flattening them.
	 */
	private List<List<INavProperty>> m_properties;

	private List<List<String>> m_propertyIds;

	private List<List<INavStatus>> m_statusValues;

	private NavException m_exception;

	/**
	 * Leaves the reason at 0 and every payload and the exception at null.
	 */
	public NavCollectionEvent(int type,
			INavCollection collection) {
		super();
		m_type = type;
		m_collection = collection;
	}

	public NavCollectionEvent(int type,
			int reason,
			INavCollection collection) {
		super();
		m_type = type;
		m_reason = reason;
		m_collection = collection;
	}

	public int getType() {
		return m_type;
	}

	public int getReason() {
		return m_reason;
	}

	public INavCollection getCollection() {
		return m_collection;
	}

	public List<INavCollection> getSubCollections() {
		return m_subCollections;
	}

	/**
	 * Keeps the caller's list itself, so a later addSubCollections appends into that same list and
	 * the caller sees the new entries.
	 */
	public void setSubCollections(List<INavCollection> subCollections) {
		m_subCollections = subCollections;
	}

	/**
	 * A null argument is ignored, the first non-null call creates the list, and duplicates are
	 * kept because addAll does not filter them.
	 */
	public void addSubCollections(List<INavCollection> subCollections) {
		if (subCollections != null) {
			if (m_subCollections == null) {
				m_subCollections = new ArrayList<INavCollection>();
			}
			m_subCollections.addAll(subCollections);
		}
	}

	public List<INavNode> getNodes() {
		return m_nodes;
	}

	/**
	 * Discards any earlier node list and stores a fresh one-element list; a null node becomes a
	 * single null entry, not a null payload.
	 */
	public void setNode(INavNode node) {
		m_nodes = new ArrayList<INavNode>(1);
		m_nodes.add(node);
	}

	public void setNodes(List<INavNode> nodes) {
		m_nodes = nodes;
	}

	public void addNodes(List<INavNode> nodes) {
		if (nodes != null) {
			if (m_nodes == null) {
				m_nodes = new ArrayList<INavNode>();
			}
			m_nodes.addAll(nodes);
		}
	}

	public List<INavLink> getLinks() {
		return m_links;
	}

	public void setLink(INavLink link) {
		m_links = new ArrayList<INavLink>(1);
		m_links.add(link);
	}

	public void setLinks(List<INavLink> links) {
		m_links = links;
	}

	public void addLinks(List<INavLink> links) {
		if (links != null) {
			if (m_links == null) {
				m_links = new ArrayList<INavLink>();
			}
			m_links.addAll(links);
		}
	}

	public List<INavRelationship> getRelationships() {
		return m_relationships;
	}

	public void setRelationship(INavRelationship relationship) {
		m_relationships = new ArrayList<INavRelationship>(1);
		m_relationships.add(relationship);
	}

	public void setRelationships(List<INavRelationship> relationships) {
		m_relationships = relationships;
	}

	public void addRelationships(List<INavRelationship> relationships) {
		if (relationships != null) {
			if (m_relationships == null) {
				m_relationships = new ArrayList<INavRelationship>();
			}
			m_relationships.addAll(relationships);
		}
	}

	public List<List<INavProperty>> getProperties() {
		return m_properties;
	}

	public void setProperties(List<List<INavProperty>> properties) {
		m_properties = properties;
	}

	public void addProperties(List<List<INavProperty>> properties) {
		if (properties != null) {
			if (m_properties == null) {
				m_properties = new ArrayList<List<INavProperty>>();
			}
			m_properties.addAll(properties);
		}
	}

	public List<List<String>> getPropertyIds() {
		return m_propertyIds;
	}

	public void setPropertyIds(List<List<String>> propertyIds) {
		m_propertyIds = propertyIds;
	}

	public void addPropertyIds(List<List<String>> propertyIds) {
		if (propertyIds != null) {
			if (m_propertyIds == null) {
				m_propertyIds = new ArrayList<List<String>>();
			}
			m_propertyIds.addAll(propertyIds);
		}
	}

	public List<List<INavStatus>> getStatusValues() {
		return m_statusValues;
	}

	/**
	 * Wraps one status list as the only entry, so passing [s1, s2] leaves getStatusValues
	 * returning [[s1, s2]] and drops any earlier entries.
	 */
	public void setStatusValue(List<INavStatus> statusValues) {
		m_statusValues = new ArrayList<List<INavStatus>>(1);
		m_statusValues.add(statusValues);
	}

	public void setStatusValues(List<List<INavStatus>> statusValues) {
		m_statusValues = statusValues;
	}

	public void addStatusValues(List<List<INavStatus>> statusValues) {
		if (statusValues != null) {
			if (m_statusValues == null) {
				m_statusValues = new ArrayList<List<INavStatus>>();
			}
			m_statusValues.addAll(statusValues);
		}
	}

	public NavException getException() {
		return m_exception;
	}

	/**
	 * Stored separately from the type code; nothing here requires the type to be EXCEPTION when an
	 * exception is set.
	 */
	public void setException( NavException exception) {
		m_exception = exception;
	}
}
