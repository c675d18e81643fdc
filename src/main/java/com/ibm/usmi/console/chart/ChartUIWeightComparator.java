/*
 * Orders charts by ascending sort weight, with equal weights comparing as 0; e.g. weights 10 and
 * 20 give -1. Arguments that are not IChart throw ClassCastException.
 */
package com.ibm.usmi.console.chart;

import java.util.Comparator;

public class ChartUIWeightComparator implements Comparator {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public int compare(Object first, Object second) {
		IChart chart1 = (IChart) first;
		IChart chart2 = (IChart) second;
		if (chart1.getSortWeight() == chart2.getSortWeight()) return 0;
		return (chart1.getSortWeight() < chart2.getSortWeight()) ? -1 : 1;
	}

}
