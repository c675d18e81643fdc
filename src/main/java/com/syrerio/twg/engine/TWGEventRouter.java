package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.kernel.events.eventtype.BasicEventTypeDataReader;
import com.ibm.usmi.kernel.events.eventtype.FamilyQualifierPair;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.alertmgr.DuplicateEventMappingException;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGEventFilterManager;
import com.syrerio.twg.alertmgr.TWGEventLogManager;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGOutOfBoundsException;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGPublishTextTemplate;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.file.FileableQueueBatch;
import com.syrerio.twg.libs.file.PersistableQueueElement;
import com.syrerio.twg.libs.file.PersistentQueueBatch;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * TWGEventRouter
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGEventRouter
{
   // Member #1a: Event information
   private static final String[] EVENT_QUALIFIERS_CREATE = { "Topology", "Create" };

   /**
    * Event qualifiers for <code>Destroy</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_QUALIFIERS_DESTROY = { "Topology", "Destroy" };

   /**
    * Event qualifiers for <code>Change</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_QUALIFIERS_CHANGE = { "Topology", "Change" };

   /**
    * Event qualifiers for <code>Offline</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_QUALIFIERS_OFFLINE = { "Topology", "Offline" };

   /**
    * Event qualifiers for <code>Online</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_QUALIFIERS_ONLINE = { "Topology", "Online" };

   /**
    * Event keywords for <code>Create</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_KEYWORDS_CREATE = { "topology.event." + "qualifier", "topology.event.qualifier.create" };

   /**
    * Event keywords for <code>Destroy</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_KEYWORDS_DESTROY = { "topology.event" + ".qualifier", "topology.event.qualifier.destroy" };

   /**
    * Event keywords for <code>Change</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_KEYWORDS_CHANGE = { "topology.event.q" + "ualifier", "topology.event.qualifier.change" };

   /**
    * Event keywords for <code>Offline</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_KEYWORDS_OFFLINE = { "topology.even" + "t.qualifier", "topology.event.qualifier.offline" };

   /**
    * Event keywords for <code>Online</code> events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String[] EVENT_KEYWORDS_ONLINE = { "topology.event.qu" + "alifier", "topology.event.qualifier.online" };

   /**
    * Name of the event correlator / prefix map data store file.
    * <p>
    * Declared <code>private</code>.
    */
   private static final String DATASTORE_FILE_NAME = "TWGSRVCP.DAT";

   /**
    * Signature of the event correlator / prefix map data store file.
    * <p>
    * Declared <code>private</code>.
    */
   private static final int DATASTORE_SIGNATURE = 1346785850;

   // Member #1b: Key names of the event messages
   /**
    * Key name of the event message for &quot;object created&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static final String KEY_TEXT_CREATE = "topology.event.text.create";

   /**
    * Key name of the event message for &quot;object destroyed&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static final String KEY_TEXT_DESTROY = "topology.event.text.destroy";

   /**
    * Key name of the event message for &quot;object changed&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static final String KEY_TEXT_CHANGE = "topology.event.text.change";

   /**
    * Key name of the event message for &quot;object offline&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static final String KEY_TEXT_ERROR_OFFLINE = "topology.event.text.offline";

   /**
    * Key name of the event message for &quot;object offline&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static final String KEY_TEXT_OFFLINE = "topology.event.text.offline";

   /**
   * Key name of the event message for &quot;object online&quot;.
   * <p>
   * Declared <code>private</code>
   */
   private static final String KEY_TEXT_ERROR_ONLINE = "topology.event.text.error.online";

   /**
   * Key name of the event message for &quot;object online&quot;.
   * <p>
   * Declared <code>private</code>
   */
   private static final String KEY_TEXT_ONLINE = "topology.event.text.online";

   /**
    * Locale for internationalization purposes.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final Locale LOCALE = Locale.getDefault();

   /**
    * Name of the queue in which the publish and event information will be queued.
    * <p>
    * Declared <code>private</code>.
    */
   private static final String QUEUE_NAME = "EventRouter";

   /**
    * Amount of time (in milliseconds) to be idle on the queue (2 minutes).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final int QUEUE_IDLE_TIME = 120 * 1000;

   /**
    * Header string that is prepended to the RAS messages
    * <p>
    * Declared <code>private</code>
    */
   private static final String RAS_HEADER = "EventRouter: ";

   /**
    * Resource bundle containing the event and corporate messages for
    * internationalization purposes.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static final String RESOURCE_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

   // Member #1c: Types of publish/unpublish
   /** Public type for the Engine detail publish command. */
   static final byte PUBLISH_DETAIL = 1;

   /** Public type for the Engine event type publish command. */
   static final byte PUBLISH_EVENT_TYPE = 2;

   /** Public type for the Engine text template publish command. */
   static final byte PUBLISH_TEXT_TEMPLATE = 3;

   /** Public type for the Engine detail unpublish command. */
   static final byte UNPUBLISH_DETAIL = 5;

   /** Public type for the Engine event type unpublish command. */
   static final byte UNPUBLISH_EVENT_TYPE = 6;

   /** Public type for the Engine text template unpublish command. */
   static final byte UNPUBLISH_TEXT_TEMPLATE = 7;

   private static final int PUBLISH_VERSION = 1;

   /**
    * Threshold where if the receiver of a event notification fails this number,
    * it gets removed from the subscriber map
    */
   private static final int MAX_FAILED_NOTIFICATION = 3;

   // Member #2: Instance data
   /**
    * Flag indicating whether the event router is actively processing events.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean active = false;

   /**
    * Data store table which maps correlator keys to correlators.  A correlator is
    * used as an identifier prefix for events.
    * <p>
    * <b>key</b> - string value used to uniquely identify a correlator<br>
    * <b>value</b> - correlator prefix identifier<br>
    * <p>
    * Declared <code>private</code>.
    */
   private static Map correlatorPrefixTable = Collections.synchronizedMap(new HashMap());

   /**
    * Data store for the event correlator / prefix map table.
    * <p>
    * Declared <code>private</code>.
    */
   private static DataStore datastore = null;

   /**
    * Fully qualified name of the event correlator / prefix map data store file.
    * <p>
    * Declared <code>private</code>
    */
   private static String fileName = null;

   /**
    * Flag telling if the &quot;object changed&quot; event is to be generated.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean generateChange = false;

   /**
    * Flag telling if the &quot;object created&quot; event is to be generated.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean generateCreate = false;

   /**
    * Flag telling if the &quot;object destroyed&quot; event is to be generated.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean generateDestroy = false;

   /**
    * Flag telling if the &quot;object offline&quot; event is to be generated.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean generateOffline = true;

   /**
    * Flag telling if the &quot;object online&quot; event is to be generated.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean generateOnline = true;

   /**
    * Set of event listeners that have been registed with the event router.  A set is
    * used so that no object can be inserted more than once.
    * <p>
    * Declared <code>private</code>.
    */
   private static Set listeners = Collections.synchronizedSet(new HashSet());

   /**
    * Event subscribers keyed by their IPC path.
    */
   private static Map subscribers = Collections.synchronizedMap(new HashMap());

   /**
    * Number of consecutive failed notifications, keyed by subscriber IPC path.
    */
   private static Map numBadCmdRc = Collections.synchronizedMap(new HashMap());

   /**
    * Listener to handle managed object activity.
    * <p>
    * Declared <code>private</code>.
    */
   private static ManagedObjectListener managedObjectListener = null;

   /**
    * Flag asserted to true once the event type for changed objects has been
    * published.  This allows the event router to tell whether the
    * <code>publish</code> method is invoked for the first (or any subsequent time).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean publishedChange = false;

   /**
    * Flag asserted to true once the event type for created objects has been
    * published.  This allows the event router to tell whether the
    * <code>publish</code> method is invoked for the first (or any subsequent time).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean publishedCreate = false;

   /**
    * Flag asserted to true once the event type for destroyed objects has been
    * published.  This allows the event router to tell whether the
    * <code>publish</code> method is invoked for the first (or any subsequent time).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean publishedDestroy = false;
   /**
    * Flag asserted to true once the event type for offline objects has been
    * published.  This allows the event router to tell whether the
    * <code>publish</code> method is invoked for the first (or any subsequent time).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean publishedOffline = false;
   /**
    * Flag asserted to true once the event type for online objects has been
    * published.  This allows the event router to tell whether the
    * <code>publish</code> method is invoked for the first (or any subsequent time).
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static boolean publishedOnline = false;
   /**
    * Collection of publishes that the event router is currently using.  This
    * collection is built regardless of whether there are any listeners.  This is
    * needed for any event listeners that register later.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static Map publishList = Collections.synchronizedMap(new HashMap());

   /**
    * Queue in which the publish and event information will be queued.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static FileableQueueBatch queue;

   /**
    * Buffer containing the server's unique identifier.
    *
    * <br><br>
    * Declared <code>private</code>
    */
   private static byte[] serverIdentifier = null;

   /**
    * Event message for a &quot;create event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textCreate = null;

   /**
    * Event message for a &quot;destroy event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textDestroy = null;

   /**
    * Event message for a &quot;change event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textChange = null;

   /**
    * Event message for a &quot;offline event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textErrorOffline = null;

   /**
    * Event message for a &quot;offline event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textOffline = null;

   /**
    * Event message for a &quot;error online event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textErrorOnline = null;

   /**
    * Event message for a &quot;online event&quot;.
    * <p>
    * Declared <code>private</code>
    */
   private static String textOnline = null;

   /**
    * Number of milliseconds to delay when shutting down the event router.
    * <p>
    * Declared <code>private</code>.
    */
   private static int shutdownDelay = TWGConfigProperties.getServerHAEventShutdownDelay() * 1000;
   
   /**
    * Determines if high availability is set for the server.
    */
   private static boolean highAvailability = TWGConfigProperties.isServerHAEnabled();

   /**
    * Holds the single instance made by initialize, whose constructor creates the queue; terminate
    * releases it.
    */
   private static TWGEventRouter cyclicReference = null;

   // Member #3a: Constructors
   /**
    *
    * Constructor for <code>TWGEventRouter</code> objects.
    *
    */
   private TWGEventRouter()
   {
      // Entry/Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entryExit(4L, "TWGEventRouter" + ".TWGEventRouter" + " - highAvailability=" + highAvailability);
      }

      // With high availability on, a persistent queue is used so that queued events can later be
      // replayed by processFiledEvents.
      if (highAvailability)
      {
         queue = new PersistentQueueBatch(QUEUE_NAME, 1, true, QUEUE_IDLE_TIME);
      }
      else
      {
         queue = new FileableQueueBatch(QUEUE_NAME, 1, true, QUEUE_IDLE_TIME);
      }
      // Exceptions thrown while an element is processed are left to the queue to catch; the
      // process methods also catch per listener.
      queue.setCatchProcessingExceptions(true);

   }

   // Member #4a: Static methods (Part #1)
   /**
    *
    * Initialize the event router.
    *
    * @exception com.syrerio.twg.engine.TWGEventRouterInitException
    */
   public static void initialize() throws TWGEventRouterInitException
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".initialize");
      }
      // The constructor creates the queue, and every enqueue method and terminate synchronize on
      // it, so this must run before anything else here.
      cyclicReference = new TWGEventRouter();
      try
      {
         // Task #1: Store the server's unique identifier
         serverIdentifier = ServiceNode.LocalUniqueID();

         // Task #2: Retrieve the event message text from the resource bundle
         MultiLocaleBundle multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
         // Event texts come from the default locale captured when the class loads.
         ResourceBundle resourceBundle = multiLocaleBundle.GetBundleForLocale(LOCALE);

         // Every text key must be present; one missing key fails the whole initialization.
         try
         {
            textCreate = resourceBundle.getString(KEY_TEXT_CREATE);
            textDestroy = resourceBundle.getString(KEY_TEXT_DESTROY);
            textChange = resourceBundle.getString(KEY_TEXT_CHANGE);
            textErrorOffline = resourceBundle.getString(KEY_TEXT_ERROR_OFFLINE);
            textOffline = resourceBundle.getString(KEY_TEXT_OFFLINE);
            textErrorOnline = resourceBundle.getString(KEY_TEXT_ERROR_ONLINE);
            textOnline = resourceBundle.getString(KEY_TEXT_ONLINE);
         }
         catch (MissingResourceException exception)
         {
            // If the event text isn't available, then we cannot continue!
            TWGRas.error(4L, "TWGEventRouter" + ".initialize: exception!", exception);
            throw new TWGEventRouterInitException("unable to find key \"" + exception.getKey() + "\" in class \"" + exception.getClassName() + "\" for locale \"" + LOCALE + "\"", exception);
         }

         // Task #3: Publish the various types of events
         publish();

         // Task #4a: Generate the qualified name of the data store file
         String path = TWGEnvironment.getDataDirectory();
         // Without a data directory, the data store file name is relative to the process working
         // directory.
         if (path != null)
         {
            fileName = path + File.separator + DATASTORE_FILE_NAME;
         }
         else
         {
            fileName = DATASTORE_FILE_NAME;
         }
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.debug(4L, "TWGEventRouter" + ".initialize: file name = \"" + fileName + "\"");
         }

         // Create the datastore.
         datastore = new DataStore(fileName, DATASTORE_SIGNATURE, true, false);

         // Restore the correlator prefixes saved in the datastore.
         datastore.enumerate(new RestoreObjects());

         // Task #5a: Create the managed object listener
         managedObjectListener = new ManagedObjectListener();

         // Task #5c: Register for managed object lifecycle & state listeners
         TWGManagedObject.RegisterLifeCycleListener(managedObjectListener);
         // The listener is registered before active is set, so lifecycle or state events raised in
         // between are rejected by enqueueEvent and return false.
         TWGManagedObject.RegisterStateListener(managedObjectListener);

         // Setting active under the queue lock is what enqueue methods test, so nothing is queued
         // until every step above has succeeded. Any exception leaves the router inactive.
         synchronized (queue)
         {
            // Open the queue to signal that the event router is active.
            active = true;
         }
      }
      catch (DataStoreException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".initialize: exception!", exception);
         throw new TWGEventRouterInitException("datastore \"" + fileName + "\" exception", exception);
      }
      catch (MissingResourceException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".initialize: exception!", exception);
         throw new TWGEventRouterInitException("missing class \"" + exception.getClassName() + "\"", exception);
      }
      catch (BadServiceNodeImplException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".initialize: exception!", exception);
         throw new TWGEventRouterInitException("bad service node implementation", exception);
      }
      catch (ServiceNodeException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".initialize: exception!", exception);
         throw new TWGEventRouterInitException("service node exception", exception);
      }

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".initialize");
      }

   }

   /**
    *
    * Terminate the event router.
    *
    */
   public static void terminate()
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".terminate");
      }

      // Task #1a: Unregister the managed object listener
      if (managedObjectListener != null)
      {
         // The same object is both registered as a listener and used as the lock, and the field is
         // nulled inside the block so that a second caller does nothing.
         synchronized (managedObjectListener)
         {
            if (managedObjectListener != null)
            {
               TWGManagedObject.UnregisterLifeCycleListener(managedObjectListener);
               TWGManagedObject.UnregisterStateListener(managedObjectListener);
               managedObjectListener = null;
            }
         }
      }

      // Task #1b: Indicate that the event router is no longer active, and purge the queue.
      synchronized (queue)
      {
         if (queue != null)
         {
            // Clearing active and purging inside the same lock the enqueue methods take guarantees
            // nothing is added after the purge.
            active = false;
            queue.purgeQueue();
         }
         else
         {
            active = false;
         }
      }

      // Waits for the configured server HA event shutdown delay, which is set in seconds and
      // stored in milliseconds. For example, 5 becomes 5000 ms. An interrupt only cuts the wait
      // short.
      try
      {
         // Task #2: Delay a specified amount of time
         Thread.sleep(shutdownDelay);

      }
      catch (InterruptedException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".terminate: exception!", exception);
      }

      // The data store is closed only after the delay, and the finally block clears the field even
      // when closing throws.
      try
      {
         // Task #3a: Close the datastore.
         if (datastore != null)
         {
            datastore.close();
         }

      }
      catch (DataStoreException exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".terminate: exception!", exception);

      }

      catch (Throwable exception)
      {
         TWGRas.error(4L, "TWGEventRouter" + ".terminate: exception!", exception);

      }
      finally
      {
         // Task #3b: Null out the datastore.
         datastore = null;

      }
      // Task #4: Clear out any publishes
      publishList.clear();
      // publishList is cleared just before this, so listeners added after termination receive an
      // empty publish list.
      cyclicReference = null;
      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".terminate");
      }

   }

   /**
    *
    * determines if Event Router is active.
    *
    * @return if event router is running or not
    */
   public static boolean isActive()
   {
      return active;
   }

   // Member #4b: Static methods (Part #2)
   /**
    *
    * Register the given event listener with the event router and give the events
    * listener the publish list.
    *
    * @param listener
    *                event listener to register
    */
   public static void addListener(TWGEventListener listener)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".addListener");
      }

      // Step #1: Cycle through each of the publishes, cloning them, and storing them in a vector.
      Vector pubList = new Vector();
      // Copying under the map's lock gives a consistent snapshot while publishes are added or
      // removed concurrently.
      synchronized (publishList)
      {
         // Begin locked region:
         Iterator iterator = publishList.values().iterator();
         while (iterator.hasNext())
         {
            // Obtain the publish, and add a clone of it to the vector.
            TWGPublish publish = (TWGPublish) iterator.next();
            // Each listener gets clones, so it cannot change the shared publish entries.
            pubList.addElement(publish.clone());
         }
         // End locked region:
      }

      // Step #2: Give the listener a copy of the publish list
      try
      {
         // Catch-and-release any throwables (for robustness reasons)
         listener.receivePublishList(pubList);

      }
      catch (Throwable exception)
      {
         // A listener that throws while taking the list is still registered in the next step.
         TWGRas.error(4L, "TWGEventRouter" + ".addListener: exception!", exception);
      }

      // Step #3: Add the listener to the set
      listeners.add(listener);

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".addListener");
      }

   }

   /**
    *
    * Unregister the given event listener with the event router.
    *
    * @param listener
    *                event listener to unregister
    */
   public static void removeListener(TWGEventListener listener)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".removeListener");
      }

      // Remove the object from the set.
      listeners.remove(listener);

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".removeListener");
      }

   }

   // Member #5a: Private static methods (Part #1)
   /**
    * Publishes all of the different types of publishes / events that the server is
    * going to generate.
    */
   private static void publish()
   {
      // Publish event type for &quot;object created&quot;.
      if (generateCreate && !publishedCreate)
      {
         // Each built-in event type is added at most once, and only when its generate flag is on.
         // With the defaults only the offline and online types are published.
         try
         {
            TWGPublish publish = new TWGPublishEventType("Director", EVENT_QUALIFIERS_CREATE, 1, EVENT_KEYWORDS_CREATE, RESOURCE_BUNDLE, 0);
            // The built-in publishes go into publishList only, not the queue, so listeners see
            // them through addListener's snapshot.
            publishList.put(new PublishKey(publish), publish);

            // Mark the fact that the publish has been done.
            publishedCreate = true;

         }
         catch (TWGPublishException exception)
         {
            TWGRas.error(4L, "TWGEventRouter" + ".publish: exception!", exception);
         }
      }

      // Publish event type for &quot;object destroyed&quot;.
      if (generateDestroy && !publishedDestroy)
      {
         try
         {
            TWGPublish publish = new TWGPublishEventType("Director", EVENT_QUALIFIERS_DESTROY, 1, EVENT_KEYWORDS_DESTROY, RESOURCE_BUNDLE, 0);
            publishList.put(new PublishKey(publish), publish);
            // Mark the fact that the publish has been done.
            publishedDestroy = true;
         }
         catch (TWGPublishException exception)
         {
            TWGRas.error(4L, "TWGEventRouter" + ".publish: exception!", exception);
         }
      }

      // Publish event type for &quot;object changed&quot;.
      if (generateChange && !publishedChange)
      {
         try
         {
            TWGPublish publish = new TWGPublishEventType("Director", EVENT_QUALIFIERS_CHANGE, 1, EVENT_KEYWORDS_CHANGE, RESOURCE_BUNDLE, 0);
            publishList.put(new PublishKey(publish), publish);
            // Mark the fact that the publish has been done.
            publishedChange = true;
         }
         catch (TWGPublishException exception)
         {
            TWGRas.error(4L, "TWGEventRouter" + ".publish: exception!", exception);
         }
      }

      // Publish event type for &quot;object offline&quot;.
      if (generateOffline && !publishedOffline)
      {
         try
         {
            TWGPublish publish = new TWGPublishEventType("Director", EVENT_QUALIFIERS_OFFLINE, 1, EVENT_KEYWORDS_OFFLINE, RESOURCE_BUNDLE, 0);
            publishList.put(new PublishKey(publish), publish);
            // Mark the fact that the publish has been done.
            publishedOffline = true;
         }
         catch (TWGPublishException exception)
         {
            TWGRas.error(4L, "TWGEventRouter" + ".publish: exception!", exception);
         }
      }

      // Publish event type for &quot;object online&quot;.
      if (generateOnline && !publishedOnline)
      {
         try
         {
            TWGPublish publish = new TWGPublishEventType("Director", EVENT_QUALIFIERS_ONLINE, 1, EVENT_KEYWORDS_ONLINE, RESOURCE_BUNDLE, 0);
            publishList.put(new PublishKey(publish), publish);
            // Mark the fact that the publish has been done.
            publishedOnline = true;
         }
         catch (TWGPublishException exception)
         {
            TWGRas.error(4L, "TWGEventRouter" + ".publish: exception!", exception);
         }
      }
   }

   // Member #5b: Static methods (Part #3)
   /**
    * Enqueues the given publish object for later processing.
    *
    * @param publish
    *                publish to enqueue
    *
    * @return true, if publish was enqueued; false if the event router is not active
    */
   public static boolean enqueuePublish(TWGPublish publish)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".enqueuePublish" + " : " + publish.getType());
      }

      // The publish is stored in publishList even when it cannot be queued, so listeners that
      // register later still receive it through addListener.
      boolean successful = true;

      // Step #1a: Save the publish so that it can be easily retrieved by the event listeners.
      PublishKey key = new PublishKey(publish);
      // A publish with an equal key replaces the stored one.
      publishList.put(key, publish);

      QueueElementPublish element = new QueueElementPublish(publish);
      // Before initialize has created the queue, the publish is stored but not queued, and false
      // is returned.
      if (queue == null)
      {

         successful = false;

         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".enqueuePublish" + ": return " + "(" + " " + successful + " )");
         }

         return false;
      }

      synchronized (queue)
      {
         // Begin locked region: The event router cannot be shutdown until the command is added to the queue.
         if (active)
         {
            queue.enqueue(element);
         }
         else
         {
            successful = false;
         }
         // End locked region:
      }

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".enqueuePublish" + ": return " + "(" + " " + successful + " )");
      }

      return successful;
   }

   /**
    *
    * Enqueues the given unpublish object for later processing.
    *
    *
    * @param unpublish
    *                the unpublished object to enqueue
    *
    * @return true, if enqueued, false if the event router is not active
    */
   public static boolean enqueueUnpublish(TWGUnpublish unpublish)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".enqueueUnpublish");
      }

      // The publish list is changed before the active check, so the unpublish takes effect for
      // later listeners even when it cannot be queued.
      boolean successful = true;

      // Step #1a: Remove the publish so that it can no longer be retrieved by the event listeners.
      if (unpublish instanceof TWGUnpublishEventType)
      {
         // Handle the case for an event type with wildcard qualifier support.
         int numQualifiers = unpublish.getNumTypeQualifiers();
         // A trailing "*" marks a wildcard unpublish: every publish whose qualifiers start with
         // the remaining ones is removed. Only the last position is treated as a wildcard; a "*"
         // elsewhere is compared literally.
         String[] qualifiers = unpublish.getTypeQualifiers();

         // Need to remove the last wildcard from the set of qualifiers.
         if (numQualifiers > 0 && qualifiers[numQualifiers - 1].equals("*"))
         {
            // Allocate a new array with one less slot
            if (numQualifiers == 1)
            {
               // A lone "*" leaves no qualifiers, and startsWith with null qualifiers matches
               // every publish of the family. For example, {"*"} removes everything under the
               // family.
               qualifiers = null;
            }
            else
            {
               // Drops only the trailing wildcard. For example, {"Topology", "*"} becomes
               // {"Topology"}, which matches {"Topology", "Create"} and {"Topology", "Offline"}.
               String[] originalQualifiers = qualifiers;
               qualifiers = new String[numQualifiers - 1];
               System.arraycopy(originalQualifiers, 0, qualifiers, 0, qualifiers.length);
            }
         }

         // Go through and remove the publishes.
         synchronized (publishList)
         {
            // The iterator is used on the synchronized map's key set inside a lock on the map
            // itself, which is what keeps iterator.remove consistent with concurrent put and
            // remove calls.
            Iterator iterator = publishList.keySet().iterator();
            while (iterator.hasNext())
            {
               PublishKey key = (PublishKey) iterator.next();
               if (key != null)
               {
                  // Remove the key and value from the publish list.
                  if (key.startsWith(unpublish.getTypeFamily(), qualifiers))
                  {
                     iterator.remove();
                  }
               }
            }
         }
      }
      else
      {
         // Just remove the given detail, event type, or text template publish.
         PublishKey key = new PublishKey(unpublish);
         // A non-wildcard unpublish removes only an entry whose key equals it, with the same type
         // id, family, qualifiers, version and details.
         publishList.remove(key);
      }

      // Step #1b: Create the queue element containing the object and the unpublish.
      QueueElementUnpublish element = new QueueElementUnpublish(unpublish);

      synchronized (queue)
      {
         // Begin locked region: The event router cannot be shutdown until the command is added to the queue.
         if (active)
         {
            queue.enqueue(element);
         }
         else
         {
            successful = false;
         }
         // End locked region:
      }

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".enqueueUnpublish: return " + "(" + " " + successful + " )");
      }

      return successful;
   }

   // Member #5c: Static methods (Part #4)
   /**
    *
    * Enqueues an event for later processing.
    *
    * @param event
    *                event to enqueue
    *
    * @return true, if event was enqueued, false if the event router is not active
    */
   public static boolean enqueueEvent(IEvent event)
   {
      // Resolves the managed object by MEID; anything that is not a TWGManagedObject is treated as
      // no managed object.
      TWGManagedObject tmo = null;
      TWGObject twgo = TWGObject.FindObject(event.getMEID());
      if (twgo != null && twgo instanceof TWGManagedObject)
         tmo = (TWGManagedObject) twgo;

      if (event instanceof TWGBaseEvent)
         return enqueueEvent(tmo, (TWGBaseEvent) event);

      // Events not already TWGBaseEvent are wrapped, so only TWGBaseEvent instances reach the
      // queue.
      TWGBaseEvent baseevent = new TWGBaseEvent(event);
      return enqueueEvent(tmo, baseevent);
   }

   
   /**
    * Enqueues a version 2 based event.
    *
    * @param event
    *                event to enqueue
    *
    * @return true, if event was enqueued, false if the event router is not active
    */
   public static boolean enqueueEvent2(IEvent2 event)
   {
      TWGManagedObject tmo = null;
      TWGObject twgo = TWGObject.FindObject(event.getMEID());
      if (twgo != null && twgo instanceof TWGManagedObject)
         tmo = (TWGManagedObject) twgo;

      if (event instanceof TWGBaseEvent)
         return enqueueEvent(tmo, (TWGBaseEvent)event);
      
      TWGBaseEvent baseevent = new TWGBaseEvent(event);
      // Unlike enqueueEvent, the wrapper also carries the event's text keyword and bundle name.
      baseevent.setTextKeywordAndBundleName(event.getText(), event.getTextBundleName());
      return enqueueEvent(tmo, baseevent);
   }
   
   /**
    * Enqueues an event for later publishing.
    * 
    * @param publish the eventtype that describes the event
    * @return true if the event was properly enqueued, false otherwise
    * @throws DuplicateEventMappingException if a legacy mapping conflict occurs with another registered event type
    */
   public static boolean enqueuePublishIEventType(IEventType publish) throws DuplicateEventMappingException
   {
      // first, generate any / all legacy mappings
      CreateMappingIfNeeded(publish);
      // A publish exception is only logged and reported as false; any legacy mappings registered
      // just before remain in place.
      try
      {
         TWGPublishEventType twgpet = new TWGPublishEventType(publish);
         return enqueuePublish(twgpet);
      }
      catch (TWGPublishException twgpe)
      {
         TWGRas.error(4L, "TWGEventRouter.enqueuePublishIEventType: Could not publish an IEvent", twgpe);
      }
      return false;
   }
   
   /**
    * Maps the lowercased legacy mapping key to its event type; filled only by
    * CreateMappingIfNeeded.
    */
   private static HashMap<String, IEventType> eventmap = new HashMap<String, IEventType>(); 
   
   /**
    * Registers each legacy family/qualifier key of a BasicEventType under its lowercased form, and
    * updates filters once for each key registered. Other event types get no mapping. The first
    * type registered for a key keeps it.
    */
   private static void CreateMappingIfNeeded(IEventType publish) throws DuplicateEventMappingException
   {
      if(publish instanceof BasicEventType)
      {
         List<String> duplicates = new ArrayList<String>();
         List<FamilyQualifierPair> legacymap = ((BasicEventType)publish).getLegacyMapping();
         for(FamilyQualifierPair fqp : legacymap)
         {
            String family = fqp.getFamily();
            String quals = fqp.getQualifier();
            // A pair with both family and qualifier null carries no key and is skipped.
            if(family == null && quals == null)
               continue;
            
            String keym = fqp.getMappingKey();
            String key = keym.toLowerCase();
            // A duplicate key does not stop the loop. The remaining keys are still registered, so
            // when the exception is thrown the event type may be partly mapped.
            synchronized (eventmap)
            {
               if(eventmap.containsKey(key))
               {
                  // remember the duplicate, and keep going with the remaining mappings
                  duplicates.add(key);
                  continue;
               }
               eventmap.put(key, publish);
            }
            TWGEventFilterManager.updateFiltersIEventType(publish);
         }
         // The exception is thrown after all non-duplicate keys are stored.
         // enqueuePublishIEventType calls this before building the publish, so the event type is
         // then not enqueued at all.
         if(duplicates.size() > 0)
            throw new DuplicateEventMappingException("Legacy mapping for key(s)" + duplicates.toString() + " already exist, mapping ignored." ); 
      }
   }
   
   /**
    * Enqueues an event on the unpublish queue
    * 
    * @param publish the eventtype that describes the event
    * @return true, if enqueued, false if the event router is not active
    */
   public static boolean enqueueUnpublish(IEventType publish)
   {
      // Only queues the unpublish; legacy mappings registered for this event type stay in
      // eventmap.
      TWGUnpublishEventType unpub = new TWGUnpublishEventType(publish);
      return enqueueUnpublish(unpub);
   }
   
   /**
    * Retrieves an IEventType by its lowercase mapping key.
    * Returns null if the mapping does not exist.
    * 
    * @param key the lowercase mapping key of the family and qualifier
    */
   public static IEventType getMappedType(String key)
   {
      // The key is not lowercased here, so callers must pass the lowercased key as stored.
      synchronized (eventmap)
      {
         return eventmap.get(key);
      }
   }
   
   /**
    * Enqueues an event for later processing.
    *
    *
    * @param managedObject
    *                the managed object
    * @param event
    *                the event
    *
    * @return true, if event was enqueued, false if the event router is not active
    */
   public static boolean enqueueEvent(TWGManagedObject managedObject, TWGBaseEvent event)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".enqueueEvent");
      }
      // Event types are looked up by the lowercased family/qualifier mapping key, the same form
      // CreateMappingIfNeeded stores. Event text case therefore does not affect the match.
      String fam = event.getFamily();
      String[] quals = event.getQualifiers();
      String keym = FamilyQualifierPair.getMappingKey(fam, quals);
      String key = keym.toLowerCase();
      
      IEventType eventtype = null;
      // Only events whose family and qualifiers were registered through an event type's legacy
      // mapping get component and condition data. Other events pass through unchanged.
      if((eventtype = getMappedType(key)) != null)
      {
         // set the component information
         event.setComponentCategory(eventtype.getComponentCategory());
         // A null component instance from the event type leaves the event's own value in place,
         // while category and type are always overwritten.
         if(eventtype.getComponentInstance() != null)
            event.setComponentInstance(eventtype.getComponentInstance());
         event.setComponentType(eventtype.getComponentType());
         // set the condition information
         List<IEventConditionType> listcondtype = eventtype.getConditionTypes();
         boolean found = false;
         for(IEventConditionType iect : listcondtype)
         {
            List<IEventConditionValue> listcondval = iect.getValues();
            for(IEventConditionValue iecv : listcondval)
            {
               // Every condition value of a mapped event type must be a
               // BasicEventTypeDataReader.ConditionValue; any other implementation makes this cast
               // throw.
               BasicEventTypeDataReader.ConditionValue cv = (BasicEventTypeDataReader.ConditionValue)iecv; 
               Vector<FamilyQualifierPair> legmapping = cv.getLegacyMapping();
               for(FamilyQualifierPair fqp : legmapping)
               {
                  // A condition value with mode -1 matches any event mode. The first value whose
                  // mode and legacy key both match wins, and the three breaks stop the search
                  // there.
                  if((cv.getMode() == event.getMode() || cv.getMode() == -1) &&
                     fqp.getMappingKey().equalsIgnoreCase(key))
                  {
                     // A severity of -1 on the condition value leaves the event's severity
                     // unchanged.
                     event.setConditionValue(cv.getConditionValue());
                     event.setConditionType(iect.getConditionType());
                     // resent events keep their severity
                     if(cv.getSeverity() != -1 && !event.isResent())
                        event.setSeverity((short) cv.getSeverity());
                     found = true;
                     break;
                  }
               }
               if (found)
                  break;
            }
            if (found)
               break;
         }
      }
      boolean successful = true;

      // When no managed object was passed, the event's fingerprint is used to find one. Without a
      // fingerprint the event is queued with no managed object.
      if (managedObject == null)
      {
         TWGManagedObjectFingerprint fingerprint = event.getManagedObjectFingerprint();
         if (fingerprint != null)
         {
            managedObject = TWGManagedObjectFactory.findManagedObjectByFingerprint(fingerprint);
         }
      }
      if (managedObject != null)
      {
         // Set the managed object name on the event.
         event.setManagedObjectName(managedObject.getName());

         // A managed object id of 0 means unset, so an id already carried by the event is never
         // overwritten.
         if (event.getManagedObjectId() == 0)
         {
            try
            {
               long managedObjectIdentifier = managedObject.ObjectID();
               if (TWGRas.isTraceENGINE)
               {
                  TWGRas.debug(4L, "TWGEventRouter" + ".enqueueEvent: " + "setManagedObjectId(" + " " + "X'" + Long.toHexString(managedObjectIdentifier) + "'" + " )");
               }
               event.setManagedObjectId(managedObjectIdentifier);
            }
            catch (InvalidObjectIDException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".enqueueEvent: exception!", exception);
            }
         }

         // An existing fingerprint on the event is kept; only a missing one is filled from the
         // managed object.
         if (event.getManagedObjectFingerprint() == null)
         {
            event.setManagedObjectFingerprint(managedObject.getFingerprint());
         }

         // Events from unlicensed managed objects (state 6) are discarded.
         if (managedObject.getState() != 6)
         {
            QueueElementEvent element = new QueueElementEvent(managedObject, event);

            // Checking active and enqueueing under the queue lock means terminate cannot purge
            // between the check and the enqueue.
            synchronized (queue)
            {
               // Begin locked region: The event router cannot be shutdown until the command is added to the queue.
               if (active)
               {
                  queue.enqueue(element);
               }
               else
               {
                  successful = false;
               }
               // End locked region:
            }
         }
         else
         {
            // Discarded events leave successful at true, so callers cannot tell a state-6 discard
            // from a queued event.
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debugH(4L, "TWGEventRouter" + ".enqueueEvent: discard " + "event from unlicensed managed object \"" + managedObject.getName() + "\"");
            }
         }
      }
      else
      {
         // Events without any managed object are queued without the state check.
         QueueElementEvent element = new QueueElementEvent(managedObject, event);
         synchronized (queue)
         {
               // Begin locked region: The event router cannot be shutdown until the command is added to the queue.
               if (active)
               {
                  queue.enqueue(element);
               }
               else
               {
                  successful = false;
               }
               // End locked region:
         
         }

      }

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
       TWGRas.exit(4L, "TWGEventRouter" + ".enqueueEvent" + ": return " + "(" + " " + successful + " )");
      }

      return successful;

   }

   public static long queueElements()
   {
      // Returns -1 when the router is not active, so callers can tell an empty queue (0) from a
      // stopped one.
      long elements = -1;
      synchronized (queue)
      {
         if (active)
            elements = queue.elements();
      }
      return elements;
   }

   // Member #5d: Static methods (Part #5)
   /**
    * Handler for an event command coming from an agent. This method is in the case
    * when you have multiple events in a batch. If the event's managed object is not
    * known to the engine, the event's managed object identifier is cleared.
    *
    * @param command
    *                agent command
    */
   static void handleEvent(Command command)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".handleEvent");
      }

      // Step #1: For each parameter in the command, decode the buffer as an event, and queue it.
      int parms = command.NumInputParms();
      // Each input parameter holds one encoded event, so one command can carry a batch.
      for (int i = 0;i < parms;i ++)
      {
         // Step #1a: Convert the parameter into a byte buffer
         IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(i));
         try
         {
            // A buffer that runs short while decoding throws ArrayIndexOutOfBoundsException, which
            // skips only this parameter.
            TWGBaseEvent event = new TWGBaseEvent(buffer);
            long managedObjectIdentifier = event.getManagedObjectId();
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" + ".handleEvent: " + "TWGObject.FindObject(" + " " + "X'" + Long.toHexString(managedObjectIdentifier) + "'" + " )");
            }
            TWGManagedObject managedObject = null;
            TWGObject object = TWGObject.FindObject(managedObjectIdentifier);
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" + ".handleEvent: " + "object=" + object);
               TWGObject.DumpTWGObjects();
            }
            // An id that is not a managed object here is accepted if some manageable endpoint has
            // it. In that case the id is kept but the event is queued with no managed object.
            if (!(object instanceof TWGManagedObject))
            {
                List<IManageableEndpoint> meps = USMSManageableEndpointService.getInstance().getAll();
                Boolean found = false;
                for(IManageableEndpoint mep : meps)
                {
                   if(mep.getObjectID() == managedObjectIdentifier)
                   {
                      found = true;
                      if (TWGRas.isTraceENGINE)
                      {
                         TWGRas.debug(4L, "TWGEventRouter" + ".handleEvent: " + "found mep.getObjectID()=" + mep.getObjectID());
                      }
                      break;
                   }
                   else
                   {
                      if (TWGRas.isTraceENGINE)
                      {
                         TWGRas.debug(4L, "TWGEventRouter" + ".handleEvent: " + "not found mep.getObject()=" + mep.getObjectID());
                      }
                   }
                }
                if(!found)
                {
                   // Clearing the id to 0 lets enqueueEvent fill it from a managed object later
                   // found by fingerprint.
                   event.setManagedObjectId(0L);
                }
            }
            else
            {
               managedObject = (TWGManagedObject) object;
            }
            enqueueEvent(managedObject, event);

         }
         catch (ArrayIndexOutOfBoundsException exception)
         {
            // Logs the raw bytes of the failing parameter so the bad event can be identified.
            TWGRas.error(128L, "TWGEventRouter" + ".handleEvent: " + "unable to decode event from " + command.DestinationAddress() + "; " + "buffer = " + "X'" + IntelByteBuffer.BytesToString(command.InputParm(i)) + "'"
                  , exception);
         }

      }
      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".handleEvent");
      }
   }

   /**
    * Handler for a publish command coming from an agent.
    *
    * @param type
    *                the type of publish being done
    * @param command
    *                agent command
    */
   static void handlePublish(byte type, Command command)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".handlePublish");
      }

      // Step #1: For each parameter in the command, decode the buffer as an publish, and queue it.
      int parms = command.NumInputParms();
      for (int i = 0;i < parms;i ++)
      {
         // Step #1a: Convert the parameter into a byte buffer
         IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(i));
         // Step #1b: Create a physical publish from the byte buffer, and queue it.
         TWGPublish publish = null;
         // Type codes other than the three publish types leave publish null, and the parameter is
         // ignored.
         switch (type)
         {
         case PUBLISH_DETAIL:
            publish = new TWGPublishDetail(buffer);
            break;
         case PUBLISH_EVENT_TYPE:
            publish = new TWGPublishEventType(buffer);
            break;
         case PUBLISH_TEXT_TEMPLATE:
            publish = new TWGPublishTextTemplate(buffer);
            break;
         }
         if (publish != null)
         {
            enqueuePublish(publish);
         }
      }
      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".handlePublish");
      }
   }

   /**
    * Handler for an unpublish command coming from an agent.
    *
    * @param type
    *                the type of publish being unpublished
    * @param command
    *                agent command
    */
   static void handleUnpublish(byte type, Command command)
   {
      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".handleUnpublish");
      }

      // Step #1: For each parameter in the command, decode the buffer as an publish, and queue it.
      int parms = command.NumInputParms();
      for (int i = 0;i < parms;i ++)
      {
         // Step #1a: Convert the parameter into a byte buffer
         IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(i));
         // Step #1b: Create a physical publish from the byte buffer, and queue it.
         TWGUnpublish unpublish = null;
         // Only event type unpublishes are decoded; every other type code is ignored per
         // parameter.
         switch (type)
         {
         case UNPUBLISH_EVENT_TYPE:
            unpublish = new TWGUnpublishEventType(buffer);
            break;
         }
         if (unpublish != null)
         {
            enqueueUnpublish(unpublish);
         }
      }
      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".handleUnpublish");
      }
   }

   /**
    * Registers the command's sender as an event subscriber and answers with every current publish.
    * Input parameter 0 carries a 64-bit command code at offset 0, and that code is used later to
    * notify the subscriber. With no input parameters the return code is 257 and nothing is
    * registered.
    */
   static void handleSubscribe(Command command)
   {
      int count;
      byte[] bytes;
      String className;
      Vector pubList;
      TWGPublish publish;
      long cmdCode;

      if (command.NumInputParms() == 0)
         command.SetReturnCode(257L);
      else {
         cmdCode = IntelByteBuffer.ReadLong64(command.InputParm(0), 0);
         pubList = addSubscriber(command.DestinationAddress(), cmdCode);

         count = pubList.size();
         bytes = new byte[4];

         // Output layout: first a 4-byte count, then two parameters per publish, its ASCIIZ class
         // name followed by its serialized buffer. For example, 2 publishes give 1 + 2*2 = 5
         // output parameters. EventSubscriber.receivePublish sends the same name-then-buffer pair.
         IntelByteBuffer.WriteLONG(bytes, count, 0);
         command.AttachOutputParm(bytes);

         for (int i1 = 0; i1 < count; i1++) {
            publish = (TWGPublish) pubList.elementAt(i1);
            className = publish.getClass().getName();
            bytes = new byte[IntelByteBuffer.GetASCIIZLength(className)];
            IntelByteBuffer.WriteASCIIZ(bytes, className, 0);
            command.AttachOutputParm(bytes);
            command.AttachOutputParm(publish.toIntelByteBuffer().GetBuffer());
         }
      }
   }

   /**
    * Replaces any earlier subscription from the same IPC path, so one path never has two
    * subscribers or two failure counters. The old listener is removed before the new one is added.
    */
   static Vector addSubscriber(String ipcPath, long cmdCode)
   {
      EventSubscriber oldSub = (EventSubscriber) subscribers.remove(ipcPath);
      if (oldSub != null) {
         numBadCmdRc.remove(ipcPath);
         removeListener(oldSub);
      }

      EventSubscriber newSub = new EventSubscriber(ipcPath, cmdCode);
      subscribers.put(ipcPath, newSub);
      // The failure counter must exist before addListener registers the subscriber, because
      // CommandComplete ignores completions for a path without a counter.
      numBadCmdRc.put(ipcPath, new Integer(0));
      addListener(newSub);
      // addListener calls receivePublishList synchronously before returning, so the initial
      // publish list is already set here and is the snapshot of publishList taken at registration.
      return newSub.getInitPublishList();
   }

   static void handleUnsubscribe(Command command)
   {
      removeSubscriber(command.DestinationAddress());
   }

   static void removeSubscriber(String ipcPath)
   {
      EventSubscriber oldSub = (EventSubscriber) subscribers.remove(ipcPath);
      if (oldSub != null) {
         numBadCmdRc.remove(ipcPath);
         removeListener(oldSub);
      }
   }

   /**
    * Returns a stable int prefix for a correlator key, allocating and persisting a new one on
    * first request. Return codes: 0 success, 1 no input parameter, 2 data store failure.
    */
   static synchronized void handleRequestEventCorrelatorPrefixCommand(Command command)
   {
      // Local variables:
      TWGByteArrayOutputStream buffer = null;
      byte[] data = null;
      IntelByteBuffer intelBuffer = null;
      String key = null;
      int prefix = 0;
      Integer tableData = null;

      // Entry:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.entry(4L, "TWGEventRouter" + ".handleRequestEventCorrelatorPrefixCommand");
      }

      if (command.NumInputParms() > 0)
      {

         // Convert the key into a string.
         intelBuffer = new IntelByteBuffer(command.InputParm(0));
         // The key is read as UTF-8 from parameter 0 and matched exactly, so keys differing only
         // in case get different prefixes.
         key = intelBuffer.ReadUTF8();

         if (TWGRas.isTraceENGINE)
         {
            TWGRas.debug(4L, "TWGEventRouter" + ".handleRequestEventCorrelatorPrefixCommand: key = " + "\"" + key + "\"");
         }

         // Search the correlator prefix table for the given key.
         tableData = (Integer) correlatorPrefixTable.get(key);

         // A prefix already cached or restored from disk is returned without touching the data
         // store.
         if (tableData != null)
         {

            // Return the already existing prefix.
            prefix = tableData.intValue();

            // Build the output parms for the command.
            intelBuffer = new IntelByteBuffer(4);
            intelBuffer.WriteLONG(prefix);
            command.AttachOutputParm(intelBuffer.GetBuffer());

            // Indicate successful completion.
            command.SetReturnCode(0L);

         }
         else
         {

            // Create a string key so that it can be saved in the datastore.
            buffer = new TWGByteArrayOutputStream(key.length());
            // Stored with writeUTF because RestoreObjects reads records back with readUTF; the two
            // encodings must stay paired.
            buffer.writeUTF(key);
            data = buffer.toByteArray();

            // The data store's record identifier becomes the prefix, cast to int, so only its low
            // 32 bits are returned. For example, 0x100000005 becomes 5.
            try
            {

               // Add the key to the datastore.
               prefix = (int) datastore.add(data, data.length);

               // Add the prefix to the correlator prefix table.
               correlatorPrefixTable.put(key, new Integer(prefix));

               // Build the output parms for the command.
               intelBuffer = new IntelByteBuffer(4);
               intelBuffer.WriteLONG(prefix);
               command.AttachOutputParm(intelBuffer.GetBuffer());

               // Indicate successful completion.
               command.SetReturnCode(0L);

            }
            catch (DataStoreException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".handleRequestEventCorrelatorPrefixCommand: exception!", exception);
               // On failure nothing is cached, so a later request for the same key tries again.
               command.SetReturnCode(2L);
            }

         }
      }
      else
      {
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.debug(4L, "TWGEventRouter" + ".handleRequestEventCorrelatorPrefixCommand: no parameters");
         }

         // Generate a fatal condition indicating that the input buffer wasn't correct.
         command.SetReturnCode(1L);

      }

      // Exit:
      if (TWGRas.isTraceENGINE)
      {
         TWGRas.exit(4L, "TWGEventRouter" + ".handleRequestEventCorrelatorPrefixCommand");
      }

   }

   /**
    *
    * Describes an object that is used to uniquely identify a publish. The following
    * information describes the major attributes of the publish: 1) Its type, 2)
    * Event family, 3) Set of details supported by the requestor of the publish,
    * 4) Full set of event qualifiers, and 5) Its version.
    *
    */
   private static class PublishKey
   {

      // Member #2a: Instance data
      // Instance data #01: Type of the publish object
      int typeIdentifier = 0;

      // Instance data #02: Details, if any
      StringValueSet details = null;

      // Instance data #03: Event family, if any
      String family = null;

      // Instance data #03: Qualifiers, if any
      String[] qualifiers = null;

      // Instance data #04: Version
      int version = 0;

      // Member #2b: Constructors
      /**
       *
       * Constructor for <code>PublishKey</code> objects from <code>TWGPublish</code>
       * objects.
       *
       * @param publish
       */
      public PublishKey(TWGPublish publish)
      {
         // Local variables:
         TWGDetail detail = null;
         int details = 0;
         TWGPublishDetail publishDetail = null;

         // Step #1: Extract the general attributes
         typeIdentifier = publish.getTypeId();
         family = publish.getTypeFamily();
         qualifiers = publish.getTypeQualifiers();
         version = publish.getVersion();

         // Step #2: Create the details map (if any), and add the details to the map
         this.details = new StringValueSet();
         // Only detail publishes contribute detail ids. Every other publish and every unpublish
         // key has an empty detail set.
         if (publish instanceof TWGPublishDetail)
         {
            publishDetail = (TWGPublishDetail) publish;
            details = publishDetail.getNumDetails();
            for (int i = 0;i < details;i ++)
            {
               try
               {
                  // An index that getDetail rejects is skipped and only traced, so the key may
                  // hold fewer detail ids than getNumDetails reported.
                  detail = publishDetail.getDetail(i);
                  this.details.InsertValue(detail.getId());
               }
               catch (TWGOutOfBoundsException exception)
               {
                  if (TWGRas.isTraceENGINE)
                  {
                     TWGRas.debug(4L, "TWGEventRouter" + ".PublishKey.PublishKey: exception!", exception);
                  }
               }
            }
         }
      }

      /**
       *
       * Constructor for <code>PublishKey</code> objects from <code>TWGUnublish</code>
       * objects.
       *
       * @param unpublish
       */
      public PublishKey(TWGUnpublish unpublish)
      {
         // Step #1: Extract the general attributes
         typeIdentifier = unpublish.getTypeId();
         // An unpublish key always has an empty detail set. It therefore equals only a publish key
         // whose detail set compares equal to an empty one.
         family = unpublish.getTypeFamily();
         qualifiers = unpublish.getTypeQualifiers();
         version = unpublish.getVersion();

         // Step #2: Create the details map (if any)
         details = new StringValueSet();
      }

      // Member #2c: Instance methods
      /**
       *
       * Tell if the publishes are the same.
       *
       *
       * @param object
       *                the published object to compare too
       *
       * @return <code>true</code> if the publish keys are the same, otherwise <code>false</code>
       */
      @Override
      public boolean equals(Object object)
      {
         // Local variables:
         PublishKey key = null;
         boolean result = false;

         // Step #1: If the types are the same, then ...
         if (object instanceof PublishKey)
         {
            key = (PublishKey) object;
            // Equality requires the same type id, family, qualifier count and contents, version
            // and detail set. Null qualifiers equal only null qualifiers, never an empty array.
            if (typeIdentifier == key.typeIdentifier)
            {
               // Step #1(a): If the families are the same, then ...
               if (family.equals(key.family))
               {
                  // Step #1(a)1: If the qualifiers are both null or both not null, ...
                  if (qualifiers == null && key.qualifiers == null || qualifiers != null && key.qualifiers != null && qualifiers.length == key.qualifiers.length)
                  {
                     // Step #1(a)1A: If the versions are the same, then ...
                     if (version == key.version)
                     {
                        // Step #1(a)1A1: If the details are the same, then ...
                        if (details.equals(key.details))
                        {
                           // Step #1(a)1A1A: The (default) result is now (possibly) true
                           result = true;
                           // Step #1(a)1A1B: If there are qualifiers (on both objects), check each qualifier ...
                           if (qualifiers != null)
                           {
                              // Both arrays are non-null and the same length here, so the
                              // element-wise comparison stays in bounds.
                              for (int i = 0;i < qualifiers.length;i ++)
                              {
                                 // Step #1(a)1A1B1: Stop (and set the result to false) if there's an inequality
                                 if (!qualifiers[i].equals(key.qualifiers[i]))
                                 {
                                    result = false;
                                    break;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Step #2: Return the result of the comparison
         return result;
      }

      /**
       *
       * Get the hash code of this object, computed from the type identifier, family,
       * qualifiers and version.
       *
       * @return the hashcode
       */
      @Override
      public int hashCode()
      {
         // The hash leaves out details, so detail publishes that differ only in their detail ids
         // share a bucket and are told apart by equals. Keys that are equal always build the same
         // string. For example, family "Director", qualifiers {"Topology", "Offline"} and version
         // 1 give "classType<id>=Director.Topology.Offline#1".
         int code = 0;
         String string = null;

         // Construct a string that contains the attributes of the event.
         string = "classType" + typeIdentifier + "=" + family;
         if (qualifiers != null)
         {
            for (int i = 0;i < qualifiers.length;i ++)
            {
               string += "." + qualifiers[i];
            }
         }
         // Qualifiers are joined with "." and no separator escaping, so different qualifier splits
         // can yield the same string. This only costs a collision, because equals still compares
         // the qualifiers one by one.
         string += "#" + version;
         // Use Java's default string hashCode algorithm
         return string.hashCode();
      }

      /**
       * Prefix match used by wildcard unpublishes. Null other qualifiers match the whole family.
       * Otherwise this key needs at least as many qualifiers, and the first ones must match in
       * order. A key with null qualifiers never matches non-null other qualifiers.
       */
      boolean startsWith(String otherFamily, String[] otherQualifiers)
      {
         // Local variables:
         boolean result = false;

         // Step #1: If the families are the same, then ...
         if (family.equals(otherFamily))
         {
            // Step #1a: If the other qualifiers are null, then ...
            if (otherQualifiers == null)
            {
               // Step #1a1: The default, then, is that result is for the 2 publications to be the same!
               result = true;
            }
            // Step #1b: Otherwise, the other qualifiers are not null, and ...
            else
            {
               // Step #1b1: If the number of qualifiers is at least as big as other qualifiers, then ...
               if (qualifiers != null && qualifiers.length >= otherQualifiers.length)
               {
                  // Step #1b1A: The default result is now true
                  result = true;
                  // Step #1b1B: Cycle through each qualifier.
                  for (int i = 0;i < otherQualifiers.length;i ++)
                  {
                     // Step #1b1B1: Stop (and set the result to false) if there's an inequality
                     if (!qualifiers[i].equals(otherQualifiers[i]))
                     {
                        result = false;
                        break;
                     }
                  }
               }
            }
         }

         // Step #2: Return the final result.
         return result;
      }
   }

   /**
    *
    * Queue element that is processed by the queue manager.
    *
    */
   private static abstract class ProcessQueueElement implements QueueElement
   {

      // Member #7a: Constructors
      /**
       *
       * Constructor for <code>ProcessQueueElement</code> objects.
       *
       */
      public ProcessQueueElement()
      {
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entryExit(4L, "TWGEventRouter" + ".ProcessQueueElement" + ".ProcessQueueElement");
         }
      }

      @Override
      public abstract void process(int value);
   }

   /**
    *
    * Queue element containing an event.
    *
    */
   private static class QueueElementEvent extends PersistableQueueElement
   {

      // Member #8a: Instance data
      // Instance data #01: Physical event that is held by the queue element
      private TWGBaseEvent event = null;

      // Instance data #02: Managed object
      private transient TWGManagedObject managedObject = null;

      // Member #8b: Constructors
      /**
       *
       * Constructor for <code>QueueElementEvent</code> objects.
       *
       * @param managedObject
       *                managed object
       * @param event
       *                managed object event
       */
      public QueueElementEvent(TWGManagedObject managedObject, TWGBaseEvent event)
      {
         // The managed object field is transient, so an element restored from a filed queue
         // carries only the event. process therefore treats managedObject as possibly null.
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".QueueElementEvent" + ".QueueElementEvent");
         }

         // Assign the data attributes.
         this.managedObject = managedObject;
         this.event = event;

         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".QueueElementEvent" + ".QueueElementEvent");
         }

      }

      /**
       * Stamps the received date just before each listener call, so every listener overwrites it
       * with its own delivery time. Returns the milliseconds the listener took.
       */
      private long processReceiveEvent(TWGEventListener listener, TWGEventEvent eventEvent)
      {
         long time;
         time = System.currentTimeMillis();
         eventEvent.getEvent().setReceivedDate(new Date());
         listener.receiveEvent(eventEvent);
         time = System.currentTimeMillis() - time;
         return time;
      }
      
      // Member #8c: Instance methods
      /**
       *
       * Process the queued event.
       *
       *
       * @param value
       *                the queue type
       */
      @Override
      public void process(int value)
      {

         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".QueueElementEvent.process");
         }

         // Step #1a: Get the event's event key
         event.setKey(TWGEventLogManager.getNextKey());

         // A group id of 0 means no group. A group name is set only when the id resolves to a
         // TWGFilter with a non-null name.
         long groupIdentifier = event.getGroupId();
         if (groupIdentifier != 0)
         {
             TWGObject object = TWGObject.FindObject(groupIdentifier);
             if ((object != null) && (object instanceof TWGFilter))
             {
                 TWGFilter group = (TWGFilter)object;
                 String groupName = group.getName();
                 if (groupName != null)
                 {
                     event.setGroupName(groupName);
                 }
             }
         }
         // Step #1a: Set the event's managed object name.
         if (managedObject != null)
         {
            event.setManagedObjectName(managedObject.getName());
         }
         // Step #1a: Set the event's sender name.
         String senderName = event.getSenderName();

         // Check first whether or not we have a sender unique identifier.
         if (senderName == null)
         {
            // Sender-name fallback order: an existing sender name is kept; otherwise the sender
            // unique id is looked up; only when there is no sender unique id is the managed
            // object's name used.
            byte[] senderIdentifier = event.getSenderUniqueId();
            if (senderIdentifier != null)
            {
               // The first 8 bytes of the sender unique id are read as one 64-bit value, so the id
               // array must hold at least 8 bytes.
               long senderUniqueIdentifier = IntelByteBuffer.ReadLong64(senderIdentifier, 0);
               List moList = TWGManagedObject.FindByAttributeValue("com.syrerio.twg.engine.TWG" + "NativeManagedObject", "NativeMO.uniqueid", new TWGLong(senderUniqueIdentifier));
               // When several native managed objects share the unique id, the first one returned
               // names the sender. When none match, the sender name stays null.
               if (moList != null && moList.size() > 0)
               {
                  senderName = ((TWGManagedObject) moList.get(0)).getName();
                  event.setSenderName(senderName);
               }
            }
            else
            {
               // The sender is the managed object.
               if (managedObject != null) {
                  event.setSenderName(managedObject.getName());
               }
            }
         }

         try
         {
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" + ".QueueElementEvent" + ".process: " + "event = " + event.toString());
            }
         } catch (Exception e) {
             TWGRas.debug(4L, "Exception while printing event. ");
             e.printStackTrace();
         }
    
         // One TWGEventEvent wrapping the same event instance is handed to every listener, so a
         // change one listener makes to the event is seen by later listeners.
         TWGEventEvent eventEvent = new TWGEventEvent(managedObject, event);
         
         //Check to see if the event contains the no-TWG-filtering flag (0x100).
         boolean flagIsSet = false;
         int tmpInt = eventEvent.getEvent().getFlags();
         // 0x100 is 256, so this tests exactly that flag bit. For example, flags 0x101 have it set
         // and flags 0x001 do not.
         if( (tmpInt&0x100) == 256)
         {
            flagIsSet =true;
         }

         //If the Flag is set we only send to the Event Servers.
         //If the Flag is not set then we send to the Event Servers first and then to the other listeners
         long time = 0;
         // Listeners that are not event servers are collected here and called after the lock on
         // listeners is released. Event servers always receive the event before any other
         // listener, and slow listeners do not hold the listener set locked.
         List<TWGEventListener> previousListeners = new ArrayList<TWGEventListener>();
         // The whole iteration holds the synchronized set's lock, which is required for iterating
         // a Collections.synchronizedSet and blocks addListener and removeListener meanwhile.
         synchronized (listeners)
         {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext())
            {
               // Each listener call is wrapped separately, so one listener throwing does not stop
               // delivery to the rest.
               try
               {
                   TWGEventListener listener = (TWGEventListener) iterator.next();

                   //If no TWG Filtering Set
                   if(flagIsSet)
                   {
                      //Only send to Event Servers
                      if( listener instanceof TWGEventServer )
                      {
                        // With the flag set, only TWGEventServer listeners receive the event; all
                        // others skip it entirely.
                        time = processReceiveEvent( listener, eventEvent);
                      }
                   }
                   //Else we are allowing Trimming and Filter To Take place
                   else
                   {
                      //send to the event servers now, and collect the other listeners
                      //to be sent the event afterwards
                      if (listener instanceof TWGEventServer)
                      {
                         time = processReceiveEvent(listener, eventEvent);
                         if (TWGRas.isTraceENGINE)
                         {
                             TWGRas.debug(4L, "TWGEventRouter" + ".QueueElementEvent.process" + ": " + time + " " + "msec(s) in listener" + " " + listener.getClass().getName());
                         }
                      }
                      else
                      {
                        previousListeners.add(listener);
                      }
                   }
               }
               catch (Throwable exception)
               {
                  TWGRas.error(4L, "TWGEventRouter" + ".QueueElementEvent.process: exception!", exception);
               }
            }
         }

         synchronized(previousListeners)
         {
            Iterator iterator2 = previousListeners.iterator();
            while (iterator2.hasNext())
            {
               try
               {
                  TWGEventListener listener = (TWGEventListener)iterator2.next();
                  // These calls run after the lock is released, so a listener removed in the
                  // meantime can still receive this event.
                  time = processReceiveEvent(listener, eventEvent);
                  if (TWGRas.isTraceENGINE)
                  {
                      TWGRas.debug(4L, "TWGEventRouter" + ".QueueElementEvent.process" + ": " + time + " " + "msec(s) in listener" + " " + listener.getClass().getName());
                  }
               } catch (Throwable exception)
               {
                  TWGRas.error(4L, "TWGEventRouter" + ".QueueElementEvent.process: exception!", exception);
               }
            }
         }
         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".QueueElementEvent.process");
         }
      }

      @Override
      public String toString()
      {
         return "event=" + event + super.toString();
      }
   }

   /**
    *
    * Queue element containing a publish.
    *
    */
   private static class QueueElementPublish extends ProcessQueueElement
   {

      // Member #9a: Instance data
      // Instance data #01: Physical publish that is held by the queue element
      private transient TWGPublish publish = null;

      // Member #9b: Constructors
      /**
       *
       * Constructor for <code>QueueElementPublish</code> objects.
       *
       * @param publish
       */
      public QueueElementPublish(TWGPublish publish)
      {
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entryExit(4L, "TWGEventRouter" + ".QueueElementPublish" + ".QueueElementPublish");
         }

         // The publish is transient and this element is not persistable, so publishes are
         // delivered only from memory.
         this.publish = publish;
      }

      // Member #9c: Instance methods
      /**
       *
       * Process the queued publish.
       *
       *
       * @param value
       *                the queue type
       */
      @Override
      public void process(int value)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".QueueElementPublish.process");
         }

         // Iterate through all registered listeners performing the following tasks:
         synchronized (listeners)
         {
            // Begin locked region:
            Iterator iterator = listeners.iterator();
            // Holding the listener set's lock blocks registration changes while a publish is
            // delivered; each listener gets its own clone.
            while (iterator.hasNext())
            {
               try
               {
                  TWGEventListener listener = (TWGEventListener) iterator.next();
                  listener.receivePublish((TWGPublish) publish.clone());
               }
               catch (Throwable exception)
               {
                  TWGRas.error(4L, "TWGEventRouter" + ".QueueElementPublish.process: exception!", exception);
               }
            }
            // End locked region:
         }
         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".QueueElementPublish.process");
         }
      }
   }

   /**
    *
    * Queue element containing an unpublish.
    *
    */
   private static class QueueElementUnpublish extends ProcessQueueElement
   {

      // Member #10a: Instance data
      // Instance data #01: Physical unpublish that is held by the queue element
      private transient TWGUnpublish unpublish = null;

      // Member #10b: Constructors
      /**
       *
       * Constructor for <code>QueueElementUnpublish</code> objects.
       *
       * @param unpublish
       */
      public QueueElementUnpublish(TWGUnpublish unpublish)
      {
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entryExit(4L, "TWGEventRouter" + ".QueueElementUnpublish" + ".QueueElementUnpublish");
         }

         this.unpublish = unpublish;
      }

      // Member #10c: Instance methods
      /**
       *
       * Process the queued unpublish.
       *
       *
       * @param value
       *                the queue type
       */
      @Override
      public void process(int value)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".QueueElementUnpublish.process");
         }

         // Iterate through all registered listeners performing the following tasks:
         synchronized (listeners)
         {
            // Begin locked region:
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext())
            {
               try
               {
                  TWGEventListener listener = (TWGEventListener) iterator.next();
                  // Each listener gets its own clone of the unpublish, and an exception from one
                  // listener does not stop the rest.
                  listener.receiveUnpublish((TWGUnpublish) unpublish.clone());
               }
               catch (Throwable exception)
               {
                  TWGRas.error(4L, "TWGEventRouter" + ".QueueElementUnpublish.process: exception!", exception);
               }
            }
            // End locked region:
         }
         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".QueueElementUnpublish.process");
         }
      }
   }

   /**
    * process filed events which were stored on the filesystem for later processing.
    */
   public static void processFiledEvents()
   {
      // Requires initialize to have created the queue.
      queue.processFiledElements();
   }

   /**
    *
    * Creates all objects from the data store.
    *
    */
   private static class RestoreObjects implements DataStoreEnumeration
   {

      // Member #11a: Constructors
      /**
       *
       * Constructor for <code>RestoreObjects</code> objects.
       *
       */
      public RestoreObjects()
      {
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entryExit(4L, "TWGEventRouter" + ".RestoreObjects" + ".RestoreObjects");
         }
      }

      // Member #11b: Instance methods
      /**
       *
       * Process an element from the <code>TWGEventRouter</code> datastore file by
       * restoring its correlator prefix.
       *
       *
       * @param identifier
       *                unique identifier for the object defined in the file
       * @param data
       *                byte array from the disk
       * @param length
       *                number of bytes of data
       */
      public void element(long identifier, byte[] data, int length)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".RestoreObjects.element" + "( " + "X'" + Long.toHexString(identifier) + "'" + " )");
         }

         // Step #1: If data was saved, then restore the correlator prefix.
         if (length > 0)
         {
            // Records of length 0 carry no key and are skipped. A record that fails to decode is
            // only traced, so its prefix is not restored.
            TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data, 0, length);
            try
            {
               // The table data is the identifier, and the key is the data.
               String correlatorKey = buffer.readUTF();

               if (TWGRas.isTraceENGINE)
               {
                  TWGRas.debug(4L, "TWGEventRouter" + ".RestoreObjects: " + "correlatorPrefixTable.put(" + " " + "key = " + "\"" + correlatorKey + "\"" + ", "
                        + "prefix = " + "X'" + Long.toHexString(identifier) + "'" + " )");
               }

               // The record identifier is the prefix and the decoded string is the key, the
               // reverse of how handleRequestEventCorrelatorPrefixCommand stores them.
               correlatorPrefixTable.put(correlatorKey, new Integer((int) identifier));
            }
            catch (UTFDataFormatException exception)
            {
               // Be sure to trace that there is a correlator prefix table saved on disk that is invalid,
               // but don't do anything to handle the error.
               if (TWGRas.isTraceENGINE)
               {
                  TWGRas.debug(4L, "TWGEventRouter" + ".RestoreObjects.element: exception!", exception);
               }
            }
         }
         else
         {
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" + ".RestoreObjects.element: no data saved; " + "identifier = " + "X'" + Long.toHexString(identifier) + "'"
               );
            }
         }

         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".RestoreObjects.element");
         }

      }
   }

   /**
    * Turns managed object lifecycle and state changes into the built-in "Director" topology events
    * and maintains each object's event correlator.
    */
   private static class ManagedObjectListener implements TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener
   {

      // Member #12a: Constructors
      /**
       *
       * Constructor for <code>ManagedObjectListener</code> objects.
       *
       */
      public ManagedObjectListener()
      {
         super();

         // Entry/Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entryExit(4L, "TWGEventRouter" + ".ManagedObjectListener" + ".ManagedObjectListener");
         }
      }

      // Member #12b: Instance methods
      /**
       *
       * Enqueue a &quot;managed object created&quot; event.
       *
       *
       * @param managedObject
       *                created managed object
       */
      @Override
      public void managedObjectCreated(TWGManagedObject managedObject)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectCreated" + ": " + managedObject.getName());
         }

         // Generate and enqueue an event of type &quot;event type created&quot;.
         if (generateCreate)
         {
            try
            {
               String[] textVariables = new String[1];
               textVariables[0] = managedObject.getName();

               // Create events use severity 4 and the object id. InvalidObjectIDException from
               // ObjectID skips the event and is only logged.
               TWGBaseEvent event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_CREATE,
                     (short) 4,
                     managedObject.ObjectID(), serverIdentifier, textCreate, LOCALE, textVariables, null, 0);
               // The text keyword and bundle name are set as well as the localized text built
               // above.
               event.setTextKeywordAndBundleName("topology.event.text.create", "com.syrerio.twg.engine.EngineNLS");
               enqueueEvent(managedObject, event);

            }
            catch (InvalidObjectIDException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".ManagedObjectListener" + ": exception!", exception);
            }
         }
         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectCreated");
         }

      }

      /**
       *
       * Enqueue a &quot;managed object destroyed&quot; event.
       *
       *
       * @param managedObject
       *                destroyed managed object
       */
      @Override
      public void managedObjectDestroyed(TWGManagedObject managedObject)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectDestroyed" + ": " + managedObject.getName());
         }

         // Generate and enqueue an event of type &quot;event type destroyed&quot;.
         if (generateDestroy)
         {
            try
            {
               String[] textVariables = new String[1];
               textVariables[0] = managedObject.getName();

               TWGBaseEvent event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_DESTROY,
                     (short) 4,
                     managedObject.ObjectID(), serverIdentifier, textDestroy, LOCALE, textVariables, null, 0);
               event.setTextKeywordAndBundleName("topology.event.text.destroy", "com.syrerio.twg.engine.EngineNLS");
               enqueueEvent(managedObject, event);

            }
            catch (InvalidObjectIDException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".ManagedObjectListener" + ": exception!", exception);
            }
         }

         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectDestroyed");
         }

      }

      /**
       *
       * Enqueue a &quot;managed object changed&quot; event.
       *
       *
       * @param managedObject
       *                managed object that has changed
       * @param reason
       *                reason for the change
       */
      @Override
      public void managedObjectChanged(TWGManagedObject managedObject, int reason)
      {
         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectChanged" + ": " + managedObject.getName() + ", " + "reason = " + reason);
         }

         // Generate and enqueue an event of type &quot;event type changed&quot;.
         if (generateChange)
         {
            try
            {
               String[] textVariables = new String[1];
               textVariables[0] = managedObject.getName();

               TWGBaseEvent event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_CHANGE,
                     (short) 3, managedObject.ObjectID(), serverIdentifier, textChange, LOCALE, textVariables, null, 0);
               event.setTextKeywordAndBundleName("topology.event.text.change", "com.syrerio.twg.engine.EngineNLS");
               enqueueEvent(managedObject, event);

            }
            catch (InvalidObjectIDException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".ManagedObjectListener" + ": exception!", exception);
            }
         }
         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectChanged");
         }

      }

      /**
       *
       * Set the correlator, and possibly enqueue an event, if the managed object state
       * has changed.
       *
       *
       * @param managedObject
       *                managed object whose state has changed
       * @param oldState
       *                old state of the managed object
       * @param newState
       *                new state of the managed object
       */
      @Override
      public void managedObjectStateChange(TWGManagedObject managedObject, int oldState, int newState)
      {
         // Local variables:
         String[] textVariables = null;
         TWGBaseEvent event = null;
         long correlator = 0;
         String managedObjectName = null;

         // Entry:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.entry(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectStateChange" + ": " + managedObject.getName() + ", " + "oldState = " + oldState + ", " + "newState = " + newState);
         }

         // Step #1: If the state has changed, then process the state change.
         if (oldState != newState)
         {
            try
            {
               // Step #1a: Get the name of the managed object.
               managedObjectName = managedObject.getName();
               textVariables = new String[1];
               textVariables[0] = managedObjectName;
               // Each state change starts from correlator 0; states 2 and 3 replace it with the
               // current time in milliseconds.
               correlator = 0;

               // Step #1b: Set the correlator, generate an event if needed, and enqueue the event
               switch (newState)
               {
               // New states 0, 1 and 6 change neither the correlator nor produce an event.
               case 0:
               case 1:
               case 6:
                  // Ignore these state changes.
                  break;

               // State 2 always sets the correlator, even when offline events are turned off. Its
               // event has severity 2 and the error-offline text.
               case 2:
                  // Set the correlator for terminated objects.
                  correlator = System.currentTimeMillis();
                  managedObject.setEventCorrelator(correlator);
                  if (generateOffline)
                  {
                     // Generate an event indicating termination of the object.
                     event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_OFFLINE,
                           (short) 2, managedObject.ObjectID(), serverIdentifier, textErrorOffline, LOCALE, textVariables, null, 0);
                     event.setTextKeywordAndBundleName("topology.event.text.offline", "com.syrerio.twg.engine.EngineNLS");
                     enqueueEvent(managedObject, event);

                  }
                  break;

               case 3:
                  // A move to state 3 from state 0 or 1 sets no correlator and raises no event.
                  // For example, 0 to 3 is silent and 4 to 3 raises an offline event with severity
                  // 4.
                  if (oldState != 0 && oldState != 1)
                  {
                     // Set the correlator for the offline objects.
                     correlator = System.currentTimeMillis();
                     managedObject.setEventCorrelator(correlator);
                     if (generateOffline)
                     {
                        // Generate an event indicating offline of the object.
                        event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_OFFLINE,
                              (short) 4, managedObject.ObjectID(), serverIdentifier, textOffline, LOCALE, textVariables, null, 0);
                        event.setTextKeywordAndBundleName("topology.event.text.offline", "com.syrerio.twg.engine.EngineNLS");
                        enqueueEvent(managedObject, event);

                     }
                  }

                  break;

               // State 4 always clears the correlator. Its event has severity 2, the error-online
               // text, and 1 as the final constructor argument, where the offline events pass 0.
               case 4:
                  // Clear the correlator.
                  correlator = 0;
                  managedObject.setEventCorrelator(correlator);
                  if (generateOnline)
                  {
                     // Generate an event of type &quot;object online&quot;.
                     event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_ONLINE,
                           (short) 2, managedObject.ObjectID(), serverIdentifier, textErrorOnline, LOCALE, textVariables, null, 1);
                     event.setTextKeywordAndBundleName("topology.event.text.error.online", "com.syrerio.twg.engine.EngineNLS");
                     enqueueEvent(managedObject, event);

                  }
                  break;

               // For example, 0 to 5 with old-old state 0 is silent, 2 to 5 raises an online event
               // with severity 4, and 1 to 5 is always silent.
               case 5:
                  // Clear the correlator, unless the object is just starting up or was unlicensed.
                  if ((oldState != 0 || managedObject.getOldOldState() != 0) && oldState != 1)
                  {
                     correlator = 0;
                     managedObject.setEventCorrelator(correlator);
                     if (generateOnline)
                     {
                        // Generate an event of type &quot;object online&quot;.
                        event = new TWGBaseEvent("Director", EVENT_QUALIFIERS_ONLINE,
                              (short) 4, managedObject.ObjectID(), serverIdentifier, textOnline, LOCALE, textVariables, null, 1);
                        event.setTextKeywordAndBundleName("topology.event.text.online", "com.syrerio.twg.engine.EngineNLS");
                        enqueueEvent(managedObject, event);

                     }
                  }
                  break;

               // Any other state is only traced and raises no event.
               default:
                  if (TWGRas.isTraceENGINE)
                  {
                     TWGRas.debug(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectStateChange" + ": invalid state; " + "managed object = " + "\"" + managedObjectName + "\"" + ", "
                           + "state = " + newState);
                  }
               }
            }
            catch (InvalidObjectIDException exception)
            {
               TWGRas.error(4L, "TWGEventRouter" + ".ManagedObjectListener" + ": exception!", exception);
            }
         }
         else
         {
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectStateChange" + ": no state change!");
            }
         }

         // Exit:
         if (TWGRas.isTraceENGINE)
         {
            TWGRas.exit(4L, "TWGEventRouter" + ".ManagedObjectListener.managedObjectStateChange");
         }
      }
   }

   /**
    * Relays events, publishes and unpublishes to a remote IPC path as asynchronous commands using
    * the command code given at subscribe time. Completions come back to CommandComplete.
    */
   private static class EventSubscriber implements TWGEventListener, CommandCompleteListener
   {
      private String ipcPath;
      private long cmdCode;
      private Vector initPublishList;

      EventSubscriber(String ipcPath, long cmdCode)
      {
         this.ipcPath = ipcPath;
         this.cmdCode = cmdCode;
      }

      /**
       * Null until addListener has called receivePublishList.
       */
      Vector getInitPublishList()
      {
         return initPublishList;
      }

      @Override
      public void receiveEvent(TWGEventEvent event)
      {
         Command cmd = new Command(cmdCode, this);
         cmd.SetDestinationAddress(ipcPath);
         // Each event goes out as one command carrying a single parameter, the serialized event.
         cmd.AttachInputParm(event.getEvent().toIntelByteBuffer().GetBuffer());
         sendAsynchCommand(cmd);
      }

      @Override
      public void receivePublishList(Vector pubList)
      {
         initPublishList = pubList;
      }

      @Override
      public void receivePublish(TWGPublish publish)
      {
         Command cmd = new Command(cmdCode, this);
         cmd.SetDestinationAddress(ipcPath);
         // Same class-name-then-buffer layout as the subscribe reply, so the receiver decodes both
         // the same way.
         String className = publish.getClass().getName();
         byte[] bytes = new byte[IntelByteBuffer.GetASCIIZLength(className)];
         IntelByteBuffer.WriteASCIIZ(bytes, className, 0);
         cmd.AttachInputParm(bytes);
         cmd.AttachInputParm(publish.toIntelByteBuffer().GetBuffer());
         sendAsynchCommand(cmd);
      }

      @Override
      public void receiveUnpublish(TWGUnpublish unpublish)
      {
         Command cmd = new Command(cmdCode, this);
         cmd.SetDestinationAddress(ipcPath);
         String className = unpublish.getClass().getName();
         byte[] bytes = new byte[IntelByteBuffer.GetASCIIZLength(className)];
         IntelByteBuffer.WriteASCIIZ(bytes, className, 0);
         cmd.AttachInputParm(bytes);
         cmd.AttachInputParm(unpublish.toIntelByteBuffer().GetBuffer());
         sendAsynchCommand(cmd);
      }

      private void sendAsynchCommand(Command cmd)
      {
         // A send that fails here is only logged. It never reaches CommandComplete, so it does not
         // count toward removal.
         try {
            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
         }
         catch (ServiceNodeException e)
         {
            TWGRas.error(4L, "TWGEventRouter" +
                         ".EventSubscriber.sendAsynchCommand: exception!", e);
         }
         catch (InterruptedException e)
         {
            TWGRas.error(4L, "TWGEventRouter" +
                         ".EventSubscriber.sendAsynchCommand: exception!", e);
         }
      }

      /**
       * Counts consecutive failed notifications per IPC path. A return code of 0 resets the count,
       * so only an unbroken run of failures removes the subscriber. With MAX_FAILED_NOTIFICATION
       * at 3, the first two failures store 1 and 2, and the third gives cnt 3, which is not below
       * 3, so the subscriber is removed.
       */
      public void CommandComplete(Command cmd)
      {
         int cnt;
         // A path without a counter is no longer subscribed, so its late completions are ignored.
         Integer stored = (Integer) numBadCmdRc.get(ipcPath);
         if (stored == null)
            return;

         if (cmd.ReturnCode() == 0L)
         {
            // The map is written only when the stored count is not already 0, so most successful
            // notifications leave it untouched.
            if (stored.intValue() != 0) {
               numBadCmdRc.put(ipcPath, new Integer(0));
            }
         }
         else
         {
            if (TWGRas.isTraceENGINE)
            {
               TWGRas.debug(4L, "TWGEventRouter" +
                            "$EventSubscriber.CommandComplete(): notify " +
                            cmd.DestinationAddress() + " rc = " +
                            Long.toHexString(cmd.ReturnCode()) +
                            ", removed from subscribers");
            }
            // A missing count was handled above, so this path is still subscribed here.
            cnt = stored.intValue();
            cnt++;
            if (cnt < MAX_FAILED_NOTIFICATION) {
               numBadCmdRc.put(ipcPath, new Integer(cnt));
            } else {
               removeSubscriber(ipcPath);
            }
         }
      }
   }

}
