/*
 * Renders one resource definition factory as JSON. For application/json it uses the marshaller's
 * long form when writeDetails is true and the short form otherwise. For any other media type it
 * returns null.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

@Provider
@Produces(value="application/json")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class ResourceDefinitionWriter extends AbstractResourceDefinitionWriter<IManageableComponentFactory> {
	
	private final static String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition";
	private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionListWriter";
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");

	
	@Override
	protected String writeResourceDefinition(IManageableComponentFactory resourcefactory, boolean writeDetails, MediaType mediaType) {
		final String METHODNAME = "writeElem";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}
		String marshalledString = null;

		// A MediaType built from type and subtype alone has no parameters, so
		// application/json;charset=UTF-8 still equals APPLICATION_JSON_TYPE.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			if(writeDetails){
				marshalledString = ResourceDefinitionJSONMarshaller.resourceDefinitionToLongJSONString(resourcefactory);
			 } else {
				marshalledString = ResourceDefinitionJSONMarshaller.resourceDefinitionToShortJSONString(resourcefactory);
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, marshalledString);
		}
		return marshalledString;
	}

}
