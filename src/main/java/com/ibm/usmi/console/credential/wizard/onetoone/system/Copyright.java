package com.ibm.usmi.console.credential.wizard.onetoone.system;

class Copyright {

    /**
     * The concatenated literals are compile-time constants, so this joins into one string in which
     * each notice line ends with a newline.
     */
    final static String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" + 
        "Program License Number: L-CEWT-6SXL9K\n" + 
        "(C) Copyright Acme Corp. 2009. All Rights Reserved.\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
   
   final static String IBM_COPYRIGHT_SHORT = "\n\n(C) Copyright Acme Corp. 2009.\n\n";
}
