package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * Relationship type that defines a link from one navigator node to another.
 * This relationship does not contain properties.
 */
public class NavRelationship extends NavAbstractRelationship
{
	/**
	 * Creates a new relationship with a generated id.
	 * @param source Source node of the relationship
	 * @param target Target node of the relationship
	 * @param relationship Relationship type
	 * @param linkStyle View hint defining the link display (can be null)
	 */
	public NavRelationship(
		INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle)
	{
		// The superclass assigns the id.
		super(source, target, relationship, linkStyle);
	}
	
	/**
	 * Creates a new relationship with an explicit id.
	 * @param relationshipId Id for the relationship
	 * @param source Source node of the relationship
	 * @param target Target node of the relationship
	 * @param relationship Relationship type
	 * @param linkStyle View hint defining the link display (can be null)
	 */
	public NavRelationship(
		String relationshipId, INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle)
	{
		super(relationshipId, source, target, relationship, linkStyle);
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationship#getStatus()
	 */
	public INavStatus getStatus()
		throws NavException
	{
		// This relationship type has no status. Callers get null rather than an exception.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see INavRelationship#supportsProperties()
	 */
	public boolean supportsProperties()
	{
		// Callers should check this before asking for properties. The property getters below
		// return null, not empty results.
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationship#getProperties()
	 */
	public List<INavProperty> getProperties()
		throws NavException
	{
		// Null, not an empty list. Guard for null or check supportsProperties() first.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationship#getProperty(String)
	 */
	public INavProperty getProperty(String propertyId)
		throws NavException
	{
		// Null for every property id, because this relationship holds no properties.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavRelationship#editProperties(List)
	 */
	public void editProperties(List<INavProperty> properties)
		throws NavException
	{
	}
}
