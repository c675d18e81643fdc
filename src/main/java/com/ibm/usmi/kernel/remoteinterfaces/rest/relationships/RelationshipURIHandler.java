package com.ibm.usmi.kernel.remoteinterfaces.rest.relationships;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * Class used to process relationship: URIs
 * <br>
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RelationshipURIHandler extends ManagedResourceURIHandler implements IExtendedResourceServiceURIHandler{
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.relationships.RelationshipURIHandler";
	
	private static final Logger LOGGER =
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.relationships");
	
	public static final String RELATIONSHIP_PATH = "relationships"; // this is the URI path to detect a related relationship call
	
	// the list of OIDs corresponding to the ManageableComponents of interest
    private List<Long> oids;
	
	/**
	 * Constructor for a RelationshipURIHandler.
	 * @param dummy the object type; not used by this handler.
	 * @param otherHandler the URIHandler the parameter variables from which are copied to this handler.
	 * @param oids the list of object IDs from which relationships are being sought.
	 */
   public RelationshipURIHandler(String dummy, AbstractURIHandler otherHandler, List<Long> oids)
   {	
	   // The dummy type string is handed on, but setRootResourceInfo does not use it.
	   setRootResourceInfo(oids, dummy, otherHandler);
   }
      
   // the default constructor will do nothing unless its parent's variables are copied into it.
   public RelationshipURIHandler(){
	   super();
   }
	
	/**
	 * Stores the object IDs and copies the parameter variables of the other handler.
	 */
    @Override
    public final void setRootResourceInfo(List<Long> oids, String str, 
    		AbstractURIHandler otherHandler)
    {
    	// The caller's list is kept by reference, not copied, so later changes to it are seen by
    	// getRelationships.
    	this.oids = oids;
    	copyFrom(otherHandler);
    }
	
	// URI: /relationships
	// accepts: GET
    @GET
	public Response getRelationships()
	{
		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);

		Map<IManageableComponent, List<IRelationship>> relationships = new LinkedHashMap<IManageableComponent, List<IRelationship>>();
		// Elements that are not IManageableComponent are skipped, so the result can hold fewer
		// entries than oids; the LinkedHashMap keeps the order getByID returns.
		List<IManageableElement> elements = meService.getByID(oids);
		for (IManageableElement element : elements)
		{
			if (element instanceof IManageableComponent)
			{
				IManageableComponent component = (IManageableComponent)element;
				// Equal components map to one key, and a later one replaces the earlier
				// relationship list.
				relationships.put(component, component.getAllRelationships());
			}
		}
		return createResponse(relationships);
	}
	
	// common method to return a Response to all URIs
	protected Response createResponse(Map<IManageableComponent, List<IRelationship>> relationships)
	{
		if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.entering(CLASSNAME, "createResponse", Arrays.toString(new Object[]{relationships}));
    	}

		// The ETag is built only from the flattened relationships, in map order, so it changes
		// when a relationship or its order changes, not when a component alone changes.
		List<IRelationship> allRelationships = new ArrayList<IRelationship>();
		for (List<IRelationship> sublist : relationships.values())
		{
			allRelationships.addAll(sublist);
		}
		EntityTag tag  = new EntityTag(getETag(allRelationships, null, null,null ));
		// A non-null builder means the request preconditions already decide the response (for
		// example 304 on a matching If-None-Match), so the body is not built.
		javax.ws.rs.core.Response.ResponseBuilder evaluatePreconditionsBuilder =  getRequest().evaluatePreconditions(tag);
		if (evaluatePreconditionsBuilder != null)	{
			if (LOGGER.isLoggable(Level.FINER)) {
	    		LOGGER.exiting(CLASSNAME, "createResponse", Response.Status.NOT_MODIFIED.toString());
	    	}
			return (evaluatePreconditionsBuilder.build());
		}

		// The anonymous subclass keeps the full generic type at runtime; without it
		// RelationshipListWriter.isWriteable sees no ParameterizedType and refuses the entity.
		GenericEntity<?> entity = new GenericEntity<Map<IManageableComponent, List<IRelationship>>>(relationships){};
		
		Response returnValue = Response.ok(entity).
				tag(tag).
				build();
		
		if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.exiting(CLASSNAME, "createResponse", returnValue.toString());
    	}
		return returnValue;
	}
}
