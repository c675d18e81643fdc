package com.syrerio.twg.engine;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGManagedObject extends TWGPersistentObject
        implements TWGShadowedObject, TWGManagedObjectInterface,
           TWGPersistentObjectSubclassRestorable, IManageableEndpoint {

    /**
     *  Logger for this class
     */

    private static final Logger logger = Logger.getLogger("com.syrerio.twg.engine.TWGManagedObject");

    private static Map<Integer, TWGManagedObject> all_mo = new ConcurrentHashMap<>();

    private static List<ClientServiceListenerElement> client_svc_listeners = new CopyOnWriteArrayList<>();

    private TWGManagedObjectFactory mof;


    /**
     * Packed product/version pairs maintained by push/pop/checkLicenseGrant. It is null when no
     * grant is held.
     */
    private int[] license_ver_granted;

    class AddUpdateManagedObjectCmd extends Command {
        public AddUpdateManagedObjectCmd(int cc) {
            super(cc);
            SetDestinationAddress("TWGDbUpdate");
            SetTimeOut(1800000); // 30 minutes
        }

        public void CommandComplete() {
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "TWGManagedObject:AddUpdateManagedObjectCmd: Added managed object with return code : " + ReturnCode());
        }
    }

    /**
     * This works on a snapshot of the registry values and returns an empty array when nothing
     * matches.
     */
    public static TWGManagedObject[] getManagedObjectsSupportingClientService(String svcname) {
        List<TWGManagedObject> all_objs = new ArrayList<>(all_mo.values());
        List<TWGManagedObject> found_mos = new ArrayList<>();
        for (TWGManagedObject mo : all_objs)
            if (mo.IsClientServiceSupported(svcname))
                found_mos.add(mo);

        int len = found_mos.size();
        TWGManagedObject[] all_found = found_mos.toArray(new TWGManagedObject[len]);
        return all_found;
    }

    private static class ClientServiceListenerElement {
        private TWGClientServiceListener listener;
        private String svcname;

        protected ClientServiceListenerElement(String svc, TWGClientServiceListener listen) {
            svcname = svc;
            listener = listen;
        }
    }

    public static void registerClientServiceSubscriber(String svc, TWGClientServiceListener listener) {
        ClientServiceListenerElement csle = new ClientServiceListenerElement(svc, listener);
        client_svc_listeners.add(csle);
    }

    /**
     * Only the first element with an equal service name and the identical listener instance is
     * removed. The copy-on-write list lets removal happen during iteration.
     */
    public static void unregisterClientServiceSubscriber(String svc, TWGClientServiceListener listener) {
        for (ClientServiceListenerElement csle : client_svc_listeners)
            if (csle.svcname.equals(svc) && csle.listener == listener) {
                client_svc_listeners.remove(csle);
                break;
            }
    }


    /**
     * The attribute flag bits used here are 128 for granted, 256 for required, 512 for secure
     * supported and 1024 for unsecure.
     */
    @Override
    public final boolean licenseRequired() {
        return isAttribFlagSet(256);
    }

    @Override
    public final boolean licenseGranted() {
        return isAttribFlagSet(128);
    }

    @Override
    public final boolean processGrantRevokeLicense(boolean is_grant) {
        boolean result = false;
        if (!licenseRequired())
            return result;
        // The call returns true only when the granted flag actually flips. A grant that is already
        // held, or a revoke with nothing to revoke, changes nothing.
        if (is_grant && !licenseGranted()) {
            // If the factory cannot supply a license, nothing changes and false is returned.
            if (getMof().getLicense(this)) {
                // The state is read before the flag changes so the notification gets the before
                // and after values. The database row and shadow version are then refreshed.
                int old_state = getState();
                setAttribFlag(128, true);
                ObjectStateChangeNotify(old_state, getState());
                updateStateInDatabaseRecord();
                UpdateShadowVersion();
                result = true;
            }
        } else if (!is_grant && licenseGranted()) {
            int old_state = getState();
            // The license goes back to the factory before the flag is cleared.
            getMof().freeLicense(this);
            setAttribFlag(128, false);
            ObjectStateChangeNotify(old_state, getState());
            updateStateInDatabaseRecord();
            UpdateShadowVersion();
            result = true;
        }
        return result;
    }

    @Override
    public final boolean isClientSecureSupported() {
        return isAttribFlagSet(512);
    }

    @Override
    public final boolean isClientUnsecure() {
        return isAttribFlagSet(1024);
    }

    protected void setClientSecureSupported(boolean supported) {
        setAttribFlag(512, supported);
    }

    /**
     * Only setting the flag can start a secure request, and only when the factory has auto-secure
     * enabled. The request has no listener, and do_unsecure is false. Clearing the flag does
     * nothing more.
     */
    protected void setClientUnsecureFlag(boolean is_unsec) {
        setAttribFlag(1024, is_unsec);
        if (is_unsec) {
            TWGManagedObjectFactory mof = getMof();
            if (mof != null) {
                if (mof.isAutoClientSecureEnabled())
                    requestClientSecure(null, false);
            }
        }
    }

    protected void startServiceRequest() {
        startServiceRequest(false);
    }

    protected void startServiceRequest(boolean highPriority) {

    }


    /**
     * Only objects in state 5 that are not access-denied and support the service are asked to
     * start a request.
     */
    public static void startServiceRequest(String baseService) {
        TWGManagedObject[] allmos = getAllManagedObjects();
        for (int i = 0; i < allmos.length; i++)
            if (allmos[i].getState() == 5 &&
                    !allmos[i].isAccessDenied() &&
                    allmos[i].IsClientServiceSupported(baseService)) {
                allmos[i].startServiceRequest();
            }
    }


    @Override
    public boolean refreshEncryptionKeys(Object req_obj, TWGManagedObjectActionListener listener) {
        return false;
    }


    @Override
    public int requestClientSecure(TWGSecureRequestListener listen, boolean do_unsecure) {
        return 1;
    }


    /**
     * The row is sent asynchronously. Failures are logged and not thrown, and
     * AddUpdateManagedObjectCmd only logs the return code. When the database is inactive, nothing
     * is written.
     */
    @Override
    public void addDatabaseRecord() {
        if (!TWGDatabase.isActive())
            return;

        try {
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            row.addColumnValue("MANAGED_OBJ_ID", PersistID());
            row.addColumnValue("LABEL", getName());
            row.addColumnValue("DATE_CREATED", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));
            // The attempt and update times start at the epoch (Timestamp 0). Creation and status
            // times take the current time.
            row.addColumnValue("FIRST_ATTEMPT", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            row.addColumnValue("LAST_ATTEMPT", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            row.addColumnValue("LAST_UPDATE", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            row.addColumnValue("STATE", getStateString());
            row.addColumnValue("LAST_STAT_UPDT", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));

            cmd.addRow(row);

            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            logger.log(Level.SEVERE, "Invalid object ID in addDatabaseRecord()", ioidx);
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in addDatabaseRecord()", exception);
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in addDatabaseRecord()", bsnie);
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in addDatabaseRecord()", snce);
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in addDatabaseRecord()", sne);
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in addDatabaseRecord()", ie);
        }
    }


    @Override
    public void updateNameInDatabaseRecord() {
        if (!TWGDatabase.isActive())
            return;

        try {
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            // Update-only means an id with no existing row writes nothing instead of inserting a
            // partial row.
            row.setUpdateOnly(true);
            row.addColumnValue("MANAGED_OBJ_ID", PersistID()); //allows an update of an existing row instead of an insert of a new one
            row.addColumnValue("LABEL", getName());

            cmd.addRow(row);

            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            // This is logged at INFO without the stack trace, because a renamed object may no
            // longer have a valid id.
            logger.log(Level.INFO, "Invalid object ID in updateNameInDatabaseRecord(), Object has probably been morphed or deleted.");
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in updateNameInDatabaseRecord()", exception);
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in updateNameInDatabaseRecord()", bsnie);
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in updateNameInDatabaseRecord()", snce);
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in updateNameInDatabaseRecord()", sne);
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in updateNameInDatabaseRecord()", ie);
        }
    }

    @Override
    public void updateStateInDatabaseRecord() {
        if (!TWGDatabase.isActive())
            return;

        try {
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            // Only STATE and its timestamp are written, so other columns keep their values.
            row.setUpdateOnly(true);
            row.addColumnValue("MANAGED_OBJ_ID", PersistID()); //allows an update of an existing row instead of an insert of a new one
            row.addColumnValue("STATE", getStateString());
            row.addColumnValue("LAST_STAT_UPDT", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));

            cmd.addRow(row);

            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            logger.log(Level.WARNING, "Invalid object ID in updateStateInDatabaseRecord()");
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in updateStateInDatabaseRecord()");
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in updateStateInDatabaseRecord()");
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in updateStateInDatabaseRecord()");
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in updateStateInDatabaseRecord()");
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in updateStateInDatabaseRecord()");
        }
    }



    public static void initializeRestoredStatusGroups() {

    }

    /**
     * Returns null when the database is inactive, as distinct from an empty set for an empty
     * table. Logical table and column names are mapped to their real names before the query.
     */
    public static IntValueSet getDbMoids(String dbTableName)
    throws TWGDbException
    {
        // support being requested before database is enabled
        if (!TWGDatabase.isActive()) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TWGManagedObject.getDbMoids SKIPPED - DATABASE INACTIVE");
            }
            return null;
        }

        final TWGDatabase db = TWGDatabaseTable.getTable(dbTableName).getDatabase();
        TWGDbConnection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        IntValueSet db_moids = null;
        try {
            TWGDatabaseTable tempManagedObjectTable = db.getTable(dbTableName);
            // The pooled connection is fetched inside doPrivileged. Its action throws only
            // TWGDbException, so the cast in the catch below holds.
            conn = AccessController.doPrivileged(
                    new PrivilegedExceptionAction<TWGDbConnection>() {
                        @Override
                        public TWGDbConnection run()
                        throws TWGDbException
                        {
                            return db.getConnection(1);
                        }
                    }
                    );
            stmt = conn.createStatement();
            StringBuffer query = new StringBuffer();
            query.append("SELECT DISTINCT ");
            query.append(tempManagedObjectTable.getRealColumnName("MANAGED_OBJ_ID"));
            query.append(" FROM ");
            query.append(tempManagedObjectTable.getRealName());
            String sqlquery = query.toString();
            rs = stmt.executeQuery(sqlquery);
            if (rs != null) {
                db_moids = new IntValueSet();
                while (rs.next()) {
                    db_moids.InsertValue(rs.getInt(1));
                }
            }
        } catch (PrivilegedActionException pax) {
            logger.log(Level.SEVERE, "Error during database query - " + pax);
            throw (TWGDbException) pax.getException();
        } catch (TWGDbException dbx) {
            logger.log(Level.SEVERE, "Error during database query - " + dbx);
            throw dbx;
        } catch (SQLException e) {
            logger.log(Level.SEVERE, "during database query - " + e);
            throw new TWGDbException("Query Error", e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, "during resultset close - ", e);
                }
                rs = null;
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, "during satement close - ", e);
                }
            }
            if (conn != null) {
                try {
                    db.returnConnection(conn);
                }
                catch (TWGDbException e) {
                    logger.log(Level.FINE, "during database close - ", e);
                }
                conn = null;
            }
        }
        return db_moids;
    }

    /**
     * This only adds rows for registered objects missing from the table. It never removes rows,
     * and does nothing while the database is inactive.
     */
    public static void synchronizedObjectWithDatabase()
    throws TWGDbException
    {
        IntValueSet db_moids = getDbMoids("TWG_MANAGED_OBJECT");

        if(db_moids != null)
        {
            List<TWGManagedObject> moids = new ArrayList<>(all_mo.values());

            for (TWGManagedObject tmo : moids) {
                try {
                    // Find returns -1 when the id is absent.
                    if(db_moids.Find(tmo.PersistID()) == -1)
                        tmo.addDatabaseRecord();
                } catch (InvalidObjectIDException e) {
                    logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject",
                            "synchronizedObjectWithDatabase",
                            "Invalid oid exception occurred, mo probably not registered", e);
                }

            }
        }
    }

    /**
     * This clears any packed grants, then sets the required/granted flags from the factory. When
     * no license is required, both flags end up false.
     */
    private void initializeLicenses() {
        boolean has_license = false;
        boolean req_license = false;
        license_ver_granted = null;
        if (getMof().licenseRequired()) {
            req_license = true;
            if (getMof().getLicense(this))
                has_license = true;
        }
        setAttribFlag(128, has_license);
        setAttribFlag(256, req_license);
    }


    /**
     * Only objects that were restored with the granted flag try to take a license again. Objects
     * that need one but never held it stay ungranted. The result is false if any re-acquisition
     * failed, yet every object still gets its flags set. A save failure is logged and the loop
     * goes on.
     */
    public static boolean initializeRestoredLicenses() {
        boolean has_enough = true;
        List<TWGManagedObject> mo_list = new ArrayList<>(all_mo.values());
        for (TWGManagedObject mo : mo_list) {
            boolean req_license = false;
            boolean has_license = false;
            mo.license_ver_granted = null;

            if (mo.getMof().licenseRequired()) {
                req_license = true;
                if (mo.licenseGranted()) {
                    if (mo.getMof().getLicense(mo)) {
                        has_license = true;
                    } else
                        has_enough = false; // at least one object cannot be restored
                }
            }
            mo.setAttribFlag(128, has_license);
            mo.setAttribFlag(256, req_license);
            try{
                if(mo.isSaveRequired()){
                    mo.save();
                }
            } catch (TWGPersistentObjectSaveException posx) {
                logger.log(Level.SEVERE, "Error saving managed object", posx);
            }
        }
        return has_enough;
    }


    public static List<TWGManagedObject> FindByAttributeValue(String cname, String aid, String match_string) {
        TWGString match_dv = new TWGString(match_string);
        return FindByAttributeValue(cname, aid, match_dv);
    }

    /**
     * A null class name searches every managed object. An unknown class name returns null, not an
     * empty list. The class is loaded and initialized through the extension class loader.
     */
    public static List<TWGManagedObject> FindByAttributeValue(String cname, String aid, DataValue match_dv) {
        final Locale loc = Locale.getDefault();
        List<TWGManagedObject> result = new ArrayList<>();

        if (cname == null)
            cname = "com.syrerio.twg.engine.TWGManagedObject";

        Class<?> cls = null;
        try {
            cls = Class.forName(cname, true, TWGExtension.getExtClassLoader());
        } catch (ClassNotFoundException cnfx) {
            return null;
        }

        TWGManagedObject[] allmos = getAllManagedObjects();

        for (int i = 0; i < allmos.length; i++) {
            final TWGManagedObject mo = allmos[i];
            if (cls.isInstance(mo)) { // matches class
                // Matching from this entry point is always case-sensitive.
                boolean caseSensitive = true;
                if (mo.matchObjectAttribute(aid, match_dv, loc, caseSensitive))
                    result.add(mo);
            }
        }

        return result;
    }

    /**
     * Values of the same type match only if their serialized bytes are identical. A string match
     * value against a string-array attribute matches if any element equals it. Otherwise a string
     * match value is compared with the attribute's string form. Any other type mismatch never
     * matches.
     */
    private boolean matchObjectAttribute(String aid, DataValue match_dv, Locale loc, boolean caseSensitive) {

        final int type = getAttributeType(aid);
        final int match_type = match_dv.getDataValueType();
        if (type != match_type) {
            // if object has multi-valued string array attribute, check
            // if any of its values match the string match_dv
            boolean match = false;
            if (type == 1 && match_type == 0) {
                DataValue dv = getAttributeValue(aid, loc);
                if (dv != null) {
                    TWGStringArray sa = (TWGStringArray) dv;

                    final int len = sa.getLength();
                    String s = match_dv.toString();
                    for (int j = 0; !match && j < len; j++) {
                        if (caseSensitive)
                            match = s.equals(sa.getValueAt(j));
                        else
                            match = s.equalsIgnoreCase(sa.getValueAt(j));
                    }
                }
            }
            // if that didnt match or wasnt a string array in the first place
            // turn both into string and test
            if (!match && match_type == 0) {
                final TWGString match_string = (TWGString) match_dv;
                // This fallback always compares case-sensitively, whatever caseSensitive says.
                final String s = getAttributeValueString(aid, loc);
                if (s != null && s.equals(match_string.toString()))
                    match = true;
            }
            if (!match)
                return false;
        } else {
            final DataValue dv = getAttributeValue(aid, loc);
            if (dv == null)
                return false;
            // Different serialized lengths cannot be equal, and this check also keeps the byte
            // loop within both buffers.
            final int len = dv.writeDataValueLength();
            if (len != match_dv.writeDataValueLength())
                return false;
            byte[] valbuf = new byte[len];
            dv.writeDataValue(valbuf, 0);
            byte[] match_valbuf = new byte[len];
            match_dv.writeDataValue(match_valbuf, 0);
            for (int j = 0; j < len; j++)
                if (valbuf[j] != match_valbuf[j])
                    return false;
        }
        return true;
    }

    /**
     * Only product id 1 has a required version, and only when the factory requires licensing.
     * Everything else gives -1.
     */
    public int getLicenseVersionRequired(int prod_id) {
        if (getMof().licenseRequired()
                && prod_id == 1)
            return License.getPrimaryServerLicenseVersion();
        else
            return -1;
    }

    /**
     * Each entry packs the product id into the low 16 bits and the version into the high 16 bits
     * by addition. For example, product 1 at version 3 is stored as 1 + (3 << 16) = 196609
     * (0x00030001). The id must lie in 0..65535, or it spills into the version bits and the masked
     * lookups no longer find it.
     */
    void pushLicenseGrant(int prod_id, int ver) {
        // This keeps at most one entry per product id, so the first match found by the lookups
        // below is the only one.
        if (checkLicenseGrant(prod_id) >= 0)
            return; // already there
        if (license_ver_granted == null) {
            license_ver_granted = new int[1];
        } else {
            int[] n = new int[license_ver_granted.length + 1];
            System.arraycopy(license_ver_granted, 0, n, 0, license_ver_granted.length);
            license_ver_granted = n;
        }
        // low 16 bits hold the product id, high 16 bits the granted version
        license_ver_granted[license_ver_granted.length-1] = prod_id + (ver << 16);
    }


    /**
     * Removes the entry for prod_id and returns its granted version, or -1 if there is none.
     * Removing the last entry sets the array back to null rather than to an empty array.
     */
    int popLicenseGrant(int prod_id) {
        int rc = -1;
        int index = -1;
        if (license_ver_granted != null && license_ver_granted.length > 0) {
            for (int i=0; index == -1 && i < license_ver_granted.length; ++i) {
                if (prod_id == (license_ver_granted[i] & 0x0000FFFF)) {
                    index = i;
                    rc = (license_ver_granted[i] >> 16) & 0x0000FFFF;
                }
            }
            if (index != -1) {
                int[] n = null;
                // The two copies take the entries before and after the removed index, so order is
                // kept. With a single entry, n stays null.
                if (license_ver_granted.length > 1) {
                    n = new int[license_ver_granted.length - 1];
                    if (index > 0)
                        System.arraycopy(license_ver_granted, 0, n, 0, index);
                    if (index < (license_ver_granted.length-1))
                        System.arraycopy(license_ver_granted, index+1, n, index, license_ver_granted.length-index-1);
                }
                license_ver_granted = n;
            }
        }
        return rc;
    }

    /**
     * Returns the granted version for prod_id, or -1 when none is recorded. pushLicenseGrant
     * treats any value of 0 or more as already granted.
     */
    int checkLicenseGrant(int prod_id) {
        if (license_ver_granted != null) {
            for (int i = 0; i < license_ver_granted.length; ++i)
                if ((license_ver_granted[i] & 0x0000FFFF) == prod_id)
                    return (license_ver_granted[i] >> 16) & 0x0000FFFF; // return the granted license version
        }
        return -1;
    }

}
