package com.ibm.usmi.services.updates.compliance.validator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * The interface implemented by classes that provide compliance validation logic for a specific class of target
 * endpoints.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IComplianceValidator
{
    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Runs the compliance check logic for a list of target endpoints.
     * 
     * @param targets
     *            An list of targets for which compliance check logic should run
     * @throws UpdateServiceException
     *             Should any exception occur
     */
    public void checkCompliance(List<IManageableComponent> targets) throws UpdateServiceException;

    /**
     * Registers a listener that is interested in compliance check status events
     * 
     * @param listener
     *            The listener
     * @param mask
     *            The mask indicates the types of notifications a listener is interested in
     */
    void registerStatusListener(IComplianceCheckStatusListener listener, int mask);

    /**
     * Cancels this validator and any validations in progress. This request must invoke
     * {@link IComplianceCheckStatusListener#notifyTargetValidationCancelled(com.ibm.usmi.services.manageablecomponent.IManageableComponent)}
     * for any target still being checked for compliance.
     */
    void cancel();
}
