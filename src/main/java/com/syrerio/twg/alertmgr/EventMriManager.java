/*
 * Builds, per locale, a tree of event display strings from the EventMRI.properties files found in
 * locale subdirectories, then answers lookups for event type names, event text templates and
 * attribute labels. initialize must run first. It reads encoding.properties to get each locale's
 * charset, lists the locale directories, and parses each file through EventMriProperties. It then
 * stores each non-empty TWGTree in the static mriTreeTable under the directory name. Every lookup
 * expands the caller's Locale into a list running from most to least specific, then tries each
 * locale's tree in turn, using a path of the family followed by the qualifiers; until initialize
 * has loaded trees, lookups return null.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.TWGTree;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/*
	This class manages Event Message Resource Information (MRI or NLS)
	for event types, texts and labels for all supported locales.

	Methods:
	--------
	initialize(String systemPath)	static	Load mri properties and create tree structure

	getEventDetailLabel(locale, family, qualifiers, attributeId)	static
	getEventTextTemplate(locale, family, qualifiers)	static
	getEventTypeOverlay(locale, family, qualifiers)		static

	See method definition comment blocks for parameter and function descriptions.


	Implementation notes:
	---------------------

	mriTreeTable is a Hashtable of TWGTrees.
	Each TWGTree represents the Tree structure for a given locale.
	Each tree element holds a Hashtable of event type, event text and detail labels.

	The hierarchy of each mri tree is presented below.

	<locale>
		<family>
			[qualifiers]
				[attributeId]
					value (e.g. presentationStr)

		For example:
		"Topology"
			"Online"
				"$event_text$", "Status is {1}."
				"$event_type$"
				"exit_code"
	*/


public class EventMriManager
{
	/**
	 * initialize appends this to systemPath by plain string concatenation, so systemPath needs a
	 * trailing separator, as main passes; the encoding file below is resolved with File(parent,
	 * child) instead.
	 */
	private static final String LOCALES_DIRECTORY = "classes" +
			File.separator + "events";

	private static final String ENCODING_PROPERTY_FILENAME = "classes" +
			File.separator + "events" + File.separator + "encoding.properties";

	/**
	 * Name of the message file looked for inside every locale directory.
	 */
	private static final String PROPERTY_FILENAME = "EventMRI.properties";

	/**
	 * Reserved final key segments: a property key ending in .$event_type$ or .$event_text$ stores
	 * its value under this id rather than as an attribute label.
	 */
	private static final String EVENT_TYPE_ID = "$event_type$";
	private static final String EVENT_TEXT_ID = "$event_text$";

	/**
	*	Prefix used in trace messages.
	*/
	private static final String RAS_HEADER = "EventMriManager: ";

	private static final String ERROR_DIR_NOT_DIR = "EventMriManager: Event mri locales directory {0} is not valid directory";
	private static final String INFO_SEARCHING_DIR = "EventMriManager: Searching directory {0} for event subscription property file {1}";
	private static final String ERROR_DIR_NOT_FOUND = "EventMriManager: Event subscription property file directory was not found";
	private static final String ERROR_PROP_NOT_FOUND = "EventMriManager: Event subscription property file {0} was not found in directory {1}";
	private static final String ERROR_PROP_READ = "EventMriManager: Error reading event subscription property file {0} in direcory {1}";
	private static final String ERROR_PROP_CLOSE = "EventMriManager: Error closing event subscription property file {0}";

	/**
	*	contains a mriTree for alert formatting for every locale.
	*/
	private static Hashtable mriTreeTable = new Hashtable();


