/*
 * Reports the process-manager attributes of an SNMP-managed device: version information, the
 * process-list schema, signal definitions and a language code. CheckServices probes the device
 * with one request for the service name and operating-state columns. It blocks the calling thread
 * until its Observer callback answers or about 30 seconds pass, and a well-formed reply means the
 * device gets a second, service group. getBaseInfo runs that probe once and passes the resulting
 * group count to both the version and schema builders, so the two agree. The public schema entry
 * point passes zero instead, which makes the schema builder run the probe itself.
 */
package com.syrerio.twg.procman.agent.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.procman.agent.ProcMgrParameter;
import com.syrerio.twg.procman.agent.ProcMgrSignalDefs;
import com.syrerio.twg.procman.agent.ProcMgrVersion;
import com.syrerio.twg.procman.agent.ProcessListSchema;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
           "(C) Copyright Example Systems 1999, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Systems.\n\n\n")
public class SNMPProcMgrAttributes
{
    /**
     * A single-use probe: all the work happens in the constructor, which returns only after the
     * reply arrives, the wait expires or the request cannot be submitted. isService then reads the
     * outcome.
     */
    private static class CheckServices
        implements Observer
    {
        /**
         * Set only by update, and only for a reply whose two bindings carry the expected column
         * prefixes and types. It stays false on timeout, error or a failed submit.
         */
        private boolean servicesExist;
        /**
         * Written under this object's lock in update, so a reply that arrives before the
         * constructor enters its synchronized block is not missed: the loop is then skipped.
         */
        private boolean dontWait;
        public CheckServices(long moid)
        {
            TWGSNMPDevice snmpDevice = TWGSNMPDevice.GetDeviceFromID(moid);
            SNMPEntity source = null;
            InetAddress localAddress = null;
            try
            {
                localAddress = InetAddress.getLocalHost();
                source = new SNMPEntity(localAddress.getHostAddress());
            }
            catch(UnknownHostException exception){}
            SNMPEntity entity = new SNMPEntity(snmpDevice.GetAddress());
            entity.SetPort(snmpDevice.getPort());
            SNMPContext context = new SNMPContext(snmpDevice.GetContext());
            // Passing this registers the probe as the Observer the SNMP stack calls with the
            // finished PDU. Each binding holds only a column prefix, and update accepts instance
            // names under those prefixes.
            SNMPPDU getnextPDU = new SNMPPDU(161, this);
            getnextPDU.setVersion(snmpDevice.getVersion());
            getnextPDU.AddVblItem(0, SNMPProcessGatherer.SV_SVC_NAME);
            getnextPDU.AddVblItem(0, SNMPProcessGatherer.SV_SVC_OPERATING_STATE);
            SNMP snmpStack = TWGSNMPDevice.GetSNMPStack();
            // Only a submit that returns 1 is waited on. Otherwise the constructor returns at once
            // and servicesExist stays false.
            if(snmpStack != null && snmpStack.SubmitPDU(source, entity, context, getnextPDU) == 1)
            {
                // Wait for the response or give up after the timeout
                synchronized(this)
                {
                    try
                    {
                        // Waits at most once: after wait returns, whether by notify, timeout or
                        // spurious wakeup, dontWait is forced true, so the constructor blocks for
                        // no more than about 30 seconds.
                        while(!dontWait)
                        {
                            wait(30000);
                            dontWait = true;
                        }
                    }
                    catch(InterruptedException exception) { }
                }
            }
        }

        public boolean isService()
        {
            return servicesExist;
        }

        public void update(Observable o, Object arg)
        {
            SNMPPDU pdu = (SNMPPDU)o;
            // A timed-out PDU skips the checks but still falls through to release the waiting
            // constructor.
            if(!pdu.IsTimedOut())
            {
                SNMPPDU rsp = pdu.GetResponsePDU();
                if(rsp != null && rsp.GetError() == 0 && rsp.GetVblCount() == 2)
                {
                    // Both bindings must match, with indexes starting at 1: binding 1 under the
                    // service-name prefix with type code 4, and binding 2 under the
                    // operating-state prefix with type code 2.
                    if(rsp.GetVblItemName(1).startsWith(SNMPProcessGatherer.SV_SVC_NAME) && rsp.GetVblItemName(2).startsWith(SNMPProcessGatherer.SV_SVC_OPERATING_STATE) && rsp.GetVblItemType(1) == 4 &&  rsp.GetVblItemType(2) == 2)
                        servicesExist = true;
                }
            }
            // Reached on every callback, successful or not, so any reply ends the constructor's
            // wait.
            synchronized(this)
            {
                dontWait = true;
                notifyAll();
            }
        }
    }

