package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

/**
 * Collector for tic XML inventory
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public class TWGInvXMLTierCollector extends TWGInvTicCollector
{

	/**
	 * Static, so it is shared by all collectors. It is read from configuration once, when the
	 * first queue is created, and later changes do not resize the queue.
	 */
	private static int CMD_THREADS = 0;	// maximum number of local command threads
	// Wait a minute before removing an idle thread.
	private static final int IDLE_THREAD_LIFE = 60000;

	private QueueBatch queue = null;

	public String getCollectorThreadName()
	{
		return new String("xmltier");
	}
	/**
	 * Called to start invetory collection.
	 *
	 * @param moid managed object id
	 * @param className class of the managed object
	 * @param addrInfo address information of the managed object
	 * @param tablist identifiers of the tables to collect
	 */
	public void ticstartInventory(long moid, String className, byte[] addrInfo, long[] tablist)
	{
		if (TWGRas.isTraceINVENTORY) {
			TWGRas.debug(16L,"Starting XML Tier Inventory " +
					 "moid=" + moid +
					 " class=" + className);
		}

		// The queue is created lazily on the first inventory request.
		if(queue == null) {	// first time queue is requested
			CMD_THREADS = (int)TWGInvConfigProperties.getMaxTierInvThreads();
			queue = new QueueBatch("Tic XML Inventory queue",
				CMD_THREADS, true, IDLE_THREAD_LIFE);
		}

		TWGManagedObject tmo =
			(TWGManagedObject)TWGManagedObject.FindObject(moid);

		if (tmo != null) {

			if (!tmo.isAccessDenied()) {
				// The cast keeps only the low 32 bits of moid.
				startInventoryInternal((int)moid, tablist, tmo);
			} else {
				// Access-denied and unknown objects are completed at once without queuing any
				// work.
				inventoryComplete((int)moid, 2, System.currentTimeMillis());
			}
		} else {
			inventoryComplete((int)moid, 6, System.currentTimeMillis());
		}

	}


	/**
	 * Implementation specific code for attempting to create and start a client
	 * connection object
	 */
	public void startInventoryInternal(int objId, long[] tabarr, TWGManagedObject tmo)
	{
		// This only queues the request. The session runs later on a queue thread, and completion
		// is reported from WorkRequest.process.
		TWGRas.debug(16L,"TWGInvXMLTierCollector: Creating new XML Tier internal inventory!!!!");

		// Processing the WorkRequest may take a long time and must be handled
		// in a separate thread.

		this.queue.enqueue(new WorkRequest(objId, tabarr, tmo));
	}	// end of startInventoryInternal method

	public void notifyCollector(long moid,String event,Object eventDetails)
	{

		if("CHANGED_OS".equals(event)) {
			// An OS change drops only that one cached ID for the object. Deletion drops every
			// cached entry.
			TWGInvXMLTierCollectorSession.removeFromCache(moid,4L);
		}

		if("DELETED_MO".equals(event)) {
			TWGInvXMLTierCollectorSession.removeFromCache(moid);
		}

		if ("DATABASE_ERROR".equals(event)) {
			// instanceof already rejects null.
			if(eventDetails != null && eventDetails instanceof String) {
				String tableName = (String)eventDetails;
				TWGInvTicCustomIDResolver resolver = new TWGInvTicCustomIDResolver();
				long[] ids = resolver.GetTokenIDs(tableName);
				for(int i=0; i < ids.length; i++) {
					long theId  = ids[i];
					// An ID of -1 from the resolver means every cached entry for the object is
					// dropped, and the remaining IDs are ignored.
					if (theId == -1) {
						TWGInvXMLTierCollectorSession.removeFromCache(moid);
						break;
					} else {
						TWGInvXMLTierCollectorSession.removeFromCache(moid, theId);
					}
				}
			} else {
				// Bad news we were hoping someone would tell us which ID to dump.
				// remove an entry for ALL IDs
				TWGInvXMLTierCollectorSession.removeFromCache(moid);
			}
		}


	}

	private class WorkRequest implements QueueElement
	{
		private int objId;
		private long[] tabarr;
		private TWGManagedObject tmo;

		public WorkRequest(int objId, long[] tabarr, TWGManagedObject tmo)
		{
			this.objId = objId;
			this.tabarr = tabarr;
			this.tmo = tmo;

			TWGRas.debug(16L,"Creating new WorkRequest moid=" + objId);
		}

		/* (non-Javadoc)
		* @see com.syrerio.twg.libs.QueueElement#process(int)
		*/
		public void process(int qType)
		{

			int rc = 0;
			TWGRas.debug(16L,"TWGInvXMLTierCollector.WorkRequest.process: Processing WorkRequest for moid=" + objId);

			try {
				TWGInvXMLTierCollectorSession tmp;
				tmp = new TWGInvXMLTierCollectorSession(TWGInvXMLTierCollector.this,
					objId,tabarr,tmo);

				rc = tmp.SessionInit();

			} catch(ResourceCollectionException rce) {
				// Only ResourceCollectionException is caught. It is reported as rc 1.
				TWGRas.debug(16L,"TWGInvXMLTierCollector.WorkRequest.process: XmL probably bad",rce);
				rc = 1;
			}

			// Completion is reported with the finish time after either outcome above.
			inventoryComplete(objId, rc, System.currentTimeMillis());
		}

	}	// end of WorkRequest class
}
