package com.ibm.usmi.console.updates.search;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.search.IResult;
import com.ibm.usmi.services.updates.search.UpdateResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* <p>
* This class implements the IResultFormatter so that it can be used for
* updating the result context to contain HTML formatting. This is needed in
* cases where the search engine returns plain text context. </p>
*
*
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TXTContextFormatter implements IResultFormatter
{
    /**
     * Package-private, and it hides the interface constant of the same name.
     */
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * <p>
     * This method is for formatting if we have an array of results.
     * </p>
     *
     * @param results The IResults that will be formatted.
     * @return An application-specific formatted result of type IResult[].
     */
    public IResult[] format(IResult[] results)
    {
        // The array is changed in place and the same array is returned. On an exception, such as a
        // result that is not an UpdateResult, entries already formatted stay formatted and later
        // ones are left as they were.
        try
        {
            // Post process each result into a result for display
            for (int i = 0; i < results.length; i++)
            {
                results[i] = format(results[i]);
            }
    
            return results;
        } catch (Exception e)
        {
            return results;
        }
    }

    /**
     * <p>
     * This method is used for formatting when we have is for a single result.
     * </p>
     *
     * @param result the IResults that will be formatted
     * @return An application-specific formatter result of type IResult
     */
    public IResult format(IResult result)
    {
        // Throws ClassCastException for any other IResult type.
        UpdateResult u_result = (UpdateResult) result;
        String context = u_result.getContext();
        
        // Changes the given object in place; the caller's reference and the returned one are the
        // same object.
        u_result.setContext(format(context));
        return result;
    }

    /**
     * <p>
     * This method is used for formatting if we only have a string.
     * </p>
     *
     * @param text the string to be formatted
     * @return an application-specific formatted string
     */
    public String format(String text)
    {
        /* remove leading line breaks */
        Pattern trim = Pattern.compile("^(\r\n|\r|\n)+");
        // A null text throws NullPointerException. Only leading breaks are removed; trailing ones
        // become <br/>.
        Matcher match = trim.matcher(text);
        String ms = match.replaceAll("");

        /* replace each remaining line break with a <br/> tag */
        Pattern newline = Pattern.compile("\r\n|\r|\n");
        // "\r\n" comes first in the alternation, so a CRLF pair becomes one tag. For example,
        // "\n\nA\r\nB" becomes "A<br/>B". The output has no line breaks left, so formatting it
        // again changes nothing.
        match = newline.matcher(ms);
        return match.replaceAll("<br/>");
    }   
}
