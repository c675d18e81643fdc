/*
 * Opens the resource navigator on a group's members when a JSF action fires, using the group
 * object id this listener holds. The id survives between requests only through saveState and
 * restoreState, which must agree on one array layout.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * action listener class to view members of a group.
 *
 */
@Copyright(
           "\n\nLicensed Materials - Property of Example Corp\n\n" +
           "(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Corp.\n\n\n")


public class ViewGroupActionListener extends BaseActionListener {

    /**
     * Stays -1 when the no-argument constructor is used and no state has been restored.
     */
    private long m_groupUniqueOID = -1;

    public ViewGroupActionListener(){
    }

    public ViewGroupActionListener(long groupUniqueId){
        m_groupUniqueOID = groupUniqueId;
    }

    public void processAction(ActionEvent ae) throws AbortProcessingException {
        // The id is sent as its decimal text, so 42 becomes "42" and an unset listener sends "-1".
        NavUtil.launchResourceNavigator(String.valueOf(m_groupUniqueOID), "VIEW_MEMBERS");
    }

    public void restoreState(FacesContext context, Object state) {
        Object[] values    = (Object[]) state;
        int i = 0;
        // Index 0 must hold a Long, as saveState stores it; any other type fails the cast.
        m_groupUniqueOID = (Long) values[i++];
    }

    public Object saveState(FacesContext context) {
        // save data to an Object[]
        ArrayList<Object> list = new ArrayList<Object>();

        // The long is boxed to a Long here, which is what restoreState's cast expects.
        list.add(m_groupUniqueOID);

        return list.toArray();
    }

}
