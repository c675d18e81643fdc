/*
 * Turns a MessageException that UsmcPortlet stored in the portlet session into at most one
 * ActionMessage. The error page reads it through getErrorMsg and shows it only when
 * isErrorMsgRendered is true.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.Collection;

import javax.faces.context.FacesContext;

public class UsmcPortletTextError
{

    private MessageException m_msgException;
    private Collection<ActionMessage> m_messageCollection = new ArrayList<ActionMessage>();

    public UsmcPortletTextError()
    {
	m_msgException = (MessageException)UsmcUIUtils.getPortletSessionAttribute(
		UsmcUIUtils.getPortletSession(),UsmcPortlet.USMC_PORTLET_MESSAGE_EXCEPTION);
	if(m_msgException!= null)
	{
	    Message msg = m_msgException.getContainedMessage();
	    // Raw text is the fallback; a globalized message is replaced by its text for the current
	    // Faces locale.
	    String errorMsg = msg.m_text;
	    if(msg instanceof GlobalizedMessage)
	    {
		GlobalizedMessage gmsg = (GlobalizedMessage)msg;
		errorMsg = gmsg.getStringForLocale(UIFacesUtils.getLocale(FacesContext.getCurrentInstance()));
	    }
	    ActionMessage aMsg = ActionMessage.createActionMessage(errorMsg);
	    if(msg instanceof TranslatedMessage)
	    {
		// Help information is attached only for translated messages.
		ErrorMessageHelper.setHelpInformation((TranslatedMessage)msg,aMsg);
	    }
	    m_messageCollection.add(aMsg);
	}
    }

    public Collection<ActionMessage> getErrorMsg()
    {
	return m_messageCollection;
    }

    public boolean isErrorMsgRendered()
    {
	// False when no exception was found in the session.
	return !m_messageCollection.isEmpty();
    }
}
