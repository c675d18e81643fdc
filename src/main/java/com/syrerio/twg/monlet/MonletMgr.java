package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.RefreshThread;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.libs.container.RefreshingValue;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monlet.core.AbstractHandleTable;
import com.syrerio.twg.monlet.core.AbstractThreshold;
import com.syrerio.twg.monlet.core.AgentThresholdRaw;
import com.syrerio.twg.monlet.core.EventFiler;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.HandleTable;
import com.syrerio.twg.monlet.core.IMonletAdapter;
import com.syrerio.twg.monlet.core.IMonletMgr;
import com.syrerio.twg.monlet.core.MonitorConstants;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletConstants;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletMetaData;
import com.syrerio.twg.monlet.core.MonletProperties;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletThresholdEvent;
import com.syrerio.twg.monlet.core.MonletThresholdId;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.Stat;
import com.syrerio.twg.monlet.core.StatType;
import com.syrerio.twg.monlet.core.StatsRecorder;
import com.syrerio.twg.monlet.core.StatsTable;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;
import com.syrerio.twg.monlet.core.Threshold;
import com.syrerio.twg.monlet.core.ThresholdFiler;
import com.syrerio.twg.monlet.core.ThresholdTable;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Widgets\n\n(C) Copyright Acme Widgets 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Widgets.\n\n\n")
/**
 * This is the Monlet Manager.
 * It sits between the subagent and monlets
 * and the monlet proxies.
 * It keeps and persists those thresholds which
 * have been set for monitoring. 
 * Other methods deal with monitoring, listing attributes,
 * and remote command invocation.
 */
public class MonletMgr implements IMonletMgr, MonletConstants, MonitorConstants {
	
	/* logging mechanism */
    private static final Logger logger = Logger.getLogger(MonletMgr.class.getPackage().getName());
    
    /** manager's owner */
    private final TWGMonSubagent iSn;
    
    /** threshold persistence file */
    private final ThresholdFiler iTf = new ThresholdFiler(MonletProperties.getThresholdFile());
    
    /** event persistence file */
    private final EventFiler iEf = new EventFiler(MonletProperties.getEventFile());
    
    /** interfacing with specific OS */
    protected IMonletAdapter monletAdapter;
    
    /** stats data */
	private final StatsTable statsTable;
	
    /** MonletMgr version of the IHandleTable to support handles */
    protected HandleTable handleTable;
		
    /** handles refreshing the values of the handles */
    RefreshThread iRefreshThread;	    
   
