/*
 * Declares one contract for credential wizard tasks: each implementation returns its credential
 * settings as a list of Property objects, and the interface also carries a fixed legal-notice
 * string.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;

/**
 * Interface for credential page-based wizard tasks.
 */
public interface ICredentialWizardTask
{
    /**
     * As an interface field this is a compile-time constant, so every implementing class inherits
     * it unchanged.
     */
    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Acme Systems" + "\n\n" +          
    "(C) Copyright Acme Systems Inc. 2009, 2010" + " All Rights Reserved." +
    "\n\n" + 
    "US Government Users Restricted Rights - " +  
    "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +  
    "Contract with\nAcme Systems Inc.\n\n\n" ;

    /**
     * @return A list of credential-property objects.
     */
    public List<Property> getPropsList();
}
