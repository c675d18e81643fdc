/*
 * Keeps a singleton registry that maps an endpoint's concrete class name to its log providers,
 * ordered by ascending weight. Reading or clearing a log looks the target up by id, takes the
 * providers registered for its class and tries them in order until one succeeds, meaning a
 * non-empty entry array or a true result. For TMEP_TYPE and NMEP_TYPE targets, an unsuccessful
 * attempt falls back to related PPMEP_TYPE endpoints reached through a runson relationship. Read
 * results are stripped of entries without message text, and provider resource filters are gathered
 * into two criteria objects by provider kind.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.hardware.log.ICMMHardwareLogProvider;
import com.ibm.sysmgt.hardware.log.IHardwareLogProvider;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class HardwareLogService {

  public static Logger logger = Logger.getLogger("com.ibm.sysmgmt.hardware.log.service");
  private static final String CLASSNAME = HardwareLogService.class.getName();

  // Compared with getClass().getName() of related endpoints, so only this exact class, not a
  // subclass, is used for fallback.
  private static final String PPMEP_TYPE = "com.ibm.sysmgt.platform.PhysicalPlatform";
  public static final String TMEP_TYPE = "com.syrerio.twg.tier.TieredManagedObject";
  public static final String NMEP_TYPE = "com.syrerio.twg.engine.TWGNativeManagedObject";
  // SERVER and RUNSON are the resource type and relationship name handed to getRelatedMEP when
  // looking for fallback endpoints.
  private static final String SERVER = "Server";
  private static final String RUNSON = "runson";

  // Created eagerly when the class loads, so getInstance needs no locking.
  private static HardwareLogService instance = new HardwareLogService();

  // Every registration stores a freshly built list instead of changing the stored one, so a list
  // already returned by getLogProvider keeps its order; addLogProvider is also synchronized so two
  // registrations for one key cannot drop a provider.
  private Map<String, List<IHardwareLogProvider>> logProviderMap = Collections.synchronizedMap(new HashMap<String, List<IHardwareLogProvider>>());
  // Collects filters from providers that are not ICMMHardwareLogProvider; extensionCriteria
  // collects those from providers that are.
  private ResourceListCriteria criteria = new ResourceListCriteria();
  private ResourceListCriteria extensionCriteria = new ResourceListCriteria();
  private HardwareLogService() {
  }

  public static HardwareLogService getInstance() {
    return instance;
  }

  // Returns null when nothing has been registered for that class name; retrieveLogs and the
  // private clearLogEntries treat null as having no providers.
  public List<IHardwareLogProvider> getLogProvider(String mepType) {
    return logProviderMap.get(mepType);
  }

  public synchronized void addLogProvider(String mepType, IHardwareLogProvider logProvider) {
    String methodName = "addLogProvider";
    logger.entering(CLASSNAME, methodName, mepType);

    List<IHardwareLogProvider> logProviders = null;
    logProviders = logProviderMap.get(mepType);
    if (logProviders == null) {
      logProviders = new ArrayList<IHardwareLogProvider>();
    }

    if (logProviders.size() == 0) {
      logger.info("logProviders size is 0!");
      logProviders.add(logProvider);
    }
    else if (logProviders.size() > 0) {
      logger.info("logProviders size is: " + logProviders.size());
      // The array is one slot longer than the list, so toArray fills it in place and leaves the
      // last slot free for the new provider.
      IHardwareLogProvider[] logProviderArry = new IHardwareLogProvider[logProviders.size() + 1];
      logProviderArry = logProviders.toArray(logProviderArry);
      logProviderArry[logProviderArry.length - 1] = logProvider;
      logProviders = new ArrayList<IHardwareLogProvider>();

      // sort providers by ascending weight
      for (int i = 0; i < logProviderArry.length; i++) {
        for (int j = logProviderArry.length - 1; j > i; j--)
          if (logProviderArry[j].getWeight() < logProviderArry[j - 1].getWeight()) {
            IHardwareLogProvider tempLogProvider = logProviderArry[j - 1];
            logProviderArry[j - 1] = logProviderArry[j];
            logProviderArry[j] = tempLogProvider;
          }
        logProviders.add(logProviderArry[i]);
      }
    }

    logProviderMap.put(mepType, logProviders);
    logger.exiting(CLASSNAME, methodName);
  }

  // Returns the first non-empty array a provider yields for the endpoint with this numeric id,
  // minus messageless entries; returns an empty array when the element service is unavailable and
  // null when no provider produced an array or the lookup threw.
  public LogEntry[] getLogEntries(String moid) {
    String methodName = "getLogEntries";
    logger.entering(CLASSNAME, methodName);

    LogEntry[] logEntrys = null;

    try {

      IManageableElementService meService = HardwarePlugin.getInstance()
          .getMeService();
      if (meService == null) {
        logger.log(Level.SEVERE, "meService is null.");
        return new LogEntry[0];
      }
      // A non-numeric id throws NumberFormatException and an object that is not an endpoint throws
      // ClassCastException; both land in the catch below, leaving the result null.
      IManageableEndpoint targetMep = (IManageableEndpoint) meService.getByID(Long.valueOf(moid).longValue());
      // Providers are keyed by the exact runtime class name, so they must be registered under that
      // name to be found.
      String mepType = targetMep.getClass().getName();


      List<IHardwareLogProvider> logProviders = getLogProvider(mepType);

      logEntrys = retrieveLogs(logProviders, targetMep);

      // related to PPMEP:getLog for TMEP and NMEP if there is no log
      if (logEntrys == null || logEntrys.length < 1) {
        // Only an empty or null first result reaches here, and only these two class names fall
        // back to related endpoints.
        if (TMEP_TYPE.equals(mepType) || NMEP_TYPE.equals(mepType)) {
          logger.info("get log from related ppmo!");
          List<IManageableEndpoint> mepList = getRelatedMEP(targetMep, RUNSON, SERVER);
          Iterator<IManageableEndpoint> iterator = mepList.iterator();
          // Stops at the first related PPMEP_TYPE endpoint whose providers return entries; related
          // endpoints of other classes are skipped.
          while (iterator.hasNext() && (logEntrys == null || logEntrys.length < 1)) {
            IManageableEndpoint me = iterator.next();
            if (me != null) {
              if (PPMEP_TYPE.equals(me.getClass().getName())) {
                logProviders = getLogProvider(PPMEP_TYPE);
                logEntrys = retrieveLogs(logProviders, me);
              }
            }
          }

        }
      }

    } catch (Exception e) {
      // A failure is only logged; whatever logEntrys held at that point is still filtered and
      // returned.
      logger.severe(e.getMessage());
    }

    if (logEntrys != null) {
      logger.info("filter out log entries with empty message");
      List<LogEntry> textEntries = new ArrayList<LogEntry>();

      // Drops null entries and entries whose message is null or only whitespace; e.g. messages
      // "A", "  " and null leave one entry.
      for (LogEntry entry : logEntrys) {
        if (entry == null || entry.getMessage() == null
            || entry.getMessage().trim().length() == 0) {
          logger.info("find log entry with empty message");
        } else {
          textEntries.add(entry);
        }
      }
      logEntrys = new LogEntry[0];
      // toArray with a zero-length array allocates a new array of exactly the kept size.
      logEntrys = textEntries.toArray(logEntrys);
    }

    logger.exiting(CLASSNAME, methodName);

    return logEntrys;
  }

  // Looks the target up through TWGManagedObject and passes a null type, so
  // ICMMHardwareLogProvider providers receive null. The id is parsed as an int here, so an id
  // outside the int range throws and the method returns false.
  public boolean clearLogEntries(String moid) {
    String methodName = "clearLogEntries";
    logger.entering(CLASSNAME, methodName);

    boolean result = false;

    try {

      TWGManagedObject targetMep = TWGManagedObject.getManagedObjectByID(
          Integer.parseInt(moid));
      String mepType = targetMep.getClass().getName();

      List<IHardwareLogProvider> logProviders = getLogProvider(mepType);

      result = clearLogEntries(logProviders, Long.valueOf(moid).longValue(), targetMep, null);


      // related to PPMEP: clear log for TMEP and NMEP if clearing failed
      if (!result) {
        if (TMEP_TYPE.equals(mepType) || NMEP_TYPE.equals(mepType)) {
          logger.info("get log from related ppmo!");

          List<IManageableEndpoint> mepList = getRelatedMEP(targetMep, RUNSON, SERVER);
          Iterator<IManageableEndpoint> iterator = mepList.iterator();
          // Unlike retrieval, this loop does not stop on success: every related PPMEP_TYPE
          // endpoint is cleared, and result keeps the outcome of the last one tried.
          while (iterator.hasNext()) {
            IManageableEndpoint me = iterator.next();
            if (me != null) {
              if (PPMEP_TYPE.equals(me.getClass().getName())) {
                logProviders = getLogProvider(PPMEP_TYPE);
                result = clearLogEntries(logProviders, me.getObjectID(), me, null);
              }
            }
          }

        }
      }

    } catch (Exception e) {
      logger.severe(e.getMessage());
    }

    logger.exiting(CLASSNAME, methodName);

    return result;
  }

  // Same flow as the one-argument form, but finds the target through the element service and
  // forwards type to ICMMHardwareLogProvider providers. If the element service is unavailable the
  // call on it throws, which the catch below turns into false.
  public boolean clearLogEntries(String moid, String type) {
    String methodName = "clearLogEntries";
    logger.entering(CLASSNAME, methodName);

    boolean result = false;

    try {


      IManageableElementService meService = HardwarePlugin.getInstance()
          .getMeService();
      IManageableEndpoint targetMep = (IManageableEndpoint) meService.getByID(Long.valueOf(moid).longValue());

      String mepType = targetMep.getClass().getName();

      List<IHardwareLogProvider> logProviders = getLogProvider(mepType);

      result = clearLogEntries(logProviders, Long.valueOf(moid).longValue(), targetMep, type);


      // related to PPMEP: clear log for TMEP and NMEP if clearing failed
      if (!result) {
        if (TMEP_TYPE.equals(mepType) || NMEP_TYPE.equals(mepType)) {
          logger.info("get log from related ppmo!");

          List<IManageableEndpoint> mepList = getRelatedMEP(targetMep, RUNSON, SERVER);
          Iterator<IManageableEndpoint> iterator = mepList.iterator();
          while (iterator.hasNext()) {
            IManageableElement me = iterator.next();
            if (me != null) {
              if (PPMEP_TYPE.equals(me.getClass().getName())) {
                logProviders = getLogProvider(PPMEP_TYPE);
                result = clearLogEntries(logProviders, me.getObjectID(), me, type);

              }
            }
          }

        }
      }

    } catch (Exception e) {
      logger.severe(e.getMessage());
    }

    logger.exiting(CLASSNAME, methodName);

    return result;
  }

  // Asks the endpoint for components linked by the one relationship type to the one resource type
  // and keeps only those that are themselves endpoints; the list is empty when none qualify.
  private List<IManageableEndpoint> getRelatedMEP(IManageableEndpoint mep, String relationshipType, String resourceType) {

    List<IManageableEndpoint> resList = new ArrayList<IManageableEndpoint>();

    ArrayList<String> relationshipList = new ArrayList<String>();
    relationshipList.add(relationshipType);
    ArrayList<String> resuorceList = new ArrayList<String>();
    resuorceList.add(resourceType);
    List<IManageableComponent> mcoList = mep.getRelatedComponents(relationshipList, resuorceList);

    ListIterator<IManageableComponent> mcoIx = mcoList.listIterator();
    while (mcoIx != null && mcoIx.hasNext()) {
      IManageableComponent mco = mcoIx.next();
      if (mco instanceof IManageableEndpoint)
        resList.add((IManageableEndpoint) mco);
    }
    // The guard avoids building the list string when INFO logging is off.
    if (logger.isLoggable(Level.INFO))
      logger.info("resList = " + Arrays.toString(resList.toArray()));

    return resList;
  }

  // Tries providers in list order and stops at the first that reports success; a null list, or one
  // where every provider fails or throws, gives false. ICMMHardwareLogProvider providers get the
  // numeric id and type, others get the element cast to TWGManagedObject, and a failed cast counts
  // as that provider failing.
  private boolean clearLogEntries(List<IHardwareLogProvider> providerList, long moid, IManageableElement targetMep, String type) {
    boolean result = false;
    if (providerList != null) {
      Iterator<IHardwareLogProvider> providerIterator = providerList.iterator();
      while (providerIterator.hasNext()) {
        IHardwareLogProvider logProvider = providerIterator.next();
        result = false;
        try {
          if(logProvider instanceof ICMMHardwareLogProvider){
            result = ((ICMMHardwareLogProvider)logProvider).clearEntries(moid, type);
          }else
            result = logProvider.clearEntries((TWGManagedObject) targetMep);

        } catch (Exception e) {
          logger.severe(e.getMessage());
        }

        if (result)
          break;
      }

    }
    return result;
  }

  // Returns the first non-empty array. logEntrys is not reset per provider, so when none succeeds
  // the result is what the last provider that returned normally gave; e.g. one provider returning
  // an empty array and the next throwing yields that empty array. A null list gives null.
  private LogEntry[] retrieveLogs(List<IHardwareLogProvider> providerList, IManageableEndpoint me) {
    LogEntry[] logEntrys = null;
    if (providerList != null) {
      Iterator<IHardwareLogProvider> providerIterator = providerList.iterator();
      while (providerIterator.hasNext()) {
        IHardwareLogProvider logProvider = providerIterator.next();
        if (logger.isLoggable(Level.INFO))
          logger.info("logProvider: " + logProvider.getClass().getName());

        try {
          if(logProvider instanceof ICMMHardwareLogProvider){
            logEntrys = ((ICMMHardwareLogProvider)logProvider).getAllEntries(me);
          }else
            logEntrys = logProvider.getAllEntries((TWGManagedObject) me);
        } catch (Exception e) {
          logger.severe(e.getMessage());
        }

        if (logEntrys != null && logEntrys.length > 0)
          break;
      }
    }

    return logEntrys;
  }

// Returns the live criteria object, so filters registered later appear in it too.
public ResourceListCriteria getTargetSpec() {
  return criteria;
}

public ResourceListCriteria getTargetSpecForExtension() {
  return extensionCriteria;
}

// collect resource filters
public void registerResourceFilter(IHardwareLogProvider logProvider) {
  // A null provider or null filter array adds nothing; otherwise every filter goes to
  // extensionCriteria for an ICMMHardwareLogProvider and to criteria for any other provider.
  if (logProvider != null && logProvider.getTargetResourceSpec() != null) {
    ResourceFilter[] filters = logProvider.getTargetResourceSpec();
    logger.finest("logProvider:" + logProvider + "; instance of ICMMHardwareLogProvider:" + (logProvider instanceof ICMMHardwareLogProvider));

    if(logProvider instanceof ICMMHardwareLogProvider) {
      for(ResourceFilter filter: filters){
        extensionCriteria.addResourceFilter(filter);
      }
    }else {
      for(ResourceFilter filter:filters){
        criteria.addResourceFilter(filter);
      }
    }
  }
}

}
