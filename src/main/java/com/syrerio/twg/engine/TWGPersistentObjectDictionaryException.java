package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The TWGPersistentObjectDictionaryException class is used to indicate to the
 * calling process that a persistent object dictionary could not be read or
 * written.
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGPersistentObjectDictionaryException extends Exception
{

    //
    // Constructor Methods
    //

    /**
     * Construct an exception.
     */
    public TWGPersistentObjectDictionaryException()
    {

        super();
    }


    /**
     * Construct an exception.
     *
     * @param  reason  The reason for the failure.
     */
    public TWGPersistentObjectDictionaryException(String reason)
    {

        // The byte-array constructor of TWGPersistentObjectDictionary uses this form for "no data
        // saved" and "class dictionary mismatch".
        super(reason);
    }

    /**
     * Construct an exception.
     * 
     * @param s The string representation of the error.
     * @param cause The cause of the exception
     */
    public TWGPersistentObjectDictionaryException(String s, Throwable cause)
    {

        // toByteArray uses this form, keeping the TWGClassDictionaryException as the cause.
        super(s, cause);
    }

    /**
     * Construct the exception.
     * 
     * @param cause The cause of the exception
     */
    public TWGPersistentObjectDictionaryException(Throwable cause)
    {

        super(cause);
    }

}
