/*
 * A link whose style and tooltip come from its relationships: one relationship lends its own
 * primary style, and any other count gets a shared black, width-2, solid style. Status and
 * properties are not supported.
 */
package com.ibm.usmi.console.navigator.model;

import java.awt.Color;
import java.util.List;

public class NavLink
extends NavAbstractLink
{
	public NavLink(String linkId, INavRelationship relationship)
	{
		super(linkId, relationship);
	}

	@Override
	public INavLinkStyle getStyle()
	{
		INavLinkStyle style = null;

		// Only a count of exactly one takes the relationship's style; zero relationships fall into
		// the shared style too.
		if( getRelationshipCount() == 1 )
		{
			INavRelationship relationship = getAllRelationships().get(0);
			style = relationship.getPrimaryLinkStyle();
		}
		else
		{
			style = new NavLinkStyle("MULTIPLE_RELATIONSHIP_LINK_TYPE",
					Color.BLACK,
					2, //demo width
					0, //solid
					getClass().getClassLoader(),
					"com.ibm.usmi.console.navigator.model.ext.UsmiMRI");
		}
		return style;
	}

	@Override
	public String getTooltip()
	{
		List<INavRelationship> relationships = getAllRelationships();
		// Labels are joined with newlines, so labels "A" and "B" give "A\nB", and an empty list
		// gives "".
		StringBuilder buffer = new StringBuilder();
		for( INavRelationship relationship : relationships )
		{
			if( buffer.length() > 0 )
				buffer.append('\n');
			buffer.append(relationship.getLabel());
		}
		return buffer.toString();
	}

	@Override
	public INavStatus getStatus() throws NavException
	{
		return null;
	}

	@Override
	public boolean supportsProperties()
	{
		return false;
	}

	@Override
	public List<INavProperty> getProperties() throws NavException
	{
		return null;
	}

	@Override
	public INavProperty getProperty(String propertyId) throws NavException
	{
		return null;
	}

	@Override
	public void editProperties(List<INavProperty> properties) throws NavException
	{

	}
}
