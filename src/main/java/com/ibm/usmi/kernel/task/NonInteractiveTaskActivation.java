package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation collection for Task Activations Delegate classes like this wrap the
 * native TWG toolkit objects and convert the data stored in them
 * into standard Java types.
 * This enables the engine code to be isolated and operate on standard Java types.
 *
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
                NonInteractiveTaskActivation
    implements ITaskActivationCollection 
{
    
    TWGTaskActivation tac = null;
    
    /**
     * constructor
     * @param tacin
     */
    public NonInteractiveTaskActivation  (TWGTaskActivation tacin) {
        
        tac = tacin;
    }
    
    /**
     * @return the list of manageable elements associated with this activation
     */
    public List<IManageableElement> getTargets() {

       // The IDs come from getTargetIDs, which can be null when the activation has no object IDs.
       List<Long> ivalues = getTargetIDs();
       
       List<IManageableElement> mes =
           USMSManageableElementService.getInstance().getByID(ivalues);
       
       return  mes;
    }
     
    /**
     * @return the list of identifiers of the manageable elements associated with this activation
     */
    public List<Long> getTargetIDs() {
       LongValueSet lvs = tac.getMoid();
       // Returns null rather than an empty list when the activation has no object ID set. Callers
       // have to tell the two apart.
       if (lvs == null)
           return null;
       // The list is sized to the set, and IDs keep the set's index order.
       List<Long> ivalues = new ArrayList<Long>( lvs.Length());
       
       for (int i = 0;  i < lvs.Length(); i++)  {
           Long ivalue = lvs.GetValue(i);           
           ivalues.add(ivalue);
       }

       return ivalues;
    }
}
