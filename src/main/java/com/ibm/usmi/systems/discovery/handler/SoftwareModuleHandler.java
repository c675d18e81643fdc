package com.ibm.usmi.systems.discovery.handler;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the software module portion of the discovery integrator.
 * <p>
 * This class inspects the software modules (updates) in the collection and
 * looks up the software resources and operating systems they apply to. The
 * matching resources are added to the resource collection together with the
 * systems they are installed on and the relationships to the updates.
 */

public class SoftwareModuleHandler implements IDiscoveryIntegratorHandler
{
   public static final String COPYRIGHT =

      "\n\n" + //$NON-NLS-1$
      "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corp. 2007, 2010" + //$NON-NLS-1$
      " All Rights Reserved.\n\n" + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
      "IBM Corp.\n\n\n"; //$NON-NLS-1$

   private int priority;
   private static final String CLASSNAME = SoftwareModuleHandler.class
         .getName();
   private static final String LOGGER = "com.ibm.usmi.systems.discovery.handler"; //$NON-NLS-1$

   public int getPriority()
   {
      return priority;
   }

   public void setPriority( int priority )
   {
      this.priority = priority;
   }

   public List<String> getSupportedResourceTypes()
   {
      // A new list is built on every call.
      ArrayList<String> types = new ArrayList<String>();
      types.add( "SoftwareModule" ); //$NON-NLS-1$
      return types;
   }

   /**
    * Process the discovered data and look for any updates that can be applied
    * to the discovered systems. If any updates are found to be applicable, the
    * software resources will be added to the output with all of the
    * relationships to other resources filled in.
    * <p>
    * <ul>
    * <li>Retrieve all installations from the original collection. If there
    * are any, this is a discovery and nothing is done.
    * <li>For each update, get the corresponding software resources and/or OS
    * resources
    * <li>Sort the software resources and OS resources by CS
    * <li>Change the output collection to match any resources found sorted by CS
    * <li>Fill in all of the properties that we can for the software resource
    * templates
    * 
    * @param originalCollection
    *           The discovered resource collection with all of the modules
    * @param updatedCollection
    *           The updated resource collection that this call should modify by
    *           adding additional resources and by changing resource properties.
    * @param attributes
    *           Not used
    */
   @SuppressWarnings("unchecked")
   public void processDiscoveredData(
         ResourceCollection originalCollection,
         ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes )
         throws DiscoveryIntegratorException
   {
      // Original Resource ComputerSystem Map.  Key is Resource ID and value is an Object[] containing the system instance and a list of
      // Object[] - SoftwareInstance, Update.
      Map<String, Object[]> csRscMap = new LinkedHashMap<String, Object[]>();
      // OperatingSystem Resources Map.  Key is OS Resource ID and value is Object[] - OS Instance, Update.
      Map<String, Object[]> osRscMap = new LinkedHashMap<String, Object[]>();
      // Software Resources Map. Key is SR Resource ID and value is Object[] - SR Instance, Update.
      Map<String, Object[]> srcRscMap = new LinkedHashMap<String, Object[]>();
      ResourceCollectionWrapper collection = new ResourceCollectionWrapper(
            updatedCollection );

      Logger.getLogger( LOGGER ).entering( CLASSNAME,
            "processDiscoveredData" ); //$NON-NLS-1$
      // Get all installations from the original resources.
      ResourceInstance[] sfwInsts = originalCollection.getResources( "SoftwareInstallation" ); //$NON-NLS-1$
      ResourceInstance[] feaInsts = originalCollection.getResources( "SoftwareFeatureInstallation" ); //$NON-NLS-1$
      ResourceInstance[] fixInsts = originalCollection.getResources( "TemporaryFixInstallation" ); //$NON-NLS-1$
      ResourceInstance[] grpInsts = originalCollection.getResources( "TemporaryFixGroupInstallation" ); //$NON-NLS-1$
      // Found installations from original resources. This is discovery, so there is nothing to do.
      if( (sfwInsts != null && sfwInsts.length > 0) || (feaInsts != null && feaInsts.length > 0) ||
          (fixInsts != null && fixInsts.length > 0) || (grpInsts != null && grpInsts.length > 0) )
      {
         Logger.getLogger( LOGGER ).finest( "Since there are Installations, this is dicovery, so we don't want to do anything" );
         Logger.getLogger( LOGGER ).exiting( CLASSNAME,
               "processDiscoveredData" ); //$NON-NLS-1$         
         return;
      }

      // No installations.  Since we have our own internal RC wrapper, use that instead.
      ResourceInstance[] updInsts = collection.getResources( "SoftwarePatch" ); //$NON-NLS-1$
      // Iterate through the updates and do necessary update processing.
      for( int i = 0; updInsts != null && i < updInsts.length; i++ )
      {
         // Used only in log messages.
         String updateStr = updInsts[i].getResourceId() + "," + updInsts[i].getResourceName(); //$NON-NLS-1$
         // First check if update is AIX
         if( isAixUpdate( updInsts[i] ) )
         {
            // Look for corresponding Operating Systems.
            // Use our internal RC wrapper instead of the original RC.
            ResourceInstance[] osRscs = getCorrespondingOperatingSystems( collection, updInsts[i] );
            if( osRscs.length > 0 )
               Logger.getLogger( LOGGER ).finest(
                     "Found " + osRscs.length + " Operating Systems for Module " + updateStr ); //$NON-NLS-1$ //$NON-NLS-2$
            for( int j = 0; j < osRscs.length; j++ )
            {
               // Keyed by resource id. If several updates find the same OS, the last update wins,
               // and the entry keeps its first insertion position.
               osRscMap.put( osRscs[j].getResourceId(), new Object[] {osRscs[j],updInsts[i]} );
            }
         }
         else
         {
            // Get Software Resources that correspond to the software resource
            // templates of the update.
            // Use our internal RC wrapper instead of the original RC.
            ResourceInstance[] sfwRscs = getCorrespondingSoftwareResources( collection, updInsts[i] );
            if( sfwRscs.length > 0 )
               Logger.getLogger( LOGGER ).finest(
                     "Found " + sfwRscs.length + " Software Resources for Module " + updateStr ); //$NON-NLS-1$ //$NON-NLS-2$
            for( int j = 0; j < sfwRscs.length; j++ )
            {
               // Keyed by resource id. If several updates find the same software resource, it is
               // paired only with the last of them.
               srcRscMap.put( sfwRscs[j].getResourceId(), new Object[] {sfwRscs[j],updInsts[i]} );
            }
         }
      }

      // Sort the Operating Systems by the system they run on.
      sortOperatingSystemsBySystem( csRscMap, osRscMap );
      // Sort the Software Resources by the system they are installed on.
      sortSoftwareResourcesBySystem( csRscMap, srcRscMap );
      // Filter any irrelevant Software Resources added from updates on generic systems.
      filterIrrelevantSoftwareResources( csRscMap );
      // Now go back and update the SoftwareInstall resources and add all other associations.
      updateResourceCollection( collection, csRscMap );

      // Fill in the Software Resource Template properties from their template parameters.
      try
      {
         // A failure here is ignored. The resources and relationships added above stay in the
         // collection.
         fillSoftwareResourceTemplates(collection);
      }
      catch (ResourceCollectionException rce)
      {
         // Do nothing.  Not able to fill in any properties.
      }
      Logger.getLogger( LOGGER ).exiting( CLASSNAME,
            "processDiscoveredData" ); //$NON-NLS-1$
   }

