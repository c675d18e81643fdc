/*
 * Reads hardware identity data for a managed system from a CIM client, writes it into a
 * PropertyHintList, and then normalizes that list. The two public getMTMS entry points look up an
 * IUsmiCimClient through UsmiCimClientFactory and pass it to getMTMS. For the four supported OS
 * families, getMTMS builds class paths and calls getSysInfo. getSysInfo enumerates the details and
 * computer-system classes, asks getManufacturer and isMultiNode for their values, copies each
 * non-null result into attributes the list already holds, and finishes with adjustProperties.
 * adjustProperties runs a fixed chain of adjust methods once per list, guarded by the
 * AdjustedProperties flag, and every CIM enumeration closes its iterator in a finally block.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.properties.OSTypeProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger8;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * Helper class that collects system properties (machine type, model, serial number, LPARID/VMID,
 * manufacturer and multinode state) from a CIM client and adjusts property values in a
 * PropertyHintList.
 */

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n" + "\n")
public class PowerPropertyCollector
{
  /**
   * Shared by all static methods; most detail messages are guarded by isLoggable, so their strings
   * are only built when the level is enabled.
   */
  private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

  /**
   * Passed as the source class to logger.throwing and logger.logp.
   */
  private static final String CLASSNAME = PowerPropertyCollector.class.getSimpleName();

  /* CIM Namespaces/Classes */
  private static final String IBMSD_NAMESPACE = "root/ibmsd";

  /**
   * Used only by isMultiNode, for the partition query; every other class here is read from
   * IBMSD_NAMESPACE.
   */
  private static final String IBMSE_NAMESPACE = "root/ibmse";

  /**
   * Enumerated by getSysInfo to read LPARID or, for OS400, OtherIdentifyingInfo; only the first
   * instance is used.
   */
  private static final String COMPUTER_SYSTEM_CLASSNAME = "IBMPSG_ComputerSystem";

  /**
   * Read by getSysInfo for the machine type and serial number, and by getManufacturerFromCSDetail
   * for the Vendor property.
   */
  private static final String BASE_BOARD_SYSTEM_CLASSNAME = "IBMPSG_ComputerSystemDetails";

  /**
   * In the isMultiNode fallback, more than one instance of this class means the system is
   * multinode.
   */
  private static final String MULTINODE_CLASSNAME = "IBMx_MgmtHwIPProtocolEndpoint";

  /**
   * Only the BootMode of its first instance is read, by isMultiNode.
   */
  private static final String PHYSICAL_PARTITION_CLASSNAME = "IBMSD_Partition";

  /**
   * Only rows whose Type is 1 are examined, and only the first such row counts.
   */
  private static final String SMBIOSTABLE_CLASSNAME = "IBMPSG_RawSMBIOSTable";

  /**
   * Returned for architectures in isIBMOnlyArch and also used as DEFAULT_MANUFACTURER;
   * getIBMMachineTypeAndModel only splits a value when the manufacturer equals this string
   * exactly.
   */
  private static final String MANUFACTURER_IBM = "IBM";

  /**
   * Returned only for the architectures accepted by isSunOnlyArch.
   */
  private static final String MANUFACTURER_SUN = "SUN";

  /**
   * Returned by ArchitectureMaptoManufacturer when neither architecture list matches;
   * getManufacturer compares against it, ignoring case, to decide whether CIM must be queried.
   */
  private static final String MANUFACTURER_UNKOWN = "Unknown";

  /**
   * Result when no CIM source yields a usable manufacturer.
   */
  private static final String DEFAULT_MANUFACTURER =MANUFACTURER_IBM;

  /* CIMV2 Namespace */
  private static final String CIMV2_NAMESPACE = "root/cimv2";

  /**
   * Queried only when the OS type is Windows, before the SMBIOS table.
   */
  private static final String WIN32_COMPUTERSYSTEMPRODUCT_CLASSNAME = "Win32_ComputerSystemProduct";

  private static final String PROP_WIN32_COMPUTERSYSTEMPRODUCT_VENDOR = "Vendor";

  /**
   * Read from the computer-system instance for non-OS400 systems; its value is stored under the
   * VMID attribute.
   */
  private static final String PROP_LPAR_ID = "LPARID";

  /**
   * getSysInfo stores this details property as the machine type, not the model; the model is later
   * split out of it by adjustMachineTypeModelProperties when the list's Model is still null.
   */
  private static final String PROP_MODEL = "Model";

  private static final String PROP_SERIAL_NUMBER = "SerialNumber";

  /**
   * Same property name as the Win32 vendor constant, but read from the details class by
   * getManufacturerFromCSDetail.
   */
  private static final String PROP_MANUFACTURER = "Vendor";

  /* SMBiosTABLE properties */
  private static final String PROP_SMBIOSTABLE_TYPE = "Type";

  /**
   * Array of strings; DataTable byte 4 selects one of them by a 1-based number.
   */
  private static final String PROP_SMBIOSTABLE_STRINGTABLE = "StringTable";

  /**
   * Array of UnsignedInteger8 values holding the raw table bytes.
   */
  private static final String PROP_SMBIOSTABLE_DATATABLE = "DataTable";

  /* Partiton properties */
  private static final String PROP_BootMode = "BootMode";

  /** BootMode value of a partition that indicates a multinode system */
  private static final int BootMode_IS_MultiNode = 3;

  /* ComputerSystem properties */
  private static final String PROP_IDENTIFYING_INFO = "OtherIdentifyingInfo";

  /**
   * Boolean attribute that marks a list as already adjusted, so adjustProperties changes it only
   * once.
   */
  public static final String PROP_ADJUSTED_PROPS = "AdjustedProperties";

