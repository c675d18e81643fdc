package com.ibm.usmi.kernel.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.kernel.events.eventtype.BasicEventTypeDataReader;
import com.ibm.usmi.kernel.events.eventtype.EventTypeDataException;
import com.ibm.usmi.kernel.events.eventtype.IEventTypeDataProvider;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.alertmgr.DuplicateEventMappingException;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGEventTypeManager;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGPublishManager;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
EventRouterService is the hub of the events service.  Users
of the service, IEvent and IEventType producers can use this class to queue/routing requests
to the event router.  This class also provides notifications to registered users.   The class
is a singleton.

There are four basic routing operations that the EventRouterService is responsible for.

1)Adding/Removing Listeners

2)Queing Events

3)Queing publishes

4)Queuing Unpublishes
*/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor Corp. 2008, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor Corp.\n\n\n")
public class USMSEventRouterService implements IEventRouterService,TWGEventListener,IRegistryChanged
{
	/** 
	 * Kernel namespace.
	 */
	private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * The ID of the eventtype extension point
	 */
	private static String EXTENSION_POINT_ID   = "com.ibm.usmi.kernel.USMIKernel.eventtype";
	
    /**
     * Component name used when registering for extension point changes.
     */
    private static String COMPONENT = "EVENTS";
    
    /**
     * The name of the eventtypedatafile extension attribute .
     */
    private static final String EVENTTYPEDATAFILE_ATTRIBUTE_NAME = "eventtypedatafile";
	/**
	 * The element that represents a new event type definition.
	 */
	private static String EVENTTYPE_ELEMENT = "eventtype";
	
	/**
	 * The element that represents a new event type data definition.
	 */
	private static String EVENTTYPEDATA_ELEMENT = "eventtypedata";
        
	/**
	 * Logger for the events component
	 */
	private static Logger erslog = Logger.getLogger("com.ibm.usmi.kernel.events");

	/**
	 * Container for all of the listeners.
	 */
	USMSEventListenerQueue listenerqueue = null;

	
	/**
	 * local cache of published events
	 */
	private Hashtable<String,IEventType> publishHash = null;
	
	/**
	 * This holds types published through this service or learned from events. A key here takes
	 * precedence over the same key in publishHash.
	 */
	private Hashtable<String,IEventType> usmiPublishHash = null;
	/**
	 * local cache of the publish details
	 */
	private Hashtable<String,TWGPublishDetail> publishDetailHash = null;
	
	/**
	 * This returns the live table, not a copy.
	 */
	public Hashtable<String, IEventType> getPublishHash()
	{
		return publishHash;
	}
	
	/**
	 * The class instance
	 */
	private static USMSEventRouterService eventRouterService;
	
	private boolean isEventTypesListFresh = false;
	
	/**
	 * This is the merged list cached for getEventType, rebuilt when isEventTypesListFresh is
	 * false.
	 */
	List<IEventType> types = null;
	
	private static final Object instanceMutex = new Object();

	private USMSEventRouterService()
	{}
    
    /**
    * Gets the instance.  This is a singleton service.
    * 
    * @return USMSEventRouterService
    */
	public static USMSEventRouterService getInstance()
	{
	  // Creation and initialize both run under the class lock, so concurrent first calls cannot
	  // build two instances or see an uninitialized one.
	  synchronized(USMSEventRouterService.class)
	  {
			if (eventRouterService == null)
			{
				eventRouterService = new USMSEventRouterService();
				eventRouterService.initialize();

			}
		
	  }
	  return eventRouterService;
	}
    /**
     * Initializes the USMSEventRouterService.
     */
	public void initialize()
	{
		// The caches and listener queue must exist before either registration below, because every
		// callback of this class reads them.
		publishHash = new Hashtable<String,IEventType>();
		usmiPublishHash = new Hashtable<String,IEventType>();
		publishDetailHash = new Hashtable<String,TWGPublishDetail>();
		listenerqueue = new USMSEventListenerQueue();
		TWGEventRouter.addListener((TWGEventListener)this);

	    // listen for extension point changes
	    ExtensionPointChangeListener listener = ExtensionPointChangeListener.getInstance();
	    listener.register(EXTENSION_POINT_ID,COMPONENT, this);
	}
	
	public void stop()
	{
		listenerqueue = null;
		// Clearing the singleton makes the next getInstance build and register a new instance.
		eventRouterService = null;
		
		publishHash = null;
		usmiPublishHash = null;
        publishDetailHash = null;
	
	}
	
    /**
     * Adds an IEventListener to the USMSEventRouterService. The listener will be notified
     * every time an event is published, unpublished or a new event occurs.
     * A listener can discover which type of event has occurred by using an
     * instanceof check on the inThing parameter.  The inThing parameter can be
     * any of the following:
     * <li> a TWGUnpublish event if an event type was unpublished (the event type)
     * that was unpublished can be obtained by calling the getType)_ of the
     * TWGUnpublish
     * <li> a TWGEventType if an event type was published (the event type that
     * was published can be obtained by calling the getEventType() method of the
     * TWGEventType
     * <li> a TWGEventEvent if a new event occurred for which the listener has
     * previously published its event type.  The new event can be obtained by
     * calling the getEvent() of the TWGEventEvent
     * 
     * @param   listener
     */
	@Override
	public void addListener(IEventListener listener)
	{
	        if (listener !=null)
		{
		  this.listenerqueue.addListener(listener);
		}

	}
    /**
     * Removes an IEventListener from the USMSEventRouterService.
     * 
     * @param   listener
     */
	@Override
	public void removeListener(IEventListener listener)
	{
		this.listenerqueue.removeListener(listener);

	}
    /**
     * Adds an IEvent to the USMSEventRouterService.  It will be routed to IEventListener that have 
     * previously published at type with a matching IEventType.
     * 
     * @param   event
     */
	@Override
	public void queueEvent(IEvent event)
	{
	        if (event != null)
		{
		  TWGEventRouter.enqueueEvent(event);        
		}

	}
	
