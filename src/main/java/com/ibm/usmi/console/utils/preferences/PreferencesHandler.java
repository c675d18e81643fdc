package com.ibm.usmi.console.utils.preferences;

import com.ibm.usmi.console.utils.EsmConsoleConfiguration;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * PreferencesHandler - this class handles the work of actually reading and
 * modifying Preferences held in XML persistent storage.
 * <p>
 * Responsibilities:
 * <br>-  The PreferencesHandler knows how to access these in
 *    persistent storage, set values into the tree, and save the tree structure
 *    back out again.
 */
public class PreferencesHandler 
{

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + 
												"5724-I01\n" + 
												"5733-VE1\n" + 
												"5765-G28\n" + 
												"(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
												"US Government Users Restricted Rights - Use, duplication or disclosure" +
												"restricted by GSA ADP Schedule Contract with IBM Corp.";


    /** 
     * Used for trace. Specifies class name where the trace took place.
     */
	private static String className;

    /**
     * Storage directory relative to the data storage location, where default preferences
     * can be found
     */
    private static String PREFERENCE_DEFAULT_STORAGE = "default_preferences";

	/**
	 * Set by the static block below; the class name taken from it tags every log event.
	 */
	static Class handlerClass;

	/**
	 * Resolve the class name used for trace output
	 */
	static
	{
		Class cl = null;
		if (handlerClass == null)
		{
			try
			{
				cl = (handlerClass = Class.forName("com.ibm.usmi.console.utils.preferences.PreferencesHandler"));
			}
			catch (ClassNotFoundException e)
			{
				// A static initializer cannot throw a checked exception, so ClassNotFoundException
				// is rethrown as NoClassDefFoundError.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		else
		{
			cl = handlerClass;
		}

		className = cl.getName();
	}

    /**
     * Appended to the key to name the persisted document, so key "console" is saved as
     * "console_preference".
     */
    private static String PREFERENCE_ADD_STRING = "preference";

    /** 
     * Hash to store documents in. Key is user and category key. Entry is the DOM element for 
     * that document. Used for quicker access to data.
     */
    private static HashMap prefDocStorage = new HashMap();

    /** 
     * Hash to store preferences in. Key is type, user, category key, group and
     * preference name. Entry is the Preference object. Used for quicker access to data.
     */
    private static HashMap prefObjectStorage = new HashMap();

    /**
     * setStorageRoot - currently does nothing.
     *
     * @param newRoot String storage root dir
     */
    public static void setStorageRoot(String newRoot)
    {

    }

    /**
     * saveAllPreferences - Find the Document for a particular user, with a particular
     *      key. When found, save that Document through the persistence layer.
     * @param key  Identifier for the category of preferences
     * @throws MessageException
     */
	public static void saveAllPreferences(String key) throws MessageException
	{
		saveAllPreferences(null, key);
	}

    /**
     * saveAllPreferences - Find the Document for a particular user, with a particular
     *      key. When found, save that Document through the persistence layer.
     * @param userName Current user
     * @param key  Identifier for the category of preferences
     * @throws MessageException
     */
	public static void saveAllPreferences(String userName, String key) throws MessageException
	{
       String methodName = "saveAllPreferences(String userName, String key)"; 
       if (Jsr47Log.logger.isDebugEnabled())
	   		{
				Object[] params = new Object[2];
				params[0] = userName;
				params[1] = key;

				Jsr47Log.logger.debug(new EntryLogEvent(className, methodName, params));
			}

        // Persistence type: 0 when a user is given, 2 otherwise
        int type = 2;
        if (userName != null)
        {
        	type = 0;
        }

        boolean status = true;

		String saveKey = "";
		// Same key format as addPreference and retrieveRootElement. Backslashes in the user name
		// become underscores, so user "site\ops" with key "k" gives "site_ops_k". With no user,
		// the key is used alone.
		if (userName != null)
		{	
			saveKey = userName.replace('\\', '_') + "_" + key;
		}
		else
		{
			saveKey = key;
		}
		String hashKey = saveKey;

        // Get doc element
        Element parentElement = (Element)prefDocStorage.get(hashKey);

        // The document is in prefDocStorage only after addPreference has stored it for this user
        // and key. Lookups alone never put it there.
        if (parentElement != null)
        {
            savePreferences(type, userName, key, parentElement);
        }

        if (Jsr47Log.logger.isDebugEnabled())
		{
			Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
		}

    }

    /**
     * addPreference - Use this to add a preference to the in memory tree
     * @param key Identifier for the category of preferences
     * @param group Group String the preference belongs in
     * @param preference String the preference label
     * @param value Value to set the label to
     */
    public static void addPreference(String key,
                                     String group,
                                     String preference,
                                     String value) throws MessageException
    {
    	addPreference(null,key,group,preference,value);
    }

    /**
     * addPreference - Use this to add a preference to the in memory tree
     * @param userName Logged in user name
     * @param key Identifier for the category of preferences
     * @param group Group String the preference belongs in
     * @param preference String the preference label
     * @param value Value to set the label to
     */
    public static void addPreference(String userName,
    								 String key,
                                     String group,
                                     String preference,
                                     String value) throws MessageException
    {
       String methodName = "addPreference(String userName, String key, String group, String preference, String value)"; 

       if (Jsr47Log.logger.isDebugEnabled())
	   {
			Object[] params = new Object[5];
			params[0] = userName;
			params[1] = key;
			params[2] = group;
			params[3] = preference;
			params[4] = value;

			Jsr47Log.logger.debug(new EntryLogEvent(className, methodName, params));
	   }

        boolean status = false;
        Element tempElementHandle = null;
        int type = 2;

        if (userName != null)
        {
        	type = 0;
        }

        /* Get the preference from the DOM and, if it exists, set its value */
        Element prefElement = retrievePreferenceElement(type, userName, key, group, preference, false);

        // Only an existing preference element is changed. A group or preference missing from the
        // document is not created here.
        if (prefElement != null)
        {
            /* The element exists. Set the value */
            Utilities.setDomElementValue(prefElement,value);
            tempElementHandle = prefElement;                
            status = true;
        }

        if (tempElementHandle == null)
        {
			if (Jsr47Log.logger.isDebugEnabled())
			{
				Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
			}
            return;
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(
				new TextLogEvent(
					className,
					methodName,
					"Done creating everything - get a handle to where ever we are in the tree at this point: " + tempElementHandle));
		}

        Element rootElementHandler = tempElementHandle;
        // Walks up from the changed element to the document root, so the whole tree is what gets
        // cached and later saved.
        Element parentElement = Utilities.getRootDomElement(tempElementHandle);

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(
				new TextLogEvent(
					className,
					methodName,
					"Top of the tree: " + parentElement));
			Jsr47Log.logger.trace(
				new TextLogEvent(
					className,
					methodName,
					"Top of the tree parent (should be null): " + parentElement.getParentNode()));

			Jsr47Log.logger.trace(
				new TextLogEvent(
					className,
					methodName,
					"Adding preference to in memory hash"));
		}

		// Keep the updated document in the in memory hash under the user/key hash key
		String saveKey = "";
		if (userName != null)
		{	
			saveKey = userName.replace('\\', '_') + "_" + key;
		}
		else
		{
			saveKey = key;
		}
		String hashKey = saveKey;
        // Later retrieveRootElement calls for this user and key get this changed tree instead of
        // rereading persistence, and saveAllPreferences writes it out.
        prefDocStorage.put(hashKey, parentElement);
        
		// This key must match the format built in retrievePreference and in its parse loop. For
		// example, type 0, user "site\ops", key k, group g and preference p give
		// "0_site_ops_k_g_p". A null user is written as the text "null", giving "2_null_k_g_p".
		String storeKey = "" + type + "_" + String.valueOf(userName).replace('\\', '_') + "_" + key + "_" + group + "_" + preference;
		Preference newPref = new Preference(group, "", preference, "", value, "");
		Preference prefCheck = (Preference)prefObjectStorage.get(storeKey);
		// Only a Preference that is already cached is replaced. One that is not cached stays
		// absent and is loaded from the changed document on the next retrievePreference. The new
		// object has empty labels, as entries loaded from the document do.
		if (prefCheck != null)
		{	
			prefObjectStorage.put(storeKey, newPref);
		}
		else
		{
			if (Jsr47Log.logger.isDebugEnabled())
			{
				Jsr47Log.logger.debug(
					new TextLogEvent(
					className,
					methodName,
					"Could not find quick preference to save - this shouldn't happen"));
			}
		}

        if (Jsr47Log.logger.isDebugEnabled())
		{
			Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
		}

    }

    /**
     * savePreferences - This method is called to actually save the prefernces
     * out to persistent storage
     * @param type Persistence type
     * @param userName Name of the current user
     * @param key Identifier for category of preferences
     * @param element DOM Element of the doc to be saved
     */        
    private static void savePreferences(int type, String userName,
 								        String key, Element element) throws MessageException 
 	{
       String methodName = "savePreferences(int type, String userName, String key, Element element)"; 

       if (Jsr47Log.logger.isDebugEnabled())
	   {
			Object[] params = new Object[3];
			params[0] = new Integer(type);
			params[1] = userName;
			params[2] = key;

			Jsr47Log.logger.debug(new EntryLogEvent(className, methodName, params));
	   }

		try 
		{
			Document document = Utilities.createDocument();
			// An element can belong to only one DOM document, so it is deep-copied into the new
			// one before being appended. The cached tree itself is left unchanged.
			element = (Element)document.importNode(element, true);
			document.appendChild(element);
			
			PersistenceFactory pf = PersistenceFactory.getInstance();
			IPersistence persistence = pf.getPersistence();				
			// Stored under the key plus "_preference"; retrievePreferences reads back the same
			// name.
			persistence.saveDomDocument(type, userName, (key+"_"+PREFERENCE_ADD_STRING), document);  
	
		} 
		catch (Exception e) 
		{
			Jsr47Log.logger.debug(new TextLogEvent(className, methodName, "Exception: Saving preferences"));
		  	Jsr47Log.logger.error( new MessageLogEvent(className, methodName), e);
			GlobalizedMessage docMsg = new GlobalizedMessage(
			"MESSAGE_PERSISTENCE_PROBLEM",
			"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
			4,
			"");
			docMsg.m_isDisplayable = true;
            Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
			// Any failure in building or saving the document reaches the caller as a displayable
			// MessageException, with the original exception as its cause.
			throw new MessageException (docMsg, e);
		}
		finally 
		{
	       if (Jsr47Log.logger.isDebugEnabled())
		   {
				Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
		   }
		}
    }

    /**
     * retrievePreference - Retrieve the values of a specific preference
     * @param key Identifier for the category of preferences
     * @param group String name of the group containing the preference
     * @param preference String name of the preference itself
     * @return Value of the preference item
     */    
    public static Preference retrievePreference(String key,
                                         		String group,
                                         		String preference) throws MessageException
    {
    	return(retrievePreference(key, group, preference, false));
    }

    /**
     * retrievePreference - Retrieve the values of a specific preference
     * @param userName String name of the user
     * @param key Identifier for the category of preferences
     * @param group String name of the group containing the preference
     * @param preference String name of the preference itself
     * @return Value of the preference item
     */    
    public static Preference retrievePreference(String userName,
    											String key,
                                         		String group,
                                         		String preference) throws MessageException
    {
    	return(retrievePreference(userName, key, group, preference, false));
    }

    /**
     * retrievePreference - Retrieve the values of a specific preference
     * @param key Identifier for the category of preferences
     * @param group String name of the group containing the preference
     * @param preference String name of the preference itself
     * @return Value of the preference item
     */    
    public static Preference retrievePreference(String key,
                                         		String group,
                                         		String preference,
                                         		boolean loadFromDefaults) throws MessageException
    {
    	return(retrievePreference(null, key, group, preference, loadFromDefaults));
    }

    /**
     * retrievePreference - Retrieve the values of a specific preference
     * @param userName String name of the user
     * @param key Identifier for the category of preferences
     * @param group String name of the group containing the preference
     * @param preference String name of the preference itself
     * @return Value of the preference item
     */    
    public static Preference retrievePreference(String userName,
    											String key,
                                         		String group,
                                         		String preference,
                                         		boolean loadFromDefaults) throws MessageException
    {
       String methodName = "retrievePreference";

       if (Jsr47Log.logger.isTraceEnabled())
	   {
			Object[] params = new Object[5];
			params[0] = userName;
			params[1] = key;
			params[2] = group;
			params[3] = preference;
			params[4] = new Boolean(loadFromDefaults);

			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   }

        Preference prefFound = null;

        // Type 0 for a named user, 2 otherwise. The type is part of the cache key, so a user
        // literally named "null" and the no-user case never share an entry.
        int type = 2;

        if (userName != null)
        {
        	type = 0;
        }

        /* Defaults are read directly, bypassing the in memory hash */
        if (loadFromDefaults)
        {
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(
					new TextLogEvent(
						className,
						methodName,
						"LoadfromDefaults = true"));
			}

			// Defaults bypass both in memory maps and nothing read here is cached, so each call
			// rereads the defaults file.
			return retrieveRawPreference(userName, key, group, preference, loadFromDefaults);
        }
        
		// Check in memory hash
		String lookupKey = "" + type + "_" + String.valueOf(userName).replace('\\', '_') + "_" + key + "_" + group + "_" + preference;
		Preference prefCheck = (Preference)prefObjectStorage.get(lookupKey);
        if (prefCheck != null)
        {
        	prefFound = prefCheck;
        }
        else /* Retrieve from physical storage, parse the whole doc, populate in memory hash */
        {
			// On a miss the whole document is read and every preference in it is cached, so later
			// lookups for any preference of this user and key hit the map. The document itself is
			// not put into prefDocStorage here.
			Element root = retrieveRootElement(type, userName, key, loadFromDefaults);
			if (root == null) 
			{
			    if (Jsr47Log.logger.isDebugEnabled())
       		    {
					Jsr47Log.logger.debug(
							new TextLogEvent(
								className,
								methodName,
								"Error: Loading preferences - the PreferencesHandler.retrieveRootElement failed: "));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - type: " + type));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - userName: " + userName));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - key: " + key));
				}

			    /* If not found, this is a critical persistence error. */
			    GlobalizedMessage docMsg = new GlobalizedMessage(
			 		"MESSAGE_PERSISTENCE_PROBLEM",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					4,
					"");

			    docMsg.m_isDisplayable = true;
				throw new MessageException(docMsg);
			}        	 

