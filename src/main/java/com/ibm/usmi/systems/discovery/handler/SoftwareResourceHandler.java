/*
 * Links discovered software resources, and operating systems that isAixOperatingSystem accepts, in
 * an updated resource collection to SoftwareModule resources through templates held in the
 * resource cache. processDiscoveredData gathers installations, feature installations, temporary
 * fixes and operating systems, fixes firmware sub-categories when the context server is x86, and
 * backfills deleted software resources from the cache. It then maps each matching
 * SoftwareResourceTemplate id to one resource and follows definedUsing relationships from
 * SoftwarePatch resources to those templates, grouping module references by resource id. The first
 * module for each resource is added to the collection with an installedOn link to its
 * ComputerSystem, plus an installedAs link for software resources after their earlier modules are
 * removed. Cache failures that are caught are logged and leave the collection with fewer or no
 * additions instead of raising an exception.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Integrator handler with no state apart from its priority; each call to processDiscoveredData
 * builds its lists and maps locally, so calls share nothing but the cache singleton and the
 * logger.
 */
@Copyright ( "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
             "\ndisclosure restricted by GSA ADP Schedule Contract with" +
             "\nExample Vendor\n\n\n" )
public class SoftwareResourceHandler implements IDiscoveryIntegratorHandler
{
    // Holds whatever setPriority last stored; it stays 0 until set, and this class never reads it
    // itself.
    private int priority;

    // Passed to LOGGER.entering and LOGGER.exiting as the source class name.
    private static final String CLASSNAME = SoftwareResourceHandler.class.getName();
    // Shared by every instance and by the static helpers, which log through it directly.
    private static final Logger LOGGER =
        Logger.getLogger( "com.ibm.usmi.systems.discovery.handler" );


    public SoftwareResourceHandler()
    {
        super();
    }

    public int getPriority()
    {
        return priority;
    }


    public void setPriority( int priority )
    {
        this.priority = priority;
    }


    // A new single-element list is built on every call, so callers may change it without affecting
    // later calls.
    public List<String> getSupportedResourceTypes()
    {
        ArrayList<String> types = new ArrayList<String>();
        types.add( "ManagedElement" );
        return types;
    }


