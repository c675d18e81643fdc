package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

import java.util.Comparator;

/**
 * Comparator used to sort lists of navigator properties. Allows properties to be
 * organized in a specified order on the content page. Priority is based on the
 * INavProperty.getSortWeight() value. Properties with the same weight are sorted
 * by their label.
 */
public class NavPropertySortComparator implements Comparator<INavProperty>
{
	/*
	 * (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(INavProperty property1, INavProperty property2)
	{
		// Weight is compared with < and > rather than by subtracting, so extreme weights cannot
		// overflow; the lower weight sorts first.
		if (property1.getSortWeight() < property2.getSortWeight())
			return -1;
		else if (property1.getSortWeight() > property2.getSortWeight())
			return 1;
		// Only equal weights reach here. Labels are then compared with a collator for the current
		// locale, fetched on each call.
		return Collator.getInstance(NavLocale.current()).compare(
			property1.getLabel(), property2.getLabel());
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.util.Comparator#equals(java.lang.Object)
	 */
	public boolean equals(Object object)
	{
		// Only the same instance is equal, even though every instance orders properties the same
		// way.
		return object == this;
	}
}
