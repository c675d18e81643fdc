package com.ibm.usmi.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** USMI specific exception that can support translatable error strings.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class USMIException extends Exception {
     
     /**
     * Name of resource bundle containing message for this exception.
     */
    protected String bundleName = null;
    
     /**
     * USMIException by default constructor
     */
    public USMIException () {
        super();       
    }

    /**
     * USMIException by default constructor
     * @param cause the throwable
     */
    public USMIException (Throwable cause) {
        super (cause);
    }

    /**
     * USMIException constructor
     * @param message the error message
     */
    public USMIException (String message) {
        super (message);
    }     
    
    /**
     * USMIException constructor
     * @param message the error message
     * @param cause the throwable
     */
    public USMIException (String message, Throwable cause) {
        super (message, cause);
    }     
    
     /**
     * USMIException constructor that uses a resource bundle for translation.
     * @param messageKey the key to use to get the message in the bundle
     * @param bundle the resource bundle
     */
    public USMIException (String messageKey, String bundle) {
        // The key is stored as the exception message, so getMessage() returns the key and not
        // display text.
        super (messageKey);
        // A non-null bundle name is what makes getLocalizedMessage1 look the key up in a bundle.
        bundleName = bundle;
    }      

    /**
     * USMIException constructor that uses a resource bundle for translation.
     * @param messageKey the key to use to get the message in the bundle
     * @param bundle the resource bundle
     * @param cause the throwable
     */
    public USMIException (String messageKey, String bundle, Throwable cause) {
        super (messageKey, cause);
        bundleName = bundle;
    }   

    /**
     * Checks if this exception support getting localized message
     * 
     * @return true if this exception supports localized message, false otherwise
     */
    public boolean isLocalizedMessageSupported(){
        // bundleName must be provided when USMIException is created in order for localized message to be supported    
        if (bundleName != null)
            return true;
        // Exceptions built without a bundle, including a null bundle argument, fall back to
        // getLocalizedMessage().
        return false;
    }
        
    /**
     * Method that returns a translated version of the message assuming a resource
     * bundle has been set on this exception.
     * @param loc the locale used for message translation.
     * @return the translated message.
     */
    public String getLocalizedMessage1(Locale loc)
     throws MissingResourceException {
        // With a bundle, the stored message is used as the lookup key.
        if ( isLocalizedMessageSupported() ) {
            // We have a resource bundle
            ResourceBundle rb = ResourceBundle.getBundle (bundleName, loc);

            // Throws MissingResourceException if the bundle or the key is absent. Nothing here
            // falls back to returning the raw key.
            return ( rb.getString( getMessage()));
        } else
            return(getLocalizedMessage());
    }
}
