/*
 * Navigator task validator that takes one target at a time and rejects any node that wraps a
 * group. Every other node passes validateTarget, including nodes that are not manageable-element
 * nodes.
 */
package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class GroupValidator
extends NavTaskAdapter {

    /**
     * Constructor
     * 
     */
    public GroupValidator() {
        super("GroupValidator");
        setMultiTargeted(false);
    }

    @Override
    public boolean validateTarget(INavNode target) {
        // Starts true, so non-UsmiMeNode targets and non-group elements are accepted. Only the
        // IGroup branch returns false.
        boolean valid = true;

        if(target instanceof UsmiMeNode) {
            IManageableElement me = ((UsmiMeNode) target)
                .getManageableElement();

            if(me instanceof IGroup) {

                // Groups are not valid targets
                return false;
            }
        }

        return valid;
    }
}
