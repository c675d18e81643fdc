/*
 * Registers two database event types, for the connection becoming available and unavailable, with
 * the event router, removes them again, and emits one event of either kind on request. The
 * publish, unpublish and emit paths all build their type key from the same family string, a
 * two-element qualifier array and version 1, so the three paths refer to the same type. Each emit
 * method first sends a command to "TWGEventServer" through a ServiceNode, reads the server state
 * from the first output parm, and enqueues the event only when that state is 3. Localized event
 * text comes from a shared message bundle that is loaded into a static field on first use.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

public class TWGDbEvent
{
  //
  // Message bundle for installed messages
  //
  private static final String TWG_DB_INSTALL_BUNDLE_NAME = "com.syrerio.twg.engine.EngineNLS";
  /**
   * Static, so it is shared by all instances; it stays null until the first getBundleString call
   * loads it.
   */
  private static MultiLocaleBundle databaseMLB = null;
  /**
   * Captured once when the class loads, so a later change to the default locale does not reach the
   * publish details or the events built here.
   */
  private static Locale LOCALE = Locale.getDefault();
  
  //
  // Publish Event Information
  //
  public static final String DATABASE_EVENT_FAMILY = "Director";
  /**
   * Family plus this qualifier is the key that publishEvents, unPublishEvents and
   * databaseConnectionAvailableEvent must all use for the same type.
   */
  public static final String[] DATABASE_CONNECTION_AVAILABLE_EVENT_QUAL = {"Database",
                                                                           "Database Connection Available"};
  /**
   * Same key role as above, used by the connection-not-available paths.
   */
  public static final String[] DATABASE_CONNECTION_NOT_AVAILABLE_EVENT_QUAL = {"Database",
                                                                               "Database Connection Not Available"};
  // Event quals for the published event types
  public static String[] databaseConnectionAvailableQual = {"DatabaseEvent",
                                                           "DatabaseConnectionAvailableEvent"};
  /**
   * Passed to the publish type constructor alongside the matching family qualifier arrays above.
   */
  public static String[] databaseConnectionNotAvailableQual = {"DatabaseEvent",
                                                               "DatabaseConnectionNotAvailableEvent"};

  /**
   * Holds no state; it only writes entry and exit trace records.
   */
  public TWGDbEvent()
  {
		if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.TWGDbEvent - entry");
		
		if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.TWGDbEvent - exit");
  }
  
  /**
   * Publish Database Events
   *
   */
  public void publishEvents()
  {
		// Both types are constructed before either is enqueued, so a TWGPublishException from
		// either constructor skips both enqueue calls.
		if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.publishEvent - entry");

		// Publish database event Information (also define for queing)
		try
		{
      // Event information for database
      TWGPublishEventType pubConAvailEventType = new TWGPublishEventType(DATABASE_EVENT_FAMILY,
                                                                         DATABASE_CONNECTION_AVAILABLE_EVENT_QUAL,
                                                                         1,
                                                                         databaseConnectionAvailableQual,
                                                                         "com.syrerio.twg.engine.EngineNLS",
                                                                         0);
      // Same arguments as the type above except for the two qualifier arrays.
      TWGPublishEventType pubConNotAvailEventType = new TWGPublishEventType(DATABASE_EVENT_FAMILY,
                                                                            DATABASE_CONNECTION_NOT_AVAILABLE_EVENT_QUAL,
                                                                            1,
                                                                            databaseConnectionNotAvailableQual,
                                                                            "com.syrerio.twg.engine.EngineNLS",
                                                                            0);

      // Publish it with the Core System Services router
			boolean eventPublished = TWGEventRouter.enqueuePublish(pubConAvailEventType);
      
			// A false result from enqueuePublish is only logged; there is no retry and nothing is
			// thrown to the caller.
			if (!eventPublished)
			{
				TWGRas.error(2L, "TWGDbEvent.publishEvent - Unable to Publish Database Events TWGEventRouter.enqueuePublish(pubConAvailEventType) failed");
      }

      // Attempted even when the first enqueue returned false.
      eventPublished = TWGEventRouter.enqueuePublish(pubConNotAvailEventType);
      
			if (!eventPublished)
			{
				TWGRas.error(2L, "TWGDbEvent.publishEvent - Unable to Publish Database Events TWGEventRouter.enqueuePublish(pubConNotAvailEventType) failed");
      }
    }
    
		catch (TWGPublishException pubEx)
		{
			// Reached only when a TWGPublishEventType constructor throws, so neither type was
			// enqueued.
			TWGRas.error(2L, "TWGDbEvent.publishEvent - Unable to create Publish Database Events TWGPublishEventTypefailed " + pubEx);
    }

    // Event detail information for database
      new TWGPublishDetail(DATABASE_EVENT_FAMILY,
                           DATABASE_CONNECTION_AVAILABLE_EVENT_QUAL,
                           1,
                           LOCALE);
      // These detail objects are built outside the try, so they are created even when the publish
      // step above failed.
      new TWGPublishDetail(DATABASE_EVENT_FAMILY,
                           DATABASE_CONNECTION_NOT_AVAILABLE_EVENT_QUAL,
                           1,
                           LOCALE);

		if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.publishEvent - exit");
  }

  /**
   * UnPublish Database Events
   *
   */
	public void unPublishEvents()
	{
		// Unpublishes with the same family, qualifier and version 1 used in publishEvents, so the
		// keys match those registrations.
		if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.unPublishEvent - entry");
    
		// unPublish database event Information (also define for queing)
		TWGUnpublishEventType pubConAvailEventType = new TWGUnpublishEventType(DATABASE_EVENT_FAMILY,
                                                                           DATABASE_CONNECTION_AVAILABLE_EVENT_QUAL,
                                                                           1);
    TWGUnpublishEventType pubConNotAvailEventType = new TWGUnpublishEventType(DATABASE_EVENT_FAMILY,
                                                                              DATABASE_CONNECTION_NOT_AVAILABLE_EVENT_QUAL,
                                                                              1);

    // Unpublish it with the Core System Services router
		boolean eventUnpublished = TWGEventRouter.enqueueUnpublish(pubConAvailEventType);
    
		// As in publishEvents, a failed unpublish is logged and does not stop the second one.
		if (!eventUnpublished)
		{
			TWGRas.error(2L, "TWGDbEvent.unPublishEvent - Unable to unpublish Database Events TWGEventRouter.enqueueUnpublish(pubConAvailEventType) failed");
    }

    eventUnpublished = TWGEventRouter.enqueueUnpublish(pubConNotAvailEventType);
    
		if (!eventUnpublished)
		{
			TWGRas.error(2L, "TWGDbEvent.unPublishEvents - Unable to unpublish Database Events TWGEventRouter.enqueueUnpublish(pubConNotAvailEventType) failed");
    }

		if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.unPublishEvent - exit");
	}

  /**
   * Database Connection Not Available
   *
   */
  public void databaseConnectionNotAvailableEvent(String sqlMessage)
  {
    // Emits the not-available event with the caller's SQL message as its text, but only when the
    // event server reports state 3.
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.databaseConnectionNotAvailableEvent - entry");

    // Get the state if running (SERVER_STATE_RUNNING = 3) then send the event.
    int state = 0;
    
    // Query addressed to the event server; the first output parm of its reply is read below as the
    // server state.
    Command cmd = new Command(168428812L);
    cmd.SetDestinationAddress("TWGEventServer");
    
    try
    {
      // A new ServiceNode is opened for each call, and the finally block closes it even when
      // SendCommand throws.
      ServiceNode sn = new ServiceNode();
      try
      {
        if(sn.SendCommand(cmd))
        {
          // Assumes the server put an Integer in output parm 0; if SendCommand returns false,
          // state stays 0.
          Integer iState = (Integer)cmd.GetObjectFromOutputParm(0);
          state = iState.intValue();
        }
      }
      finally
      {
        sn.Close();
      }
    }
    catch(BadServiceNodeImplException exception)
    {
      // Every exception in this chain is only logged and leaves state at 0, which means the event
      // is not sent below.
      TWGRas.error(2L, exception);
    }
    catch(ServiceNodeClosedException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(ServiceNodeException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(InterruptedException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(java.io.ObjectStreamException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(ClassNotFoundException exception)
    {
      TWGRas.error(2L, exception);
    }

    // Only state 3 sends the event. For example, a failed query leaves state 0, so this logs an
    // error that includes the value 0 and returns without enqueueing anything.
    if (state != 3)
      TWGRas.error(2L, "TWGDbEvent.databaseConnectionActiveEvent Error, event not sent. Event sending is not possible unless the state is SERVER_STATE_RUNNING.  - TWGEventServerState: " + state);
    else
    {
      try
      {
        // The event text is sqlMessage as passed in; LocalUniqueID supplies both ID arguments, and
        // if it throws, the catch below logs the error and no event is enqueued.
        TWGBaseEvent dbEventConnectNotAvail = new TWGBaseEvent(TWGDbEvent.DATABASE_EVENT_FAMILY,
                                                                     TWGDbEvent.DATABASE_CONNECTION_NOT_AVAILABLE_EVENT_QUAL, 
                                                                     (short)1,
                                                                     ServiceNode.LocalUniqueID(),
                                                                     ServiceNode.LocalUniqueID(),
                                                                     sqlMessage,
                                                                     LOCALE,
                                                                     null,
                                                                     null,
                                                                     0);

        // A false result is logged, and the method still returns normally.
        boolean eventEnqueued = TWGEventRouter.enqueueEvent(null, dbEventConnectNotAvail);
        
        if (!eventEnqueued)
          TWGRas.error(2L, "TWGDbEvent.databaseConnectionInActiveEvent - Unable to enqueueDatabase -  TWGEventRouter.enqueueEvent(null, dbEventConnectNotAvail) failed");
      }
      catch (ServiceNodeException sNodeEx)
      {
        TWGRas.error(2L, "TWGDbEvent.databaseConnectionStatusChangeError - error getting ServiceNode.LocalUniqueID " + sNodeEx);
      }
    }
    
    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.databaseConnectionNotAvailableEvent - exit");
  }
  
  /**
   * Database Connection Available
   *
   */
  public void databaseConnectionAvailableEvent()
  {
    // Emits the available event only when the event server reports state 3, using the same state
    // query as databaseConnectionNotAvailableEvent.
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.databaseConnectionAvailableEvent - entry");

    // Get the state if running (SERVER_STATE_RUNNING = 3) then send the event.
    int state = 0;
    
    // Identical query to the not-available path; a failed send or any caught exception leaves
    // state at 0.
    Command cmd = new Command(168428812L);
    cmd.SetDestinationAddress("TWGEventServer");
    
    try
    {
      // Opened per call and always closed in the finally block.
      ServiceNode sn = new ServiceNode();
      try
      {
        if(sn.SendCommand(cmd))
        {
          Integer iState = (Integer)cmd.GetObjectFromOutputParm(0);
          state = iState.intValue();
        }
      }
      finally
      {
        sn.Close();
      }
    }
    catch(BadServiceNodeImplException exception)
    {
      // Logged only, so state stays 0 and the event is skipped.
      TWGRas.error(2L, exception);
    }
    catch(ServiceNodeClosedException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(ServiceNodeException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(InterruptedException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(java.io.ObjectStreamException exception)
    {
      TWGRas.error(2L, exception);
    }
    catch(ClassNotFoundException exception)
    {
      TWGRas.error(2L, exception);
    }

    // State 3 is the only value that lets the event through.
    if (state != 3)
      TWGRas.error(2L, "TWGDbEvent.databaseConnectionActiveEvent Error, event not sent. Event sending is not possible unless the state is SERVER_STATE_RUNNING.  - TWGEventServerState: " + state);
    else
    {

      try
      {
        // Differs from the not-available event in its short argument (4 instead of 1), its final
        // argument (1 instead of 0) and its text, which comes from the bundle key
        // "DatabaseConnectionAvailable" rather than from a caller message.
        TWGBaseEvent dbEventConnectAvail = new TWGBaseEvent(TWGDbEvent.DATABASE_EVENT_FAMILY,
                                                                  TWGDbEvent.DATABASE_CONNECTION_AVAILABLE_EVENT_QUAL, 
                                                                  (short)4,
                                                                  ServiceNode.LocalUniqueID(),
                                                                  ServiceNode.LocalUniqueID(),
                                                                  getBundleString("DatabaseConnectionAvailable"),
                                                                  LOCALE,
                                                                  null,
                                                                  null,
                                                                  1);
        // Enqueue failure is logged, not thrown.
        boolean eventEnqueued = TWGEventRouter.enqueueEvent(null, dbEventConnectAvail);
        
        if (!eventEnqueued)
          TWGRas.error(2L, "TWGDbEvent.databaseConnectionActiveEvent - Unable to enqueueDatabase -  TWGEventRouter.enqueueEvent(null, dbEventConnectAvail) failed");
      }
      catch (ServiceNodeException sNodeEx)
      {
        TWGRas.error(2L, "TWGDbEvent.databaseConnectionActive - error getting ServiceNode.LocalUniqueID " + sNodeEx);
      }
    }
    
    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.databaseConnectionAvailableEvent - exit");
  }

  //
  // Help routine to get the resource string from the bundle
  //
	public String getBundleString(String bundleKey)
  {
    // Returns the localized string for bundleKey, or an empty string when the key is missing, so
    // callers never see a MissingResourceException.
    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbEvent.getBundleString - entry");
    
    String nlsString = "";
    
    // Loads the shared bundle on the first call only; later calls reuse the static reference.
    if (databaseMLB == null)
      databaseMLB = MultiLocaleBundle.getSharedBundle(TWG_DB_INSTALL_BUNDLE_NAME);
    
    // Get the message bundle catalog
    try
    {
      // Looks the key up with the default locale at call time, which can differ from the LOCALE
      // field captured at class load.
      nlsString = databaseMLB.getString(Locale.getDefault(), bundleKey);
    }
    catch (java.util.MissingResourceException e)
    {
      // The missing key is logged and nlsString keeps its empty initial value.
      TWGRas.error(2L, "TWGDbEvent.getBundleString: Missing resource for key " + bundleKey);
    }

    if (TWGRas.isTraceDATABASE) TWGRas.exit(2L, "TWGDbEvent.getBundleString - exit");
    
    // This empty string on a missing key becomes the text of the available event.
    return nlsString;
  }
}
