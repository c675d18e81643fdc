/*
 * Runs an event-manager console task in one of three views (plan management, plan configuration or
 * event log), chosen in pInit from the subtask id and kept in guiType. pInit opens the connection
 * through a TWGEventGUIServiceNode. It then either returns false after launching the wizard,
 * showing a notice or sending add-to-plan commands, or returns true once it has created a view
 * panel. buildView, verifyOnClose and pCleanUp dispatch on guiType to that panel, so pInit must
 * run first. ToPlanListener instances held in toPlanListeners report each asynchronous add-to-plan
 * result.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * The Event Manager task GUI.
 */
public class TWGEventTaskFrame extends TWGTaskFrame
{
	
	/**
	 * Shared by all instances: each pInit overwrites it with the service node's destination
	 * address, and every add-to-plan command is sent there.
	 */
	private static String dest_addr;
	/**
	 * License attribute key read in pInit; a value of "0" restricts adding filter groups to a plan
	 * to the default filter.
	 */
	public static final String GROUP_ENABLED="Application.EventManager.GroupEnabled";


/**
 * Constructor
 */
public
TWGEventTaskFrame()
{
    super(true);
}
 

/**
 * Subtask id prefixes tested in pInit: ids starting with TWGEventPlan select the management view,
 * and ids starting with TWGEventLog select the log view.
 */
final static private String TWGEventMgmt = "TWGEventMgmt";
final static private String TWGEventPlan = "TWGEventPlan";
final static private String TWGEventLog = "TWGEventLog";

final static private String TWGEventPlanSubtask = "TWGEventPlanSubtask";
/**
 * Matched exactly, unlike the plan and log prefixes, to select the configuration view.
 */
final static private String TWGEventCfgSubtask = "TWGEventCfgSubtask";
final static private String TWGEventLogSubtask = "TWGEventLogSubtask";


/**
 * Values of guiType; INVALID_SUBTASK stays in place when the subtask id matches none of the names,
 * and pInit then returns false.
 */
final static private int INVALID_SUBTASK = 0;
final static private int MGMT_SUBTASK = 1;
final static private int CFG_SUBTASK = 2;
final static private int LOG_SUBTASK = 3;



final static public int INITIAL_WIDTH = 500;
final static public int INITIAL_HEIGHT = 300;

// larger values for 'larger' fonts
final static public int INITIAL_WIDTH_LARGE = 750;
final static public int INITIAL_HEIGHT_LARGE = 450;
final static public int INITIAL_WIDTH_XLARGE = 800;
final static public int INITIAL_HEIGHT_XLARGE = 500;

/**
 * Per-view frame sizes used by getFrameSize; the LARGE and XLARGE pairs apply as the plain font
 * grows taller.
 */
final static private int MGMT_INITIAL_WIDTH = 700;
final static private int MGMT_INITIAL_HEIGHT = 540;
final static private int MGMT_INITIAL_WIDTH_LARGE = 850;
final static private int MGMT_INITIAL_HEIGHT_LARGE = 690;
final static private int MGMT_INITIAL_WIDTH_XLARGE = 900;
final static private int MGMT_INITIAL_HEIGHT_XLARGE = 740;

final static private int CFG_INITIAL_WIDTH = 700;
final static private int CFG_INITIAL_HEIGHT = 540;
final static private int CFG_INITIAL_WIDTH_LARGE = 850;
final static private int CFG_INITIAL_HEIGHT_LARGE = 690;
final static private int CFG_INITIAL_WIDTH_XLARGE = 900;
final static private int CFG_INITIAL_HEIGHT_XLARGE = 740;

final static private int LOG_INITIAL_WIDTH = 700;
final static private int LOG_INITIAL_HEIGHT = 540;
final static private int LOG_INITIAL_WIDTH_LARGE = 850;
final static private int LOG_INITIAL_HEIGHT_LARGE = 690;
final static private int LOG_INITIAL_WIDTH_XLARGE = 900;
final static private int LOG_INITIAL_HEIGHT_XLARGE = 740;

/**
 * Frame icon for the configuration view.
 */
final static public String BUILDER_ICON = "/com/syrerio/twg/alertmgr/images/evacpb16.gif";

/**
 * Frame icon for the management view.
 */
final static private String MGMT_ICON = "/com/syrerio/twg/alertmgr/images/eapm16.gif";

/**
 * Frame icon for the log view.
 */
final static public String EVENTLOG_ICON = "/com/syrerio/twg/alertmgr/images/evlg16.gif";
final static public String EVENTLOG_ICON_DESC = "EventLogIconAccessibleDesc";


/**
 * Subtask id suffixes: SHOW_IMPL leads to the association notice and EAP_WIZARD to the wizard
 * launch.
 */
final static private String SHOW_IMPL = "SHOW_IMPL";
final static private String EAP_WIZARD = "EAP_WIZARD";

/**
 * Opened in pInit, handed to each view panel and used to send add-to-plan commands, then set to
 * null in pCleanUp.
 */
public ServiceNode conn;

private TWGTaskActivator ta;
/**
 * Opens and closes the connection and supplies the localized strings for titles and dialogs.
 */
private TWGEventGUIServiceNode GUISN;
private String subName;


/**
 * Initialize the task.
 * @return true if a task view was set up and should be shown.
 */
public boolean pInit() {

    // The connection and destination address must be in place before any branch below hands them
    // to a panel or a command.
    GUISN = new TWGEventGUIServiceNode();
    conn = GUISN.openConnection();
    dest_addr = GUISN.getDestAddr();

    ta = getTaskActivator();

    // determine which subtask we are doing
    subName = ta.getSubtask().getID();

    // if this is the EAP wizard launcher, then launch the wizard
    if ( subName.equals("EAPWizardLauncher") ||
	  subName.endsWith(EAP_WIZARD) ) {

	// The wizard is launched as its own task and pInit returns false, so a wizard id never opens
	// this frame.
	TWGConTask wizardTask = TWGConTask.getTask("Tivoli|Eventmgr|TWGEventPlanMgmt|EAPWizard");

	// Without the registered wizard task nothing is launched and no frame is shown.
	if(wizardTask == null)
	    return false;

	TWGSubtask wizardSubtask = wizardTask.getSubtask("Tivoli|Eventmgr|TWGEventPlanMgmt|EAPWizard");

	ta.getMainConsole().launchTask(wizardSubtask,null,null,subName);
	return false;

    } else {
    
	// get initial FOIDs and MOIDs
	LongValueSet foids = ta.getFoid();
	LongValueSet moids = ta.getMoid();
	    
	// get the entire task tree so we can determine what we are doing.
	TWGConTask conTask = ta.getTask();
	String ident = ta.getTargetTitle();
	String guiParms = conTask.getGuiParms();

	// The TWGEventPlan prefix is tested first, so TWGEventPlanSubtask and any other id with that
	// prefix selects management unless it ends with SHOW_IMPL.
	if ( subName.startsWith(TWGEventPlan) ) {

	    if ( subName.endsWith(SHOW_IMPL) ) {

		Class cls = null;
		// Text after the first "-" in the task's GUI parameters is the plan key; with no "-" no
		// notice is shown and pInit returns false.
		int index = guiParms.indexOf("-");
		if ( index !=  -1 ) {
		    String assName = "com.syrerio.twg.alertmgr.TWGEAPContentInfoObjectHandler";
		    boolean assShowing = false;
		    if ( conTask.getImageName(0).indexOf("evacpl") == -1 ) {
			// then we are from the EAP....in the distributed products
			assName = "com.syrerio.twg.alertmgr.TWGDEAPContentInfoObjectHandler";
		    }

		    if( !assShowing ) {
			Object[] parms = new Object[1];
			// The notice names plain event action plans when the task's first image name contains
			// "evacpl", and adds the distributed label in front otherwise.
			if ( conTask.getImageName(0).indexOf("evacpl") == -1 ) {
			    parms[0] = GUISN.getFromBundle("EventmgrDistributed")+" "+GUISN.getFromBundle("EventmgrEventActionPlans");
			}
			else {
			    parms[0] = GUISN.getFromBundle("EventmgrEventActionPlans");
			}
			// The plan label is inserted into the localized template as its single argument.
			String message = MessageFormat.format(GUISN.getFromBundle("EventmgrInfoAssociationNotEnabled"), parms);
			TWGOptionPane.showMessageDialog(
							TWGMainGUI.getMainConsole().getFrame(),
							message,
							GUISN.getFromBundle("EventmgrInfo"),
							JOptionPane.INFORMATION_MESSAGE);
		    }
		    else {
			long key = new Long(guiParms.substring(index+1)).longValue();

			// now that we have the instance key, find the appropriate
			// object IDs.
			try { cls = Class.forName("com.syrerio.twg.alertmgr.TWGConEAPContentInfoObject"); }
			catch (ClassNotFoundException cnfe) { }

			Vector vec = new Vector();
			Enumeration aEnum = TWGConObject.AllObjects(cls);
			while (aEnum.hasMoreElements()) {
			    TWGConEAPContentInfoObject cio = 
			      (TWGConEAPContentInfoObject)aEnum.nextElement();

			    if (key == cio.getKey()) {
				vec.addElement( new Long(cio.ObjectID()) );
			    }
			}
			
			long[] coids = new long[vec.size()];
			for(int i = 0; i < coids.length; i++) {
			    coids[i] = ((Long)vec.elementAt(i)).longValue();
			}
		    }
		}

		return false;
	    }

	    guiType = MGMT_SUBTASK;

	} else if ( subName.equals(TWGEventCfgSubtask) ) {

	    guiType = CFG_SUBTASK;

	} else if ( subName.startsWith(TWGEventLog) ) {

	    guiType = LOG_SUBTASK;

	}
    
	if ( guiType == MGMT_SUBTASK ) {

	    if ( ident != null ) {
		// ident is appended straight after the localized title, with no separator.
		setTitle(GUISN.getFromBundle("EventPlanMgmtTaskTitle")+ident);
	    }
	    else {
		setTitle(GUISN.getFromBundle("EventPlanMgmtTaskTitle"));
	    }

	    // load the icon
	    Image image = UFImageLoader.getImage(MGMT_ICON);
	    // Waits for the icon to finish loading before it is set on the frame.
	    imageLoadWait(image);
	    setIconImage(image);
     
	    int index = guiParms.indexOf("-");

	    // No "-" means no plan key, so the management panel opens on the initial filter and
	    // managed-object ids, and the frame is shown.
	    if ( index == -1 ) {

		// the user didnt apply this onto anything.. so we should
		// invoke the GUI, in this special case.
		eventActionPlanMgmtPanel = new TWGEventActionPlanMgmt(this, conn, dest_addr, foids, moids);

		return true;

	    }
	    // The key follows the first "-": parameters "plan-42" give key 42, and text that is not a
	    // number makes new Long throw NumberFormatException.
	    long key = new Long(guiParms.substring(index+1)).longValue();

	    // Filter ids take precedence: managed-object ids are used only when there are no filter
	    // ids, and with neither nothing is sent.
	    if ( foids != null ) {
		
		boolean groupUseDisabled = false;
		// Only a trimmed "0" disables group use; null, "1" or any other value leaves it enabled.
		String groupUseAttrib = TWGConLicenses.getProductFunctionalityAttribute(GROUP_ENABLED);
		if ( groupUseAttrib==null ) {
		    groupUseDisabled = false;
		}
		else if (groupUseAttrib.trim().equals("0") ) {
		    groupUseDisabled = true;
		} else if (groupUseAttrib.trim().equals("1")) {	    
		    groupUseDisabled = false;
		}
		// With group use disabled only the default filter may be added: filter ids {5, 9} where 9
		// is the default become {9}; with no default in the set an error is shown and nothing is
		// sent.
		if ( groupUseDisabled ) {
		    long allFoid = 0;
		    for(int i = 0; i < foids.Length(); i++) {
			TWGConFilter go =
			    (TWGConFilter)TWGConFilter.FindObject(foids.GetValue(i));

			if(go.isDefault()) {
			    allFoid = foids.GetValue(i);
			    break;
			}
		    }
		    if(allFoid != 0) {
			foids = new LongValueSet();
			foids.InsertValue(allFoid);
		    }else {
			foids = null;
			TWGOptionPane.showMessageDialog(
							TWGMainGUI.getMainConsole().getFrame(),
							GUISN.getFromBundle("EventmgrErrorGroupUseDisabledForPlans"),
							GUISN.getFromBundle("EventmgrError"),
							JOptionPane.ERROR_MESSAGE);
		    }
		}
		if(foids != null) {
		
		    // is this what the user wants to do?
		    int selection = TWGOptionPane.showConfirmDialog(
								    TWGMainGUI.getMainConsole().getFrame(),
								    GUISN.getFromBundle("EventmgrWarningSureAddPlan"),
								    GUISN.getFromBundle("EventmgrConfirm"),
								    JOptionPane.YES_NO_OPTION,
								    JOptionPane.QUESTION_MESSAGE);
		    // Only the filter path asks for confirmation; any answer but Yes ends the task without
		    // sending.
		    if ( selection != JOptionPane.YES_OPTION ) {
			return false;
		    }
		    
		    // The listener is kept in toPlanListeners before the send, so it stays referenced
		    // until its command completes, and it is removed again if the send throws.
		    ToPlanListener listenr = new ToPlanListener();
		    toPlanListeners.addElement(listenr);
		
		    int idType = 3; // filter
		    try {
			TWGAddEventActionPlanObjectsCommand cmd = new TWGAddEventActionPlanObjectsCommand(key, idType, foids);
			
			cmd.setCommandCompleteListener(listenr);
			cmd.SetDestinationAddress(dest_addr);
			// Asynchronous: ToPlanListener reports the result to the user, so pInit returns
			// without waiting. A failed send is logged and reported to the user.
			conn.SendAsynchCommand(cmd);
		    }catch (ServiceNodeException ex) {
			TWGRas.debug(128L,"TWGEventTaskFrame.pInit(): exception!", ex);
			toPlanListeners.removeElement(listenr);
			TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), GUISN.getFromBundle("EventmgrErrorGMOSAddedToPlan"),
							GUISN.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
		    } catch (InterruptedException ex) {
			TWGRas.debug(128L,"TWGEventTaskFrame.pInit(): exception!", ex);
			toPlanListeners.removeElement(listenr);
			TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), GUISN.getFromBundle("EventmgrErrorGMOSAddedToPlan"),
							GUISN.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
		    }
		}
	    } else if(moids != null) {
		// Same asynchronous send as the filter path, for managed-object ids, and with no
		// confirmation.
		ToPlanListener listenr = new ToPlanListener();
		toPlanListeners.addElement(listenr);
		int idType = 4; // moid
		try {
		    TWGAddEventActionPlanObjectsCommand cmd = new TWGAddEventActionPlanObjectsCommand(key, idType, moids);
		    
		    cmd.setCommandCompleteListener(listenr);
		    cmd.SetDestinationAddress(dest_addr);
		    conn.SendAsynchCommand(cmd);
		}catch (ServiceNodeException ex) {
		    TWGRas.debug(128L,"TWGEventTaskFrame.pInit(): exception!", ex);
		    toPlanListeners.removeElement(listenr);
		    TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), GUISN.getFromBundle("EventmgrErrorGMOSAddedToPlan"),
						    GUISN.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
		} catch (InterruptedException ex) {
		    TWGRas.debug(128L,"TWGEventTaskFrame.pInit(): exception!", ex);
		    toPlanListeners.removeElement(listenr);
		    TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), GUISN.getFromBundle("EventmgrErrorGMOSAddedToPlan"),
						    GUISN.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
		}
	    }

	    // The add-to-plan path never shows this frame; the result arrives later through a
	    // ToPlanListener dialog.
	    return false;

	}
	else if ( guiType == CFG_SUBTASK ) {

	    if ( ident != null ) {
		setTitle(GUISN.getFromBundle("EventPlanCfgTaskTitle")+ident);
	    }
	    else {
		setTitle(GUISN.getFromBundle("EventPlanCfgTaskTitle"));
	    }

	    // load the icon
	    Image image = UFImageLoader.getImage(BUILDER_ICON);
	    imageLoadWait(image);
	    setIconImage(image);

	    // The configuration panel gets only the connection, not the destination address or the
	    // initial ids.
	    eventActionPlanCfgPanel = new TWGEventActionPlanCfg(this, conn);

	    return true;

	}
	else if ( guiType == LOG_SUBTASK ) {

	    int index = guiParms.indexOf("-");

	    // Without a "-" the log view gets key 0; otherwise it gets the number after the first "-".
	    if ( index == -1 ) {
		eventLogView = new TWGEventLogView(this, conn, moids, 0);
	    }
	    else {
		long key = new Long(guiParms.substring(index+1)).longValue();

		eventLogView = new TWGEventLogView(this, conn, moids, key);
	    }

	    if ( ident != null ) {
		// When the task name equals the localized log title it is not repeated; otherwise it
		// follows the title in parentheses, so a task named Critical gives the title, "
		// (Critical)" and then ident.
		if( conTask.getName().equals(GUISN.getFromBundle("EventLogTaskTitle")) ) {
		    setTitle(GUISN.getFromBundle("EventLogTaskTitle")+ident);
		}
		else {
		    setTitle(GUISN.getFromBundle("EventLogTaskTitle")+" (" + conTask.getName() + ")" + ident);
		}
	    }
	    else {
		if( conTask.getName().equals(GUISN.getFromBundle("EventLogTaskTitle")) ) {
		    setTitle(GUISN.getFromBundle("EventLogTaskTitle"));
		}
		else {
		    setTitle(GUISN.getFromBundle("EventLogTaskTitle")+" (" + conTask.getName() + ")");
		}
	    }

	    // load the icon
	    Image image = UFImageLoader.getImage(EVENTLOG_ICON);
	    imageLoadWait(image);
	    setIconImage(image);
	    return true;

	}
	else {
	    
	    // Reached when guiType is still INVALID_SUBTASK; no frame is shown.
	    return false;
	}
    }
}

