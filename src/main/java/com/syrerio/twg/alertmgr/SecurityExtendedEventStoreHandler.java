package com.syrerio.twg.alertmgr;

import com.ibm.director.security.config.AuditMgmtPolicy;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.extended.USMSEventFilterService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.security.IPermission;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.file.FileableQueueBatch;
import com.syrerio.twg.libs.file.PersistentQueueBatch;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.List;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2013, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
/**
 * Stores security audit events in a log file.
 */
public class SecurityExtendedEventStoreHandler implements IExtendedEventStoreHandler
{
	// temporarily saved events
	static List<IEvent2> events = new Vector<IEvent2>();
	
	// data store holding the audit log
	private static LogDataStore   auditFile;
	
	/** log file name */
	private static String fileName;

	public final static String AUDIT_LOG_FILENAME = "TWGAudit.log";

	// default and upper limits on the number of lines in the file(s)
	final static int	LOG_COUNT_MAXIMUM = 50000;// max events for overall audit file
	final static int LOG_COUNT_DEFAULT = 10000;
	
	// minimum size of an entry written to the log
	final static int			LOG_ENTRY_SIZE = 512;
	
	// maximum audit record count
	static int maxCount = 10000;

	//default reserved slots
	private static final int NUM_RESERVED_SLOTS = 15;

	// key used for the file
	private static final int		AUDIT_LOG_FILE_SIGNATURE = 923425308;

	// key for maxcount
	private static final long MAX_COUNT_KEY = 1;
	// next key in file
	private static final long NEXT_KEY = 2;

	//extra entries to make sure we can go somewhat over maxcount
	private static final int		EXTRA_ENTRIES = 50;
	
	// fake filter key to print out new set of audits logs
	private static final String		AUDIT_FILTER_KEY = "auditfilterkey";
	
	// configured audit permission id
	private static final String AUDIT_PERMISSION_ID="com.ibm.usmi.console.admin.auditing.AuditingUITask";

	// file-backed queue batch for the audit log
	private static FileableQueueBatch audit_log_queue;

	private static boolean highAvailability =
			TWGConfigProperties.isServerHAEnabled();
	
	// initialize file-backed queues.
	static {
		// With high availability enabled, queued audit entries go to a persistent batch; otherwise
		// a file-backed one is used.
		if (highAvailability) {
		audit_log_queue =new PersistentQueueBatch("AuditLog",
				1,
				true,
				15000);
		}
		else {
			audit_log_queue =new FileableQueueBatch("AuditLog",
					1,
					true,
					15000);
		}
	}

	
	// used to retrieve initial data store settings so they can be configured the 
	// first time that the data store is being configured.
	public SecurityExtendedEventStoreHandler()
	{
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,"SecurityExtendedEventStoreHandler: Initialization starting");

		// set file name
		String dataPath = TWGEnvironment.getDataDirectory() + File.separator;
		// fileName is static and set again by every instance, so it is never null when the check
		// below runs.
		fileName = dataPath+AUDIT_LOG_FILENAME;

		IAuditService auditService = com.ibm.usmi.kernel.auditing.USMSAuditService.getInstance();
		if(auditService==null)
		{
			TWGRas.debug(128L,"auditService is null");
		}
		AuditMgmtPolicy oldconfig = auditService.getAuditMgmtConfig();
		if(oldconfig==null)
		{
			TWGRas.debug(128L,"oldconfig is null");
			AuditMgmtPolicy config = new AuditMgmtPolicy();
			config.setaudit_en(true);
			auditService.setAuditMgmtConfig(config);
            // Without a stored policy, the default policy's record count is used and the new
            // policy, with auditing enabled, is saved.
            maxCount = config.getmaxno_recs();
		}
		else {
            maxCount = oldconfig.getmaxno_recs();
        }

		// The data store is static and opened only once; later instances reuse it and keep its
		// count.
		if (!fileReady() && fileName != null)
			loadFile();

