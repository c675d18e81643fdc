/*
 * Declares a persistence extension contract: one execute call names one of four operations,
 * receives a Writer and marker text, and reports Success or Failure.
 */
package com.ibm.usmi.kernel.persistence;

import java.io.Writer;

public interface IPersistenceExtension {

    public static final String COPYRIGHT = "\n" +
    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n" +
    "\n" +
    "\n";


    public enum Operation {Save, Restore, Reset, Migrate};
    public enum ReturnCode {Success, Failure};
    /**
     * The outcome comes back only as the returned code, since no checked exceptions are declared.
     */
    public abstract ReturnCode execute(Operation which, Writer output, String markerinfo) ;

}
