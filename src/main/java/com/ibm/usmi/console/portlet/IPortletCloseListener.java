package com.ibm.usmi.console.portlet;

/**
 * A listener of the console's portlets (UsmcPortlet) told when its portlet closes: the same call,
 * portletClosed, as the older portlet framework's PortletCloseListener, whose type it takes.
 */
public interface IPortletCloseListener extends PortletCloseListener
{
}
