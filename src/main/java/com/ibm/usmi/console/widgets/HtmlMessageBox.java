package com.ibm.usmi.console.widgets;

/**
 * The message box for pages that build it in code rather than with the message box tag: the
 * style class and close link that the tag sets as attributes are set through setters.
 */
public class HtmlMessageBox extends UIMessageBox
{
	public void setStyleClass(String styleClass)
	{
		getAttributes().put("styleClass", styleClass); //$NON-NLS-1$
	}

	public void setCloseLinkVisible(boolean closeLinkVisible)
	{
		getAttributes().put("closeLinkVisible", Boolean.valueOf(closeLinkVisible)); //$NON-NLS-1$
	}
}