/**
 * Build the task view in the task frame.
 * @return The view.
 */
public Container buildView() {
    // Uses the panel pInit created for guiType, so it is only valid after pInit returned true.
    if ( guiType == MGMT_SUBTASK ) {
        eventActionPlanMgmtPanel.buildView();
        return eventActionPlanMgmtPanel;
    }
    else if ( guiType == CFG_SUBTASK ) {
        eventActionPlanCfgPanel.buildView();
        return eventActionPlanCfgPanel;
    }
    else {
        // Any guiType other than management or configuration falls to the log view.
        eventLogView.buildView();
        return eventLogView;
    }
}

/**
 * Cleanup the task on exit.
 */
public void pCleanUp()
{
    // The frame is hidden first, and the panel's cleanup runs before the connection it was given
    // is closed.
    setVisible(false);
    if ( guiType == MGMT_SUBTASK ) {
        if ( eventActionPlanMgmtPanel != null )
            eventActionPlanMgmtPanel.cleanup();
    }
    else if ( guiType == CFG_SUBTASK ) {
        eventActionPlanCfgPanel.cleanup();
    }
    else if ( eventLogView != null ) {
        eventLogView.cleanup();
    }

	GUISN.closeConnection();

    // Once ta is null, getMainGUI can no longer be called on this frame.
    ta = null;
    conn = null;
    GUISN = null;
    subName = null;
    eventActionPlanMgmtPanel = null;
    eventActionPlanCfgPanel = null;
    eventLogView = null;
    toPlanListeners = null;

    dispose();
}


