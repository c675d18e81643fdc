/*
 * Base class for the resource definition handlers, holding the steps they share for building
 * factory responses. A handler filters a factory list with getValidExternalizedFactories, which
 * relies on isExternalizedFactory. It then fingerprints the list with getETag and drops repeated
 * resource type and component type pairs with getDisplayableFactories. The specific handler calls
 * isExternalizedFactory on a single factory.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class ResourceDefinitionURIHandler extends AbstractURIHandler {
	
	private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionURIHandler";
	static final private Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");

	public ResourceDefinitionURIHandler(){}

	@Override
	protected IPermission getBasePermission() {
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		// Each subclass inherits this permission, which is looked up by name from the
		// authorization service on every call.
		return authorizationService.getPermission("com.ibm.usmi.console.resnav");
	}

	
	protected String getETag(List<? extends IManageableComponentFactory> factories, boolean writeDetails) {
		// Starts at 1 and folds in each non-null factory as h = 23*h + objectID + flag hash, where
		// Boolean's hash is 1231 for true and 1237 for false. For one factory with objectID 5 and
		// writeDetails false, this gives 23*1 + 5 + 1237 = 1265, returned as "4f1". An empty list
		// gives "1". List order changes the result, and long arithmetic wraps on overflow.
		long hashCode = 1L;
		for (IManageableComponentFactory factory : factories) {
			if(factory != null) hashCode = (23L * hashCode) + factory.getObjectID() + Boolean.valueOf(writeDetails).hashCode() ;
		}
		return Long.toHexString(hashCode);
	}

	protected List<IManageableComponentFactory> getValidExternalizedFactories(List<IManageableComponentFactory> factories){
		List<IManageableComponentFactory> filteredFacs = null;

		// A null or empty input skips the loop. The null case becomes an empty ArrayList below.
		if(factories != null && !factories.isEmpty()){
			filteredFacs = new ArrayList<IManageableComponentFactory>(factories.size());

			for(IManageableComponentFactory factory : factories){
				if(isExternalizedFactory(factory)){
					filteredFacs.add(factory);
				}
			}

		} else {
			filteredFacs = factories;
		}

		if (filteredFacs == null)	filteredFacs = new ArrayList<IManageableComponentFactory>(0);
		return filteredFacs;
	}

	
	protected boolean isExternalizedFactory(IManageableComponentFactory factory) {
		boolean isExternalized = false;
		if(factory != null){
			// The ObjectType property is read in the calling thread's locale. A null factory, or
			// one without that property, counts as not externalized.
			Locale currLocale = ThreadContextService.getLocale();
			Property resTypeProp = factory.getProperty("ObjectType", currLocale);
			if(resTypeProp != null){
				if(RESTUtilities.isValidObjectType(resTypeProp.getValue())){
					isExternalized = true;
				}			
			}
		}
		return isExternalized;
	}


	protected List<IManageableComponentFactory> getDisplayableFactories(List<IManageableComponentFactory> factories){
		final String methodName = "getDisplayableFactories";
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(CLASSNAME, methodName);
		}


		// remove duplicates 
        List<IManageableComponentFactory> filteredFactories = new ArrayList<IManageableComponentFactory>(factories);
		// Factories are keyed as resourceType_componentType, and Set.add returns false on a
		// repeated key. A repeat is then dropped from the copy with List.remove, which removes the
		// first element equal to it. The input list must not be null.
		Set<String> processedFacList = new HashSet<String>(factories.size());
		for (IManageableComponentFactory factory : factories) {
			final String resourceType = factory.getResourceType();
			final String nodeType = factory.getManageableComponentType();
			if ( !processedFacList.add(resourceType+"_"+nodeType)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName, "Found duplicate IManageableComponentFactory for resourceType="+resourceType+" componentType="+nodeType
							+" factory="+factory.getClass().getName());
				}
				filteredFactories.remove(factory);
			}
		}
		
		
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

		return  filteredFactories;
	}



	
}
