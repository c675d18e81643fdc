package com.ibm.usmi.console.widgets.topology.toolbar.printdir;

/**
 * A factory which provides the Eclipse based print directory.
 * 
 */
public class EclipsePrintDirFactory extends PrintDirFactory {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n"
        + "(C) Copyright Example Vendor Ltd. 2000, 2005.  All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure"
        + "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

    private EclipsePrintDir m_printDir = null;
    
    /**
     * Retrieves the EclipsePrintDir instance, creating it on first use.
     *
     * @return IPrintDir object
     */
    @Override
    public IPrintDir getPrintDir() {
        // One EclipsePrintDir per factory. Its directory is cached statically, so separate
        // instances still return the same value.
        if (m_printDir == null) {
            m_printDir = new EclipsePrintDir();  
        }
        return m_printDir;
    }
}
