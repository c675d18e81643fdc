package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Besides the current state, a component carries the outcome of its last activate or deactivate
 * call. getComponentID may return an empty string, so check it before using it as a key.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDirectorComponent {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Returns the component name associated with this component.
     */
    public String getComponentName();
    
    /**
     * Returns the human-readable component ID associated with this
     * component, or an empty string if none exists.
     */
    public String getComponentID(); 
    
    /**
     * Returns the resource bundle key for this component that can be
     * used to display the name of the component in the GUI.
     */
    public String getComponentLabelKey();
    
    /**
     * Returns the current state of this component 
     */
    public ComponentState getComponentState();

    /** Returns the localized string for the state of
     * this component, using the specified locale.
     */
    public String getComponentStateStr(Locale locale);
    
    /**
     * Returns true if the last action (activation/deactivation) was successful,
     * false otherwise
     */
    public boolean wasActionSuccessful();
    
    /**
     * Returns a persona-independent description of the error, if any, that 
     * resulted from the last action performed on the component.
     */
    public String getUserMessage(Locale locale);
    
    /**
     * Returns the static bundle file name associated with this component.
     */
    public String getComponentActivateBundleFileName();
	
	/**
	 * IExternalActivationExt returns these values from activate and deactivate, so a new constant
	 * also reaches its implementers. ErrorState is a separate value, not one of the pending
	 * states.
	 */
	public enum ComponentState {
		Activated,
		PendingActivation,
		Deactivated,
		PendingDeactivation,
		ErrorState
	}
  
}