  /**
   * Type code passed to the AttributeHint when adjustProperties has to add the flag attribute.
   */
  public static final int PROPTYPE_ADJUSTED_PROPS = 15;

  /** maximum length of SerialNumber on AIX and Linux on Power */
  public static final int SYSTEMP_MAX_SERIAL_NUM_LEN = 7;
  
  /**
   * A normalized MAC must be exactly this long, for example six two-character units with
   * separators removed; adjustMACAddress drops every other value.
   */
  private static final int VALID_MACADDRESS_LENGTH =12;

  /**
   * Resolves the CIM client by endpoint OID; when none is found it logs a warning and returns,
   * leaving propList untouched and unadjusted.
   */
  public static void getMTMSByEndpoint(String endpointOID, int osVal, String architecture, PropertyHintList propList) throws Exception
  {
    IUsmiCimClient cimClient = UsmiCimClientFactory.instance().getClientByEndpoint(endpointOID);
    if (null == cimClient)
    {
      logger.log(Level.WARNING, "Could not find CIM client for: {0}", endpointOID);
      return;
    }

    getMTMS(cimClient, osVal, architecture, propList);
  }

  /**
   * Same as getMTMSByEndpoint, but the given string is passed to getClientByAccessPoint.
   */
  public static void getMTMSByAccessInfo(String endpointOID, int osVal, String architecture, PropertyHintList propList) throws Exception
  {
    IUsmiCimClient cimClient = UsmiCimClientFactory.instance().getClientByAccessPoint(endpointOID);
    if (null == cimClient)
    {
      logger.log(Level.WARNING, "Could not find CIM client for: {0}", endpointOID);
      return;
    }

    getMTMS(cimClient, osVal, architecture, propList);
  }

  /**
   * For any other OS type nothing is queried and adjustProperties is not run, so the list keeps
   * its incoming values.
   */
  private static void getMTMS(IUsmiCimClient cimClient, int osVal, String architecture, PropertyHintList propList)
  {
    // only for Linux, AIX, Windows and OS400
    if (OSTypeProperty.isLinux(osVal) || OSTypeProperty.isAIX(osVal) || OSTypeProperty.isWindows(osVal) || OSTypeProperty.isOS400(osVal))
    {
      // getClassObjectPath turns each namespace and class pair into a path such as
      // "/root/ibmsd:IBMPSG_ComputerSystem".
      CIMObjectPath CSClassObjPath = getClassObjectPath(IBMSD_NAMESPACE, COMPUTER_SYSTEM_CLASSNAME);
      CIMObjectPath PPClassObjPath = getClassObjectPath(IBMSD_NAMESPACE, BASE_BOARD_SYSTEM_CLASSNAME);
      getSysInfo(cimClient, CSClassObjPath, PPClassObjPath, propList, osVal, architecture);
    }
  }

  /**
   * Calculates the appropriate Manufacturer string for a VMware-defined Machine Type.
   * The vendor is always set to VMware, Inc. if the modelinfo begins with VMware.
   * @param modelInfo machine type/model info
   * @param defaultManufacturer the manufacturer that will be used if modelinfo is null or does not begin with VMware.
   * @return String the manufacturer string for the given machine
   */
  public static String getManufacturer(String modelInfo, String defaultManufacturer)
  {
    // A null modelInfo returns defaultManufacturer unchanged, which may itself be null.
    if (modelInfo != null)
    {
      // Upper-casing makes the prefix test case-insensitive, so lower-case and mixed-case prefixes
      // also match.
      modelInfo = modelInfo.toUpperCase();
      if (modelInfo.startsWith("VMWARE"))
      {
        return "VMware, Inc.";
      }
    }
    return defaultManufacturer;
  }