/**
 * Returns the active panel's answer; a known view with no panel gives false, and an unset guiType
 * gives true.
 */
public boolean verifyOnClose(int cancelType) {

    if ( guiType == CFG_SUBTASK ) {
	if ( eventActionPlanCfgPanel != null )
            return eventActionPlanCfgPanel.verifyOnClose(cancelType);
	return false;
    }
    else if ( guiType == MGMT_SUBTASK ) {
	if ( eventActionPlanMgmtPanel != null )
            return eventActionPlanMgmtPanel.verifyOnClose(cancelType);
	return false;

    } else if ( guiType == LOG_SUBTASK ) {
	if ( eventLogView != null )
	    return eventLogView.verifyOnClose(cancelType);

	return false;
    }
    
    return true;
}

/**
 * Returns size of frame
 * @return the frame Dimension.
 */
public Dimension getFrameSize()
{
    Dimension dim = null;

    // A throwaway label supplies metrics for the plain font, and the font's line height selects
    // the size.
    JLabel label = new JLabel();
    FontMetrics fm = label.getFontMetrics(NLSUtilities.getPlainFont());

    // Heights above 30 pick the XLARGE pair and heights above 20 the LARGE pair, so a plain font
    // 25 pixels high gives 850 by 690.
    if ( guiType == MGMT_SUBTASK ) {

	dim = new Dimension(MGMT_INITIAL_WIDTH, MGMT_INITIAL_HEIGHT);

	// enlarge the frame for large-font languages
	if ( fm.getHeight() > 30 ) {
	    dim = new Dimension(MGMT_INITIAL_WIDTH_XLARGE, MGMT_INITIAL_HEIGHT_XLARGE);
	} else if ( fm.getHeight() > 20 ) {
	    dim = new Dimension(MGMT_INITIAL_WIDTH_LARGE, MGMT_INITIAL_HEIGHT_LARGE);
	}
    }

    if ( guiType == CFG_SUBTASK ) {

	dim = new Dimension(CFG_INITIAL_WIDTH, CFG_INITIAL_HEIGHT);

	// enlarge the frame for large-font languages
	if ( fm.getHeight() > 30 ) {
	    dim = new Dimension(CFG_INITIAL_WIDTH_XLARGE, CFG_INITIAL_HEIGHT_XLARGE);
	} else if ( fm.getHeight() > 20 ) {
	    dim = new Dimension(CFG_INITIAL_WIDTH_LARGE, CFG_INITIAL_HEIGHT_LARGE);
	}

    } else {

	dim = new Dimension(LOG_INITIAL_WIDTH, LOG_INITIAL_HEIGHT);

	// enlarge the frame for large-font languages
	if ( fm.getHeight() > 30 ) {
	    dim = new Dimension(LOG_INITIAL_WIDTH_XLARGE, LOG_INITIAL_HEIGHT_XLARGE);
	} else if ( fm.getHeight() > 20 ) {
	    dim = new Dimension(LOG_INITIAL_WIDTH_LARGE, LOG_INITIAL_HEIGHT_LARGE);
	}
    }
    
    return dim;
}


