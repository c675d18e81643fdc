package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.BaseProtocol;
import com.ibm.tivoli.remoteaccess.log.JreLogAdapter;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.syrerio.twg.engine.TWGManagedObject;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Test command set for systems discovery. Each public command takes the same parameter list and
 * writes its results to out, never to err. The commands return 0 on success and 8 when the
 * argument check fails; lssystem returns 2 when no MEP matches, and help returns 1.
 */
@Copyright("\n\n"
    + "Licensed Materials - Property of Acme\n"
    + "\n"
    + "(C) Copyright Acme Corp. 2006, 2014 All Rights Reserved.\n"
    + "\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Acme Corp.\n"
    + "\n"
    + "\n")
public class SystemsDiscoveryCLIExt implements ICLI {

    private static final String DIRECTOR_DIR = System.getProperty("twg.directory.root");
    private static final Logger LOGGER = Logger.getLogger(SystemsDiscoveryCLIExt.class.getPackage().getName());

    /**
     * These codes differ from the status codes below. Here 0 is OK, and any value outside 0..5
     * falls through to the generic text.
     */
    private String mapResultToString(int result) {
        switch (result) {
            case 0:
                return "RESULT_OK";
            case 1:
                return "RESULT_UNSUPPORTED";
            case 2:
                return "RESULT_NOT_AVAIL";
            case 3:
                return "RESULT_NOT_ACCESSABLE";
            case 4:
                return "RESULT_NOT_AUTHORIZED";
            case 5:
                return "RESULT_FAILED";
        }
        return "Unknown Result Code";
    }

    /**
     * Status codes start at 1, so 0 is reported as unknown. Status 3 and result 5 both print
     * RESULT_FAILED.
     */
    private String mapStatusToString(int status) {

        switch (status) {
            case 1:
                return "RESULT_NOT_STARTED_YET";
            case 2:
                return "RESULT_IN_PROGRESS";
            case 3:
                return "RESULT_FAILED";
            case 4:
                return "RESULT_NOT_APPLICABLE";
            case 5:
                return "RESULT_SUCCEEDED";
            case 6:
                return "SUCCEEDED_WITH_ERRORS";
        }
        return "Unknown Status Code";
    }

    private IManageableElement getMEByGuid(String guid) {
        List<IManageableElement> mes =
            MgrDiscoveryServerBundleActivator.getElementService().getByGUID(guid);
        if (mes != null
            && mes.size() > 0) {
            // Returns the first match of any element type. It does not filter for endpoints the
            // way getMEPByGuid does.
            return mes.get(0);
        }
        return null;
    }

    private IManageableEndpoint getMEPByGuid(String guid) {
        List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByGUID(guid);
        if (meps != null
            && meps.size() > 0) {
            IManageableEndpoint mep = null;
            // Every element is scanned, and each endpoint found overwrites the one before it, so
            // the last IManageableEndpoint in the list wins. A non-empty list that holds no
            // endpoint still yields null.
            for (Iterator it = meps.iterator(); it.hasNext();) {
                Object obj = it.next();
                if (obj instanceof IManageableEndpoint) {
                    mep = (IManageableEndpoint) obj;
                }
            }
            return mep;
        }
        return null;
    }

    private IManageableEndpoint getMEPByOid(String objID) {

        ArrayList<Long> oids = new ArrayList<Long>();
        // A non-numeric or out-of-range OID string throws NumberFormatException here. Nothing in
        // this method catches it, so lssystem passes it on to its caller.
        Long oid = new Long(objID);
        oids.add(oid);

        List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByID(oids);

        if (meps != null
            && meps.size() > 0) {
            IManageableEndpoint mep = null;
            // As in getMEPByGuid, the last endpoint among the returned elements is the one kept.
            for (Iterator it = meps.iterator(); it.hasNext();) {
                Object obj = it.next();
                if (obj instanceof IManageableEndpoint) {
                    mep = (IManageableEndpoint) obj;
                }
            }
            return mep;
        }
        return null;
    }

