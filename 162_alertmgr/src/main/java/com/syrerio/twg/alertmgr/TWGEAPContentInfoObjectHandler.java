package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObjectHandler;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Content info object handler for event action plans. It keeps
 * content info objects in step with the plan store of the Event Server
 * while a user interface views content of this handler's bean type.
 */
public final class TWGEAPContentInfoObjectHandler extends TWGContentInfoObjectHandler
	implements TWGEventActionPlanListener
{
	// Command code used to register for event action plan notifications
	private static final long   EVENT_PLAN_NOTIFY_CMD = 8249L;
	// Name to be given to top-level EAP CIO
	private static String       EAP_NAME = "EVENT_ACTION_PLANS";
	/**
	 * Set once by initializeContent and passed to every CIO this handler creates.
	 */
	private long                bean_id;
	/**
	 * Stays null if ServiceNode construction throws. sendCommand then sends nothing.
	 */
	private ServiceNode         sn = null;
	private boolean             viewActive = false;
	private Object              sync = new Object();
	/**
	 * Maps a plan key to the object IDs of that plan's CIOs, at most two per plan (basic and
	 * extended). It is non-null only while a view is active.
	 */
	private LongSortSet         cios = null;
	/**
	 * Object ID of the newest top-level CIO from addPlans. updatePrimary does nothing if no object
	 * has this ID.
	 */
	private long                primary_cio;
	/**
	 * Union of the IDs of all non-primary, non-distributed CIOs, pushed into the top-level CIO by
	 * updatePrimary.
	 */
	private LongValueSet        primary_oids = null;
	private TWGEventServerListenerManager	planListener = null;

	/**
	 * Constructor
	 */
	public TWGEAPContentInfoObjectHandler()
	{
		super();

		System.out.println("TWGEAPContentInfoObjectHandler constructor");
	}

	/**
	 * Called after the handler's instantiation.
	 *
	 * @param beanid The bean ID this instantiation will be handling.
	 */
	public void
	initializeContent(long beanid)
	{
		System.out.println("initializeContent() beanid=" + beanid);

		bean_id = beanid;

		try {
			sn = new ServiceNode();
		} catch (ServiceNodeException snex)
		{
			System.out.println("initializeContent() service node creation failed: " + snex.getMessage());
		}
	}

	/**
	 * Activates or deactivates the content info maintained by this handler.
	 *
	 * @param viewActive true if some user interface is
	 *	viewing content info of the type handled by
	 *	this handler instance, false if no such views
	 *	are active.
	 */
	public void
	activateContentInfo(boolean viewActive)
	{
		System.out.println("activateContentInfo() viewActive=" + viewActive);

		synchronized(this) {
			this.viewActive = viewActive;
		}

		if (viewActive) {
			// Register to receive notification of any additions,
			// deletions or updates to the plan store on the Event Server.
			cios = new LongSortSet();
			primary_oids = new LongValueSet();

			// Before registering for plan events, ensure that the Event Server is up
			// and ready to receive commands
			int retrys = 10;
			int eventServerState = 0;
			QueryEventServerStateCmd queryServerStateCmd = new QueryEventServerStateCmd();
			// Polls at most 10 times and waits 1 second after each not-ready reply, so it gives up
			// after about 10 seconds.
			while ((eventServerState < 2) && (retrys > 0))
			{
				sendCommand(queryServerStateCmd);
				eventServerState = queryServerStateCmd.getState();
				// A state below 2 means the server is not ready yet
				if (eventServerState < 2)
				{
					// Wait for 1 second to give things a chance to settle down
					synchronized(sync) {	try {	sync.wait(1000); } catch (InterruptedException ex) {} }
				}
				retrys--;
				System.out.println("activateContentInfo() eventServerState="+eventServerState);
			}
			// If the server never reached state 2, no listener is registered and no plan callbacks
			// will arrive for this view.
			if (eventServerState >= 2)	// just to be safe
			{
				planListener = new TWGEventServerListenerManager();
				planListener.setServiceNode(sn, EVENT_PLAN_NOTIFY_CMD, false);
				planListener.addTWGEventActionPlanListener(this);
			}
		} else {
			// Unregister from plan events
			if (planListener != null) {
				planListener.removeTWGEventActionPlanListener(this);
				planListener.unsetServiceNode();
				// Cleared so a later deactivation does not unregister a second time.
				planListener = null;
			}
			// Release all CIOs
			try {
				// If the class is not found, no CIOs are deleted, but cios and primary_oids are
				// still reset below.
				Class cls =
					Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject");
				Enumeration objects = TWGObject.AllObjects(cls);
				while (objects.hasMoreElements()) {
					TWGEAPContentInfoObject cio =
						(TWGEAPContentInfoObject)objects.nextElement();
					// Keep distributed CIOs
					if (cio.isDistributed() == false) {
						cio.Delete();
					}
				}
			} catch (ClassNotFoundException cnfx)
			{}

			// Reset variables
			cios = null;
			primary_oids = null;
		}
	}

	/**
	 * Invoked when the content bean requests a content info object
	 * it does not have.
	 *
	 * @param oid The object ID of the object needed by the content bean.
	 */
	public void
	getContentInfo(long oid)
	{}

	/**
	 * Invoked to update content info.
	 */
	public void
	updateContentInfo()
	{
		TWGRas.debug(128L,
			"updateContentInfo() viewActive=" + viewActive);

		// nothing in this object to update at the moment
	}

	// ************************** Event Action Plan methods ****************************

	public void
	addPlans(TWGEventActionPlanStore[] plans)
	{
		System.out.println("addPlans() plans=" + plans);
		synchronized(this)
		{
			// Callbacks that arrive while no view is active are dropped, because cios and
			// primary_oids are null then.
			if (viewActive == false) {
				return;
			}

			for (int i = 0; i < plans.length; i++)
			{
				plans[i].print();
				if (plans[i].isDistributed() == false)
				{
					makeCIOs(plans[i]);
				}
			}

			// A new top-level CIO is made on every call, and primary_cio moves to it.
			try
			{
				// Create a CIO for the list of all (associated) event classes
				TWGEAPContentInfoObject cio = new TWGEAPContentInfoObject(
					bean_id, primary_oids, EAP_NAME);
				primary_cio = cio.ObjectID();
				System.out.println("addPlans() cio=" + cio);
				System.out.println("addPlans() primay_cio=" + primary_cio);
			}
			catch (InvalidObjectIDException ex)
			{
				System.out.println("addPlans() primary cio creation failed: " + ex.getMessage());
			}
		}
	}

	public void
	addPlan(TWGEventActionPlanStore plan)
	{
		System.out.println("addPlan() plan=" + plan);
		System.out.println("addPlan() viewActive=" + viewActive);
		plan.print();
		synchronized(this)
		{
			if (viewActive == false) {
				return;
			}

			if (plan.isDistributed() == false)
			{
				makeCIOs(plan);
				// Adding only grows the ID set, so an update is enough. Replace and delete rebuild
				// the set instead.
				updatePrimary();
			}
		}
	}

	public void
	replacePlan(TWGEventActionPlanStore plan)
	{
		System.out.println(".........replacePlan() plan.getKey()=" + plan.getKey());
		synchronized(this)
		{
			if (viewActive == false) {
				return;
			}

			if (plan.isDistributed() == false)
			{
				// Entries are read before RemoveValue drops them. makeCIOs runs even if the key
				// was unknown, so replacing an unknown plan acts as an add.
				Object[] objs = cios.FindAll(plan.getKey());
				if (cios.RemoveValue(plan.getKey()))
				{
					for (int i = 0; i < objs.length; i++)
					{
						TWGObject obj = TWGObject.FindObject(((Long)objs[i]).longValue());
						if (obj != null && obj instanceof TWGEAPContentInfoObject)
						{
							obj.Delete();
						}
					}
				}
				makeCIOs(plan);
				resetPrimaryOids();
			}
		}
	}

	public void
	deletePlan(long key)
	{
		System.out.println(".........deletePlans() key=" + key);
		synchronized(this)
		{
			if (viewActive == false) {
				return;
			}

			// Delete the CIOs matching this key
			Object[] objs = cios.FindAll(key);
			// For an unknown key nothing is deleted and the top-level CIO is left unchanged.
			if (cios.RemoveValue(key))
			{
				for (int i = 0; i < objs.length; i++)
				{
					TWGObject obj = TWGObject.FindObject(((Long)objs[i]).longValue());
					if (obj != null && obj instanceof TWGEAPContentInfoObject)
					{
						obj.Delete();
					}
				}
				resetPrimaryOids();
			}
		}
	}

	public void
	addObjects(long key, int type, LongValueSet ids)
	{
		System.out.println(".........addObjects() key=" + key);
		System.out.println(".........addObjects() type=" + type);
		System.out.println(".........addObjects() ids=" + ids);

		synchronized(this)
		{
			if (viewActive == false) {
				return;
			}

			// Types 1 and 2 go to the basic CIO and types 3 and 4 to the extended one, as in
			// makeCIOs. Only the first matching CIO gets the IDs.
			Object[] objIds = cios.FindAll(key);
			for (int i=0; i<objIds.length; i++)
			{
				TWGObject obj = TWGObject.FindObject(((Long)objIds[i]).longValue());
				if (obj instanceof TWGEAPContentInfoObject)
				{
					TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
					if (cio.isDistributed() == false)
					{
						// Types 3 and 4 belong to the extended CIO, 1 and 2 to the basic one
						if ((cio.isExtended() &&
							(type == 4
							|| type == 3))
							|| (cio.isExtended() == false &&
							(type == 2
							|| type == 1)))
						{
							cio.addOids(ids);
							// IDs are only ever added here. They leave primary_oids only through
							// resetPrimaryOids.
							primary_oids.InsertSet(ids);
							break;
						}
					}
				}
			}
			if (objIds != null && objIds.length > 0)
			{
				updatePrimary();
			}
		}
	}

	public void
	deleteObjects(long key, int type, LongValueSet ids)
	{
		System.out.println(".........deleteObjects() key=" + key);
		System.out.println(".........deleteObjects() type=" + type);
		System.out.println(".........deleteObjects() ids=" + ids);

		synchronized(this)
		{
			if (viewActive == false) {
				return;
			}

			Object[] objIds = cios.FindAll(key);
			for (int i=0; i<objIds.length; i++)
			{
				TWGObject obj = TWGObject.FindObject(((Long)objIds[i]).longValue());
				if (obj instanceof TWGEAPContentInfoObject)
				{
					TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)obj;
					if ((cio.isExtended() &&
						(type == 4
						|| type == 3))
						|| (cio.isExtended() == false &&
						(type == 2
						|| type == 1)))
					{
						cio.deleteOids(ids);
						break;
					}
				}
			}
			if (objIds != null && objIds.length > 0)
			{
				// A full rebuild is needed because an ID removed from one CIO may still be held by
				// another. Example: plan A holds {5,6} and plan B holds {6}; removing 6 from A
				// must keep 6 in the union.
				resetPrimaryOids();
			}
		}
	}

	// *********************** Private helper methods **********************

	private void
	makeCIOs(TWGEventActionPlanStore plan)
	{
		// Builds the basic CIO from ID types 1 and 2, then the extended CIO from types 3 and 4,
		// both under the plan key. If one constructor throws, that CIO is skipped and the other is
		// still made.
		LongValueSet oids = plan.getIds(1);
		oids.InsertSet(plan.getIds(2));
		TWGEAPContentInfoObject cio;
		try {
			cio = new TWGEAPContentInfoObject(bean_id, oids, plan, false);
			System.out.println("makeCIOs() cio="+cio);
			cios.InsertValue(plan.getKey(), new Long(cio.ObjectID()));
			primary_oids.InsertSet(oids);
		} catch (InvalidObjectIDException ex)
		{}
		oids = plan.getIds(3);
		oids.InsertSet(plan.getIds(4));
		try {
			cio = new TWGEAPContentInfoObject(bean_id, oids, plan, true);
			System.out.println("makeCIOs() cio(2)="+cio);
			cios.InsertValue(plan.getKey(), new Long(cio.ObjectID()));
			primary_oids.InsertSet(oids);
		} catch (InvalidObjectIDException ex)
		{}
	}

	private void
	resetPrimaryOids()
	{
		// Rebuilds from scratch so that IDs no CIO holds any more drop out.
		primary_oids.reset();

		try {
			Class cls = Class.forName("com.syrerio.twg.alertmgr.TWGEAPContentInfoObject");
			Enumeration objects = TWGObject.AllObjects(cls);
			while (objects.hasMoreElements())
			{
				TWGEAPContentInfoObject cio = (TWGEAPContentInfoObject)objects.nextElement();
				if (cio.isPrimaryContentInfo() == false && cio.isDistributed() == false) {
					primary_oids.InsertSet(cio.getAssociatedObjectIDs());
				}
			}
		}
		catch (ClassNotFoundException cnfx) {}

		updatePrimary();
	}

	private void
	updatePrimary()
	{
		TWGObject obj = TWGObject.FindObject(primary_cio);
		System.out.println("updatePrimary() obj="+obj);
		if (obj != null && obj instanceof TWGEAPContentInfoObject) {
			((TWGEAPContentInfoObject)obj).setAssociatedObjectIDs(primary_oids);
			System.out.println("updatePrimary() obj(2)="+obj);
		}
	}

	/**
	 *  Send a command to the Event Server.
	 *
	 *  @param cmd Command to send to the Event Server.
	 *  @return boolean Success/fail flag.
	 */
	private boolean sendCommand(Command cmd)
	{
		// Returns false only when sending throws. With no service node nothing is sent, yet true
		// is returned.
		if(sn != null){
			try {
				sn.SendCommand(cmd);
			} catch (ServiceNodeClosedException e) {
				System.out.println(e.getMessage());
				return false;
			} catch (ServiceNodeException e) {
				System.out.println(e.getMessage());
				return false;
			} catch (InterruptedException e) {
				System.out.println(e.getMessage());
				return false;
			}
		}
		else {
			System.out.println("Command could not be sent; service node null");
		}

		return true;
	}

}
