/*
 * Describes one directory to keep in check: its location, which entries may be deleted, a size cap
 * and a maximum file age. A value of zero or less turns the matching check off.
 */
package com.ibm.director.ffdc.disk;

import java.io.File;
import java.io.FileFilter;

public interface IDiskQuotaSettings {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$
    File getHomeDirectory();
    
    FileFilter getFilter();
    
    /**
     * Compared against summed file lengths, so it is in bytes.
     */
    long getMaxSize();
    
    /**
     * Compared against milliseconds since last modification.
     */
    long getExpirationAge();
    
}
