package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This enum represents the possible reasons a UpdateComplianceTask was executed.
 */
@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor 2006, 2013 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor\n" +
           "\n" +
           "\n")
public enum UpdateComplianceTaskReason
{
    /**
     * The boolean says whether this reason's message takes arguments. getTaskProperty only logs a
     * warning when they are missing and never rejects the call.
     */
    CMP_REASON_IMPORT_COMPLETE("CMP_REASON_IMPORT_COMPLETE", false),
    CMP_REASON_ACQUISITION_COMPLETE("CMP_REASON_ACQUISITION_COMPLETE", false),
    CMP_REASON_EXTDISC_COMPLETE("CMP_REASON_EXTDISC_COMPLETE", false),
    CMP_REASON_UPGROUP_CHECKS_CHANGED("CMP_REASON_UPGROUP_CHECKS_CHANGED", true),
    CMP_REASON_SYSTEM_CHECKS_CHANGED("CMP_REASON_SYSTEM_CHECKS_CHANGED", true),
    CMP_REASON_SYSGROUP_CHECKS_CHANGED("CMP_REASON_SYSGROUP_CHECKS_CHANGED", true),
    CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED("CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED", true),
    CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED("CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED", true),
    CMP_REASON_UPDATE_DELETED("CMP_REASON_UPDATE_DELETED", false),
    CMP_REASON_CMD_RUNCOMP("CMP_REASON_CMD_RUNCOMP", true);
    
    private static final String CLASS = UpdateComplianceTaskReason.class.getName();

    public static final String TASK_PROPID_COMPLIANCE_REASON = "UpdateComplianceTask_Reason";

    public static final int TASK_PROPTYPE_COMPLIANCE_REASON = 20;
    
    private final String m_msgKey;
    private final boolean m_hasParams;

    UpdateComplianceTaskReason(String msgKey, boolean hasParams)
    {
        m_msgKey = msgKey;        
        m_hasParams = hasParams;
    }

    /** @return <code>true</code> if the enumeration constant has any parameter. */
    public boolean hasMsgParams()
    {
        return m_hasParams;
    }

    /**
     * Creates a {@link Property} that represents the enumeration constant.
     *
     * @param locale - a locale for which the reason string is intended.
     * @param params - array of strings with arguments to create message to display. If no arguments are required, the array may
     *                  be <code>null</code>. If {@link #hasMsgParams()} is <code>true</code>, the number of elements in this array
     *                  depends on which reason we are using.
     * @return new Property to represent the enumeration constant.
     *
     */
    public Property getTaskProperty(Locale locale, String... params)
    {
        final String METHOD = "getTaskProperty";

        Logger logger = Logger.getLogger(getClass().getPackage().getName());

        // Missing arguments are only logged. The property is still built, carrying just the
        // message key.
        if (m_hasParams && (params == null || params.length == 0))
        {
            logger.logp(Level.WARNING, CLASS, METHOD, "Expected parameters for UpdateComplianceTaskReason: " + m_msgKey);
        }

        // A null argument list is treated as no arguments, so the copy below always has a source
        // array.
        if (params == null)
        {
            params = new String[0];
        }
        
        // The key always goes first, then the arguments in order. For example, arguments {"a",
        // "b"} give {m_msgKey, "a", "b"}, three elements.
        String[] propValue = new String[params.length + 1];
        propValue[0] = m_msgKey;
        System.arraycopy(params, 0, propValue, 1, params.length);

        Property reasonProp = null;
        try
        {
            // If construction fails, the error is logged at SEVERE and null is returned, so
            // callers must handle a null property.
            reasonProp = new Property(TASK_PROPID_COMPLIANCE_REASON, propValue, TASK_PROPTYPE_COMPLIANCE_REASON);
        } catch (ResourceCollectionException rce)
        {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred while constructing UpdateComplianceTask property '" + TASK_PROPID_COMPLIANCE_REASON + "' for reason '" + m_msgKey + "'. Error: " + rce.getMessage(), rce);
        }

        return reasonProp;
    }
}