		// process any elements previously filed in the queue
		audit_log_queue.processFiledElements();
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,"SecurityExtendedEventStoreHandler: Initialization complete");
	}

	/**
	 * Queries the filter keys that are used by this extended event store handler.
	 *
	 * @return a list of filter keys
	 *
	 * @see IExtendedEventStoreHandler#getEventFilterKeys()
	 */
	@Override
	public List<String> getEventFilterKeys()
	{
		String msg =  "SecurityExtendedEventStoreHandler - get Event Filter Keys";
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,msg);

		Vector<String> listKeys = new Vector<String>();
		listKeys.add(AUDIT_FILTER_KEY);
		listKeys.add("IsAuditFlag");
		return listKeys;
	}

	/**
	 * Stores the given event in the audit log.
	 *
	 * @param event IEvent2 object that shall be stored persistently
	 * @return 0 on success, 2 if the event could not be stored
	 */
	@Override
	public int storeEvent(IEvent2 event)
	{
		String msg = "SecurityExtendedEventStoreHandler - store Event " + event;
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,msg);

		try
		{
			TWGRas.debug(128L,"Storing the event");

			// A null event stores nothing but still reports success.
			if (event != null)
			{
				long key = event.getEventLogKey();
				TWGBaseEvent baseEvent = new TWGBaseEvent(event);
				baseEvent.setKey(key);
				msg = "SecurityExtendedEventStoreHandler - store BaseEvent " + baseEvent;
				byte[] data = baseEvent.toIntelByteBuffer().GetBuffer();
	            // normalize buffer size if necessary
				if (data.length < LOG_ENTRY_SIZE) {
					byte[] temp = new byte[LOG_ENTRY_SIZE];
					System.arraycopy(data, 0, temp, 0, data.length);
					data = temp;
				}
	            auditFile.add(key, data,data.length);
			}

			String msg1 = "SecurityExtendedEventStoreHandler - successfully storing Event " + event;
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,msg1);
			// success!
			return 0;
		}catch (DataStoreException e)
		{
			String msg1 = "SecurityExtendedEventStoreHandler - Event not stored as it did not match required filter.";
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,msg1);

			// failure
			return 2;
		}
	}

	/**
	 * @return number of records in the audit log
	 */
	public static int numOfAuditrecords()
	{
		// Before an instance has loaded the file, or after loading failed, the store is null and
		// the count is 0.
		if (!fileReady())
			return 0;
		return auditFile.numRecords();
	}

	/**
	 * Queries events from the extended event store handler that were previously stored using the
	 * storeEvent() method of this interface.
	 *
	 * @param filterkey The filter key used to restrict the set of events to be returned. If this
	 *                   value is null, return all events.
	 * @return list of IEvent2 objects
	 *
	 * @see IExtendedEventStoreHandler#getEvent(long)
	 * @see IExtendedEventStoreHandler#getEventFilterKeys()
	 */
	@Override
	public List<IEvent2> getEvents(String filterkey)
	{
		String msg = "SecurityExtendedEventStoreHandler - get Events";
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,msg);

		List<IEvent2> returnevents = new Vector<IEvent2>();
		
		// Each getEvent call below checks authorization again; this early check gives an empty
		// list instead of looping.
		if (!isUserAuthorized()) {
			msg = "SecurityExtendedEventStoreHandler - User is not authorized to view audit logs";
			TWGRas.debug(128L,msg);
			return returnevents; 
		}

		//  retrieve eventKeys from the datastore
		IEvent2 event1=null;
		LongValueSet keyseSet = auditFile.getKeySet();

		msg = "SecurityExtendedEventStoreHandler - displaying complete list of keys"+keyseSet.toString();
		TWGRas.debug(128L,msg);
		long[] keySet = keyseSet.GetValues();
		// iterate over eventKeys and retrieve each stored event
		for (int i =0;i<keySet.length;i++){
			msg = "SecurityExtendedEventStoreHandler - displaying in loop" + keySet[i];
			event1 = getEvent(keySet[i]);
			msg = "SecurityExtendedEventStoreHandler - displaying event in getEvents " + event1;
			TWGRas.debug(128L,msg);

			if ( event1 != null){
				returnevents.add(event1);
			}
			TWGRas.debug(128L,msg);
		}
		msg = "SecurityExtendedEventStoreHandler - displaying event in getEvents " + event1;

		// Now filter audit log if user has specified some filter
		if(filterkey==null)
			return returnevents;

		//if(FilterKey equals default filter) return all audit events
		if( filterkey.equalsIgnoreCase(AUDIT_FILTER_KEY) ||filterkey.equalsIgnoreCase("DEF_FILTER_ALL_EVENTS")){
			return returnevents;

		}
		// keep only the events matching the filter named by filterkey

		List<IEvent2> filteredevents = new Vector<IEvent2>();
		List<IEventFilter> filters = USMSEventFilterService.getInstance().getFilters();
		for(IEvent2 event : returnevents){
			for(int j=0; j<filters.size(); j++){
				IEventFilter filter = filters.get(j);
				// Every registered filter must be a TWGSimpleEventFilter or this cast throws; only
				// those that are also TWGEventFilter can match.
				TWGSimpleEventFilter simplefilter = (TWGSimpleEventFilter)filter;
				// Names are compared case-sensitively here, unlike the catch-all keys above. An
				// unknown name yields an empty list, and an event is added once per matching
				// filter with that name.
				if(simplefilter.getNameKey().equals(filterkey)){
					if(filter instanceof TWGEventFilter){
						TWGEventFilter legacyFilter = (TWGEventFilter)filter;
						boolean match = legacyFilter.matchEvent((TWGPartialEvent)event);
						if(match){
							filteredevents.add(event);
						}
						else{
							String msg1 = "SecurityExtendedEventStoreHandler - get Event not a match : " + event;
							TWGRas.debug(128L,msg1);
						}
					}
				}
			}

		}
		return filteredevents;
	}

	/**
	 * Deletes an event from the extended event store handler.
	 *
	 * @param eventKey key of event to delete
	 * @return (int)<br>
	 * 0 event was deleted <br>
	 * 1 event could not be deleted <br>
	 * 4 access denied<br>
	 * @see IExtendedEventStoreHandler#getEvent(long)
	 * @see IExtendedEventStoreHandler#getEvents(String)
	 */
	@Override
	public int deleteEvent(long eventKey)
	{
		String msg = "SecurityExtendedEventStoreHandler - delete Event : " + eventKey;
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,msg);


		try
		{
			// The authorization check sits inside the try, but it catches its own exceptions and
			// returns false, so a failed check gives 4, not 1.
			if (!isUserAuthorized()) { 
				return 4; 
			}
		//remove event
		auditFile.remove(eventKey);
		return 0;

		}catch (DataStoreException e)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,"TWGEventLogManager.deleteEvents() unable to delete log entries");

			return 1;
		}
	}

	/**
	 * Retrieves the event for the specific IEvent2 key.
	 *
	 * @param eventkey key of event
	 * @return event object, if it can be found
	 *
	 * @see IExtendedEventStoreHandler#getEvents(String)
	 */
	@Override
	public IEvent2 getEvent(long eventkey)
	{
		String msg = "SecurityExtendedEventStoreHandler - get Event : " + eventkey;
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,msg);
		try
		{
			if (!isUserAuthorized()) { 
				msg = "SecurityExtendedEventStoreHandler getEvent - User is not authorized to view audit logs";
				TWGRas.debug(128L,msg);
				return null; 
				}	


			int length = auditFile.length(eventkey);
			// read in the stored event data
			byte event[] = new byte[length];
			auditFile.read(eventkey, event, event.length);
			
			IntelByteBuffer buf = new IntelByteBuffer(event);
			IEvent2 evt = new TWGBaseEvent(buf);
			((TWGBaseEvent)evt).setKey(eventkey);
			String msg1 = "SecurityExtendedEventStoreHandler - get Event : " + evt;
			TWGRas.debug(128L,msg1);
			return evt;

		}catch (DataStoreException e)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,"SecurityExtendedEventStoreHandler.getEvent() unable to find log entry");

			return null;
		}
		catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
	}

	/**
	 * @param newMaxCount value to set as the maximum events
	 */
	public static void setMaxCount(int newMaxCount)
	{
		if(TWGRas.isTraceALERTS)
			TWGRas.debug(128L,"SecurityExtendedEventStoreHandler.setMaxCount(), maxCount = " + newMaxCount);

		try 
		{
			// set new max in file
			auditFile.setMaxCount(newMaxCount+EXTRA_ENTRIES);

			byte[] buf = new byte[4];
			// Stored as a 4-byte little-endian value under key 1, the same record loadFile reads
			// back.
			IntelByteBuffer.WriteLONG(buf, newMaxCount, 0);
			auditFile.update(MAX_COUNT_KEY, buf, buf.length);
			
			// save in global too
			maxCount = newMaxCount;
		} catch (DataStoreException e) 
		{
			TWGRas.error(128L, "SecurityExtendedEventStoreHandler.setMaxCount() unable "
				+ "to save new max count into auditFile", e);
		}
	}

	/**
	 * Loads the audits log data store file.
	 */
	private static void loadFile()
	{
		
		IAuditService auditService = com.ibm.usmi.kernel.auditing.USMSAuditService.getInstance();
		AuditMgmtPolicy oldconfig = auditService.getAuditMgmtConfig();
		maxCount = oldconfig.getmaxno_recs();
		try
		{
			// if log file doesn't exist, create it with default parameters
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,"SecurityExtendedEventStoreHandler.loadFile(): starting");

			// The file is sized for 50 records beyond maxCount, so writes can run somewhat past
			// the limit before the store is full; the default 10000 gives 10050 slots.
			auditFile = new LogDataStore( fileName, AUDIT_LOG_FILE_SIGNATURE, true, false,
				256, NUM_RESERVED_SLOTS, maxCount+EXTRA_ENTRIES );
				
			// A new file gets its two control records, maxCount under key 1 and the next event key
			// under key 2, both little-endian.
			if( auditFile.isNew() )
			{
				byte[] buf = new byte[4];
				IntelByteBuffer.WriteLONG(buf, maxCount, 0);
				auditFile.addUpdate(MAX_COUNT_KEY, buf, buf.length);
				
				buf = new byte[8];
				// Event numbering starts at 16, just past the 15 reserved slots that hold control
				// records.
				IntelByteBuffer.WriteLong64(buf, 16, 0);
				auditFile.addUpdate(NEXT_KEY, buf, buf.length);
			}
			else
			{
				// For an existing file, the count stored in the file wins over the one from the
				// audit policy read above.
				byte[] buf = new byte[4];
				auditFile.read(MAX_COUNT_KEY, buf, buf.length);
				maxCount = IntelByteBuffer.ReadLONG(buf, 0);
				auditFile.setMaxCount(maxCount+EXTRA_ENTRIES);
				
				buf = new byte[8];
				auditFile.read(NEXT_KEY, buf, buf.length);
				auditFile.setNextKey(IntelByteBuffer.ReadLong64(buf, 0));

				if (maxCount > 0)
				{
					// Rewrites the same count through the common path, which resets capacity and
					// key 1 again; a stored count of zero or less is left as read.
					setMaxCount( maxCount );
				}
			}
			
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L,"SecurityExtendedEventStoreHandler.loadFile(): complete");
		} catch(DataStoreException e)
		{
			TWGRas.error(128L,"SecurityExtendedEventStoreHandler.loadFile(): exception!", e);
			auditFile = null;
		}
	}

	/**
	 * @return true if the online file is ready
	 */
	static boolean fileReady()
	{
		return (auditFile != null)? true : false;
	}
	
	private boolean isUserAuthorized() {
		 try{ 
			 String msg = null;
			 IPermission permission = USMSAuthorizationService.getInstance().getPermission(AUDIT_PERMISSION_ID);
			 boolean isUsr = USMSAuthorizationService.getInstance().getUserByName(ThreadContextService.getCurrent().getUser()).hasPermission(permission);
			 if (isUsr) {
				msg = "SecurityExtendedEventStoreHandler - delete Event : " + "true";
			    	TWGRas.debug(128L,msg);
				return true;
			 }else {
				msg = "SecurityExtendedEventStoreHandler - delete Event : " + "false";
			    	TWGRas.debug(128L,msg);
				return false;
			}
		 }catch (Exception e) {
			 // access is denied when the check cannot be performed
			 TWGRas.debug(128L,"SecurityExtendedEventStoreHandler - authorization check could not be performed");
			 return false;
		  }
		 }

}
