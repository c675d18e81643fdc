/*
 * Serves the member subresource of one group: it lists all members, redirects to members chosen by
 * ID, and adds or removes members. GroupURIHandler builds each instance with its group and copies
 * its own handler state into it. The ids path segment is a comma-separated list. When the member
 * type is "Group" it holds group IDs, and otherwise numeric OIDs; getIDList resolves both to OIDs.
 * Adding or removing members of a dynamic group is refused with 400 before any ID is read.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class GroupMemberURIHandler extends ManagedResourceURIHandler { 

	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupMemberListURIHandler";
	private static final Logger LOGGER =  Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.group");	

	private static final String MEMBER_IDS_PATH_PARAM = "ids";
	/**
	 * Template that binds a path segment such as "12,15" to the ids parameter of the GET, PUT and
	 * DELETE methods below.
	 */
	private static final String MEMBER_IDS_PATH = "{" + MEMBER_IDS_PATH_PARAM + "}";

	/**
	 * The group whose membership is read and changed; fixed for the life of this handler.
	 */
	private final IGroup group;

	GroupMemberURIHandler(IGroup group, GroupURIHandler parent) {
		this.group = group;
		// Takes over the parent handler's state so inherited helpers such as getProperties and
		// getSubList behave as they did on the parent.
		copyFrom(parent);
	}

	@GET
	public Response getAllGroupMembers(
			@QueryParam("Props") String specifiedProps,
			@QueryParam("DefaultProps") boolean useDefaultProps,
			@QueryParam("RelatedSystemProps") String relatedSystemProps,
			@QueryParam("RelatedSystemHint") String relatedSystemHint,
			@QueryParam("CorrelationProps") String correlationProps,
			@QueryParam("CorrelationPath") String correlationPath,
			@QueryParam("Query") String whereClause) {
	
		LOGGER.entering(
				CLASSNAME, "getAllGroupMembers");
		
		// The property list is resolved for the group's member type rather than for groups, so
		// member columns follow the kind of resource the group holds.
		List<String> properties =
			getProperties(group.getMemberType(), specifiedProps, useDefaultProps, null, relatedSystemProps, correlationProps);

		
		Response returnValue = null;
	
		List<Long> oids = group.getGroupMemberIdentifiers();

		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
		// Only the OIDs that getSubList returns are fetched, not necessarily every member
		// identifier.
		List<IManageableElement> elems = meService.getByID(getSubList(oids));
	
		// Group-typed members are answered as a group list. The anonymous GenericEntity keeps the
		// List<IGroup> type, so a writer that checks the parameterized type, such as
		// GroupListWriter, can accept it.
		if ("Group".equals(group.getMemberType())) {
			List<IGroup> groups = new ArrayList<IGroup>(elems.size());
			for (IManageableElement elem : elems) {
				// Elements that are not groups are dropped silently rather than failing the
				// request.
				if (elem instanceof IGroup) {
					groups.add((IGroup) elem);
				}
			}
			// Example: if groups hashes to 2 and properties is null, the tag is 41*2 + 0 = 82,
			// written as "52". The tag changes when the member list or the requested properties
			// change.
			returnValue = createResponseWithETag(
					Long.toHexString(41l * groups.hashCode() + 43l * (properties == null ? 0 : properties.hashCode())), 
					new GenericEntity<List<IGroup>>(groups){}).
					header("X-PropertyList", properties).
					build();
		}
		else {

			List<IManageableComponent> comps = new ArrayList<IManageableComponent>(elems.size());
			for (IManageableElement elem : elems) {
				if (elem instanceof IManageableComponent) {
					comps.add((IManageableComponent) elem);
				}
			}
			// Non-group members go through the inherited createResponse, with the member type,
			// related-system hint and correlation path.
			returnValue = createResponse(comps, properties, group.getMemberType(), 
					relatedSystemHint, correlationPath);
		}

		LOGGER.exiting(
				CLASSNAME, "getAllGroupMembers", returnValue);		
		return returnValue;  
	}

	@GET
	@Path(MEMBER_IDS_PATH)
	public Response getGroupMembers(
			@PathParam(MEMBER_IDS_PATH_PARAM) String ids)
			throws URISyntaxException {
		LOGGER.entering(
				CLASSNAME, "getGroupMembers", 
				new Object[]{group.getGroupID(), ids});
		// Group members are addressed by group ID and other members by numeric OID.
		List<Long> idList = getIDList(ids, group.getMemberType());

		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
		List<IManageableElement> elems = meService.getByID(getSubList(idList));
		// A null or empty lookup result gives 404, and the message names the OIDs that were asked
		// for.
		if ((elems == null) || (elems.isEmpty())) throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]{"Managed resources ",  this.getSubList(idList)});

		for (IManageableElement elem : elems) {
			// Stops at the first fetched element that is not in this group, so a request naming
			// any outsider gets 404.
			if (!group.contains(elem)) throw new RESTMessageException(Response.Status.NOT_FOUND, "GROUP_MEMBER_NOT_FOUND", new Object[]{Long.valueOf(elem.getObjectID()), group.getGroupID()});
		}

		// Example: member type "Group" and ids "a,b" give "/ibm/director/rest/groups/a,b"; member
		// type "Server" and ids "12,15" give "/ibm/director/rest/resources/Server/12,15". The ids
		// text is reused as received.
		String uri = "/ibm/director/rest/" + ("Group".equals(group.getMemberType()) ? "groups" : "resources/"  + group.getMemberType()) + "/" + ids;
		LOGGER.exiting(
				CLASSNAME, "getGroupMembers", uri);		
		// Answers 303 See Other, so the client reads the members from their own resource URIs
		// instead of from this handler.
		return Response.seeOther(new URI(uri)).build();
	}

	@DELETE
	@Path(MEMBER_IDS_PATH)
	public void deleteGroupMembers(
			@PathParam(MEMBER_IDS_PATH_PARAM) String ids) {
		if (group.isDynamic()) throw new RESTMessageException(Response.Status.BAD_REQUEST, "GROUP_MEMBER_ADD_REMOVE_ERROR", new Object[]{group.getGroupID()});
		// Same dispatch as getIDList. A bad ID throws before removeMembers, so a parse error
		// removes nothing.
		List<Long> idList = "Group".equals(group.getMemberType()) ? getGroupIds(ids) : getElemIds(ids);
		group.removeMembers(idList);
	}

	@PUT
	@Path(MEMBER_IDS_PATH)
	public void addGroupMembers(
			@PathParam(MEMBER_IDS_PATH_PARAM) String ids) {
		if (group.isDynamic()) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "GROUP_MEMBER_ADD_REMOVE_ERROR", new Object[]{group.getGroupID()});
		}
		
		final String type = group.getMemberType();
		// Parsing throws 400 on the first bad ID, before addMembers, so a malformed list adds
		// nothing.
		final List<Long> idList = getIDList(ids, type);
		group.addMembers(idList);
	}
	
	/**
	 * Helper to convert a list with Group IDs or MEs IDs to its equivalent OID list.
	 * 
	 * @param ids list of Group ids or ME ids
	 * @param type group member type
	 * @return list with multiple OIDs
	 */
	public static List<Long> getIDList(String ids, final String type) {
		return "Group".equals(type) ? getGroupIds(ids) : getElemIds(ids);
	}
	
	private static List<Long> getGroupIds(String ids) {
		// A null or blank list yields an empty immutable list, so callers add or remove nothing.
		if ((ids == null) || (ids.trim().equals(""))) return Collections.<Long>emptyList();
		// Tokens are not trimmed, so "a, b" looks up " b". String.split drops trailing empty
		// tokens, so "a,b," gives two IDs.
		final String[] idArray = ids.split(",");
		final List<Long> list = new ArrayList<Long>(idArray.length);
		final IGroupService gpService = RESTUtilities.getService(IGroupService.class);
		for (String id : idArray) {
			// Each group ID is resolved through the group service. The first unknown ID ends the
			// request with 400 INVALID_OID_ERROR naming that ID.
			final IGroup gp = gpService.getByGroupID(id);
			if (gp == null) {
				// bad id.
				throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_OID_ERROR", new Object[]{id});
			}
			list.add(Long.valueOf(gp.getObjectID()));
		}
		return list;
	}

	private static List<Long> getElemIds(String ids) {
		if ((ids == null) || (ids.trim().equals(""))) return Collections.<Long>emptyList();
		final String[] idArray = ids.split(",");
		final List<Long> list = new ArrayList<Long>(idArray.length);
		for (String id : idArray) {
			try {
				// Example: "12,x" adds 12, then "x" fails parsing and gives 400 with the
				// NumberFormatException as cause. Empty tokens such as the middle of "1,,2" fail
				// the same way.
				list.add(Long.valueOf(Long.parseLong(id)));
			} 
			catch (NumberFormatException ex) {
				throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_OID_ERROR", new Object[]{id}, ex);
			}
		}
		return list;
	}

	/**
	 * @see ManagedResourceURIHandler#getDefaultProps(List, String)
	 */
	@Override
	protected List<String> getDefaultProps(List<? extends IManageableComponent> elements, String type) {
		// The default columns come from the group, in the caller's locale, not from the elements
		// or type arguments; only each property's name is kept.
		List<Property> props = group.getDefaultColumns(ThreadContextService.getLocale());
		List<String> defaultProps = new ArrayList<String> (props.size());
		for(Property prop : props) {
			defaultProps.add(prop.getName());
		}
		return defaultProps;
	}

}
