package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.DefaultTableEnumerationFilter;

import java.util.Locale;

import javax.faces.context.FacesContext;

/**
 * An enumeration filter of the navigator (a table column's or the map's): the label of its items
 * in the locale of the navigator that made it.
 */
public abstract class NavDefaultTableEnumerationFilter extends DefaultTableEnumerationFilter
{
	private Locale m_locale;

	public NavDefaultTableEnumerationFilter()
	{
	}

	public NavDefaultTableEnumerationFilter(Locale locale)
	{
		m_locale = locale;
	}

	/** The label of the filter's items in the given locale. */
	public abstract String getItemsLabel(Locale locale);

	@Override
	public String getItemsLabel()
	{
		return getItemsLabel(m_locale == null ? Locale.getDefault() : m_locale);
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_locale };
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_locale = (Locale) values[1];
	}
}