	/**
	*	Initialize mri manager. Load encoding properties and each mri properties file
	*/
	public static void initialize(String systemPath)
	{
		Properties nlsprop = new Properties();
		File f = new File(systemPath, ENCODING_PROPERTY_FILENAME);
		FileInputStream fis = null;

		// If encoding.properties is missing or unreadable, the exception skips the whole locale
		// scan, so on a first call no trees are loaded and every lookup returns null.
		try
		{
			fis = new FileInputStream(f);
			nlsprop.load(fis); // load encoding.properties file

			// get list of locales (directories) under classes/events
			String[] locales = getDirectories(systemPath + LOCALES_DIRECTORY);
			// getDirectories returns null, not an empty array, when the directory is absent or has
			// no subdirectories.
			if (locales != null)
			{
				for (int i = 0; i < locales.length; i++)
				{
					// discover mri tree for each locale (directory)
					TWGTree mriTree = discoverMriTree(nlsprop, locales[i],
								systemPath + LOCALES_DIRECTORY +
								File.separator + locales[i]);
					// A locale without a readable, non-empty EventMRI.properties yields null and
					// is left out; a repeated initialize replaces entries for the same directory
					// names and keeps the others.
					if (mriTree != null)
					{
						mriTreeTable.put(locales[i], mriTree);
					}
				}
			}
		}
		catch (FileNotFoundException fnfx) 
		{
			Object[] parms = {ENCODING_PROPERTY_FILENAME, systemPath};
			String msg = MessageFormat.format(ERROR_PROP_NOT_FOUND, parms);
			TWGRas.debug(128L, msg);
		}
		catch (IOException iox)
		{
			Object[] parms = {ENCODING_PROPERTY_FILENAME, systemPath};
			String msg = MessageFormat.format(ERROR_PROP_READ, parms);
			TWGRas.debug(128L, msg);
		}

		// Closed outside the try so the stream is released whether loading succeeded or failed.
		if (fis != null)
		{
			try
			{
				fis.close();
			}
			catch (IOException iox)
			{
				Object[] parms = {f.getName()};
				String msg = MessageFormat.format(ERROR_PROP_CLOSE, parms);
				TWGRas.debug(128L, msg);
			}
		}
	}


	/**
	* scans given directory for subdirectories i.e. locales
	*/
	private static String[] getDirectories(String curPath)
	{
		Vector directories = new Vector();
		File curDirectory = new File(curPath);
		// Only immediate children that are directories are kept; plain files such as
		// encoding.properties are skipped.
		if (curDirectory.isDirectory())
		{
			String[] dirlist = curDirectory.list();
			for (int i=0; i < dirlist.length; i++)
			{
				if (TWGRas.isTraceALERTS)
				{
					TWGRas.debug(128L, "EventMriManager: Searching for directories in " + curPath);
				}
				File directory = new File(curPath, dirlist[i]);
				if (directory.isDirectory())
				{
					directories.addElement(dirlist[i]);
				}
			}
		}
		else
		{
			if (TWGRas.isTraceALERTS)
			{
				Object[] parms = {curPath};
				String msg = MessageFormat.format(ERROR_DIR_NOT_DIR, parms);
				TWGRas.debug(128L, msg);
			}
			Object[] parms = {curPath};
			String msg = MessageFormat.format(ERROR_DIR_NOT_DIR, parms);
		}

		// An empty result stays null, so callers test for null only.
		String[] dirs = null;
		if (!directories.isEmpty())
		{
			dirs = new String[directories.size()];
			int i = 0;
			for (Enumeration e = directories.elements() ; e.hasMoreElements() ;i++) {
				dirs[i] = (String)e.nextElement();
			}
		}
		return dirs;
	}


	/**
	 * Turns each property into an entry in a table kept at a tree node: for
	 * Director.Topology.Online.$event_text$ the node path is [Director, Topology, Online] and the
	 * entry key is $event_text$. The node's existing table is fetched and reused, so type, text
	 * and labels for the same path share one table.
	 */
	private static TWGTree discoverMriTree(Properties nlsprop, String locale, String path)
	{
		EventMriProperties properties = getMriProperties(nlsprop, locale, path);
		TWGTree mriTree = null;

		if(properties != null)
		{
			mriTree = new TWGTree();

			for (Enumeration e = properties.propertyNames(); e.hasMoreElements();)
			{
				String key = (String)e.nextElement();
				String value = properties.getProperty(key);

				if (key.endsWith("." + EVENT_TYPE_ID))
				{
					// indexOf finds the first occurrence of the suffix, and id is the text before
					// it.
					String id = key.substring(0, key.indexOf("." + EVENT_TYPE_ID));
					String[] qualifiers = getQualifiers(id);
					if (qualifiers != null)
					{
						Hashtable hashtable = (Hashtable)mriTree.getValue(qualifiers);
						if (hashtable == null)
							hashtable = new Hashtable();

						hashtable.put(EVENT_TYPE_ID, value);
						mriTree.addElement(qualifiers, hashtable);
					}	// endif valid qualifiers
				}

				else if (key.endsWith("." + EVENT_TEXT_ID))
				{
					String id = key.substring(0, key.indexOf("." + EVENT_TEXT_ID));
					String[] qualifiers = getQualifiers(id);
					if (qualifiers != null)
					{
						Hashtable hashtable = (Hashtable)mriTree.getValue(qualifiers);
						if (hashtable == null)
							hashtable = new Hashtable();

						hashtable.put(EVENT_TEXT_ID, value);
						mriTree.addElement(qualifiers, hashtable);
					}	// endif valid qualifiers
				}

				else
				{
					// Other keys name an attribute label: the last segment is the entry key and
					// the rest is the node path, so "Director.Topology.system_name" is stored at
					// path ["Director","Topology"] under entry key "system_name".
					int dot = key.lastIndexOf('.');
					// A key without a dot gives dot -1, so both the path and the entry key are the
					// whole key, e.g. Online is stored at [Online] under Online.
					String[] qualifiers = getQualifiers(dot >= 0 ? key.substring(0, dot) : key);
					if (qualifiers != null)
					{
						Hashtable hashtable = (Hashtable)mriTree.getValue(qualifiers);
						if (hashtable == null)
							hashtable = new Hashtable();

						hashtable.put(key.substring(dot + 1), value);
						mriTree.addElement(qualifiers, hashtable);
					}	// endif valid qualifiers
				}
			}

			// A tree that TWGTree reports as empty is returned as null, so initialize does not
			// register that locale.
			if( mriTree.isEmpty())
				mriTree = null;
		}

		return mriTree;
	}


