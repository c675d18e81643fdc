package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ManageabilityReference;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelatedData;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements
        ISAPManageableEndpoint {

    /**
     * Logger for this class.
     */
    protected static final Logger logger = Logger
            .getLogger(SystemsManageableEndpoint.class.getPackage().getName());

    private Object sapLock = new Object();

    protected static Collection<String> CopyaccessedViaProperties;

    protected static Collection<String> IgnoreProtocolEndpointProps;

    /**
     * This stamps each RSAP with the UID its result reported and sets the MEP UID. It returns only
     * the results that belong to this MEP. Results for other UIDs go to
     * updateOtherMEPsAfterOperation. Results without SAPAccessInfo, or without a matching RSAP,
     * are skipped.
     */
    protected ArrayList<PropertyHintList> processUidResults(Collection<PropertyHintList> results){
        ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>();
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);

        String mepUid = getUid();
        //rsaps/props from SAPs with a different UIDs
        Map<String,Collection<ResourceInstance>> uidToRSAP = new HashMap<String,Collection<ResourceInstance>>();
        Map<String,Collection<PropertyHintList>> uidToProps = new HashMap<String,Collection<PropertyHintList>>();

        String uid=null;
        for (PropertyHintList result : results) {
        	String uidProp = (String) result.getAttributeValue("UniqueID");
            // Leading zeros are stripped only when the result has updatable properties. Otherwise
            // the raw value is used as is.
            if (uidProp!=null && hasUpdatableProperties(result))
                uid =adjustUIDProp(uidProp);
            else
            	uid =uidProp;
            String sapInfo = (String) result
                    .getAttributeValue("SAPAccessInfo");
            if (sapInfo == null) {
                //should have been filtered out
                logger
                        .log(
                                Level.WARNING,
                                "Internal error: no SAP info in a property list, should have been filtered out, MEP={0} ",
                                this);
                continue;
            }
            ResourceInstance sap = getServiceAccessPointsForAccessInfo(sapInfo);
            if (sap == null) {
                logger.log(Level.WARNING,
                        "Query result ignored: could not find an RSAP {0} for MEP {1}",
                        new Object[] { sapInfo, this });
                continue;
            }
            if (uid != null) {
                //only stamp it if it has _not_ been stamped with the same value
                Property sapUidProp = sap.getProperty("UniqueID");
                // The SAP is re-stamped and queued for update only when its UniqueID is missing or
                // differs, so unchanged SAPs are not rewritten.
                if (sapUidProp == null || !uid.equals(sapUidProp.getValue())) {
                    stampSAP(sap, uid);
                    updates.addResourceInstance(sap.getResourceType(), sap);
                }
            }
            // The first non-null UID becomes the MEP's UID. While mepUid stays null, results with
            // no UID fall to the else branch and are kept.
            if (mepUid == null) //no UID at the MEP yet, take this one
                mepUid = uid;
            // A result counts as this MEP's own if it matches either the adjusted or the raw UID.
            // So a MEP stored as "000123" still accepts "123". When the MEP has a UID, a result
            // with no UID enters this branch and is dropped from both outputs.
            if (mepUid != null && !mepUid.equals(uid) && !mepUid.equals(uidProp)) {
                if (logger.isLoggable(Level.FINE))
                    logger
                            .log(Level.FINE,
                                    "Got query results for a different UID: {0}",
                                    uid);
                if (uid!=null) {
                    //collect all the RSAPs belonging to the same UID
                    Collection<ResourceInstance> saps = uidToRSAP.get(uid);
                    if (saps == null) {
                        saps = new ArrayList<ResourceInstance>();
                        uidToRSAP.put(uid, saps);
                        uidToProps.put(uid,
                                new ArrayList<PropertyHintList>());
                    }
                    saps.add(sap);
                    uidToProps.get(uid).add(result);
                }
            } else {
                //the UID was adjusted, store the adjusted value in the result
                if (uid != null && uidProp != null && !uidProp.equals(uid)){
                    result.setAttributeValue("UniqueID",uid);
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE,
                            "Set a adjusted System UID: {0} in PropertyHintList",
                            uid);

                }
                updateProps.add(result);
            }
        }

        // setUid and the SAP update share one try. A ResourceCachingException from either one is
        // logged and not rethrown.
        try {
            setUid(mepUid);
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // Index 2 of the stack trace is the caller of this method. When no line number is
            // available (0 or less), the fixed fallback is passed to FfdcLogger instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 8228;
            }
        	FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
            logger
                    .log(
                            Level.WARNING,
                            "Exception while trying to update SAP UIDs for MEP: {0}",
                            this);
            if (logger.isLoggable(Level.FINE))
                logger
                        .log(
                                Level.FINE,
                                "Exception:",
                                e);
        }
        // This is called even when the update above failed. It receives the RSAPs and property
        // lists grouped by each foreign UID.
        updateOtherMEPsAfterOperation(uidToRSAP, uidToProps);
        return updateProps;
    }

    /*
     * To assist with UIDs on systems that have a zero-padded uid.
     */
    public static String adjustUIDProp(String uidProp){
        // Only leading '0' characters are removed, for example "000123" becomes "123". An all-zero
        // value such as "0000" is returned unchanged. A null argument throws, so callers check for
        // null first.
        int positionstoskip = 0;
        String uid =null;
        for (int i = 0; i < uidProp.length(); i++) {
            if (uidProp.charAt(i) != '0') {
                break;
            }
            positionstoskip++;
        }
        if (positionstoskip == uidProp.length()) {
            return uidProp;
        }
        uid = uidProp.substring(positionstoskip);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                   "Adjust System UID from {0} to {1}",
                    new Object[] {uidProp, uid});
        }
        return uid;
    }

    @Override
    public void updateStatusAfterQuery(List<ServiceAccessPointStatus> results,
            int overallResult) {

        // Both states are read before the SAPs are updated. The decision below is based on the MEP
        // state as it was before this query.
        String accessState = getProperty("AccessState",
                Locale.getDefault()).getValue();
        Number commState = (Number) getProperty("CommunicationState",
                Locale.getDefault()).getValueObject();

        updateSAPsStatusAfterQuery(results);

        // MEP states are recomputed only while communication state is unset or 0, or access state
        // is unset or "Unknown".
        if (commState == null || 0 == commState.intValue() || accessState == null
                || "Unknown".equalsIgnoreCase(accessState)) {
            updateMEPStates();
        }
    }

    public static RelationshipInstance createaccessedViaRelationship(ResourceReference sourceRef, ResourceReference target, boolean isPrimary) {
        RelationshipInstance accessedVia = new RelationshipInstance(null, "accessedVia"); 
        accessedVia.setSourceReference(sourceRef);
        accessedVia.setTargetReference(target);
        if (isPrimary){
            try {
                // If setting Primary fails, the relationship is still returned, without the flag,
                // and so it counts as non-primary.
                accessedVia.setProperty(new Property("Primary", Boolean.TRUE, 15));
            } catch (ResourceCollectionException e) {
                logger
                        .log(
                                Level.WARNING,
                                "Exception while trying to set Primary property on a relationship: {0}",
                                accessedVia);
                if (logger.isLoggable(Level.FINE))
                    logger
                            .log(Level.FINE,
                                    "Exception: ",
                                    e);
            }
        }
        return accessedVia;
    }

    public static void categorizeRelationships(
            Collection<RelationshipInstance> relationships,
            Collection<RelationshipInstance> nonProxy,
            Collection<RelationshipInstance> proxy,
            Collection<RelationshipInstance> nonPrimary) {
        for (RelationshipInstance rel : relationships) {
            // A relationship without a true Primary flag goes to nonPrimary whatever its proxy
            // flag says. Each relationship lands in exactly one of the three collections. Both
            // flags are cast to Boolean.
            Property primaryProp = rel.getProperty("Primary");
            if (primaryProp == null
                    || !((Boolean) primaryProp.getValueObject()).booleanValue()) {
                nonPrimary.add(rel);
                continue;
            }
            Property isStateProxy = rel.getProperty("IsProxyForState");
            if (isStateProxy != null
                    && ((Boolean) isStateProxy.getValueObject()).booleanValue())
                proxy.add(rel);
            else
                nonProxy.add(rel);
        }
    }

    public static void duplicateProtocolEndpointOnSystem(
            ResourceInstance sys, ResourceInstance endpoint,
            ResourceCollection toDo) {
        if (sys == null || endpoint == null)
            return;
        if (logger.isLoggable(Level.FINEST))
            logger
                    .log(
                            Level.FINEST,
                            "Duplicating ProtocolEndpoint {0} onto {1}",
                            new Object[] { endpoint.getResourceReference(), sys.getResourceReference() });
        // The copy gets an empty id and is linked back to the original only through CopyOfGUID.
        ResourceInstance newPE = new ResourceInstance("", null, endpoint
                .getResourceType());
        try {
            for (Property prop : endpoint.getProperties()) {
                // Names are compared in upper case, so IgnoreProtocolEndpointProps must hold
                // upper-case names and be non-null when this runs.
                if (!IgnoreProtocolEndpointProps.contains(prop.getName()
                        .toUpperCase())) {
                    newPE.setProperty(prop);
                }
            }
            // The array is cloned, so the copy does not share the original's RelatedData array.
            newPE.setRelatedData((RelatedData[]) endpoint.getRelatedDataList()
                    .clone());
            ManageabilityReference mr = endpoint.getManageabilityReference();
            if (mr != null) {
                newPE.setManageabilityReference((ManageabilityReference) mr
                        .clone());
            }
            newPE.setProperty(new Property("CopyOfGUID", endpoint.getResourceId(),
                    1));
        } catch (ResourceCollectionException e) {
            logger.log(Level.WARNING,
                    "Exception while cloning ProtocolEndpoint", e);
            return;
        } catch (CloneNotSupportedException e) {
            logger.log(Level.WARNING,
                    "Exception while cloning ProtocolEndpoint", e);
            return;
        }
        toDo.addResourceInstance(newPE.getResourceType(), newPE);

        RelationshipInstance newRel = new RelationshipInstance(null,
                "hosts");
        newRel.setSourceReference(sys.getResourceReference());
        newRel.setTargetReference(newPE.getResourceReference());
        toDo.addRelationshipInstance(newRel.getRelationshipType(), newRel);
        toDo.addResourceInstance(sys.getResourceType(), sys);
    }

    /**
     * Consolidates this MEP with an existing MEP whose operating system has
     * the same UID. The MEP with the lower SAP weight is the source: its
     * accessedVia/hosts relationships and protocol endpoints are moved to the
     * target, and the source MEP is deleted.
     *
     * @param resultProps
     *            property lists returned by the RSAPs
     * @return the MEP that remains after consolidation
     */
    protected SystemsManageableEndpoint consolidateMEPs(
            ArrayList<PropertyHintList> resultProps) {
        // Only the first result whose UID matches an existing operating system is consolidated.
        // The method returns right after it.
        logger.log(Level.WARNING, " Consolidating MEPs for SystemMEP with OID: {0}", getObjectID());
        ResourceCachingService rcs = getRCSService();
        for (PropertyHintList result : resultProps) {

            Object uid = result.getAttributeValue("UniqueID");

            if (uid == null) {
                if (logger.isLoggable(Level.FINE)) {
                    Object rsapAccessInfo = result.getAttributeValue("SAPAccessInfo");
                    logger.log(Level.FINE, "RSAP did not return UID. Cannot attempt MEP Consolidation, RSAP info = {0}", rsapAccessInfo);
                }
                continue;
            }

            StringBuffer uidFilterString = new StringBuffer();
            uidFilterString.append("OperatingSystem.SystemGuid = '");
            uidFilterString.append(quoteFilterLiteral(uid.toString()));
            uidFilterString.append("'");

            ResourceFilter uidFilter = new ResourceFilter("OperatingSystem", null, uidFilterString.toString());

            ResourceListCriteria rLC = new ResourceListCriteria();
            rLC.addResourceFilter(uidFilter);

            ResourceReference[] osRefs = null;
            try {
                osRefs = rcs.getResourceReferences(rLC);
            } catch (ResourceCachingException e) {
            	// A lookup failure is logged only at FINE level. It leaves osRefs null, so the
            	// next result is tried.
            	if (logger.isLoggable(Level.FINE)){
            		logger.log(Level.FINE, "Exception while trying to find OSes with matching UID");
                    logger.log(Level.FINE, "Exception: ", e);
            	}
            }

            if (osRefs != null && osRefs.length > 0) {
            	// Only the first matching operating system and its first MEP are considered.
            	List<IManageableElement> meps = USMSManageableElementService.getInstance()
                        .getByGUID(osRefs[0].getResourceId());
                SystemsManageableEndpoint mep = (SystemsManageableEndpoint)meps.get(0);

            	// never consolidate this MEP with itself
            	if (this == mep)
            	{
            		if (logger.isLoggable(Level.INFO)) {
	                    logger.log(
	                            Level.INFO,
	                            "MEP found itself for consolidation: {0}, do not do anything",
	                            mep);
            		}
                    return this;
            	}
            	String thisGuid = getGUID();
            	String thatGuid = mep.getGUID();
            	if ((thisGuid == null) || (thatGuid == null)) {
            		logger.log(Level.WARNING, "One of the GUIDs was null, possible DB problem, this={0}, other={1}", new Object[]{thisGuid, thatGuid});
            	}
            	// A different object with the same GUID means the UID lookup found this MEP's own
            	// DB record, so nothing is moved.
            	if ((this != mep) && (thisGuid.equals(thatGuid))) {
                    if (logger.isLoggable(Level.INFO)) {
                        // another MEP object with the same GUID: the UID of
                        // this MEP is out of sync with the DB
                        logger.log(
                                Level.INFO,
                                "UID is out of sync between the mep and the DB (morph underway?). Do not consolidate mep {0} with existing mep {1}",
                                new Object[]{thisGuid, thatGuid});
                    	
                    }
                    return this;
                }
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(
                            Level.FINE,
                            "Start consolidating meps {0} with existing mep {1}",
                            new Object[] { thisGuid, thatGuid });
                }

                int localWeight = DefaultSAPManageableEndpoint
                        .getHighestSAPWeight(this, 10);
                int existingWeight = DefaultSAPManageableEndpoint
                        .getHighestSAPWeight(mep, 10);
                final SystemsManageableEndpoint targetMEP;
                final SystemsManageableEndpoint sourceMEP;

                // On equal weights the existing MEP stays as the target and this MEP becomes the
                // source. For example, with weights 3 and 3, this MEP is deleted.
                if (localWeight > existingWeight) {
                    targetMEP = this;
                    sourceMEP = mep;
                } else {
                    targetMEP = mep;
                    sourceMEP = this;
                }

                try {

                    ResourceCollection resCol = new ResourceCollection();
                    resCol.setRecursiveDelete(true);

                    ResourceFilter srcFilter = new ResourceFilter(
                            "OperatingSystem");
                    ResourceFilter tgtFilter = new ResourceFilter(
                            "RemoteServiceAccessPoint");

                    srcFilter.addResourceId(sourceMEP.getResourceReference()
                            .getResourceId());

                    // One filter covers both accessedVia and hosts relationships from the source
                    // operating system to remote service access points.
                    RelationshipFilter filter = new RelationshipFilter(
                            "accessedVia");
                    filter.addRelationshipType("hosts");

                    RelationshipListCriteria crit = new RelationshipListCriteria();
                    filter.setSourceResourceFilter(srcFilter);
                    filter.setTargetResourceFilter(tgtFilter);
                    crit.addRelationshipFilter(filter);

                    RelationshipInstance[] relationshipInstances = rcs
                            .getRelationships(crit);

                    for (RelationshipInstance relInst : relationshipInstances) {

                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(
                                    Level.FINE,
                                    "Copy and delete accessedVia Relationship {0}",
                                    new Object[] { relInst.getRelationshipId() });
                        }
                        // Mark existing relationship as non existing
                        relInst.setExistence(false);
                        resCol.addRelationshipInstance(relInst
                                .getRelationshipType(), relInst);

                        RelationshipInstance newRel = new RelationshipInstance(
                                null, relInst.getRelationshipType());

                        newRel.setSourceReference(targetMEP
                                .getResourceReference());
                        newRel.setTargetReference(relInst.getTargetReference());

                        if ("accessedVia"
                                .equalsIgnoreCase(newRel.getRelationshipType())) {
                            // Only the properties named in CopyaccessedViaProperties are carried
                            // to the new accessedVia relationship. A property that fails to clone
                            // is left off, and copying continues.
                            for (String propName : CopyaccessedViaProperties) {
                                Property prop = relInst.getProperty(propName);
                                if (prop != null) {
                                    try {
                                        newRel.setProperty((Property) prop.clone());
                                    } catch (CloneNotSupportedException e) {
                                        int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                                                .getLineNumber();
                                        if (currentLineNumber <= 0) {
                                            currentLineNumber = 8107;
                                        }
                                        FfdcLogger.log(e, this, currentLineNumber, new Object[] {relInst, newRel});
                                        logger
                                                .log(
                                                        Level.WARNING,
                                                        "Exception while trying to clone property {0} for relationship {1}",
                                                        new Object[] { prop,
                                                                newRel });
                                        if (logger.isLoggable(Level.FINE))
                                            logger
                                                    .log(
                                                            Level.FINE,
                                                            "Exception:",
                                                            e);
                                    }
                                }
                            }
                        }

                        resCol.addRelationshipInstance(newRel
                                .getRelationshipType(), newRel);
                    }

                    ResourceInstance[] sourceHostsProtocolEndpoints = rcs
                            .getRelatedResources(sourceMEP
                                    .getResourceReference(),
                                    "hosts",
                                    "ProtocolEndpoint");

                    for (int i = 0; i < sourceHostsProtocolEndpoints.length; i++) {
                        ResourceInstance pe = sourceHostsProtocolEndpoints[i];
                        if (pe.getResourceType().equalsIgnoreCase(
                                "IPProtocolEndpoint")) {
                            // This is set on the source endpoint before duplication, so a copy
                            // made from it carries false unless IsManagement is in
                            // IgnoreProtocolEndpointProps.
                            Property isManagementProp = new Property(
                                    "IsManagement",
                                    Boolean.valueOf(false),
                                    15);
                            pe.setProperty(isManagementProp);
                        }
                        duplicateProtocolEndpointOnSystem(targetMEP
                                .getResourceInstance(), pe, resCol);
                    }
                    // super is called explicitly, so any override of updateResourceCollection in a
                    // subclass is bypassed here.
                    super.updateResourceCollection(resCol);
                } catch (ResourceCachingException rce) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 8144;
                    }
                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] {sourceMEP, targetMEP});
                    logger.log(Level.WARNING,
                            "Exception while consolidating MEPs", rce);
                } catch (ResourceCollectionException e) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 8153;
                    }
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] {sourceMEP, targetMEP});
                    logger.log(Level.WARNING,
                            "Exception while consolidating MEPs", e);
                }
                // This is outside the try, so the source MEP is deleted even if moving its
                // relationships and endpoints failed. Passing false means it is not revoked first.
                sourceMEP.delete(false); //don't revoke first
                
                logger.log(Level.WARNING, " MEPs got consolidated and return SystemMEP: {0}", targetMEP.getOperatingSystemGUID());

                return targetMEP;
            }
        }
        return this;
    }

    /**
     * Doubles single quotes so the value stays a single string literal in a filter expression.
     */
    private static String quoteFilterLiteral(String value) {
        // Doubling the quote keeps the value one literal; for example, a'b becomes a''b.
        return value.replace("'", "''");
    }

    /**
     * Updates all the service access points for this manageable element with the result of discovery
     */
    @Override
    public void updateSAPsStatusAfterQuery(List<ServiceAccessPointStatus> results) {
        ReadWriteLock updateLock = getUpdateLock();
        // Lock order is the update write lock first, then sapLock. Any other path that takes both
        // must take them in the same order, or two threads can deadlock.
        updateLock.writeLock().lock();
        try {
            synchronized (sapLock) {
				try {
					ResourceCollection updates = new ResourceCollection();
					Collection<ResourceInstance> saps = getServiceAccessPoints();
					Collection<ResourceInstance> changed = DefaultSAPManageableEndpoint
							.updateSAPsStatusAfterQuery(saps, results, updates);
					unclaimLockedRSAPs(changed);
					updateResourceCollection(updates);
				} catch (ResourceCachingException e) {
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
					if (currentLineNumber <= 0) {
						currentLineNumber = 8186;
					}
					FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
					logger
							.log(
									Level.WARNING,
									"Exception while setting SAP statuses after query",
									e);
				}
				// This still runs when the SAP update above failed, and it still holds both locks.
				this.selectManagementIPProtocolEndpoint(false, null, null);
			}
		} finally {
			updateLock.writeLock().unlock();
		}
    }

    @Override
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> results) {
        updateMEPWithProperties(results);
    }
    
    /**
     * Logs the current stack trace at FINE level.
     */
    protected void showTraceInLog(){
        try {                
            // The exception is thrown and caught only to capture the current stack. It is logged
            // at FINE and is not an error.
            throw new IllegalStateException("Ignore this, it's for marking purposes only");
        }
        catch (Exception e){
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "", e);
        }        
    }

    protected ArrayList<PropertyHintList> filterFailedRequestAccessResults(ArrayList<PropertyHintList> resultProps,
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results){ 
        ArrayList<PropertyHintList> valid = new ArrayList<PropertyHintList>();
        if (resultProps.size() != results.size())
            logger.log(Level.WARNING, "Internal error: after RA for MEP {0}, # prop lists != # SAP results ({1} != {2})!", 
                    new Object[]{this, resultProps.size(), results.size()});

        // Validation runs after the size check, so the match count below is compared against the
        // validated list.
        resultProps = validateResultProperties(resultProps);

        // Each result code other than 0 or 6 counts as ignored, and its property lists are not
        // kept.
        int ignored = 0;
        for(ServiceAccessPointListener.ServiceAccessPointResult sapResult: results){
            //if there was an error, we don't care about any results
            int rc = sapResult.getResult(); 
            if (rc != 0 && rc != 6){
                ignored++;
                continue;
            }
            String sapInfo = sapResult.getID();

            if (sapInfo == null) {
                logger.log(Level.WARNING, "Query ServiceAccessPointResult is missing the SAP id: {0}", sapResult);
                ignored++;
                showTraceInLog();
                continue;
            }

            // Only the first property list with the same SAPAccessInfo is taken. The output
            // follows the order of the SAP results.
            for (PropertyHintList props: resultProps){                
                String resultSapInfo = (String)props.getAttributeValue("SAPAccessInfo");
                if (sapInfo.equals(resultSapInfo)) {
                    valid.add(props);
                    break;
                }
            }
        }
        // Every result should end up either ignored or matched to a property list. A mismatch is
        // only logged.
        if (ignored + valid.size() != resultProps.size()){
            logger.log(Level.WARNING, "Some access results were not matched with a ServiceAccessPointResult: had {0} matches, but {1} results",
                    new Object[]{ignored + valid.size(), resultProps.size()});
            showTraceInLog();
        }

        return valid;
    }    
        
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> resultProps,
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results,
    		int overallResult) {

    	Property uidProp = getProperty("UniqueID", null);
    	boolean hasUid = uidProp != null && uidProp.getValueObject() != null;
        // Status is updated from all results before failed ones are filtered out. The remaining
        // lists are then filtered by result code, then by UID, then matched to this MEP.
        updateStatusAfterRequestAccess(results, overallResult);
    	resultProps = filterFailedRequestAccessResults(resultProps, results);
        resultProps = filterNonUidResults(resultProps);
        resultProps = processUidResults(resultProps);
        SystemsManageableEndpoint target = this;
        // consolidation is only attempted if the MEP had no UID yet
        if(!hasUid) {
        	target = consolidateMEPs(resultProps);
        }
        // After consolidation the target may be the other MEP, and the remaining property lists
        // are applied to it.
        target.updateAfterRequestAccess(resultProps);
    }

    /**
     * Updates the service access points and the MEP states after a request access
     */
    @Override
    public void updateStatusAfterRequestAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) {

        String accessState = getProperty("AccessState",
                Locale.getDefault()).getValue();
        Number commState = (Number) getProperty("CommunicationState",
                Locale.getDefault()).getValueObject();

        updateSAPsStatusAfterRequestAccess(results);

        // This uses the same rule as after a query: MEP states are recomputed only while
        // communication state is unset or 0, or access state is unset or "Unknown".
        if (commState == null || 0 == commState.intValue() || accessState == null
                || "Unknown".equalsIgnoreCase(accessState)) {
            updateMEPStates();
        }
    }
    
}
