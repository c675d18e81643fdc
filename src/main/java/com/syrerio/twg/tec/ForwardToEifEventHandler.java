/*
 * Forwards events to one or more EIF servers as an alert action, using one TECAgent per action
 * customization key. GetInfo declares four settings: destinations, ports, a caching choice and
 * extra config lines. ValidateParm checks them, and createTECAgentConfig turns them into the
 * agent's key=value configuration text. ProcessEvent only queues the event on a static QueueBatch;
 * the queue element's process then builds the packet, finds the agent or creates it from the
 * settings last stored by Create, sends the event and completes the action log entry. Create and
 * Destroy keep the static per-key tables in step while holding the tecAgents lock.
 */
package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tec.event_delivery.EDException;
import com.syrerio.tec.event_delivery.TECAgent;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmListBox;
import com.syrerio.twg.alertmgr.TWGActionParmText;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGExtendedEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.StringReader;
import java.util.StringTokenizer;

@Copyright(value={"\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n"})
public class ForwardToEifEventHandler
implements TWGExtendedEventHandler {
    // Parameter indexes. They match the order GetInfo adds the parameters in, and the getParm
    // indexes read by infoEqual, createTECAgentConfig and ValidateParm.
    private static final int DEST_ADDR = 0;
    private static final int PORT_NUM = 1;
    private static final int CACHING = 2;
    private static final int CONF_PARMS = 3;
    // Prefilled into the port text box, so an unedited action sends to this port.
    private static final String DEFAULT_PORT = "5529";
    private static final String DEFAULT_CACHING_TEMPLATE = "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.";
    private static final int DEFAULT_CACHING_INDEX = 0;
    // The cache file name is data path + prefix + key + postfix; for example, key 42 gives
    // SendTecEvtCache42.dat in the event server data directory.
    private static final String FILE_PREFIX = "SendTecEvtCache";
    private static final String FILE_POSTFIX = ".dat";
    private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
    private static final String RAS_HEADER = "ForwardToEifEventHandler: ";
    // Shared by every instance of the handler; ProcessEvent only enqueues, and the work happens
    // when the queue calls ForwardTecEventQueueElement.process.
    private static QueueBatch forwarder_queue = new QueueBatch("Forward to Eif Event Queue Thread", 1, true, 15000);
    // The next three tables are keyed by customization key: the live agent, the registered cache
    // file name and the settings stored by the last Create.
    private static LongKeyTable tecAgents = new LongKeyTable();
    private static LongKeyTable tecAgentCacheFiles = new LongKeyTable();
    private static LongKeyTable actionInfos = new LongKeyTable();
    // action keys whose customization has been destroyed
    private static LongKeyTable destroyedKeys = new LongKeyTable();
    // Keywords allowed at the start of each extra config line; ValidateParm case 3 rejects any
    // other keyword, because Find returns -1 for it.
    private static String[] validConfigParms = new String[]{"BufEvtMaxSize", "BufferFlushRate", "EventMaxSize", "RetryInterval", "LogLevel", "LogFileName"};
    private static StringValueSet validConfParmSet = new StringValueSet(validConfigParms, 0, validConfigParms.length);

    // Returns false and declares no parameters when TecEventPacket reports that events cannot be
    // mapped. Caching defaults to index 0, which createTECAgentConfig turns into BufferEvents=NO,
    // so a new action buffers nothing until the second choice is picked.
    @Override
    public boolean GetInfo(TWGActionInfo info) {
        boolean enable = false;
        if (TecEventPacket.canMapToTecEvent()) {
            enable = true;
            info.setTitle("FORWARD_TO_TEC_ACTION_TITLE", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
            TWGActionParmTextBox destTB = new TWGActionParmTextBox(0, "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "com.syrerio.twg.alertmgr.TWGEventServerBundle", "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "com.syrerio.twg.alertmgr.TWGEventServerBundle", null);
            info.addParm(destTB);
            TWGActionParmTextBox portTB = new TWGActionParmTextBox(1, "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "com.syrerio.twg.alertmgr.TWGEventServerBundle", "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "com.syrerio.twg.alertmgr.TWGEventServerBundle", DEFAULT_PORT);
            info.addParm(portTB);
            String[] cachingChoices = new String[2];
            // Message keys are one-based (CHOICE.1, CHOICE.2) while the stored selection is
            // zero-based, so choice 1 is selection 0.
            for (int i = 0; i < cachingChoices.length; ++i) {
                cachingChoices[i] = "FORWARD_TO_TEC_ACTION_CACHING_CHOICE." + (i + 1);
            }
            info.addParm(new TWGActionParmDropDown(2, "FORWARD_TO_TEC_ACTION_LABEL_CACHING", "com.syrerio.twg.alertmgr.TWGEventServerBundle", null, null, cachingChoices, "com.syrerio.twg.alertmgr.TWGEventServerBundle", 0));
            info.addParm(new TWGActionParmTextArea(3, "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "com.syrerio.twg.alertmgr.TWGEventServerBundle", "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "com.syrerio.twg.alertmgr.TWGEventServerBundle", null));
            info.setExtendedLogging();
            info.setPersistent();
        } else if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Cannot map to TEC Event";
            TWGRas.debug(128L, msg);
        }
        return enable;
    }

    // Stores the settings that process will use the next time it must build an agent for this key.
    // If settings were already stored and any of the four values changed, the current agent is
    // disconnected and its cache file deleted. The next event then builds a fresh agent instead of
    // reusing one configured with the old values. Unchanged settings keep the existing agent.
    @Override
    public boolean Create(TWGActionInfo newInfo) {
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Create() called";
            TWGRas.debug(128L, msg);
        }
        long actionKey = newInfo.getCustomizationKey();
        synchronized (tecAgents) {
            // Clearing the destroyed mark lets process build an agent for this key again.
            destroyedKeys.RemoveObject(actionKey);
            TWGActionInfo oldInfo = (TWGActionInfo)actionInfos.FindObject(actionKey);
            if (oldInfo != null && !ForwardToEifEventHandler.infoEqual(newInfo, oldInfo)) {
                ForwardToEifEventHandler.destroyTECAgent(actionKey);
                ForwardToEifEventHandler.destroyCacheFile(actionKey);
                actionInfos.RemoveObject(actionKey);
            }
            actionInfos.InsertObject(actionKey, newInfo);
        }
        return true;
    }

    // Compares the four settings one by one: index 2 by selected position, the others by exact
    // string value, with two nulls counting as equal. Values are not trimmed, so a port of "5529 "
    // against "5529" counts as a change and forces a new agent.
    private static boolean infoEqual(TWGActionInfo newInfo, TWGActionInfo oldInfo) {
        for (int i = 0; i < 4; ++i) {
            if (i == 2) {
                int oldIndex;
                int newIndex = ((TWGActionParmListBox)newInfo.getParm(i)).getSelected();
                if (newIndex == (oldIndex = ((TWGActionParmListBox)oldInfo.getParm(i)).getSelected())) continue;
                return false;
            }
            String oldValue = ((TWGActionParmText)oldInfo.getParm(i)).getValue();
            String newValue = ((TWGActionParmText)newInfo.getParm(i)).getValue();
            if (newValue == null ? oldValue == null : newValue.equals(oldValue)) continue;
            return false;
        }
        return true;
    }

    // Marks the key as destroyed before tearing down, still under the lock. An event already
    // queued for this key then finds no agent and the mark, creates none and completes its log
    // entry with the no-agent message.
    @Override
    public void Destroy(TWGActionInfo info) {
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Destroy() called";
            TWGRas.debug(128L, msg);
        }
        long actionKey = info.getCustomizationKey();
        synchronized (tecAgents) {
            destroyedKeys.InsertObject(actionKey, Boolean.TRUE);
            ForwardToEifEventHandler.destroyTECAgent(actionKey);
            ForwardToEifEventHandler.destroyCacheFile(actionKey);
            actionInfos.RemoveObject(actionKey);
        }
    }

    // Only builds the name and records it so destroyCacheFile can find it later; the file itself
    // is written by the agent through the BufEvtPath line. getDataPath must not return an empty
    // string, since its last character is read. For example, "/opt/data" with key 7 gives
    // "/opt/data/SendTecEvtCache7.dat".
    public static String createCacheFile(long actionKey) {
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: createCacheFile(" + actionKey + ") called";
            TWGRas.debug(128L, msg);
        }
        String logPath = TWGEventServer.getDataPath();
        if (logPath.charAt(logPath.length() - 1) != File.separatorChar) {
            logPath = logPath.concat(File.separator);
        }
        String cacheFilename = logPath + FILE_PREFIX + actionKey + FILE_POSTFIX;
        tecAgentCacheFiles.InsertObject(actionKey, cacheFilename);
        return cacheFilename;
    }

    // Removing the name first means a second call for the same key finds nothing and only traces.
    // The same happens when caching was off and no name was ever registered.
    public static void destroyCacheFile(long actionKey) {
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: destroyCacheFile(" + actionKey + ") called";
            TWGRas.debug(128L, msg);
        }
        String cacheFilename = (String)tecAgentCacheFiles.RemoveObject(actionKey);
        if (cacheFilename != null) {
            File file = new File(cacheFilename);
            // The result of delete is not checked; a file the agent never wrote is simply absent.
            file.delete();
        } else if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Could not find cache file for action key " + actionKey + " to destroy";
            TWGRas.debug(128L, msg);
        }
    }

    // Always returns true at once; success or failure of the send is reported later through the
    // action log when the queued element is processed.
    @Override
    public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
        forwarder_queue.enqueue(new ForwardTecEventQueueElement(event, info));
        return true;
    }

    // The agent reads its configuration from the generated text through a StringReader. If the
    // constructor throws EDException, the exception reaches the caller and nothing is stored in
    // tecAgents. A cache file name registered while building the config stays registered.
    public static TECAgent createTECAgent(TWGActionInfo info) throws EDException {
        long actionKey = info.getCustomizationKey();
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: createTECAgent(" + actionKey + ") called";
            TWGRas.debug(128L, msg);
        }
        TECAgent agent = null;
        String config = ForwardToEifEventHandler.createTECAgentConfig(info);
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Create TEC agent config ='" + config + "'";
            TWGRas.debug(128L, msg);
        }
        StringReader eifConfig = new StringReader(config);
        agent = new TECAgent(eifConfig, 0, false);
        if (agent != null) {
            tecAgents.InsertObject(actionKey, agent);
        }
        return agent;
    }

    // Removes the agent from the table before disconnecting it, so later lookups for the key find
    // nothing.
    public static void destroyTECAgent(long actionKey) {
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: DestroyTECAgent(" + actionKey + ") called";
            TWGRas.debug(128L, msg);
        }
        TECAgent agent = (TECAgent)tecAgents.RemoveObject(actionKey);
        if (agent != null) {
            agent.disconnect();
            agent = null;
        } else if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Could not find TECAgent for action key " + actionKey + " to destroy";
            TWGRas.debug(128L, msg);
        }
    }

    // Splits the comma-separated destination and port fields and lines the ports up with the
    // destinations, one per destination. For example, "hostA, hostB, hostC" with "5529,6000" gives
    // ports 5529, 6000, 6000. With "hostA" and "1,2" the extra port is dropped. An unparsable port
    // such as "abc" becomes 0. StringTokenizer skips empty tokens, so "a,,b" counts as two
    // destinations.
    public static String createTECAgentConfig(TWGActionInfo info) {
        TWGActionParmTextBox destParm = (TWGActionParmTextBox)info.getParm(0);
        String destList = destParm.getValue();
        if (TWGRas.isTraceALERTS) {
            String msg = "ForwardToEifEventHandler: Creating TEC agent for '" + destList + "'";
            TWGRas.debug(128L, msg);
        }
        // Stays 1 when there is a single destination or the field is blank, so the ports array
        // always has at least one slot.
        int numDest = 1;
        String[] destinations = null;
        if (destList != null && !destList.trim().equals("")) {
            StringTokenizer st;
            // 44 is the character code of ','.
            if (destList.indexOf(44) != -1) {
                st = new StringTokenizer(destList, ",");
                numDest = st.countTokens();
                destinations = new String[numDest];
                for (int i = 0; i < numDest; ++i) {
                    destinations[i] = st.nextToken().trim();
                }
            } else {
                destinations = new String[numDest];
                destinations[0] = destList.trim();
            }
        }
        TWGActionParmTextBox portParm = (TWGActionParmTextBox)info.getParm(1);
        String portList = portParm.getValue();
        int[] ports = new int[numDest];
        int numPorts = 0;
        if (portList != null && !portList.trim().equals("")) {
            int i;
            String[] portNums = null;
            if (portList.indexOf(44) != -1) {
                StringTokenizer st = new StringTokenizer(portList, ",");
                numPorts = st.countTokens();
                portNums = new String[numPorts];
                for (i = 0; i < numPorts; ++i) {
                    portNums[i] = st.nextToken().trim();
                }
            } else {
                numPorts = 1;
                portNums = new String[numPorts];
                portNums[0] = portList.trim();
            }
            // Ports beyond the number of destinations are never parsed.
            for (i = 0; i < numPorts && i < numDest; ++i) {
                try {
                    ports[i] = Integer.parseInt(portNums[i]);
                    continue;
                }
                catch (NumberFormatException e) {
                    // an unparsable port stays 0
                }
            }
        }
        // destinations without a port of their own reuse the last given port
        if (numDest > numPorts) {
            for (int i = numPorts; i < numDest; ++i) {
                // With no port given at all, every destination gets port 0.
                ports[i] = numPorts == 0 ? 0 : ports[numPorts - 1];
            }
        }
        long actionKey = info.getCustomizationKey();
        TWGActionParmDropDown cachingDD = (TWGActionParmDropDown)info.getParm(2);
        String cacheFilename = null;
        // Selection 0 means no caching; any other selection registers a cache file name for this
        // key and passes it on.
        if (cachingDD.getSelected() != 0) {
            cacheFilename = ForwardToEifEventHandler.createCacheFile(actionKey);
        }
        TWGActionParmTextArea confParmTB = (TWGActionParmTextArea)info.getParm(3);
        String confParm = confParmTB.getValue();
        if (confParm != null) {
            if (TWGRas.isTraceALERTS) {
                TWGRas.debug(128L, "confParm=" + confParm + " and its length is " + confParm.length());
            }
            // Trimming removes a trailing newline typed in the text area. For example,
            // "LogLevel=ALL\n" becomes "LogLevel=ALL", which is then appended as the last line.
            confParm = confParm.trim();
        } else if (TWGRas.isTraceALERTS) {
            TWGRas.debug(128L, "confParm is null");
        }
        return ForwardToEifEventHandler.createTECAgentConfig(destinations, ports, cacheFilename, confParm);
    }

    // Builds newline-separated key=value lines. For two servers with caching off, the output is
    // "ServerLocation=hostA,hostB\nServerPort=5529,6000\nConnectionMode=connection_oriented\nBufferEvents=NO\n",
    // followed by any extra lines.
    public static String createTECAgentConfig(String[] destinations, int[] ports, String cacheFilename, String optParms) {
        StringBuffer configBuffer = new StringBuffer("ServerLocation=");
        for (int i = 0; i < destinations.length; ++i) {
            if (i > 0) {
                configBuffer.append(",");
            }
            configBuffer.append(destinations[i]);
        }
        configBuffer.append("\n");
        // A null ports array leaves out the ServerPort line entirely; the info-based overload
        // always passes an array.
        if (ports != null) {
            configBuffer.append("ServerPort=");
            for (int i = 0; i < ports.length; ++i) {
                if (i > 0) {
                    configBuffer.append(",");
                }
                configBuffer.append(ports[i]);
            }
            configBuffer.append("\n");
        }
        configBuffer.append("ConnectionMode=connection_oriented\n");
        // Either caching is off or the agent is told where to buffer; the two lines are never both
        // written.
        if (cacheFilename == null) {
            configBuffer.append("BufferEvents=NO\n");
        } else {
            configBuffer.append("BufEvtPath=" + cacheFilename.trim() + "\n");
        }
        if (optParms != null && optParms.length() > 0) {
            configBuffer.append(optParms);
            // Extra text ending in a newline gets one more newline appended; text without one ends
            // the config with no line terminator.
            if (optParms.charAt(optParms.length() - 1) == '\n') {
                configBuffer.append("\n");
            }
        }
        return configBuffer.toString();
    }

    // Nothing to prepare, since agents and cache file names are created lazily per key in process.
    @Override
    public boolean Init() {
        return true;
    }

    @Override
    public boolean Term() {
        return true;
    }

    // Returns null when the value is acceptable and a message otherwise. Checks are purely
    // textual: host names are not resolved and port numbers are not range-checked, so "70000"
    // passes.
    @Override
    public TWGMessage ValidateParm(TWGActionParm parm) {
        int index = parm.getIndex();
        switch (index) {
            case 0: {
                TWGActionParmTextBox parmTB = (TWGActionParmTextBox)parm;
                String destList = parmTB.getValue();
                // A single destination is only required to be non-blank. In a comma list, an entry
                // made only of spaces, as in "hostA, ,hostB", is rejected. "hostA,,hostB" passes,
                // because the tokenizer skips the empty entry.
                if (destList != null && !destList.trim().equals("")) {
                    String destination = null;
                    if (destList.indexOf(44) != -1) {
                        StringTokenizer st = new StringTokenizer(destList, ",");
                        int numDest = st.countTokens();
                        for (int i = 0; i < numDest; ++i) {
                            destination = st.nextToken().trim();
                            if (!destination.equals("")) continue;
                            if (TWGRas.isTraceALERTS) {
                                TWGRas.debug(128L, "The destination is empty");
                            }
                            return new TWGMessage("VALIDATE_UNKNOWN_HOST", "com.syrerio.twg.alertmgr.EventServerBundle");
                        }
                    }
                } else {
                    if (TWGRas.isTraceALERTS) {
                        TWGRas.debug(128L, "The destination is required, but it does not exist");
                    }
                    return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                }
                break;
            }
            case 1: {
                TWGActionParmTextBox parmTB = (TWGActionParmTextBox)parm;
                String portList = parmTB.getValue();
                // A blank port field is accepted; createTECAgentConfig then gives every
                // destination port 0.
                if (portList != null && !portList.trim().equals("")) {
                    boolean error = false;
                    if (portList.indexOf(44) != -1) {
                        StringTokenizer st = new StringTokenizer(portList, ",");
                        int numPorts = st.countTokens();
                        for (int i = 0; i < numPorts; ++i) {
                            try {
                                Integer.parseInt(st.nextToken().trim());
                                continue;
                            }
                            catch (NumberFormatException e) {
                                // Keeps checking the remaining tokens, but one bad token is enough
                                // to reject the whole field.
                                error = true;
                                continue;
                            }
                        }
                    } else {
                        try {
                            Integer.parseInt(portList.trim());
                        }
                        catch (NumberFormatException e) {
                            error = true;
                        }
                    }
                    if (error) {
                        if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "The port is invalid");
                        }
                        return new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                    }
                }
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                TWGActionParmTextArea confParmTB = (TWGActionParmTextArea)parm;
                String confParm = confParmTB.getValue();
                // A blank text area is valid and adds no extra lines to the agent config.
                if (confParm == null || confParm.trim().equals("")) break;
                StringTokenizer st = new StringTokenizer(confParm, "\n");
                String[] keyVals = null;
                // Blank lines are skipped by the tokenizer. With a single line, the whole
                // untokenized text is checked, including any trailing newline after the value.
                if (st.countTokens() > 1) {
                    keyVals = new String[st.countTokens()];
                    for (int i = 0; i < keyVals.length; ++i) {
                        keyVals[i] = st.nextToken();
                    }
                } else {
                    keyVals = new String[1];
                    keyVals[0] = confParm;
                }
                for (int i = 0; i < keyVals.length; ++i) {
                    // 61 is the character code of '='.
                    int posEqual = keyVals[i].indexOf(61);
                    if (posEqual == -1) {
                        return new TWGMessage("VALIDATE_INVALID_PARM", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                    }
                    // The keyword is not trimmed, so " LogLevel=ALL" is rejected.
                    // "LogLevel=ALL\nFoo=1" fails on the second line, because Foo is not in the
                    // allowed set.
                    String keyword = keyVals[i].substring(0, posEqual);
                    if (validConfParmSet.Find(keyword) != -1) continue;
                    return new TWGMessage("VALIDATE_INVALID_PARM", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                }
                break;
            }
        }
        return null;
    }

    // Carries the event together with the settings it was raised with; process may build the agent
    // from newer settings stored by Create.
    private static class ForwardTecEventQueueElement
    implements QueueElement {
        private TWGActionInfo info = null;
        private TWGEvent event = null;

        ForwardTecEventQueueElement(TWGEvent event, TWGActionInfo info) {
            this.event = event;
            this.info = info;
        }

        @Override
        public void process(int type) {
            // A log key of 0 means there is no action log entry, so every outcome below is only
            // reported when it is nonzero.
            long logKey = this.info.getLogKey();
            try {
                // Mapping the event comes first. An unmappable event throws
                // EventToTecEventMappingException and is completed with the no-map message.
                TecEventPacket packet = new TecEventPacket(this.event, this.info.getTargetTimeZone());
                long actionKey = this.info.getCustomizationKey();
                // Agents are created lazily, on the first event for an action key. They are then
                // reused until Create sees changed settings; after Destroy none is built for the
                // key. An event that fails to map throws from the packet constructor above, so it
                // never causes an agent to be created.
                TECAgent agent;
                synchronized (tecAgents) {
                agent = (TECAgent)tecAgents.FindObject(actionKey);
                if (agent == null && destroyedKeys.FindObject(actionKey) == null) {
                    // the settings stored by the last Create, not those the event was queued with
                    TWGActionInfo currentInfo = (TWGActionInfo)actionInfos.FindObject(actionKey);
                    // Falls back to the queued settings when Create has stored none for this key.
                    if (currentInfo == null) {
                        currentInfo = this.info;
                    }
                    try {
                        agent = ForwardToEifEventHandler.createTECAgent(currentInfo);
                    }
                    catch (EDException e) {
                        // Rebuilding the config here only serves the error message, so the failing
                        // configuration can be seen in the log.
                        String msg = "ForwardToEifEventHandler: TEC agent failed for config '" + ForwardToEifEventHandler.createTECAgentConfig(currentInfo) + "'";
                        TWGRas.error(128L, msg, e);
                        if (logKey != 0L) {
                            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, e.getMessage()));
                        }
                    }
                } else if (agent != null && TWGRas.isTraceALERTS) {
                    String msg = "ForwardToEifEventHandler: Using existing TECAgent for action key " + actionKey;
                    TWGRas.debug(128L, msg);
                }
                }
                // The send runs after the lock is released, so Create and Destroy are not held up
                // by a slow send.
                if (agent != null) {
                    String tecEvent = packet.toEifString();
                    if (TWGRas.isTraceALERTS) {
                        String msg = "ForwardToEifEventHandler: TEC Event for action key " + actionKey + " = \"" + tecEvent + "\"";
                        TWGRas.debug(128L, msg);
                    }
                    int sendRC = agent.sendEvent(tecEvent);
                    if (TWGRas.isTraceALERTS) {
                        String msg = "ForwardToEifEventHandler: TEC return code for action key " + actionKey + " = " + sendRC;
                        TWGRas.debug(128L, msg);
                    }
                    // A positive return completes the entry with -1 and no message. Zero completes
                    // it with -2 and the filtered message, and -1 with -2 and no message.
                    if (sendRC > 0) {
                        if (logKey != 0L) {
                            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -1L));
                        }
                    } else if (logKey != 0L) {
                        if (sendRC == 0) {
                            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
                        }
                        if (sendRC == -1) {
                            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L));
                        }
                    }
                } else if (logKey != 0L) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
                }
            }
            catch (EventToTecEventMappingException e) {
                if (logKey != 0L) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
                }
            }
            catch (Throwable tw) {
                TWGRas.error(128L, "ForwardToEifEventHandler: process: caught Throwable!", tw);
                if (logKey != 0L) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, tw.getMessage()));
                }
            }
        }
    }
}
