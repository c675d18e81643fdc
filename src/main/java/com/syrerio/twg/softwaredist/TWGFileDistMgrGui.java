/*
 * Shows the file-distribution shares listed in server-side properties files and the packages
 * stored on each share, and lets the user check share access, refresh or remove a package, and
 * reload everything. The constructor reads and parses the properties into the parallel arrays
 * redirInfo and packageInfo, and buildView turns them into list models whose rows stay
 * index-aligned with those arrays. User actions activate remote subtasks through the ServiceNode
 * and send numbered Commands. Replies arrive in CommandReceived, where activationCode decides how
 * they update the arrays and the view.
 */
package com.syrerio.twg.softwaredist;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.SPEWindow;
import com.syrerio.twg.SoftwarePackageEditor.TWGSwPkgTaskPanel;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConfigPropertiesRemote;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.log.TWGLogViewer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance listens to every source it serves: Commands on the service node, menu item actions,
 * mouse releases and selection changes on both lists, and console colour changes. Each handler
 * therefore branches on the event source before acting.
 */
public class TWGFileDistMgrGui extends TWGSwPkgTaskPanel implements
									CommandReceivedListener, ActionListener,
									MouseListener, ListSelectionListener, WindowAttributeListener {

	/**
	 * Set by pInit from getTaskActivator. buildView applies console colours only when this is
	 * non-null, so whether pInit ran first decides the initial colouring.
	 */
	public TWGTaskActivator ta = null;

	/**
	 * Worked out once per instance by integer division. For example, a server version of 310100000
	 * gives 3101 and selects the remote-configuration path in getProperties, while 310000000 gives
	 * 3100 and selects the registry path.
	 */
	private boolean serverIsVersion3 = (TWGConVersion.getServerVersion() / 100000 >= 3101);

	/**
	 * A single-element argument array passed to MessageFormat for accessible descriptions. pInit
	 * fills element 0, and because the array is static every instance sees the last value written.
	 */
	private static String[] dirservername = new String[1]; // for localisation of displays

	private JMenuBar menuBar;
		private JMenu fileMenu, actionMenu, helpMenu;
			private JMenuItem menuViewLog, menuClose, menuReload, menuCheck, menuCheckAll, menuRefresh, menuRemove, menuHelpThis, menuHelpIndex;
		private JPopupMenu sharePopupMenu;
			private JMenuItem popupMenuCheck, popupMenuCheckAll;
		private JPopupMenu packagePopupMenu;
			private JMenuItem popupMenuRefresh, popupMenuRemove;

	private JPanel mainPanel;
		private ImageLabel mainPanelLabel;
		private JPanel mainContentPanel;
			private JPanel topBorderPanel;
				private JPanel sharePanel;
					private TitledBorder sharePanelBorder;
					private JPanel shareSplit;
						private JPanel shareLeftPanel;
							private JPanel shareListTitledPanel;
								private TitledBorder shareListTitledBorder;
								private JScrollPane shareListScroll;
									private DefaultListModel shareListModel;
									private JList shareList;
						private JPanel shareRightPanel;
							private JPanel shareInfoTitledPanel;
								private TitledBorder shareInfoTitledBorder;
								private JPanel shareInfoPanel;
									private JPanel shareInfoLabelsPanel,
													shareInfoValuesPanel;
									private JLabel shareAllocSpaceLabel,
													shareUsersLabel,
													shareBandWLabel,
													shareFTPUidLabel,
													shareAccessibleLabel,
													shareFreeSpaceLabel;
									private JLabel shareAllocSpaceValue,
													shareUsersValue,
													shareBandWValue,
													shareFTPUidValue,
													shareAccessibleValue,
													shareFreeSpaceValue;
									private JLabel	shareFTPHomeDirLabel,
													shareFTPHomeDirValue;
			private JPanel bottomBorderPanel;
				private JPanel packagePanel;
					private TitledBorder packagePanelBorder;
					private JPanel packageSplit;
						private JPanel packageLeftPanel;
							private JPanel packageListTitledPanel;
								private TitledBorder packageListTitledBorder;
								private JScrollPane packageListScroll;
									private DefaultListModel packageListModel;
									private JList packageList;
						private JPanel packageRightPanel;
							private JPanel packageInfoTitledPanel;
								private TitledBorder packageInfoTitledBorder;
								private JPanel packageInfoPanel;
									private JPanel packageInfoLabelsPanel,
													packageInfoValuesPanel;
									private JLabel packageTypeLabel,
													packageSizeLabel,
													packageAccessedLabel;
									private JLabel packageTypeValue,
													packageSizeValue,
													packageAccessedValue;

	/**
	 * Loaded both in the constructor and again in pInit. When it stays null, getNlsString returns
	 * each key itself as the display text.
	 */
	private MultiLocaleBundle resourceBundle = null; // use getNlsString()
	/**
	 * Loaded lazily by the first getPackageTypeString call rather than at construction.
	 */
	private MultiLocaleBundle resourceBundleSPE = null; // bundle holding the package type names
	private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
	private ResourceBundle generalResources = null;
	private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

	private DateFormat dateFormat = null;
	private DateFormat timeFormat = null;

	/**
	 * redirListProp holds the per-share settings and redirContentsProp the per-share package
	 * entries. Both objects live across reloads and are refilled by getProperties.
	 */
	private Properties redirListProp = new Properties(),
						redirContentsProp = new Properties();

	/**
	 * Holds one entry per share, in the order of the RedirectorUNC_ keys. Index i here is also row
	 * i of shareListModel and the first index into packageInfo.
	 */
	private TWGSwDistShare[] redirInfo = null;
	/**
	 * Used only as the bandwidth label's initial text in buildView, so that label shows 0 until a
	 * share is displayed.
	 */
	int valueBandW = 0;
	/**
	 * A ragged array in which packageInfo[i] holds the packages of share i. While share i is
	 * shown, entry j matches row j of packageListModel, which valueChanged and the removal code
	 * rely on.
	 */
	private TWGSwDistPackageInfo[][] packageInfo = null;

	// The serviceNode used by the file dist mgr gui to communicate with the server
	private ServiceNode serviceNode = null;

	private TWGTaskFrame theTaskFrame;

	/**
	 * Remote ID of the most recently activated subtask. Each new activation overwrites it, and the
	 * 92 reply deactivates whichever subtask it names at that moment.
	 */
	private long activationID;
	/**
	 * Collects the random local activation IDs generated for refresh and remove requests; the
	 * shown code only ever adds to it.
	 */
	private Vector taskActivationIds;

	/**
	 * Holds a resource key, not display text. The 89 reply handler sets it and then turns it into
	 * status text through getNlsString.
	 */
	private String completionMessage = null;

	/**
	 * Records which request is outstanding so CommandReceived knows how to treat an 89 or 92
	 * reply. REFRESH and REMOVE mark package actions, LOAD marks the first data request from
	 * buildView, and RELOAD marks the menu reload.
	 */
	private int activationCode = 0;
	private final int REFRESH = 144, REMOVE = 145, LOAD = 146, RELOAD = 147;

	// Keep track of what package you reload
	private int lastSelectedShare = -1, lastSelectedPkg = -1;

	//Panel sizes

	private static final int INITIAL_WIDTH = 670, INITIAL_HEIGHT = 540;
	/**
	 * getFrameSize chooses among these pairs from the height of the plain font; the unsuffixed
	 * pair is the default.
	 */
	private static final int INITIAL_WIDTH_LARGE = 1100, INITIAL_HEIGHT_LARGE = 720;
	private static final int INITIAL_WIDTH_XLARGE = 1280, INITIAL_HEIGHT_XLARGE = 900;

	private static final String ADDRESSNLSCLASS = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
	private static final String ADDRESSNLSCLASSSPE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

	//-----------------------------------------------------------------------------------------------//
	//																								 //
	// The Constructor																				 //
	//																								 //
	//-----------------------------------------------------------------------------------------------//

	public TWGFileDistMgrGui(TWGTaskFrame taskFrame)  {
		// Loads the resource bundles, prepares the task frame and the service node, then reads and
		// parses the share properties. This order ensures redirInfo and packageInfo exist before
		// buildView fills the lists from them.
		super(taskFrame);

        // If the general bundle is missing, generalResources stays null and is passed to
        // NLSUtilities as is.
        try {
			generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
        } catch (MissingResourceException mrx) {
            generalResources = null;
        }

		try {
			resourceBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_NAME);
		} catch (MissingResourceException mrx) {
			resourceBundle = null;
		}

		TWGRas.entry(262144L, "TWGFileDistMgrGui.start.");

		theTaskFrame = taskFrame;
		theTaskFrame.setStatusPanel(true);
		// setBusy shows this glass pane while a server request runs, covering the frame's content.
		theTaskFrame.setGlassPane(new SPEWindow.GlassPane());

		// Create this structure here and refer to it during the process life to check for activation code
		taskActivationIds = new Vector();

		try {
			serviceNode = new ServiceNode();
		} catch (Exception x) {
		}

		// Register the default command listener here on the servicenode
		serviceNode.RegisterDefaultCommandListener(this);

		// Parsing depends on the properties just loaded. buildView later iterates redirInfo, so
		// without these two calls that array would still be null when the view is built.
		getProperties();
		parseProperties();

		TWGRas.exit(262144L, "TWGFileDistMgrGui.start.");
	}

	//-----------------------------------------------------------------------------------------------//
	//																								 //
	// How to draw the GUI elements																	 //
	//																								 //
	//-----------------------------------------------------------------------------------------------//


	//--------------------------------------------------------------------------------------------------
	// Create the view of this panel
	//--------------------------------------------------------------------------------------------------
	public Container buildView () {
		// Builds the menus, pop-ups and the two list-and-details panes and installs them in the
		// task frame. It then starts the first server data request and shows the busy indicator.
		// The result arrives later as command 92 in CommandReceived.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.buildView. ");
		Font boldFont = NLSUtilities.getBoldFont();

		theTaskFrame.setTitle(getNlsString("fileDistSvrMgrTitle"));

		theTaskFrame.setIconImage(UFImageLoader.getImage("/com/syrerio/twg/softwaredist/images/spe16.gif"));

		// localisation variables
		String[] tmpArray = new String[1];
		// Each menu fills this template with its own text through tmpArray, giving every menu an
		// accessible description that names it.
		String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");

		//
		// Menu bar and menu items
		//
		// FILE menu
		menuBar = new JMenuBar ();
			fileMenu = new JMenu (getNlsString("fileMenu"));
			tmpArray[0] = fileMenu.getText();
			fileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));
				menuViewLog = new JMenuItem (getNlsString("maintLog")); //$NON-NLS-1$
				menuViewLog.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("maintLogAccessibleDesc"), dirservername));
				menuViewLog.addActionListener(this);
				menuClose = new JMenuItem (getNlsString("fClose")); //$NON-NLS-1$
				menuClose.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "CloseMenuItemAccessibleDesc"));
				menuClose.addActionListener(this);
			fileMenu.add(menuViewLog);
			fileMenu.add(menuClose);
		// ACTION menu
			actionMenu = new JMenu (getNlsString("actionMenu"));
			tmpArray[0] = actionMenu.getText();
			actionMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));
				menuReload = new JMenuItem (getNlsString("refreshData")); //$NON-NLS-1$
				menuReload.getAccessibleContext().setAccessibleDescription(getNlsString("refreshDataAccessibleDesc"));
				menuReload.addActionListener(this);
				menuCheck = new JMenuItem (getNlsString("checkShare")); //$NON-NLS-1$
				menuCheck.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("checkShareAccessibleDesc"), dirservername));
				// Check, Refresh and Remove need a selection, so they start disabled.
				// mouseReleased and valueChanged enable them once a share or package is selected,
				// and reset disables them again.
				menuCheck.setEnabled(false);
				menuCheck.addActionListener(this);
				menuCheckAll = new JMenuItem (getNlsString("checkShareAll")); //$NON-NLS-1$
				menuCheckAll.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("checkShareAllAccessibleDesc"), dirservername));
				menuCheckAll.addActionListener(this);
				menuRefresh = new JMenuItem (getNlsString("refreshPackage")); //$NON-NLS-1$
				menuRefresh.getAccessibleContext().setAccessibleDescription(getNlsString("refreshPackageAccessibleDesc"));
				menuRefresh.setEnabled(false);
				menuRefresh.addActionListener(this);
				menuRemove = new JMenuItem (getNlsString("removePackage")); //$NON-NLS-1$
				menuRemove.getAccessibleContext().setAccessibleDescription(getNlsString("removePackageAccessibleDesc"));
				menuRemove.setEnabled(false);
				menuRemove.addActionListener(this);
			actionMenu.add(menuReload);
			actionMenu.addSeparator();
			actionMenu.add(menuCheck);
			actionMenu.add(menuCheckAll);
			actionMenu.addSeparator();
			actionMenu.add(menuRefresh);
			actionMenu.add(menuRemove);
		// HELP menu
			helpMenu = new JMenu (getNlsString("helpMenu"));
			tmpArray[0] = helpMenu.getText();
			helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));
				menuHelpThis = new JMenuItem(getNlsString("fileDistSvrMgrTitle")); //$NON-NLS-1$
				tmpArray[0] = menuHelpThis.getText();
				menuHelpThis.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "HelpContentMenuAccessibleDesc"), tmpArray));
				// Help items get no action listener here because the help context handles them,
				// which is why actionPerformed has no help branch.
				getHelpContext().addHelp(menuHelpThis, "TWGSwDistMgr.FileDistSvr");  //$NON-NLS-1$
				menuHelpIndex = new JMenuItem(getNlsString("TWGHelpIndex")); //$NON-NLS-1$
				menuHelpIndex.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "HelpIndexAccessibleDesc"));
				getHelpContext().addHelp(menuHelpIndex, "Director.Index");  //$NON-NLS-1$
			helpMenu.add(menuHelpThis);
			helpMenu.add(menuHelpIndex);
		// BUILD IT
		menuBar.add(fileMenu);
		menuBar.add(actionMenu);
		menuBar.add(helpMenu);
		theTaskFrame.setJMenuBar(menuBar);

		// POP-UP MENUS (same as action menu versions)
		sharePopupMenu = new JPopupMenu(getNlsString("shareListLabel"));  //$NON-NLS-1$
			// The pop-ups repeat the Action menu's Check and Refresh/Remove items as separate
			// JMenuItems. Every enable or disable elsewhere must therefore update both the menu
			// item and its pop-up twin.
			popupMenuCheck = new JMenuItem (getNlsString("checkShare")); //$NON-NLS-1$
			popupMenuCheck.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("checkShareAccessibleDesc"), dirservername));
			popupMenuCheck.addActionListener(this);
			popupMenuCheckAll = new JMenuItem (getNlsString("checkShareAll")); //$NON-NLS-1$
			popupMenuCheckAll.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("checkShareAllAccessibleDesc"), dirservername));
			popupMenuCheckAll.addActionListener(this);
		sharePopupMenu.add(popupMenuCheck);
		sharePopupMenu.add(popupMenuCheckAll);
		packagePopupMenu = new JPopupMenu(getNlsString("packageActions")); //$NON-NLS-1$
			popupMenuRefresh = new JMenuItem (getNlsString("refreshPackage")); //$NON-NLS-1$
			popupMenuRefresh.getAccessibleContext().setAccessibleDescription(getNlsString("refreshPackageAccessibleDesc"));
			popupMenuRefresh.addActionListener(this);
			popupMenuRemove = new JMenuItem (getNlsString("removePackage")); //$NON-NLS-1$
			popupMenuRemove.getAccessibleContext().setAccessibleDescription(getNlsString("removePackageAccessibleDesc"));
			popupMenuRemove.addActionListener(this);
		packagePopupMenu.add(popupMenuRefresh);
		packagePopupMenu.add(popupMenuRemove);

		//
		// Main panel
		//
		mainPanel = new JPanel();
		// Stacks the title label above a scroll pane that holds both panes, so a small frame
		// scrolls instead of clipping.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));

		// The top main panel label
		mainPanelLabel = new ImageLabel(getNlsString("fileDistSvrMgrTitle")); //$NON-NLS-1$
		mainPanelLabel.getAccessibleContext().setAccessibleDescription(getNlsString("fileDistSvrMgrTitleAccessibleDesc")); //$NON-NLS-1$
		mainPanelLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mainPanelLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		mainPanelLabel.setFont(boldFont);

		// Housekeeping panel that contains SHARE and PACKAGE panels
		mainContentPanel = new JPanel();
		mainContentPanel.setLayout(new BoxLayout(mainContentPanel, BoxLayout.PAGE_AXIS));

		// Top border panel is holder for SHARE panel and other components
		sharePanel = new JPanel();
		topBorderPanel = new JPanel();
		topBorderPanel.setLayout(new GridLayout());
		topBorderPanel.setBorder(new EmptyBorder(7, 7, 7, 7));
		topBorderPanel.add(sharePanel);


		// Share Panel is left and right panels
		sharePanelBorder = new TitledBorder(getNlsString("shareInfoPanel")); //$NON-NLS-1$
		sharePanelBorder.setTitleFont(boldFont);
		sharePanel.setLayout(new BoxLayout(sharePanel, BoxLayout.PAGE_AXIS));
		sharePanel.setBorder(sharePanelBorder);
		sharePanel.getAccessibleContext().setAccessibleDescription(getNlsString("shareInfoPanelAccessibleDesc")); //$NON-NLS-1$

		// Left and right panels are split pane
		shareSplit = new JPanel();
		shareSplit.setLayout(new BoxLayout(shareSplit, BoxLayout.LINE_AXIS));
		shareSplit.setBorder(new EmptyBorder(7, 7, 7, 7));

		// Share pane Left panel is the JList in a titled panel
		shareLeftPanel = new JPanel();
		shareLeftPanel.setLayout(new BoxLayout(shareLeftPanel, BoxLayout.PAGE_AXIS));
		shareLeftPanel.setBorder(BorderFactory.createCompoundBorder(	BorderFactory.createMatteBorder(0, 0, 0, 2, TWGConsoleColor.getGrayColor()),
																		BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			// JList box
			shareListTitledPanel = new JPanel();
			shareListTitledPanel.setLayout(new BoxLayout(shareListTitledPanel, BoxLayout.PAGE_AXIS));
			shareListTitledBorder = new TitledBorder(getNlsString("shareListLabel"));  //$NON-NLS-1$
			shareListTitledBorder.setTitleFont(boldFont);
			shareListTitledPanel.setBorder(BorderFactory.createCompoundBorder(	shareListTitledBorder,
																				BorderFactory.createEmptyBorder(10, 10, 10, 10)));
			shareListTitledPanel.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("shareListLabelAccessibleDesc"), dirservername));
			// The JList
			shareListModel = new DefaultListModel();
			// Fills the share list from redirInfo, which the constructor has already parsed. Row i
			// is redirInfo[i], and the rest of the class uses that match to look up share and
			// package data.
			for(int i = 0; i < redirInfo.length; i++) {
				shareListModel.add(i, redirInfo[i].getShareName());
			}
			shareList = new JList(shareListModel);
			shareList.getAccessibleContext().setAccessibleName(getNlsString("shareListLabel"));
			shareList.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("shareListAccessibleDesc"), dirservername));
			// Multiple selection lets Check run on several shares at once; valueChanged shows
			// share details only when exactly one share is selected.
			shareList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// Both lists share this one action instance, which picks the pop-up to show from the
			// event source.
			AbstractAction popupAction = new ShowPopupAction();
			// Shift+F10 opens the pop-up from the keyboard, matching the right-click path in
			// mouseReleased.
			shareList.getInputMap().put(KeyStroke.getKeyStroke("shift F10"), "showPopupMenu");
			shareList.getActionMap().put("showPopupMenu", popupAction);
			shareList.addMouseListener(this);
			shareList.addListSelectionListener(this);
				// Scroller
				shareListScroll = new JScrollPane(shareList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				shareListScroll.setPreferredSize(new Dimension(160, 115));
				shareListScroll.setAlignmentX(Component.CENTER_ALIGNMENT);
				shareListTitledPanel.add(shareListScroll);
			// Expand box if titles bigger than border
			int sTitleWidth = SwingUtilities.computeStringWidth(shareListTitledPanel.getFontMetrics(boldFont), getNlsString("shareListLabel")) + 30;
			if (sTitleWidth > shareListTitledPanel.getPreferredSize().width) {
				shareListTitledPanel.setPreferredSize(new Dimension(sTitleWidth, shareListTitledPanel.getPreferredSize().height));
				shareListScroll.setPreferredSize(new Dimension(sTitleWidth, shareListScroll.getPreferredSize().height));
			}
		shareLeftPanel.add(shareListTitledPanel);

		// Share pane Right panel is the InfoPanel in a titled panel
		shareRightPanel = new JPanel();
		shareRightPanel.setLayout(new BoxLayout(shareRightPanel, BoxLayout.PAGE_AXIS));
		shareRightPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			// Share info box
			shareInfoTitledPanel = new JPanel();
			shareInfoTitledPanel.setLayout(new BorderLayout());
			shareInfoTitledBorder = new TitledBorder(getNlsString("shareInfoLabel"));  //$NON-NLS-1$
			shareInfoTitledBorder.setTitleFont(boldFont);
			shareInfoTitledPanel.setBorder(shareInfoTitledBorder);
			shareInfoTitledPanel.getAccessibleContext().setAccessibleDescription(getNlsString("shareInfoLabelAccessibleDesc"));
			shareInfoPanel = new JPanel();
			shareInfoPanel.setLayout(new BoxLayout(shareInfoPanel, BoxLayout.LINE_AXIS));
				shareInfoLabelsPanel = new JPanel();
				shareInfoLabelsPanel.setLayout(new BoxLayout(shareInfoLabelsPanel, BoxLayout.PAGE_AXIS));
				shareInfoValuesPanel = new JPanel();
				shareInfoValuesPanel.setLayout(new BoxLayout(shareInfoValuesPanel, BoxLayout.PAGE_AXIS));

				shareAccessibleLabel = new JLabel(getNlsString("shareAccessible"));
				shareAccessibleLabel.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("shareAccessibleValueAccessibleDesc"), dirservername));
				// Starts as unknown until displayShareInfo shows a share that a check has reported
				// on.
				shareAccessibleValue = new JLabel(getNlsString("unknown"));
				shareAccessibleValue.getAccessibleContext().setAccessibleDescription(MessageFormat.format(getNlsString("shareAccessibleValueAccessibleDesc"), dirservername));

				shareAllocSpaceLabel = new JLabel(getNlsString("mds"));
				shareAllocSpaceLabel.getAccessibleContext().setAccessibleDescription(getNlsString("mdsDisplayAccessibleDesc"));
				shareAllocSpaceValue = new JLabel();
				shareAllocSpaceValue.getAccessibleContext().setAccessibleDescription(getNlsString("mdsDisplayAccessibleDesc"));

				shareFreeSpaceLabel = new JLabel(getNlsString("shareFreeSpaceLabel"));
				shareFreeSpaceLabel.getAccessibleContext().setAccessibleDescription(getNlsString("shareFreeSpaceLabelAccessibleDesc"));
				shareFreeSpaceValue = new JLabel();
				shareFreeSpaceValue.getAccessibleContext().setAccessibleDescription(getNlsString("shareFreeSpaceLabelAccessibleDesc"));

				shareUsersLabel = new JLabel(getNlsString("mcl"));
				shareUsersLabel.getAccessibleContext().setAccessibleDescription(getNlsString("mclDisplayAccessibleDesc"));
				shareUsersValue = new JLabel();
				shareUsersValue.getAccessibleContext().setAccessibleDescription(getNlsString("mclDisplayAccessibleDesc"));

				shareBandWLabel = new JLabel(getNlsString("lbw"));
				shareBandWLabel.getAccessibleContext().setAccessibleDescription(getNlsString("lbwDisplayAccessibleDesc"));
				shareBandWValue = new JLabel(Integer.toString(valueBandW));
				shareBandWValue.getAccessibleContext().setAccessibleDescription(getNlsString("lbwDisplayAccessibleDesc"));

				shareFTPUidLabel = new JLabel(getNlsString("ftpShareUid"));
				shareFTPUidLabel.getAccessibleContext().setAccessibleDescription(getNlsString("ftpShareUidDisplayAccessibleDesc"));
				// The FTP user and home-directory rows stay greyed out until displayShareInfo
				// shows an FTP share.
				shareFTPUidLabel.setEnabled(false);
				shareFTPUidValue = new JLabel();
				shareFTPUidValue.getAccessibleContext().setAccessibleDescription(getNlsString("ftpShareUidDisplayAccessibleDesc"));
				shareFTPUidValue.setEnabled(false);

				shareFTPHomeDirLabel = new JLabel(getNlsString("ftpShareHome"));
				shareFTPHomeDirLabel.getAccessibleContext().setAccessibleDescription(getNlsString("ftpShareHomeDisplayAccessibleDesc"));
				shareFTPHomeDirLabel.setEnabled(false);
				shareFTPHomeDirValue = new JLabel();
				shareFTPHomeDirValue.getAccessibleContext().setAccessibleDescription(getNlsString("ftpShareHomeDisplayAccessibleDesc"));
				shareFTPHomeDirValue.setEnabled(false);

				shareInfoLabelsPanel.add(Box.createVerticalStrut(5));
				shareInfoLabelsPanel.add(shareAllocSpaceLabel);
				shareInfoLabelsPanel.add(shareUsersLabel);
				shareInfoLabelsPanel.add(shareBandWLabel);
				shareInfoLabelsPanel.add(shareFTPUidLabel);
				shareInfoLabelsPanel.add(shareFTPHomeDirLabel);
				shareInfoLabelsPanel.add(Box.createVerticalStrut(5));
				shareInfoLabelsPanel.add(shareAccessibleLabel);
				shareInfoLabelsPanel.add(shareFreeSpaceLabel);
				shareInfoLabelsPanel.add(Box.createVerticalGlue());

				shareInfoValuesPanel.add(Box.createVerticalStrut(5));
				shareInfoValuesPanel.add(shareAllocSpaceValue);
				shareInfoValuesPanel.add(shareUsersValue);
				shareInfoValuesPanel.add(shareBandWValue);
				shareInfoValuesPanel.add(shareFTPUidValue);
				shareInfoValuesPanel.add(shareFTPHomeDirValue);
				shareInfoValuesPanel.add(Box.createVerticalStrut(5));
				shareInfoValuesPanel.add(shareAccessibleValue);
				shareInfoValuesPanel.add(shareFreeSpaceValue);
				shareInfoValuesPanel.add(Box.createVerticalGlue());

			shareInfoPanel.add(shareInfoLabelsPanel);
			shareInfoPanel.add(Box.createHorizontalStrut(20));
			shareInfoPanel.add(shareInfoValuesPanel);
			shareInfoPanel.add(Box.createHorizontalGlue());
			shareInfoTitledPanel.add(shareInfoPanel);
		shareRightPanel.add(shareInfoTitledPanel);
		// Make all inner components one length
		shareLeftPanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		shareRightPanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		// An unbounded maximum size lets the info side grow with the frame width beside the list
		// side.
		shareRightPanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Drop all into the split panel
		shareSplit.add(shareLeftPanel);
		shareSplit.add(shareRightPanel);
		// And add to the TopPanel
		sharePanel.add(shareSplit);
		sharePanel.add(Box.createVerticalStrut(10));
		sharePanel.add(Box.createVerticalGlue());
		// Still need to add TopBorderPanel(sharePanel) to mainContentPanel ... later


		// Bottom border pane is the packages on the selected share
		packagePanel = new JPanel ();

		bottomBorderPanel = new JPanel (new GridLayout());
		bottomBorderPanel.setBorder(new EmptyBorder(7, 7, 7, 7));
		bottomBorderPanel.add(packagePanel);
		packagePanel.setLayout(new BoxLayout(packagePanel, BoxLayout.PAGE_AXIS));
		packagePanelBorder = new TitledBorder(getNlsString("packageInfoPanel")); //$NON-NLS-1$
		packagePanelBorder.setTitleFont(boldFont);
		packagePanel.setBorder(packagePanelBorder);
		packagePanel.getAccessibleContext().setAccessibleDescription(getNlsString("packageInfoPanelAccessibleDesc")); //$NON-NLS-1$

		// Package pane is left and right panels
		packageSplit = new JPanel();
		packageSplit.setLayout(new BoxLayout(packageSplit, BoxLayout.LINE_AXIS));
		packageSplit.setBorder(new EmptyBorder(7, 7, 7, 7));

		// Package pane Left panel is the JList in a titled panel
		packageLeftPanel = new JPanel();
		packageLeftPanel.setLayout(new BoxLayout(packageLeftPanel, BoxLayout.PAGE_AXIS));
		packageLeftPanel.setBorder(BorderFactory.createCompoundBorder(	BorderFactory.createMatteBorder(0, 0, 0, 2, TWGConsoleColor.getGrayColor()),
																		BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			// The JList box
			packageListTitledPanel = new JPanel();
			packageListTitledPanel.setLayout(new BoxLayout(packageListTitledPanel, BoxLayout.PAGE_AXIS));
			packageListTitledBorder = new TitledBorder(getNlsString("packageListLabel"));  //$NON-NLS-1$
			packageListTitledBorder.setTitleFont(boldFont);
			packageListTitledPanel.setBorder(BorderFactory.createCompoundBorder(	packageListTitledBorder,
																					BorderFactory.createEmptyBorder(10, 10, 10, 10)));
			packageListTitledPanel.getAccessibleContext().setAccessibleDescription(getNlsString("packageListLabelAccessibleDesc"));
			// The package JList
			packageListModel = new DefaultListModel();
			packageList = new JList(packageListModel);
			packageList.getAccessibleContext().setAccessibleName(getNlsString("packageListLabel"));
			packageList.getAccessibleContext().setAccessibleDescription(getNlsString("packageListAccessibleDesc"));
			// Single selection because refresh and remove act on one package, which they read
			// through packageList.getSelectedIndex.
			packageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			packageList.addMouseListener(this);
			packageList.getInputMap().put(KeyStroke.getKeyStroke("shift F10"), "showPopupMenu");
			packageList.getActionMap().put("showPopupMenu", popupAction);
			packageList.addListSelectionListener(this);
				// Scroller
				packageListScroll = new JScrollPane(packageList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				packageListScroll.setPreferredSize(new Dimension(200, 85));
				packageListScroll.setAlignmentX(Component.CENTER_ALIGNMENT);
				packageListTitledPanel.add(packageListScroll);
			int pTitleWidth = SwingUtilities.computeStringWidth(packageListTitledPanel.getFontMetrics(boldFont), getNlsString("packageListLabel")) + 30;
			if (pTitleWidth > packageListTitledPanel.getPreferredSize().width) {
				packageListTitledPanel.setPreferredSize(new Dimension(pTitleWidth, packageListTitledPanel.getPreferredSize().height));
				packageListScroll.setPreferredSize(new Dimension(pTitleWidth, packageListScroll.getPreferredSize().height));
			}
		packageLeftPanel.add(packageListTitledPanel);

		// Package pane Right panel is the InfoPanel in a titled panel
		packageRightPanel = new JPanel();
		packageRightPanel.setLayout(new BoxLayout(packageRightPanel, BoxLayout.PAGE_AXIS));
		packageRightPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			// Package info box
			packageInfoTitledPanel = new JPanel();
			packageInfoTitledPanel.setLayout(new BorderLayout());
			packageInfoTitledBorder = new TitledBorder(getNlsString("packageInfoLabel"));  //$NON-NLS-1$
			packageInfoTitledBorder.setTitleFont(boldFont);
			packageInfoTitledPanel.setBorder(packageInfoTitledBorder);
			packageInfoTitledPanel.getAccessibleContext().setAccessibleDescription(getNlsString("packageInfoLabelAccessibleDesc"));
			packageInfoPanel = new JPanel();
			packageInfoPanel.setLayout(new BoxLayout(packageInfoPanel, BoxLayout.LINE_AXIS));
				packageInfoLabelsPanel = new JPanel();
				packageInfoLabelsPanel.setLayout(new BoxLayout(packageInfoLabelsPanel, BoxLayout.PAGE_AXIS));
				packageInfoValuesPanel = new JPanel();
				packageInfoValuesPanel.setLayout(new BoxLayout(packageInfoValuesPanel, BoxLayout.PAGE_AXIS));

				packageTypeLabel = new JLabel(getNlsString("packageType"));
				packageTypeLabel.getAccessibleContext().setAccessibleDescription(getNlsString("packageTypeAccessibleDesc"));
				packageTypeValue = new JLabel();
				packageTypeValue.getAccessibleContext().setAccessibleDescription(getNlsString("packageTypeAccessibleDesc"));

				packageSizeLabel = new JLabel(getNlsString("packageSize"));
				packageSizeLabel.getAccessibleContext().setAccessibleDescription(getNlsString("packageSizeAccessibleDesc"));
				packageSizeValue = new JLabel();
				packageSizeValue.getAccessibleContext().setAccessibleDescription(getNlsString("packageSizeAccessibleDesc"));

				packageAccessedLabel = new JLabel(getNlsString("packageAccessed"));
				packageAccessedLabel.getAccessibleContext().setAccessibleDescription(getNlsString("packageAccessedAccessibleDesc"));
				packageAccessedValue = new JLabel();
				packageAccessedValue.getAccessibleContext().setAccessibleDescription(getNlsString("packageAccessedAccessibleDesc"));

				packageInfoLabelsPanel.add(packageTypeLabel);
				packageInfoLabelsPanel.add(Box.createVerticalStrut(7));
				packageInfoLabelsPanel.add(packageSizeLabel);
				packageInfoLabelsPanel.add(packageAccessedLabel);

				packageInfoValuesPanel.add(packageTypeValue);
				packageInfoValuesPanel.add(Box.createVerticalStrut(7));
				packageInfoValuesPanel.add(packageSizeValue);
				packageInfoValuesPanel.add(packageAccessedValue);

			packageInfoPanel.add(packageInfoLabelsPanel);
			packageInfoPanel.add(Box.createHorizontalStrut(20));
			packageInfoPanel.add(packageInfoValuesPanel);
			packageInfoPanel.add(Box.createHorizontalGlue());
			packageInfoTitledPanel.add(packageInfoPanel);
		packageRightPanel.add(packageInfoTitledPanel);
		// Make all inner components one length
		packageLeftPanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		packageRightPanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		packageRightPanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Drop all into the split panel
		packageSplit.add(packageLeftPanel);
		packageSplit.add(packageRightPanel);
		// And add to the package panel
		packagePanel.add(packageSplit);
		packagePanel.add(Box.createVerticalStrut(10));
		packagePanel.add(Box.createVerticalGlue());

		//
		// Fit everything together
		//
		// bottomBorderPanel contains the packages panel
		// topBorderPanel contains the shares panel
		// mainContentPanel is the share & package panels joined together.
		mainContentPanel.add(topBorderPanel);
		mainContentPanel.add(Box.createVerticalStrut(0));
		mainContentPanel.add(bottomBorderPanel);
		mainContentPanel.add(Box.createVerticalGlue());
		// MainPanel contains the Top Label and the mainContentPanel which has the split panes
		mainPanel.add(mainPanelLabel);
		mainPanel.add(Box.createVerticalStrut(0));
		mainPanel.add(new JScrollPane (mainContentPanel));

		// Fudge for greying out Check All if there aren't any shares to check
		if (shareListModel.getSize() > 0) {
			// Check All needs at least one share. This is decided only here at build time; reset
			// and reloadData leave the item's state unchanged.
			menuCheckAll.setEnabled(true);
		}
		else {
			menuCheckAll.setEnabled(false);
		}


		theTaskFrame.getContentPane().add(mainPanel);
		// Setup colours
		if (ta != null) {
			// Runs only when pInit has already set ta; otherwise the first colouring waits for a
			// windowAttributesChanged event.
			updateWithNewAttributes(ta.getMainConsole().getWindowAttributes());
		}

		theTaskFrame.setSize(getFrameSize());

		// Set before the request so that the 92 reply is treated as the initial load, which
		// re-reads and parses the properties and then ends the busy state.
		activationCode = LOAD;

		this.startStatusIndicator();

		theTaskFrame.setStatusText(getNlsString("loadingFDSdata"));
		// Activates the server subtask and waits for its remote ID. The ID is kept so the 92
		// handler can deactivate the subtask after command 91 has been sent to TWGSwDistServer
		// below.
		PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(this.serviceNode, "Tivoli|TWGSwDistribution|TWGSwDistServer", "updateRedirPropsSubtask");
		this.activationID = al.remoteId;
		Command cmd = new Command(91L);
		cmd.SetDestinationAddress("TWGSwDistServer");
		try {
			serviceNode.SendCommand(cmd);
		} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
		} catch (ServiceNodeException snx) {
		} catch (InterruptedException ix) {
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.buildView. ");
		return mainPanel;
	}



	//--------------------------------------------------------------------------------------------------
	// reset    This is called to reset the entire window, as though it had just been created.
	//--------------------------------------------------------------------------------------------------

	void reset() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.reset. ");
		// Returns the view to an empty state: both lists cleared, every share and package value
		// blanked, and item-specific actions disabled. reloadData calls it before refilling the
		// lists.
		shareListModel.clear();
		packageListModel.clear();
		shareAccessibleValue.setText("");
		// displayShareInfo may have turned this value green or red, so its colour is set back to
		// match its label.
		shareAccessibleValue.setForeground(shareAccessibleLabel.getForeground());
		shareAllocSpaceValue.setText("");
		shareFreeSpaceValue.setText("");
		shareUsersValue.setText("");
		shareBandWValue.setText("");
		shareFTPUidValue.setText("");
		shareFTPHomeDirValue.setText("");
		packageTypeValue.setText("");
		packageAccessedValue.setText("");
		packageSizeLabel.setText(getNlsString("packageSize")); //$NON-NLS-1$
		packageSizeValue.setText("");
		// Reset menu and popup items
		popupMenuCheck.setEnabled(false);
		popupMenuRemove.setEnabled(false);
		menuCheck.setEnabled(false);
		menuRemove.setEnabled(false);
		menuRefresh.setEnabled(false);
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.reset. ");
	}

	//--------------------------------------------------------------------------------------------------
	// getProperties    Loads the redirector list and redirector contents properties from the server.
	//--------------------------------------------------------------------------------------------------

	void getProperties() {
		// Reads two properties files from the server through FSServer: first the share list into
		// redirListProp, then the share contents into redirContentsProp. Each stage catches and
		// prints its own errors. A failed read therefore leaves that Properties object unchanged,
		// and the method still returns normally.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.getProperties. ");

		ServiceNode sn = null;
		boolean rc = true;
		String strPropDir = null ;
		String dataLocation = null;

		InputStream is = null;
		try {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.getProperties. Get redir list.");
			FileSource fileSource = new FSServer(true);

			// On newer servers the directory comes from the remote configuration property
			// twg.persistent.data.path. It is read through a separate ServiceNode that stays open
			// for the second stage and is closed there.
			if (this.serverIsVersion3) {
				try {
					sn = new ServiceNode();
					if (!sn.Create()) {
						rc = false;
					}
				} catch (BadServiceNodeImplException snix) {
					rc = false;

				} catch (ServiceNodeClosedException sncx) {
					rc = false;
				}  catch (ServiceNodeException snx) {
					rc = false;
				}

				strPropDir = TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);
				 //add if doesn't end with separator
				strPropDir = TWGSwDistConstants.addTrailingSeparator(strPropDir) ;
				// addTrailingSeparator makes sure the directory ends with a separator, so the file
				// name is not joined onto the last directory name.
				dataLocation = strPropDir +TWGSwDistConstants.CONFIG_PROPERTIES_V3;

				System.out.println("Ver >= 3.1") ;


			} else {

	     		// On older servers the directory is the registry Root value under CurrentVersion,
	     		// followed by Classes and a separator.
	     		strPropDir = fileSource.getRegStringValue ("CurrentVersion", "Root")+"Classes"+ java.io.File.separator ;
	     		dataLocation = strPropDir + TWGSwDistConstants.CONFIG_PROPERTIES;

			}
 			is = fileSource.getInputStream(dataLocation);
			// Properties.load adds or replaces entries without clearing the object. Keys from an
			// earlier load that are missing from the new file therefore remain.
			redirListProp.load(is);
			is.close();
			is = null;
		} catch (UserNotAuthorizedException e) {
			e.printStackTrace();
		} catch (FTException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.getProperties. Get redir contents.");
			FileSource fileSource = new FSServer(true);

			if (this.serverIsVersion3) {
				// Reuses sn from the first stage; it is closed and set to null only on this path.
				strPropDir = TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);

				//add if doesn't end with separator
				strPropDir = TWGSwDistConstants.addTrailingSeparator(strPropDir) ;

				dataLocation = strPropDir + TWGSwDistConstants.REDIRECTOR_CONTENTS_PROPERTIES_V3 ;

				System.out.println("Ver >= 3.1") ;

				if (sn != null){
					try {
						sn.Close() ;
					} catch (ServiceNodeException err) {

					}
					sn = null ;
				}
			} else {
				// Find Classes directory based on Director CurrentVersion
				String classesDir = fileSource.getRegStringValue("CurrentVersion", "Root") +"Classes"+ File.separator;
				// Then get the redirector contents properties file
				dataLocation = classesDir+TWGSwDistConstants.REDIRECTOR_CONTENTS_PROPERTIES ;
			}


			is = fileSource.getInputStream(dataLocation);
			redirContentsProp.load(is);
			is.close();
			is = null;
		} catch (UserNotAuthorizedException e) {
			e.printStackTrace();
		} catch (FTException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.getProperties. ");
	}


	//--------------------------------------------------------------------------------------------------
	// parseProperties
	//--------------------------------------------------------------------------------------------------

	void parseProperties() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.parseProperties. ");
		// Rebuilds redirInfo and packageInfo from the two Properties objects, replacing both
		// arrays. A missing or unparseable number becomes 0, or -1 for a package type. A bad entry
		// therefore yields a record with default values rather than an exception.
		int i = 0,
			redirCount = 0;
		String redirCountStr = null;
		// At this point the properties are loaded into the properties files, so parse them.
		redirCountStr = redirListProp.getProperty("RedirectorCount");
		try {
			// Integer.parseInt also throws NumberFormatException for null. A missing
			// RedirectorCount thus gives zero shares and empty arrays.
			redirCount = Integer.parseInt(redirCountStr);
		} catch (NumberFormatException nfx) {
			redirCount = 0;
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGFileDistMgrGui.parseProperties. Number of redirs = "+redirCount);

		redirInfo = new TWGSwDistShare[redirCount];
		// Share i reads keys with the suffix _i, for example RedirectorUNC_0 and
		// RedirectorMaxSpace_0 for the first share. The count, not the keys actually present,
		// decides how many shares are built.
		for (i = 0; i < redirCount; i++) {
			String name = null;
			name = redirListProp.getProperty("RedirectorUNC_"+i);
			String spaceStr = null;
			long space = 0;
			spaceStr = redirListProp.getProperty("RedirectorMaxSpace_"+i);
			try {
				space = Long.parseLong(spaceStr);
			} catch (NumberFormatException nfx) {
				space = 0;
			}
			String usersStr = null;
			int users = 0;
			usersStr = redirListProp.getProperty("RedirectorUserLimit_"+i);
			try {
				users = Integer.parseInt(usersStr);
			} catch (NumberFormatException nfx) {
				users = 0;
			}
			String bandwidthStr = null;
			int bandwidth = 0;
			bandwidthStr = redirListProp.getProperty("RedirectorAccessBW_"+i);
			try {
				bandwidth = Integer.parseInt(bandwidthStr);
			} catch (NumberFormatException nfx) {
				bandwidth = 0;
			}
				String userName = null;
				userName = redirListProp.getProperty("RedirectorUser_"+i);

				String home = redirListProp.getProperty("RedirectorUserHomeDir_"+i);

			if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.parseProperties. Redirector:"+i +" name:"+name +" space:"+space +" users:"+users +" bandwidth:"+bandwidth+" username:"+userName+" home dir: "+home);
				// A missing name, user or home value is passed on as null.
				redirInfo[i] = new TWGSwDistShare(name, space, users, bandwidth, userName, null,home);

		}

		// Package info is straightforward. Note that the 2D array must be initialized directly, the sub-arrays must be explicitly created when the number of packages are known.
		packageInfo = new TWGSwDistPackageInfo[redirCount][];
		for (i = 0; i < redirCount; i++) {
			// Gather the package IDs, convert to a string then tokenize, each token is package ID
			String colonlessShareKeyString = redirInfo[i].getShareName().replace(':','_');

			// The contents file keys each share by its name with every colon changed to an
			// underscore. For example, a share named C:\dist gives the prefix C_\dist, and this
			// line looks up C_\dist_PackageIDs.
			String packages = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageIDs");

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,"TWGFileDistMgrGui.parseProperties. "+packages) ;

			// A share without a _PackageIDs entry gets an empty array, so displayPackageInfo can
			// still loop over it safely.
			if(packages == null)
				packageInfo[i] = new TWGSwDistPackageInfo[0];
			else{
					// Package IDs are separated by the pipe character. The token count sizes the
					// sub-array, and the loop below fills every slot.
					StringTokenizer s = new StringTokenizer(packages, "|");
					int pkgCount = s.countTokens();
					packageInfo[i] = new TWGSwDistPackageInfo[pkgCount];
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.parseProperties. Determined "+redirInfo[i].getShareName()+" has "+pkgCount+" packages.");
					for (int j = 0; j < pkgCount; j++) {
						String pkgIDStr = (String)s.nextElement();
						long pkgID = 0;
						try {
							// IDs are stored in base 36, so "A1" parses to 10*36+1 = 361. The
							// per-package keys below are built from the original token, not the
							// parsed number, so they match the file even when parsing falls back
							// to 0.
							pkgID = Long.parseLong(pkgIDStr, 36);
						} catch (NumberFormatException nfx) {
							pkgID = 0;
						}

						String pkgTitle = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageTitle_"+pkgIDStr);
						String pkgSizeStr = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageSize_"+pkgIDStr);
						long pkgSize = 0;
						try {
							pkgSize = Long.parseLong(pkgSizeStr);
						} catch (NumberFormatException nfx) {
							pkgSize = 0;
						}
						String pkgAccessedStr = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageLastUsedTime_"+pkgIDStr);
						long pkgAccessed = 0;
						try {
							pkgAccessed = Long.parseLong(pkgAccessedStr);
						} catch (NumberFormatException nfx) {
							pkgAccessed = 0;
						}
						String pkgFile = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageFile_"+pkgIDStr);
						String pkgTypeStr = redirContentsProp.getProperty(colonlessShareKeyString+"_PackageType_"+pkgIDStr);
						int pkgType = -1;
						try {
							pkgType = Integer.parseInt(pkgTypeStr);
						} catch (NumberFormatException nfx) {
							pkgType = -1;
						}
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.parseProperties. Redirector:"+i +" Package:"+j+" title:"+pkgTitle+" id:"+Long.toHexString(pkgID)+" file:"+pkgFile+" size:"+pkgSize+" accessed:"+new Date(pkgAccessed).toString()+" type:"+pkgType);
						packageInfo[i][j] = new TWGSwDistPackageInfo(pkgID, pkgTitle, pkgFile, pkgSize, pkgAccessed, pkgType,2);

					}
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.parseProperties. ");
	}

	public String getPackageTypeString(int type) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.getPackageTypeString. pkgType:"+type);

		// Maps a numeric package type to a resource key, looks the key up in the package editor
		// bundle for the default locale, and passes the text through
		// PkgUtilities.getProductString. Code 4, and any code without a case (such as 2, 3, or the
		// -1 that parseProperties sets for an unparseable type), uses otherTypeString.
		String name = null;
		String ID = "otherTypeString";
		switch (type) {
			case 0:
				{
					ID = "customTypeString";
					break;
				}
			case 1:
				{
					ID = "isTypeString";
					break;
				}
			case 4:
				{
					ID = "otherTypeString";
					break;
				}
			case 5:
				{
					ID = "customUninstTypeString";
					break;
				}
			case 6:
				{
					ID = "importedUninstTypeString";
					break;
				}
			case 7:
				{
					ID = "nativeImporterName";
					break;
				}
			case 8:
				{
					ID = "directorTypeString";
					break;
				}
			case 9:
				{
					ID = "rpmTypeString";
					break;
				}
			case 10:
				{
					ID = "rstLibTypeString";
					break;
				}
			case 11:
				{
					ID = "rstLicPgmTypeString";
					break;
				}
			case 12:
				{
					ID = "rstObjTypeString";
					break;
				}
			case 13:
				{
					ID = "installPTypeString";
					break;
				}
			case 14:
				{
					ID = "pkgdFilesTypeString";
					break;
				}
			case 15:
				{
					ID = "depotFilesTypeString";
					break;
				}
			case 16:
				{
					ID = "msiTypeString";
					break;
				}
			default:
				{
					ID = "otherTypeString";
					break;
				}
		}

		// The bundle is loaded on first use and kept. If loading fails, the field stays null and
		// the next call tries again.
		if (resourceBundleSPE == null) {
			try {
				resourceBundleSPE = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASSSPE);
			} catch (MissingResourceException mrx) {
				resourceBundleSPE = null;
			}
		}
		try {
			name = resourceBundleSPE.getString(Locale.getDefault(), ID);
		} catch (MissingResourceException mrx) {
            // A missing key yields the key itself as the displayed name.
            name = ID;
		}

		return PkgUtilities.getProductString(name);
	}

	//--------------------------------------------------------------------------------------------------
	// Returns the string for the passed description ID from the resource file
	//--------------------------------------------------------------------------------------------------

	public String getNlsString (String ID) {
		// Returns the text for a key from the task bundle in the default locale. When the bundle
		// is null or lacks the key, it returns the key itself, so a missing "unknown" entry is
		// shown as the word unknown. Every failure also prints a message and a stack trace.
		String name = null;
        try {
	        if (resourceBundle == null) {
		        // A null bundle raises the same MissingResourceException as a missing key, so both
		        // cases share the fallback below.
		        throw new MissingResourceException(ID, (String)null, ID);}
			name = resourceBundle.getString(Locale.getDefault(), ID);
		} catch (MissingResourceException mrx) {
            if (resourceBundle == null)
            	System.out.println("TWGFileDistMgrGUI.getNlsString: unable to get string for key " + ID + " from resource bundle " + RESOURCE_BUNDLE_NAME + ". Resource bundle is null.");
            else if (RESOURCE_BUNDLE_NAME != null)
            	System.out.println("TWGFileDistMgrGUI.getNlsString: unable to get string for key " + ID + " from resource bundle " + RESOURCE_BUNDLE_NAME);
            else
            	System.out.println("TWGFileDistMgrGUI.getNlsString: unable to get string for key " + ID + " from resource bundle " + resourceBundle.getClass().getName());

            mrx.printStackTrace();
            name = ID;
	   	}
        return name;
	}

	//--------------------------------------------------------------------------------------------------
	// pInit
	//--------------------------------------------------------------------------------------------------
	public boolean pInit() {
		// Prepares locale-dependent state and always returns true. It reloads the task bundle,
		// builds the short date and time formats used for package timestamps, fills dirservername
		// and registers for console colour changes. valueChanged and the refresh reply format
		// dates with these formats, so pInit must have run before a package is displayed.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.pInit. ");
		boolean RC = true;
		try {
			resourceBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_NAME);
		} catch (MissingResourceException mrx) {
			resourceBundle = null;

		}

		dateFormat = DateFormat.getDateInstance (DateFormat.SHORT);

		// get the pattern, and if it only has a two digit year
		// widen it to a four digit year
		if (dateFormat instanceof SimpleDateFormat) {

			String fmt = ((SimpleDateFormat) dateFormat).toPattern();
			// Widens a two-digit year by inserting yy after the first y. For M/d/yy, indexOf gives
			// 4 and index becomes 5, so s1 is M/d/y, s2 is y, and the result is M/d/yyyy. A
			// pattern that already contains yyyy is left alone.
			if (fmt.indexOf("yyyy") == -1) {

				int index = fmt.indexOf("yy");
				if (index != -1) {
					//pattern contains yy
					String s1,s2;
					++index;  //add beyond last y

					s1 = fmt.substring(0,index);
					s2 = fmt.substring(index);
					fmt = s1 +"yy"+s2;
					((SimpleDateFormat) dateFormat).applyPattern(fmt);
				}

			}
		}

		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

		// Both formats use the default time zone, so accessed times are shown in local time.
		dateFormat.setTimeZone(TimeZone.getDefault());
		timeFormat.setTimeZone(TimeZone.getDefault());

		 // buildView reads this element for several accessible descriptions, so pInit must run
		 // before buildView for them to name the server.
		 dirservername[0]= TWGMainGUI.getProductInfo().getProductServerName();

		// to get the default Task Activator
		ta = getTaskActivator();

		(ta.getMainConsole()).addWindowAttributeChangeListener(this);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.pInit. ");
		return RC;

	}


	//-----------------------------------------------------------------------------------------------//
	//																								 //
	//  Event handling for user actions																 //
	//																								 //
	//-----------------------------------------------------------------------------------------------//


	//--------------------------------------------------------------------------------------------------
	// actionPerformed    Handles the menu events from the system menu and others
	//--------------------------------------------------------------------------------------------------

	public void actionPerformed(ActionEvent e) {

		// Dispatches on the event source. Close and View Log act locally. Reload, Check and
		// Refresh/Remove start server work with the busy indicator, and their results arrive later
		// through CommandReceived. The Check and Refresh/Remove branches run once for every
		// registered task whose name starts with the TWGSwDistServer prefix, so several matching
		// tasks mean several requests.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.actionPerformed. " + e.toString());
		// Figure out which item was selected
		Object actionSrc = e.getSource();

		if (actionSrc.equals(menuClose)) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Close.");
			// Hands closing to the task frame; verifyOnClose then detaches this panel's listeners.
			theTaskFrame.consoleCancel();
		}  else if (actionSrc.equals(menuViewLog)) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGiu.actionPerformed. View Log.");
			TWGLogViewer.showLog("SwDistLOG", getNlsString("maintLog"), getTaskActivator().getMainConsole(),
													PkgUtilities.getImageIcon("/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif"), 0);
		}  else 	if (actionSrc.equals(menuReload)) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Refresh.");
			// Tell the server to re-read the properties

			activationCode = RELOAD;
			// RELOAD is set before sending, so the 92 reply schedules ReloadData to rebuild both
			// lists on the event thread.
			this.startStatusIndicator();
			theTaskFrame.setStatusText(getNlsString("reloadingFDSdata"));
			PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(this.serviceNode, "Tivoli|TWGSwDistribution|TWGSwDistServer", "updateRedirPropsSubtask");
			this.activationID = al.remoteId;
			Command cmd = new Command(91L);
			cmd.SetDestinationAddress("TWGSwDistServer");
			try {
				serviceNode.SendCommand(cmd);
			} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
			} catch (ServiceNodeException snx) {
			} catch (InterruptedException ix) {
			}

		} else if ((actionSrc.equals(popupMenuCheck)) || (actionSrc.equals(popupMenuCheckAll)) || (actionSrc.equals(menuCheck)) || (actionSrc.equals(menuCheckAll))) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check.");
			// Lists the remote tasks of the server extension. Only entries whose name starts with
			// the TWGSwDistServer prefix are used, and each gets its own check subtask.
			LongKeyTable key = TWGRemoteTaskManager.getTasks(serviceNode, "com.syrerio.twg.softwaredist.TWGSwDistServerExtension");
			key.GetAllKeys();
			Enumeration aEnum = null;
			int index = 0;
			aEnum = key.GetObjects();
			while (aEnum.hasMoreElements()) {
				String t = (String)aEnum.nextElement();
				if (t.startsWith("Tivoli|TWGSwDistribution|TWGSwDistServer")) {
					// Need to create the subtask
					if ( (shareList.getSelectedIndices().length == 1) && (actionSrc.equals(popupMenuCheck) || (actionSrc.equals(menuCheck))) ) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check a single share: "+(String)shareList.getSelectedValue());
						// The singular status text appears only when a plain Check item is used
						// with exactly one share selected. Check All, or Check with several shares
						// selected, uses the plural text.
						theTaskFrame.setStatusText(getNlsString("checkStarted")+" "+(String)shareList.getSelectedValue());
					} else {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check multiple shares.");
						theTaskFrame.setStatusText(getNlsString("checksStarted"));
					}
					this.startStatusIndicator();
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Activate check task "+t);
					// Waits until the check subtask is active and keeps its remote ID. That ID is
					// then sent to TWGSwDistServer, whose reply names the service job to address.
					PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(this.serviceNode, t, "checkFDSSubtask");
					this.activationID = al.remoteId;
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Activation id:"+this.activationID);
					// Let the manager service job pick an ID for us and send the message from there to
					// the server using the activator ID.
					Command idCmd = new Command(82L);
					idCmd.SetDestinationAddress("TWGSwDistServer");
					// The 8-byte activation ID is written with IntelByteBuffer. The reply's first
					// output parameter, read as an int, is the service job number.
					byte[] idBB = new byte[8];
					IntelByteBuffer.WriteLong64(idBB, this.activationID, 0);
					idCmd.AddInputParm(idBB);
					try {
						serviceNode.SendCommand(idCmd);
					} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
					} catch (ServiceNodeException snx) {
					} catch (InterruptedException ix) {
					}
					int id = IntelByteBuffer.ReadLONG(idCmd.OutputParm(0), 0);
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Service job has id:"+id);
					Command saCmd = new Command(82L);
					// The job number forms the destination name, so a returned 7 sends the share
					// list to FDSServiceJob_7. Each share becomes one UTF-8 input parameter, and
					// the results come back as command 83.
					saCmd.SetDestinationAddress("FDSServiceJob_"+id);
					if (actionSrc.equals(popupMenuCheckAll) || actionSrc.equals(menuCheckAll)) {
						// Check All sends every share in the list model, whatever is selected.
						for (int shareIdx = 0; shareIdx < shareListModel.size(); shareIdx++ ) {
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check share:"+(String)shareListModel.getElementAt(shareIdx));
							byte [] shareBB = new byte[IntelByteBuffer.GetUTF8Length((String)shareListModel.getElementAt(shareIdx))];
							IntelByteBuffer.WriteUTF8(shareBB, (String)shareListModel.getElementAt(shareIdx), 0);
							saCmd.AddInputParm(shareBB);
						}
					} else { // Add in all of the selected shares
						// Otherwise every selected share is sent; for a single Check this is just
						// the one selected share.
						Object[] shares = shareList.getSelectedValues();
						for (int shareIdx = 0; shareIdx < shares.length; shareIdx++) {
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check selected share:"+(String)shares[shareIdx]);
							byte [] shareBB = new byte[IntelByteBuffer.GetUTF8Length((String)shares[shareIdx])];
							IntelByteBuffer.WriteUTF8(shareBB, (String)shares[shareIdx], 0);
							saCmd.AddInputParm(shareBB);
						}
					}
					try {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Sending check command with share list.");
						serviceNode.SendCommand(saCmd);
					} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
					} catch (ServiceNodeException snx) {
					} catch (InterruptedException ix) {
					}
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check command completed. RC="+saCmd.ReturnCode()+" Wait for results command.");
				}
				index += 1;
			}
		} else if ((actionSrc.equals(popupMenuRefresh)) || (actionSrc.equals(menuRefresh)) || (actionSrc.equals(popupMenuRemove)) || (actionSrc.equals(menuRemove))) {
			// Refresh and Remove share this path. They differ only in the confirmation texts, the
			// command code sent to the service job (84 for refresh, 81 for remove), and the
			// activationCode that tells the 89 reply what to do.
			String title = null;
			String msgFmt = null;
			String msgFmtStatus = null;
			long cmdID = -1;
			if ((actionSrc.equals(popupMenuRefresh)) || (actionSrc.equals(menuRefresh))) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Refresh.");
				msgFmt = getNlsString("refreshPackageConfirmMessage");
				title = getNlsString("refreshPackageConfirmTitle");
				msgFmtStatus = getNlsString("refreshPackageStatus");
				cmdID = 84L;
				activationCode = REFRESH;
			} else {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Remove.");
				msgFmt = getNlsString("removePackageConfirmMessage");
				title = getNlsString("removePackageConfirmTitle");
				msgFmtStatus = getNlsString("removePackageStatus");
				cmdID = 81L;
				activationCode = REMOVE;
			}
			// Gather strings for message.
			int i = shareList.getSelectedIndex();
			// The indices are kept because the refresh reply rebuilds the lists, which clears the
			// selection; the reply uses them to select the same share and package again. When
			// several shares are selected, getSelectedIndex gives the lowest one.
			lastSelectedShare = i;
			int j = packageList.getSelectedIndex();
			lastSelectedPkg = j;
			// A -1 here would be used to index the arrays, so the action stops before building the
			// message.
			if ( (i == -1) || (j == -1)) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.error(262144L, "TWGFileDistMgrGui.actionPerformed. No share and package selected!");
				return;
			}
			String [] p = new String [2];
			// The message format receives the package title as {0} and the share name as {1}.
			p[0] = packageInfo[i][j].getTitle();	// This is possibly null
			p[1] = redirInfo[i].getShareName();
			String message = MessageFormat.format(msgFmt, p);
			// Only a Yes answer sends anything; any other answer is just logged.
			int value = TWGOptionPane.showConfirmDialog(this.theTaskFrame, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, message, title, true);
			if( value == JOptionPane.YES_OPTION) {
				// Send the command to the service job of the server extension task.
				LongKeyTable key = TWGRemoteTaskManager.getTasks(this.serviceNode);
				key.GetAllKeys();
				Object o = null;
				Enumeration aEnum = null;
				int index = 0;
				aEnum = key.GetObjects();
				while (aEnum.hasMoreElements()) {
					o = aEnum.nextElement();
					String t = (String)o;
					if (t.startsWith("Tivoli|TWGSwDistribution|TWGSwDistServer")) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Testing task:"+t);
						if ( (i == -1) || (j == -1)) {
							if (TWGRas.isTraceSW_DIST)
								TWGRas.error(262144L, "TWGFileDistMgrGui.actionPerformed. No share and package selected!");
							return;
						}
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Found task for Refresh:"+t);
					// This facilitates adding the activation listener
					this.startStatusIndicator();
					theTaskFrame.setStatusText(MessageFormat.format(msgFmtStatus, p));
					// A fresh random ID labels this activation locally. It is recorded in
					// taskActivationIds and passed in when the refresh subtask is activated.
					Random r = new Random();
					long act = r.nextLong();
					this.taskActivationIds.addElement(new Long(act));
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Refresh subtask id = "+act);
					PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(this.serviceNode, act, t, "refreshPkgSubtask");
					this.activationID = al.remoteId;
					// Let the manager service job pick an ID for us and send the message from there to
					// the server using the activator ID.
					Command idCmd = new Command(82L);
					idCmd.SetDestinationAddress("TWGSwDistServer");
					byte[] idBB = new byte[8];
					IntelByteBuffer.WriteLong64(idBB, this.activationID, 0);
					idCmd.AddInputParm(idBB);
					try {
						serviceNode.SendCommand(idCmd);
					} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
					} catch (ServiceNodeException snx) {
					} catch (InterruptedException ix) {
					}
					int id = IntelByteBuffer.ReadLONG(idCmd.OutputParm(0), 0);
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Service job has id:"+id);
					// Three input parameters follow in order: the package ID as 8 bytes, the share
					// name in UTF-8, and the package file name in UTF-8. Completion comes back as
					// command 89.
					Command saCmd = new Command(cmdID);
					saCmd.SetDestinationAddress("FDSServiceJob_"+id);

					long packageID = packageInfo[i][j].getID();
					byte[] packageIDBB = new byte[8];
					IntelByteBuffer.WriteLong64(packageIDBB, packageID, 0);
					saCmd.AddInputParm(packageIDBB);
					String shareName = redirInfo[i].getShareName();
					byte[] shareNameBB = new byte[IntelByteBuffer.GetUTF8Length(shareName)];
					IntelByteBuffer.WriteUTF8(shareNameBB, shareName, 0);
					saCmd.AddInputParm(shareNameBB);
					String fileName = packageInfo[i][j].getFile();
					byte[] fileNameBB = new byte[IntelByteBuffer.GetUTF8Length(fileName)];
					IntelByteBuffer.WriteUTF8(fileNameBB, fileName, 0);
					saCmd.AddInputParm(fileNameBB);
					try {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Sending refresh command with share and package.");
						serviceNode.SendCommand(saCmd);
					} catch (ServiceNodeClosedException sncx) { // Should never get this error unless there is a code error
					} catch (ServiceNodeException snx) {
					} catch (InterruptedException ix) {
					}
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Check command completed. RC="+saCmd.ReturnCode()+" Wait for results command.");
					}
					index += 1;
				}
			} else {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.actionPerformed. Remove/Refresh not confirmed.");
			}
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.actionPerformed. ");
	}

	public void startStatusIndicator() {
		// Enters the busy state: progress indicator on, wait cursor set and then locked, and the
		// glass pane shown through setBusy. CommandReceived calls stopStatusIndicator when the
		// matching reply arrives.
		theTaskFrame.startStatusIndicator();
		theTaskFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		theTaskFrame.ignoreSetCursor(true);
		this.setBusy(true);
	}

	public void stopStatusIndicator() {
		// Undoes startStatusIndicator in reverse order. The cursor lock is released before the
		// default cursor is set, mirroring how start sets the wait cursor before locking.
		theTaskFrame.stopStatusIndicator();
		theTaskFrame.ignoreSetCursor(false);
		theTaskFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		this.setBusy(false);
	}

	//--------------------------------------------------------------------------------------------------
	// windowAttributesChanged		called when the user selects new colors in the main console.
	//--------------------------------------------------------------------------------------------------

	public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {

		// The task frame gets the new attributes first, and then this panel recolours its own
		// components.
		theTaskFrame.windowAttributesChanged(windowAttributeEvent);

		WindowAttributes wa = windowAttributeEvent.getWindowAttributes();
		updateWithNewAttributes(wa);

	}

	public void updateWithNewAttributes (WindowAttributes wa) {

		// create array of JComponents that are to take on the console colors.

		JComponent consoles [] = {mainPanel};

		// applyColors takes three groups: the top panel, the image label, and every other panel
		// and label. A component added to the view must also be added to the panels array, or it
		// keeps its old colours.
		ImageLabel labels[] = {mainPanelLabel};

		JComponent panels[] = {	mainContentPanel,
								topBorderPanel ,
								sharePanel,
								shareLeftPanel,
								shareListTitledPanel,
								shareRightPanel,
								shareInfoTitledPanel,
								shareInfoPanel,
								shareInfoLabelsPanel,
								shareInfoValuesPanel,
								bottomBorderPanel,
								packagePanel,
								packageLeftPanel,
								packageListTitledPanel,
								packageRightPanel,
								packageInfoTitledPanel,
								packageInfoPanel,
								packageInfoLabelsPanel,
								packageInfoValuesPanel,
								shareAllocSpaceLabel,
								shareUsersLabel,
								shareBandWLabel,
								shareFTPUidLabel,
								shareAccessibleLabel,
								shareFreeSpaceLabel,
								shareAllocSpaceValue,
								shareUsersValue,
								shareBandWValue,
								shareFTPUidValue,
								shareAccessibleValue,
								shareFreeSpaceValue,
								shareFTPHomeDirLabel,
								shareFTPHomeDirValue,
								packageTypeLabel,
								packageSizeLabel,
								packageAccessedLabel,
								packageTypeValue,
								packageSizeValue,
								packageAccessedValue,
								shareSplit,
								packageSplit
							};

		wa.applyColors(consoles,labels, panels);

		// Repaints the whole frame so the recoloured components show at once.
		theTaskFrame.repaint ();
	}

	public void serverTaskEnded () {
	}

	public void mousePressed(MouseEvent e) {
	}
	public void mouseClicked(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
		// Handles mouse releases on either list. On a right-click over a row, that row is selected
		// unless it is already part of the selection (which keeps a multi-share selection intact),
		// the matching actions are enabled, and the pop-up opens at the pointer. Every release,
		// left or right, ends by disabling those actions if the list has no selection.
		int index = -1;
		if (e.getComponent().equals(shareList)) {
			// locationToIndex returns -1 only for an empty list. Otherwise it returns the nearest
			// row, so a click below the last item still picks that item.
			index = shareList.locationToIndex(e.getPoint());
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.mouseClicked. Share list index "+ index);
			// BUTTON3_MASK in the event modifiers marks a right-button release.
			if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.mouseClicked. Share list right button.");
				if (index != -1) {
					popupMenuCheck.setEnabled(true);
					menuCheck.setEnabled(true);
					if (!shareList.isSelectedIndex(index))
						shareList.setSelectedIndex(index);
					sharePopupMenu.show((Component) e.getSource(), e.getPoint().x, e.getPoint().y);
				}
			}
			// Fudge for Check enables when we may or may not have a pop-up but we definitely have
			// a selected item.
			if (shareList.getSelectedIndex() == -1) {
				popupMenuCheck.setEnabled(false);
				menuCheck.setEnabled(false);
			}
		} else if (e.getComponent().equals(packageList)) {
			index = packageList.locationToIndex(e.getPoint());
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.mouseClicked. Package list index "+ index);
			if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.mouseClicked. Package list right button.");
				if (index != -1) {
					popupMenuRefresh.setEnabled(true);
					menuRefresh.setEnabled(true);
					popupMenuRemove.setEnabled(true);
					menuRemove.setEnabled(true);
					if (!packageList.isSelectedIndex(index))
						packageList.setSelectedIndex(index);
					packagePopupMenu.show((Component)e.getSource(), e.getPoint().x, e.getPoint().y);
				}
			}
			// Fudge for Refresh/Remove enables when we may or may not have a pop-up but we definitely have
			// a selected item.
			if (packageList.getSelectedIndex() == -1) {
				popupMenuRefresh.setEnabled(false);
				menuRefresh.setEnabled(false);
				popupMenuRemove.setEnabled(false);
				menuRemove.setEnabled(false);
			}
		} else {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.mouseClicked. Unknown mouse click source.");
 		}
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mouseMoved(MouseEvent e) {
	}
	public void valueChanged(ListSelectionEvent e) {
		// Keeps menus and details in step with list selections. Any share-list change disables
		// Refresh and Remove, because the earlier package selection no longer applies.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.valueChanged. ");
		// Exactly one selected share fills the share details and its package list. No selection,
		// or several, clears the package side instead.
		if (e.getSource().equals(shareList)) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.valueChanged. Share list left button.");
			int [] selected = shareList.getSelectedIndices();
			if(selected.length == 1) {
				popupMenuCheck.setEnabled(true);
				menuCheck.setEnabled(true);
				displayShareInfo(selected[0]);
				displayPackageInfo(selected[0]);
			} else {
				// With several shares selected, Check stays enabled for a multi-share check; only
				// an empty selection disables it.
				if(selected.length == 0)
					menuCheck.setEnabled(false);
				packageListModel.clear();
				packageTypeValue.setText("");
				packageSizeLabel.setText(getNlsString("packageSize"));
				packageSizeValue.setText("");
				packageAccessedValue.setText("");
			}
			popupMenuRefresh.setEnabled(false);
			menuRefresh.setEnabled(false);
			popupMenuRemove.setEnabled(false);
			menuRemove.setEnabled(false);
		} else if (e.getSource().equals(packageList)) {
			// Enable the remove and refresh menu items and display package info.
			int index = packageList.getSelectedIndex();
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.valueChanged. Package list left button.");
			if (index != -1) {
				popupMenuRefresh.setEnabled(true);
				menuRefresh.setEnabled(true);

				popupMenuRemove.setEnabled(true);
				menuRemove.setEnabled(true);

				// The share index comes from the share list's current selection, so packageInfo[i]
				// must still be the array whose titles fill packageListModel.
				int i = shareList.getSelectedIndex();
				packageTypeValue.setText(getPackageTypeString(packageInfo[i][index].getPkgType()));
				Long size = null;
				// Sizes of 1024 or more are divided by 1024 and shown with the megaBytes label;
				// smaller sizes are shown as is with kiloBytes. For example, 2500 shows as 2
				// through integer division, and 800 shows as 800.
				if (packageInfo[i][index].getSize() >= 1024) {
					size = new Long (packageInfo[i][index].getSize()/1024);
					packageSizeLabel.setText(getNlsString("packageSize") + " " + getNlsString("megaBytes"));
				} else {
					size = new Long (packageInfo[i][index].getSize());
					packageSizeLabel.setText(getNlsString("packageSize") + " " + getNlsString("kiloBytes"));
				}
				packageSizeValue.setText(size.toString());
				// java.util.Date reads the stored value as milliseconds. The date and time strings
				// fill {0} and {1} of the packageTimeStamp format.
				Date d = new Date(packageInfo[i][index].getLastUsedTime());
				String [] ts = new String[2];
				ts[0] = dateFormat.format(d);

				ts[1] = timeFormat.format(d);

				String fmt = getNlsString("packageTimeStamp");
				packageAccessedValue.setText(MessageFormat.format(fmt, ts));
			} else {
				menuRefresh.setEnabled(false);
				menuRemove.setEnabled(false);
				popupMenuRefresh.setEnabled(false);
				popupMenuRemove.setEnabled(false);
			}
		} else {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.valueChanged. Unknown mouse click source.");
		}

	}

	//--------------------------------------------------------------------------------------------------
	// verifyOnClose : this function is called and executed IFF (if and only if) th task is NOT cancelled, and close is the next most logical thing to do.
	// 		returns a boolean value true, if it's ok to close the window
	//--------------------------------------------------------------------------------------------------
	public boolean verifyOnClose(int cancelType) {
		// Deregisters from the service node and removes this panel from every menu item, the help
		// index and both lists, so no further events reach it after closing. It always returns
		// true, allowing the close. Once deregistered, replies to any request still outstanding no
		// longer reach CommandReceived.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.verifyOnClose. ");

		// make sure to remove any registered listeners (this is not necessarily done automatically).
		serviceNode.DeregisterDefaultCommandListener();

		menuViewLog.removeActionListener(this);
		menuClose.removeActionListener(this);
		menuReload.removeActionListener(this);
		menuCheck.removeActionListener(this);
		menuCheckAll.removeActionListener(this);
		menuRemove.removeActionListener(this);
		menuRefresh.removeActionListener(this);
		menuHelpThis.removeActionListener(this);
		popupMenuCheck.removeActionListener(this);
		popupMenuCheckAll.removeActionListener(this);
		popupMenuRemove.removeActionListener(this);
		popupMenuRefresh.removeActionListener(this);
		getHelpContext().removeHelp(menuHelpIndex);

		shareList.removeMouseListener(this);
		shareList.removeListSelectionListener(this);
		packageList.removeMouseListener(this);
		packageList.removeListSelectionListener(this);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.verifyOnClose. ");
		return true;
	}

	//--------------------------------------------------------------------------------------------------
	// pCleanUp        This MUST be executed when leaving this task for good.
	//--------------------------------------------------------------------------------------------------
	public void pCleanUp() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "TWGFileDistMgrGui.pCleanUp. ");

		// Removes the task frame from the main console's colour-change listeners.
		theTaskFrame.getTaskActivator().getMainConsole().removeWindowAttributeChangeListener(theTaskFrame);

	}


	protected void finalize() throws Throwable {
	}

	// for accessibility (resizable windows)
	@Override
	public Dimension getFrameSize() {
	    // Chooses the initial frame size from the plain font's line height. Above 30 gives 1280 by
	    // 900, above 20 gives 1100 by 720, and anything else gives 670 by 540; a height of 25, for
	    // example, gives the large size.
	    FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
	    Dimension dim = null;

	    dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

		if (fm.getHeight() > 30) {
			dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
		}
		else if  (fm.getHeight() > 20) {
			dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		}

		return dim;
	}

	//--------------------------------------------------------------------------------------------------
	// CommandReceived    This is the command handler for the default command listener.  This is called when
	//					there is a command not handled by the command listener for this service node.
	//--------------------------------------------------------------------------------------------------

  	public boolean CommandReceived (ServiceNode sn, Command cmd) {
		// Handles every reply the service node passes to the default listener, and always returns
		// true. Code 83 carries check results, 89 ends a refresh or remove, and 92 reports that
		// the server has updated the share properties; any other code is logged as an error. The
		// remove and reload paths update the view through SwingUtilities.invokeLater, while the
		// check and refresh paths update components directly.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.CommandReceived. Received "+cmd.toString());
		if (cmd.CommandCode() == 83L) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.CommandReceived. Check Results...");
			int i;

			// Each share result is three parameters: share name, access flag, free space
		    for (i = 0; i < cmd.NumInputParms(); i+=3) {
			    // Each result is matched to redirInfo by case-insensitive share name. A name not
			    // found there is skipped, and a name matching several entries updates them all.
			    String share = IntelByteBuffer.ReadUTF8(cmd.InputParm(i), 0);
					if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGFileDistMgrGui.CommandReceived. Share "+share);
					for (int j = 0; j < redirInfo.length; j++) {
					if (redirInfo[j].getShareName().equalsIgnoreCase(share)) {
						// An access value of 1 marks the share reachable; any other value marks it
						// unreachable.
						int accessValue = IntelByteBuffer.ReadLONG(cmd.InputParm(i+1), 0);
						if (accessValue == 1) {
							redirInfo[j].setServerAccess(true);
						} else {
							redirInfo[j].setServerAccess(false);
						}
						// The free-space value is divided by 1024 before it is stored, so 10485760
						// is stored as 10240.
						long free = IntelByteBuffer.ReadLong64(cmd.InputParm(i+2), 0) / 1024 ;
						redirInfo[j].setFreeSpace(free);
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGFileDistMgrGui.CommandReceived. Share "+share+" Access:"+accessValue+" freespace:"+free);
					}
				}
			}
			// After the loop, i is the parameter count rounded up to a multiple of 3, so i > 3
			// means results for more than one share. For example, six parameters leave i at 6, and
			// the selection and details are cleared. A single result of three parameters leaves i
			// at 3, and the selected share is redrawn with its new values.
			if (i > 3) {
				shareList.clearSelection();
				shareAccessibleValue.setText("");
				shareAccessibleValue.setForeground(shareAccessibleLabel.getForeground());
				shareAllocSpaceValue.setText("");
				shareFreeSpaceValue.setText("");
				shareUsersValue.setText("");
				shareBandWValue.setText("");
				shareFTPUidValue.setText("");
				shareFTPHomeDirValue.setText("");
			} else {
					int idx = shareList.getSelectedIndex();
					if (idx >= 0)
						displayShareInfo(idx);
				}
			stopStatusIndicator();
			theTaskFrame.setStatusText(getNlsString("checkEnded"));
		} else if (cmd.CommandCode() == 89L) {
			 // The refresh reply rebuilds all data through reloadData, which clears the selection.
			 // It then restores the remembered share and package and redraws them.
			 if (activationCode == REFRESH) {
				completionMessage = "refreshPackageComplete";
				reloadData();
				shareList.setSelectedIndex(lastSelectedShare);
				displayShareInfo(lastSelectedShare);
				packageList.setSelectedIndex(lastSelectedPkg);
				displayPackageInfo(lastSelectedShare);
				// Fills the package details directly, the same way valueChanged does when a
				// package is selected.
				packageTypeValue.setText(getPackageTypeString(packageInfo[lastSelectedShare][lastSelectedPkg].getPkgType()));
				Long size = null;
				if (packageInfo[lastSelectedShare][lastSelectedPkg].getSize() >= 1024) {
					size = new Long (packageInfo[lastSelectedShare][lastSelectedPkg].getSize()/1024);
					packageSizeLabel.setText(getNlsString("packageSize") + " " + getNlsString("megaBytes"));
				} else {
					size = new Long (packageInfo[lastSelectedShare][lastSelectedPkg].getSize());
					packageSizeLabel.setText(getNlsString("packageSize") + " " + getNlsString("kiloBytes"));
				}
				packageSizeValue.setText(size.toString());
				Date d = new Date(packageInfo[lastSelectedShare][lastSelectedPkg].getLastUsedTime());
				String [] ts = new String[2];
				ts[0] = dateFormat.format(d);
				ts[1] = timeFormat.format(d);
				String fmt = getNlsString("packageTimeStamp");
				packageAccessedValue.setText(MessageFormat.format(fmt, ts));
			 } else if (activationCode == REMOVE) {
			 	completionMessage = "removePackageComplete";
				int shareIndex = shareList.getSelectedIndex();
				int pkgIndex = packageList.getSelectedIndex();
				// Removal is applied locally without re-reading the files. A new array one entry
				// shorter receives every entry except the selected one; for example, removing
				// index 1 of 4 packages keeps entries 0, 2 and 3 in that order.
				int pkgCount = packageInfo[shareIndex].length;
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debugH(262144L, "TWGFileDistMgrGui.actionPerformed. Packages before delete = " + pkgCount);
				TWGSwDistPackageInfo [] oldPackageList = packageInfo[shareIndex];
				try {
				packageInfo[shareIndex] = new TWGSwDistPackageInfo[pkgCount-1];
				int newIdx = 0;
				for(int oldIdx = 0; oldIdx < pkgCount; oldIdx++) {
					if(oldIdx == pkgIndex) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debugH(262144L, "TWGFileDistMgrGui.actionPerformed. Skip package info " + oldIdx);
					} else {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debugH(262144L, "TWGFileDistMgrGui.actionPerformed. Copy package info " + oldIdx + " to " + newIdx);
						packageInfo[shareIndex][newIdx] = oldPackageList[oldIdx];
						newIdx++;
					}
				}
			}
			catch (NegativeArraySizeException ex) {
				TWGRas.debug(262144L, "NEGATIVE ARRAY SIZE EXCEPTION in TWGFileDistMgrGui.CommandReceived()");
			}
			catch (ArrayIndexOutOfBoundsException ex) {
				TWGRas.debug(16L, "ARRAY INDEX OUT OF BOUNDS EXCEPTION IN TWGFileDistMgrGui.CommandReceived()");
			}
				TWGRas.debugH(262144L, "TWGFileDistMgrGui. Before setting oldPackageList");
				oldPackageList = null;

				// The package list is rebuilt later on the event thread from the shortened array.
				DisplayPackageInfo dspPkgInfo = new DisplayPackageInfo(shareIndex);
				SwingUtilities.invokeLater(dspPkgInfo);

			 } else {
			 	completionMessage = "unknown";
			 }

			// Shows the completion text for the key chosen above (the unknown text for any other
			// activationCode), then ends the busy state.
			theTaskFrame.setStatusText(getNlsString(completionMessage));
			stopStatusIndicator();

		} else if (cmd.CommandCode() == 92L) {
			// After a reload, update the redir contents properties and parse them.

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGFileDistMgrGui.CommandReceived. SERVER_UPDATED_REDIR_PROPS");

			// This is the first time in, last reload loaded up the redir props
			if (activationCode == LOAD) {
					// For the initial load, the files are read and parsed again, replacing
					// redirInfo and packageInfo, and the busy state started in buildView ends.
					// After either the load or the reload branch, the subtask named by
					// activationID is deactivated.
					getProperties();
					parseProperties();
					theTaskFrame.setStatusText(getNlsString("loadedFDSdata"));
					stopStatusIndicator();
			} else if (activationCode == RELOAD) {
				// A reload clears and refills the list models, so it is handed to the event
				// thread.
				ReloadData reloadRun = new ReloadData();

				SwingUtilities.invokeLater(reloadRun);


			}
		// This should remove the activation
		TWGRemoteTaskManager.deactivateSubtask(this.serviceNode, this.activationID);
		} else {
			TWGRas.error(262144L, "TWGFileDistMgrGui.CommandReceived() - Error - unknown command received");
		}

		return true;
	}

	class ReloadData implements Runnable {

		/**
		 * Runs on the event thread for a RELOAD reply. It rebuilds all data, then sets the status
		 * and ends the busy state that the Reload menu action started.
		 */
		public void run() {
			reloadData();
			theTaskFrame.setStatusText(getNlsString("reloadedFDSdata"));
			stopStatusIndicator();
		}
	}

	void reloadData() {
		// Clears the view, re-reads and re-parses both files, then refills the share list in
		// redirInfo order. The package side stays empty until a share is selected.
		reset();
		getProperties();
		parseProperties();

		for(int i = 0; i < redirInfo.length; i++)
			shareListModel.add(i, redirInfo[i].getShareName());
	}

	void displayShareInfo(int index) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.displayShareInfo. ");
		// Fills the share details for one index of redirInfo. Free space shows unknown for FTP
		// shares, for one fixed stored value and for -1; otherwise it shows the stored number.
		long freeSpace = redirInfo[index].getFreeSpace();

		if (TWGSwDistShare.isFtpShare(redirInfo[index].getShareName()) || (freeSpace == 953674316406L)) {
			shareFreeSpaceValue.setText(getNlsString("unknown"));
		}
		else if (freeSpace != -1) {
			shareFreeSpaceValue.setText(Long.toString(freeSpace));
		} else {
			shareFreeSpaceValue.setText(getNlsString("unknown"));
		}

		// The accessible value turns green or red only after a check has stored a result for this
		// share; until then it shows unknown in the label colour.
		if (redirInfo[index].hasBeenChecked()) {
			if (redirInfo[index].canGetThereFromHere()) {
				shareAccessibleValue.setForeground (TWGConsoleColor.getGreenForegroundColor());
				shareAccessibleValue.setText(getNlsString("accessible"));
			} else {
				shareAccessibleValue.setForeground(TWGConsoleColor.getRedForegroundColor());
				shareAccessibleValue.setText(getNlsString("notAccessible"));
			}
		} else {
			shareAccessibleValue.setForeground(shareAccessibleLabel.getForeground());
			shareAccessibleValue.setText(getNlsString("unknown"));
		}
		shareAllocSpaceValue.setText((Long.toString(redirInfo[index].getMaxSpace())));
		shareUsersValue.setText((Integer.toString(redirInfo[index].getUserLimit())));
		shareBandWValue.setText(Integer.toString(redirInfo[index].getAccessBW()));

		// Only FTP shares enable and fill the user and home-directory rows. Other shares grey
		// those rows out and show a single space, and an FTP share with no home directory also
		// shows a space.
		if (TWGSwDistShare.isFtpShare(redirInfo[index].getShareName())) {
			shareFTPUidLabel.setEnabled(true);
			shareFTPUidValue.setEnabled(true);
			shareFTPHomeDirLabel.setEnabled(true);
			shareFTPHomeDirValue.setEnabled(true);
			shareFTPUidValue.setText(redirInfo[index].getU());

			String home = redirInfo[index].getHome();
			if ( (home == null) || (home.length()==0 ) )
				home =" ";
			shareFTPHomeDirValue.setText(home);
		}
		else {
			shareFTPUidLabel.setEnabled(false);
			shareFTPUidValue.setEnabled(false);
			shareFTPHomeDirLabel.setEnabled(false);
			shareFTPHomeDirValue.setEnabled(false);
			shareFTPUidValue.setText(" ");
			shareFTPHomeDirValue.setText(" ");
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.displayShareInfo. ");

	}

	class DisplayPackageInfo implements Runnable {

		/**
		 * A Runnable that redraws the package list on the event thread. A negative index means it
		 * uses the share list's current selection instead.
		 */
		int _idx = -1;

		public DisplayPackageInfo(int idx) {
			_idx = idx; // Store index of share
		}

		public void run() {

			if (_idx < 0) // Use list selection
				displayPackageInfo();
			else	// Use passed in index
				displayPackageInfo(_idx);
		}
	}

	void displayPackageInfo() {
		// Uses the share list's lowest selected index as the share to show.
		displayPackageInfo(shareList.getSelectedIndex());
	}

	// Must always pass in the index of the share for which we want to display the info for
	void displayPackageInfo(int index) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGFileDistMgrGui.displayPackageInfo. ");
		// Clears the package details and list, then adds the titles of packageInfo[index] in array
		// order, so row j matches packageInfo[index][j].
		packageListModel.clear();
		packageTypeValue.setText("");
		packageSizeLabel.setText(getNlsString("packageSize"));
		packageSizeValue.setText("");
		packageAccessedValue.setText("");

		for(int i = 0; i < packageInfo[index].length; i++)
			packageListModel.add(i, packageInfo[index][i].getTitle());
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGFileDistMgrGui.displayPackageInfo. ");
	}
  	//--------------------------------------------------------------------------------------------------
	// setBusy(boolean b)  -- this method forces the window in & out of the glassPane mode -- as determined by the input parameter.
	//--------------------------------------------------------------------------------------------------
	void setBusy(boolean b) {
		// While busy, shows the glass pane installed by the constructor and gives it focus;
		// otherwise hides it and returns focus to the frame.
		if(b) {
			theTaskFrame.getGlassPane().setVisible(true);
			theTaskFrame.getGlassPane().requestFocus();
		} else {
			theTaskFrame.getGlassPane().setVisible(false);
			theTaskFrame.requestFocus();
		}
	}

	// This class is used to display the pop up menu using the keyboard
	class ShowPopupAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			// Opens the pop-up for the list that fired the key binding, offset 10 and 5 pixels
			// inside the selected row's cell. With nothing selected, the rectangle stays at the
			// origin, so the pop-up appears at 10, 5 from the list's top-left corner.
			Rectangle r = new Rectangle(0,0,0,0);

			if(e.getSource().equals(shareList)) {
				if(shareList.getSelectedIndex() != -1)
					r = shareList.getCellBounds(shareList.getSelectedIndex(), shareList.getSelectedIndex());
				sharePopupMenu.show((Component)e.getSource(), r.x + 10, r.y + 5);
			} else if(e.getSource().equals(packageList)) {
				if(packageList.getSelectedIndex() != -1)
					r = packageList.getCellBounds(packageList.getSelectedIndex(), packageList.getSelectedIndex());
				packagePopupMenu.show((Component)e.getSource(), r.x + 10, r.y + 5);
			}
		}
	}
}