    private List<IManageableEndpoint> getMEPsByCriteria(ResourceCollectionCriteria criteria) {
        ArrayList<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
        try {
            List<IManageableElement> mes =
                MgrDiscoveryServerBundleActivator.getElementService().getByCriteria(criteria);
            if (mes != null
                && mes.size() > 0) {
                for (Iterator it = mes.iterator(); it.hasNext();) {
                    Object obj = it.next();
                    if (obj instanceof IManageableEndpoint) {
                        meps.add((IManageableEndpoint) obj);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meps;
    }

    private ResourceInstance getResourceByOid(String objID, String resourceType)
        throws ResourceCachingException {
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        // Loads every resource of the type and scans them one by one. The OID is compared
        // case-insensitively, and the first match is returned. Resources without an OID property,
        // or with a null value, are skipped.
        ResourceInstance[] resources = cachingService.getResources(new ResourceListCriteria(resourceType));
        for (ResourceInstance ri : resources) {
            Property oidProp = ri.getProperty("OID");
            String oidValue = null;
            if (oidProp != null
                && (oidValue = oidProp.getValue()) != null
                && objID.equalsIgnoreCase(oidValue)) {
                return ri;
            }
        }
        return null;
    }

    // Convert the OID to a DCM endpoint Id.
    private int convertOIDToDCMId(long oid) {
        // Only the low 32 bits of the OID survive the narrowing cast. For example,
        // 0x0000000100000005L becomes 5, and a low half of 0xFFFFFFFF becomes -1 because bit 31
        // turns into the sign bit. Distinct OIDs that share a low half map to the same id.
        int mepId = 0;
        // Cast to int to clear the first half of the oid
        mepId = (int) oid;
        return mepId;
    }



    public int help(Locale locale,
        String[] args,
        String[] fileBuffers,
        Writer out,
        Writer err,
        Reader stdin) throws Exception {
        out.write("Systems Test CLI Syntax\n");
        out.write("\tdiscoversystem <IP> [Name]\n");
        out.write("\taccesssystem OID username password\n");
        out.write("\tquerysystem OID level\n");
        out.write("\tstatussystem <IP>\n");
        out.write("\tlsdiscmod \n");
        out.write("\tlsmeps \n");
        out.write("\tlssaps \n");
        out.write("\tlssystem OID\n");
        out.write("\tlssystemdb GUID \n");
        out.write("\trmsystem OID\n");
        out.write("\trmsystemdb GUID \n");
        out.write("\tlsmepcount \n");
        out.write("\tclearsystemdb \n");
        out.write("\tlsresources resourceType...");
        out.write("\tlsresource resourceType oid...");
        out.write("\tmkrelationship \n");
        out.write("\trmrelationship \n");
        out.write("\tlsprops \n");
        out.write("\tlsprop <PROP_NAME>\n");
        out.write("\tchprop <PROP_NAME> <NEW_VALUE>\n");
        out.write("\trmprop <PROP_NAME>\n");

        return 1;
    }

    public int togglerxalog(Locale locale,
            String[] args,
            String[] fileBuffers,
            Writer out,
            Writer err,
            Reader stdin) throws IOException {
        if (!isValidMinimumNumberOfArgs(args,1,"Turn on/off rxa debug logs","togglerxalog 1 to turn on, togglerxalog otherNumber to turn off",out)) {
            return 8;
        }
        // Only the exact string "1" turns logging on. Any other first argument, such as "0" or
        // "on", turns it off. If logging is already in the requested state, the command only
        // reports that state and changes nothing.
        if ("1".equals(args[0])) {
            String loggerName = "com.ibm.tivoli.remoteaccess.rxalogger";
            Logger logger = Logger.getLogger(loggerName);
            if (!BaseProtocol.isLogging()) {
                com.ibm.tivoli.remoteaccess.log.Logger rxaLogger = JreLogAdapter.getLogger(logger);
                // The adapter around the JDK logger is installed before logging starts or stops,
                // so RXA output goes through java.util.logging under the rxalogger name.
                BaseProtocol.setLogger(rxaLogger);
                BaseProtocol.startLogging();
                out.write("Start to log RXA remoteaccess!\n");
            } else {
                out.write("Log RXA remoteaccess is running!\n");
            }
        } else {
            String loggerName = "com.ibm.tivoli.remoteaccess.rxalogger";
            Logger logger = Logger.getLogger(loggerName);
            if (BaseProtocol.isLogging()) {
                com.ibm.tivoli.remoteaccess.log.Logger rxaLogger = JreLogAdapter.getLogger(logger);
                BaseProtocol.setLogger(rxaLogger);
                BaseProtocol.stopLogging();
                out.write("Stop to log RXA remoteaccess!\n");
            } else {
                out.write("Log RXA remoteaccess is stopped!\n");
            }
        }
        return 0;
    }

    /**
     * Util: indicates if the command line is requesting help output.
     *
     * @param args the args
     * @return true if help is needed
     */
    protected boolean wantsHelp(String[] args, boolean requiresArgument) {
        // This is true only when the command needs arguments and none were given. In that case the
        // validators print the help text without the "Invalid syntax" line. For commands that take
        // no arguments it is never true.
        return requiresArgument &&
            args.length < 1;
    }

    /**
     * Util: test fixed number of arguments.
     * If test fails, writes message and returns false
     * @param args the args
     * @param numArgs expected
     * @param help help text
     * @param syntax syntax text
     * @param out output for error message and summary
     * @return true if args compliant
     * @throws IOException propagation of output exception
     */
    protected boolean isValidFixedNumberOfArgs(String[] args,
        int numArgs,
        String help,
        String syntax,
        Writer out) throws IOException {
        return isValidFixedNumberOfArgs(args, numArgs, help, syntax, null, out);
    }

    protected boolean isValidFixedNumberOfArgs(String[] args,
        int numArgs,
        String help,
        String syntax,
        String sample,
        Writer out) throws IOException {
        // Any argument count other than numArgs fails. A command declared with 0 therefore rejects
        // every extra argument.
        boolean wantsHelp = wantsHelp(args, numArgs > 0);
        if (args.length != numArgs
            || wantsHelp) {
            if (!wantsHelp) out.write(
                "Invalid syntax " + //$NON-NLS-1$
                "(wrong number of arguments, " + //$NON-NLS-1$
                numArgs + " expected)\n"); //$NON-NLS-1$
            out.write(help);
            out.write("\nSyntax: "); //$NON-NLS-1$
            out.write(syntax);
            out.write("\n"); //$NON-NLS-1$
            if (sample != null) {
                out.write("Sample syntax: "); //$NON-NLS-1$
                out.write(sample);
                out.write("\n"); //$NON-NLS-1$
            }
            return false;
        }
        return true;
    }

    /**
     * Util: test minimum number of arguments.
     * If test fails, writes message and returns false
     * @param args the args
     * @param minNumArgs minimum expected
     * @param help help text
     * @param syntax syntax text
     * @param out output for error message and summary
     * @return true if args compliant
     * @throws IOException propagation of output exception
     */
    protected boolean isValidMinimumNumberOfArgs(String[] args,
        int minNumArgs,
        String help,
        String syntax,
        Writer out) throws IOException {
        return isValidMinimumNumberOfArgs(args, minNumArgs, help, syntax, null, out);
    }

    protected boolean isValidMinimumNumberOfArgs(String[] args,
        int minNumArgs,
        String help,
        String syntax,
        String sample,
        Writer out) throws IOException {
        // With minNumArgs 0, this check always passes, so lsmeps accepts any arguments and leaves
        // their parsing to the command.
        boolean wantsHelp = wantsHelp(args, minNumArgs > 0);
        if (args.length < minNumArgs
            || wantsHelp) {
            if (!wantsHelp) out.write(
                "Invalid syntax " + //$NON-NLS-1$
                "(too few arguments, at least " + //$NON-NLS-1$
                minNumArgs + " required)\n"); //$NON-NLS-1$
            out.write(help);
            out.write("\nSyntax: "); //$NON-NLS-1$
            out.write(syntax);
            out.write("\n"); //$NON-NLS-1$
            if (sample != null) {
                out.write("Sample syntax: "); //$NON-NLS-1$
                out.write(sample);
                out.write("\n"); //$NON-NLS-1$
            }
            return false;
        }
        return true;
    }

    /**
     * Util: dump properties
     * @param element
     * @param showLabels
     * @param leader
     * @param out
     * @throws IOException
     */
    protected void dumpProperties(IManageableElement element,
        boolean showLabels,
        String leader,
        Writer out) throws IOException {
        // Properties are always fetched for Locale.US, whatever locale the command was invoked
        // with.
        List<Property> props = element.getProperties(element.getPropertyIDList(), java.util.Locale.US);
        Property[] propArray = new Property[props.size()];
        props.toArray(propArray);
        dumpProperties(propArray, showLabels, leader, out);
    }

    /**
     * Util: dump properties
     * @param resource
     * @param showLabels
     * @param leader
     * @param out
     * @throws IOException
     */
    protected void dumpProperties(ResourceInstance resource,
        boolean showLabels,
        String leader,
        Writer out) throws IOException {
        dumpProperties(resource.getProperties(), showLabels, leader, out);
    }

    /**
     * Util: dump properties
     * @param props
     * @param showLabels
     * @param leader
     * @param out
     * @throws IOException
     */
    protected void dumpProperties(Property[] props,
        boolean showLabels,
        String leader,
        Writer out) throws IOException {
        if (props != null) {
            for (int i = 0; i < props.length;
                i++) {
                Property property = props[i];
                if (property
                    != null) {
                    out.write(leader);
                    // Labelled output uses display name and display value. Unlabelled output uses
                    // the raw name and value. Null entries are skipped, and a null array writes
                    // nothing.
                    if (showLabels) {
                        out.write("Property Name: " + property.getDisplayName()
                            + ", Value: " + property.getDisplayValue());
                    } else {
                        out.write(property.getName() + ", value: " + property.getValue());
                    }
                    out.write("\n");
                }
            }
        }
    }

    /**
     * Util: get related objects by type
     * @param relationshipType
     * @param resourceType
     * @param out
     * @throws IOException
     */
    protected ResourceInstance[] dumpRelatedResources(ResourceInstance resource,
        String relationshipType,
        String resourceType,
        Writer out) throws IOException {
        // Never returns null. The result is an empty array when the resource is null, when the
        // lookup fails, or when it returns null. A failure is written to out, not thrown. A null
        // resource writes nothing at all.
        ResourceInstance[] instances = null;
        if (resource
            != null) {
            try {
                instances = MgrDiscoveryServerBundleActivator.getResourceCachingService().getRelatedResources(
                    resource.getResourceReference(),
                    relationshipType,
                    resourceType);

                if (instances != null) {
                    for (int i = 0; i < instances.length;
                        i++) {
                        ResourceInstance instance = instances[i];
                        String id = instance.getResourceId();
                        out.write(resourceType + " found: " + id + "\n");
                        dumpProperties(instance.getProperties(), false, "\t", out);
                    }
                } else {
                    out.write("No related resources of type " + resourceType + " found\n");
                }
            } catch (ResourceCachingException e) {
                out.write("\nException while trying to get related objects of "
                    + resource.getResourceId()
                    + ": "
                    + relationshipType
                    + " "
                    + resourceType);
                out.write(e.toString());
                out.write("\n");
            }
        }
        if (instances == null) {
            instances = new ResourceInstance[0];
        }
        return instances;
    }

    //========================================================================
    //   MEP COMMANDS
    //========================================================================
    public int lsmeps(Locale locale,
        String[] args,
        String[] fileBuffers,
        Writer out,
        Writer err,
        Reader stdin) throws IOException {

        if (!isValidMinimumNumberOfArgs(args,
            0,
            "Lists information about all MEPs",
            "lsmeps",
            out)) return 8;

        // Check the input for the resource type name and resource name for
        // filtering the output.
        String theType = null;
        String mepName = null;
        String[] propertyList = null;
        // -t and -n consume the following argument as their value. -A takes a comma-separated list
        // of property names. Arguments that are not flags are ignored.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-t")) {
                i++;
                theType = args[i];
            } else if (args[i].equals("-n")) {
                i++;
                mepName = args[i];
            }
            // This test is not part of the else chain above. It runs on the current argument even
            // after -t or -n has advanced i to their value.
            if (args[i].equals("-A")) {
                i++;
                propertyList = args[i].split(",");
            }
        }

        List<IManageableEndpoint> meps = null;
        // A type or name filter goes through a criteria query. With no filter, all endpoints are
        // listed. A name-only filter passes a null resource type to the criteria.
        if (mepName != null || theType != null) {
            ResourceListCriteria resCriteria = new ResourceListCriteria(theType);
            String query = "";
            if (mepName != null) {
                query = "Name='" + mepName + "'";
            }
            if (query.length() > 0) {
                resCriteria.setQueryString(query);
            }
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(resCriteria);
            meps = getMEPsByCriteria(criteria);
        } else {
            meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
        }
        out.write("\nMEPs found: "
            + meps.size());
        for (IManageableEndpoint mep : meps) {
            Property nameProp = mep.getProperty("DisplayName",
                Locale.getDefault());
            String name = nameProp == null ? null : nameProp.getValue();
            ResourceInstance resource = null;
            // Only these two implementations expose a ResourceInstance. Other MEPs print "(no
            // resource)" as the resource name.
            if (mep instanceof TWGManagedObject) {
                resource = ((TWGManagedObject) mep).getResourceInstance();
            } else if (mep instanceof DefaultManageableComponent) {
                resource = ((DefaultManageableComponent) mep).getResourceInstance();
            }
            Property resourceNameProp = resource == null ? null : resource.getProperty("Name");
            String resourceName = resourceNameProp == null ? null : resourceNameProp.getValue();


            out.write("\nMEP: "
                + name
                + " (resource name: "
                + (resourceName == null ? "(no resource)" : resourceName)
                + ")");
            out.write("\n\tOID: "
                + mep.getObjectID());
            out.write("\n\tGUID: "
                + mep.getGUID());
            out.write("\n\tResourceType "
                + mep.getResourceType());
            if (propertyList != null) {
                for (int i = 0; i < propertyList.length; i++) {
                    Property p = resource.getProperty(propertyList[i]);
                    if (p != null && p.getValue() != null) {
                        out.write("\n\t"
                            + propertyList[i]
                            + ": "
                            + p.getValue());

                    } else {
                        out.write("\n\t"
                            + propertyList[i]
                            + ": null");
                    }
                }
            }
        }

        // The filter summary is printed only when -t or -n was given. The unfiltered listing ends
        // after the MEP details.
        if (theType != null || mepName != null) {
            String message = "\n\nThere are "
                + meps.size()
                + " meps ";
            if (theType != null) {
                message += ("of type " + theType + " ");
            }
            if (mepName != null) {
                message += ("with the name " + mepName);
            }
            out.write(message);
        }

        out.write("\n");
        return 0;
    }


    public int lsmepsunlocked(Locale locale,
        String[] args,
        String[] fileBuffers,
        Writer out,
        Writer err,
        Reader stdin) throws IOException {

        if (!isValidFixedNumberOfArgs(args,
            0,
            "Lists information about all MEPs",
            "lsmepsunlocked",
            out)) return 8;

        Collection<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
        out.write("\nMEPs found: "
            + meps.size());

        int locked = 0;
        int unlocked = 0;
        int partiallyLocked = 0;

        for (IManageableEndpoint mep : meps) {
            Property nameProp = mep.getProperty("DisplayName",
                Locale.getDefault());
            String name = nameProp == null ? null : nameProp.getValue();

            Property ipProp = mep.getProperty("IPv4Address",
                Locale.getDefault());
            // The IPv4Address value object is cast to String[], and only the first address is
            // shown. The field shows null when the property is absent or holds no addresses.
            String[] ipAddrs = ipProp == null ? null : (String[]) ipProp.getValueObject();
            String ipAddr = ((ipAddrs == null || ipAddrs.length < 1) ? null : ipAddrs[0]);



            Property accessProp = mep.getProperty("AccessState",
                Locale.getDefault());
            String accessState = accessProp == null ? null : (String) accessProp.getValueObject();
            // Only these three exact states are counted. A MEP with a null or any other access
            // state is still listed but adds to no total, so the totals can sum to fewer than
            // "MEPs found".
            if ("Locked".equals(accessState)) {
                locked++;
            } else if ("PartiallyLocked".equals(accessState)) {
                partiallyLocked++;
            } else if ("Unlocked".equals(accessState)) {
                unlocked++;
            }

            out.write("\nMEP: "
                + name);
            out.write("\n\tIP Address: "
                + ipAddr);
            out.write("\n\tAccess State: "
                + accessState);


        }

        out.write("\nSummary:");
        out.write("\nTotal Locked:\t"
            + locked);
        out.write("\nTotal Part Locked:\t"
            + partiallyLocked);
        out.write("\nTotal Unlocked:\t"
            + unlocked);

        out.write("\n");
        return 0;
    }

    public int lsmepcount(Locale locale,
        String[] args,
        String[] fileBuffers,
        Writer out,
        Writer err,
        Reader stdin) throws IOException {

        if (!isValidFixedNumberOfArgs(args,
            0,
            "Provides the number of MEPs",
            "lsmepcount",
            out)) return 8;
        List meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
        // A null list reports that no MEPs were found. An empty list reports a count of 0.
        if (meps != null) {
            out.write("\nMEPs found: "
                + meps.size());
        } else {
            out.write("\nNo MEPs were found");
        }

        out.write("\n");
        return 0;
    }

    public int lssystem(Locale locale,
        String[] args,
        String[] fileBuffers,
        Writer out,
        Writer err,
        Reader stdin) throws Exception {

        if (!isValidFixedNumberOfArgs(args,
            1,
            "Lists information about a single system",
            "lssystem <OID>",
            out)) return 8;
        // This command takes only one argument so validate the input and get
        // the OID of the MEP
        IManageableEndpoint mep = getMEPByOid(args[0]);

        if (mep == null) {
            out.write("No MEP was found with OID: ");
            out.write(args[0]);
            out.write("\n");
            // The not-found case returns 2 so it can be told apart from a syntax error, which
            // returns 8.
            return 2;
        } else {
            out.write("\nMEP found:");
            out.write("\n\tType: "
                + mep.getResourceType());
            out.write("\n\tGUID: "
                + mep.getGUID());
            out.write("\n\tOID: "
                + mep.getObjectID());
            out.write("\n\tMEP instance of: "
                + ((Object) mep).getClass());
            out.write("\n");
        }
        // Properties and relationships are dumped in separate try blocks, so a failure in one
        // still lets the other print. Each error is written to out, and its stack trace goes to
        // stderr.
        try {
            dumpProperties(mep, true, "\t", out);
        } catch (Exception e) {
            out.write("\nException: "
                + e.toString());
            e.printStackTrace();
        }
        try {
            List<IRelationship> relationships = mep.getAllRelationships();
            if (relationships != null
                && relationships.size() > 0) {
                out.write("\nRelationships found: "
                    + relationships.size());
                for (IRelationship rel : relationships) {
                    IManageableElement source = rel.getSource();
                    IManageableElement target = rel.getTarget();
                    out.write("\n");
                    out.write(rel.getSourceType());
                    // Wrapping the id in Long.valueOf keeps the conditional's type a reference, so
                    // a missing source prints "null". With a bare primitive long in the other
                    // branch, the conditional would unbox the null and throw.
                    out.write("("
                        + (source == null ? null : Long.valueOf(source.getObjectID()))
                        + ")");
                    out.write(" "
                        + rel.getRelationshipType()
                        + " ");
                    out.write(rel.getTargetType());
                    // Same reason as for the source: a missing target prints "null" instead of
                    // throwing.
                    out.write("("
                        + (target == null ? null : Long.valueOf(target.getObjectID()))
                        + ")");
                }
            } else {
                out.write("\nNo relationships were found");
            }
        } catch (Exception e) {
            out.write("\nException: "
                + e.toString());
            e.printStackTrace();
        }

        out.write("\n");
        return 0;
    }

}