    // Changes updatedCollection in place and reads originalCollection only for the server on its
    // context; attributes is not used. The step order matters: deleted resources are filled in
    // before matching, templates are matched before modules are looked up, and a resource's old
    // modules are removed before its new one is added.
    public void processDiscoveredData( ResourceCollection originalCollection,
                                       ResourceCollection updatedCollection,
                                       DiscoveryModuleAttributes attributes )
        throws DiscoveryIntegratorException
    {
        List<ResourceInstance> osRscs = new ArrayList<ResourceInstance>();
        List<ResourceInstance> sfwRscs = new ArrayList<ResourceInstance>();

        // Resource id to module references, filled by retrieveSoftwareModules and read per OS or
        // software resource.
        Map<String,List<ResourceReference>> matchSfwMods = new HashMap<String,List<ResourceReference>>();
        // Template id to the single resource that matched it; a later match for the same template
        // replaces an earlier one.
        Map<String,ResourceInstance> matchTemplates = new HashMap<String,ResourceInstance>();

        // Reads and writes below go through this wrapper around updatedCollection, so modules and
        // relationships land in the updated collection.
        ResourceCollectionWrapper collection = new ResourceCollectionWrapper( updatedCollection );

        // Any of these arrays may be null, which is why each loop below tests for null before
        // reading its length.
        ResourceInstance[] sfwInsts = collection.getResources( "SoftwareInstallation" );
        ResourceInstance[] feaInsts = collection.getResources( "SoftwareFeatureInstallation" );
        ResourceInstance[] fixInsts = collection.getResources( "TemporaryFixInstallation" );
        ResourceInstance[] osInsts = collection.getResources( "OperatingSystem" );

        // Check architecture of server on context - x86 servers will have their firmware
        // instances fixed as well.
        boolean x86Server = false;

        // The architecture is looked up only when SoftwareInstallation instances exist, because
        // only those are passed to fixupFirmwareSubcategory.
        if ( sfwInsts != null && sfwInsts.length > 0 )
        {
            ResourceCollectionContext context = originalCollection.getResourceCollectionContext();
            if ( context != null )
            {
                ResourceInstance serverInstance = context.getResourceInstance( "Server" );
                if ( serverInstance == null )
                {
                   if ( LOGGER.isLoggable( Level.INFO ) )
                   {
                      LOGGER.log( Level.INFO, "No Server on the context, cannot check for x86 server for SI sub category updates");
                   }
                }
                else
                {
                   Property archProp = serverInstance.getProperty( "Architecture" );
                   // x86Server becomes true only when the Architecture value starts with "x86",
                   // for example "x86_64"; a missing property, a null value or something like
                   // "ppc64" leaves it false and is logged at FINER.
                   if ( archProp == null || archProp.getValueObject() == null || !archProp.getValue().startsWith( "x86") )
                   {
                      if ( LOGGER.isLoggable( Level.FINER ) )
                      {
                           LOGGER.log( Level.FINER, "Server on the context "+
                                   serverInstance.getResourceName()+"is not x86, value: "+ (archProp == null ? "NOT DEFINED" : archProp.getValueObject()) );
                      }
                   }
                   else
                   {
                      x86Server = true;
                   }
                }
            }
        }

        // Each SoftwareInstallation has its sub-category fixed in place before it joins the list,
        // so later steps see the updated instance.
        for ( int i=0; sfwInsts != null && i < sfwInsts.length; i++ )
        {
           if ( x86Server )
           {
              fixupFirmwareSubcategory( sfwInsts[i] );
           }
           sfwRscs.add( sfwInsts[i] );
        }
        for ( int i=0; feaInsts != null && i < feaInsts.length; i++ )
        {
           sfwRscs.add( feaInsts[i] );
        }
        for ( int i=0; fixInsts != null && i < fixInsts.length; i++ )
           sfwRscs.add( fixInsts[i] );
        for ( int i=0; osInsts != null && i < osInsts.length; i++ )
           osRscs.add( osInsts[i] );

        // If there are no Software Resources or AIX Operating System Resources
        // in the update collection, there is no work for this handler to do - just return.
        if ( sfwRscs.isEmpty() && !(anyAixOperatingSystems( osInsts )) )
        {
           return;
        }

        // Entry is logged only after the early return, so calls that find nothing to do leave no
        // entering or exiting trace.
        LOGGER.entering( CLASSNAME, "processDiscoveredData" );

        // Must run before template matching, because matching needs the Name property that deleted
        // instances may lack until they are merged with the cached copy.
        fillInDeletedResources( sfwRscs );

        // An empty map here, whether from no templates or from a cache error, means nothing
        // matches and the handler adds nothing.
        Map<String,String[]> templParmsMap = retrieveTemplateParms();

        // OS matches are recorded first, so a software resource that matches the same template id
        // replaces the OS in matchTemplates.
        buildOSMatchingTemplates( templParmsMap, matchTemplates, osRscs );
        buildSfwRscMatchingTemplates( templParmsMap, matchTemplates, sfwRscs );

        retrieveSoftwareModules( matchSfwMods, matchTemplates );


        // Only operating systems that have a runsOn ComputerSystem and at least one module get a
        // module added; other OS instances, including those that are not AIX, are skipped.
        for ( int i=0; i < osRscs.size(); i++ )
        {
            ResourceInstance osInst = osRscs.get( i );
            ResourceInstance csInst = collection.getRelatedResource( osInst, "runsOn", "ComputerSystem" );
            if ( csInst != null )
            {
                String osStr = osInst.getResourceId()+","+osInst.getResourceName();
                ResourceReference[] sfwMods = getCorrespondingSoftwareModules( matchSfwMods, osInst );
                if ( sfwMods == null || sfwMods.length == 0 )
                    continue;
                LOGGER.finest( "Found "+sfwMods.length+" Modules for OS "+osStr );
                addOSModulesToCollection( collection, csInst, osInst, sfwMods );
            }
        }

        // A software resource needs an installedOn ComputerSystem and, after filtering, at least
        // one module; otherwise its existing modules and relationships are left untouched.
        for ( int i=0; i < sfwRscs.size(); i++ )
        {
            ResourceInstance sfwRsc = sfwRscs.get( i );
            ResourceInstance csInst = collection.getRelatedResource( sfwRsc, "installedOn", "ComputerSystem" );
            if ( csInst != null )
            {
                String sfwRscStr = sfwRsc.getResourceId()+","+sfwRsc.getResourceName();
                // osInst may be null, in which case filterIrrelevantModules returns the module
                // list unchanged.
                ResourceInstance osInst = getRelatedOS( collection, csInst );
                ResourceReference[] sfwMods = getCorrespondingSoftwareModules( matchSfwMods, sfwRsc );
                sfwMods = filterIrrelevantModules( sfwMods, sfwRsc, csInst, osInst );
                if ( sfwMods == null || sfwMods.length == 0 )
                    continue;
                LOGGER.finest( "Found "+sfwMods.length+" Modules for Software Resource "+sfwRscStr );
                // Cleanup must come before the add, otherwise the installedAs relationship created
                // for the new module would be removed along with the old ones.
                cleanupDefaultModules( collection, sfwRsc );
                addSfwRscModulesToCollection( collection, csInst, sfwRsc, sfwMods );
            }
        }

        LOGGER.exiting( CLASSNAME, "processDiscoveredData" );
    }


    // Does nothing; all of this handler's work happens in processDiscoveredData.
    public void postProcessDiscoveredData( ResourceCollection originalCollection,
                                           ResourceCollection updatedCollection,
                                           DiscoveryModuleAttributes attributes )
        throws DiscoveryIntegratorException
    {
    }


