/*
 * Keeps a per-device list of running processes and services by walking SNMP tables with chained
 * requests. gatherProcessDataCallback sends the first request of a walk and blocks on this
 * object's monitor. update is called by the SNMP stack for each reply: it records one row and
 * sends the next request, and once a reply fails or no longer fits the table, it sets dontWait and
 * wakes the gatherer. The service walk runs only after the process walk has found processes.
 * Afterwards removeDeadProcesses drops every entry not tagged during the pass. mtime counts
 * changes and dtime marks the latest removal, so callers can tell whether their copy is current.
 */
package com.syrerio.twg.procman.agent.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcessGatherer;
import com.syrerio.twg.procman.agent.ProcessListItem;
import com.syrerio.twg.procman.agent.TWGProcess;
import com.syrerio.twg.procman.agent.TWGService;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
           "(C) Copyright Example Systems 1999, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Systems.\n\n\n")
public class SNMPProcessGatherer extends ProcessGatherer
    implements Observer
{
    /**
     * Column prefixes of the process walk, matched against reply binding names with startsWith.
     * gatherProcessDataCallback and update use literal strings with the same values.
     */
    private static final String HR_SW_RUN_NAME = "1.3.6.1.2.1.25.4.2.1.2";
    private static final String HR_SW_RUN_PATH = "1.3.6.1.2.1.25.4.2.1.4";
    private static final String HR_SW_RUN_PARAMETERS = "1.3.6.1.2.1.25.4.2.1.5";
    private static final String HR_SW_RUN_PERF_CPU = "1.3.6.1.2.1.25.5.1.1.1";
    private static final String HR_SW_RUN_PERF_MEM = "1.3.6.1.2.1.25.5.1.1.2";
    /**
     * Also read by CheckServices, so it probes the same service columns this gatherer walks.
     */
    public static final String SV_SVC_NAME = "1.3.6.1.4.1.77.1.2.3.1.1";
    public static final String SV_SVC_OPERATING_STATE = "1.3.6.1.4.1.77.1.2.3.1.3";
    /**
     * Processes in discovery order. removeDeadProcesses keeps the survivors in that order.
     */
    private Vector procData;
    /**
     * Services kept by position. indexOfService searches this vector by name, and a service's sid
     * is its position when it was added.
     */
    private Vector serviceData;
    private long mtime;
    private long dtime;
    /**
     * Maps a pid to the same TWGProcess object held in procData, so changes made through either
     * view are shared.
     */
    private LongKeyTable procTable;
    /**
     * Rebuilt on every gather. update reuses these to send each follow-up request of a walk.
     */
    private SNMPEntity entity;
    private SNMPContext context;
    private SNMPEntity source;
    private SNMP snmpStack;
    private TWGSNMPDevice snmpDevice;
    /** The request whose reply is awaited; replies to any other request are ignored. */
    private volatile SNMPPDU pendingPDU;
    /**
     * Set by update under this object's lock to end a wait. The gatherer clears it after each wait
     * so that the next walk starts blocked.
     */
    private boolean dontWait;

    /**
     * A missing device is only traced here. The gather call later reports it and returns false.
     */
    public SNMPProcessGatherer(long moid)
    {
        procData = new Vector();
        serviceData = new Vector();
        procTable = new LongKeyTable();
        snmpDevice = TWGSNMPDevice.GetDeviceFromID(moid);
        if(snmpDevice == null && TWGRas.isTracePROCESS_MGR)
            TWGRas.error(32L, "Managed object is not an SNMP device!");
    }

    protected boolean gatherProcessDataCallback()
    {
        if(TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L, "Entering SNMPProcessGatherer.gatherProcessDataCallback()");
        // If the lookup fails, source keeps its previous value, which is null on the first gather.
        InetAddress localAddress = null;
        try
        {
            localAddress = InetAddress.getLocalHost();
            source = new SNMPEntity(localAddress.getHostAddress());
        }
        catch(UnknownHostException exception)
        {
            if(TWGRas.isTracePROCESS_MGR)
                TWGRas.debug(32L, "SNMPProcessGatherer.gatherProcessDataCallback Unknown Host Exception", exception);
        }
        if(snmpDevice == null)
        {
            TWGRas.error(32L, "SNMP Device object is null");
            return false;
        }
        entity = new SNMPEntity(snmpDevice.GetAddress());
        entity.SetPort(snmpDevice.getPort());
        context = new SNMPContext(snmpDevice.GetContext());
        // Registering this as the observer routes every reply of the walk to update. Each binding
        // is a bare column prefix, and update sends back the names returned in each reply to ask
        // for the following row.
        SNMPPDU getnextPDU = new SNMPPDU(161, this);
        getnextPDU.setVersion(snmpDevice.getVersion());
        getnextPDU.AddVblItem(0, "1.3.6.1.2.1.25.4.2.1.2");
        getnextPDU.AddVblItem(0, "1.3.6.1.2.1.25.4.2.1.4");
        getnextPDU.AddVblItem(0, "1.3.6.1.2.1.25.4.2.1.5");
        getnextPDU.AddVblItem(0, "1.3.6.1.2.1.25.5.1.1.1");
        getnextPDU.AddVblItem(0, "1.3.6.1.2.1.25.5.1.1.2");
        snmpStack = TWGSNMPDevice.GetSNMPStack();
        // Set before submitting, so a reply that arrives at once already matches the awaited
        // request.
        pendingPDU = getnextPDU;
        // A submit result other than 1 ends the gather with an error, and no sweep runs.
        if(snmpStack != null && snmpStack.SubmitPDU(source, entity, context, getnextPDU) == 1)
        {
            // Wait until the process table walk ends or times out
            synchronized(this)
            {
                try
                {
                    // The gatherer waits once for the whole walk. update notifies only when the
                    // walk stops, so all rows share a single 30-second limit, after which the loop
                    // ends anyway.
                    while(!dontWait)
                    {
                        wait(30000L);
                        dontWait = true;
                    }
                    // Reset for the next wait. Clearing pendingPDU makes update ignore replies
                    // still in flight from a walk that timed out.
                    dontWait = false;
                    pendingPDU = null;
                }
                catch(InterruptedException exception)
                {
                    pendingPDU = null;
                    dontWait = false;
                    // Restores the interrupt flag and returns false without removing dead
                    // processes.
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // An empty process list skips the service walk and the sweep.
            if(procData.size() == 0)
                return false;
            // The service walk starts only after the process walk has ended, and it reuses the
            // same source, target and context.
            SNMPPDU servicePDU = new SNMPPDU(161, this);
            servicePDU.setVersion(snmpDevice.getVersion());
            servicePDU.AddVblItem(0, "1.3.6.1.4.1.77.1.2.3.1.1");
            servicePDU.AddVblItem(0, "1.3.6.1.4.1.77.1.2.3.1.3");
            pendingPDU = servicePDU;
            // If this submit fails, the sweep still runs and the gather returns true. Because no
            // service was tagged in this pass, the sweep then drops every service.
            if(snmpStack != null && snmpStack.SubmitPDU(source, entity, context, servicePDU) == 1)
            {
                // Wait until the service table walk ends or times out
                synchronized(this)
                {
                    try
                    {
                        while(!dontWait)
                        {
                            wait(30000L);
                            dontWait = true;
                        }
                        dontWait = false;
                        pendingPDU = null;
                    }
                    catch(InterruptedException exception)
                    {
                        pendingPDU = null;
                        dontWait = false;
                        Thread.currentThread().interrupt();
                        return false;
                    }
                }
            }
            // Drops every process and service not tagged in this pass and untags the survivors,
            // ready for the next pass.
            removeDeadProcesses();
            if(TWGRas.isTracePROCESS_MGR)
                TWGRas.exit(32L, "Exiting SNMPProcessGatherer.gatherProcessDataCallback()");
            return true;
        } else
        {
            TWGRas.error(32L, "SNMPProcessGatherer.gatherProcessDataCallback SNMP stack failed!");
            return false;
        }
    }

    /**
     * Synchronized on the same monitor the gatherer waits on. wait releases that monitor, so
     * replies are handled while the gatherer blocks.
     */
    public synchronized void update(Observable o, Object arg)
    {
        TWGProcess tempProcess = new TWGProcess();
        TWGService tempService = new TWGService();
        boolean timeAdvanced = false;
        SNMPPDU pdu = (SNMPPDU)o;
        // Replies to a request that is no longer awaited are ignored.
        if(pdu != pendingPDU)
            return;
        if(!pdu.IsTimedOut())
        {
            SNMPPDU rsp = pdu.GetResponsePDU();
            // The process walk continues only while binding 1 is still under the process-name
            // prefix with type code 4. Any other reply falls through to the service check or ends
            // the walk.
            if(rsp != null && rsp.GetError() == 0 && rsp.GetVblItemName(1).startsWith("1.3.6.1.2.1.25.4.2.1.2") && rsp.GetVblItemType(1) == 4)
            {
                SNMPPDU nextPDU = new SNMPPDU(161, this);
                nextPDU.setVersion(rsp.getVersion());
                // The pid is the last arc of the returned name: a name ending in .412 gives 412.
                int runIndex = Integer.parseInt(rsp.GetVblItemName(1).substring(rsp.GetVblItemName(1).lastIndexOf('.') + 1));
                String runName = rsp.GetVblString(1);
                // Only the columns present and correctly typed in this reply are carried into the
                // next request, so a column missing here is not asked for again in this walk.
                nextPDU.AddVblItem(0, rsp.GetVblItemName(1));
                String runPath = "";
                String runParameters = "";
                int runPerfCpu = 0;
                int runPerfMem = 0;
                for(int i = 2; i <= rsp.GetVblCount(); i++)
                    if(rsp.GetVblItemName(i).startsWith("1.3.6.1.2.1.25.4.2.1.4") && rsp.GetVblItemType(i) == 4)
                    {
                        runPath = rsp.GetVblString(i);
                        nextPDU.AddVblItem(0, rsp.GetVblItemName(i));
                    } else
                    if(rsp.GetVblItemName(i).startsWith("1.3.6.1.2.1.25.4.2.1.5") && rsp.GetVblItemType(i) == 4)
                    {
                        runParameters = rsp.GetVblString(i);
                        nextPDU.AddVblItem(0, rsp.GetVblItemName(i));
                    } else
                    if(rsp.GetVblItemName(i).startsWith("1.3.6.1.2.1.25.5.1.1.1") && rsp.GetVblItemType(i) == 2)
                    {
                        runPerfCpu = rsp.GetVblInt(i);
                        nextPDU.AddVblItem(0, rsp.GetVblItemName(i));
                    } else
                    if(rsp.GetVblItemName(i).startsWith("1.3.6.1.2.1.25.5.1.1.2") && rsp.GetVblItemType(i) == 2)
                    {
                        runPerfMem = rsp.GetVblInt(i);
                        nextPDU.AddVblItem(0, rsp.GetVblItemName(i));
                    }

                // Example: name "java", path "/usr/bin/" and parameters "-v" give "/usr/bin/java
                // -v". A path that already contains the name, such as "/usr/bin/java", is used
                // with the parameters alone.
                String fullCommandLine;
                if(runPath.indexOf(runName) == -1)
                    fullCommandLine = runPath + runName + " " + runParameters;
                else
                    fullCommandLine = runPath + " " + runParameters;
                // With an empty path and empty parameters the line is just a space, so it falls
                // back to the run name.
                if(fullCommandLine.trim().equals(""))
                    fullCommandLine = runName;
                // CPU time is reported in hundredths of a second; format as hh:mm:ss
                int allSeconds = runPerfCpu / 100;
                // Example: 372345 gives 3723 seconds, which is 1 hour, 2 minutes and 3 seconds,
                // formatted "01:02:03". Hours of 100 or more print all their digits.
                int hours = allSeconds / 3600;
                int remainder = allSeconds % 3600;
                int minutes = remainder / 60;
                remainder %= 60;
                int seconds = remainder;
                String cpuTime = "";
                if(hours < 10)
                    cpuTime = cpuTime + "0";
                cpuTime = cpuTime + hours + ":";
                if(minutes < 10)
                    cpuTime = cpuTime + "0";
                cpuTime = cpuTime + minutes + ":";
                if(seconds < 10)
                    cpuTime = cpuTime + "0";
                cpuTime = cpuTime + seconds;
                tempProcess.setPid(runIndex);
                tempProcess.setPidOwnerName("");
                tempProcess.setProcessName(fullCommandLine.trim());
                tempProcess.setCpuTime(cpuTime);
                // The reported memory value is multiplied by 1024 before storing, so 2048 becomes
                // 2097152.
                tempProcess.setMemoryUsage(runPerfMem * 1024);
                tempProcess.setCommand(runName.trim());
                // tempProcess holds this reply's values. The stored object is looked up by pid to
                // choose between adding it, updating it or only tagging it.
                TWGProcess oldProcess = (TWGProcess)procTable.FindObject(runIndex);
                if(oldProcess == null)
                {
                    // timeAdvanced is local and each call handles one row, so every new or changed
                    // row raises mtime by one.
                    if(!timeAdvanced)
                    {
                        timeAdvanced = true;
                        mtime++;
                    }
                    // A clone is stored, so tempProcess, which is rebuilt on each call, is never
                    // shared with the lists.
                    TWGProcess newProcess = (TWGProcess)tempProcess.clone();
                    newProcess.setMTime(mtime);
                    // Tagging marks the entry as seen in this pass, so removeDeadProcesses keeps
                    // it.
                    newProcess.tag();
                    procData.addElement(newProcess);
                    procTable.InsertObject(runIndex, newProcess);
                    if(TWGRas.isTracePROCESS_MGR && TWGRas.isDebugEnabledH(32L))
                        TWGRas.debugH(32L, "SNMPProcessGatherer.update() added process " + newProcess);
                } else
                if(!tempProcess.equals(oldProcess))
                {
                    if(!timeAdvanced)
                    {
                        timeAdvanced = true;
                        mtime++;
                    }
                    // Updated in place, so procData and procTable keep referring to the same
                    // object.
                    oldProcess.setProcessName(fullCommandLine);
                    oldProcess.setPidOwnerName("");
                    oldProcess.setCpuTime(cpuTime);
                    oldProcess.setCommand(runName.trim());
                    oldProcess.setMemoryUsage(runPerfMem * 1024);
                    oldProcess.setMTime(mtime);
                    oldProcess.tag();
                } else
                {
                    // An unchanged row keeps its mtime but is tagged so it survives the sweep.
                    oldProcess.tag();
                }
                // Continue the walk with the next row
                pendingPDU = nextPDU;
                // The reply to this request comes back into update. No notify is sent while the
                // walk continues.
                snmpStack.SubmitPDU(source, entity, context, nextPDU);
                rsp = null;
                return;
            }
            // Service rows need exactly two bindings. Replies with any other count, including the
            // end of the process walk, go to the else branch and release the gatherer.
            if(rsp != null && rsp.GetError() == 0 && rsp.GetVblCount() == 2)
            {
                if(rsp.GetVblItemName(1).startsWith("1.3.6.1.4.1.77.1.2.3.1.1") && rsp.GetVblItemName(2).startsWith("1.3.6.1.4.1.77.1.2.3.1.3") && rsp.GetVblItemType(1) == 4 &&  rsp.GetVblItemType(2) == 2)
                {
                    String serviceName = rsp.GetVblString(1);
                    int serviceStatus = rsp.GetVblInt(2) + 3;
                    tempService.setServiceName(serviceName);
                    tempService.setStatus(serviceStatus);
                    // Services are matched by name. A new service takes the current list size as
                    // its sid, which is the position it is appended at.
                    int index = indexOfService(serviceName);
                    TWGService oldService;
                    if(index == -1)
                    {
                        oldService = null;
                        tempService.setSid(serviceData.size());
                    } else
                    {
                        oldService = (TWGService)serviceData.elementAt(index);
                        tempService.setSid(index);
                    }
                    if(oldService == null)
                    {
                        if(!timeAdvanced)
                        {
                            timeAdvanced = true;
                            mtime++;
                        }
                        TWGService newService = (TWGService)tempService.clone();
                        newService.setMTime(mtime);
                        newService.tag();
                        serviceData.addElement(newService);
                        if(TWGRas.isTracePROCESS_MGR && TWGRas.isDebugEnabledH(32L))
                            TWGRas.debugH(32L, "SNMPProcessGatherer.update() added service " + newService);
                    } else
                    if(!tempService.equals(oldService))
                    {
                        if(!timeAdvanced)
                        {
                            timeAdvanced = true;
                            mtime++;
                        }
                        oldService.setServiceName(serviceName);
                        oldService.setStatus(serviceStatus);
                        oldService.setSid(index);
                        oldService.setMTime(mtime);
                        oldService.tag();
                    } else
                    {
                        oldService.tag();
                    }
                    // Continue the walk with the next row
                    SNMPPDU nextPDU = new SNMPPDU(161, this);
                    nextPDU.setVersion(rsp.getVersion());
                    // Both returned names are sent back as they are, so the next reply holds the
                    // following row.
                    nextPDU.AddVblItem(0, rsp.GetVblItemName(1));
                    nextPDU.AddVblItem(0, rsp.GetVblItemName(2));
                    pendingPDU = nextPDU;
                    snmpStack.SubmitPDU(source, entity, context, nextPDU);
                    rsp = null;
                    return;
                }
            } else
            {
                pdu = null;
            }
        }
        // Walk finished or failed: release the waiting gatherer
        synchronized(this)
        {
            // Also reached when a two-binding reply has the wrong names or types: no follow-up
            // request was sent, so the walk is over.
            dontWait = true;
            notifyAll();
        }
    }

    /**
     * Returns the live vector, not a copy. It changes during the next gather.
     */
    public Vector getProcessData()
    {
        if(TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L, "Entering SNMPProcessGatherer.getProcessData()");
        if(TWGRas.isTracePROCESS_MGR)
            TWGRas.exit(32L, "Exiting SNMPProcessGatherer.getProcessData()");
        return procData;
    }

    /**
     * Group 1 is processes and group 2 is services. Any other id is logged and yields an
     * enumeration with no elements.
     */
    public Enumeration getProcessData(int groupID)
    {
        if(TWGRas.isTracePROCESS_MGR)
            TWGRas.debug(32L, "SNMPProcessGatherer.getProcessData()");
        if(groupID == 1)
            return procData.elements();
        if(groupID == 2)
            return serviceData.elements();
        TWGRas.error(32L, "SNMPProcessGatherer: Cannot Find Specified Group " + groupID);
        return new Enumeration() {
            public boolean hasMoreElements()
            {
                return false;
            }
            public Object nextElement() {
                return null;
            }
        };
    }

    /**
     * Rotates each vector once: every element is taken from the front and re-appended only if it
     * was tagged. After size steps the survivors are untagged and in their original order.
     */
    private void removeDeadProcesses()
    {
        int size = procData.size();
        for(int i = 0; i < size; i++)
        {
            TWGProcess p = (TWGProcess)procData.firstElement();
            procData.removeElementAt(0);
            if(!p.tagged())
            {
                // Processes are also removed from procTable. Services have no second index to
                // clean.
                procTable.RemoveObject(p.getPid());
                if(TWGRas.isTracePROCESS_MGR)
                    TWGRas.debug(32L, "SNMPProcessGatherer.removeDeadProcesses() removed process " + p);
                // dtime records the mtime at the latest removal, for processDeleted(); the sweep
                // advances mtime to it.
                dtime = mtime + 1;
                continue;
            }
            p.untag();
            procData.addElement(p);
        }

        size = serviceData.size();
        for(int i = 0; i < size; i++)
        {
            TWGService service = (TWGService)serviceData.firstElement();
            serviceData.removeElementAt(0);
            if(!service.tagged())
            {
                if(TWGRas.isTracePROCESS_MGR)
                    TWGRas.debug(32L, "SNMPProcessGatherer.removeDeadProcesses() removed service " + service);
                dtime = mtime + 1;
                continue;
            }
            service.untag();
            serviceData.addElement(service);
        }

        // Raising mtime makes a removal count as a change even when no row was added or altered in
        // this pass.
        if(dtime > mtime)
            mtime = dtime;
        // Trims only when capacity is more than twice the size: capacity 40 with 15 elements is
        // trimmed, and capacity 20 with 15 is not.
        if(procData.capacity() > procData.size() * 2)
            procData.trimToSize();
        if(serviceData.capacity() > serviceData.size() * 2)
            serviceData.trimToSize();
    }

    /**
     * Example: with mtime at 7, a removal sets dtime and mtime to 8. A caller holding timestamp 7
     * then gets true, and one holding 8 gets false.
     */
    public boolean processDeleted(long timeStamp)
    {
        if(dtime > timeStamp)
            return true;
        else
            return false;
    }

    public long getMTime()
    {
        return mtime;
    }

    /**
     * Group 1 looks up by pid and needs a Long key. Group 2 uses Vector.indexOf, so the key is
     * compared with equals against the stored services. Any other group gives null.
     */
    public ProcessListItem getProcess(int group, Object key)
    {
        if(group == 1)
            return (ProcessListItem)procTable.FindObject(((Long)key).longValue());
        if(group == 2)
        {
            int index = serviceData.indexOf(key);
            if(index == -1)
                return null;
            return (ProcessListItem)serviceData.elementAt(index);
        } else
        {
            return null;
        }
    }

    /**
     * A linear search by exact name. The first match wins, and -1 means none was found.
     */
    private int indexOfService(String name)
    {
        for(int i = 0; i < serviceData.size(); i++)
            if(name.equals(((TWGService)serviceData.elementAt(i)).getServiceName()))
                return i;
        return -1;
    }
}
