package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Diagnostic CLI commands over the discovery, component, endpoint and task services reached
 * through MgrDiscoveryServerBundleActivator. Every command takes the same six parameters and
 * returns 8 when its usage check fails. Most other paths return 0, including several failures;
 * discoversystemtask is the exception.
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2006, 2014 " +
		"All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI 
{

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
}
