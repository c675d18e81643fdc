package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.ResourceNameProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject
  implements ISAPManageableEndpoint
{
  
  private static String CLASSNAME = SystemsManageableEndpoint.class.getName();
  
  protected final static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
  
  protected static final Collection<String> MTMS_PROPS;
  protected static final Collection<String> UUID_PROPS;
  protected static final Collection<String> RUNSON_TARGET_TYPES;
  
  
  /**
   * Get or create OS->runsOn->Server for this MEP if possible.
   *
   * @param props properties with values for the possible Server and its runsOn relationship
   */
  protected void createComputerResourceInstance(Collection<Property> props)
  {
    final String METHOD_NAME = "createComputerResourceInstance";
    logger.entering(CLASSNAME, METHOD_NAME);
    
    //Always log at WARNING so we see when this is called
    logger.log(Level.WARNING, 
        "Creating ComputerResourceInstance for SystemMEP with OID: {0}", this.getObjectID());
    
    //If we didn't get ANY props sent in, just exit
    if(props.isEmpty())
    {
      return;
    }
    
    //If not yet Unlocked, we cannot proceed
    Property accessStateProp = getProperty("AccessState", null);
    if(accessStateProp == null)
    {
      return;
    }
    // A null value fails both comparisons below, so the method returns.
    String accessState = accessStateProp.getValue();
    // The state is compared ignoring case. Only Unlocked and PartiallyLocked let creation proceed.
    if(!"Unlocked".equalsIgnoreCase(accessState) &&
        !"PartiallyLocked".equalsIgnoreCase(accessState))
    {
      return;
    }
    
    //Without an OS there is nothing to relate the Server to
    ResourceInstance os = getOperatingSystemResourceInstance();
    if(os == null)
    {
      logger.log(Level.WARNING, 
          "No OperatingSystem associated with SystemsMEP, cannot create Server");
      return;
    }
    
    try
    {
      //Keep track of which UUID, MTMS, VMID properties where supplied to this method
      Collection<Property> suppliedMTMS = new HashSet<Property>();
      Collection<Property> suppliedUUID = new HashSet<Property>();
      Property isVirtualProp = null;
      Property isMultiNodeProp = null;
      Property zSystemIdProp = null;
      Property vmidProp = null;
      
      //Now go through the props and collect it
      for(Property p : props)
      {
        String name = p.getName();
        // The checks run in this order, so a name listed in UUID_PROPS is never treated as MTMS.
        // For Virtual, MultiNode, VMID and SystemId, the last property with a usable value wins.
        if(UUID_PROPS.contains(name))
        {
          suppliedUUID.add(p); continue;
        }
        if(MTMS_PROPS.contains(name))
        {
          suppliedMTMS.add(p); continue;
        }
        if("Virtual".equals(name))
        {
          // A Virtual property with a null value counts as not supplied and leads to the early
          // return below.
          if(p.getValueObject() != null)
          {
            isVirtualProp = p;
          }
          continue;
        }
        if("MultiNode".equals(name))
        {
          if(p.getValueObject() != null)
          {
            isMultiNodeProp = p;
          }
          continue;
        }
        if("VMID".equals(name))
        {
          Object vmid = p.getValueObject();
          // An empty VMID string counts as no VMID.
          if(vmid != null && !"".equals(vmid))
          {
            vmidProp = p;
          }
          continue;
        }
        if("SystemId".equals(name))
        {
          if(p.getValueObject() != null)
          {
            zSystemIdProp = p;
          }
          continue;
        }
      }
      
      //add an empty VMID property if we didn't get one so it still takes part in the search
      if(vmidProp == null)
      {
        // This placeholder has a null value, so in findComputerSystem a candidate whose VMID has a
        // non-null value is rejected. A candidate without a VMID property still passes.
        vmidProp = new Property("VMID",
                                  null,
                                  1);
      }
      
      //UUID props should only be added if they are filled out enough for lookup
      if(suppliedUUID.size() != UUID_PROPS.size())
      {
        suppliedUUID.clear();
      }
      
      //MTMS all or nothing
      if(suppliedMTMS.size() != MTMS_PROPS.size())
      {
        suppliedMTMS.clear();
      }
      
      // At least one complete identifier must be present, either full UUID, full MTMS or a
      // non-null SystemId. Otherwise nothing is searched or created.
      if(suppliedUUID.isEmpty() && suppliedMTMS.isEmpty() && zSystemIdProp == null)
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "Not enough defined properties to satisfy any Server naming rule, " +
              "no Server created or searched for");
        }
        return;
      }
      
      // findComputerSystem calls getName() on each of Virtual, MultiNode and VMID, so none of them
      // may be null when it is called. VMID gets a placeholder, but these two must be supplied.
      if(isVirtualProp == null)
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "Virtual is not set, no Server created or searched for");
        }
        return;
      }
      
      if(isMultiNodeProp == null) //same as virtual
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "MultiNode is not set, no Server created or searched for");
        }
        return;
      }
      
      //Keep lock until both Server and runsOn relationship are created
      Lock changeResourceLock = getChangeResourceLock();
      changeResourceLock.lock();
      try
      {
        // If this resource was deleted while waiting for the lock, nothing is searched or created.
        // The finally block still releases the lock.
        if(!isResourceDeleted())
        {
          // The search, the creation of a new Server and the cache update all happen while holding
          // the lock. Any other caller taking the same lock cannot run between finding no Server
          // here and this one being added.
          ResourceInstance cs = findComputerSystem(suppliedUUID, suppliedMTMS, zSystemIdProp,
              isVirtualProp, isMultiNodeProp, vmidProp);
          
          if(cs == null) 
          {
            if(logger.isLoggable(Level.FINER))
            {
              logger.log(Level.FINER, "Creating {0} using new TPM-friendly rules", 
                  "Server");
            }
            cs = new ResourceInstance(null, null, "Server");
          }
        
          //Adding the properties to the CS
          cs.setProperties(props.toArray(new Property[props.size()]));
          String serverName = 
            makeComputerResourceInstanceName(suppliedMTMS, suppliedUUID, props);
          if(logger.isLoggable(Level.FINEST))
          {
            logger.log(Level.FINEST, "Server name will be {0}", serverName);
          }
          
          //Use a ResourceNameProperty and mark it as non-updateable explicitly
          Property rscNameProp = new ResourceNameProperty(serverName, Locale.getDefault());
          // The name is marked non-updateable so later property updates do not rename the Server.
          rscNameProp.setQualifier("UPDATEABLE", "false");
          cs.setProperty(rscNameProp);
        
          logger.log(Level.WARNING, 
              "Creating or updating Server and runsOn relationship: {0}", cs);
          
          //Make a collection so we can update both of them in one cache shot
          ResourceCollection rc = new ResourceCollection();
          rc.addResourceInstance(cs.getResourceType(), cs);
          // The runsOn relationship goes into the same collection as the Server, so one
          // updateResourceCollection call writes both.
          createRelwithUpdates(os, cs, "runsOn", rc);
          
          updateResourceCollection(rc);
          
          logger.log(Level.WARNING, 
              "Successfully created ComputerResourceInstance for SystemsMEP with OID: {0}", this.getObjectID());
        }
        
      }
      finally
      {
        changeResourceLock.unlock();
      }
    }
    catch (ResourceCachingException e) {
      logger.log(Level.WARNING, "Could not create Server for SystemsMEP", e);
    } catch (ResourceCollectionException e){
      logger.log(Level.WARNING, "Could not create Server for SystemsMEP", e);
    }
    
    logger.exiting(CLASSNAME, METHOD_NAME);
  }
  
  /**
   * Attempt to find an existing ComputerSystem this MEP should be related to.
   * The search uses, in order of priority:
   * <ol>
   *  <li>UUID if specified</li>
   *  <li>MTMS if specified</li>
   *  <li>System ID if specified</li>
   * </ol>
   * Found systems must be of a runsOn target type and agree with the Virtual, MultiNode and VMID values.
   * @param uuidProps the property list of UUID related properties
   * @param mtmsProps the property list of MTMS related properties
   * @param zSystemId the SystemId property, or null
   * @param isVirtual the Virtual property
   * @param isMultiNode the MultiNode property
   * @param vmid the VMID property
   * @return the matching ComputerSystem or null if none found.
   */
  protected ResourceInstance findComputerSystem(
      Collection<Property> uuidProps,
      Collection<Property> mtmsProps,
      Property zSystemId,
      Property isVirtual,
      Property isMultiNode,
      Property vmid
      )
  {
    ResourceInstance[] computerSystems = null; //result of the search

    StringBuilder query = new StringBuilder();

    //Search by the identifying property set of highest priority only;
    //the remaining matching is covered by {Virtual, VMID, MultiNode}.
    if(!uuidProps.isEmpty())
    {
      String uuid = (String)uuidProps.iterator().next().getValueObject();
      query = query.append("ComputerSystem.SystemBoardUUID = '")
        .append(uuid)
        .append("'");
    } else if(!mtmsProps.isEmpty()) {
      // Non-blank MTMS values are joined with " && ", in the set's iteration order. For example,
      // Manufacturer "A" and Model "B" give "ComputerSystem.Manufacturer = 'A' &&
      // ComputerSystem.Model = 'B'".
      boolean first = true;
      for(Property p : mtmsProps)
      {
        //Skip MTMS properties without a value
        String v = (String)p.getValueObject();
        if(v == null || "".equals(v))
        {
          continue;
        }

        if(!first)
          query.append(" && ");
        first = false;

        if (p.getName().equalsIgnoreCase("Manufacturer"))
          query.append("ComputerSystem.Manufacturer = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("MachineType"))
          query.append("ComputerSystem.MachineType = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("Model"))
          query.append("ComputerSystem.Model = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("SerialNumber"))
          query.append("ComputerSystem.SerialNumber = '")
          .append(v)
          .append("'");
      }//end for loop through MTMS props
    } else if (zSystemId != null) {
      query.append("System.SystemId = '")
        .append(zSystemId)
        .append("'");
    }

    Collection<Property> serverNamingRules = new ArrayList<Property>();
    serverNamingRules.add(isVirtual); serverNamingRules.add(isMultiNode); serverNamingRules.add(vmid);
    ResourceFilter rf = new ResourceFilter("ComputerSystem", null, query.toString());
    ResourceListCriteria rLC = new ResourceListCriteria();
    rLC.addResourceFilter(rf);

    try
    {
      if(logger.isLoggable(Level.FINER))
      {
        logger.log(Level.FINER, 
            "Searching for ComputerSystem for MEP: {0}", this);
      }
      computerSystems = getRCSService().getResources(rLC);
    } catch (ResourceCachingException e){
      Object[] params = {getOperatingSystemResourceInstance()};
      // Frame 2 is the caller of this method, because frame 0 is getStackTrace and frame 1 is this
      // method. A fixed value is used when the frame has no line number.
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2965;
      }
      FfdcLogger.log(e, this, currentLineNumber, params);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception while trying to find ComputerSystem");
        logger.log(Level.FINE, "Exception: ", e);
      }
    }

    if(computerSystems != null)
    {
      for (ResourceInstance cs : computerSystems)
      {
        //Only systems of a runsOn target type are considered
        boolean ignore = true;
        for (String okType : RUNSON_TARGET_TYPES)
        {
          if(getRMDService().isResourceType(cs.getResourceType(), okType)) //use RMD service instance for final target types
          {
            if(logger.isLoggable(Level.FINER))
            {
              logger.log(Level.FINER, 
                  "ComputerSystem cannot have OS->runsOn->CS, ignoring it: {0}", cs);
            }
            ignore = false; break;
          }
        }
        if(ignore) 
        {
          continue;
        }

        // A candidate is kept unless one of Virtual, MultiNode or VMID disagrees. A property
        // missing on the candidate is skipped. If both values are null they agree. Otherwise the
        // values must be equal(), so Boolean TRUE and the String "true" differ. The first
        // candidate in array order that passes is returned.
        boolean same = true;
        for (Property namingProp : serverNamingRules)
        {
          Property valProp = cs.getProperty(namingProp.getName());
          if (valProp == null)
          {
            continue;
          }
          Object nameVal = namingProp.getValueObject();
          if(nameVal != null)
          {
            if(valProp != null && nameVal.equals(valProp.getValueObject()));
            else same = false;
          } else if(valProp != null && valProp.getValueObject() != null) {
            same = false;
          }

          if(! same)
          {
            break;
          }
        }

        if(same)
        {
          if(logger.isLoggable(Level.FINER))
          {
            logger.log(Level.FINER, 
                "Found an existing ComputerSystem to use: {0}", cs);
          }

          return cs;
        }
      }
    }

    //No matching ComputerSystem found
    return null;
  }


  /**
   * This creates a ComputerSystem name as unique as possible to reduce collisions.
   * It uses MTM, Serial Number and VMID if manufacturer, model and serial number are present,
   * otherwise the UUID if present, otherwise the SystemId, otherwise a generated placeholder name.
   * @param mtms Collection of MTMS properties
   * @param uuids Collection of UUID properties
   * @param props Collection of properties to use for naming the server
   * @return the name to give the server
   */
  protected String makeComputerResourceInstanceName(Collection<Property> mtms, Collection<Property> uuids, Collection<Property> props)
  {
    String manuf = null; String machineType = null; String machineModel = null; String serialNumber = null;
    for (Property p : mtms) //fill in present values of MTMS
    {
      String pName = p.getName();
      if ("Manufacturer".equalsIgnoreCase(pName))
      {
        manuf = p.getValue();
      }
      else if ("MachineType".equalsIgnoreCase(pName))
      {
        machineType = p.getValue();
      }
      else if ("Model".equalsIgnoreCase(pName))
      {
        machineModel = p.getValue();
      }
      else if ("SerialNumber".equalsIgnoreCase(pName))
      {
        serialNumber = p.getValue();
      }
    }//end for loop iterating through MTMS properties

    // Manufacturer, Model and SerialNumber are required, and MachineType is optional. MachineType
    // and Model are joined with no space. For example, "M", "1234", "AB", "S1" and no VMID give "M
    // 1234AB S1".
    if(manuf != null && machineModel != null && serialNumber != null) //good if have these
    {
      String vmid = null;
      //See if we have a VMID in our list of properties, if else keep null
      for(Property p : props)
      {
        if("VMID".equalsIgnoreCase(p.getName()))
        {
          vmid = p.getValue(); break;
        }
      }

      String typeModel = ((machineType == null)?"":machineType) + ( (machineModel == null) ? "" : machineModel);
      StringBuilder name = new StringBuilder();
      for(String val :  new String[]{manuf, typeModel, serialNumber, vmid})
      {
        if(val != null)
        {
          name.append(val);
          name.append(' ');
        }
      }

      return name.toString().trim();
    }//end making a name from valid MTMS


    //first attempt failed, try uuid, then try SystemId
    if(! uuids.isEmpty())
    {
      // The first UUID with a non-null value is used, formatted by UUIDProperty.formatUUID.
      for(Property uuidProp : uuids)
      {
        String uuid = uuidProp.getValue();
        if(uuid != null)
        {
          return UUIDProperty.formatUUID(uuid);
        }
      }
    }

    // SystemId is read from props, so it is used for the name even when UUID or MTMS drove the
    // search.
    for(Property p : props)
    {
      if("SystemId".equalsIgnoreCase(p.getName()))
      {
        String systemId = p.getValue();
        if(systemId != null)
        {
          return systemId;
        }
      }
    }

    //Fall back to a unique placeholder name built from the current time
    StringBuilder fakeName = new StringBuilder();
    // The result has the form "Unknown-<millis>.<nanos>". Adding nanoTime makes two calls in the
    // same millisecond unlikely to get the same name.
    fakeName.append("Unknown");
    fakeName.append('-');
    fakeName.append(System.currentTimeMillis());
    fakeName.append('.');
    fakeName.append(System.nanoTime());
    return fakeName.toString();
  }


  /**
   * Returns null when the cache lookup fails, so callers must check for null before using the
   * array.
   */
  private RelationshipInstance[] getAccessedViaRelationshipByServer(ResourceInstance resource) {
    //Server --accessedVia--> SAP
    try {
      RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();

      //Set Relationship criteria to Server accessedVia to SAP
      RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
      ResourceFilter serverFilter = new ResourceFilter("Server");
      serverFilter.setResourceId(resource.getResourceId());
      relationshipFilter.setSourceResourceFilter(serverFilter);
      ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
      relationshipFilter.setTargetResourceFilter(rsapFilter);
      relationshipCriteria.addRelationshipFilter(relationshipFilter);
      RelationshipInstance[] accessedVia = getRCSService().getRelationships(relationshipCriteria);
      return accessedVia;
    } catch (ResourceCachingException e) {
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2708;
      }
      Object[] params = {getOperatingSystemResourceInstance(), resource};
      FfdcLogger.log(e, this, currentLineNumber, params);
      logger.log(Level.WARNING, "Exception while trying to find accessedVia relationships {0}",resource);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception:", e);
      }
    }
    return null;
  }


  /**
   * As with accessedVia, a cache failure is logged and null is returned.
   */
  private RelationshipInstance[] getHostsRelationshipByServer(ResourceInstance resource) {
    //Server --hosts--> SAP
    try {
      RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();

      //Set Relationship criteria
      RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
      ResourceFilter serverFilter = new ResourceFilter("Server");
      serverFilter.setResourceId(resource.getResourceId());
      relationshipFilter.setSourceResourceFilter(serverFilter);
      ResourceFilter hostsFilter = new ResourceFilter("RemoteServiceAccessPoint");
      relationshipFilter.setTargetResourceFilter(hostsFilter);
      relationshipCriteria.addRelationshipFilter(relationshipFilter);
      RelationshipInstance[] getHosts = getRCSService().getRelationships(relationshipCriteria);
      return getHosts;
    } catch (ResourceCachingException e) {
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2741;
      }
      Object[] params = {getOperatingSystemResourceInstance(), resource};
      FfdcLogger.log(e, this, currentLineNumber, params);
      logger.log(Level.WARNING, 
          "Exception while trying to find hosts relationships {0}",resource);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception:", e);
      }
    }
    return null;
  }


  /**
   * Updates the resource model of this MEP from the given properties, then marks
   * restart, shutdown and powerdown as supported according to the unlocked legacy protocols.
   */
  protected void updateMEPModel(PropertyHintList propertyList)
  {        
    // This block only logs. HostName and MACAddress must be String[] values when present.
    if(propertyList != null && logger.isLoggable(Level.FINE))
    {
      logger.log(Level.FINE, "MEP properties: {0}\n", propertyList);
      String[] ipaddrs = (String[])propertyList.getAttributeValue("HostName");
      StringBuilder ips = new StringBuilder();
      if(ipaddrs != null)
      {
        for(String ip : ipaddrs)
        {
          ips.append(' '); ips.append(ip);
        }
      }
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "IP addrs: {0}", ips.toString());
      }
      String[] macaddrs = (String[])propertyList.getAttributeValue("MACAddress");
      StringBuilder macs = new StringBuilder();
      if(macaddrs != null)
      {
        for(String ip : macaddrs)
        {
          macs.append(' '); macs.append(ip);
        }
      }
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "MAC addrs: {0}", macs.toString());
      }
    }
    
    // A null list updates nothing.
    if(propertyList == null)
    {
      return;
    }
 
    updateOperatingSystemResourceInstance(propertyList);
    updateComputerSystemResourceInstance(propertyList);
    
    updateProtocolEndpoints(propertyList); 
    updateMgmtSoftwareCapability(propertyList);
    
    //Handle legacy collection updates if any
    updateLegacyModel(propertyList);
    //get legacy protocols
    int[] prots = this.getLegacyAgentProtocolsForSystemsMEP();
    
    if(prots != null)
    {
      // Only codes 2 (SSH) and 1 (DCOM) affect support flags, and only when that SAP is unlocked.
      // These flags are only ever set to true here, never cleared.
      for(int i = 0; i < prots.length; i++)
      {
        int prot = prots[i];
        //SSH
        if(prot == 2 && isSAPUnlocked("SSH"))
        {
            setRestartSupported(true);
        }
        
        //DCOM
        if(prot == 1 && isSAPUnlocked("DCOM"))
        {
            setShutdownSupported(true);
            setPowerdownSupported(true);
            setRestartSupported(true);
        }
      }
    }
    
  }//end updateMEPModel(PropertyHintList)
  
  /*
   * This determines CIM subscriptions support and CIM capabilities
   * and then performs them
   */
  protected void updateCIMRelatedStuff(Collection<PropertyHintList> results)
  {
      Map<String, Boolean[]> accessInfoToSubandCaps = new HashMap<String, Boolean[]>();
      
      Iterator<PropertyHintList> iter = results.iterator();
      while (iter.hasNext())
      {
          PropertyHintList propertyList = iter.next();  
          String accessInfo = (String)propertyList.getAttributeValue("SAPAccessInfo");
          
          if (logger.isLoggable(Level.FINEST))
          {
              logger.log(Level.FINEST, 
                          "SystemsMEP.updateCIMRelatedStuff() access info is {0}", 
                          accessInfo);
          } 
          
          Boolean is_created_cimsubs = (Boolean)propertyList.getAttributeValue("CREATED_CIM_SUBSCRIPTIONS");
          Boolean is_created_cimcaps = (Boolean)propertyList.getAttributeValue("CREATED_CIM_CAPABLITIES");
          Boolean is_conforms_dmtf_profile_standard = (Boolean)propertyList.getAttributeValue("Is_Conforms_DMTF_Profiles_Standard");
          
          //Multiple SAPs may pick up CIM profiles and get into this method with their
          //information. Only those with CIM subscriptions or CIM capabilities flagged
          //as not created are processed; the others are ignored.
          if ((is_created_cimsubs != null && !is_created_cimsubs.equals(Boolean.TRUE)) ||
              (is_created_cimcaps != null && !is_created_cimcaps.equals(Boolean.TRUE)))
          {
              Boolean is_reliable_cim_supported = (Boolean)propertyList.getAttributeValue("ReliableCIMEventSupported");
              // If reliable CIM event support is not reported, it is treated as unsupported.
              if (is_reliable_cim_supported == null)
              {
                  is_reliable_cim_supported = Boolean.FALSE;
              }
              
              // The slots are fixed by position: 0 means subscriptions created, 1 capabilities
              // created, 2 DMTF profile conformance, 3 reliable CIM events. Keep this order
              // wherever the array is read.
              Boolean[] is_created_cimsubs_AND_cimcaps = new Boolean[4];
              is_created_cimsubs_AND_cimcaps[0] = is_created_cimsubs;
              is_created_cimsubs_AND_cimcaps[1] = is_created_cimcaps;
              is_created_cimsubs_AND_cimcaps[2] = is_conforms_dmtf_profile_standard;
              is_created_cimsubs_AND_cimcaps[3] = is_reliable_cim_supported;
              
              // A repeated access info replaces the earlier entry. A null access info is also a
              // valid HashMap key.
              accessInfoToSubandCaps.put(accessInfo, is_created_cimsubs_AND_cimcaps);
          }
          else
          {
              if (logger.isLoggable(Level.FINEST))
              {
                  logger.log(Level.FINEST,
                              "Ignore to process CIM Subscriptions and Profiles for accessInfo: {0}",
                              accessInfo);
              }
          }
      }//End of while
      
      // processCIMActions is called only when at least one entry needs work.
      if (accessInfoToSubandCaps.isEmpty())
      {
          if (logger.isLoggable(Level.FINEST))
          {
              logger.log(Level.FINEST, "All " +
                          "CIM Subscriptions and Profiles have already been creatd, exit!");
          }
          
          return;
      }
      
      CimHelper.processCIMActions(this, null, accessInfoToSubandCaps, true);
      
  }//end of updateCIMRelatedStuff(Collection)
  
	public int[] getLegacyAgentProtocolsForSystemsMEP()
	{
	  //map each protocol name of the Protocols property to its protocol code
	  Property property = this.getProperty("Protocols", null);
	  if(property != null && property.getValueObject() != null)
	  {
	    String[] protocolStrings = (String[])property.getValueObject();

      // Protocols map to the bit values 1, 2, 4, 8, 16 and 32, matched ignoring case. An
      // unrecognised name leaves 0 in its slot. For example, {"ssh","foo","CIM"} gives {2,0,4}.
      // The value must be a String[].
      int[] protocols = new int[protocolStrings.length];
      
      for(int i = 0; i < protocolStrings.length; i++)
      {
        String protocolString = protocolStrings[i];
        if(protocolString.equalsIgnoreCase("DCOM"))
          protocols[i] = 1;
        else if(protocolString.equalsIgnoreCase("SSH"))
          protocols[i] = 2;
        else if(protocolString.equalsIgnoreCase("CIM"))
          protocols[i] = 4;
        else if(protocolString.equalsIgnoreCase("IPC"))
          protocols[i] = 8;
        else if(protocolString.equalsIgnoreCase("SNMP"))
          protocols[i] = 16;
        else if(protocolString.equalsIgnoreCase("CAS"))
          protocols[i] = 32;
      }
      return protocols;
	  }
	  return null;
	}
	
	/**
	 * Hook to update the legacy model of this MEP; does nothing here.
	 * @param propertyList the properties to update from
	 */
	protected void updateLegacyModel(PropertyHintList propertyList)
	{
	  
	}
	
}