/**
 * Returns a reference to the main GUI object.
 * @return main GUI object.
 */
public TWGMainGUI getMainGUI() {
    // Valid only between pInit and pCleanUp, since ta is set in one and cleared in the other.
    return ta.getMainConsole();
}


/**
 * Waits until an image has completed loading.
 */
protected void imageLoadWait (Image image) {
    // Blocks until the image is loaded or fails; an interrupt ends the wait early and is
    // swallowed, so the icon may be set while still incomplete.
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(image, 0);
    try {
	tracker.waitForAll();
    } catch (InterruptedException ex) { }
}
    

/**
 * Starts as INVALID_SUBTASK and is set by pInit.
 */
private int guiType = INVALID_SUBTASK;
private TWGEventActionPlanMgmt eventActionPlanMgmtPanel;
private TWGEventActionPlanCfg eventActionPlanCfgPanel;
private TWGEventLogView eventLogView;

/**
 * Listeners for add-to-plan commands still in flight; each send adds one and each completion
 * removes one completed entry.
 */
private Vector toPlanListeners = new Vector();

/**
 * Reports one asynchronous add-to-plan command to the user, then removes a completed listener from
 * toPlanListeners.
 */
final class ToPlanListener implements CommandCompleteListener {
    private boolean complete = false;
    private int addToPlanCmdsOut;

