/*
 * Exposes one group as a REST resource. GET returns the group with an ETag computed from its
 * attributes. PUT applies the fields of a GroupInputBean that differ from the group and answers
 * 204, or 304 when nothing changed. DELETE removes the group unless its IsDeleteable value forbids
 * it. The "resources" subpath hands off to GroupMemberURIHandler. Any other subpath is looked up
 * through IRelatedRestService, whose handler class is instantiated and bound to this group's OID.
 * The permission overrides name the permissions for reading and for editing groups.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class GroupURIHandler extends ManagedResourceURIHandler {

    /* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler#getBasePermission()
	 */
	@Override
	protected IPermission getBasePermission() {
		// The permission is looked up by its fixed ID from the authorization service on each call.
		final IAuthorizationService authorizationService =
			RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission(
		"com.ibm.usmi.console.resnav");
}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler#getDefaultProps(java.util.List, java.lang.String)
	 */
	@Override
	protected List<String> getDefaultProps(
			List<? extends IManageableComponent> elements, String type) {
		// Groups themselves have no default property list; GroupMemberURIHandler supplies member
		// defaults from the group's columns.
		return Collections.emptyList();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler#getWritePermission()
	 */
	@Override
	protected IPermission getWritePermission() {
		final IAuthorizationService authorizationService =
			RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission(
		"com.ibm.usmi.console.group_mgmt_ui.editGroup");
}

	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.group.GroupURIHandler";
    private static final Logger logger = Logger
            .getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.group");

	/**
	 * Path segment under a group that leads to its members; it is public so other code can build
	 * member URIs.
	 */
	public static final String MEMBERS_URI = "resources";

	/**
	 * The group this handler serves; fixed at construction.
	 */
	private final IGroup group;

    private static final String SUBRESOURCE_PARAM = "SubResource";
    /**
     * Captures any other single segment as SubResource. JAX-RS prefers templates with more literal
     * characters, so the literal "resources" path wins over this one.
     */
    private static final String SUBRESOURCE_PATH = "{" + SUBRESOURCE_PARAM + "}";

    public GroupURIHandler(IGroup group, AbstractURIHandler other) {
		this.group = group;
		// Takes over the state of the handler that located this group, so inherited helpers work
		// as they did there.
		copyFrom(other);
	}

	@GET
	public Response getGroup(
			@QueryParam("Props") String specifiedProps) {
	    final String METHODNAME = "getGroup";
	    logger.entering(CLASSNAME, METHODNAME);
		// Props is split on commas into a fixed-size list and sent back in the X-PropertyList
		// header; when the parameter is absent the value is null.
		List<String> properties = (specifiedProps == null) ? null : Arrays.asList(specifiedProps.split(","));
		IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
		// The related services registered for groups are listed in the X-RelatedServiceList header
		// so clients can find the subresources reachable through getSubResourceURIHandler.
		Set<IRelatedRestServiceInfo> relatedRestServiceSet = relatedRestService.getRelatedRestServices("Group", true);
		Response response = createResponseWithETag(getEtag(group), group)
                .header("X-PropertyList", properties)
                .header("X-RelatedServiceList", relatedRestServiceSet)
                .build();
	    logger.exiting(CLASSNAME, METHODNAME);
		return response;

	}

	/**
	 * Builds a hash from seed 17, folding in each attribute as result = 7*result + term, so the
	 * group ID contributes 7*17 + hash = 119 + hash at the first step. Long arithmetic wraps
	 * silently on overflow. The same attributes always give the same tag, and a change to any of
	 * them almost surely gives a new one.
	 */
	private String getEtag(final IGroup group) {
		final Locale locale = ThreadContextService.getLocale();

		long result = 17l;
		result = 7l * result + group.getGroupID().hashCode();
		result = 7l * result + group.getName().hashCode();
		final Property descriptionProp = group.getProperty(
				"Description", locale);
		// A missing Description property, or one without a value, counts as 0.
		result = 7l * result + (descriptionProp == null ? 0 : Objects.hashCode(descriptionProp
				.getValue()));
		result = 7l * result
				+ (group.getMemberType() == null ? 0 : group.getMemberType()
						.hashCode());
		// Boolean flags add 0 when true and 1 when false.
		result = 7l * result + (group.isDynamic() ? 0 : 1);

		result = 7l * result + (group.isReadOnly() ? 0 : 1);
		result = 7l * result + (group.isHidden() ? 0 : 1);
		result = 7l * result + (group.isReadOnly() ? 0 : 1);

		Property deleteableProp = group.getProperty("IsDeleteable", locale);
		// IsDeleteable adds 0 when absent or true and 1 when false; its value object must be a
		// Boolean for the cast.
		result = 7l * result
				+ (deleteableProp == null ? 0 
						: ((Boolean) deleteableProp.getValueObject()) ? 0 : 1);

		List<Property> defaultColumns = group.getDefaultColumns(locale);
		// Column values are folded in list order, so the same columns in a different order produce
		// a different tag.
		for (Property property : defaultColumns) {
			result = 7l * result + property.getValue().hashCode();
		}

		// A negative result is written as sixteen hex digits of its two's-complement form.
		return Long.toHexString(result);
	}

	@PUT
	public Response changeGroup(GroupInputBean bean) throws ResourceCollectionException {
		// A read-only group is refused with 403 before any field is compared.
		if (group.isReadOnly()) throw new RESTMessageException(Response.Status.FORBIDDEN, "UPDATE_READONLY_GROUP_ERROR", new Object[]{group.getGroupID()});

		// Set by every branch that changes the group; it chooses between 204 and 304 at the end.
		boolean modified = false;
		Locale locale = ThreadContextService.getLocale();

		// A rename happens only when a new name is given, it differs from the current name, and
		// the group's IsRenameable value is true.
		if (bean.getDisplayName() != null &&
				!bean.getDisplayName().equals(group.getName()) &&
				((Boolean) group.getProperty("IsRenameable", locale).getValueObject())) {
			modified = true;
			group.setName(bean.getDisplayName());
		}

		// Compared against the description value in the caller's locale; the stored property
		// carries the same locale.
		if (bean.getDescription() != null &&
				!bean.getDescription().equals(group.getProperty("Description", locale).getValue())) {
			modified = true;
			group.setProperty(new DescriptionProperty(bean.getDescription(), locale));
		}

		if (bean.getMemberType() != null &&
				!bean.getMemberType().equals(group.getMemberType())) {
			modified = true;
			group.setProperty(new Property("MemberType", bean.getMemberType()));
		}

		// Bean flags are Boolean objects, and null means the client left that field unchanged.
		if (bean.isHidden() != null &&
				!bean.isHidden().equals(group.isHidden())) {
			modified = true;
			group.setHidden(bean.isHidden());
		}

		if (bean.isRenameable() != null &&
				!bean.isRenameable().equals(group.getProperty("IsRenameable", locale))) {
			modified = true;
			group.setProperty(new Property("IsRenameable", bean.isRenameable()));
		}

		if (bean.isDeleteable() != null &&
				!bean.isDeleteable().equals(group.getProperty("IsDeleteable", locale))) {
			modified = true;
			group.setProperty(new Property("IsDeleteable", bean.isDeleteable()));
		}

		// Criteria are applied only to dynamic groups; on a static group they are ignored without
		// error.
		if (bean.getCriteria() != null && group.isDynamic()) {
			modified = true;
			group.setCriteria(bean.getCriteria());
		}

		if (bean.getDefaultColumns() != null) {
			List<String> defaultColumns = bean.getDefaultColumns();
			int size = defaultColumns.size();
			String[] mcTypes = new String[size];
			String[] propertyIDs = new String[size];
			boolean defaultColumnsChanged = false;
			for (int i = 0; i < size; i++) {
				// Each entry must read "type/property"; for example "Server/Name" sets mcTypes[i]
				// to "Server" and propertyIDs[i] to "Name". An entry that does not split into
				// exactly two parts leaves nulls at index i in both arrays.
				String[] split = defaultColumns.get(i).split("/");
				if (split.length == 2) {
					String mcType = split[0];
					String propertyID = split[1];
					mcTypes[i] = mcType;
					propertyIDs[i] = propertyID;
					// A column the group does not yet have marks the list as changed.
					if (group.getDefaultColumn(mcType, propertyID, locale) == null) {
						defaultColumnsChanged = true;
					}
				}
			}
			if (defaultColumnsChanged ||
					defaultColumns.size() != group.getDefaultColumns(locale).size()) {
				modified = true;
				// The whole set of columns is replaced at once through the two parallel arrays.
				group.setDefaultColumns(mcTypes, propertyIDs);
			}

		}

		return (modified) ? Response.noContent().build() : Response.notModified().build();
	}

	@DELETE
	public void deleteGroup() {
		// Deletion is allowed when there is no IsDeleteable property. Otherwise any value other
		// than "true", case-insensitively, gives 403.
		Property deleteableProp = group.getProperty("IsDeleteable", ThreadContextService.getLocale());
		if (deleteableProp != null  &&
				!Boolean.parseBoolean(deleteableProp.getValue())) throw new RESTMessageException(Response.Status.FORBIDDEN, "DELETE_READONLY_GROUP_ERROR", new Object[]{group.getGroupID()});
		group.delete();
	}

	/**
	 * Having no HTTP method annotation, this is a subresource locator: JAX-RS sends the rest of
	 * the path after "resources" to the returned handler.
	 */
	@Path(MEMBERS_URI)
	public GroupMemberURIHandler getMemberList() {
		// A new member handler is built for each request, with this group and this handler's
		// state.
		return new GroupMemberURIHandler(group, this);
	}

    @Path(SUBRESOURCE_PATH)
    public IExtendedResourceServiceURIHandler getSubResourceURIHandler(
            @Context UriInfo uriInfo, @PathParam(SUBRESOURCE_PARAM) String subResourceName) {

        // The subresource is scoped to this single group's OID.
        List<Long> oids = Arrays.asList(new Long[]{group.getObjectID()});
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, "getSubResourceURIHandler",
                    "Delegating to subresource with OIDs '" + oids +
                    "' and ObjectType '" + group.getResourceType() + "'");
        }
        IExtendedResourceServiceURIHandler subResourcehandler;

        /*
         * Locate the RelatedRestServiceInfo
         */

        String multiPathSubResourceName = null;


        IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
        // First tries the single segment as the subresource name registered for groups.
        IRelatedRestServiceInfo serviceInfo =
            relatedRestService.getRelatedRestService(subResourceName, "Group");

        // Look for a multi-path subresource name
        if (serviceInfo == null) {
            // Fallback for two-segment names: finds the first undecoded segment equal to the name
            // and joins it with the next one. For example, ".../inventory/hardware" with name
            // "inventory" tries "inventory/hardware". The loop breaks after the first match
            // whether or not that lookup succeeds.
            List<PathSegment> pathSegments = uriInfo.getPathSegments(false);
            for (Iterator<PathSegment> pathSegmentItr = pathSegments.iterator(); pathSegmentItr != null && pathSegmentItr.hasNext();) {
                PathSegment pathSegment = pathSegmentItr.next();
                if (pathSegment.getPath().equals(subResourceName) && pathSegmentItr.hasNext()) {
                    PathSegment subPathSegment = pathSegmentItr.next();
                    multiPathSubResourceName = pathSegment.getPath() + "/" + subPathSegment.getPath();

                    serviceInfo =
                        relatedRestService.getRelatedRestService(multiPathSubResourceName, "Group");
                    break;
                }
            }
        }

        if (serviceInfo == null) {
        	// Names both forms tried, for example "inventory/hardware, inventory", or just the
        	// single name when no second segment was found.
        	String substVar = multiPathSubResourceName == null ?
            		subResourceName : multiPathSubResourceName + ", " + subResourceName;
             logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler",
                "RelatedRESTService not found for SubResource " + substVar);
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RELATED_SERVICE_NOT_FOUND",
            		new Object[]{substVar});
        }

        try {
            if (serviceInfo.getUriHandlerClass() == null){
                logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler",
                    "Error creating instance of a sub-resource uri hanlder class, URIHanlder class for subresource '"+ serviceInfo.getSubResourceName() +"' is Null.");
                throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
                    new Object[]{serviceInfo.getSubResourceName(),
                    "URIHanlder class for subresource '"+ serviceInfo.getSubResourceName() +"' is Null."}); 

            }

            // The handler class is created reflectively, so it needs an accessible no-argument
            // constructor. Any failure is reported as 500 SUB_RESOURCE_CREATION_ERROR, with the
            // cause attached.
            subResourcehandler = (IExtendedResourceServiceURIHandler) serviceInfo.getUriHandlerClass().newInstance();
        }
        catch (Exception ex) {
            logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler",
                "Error creating instance of a sub-resource uri hanlder class", ex);
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
                    new Object[]{serviceInfo.getSubResourceName(),
                    ex.getLocalizedMessage()},
                    ex);
        }

        /*
         * We are working at the instance level, so set validOids, starting component
         * type, and root handler.
         */

        subResourcehandler.setRootResourceInfo(getValidOids(oids), "Group", this);

        // JAX-RS then dispatches the remainder of the request path to the returned handler.
        return subResourcehandler;
    }

}