    // Loads every SoftwareResourceTemplate with a non-null SoftwareType from the cache and
    // returns, per template id, its match parameters as a four-element array. Any exception from
    // the cache is logged and gives an empty map.
    private Map<String,String[]> retrieveTemplateParms()
    {
        ResourceInstance[] srts = null;
        Map<String,String[]> templParmsMap = new HashMap<String,String[]>();
        ResourceListCriteria tempCriteria =
            new ResourceListCriteria( "SoftwareResourceTemplate", null, "SoftwareType is-not-null" );

        try
        {
            srts = BaseResourceCachingService.getInstance().getResources( tempCriteria );
        }
        catch ( Exception e )
        {
            LOGGER.log( Level.WARNING, "Error retrieving Templates", e );
            return  ( templParmsMap );
        }

        for ( int i=0; srts != null && i < srts.length; i++ )
        {
            // Layout used by both matching methods: [0] SoftwareType, [1] SoftwareName, [2]
            // SoftwareVersion or FixLevel, [3] FixName; any entry may be null.
            String[] parmVals = new String[4];
            Property sfwName = srts[i].getProperty( "SoftwareName" );
            Property sfwType = srts[i].getProperty( "SoftwareType" );
            Property sfwVers = srts[i].getProperty( "SoftwareVersion" );
            Property fixLevl = srts[i].getProperty( "FixLevel" );
            Property fixName = srts[i].getProperty( "FixName" );

            parmVals[0] = sfwType == null ? null : ( String )sfwType.getValueObject();
            parmVals[1] = sfwName == null ? null : ( String )sfwName.getValueObject();
            parmVals[2] = sfwVers == null ? null : ( String )sfwVers.getValueObject();
            parmVals[3] = fixName == null ? null : ( String )fixName.getValueObject();

            // FixLevel is used only when SoftwareVersion is absent; with SoftwareVersion "2.0" and
            // FixLevel "3", slot 2 holds "2.0".
            if ( parmVals[2] == null )
                parmVals[2] = fixLevl == null ? null : ( String )fixLevl.getValueObject();

            // Keyed by the template's resource id, which later becomes the target filter for
            // definedUsing relationships.
            templParmsMap.put( srts[i].getResourceId(), parmVals );
        }

        return  ( templParmsMap );
    }


    // Tries every template against every software resource, so the work grows as resources times
    // templates. Resources with no Name, no resource type, or source tokens that
    // excludeSoftwareResource rejects are skipped.
    private void buildSfwRscMatchingTemplates( Map<String,String[]> templParmsMap,
                                               Map<String,ResourceInstance> matchTemplates,
                                               List<ResourceInstance> sfwRscs )
    {
        for ( int i=0; i < sfwRscs.size(); i++ )
        {
            ResourceInstance sfwRsc = sfwRscs.get( i );

            String name = getPropertyValue( sfwRsc, "Name" );

            if ( name == null )
            {
                LOGGER.warning( "Name not set for "+sfwRsc.getResourceId()+", skipping resource" );
                continue;
            }

            if ( sfwRsc.getResourceType() == null )
            {
                LOGGER.warning( "RscType not set for "+sfwRsc.getResourceId()+", skipping resource" );
                continue;
            }

            // A few kinds of SoftwareResources can never match a SoftwareResourceTemplate.
            // Skip them.
            if ( excludeSoftwareResource( sfwRsc ))
            {
                continue;
            }

            Iterator<Map.Entry<String,String[]>> iterator = templParmsMap.entrySet().iterator();
            while ( iterator.hasNext() )
            {
                Map.Entry<String,String[]> entry = iterator.next();

                String srtId = entry.getKey();
                String[] parmVals = entry.getValue();

                // A resource may match several templates and each gets an entry; if two resources
                // match one template, the later one in sfwRscs keeps it.
                if ( sfwRscMatch( sfwRsc, parmVals[0], parmVals[1], parmVals[2], parmVals[3] ) )
                    matchTemplates.put( srtId, sfwRsc );
            }
        }
    }


    // Matches templates of type "OperatingSystem" against the BuildNumber of each OS that
    // isAixOperatingSystem accepts; other operating systems are skipped.
    private void buildOSMatchingTemplates( Map<String,String[]> templParmsMap,
                                           Map<String,ResourceInstance> matchTemplates,
                                           List<ResourceInstance> osInsts )
    {
       for ( int i=0; i < osInsts.size(); i++ )
       {
           ResourceInstance osInst = osInsts.get( i );

           if ( !isAixOperatingSystem( osInst ) )
              continue;

           // Dashes are turned into dots so the build number can be compared with a template
           // version, for example "7100-04" becomes "7100.04".
           String buildNum = getPropertyValue( osInst, "BuildNumber" ).replace( '-', '.' );

           Iterator<Map.Entry<String,String[]>> iterator = templParmsMap.entrySet().iterator();
           while ( iterator.hasNext() )
           {
               Map.Entry<String,String[]> entry = iterator.next();

               String srtId = entry.getKey();
               String[] parmVals = entry.getValue();

               // The type test ignores case but the version test is exact, so "7100.04" does not
               // match "7100.4".
               if ( parmVals[0] != null && parmVals[2] != null &&
                    parmVals[0].equalsIgnoreCase( "OperatingSystem" ) &&
                    parmVals[2].equals( buildNum ) )
                   matchTemplates.put( srtId, osInst );
           }
       }
    }


