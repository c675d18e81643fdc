package com.ibm.sysmgt.cimprofile.impl.simpleidentitymgt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.sysmgt.cimprofile.exception.CIMClientNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMInstanceNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileWBEMException;
import com.ibm.sysmgt.cimprofile.exception.InvalidCIMProfileException;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.simpleidentitymgt.ISimpleIdentityMgtProvider;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * SimpleIdentityMgtProvider implements the capabilities defined in the Simple
 * Identity Management DMTF Profile.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class SimpleIdentityMgtProvider implements ISimpleIdentityMgtProvider {

    // Get Logger for this plugin
    private final Logger logger= Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());

    /**
     * This constructor accepts the client as given. Only the moid constructor rejects a null
     * client.
     */
    private IUsmiCimClient client= null;

    /** The following instances are cached after they get queried out */
    private CIMInstance registerProfile= null;
    /**
     * Once set, each cached instance is returned for every later call, whatever account is passed
     * in. Lookups that find nothing are not cached and are retried on the next call.
     */
    private CIMInstance computerSystem= null;
    private CIMInstance acctMgtService= null;
    private CIMInstance acctMgtCapabilites= null;

    /** The following constants define the classes to be registered in the profile. */
    private static final String NAMESPACE_CIMV2= "/root/cimv2"; //$NON-NLS-1$
    private static final String CLASS_ACCOUNTMANAGEMENTSERVICE= "CIM_AccountManagementService"; //$NON-NLS-1$
    private static final String CLASS_ACCOUNTMANAGEMENTCAPABILITIES= "CIM_AccountManagementCapabilities"; //$NON-NLS-1$
    private static final String CLASS_ELEMENTCAPABILITIES= "CIM_ElementCapabilities"; //$NON-NLS-1$
    private static final String CLASS_ELEMENTCONFORMSTOPROFILE= "CIM_ElementConformsToProfile"; //$NON-NLS-1$
    private static final String CLASS_HOSTEDSERVICE= "CIM_HostedService"; //$NON-NLS-1$
    private static final String CLASS_COMPUTERSYSTEM= "CIM_ComputerSystem"; //$NON-NLS-1$
    private static final String CLASS_ACCOUNTONSYSTEM= "CIM_AccountOnSystem"; //$NON-NLS-1$
    private static final String CLASS_ACCOUNT= "CIM_Account"; //$NON-NLS-1$
    private static final String CLASS_IDENTITY= "CIM_Identity"; //$NON-NLS-1$
    private static final String CLASS_ASSIGNEDIDENTITY= "CIM_AssignedIdentity"; //$NON-NLS-1$
    private static final String CLASS_SERVICEAFFECTSELEMENT= "CIM_ServiceAffectsElement"; //$NON-NLS-1$

    /** The following constants define properties of CIM_AccountManagementCapabilities */
    private static final String PROP_OPERATIONSUPPORTED= "OperationsSupported"; //$NON-NLS-1$

    /** The following constants define properties of CIM_Account */
    private static final String PROP_USERID= "UserID"; //$NON-NLS-1$
    private static final String PROP_USERPASSWORD= "UserPassword"; //$NON-NLS-1$

    /**
     * The integer values used with the OperationsSupported property for Create, Modify, and Delete operations
     * (2, 3, and 4, respectively).
     */
    private static final int PROP_OPERATIONSUPPORTED_CREATE= 2;
    private static final int PROP_OPERATIONSUPPORTED_MODIFY= 3;
    private static final int PROP_OPERATIONSUPPORTED_DELETE= 4;

    /**
     * Constructor with USMI Cim Client as input.
     * 
     * @param client
     *            IUsmiCimClient object.
     */
    public SimpleIdentityMgtProvider(IUsmiCimClient client) {

        this.client= client;
    }

    /**
     * Constructor with ManagedObjectID.
     * 
     * @param moid
     *            MOID of the device which this profile is registered under.
     * @throws CIMProfileException
     *             throws if any error occurs.
     */
    public SimpleIdentityMgtProvider(long moid) throws CIMProfileException {

        // Get client for current managed object.
        try {
            // Any failure here and a null result both surface as CIMClientNotFoundException, so
            // callers see one exception type.
            this.client= CIMUtility.getClient(moid);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Fail to get CIM client!", e); //$NON-NLS-1$
            throw new CIMClientNotFoundException("Fail to get CIM client!", e); //$NON-NLS-1$
        }

        if (this.client == null) {
            logger.severe("Cannot find CIM client!"); //$NON-NLS-1$
            throw new CIMClientNotFoundException("Cannot find CIM client!"); //$NON-NLS-1$
        }
    }

    @Override
    public void modifyPassword(String userid, String userpwd) throws CIMProfileException {

        // Retrieve the Account instance with userid by enumerating all accounts.
        CIMInstance acct= getAccountByUserID(userid);

        // Error out if Account is not found.
        if (acct == null) {
            logger.severe("Specified Account is not found!"); //$NON-NLS-1$
            throw new CIMInstanceNotFoundException("Account with specified UserID is not found! UserID = " + userid); //$NON-NLS-1$
        }

        // Go through the OperationsSupported array and see if modify is supported
        CIMInstance amc= getAcctMgtCapabilities(acct);
        // Null means some link in the chain Account, Identity, AccountManagementService,
        // AccountManagementCapabilities was not found. Without it, support for modify cannot be
        // checked.
        if (amc == null) {
            logger.severe("Account Management Capabilities is not found!"); //$NON-NLS-1$
            throw new InvalidCIMProfileException("Cannot determine if account modification is supported!"); //$NON-NLS-1$
        }

        CIMProperty operationsSupported= amc.getProperty(PROP_OPERATIONSUPPORTED);
        // A missing or non-array OperationsSupported is treated as unknown rather than as
        // supported, so the password is never written without a positive Modify entry.
        if (operationsSupported == null || operationsSupported.getValue() == null
                || !(operationsSupported.getValue() instanceof Number[])) {
            logger.severe("OperationsSupported property is not proper!"); //$NON-NLS-1$
            throw new InvalidCIMProfileException("Cannot determine if account modification is supported!"); //$NON-NLS-1$
        }

        // Retrieve the value and check Modify bit.
        Number[] operationsSupportedV= (Number[]) operationsSupported.getValue();
        boolean modifyIsSupported= false;
        for (Number operationSupportedV : operationsSupportedV) {
            // Null entries are skipped. Comparing by intValue lets any Number subtype match, for
            // example an unsigned 16-bit value of 3.
            if (operationSupportedV != null && operationSupportedV.intValue() == PROP_OPERATIONSUPPORTED_MODIFY) {
                modifyIsSupported= true;
                logger.info("Account modification is supported."); //$NON-NLS-1$
                break;
            }
        }

        if (!modifyIsSupported) {
            logger.severe("OperationsSupported property shows that modification is not supported!"); //$NON-NLS-1$
            throw new InvalidCIMProfileException("Account modification is not supported!"); //$NON-NLS-1$
        }

        // Derive a copy of the current acct instance with the new password
        CIMInstance updatedAcct= acct.deriveInstance(new CIMProperty[] { new CIMProperty(PROP_USERPASSWORD, CIMDataType.STRING_ARRAY_T, new String[] { userpwd }) });

        // The derived copy carries the password as a one-element string array, for example
        // {"newpwd"}.
        try {
            // The property list limits the update to UserPassword, so no other value of the
            // derived copy is sent as a change.
            client.modifyInstance(updatedAcct, new String[] { PROP_USERPASSWORD });
        } catch (WBEMException e) {
            logger.log(Level.SEVERE, "Fail to modify the password!", e); //$NON-NLS-1$
            throw new CIMProfileWBEMException("Fail to modify the password!", e); //$NON-NLS-1$
        }
    }

    /**
     * Get the instance of AccountManagementService for Account on attached managed object.
     * 
     * @return CIMInstance if AccountManagementService is found.
     */
    private CIMInstance getAcctMgtService(CIMInstance acct) {
        // Only a non-null service is cached, so a failed lookup is tried again on the next call.
        if (acctMgtService == null) {
            CIMInstance identity= null;

            if (acct == null) {
                logger.warning("The input CIM_Account instance is null"); //$NON-NLS-1$
                return null;
            }

            // Get the Identity associated with the input Account instance
            logger.info("Search for Identity associated with input Account"); //$NON-NLS-1$
            try {
                // Only the first associated Identity is used. Any further ones are ignored.
                Iterator<CIMInstance> it= CIMUtility.getAssociatedInstances(client, acct, CLASS_ASSIGNEDIDENTITY, CLASS_IDENTITY, null, null);
                if (it != null && it.hasNext()) {
                    identity= it.next();
                }
            } catch (WBEMException e) {
                logger.warning("Fail to get the associated Identity"); //$NON-NLS-1$
                return null;
            }

            if (identity == null) {
                logger.warning("The associated Identity is not found"); //$NON-NLS-1$
                return null;
            }

            // Using the Identity to locate Account Management Service
            logger.info("Search for AccountManagementService associated with Identity"); //$NON-NLS-1$
            try {
                // The service is reached through the Identity, not directly from the Account. Only
                // the first match is kept.
                Iterator<CIMInstance> it= CIMUtility.getAssociatedInstances(client, identity, CLASS_SERVICEAFFECTSELEMENT, CLASS_ACCOUNTMANAGEMENTSERVICE, null, null);
                if (it != null && it.hasNext()) {
                    acctMgtService= it.next();
                }
            } catch (WBEMException e) {
                logger.warning("Fail to get the associated AccountManagementService"); //$NON-NLS-1$
                return null;
            }
        }

        return acctMgtService;

    }

    /**
     * Get the instance of AccountManagementCapabilities for Account on attached managed object.
     * 
     * @return CIMInstance if the AccountManagementCapabilities is found.
     */
    private CIMInstance getAcctMgtCapabilities(CIMInstance acct) {
        // The capabilities depend on the cached service, so they follow whichever account first
        // resolved it.
        if (acctMgtCapabilites == null) {

            CIMInstance ams= getAcctMgtService(acct);
            if (ams == null) {
                logger.warning("Account Management service is not found."); //$NON-NLS-1$
            } else {
                logger.info("Search for Account Management Capabilities associated with Account Management Service."); //$NON-NLS-1$
                try {
                    Iterator<CIMInstance> it= CIMUtility.getAssociatedInstances(client, ams, CLASS_ELEMENTCAPABILITIES, CLASS_ACCOUNTMANAGEMENTCAPABILITIES, null, null);
                    if (it != null && it.hasNext()) {
                        acctMgtCapabilites= it.next();
                    }
                } catch (WBEMException e) {
                    // The error is logged and null is returned. modifyPassword turns that null
                    // into InvalidCIMProfileException.
                    logger.warning("Fail to get the associated Account Management Capabilities."); //$NON-NLS-1$
                }
            }
        }
        return acctMgtCapabilites;
    }

    /**
     * Return a list of CIMInstances of CIM_Account class.
     * 
     * @return list of CIM_Account instances; empty if none could be enumerated.
     */
    private List<CIMInstance> getAccouts() {
        List<CIMInstance> accounts= null;

        // The list is always non-null. An enumeration failure yields an empty or partial list, and
        // the caller then reports the account as not found.
        accounts= new ArrayList<CIMInstance>();

        CloseableIterator it= null;

        try {
            // The path becomes "/root/cimv2:CIM_Account".
            it= client.enumerateInstances(new CIMObjectPath(NAMESPACE_CIMV2 + ":" + CLASS_ACCOUNT), //$NON-NLS-1$
                    true, false, false, null);

            while (it.hasNext()) {
                accounts.add((CIMInstance) it.next());
            }
        } catch (WBEMException e) {
            logger.warning("Failed to enumerate CIM_Account instances."); //$NON-NLS-1$
        } finally {
            // Closed in finally so the iterator is released even when enumeration fails partway.
            if (it != null) {
                it.close();
            }
        }
        return accounts;
    }

    /**
     * Get Account with specified userid.
     * 
     * @return CIMInstance of CIM_Account class.
     */
    private CIMInstance getAccountByUserID(String userid) {

        // A null UserID gives null, which modifyPassword reports as CIMInstanceNotFoundException.
        if (userid == null) {
            logger.warning("Specified UserID is not valid"); //$NON-NLS-1$
            return null;
        }

        CIMInstance account= null;
        List<CIMInstance> accts= getAccouts();

        if (accts == null || accts.isEmpty()) {
            logger.warning("Accounts are not found."); //$NON-NLS-1$
        } else {
            // Find acct with specified userid.
            logger.warning("Search for Account with UserID = " + userid); //$NON-NLS-1$
            // The loop does not stop at the first match. If several accounts share a UserID, the
            // last one enumerated is used.
            for (CIMInstance acct : accts) {
                CIMProperty uid= acct.getProperty(PROP_USERID);
                if (uid == null || uid.getValue() == null) {
                    continue;
                }
                // The value is compared by its string form with exact, case-sensitive equals.
                String uidV= uid.getValue().toString();
                if (uidV.equals(userid)) {
                    account= acct;
                    logger.info("Specified Account is found."); //$NON-NLS-1$
                }
            }
        }

        return account;
    }
}