    /**
     * Adds four output parameters in a fixed order: version, schema, signal definitions, then
     * language. It always sets return code 0.
     */
    public static void getBaseInfo(Command cmd)
    {
        int numGroups = 1;
        // The first input parameter holds two unsigned values: the client version at byte offset 0
        // and the target managed-object id at offset 4. Every serialize call below gets that
        // client version.
        long clientVersion = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
        long targetMoid = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 4);
        // Blocks this thread for up to about 30 seconds. Its answer fixes numGroups at 1 or 2 for
        // both the version and the schema, and since a nonzero count is passed, the schema builder
        // does not probe again.
        CheckServices checkServices = new CheckServices(targetMoid);
        if(checkServices.isService())
            numGroups = 2;
        cmd.AddOutputParm(getVerionInformation(numGroups).serialize(clientVersion));
        cmd.AddOutputParm(getProcessSchema(numGroups, 0L).serialize(clientVersion));
        cmd.AddOutputParm(getSignalDefinitions().serialize(clientVersion));
        // Always yields the language code "en", so the buffer is sized 2 plus its length, which is
        // 4.
        String lang = (new Locale("en", "US")).getLanguage();
        IntelByteBuffer buf = new IntelByteBuffer(2 + lang.length());
        buf.WriteCompUnicode(lang);
        cmd.AddOutputParm(buf.GetBuffer());
        cmd.SetReturnCode(0L);
    }

    public SNMPProcMgrAttributes()
    {
    }

    public static ProcMgrParameter getVerionInformation(int numGroups)
    {
        return new ProcMgrVersion(0, 0, numGroups);
    }

    /**
     * Passing 0 as the group count makes the private overload probe the device for services.
     */
    public static ProcessListSchema getProcessSchema(long moid)
    {
        return getProcessSchema(0, moid);
    }

    /**
     * Group 1 always gets its five fields. Group 2 is added only when numGroups, given or probed,
     * exceeds 1, so callers passing 1 or 2 never trigger the probe.
     */
    private static ProcessListSchema getProcessSchema(int numGroups, long moid)
    {
        ProcessListSchema schema = new ProcessListSchema();
        schema.addGroup(1, 2, false);
        schema.addFieldtoGroup(1, 2, 196608L);
        schema.addFieldtoGroup(1, 3, 196608L);
        schema.addFieldtoGroup(1, 1, 98305L);
        schema.addFieldtoGroup(1, 17, 65540L);
        schema.addFieldtoGroup(1, 28, 196608L);
        // Group count unknown: ask the device whether it reports services
        if(numGroups == 0)
        {
            // The same blocking probe as in getBaseInfo, taking up to about 30 seconds.
            CheckServices checkServices = new CheckServices(moid);
            if(checkServices.isService())
                numGroups = 2;
        }
        if(numGroups > 1)
        {
            schema.addGroup(2, 0, false);
            schema.addFieldtoGroup(2, 2, 196608L);
            schema.addFieldtoGroup(2, 15, 65571L);
        }
        return schema;
    }

    public static ProcMgrParameter getSignalDefinitions()
    {
        return new ProcMgrSignalDefs();
    }
}
