package com.ibm.usmi.console.widgets;

import javax.faces.context.FacesContext;

/**
 * The message box for pages that build it in code rather than with the message box tag: the
 * style class and close link that the tag sets as attributes are properties here (the component's
 * attribute map reads and writes a property through its getter and setter).
 */
public class HtmlMessageBox extends UIMessageBox
{
	private String m_styleClass;

	private boolean m_closeLinkVisible = true;

	public String getStyleClass()
	{
		return m_styleClass;
	}

	public void setStyleClass(String styleClass)
	{
		m_styleClass = styleClass;
	}

	public boolean isCloseLinkVisible()
	{
		return m_closeLinkVisible;
	}

	public void setCloseLinkVisible(boolean closeLinkVisible)
	{
		m_closeLinkVisible = closeLinkVisible;
	}

	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_styleClass, m_closeLinkVisible };
	}

	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_styleClass = (String) values[1];
		m_closeLinkVisible = (Boolean) values[2];
	}
}