    // One relationship query covers every matched template: definedUsing relationships from any
    // SoftwarePatch to any of those template ids. Each module reference is then filed under the id
    // of the resource that matched its template.
    private void retrieveSoftwareModules( Map<String,List<ResourceReference>> matchSfwMods,
                                          Map<String,ResourceInstance> matchTemplates )
    {
        // With no matched templates the cache is not queried and matchSfwMods stays empty.
        if ( matchTemplates.isEmpty() ) return;

        RelationshipFilter relFilt = new RelationshipFilter( "definedUsing" );
        RelationshipListCriteria relListCrit = new RelationshipListCriteria();

        ResourceFilter modFilt = new ResourceFilter( "SoftwarePatch" );
        ResourceFilter srtFilt = new ResourceFilter( "SoftwareResourceTemplate" );
        // The filter is limited to exactly the ids in matchTemplates.
        Iterator<String> iterator = matchTemplates.keySet().iterator();
        while ( iterator.hasNext() )
            srtFilt.addResourceId( iterator.next() );
        relFilt.setSourceResourceFilter( modFilt );
        relFilt.setTargetResourceFilter( srtFilt );
        relListCrit.addRelationshipFilter( relFilt );

        RelationshipInstance[] relInsts = null;

        try
        {
            relInsts = BaseResourceCachingService.getInstance().getRelationships( relListCrit );
        }
        catch ( Exception e )
        {
            LOGGER.log( Level.WARNING, "Error retrieving Software Modules", e );
            return;
        }

        for ( int i=0; relInsts != null && i < relInsts.length; i++ )
        {
            ResourceReference modRef = relInsts[i].getSourceReference();
            ResourceReference srtRef = relInsts[i].getTargetReference();
            // Relationships whose template has no entry in matchTemplates are ignored.
            ResourceInstance sfwRsc = matchTemplates.get( srtRef.getResourceId() );

            if ( sfwRsc != null )
            {
                List<ResourceReference> sfwMods = matchSfwMods.get( sfwRsc.getResourceId() );
                // The list is created on first use, so two templates matched by one resource add
                // their modules to the same list, in the order the cache returns the
                // relationships.
                if ( sfwMods == null )
                    matchSfwMods.put( sfwRsc.getResourceId(), sfwMods = new ArrayList<ResourceReference>() );
                sfwMods.add( modRef );
            }
        }
    }


    // Copies the module list for the instance's id into an array; an instance with no entry gets
    // an empty array, never null.
    private ResourceReference[] getCorrespondingSoftwareModules( Map<String,List<ResourceReference>> matchSfwMods,
                                                                 ResourceInstance sfwRscInstance )
    {
        List<ResourceReference> sfwMods = matchSfwMods.get( sfwRscInstance.getResourceId() );
        if ( sfwMods == null )
            return ( new ResourceReference[ 0 ] );
        ResourceReference[] rscRefs = new ResourceReference[ sfwMods.size() ];
        for ( int i=0; i < sfwMods.size(); i++ )
            rscRefs[i] = sfwMods.get( i );
        return ( rscRefs );
    }


    // Removes every SoftwareModule currently linked to the resource by installedAs, together with
    // those modules' installedOn relationships.
    private void cleanupDefaultModules( ResourceCollectionWrapper collection, ResourceInstance sfwRsc )
    {
        // The related modules are read before the installedAs relationships are removed, because
        // they are found through those relationships and could not be found afterwards.
        ResourceInstance[] relatedMods = collection.getRelatedResources( sfwRsc, "installedAs", "SoftwareModule" );
        RelationshipInstance[] installedAs = collection.getResourceRelationships( sfwRsc, "installedAs" );
        for ( int j=0; j < installedAs.length; j++ )
            collection.removeRelationship( installedAs[j] );

        for ( int j=0; j < relatedMods.length; j++ )
        {
            String modStr = relatedMods[j].getResourceId()+","+relatedMods[j].getResourceName();
            LOGGER.finest( "Removing from Collection Software Module "+modStr );

            // A module's installedOn relationships go before the module itself, so no relationship
            // is left pointing at a removed resource.
            RelationshipInstance[] installedOn = collection.getResourceRelationships( relatedMods[j], "installedOn" );
            for ( int k=0; k < installedOn.length; k++ )
                collection.removeRelationship( installedOn[k] );
            collection.removeResource( relatedMods[j] );
        }
    }


    // Only the first module reference is used; if that module is already in the collection,
    // nothing is added and only the log line runs.
    private void addOSModulesToCollection( ResourceCollectionWrapper collection,
                                           ResourceInstance csInst,
                                           ResourceInstance osInst,
                                           ResourceReference[] sfwMods )
    {
        ResourceInstance sfwMod = collection.getResource( "SoftwareModule", sfwMods[0].getResourceId() );
        if ( sfwMod == null )
        {
            sfwMod = new ResourceInstance( sfwMods[0] );

            RelationshipInstance installedOn = new RelationshipInstance( null, "installedOn" );
            installedOn.setSourceReference( sfwMod );
            installedOn.setTargetReference( csInst );
            // The new installedOn link copies the OS's existence flag, so a deleted OS yields a
            // module link marked as not existing.
            installedOn.setExistence( osInst.getExistence() );

            collection.addResource( sfwMod );
            collection.addRelationship( installedOn );
        }
        String modStr = sfwMod.getResourceId()+","+sfwMod.getResourceName();
        String rscStr = osInst.getResourceId()+","+osInst.getResourceName();
        LOGGER.finest( "Adding relationships between Module: "+modStr+" and Resource: "+rscStr );
    }


    // Uses only sfwMods[0], which the caller guarantees exists; the module and its installedOn
    // link are created only if the collection lacks that module.
    private void addSfwRscModulesToCollection( ResourceCollectionWrapper collection,
                                               ResourceInstance csInst,
                                               ResourceInstance sfwRsc,
                                               ResourceReference[] sfwMods )
    {
        boolean isInstalled = isSfwRscInstalled( sfwRsc );
        ResourceInstance sfwMod = collection.getResource( "SoftwareModule", sfwMods[0].getResourceId() );

        if ( sfwMod == null )
        {
            sfwMod = new ResourceInstance( sfwMods[0] );

            RelationshipInstance installedOn = new RelationshipInstance( null, "installedOn" );
            installedOn.setSourceReference( sfwMod );
            installedOn.setTargetReference( csInst );
            // Existence comes from isSfwRscInstalled, so a temporary fix without an accepted
            // InstallationState gets a link marked as not existing.
            installedOn.setExistence( isInstalled );

            collection.addResource( sfwMod );
            collection.addRelationship( installedOn );
        }

        String modStr = sfwMod.getResourceId()+","+sfwMod.getResourceName();
        String rscStr = sfwRsc.getResourceId()+","+sfwRsc.getResourceName();

        if ( isInstalled )
            LOGGER.finest( "Adding relationships between Module: "+modStr+" and Resource: "+rscStr );

        // Added on every call, even when the module was already in the collection, so each
        // matching resource gets its own installedAs link to the shared module.
        RelationshipInstance installedAs = new RelationshipInstance( null, "installedAs" );
        installedAs.setSourceReference( sfwMod );
        installedAs.setTargetReference( sfwRsc );
        installedAs.setExistence( isInstalled );
        collection.addRelationship( installedAs );
    }


