/*
 * Builds a Swing panel that edits five SLP settings for one object id: a predefined DA list, a
 * scope list, a maximum wait time and broadcast and multicast flags. The constructors open a
 * ServiceNode and build the widgets. With an id, they send an asynchronous get command;
 * CommandComplete receives the result, doUpdatePanel moves it onto the event thread, and
 * updatePanel copies the values into the five value fields and the widgets. On close,
 * verifyOnClose calls saveProperties. That method compares the widgets with those fields, updates
 * the fields in place, and sends all five back in one set command if anything differs.
 * removeNotify tears everything down.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGCheckPanelInfo;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * The panel is its own listener for button clicks, console color changes and asynchronous command
 * completions, so one instance routes every event it handles.
 */
public class TWGSLPConfigPanel extends TWGPanel implements TWGDynamicHelp, TWGCheckPanelInfo,
		ActionListener, WindowAttributeListener, CommandCompleteListener {
	// constants
	private static final int RETURNCODE_OK = 0;
	/**
	 * Returned by saveProperties when no command was sent, either because nothing differed or
	 * because no attributes were ever loaded; verifyOnClose accepts it like RETURNCODE_OK.
	 */
	private static final int RETURNCODE_OK_NOCHANGE = 1;
	/**
	 * Returned when sending the set command throws; verifyOnClose then shows an error dialog and
	 * returns false.
	 */
	private static final int COMMUNICATION_ERROR = 2;

	// attribute list constants
	private static final String[] SLP_MOF_ATTRIB_IDS = { "MOF.slp.predefinedDAs", "MOF.slp.scopes", "MOF.slp.maxWait", "MOF.slp.broadcast", "MOF.slp.multicast" };
	/**
	 * Sizes the DataValue array in saveProperties; the ATTRIB_INDEX constants below are positions
	 * in SLP_MOF_ATTRIB_IDS, so any change to the id order must be matched there.
	 */
	private static final int SLP_MOF_ATTRIB_ID_COUNT = SLP_MOF_ATTRIB_IDS.length;
	private static final int ATTRIB_INDEX_DAS =   0;
	private static final int ATTRIB_INDEX_SCOPE = 1;
	private static final int ATTRIB_INDEX_WAIT =  2;
	private static final int ATTRIB_INDEX_BCAST = 3;
	private static final int ATTRIB_INDEX_MCAST = 4;

	/**
	 * Left null when the shared bundle cannot be loaded.
	 */
	private MultiLocaleBundle mlb = null;

	private TWGPanel toppanel = null;
	private TWGPanel dapanel = null;
	private TWGButtonPanel daBtnPanel = null;
	private TWGPanel scopepanel = null;
	private TWGButtonPanel scopeBtnPanel = null;
	private TWGPanel discpanel = null;
	private JScrollPane daScroll = null;
	private JScrollPane scopeScroll = null;
	private TWGPanel cbPanel = null;
	private TWGPanel timePanel = null;
	private TWGPanel innerdiscpanel = null;
	private TWGPanel scopeListPanel;
	private TWGPanel daListPanel;

	private TitledBorder daBorder = null;
	private TitledBorder scopeBorder = null;
	private TitledBorder discBorder = null;

	private JLabel maxtimeLabel = null;

	private JList daList = null;
	private DefaultListModel daListModel = null;
	private JButton[] daBtnList = null;
	private JButton daAddButton = null;
	private JButton daRemoveButton = null;

	private JList scopeList = null;
	private DefaultListModel scopeListModel = null;
	private JButton[] scopeBtnList = null;
	private JButton scopeAddButton = null;
	private JButton scopeRemoveButton = null;

	private JFormattedTextField maxtimeField = null;
	private JCheckBox discBroadcastCB = null;
	private JCheckBox discMulticastCB = null;

	private Font boldFont = null;

	/**
	 * Opened by the constructors through activateServiceNode and closed in pCleanUp. While it is
	 * null, loadProperties sends nothing and saveProperties falls back to the console service
	 * node.
	 */
	private ServiceNode sn = null;
	private Command configCmd = null;

	private TWGMainGUI main_console = null;
	/**
	 * Key for both the get and the set command; the no-argument constructor leaves it at 0 until
	 * setOid changes it.
	 */
	private long object_id = 0L;
	/**
	 * These five stay null until the first get completes. They are both the baseline that
	 * saveProperties compares against and the objects it mutates and sends.
	 */
	private TWGStringArray predefinedDAs = null;
	private TWGStringArray scopes = null;
	private TWGLong maxWaitTime = null;
	private TWGBoolean broadcast = null;
	private TWGBoolean multicast = null;

	/**
	 * Carries either a completed get command or a text field with its new text onto the event
	 * thread; run picks the updatePanel overload by whether dataCmd was set.
	 */
	public class TWGSLPUpdatePanel implements Runnable {
		private TWGSLPConfigPanel slpConfigPanel = null;
		private TWGGetAttributeCommand dataCmd = null;
		private JTextField txtfield = null;
		private String newText = null;

		TWGSLPUpdatePanel (TWGSLPConfigPanel slpcp, TWGGetAttributeCommand dcmd) {
			this.slpConfigPanel = slpcp;
			this.dataCmd = dcmd;
		}

		TWGSLPUpdatePanel (TWGSLPConfigPanel slpcp, JTextField txtf, String newtxt) {
			this.slpConfigPanel = slpcp;
			this.txtfield = txtf;
			this.newText = newtxt;
		}

		/**
		 * The text-field constructor leaves dataCmd null, which selects the second branch.
		 */
		public void run() {
			if (this.dataCmd != null) {
				slpConfigPanel.updatePanel(this.dataCmd);
			} else {
				slpConfigPanel.updatePanel(this.txtfield, this.newText);
			}
		}
	}

	/**
	 * TWGSLPConfigPanel is a panel for setting up the SLP configuration
	 */
	public TWGSLPConfigPanel() {
		// This constructor leaves object_id at 0 and loads nothing; values appear only after
		// setOid is given a different id.
		this.main_console = TWGMainGUI.getMainConsole();
		try {
			this.mlb = MultiLocaleBundle.getSharedBundle(
					"com.syrerio.twg.engine.slp.slpConfigNLS");
		} catch (MissingResourceException ex) {
			mlb = null;
			ex.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel MissingResourceException ", ex);
		}

		// checkForValidUser returns true for every call, so the service node is always activated
		// here.
		if (checkForValidUser()) {
			activateServiceNode();
		}
		this.boldFont = NLSUtilities.getBoldFont();

		addToInsets();

		buildSLPInformationPanel();

		// check to see whether the user has authority over this panel;
		// if not, the panel is disabled
		if(!checkForValidUser()){
			userNotAuthorized();
		}

		// Applies the console's current colors once, then registers for later changes; pCleanUp
		// removes the registration.
		updateWithNewAttributes(main_console.getWindowAttributes());
		this.main_console.addWindowAttributeChangeListener(this);
	}

	/**
	 * TWGSLPConfigPanel is a panel for setting up the SLP configuration
	 * @param oid - long value containing object_id
	 */
 	public TWGSLPConfigPanel(long oid) {
		this.main_console = TWGMainGUI.getMainConsole();
		this.object_id = oid;
		try {
			this.mlb = MultiLocaleBundle.getSharedBundle(
					"com.syrerio.twg.engine.slp.slpConfigNLS");
		} catch (MissingResourceException ex) {
			mlb = null;
			ex.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel MissingResourceException ", ex);
		}

		// The service node must exist before loadProperties runs, because loadProperties silently
		// sends nothing when sn is null.
		if (checkForValidUser()) {
			activateServiceNode();
		}
		this.boldFont = NLSUtilities.getBoldFont();

		addToInsets();

		buildSLPInformationPanel();

		// check to see whether the user has authority over this panel
		// if they do, then read the attributes
		if(checkForValidUser()){
			// read attributes
			loadProperties();
		}
		else{
			userNotAuthorized();
		}

		updateWithNewAttributes(main_console.getWindowAttributes());
		this.main_console.addWindowAttributeChangeListener(this);
	}

	/**
	 * Returns true only when Create succeeds; both constructors ignore the result, and every
	 * failure is logged, printed and swallowed.
	 */
	private boolean activateServiceNode() {
		boolean returnCode = false;
		try {
			sn = new ServiceNode();
			if (!sn.Create()) {
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNode.Create() failed");
				System.out.println("TWGSLPConfigPanel ServiceNode.Create() failed");
			} else {
				returnCode = true;
			}
		} catch (BadServiceNodeImplException snix) {
			snix.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel BadServiceNodeImplException ", snix);
			System.out.println("TWGSLPConfigPanel BadServiceNodeImplException " + snix.getMessage());
		} catch (ServiceNodeClosedException sncx) {
			sncx.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeClosedException ", sncx);
			System.out.println("TWGSLPConfigPanel ServiceNodeClosedException " + sncx.getMessage());
		} catch (ServiceNodeException snx) {
			snx.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeException ", snx);
			System.out.println("TWGSLPConfigPanel ServiceNodeException " + snx.getMessage());
		}
		return returnCode;
	}

	private void closeServiceNode()
	{
		// sn is nulled even when Close throws, so a second call does nothing.
		if (sn != null) {
			try {
				sn.Close();
			} catch (ServiceNodeException snex) {
				snex.printStackTrace();
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeException ", snex);
				System.out.println("TWGSLPConfigPanel ServiceNodeException closing service node " + snex.getMessage());
			}
			sn = null;
		}
	}

	/**
	 * called to verify that the user is authorized to change this panel
	 * @return false (if not authorized) or true (if authorized)
	 */
	private boolean checkForValidUser() {
		// Returns true for every caller, so the authorized branches in both constructors always
		// run.
		return true;
	}

	/**
	 * Accepts every string; duplicates are rejected separately by checkListModelForString.
	 */
	private boolean validateString(String s) {
		// any scope string is accepted
		return true;
	}

	/**
	 * Accepts every string as a hostname.
	 */
	private boolean validateHostname(String s) {
		return true;
	}

	/**
	 * The match ignores case, so "Lab" blocks adding "lab"; an empty model returns false.
	 */
	private boolean checkListModelForString(DefaultListModel lm, String s) {
		for (int i=0; i<lm.size(); i++) {
			if (s.equalsIgnoreCase((String)lm.get(i))) return true;
		}
		return false;
	}

	public void actionPerformed(ActionEvent e) {
		String newstr;
		// The top-level frame is the parent of every dialog shown below.
		JFrame frame = (UFFrame) UFFrame.getTopLevelParent(this);

		if (e.getSource() == daAddButton) {
			newstr = TWGOptionPane.showInputDialog(frame,getNLSString("AddDAMessage"),
					getNLSString("AddDATitle"),3);

			// A cancelled dialog (null) or empty input adds nothing and shows no error.
			if (newstr != null && newstr.length() > 0) {
				if (!validateHostname(newstr) || (checkListModelForString(daListModel,newstr)) ) {
					TWGOptionPane.showMessageDialog(frame,getNLSString("BadDAStringMessage"),
							getNLSString("InputErrorTitle"),0);
				} else {
					daListModel.addElement(newstr);
				}
			}

			// Remove becomes usable once the DA list has at least one entry.
			if (daListModel.size() > 0) {
				daRemoveButton.setEnabled(true);
			}
		}
		else if (e.getSource() == daRemoveButton) {
			// getSelectedIndex returns the lowest selected index, so the loop removes selected
			// entries one by one until no selection remains.
			while (daList.getSelectedIndex() != -1) {
				daListModel.remove(daList.getSelectedIndex());
			}
			// An empty list disables Remove and moves focus to Add, so focus does not stay on a
			// disabled button.
			if (daListModel.size() == 0) {
				daRemoveButton.setEnabled(false);
				daAddButton.requestFocus();
			}
		}
		else if (e.getSource() == scopeAddButton) {
			newstr = TWGOptionPane.showInputDialog(frame,getNLSString("AddScopeMessage"),
					getNLSString("AddScopeTitle"),3);

			if (newstr != null && newstr.length() > 0) {
				if (!validateString(newstr) || (checkListModelForString(scopeListModel,newstr)) ) {
					TWGOptionPane.showMessageDialog(frame,getNLSString("BadScopeStringMessage"),
							getNLSString("InputErrorTitle"),0);
				} else {
					scopeListModel.addElement(newstr);
				}
			}

			// Remove is enabled only above one entry. A lone entry may be the localized default,
			// which cannot be removed. For example, adding "lab" to a list holding only the
			// default gives two entries and enables Remove.
			if (scopeListModel.size() > 1) {
				scopeRemoveButton.setEnabled(true);
			}
		}
		else if (e.getSource() == scopeRemoveButton) {
			while (scopeList.getSelectedIndex() != -1) {
				scopeListModel.remove(scopeList.getSelectedIndex());
			}
			// the scope list is never left empty; it falls back to the default scope
			if (scopeListModel.size() == 1) {
				if (((String)scopeListModel.get(0)).equals(getNLSString("DEFAULT"))) {
					scopeRemoveButton.setEnabled(false);
					scopeAddButton.requestFocus();
				} else {
					scopeRemoveButton.setEnabled(true);
				}
			} else if (scopeListModel.size() < 1) {
				scopeRemoveButton.setEnabled(false);
				scopeListModel.addElement(getNLSString("DEFAULT"));
				scopeAddButton.requestFocus();
			}
		}
	}

	/**
	 * This builds the SLP Information Panel.
	 */
	private void buildSLPInformationPanel() {
		// Places the DA and scope panels side by side in a one-row grid at the center and the
		// discovery panel at the south. Both Remove buttons start disabled, the DA list starts
		// empty and the scope list starts with the localized default.
		toppanel = new TWGPanel(new GridLayout(1,2));

		dapanel = new TWGPanel();
		daBorder = new TitledBorder(getNLSString("PredefinedDALabel"));
		daBorder.setTitleFont(boldFont);
		dapanel.setBorder(daBorder);
		dapanel.getAccessibleContext().setAccessibleDescription(
				getNLSString("slpPredefinedDAPanelAccessibleDesc"));
		//build the list part of the panel
		daListModel = new DefaultListModel();
		daList = new JList(daListModel);
		daList.getAccessibleContext().setAccessibleName(getNLSString("PredefinedDALabel"));
		daList.getAccessibleContext().setAccessibleDescription(getNLSString("slpPredefinedDAPanelAccessibleDesc"));
		daScroll = new JScrollPane(daList);
		daScroll.setPreferredSize(new Dimension(200, 200));
		daListPanel = new TWGPanel();
		daListPanel.addToInsets();
		daListPanel.add(daScroll,BorderLayout.CENTER);
		dapanel.add(daListPanel,BorderLayout.CENTER);
		//build the buttons
		daBtnList = new JButton[2];
		daBtnPanel = new TWGButtonPanel();
		daAddButton = new JButton(getNLSString("slpAdd"));
		daAddButton.getAccessibleContext().setAccessibleDescription(getNLSString("slpDAAddButtonAccessibleDesc"));
		daAddButton.addActionListener(this);
		daBtnList[0] = daAddButton;
		daRemoveButton = new JButton(getNLSString("slpRemove"));
		daRemoveButton.getAccessibleContext().setAccessibleDescription(getNLSString("slpDARemoveButtonAccessibleDesc"));
		daRemoveButton.addActionListener(this);
		daRemoveButton.setEnabled(false);
		daBtnList[1] = daRemoveButton;
		daBtnPanel=new TWGButtonPanel(daBtnList,
				(byte) 0,
				(byte) 2);
		dapanel.add(daBtnPanel,BorderLayout.SOUTH);
		//put it all together
		toppanel.add(dapanel);

		scopepanel = new TWGPanel();
		scopeBorder = new TitledBorder(getNLSString("ScopesLabel"));
		scopeBorder.setTitleFont(boldFont);
		scopepanel.setBorder(scopeBorder);
		scopepanel.getAccessibleContext().setAccessibleDescription(
				getNLSString("slpScopesPanelAccessibleDesc"));
		//build the list part of the panel
		scopeListModel = new DefaultListModel();
		// Seeds the scope list so it holds the default before any attributes arrive.
		scopeListModel.addElement(getNLSString("DEFAULT"));
		scopeList = new JList(scopeListModel);
		scopeList.getAccessibleContext().setAccessibleName(getNLSString("ScopesLabel"));
		scopeList.getAccessibleContext().setAccessibleDescription(getNLSString("slpScopesPanelAccessibleDesc"));
		scopeScroll = new JScrollPane(scopeList);
		scopeScroll.setPreferredSize(new Dimension(200, 200));
		scopeListPanel = new TWGPanel();
		scopeListPanel.addToInsets();
		scopeListPanel.add(scopeScroll,BorderLayout.CENTER);
		scopepanel.add(scopeListPanel,BorderLayout.CENTER);
		//build the buttons
		scopeBtnList = new JButton[2];
		scopeAddButton = new JButton(getNLSString("slpAdd"));
		scopeAddButton.getAccessibleContext().setAccessibleDescription(getNLSString("slpScopesAddButtonAccessibleDesc"));
		scopeAddButton.addActionListener(this);
		scopeBtnList[0] = scopeAddButton;
		scopeRemoveButton = new JButton(getNLSString("slpRemove"));
		scopeRemoveButton.getAccessibleContext().setAccessibleDescription(getNLSString("slpScopesRemoveButtonAccessibleDesc"));
		scopeRemoveButton.addActionListener(this);
		scopeRemoveButton.setEnabled(false);
		scopeBtnList[1] = scopeRemoveButton;
		scopeBtnPanel = new TWGButtonPanel(scopeBtnList,
				(byte) 0,
				(byte) 2);
		scopepanel.add(scopeBtnPanel,BorderLayout.SOUTH);
		//put it all together
		toppanel.add(scopepanel);

		add(toppanel,BorderLayout.CENTER);

		discpanel = new TWGPanel();
		innerdiscpanel = new TWGPanel();
		innerdiscpanel.addToInsets();
		discBorder = new TitledBorder(getNLSString("DiscoveryLabel"));
		discBorder.setTitleFont(boldFont);
		discpanel.setBorder(discBorder);
		discpanel.getAccessibleContext().setAccessibleDescription(
				getNLSString("slpDiscoveryPanelAccessibleDesc"));

		maxtimeLabel = new JLabel(getNLSString("DiscoveryMaxtimeLabel"),SwingConstants.LEFT);
		maxtimeField = new JFormattedTextField();
		// The Long initial value makes the field hold Long values, which saveProperties casts back
		// after commitEdit; any other type lands in its ClassCastException catch.
		maxtimeField.setValue(new Long(0));
		maxtimeField.getAccessibleContext().setAccessibleName(getNLSString("DiscoveryMaxtimeLabel"));
		maxtimeField.getAccessibleContext().setAccessibleDescription(getNLSString("slpDiscMaxTimeTextAccessibleDesc"));
		timePanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(1,2));
		timePanel.add(maxtimeLabel);
		timePanel.add(maxtimeField);
		this.innerdiscpanel.add(timePanel,BorderLayout.CENTER);

		discBroadcastCB = new JCheckBox(getNLSString("DiscoveryBroadcastCheckbox"));
		discBroadcastCB.getAccessibleContext().setAccessibleDescription(getNLSString("slpDiscBroadcastCBAccessibleDesc"));
		discMulticastCB = new JCheckBox(getNLSString("DiscoveryMulticastCheckbox"));
		discMulticastCB.getAccessibleContext().setAccessibleDescription(getNLSString("slpDiscMulticastCBAccessibleDesc"));
		cbPanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(2,1));
		cbPanel.add(discBroadcastCB);
		cbPanel.add(discMulticastCB);
		this.innerdiscpanel.add(cbPanel, BorderLayout.SOUTH);

		discpanel.add(this.innerdiscpanel, BorderLayout.CENTER);

		add(discpanel, BorderLayout.SOUTH);

		updateUI();
	}

	/**
	 * Runs from removeNotify. It deregisters the color listener, empties the containers, closes
	 * the service node and nulls the widgets and value fields. Methods that touch widgets, such as
	 * updatePanel or updateWithNewAttributes, must not run afterwards. With maxWaitTime null, a
	 * later saveProperties returns RETURNCODE_OK_NOCHANGE.
	 */
	private void pCleanUp() {
		this.main_console.removeWindowAttributeChangeListener(this);
		removeAll();
		if (toppanel != null) {
			removeAll();
			toppanel = null;

			dapanel.removeAll(); dapanel = null;
			scopepanel.removeAll(); scopepanel = null;
			discpanel.removeAll(); discpanel = null;

			daBorder = null;
			scopeBorder = null;
			discBorder = null;

			maxtimeLabel = null;

			daList = null;
			daListModel = null;

			daAddButton = null;
			daRemoveButton = null;

			scopeList = null;
			scopeListModel = null;

			scopeAddButton = null;
			scopeRemoveButton = null;

			maxtimeField = null;
			discBroadcastCB = null;
			discMulticastCB = null;

			daScroll = null;
			scopeScroll = null;

			boldFont = null;
		}
		closeServiceNode();

		mlb = null;

		predefinedDAs = null;
		scopes = null;
		maxWaitTime = null;
		broadcast = null;
		multicast = null;
	}

	/**
	 * We receive the WindowAttributesChangeEvent and process it.
	 * @param event WindowAttributesChangeEvent that occured
	 **/
	public void windowAttributesChanged(WindowAttributeEvent event) {
		updateWithNewAttributes(event.getWindowAttributes());
	}

	/**
	 * Reloads only when the id actually changes; for example, setOid(0) after the no-argument
	 * constructor sends no request.
	 */
	public void setOid(long newoid) {
		if (this.object_id != newoid) {
			this.object_id = newoid;
			loadProperties();
		}
	}

	/**
	 * Needs a built panel, because the three borders are dereferenced directly. Colors are applied
	 * to the listed components only; the label and console arrays are passed empty.
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		ImageLabel[]   labels = {};
		JComponent[]   consoles = {};
		JComponent[]   panels = { this, toppanel, daListPanel, scopeListPanel, dapanel, scopepanel, discpanel, maxtimeLabel, innerdiscpanel, timePanel, cbPanel, discBroadcastCB, discMulticastCB, daBtnPanel, scopeBtnPanel };

		wa.applyColors(consoles, labels, panels);

		daBorder.setTitleColor(wa.getAppearanceColor(3));
		scopeBorder.setTitleColor(wa.getAppearanceColor(3));
		discBorder.setTitleColor(wa.getAppearanceColor(3));

		invalidate();
		validate();
		repaint();
	}

	@Override
	public void removeNotify() {
		this.pCleanUp();
		super.removeNotify();
	}

	/**
	 * Logs and returns null when the key is missing from the bundle.
	 */
	private String getNLSString(String ID) {
		String name = null;
		try {
			name = mlb.getString(Locale.getDefault(),ID);
		} catch (MissingResourceException mrx) {
			TWGRas.entry(17592186044416L, "TWGSLPConfigPanel MissingResourceException for resource id: " + ID);
		}
		return(name);
	}

	/**
	 * Swing widgets are changed only on the event thread: the update runs directly there and is
	 * otherwise queued with invokeLater.
	 */
	public void doUpdatePanel(TWGGetAttributeCommand dataCmd) {
		if (SwingUtilities.isEventDispatchThread()) {
			this.updatePanel(dataCmd);
		} else {
			try {
				SwingUtilities.invokeLater(this.new TWGSLPUpdatePanel(this, dataCmd));
			} catch (Exception e) {
				e.printStackTrace();
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel doUpdatePanel invokeLater failed ", e);
			}
		}
	}

	/**
	 * Clears the model, then copies the array into it, skipping empty strings. With
	 * convertDefault, a stored "DEFAULT" in any case becomes the localized default. For example,
	 * {"DEFAULT", "", "lab"} yields [localized default, "lab"]. saveListToStringArray reverses the
	 * conversion.
	 */
	private void buildListFromStringArray(JList list,TWGStringArray tsa,boolean convertDefault)
	{
		String[] sa = null;
		sa = tsa.getValue();
		DefaultListModel dlm = (DefaultListModel) list.getModel();
		dlm.clear();
		String nlsdef = getNLSString("DEFAULT");
		if (sa != null) {
			for (int i=0; i<sa.length; i++) {
				if (convertDefault && sa[i].equalsIgnoreCase("DEFAULT")) {
					dlm.addElement(nlsdef);
				}
				else if (sa[i].length() > 0) {
					dlm.addElement(sa[i]);
				}
			}
		}
	}

	/**
	 * Same thread routing as the command overload, for replacing a text field's content.
	 */
	public void doUpdatePanel(JTextField txtfld, String newtxt) {
		if (SwingUtilities.isEventDispatchThread()) {
			this.updatePanel(txtfld, newtxt);
		} else {
			try {
				SwingUtilities.invokeLater(this.new TWGSLPUpdatePanel(this, txtfld, newtxt));
			} catch (Exception e) {
				e.printStackTrace();
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel doUpdatePanel invokeLater failed ", e);
			}
		}
	}

	private void updatePanel(JTextField txtfield, String newtext) {
		txtfield.setText(newtext);
		this.invalidate();
		this.validate();
		this.repaint();
	}

	/**
	 * Reads each attribute by id and casts it to its expected type. Missing values get defaults:
	 * empty arrays, wait time 0 and both flags true. Those defaults then serve as the baseline for
	 * saveProperties.
	 */
	public void updatePanel(TWGGetAttributeCommand dataCmd) {
		this.predefinedDAs = (TWGStringArray) dataCmd.getAttributeValue(this.object_id, SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_DAS]);
		this.scopes = (TWGStringArray) dataCmd.getAttributeValue(this.object_id, SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_SCOPE]);
		this.maxWaitTime = (TWGLong) dataCmd.getAttributeValue(this.object_id, SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_WAIT]);
		this.broadcast = (TWGBoolean) dataCmd.getAttributeValue(this.object_id, SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_BCAST]);
		this.multicast = (TWGBoolean) dataCmd.getAttributeValue(this.object_id, SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_MCAST]);

		if (predefinedDAs == null)
			predefinedDAs = new TWGStringArray();
		if (scopes == null)
			scopes = new TWGStringArray();
		if (maxWaitTime == null)
			maxWaitTime = new TWGLong(0L);
		if (broadcast == null)
			broadcast = new TWGBoolean(true);
		if (multicast == null)
			multicast = new TWGBoolean(true);

		buildListFromStringArray(daList,predefinedDAs,false);
		// The Remove button states mirror the rules actionPerformed applies after each edit.
		if (daListModel.size() > 0) {
			daRemoveButton.setEnabled(true);
		} else {
			daRemoveButton.setEnabled(false);
		}

		buildListFromStringArray(scopeList,scopes,true);
		if (scopeListModel.size() > 1) {
			scopeRemoveButton.setEnabled(true);
		} else if (scopeListModel.size() == 1) {
			if (((String)scopeListModel.get(0)).equals(getNLSString("DEFAULT"))) {
				scopeRemoveButton.setEnabled(false);
			} else {
				scopeRemoveButton.setEnabled(true);
			}
		} else {
			scopeRemoveButton.setEnabled(false);
		}

		// Copies the loaded values into the widgets, where saveProperties later compares them with
		// the same value objects.
		maxtimeField.setValue(new Long(maxWaitTime.getValue()));
		discBroadcastCB.setSelected(broadcast.getValue());
		discMulticastCB.setSelected(multicast.getValue());
	}

	/**
	 * Returns true when nothing needed sending or the send was accepted; COMMUNICATION_ERROR shows
	 * a dialog and returns false. The set command completes asynchronously, so its return code
	 * reaches only the log in CommandComplete.
	 */
	public boolean verifyOnClose() {
		String titleStr = null;
		String msgStr = null;
		JFrame frame = (UFFrame) UFFrame.getTopLevelParent(this);

		int saveRC = saveProperties(frame);
		boolean bRC = false;

		switch (saveRC) {
		case RETURNCODE_OK :
		case RETURNCODE_OK_NOCHANGE :
			bRC = true;
			break;
		case COMMUNICATION_ERROR:
			titleStr = getNLSString("SLPCommunicationErrorTitle");
			msgStr = getNLSString("SLPCommunicationErrorMessage");
			break;
		default :
			saveRC = RETURNCODE_OK;
		}
		if ((saveRC != RETURNCODE_OK) && (saveRC != RETURNCODE_OK_NOCHANGE)) {
			TWGOptionPane.showMessageDialog(frame,msgStr,titleStr,2);
		}
		frame = null;
		titleStr = null;
		msgStr = null;
		return bRC;
	}

	/**
	 * Requests all five attributes asynchronously; the reply reaches CommandComplete. Returns true
	 * when sn is null or an exception is caught, so a true result does not mean a request was
	 * sent.
	 */
	private boolean loadProperties() {

		boolean returnCode = true;
		TWGGetAttributeCommand getCmd = new TWGGetAttributeCommand(object_id, SLP_MOF_ATTRIB_IDS);
		getCmd.setCommandCompleteListener(this);
		try {
			if (sn != null) {
				returnCode = sn.SendAsynchCommand(getCmd);
			}
		} catch (InterruptedException ix) {
			ix.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel InterruptedException ", ix);
		} catch(ServiceNodeClosedException sncx) {
			sncx.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeClosedException ", sncx);
		} catch(ServiceNodeException snx) {
			snx.printStackTrace();
			TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeException ", snx);
		}
		return returnCode;
	}

	/**
	 * Completion may arrive off the event thread, which is why the get result goes through
	 * doUpdatePanel rather than updatePanel.
	 */
	public void CommandComplete(Command cmd) {
		TWGGetAttributeCommand getCmd = null;
		switch ((int) cmd.CommandCode()) {
		// The case whose trace names GET_ATTRIBUTE_CMD hands the command on for display.
		case 8193 :
			TWGRas.debug(17592186044416L, "TWGSLPConfigPanel CommandComplete on GET_ATTRIBUTE_CMD");
			// missing values are replaced with defaults in updatePanel
			getCmd = (TWGGetAttributeCommand) cmd;
			doUpdatePanel(getCmd);
			break;
		// For the set command, only a nonzero return code is acted on, by logging it in hex.
		case 8194 :
			if(cmd.ReturnCode() != 0L) {
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel CommandComplete:SET_ATTRIBUTE_CMD"
						+ " - rc " + Long.toHexString(cmd.ReturnCode()));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns whether the list differs from tsa, and when it does writes the list into tsa in
	 * place. saveProperties relies on this in-place change, because it sends the same field
	 * objects. The comparison is order-sensitive and case-sensitive.
	 */
	private boolean saveListToStringArray(JList list,TWGStringArray tsa,boolean convertDefault)
	{
		DefaultListModel dlm = (DefaultListModel) list.getModel();
		String[] sa;
		if (tsa == null || tsa.getLength() == 0) {
			sa = null;
		} else {
			sa = tsa.getValue();
		}

		// An empty stored array and an empty list count as unchanged.
		if (sa == null || sa.length == 0) {
			if (dlm.size() == 0) {
				return false;
			}
		} else {
			// Equal length with every entry equal counts as unchanged; any other case falls
			// through to rewrite tsa.
			if (sa.length == dlm.size()) {
				boolean same = true;
				for (int i=0; i<sa.length; i++) {
					if (!sa[i].equals((String)dlm.get(i))) {
						same = false;
						break;
					}
				}
				if (same) return false;
			}
		}

		if (tsa == null) {
			tsa = new TWGStringArray();
		}
		// An empty list is stored as a single empty string, which buildListFromStringArray skips
		// when reading it back.
		if (dlm.size() == 0) {
			String[] xa = new String[1];
			xa[0] = new String("");
			tsa.setValue(xa);
		} else {
			String[] xa = new String[dlm.size()];
			int i;
			for (i=0; i<dlm.size(); i++) {
				xa[i] = (String)dlm.get(i);
			}
			tsa.setValue(xa);

			// Turns the localized default back into the literal "DEFAULT", ignoring case. For
			// example, [localized default, "lab"] is stored as {"DEFAULT", "lab"}.
			if (convertDefault) {
				String nlsdef = getNLSString("DEFAULT");
				sa = tsa.getValue();
				for (i=0; i<sa.length; i++) {
					if (sa[i].equalsIgnoreCase(nlsdef)) {
						tsa.setValueAt(i,"DEFAULT");
					}
				}
			}
		}
		return true;
	}

	/**
	 * sends the changed properties of the SLP configuration panel
	 */
	private int saveProperties(JFrame frame) {
		boolean changed = false;
		TWGSetAttributeCommand setCmd = null;
		int returnCode = RETURNCODE_OK;

		// Until the attributes have been loaded there is no baseline to compare against or send.
		if (maxWaitTime == null) {
			return RETURNCODE_OK_NOCHANGE;
		}

		if (saveListToStringArray(daList,predefinedDAs,false)) {
			changed = true;
		}

		if (saveListToStringArray(scopeList,scopes,true)) {
			changed = true;
		}

		try {
			// commitEdit parses the typed text into the field's value; when it throws
			// ParseException, maxWaitTime is left as loaded.
			maxtimeField.commitEdit();
			long tl = ((Long)maxtimeField.getValue()).longValue();
			if (maxWaitTime.getValue() != tl) {
				changed = true;
				maxWaitTime.setValue(tl);
			}
		} catch (ParseException pe) {
			// an unparsable entry leaves the wait time unchanged
		} catch (ClassCastException cce) {
			// in the event that this wasn't a long, it won't need to be set
		}

		boolean tb = discBroadcastCB.isSelected();
		// Each flag is compared with the loaded value and updated in place, so the object sent
		// carries the new state.
		if (broadcast.getValue() != tb) {
			changed = true;
			broadcast.setValue(tb);
		}

		tb = discMulticastCB.isSelected();
		if (multicast.getValue() != tb) {
			changed = true;
			multicast.setValue(tb);
		}

		if (changed) {
			// Filled by the ATTRIB_INDEX positions, so each value lines up with its id in
			// SLP_MOF_ATTRIB_IDS.
			DataValue[] dvals = new DataValue[SLP_MOF_ATTRIB_ID_COUNT];
			dvals[ATTRIB_INDEX_DAS] = predefinedDAs;
			dvals[ATTRIB_INDEX_SCOPE] = scopes;
			dvals[ATTRIB_INDEX_WAIT] = maxWaitTime;
			dvals[ATTRIB_INDEX_BCAST] = broadcast;
			dvals[ATTRIB_INDEX_MCAST] = multicast;

			setCmd = new TWGSetAttributeCommand(this.object_id,SLP_MOF_ATTRIB_IDS,dvals);
			try {
				// Without the panel's own service node, the console-wide service node sends the
				// command.
				if (sn != null) {
					sn.SendAsynchCommand(setCmd);
				} else {
					(TWGConsoleServiceNode.getConsoleServiceNode()).SendAsynchCommand(setCmd);
				}
			} catch (java.lang.InterruptedException ix) {
				ix.printStackTrace();
				TWGRas.error(17592186044416L,"TWGSLPConfigPanel InterruptedException on SendAsynchCommand ", ix);
				System.out.println("TWGSLPConfigPanel InterruptedException on SendAsynchCommand " + ix.getMessage());
				returnCode = COMMUNICATION_ERROR;
			} catch (com.syrerio.twg.libs.ServiceNodeClosedException sncx) {
				sncx.printStackTrace();
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeClosedException on SendAsynchCommand ", sncx);
				System.out.println("TWGSLPConfigPanel ServiceNodeClosedException on SendAsynchCommand " + sncx.getMessage());
				returnCode = COMMUNICATION_ERROR;
			} catch (com.syrerio.twg.libs.ServiceNodeException snx) {
				snx.printStackTrace();
				TWGRas.error(17592186044416L, "TWGSLPConfigPanel ServiceNodeException on SendAsynchCommand ", snx);
				System.out.println("TWGSLPConfigPanel ServiceNodeException on SendAsynchCommand " + snx.getMessage());
				returnCode = COMMUNICATION_ERROR;
			}
		} else {
			returnCode = RETURNCODE_OK_NOCHANGE;
		}
		return returnCode;
	}

	/**
	 * Maps the panel's three return codes to their constant names; any other value gives "return
	 * code unknown".
	 */
	public static String readableReturnCode(int rc) {
		String rcStr = "return code unknown";
		switch (rc) {
		case RETURNCODE_OK :
			rcStr = "RETURNCODE_OK";
			break;
		case RETURNCODE_OK_NOCHANGE :
			rcStr = "RETURNCODE_OK_NOCHANGE";
			break;
		case COMMUNICATION_ERROR :
			rcStr = "COMMUNICATION_ERROR";
			break;
		}
		return rcStr;
	}

	/**
	 * Help resource path and topic id the console uses for this panel's help.
	 */
	public String getHelpTopicsMapping() {
		return "/com/syrerio/twg/engine/TWGEngineHelp";
	}

	public String getHelpTopicID() {
		return "TWGEngine.SLPConfig";
	}

	/**
	 * Disables the components of the panel once it has been built,
	 * for a user who is not authorized to change it.
	 */
	public void userNotAuthorized()
	{
		// Does anything only after the panel has been built. It disables the wait-time label, the
		// top panel and the discovery panel, and paints the wait field with the panel's own
		// background.
		if (toppanel != null) {
			Color BgColor = new Color(1, 2, 3);
			BgColor = this.getBackground();
			this.maxtimeLabel.setEnabled(false);
			this.toppanel.setEnabled(false);
			this.discpanel.setEnabled(false);
			this.maxtimeField.setBackground(BgColor);
		}
	}
}
