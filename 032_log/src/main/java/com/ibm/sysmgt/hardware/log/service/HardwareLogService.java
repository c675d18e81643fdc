/*
 * Singleton that keeps, for each managed-object class name, a list of log providers ordered by
 * ascending weight, filled by the extension listener through addLogProvider. getLogEntries and
 * clearLogEntries turn a numeric id into a managed object and try that class's providers in order
 * until one answers. For tiered or native objects with no answer they fall back to physical
 * platforms reached by a runson relationship to Server components. Fetched entries are stripped of
 * null or blank messages, and every provider's resource filters are gathered into one shared
 * criteria object.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.hardware.log.IHardwareLogProvider;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HardwareLogService
{
  static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" +
    " All Rights Reserved." +
    " US Government Users restricted Rights - Use, Duplication" +
    " or Disclosure restricted by GSA ADP Schedule Contract" +
    " with IBM Corp.";

  //  ********************Logger********************//
  public static Logger logger = Logger.getLogger("com.ibm.sysmgmt.hardware.log.service");
  private static final String CLASSNAME = HardwareLogService.class.getName();
  //  ********************Logger********************//

  private static final String PPMEP_TYPE = "com.ibm.sysmgt.platform.PhysicalPlatform";
  /**
   * Class names of managed objects that get the physical-platform fallback when their own
   * providers return nothing or fail to clear.
   */
  public static final String TMEP_TYPE = "com.syrerio.twg.tier.TieredManagedObject";
  public static final String NMEP_TYPE = "com.syrerio.twg.engine.TWGNativeManagedObject";
  private static final String SERVER = "Server";
  private static final String RUNSON = "runson";

  /**
   * Created lazily by getInstance, which is synchronized so only one instance is built.
   */
  private static HardwareLogService instance = null;
  /**
   * Keyed by the exact runtime class name of a managed object; each list is sorted by ascending
   * weight.
   */
  private HashMap<String, List<IHardwareLogProvider>> logProviderMap = new HashMap<String, List<IHardwareLogProvider>>();

  /**
   * Accumulates the resource filters of every provider passed to registerResourceFilter.
   */
  private ResourceListCriteria criteria = new ResourceListCriteria();

  public static synchronized HardwareLogService getInstance()
  {
    logger.entering(CLASSNAME, "HardwareLogService");
    if (instance == null)
    {
      instance = new HardwareLogService();
      Collections.synchronizedMap(instance.logProviderMap);
    }
    return instance;
  }



  /**
   * Getting the provider modules registered for a mep type.
   * 
   *  
   * @param mepType The type of m-endpoint bean be parsed.
   * 
   * @return The list of providers which support this type.
   */
  public synchronized List<IHardwareLogProvider> getLogProvider(final String mepType)
  {
    // Returns null when no provider was registered for the type; retrieveLogs and clearLogs treat
    // null as having no providers.
    return logProviderMap.get(mepType);
  }



  /**
   * Registering a provider module for a mep type, keeping the providers ordered by weight.
   * 
   *  
   * @param mepType The type of m-endpoint bean be parsed.
   * @param logProvider The logprovider bean which support the mep type.
   */
  public synchronized void addLogProvider(final String mepType, IHardwareLogProvider logProvider)
  {
    logger.entering(CLASSNAME, "setLogProvider", mepType);

    List<IHardwareLogProvider> logProviders = null;
    logProviders = logProviderMap.get(mepType);

    // The first provider for a type starts a fresh list.
    if (logProviders == null)
      logProviders = new ArrayList<IHardwareLogProvider>();

    if (logProviders.size() == 0)
    {
      logger.info("logProviders size is 0!");
      logProviders.add(logProvider);
    }
    else if (logProviders.size() > 0)
    {
      logger.info("logProviders size is: " + logProviders.size());
      // The array is one slot longer than the list, so toArray copies into it and leaves the last
      // slot free for the new provider.
      IHardwareLogProvider[] logProviderArry = new IHardwareLogProvider[logProviders.size() + 1];
      logProviderArry = logProviders.toArray(logProviderArry);
      logProviderArry[logProviderArry.length - 1] = logProvider;

      // The list is rebuilt from the sorted array into a new list, so readers of the old one are
      // not disturbed. The same provider added twice appears twice.
      logProviders = new ArrayList<IHardwareLogProvider>();

      // sort by weight
      for (int i = 0; i < logProviderArry.length; i++)
      {
        // Bubble pass: this loop carries the smallest remaining weight down to slot i, which is
        // then final and appended. Strict less-than keeps equal weights in arrival order. Example:
        // weights 10, 30 plus a new 20 give [10,30,20]; at i=0 the 20 and 30 swap, giving
        // [10,20,30], appended in that order.
        for (int j = logProviderArry.length - 1; j > i; j--)
        {
          if (logProviderArry[j].getWeight() < logProviderArry[j - 1].getWeight())
          {
            IHardwareLogProvider tempLogProvider = logProviderArry[j - 1];
            logProviderArry[j - 1] = logProviderArry[j];
            logProviderArry[j] = tempLogProvider;
          }
        }
        logProviders.add(logProviderArry[i]);
      }
    }
    logProviderMap.put(mepType, logProviders);
    logger.exiting(CLASSNAME, "setLogProvider");
  }



  /**
   * Getting all logEntrys back from related provider modules.
   * 
   *  
   * @param moid The id of the managed object be parsed.
   * 
   * @return List of LogEntrys
   */
  @SuppressWarnings("unchecked")
  public LogEntry[] getLogEntries(final String moid)
  {
    logger.entering(CLASSNAME, "getLogEntrys");
    LogEntry[] logEntrys = null;
    try
    {
      // A non-numeric id makes parseInt throw; the exception is logged below and null is returned.
      TWGManagedObject targetMep = TWGManagedObject.getManagedObjectByID(Integer.parseInt(moid));
      // Providers are looked up by the exact runtime class name, so one registered under a
      // superclass or interface name is not found.
      String mepType = targetMep.getClass().getName();

      List<IHardwareLogProvider> logProviders = getLogProvider(mepType);
      logEntrys = retrieveLogs(logProviders, targetMep);

      // An empty array counts the same as no result for triggering the fallback.
      if ((logEntrys == null || logEntrys.length < 1) && (TMEP_TYPE.equals(mepType) || NMEP_TYPE.equals(mepType)))
      {
        logger.info("get log from related ppmo!");
        @SuppressWarnings("rawtypes")
        List mepList = this.getRelatedMEP(targetMep, RUNSON, SERVER);
        Iterator iterator = mepList.iterator();

        // When several related platforms match, the first one that returns entries wins.
        while (iterator.hasNext() && (logEntrys == null || logEntrys.length < 1))
        {
          IManageableEndpoint me = (IManageableEndpoint) iterator.next();

          // Only endpoints whose class is exactly PhysicalPlatform are queried, using the
          // providers registered under that class name; the cast assumes such an endpoint is also
          // a TWGManagedObject.
          if (me != null && PPMEP_TYPE.equals(me.getClass().getName()))
          {
            logProviders = getLogProvider(PPMEP_TYPE);
            logEntrys = retrieveLogs(logProviders, (TWGManagedObject) me);
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.severe(e.getMessage());
    }

    // Null (no providers, or a failure) is returned unchanged; otherwise a new array keeps only
    // entries whose message has non-whitespace text, e.g. messages "Fan fault", "  " and a null
    // entry leave just "Fan fault", and all-blank input gives an empty array.
    if (logEntrys != null)
    {
      logger.info("filter out log entries with empty message");
      List<LogEntry> textEntries = new ArrayList<LogEntry>();
      for (LogEntry entry : logEntrys)
      {
        if (entry != null && (entry.getMessage() != null))
        {
          if (entry.getMessage().trim().length() == 0)
          {
            logger.info("find log entry with empty message");
          }
          else
          {
            textEntries.add(entry);

          }
        }
        else
        {
          logger.info("find log entry with empty message");
        }
      }
      // The zero-length array only supplies the element type; toArray allocates one of the right
      // size.
      logEntrys = new LogEntry[0];
      logEntrys = textEntries.toArray(logEntrys);

    }
    return logEntrys;
  }



  /**
   * Clears through the first provider for the object's class that reports success, with the same
   * platform fallback as getLogEntries; exceptions are logged, not thrown.
   */
  public boolean clearLogEntries(final String moid)
  {
    logger.entering(CLASSNAME, "clearLogEntrys");
    boolean result = false;
    try
    {
      TWGManagedObject targetMep = TWGManagedObject.getManagedObjectByID(Integer.parseInt(moid));
      String mepType = targetMep.getClass().getName();

      List<IHardwareLogProvider> logProviders = getLogProvider(mepType);
      result = clearLogs(logProviders, targetMep);

      if (result == false)
      {
        if (TMEP_TYPE.equals(mepType) || NMEP_TYPE.equals(mepType))
        {
          logger.info("get log from related ppmo!");
          @SuppressWarnings("rawtypes")
          List mepList = this.getRelatedMEP(targetMep, RUNSON, SERVER);
          Iterator iterator = mepList.iterator();

          // Unlike the read path, this loop does not stop on success: every PhysicalPlatform
          // endpoint is cleared and result holds the outcome of the last one.
          while (iterator.hasNext())
          {
            IManageableEndpoint me = (IManageableEndpoint) iterator.next();

            if (me != null && PPMEP_TYPE.equals(me.getClass().getName()))
            {
              logProviders = getLogProvider(PPMEP_TYPE);
              result = clearLogs(logProviders, (TWGManagedObject) me);

            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.severe(e.getMessage());

    }

    return result;
  }



  /**
   * Getting realated mep from data center.
   * 
   *  
   * @param mep The m-endpoint be parsed.
   * @param relationshipType The type of m-componnet bean be parsed
   * @param resourceType The type of m-componnet's resource type
   * 
   * @return List of related mep
   */
  private List<IManageableEndpoint> getRelatedMEP(final IManageableEndpoint mep, final String relationshipType,
                                                  final String resourceType)
  {
    List<IManageableEndpoint> resList = new ArrayList<IManageableEndpoint>();
    ArrayList<String> relationshipList = new ArrayList<String>();
    relationshipList.add(relationshipType);
    ArrayList<String> resuorceList = new ArrayList<String>();
    resuorceList.add(resourceType);
    // The single relationship and resource type are wrapped in one-element lists for
    // getRelatedComponents; only components that are endpoints are kept.
    List<IManageableComponent> mcoList = mep.getRelatedComponents(relationshipList, resuorceList);
    ListIterator<IManageableComponent> mcoIx = mcoList.listIterator();

    while ((mcoIx != null) && mcoIx.hasNext())
    {
      IManageableComponent mco = mcoIx.next();

      if (mco instanceof IManageableEndpoint)
      {
        resList.add((IManageableEndpoint) mco);
      }
    }

    if (logger.isLoggable(Level.INFO))
    {
      logger.info("resList = " + Arrays.toString(resList.toArray()));
    }
    return resList;
  }



  /**
   * Tries providers in list order, which is ascending weight, and returns true at the first that
   * clears; a throwing provider counts as false. A null or empty list gives false.
   */
  private boolean clearLogs(List<IHardwareLogProvider> providerList, TWGManagedObject targetMep)
  {
    boolean result = false;
    if (providerList != null)
    {
      Iterator iterator = providerList.iterator();
      while (iterator.hasNext())
      {
        IHardwareLogProvider logProvider = (IHardwareLogProvider) iterator.next();

        result = false;
        try
        {
          result = logProvider.clearEntries(targetMep);
        }
        catch (Exception e)
        {
          logger.severe(e.getMessage());
        }

        if (result == true)
        {
          break;
        }
      }
    }

    return result;
  }



  /**
   * Returns the first non-empty array in weight order; if none is non-empty, the result is what
   * the last provider gave (empty array or null), and a null or empty list gives null.
   */
  private LogEntry[] retrieveLogs(List<IHardwareLogProvider> providerList, TWGManagedObject targetMep)
  {
    LogEntry[] logEntrys = null;
    if (providerList != null)
    {
      Iterator iterator = providerList.iterator();
      while (iterator.hasNext())
      {
        IHardwareLogProvider logProvider = (IHardwareLogProvider) iterator.next();
        if (logger.isLoggable(Level.INFO))
        {
          logger.info("logProvider: " + logProvider.getClass().getName());
        }

        // Reset so a provider that throws yields null rather than the previous provider's empty
        // array.
        logEntrys = null;
        try
        {
          logEntrys = logProvider.getAllEntries(targetMep);
        }
        catch (Exception e)
        {
          logger.severe(e.getMessage());
        }

        if (logEntrys != null && logEntrys.length > 0)
        {
          break;
        }
      }
    }

    return logEntrys;
  }



  public ResourceListCriteria getTargetSpec()
  {
    // Returns the shared criteria object itself, so changes made by a caller affect every later
    // reader.
    return criteria;

  }



  public void registerResourceFilter(IHardwareLogProvider logProvider)
  {
    // A null provider or a null filter array is skipped; otherwise each filter is appended to the
    // shared criteria.
    if (logProvider != null && logProvider.getTargetResourceSpec() != null)
    {
      ResourceFilter[] filters = logProvider.getTargetResourceSpec();
      for (ResourceFilter filter : filters)
      {
        criteria.addResourceFilter(filter);
      }
    }
  }



}
