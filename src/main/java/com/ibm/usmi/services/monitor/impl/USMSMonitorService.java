/*
 * Gives the monitoring interface one process-wide service object built over a monitoring library.
 * Sessions are TWGMonAPI instances created by startSession and kept in a static table under an
 * increasing long handle; getAttribute and freeAttribute look them up by that handle, and
 * stopSession or shutdown closes them. Threshold, alias and child-node requests go through one
 * lazily created default API instead. Recording, threshold-plan and enumerated-string requests
 * build command objects for the TWGMonServer singleton and return its result code or data.
 * Threshold change events are passed on to registered listeners, and the class lock guards handle
 * allocation and default API creation.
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class MonitorService.
 * 
 * 
 */
public class USMSMonitorService implements IMonitorService {

    /**
     * Maps each session handle to its TWGMonAPI. It is static but assigned in the constructor, and
     * shutdown sets it to null, so it exists only while a service instance is live.
     */
    private static LongKeyTable apiTable;
    private static USMSMonitorService monService;
    /**
     * Next session handle to give out. startSession returns the current value and increments it.
     * shutdown does not reset it, so handles keep rising across restarts of the service.
     */
    private static long apiHandle;
    /**
     * Handle that stopSession refuses to close.
     */
    private static long DEFAULT_API_HANDLE;
    /**
     * Shared API for requests that carry no session handle. It is kept outside apiTable and is
     * created on first use by getDefaultApi.
     */
    private static TWGMonAPI defaultApi;
    private static final String PACKAGE_NAME = USMSMonitorService.class
            .getPackage().getName();
    private static final String CLASSNAME = USMSMonitorService.class.getName();
    public static Logger logger = Logger.getLogger(PACKAGE_NAME);


    /**
     * Synchronized set so that registration, removal and the snapshot in notifyThresholdChanged
     * can run on different threads.
     */
    private final Set<IThresholdListener> thresholdListeners;

    
    /**
     * The constructor.
     * 
     * @throws TWGMonException
     *             the TWGMonException exception
     */
    private USMSMonitorService() throws TWGMonException
    {
        // Because shutdown nulls this static table, building a new instance through getInstance is
        // what recreates it.
        USMSMonitorService.apiTable = new LongKeyTable();
        this.thresholdListeners = Collections.synchronizedSet(new HashSet<IThresholdListener>());
    }