	@Override
	public void queueEvent(IEvent2 event)
	{
		if (event != null)
		{
			TWGEventRouter.enqueueEvent2(event);     
		}
		
	}

    /**
     * Merges the given IEventType into the local caches.
     * 
     * @param   eventtype
     */
	private void queuePublishNew(IEventType eventtype) 
	{
		synchronized (instanceMutex)
		{
			// Every change to the caches marks the merged list used by getEventType as stale.
			isEventTypesListFresh = false;
			
			// Nulls are bad, try to handle nulls
			if (eventtype != null) 
			{
				// Add the IEventType object to the master list of
				// IEventTypes. An entry of the same key already in the
				// publishHash is moved into the usmiPublishHash, and
				// known types get their details and condition types merged
				// (see below).
				boolean adddetails = false;
				// The rule kept here is that a key held in usmiPublishHash shadows publishHash. If
				// the key is new to usmiPublishHash but already in publishHash, the stored type
				// moves across and the incoming one is merged into it. Otherwise the incoming type
				// is stored as given. A repeat publish of a usmi key also merges.
				String key = makeDescriptorKey(eventtype);
				if (usmiPublishHash.get(key) == null) {
					IEventType oldtype = publishHash.get(key);
					if (oldtype != null) {
						publishHash.remove(key);
						usmiPublishHash.put(key, oldtype);
						adddetails = true;
					} else {
						usmiPublishHash.put(key, eventtype);
					}
				} else {
					adddetails = true;
				}
	
				if (adddetails == true) {
					// Since we've touched the usmiPublish Hash we must
					// <i>grab elements out of the
					// hash table rather than touching the original
					// IEventType parameter object</i>
					IEventType storedtype = usmiPublishHash.get(key);
					IEventTypeDetail storediedt = storedtype.getDetails();
					IEventTypeDetail newiedt = eventtype.getDetails();
	
					if (newiedt != null) {
	
						boolean newdetails = false;
	
						// Make a new type, which will be used to enrich
						// details of existing IEventType
						// by determining if the incoming parm has any extra
						// details
						DefaultEventTypeDetail detd = null;
	
						// Use the existing IEventType as the default in case
						// we need to replace all of
						// the details
						DefaultEventType det = new DefaultEventType(storedtype);
						detd = new DefaultEventTypeDetail(det.getDetails());
	
						// Note, if any details were added by iterating
						// over the incoming IEventType,
						// the new type will replace the stored one
						// in the usmiPublishHash
						for (int i = 0; i < newiedt.getNumDetails(); i++) {
							String newid = newiedt.getID(i);
							// search through and see if we can find a match
							boolean found = false;

							if (storediedt != null) {
								for (int j = 0; j < storediedt
										.getNumDetails(); j++) {
									if (newid.equals(storediedt.getID(j))) {
										found = true;
										break;
									}
								}
							}

							if (found == false) {
								// add the type
								detd
										.addEventTypeDetail(
												newiedt.getLabel(i,
														Locale
																.getDefault()),
												newid,
												newiedt.getDataType(i),
												newiedt.getEnumValues(i));
								// Details are matched by ID only, and new ones are added with
								// their label in the default locale. The copy made from the stored
								// type replaces the cache entry only if at least one ID was
								// missing; with no new IDs the stored object stays in place.
								det.setDetails(detd);
								newdetails = true;
							}
						}
	
						if (newdetails == true) {
							usmiPublishHash.put(key, det);
						}
	
					}
	
					// We now have the details populated

					// Merge the condition types and their values
					List<IEventConditionType> storedcondtypes = storedtype
							.getConditionTypes();
					List<IEventConditionType> newcondtypes = eventtype
							.getConditionTypes();
	
					if (newcondtypes != null) {
	
						Iterator<IEventConditionType> newctypes = newcondtypes
								.iterator();
						String ctype;
						while (newctypes.hasNext()) {
							IEventConditionType newctype = newctypes.next();
	
							ctype = newctype.getConditionType();
							boolean done = false;
	
	
							if (storedcondtypes != null) {
								Iterator<IEventConditionType> storedtypes = storedcondtypes
										.iterator();
								while (storedtypes.hasNext()) {
									IEventConditionType storedctype = storedtypes
											.next();
	
									// Condition types are matched by name. Values from the
									// incoming type are appended to the stored list unless an
									// equal value is already there. For example, stored {a} plus
									// incoming {a,b} gives {a,b}. Unmatched condition types are
									// appended whole.
									if (ctype.equals(storedctype
											.getConditionType())) {
										// We've found a match
	
										List<IEventConditionValue> storedvallist = storedctype
												.getValues();
										Iterator<IEventConditionValue> iter = newctype
												.getValues().iterator();
										while (iter.hasNext()) {
											// combine the values
											IEventConditionValue iecv = iter
													.next();
											if (!storedvallist.contains(iecv)) {
												storedvallist.add(iecv);
											}
	
										}
	
										done = true;
									}
								}
	
							}
							if (done == false) {
								storedcondtypes.add(newctype);
							}
	
						}
	
					}
	
				}
			}
		}
	}

