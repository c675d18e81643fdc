package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractSummaryTab implements ITabbedPanelDynamicPage {
	private PortletSession 	m_portletSession;
	private String 			m_ajaxClientId;
	
	/**
	 * The session is kept for the life of the tab and is used for message clearing and dynamic
	 * refresh.
	 */
	public AbstractSummaryTab(PortletSession portletSession) {
		m_portletSession  = portletSession;
	}

	/////////////////////////////////////////////////////////////
	// Abstract Methods
	/////////////////////////////////////////////////////////////
	
	/**
	 * This method identifies whether this property sheet supports the refresh
	 * 
	 * @return returns <code>true</code> if this property sheet supports refresh, false otherwise
	 */	
	public abstract boolean supportsRefresh();
	
	/**
	 * This method identifies whether this property sheet should be refreshed
	 * 
	 * @return
	 * 		returns <code>true</code> if this property sheet needs refresh, false otherwise
	 * 
	 * @param group
	 * 		the group for which the property sheet needs to be refreshed 
	 */
	public abstract boolean needsRefresh(IGroup group);

	/**
	 * This method constructs the ajax georaphical client id for the property sheet component
	 * needs to be refreshed when dynamic refresh occurs 
	 * 
	 * @return
	 * 		returns the geographical ajax client id of the property sheet 
	 */
	public abstract String getRefreshAjaxClientId();
		
	public void destroy() {
	}
	
	/////////////////////////////////////////////////////////////
	// Common Methods
	/////////////////////////////////////////////////////////////
	
	public void initRefreshAjaxClientId() {
		
		// Tabs that do not support refresh never look up a client id, so refresh() does nothing
		// for them.
		if (supportsRefresh()) {
			// Initialize the ajax client id only once, to save subsequent discoveries
			if (m_ajaxClientId == null) {
				// A null result is not cached, so the lookup is retried on the next call until the
				// component is found.
				m_ajaxClientId = getRefreshAjaxClientId();
			}
		}
	}

	public void refreshMessages() {
		// This clears every message held in the portlet session, not only those raised by this
		// tab.
		ErrorMessageHelper.removeAllMessages(m_portletSession);
	}
	
	/**
	 * Nothing happens unless initRefreshAjaxClientId() has already found an id. A refresh
	 * requested before that is silently skipped.
	 */
	public void refresh(IGroup group) {
		
		if (supportsRefresh()) {
			if (needsRefresh(group)) {
				if (m_ajaxClientId != null) {
					UsmcUIUtils.dynamicRefreshContainer(m_portletSession, m_ajaxClientId);
				}
			}
		}
	}
	
	protected final PortletSession getPortletSession() {
		return m_portletSession;
	}

	
	/**
	 * The box reads its messages from, and sends its response, help and close events to, the
	 * messageBoxBean managed bean. Each argument-type array must match the parameters of the bean
	 * method it binds. Immediate makes JSF handle its events in the apply-request-values phase,
	 * before the rest of the page is validated.
	 */
	protected final HtmlMessageBox createMessageBox(FacesContext context, String idVal,
			boolean closeLink) {
		
		HtmlMessageBox messageBox = new HtmlMessageBox();
		messageBox.setId(idVal);
		messageBox.setStyleClass("taskInfo");
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(closeLink);
		ValueBinding messageColBinding = context.getApplication()
				.createValueBinding("#{messageBoxBean.messages}");
		messageBox.setValueBinding("messageCollection", messageColBinding);

		Class[] responseArgs = { ResponseEvent.class };
		MethodBinding responseListenerBinding = context.getApplication()
				.createMethodBinding("#{messageBoxBean.handleResponse}", responseArgs);
		messageBox.setResponseListener(responseListenerBinding);

		Class[] helpArgs = { HelpEvent.class };
		MethodBinding helpListenerBinding = context.getApplication().createMethodBinding(
				"#{messageBoxBean.handleHelp}", helpArgs);
		messageBox.setHelpListener(helpListenerBinding);
		Class[] closeArgs = { CloseEvent.class };
		MethodBinding closeListenerBinding = context.getApplication()
				.createMethodBinding("#{messageBoxBean.handleClose}",
				closeArgs);
		messageBox.setCloseListener(closeListenerBinding);

		return messageBox;
	}

	public void reset()
	{
	}

	public void performPreProcessing() {
		
	}

	public void performPostProcessing() {
		
	}

	/* @see com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage#validate(boolean displayMessages) */
	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	/* @see com.ibm.usmi.console.navigator.model.INavElement#isHidden() */
	public boolean isHidden() {
		return false;
	}
	
	/* @see com.ibm.usmi.console.navigator.model.INavElement#isIconRendered() */
	public boolean isIconRendered() {
		return false;
	}

	/* @see com.ibm.usmi.console.navigator.model.INavElement#getIconImage() */
	public String getIconImage() {
		return null;
	}

	/* @see com.ibm.usmi.console.navigator.model.INavElement#getPropertiesTitle() */
	public String getPropertiesTitle() {
		return "";
	}
	
	/* @see com.ibm.usmi.console.navigator.model.INavElement#getPropertiesDescription() */
	public String getPropertiesDescription() {
		return "";
	}

}
