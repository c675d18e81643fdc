/*
 * Turns a group into a JSON response body: isWriteable accepts any class assignable to IGroup, and
 * writeElem passes the group, the requested properties and the related REST service links to
 * GroupMarshaller and returns the string it builds.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.GroupMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

@Provider
@Produces({"application/json"})
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class GroupWriter extends AbstractElementWriter<IGroup>
{
    private static final String CLASSNAME = GroupWriter.class.getName();
    // The logger is named after the package, found by cutting the class name at its last dot.
    private static final Logger logger = Logger.getLogger(CLASSNAME.substring(0,CLASSNAME.lastIndexOf('.')));

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
        // Only the raw class is checked; the generic type, annotations and media type are ignored.
        return IGroup.class.isAssignableFrom(type);
    }

    @Override
    protected String writeElem(IGroup group,
                               List<String> propertyList,
                               Set<IRelatedRestServiceInfo> relatedRestServiceSet,
                               MediaType mediaType)
    {
        logger.entering(CLASSNAME, "writeElem");

        // The last argument is true only when propertyList is null; an empty but non-null list
        // passes false.
        String result = GroupMarshaller.groupToJSON(group,
                                                    propertyList,
                                                    relatedRestServiceSet,
                                                    propertyList == null);

        logger.exiting(CLASSNAME, "writeElem", result);
        
        return result;
    }

}
