/*
 * Supplies a PowerSubSystem whose two updatePowerTasks overloads, one for a managed object and one
 * for a manageable endpoint, both return at once without doing anything.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;

/**
 * Default PowerSubSystem implementation that does nothing.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DefaultPowerSubSystem implements PowerSubSystem {
    /* (non-Javadoc)
     * @see com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem#updatePowerTasks(com.syrerio.twg.engine.TWGManagedObject)
     */
    @Override
    public void updatePowerTasks(TWGManagedObject mo) {
        // The argument is never read, so any managed object, including null, is accepted with no
        // effect.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem#updatePowerTasks(com.ibm.usmi.services.manageableendpoint.IManageableEndpoint)
     */
    @Override
    public void updatePowerTasks(IManageableEndpoint mep) {
        // Same as the other overload: the endpoint is ignored and nothing is updated.
        return;
    }
}
