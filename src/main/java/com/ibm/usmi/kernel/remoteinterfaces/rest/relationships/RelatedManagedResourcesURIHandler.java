package com.ibm.usmi.kernel.remoteinterfaces.rest.relationships;

import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ConditionalStatementParser;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.DuplicateFilterUtility;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/**
 * URIHandler to retrieve the Managed Resources related to a root resource/resource group (by id)
 */
@Copyright("""


Licensed Materials - Property of Example Systems

(C) Copyright Example Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Systems


""")
public class RelatedManagedResourcesURIHandler extends ManagedResourceURIHandler implements IExtendedResourceServiceURIHandler {
    // constants
    private static final String BASE_RESOURCE_TYPE = "ManagedElement";
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.relationships.RelatedManagedResourcesURIHandler"; //$NON-NLS-1$

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.relationships");

    public static final String RELATED_MANAGED_RESOURCE_PATH = "relatedresources";

    private static final String SINGLE_PARAM_PATH = "{relationQualifier1}";
    private static final String TWO_PARAM_PATH = "{relationQualifier1}/{relationQualifier2}";

    /**
     * These names must match the placeholders in SINGLE_PARAM_PATH and TWO_PARAM_PATH, or the path
     * parameters are not bound.
     */
    private static final String QUALIFIER1 = "relationQualifier1";
    private static final String QUALIFIER2 = "relationQualifier2";

    /**
     * This is accepted only on the single-qualifier path. The two-qualifier path always passes
     * false.
     */
    private static final String INCLUDESRC_QUERY_PARAM = "IncludeSrc";

    // member data
    /**
     * List of object IDs for the resources we are finding the related resources for
     */
    private List<Long> oids;

    /**
     * The type of the resources we are finding the related resources for
     */
    private String type;

    /**
     * Constructs a RelatedManagedResourcesURIHandler with the specified root resource type, parent URIHandler, and
     * list of object IDs.
     *
     * @param rootResourceType the type of the root resource whose ids are passed in {@code rootResourceInstanceIDs}
     * @param parent the parent URIHandler
     * @param rootResourceInstanceIDs the list of IDs of root resources whose related resources this
     *            RelatedManagedResourcesURIHandler finds
     */
    public RelatedManagedResourcesURIHandler(String rootResourceType, AbstractURIHandler parent, List<Long> rootResourceInstanceIDs) {
        // setRootResourceInfo is final, so calling it here cannot dispatch to a subclass override
        // during construction.
        setRootResourceInfo(rootResourceInstanceIDs, rootResourceType, parent);
    }

