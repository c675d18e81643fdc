package com.ibm.usmi.console.inventory;

public class Copyright {
	public static final String copyright = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007,2008";
}
