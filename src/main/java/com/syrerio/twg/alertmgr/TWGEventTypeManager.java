package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright(
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
)
public class TWGEventTypeManager
{
	
	public static final String EVENT_TYPE_QUALIFIER_TEST   = "EVENT_TYPE_QUALIFIER_TEST";		
	public static final String EVENT_TYPE_QUALIFIER_ACTION = "EVENT_TYPE_QUALIFIER_ACTION";

	/**
	 * Count of non-reserved records read at initialization.
	 */
	private static long elements = 0;
	/**
	 * Change counter, bumped on every add or removal, so callers of getEventTypeToken can tell the
	 * set changed.
	 */
	private static long token = 0;
	private static DataStore file;
	private static StringTree eventTypeTree= new StringTree();
	/**
	 * Maps file record key to type string. Keys are always above NUM_RESERVED_SLOTS, so 0 is used
	 * below to mean "none".
	 */
	private static LongKeyTable persistentEventTypes = new LongKeyTable();
	/**
	 * Types starting with "TEC"; they live only in memory and are never written to the file.
	 */
	private static StringValueSet nonPersistentEventTypes = new StringValueSet();
	
	private static final int EVENT_TYPE_FILE_SIGNATURE = 923425325;
	/* Number of slots in TWGType.ini that are not available for event type storage */
	private static final int NUM_RESERVED_SLOTS = 15;
	
	private static String[] defaultTypes = {"Director.Test.Action"};
	
