/*
 * Base for relationships whose ends are two nodes or two collections with optional nodes. It holds
 * the endpoints, the relationship string, a primary link style, an optional link and lazily
 * created attributes. Subclasses supply property access. The id is either given or built in the
 * constructor from the endpoint ids. Label and tooltip overrides fall back to the link style's
 * label. compareTo orders by locale-aware labels. equals and hashCode use only the relationship
 * string and the four endpoint fields.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Ltd.\n\n"+
           "(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "Example Vendor Ltd.\n\n\n")
public abstract class NavAbstractRelationship implements INavRelationship {

	protected static final String C = "(c) Copyright Example Vendor"+
	" Ltd. 2007, 2009";

	/**
	 * Either supplied by the caller or derived in a constructor; equals and hashCode ignore it, so
	 * two equal relationships may carry different ids.
	 */
	private String m_id;
	private INavCollection m_sourceCollection;
	private INavNode m_source;
	private INavCollection m_targetCollection;
	private INavNode m_target;
	private String m_relationship;
	/**
	 * Copied from the link in setLink, so getLinkId answers without going through the link object.
	 */
	private String m_linkId;
	private INavLink m_link;
	private INavLinkStyle m_linkStyle;
	private String m_label;
	private String m_tooltip;
	/**
	 * Null until the first setAttribute call; getAttribute and clearAttribute handle the null map
	 * without creating it.
	 */
	private Map<String, Object> m_attributes;

	/**
	 * Derives the id as sourceUniqueId_relationship_targetUniqueId, for example nodes "A" and "B"
	 * with relationship "hosts" give "A_hosts_B"; both nodes must be non-null or the id lookup
	 * throws NullPointerException.
	 */
	public NavAbstractRelationship(INavNode source,
			INavNode target,
			String relationship,
			INavLinkStyle linkStyle) {
		super();
		m_source = source;
		m_target = target;
		m_relationship = relationship;
		m_linkStyle = linkStyle;

		StringBuilder sbId = new StringBuilder();
		sbId.append(m_source.getNodeId().getUniqueId());
		sbId.append("_");
		sbId.append(relationship);
		sbId.append("_");
		sbId.append(target.getNodeId().getUniqueId());
		m_id = sbId.toString();
	}

	/**
	 * Uses the given id as is; the source and target collections stay null.
	 */
	public NavAbstractRelationship(String relationshipId,
			INavNode source,
			INavNode target,
			String relationship,
			INavLinkStyle linkStyle) {
		super();
		m_id = relationshipId;
		m_source = source;
		m_target = target;
		m_relationship = relationship;
		m_linkStyle = linkStyle;
	}

	/**
	 * Derives the id from both collection ids and the node ids, writing "*" for a missing node, so
	 * collections "c1" and "c2" with only target node "n7" give "c1_*_c2_n7"; the relationship
	 * string is not part of this id and both collections must be non-null.
	 */
	public NavAbstractRelationship(INavCollection sourceCollection,
			INavNode source,
			INavCollection targetCollection,
			INavNode target,
			String relationship,
			INavLinkStyle linkStyle) {
		super();
		m_sourceCollection = sourceCollection;
		m_source = source;
		m_targetCollection = targetCollection;
		m_target = target;
		m_relationship = relationship;
		m_linkStyle = linkStyle;

		StringBuilder sbId = new StringBuilder();
		sbId.append(m_sourceCollection.getCollectionId());
		sbId.append("_");
		sbId.append((m_source != null) ? m_source.getNodeId().getUniqueId() : "*");
		sbId.append("_");
		sbId.append(m_targetCollection.getCollectionId());
		sbId.append("_");
		sbId.append((m_target != null) ? m_target.getNodeId().getUniqueId() : "*");
		m_id = sbId.toString();
	}

	/**
	 * Nothing is dereferenced here, so any argument, including the id, may be null.
	 */
	public NavAbstractRelationship(String relationshipId,
			INavCollection sourceCollection,
			INavNode source,
			INavCollection targetCollection,
			INavNode target,
			String relationship,
			INavLinkStyle linkStyle) {
		super();
		m_id = relationshipId;
		m_sourceCollection = sourceCollection;
		m_source = source;
		m_targetCollection = targetCollection;
		m_target = target;
		m_relationship = relationship;
		m_linkStyle = linkStyle;
	}

	@Override
	public abstract boolean supportsProperties();

	@Override
	public abstract List<INavProperty> getProperties() throws NavException;

	@Override
	public abstract INavProperty getProperty(String propertyId) throws NavException;

	@Override
	public abstract void editProperties(List<INavProperty> properties) throws NavException;

	@Override
	public String getRelationshipId() {
		return m_id;
	}

	@Override
	public INavCollection getSourceCollection() {
		return m_sourceCollection;
	}

	@Override
	public INavNode getSourceNode() {
		return m_source;
	}

	@Override
	public INavNodeId getSourceNodeId() {
		return (m_source != null) ? m_source.getNodeId() : null;
	}

	@Override
	public INavCollection getTargetCollection() {
		return m_targetCollection;
	}

	@Override
	public INavNode getTargetNode() {
		return m_target;
	}

	@Override
	public INavNodeId getTargetNodeId() {
		return (m_target != null) ? m_target.getNodeId() : null;
	}

	@Override
	public String getRelationship() {
		return m_relationship;
	}

	/**
	 * Falls back to the link style's label, then to an empty string when there is no style.
	 */
	@Override
	public String getLabel() {
		if (m_label != null) {
			return m_label;
		} else {
			return (m_linkStyle != null) ? m_linkStyle.getLabel() : "";
		}
	}

	/**
	 * Set the relationship label.
	 * 
	 * @param label The label.
	 */
	public void setLabel(String label) {
		m_label = label;
	}

	/**
	 * Uses the link style's label as its fallback too, but yields null rather than an empty string
	 * when there is no style.
	 */
	@Override
	public String getTooltip() {
		if (m_tooltip != null) {
			return m_tooltip;
		} else {
			return (m_linkStyle != null) ? m_linkStyle.getLabel(): null;
		}
	}

	/**
	 * Set the tooltip description of this relationship.
	 * 
	 * @param tooltip The tooltip.
	 */
	public void setTooltip(String tooltip) {

		this.m_tooltip = tooltip;
	}

	@Override
	public Object getAttribute(String key) {
		if (m_attributes != null) {
			return m_attributes.get(key);
		}
		return null;
	}

	/**
	 * Creates the map on first use; putting an existing key replaces its value.
	 */
	@Override
	public void setAttribute(String key, Object value) {
		if (m_attributes == null) {
			m_attributes = new HashMap<String, Object>();
		}
		m_attributes.put(key, value);
	}

	@Override
	public void clearAttribute(String key) {
		if (m_attributes != null) {
			m_attributes.remove(key);
		}
	}

	/**
	 * Returns the live map, or null if no attribute was ever set.
	 */
	@Override
	public Map<String, Object> getAttributes() {
		return m_attributes;
	}

	@Override
	public String getLinkId() {
		return m_linkId;
	}

	@Override
	public INavLink getLink() {
		return m_link;
	}

	/**
	 * Set the link source of this relationship.
	 * 
	 * @param link The link.
	 */
	@Override
	public void setLink(INavLink link) {
		this.m_link = link;
		if (m_link != null) {
			m_linkId = link.getLinkId();
		}
	}

	/**
	 * Found only through the link, so it is null until setLink is given a link, even when source
	 * or target collections are set.
	 */
	@Override
	public INavCollection getParentCollection() {
		INavCollection collection = null;
		INavLink link = getLink();

		if (link != null) {
			collection = link.getParentCollection();
		}
		return collection;
	}

	@Override
	public INavLinkStyle getPrimaryLinkStyle() {
		return m_linkStyle;
	}

	/**
	 * Set the primary link style of this relationship.
	 * 
	 * @param linkStyle The link style.
	 */
	public void setPrimaryLinkStyle(INavLinkStyle linkStyle) {
		this.m_linkStyle = linkStyle;
	}

	/**
	 * Always null at this level; getStatusValues is built on this method, so a subclass that
	 * overrides it changes both.
	 */
	@Override
	public INavStatus getStatus() throws NavException {
		return null;
	}

	@Override
	public List<INavStatus> getStatusValues() throws NavException {
		List<INavStatus> statusValues = null;
		INavStatus status = getStatus();
		if (status != null) {
			statusValues = new ArrayList<INavStatus>(1);
			statusValues.add(status);
		}
		return statusValues;
	}

	@Override
	public INavTask getDefaultTask() throws NavException {
		// currently not supported for relationships
		return null;
	}

	/**
	 * Compares labels with a Collator for NavLocale.current(); on a tie it compares source labels
	 * and then target labels, taking each from the node when present and otherwise from the
	 * collection, so each side needs a node or a collection.
	 */
	@Override
	public int compareTo(INavRelationship relationship) {
		Collator collator = Collator.getInstance(NavLocale.current());
		int cmp = collator.compare(this.getLabel(), relationship.getLabel());
		if (cmp == 0) {
			String sourceLabel = (m_source != null) ? m_source.getLabel() : m_sourceCollection.getLabel();
			String targetLabel = (m_target != null) ? m_target.getLabel() : m_targetCollection.getLabel();
			String otherSourceLabel = (relationship.getSourceNode() != null) ? relationship.getSourceNode().getLabel() : relationship.getSourceCollection().getLabel();
			String otherTargetLabel = (relationship.getTargetNode() != null) ? relationship.getTargetNode().getLabel() : relationship.getTargetCollection().getLabel();
			cmp = collator.compare(sourceLabel, otherSourceLabel);
			if (cmp == 0) {
				cmp = collator.compare(targetLabel, otherTargetLabel);
			}
		}
		return cmp;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = (PRIME * result) + ((m_relationship == null) ? 0 : m_relationship.hashCode());
		result = (PRIME * result) + ((m_sourceCollection == null) ? 0 : m_sourceCollection.hashCode());
		result = (PRIME * result) + ((m_source == null) ? 0 : m_source.hashCode());
		result = (PRIME * result) + ((m_targetCollection == null) ? 0 : m_targetCollection.hashCode());
		result = (PRIME * result) + ((m_target == null) ? 0 : m_target.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof NavAbstractRelationship)) {
			return false;
		}

		final NavAbstractRelationship other = (NavAbstractRelationship)obj;
		if (m_relationship == null) {
			if (other.m_relationship != null) {
				return false;
			}
		} else if (!m_relationship.equals(other.m_relationship)) {
			return false;
		}
		if (m_sourceCollection == null) {
			if (other.m_sourceCollection != null) {
				return false;
			}
		} else if (!m_sourceCollection.equals(other.m_sourceCollection)) {
			return false;
		}
		if (m_source == null) {
			if (other.m_source != null) {
				return false;
			}
		} else if (!m_source.equals(other.m_source)) {
			return false;
		}
		if (m_targetCollection == null) {
			if (other.m_targetCollection != null) {
				return false;
			}
		} else if (!m_targetCollection.equals(other.m_targetCollection)) {
			return false;
		}
		if (m_target == null) {
			if (other.m_target != null) {
				return false;
			}
		} else if (!m_target.equals(other.m_target)) {
			return false;
		}
		return true;
	}
}
