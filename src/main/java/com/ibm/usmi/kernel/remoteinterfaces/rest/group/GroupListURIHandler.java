/*
 * A JAX-RS root resource at "groups". GET lists groups filtered by a case-insensitive name
 * fragment and a hidden flag, and returns them with an ETag and a property-list header. POST
 * creates a static or dynamic group from a GroupInputBean and answers 201 with the new group's
 * location. The {GROUP_ID} locator resolves a single group and hands it to a GroupURIHandler. Read
 * and write permissions are given to the AbstractURIHandler base through two overrides, and each
 * call looks up its services through RESTUtilities.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.GroupMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ConditionalStatementParser;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * URI handler for the group collection resource.
 *
 */
@Path(GroupListURIHandler.GROUPS_PATH)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GroupListURIHandler extends AbstractURIHandler {

	private static final String CLASSNAME = GroupListURIHandler.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.group");

    public static final String GROUPS_PATH = "groups";
	private static final String GROUP_ID_PARAM = "GROUP_ID";
	private static final String GROUP_ID_PATH = "{" + GROUP_ID_PARAM + "}";
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler#getBasePermission()
	 */
	@Override
	protected IPermission getBasePermission() {
		IAuthorizationService authorizationService = 
			RESTUtilities.getService(IAuthorizationService.class);
		// The permission required for the read operations of this resource.
		return authorizationService.getPermission("com.ibm.usmi.console.resnav");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler#getWritePermission()
	 */
	@Override
	protected IPermission getWritePermission() {
		IAuthorizationService authorizationService = 
			RESTUtilities.getService(IAuthorizationService.class);
		// The permission required for the write operations of this resource.
		return authorizationService.getPermission("com.ibm.usmi.console.group_mgmt_ui.editGroup");
	}

    @GET
    public Response getGroups(
			@QueryParam("Name") String name, 
			@QueryParam("ShowHidden") boolean showHidden, 
			@QueryParam("Props") String props) {
		LOGGER.entering(CLASSNAME, "getGroups",
				new String[] { name, Boolean.toString(showHidden), props });
		Response response = null;
        IGroupService gService = RESTUtilities.getService(IGroupService.class);
        // A missing ShowHidden parameter binds to false, as JAX-RS does for a primitive boolean,
        // so hidden groups are excluded by default.
        List<IGroup> groupList = filterGroups(gService.getAll(), name, showHidden);

        // The filtered list passes through the base class's getSubList before the response is
        // built.
        response = createResponse(getSubList(groupList), props);
		LOGGER.exiting(CLASSNAME, "getGroups");
		return response;
	}

    @POST
    public Response createGroup(GroupInputBean bean)
			throws IGroupCreationException, URISyntaxException,
			ResourceCollectionException {
    	if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, "createGroup", bean);
		}
    	
    	// This check runs before any input is examined; when checkPOE() fails, the request ends
    	// with 409 and no group is created.
    	if (!checkPOE()) {
    		throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");
    	}

		Response response = null;

		String jpqlCriteria = null;

		IGroupService service = RESTUtilities.getService(IGroupService.class);
		
		try {
			if (bean.isDynamic()) {
				// A dynamic group needs criteria; "Criteria" is passed as the substitution value
				// of the 400 message. This exception is thrown outside the inner try, so the
				// parsing catch below does not rewrap it.
				if (bean.getCriteria() == null) {
            		throw new RESTMessageException(Response.Status.BAD_REQUEST,
                			"MISSING_REQUIRED_INPUT", new Object[] { "Criteria" });
				}
				// The member type and criteria are converted together into a JPQL string. Any
				// exception from the conversion becomes a 400 QUERY_PARSING_ERROR whose
				// substitution value is the conversion's message, and no cause is attached.
				try {
					jpqlCriteria = ConditionalStatementParser.convertToJPQL(
							bean.getMemberType(), bean.getCriteria());
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.logp(Level.FINEST, CLASSNAME, "createGroup", "JPQL String is "
								+ jpqlCriteria);
					}
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.SEVERE))
					{
						LOGGER.logp(Level.SEVERE, CLASSNAME, "createGroup", "Exception while parsing query", e);
					}
            		throw new RESTMessageException(Response.Status.BAD_REQUEST,
                			"QUERY_PARSING_ERROR", new Object[] { e.getLocalizedMessage() });
				}
			}
			
			// A dynamic group gets the JPQL criteria. A static group gets the member IDs that
			// GroupMemberURIHandler.getIDList derives from the comma-joined Resources and the
			// member type. The parent may be null in both cases.
			IGroup gp = 
				bean.isDynamic() ? 
					service.createDynamicGroup(bean.getDisplayName(),
						bean.getDescription(),
						bean.getGroupID(), 
						jpqlCriteria,
						bean.getParent()) 
				: 
					service.createStaticGroup(bean.getDisplayName(),
						bean.getDescription(),
						bean.getGroupID(), 
						GroupMemberURIHandler.getIDList(bean.getMembers(), bean.getMemberType()), 
						bean.getParent());
			// The hidden and read-only flags are applied only when the JSON gave them; otherwise
			// the new group keeps whatever the service set.
			if (bean.isHidden() != null) {
				gp.setHidden(bean.isHidden().booleanValue());
			}
			if (bean.isReadOnly() != null) {
				gp.setReadOnly(bean.isReadOnly().booleanValue());
			}
			if (bean.getMemberType() != null) {
				gp
						.setProperty(new Property("MemberType", bean
								.getMemberType()));
			}
			// IsRenameable and IsDeleteable are always stored as properties and default to true
			// when absent, whereas MemberType is stored only when given.
			if (bean.isRenameable() != null) {
				gp
						.setProperty(new Property("IsRenameable", bean
								.isRenameable()));
			} else {
				gp
						.setProperty(new Property("IsRenameable", Boolean
								.valueOf(true)));
			}
			if (bean.isDeleteable() != null) {
				gp
						.setProperty(new Property("IsDeleteable", bean
								.isDeleteable()));
			} else {
				gp
						.setProperty(new Property("IsDeleteable", Boolean
								.valueOf(true)));
			}
			// Each entry has the form "type/property"; for example "Server/Name" gives the pair
			// Server and Name at the same index. An entry with no slash, or with two or more,
			// leaves both slots null at that index, so the two arrays keep the list's length.
			List<String> defaultColumns = bean.getDefaultColumns();
			if (defaultColumns != null) {
				int size = defaultColumns.size();
				String[] mcTypes = new String[size];
				String[] propertyIDs = new String[size];
				for (int i = 0; i < size; i++) {
					String[] split = defaultColumns.get(i).split("/");
					if (split.length == 2) {
						mcTypes[i] = split[0];
						propertyIDs[i] = split[1];
					}
				}
				gp.setDefaultColumns(mcTypes, propertyIDs);
			}
			// The Location header of the 201 response is the new group's URI, relative to the
			// REST root, which the framework puts before it.
			response = Response.created(new URI(GroupMarshaller
					.getGroupURI(gp).substring(RESTConstants.CONTEXT_ROOT.length()))).build();
		} catch (DuplicateGroupIDException e) {
			throw new RESTMessageException(
					Response.Status.CONFLICT,
					"GROUP_DUPLICATE_ID_ERROR",
					new Object[] { bean.getGroupID() }, e);
		} catch (IllegalArgumentException e) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"BAD_REQUEST_WITH_MSG_ERROR",
					new Object[] { e.getLocalizedMessage() }, e);
		}
		LOGGER.exiting(CLASSNAME, "createGroup");
		return response;
    }

    /**
     * Looks up a specific group and hands it to a sub-resource handler.
     *
     * @param groupid the ID of the group to look up.
     * @return the URI handler for the group.
     */
    @Path(GROUP_ID_PATH)
    public GroupURIHandler getGroupDetail(@PathParam(GROUP_ID_PARAM) String groupid) {
        LOGGER.entering(CLASSNAME, "getGroupDetail", new String[]{groupid});

		IGroupService gService = RESTUtilities.getService(IGroupService.class);
		IGroup group = gService.getByGroupID(groupid);
		// An unknown ID fails at locator time with 404, so no sub-resource method runs. "Group"
		// and the ID are the substitution values.
		if (group == null) {
			throw new RESTMessageException(Response.Status.NOT_FOUND,
					"RESOURCE_NOT_FOUND_404",
					new Object[] {"Group", groupid});
		}
		// The new handler receives this instance along with the resolved group.
		GroupURIHandler groupUriHandler =
			new GroupURIHandler(group, this);
		
		LOGGER.exiting(CLASSNAME, "getGroupDetail");
		return groupUriHandler;
    }

	/**
	 * A null or empty name means no name filter. When there is no name filter and showHidden is
	 * true, the service's list is returned as is, without copying. Example: with the filter "Web"
	 * and showHidden false, a visible "WebServers" is kept, a hidden "web-hidden" is dropped and
	 * "DB" is dropped.
	 */
	private List<IGroup> filterGroups(List<IGroup> groupList, String nameFilter, boolean showHidden) {
		String lowercaseNameFilter = 
			((nameFilter != null) && (!nameFilter.equals(""))) ? nameFilter.toLowerCase() : null;
		if ((lowercaseNameFilter == null) && (showHidden)) {
			return groupList;
		}
		List<IGroup> matchingGroups = new ArrayList<IGroup>();
		for (IGroup group : groupList) {
			boolean matched = true;  
			if (!showHidden && group.isHidden()) {
				matched = false;
			}
			// Both sides are lowercased with the default locale, so the match is a
			// case-insensitive substring test.
			if ((lowercaseNameFilter != null) && (!group.getName().toLowerCase().contains(lowercaseNameFilter))) {
				matched = false;
			}
			if (matched) {
				matchingGroups.add(group);
			}
		}
	
		return matchingGroups;
	}
	
	/**
	 * The ETag is the hex form of 41 × the list's hashCode + 43 × the props hashCode, with 0 used
	 * when props is null. The int hash codes are widened to long before the arithmetic, so a
	 * negative sum shows as a 16-digit two's-complement hex string. Example: a list hash of 1 and
	 * null props give 41, which is "29". X-PropertyList carries props split at commas, or an empty
	 * list when Props was not given.
	 */
	private Response createResponse(List<IGroup> groupList, String props) {
		return addPOEHeader(createResponseWithETag(
				Long.toHexString(41L*groupList.hashCode()+43L*((props == null) ? 0 : props.hashCode())), 
				new GenericEntity<List<IGroup>> (groupList) {}).
				header("X-PropertyList", (props != null) ? Arrays.asList(props.split(",")) : Collections.<String> emptyList())).
				build();	
	}	
}
