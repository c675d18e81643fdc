/*
 * Offers monitoring as a process-wide singleton that keeps a table of TWGMonAPI sessions keyed by
 * long handles, plus a TWGMonServer. startSession puts a new API into the table and returns its
 * handle. getAttribute and freeAttribute find their session through that table, while node
 * browsing, threshold and alias calls always go to the default session made in the constructor.
 * Recording, threshold-plan and enumeration calls turn IMonPath or IRecordedInfo values into
 * TWGMonAttributePath command objects for monServer and return its RC. Threshold listeners live in
 * a synchronized set that notifyThresholdChanged walks. getInstance must come first, and shutdown
 * clears all static state, so the next getInstance builds a fresh service.
 */
package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonNodeListener;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.monitor.IRecordedData;
import com.ibm.usmi.services.monitor.IRecordedInfo;
import com.ibm.usmi.services.monitor.IThreshold;
import com.ibm.usmi.services.monitor.IThresholdListener;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCmdDeleteRecData;
import com.syrerio.twg.monitor.TWGMonCmdExportRecData;
import com.syrerio.twg.monitor.TWGMonCmdExportThresholdPlan;
import com.syrerio.twg.monitor.TWGMonCmdGetRecData;
import com.syrerio.twg.monitor.TWGMonCmdGetRecList;
import com.syrerio.twg.monitor.TWGMonCmdImportThresholdPlan;
import com.syrerio.twg.monitor.TWGMonCmdStartRec;
import com.syrerio.twg.monitor.TWGMonCmdStopRec;
import com.syrerio.twg.monitor.TWGMonEnumStrings;
import com.syrerio.twg.monitor.TWGMonRspGetRecData;
import com.syrerio.twg.monitor.TWGMonRspGetRecList;
import com.syrerio.twg.monitor.TWGMonServer;
import com.syrerio.twg.monitor.TWGMonSubSys;
import com.syrerio.twg.monitor.TWGMonThresholdManager;
import com.syrerio.twg.monitor.api.TWGMonAPI;
import com.syrerio.twg.monitor.api.TWGMonAttribute;
import com.syrerio.twg.monitor.api.TWGMonException;
import com.syrerio.twg.monitor.api.TWGMonPath;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class USMSMonitorService implements IMonitorService
{
    /**
     * Maps each session handle to its TWGMonAPI; handles come from apiHandle, which is only ever
     * incremented, so a handle is not handed out twice.
     */
    private static LongKeyTable apiTable;
    private static TWGMonServer monServer;

    private static USMSMonitorService monService;
    /**
     * Next handle to give out: the constructor takes 0 for the default session and each
     * startSession takes the following value, so the first caller session gets 1.
     */
    private static long apiHandle = 0;

    /**
     * Keeps Java's default of 0, since nothing here assigns it, which is the handle the
     * constructor gives defaultApi; stopSession therefore refuses to close the default session.
     */
    private static long DEFAULT_API_HANDLE;

    /**
     * Session used by getChildNodes and by the threshold and alias methods, whatever session
     * handle the caller holds.
     */
    private static TWGMonAPI defaultApi;
    /**
     * Wrapped by Collections.synchronizedSet so single add, remove and contains calls are
     * thread-safe; notifyThresholdChanged also locks it while it iterates.
     */
    private Set<IThresholdListener> thresholdListeners;

    private USMSMonitorService() throws TWGMonException
    {
        apiTable = new LongKeyTable();
        monServer = TWGMonServer.getInstance();

        // The default session uses the JVM default locale and 30000 as its update interval in
        // milliseconds, the same argument position as updateMsecs in startSession.
        defaultApi = new TWGMonAPI(Locale.getDefault(), 30000);
        apiTable.InsertObject(apiHandle++, defaultApi);
        thresholdListeners = Collections.synchronizedSet(new HashSet<IThresholdListener>());
    }

    /**
     * Static synchronized, so it holds the class lock that startSession and finalize also take;
     * two concurrent first calls cannot build two services. If the constructor throws, monService
     * stays null and a later call tries again.
     */
    public static synchronized USMSMonitorService getInstance() throws TWGMonException
    {
        if (monService == null)
        {
            monService = new USMSMonitorService();
        }

        return monService;
    }

    /**
     * Shuts down every session, the default one included, then nulls the static state; callers
     * must get a new service through getInstance before any further call, since apiTable and
     * defaultApi are null until then.
     */
    public synchronized void shutdown()
    {
        Enumeration objects = apiTable.GetObjects();

        while (objects.hasMoreElements())
        {
            TWGMonAPI api = (TWGMonAPI) objects.nextElement();
            api.shutdown();
        }

        apiTable.EmptyTable();
        apiTable = null;
        defaultApi = null;
        monService = null;
        monServer = null;
    }

    @Override
    protected void finalize()
    {
        // Closes all sessions only if this object is still the current singleton; anything thrown
        // by super.finalize() is swallowed.
        synchronized (USMSMonitorService.class)
        {
            if (monService == this)
            {
                shutdown();
            }
        }

        try
        {
            super.finalize();
        }
        catch (Throwable e)
        {
        }
    }

    public long startSession(Locale locale, long updateMsecs) throws MessageException
    {

        try
        {
            TWGMonAPI api = new TWGMonAPI(locale, updateMsecs);
            synchronized (USMSMonitorService.class)
            {
                // Insert and increment run under the class lock so two concurrent calls cannot get
                // the same handle; the API itself is built outside the lock.
                apiTable.InsertObject(apiHandle, api);
                return apiHandle++;
            }
        }
        catch (TWGMonException e)
        {
            // Only this message reaches the caller; the TWGMonException is not attached as a
            // cause.
            throw new MessageException("Unable to open Monitor Service session.");
        }
    }

    /**
     * Returns false for the default handle and for any handle not in the table. Because the API is
     * removed before it is shut down, a second stopSession on the same handle returns false.
     */
    public boolean stopSession(long sessionIdentifier)
    {
        boolean result = false;
        if (sessionIdentifier != DEFAULT_API_HANDLE)
        {
            TWGMonAPI api = (TWGMonAPI) apiTable.RemoveObject(sessionIdentifier);
            result = api != null;

            if (result)
            {
                api.shutdown();
            }
        }

        return result;
    }

    public void getChildNodes(IMonPath progPath, java.util.Set<Long> 
            moids, Locale locale, long timeout, IMonNodeListener listener)
            throws MessageException
    {
        try
        {

            // Always goes through defaultApi and hands listener straight to it; a null progPath or
            // moids arrives as null because toApiPath and toLVS map null to null.
            defaultApi.findAttributesAsync(USMSMonPath.toApiPath(progPath),
                    USMSMonitorService.toLVS(moids), locale, timeout, listener);
        }
        catch (TWGMonException e)
        {
            throw new MessageException("Unable to get child nodes for: " + progPath);
        }


    }

    public IMonPath getMonPath(List<String> path)
    {
        return new USMSMonPath(path);
    }

    /**
     * Returns null when the session handle is unknown, progPath is null or the session finds no
     * attribute; otherwise it wraps the attribute that was found.
     */
    public IMonAttribute getAttribute(IMonPath progPath, long moid, long sessionIdentifier)
    {
        IMonAttribute result = null;
        TWGMonAPI api = (TWGMonAPI) apiTable.FindObject(sessionIdentifier);

        if (api != null)
        {
            if (progPath != null)
            {
                TWGMonAttribute attribute =
                        api.getAttribute(USMSMonPath.toApiPath(progPath), moid);

                if (attribute!= null)
                {
                    result = new USMSMonAttribute(attribute);
                }
            }
        }

        return result;
    }

    /**
     * attribute must be a USMSMonAttribute, as returned by getAttribute, or the cast throws
     * ClassCastException; an unknown session handle gives false.
     */
    public boolean freeAttribute(IMonAttribute attribute, long sessionIdentifier)
    {
        boolean result = false;
        TWGMonAPI api = (TWGMonAPI) apiTable.FindObject(sessionIdentifier);

        if (api != null )
        {
            result = api.freeAttribute(((USMSMonAttribute)attribute).getAttribute());
        }

        return result;
    }

    //
    // Threshold-related methods
    //

    public IThreshold getThreshold(boolean isNumeric)
    {
        return new USMSThreshold(isNumeric);
    }

    public List<IThreshold> getThresholdInfoForSystem(long moid,
            IMonPath progPath, boolean wantsExactMatch)
    {
        // Converts the path, queries defaultApi and wraps the result with USMSThreshold.toList;
        // the group and all-thresholds variants below follow the same pattern.
        return USMSThreshold.toList(defaultApi.getThresholdInfoForSystem(moid,
                USMSMonPath.toApiPath(progPath), wantsExactMatch));
    }

    public List<IThreshold> getThresholdInfoForGroup(long moid,
            IMonPath progPath, boolean wantsExactMatch)
    {
        return USMSThreshold.toList(defaultApi.getThresholdInfoForGroup(moid,
                USMSMonPath.toApiPath(progPath), wantsExactMatch));
    }

    public List<IThreshold> getAllThresholds(boolean includeTasks)
    {
        return USMSThreshold.toList(defaultApi.getAllThresholds(includeTasks));
    }

    public int setThreshold(IThreshold apiThresh)
    {
        // The return value is whatever int defaultApi reports; the delete below works the same
        // way.
        return defaultApi.setThreshold(USMSThreshold.toApiThreshold(apiThresh));
    }

    public int deleteThreshold(IThreshold apiThresh)
    {
        return defaultApi.deleteThreshold(USMSThreshold.toApiThreshold(apiThresh));
    }

    //
    // Attribute alias-related methods
    //

    public int setAttributeAlias(List<Long> moids,
            List<IMonPath> aliasPathDisplayStrings,
            IMonPath aliasPath,
            IMonPath realPath,
            boolean isSubTree)
    {
        // moids must be non-null with no null elements, or toArray or unbox throws
        // NullPointerException. Display paths are converted in list order, so pathArray[i] matches
        // aliasPathDisplayStrings.get(i).
        long[] moidArray = unbox(moids.toArray(new Long[moids.size()]));
        TWGMonPath[] pathArray = new TWGMonPath[aliasPathDisplayStrings.size()];
        for (int i = 0; i < pathArray.length; i++)
        {
            pathArray[i] = USMSMonPath.toApiPath(aliasPathDisplayStrings.get(i));
        }

        return defaultApi.setAttributeAlias(moidArray,
                USMSMonPath.toApiPath(aliasPath),
                pathArray,
                USMSMonPath.toApiPath(realPath),
                isSubTree);
    }

    public int deleteAttributeAlias(List<Long> moids,
            IMonPath aliasPath,
            boolean isSubTree)
    {
        return defaultApi.deleteAttributeAlias(unbox(moids.toArray(new Long[moids.size()])),
                USMSMonPath.toApiPath(aliasPath),
                isSubTree);
    }

    //
    // Historical data related methods
    //



      public int startRecording(IMonAttribute attribute,
                                long duration,
            String description)
      {
      // The server gets the attribute's program path, display path and MOID together with the
      // duration and description; the method returns its RC.
      TWGMonCmdStartRec cmd = new TWGMonCmdStartRec(toTWGPath(attribute.getProgramPath()),
                toTWGPath(attribute.getDisplayPath()),
                attribute.getMoid(),
                duration,
            description);

        return monServer.startRecording(cmd).getRC();
      }

      public int stopRecording(IRecordedInfo recording)
      {
      // Uses the current time as the stop date and names the recording by its program path and
      // MOID.
      TWGMonCmdStopRec cmd = new TWGMonCmdStopRec(getTWGPath(recording),
                recording.getMOID(),
            new Date());

        return monServer.stopRecording(cmd).getRC();
      }

      /**
       * Returns null when the server RC is not 0. Otherwise it returns one IRecordedInfo per key,
       * in key order, or an empty list when there are no keys; each item is cast, so a different
       * item type throws ClassCastException.
       */
      public List<IRecordedInfo> getInfoForRecordings(IMonPath path,
            Set<Long> moids)
      {
        TWGMonCmdGetRecList cmd = new TWGMonCmdGetRecList(toTWGPath(path),
            toLVS(moids));

        TWGMonRspGetRecList response =
                (TWGMonRspGetRecList)monServer.getRecordedList(cmd);

        if (response.getRC() != 0)
        {
            return null;
        }

        List<IRecordedInfo> result = new ArrayList<IRecordedInfo>();
        String[] keys = response.getKeys();

        
        for (int i = 0; i < keys.length; i++)
        {
            result.add((IRecordedInfo)response.getItem(keys[i]));
        }             
        return result;
      }

      public IRecordedData getRecording(IRecordedInfo recording)
      {
        // Asks for data between the recording's start and stop dates at its data rate; returns
        // null when the RC is not 0.
        TWGMonCmdGetRecData cmd = new TWGMonCmdGetRecData(getTWGPath(recording),
                recording.getMOID(),
                recording.getStartDate(),
                recording.getStopDate(),
                recording.getDataRate());

        TWGMonRspGetRecData response =
                (TWGMonRspGetRecData)monServer.getRecordedData(cmd);
                
        if (response.getRC() != 0)
        {
            return null;
        }

        return response.getRecordedData();
      }

      public int exportRecording(FileWriter destination,
            String filePath,
            String fileName,
            String fileType,
                IRecordedInfo recording) throws IOException
      {
        // Names the recording by program path, MOID and start date and passes the file path, name
        // and type to the server; returns its RC.
        TWGMonCmdExportRecData cmd = new TWGMonCmdExportRecData(getTWGPath(recording),
                recording.getMOID(),
            recording.getStartDate(),
                filePath, fileName, fileType);
        
        return monServer.exportRecordedData(cmd).getRC();
      }

      public int deleteRecording(IRecordedInfo recording)
      {
        // Uses the same program path, MOID and start date triple as exportRecording to pick the
        // recording.
        TWGMonCmdDeleteRecData cmd = new TWGMonCmdDeleteRecData(getTWGPath(recording),
                recording.getMOID(),
                recording.getStartDate());
        
        return monServer.deleteRecordedData(cmd).getRC();
      }

    //
    // Threshold plan-related methods
    //
      public boolean createThresholdPlan(long taskId,
              IThreshold threshold)
      {
          // Only the threshold ID is passed on, so threshold.getID() must not return null.
          return TWGMonThresholdManager.processCreateThresholdPlan(taskId,
              threshold.getID().getThreshID());

      }

    public boolean applyThresholdPlan(long taskId,
            List<Long> groups,
                  List<Long> systems)
    {
        // Null group or system lists reach the manager as null LongValueSets through toLVS.
        return TWGMonThresholdManager.processApplyThresholdPlan(taskId,
            USMSMonitorService.toLVS(groups),
            USMSMonitorService.toLVS(systems));
    }

    public int exportThresholdPlan(long taskId, 
            String filePath,
            String fileName,
            String fileType)
    {
        TWGMonCmdExportThresholdPlan cmd = 
                new TWGMonCmdExportThresholdPlan(taskId, filePath, 
                    fileName, fileType);
        return monServer.exportThresholdPlan(cmd).getRC();
    }
    
    public int importThresholdPlan(long taskId, String filePath, String fileName)
    {
        // filePath and fileName go to the constructor; taskId reaches the command only through the
        // update information set next.
        TWGMonCmdImportThresholdPlan cmd = new TWGMonCmdImportThresholdPlan(filePath, fileName);
        cmd.setUpdateCount(1);
        cmd.setUpdateInformation(0,
                taskId,
                new GlobalUniqueID(2));
        return monServer.importThresholdPlan(cmd).getRC();
    }

    //
    // Enumeration information-related method
    //

    /**
     * Queries the enumeration strings for a specific path.
     * @param path The path to query enumeration strings for
     * @param locale The locale to obtain the strings in
     * @return A set of enumeration strings for the input path 
     */
    public Set<String> getEnumeratedStrings(IMonPath path, Locale locale)
    {
        // Never returns null: if the subsystem, its enumeration strings, the sorted set or its
        // array is missing, the result stays empty. Duplicates collapse in the HashSet, and the
        // sorted order is not kept.
        HashSet<String> result = new HashSet<String>();

        TWGMonAttributePath twgPath = toTWGPath(path);
        TWGMonSubSys subsys = monServer.resolveSubSysForRealPath(twgPath);

        if (subsys != null)
        {
          TWGMonEnumStrings enumStrings =
                subsys.getEnumStringsByLocale(twgPath, locale);

          if (enumStrings != null)
          {
              StringSortSet sortedSet = enumStrings.getEnumStringSet();

              if (sortedSet != null)
              {
                String[] array = sortedSet.GetValues();

                if (array != null)
                {
                    result.addAll(Arrays.asList(array));
                }
              }
          }
        }        

        return result;
    }
    
    //
    // Utilities
    //

    private static LongValueSet toLVS (Collection<Long> values)
    {
        // Null in gives null out. Otherwise the LongValueSet is built from the unboxed array with
        // 0 and the collection size, so {5L, 9L} becomes long[]{5, 9} with 0 and 2.
        LongValueSet result = null;

        if (values != null)
        {
            result = new LongValueSet (USMSMonitorService.unbox(
                        values.toArray(new Long[values.size()])),
                    0, values.size());
        }

        return result;
    }

    private static TWGMonAttributePath getTWGPath(IRecordedInfo recording)
    {
       TWGMonAttributePath result = null;

       if (recording != null)
       {
          // Goes through IMonPath.toArray, so recording.getProgramPath() must not be null for a
          // non-null recording.
          result = new TWGMonAttributePath(recording.getProgramPath().toArray());
       }

       return result;
    }

    private static TWGMonAttributePath toTWGPath(IMonPath path)
    {
        TWGMonAttributePath result = null;

        if (path != null)
        {
            result = new TWGMonAttributePath(path.toArray());
        }

        return result;
    }

    /**
     * A null array gives null; a null element throws NullPointerException at longValue.
     */
    private static long [] unbox(Long [] values)
    {
        long [] result = null;
        if (values != null)
        {
            result = new long[values.length];
            for (int i = 0; i < values.length; i += 1)
            {
                result[i] = values[i].longValue();
            }
        }

        return result;
    }

    public void registerThresholdListener(IThresholdListener thresholdListener)
    {
        // The contains check stops a listener from being added twice, though the set would ignore
        // a duplicate anyway.
        if(!thresholdListeners.contains(thresholdListener))
            thresholdListeners.add(thresholdListener);
    }

    public void unregisterThresholdListener(IThresholdListener thresholdListener)
    {
        if(thresholdListeners.contains(thresholdListener))
            thresholdListeners.remove(thresholdListener);
    }

    /**
     * Notifys the registered listeners of any changes.
     * @param identifier The identifier for the change
     * @param notifyType The type of notification to send (Add/Change/Remove)
     */
    public void notifyThresholdChanged(String identifier, int notifyType)
    {
        int count = 0;
        synchronized(thresholdListeners)
        {
            // The snapshot and each size() call happen while holding the set's lock, so other
            // threads' add and remove calls wait and the array length matches the loop bound.
            // Listener callbacks also run under this lock.
            Object[] thresh_listeners = thresholdListeners.toArray();
            switch(notifyType)
            { 
                // added
                case 60:
                {
                    for(count = 0; count < thresholdListeners.size(); count++)
                    {
                        ((IThresholdListener)thresh_listeners[count]).added(identifier, notifyType);
                    }
                    break;
                }
                // changed
                case 62:
                {
                    for(count = 0; count < thresholdListeners.size(); count++)
                    {
                        ((IThresholdListener)thresh_listeners[count]).changed(identifier, notifyType);
                    }
                    break;
                }
                // removed
                case 61:
                case 63:
                {
                    for(count = 0; count < thresholdListeners.size(); count++)
                    {
                        ((IThresholdListener)thresh_listeners[count]).removed(identifier, notifyType);
                    }
                    break;
                }
            }
        }
    }
}
