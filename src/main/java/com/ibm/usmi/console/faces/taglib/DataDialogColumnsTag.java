package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *
 * Configure columns dialog within a JSP.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DataDialogColumnsTag
    extends DataDialogTag
{

    /**
     *
     * Return the correct component type for this tag (DataDialogColumns).
     *
     * @return String - component type
     */
    @Override
    public String getComponentType()
    {
        // Only the component type differs from DataDialogTag. The attributes and the renderer type
        // come from the base tag.
        return "com.ibm.usmi.console.faces.DataDialogColumns";
    }
}