    /**
     * Adds an IEventType to the USMSEventRouterService.  The event type will be visible to listeners that have
     * been previously added to the USMSEventRouterService.  When an event type gets published
     * each listener will be notified that a new event type was added.
     * 
     * @param   eventtype
     */
	@Override
	public void queuePublish(IEventType eventtype) {
		
		if (eventtype !=null)
		{
			// The local caches are merged before the router is told, so lookups already see the
			// type when the router's callbacks arrive.
			queuePublishNew(eventtype);
			try 
			{
				TWGEventRouter.enqueuePublishIEventType(eventtype);
			} catch (DuplicateEventMappingException deme)
			{
			    erslog.log(Level.INFO,
				    "USMSEventRouterServer.queuePublish" 
								+ deme.getMessage());
			}	
			catch (MissingResourceException mre)
			{
			    erslog.warning("USMSEventRouterServer.queuePublish" 
								+ mre.toString());
			}
			
			// The second argument of enqueueItem is 1 on every publish path, 2 on every unpublish
			// path and 0 for events. Listeners are notified even when the router reported a
			// duplicate mapping or a missing resource.
			listenerqueue.enqueueItem(eventtype,1);

		}
	}

    /**
     * Unpublishes an IEventType from the USMSEventRouterService.  All listeners of added
     * to USMSEventRouterService will receive a notification message containing
     * TWGUnpublish. The new event type can be obtained by calling the getType()
     * method of the Unpublish.  Once an IEventType has been unpublished, events
     * of that type will no longer be routed to any registered IEventListener.
     * 
     * @param   eventType
     */
	@Override
	public void queueUnpublish(IEventType eventType) 
	{
		
		synchronized (instanceMutex)
		{
			isEventTypesListFresh = false;
			
			if (eventType !=null)
			{
				// Only usmiPublishHash is cleared here. publishHash entries under the same key
				// stay until the router calls receiveUnpublish.
				usmiPublishHash.remove(makeDescriptorKey(eventType));
				TWGEventRouter.enqueueUnpublish(eventType);
				listenerqueue.enqueueItem(eventType,2);
				
			}
		}
	}
	
    /**
     * Discovers an IEventType registered in the USMSEventRouterService based on 
     * the contents of the IEventDescriptor's componentType and componentCategory.
     * 
	 * @param  descriptor 
     * @return IEventType
     */
		@Override
		public IEventType getEventType(IEventDescriptor descriptor)
		{
			
			String type = makeCompDescriptorKey(descriptor);
			
			//If we haven't populated componentCategory,
			//componentType, we presume using the
			//<family,qualifiers> since we always
			//fill this in with the current code
			if (type == null)
			{
				// Without component data, only the router-fed publishHash is consulted, keyed by
				// family and qualifiers; usmiPublishHash is not searched.
				return publishHash.get(makeDescriptorKey(descriptor));
			}
			
			else
			{
				synchronized (instanceMutex)
				{		
					// The merged list is rebuilt only after a publish or unpublish has cleared the
					// flag; otherwise the cached list is reused.
					if(isEventTypesListFresh == false)
					{
						types = getEventTypes();
						isEventTypesListFresh = true;
					}
				}
				
	            //always use the merged list and match on component
	            //category and component type
	            Iterator<IEventType> typesiter = types.iterator();
	            IEventType temptype;
	            IEventType contained = null;
	            List<IEventType> newtypes = new ArrayList<IEventType>();
	            while (typesiter.hasNext())
	            {
	               temptype = typesiter.next();
	               String[] tmpcompcats = temptype.getComponentCategory();
	               String tmpcomptype = temptype.getComponentType();

	               String key = new String();
	               if(tmpcompcats != null)
	               {
	            	   for(int i=0;i<tmpcompcats.length;i++)
	            	   {
	            		   key = key + tmpcompcats[i] + ".";
	            	   }
	               }
	               if(tmpcomptype != null)
	               {
	            	   key = key + tmpcomptype;           	              	     
	               }
	               // The candidate key is each category followed by "." and then the component
	               // type, e.g. {"A","B"} with "C" gives "A.B.C". The type whose key equals the
	               // descriptor's is returned; without one, the first in list order whose key
	               // contains it ("B.C" matches "A.B.C").
	               if (key.equals(type))
	               {
	            	  return temptype;
	               }
	               if (contained == null && key.contains(type))
	               {
	            	  contained = temptype;
	               }
	                            
	            }
	            return contained;
			}
		}
		
