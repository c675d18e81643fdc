/*
 * Holds a long and a short notice text as package-private string constants; the class has no
 * methods or state.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

class Copyright
{
    static final String IBM_COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp\nProgram License Number: L-CEWT-6SXL9K\n(C) Copyright Example Corp. 2009. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
            
    /**
     * A one-line form of the notice above.
     */
    static final String IBM_COPYRIGHT_SHORT = "\n\n(C) Copyright Example Corp. 2009.\n\n";
}
