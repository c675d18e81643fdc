package com.ibm.usmi.console.preferences.server;

/**
 * This class is purely for copyright file headers.
 * 
 */

class Copyright
{
    /**
     * Nothing in this class reads these constants. The three notices differ in years and detail,
     * so copy the one whose wording matches the file that carries the header.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM" +
                                    "\n\n(C) Copyright IBM Corp. 2010 All Rights Reserved." +
                                    "\n\nUS Government Users Restricted Rights - Use, duplication or" +
                                    "\ndisclosure restricted by GSA ADP Schedule Contract with" +
                                    "\nIBM Corp.\n\n\n";

    static final String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of IBM" +
                                        "\nProgram License Number: L-CEWT-6SXL9K" +
                                        "\n(C) Copyright IBM Corp. 2008, 2010. All Rights Reserved." +
                                        "\nUS Government Users Restricted Rights - Use, duplication or" +
                                        "\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    static final String IBM_COPYRIGHT_SHORT = "\n\n(C) Copyright IBM Corp. 2008, 2010.\n\n";
}
