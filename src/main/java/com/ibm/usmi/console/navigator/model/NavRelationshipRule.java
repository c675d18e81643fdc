package com.ibm.usmi.console.navigator.model;

/**
 * Default implementation of a relationship rule used to discover data for navigator
 * nodes.
 * See {@link INavRelationshipRule}.
 */
public class NavRelationshipRule implements INavRelationshipRule
{
	/**
	 * Wildcard for the source or target type in the relationship rule.
	 */
	public static final String ANY = "";
	
	/*
	 * Navigator source node type name or wildcard
	 */
	private String m_sourceType;
	
	/*
	 * Navigator target node type name or wildcard
	 */
	private String m_targetType;
	
	/*
	 * Name of literal or relationship type
	 */
	private String m_relationship;
	
	/**
	 * Construct a new relationship rule.
	 * @param sourceType Fully-qualified navigator source node type name, not null
	 * @param relationship Identifier indicating the type of relationship type,
	 *   not null
	 * @param targetType Fully-qualified navigator target node type name, not null
	 */
	public NavRelationshipRule(String sourceType, String relationship, String targetType)
	{
		// The values are stored without null checks. equals() calls methods on all three, so a
		// null here surfaces as a NullPointerException there.
		m_sourceType = sourceType;
		m_relationship = relationship;
		m_targetType = targetType;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationshipRule#getSourceType()
	 */
	public String getSourceType()
	{
		return m_sourceType;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationshipRule#getTargetType()
	 */
	public String getTargetType()
	{
		return m_targetType;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationshipRule#getRelationship()
	 */
	public String getRelationship()
	{
		return m_relationship;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object)
	{
		// Matches any INavRelationshipRule implementation, not only this class. All three values
		// must match.
		if (object instanceof INavRelationshipRule)
		{
			INavRelationshipRule rule = (INavRelationshipRule)object;
			// Plain string equality. A wildcard in one rule does not match a concrete type in the
			// other, and the other rule's getters must not return null.
			return
				rule.getRelationship().equals(getRelationship()) &&
				rule.getSourceType().equals(getSourceType()) &&
				rule.getTargetType().equals(getTargetType());
		}
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		int hash = (getSourceType() == null) ? 0 : getSourceType().hashCode();
		hash = 31 * hash + ((getRelationship() == null) ? 0 : getRelationship().hashCode());
		hash = 31 * hash + ((getTargetType() == null) ? 0 : getTargetType().hashCode());
		return hash;
	}
}
