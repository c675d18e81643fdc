package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.DefaultQuickFilter;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.Locale;

/**
 * Quick (search) filter of a navigator table column: a cell holds a property, which a subclass
 * turns into the text that the search text is matched against.
 */
public abstract class NavBaseQuickPropertyFilter extends DefaultQuickFilter
{
	private NavControllerBean m_navController;

	private int m_valueType;

	private boolean m_isDisplayValueRequired;

	public NavBaseQuickPropertyFilter()
	{
	}

	public NavBaseQuickPropertyFilter(NavControllerBean navController, int valueType, boolean isDisplayValueRequired)
	{
		m_navController = navController;
		m_valueType = valueType;
		m_isDisplayValueRequired = isDisplayValueRequired;
	}

	public int getValueType()
	{
		return m_valueType;
	}

	public boolean isDisplayValueRequired()
	{
		return m_isDisplayValueRequired;
	}

	/** Whether the property of a cell matches the search text. */
	public abstract boolean matches(String userInput, INavProperty property, Locale locale, NavControllerBean navController);

	@Override
	public boolean matches(String pattern, Object value, Locale locale)
	{
		if (value instanceof INavProperty)
			return matches(pattern, (INavProperty) value, locale, m_navController);
		return super.matches(pattern, value, locale);
	}
}
