package com.ibm.usmi.console.updates.search;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.search.IResult;

/**
* <p>
* This interface defines a result formatter that will be a set of classes
* used to implement different types of formatting of results.
* </p>
*
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public interface IResultFormatter 
{
    /**
     * Interface fields are implicitly public static final. Implementations see this constant
     * unless they declare their own, as TXTContextFormatter does. Callers such as BaseSearchBean
     * reassign and clone what format returns, so implementations should return an array.
     */
    String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * <p>
     * This method allows for formatting of the results
     * </p>
     *
     * @param results The IResults that will be formatted
     * @return An application-specific formatted result of type IResult[].
     */
    public abstract IResult[] format(IResult[] results);

    /**
     * <p>
     * This method allows for formatting of an individual result
     * </p>
     *
     * @param result the IResults that will be formatted
     * @return An application-specific formatter result of type IResult
     */
    public abstract IResult format(IResult result);

    /**
     * <p>
     * This is a helper method to allow for formatting of strings
     * </p>
     *
     * @param string the string to be formatted
     * @return an application-specific formatted string
     */
    public abstract String format(String string);
    
    
}
