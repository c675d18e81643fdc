/*
 * Serves the inventoryprofiles REST resource. GET lists discovery profiles filtered by name and
 * object types. POST creates a profile. The {ProfileID} subpath hands a found profile to a
 * SpecificInventoryProfileURIHandler. setRootResourceInfo records target OIDs and an object type,
 * which are later passed to that subresource handler; group OIDs are expanded to their members,
 * and both values are null until it runs. Listing fetches all or only visible profiles, filters
 * them, and builds a response with an ETag over the fields that Props selects, plus headers
 * carrying the property list and base path. Services are looked up through RESTUtilities on each
 * call.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryProfileJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Inventory Profile list URI Handler.
 * 
 */
@Path(InventoryProfileListURIHandler.INV_PROFILES_URI_ROOT)
@Copyright("")
public class InventoryProfileListURIHandler extends AbstractURIHandler implements
		IExtendedResourceServiceURIHandler {

    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileListURIHandler";
    
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");
    
    public static final String INV_PROFILES_URI_ROOT = "inventoryprofiles";
    
    public static final String PROFILE_ID_PATH_PARAMETER = "ProfileID";
    
    public static final String PROFILE_ID_PATH  = "{" + PROFILE_ID_PATH_PARAMETER + "}";   
    
    public static final String OBJECT_TYPES_QUERY_PARAM = "ObjectTypes";
    
    /**
     * Target OIDs recorded by setRootResourceInfo and handed to each
     * SpecificInventoryProfileURIHandler; null until that method runs, and for groups it holds
     * member identifiers rather than the group OIDs themselves.
     */
    private List<Long> oids = null;

    /**
     * Object type paired with oids; for groups it ends as the member type of the last group
     * processed, or empty when the OID list is empty.
     */
    private String type;

    /**
     * Copies state from subHandler first. For object type "Group" it then replaces each group OID
     * with that group's member identifiers, e.g. groups whose members are [1,2] and [3] give oids
     * [1,2,3]. Any other type stores the caller's list reference itself.
     */
    @Override
    public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler subHandler) {
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.entering(CLASSNAME, "setRootResourceInfo", new Object[]{oids, objectType, subHandler.toString()});
	}
	copyFrom(subHandler);
	if(objectType.equals("Group")){
	    IGroupService gService = RESTUtilities.getService(IGroupService.class);
	    this.oids = new ArrayList<Long>();
	    this.type = "";
	    for(long oid : oids){
		IGroup group = gService.getByOID(oid);
		this.oids.addAll(group.getGroupMemberIdentifiers());
		this.type = group.getMemberType();
	    }	    
	} else {
	    this.oids = oids;
	    this.type = objectType;
	}
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.exiting(CLASSNAME, "setRootResourceInfo");
	}
    }

    /**
     * The base permission is the inventory view task permission, fetched from the authorization
     * service each time this is called.
     */
    @Override
    protected IPermission getBasePermission() {
	IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
	return authorizationService.getPermission("com.ibm.usmi.console.inventory.view.ViewInventoryTask");
    }
    
    /**
     * ShowHidden=true lists all profiles instead of only visible ones; filtering can end the
     * request with a 400 RESTMessageException for invalid object types before any response is
     * built.
     */
    @GET
    public Response getInvProfileList(
	    @Context UriInfo ui,
	    @QueryParam("Props") String specifiedProps,
	    @QueryParam("Name") String profileName,
	    @QueryParam("ObjectTypes") String objectTypes,
	    @QueryParam("ShowHidden")
	    @DefaultValue("false") boolean showHidden) {
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.entering(CLASSNAME, "getAllInvProfiles", new Object[] 
		                                        {ui.toString(), specifiedProps, profileName, objectTypes, showHidden});
	}
	Response response = null;
	List<String> properties = null;
	IExtendedDiscoveryProfileService invProfileService = RESTUtilities.
			getService(IExtendedDiscoveryProfileService.class);
	ExtendedDiscoveryProfile[] invProfiles = showHidden ?
			invProfileService.getAllProfiles() : invProfileService.getVisibleProfiles();
	List<ExtendedDiscoveryProfile> filteredInvProfiles = filterInventoryProfiles(
				Arrays.asList(invProfiles), profileName, objectTypes);
	// Props is split on commas without trimming, so "Description,ObjectTypes" yields two names;
	// absent or empty Props leaves properties null, which limits the ETag to ID and name.
	if(specifiedProps!=null && !(specifiedProps.equals(""))){
	    properties= Arrays.asList(specifiedProps.split(","));
	}
	// Keeps the undecoded path up to any '?', e.g. "inventoryprofiles?x=1" becomes
	// "inventoryprofiles"; a null path gives a null base URI.
	final String baseURI = ui.getPath(false)!=null ? ui.getPath(false).split("\\?")[0] : null;
	// The anonymous GenericEntity subclass keeps the List<ExtendedDiscoveryProfile> type argument
	// at runtime so InventoryProfileListWriter.isWriteable can match it; the ETag is computed over
	// the same filtered list that is returned.
	response = 
	        addPOEHeader(createResponseWithETag(getETag(filteredInvProfiles, properties), 
	         new GenericEntity<List<ExtendedDiscoveryProfile>>(filteredInvProfiles) {}).header("X-PropertyList",properties).header(
	        	 "X-BaseURI", baseURI)).build(); 
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.exiting(CLASSNAME, "getAllInvProfiles", response.toString());
	}
	return response;
    }


    /**
     * <p>Subpath for a specific inventory profile</p>
     * 
     * Path: inventoryprofiles/{ProfileID}
     * 
     * @param profileID
     */
    @Path(PROFILE_ID_PATH)
    public SpecificInventoryProfileURIHandler getInventoryProfileDetails(@PathParam(PROFILE_ID_PATH_PARAMETER) String profileID)
    {
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.entering(CLASSNAME, "SpecificInventoryProfileURIHandler", new Object[]{profileID});
	}
	IExtendedDiscoveryProfileService invProfileService = RESTUtilities.
		getService(IExtendedDiscoveryProfileService.class);
	ExtendedDiscoveryProfile invProfile = invProfileService.getByID(profileID);
	// An unknown ID ends the request with 404 before any subresource handler is created.
	if(invProfile==null){
	    throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", 
				new Object[]{"InventoryProfile", profileID});
	}
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.exiting(CLASSNAME, "SpecificInventoryProfileURIHandler");
	}
	// The subresource receives this handler's oids and type as they are now, so both are null when
	// setRootResourceInfo has not run.
	return new SpecificInventoryProfileURIHandler(invProfile,this.oids,this.type, this);
    } 

    
    
    /**
     * <p>Handles POST request for creating inventory profile</p>
     * 
     * Path: inventoryprofiles
     * 
     * @param uriInfo
     * @param invProfileBean
     * @throws URISyntaxException 
     */
    @POST
    public Response createInventoryProfile(@Context UriInfo uriInfo,
	    	                                         InventoryProfileInputBean invProfileBean) throws URISyntaxException
    {
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.entering(CLASSNAME, "createInventoryProfile", invProfileBean);
	    }
	
	// The POE check runs before input validation, so a failing check yields 409 even for an
	// otherwise invalid body.
	if (!checkPOE()) {
	     throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");
	    }

	
	// Whitespace-only names are rejected like missing ones, and the error reports the field as
	// DisplayName.
	if( (invProfileBean.getProfileName()==null) || (invProfileBean.getProfileName().trim().equals("")))
	{
	    throw new RESTMessageException(Response.Status.BAD_REQUEST,"MISSING_REQUIRED_INPUT",new Object[]{"DisplayName"});
	}
	

	List<String> objectTypes = invProfileBean.getObjectTypes();
	// A null list short-circuits before isValidObjectTypes is called; either case yields 400.
	if( (objectTypes == null) || !RESTUtilities.isValidObjectTypes(objectTypes))
	{
	    throw new RESTMessageException(Response.Status.BAD_REQUEST,"CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR", new Object[]{objectTypes});
	}
	
	IExtendedDiscoveryProfileService invProfileService = RESTUtilities.getService(IExtendedDiscoveryProfileService.class);
	
	ExtendedDiscoveryProfile newProfile = new ExtendedDiscoveryProfile(invProfileBean.getProfileName(), invProfileBean.getDescription(),
			invProfileBean.getObjectTypes().toArray(new String[0]));
	
	// Each optional setting is applied only when the bean supplies it; otherwise the value left by
	// the ExtendedDiscoveryProfile constructor stands.
	if(invProfileBean.getIsReadOnly()!=null){
	    newProfile.isReadOnly(invProfileBean.getIsReadOnly());
	}
	
	if(invProfileBean.getIsVisible()!=null){
	    newProfile.isVisible(invProfileBean.getIsVisible());
	}
	
	if(invProfileBean.getTimeout()!=null) {
	    newProfile.setTimeout(invProfileBean.getTimeout());
	}
	
	if(invProfileBean.getMaxConcurrentThread()!=null){
	    newProfile.setConcurrentThreads(invProfileBean.getMaxConcurrentThread());
	}
	
	if(invProfileBean.getRestartOnFail()!=null){
	    newProfile.restartOnFailed(invProfileBean.getRestartOnFail());
	}
	
	if(LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.logp(Level.FINE, CLASSNAME, "createInventoryProfile", "Creating new InventoryProfile with "+newProfile);
	}				
	
	String profileID = invProfileService.create(newProfile);
	
	final String baseURI = uriInfo.getPath(false)!=null ? uriInfo.getPath(false).split("\\?")[0] : null;
	// The first CONTEXT_ROOT.length() characters of the marshaller's URI are dropped so the
	// Location header is relative to the context root; new URI throws URISyntaxException if the
	// rest is not a valid URI.
	Response response = Response.created(new URI(InventoryProfileJSONMarshaller.getInventoryProfileURI(profileID, baseURI).substring(RESTConstants.CONTEXT_ROOT.length()))).build();
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.exiting(CLASSNAME, "createInventoryProfile", response.toString());
	}
	return response;
	
    }
    
    /**
     * Matches Name as a case-insensitive substring and requires a profile to cover every requested
     * ObjectTypes entry, then passes the survivors through getSubList. Example: Name=disc with
     * ObjectTypes=Server,Switch keeps a "Discovery" profile with types [Server,Switch,Chassis] or
     * [ManagedElement], but drops one with only [Server].
     */
    private List<ExtendedDiscoveryProfile> filterInventoryProfiles (List<ExtendedDiscoveryProfile> invProfiles, String profileName, String objectTypes){
	List<ExtendedDiscoveryProfile> filteredInvProfiles = new ArrayList<ExtendedDiscoveryProfile>(invProfiles.size());
	
	List<String> objectTypesFilterList =  (objectTypes==null || objectTypes.equals("")) ?
		 null: Arrays.asList(objectTypes.split(","));
	
	boolean filterByName = (profileName==null || profileName.equals("")) ? false : true;
	boolean filterByObjectTypes = (objectTypesFilterList == null || objectTypesFilterList.isEmpty()) ? 
		false : true;
	String profileNameToLowerCase = filterByName ? profileName.toLowerCase() : null;
	
	// Invalid requested types fail the whole request with 400 rather than just matching nothing.
	if(filterByObjectTypes && !RESTUtilities.isValidObjectTypes(objectTypesFilterList)){
	    throw new RESTMessageException(Response.Status.BAD_REQUEST,"CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR", new Object[]{objectTypes});
	}
		 
	// With neither filter set, the input list itself is used and the copy loop is skipped.
	if(!filterByName && !filterByObjectTypes) {
	    filteredInvProfiles = invProfiles;
	} else {
	    for (ExtendedDiscoveryProfile invProfile : invProfiles){
		boolean oMatchFound = true;
		if(filterByName){
		    String pName = invProfile.getName();
		    if((pName==null) || !pName.toLowerCase().contains(profileNameToLowerCase)){
			oMatchFound = false;
			 if(LOGGER.isLoggable(Level.FINE)) {
			     LOGGER.logp(Level.FINE, CLASSNAME, "filterInventoryProfiles", "Excluding InventoryProfile "
			                          +(pName == null ? null : pName.toLowerCase())+" as it dose not match Inventory Profile Name Filter "+profileNameToLowerCase);
			 }
			 continue; // name does not match the filter, skip this profile
		    }
		}
		if(filterByObjectTypes){
		    List<String> oTypes = Arrays.asList(invProfile.getResourceTypes());
		    // A profile listing ManagedElement passes the type filter whatever types were
		    // requested.
		    if(!oTypes.contains("ManagedElement")) {
			// every requested object type must be covered by the profile
			for (String objectType: objectTypesFilterList){
			    if(!oTypes.contains(objectType)){
				oMatchFound = false;
				break;
			    }
			}
			if(!oMatchFound){
			    if(LOGGER.isLoggable(Level.FINE)) {
				 LOGGER.logp(
					 Level.FINE, 
					 CLASSNAME, 
					 "filterInventoryProfiles", 
					 "Excluding InventoryProfile "+invProfile.getName()+
					 " as ObjectTypes filter "+objectTypes+" is not covered by ObjectTypes '"+
					 Arrays.toString(invProfile.getResourceTypes())+"' that are part of this invetoryprofile");
				     }
			}
		    }
		}
		if(oMatchFound){
		    filteredInvProfiles.add(invProfile);
		}
	    }
	}
	return this.getSubList(filteredInvProfiles);
    }
    
    /**
     * Folds each profile's ID and name, plus the fields named in props, into a base-53 polynomial
     * hash. A change to any selected field, or to list order, changes the tag. Resource type
     * hashes are summed, so their order does not count, and long arithmetic wraps silently on
     * overflow. Example: one profile with null ID and name and no props gives 53, then 2809, so
     * "af9"; an empty list gives "1".
     */
    private String getETag(List<ExtendedDiscoveryProfile> invProfiles, List<String> props) {
	String METHOD = "getETag";
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.entering(CLASSNAME, METHOD, invProfiles.toString());
	}
	long hashCode = 1;
	int prime = 53;
	for (ExtendedDiscoveryProfile invProfile : invProfiles) {
	    hashCode = prime * hashCode
		    + ((invProfile.getID() == null) ? 0 : invProfile.getID().hashCode());
	    hashCode = prime * hashCode
		    + ((invProfile.getName() == null) ? 0 : invProfile.getName().hashCode());
	    if(props!=null){
		if(props.contains("Description")){
		    hashCode = prime * hashCode
			    + ((invProfile.getDescription() == null) ? 0 : invProfile.getDescription().hashCode());
		}
		if(props.contains("ObjectTypes") && invProfile.getResourceTypes()!=null){
		    int typeHash = 1;
		    for (String type:invProfile.getResourceTypes()) {
			typeHash+=type.hashCode();
		    }
		    hashCode = prime * hashCode + typeHash;
		}
	        if(props.contains("ReadOnly")){
	            hashCode = prime * hashCode + (invProfile.isReadOnly() ? 1 : 0);
		}
	        if(props.contains("Hidden")){
	            hashCode = prime * hashCode + (invProfile.isVisible() ? 1 : 0);
		}
	        // "Options" selects all three run settings (timeout, concurrent threads, restart on
	        // failure), while each specific name selects only its own field.
	        if(props.contains("Options") || props.contains("TimeoutPeriod")){
	            hashCode = prime * hashCode + (invProfile.getTimeout());
		}
	        if(props.contains("Options") || props.contains("MaxSimultaneousConnections")){
	            hashCode = prime * hashCode + (invProfile.getConcurrentThreads());
		}
	        if(props.contains("Options") || props.contains("RetryFailedAgent")){
	            hashCode = prime * hashCode + (invProfile.isRestartOnFailed() ? 1 : 0);
		}
	   }
	}
	String etag = Long.toHexString(hashCode);
	if(LOGGER.isLoggable(Level.FINER)){
	    LOGGER.exiting(CLASSNAME, METHOD, etag);
	}
	return etag;
    }
}
