package com.ibm.usmi.services.updates;

/**
 * A class that holds some static constants about Copyright references for the Update Service.
 */
public class Copyright
{
	/*
	 * The IBM Copyright statement
	 */
	public static final String IBM_COPYRIGHT_STATEMENT = "(C) Copyright IBM Corp. 2006, 2010.";

}