    public void CommandComplete( Command cmd )
    {
	int cc = (int)cmd.CommandCode();

	GUISN.debug("CommandComplete() : cmd_code = "+cmd.CommandCode()+", rc = "+cmd.ReturnCode());

	JFrame msgParent = TWGMainGUI.getMainConsole().getFrame();

	boolean planadded = false;
	switch ( cc )
	    {
	    // Only this command code can count as success; any other code, and any return code but 0
	    // or 262, ends in the error dialog.
	    case 168428295 :
		GUISN.debug("AddObjectToPlanCommand complete");
		// 262 means the object is already in the plan
		if ( cmd.ReturnCode() == 0L ||
		   cmd.ReturnCode() == 262L)
		{
		    planadded = true;
		}
		else {
		    // The service node handles the failing return code first, and the generic error dialog
		    // below is still shown afterwards.
		    GUISN.commandComplete(cmd.ReturnCode(),"TWGEventTaskFrame",msgParent);
		}
		break;
	    default:
		break;
	    }

	// Return code 262, for example, sets planadded, so the information dialog is shown instead of
	// the error.
	if ( planadded ) {
	    TWGOptionPane.showMessageDialog(
					    msgParent,
					    GUISN.getFromBundle("EventmgrInfoGMOSAddedToPlan"),
					    GUISN.getFromBundle("EventmgrInfo"),
					    JOptionPane.INFORMATION_MESSAGE);
	}
	else{
	    TWGOptionPane.showMessageDialog(
					    msgParent,
					    GUISN.getFromBundle("EventmgrErrorGMOSAddedToPlan"),
					    GUISN.getFromBundle("EventmgrError"),
					    JOptionPane.ERROR_MESSAGE);

	    }

	// Marks this listener done, then removes the first completed entry in the list, at most one
	// per call.
	complete = true;
	for(int i = 0; i < toPlanListeners.size(); i++) {
	    ToPlanListener x = (ToPlanListener) toPlanListeners.elementAt(i);
	    if( x.complete ) {
		x = null;
		toPlanListeners.removeElementAt(i);
		break;
	    }
	}

	cmd = null;
    }
}
}