		public IEventType getEventType(IEventDescriptor descriptor,List<IEventType> types)
		{
			
			String type = makeCompDescriptorKey(descriptor);
			
			//If we haven't populated componentCategory,
			//componentType, we presume using the
			//<family,qualifiers> since we always
			//fill this in with the current code
			if (type == null)
			{
				return publishHash.get(makeDescriptorKey(descriptor));
			}
			
			else
			{
	            //match the given list on component
	            //category and component type
	            Iterator<IEventType> typesiter = types.iterator();
	            IEventType temptype;
	            List<IEventType> newtypes = new ArrayList<IEventType>();
	            while (typesiter.hasNext())
	            {
	               temptype = typesiter.next();
	               String[] tmpcompcats = temptype.getComponentCategory();
	               String tmpcomptype = temptype.getComponentType();

	               String key = new String();
	               if(tmpcompcats != null)
	               {
	            	   for(int i=0;i<tmpcompcats.length;i++)
	            	   {
	            		   key = key + tmpcompcats[i] + ".";
	            	   }
	               }
	               if(tmpcomptype != null)
	               {
	            	   key = key + tmpcomptype;           	              	     
	               }
	               if (key.contains(type))
	               {
	            	  return temptype;
	               }
	                            
	            }
			
			}
			return null;
		}		

	
	@Override
	public void receiveEvent(TWGEventEvent event)
	{
		erslog.fine("USMSEventRouterService: Received a TWGEvent");
		// Convert the event's descriptor to an IEventType and
		// merge it into the local caches, so types that only
		// arrive through events are known as well.
		IEvent baseevent = event.getEvent();
		if (baseevent != null) {
			IEventDescriptor ied = baseevent.getEventDescriptor();
			if (ied != null) {
				// Types that only arrive through events are merged into the local caches. The
				// router is not sent a publish for them.
				queuePublishNew(new DefaultEventType(ied));
			}
	    }
		
		listenerqueue.enqueueItem(event,0);
	}

	@Override
	public void receivePublishList(Vector publishList)
	{
		erslog.fine("USMSEventRouterService: Received a TWGPublishList");
        if (publishList != null)
        {
			Enumeration pubenum = publishList.elements();
			while (pubenum.hasMoreElements())
			{
				Object o = pubenum.nextElement();
				if (o instanceof TWGPublishEventType)
				{
					TWGPublishEventType publish = (TWGPublishEventType)o;
					TempEventType publishtype = new TempEventType(publish);
					// A list can carry types and details in either order. A detail already cached
					// attaches here; a detail that comes later attaches through findType below.
					// Either way, listeners get a publish notification.
					TWGPublishDetail detail = findDetail(publishtype);
					if (detail != null)
					{
						publishtype.setDetail(detail);
					}
         
					//put this in the local hashtable for lookups later
					if (usmiPublishHash.get(makeDescriptorKey(publish)) == null)
					{
					  publishHash.put(makeDescriptorKey(publish), publishtype);
					  listenerqueue.enqueueItem(publishtype,1);
					}
				}
				if (o instanceof TWGPublishDetail)
				{
					TWGPublishDetail detail = (TWGPublishDetail)o;
					TempEventType type = null;
					type = findType(detail);
					if (type !=null )
					{
						type.setDetail(detail);
						listenerqueue.enqueueItem(type,1);

					}
		
					// Details are cached even when no type matches yet, so a type that arrives
					// later can pick them up through findDetail.
					publishDetailHash.put(makeDescriptorKey(detail),detail);
					
				}
			}
        }
	}
	
	@Override
	public void receivePublish(TWGPublish publishparm)
	{
		erslog.fine("USMSEventRouterService: Received a TWGPublish");
		TWGPublish publish = publishparm;
        if (publish instanceof TWGPublishEventType)
		{
			TWGPublishEventType publishEventType = (TWGPublishEventType)publish;
			TempEventType publishtype = new TempEventType(publishEventType);
			TWGPublishDetail detail = findDetail(publishtype);
			if (detail != null)
			{
				publishtype.setDetail(detail);
			}
         
			//put this in the local hashtable for lookups later
			String key = makeDescriptorKey(publishEventType);
			if (usmiPublishHash.get(key) == null)
			{
			  publishHash.put(key, publishtype);
				listenerqueue.enqueueItem(publishtype,1);
				
			}

		}
                else if (publish instanceof TWGPublishDetail)
		{
			TWGPublishDetail detail = (TWGPublishDetail)publish;
			TempEventType type = null;
			type = findType(detail);
			if (type !=null )
			{
				type.setDetail(detail);
				listenerqueue.enqueueItem(type,1);

			}

			publishDetailHash.put(makeDescriptorKey(detail),detail);
						
		}	
		else
        {
        	erslog.severe ("OH NO>> DOOMED");
        }
	}

	
	@Override
	public void receiveUnpublish(TWGUnpublish unpublish)
	{
		erslog.fine("USMSEventRouterService: Received a TWGUnpublish");
		// The unpublish's type string is used directly as the key, so it must be in the
		// family.qualifier form of makeDescriptorKey to remove anything.
		publishHash.remove(unpublish.getType());
		usmiPublishHash.remove(unpublish.getType());
		listenerqueue.enqueueItem(unpublish,2);
	
	}
	
    /**
     * 
     * static makeComponentDescriptorKey() is based on 
     * componentCategory and componentType
     * 
     */
	public static String makeCompDescriptorKey(IEventDescriptor eventDesc)
	{
		String key = null;
		
		String[] cat = eventDesc.getComponentCategory();
		if ((cat != null) && (cat.length > 0))
		{
			// Example: category {"A","B"} and type "C" give "A.B.C". With no categories the key is
			// the component type alone and may be null; callers treat null as "no component data".
			key = cat[0];
			for (int i=1;i<cat.length;i++)
			{
				key = key + "." + cat[i];
			}
			if (eventDesc.getComponentType() != null)	
		    {
			  key = key + "." + eventDesc.getComponentType();
		    }	
		}
		else
		{
			key = eventDesc.getComponentType();
		}
		
		return key;
	}
	