	/**
	 * Splits id at every dot in two passes: the first counts dots to size the array (tokens = dots
	 * + 1) and the second copies the pieces. Director.Topology.Online has two dots and yields
	 * three tokens; empty pieces are kept, so a..b yields [a, , b], and null input returns null.
	 */
	private static String[] getQualifiers(String id)
	{
		String[] quals = null;
		if (id != null)
		{
			int numTokens = 1;

			int ind = 0;
			int last_ind = 0;
			while ((ind = id.indexOf('.', last_ind)) >= 0)
			{
				numTokens++;
				last_ind = ind + 1;
			}

			quals = new String[numTokens];
			numTokens = 0;
			ind = 0;
			last_ind = 0;
			while ((ind = id.indexOf('.', last_ind)) >= 0)
			{
				quals[numTokens] = id.substring(last_ind, ind);
				numTokens++;
				last_ind = ind + 1;
			}
			quals[numTokens] = id.substring(last_ind);
		}
		return quals;
	}


	// caches list of locale strings for each locale
	private static Hashtable locale_list_cache = new Hashtable();


	// returns array of strings in most specific to most general order
	// e.g. ["en_US", "en"].
	private static String[] getLocaleList(Locale locale)
	{
		// A null locale is looked up under the empty string because Hashtable rejects null keys.
		String[] val = (String[])locale_list_cache.get(locale!=null?locale:"");
		if (val != null)
		{
			return val;
		}

		Vector v = new Vector();
		if (locale != null)
		{
			// Each pass trims the last _ segment, so a locale string de_CH_WIN gives [de_CH_WIN,
			// de_CH, de].
			String localeStr = TWGLocale.toString(locale);
			int last = localeStr.lastIndexOf('_');
			v.addElement(localeStr);
			while (last != -1)
			{
				localeStr = localeStr.substring(0, last);
				v.addElement(localeStr);
				last = localeStr.lastIndexOf('_');
			}
		}
		String[] list = null;
		if (!v.isEmpty())
		{
			list = new String[v.size()];
			int i = 0;
			for (Enumeration e = v.elements() ; e.hasMoreElements() ;i++) {
				list[i] = (String)e.nextElement();
			}
		}
		// Only non-empty lists are cached; a null locale builds no list and returns null, which
		// makes every public lookup return null.
		if (list != null)
			locale_list_cache.put(locale!=null?locale:"", list);
		return list;
	}


