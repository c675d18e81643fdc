/*
 * Checks whether a string is a usable host, either an IP address or a host name. isHostValid first
 * classifies the string by its characters with isIpAddress. IP-shaped strings are tried as IPv4
 * through IpAddrUtil and, if that throws NumberFormatException, as a bracketed IPv6 host inside a
 * URL. Any other string goes through the character rules of isValidHostname.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class HostUtil {
	

    protected static boolean isValidASCII(char c)
    {
        // Accepts printable ASCII from space (32) to tilde (126); control characters and all
        // non-ASCII characters fail.
        if ((c >= 32) && (c <= 126)) {
            return true;
        } else {
            return false;
        }
    }
    
    public static boolean isValidHostname(String hostname)
    {
        boolean lastDecimal = false;
        
        // A null hostname throws NullPointerException here, while an empty one skips the loop and
        // is accepted.
        char[] chars = hostname.toCharArray();


        for (int i = 0; i < chars.length; i++) {
            if (!isValidASCII(chars[i])) {
                return false;
            } else if (chars[i] == '.') {
                if (i == 0)                return false;
                if (i == chars.length - 1)     return false;
                if (lastDecimal)               return false;
                lastDecimal = true;
            } else if ((chars[i] == '-')
                    || (chars[i] == '_')
                    || (Character.isLetterOrDigit(chars[i]))
                    || (chars[i] == ':')
                    || (chars[i] == '%')) {
                lastDecimal = false;
            } else if (chars[i] == '\\') {
                if (i == chars.length - 1)     return false;
                if (chars[(i + 1)] == '-') {
                    lastDecimal = false;
                } 
            } else {
                // Printable ASCII outside the listed set, such as a space or '/', rejects the
                // name.
                return false;
            }
        }
        
        return true;
    } 
    
    protected static boolean isIpAddress(String host) {
        char[] chars = host.toCharArray();
        // Only digits, dots, colons and hex letters pass, so a name such as "face" or "bad.cafe"
        // is treated as IP form; an empty string also returns true.
        for (int i = 0; i < chars.length; i++ ) {
            if (Character.isDigit(chars[i])) {
                continue;
            }
            if ((chars[i] == '.') ||
                    (chars[i] == ':') || 
                    (chars[i] == 'a') ||
                    (chars[i] == 'b') ||
                    (chars[i] == 'c') ||
                    (chars[i] == 'd') ||
                    (chars[i] == 'e') ||
                    (chars[i] == 'f') ||
                    (chars[i] == 'A') ||
                    (chars[i] == 'B') ||
                    (chars[i] == 'C') ||
                    (chars[i] == 'D') ||
                    (chars[i] == 'E') ||
                    (chars[i] == 'F')) {
                continue;
            }
            return false;
        }
        return true;
    }
    
 

    public static boolean isHostValid(String ipHost, Logger mLogger) {
        boolean isValid = true;
        boolean isIpForm = HostUtil.isIpAddress(ipHost); 
        if(isIpForm) {
             
        	if (mLogger.isLoggable(Level.FINER)) {
        		mLogger.finest("checking for valid IP address:"+ipHost+" isValid="+isValid);
        	}
            try {
                // Only NumberFormatException from this call is handled here; if the call returns
                // normally, isValid stays true.
                IpAddrUtil.getIpAddr(ipHost);
            } catch(NumberFormatException nfe) {
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.finest("Not IPv4 - NumberFormatException:"+nfe.getMessage());
                    }
                // Not IPv4, could be IPv6
                    String v6Str = "http://["+ipHost+"]";
                    // The brackets make the URL constructor check the text as an IPv6 literal
                    // host, and a MalformedURLException marks the host invalid.
                    try {
                        new URL(v6Str);
                    }catch(MalformedURLException mrl) {
                                isValid = false;
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.finest("Not IPv6 and not IPv4 MalformedURLException:"+mrl.getMessage());
                        }
                    }
            }
        } else {
           // Host names never reach IpAddrUtil; only the character rules decide.
           isValid = HostUtil.isValidHostname(ipHost);
           if (mLogger.isLoggable(Level.FINER)) {
        	   mLogger.finest("checking for valid hostname:"+ipHost+" isValid="+isValid);
           }
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.finest("ipHost:"+ipHost+" isValid="+isValid);
        }
        return isValid;
    }
}