    /**
     * 
     * static makeDescriptorKey() is based on family and qualifiers
     * 
     */
	
	public static String makeDescriptorKey(IEventDescriptor eventDesc)
	{
		String key = new String("Default");

		try
		{
		  // Example: family "F" with qualifiers {"Q1","Q2"} gives "F.Q1.Q2". Java string
		  // concatenation turns a null family into the text "null". So the component fallback
		  // below runs only when the family is null and there are no qualifiers.
		  key = eventDesc.getFamily();
		  String[] quals = eventDesc.getQualifiers();
		  if (quals !=null)
		  {
			  for (int i=0;i<quals.length;i++)
			  {
				key = key + "." + quals[i];
			  }
		   }			
		//if I can't get my family/qualifiers from this
		//IEventDescriptor, try my componentCategory and componentType
		if (key == null)
			{
		String[] cat = eventDesc.getComponentCategory();
					if (cat.length > 0)
					{
					  key = cat[0];
					  for (int i=1;i<cat.length;i++)
					  {
						  key = key + "." + cat[i];
					  }
					  // This fallback gives the same "cat.cat.type" form as makeCompDescriptorKey.
					  key = key + "." + eventDesc.getComponentType();
					}
					else
					{
						key = eventDesc.getComponentType();
					}
			}
		}
		catch (MissingResourceException mre)
		{
			erslog.severe("Can't make descriptor key " 
					+ mre.toString());
		}
		// If the descriptor throws MissingResourceException, this returns whatever key was built
		// before the throw, which may be "Default" or a partial key.
		return key;
	}


	private String makeDescriptorKey(TWGPublishDetail detail)
	{
		// This uses the same family.qualifier form as makeDescriptorKey, so a detail and its type
		// share one key.
		String key = detail.getTypeFamily();
		String[] quals = detail.getTypeQualifiers();
		if (quals !=null)
		{
			for (int i=0;i<quals.length;i++)
			{
			  key = key + "." + quals[i];
			}
		}
		return key;
	}

	
    /**
     * Listens to changes in the com.ibm.usmi.kernel.USMIKernel.eventtype 
     * extension point.
     * 
     * @param pubs	modified extensions
     */
	@Override
	public void receiveModifiedExtensions( HashSet pubs )
	{
		erslog.entering("USMSEventRouterService","receiveModifiedExtensions");
		publishEventTypesFromExtensionPoints(pubs);
		erslog.exiting("USMSEventRouterService","receiveModifiedExtensions");
	}
    /**
     * Receives the initial extensions of the com.ibm.usmi.kernel.USMIKernel.eventtype 
     * extension point.
     * 
     * @param pubs	initial extensions
     */
	@Override
	public void receiveInitialExtensions( HashSet pubs )
	{
		 erslog.entering("USMSEventRouterService","receiveInitialExtensions");
		publishEventTypesFromExtensionPoints(pubs);
		erslog.exiting("USMSEventRouterService","receiveInitialExtensions");
	}
	/**
     * processes com.ibm.usmi.kernel.USMIKernel.eventtype extension point.
     * 
     * @param tasks	extensions to process
     */
	private void publishEventTypesFromExtensionPoints(HashSet tasks) {
		//
		// First, try to load the registered plug-ins. There
		// might not be anything registered.
		//

		erslog.entering("USMSEventRouterService",
				"publishEventTypesFromExtensionPoints");
		
		Iterator iterator = tasks.iterator();
		while (iterator.hasNext()) 
		{
			IExtension extension = (IExtension) iterator.next();
			IConfigurationElement[] ice = extension.getConfigurationElements();
			for (int j = 0; j < ice.length; j++) 
			{
				String name = ice[j].getName();
				// Only "eventtype" and "eventtypedata" elements are processed; others are skipped.
				// An eventtype element names a class that must implement IEventType.
				if (name.equals(EVENTTYPE_ELEMENT)) 
				{
					try 
					{
						//
						// Get the IEventType registered in eventtype.xml
						//
						IEventType pluginExt = (IEventType) ice[j]
								.createExecutableExtension(
										"class");
						if (pluginExt != null)
						{
							queuePublish(pluginExt);
						}			
						else 
						{
							String err = "Error bundle registration failed, "
									+ "extension = null";
							erslog.finest("USMSEventRouterService:"
									+ "publishEventTypesFromExtensionPoints: " 
									+ "      " + err);
						}
					} catch (CoreException ce) 
					{
						erslog.finest("USMSEventRouterService:"
								+ "publishEventTypesFromExtensionPoints: " + "      "
								+ ce);
						// A class that cannot be created skips only this element; the rest of the
						// extension is still read.
						continue;
					}
				} // end eventtype 
				 else if (name.equals(EVENTTYPEDATA_ELEMENT))
				 {
						try 
						{
							erslog.finest("USMSEventRouterService:"+
									"publishEventTypesFromExtensionPoints: " + "      "
									+ name + " Starts");
							erslog.fine("USMSEventRouterService:"+
							"publishEventTypesFromExtensionPoints: " +
							"Loading configuration: " + ice[j].getName());
							//
							// Get the IEventType registered in eventtypedata.xml
							//
							IEventTypeDataProvider pluginExt = (IEventTypeDataProvider) ice[j]
									.createExecutableExtension(
									"class");
							erslog.fine("USMSEventRouterService:" +
									"publishEventTypesFromExtensionPoints: " +
									"Configuration loaded: " + ice[j].getName());
							if (pluginExt != null) 
							{	
								// The data file named by this attribute is loaded through the
								// provider, and every type it defines is published one by one.
								String eventTypeDataFileName = ice[j].getAttribute(EVENTTYPEDATAFILE_ATTRIBUTE_NAME);
								erslog.fine("USMSEventRouterService:" +
										"publishEventTypesFromExtensionPoints: " +
										"Loading XML event doc: " + eventTypeDataFileName);
								BasicEventTypeDataReader  eventTypereader = new BasicEventTypeDataReader(
										pluginExt.getEventTypeDocument(eventTypeDataFileName),
										pluginExt);
								erslog.fine("USMSEventRouterService:" +
										"publishEventTypesFromExtensionPoints: " +
										"Loaded XML event doc: " + eventTypeDataFileName);
								List<IEventType> eventTypeList = eventTypereader.getEventTypes();
									
							    Iterator<IEventType> eventTypeListItr = eventTypeList.iterator();
							    while (eventTypeListItr.hasNext()) 
							    {
							    	// A NullPointerException from one entry is logged, and the
							    	// remaining entries are still published.
							    	try
							    	{
							    	  IEventType eventType = eventTypeListItr.next();
									
									  queuePublish(eventType);
							    	}
							    	catch (NullPointerException npe)
							    	{
							            erslog.finest("USMSEventRouterService:"
										+ "publishEventTypesFromExtensionPoints: " 
										+ "      " + npe);

							    	}
							     }
								
								erslog.finest("USMSEventRouterService:"+
									"publishEventTypesFromExtensionPoints: " +
									"      " + name + " Ends");
								
							} 
							else 
							{
								String err = "Error bundle registration failed, "
										+ "extension = " + name;
								erslog.finest("USMSEventRouterService:"+
										"publishEventTypesFromExtensionPoints: " +
										"      " + err);
							}
						} 
						catch (EventTypeDataException e)
						{
							erslog.finest("USMSEventRouterService:"+
									"publishEventTypesFromExtensionPoints: " +
									"      " + e);							
						}
						catch (CoreException ce) 
						{
							erslog.finest("USMSEventRouterService:" +
									"publishEventTypesFromExtensionPoints: " +
									"      " + ce);
							continue;
						}
					
					}
	      }	
      } // end outer while	
		erslog.exiting("USMSEventRouterService",
				"publishEventTypesFromExtensionPoints");
	} //end of publishEventTypesFromExtensionPoints