    // Deleted resources may arrive with only an id; this fetches their cached copies and merges
    // name and missing properties into the instances held in sfwRscs. Cache and collection errors
    // are logged and leave the instances as they were.
    private void fillInDeletedResources( List<ResourceInstance> sfwRscs )
    {
        try
        {
            ResourceListCriteria criteria = new ResourceListCriteria();

            ResourceFilter filter = new ResourceFilter( "SoftwareResource" );

            Map<String,ResourceInstance> sfwRscMap = new HashMap<String,ResourceInstance>();

            for ( int i=0; i < sfwRscs.size(); i++ )
            {
                ResourceInstance inst = sfwRscs.get(i);
                Property nameProp = inst.getProperty( "Name" );
                // Selects only instances that are marked not existing and whose Name is missing or
                // null; an existing instance with no Name is left for the matching step to skip.
                if ( !inst.getExistence() && ( nameProp == null || nameProp.getValueObject() == null ) ) {
                   filter.addResourceId( inst.getResourceId() );
                   sfwRscMap.put( inst.getResourceId(), inst );
                }
            }

            // Without this return the query would carry an id-free SoftwareResource filter.
            if ( sfwRscMap.isEmpty() )
                return;

            criteria.addResourceFilter( filter );

            ResourceInstance[] insts = BaseResourceCachingService.getInstance().getResources( criteria );

            for ( int i=0; i < insts.length; i++ )
            {
                // An id the cache returns that was not asked for gives null here, which
                // mergeInstances ignores.
                ResourceInstance inst = sfwRscMap.get( insts[i].getResourceId() );
                mergeInstances( inst, insts[i] );
            }
        }
        catch ( ResourceCachingException ace )
        {
            LOGGER.log( Level.WARNING, "Error retrieving deleted resources", ace );
        }
        catch ( ResourceCollectionException oce )
        {
            LOGGER.log( Level.WARNING, "Error retrieving deleted resources", oce );
        }
    }


    // Exclude Software Resource that can never match a Software Resource Template.
    private boolean excludeSoftwareResource( ResourceInstance sfwRsc )
    {
       // getPropertyValue gives null for a missing or blank SourceTokens value, so such resources
       // are never excluded.
       String srcToks = getPropertyValue( sfwRsc, "SourceTokens" );
       if ( srcToks != null && srcToks.indexOf("eclipse_update:OsgiBundle") >= 0)
          return true;

       return false;
    }


    // Returns false for any resource marked not existing. Temporary fixes also need an
    // InstallationState of "3" or "4", compared as exact strings, so a state of "2" or no state at
    // all yields false.
    private boolean isSfwRscInstalled( ResourceInstance sfwRsc )
    {
        if ( sfwRsc.getExistence() == false )
            return ( false );

        // For temporary fixes, existence alone is not enough; the
        // InstallationState must be 3 or 4 as well.
        if ( sfwRsc != null && sfwRsc.getResourceType().startsWith( "TemporaryFix" ) )
        {
            Property installState = sfwRsc.getProperty( "InstallationState" );
            if ( installState == null || installState.getValueObject() == null )
               return false;
            else if ( !installState.getValue().equals( "3" ) &&
                      !installState.getValue().equals( "4" ) )
               return false;
        }

        return ( true );
    }


    // Fills gaps in origInst from fullInst without replacing values it already holds, apart from
    // the resource name, which is always taken from fullInst.
    private static void mergeInstances( ResourceInstance origInst, ResourceInstance fullInst )
        throws ResourceCollectionException
    {
        if ( origInst == null || fullInst == null )
            return;

        origInst.setResourceName( fullInst.getResourceName() );

        Property[] fullProps = fullInst.getProperties();
        for ( int i=0; i < fullProps.length; i++ )
        {
            Property prop = origInst.getProperty( fullProps[i].getName() );
            // Only absent properties are copied; a property that is present on origInst but holds
            // a null value is kept as it is.
            if ( prop == null )
                origInst.setProperty( fullProps[i] );
        }
    }