   /**
    * Nothing to do after the discovered data has been processed.
    */
   public void postProcessDiscoveredData( ResourceCollection originalCollection,
         ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes )
         throws DiscoveryIntegratorException
   {
   }

   /**
    * This method retrieves all Operating System resources that correspond to
    * this update. This should only be run for software modules that are AIX
    * fixpacks.
    * <p>
    * For each software resource template of this SoftwareModule find a set of
    * OperatingSystem instances that correspond to the update. These are then
    * returned in an array of resources. If no matching resources are found, an
    * empty array is returned.
    * 
    * @param collection
    *           A resource collection to retrieve the templates of this update
    *           from
    * @param updateInstance
    *           A ResourceInstance of a update
    * 
    * @return an array of Operating System resources.
    */
   @SuppressWarnings("unchecked")
   private ResourceInstance[] getCorrespondingOperatingSystems( ResourceCollectionWrapper collection,
         ResourceInstance updateInstance )
   {
      // Stays null if the query throws. The return then turns it into an empty array, so callers
      // never get null.
      ResourceInstance[] rscInsts = null;
      ResourceListCriteria crit = new ResourceListCriteria();
      Map<String, String> buildNums = new HashMap<String, String>();

      RelationshipInstance[] dfnRels = collection.getResourceRelationships(updateInstance, "definedUsing" ); //$NON-NLS-1$
      crit.setLightweightInstances( Boolean.TRUE );
      // Go through the definedUsing relationships of the update.
      for( int i = 0; dfnRels != null && i < dfnRels.length; i++ )
      {
         // Only SoftwareResourceTemplate targets are read. Other definedUsing targets are ignored.
         if( dfnRels[i].getTargetReference().getResourceType().equalsIgnoreCase("SoftwareResourceTemplate") ) //$NON-NLS-1$
         {
            // Found a Software Resource Template.  Need to check out the template parameters.
            String rscType = null;
            String version = null;
            ResourceInstance rscTemp = new ResourceInstance( dfnRels[i].getTargetReference() );
            // Now iterate through the configuredUsing relationships to get the targets.
            RelationshipInstance[] cfgRels = collection.getResourceRelationships(rscTemp, "configuredUsing" ); //$NON-NLS-1$
            for( int j = 0; cfgRels != null && j < cfgRels.length; j++ )
            {
               ResourceReference tempParmRef = cfgRels[j].getTargetReference();
               ResourceInstance tempParm = collection.getResource( "TemplateParameter", tempParmRef //$NON-NLS-1$
                     .getResourceId() );
               // A parameter reference not present in the collection is skipped.
               if( tempParm != null )
               {
                  // Now check the name and value properties of these template
                  // parameters.
                  if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( "ResourceType" ) ) //$NON-NLS-1$ //$NON-NLS-2$
                  {
                     rscType = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "Version" ) ) //$NON-NLS-1$
                  {
                     version = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
               }
            }
            // If the resource type is OperatingSystem and a version is present, use the version as build number.
            if( (rscType != null && version != null) && (version.length() > 0) &&
                rscType.equalsIgnoreCase("OperatingSystem")) //$NON-NLS-1$
            {
               // Found an Operating System.  Build numbers use '-' instead of '.'.
               buildNums.put(version.replace('.','-'), "");
            }
         }
      }
      // First make sure we found 1 or more build numbers.  If not, we are done.
      if (buildNums.isEmpty() == true)
      {
         return (new ResourceInstance[0]);
      }
      // Need to iterate through the build numbers looking for an exactly match.
      Iterator<String> iterator = buildNums.keySet().iterator();
      while( iterator.hasNext() )
      {
         String buildNumber = iterator.next();
         // OSType 9 is the same value the filter rules treat as AIX. One filter is added per
         // distinct build number.
         String filterString = "OSType=9 AND BuildNumber='" + buildNumber + "'"; //$NON-NLS-1$ //$NON-NLS-2$
         crit.addResourceFilter( new ResourceFilter( "OperatingSystem", null, filterString ) ); //$NON-NLS-1$
      }

