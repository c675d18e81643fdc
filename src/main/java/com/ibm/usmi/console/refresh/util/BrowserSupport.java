package com.ibm.usmi.console.refresh.util;

import java.util.Vector;

import javax.portlet.PortletRequest;

/** 
 * The BrowserSupport object will take the user-agent string from the request,
 * and exposes the methods that will test for some specific browser versions to determine if 
 * that Browser is supported.
 */
public class BrowserSupport
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Software\n" +
        "5724-I01\n" +
        "(C) Copyright Example Software Corp. 2003.  All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Software Corp.";

    // Users browser user agent
    private String userAgent;

    // Found Vender Name
    private String vendorName;

    // The user version of the found browser
    private String version;
  
    // The Major and Minor versions of the found Vendor Name
    private int majorVersion = 0;
    private int minorVersion = 0;

    // The Revision version of the found Vendor Name
    private int revision = 0;

    //Setup known ids to parse userAgent
    private static String IE = "msie";
    private static String IE_DELIMITER = " ";

    private static String NETSCAPE = "netscape";
    private static String NETSCAPE_DELIMITER = "/";

    private static String UNKNOWN = "unknown";

    private static String MOZILLA = "mozilla";
    private static String MOZILLA_DELIMITER = ":";
    private static String MOZILLA_RV = ":";
    private static String MOZILLA_COMPATIBLE = "compatible";

    //Additional Platform Detection codes
    private static String AIX = "aix";
    private static String SOLARIS = "sunos";
    private static String HPUX = "hp-ux";

    // Log object for logging.
    private static Log log = new Log("core");
    
    /** 
     * Constructor for BrowserSupport
     * Reads the user agent from the request and parses it to detemine version and vendor.
     * 
     * @param request The portlet request to query for the user agent.  
     */
    public BrowserSupport(PortletRequest request)
    {
        String method = "BrowserSupport";
	 	
        // Entry is traced at DEBUG_MIN with a placeholder. The request object itself is only
        // traced at DEBUG_MAX.
        log.traceEntry("DEBUG_MIN", this, method, "Request Object Suppressed");  
        log.traceText("DEBUG_MAX", this, method, "Request Object: ", request);

        // The agent comes from the USER-AGENT request property. A missing or empty value gives
        // vendor UNKNOWN with all versions 0, so every is...Supported check returns false.
        userAgent = request.getProperty("USER-AGENT");
        if( userAgent == null || userAgent.length() == 0 )
        {
            log.traceText("DEBUG_MIN", this, method, "No USER-AGENT string in headers, headers attached:");
            vendorName = UNKNOWN;
        }
        else
            parseAgent();

        log.traceText("DEBUG_MAX", this, method, "userAgent: " + userAgent);
        log.traceText("DEBUG_MAX", this, method, "vendorName: " + vendorName);
        log.traceText("DEBUG_MAX", this, method, "majorVersion: " + majorVersion);
        log.traceText("DEBUG_MAX", this, method, "minorVersion: " + minorVersion);
        log.traceText("DEBUG_MAX", this, method, "revision: " + revision);

        log.traceExit("DEBUG_MIN", this, method);
    }

    /**
     * Formats the details of a parsed Browser in a Tabulated format
     * @return - Formatted text String containing the details
     */
    public String toString()
    {
        String details = new String(
            "\n\n" + 
            "UserAgent [" + userAgent + "]" + 
            "\nVendor [" + vendorName + "]" + 
            "\nMajor Version [" + majorVersion + "]" +
            "\nMinor Version [" + minorVersion + "]" +
            "\nRevision [" + revision + "]" + 
            "\n\n");
        return details;
    }

    //*****************************************************************************
    /**
     * This method parses the userAgent string to determine the vendor
     * and version number of the browser.
     * Sets the parsed values to be used later.
     * 
     * The following are some of the version strings we are trying to parse
     * Mozilla/4.0 (compatible; MSIE 6.0; AOL 9.0; WINDOWS NT 5.1; SV1)
     * Mozilla/4.75 [en] (OS/2; U)
     * Mozilla/4.0
     * Mozilla/5.0 (Windows; U; Windows NT 5.0; En-US; rv:1.2b) Gecko/20021001 Phoenix/0.5
     * Mozilla/5.0 (Windows; U; Windows NT 5.0; En-US; rv:1.2b) Gecko/20021001
     * Mozilla/5.0 (X11; U; Linux 2.4.2-2 i586; en-US; m18) Gecko/20010131 Netscape6/6.01
     * Mozilla/5.0 (Macintosh; N; PPC; ja; m18) Gecko/20010131 Netscape6/6.01
     * Mozilla/5.0 (compatible; MSIE 5.5; Windows NT 5.0)
     * Mozilla/5.0 (compatible; MSIE 5.0b1; Mac_PowerPC)
     */  
    private void parseAgent() 
    {
        // Order matters. IE agents also start with "Mozilla/…compatible", and Netscape 6 agents
        // also hold a Mozilla "rv"-style token, so IE is tested first, then Netscape, and plain
        // Mozilla last. For example, "Mozilla/4.0 (compatible; MSIE 6.0; ...)" is read as msie
        // with version 6.0.
        String method = "parseAgent";
 	
        log.traceEntry("DEBUG_MIN", this, method);

        vendorName = null;
        int index = userAgent.toLowerCase().indexOf(IE);
        if (index != -1)
        {
            vendorName = IE;	  
            parseVersion(index, IE_DELIMITER);
        }

        if (vendorName == null)
        {
            // For "Mozilla/5.0 (...) Gecko/20010131 Netscape6/6.01", the search starts at
            // "netscape" and reads from the first "/" after it, giving "/6.01", so major is 6 and
            // minor is 1.
            index = userAgent.toLowerCase().indexOf(NETSCAPE);
            if (index != -1)
            {
                vendorName = NETSCAPE;
                parseVersion(index, NETSCAPE_DELIMITER);
            }
        }

        if( vendorName == null )
        {
            index = userAgent.toLowerCase().indexOf( MOZILLA );
            if( index != -1 )
            {
                // Mozilla is only chosen when the agent lacks "compatible" and has a ":". The
                // version is read from the first colon, as in "rv:1.2b", which gives 1.2. An agent
                // such as "Mozilla/4.75 [en] (OS/2; U)" has no colon and ends up UNKNOWN.
                if( userAgent.toLowerCase().indexOf( MOZILLA_COMPATIBLE ) < 0 )
                {
                    index = userAgent.toLowerCase().indexOf( MOZILLA_RV );
                    if( index != -1 )
                    {
                        vendorName = MOZILLA;
                        parseVersion(index, MOZILLA_DELIMITER );
                    }
                }
            }
        }

        // if we've gotten this far, it's an unknown browser
        if (vendorName == null)
        {
            index = 0;
            vendorName = UNKNOWN;
        }

        log.traceExit("DEBUG_MIN", this, method);
    }

    //*****************************************************************************
    /** 
     * Parse the version string looking for the version number.
     * Store the parsed version for later.
     *
     * @param start - index in the user agent to start searching from
     * @param delimiter - the identifier used to know we are currently parsing the version string
     */ 
    private void parseVersion( int start, String delimiter )
    {
        String method = "parseVersion";
	 
        log.traceEntry("DEBUG_MIN", this, method, "Passed -> int:" + start, delimiter);

        // The search runs on the lowercased agent from start. If the delimiter is absent, the
        // versions keep their earlier values (0 when first parsed).
        int index = userAgent.toLowerCase().indexOf(delimiter, start);
        if( index != -1 )
        {
            // following string should be the version string
            // we need to parse number numbers and '.'
            String version = userAgent.toLowerCase().substring(index);

            // setup version array
            Vector ints = new Vector();
			
            // get char[] from version string
            char[] chars = version.toCharArray();
			
            boolean startedParsingVersion = false;

            // int string that we are building
            String currIntString = "";
			
            // loop through the version string looking for the version number
            int i;
            // Non-digits are skipped until the first digit. Digits then build one number, and each
            // "." ends a number and continues, while any other character ends parsing. For
            // example, " 6.0; aol 9.0" gives [6, 0], and "rv:1.2b" gives [1, 2].
            for( i = 0; i < chars.length; i++ )
            {
                char curr = chars[i];
		  	
                // if we are reading version numbers
                if( startedParsingVersion )
                {
                    // if the character is a digit, add to string we are building
                    if( Character.isDigit(curr) )
                    {
                        currIntString += curr;
					  
                        // if this is the last char, we need to add whats in the currInt
                        if( i == chars.length - 1 )
                        {
                            // A number that ends the string is only stored here, because the loop
                            // exits without reaching a non-digit.
                            try {
                                // create int from string
                                int currInt = Integer.parseInt(currIntString);
							
                                // add component to array of versions
                                ints.addElement( new Integer(currInt) );
                            } catch( NumberFormatException nfe ) {
                                // this method is just parsing to set version info, its internal only
                                // we must log, but continue on; this will not halt system functionality
                                log.traceException("DEBUG_MIN", this, method, nfe);
                            }
                        }
                    }
                    else
                    {
                        // we are not parsing digits, stop current section and restart
                        try {
                            // create int from string
                            int currInt = Integer.parseInt(currIntString);
						
                            // add component to array of versions
                            ints.addElement( new Integer(currInt) );

                            // start over
                            currIntString = "";
                        } catch( NumberFormatException nfe ) {
                            // this method is just parsing to set version info, its internal only
                                // we must log, but continue on; this will not halt system functionality
                            log.traceException("DEBUG_MIN", this, method, nfe);
                            // exit
                            break;
                        }

                        // check to see if we are done
                        if( curr != '.' )
                        {
                            // exit
                            break;
                        }
                    }
                }
                else
                {
                    // we have not started reading version
                    // wait to find the first digit
                    if( Character.isDigit(curr) )
                    {
                        currIntString += curr;
						
                        // indicate we have started parsing
                        startedParsingVersion = true;
                    }
                }
            }

            // we should now have ints containing version numbers
            if( ints.size() > 0 )
            {
                majorVersion = ((Integer)ints.elementAt(0)).intValue();
            }

            if( ints.size() > 1 )
            {
                minorVersion = ((Integer)ints.elementAt(1)).intValue();
            }

            if( ints.size() > 2 )
            {
                revision = ((Integer)ints.elementAt(2)).intValue();
            }
        }

        log.traceExit("DEBUG_MIN", this, method);
    }

    //*****************************************************************************
    /**
     * This method allows the programmer to determine if the browser is Internet
     * Explorer
     *
     * @return a boolean value <CODE>true</CODE> if the browser is MSIE 
     */
    public boolean isInternetExplorer()
    {
        String method = "isInternetExplorer";
 	
        log.traceEntry("DEBUG_MIN", this, method);
        boolean retVal = false;
		
        if( vendorName.equals(IE) )
        {
            retVal = true;
        }

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );	
    }
    
    //*****************************************************************************
    /** 
     * This method allows the programmer to determine if the browser is
     * Netscape.
     *
     * @return a boolean value <CODE>true</CODE> if the browser is Netscape 
     */
    public boolean isNetscape()
    {
        String method = "isNetscape";
 	
        log.traceEntry("DEBUG_MIN", this, method);
        boolean retVal = false;
	
        if( vendorName.equals(NETSCAPE) )
            {
                retVal = true;
            }

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );
    }

    //*****************************************************************************
    /**
    * This method allows the programmer to determine if the browser is 
	* Mozilla family (Mozilla, Firefox, Seamonkey, etc)
    * @return a boolean value <CODE>true</CODE> if the browser is one of the family of Mozilla
    */
    public boolean isMozilla()
    {
        String method = "isMozilla";

        log.traceEntry("DEBUG_MIN", this, method);
        boolean retVal = false;

        if( vendorName.equals(MOZILLA) )
            {
                retVal = true;
            }

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );
    }

    //*****************************************************************************
    /** 
     * This method determines if the browser is supported
     *
     * @return a boolean value <CODE>true</CODE> if the browser is Supported 
     */
    public boolean isBrowserSupported()
    {
        String method = "isBrowserSupported";
		
        log.traceEntry("DEBUG_MIN", this, method);
        boolean supported = false;

        // IE needs major 6 or more on any platform. Netscape needs major 7 or more, and Mozilla
        // needs 1.4 or more, both only when the agent does not name aix, sunos or hp-ux. For
        // example, Mozilla rv:1.2 is unsupported and rv:1.7 is supported.
        if( isInternetExplorer() )
            {
                // only support 6 and greater
                if( getMajorVersion() >= 6 )
                    {
                        supported = true;
                    }
                else
                    {
                        supported = false;
                    }
            }
        else if( isNetscape() && ( ! (isAIX()) && ! (isSOLARIS()) ) &&
                 ( ! (isHPUX()) ) )
            {
                // only support 7, and greater
                if( getMajorVersion() >= 7 )
                    {
                        supported = true;
                    }
                else
                    {
                        supported = false;
                    }
            }
        else if( isMozilla() && ( !(isAIX()) ) && ! (isSOLARIS()) && ! (isHPUX()))
            {
                // only support 1.4 and greater
                if( getMajorVersion() > 1 || ( getMajorVersion() == 1 && getMinorVersion() >= 4 ) )
                    {
                        supported = true;
                    }
                else
                    {
                        supported = false;
                    }
            }
        else
            {
                supported = false;
            }

        log.traceExit("DEBUG_MIN", this, method, supported);
        return( supported );
    }

    /** 
     * This method determines if the browser supports the XMLHttp object.
     *
     * @return a boolean value <CODE>true</CODE> if the browser is Supported 
     */
    public boolean isXmlHttpSupported()
    {
        String method = "isXmlHttpSupported";

        log.traceEntry("DEBUG_MIN", this, method);
        boolean supported = false;

        // Unlike isBrowserSupported, Netscape is accepted here on any platform. Only the Mozilla
        // branch excludes aix, sunos and hp-ux.
        if( isInternetExplorer() )
            {
                supported = (getMajorVersion() >= 6) ? true : false;
            }
        else if( isNetscape() )
            {
                supported = (getMajorVersion() >= 7) ? true : false;
            }
    	  else if( isMozilla() && !(isAIX()) && ! (isSOLARIS()) && ! (isHPUX()))
            {
    	    // only support 1.4 and greater
    	    if( getMajorVersion() > 1 || ( getMajorVersion() == 1 && getMinorVersion() >= 4 ) )
                {
                   supported = true;
                }
    	    else
                {
                   supported = false;
                }
            }
        else
            {
                supported = false;
            }

        log.traceExit("DEBUG_MIN", this, method, supported);
        return( supported );
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to retrieve the major version number
     * that the browser supports.
     * If the browser could not be parsed for the version, 0 is returned.
     *
     * @return an int of the major version number. If not found, 0 is returned.
     */
    public int getMajorVersion()
    {
        return( majorVersion );
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to retrieve the minor version number
     * that the browser supports.
     *
     * @return an int of the minor version number.
     */
    public int getMinorVersion()
    {
        return( minorVersion );
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to the revision version number
     * that the browser supports.
     *
     * @return an int of the revision version number.
     */
    public int getRevision()
    {
        return( revision );
    }

    //*****************************************************************************
    /** 
     * This is a convenience method that will allow the programmer to find
     * the specified string within the user agent string.
     *
     * @param searchString - This is a String that is intended to be searched 
     * within the userAgent.
     *
     * @return a boolean value <CODE>true</CODE> if the string is in the userAgent 
     * string.
     */
    private boolean userAgentContains(String searchString)
    {
        String method = "userAgentContains";
 	
        log.traceEntry("DEBUG_MIN", this, method);
        boolean retVal = false;
		
        // The agent is lowercased before searching, so searchString must be lowercase to match.
        // For example, "SunOS 5.8" matches "sunos".
        if (userAgent != null && userAgent.toLowerCase().indexOf( searchString ) != -1)
            {
                retVal = true;
            }

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to determine if the operating system is
     * AIX.
     *
     * @return a boolean value <CODE>true</CODE> if the OS is AIX 
     */
    public boolean isAIX()
    {
        String method = "isAIX";
 	
        log.traceEntry("DEBUG_MIN", this, method);

        boolean retVal = userAgentContains(AIX);

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );	
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to determine if the operating system is
     * HPUX.
     *
     * @return a boolean value <CODE>true</CODE> if the OS is HP-UX
     */
    public boolean isHPUX()
    {
        String method = "isHPUX";

        log.traceEntry("DEBUG_MIN", this, method);

        boolean retVal = userAgentContains(HPUX);

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );
    }

    //*****************************************************************************
    /** 
     * This method allows the programmer to determine if the operating system is
     * SOLARIS.
     *
     * @return a boolean value <CODE>true</CODE> if the OS is SOLARIS
     */
    public boolean isSOLARIS()
    {
        String method = "isSOLARIS";

        log.traceEntry("DEBUG_MIN", this, method);

        boolean retVal = userAgentContains(SOLARIS);

        log.traceExit("DEBUG_MIN", this, method, retVal);
        return( retVal );
    }
}
