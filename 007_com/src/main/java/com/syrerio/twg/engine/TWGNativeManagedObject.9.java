package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n" + "(C) Copyright Acme Vendor 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Vendor\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
						implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {

    // the public key information for access requests is to be sent to the _best_ IPCServer
    private String best_path;

    private boolean isCASMEP = false;

    private static int ipcRequestAccessTimeout;

    /**
     * Implementation of the {@link TWGDistConfigAgentUpdate#issueConfigRecordSynchronize} method.
     *
     * @param dcfg_recs an array of distributed config record attributes that are new or have been updated
     * @param dcfg_rslt a listener interested in the distributed config update result
     */
    @Override
    public void issueConfigRecordSynchronize(TWGDistConfigRecordHashcode[] dcfg_recs,
            com.syrerio.twg.engine.DistConfigAgentResult dcfg_rslt) {
    	if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGNativeManagedObject.issueConfigRecordSynchronize: called for name=" + getName());

    	// determine the best path.
        String pth = getPreferredPath();
        if (pth == null) {
            dcfg_rslt.reportDistConfigAgentResult(this, 3);
            if (TWGRas.isTraceENGINE)
                TWGRas.exit(4L,
                            "TWGNativeManagedObject.issueConfigRecordSynchronize: no IPC path available");
            return;
        }
        // check the hashcodes for this native: to the best path
        //  dcfg_recs holds the distconfig records and the associated hashcode (for the server)
        // pth is the best path to the native
        CheckDistConfigHashcodes chkcfgcmd = new CheckDistConfigHashcodes(pth, dcfg_recs, dcfg_rslt, this);
        try {
            if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L,
                             "TWGNativeManagedObject.issueConfigRecordSynchronize: Sending CheckDistConfigHashcodes to name=" + getName() + " at path=" + pth);

            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(chkcfgcmd);
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error sending config update", snx);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error sending config update", ix);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        }


        if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L,
                        "TWGNativeManagedObject.issueConfigRecordSynchronize");
    }

    /**
     * Private static inner class that handles the default case of the result listener being null.
     */
    private static class handleAgentResult implements DistConfigAgentResult {
        handleAgentResult() {}

        @Override
        public void reportDistConfigAgentResult(TWGManagedObject mo, int result_code)
        {// do nothing
        }
        @Override
        public void reportDistConfigAgentRecordUpdated(TWGManagedObject mo, java.lang.String rec_id, long obj_id) {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null)
                def.distConfigAgentRecordUpdated(mo, obj_id);
        }


        @Override
        public void reportDistConfigAgentRecordDeleted(TWGManagedObject mo, java.lang.String rec_id, long obj_id) {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null)
                def.distConfigAgentRecordDeleted(mo, obj_id);
        }

    }

    /**
     * Compares the server's distributed config records with the records the agent reported and
     * sends the update and get commands that are needed to bring them in line.
     */
    private void issueDistConfigSynchronizeCommands(TWGDistConfigRecordHashcode[] dcfg_recs, byte[] agt_rec_buf, int agt_rec_off, String dest_path, DistConfigAgentResult dcfg_rslt) {
        if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: called for name=" + getName());

        if (dcfg_rslt == null)
            dcfg_rslt = new handleAgentResult();


        UpdateDistConfigRecords updtcmd = null;
        GetDistConfigRecords getcmd = null;
        byte[] new_ignore_hashcode = new byte[16];
        // get the records the agent told us about and match them up
        // against the records the server told us about
        int cnt = IntelByteBuffer.ReadLONG(agt_rec_buf, agt_rec_off + 0);
        int off = IntelByteBuffer.ReadLONG(agt_rec_buf, agt_rec_off + 4) + agt_rec_off;
        long[] obj_ids = new long[cnt];
        byte[][] rec_hashcodes = new byte[cnt][];
        String[] rec_ids = new String[cnt];
        boolean[] rec_found = new boolean[cnt];
        TWGDistConfigRecordDef[] rec_def = new TWGDistConfigRecordDef[cnt];
        for (int i = 0; i < cnt; i++) {
            obj_ids[i] = IntelByteBuffer.ReadLONG(agt_rec_buf, off);
            // the 16-byte hashcode follows the object ID and the string offset
            rec_hashcodes[i] = IntelByteBuffer.ReadCHARArray(agt_rec_buf, off + 8, 16);
            int stroff = IntelByteBuffer.ReadLONG(agt_rec_buf, off + 4);
            if (stroff > 0) {
                rec_ids[i] = IntelByteBuffer.ReadUTF8(agt_rec_buf, stroff + off);
                rec_def[i] = TWGDistConfigRecordDef.findByIDString(rec_ids[i]);
                if (rec_def[i] != null && rec_def[i].isAgentOwned()) {
                    // agent-owned records belong to this object
                    try {
                        obj_ids[i] = ObjectID();
                    } catch (InvalidObjectIDException ioidx) {
                        // can't handle the update
                        dcfg_rslt.reportDistConfigAgentResult(this, 4);
                        return;
                    }

                }

                off += stroff + IntelByteBuffer.GetUTF8Length(rec_ids[i]);
            } else {
                rec_ids[i] = "";
                // still skip off the data!
                off += 8 + 16;  // object ID and string offset (8) + hashcode (16)
            }
            // at the outset, no record matches the agent-local records
            rec_found[i] = false;
        }
        if (TWGRas.isTraceENGINE) {
            TWGRas.debug(4L, "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: dcfg_recs.length=" + dcfg_recs.length + ", cnt=" + cnt);
        }
        for (int i = 0; i < dcfg_recs.length; i++) {
            boolean matched = false;
            boolean is_good = false;
            int found_index = -1;
            for (int j = 0; !matched && j <  cnt ; j++) {
                if (obj_ids[j] == dcfg_recs[i].getObjectID()) {
                    if (rec_ids[j].equals(dcfg_recs[i].getRecordID())) {
                        matched = true;
                        found_index = j;
                        byte[] hc = dcfg_recs[i].getHashcode();
                        // compare the 16-byte hashcodes
                        // hashcodes match, so assume the records are the same
                        if (hc[0] == rec_hashcodes[j][0] &&
                                hc[1] == rec_hashcodes[j][1] &&
                                hc[2] == rec_hashcodes[j][2] &&
                                hc[3] == rec_hashcodes[j][3] &&
                                hc[4] == rec_hashcodes[j][4] &&
                                hc[5] == rec_hashcodes[j][5] &&
                                hc[6] == rec_hashcodes[j][6] &&
                                hc[7] == rec_hashcodes[j][7] &&
                                hc[8] == rec_hashcodes[j][8] &&
                                hc[9] == rec_hashcodes[j][9] &&
                                hc[10] == rec_hashcodes[j][10] &&
                                hc[11] == rec_hashcodes[j][11] &&
                                hc[12] == rec_hashcodes[j][12] &&
                                hc[13] == rec_hashcodes[j][13] &&
                                hc[14] == rec_hashcodes[j][14] &&
                                hc[15] == rec_hashcodes[j][15]) {
                            is_good = true;
                        } else {
                            is_good = false;
                        }
                    }
                }
            }
            if (matched)
                rec_found[found_index] = true;

            if (!matched || !is_good) {
                TWGDistConfigRecordDef rd = TWGDistConfigRecordDef.findByIDString(dcfg_recs[i].getRecordID());
                if (rd == null) {
                    // shouldn't normally happen; don't really know what to do
                    if (TWGRas.isTraceENGINE)
                        TWGRas.error(4L, "Unknown record ID - " + dcfg_recs[i].getRecordID());
                    continue;
                }
                if (rd.isAgentOwned()) {
                    if (TWGRas.isTraceENGINE) {
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: need to update agent-owned record id=" + dcfg_recs[i].getRecordID());
                    }
                    if (!matched) {
                        // the agent no longer has this agent-owned record, so delete it on the server
                        if (TWGRas.isTraceENGINE)
                            TWGRas.debug(4L,
                                    "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record deleted from server");
                        try {
                            // clear the record for this object ID
                            long[] id = new long[1];
                            id[0] = dcfg_recs[i].getObjectID();
                            rd.setRecordForObjects(id, null);
                            if (dcfg_rslt != null) {
                                dcfg_rslt.reportDistConfigAgentRecordDeleted(this, rd.getIDString(), id[0]);
                            }
                        } catch (IOException iox) {
                            TWGRas.error(4L, "Error deleting record", iox);
                        } catch (InvalidObjectIDException ioidx) {
                            TWGRas.error(4L, "Invalid Object ID while deleting record", ioidx);
                        }
                    } else {
                        // hashcode mismatch; the record is agent-owned, so fetch it from the agent
                        if (TWGRas.isTraceENGINE)
                            TWGRas.debug(4L,
                                    "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record requested");
                        if (getcmd == null) {
                            getcmd = new GetDistConfigRecords(dest_path, dcfg_rslt, this);
                        }
                        getcmd.addGetRequest(dcfg_recs[i].getRecordID(), 0L);
                    }
                } else {
                    // server-owned record is missing or differs on the agent; send the server's copy
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: need to update server-owned record id=" + dcfg_recs[i].getRecordID());
                    if (updtcmd == null)
                        updtcmd = new UpdateDistConfigRecords(dest_path, dcfg_rslt, this);
                    // add update to the list of records to be sent to the IPCServer
                    updtcmd.addUpdateRecord(dcfg_recs[i]);
                }
            }
        }
        // ok, all of the records from the server are handled
        //   now we need to loop through the ones that had no match and delete them
        //   (or fetch them)
        for (int i = 0; i < cnt; i++) {
            if (!rec_found[i]) {
                // records of an unknown type are folded into the unknown-record hashcode
                if (rec_def[i] == null) {
                    // set this one's hashcode into hashcode we're tracking
                    for (int j = 0; j < 16; j++) {
                        new_ignore_hashcode[j] = (byte)((rec_hashcodes[i][j] ^ (int) new_ignore_hashcode[j]) & 0xff);
                    }
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Unknown record from agent - " + rec_ids[i]);
                } else if (rec_def[i].isAgentOwned()) {
                    // record found in IPCServer cache, not server table, need to issue a fetch
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record requested");
                    if (getcmd == null)
                        getcmd = new GetDistConfigRecords(dest_path, dcfg_rslt, this);

                    getcmd.addGetRequest(rec_ids[i], 0L);
                } else {
                    // server-owned record found in IPCServer cache, not server table
                    //  send delete command
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: delete of server record issued : obj_id=" + obj_ids[i] + ", recid=" + rec_ids[i]);
                    if (updtcmd ==  null)
                        updtcmd = new UpdateDistConfigRecords(dest_path, dcfg_rslt, this);
                    updtcmd.addDeleteRecord(obj_ids[i], rec_ids[i]);
                }
            }
        }
        // if necessary, chain the commands
        try {
            if (updtcmd != null) {
                // chain the get command (possibly null) after the update
                updtcmd.setNextCommand(getcmd);
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Sending UpdateDistConfigRecords to name=" + getName());
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(updtcmd);
            } else if (getcmd != null) {
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Sending GetDistConfigRecords to name=" + getName());
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(getcmd);
            } else {
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: done with name=" + getName());
                dcfg_rslt.reportDistConfigAgentResult(this, 0);
            }
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error sending config update", snx);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error sending config update", ix);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        }
        // always update our standing concept of the 'unknown' hashcode ...
        //
        updateUnknownHashcode(new_ignore_hashcode);

        if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L,
                        "TWGNativeManagedObject.issueDistConfigSynchronizeCommands");
    }

    private void updateUnknownHashcode(byte[] hc) {
        boolean is_match = true;
        for (int i = 0; is_match && i < 16; i++) {
            if (getUnknownRecHashcode()[i] != hc[i]) {
                is_match = false;
            }
        }
        if (!is_match)
            setUnknownRecHashcode(hc);
    }

    // Sends the public keys to the agent's security manager together with the user ID and
    // a DES-CBC encrypted password; the random 8-byte ivec is sent in plaintext ahead of
    // the cipher text.
    private static class SendPublicKeysWithAccessRequestCommand extends Command {
        // encryption type marker for DES
        private static final byte ENCRYPT_TYPE_DES = 1;
        private static SecureRandom sr = null;

        private TWGNativeManagedObject nmo;
        private TWGManagedObjectActionListener listener;
        private java.lang.Object req_obj;

        protected SendPublicKeysWithAccessRequestCommand(TWGNativeManagedObject nmo, byte[] public_keys, String username, String password, java.lang.Object requesting_obj, TWGManagedObjectActionListener lstnr) {
            super(526L);

            this.nmo = nmo;
            this.listener = lstnr;
            req_obj = requesting_obj;

            // use the access request timeout
            SetTimeOut(ipcRequestAccessTimeout);

            // set destination address
            if (nmo.best_path == null) {
                SetDestinationAddress("bad_target");
            } else if (nmo.best_path.length() == 0) {
                SetDestinationAddress("SecMgr");
            } else {
                SetDestinationAddress(nmo.best_path + "::" + "SecMgr");
            }

            logger.log(Level.FINEST, "SendPublicKeysWithAccessRequestCommand.dest=" + nmo.best_path);

            // copy the public keys into the command
            byte[] hdrbuf = new byte[8];
            IntelByteBuffer.WriteLONG(hdrbuf, 1, 0);
            IntelByteBuffer.WriteLONG(hdrbuf, 4, 4);
            AttachInputParm(hdrbuf);
            AddInputParm(public_keys, 0, public_keys.length);
            // now construct and encrypt the access password response payload
            int user_size = IntelByteBuffer.GetCompUnicodeLength(username);
            int pass_size = 8 + ((IntelByteBuffer.GetCompUnicodeLength(password) + 7) & 0xf8); // round to the next multiple of 8 bytes in length, plus the ivec
            byte[] payload = new byte[4 + user_size + pass_size];
            payload[0] = ENCRYPT_TYPE_DES;
            payload[1] = 4;
            payload[2] = (byte) (4 + user_size);  // length of everything preceding the encrypted password
            payload[3] = (byte) pass_size;  // this is 8 bytes beyond the length of the encrypted password (to include the ivec)
            // now write in the username ...
            int offset = 4 + user_size;
            IntelByteBuffer.WriteCompUnicode(payload, username, 4); // 4 == offset start of user
            // now construct the pass key
            byte[] pkey = new byte[8];
            // derive the DES key from the shared password
            char[] pw = generatePW();
            DES.des_string_to_key(pw, pkey);
            // encrypt the access password
            // get the pseudorandom ivector
            if (sr == null)
                sr = new SecureRandom();
            byte[] ivec = new byte[8];
            sr.nextBytes(ivec);
            for (int i = 0; i < 8; i++) {
                pkey[i] = (byte) ((pkey[i] ^ ivec[i]) & 0x0ff);
                payload[offset + i] = ivec[i];  // copy the ivec into the payload as well
            }
            DES.des_fixup_key_parity(pkey, 0); // set the parity bits of the DES key
            // write the password into the plaintext buffer
            byte[] password_binary = new byte[pass_size - 8];  // -8 == excludes the ivec
            IntelByteBuffer.WriteCompUnicode(password_binary, password, 0);  // offset == 0
            long[][] ks = DES.allocate_key_sched();
            DES.des_key_sched(pkey, 0, ks);
            DES.des_cbc_encrypt(password_binary, 0, payload, offset + 8, pass_size - 8, ks, ivec, true); // true == encrypt
            // attach the payload
            AttachInputParm(payload);
        }

        private static char[] generatePW() {
            StringBuffer strBuf = new StringBuffer(16);
            strBuf.append("CHANGE_ME_SECRET");
            char[] password = new char[strBuf.length()];
            strBuf.getChars(0, strBuf.length(), password, 0);
            return password;

        }

        public void CommandComplete() {
            TWGNativeManagedObject.logger.log(Level.FINEST, "TWGNativeManagedObject.SendPublicKeyWithAccess.CommandComplete.rc=" + ReturnCode());
            if (ReturnCode() == 0L) {
                int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
                if (cmd_rc == 0) {
                    listener.actionResultNofication(nmo, req_obj, 0);
                    // ping again right away, with re-authentication
                    nmo.startPingInternal(true);  // true == reauth

                } else {
                    listener.actionResultNofication(nmo, req_obj, 5);
                }
            } else if (ReturnCode() == 1L) {
                listener.actionResultNofication(nmo, req_obj, 1);
            } else if (ReturnCode() == 2L) {
                listener.actionResultNofication(nmo, req_obj, 4);
            } else if (ReturnCode() == 4294901760L ||
                       ReturnCode() == 4294901762L) {
                listener.actionResultNofication(nmo, req_obj, 2);
            } else if (ReturnCode() == 4294901764L) {
                listener.actionResultNofication(nmo, req_obj, 6);
            } else {
                listener.actionResultNofication(nmo, req_obj, 5);
            }
        }
    }

    @Override
    public void requestAccess(String username, String password, java.lang.Object req_id_obj, TWGManagedObjectActionListener result_listener) {
        logger.log(Level.FINEST, "TWGNativeManagedObject.requestAccess to " + getName() + ".objectID=" + getObjectID());

        int obj_id = 0;
        // find a node that supports access requests
        IntKeyTable nativeNodeList = getNativeNodeList();
        java.lang.Object[] nodes = nativeNodeList.GetAllObjects();
        int[] keys = nativeNodeList.GetAllKeys();
        for (int i = 0; obj_id == 0 && i < nodes.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
            if (snid.isAccessRequestSupported()) {
                obj_id = keys[i];
            }
        }
        if (obj_id == 0) {
            logger.log(Level.FINEST, "TWGNativeManagedObject.RequestAccess.not AccessRequestSupported");
            result_listener.actionResultNofication(this, req_id_obj, 1);
            return;
        }
        if (TWGNativeManagedObjectFactory.getPublicKeys() == null) {
            logger.log(Level.FINEST, "TWGNativeManagedObject.RequestAccess.getPublicKeys() == null");
            result_listener.actionResultNofication(this, req_id_obj, 2);
            return;
        }
        // send the public keys and the credentials asynchronously
        SendPublicKeysWithAccessRequestCommand cmd = new SendPublicKeysWithAccessRequestCommand(this, TWGNativeManagedObjectFactory.getPublicKeys(), username, password, req_id_obj, result_listener);
        try {
            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
        } catch (ServiceNodeException snx) {
            result_listener.actionResultNofication(this, req_id_obj, 2);
        } catch (InterruptedException ix) {
            result_listener.actionResultNofication(this, req_id_obj, 2);
            Thread.interrupted();
        }
    }

    // returns the computer name kept in a hidden property, or an empty string if it is not set
    public String getComputerName() {
        String computerName = "";
        Property hostname = getPropertyInternal("TWGNMOComputerName");
        if (hostname != null)
            computerName = hostname.getValue();

        return computerName;
    }

    // method to set the computer name of the system as a hidden property in this MO
    private void setComputerName(String computer_name) {
        try {
            Property hostname_property = new Property("TWGNMOComputerName", computer_name, 1);
            hostname_property.setHidden(true);
            setProperty(hostname_property);
            // when not a CAS MEP, also set the visible ComputerName property
            if (!isCASMEP()) {
                Property propertyToSet = new Property("ComputerName", computer_name, 1);
                super.setProperty(propertyToSet);
            }
        } catch (ResourceCollectionException rcx) {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setComputerName", "Error setting computer name", rcx);
        }
    }

    private String getStateString() {
        String status = "UNKNOWN";
        switch(getState()) {
        case 1:
            status = "INDETERMINATE";
            break;
        case 2:
            status = "OFFLINEERR";
            break;
        case 3:
            status = "OFFLINE";
            break;
        case 4:
            status = "ONLINEERR";
            break;
        case 5:
            status = "ONLINE";
            break;
        case 6:
            status = "UNLICENSED";
            break;
        default:
            break;
        }
        return status;
    }

    private static void dumpSnidInformation(String title, TWGNativeManagedObject mo) {
        if (TWGRas.isDebugEnabled(4L)) {
            TWGRas.debug(4L, "SNID information for " + title + " with a name of " + mo.getName());
            IntKeyTable nodeTable = mo.getNativeNodeList();
            java.lang.Object[] snidSet = nodeTable.GetAllObjects();
            TWGRas.debug(4L, "--- Number of snid objects is " + snidSet.length);
            for (int i = 0; i < snidSet.length; i++) {
                SystemNodeItemData snid = (SystemNodeItemData) snidSet[i];
                TWGRas.debug(4L, "---  Object supports protocol " + snid.ProtocolName() + " snid address " + snid.ProtocolAddress());
                if (snid.IsOnline()) {
                    TWGRas.debug(4L, "---  Object is online");
                } else {
                    TWGRas.debug(4L, "---  Object is not online");
                }
                if (snid.IsKnownState()) {
                    TWGRas.debug(4L, "---  Object is in a known state");
                } else {
                    TWGRas.debug(4L, "---  Object is not in a known state");
                }
            }
            TWGRas.debug(4L, "---  Object state is " + mo.getStateString());
        }
    }
}
