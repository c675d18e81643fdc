/*
 * Finds the record logs of one managed object, identified by moid. It lazily obtains a CIM client
 * and caches it, then looks up the registered profiles named "Record Log". It follows
 * CIM_ElementConformsToProfile from each profile to its conforming elements. Each element is
 * wrapped as a RecordLog that shares the cached client. WBEM failures abort the lookup as
 * CIMProfileWBEMException, and an empty result comes back as an immutable empty list.
 */
package com.ibm.sysmgt.cimprofile.impl.recordlog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.sysmgt.cimprofile.exception.CIMClientNotFoundException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileWBEMException;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLogProvider;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.wbem.WBEMException;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
                + "(C) Copyright IBM Corp. 2000, "
                + 2011
                + " All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "IBM Corp.\n\n\n"
)
public class RecordLogProvider implements IRecordLogProvider {

    private static final String CIM_RECORD_LOG = "CIM_RecordLog";

    private static final String CIM_ELEMENT_CONFORMS_TO_PROFILE = "CIM_ElementConformsToProfile";

    /************************************************************
     * PUBLIC VARIABLES
     ************************************************************/
    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private final Logger logger = Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());

    private final String CLASS_NAME = RecordLogProvider.class.getName();

    protected IUsmiCimClient client = null;

    /**
     * Key passed to CIMUtility.getClient to find the client for the managed object.
     */
    protected long moid = 0;

    /**
     * Matched against registered profile names; fixed by the constructor.
     */
    protected String profileName = null;

    public RecordLogProvider(long moid) {
        this.moid = moid;
        this.profileName = "Record Log";
    }

    /**
     * Retrieves the client. The client is fetched only once and then reused.
     * 
     * @return the client
     */
    protected IUsmiCimClient getCIMClient() throws CIMClientNotFoundException {
        // Any exception from getClient is wrapped in CIMClientNotFoundException. The field then
        // stays null, so the next call tries again.
        if (this.client == null) {
            try {
                this.client = CIMUtility.getClient(this.moid);
            } catch (Exception e) {
                logger.severe("fail in getting cim client...");
                throw new CIMClientNotFoundException(e);
            }
        }

        return this.client;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLogProvider#getRecordLogInstances
     * ()
     */
    public List<IRecordLog> getRecordLogInstances() throws CIMProfileException {
        final String methodName = "getRecordLogInstances";
        logger.entering(CLASS_NAME, methodName);

        List<CIMInstance> recordLogProfileList = null;
        try {
            // This first call fills the cached client, which the loop below relies on.
            recordLogProfileList = CIMUtility.getRegisteredProfiles(this.getCIMClient(),
                    this.profileName);
        } catch (WBEMException e) {
            StringBuilder builder = new StringBuilder(
                    "WBEMException throws when finding Profile - ");
            builder.append(profileName);

            CIMProfileWBEMException re = new CIMProfileWBEMException(builder.toString(), e);
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, re);
            }
            throw re;
        }

        List<IRecordLog> list = new ArrayList<IRecordLog>();

        for (CIMInstance profileIns : recordLogProfileList) {
            logger.info("... go for Profile instance: \n" + profileIns.toString());
            Iterator<CIMInstance> it = null;
            // A failure on any one profile aborts the whole call, and logs already gathered from
            // earlier profiles are dropped.
            try {
                it = CIMUtility.getElementsConformesToProfile(this.getCIMClient(), profileIns,
                        null, null);
            } catch (WBEMException e) {
                String msg = "WBEMException throws when getting recordLog instance...";
                CIMProfileWBEMException re = new CIMProfileWBEMException(msg, e);
                if (logger.isLoggable(Level.FINER)) {
                    logger.throwing(CLASS_NAME, methodName, re);
                }
                throw re;
            }
            while (it.hasNext()) {

                CIMInstance recordLogIns = it.next();

                logger.info("... go for recordLog instance: \n" + recordLogIns.toString());

                // Passes the field directly; it is non-null here because getCIMClient has already
                // succeeded above.
                IRecordLog record = new RecordLog(recordLogIns, this.client);

                list.add(record);
            }
        }

        // Empty results return an immutable list, while non-empty results return a mutable
        // ArrayList.
        if (list.isEmpty()) {
            logger.info("RecordLog list is empty...");
            logger.exiting(CLASS_NAME, methodName);
            return Collections.emptyList();
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, methodName, list);
        }
        return list;
    }
}