    /**
     * Gets the default api.
     * 
     * @return the TWGMonAPI default api.
     */
    private TWGMonAPI getDefaultApi() {
        // Locks the class, the same lock used by getInstance, startSession and finalize, so at
        // most one default API is created even under concurrent first calls.
        synchronized (USMSMonitorService.class) {
            if (USMSMonitorService.defaultApi == null) {
                // On failure the field stays null and this method returns null, so the next call
                // tries the construction again. The 30000 is passed in the same position as
                // updateMsecs in startSession.
                try {
                    USMSMonitorService.defaultApi = new TWGMonAPI(Locale
                            .getDefault(), 30000L);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        return USMSMonitorService.defaultApi;
    }

    /**
     * Gets the single instance of MonitorService.
     * 
     * @return single instance of MonitorService
     * @throws TWGMonException
     *             the TWGMonException exception
     */
    public static synchronized USMSMonitorService getInstance()
            throws TWGMonException {
        // Lazy creation inside a static synchronized method means two callers racing on the first
        // call still get the same instance. After shutdown clears the field, the next call builds
        // a fresh service and table.
        if (USMSMonitorService.monService == null) {
            USMSMonitorService.monService = new USMSMonitorService();
        }
        return USMSMonitorService.monService;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#shutdown()
     */
    public synchronized void shutdown() {
        
        
        
        // Closes every session API first, then the default API, then drops the table and the
        // singleton. Callers must not use session handles or this instance afterwards; they should
        // call getInstance again.
        Enumeration<?> objects = USMSMonitorService.apiTable.GetObjects();
        while (objects.hasMoreElements()) {
            TWGMonAPI api = (TWGMonAPI) objects.nextElement();
            api.shutdown();
        }
        
    	if (USMSMonitorService.defaultApi != null) {
    		USMSMonitorService.defaultApi.shutdown();
    	}
        
        USMSMonitorService.apiTable.EmptyTable();
        USMSMonitorService.apiTable = null;
        USMSMonitorService.defaultApi = null;
        USMSMonitorService.monService = null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {

        // Closes all sessions only if this object is still the current singleton.
        synchronized (USMSMonitorService.class) {
            if (USMSMonitorService.monService == this) {
                this.shutdown();
            }
        }
        super.finalize();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#startSession(java.util.Locale
     * , long)
     */
    public long startSession(Locale locale, long updateMsecs)
            throws MessageException {
        // The API is built outside the lock. Only inserting it and taking the handle are done
        // under the class lock, so two concurrent callers get distinct handles, for example 0 and
        // then 1.
        try {
            TWGMonAPI api = new TWGMonAPI(locale, updateMsecs);
            synchronized (USMSMonitorService.class) {
                USMSMonitorService.apiTable.InsertObject(USMSMonitorService.apiHandle, api);
                return USMSMonitorService.apiHandle++;
            }
        } catch (TWGMonException e) {
            // A TWGMonException from building the API is rethrown as MessageException, and no
            // handle is used up in that case.
            throw new MessageException("Unable to open Monitor Service session.");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#stopSession(long)
     */
    public boolean stopSession(long sessionIdentifier) {
        boolean result = false;
        // Returns true only when a session with this handle existed, was removed from the table
        // and was shut down. An unknown handle or DEFAULT_API_HANDLE gives false and changes
        // nothing.
        if (sessionIdentifier != USMSMonitorService.DEFAULT_API_HANDLE) {
            TWGMonAPI api = (TWGMonAPI) USMSMonitorService.apiTable
                            .RemoveObject(sessionIdentifier);
            if (api != null)
            {
                api.shutdown();
                result = true;
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getChildNodes(com.ibm.usmi
     * .services.monitor.IMonPath, java.util.Set, java.util.Locale, long,
     * com.ibm.usmi.services.monitor.IMonNodeListener)
     */
    public void getChildNodes(IMonPath progPath, Set<Long> moids,
            Locale locale, long timeout, IMonNodeListener listener)
            throws MessageException {
        try {
            // Runs asynchronously on the default API, so results reach the listener later rather
            // than being returned. A null moids set is passed on as null by toLVS.
            this.getDefaultApi().findAttributesAsync(
                    USMSMonPath.toApiPath(progPath), toLVS(moids), locale,
                    timeout, listener);
        } catch (TWGMonException e) {
            throw new MessageException("Unable to get child nodes for: "
                    + progPath);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#getMonPath(java.util.List)
     */
    public IMonPath getMonPath (List<String> path) {
        
        // Builds a standalone path from the list in order, with no session or lookup involved.
        IMonPath result = new USMSMonPath(path);
        
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getAttribute(com.ibm.usmi
     * .services.monitor.IMonPath, long, long)
     */
    public IMonAttribute getAttribute(IMonPath progPath, long moid,
            long sessionIdentifier) {
        IMonAttribute result = null;
        // Returns null if the session handle is unknown, the path is null, or the library finds no
        // attribute. Each successful call returns a new wrapper around the library attribute.
        TWGMonAPI api = (TWGMonAPI)USMSMonitorService.apiTable.FindObject(sessionIdentifier);
        
        if (api != null && progPath != null) {
            TWGMonAttribute attribute = api.getAttribute( USMSMonPath.toApiPath(progPath), moid);
            if (attribute != null)
                result = new USMSMonAttribute(attribute);
        }
        return result;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#freeAttribute(com.ibm.usmi
     * .services.monitor.IMonAttribute, long)
     */
    public boolean freeAttribute(IMonAttribute attribute, long sessionIdentifier) {
        boolean result = false;
        // Expects an attribute obtained from getAttribute, because the cast to USMSMonAttribute is
        // needed to reach the wrapped library attribute. An unknown session handle returns false
        // without touching the attribute.
        TWGMonAPI api = (TWGMonAPI) USMSMonitorService.apiTable.FindObject(sessionIdentifier);
        if (api != null)
            result = api.freeAttribute(((USMSMonAttribute)attribute).getAttribute());

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#getThreshold(boolean)
     */
    public IThreshold getThreshold(boolean attributeIsNumeric) {
        return new USMSThreshold( attributeIsNumeric );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getThresholdInfoForSystem
     * (long, com.ibm.usmi.services.monitor.IMonPath, boolean)
     */
    public List<IThreshold> getThresholdInfoForSystem(long MOID,
            IMonPath progPath, boolean exactMatch) {
        // This and the other threshold queries use the default API, not a session, and convert the
        // library result to IThreshold objects with USMSThreshold.toList.
        return USMSThreshold.toList(this.getDefaultApi().getThresholdInfoForSystem(MOID, USMSMonPath.toApiPath(progPath), exactMatch));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getThresholdInfoForGroup
     * (long, com.ibm.usmi.services.monitor.IMonPath, boolean)
     */
    public List<IThreshold> getThresholdInfoForGroup(long groupMOID,
            IMonPath progPath, boolean exactMatch) {
        return USMSThreshold.toList(this.getDefaultApi().getThresholdInfoForGroup(
                groupMOID, USMSMonPath.toApiPath(progPath), exactMatch));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getAllThresholds(boolean)
     */
    public List<IThreshold> getAllThresholds(boolean local) {
        return USMSThreshold.toList(this.getDefaultApi().getAllThresholds(local));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#setThreshold(com.ibm.usmi
     * .services.monitor.IThreshold)
     */
    public int setThreshold(IThreshold apiThresh) {
        // Both setThreshold and deleteThreshold convert the IThreshold to the library form and
        // return the default API's integer result unchanged.
        return this.getDefaultApi().setThreshold(USMSThreshold.toApiThreshold(apiThresh));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#deleteThreshold(com.ibm
     * .usmi.services.monitor.IThreshold)
     */
    public int deleteThreshold(IThreshold apiThresh) {
        return this.getDefaultApi().deleteThreshold(USMSThreshold.toApiThreshold(apiThresh));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#setAttributeAlias(java.util.List, java.util.List, com.ibm.usmi.services.monitor.IMonPath, com.ibm.usmi.services.monitor.IMonPath, boolean)
     */
    public int setAttributeAlias(List<Long> targetMoids, List<IMonPath> aliasDisplayPaths,
    		IMonPath aliasPath, IMonPath redirectPath, boolean exactMatch) {
    	
    	// Moids and display paths are converted position by position, so the nth display path
    	// stays paired with the nth list entry.
    	long[] moids = unbox(targetMoids.toArray(new Long [targetMoids.size()]));
    	TWGMonPath[] aliasPaths = new TWGMonPath [aliasDisplayPaths.size()];
    	for (int i = 0; i < aliasPaths.length; i++) {
    		aliasPaths[i] = USMSMonPath.toApiPath(aliasDisplayPaths.get(i));
    	}
    	
        return this.getDefaultApi().setAttributeAlias(moids, USMSMonPath.toApiPath(aliasPath), aliasPaths, USMSMonPath.toApiPath(redirectPath), exactMatch);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#deleteAttributeAlias
     * (java.util.List, com.ibm.usmi.services.monitor.IMonPath, boolean)
     */
    public int deleteAttributeAlias(List<Long> targetMoids,IMonPath aliasPath,
    		boolean exactMatch) {
    	
    	long[] moids = unbox(targetMoids.toArray(new Long [targetMoids.size()]));
    	
        return this.getDefaultApi().deleteAttributeAlias(moids, USMSMonPath.toApiPath(aliasPath), exactMatch);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#startRecording(com.ibm.usmi.services.monitor.IMonAttribute, long, java.lang.String)
     */
    public int startRecording(IMonAttribute attribute, long durationInSecs, String planName) {
        
        // The recording is identified by program path, display path and MOID, and the server's
        // result code is returned as is.
        TWGMonCmdStartRec cmd = new TWGMonCmdStartRec(
                USMSMonitorService.toTWGPath(attribute.getProgramPath()),
                USMSMonitorService.toTWGPath(attribute.getDisplayPath()),
                attribute.getMoid(), durationInSecs, planName);
        return TWGMonServer.getInstance().startRecording(cmd).getRC();
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#stopRecording(com.ibm.usmi
     * .services.monitor.IRecordedInfo)
     */
    public int stopRecording(IRecordedInfo recordingInfo) {
        
        // The stop time is taken as the current time here, not from recordingInfo.
        TWGMonCmdStopRec cmd = 
            new TWGMonCmdStopRec(
                    USMSMonitorService.getTWGPath(recordingInfo),
                    recordingInfo.getMOID(), new Date());
        return TWGMonServer.getInstance().stopRecording(cmd).getRC();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getInfoForRecordings(com
     * .ibm.usmi.services.monitor.IMonPath, java.util.Set)
     */
    public List<IRecordedInfo> getInfoForRecordings(IMonPath s,
            Set<Long> MOIDs) {
        
        TWGMonCmdGetRecList cmd = 
            new TWGMonCmdGetRecList(USMSMonitorService.toTWGPath(s), 
                    USMSMonitorService.toLVS(MOIDs));
        TWGMonRspGetRecList response = 
            (TWGMonRspGetRecList) TWGMonServer.getInstance().
            getRecordedList(cmd);
        
        // A nonzero result code gives null rather than an empty list. On success, the list follows
        // the order of the keys returned by the server.
        if (response.getRC() != 0) {
            return null;
        }
        
        List<IRecordedInfo> result = new ArrayList<IRecordedInfo>();
        
        String[] keys = response.getKeys();
        for (int i = 0; i < keys.length; i++) {
            result.add(response.getItem(keys[i]));
        }
        
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getRecording(com.ibm.usmi
     * .services.monitor.IRecordedInfo)
     */
    public IRecordedData getRecording(IRecordedInfo recordingInfo) {
        
        // A recording is selected by program path, MOID and start date, with the stop date and
        // data rate narrowing the returned data. A nonzero result code yields null.
        TWGMonCmdGetRecData cmd = 
            new TWGMonCmdGetRecData(getTWGPath(recordingInfo), 
                    recordingInfo.getMOID(), 
                    recordingInfo.getStartDate(), 
                    recordingInfo.getStopDate(), 
                    recordingInfo.getDataRate());
        TWGMonRspGetRecData response = 
            (TWGMonRspGetRecData) TWGMonServer.getInstance().
            getRecordedData(cmd);
        if (response.getRC() != 0)
            return null;
        
        return response.getRecordedData();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#exportRecording(java.io.FileWriter, java.lang.String, java.lang.String, java.lang.String, com.ibm.usmi.services.monitor.IRecordedInfo)
     */
    public int exportRecording(FileWriter file, String filePath,
            String fileName, String fileType,
            IRecordedInfo recordingInfo) throws IOException {
        
        // The export is done by the server from the path, name and type strings.
        TWGMonCmdExportRecData cmd = 
            new TWGMonCmdExportRecData(getTWGPath(recordingInfo), 
                    recordingInfo.getMOID(), recordingInfo.getStartDate(),
                    filePath, fileName, fileType);
        return TWGMonServer.getInstance().exportRecordedData(cmd).getRC();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#deleteRecording(com.ibm
     * .usmi.services.monitor.IRecordedInfo)
     */
    public int deleteRecording(IRecordedInfo recordingInfo) {

        // Deletion uses the same key as export: program path, MOID and start date.
        TWGMonCmdDeleteRecData cmd = 
            new TWGMonCmdDeleteRecData(getTWGPath(recordingInfo), 
                    recordingInfo.getMOID(), recordingInfo.getStartDate());
        return TWGMonServer.getInstance().deleteRecordedData(cmd).getRC();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#createThresholdPlan(long,
     * com.ibm.usmi.services.monitor.IThreshold)
     */
    public boolean createThresholdPlan(long moid, IThreshold threshold) {
        // Only the threshold's ID is passed on. The plan is created on the library side for the
        // given MOID.
        return TWGMonThresholdManager.processCreateThresholdPlan(moid, 
                threshold.getID().getThreshID());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#applyThresholdPlan(long,
     * java.util.List, java.util.List)
     */
    public boolean applyThresholdPlan(long planMOID, List<Long> groups,
            List<Long> systems) {
        // A null groups or systems list reaches the manager as null, because toLVS returns null
        // for null input.
        return TWGMonThresholdManager.processApplyThresholdPlan(planMOID,
                USMSMonitorService.toLVS(groups), 
                USMSMonitorService.toLVS(systems));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.monitor.IMonitorService#exportThresholdPlan(long, java.lang.String, java.lang.String, java.lang.String)
     */
    public int exportThresholdPlan(long planMOID, String filePath,
            String fileName, String fileType) {
        
        TWGMonCmdExportThresholdPlan cmd = 
            new TWGMonCmdExportThresholdPlan(planMOID, filePath, 
                    fileName, fileType);
        return TWGMonServer.getInstance().exportThresholdPlan(cmd).getRC();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#importThresholdPlan(long,
     * java.lang.String, java.lang.String)
     */
    public int importThresholdPlan(long planMOID, String filePath,
            String fileName) {
        TWGMonCmdImportThresholdPlan cmd =
            new TWGMonCmdImportThresholdPlan(filePath, fileName);
        // The command carries one update entry, at index 0, which ties the imported plan to
        // planMOID.
        cmd.setUpdateCount(1);
        cmd.setUpdateInformation(0, planMOID, 
                new GlobalUniqueID(2));
        
        return TWGMonServer.getInstance().
            importThresholdPlan(cmd).getRC();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#getEnumeratedStrings(com.ibm
     * .usmi.services.monitor.IMonPath, java.util.Locale)
     */
    public Set<String> getEnumeratedStrings(IMonPath s, Locale locale) {
        HashSet<String> result = new HashSet<String>();
        
        
        // Returns an empty set when no subsystem resolves the path, or when the enum strings,
        // their sorted set or its value array is null. Copying into a HashSet drops the sort order
        // of the library set.
        TWGMonAttributePath twgPath = toTWGPath(s);
        TWGMonSubSys subsys = TWGMonServer.getInstance().
        resolveSubSysForRealPath(twgPath);
        if (subsys != null) {
            
            TWGMonEnumStrings enumStrings = 
                subsys.getEnumStringsByLocale(twgPath, locale);
            
            
            
            if( enumStrings != null )
            {
            	StringSortSet sortedSet = enumStrings.getEnumStringSet();
            	if( sortedSet != null )
            	{
	            	String[] array = sortedSet.GetValues();
	            
	            	if( array != null )
	            		result.addAll(Arrays.asList(array));
            	}
            }

        }
        
        
        return result;
    }

    /**
     * Returns null for null input, otherwise a set built from the whole unboxed array, starting at
     * offset 0 with length equal to the collection size.
     */
    private static LongValueSet toLVS(Collection<Long> values) {
        LongValueSet result = null;
        if (values != null) {
            result = new LongValueSet(USMSMonitorService.unbox(values.toArray(new Long[values.size()])), 0, values.size());
        }
        return result;
    }
    
    /**
     * Uses only the program path of the recording info. Null info gives a null path.
     */
    private static TWGMonAttributePath getTWGPath(IRecordedInfo recordingInfo) {
        TWGMonAttributePath result = null;
        if (recordingInfo != null) {
            result = new TWGMonAttributePath(recordingInfo.getProgramPath().toArray());
        }
        return result;
    }
    
    /**
     * Converts through the path's string levels, so any IMonPath implementation works here. A null
     * path gives null.
     */
    private static TWGMonAttributePath toTWGPath(IMonPath path) {
        TWGMonAttributePath result = null;
        if (path != null) {
            result = new TWGMonAttributePath(path.toArray());
        }
        return result;
    }
    
    /**
     * Copies element by element into a primitive array of the same length, and returns null for a
     * null array.
     */
    private static long[] unbox(Long[] values) {
        long[] result = null;
        if (values != null) {
            result = new long[values.length];
            for (int i = 0; i < values.length; i++) {
                result[i] = values[i].longValue();
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#registerThresholdListener
     * (com.ibm.usmi.services.monitor.IThresholdListener)
     */
    public void registerThresholdListener(IThresholdListener thresholdListener) {
        // The set already ignores duplicates, so registering the same listener twice leaves a
        // single entry.
        if (!this.thresholdListeners.contains(thresholdListener)) {
            this.thresholdListeners.add(thresholdListener);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.monitor.IMonitorService#unregisterThresholdListener
     * (com.ibm.usmi.services.monitor.IThresholdListener)
     */
    public void unregisterThresholdListener(
            IThresholdListener thresholdListener) 
    {
        // Removing a listener that is not registered has no effect.
        if (this.thresholdListeners.contains(thresholdListener)) {
            this.thresholdListeners.remove(thresholdListener);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.monitor.IMonitorService#notifyThresholdChanged(java.lang.String, int)
     */
    public void notifyThresholdChanged(String id, int actionType) {
        
        if ((logger.isLoggable(Level.FINER))) {
            logger.entering("USMSMonitorService", 
                "notifyThresholdChanged(String identifier=" + id + ", int notifyType=" + actionType + ")", 
                "start");
        }
        
        // Works from an array snapshot so that listeners added or removed during the callbacks do
        // not disturb this loop. Listeners added during the loop are first notified on the next
        // event.
        IThresholdListener[] listeners = 
            this.thresholdListeners.toArray(
                    new IThresholdListener[this.thresholdListeners.size()]);
        
        for(IThresholdListener listener : listeners) {
            // Each listener is handled in its own try block, so an exception from one is logged as
            // SEVERE and the remaining listeners are still notified. Action types other than those
            // in the switch are skipped without a callback.
            try {
                // 60 = added, 61 = removed, 62/63 = changed
                switch (actionType) {
                    case 60:
                        listener.added(id, actionType);
                        break;
                    case 61:
                        listener.removed(id, actionType);
                        break;
                    case 62:
                    case 63:
                        listener.changed(id, actionType);
                        break;
                }
            } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASSNAME, 
                    "notifyThresholdChanged(String, int)", "Exception notifying threshold listener", e);
            }
        } 
        
        if ((logger.isLoggable(Level.FINER))) {
            logger.exiting("USMSMonitorService", 
                "notifyThresholdChanged(String, int)", 
                "end");
          }
    }
}