	/**
     * Returns a List of IEventTypes from event router cache. 
     * 
     */
		@Override
		public List<IEventType> getEventTypes()
		{
			final String METHOD = "getEventTypes";
			//will include both twg and usmi-defined events
	
			List<IEventType> types = new ArrayList<IEventType>();
				String[] savedtypes = TWGEventTypeManager.getAllEventTypes();
				Locale currentLocale = null;
			
			if (savedtypes !=null)
			{
				// prefer the locale of the current session
				try
				{
					ISession is = SessionService.getCurrent();
					if(is != null)
					{
					  currentLocale	= is.getLocale();
					  erslog.logp(Level.FINEST,this.getClass().getName(),METHOD,
					  "com.ibm.sysmgmt.utils.SessionService.getCurrent().getLocale()="+currentLocale);
					}
					else
					{
						erslog.logp(Level.INFO,this.getClass().getName(),METHOD,
						"com.ibm.sysmgmt.utils.SessionService.getCurrent() is null");
		
					}
				} 
				catch (MessageException e)
				{
		
					erslog.logp(Level.INFO,this.getClass().getName(),METHOD,
					"Try to get locale from current session, failed...throw MessageException:",e);
				}
				
			if (currentLocale == null)
			{
				currentLocale = Locale.getDefault();
				erslog.logp(Level.INFO,this.getClass().getName(),METHOD,
				"Locale.getDefault()="+currentLocale);
			}
			
		      for(int i=0;i<savedtypes.length;i++)
		      {
		        if (savedtypes[i] != null)
		        {
		          // A saved type string like "F.Q1.Q2" splits into family "F" and qualifiers
		          // {"Q1","Q2"}. A string with no dot has null qualifiers.
		          String[] tokens = savedtypes[i].split("\\.");
		          int tlen = tokens.length;
		          String family = tokens[0];
		          String[] qualifiers = null;
		          if (tlen > 1)
		          {
		        	  qualifiers = new String[tlen-1];
		        	  System.arraycopy(tokens,1,qualifiers,0,tlen-1);
		          }
	
		          // localized qualifiers
		          String[] replacementtokens = null;
	
		          replacementtokens = TWGPublishManager.getLocalizedTypeQualifiers(currentLocale, family,qualifiers);
	
		          
		          String[] replacementQualifiers = null;
		          // The first localized token sits in the family's position and is dropped. At
		          // least two tokens are needed to get replacement qualifiers.
		          if (replacementtokens != null && replacementtokens.length > 1) 
		          {
		        	  replacementQualifiers = new String[replacementtokens.length - 1];
		                System.arraycopy(replacementtokens, 1, replacementQualifiers, 0,replacementtokens.length - 1);
		          }
	
		          try
		          {
		              TWGPublishEventType pubet = 
		            new TWGPublishEventType(family,qualifiers,currentLocale,replacementQualifiers);
		              TempEventType tmppubet = new TempEventType(pubet);
		      Vector v = TWGPublishManager.getDetails(currentLocale, tokens);
		      TWGPublishDetail tmppubdetail = new TWGPublishDetail(family,qualifiers,currentLocale);
		      // Each router-side type gets a detail object, possibly empty, so getDetails never
		      // returns null for these entries.
		      if (v.size() > 0)
		      {
		    	 Iterator vi = v.iterator();
		    	 while (vi.hasNext())
		    	 {
		    		TWGDetail detail = (TWGDetail)vi.next();  
		    		tmppubdetail.addDetail(detail);
		        }
		      }
		      
		      tmppubet.setDetail(tmppubdetail);
		      
		              // The lookup is passed the raw string savedtypes[i] against a list of
		              // IEventType objects.
		              if (types.contains(savedtypes[i]) == false)
	          {
		    	  types.add(tmppubet);
	          }
		          }
		          catch (TWGPublishException e)
		          {
		        	  erslog.logp(Level.WARNING,this.getClass().getName(),METHOD, e.getMessage(),e);
		          }
		        }
	
		      }
			}
			
			Enumeration<IEventType> typesenum = publishHash.elements();
			while (typesenum.hasMoreElements())
			{
			  IEventType temptype = typesenum.nextElement();
			  types.add(temptype);
			}
			
			Enumeration<IEventType> usmitypesenum = usmiPublishHash.elements();
			while (usmitypesenum.hasMoreElements())
			{
			  IEventType temptype = usmitypesenum.nextElement();

	          String[] temptypecategory = temptype.getComponentCategory();
	          String temptypetype = temptype.getComponentType();
	          String temptogether = "";
	          for (int i = 0; i < temptypecategory.length; i++)
	          {
	              temptogether = temptogether + temptypecategory[i];
	          }
	          temptogether = temptogether + temptypetype;

			  
	          for (int i = 0; i < types.size(); i++)
	          {
	              IEventType typetoberemoved = types.get(i);
	              String[] typescategory = types.get(i).getComponentCategory();
	              String typetype = types.get(i).getComponentType();
	              String together = "";
	              for (int j = 0; j < typescategory.length; j++)
	              {
	                  together = together + typescategory[j];
	              }
	              together = together + typetype;

	              // The joined strings have no separators: category {A,B} with type C gives "ABC".
	              // A usmi type removes every collected type whose joined string is a prefix of
	              // its own, including usmi types added earlier in this loop. It is then appended,
	              // so a usmi type replaces the router's entry for the same component.
	              if (temptogether.startsWith(together))
	              {
	                 	types.remove(typetoberemoved);
	                 	// The removal shifts later elements down by one, so the index steps back
	                 	// to avoid skipping the next one.
	                 	i--;
	              }
	          }
			  types.add(temptype);
			}
            
			// Keys are lowercased, so entries that differ only in case collapse into one. A type
			// the router maps to another is stored under the mapped type's component key, and the
			// first such mapping wins. An unmapped type overwrites any earlier entry with its key.
			HashMap<String, IEventType> prunedlist = new HashMap<String, IEventType>();
                
                String key;
		for (IEventType typeinst : types)
		{
			key = makeDescriptorKey(typeinst).toLowerCase();
                        // Types with these keys never appear in the returned list.
                        if(key.equals("family.qualifier") ||
                              key.equals("family.family") ||
                     	      key.equals("director") ||
                              key.equals("director.test.action") ||
                              key.equals("director.1_3_6_1_2_1") ||
                              key.equals("director.rootnodename"))
                        {
                        	continue;
                        }
                        
                        
			IEventType mappediet = TWGEventRouter.getMappedType(key);

			if (mappediet != null)
			{
				key = makeCompDescriptorKey(mappediet).toLowerCase();
				if (!prunedlist.containsKey(key))
				{
					prunedlist.put(key, mappediet);
				}
			}
			else
			{
				prunedlist.put(key, typeinst);
                    }
		}

		IEventType[] finaltypes = prunedlist.values().toArray(new IEventType[0]);
		// The result is a fixed-size list, so callers cannot add or remove elements. Its order
		// follows the HashMap and is unspecified.
		return Arrays.asList(finaltypes);
		} // end of getEventTypes
	
	
		
		
		public TWGPublishDetail findDetail(TempEventType type)
		{
			Enumeration<TWGPublishDetail> detailsenum = publishDetailHash.elements();
			while (detailsenum.hasMoreElements())
			{
				TWGPublishDetail detail = detailsenum.nextElement();
				if (detail.getTypeFamily() != null 
					&& type.getTypeFamily() != null)
				{
					if (detail.getTypeFamily().equals(type.getFamily()))
					{
						String[] detailquals = detail.getTypeQualifiers();
						String[] typequals = type.getQualifiers();
						// Qualifiers must match in count and in order. A type with null qualifiers
						// never finds a detail this way.
						if (detailquals !=null && typequals != null
							&& detailquals.length == typequals.length)
						{
							boolean match = true;
							for (int i=0;i<detailquals.length 
								&& match;i++)
							{
								match = detailquals[i].equals(typequals[i]);
							}
							if (match)
							{
								return detail;
							}
						}
					}
				}
			}
			return null;
		}
		
		
		public TempEventType findType(TWGPublishDetail detail)
		{
			Enumeration<IEventType> typesenum = publishHash.elements();
			while (typesenum.hasMoreElements())
			{
				// This cast holds because the shown code only ever puts TempEventType into
				// publishHash, from receivePublish and receivePublishList.
				TempEventType temptype = (TempEventType)typesenum.nextElement();
				if (temptype.getFamily().equals(detail.getTypeFamily()))
				{
					
				   String[] quals = temptype.getQualifiers();
				   String[] detquals = detail.getTypeQualifiers();
				   boolean match = false;
				   // A type and detail that both have no qualifiers match here. findDetail instead
				   // requires both qualifier arrays to be non-null.
				   if (	quals ==null && detquals ==null)
				   {
					   match = true;
				   }
				   else 
				   if (quals != null && detquals != null
					   && quals.length == detquals.length)
					{
						match = true;
						for (int i=0;i<quals.length;i++)
						{
							if (!quals[i].equals(detquals[i]))
							{
								match = false;
								break;
							}
						}
					}
				   if (match)
				   {
					  return  temptype;
				   }
			    }
		    }
	
			return null;
		}

