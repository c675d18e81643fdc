/*
 * A link style whose label is looked up in a resource bundle for the current thread's locale, with
 * the link type as the key and, when the bundle or key is missing, as the label itself.
 */
package com.ibm.usmi.console.navigator.model;

import java.awt.Color;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NavLinkStyle
extends NavAbstractLinkStyle
{
	private ClassLoader m_loader;
	private String m_bundle;

	public NavLinkStyle(String linkType,
			Color color,
			int lineWidth, //see NavAbstractLinkStyle
			int lineStyle, //see NavAbstractLinkStyle
			ClassLoader loader,
			String bundle)
	{
		// The arrow takes the same color as the line.
		this(linkType, color, color, lineWidth, lineStyle, loader, bundle);
	}

	public NavLinkStyle(String linkType,
			Color color,
			Color arrowColor,
			int lineWidth, //see NavAbstractLinkStyle
			int lineStyle, //see NavAbstractLinkStyle
			ClassLoader loader,
			String bundle)
	{
		super(linkType, color, arrowColor, lineWidth, lineStyle);

		m_loader = loader;
		m_bundle = bundle;
	}

	@Override
	public String getLabel()
	{
		String label = null;
		try
		{
			ResourceBundle bundle =
					ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			label = bundle.getString(getLinkType());
		}
		catch(MissingResourceException e)
		{
			label = getLinkType();
		}
		return label;
	}
}