    /**
     * Constructs a handler without root resource info.
     */
    public RelatedManagedResourcesURIHandler() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setRootResourceInfo(List<Long> rootResourceInstanceOIDs, String rootResourceType, AbstractURIHandler parent) {
        // copy the state of the parent handler first
        copyFrom(parent);

        // modify any required root resource info
        if (rootResourceType.equals("Group")) {
            IGroupService gService = RESTUtilities.getService(IGroupService.class);

            oids = new ArrayList<>();
            type = "";
            for (long oid : rootResourceInstanceOIDs) {
                // retrieve the group based on ID
                IGroup group = gService.getByOID(oid);
                /*
                 * Capture the group memberType. For merged groups this will be null as the group contains mixed type
                 * elements so default to System
                 */
                if (group.getMemberType() == null) {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "setRootResourceInfo", "Group memberType is null for group '" + group.getGroupID() + "'");
                    }
                    // Groups with no member type are treated as System, so relationship lookups
                    // still have a concrete source type.
                    type = "System";
                } else {
                    type = group.getMemberType();
                }
                // get the group's members' IDs
                oids = group.getGroupMemberIdentifiers();
                // Sibling OIDs are appended after the group members, and only when isHms() is
                // false.
                if (!isHms()) {
                    // append the sibling oids
                    List<Long> siblingOIDs = getValidOids(RESTUtilities.getSiblingOIDs(oids));
                    if (!siblingOIDs.isEmpty()) {
                        oids.addAll(siblingOIDs);
                    }
                }
            }
        } else {
            type = rootResourceType;
            // The caller's list becomes oids and has sibling OIDs appended in place, so it must be
            // modifiable. A fixed-size list such as one from Arrays.asList makes addAll throw.
            oids = rootResourceInstanceOIDs;
            if (!isHms()) {
                // append the sibling oids
                List<Long> siblingOIDs = getValidOids(RESTUtilities.getSiblingOIDs(rootResourceInstanceOIDs));
                if (!siblingOIDs.isEmpty()) {
                    oids.addAll(siblingOIDs);
                }
            }
        }

        ResourceMetaDataService rmdService = RESTUtilities.getService(ResourceMetaDataService.class);
        // Computer system, operating system and blade admin server subtypes of System are treated as System
        if (!type.equals("System") && rmdService.isResourceType(type, "System")) {
            if (rmdService.isResourceType(type, "ComputerSystem") || rmdService.isResourceType(type, "OperatingSystem")
                || rmdService.isResourceType(type, "BladeAdminServer")) {
                type = "System";
            }
        }

    }

    // ==============================================================================================
    // REST API methods - these are called when a REST request is received at this URI handler
    // ==============================================================================================

    /**
     * REST = Retrieves all related resources. Only available in development mode; otherwise the request is
     * rejected as forbidden.
     *
     * @param relatedResProps the list of property names to be returned for the related resources
     * @param includeDefaultProps true if default properties for related resources should be returned
     * @param relatedSystemPropNames the related system properties to return
     * @param relatedSystemHintName the related system hint
     * @param correlationPropNames the correlation properties to return
     * @param correlationPathName the correlation path
     * @param typeQualifiedProps the query restricting the related resources
     * @return constructed response
     * @see #getRelatedObjects(String, boolean, String, boolean, String, String, String, String, String)
     */
    @GET
    public Response getAllRelatedObjects(@QueryParam("Props") String relatedResProps,
                                         @QueryParam("DefaultProps") boolean includeDefaultProps,
                                         @QueryParam("RelatedSystemProps") String relatedSystemPropNames,
                                         @QueryParam("RelatedSystemHint") String relatedSystemHintName,
                                         @QueryParam("CorrelationProps") String correlationPropNames,
                                         @QueryParam("CorrelationPath") String correlationPathName,
                                         @QueryParam("Query") String typeQualifiedProps) {
        Response returnValue;
        if (RESTUtilities.isRunningInDevMode) {
            // The base type is passed as the single qualifier, with includeSrc false. It goes
            // through the same relationship-or-type resolution as a request to
            // relatedresources/<qualifier>.
            returnValue = getRelatedObjects(RelatedManagedResourcesURIHandler.BASE_RESOURCE_TYPE, false, relatedResProps,
                                            includeDefaultProps, relatedSystemPropNames, relatedSystemHintName, correlationPropNames,
                                            correlationPathName, typeQualifiedProps);
        } else {
            // No response is returned outside development mode. This exception is the only result
            // there.
            throw new RESTMessageException(Response.Status.FORBIDDEN, "LIST_ALL_RELATED_RESOURCES_FORBIDDEN");
        }
        return returnValue;
    }

    /**
     * REST = Retrieves the related resources for a single qualifier, which is either a relationship type or a
     * related resource type.
     *
     * <p>
     * <b>Request:</b>
     * <ul>
     * <li><b>Type:</b> GET
     * <li><b>HTTP Path:</b> {@code relatedresources/<qualifier>}
     * <li><b>Query params:</b> IncludeSrc, Props, DefaultProps, RelatedSystemProps, RelatedSystemHint,
     * CorrelationProps, CorrelationPath, Query
     * </ul>
     *
     * @param relationshipType the name of a relationship or of a related resource type
     * @param includeSrc include the source resources if they match the related resource type (defaults to false)
     * @param relatedResProps the list of property names to be returned for the related resources
     * @param includeDefaultProps true if default properties for related resources should be returned, false (default)
     *            otherwise
     * @param relatedSystemPropNames the related system properties to return
     * @param relatedSystemHintNames the related system hint
     * @param correlationPropNames the correlation properties to return
     * @param correlationPathName the correlation path
     * @param typeQualifiedProps the query restricting the related resources
     * @return constructed response
     * @see #getRelatedObjects(String, String, String, boolean, String, String, String, String, String)
     */
    @Path(SINGLE_PARAM_PATH)
    @GET
    public Response getRelatedObjects(@PathParam(QUALIFIER1) String relationshipType,
                                      @QueryParam(INCLUDESRC_QUERY_PARAM) @DefaultValue("false") boolean includeSrc,
                                      @QueryParam("Props") String relatedResProps,
                                      @QueryParam("DefaultProps") @DefaultValue("false") boolean includeDefaultProps,
                                      @QueryParam("RelatedSystemProps") String relatedSystemPropNames,
                                      @QueryParam("RelatedSystemHint") String relatedSystemHintNames,
                                      @QueryParam("CorrelationProps") String correlationPropNames,
                                      @QueryParam("CorrelationPath") String correlationPathName,
                                      @QueryParam("Query") String typeQualifiedProps) {
        List<String> relationshipTypes;
        List<String> relatedResourceTypes;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getRelatedObjects", Arrays.asList(relationshipType, Boolean.toString(includeSrc),
                                                                          relatedResProps, Boolean.toString(includeDefaultProps),
                                                                          relatedSystemPropNames, relatedSystemHintNames,
                                                                          correlationPropNames, correlationPathName, typeQualifiedProps));

        }

        ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);

        // The qualifier is read as a relationship name only when no resource definition has that
        // name. A name that is both is treated as a resource type.
        if (metaDataService.getResourceDefinition(relationshipType) == null) {
            // the qualifier is a relationship type: collect the resource types it relates to this type
            relationshipTypes = Arrays.asList(relationshipType);

            // relationships where this type is the source
            relatedResourceTypes = new ArrayList<>();
            // The arguments here are (relationship, source, target), so this call finds
            // definitions where this type is the source. The call below swaps the ends.
            RelationshipDefinition[] allRelationDefinitions = metaDataService.getRelationshipDefinitions(relationshipType, type,
                                                                                                         BASE_RESOURCE_TYPE);
            for (RelationshipDefinition definition : allRelationDefinitions) {
                relatedResourceTypes.add(definition.getTargetType());
            }

            // relationships where this type is the target
            allRelationDefinitions = metaDataService.getRelationshipDefinitions(relationshipType, BASE_RESOURCE_TYPE, type);
            for (RelationshipDefinition definition : allRelationDefinitions) {
                relatedResourceTypes.add(definition.getSourceType());
            }
        } else {
            // the qualifier is a resource type: collect all relationship types between it and this type
            relatedResourceTypes = Arrays.asList(relationshipType);

            relationshipTypes = new ArrayList<>();
            String dummyRelType = null;
            // The LinkedHashSet drops definitions returned by both directional calls, keeping
            // first-seen order. relationshipTypes can still repeat a name shared by different
            // definitions.
            Set<RelationshipDefinition> allRelationDefinitions = new LinkedHashSet<>();

            // relationships from this type to the qualifier type
            allRelationDefinitions.addAll(Arrays.asList(metaDataService.getRelationshipDefinitions(dummyRelType, type,
                                                                                                   relationshipType)));
            // relationships from the qualifier type to this type
            allRelationDefinitions.addAll(Arrays.asList(metaDataService.getRelationshipDefinitions(dummyRelType, relationshipType, type)));

            for (RelationshipDefinition definition : allRelationDefinitions) {
                relationshipTypes.add(definition.getRelationshipType());
            }
        }

        List<IManageableComponent> results;
        try {
            results = getRelatedResources(relatedResourceTypes, relationshipTypes, typeQualifiedProps, includeSrc);
        } catch (MessageException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelatedObjects", "Exception while proccessing query", e);
            }
            // MessageException is reported as a 500 that carries the localized message.
            // RESTMessageException passes through unchanged.
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
                                           new Object[] { e.getLocalizedMessage() });
        }

        // When the qualifier matched definitions to several target types, or to none, the response
        // is typed as BASE_RESOURCE_TYPE. With no types at all, getRelatedResources raises
        // BAD_REQUEST once there are root OIDs.
        String resType = getType(relatedResourceTypes);

        Response response = createResponse(results, getProperties(resType, relatedResProps, includeDefaultProps, results,
                                                                  relatedSystemPropNames, correlationPropNames),
                                           resType, relatedSystemHintNames, correlationPathName);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getRelatedObjects", response);
        }

        return response;
    }

    /**
     * REST = Retrieves Related Resources by relationship and related resource types
     *
     * @param relationshipType the name of the relationship to traverse
     * @param relatedResourceTypes the type of resources related to the root resources via the relationshipType
     * @param relatedResProps the list of property names to be returned for the related resources
     * @param includeDefaultProps true if default properties for related resources should be returned
     * @param relatedSystemPropNames the related system properties to return
     * @param relatedSystemHintNames the related system hint
     * @param correlationPropNames the correlation properties to return
     * @param correlationPathName the correlation path
     * @param typeQualifiedProps the query restricting the related resources
     * @return constructed response
     * @see #getRelatedObjects(String, boolean, String, boolean, String, String, String, String, String)
     */
    @Path(TWO_PARAM_PATH)
    @GET
    public Response getRelatedObjects(@PathParam(QUALIFIER1) String relationshipType,
                                      @PathParam(QUALIFIER2) String relatedResourceTypes,
                                      @QueryParam("Props") String relatedResProps,
                                      @QueryParam("DefaultProps") boolean includeDefaultProps,
                                      @QueryParam("RelatedSystemProps") String relatedSystemPropNames,
                                      @QueryParam("RelatedSystemHint") String relatedSystemHintNames,
                                      @QueryParam("CorrelationProps") String correlationPropNames,
                                      @QueryParam("CorrelationPath") String correlationPathName,
                                      @QueryParam("Query") String typeQualifiedProps) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getRelatedObjects", Arrays.asList(relationshipType, relatedResourceTypes, relatedResProps,
                                                                          Boolean.toString(includeDefaultProps), relatedSystemPropNames,
                                                                          relatedSystemHintNames, correlationPropNames, correlationPathName,
                                                                          typeQualifiedProps));

        }

        Response response;
        List<IManageableComponent> results;
        try {
            // Both path segments are used literally, with no metadata lookup, and source resources
            // are never included on this path.
            results = getRelatedResources(Arrays.asList(relatedResourceTypes), Arrays.asList(relationshipType),
                                          typeQualifiedProps, false);
        } catch (MessageException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelatedObjects", "Exception while proccessing query", e);
            }
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
                                           new Object[] { e.getLocalizedMessage() });
        }

        // The second path segment also names the response type and drives property selection, even
        // if it is not a valid object type.
        response = createResponse(results,
                                  getProperties(relatedResourceTypes, relatedResProps, includeDefaultProps, results,
                                                relatedSystemPropNames, correlationPropNames),
                                  relatedResourceTypes, relatedSystemHintNames, correlationPathName);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "getRelatedObjects", response);
        }

        return response;
    }

    /**
     * Returns an empty list without validating the types when there are no root OIDs. Otherwise it
     * returns the de-duplicated components related to the root OIDs, or throws BAD_REQUEST when
     * none of the requested types is a valid object type.
     */
    private List<IManageableComponent> getRelatedResources(List<String> relatedResourceTypes, List<String> relationshipTypes,
                                                           String typeQualifiedProps, boolean includeSrc) throws MessageException {
        // remove duplicated entries in relatedResourceTypes and relationshipTypes
        if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0) {
            Set<String> resourceTypesSet = new LinkedHashSet<>(relatedResourceTypes);
            relatedResourceTypes = new ArrayList<>(resourceTypesSet);
            Set<String> relationshipTypesSet = new LinkedHashSet<>(relationshipTypes);
            relationshipTypes = new ArrayList<>(relationshipTypesSet);
        }

        List<IManageableComponent> relatedResources;
        if (oids != null && !oids.isEmpty()) {
            /*
             * included queryResourceTypes to validate that the types are legitimate resource types
             * before sending to JPQL query.
             */
            ArrayList<String> queryResourceTypes = new ArrayList<>(relatedResourceTypes.size());
            // Invalid types are dropped silently. A 400 is raised only when none is valid, and it
            // lists the types as requested.
            for (String relatedResourceType : relatedResourceTypes) {
                if (RESTUtilities.isValidObjectType(relatedResourceType)) {
                    queryResourceTypes.add(relatedResourceType);
                }
            }
            if (queryResourceTypes.isEmpty()) {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_OBJECT_TYPE_ERROR",
                                               new Object[] { relatedResourceTypes.toString() });
            }

            // Avoid duplicate elements by default
            if ((queryResourceTypes.size() == 1) && !isHms()) {
                String[] queryResourceTypesArray = new String[queryResourceTypes.size()];
                final String[] resultResourceTypes = queryResourceTypes.toArray(queryResourceTypesArray);
                typeQualifiedProps = DuplicateFilterUtility.appendDuplicateFilterClause(resultResourceTypes,
                                                                                        typeQualifiedProps);
            }

            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);

            // using a LinkedHashSet makes duplicates weed out easier as well as allows for
            // maintaining an order for the results (from a default sort order)
            Set<IManageableComponent> resultSet = new LinkedHashSet<>();

            // A non-blank query is answered by one JPQL search that restricts by relationship.
            // Otherwise each root resource is loaded and its related components are walked one by
            // one.
            if ((typeQualifiedProps != null) && !typeQualifiedProps.trim().equals("")) {
                // build an OID restriction for every traversable relationship; they are combined with OR
                List<String> relTraverseStrings = new ArrayList<>(queryResourceTypes.size() * relationshipTypes.size());
                for (String relType : relationshipTypes) {
                    if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0) {
                        // The alias names come from relType and type. For example, relType
                        // "Contains", type "System" and oids [5, 7] can give "Contains_System.OID
                        // IN ( 5,7 )" and "System_Contains.OID IN ( 5,7 )".
                        String[] relTraverseStringArr = getRelResTraversing4JPQL(relType,
                                                                                 queryResourceTypes.size() == 1 ? queryResourceTypes.get(0) : BASE_RESOURCE_TYPE,
                                                                                 type);
                        if (relTraverseStringArr != null) {
                            for (String relTraverseString : relTraverseStringArr) {
                                if (relTraverseString != null) {
                                    relTraverseStrings.add(relTraverseString + ".OID IN ( "
                                                           + RESTUtilities.join(",", oids) + " )");
                                }
                            }
                        } else if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, "getRelatedResources", "Skipping relationship  '" + relType
                                                                                        + "' for RelatedResource '"
                                                                                        + (queryResourceTypes.size() == 1 ? queryResourceTypes.get(0)
                                                                                                                          : BASE_RESOURCE_TYPE)
                                                                                        + "' and SourceResource '" + type + "'.");
                        }
                    } else if (isDefinedRelationshipType(relType,
                                                         queryResourceTypes.size() == 1 ? queryResourceTypes.get(0) : BASE_RESOURCE_TYPE,
                                                         type)) {
                        // Before API version 6210, only the relType_type alias is generated, and
                        // only when a definition exists in either direction.
                        relTraverseStrings.add(relType + "_" + type + ".OID IN ( "
                                               + RESTUtilities.join(",", oids) + " )");
                    } else if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, "getRelatedResources", "Skipping relationship  '" + relType
                                                                                    + "' for SourceResource '" + type + "'.");
                    }
                }
                String relTraverseString = RESTUtilities.join(" OR ", relTraverseStrings);

                // The query and the relationship terms are each wrapped in a parenthesised group so
                // that an OR in either stays inside its group. Example: "( Name = 'a' ) AND (
                // Contains_System.OID IN ( 5 ) OR System_Contains.OID IN ( 5 ) ) ".
                String queryString = ConditionalStatementParser.convertToJPQL(queryResourceTypes.size() == 1 ? queryResourceTypes.get(0)
                                                                                                             : BASE_RESOURCE_TYPE,
                                                                              "( " + typeQualifiedProps + " )"
                                                                              + (relTraverseString == null || "".equals(relTraverseString)
                                                                                                                                           ? ""
                                                                                                                                           : " AND ( "
                                                                                                                                             + relTraverseString
                                                                                                                                             + " ) "));

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "getRelatedResources", "query is " + queryString);
                }

                List<IManageableElement> foundElements = meService.getByCriteria(queryString);
                for (IManageableElement elem : foundElements) {
                    // Elements that are not IManageableComponent are left out of the results.
                    if (elem instanceof IManageableComponent) {
                        resultSet.add((IManageableComponent) elem);
                    }
                }

            } else {
                // retrieve root resource/resource group members
                List<? extends IManageableElement> rootResources = meService.getByID(oids);

                // getRelatedComponents takes two parallel lists, so every relationship is paired
                // with every type. For example, [R1, R2] x [T1] gives [R1, R2] and [T1, T1].
                List<List<String>> temp = getExpandedLists(relationshipTypes, queryResourceTypes);

                for (IManageableElement resource : rootResources) {
                    if (resource instanceof IManageableComponent) {
                        // retrieve any related resources to the root resource/resource group members
                        IManageableComponent mc = (IManageableComponent) resource;
                        // temp.get(0) holds relationship names and temp.get(1) holds resource
                        // types, paired by index.
                        List<IManageableComponent> resultList = mc.getRelatedComponents(temp.get(0), temp.get(1));

                        resultSet.addAll(resultList);
                        if (includeSrc) {
                            // queryResourceTypes is never empty here because of the check above.
                            // The source is compared only with the first type, by exact string
                            // match, so a subtype does not count.
                            String lookin = queryResourceTypes != null && !queryResourceTypes.isEmpty() ? queryResourceTypes.get(0) : null;
                            if (resource.getResourceType().equals(lookin)) {
                                // if the source resources' resource type is the same as the target related resource type
                                // add the source to the results
                                resultSet.add((IManageableComponent) resource);
                            }
                        }
                    }
                }
            }
            // Order is first insertion into the LinkedHashSet: each root's related components,
            // then the root itself when includeSrc applies. A component reached from several roots
            // appears once.
            relatedResources = new ArrayList<>(resultSet);
        } else {
            // no root resources: return an empty content
            relatedResources = new ArrayList<>(0);
        }
        return relatedResources;
    }

    private String[] getRelResTraversing4JPQL(String relType, String relatedResType, String resType) {
        String methodName = "getRelResTraversing4JPQL";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] { relType, relatedResType, resType });
        }
        // The array always has length 2 and is never null. Index 0 holds relType_resType, index 1
        // holds resType_relType, and an entry stays null when no externalizable definition matched
        // that direction.
        String[] relResTraversingString = new String[2];

        ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);

        boolean isNextTarget = false, isNextSrc = false;

        // In this direction relatedResType is the source end. Only the first externalizable,
        // case-insensitive name match is needed, so the loop stops there.
        RelationshipDefinition[] relDefns = metaDataService.getRelationshipDefinitions(relType, relatedResType, resType);
        for (RelationshipDefinition relDefn : relDefns) {
            if (relType.equalsIgnoreCase(relDefn.getRelationshipType())) {
                // qualifier in the form <relType>_<resType>
                if (RESTUtilities.isRelationExternalizable(relDefn)) {
                    isNextTarget = true;
                    break;
                } else if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Skiping non-externalized relationship "
                                                                     + relDefn.getRelationshipType());
                }
            }
        }

        // In this direction resType is the source end, which gives the resType_relType alias.
        relDefns = metaDataService.getRelationshipDefinitions(relType, resType, relatedResType);
        for (RelationshipDefinition relDefn : relDefns) {
            if (relType.equalsIgnoreCase(relDefn.getRelationshipType())) {
                // qualifier in the form <resType>_<relType>
                if (RESTUtilities.isRelationExternalizable(relDefn)) {
                    isNextSrc = true;
                    break;
                } else if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Skiping non-externalized relationship "
                                                                     + relDefn.getRelationshipType());
                }
            }
        }

        if (isNextTarget) {
            relResTraversingString[0] = relType + "_" + resType;
        }
        if (isNextSrc) {
            relResTraversingString[1] = resType + "_" + relType;
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, relResTraversingString);
        }

        return relResTraversingString;
    }

    /**
     * Returns false for a null relType. Unlike getRelResTraversing4JPQL, it accepts a definition
     * in either direction whether or not it is externalizable.
     */
    private boolean isDefinedRelationshipType(String relType, String relatedResType, String resType) {
        if (relType == null) {
            return false;
        }
        ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);
        for (RelationshipDefinition relDefn : metaDataService.getRelationshipDefinitions(relType, relatedResType, resType)) {
            if (relType.equalsIgnoreCase(relDefn.getRelationshipType())) {
                return true;
            }
        }
        for (RelationshipDefinition relDefn : metaDataService.getRelationshipDefinitions(relType, resType, relatedResType)) {
            if (relType.equalsIgnoreCase(relDefn.getRelationshipType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns two parallel lists holding the Cartesian product, ordered by list1 then list2. If
     * either input is empty, both outputs are empty.
     */
    private List<List<String>> getExpandedLists(List<String> list1, List<String> list2) {
        List<String> newList1;
        List<String> newList2;

        // The product is only a capacity hint. For example, two relationships and three types give
        // six pairs.
        int size = list1.size() * list2.size();

        newList1 = new ArrayList<>(size);
        newList2 = new ArrayList<>(size);

        for (String string1 : list1) {
            for (String string2 : list2) {
                newList1.add(string1);
                newList2.add(string2);
            }
        }

        List<List<String>> returnValue = new ArrayList<>(2);
        returnValue.add(0, newList1);
        returnValue.add(1, newList2);

        return returnValue;
    }

    /**
     * If there is only one element in typeList returns that first element, otherwise returns BASE_RESOURCE_TYPE
     */
    private String getType(List<String> typeList) {
        // An empty list also gives BASE_RESOURCE_TYPE.
        if (typeList.size() == 1) {
            return typeList.get(0);
        } else {
            return BASE_RESOURCE_TYPE;
        }
    }
}