	/**
	 * Returns false only when opening, reserving or enumerating the file fails; a failed removal
	 * of TEC records is logged and still returns true.
	 */
	public static boolean initialize(String fileName)
	{
		try
		{
			// Open the file.
			file = new DataStore(fileName, EVENT_TYPE_FILE_SIGNATURE, true, false);
			
			if(file.isNew())
			{
				// The file is new, so start issuing keys after the 15 reserved keys
				byte[] blank = new byte[0];
				// Filling keys 1 to 15 with empty records makes the file issue later keys above
				// them; the enumerator skips these keys on reload.
				for(int i = 1; i <= NUM_RESERVED_SLOTS; i++)
					file.addUpdate(i,blank,0);
			}
			else
			{
				// Read all the event types from the file.
				EnumerateAllEventTypes enumerator = new EnumerateAllEventTypes(persistentEventTypes, eventTypeTree);
				file.enumerate(enumerator);
				if (TWGOutput.outputEnabled)
					TWGRas.debug(128L, "EventTypeManager:" +
						         "initialization() " + elements + " datastore records processed ");
				if (TWGOutput.outputEnabled)
					TWGRas.debug(128L, "EventTypeManager:" +
	            			     "initialization() " + token + " types added to tree ");

				// TEC records found in the file are collected during enumeration and removed in
				// one call once it ends.
				long[] deleteableKeys = enumerator.getDeleteableRecordKeys();
				if (deleteableKeys != null)
				{
					if (TWGOutput.outputEnabled)
						TWGRas.debug(128L, "EventTypeManager:" + 
								     "initialization() " + deleteableKeys.length + " deleteable keys in tree ");
				     if (deleteableKeys.length > 0) 
				     {
						try
						{
							file.remove(deleteableKeys);
				     	}
				     	catch( DataStoreException dse ) { 
						String errmsg="TWGEventTypeManager: Event type could not be removed from file TWGType.ini";
						TWGRas.error(128L, errmsg); 
					    }
				     }
				}
			}
			/**
			 * Call to the initializer that reads the Event Server Properties file to get i5OS
			 * message queue filtering info.
			 */
			TypeManagerProperties.initialize();
			
			if(TWGRas.isTraceALERTS)
			   TWGRas.debug(128L, "TWGEventTypeManager: Initialization complete");
			
			return true;
		}
		catch (DataStoreException e)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "TWGEventTypeManager.initialize(): exception!" , e);
			return false;
		}
	}

	static void shutdown()
	{
		try
		{
			if(file != null)
				file.close();
		}
		catch (DataStoreException e)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "TWGEventTypeManager.shutdown(): exception!" , e);
		}
		catch (Throwable t)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debug(128L, "TWGEventTypeManager.shutdown(): exception!" , t);
		}
	}
	
	/** Adds an event type to the file if it is not already present
	 */
	public static void processEventType(String eventType)
	{
		// A true result means the type was not yet in the tree, so duplicates are neither counted
		// nor stored twice.
		if (eventTypeTree.addToTree(eventType))
		{
			// The tree add was successful so the type is not currently available
			token++;
		
			// If the event is not from TEC, add it to the file so that it persists
			if (!eventType.startsWith("TEC" ))
			{
				long key = 0;
				try
				{
					byte[] eventTypeBytes = null;
					// Get the byte representation for this type
					try
					{
						eventTypeBytes = eventType.getBytes("UTF8");
					}
					catch (UnsupportedEncodingException uee)
					{
						// This can only happen with an invalid encoding or if running
						// under an old JVM.
						eventTypeBytes = eventType.getBytes();
					}
					// Write it to the disk file
					key = file.add(eventTypeBytes, eventTypeBytes.length);
				}
				catch(DataStoreException dse)
				{
					TWGRas.error(128L, "TWGEventTypeManager: Event type could not be written" + " to file TWGType.ini");
				}
				
				// Also, if the type was written to the file, add it to the hash table for future lookup
				if (key != 0)	
					persistentEventTypes.InsertObject(key, eventType);
			}
			else
				nonPersistentEventTypes.InsertValue(eventType);
		}
	}
	
	public static void deleteEventType(String[] qualifiers)
	{
		// Joins with dots, so {"A","B"} becomes "A.B"; the array must hold at least one element.
		StringBuffer et = new StringBuffer(qualifiers[0]);
		for (int i = 1; i < qualifiers.length; i++)
		{
			et.append(".");
			et.append(qualifiers[i]);
		}

      if (removeEventType(et.toString()))
			rebuildEventTypeTree();
	}
	
	public static void deleteEventType(String eventType)
	{
      if (removeEventType(eventType))
			rebuildEventTypeTree();
	}

	public static void deleteEventTypeOnlyFromMemory(String eventType)
	{
		if (removeEventTypeOnlyFromMemory(eventType))
			rebuildEventTypeTree();
	}


	/**
	 * Same matching as removeEventType but leaves the file untouched, so the record is loaded
	 * again at the next initialize.
	 */
	private static boolean removeEventTypeOnlyFromMemory(String eventType)
	{
		boolean found = false;
		if (eventType.startsWith("TEC" ))	
			found = nonPersistentEventTypes.RemoveValue(eventType);
		else
		{
			long key = 0;
		    String type;

		    // Search to find the one that matches this eventType
		    long[] keys = persistentEventTypes.GetAllKeys();
		    int numKeys = keys.length;
		    for (int i = 0; i < numKeys; i++)
		    {
		    	type = (String)persistentEventTypes.FindObject(keys[i]);
		    	if (type != null && type.equals(eventType))
		    	{
		    		found = true;
		    		key = keys[i];
		    		break;
		    	}
		    }
		    if (key != 0)
		    {
		    	persistentEventTypes.RemoveObject(key);
		    }
		}
		
		if(found)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debugH(128L, "TWGEventTypeManager: Delete Event Type Only from memory" + eventType);
			// An event type has been successfully removed from the hash table
			token++;
		}
		
		return found;

	}

	
	private static boolean removeEventType(String eventType)
	{
		String wildQualifier = ".*";
		// "A.B.*" removes "A.B" and every type below it through removeEventTypes("A.B").
		if (eventType.endsWith(wildQualifier) )
			return removeEventTypes(eventType.substring(0,eventType.indexOf(wildQualifier)));
		
		boolean found = false;
		if (eventType.startsWith("TEC" ))	
			found = nonPersistentEventTypes.RemoveValue(eventType);
		else
		{
			long key = 0;
		    String type;

		    // Search to find the one that matches this eventType
		    long[] keys = persistentEventTypes.GetAllKeys();
		    int numKeys = keys.length;
		    for (int i = 0; i < numKeys; i++)
		    {
		    	type = (String)persistentEventTypes.FindObject(keys[i]);
		    	if (type != null && type.equals(eventType))
		    	{
		    		found = true;
		    		key = keys[i];
		    		break;
		    	}
		    }
		    if (key != 0)
		    {
		    	persistentEventTypes.RemoveObject(key);

				try
				{
				    file.remove(key);
				}
				catch( DataStoreException dse ) { 
					String errmsg="TWGEventTypeManager: Event type could not be removed from file TWGType.ini";
					TWGRas.error(128L, errmsg); 
				}
				
		    }
		}
		
		if(found)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debugH(128L, "TWGEventTypeManager: Delete Event Type " + eventType);
			// An event type has been successfully removed from the hash table
			token++;
		}
		
		return found;
	}
	
	private static boolean removeEventTypes(String prefix)
	{		// Traverse through the list and remove every type under the prefix
		boolean found = false;
		// Adding "." to both sides matches the prefix itself and its descendants but not siblings
		// sharing text: "A.B" matches "A.B" and "A.B.C", not "A.BC".
		String prefixDelimiter = prefix + ".";
		if (prefix.startsWith("TEC" ))	
		{
			// Get the list of non persistent types
			String[] types = nonPersistentEventTypes.GetValues();
			int numTypes = types.length;
			for (int i = 0; i < numTypes; i++)
			{
				// Check if type starts with prefixDelimiter
				if ((types[i] + ".").startsWith(prefixDelimiter))
					nonPersistentEventTypes.RemoveValue (types[i]);
			}
			// Removal is detected by the set shrinking.
			if (nonPersistentEventTypes.Length() < numTypes)
				found = true;
		}
		else
		{
			String type;

			// Get the list of persistent events
		    long[] keys = persistentEventTypes.GetAllKeys();
		    int numKeys = keys.length;
			LongValueSet deleteKeys = new LongValueSet (numKeys);
		    for (int i = 0; i < numKeys; i++)
		    {
		    	type = (String)persistentEventTypes.FindObject(keys[i]);
		    	if (type != null && (type + ".").startsWith(prefixDelimiter))
		    	{
		    		deleteKeys.InsertValue (keys[i]);
		    		persistentEventTypes.RemoveObject(keys[i]);
		    	}
		    }
		    if (deleteKeys.Length() > 0)
		    {
				found = true;

				try
				{
					// Remove the types in the deleteKeys from the datastore
				    file.remove(deleteKeys.GetValues());
				}
				catch( DataStoreException dse ) { 
					TWGRas.error(128L, "TWGEventTypeManager: Event type could not be removed from file TWGType.ini");
				}
				    			
		    }
		}
		
		if(found)
		{
			if(TWGRas.isTraceALERTS)
				TWGRas.debugH(128L, "TWGEventTypeManager: Delete Event Types that start with " + prefix);
			// An event type has been successfully removed from the hash table
			token++;
		}
		
		return found;

	}
		
	private static void rebuildEventTypeTree()
	{
		// A new tree object replaces the old one; it holds the persistent types first, then the
		// TEC types.
		eventTypeTree = new StringTree();
		       
		// Get the list of persistent events
	    Object[] types = persistentEventTypes.GetAllObjects();
	    int numTypes = types.length;
	    for (int i = 0; i < numTypes; i++)
	    {
	    	eventTypeTree.addToTree ((String)types[i]);
	    }
	    String[] npTypes = nonPersistentEventTypes.GetValues();
	    for (int i = 0; i < npTypes.length; i++)
	    	eventTypeTree.addToTree (npTypes[i]);
	}
	
	public static void print()
	{
		eventTypeTree.print();
		String[] list = getAllEventTypes();
		for (int i = 0; i < list.length; i++)
			TWGRas.debug(128L, list[i]);
	}

	public static String[] getAllEventTypes()
	{
		// Get the list of persistent events
	    Object[] pTypes = persistentEventTypes.GetAllObjects();
	    int numPTypes = pTypes.length;
	    String[] npTypes = nonPersistentEventTypes.GetValues();
	    int numNPTypes = npTypes.length;
		// Copy the persistent and the non persistent into one array
	    String[] types = new String[numPTypes + numNPTypes];
	    for (int i = 0; i < numPTypes; i++)
	    	types[i] = (String)pTypes[i];
	    for (int i = 0; i < numNPTypes; i++)
	    	types[numPTypes + i] = npTypes[i];
	    
	    return types;
	}

	
	/**
	 * Returns a tree of all known event types, labelled for the given locale.
	 * @param locale The locale used for the labels
	 * @return EventTypeTree The event types, each defined in a way which supports using in a UI.
	 */
	public static EventTypeTree getEventTypeTree(Locale locale)
	{
		EventTypeTree tree = new EventTypeTree();
		// retrieve all the leaf nodes.
		Enumeration leaves = eventTypeTree.getAllLeafNodes();
		while ( leaves.hasMoreElements() )
		{
			String uglyName = (String) leaves.nextElement();
			String[] labelArray = TWGPublishManager.getEventType(locale,uglyName);
			// Leaf names are split on dots; when no label exists, the internal names serve as
			// labels too.
			StringTokenizer st = new StringTokenizer(uglyName,".");
			int numTokens = st.countTokens();
			String [] typeQualifierArray = new String[numTokens];
			for (int i=0;i<numTokens;i++)
				typeQualifierArray[i] = st.nextToken();
			if (labelArray==null)
			{
				// no translation - use internal names for both so no harm is done
				tree.addToTree(typeQualifierArray,typeQualifierArray);
			}
			else
			{
				tree.addToTree(labelArray,typeQualifierArray);
			}			
		}
		return tree;
	}

