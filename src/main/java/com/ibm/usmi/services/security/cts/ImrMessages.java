package com.ibm.usmi.services.security.cts;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 Look up messages for a message id

 */
@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
            "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"+
            "US Government Users Restricted Rights - Use, duplication or\n"+
            "disclosure restricted by GSA ADP Schedule Contract with\n"+
            "Example Corp.\n\n\n")
public class ImrMessages
{
    /** COPYRIGHT declared as String */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n"+
                                            "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n"+
                                            "US Government Users Restricted Rights - Use, duplication or\n"+
                                            "disclosure restricted by GSA ADP Schedule Contract with\n"+
                                            "Example Corp.\n\n\n";
    
    /** bundleName - name of the bundle for the MRI messages **/
    private static final String bundleName = "com.ibm.ve.security.imr.ImrMessagesMri";

    /** myResources for the MRI messages **/
    private ResourceBundle myResources = null;

    /**
     default constructor of resource bundle to use the default locale of the system
     */
    public ImrMessages() {
    	// A missing bundle throws MissingResourceException from the constructor, whereas
    	// getMessage catches any failure and returns null.
    	getResourceBundle();
    }

    /**
     Constructor of resource bundle for the given locale

     @param   Locale   locale      locale to use; if null, the default locale is used
     */
    public ImrMessages(Locale locale) {
    	if (locale == null) {
    		getResourceBundle();    // same as default constructor
    	} else {
    		getResourceBundle(locale);
    	}
    }

    /**
     Obtain the text for a message id

     @param   String   messageID   message id to look up
     @param   Object[] params      if not null, each parameter is used as a
                                   substitution value into the message. The
                                   text should contain 0, 1, etc. to
                                   subsitute the params in their proper order.

     @return  String   text with any substitutions performed, or null on error
     */
    public String getMessage(String messageID, Object[] params) {
        try
        {
        	getResourceBundle();
            String messagetext = myResources.getString(messageID);
            
            // MessageFormat replaces {0}, {1} and so on with params. A null params leaves the
            // placeholders as written, and single quotes act as quoting characters.
            String result = MessageFormat.format(messagetext, params);

            // Put the text into a ByteArrayOutputStream, using a PrintStream,
            // so that we can do a println for each token in the message.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(bos, true);

            // Consecutive newlines count as one delimiter, so blank lines vanish, and every kept
            // line ends with the platform line separator. For example, "A\n\nB" becomes "A",
            // separator, "B", separator. Empty text gives an empty string.
            StringTokenizer st = new StringTokenizer(result, "\n");
            while (st.hasMoreTokens()) {
                ps.println( st.nextToken() );
            }
            return bos.toString();

        } catch (Exception e) {
        	// A missing key or a format error yields null instead of an exception.
        	return null;
        }
    }
    
    /**
     Obtain the text for a message id

     @param   String   messageID   message id to look up

     @return  String   the message text, or null on error
     */
    public String getMessage(String messageID) {
        try
        {
        	getResourceBundle();
            // There is no MessageFormat pass here, so braces and quotes in the text come out
            // unchanged.
            String messagetext = myResources.getString(messageID);

            // Put the text into a ByteArrayOutputStream, using a PrintStream,
            // so that we can do a println for each token in the message.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PrintStream ps = new PrintStream(bos, true);

            StringTokenizer st = new StringTokenizer(messagetext, "\n");
            while (st.hasMoreTokens())
            {
                ps.println( st.nextToken() );
            }
            return bos.toString();

        } catch (Exception e) {
        	return null;
        }
    }    

    /**
     Obtain the resource bundle for the messages at the default locale.
     */
    private void getResourceBundle() {
    	// The bundle loads only once, and whichever locale loaded first is kept for the life of
    	// this object. Later calls from getMessage reuse it.
    	if (myResources == null)
    		myResources = ResourceBundle.getBundle(bundleName);
    }

    /**
     Obtain the resource bundle for the messages the given locale.
     @param locale
     */
    private void getResourceBundle(Locale locale) {
    	if (myResources == null)
    		myResources = ResourceBundle.getBundle(bundleName, locale);
    }

}
