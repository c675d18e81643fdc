package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.metric.USMSLiveDataGroup;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorviewsJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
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
 * Handles requests for the top-level monitorviews resource.
 */
@Path("monitorviews")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsListURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler
	{
	private static final String CLASSNAME = MonitorviewsListURIHandler.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");

	public static final String MONITORVIEWS_URI_ROOT = "monitorviews";

	public static final String MONITORVIEW_ID_PATH_PARAMETER = "MonitorViewID";
	public static final String MONITORVIEW_ID_PATH = "{" + MONITORVIEW_ID_PATH_PARAMETER + "}";

	public static final String SHOW_HIDDEN_QUERY_PARAM = "ShowHidden";

	/*
	 * Start Variables & Setter used by nested resource
	 */
	private List<Long> oids = null;
	/**
	 * Passed with oids to every specific-view handler; stays null until setRootResourceInfo is
	 * called.
	 */
	private String type;

	/**
	 * Records the parent resource when this list is nested under another resource. For a group
	 * parent, the parent OIDs are replaced by the members of each group, in order.
	 */
	@Override
	public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler other)
		{
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.entering(CLASSNAME, "setRootResourceInfo", new Object[]
				{oids, objectType, other.toString()});
			}

		copyFrom(other);

		/*
		 * If parent resource is a group,then get the immediate group member
		 * UUID's and assign it to oid,else assign oid of the resource.
		 */
		if (objectType.equals("Group"))
			{
			IGroupService gService = RESTUtilities.getService(IGroupService.class);
			this.oids = new ArrayList<Long>();
			// An empty OID list leaves type as the empty string. With several groups, each
			// iteration overwrites type, so the last group's member type wins.
			type = "";
			for (long oid : oids)
				{
				IGroup group = gService.getByOID(oid);
				this.oids.addAll(group.getGroupMemberIdentifiers());
				type = group.getMemberType();
				}
			}
		else
			{
			// The caller's list is kept by reference, not copied.
			this.oids = oids;
			type = objectType;
			}

		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.exiting(CLASSNAME, "setRootResourceInfo");
			}
		}

	/**
	 * The live data task permission is the base permission for this resource.
	 */
	@Override
	protected IPermission getBasePermission()
		{
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission("com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
		}

	/**
	 * GET /monitorviews.
	 * 
	 * @param uriInfo
	 *            The URI details.
	 * @return The collection of monitorviews.
	 */
	@GET
	public Response getMonitorviewsList(@Context UriInfo uriInfo,
			@QueryParam("Name") String monitorViewNameFilter,
			@QueryParam("Props") String specifiedProps,
			@QueryParam(SHOW_HIDDEN_QUERY_PARAM) @DefaultValue("false") boolean showHidden)
		{
		// Trace method entry
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.entering(CLASSNAME, "getMonitorviewsList", new Object[]
				{uriInfo.toString(), monitorViewNameFilter, specifiedProps, showHidden});
			}

		Response response = null;
		List<String> properties = null;
		ILiveDataService livedataService = RESTUtilities.getService(ILiveDataService.class);
		ILiveDataGroup[] livedatagroups = livedataService.getLiveDataGroups();

		// handle query parameter
		List<ILiveDataGroup> filteredLiveDataGroups = filterLiveDataGroups(Arrays.asList(livedatagroups),
				monitorViewNameFilter, showHidden);
		
		// handle query parameter
		if (specifiedProps != null && !specifiedProps.equals(""))
			{
			// Names are split on commas exactly as sent, so "Description, ReadOnly" yields "
			// ReadOnly", which the ETag checks will not match. An empty Props leaves properties
			// null.
			properties = Arrays.asList(specifiedProps.split(","));
			}

		// Get the URI that will be used as the baseURI in the response for
		// constructing links
		String baseURI = uriInfo.getPath(false) != null ? uriInfo.getPath(false).split("\\?")[0] : null;

		// Put the response together
		response = addPOEHeader(
				createResponseWithETag(getETag(filteredLiveDataGroups, properties),
						new GenericEntity<List<ILiveDataGroup>>(filteredLiveDataGroups) {}).header("X-PropertyList",
						properties).header("X-BaseURI", baseURI)).build();

		// Trace method exit
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.exiting(CLASSNAME, "getMonitorviewsList", response.toString());
			}

		return response;
		}

	/**
	 * Gets the sub resource handler for a specific monitorview
	 * 
	 * @param monitorviewID
	 *            The monitorview id.
	 * @return The sub resource handler.
	 */
	@Path(MONITORVIEW_ID_PATH)
	public MonitorviewsSpecificViewURIHandler getMonitorviewsDetails(
			@PathParam(MONITORVIEW_ID_PATH_PARAMETER) String monitorviewID)
		{
		// Trace method entry
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.entering(CLASSNAME, "MonitorviewsSpecificViewURIHandler", new Object[]
				{monitorviewID});
			}

		ILiveDataService livedataService = RESTUtilities.getService(ILiveDataService.class);

		// Check for monitorview with specified id.
		ILiveDataGroup liveDataGroup = livedataService.getLiveDataGroup(monitorviewID);
		// An unknown ID ends the lookup with 404 before any sub-handler is built.
		if (liveDataGroup == null)
			{
			throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]
				{"MonitorView", monitorviewID});
			}

		// Trace method exit
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.exiting(CLASSNAME, "MonitorviewsSpecificViewURIHandler");
			}

		// Return the specific view handler.
		return new MonitorviewsSpecificViewURIHandler(liveDataGroup, oids, type, this);
		}

	/**
	 * Create the monitorviews.
	 * 
	 * @param uriInfo
	 *            The URI.
	 * @param liveDataGroupBean
	 *            The request.
	 * @return The POST response.
	 */
	@POST
	public Response createMonitorviews(@Context UriInfo uriInfo, MonitorviewsInputBean liveDataGroupBean)
			throws URISyntaxException
		{
		// Trace method entry
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.entering(CLASSNAME, "createMonitorviews", liveDataGroupBean);
			}

		// Check POE
		if (!checkPOE())
			{
			throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");
			}

		// Required DisplayName
		if (liveDataGroupBean.getMonitorviewName() == null || liveDataGroupBean.getMonitorviewName().trim().equals(""))
			{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[]
				{"DisplayName"});
			}

		// Cannot create readonly group on REST request.
		if (liveDataGroupBean.getIsReadOnly())
			{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "MONITOR_VIEW_READONLY_CREATE_ERROR");
			}

		// Set ID
		if (liveDataGroupBean.getMonitorviewID() == null || liveDataGroupBean.getMonitorviewID().trim().equals(""))
			{
			liveDataGroupBean.setMonitorviewID(liveDataGroupBean.getMonitorviewName());
			}

		ILiveDataService livedataService = RESTUtilities.getService(ILiveDataService.class);

		// Check duplicate id.
		ILiveDataGroup liveDataGroup = livedataService.getLiveDataGroup(liveDataGroupBean.getMonitorviewID());
		if (liveDataGroup != null)
			{
			throw new RESTMessageException(Response.Status.CONFLICT, "MONITOR_VIEW_DUPLICATE_ID_ERROR", new Object[]
				{liveDataGroupBean.getMonitorviewID()});
			}

		// The read-only flag is always false here, because read-only requests were rejected above.
		// A new group starts with an empty string array.
		ILiveDataGroup newMetricGroup = new USMSLiveDataGroup(liveDataGroupBean.getMonitorviewID(), liveDataGroupBean
				.getIsReadOnly(), Boolean.TRUE.equals(liveDataGroupBean.getIsHidden()), false, true, liveDataGroupBean.getMonitorviewName(),
				liveDataGroupBean.getDescription(), new String[0]);
		if (LOGGER.isLoggable(Level.FINE))
			{
			LOGGER.logp(Level.FINE, CLASSNAME, "createMonitorviews", "Creating new monitorview with "
					+ newMetricGroup);
			}

		// Do the create for real.
		livedataService.addLiveDataGroup(newMetricGroup);

		// Try and construct a location for it.
		String baseURI = uriInfo.getPath(false) != null ? uriInfo.getPath(false).split("\\?")[0] : null;
		// The Location header combines the new ID with the request path, stripped of its query as
		// in the GET handler.
		Response response = Response.created(
				new URI(MonitorviewsJSONMarshaller
						.getMonitorviewsURI(liveDataGroupBean.getMonitorviewID(), baseURI).substring(RESTConstants.CONTEXT_ROOT.length()))).build();

		// Trace method exit
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.exiting(CLASSNAME, "createMonitorviews", response.toString());
			}

		return response;
		}

	/**
	 * Filter the list of live data groups.
	 * 
	 * @param liveDataGroups
	 *            The input list to filter.
	 * @param monitorviewNameFilter
	 *            The name filter query parameter.
	 * @param showHidden
	 *            The hidden query parameter.
	 * @return The filtered list.
	 */
	private List<ILiveDataGroup> filterLiveDataGroups(final List<ILiveDataGroup> liveDataGroups,
			String monitorviewNameFilter, final boolean showHidden)
		{
		// The filtered list to return
		List<ILiveDataGroup> filteredLiveDataGroups = new ArrayList<ILiveDataGroup>(liveDataGroups.size());

		// Get the Locale
		Locale locale = ThreadContextService.getLocale();
		boolean filterByName = false;

		// Only a non-empty name filter is applied
		if (monitorviewNameFilter != null && !monitorviewNameFilter.equals(""))
			{
			filterByName = true;
			}

		// Both the filter and each display name are lowercased, so matching is a case-insensitive
		// substring test; "cpu" matches "CPU Usage".
		monitorviewNameFilter = filterByName ? monitorviewNameFilter.toLowerCase() : null;

		// With no name filter and hidden groups shown, the input list passes through as-is,
		// without a copy.
		if (filterByName || !showHidden)
			{
			for (ILiveDataGroup liveDataGroup : liveDataGroups)
				{
				boolean matchFound = true;

				// Filter down by name
				if (filterByName)
					{
					final String pName = liveDataGroup.getDisplayName(locale);
					// A group with a null display name never matches a name filter.
					if ((pName != null) && (pName.toLowerCase().contains(monitorviewNameFilter)))
						{
						matchFound = true;
						}
					else
						{
						if (LOGGER.isLoggable(Level.FINE))
							{
							LOGGER.logp(Level.FINE, CLASSNAME, "filterLiveDataGroups", "Excluding Monitorview "
									+ (pName == null ? null : pName.toLowerCase())
									+ " as it dose not match Monitorview Name Filter "
									+ monitorviewNameFilter);
							}

						matchFound = false;
						}
					}

				// Hidden groups are dropped unless ShowHidden is true, whatever the name match.
				if (!showHidden && liveDataGroup.isHidden())
					{
					matchFound = false;
					}

				// Still good - so add it.
				if (matchFound)
					{
					filteredLiveDataGroups.add(liveDataGroup);
					}
				}
			}
		else
			{
			filteredLiveDataGroups = liveDataGroups;
			}

		// getSubList is applied in both branches.
		return getSubList(filteredLiveDataGroups);
		}

	/**
	 * Helper method to produce an ETag given the live data group list.
	 * 
	 * @param liveDataGroups The list of groups.
	 * @param props The properties required.
	 * @return The ETag for the input list.
	 */
	private String getETag(final List<ILiveDataGroup> liveDataGroups, final List<String> props)
		{
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.entering(CLASSNAME, "getETag", liveDataGroups.toString());
			}

		// Get the Locale
		final Locale locale = ThreadContextService.getLocale();

		// Metric group property values
		long hashCode = 1;
		final int prime = 53;

		// Iterate over the sub list
		for (final ILiveDataGroup liveDataGroup : liveDataGroups)
			{
			// The long accumulator wraps silently on overflow. Example: one group whose names are
			// both null, with no props, gives 53*1+0=53, then 53*53+0=2809, i.e. "af9". An empty
			// list gives "1".
			hashCode = prime * hashCode
					+ ((liveDataGroup.getDisplayName(locale) == null) ? 0 : liveDataGroup.getDisplayName(locale)
							.hashCode());
			hashCode = prime * hashCode
					+ ((liveDataGroup.getName() == null) ? 0 : liveDataGroup.getName().hashCode());

			if (props != null)
				{
				// Description in requested lang
				if (props.contains("Description"))
					{
					final String desc = liveDataGroup.getDescription(locale);
					hashCode = prime * hashCode + ((desc == null) ? 0 : desc.hashCode());
					}

				// Is the group read only?
				if (props.contains("ReadOnly"))
					{
					hashCode = prime * hashCode + (liveDataGroup.isReadOnly() ? 1 : 0);
					}

				// Is the group hidden?
				if (props.contains("Hidden"))
					{
					hashCode = prime * hashCode + (liveDataGroup.isHidden() ? 1 : 0);
					}
				}
			}

		// Trace exit
		String etag = Long.toHexString(hashCode);
		if (LOGGER.isLoggable(Level.FINER))
			{
			LOGGER.exiting(CLASSNAME, "getETag", etag);
			}
		return etag;

		}
	}