	/**
	 *	Returns a localized String with the Label for the given
	 *  attributeId, qualifiers and locale.
	 */
	public static String getEventDetailLabel(Locale locale, String family, String[] qualifiers, String attributeId)
	{
		String presentationStr = null;
		if (mriTreeTable != null)
		{
			String[] localeList = getLocaleList(locale);
			if (localeList != null)
			{
				// Falls back from the most specific locale string to the most general and stops at
				// the first label found.
				for (int j = 0; j < localeList.length && presentationStr == null; j++)
				{
					TWGTree mriTree = (TWGTree) mriTreeTable.get(localeList[j]);
					if (mriTree != null)
					{
						int loopCount = 1;
						if (qualifiers != null)
						{
							loopCount += qualifiers.length;
						}

						// Shortens the path from family plus all qualifiers down to family alone:
						// with family Director and qualifiers [Topology, Online] it tries
						// [Director, Topology, Online], then [Director, Topology], then
						// [Director]. A node whose table lacks attributeId does not stop the
						// search.
						for (int i = loopCount; i > 0 && presentationStr == null; i--)
						{
							String[] quals = new String[i];
							quals[0] = family;
							if (qualifiers != null)
							{
								// Copies the first i-1 qualifiers after the family, so quals has
								// exactly i elements.
								System.arraycopy(qualifiers, 0, quals, 1, i-1);
							}
							Hashtable hashtable = (Hashtable) mriTree.getValue(quals);
							if (hashtable != null)
							{
								presentationStr = getAttributeLabel(hashtable, attributeId);
							}
						}
					}
				}
			}
		}

		return presentationStr;
	}


	/**
	 * Returns one $event_type$ string per path prefix: index 0 for the family alone, index i for
	 * the family plus the first i qualifiers, and null where a node has none, so qualifiers
	 * [Topology, Online] give three entries. The first locale tree holding at least one entry
	 * decides the whole array, and its gaps are not filled from more general locales. If no tree
	 * holds any entry, the result is null.
	 */
	public static String[] getEventTypeOverlay(Locale locale, String family, String[] qualifiers)
	{
		String[] presentationStrs = null;

		if( mriTreeTable != null)
		{
			String[] localeList = getLocaleList(locale);
			if( localeList != null)
			{
				for (int j = 0; j < localeList.length && presentationStrs == null; j++)
				{
					TWGTree mriTree = (TWGTree)mriTreeTable.get(localeList[j]);
					if(mriTree != null)
					{
						int loopCount = 1;
						if( qualifiers != null)
							loopCount += qualifiers.length;

						presentationStrs = new String[loopCount];
						boolean overlay = false;

						for (int i = 0; i < loopCount; i++)
						{
							String[] quals = new String[i+1];
							quals[0] = family;
							if( qualifiers != null)
								System.arraycopy(qualifiers, 0, quals, 1, i);

							Hashtable hashtable = (Hashtable)mriTree.getValue(quals);
							if( hashtable != null)
							{
								String presentationStr = getEventTypeQualifier(hashtable);
								presentationStrs[i] = presentationStr;
								if( presentationStr != null)
									overlay = true;
							}
							else
							{
								presentationStrs[i] = null;
							}
						}

						if( ! overlay)
							presentationStrs = null;
					}
				}
			}
		}

		return presentationStrs;
	}


	/**
	 *	Returns a localized String with the event text template
	 *  for the given family, qualifiers, and locale.
	 */
	public static String getEventTextTemplate(Locale locale, String family,
											  String[] qualifiers)
	{
		String text = null;

		if( mriTreeTable != null)
		{
			String[] localeList = getLocaleList(locale);
			if( localeList != null)
			{
				for (int j = 0; j < localeList.length && text == null; j++)
				{
					TWGTree mriTree = (TWGTree)mriTreeTable.get(localeList[j]);
					if(mriTree != null)
					{
						int numQualifiers = 1;
						if( qualifiers != null)
							numQualifiers += qualifiers.length;

						// Unlike the label lookup, only the exact path of family plus all
						// qualifiers is tried; only the locale falls back to more general ones.
						String[] quals = new String[numQualifiers];
						quals[0] = family;

						if( qualifiers != null)
							System.arraycopy(qualifiers, 0, quals, 1, qualifiers.length);

						Hashtable hashtable = (Hashtable)mriTree.getValue(quals);
						if( hashtable != null)
							text = getEventTextTemplate(hashtable);
					}
				}
			}
		}

		return text;
	}


