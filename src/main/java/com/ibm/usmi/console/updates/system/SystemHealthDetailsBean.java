package com.ibm.usmi.console.updates.system;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This class is the bean for the System Health Details page
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemHealthDetailsBean extends UpdateBaseBean {

	static final String         copyright  = "(C) Copyright Example Corp. 2006, 2010.";

	private List<IManageableComponent> m_systems = null;

	/**
	 * The constructor always overwrites this value.
	 */
	private String              m_homeID   = "SystemHealth";

	/**
	 * Default constructor.
	 */
	public SystemHealthDetailsBean() {
		UpdateTaskParameters parameters = getLaunchParameters();
		m_systems = parameters.getSystems();

		// Only a non-null empty list gives "SystemHealth". A null list, like a non-empty one,
		// gives "SystemSelected".
		if (m_systems != null && m_systems.isEmpty()) {
			m_homeID = "SystemHealth";
		} else {
			m_homeID = "SystemSelected";
		}

	}

	/**
	 * Returns home ID
	 * 
	 * @return home ID
	 */
	public String getHomeID() {
		return m_homeID;
	}

	/**
	 * Sets the home ID
	 * 
	 * @param homeID
	 */
	public void setHomeID(String homeID) {
		m_homeID = homeID;
	}

	/**
	 * Returns the selected systems
	 * 
	 * @return the selected systems from the launch parameters
	 */
	public List<IManageableComponent> getSystems() {
		return m_systems;
	}
	
    public static SystemHealthDetailsBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The bean is looked up by its managed bean name through the current FacesContext. JSF
        // creates it if it does not yet exist. Outside a faces request there is no context.
        return (SystemHealthDetailsBean) fc.getApplication().
        createValueBinding("#{systemHealthDetailsPageBean}").getValue(fc);
    }
}
