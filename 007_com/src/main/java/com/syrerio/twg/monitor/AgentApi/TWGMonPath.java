/*
 * Holds a monitor path as an ordered list of level names plus a locale. Command-line strings can
 * be turned into levels, with bracketed words joined into one level, and levels can be appended
 * one at a time with addLevel. clone copies the level list so that callers can extend the copy
 * without changing the original. Equality and hashing depend on the levels alone, which makes
 * paths usable as hash keys; the locale is carried along for display and lookup.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.Vector;

/**
 * This object represents a monitoring path.
 *  <P>
 *  
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n")
public class TWGMonPath implements Cloneable
{
	private Locale locale = null;
	/**
	 * The level names in order, root first; an empty list means the root.
	 */
	private Vector path = null;
	private int version = 0;


	/**
	 *  Constructor. Bracketed words spread over several strings
	 *  ("[a", "b]") are joined into one level.<P>
	 */
	public TWGMonPath(TWGStringArray stringPath)
	{
		path = new Vector();

		locale = Locale.getDefault();

        String[] paths = stringPath.getValue();
		// Trace: ["[Processor", "Monitors]", "CPU"] gives "Processor" from index 0, then the while
		// loop moves to index 1 and appends " Monitors", giving the levels "Processor Monitors"
		// and "CPU". "[x]" alone becomes "x".
		for (int index = 0; index < paths.length; index++)
		{
			if (paths[index].startsWith("["))
			{
				String tempStr = paths[index].endsWith("]") ?
					paths[index].substring(1, paths[index].length() - 1) : paths[index].substring(1);
				// An unclosed bracket takes in every later string up to the last one, e.g. ["[a",
				// "b"] gives one level "a b".
				while (paths[index].endsWith("]") == false &&
					index < (paths.length - 1))
				{
					index++;
					if (paths[index].endsWith("]") == true)
					{
						tempStr = tempStr + " " + paths[index].substring(
								0,
								paths[index].length() - 1);
					}
					else
					{
						tempStr = tempStr + " " + paths[index];
					}
				}
				path.addElement(tempStr);
			}
			else
			{
				path.addElement(paths[index]);
			}
		}
	}

	public TWGMonPath()
	{
		path = new Vector();

		locale = Locale.getDefault();
	}

	public TWGMonPath addLevel(String pathMember)
	{
		path.addElement(pathMember);
		return this;
	}

	public int getLevels()
	{
		return path.size();
	}

	public String getLevel(int i)
	{
		return((String)path.elementAt(i));
	}

	/**
	 * The list and locale are cloned so that addLevel on the copy leaves this path unchanged. If
	 * CloneNotSupportedException is caught, the error is logged and null is returned.
	 */
	public Object clone()
	{
		TWGMonPath newPath = null;

		try
			{
				newPath = (TWGMonPath)super.clone();
				newPath.version = version;
				newPath.path = (Vector)path.clone();
				newPath.locale = (Locale)locale.clone();
			}
		catch (CloneNotSupportedException cloneEx)
			{
				TWGRas.error(512L,
					"TWGMonPath.clone: An error occurred while cloning the monitor path. Exception: " +
					cloneEx);
			}

		return newPath;
	}

	/**
	 * Compares the level names in order and ignores locale, so two paths that differ only in
	 * locale are equal.
	 */
	public boolean equals(Object oThat)
	{
		boolean match = true;

		if (oThat instanceof TWGMonPath)
		{
			TWGMonPath that = (TWGMonPath)oThat;
			if (this.path.size() == that.path.size())
			{
				for (int index = 0; index < this.path.size(); index++)
				{
					if (!this.path.elementAt(index).
							equals(that.path.elementAt(index)))
					{
						match = false;
						break;
					}
				}
			}
			else
			{
				match = false;
			}
		}
		else
		{
			match = false;
		}

		return match;
	}

	public void setLocale(String localeStr)
	{
		// "en_US" gives language "en" and country "US" (the character at index 2 is skipped); "fr"
		// gives Locale("fr", ""); any other length falls back to English.
		if (localeStr.length() == 5)
		{
			locale = new Locale(localeStr.substring(0, 2), localeStr.substring(3,
					5));
		}
		else if (localeStr.length() == 2)
		{
			locale = new Locale(localeStr.substring(0, 2), "");
		}
		else
		{
			locale = Locale.ENGLISH;
		}
	}

	/**
	 * A null argument becomes the default locale, so the field is never left null here.
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;

		if (locale == null)
		{
			this.locale = Locale.getDefault();
		}
	}

	public Locale getLocale()
	{
		if (locale == null)
		{
			locale = Locale.getDefault();
		}

		return locale;
	}

	/**
	 * Example: levels "Processor Monitors" and "CPU" print as "[Processor Monitors][CPU] Locale =
	 * en_US"; an empty path prints "[Root] Locale = …".
	 */
	public String toString()
	{
		String output = "";

		if (path.size() == 0)
		{
			output = "[Root]";
		}
		else
		{
			for (int index = 0; index < path.size(); index++)
			{
				output = output.concat("[");
				output = output.concat(getLevel(index));
				output = output.concat("]");
			}
		}

		output = output.concat(" Locale = ");
		output = output.concat(getLocale().toString());

		return output;
	}
        /**
         * Hashes only the level list, matching equals, which also ignores locale.
         */
        public int hashCode()
    {
      return path.hashCode();
    }

}
