package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.IAgentController;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI {

    ////////////////////////////////////////////////////////////////////////
    // Commands
    ////////////////////////////////////////////////////////////////////////

    /**
     * This command counts the endpoints in cache by their communication
     * state and their access state.
     */
    public int lsstartupstatus(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

        // if the number of arguments is wrong, then print help
        if (!this.isValidFixedNumberOfArgs(args, 0, "Lists communication stats about meps", "lsstartupstatus", out)) {
            // 8 is the usage-error return used by every command in this class; the help text has
            // already been written to out.
            return 8;
        }

        // Nine independent tallies: five for the communication state codes 0–4 and four for the
        // known access-state strings.
        int unknownComm = 0, notAvailableComm = 0, okComm = 0, lostComm = 0, noContactComm = 0, locked = 0, partLocked = 0, unlocked = 0, unknown = 0;

        // A null list leaves every count at zero, and the report is still printed.
        List<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();

        if (meps != null) {

            // Endpoints missing either property, or with a null value in either, are skipped
            // entirely, so the communication totals and the access totals may each sum to less
            // than the number of endpoints.
            Iterator it = meps.iterator();

            while (it.hasNext()) {

                IManageableEndpoint mep = (IManageableEndpoint) it.next();

                Property commState = mep.getProperty("CommunicationState", null);
                Property accessStateProperty = mep.getProperty("AccessState", null);

                if (commState == null || accessStateProperty == null) {

                    continue;

                } else {

                    Integer communicationState = (Integer) commState.getValueObject();
                    String accessState = (String) accessStateProperty.getValueObject();

                    if (communicationState == null || accessState == null) {

                        continue;

                    } else {
                        // Codes outside 0–4 are not counted in any communication bucket, but the
                        // endpoint still reaches the access-state count below.
                        switch (communicationState.intValue()) {
                            case 0:
                                unknownComm++;
                                break;
                            case 1:
                                notAvailableComm++;
                                break;
                            case 2:
                                okComm++;
                                break;
                            case 3:
                                lostComm++;
                                break;
                            case 4:
                                noContactComm++;
                                break;
                            default:
                                break;

                        }

                        // Matching is exact and case-sensitive; any other access-state string is
                        // left out of all four access counts.
                        if ("Locked".equals(accessState)) {
                            locked++;
                        } else if ("PartiallyLocked".equals(accessState)) {
                            partLocked++;
                        } else if ("Unlocked".equals(accessState)) {
                            unlocked++;
                        } else if ("Unknown".equals(accessState)) {
                            unknown++;
                        }
                    }

                }

            }
        }

        out.write("\nCommunicationStateProperty.UNKNOWN: " + unknownComm);
        out.write("\nCommunicationStateProperty.NOT_AVAILABLE: " + notAvailableComm);
        out.write("\nCommunicationStateProperty.COMMUNICATION_OK: " + okComm);
        out.write("\nCommunicationStateProperty.LOST_COMMUNICATION: " + lostComm);
        out.write("\nCommunicationStateProperty.NO_CONTACT: " + noContactComm);
        out.write("\nAccessStateProperty.LOCKED: " + locked);
        out.write("\nAccessStateProperty.PARTIALLY_LOCKED: " + partLocked);
        out.write("\nAccessStateProperty.UNLOCKED: " + unlocked);
        out.write("\nAccessStateProperty.UNKNOWN: " + unknown);
        out.write("\n");
        return 0;
    }

    /**
     * This command will unmanage a remote agent.
     *
     * 1. Go through the MEP resource cache for the specified MEPs.
     *
     * 2. Get each MEP instance.
     *
     * 3. For each MEP instance, get the associated RemoteServiceAccessPoint
     * resource instances. ("accessedVia").
     *
     * 4. Get the "AccessState" of each RSAP instance and find the RSAP that has
     * "Unlocked" value.
     *
     * 5. Get the access information of the RSAP.
     *
     * 6. Create the remote agent controller proxy through the access information
     * obtained from RSAP instance.
     *
     * 7. Invoke the method unmanageAgent in the remote agent controller.
     */
    public int unmanageAgent(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

        // If user didn't use the required syntax, return the correct syntax
        if (!isValidMinimumNumberOfArgs(args, 1, "Unmanage one or more agents by OIDs", "unmanageAgent <OID1>...<OIDn> \n", out)) {
            return 8;
        }

        // Duplicate OIDs are dropped while keeping first-seen order, so each agent is unmanaged at
        // most once per call.
        ArrayList<String> mepList = new ArrayList<String>();

        // Make sure there are no duplicates in the list of Mep OIDs
        for (String arg : args) {

            if (mepList.contains(arg) == false) {
                mepList.add(arg);
            }
        }

        IManageableEndpoint mep = null;

        // get the MEP for each OID
        for (String oid : mepList) {

            // The lookup result is kept in mep for the checks that follow; an unknown OID is
            // reported and the loop moves on to the next OID.
            if ((mep = getMEPByOid(oid)) == null) {
                out.write("No MEP was found with OID: ");
                out.write(oid);
                out.write("\n");
                continue;
            }

            Property UnlockedProp = mep.getProperty("AccessState", Locale.getDefault());
            String UnlockedPropValue = null;

            if (UnlockedProp == null) {
                out.write("The property AccessState was not found with OID: ");
                out.write(oid);
                out.write("\n");
                continue;
            } else {
                UnlockedPropValue = UnlockedProp.getValue();
            }

            // Only an exact, case-sensitive "Unlocked" value lets the OID through; any other
            // access state is reported and skipped.
            if (UnlockedPropValue.compareTo("Unlocked") != 0 || UnlockedPropValue.compareTo("") == 0) {
                out.write("The value of property AccessState of MEP with OID: ");
                out.write(oid);
                out.write(" is not unlocked and does not need be unmanaged.");
                out.write("\n");
                continue;
            }

            ResourceInstance[] instances = null;
            ResourceInstance mepResourceInstance = null;

            String resourceType = null;
            String mepGUID = null;
            String accessInfo = null;

            try {

                resourceType = mep.getResourceType();
                mepGUID = mep.getGUID();

                // Both values are needed to build the ResourceReference for the cache lookup. If
                // either is null, this OID is skipped.
                if (resourceType == null || mepGUID == null) {
                    out.write("The value of resourceType or the value of GUID of MEP with OID: ");
                    out.write(oid);
                    out.write(" is null.");
                    out.write("\n");
                    continue;
                }

                // Get the resource instance of the MEP
                mepResourceInstance = MgrDiscoveryServerBundleActivator.getResourceCachingService().getResource(
                        new ResourceReference(null, mepGUID, resourceType));

                if (mepResourceInstance == null) {
                    out.write("No MEP resource instance was got with OID: ");
                    out.write(oid);
                    out.write("\n");
                    continue;
                }

                // Get all RemoteServiceAccessPoint resource instances through
                // "accessedVia" relationship
                instances = MgrDiscoveryServerBundleActivator.getResourceCachingService().getRelatedResources(mepResourceInstance.getResourceReference(), "accessedVia",
                        "RemoteServiceAccessPoint");

                // A null result skips the OID. An empty array falls through, leaves accessInfo
                // null, and is reported below as a failure to get access information.
                if (instances == null) {
                    out.write("No RemoteServiceAccessPoint resource instances were got through MEP with OID: ");
                    out.write(oid);
                    out.write("\n");
                    continue;
                }

                // get the property and its value

                Property RSAPAccessState = null;
                String RSAPAccessStateValue = null;

                Property RSAPAccessInfo = null;

                // The first RSAP that is exactly "Unlocked" and has a non-empty AccessInfo wins,
                // and the loop stops there. Unlocked RSAPs without access information are passed
                // over, so a later one can still be used.
                for (int i = 0; i < instances.length; i++) {

                    ResourceInstance oneInstance = instances[i];

                    RSAPAccessState = oneInstance.getProperty("AccessState");

                    if (RSAPAccessState != null) {

                        RSAPAccessStateValue = RSAPAccessState.getValue();

                        // find the RSAP instance that is unlocked.
                        if (RSAPAccessStateValue.compareTo("Unlocked") == 0) {

                            RSAPAccessInfo = oneInstance.getProperty("AccessInfo");

                            if (RSAPAccessInfo == null || RSAPAccessInfo.getValue().compareTo("") == 0) {
                                continue;
                            } else {
                                // The value is trimmed before it is used as the web-service
                                // address for the agent controller proxy.
                                accessInfo = RSAPAccessInfo.getValue().trim();
                                out.write("The value of property AccessInfo is " + accessInfo);
                                break;
                            }

                        } else {

                            continue;

                        }
                    } else {
                        continue;
                    }

                }
            } catch (ResourceCachingException e) {

                out.write("Exception during getting the resource cache.");
                out.write("\n");
                // A cache failure ends the whole command with 8, and any OIDs after the current
                // one are not processed.
                return 8;

            }

            if (accessInfo != null) {
                ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();

                // The proxy is built from the access information of the selected unlocked RSAP and
                // cast to IAgentController.
                IAgentController remoteAgentController = (IAgentController) casClient.getWebService(accessInfo, IAgentController.class);

                out.write("Invoke the method unmanageAgent in the remote agent.");
                remoteAgentController.unmanageAgent();

            } else {

                out.write("Fail to get the access information with MEP OID : " + oid);
                out.write("\n");
                continue;

            }

        }

        // 0 is returned even when some OIDs were only reported as not found, not unlocked or
        // lacking access information. Only bad syntax or a cache exception gives 8.
        return 0;

    }

    /**
     * Removes the MEPs via the specified OIDs. If the "--force | -f" option is
     * specified then the MEP will be deleted even if the IsDeletable property
     * is false
     */
    public int rmsystem(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

        // If user didn't use the required syntax, return the correct syntax
        if (!isValidMinimumNumberOfArgs(args, 1, "Removes one or more systems (MEPs) by OIDs", "rmsystem <OID1>...<OIDn> \n" + "rmsystem <OID1>...<OIDn> -f|--force", out)) {
            return 8;
        }

        boolean unmanage = false;
        boolean forcedelete = false;
        ArrayList<String> mepList = new ArrayList<String>();

        // Make sure there are no duplicates in the list of Mep OIDs
        for (String arg : args) {

            // Options are matched case-insensitively and may appear anywhere among the OIDs. They
            // are never added to the OID list, and the other words are de-duplicated in first-seen
            // order.
            if (arg.equalsIgnoreCase("--force") || arg.equalsIgnoreCase("-f")) {
                forcedelete = true;
            } else if (arg.equalsIgnoreCase("--unmanage") || arg.equalsIgnoreCase("-u")) {
                unmanage = true;
            } else if (mepList.contains(arg) == false) {
                mepList.add(arg);
            }

        }

        IManageableEndpoint mep = null;

        // get the MEP for each OID
        for (String oid : mepList) {

            if ((mep = getMEPByOid(oid)) == null) {
                out.write("No MEP was found with OID: ");
                out.write(oid);
                out.write("\n");
                continue;
            }

            // The property is looked up under the name "IsDeleteable".
            Property isDeletableProp = mep.getProperty("IsDeleteable", Locale.getDefault());

            // A missing IsDeleteable property, or a null value, is treated as not deletable. Only
            // -f/--force then allows the delete.
            Boolean isDeletable = isDeletableProp == null ? null : (Boolean) isDeletableProp.getValueObject();

            if ((isDeletable != null && isDeletable == true) || forcedelete) {
                //If the unmanage option is selected and the mep is a 
                //CAS MEP, unmanage the remote agent before deleting
                if (unmanage && IsCASMEP(mep, out)) {
                    out.write("\nUnmanaging remote agent with MEP OID: " + oid);
                    out.write("\n");
                    String[] oids = new String[1];
                    oids[0] = oid;
                    // The agent must be unmanaged before mep.delete(), because unmanageAgent looks
                    // the MEP up again by this OID and needs it to still exist. The OID is passed
                    // as a one-element argument array so that the usage check there sees exactly
                    // one argument.
                    if (unmanageAgent(locale, oids, fileBuffers, out, err, stdin) == 0) {

                        out.write("Unmanaging the remote agent completes.");
                        out.write("\n");

                    } else {

                        out.write("Fail to unmanage the remote agent, please unmanage the remote agent manually in the remote machine.");
                        out.write("\n");
                    }
                }
                // Deletion goes ahead whether or not unmanaging succeeded; a failure only produces
                // the manual-unmanage message above.
                out.write("\nDeleting MEP ");
                out.write(oid);
                out.write("...");
                mep.delete();
                out.write("\n");
            } else {
                out.write("MEP is not deletable");
            }

        }

        return 0;

    }

    /**
     * Writes a message to out and returns false when the caching service is unavailable or a cache
     * exception occurs, so rmsystem then skips unmanaging and still deletes.
     */
    private boolean IsCASMEP(IManageableEndpoint mep, Writer out) throws Exception {
        ResourceCachingService resourceCachingService = null;
        ResourceInstance[] relatedResources = null;

        resourceCachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        if (resourceCachingService == null) {

            out.write("Can not get the ResouceCachingService.");
            out.write("\n");
            return false;
        }

        try {

            relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null, mep.getGUID(), mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");

            for (ResourceInstance oneInstance : relatedResources) {
                Property accessType = oneInstance.getProperty("AccessType");
                // Both checks here are substring matches on the value ("contains"), unlike the
                // exact "Unlocked" comparison in unmanageAgent. The MEP counts as CAS as soon as
                // one related RSAP passes both checks.
                if (accessType != null && accessType.getValue().contains("CAS")) {
                    Property accessState = oneInstance.getProperty("AccessState");
                    if (accessState != null && accessState.getValue().contains("Unlocked")) {
                        return true;
                    }
                }

            }
        } catch (ResourceCachingException e) {

            out.write("Exception during getting the resource instance.");
            out.write("\n");
            return false;

        }

        return false;
    }

    public int lssystemdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // if the number of arguments is wrong, then print help
        if (!this.isValidFixedNumberOfArgs(args, 1, "Lists information for a MEP with the specified GUID, along with related instances", "lssystemdb <GUID>", out)) {
            return 8;
        }

        int meposRelationships = 0;
        int mepsapRelationships = 0;
        int mepipRelationships = 0;
        int mepdnsRelationships = 0;
        int meplanRelationships = 0;
        int mepcapabilityRelationships = 0;

        String mepGUID = args[0];

        out.write("Looking for MEP with GUID " + mepGUID + "...");

        IManageableEndpoint mepInstance = getMEPByGuid(mepGUID);

        if (mepInstance == null) {
            out.write("\nMEP resource was not found for GUID " + mepGUID);
            out.write("\n");
            // 2 separates "GUID not found" from the usage error code 8.
            return 2;
        }

        String resourceType = mepInstance.getResourceType();
        out.write("\nMEP resource of type " + resourceType + " found\n");
        out.write("\n\tMEP instance of: " + mepInstance.getClass() + "\n");

        ResourceInstance mepResourceInstance = null;

        // get the corresponding resource instance in the cache
        if ((mepResourceInstance = MgrDiscoveryServerBundleActivator.getResourceCachingService().getResource(new ResourceReference(null, mepGUID, resourceType))) != null) {
            // Properties are dumped only when the MEP's resource instance is found in the cache.
            dumpProperties(mepResourceInstance.getProperties(), false, "\t", out);
        }

        ResourceInstance[] instances = null;

        if (resourceType.equals("OperatingSystem")) {
            instances = this.dumpRelatedResources(mepResourceInstance, "runsOn", "ComputerSystem", out);
            meposRelationships = instances.length;
        }

        // A Server's runsOn OperatingSystem count goes into the same counter as the
        // OperatingSystem case, so both types are reported under the "OperatingSystem runsOn
        // ComputerSystem" total.
        if (resourceType.equals("Server")) {
            instances = this.dumpRelatedResources(mepResourceInstance, "runsOn", "OperatingSystem", out);
            meposRelationships = instances.length;
        }

        instances = this.dumpRelatedResources(mepResourceInstance, "accessedVia", "RemoteServiceAccessPoint", out);
        mepsapRelationships = instances.length;

        instances = this.dumpRelatedResources(mepResourceInstance, "hosts", "IPProtocolEndpoint", out);
        mepipRelationships = instances.length;

        instances = this.dumpRelatedResources(mepResourceInstance, "hosts", "LANEndpoint", out);
        meplanRelationships = instances.length;

        instances = this.dumpRelatedResources(mepResourceInstance, "hosts", "DNSProtocolEndpoint", out);
        mepdnsRelationships = instances.length;

        instances = this.dumpRelatedResources(mepResourceInstance, "advertises", "Capability", out);
        mepcapabilityRelationships = instances.length;

        out.write("\n\nRelationship Totals:");

        if (resourceType.equals("OperatingSystem") || resourceType.equals("Server")) {
            out.write("\nOperatingSystem runsOn ComputerSystem relationships: " + meposRelationships);
            // More than one such relationship is flagged as a data problem, but the command still
            // returns 0.
            if (meposRelationships > 1) {
                out.write("\n\tNOTE: there should only be one OperatingSystem runsOn ComputerSystem relationship!");
            }
        }
        out.write("\n" + resourceType + " accessedVia RemoteServiceAccessPoint relationships: " + mepsapRelationships);
        out.write("\n" + resourceType + " hosts IPProtocolEndpoint relationships: " + mepipRelationships);
        out.write("\n" + resourceType + " hosts LANEndpoint relationships: " + meplanRelationships);
        out.write("\n" + resourceType + " hosts DNSProtocolEndpoint relationships: " + mepdnsRelationships);
        out.write("\n" + resourceType + " advertises Capability relationships: " + mepcapabilityRelationships);

        out.write("\n");

        return 0;
    }

    public int mksystemdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // if the number of arguments is wrong, then print help
        if (!this.isValidFixedNumberOfArgs(args, 1, "Creates a ComputerSystem, OperatingSystem, RemoteServiceAccessPoints" + " and relationships in the data model to simulate a systems discovery", "mksystemdb <IP>", out)) {
            return 8;
        }

        // Only the argument check is done; success is returned without changing anything.
        out.write("This command is not implemented\n");
        return 0;
    }

    public int rmsystemdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // if the number of arguments is wrong, then print help
        if (!this.isValidFixedNumberOfArgs(args, 1, "Removes a single system with the specified GUID (DANGER!)", "rmsystemdb <GUID>", out)) {
            return 8;
        }

        // Only the argument check is done; nothing is removed and 0 is returned.
        out.write("This command is not implemented\n");
        return 0;

    }

    public int clearsystemdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // if the number of arguments is wrong, then print help
        if (!this.isValidFixedNumberOfArgs(args, 0, "Removes all ComputerSystem, OperatingSystem," + " and ServiceAccessPoint instances and their relationships", "clearsystemdb", out)) {
            return 8;
        }

        try {
            out.write("This command may take a long time to complete, be patient.\n");
            ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
            // Every list is fetched before any removal starts, so the loops below work on a
            // snapshot taken at this point.
            ResourceInstance systems[] = cachingService.getResources(new ResourceListCriteria("ComputerSystem"));
            ResourceInstance oss[] = cachingService.getResources(new ResourceListCriteria("OperatingSystem"));
            ResourceInstance saps[] = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint"));
            ResourceInstance ipeps[] = cachingService.getResources(new ResourceListCriteria("IPProtocolEndpoint"));
            ResourceInstance lans[] = cachingService.getResources(new ResourceListCriteria("LANEndpoint"));
            ResourceInstance dnss[] = cachingService.getResources(new ResourceListCriteria("DNSProtocolEndpoint"));
            ResourceInstance sw[] = cachingService.getResources(new ResourceListCriteria("SoftwareModule"));
            ResourceInstance swi[] = cachingService.getResources(new ResourceListCriteria("SoftwareInstallation"));

            int i = 0;

            for (i = 0; i < systems.length; i++) {
                cachingService.removeResource(systems[i].getResourceId());
            }

            for (i = 0; i < oss.length; i++) {
                cachingService.removeResource(oss[i].getResourceId());
            }

            for (i = 0; i < saps.length; i++) {
                cachingService.removeResource(saps[i].getResourceId());
            }

            for (i = 0; i < ipeps.length; i++) {
                cachingService.removeResource(ipeps[i].getResourceId());
            }

            for (i = 0; i < lans.length; i++) {
                cachingService.removeResource(lans[i].getResourceId());
            }

            for (i = 0; i < dnss.length; i++) {
                cachingService.removeResource(dnss[i].getResourceId());
            }

            for (i = 0; i < sw.length; i++) {
                cachingService.removeResource(sw[i].getResourceId());
            }

            for (i = 0; i < swi.length; i++) {
                cachingService.removeResource(swi[i].getResourceId());
            }

            // The types are queried again after removal so the report reflects what the cache
            // holds now. Only types that came back empty or null are reported; types that still
            // have instances are not mentioned.
            systems = cachingService.getResources(new ResourceListCriteria("ComputerSystem"));
            oss = cachingService.getResources(new ResourceListCriteria("OperatingSystem"));
            saps = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint"));
            ipeps = cachingService.getResources(new ResourceListCriteria("IPProtocolEndpoint"));
            lans = cachingService.getResources(new ResourceListCriteria("LANEndpoint"));
            dnss = cachingService.getResources(new ResourceListCriteria("DNSProtocolEndpoint"));
            sw = cachingService.getResources(new ResourceListCriteria("SoftwareModule"));
            swi = cachingService.getResources(new ResourceListCriteria("SoftwareInstallation"));

            if (systems == null || systems.length <= 0)
                out.write("\nNo ComputerSystems remaining");
            if (oss == null || oss.length <= 0)
                out.write("\nNo OperatingSystems remaining");
            if (saps == null || saps.length <= 0)
                out.write("\nNo ServiceAccessPoints remaining");
            if (ipeps == null || ipeps.length <= 0)
                out.write("\nNo IPProtocolEndpoints remaining");
            if (lans == null || lans.length <= 0)
                out.write("\nNo LANEndpoints remaining");
            if (dnss == null || dnss.length <= 0)
                out.write("\nNo DNSProtocolEndpoints remaining");
            if (sw == null || sw.length <= 0)
                out.write("\nNo SoftwareModules remaining");
            if (swi == null || swi.length <= 0)
                out.write("\nNo SoftwareInstallations remaining");

        } catch (ResourceCachingException e) {
            out.write("\n");
            out.write(e.toString());
            e.printStackTrace();
        }

        out.write("\n");

        return 0;
    }

}