  /**
   * Retrieve Manufacturer info from the architecture, or else from Win32_ComputerSystemProduct (Windows only)
   * and SMBIOSTABLE_CLASSNAME of the given cim client.
   * @param cimClient on which manufacturer info is fetched
   * @param archType architecture of the system
   * @param osType OS type of the system
   * @return the manufacturer, IBM if it cannot be determined
   */
  public static String getManufacturer(IUsmiCimClient cimClient, String archType, int osType)
  {
    // A recognized architecture decides at once and no CIM call is made; only the unknown sentinel
    // leads to the queries below.
    String Manufacturer=ArchitectureMaptoManufacturer(archType);
    if (!MANUFACTURER_UNKOWN.equalsIgnoreCase(Manufacturer)){    
      return Manufacturer;
    }
    // On Windows, the first instance with a non-null Vendor wins, trimmed; if no instance has one,
    // control falls through to the SMBIOS query.
    if (OSTypeProperty.isWindows(osType))
    {
      CIMObjectPath Win32_ComputerSystemObjPath = getClassObjectPath(CIMV2_NAMESPACE, WIN32_COMPUTERSYSTEMPRODUCT_CLASSNAME);
      CloseableIterator<CIMInstance> Win32_ComputerSystem = null;
      try
      {
        Win32_ComputerSystem = cimClient.enumerateInstances(Win32_ComputerSystemObjPath, true, false, false, null);

        while (Win32_ComputerSystem != null && Win32_ComputerSystem.hasNext())
        {
          CIMInstance computerSystemEntry = Win32_ComputerSystem.next();
          CIMProperty vendorProp = computerSystemEntry.getProperty(PROP_WIN32_COMPUTERSYSTEMPRODUCT_VENDOR);
          if (vendorProp != null)
          {
            Manufacturer = (String) vendorProp.getValue();
            if (Manufacturer != null)
            {
              Manufacturer = Manufacturer.trim();
              if (logger.isLoggable(Level.FINEST))
              {
                logger.log(Level.FINEST, "PowerPropertyCollector.getManufacturer(): the manufacturer is {0} from Win32_ComputerSystemProduct", Manufacturer);
              }
              return Manufacturer;
            }
          }
        }
      }
      catch (WBEMException e)
      {
        // After logging, control still falls through to the SMBIOS query below rather than
        // returning the default.
        logger.log(Level.WARNING, "Could not get CIMInstance for {0}, the manufacturer will be set as " + MANUFACTURER_IBM, Win32_ComputerSystemObjPath);
        if (logger.isLoggable(Level.FINEST))
        {
          logger.throwing(CLASSNAME, "getManufacturer", e);
        }
      }
      finally
      {
        // Runs on every exit, including the early return inside the loop, so the iterator is
        // always released.
        if (Win32_ComputerSystem != null)
        {
          Win32_ComputerSystem.close();
          Win32_ComputerSystem = null;
        }
      }
    }

    // SMBIOS lookup: the first row of Type 1 decides, and if it yields no name the method ends
    // with DEFAULT_MANUFACTURER.
    CIMObjectPath SMBIOSClassObjPath = getClassObjectPath(IBMSD_NAMESPACE, SMBIOSTABLE_CLASSNAME);
    CloseableIterator<CIMInstance> smbios = null;
    try
    {
      smbios = cimClient.enumerateInstances(SMBIOSClassObjPath, true, false, false, null);
      while (smbios != null && smbios.hasNext())
      {
        CIMInstance smboisEntry = smbios.next();
        CIMProperty typeProp = smboisEntry.getProperty(PROP_SMBIOSTABLE_TYPE);
        if (typeProp != null)
        {
          // The Type value is read through Number, so any numeric CIM wrapper such as
          // UnsignedInteger8 works; rows of other types are skipped.
          if (typeProp == null || (typeProp != null && ((Number) typeProp.getValue()).intValue() == 1))
          {
            CIMProperty sysInfoStringTable = smboisEntry.getProperty(PROP_SMBIOSTABLE_STRINGTABLE);
            CIMProperty sysInfoDataTable = smboisEntry.getProperty(PROP_SMBIOSTABLE_DATATABLE);
            if (sysInfoStringTable != null && sysInfoDataTable != null)
            {
              String[] sysInfo = (String[]) sysInfoStringTable.getValue();
              UnsignedInteger8[] sysInfoData = (UnsignedInteger8[]) sysInfoDataTable.getValue();
              if (sysInfo != null && sysInfoData != null)
              {
                /**
                 * Byte 4 in SMBios table contains an index to the string in the string table that indicates the manufacturer
                 */
                if (sysInfoData.length > 4)
                {
                  // Byte 4 holds a 1-based string number. For example, a value of 2 gives index 1,
                  // the second StringTable entry, while 0 gives -1 and is skipped.
                  int index = sysInfoData[4].intValue() - 1;
                  // The bounds check keeps a short or inconsistent string table from throwing; an
                  // out-of-range index yields no name.
                  if (index >= 0 && sysInfo.length > index)
                  {
                    Manufacturer = sysInfo[index];
                    if (Manufacturer != null)
                    {
                      Manufacturer = Manufacturer.trim();
                      if (logger.isLoggable(Level.FINEST))
                      {
                        logger.log(Level.FINEST, "PowerPropertyCollector.getManufacturer(): the manufacturer is {0} from SMBIOS", Manufacturer);
                      }
                      return Manufacturer;
                    }
                    else
                    {
                      logger.log(Level.WARNING, "PowerPropertyCollector.getManufacturer(): manufacturer is null!");
                      // A null table entry ends the search, and the method returns
                      // DEFAULT_MANUFACTURER.
                      break;
                    }
                  }
                }

              }
              else
              {
                logger.log(Level.WARNING, "PowerPropertyCollector.getManufacturer(): No StringTable and DataTable data for " + SMBIOSTABLE_CLASSNAME);
              }
            }
            else
            {
              logger.log(Level.WARNING, "PowerPropertyCollector.getManufacturer(): No StringTable and DataTable prop for " + SMBIOSTABLE_CLASSNAME);
            }
            // Leaves the loop after the first Type 1 row even when no name was found, so later
            // rows are never checked.
            break;
          }
        }
      }
    }
    catch (WBEMException e)
    {
      logger.log(Level.WARNING, "Could not get CIMInstance for {0}, the manufacturer will be set as " + MANUFACTURER_IBM, SMBIOSClassObjPath);
      if (logger.isLoggable(Level.FINEST))
      {
        logger.throwing(CLASSNAME, "getManufacturer", e);
      } 
      // Only a WBEMException from the SMBIOS query falls back to the details class; an empty or
      // unmatched SMBIOS result returns DEFAULT_MANUFACTURER instead.
      return getManufacturerFromCSDetail(cimClient);      
    }
    finally
    {
      if (smbios != null)
      {
        smbios.close();
        smbios = null;
      }
    }

    return DEFAULT_MANUFACTURER;
  }

