/*
 * Runs a console task frame that views and edits the process monitors defined on a managed agent.
 * pInit checks the subtask: a targeted edit needs the agent online and accessible, and a delete
 * prompts, removes the task and stops the frame being built. Between those checks pInit opens the
 * service node. buildView then creates the ProcMonDialog; in the targeted case it starts an
 * asynchronous chain in which CommandComplete resolves the agent's address, requests its monitor
 * list and fills the dialog. Saving goes through actionPerformed to replaceMonitorsDefined, and
 * shutDown and pCleanUp release the dialog, the threshold helper and the service node.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MonEditor extends TWGTaskFrame implements ActionListener, CommandCompleteListener
{   // Additional resources here:
    /**
     * Passed as the first argument of every NLSUtilities lookup, together with the bundle loaded
     * into procmanResources.
     */
    private static String procmanResourcesBundleName = "com.syrerio.twg.procman.ProcManResources";
    /**
     * Loaded in pInit and set to null in pCleanUp once a dialog has existed.
     */
    private java.util.ResourceBundle procmanResources = null;

    /**
     * Created by nodeInit and used for every asynchronous send and for task deletion; pCleanUp
     * closes it and sets it to null.
     */
    private ServiceNode sn = null;
    private ProcMonDialog monitorPane = null;
    /**
     * Set in CommandComplete from the target's NativeMO.path attribute; it stays null until that
     * reply arrives, and every ProcMonCommand is addressed to it.
     */
    private String szClient = null;
    /**
     * Set only in the targeted branch of buildView; CommandComplete uses it to pick the attribute
     * out of the reply.
     */
    private long iTargetMoid = 0l;
    /**
     * Filled in pInit; if the lookup fails it stays null and is still passed to every
     * ProcMonCommand.
     */
    private byte[] serverID = null;
    /**
     * buildView sets 0x2 for MonEdit and 0x3 for TargetedMonEdit; isTargeted tests only the low
     * bit.
     */
    private int context = 0x0;
    /**
     * Controls whether replaceMonitorsDefined clears and republishes thresholds through
     * pmThreshold.
     */
    private boolean newAgent = false;
    /**
     * Created only for TargetedMonEdit in pInit; shutDown releases it.
     */
    private ProcMonThreshold pmThreshold = null;
    /**
     * Untargeted frames get cell focus in positionAndShow; targeted frames get it only after the
     * agent's monitor list arrives.
     */
    private boolean notTargeted = true;

     /**
      * Sets up logging for component 32, the same value every trace and error call in this class
      * passes.
      */
     public MonEditor()
    {
        TWGRas.initialize("ProcMan.log");
        TWGRas.enableComponent(32L);
        TWGRas.enableDebug();
    }

    /**
     * Returns false to keep the frame from being built, either after an error dialog or after
     * handling a delete. The online check runs before the service node exists. Deletion and the
     * remote-object lookup both come after nodeInit because they pass sn.
     */
    public boolean pInit()
    {
        TWGTaskActivator ta = getTaskActivator();
        procmanResources = java.util.ResourceBundle.getBundle(procmanResourcesBundleName, java.util.Locale.getDefault());

        if (ta.getSubtask().getID().equals("TargetedMonEdit"))
        {
            // Check to see if the agent is online. If not, return
            long aMoid = ta.getMoid().GetValue(0);
            TWGConManagedObject conObject = (TWGConManagedObject)TWGConObject.FindObject(aMoid);
            // Any state other than 5 is treated as offline, and the task stops here with a
            // warning.
            if (conObject.getState() != 5)
            {
                TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMAgentOffline"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"),2);
                return false;
            }
        }

        if (!nodeInit()) return false;

        // Get our unique ID early....
        try {
                // A failure is only logged and initialisation continues with serverID still null.
                serverID = ServiceNode.GetServiceNodeFactory().LocalUniqueID();
            }
        catch( ServiceNodeException snx )
            {
                TWGRas.error(32L, "ProcMonEditor.pInit: ServiceNodeException", snx);
            }

        //If the task ID is TaskDelete, delete the task and return false to prevent
        //the frame from being built.
        if (ta.getSubtask().getID().equals("TaskDelete"))
        {
            //First get the user's confirmation for the delete
            Object[] args = { ta.getTask().getName()};
            String msg = java.text.MessageFormat.format(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMDeleteTask"), args);

            boolean okToDelete = true;
            // Prompt the user for confirmation unless the "don't prompt" gui attribute is set for
            // this task type.
            boolean prompt = ta.getMainConsole().getGUIAttributes().isDeletePromptingSet(2);
            if (prompt)
            {
                int option = TWGOptionPane.showConfirmDialog(ta.getMainConsole().getFrame(),
                                                           msg,
                                                           NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMExecConfirm"),
                                                           0,
                                                           3);

                // Only a return value of 0 confirms; any other value leaves the task in place.
                if (option != 0)
                {
                    okToDelete = false;
                }
            }
            if (okToDelete)
            {
                // Deletes by task ID through the service node, then closes the frame; pInit
                // returns false whether or not the task was deleted.
                TWGRemoteTaskManager.deleteTask(sn, ta.getTask().getID());
                consoleCancel();
            }
            return false;
        }

        if (ta.getSubtask().getID().equals("TargetedMonEdit"))
        {
            long aMoid = ta.getMoid().GetValue(0);
            // Looks the target up again, this time through the service node, to learn whether this
            // user may access it.
            TWGRemoteManagedObject rmo = TWGRemoteTaskManager.getRemoteManagedObject(sn,aMoid);

            if (rmo.isAccessDenied())
            {
                Object[] arg = {rmo.getName()};
                String msg = java.text.MessageFormat.format(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMAgentSecured"), arg);
                Object[] arg2 = { NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError")};
                String title = java.text.MessageFormat.format(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMTaskEditTitle"), arg2);
                TWGOptionPane.showMessageDialog(this, msg, title, 2);
                return false;
            }

            // The threshold helper exists only for targeted edits and is bound to the same moid.
            pmThreshold = new ProcMonThreshold();
            pmThreshold.setMoid(aMoid);
        }

        return true;
    }

    /**
     * Returns true only when Create succeeds; a false Create and each exception are logged and
     * give false. sn is assigned before Create, so it can be non-null even on failure, and
     * pCleanUp still closes it.
     */
    private boolean nodeInit()
    {
        if(TWGRas.isDebugEnabled(32L))
            TWGRas.entry(32L, "ProcMonEditor.nodeInit: Entry");

        boolean nodeInitialized = false;

        try
        {
            if(TWGRas.isDebugEnabled(32L))
                TWGRas.debug(32L, "ProcMonEditor.nodeInit: Creating Service Node");

            sn = new ServiceNode();
            if(!sn.Create())
                TWGRas.error(32L, "ProcMonEditor.nodeInit: Create failed");
            else
                nodeInitialized = true;
        }
        catch(BadServiceNodeImplException bsninpl)
        {
            TWGRas.error(32L, "ProcMonEditor.nodeInit: BadServiceNodeImplException", bsninpl);
        }
        catch(ServiceNodeClosedException snclosx)
        {
            TWGRas.error(32L, "ProcMonEditor.nodeInit: ServiceNodeClosedException", snclosx);
        }
        catch(ServiceNodeException snx)
        {
            TWGRas.error(32L, "ProcMonEditor.nodeInit: ServiceNodeException", snx);
        }

        if(TWGRas.isDebugEnabled(32L))
            TWGRas.exit(32L, "ProcMonEditor.nodeInit: Exit");

        return( nodeInitialized );
    }

    public void serverTaskEnded(){
    }

    public Container buildView()
    {

        // The icon is loaded fully by imageLoadWait before setIconImage uses it.
        Image image = UFImageLoader.getImage( "/com/syrerio/twg/procman/images/prcmgr24.gif" );

        //  imageLoadWait() stops until the image is loaded
       imageLoadWait(image);
       setIconImage(image);


        TWGTaskActivator ta = getTaskActivator();
        // Mode 2 opens an existing task's stored data, and the dialog is returned ready to show.
        // Any subtask other than the two handled here leaves monitorPane null, and that null is
        // returned.
        if (ta.getSubtask().getID().equals("MonEdit"))
        {
            monitorPane = new ProcMonDialog(this, 2, procmanResources, sn);

            TWGConTask task = ta.getTask();

            //Read the task data
            task.getTaskData();

            monitorPane.setTaskActivator(ta);
            monitorPane.setOwnerFrame(this);
            monitorPane.openTask(task);

            context = 0x2;
            getHelpContext().addHelp(monitorPane, "TWGProcMon.Main");
            setJMenuBar(monitorPane.getMenuBar());
            getHelpContext().addHelp(monitorPane.getHelpMenuItem(), "TWGProcMon.Main");

            // A task edit gets no agent reply, so newAgent is set true here directly.
            notTargeted = true;
            newAgent = true;
            monitorPane.setNewAgent(newAgent);
        }
        else if (ta.getSubtask().getID().equals("TargetedMonEdit"))
        {
            // Mode 3 edits the monitors on one live agent, and its content arrives asynchronously.
            monitorPane = new ProcMonDialog(this, 3, procmanResources, sn);
            monitorPane.setTaskActivator(ta);
            monitorPane.setOwnerFrame(this);
            context = 0x3;
            String title = NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"ProcManMon") + ta.getTargetTitle();
            setTitle(title);
            getHelpContext().addHelp(monitorPane, "TWGProcMon.Main");
            setJMenuBar(monitorPane.getMenuBar());
            getHelpContext().addHelp(monitorPane.getHelpMenuItem(), "TWGProcMon.Main");
            iTargetMoid = ta.getMoid().GetValue(0);
            monitorPane.setTargetedMoid(iTargetMoid);
            retrieveClientAddress(iTargetMoid);
            // Kept hidden until CommandComplete fills it from the agent's list.
            monitorPane.setVisible(false);
            notTargeted = false;
        }
        return monitorPane;
    }

    public void positionAndShow(){
        super.positionAndShow();
        // Relies on buildView having created monitorPane.
        if (notTargeted) monitorPane.setProcMonCellFocus();
    }


    /**
     * Blocks the calling thread until the image has loaded; an interrupt is ignored, so the icon
     * may be incomplete.
     */
    protected void imageLoadWait(Image image) {
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            tracker.waitForAll();
        }
        catch (InterruptedException ex) {
         // Nothing here ...
       }
    }

    public void pCleanUp()
    {
        // Help is removed before shutdown because both calls need monitorPane. pCleanUp also runs
        // when pInit returns false, before any monitorPane exists, and may run more than once.
        if (monitorPane != null)
        {
            getHelpContext().removeHelp(monitorPane.getHelpMenuItem());
            getHelpContext().removeHelp(monitorPane);
            procmanResources = null;
            monitorPane.shutdown();
        }
        monitorPane = null;
        try
            {
                if (sn != null)
                    sn.Close();
            }
        catch (ServiceNodeClosedException snclosx)
                {
                TWGRas.error(32L, "ProcMonEditor.pCleanUp: ServiceNodeClosedException", snclosx);
                }
        catch(ServiceNodeException snx)
                {
                TWGRas.error(32L, "ProcMonEditor.pCleanUp: ServiceNodeException", snx);
                }
        // Nulling sn makes a repeated pCleanUp skip the close.
        sn = null;
    }

    /**
     * Picks the size from the plain font's line height, with strict comparisons: height 20 keeps
     * 460x200, 25 gives 690x300, and 31 gives 920x400.
     */
    public Dimension getFrameSize() {
        Dimension dim = new Dimension(460, 200);
        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

        // Scale the frame up for larger fonts
        if ( fm.getHeight() > 30 )
            dim = new Dimension(920, 400);
        else if ( fm.getHeight() > 20 )
            dim = new Dimension(690, 300);

        return dim;
    }

    public String getPreferenceFilename()
    {
        return "/dat/com/syrerio/twg/console/ProcMonTaskFramePrefs.ser";
    }

    /**
     * Context 0x3 & 0x1 = 1, so the targeted frame returns true; 0x2 gives 0, and before buildView
     * context is still 0, which also gives false.
     */
    public boolean isTargeted()
    {
        //Is this a targeted frame?
        if ((context & 0x1) > 0)
            return true;
        else
            return false;
    }

    /**
     * Action commands are compared with localized resource text, not fixed keys; any command that
     * matches neither string is ignored.
     */
    public void actionPerformed( ActionEvent e )   {
        if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.actionPerformed() - actionCommand = " + e.getActionCommand());
        if (e.getActionCommand().equals(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMCloseProcMonDialog")))
        {
            consoleCancel();
        }
        else if (e.getActionCommand().equals(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMSaveTask")))
        {
            replaceMonitorsDefined();
        }
    }

    /**
     * cancelType is not used; closing is allowed only when shutDown agrees.
     */
    public boolean verifyOnClose(int cancelType)
    {
        return shutDown();
    }

    /**
     * In the condition, close() runs only when monitorPane exists, and its result becomes the
     * return value. The threshold helper is released only when close returns true. With no dialog
     * the method returns true.
     */
    public boolean shutDown()
    {
        boolean reallyShutdown = true;

        if(monitorPane != null && (reallyShutdown = monitorPane.close()) && pmThreshold != null)
        {
            pmThreshold.shutdown();
            pmThreshold = null;
        }
        return reallyShutdown;
    }

    /**
     * Asks the server asynchronously for the target's NativeMO.path attribute; CommandComplete
     * handles the reply under command code 8193 and continues the chain.
     */
    public void retrieveClientAddress(long moid){
        // We'll use this guy to find the client node's name
        TWGGetAttributeCommand cGetAddress = new TWGGetAttributeCommand(moid, "NativeMO.path");
        cGetAddress.setCommandCompleteListener(this);
        cGetAddress.SetDestinationAddress("TWGServer");
        try
            {
                // monitorPane can be null here, so the animation is started only when it exists.
                if (monitorPane != null)
                    {
                    monitorPane.startAnimation(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMInitialConfig"));
                }
                sn.SendAsynchCommand(cGetAddress);
            }
        catch( InterruptedException x )
            {
            TWGRas.error(32L, "MonEditor.retrieveClientAddress() - Error, InterruptedException",x);
                // Each failure stops the animation started above and reports an error, so no reply
                // will arrive and the dialog stays hidden.
                toggleIndicator(false);
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMInterruptedExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
        catch( ServiceNodeClosedException x )
            {
            TWGRas.error(32L, "MonEditor.retrieveClientAddress() - Error, ServiceNodeClosedException",x);
                toggleIndicator(false);
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMServNodeClosedExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
        catch( ServiceNodeException x )
            {
            TWGRas.error(32L, "MonEditor.retrieveClientAddress() - Error, ServiceNodeException",x);
                toggleIndicator(false);
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMServNodeExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
    }

    /**
     * Handles replies for every command this frame sends. It stops the animation first, whatever
     * the outcome.
     */
    public void CommandComplete(Command cmd )
    {
        byte[] blank_data = new byte[0];
        toggleIndicator(false);

        switch( (int)cmd.CommandCode() )
        {
            case 8193 :       // Get Attribute Command
                TWGGetAttributeCommand attCmd = (TWGGetAttributeCommand)cmd;
                if (cmd.ReturnCode() == 0)
                    {
                    DataValue val = attCmd.getAttributeValue(iTargetMoid, "NativeMO.path");
                    TWGString str = (TWGString)val;
                    // A missing attribute ends the chain here with an error, and no monitor list
                    // is requested.
                    if (str == null)
                    {
                        TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMNoAddress"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
                        return;
                    }
                    // For a path value P the destination becomes "P::TWGMonitorClientNC", and all
                    // later ProcMonCommands are sent there.
                    szClient = str.toString() + "::TWGMonitorClientNC";
                    // Subcommand 276 is tried first; 256 is used only as the fallback below.
                    ProcMonCommand getMonitors = new ProcMonCommand("MONPROC","1093223018",serverID,276,blank_data);
                    getMonitors.SetDestinationAddress(szClient);
                    sendToClient(getMonitors);
                }    else   {
                    TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMNoPath2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
                }
                break;

            case 269  :      // handling reponsed from the agent

                ProcMonCommand cCmd = (ProcMonCommand)cmd;
                byte[] byteBuffer = cCmd.getOutputData();

                // Dispatches on the subcommand of the agent's reply; any other subcommand is
                // ignored.
                switch (cCmd.getSubcommand())
                {
                    case 256 :  // DEPRECATED - THIS IS FOR OLD AGENTS ONLY < 2.0
                        if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.CommandComplete() - SUB_LIST_ALL - dealing with an old agent < 2.0");
                        IntelByteBuffer parm = new IntelByteBuffer( byteBuffer );
                        newAgent = false;
                        monitorPane.setNewAgent(newAgent);

                        // With no output parameters the user is told there are no monitors, and
                        // the dialog stays hidden.
                        if (cCmd.NumOutputParms() < 1 )  {
                            TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMNoMonitors"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMInformation"), -1, 1);
                            return;
                        }
                        monitorPane.fill( parm );
                        monitorPane.setVisible(true);
                        monitorPane.setProcMonCellFocus();
                        break;

                    case 276 : // NEW FOR >= AGENT 2.0
                        // Reset before the checks so that a failed reply leaves it false.
                        newAgent = false;

                        // Both the command return code and the ProcMonCommand RC must be zero.
                        if (cCmd.ReturnCode() == 0L && cCmd.getRC() == 0)   {
                            int version = TWGConVersion.getServerVersion();
                            // The server version is divided by 100000 before the compare:
                            // 200000000 gives 2000 and sets newAgent true, while 199900000 gives
                            // 1999 and sets it false.
                            version = version / 100000;
                            if (version < 2000) {
                                newAgent = false;
                                if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.CommandComplete() - SUB_LIST_ALL_2 - newAgent = false");
                            }   else   {
                                newAgent = true;
                                if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.CommandComplete() - SUB_LIST_ALL_2 - newAgent = true");
                            }
                            monitorPane.setNewAgent(newAgent);
                            IntelByteBuffer list2Parm = new IntelByteBuffer( byteBuffer );
                            monitorPane.fill( list2Parm );
                            monitorPane.setVisible(true);
                            monitorPane.setProcMonCellFocus();
                        }  else  {  // Went wrong... try it as an old agent...
                            // On failure the request is resent as subcommand 256, and its reply
                            // takes the old-agent branch above.
                            ProcMonCommand getMonitors = new ProcMonCommand("MONPROC","1093223018",serverID,256,blank_data);
                            getMonitors.SetDestinationAddress(szClient);
                            sendToClient(getMonitors);
                        }
                        break;
                }
                break;

            default:
            {
                break;
                }

        }
    }

    /**
     * Registers this frame as listener, so every reply comes back through CommandComplete. It uses
     * the frame's status indicator rather than the dialog animation.
     */
    public void sendToClient(Command outbound){
        try
            {
                startStatusIndicator();
                outbound.setCommandCompleteListener(this);
                sn.SendAsynchCommand(outbound);
            }
        catch(InterruptedException x)
            {
            TWGRas.error(32L, "MonEditor.sendToClient() - Error, InterruptedException",x);
                stopStatusIndicator();
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMClientIntExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
        catch(ServiceNodeClosedException x)
            {
            TWGRas.error(32L, "MonEditor.sendToClient() - Error, ServiceNodeClosedException",x);
                stopStatusIndicator();
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMClientServNodeClosedExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
        catch(ServiceNodeException x)
            {
            TWGRas.error(32L, "MonEditor.sendToClient() - Error, ServiceNodeException",x);
                stopStatusIndicator();
                TWGOptionPane.showConfirmDialog(this,NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMServNodeExc2"), NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMError"), -1, 0);
            }
    }

    public Command buildIndependentCommand( byte[] blob )
    {
        // Always returns null.
        return null;
    }

    /**
     * Sends the same list request as the initial chain; it relies on szClient having been set by
     * the attribute reply.
     */
    public void getMonitorsDefined()
    {
        ProcMonCommand getMonCmd;
        byte[] blank_data = new byte[0];

        getMonCmd = new ProcMonCommand("MONPROC","1093223018",serverID,276,blank_data);
        getMonCmd.SetDestinationAddress(szClient);
        monitorPane.startAnimation(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMInitialConfig"));
        sendToClient(getMonCmd);
    }



    /**
     * Sends the dialog's full monitor set to the agent and then republishes each packet on screen
     * without waiting for the agent's reply.
     */
    public void replaceMonitorsDefined()
    {
            ProcMonCommand setMonCmd;
            byte[] newbuf;

            if (TWGRas.isTracePROCESS_MGR) TWGRas.entry(32L, "Entering MonEditor.replaceMonitorsDefined()");
            if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.replaceMonitorsDefined() - newAgent = " + (newAgent ? "true" : "false"));

            IntelByteBuffer buff = monitorPane.build_REPLACE_ALL();
            // A null buffer means there is nothing to send, so no command is issued and nothing is
            // republished.
            if ( buff == null ) {
                if (TWGRas.isTracePROCESS_MGR) TWGRas.debug(32L, "MonEditor.replaceMonitorsDefined() - No monitors to push to agent");
                return;
            }
            byte[] datum = buff.GetBuffer();

            //Hack to Skip over first 4 bytes
            newbuf = new byte[datum.length - 4];
            System.arraycopy(datum, 4, newbuf, 0, newbuf.length);

            // Subcommand 274 carries the replacement set and is marked with private indicator 1.
            setMonCmd = new ProcMonCommand("MONPROC","1093223018",serverID,274,newbuf);
            setMonCmd.SetDestinationAddress(szClient);
            setMonCmd.setPrivateIndicator(1L);
            monitorPane.startAnimation(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMSaving"));
            sendToClient(setMonCmd);

            // Thresholds are cleared before the loop sets them again, so monitors removed in the
            // dialog lose their thresholds.
            if (newAgent) pmThreshold.deleteAllThresholds(); // Unpublish the threshold data that has been pushed for this target

            //  Parse buff to update ROC on screen....

            IntelByteBuffer publishBuffer = new IntelByteBuffer( datum );
            // Skips the leading value, which was not sent to the agent; the next value is the
            // packet count.
            publishBuffer.ReadULONG();
            long packets = publishBuffer.ReadULONG();
            for (long i = 0;i<packets;i++)  {
                // Packets are built one after another from the same buffer, in the order they were
                // written.
                ProcMonPacket monitorPacket = new ProcMonPacket( publishBuffer );
                monitorPane.publish(monitorPacket);
                if (newAgent)
                    {
                    pmThreshold.setThresholds(monitorPacket);
                }
            }
    }

    /**
     * True starts the "refreshing" animation and false stops it; with no dialog the call does
     * nothing.
     */
    public void toggleIndicator(boolean dir)
    {
        if(monitorPane!=null)
            if(dir)
                monitorPane.startAnimation(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMRefreshing"));
            else
                monitorPane.stopAnimation();
    }
}
