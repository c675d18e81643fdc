package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * Base for dynamically rendered components. Subclasses must supply the component. The lifecycle
 * hooks default to doing nothing.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public abstract class AbstractDynamicComponent {
	
	/**
	 * Returns the UI component to render
	 * 
	 * @return the UI component
	 */
	public abstract UIComponent getComponent();
	
	public void initialize(Object context) {
		//SubClasses can optionally override this method
	}
	
	public void commit() throws UpdateServiceException {
		//SubClasses can optionally override this method
	}
	
	/**
	 * Defaults to true, so a component without its own checks never blocks validation.
	 */
	public boolean validate() {
		//SubClasses can optionally override this method
		return true;
	}
	
	/**
	 * Returns an optional label for the rendered component
	 * 
	 * @param locale the Locale to use
	 * @return a label string if overridden, an empty string if not
	 */
	public String getLabel(Locale locale) {
		return "";
	}
	
	/**
	 * Defaults to shown.
	 */
	public boolean isHidden() {
		return false;
	}

}