    // A resource matches when its name matches the template name, its type fits the template type,
    // and either its fix name or its version matches; a null or blank resource name never matches.
    private static boolean sfwRscMatch( ResourceInstance sfwRsc,
                                        String parmRscType,
                                        String parmRscName,
                                        String parmVersion,
                                        String parmFixName )
    {
        String sfwFixName = null;
        String sfwRscType = sfwRsc.getResourceType();
        String sfwRscName = getPropertyValue( sfwRsc, "Name" );
        String sfwVersion = getPropertyValue( sfwRsc, "Version" );

        // Temporary fix and fix group installations are special cases here.
        if ( sfwRscType.equalsIgnoreCase( "TemporaryFixInstallation" ) )
        {
            // For a temporary fix, its Name is the fix name and its SoftwareName is the product
            // name; the version is then not compared at all.
            sfwFixName = getPropertyValue( sfwRsc, "Name" );
            sfwRscName = getPropertyValue( sfwRsc, "SoftwareName" );
        }
        else if ( sfwRscType.equalsIgnoreCase( "TemporaryFixGroupInstallation" ) )
        {
            // For a fix group, the resource's Name is compared against the template's FixName
            // instead of its SoftwareName, and the version is still compared.
            parmRscName = parmFixName;
        }

        if ( sfwRscName == null )
            return ( false );
        // Example: a TemporaryFixInstallation with SoftwareName "App" and Name "FIX1" matches a
        // template with SoftwareName "App" and FixName "FIX1" whatever the template's version,
        // while a plain installation needs both name and version equal.
        if ( propertyMatch( sfwRscName, parmRscName ) &&
             resourceTypeMatch( sfwRscType, parmRscType ) &&
             ( sfwFixName == null || propertyMatch( sfwFixName, parmFixName ) ) &&
             ( sfwFixName != null || propertyMatch( sfwVersion, parmVersion ) ) )
           return ( true );

        return ( false );
    }


    // Narrows the modules of one SoftwareInstallation whose DisplayName starts with one of two
    // fixed prefixes down to the first cached module whose UpdateID fits the OS type and
    // architecture. Every other resource keeps its modules unchanged. A cache error, or no fitting
    // module, gives an empty array.
    private static ResourceReference[] filterIrrelevantModules( ResourceReference[] sfwMods,
                                                                ResourceInstance sfwRsc,
                                                                ResourceInstance csInst,
                                                                ResourceInstance osInst )
    {
        // Without a ComputerSystem and an OS there is nothing to test against, so the modules pass
        // through.
        if ( sfwRsc == null || csInst == null || osInst == null )
            return ( sfwMods );

        if ( sfwMods == null || sfwMods.length == 0 )
            return ( sfwMods );

        String rscType = sfwRsc.getResourceType();
        Property osType = osInst.getProperty( "OSType" );
        Property osArch = csInst.getProperty( "Architecture" );
        Property dispName = sfwRsc.getProperty( "DisplayName" );

        // Any missing type, OSType, Architecture or DisplayName, or a DisplayName without either
        // prefix, also passes the modules through unfiltered.
        if ( rscType == null || !rscType.equals( "SoftwareInstallation" ) ||
             osType == null || osArch == null ||
             osType.getValueObject() == null || osArch.getValueObject() == null ||
             dispName == null || dispName.getValueObject() == null ||
             ( !(dispName.getValue().startsWith( "IBM Director" )) &&
               !(dispName.getValue().startsWith( "IBM Systems Director" ))))
            return ( sfwMods );
        try
        {
            boolean foundMatch;
            // Modules whose UpdateID is missing or null are skipped and can never be chosen.
            ResourceInstance[] rscInsts =
                BaseResourceCachingService.getInstance().getResources( sfwMods );
            for ( int i=0; rscInsts != null && i < rscInsts.length; i++ )
            {
                foundMatch = false;
                Property updateIdProp = rscInsts[i].getProperty( "UpdateID" );
                if ( updateIdProp == null || updateIdProp.getValueObject() == null )
                    continue;

                String updateId = updateIdProp.getValue();

                // An UpdateID without either prefix always fits; with a prefix, the OS token found
                // after it decides, and tokens are tested in the order shown, so the first token
                // that appears wins.
                if ( !updateId.startsWith( "IBMDirector" ) &&
                     !updateId.startsWith( "SysDir" ) )
                   foundMatch = true;
                else if ( updateId.indexOf( "OS400" ) > 0 )
                    foundMatch = (((Number)osType.getValueObject()).intValue() == 11);
                else if ( updateId.indexOf( "AIX" ) > 0 )
                    foundMatch = (((Number)osType.getValueObject()).intValue() == 9);
                else if ( updateId.indexOf( "Windows" ) > 0 )
                {
                    int osTypeN = ((Number)osType.getValueObject()).intValue();
                    // Accepts OSType 18, 58, or any value from 67 up; for example 70 fits, while
                    // 60 does not.
                    foundMatch = ( osTypeN == 18 || osTypeN == 58 || osTypeN >= 67 );
                }
                else if ( updateId.indexOf( "Linux" ) > 0 )
                {
                    // OSType must be 36, and then the architecture must fit the token: with
                    // "xLinux" an Architecture of "x86_64" fits, and a token of none of the three
                    // kinds leaves foundMatch false.
                    if ( ((Number)osType.getValueObject()).intValue() != 36 )
                        foundMatch = false;
                    else if ( updateId.indexOf( "xLinux" ) > 0 )
                        foundMatch = ( osArch.getValue().indexOf( "x86" ) >= 0 || osArch.getValue().indexOf( "IA64" ) >= 0 );
                    else if ( updateId.indexOf( "ppcLinux" ) > 0 )
                        foundMatch = ( osArch.getValue().indexOf( "ppc" ) >= 0 );
                    else if ( updateId.indexOf( "zLinux" ) > 0 )
                        foundMatch = ( osArch.getValue().indexOf( "s390" ) >= 0 );
                }
                else if ( updateId.indexOf( "Netware" ) < 0 )
                    foundMatch = true;

                // Stops at the first fitting module, so the result holds at most one reference, in
                // the order the cache returned the modules.
                if ( foundMatch )
                    return ( new ResourceReference[] { rscInsts[i].getResourceReference() } );
            }
        }
        catch ( ResourceCachingException rce )
        {
            LOGGER.log( Level.SEVERE, "Error retrieving IBM Director Updates", rce );
            return ( new ResourceReference[ 0 ] );
        }

        return ( new ResourceReference[ 0 ] );
    }