	//the TempEventType class wraps a TWGPublishEventType and
	//adds the IEventTypeDetail capability to it, which
	//TWGPublishEventType objects don't return.  It also fills in
	//component category and type from family and qualifiers
	//and translates brandable keys.
    private class TempEventType extends TWGPublishEventType
    {
    	/**
    	 * This stays null until a matching TWGPublishDetail is attached.
    	 */
    	IEventTypeDetail detail = null;
    	
    	public TempEventType(TWGPublishEventType type)
    	{
    		super(type);
    		initializeComponentData();
    	}
    	
    	public void setDetail(IEventTypeDetail det)
    	{
    		this.detail = det;
    	}
    	
    	@Override
    	public IEventTypeDetail getDetails()
    	{
    		return this.detail;
    	}
    	
    	private void initializeComponentData() 
    	{
    	    
    	    // Component data already supplied by the wrapped type is kept as is.
    	    if (this.getComponentType() != null &&
    	    	    this.getComponentCategory() != null)
    	    	{
    	    	    return;
    	    	}
    	    	
    	    ArrayList<String> cats = new ArrayList<String>();
    	    
    	    String[] qualifiers = this.getQualifiers();
    	    String family = this.getFamily();
    	    // Example: family "F" with qualifiers {"Q1","Q2"} gives category {"F","Q1"} and
    	    // component type "Q2". With no qualifiers the category is {"F"} and the component type
    	    // is left as it was.
    	    if (qualifiers != null && qualifiers.length > 0)
    	    {
    	        cats.add(family);

    	        for (int i = 0; i < qualifiers.length-1; i++)
    	        {
    	            cats.add(qualifiers[i]);
    	        }

    	        setComponentType(qualifiers[qualifiers.length - 1]);

    	        String catarray[] = new String[cats.size()];
    	        setComponentCategory(cats.toArray(catarray));
    	    }
    	    else
    	        {
    	            String catfam[] = new String[1];
    	            catfam[0] = family;
    	            setComponentCategory(catfam);
    	        }
    	}
    	