  /**
   * Reads Vendor from the first details instance and returns it untrimmed; with no instance, no
   * property, a null value or a WBEMException, the result is DEFAULT_MANUFACTURER.
   */
  public static String getManufacturerFromCSDetail(IUsmiCimClient cimClient) {
    CIMObjectPath csDetailsClassObjPath = getClassObjectPath(IBMSD_NAMESPACE, BASE_BOARD_SYSTEM_CLASSNAME);
    String Manufacturer = DEFAULT_MANUFACTURER;
    CloseableIterator<CIMInstance> csDetials = null;
    try {
      csDetials = cimClient.enumerateInstances(csDetailsClassObjPath, true, false, false, null);
      if (csDetials != null && csDetials.hasNext()) {
        CIMInstance csDetailsEntry = csDetials.next();
        CIMProperty manufacturerProp = csDetailsEntry.getProperty(PROP_MANUFACTURER);
        if (manufacturerProp == null) {
          return Manufacturer;
        }
        Manufacturer = (String) manufacturerProp.getValue();
        if (Manufacturer == null) {
          return DEFAULT_MANUFACTURER;
        }
        if (logger.isLoggable(Level.FINE)) {
          logger.logp(Level.FINE, CLASSNAME, "getManufacturerFromCSDetail", "Manufacturer is {0}", Manufacturer);
        }
      }
    } catch (WBEMException e) {
      logger.log(Level.WARNING,
          "Could not get CIMInstance for {0}, the manufacturer will be set as " + MANUFACTURER_IBM, csDetailsClassObjPath);
      if (logger.isLoggable(Level.FINEST)) {
        logger.throwing(CLASSNAME, "getManufacturerFromCSDetail", e);
      }
    } finally {
      if (csDetials != null) {
        csDetials.close();
        csDetials = null;
      }
    }
    return Manufacturer;
  }

  /**
   * To get the manufacturer from architecture
   * If the architecture is representing IBM platforms the returned manufacturer is IBM
   * If the architecture is representing SUN platforms the returned manufacturer is SUN
   * If the architecture is representing other platforms the returned manufacturer is unknown
   * @param archType
   * @return
   */
  private static String ArchitectureMaptoManufacturer(String archType) 
  {
    // Matching ignores case; a null archType matches neither list and yields the unknown sentinel.
    if (isIBMOnlyArch(archType))
    {
      return MANUFACTURER_IBM;
    }
    else if(isSunOnlyArch(archType))
    {
      return MANUFACTURER_SUN;
    }
    return MANUFACTURER_UNKOWN;
  }

  private static boolean isIBMOnlyArch(String archType)
  {
    // Architectures mapped to MANUFACTURER_IBM; the names must match whole, apart from case.
    if ("s390".equalsIgnoreCase(archType) || "ppc32".equalsIgnoreCase(archType)
        || "ppc64".equalsIgnoreCase(archType) || "Cell BE".equalsIgnoreCase(archType) ){
      return true;
    }
    return false;
  }

  private static boolean isSunOnlyArch(String archType)
  {
    // Architectures mapped to MANUFACTURER_SUN.
    if ("sparc32".equalsIgnoreCase(archType) || "sparc64".equalsIgnoreCase(archType)){
      return true;
    }
    return false;
  }

