package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The OS_TYPE, CS_TYPE, SERVER_TYPE and SYSTEM_TYPE strings are not final, so they are not
 * compile-time constants and get their values in textual order; moving them below the criteria
 * would build those criteria with null types.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageableEndpointCriteria {

    // Declared before the criteria below, which are built from them
    private static String OS_TYPE = "OperatingSystem";
    private static String CS_TYPE = "ComputerSystem";
    private static String SERVER_TYPE = "Server";
    private static String SYSTEM_TYPE = "System";

    public static final String MEP_QUERY_STRING = "(" + "ElementType" + "=='" +
                                                  "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" + "')";
    public static final String ONLINE_QUERY_STRING = "(" + "CommunicationState" + "=" +
                                                     "2" + ")";
    /**
     * An endpoint counts as accessible only when it is online and its AccessState is Unlocked or
     * PartiallyLocked.
     */
    public static final String ACCESSIBLE_QUERY_STRING = "(" + ONLINE_QUERY_STRING + " AND (" +
                                                         "AccessState" + "=='" +
                                                         "Unlocked" + "' OR " +
                                                         "AccessState" + "=='" +
                                                         "PartiallyLocked" + "'))";

    public static final String ONLINE_MEP_QUERY_STRING = "(" + MEP_QUERY_STRING + " AND " + ONLINE_QUERY_STRING + ")";
    public static final String ACCESSIBLE_MEP_QUERY_STRING = "(" + MEP_QUERY_STRING + " AND " + ACCESSIBLE_QUERY_STRING +
                                                             ")";

    /**
     * These criteria are shared instances, so derive new ones through the add methods instead of
     * changing them.
     */
    public static final ResourceListCriteria ALL_MEPS = new ResourceListCriteria(SYSTEM_TYPE, null, MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_OS_MEPS = new ResourceListCriteria(OS_TYPE, null, MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_CS_MEPS = new ResourceListCriteria(CS_TYPE, null, MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_SERVER_MEPS = new ResourceListCriteria(SERVER_TYPE, null,
                                                                                        MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_SERVER_OS_MEPS;
    public static final ResourceListCriteria ALL_ONLINE_MEPS = new ResourceListCriteria(SYSTEM_TYPE, null,
                                                                                        ONLINE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ONLINE_OS_MEPS = new ResourceListCriteria(OS_TYPE, null,
                                                                                           ONLINE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ONLINE_CS_MEPS = new ResourceListCriteria(CS_TYPE, null,
                                                                                           ONLINE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ONLINE_SERVER_MEPS = new ResourceListCriteria(SERVER_TYPE, null,
                                                                                               ONLINE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ACCESSIBLE_MEPS = new ResourceListCriteria(SYSTEM_TYPE, null,
                                                                                            ACCESSIBLE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ACCESSIBLE_OS_MEPS = new ResourceListCriteria(OS_TYPE, null,
                                                                                               ACCESSIBLE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ACCESSIBLE_CS_MEPS = new ResourceListCriteria(CS_TYPE, null,
                                                                                               ACCESSIBLE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ACCESSIBLE_SERVER_MEPS = new ResourceListCriteria(SERVER_TYPE, null,
                                                                                                   ACCESSIBLE_MEP_QUERY_STRING);
    public static final ResourceListCriteria ALL_ACCESSIBLE_SERVER_OS_MEPS;

  //
  // Modules should use this method to add on criteria to any of the predefined query string
  //
    public static ResourceListCriteria addAdditionalFilterString(ResourceListCriteria baseCriteria, String addonQryString) {
        // For a null or empty add-on, the same baseCriteria instance is returned. It may be one of
        // the shared constants, so callers should not modify it.
        if(addonQryString == null || addonQryString.length() == 0) return baseCriteria;
        ResourceListCriteria newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(baseCriteria);
        // The add-on is wrapped in parentheses, but the base string is not. For example,
        // ALL_ONLINE_MEPS with "X=1" becomes ONLINE_MEP_QUERY_STRING + " AND (X=1)".
        newCrit.setQueryString(newCrit.getQueryString() + " AND (" + addonQryString + ")");
        return newCrit;
    }

  //
  // This method lets us specify the filter and the operator to add the new filter to the base.
  // The filter to be added will be enclosed in paranthesis.
  //
    public static ResourceListCriteria addAdditionalFilterString(ResourceListCriteria baseCriteria,
                                                                 String addonQryString, String operator) {
        if(addonQryString == null || addonQryString.length() == 0) return baseCriteria;
        ResourceListCriteria newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(baseCriteria);
        // The operator is inserted as given, with one space on each side, and is not checked.
        newCrit.setQueryString(newCrit.getQueryString() + " " + operator + " (" + addonQryString + ")");
        return newCrit;
    }

  //
  //  This method is to get all endpoints with list of service access points.
  //  by default this would use intersection
    public static ResourceListCriteria addServiceAccessPoint(ResourceListCriteria baseCriteria, List<String> accessTypes) {
        // The empty add-on leaves only the AccessType term.
        return addServiceAccessPoint(baseCriteria, accessTypes, false, "");
    }

  //
  //  This method is to get all endpoints with list of service access points.
  //    This function has argument boolean which decides the scope of the operation, union or intersection.
    public static ResourceListCriteria addServiceAccessPoint(ResourceListCriteria baseCriteria,
                                                             List<String> accessTypes, boolean isUnion) {
        return addServiceAccessPoint(baseCriteria, accessTypes, isUnion, "");
    }

  //
  //  This method is to get all the managed endpoints which have access authority
  //    List of service access points specified through accessType will be used to get the result.
  //    defaulted query string would check for UNLOCKED and PARTIALLY_LOCKED access authority
  //    by default it would use intersection
    public static ResourceListCriteria addAccessibleServiceAccesPoint(ResourceListCriteria baseCriteria,
                                                                      List<String> accessTypes) {
        // The leading " AND " is required because the helper concatenates addOnQry with no
        // separator.
        return addServiceAccessPoint(baseCriteria, accessTypes, false, " AND " + ACCESSIBLE_QUERY_STRING);
    }

  //
  //  This method is to get all the managed endpoints which have access authority
  //    List of service access points specified through accessType will be used to get the result.
  //    defaulted query string would check for UNLOCKED and PARTIALLY_LOCKED access authority
    public static ResourceListCriteria addAccessibleServiceAccesPoint(ResourceListCriteria baseCriteria,
                                                                      List<String> accessTypes, boolean isUnion) {
        return addServiceAccessPoint(baseCriteria, accessTypes, isUnion, " AND " + ACCESSIBLE_QUERY_STRING);
    }

  //
  //  This method is getting all the resources which has specified capability.
  //    baseCriteria - base criteria from which the new ResourceListCriteria's members are retrieved
  //    capabType	- list of capability type
  //    capabNames	- corresponding capability name
  //
    public static ResourceListCriteria addCapability(ResourceListCriteria baseCriteria, List<String> capabTypes,
                                                     List<String> capabNames) {

        // If either list is null, the lists are empty, or their sizes differ, baseCriteria itself
        // is returned unchanged.
        if(capabTypes == null || capabNames == null || capabTypes.isEmpty() == true ||
           capabTypes.size() != capabNames.size()) return baseCriteria;

        ResourceListCriteria newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(baseCriteria);
        newCrit.setResourceFilters(ResourceCriteriaSimplifier.getResourceFilters(baseCriteria));
        // With intersection, every type/name pair must match. Each pair uses its own accessedVia
        // relationship, so different access points may satisfy different pairs.
        RelationshipFilterClause relClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        for(int i = 0; i < capabTypes.size(); i++) {
            // Type and name are ANDed inside one filter, so both must hold on the same access
            // point. The lists are paired by index.
            String name = "CapabilityName" + "=='" + capabNames.get(i) + "'";
            String type = "CapabilityType" + "=='" + capabTypes.get(i) + "'";
            RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
            ResourceFilter rscFilter = new ResourceFilter("RemoteServiceAccessPoint", null, type + " AND " + name);
            relFilter.setTargetResourceFilter(rscFilter);
            relClause.addRelationshipFilter(relFilter);
        }
        ResourceFilter[] filters = newCrit.getResourceFilters();
        for(int i = 0; i < filters.length; i++) {
            // A filter with no clauses takes the new clause directly. Otherwise only the first
            // relationship of the first clause is checked. If that relationship is runsOn, the
            // clause goes onto its target, as with the Server in ALL_SERVER_OS_MEPS, so the access
            // point condition applies to the host. Any other filter is left without the condition.
            // The same clause object is shared across all the filters.
            if(filters[i].getRelationshipFilterClauses().length == 0) filters[i].addRelationshipFilterClause(relClause);
            else {
                RelationshipFilter[] relFilters = filters[i].getRelationshipFilterClauses()[0].getRelationshipFilters();
                if(relFilters.length > 0 && "runsOn".equalsIgnoreCase(relFilters[0].getRelationshipType()))
                    relFilters[0].getResourceFilter().addRelationshipFilterClause(relClause);
            }
        }
        return newCrit;
    }

  //
  // This static method returns the MEP that represents the computer system on which this MEP runs.
  // Takes a manageable endpoint object.  If the specified MEP represents a computer system, that MEP
  // is returned.  Otherwise, this API looks up the components related to this one
  // using the runsOn relationship that have resource type 'ComputerSystem'.
  // If there are more than one such MEP, the first one is returned and rest are ignored.
  //
    public static IManageableComponent getComputerSystemManageableEndpoint(IManageableComponent mep) {
        // This check also accepts subtypes of ComputerSystem through the metadata service. mep
        // must not be null.
        if(isComputerSystem(mep)) return mep;

        List<String> relTypes = new ArrayList<String>();
        List<String> rscTypes = new ArrayList<String>();

        relTypes.add("runsOn");
        rscTypes.add("ComputerSystem");
        List<IManageableComponent> comps = mep.getRelatedComponents(relTypes, rscTypes);

        // The result is null when nothing is related, and callers must handle that. When several
        // components match, the order returned by getRelatedComponents decides which one is taken.
        return ((comps.isEmpty()) ? null : comps.get(0));
    }


  //
  // This static method returns the MEP that represents the operating system this MEP runs on.
  // Takes a manageable endpoint object.  If the specified MEP represents an operating system,
  // that MEP is returned.  Otherwise, this API looks up the components related
  // to this one using the runsOn relationship that have resource type 'OperatingSystem'.
  // If there are more than one such MEP, the first one is returned and rest are ignored.
  //
    public static IManageableComponent getOperatingSystemManageableEndpoint(IManageableComponent mep) {
        // Unlike the computer system lookup, only an exact, case-insensitive OperatingSystem type
        // is accepted here. Subtypes fall through to the runsOn lookup.
        if(mep.getResourceType() != null &&
           mep.getResourceType().equalsIgnoreCase("OperatingSystem"))
            return mep;

        List<String> relTypes = new ArrayList<String>();
        List<String> rscTypes = new ArrayList<String>();

        relTypes.add("runsOn");
        rscTypes.add("OperatingSystem");
        List<IManageableComponent> comps = mep.getRelatedComponents(relTypes, rscTypes);

        // The result is null when no OperatingSystem component is related through runsOn.
        return ((comps.isEmpty()) ? null : comps.get(0));
    }


  // This is main helper function behind all versions of addServiceAccessPoint
    private static ResourceListCriteria addServiceAccessPoint(ResourceListCriteria baseCriteria,
                                                              List<String> accessTypes, boolean isUnion, String addOnQry) {
        // A null or empty list returns baseCriteria itself, not a new criteria.
        if(accessTypes == null || accessTypes.isEmpty() == true) return baseCriteria;

        ResourceListCriteria newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(baseCriteria);
        newCrit.setResourceFilters(ResourceCriteriaSimplifier.getResourceFilters(baseCriteria));
        RelationshipFilterClause relClause;
        // Union matches an endpoint that has any of the listed access types. Intersection requires
        // one matching access point per listed type.
        if(isUnion == true) relClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        else relClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        for(int i = 0; i < accessTypes.size(); i++) {
            String type = accessTypes.get(i);
            RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
            // addOnQry is appended directly after the AccessType term, so it must begin with its
            // own operator and applies to the same access point. For example, type T with the
            // accessible add-on gives "AccessType='T' AND " + ACCESSIBLE_QUERY_STRING.
            ResourceFilter rscFilter = new ResourceFilter("RemoteServiceAccessPoint", null, "AccessType='" + type + "'" +
                                                          addOnQry);
            relFilter.setTargetResourceFilter(rscFilter);
            relClause.addRelationshipFilter(relFilter);
        }
        ResourceFilter[] filters = newCrit.getResourceFilters();
        for(int i = 0; i < filters.length; i++) {
            if(filters[i].getRelationshipFilterClauses().length == 0) filters[i].addRelationshipFilterClause(relClause);
            else {
                RelationshipFilter[] relFilters = filters[i].getRelationshipFilterClauses()[0].getRelationshipFilters();
                if(relFilters.length > 0 && "runsOn".equalsIgnoreCase(relFilters[0].getRelationshipType()))
                    relFilters[0].getResourceFilter().addRelationshipFilterClause(relClause);
            }
        }
        return newCrit;
    }

    private static boolean isComputerSystem(IManageableComponent mep) {
        String rscType = mep.getResourceType();

        // A null type returns false without consulting the metadata service.
        if(rscType == null) return false;
        // An exact match answers without the metadata service. Any other type needs the caching
        // service instance to be available.
        if(rscType.equalsIgnoreCase("ComputerSystem")) return true;

        BaseResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
        ResourceMetaDataService metaData = cacheSvc.getMetaDataService();

        return metaData.isResourceType(rscType, "ComputerSystem");
    }

    static {
        // This block runs after every field initializer above. These two criteria need filters
        // with relationship clauses, so they cannot be built with a single constructor call.
        ALL_SERVER_OS_MEPS = new ResourceListCriteria(SYSTEM_TYPE);
        ALL_ACCESSIBLE_SERVER_OS_MEPS = new ResourceListCriteria(SYSTEM_TYPE);

        ResourceFilter osMep = new ResourceFilter(OS_TYPE, null, MEP_QUERY_STRING);
        ResourceFilter svrMep = new ResourceFilter(SERVER_TYPE, null, MEP_QUERY_STRING);
        ResourceFilter accessOsMep = new ResourceFilter(OS_TYPE, null, ACCESSIBLE_MEP_QUERY_STRING);
        ResourceFilter accessSvrMep = new ResourceFilter(SERVER_TYPE, null, ACCESSIBLE_MEP_QUERY_STRING);

        // There are two clause objects, but both hold the same runsOn filter instance. A change
        // made through one is therefore visible through the other.
        RelationshipFilterClause runsOnClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilterClause accRunsOnClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter runsOn = new RelationshipFilter("runsOn");
        // The target Server filter has no query string, so an OS endpoint qualifies when it runs
        // on any Server, not only on a Server that is a MEP.
        runsOn.setTargetResourceFilter(new ResourceFilter(SERVER_TYPE));
        runsOnClause.addRelationshipFilter(runsOn);
        accRunsOnClause.addRelationshipFilter(runsOn);

        osMep.addRelationshipFilterClause(runsOnClause);
        accessOsMep.addRelationshipFilterClause(accRunsOnClause);

        // The result lists OS MEPs that run on a Server together with Server MEPs, under the
        // System type.
        ALL_SERVER_OS_MEPS.addResourceFilter(osMep);
        ALL_SERVER_OS_MEPS.addResourceFilter(svrMep);
        ALL_ACCESSIBLE_SERVER_OS_MEPS.addResourceFilter(accessOsMep);
        ALL_ACCESSIBLE_SERVER_OS_MEPS.addResourceFilter(accessSvrMep);
    }

}
