/*
 * Serves one inventory profile (an ExtendedDiscoveryProfile) as a REST sub-resource that a parent
 * handler builds with the profile, the ids and type of its inventory targets, and itself as the
 * parent. GET returns the profile with a hash-based ETag from getETag and an X-BaseURI header. PUT
 * copies only the supplied, differing fields from an InventoryProfileInputBean onto the profile
 * and saves it through IExtendedDiscoveryProfileService only when something changed. DELETE
 * removes it through the same service, and both PUT and DELETE refuse read-only profiles. The
 * "inventory" path hands the stored ids, type and profile on to an InventoryURIHandler, with this
 * handler as its parent.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.inventory.InventoryURIHandler;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Handler for the ROT version of an ExtendedDiscoveryProfile
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SpecificInventoryProfileURIHandler extends AbstractURIHandler
{

    /**
     * Used as the source class name in every entering/exiting trace below.
     */
    private static final String CLASSNAME = SpecificInventoryProfileURIHandler.class
        .getName();

    private final static Logger logger = Logger
            .getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");

    /**
     * Set only by the four-argument constructor; every HTTP method dereferences it, so a handler
     * made with the no-argument constructor must have it set some other way before use.
     */
    private ExtendedDiscoveryProfile inventoryProfile;

    /**
     * Passed unchanged to InventoryURIHandler; null or empty makes the "inventory" path answer
     * 404.
     */
    private List<Long> oids = null;

    /**
     * Passed together with oids to InventoryURIHandler.
     */
    private String type;


    /**
     * Constructor to initialize the handler.
     */
    public SpecificInventoryProfileURIHandler()
    {

    }


    /**
     * Constructor to initialize the handler.
     * @param inventoryProfile ExtendedDiscoveryProfile object
     * @param oids object ids of the inventory targets
     * @param objectType type of the inventory targets
     * @param uriHandler AbstractURIHandler of a parent resource
     */
    public SpecificInventoryProfileURIHandler(ExtendedDiscoveryProfile inventoryProfile,
            List<Long> oids, String objectType, AbstractURIHandler uriHandler)
    {
        
        // The level check skips building the argument array and the toString calls unless FINER
        // tracing is on, and when it is on, inventoryProfile and uriHandler must both be non-null.
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "SpecificInventoryProfileURIHandler",
                new Object[] {inventoryProfile.toString(), oids, uriHandler.toString()});
        }
        this.inventoryProfile = inventoryProfile;
        this.oids = oids;
        this.type = objectType;
        this.copyFrom(uriHandler);
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME,
                "SpecificInventoryProfileURIHandler");
        }
        
    }


    /**
     * Returns the permission required to manage inventory profiles.
     */
    @Override
    protected IPermission getBasePermission()
    {

        IAuthorizationService authorizationService = RESTUtilities
                .getService(IAuthorizationService.class);

        // The handler reports this one permission whatever the HTTP method, so GET, PUT and DELETE
        // here are all tied to the view-inventory task.
        return authorizationService
                .getPermission("com.ibm.usmi.console.inventory.view.ViewInventoryTask");
    }


    /**
     * getInventoryDetails (HTTP method type: GET)
     * 
     * Obtain the details of an inventory profile.
     * 
     * @return an inventory profile resource containing the detailed
     *          information for this specific inventory profile.
     */
    @GET
    public Response getInventoryDetails(@Context UriInfo uri)
    {

        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getInventoryDetails", new Object[]{inventoryProfile.toString(), uri.toString()});
        }
        //Get base URI and send it on response header.
        String baseURI = (uri.getPath(false) != null) ? uri.getPath(false).split("\\?")[0] : null;
        
        // The header value is the request path in its encoded form, cut at the first '?', or null
        // if getPath returns null. The ETag comes from getETag, so any change to a field it hashes
        // yields a different tag.
        Response response = this.createResponseWithETag(getETag(inventoryProfile), inventoryProfile)
                                .header("X-BaseURI", baseURI)
                                .build();
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getInventoryDetails", response.toString());
        }
        return response;
    }


    /**
     * updateInventoryProfile (HTTP method: PUT)
     * 
     * Modify one or more attributes of the inventory profile.
     * 
     * @param invProfileBean the changes to be made to this inventory profile.
     * @return 204 No Content if the profile was modified, 304 Not Modified otherwise.
     */
    @PUT
    public Response updateInventoryProfile(InventoryProfileInputBean invProfileBean)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "updateInventoryProfile", inventoryProfile.toString());
        }

        Response response = null;

        // Checked before any field is read from the bean, so a read-only profile gets 403 even
        // when the request would set isReadOnly to false.
        if (inventoryProfile.isReadOnly())
        {
            throw new RESTMessageException(Response.Status.FORBIDDEN, "UPDATE_READONLY_INVENTORY_PROFILE_ERROR",
                new Object[]{inventoryProfile.getID()});
        }
        
        boolean modified = false;
        // A null name means "leave unchanged", but an empty name is rejected with 400 and reported
        // as the missing DisplayName input.
        if (invProfileBean.getProfileName() != null && invProfileBean.getProfileName().equals("")){
                                             
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT",
                new Object[]{"DisplayName"});
        }
            
        // Each block below follows one rule: a null bean value keeps the stored value, and only a
        // value that differs from the stored one is applied and sets modified. If a later check
        // throws, fields already set on the in-memory profile are not saved, because update is
        // never reached.
        if (invProfileBean.getProfileName() != null && 
                        !invProfileBean.getProfileName().equals(inventoryProfile.getName()))
        {
            modified = true;
            inventoryProfile.setName(invProfileBean.getProfileName());
        }

        if (invProfileBean.getDescription() != null &&
                        !invProfileBean.getDescription().equals(inventoryProfile.getDescription()))
        {
            modified = true;
            inventoryProfile.setDescription(invProfileBean.getDescription());
        }

        // A null or empty list leaves the resource types as they are, so this request cannot clear
        // them.
        if (invProfileBean.getObjectTypes() != null && invProfileBean.getObjectTypes().size() > 0)
        {
            // Validation happens only for a non-empty list and before the comparison, so invalid
            // types give 400 even if they equal the stored ones.
            if (!RESTUtilities.isValidObjectTypes(invProfileBean.getObjectTypes()))
            {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR",
                    new Object[]{inventoryProfile.getID(), invProfileBean.getObjectTypes()});
            }
            // List.equals compares in order: a request of ["A","B"] against stored ["B","A"]
            // counts as a change and rewrites the array.
            if (!invProfileBean.getObjectTypes().equals(Arrays.asList(inventoryProfile.getResourceTypes()))){
                modified = true;
                inventoryProfile.setResourceTypes(invProfileBean.getObjectTypes().toArray(new String[0]));
            }
        }

        if (invProfileBean.getIsReadOnly() != null &&
                        !invProfileBean.getIsReadOnly().equals(inventoryProfile.isReadOnly()))
        {
            modified = true;
            inventoryProfile.isReadOnly(invProfileBean.getIsReadOnly().booleanValue());
        }

        if (invProfileBean.getIsVisible() != null &&
                        !invProfileBean.getIsVisible().equals(inventoryProfile.isVisible()))
        {
            modified = true;
            inventoryProfile.isVisible(invProfileBean.getIsVisible().booleanValue());
        }

        if(invProfileBean.getTimeout() != null && 
                        !invProfileBean.getTimeout().equals(inventoryProfile.getTimeout())) 
        {
            modified = true;
            inventoryProfile.setTimeout(invProfileBean.getTimeout());
        }

        if (invProfileBean.getMaxConcurrentThread() != null && 
                        !invProfileBean.getMaxConcurrentThread().equals(inventoryProfile.getConcurrentThreads()))
        {
            modified = true;
            inventoryProfile.setConcurrentThreads(invProfileBean.getMaxConcurrentThread());
        }

        if (invProfileBean.getRestartOnFail() != null && 
                        !invProfileBean.getRestartOnFail().equals(inventoryProfile.isRestartOnFailed()))
        {
            modified = true;
            inventoryProfile.restartOnFailed(invProfileBean.getRestartOnFail());
        }       
        
        // The service is looked up only when there is something to save. A changed profile gives
        // 204 No Content, and a request that changed nothing, including an empty bean, gives 304
        // Not Modified.
        if(modified){
            IExtendedDiscoveryProfileService invProfileService = RESTUtilities.getService(IExtendedDiscoveryProfileService.class);
            invProfileService.update(inventoryProfile.getID(), inventoryProfile);
            response = Response.noContent().build();
        }else{
            response = Response.notModified().build();
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "updateInventoryProfile", response.toString());
        }

        return response;
    }


    /**
     * deleteInventoryProfile (HTTP method: DELETE)
     * 
     * Remove an existing inventory profile. Read-only profiles cannot be deleted.
     */
    @DELETE
    public void deleteInventoryProfile()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "deleteInventoryProfile", inventoryProfile.toString());
        }

        // The read-only check comes before the service lookup, so nothing is deleted when 403 is
        // thrown.
        if (inventoryProfile.isReadOnly())
        {
            throw new RESTMessageException(Response.Status.FORBIDDEN, "DELETE_READONLY_INVENTORY_PROFILE_ERROR",
                new Object[]{inventoryProfile.getID()});
        }

        IExtendedDiscoveryProfileService invProfileService = RESTUtilities.getService(IExtendedDiscoveryProfileService.class);
        invProfileService.delete(inventoryProfile.getID());

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "deleteInventoryProfile");
        }
        
    }


    /**
     * Method to delegate to a InventoryURIHandler based on a path /inventory.
     * Throws NOT_FOUND when there are no inventory targets.
     * 
     * @return InventoryURIHandler representing an InventoryURIHandler
     */
    @Path("inventory")
    public InventoryURIHandler deletegateToInventoryURIHandler()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "deletegateToInventoryURIHandler");
        }
        
        // Without target ids there is nothing for the inventory sub-resource to list, so the
        // request ends with 404 instead of returning a handler.
        if(oids != null && !oids.isEmpty())
        {
            // Passing this as the parent gives the new handler this handler to take over context
            // from, just as this handler was given its own parent.
            InventoryURIHandler invURIHandle = new InventoryURIHandler(oids, type, inventoryProfile, this);
            
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, "deletegateToInventoryURIHandler", invURIHandle.toString());
            }
            
            return invURIHandle;
        }else{
            throw new RESTMessageException(Response.Status.NOT_FOUND, "INVENTORY_NO_TARGET_ERROR");
            
        }
        
    }
    
    /**
     * This method will generate etag for the inventory profile
     * resource. Applications can use the Etag to find differences
     * in two corresponding resources.
     * 
     * @param invProfile inventory profile for which to generate the etag
     * @return String format of the Etag
     * 
     */
    private String getETag(ExtendedDiscoveryProfile invProfile){
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getETag", invProfile.toString());
        }
        String etag ; 
        // The hash is built field by field: result = 53 * result + fieldHash, in long arithmetic
        // that wraps silently on overflow. With a null ID the first step gives 53*1+0 = 53, and
        // with a null name the next gives 53*53+0 = 2809.
        long result = 1;
        int prime = 53;
        result = prime * result + ((invProfile.getID() == null) ? 0 : invProfile.getID().hashCode());
        result = prime * result + ((invProfile.getName() == null) ? 0 : invProfile.getName().hashCode());
        result = prime * result + ((invProfile.getDescription() == null) ? 0 : invProfile.getDescription().hashCode());
        if(invProfile.getResourceTypes() != null){
            // The type hashes are summed starting from 1, so their order does not change the ETag.
            // For example, ["A","B"] gives 1+65+66 = 132. A null array skips this step entirely,
            // which differs from an empty array, where 1 is still folded in.
            int tempResult = 1;
            for(String str : invProfile.getResourceTypes())
                tempResult +=str.hashCode();
            result = prime * result + tempResult;
        }
        // Each boolean adds 1 for true and 0 for false, after the usual multiply by 53.
        result = prime * result + (invProfile.isReadOnly()?1:0);
        result = prime * result + (invProfile.isVisible()?1:0);
        // The timeout and thread count are added as numbers, so changing either one changes the
        // tag.
        result = prime * result + invProfile.getTimeout();
        result = prime * result + invProfile.getConcurrentThreads();
        result = prime * result + (invProfile.isRestartOnFailed()?1:0);
  
        // Long.toHexString prints the value as unsigned, so a negative result such as -1 becomes
        // "ffffffffffffffff" and never has a minus sign.
        etag = Long.toHexString(result);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getETag", etag);
        }
        return etag;
    }
}