    	@Override
    	public String[] getComponentCategory(Locale locale) {
    	    String [] rawCategories = getComponentCategory();
    	    String [] translatedCategories = super.getComponentCategory(locale);
    	    
    	    // Translation is decided per position from the raw key, assuming the raw and
    	    // translated arrays are index-aligned. Non-brandable entries keep the superclass
    	    // translation.
    	    if (rawCategories != null && translatedCategories != null) {
    	        for (int i = 0; i < rawCategories.length; i++) {
    	            if (BasicEventType.isBrandableKey(rawCategories[i])) {
    	                translatedCategories[i] = BasicEventType.getBrandableTranslation(rawCategories[i], locale);
    	            }
    	        }
    	        return translatedCategories;
    	    } else {
    	        return translatedCategories;
    	    }
    	}

    	@Override
    	public String getFamily(Locale locale) {
    	    String family = getFamily();
    	    if (BasicEventType.isBrandableKey(family)) {
    	        return BasicEventType.getBrandableTranslation(family, locale);
    	    }
    	    
    	    return super.getFamily(locale);
    	}

    	@Override
    	public String getComponentType(Locale locale) {
    	    String compType = getComponentType();
    	    if (BasicEventType.isBrandableKey(compType)) {
    	        return BasicEventType.getBrandableTranslation(compType, locale);
    	    }
    	    
    	    return super.getComponentType(locale);
    	}

    	@Override
    	public String[] getQualifiers(Locale locale) {
    	    String [] rawQualifiers = getQualifiers();
    	    String [] qualifiers = super.getQualifiers(locale);
    	    
    	    // As with categories, raw and translated qualifiers are matched by index.
    	    if (rawQualifiers != null && qualifiers != null) {
    	        for (int i = 0; i < rawQualifiers.length; i++) {
    	            if (BasicEventType.isBrandableKey(rawQualifiers[i])) {
    	                qualifiers[i] = BasicEventType.getBrandableTranslation(rawQualifiers[i], locale);
    	            }
    	        }
    	        return qualifiers;
    	    } else {
    	        return qualifiers;
    	    }
    	}

    	@Override
    	public String getComponentInstance(Locale locale) {
    	    String compInstance = getComponentInstance();
    	    if (BasicEventType.isBrandableKey(compInstance)) {
    	        return BasicEventType.getBrandableTranslation(compInstance, locale);
    	    }
    	    
    	    return super.getComponentInstance(locale);
    	}
    }
    	
}
