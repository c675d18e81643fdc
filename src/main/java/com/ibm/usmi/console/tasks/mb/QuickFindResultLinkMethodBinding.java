/*
 * Handles a click on one quick-find result link, with each instance fixed to one result position
 * at construction. On invoke it checks that position against the bean's current result count and
 * reads that element's object ID. It looks the ID up as a group, then opens the resource navigator
 * on the ID, in the members view for a group or the properties view otherwise.
 */
package com.ibm.usmi.console.tasks.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.tasks.QuickFindBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class QuickFindResultLinkMethodBinding extends BaseMethodBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";

    private QuickFindBean m_bean;
    private int m_index;
    
    public QuickFindResultLinkMethodBinding(int index) {
        m_bean = QuickFindBean.getInstance();
        m_index = index;
    }
    
    public Object invoke(FacesContext context, Object[] parms)
        throws EvaluationException, MethodNotFoundException {
        // The position is checked against the count at click time. Index 5 with only 3 results, or
        // any negative index, does nothing.
        if ((m_index >= 0) && (m_index < m_bean.getResultCount())) {
            ManageableElementReference tmpMgElementRef = m_bean.getResults().get(m_index);
            
            IGroup tmpIGroup = UsmiService.Group.getByOID(tmpMgElementRef.getObjectID());            
            // A non-null group lookup sends the user to VIEW_MEMBERS; any other element gets
            // PROPERTIES, with the same ID string in both cases.
            if (tmpIGroup != null) {
                NavUtil.launchResourceNavigator(String.valueOf(tmpMgElementRef.getObjectID()), "VIEW_MEMBERS");
            }
            else {
                NavUtil.launchResourceNavigator(String.valueOf(tmpMgElementRef.getObjectID()), "PROPERTIES");
            }
        }

        return null;
    }
}
