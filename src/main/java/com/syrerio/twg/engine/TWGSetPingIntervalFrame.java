/*
 * Builds and runs a console task window where the user picks one ping interval for the managed
 * objects selected in the task activator and, through their managed-object classes, for the
 * selected filters. buildView reads the current intervals, lists the selected objects in a
 * read-only tree list and preselects a combo entry. Pressing OK runs saveAndQuit, which turns the
 * combo selection back into an interval, asks for confirmation through VerifyDialog when some
 * systems lack ping support, and sends asynchronous set-attribute commands to "TWGServer"; the
 * window then closes. TimeComboBox owns the mapping between intervals and combo positions, and
 * that mapping depends on which special entries come before the numeric ones.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogTextAreaLabel;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Java code to generate the frame container for the Set ping interval console task.
 */
public class TWGSetPingIntervalFrame extends com.syrerio.twg.console.TWGTaskFrame implements ActionListener, AncestorListener {
    /**
     * Marks "no common interval", used when the selected objects disagree or none are selected,
     * and shown as the blank combo entry. The blank entry exists only when pingInterval already
     * holds this value, and both send paths in saveAndQuit skip it, so it is never sent.
     */
    private static final int PING_NO_VALUE_SET      = -999;
    /**
     * Interval sent when the Default entry is chosen.
     */
    private static final int PING_DEFAULT_VALUE     = -1;
    /**
     * Interval sent when the Disabled entry is chosen.
     */
    private static final int PING_DISABLED_VALUE    = 0;
    
    /**
     * Values kept in VerifyDialog.rc; only YES_OPTION counts as confirmation.
     */
    private static final int YES_OPTION             = 1;
    private static final int NO_OPTION              = 2;

    /**
     * getFrameSize picks one of these size pairs from the plain font height; the larger pairs
     * serve taller fonts.
     */
    private static final int INITIAL_WIDTH = 480;
    private static final int INITIAL_HEIGHT = 290;

    private static final int INITIAL_WIDTH_LARGE = 630;
    private static final int INITIAL_HEIGHT_LARGE = 440;
    
    private static final int INITIAL_WIDTH_XLARGE = 680;
    private static final int INITIAL_HEIGHT_XLARGE = 490;
    
    /**
     * Interval shown when the view was built, or PING_NO_VALUE_SET; saveAndQuit compares the new
     * choice against it to skip unchanged managed-object updates.
     */
    private long pingInterval = 0;

    /**
     * Created in buildView and then read by saveAndQuit, updateComponentPaneUI and ancestorAdded.
     */
    private TimeComboBox autoping = null;
    private VerifyDialog verifyDlg = null;

    /**
     * Root panel returned by buildView; ancestorAdded sets it to null once the panel is first
     * shown.
     */
    private TWGDialogPanel client = null;
    private TWGDialogPanel displayPanel = null;
    private TWGDialogPanel messagePanel = null;
    private TWGDialogPanel controlsPanel = null;
    private TWGDialogPanel timeBoxPanel = null;
    
    private TWGDialogTextAreaLabel messagePmt = null;
    private SetPingUFTreeListView displayTargets = null;

    private TWGButtonGroup buttonGroup = null;
    private UFButton okButton = null;
    private UFButton cancelButton = null;
    
    private TWGDialogPanel autopingpanel = null;
    private TWGDialogTextAreaLabel autopinglab = null;

    private ResourceBundle pingResources = null;
    /**
     * Static so the static nested classes can load the same bundle by name.
     */
    private static String pingResourcesBundleName = "com.syrerio.twg.engine.TWGSetPingIntervalResources";
    
    /**
     * Default constructor for the Set Ping Interval frame window
     */
    public TWGSetPingIntervalFrame() {
        super(false);
        // Loaded in the constructor because pInit and buildView both read localized strings from
        // it.
        pingResources = ResourceBundle.getBundle(pingResourcesBundleName, Locale
        .getDefault());
    }

