package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Extension CLI commands for systems discovery.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI
{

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
}