    // When the collection holds exactly one ComputerSystem and one OperatingSystem, that OS is
    // returned without checking any relationship; otherwise it follows runsOn from csInst, which
    // may give null.
    private static ResourceInstance getRelatedOS( ResourceCollectionWrapper collection, ResourceInstance csInst )
    {
       ResourceInstance[] csInsts = collection.getResources( "ComputerSystem" );
       ResourceInstance[] osInsts = collection.getResources( "OperatingSystem" );
       if ( csInsts == null || osInsts == null || csInsts.length == 0 || osInsts.length == 0 )
           return ( null );
       else if ( csInsts.length == 1 && osInsts.length == 1 )
           return ( osInsts[0] );
       else
           return ( collection.getRelatedResource(csInst, "runsOn", "OperatingSystem") );
    }


    // False for a null or empty array.
    private static boolean anyAixOperatingSystems( ResourceInstance[] osInsts )
    {
       for ( int i=0; osInsts != null && i<osInsts.length; i++ )
       {
          if ( isAixOperatingSystem( osInsts[i] ) )
             return true;
       }
       return false;
    }


    // Needs OSType equal to "9" as a string and a BuildNumber whose string value is not empty.
    private static boolean isAixOperatingSystem( ResourceInstance osInst )
    {
        Property osTypeProp = osInst.getProperty( "OSType" );
        Property buildNumProp = osInst.getProperty( "BuildNumber" );
        // OS_AIX has value 9
        if ( osTypeProp != null && osTypeProp.getValueObject() != null &&
             buildNumProp != null && buildNumProp.getValueObject() != null &&
             osTypeProp.getValue().equals("9") && (buildNumProp.getValue().length() > 0))
           return true;
        return false;
    }


    // Only feature installations are constrained: their template type must contain "feature" in
    // any case, so a null template type fails; every other resource type passes.
    private static boolean resourceTypeMatch( String sfwRscType, String tempParmType )
    {
        int featIdx = tempParmType == null ? -1 : tempParmType.toLowerCase().indexOf( "feature" );

        if ( sfwRscType.equalsIgnoreCase( "SoftwareFeatureInstallation" ) )
            return ( featIdx >= 0 );

        return ( true );
    }


    // A null on either side is a mismatch, never a match; otherwise the test is exact and
    // case-sensitive.
    private static boolean propertyMatch( String sfwRscProp, String tempParmVal )
    {
        if ( sfwRscProp != null && tempParmVal != null )
            return ( sfwRscProp.equals( tempParmVal ) );

        return ( false );
    }


    // Returns null for a missing property, a null value, or a value that is empty or only
    // whitespace; other values come back untrimmed, so " 1.0 " stays " 1.0 ".
    private static String getPropertyValue( ResourceInstance inst, String propName )
    {
        String val = "";
        Property prop = null;

        prop = inst.getProperty( propName );
        if ( prop != null && prop.getValueObject() != null )
            val = prop.getValue();
        return ( val.trim().length() > 0 ? val : null );
    }

