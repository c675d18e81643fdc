/*
 * Compares table column values for sorting. Pairs that are both Comparable but not both Strings
 * use their own compareTo. Every other pair, two Strings included, is compared by its toString
 * text through an ICU Collator that is built lazily from the stored locale and cached until the
 * locale changes.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n"
		+ "(C) Copyright Exampleco Ltd. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Exampleco Ltd.\n\n\n")
public class DefaultColumnComparator
	implements ITableColumnComparator
{
	/**
	 * Cached collator; null means it must be rebuilt from the locale on the next getCollator call.
	 */
	private Collator collator;
	private Locale locale;
	
	/**
	 * Constructor
	 */
	public DefaultColumnComparator()
	{
    	// Intentionally left blank.
	}
	
	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object first, Object second)
	{
		// The empty branch is deliberate: two Strings skip compareTo and fall through to the
		// collator, so "apple" and "Apple" compare as 0 instead of by code point.
		if ((first instanceof String) && (second instanceof String) )
		{
			// Use case-insensitive comparison of strings 
		}
		else if (first instanceof Comparable)
		{
			// If only the first value is Comparable, the pair also falls through to the toString
			// comparison below.
			if (second instanceof Comparable)
			{
				// The two objects are Comparable, but not both Strings
				Comparable firstC = (Comparable) first;
				Comparable secondC = (Comparable) second;
				return firstC.compareTo(secondC);
			}
		}

		// Compare two objects as Strings
		Collator collator = getCollator();
		// PRIMARY strength is set on the cached collator on every call, so differences of case and
		// accent are ignored whatever strength it had before.
		collator.setStrength(Collator.PRIMARY);
		return collator.compare(first.toString(), second.toString());
	}

	/**
	 * @return Collator
	 */
	public Collator getCollator()
	{
		if (null == collator)
		{
			if (null == locale)
			{
				collator = Collator.getInstance();
			}
			else
			{
				collator = Collator.getInstance(locale);
			}
		}

		return collator;
	}

	/**
	 * @see com.ibm.usmi.console.faces.component.ITableColumnComparator#getLocale
	 */
	public Locale getLocale()
	{
		return locale;
	}
	/**
	 * @see com.ibm.usmi.console.faces.component.ITableColumnComparator#setLocale
	 */
	public void setLocale(Locale l)
	{
		locale = l;
		// Dropping the cached collator makes the next getCollator build one for the new locale.
		collator = null;
	}

}