			// Parse the whole doc
			List groupList = Utilities.getDomChildrenElements(root, "group", null);
			Iterator groupIT = groupList.iterator();
			while (groupIT.hasNext())
			{
				Element groupE = (Element)groupIT.next();
				// Every group and preference element needs a name attribute, since
				// getAttributeNode returns null when it is absent.
				Attr groupNameAttr = groupE.getAttributeNode("name");
				String groupName = groupNameAttr.getValue();

				List prefList = Utilities.getDomChildrenElements(groupE, "preference", null);
				Iterator prefIT = prefList.iterator();
				while (prefIT.hasNext())
				{
					Element prefE = (Element)prefIT.next();
					Attr prefNameAttr = prefE.getAttributeNode("name");
					String prefName = prefNameAttr.getValue();
					String prefValue = Utilities.getDomElementValue(prefE);
					String storeKey = "" + type + "_" + String.valueOf(userName).replace('\\', '_') + "_" + key + "_" + groupName + "_" + prefName;
					// Cached entries carry empty labels; only the loadFromDefaults path fills in
					// the group label. If a group and preference name pair repeats, the value read
					// last is kept.
					Preference newPref = new Preference(groupName, "", prefName, "", prefValue, "");
					prefObjectStorage.put(storeKey, newPref);
				}
			}