    /**
     * Sets the SubCategory of a firmware SoftwareInstallation instance, derived from
     * its existing SubCategory, its Category, its resource name and its Vendor.
     *
     * @param inst the software installation instance
     * @return true if the SubCategory property was changed
     */
    public static boolean fixupFirmwareSubcategory( ResourceInstance inst )
    {
       // Any other resource type, including subtypes with longer names, is left untouched.
       if ( !"SoftwareInstallation".equals( inst.getResourceType() ) )
       {
          return false;
       }

       // An instance that already has a SubCategory is never re-derived from Category; the only
       // change made is to rename three service-processor values.
       Property subCatProp = inst.getProperty( "SubCategory" );
       if ( subCatProp != null && subCatProp.getValueObject() != null )
       {
          // The comparison uses the upper-cased, trimmed value, so " imm " is renamed to "Service
          // Processor".
          String subCatValue = ( ( String )subCatProp.getValueObject() ).toUpperCase().trim();
          if ( subCatValue.equals( "IMM" ) ||
               subCatValue.equals( "BMC" ) ||
               subCatValue.equals( "SPFIRMWARE" ) )
          {
             return setSubcategoryValue( inst, "Service Processor" );
          }
             
          if ( LOGGER.isLoggable( Level.FINER ) )
          {
             LOGGER.log( Level.FINER, "Subcategory already set for firmware instance:\n" + inst );
          }
          return false;
       }

       // Without a Category value no rule applies, and the method returns false without logging.
       Property catProp = inst.getProperty( "Category" );
       if ( catProp == null || catProp.getValueObject() == null )
       {
          return false; 
       }
       else if ( ( (Integer) catProp.getValueObject() ).intValue() == 6 )
       {
          // Category 6: System or DSA, depending on the resource name
          String name = inst.getResourceName();
          // A null resource name falls through to the final "no rule applies" log and returns
          // false.
          if ( name != null )
          {
             name = name.toUpperCase();
             if ( name.contains( "DSA" ) )
             {
                return setSubcategoryValue( inst, "DSA" );
             }
             return setSubcategoryValue( inst, "System" );
          }
       }
       else if ( ( (Integer) catProp.getValueObject() ).intValue() == 7 )
       {
          // Category 7: sub-categorize by Vendor, then by resource name
          Property vendorProp = inst.getProperty( "Vendor" );
          // Vendor is tried first, and the first substring that matches decides; for example a
          // vendor value containing "LSI" gives "RAID".
          if ( vendorProp != null && vendorProp.getValueObject() != null )
          {
             String vendorValue = ( ( String )vendorProp.getValueObject() ).toUpperCase().trim();
             if ( vendorValue.contains( "BROADCOM" ) )
             {
                return setSubcategoryValue( inst, "Network" );
             }
             else if ( vendorValue.contains( "QLOGIC" ) || vendorValue.contains( "EMULEX" ) )
             {
                return setSubcategoryValue( inst, "HBA" );
             }
             else if ( vendorValue.contains( "IBM-ESXS" ) )
             {
                // IBM-ESXS is the vendor name reported for disk firmware
                return setSubcategoryValue( inst, "Disk" );
             }
             else if ( vendorValue.contains( "LSI" ))
             {
                return setSubcategoryValue( inst, "RAID" );
             }
          }

          // Fallback to resource name matching if it has not already been derived
          String name = inst.getResourceName();
          // Reached only when Vendor is missing or matches none of the vendor rules; name tests
          // run in order, so a name containing both "BACKPLANE" and "ATA" gives "Backplane".
          if ( name != null )
          {
             name = name.toUpperCase();
             if ( name.contains( "BACKPLANE" ) )
             {
                return setSubcategoryValue( inst, "Backplane" );
             }
             else if ( name.contains( "ATA" ) )
             {
                return setSubcategoryValue( inst, "Disk" );
             }
             else if ( name.contains( "ADAPTEC" ) || name.contains( "CONTROLLER" ) )
             {
                return setSubcategoryValue( inst, "RAID" );
             }
             else if ( name.contains( "SCSI DEVICE") )
             {
                return setSubcategoryValue( inst, "Bus Device" );
             }
          }
       }
       else if ( ( (Integer) catProp.getValueObject() ).intValue() == 8 )
       {
          // Category 8: sub-categorize by resource name, then by Vendor
          String name = inst.getResourceName();
          // Here the name is tried first and the vendor second, the reverse of the order used for
          // category 7.
          if ( name != null )
          {
             name = name.toUpperCase();
             if ( name.contains( "SYSTEM BIOS" ) )
             {
                return setSubcategoryValue( inst, "System" );
             }
             else if ( name.contains( "VIDEO" ) )
             {
                return setSubcategoryValue( inst, "Video" );
             }
             else if ( name.contains( "ADAPTEC") || name.contains( "LSI" ))
             {
                return setSubcategoryValue( inst, "RAID" );
             }
          }
          
          // Reached when the name is null or matches no rule; a vendor that matches nothing leads
          // to the final log and false.
          Property vendorProp = inst.getProperty( "Vendor" );
          if ( vendorProp != null && vendorProp.getValueObject() != null )
          {
             String vendorValue = ( ( String )vendorProp.getValueObject() ).toUpperCase().trim();
             if ( vendorValue.contains( "QLOGIC" ) || vendorValue.contains( "EMULEX" ) )
             {
                return setSubcategoryValue( inst, "HBA" );
             }
             else if ( vendorValue.contains( "ADAPTEC" ) || vendorValue.contains( "LSI" ))
             {
                return setSubcategoryValue( inst, "RAID" );
             }
          }
       }

       // Reached when the category has no rule or no rule fits, including any category other than
       // 6, 7 and 8.
       if ( LOGGER.isLoggable( Level.FINER ) )
       {
          LOGGER.log( Level.FINER, "No subcategory rule applies for firmware instance:\n" + inst );
       }
       return false;
    }

    // Returns true only when the property is actually written; an existing value equal to the new
    // one ignoring case, or a failed write, gives false.
    private static boolean setSubcategoryValue( ResourceInstance inst, String value )
    {
       if ( LOGGER.isLoggable( Level.FINEST ) )
       {
          LOGGER.log( Level.FINEST, "Attempting to set SubCategory value to '" + value + "' for firware instance:\n" + inst );
       }
       Property subcategoryProp = inst.getProperty( "SubCategory" );
       // The check ignores case, so an existing "system" counts as already equal to "System" and
       // is not rewritten.
       if ( subcategoryProp != null && subcategoryProp.getValueObject() != null )
       {
          String subcategoryValue = ( String )subcategoryProp.getValueObject();
          if ( value.equalsIgnoreCase( subcategoryValue ) )
          {
             if ( LOGGER.isLoggable( Level.FINER ) )
             {
                LOGGER.log( Level.FINER, "SubCategory is already set correctly to '" + value + "' for firware instance: " + inst.getResourceName() );
             }
             return false;
          }
       }

       try
       {
          // Replaces any existing SubCategory property on the instance with a new one holding this
          // value.
          inst.setProperty( new Property( "SubCategory", value, 1 ) );
          if ( LOGGER.isLoggable( Level.FINER ) )
          {
             LOGGER.log( Level.FINER, "Successfully set SubCategory value for firware instance:\n" + inst );
          }
          return true;
       }
       catch ( ResourceCollectionException e )
       {
          LOGGER.log( Level.WARNING, "Caught exception setting property on instance: " + inst, e );
          return false;
       }
    }

}
