package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

/** 
 * This is the menu entry for a task.  It is a list of label keys and weights
 * to be listed on a drop down.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGTaskMenuList
{
	/**
	 * keys, weights and accessible_keys are parallel arrays of equal length, or all null for an
	 * empty list.
	 */
	private String keys[] = null;
	private int weights[] = null;
	private String accessible_keys[] = null;
	/**
	 * Negative marker written before the count in a version 2 stream. A version 1 stream starts
	 * directly with the count.
	 */
	private static final int VERSION2 = -1;

	/**
	 * Standard constructor.
	 */
	public TWGTaskMenuList () {}

	/**
	 * Construct a Task Menu List from a string.  The string format will be
	 *   <localekey>,<weight>
	 *      OR
	 *   <localekey>,<weight> | <localekey>,<weight>...
	 */
	public TWGTaskMenuList (String list) throws TWGTaskException
	{
		int i;
		String pair;
		int idx;

		TWGRas.debugH(4, 
		"TWGTaskMenuList.TWGTaskMenuList: " + list);

		/* make sure input is ok */
		if (list != null)
		{
			// "Open,10 | Close,20" yields keys Open and Close with weights 10 and 20. A null list
			// leaves the arrays null, and an empty or delimiter-only string throws.
			StringTokenizer tok = new StringTokenizer(list, "|");
			int num = tok.countTokens();
			if (num == 0)
			{
				throw new TWGTaskException
					("Invalid string label list: " + list);
			}
			keys = new String[num];
			weights = new int[num];
			accessible_keys = new String[num];

			/* parse out each list entry */
			for (i=0; i< num; i++)
			{
				pair = tok.nextToken().trim();
				// The last comma splits key from weight, so a key may contain commas: "a,b,5"
				// gives key "a,b" and weight 5.
				idx = pair.lastIndexOf (',');
				if (idx == -1)
				{
					throw new TWGTaskCreationException
					  ("Invalid string label list: " + pair);
				}

				/* extract label and sorting weight */
				keys[i] = pair.substring(0, idx).trim();
				accessible_keys[i] = keys[i] + "TMLAccessibilityDesc";
				try
				{
					weights[i] = Integer.parseInt(pair.substring(idx+1).
														 trim());
				}
				catch (NumberFormatException notNum)
				{
					throw new TWGTaskCreationException
	    ("Number expected for sorting factor: " + pair, notNum);
				}
			}
		}
	}

	/**
	 * Create a TaskMenuList object by unflattening.
	 */
	public TWGTaskMenuList (TWGByteArrayInputStream buffer) 
	throws TWGPersistentObjectRestoreException
	{
		int i, ver = 1;
		int length = buffer.readInt();
		// Version 2 entries carry their own accessibility text, while version 1 entries derive it
		// from the key. A count of zero or below leaves the arrays null.
		if (length < 0 && length == VERSION2)
		{
			ver = 2;
			length = buffer.readInt();
		}

		if (length > 0)
		{
			keys = new String[length];
			weights = new int[length];
			accessible_keys = new String[length];
			for (i=0; i< length; i++)
			{
				try
				{
					keys[i] = buffer.readUTF();
					if (ver == 2) { accessible_keys[i] = buffer.readUTF(); }
					else { accessible_keys[i] = keys[i]+"TMLAccessibilityDesc"; }
				}
				catch (UTFDataFormatException ioe)
				{
					TWGRas.error (4L,
					"Exception caught while creating TWGTaskMenuList from input byte stream", ioe);
					throw new TWGPersistentObjectRestoreException
						("Error restoring TWGTaskMenuList", ioe);
				}
				weights[i] = buffer.readInt();
			}
		}
	}

	/**
	 * Flatten a task menu list to a byte stream.  If locale is non-null,
	 * then a version 2 flatten will occur.  bundle can be null, even though
	 * not recommended.
	 */
	public void flatten (TWGByteArrayOutputStream data, 
		MultiLocaleBundle bundle, Locale locale)
	{
		if (keys != null)
		{
			// Version 1 writes only raw keys and weights.
			if (locale == null)
			{
				data.writeInt (keys.length);
				for (int i=0; i < keys.length; i++)
				{
					data.writeUTF (keys[i]);
					data.writeInt (weights[i]);
				}
			}
			else
			{
				/* version 2 format */
				data.writeInt (VERSION2);
				data.writeInt (keys.length);
				// Version 2 writes localized text instead of keys, so a list restored from it
				// holds that text in keys. For a "bundle:key" entry the named shared bundle is
				// used; if it is missing, the whole key is looked up in the given bundle.
				for (int i=0; i < keys.length; i++)
				{
					int colonIndex = keys[i].lastIndexOf(':');
					if (colonIndex != -1) {
						String mlbName = keys[i].substring(0, colonIndex);
						String tempKey = keys[i].substring(colonIndex+1);
						MultiLocaleBundle mlb = null;
						try { mlb = MultiLocaleBundle.getSharedBundle(mlbName); }
						catch (MissingResourceException mre) {}

						if (mlb == null) {
							if (bundle == null) { 
								data.writeUTF (keys[i]); 
								data.writeUTF (accessible_keys[i]);
							}
							else 
							{ 
								data.writeUTF (bundle.getString(locale, keys[i], keys[i]));
								// When the bundle lacks accessibility text, it defaults to empty
								// here, whereas the bundle-less branch writes the derived key.
								data.writeUTF (bundle.getString(locale, accessible_keys[i], ""));
							}
						}
						else 
						{ 
							data.writeUTF (mlb.getString(locale, tempKey, keys[i])); 
							data.writeUTF (mlb.getString(locale, tempKey+"TMLAccessibilityDesc", ""));
						}
					}
					else if (bundle == null) { 
						data.writeUTF (keys[i]); 
						data.writeUTF (accessible_keys[i]); 
					}
					else 
					{ 
						data.writeUTF (bundle.getString(locale, keys[i], keys[i])); 
						data.writeUTF (bundle.getString(locale, accessible_keys[i], ""));
					}
					data.writeInt (weights[i]);
				}
			}
		}
		else
		{
			// A zero count reads back as an empty list with null arrays.
			data.writeInt (0);
		}
	}

	/**
	 * Return a human-meaningful string
	 */
	public String toString ()
	{
		String list = new String();
		if (keys != null)
		{
			for (int i=0; i< keys.length; i++)
			{
				list += keys[i];
				list += "(";
				list += String.valueOf(weights[i]);
				list += ")";
				if (i < (keys.length-1)) { list += " | "; }
			}
		}
		else
		{
			list = "-- Empty --";
		}
		return list;
	}

	/**
	 * Return number of entries in this list.
	 */
	public int getNestedCount () 
	{ 
		return (keys != null ? keys.length : 0); 
	}

	/**
	 * Return nested task key at index.
	 */
	public String getKeyAt (int index)
	{
		if ((keys != null) && (index < keys.length) && (index >= 0))
		{
			return keys[index];
		}
		return null;
	}

	/**
	 * Return accessibility description nested task key at index.
	 */
	public String getAccessibleKeyAt (int index)
	{
		if ((accessible_keys != null) && (index < accessible_keys.length)
			&& (index >= 0))
		{
			return accessible_keys[index];
		}
		return null;
	}

	/**
	 * Return nested task weight at index.
	 */
	public int getWeightAt (int index)
	{
		if ((weights != null) && (index < weights.length) && (index >= 0))
		{
			return weights[index];
		}
		// Returns -1 when there is no list or the index is out of range.
		return -1;
	}
}