    /** Monlet Manager's constructor. owner is the parent.
     * @param anOwner is the subagent owner
     */
    public MonletMgr(TWGMonSubagent anOwner) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr" , "MonletMgr(TWGMonSubagent anOwner=" + anOwner + ")", "start");
		}

        iSn = anOwner;
        
        // This runs before both tables, which need the adapter. An override of getAdapter runs
        // before a subclass's own field initializers.
        monletAdapter = getAdapter();
        
        // data
        statsTable = 	new StatsTable(monletAdapter, this);
        handleTable = 	new HandleTable(monletAdapter, statsTable);

        // restore thresholds filters and refresh crew
        restoreThresholds(); 
        // Thresholds are restored only after both tables exist, because restoring goes through
        // acquireHandle and setThreshold.
        iRefreshThread = new RefreshThread(statsTable, MonletProperties.getSampleRate());
        
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "MonletMgr(TWGMonSubagent)", "end");
		}

    }
    
	protected IMonletAdapter getAdapter() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getAdapter()","start");
		}
		
		IMonletAdapter returnIMonletAdapter = new MonletAdapter();
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getAdapter()", "end - return value=" + returnIMonletAdapter);
		}

		return (returnIMonletAdapter);
	}

	/**
     * Read stored thresholds back in.
     */
    private void restoreThresholds() {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "restoreThresholds()", "start - restore thresholds from the .ini file");
		}

        iTf.restore();
        if ( logger.isLoggable(Level.FINEST) ) {
            logger.logp(Level.FINEST, "MonletMgr", "restoreThresholds()", "restored threshold file=" + iTf);
        }

        iEf.restore();
        if ( logger.isLoggable(Level.FINEST) ) {
            logger.logp(Level.FINEST, "MonletMgr", "restoreThresholds()", "restored event file=" + iEf);
        }

        
        
        // for each path
    	Enumeration eEnum = iTf.elements();
    	while (eEnum.hasMoreElements()) {
    		Object aPack = eEnum.nextElement();
    		TWGMonPath aPath = ThresholdFiler.getPath(aPack);
    		// setThreshold acquires the path handle itself and keeps it. The acquisition here is
    		// undone by the release below, so each restored threshold holds exactly one.
    		acquireHandle(aPath);
    		
    		// restore thresholds with their stored events
    		AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
    		// Passing false keeps the file from being rewritten with the entry now being read. The
    		// events stored for this threshold are queued again on it.
    		setThreshold(aPath, aThresh, false, iEf.get(aThresh));
    		
    		Long aPathId = Handle.find(aPath);
    		if (null == aPathId) {continue;}
    		// When the path has no registered id, nothing is released for it.
    		releaseHandle(new MonletHandle((int) aPathId.longValue()));
    	}
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "restoreThresholds()", "end");
		}

    }

   

    /**
     * Fires off the threshold event through the owner.
     * @param event MonletThresholdEvent
     * @param aThresh AgentThresholdRaw
     * @param aSource Object
     */
	public void sendThresholdEvent(MonletThresholdEvent event, AgentThresholdRaw aThresh, Object aSource) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "sendThresholdEvent(MonletThresholdEvent event=" + event+ ", AgentThresholdRaw aThresh=" + aThresh + ", Object aSource=" + aSource + ")", "start");
		}

    	
    	// This manager is passed along with the event so the owner knows its source.
    	iSn.sendThresholdEvent(event, aThresh,  aSource, this);

    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "sendThresholdEvent(MonletThresholdEvent, AgentThresholdRaw, Object)", "end");
		}

	}
	 
	/**
	 * Remove the given event from Threshold's queue.
	 * @param anEvent Object
	 * @param aSource Threshold
	 */
	public void remove(Object anEvent, Object aSource) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "remove(Object anEvent=" + anEvent+ ", Object aSource=" + aSource + ")", "start");
		}

		((Threshold) aSource).remove(anEvent);
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "remove(Object, Object)", "end");
		}

	}
	
	/**
     * Places the event on the Threshold's queue as yet unacknowledged.
	 * @param anEvent Object
	 * @param aSource Threshold
	 */
	public void enqueue(Object anEvent, Object aSource) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "enqueue(Object anEvent=" + anEvent+ ", Object aSource=" + aSource + ")", "start");
		}

		((Threshold) aSource).enqueue(anEvent);

    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "enqueue(Object, Object)", "end");
		}

	}
    
    
    /**
     * Stores the latest event.
     * @param serverId long
     * @param anEvent Object
     */
	public void storeEvent(long serverId, Object anEvent) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "storeEvent(long serverId=" + serverId+ ", Object anEvent=" + anEvent + ")", "start");
		}

    	// Events are stored keyed by server id.
    	iEf.put(serverId, anEvent);

    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "storeEvent(long, Object)", "end");
		}

	}
    
    /**
     * Deletes the stored event.
     * @param anEvent Object
     */
	public void eraseEvent(Object anEvent) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "eraseEvent(Object anEvent=" + anEvent+ ")", "start");
		}

		iEf.remove(anEvent);
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "eraseEvent(Object)", "end");
		}

	}


	/**
	 * Acquire a path/system handle from the adapter and register it.
	 * @param aPath TWGMonPath
	 * @return MonletHandle
	 */
	public MonletHandle acquireHandle(TWGMonPath aPath) {
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "acquireHandle(TWGMonPath aPath=" + aPath+ ")", "start -assign a path/system handle");
		}

		// the path handle ought to be 1 to 1 with the system handle
		boolean fail = true;

		MonletHandle aResult = monletAdapter.acquireHandle(aPath);
		if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, "MonletMgr", "acquireHandle(TWGMonPath)", "Handle for " + aPath + " is: " + aResult);
		}
		
		if (aResult.getRC() == 0) {
			Handle aHandle = new Handle(aResult.getHandleAsInt());
			// The path handle is registered in the handle table. Failure stays set unless both the
			// adapter and the table report 0.
			fail = (0 != handleTable.add("" + aHandle, true));
			if (logger.isLoggable(Level.FINEST)) {
		    	logger.logp(Level.FINEST, "MonletMgr", "acquireHandle(TWGMonPath)", "assigned handle: " + aHandle);
			}
		}
		if (fail) {
			// Any failure, adapter or table, is reported as 7 and replaces the adapter's own code.
			aResult.setRC(7);
		}
		if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, "MonletMgr", "acquireHandle(TWGMonPath)", "Handle table" + handleTable);
		}
		
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "acquireHandle(TWGMonPath)", "end - return value=" + aResult);
		}
	
		return (aResult);
	}
	
	/**
	 * Instruct the adapter to start monitoring.
	 * Assign a client handle.
	 * @param aBHandle BHandle
	 * @return int status, 0 on success
	 */
	public int startMonitor(MonletHandle aBHandle)  {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","startMonitor(MonletHandle" + " aBHandle=" + aBHandle + ")", "start - start monitoring");
		}

		int status = 0;

		try {
			String handle = "" + makeHandle(aBHandle, (byte) 20);
			if (0 != handleTable.add(handle)) {
				throw new NoSuchKeyException();				
			}
			// The Stat is looked up before the new entry is set, so it comes from another function
			// already on this path, if any.
			Stat aStat  = getStat(handle, (byte) 20);
			
			// The new monitor entry gets its own RefreshingValue, whose Stat is then synced to the
			// one found above.
			handleTable.set(handle, new RefreshingValue() );
			RefreshingValue anRv = (RefreshingValue) handleTable.get(handle).getValue();
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletMgr", "startMonitor(MonletHandle)", "refresher: " + anRv);
				logger.logp(Level.FINEST, "MonletMgr", "startMonitor(MonletHandle)", "stat: " + anRv.getValue());
			}
			
			((Stat) ((RefreshingValue) handleTable.get(handle).getValue()).getValue()).sync(aStat);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletMgr", "startMonitor(MonletHandle)", "assigned monitor");
			}
			
		} catch (NoSuchKeyException e){
			logger.logp(Level.SEVERE, "MonletMgr", "startMonitor(MonletHandle)", "", e);
			// A failed add is reported through the same path as a missing key, as status 7.
			status = 7;
		}
		
		// The status is written onto the caller's handle as well as returned.
		aBHandle.setRC(status);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletMgr", "startMonitor(MonletHandle)", "Result: " + aBHandle);

			logger.logp(Level.FINEST, "MonletMgr", "startMonitor(MonletHandle)", "Handle table" + handleTable);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "startMonitor(MonletHandle)", "end - return value=" + status);
		}
		
		return (status);
	}
	
	/**
	 * Acquire a handle and start monitoring.
	 * @param aPath TWGMonPath
	 * @return MonletHandle
	 */
	public MonletHandle acquireAndStart(TWGMonPath aPath) {
		MonletHandle aResult = acquireHandle(aPath);
		if (aResult.getRC() == 0) {
			// startMonitor writes its status into aResult's RC, so the returned handle carries the
			// monitor outcome.
			startMonitor(aResult);
		}
		return (aResult);
	}	

	/**
	 * Convenience method to turn a function, path or system
	 * handle into a string handle.
	 * @param aBHandle BHandle
	 * @param type byte
	 * @return Handle
	 */
	private Handle makeHandle(MonletHandle aBHandle, byte type) {
		Handle aResult = new Handle(aBHandle, type);
		return (aResult);
	}
	
	/**
	 * Remove a path/system handle.
	 * @param aBHandle BHandle
	 * @return MonletHandle
	 */
	public MonletHandle releaseHandle(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","releaseHandle(MonletHandle aBHandle=" + aBHandle + ")", "start - remove access handle");
		}

		MonletHandle aResult = new MonletHandle(aBHandle.getHandleAsInt());
		
		// remove the access handle
		Handle aHandle;
		aHandle = makeHandle(aBHandle, (byte) 23);
		// The access handle (type 23) is deleted. A failed delete marks the returned copy as
		// invalid, and the adapter is not called.
		if (0 != handleTable.delete("" + aHandle)) {
			MonletHandle returnMonletHandle = setInvalidHandle(aResult);
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "releaseHandle(MonletHandle)", "end - return value=" + returnMonletHandle);
			}

			return (returnMonletHandle);
		}
		// only pass delete to adapter if there are no more handles
		if (!handleTable.containsHandle("" + aHandle)) {
			// The adapter's result is returned as is. When other holders remain, a fresh handle
			// with the same id and no RC set is returned instead.
			MonletHandle returnMonletHandle = monletAdapter.releaseHandle(aBHandle);
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "releaseHandle(MonletHandle)", "end - return value=" + returnMonletHandle);
			}

			return(returnMonletHandle);
		}

		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "releaseHandle(MonletHandle)", "end - return value=" + aResult);
		}

		
		return(aResult);
	}

	
	/**
	 * Called when someone stops monitoring an object.
	 * Complain if this handle is invalid.
	 * @param aBHandle BHandle
	 * @return MonletHandle with RC 0 if successful
	 */
	public MonletHandle stopMonitoring(MonletHandle aBHandle) {
	
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","stopMonitoring(MonletHandle aBHandle=" + aBHandle + ")", "start - stop monitoring handle");
		}

		MonletHandle aResult = new MonletHandle(aBHandle.getHandleAsInt());

		// Only the monitor entry (type 20) is removed. The access handle stays held until
		// releaseHandle.
		Handle aHandle = makeHandle(aBHandle, (byte) 20);
		if (0 != handleTable.delete("" + aHandle)) {
			MonletHandle returnMonletHandle = setInvalidHandle(aResult);
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "stopMonitoring(MonletHandle)", "end - return value=" + returnMonletHandle);
			}

			
			return(returnMonletHandle);				
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "stopMonitoring(MonletHandle)", "end - return value=" + aResult);
		}

		return(aResult);
	}

	/**
	 * Stop monitoring then finally release.
	 * @param aBHandle BHandle
	 * @return MonletHandle
	 */
	public MonletHandle stopAndRelease(MonletHandle aBHandle) {
		MonletHandle aResult = stopMonitoring(aBHandle);
		
		// Release happens only after a successful stop, and its result is discarded. The returned
		// RC reflects the stop alone.
		if (aResult.getRC() == 0) {
			releaseHandle(aResult);
		}
		return (aResult);
	}
	
	/**
	 * Sets the RC of the handle to invalid handle.
	 * Returns the given handle.
	 */
	private MonletHandle setInvalidHandle(MonletHandle aBHandle) {
		// The given object is changed in place and also returned.
		aBHandle.setRC(MonletUtil.xlateHandle(5));
		return (aBHandle);
	}

	/**
	 * Ask the adapter, find out what is needed for a given path.
	 * Returns a list of size zero when the adapter has no nodes.
	 * @param aPath TWGMonPath
	 * @return MonletAttributeNode[]
	 * @throws MonletException 
	 */
	public MonletAttributeNode[] getAttributeNodes(TWGMonPath aPath) throws MonletException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getAttributeNodes(TWGMonPath aPath=" + aPath + ")", "start");
		}
		// the root only knows about the monlets
		MonletAttributeNode [] returnMonletAttributeNodeArray;
		
		// At the root the adapter's monlet list is returned as given. Only the deeper branch
		// replaces null with an empty array.
		if (aPath.getLevels() == 0) {
			returnMonletAttributeNodeArray = monletAdapter.getMonletsAsNodes(aPath.getLocale());
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "getAttributeNodes(TWGMonPath)", "end - return value=" + Arrays.toString(returnMonletAttributeNodeArray));
			}

			return (returnMonletAttributeNodeArray);
		}
		
		// only further down do the monlets know their stuff
		MonletAttributeNode [] aMas = monletAdapter.getNodes(aPath);
		returnMonletAttributeNodeArray = ((aMas == null) ? new MonletAttributeNode[0] : aMas);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getAttributeNodes(TWGMonPath)", "end - return value=" + Arrays.toString(returnMonletAttributeNodeArray));
		}
		
		return (returnMonletAttributeNodeArray);
	}
 
	/**
	 * Return data previously monitored.
	 * @param aBHandle BHandle
	 * @return TWGMonData
	 */
	public TWGMonData getAttributeData(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getAttributeData(MonletHandle aBHandle=" + aBHandle + ")", "start - gets monitored data");
		}
		
		TWGMonData aBd = new TWGMonData();
		int rc;

		String handle = "" + makeHandle(aBHandle, (byte) 20);

		/* and now we need to wait for the refresher to do it's job. */
		try {
			// The pause gives the refresh thread time to update the value. An interrupt is
			// swallowed and the read goes ahead.
			Thread.sleep(250);
		} catch (InterruptedException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.SEVERE, "MonletMgr", "getAttributeData(MonletHandle)", "", e);
			}
		}

		AbstractHandleTable.Result result = handleTable.get(handle);
		rc = result.getRc();
		if (rc == 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletMgr", "getAttributeData(MonletHandle)", "return: " + rc);
			}
			Stat aStat = (Stat) ((Value)result.getValue()).getValue();
			
			MonletStat aMonletStat = (MonletStat) aStat.getStat();
			if (aMonletStat == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, "MonletMgr", "getAttributeData(MonletHandle)", "Empty MonletStat for handle: " + handle);
				}
				// An entry whose Stat holds no MonletStat is reported as 8.
				rc = 8;
			} else {
				aBd = aMonletStat.extractBd(aStat.getTimeStamp(), aStat.getValue());
			}
		}
		if (rc != 0) {
			// On success aBd is the one built by extractBd. On failure it is the empty default
			// with only the translated RC set.
			aBd.setRC(MonletUtil.xlateHandle(rc));
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getAttributeData(MonletHandle)", "end - return value=" + aBd);
		}

		return (aBd);
	}
	
	/**
	 * Return metadata for a monitored'ed data object.
	 * @param aBHandle MonletHandle
	 * @return MonletMetaData
	 */
	public MonletMetaData getAttributeMetaData(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getAttributeMetaData(MonletHandle aBHandle=" + aBHandle + ")", "start - gets monitored metadata");
		}
		
		int rc;
		MonletMetaData aMd = new MonletMetaData(MonletUtil.xlateHandle(0));
		
		// Metadata is read from the access handle entry (type 23), whose value is a StatType
		// itself, not a refresher.
		String handle = "" + makeHandle(aBHandle, (byte) 23);
		AbstractHandleTable.Result result = handleTable.get(handle);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "getAttributeMetaData(MonletHandle)", "handle=" + handle);
			logger.logp(Level.FINEST,"MonletMgr", "getAttributeMetaData(MonletHandle)", "handleTable=" + handleTable);
			logger.logp(Level.FINEST,"MonletMgr", "getAttributeMetaData(MonletHandle)", "statsTable=" + statsTable);
		}
		rc = result.getRc();
		if (rc == 0) {
			StatType aType = (StatType) result.getValue();
			if (aType == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,"MonletMgr", "getAttributeMetaData(MonletHandle)", "Empty MetaData for handle: " + handle);
				}
				rc = 8;
			} else {
				aMd.setDataType ((byte) aType.getIdentifier());
				// The base pulse is the refresh sample rate, and the maximum number of points is
				// the recorder's sample count set in startRecording.
				aMd.setBasePulse(MonletProperties.getSampleRate());
				aMd.setMaxRecordedPoints(MonletProperties.getSamples());
				aMd.setFormatStr(aType.getFormat());
				aMd.setUnitsLabel(aType.getUnits());
			}
		}
		if (rc != 0) {
			aMd.setNativeRC(MonletUtil.xlateHandle(rc));
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getAttributeMetaData(MonletHandle)", "end - return value=" + aMd);
		}

		
		return (aMd);
	}
	
	/**
	 * Set in place data recording.
	 * @param aBHandle BHandle
	 * @return int Any error message. Default is SUCCESS
	 */
	public int startRecording(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","startRecording(MonletHandle aBHandle=" + aBHandle + ")", "start - starts accumulating data");
		}
		
		int rc;
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		try {
			// The add result is kept as rc; a failed add installs no recorder. A missing key while
			// setting up the recorder becomes 4.
			rc = handleTable.add(handle);
			if (rc == 0) {
				Stat aStat = getStat(handle, (byte) 21);
				handleTable.set(handle, new StatsRecorder(MonletProperties.getSamples()));
				((Stat) ((StatsRecorder)handleTable.get(handle).getValue()).getValue()).sync(aStat);
			}
		} catch (NoSuchKeyException e){
			rc = 4;
		}
		
		// Codes go through xlateHandle before return, as in stopRecording.
		rc = MonletUtil.xlateHandle(rc);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "startRecording(MonletHandle)", "end - return value=" + rc);
		}

		return (rc);
	}
	
	/**
	 * Retrieve accumulated data.
	 * @param aBHandle BHandle
	 * @return StatsRecorder
	 */
	public StatsRecorder getRecordedData(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getRecordedData(MonletHandle aBHandle=" + aBHandle + ")", "start - gets recorded data");
		}

		StatsRecorder aSr = null;
		
		// A null handle and a failed lookup both yield null.
		if (aBHandle == null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "getRecordedData(MonletHandle)", "end - return value=" + aSr);
			}
			return (null);
		}
		
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "getRecordedData(MonletHandle)", "handle table=" + handleTable);
		}
		AbstractHandleTable.Result result = handleTable.get(handle);
		if (result.getRc() == 0) {
			aSr = (StatsRecorder) result.getValue();
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getRecordedData(MonletHandle)", "end - return value=" + aSr);
		}

		return(aSr);
	}

	/**
	 * Stop accumulating and discard data
	 * @param aBHandle BHandle
	 * @return int, 0 on success
	 */
	public int stopRecording(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","stopRecording(MonletHandle aBHandle=" + aBHandle + ")", "start - stops accumulating and discards data");
		}

		int rc;
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		// Deleting the history entry discards the recorded samples.
		rc = MonletUtil.xlateHandle(handleTable.delete(handle));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "stopRecording(MonletHandle)", "end - return value=" + rc);
		}

		return(rc);
	}
	
	//
	// Thresholds related code.
	//	
	
	/**
	 * Do we have pre configured threshold levels.
	 * @return boolean does the underlying OS have
	 * some native threshold?
	 */
	public boolean hasDefaultThresholds() {
		boolean returnboolean = monletAdapter.hasDefaultThresholds();
		
		return returnboolean;

	}

	/**
	 * List of locale pathnames of native thresholds.
	 * 
	 * @param aLocale Locale
	 * @return Pair[]
	 */
	public Pair[] getDefaultThresholdPaths(Locale aLocale) {
		Pair[] returnPairArray = monletAdapter.getDefaultThresholdPaths(aLocale);

		return returnPairArray;
	}	

	/**
	 * Establish a threshold on monitor data.
	 * @param aPath TWGMonPath
	 * @param aThresh AgentThresholdRaw
	 * @return int
	 */
	public int setThreshold(TWGMonPath aPath, AgentThresholdRaw aThresh) {

		// A new threshold from outside is persisted and starts with an empty event queue.
		int returnint = setThreshold(aPath, aThresh, true, new Object[] {}); 

		return returnint;

	}

	/**
	 * Establish a threshold on monitor data.
	 * @param aPath TWGMonPath
	 * @param aThresh AgentThresholdRaw
	 * @param storeToFile boolean
	 * @param anEvents Object[]
	 * @return int
	 */
	private int setThreshold(TWGMonPath aPath, AgentThresholdRaw aThresh, boolean storeToFile, Object[] anEvents) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "setThreshold(TWGMonPath aPath=" + aPath+ ", AgentThresholdRaw aThresh=" + aThresh+ ", boolean storeToFile=" + storeToFile+ ", Object[] anEvents=" + anEvents + ")", "start - monitor specified thresholds");
		}
		
		int rc;
		
		// There is one ThresholdTable per server and path, keyed by the translated server UID plus
		// the path handle (type 22).
		long serverId = MonletUtil.xlateUID(aThresh.getServerUID());
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "server ID: " + serverId);
		}
		ThresholdTable tTable = null; 
		// Each call holds one more acquisition of the path handle, given back by deleteThreshold.
		MonletHandle aBHandle = acquireHandle(aPath);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "handle: " + aBHandle + " path: " + aPath);
		}
		if (aBHandle.getRC() != 0) {
			// A failed acquire is reported as 4, not the 7 set by acquireHandle.
			rc = 4;
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "path ok");
			}
			Handle aHandle = new Handle(serverId, aBHandle.getHandleAsInt(), (byte) 22);
			String handle = "" + aHandle;
			rc = handleTable.add(handle);
			if (rc == 0) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "handle ok: " + handle);
				}
				AbstractHandleTable.Result aResult = handleTable.get(handle);
				// If the entry already holds a table, further thresholds for this server and path
				// are added to it.
				if (aResult.getRc() == 0) {
					tTable = (ThresholdTable) aResult.getValue();
				} else {
					// The add succeeded, so a missing value only means this is the first threshold
					// here. The code is cleared and a new table is built.
					rc = 0;
					tTable = new ThresholdTable();
					try {
						Stat aStat = getStat(handle, (byte) 22);
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "stat=" + aStat);
						}
						// The isNumber flag comes from the type already registered for this
						// handle.
						handleTable.set(handle , tTable, ((StatType)handleTable.getType(handle)).isNumber());
						((Stat) ((ThresholdTable)handleTable.get(handle).getValue()).getValue()).sync(aStat);
					} catch (NoSuchKeyException e){
						rc = 4;
					}
				}
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "event queue size: " + anEvents.length);
				}
				// The threshold gets the replayed events and this manager, through which it
				// enqueues, removes, stores and sends events.
				Threshold aTd = AbstractThreshold.Make(aThresh, this, anEvents);
				tTable.put(new Integer(aThresh.getThreshID()), aTd);
				// This is false only while restoring from the file.
				if (storeToFile) {
					iTf.put(aPath, aThresh); 
				}
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,"MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "handle=" + handle + " threshold table=" + handleTable + " thresholdID table=" + tTable+ " threshold =" + aThresh);
			}
		}

		int returnint = MonletUtil.xlatePath(rc);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "setThreshold(TWGMonPath, AgentThresholdRaw, boolean, Object[])", "end - return value=" + returnint);
		}

		
		return returnint;
	}
	
	/**
	 * Remove the specified threshold and it's data queue.
	 * @param aPath TWGMonPath
	 * @param aThreshId MonletThresholdId
	 * @return int
	 */
	public int deleteThreshold(TWGMonPath aPath, MonletThresholdId aThreshId) {
		
		// The CTAD is passed on so that only the threshold with this id and this CTAD is deleted.
		int returnint = deleteThreshold(aPath, aThreshId.getServerUID(),aThreshId.getThreshID(), aThreshId.getThreshCTAD()); 

		return(returnint);
	}
	
	/**
	 * Remove specified threshold when the path is not known
	 * 
	 * @param aThresh AgentThresholdRaw
	 * @return int
	 */
	public int deleteThreshold(AgentThresholdRaw aThresh) {

		byte[] aUid = aThresh.getServerUID();
		int tid = aThresh.getThreshID();
		// The path is taken from the threshold file. It is null when no stored entry has this UID
		// and id.
		TWGMonPath aPath = iTf.getPath(aUid, tid);
		int returnint = deleteThreshold(aPath, aUid, tid,
					aThresh.getThreshCTAD()); 

		return(returnint);
	}
	
	/**
	 * @param aPath TWGMonPath
	 * @param aServerUID byte[]
	 * @param threshId int
	 * @param ctad long
	 * @return int
	 */
	private int deleteThreshold(TWGMonPath aPath, byte[] aServerUID, int threshId, long ctad) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "deleteThreshold(TWGMonPath aPath=" + aPath+ ", byte[] aServerUID=" + aServerUID+ ", int threshId=" + threshId+ ", long ctad=" + ctad + ")", "start - remove specified threshold");
		}
		
		long serverId = MonletUtil.xlateUID(aServerUID);
		int result;
		
		// With no path, every threshold of this server is deleted. A threshold that
		// deleteThreshold(AgentThresholdRaw) cannot find on file therefore clears all of that
		// server's thresholds.
		if (aPath == null) {
			int returnint = deleteThresholdsFor(aServerUID);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletMgr", "deleteThreshold(TWGMonPath, byte[], int, long)", "end - return value=" + returnint);
			}

			return(returnint);
		}
		Long aPathId = Handle.find(aPath);
		if (aPathId == null) {
			result = 4;
		} else {
			// The key is built the same way as in setThreshold, from server id, path id and type
			// 22.
			Handle aHandle = new Handle(serverId, (int) aPathId.longValue(), (byte) 22);
			String handle = "" + aHandle;
			AbstractHandleTable.Result aResult = handleTable.get(handle);
			result = aResult.getRc();
			if (result == 0) {
				// Threshold id 0 means every threshold on this path.
				if (threshId == 0) {
					int returnint = deleteThresholdsFor(aPath, serverId);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting("MonletMgr", "deleteThreshold(TWGMonPath, byte[], int, long)", "end - return value=" + returnint);
					}

					return(returnint);
				}
				// With a non-zero id, only that entry is removed. A missing id or a CTAD mismatch
				// leaves file and table untouched and yields 4.
				ThresholdTable tTable = (ThresholdTable) aResult.getValue();
				Threshold aTd = (Threshold) tTable.get(new Integer(threshId));
				// make sure we get the ONE we asked for 
				if ((aTd == null) || (aTd.getThreshold().getThreshCTAD() != ctad)) {
					result = 4;
				} else {
					
					// The entry is removed from the file first, then from the table, and its event
					// queue is cleared last.
					iTf.remove(aServerUID, threshId);
					tTable.remove(new Integer(threshId));
					aTd.clearQueue();
				}
		
				// Once the last threshold for this server and path is gone, the whole type-22
				// entry is dropped from the handle table.
				if (tTable.isEmpty()) {
					handleTable.remove(handle);
				}
				// This gives back one acquisition of the path handle, pairing with the
				// acquireHandle made in setThreshold, once a threshold was removed. It comes after
				// the handle table entry is dropped, which still needs the path.
				if (result == 0) {
					releaseHandle((new MonletHandle((int) aPathId.longValue())));
				}
			}
		}
		int returnint = MonletUtil.xlatePath(result);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "deleteThreshold(TWGMonPath, byte[], int, long)", "end - return value=" + returnint);
		}

		
		return(returnint);
	}
	
	/**
	 * Delete all thresholds for the given UID.
	 * @param aServerUID byte[]
	 * @return int
	 */
	private int deleteThresholdsFor(byte[] aServerUID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","deleteThresholdsFor(byte[] aServerUID=" + aServerUID + ")", "start");
		}

		// UIDs are compared in translated form, as setThreshold keys them.
		long ref = MonletUtil.xlateUID(aServerUID);

    	Enumeration eEnum = iTf.elements();
    	while (eEnum.hasMoreElements()) {
    		Object aPack = eEnum.nextElement();
    		TWGMonPath aPath = ThresholdFiler.getPath(aPack);
    		AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
    		
    		if (ref == MonletUtil.xlateUID(aThresh.getServerUID())) {
    			deleteThreshold(aPath, aThresh.getServerUID(), aThresh.getThreshID(),aThresh.getThreshCTAD());
    		}
    	}

    	// Success is always reported, whatever the individual deletes returned.
    	int returnint = MonletUtil.xlatePath(0);
    	
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "deleteThresholdsFor(byte[])", "end - return value=" + returnint);
		}

		return(returnint);
	}

	/**
	 * Delete all thresholds of the given server for the given path.
	 * @param aRefPath	TWGMonPath.
	 * @param serverId	long, the translated server UID.
	 * @return int
	 */
	private int deleteThresholdsFor(TWGMonPath aRefPath, long serverId) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","deleteThresholdsFor(TWGMonPath aRefPath=" + aRefPath + ", long serverId=" + serverId + ")", "start");
		}

		Long aRefId = Handle.find(aRefPath);
		Enumeration eEnum = iTf.elements();
    	while (eEnum.hasMoreElements()) {
    		Object aPack = eEnum.nextElement();
    		TWGMonPath aPath = ThresholdFiler.getPath(aPack);
    		AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
    		// Paths are compared by their registered path id. File entries of this server whose
    		// stored path maps to the same id are deleted.
    		if (aRefId != null && aRefId.equals(Handle.find(aPath))
    				&& MonletUtil.xlateUID(aThresh.getServerUID()) == serverId) {
    			deleteThreshold(aPath, aThresh.getServerUID(), aThresh.getThreshID(),aThresh.getThreshCTAD());
    		}
    	}

		int returnint = MonletUtil.xlatePath(0);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "deleteThresholdsFor(TWGMonPath, long)", "end - return value=" + returnint);
		}

		
		return(returnint);
	}

	/**
	 * Ask for the threshold tables for the given pathname.
	 * At the root, collects the tables for the given server id.
	 * @param aPath TWGMonPath
	 * @param aServerUID byte[]
	 * @return Vector
	 */
	public Vector getThresholdTables(TWGMonPath aPath, byte[] aServerUID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "getThresholdTables(TWGMonPath aPath=" + aPath+ ", byte[] aServerUID=" + aServerUID + ")", "start - get threshold tables for a path");
		}

		Vector aTables = new Vector();
		// A non-root path yields exactly one table, which may be empty. The root yields every
		// table for the server.
		if (aPath.getLevels() != 0) {
			aTables.addElement(getThresholdTable(aPath, aServerUID)); 
		} else {
			aTables = getThresholdTablesFor(aServerUID);
	    } 
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getThresholdTables(TWGMonPath, byte[])", "end - return value=" + aTables);
		}

		return(aTables);
	}
	

	/**
	 * Return the threshold tables for the given universal identifier.
	 * @param aServerUID byte[]
	 * @return Vector of threshold tables.
	 */
	private Vector getThresholdTablesFor(byte[] aServerUID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","getThresholdTablesFor(byte[] aServerUID=" + aServerUID + ")", "start - get threshold table for UID");
		}

		Vector aTables = new Vector();
		long ref = MonletUtil.xlateUID(aServerUID);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "getThresholdTablesFor(byte[])", "UID=" + ref);
		}
    	Enumeration eEnum = iTf.elements();
    	while (eEnum.hasMoreElements()) {
    		Object aPack = eEnum.nextElement();
    		TWGMonPath aPath = ThresholdFiler.getPath(aPack);
    		AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
    		// One table is added per matching file entry. A path carrying several thresholds for
    		// this server appears that many times, each time as the same table.
    		if (ref == MonletUtil.xlateUID(aThresh.getServerUID())) {
    			aTables.addElement(getThresholdTable(aPath, aThresh.getServerUID()));
    		}
    	}
    	if (logger.isLoggable(Level.FINER)) {
    		logger.logp(Level.FINEST,"MonletMgr", "getThresholdTablesFor(byte[])", "number of tables found: " + aTables.size());
			logger.exiting("MonletMgr", "getThresholdTablesFor(byte[])", "end - return value=" + aTables);
		}

    	return(aTables);
	}
	
	/**
	 * Return the table we seek.
	 * @param aPath TWGMonPath
	 * @param aServerUID byte[]
	 * @return ThresholdTable
	 */
	private ThresholdTable getThresholdTable(TWGMonPath aPath, byte[] aServerUID) {
		long serverId = MonletUtil.xlateUID(aServerUID);
		// Never returns null. When no entry exists, the result is a fresh empty table that is not
		// registered, so changes to it are not kept.
		ThresholdTable tTable = new ThresholdTable();
		Long aPathId = Handle.find(aPath);
		if (aPathId != null) {
			Handle aHandle = new Handle(serverId, (int) aPathId.longValue(), (byte) 22);
			AbstractHandleTable.Result aResult = handleTable.get("" + aHandle);
			if (aResult.getRc() == 0) 	{
				tTable = (ThresholdTable) aResult.getValue();
			}
		}
		return(tTable);
	}
	
	/**
	 * Pass on this command, a monlet on the other side will
	 * figure out what it means.
	 * @param aPath	TWGMonPath
	 * @param iCmd MonletIndepCmd
	 * @return MonletIndepCmd
	 */
	public MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr","indepCmd(TWGMonPath aPath=" + aPath + ", MonletIndepCmd iCmd=" + iCmd + ")", "start - pass-on a byte blob");
		}
		MonletIndepCmd rCmd = monletAdapter.indepCmd(aPath, iCmd);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "indepCmd(TWGMonPath, MonletIndepCmd)", "end - return value=" + rCmd);
		}
		
		return (rCmd);
	}

	/**
	 * Get a stat in liu of knowing it's function.
	 * This keeps the path and system handles in a 1 to 1 correspondence
	 * with the function handle.
	 *
	 * @param handle String
	 * @param function byte
	 * @return Stat
	 */
	protected Stat getStat(String handle, byte function) {
		// Lookup runs monitor (20), history (21), then threshold (22). It skips the caller's own
		// function, so a new entry is synced to an existing Stat of another function on the same
		// path. Returns null when no other function is registered.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "getStat(String handle=" + handle+ ", byte function=" + function + ")", "start");
		}

		Object obj;
		// look in monitor, history and threshold entries in turn
		if (function != 20) {
			obj = getAStat(handle, (byte) 20);
			if (null != obj) {
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting("MonletMgr", "getStat(String, byte)", "end - MONITOR return value=" + (Stat)obj);
				}

				return ((Stat)obj);
			}
		}
		if (function != 21) {
			obj = getAStat(handle, (byte) 21);
			if (null != obj) {
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting("MonletMgr", "getStat(String, byte)", "end - HISTORY return value=" + (Stat)obj);
				}

				return ((Stat)obj);
			}
		}
		if (function != 22) {
			obj = getAStat(handle, (byte) 22);
			if (null != obj) {
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting("MonletMgr", "getStat(String, byte)", "end - THRESHOLD return value=" + (Stat)obj);
				}

				return ((Stat)obj);
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getStat(String, byte)", "end - return value=" + null);
		}

		return null;
	}

	/**
	 * @param handle String
	 * @param function byte
	 * @return Stat
	 */
	private Stat getAStat(String handle, byte function) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "getAStat(String handle=" + handle+ ", byte function=" + function + ")", "start - return a stat of a given type for a given handle");
		}

		Stat aStat = null;
		int rc;
		AbstractHandleTable.Result aResult = null;
		
		Handle aHandle = new Handle(handle);
		aHandle.setType(function);
		// The key is rewritten to this function type with system id 0. Threshold entries are built
		// with a server id in setThreshold, so for them this direct lookup can miss; the scan
		// below then tries matching by path id.
		aHandle.setSysId(0);
		
		aResult = handleTable.get("" + aHandle);
		rc = aResult.getRc();
		if (rc != 0 && function == 22) {
			String threshHandle = threshPathMatch(handle);
			
			if (null != threshHandle) {
				aResult = handleTable.get(threshHandle);
				rc = aResult.getRc();
			}
		}

		if (rc == 0) {
			// Every entry stored under types 20, 21 and 22 must hold a ValueRefresher whose value
			// is a Stat, or this cast fails. The values set here are RefreshingValue,
			// StatsRecorder and ThresholdTable.
			aStat = (Stat) ((ValueRefresher) aResult.getValue()).getValue();
		}
			
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST,"MonletMgr", "getAStat(String, byte)", "handle=" + handle+ ", function=" + function + ", rc=" + rc + ", aHandle=" + aHandle + " value=" + aResult.getValue());
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "getAStat(String, byte)", "end - return value=" + aStat);
		}

		return (aStat);
	}

	/**
	 * Given a handle, find another handle in the table which is
	 * encoded with the same path and is not an access handle,
	 * and return it.
	 * This assumes there are no duplicates, since there is no way
	 * to join PATH+SYS->HANDLE.
	 *  			
	 * @param handle String
	 * @return String
	 */
	private String threshPathMatch(String handle) {
		int path = Handle.getPathId(handle);
		
		Enumeration<?> keys = handleTable.keys();
		while (keys.hasMoreElements()) {
			String found = (String) keys.nextElement();
			Handle aHandle = new Handle(found);
			// This returns the first key in table order with the same path id and a type other
			// than the access type 23. The match may be a monitor or history entry, not only a
			// threshold entry. The scan is linear over all keys.
			if (aHandle.getPathId() == path && aHandle.getType() != 23) {
				return found;
			}
		}
		return null;
	}

	/**
	 * @return String
	 */
	@Override
	public String toString() {
		return Strings.forToString(this, "Stats table="+ statsTable + " Handle table=" + handleTable);
	}
	
	public void terminate(){
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletMgr", "terminate()", "start");
		}

		// Only the two persistence files are closed here. The refresh thread and the adapter are
		// not touched.
		iTf.close();
		iEf.close();
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletMgr", "terminate()", "end");
		}
	}
}
