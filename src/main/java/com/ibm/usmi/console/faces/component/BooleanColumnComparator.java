/*
 * Orders Boolean column values so that false sorts before true and equal values compare as 0. Both
 * arguments are cast to Boolean, so each must be a non-null Boolean.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n"
		+ "(C) Copyright Exampleco Ltd. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Exampleco Ltd.\n\n\n")
public class BooleanColumnComparator implements Comparator
{
	/**
	 * Constructor
	 */
	public BooleanColumnComparator()
	{
		// Intentionally left blank.
	}
	
	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object first, Object second)
	{
		Boolean firstB = (Boolean) first;
		Boolean secondB = (Boolean) second;
		
		if (firstB.equals(secondB))
		{
			return 0;
		}
		else if (firstB.booleanValue())
		{
			return 1;
		}
		else
		{
			return -1;
		}
	}
}