  /**
   * To get whether this is Multi-Node system
   * @return true if this is Multi-node system
   */
  public static boolean isMultiNode(IUsmiCimClient cimClient)
  { 
    //First check the BootMode of the partition.  
    //If no partition information is available, check whether there are multiple management endpoints
    CIMObjectPath partitionClassPath = getClassObjectPath(IBMSE_NAMESPACE, PHYSICAL_PARTITION_CLASSNAME);
    // The same variable holds both enumerations, so the first finally block must close it and null
    // it before the endpoint query reuses it.
    CloseableIterator<CIMInstance> it = null;
    try
    {
      it = cimClient.enumerateInstances(partitionClassPath, true, false, false, null);
      // Only the first partition is read. A non-null BootMode decides at once, for example 3 gives
      // true and 2 gives false, and the endpoint check is skipped; a missing or null BootMode
      // falls through to that check.
      if (it != null && it.hasNext())
      {
        CIMInstance instance = it.next();
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST, "Got IBMSD_Partition instance {0}", instance);
        }
        CIMProperty bootModeProp = instance.getProperty(PROP_BootMode);
        if (bootModeProp != null)
        {
          // BootMode is expected as an UnsignedInteger32, and intValue gives its numeric value.
          UnsignedInteger32 bootMode = (UnsignedInteger32) bootModeProp.getValue();
          if (bootMode != null)
          {
            int bootModeInt = bootMode.intValue();
            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, "Got IBMSD_Partition.BootMode value, it is {0}", bootModeInt);
            }
            if (bootModeInt != BootMode_IS_MultiNode)
            {
              return false;
            }
            else
            {
              return true;
            }
          }
        }
      }
      else
      {
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST, "There is no IBMSD_Partition instance!");
        }
      }
    }
    catch (WBEMException e)
    {
      // A failed partition query is logged only at FINE, and the endpoint check still runs.
      if (logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Got Exception {0} while retrieve multinode property", e.getMessage());
      }
    }
    finally
    {
      if (it != null)
      {
        it.close();
        it = null;
      }
    }

    //check the management endpoints
    CIMObjectPath multinodeClassPath = getClassObjectPath(IBMSD_NAMESPACE, MULTINODE_CLASSNAME);
    // Stays false when the endpoint query fails or returns fewer than two instances.
    boolean isMultiNode = false;
    try
    {
      it = cimClient.enumerateInstances(multinodeClassPath, true, false, false, null);
      if (it != null && it.hasNext())
      {
        // multinode only if there is more than one remote management endpoint
        it.next();
        // After consuming the first endpoint, any second one makes this true. For example, one
        // endpoint gives false, while two or more give true.
        isMultiNode = it.hasNext();
      }
    }
    catch (WBEMException e)
    {
      logger.log(Level.WARNING, "Exception while trying to enumerate instances of {0} for {1}", new Object[] { multinodeClassPath, cimClient });
      if (logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception: ", e);
      }
    }
    finally
    {
      if (it != null)
      {
        it.close();
        it = null;
      }
    }
    return isMultiNode;
  }

  /**
   * Adds a leading slash if it is missing; for example, ("root/ibmse", "IBMSD_Partition") gives
   * "/root/ibmse:IBMSD_Partition", a class path without host or keys.
   */
  private static CIMObjectPath getClassObjectPath(String namespace, String cimClass)
  {
    StringBuffer buffer = new StringBuffer();
    if (!namespace.startsWith("/"))
    {
      buffer.append("/");
    }
    buffer.append(namespace);
    buffer.append(":");
    buffer.append(cimClass);
    return new CIMObjectPath(buffer.toString());
  }

  /**
   * Collects machine type, model, serial number, LPARID, manufacturer and multinode state and stores them in propList.
   * @param cimClient
   * @param CSClassObjPath
   * @param PPClassObjPath
   * @param propList
   * @param osVal
   * @param archType
   */
  private static void getSysInfo(IUsmiCimClient cimClient, CIMObjectPath CSClassObjPath, CIMObjectPath PPClassObjPath, PropertyHintList propList, int osVal,
      String archType)
  {
    // Each local stays null when its source is missing; null values are never written below, so
    // the list keeps whatever it held before.
    String machinetype = null;
    String model = null;
    String serialNumber = null;
    String lparID = null;
    String Manufacturer = null;
    boolean isMultiNode = false;

    /*
     * query LPARID or VMID
     */
    CloseableIterator<CIMInstance> it = null;
    try
    {
      /* OS type, Linux, AIX, Windows and OS400 */
      if (OSTypeProperty.isOS400(osVal) || OSTypeProperty.isLinux(osVal) || OSTypeProperty.isAIX(osVal) || OSTypeProperty.isWindows(osVal))
      {
        CIMInstance detailsInstance = null;
        //get CIMInstance detailsInstance for Machine Type. Model. Etc.
        it = cimClient.enumerateInstances(PPClassObjPath, true, false, false, null);
        // Only the first details instance is used.
        if (it != null && it.hasNext())
        {
          detailsInstance = it.next();
        }
        // Closed here so that the variable can be reused for the computer-system enumeration; that
        // second iterator is closed in the finally block.
        if (it != null)
        {
          it.close();
          it = null;
        }

        if (null == detailsInstance)
        {
          logger.log(Level.WARNING, "Could not get CIMInstance for {0}, cannot collect some properties", PPClassObjPath);
        }

        // get manufacturer
        Manufacturer = getManufacturer(cimClient, archType, osVal);
        if (logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST, "PowerPropertyCollector.getSysInfo() manufacturer is {0}", Manufacturer);
        }
        
        // get multinode info
        isMultiNode = isMultiNode(cimClient);

        //Get the LPARID or VMID
        CIMInstance lparInstance = null;
        //Get the CIMInstance LPARID
        it = cimClient.enumerateInstances(CSClassObjPath, true, false, false, null);
        // Only the first computer-system instance is used for the LPARID or the OS400 identifying
        // info.
        if (it != null && it.hasNext())
        {
          lparInstance = it.next();
        }

        if (null == lparInstance)
        {
          logger.log(Level.WARNING, "Could not get CIMInstance for {0}, cannot collect some properties", CSClassObjPath);
        }

        // OS400 ignores the details instance and reads everything from the computer-system
        // instance.
        if (OSTypeProperty.isOS400(osVal))
        {
          if (lparInstance != null)
          {
            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, "PowerPropertyCollector.instance for OS400" + lparInstance.toString());
              logger.log(Level.FINEST, "Getting MTMS+VMID for OS400");
            }

            // For OS400 machine type, serial number, model and LPARID are taken from ComputerSystem.OtherIdentifyingInfo
            CIMProperty property = lparInstance.getProperty(PROP_IDENTIFYING_INFO);
            if (property != null)
            {
              String[] otherInfo = (String[]) property.getValue();
              // Needs at least four entries, in the order machine type, serial number, model, LPAR
              // id; with fewer, all four values stay null.
              if (otherInfo != null && otherInfo.length > 3)
              {
                if (logger.isLoggable(Level.FINEST))
                {
                  logger.log(Level.FINEST, "Got MTMS+VMID for OS400");
                }
                machinetype = trimString(otherInfo[0]);
                serialNumber = trimString(otherInfo[1]);
                model = trimString(otherInfo[2]);
                lparID = trimString(otherInfo[3]);
              }
            }
          }
        }
        else
        {
          if (detailsInstance != null)
          {
            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, "PowerPropertyCollector.instance " + detailsInstance.toString());
              logger.log(Level.FINEST, "Getting LPARID, MTMS for non-OS400");
            }
            CIMProperty property = detailsInstance.getProperty(PROP_MODEL);
            if (property != null)
            {
              // On this path the details Model becomes the machine type, and model stays null for
              // adjustMachineTypeModelProperties to derive.
              machinetype = (String) property.getValue();
            }
            property = detailsInstance.getProperty(PROP_SERIAL_NUMBER);
            if (property != null)
            {
              serialNumber = (String) property.getValue();
            }
          }
          if (null != lparInstance)
          {
            //non-OS400
            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, "PowerPropertyCollector.instance " + lparInstance.toString());
              logger.log(Level.FINEST, "Getting LPARID for non-OS400");
            }
            CIMProperty property = lparInstance.getProperty(PROP_LPAR_ID);
            if (property != null)
            {
              // The trimmed LPARID goes to VMID; an empty result is later cleared by
              // adjustVMIDProperties.
              lparID = (String) property.getValue();
              if (lparID != null)
              {
                lparID = lparID.trim();
              }
            }
          }
        }
      }      
    }
    catch (Exception e)
    {
      // Any exception, including a ClassCastException from a property cast, ends collection, but
      // values already gathered are still written below.
      logger.log(Level.WARNING, CLASSNAME + ".cannot get information", e);
    }
    finally
    {
      // Releases whichever iterator was open when the block ended, normally the computer-system
      // one.
      if (it != null)
      {
        it.close();
        it = null;
      }
    }

    if (logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST, "Machine type: {0}, Model: {1}, SerialNumber: {2}, LPARID: {3}, Manufacturer: {4}", new Object[] { machinetype, model, serialNumber,
          lparID, Manufacturer });
    }

    //Set properties back to the PropertyAttribute 
    if (machinetype != null && propList.contains("MachineType"))
    {
      // Values are only set on attributes the list already contains; no attribute is added here.
      propList.setAttributeValue("MachineType", machinetype);
    }
    if (model != null && propList.contains("Model"))
    {
      propList.setAttributeValue("Model", model);
    }
    if (serialNumber != null && propList.contains("SerialNumber"))
    {
      propList.setAttributeValue("SerialNumber", serialNumber);
    }
    if (lparID != null && propList.contains("VMID"))
    {
      propList.setAttributeValue("VMID", lparID);
    }
    if (Manufacturer != null && propList.contains("Manufacturer"))
    {
      propList.setAttributeValue("Manufacturer", Manufacturer);
    }
    if (propList.contains("MultiNode"))
    {
      // MultiNode is written whenever the attribute exists, so a failed lookup stores false.
      propList.setAttributeValue("MultiNode", isMultiNode);
    }
    // post process.
    adjustProperties(propList);
  }

  /**
   * Runs the chain once per list, and the order matters: Manufacturer is settled before the
   * machine type is split, since splitting depends on it, and MultiNode sets VMID and Virtual
   * before adjustVirtualProperties, which then keeps that Virtual value.
   */
  public static void adjustProperties(PropertyHintList propList)
  {
    Boolean propAdjusted = (Boolean) propList.getAttributeValue(PROP_ADJUSTED_PROPS);
    // A missing or false flag lets the chain run; TRUE makes the call a no-op.
    if (propAdjusted == null || !propAdjusted)
    {
      adjustSerialNumberProperty(propList);
      adjustManufacturerProperty(propList);
      adjustMultiNodeProperties(propList);
      adjustMachineTypeModelProperties(propList);
      adjustBoardUUIDProperties(propList);
      adjustVMIDProperties(propList);
      adjustVirtualProperties(propList);
      adjustUID(propList);
      adjustMACAddress(propList);
      adjustOSTypeProperties(propList);
      // The flag is added first if absent, then set to TRUE, so any later call on this list skips
      // the chain.
      if (!propList.contains(PROP_ADJUSTED_PROPS))
      {
        propList.addAttribute(PROP_ADJUSTED_PROPS, new PropertyHintList.AttributeHint(PROPTYPE_ADJUSTED_PROPS, Boolean.TRUE, ""));
      }
      propList.setAttributeValue(PROP_ADJUSTED_PROPS, Boolean.TRUE);
    }
  }

  /**
   * To process unique id
   * Leading zeros are removed from the unique id, unless it consists of zeros only.
   * @param propList
   */
  public static void adjustUID(PropertyHintList propList)
  {
    // Strips leading zeros; for example, "000123" becomes "123", while "0000" and "" are left
    // unchanged because every character would be skipped.
    if (propList.contains("UniqueID"))
    {
      String uid = (String) propList.getAttributeValue("UniqueID");
      if (uid == null)
        return;
      int positionstoskip = 0;
      for (int i = 0; i < uid.length(); i++)
      {
        if (uid.charAt(i) == '0')
          positionstoskip++;
        else
          break;
      }
      if (positionstoskip == uid.length())
        return;
      uid = uid.substring(positionstoskip);
      propList.setAttributeValue("UniqueID", uid);
    }
  }

  /**
   * Replaces the manufacturer with the fixed vendor string when MachineType starts with the prefix
   * tested in getManufacturer; otherwise the current value is only trimmed, and null stays null.
   */
  public static void adjustManufacturerProperty(PropertyHintList propList)
  {
    if (propList.contains("Manufacturer"))
    {

      String manu = (String) propList.getAttributeValue("Manufacturer");
      String modelnum = (String) propList.getAttributeValue("MachineType");
      manu = getManufacturer(modelnum, manu);
      if (manu != null)
      {
        manu = manu.trim();
      }
      propList.setAttributeValue("Manufacturer", manu);
    }
  }

  public static void adjustSerialNumberProperty(PropertyHintList propList)
  {

    /*
     * Remove dashes from the SerialNumber.
     */
    String serial = (String) propList.getAttributeValue("SerialNumber");
    // Every dash is removed; for example, "10-ABCDE" becomes "10ABCDE".
    if (serial != null)
    {
      if (serial.indexOf("-") != -1)
      {
        propList.setAttributeValue("SerialNumber", serial.replace("-", ""));
      }
    }
    /**
     * For AIX and Linux on Power only the last SYSTEMP_MAX_SERIAL_NUM_LEN characters of the serial number are kept.
     */
    Number osval = (Number) propList.getAttributeValue("OSType");
    // The OSType and Architecture attributes must both be present and non-null for the length
    // limit to apply.
    String architecture = (String) propList.getAttributeValue("Architecture");
    if (null != osval && null != architecture)
    {
      int osvali = osval.intValue();
      if ((OSTypeProperty.isAIX(osvali) || OSTypeProperty.isLinux(osvali))
          && ("ppc32".equalsIgnoreCase(architecture) || "ppc64".equals(architecture)))
      {
        // Re-reads SerialNumber so that the dash-free value written above is the one that gets
        // shortened.
        String olddn = (String) propList.getAttributeValue("SerialNumber");
        if (null != olddn)
        {
          String newSN = olddn.trim();
          if (newSN.length() > SYSTEMP_MAX_SERIAL_NUM_LEN)
          {
            // Keeps the trailing characters; for example, the 9-character "10ABCDEF9" becomes
            // "ABCDEF9".
            newSN = newSN.substring(newSN.length() - SYSTEMP_MAX_SERIAL_NUM_LEN);
          }
          // Writes only when the value changed, and trimming whitespace alone counts as a change.
          if (!newSN.equals(olddn))
          {
            propList.setAttributeValue("SerialNumber", newSN);
          }
        }
      }
    }
  }

  public static void adjustMultiNodeProperties(PropertyHintList propList)
  {
    if (propList.contains("MultiNode"))
    {
      // Only TRUE sets VMID to "0" and Virtual to TRUE, and only on attributes that exist; false
      // or null leaves both as they were.
      Boolean isMultiNode = (Boolean) propList.getAttributeValue("MultiNode");
      if (null != isMultiNode && isMultiNode.booleanValue())
      {
        // multinode systems get VMID "0" and are marked virtual
        if (propList.contains("VMID"))
        {
          propList.setAttributeValue("VMID", "0");
        }
        if (propList.contains("Virtual"))
        {
          propList.setAttributeValue("Virtual", Boolean.TRUE);
        }
      }
    }
  }

  /**
   * Acts only when the list has a Model attribute whose value is null and a non-null MachineType;
   * otherwise it returns without changes.
   */
  public static void adjustMachineTypeModelProperties(PropertyHintList propList)
  {
    /**
     * If no Model is set, machine type and model are parsed from the MachineType property, e.g. xxxx-yyy
     */
    String machineModel = null;
    String machineType;
    if (propList.contains("Model"))
    {
      machineModel = (String) propList.getAttributeValue("Model");
      if (null != machineModel)
      {
        return;
      }
      machineType = (String) propList.getAttributeValue("MachineType");
      if (null == machineType)
      {
        return;
      }

      /* Get Machine Type and Model */
      String manufacturer = (String) propList.getAttributeValue("Manufacturer");
      // Returns the type and model as a pair; for any manufacturer other than MANUFACTURER_IBM,
      // the type becomes null and the whole string moves into Model.
      String[] modeltypearray = getIBMMachineTypeAndModel(manufacturer, machineType);
      machineType = modeltypearray[0];
      machineModel = modeltypearray[1];

      if (propList.contains("MachineType"))
      {
        propList.setAttributeValue("MachineType", machineType);
      }

      if (propList.contains("Model"))
      {
        propList.setAttributeValue("Model", machineModel);
      }
    }
  }

  public static void adjustBoardUUIDProperties(PropertyHintList propList)
  {
    /*
     * A board uuid consisting of zeros only is discarded
     */
    if (propList.contains("SystemBoardUUID"))
    {
      // Null and empty values are skipped.
      String boarduuid = (String) propList.getAttributeValue("SystemBoardUUID");
      if (null != boarduuid && boarduuid.length() > 0)
      {
        String uuidStr = boarduuid.trim();
        uuidStr = uuidStr.replaceAll("-", "");
        // A value made only of thirty-two zeros once trimmed and stripped of dashes is set to
        // null; any other value is kept as stored, untrimmed.
        if (uuidStr.equals("00000000000000000000000000000000"))
        {
          propList.setAttributeValue("SystemBoardUUID", null);
        }
      }
    }

  }

  public static void adjustVMIDProperties(PropertyHintList propList)
  {
    //an empty or "null" VMID is cleared
    if (propList.contains("VMID"))
    {
      String lparid = (String) propList.getAttributeValue("VMID");
      if (lparid != null)
      {
        // An empty string or the text "null" in any case is cleared; whitespace-only values are
        // kept.
        if (lparid.length() == 0 || lparid.equalsIgnoreCase("null"))
        {
          propList.setAttributeValue("VMID", null);
        }
      }
    }
  }

  /*
   * This will set the virtual property value based on several criterias.
   */
  public static void adjustVirtualProperties(PropertyHintList propList)
  {
    if (propList.contains("Virtual"))
    {
      // An existing non-null value is kept, and only a null one is derived, checking in turn a
      // non-empty VMID, a TRUE MultiNode, the exact architecture s390 and four vendor prefixes on
      // Manufacturer.
      Boolean isVirtual = (Boolean) propList.getAttributeValue("Virtual");
      if (null != isVirtual)
      {
        return;
      }
      // check for VMID property
      if (propList.contains("VMID"))
      {
        String lparid = (String) propList.getAttributeValue("VMID");
        // A VMID of "0" set for multinode systems also counts here, because any non-empty value
        // marks the system virtual.
        if (lparid != null && !lparid.equals(""))
          isVirtual = Boolean.TRUE;
      }
      // check for multinode property
      if (null == isVirtual && propList.contains("MultiNode"))
      {
        Boolean isMultinode = (Boolean) propList.getAttributeValue("MultiNode");
        if (null != isMultinode && isMultinode.booleanValue())
        {
          isVirtual = Boolean.TRUE;
        }
      }
      // s390 systems are treated as virtual
      if (null == isVirtual && propList.contains("Architecture"))
      {
        String arch = (String) propList.getAttributeValue("Architecture");
        if (arch != null && arch.equals("s390"))
          isVirtual = Boolean.TRUE;
      }
      if (null == isVirtual && propList.contains("Manufacturer"))
      {
        String man = (String) propList.getAttributeValue("Manufacturer");
        if (man != null)
        {
          man = man.toUpperCase();
          // virtual machine vendors
          if (man.startsWith("VMWARE") || man.startsWith("MICROSOFT") || man.startsWith("QEMU") || man.startsWith("BOCHS"))
            isVirtual = Boolean.TRUE;
        }
      }
      // Written back even when no rule matched, in which case Virtual stays null.
      propList.setAttributeValue("Virtual", isVirtual);
    }
  }

  /**
   * To adjust MACAddress property, normalize every Mac address and drop the ones that are not valid
   * @param propList
   */
  public static void adjustMACAddress(PropertyHintList propList)
  {
    if (propList.contains("MACAddress"))
    {
      // A null array is left unchanged; otherwise the valid normalized entries are kept in their
      // original order, and duplicates are kept.
      String[] macs = (String[]) propList.getAttributeValue("MACAddress");
      if (macs == null)
      {
        return;
      }
      ArrayList<String> macList = new ArrayList<String>();
      for (String originalMac : macs)
      {
        String normalizedMac = normalizeMacAddress(originalMac);
        // For example, "00:1a:2b:3c:4d:5e" becomes "001A2B3C4D5E" and is kept, while "1:2:3"
        // becomes "010203" and is dropped; null and empty entries are dropped too.
        if (normalizedMac != null && normalizedMac.length() == VALID_MACADDRESS_LENGTH)
        {
          macList.add(normalizedMac);
        }  
        else {
          logger.log(Level.WARNING, "MacAddress {0} is not valid, the normalized value is {1}!", new Object[] {originalMac, normalizedMac});
        }
      }
      String[] adjustMacs = macList.toArray(new String[macList.size()]);
      // Replaces the attribute with a new array, which is empty when no entry was valid.
      propList.setAttributeValue("MACAddress", adjustMacs);
    }
  }

  /**
   * To adjust KernelType property: values of 58 and above, except 60 and 68, are set to 18
   * @param propList
   */
  public static void adjustOSTypeProperties(PropertyHintList propList)
  {
    if (propList.contains("KernelType"))
    {
      Number kernelType = (Number) propList.getAttributeValue("KernelType");
      if (null != kernelType)
      {
        int val = kernelType.intValue();
        // Values of 58 and above become 18, except 60 and 68; for example, 59 becomes 18, while 60
        // and 57 are unchanged.
        if (val != 60 && val != 68 && val >= 58)
        {
          propList.setAttributeValue("KernelType", new Integer(18));
        }
      }
    }
  }

  /**
   * To normalize the MAC Address to remove the separators such as .:- to make it as uniform format
   * Also change the MAC Address to upper case; an empty unit becomes 00 and a single-character unit is padded with 0
   * 
   * @param macAddress
   * @return
   */
  private static String normalizeMacAddress(String macAddress)
  {

    StringBuilder normalizedMacAddress;
    // Null and empty input are returned as they are, and adjustMACAddress then drops them as
    // invalid.
    if (macAddress == null || macAddress.length() == 0)
    {
      return macAddress;
    }

    macAddress = macAddress.trim();

    normalizedMacAddress = new StringBuilder();
    String regexDelimiter = "[^0-9a-zA-Z]";
    // Any non-alphanumeric character splits the address; for example, "0A::0B" yields "0A", "" and
    // "0B", which become "0A000B".
    String[] macUnits = macAddress.split(regexDelimiter);

    for (String macUnit : macUnits)
    {
      if (macUnit.length() == 0)
      {
        normalizedMacAddress.append("00");
      }
      else if (macUnit.length() == 1)
      {
        // Single-character units get a leading zero, and longer units are appended as they are, so
        // "001A2B3C4D5E" with no separators stays one unit.
        normalizedMacAddress.append("0");
      }

      normalizedMacAddress.append(macUnit);

    }
    // Upper-casing makes hex letters uniform, so equal addresses compare equal.
    return normalizedMacAddress.toString().toUpperCase();
  }

  /**
   * Splits an MANUFACTURER_IBM machine-type string into type and model; for other or null
   * manufacturers it returns null as the type and the unchanged string as the model.
   */
  public static String[] getIBMMachineTypeAndModel(String manufacturer, String val)
  {
    String[] machineTypeModel = new String[2];
    machineTypeModel[0] = null;
    machineTypeModel[1] = val;
    if (manufacturer != null && MANUFACTURER_IBM.equals(manufacturer))
    {
      if (val != null && !"".equals(val))
      {
        // All whitespace is removed before parsing, so "1234 - XYZ" is read as "1234-XYZ".
        val = val.replaceAll("\\s", "");

        int index1 = 0;
        int index2 = 0;
        //Get the substring with in "-[" "]-"
        if ((index1 = val.indexOf("-[")) >= 0)
        {
          if ((index2 = val.indexOf("]-")) > 0 && index2 > index1)
          {
            val = val.substring(index1 + 2, index2);
          }
        }

        // An empty bracket yields null for both type and model.
        if ("".equals(val))
        {
          machineTypeModel[1] = null;
          return machineTypeModel;
        }

        int dashIndex = val.indexOf('-');

        // Splits at the first dash only; for example, "1234-XYZ" gives "1234" and "XYZ", and
        // "12-34-5" gives "12" and "34-5".
        if (dashIndex >= 0)
        {
          machineTypeModel[0] = val.substring(0, dashIndex);
          machineTypeModel[1] = val.substring(dashIndex + 1);
        }
        else if (val.length() > 4)
        {
          machineTypeModel[0] = val.substring(0, 4);
          machineTypeModel[1] = val.substring(4);
        }
        else
        {
          // Four or fewer characters become the type with an empty model; for example, "123" gives
          // "123" and "".
          machineTypeModel[0] = val;
          machineTypeModel[1] = "";
        }
      }
      else
      {
        // A null or empty value with this manufacturer gives null for both parts.
        machineTypeModel[1] = null;
      }
    }
    return machineTypeModel;
  }

  /**
   * Helper method to trim the string
   * 
   * @param val
   * @return
   */
  private static String trimString(String val)
  {
    // Null passes through, so the OS400 fields stay null rather than throwing.
    return val == null ? val : val.trim();
  }

}
