/*
 * Checked exception for features not provided; the two- and three-argument constructors build the
 * message as the class name, then ">>", then the feature.
 */
package com.ibm.director.ffdc.util;

public class NotImplementedException extends Exception {
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n";
    
    @SuppressWarnings("PMD.OnlyOneReturn")
    public NotImplementedException(String message)
    {
        super(message);
        return;
    }

    @SuppressWarnings("PMD.OnlyOneReturn")
    public NotImplementedException(String className, String feature)
    {
        // For example ("Exporter", "csv") gives the message "Exporter>>csv"; the three-argument
        // form builds the same text and also keeps the cause.
        this(className + ">>" + feature);
        return;
    }
    
    @SuppressWarnings("PMD.OnlyOneReturn")
    public NotImplementedException(String className, String feature, Throwable cause)
    {
        super(className + ">>" + feature, cause);
        return;
    }
}
