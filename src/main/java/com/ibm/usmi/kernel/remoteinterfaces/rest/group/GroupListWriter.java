/*
 * Serializes a list of groups to JSON for JAX-RS responses. isWriteable accepts only a List whose
 * declared generic argument is exactly IGroup. writeElem passes the groups, the requested property
 * names and the related-service set to GroupMarshaller, and logs entry and exit at FINER.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.GroupMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class GroupListWriter extends AbstractElementWriter<List<IGroup>> {

	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupListWriter";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.group");     
   
    @Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {		  
		// A raw List, with no ParameterizedType behind it, falls through to false.
		if (List.class.isAssignableFrom(type)) {
			if (genericType instanceof ParameterizedType) {
				ParameterizedType paramType = (ParameterizedType) genericType;
				// Comparing against a one-element array means only List<IGroup> matches;
				// List<Object>, List<? extends IGroup> or a two-argument type all give false.
				return Arrays.deepEquals(
						paramType.getActualTypeArguments(), new Type[] { IGroup.class });
			}
		}
		return false;
	}

	@Override
	protected String writeElem(List<IGroup> groups, List<String> props,
			Set<IRelatedRestServiceInfo> relatedRestServiceSet,
			MediaType mediaType) {
	    final String METHODNAME = "writeElem";
	    // The guard avoids building the string form of the whole list when FINER is off. Only
	    // relatedRestServiceSet is null-checked, so groups, props and mediaType must be non-null
	    // when FINER logging is on.
	    if (logger.isLoggable(Level.FINER)) {
	        logger.entering(CLASSNAME, METHODNAME, new String [] {
	                groups.toString(),
	                props.toString(),
	                (relatedRestServiceSet == null) ? "null" : relatedRestServiceSet.toString(),
	                mediaType.toString()}
	            );
	    }
		String jsonString = GroupMarshaller.groupListToJSON(groups, props, relatedRestServiceSet);
	    if (logger.isLoggable(Level.FINER)) {
	        logger.exiting(CLASSNAME, METHODNAME, jsonString);
	    }
		return jsonString;
	}

}
