/*
 * Backing bean and shared helpers for the active alerts views. The constructor reads the session's
 * activation context and the statusCategory init parameter once. It records whether any targets
 * were passed and whether the Problems category was asked for. getIntro later combines these two
 * flags to choose and fill the intro message. The static helpers resolve strings from the
 * activeAlerts resource bundle for the thread's locale and turn a managed element ID into a
 * display name. The task classes of this package call them for their titles, descriptions and tab
 * text.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsBean {
	private List statusCategories;
	private List statusSets;
	private String m_statusCategory = null;
	private String m_radioValue = null;
	/**
	 * True when the activation context carried at least one target; set only in the constructor.
	 */
	private boolean bTargeted = false;
	/**
	 * True when the statusCategory init parameter equals Problems ignoring case, so problems and
	 * PROBLEMS both match.
	 */
	private boolean bProblems = false;

	public ActiveAlertsBean()
	{
		IUserInterfaceActivationContext m_actContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$

		if(m_actContext != null)
		{
			List m_targets = m_actContext.getTargets();
			// A missing context or a null or empty target list leaves bTargeted false, so getIntro
			// uses the untargeted message.
			if(m_targets != null && m_targets.size() > 0)
			{
				// we have a target
				bTargeted = true;
			}
		}

		String initCat = UsmcUIUtils.getInitParameter("statusCategory"); //$NON-NLS-1$
		if (initCat != null && initCat.equalsIgnoreCase("Problems")) { //$NON-NLS-1$
			bProblems = true;
		}
	}


	public List getStatusCategories()
	{
		return statusCategories;
	}

	public void setStatusCategories(Vector statusCategories)
	{
		this.statusCategories = statusCategories;
	}

	public List getStatusSets()
	{
		return statusSets;
	}

	public void setStatusSets(Vector statusSets)
	{
		this.statusSets = statusSets;
	}	

	public void doTableAction()
	{
		System.out.println("======enf doTableAction========")  ; //$NON-NLS-1$
	}
	
	public String getStatusCategory() {
		// The init parameter is read on the first call and cached; while it is null, the lookup
		// repeats on every call.
		if (m_statusCategory == null) {
			//Get Status Category from initParameters
			m_statusCategory = UsmcUIUtils.getInitParameter("statusCategory");
		}
		return m_statusCategory;
	}

	public String getRadioValue() {
		return m_radioValue;
	}

	public void setRadioValue(String radioValue) {
		this.m_radioValue = radioValue;
	}
	
	/**
	 * Resolves against the locale from getLocale, so callers inside a request get the thread
	 * context's locale.
	 */
	public static String getString(String key) {
		return getString(key, getLocale());
	}
	
	public static String getString(String key, Locale locale) {
		ResourceBundle bundle = null;
		bundle = ResourceBundle.getBundle("com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource", locale); //$NON-NLS-1$
		if (bundle != null) {
			try {
				return bundle.getString(key); 
			} catch (MissingResourceException mre) {
				if (Log.logger.isLoggable(Level.FINE)) {
					Log.logger.fine(mre.toString());
				}
				return key;
			}
		}
		return null;
	}

	public static Locale getLocale() {
		// With no thread context set, the JVM default locale is used.
		if (ThreadContextService.getCurrent() != null) {
			return ThreadContextService.getCurrent().getLocale();
		} else {
			return Locale.getDefault();
		}
	}

	public static String getMeName(long mcID) 
	{
		// -1 marks no element and yields an empty string. Otherwise the element is fetched by ID
		// and its DisplayName for the current navigator locale is returned when non-blank. With no
		// element found or a blank name, the ID itself is returned, so 42 gives "42".
		if (mcID != -1) {
			ArrayList <Long> ids = new ArrayList <Long> ();
			ids.add(new Long(mcID));
			List <IManageableElement> me = UsmiService.ManageableElement.getByID (ids);
			if (me.size() > 0) {
				Property name = me.get (0).getProperty ("DisplayName", NavLocale.current ()); //$NON-NLS-1$
				if (name != null && name.getDisplayValue() != null && !name.getDisplayValue().trim().equals("")) //$NON-NLS-1$
					return (name.getDisplayValue());
			}
			return String.valueOf(mcID);
		} else {
			return (""); //$NON-NLS-1$
		}
    }
	
	public static String getMeName (IManageableElement me)
	{
        return getMeName (me.getObjectID ());
    }
	
	/**
	 * Uses INTRO2 when targeted and INTRO otherwise, passing the PROBLEMS or STATUS text as the
	 * single format argument {0}.
	 */
	public String getIntro ()
	{
		if (!bTargeted)
			return MessageFormat.format (ActiveAlertsBean.getString ("INTRO"), (bProblems) ? ActiveAlertsBean.getString ("PROBLEMS") : ActiveAlertsBean.getString ("STATUS")); //$NON-NLS-1$ //$NON-NLS-2$
		else
			return MessageFormat.format (ActiveAlertsBean.getString ("INTRO2"), (bProblems) ? ActiveAlertsBean.getString ("PROBLEMS") : ActiveAlertsBean.getString ("STATUS")); //$NON-NLS-1$ //$NON-NLS-2$
    }
	
	
}
