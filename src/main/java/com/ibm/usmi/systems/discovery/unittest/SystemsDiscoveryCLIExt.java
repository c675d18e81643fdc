package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.usmi.client.cas.setup.ProcessResult;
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
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.agent.coreagent.IAgentController;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.StringTokenizer;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.properties.AutoNamingCustomTemplate;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol;
import com.syrerio.twg.engine.IPCConfigurationData;
import java.util.Arrays;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationProperty;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationServiceWsProvider;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.syrerio.twg.engine.TWGNativeManagedObjectFactory;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.tier.Tier0ManagedObjectFactory;
import java.io.BufferedReader;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import java.net.Inet6Address;
import java.util.concurrent.atomic.AtomicInteger;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryProtocol;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheStorage;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.systems.discovery.extended.PersistentCacheImpl;
import com.ibm.usmi.systems.discovery.handler.SoftwareResourceHandler;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.usmi.systems.discovery.extended.Filterer;
import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import javax.security.auth.Subject;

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


	/**
	 * Lists every resource of eight fixed types and then seven fixed relationship queries, all
	 * from the resource caching service. It takes no arguments and returns 8 when the argument
	 * check fails, otherwise 0.
	 */
	public int lsdb(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidFixedNumberOfArgs(args, 0, "Lists the Systems-related components and relationships that are in the database", "lsdb", out))
			return 8;
		try{
			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			// Each query may return null; every loop below checks for that, and null is treated
			// like an empty result.
			ResourceInstance[] systems = cachingService.getResources(new ResourceListCriteria("Server"));
			ResourceInstance[] oss = cachingService.getResources(new ResourceListCriteria("OperatingSystem"));
			ResourceInstance[] saps = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint"));
			ResourceInstance[] ipeps = cachingService.getResources(new ResourceListCriteria("IPProtocolEndpoint"));
			ResourceInstance[] lans = cachingService.getResources(new ResourceListCriteria("LANEndpoint"));
			ResourceInstance[] dnss = cachingService.getResources(new ResourceListCriteria("DNSProtocolEndpoint"));
			ResourceInstance[] sw = cachingService.getResources(new ResourceListCriteria("SoftwareModule"));
			ResourceInstance[] si = cachingService.getResources(new ResourceListCriteria("SoftwareInstallation"));
			if(systems!=null){
				for(int i =0; i<systems.length; i++){
					out.write("\nServer " + systems[i].getResourceId());
				}
			}
			if(oss!=null){
				for(int i =0; i<oss.length; i++){
					out.write("\nOperatingSystem " + oss[i].getResourceId());
				}
			}
			if(saps!=null){
				for(int i =0; i<saps.length; i++){
					out.write("\nRemoteServiceAccessPoint " + saps[i].getResourceId());
					ResourceInstance instance = saps[i];
					// AccessInfo and AccessType must hold String values, because the casts below
					// throw ClassCastException for any other type and only
					// ResourceCachingException is caught.
					Property p = instance.getProperty("AccessInfo");
					if (p != null && p.getValueObject() != null) {
						String s = (String)p.getValueObject();
						out.write("\n\tAccessInfo " + s); 
					}else{
						out.write("\n\tNo AccessInfo"); 
					}
					p = instance.getProperty("AccessType");
					if (p != null && p.getValueObject() != null) {
						String s = (String)p.getValueObject();
						out.write("\n\tAccessType " + s); 
					}else{
						out.write("\n\tNo AccessType"); 
					}
				}
			}
			if(ipeps!=null){
				for(int i =0; i<ipeps.length; i++){
					out.write("\nIPProtocolEndpoint " + ipeps[i].getResourceId());
				}
			}
			if(lans!=null){
				for(int i =0; i<lans.length; i++){
					out.write("\nLANEndpoint " + lans[i].getResourceId());
				}
			}
			if(dnss!=null){
				for(int i =0; i<dnss.length; i++){
					out.write("\nDNSProtocolEndpoint " + dnss[i].getResourceId());
				}
			}
			if(sw!=null){
				for(int i =0; i<sw.length; i++){
					out.write("\nSoftwareModule " + sw[i].getResourceId());
				}
			}
			if(si!=null){
				for(int i =0; i<si.length; i++){
					out.write("\nSoftwareInstallation " + si[i].getResourceId());
				}
			}

			out.write("\nGetting relationships...\n");
			// Each query names a relationship type plus source and target types. The printed
			// prefix, such as OS-CS, marks which pair a relationship id came from.
			RelationshipInstance[] relationships = cachingService.getRelationships("runsOn", "OperatingSystem", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-CS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("accessedVia", "OperatingSystem", "RemoteServiceAccessPoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-SAP " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "IPProtocolEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-IP " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "LANEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-LAN " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("hosts", "OperatingSystem", "DNSProtocolEndpoint");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nOS-DNS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("installedOn", "SoftwareModule", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nSM-CS " + relationships[i].getRelationshipId());
				}
			}
			relationships = cachingService.getRelationships("installedOn", "SoftwareInstallation", "ComputerSystem");
			if(relationships!=null){
				for(int i =0; i<relationships.length; i++){
					out.write("\nSI-CS " + relationships[i].getRelationshipId());
				}
			}
		}catch(ResourceCachingException e){
			out.write("\n");
			out.write(e.toString());
			e.printStackTrace();
		}
		out.write("\n");
		return 0;
	}

	/**
	 * Each argument is a resource type that may be followed by its own flags. For example, "Server
	 * -qs X -includeDeleted OperatingSystem" queries Server with query string X and with deleted
	 * resources, then queries OperatingSystem plainly.
	 */
	public int lsresources(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 1, "Lists resources of the requested type", "lsresources <resourceType1> [-includeDeleted] [-onlyDeleted] [-qs <queryString1>]...<resourceTypeN> [-includeDeleted] [-onlyDeleted] [-qs <queryStringN>]", out))
			return 8;

		try{
			// This flag is declared outside the type loop and is only ever set to true, never back
			// to false.
			boolean onlyDeleted = false;
			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			for(int i=0; i<args.length; i++){
				String type = args[i];
				String info = "";

				Date lrd = null;
				String queryString = null;
				ResourceListCriteria criteria = new ResourceListCriteria(type);
				// Parse optional argument strings
				if (args.length > (i+1) && (args[i+1].equals("-includeDeleted") || args[i+1].equals("-onlyDeleted"))){
					if (args[i+1].equals("-onlyDeleted"))
						onlyDeleted = true;
					// An epoch last-retrieved date is how this command asks for deleted resources
					// as well. -onlyDeleted fetches the same set and filters it when printing.
					lrd = new Date(0);
					i++;
				}
				if (args.length > (i+1) && args[i+1].equals("-qs")){
					// -qs consumes the next argument as the query string, so i moves past both the
					// flag and its value.
					queryString = args[i+2];
					criteria.setQueryString(queryString);
					i = i+2;
					info = " with queryString " + queryString;
				}
				// Either form of args could be either before or after the other
				if (args.length > (i+1) && (args[i+1].equals("-includeDeleted") || args[i+1].equals("-onlyDeleted"))){
					if (args[i+1].equals("-onlyDeleted"))
						onlyDeleted = true;
					lrd = new Date(0);
					i++;
				}

				// If date is set, set it on criteria and update info dype
				if (lrd != null){
					criteria.setLastRetrievedDate(lrd);
					info += " including deleted resources";

					//Test if also using queryString, and skip if true
					if (queryString != null){
						out.write("Skipping processing for type: " + type + info + "\n-includeDeleted isn't supported when a queryString is set\n\n");
						continue;
					}
				}

				ResourceInstance[] instances = cachingService.getResources(criteria);
				if(instances==null || instances.length==0){
					out.write("No resources of type "+ type + info +" found\n\n");
				} else {
					out.write("All resources of type "+ type + info +":\n\n");
					int count = 0;
					for(int j=0; j<instances.length; j++){
						// With -onlyDeleted, only instances whose existence is false are printed
						// and counted. Otherwise every instance is printed and counted.
						if (!onlyDeleted || !instances[j].getExistence()){
							count++;
							out.write("Instance  "+count + ":");
							out.write(" "+instances[j]+"\n\n\n");
						}					
					}
					out.write("A total of " + count + " instances were found for type " + type + info + ".\n\n");
				}
			}					

		}catch(ResourceCachingException e){
			out.write(e.toString() + "\n");
			if (LOGGER.isLoggable(Level.WARNING))
				LOGGER.log(Level.WARNING, "Exception in lsresources", e);
		}
		return 0;
	}

	public int lsresource(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// The first argument is the resource type, and every later argument is an OID looked up
		// under that type.
		if(!isValidMinimumNumberOfArgs(args, 2, "List resource properties", "lsresource <resourceType> <OID1>...<OIDn>", out))
			return 8;
		try {

			out.write("\nGetting ResourceInstances...\n");
			MgrDiscoveryServerBundleActivator.getResourceCachingService();
			String resourceType = args[0];
			for(int i=1; i<args.length; i++){
				String oid = args[i];
				ResourceInstance instance = getResourceByOid(oid, resourceType);
				if(instance==null){
					out.write("No resource of type "+resourceType+" with OID="+oid+" found\n\n");
				} else {
					out.write(resourceType + " instance OID="+oid+":");
					out.write(" "+instance+"\n\n\n");
				}					
			}
		} catch (ResourceCachingException e) {
			out.write(e.toString());
			e.printStackTrace();
		}
		return 0;
	}

	public int lsresbyguid(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 2, "List resource properties", "lsresbyguid <resourceType> <GUID1>...<GUIDn>", out))
			return 8;
		try {

			out.write("\nGetting ResourceInstances...\n");
			ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
			String resourceType = args[0];
			for(int i=1; i<args.length; i++){
				String guid = args[i];
				// The reference is built from only the GUID and the type, with null as the first
				// value.
				ResourceReference ref = new ResourceReference(null, guid, resourceType);
				ResourceInstance instance = cachingService.getResource(ref);
				if(instance==null){
					out.write("No resource of type "+resourceType+" with GUID="+guid+" found\n\n");
				} else {
					out.write(resourceType + " instance GUID="+guid+":\n");
					out.write(" "+instance+"\n\n\n");
				}					
			}
		} catch (ResourceCachingException e) {
			out.write(e.toString());
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * Returns the cache's full reference for resRef, keyed by resource id in resRefs, so each id
	 * is fetched from the cache at most once per map. A null reference or null id is returned
	 * unchanged. A cache miss returns the input and is not stored, so later lookups of that id
	 * query the cache again.
	 */
	private ResourceReference getCachedResourceReference(Map<String, ResourceReference> resRefs, ResourceReference resRef, ResourceCachingService cachingService) throws ResourceCachingException{
		if (resRef == null || resRef.getResourceId() == null)
			return resRef;

		// Check the Map, return it now if found
		if (resRefs.containsKey(resRef.getResourceId()))
			return resRefs.get(resRef.getResourceId());

		// Not in the map, so get the full reference from the cache and add it to the Map for later lookups
		ResourceReference resRefFromRCS = cachingService.getResourceReference(resRef);
		if (resRefFromRCS != null){
			resRefs.put(resRefFromRCS.getResourceId(), resRefFromRCS);
			return resRefFromRCS;
		}

		// Not found in the cache, so return what was passed in
		return resRef;
	}

	/**
	 * Each argument is a relationship type. An error on one type is reported and logged, and the
	 * loop goes on to the next type.
	 */
	public int lsrelationships(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		if(!isValidMinimumNumberOfArgs(args, 1, "Lists relationships of the requested type", "lsrelationships <relationshipType>", "lsrelationships installedOn",out))
			return 8;

		// If you get here, minimum number of args satisfied, so go do work
		out.write("\nGetting Relationships...\n");
		ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

		// Build map of cached ResourceReferences
		Map<String, ResourceReference> cachedResRefs = new HashMap<String, ResourceReference>();

		for(int i=0; i<args.length; i++){
			String type = args[i];
			try{
				RelationshipInstance[] rels = cachingService.getRelationships(type);
				if(rels==null || rels.length==0){
					out.write("No relationships of type " + type + " found\n\n");
				} else {
					out.write("All relationships of type " + type + ":\n");
					for (int j=0;j<rels.length; j++){
						// This makes the index 1 based instead of 0 based
						int index = (j + 1);
						out.write("Relationship  "+ index + ":\n");

						// Replace the source and target references with the full references from the cache
						if (rels[j].getSourceReference() != null){
							rels[j].setSourceReference(getCachedResourceReference(cachedResRefs, rels[j].getSourceReference(), cachingService));
						}
						if (rels[j].getTargetReference() != null){
							rels[j].setTargetReference(getCachedResourceReference(cachedResRefs, rels[j].getTargetReference(), cachingService));
						}
						out.write(" "+rels[j]+"\n\n");
					}
				}
			} catch(ResourceCachingException r) {
				out.write("Error for relationship type " + type + ": " + r.toString() + "\n\n");
				if (LOGGER.isLoggable(Level.WARNING))
					LOGGER.log(Level.WARNING, "Exception in lsrelationships for relationship type " + type, r);
			}
		}
		return 0;
	}


	/**
	 * Flags may appear in any order. -src, -rel and -tgt each take the next argument as their
	 * value, while the deleted flags take none. Unknown arguments are ignored.
	 */
	public int lsrelationships2(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		// Usage samples
		StringBuffer sample = new StringBuffer();
		sample.append("\n");
		sample.append("\tlsrelationships2 -src OperatingSystem -rel runsOn -tgt ComputerSystem\n");
		sample.append("\tlsrelationships2 -src OperatingSystem\n");
		sample.append("\tTo return ALL relationships: lsrelationships2 -rel ALL\n");
		sample.append("\tTo include deleted relationships, add this argument:  -includeDeleted\n");
		sample.append("\tTo include ONLY deleted relationships, add this argument:  -onlyDeleted");
		sample.append("\n");
		
		StringBuffer syntax = new StringBuffer();
		syntax.append("lsrelationships2 -src <source type> -rel <relationship type> -tgt <target type> [-includeDeleted] [-onlyDeleted]");
		syntax.append("-src and -tgt are optional.\n");
		syntax.append("If you want all relationships, use -rel all");

		if(!isValidMinimumNumberOfArgs(args, 2, "Lists relationships with requested source, target, and/or type", syntax.toString(), sample.toString(), out))
			return 8;

		// If you get here, minimum number of args satisfied, so go do work
		out.write("\nGetting Relationships...\n");
		boolean onlyDeleted = false;		
		String source = null;
		String reltype = null;
		String target = null;
		Date lastRetrievedDate = null;
		String deleteInfo = "";
		boolean invalidSyntax = false;
		ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

		// Parse the arguments
		for(int i=0; i<args.length; i++){
			String arg = args[i];
			if (arg.equals("-src")){
				// Prevent dupes
				if (source != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -src parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				source = args[i+1];
				i++;
			}
			else if (arg.equals("-rel")){
				// Prevent dupes
				if (reltype != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -rel parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				reltype = args[i+1];
				i++;
			}
			else if (arg.equals("-tgt")){
				// Prevent dupes
				if (target != null) {
					out.write("Invalid syntax: ");
					out.write("Cannot have -tgt parm specified more than once.\n");
					invalidSyntax = true;
					break;
				}
				target = args[i+1];
				i++;
			}
			else if (arg.equals("-includeDeleted") || arg.equals("-onlyDeleted")){
				if (arg.equals("-onlyDeleted"))
					onlyDeleted = true;
				lastRetrievedDate = new Date(0);
				deleteInfo = "(including deleted)";
			}
		}
		
		if (invalidSyntax) {
			out.write(syntax.toString());
			out.write("Samples:");
			out.write(sample.toString());
			out.write("\n");
			return 8;
		}

		// If the relType is "ALL", set to null to get everything
		if (reltype != null && reltype.equalsIgnoreCase("ALL"))
			reltype = null;

		// Form the relationship query and set the LastRetrievedDate, if applicable
		RelationshipListCriteria relLC = new RelationshipListCriteria(reltype, source, target);
		// This is the epoch when a deleted flag was given and null otherwise.
		relLC.setLastRetrievedDate(lastRetrievedDate);

		// Get relationships that match the criteria
		RelationshipInstance[] rels = cachingService.getRelationships(relLC);

		if(rels==null || rels.length==0){
			out.write("No relationships" + deleteInfo + " for source: " + source + ", rel type: " + reltype + ", target: " + target +"  found.\n\n");
		} else {
			// Build map of cached ResourceReferences
			Map<String, ResourceReference> cachedResRefs = new HashMap<String, ResourceReference>();
			out.write("All relationships" + deleteInfo + " for " + source + ", rel type: " + reltype + ", target: " + target + "...\n");
			//Keep a separate count, in case deleted is on, so we don't skip a number
			int count = 0;
			for (int j=0;j<rels.length; j++){
				if (!onlyDeleted || !rels[j].getExistence()){
					count ++;
					out.write("Relationship  "+ count + ":\n");
					// Replace the source and target references with the full references from the cache, if one is obtained
					if (rels[j].getSourceReference() != null){
						ResourceReference srcResRef = getCachedResourceReference(cachedResRefs, rels[j].getSourceReference(), cachingService);
						// A reference is replaced only when a non-null one comes back, so a
						// relationship keeps its original reference if the cache has nothing
						// better.
						if (srcResRef != null)
							rels[j].setSourceReference(srcResRef);
					}
	
					if (rels[j].getTargetReference() != null){
						ResourceReference tgtResRef = getCachedResourceReference(cachedResRefs, rels[j].getTargetReference(), cachingService);
						if (tgtResRef != null)
							rels[j].setTargetReference(tgtResRef);
					}
					out.write(" "+rels[j]+"\n\n");
				}
			}
		}		
		return 0;
	}


    /**
     * Lists information about resources related to a given resource.
     */
    public int lsrelres(Locale locale, String [] args, 
            String [] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception 
    {
        
        // The sample and syntax text are built before validation so the usage helper and the later
        // syntax-error branch print the same text.
        StringBuffer sample = new StringBuffer();
        sample.append("\n");
        sample.append("\tlsrelres OperatingSystem 1234 -rel runsOn -tgt ComputerSystem -qs \"Name='myname'\"");
        sample.append("\n");
        
        StringBuffer syntax = new StringBuffer();
        syntax.append("\tlsrelres <resourceType> <oid> [-rel <relationship type>] [-tgt <target type>] " + 
        "[-qs <queryString>]");
        
        // Needs at least the type and the oid. The optional flags are checked below, not counted
        // here.
        if (!isValidMinimumNumberOfArgs(args, 2, 
                "Lists resources related to a given resource.",
                syntax.toString(), sample.toString(), out))
            return 8;
        
        String type = args[0];
        // The oid must be a decimal long. Anything else throws NumberFormatException out of the
        // command before any output.
        Long oid = new Long(args[1]);
        String reltype = null;
        String target = null;
        String qs = null;
        boolean invalidSyntax = false; // true if specified parms are invalid
        // Flags start after the two positional arguments. Unknown arguments are skipped without a
        // message, so "-x" or a misspelled flag is ignored.
        for (int i = 2; i < args.length; i++) {
            String arg = args[i];
            if (arg.equals("-rel")) {
                // Each flag may appear once. A repeat stops parsing and falls through to the usage
                // output with return code 8.
                if (reltype != null) {
                    out.write("Invalid syntax: ");
                    out.write("Cannot have -rel parm specified more than once.\n");
                    invalidSyntax = true;
                    break;
                }
                // The flag's value is the next argument, and ++i makes the loop skip past it.
                // "-rel" must therefore be followed by a value.
                reltype = args[++i];
            } else if (arg.equals("-tgt")) {
                if (target != null) {
                    out.write("Invalid syntax: ");
                    out.write("Cannot have -tgt parm specified more than once.\n");
                    invalidSyntax = true;
                    break;
                }
                target = args[++i];
            } else if (arg.equals("-qs")) {
                if (qs != null) {
                    out.write("Invalid syntax: ");
                    out.write("Cannot have -qs parm specified more than once.\n");
                    invalidSyntax = true;
                    break;
                }
                qs = args[++i];
            }
        }
        // Only the duplicate-flag case can set this; the positional checks are covered by the
        // minimum-count test above.
        if (invalidSyntax || oid == null || type == null) {
            out.write(syntax.toString());
            out.write("Samples:");
            out.write(sample.toString());
            out.write("\n");
            return 8;
        }
        
        // Inform the user about which resource we'll be retrieving
        out.write("oid: " + oid + ", type: " + type + ", relationship type: "
                + reltype + ", target type: " + target + ", qs: " + qs + "\n\n");

        // One caching service instance serves both the lookup of the given resource and the
        // related-resource query.
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator
                .getResourceCachingService();
        
        // Build resource list criteria for given resource instance
        ResourceListCriteria givencrit = new ResourceListCriteria();
        // The given resource is selected by its type plus its internal id, so a correct oid with
        // the wrong type finds nothing.
        ResourceFilter filter = new ResourceFilter(type);
        filter.addInternalId(oid);
        givencrit.addResourceFilter(filter);
        
        // Retrieve the requested resource instance
        ResourceInstance[] giveninst = cachingService.getResources(givencrit);

        out.write("\nRetrieving given " + type + " resource...\n");
        // A missing resource is reported but is not an error: the command still returns 0 and the
        // related query is not run.
        if(giveninst==null || giveninst.length==0) {
            out.write("No instance found with resource type " + type + " and oid " + oid);
            return 0;
        }
        // Only the first match is printed; a type and id pair is expected to select at most one
        // instance.
        out.write(" " + giveninst[0] + "\n\n");

        // Output some blank lines between outputs
        out.write("\n\n");
        out.write("Retrieving related resources...\n");
        
        // Build related resource list criteria for given resource instance
        ResourceListCriteria listCrit = new ResourceListCriteria();

        // -- create the resource filter based upon the paramaterized target spec
        ResourceFilter rscFilter = new ResourceFilter(target, null, qs);
        
        // -- create a relationship filter clause to contain the set of filters
        RelationshipFilterClause relClause = new RelationshipFilterClause("INTERSECTION");
        
        // -- create a single relationship filter and insert it into the single relationship
        //    filter clause (we currently always use an intersection).
        RelationshipFilter relFilter = new RelationshipFilter(reltype);
        
        // -- create the resource filter for the source resource and add it to the
        //    relationship filter.
        ResourceFilter sysFilter = new ResourceFilter(type);
        // The relationship source repeats the type and oid of the first lookup, so the related
        // query is anchored to the resource just printed.
        sysFilter.addInternalId(oid);
        relFilter.setResourceFilter(sysFilter);
        
        // -- add the single relationship filter to the relationship clause, and then
        //    add the relationship clause to the resource filter.
        relClause.addRelationshipFilter(relFilter);
        // The relationship clause hangs off the target filter. Results are therefore target-type
        // resources related to the given one, not the given one itself.
        rscFilter.addRelationshipFilterClause(relClause);
        
        // -- finally add the resource filter to the overall resource list criteria
        //    and call the caching service to retrieve the set of matching resources.
        listCrit.addResourceFilter(rscFilter);
        // Related resources are fetched even though the first lookup's instance is not reused; the
        // criteria carry the id again.
        ResourceInstance[] instances = cachingService.getResources(listCrit);
        
        // Output the results
        for(int i=0; i<instances.length; i++) {
            // Instances are numbered from 1 for display, while the array index starts at 0.
            out.write("Instance  " + (i+1) + ":");
            out.write(" " + instances[i] + "\n\n");
        }
        
        // The count is the number of instances printed above. Zero related resources still returns
        // 0.
        out.write("A total of " + instances.length + " related resources were found.\n\n");
        
        return 0;
    }

    /**
     * Lists information about all MEP Factories
     */
    public int lssystemmepf(Locale locale, String [] args,
            String [] fileBuffers, Writer out, Writer err, Reader stdin) 
    {
        // IOExceptions from writing are printed to the stack trace and swallowed, and the command
        // still returns 0.
        try {
            if (!isValidFixedNumberOfArgs(args, 0,
                    "Lists information about all MEP factories",
                    "lssystemmepf",
                    out))
                return 8;
            
            // Lists every endpoint factory; no type filter is applied.
            List mepfs = MgrDiscoveryServerBundleActivator.getEndpointService().getManageableEndpointFactories();
            
            // Only a null list gets this message. An empty list prints "MEP Factories found:0"
            // instead.
            if (mepfs == null) {
                out.write("No MEP Factories found\n");
                return 0;
            }

            out.write("MEP Factories found:" + mepfs.size());
            Iterator it = mepfs.iterator();
            while (it.hasNext()) {
                IManageableEndpointFactory mepf = (IManageableEndpointFactory)it.next();
                out.write("\n\nMEP Factory for " + mepf.getResourceType() + ", class " + mepf.getClass());
                
                out.write("\nMC Type " + mepf.getManageableComponentType());
                // The casts below assume MCType and both templates hold String values and both
                // AutoNaming flags hold Boolean values. Any other type throws ClassCastException,
                // which this catch does not handle.
                Property p = mepf.getProperty("MCType", null);
                if (p != null && p.getValueObject() != null)
                    out.write("\nMC Value " + (String)p.getValueObject());
                p = mepf.getProperty("AutoNaming", null);
                if (p != null && p.getValueObject() != null)
                    out.write("\nAutoNaming Value " + (Boolean)p.getValueObject());
                p = mepf.getProperty("AutoNamingAfterDiscovery", null);
                if (p != null && p.getValueObject() != null)
                    out.write("\nAutoNameAfterDiscovery Value " + (Boolean)p.getValueObject());
                p = mepf.getProperty("AutoNamingCustomTemplate", null);
                if (p != null && p.getValueObject() != null)
                    out.write("\nAutoNameCustomTemplate Value " + (String)p.getValueObject());
                p = mepf.getProperty("AutoNamingDefaultTemplate", null);
                if (p != null && p.getValueObject() != null)
                    out.write("\nAutoNameDefaultTemplate Value " + (String)p.getValueObject());
            }
            out.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Lists information about all ManageableComponent Factories
     */
    public int lssystemmcf(Locale locale, String [] args,
            String [] fileBuffers, Writer out, Writer err, Reader stdin) 
    {
        // As in lssystemmepf, write failures are swallowed and the command returns 0.
        try {
            if (!isValidFixedNumberOfArgs(args, 0,
                    "Lists information about all ManageableComponent factories",
                    "lssystemmcf",
                    out))
                return 8;
            
            // Only factories for the "Server" type are requested.
            ArrayList<String> types = new ArrayList<String>();
            types.add("Server");
            List mcfs = MgrDiscoveryServerBundleActivator.getComponentService().getManageableComponentFactories(types);
            
            if (mcfs == null) {
                out.write("No MC Factories found\n");
                return 0;
            }

            out.write("MC Factories found:" + mcfs.size());
            Iterator it = mcfs.iterator();
            while (it.hasNext()) {
                IManageableComponentFactory mcf = (IManageableComponentFactory)it.next();
                out.write("\n\nMC Factory for " + mcf.getClass());
                
                IManageableComponentFactory parent = mcf.getParentFactory();
                // The parent line needs a parent that also has a DisplayName. A parent without one
                // is reported as "Parent is null" as well.
                Property property = parent != null ? parent.getProperty("DisplayName", null) : null;
                if (property != null && property.getValueObject() != null) {
                    out.write("\nParent " + (String)property.getValueObject());
                    out.write("\nParent class " + parent.getClass());
                } else
                    out.write("\nParent is null");
                
                List<IManageableComponentFactory> children = mcf.getChildFactories();
                if (children != null) {
                    Iterator i = children.iterator(); 
                    while (i.hasNext()) {
                        IManageableComponentFactory factory = (IManageableComponentFactory)i.next();
                        // Children without a DisplayName are skipped without any line, unlike the
                        // parent case.
                        property = factory.getProperty("DisplayName", null);
                        if (property != null && property.getValueObject() != null) {
                            out.write("\nChild " + (String)property.getValueObject());
                            out.write("\nChild class " + factory.getClass());
                        }
                    }
                } else
                    out.write("\nChildren is null");
                
                // Each property's qualifiers are printed one per line. A null qualifier value
                // prints as " null".
                List<Property> mcfProps = mcf.getAllSupportedProperties(null);
                if (mcfProps != null) {
                    Iterator i = mcfProps.iterator();
                    while (i.hasNext()) { 
                        Property p = (Property)i.next();
                        out.write("\nProperty " + p.getName());
                        Map q = p.getQualifiers();
                        if (q != null) {
                            Set set = q.keySet();
                            if (set != null) {
                                Iterator j = set.iterator();
                                while (j.hasNext()) {
                                    String key = (String)j.next();
                                    out.write("\n\tQualifier " + key);
                                    Object value = q.get(key);
                                    if (value != null)
                                        out.write(" value " + value.toString());
                                    else
                                        out.write(" null");
                                }
                            }
                        }
                    }
                }
            }
            out.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Lists the Systems MEP discovery modules.
     */
    public int lsdiscmod(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        if (!isValidFixedNumberOfArgs(args, 0, 
                "List the Systems MEP discovery modules", "lsdiscmod", 
                out))
            return 8;
        
        // The query passes one resource type and three component types, but the header names only
        // the first component type.
        String[] resourceTypes = new String [] {"OperatingSystem"};
        String[] componentTypes = new String [] {
                "com.ibm.usmi.systems.discovery.agentless",
                "com.ibm.usmi.systems.discovery.platformagent",
                "com.ibm.usmi.systems.discovery.richagent"};

        // The header is written before the service call, so it appears even if the lookup fails.
        out.write("The discovery modules for resource type " + 
                resourceTypes[0] + " and component type " + 
                componentTypes[0] + " are:\n");

        DiscoveryModuleDefinition[] modules = MgrDiscoveryServerBundleActivator
		    .getDiscoveryService().getDiscoveryModuleDefinitions(
		            resourceTypes, componentTypes);
        
        // Module numbering starts at 0 here, unlike lsrelres, which starts at 1.
        for (int i = 0; i < modules.length; i++) {
            out.write("\nDiscovery Module " + i + "\n");
            out.write("\tIdentifier: " + modules[i].getModuleIdentifier() + 
                    "\n");
            DiscoveryProtocol[] protocols = modules[i]
                    .getSupportedProtocols();
            for (int j = 0; j < protocols.length; j++) {
                out.write("\tProtocol: " + protocols[j].getProtocolName() + 
                        "\n");
            }
        }
        
        return 0;
    }

    /**
     * Lists All discovery modules.
     */
    public int lsalldiscmod(Locale locale, String [] args, String [] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        if (!isValidFixedNumberOfArgs(args, 0, 
                "List all discovery modules", "lsalldiscmod", 
                out))
            return 8;
        
        out.write("All discovery modules:\n");

        DiscoveryModuleDefinition[] modules = MgrDiscoveryServerBundleActivator
		    .getDiscoveryService().getDiscoveryModuleDefinitions();
        
        for (int i = 0; i < modules.length; i++) {
            out.write("\nDiscovery Module " + i + "\n");
            out.write("\tIdentifier: " + modules[i].getModuleIdentifier() + "\n");
            
            // A null type or component-type array prints nothing for that module; the null test is
            // part of the loop condition.
            String[] types = modules[i].getDiscoverableResourceTypes();
            for (int j = 0; types != null && j < types.length; j++) {
                out.write("\tResource Type: " + types[j] + "\n");
            }

            String[] comptypes = modules[i].getDiscoverableManageableComponentTypes();
            for (int j = 0; comptypes != null && j < comptypes.length; j++) {
                out.write("\tComponent Type: " + comptypes[j] + "\n");
            }

            DiscoveryProtocol[] protocols = modules[i].getSupportedProtocols();
            for (int j = 0; j < protocols.length; j++) {
                out.write("\tProtocolName: " + protocols[j].getProtocolName() + "\n");
                out.write("\tProtocolType: " + protocols[j].getProtocolType() + "\n");
            }
            
            // Sub-modules reuse the types, comptypes and protocols variables of the enclosing
            // module. Each variable is reassigned before use, so the values do not mix.
            DiscoveryModuleDefinition[] subModuleDefs = modules[i].getSubModuleDefinitions();
            for (int j = 0; j < subModuleDefs.length; j++) {
                DiscoveryModuleDefinition subModuleDef = subModuleDefs[j];
                out.write("\n\tSub-Module " + j + "\n");
                out.write("\t  Identifier: " + subModuleDef.getModuleIdentifier() + "\n");
                
                types = subModuleDef.getDiscoverableResourceTypes();
                if(types!= null) {
                    for (String type : types) {
                        out.write("\t  Resource Type: " + type + "\n");
                    }
                }

                comptypes = subModuleDef.getDiscoverableManageableComponentTypes();
                if(comptypes != null) {
                    for (String comptype : comptypes) {
                        out.write("\t  Component Type: " + comptype + "\n");
                    }
                }
                
                protocols = subModuleDef.getSupportedProtocols();
                if(protocols != null) {
                    for (DiscoveryProtocol protocol : protocols) {
                        // Sub-module protocols are printed with toString(), while top-level ones
                        // print their name and type fields.
                        out.write("\t  Protocol: " + protocol + "\n");
                    }
                }
            }
        }
        
        return 0;
    }

    /**
     * Lists the discovery protocols
     */
    public int lsdiscprotocols(Locale locale, String [] args, String [] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        // The resource type is required and the component type is optional. A third or later
        // argument is accepted and ignored.
        if (!isValidMinimumNumberOfArgs(args, 1, 
                "List discovery protocols", 
                "lsdiscprotocols <resource type> [component type]", out)) {
            return 8;
        }
        
        String resType = args[0];
        // compTypes stays null with a single argument, and that null is passed to the filtered
        // lookup.
        String[] compTypes = null;
        
        String compType = null;
        if (args.length > 1) {
            compType = args[1];
            compTypes = new String [] {args[1]};
        }
        
        out.write("Discovery protocols:\n");
        out.write("Resource Type: " + resType + "\n");
        out.write("Component Type: " + compType + "\n");

        DiscoveryProtocol[] protocols = null;
        
        // "all" in any case lists every protocol. Any component type given is then shown in the
        // header but not used.
        if (resType.equalsIgnoreCase("all")) {
            protocols = MgrDiscoveryServerBundleActivator
            .getDiscoveryService().getDiscoveryProtocols();
        } else {
            protocols = MgrDiscoveryServerBundleActivator
            .getDiscoveryService().getDiscoveryProtocols(
                    new String [] {resType}, compTypes);
        }
        
        for (int i = 0; i < protocols.length; i++) {
            out.write("\nDiscoveryProtocol " + i + "\n");
            out.write("\tName: " + protocols[i].getProtocolName() + 
                    "\n");
            out.write("\tType: " + protocols[i].getProtocolType() + 
                    "\n");
        }
        
        return 0;
    }

    /**
     * Lists the Service Access Points
     */
    public int lssaps(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        if (!isValidFixedNumberOfArgs(args, 0, 
                "List SAPs", "lssaps", 
                out))
            return 8;
        
        // The header says "Server", but the factories are selected by the service-access-point
        // interface name below.
        out.write("The Service Access Points resource type \"Server\" are:\n");
        
        ArrayList<String> types = new ArrayList<String>();
        types.add("com.ibm.usmi.services.serviceaccesspoint.IServiceAccessPoint");
        List sapFactories = MgrDiscoveryServerBundleActivator.getComponentService().getManageableComponentFactories(types);
        
        out.write("Number of service access point factories: " + sapFactories.size());
        out.write("\n");
        
        for (int i = 0; i < sapFactories.size(); i++) {
            IManageableComponentFactory sapf = (IManageableComponentFactory)sapFactories.get(i);
            out.write(sapf.getResourceType());
            out.write("\n");
        }
        
        return 0;
    }

    /**
     * Discover a system
     */
    public int discoversystem(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        // The syntax text documents WAIT in seconds; the wait below multiplies by 1000 for
        // milliseconds.
        StringBuffer syntax = new StringBuffer();
        syntax.append("discoversystem <IP>,<IP>,<IP>,...,<IP> WAIT [resourcetype] [componenttype]\n");
        syntax.append("\tIP   - a comma-separated list of single IP\n");
        syntax.append("\t       and/or ranges of IPs denoted using a hyphen\n");
        syntax.append("\tWAIT - the time in seconds to wait for the discovery to complete\n");
        syntax.append("\t       '0' returns immediately, and discovery continues in background");
        
        if (!isValidMinimumNumberOfArgs(args, 2, 
                "Discover a system",
                syntax.toString(),
                "discoversystem 203.0.113.39,203.0.113.200-203.0.113.250 0", out)) {
            
            return 8;
        }
        
        // WAIT must be an integer. A non-numeric value throws NumberFormatException before
        // anything is written.
        int wait = (new Integer(args[1])).intValue();
        
        // HH gives a 24-hour clock, so the appended AM/PM marker repeats what the hour already
        // shows.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss:SS a");
        
        out.write("-->Discovery started at time " + 
                dateFormat.format(Calendar.getInstance().getTime()) + "\n");
        // Flushing here lets the start time appear before the discovery call, which may take long.
        out.flush();
        
        // Setup default parameters for resource and component types
        String[] resourceTypes = new String [] {"OperatingSystem"};
        // A third argument replaces the default OperatingSystem resource type with a single type.
        if (args.length > 2)
            resourceTypes = new String [] {args[2]};
        
        String[] componentTypes = new String [] {
                "com.ibm.usmi.systems.discovery.agentless",
                "com.ibm.usmi.systems.discovery.platformagent",
                "com.ibm.usmi.systems.discovery.richagent"};
        
        // The literal "null" in any case passes no component types at all. Any other value
        // replaces the three defaults with that single type.
        if (args.length > 3) {
            String args3 = args[3];
            if (args3.equalsIgnoreCase("null"))
                componentTypes =  null;
            else
                componentTypes = new String[] {args3};
        }
        
        try {
            // Create the list of IP addresses
            ArrayList<String> ipList = new ArrayList<String>();
            String arg = args[0];
            StringTokenizer st = new StringTokenizer(arg,",");
            while (st.hasMoreTokens()) {
                String ip = st.nextToken();
                ipList.add(ip);
                out.write("Discovering IP " + ip + "\n");
            }
            String addressRange[] = new String [ipList.size()];
            ipList.toArray(addressRange);
            
            // The listener is the only other holder of this lock object; the wait below relies on
            // being notified through it.
            final Object semaphore = new Object();
            
            out.write("Getting all protocols\n");
            // The protocol list is printed for information only and is not passed to discover.
            DiscoveryProtocol[] protocols = MgrDiscoveryServerBundleActivator.getDiscoveryService().getDiscoveryProtocols();
            for (int j = 0; protocols != null && j < protocols.length; j++) {
                out.write("Protocol: " + protocols[j].getProtocolName() + "\n");
            }

            SystemsDiscoveryListener listener = new SystemsDiscoveryListener(semaphore);
            MgrDiscoveryServerBundleActivator.getDiscoveryService().discover(addressRange, 
                    resourceTypes, componentTypes, listener);
            
            out.write("Waiting for discovery to complete...\n");
            out.flush();

            // A WAIT of 0 or less skips waiting, so the "completed" time below only marks when the
            // command returned. Discovery continues in the background.
            if (wait > 0) {
                synchronized(semaphore) {
                    // WAIT is given in seconds
                    semaphore.wait(wait * 1000L);
                }
            }
            out.write("-->Discovery completed at time " +
                  dateFormat.format(Calendar.getInstance().getTime()) + "\n");
            
        } catch (java.lang.Throwable t) {
            // Any failure, including errors from discover, is only logged, and the command still
            // returns 0.
            Logger.getLogger("com.ibm").log(Level.WARNING, "DiscoverServiceTest", t);
        }
        
        return 0;
    }

    /**
     * Cancel a discovery
     */
    public int canceldiscovery(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        // Exactly one argument is accepted: the identifier to pass to the discovery service's
        // cancel.
        if (!isValidFixedNumberOfArgs(args, 1, 
                "Cancel a discovery",
                "canceldiscovery <discovery identifier returned from a discovery call>",
                out))
            return 8;
        
        MgrDiscoveryServerBundleActivator.getDiscoveryService().cancel(args[0]);
        
        return 0;
    }
	    
    /**
     * Discover a system using a profile
     */
    public int discoversystemtask(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
        
        // This overload also takes a sample line. Exactly one argument, the profile ID, is
        // accepted.
        if (!isValidFixedNumberOfArgs(args, 1, 
                "Discover a system using a profile",
                "discoversystemtask <basic discovery profile ID>",
                "discoversystem 2",
                out))
            return 8;

        try {
            String profileID = args[0];

            BasicDiscoveryProfile profile = 
                MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getByID(profileID);

            // An unknown profile returns 8, the same code as a usage error.
            if (profile == null) {
                out.write("No profile with that ID exists");
                return 8;
            }
            
            ITaskService taskService = MgrDiscoveryServerBundleActivator.getTaskService();
            
            ITask task = taskService.getByTaskID("com.ibm.usmi.kernel.discovery.BasicDiscoveryTask");
            // A missing task returns 2, the only command path with that code.
            if (task == null) {
                out.write("Could not find com.ibm.usmi.kernel.discovery.BasicDiscoveryTask\n");
                return 2;
            }
            out.write("Basic Discovery Task found\n");
            
            List<IManageableElement> meps = new ArrayList<IManageableElement>();
            List<Property> config = new ArrayList<Property>();
            // The profile is handed to the task only through a "Guid" property carrying the
            // profile ID. The element list stays empty.
            config.add(new Property("Guid", profileID));
            
            out.write("-->BasicDiscoveryTask started\n");
            taskService.activateNoninteractiveTask(task, null, meps, config);
            // This line is written once activateNoninteractiveTask has returned.
            out.write("-->BasicDiscoveryTask completed\n");
        } catch (java.lang.Throwable t) {
            // Failures are written to out rather than err, and the command still returns 0.
            out.write(t.toString());
        }
        
        return 0;
    }


    public int accesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        String result;
        if (!this.isValidFixedNumberOfArgs(args, 3, "Request access to a single system", "accesssystem OID username password", out)) {
            return 8;
        }
        // The request ID depends only on the OID, so repeated calls for the same OID reuse the
        // same ID.
        String reqID = "request" + args[0];
        int interval = 10000;
        int maxRetries = 60;
        int retries = 0;
        boolean done = false;
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for request access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRequestAccessListener listener = new SystemsRequestAccessListener(semaphore);
            mep.requestAccess(args[1], args[2], reqID, listener);
            result = null;
            // Polls at most 60 times with a 10000 ms wait each, so the command gives up after
            // about 600 s. A notify from the listener ends a wait early. A notify that arrives
            // before this thread starts waiting is missed, and the timed wait plus the re-read of
            // the listener result cover that case.
            while (!done && retries < maxRetries) {
                Object lock = semaphore;
                synchronized (lock) {
                    semaphore.wait(interval);
                }
                result = this.mapResultToString(listener.getResult());
                // Any mapped result other than these two placeholder strings counts as final. If
                // every retry is used up, the last placeholder is what gets printed.
                boolean known = !result.equalsIgnoreCase("Unknown Result Code") && !result.equalsIgnoreCase("RESULT_NOT_AVAIL");
                if (known) {
                    done = true;
                    continue;
                }
                ++retries;
            }
            out.write("Result code: " + result);
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int advaccesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Request access to a single system", "advaccesssystem OID", out)) {
            return 8;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for request access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRequestAccessListener listener = new SystemsRequestAccessListener(semaphore);
            // Passes null username and password, unlike accesssystem.
            mep.requestAccess(null, null, reqID, listener);
            Object lock = semaphore;
            synchronized (lock) {
                // This wait has no timeout, so the command returns only after the listener
                // notifies the semaphore.
                semaphore.wait();
            }
            out.write("Result code: " + this.mapResultToString(listener.getResult()));
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int addPasswordCredential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 3, "Add Password Credential to target SAP", "addPasswordCredential accessInfo userid password", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        // AccessInfo is matched exactly inside a quoted filter expression. If several access
        // points match, only the first is used.
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        // The AccessType value of the matched access point is the name passed to addCredential.
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String username = args[1];
        String password = args[2];
        ICredential psCreds = new PasswordCredential(password.toCharArray());
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, username, psCreds);
        return 0;
    }

    public int addRSACredential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 4, "Add RSA Credential to target SAP", "addRSACredential accessInfo username keystoreLocation passPhase", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String userName = args[1];
        String keyStoreLocation = args[2];
        String keystorePasswordStr = args[3];
        // Copies the passphrase into a char array one character at a time, giving the same
        // contents as toCharArray.
        char[] keystorePassword = new char[keystorePasswordStr.length()];
        for (int i = 0; i < keystorePasswordStr.length(); ++i) {
            keystorePassword[i] = keystorePasswordStr.charAt(i);
        }
        ICredential rsaCred = new RSACredential(keyStoreLocation, keystorePassword);
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, userName, rsaCred);
        return 0;
    }

    public int addX509Credential(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 5, "Add X509 Credential to target SAP", "addX509Credential accessInfo username keystoreLocation keystorePassowrd alias", out)) {
            return 8;
        }
        String accessInfo = args[0];
        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
        ResourceInstance[] instances = null;
        instances = cachingService.getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, "AccessInfo='" + accessInfo + "'"));
        if (instances == null || instances.length == 0) {
            out.write("No RSAP was found\n\n");
            return 8;
        }
        ResourceInstance sapInstance = instances[0];
        String sapPsName = (String)sapInstance.getProperty("AccessType").getValueObject();
        String userName = args[1];
        String keyStoreLocation = args[2];
        String keystorePasswordStr = args[3];
        String alias = args[4];
        // Copies the keystore password into a char array one character at a time, giving the same
        // contents as toCharArray.
        char[] keystorePassword = new char[keystorePasswordStr.length()];
        for (int i = 0; i < keystorePasswordStr.length(); ++i) {
            keystorePassword[i] = keystorePasswordStr.charAt(i);
        }
        ICredential x509Cred = new X509Credential(keyStoreLocation, keystorePassword, alias);
        IUsmiClientService iucs = MgrDiscoveryServerBundleActivator.getClientService();
        iucs.addCredential(accessInfo, sapPsName, userName, x509Cred);
        return 0;
    }

    public int revokeaccesssystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Revoke access to a single system", "revokeaccesssystem OID", out)) {
            return 8;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for revoke access to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsRevokeAccessListener listener = new SystemsRevokeAccessListener(semaphore);
            mep.revokeAccess(reqID, listener);
            Object lock = semaphore;
            synchronized (lock) {
                // Waits once, for at most 10000 ms. The result is read and printed whether or not
                // the listener signalled in that time.
                semaphore.wait(10000L);
            }
            out.write("Result code: " + this.mapResultToString(listener.getResult()));
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int querysystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        int level;
        String result;
        StringBuffer syntax = new StringBuffer();
        syntax.append("querysystem OID { 0|1|2 }\n");
        syntax.append("\t0 - Operational Status\n");
        syntax.append("\t1 - Lite Query\n");
        syntax.append("\t2 - Deep Query/Inventory - now implemented\n");
        if (!this.isValidFixedNumberOfArgs(args, 2, "Query a single system", syntax.toString(), out)) {
            return 8;
        }
        int interval = 10000;
        int maxRetries = 12;
        int retries = 0;
        boolean done = false;
        level = 1;
        try {
            Integer l = new Integer(args[1]);
            // Maps the CLI level to the query level: 0 to 1, 1 to 2, 2 to 3. Any other integer
            // keeps the default of 1, the same as 0. Only a non-numeric value is rejected, with
            // code 26.
            switch (l) {
                case 0: {
                    level = 1;
                    break;
                }
                case 1: {
                    level = 2;
                    break;
                }
                case 2: {
                    level = 3;
                    break;
                }
            }
        }
        catch (NumberFormatException e) {
            out.write("Invalid level -- pick 0, 1, or 2\n");
            return 26;
        }
        String reqID = "request" + args[0];
        IManageableEndpoint mep = this.getMEPByOid(args[0]);
        if (mep == null) {
            out.write("No MEP was found\n");
            return 2;
        }
        out.write("\nMEP found, waiting for query to complete...\n");
        out.flush();
        try {
            Object semaphore = new Object();
            SystemsQueryListener listener = new SystemsQueryListener(semaphore);
            // Level 3 goes through the extended discovery service with a single-target collection
            // criteria instead of mep.query. Here reqID is not used, and the same listener and
            // semaphore signal completion.
            if (level == 3) {
                IManageableElement[] targets = new IManageableElement[]{mep};
                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria("querysystem_2_Criteria", "querysystem_2_Criteria_ID");
                ResourceListCriteria rscListCrit = new ResourceListCriteria("ManagedElement");
                criteria.addResourceListCriteria(rscListCrit);
                RelationshipListCriteria relListCrit = new RelationshipListCriteria("", "", "");
                criteria.addRelationshipListCriteria(relListCrit);
                MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover(targets, criteria, listener);
            } else {
                mep.query(level, reqID, listener);
            }
            out.write("Waiting for query to complete...\n");
            out.flush();
            result = null;
            // Polls at most 12 times with a 10000 ms wait each, which is about 120 s in total. It
            // stops early once the status is neither "Unknown Status Code" nor
            // "RESULT_IN_PROGRESS".
            while (!done && retries < maxRetries) {
                Object lock = semaphore;
                synchronized (lock) {
                    semaphore.wait(interval);
                }
                result = this.mapStatusToString(listener.getResult());
                boolean known = !result.equalsIgnoreCase("Unknown Status Code") && !result.equalsIgnoreCase("RESULT_IN_PROGRESS");
                if (known) {
                    done = true;
                    continue;
                }
                ++retries;
            }
            out.write("Result code: " + result);
            out.write("\n");
        }
        catch (Exception e) {
            out.write(e.toString());
            e.printStackTrace();
        }
        return 0;
    }

    public int statussystem(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        if (!this.isValidFixedNumberOfArgs(args, 1, "Get the status os a system", "statussystem IPaddress", out)) {
            return 8;
        }
        try {
            String ip = args[0];
            ArrayList<IManageableEndpoint> endpoints = new ArrayList<IManageableEndpoint>();
            ArrayList mepList = (ArrayList)MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            if (mepList == null) {
                out.write("No manageable endpoint types available to query.\n");
                return 20;
            }
            for (int i = 0; i < mepList.size(); ++i) {
                IManageableEndpoint mep = (IManageableEndpoint)mepList.get(i);
                Property ipAddress = mep.getProperty("IPAddress", Locale.getDefault());
                if (ipAddress == null) continue;
                String[] ipAddresses = (String[])ipAddress.getValueObject();
                // Only the first IP address of each endpoint is compared, by exact string
                // equality. The loop stops at the first match, so at most one endpoint is
                // collected.
                if (ipAddresses.length <= 0 || !ip.equals(ipAddresses[0])) continue;
                out.write("Found MEP with ip " + ip + "\n");
                endpoints.add(mep);
                break;
            }
            if (endpoints.size() == 0) {
                out.write("No system with that ip was found\n");
                return 20;
            }
            List status = MgrDiscoveryServerBundleActivator.getStatusService().getStatusSetsForManageableComponent((IManageableEndpoint)endpoints.get(0));
            // A null status list and an empty one are both reported as NORMAL.
            if (status == null) {
                out.write("Status is NORMAL");
            } else if (status.isEmpty()) {
                out.write("Status is NORMAL");
            } else {
                out.write("Status is not empty");
            }
            out.write("\n");
            return 0;
        }
        catch (Exception e) {
            out.write("Exception: " + e.toString());
            return 0;
        }
    }

    public int lssystemgp(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        boolean criteria = false;
        if (!this.isValidMinimumNumberOfArgs(args, 0, "Lists information about all groups", "lssystemgp", out)) {
            return 8;
        }
        // Only the first argument is checked, and only "-criteria" switches on printing of group
        // criteria.
        if (args.length > 0 && args[0].equals("-criteria")) {
            criteria = true;
        }
        IGroupService groupService = MgrDiscoveryServerBundleActivator.getGroupService();
        List<IGroup> groups = groupService.getAll();
        if (groups != null && groups.size() > 0) {
            out.write("\nGroup Count: " + groups.size());
            Iterator<IGroup> i = groups.iterator();
            while (i.hasNext()) {
                Property property;
                IGroup group = i.next();
                out.write("\n" + group.getName() + ", Member Count: " + group.getMemberCount());
                if (criteria) {
                    out.write("\n\n GroupCriteria:\n " + group.getCriteria() + "\n\n");
                }
                try {
                    List<IManageableElement> members = group.getGroupMembers();
                    if (members == null || members.size() <= 0) continue;
                    Iterator<IManageableElement> k = members.iterator();
                    while (k.hasNext()) {
                        IManageableElement member = k.next();
                        // Subgroups are expanded one level deep. Groups inside a subgroup are
                        // listed like any other member, by DisplayName.
                        if ("com.ibm.usmi.services.group.IGroup".equals(member.getElementType())) {
                            IGroup subgroup = (IGroup)member;
                            out.write("\n\tSubgroup: " + subgroup.getName() + ", Member Count: " + subgroup.getMemberCount());
                            List<IManageableElement> subgroupmembers = subgroup.getGroupMembers();
                            if (subgroupmembers == null || subgroupmembers.size() <= 0) continue;
                            Iterator<IManageableElement> l = subgroupmembers.iterator();
                            while (l.hasNext()) {
                                IManageableElement submember = l.next();
                                property = submember.getProperty("DisplayName", null);
                                // Members without a DisplayName property are skipped silently.
                                if (property == null) continue;
                                out.write("\n\t\tMember: " + (String)property.getValueObject());
                            }
                            continue;
                        }
                        property = member.getProperty("DisplayName", null);
                        if (property == null) continue;
                        out.write("\n\tMember: " + (String)property.getValueObject());
                    }
                    continue;
                }
                catch (Exception e) {
                    // ignore and continue with the next group
                }
            }
            out.write("\n");
            return 0;
        }
        // An empty or null group list returns 8, unlike lsdiscprofile, which returns 0 when
        // nothing is found.
        out.write("No groups exist\n");
        return 8;
    }

    public int setpinginterval(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws IOException {
        String type;
        Property prop;
        StringBuffer syntax = new StringBuffer();
        syntax.append("setpinginterval OID { 0|1 } time\n");
        syntax.append("\t0 - Operational Status\n");
        syntax.append("\t1 - Lite Query\n");
        syntax.append("\ttime is in milliseconds");
        if (!this.isValidFixedNumberOfArgs(args, 3, "Sets the ping interval for a MEP or a MEP factory, based on the specified OID", syntax.toString(), out)) {
            return 8;
        }
        IManageableElement me = this.getMEPByOid(args[0]);
        if (me == null) {
            out.write("\nNo ME was found");
            return 2;
        }
        type = args[1];
        // Parsed outside the try block, so a non-numeric time throws NumberFormatException out of
        // the command instead of being reported.
        Long time = Long.valueOf(args[2]);
        try {
            // Type "0" sets the operational status interval and "1" sets the ping time. Both take
            // the time in milliseconds.
            if (type.equalsIgnoreCase("0")) {
                prop = new OperationalStatusTimeProperty(time, null);
            } else if (type.equalsIgnoreCase("1")) {
                prop = new PingTimeProperty(time, null);
            } else {
                out.write("\nInvalid type");
                return 8;
            }
            me.setProperty(prop);
            out.write("\nAfter calling setProperty");
            out.write("\nInterval was set");
        }
        catch (Exception e) {
            out.write("\nException setting interval: " + e.toString());
        }
        out.write("\n");
        return 0;
    }

    public int lsdiscprofile(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 0, "List the Discovery Profiles", "lsdiscprofile", out)) {
            return 8;
        }
        BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
        // An empty or null profile array is reported and returns 0.
        if (profiles == null || profiles.length <= 0) {
            out.write("No discovery profiles were found\n");
            return 0;
        }
        out.write("Number of profiles found: " + profiles.length);
        for (int i = 0; i < profiles.length; ++i) {
            BasicDiscoveryProfile profile = profiles[i];
            out.write("\n" + profile.toString());
        }
        return 0;
    }

    public int lsdiscprofiledb(Locale locale, String[] args, String[] opts, Writer out, Writer err, Reader in) throws Exception {
        if (!this.isValidFixedNumberOfArgs(args, 0, "List the Discovery Profile resource instances", "lsdiscprofiledb", out)) {
            return 8;
        }
        try {
            ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
            ResourceInstance[] profiles = cachingService.getResources("DiscoveryProfile");
            if (profiles == null || profiles.length <= 0) {
                out.write("No discovery profiles were found\n");
                return 0;
            }
            out.write("\nNumber of profiles found: " + profiles.length);
            for (int i = 0; i < profiles.length; ++i) {
                ResourceInstance config;
                ResourceInstance[] configs;
                ResourceInstance profile = profiles[i];
                out.write("\nProfile:");
                Property[] properties = profile.getProperties();
                this.dumpProperties(profile, false, "\t", out);
                for (int j = 0; j < properties.length; ++j) {
                    Property property = properties[j];
                    if (property == null) continue;
                    out.write("\n\t" + property.getName() + ", value " + property.getValue());
                }
                // Configurations are the resources reached from the profile through the
                // "federates" relationship with class "Discovery". A profile may have several
                // configurations.
                configs = cachingService.getRelatedResources(profile.getResourceId(), "federates", "Discovery");
                if (configs != null && configs.length > 0) {
                    for (int k = 0; k < configs.length; ++k) {
                        config = configs[k];
                        out.write("\nConfiguration:");
                        this.dumpProperties(config.getProperties(), false, "\t", out);
                    }
                    continue;
                }
                out.write("\n\tNo specific configuration exists for this profile");
            }
        }
        catch (Throwable t) {
            Logger.getLogger("com.ibm").log(Level.WARNING, "DiscoverServiceTest", t);
        }
        out.write("\n");
        return 0;
    }

	/**
	 * discoverprofile - discover an agent
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int discoverprofile(Locale locale, String[] parms,
                               String[] fileBuffer, Writer out, Writer error,
                               Reader in) throws Exception
    {
        StringBuffer syntax = new StringBuffer();
        syntax.append("discoverprofile <profile ID> WAIT\n");
        syntax.append("\tprofile ID - the discovery profile ID\n");
        syntax.append("\t       and/or ranges of IPs denoted using a hyphen\n");
        syntax.append("\tWAIT - the time in seconds to wait for the discovery to complete\n");
        syntax.append("\t       '0' returns immediately, and discovery continues in background\n");
        // If the argument check fails the command returns 8 without starting discovery.
        if (!isValidFixedNumberOfArgs(parms, 2, "Discover a system", syntax.toString(), "discoverprofile 3 0", out))
            return 8;
        String profileID = parms[0];
        // A non-numeric WAIT throws NumberFormatException here, before discovery starts and
        // outside the try below, so it leaves the method instead of being logged.
        int wait = new Integer(parms[1]).intValue();
        // HH gives a 24-hour hour next to an AM/PM marker, and SS prints milliseconds with at
        // least two digits, e.g. 14:05:09:07 PM for 7 ms past 2:05:09 in the afternoon.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SS a");

        out.write("-->Discovery started at time " + formatter.format(Calendar.getInstance().getTime()) + "\n");
        out.flush();

        try
        {
            // The same object is handed to the listener and waited on below, so anything that ends
            // the wait early has to go through this object's monitor.
            Object semaphore = new Object();
            SystemsDiscoveryListener listener = new SystemsDiscoveryListener(semaphore);
            // invoke the actual discovery
            MgrDiscoveryServerBundleActivator.getDiscoveryService().discover(profileID, listener);

            out.write("Waiting for discovery to complete...\n");
            out.flush();
            // Zero or a negative WAIT skips the wait entirely, so the command returns while
            // discovery carries on.
            if (wait > 0) {
                // Object.wait may only be called while holding the object's monitor, otherwise it
                // throws IllegalMonitorStateException. The seconds are multiplied as a long: a
                // WAIT of 3,000,000 gives 3,000,000,000 ms, which would overflow an int.
                synchronized (semaphore) {
                    // WAIT is given in seconds
                    semaphore.wait(wait * 1000L);
                }
            }
            out.write("-->Discovery completed at time " + formatter.format(Calendar.getInstance().getTime()) + "\n");
        }
        catch (Throwable t)
        {
            // Any failure from the discovery call or the wait is only logged; the command still
            // returns 0.
            Logger.getLogger("com.ibm").log(Level.WARNING, "DiscoverServiceTest", t);
        }
        return 0;
    }

	/**
     * mkdiscprofile - create a discovery profile via the DiscoverProfileService
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofile(Locale locale, String[] parms,
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create an ipc Discovery Profile (limited options)", "mkdiscprofile <name> <addressRange>", out))
            return 8;
        // Create a test profile
        final String id = "com.syrerio.twg.tier.IPCDiscoveryModule";
        final String name = parms[0];
        final String description = "IPC discovery profile";
        final String[] addressRange = { parms[1] };
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
        final String protocolName = "IPC";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes[] attrs = { new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols) };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, addressRange, attrs);
        out.write("\nCreating Basic IPC Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        // create returns the new profile ID; the profile printed above was written before it had
        // one. Exceptions from create leave the method uncaught.
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


	/**
     * mkgenericdiscprofile - create a discovery profile via the DiscoverProfileService
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkgenericdiscprofile(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        // Exactly seven positional arguments. A description containing spaces has to arrive as a
        // single argument, as the quoted sample shows.
        if (!isValidFixedNumberOfArgs(parms, 7, "Create a Discovery Profile (limited options)", "mkgenericdiscprofile <module_id> <name> <description> <addressRange> <resourceType> <componentType> <protocolName>" +

        		"\n*Note module_id, resourceType, componentType is different with each discover module" +

        		"\n\t Sampel: mkgenericdiscprofile com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule windowsProfile 'windows profile' 203.0.113.1-203.0.113.254 OperatingSystem com.ibm.usmi.systems.discovery.agentless com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol", out))
            return 8;
        // Create a test profile
        final String id = parms[0];
        final String name = parms[1];
        final String description = parms[2];
        final String[] addressRange = { parms[3] };
        final String[] resourceTypes = { parms[4] };
        final String[] componentTypes = { parms[5] };
        final String protocolName = parms[6];
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes[] attrs = { new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols) };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, addressRange, attrs);
        out.write("\nCreating Basic Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


	/**
     * mkdiscprofilessh - create a discovery profile via the DiscoverProfileService for SSH
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilessh(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create a Discovery Profile (limited options)", "mkdiscprofilessh <name> <comma-delimited(no spaces) IP list>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an SSH profile";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol";
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        // The address range is null here; the addresses reach the module only through the IP
        // address property on the protocol.
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic SSH Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


    
	/**
     * mkdiscprofilewindows - create a discovery profile via the DiscoverProfileService for Windows
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilewindows(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 2, "Create a Discovery Profile (limited options)", "mkdiscprofilewindows <name> <comma-delimited(no spaces) IP list>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an Windows profile";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic Windows Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }

	/**
     * mkdiscprofilewindowsauto - create a discovery profile via the DiscoverProfileService for Windows
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilewindowsauto(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 4, "Create a Discovery Profile (limited options)", "mkdiscprofilewindowsauto <name> <comma-delimited(no spaces) IP list> <username> <pw>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryModule";
        final String name = parms[0];
        final String ipString = parms[1];
        final String uid = parms[2];
        final String pwd = parms[3];
        
        final String description = "This is an Windows profile with auto options";
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        StringTokenizer t = new StringTokenizer(ipString, ",");
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);

    	// Create the credential used for auto-unlock
    	out.write("\nCreating auto-unlock credential");
    	// Stays null when any credential step fails, and the profile is then created with a null
    	// AutoUnlock value.
    	String targetIdentityId = null;
        try {
        	final String registryURL = name;
        	final String operationContext = name;
	    	final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
			
	    	out.write("\nCreating auth registry for " + registryURL);
			// The registry is keyed by the profile name and is given the same password as the
			// identities below.
			final String registryID = ctsService.addAuthRegistry(registryURL, pwd.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
			out.write("\nSuccessfully created auth registry " + registryID);
			
			out.write("\nCreating credential and identity for " + uid);
			final PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
			out.write("created password credential");
			// Both identities share the one credential built from pwd and belong to the registry
			// just created.
			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
			targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
			out.write("\nSuccessfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);
        } catch (final Exception e) {
        	out.write("\nCould not create credentials for " + name);
	    	e.printStackTrace();
        }

        final String autoName = "MyName";
        final String identityID = targetIdentityId;
        final String[] extProfiles = { "123", "345", "678" };
        final String extProfile = "1234";
        // AutoUnlock carries the target identity ID, not the user name.
        final Property unlockProperty = new Property("AutoUnlock", identityID, 1);
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        protocols[0].addProperty(property);
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        attr.addProperty(unlockProperty);
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic Windows Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }

	/**
     * mkdiscprofileagentmgrauto - create a discovery profile via the DiscoverProfileService for Agent Manager auto-discovery
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofileagentmgrauto(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 4, "Create a Discovery Profile (limited options) for agent mgr auto-discovery", "mkdiscprofileagentmgr <name> <comma-delimited list of agent manager IDs to query> <username> <pw>\n\tuse \"ALL\" for all", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
        final String name = parms[0];
        final String amIPs = parms[1];
        final String uid = parms[2];
        final String pwd = parms[3];
        final String description = "This is an Agent Manager profile for " + id;
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
        final String protocolName = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final StringTokenizer t = new StringTokenizer(amIPs, ",");
        final String[] ids = new String[t.countTokens()];
        int count = 0;
        boolean useAll = false;
        // Matching of "ALL" is case-sensitive. As soon as it is seen the loop stops and the id
        // list is ignored in favour of UseAllAgentManagers, so "a,ALL,b" queries all managers.
        while(t.hasMoreElements()) 
        {
        	ids[count] = t.nextToken();
        	if ("ALL".equals(ids[count])) {
        		useAll = true;
        		break;
        	}
        	count++;
        }
        if (useAll) {
        	out.write("Querying all Agent Managers...");
        	final Property property = new Property("UseAllAgentManagers", new Boolean(true), 15);
            protocols[0].addProperty(property);
        } else {
        	// Without ALL, ids holds every token in input order, e.g. "am1,am2" gives two entries.
        	final Property property = new Property("IPv4Address", ids, 20);
            property.setDescription(protocolName);
            protocols[0].addProperty(property);
        }
        
    	// Create a dummy RemoteServiceAccessPoint for the profile credential
    	out.write("\nCreating dummy Profile RemoteServiceAccessPoint");
        // For name "lab" this is "DiscoveryProfilelab". The same string names the access point, is
        // associated with the auth registry and is the target of the identity mapping, so all
        // three uses have to stay in step.
        final String accessInfo = "DiscoveryProfile" + name;
        // Only ResourceCollectionException is caught here; when the access point fails it is
        // reported, and the registry, identities and profile are still created.
        try {
        	final ResourceInstance sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
        	sapInstance.setProperty(new Property("Name", accessInfo, 1));
        	sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));
        	sapInstance.setProperty(new Property("AccessType", "DiscoveryProfile", 1));
        	sapInstance.setProperty(new Property("OperationalStatus", Integer.valueOf(12), 7));
			// The access point is added before the auth registry is associated with the same
			// accessInfo string below.
			MgrDiscoveryServerBundleActivator.getResourceCachingService().addResource(sapInstance);
		} catch (ResourceCollectionException e2) {
        	out.write("\nException creating SAP");
			e2.printStackTrace();
		}

    	// Create the credential used for auto-unlock
    	out.write("\nCreating auto-unlock credential");
    	// Stays null when any credential step fails, and the profile is then created with a null
    	// AutoUnlock value.
    	String targetIdentityId = null;
        try {
          	final String registryURL = name;
          	final String operationContext = name;
            final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
			
            out.write("\nCreating auth registry for " + registryURL);
			final String registryID = ctsService.addAuthRegistry(registryURL, pwd.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
			ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
			out.write("\nSuccessfully created auth registry " + registryID);
			
			out.write("\nCreating credential and identity for " + uid);
			final PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
			out.write("created password credential");
			final String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
			targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
			out.write("\nSuccessfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);

			out.write("\nCreating mapping for " + uid);
			// The mapping links the any_authenticated_user identity to the uid identity for
			// accessInfo, with the profile name as operation context.
			String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId),
					ctsService.getIdentityById(targetIdentityId), accessInfo, operationContext);
			out.write("\nSuccessfully created mapping with ID: " + mappingID);
        } catch (Exception e) {
        	out.write("\nCould not create credentials for " + accessInfo);
	    	e.printStackTrace();
        }

	        final String identityID = targetIdentityId;
	        final String[] extProfiles = { "123", "345", "678" };
	        final String extProfile = "1234";
	        final Property unlockProperty = new Property("AutoUnlock", identityID, 1);
	        final Property invProperty = new Property("AutoInventory", extProfile, 1);
	        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
	        attr.addProperty(unlockProperty);
	        attr.addProperty(invProperty);
	        final BasicDiscoveryModuleAttributes[] attrs = { attr };
	        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
	        out.write("\nCreating Agent Mgr Discovery Profile with Auto Options (ID will be null until created)...");
	        out.write("\n" + profile.toString());
	        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
	        out.write("\nCreated profile with GUID " + profileID);
        
        out.write("\n");
        return 0;
    }


	/**
     * mkdiscprofilesnmpv1 - create a discovery profile via the DiscoverProfileService for SNMPv1
     * @param locale
     * @param parms
     * @param out
     * @param in
     * @return int
     * @throws Exception
     */
    public int mkdiscprofilesnmpv1(Locale locale, String parms[],
                             String[] fileBuffer, Writer out, Writer error,
                             Reader in) throws Exception
    {
        if (!isValidFixedNumberOfArgs(parms, 3, "Create a Discovery Profile (limited options)", "mkdiscprofilesnmpv1 <name> <comma-delimited(no spaces) IP list> <comma-delimited community names>", out))
            return 8;
        // Create a test profile
        final String id = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule";
        final String name = parms[0];
        final String description = "This is an SNMP profile for " + id;
        final String[] resourceTypes = { "OperatingSystem" };
        final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless" };
        final String protocolName = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryProtocol";
        final DiscoveryProtocol[] protocols = { new DiscoveryProtocol(protocolName) };
        final BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);
        // Add the IP addresses
        StringTokenizer t = new StringTokenizer(parms[1], ",");
        // Tokenized as in mkdiscprofilessh: empty entries are dropped and spaces are kept.
        String[] ips = new String[t.countTokens()];
        int count = 0;
        while(t.hasMoreElements()) 
        {
        	ips[count] = t.nextToken();
        	count++;
        }
        final IPAddressProperty property = new IPAddressProperty(ips, null);
        property.setDescription(protocolName);
        protocols[0].addProperty(property);
        // Set the community strings
        t = new StringTokenizer(parms[2], ",");
        count = 0;
        // One serialized SNMPCredentials resource per community, all version 1, e.g.
        // "public,private" gives two entries; an empty list gives an empty array.
        String[] xmlData = new String[t.countTokens()];
        while(t.hasMoreElements())
        {
            String community = t.nextToken();
            final ResourceInstance resource = new ResourceInstance("", null, "SNMPCredentials");
            resource.setProperty(new Property("Community", community, 1));
            resource.setProperty(new Property("Version", new Integer("1"), 7));
            byte[] bytes = ResourceCollectionSerializer.serialize(resource);
            // new String(bytes) decodes with the platform default charset.
            xmlData[count] = new String(bytes);
            count++;
        }
        protocols[0].addProperty(new Property("SNMPCredentials", xmlData, 20));
        final BasicDiscoveryModuleAttributes[] attrs = { attr };
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
        out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString());
        final String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        out.write("\nCreated profile with GUID " + profileID);
        out.write("\n");
        return 0;
    }


   /**
    * Builds an SNMPv3 discovery profile with a single protocol. That protocol carries both the
    * target address list and the credentials, serialized to XML. Exceptions from parsing or from
    * the profile service propagate to the caller.
    */
   public int mkdiscprofilesnmpv3 (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            7,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofilesnmpv3 <name> <comma-delimited(no spaces) IP list> <auth pw> <auth protocol> <privacy pw> <privacy protocol> <username>",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule";
      String name = args [0];
      String description = "This is an SNMPv3 profile for " + id;

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.agentless"};
      String protocolName = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryProtocol";
      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // The address list is split on commas only, so a space stays inside its address. An empty
      // list gives a zero-length array rather than null.
      StringTokenizer t = new StringTokenizer(args[1], ",");

      String[] ips = new String [t.countTokens()];

      int count = 0;
      while (t.hasMoreElements())
      {
         ips[count] = t.nextToken();
         count++;
      }

      IPAddressProperty property = new IPAddressProperty(ips, null);
      property.setDescription(protocolName); //IPv4 Addresses belong to snmp protocol
      protocols[0].addProperty(property);

      // The credentials are built as a standalone resource so they can be serialized and stored as
      // one property value on the protocol.
      ResourceInstance resource = new ResourceInstance("",null,"SNMPv3Credentials");

      // Name and ProfileName both take the profile name.
      Property nameP = new Property("Name", name,
            1);
      resource.setProperty(nameP);

      Property profileName = new Property("ProfileName", name,
            1);
      resource.setProperty(profileName);

      Property version = new Property("Version", new Integer (3),
            7);
      resource.setProperty(version);

      Property authPassword = new Property("AuthenticationPassword", args[2],
            1);
      resource.setProperty(authPassword);

      // Both protocol arguments must parse as a short. Anything else throws NumberFormatException
      // before the profile is created.
      Property authProtocol = new Property("AuthenticationProtocol", new Short (args[3]),
            6);
      resource.setProperty(authProtocol);

      Property privacyPassword = new Property("PrivacyPassword", args[4],
            1);
      resource.setProperty(privacyPassword);

      Property privacyProtocol = new Property("PrivacyProtocol", new Short (args[5]),
            6);
      resource.setProperty(privacyProtocol);

      Property username = new Property("UserPrincipal", args[6],
            1);
      resource.setProperty(username);

      byte[] bytes = ResourceCollectionSerializer.serialize(resource);
      String[] xmlData = new String[1];
      // This decodes with the platform default charset, so non-ASCII passwords depend on the
      // server's default encoding.
      xmlData[0] = new String(bytes);

      // The XML goes in as a one-element array, not a bare string.
      protocols[0].addProperty(new Property("SNMPv3Credentials", xmlData, 20));

      BasicDiscoveryModuleAttributes[] attrs = {attr};

      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      return 0;
   }

   /**
    * Builds a CIM profile whose protocol carries an SLP configuration. Service types and
    * attributes are taken from the CIM protocol instance itself.
    */
   public int mkdiscprofilecim (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            4,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofilecim <name> <comma-delimited(no spaces) IP list>  <usemulticast> <usebroadcast>",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryModule";
      String name = args [0];
      String description = "This is an CIM profile";

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.platformagent"};
      String protocolName = "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol";
      CIMDiscoveryProtocol [] protocols = new CIMDiscoveryProtocol [] { new CIMDiscoveryProtocol() };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // An address token spelled "null" (any case) ends parsing and replaces the whole list with
      // null, including addresses read before it.
      StringTokenizer t = new StringTokenizer(args[1], ",");

      String[] ips = new String [t.countTokens()];

      int count = 0;
      while (t.hasMoreElements())
      {
         String ip = t.nextToken();
         if (ip.equalsIgnoreCase("null"))
         {
            ips = null;
            break;
         }
         ips[count] = ip;
         count++;
      }

      ResourceInstance resource = new ResourceInstance("",null,"SLPConfiguration");

      Property profileName = new Property("Name", name,
            1);
      resource.setProperty(profileName);

      SLPConfigurationData config = new SLPConfigurationData();
      config.setMaxWait(1000L);
      // Only the exact lowercase string "true" enables multicast or broadcast. Any other value
      // disables it.
      if (args [2].equals("true"))
      {
         config.setUseMulticast(true);
      } else
      {
         config.setUseMulticast(false);
      }
      if (args [3].equals("true"))
      {
         config.setUseBroadcast(true);
      } else
      {
         config.setUseBroadcast(false);
      }
      // Unicast addresses are set only when both flags are exactly "false". Any other value, such
      // as "no", turns both modes off but also leaves the unicast list unset. For example, "false"
      // "no" disables everything and sets no addresses.
      if (args [2].equals("false") && args [3].equals("false"))
      {
         config.setUnicastAddresses(Arrays.asList(ips));
      }

      String [] serviceTypes = new String [] {protocols[0].getServiceType()};
      PropertyHintList [] serviceAttributes = new PropertyHintList [] {protocols[0].getServiceAttributes()};
      config.setServiceTypes(serviceTypes);
      config.setServiceAttributes(serviceAttributes);

      out.write ("SLPConfiguration:\n"+ config.toString() +"\n");
      String xmlData = SLPConfigurationData.serializeProfileData(config);

      // Unlike the SNMPv3 command, the serialized configuration is stored as a single string.
      protocols[0].addProperty(new Property("SLPConfiguration", xmlData, 1));

      BasicDiscoveryModuleAttributes[] attrs = {attr};

      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      return 0;
   }

   /**
    * Arguments after the name are read as keywords, each followed by its values. There is no count
    * check, so args[0] must exist and every keyword needs its values after it, or indexing runs
    * past the end. Tokens that match no keyword are echoed and then skipped.
    */
   public int mkdiscprofileipc (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      out.write ("Create a Discovery Profile (limited options) \n");
      out.write ("Syntax: mkdiscprofileipc <name> <broadcast><broadcast IP address><space><broadcast subnet mask>"
            + "<multicast> <IP>" + "<unicast> <minus-delimited(no spaces) IP list>" + "<relay><relay IP address><space><relay subnet mask>"
            + "<MULTICAST_TTL> <useBroadcast>\n");

      String id = "com.syrerio.twg.tier.IPCDiscoveryModule"; // We'll do an
      // IPC discovery
      String name = args [0];
      String description = "This is an IPC profile";

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] { "com.ibm.usmi.systems.discovery.richagent" };
      String protocolName = "IPC";

      String [] broadcast_ips = new String [] {};
      String [] multi_cast_ips = new String [] {};
      String [] unicast_ips = new String [] {};
      String [] relay_ips = new String [] {};
      boolean useBroadcast = false;
      // Multicast TTL used when no MULTICAST_TTL keyword is given.
      String ttl = "32";

      for (int i = 1; i < args.length; i++)
      {
         out.write ("argument " + i + "=" + args [i] + "\n");
         if (args [i].equals("multicast"))
         {
            // multicast, unicast and relay replace any earlier value, so only the last occurrence
            // of each counts.
            multi_cast_ips = new String [] { new String(args [i + 1].trim()) };
            out.write ("multicast=" + multi_cast_ips [0] + "\n");
            i++;
         } else if (args [i].equals("unicast"))
         {
            // The unicast value is kept as one string and is not split on its minus signs here.
            unicast_ips = new String [] { new String(args [i + 1].trim()) };
            out.write ("unicast=" + unicast_ips [0] + "\n");
            i++;
         } else if (args [i].equals("broadcast"))
         {
            String ip_addr = args [i + 1].trim();
            String subnet = args [i + 2].trim();
            int broadcast_len = broadcast_ips.length;
            String [] new_broadcast_ips = new String [broadcast_ips.length + 1];
            for (int j = 0; j < broadcast_len; j++)
               new_broadcast_ips [j] = broadcast_ips [j];
            new_broadcast_ips [broadcast_len] = new String(ip_addr + " " + subnet);
            broadcast_ips = new_broadcast_ips;
            out.write ("broadcast addresses="
                  + broadcast_ips [broadcast_len] + "\n");
            i = i + 2;
         } else if (args [i].equals("relay"))
         {
            // A relay also appends its address and mask to the broadcast list as a directed
            // broadcast. Only the address goes into the relay list.
            String relay_addr = args [i + 1].trim();
            String relay_subnet = args [i + 2].trim();
            relay_ips = new String [] { new String(relay_addr) };
            out.write ("relay_addr=" + relay_addr + ".relay_subnet="
                  + relay_subnet);
            int broadcast_len = broadcast_ips.length;
            String [] new_broadcast_ips = new String [broadcast_ips.length + 1];
            for (int j = 0; j < broadcast_len; j++)
               new_broadcast_ips [j] = broadcast_ips [j];
            new_broadcast_ips [broadcast_len] = new String(relay_addr + " " + relay_subnet);
            broadcast_ips = new_broadcast_ips;
            out.write ("relay addresses=" + relay_ips [0]
                  + ". Directed broadcast addresses= "
                  + broadcast_ips [broadcast_len] + "\n");
            i = i + 2;
         } else if (args [i].equals("MULTICAST_TTL"))
         {
            ttl = args [i + 1].trim();
            i = i + 1;
         } else if (args [i].equals("useBroadcast"))
         {
            // Any integer of 1 or more enables broadcast. A non-numeric value throws
            // NumberFormatException.
            if ((new Integer(args [i + 1])).intValue() >= 1)
               useBroadcast = true;
            else
               useBroadcast = false;
            i = i + 1;
         }
      }

      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // IPC part
      IPCConfigurationData config = new IPCConfigurationData();
      config.setBroadcastAddresses(Arrays.asList(broadcast_ips));
      config.setMulticastAddresses(Arrays.asList(multi_cast_ips));
      config.setUnicastAddresses(Arrays.asList(unicast_ips));
      config.setRelayAddresses(Arrays.asList(relay_ips));
      config.setMulticast_TTL(ttl);
      config.setUseBroadcast(useBroadcast);
      // The IPC configuration is attached to the module attributes, not to the protocol as the
      // other commands do.
      attr.addProperty(new Property("IPCConfiguration", IPCConfigurationData
            .serializeProfileData(config), 1));

      BasicDiscoveryModuleAttributes[] attrs = { attr };
      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic IPC Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      // Flushes so the echoed argument trace appears even when the writer is buffered.
      out.flush();

      return 0;
   }

   /**
    * Builds an Agent Manager profile that queries either listed manager IDs or every manager.
    */
   public int mkdiscprofileagentmgr (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            2,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofileagentmgr <name> <comma-delimited list of agent manager IDs to query>\n\tuse \"ALL\" for all",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
      String name = args [0];
      String description = "This is an Agent Manager profile for " + id;

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.richagent"};
      String protocolName = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      StringTokenizer t = new StringTokenizer(args [1], ",");

      String[] ids = new String [t.countTokens()];

      int count = 0;
      boolean useAll = false;
      while (t.hasMoreElements())
      {
         ids[count] = t.nextToken();
         // "ALL" matches case-sensitively and stops parsing, so any IDs before it are ignored and
         // the all-managers property is used instead.
         if ("ALL".equals(ids [count]))
         {
            useAll = true;
            break;
         }
         count++;
      }

      if (useAll)
      {
         out.write("Querying all Agent Managers...");
         Property property = new Property("UseAllAgentManagers", new Boolean(true), 15);
         protocols [0].addProperty(property);
      }
      else
      {
         // The IDs are stored under the IPv4Address property name. The array keeps its full token
         // count.
         Property property = new Property("IPv4Address", ids, 20);
         property.setDescription(protocolName);
         protocols [0].addProperty(property);
      }

      BasicDiscoveryModuleAttributes[] attrs = { attr };
      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic Agent Manager Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");

      return 0;
   }


   /**
    * "Deleted profile" is written whenever delete returns. Failures show up only as exceptions
    * propagating to the caller.
    */
   public int rmdiscprofile (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            1,
            "Remove a Discovery Profile",
            "rmdiscprofile <profileID>",
            out))
         return 8;

      String profileID = args [0];
      MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().delete(profileID);
      out.write ("Deleted profile\n");
      return 0;
   }

   /**
    * Sets a custom auto-naming template on the endpoint's factory, then runs the rename task on
    * that endpoint.
    */
   public int renamesystemtask (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
         args,
         2,
         "Rename a system using a profile",
          "renamesystemtask <MEP OID> <New name>",
         "renamesystemtask 4132 MyNameIsBob",
         out))
      return 8;

      // Any Throwable, including a non-numeric OID or an element that isn't an
      // IManageableEndpoint, is printed and the command still returns 0.
      try
      {
         Long oid = Long.valueOf(args[0]);
         String template = args[1];

         List<Long> oids = new ArrayList<Long>(1);
         oids.add(oid);
         List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByID(oids);
         if (meps != null && meps.size() > 0)
         {
            out.write("\nSetting MEP factory to template " + template);
            IManageableComponentFactory mepFactory = ((IManageableEndpoint)meps.get(0)).getFactory();
            // The template is set on the factory before the task starts so the rename task can
            // pick it up. The property is read back only to echo it.
            mepFactory.setProperty(
                  new AutoNamingCustomTemplate(
                        template, null));
            Property property = mepFactory.getProperty("AutoNamingCustomTemplate", null);
            if (property != null)
            {
               out.write("\nCustom template is " + (String)property.getValueObject());
            }
            
            ITaskService taskService = MgrDiscoveryServerBundleActivator.getTaskService();
            String taskName = "com.ibm.usmi.kernel.manageableendpoint.MEPRenameTask";
            ITask task = taskService.getByTaskID(taskName);
            if (task == null)
            {
               out.write ("\nCould not find " + taskName);
               // Exit code 2 is used only when the rename task is not registered.
               return 2;
            }
            out.write("\nMEP Rename Task found\n");
            List<Property> config = new ArrayList<Property>();
            // The task gets both the factory OID and the endpoint OID as configuration properties.
            config.add(new Property("MEPFactoryOID", Long.valueOf(mepFactory.getObjectID()), 8));
            Long[] mepOIDs = new Long[1];
            mepOIDs[0] = oid;
            config.add(new Property("MEPOID", oid, 8));
            out.write("-->MEPRenameTask started\n");
            taskService.activateNoninteractiveTask(task, null, meps, config);
            out.write("-->MEPRenameTask completed\n");
         }
         else
         {
            out.write ("\nNo MEP with that OID was found");
            return 8;
         }
      } catch (Throwable t)
      {
         t.printStackTrace();
         out.write(t.toString());
      }
      return 0;
   }
   
   /**
    * Lists each extended discovery module's identity, resource types and target criteria. It takes
    * no arguments.
    */
   public int lsextdiscmod (Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs (args, 0, "List the extended discovery modules", "lsextdiscmod", out))
         return 8;

      out.write ("The extended discovery modules are:\n");

      ExtendedDiscoveryModuleDefinition[] modules = MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().getExtendedDiscoveryModules();

      for (int i = 0; i < modules.length; i++)
      {
         out.write ("\nExtended Discovery Module " + i + "\n");
         out.write ("\tIdentifier: " + modules [i].getModuleIdentifier () + "\n");
         out.write ("\tName: " + modules [i].getModuleName () + "\n");
         out.write ("\tType: " + modules [i].getModuleType () + "\n");

         out.write ("\tDiscoverable resource types:\n");
         String[] types = modules [i].getDiscoverableResourceTypes ();
         for (int j = 0; j < types.length; j++)
         {
            out.write ("\t\t" + types [j] + "\n");
         }

         out.write ("\tTarget criteria: \n");
         out.write ("\t\t" + modules [i].getTargetCriteria () + "\n");

         out.write ("\n");
      }

      return 0;
   }

   public int lsextdiscprofile (Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs (args, 0, "List the Extended Discovery Profiles", "lsextdiscprofile", out))
         return 8;

      // A null result is treated the same as an empty one.
      ExtendedDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().getAllProfiles();
      if (profiles == null || profiles.length <= 0) {
         out.write ("No discovery profiles were found\n");
         return 0;
      }

      out.write ("Number of profiles found: " + profiles.length);

      ExtendedDiscoveryProfile profile;
      for (int i = 0; i < profiles.length; i++)
      {
         profile = profiles [i];
         out.write ("\n" + profile.toString());
      }
      out.write ("\n");
      return 0;

   }

   /**
    * Starts extended discovery of one endpoint with one extended profile.
    */
   public int discoverextprofile (Locale locale, String[] args,
                                  String[] fileBuffers, Writer out,
                                  Writer err, Reader stdin) throws Exception
   {
      StringBuffer syntax = new StringBuffer();
      syntax.append ("discoverextprofile <mep oid> <ext profile ID>\n");
      syntax.append ("\ttarget mep oid - the OID of the mep system to run discovery on\n");
      syntax.append ("\text profile ID - the extended discovery profile ID");
      if (!isValidFixedNumberOfArgs (args, 2, "Perform extended discovery", syntax.toString(), "discoverextprofile 2087 3", out))
         return 8;

      String oid = args [0]; // The MEP OID to run discovery against
      String profileID = args [1]; // The profile ID to use

      // The pattern uses a 24-hour clock but still appends an AM/PM marker. SS prints milliseconds
      // padded to at least two digits.
      SimpleDateFormat dateFormat = new SimpleDateFormat ("HH:mm:ss:SS a");
      out.write ("-->Extended Discovery started at time " + dateFormat.format (Calendar.getInstance ().getTime ()) + "\n");
      // Flushes so the start time is visible before any lookups or service calls that may take a
      // while.
      out.flush();

      try
      {
         ArrayList<Long> targetIds = new ArrayList<Long>();
         // A non-numeric OID throws NumberFormatException here. The catch below prints it and the
         // command still returns 0.
         targetIds.add (new Long(oid));
         List<IManageableElement> mes = MgrDiscoveryServerBundleActivator.getElementService().getByID(targetIds);
         if (mes == null || mes.isEmpty())
         {
            // A missing endpoint or profile is reported but still returns 0, unlike
            // renamesystemtask, which returns 8.
            out.write ("No Manageable endpoint found for OID " + oid + ". Exiting!\n");
            return 0;
         }

         ExtendedDiscoveryProfile profile = MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().getByID(profileID);
         if (profile == null)
         {
            out.write ("No extended discovery profile was found for profile id " + profileID + ". Exiting!\n");
            return 0;
         }

         IManageableElement[] targets = new IManageableElement[mes.size()];
         mes.toArray(targets);
         String[] profids = {profileID};
         // The null third argument passes nothing more to discover. This command writes only that
         // discovery is running and does not report its outcome.
         MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover (targets, profids, null);
         out.write ("Extended Discovery running in the background...\n");
      }
      catch (Throwable t)
      {
         out.write ("Exception: " + t.toString());
         t.printStackTrace ();
      }

      return 0;
   }


    /**
     * Creates an Extended Discovery Profile Limited options
     */
    public int mkextdiscprofile(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        StringBuffer syntax = new StringBuffer();
        syntax.append("mkextdiscprofile <name> <description> <moduleid> <dynamic> <resourceType1>...<resourceTypeN> "
                + "-config <name1> <value1>...<nameN> <valueN>\n");
        syntax.append("\tYou may specify \"null\" for the moduleId parameter\n"
                + "\tYou may specify \"null\" after the -config parameter\n"
                + "\tYou can use lsextdiscmod to list the extended discovery modules");
        // At least six arguments are needed: name, description, module id, dynamic flag, one
        // resource type and one more token. A failed count check returns 8.
        if (! isValidMinimumNumberOfArgs(args, 6,
                "Create an Extended Discovery Profile (limited options)",
                syntax.toString(), out))
        {
            return 8;
        }

        String name        = args[0];
        String description = args[1];
        // The word "null", in any case, leaves id null. The profile is then created with no module
        // attributes.
        String id          = null;
        if (! args[2].equalsIgnoreCase("null"))
        {
            id = args[2];
        }

        boolean dynamicLoad = false;
        // Only "true", ignoring case, enables dynamic loading. Any other value means false.
        if (args[3].equalsIgnoreCase("true"))
        {
            dynamicLoad = true;
        }

        //Collect the resource types up to -config
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // The index lives outside the loop because its final value marks where the config tokens
        // begin. The loop stops before the last argument, so the last argument is never taken as a
        // resource type. Example: "n d mod true TypeA -config k v" gives the types [TypeA] and
        // leaves i at 6, the index of k. If -config is absent, i ends at the last index, and
        // config reading starts there.
        int i = 4;
        for (i = 4; i < args.length -1; ++i)
        {
            if (args[i].equals("-config"))
            {
                ++i;
                break;
            }

            ResourceListCriteria listCriteria =
                    new ResourceListCriteria(args[i]);
            criteria.addResourceListCriteria(listCriteria);
        }

        //Read the module configuration name/value pairs
        ExtendedDiscoveryModuleAttributes[] attrs = null;
        if (id != null)
        {
            attrs = new ExtendedDiscoveryModuleAttributes[1];
            attrs[0] = new ExtendedDiscoveryModuleAttributes(id, criteria);

            // This is the token right after -config. The word "null", in any case, means no config
            // properties.
            String possiblyNull = args[i];
            if (! possiblyNull.equalsIgnoreCase("null"))
            {
                // Tokens after -config are consumed two at a time as key and value. The count must
                // be even for every key to have a value.
                for (int j = i; j < args.length; ++j)
                {
                    String key = args[j];
                    j++;
                    String value = args[j];
                    attrs[0].addProperty(new Property(key, value,
                            1));
                }
            }
        }

        // attrs is null when the module id was "null". The criteria are set on the profile as well
        // as inside the module attributes.
        ExtendedDiscoveryProfile profile = new ExtendedDiscoveryProfile(name,
                description, attrs);
        profile.setCriteria(criteria);
        profile.dynamicLoadModules(dynamicLoad);

        // The profile is printed before create, so its ID is still unset, as the message says.
        out.write("\nCreating Extended Discovery Profile (ID will be null until created)...");
        out.write("\n" + profile.toString() + "\n");
        String profileID = MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().create(
                profile);
        out.write("Created profile with ID " + profileID + "\n");

        return 0;
    }

    /**
     * CLI command to run extended discovery on a specific modules
     * against the supplied targets.
     */
    public int discoverextmods(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        StringBuffer syntax = new StringBuffer();
        syntax.append("discoverextmods <target oid> <moduleid> <resourceType1>...<resourceTypeN> -config "
                + "<name1> <value1>...<nameN> <valueN>\n");
        syntax.append("\ttarget mep oid - the OID of the mep system to run discovery on\n"
                + "\tYou may specify \"null\" after the -config parameter\n"
                + "\tYou can use lsextdiscmod to list the extended discovery modules");

        // At least five arguments are needed: OID, module id, one resource type, and two more
        // tokens.
        if (! isValidMinimumNumberOfArgs(args, 5, "Run inventory on specific modules",
                syntax.toString(), out))
        {
            return 8;
        }
        String oid = args[0];

        //Get the mep
        ArrayList<Long> targetIds = new ArrayList<Long>();
        // new Long throws NumberFormatException for a non-numeric OID. That exception leaves the
        // command, since it declares Exception.
        targetIds.add(new Long(oid));
        List<IManageableElement> mes
        = MgrDiscoveryServerBundleActivator.getElementService().
            getByID(targetIds);

        // An unknown OID is reported but returns 0, not an error code.
        if ((mes == null) || (mes.isEmpty()))
        {
            out.write("No Manageable endpoint found for OID " + oid
                    + ". Exiting!\n");
            return 0;
        }

        IManageableElement targets[] = new IManageableElement[mes.size()];
        mes.toArray(targets);

        //Get the module
        String id = args[1];

        //Collect the resource types up to -config
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // This is the same scan as in mkextdiscprofile, starting at index 2. i ends at the first
        // config token, or at the last index if -config is absent.
        int i = 2;
        for (i = 2; i < args.length -1; ++i)
        {
            if (args[i].equals("-config"))
            {
                ++i;
                break;
            }

            ResourceListCriteria listCriteria =
                    new ResourceListCriteria(args[i]);
            criteria.addResourceListCriteria(listCriteria);
        }

        //Read the module configuration name/value pairs
        ExtendedDiscoveryModuleAttributes[] attrs = null;
        if (id != null)
        {
            attrs = new ExtendedDiscoveryModuleAttributes[1];
            attrs[0] = new ExtendedDiscoveryModuleAttributes(id, criteria);

            // This is the token right after -config. The word "null", in any case, means no config
            // properties.
            String possiblyNull = args[i];
            if (! possiblyNull.equalsIgnoreCase("null"))
            {
                for (int j = i; j < args.length; ++j)
                {
                    String key = args[j];
                    j++;
                    String value = args[j];
                    attrs[0].addProperty(new Property(key, value,
                            1));
                }
            }
        }

        //Run discovery
        MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover(targets,
                attrs, null);

        // The command reports and returns right after handing the targets to the discovery
        // service. No discovery result is shown here.
        out.write("Running discovery in background...\n");
        return 0;
    }

    /**
     * Removes an Extended Discovery Profile
     */
    public int rmextdiscprofile(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        // Exactly one argument, the profile ID, is required.
        if (! isValidFixedNumberOfArgs(args, 1,
                "Remove an Extended Discovery Profile",
                "rmextdiscprofile <profileID>", out))
        {
            return 8;
        }

        String profileID = args[0];
        MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().delete(profileID);
        out.write("Deleted profile\n");
        return 0;
    }

    /**
     * CLI command to run extended discovery for the given resource types and
     * relationships against targets selected by criteria or OID.
     */
    public int discoverextcriteria(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        out.write("Command discoverextcriteria\n");
        // With no arguments, the usage is printed and the command returns 0.
        if (args.length == 0)
        {
            out.write("Command usage: discoverextcriteria -tc targetcriteria "
                    + "-to targetoid -cr resourceType -cl sourceType relationship targetType\n");
            out.write("\ttargetcriteria - a query string used to find target meps\n"
                    + "\ttargetoid - the oid of target meps\n"
                    + "\tresourceType - the resource type to collect\n"
                    + "\trelationshipType - the relationship to collect\n"
                    + "\tYou can use lsmeps to list all meps\n"
                    + "\tYou must specify atleast one targetcriteria or target oid\n"
                    + "\tYou must specify atleast one resource type or relationship to collect\n"
            );
            out.write("Sample Syntax:\n");
            out.write("discoverextcriteria -to 87 -to 88 -cr SoftwareFeature -cr ComputerSystem "
                    + "-cl SoftwareFeature installedOn ComputerSystem\n");
            return 0;
        }

        try
        {
            ResourceCollectionCriteria targetCriteria = new ResourceCollectionCriteria();
            ArrayList<Long> ids = new ArrayList<Long>();
            ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
            ArrayList<String> types = new ArrayList<String>();

            boolean oidSet = false;
            boolean critSet = false;
            // Flags may repeat and come in any order. Each flag consumes its operands by advancing
            // i. A flag without enough operands after it makes args[i+n] throw, and the Throwable
            // catch below reports that.
            for (int i = 0; i < args.length; ++i)
            {
                // arg stays fixed for the whole pass. After -tc or -to advances i, the -cr and -cl
                // tests below still see that flag and fail, so an operand is never rechecked as a
                // flag.
                String arg = args[i];
                //fill the criteria objects as determined by the input flag
                if (arg.equals("-tc"))
                {
                    ResourceListCriteria criteria = new ResourceListCriteria(
                            null, null, args[i+1]);
                    targetCriteria.addResourceListCriteria(criteria);
                    critSet = true;
                    ++i; //advance iterator and resume
                }
                else if (arg.equals("-to"))
                {
                    // Each OID must parse as a long. A bad one goes to the catch below.
                    Long l = new Long(args[i+1]);
                    ids.add(l);
                    oidSet = true;
                    ++i; //advance iterator and resume
                }

                //handle cr and cl in same block since we skip checks on the second one
                if (arg.equals("-cr"))
                {
                    String type = args[i+1];
                    ResourceListCriteria criteria =
                            new ResourceListCriteria(type);
                    collectionCriteria.addResourceListCriteria(criteria);
                    // types records each resource type already added, so a type named by several
                    // -cr or -cl flags is requested only once.
                    if (! types.contains(type))
                    {
                        types.add(type);
                    }

                    ++i; //advance iterator and resume
                }
                else if (arg.equals("-cl"))
                {
                    String stype  = args[i+1];
                    String rel    = args[i+2];
                    String ttype  = args[i+3];

                    // The word "empty" stands for an empty string, so a source, relationship or
                    // target can be left blank. Example: "-cl empty installedOn ComputerSystem"
                    // gives the source "". That "" also becomes a collected resource type.
                    if (stype.equals("empty"))
                    {
                        stype = "";
                    }

                    if (rel.equals("empty"))
                    {
                        rel = "";
                    }

                    if (ttype.equals("empty"))
                    {
                        ttype = "";
                    }

                    RelationshipListCriteria relcriteria =
                            new RelationshipListCriteria(rel);
                    relcriteria.setSourceType(stype);
                    relcriteria.setTargetType(ttype);
                    collectionCriteria.addRelationshipListCriteria(relcriteria);
                    // The source and target types of a relationship are also collected as
                    // resources, unless the same type was already added.
                    if (! types.contains(stype))
                    {
                        ResourceListCriteria criteria =
                                new ResourceListCriteria(stype);
                        collectionCriteria.addResourceListCriteria(criteria);
                        types.add(stype);
                    }

                    if (! types.contains(ttype))
                    {
                        ResourceListCriteria criteria =
                                new ResourceListCriteria(ttype);
                        collectionCriteria.addResourceListCriteria(criteria);
                        types.add(ttype);
                    }

                    // This skips the three operands of -cl.
                    i += 3; //advance iterator and resume
                }
            }

            // Only the collected types are checked here. A lack of targets is caught after the
            // lookups.
            if (types.isEmpty())
            {
                out.write("You must specify a resource type to collect.\n");
                return 0;
            }

            //get the target lists
            List<IManageableElement> me1 = null;
            // Lookups run only for the kinds of target given. A list left null is skipped when
            // merging.
            if (critSet)
            {
                me1 = MgrDiscoveryServerBundleActivator.getElementService().getByCriteria(targetCriteria);
            }

            List<IManageableElement> me2 = null;
            if (oidSet)
            {
                me2 = MgrDiscoveryServerBundleActivator.getElementService().getByID(ids);
            }

            //put the targets in a collection
            ArrayList<IManageableElement> meAll = new ArrayList<IManageableElement>();
            // Criteria results come first, then results by OID. An element matched both ways
            // appears twice.
            for (int i = 0; (me1 != null) && (i < me1.size()); ++i)
            {
                meAll.add(me1.get(i));
            }

            for (int i = 0; (me2 != null) && (i < me2.size()); ++i)
            {
                meAll.add(me2.get(i));
            }

            // No matching targets returns 0 after printing a hint.
            if (meAll.isEmpty())
            {
                out.write("No manageable elements targets were found that met your input.\n");
                out.write("Try again with a new target criteria or target oid.\n");
                return 0;
            }

            IManageableElement mes[] = new IManageableElement[meAll.size()];
            meAll.toArray(mes);
            //Run discovery
            MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover(mes,
                    collectionCriteria, null);

            out.write("Extended discovery is running in the background...\n");
        }
        catch (Throwable t)
        {
            // Any failure, including a bad OID or a missing operand, is printed and still ends
            // with return 0.
            out.write("Exception: " + t.toString() + "\n");
            t.printStackTrace();
        }
        return 0;
    }

    /**
     * Creates a relationship between two resources in the resource cache
     */
    public int mkrelationship(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidFixedNumberOfArgs(args, 3,
                "Make a single relationship",
                "mkrelationship <GUID> <RELATIONSHIP> <GUID>", out))
        {
            return 8;
        }

        String guid1 = args[0];
        String relType = args[1];
        String guid2 = args[2];

        ResourceCachingService cachingService;
        cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        // The relationship ID is null here. The two ends are identified only by GUID.
        RelationshipInstance rel = new RelationshipInstance(null, relType);
        ResourceReference source = new ResourceReference(null, guid1, null);
        ResourceReference target = new ResourceReference(null, guid2, null);
        rel.setSourceReference(source);
        rel.setTargetReference(target);

        try
        {
            out.write("\nAdding relationship " + guid1 + " " + relType + " " + guid2 + "...\n\n");
            cachingService.addRelationship(rel);
            out.write("\nRelationship successfully created "
                    + rel.getRelationshipId());
        }
        catch (ResourceCachingException e)
        {
            // The two known caching messages get their own text. Every outcome still returns 0.
            if (ResourceCachingMessage.RELATIONSHIPS_EXIST.equals(
                    e.getDefinedMessage()))
            {
                out.write("\nRelationship already exists ID: "
                        + rel.getRelationshipId());
            }
            else if (ResourceCachingMessage.RELATIONSHIP_NOT_VALID.equals(
                    e.getDefinedMessage()))
            {
                out.write("\nRelationship is not valid: "
                        + rel.getRelationshipId());
            }
            else
            {
                out.write("\nCould not create relationship: " + e.getMessage());
            }
        }

        out.write("\n");

        return 0;
    }

    /**
     * Removes the relationship between two resources in the resource cache
     */
    public int rmrelationship(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidFixedNumberOfArgs(args, 3,
                "Delete a single relationship",
                "rmrelationship <GUID> <RELATIONSHIP> <GUID>", out))
        {
            return 8;
        }

        String guid1 = args[0];
        String relType = args[1];
        String guid2 = args[2];
        RelationshipInstance relationshipInstance;

        try
        {
            out.write("\tRemoving relationship " + guid1 + " " + relType + " " + guid2 + "...\n\n");
            ResourceCachingService cachingService;
            cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

            // All relationships of this type are fetched and then filtered here by source and
            // target.
            RelationshipInstance[] rels = cachingService.getRelationships(
                    relType);

            if ((rels == null) || (rels.length == 0))
            {
                out.write("\tNo relationships of type " + relType + " found\n\n");
            }
            else
            {
                ResourceReference resRef1 = cachingService.getResourceReference(
                        guid1);
                // Both GUIDs are looked up and reported before deciding, so one run names every
                // missing GUID.
                if (resRef1 == null)
                {
                    out.write("\tNo instance with GUID = " + guid1
                            + " found\n\n");
                }

                ResourceReference resRef2 = cachingService.getResourceReference(guid2);
                if (resRef2 == null)
                {
                    out.write("\tNo instance with GUID = " + guid2
                            + " found\n\n");
                }

                if ((resRef1 != null) && (resRef2 != null))
                {
                    boolean removed = false;

                    // Every matching instance is removed, not only the first. removed records
                    // whether any matched.
                    for (Iterator<?> iter = Arrays.asList(rels).iterator(); iter.hasNext();)
                    {
                        relationshipInstance = (RelationshipInstance) iter.next();

                        // A match needs equality with the references the caching service returned
                        // for the two GUIDs.
                        if (relationshipInstance.getSourceReference().
                                equals(resRef1)
                            && relationshipInstance.getTargetReference().
                                equals(resRef2))
                        {
                            cachingService.removeRelationship(relationshipInstance.getRelationshipId());
                            removed = true;
                            out.write("\nRelationship successfully removed "
                                    + relationshipInstance.getRelationshipId());
                        }
                    }

                    if (! removed)
                    {
                        out.write("\nCould not find a relationship to delete.");
                    }
                }
            }
        }
        catch (ResourceCachingException e)
        {
            out.write("\nCould not remove relationship: " + e.getMessage());
        }

        out.write("\n");

        return 0;
    }

    /**
     * Removes a resource from the resource cache and its relationships
     */
    public int rmresource(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidMinimumNumberOfArgs(args, 1,
                "Delete resources and their relationships", "rmresource <GUID>...", out))
        {
            return 8;
        }

        ResourceCachingService cachingService;
        cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        // Each GUID is handled on its own. A failure is printed and the loop moves on to the next
        // one.
        for (String guid : args)
        {
            out.write("\tRemoving resource " + guid);
            ResourceReference ref = new ResourceReference(null, guid, null);
            try
            {
                cachingService.removeResource(ref);
                out.write("\nSuccessfully removed resource");
            }
            catch (ResourceCachingException e)
            {
                out.write("\nCould not remove resource: " + e.getMessage());
            }
        }
        out.write("\n");

        return 0;
    }

    /**
     * Removes a relationship from the resource cache
     */
    public int rmrelationshipdb(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidMinimumNumberOfArgs(args, 1,
                "Delete relationships", "rmrelationshipdb <GUID>...", out))
        {
            return 8;
        }

        ResourceCachingService cachingService;
        cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        // Arguments are relationship IDs passed straight to removeRelationship. One failure does
        // not stop the rest.
        for (String guid : args)
        {
            out.write("\tRemoving relationship " + guid);
            try
            {
                cachingService.removeRelationship(guid);
                out.write("\nSuccessfully removed relationship");
            }
            catch (ResourceCachingException e)
            {
                out.write("\nCould not remove relationship: " + e.getMessage());
            }
        }
        out.write("\n");

        return 0;
    }

    /**
     * Lists all the known access types for endpoints.
     */
    public int lsaccesstypes(Locale locale, String args[], String[] fileBuffers,
            Writer out, Writer err, Reader stdin)
            throws IOException
    {
        // No arguments are accepted.
        if (! isValidFixedNumberOfArgs(args, 0,
                "Lists all the known access types of SAPs",
                "lsaccesstypes", out))
        {
            return 8;
        }

        List<String> accessTypes =
                MgrDiscoveryServerBundleActivator.getClientService().getAccessTypes();

        // A null list and an empty list are reported the same way.
        if ((accessTypes != null) && (accessTypes.size() > 0))
        {
            for (Iterator<?> i = accessTypes.iterator(); i.hasNext();)
            {
                out.write("\nAccess Type: " + (String)i.next());
            }
        }
        else
        {
            out.write("\nNo access types were found");
        }

        out.write("\n");

        return 0;
    }

    public int lsaccessregistries(Locale locale, String args[], String[] fileBuffers,
            Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidFixedNumberOfArgs(args, 1,
                "Lists all the CTS registries for the specified access type",
                "lsaccessregistries <access type>", out))
        {
            return 8;
        }

        List<String> accessTypes = new ArrayList<String>();
        // The service takes a list, so the single access type is wrapped in one.
        accessTypes.add(args[0]);
        List<String> registries =
                MgrDiscoveryServerBundleActivator.getClientService().
                    getSupportedRegistries(accessTypes);

        if ((registries != null) && (registries.size() > 0))
        {
            for (Iterator<?> i = registries.iterator(); i.hasNext();)
            {
                out.write("\nRegistry type: " + (String)i.next());
            }
        }
        else
        {
            out.write("\nNo registries were found for that type");
        }

        out.write("\n");

        return 0;
    }

    public int lsprops(Locale locale, String args[], String[] fileBuffers,
            Writer out, Writer err, Reader stdin)
            throws IOException
    {
        if (! isValidFixedNumberOfArgs(args, 0,
                "Lists all the Java System properties", "lsprops", out))
        {
            return 8;
        }

        Properties sysProps = System.getProperties();

        //iterate through the system properties
        Enumeration<?> sysPropsEnum = sysProps.keys();
        // Keys are read with get, so values that are not strings are printed through toString. The
        // order follows the Properties table and is not sorted.
        while(sysPropsEnum.hasMoreElements())
        {
            Object key = sysPropsEnum.nextElement();
            Object value = sysProps.get(key);
            out.write(key + "=" + value);
            out.write("\n");
        }

        out.write("\n");

        return 0;
    }

    //workflows no longer supported; this command does nothing
    public int installsoftware(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        // Arguments are ignored and the command always returns 0.
        out.write("NOOP until workflows are reworked in 6.2");
        out.write("\n");

        return 0;
    }

    public int getManagementIP(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        if (! isValidMinimumNumberOfArgs(args, 1,
                "Get the management IP address for OS MEP by OIDs",
                "getManagementIP <OID1>...<OIDn>", out))
        {
            return 8;
        }

        // Each OID is reported on its own. A missing MEP or one that is not an OS MEP does not
        // stop the loop, and the result is always 0.
        for (String arg: args)
        {
            IManageableEndpoint mep = getMEPByOid(arg);
            if (mep == null)
            {
                out.write("No OS MEP was found with OID: " + arg + "\n");
            }
            else if (!(mep instanceof SystemsManageableEndpoint))
            {
                out.write(arg + " is not an OS MEP" + "\n");
            }
            else
            {
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint)mep;
                out.write("OS MEP was found with OID: " + arg + "\n");
                out.write("Management IP Address is: " + smp.getManagementIPAddress() + "\n");
            }
        }
        return 0;
    }

    public int addNewIP(Locale locale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin)
            throws Exception
    {
        if (! isValidMinimumNumberOfArgs(args, 2,
                "Add new IP addresses into OS MEP by OID",
                "addNewIP <OID> <IP1>...<IPn>", out))
        {
            return 8;
        }

        String oid = args[0];
        IManageableEndpoint mep = getMEPByOid(oid);
        // An OID that does not resolve to an OS MEP returns 2, unlike getManagementIP, which keeps
        // going.
        if (mep == null)
        {
            out.write("No OS MEP was found with OID: " + oid + "\n");
            return 2;
        }
        else if (!(mep instanceof SystemsManageableEndpoint))
        {
            out.write(oid + " is not an OS MEP" + "\n");
            return 2;
        }
        else
        {
            SystemsManageableEndpoint smp = (SystemsManageableEndpoint)mep;
            out.write("OS MEP was found with OID: " + oid + "\n");
            ArrayList<String> addressList = new ArrayList<String>();
            for (int i = 1; i < args.length; i++)
            {
                try
                {
                    // InetAddress.getByName also accepts host names and may do a name lookup. Only
                    // UnknownHostException rejects an entry, and the argument string, not the
                    // resolved address, is what gets stored.
                    InetAddress.getByName(args[i]);
                }
                catch (UnknownHostException e)
                {
                    out.write("It is the invalid IP Address: " + args[i] + "\n");
                    continue; //need to check all other IPs even if some are wrong
                }

                addressList.add(args[i]);
                out.write("Added IP Address: " + args[i] + "\n");
            }

            try
            {
                // addressList can be empty if every argument was rejected, and it is still passed.
                smp.addIPAddress(addressList);
            }
            catch (Exception e)
            {
                // A failure here is printed, and the command still returns 0.
                out.write("Exception adding IP addresses into OS MEP by OID: " + oid + "\n");
                e.printStackTrace();
            }
        }
        return 0;
    }


    // implementation for this CLI method
    public int removeIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidMinimumNumberOfArgs(args, 2, "Remove IP addresses from OS MEP by OID", "removeIP <OID> <IP1>...<IPn>", out)) {
            return 8;
        }
        // get the OS MEP
        String oid = args[0];
        IManageableEndpoint mep = getMEPByOid(oid);
        if (mep == null) {
            out.write("No OS MEP was found with OID: " + oid + '\n');
            return 2;
        } else if (!(mep instanceof SystemsManageableEndpoint)) {
            out.write(oid + " is not an OS MEP" + '\n');
            return 2;
        }

        // now do the work
        SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
        out.write("OS MEP was found with OID: " + oid + '\n');
        ArrayList<String> addressList = new ArrayList<String>();
        // Index 0 is the OID, so the addresses start at index 1.
        for(int i = 1; i < args.length; i++) {
                try {
                    // This is used only to validate the argument. InetAddress.getByName also
                    // accepts host names and looks them up, so a resolvable name passes as well as
                    // a literal address.
                    InetAddress.getByName(args[i]);
                } catch (UnknownHostException e) {
                    // invalid ipaddress, print message and drop the ip address in the list
                    out.write("It is the invalid IP Address: " + args[i] + '\n');
                    continue;
                }
                addressList.add(args[i]);
                out.write("Removed IP Address: " + args[i] + '\n');
        }
        try {
            // When every argument was rejected, the list is still passed, even though it is empty.
            smp.removeIPAddress(addressList);
        } catch (Exception e) {
            out.write("Exception removing IP addresses from OS MEP by OID: " + oid + '\n');
            // printStackTrace writes to the process's standard error, not to out or err.
            e.printStackTrace();
        }
        // The return value is 0 even when removal threw. 8 means a wrong argument count and 2
        // means the OID is not an OS MEP.
        return 0;
    }

    // implementation for this CLI method
    public int setManagementIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidFixedNumberOfArgs(args, 2, "Set a new permanent management IP address for OS MEP by OID", "setManagementIP <OID> <IP>", out)) {
            return 8;
        }
        // get the OS MEP
        String oid = args[0];
        // The address is passed on as typed; this method does not validate it.
        String ipaddress = args[1];
        IManageableEndpoint mep = getMEPByOid(oid);
        if (mep == null) {
            out.write("No OS MEP was found with OID: " + oid + '\n');
            return 2;
        } else if (!(mep instanceof SystemsManageableEndpoint)) {
            out.write(oid + " is not an OS MEP" + '\n');
            return 2;
        }

        // now do the work
        SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
        out.write("OS MEP was found with OID: " + oid + '\n');
        try {
            boolean resultcode = smp.setManagementIPAddress(ipaddress);
            if (resultcode) {
                out.write("Set a new permanent management IP Address: " + ipaddress + '\n');
            } else {
                out.write("Failed to set a new permanent management IP Address: " + ipaddress + '\n');
            }
                
        } catch (Exception e) {
            out.write("Exception setting a new permanent management IP address for OS MEP by OID: " + oid + '\n');
            e.printStackTrace();
        }
        // The return value is 0 whether setManagementIPAddress returned false or threw. Only the
        // message tells these apart.
        return 0;
    }

    // implementation for this CLI method
    public int unsetManagementIP(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // check required arguments
        if (!isValidMinimumNumberOfArgs(args, 1, "unset the permanent management IP address for OS MEP by OIDs", "unsetManagementIP <OID1>...<OIDn>", out)) {
            return 8;
        }

        // now do the work
        for (String arg : args) {
            IManageableEndpoint mep = getMEPByOid(arg);
            if (mep == null) {
                out.write("No OS MEP was found with OID: " + arg + '\n');
            } else if (!(mep instanceof SystemsManageableEndpoint)) {
                out.write(arg + " is not an OS MEP" + '\n');
            } else {
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                out.write("OS MEP was found with OID: " + arg + '\n');
                try {
                    smp.unsetManagementIPAddress();
                    out.write("Unset the permanent management IP address for OS MEP by OID: " + arg + '\n');
                } catch (Exception e) {
                    out.write("Exception unsetting the permanent management IP address for OS MEP by OID: " + arg + '\n');
                    e.printStackTrace();
                }
            }
        }

        // The return value is 0 even if every OID failed.
        return 0;
    }

    // Synchronize OS MEP between DB and ME service.
    public int synchronizeOSmep(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        out.write("synchronizeOSmep will synchronize OS MEP between DB and ME service\n");
        out.write("Please make sure there is no discovery task is running before execute this cli command\n");
        out.write("Do you want to continue? Y or N ");
        // The prompt is flushed so it is visible before readLine blocks on stdin.
        out.flush(); 
        BufferedReader in = new BufferedReader(stdin);
        String userinput = in.readLine();
        // End of input (null) counts as "no". Only "y" or "yes" in any case continues.
        if (userinput != null && (userinput.equalsIgnoreCase("Y") || userinput.equalsIgnoreCase("yes"))) {
            // now do the work
            out.write("\nContinue to run synchronizeOSmep cli command\n");
            out.write("\nGetting OS ResourceInstances...\n");
            ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
            
            // get OS resource instances from resource cache
            String ostype = "OperatingSystem";
            ResourceListCriteria criteria = new ResourceListCriteria(ostype);
            ResourceInstance[] instances = cachingService.getResources(criteria);
            // A null or empty result from the cache ends the command with 0 and changes nothing.
            if(instances == null || instances.length == 0) {
                out.write("No resources of type " + ostype + " found\n");
                out.write("\nQuit synchronizeOSmep cli command, nothing to do here.\n");
                return 0;
            }
            out.write("A total of " + instances.length + " instances were found for type " + ostype + ".\n");
            
            // get OS meps from the endpoint service
            out.write("\nGetting OS meps...\n");
            List<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            List<IManageableEndpoint> osmeps = new ArrayList<IManageableEndpoint>();
            // save the guid of these OS MEPs to guidlist
            List<String> guidlist = new ArrayList<String>();
            for(IManageableEndpoint mep: meps) {
                    // The resource type is compared case-insensitively with the cached instance
                    // type.
                    if(mep.getResourceType().equalsIgnoreCase(ostype)) {
                        guidlist.add(mep.getGUID());
                        osmeps.add(mep);
                    }
            }
            // osmeps is never null here; only the size test matters.
            if(osmeps != null && osmeps.size() != 0) {
                out.write("A total of " + osmeps.size() + " meps were found for type " + ostype + ".\n");
            }
            else {
                out.write("No meps of type " + ostype + " found\n");
            }
            
            // Synchronize OS MEP between DB and ME service.
            if(instances.length <= osmeps.size()){
                out.write("\n" + ostype + " data are correct in DB and ME service, nothing to do here\n");
            }
            else{
                out.write("\n" + ostype + " data does not match, trying to synchronize OS MEP between DB and ME service\n\n");
                List<ResourceInstance> osinstances = new ArrayList<ResourceInstance>();
                // collect the instances that have no matching MEP
                for(int i=0; i< instances.length; i++) { 
                    // An instance counts as matched when its resource ID equals some OS MEP's
                    // GUID. The list lookup is linear, so the loop costs instances times MEPs.
                    if(!guidlist.contains(instances[i].getResourceId())){
                        out.write("Trying to process " + ostype + " element: " + instances[i].getResourceName() + "\n");
                        osinstances.add(instances[i]);
                    }
                }
                
                // trigger resourcesAdded for each unmatched one
                ResourceInstance[] processinstances = osinstances.toArray(new ResourceInstance[osinstances.size()]);
                if (processinstances != null && processinstances.length > 0) {
                        try {
                                // The native factory is told first and the tier 0 factory second.
                                // If the first call throws, the second is never made, and only the
                                // message below reports it.
                                TWGNativeManagedObjectFactory NMOFac = TWGNativeManagedObjectFactory.GetFactory();
                                NMOFac.resourcesAdded(processinstances);
                                Tier0ManagedObjectFactory TMOFact = Tier0ManagedObjectFactory.getFactory();
                                TMOFact.resourcesAdded(processinstances);
                        } catch (Exception e) {
                            out.write("\nException processing " + ostype + " element between DB and ME service\n");
                            e.printStackTrace();
                        }
                }
                // The count is the number of instances handed to the factories, whether or not
                // those calls succeeded.
                out.write("\nFinished " + ostype + " data synchronization, a total of " + processinstances.length +  " elements were processed.\n");
            }
            out.write("\nQuit synchronizeOSmep cli command.\n");
         }else {
            // Any answer other than yes ends the command without touching the cache or the
            // factories.
            out.write("\nQuit synchronizeOSmep cli command, nothing to do here.\n"); 
            return 0;
        }

        return 0;
    }

    // configure the server IP preference -- replace the server IP of CAS agent
    public int configureServerIPPreference(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
        // get the OS MEP OIDs
        List<String> mepList = new ArrayList<String>();
        // A help flag anywhere in the arguments prints usage and returns at once, ignoring any
        // OIDs given with it.
        for (int i = 0; i < args.length; i++) {
            // validate the arguments
            if (args[i].equalsIgnoreCase("-h") || args[i].equalsIgnoreCase("-?") || args[i].equalsIgnoreCase("--help") || args[i].equalsIgnoreCase("-help")) {
                out.write("Usage: smcli configureServerIPPreference \n\n");
                out.write("Usage: smcli configureServerIPPreference <OID1>...<OIDn> \n\n");
                out.write("smcli configureServerIPPreference [-h | -? | -help | --help] \n\n");
                out.write("Please make sure there is the server preferred ip specified in <Director_Home>/data/IPPreference.properties before run this cli command \n");
                return 0;
            }

            // only numeric arguments are taken as OIDs
            try {
                // Only arguments that parse as an int are taken as OIDs, and the rest are dropped
                // without a message. The string is kept as typed, so "007" stays "007". "-3" and
                // "+5" are accepted. "4294967296" is dropped because it is beyond the int range.
                Integer.valueOf(args[i]);
                mepList.add(args[i]);
            } catch (NumberFormatException ex) {
            }
        }

        out.write("Configure the local server IP preference \n");

        List<String> serverPreferredIPList = IpAddrUtil.getPreferredDirectorServerIP();
        // An empty preferred-IP list ends the command with 0 before any agent is contacted.
        if (serverPreferredIPList.size() < 1) {
            out.write("There is no server preferred ip specified in <Director_Home>/data/IPPreference.properties - configuration option: com.ibm.director.server.preferred.ip \n");
            return 0;
        }

        // If ServiceNode fails, this stays null and string concatenation writes the literal text
        // "null" into every agent entry built below.
        String LOCAL_SERVER_UID = null;
        try {
            byte uidarray[] = ServiceNode.LocalUniqueID();
            // Reads a long from the start of the UID bytes and prints it in hex without leading
            // zeros. For example, 255 becomes "ff", and a negative value always gives 16 hex
            // digits.
            LOCAL_SERVER_UID = java.lang.Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
        } catch (ServiceNodeException sne) {
            out.write("Fail to get local server UID \n");
        }

        // These are the agent configuration properties redirected to the preferred server IP.
        List<String> changeProperties = new ArrayList<String>();
        changeProperties.add("CertManagement.Host");
        changeProperties.add("Registration.Server.Host");
        changeProperties.add("CatalogueService.Host");
        changeProperties.add("AgentQuery.Host");
        changeProperties.add("AgentManagerQuery.Host");
        changeProperties.add("TrustedCertificateQuery.Host");
        changeProperties.add("PatchService.Host");

        // With no numeric arguments, every OS MEP known to the endpoint service is processed
        // instead.
        if (mepList.size() > 0) {
            for (String mepID : mepList) {
                IManageableEndpoint mep = getMEPByOid(mepID);
                if (mep == null) {
                    out.write("\nNo OS MEP was found with OID: " + mepID + '\n');
                    continue;
                } else if (!(mep instanceof SystemsManageableEndpoint)) {
                    out.write("\n" + mepID + " is not an OS MEP" + '\n');
                    continue;
                }

                // now do the work
                SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                out.write("\nOS MEP was found with OID: " + mepID + '\n');
                boolean isCAS = false;
                boolean isCIM = false;
                int[] prots = smp.getLegacyAgentProtocolsForSystemsMEP();
                // A 32 marks the agent as CAS and ends the scan, and a 4 marks it as CIM. Because
                // isCAS is tested first below, an agent reporting both is always treated as CAS,
                // whatever the order.
                for (int i = 0; i < prots.length; i++) {
                    int prot = prots[i];
                    if (prot == 32) {
                        isCAS = true;
                        break;
                    } else if (prot == 4) {
                        isCIM = true;
                    }
                }

                if (isCAS) {
                    out.write("Adding the server management IP to CAS agent: " + mep.getObjectID() + "\n");
                    // get the CAS client
                    ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();
                    PooledWSProxy wsProxy = null;
                    ICoreAgent coreagent = null;
                    ConfigurationServiceWsProvider configService = null;

                    String agentAccessInfo = "";
                    String managementIP = smp.getManagementIPAddress();
                    Long val = smp.getObjectID();
                    // The access info is derived from the MEP's current management IP address.
                    agentAccessInfo = getCASAccessInfo(mep, managementIP);

                    try {
                        out.write("Updating the server IP to agent coreagent.dat \n");
                        wsProxy = casClient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
                        if (wsProxy != null) {
                            coreagent = (ICoreAgent) wsProxy.getProxy();

                            boolean reliableEventSupported = false;
                            reliableEventSupported = isCIMReliableSupported(coreagent);

                            String[] serverIPestoAgent = serverPreferredIPList.toArray(new String[serverPreferredIPList.size()]);
                            String[] ipestoAgent = new String[serverIPestoAgent.length];
                            for (int i = 0; i < serverIPestoAgent.length; i++) {
                                // Each entry is "<server URL>@<MEP OID>@<server UID>". With OID
                                // 1234 and UID "ff" it reads "<url>@1234@ff". There is one entry
                                // per preferred IP, in list order, and all use the same async
                                // client port.
                                ipestoAgent[i] = getServerURL(serverIPestoAgent[i], casClient.getAsyncClientPort()) + '@' + val.toString() + '@' + LOCAL_SERVER_UID;
                                if (reliableEventSupported) {
                                    // The "@CIMSUB" suffix is added only when the agent reports
                                    // reliable CIM event support, so two agents with the same
                                    // preferred IPs can get different entries.
                                    ipestoAgent[i] += '@' + "CIMSUB";
                                }
                            }
                            coreagent.addManagementServer(ipestoAgent);
                        }
                    } catch (Exception e) {
                        // Any exception is reported as a CommunicationException here, and the
                        // cause is not printed.
                        out.write("Can not connect to CAS agent with a CommunicationException \n");
                    } finally {
                        // The pooled proxy is returned in finally so a failing agent call does not
                        // keep it out of the pool. The same variable is reused by the second
                        // request below.
                        if (casClient != null && wsProxy != null) {
                            try {
                                casClient.returnPooledWebService(wsProxy);
                            } catch (Exception e) {
                                out.write("Can not connect to CAS agent with a CommunicationException \n");
                            }
                        }
                        // "Done!" is written from finally, so it appears after a failure as well.
                        out.write("Done! \n");
                    }
                    try {
                        out.write("Updating the server IP to agent endpoint.properties \n");
                        wsProxy = casClient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null);
                        configService = (ConfigurationServiceWsProvider) wsProxy.getProxy();
                        String host = configService.getProperty("CatalogueService.Host");
                        // The properties are rewritten only when the agent's CatalogueService.Host
                        // is not already one of the preferred IPs. The check uses exact string
                        // matching. When they are rewritten, every property named in
                        // changeProperties gets the first preferred IP.
                        if (!serverPreferredIPList.contains(host)) {
                            host = serverPreferredIPList.get(0);
                            ConfigurationProperty[] confProperties = configService.getConfigurationProperties();
                            for (ConfigurationProperty confProp : confProperties) {
                                String prop = confProp.getName();
                                if (prop != null && changeProperties.contains(prop)) {
                                    confProp.setValue(host);
                                }
                            }
                            // The whole property array is written back, so properties not named in
                            // changeProperties are sent with the values just read.
                            configService.putConfigurationProperties(confProperties);
                        }
                    } catch (Exception e) {
                        out.write("Can not connect to CAS agent with a CommunicationException \n");
                    } finally {
                        if (casClient != null && wsProxy != null) {
                            try {
                                casClient.returnPooledWebService(wsProxy);
                            } catch (Exception e) {
                                out.write("Can not connect to CAS agent with a CommunicationException \n");
                            }
                        }
                        out.write("Done! \n");
                    }
                } else if (isCIM) {
                    out.write("Set the CIM Subscription for CIM agent: " + mep.getObjectID() + "\n");
                    // try each CIM access info until one update succeeds
                    List<String> cimAccessInfos = getCIMAccessInfo(mep);
                    // Access infos are tried in order until one reports SUCCESS. If none succeed,
                    // or the list is empty, only "Done!" is written.
                    for (String cimAccessInfo : cimAccessInfos) {
                        INotifyMEPMgmtServerIPChange.ResultStatus cimUpdateResult = updateIPInCIMAgent(cimAccessInfo);
                        if (cimUpdateResult.equals(INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS)) {
                            out.write("Set the CIM Subscription by Access Info: " + cimAccessInfo + "\n");
                            break;
                        }
                    }
                    out.write("Done! \n");
                } else {
                    out.write("Nothing to do here! \n");
                }
            }
        } else {
            // This branch repeats the per-OID steps for each SystemsManageableEndpoint. Other MEP
            // types are skipped without a message, and changes to the steps need to be made in
            // both branches.
            Collection<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
            for (IManageableEndpoint mep : meps) {
                // check for os type
                if (mep instanceof SystemsManageableEndpoint) {
                    // now do the work
                    SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
                    out.write("\nOS MEP was found with OID: " + mep.getObjectID() + '\n');
                    boolean isCAS = false;
                    boolean isCIM = false;
                    int[] prots = smp.getLegacyAgentProtocolsForSystemsMEP();
                    for (int i = 0; prots != null && i < prots.length; i++) {
                        int prot = prots[i];
                        if (prot == 32) {
                            isCAS = true;
                            break;
                        } else if (prot == 4) {
                            isCIM = true;
                        }
                    }

                    if (isCAS) {
                        out.write("Adding the server management IP to CAS agent: " + mep.getObjectID() + "\n");
                        // get the CAS client
                        ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();
                        PooledWSProxy wsProxy = null;
                        ICoreAgent coreagent = null;
                        ConfigurationServiceWsProvider configService = null;

                        String agentAccessInfo = "";
                        String managementIP = smp.getManagementIPAddress();
                        Long val = smp.getObjectID();
                        agentAccessInfo = getCASAccessInfo(mep, managementIP);

                        try {
                            out.write("Updating the server IP to agent coreagent.dat \n");
                            wsProxy = casClient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
                            if (wsProxy != null) {
                                coreagent = (ICoreAgent) wsProxy.getProxy();

                                boolean reliableEventSupported = false;
                                reliableEventSupported = isCIMReliableSupported(coreagent);

                                String[] serverIPestoAgent = serverPreferredIPList.toArray(new String[serverPreferredIPList.size()]);
                                String[] ipestoAgent = new String[serverIPestoAgent.length];
                                for (int i = 0; i < serverIPestoAgent.length; i++) {
                                    ipestoAgent[i] = getServerURL(serverIPestoAgent[i], casClient.getAsyncClientPort()) + '@' + val.toString() + '@' + LOCAL_SERVER_UID;
                                    if (reliableEventSupported) {
                                        ipestoAgent[i] += '@' + "CIMSUB";
                                    }
                                }
                                coreagent.addManagementServer(ipestoAgent);
                            }
                        } catch (Exception e) {
                            out.write("Can not connect to CAS agent with a CommunicationException \n");
                        } finally {
                            if (casClient != null && wsProxy != null) {
                                try {
                                    casClient.returnPooledWebService(wsProxy);
                                } catch (Exception e) {
                                    out.write("Can not connect to CAS agent with a CommunicationException \n");
                                }
                            }
                            out.write("Done! \n");
                        }
                        try {
                            out.write("Updating the server IP to agent endpoint.properties \n");
                            wsProxy = casClient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null);
                            configService = (ConfigurationServiceWsProvider) wsProxy.getProxy();
                            String host = configService.getProperty("CatalogueService.Host");
                            if (!serverPreferredIPList.contains(host)) {
                                host = serverPreferredIPList.get(0);
                                ConfigurationProperty[] confProperties = configService.getConfigurationProperties();
                                for (ConfigurationProperty confProp : confProperties) {
                                    String prop = confProp.getName();
                                    if (prop != null && changeProperties.contains(prop)) {
                                        confProp.setValue(host);
                                    }
                                }
                                configService.putConfigurationProperties(confProperties);
                            }
                        } catch (Exception e) {
                            out.write("Can not connect to CAS agent with a CommunicationException \n");
                        } finally {
                            if (casClient != null && wsProxy != null) {
                                try {
                                    casClient.returnPooledWebService(wsProxy);
                                } catch (Exception e) {
                                    out.write("Can not connect to CAS agent with a CommunicationException \n");
                                }
                            }
                            out.write("Done! \n");
                        }
                    } else if (isCIM) {
                        out.write("Set the CIM Subscription for CIM agent: " + mep.getObjectID() + "\n");
                        // try each CIM access info until one update succeeds
                        List<String> cimAccessInfos = getCIMAccessInfo(mep);
                        for (String cimAccessInfo : cimAccessInfos) {
                            INotifyMEPMgmtServerIPChange.ResultStatus cimUpdateResult = updateIPInCIMAgent(cimAccessInfo);
                            if (cimUpdateResult.equals(INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS)) {
                                out.write("Set the CIM Subscription by Access Info: " + cimAccessInfo + "\n");
                                break;
                            }
                        }
                        out.write("Done! \n");
                    } else {
                        out.write("Nothing to do here! \n");
                    }
                }
            }
        }

        // After the help check, this method always returns 0, whatever happened to individual
        // MEPs.
        return 0;
    }

    // For each given OID, or for every endpoint when none are given, sets the preferred management
    // IP on OS endpoints and then removes access points on excluded IPs. The command always
    // returns 0, even for unknown or non-OS OIDs.
    public int configureAgentIPPreference(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
    
		List<String> mepList = new ArrayList<String>();
		for (int i=0;i<args.length;i++){
	    // The help check runs inside the loop before the numeric filter, so a help flag anywhere
	    // in the arguments prints usage and returns 0 before any work is done.
	    if (args[i].equalsIgnoreCase("-h") || (args[i].equalsIgnoreCase("-?")) ||(args[i].equalsIgnoreCase("--help")) ||(args[i].equalsIgnoreCase("-help"))){
			out.write("Usage: smcli configureAgentIPPreference \n\n");
			out.write("Usage: smcli configureAgentIPPreference <OID1>...<OIDn> \n\n");
			out.write("smcli configureAgentIPPreference [-h | -? | -help | --help] \n\n");
			out.write("Please make sure there is the endpoint excluded ip specified in <Director_Home>/data/IPPreference.properties before run this cli command \n");
		return 0;
	    }
		
		try{
			// Only arguments that parse as an int are kept as OIDs. Anything else, including
			// numbers outside the int range, is dropped without a message.
			Integer.valueOf(args[i]);
		}catch(NumberFormatException nfe) {
			continue;
		}
		mepList.add(args[i]);
		}
		
		out.write("Configure the agent IP preference \n");

		final List<String> agentExcludedIPPrefixes = IpAddrUtil.getExcludedDirectorEndpointIPPrefixes();
		// Nothing is changed on any endpoint unless at least one excluded prefix is configured,
		// and this case still returns 0.
		if(agentExcludedIPPrefixes.size() < 1)
		{
			out.write("There is no endpoint excluded ip specified in <Director_Home>/data/IPPreference.properties - configuration option: com.ibm.director.endpoint.excluded.ip.prefix \n");
			return 0;
		}

		// An empty OID list means every endpoint is processed. This includes the case where
		// arguments were given but none parsed as an int.
		if (mepList.size() > 0){
		        // OIDs that are not found or are not OS endpoints are reported and skipped, and
		        // the loop continues with the next one.
		        for(String mepID: mepList){
		        	IManageableEndpoint mep = getMEPByOid(mepID);
		        	if(null == mep){
		        		out.write("\nNo OS MEP was found with OID: " + mepID + "\n");
		        		continue;
		        	}else if(!(mep instanceof SystemsManageableEndpoint)){
		        		out.write(new StringBuilder().append("\n").append(mepID).append(" is not an OS MEP").append("\n").toString());
		        		continue;
		        	}else{
		        		SystemsManageableEndpoint smp = (SystemsManageableEndpoint)mep;
		        		
		        		out.write("\nOS MEP was found with OID: " + mepID + "\n");
		        		
		        		out.write("Trying to Set the management IP on MEP: " + mep.getObjectID() +"\n");
		        		
		        		// Try to set the management IP first
		        		String managementIP = smp.setPreferredIPAddress();
		        		// A null result means no management IP was set.
		        		if(null != managementIP){
		        			// need set the management IP
		        			out.write("Set the management IP " + managementIP + " for MEP: " + mep.getObjectID() +"\n");
		        		}else{
		        			// no need set the management IP
		        			out.write("Need not to set the management IP for MEP: " + mep.getObjectID() + "\n");		        			
		        		}
		
		        		out.write("Trying to remove the excluded IP RSAP for MEP: " + mep.getObjectID() +"\n");
		
		        		// Try to remove the invalid IP RSAP
		        		List<String> removedIPList = smp.removeExcludedIPRSAP();
		                if(removedIPList.size() > 0){
		                	// Builds a comma-separated list, so entries "a", "b", "c" print as "a,
		                	// b, c". Starting from null avoids a leading separator.
		                	String removedIPes = null;
		                	for(String removedIP: removedIPList){
		                		if(null == removedIPes){
		                			removedIPes = removedIP;
		                		}else{
		                			removedIPes = removedIPes + ", " + removedIP;
		                		}
		                	}		                
		                	out.write("Removed IP " + removedIPes + " RSAP for MEP: " + mep.getObjectID() +"\n");
		                }else{
		                	out.write("Need not to remove any RSAP for MEP: " + mep.getObjectID() + "\n");                    		        			
		                }
		        	}
		        }
		}else{
	        /*
	         * check the available systems devices.
	         */
			final Collection<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
	        for(IManageableEndpoint mep: meps){
	        	if(mep instanceof SystemsManageableEndpoint){
	        		SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
	        		out.write("\nOS MEP was found with OID: " + mep.getObjectID() + "\n");
	        		out.write("Trying to Set the management IP on MEP: " + mep.getObjectID() +"\n");
	        		
	        		// Try to set the management IP first
	        		String managementIP = smp.setPreferredIPAddress();
	        		if(null != managementIP){
	        			// need set the management IP
	        			out.write("Set the management IP " + managementIP + " for MEP: " + mep.getObjectID() +"\n");
	        		}else{
	        			// no need set the management IP
	        			out.write("Need not to set the management IP for MEP: " + mep.getObjectID() + "\n");		        			
	        		}

	        		out.write("Trying to remove the excluded IP RSAP for MEP: " + mep.getObjectID() +"\n");
	        		// Try to remove the invalid IP RSAP
	        		List<String> removedIPList = smp.removeExcludedIPRSAP();
	                if(removedIPList.size() > 0){
	                	String removedIPes = null;
	                	for(String removedIP: removedIPList){
	                		if(null == removedIPes){
	                			removedIPes = removedIP;
	                		}else{
	                			removedIPes = removedIPes + ", " + removedIP;
	                		}
	                	}		                
	                	out.write("Removed IP " + removedIPes + " RSAP for MEP: " + mep.getObjectID() +"\n");
	                }else{
	                	out.write("Need not to remove any RSAP for MEP: " + mep.getObjectID() + "\n");                    		        			
	                }
	        	}
	        }        	
		}
        return 0;
    }
    
    public int getServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		// Prints one IP per line, and an empty list prints nothing.
		final List<String> serverPreferredIPList = IpAddrUtil.getPreferredDirectorServerIP();
        if(serverPreferredIPList.size() > 0){
        	for(String serverPerferredIP: serverPreferredIPList){
        		out.write(serverPerferredIP + "\n");
        	}
        }		
    	return 0;
    }

    public int getAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		// Prints one prefix per line, and an empty list prints nothing.
		final List<String> agentExcludedIPList = IpAddrUtil.getExcludedDirectorEndpointIPPrefixes();
        if(agentExcludedIPList.size() > 0){
        	for(String agentExcludedIP: agentExcludedIPList){
        		out.write(agentExcludedIP + "\n");
        	}
        }		
    	return 0;
    }

    public int setServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
       	// With fewer than one argument the command returns 8 without changing anything.
       	if (!isValidMinimumNumberOfArgs(args, 1,"Set the local server perferred IP", "setServerPreferredIP <IP01, IP02, IP03...>",out)){
       		return 8;
       	}
       	
       	// The whole list is taken from the first argument, so any later arguments are ignored.
       	String serverIPs = args[0].trim();
 
        // A blank list is reported as a failure but still returns 0. Clearing the setting goes
        // through unsetServerPreferredIP instead.
        if(serverIPs == null || serverIPs.equals("")){
        	out.write("Fail to set the local server perferred IP \n");
        	return 0;
        }
        
        final boolean result = IpAddrUtil.setPreferredDirectorServerIP(serverIPs);
        if(result){
        	out.write("Set the local server perferred IP is " + serverIPs + "\n");
        }else{
        	out.write("Fail to set the local server perferred IP \n");
        }
    	return 0;
    }
    
    public int setAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
       	if (!isValidMinimumNumberOfArgs(args, 1,"Set the agent excluded IP prefix", "setAgentExcludedIP <IP prefix 01, IP prefix 02, IP prefix 03...>",out)){
       		return 8;
       	}
       	
       	// The whole prefix list is taken from the first argument, so any later arguments are
       	// ignored.
       	String agentIPs = args[0].trim();

        // A blank list is reported as a failure but still returns 0. Clearing the setting goes
        // through unsetAgentExcludedIP instead.
        if(agentIPs == null || agentIPs.equals("")){
        	out.write("Fail to set the agent excluded IP prefix \n");
        	return 0;
        }
        
        final boolean result = IpAddrUtil.setExcludedDirectorEndpointIPPrefixes(agentIPs);
        if(result){
        	out.write("Set the agent excluded IP prefix is " + agentIPs + "\n");
        }else{
        	out.write("Fail to set the agent excluded IP prefix \n");
        }
    	return 0;
    }

    public int unsetServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
        // Clearing the preferred server IP is done by storing an empty string.
        final boolean result = IpAddrUtil.setPreferredDirectorServerIP("");
        if(result){
        	out.write("Unset the local server perferred IP successfully \n");
        }else{
        	out.write("Fail to unset the local server perferred IP \n");
        }
    	
    	return 0;
    }

    public int unsetAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
        // Clearing the excluded prefixes is done by storing an empty string.
        final boolean result = IpAddrUtil.setExcludedDirectorEndpointIPPrefixes("");
        if(result){
        	out.write("Unset the agent excluded IP prefix successfully \n");
        }else{
        	out.write("Fail to unset the agent excluded IP prefix \n");
        }
    	
    	return 0;
    }

	/**
	 * Function for command "getServerUID"
	 * Displays the local server UID
	 */
	public int getServerUID(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		try
		{
			byte[] uidarray = ServiceNode.LocalUniqueID();
			// Reads the 64-bit value at offset 0 and prints it in hex without leading zeros. A
			// negative value prints as its 16-digit two's-complement form.
			String uidString = Long.toHexString( IntelByteBuffer.ReadLong64(uidarray, 0) );
			out.write("Server Local UID = "+uidString + "\n");
		}
		catch(ServiceNodeException sne)
		{
			// A failure to read the UID is only printed as a stack trace, and the command still
			// returns 0.
			sne.printStackTrace();
		}
		return 0;
	}

	// Asks the core agent whether it supports reliable CIM events.
	private boolean isCIMReliableSupported(ICoreAgent coreagent)
	{
       	final String[] propertyNames = {"ReliableCIMEventSupported"};
    	final int[] propertyTypes = {15};
    	PropertyHintList hintList = new PropertyHintList(propertyNames,propertyTypes);
    	// The hint is seeded with FALSE before it is sent to the core agent.
    	hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);

        /*
         * Send the overall list to the core agent.
         */
        hintList = coreagent.query(hintList);
        
        final Boolean reliable = (Boolean)hintList.getAttributeValue("ReliableCIMEventSupported");
        // The Boolean is auto-unboxed on return, so a null attribute after the query throws
        // NullPointerException.
        return reliable;
	}
	
	// Builds an https URL of the form host:port with no trailing path.
	private String getServerURL(String serverAddress, int asyncPort)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("https://");	
		try{
			final InetAddress address = InetAddress.getByName(serverAddress);
			if (address instanceof Inet6Address){
				buffer.append("[" + serverAddress + "]");
			}else{
				buffer.append(serverAddress);
			}
		}catch(Exception e){}		
		buffer.append(":");
		buffer.append(asyncPort);
		return buffer.toString();
	}

	// Returns the CIM URLs for the endpoint, taken from cached access points first and from its
	// IPv4 addresses otherwise. The result may be empty.
	private List<String> getCIMAccessInfo(IManageableEndpoint mep)
	{
		final ResourceCachingService resourceCachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		final List<String> cimAccessInfos = new ArrayList<String>();
		String cimPort = "5989";

		// search the cached resource to get CIM URLS
		try{
			// Only access points related through "accessedVia" whose AccessType contains "CIM"
			// count. A caching exception keeps whatever was collected before it was thrown.
			ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null,mep.getGUID(),mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");
        	for(ResourceInstance ri: relatedResources){
        		final Property accessType = ri.getProperty("AccessType");
	    		if(accessType != null && accessType.getValue().contains("CIM")){
	    			cimAccessInfos.add(ri.getProperty("AccessInfo").getValue());
	    		}
        	}
		}catch(ResourceCachingException rce){

		}
		
		// fall back to URLs built from the endpoint's IPv4 addresses
		if(cimAccessInfos.size() < 1){
        	final Property ipProperty = mep.getProperty( "IPv4Address", ThreadContextService.getLocale());
        	final String ips = ipProperty.getDisplayValue();
        	final String[] splitIP = ips.split(",");
        	for(String ip: splitIP){
        		try{
        			final InetAddress address = InetAddress.getByName(ip);
    				if (address instanceof Inet6Address){
    					cimAccessInfos.add("https://[" + ip.trim() + "]:" + cimPort + "/");
    				}else{
    					cimAccessInfos.add("https://" + ip.trim() + ":" + cimPort + "/");
    				}
    			}catch(UnknownHostException e){
    			}
    		}
		}
		
		return cimAccessInfos;
	}
	
	// Returns the CAS URL for one address of the endpoint, or null.
	private String getCASAccessInfo(IManageableEndpoint mep, String ipAddress)
	{
		final ResourceCachingService resourceCachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		String casAccessInfo = null;
		String casPort = "9510";

		// search the cached resource to get the CAS URL for the given IP
		try{
			ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null,mep.getGUID(),mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");
        	for(ResourceInstance ri: relatedResources){
        		final Property accessType = ri.getProperty("AccessType");
	    		if(accessType != null && accessType.getValue().contains("CAS")){
	    			final String accessInfo = ri.getProperty("AccessInfo").getValue();
	    			// The match is by substring on the whole AccessInfo, and the first CAS access
	    			// point that contains ipAddress ends the search.
	    			if((null != accessInfo) && accessInfo.contains(ipAddress)){
	    				casAccessInfo = accessInfo.trim();
	    				break;
	    			}
	    		}
        	}
		}catch(ResourceCachingException rce){

		}
		
		// Falls back to a URL built from ipAddress and the default port. This returns null when
		// the address cannot be resolved.
		if(casAccessInfo == null){      		
			try{
				final InetAddress address = InetAddress.getByName(ipAddress);
				if (address instanceof Inet6Address){
					casAccessInfo = "https://[" + ipAddress.trim() + "]:" + casPort + "/";
				}else{
					casAccessInfo = "https://" + ipAddress.trim() + ":" + casPort + "/";
				}
			}catch(UnknownHostException e){
			}
		}
		
		return casAccessInfo;
	}
	
	/*
	* Removes and sets up again the default CIM subscriptions in all namespaces of the agent at accessInfo.
	*/	
	private INotifyMEPMgmtServerIPChange.ResultStatus updateIPInCIMAgent(String accessInfo)
	{
		try
		{
			// Existing subscriptions are removed before new ones are set up. If the removal
			// throws, setup is never attempted and FAILURE is returned.
			CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
		}catch(Exception e){
			return INotifyMEPMgmtServerIPChange.ResultStatus.FAILURE;
		}
		return INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS;
	}

	// Prints the parsed criteria and, when a GUID is given, whether that ME satisfies them.
	public int printCriteria(Locale locale, String[] args,String[] fileBuffers, Writer out, Writer err, Reader in)throws Exception
	{
		if (!isValidMinimumNumberOfArgs(args,1,"print the parsed criteria", "printCriteria <path to criteria> [me guid]",out))
		{
			return 8;	      	
		}

		final String path = args[0];
		final ResourceCollectionCriteria criteria = (ResourceCollectionCriteria) ResourceCollectionParser.parse(path);
		out.write("Criteria: \n"+ criteria.toString()+"\n");
		
		// The second argument is optional. When present, it must name an existing ME, otherwise
		// the command returns 27 after printing the criteria.
		if (args.length > 1)
		{
			final IManageableElement me = this.getMEByGuid(args[1]);
			if (me != null)
			{
				final boolean satisfies = MgrDiscoveryServerBundleActivator.getElementService().satisfiesCriteria(me, criteria);
				String tmp = "doesn't ";
				if (satisfies)
				{
					tmp = "does ";
				}
				out.write( "\n The ME "+tmp+"meet the criteria\n");
			}	else{
				out.write("The ME for GUID "+ args[1] +" doesn't exist, cannot compare criteria\n");
				return 27;
			}
		}
		return 0;
	}	

	public int lsmetadataver(Locale locale, String[] args,String[] fileBuffers, Writer out, Writer err, Reader in)throws Exception
	{
		// This command accepts no arguments at all.
		if (!isValidFixedNumberOfArgs(args,0,"gets the version of the resource meta data","lsmetadataver",out)){
			return 8;	      	
		}
		String version = MgrDiscoveryServerBundleActivator.getResourceMetaDataService().getNewVersion(); 
		out.write("The metadata version is "+ version+"\n");
		return 0;
	}	

    private static final AtomicInteger profileCount = new AtomicInteger(0);

    private static final int PROFILE_INDEX_DEFAULT = -1;
    private static Integer profileIndex = PROFILE_INDEX_DEFAULT;
    
    private static final String IP_ARG = "-i";
    private static final String RES_TYPE_ARG = "-res";
    private static final String COMP_TYPE_ARG = "-comp";
    private static final String PROTOCOL_ID_ARG = "-protocol";
    
    private static final String AUTO_UNLOCK_ARG = "-unlock";
    
    private static final String AUTO_INV_ARG = "-inv";
    private static final String AUTO_USER_ARG = "-userid";
    private static final String AUTO_PASS_ARG = "-pass";
    private static final String MOD_ARG = "-mod";
    private static final String PROFILE_NAME_ARG = "-name";
    
    // SLP options
    private static final String SLP_BCAST_ARG = "-bcast";
    private static final String SLP_MCAST_ARG = "-mcast";
    private static final String SLP_DA_IP_ARG = "-daip";

    
    private static final String VERBOSE_ARG = "-v";
    private static final String HELP_ARG = "-help";

    // SNMP options
    private static final String SNMP_VERSION_ARG = "-snmpversion";
    
    private static final String SNMP_COMM_NAME_ARG = "-comm";
    // SNMPv3
    private static final String SNMP_V3_PROFILE_ARG = "-snmpprofile";
    private static final String SNMP_V3_USER_ARG = "-snmpuid";
    private static final String SNMP_V3_MD5_ARG = "-md5auth";
    private static final String SNMP_V3_SHA_ARG = "-shaauth";
    private static final String SNMP_V3_AUTH_PWD_ARG = "-authpwd";
    private static final String SNMP_V3_AES_ARG = "-aespriv";
    private static final String SNMP_V3_DES_ARG = "-despriv";
    private static final String SNMP_V3_PRIV_PWD_ARG = "-privpwd";
    private static final String SNMP_V3_CTXT_ENGINE_NAME_ARG = "-ctxteng";
    private static final String SNMP_V3_CTXT_ENGINE_ID_ARG = "-ctxtengid";

    private static final String RESOURCES_REQD_ARG="--resources_req";
    private static final String RESOURCES_REQD_ANY_MOD_ARG="--resources_req_any_mod";
    
    private static final String ARG_DUMP_INV_FILES_TARGET = "-target";
    private static final String ARG_DUMP_INV_FILES_TYPE = "-type";
    private static final String TYPE_DUMP_INV_FILES_PROVIDER = "provider";
    private static final String TYPE_DUMP_INV_FILES_RESOURCE = "resource";

    
    public int mkbasicdiscprofile(final Locale locale, final String[] args, final String[] fileBuffers, final Writer out, final Writer err, final Reader stdin) throws Exception {
        final String PROFILE_PREFIX_SEP = "-";
        final String PROFILE_PREFIX = "discoveryCLI-";
        final String PROFILE_SEP = "#";
        int retVal = 0;
        String[] ips = new String[0];
        String[] selProtocols = new String[0];
        String[] selModules = new String[0];
        boolean autoUnlock = false;
        boolean autoInv = false;
        String resource = null;
        String[] selComponents = new String[0];
        String userId = null;
        String password = null;
        String profileName = null;
        String[] daIps = new String[0];
        boolean bcast = false;
        boolean mcast = false;
        boolean verbose = false;
        boolean snmpv1 = false;
        boolean snmpv2 = false;
        boolean snmpv3 = false;
        String[] commNames = new String[0];
        String v3profile = null;
        String v3user = null;
        boolean md5Auth = false;
        boolean shaAuth = false;
        String authPwd = null;
        boolean aesPriv = false;
        boolean desPriv = false;
        String privPwd = null;
        String contextEngineName = null;
        String contextEngineId = null;
        boolean snmpData = false;
        boolean resourcesRequired = false;
        boolean resourcesRequiredAnyMod = false;
        final List<String> supportedProtocols = new ArrayList<String>();
        supportedProtocols.add("com.ibm.usmi.services.discovery.slp");
        supportedProtocols.add("com.ibm.usmi.services.discovery.snmp");
        supportedProtocols.add("com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol");
        supportedProtocols.add("com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol");
        final Map<String, List<DiscoveryModuleDefinition>> resTypeToModDefMap = new HashMap<String, List<DiscoveryModuleDefinition>>();
        boolean add = false;
        // Builds a map from resource type to candidate modules. Modules whose id contains "smis"
        // in any case are excluded. A module is kept if any of its protocols is SLP, SNMP, or
        // named in supportedProtocols. A module listing several resource types appears in each
        // list.
        final DiscoveryModuleDefinition[] defs = MgrDiscoveryServerBundleActivator.getDiscoveryService().getDiscoveryModuleDefinitions();
        for (final DiscoveryModuleDefinition def : defs) {
            add = false;
            if (!def.getModuleIdentifier().toLowerCase().contains("smis")) {
                for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                    if (protocol instanceof SLPDiscoveryProtocol) {
                        add = true;
                        break;
                    }
                    if (protocol instanceof SNMPDiscoveryProtocol) {
                        add = true;
                        break;
                    }
                    if (supportedProtocols.contains(protocol.getProtocolName())) {
                        add = true;
                        break;
                    }
                }
                if (add) {
                    final String[] resTypes = def.getDiscoverableResourceTypes();
                    for (final String resType : resTypes) {
                        List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get(resType);
                        if (defList == null) {
                            defList = new ArrayList<DiscoveryModuleDefinition>();
                            resTypeToModDefMap.put(resType, defList);
                        }
                        defList.add(def);
                    }
                }
            }
        }
        if (args.length == 0) {
            this.printCreateProfileUsage(resTypeToModDefMap, out);
            return 1;
        }
        // Any token containing "-help" anywhere, such as "--help" or "-helpme", prints usage
        // before parsing starts, so help wins over every other error.
        for (final String arg : args) {
            if (arg.contains("-help")) {
                this.printCreateProfileUsage(resTypeToModDefMap, out);
                return 1;
            }
        }
        for (int i = 0; i < args.length; ++i) {
            final String arg = args[i];
            // Only flag tokens reach this check. A flag's value is skipped by the ++i below, so
            // values may be any text.
            if (!arg.startsWith("-")) {
                out.write("\nERROR: Unknown argument \"" + arg + "\"");
                return 1;
            }
            // -v is matched in any case; every other flag must match exactly.
            if (arg.equalsIgnoreCase("-v")) {
                verbose = true;
            }
            else if (arg.equals("-unlock")) {
                autoUnlock = true;
            }
            else if (arg.equals("-inv")) {
                autoInv = true;
            }
            else if (arg.equals("-bcast")) {
                bcast = true;
            }
            else if (arg.equals("-mcast")) {
                mcast = true;
            }
            else if (arg.equals("-md5auth")) {
                md5Auth = true;
                snmpData = true;
            }
            else if (arg.equals("-shaauth")) {
                shaAuth = true;
                snmpData = true;
            }
            else if (arg.equals("-aespriv")) {
                aesPriv = true;
                snmpData = true;
            }
            else if (arg.equals("-despriv")) {
                desPriv = true;
                snmpData = true;
            }
            else if (arg.equals("--resources_req")) {
                resourcesRequired = true;
            }
            else if (arg.equals("--resources_req_any_mod")) {
                resourcesRequiredAnyMod = true;
            }
            else {
                // A value-taking flag must not be the last token. The next token is taken as its
                // value even if it begins with "-".
                if (i + 1 == args.length) {
                    out.write("\nERROR: Required value for argument " + arg + " missing");
                    return 1;
                }
                final String value = args[i + 1];
                if (arg.equals("-i")) {
                    // Comma lists split as "a,b" into {"a","b"}. Repeating a flag replaces the
                    // earlier list.
                    ips = value.split(",");
                }
                else if (arg.equals("-res")) {
                    resource = value;
                }
                else if (arg.equals("-comp")) {
                    selComponents = value.split(",");
                }
                else if (arg.equals("-mod")) {
                    selModules = value.split(",");
                }
                else if (arg.equals("-userid")) {
                    userId = value;
                }
                else if (arg.equals("-pass")) {
                    password = value;
                }
                else if (arg.equals("-name")) {
                    profileName = value;
                }
                else if (arg.equals("-daip")) {
                    daIps = value.split(",");
                }
                else if (arg.equals("-protocol")) {
                    selProtocols = value.split(",");
                }
                else if (arg.equals("-comm")) {
                    commNames = value.split(",");
                    snmpData = true;
                }
                else if (arg.equals("-snmpversion")) {
                    // A list such as "1,3" enables both v1 and v3. The version flags are never
                    // reset, so "1,2" in one flag or spread over two -snmpversion flags is
                    // rejected alike.
                    final String[] versionString = value.split(",");
                    for (final String v : versionString) {
                        int snmpVersion;
                        try {
                            snmpVersion = Integer.valueOf(v);
                        }
                        catch (NumberFormatException nfe) {
                            out.write(new StringBuilder().append("\nERROR: Invalid value \"").append(value).append("\" for ").append("-snmpversion").toString());
                            return 1;
                        }
                        if (snmpVersion == 1) {
                            snmpv1 = true;
                        }
                        else if (snmpVersion == 2) {
                            snmpv2 = true;
                        }
                        else {
                            if (snmpVersion != 3) {
                                out.write(new StringBuilder().append("\nERROR: Invalid value \"").append(value).append("\" for ").append("-snmpversion").toString());
                                return 1;
                            }
                            snmpv3 = true;
                        }
                    }
                    if (snmpv1 && snmpv2) {
                        out.write("\nERROR: Invalid value for -snmpversion, cannot specify both v1 and v2");
                        return 1;
                    }
                    snmpData = true;
                }
                else if (arg.equals("-snmpuid")) {
                    v3user = value;
                    snmpData = true;
                }
                else if (arg.equals("-snmpprofile")) {
                    v3profile = value;
                    snmpData = true;
                }
                else if (arg.equals("-authpwd")) {
                    authPwd = value;
                    snmpData = true;
                }
                else if (arg.equals("-privpwd")) {
                    privPwd = value;
                    snmpData = true;
                }
                else if (arg.equals("-ctxteng")) {
                    contextEngineName = value;
                    snmpData = true;
                }
                else {
                    if (!arg.equals("-ctxtengid")) {
                        out.write("\nERROR: Unknown argumen: " + arg);
                        return 1;
                    }
                    contextEngineId = value;
                    snmpData = true;
                }
                ++i;
            }
        }
        // -res is mandatory and must name a resource type present in the map built above.
        if (resource == null) {
            out.write("\nERROR: No resource type specified");
            return 1;
        }
        List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get(resource);
        if (defList == null || defList.size() == 0) {
            out.write("\nERROR: Resource type " + resource + " is not supported");
            return 1;
        }
        // Narrowing happens only when a protocol, component or module filter is given. Otherwise
        // every module for the resource type is used.
        if (selProtocols.length > 0 || selComponents.length > 0 || selModules.length > 0) {
            defList = this.retrieveSelectedModuleDefinitions(defList, resource, selProtocols, selComponents, selModules, out);
        }
        // A null list from the selection helper ends the command here with no further message.
        if (defList == null) {
            return 1;
        }
        if (defList.size() == 0) {
            out.write("\nERROR: No discovery modules were selected");
            return 1;
        }
    // Only the first endpoint factory whose resource type matches is checked, then the block is
    // left. A missing property or a null value counts as supported, and a non-null value must be a
    // Boolean.
    factoryCheck: {
        if (autoUnlock || autoInv) {
            final Iterator<IManageableEndpointFactory> it = MgrDiscoveryServerBundleActivator.getEndpointService().getManageableEndpointFactories().iterator();
            while (it.hasNext()) {
                final IManageableEndpointFactory factory = it.next();
                if (factory.getResourceType().equals(resource)) {
                    if (autoUnlock) {
                        final Property p = factory.getProperty("AutoUnlock", null);
                        if (p != null && p.getValueObject() != null) {
                            final int type = 15;
                            if (type == 15) {
                                final boolean value = (Boolean)p.getValueObject();
                                if (!value) {
                                    out.write("\nERROR: Auto-unlock function is not supported by factory: " + factory);
                                    return 1;
                                }
                            }
                        }
                    }
                    if (autoInv) {
                        final Property p = factory.getProperty("AutoInventory", null);
                        if (p != null && p.getValueObject() != null) {
                            final int type = 15;
                            if (type == 15) {
                                final boolean value = (Boolean)p.getValueObject();
                                if (!value) {
                                    out.write("\nERROR: Auto-inventory function is not supported by factory: " + factory);
                                    return 1;
                                }
                            }
                        }
                    }
                    break factoryCheck;
                }
            }
        }
    }
        // -unlock needs a non-empty userid and password. Empty strings are rejected here, although
        // createProfile only tests for null.
        if (autoUnlock && (userId == null || userId.length() == 0 || password == null || password.length() == 0)) {
            out.write("\nERROR: -unlock is specified, a valid userid and password must be specified");
            return 1;
        }
        // A module supporting SLP and another protocol sets both flags, so it needs IP addresses
        // and also allows SLP options.
        boolean slpModulesExist = false;
        boolean nonSlpModulesExist = false;
        for (final DiscoveryModuleDefinition def : defList) {
            for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                if (protocol instanceof SLPDiscoveryProtocol) {
                    slpModulesExist = true;
                }
                else {
                    nonSlpModulesExist = true;
                }
            }
        }
        // Every non-SLP module needs unicast targets from -i.
        if (nonSlpModulesExist && ips.length == 0) {
            out.write("\nERROR: Non SLP based modules exists, IP addresses are required.");
            return 1;
        }
        // -bcast, -mcast and -daip are accepted only if at least one selected module supports SLP.
        if (!slpModulesExist && (bcast || mcast || daIps.length > 0)) {
            out.write("\nERROR: SLP data was entered but no SLP modules are applicable.");
            return 1;
        }
        if (ips.length == 0 && slpModulesExist && !bcast && !mcast && daIps.length == 0) {
            out.write("\nERROR: No target was specified. Either IP addresses or SLP information must be specified.");
            return 1;
        }
        // Directory agents cannot be combined with multicast or broadcast, even when non-SLP
        // modules are present.
        if ((bcast || mcast) && daIps.length > 0) {
            out.write("\nERROR: Multicast and/or broadcast is not supported with SLP Directory Agent IPs.");
            return 1;
        }
        // With only SLP modules, at most one targeting style is allowed. For example, -i together
        // with -bcast gives a count of 2 and is rejected.
        if (!nonSlpModulesExist) {
            final boolean unicast = ips.length > 0;
            final boolean nonUnicast = bcast || mcast;
            final boolean da = daIps.length > 0;
            final int count = (unicast ? 1 : 0) + (nonUnicast ? 1 : 0) + (da ? 1 : 0);
            if (count > 1) {
                out.write("\nERROR: SLP discovery only supports one of the following: Unicast IP(s), Multicast or broadcast, Directory Agent(s)");
                return 1;
            }
        }
        boolean snmpModulesExist = false;
        for (final DiscoveryModuleDefinition def : defList) {
            for (final DiscoveryProtocol protocol : def.getSupportedProtocols()) {
                if (protocol instanceof SNMPDiscoveryProtocol) {
                    snmpModulesExist = true;
                    break;
                }
            }
        }
        // snmpData is set by every SNMP flag, including -md5auth, -shaauth, -aespriv and -despriv,
        // so any of them needs an SNMP module and -snmpversion.
        if (!snmpModulesExist && snmpData) {
            out.write("\nERROR: SNMP data was entered, but no SNMP modules are applicable");
            return 1;
        }
        if (snmpData && !snmpv1 && !snmpv2 && !snmpv3) {
            out.write("\nERROR: SNMP data was entered, -snmpversion is required");
            return 1;
        }
        // v1 and v2 both need at least one community name.
        if ((snmpv1 || snmpv2) && commNames.length == 0) {
            out.write("\nERROR: -comm is required for SNMP v1 and v2");
            return 1;
        }
        // For v3 the user and profile are always required. An auth or privacy protocol and its
        // password must be given together, only one protocol of each kind is allowed, and a
        // privacy password also needs an auth password.
        if (snmpv3) {
            if (v3user == null) {
                out.write("\nERROR: -snmpuid is required for SNMP v3");
                return 1;
            }
            if (v3profile == null) {
                out.write("\nERROR: -snmpprofile is required for SNMP v3");
                return 1;
            }
            if ((md5Auth || shaAuth) && authPwd == null) {
                out.write("\nERROR: -authpwd is missing but an authentication protocol was chosen");
                return 1;
            }
            if (!md5Auth && !shaAuth && authPwd != null) {
                out.write("\nERROR: SNMP v3 authentication protocol password was supplied, but an authentication protocol type is missing");
                return 1;
            }
            if (md5Auth && shaAuth) {
                out.write("\nERROR: SNMP v3, cannot specify both and MD5 and SHA authentication protocol");
                return 1;
            }
            if ((desPriv || aesPriv) && privPwd == null) {
                out.write("\nERROR: -privpwd is missing but an privacy protocol was chosen");
                return 1;
            }
            if (!aesPriv && !desPriv && privPwd != null) {
                out.write("\nERROR: SNMP v3 privacy protocol password was supplied, but an privacy protocol type is missing");
                return 1;
            }
            if (aesPriv && desPriv) {
                out.write("\nERROR: SNMP v3, cannot specify both and AES and DES privacy protocol");
                return 1;
            }
            if (privPwd != null && authPwd == null) {
                out.write("\nERROR: SNMP v3 privacy protocol password was supplied, but an authentication password is missing");
                return 1;
            }
        }
        if (profileName == null) {
            // The scan of existing profiles runs only while profileIndex is still -1, so at most
            // once per class load. Later calls reuse the same index and vary only the counter.
            synchronized (profileIndex) {
                if (profileIndex == -1) {
                    // Continue numbering after the highest index among existing CLI-created profiles
                    int tempProfileIndex = 0;
                    final BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
                    for (final BasicDiscoveryProfile profile : profiles) {
                        final String name = profile.getName();
                        try {
                            if (name.startsWith("discoveryCLI-")) {
                                final int index = name.indexOf("-");
                                if (index != -1) {
                                    final String suffix = name.substring(index + 1);
                                    // For "discoveryCLI-4#7" the suffix is "4#7" and the part
                                    // before "#" gives 4. A name with no "#" throws
                                    // StringIndexOutOfBoundsException, and a non-numeric part
                                    // throws NumberFormatException. Both are reported on out and
                                    // that profile is skipped.
                                    final int count = (int)Integer.valueOf(suffix.substring(0, suffix.indexOf("#")));
                                    if (count > tempProfileIndex) {
                                        tempProfileIndex = Integer.valueOf(count);
                                    }
                                }
                            }
                        }
                        catch (NumberFormatException ex) {
                            out.write("Exception caught determining profile index for " + name + ", -- " + ex);
                        }
                        catch (StringIndexOutOfBoundsException ex) {
                            out.write("Exception caught determining profile index for " + name + ", -- " + ex);
                        }
                    }
                    profileIndex = tempProfileIndex + 1;
                }
            }
            // Generated names take the form discoveryCLI-<index>#<count>. If the highest existing
            // name is discoveryCLI-4#7, profileIndex becomes 5 and later calls produce
            // discoveryCLI-5#1, discoveryCLI-5#2 and so on.
            profileName = new StringBuilder().append("discoveryCLI-").append(profileIndex).append("#").append(SystemsDiscoveryCLIExt.profileCount.incrementAndGet()).toString();
        }
        // This duplicate check covers both a -name given by the user and a generated name.
        final BasicDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().getAllProfiles();
        for (final BasicDiscoveryProfile existingProfile : profiles) {
            if (existingProfile.getName().equals(profileName)) {
                out.write("\nERROR: profile with name " + profileName + " already exists, cannot create a new profile with the same name.");
                return 1;
            }
        }
        final List<BasicDiscoveryModuleAttributes> attributeList = new ArrayList<BasicDiscoveryModuleAttributes>();
        for (final DiscoveryModuleDefinition def : defList) {
            final String moduleId = this.getShortname(def.getModuleIdentifier());
            // Modules whose short name contains "ssh" or "dcom" are set up as agentless. Every
            // other module is tried as SNMP first and then as SLP. A module for which both return
            // null is left out of the profile.
            if (moduleId.contains("ssh") || moduleId.contains("dcom")) {
                final BasicDiscoveryModuleAttributes attributes = this.configureAgentlessDiscovery(def, ips, out);
                attributeList.add(attributes);
            }
            else {
                final BasicDiscoveryModuleAttributes snmpAttributes = this.configureSnmpDiscovery(def, ips, profileName, snmpv1, snmpv2, snmpv3, commNames, v3user, v3profile, md5Auth, shaAuth, authPwd, aesPriv, desPriv, privPwd, contextEngineName, contextEngineId, out);
                if (snmpAttributes != null) {
                    attributeList.add(snmpAttributes);
                }
                else {
                    final BasicDiscoveryModuleAttributes slpAttributes = this.configureSlpDiscovery(def, ips, mcast, bcast, daIps, out);
                    if (slpAttributes == null) {
                        continue;
                    }
                    attributeList.add(slpAttributes);
                }
            }
        }
        if (attributeList.size() == 0) {
            out.write("\nERROR: No discovery modules matched the criteria");
            return 1;
        }
        final List<String> fullComponents = new ArrayList<String>();
        final String[] supportedComponets = MgrDiscoveryServerBundleActivator.getDiscoveryService().getComponentTypes(new String[] { resource });
        // Each short component name maps to the first supported component type that contains it as
        // a substring. Names with no match are dropped silently, and if none are given the
        // selected component list is empty.
        for (final String shortComp : selComponents) {
            for (final String supportedComp : supportedComponets) {
                if (supportedComp.contains(shortComp)) {
                    fullComponents.add(supportedComp);
                    break;
                }
            }
        }
        for (final BasicDiscoveryModuleAttributes attr : attributeList) {
            attr.setSelectedResourceTypes(new String[] { resource });
            attr.setSelectedManageableComponentTypes(fullComponents.toArray(new String[fullComponents.size()]));
            // When both resource flags are given, only ResourcesRequired is added. The any-module
            // property applies only when --resources_req is absent.
            if (resourcesRequired) {
                attr.addProperty(new Property("ResourcesRequired", true, 15));
            }
            else {
                if (!resourcesRequiredAnyMod) {
                    continue;
                }
                attr.addProperty(new Property("ResourcesRequiredForAnyModule", true, 15));
            }
        }
        final BasicDiscoveryProfile profile = this.createProfile(attributeList, userId, password, profileName, autoInv, out);
        if (profile == null) {
            return 27;
        }
        // On success the profile name is the last line written. -v prints the full profile text
        // before it.
        out.write(((verbose ? (new StringBuilder().append("\n").append(profile).append("\n\n").toString()) : "") + profile.getName() + "\n"));
        out.flush();
        return retVal;
    }
    
    private BasicDiscoveryProfile createProfile(final List<BasicDiscoveryModuleAttributes> attributeList, final String userId, final String password, final String profileName, final boolean autoInv, final Writer out) throws IOException, ResourceCollectionException, CTSException {
        // The unlock credential is attached whenever both userid and password are non-null, even
        // without -unlock. The check for -unlock only makes them mandatory.
        if (userId != null && password != null) {
            final Property unlockProperty = this.getAutoUnlockProperty(profileName, userId, password);
            for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
                attributes.addProperty(unlockProperty);
            }
        }
        if (autoInv) {
            final Property inventoryProperty = this.getInventoryProperty();
            for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
                attributes.addProperty(inventoryProperty);
            }
        }
        // Takes the first selected resource type of the first attribute that has one. Every
        // attribute was given the single -res value above, so this is that value.
        String resourceType = "";
        for (final BasicDiscoveryModuleAttributes attributes : attributeList) {
            final String[] resourceTypes = attributes.getSelectedResourceTypes();
            for (final String resType : resourceTypes) {
                resourceType = resType;
                break;
            }
            if (resourceType.length() > 0) {
                break;
            }
        }
        final String desc = "CLI created profile, resource " + resourceType;
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile(profileName, desc, null, attributeList.toArray(new BasicDiscoveryModuleAttributes[attributeList.size()]));
        profile.setResourceTypes(new String[] { resourceType });
        MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
        return profile;
    }
    
    private Property getAutoUnlockProperty(final String profileName, final String userId, final String password) throws CTSException, ResourceCollectionException {
        final String targetIdentityId = this.createCtsIdentity(profileName, userId, password);
        // The property value is the identity id returned by the credential service, not the
        // password itself.
        return new Property("AutoUnlock", targetIdentityId, 1);
    }
    
    /**
     * The registry is keyed by the profile name passed in as registryURL. Any registry already
     * under that name is removed first, so a repeated name replaces the stored credential instead
     * of adding a second one.
     */
    private String createCtsIdentity(final String registryURL, final String uid, final String password) throws CTSException {
        final ICTS ctsService = MgrDiscoveryServerBundleActivator.getCTSService();
        final IAuthRegistry existingRegistry = ctsService.getAuthRegistry(registryURL, "1.3.18.0.2.33.9-caseIgnore");
        if (existingRegistry != null) {
            ctsService.removeAuthRegistry(existingRegistry.getRegistryId());
        }
        // The same password is given both to the registry and to the identity's credential.
        final String registryID = ctsService.addAuthRegistry(registryURL, password.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
        final PasswordCredential credential = new PasswordCredential(password.toCharArray());
        return ctsService.addIdentity(uid, credential, registryID);
    }


  private Property getInventoryProperty()
      throws ResourceCollectionException {
    String[] profileId = { "default.All" };
    Property property =
        new Property("AutoInventory",
            profileId, 20);
    return property;
  }

  /**
   * Narrows defList to the modules that match every non-empty selection: component, protocol and
   * module name. An empty selection array applies no filter. On the first failed check it writes
   * an ERROR line to out and returns null, so callers must test for null before using the result.
   * A non-null result can still be empty.
   */
  private List<DiscoveryModuleDefinition> retrieveSelectedModuleDefinitions(
      List<DiscoveryModuleDefinition> defList, String resource,
      String[] selProtocols, String[] selComponents, String[] selModules,
      Writer out) throws IOException {

    List<DiscoveryModuleDefinition> protocolList =
        new ArrayList<DiscoveryModuleDefinition>();
    List<DiscoveryModuleDefinition> compList =
        new ArrayList<DiscoveryModuleDefinition>();
    List<DiscoveryModuleDefinition> moduleList =
        new ArrayList<DiscoveryModuleDefinition>();

    // find modules supporting selected ManageableComponents
    if (selComponents.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selComp : selComponents) {
        boolean found = false;

        for (DiscoveryModuleDefinition def : defList) {
          String[] supComponents = retrieveSupportedComponents(def);
          for (String supComp : supComponents) {
            if (supComp.toLowerCase().contains(selComp.toLowerCase())) {
              found = true;
              if (!compList.contains(def)) {
                compList.add(def);
              }
            }
          }
        }

        // Each unmatched selection is recorded once even if given twice. All of them are reported
        // together instead of stopping at the first.
        if (!found && !errorList.contains(selComp)) {
          errorList.add(selComp);
        }
      }

      if (errorList.size() > 0) {
        out.write("\nERROR: Component(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not supported by resource " + resource);
        return null;
      }
    }

    // find modules supporting selected protocols
    if (selProtocols.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selProtocol : selProtocols) {

        List<DiscoveryModuleDefinition> protocolSubList =
            new ArrayList<DiscoveryModuleDefinition>();
        for (DiscoveryModuleDefinition def : defList) {
          String[] supProtocols = retrieveSupportedProtocols(def);
          for (String supProtocol : supProtocols) {
            // Unlike the component and module tests, this substring test does not lower-case the
            // selection. The supported names come from getShortname and are always lower case, so
            // an upper-case selection such as "SLP" finds nothing.
            if (supProtocol.contains(selProtocol)) {
              protocolSubList.add(def);
            }
          }
        }

        if (protocolSubList.size() == 0) {
          if (!errorList.contains(selProtocol)) {
            errorList.add(selProtocol);
          }
        }
        else {
          // When components were selected, at least one module offering this protocol must also
          // support a selected component. Otherwise the whole selection fails at once, before any
          // remaining protocols are checked.
          if (compList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : protocolSubList) {
              if (compList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out.write("\nERROR: Protocol \"" + selProtocol
                  + "\" is not valid for the component type(s): "
                  + Arrays.toString(selComponents));
              return null;
            }
          }

          for (DiscoveryModuleDefinition def : protocolSubList) {
            if (!protocolList.contains(def)) {
              protocolList.add(def);
            }
          }
        }
      }
      if (errorList.size() > 0) {
        out.write("\nERROR: Protocol(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not supported by resource " + resource);
        return null;
      }

    }

    // find module with the selected names
    if (selModules.length > 0) {
      List<String> errorList = new ArrayList<String>();
      for (String selMod : selModules) {

        List<DiscoveryModuleDefinition> moduleSubList =
            new ArrayList<DiscoveryModuleDefinition>();
        for (DiscoveryModuleDefinition def : defList) {
          String moduleID =
              getShortname(def.getModuleIdentifier());
          if (moduleID.toLowerCase().contains(selMod.toLowerCase())) {
            moduleSubList.add(def);
          }
        }

        if (moduleSubList.size() == 0) {
          if (!errorList.contains(selMod)) {
            errorList.add(selMod);
          }
        }
        else {
          // A module name must agree with both earlier filters. It needs at least one matching
          // module that is also in compList and, separately, one that is in protocolList when
          // those lists are non-empty.
          if (compList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : moduleSubList) {
              if (compList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out.write("\nERROR: Module \"" + selMod
                  + "\" is not valid for the component type(s): "
                  + Arrays.toString(selComponents));
              return null;
            }
          }

          if (protocolList.size() > 0) {
            boolean found = false;
            for (DiscoveryModuleDefinition def : moduleSubList) {
              if (protocolList.contains(def)) {
                found = true;
                break;
              }
            }
            if (!found) {
              out
                  .write("\nERROR: Module \"" + selMod
                      + "\" are not valid for the protocol type(s): "
                      + Arrays.toString(selProtocols));
              return null;
            }
          }

          for (DiscoveryModuleDefinition def : moduleSubList) {
            if (!moduleList.contains(def)) {
              moduleList.add(def);
            }
          }
        }
      }
      if (errorList.size() > 0) {
        out.write("\nERROR: Module(s) "
            + Arrays.toString(errorList.toArray(new String[errorList.size()]))
            + " are not valid by resource " + resource);
        return null;
      }
    }

    // The result keeps the order of defList and holds each module at most once, whatever order or
    // duplicates the selections had.
    List<DiscoveryModuleDefinition> list =
        new ArrayList<DiscoveryModuleDefinition>();
    for (DiscoveryModuleDefinition def : defList) {
      if (compList.size() == 0 || compList.contains(def)) {
        if (protocolList.size() == 0 || protocolList.contains(def)) {
          if (moduleList.size() == 0 || moduleList.contains(def)) {
            list.add(def);
          }
        }
      }
    }

    return list;
  }

  private String[] retrieveSupportedComponents(
      DiscoveryModuleDefinition def) {
    List<String> compList = new ArrayList<String>();
    String[] comps =
        def.getDiscoverableManageableComponentTypes();
    // A module with no component types yields an empty array. It can then never satisfy a
    // component selection.
    if (comps != null) {
      for (String comp : comps) {
        comp = getShortname(comp);
        if (!compList.contains(comp)) {
          compList.add(comp);
        }
      }
    }
    return compList.toArray(new String[compList.size()]);
  }

  /**
   * SLP and SNMP protocols are reported under the fixed keys "slp" and "snmp", whatever their
   * protocol names. Other protocols use the short form of their name. Duplicates are dropped.
   */
  private String[] retrieveSupportedProtocols(DiscoveryModuleDefinition def) {
    List<String> protocolList = new ArrayList<String>();
    String slpKey = getShortname("com.ibm.usmi.services.discovery.slp");
    String snmpKey = getShortname("com.ibm.usmi.services.discovery.snmp");

    DiscoveryProtocol[] protocols = def.getSupportedProtocols();
    for (DiscoveryProtocol protocol : protocols) {
      if (protocol instanceof SLPDiscoveryProtocol) {
        if (!protocolList.contains(slpKey)) {
          protocolList.add(slpKey);
        }
      }
      else if (protocol instanceof SNMPDiscoveryProtocol) {
        if (!protocolList.contains(snmpKey)) {
          protocolList.add(snmpKey);
        }
      }
      else {
        String name =
            getShortname(protocol.getProtocolName());
        if (!protocolList.contains(name)) {
          protocolList.add(name);
        }
      }
    }
    return protocolList.toArray(new String[protocolList.size()]);
  }

  /**
   * Returns null for modules without an SLP protocol, so callers can try every module and skip the
   * rest. Only the first SLP protocol is configured, and the result carries only that one
   * protocol.
   */
  private BasicDiscoveryModuleAttributes configureSlpDiscovery(
      DiscoveryModuleDefinition def, String[] ips, boolean mcast,
      boolean bcast, String[] daips, Writer out) throws IOException {

    String PROPID_DIR_AGENT_IP = "DirAgentIP";
    String PROPID_UNICAST_IP = "UnicastIPAddress";
    String SLPCONFIGURATIONDATA_PROPID = "SLPConfiguration";

    String moduleId = def.getModuleIdentifier();
    try {
      DiscoveryProtocol[] protocols = def.getSupportedProtocols();
      boolean slp = false;
      for (DiscoveryProtocol protocol : protocols) {
        if (protocol instanceof SLPDiscoveryProtocol) {
          slp = true;
          break;
        }
      }
      if (!slp) {
        return null;
      }

      String protocolID = null;
      SLPDiscoveryProtocol discoveryProtocol = null;
      for (DiscoveryProtocol protocol : protocols) {
        if (protocol instanceof SLPDiscoveryProtocol) {
          discoveryProtocol = (SLPDiscoveryProtocol) protocol;
          protocolID = protocol.getProtocolName();
          break;
        }
      }
      if (discoveryProtocol == null) {
        out.write("\nNo discovery protocol found for module \""
            + moduleId + "\"");
        out.flush();
        return null;
      }

      SLPConfigurationData config = new SLPConfigurationData();
      config.setServiceTypes(new String[] { discoveryProtocol.getServiceType() });
      config.setServiceAttributes(new PropertyHintList[] { discoveryProtocol
          .getServiceAttributes() });
      config.setUseBroadcast(bcast);
      config.setUseMulticast(mcast);
      String xmlData = SLPConfigurationData.serializeProfileData(config);

      DiscoveryProtocol protocol = new DiscoveryProtocol(protocolID);
      Property slpProp = new Property(SLPCONFIGURATIONDATA_PROPID,
          xmlData, 1);
      protocol.addProperty(slpProp);
      // Unicast target addresses are attached only when neither broadcast nor multicast is
      // requested. Directory agent addresses are attached whenever any are given.
      if (!bcast && !mcast && ips.length > 0) {
        protocol.addProperty(new Property(PROPID_UNICAST_IP, ips,
            20));
      }
      if (daips.length > 0) {
        protocol.addProperty(new Property(PROPID_DIR_AGENT_IP, daips,
            20));
      }

      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(moduleId,
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              new DiscoveryProtocol[] { protocol });
      return dma;
    }
    catch (Exception e) {
      out.write("\nCaught exception creating BasicDiscoveryModuleAttributes for "
              + moduleId + ": " + e);
      out.flush();
      return null;
    }
  }

  /**
   * Each supported protocol is copied by name only, with the IPv4Address property as its sole
   * property. No other property from the definition is carried over.
   */
  private BasicDiscoveryModuleAttributes configureAgentlessDiscovery(
      DiscoveryModuleDefinition def, String[] ips, Writer out)
      throws IOException {

    try {
      List<DiscoveryProtocol> protocolList =
          new ArrayList<DiscoveryProtocol>();
      for (DiscoveryProtocol supportedProtocol : def
          .getSupportedProtocols()) {
        DiscoveryProtocol protocol =
            new DiscoveryProtocol(supportedProtocol.getProtocolName());
        Property ipProp = new Property("IPv4Address", ips,
            20);
        protocol.addProperty(ipProp);
        protocolList.add(protocol);
      }
      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(def.getModuleIdentifier(),
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              protocolList.toArray(new DiscoveryProtocol[protocolList
                  .size()]));
      return dma;
    }
    catch (Exception e) {
      out.write("\nCaught exception: " + e);
      out.flush();
      return null;
    }
  }

  /**
   * Returns null when the module offers no SNMP protocol. Every SNMP protocol found receives the
   * same property array: the IPv4Address targets plus whichever v1/v2 and v3 credential entries
   * apply.
   */
  private BasicDiscoveryModuleAttributes configureSnmpDiscovery(
      DiscoveryModuleDefinition def, String[] ips, String profileName,
      boolean v1, boolean v2, boolean v3, String[] commNames,
      String v3user, String v3profileName, boolean md5Auth,
      boolean shaAuth, String authPwd, boolean aesPriv,
      boolean desPriv, String privPwd, String contextEngineName,
      String contextEngineId, Writer out) throws IOException,
      CTSException {

    String SNMP_V1_V2_RESOURCE_TYPE = "SNMPCredentials";
    String COMM_NAME_PROPID = "Community";
    String VERSION_PROPID = "Version";
    String SNMP_V3_RESOURCE_TYPE = "SNMPv3Credentials";
    String V3_NAME = "Name";
    String V3_PROFILE_NAME = "ProfileName";
    String V3_VERSION = "Version";
    String V3_USER_PRINCIPAL = "UserPrincipal";
    String V3_AUTH_PROTOCOL = "AuthenticationProtocol";
    String V3_AUTH_PASS = "AuthenticationPassword";
    String V3_PRIV_PROTOCOL = "PrivacyProtocol";
    String V3_PRIV_PASSWORD = "PrivacyPassword";
    String V3_CONTEXT_NAME = "ContextName";
    String V3_CONTEXT_ENGINE_ID = "ContextEngineId";
    short MD5_AUTH_PROTOCOL = 0;
    short SHA_AUTH_PROTOCOL = 1;
    short DES_PRIV_PROTOCOL = 0;
    short AES_PRIV_PROTOCOL = 1;

    try {
      List<DiscoveryProtocol> protocolList =
          new ArrayList<DiscoveryProtocol>();
      for (DiscoveryProtocol protocol : def.getSupportedProtocols()) {
        if (protocol instanceof SNMPDiscoveryProtocol) {
          protocolList.add(new DiscoveryProtocol(protocol
              .getProtocolName()));
        }
      }
      if (protocolList.isEmpty()) {
        return null;
      }

      List<Property> propsList = new ArrayList<Property>();
      propsList.add(new Property("IPv4Address", ips,
          20));

      // One serialized credential resource is built per community name. If both v1 and v2 are set,
      // the version recorded is 1.
      if ((v1 || v2) && (commNames.length > 0)) {
        String[] commNameData = new String[commNames.length];
        for (int i = 0; i < commNames.length; i++) {
          ResourceInstance resource =
              new ResourceInstance("", null,
                  SNMP_V1_V2_RESOURCE_TYPE);
          resource.setProperty(new Property(COMM_NAME_PROPID,
              commNames[i], 1));
          resource.setProperty(new Property(VERSION_PROPID,
              Integer.valueOf(v1 ? 1 : 2), 7));
          commNameData[i] =
              new String(ResourceCollectionSerializer
                  .serialize(resource));
        }
        propsList.add(new Property(SNMP_V1_V2_RESOURCE_TYPE,
            commNameData, 20));
      }

      if (v3) {
        ResourceInstance resource =
            new ResourceInstance("", null,
                SNMP_V3_RESOURCE_TYPE);
        resource.setProperty(new Property(V3_NAME, v3profileName,
            1));
        resource.setProperty(new Property(V3_PROFILE_NAME,
            v3profileName, 1));
        resource.setProperty(new Property(V3_VERSION, Integer.valueOf(3),
            7));
        resource.setProperty(new Property(V3_USER_PRINCIPAL, v3user,
            1));
        // MD5 takes precedence over SHA, and AES over DES, when both flags are set. With neither
        // flag set, no protocol property is written.
        if (md5Auth) {
          resource.setProperty(new Property(V3_AUTH_PROTOCOL,
              Short.valueOf(MD5_AUTH_PROTOCOL), 6));
        }
        else if (shaAuth) {
          resource.setProperty(new Property(V3_AUTH_PROTOCOL,
              Short.valueOf(SHA_AUTH_PROTOCOL), 6));
        }

        // A null password is stored as an empty string and no identity is created. Otherwise the
        // stored value is whatever createCtsIdentity returns, keyed for example as "prof_v3p_auth"
        // for profileName "prof" and v3profileName "v3p". The privacy password uses the "_priv"
        // suffix in the same way.
        if (authPwd == null) {
          authPwd = "";
        }
        else {
          authPwd =
              createCtsIdentity(profileName + "_" + v3profileName
                  + "_auth", v3user, authPwd);
        }
        resource.setProperty(new Property(V3_AUTH_PASS, authPwd,
            1));

        if (aesPriv) {
          resource.setProperty(new Property(V3_PRIV_PROTOCOL,
              Short.valueOf(AES_PRIV_PROTOCOL), 6));
        }
        else if (desPriv) {
          resource.setProperty(new Property(V3_PRIV_PROTOCOL,
              Short.valueOf(DES_PRIV_PROTOCOL), 6));
        }

        if (privPwd == null) {
          privPwd = "";
        }
        else {
          privPwd =
              createCtsIdentity(profileName + "_" + v3profileName
                  + "_priv", v3user, privPwd);
        }
        resource.setProperty(new Property(V3_PRIV_PASSWORD,
            privPwd, 1));

        // Null context values are stored as empty strings, so both properties are always present
        // on the v3 resource.
        if (contextEngineName == null) {
          contextEngineName = "";
        }
        resource.setProperty(new Property(V3_CONTEXT_NAME,
            contextEngineName, 1));

        if (contextEngineId == null) {
          contextEngineId = "";
        }
        resource.setProperty(new Property(V3_CONTEXT_ENGINE_ID,
            contextEngineId, 1));

        String data =
            new String(ResourceCollectionSerializer
                .serialize(resource));
        propsList.add(new Property(SNMP_V3_RESOURCE_TYPE,
            new String[] { data }, 20));
      }

      if (propsList.size() > 0) {
        for (DiscoveryProtocol protocol : protocolList) {
          protocol.setProperties(propsList
              .toArray(new Property[propsList.size()]));
        }
      }

      BasicDiscoveryModuleAttributes dma =
          new BasicDiscoveryModuleAttributes(def.getModuleIdentifier(),
              def.getDiscoverableResourceTypes(),
              def.getDiscoverableManageableComponentTypes(),
              protocolList.toArray(new DiscoveryProtocol[protocolList
                  .size()]));
      return dma;

    }
    catch (Exception e) {
      out.write("\nCaught exception: " + e);
      out.flush();
      return null;
    }
  }

  /* Utility method to retrieve the shortname of a module or protocol */
  private String getShortname(String fullName) {
    String modsuffix = "discoverymodule";
    String protosuffix = "discoveryprotocol";
    String shortname =
        fullName.substring(fullName.lastIndexOf(".") + 1)
            .toLowerCase();
    if (shortname.contains("windows")) {
      shortname = shortname.replace("windows", "dcom");
    }
    // This runs before the suffixes are stripped, so a zhmc module or protocol always maps to
    // exactly "zhmc".
    if (shortname.contains("zhmc")) {
      shortname = "zhmc";
    }
    if (shortname.contains(modsuffix)) {
      shortname = shortname.replace(modsuffix, "");
    }
    if (shortname.contains(protosuffix)) {
      shortname = shortname.replace(protosuffix, "");
    }
    return shortname;
  }

    /**
     * Builds lists of the distinct component, protocol and module short names over all module
     * definitions. Each list keeps first-seen order, and the lists are printed as the allowed
     * values for -comp, -protocol and -mod. Resource types are listed in the map's key order.
     */
    private void printCreateProfileUsage( Map<String, List<DiscoveryModuleDefinition>> resTypeToModDefMap, Writer out )
            throws IOException
    {
        List<String> resourceTypes = new ArrayList<String>( resTypeToModDefMap.keySet() );

        List<String> compTypes = new ArrayList<String>();
        for( String res : resTypeToModDefMap.keySet() )
        {
            List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get( res );

            for( DiscoveryModuleDefinition def : defList )
            {
                String[] comps = retrieveSupportedComponents( def );
                for( String comp : comps )
                {
                    // The contains check keeps each name once when several definitions support it.
                    if( !compTypes.contains( comp ) )
                    {
                        compTypes.add( comp );
                    }
                }
            }
        }

        List<String> protocolTypes = new ArrayList<String>();
        for( String res : resTypeToModDefMap.keySet() )
        {
            List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get( res );

            for( DiscoveryModuleDefinition def : defList )
            {
                String[] protocolIds = retrieveSupportedProtocols( def );
                for( String protocolId : protocolIds )
                {
                    if( !protocolTypes.contains( protocolId ) )
                    {
                        protocolTypes.add( protocolId );
                    }
                }
            }
        }

        List<String> moduleTypes = new ArrayList<String>();
        for( String res : resTypeToModDefMap.keySet() )
        {
            List<DiscoveryModuleDefinition> defList = resTypeToModDefMap.get( res );

            for( DiscoveryModuleDefinition def : defList )
            {
                String moduleId = getShortname( def.getModuleIdentifier() );
                if( !moduleTypes.contains( moduleId ) )
                {
                    moduleTypes.add( moduleId );
                }
            }
        }

        out.write( "\n\nCLI to create a basic discovery profile. The name of the newly created profile is displayed upon successful profile creation." );
        out.write( "\nThe discovery modules are added to the profile by sorting all modules by the selected component(s), then the selected protocols(s), " );
        out.write( "\nand then the selected modules(s)." );
        out.write( "\n\nUsage:" );
        out.write( "\nmkdiscprofile -i <ip(s)> -res <resource> [-comp <comp(s)> -protocol <protocol(s)> -mod <mod(s)> [-name <profile name> -unlock -inv -userid <user id> -pass <password> -v <SLP args> <SNMP args>]\n" );
        out.write( "\n -i is a comma separated list of IP addresses" );
        out.write( "\n -res is any one of the following: " + Arrays.toString( resourceTypes.toArray( new String[resourceTypes.size()] ) ) );
        out.write( "\n -comp is any substring of one or more of the following separated by a comma: " + Arrays.toString( compTypes.toArray( new String[compTypes.size()] ) ) );
        out.write( "\n -protocol is any substring of one or more of the following separated by a comma: " + Arrays.toString( protocolTypes.toArray( new String[protocolTypes.size()] ) ) );
        out.write( "\n -mod is any substring of one or more of the following separated by a comma: " + Arrays.toString( moduleTypes.toArray( new String[moduleTypes.size()] ) ) );
        out.write( "\n -name name for the newly created profile" );
        out.write( "\n -unlock adds the auto-unlock property to the profile (-userid and -pass must also be specified)" );
        out.write( "\n -inv adds the auto-inventory property to the profile" );
        out.write( "\n -userid is the user ID used for auto-unlock" );
        out.write( "\n -pass is the password used for auto-unlock" );
        out.write( "\n --resources_req flags that every module must create a resource for every IP or the discovery will fail" );
        out.write( "\n --resources_req_any_mod flags that at least one module must create a resource for every IP or the discovery will fail" );
        out.write( "\n -v verbose output" );

        out.write( "\n\n<SLP args> are any of the following SLP specific argument: " );
        out.write( "\n -bcast uses broadcast for any SLP protocol (no unicast IPs used)" );
        out.write( "\n -mcast uses multicast for any SLP protocol (no unicast IPs used)" );
        out.write( "\n -daip is a comma separated list of SLP Director Agent IP addresses (no unicast IPs used)" );

        out.write( "\n\n<SNMP args> are any of the following SNMP specific argument: " );
        out.write( "\n -snmpversion is the SNMP version to use (1/2 and/or 3)" );
        out.write( "\n -comm a common separated list of community names to use (SNMP v1 and v2 only)" );
        out.write( "\n -snmpuid is the SNMP v3 user ID (required for v3)" );
        out.write( "\n -snmpprofile is the SNMP v3 profile Name (required for v3)" );
        out.write( "\n -md5auth uses the SNMP v3 MD5 authentication protocol" );
        out.write( "\n -shaauth uses the SNMP v3 SHA authentication protocol" );
        out.write( "\n -authpwd is the SNMP v3 authentication password" );
        out.write( "\n -aespriv uses the SNMP v3 AES privacy protocol" );
        out.write( "\n -despriv uses the SNMP v3 DES privacy protocol" );
        out.write( "\n -privpwd is the SNMP v3 privacy password" );
        out.write( "\n -ctxteng is the SNMP v3 context engine name" );
        out.write( "\n -ctxtengid is the SNMP v3 context engine ID" );

        out.write( "\n\nExample: mkbasicdiscprofile -i 1.2.3.4 -res OperatingSystem -protocol slp,dcom -mod cim,dcom" );
        out.write( "\n This creates a profile to discover the OperatingSystem at 1.2.3.4 using the CIMLegacy discovery module, " );
        out.write( "the CIM discovery module, and the DCOM discovery module" );
        out.write( "\n" );
        out.flush();
    }

    /**
     * Checks the firmware SubCategory values on every Server endpoint whose Architecture starts
     * with x86 and writes back the ones that change. Progress goes to out, and the arguments are
     * not read.
     */
    public int setFirmwareSubcategory( Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin )
            throws Exception
    {
        ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        // find all servers whose Architecture starts with x86
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria serverResLC = new ResourceListCriteria();

        ResourceFilter x86Filter = new ResourceFilter( "Server" );
        x86Filter.setFilterString( "Architecture starts-with 'x86'" );
        serverResLC.addResourceFilter( x86Filter );

        criteria.addResourceListCriteria( serverResLC );

        List<IManageableElement> mes = MgrDiscoveryServerBundleActivator.getElementService().getByCriteria( criteria );

        for( IManageableElement me : mes )
        {
            // The try is inside the loop, so an error on one element only skips that element. The
            // remaining systems are still processed, and the method returns 0 either way.
            try
            {
                // The criteria can return elements that are not endpoints. Those elements are
                // skipped.
                if( !(me instanceof IManageableEndpoint) )
                {
                    continue;
                }

                IManageableEndpoint mep = (IManageableEndpoint) me;

                String name;

                Property nameProp;
                if( (nameProp = mep.getProperty( "DisplayName", locale )) != null )
                {
                    name = nameProp.getDisplayValue();
                }
                else
                {
                    // When there is no DisplayName, the messages refer to the system by its object
                    // ID.
                    name = " with OID " + mep.getObjectID();
                }

                out.write( "\nLooking for software related to system " + name + " ..." );
                out.flush();

                List<ResourceInstance> firmwareResources = new ArrayList<ResourceInstance>();

                // first pass: firmware without SubCategory, second pass: firmware with a SubCategory to verify
                for( int index = 0; index < 2; index++ )
                {
                    ResourceListCriteria resLC = new ResourceListCriteria();

                    // look for resource of type SoftwareInstallation with Category 6 to 8
                    ResourceFilter swFirmwareRF = new ResourceFilter( "SoftwareInstallation" );
                    String filterString = "(Category >= 6 AND Category <= 8)";
                    if( index == 0 )
                    {
                        filterString += " AND (SubCategory is-null)";
                    }
                    else
                    {
                        filterString += " AND (SubCategory == 'SPFirmware' OR SubCategory == 'IMM' OR SubCategory == 'BMC')";
                    }

                    swFirmwareRF.setFilterString( filterString );
                    resLC.addResourceFilter( swFirmwareRF );

                    // SW installation refers to MEP through relationship installedOn
                    RelationshipFilterClause relFC = new RelationshipFilterClause( RelationshipFilterClause.INTERSECTION );
                    swFirmwareRF.addRelationshipFilterClause( relFC );

                    RelationshipFilter relF = new RelationshipFilter( "installedOn" );
                    relFC.addRelationshipFilter( relF );

                    // define target MEP through its resource type and OID
                    ResourceFilter targetResF = new ResourceFilter( mep.getResourceType() );
                    // This limits the relationship target to this one endpoint by its OID.
                    targetResF.addInternalId( mep.getObjectID() );

                    relF.setTargetResourceFilter( targetResF );

                    // The guard avoids building the criteria text unless FINEST logging is on.
                    if( LOGGER.isLoggable( Level.FINEST ) )
                    {
                        LOGGER.log( Level.FINEST, "Firmware resource criteria for MEP with OID " + mep.getObjectID() + ":\n" + resLC );
                    }

                    // search for resources related with MEP through relationship 'installedOn'
                    for( ResourceInstance resource : rcs.getResources( resLC ) )
                    {
                        firmwareResources.add( resource );
                    }
                }

                // An empty result skips all update work for this system.
                if( firmwareResources.isEmpty() )
                {
                    out.write( "\n  Found 0 firmware instances with a SubCategory value that needs to be verified" );
                    out.flush();
                    continue;
                }
                else
                {
                    out.write( "\n  Found " + firmwareResources.size() + " firmware instances, checking existing SubCategory values ..." );
                    out.flush();
                }

                ResourceCollection collection = new ResourceCollection();

                for( ResourceInstance inst : firmwareResources )
                {
                    // Only instances for which fixupFirmwareSubcategory returns true are collected
                    // and later written back. Unchanged ones are left alone.
                    if( SoftwareResourceHandler.fixupFirmwareSubcategory( inst ) )
                    {
                        out.write( "\n  Updated SubCategory value to '" + inst.getProperty( "SubCategory" ).getValueObject() + "' for firmware instance '" + inst.getResourceName() + "'" );
                        out.flush();
                        collection.addResourceInstance( inst.getResourceType(), inst );
                    }
                }

                if( collection.isEmpty() )
                {
                    out.write( "\n  All SubCategory values are correct, nothing to modify for system " + name );
                    out.flush();
                }
                else
                {
                    // The collection holds one list per resource type, so the count is summed
                    // across lists. For example, lists of 2 and 1 give "Modified 3 instances".
                    int count = 0;
                    for( ResourceList resList : collection.getResourceLists() )
                    {
                        count += resList.getResources().length;
                    }
                    out.write( "\n  Modified " + count + " instance" + (count == 1 ? "" : "s") + " for system " + name );
                    out.flush();
                    // This is one batched update per system, made after the message has been
                    // printed.
                    rcs.updateResourceCollection( collection );
                }

            }
            catch( Exception e )
            {
                LOGGER.log( Level.WARNING, "Caught exception processing SW instances for ME: " + me );
            }

        }

        return 0;
    }

    /**
     * Prints the contents of one persistent inventory cache selected by target GUID and type. It
     * returns 0 only when non-empty data was written to out, and 1 for usage, argument errors or
     * missing data.
     */
    public int dumpPersistenceInventoryCache( Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin )
            throws Exception
    {
        String targetGuid = null;
        String cacheType = null;
        // With no arguments the command prints usage and returns 1.
        if( args.length == 0 )
        {
            printDumpPersistenceInventoryCacheUsage( out );
            return 1;
        }

        // The help scan runs before pair parsing, so a help flag anywhere wins, even in a value
        // position. Because it uses contains, "--help" and "-helpme" also match.
        for( String arg : args )
        {
            if( arg.contains( "-help" ) || arg.equals( "-h" ) )
            {
                printDumpPersistenceInventoryCacheUsage( out );
                return 1;
            }
        }

        // Arguments are read as flag/value pairs, so the index advances by two. For example,
        // "-target G1 -type provider" is read at indexes 0 and 2. A lone trailing flag fails the
        // missing-value check below.
        for( int i = 0; i < args.length; i++, i++ )
        {
            String arg = args[i];
            if( !arg.startsWith( "-" ) )
            {
                out.write( "\nERROR: Unknown argument \"" + arg + "\"" );
                return 1;
            }

            // When the flag is the last argument, no value follows it.
            if( i + 1 == args.length )
            {
                out.write( "\nERROR: Required value for argument " + arg + " missing" );
                return 1;
            }
            // Values are trimmed but flags are not, so " -type" counts as an unknown argument.
            String value = args[i + 1].trim();

            if( arg.equals( "-target" ) )
            {
                targetGuid = value;
            }
            else if( arg.equals( "-type" ) )
            {
                // The type value is compared exactly and case-sensitively. "Provider" is rejected.
                if( value.equals( "provider" ) || value.equals( "resource" ) )
                {
                    cacheType = value;
                }
                else
                {
                    out.write( "\nERROR: Unknown type " + value + ", value values are: provider, resource" );
                    return 1;
                }
            }
            else
            {
                out.write( "\nERROR: Unknown argumen: " + arg );
                return 1;
            }
        }

        // Both flags are required. A flag given twice keeps the later value.
        if( targetGuid == null )
        {
            out.write( "\nERROR: No target was specified" );
            return 1;
        }
        if( cacheType == null )
        {
            out.write( "\nERROR: No type was specified" );
            return 1;
        }

        String cacheID;

        if( "provider".equals( cacheType ) )
        {
            // The same ID names both the storage and the key read from it. For example, GUID "ABC"
            // gives "ProviderCacheABC".
            cacheID = "ProviderCache" + targetGuid;
        }
        else
        {
            cacheID = "DeleteFlaggedResourcesCache" + targetGuid;
        }

        boolean destroy = false;
        IPersistentCacheStorage persistenceCache = null;
        byte[] data = null;
        try
        {
            // A null result means no storage exists for this ID. Nothing is opened, so the finally
            // block has nothing to close.
            persistenceCache = new PersistentCacheImpl().getPersistentCacheStorage( cacheID );

            if( persistenceCache == null )
            {
                out.write( "No cache file was found with ID: " + cacheID );
                out.flush();
                return 1;
            }
            persistenceCache.open();

            if( !persistenceCache.cacheKeyExists( cacheID ) )
            {
                destroy = true; // Cache is empty so destroy it
                out.write( "No cache data was found for ID: " + cacheID );
                out.flush();
                return 1;
            }
            data = persistenceCache.readData( cacheID );
        }
        finally
        {
            // This finally block also runs on the early returns inside the try. Storage found
            // without its key is therefore closed and then destroyed, in that order, before the
            // method returns 1.
            if( persistenceCache != null )
            {
                persistenceCache.close();
                if( destroy )
                {
                    persistenceCache.destroy();
                }
            }
        }

        // A null result and a zero-length result are both reported as empty data with exit 1.
        if( data != null && data.length != 0 )
        {
            // This decodes the bytes with the platform default charset.
            out.write( new String( data ) );
            out.flush();
            return 0;
        }
        else
        {
            out.write( "Cache key was found but the data is empty" );
            out.flush();
            return 1;
        }

    }

    private void printDumpPersistenceInventoryCacheUsage( Writer out )
            throws Exception
    {
        out.write( "\n\nCLI to dump the persistence files that inventory uses for caching." );
        out.write( "\n\nUsage:" );
        out.write( "\ndumpPersistenceInventoryCache -target <Target GUID> -type <'provider' or 'resource'>" );
        out.flush();
    }

    /**
     * Prints the properties of the local Server and/or OS endpoint. The optional first argument
     * selects one of them, case-insensitively. With no argument, both are printed.
     */
    public int lslocalmeps( Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin )
            throws IOException
    {

        // A failed argument check returns 8. With a minimum of zero, no arguments is accepted.
        if( !isValidMinimumNumberOfArgs( args, 0, "Retrieves the local meps", "lslocalmeps [type]", out ) )
        {
            return 8;
        }

        try
        {
            String type = null;
            if( args != null && args.length > 0 )
            {
                type = args[0];
            }

            ILocalSystemService lss = MgrDiscoveryServerBundleActivator.getLocalSystemService();
            // A type other than Server or OS matches neither branch, prints nothing and still
            // returns 0.
            if( type == null || type.equalsIgnoreCase( "Server" ) )
            {
                IManageableEndpoint mep = lss.getLocalServerMEP();
                if( mep == null )
                {
                    out.write( "Couldn't find Local Server mep\n" );
                }
                else
                {
                    out.write( "Found Local Server Mep\n" );
                    dumpProperties( mep, true, "\t", out );
                    out.write( "\n" );
                }
            }

            if( type == null || type.equalsIgnoreCase( "OS" ) )
            {
                IManageableEndpoint mep = lss.getEndpoint();
                if( mep == null )
                {
                    out.write( "Couldn't find Local OS mep\n" );
                }
                else
                {
                    out.write( "Found Local OS Mep\n" );
                    dumpProperties( mep, true, "\t", out );
                }
            }
        }
        catch( Throwable t )
        {
            out.write( "Error finding local meps " + t.toString() );
        }

        return 0;
    }

    /**
     * Sets one property on a cached resource, found by type and GUID, and saves the change through
     * the caching service. The five positional arguments are required, and a failed check returns
     * 27.
     */
    public int setresprop( Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err,
                           Reader stdin ) throws Exception
    {
        StringBuffer syntax = new StringBuffer();
        syntax.append( "setresprop <res type> <res guid> <prop name> <prop type> <prop value>\n" );
        syntax.append( "<prop value> can be specified as NULL\n" );
        StringBuffer sample = new StringBuffer();
        sample.append( "\n" );
        sample.append( "\tValid property types:\n\n" );
        sample.append( "\tSTRING \tINT \tLONG \tSHORT \tBOOLEAN\n" );
        sample.append( "\tFLOAT \tBYTE \tDATE \tTIME \tDATETIME\n" );
        sample.append( "\tDOUBLE \tUINT \tULONG \tUSHORT \tUBYTE \tTOKENS\n" );
        sample.append( "\tBITMASK \tHEXBINARY \tBASE64BIN\tBITMASKARRAY\n" );
        sample.append( "\tSTRINGARRAY \tINTARRAY \tLONGARRAY \tBYTEARRAY\n" );
        sample.append( "\tSHORTARRAY \tBOOLEANARRAY \tDOUBLEARRAY \tFLOATARRAY\n" );
        sample.append( "\tDATEARRAY \tDATETIMEARRAY \tTIMEARRAY \tUBYTEARRAY\n" );
        sample.append( "\tUSHORTARRAY \tUINTARRAY \tULONGARRAY \tHEXBINARYARRAY\n" );
        sample.append( "\nsmcli setresprop Server 0B7C9A556AD3369AB74ED11624B131E9 CommunicationState USHORT 5\n" );

        if( !isValidMinimumNumberOfArgs( args, 5, "Update/set a property on a resource\n", syntax.toString(),
                                         sample.toString(), out ) )
        {
            return 27;
        }

        try
        {
            String restype = args[0];
            String guid = args[1];
            String propname = args[2];
            String proptypeString = args[3];
            String propvalue = args[4];

            // The literal NULL, in any case, clears the value, so the string "null" cannot be
            // stored.
            if( propvalue.equalsIgnoreCase( "NULL" ) )
            {
                propvalue = null;
            }

            // Type names are matched case-sensitively. For example, "int" gives -1 and exit 27.
            int proptype = convertType( proptypeString );
            if( proptype < 0 )
            {
                out.write( "Invalid proptype parameter: " + proptypeString + "\n" );
                out.write( sample.toString() );
                return 27;
            }

            ResourceReference reference = new ResourceReference( "", guid, restype );
            ResourceInstance instance = MgrDiscoveryServerBundleActivator.getResourceCachingService().getResource( reference );
            if( instance == null )
            {
                out.write( "Couldn't find instance for " + restype + " with GUID " + guid + "\n" );
            }
            else
            {
                // The new property is built from the chosen type and set on the instance, and
                // changeResource then saves the instance.
                Property newprop = new Property( propname, proptype );
                newprop.setValue( proptype, propvalue );
                instance.setProperty( newprop );
                MgrDiscoveryServerBundleActivator.getResourceCachingService().changeResource( instance );
            }
        }
        catch( ResourceCachingException rce )
        {
            out.write( "EXCEPTION\n" + rce.toString() );
            if( LOGGER.isLoggable( Level.WARNING ) )
            {
                LOGGER.log( Level.WARNING, "Exception in setresprop", rce );
            }
        }

        // FINISHED and exit 0 also follow a missing instance or a caught caching exception.
        out.write( "FINISHED\n" );
        return 0;

    }

    /** Maps a property type name to its numeric property type, or -1 if unknown. */
    private int convertType( String type )
    {
        if( type.equals( "STRING" ) )
        {
            return 1;
        }
        if( type.equals( "DATE" ) )
        {
            return 2;
        }
        if( type.equals( "DATETIME" ) )
        {
            return 3;
        }
        if( type.equals( "TIME" ) )
        {
            return 4;
        }
        if( type.equals( "BYTE" ) )
        {
            return 5;
        }
        if( type.equals( "SHORT" ) )
        {
            return 6;
        }
        if( type.equals( "INT" ) )
        {
            return 7;
        }
        if( type.equals( "LONG" ) )
        {
            return 8;
        }
        if( type.equals( "UBYTE" ) )
        {
            return 9;
        }
        if( type.equals( "USHORT" ) )
        {
            return 10;
        }
        if( type.equals( "UINT" ) )
        {
            return 11;
        }
        if( type.equals( "ULONG" ) )
        {
            return 12;
        }
        if( type.equals( "FLOAT" ) )
        {
            return 13;
        }
        if( type.equals( "DOUBLE" ) )
        {
            return 14;
        }
        if( type.equals( "BOOLEAN" ) )
        {
            return 15;
        }
        if( type.equals( "HEXBINARY" ) )
        {
            return 16;
        }
        if( type.equals( "BASE64BIN" ) )
        {
            return 17;
        }
        if( type.equals( "TOKENS" ) )
        {
            return 18;
        }
        if( type.equals( "BITMASK" ) )
        {
            return 19;
        }
        if( type.equals( "STRINGARRAY" ) )
        {
            return 20;
        }
        if( type.equals( "INTARRAY" ) )
        {
            return 21;
        }
        if( type.equals( "LONGARRAY" ) )
        {
            return 22;
        }
        if( type.equals( "BYTEARRAY" ) )
        {
            return 23;
        }
        if( type.equals( "SHORTARRAY" ) )
        {
            return 24;
        }
        if( type.equals( "BOOLEANARRAY" ) )
        {
            return 25;
        }
        if( type.equals( "DOUBLEARRAY" ) )
        {
            return 26;
        }
        if( type.equals( "FLOATARRAY" ) )
        {
            return 27;
        }
        if( type.equals( "DATEARRAY" ) )
        {
            return 28;
        }
        if( type.equals( "DATETIMEARRAY" ) )
        {
            return 29;
        }
        if( type.equals( "TIMEARRAY" ) )
        {
            return 30;
        }
        if( type.equals( "UBYTEARRAY" ) )
        {
            return 31;
        }
        if( type.equals( "USHORTARRAY" ) )
        {
            return 32;
        }
        if( type.equals( "UINTARRAY" ) )
        {
            return 33;
        }
        if( type.equals( "ULONGARRAY" ) )
        {
            return 34;
        }
        if( type.equals( "HEXBINARYARRAY" ) )
        {
            return 35;
        }
        if( type.equals( "BITMASKARRAY" ) )
        {
            return 36;
        }
        return -1;

    }


    /**
     * See the ICLI interface
     */
    public int sysenv(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws IOException
    {
        // These usage examples are written with every usage error. The first argument selects the
        // mode: -local, -oid or -manual.
        StringBuffer sample = new StringBuffer();
        sample.append("\n");
        sample.append("\tsysenv -local\n");
        sample.append("\tsysenv -oid 1234\n");
        sample.append("\tsysenv -manual https://203.0.113.10:22/ SSH root passw0rd\n");
        sample.append("\tsysenv -manual https://203.0.113.20:139/ DCOM Administrator passw0rd\n");
        sample.append("\n");
        
        StringBuffer syntax = new StringBuffer();
        syntax.append("sysenv [-local] [-oid <OS oid>] [-manual <url> <type> <userid> <pwd>]\n");
        
        // args[0] is read right after this, so at least one argument must be present.
        if (!isValidMinimumNumberOfArgs(args,1,"\nGets the properties of an endpoint using the SystenEnvironment class\n",syntax.toString(),sample.toString(),out))
        {
            // 8 marks a usage error throughout this class. Every other outcome, including lookups
            // that find nothing, returns 0.
            return 8;
        }
        
        String param = args[0];      
        String oid = null;            // OS oid
        String type = null;           // tunnel connection type
        String userid = null;         // userid for the tunnel connection
        String pwd = null;            // password for the tunnel connection
        String accessInfo = null;     // accessInfo for the tunnel connection
        SystemEnvironment env = null; // environment of the target system
        Subject subject = null;       // Permissions to access the remote system
        
        if (param.equals("-oid"))
        {
            // -oid takes exactly one value, the OS oid.
            if (args.length != 2)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
            
            try
            {
                oid = args[1];
                
                ResourceInstance os = getResourceByOid(oid,"OperatingSystem"); // throws ResourceCachingException
                
                if (os == null)
                {
                    out.write("No OS was found for OID " + oid + "\n");
                    // No match is not treated as an error, so the code is 0.
                    return 0;
                }
                
                // The keys read below are built from these type names, "AccessInfo.SSH",
                // "Credential.DCOM" and so on. Both arrays must have one entry per type.
                Hashtable<String,Object> info = Filterer.getAccessInfo(os.getResourceId(),
                                                                       new String[] {"SSH","DCOM"},
                                                                       new String[] {"",""});
                
                // SSH is preferred over DCOM. A missing entry and the literal string "NULL" both
                // mean that access type is unusable, and the credential is read under the key for
                // the same type.
                if (((accessInfo = (String)info.get("AccessInfo.SSH")) != null) &&
                    !accessInfo.equals("NULL"))
                {
                    subject = (Subject)info.get("Credential.SSH");
                    type = "SSH";
                }
                else if (((accessInfo = (String)info.get("AccessInfo.DCOM")) != null) &&
                         !accessInfo.equals("NULL"))
                {
                    subject = (Subject)info.get("Credential.DCOM");
                    type = "DCOM";
                }
                else
                {
                    out.write("Could not find valid SSH or DCOM RSAP for OS " + os.getResourceName() + "\n");
                    return 0;
                }
            }
            catch (ResourceCachingException e)
            {
                out.write("Exception querying for OS in database for oid " + oid + " :" + e.toString() + "\n");
                return 0;
            }
        }
        else if (param.equals("-manual"))
        {
            // -manual takes exactly four values, in order: url, type, userid and password.
            if (args.length != 5)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
            
            accessInfo = args[1];
            type = args[2];
            userid = args[3];
            pwd = args[4];
            
            HashSet userPrincipal = new HashSet();
            HashSet privateCredentials = new HashSet();
            userPrincipal.add(new UsernamePrincipal(userid));
            privateCredentials.add(pwd);
            // The Subject is built read-only, with no public credentials. The password is held as
            // a plain String in the private credentials.
            subject = new Subject(true,userPrincipal,new HashSet(),privateCredentials);
        }
        else if (param.equals("-local"))
        {
            // -local takes no further values.
            if (args.length != 1)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
        }
        else
        {
            out.write("Invalid params \n" + syntax + sample);
            return 8;
        }
        
        try
        {
            if (param.equals("-local"))
            {
                out.write("\nGetting properties from the local system\n\n");
                // The local environment needs no access info or credentials.
                env = SystemRuntime.getRuntime().getEnvironment();
            }
            else 
            {
                out.write("\nGetting properties from access info " + accessInfo + "\n\n");
                // accessInfo, type and subject come from either the -oid or the -manual branch.
                // Every other value of param already returned above.
                env = SystemRuntime.getRuntime(accessInfo,type,subject).getEnvironment();
            }
        }
        catch (SystemRuntimeException e)
        {
            // A connection failure is reported as text with return code 0. Only argument errors
            // return 8.
            out.write("Could not connect to OS: " + e.toString() + "\n");
            return 0;
        }
        
        // Each property is read in its own try, so a getter that throws prints "Not Supported" for
        // that line only and the rest are still printed.
        try { out.write("SystemGUID\t= " + env.getSystemGUID() + "\n"); } catch (Exception e) { out.write("SystemGUID\tNot Supported\n"); }
        try { out.write("OSType\t\t= " + env.getBaseOSType() + "\n"); } catch (Exception e) { out.write("OSType\t\tNot Supported\n"); }
        try { out.write("OSTypeString\t= " + env.getOSType() + "\n"); } catch (Exception e) { out.write("OSTypeString\tNot Supported\n"); }
        try { out.write("OSVersion\t= " + env.getOSVersion() + "\n"); } catch (Exception e) { out.write("OSVersion\tNot Supported\n"); }
        try { out.write("KernelVersion\t= " + env.getKernelVersion() + "\n"); } catch (Exception e) { out.write("KernelVersion\tNot Supported\n"); }
        try { out.write("KernelType\t= " + env.getKernelType() + "\n"); } catch (Exception e) { out.write("KernelType\tNot Supported\n"); }
        try { out.write("KernelString\t= " + env.getKernelTypeAsString() + "\n"); } catch (Exception e) { out.write("KernelString\tNot Supported\n"); }
        try { out.write("Hostname\t= " + env.getCanonicalHostName() + "\n"); } catch (Exception e) { out.write("Hostname\tNot Supported\n"); }
        try { out.write("DistroType\t= " + env.getDistroType() + "\n"); } catch (Exception e) { out.write("DistroType\tNot Supported\n"); }
        try { out.write("OSFlavor\t= " + env.getOSFlavor() + "\n"); } catch (Exception e) { out.write("OSFlavor\tNot Supported\n"); }
        try { out.write("BuildNumumber\t= " + env.getOSBuildNumber() + "\n"); } catch (Exception e) { out.write("BuildNumber\tNot Supported\n"); }
        try { out.write("SystemBoardUUID\t= " + env.getSystemBoardUUID() + "\n"); } catch (Exception e) { out.write("SystemBoardUUID\tNot Supported\n"); }
        try { out.write("MachineType\t= " + env.getMachineType() + "\n"); } catch (Exception e) { out.write("MachineType\tNot Supported\n"); }
        try { out.write("Model\t\t= " + env.getModelNumber() + "\n"); } catch (Exception e) { out.write("Model\t\tNot Supported\n"); }
        try { out.write("SerialNumber\t= " + env.getSerialNumber() + "\n"); } catch (Exception e) { out.write("SerialNumber\tNot Supported\n"); }
        try { out.write("Manufacturer\t= " + env.getManufacturer() + "\n"); } catch (Exception e) { out.write("Manufacturer\tNot Supported\n"); }
        try { out.write("Architecture\t= " + env.getArchitecture() + "\n"); } catch (Exception e) { out.write("Architecture\tNot Supported\n"); }
        try { out.write("VMID\t\t= " + env.getVMID() + "\n"); } catch (Exception e) { out.write("VMID\t\tNot Supported\n"); }
        try { out.write("isVirtual\t= " + env.getIsVirtual() + "\n"); } catch (Exception e) { out.write("isVirtual\tNot Supported\n"); }
        try { out.write("ResourceType\t= " + env.getResourceType() + "\n"); } catch (Exception e) { out.write("ResourceType\tNot Supported\n"); }
        try { out.write("FreePhyMem\t= " + env.getFreePhysicalMemory() + "\n"); } catch (Exception e) { out.write("FreePhyMem\tNot Supported\n"); }
        try { out.write("TotalPhyMem\t= " + env.getTotalPhysicalMemory() + "\n"); } catch (Exception e) { out.write("TotalPhyMem\tNot Supported\n"); }
        try { out.write("TotalSwapSpace\t= " + env.getTotalSwapSpace() + "\n"); } catch (Exception e) { out.write("TotalSwapSpace\tNot Supported\n"); }
        try { out.write("SystemRole\t= " + env.getSystemRole() + "\n"); } catch (Exception e) { out.write("SystemRole\tNot Supported\n"); }
        try { out.write("LocalDateTime\t= " + env.getOSLocalDateTime() + "\n"); } catch (Exception e) { out.write("LocalDateTime\tNot Supported\n"); }
        try { out.write("LastBootUpTime\t= " + env.getOSLastBootUpTime() + "\n"); } catch (Exception e) { out.write("LastBootUpTime\tNot Supported\n"); }
        try { out.write("CurrentUser\t= " + env.getCurrentUser() + "\n"); } catch (Exception e) { out.write("CurrentUser\tNot Supported\n"); }
        try { out.write("CountryCode\t= " + env.getCountryCode() + "\n"); } catch (Exception e) { out.write("CountryCode\tNot Supported\n"); }
        try { out.write("TimeZone\t= " + env.getCurrentTimeZone() + "\n"); } catch (Exception e) { out.write("TimeZone\tNot Supported\n"); }
        
        out.write("\n");

        return 0;
    }
    /**
     *@param locale: Locale for this process.
     *@param args: AM toolkit password.
     *@param fileBuffers: Not used.
     *@param out: Where output is written.
     *@param err: Not used.
     *@param stdin: Where input is read from, not used for this command.
     */
    public int RetrieveAgents(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The command RetrieveAgents will return all the Tivoli Common Agent information.\n");
        
        // This expands to <root>/lwi/runtime/agentmanager/toolkit/bin/RetrieveAgents.sh, the same
        // directory executeScript uses when it is given a null path.
        String filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
        + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin" 
        + File.separator + "RetrieveAgents.sh";
        if(args.length != 1)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli RetrieveAgents <AM_password>.\n");
            return 8;
        }
        String amPassword = args[0];
        
        int returnCode = -1;
        String outStr = null;
        
        // The password is passed as a process argument right after "-toolkitPassword".
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword);
        pb.redirectErrorStream(true);

        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        if (outStr != null && outStr.length() > 0)
        {
            // The exit code is only trusted when the script produced output. Otherwise returnCode
            // stays -1 and the failure branch below is taken.
            returnCode = result.getExitCode();
            out.write("The return code of the shell script RetrieveAgents.sh is " + returnCode + ".\n");
        }
        else
        {
            out.write("The shell script RetrieveAgents.sh executes unsuccessfully.\n");
        }
        
        if (returnCode == 0) 
        {
            out.write("The Tivoli Common Agent information:\n");
            // The whole merged stdout and stderr is printed as the agent information.
            out.write(outStr);
        }
        else
        {
            out.write("Fail to get the Tivoli Common Agent information.\n");
        }
        
        // Script failure is reported only in text; the return value is 0 either way.
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and MeId of the Tivoli Common Agent to be deleted logically from the agent manager.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int LogicallyDeleteAgent(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The LogicallyDeleteAgent will delete the Tivoli Common Agent logically.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli LogicallyDeleteAgent <AM_password> <MEID>.\n");
            return 8;
        }
        String amPassword = args[0];
        String meId = args[1];
        
        // A null directory selects the default toolkit bin directory inside executeScript.
        int rc = executeScript(null, "LogicallyDeleteAgents.sh", amPassword, meId, out);
        // rc is -1 when the script wrote nothing, whatever its exit code was.
        out.write("The return code of the shell script LogicallyDeleteAgents.sh is " + rc + ".\n");
        if(rc == 0)
        {
            out.write("The shell script LogicallyDeleteAgents.sh executes successfully.\n");
        }
        else
        {
            out.write("The shell script LogicallyDeleteAgents.sh executes unsuccessfully.\n");
        }
        
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and MeId of the Tivoli Common Agent to be purged from the agent manager.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int PurgeAgent(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The PurgeAgent will purge the Tivoli Common Agent from the agent manager.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli PurgeAgent <AM_password> <MEID>.\n");
            return 8;
        }
        String amPassword = args[0];
        String meId = args[1];
        
        // This is the same contract as the logical delete: the default directory, and -1 when
        // there is no output.
        int rc = executeScript(null, "PurgeAgents.sh", amPassword, meId, out);
        out.write("The return code of the shell script PurgeAgents.sh is " + rc + ".\n");
        if(rc == 0)
        {
            out.write("The shell script PurgeAgents.sh executes successfully.\n");
        }
        else
        {
            out.write("The shell script PurgeAgents.sh executes unsuccessfully.\n");
        }
        
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and agent Ip address of the record to be deleted.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int RemoveTivoliCAS(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The command RemoveTivoliCAS is used to remove the data record with Tivoli Common Agent ip from agent manager.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli RemoveTivoliCAS <AM_password> <Agent_IP>.\n");
            return 8;
        }
        
        String filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
                        + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin";
        String amPassword = args[0];
        String ip = args[1];
        String meId = null;
        int rc = -1;
        
        // The agent is looked up by ip first. Purge runs only after the logical delete returned 0,
        // and when no MeId is found neither script runs.
        meId = getMeIdByIPAddress(filepath, amPassword, ip, out);
        if(meId != null)
        {
            rc = executeScript(filepath, "LogicallyDeleteAgents.sh", amPassword, meId, out);
            if(rc == 0)
            {
                rc = executeScript(filepath, "PurgeAgents.sh", amPassword, meId, out);
                if(rc == 0)
                {
                    out.write("Remove the Tivoli Common Agent data record from the agent manager successfully.\n");
                }
                else
                {
                    out.write("Fail to execute the shell script PurgeAgents.sh.\n");
                }
            }
            else
            {
                out.write("Fail to execute the shell script LogicallyDeleteAgents.sh.\n");
            }
        }
        
        // The command returns 0 even when lookup or either script failed. Only the written
        // messages tell success from failure.
        return 0;
    }
    
    /**
     * @param filepath: The directory of the shell script, or null for the default toolkit directory.
     * @param scriptName: Shell script file name.
     * @param amPassword: password for AM access.
     * @param meId:ManagedEndId of the Tivoli Common Agent.
     * @param out: For printing inner information.
     * @return the exit code of the script, or -1 if it produced no output
     */
    public int executeScript(String filepath, String scriptName, String amPassword, String meId, Writer out) 
        throws Exception  
    {
        // A null directory falls back to the toolkit bin directory under DIRECTOR_DIR.
        if(filepath == null)
        {
            filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
            + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin";          
        }
        filepath = filepath + File.separator + scriptName;
        int returnCode = -1;
        String outStr = null;
        
        // The script receives exactly these four arguments, "-toolkitPassword <pwd> -me <MeId>".
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword, "-me", meId);
        // Stderr is merged into stdout, so a script that writes only errors still counts as having
        // output and its exit code is reported.
        pb.redirectErrorStream(true);

        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        // The exit code is trusted only when the script produced output. With no output the method
        // returns -1 whatever the real exit code was.
        if (outStr != null && outStr.length() > 0)
        {
            returnCode = result.getExitCode();
        }
        // When stdout is null, string concatenation writes the literal text "null".
        out.write(outStr + "\n");
        
        return returnCode;
    }
    
    /**
     * @param filepath: The directory of the shell script.
     * @param amPassword: password for AM access.
     * @param ip: Ip address of the Tivoli Common Agent.
     * @param out: For printing inner information.
     * @return the MeId of the agent, or null if none was found
     */
    public String getMeIdByIPAddress(String filepath, String amPassword, String ip, Writer out) 
        throws Exception 
    {
        out.write("Get MEID of the Tivoli Common Agent with the ip address: " + ip + ".\n");
        // filepath must be the directory; the script name is appended here.
        filepath = filepath + File.separator + "RetrieveAgents.sh";
        String MeId = null;
        String outStr = null;
        int returnCode = -1;
        
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword);
        pb.redirectErrorStream(true);
        
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        if (outStr != null && outStr.length() > 0)
        {
            returnCode = result.getExitCode();
            out.write("The return code of the shell script RetrieveAgents.sh is " + returnCode + ".\n");
        }
        else
        {
            out.write("The shell script RetrieveAgents.sh executes unsuccessfully.\n");
        }
        
        // returnCode stays -1 when the script wrote nothing, so an empty listing counts as failure
        // even if the script exited with 0. outStr is only split on this path, so it is never null
        // here.
        if (returnCode == 0) 
        {
            String tempMeId;
            String[] splits = outStr.split("\n");
            for (int i = 0; i < splits.length; i++)
            {
                if(splits[i].contains(ip))
                {
                    // the MeId line follows three lines after the line holding the ip, as "<label>: <MeId>"
                    tempMeId = splits[i+3];
                    // Only the text between the first and second colon is kept. For example "ME
                    // Id: A1B2" gives " A1B2", which is trimmed to "A1B2".
                    splits = tempMeId.split(":");
                    tempMeId = splits[1];
                    MeId = tempMeId.trim();
                    out.write("Get the MeId: " + MeId + " with the ip: " + ip +  ".\n");
                    return MeId;
                }
            }
        }
        else
        {
            // MeId is still null on this path, so the message shows "null".
            out.write("Fail to get the MeId: " + MeId + " with the ip: " + ip +  ".\n");
        }
        
        return MeId;
    }
}
