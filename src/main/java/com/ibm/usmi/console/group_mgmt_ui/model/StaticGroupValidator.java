/*
 * Single-target validator that accepts a node only when it wraps a static (non-dynamic) group that
 * the current user is allowed to modify. Everything else is rejected, including nodes that are not
 * manageable-element nodes.
 */
package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class StaticGroupValidator
extends NavTaskAdapter {

    /**
     * Constructor
     *
     */
    public StaticGroupValidator() {
        super("staticGroupValidator");
        setMultiTargeted(false);
    }

    @Override
    public boolean validateTarget(INavNode target) {
        // Starts false, so only the IGroup branch can make the result true.
        boolean valid = false;

        if(target instanceof UsmiMeNode) {
            IManageableElement me = ((UsmiMeNode) target)
                .getManageableElement();

            if(me instanceof IGroup) {
                IGroup group = (IGroup) me;
                // Both conditions must hold. Because of short-circuiting, canUserModifyGroup is
                // not called for dynamic groups. A static group the user cannot modify gives
                // false.
                valid = (!group.isDynamic()
                    && group.canUserModifyGroup());
            }
        }

        return valid;
    }
}
