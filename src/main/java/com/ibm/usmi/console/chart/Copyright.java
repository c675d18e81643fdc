package com.ibm.usmi.console.chart;

public class Copyright {

	public static final String copyright = "(C)Copyright IBM Corp. 2007";

}
