/*
 * Serves one monitor view, a live data group, as a REST resource. GET returns the view with an
 * ETag and an X-BaseURI header, PUT applies partial changes, and DELETE removes the view through
 * the live data service. Two sub-resource locators hand the view, its target oids and the object
 * type down to the monitor data and monitor list handlers. The fields are set by the four-argument
 * constructor before any request method runs. PUT and DELETE both refuse read-only views with 403
 * before changing anything.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorListURIHandler;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsSpecificViewURIHandler extends AbstractURIHandler
{
	// Trace variables
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsSpecificViewURIHandler";
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");
	
	// Fields
	private ILiveDataGroup monitorView;
	/**
	 * Target object IDs for the sub-resources; may be null, which the monitordata locator rejects
	 * but the monitors locator passes on unchanged.
	 */
	private List<Long> oids = null;
	/**
	 * Object type of those targets, forwarded unchanged to both sub-resource handlers.
	 */
	private String type;
	
	/**
	 * Leaves all fields null; every request method dereferences monitorView, so serving requests
	 * needs an instance built with the four-argument constructor.
	 */
	public MonitorviewsSpecificViewURIHandler(){}

	// Constructor
	public MonitorviewsSpecificViewURIHandler(ILiveDataGroup monitorView, List<Long> oids, String objectType, AbstractURIHandler other)
	{
		final String METHOD = "MonitorviewsSpecificViewURIHandler";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, new Object[]{monitorView.toString(), oids, objectType, other.toString()} ); }
        
		this.monitorView = monitorView;
		this.oids = oids;
		type = objectType;
        // Takes over the parent handler's inherited state through copyFrom from
        // AbstractURIHandler.
        copyFrom(other);
        
        if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD); }
	}
	
    /**
	 * Overriden method to return the baseline runtime per-class permission
	 */
	@Override
	protected IPermission getBasePermission()
	{		
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		// The base permission for this handler is the live data task permission, looked up by that
		// name in the authorization service.
		return authorizationService.getPermission("com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
	}
	
	// GET
	@GET
	public Response getMonitorviewDetails(@Context UriInfo uriInfo)
	{
		final String METHOD = "getMonitorviewDetails";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, new Object[]{monitorView.toString(), uriInfo.toString()} ); }
		
		// The path is read undecoded, and anything from the first '?' on is cut off, e.g.
		// "monitorviews/cpu?x=1" becomes "monitorviews/cpu"; a null path passes null, which
		// ResponseBuilder.header treats as removing the header.
		String baseURI = uriInfo.getPath(false) != null ? uriInfo.getPath(false).split("\\?")[0] : null;
		
		// The ETag comes from getETag, so it changes only when the name, the display name or the
		// description for the current locale, read-only or hidden changes.
		Response response = createResponseWithETag(getETag(monitorView), monitorView).header("X-BaseURI", baseURI).build();
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, response.toString() ); }
		return response;
	}
	
	// PUT
	@PUT
	public Response updateMonitorview(MonitorviewsInputBean monitorviewBean)
	{
		final String METHOD = "updateMonitorview";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, new Object[]{monitorView.toString(), monitorviewBean.toString()} ); }
		Response response = null;
		
		// The thread's locale decides which display name and description the unchanged-value
		// checks below compare against.
		Locale locale = ThreadContextService.getLocale();
		
		// Checked against the stored flag before anything is applied, so a PUT cannot make a
		// read-only view writable again, while a writable view can still be made read-only through
		// isReadOnly.
		if(monitorView.isReadOnly())
		{
			throw new RESTMessageException(Response.Status.FORBIDDEN, "UPDATE_READONLY_MONITOR_VIEW_ERROR", new Object[]{monitorView.getName()});
		}
		
		// If monitorViewID is set and not equal to originally monitor view ID, throw readonly error
		if (monitorviewBean.getMonitorviewID() != null && !monitorviewBean.getMonitorviewID().equals(monitorView.getName()))
		{			
			// The view's name serves as its ID and cannot change; sending the current ID is
			// allowed and counts as no change.
			throw new RESTMessageException(Response.Status.FORBIDDEN, "PROPERTY_UPDATE_READONLY_ERROR", new Object[]{"MonitorViewID"});
		}
		// Set by any property that really changes, and decides between 204 and 304 at the end.
		boolean modified = false;
		
		// Check monitorviewName
        if (monitorviewBean.getMonitorviewName() != null && !monitorviewBean.getMonitorviewName().equals("") && !monitorviewBean.getMonitorviewName().equals(monitorView.getDisplayName(locale)))
        {
            modified = true;
            // Null or empty names are ignored, so a PUT cannot clear the display name; the new
            // value is stored through a setter that takes no locale.
            monitorView.setDisplayName(monitorviewBean.getMonitorviewName());
        }
        
        // Check description
        if (monitorviewBean.getDescription() != null && !monitorviewBean.getDescription().equals("") && !monitorviewBean.getDescription().equals(monitorView.getDescription(locale)))
        {
            modified = true;
            // Same rule as the name: a null or empty description leaves the stored one as it is.
            monitorView.setDescription(monitorviewBean.getDescription());
        }
        
        // Check readOnly
        if (monitorviewBean.getIsReadOnly() != null && !monitorviewBean.getIsReadOnly().equals(monitorView.isReadOnly()))
        {
            // Compared with equals on the boxed Boolean, so sending the current value counts as no
            // change; read-only is applied after the name and description, so one PUT can rename a
            // view and lock it.
            modified = true;
            monitorView.setReadOnly(monitorviewBean.getIsReadOnly());
        }
        
        // Check Hidden
        if (monitorviewBean.getIsHidden() != null && !monitorviewBean.getIsHidden().equals(monitorView.isHidden()))
        {
            modified = true;
            monitorView.setHidden(monitorviewBean.getIsHidden());
        }
		
		// Example: a body with only isHidden=true on a visible view sets hidden and yields 204; a
		// body whose fields are all null, empty or equal to the current values yields 304.
		if (modified)
        {
			response = Response.noContent().build();
        }
        else
        {
        	response = Response.notModified().build();
        }
		
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, response.toString() ); }
		
		return response;
	}
	
	// DELETE
	@DELETE
	public void deleteMonitorview()
	{
		final String METHOD = "deleteMonitorview";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, monitorView.toString() ); }
		
		// A read-only view is refused with 403 before the service is called, so it is never
		// removed.
		if (monitorView.isReadOnly())
		{
			throw new RESTMessageException(Response.Status.FORBIDDEN, "DELETE_READONLY_MONITOR_VIEW_ERROR", new Object[] {monitorView.getName()});
		}
		ILiveDataService livedataService = RESTUtilities.getService(ILiveDataService.class);
		// Removal is by the view's name; with a void return, the runtime answers 204 on success.
		livedataService.removeLiveDataGroup(monitorView.getName());
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD); }
	}
	
	
	/*
	 * Sub-resource locator for monitordata
	 */
	@Path("monitordata")
	public MonitorDataURIHandler deletegateToMonitorDataURIHandler()
	{
		final String METHOD = "deletegateToMonitorDataURIHandler";
    	if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD); }
    	
    	// If oids is empty throw error, because no targets are provided
    	if (oids == null || oids.isEmpty())
    	{
    		// Missing or empty oids give 404 before the view's members are read, since there are
    		// no targets to fetch data for.
    		throw new RESTMessageException(Response.Status.NOT_FOUND, "NO_TARGET_ERROR");
    	}
    	
    	// Retrieve the IDs of the monitors in this monitor view
		String[] metrics = monitorView.getMembers();
		// Arrays.asList wraps the member array without copying, so the list has a fixed size.
		List<String> monitorIdList = Arrays.asList(metrics);
		if (monitorIdList.isEmpty())
		{
			// An empty view is also a 404; the message argument is the empty list itself.
			throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Monitors", monitorIdList});
		}
   	
    	// Instantiate an instance of the monitordata uri handler.
    	MonitorDataURIHandler monitorDataURIHandler = new MonitorDataURIHandler(oids, type, monitorIdList, this);
    	if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, monitorDataURIHandler.toString()); }
    	return monitorDataURIHandler;
	}
	
	
	/*
	 * Sub-resource locator for monitors
	 */
	@Path("monitors")
	public MonitorListURIHandler deletegateToMonitorListURIHandler()
	{
		final String METHOD = "deletegateToMonitorListURIHandler";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD); }
		// Unlike the monitordata locator, nothing is checked here: oids may be null or empty, and
		// the view itself rather than its member list is handed over.
		MonitorListURIHandler monitorListURIHandler = new MonitorListURIHandler(monitorView, oids, type, this);
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, monitorListURIHandler.toString()); }
		return monitorListURIHandler;
	}
	
	/**
	 * Fingerprints the name plus the fields PUT can change, so a successful update changes the GET
	 * ETag, while changes to the member list do not; the locale is the request thread's, so one
	 * view can carry a different ETag for each locale.
	 */
	private String getETag(ILiveDataGroup livedataGroup)
	{   
		final String METHOD = "getETag";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, livedataGroup.toString()); }    
	     
		Locale locale = ThreadContextService.getLocale();
		
	    // Long arithmetic wraps silently on overflow, which keeps the hash deterministic. Example
	    // with null name, null display name, null description, and both flags false:
	    // 1→53→2809→148877→7890481→418195493, giving hex "18ed2825".
	    final int PRIME = 53;
	    
	    long hashCode = 1;
	    
	    // Each step multiplies the running value by 53 and adds one field's part; String.hashCode
	    // is an int, widened to long before it is added.
	    hashCode = PRIME * hashCode + (livedataGroup.getName() == null ? 0 : livedataGroup.getName().hashCode());
	    hashCode = PRIME * hashCode + (livedataGroup.getDisplayName(locale) == null ? 0 : livedataGroup.getDisplayName(locale).hashCode());
	    hashCode = PRIME * hashCode + (livedataGroup.getDescription(locale) == null ? 0 : livedataGroup.getDescription(locale).hashCode());
	    // Flags add 1 or 0, so toggling one flag shifts the final hash by a fixed amount: 53 for
	    // read-only, 1 for hidden.
	    hashCode = PRIME * hashCode + (livedataGroup.isReadOnly() ? 1 : 0);
	    hashCode = PRIME * hashCode + (livedataGroup.isHidden() ? 1 : 0);
	    
		// Long.toHexString gives lowercase digits without leading zeros, and a negative hash
		// prints as the 16 hex digits of its two's complement.
		String etag = Long.toHexString(hashCode);
		
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, etag); }
		return etag;
	}
}
