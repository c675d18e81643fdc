/*
 * Turns a list of resource definition factories into JSON for JAX-RS responses. The runtime
 * consults isWriteable to choose this provider. writeResourceDefinition fills in the
 * AbstractResourceDefinitionWriter hook by delegating to ResourceDefinitionJSONMarshaller.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

@Provider
@Produces(value="application/json")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class ResourceDefinitionListWriter extends AbstractResourceDefinitionWriter<List<IManageableComponentFactory>> {
	
	private final static String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition";
	private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionListWriter";
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");
	
	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation [] annotations, MediaType mediaType) {
		// Accepts only a List whose generic type is known and whose single type argument is
		// exactly IManageableComponentFactory. A raw List, a List<? extends
		// IManageableComponentFactory> or a list of any other element type gets false.
		if(List.class.isAssignableFrom(type)){
			if(genericType instanceof ParameterizedType){
				ParameterizedType paramType = (ParameterizedType) genericType;
				return Arrays.deepEquals(paramType.getActualTypeArguments(), 
						new Type[]{IManageableComponentFactory.class});
			}
		}
		return false;
	}

	@Override
	protected String writeResourceDefinition(List<IManageableComponentFactory> resourcefactories, boolean writeDetails, MediaType mediaType) {
		final String METHODNAME = "writeElem";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}
		String marshalledString = null;

		// Only the type and subtype are compared, so application/json with a charset parameter
		// matches. Any other media type yields null.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			// The whole list goes to the marshaller in one call, and writeDetails is passed
			// through unchanged.
			marshalledString = ResourceDefinitionJSONMarshaller.resourceDefinitionListToJSONString(resourcefactories, writeDetails);

		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, marshalledString);
		}
		return marshalledString;
	}

}
