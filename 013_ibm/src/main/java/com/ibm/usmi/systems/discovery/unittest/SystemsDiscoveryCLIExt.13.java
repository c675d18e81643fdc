package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheStorage;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.discovery.extended.PersistentCacheImpl;
import com.ibm.usmi.systems.discovery.handler.SoftwareResourceHandler;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n" )
public class SystemsDiscoveryCLIExt
    implements ICLI
{
    /** The logger, named after this class's package */
    private static final Logger LOGGER = Logger.getLogger( SystemsDiscoveryCLIExt.class.getPackage().getName() );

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
}
