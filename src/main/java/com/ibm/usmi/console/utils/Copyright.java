package com.ibm.usmi.console.utils;

public final class Copyright
{
	public static final String COPYRIGHT = "Licensed Materials - Property of Exampleco\n" +
	"5724-I01\n" +
	"5733-VE1\n" +
	"5765-G28\n" +
	"(C) Copyright Exampleco 2000, 2004.  All Rights Reserved. US " + 
	"Government Users Restricted Rights - Use, duplication or disclosure" +
	"restricted by GSA ADP Schedule Contract with Exampleco.";
	
	public static final String copyright = COPYRIGHT; /* Standard string copyright ID. */
}
