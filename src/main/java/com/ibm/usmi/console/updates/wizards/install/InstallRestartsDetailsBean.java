/*
 * JSF bean behind the restart details page. When the bean is constructed, it reads the updates and
 * the target system from the launch parameters, and it picks install or uninstall mode from the
 * portlet name. InstallRestartsDetailCollection obtains it through getInstance and then reads the
 * system, the updates and the mode. getDescription builds the localized heading from the system's
 * display name. destroy releases all three fields.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class InstallRestartsDetailsBean extends UpdateBaseBean
{

	static final String copyright = "(C) Copyright Example Company 2006, 2010.";
	
    /**
     * Set by the constructor to INSTALL or UNINSTALL, and reset to null only by destroy.
     */
    private WizardMode m_install = null;
	private IManageableComponent m_system = null;
	/**
	 * This empty list is replaced in the constructor by whatever the launch parameters return.
	 */
	private List<IManageableUpdate> m_updates = new ArrayList<IManageableUpdate>();

	public InstallRestartsDetailsBean()
	{
        UpdateTaskParameters taskParameters = getLaunchParameters();
		
		// Both init steps read only taskParameters, so their order does not matter, but both must
		// finish before the mode and getters are used.
		initUpdates(taskParameters);
		initSystem(taskParameters);
		
		// Only the exact portlet name "InstallRestartsDetails" selects install; any other name,
		// including null, selects uninstall.
		if ( "InstallRestartsDetails".equals(getPortletName()))
		{
			m_install = WizardMode.INSTALL;
		}
		else
		{
			m_install = WizardMode.UNINSTALL;
		}
	}

    public IManageableComponent getSystem()
    {
        return m_system;
    }

    public void setSystem(IManageableComponent system)
    {
        m_system = system;
    }
	
    public List<IManageableUpdate> getUpdates()
    {
        // Returns the held list itself, so changes a caller makes to it are changes to this bean's
        // state.
        return m_updates;
    }

    public void setUpdates(List<IManageableUpdate> updates)
    {
        m_updates = updates;
    }

    public WizardMode getWizardMode()   
    {
        return m_install;
    }
	
    /**
     * Expects m_system to be set, so it must be called before destroy.
     */
    public String getDescription()
    {
    	// get system name
        String systemName = m_system.getProperty( "DisplayName", UpdateBaseBean.getLocale()).getValue();
        // The raw key is returned unchanged only if the mode is neither INSTALL nor UNINSTALL.
        String description = "INSTALL_RESTARTS_DETAIL_LABEL";
        if (m_install == WizardMode.INSTALL)
        {
	        description = UpdateStringFetcher.getString( "INSTALL_RESTARTS_DETAIL_LABEL", getLocale(), systemName);	
        }
        else if (m_install == WizardMode.UNINSTALL)
        {
	        description = UpdateStringFetcher.getString( "UNINSTALL_RESTARTS_DETAIL_LABEL", getLocale(), systemName);	
        }
        return description;
    }

    //button handlers
    
    public void onClose( ActionEvent event)
    {
        // Closing the page goes through the base class cancel handling.
        super.doCancel();
    }

    private void initUpdates(UpdateTaskParameters taskParameters)
    {
        String methodName = "initUpdate";
        if (m_logger.isLoggable( Level.FINER))
        { 
            m_logger.entering( this.getClass().getName(), methodName);        	
        }
        
    	m_updates = taskParameters.getUpdates();
        
        if (m_logger.isLoggable( Level.FINER))
        { 
            m_logger.exiting( this.getClass().getName(), methodName);        	
        }        
    }
     
    private void initSystem(UpdateTaskParameters taskParameters)
    {
        String methodName = "initSystems";
        if (m_logger.isLoggable( Level.FINER))
        { 
            m_logger.entering( this.getClass().getName(), methodName);        	
        }
        
    	// Only the first system is used; an empty systems list makes the constructor throw
    	// IndexOutOfBoundsException.
    	m_system = taskParameters.getSystems().get(0);
   
        if (m_logger.isLoggable( Level.FINER))
        { 
            m_logger.exiting( this.getClass().getName(), methodName);        	
        }
    }
   
    @Override
    public void destroy()
    {
		// The null check is needed because setUpdates can store null.
		if (m_updates != null)
		{
			m_updates.clear();
			m_updates = null;
		}
		m_install = null;
		m_system = null;
    	super.destroy();

    }

    public static InstallRestartsDetailsBean getInstance()
    {
    	//pop bean out of the EL resolver
    	FacesContext fc = FacesContext.getCurrentInstance();
    	// Looks up the managed bean by its EL name, and JSF creates it, running the constructor,
    	// on first access in its scope; this needs a current FacesContext on the calling thread.
    	ValueBinding vb = fc.getApplication().createValueBinding( "#{installRestartsDetailsBean}");
    	return (InstallRestartsDetailsBean)vb.getValue( fc);
    }
}
