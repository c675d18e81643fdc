package com.ibm.usmi.services.updates.compliance.validator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckAnalysis;

/**
 * The interface for listeners interested in getting notification of compliance check status events
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IComplianceCheckStatusListener
{
    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////////////////////////////////////

    /** Used during registration to indicate an interest in knowing when a target has been validated */
    static final int NOTIFY_ON_TARGET_VALIDATION_COMPLETE = 0x0001;

    /** Used during registration to indicate an interest in "exceptions" that occurred during the validation process */
    static final int NOTIFY_ON_TARGET_VALIDATION_EXCEPTION = 0x0010;

    /** Used during registration to indicate an interest in a cancellation notice */
    static final int NOTIFY_ON_TARGET_VALIDATION_CANCEL = 0x0100;

    /** Used during registration to indicate an interest in all event types */
    static final int NOTIFY_ON_ANY = 0xffff;

    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Called when the validation of a target has completed
     * 
     * @param target
     *            The target whose validation has completed
     * @param analysis
     *            A {@link ComplianceCheckAnalysis} instance that contains the result of the compliance check
     * @param complianceStatus
     *            The overall status of the target after the compliance check
     */
    void notifyTargetValidationComplete(IManageableComponent target, ComplianceCheckAnalysis analysis,
	    ComplianceStatus complianceStatus);

    /**
     * Called when an exception occurs during the validation process
     * 
     * @param target
     *            The target being validated
     * @param ex
     *            The UpdateServiceException generated during the validation of the target
     */
    void notifyTargetValidationException(IManageableComponent target, UpdateServiceException ex);

    /**
     * Called when the validation process was cancelled
     * 
     * @param target
     *            The target whose validation was cancelled
     */
    void notifyTargetValidationCancelled(IManageableComponent target);
}
