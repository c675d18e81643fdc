package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Neither activateComponents nor deactivateComponents declares a checked exception. Per the docs,
 * a failure shows up on each returned component through wasActionSuccessful and getUserMessage.
 * Only activation documents the rule that an empty list means all components, so an empty list
 * passed by mistake activates everything.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IComponentActivationService {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	/** Returns a list of all the components on the Director server, their
	 * status (activated, deactivated, etc), and the bundle names.
	 */
	List<IDirectorComponent> getAll();
	
	
	/** Activates the Director components listed in <c>componentIds</c>.
	 * If <c>componentIds</c> contains an empty list, all components will be
	 * activated.
	 * 
	 * Note: If a specified component requires its prerequisite components
	 * to be co-activated, these prerequisite components will be included
	 * in activation.
	 * 
	 * Activation of a component will fail if the component has a pre-requisite
	 * which has not been activated.
	 * 
	 * @param componentIds Components to activate. If this parameter contains an empty
	 * list, all components will be activated.
	 */
	public List<IDirectorComponent> activateComponents(final List<IDirectorComponent> componentIds);
	
	
	/** Deactivates the Director components listed in <c>componentIds</c>.
	 * 
	 * Deactivation of a component will fail if the component has a prerequisite 
	 * which has not been deactivated 
	 * 
	 * Note: If a specified component requires its prerequisite components
	 * to be co-deactivated, these prerequisite components will be included
	 * in deactivation.
	 * 
	 * @param componentIds Components to deactivate.
	 * @return A list of the components processed by this call with their new
	 * status. If a particular deactivation fails, the client can determine
	 * the reason the request failed by examining the wasActionSuccessful() and
	 * getUserMessage() fields. 
	 */
	public abstract List<IDirectorComponent> deactivateComponents(
			final List<IDirectorComponent> componentIds);
	
	
	/**
	 * Components should call this method so that the ComponentActivationService 
	 * is aware of the IExternalActivationExt which will be used to activate 
	 * and deactivate the specified component.
	 * 
	 * @param componentId the component the extension handles
	 * @param extension the extension that activates and deactivates the component
	 */
	public void registerExternalExtension(String componentId, IExternalActivationExt extension);
	
}
