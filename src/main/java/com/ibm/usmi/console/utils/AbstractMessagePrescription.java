package com.ibm.usmi.console.utils;

import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.Message;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * If an implementer of <tt>AbstractMessageDoctor</tt>
 * recognizes a message condition, then messsage treatment
 * instructions are defined in a class that extends this
 */
public abstract class AbstractMessagePrescription
{
	public static final String COPYRIGHT = "Licensed Materials - Property of Exampleco\n" +
	"(C) Copyright Exampleco 2000, 2005.  All Rights Reserved. US " +
	"Government Users Restricted Rights - Use, duplication or disclosure" +
	"restricted by GSA ADP Schedule Contract with Exampleco.";
	
	private Message m_esuMessage = null;
	private Locale m_locale = null;
	/**
	 * Listeners are keyed by class name, so at most one listener of each class is held at a time.
	 */
	private Hashtable m_treatmentListeners = new Hashtable();

	public AbstractMessagePrescription(Message messageToTreat, Locale locale)
	{
		m_esuMessage = messageToTreat;
		m_locale = locale;
		
		// Checked after the fields are assigned. Either null throws here, so a constructed
		// prescription never returns null from getMessageToTreat or getLocale.
		if (m_esuMessage == null || m_locale == null)
			throw new IllegalArgumentException("arguments cannot be null");
	}

	public Message getMessageToTreat()
	{
		return m_esuMessage;
	}
	
	public Locale getLocale()
	{
		return m_locale;
	}
	
	public String getCustomTreatmentMessage()
	{
		// A GlobalizedMessage is resolved for this prescription's locale through the current
		// ThreadContext's application loader. Any other message returns its raw text, not
		// localized.
		if (m_esuMessage instanceof GlobalizedMessage)
		{
			return ((GlobalizedMessage)m_esuMessage).getStringForLocale(ThreadContext.getCurrent().getApplicationLoader(), getLocale());
		}
		else
			return m_esuMessage.m_text;
	}
	
	/**
	* Provides a way to display local customized 
	* button labels related to this treatment
	* instruction on any displays.
	* @return <tt>java.lang.String[]</tt> the button labels.
	*/
	public abstract String[] getTreatmentButtonLabels();

	/**
	* Provides a way to display any buttons that implement
	* an action related to any treatment instructions associated
	* with this message.
	* @param request <tt>GenericWebApplicationAdapter</tt>.
	* @return <tt>GenericWebApplicationAdapter[]</tt>
	*/
	public abstract GenericWebApplicationAdapter[] getTreatmentHandlers(GenericWebApplicationAdapter request);
	
	/**
	* Gets the object names of the treatment handlers defined. These objects
	* will be model-specific, and implement a specific and accessible treatment
	* instruction for the related to message.  
	* @return <tt>java.lang.String[]</tt>
	*/
	public abstract String[] getTreatmentHandlerClassNames();

	public void addMessageTreatedListener(MessageTreatedListener mtl)
	{
		// contains compares values, so the same instance is not added twice. A different instance
		// of the same class replaces the earlier one. A null listener throws NullPointerException.
		if (!m_treatmentListeners.contains(mtl))
		{
			m_treatmentListeners.put(mtl.getClass().getName(), mtl);
		}
	}

	public void removeMessageTreatedListener(MessageTreatedListener mtl)
	{
		Enumeration enumeration = m_treatmentListeners.keys();
		while (enumeration.hasMoreElements())
		{
			Object key = enumeration.nextElement();
			// Removes every entry whose value equals mtl. A listener that was never added is
			// ignored.
			if (mtl.equals(m_treatmentListeners.get(key)))
				m_treatmentListeners.remove(key);
		}
	}

	public void fireMessageTreatedEvent(MessageTreatedEvent ste)
	{   
		// Listeners are called in Hashtable order, not the order they were added. An exception
		// from one listener stops the rest from being called.
		Enumeration e = m_treatmentListeners.elements();
		while(e.hasMoreElements())
		{
			MessageTreatedListener mtl = (MessageTreatedListener)e.nextElement();
			mtl.treatmentPerformed(ste);
		}
	}
}
