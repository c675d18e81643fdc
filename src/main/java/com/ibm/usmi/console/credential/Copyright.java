/*
 * Holds a licence notice as two string constants and has no behaviour of its own.
 */
package com.ibm.usmi.console.credential;

/**
 * Copyright class.
 */
public class Copyright {
	
    /**
     * Adding the char '\n' appends a newline rather than its numeric code, because the left
     * operand is already a String.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems" + '\n' +
    "xxxx-xx1" + '\n' + 
    "(C) Copyright Acme Systems 2006, 2006. " +
    " All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosurerestricted by GSA ADP Schedule" +
    " Contract with Acme Systems";

    public static final String copyright = "Licensed Materials - Property of Acme Systems" +
    '\n' +
    "xxxx-xx1" + '\n' +
    "(C) Copyright Acme Systems 2006, 2006. " +
    " All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosurerestricted by GSA ADP Schedule " +
    "Contract with Acme Systems";
}
