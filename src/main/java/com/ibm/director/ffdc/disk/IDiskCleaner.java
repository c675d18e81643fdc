/*
 * Defines one cleanup strategy for a single monitored directory; the space manager calls clean
 * once for each monitored disk on every pass.
 */
package com.ibm.director.ffdc.disk;

public interface IDiskCleaner {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$

    void clean(IDiskQuotaSettings disk);
}
