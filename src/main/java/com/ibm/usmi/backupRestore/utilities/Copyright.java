package com.ibm.usmi.backupRestore.utilities;

public final class Copyright {
    public static final String COPYRIGHT = "\n\n"+
                                           "Licensed Materials - Property of Example Co.\n\n"+
                                           "(C) Copyright Example Co. 2003, 2010 All Rights Reserved.\n\n"+
                                           "US Government Users Restricted Rights - Use, duplication or\n"+
                                           "disclosure restricted by GSA ADP Schedule Contract with\n"+
                                           "Example Co.\n\n\n";
    /**
     * Ends with a space so that the year text appended after it stays apart from the company name.
     */
    public static final String HEADER = "\n\n"+
                                           "Licensed Materials - Property of Example Co.\n\n"+
                                           "(C) Copyright Example Co. ";


    public static final String FOOTER = " All Rights Reserved.\n\n"+
                                           "US Government Users Restricted Rights - Use, duplication or\n"+
                                           "disclosure restricted by GSA ADP Schedule Contract with\n"+
                                           "Example Co.\n\n\n";
    }