/**
 * Returns a vector of event type children of an event type defined by qualifiers.
 * @param locale The locale used for the labels
 * @param qualifiers The qualifiers for which to return children
 * @return Vector The children, each defined in a way which supports using in a UI.
 */
public static Vector getEventTypeChildren(Locale locale, String[] qualifiers)
{
		// A null qualifiers array is treated as the root, with zero qualifiers.
		String[] children = eventTypeTree.getChildren(qualifiers);
		
		int numQuals = 0;
		if (qualifiers != null)
			numQuals = qualifiers.length;
		
		// One spare slot at the end is overwritten with each child in turn, so the array always
		// holds the full path of the current child.
		String[] typeQualifiers = new String[numQuals+1];
		if (qualifiers != null)	// Need to copy all entry from the current qualifier
			System.arraycopy(qualifiers, 0, typeQualifiers, 0, numQuals);
		
		if(children != null)
		{
			// need to produce localized tree data structure and use getChildren on it
			// since getChildren(String[]) won't cut it anymore.
			EventTypeTree ett = new EventTypeTree();
			/**
			 * Only get events for the i5OS msgq subcategory when they're
			 * listed in the EventServer.properties file.  
			 */
			boolean checkFilter = false;
			// Only under OS/400.msgq are children limited to the queues listed in
			// EventServer.properties.
			if ((numQuals == 2) && (qualifiers[0].compareTo("OS/400") == 0) && 
				(qualifiers[1].compareTo("msgq") == 0))
					checkFilter = true;
			for(int i = 0; i < children.length; i++)
			{
				// only get children that are listed in the EventServer.Properties file.
				if (checkFilter && !TypeManagerProperties.queueInList(children[i]))
                    continue;
				typeQualifiers[numQuals] = children[i];
				// get labels for this event type
				String [] labels = null;
				String [] completeBranch = getCompleteBranch(typeQualifiers);
				// Labels are looked up only for branches of two or more qualifiers; otherwise
				// internal names are used.
				if ((completeBranch!= null) && (completeBranch.length > 1))
				{
					String completeBranchString = completeBranch[0];
					for (int bi = 1;bi < completeBranch.length;bi++)
					{
						completeBranchString = completeBranchString + "." + completeBranch[bi];
					}

					labels = TWGPublishManager.getEventType(locale,completeBranchString);
				}
				if ( labels != null )
					ett.addToTree(labels,typeQualifiers);
				else
					ett.addToTree(typeQualifiers,typeQualifiers);
			}
			Vector etns = ett.getEventTypeChildren(qualifiers);
			if(etns != null)
			{
				Vector cetns = new Vector();
				for(int i = 0; i < etns.size(); i++)
				{
					EventTypeNode etn = (EventTypeNode)etns.elementAt(i);
					typeQualifiers[numQuals] = etn.getName();
					NamePair np = etn.getNamePair();
					// Only the family level gets its label translated.
					if(numQuals == 0)
					{
						// Translation only needed at top level
						String translatedFamily = TWGPublishManager.getLocalizedFamily(locale, np.getLabel());
						etn = new EventTypeNode(translatedFamily, np.getTypeQualifier());
						TWGRas.debug(128L, "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$>>> " + translatedFamily);
						TWGRas.debug(128L, "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$<<< " + np.getTypeQualifier());
					}
					// A node is marked as a leaf when the stored tree has nothing below its full
					// path.
					cetns.addElement(new TWGConEventTypeNode(etn.getNamePair(), !eventTypeTree.hasChildren(typeQualifiers)));
				}
				etns = null;   // Prepare for garbage collection.
				ett = null;
				return cetns;
			}
		}
		// Also returned when the tree has no children for the given qualifiers.
		return null;
	}


	/**
	 * Returns the complete branch of the event type tree for the given qualifiers.
	 * @param qualifiers the qualifiers of the branch
	 * @return the qualifiers of the complete branch
	 */
	static String [] getCompleteBranch(String[] qualifiers)
	{
		return eventTypeTree.completeBranch(qualifiers);
	}
	
	public static long[] getAllEventTypeKeys()
	{
		return persistentEventTypes.GetAllKeys();
	}

	public static long getEventTypeToken()
	{
		return token;
	}
	
	private static class EnumerateAllEventTypes
		implements DataStoreEnumeration
	{
		private LongKeyTable table;
		private StringTree tree;
		private LongValueSet deleteableRecordKeys;
		
		
		public EnumerateAllEventTypes(LongKeyTable table, StringTree tree)
		{
			this.deleteableRecordKeys = new LongValueSet ();

			this.table = table;
			this.tree = tree;
		}
	
		/**
		 * Receives each stored record; reserved keys 1 to 15 are skipped and not counted.
		 */
		public void element(long key, byte data[], int length)
		{
			// Ignore the reserved slots
			if (key <= NUM_RESERVED_SLOTS)
				return;
				
			elements++;
			// Get the string representation of this type
			String eventType;
			try
			{
				eventType = new String(data, "UTF8");
			}
			catch (UnsupportedEncodingException uee)
			{
				// This can only happen with an invalid encoding or if running
				// under an old JVM.
				eventType = new String(data);
			}
			
			// Add this type to the tree and table
			if (eventType.startsWith("TEC" ))	
			{
				// TEC types are not kept in TWGType.ini.  Delete the entry.
				deleteableRecordKeys.InsertValue (key);
			}
			else 
			{
				// Check to see if TPM currently has this type in the uninstalled hash
				// If so, ignore since eventType will not be shown to users

				if (!TWGPublishManager.getFromUninstalledHash3(eventType))
				{
					table.InsertObject(key, eventType);
					if (tree.addToTree(eventType))
						token++;
				}
				else
				{
					TWGRas.debug(128L, "This type is in uninstalled hash. Do not add here.");
				}
			}
		}
		
		public long[] getDeleteableRecordKeys ()
		{
			return  deleteableRecordKeys.GetValues ();
		}
	}
	
	/**
	 * Reads the EventServer.properties file for the list of i5OS message queues
	 * used to filter event types.
	 */
	public static class TypeManagerProperties
	{
		private static String messageQueues;
		/**
		 * "*" means every queue is accepted.
		 */
		private static String defaultQueue = "*";
		
		public static void initialize()
		{
			final String EVENT_SERVER_PROPERTIES = "EventServer.properties";
			String i5OSMessageQueueProperty = "event.filter.i5OSMessageQueue";
			File propFile = new File(TWGEnvironment.getDataDirectory() + File.separator + EVENT_SERVER_PROPERTIES);
			Properties props = new Properties();
			boolean fileFound = true;
			
			FileInputStream fis;
			try 
			{
				fis = new FileInputStream (propFile);
				props.load(fis);
				fis.close();
			} 
			catch (FileNotFoundException e)
			{
			    TWGRas.debug(128L, "TWGEventTypeManager.initialize: " +
                             "EventServer.properties file not found.");
			    fileFound = false;
			}
			catch (IOException e)
			{
				TWGRas.error(128L, "TWGEventTypeManager.initialize: " +
                                    "EventServer.properties I/O exception.");
				fileFound = false;
			}

			// The list is uppercased, and a missing or unreadable file falls back to "*".
			if (fileFound)
				messageQueues = props.getProperty(i5OSMessageQueueProperty,defaultQueue).toUpperCase();
			else
				messageQueues = defaultQueue;
			TWGRas.debug(128L, "TWGEventTypeManager.initialize: " +
                                "i5OSMessageQueueProperty=" + messageQueues);
		}
		
		public static boolean queueInList(String queue)
		{
			// Loads the properties on first use if initialize has not run.
			if (messageQueues == null)
				initialize();
			
			if (messageQueues.equals(defaultQueue))
			{
				TWGRas.debug(128L, "TWGEventTypeManager.queueInList: " +
                                  "Use default for i5OSMessageQueueProperty.");
				return true;
			}
			// Substring match against the whole uppercased list, so the queue name must be
			// uppercase and a part of a longer name also matches.
			if ( messageQueues.indexOf(queue) != -1)
			{
				TWGRas.debug(128L, "TWGEventTypeManager.queueInList: " +
                                  "Queue was found in the list. Queue = " + queue);
				return true;
			}
			
			TWGRas.debug(128L, "TWGEventTypeManager.queueInList: " +
                               "Queue was not in the list. Queue = " + queue);
			return false;
		}
	}

	public static void main(String[] argv)
	{
		TWGRas.initialize();
		initialize("e:\\tivoliwg\\data\\TWGType.ini");
		TWGRas.debug(128L, "TWGEventTypeManager.initialize(): complete ");
		TWGRas.debug(128L, elements + " processed ");
		TWGRas.debug(128L, token + " types added to tree ");
		Object wait = new Object();
		try
		{
			synchronized (wait)
			{
				wait.wait();
			}
		}
		catch(Exception e)
		{}
	}
}