	/**
	 * Reads path/EventMRI.properties using the charset named by encoding.<locale>, defaulting to
	 * Cp1252. Returns null when path is not a directory, the file is missing, or the charset is
	 * unsupported, because InputStreamReader throws before the object exists. A read error during
	 * load still returns the entries parsed so far.
	 */
	private static EventMriProperties getMriProperties(Properties nlsprop, String locale, String path)
	{
		EventMriProperties eventMriProp = null;

		File fn = new File(path);
		if( fn.isDirectory())
		{
			File f = new File(path, PROPERTY_FILENAME);
			FileInputStream fis = null;

			try
			{
				fis = new FileInputStream(f);
				String encoding = nlsprop.getProperty("encoding." + locale, "Cp1252");
				InputStreamReader isr = new InputStreamReader(fis, encoding);

				eventMriProp = new EventMriProperties();

				if (TWGRas.isTraceALERTS)
				{
					String msg = "EventMriManager: Loading event mri properties from " +
								path + File.separator + PROPERTY_FILENAME;
					TWGRas.debug(128L, msg);
				}

				eventMriProp.load(isr); // load EventMRI.properties file
			}
			catch (FileNotFoundException fnfx)
			{
				if (TWGRas.isTraceALERTS)
				{
					Object[] parms = {PROPERTY_FILENAME, path};
					String msg = MessageFormat.format(ERROR_PROP_NOT_FOUND,parms);
					TWGRas.debug(128L, msg);
				}
			}
			catch (IOException iox)
			{
				if (TWGRas.isTraceALERTS)
				{
					Object[] parms = {PROPERTY_FILENAME, path};
					String msg = MessageFormat.format(ERROR_PROP_READ,parms);
					TWGRas.debug(128L, msg);
				}
			}

			// Closing the file stream releases the handle the reader used; this runs after success
			// and after either caught failure.
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException iox)
				{
					if (TWGRas.isTraceALERTS)
					{
						Object[] parms = {f.getName()};
						String msg = MessageFormat.format(ERROR_PROP_CLOSE, parms);
						TWGRas.debug(128L, msg);
					}
				}
			}
		}
		else
		{
			if (TWGRas.isTraceALERTS)
			{
				Object[] parms = {path};
				String msg = MessageFormat.format(ERROR_DIR_NOT_DIR, parms);
				TWGRas.debug(128L, msg);
			}
		}

		return eventMriProp;
	}


	/**
	 * A missing table or a missing key both give null, which callers treat as not found and go on
	 * searching.
	 */
	private static String getAttributeLabel(Hashtable hashtable, String attributeId)
	{
		if( hashtable != null)
			return (String)hashtable.get(attributeId);

		return null;
	}


	private static String getEventTypeQualifier(Hashtable hashtable)
	{
		return getAttributeLabel(hashtable, EVENT_TYPE_ID);
	}


	private static String getEventTextTemplate(Hashtable hashtable)
	{
		return getAttributeLabel(hashtable, EVENT_TEXT_ID);
	}


	/**
	 * Manual check that loads trees from a fixed install path and prints one label, overlay and
	 * text lookup. It expects an en_US tree; without one the get returns null and calling print
	 * throws NullPointerException.
	 */
	public static void main(String[] argv)
	{
		EventMriManager.initialize("f:\\Tivoli\\Director\\");

		TWGRas.debug(128L, "\n\nen_US mriTree contains: ");
		((TWGTree)mriTreeTable.get("en_US")).print();


		String family = "Director";
		String[] quals = {"Topology", "Online"};
		String attrib = "system_name";
		String mriDetail = getEventDetailLabel(Locale.US, family, quals, attrib);

		TWGRas.debug(128L, "Mri Detail for " + attrib + " = " + mriDetail);

		attrib = "application";
		// A de_CH_WIN locale exercises the fallback through de_CH and de.
		mriDetail = getEventDetailLabel(new Locale("de", "CH", "WIN"), family, quals, attrib);

		TWGRas.debug(128L, "Mri Detail for " + attrib + " = " + mriDetail);

		String[] mriQuals = getEventTypeOverlay(Locale.US, family, quals);

		TWGRas.debug(128L, "Mri Event Type for ");
		TWGRas.debug(128L, family + ".");
		for( int i = 0; i < quals.length - 1; i++)
			TWGRas.debug(128L, quals[i] + ".");

		TWGRas.debug(128L, quals[quals.length - 1] + " = ");

		if ( mriQuals != null)
		{
			// Prints the overlay entries joined by dots; entries without a type string print as
			// null.
			for( int i = 0; i < mriQuals.length - 1; i++)
				TWGRas.debug(128L, mriQuals[i] + ".");

			TWGRas.debug(128L, mriQuals[mriQuals.length - 1]);
		}
		else
			TWGRas.debug(128L, "null");

		String mriText = getEventTextTemplate(Locale.US, family, quals);

		TWGRas.debug(128L, "Mri Text = " + mriText);
	}

}
