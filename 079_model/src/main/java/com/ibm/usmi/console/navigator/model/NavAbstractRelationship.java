/*
 * Models a directed, named relationship between a source and a target navigator node, with an
 * optional primary link style that supplies its label and a link that callers attach later through
 * setLink. Property access is left to subclasses. Identity rests on the relationship name plus the
 * source and target nodes, while the id is either derived from them or passed in. compareTo orders
 * relationships for display by label, then source label, then target label, under the current
 * locale's collation rules.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

import java.util.List;

public abstract class NavAbstractRelationship implements INavRelationship
{
  /**
   * Either composed from the two node ids in the first constructor or taken verbatim in the
   * second; equals and hashCode never read it.
   */
  private String m_id;
  private INavNode m_source;
  private INavNode m_target;
  private String m_relationship;
  private String m_linkId;
  private INavLink m_link;
  private INavLinkStyle m_linkStyle;
  
  public NavAbstractRelationship(INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle)
  {
    m_source = source;
    m_target = target;
    m_relationship = relationship;
    m_linkStyle = linkStyle;
    // Source and target must be non-null because both node ids are read here. Source id "a",
    // relationship "hosts" and target id "b" give "a_hosts_b".
    m_id = m_source.getNodeId().getUniqueId() + "_" + relationship + "_" + target.getNodeId().getUniqueId(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
  
  public NavAbstractRelationship(String relationshipId, INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle)
  {
	// The supplied id is stored as is and is not checked against the source_relationship_target
	// form built by the other constructor.
	m_id = relationshipId;
    m_source = source;
    m_target = target;
    m_relationship = relationship;
    m_linkStyle = linkStyle;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#supportsProperties()
   */
  public abstract boolean supportsProperties();

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getProperties()
   */
  public abstract List<INavProperty> getProperties() throws NavException;

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getProperty()
   */
  public abstract INavProperty getProperty(String propertyId) throws NavException;

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#editProperties()
   */
  public abstract void editProperties(List<INavProperty> properties) throws NavException;

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getRelationshipId()
   */
  public String getRelationshipId()
  {
	return m_id;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getSourceNode()
   */
  public INavNode getSourceNode()
  {
    return m_source;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getSourceNodeId()
   */
  public INavNodeId getSourceNodeId()
  {
    return m_source.getNodeId();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getTargetNode()
   */
  public INavNode getTargetNode()
  {
    return m_target;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getTargetNodeId()
   */
  public INavNodeId getTargetNodeId()
  {
    return m_target.getNodeId();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getRelationship()
   */
  public String getRelationship()
  {
    return m_relationship;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getLabel()
   */
  public String getLabel()
  {
    // default relationship label is the label of the primary link style
    return (m_linkStyle != null) ? m_linkStyle.getLabel() : ""; //$NON-NLS-1$
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getLinkId()
   */
  public String getLinkId()
  {
	return m_linkId;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getLink()
   */
  public INavLink getLink()
  {
	return m_link;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#setLink()
   */
  public void setLink(INavLink link)
  {
	m_link = link;
	if (m_link != null)
	{
		// The link id is copied once when the link is set, so getLinkId returns this stored string
		// rather than asking the link again.
		m_linkId = link.getLinkId();
	}
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getPrimaryLinkStyle()
   */
  public INavLinkStyle getPrimaryLinkStyle()
  {
    return m_linkStyle;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#getStatus()
   */
  public INavStatus getStatus() throws NavException
  {
    // With no status of its own, the base returns null; subclasses that have a status override
    // this.
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavRelationship#compareTo(com.ibm.usmi.console.navigator.model.INavRelationship)
   * 
   * Returns an int < 0 if "this" is less than "obj", 0 if they are equal, and > 0 if "this" is greater than "obj"
   */
  public int compareTo(INavRelationship obj)
  {
    // A collator is fetched on every call, so ordering follows whichever locale NavLocale reports
    // at that moment.
    Collator collator = Collator.getInstance(NavLocale.current());
    int cmp = collator.compare(getLabel(), obj.getLabel());
    // Relationships with no link style both have the label "", so they fall through to this
    // source-label comparison and then to the target label.
    if (cmp == 0)
    {
      cmp = collator.compare(m_source.getLabel(), obj.getSourceNode().getLabel());
      if (cmp == 0)
      {
        cmp = collator.compare(m_target.getLabel(), obj.getTargetNode().getLabel());
      }
    }
    
    return cmp;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;
    // Only the three fields that equals checks feed the hash; id, link and link style are left out
    // so equal objects always share a hash.
    result = PRIME * result + ((m_relationship == null) ? 0 : m_relationship.hashCode());
    result = PRIME * result + ((m_source == null) ? 0 : m_source.hashCode());
    result = PRIME * result + ((m_target == null) ? 0 : m_target.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    // The test is against the abstract base, so instances of two different subclasses are equal
    // when name, source and target match.
    if (!(obj instanceof NavAbstractRelationship))
      return false;
    final NavAbstractRelationship other = (NavAbstractRelationship)obj;
    if (m_relationship == null)
    {
      if (other.m_relationship != null)
        return false;
    }
    else if (!m_relationship.equals(other.m_relationship))
      return false;
    if (m_source == null)
    {
      if (other.m_source != null)
        return false;
    }
    else if (!m_source.equals(other.m_source))
      return false;
    if (m_target == null)
    {
      if (other.m_target != null)
        return false;
    }
    else if (!m_target.equals(other.m_target))
      return false;
    return true;
  }
}