			// If the preference is still missing after loading, the document has no such group or
			// preference. That is reported as a persistence problem rather than returned as null.
			Preference prefCheck2 = (Preference)prefObjectStorage.get(lookupKey);
			if ((prefCheck2 == null) || prefCheck2.equals(""))
			{
				if (Jsr47Log.logger.isDebugEnabled())
				{
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - We jsut read in the preferences asked for, and still didn't retrieve that preference"));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - type: " + type));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - userName: " + userName));
					Jsr47Log.logger.debug(
						new TextLogEvent(
							className,
							methodName,
							"Error: Loading preferences - key: " + key));
				}
				/* If not found, this is a critical persistence error. */
				GlobalizedMessage docMsg = new GlobalizedMessage(
					"MESSAGE_PERSISTENCE_PROBLEM",
					"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
					4,
					"");

				docMsg.m_isDisplayable = true;
				throw new MessageException(docMsg);
			}
			prefFound = prefCheck2;
        
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(new ExitLogEvent(className, methodName, prefFound));
		}

        return prefFound;        
    }

    /**
     * retrieveRawPreference - Retrieve the values of a specific preference without
     *		going through the in memeory cache it came from persistence. 
     * @param userName Logged in user name
     * @param key Identifier for the category of preferences
     * @param group String name of the group containing the preference
     * @param loadFromDefaults boolean identifer for whether we should load from defaults files
     * @return Value of the preference item
     */    
     private static Preference retrieveRawPreference(String userName,
     												 String key,
                                         		     String group,
                                         		     String preference,
                                         		     boolean loadFromDefaults) throws MessageException
     {

        String methodName = "retrieveRawPreference"; 
        
		if (Jsr47Log.logger.isTraceEnabled())
	   	{
			Object[] params = new Object[5];
			params[0] = userName;
			params[1] = key;
			params[2] = group;
			params[3] = preference;
			params[4] = new Boolean(loadFromDefaults);

			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   	}

        int type = 2;

        if (userName != null)
        {
        	type = 0;
        }

		Element prefE = retrievePreferenceElement(type, userName, key, group, preference, loadFromDefaults);
       
		Preference prefFound = null;
		// A missing group or preference yields null here, unlike the cached path, which throws.
		if (prefE != null)
		{
			Element parentGroup = (Element)prefE.getParentNode();

			/* The element exists. Get the value */
			Attr groupNameAttr = parentGroup.getAttributeNode("name");
			// The parent group needs both a name and a label attribute.
			Attr groupLabelAttr = parentGroup.getAttributeNode("label");

			String groupName = groupNameAttr.getValue();
			String groupLabel = groupLabelAttr.getValue();

			Attr prefNameAttr = prefE.getAttributeNode("name");

			String prefName = "";
			if (prefNameAttr != null)
			{
				prefName = prefNameAttr.getValue();
			}

			String value = Utilities.getDomElementValue(prefE);
			prefFound = new Preference(groupName, groupLabel, prefName, "", value, "");
		}

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
		}

        return(prefFound);
     }

	/** 
	 * retrievePreferenceElement - Retrieves a particular DOM Element from the document
	 * @param key Identifier for the category of preferences
	 * @param group String name of the group containing the preference
	 * @param preference String name of the preference
	 * @return Element representing the Preference, null if not found
	 * @exception MessageException
	 */
    private static Element retrievePreferenceElement(int type, String userName,
    											  String key,
	                                         	  String group,
                                         		  String preference,
                                         		  boolean loadFromDefaults) throws MessageException
    {
        String methodName = "retrievePreferenceElement"; 
        
		if (Jsr47Log.logger.isTraceEnabled())
	   	{
			Object[] params = new Object[5];
			params[0] = new Integer(type);
			params[1] = userName;
			params[2] = key;
			params[3] = group;
			params[4] = preference;

			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   	}
		
       	Element returnPref = null;

        /* Retrieve the group element from the document*/
        Element groupE = retrieveGroupElement(type, userName, key, group, loadFromDefaults);

        if (groupE == null)
        {
			if (Jsr47Log.logger.isDebugEnabled())
			{
				Jsr47Log.logger.debug(new TextLogEvent(className, methodName, "Group element is null - returning"));
			}
            return null;
        }

        Attr groupNameAttr = groupE.getAttributeNode("name");
        String groupName = groupNameAttr.getValue();

        if (groupName.equals(group))
        {
            List prefList = Utilities.getDomChildrenElements(groupE, "preference", null);
            Iterator prefIT = prefList.iterator();
            // The first preference with a matching name wins.
            while (prefIT.hasNext())
            {
                Element prefE = (Element)prefIT.next();
                Attr prefAttr = prefE.getAttributeNode("name");           
                String prefName = prefAttr.getValue();

                if (prefName.equals(preference))
                {
                    returnPref = prefE;
                    break;
                }
            }
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
		}

        return(returnPref);
    }

	/** 
	 * retrieveGroupElement - Retrieves a particular DOM Element from the document
	 * @param key Identifier for the category of preferences
	 * @param group String name of the group containing the preference
	 * @return Element representing the Group, null if not found
	 * @exception MessageException
	 */
    private static Element retrieveGroupElement(int type, String userName, 
    											String key, String group, 
    											boolean loadFromDefaults) throws MessageException
    {
        String methodName = "retrieveGroupElement(int type, String userName, String key, String group, boolean loadFromDefaults)"; 
        
		if (Jsr47Log.logger.isTraceEnabled())
	   	{
			Object[] params = new Object[4];
			params[0] = new Integer(type);
			params[1] = userName;
			params[2] = key;
			params[3] = group;
			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   	}
		
       	Element returnGroup = null;

        /* Retrieve the root element from the document*/
        Element root = retrieveRootElement(type, userName, key, loadFromDefaults);

        if (root == null)
        {
			if (Jsr47Log.logger.isDebugEnabled())
			{
				Jsr47Log.logger.debug(new TextLogEvent(
						className,
						methodName,
						"Root element is null - returning"));
			}
            return null;
        }
        
        List groupList = Utilities.getDomChildrenElements(root, "group", null);
        Iterator groupIT = groupList.iterator();
        // The first group with a matching name wins; later groups with the same name are never
        // reached here.
        while (groupIT.hasNext())
        {
            Element groupE = (Element)groupIT.next();
            Attr groupNameAttr = groupE.getAttributeNode("name");
            String groupName = groupNameAttr.getValue();

            if (groupName.equals(group))
            {
            	returnGroup = groupE;
                break;
            }
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
		}

        return(returnGroup);
    }
   
	/** 
	 * retrieveRootElement - Retrieves the root DOM Element of the document
	 * @param key Identifier for the category of preferences
	 * @return Element representing the document root, null if not found
	 * @exception MessageException
	 */
    private static Element retrieveRootElement(int type, String userName, String key, boolean loadFromDefaults) 
 													throws MessageException
    {
        String methodName = "retrieveRootElement(int type, String userName, String key, boolean loadFromDefaults)"; 

		if (Jsr47Log.logger.isTraceEnabled())
	   	{
			Object[] params = new Object[3];
			params[0] = new Integer(type);
			params[1] = userName;
			params[2] = key;
			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   	}
		
       	Element returnRoot = null;

		String saveKey = "";
		// Same user and key format as used when the document is put into prefDocStorage.
		if (userName != null)
		{	
			saveKey = userName.replace('\\', '_') + "_" + key;
		}
		else
		{
			saveKey = key;
		}

        Element root = null;

		if (loadFromDefaults)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(
					className,
					methodName,
					"Retrieving default values"));
			}
			// Defaults depend only on the key; the user and type play no part.
			root = retreivePrefDefault(key);        	
		}
 		else
 		{
			String hashKey = saveKey;
        
			/* First try the in memory document, then load it from persistence */
			root = (Element)prefDocStorage.get(hashKey);
			// Only documents stored by addPreference are in prefDocStorage, so for any other user
			// and key every call goes back to persistence.
			if (root == null)
			{
				root = retrievePreferences(userName, key);
			}
		}

        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
		}

        return(root);
    }
   
	/** 
	 * retrievePreferences - Gets the base preferences document. Initializes 
	 * that document if not yet saved to storage for this key.
	 * @param key Identifier for the category of preferences
	 * @return Element root of the preferences document
	 * @exception MessageException
	 */
    private static Element retrievePreferences(String userName, String key) 
    												throws MessageException
    {
        String methodName = "retrievePreferences(String userName, String key)"; 

		if (Jsr47Log.logger.isTraceEnabled())
	   	{
			Object[] params = new Object[2];
			params[0] = userName;
			params[1] = key;
			Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));
	   	}
		
        Element root = null;
		try
		{
			int type = 2;

			if (userName != null)
			{
				type = 0;
			}
			PersistenceFactory pf = PersistenceFactory.getInstance();
			IPersistence persistence = pf.getPersistence();
			Document document = null;
			document = persistence.retrieveDomDocument(type, userName, (key+"_"+PREFERENCE_ADD_STRING));
			// Nothing is stored yet for this user and key. The defaults are copied into
			// persistence first and then read back, so the returned tree is the stored copy rather
			// than the defaults file.
			if (document == null)
			{
				initPreferences(type, userName, key);
				document = persistence.retrieveDomDocument(type, userName, (key+"_"+PREFERENCE_ADD_STRING));
			}

			// If the second read still returns null, null is returned, and callers treat that as
			// not found.
			if (document != null)
			{
				root = document.getDocumentElement();        	
			}
		}
		finally
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
			}		
		}
        return root;
    }
  
	/** 
	 * initPreferences - If there aren't preferences saved for a user, this 
	 * method retrieves the defaults and saves them
	 * @param key Identifier for the category of preferences
	 * @exception MessageException
	 */
    private static void initPreferences(int type, String userName, String key) 
    															throws MessageException
    {
        String methodName = "initPreferences(int type, String userName, String key)"; 

       if (Jsr47Log.logger.isDebugEnabled())
	   	{
			Object[] params = new Object[3];
			params[0] = new Integer(type);
			params[1] = userName;
			params[2] = key;

			Jsr47Log.logger.debug(new EntryLogEvent(className, methodName, params));
	   	}
		
        // The defaults file becomes the user's first stored document. A missing or unreadable
        // defaults file surfaces as a MessageException from either call.
        Element root = retreivePrefDefault(key);
        savePreferences(type, userName, key, root);
        
        if (Jsr47Log.logger.isDebugEnabled())
		{
			Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
		}
    }
    
	/** 
	 * retreivePrefDefault - Retrieves the defaults preferences for a given key 
	 * @param key Identifier for the category of preferences
	 * @return A DOM Element of the root Element of the document
	 * @exception MessageException
	 */
    private static Element retreivePrefDefault(String key) throws MessageException
    {
        String methodName = "retreivePrefDefault(String key)"; 

       if (Jsr47Log.logger.isDebugEnabled())
	   	{
			Object[] params = new Object[1];
			params[0] = key;

			Jsr47Log.logger.debug(new EntryLogEvent(className, methodName, params));
	   	}
		
        Element root = null;
		String loadPath = "";
        String loadFile;

        try
        {
			String dataPath = EsmConsoleConfiguration.getConfiguration().retrieveDataStorageLocation();

			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(
					new TextLogEvent(
						className,
						methodName,
						"Retrieved getDataPath: " + dataPath));
			}

			// For example, a data location of "/data" gives "/data/default_preferences" where the
			// separator is '/'.
			loadPath = dataPath + File.separatorChar + PREFERENCE_DEFAULT_STORAGE;

			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(
					new TextLogEvent(
						className,
						methodName,
						"Loadpath: " + loadPath));
			}
        }
        catch (Exception e)
        {
			// Any failure while reading the configuration falls back to this fixed location.
			loadPath = "C:\\VSM\\data\\default_preferences";
        }

        // There is one file per key: key "console" loads "console.xml" from that directory.
        loadFile = loadPath + File.separatorChar + key + ".xml";
        
        if (Jsr47Log.logger.isTraceEnabled())
        {
			Jsr47Log.logger.trace(
				new TextLogEvent(
					className,
					methodName,
					"Key: " + key + " - loadFile: " + loadFile));
		}

        try
        {
            File file = new File(loadFile);
            
            if (Jsr47Log.logger.isTraceEnabled())
            {
				Jsr47Log.logger.trace(
					new TextLogEvent(
						className,
						methodName,
						"Does loadfile exist: " + file.exists()));
			}

            InputStreamReader isr = null;
            // The reader uses the platform default charset, and because the parser gets a
            // character stream, the encoding named in the XML declaration does not select the
            // decoding.
            isr = new InputStreamReader(new FileInputStream(loadFile));
            
            Document doc = null;
            try
            {
    		    DocumentBuilder builder = Utilities.borrowDocumentBuilder();
    		    try
    		    {
    		        doc = builder.parse(new InputSource(isr));
    		    }
    		    finally
    		    {
    		        Utilities.returnDocumentBuilder(builder);
    		    }
            }
            finally
            {
                try
                {
                    isr.close();
                }
                catch (Exception closeEx)
                {
                }
            }

            if (Jsr47Log.logger.isTraceEnabled())
		    {
				Jsr47Log.logger.trace(
					new TextLogEvent(
						className,
						methodName,
						"Doc value loaded: " + doc));
			}
            root = doc.getDocumentElement();
        }
        catch (Exception e)
        {
			Jsr47Log.logger.debug(
				new TextLogEvent(
					className,
					methodName,
					"Exception: Loading default parameters file: " + loadFile));
			Jsr47Log.logger.error(new MessageLogEvent(className, methodName), e);

			GlobalizedMessage docMsg = new GlobalizedMessage(
				"MESSAGE_PERSISTENCE_PROBLEM",
				"com.ibm.msc.web.console.lang.ConsoleResourceBundle",
				4,
				"");
			docMsg.m_isDisplayable = true;
            Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
			// Any I/O or parse failure, including a missing file, becomes a displayable
			// MessageException.
			throw new MessageException (docMsg, e);
        }

        if (Jsr47Log.logger.isDebugEnabled())
		{
			Jsr47Log.logger.debug(new ExitLogEvent(className, methodName, root));
		}

        return(root);
    }
  
}
