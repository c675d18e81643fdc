package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation collection that wraps a plain list of manageable elements.
 */

@Copyright(
        "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 1999, 2011" + //$NON-NLS-1$
        " All Rights Reserved.\n" + //$NON-NLS-1$
        "\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "IBM Corp.\n\n\n") //$NON-NLS-1$
public class
                TaskActivationCollection
    implements ITaskActivationCollection 
{
    
    /**
     * The list is kept as passed in. getTargets returns that same list, so changes on either side
     * are shared.
     */
    private List<IManageableElement> targets = null;
    
    /**
     * constructor
     * @param elements the targets of the activation
     */
    public TaskActivationCollection( List<IManageableElement> elements) {
        targets = elements;
    }
    
    /**
     * @return the list of manageable elements associated with this activation
     */
    public List<IManageableElement> getTargets() {        
        return  targets;
    }
    
    /**
     * @return the list of identifiers of the manageable elements associated with this activation
     */
    public List<Long> getTargetIDs() {
        
        List<Long> ids = new ArrayList<Long>();
        
        // Null targets are skipped, so there can be fewer IDs than targets. Duplicates are kept. A
        // null list throws NullPointerException here.
        for (IManageableElement target : targets) {
            if (target != null)
                ids.add(Long.valueOf(target.getObjectID()));            
        }
        return ids;
    }
}