	public boolean pInit() {
	    // Sets the localized title and the window icon, then reports success by returning true.
	    setTitle(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                                        "TWGSetPingIntervalTitle"));
	    setIconImage(UFImageLoader.getImage("/com/syrerio/twg/engine/images/dsk16on.gif"));
		return true;
	}

	public void pCleanUp() {
	}

	public void serverTaskEnded() {
	}

	public boolean verifyOnClose(int cancelType) {
		// Returns true for every cancel type without asking, so this frame never holds a close
		// back.
		return true;
	}

	public void updateComponentPaneUI() {
		// Reapplies the wrapping widths after a UI refresh; the null checks cover calls made
		// before buildView has created the labels.
		super.updateComponentPaneUI();
		Dimension dim = null;
		if (messagePmt != null) {
			messagePmt.setMaxWidth(displayPanel.getPreferredSize().width);
		}
		if (autopinglab != null) {
		    // Leaves room beside the combo box so the label wraps next to it. Example: a 440-wide
		    // panel and a 120-wide combo give 440 - 20 - 120 = 300.
		    autopinglab.setMaxWidth(controlsPanel.getPreferredSize().width - 20 
		                            - autoping.box.getPreferredSize().width);
		}
		// pack first and then setSize, so the font-based size from getFrameSize replaces the
		// packed size.
		pack();
		setSize(getFrameSize());
	}

    /**
     * Builds the window content: the prompt and the list of selected objects in the center, the
     * label and combo box below them, and the OK and Cancel buttons at the bottom. It also records
     * in pingInterval the common interval of the selection, which later decides the initial combo
     * entry and whether saveAndQuit sends anything.
     */
    public Container buildView() {
        TWGTaskActivator ta = getTaskActivator();
        String taskName = ta.getTask().getName();
        
        LongValueSet moids = ta.getMoid();
        ta.getFoid();
        int i = 0;
        boolean intervalSet = false;
        long pInterval = Long.MIN_VALUE; 
        boolean intervalUniform = false; 

        // An empty selection leaves intervalSet false, so pingInterval becomes PING_NO_VALUE_SET
        // below.
        if (moids.Length() > 0) {
            //
            // Loop through all of the selections and make sure that the
            // ping interval is the same for all of them.
            //
                if (!intervalSet) {
                    // The first object seeds pInterval and the comparison starts at index 1;
                    // intervalSet starts false, so the else branch is not reached here.
                    i = 1; 
                    intervalSet = true;
                    long moid = moids.GetValue(0);
                    TWGConManagedObject mObj = (TWGConManagedObject)TWGConManagedObject.FindObject(moid);
                    pInterval = mObj.getPingInterval();
                } else {
                    i = 0;
                }
                // Stops at the first object whose interval differs from the first one.
                for(; i<moids.Length(); ++i) {
                    long moid = moids.GetValue(i);
                    TWGConManagedObject mObj = (TWGConManagedObject)TWGConManagedObject.FindObject(moid);
                    if (mObj.getPingInterval() != pInterval) {
                        break;
                    }
                }
                
                // i reaches Length only when every object matched. Example: intervals 5, 5, 7
                // break at i = 2, and 2 < 3 makes the selection non-uniform.
                intervalUniform = i >= moids.Length();
        }

        if (intervalSet == true && intervalUniform == true) {
            pingInterval = pInterval; 
        } else {
            pingInterval = PING_NO_VALUE_SET;
        }
        
        messagePmt = new TWGDialogTextAreaLabel(NLSUtilities.getNLSString(pingResourcesBundleName, 
                pingResources, "FramePrompt"));
        messagePmt.getAccessibleContext().setAccessibleName(messagePmt.getText());
        messagePmt.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "FramePromptAccessibleDesc"));
        // The bottom padding separates the prompt from the list below it.
        messagePmt.setBorder(new EmptyBorder(0, 0 ,10, 0));
                
        client = new TWGDialogPanel();
        client.getAccessibleContext().setAccessibleName(this.getTitle());
        client.getAccessibleContext().setAccessibleDescription(
            messagePmt.getAccessibleContext().getAccessibleDescription());
        client.setBorder(new EmptyBorder(10,10,10,10));
        client.setLayout(new BorderLayout());
        
        // Display Panel
        displayPanel = new TWGDialogPanel();
        displayPanel.setLayout(new BorderLayout());
        displayPanel.add(messagePmt, BorderLayout.NORTH);
        
        TWGTreeListCellRenderer renderer        = new TWGTreeListCellRenderer();
        displayTargets                          = new SetPingUFTreeListView(1);
        
        displayTargets.setAccessibleName(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "SystemsListAccessibleName"));
        displayTargets.setAccessibleDescription(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "SystemsListAccessibleDesc"));
        displayTargets.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        displayTargets.setAsSorted(1);
        displayTargets.setTreeCellRenderer(renderer);

        displayTargets.setLargeModel(true);
        // With no selection model the list only displays the targets.
        displayTargets.getTree().setSelectionModel(null);

        //
        // Add all of the objects to the tree view for display.
        //
        for (int j = 0; j < moids.Length(); j++) {
            long oid = moids.GetValue(j);
            TWGConObject obj = TWGConObject.FindObject(oid);
            TWGConManagedObject mo = null;
            TWGConFilter fo = null;
            TriPanelObject tpo = null;
            if (obj instanceof TWGConManagedObject) {
                mo = (TWGConManagedObject) obj;
                tpo = new TriPanelObject(oid, mo.getName(), mo.getCurrentImage(1));
                tpo.setAsSource(false);
                displayTargets.addNode(displayTargets.getRoot(), tpo);
            }
            else if (obj instanceof TWGConFilter) {
                fo = (TWGConFilter) obj;
                tpo = new TriPanelObject(oid, fo.getName(), fo.getCurrentImage(1));
                tpo.setAsSource(false);
                displayTargets.addNode(displayTargets.getRoot(), tpo);
            }
        }
        // Refreshes once after all nodes are added.
        displayTargets.refresh();
        
        displayPanel.add(displayTargets, BorderLayout.CENTER);
        // Display Panel
        
        // Controls Panel (for automatically pinging)
        controlsPanel = new TWGDialogPanel();
        controlsPanel.getAccessibleContext().setAccessibleName(client.getAccessibleContext().getAccessibleName());
        controlsPanel.getAccessibleContext().setAccessibleDescription(client.getAccessibleContext().getAccessibleDescription());
        controlsPanel.setBorder(new EmptyBorder(10,0,10,0));
        controlsPanel.setLayout(new BoxLayout(controlsPanel,BoxLayout.X_AXIS));
        
        autopingpanel       = new TWGDialogPanel(new BorderLayout());
        autopinglab         = new TWGDialogTextAreaLabel(NLSUtilities.getNLSString(pingResourcesBundleName, 
                                                                            pingResources, "ControlsPrompt"));
        autopinglab.getAccessibleContext().setAccessibleName(autopinglab.getText());
        autopinglab.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "ControlsPromptAccessibleDesc"));
        autopinglab.setOpaque(false);
        autopingpanel.add(autopinglab, BorderLayout.CENTER);
        
        controlsPanel.add(autopingpanel);
        
        boolean showNoValue = false;
        if (pingInterval == PING_NO_VALUE_SET ) {
            showNoValue = true;
        }
        // Shows the blank entry only when there is no common interval, and always shows Disabled
        // and Default. It adds 240 numeric steps of 60000, each labelled by dividing by 60000,
        // which gives "1" through "240".
        autoping = new TimeComboBox(true, true, showNoValue, 240, 60000, 60000);
        autoping.box.getAccessibleContext().setAccessibleName(autopinglab.getText());
        autoping.box.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "ControlsPromptBoxAccessibleDesc"));
        // Not editable, so only listed entries can be chosen, which the index arithmetic in
        // TimeComboBox relies on.
        autoping.box.setEditable(false);
        autoping.box.setEnabled(true);
        
        // Preselects the entry that matches the current interval; any other value is rounded to a
        // numeric step by setTimeValueSel.
        if (pingInterval == PING_DISABLED_VALUE) {
            autoping.setDisabledSel();
        } else if (pingInterval == PING_DEFAULT_VALUE) {
            autoping.setDefaultSel();
        } else if (pingInterval == PING_NO_VALUE_SET) {
            autoping.setNovalueSel();
        } else {
            autoping.setTimeValueSel(pingInterval);
        }
        timeBoxPanel = new TWGDialogPanel(new BorderLayout());
        timeBoxPanel.add(autoping.box, BorderLayout.NORTH);
        controlsPanel.add(timeBoxPanel);
        // Controls panel
        
        // another composite panel encapsulating the displays and controls
        TWGDialogPanel anotherPanel = new TWGDialogPanel();
        anotherPanel.getAccessibleContext().setAccessibleName(client.getAccessibleContext().getAccessibleName());
        anotherPanel.getAccessibleContext().setAccessibleDescription(client.getAccessibleContext().getAccessibleDescription());
        anotherPanel.setLayout(new BorderLayout());
        anotherPanel.add(displayPanel, BorderLayout.CENTER);
        anotherPanel.add(controlsPanel, BorderLayout.SOUTH);
        client.add(anotherPanel, BorderLayout.CENTER);

        // Button Panel
        buttonGroup = new TWGButtonGroup(BoxLayout.X_AXIS);
        buttonGroup.getAccessibleContext().setAccessibleName(client.getAccessibleContext().getAccessibleName());
        buttonGroup.getAccessibleContext().setAccessibleDescription(client.getAccessibleContext().getAccessibleDescription());
        buttonGroup.setClassToImitate(JMenu.class);
        buttonGroup.setName("buttonGroup");
        
        buttonGroup.setBorder(new EmptyBorder(10, 10, 0, 10));

        // The glue takes the spare width, which pushes the buttons to the right end of the row.
        buttonGroup.add(Box.createHorizontalGlue());
        
        okButton = new UFButton(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                        "OKButton"), true);
        okButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "OKButtonAccessibleDesc"));
        // actionPerformed tells the buttons apart by these action commands.
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);
        buttonGroup.add(okButton);

        buttonGroup.add(Box.createHorizontalStrut(10));
        
        cancelButton = new UFButton(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                            "CancelButton"), true);
        cancelButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                    "CancelButtonAccessibleDesc"));
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);
        buttonGroup.add(cancelButton);

        // Button Panel

        client.add(buttonGroup, BorderLayout.SOUTH);
        
        // Lets ancestorAdded move focus to the combo box once the panel is shown.
        client.addAncestorListener(this);
        // Sizing and validating first gives the panels real preferred widths before the labels'
        // wrap widths are taken from them.
        this.setSize(getFrameSize());
        this.validate();
        messagePmt.setMaxWidth(displayPanel.getPreferredSize().width);
        autopinglab.setMaxWidth(controlsPanel.getPreferredSize().width - 20 
                                - autoping.box.getPreferredSize().width);
        this.setInitialFocusedComponent(okButton);
        
        return (Container) client;
    }
    
	/**
	 * Chooses the window size from the plain font's line height, using strict thresholds. Example:
	 * a height of 25 gives 630x440, 31 gives 680x490, and exactly 20 stays at 480x290.
	 */
	public Dimension getFrameSize() {
        Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

        FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
        dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        if (fm.getHeight() > 30) {
            dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        } else if (fm.getHeight() > 20) {
            dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
        }
        
        return dim;
	}
	
    /**
     * OK saves first and then closes the window; every other command only closes it.
     */
    public void actionPerformed(ActionEvent evt) {
        String command = evt.getActionCommand();

        if (command.equals("ok")) {
            saveAndQuit();
        }
        
        // Will come out if cancel is hit or
        // anything else to close the dialog 
        consoleCancel();
    }
    
	/**
	 * Save the ping interval for the MOblist in the taskactivator
	 */
    private void saveAndQuit() {
        // Stays true unless the confirmation dialog is declined.
        boolean process_moids = true;
        
        // Each flag tests a different box position, so at most one of them is true.
        boolean is_novalue_selected     = autoping.isNovalueSel();
        boolean is_default_selected     = autoping.isDefaultSel();
	    boolean is_disabled_selected    = autoping.isDisabledSel();
	    
        LongValueSet supportedMoids     = new LongValueSet();
        LongValueSet unSupportedMoids   = new LongValueSet();
	    
        TWGTaskActivator ta = getTaskActivator();
        
        String taskName = ta.getTask().getName();
        LongValueSet moids = ta.getMoid();
        LongValueSet foids = ta.getFoid();
        int i;
        
        //
        // Split the selected systems into those that support ping
        // and those that don't.
        //
        
        for (i = 0; i < moids.Length(); i++) {
            long moid = moids.GetValue(i);
            TWGConManagedObject mObj = (TWGConManagedObject)TWGConManagedObject.FindObject(moid);
            if (mObj.findMOF() != null && mObj.findMOF().isPingSupported()) {
                supportedMoids.InsertValue(moid);
            } else {
                unSupportedMoids.InsertValue(moid);
            }
        }
        
        // Numeric entries map to (position + 1) * stepsize. Example: with the blank entry shown,
        // box index 4 gives 4 - 3 = 1, so 120000. Special entries yield a non-positive number that
        // the checks below replace.
        long new_ping_interval = autoping.getValueSel();
        if (is_default_selected) {
            new_ping_interval = PING_DEFAULT_VALUE;
        }
        
        if (is_disabled_selected) {
            new_ping_interval = PING_DISABLED_VALUE;
        }
        
        if (is_novalue_selected) {
            new_ping_interval = PING_NO_VALUE_SET;
        }
        
        // One-element arrays hold the single attribute name and its value for
        // TWGSetAttributeCommand.
        String[] a_ids =  new String[1];
        DataValue[] vals = new DataValue[1];
        a_ids[0] = "MO.ping";
        vals[0] = new TWGLong(new_ping_interval);
        
        // Verify if they meant to do this on all unsupported hosts !
        if (unSupportedMoids.Length() > 0) {
            process_moids = VerifyDialog.showConfirmDialog(this, 
                                        unSupportedMoids, null, 
                                        NLSUtilities.getNLSString(pingResourcesBundleName, 
                                    	                            pingResources, "ConfirmText"),
                                    	taskName);
        }
        // Only supported objects receive commands. Unsupported ones are shown for confirmation but
        // never sent. Nothing is sent when the choice equals the interval shown at build time, for
        // example leaving a uniform 120000 as it was.
        if (process_moids && new_ping_interval != pingInterval) {
            //
            // Loop on all the MOIDs of the resources and send the new ping interval
            // to the TWGServer.
	        //
	        for (int j = 0; j < supportedMoids.Length(); j++) {
	            long moid = supportedMoids.GetValue(j);
	            TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(moid, a_ids, vals);
	            cmd.SetDestinationAddress("TWGServer");
	            
	            try {
	                // A send failure is printed and the loop goes on with the next object; an
	                // interruption is ignored.
	                TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
	            } catch (ServiceNodeException snx) {
	                System.out.println("Error sending MO updates - " + snx);
	            } catch (InterruptedException ix) {
	            }
	        }
        }
        
        //
        // Unless the change was declined or no value was chosen, send the
        // interval to the managed object class of each selected filter.
        //
        if (process_moids && !is_novalue_selected) {
	        // Same one-element arrays, now naming the class-level attribute; these sends are not
	        // compared with pingInterval, so they go out on every confirmed save that is not
	        // blank.
	        a_ids[0] = "MOF.ping";
	        vals[0] = new TWGLong(new_ping_interval);
	        // A null filter set is allowed, and filters that do not resolve to a factory are
	        // skipped.
	        for (i = 0; foids != null && i < foids.Length(); i++) {
	            TWGConManagedObjectFactory cmofobj = getConManagedObjectFactoryFromFoid(foids.GetValue(i));
	            if (cmofobj != null) {
		            TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(cmofobj.ObjectID(), a_ids, vals);
		            cmd.SetDestinationAddress("TWGServer");

		            try {
		                TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
		            } catch (ServiceNodeException snx) {
		                System.out.println("Error sending MOF updates - " + snx);
		            } catch (InterruptedException ix) {
		            }
	            }
	        }
        }
    }

    /**
     * Retrieve the ConManagedObjectFactory object from the foid
     * 
     * @param foid
     * @return The ConManagedObjectFactory object 
     * 
     */
    private TWGConManagedObjectFactory getConManagedObjectFactoryFromFoid(long foid) {
        TWGConObject cobj = TWGConObject.FindObject(foid);
        TWGConManagedObjectFactory cmofobj = null;
        TWGConFilter cfobj = null;
        
        if (cobj instanceof TWGConFilter) {
            cfobj = (TWGConFilter)cobj;
            if (cfobj.isMOClass()) {
                String managed_obj_name = cfobj.getIDString();
                if (managed_obj_name != null) {
                    // 
                    // The class name is the part of the ID string that
                    // follows the "default.moclass." prefix.
                    //
                    int start_index = managed_obj_name.indexOf("default.moclass.");
                    if (start_index != -1) {
                        // Example: for "a.default.moclass.Foo" the prefix starts at index 2 and is
                        // 16 characters long, so the substring from 18 is "Foo".
                        managed_obj_name = cfobj.getIDString().substring(start_index + "default.moclass.".length());
                        cmofobj = TWGConManagedObjectFactory.findByMOClass(managed_obj_name);
                    }
                }
            }
        }
        return cmofobj;
    }
    
	public void ancestorAdded(AncestorEvent e)
	{
		// Runs when the client panel first gains a showing ancestor. The listener is then removed
		// and the reference dropped so the focus move happens once.
		autoping.box.requestFocus();
		client.removeAncestorListener(this);
		client = null;
	}
	
	public void ancestorMoved(AncestorEvent e)
	{
	}
	
	public void ancestorRemoved(AncestorEvent e)
	{
	}
	
	/*
	 *  Nested class for the combo box to show the ping interval to select
	 */
	private static class TimeComboBox
	{
		/**
		 * Entries in fixed order: optional blank, optional Disabled, optional Default, then the
		 * numeric steps; every index method below assumes this order.
		 */
		JComboBox box;
		boolean inc_disable;
		boolean inc_default;
		boolean inc_novalue;
		/**
		 * Number of numeric entries.
		 */
		long steps;
		/**
		 * Interval distance between consecutive numeric entries; the first entry equals one step.
		 */
		long stepsize;
		/**
		 * Divisor that turns an entry's interval into its displayed label.
		 */
		long unit;
        
        /**
         * Kept separately because a static nested class cannot reach the enclosing frame's
         * instance bundle.
         */
        private ResourceBundle pingResources = null;
		
		private TimeComboBox(boolean inc_dis, boolean inc_def, boolean inc_nov, 
		    long step, long stepsz, long unitlen)
		{
			inc_disable = inc_dis;
			inc_default = inc_def;
            inc_novalue = inc_nov;
			steps = step;
			stepsize = stepsz; 
			unit = unitlen;
			Vector list = new Vector();
            pingResources = ResourceBundle.getBundle(pingResourcesBundleName, 
                                                                Locale.getDefault());
            if (inc_novalue) {
                list.addElement(" ");
            }
			if (inc_disable) {
				list.addElement(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
				                                        "Disabled"));
			}
			if (inc_default) {
				list.addElement(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
				                                        "Default"));
			}
			// The i-th numeric entry stands for (i + 1) * stepsize and is labelled by integer
			// division by unit.
			long curval = stepsize;
			for (long i = 0; i < steps; i++) {
				list.addElement(String.valueOf(curval / unit));
				curval += stepsize;
			}
			box = new JComboBox(list);
		}

		/**
		 * Set the selection in the combo box to the time specified
		 */
		private void setTimeValueSel(long val)
		{
			long index;

			// round up to next interval step
			val = ((val + stepsize - 1) / (stepsize)) * stepsize;
			// A value that is zero or below after rounding selects the first step, and a value
			// above the largest step selects the last.
			if (val < stepsize) {
				index = 0;
			}
			else if (val > stepsize * steps) {
				index = steps - 1;
			}
			else {
				index = (val / stepsize) - 1;
			}

            // Shifts past the special entries that come before the numeric ones. Example: with all
            // three shown, numeric index 1 becomes box index 4.
            if (inc_novalue) index++;
            if (inc_disable) index++;
            if (inc_default) index++;
			box.setSelectedIndex((int) index);
		}

		/*
		 *  Set the selection in the combo box to be the default value
		 */

		private void setDefaultSel()
		{
			// The Default position equals the count of special entries before it, so with blank
			// and Disabled shown it is 2; nothing changes when Default is not listed.
			if (inc_default) {
				if (inc_disable) {
					if (inc_novalue) {
						box.setSelectedIndex(2);
					} else {
						box.setSelectedIndex(1);
					}
				}
				else {
					if (inc_novalue) {
						box.setSelectedIndex(1);
					} else {
						box.setSelectedIndex(0);				        
					}
				}
			}
		}

		/*
		 *  Set the selection in the combo box to be the no set value
		 */
    
        private void setNovalueSel()
        {
            // The blank entry is always first when present.
            if (inc_novalue) {
                box.setSelectedIndex(0);
            }
        }
        
		/*
		 *  Set the selection in the combo box to be the disabled value
		 */

		private void setDisabledSel()
		{
			// Disabled comes right after the optional blank entry.
			if (inc_disable) {
				if (inc_novalue) {
					box.setSelectedIndex(1);
				} else {
					box.setSelectedIndex(0);
				}
			}
		}

		/**
		 * Get the selected value in the combo box
		 */

		private long getValueSel()
		{
			long index;

			index = box.getSelectedIndex();
            if (inc_novalue) index--;
            if (inc_disable) index--;
			if (inc_default) index--;
			if (index < steps) {
				return (index + 1) * stepsize;
			}
			return PING_DEFAULT_VALUE;
		}

		/*
		 * Determine whether the default value is selected in the combo box
		 */

		private boolean isDefaultSel()
		{
			// Removes the blank and Disabled offsets; comparing against a constant whose value is
			// 0 tests for the first position after them, where Default sits.
			if (inc_default) {
				long index = box.getSelectedIndex();
                if (inc_novalue) index--;
				if (inc_disable) index--;
				if (index == PING_DISABLED_VALUE) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Determine whether the disable value is selected in the combo box
		 * 
		 */
		private boolean isDisabledSel()
		{
			if (inc_disable) {
				// After removing the blank offset, Disabled sits at position 0.
				long index = box.getSelectedIndex();
                if (inc_novalue) index--;
	            if (index == PING_DISABLED_VALUE) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Determine whether the novalue value is select in the combo box
		 */
		private boolean isNovalueSel()
		{
			if (inc_novalue) {
				// The blank entry, when present, is box position 0.
				long index = box.getSelectedIndex();
				if (index == PING_DISABLED_VALUE) {
					return true;
				}
			}
			return false;
		}

		// Combo box whose height follows the plain font
		private class TimeJComboBox extends JComboBox
		{
			public TimeJComboBox(Vector list)
			{
				super(list);
			}
			public Dimension getPreferredSize()
			{			
				FontMetrics fm = getFontMetrics(
							NLSUtilities.getPlainFont());
				Dimension dim = super.getPreferredSize();
				if (dim != null)
				{
					dim.height = fm.getHeight() + 4;
				}
				return dim;
			}
		}
	}

	// Class: VerifyDialog - modal yes/no dialog listing the systems
	//                       the change applies to.
	//
	private static class VerifyDialog extends TWGDialog {
	    private int rc = -1;
	    private QuestionIcon icon = null;
	    private ResourceBundle pingResources = null;
	    private ClientPanel clientPanel = null;
	    private TWGDialogPanel deletePanel = null;
	    
	    private TWGDialogTextAreaLabel messagePmt = null;
	    private UFTreeListView deleteTargets = null;
	    
	    private LongValueSet moids = null;
	    private String objectName = null;
	    private String prompt = null;
	    
	    public VerifyDialog(UFFrame parent, String title, 
	                    LongValueSet moids, String objectName, String prompt) {
	        super(parent, true);
	        
	        this.moids = moids;
	        this.objectName = objectName;
	        this.prompt = prompt;
	        // Loaded before buildView runs in this constructor, because buildView and QuestionIcon
	        // read strings from it.
	        pingResources = ResourceBundle.getBundle(pingResourcesBundleName, 
                                                                Locale.getDefault());
	        setTitle(title);
	        rc = NO_OPTION;
	        
	        addClient(buildView());
	        center();
	    }
	    
	    public QuestionIcon getIcon() {
	        return icon;
	    }

	    public int getDialogRC() {
	        return rc;
	    }
	    
	    public void updateComponentPaneUI() {
	        super.updateComponentPaneUI();
	        if (messagePmt != null) {
	            // Rewraps the prompt to the panel width after a UI refresh; the null check covers
	            // calls made before buildView.
	            messagePmt.setMaxWidth(deletePanel.getPreferredSize().width);
	        }
	    }
		
	    /**
	     * Builds the dialog body: the question icon on the left, and the prompt with either a
	     * target list or an object name in the center.
	     */
	    public JPanel buildView() {
		 	clientPanel = new ClientPanel(new BorderLayout());

			clientPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
			
	        deletePanel = new TWGDialogPanel();
	        deletePanel.setLayout(new BorderLayout());
	      
	        icon = new QuestionIcon();
			
	        messagePmt = new TWGDialogTextAreaLabel(prompt);
	        messagePmt.getAccessibleContext().setAccessibleName(messagePmt.getText());
	        messagePmt.getAccessibleContext().setAccessibleDescription(messagePmt.getText());
	        messagePmt.setBorder(new EmptyBorder(0, 0 ,10, 0));
	        deletePanel.add(messagePmt, BorderLayout.NORTH);
	        
	        // With an ID set the targets are listed; without one, the object name is appended to
	        // the prompt on a new line.
	        if (moids != null) {
		        TWGTreeListCellRenderer renderer        = new TWGTreeListCellRenderer();
		        deleteTargets                           = new UFTreeListView(1);
		        
		        deleteTargets.setAccessibleName(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                                            "SystemsListAccessibleName"));
		        deleteTargets.setAccessibleDescription(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                                                         "SystemsListAccessibleDesc"));
		        deleteTargets.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		        deleteTargets.setAsSorted(1);
		        deleteTargets.setTreeCellRenderer(renderer);
		        deleteTargets.setLargeModel(true);
		        deleteTargets.getTree().setSelectionModel(null);

		        //
		        // Add all of the objects to the tree view for confirmation.
		        //
		        for (int j = 0; j < moids.Length(); j++) {
		            long oid = moids.GetValue(j);
		            TWGConObject obj = TWGConObject.FindObject(oid);
		            TWGConManagedObject mo = null;
		            TWGConFilter fo = null;
		            TriPanelObject tpo = null;
		            if (obj instanceof TWGConManagedObject) {
		                mo = (TWGConManagedObject) obj;
		                
		                tpo = new TriPanelObject(oid, mo.getName(), mo.getCurrentImage(1));
		                tpo.setAsSource(false);
		                deleteTargets.addNode(deleteTargets.getRoot(), tpo);
		            }
		            else if (obj instanceof TWGConFilter) {
		                fo = (TWGConFilter) obj;
		                tpo = new TriPanelObject(oid, fo.getName(), fo.getCurrentImage(1));
		                tpo.setAsSource(false);
		                deleteTargets.addNode(deleteTargets.getRoot(), tpo);
		            }
		        }
		        deleteTargets.refresh();
		        deletePanel.add(deleteTargets, BorderLayout.CENTER);
	        }
	        else {
	        	messagePmt.setText(prompt + "\n" + objectName);
	        }
	        
	        clientPanel.add(deletePanel, BorderLayout.CENTER);
	        QuestionIcon qIcon = this.getIcon();
			clientPanel.add(qIcon, BorderLayout.WEST);
			
			 // The OK and Cancel buttons are relabelled Yes and No; onOK and onCancel map them to
			 // YES_OPTION and NO_OPTION.
			 this.getOKButton().setText(
                     NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
                             "YesButton"));
			 this.getOKButton().getAccessibleContext().setAccessibleDescription(
	                    NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                            "YesButtonAccessibleDesc"));
			
			 this.getCancelButton().setText(
	                    NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                            "NoButton"));
			 this.getCancelButton().getAccessibleContext().setAccessibleDescription(
                     NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                            "NoButtonAccessibleDesc"));

			 this.validate();
		 	// Wraps the prompt at the panel width once validate has laid the panel out.
		 	messagePmt.setMaxWidth(deletePanel.getPreferredSize().width);
			return clientPanel;
	    }
	    
	    /**
	     * Opens a VerifyDialog and returns true only when rc holds YES_OPTION after show returns.
	     */
	    public static boolean showConfirmDialog(UFFrame parent, LongValueSet moids, String objectName, 
	                                                String prompt, String title) {

	        VerifyDialog verifyDlg = new VerifyDialog(parent, title, moids, objectName, prompt);
	        
	        verifyDlg.show();
	        return (verifyDlg.getDialogRC() == YES_OPTION);
	    }
		
		protected void onCancel() {
		    rc = NO_OPTION;
		    super.onCancel();
		}
		
		protected void onOK() {
		    rc = YES_OPTION;
		    super.onOK();
		}
		
		//
		// Inner Class:  ClientPanel	
		//
	    class ClientPanel extends TWGDialogPanel {
	        public ClientPanel(LayoutManager layout) {
	            super(layout);
	        }
	        
	        public Dimension getMinimumSize() {
	            FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	    		// Example: a line height of 15 and a max advance of 10 give 210 wide by 240 tall;
	    		// a max advance of exactly 46 or 40 adds four more advances and four more lines.
	    		int height = 16 * fm.getHeight();
	    		int width = 21 * fm.getMaxAdvance();

	    		if ((fm.getMaxAdvance() == 46) 
	                || (fm.getMaxAdvance() == 40)) {

	    			width += (4 * fm.getMaxAdvance());
	    			height += (4 * fm.getHeight());
	    		}
	            return new Dimension(width, height);
	        }
	        
	        public Dimension getPreferredSize() {
	            return getMinimumSize();
	        }
	    }
	    
		//
		// Inner Class:  QuestionIcon 
		//
		class QuestionIcon extends TWGDialogPanel {
	        /**
	         * The icon is loaded once for each panel instance; the constructor only adds its
	         * description and the accessible texts.
	         */
	        private ImageIcon icon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/question.gif"));
	        
	        public QuestionIcon() {
	        	super();
	        	icon.setDescription(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	        	                                        "QuestionIconAccessibleDesc"));
	        	getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                                                                    "QuestionIcon"));
	        	getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(pingResourcesBundleName, pingResources, 
	                                                                    "QuestionIconAccessibleDesc"));
	        }
	        
	        /**
	         * Centers the icon when the panel is larger than it, and otherwise draws it at the
	         * top-left. Example: a 60-wide panel and a 32-wide icon give x = 14.
	         */
	        public void paintComponent(Graphics g) {
	            super.paintComponent(g);
	            int x = 0;
	            int y = 0;
	            if (getWidth() > icon.getIconWidth()) {
	                x = (getWidth() - icon.getIconWidth()) / 2;
	            }
	            if (getHeight() > icon.getIconHeight()) {
	                y = (getHeight() - icon.getIconHeight()) / 2;
	            }
	            icon.paintIcon(this, g, x, y);
	        }
	        public Dimension getPreferredSize() {
	            // Asks for exactly the icon's size.
	            return new Dimension(icon.getIconWidth(), icon.getIconHeight());
	        }
		}
	}
	
	/**
	 * Tree list view whose preferred size comes from the font rather than from its contents, so
	 * long target lists scroll inside a fixed area.
	 */
	private static class SetPingUFTreeListView extends UFTreeListView
	{

	    public SetPingUFTreeListView(int view)
	    {
	        super(view);
	    }
	    
	    public Dimension getPreferredSize() {
	        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	        Dimension dim = super.getPreferredSize();
	        if (dim != null) {
	            // Eight rows tall and fifteen max advances wide. Example: a row height of 18 and
	            // an advance of 12 give 180x144.
	            dim.height = getRowHeight() * 8;
	            dim.width = fm.getMaxAdvance() * 15;
	        }
	        return dim;
	    }
	}
}