      // Execute the generated query.
      try
      {
         rscInsts = convertReferencesToInstance( BaseResourceCachingService.getInstance().getResourceReferences( crit ) );
      }
      catch (Exception e)
      {
         Logger.getLogger(LOGGER).log(Level.WARNING, "Error retrieving Operating Systems", e); //$NON-NLS-1$
      }

      return (rscInsts == null ? new ResourceInstance[0] : rscInsts);
   }

   /**
    * This method retrieves all resources of the Software Resource type that
    * correspond to this update. This should only be run for updates that are
    * not AIX fixpacks.
    * <p>
    * For each software resource template of this SoftwareModule find a set of
    * software resource instances that correspond to the update. These are then
    * returned in an array of resources. If no matching resources are found, an
    * empty array is returned.
    * 
    * @param collection
    *           A resource collection to retrieve the templates of this update
    *           from
    * @param updateInstance
    *           A ResourceInstance of a update
    * 
    * @return an array of Software Resources.
    */
   @SuppressWarnings("unchecked")
   private ResourceInstance[] getCorrespondingSoftwareResources( ResourceCollectionWrapper collection,
         ResourceInstance updateInstance )
   {
      ResourceInstance[] rscInsts = null;
      ResourceListCriteria crit = new ResourceListCriteria();
      Map<String, String[]> triplets = new HashMap<String, String[]>();

      RelationshipInstance[] dfnRels = collection.getResourceRelationships(updateInstance, "definedUsing" ); //$NON-NLS-1$
      crit.setLightweightInstances( Boolean.TRUE );
      // Go through the definedUsing relationships of the update.
      for( int i = 0; dfnRels != null && i < dfnRels.length; i++ )
      {
         if( dfnRels[i].getTargetReference().getResourceType().equalsIgnoreCase("SoftwareResourceTemplate") ) //$NON-NLS-1$
         {
            // Found a Software Resource Template.  Need to check out the template parameters.
            // Need to map out the template parameters of interest.
            // 0 - name, 1- type, 2 - version, 3 - build number, 4 - Fix name
            String[] triplet = new String[] {null, null, null, null, null};
            ResourceInstance rscTemp = new ResourceInstance( dfnRels[i].getTargetReference() );
            // Now iterate through the configuredUsing relationships to get the targets.
            RelationshipInstance[] cfgRels = collection.getResourceRelationships(rscTemp, "configuredUsing" ); //$NON-NLS-1$
            for( int j = 0; cfgRels != null && j < cfgRels.length; j++ )
            {
               ResourceReference tempParmRef = cfgRels[j].getTargetReference();
               ResourceInstance tempParm = collection.getResource( "TemplateParameter", tempParmRef //$NON-NLS-1$
                     .getResourceId() );
               if( tempParm != null )
               {
                  // Now check the name and value properties of these template
                  // parameters.
                  if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( "ResourceName" ) ) //$NON-NLS-1$ //$NON-NLS-2$
                  {
                     triplet[0] = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "ResourceType" ) ) //$NON-NLS-1$
                  {
                     triplet[1] = getResourceTypeMapping( tempParm.getProperty( "Value" ).getValue() ); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "Version" ) ) //$NON-NLS-1$
                  {
                     triplet[2] = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "Level" ) && triplet[2] == null ) //$NON-NLS-1$
                  {
                     triplet[2] = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "BuildNumber" ) ) //$NON-NLS-1$
                  {
                     triplet[3] = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
                  else if( tempParm.getProperty( "Name" ).getValue().equalsIgnoreCase( //$NON-NLS-1$
                        "FixName" ) ) //$NON-NLS-1$
                  {
                     triplet[4] = tempParm.getProperty( "Value" ).getValue(); //$NON-NLS-1$
                  }
               }
            }
            // Finished going through the template parameters for this template.
            // We either need a ResourceName and ResourceType or a FixName.
            if( (triplet[0] != null && triplet[1] != null) || (triplet[4] != null) )
            {
               // All good, found correct types.  Add the triplet to the map.
               triplets.put(triplet[0] + "|" + triplet[1] + "|" + triplet[2] + "|" + triplet[3] + "|" + triplet[4], triplet);
            }
         }
      }
      // First make sure we found 1 or more triplets.  If not, we are done.
      if (triplets.isEmpty() == true)
      {
         return (new ResourceInstance[0]);
      }
      // Need to iterate through the triplets and add the new filter to the ResourceListCriteria.
      Iterator<Map.Entry<String, String[]>> iterator = triplets.entrySet().iterator();
      while( iterator.hasNext() )
      {
         String[] triplet = iterator.next().getValue();
         String name = triplet[0];
         String rscType = triplet[1];
         // A FixName switches the query to fix installations and searches by the fix name. The
         // template's ResourceName is then kept as SoftwareName.
         if (triplet[4] != null)
         {
            name = triplet[4];
            triplet[1] = "TemporaryFix";
            rscType = "TemporaryFixInstallation"; //$NON-NLS-1$
         }
         // Example: FixName "F1", Version "2.0", ResourceName "P" gives "Name = 'F1' AND Version =
         // '2.0' AND SoftwareName = 'P'" against TemporaryFixInstallation.
         String filterString = "Name = '" + name + "'"; //$NON-NLS-1$
         if (triplet[2] != null)
         {
            filterString += " AND Version = '" + triplet[2] + "'"; //$NON-NLS-1$
         }
         if (triplet[3] != null)
         {
            filterString += " AND BuildNumber = '" + triplet[3] + "'"; //$NON-NLS-1$
         }
         if (triplet[4] != null && triplet[0] != null)
         {
            filterString += " AND SoftwareName = '" + triplet[0] + "'"; //$NON-NLS-1$
         }
         crit.addResourceFilter( new ResourceFilter( rscType, null, filterString ) );
      }
      // Execute the generated query.
      try
      {
         rscInsts = convertReferencesToInstance( BaseResourceCachingService.getInstance().getResourceReferences( crit ) );
      }
      catch (Exception e)
      {
         Logger.getLogger(LOGGER).log(Level.WARNING, "Error retrieving Installations", e); //$NON-NLS-1$
      }

      return (rscInsts == null ? new ResourceInstance[0] : rscInsts);
   }

   /**
    * Sort the Operating System Resources by Computer System.  For each Operating System, determine which computer
    * system that it is running on, search for that in the map, if found, add to the ArrayList, if not found, add
    * to the map.  This is the same for the Software Resources sorting.
    * 
    * @param csRscMap
    * @param osRscMap
    */
   @SuppressWarnings("unchecked")
   private void sortOperatingSystemsBySystem( Map<String, Object[]> csRscMap, Map<String, Object[]> osRscMap )
   {
      ResourceFilter tgtFilter = new ResourceFilter("ComputerSystem"); //$NON-NLS-1$
      ResourceFilter srcFilter = new ResourceFilter("OperatingSystem"); //$NON-NLS-1$
      // The relationship is runsOn for OS resources, while software resources use installedOn.
      RelationshipFilter filter = new RelationshipFilter("runsOn"); //$NON-NLS-1$
      RelationshipListCriteria crit = new RelationshipListCriteria();
      filter.setSourceResourceFilter(srcFilter);
      filter.setTargetResourceFilter(tgtFilter);
      crit.addRelationshipFilter(filter);
      // Now add in the resource id list to the srcFilter.
      Iterator<String> iterator = osRscMap.keySet().iterator();
      while (iterator.hasNext())
      {
         srcFilter.addResourceId(iterator.next());
      }
      // The ids are added before this check. When the map is empty, no query is made and csRscMap
      // is left unchanged.
      if (osRscMap.isEmpty() == true)
      {
         return;
      }
      // Execute the generated query.
      try
      {
         RelationshipInstance[] relInsts = BaseResourceCachingService.getInstance().getRelationships(crit);

         for (int i=0; relInsts != null && i<relInsts.length; i++)
         {
            ResourceReference srcRef = relInsts[i].getSourceReference();
            ResourceReference tgtRef = relInsts[i].getTargetReference();
            // Now populate or add to the map.
            Object[] csRscs = csRscMap.get( tgtRef.getResourceId() );
            if( csRscs == null )
            {
               // A new system entry holds the system instance and an empty list of {resource,
               // update} pairs. Later relationships for the same system append to that list.
               csRscMap.put( tgtRef.getResourceId(), csRscs = new Object[] {new ResourceInstance( tgtRef ), new ArrayList<Object[]>()} );
            }
            ((ArrayList<Object[]>)csRscs[1]).add( osRscMap.get( srcRef.getResourceId() ) );
         }
      }
      catch (Exception e)
      {
         Logger.getLogger(LOGGER).log(Level.WARNING, "Error retrieving InstalledOn Relationships", e); //$NON-NLS-1$
      }
   }

   @SuppressWarnings("unchecked")
   private void sortSoftwareResourcesBySystem( Map<String, Object[]> csRscMap, Map<String, Object[]> srcRscMap )
   {
      ResourceFilter tgtFilter = new ResourceFilter("ComputerSystem"); //$NON-NLS-1$
      ResourceFilter srcFilter = new ResourceFilter("SoftwareResource"); //$NON-NLS-1$
      RelationshipFilter filter = new RelationshipFilter("installedOn"); //$NON-NLS-1$
      RelationshipListCriteria crit = new RelationshipListCriteria();
      filter.setSourceResourceFilter(srcFilter);
      filter.setTargetResourceFilter(tgtFilter);
      crit.addRelationshipFilter(filter);
      // Now add in the resource id list to the srcFilter.
      Iterator<String> iterator = srcRscMap.keySet().iterator();
      while (iterator.hasNext())
      {
         srcFilter.addResourceId(iterator.next());
      }
      // No software resources means no query, and csRscMap is left unchanged.
      if (srcRscMap.isEmpty() == true)
      {
         return;
      }
      // Execute the generated query.
      try
      {
         RelationshipInstance[] relInsts = BaseResourceCachingService.getInstance().getRelationships(crit);

         for (int i=0; relInsts != null && i<relInsts.length; i++)
         {
            ResourceReference srcRef = relInsts[i].getSourceReference();
            ResourceReference tgtRef = relInsts[i].getTargetReference();
            // Now populate or add to the map.
            Object[] csRscs = csRscMap.get( tgtRef.getResourceId() );
            if( csRscs == null )
            {
               csRscMap.put( tgtRef.getResourceId(), csRscs = new Object[] {new ResourceInstance( tgtRef ), new ArrayList<Object[]>()} );
            }
            ((ArrayList<Object[]>)csRscs[1]).add( srcRscMap.get( srcRef.getResourceId() ) );
         }
      }
      catch (Exception e)
      {
         Logger.getLogger(LOGGER).log(Level.WARNING, "Error retrieving InstalledOn Relationships", e); //$NON-NLS-1$
      }
   }

   /**
    * So at this point. We have a map for all of the Computer Systems and an associated list
    * of Operating Systems and Software Resources plus the updates they are attached to.
    * <br>
    * What we want to do is add the Computer Systems and then for each system, add all of the
    * Software Resources and base level OS and attach them to the system.  Each update is
    * then related to its software resource (installedAs) and to the system (installedOn).
    * <br>
    * 
    * @param collection
    * @param csRscMap
    */
   @SuppressWarnings("unchecked")
   private void updateResourceCollection( ResourceCollectionWrapper collection, Map<String, Object[]> csRscMap )
   {
      // Go through all of the Computer Systems in the map.
      Iterator<Map.Entry<String, Object[]>> iterator = csRscMap.entrySet().iterator();
      while( iterator.hasNext() )
      {
         // The csRscs array contains the CS instance and an ArrayList of SW instance / update.
         Object[] csRscs = iterator.next().getValue();
         ResourceInstance csInst = (ResourceInstance)csRscs[0];
         ArrayList<Object[]> srcRscs = (ArrayList<Object[]>)csRscs[1];
         // Make sure the Computer System is NOT added already and then add it to the collection.
         if( collection.getResource( csInst.getResourceType(), csInst.getResourceId() ) == null )
         {
            collection.addResource( csInst );
         }

         // Now iterate through all of the Software Resources found for this Computer System.
         for( int i = 0; i < srcRscs.size(); i++ )
         {
            ResourceInstance sfwRscInst = (ResourceInstance)srcRscs.get( i )[0];
            ResourceInstance sfwUpdInst = (ResourceInstance)srcRscs.get( i )[1];
            // The resource and its installedOn link to the system are added only the first time
            // that resource id is seen in the collection. The update relationships below are added
            // for every pair.
            if( collection.getResource( sfwRscInst.getResourceType(), sfwRscInst.getResourceId() ) == null )
            {
               // Add the instances to the output and add the relationship between the software resource and the system.
               RelationshipInstance relInst = new RelationshipInstance(null, "installedOn" ); //$NON-NLS-1$
               relInst.setSourceReference( sfwRscInst );
               relInst.setTargetReference( csInst );
               collection.addResource(sfwRscInst);
               collection.addRelationship( relInst );
            }

            // Now relate the update to the software resource and the system.
            RelationshipInstance instAsRel = new RelationshipInstance(null, "installedAs" ); //$NON-NLS-1$
            RelationshipInstance instOnRel = new RelationshipInstance(null, "installedOn" ); //$NON-NLS-1$

            // Set relationship properties.
            instAsRel.setSourceReference( sfwUpdInst );
            instAsRel.setTargetReference( sfwRscInst );

            // Set relationship properties.
            instOnRel.setSourceReference( sfwUpdInst );
            instOnRel.setTargetReference( csInst );

            // Add the relationships to the output.
            if( ! sfwRscInst.getResourceType().equalsIgnoreCase( "OperatingSystem" ) ) //$NON-NLS-1$
            {
               collection.addRelationship( instAsRel );
            }
            collection.addRelationship( instOnRel );
         }
      }
   }

   /**
    * This function iterates through all of the Software Resource Templates objects
    * and fill any property values in from the Template Parameter values.  It doesn't
    * ever add a new Software Resource Template.  The SoftwareResourceTemplate-configuredUsing-TemplateParameter
    * relationships lead to the parameters holding the names and values.
    * 
    * @param collection
    */
   @SuppressWarnings("unchecked")
   private void fillSoftwareResourceTemplates(ResourceCollectionWrapper collection) throws ResourceCollectionException 
   {
      Logger.getLogger(LOGGER).entering( "SoftwareModuleHandler", "fillSoftwareResourceTemplates");
      // Only configuredUsing links from a template to a parameter are read.
      RelationshipInstance[] srtParms = 
         collection.getRelationships("configuredUsing", //$NON-NLS-1$
                                       "SoftwareResourceTemplate", //$NON-NLS-1$
                                       "TemplateParameter"); //$NON-NLS-1$
      Logger.getLogger(LOGGER).info( "Found " + srtParms.length +" SRT.configUsingTempParm relationships" );
      for (int i=0;i<srtParms.length;i++)
      {
         ResourceReference srcRef = srtParms[i].getSourceReference();
         ResourceReference tgtRef = srtParms[i].getTargetReference();
         ResourceInstance srcInst = collection.getResource("SoftwareResourceTemplate", srcRef.getResourceId()); //$NON-NLS-1$
         ResourceInstance tgtInst = collection.getResource("TemplateParameter", tgtRef.getResourceId()); //$NON-NLS-1$
         // A link whose template or parameter is not in the collection is skipped.
         if (srcInst == null || tgtInst == null) 
         {
            continue;
         }
         
         String parmName = (String)tgtInst.getProperty("Name").getValueObject();
         String parmValu = (String)tgtInst.getProperty("Value").getValueObject();
         Logger.getLogger(LOGGER).info( "Processing " + srcRef.getResourceId() +" with " + parmName + "=" +parmValu );
         // A failure on one property is logged, and processing moves on to the next link.
         try 
         {
            // Just generate the property and add it
            if (parmName != null && parmName.equalsIgnoreCase("ResourceName")) //$NON-NLS-1$
            {
               srcInst.setProperty(new Property("SoftwareName",parmValu, 1)); //$NON-NLS-1$
            }
            else if (parmName != null && parmName.equalsIgnoreCase("ResourceType")) //$NON-NLS-1$
            {
               srcInst.setProperty(new Property("SoftwareType",parmValu, 1)); //$NON-NLS-1$
            }
            else if (parmName != null && parmName.equalsIgnoreCase("Version")) //$NON-NLS-1$
            {
               srcInst.setProperty(new Property("SoftwareVersion",parmValu, 1)); //$NON-NLS-1$
            }
            else if (parmName != null && parmName.equalsIgnoreCase("Level")) //$NON-NLS-1$
            {
               srcInst.setProperty(new Property("FixLevel",parmValu, 1)); //$NON-NLS-1$
            }
            else if (parmName != null && parmName.equalsIgnoreCase("FixName")) //$NON-NLS-1$
            {
               srcInst.setProperty(new Property("FixName",parmValu, 1)); //$NON-NLS-1$
            }
         }
         catch (ResourceCollectionException rce)
         {
            Logger.getLogger(LOGGER).log(Level.WARNING, "Error filling in property on SRT", rce );
         }
      }
      Logger.getLogger(LOGGER).exiting( "SoftwareModuleHandler", "fillSoftwareResourceTemplates");
   }

   /**
    * Updates whose id starts with IBMDirector or SysDir are generic and end up adding software resources
    * and installations to all systems because there isn't enough information.  For the systems that have
    * such updates, this method retrieves the full system and OS instances and filters out the installations
    * whose update doesn't fit the OS type or architecture of the system.
    * 
    * @param csRscMap
    */
   @SuppressWarnings("unchecked")
   private void filterIrrelevantSoftwareResources(Map<String, Object[]> csRscMap)
   {
      Map<String, ResourceInstance> csIds = new HashMap<String, ResourceInstance>();
      Map<String, ResourceInstance> fullCSInsts = new HashMap<String, ResourceInstance>();
      Map<String, ResourceInstance> fullOSInsts = new HashMap<String, ResourceInstance>();
      
      Iterator<Map.Entry<String, Object[]>> iterator = csRscMap.entrySet().iterator();
      // First get a list of Computer Systems that have generic updates.
      while( iterator.hasNext() )
      {
         boolean updateMatched = false;
         // The csRscs array contains the CS instance and an ArrayList of SW instance / update.
         Object[] csRscs = iterator.next().getValue();
         ResourceInstance csInst = (ResourceInstance)csRscs[0];
         ArrayList<Object[]> srcRscs = (ArrayList<Object[]>)csRscs[1];
         
         // An UpdateID starting with "IBMDirector" or "SysDir" marks a system here. The loop stops at the
         // first such update.
         for( int i = 0; updateMatched == false && i < srcRscs.size(); i++ )
         {
            ResourceInstance sfwUpdInst = (ResourceInstance)srcRscs.get( i )[1];
            // Check if this instance matches an IBMDirector or SysDir update.
            Property updateIdProp = sfwUpdInst.getProperty("UpdateID"); //$NON-NLS-1$
            if (updateIdProp != null && updateIdProp.getValueObject() != null)
            {
               String updateId = updateIdProp.getValue();
               if (updateId.startsWith("IBMDirector") || updateId.startsWith("SysDir"))
               {
                  updateMatched = true;
               }
            }
         }
         // If updateMatched, then add the CS instance to the list.
         if (updateMatched == true)
         {
            // Keyed by system id, so each marked system is fetched once.
            csIds.put(csInst.getResourceId(), csInst);
         }
      }
      
      // Make sure there are generic system ids.
      if (csIds.isEmpty() == true)
      {
         return;
      }
      // Retrieve full Server instances and OS instances.
      retrieveFullSystemInstances(csIds, fullCSInsts, fullOSInsts);
      
      // Iterate through the CSRscMap and filter out Software Resources
      iterator = csRscMap.entrySet().iterator();
      // This pass walks every system in the map, not only those in csIds. For a system with no
      // fetched Server or OS instance, osArch and osType stay null. Then every OS- or
      // architecture-specific rule below yields false, and only non-generic ids and the final
      // Netware rule can keep a pair.
      while( iterator.hasNext() )
      {
         String osArch = null;
         Number osType = null;
         // The csRscs array contains the CS instance and an ArrayList of SW instance / update.
         Object[] csRscs = iterator.next().getValue();
         ResourceInstance csInst = (ResourceInstance)csRscs[0];
         ArrayList<Object[]> srcRscs = (ArrayList<Object[]>)csRscs[1];

         // Architecture comes from the full Server instance and OS type from the OS running on it.
         // A system that is not a Server, or whose fetch failed, leaves both null.
         if (fullCSInsts.containsKey(csInst.getResourceId()) == true)
         {
            Property osArchProp = fullCSInsts.get(csInst.getResourceId()).getProperty("Architecture");
            osArch = (osArchProp != null && osArchProp.getValueObject() != null ? osArchProp.getValue() : null);
         }
         if (fullOSInsts.containsKey(csInst.getResourceId()) == true)
         {
            Property osTypeProp = fullOSInsts.get(csInst.getResourceId()).getProperty("OSType"); //$NON-NLS-1$
            // The OS type is read as a Number and compared by its int value.
            osType = (osTypeProp == null ? null : (Number)osTypeProp.getValueObject());
         }
         for( int i = 0; i < srcRscs.size(); i++ )
         {
            boolean foundMatch = false;
            ResourceInstance sfwRscInst = (ResourceInstance)srcRscs.get( i )[0];
            ResourceInstance sfwUpdInst = (ResourceInstance)srcRscs.get( i )[1];
            
            // Check if this instance matches the type 
            Property updateIdProp = sfwUpdInst.getProperty("UpdateID"); //$NON-NLS-1$
            if (updateIdProp != null && updateIdProp.getValueObject() != null)
            {
               // Rules are tried in order and the first that applies decides. Inside this chain
               // every id starts with IBMDirector or SysDir, so a token found at index 0 cannot
               // occur and "> 0" works as a "contains" test. Only a resource whose update has a
               // non-null UpdateID reaches this chain. A pair whose update has none is always
               // kept.
               String updateId = updateIdProp.getValue();
               
               // These are the matching rules.
               // -1 update id doesn't start with IBMDirector or SysDir => true
               // -2 update id has OS400 => true only if os type is OS400 (11)
               // -3 update id has AIX => true only if os type is AIX (9)
               // -4 update id has Windows => true only if os type is 18, 58 or 67 and above
               // -5 update id has Linux and os type is not Linux (36) => false
               // -6 update id has xLinux => true if os architecture is x86 or IA64
               // -7 update id has ppcLinux => true if os architecture is ppc
               // -8 update id has zLinux => true if os architecture is s390
               // -9 update id has Netware => false, all others => true
               // -10 resource type is TemporaryFix* and Installation State is not 3 or 4 => false.
               
               if (updateId.startsWith("IBMDirector") == false && updateId.startsWith("SysDir") == false) {foundMatch=true;}
               else if (updateId.indexOf("OS400") > 0) {foundMatch = (osType == null ? false : osType.intValue() == 11);}
               else if (updateId.indexOf("AIX")   > 0) {foundMatch = (osType == null ? false : osType.intValue()== 9);}
               else if (updateId.indexOf("Windows") > 0) 
               {
                  int osTypeN = (osType == null?0:osType.intValue()); 
                  // A missing OS type counts as 0 and so never matches. For example, type 58 or 69
                  // keeps the update, and type 36 drops it.
                  foundMatch = (osTypeN == 18 || osTypeN == 58 || osTypeN >= 67);
               }
               else if (updateId.indexOf("Linux")   > 0) 
               {
                  // A Linux update on a Linux OS (type 36) is kept only if it also names xLinux,
                  // ppcLinux or zLinux and the system architecture fits. A plain "Linux" id with
                  // none of these three stays unmatched and is removed.
                  if (osType != null && osType.intValue() == 36) // Linux!
                  {
                     if (updateId.indexOf("xLinux") > 0)
                     {
                        foundMatch = (osArch == null ? false : (osArch.indexOf("x86") >= 0 || osArch.indexOf("IA64")>=0));
                     }
                     else if (updateId.indexOf("ppcLinux") > 0)
                     {
                        foundMatch = (osArch == null ? false : osArch.indexOf("ppc") >= 0);
                     }
                     else if (updateId.indexOf("zLinux") > 0)
                     {
                        foundMatch = (osArch == null ? false : osArch.indexOf("s390") >= 0);
                     }
                  }
                  else
                  {
                     foundMatch = false;
                  }
               }
               else {foundMatch = updateId.indexOf("Netware") < 0;}
               
               // If MIGHT be a match and resource type is TemporaryFix*, then keep only the TFIs 
               // whose Installation State is 3 or 4.
               if (foundMatch == true && sfwRscInst.getResourceType().startsWith("TemporaryFix"))
               {
                  Property installState = sfwRscInst.getProperty("InstallationState"); //$NON-NLS-1$
                  // The && is bound before the ||, so this reads: no state, or a null state, or a
                  // state that is neither "3" nor "4". Any of these drops the fix.
                  if (installState == null || installState.getValueObject()==null || installState.getValue().equals("3") == false && 
                                              installState.getValue().equals("4")==false)
                  {
                     foundMatch = false;
                  }
               }
               
               // If update didn't match.  Removed the update and the associated software resources from list.
               if (foundMatch == false)
               {
                  // Removing shifts the rest of the list left. Stepping i back makes the next pass
                  // look at the element that moved into slot i. Removing the pair drops both the
                  // resource and its update for this system, so neither is written out later.
                  srcRscs.remove(i);
                  i--;
                  continue;
               }
            }
         }
      }
   }

   /**
    * Retrieve the full Server instances for the given system ids and the Operating Systems running on them.
    * 
    * @param csIds
    *           The ids of the systems to retrieve
    * @param fullCSInsts
    *           Filled with the Server instances, keyed by resource id
    * @param fullOSInsts
    *           Filled with the Operating System instances, keyed by the id of the Server they run on
    */
   @SuppressWarnings("unchecked")
   private void retrieveFullSystemInstances(Map<String, ResourceInstance> csIds, Map<String, ResourceInstance> fullCSInsts,
                                            Map<String, ResourceInstance> fullOSInsts)
   {
      try
      {
         // Only need Computer Systems (specifically Servers) and matching Operating Systems.
         // Build the ResourceCollectionCriteria to retrieve the collection for all of the CS and OS instances.
         ResourceCollectionCriteria collCrit = new ResourceCollectionCriteria();
         // Need filters for the servers with the id filter and the OS with complex filter.
         ResourceFilter csFilter = new ResourceFilter("Server"); //$NON-NLS-1$
         ResourceFilter osFilter1 = new ResourceFilter("OperatingSystem"); //$NON-NLS-1$
         // Two OS filters: osFilter2 selects the OS instances that run on the listed Servers
         // through the intersection clause, and osFilter1 is the source side of the runsOn
         // relationships to fetch.
         ResourceFilter osFilter2 = new ResourceFilter("OperatingSystem"); //$NON-NLS-1$
         // Filters for the runsOn attribute.
         RelationshipFilter runsOnFilt1 = new RelationshipFilter("runsOn"); //$NON-NLS-1$
         RelationshipFilter runsOnFilt2 = new RelationshipFilter("runsOn"); //$NON-NLS-1$
         // resource list criteria for Server, OS and runsOn.
         ResourceListCriteria csCrit = new ResourceListCriteria("Server"); //$NON-NLS-1$
         ResourceListCriteria osCrit = new ResourceListCriteria("OperatingSystem"); //$NON-NLS-1$
         RelationshipListCriteria runsOnCrit = new RelationshipListCriteria("runsOn"); //$NON-NLS-1$
         // Create the intersect clause for the OS filter.
         RelationshipFilterClause intersect = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

         // Now add in the resource ids to the filter for the Servers.
         Iterator<String> keys = csIds.keySet().iterator();
         while( keys.hasNext() )
         {
            csFilter.addResourceId( keys.next() );
         }
         // No properties on CS, Server or OS for this use case.

         // Build the filters for the OS.runsOn.Server filter with the intersection criteria.
         runsOnFilt2.setTargetResourceFilter( csFilter );
         intersect.addRelationshipFilter( runsOnFilt2 );
         osFilter2.addRelationshipFilterClause( intersect );

         // Build the OS-runsOn->Server filter for the runsOn relationships from OS down to Server
         runsOnFilt1.setSourceResourceFilter( osFilter1 );
         // The same csFilter limits both the Servers returned and the runsOn targets.
         runsOnFilt1.setTargetResourceFilter( csFilter );

         // Add the resource filters to the criteria.
         csCrit.addResourceFilter( csFilter );
         osCrit.addResourceFilter( osFilter2 );

         // Add the relationship filters to the criteria.
         runsOnCrit.addRelationshipFilter( runsOnFilt1 );

         // Now add the criteria to the collection criteria.
         collCrit.addResourceListCriteria( csCrit );
         collCrit.addResourceListCriteria( osCrit );
         collCrit.addRelationshipListCriteria( runsOnCrit );
         
         Map<String, ResourceInstance> tmpOSMap = new HashMap<String, ResourceInstance>();
         
         // Execute the above query.
         ResourceCollection coll = BaseResourceCachingService.getInstance().getResourceCollection( collCrit );
         // Get the resources and relationships from the result.
         ResourceInstance[] csInsts = coll.getResources( "Server" ); //$NON-NLS-1$
         ResourceInstance[] osInsts = coll.getResources( "OperatingSystem" ); //$NON-NLS-1$
         RelationshipInstance[] runsOnInsts = coll.getRelationships( "runsOn" ); //$NON-NLS-1$
         // Now map the servers by id and the operating systems by the id of the server they run on.
         for (int i=0;(csInsts!=null && i<csInsts.length);i++) 
         {
            fullCSInsts.put(csInsts[i].getResourceId(), csInsts[i]);
         }
         for (int i=0;(osInsts!=null && i<osInsts.length);i++) 
         {
            tmpOSMap.put(osInsts[i].getResourceId(), osInsts[i]);
         }
         for (int i=0;(runsOnInsts!=null && i<runsOnInsts.length);i++) 
         {
            ResourceReference osRef = runsOnInsts[i].getSourceReference();
            ResourceReference csRef = runsOnInsts[i].getTargetReference();
            // Only relationships whose OS was actually returned are mapped. If a Server has
            // several OSes, the last one wins.
            if (osRef != null && csRef != null && tmpOSMap.containsKey(osRef.getResourceId()))
            {
               fullOSInsts.put(csRef.getResourceId(), tmpOSMap.get(osRef.getResourceId()));
            }
         }
      }
      catch (Exception e)
      {
         // On failure, the maps keep whatever was put in them before the error, possibly nothing.
         // The filtering then treats the affected systems as having no OS type or architecture.
         Logger.getLogger(LOGGER).log(Level.WARNING, "Error Retrieving Full CS/OS Instances", e); //$NON-NLS-1$
      }
   }

   private static boolean isAixUpdate( ResourceInstance updateInst )
   {
      Property provType = updateInst.getProperty( "ProviderType" ); //$NON-NLS-1$
      Property provSubType = updateInst.getProperty( "ProviderSubType" ); //$NON-NLS-1$

      // Both properties must exist with non-null values and match exactly, with case sensitive
      // comparison. Anything else is treated as a non-AIX update.
      if( provType != null && provSubType != null && 
          provType.getValueObject() != null && provSubType.getValueObject() != null &&
          provType.getValue().equals( "AIX" ) && provSubType.getValue().equals( "FixPack" ) )
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * A helper method to convert an array of ResourceReferences to an array of
    * ResourceInstances.
    * 
    * @param refs
    *           The array of ResourceReference objects to convert.
    * 
    * @return An array of ResourceInstance objects that are converted from the
    *         ResourceReference objects.
    */
   private static ResourceInstance[] convertReferencesToInstance( ResourceReference[] refs )
   {
      ResourceInstance[] insts;

      // Null passes through as null, and the callers turn that into an empty array.
      if( refs == null )
         return null;

      insts = new ResourceInstance[refs.length];
      for( int i = 0; i < insts.length; i++ )
      {
         insts[i] = new ResourceInstance( refs[i] );
      }
      return insts;
   }

   /**
    * This method maps the template parameter resource type value.
    * <p>
    * <u>Valid mapping for resource type values</u>
    * <p>
    * <ul>
    * <li>System - null
    * <li>Feature - SoftwareFeatureInstallation
    * <li>Fix - TemporaryFixInstallation
    * <li>non-Fix - SoftwareInstallation
    * 
    * @param value
    *           resource type value of the template parameter
    * 
    * @return String containing the corresponding resource
    *         type, or null.
    */
   private static String getResourceTypeMapping( String	value )
   {
      String rsrcType = null; // Default resource type
      // A null or blank value maps to null, which makes the template unusable unless it has a
      // FixName.
      if (value == null || value.trim().length() == 0) {
           return rsrcType;
      }
      // First check the value for System from the template parameter
      if (value.indexOf("System") >= 0)
         return rsrcType;
      
      /* Any resource type value which contains the string 'Feature' is changed to SoftwareFeatureInstallation. */
      
      if (value.indexOf("Feature") >= 0) { 
    	  rsrcType = "SoftwareFeatureInstallation"; //$NON-NLS-1$
      }
      
      /*  Any resource type value which contains the string 'Fix' is changed to TemporaryFixInstallation  */
      else if (value.indexOf("Fix") >= 0) { 
    	  rsrcType = "TemporaryFixInstallation"; //$NON-NLS-1$
      }
      
      /*  Any remaining resource type value is changed to SoftwareInstallation                               */
      else {
           rsrcType = "SoftwareInstallation"; //$NON-NLS-1$
      }
      return rsrcType;
   }
}
