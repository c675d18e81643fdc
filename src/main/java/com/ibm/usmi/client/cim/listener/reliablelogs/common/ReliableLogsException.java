/*
 * Exception that carries an optional integer error code alongside the usual message and cause,
 * with the codes defined as constants here. Constructors that take no id leave the code at zero,
 * and no constant uses zero, so getErrorID returning 0 means no code was given.
 */
package com.ibm.usmi.client.cim.listener.reliablelogs.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class ReliableLogsException extends Exception
{
    /**
     * Codes run from 1 to 13 and each is distinct, so a caller can branch on getErrorID with a
     * switch.
     */
    public static final int RELIABLE_LOGS_GET_EVENTS_METHOD_NOT_SUPPORTED = 1;
    public static final int RELIABLE_LOGS_GET_EVENTS_UNKNOWN_ERROR = 2;
    public static final int RELIABLE_LOGS_GET_EVENTS_TIMEOUT = 3;
    public static final int RELIABLE_LOGS_GET_EVENTS_METHOD_FAIL = 4;
    public static final int RELIABLE_LOGS_GET_EVENTS_INVALID_PARAMETERS = 5;
    public static final int RELIABLE_LOGS_GET_EVENTS_STARTING_SEQUENCE_NOT_FOUND = 6;
    public static final int RELIABLE_LOGS_NOT_SUPPORTED = 7;
    public static final int RELIABLE_LOGS_FAIL_TO_GET_SUPPORTED_RECORD_TYPE = 8;
    public static final int RELIABLE_LOGS_FAIL_TO_GET_RECORD_LOG_INSTANCE_ID = 9;
    public static final int RELIABLE_LOGS_PROPERTY_NOT_FOUND = 10;
    public static final int RELIABLE_LOGS_ARGUMENT_IS_NULL = 11;
    public static final int RELIABLE_LOGS_RESOURCE_COLLECTION_EXCEPTION = 12;
    public static final int RELIABLE_LOGS_RESOURCE_CACHING_EXCEPTION = 13;

    /**
     * Stays 0 unless set by one of the two constructors that take an id.
     */
    private int errorID = 0;

    public ReliableLogsException()
    {
        super();
    }

    public ReliableLogsException( String message )
    {
        super( message );
    }

    public ReliableLogsException( String message, Throwable cause )
    {
        super( message, cause );
    }

    public ReliableLogsException( Throwable cause )
    {
        super( cause );
    }

    /**
     * The message passed up is null, so getMessage returns null rather than text taken from the
     * cause.
     */
    public ReliableLogsException( int id, Throwable cause )
    {
    	this( id, null, cause );
    }

    public ReliableLogsException( int id, String message, Throwable cause )
    {
        super( message, cause );
        // Set after the super call, since a constructor must call super first.
        errorID = id;
    }

    public int getErrorID()
    {
        return errorID;
    }

}
