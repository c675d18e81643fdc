/*
 * Edits one action's parameters in a frame. The constructor builds a menu bar, a toolbar and one
 * titled panel per parameter, using each parameter's own GUI component. A template (parent key 0)
 * is copied into a fresh unsaved action; any other action is edited in place. Save, Save As,
 * Rename and a confirmed close copy the component values back into the action and send an add or
 * replace command asynchronously. CommandComplete handles the reply, tells the registered listener
 * and, on success, hides and tears down the window; a lock, a pending-reply count and a closed
 * flag let cleanup wait for a reply still being handled.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Listens to its own menu items and buttons, to completion of the commands it sends
 * asynchronously, and to window attribute changes from the main GUI; the last registration is
 * undone in cleanup.
 */
public final class TWGEventActionDialog extends UFFrame implements ActionListener,
		CommandCompleteListener, WindowAttributeListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor.\n\n\n";

	private static final String HELP_DETAILS = "HelpDetails";

	private static final String SET_LOCALE = "SetLocale";

	private static final String SET_TIME_ZONE = "SetTimeZone";

	/**
	 * Shared by every dialog instance: help text fetched from the server, keyed by a Long of the
	 * action's parent key. Entries are only added, after a fetch returns 0, so later dialogs for
	 * the same parent key skip the server round trip.
	 */
	static private Hashtable helpDetails = new Hashtable();

	/**
	 * One titled border per parameter, indexed like the parameters, kept so
	 * updateWithNewAttributes can recolor each title.
	 */
	private TitledBorder[] boldborder = null;

	private Dimension screenSize;

	private TWGEventDialogListener listener = null;

	private Container parent = null;

	private TWGEventTaskFrame parentFrame = null;

	private TWGAction action = null;

	/**
	 * Element i is the component of parameter i; saveAction and consoleClose pass it back to that
	 * same parameter, so the two must stay in step.
	 */
	private Component[] guiComponents = null;

	private JPanel windowpanel = null;

	private JPanel mainpanel = null;

	private JPanel[] parmPanels = null;

	/**
	 * For each parameter with a sub-label, holds its outer panel followed by its inner center
	 * panel, so both are recolored with the parameter panels.
	 */
	private Vect jpvect = null;

	private JComponent[] panels = null;

	/**
	 * When true, saving sends an add instead of a replace; it is set for template copies and by
	 * the createlike constructor.
	 */
	private boolean newAction = false;

	/**
	 * Set when Save As moves an existing name to a new one, or when closing saves a read-only
	 * action under a new name, so that saveAction adds a copy instead of replacing.
	 */
	private boolean newName = false;

	/**
	 * True from a Rename request until its successful replace reply, which then retitles the
	 * window instead of closing it.
	 */
	private boolean renaming = false;

	/**
	 * Set only at the very end of the constructor; until then consoleClose refuses to close and
	 * cleanup skips the teardown of components.
	 */
	private boolean panelBuilt = false;

	/**
	 * Ensures dispose runs once even if cleanup is reached more than once.
	 */
	private boolean disposed = false;

	private JMenu helpMenu = null;

	private JMenu advancedMenu = null;

	private JMenu setLocaleMenu = null;

	private JMenuItem helpDetailsMenuItem = null;

	private JMenuItem renameMenuItem = null;

	private JMenuItem saveMenuItem = null;

	private JMenuItem saveasMenuItem = null;

	private JMenuItem closemenuitem = null;

	private JMenuItem hContents = null;

	private JMenuItem setTimeZoneMenuItem = null;

	private UFToolBarButton saveButton = null;

	private UFToolBarButton saveasButton = null;

	private JMenuBar menubar = null;

	private UFToolbar toolbar = null;

	private JPanel barpanel = null;

	private JPanel toolbarPanel = null;

	private JScrollPane scrollpane = null;

	private Vector localeMenuItems = new Vector();

	private Vector timezoneMenuItems = new Vector();

	/**
	 * Guards ioPendingCnt and consoleClosed: CommandComplete counts itself in and out under this
	 * lock, and cleanup sets the flag and waits here for the count to drain.
	 */
	private Object consoleClosingLock = new Object();

	private int ioPendingCnt = 0;

	private boolean consoleClosed = false;

	private String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

	private ResourceBundle generalResources = null;

	/**
	 * Builds the dialog as below and, when createlike is true, zeroes the key of the passed action
	 * afterwards and marks it new, so the first save sends an add. For a non-template action this
	 * is the same object the dialog edits.
	 */
	public TWGEventActionDialog(Frame parentframe, Container inparent,
			TWGAction inaction, boolean createlike) {
		this(parentframe, inparent, inaction);
		if (createlike) {
			inaction.setKey(0);
			newAction = true;
		}
	}

	/**
	 * Builds the full window. parentframe must be a TWGEventTaskFrame, because it is cast and its
	 * help context, main GUI and connection are used throughout. The action decides which save
	 * controls exist, the menu state and one panel per parameter.
	 */
	public TWGEventActionDialog(Frame parentframe, Container inparent,
			TWGAction inaction) {
		/*
		 * initialize the ResourceBundle to grab the locale
		 */
		generalResources = ResourceBundle.getBundle(generalResourcesBundleName,
				java.util.Locale.getDefault());
		String[] tmparray = new String[1]; // for MessageFormat
		// Template with one argument: tmparray[0] is set to each menu's text before it is
		// formatted into that menu's accessible description.
		String accessibleDescTemplate = NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources,
				"MenuAccessibleDesc");
		setTitle(TWGEventGUIServiceNode
				.getFromBundle("EventmgrActionDialogTitle")
				+ " : " + inaction.getName());
		super.makeManaged();
		Image img = UFImageLoader
				.getImage("/com/syrerio/twg/alertmgr/images/geneva16.gif");
		// Set the icon for this window
		if (inaction.getIconName() != null) {
			String iconname = inaction.getIconName();
			if (iconname.length() != 0) {
				// Turns a dotted icon name into a resource path; for example "a.b.c" becomes
				// "/a/b/c16.gif". If no image loads from it, the default image is kept.
				iconname = "/" + iconname.replace('.', '/') + "16.gif";
				Image tempimg = UFImageLoader.getImage(iconname);
				if (tempimg != null) {
					img = tempimg;
				}
			}
		}
		// Blocks until the icon has loaded, so the window icon is complete when it is set.
		imageLoadWait(img);
		setIconImage(img);
		// Needed so processWindowEvent receives WINDOW_CLOSING and can route it through the
		// confirm-and-cleanup path.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		parentFrame = (TWGEventTaskFrame) parentframe;
		parent = inparent;
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		getRootPane().setBackground(TWGConsoleColor.getWindowColor());
		getGlassPane().setBackground(TWGConsoleColor.getWindowColor());
		getContentPane().setBackground(TWGConsoleColor.getWindowColor());
		getLayeredPane().setBackground(TWGConsoleColor.getWindowColor());
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Point parentLocation = parentframe.getLocation();
		// Offsets the window by a quarter of the parent's size; a parent at (100,50) sized 800x600
		// puts the dialog at (300,200). The position is corrected after pack if it runs off
		// screen.
		int loc_x = parentLocation.x + (parentframe.getSize().width / 4);
		int loc_y = parentLocation.y + (parentframe.getSize().height / 4);
		setLocation(loc_x, loc_y);
		// ~~~~~~~~~~~~~~ MenuBar ~~~~~~~~~~~~~~
		menubar = new JMenuBar();
		JMenu fileMenu = menubar.add(new JMenu(TWGEventGUIServiceNode
				.getFromBundle("EventmgrMenuFile")));
		tmparray[0] = fileMenu.getText();
		fileMenu.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmparray));
		renameMenuItem = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrRename"));
		renameMenuItem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrRenameAccessibleDesc"));
		renameMenuItem.setActionCommand("Rename");
		renameMenuItem.addActionListener(this);
		// Templates and read-only actions cannot be renamed or saved over; only Save As, which
		// asks for a name, stays usable. The same condition is repeated for the Save item and the
		// toolbar button.
		if ((inaction.getParentKey() == 0) || (inaction.isReadOnly())) {
			renameMenuItem.setEnabled(false);
		}
		fileMenu.add(renameMenuItem);
		saveMenuItem = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrSave"));
		saveMenuItem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrSaveAccessibleDesc"));
		saveMenuItem.setActionCommand("Save");
		saveMenuItem.addActionListener(this);
		if ((inaction.getParentKey() == 0) || (inaction.isReadOnly())) {
			saveMenuItem.setEnabled(false);
		}
		fileMenu.add(saveMenuItem);
		saveasMenuItem = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrSaveAs"));
		saveasMenuItem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrSaveAsAccessibleDesc"));
		saveasMenuItem.setActionCommand("SaveAs");
		saveasMenuItem.addActionListener(this);
		fileMenu.add(saveasMenuItem);
		fileMenu.addSeparator();
		closemenuitem = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrClose"));
		closemenuitem.getAccessibleContext().setAccessibleDescription(
				NLSUtilities.getNLSString(generalResourcesBundleName,
						generalResources, "CloseMenuItemAccessibleDesc"));
		closemenuitem.setActionCommand("Close");
		closemenuitem.addActionListener(this);
		fileMenu.add(closemenuitem);
		advancedMenu = menubar.add(new JMenu(TWGEventGUIServiceNode
				.getFromBundle("EventmgrAdvanced")));
		tmparray[0] = advancedMenu.getText();

		advancedMenu.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmparray));
		helpMenu = menubar.add(new JMenu(TWGEventGUIServiceNode
				.getFromBundle("EventmgrMenuHelp")));
		tmparray[0] = helpMenu.getText();
		helpMenu.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmparray));
		hContents = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrActionDialogTitle"));
		tmparray[0] = hContents.getText();
		hContents.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(NLSUtilities.getNLSString(
						generalResourcesBundleName, generalResources,
						"HelpContentMenuAccessibleDesc"), tmparray));
		helpMenu.add(hContents);
		parentFrame.getHelpContext().addHelp(hContents,
				"TWGEventmgrActionDialog");
		// The help-details item exists only when the action names a help file, so
		// helpDetailsMenuItem may stay null; cleanup checks for that.
		if (inaction.getHelpFile() != null) {
			helpDetailsMenuItem = new JMenuItem(TWGEventGUIServiceNode
					.getFromBundle("EventmgrHelpDetails"));
			tmparray[0] = inaction.getName();
			helpDetailsMenuItem.getAccessibleContext()
					.setAccessibleDescription(
							MessageFormat
									.format(
											TWGEventGUIServiceNode
													.getFromBundle("EventmgrHelpDetailsAccessibleDesc"),
											tmparray));
			helpDetailsMenuItem.setActionCommand(HELP_DETAILS);
			helpDetailsMenuItem.addActionListener(this);
			helpMenu.add(helpDetailsMenuItem);
		}
		toolbar = new UFToolbar();
		toolbar.setFloatable(false);
		// With no Save button, saveButton stays null; the focus logic at the end of the
		// constructor picks Save As in exactly this case.
		if ((inaction.getParentKey() == 0) || (inaction.isReadOnly())) {
		} else {
			saveButton = (UFToolBarButton) toolbar
					.add(new UFToolBarButton(TWGImages.getFileSaveToolbar24Icon()));
			saveButton.setToolTipText(TWGEventGUIServiceNode
					.getFromBundle("EventmgrSave"));
			saveButton.getAccessibleContext().setAccessibleDescription(
					TWGEventGUIServiceNode
							.getFromBundle("EventmgrSaveButtonAccessibleDesc"));
			saveButton.setActionCommand("Save");
			saveButton.addActionListener(this);
			// set rollovericon
			saveButton.setRolloverIcon(TWGImages
					.getFileSaveToolbarRollover24Icon());
		}
		saveasButton = (UFToolBarButton) toolbar
				.add(new UFToolBarButton(TWGImages.getFileSaveAsToolbar24Icon()));
		saveasButton.setToolTipText(TWGEventGUIServiceNode
				.getFromBundle("EventmgrSaveAs"));
		saveasButton.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrSaveAsButtonAccessibleDesc"));
		saveasButton.setActionCommand("SaveAs");
		saveasButton.addActionListener(this);
		// set rollovericon
		saveasButton.setRolloverIcon(TWGImages
				.getFileSaveAsToolbarRollover24Icon());
		windowpanel = new JPanel(new BorderLayout());
		mainpanel = new JPanel();
		mainpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(10, 5, 5, 5)));
		mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.Y_AXIS));
		scrollpane = new JScrollPane(mainpanel);
		scrollpane.setBorder(new EtchedBorder());
		parentFrame.getMainGUI().addWindowAttributeChangeListener(this);
		parentFrame.getHelpContext().addHelp(mainpanel,
				"TWGEventmgrActionDialog");
		// For a template, a new action is built from it with key 0, the template's key as parent
		// key, the template's icon, an empty name, and the default locale and time zone. Otherwise
		// the given action is edited directly, and a missing locale or time zone is filled with
		// the defaults so the menu code below never sees null.
		if (inaction.getParentKey() == 0) {
			newAction = true;
			action = new TWGAction(inaction);
			action.setKey(0);
			action.setParentKey(inaction.getKey());
			action.setIconName(inaction.getIconName());
			action.setName("");
			action.setTargetLocale(java.util.Locale.getDefault());
			action.setTargetTimeZoneID(java.util.TimeZone.getDefault().getID());

		} else {
			newAction = false;
			action = inaction;
			if (action.getTargetLocale() == null) {
				action.setTargetLocale(java.util.Locale.getDefault());
			}
			if (action.getTargetTimeZoneID() == null) {
				action.setTargetTimeZoneID(java.util.TimeZone.getDefault()
						.getID());
			}
		}
		// ~~~~~~~~ populate localeMenu ~~~~~~~~
		setLocaleMenu = new JMenu(TWGEventGUIServiceNode
				.getFromBundle("EventmgrLanguage"));
		tmparray[0] = setLocaleMenu.getText();
		setLocaleMenu.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmparray));
		advancedMenu.add(setLocaleMenu);
		ButtonGroup localegroup = new ButtonGroup();

		// Try getting locales from the server
		Locale[] localeList = { java.util.Locale.ENGLISH,
				java.util.Locale.SIMPLIFIED_CHINESE,
				java.util.Locale.TRADITIONAL_CHINESE,
				java.util.Locale.FRENCH, java.util.Locale.GERMAN,
				java.util.Locale.ITALIAN, java.util.Locale.JAPANESE,
				java.util.Locale.KOREAN, new Locale("pt", "BR"),
				new Locale("es", "") };
		TWGGetEventDataLocalesCommand cmd = new TWGGetEventDataLocalesCommand();

		ServiceNode sn = null;
		try {
			// Queries the server synchronously over its own ServiceNode. On success the node is
			// closed and set to null, so the finally block closes it only when an exception left
			// it open.
			sn = new ServiceNode();
			sn.SendCommand(cmd);
			Locale[] tempList = cmd.getLocales();
			// Only use the retrieved list if it is non-null.
			if (tempList != null) {
				localeList = tempList;
			}
			sn.Close();
			sn = null;
		} catch (ServiceNodeException ex) {
			// Use the static list above.
			TWGRas.debug(128L, "TWGEventActionDialog.ctor(): exception!", ex);
		} catch (InterruptedException ex) {
			// Use the static list above.
			TWGRas.debug(128L, "TWGEventActionDialog.ctor(): exception!", ex);
		} finally {
			if (sn != null) {
				try {
					sn.Close();
				} catch (Exception ex) {
					TWGRas.debug(128L, "TWGEventActionDialog.ctor(): exception!", ex);
				}
			}
		}

		String[] languages = new String[localeList.length];
		// Chinese variants and Brazilian Portuguese get labels from the bundle because
		// getDisplayLanguage alone gives the same name for both Chinese locales and leaves out the
		// country. Every other locale is labeled with its language name in the default locale.
		for (int i = 0; i < localeList.length; i++) {
			// special check for these locales
			if (localeList[i].equals(java.util.Locale.SIMPLIFIED_CHINESE)) {
				languages[i] = TWGEventGUIServiceNode
						.getFromBundle("LangZhCN");
			} else if (localeList[i]
					.equals(java.util.Locale.TRADITIONAL_CHINESE)) {
				languages[i] = TWGEventGUIServiceNode
						.getFromBundle("LangZhTW");
			} else if (localeList[i].equals(new Locale("pt", "BR"))) {
				languages[i] = TWGEventGUIServiceNode
						.getFromBundle("LangBR");
			} else {
				languages[i] = localeList[i]
						.getDisplayLanguage(java.util.Locale.getDefault());
			}
		}
		// Reset the default selected item to null
		JRadioButtonMenuItem defaultMenuItem = null;
		JRadioButtonMenuItem targetMenuItem = null;
		java.util.Locale targetLocale = action.getTargetLocale();

		// One radio item per locale, all in one group. An exact locale match always wins.
		// Otherwise the first item with the same language is chosen. If neither exists, the first
		// English-language item is chosen. For example, a target of fr_CA with FRENCH in the list
		// selects French.
		for (int i = 0; i < languages.length; i++) {
			JRadioButtonMenuItem rbmi = new JRadioButtonMenuItem(languages[i]);
			tmparray[0] = rbmi.getText();
			rbmi.getAccessibleContext().setAccessibleDescription(
					MessageFormat.format(TWGEventGUIServiceNode
							.getFromBundle("EventmgrLanguageAccessibleDesc"),
							tmparray));
			rbmi.setSelected(false);
			rbmi.setActionCommand(SET_LOCALE);
			rbmi.addActionListener(this);
			setLocaleMenu.add(rbmi);
			localegroup.add(rbmi);
			localeMenuItems.addElement(rbmi);
			if (defaultMenuItem == null) {
				if (localeList[i].getLanguage().equals(
						java.util.Locale.ENGLISH.getLanguage())) {
					defaultMenuItem = rbmi;
				}
			}
			// Check if the current action's locale is the same as one of the menu entries.
			if (localeList[i].equals(targetLocale)) {
				targetMenuItem = rbmi;
			} else {// Check if the current action's language is the same as one of the menu entries.
				if (targetMenuItem == null) {// only try this if we haven't found an exact match yet
					if (localeList[i].getLanguage().equals(targetLocale.getLanguage())) {
						targetMenuItem = rbmi;
					}
				}
			}
		}
		// Select the current locale (if known) or English
		if (targetMenuItem != null) {
			targetMenuItem.setSelected(true);
		} else if (defaultMenuItem != null) {
			defaultMenuItem.setSelected(true);
		}
		setTimeZoneMenuItem = new JMenuItem(TWGEventGUIServiceNode
				.getFromBundle("EventmgrTimeZone"));
		setTimeZoneMenuItem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrTimeZoneAccessibleDesc"));
		setTimeZoneMenuItem.setActionCommand(SET_TIME_ZONE);
		setTimeZoneMenuItem.addActionListener(this);
		advancedMenu.add(setTimeZoneMenuItem);
		// The time zone is picked through a separate dialog, so no radio group is used for it.
		new ButtonGroup();
		jpvect = new Vect();
		// All three arrays are sized by the parameter count and indexed by parameter number.
		guiComponents = new Component[action.getNumParms()];
		parmPanels = new JPanel[action.getNumParms()];
		boldborder = new TitledBorder[action.getNumParms()];
		for (int i = 0; i < action.getNumParms(); i++) {
			parmPanels[i] = new JPanel();
			boldborder[i] = new TitledBorder(action.getParm(i).getLabel(
					java.util.Locale.getDefault()));
			boldborder[i].setTitleFont(NLSUtilities.getBoldFont());
			parmPanels[i].setBorder(new CompoundBorder(boldborder[i],
					new EmptyBorder(5, 5, 5, 5)));
			parmPanels[i].getAccessibleContext().setAccessibleDescription(
					action.getParm(i).getAccessibleDescription(
							java.util.Locale.getDefault()));
			guiComponents[i] = action.getParm(i).getGuiComponent();
			// adjust the number of columns if this is japanese
			if ((guiComponents[i] instanceof javax.swing.JTextField)
					&& (java.util.Locale.getDefault().getLanguage()
							.equals("ja"))) {
				// Under a Japanese default locale, text fields get twice as many columns; a
				// 20-column field becomes 40.
				int cols = ((javax.swing.JTextField) guiComponents[i])
						.getColumns();
				cols *= 2;
				((javax.swing.JTextField) guiComponents[i]).setColumns(cols);
			}
			// If there is a sublabel, then use the layout below.
			if ((action.getParm(i).getSubLabel() != null)
					&& (action.getParm(i).getSubLabel().length() > 0)) {
				parmPanels[i].setLayout(new BorderLayout(10, 5));
				JPanel jp = new JPanel(new BorderLayout());
				JPanel centerjp = new JPanel();
				jpvect.addElement(jp);
				jpvect.addElement(centerjp);
				JLabel aplabel = new JLabel(action.getParm(i).getSubLabel(
						java.util.Locale.getDefault()));
				aplabel.getAccessibleContext().setAccessibleName(
						action.getParm(i).getSubLabelAccessibleName(
								java.util.Locale.getDefault()));
				aplabel.getAccessibleContext().setAccessibleDescription(
						action.getParm(i).getSubLabelAccessibleDescription(
								java.util.Locale.getDefault()));
				jp.add(aplabel, BorderLayout.NORTH);
				jp.add(centerjp, BorderLayout.CENTER);
				// The GUI component takes its accessible text from the label
				guiComponents[i].getAccessibleContext().setAccessibleName(
						aplabel.getAccessibleContext().getAccessibleName());
				guiComponents[i].getAccessibleContext().setAccessibleDescription(
						aplabel.getAccessibleContext()
								.getAccessibleDescription());

				jp.add(guiComponents[i], BorderLayout.SOUTH);
				parmPanels[i].add(jp);
			} else {
				// Without a sub-label, the component fills the panel and copies the panel's
				// accessible name and description.
				parmPanels[i].setLayout(new BorderLayout(10, 10));
				// The GUI component takes its accessible text from the panel
				guiComponents[i].getAccessibleContext().setAccessibleName(
						parmPanels[i].getAccessibleContext().getAccessibleName());
				guiComponents[i].getAccessibleContext().setAccessibleDescription(
						parmPanels[i].getAccessibleContext().getAccessibleDescription());

				parmPanels[i].add(guiComponents[i], BorderLayout.CENTER);
			}
			// Caps each panel's maximum height at its preferred height, so the vertical BoxLayout
			// does not stretch parameter panels to fill the spare height; the width stays free.
			int maxHeight = parmPanels[i].getPreferredSize().height;
			int maxWidth = parmPanels[i].getMaximumSize().width;
			parmPanels[i].setMaximumSize(new Dimension(maxWidth, maxHeight));
			mainpanel.add(parmPanels[i]);
		}
		scrollpane.validate();
		int prefheight = scrollpane.getPreferredSize().height;
		int prefwidth = scrollpane.getPreferredSize().width;
		// If the preferred size is larger than half the screen in either direction, both
		// dimensions are set to half the screen; on 1920x1080, a 700x600 preference becomes
		// 960x540 and the scroll bars take over.
		if ((prefheight > (screenSize.height / 2))
				|| (prefwidth > (screenSize.width / 2))) {
			scrollpane
					.setPreferredSize(new Dimension(screenSize.width / 2,
							screenSize.height / 2));
		}
		toolbarPanel = new UFToolBarPanel(new java.awt.FlowLayout(
				FlowLayout.LEFT, 5, 0));
		toolbarPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		toolbarPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		toolbarPanel.add(toolbar);
		barpanel = new JPanel(new BorderLayout());
		barpanel.add(menubar, BorderLayout.NORTH);
		barpanel.add(toolbarPanel, BorderLayout.SOUTH);
		JScrollBar scrollbar = scrollpane.getHorizontalScrollBar();
		scrollbar.setUnitIncrement(20);
		scrollbar = scrollpane.getVerticalScrollBar();
		scrollbar.setUnitIncrement(20);
		windowpanel.add(barpanel, BorderLayout.NORTH);
		windowpanel.add(scrollpane, BorderLayout.CENTER);
		getContentPane().add(windowpanel, BorderLayout.CENTER);
		// After pack, the window is moved left or up when it runs past the screen edge, but only
		// if the new coordinate stays positive. For example, x 1500 with width 600 on a 1920-wide
		// screen moves to 1320.
		pack();
		boolean newposition = false;
		if ((loc_x + getSize().width) > screenSize.width) {
			int temploc = screenSize.width - getSize().width;
			if (temploc > 0) {
				loc_x = temploc;
				newposition = true;
			}
		}
		if ((loc_y + getSize().height) > screenSize.height) {
			int temploc = screenSize.height - getSize().height;
			if (temploc > 0) {
				loc_y = temploc;
				newposition = true;
			}
		}
		if (newposition) {
			setLocation(loc_x, loc_y);
		}
		Dimension dim = getSize();
		// Adds 40 pixels of width and 10 of height to the packed size.
		setSize(dim.width + 40, dim.height + 10);
		panelBuilt = true;
		// Focus the first parameter, otherwise the available save button
		if ((guiComponents.length > 0) && (guiComponents[0] != null)) {
			guiComponents[0].requestFocus();
		} else {
			if ((inaction.getParentKey() == 0) || (inaction.isReadOnly())) {
				saveasButton.requestFocus();
			} else {
				saveButton.requestFocus();
			}
		}
		// Applies the current colors once; it must run after parmPanels, jpvect and boldborder are
		// filled, because updateWithNewAttributes reads all three.
		updateWithNewAttributes(parentFrame.getMainGUI()
				.getWindowAttributes());
	}

	/**
	 * Sends a replace of the current action, in the service node's locale, without waiting; this
	 * dialog is the completion listener, so the outcome arrives in CommandComplete. If sending
	 * throws, the error is only logged, no reply comes and the dialog stays open.
	 */
	private void sendReplaceActionCommand(int mode) {
		try {
			TWGEventGUIServiceNode
					.debug("TWGEventActionDialog() sending ReplaceActionCommand");
			TWGReplaceActionCommand cmd = new TWGReplaceActionCommand(action,
					TWGEventGUIServiceNode.getLocale());
			cmd.setCommandCompleteListener(this);
			cmd
					.SetDestinationAddress(TWGEventGUIServiceNode
							.getDestAddr());
			parentFrame.conn.SendAsynchCommand(cmd);
		} catch (ServiceNodeException ex) {
			TWGRas.debug(128L,
					"TWGEventActionDialog.sendReplaceActionCommand: exception!", ex);
		} catch (InterruptedException ex) {
			TWGRas.debug(128L,
					"TWGEventActionDialog.sendReplaceActionCommand: exception!", ex);
		}
	}

	/**
	 * Dispatches on the action command string of the menu item or button that fired.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Close")) {
			// The window is torn down only when consoleClose allows it; a cancelled confirm or a
			// save still in flight leaves it open.
			if (consoleClose()) {
				cleanup();
			}
		/*
		 * Get a new name and rename the action.
		 */
		} else if (e.getActionCommand().equals("Rename")) {
			String inputName = "";
			boolean gottaName = false;
			// Asks again while the entry is blank or whitespace; Cancel (null) returns with
			// nothing changed. A replace is sent only when the trimmed name differs, so entering "
			// Foo " for an action named "Foo" does nothing.
			while (!gottaName) {
				inputName = TWGOptionPane.showInputDialog(this,
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrSaveActionText"),
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrRename")
								+ ": " + action.getName(),
						JOptionPane.QUESTION_MESSAGE, null, null, action.getName(),
						null, null);
				if (inputName == null) {
					return;
				}
				if (inputName.trim().length() > 0) {
					gottaName = true;
				}
			}
			if (!inputName.trim().equals(action.getName())) {
				action.setName(inputName.trim());
				renaming = true;

				// Send replace command
				sendReplaceActionCommand(1);
			}
		} else if (e.getActionCommand().equals("Save")
				|| (e.getActionCommand().equals("SaveAs"))) {
			// Cleared on every save, so an add is forced only by the Save As branch below or by
			// newAction.
			newName = false;
			String oldTitle = action.getName();
			if (e.getActionCommand().equals("SaveAs")) {
				String inputName = "";
				boolean gottaName = false;
				while (!gottaName) {
					inputName = TWGOptionPane
							.showInputDialog(
									this,
									TWGEventGUIServiceNode
											.getFromBundle("EventmgrSaveActionText"),
									TWGEventGUIServiceNode
											.getFromBundle("EventmgrSaveActionTitle"),
									JOptionPane.QUESTION_MESSAGE, null, null, oldTitle,
									null, null);
					if (inputName == null) {
						return;
					}
					if (inputName.trim().length() > 0) {
						gottaName = true;
					}
				}
				// A new name for an action that already had one sets newName, so an add creates a
				// copy. A template copy has an empty name, so it only gets the name and is added
				// through newAction. Keeping the same name returns for read-only actions and
				// otherwise falls through to a normal save.
				if (!oldTitle.equals(inputName.trim())) {
					if (oldTitle.length() > 0) {
						newName = true;
					}
					action.setName(inputName.trim());
				} else {
					if (action.isReadOnly()) {
						return;
					}
				}
			}
			saveAction();
		} else if (e.getActionCommand() == HELP_DETAILS) {
			// Help comes from the action's help file URL when it resolves. Otherwise cached text
			// for the parent key is used, and only when that is missing is it fetched
			// synchronously.
			URL hurl = TWGHelpContext.getValidNLSHelpURL(TWGActionManager.HELP_PATH
							+ action.getHelpFile());
			if (hurl != null) {
				TWGMainGUI.getHelpFrame(true,false).show(hurl);
			} else {
				String helpstring = (String) helpDetails
						.get(new Long(action.getParentKey()));
				if (helpstring == null) {
					// go get the data
					TWGGetActionHelpCommand cmd = null;
					try {
						TWGEventGUIServiceNode
								.debug("TWGEventActionDialog.actionPerformed() sending GetActionHelpCommand");
						cmd = new TWGGetActionHelpCommand(action
								.getParentKey(), TWGEventGUIServiceNode
								.getLocale());
						cmd.SetDestinationAddress(TWGEventGUIServiceNode
								.getDestAddr());
						parentFrame.conn.SendCommand(cmd);
					} catch (ServiceNodeException ex) {
						TWGRas
								.debug(128L,
										"TWGEventActionDialog.actionPerformed(): exception!", ex);
					} catch (InterruptedException ex) {
						TWGRas.debug(128L,
								"TWGEventActionDialog.actionPerformed(): exception!", ex);
					}
					// Only a return code of 0 caches the text. With 264 the text stays null, so
					// the error dialog below is shown. Other codes go to the shared completion
					// handler.
					if (cmd.ReturnCode() == 0L) {
						helpstring = cmd.getHelp();
						helpDetails.put(new Long(action.getParentKey()),
								helpstring);
					} else if (cmd.ReturnCode() == 264L) {
						// don't do anything, use the default text
					} else {
						TWGEventGUIServiceNode.commandComplete(cmd
								.ReturnCode(), "TWGEventActionDialog",
								parentFrame);
					}
				}
				if (helpstring != null) {
					TWGMainGUI.getHelpFrame(true,false).showString(helpstring);
				} else {
					TWGOptionPane.showMessageDialog(this,
							TWGEventGUIServiceNode
									.getFromBundle("EventmgrErrorNullHelp"),
							TWGEventGUIServiceNode
									.getFromBundle("EventmgrError"),
							JOptionPane.ERROR_MESSAGE);
				}
			}
		} else if (e.getActionCommand() == SET_LOCALE) {
			// Turns the selected item's label back into a Locale by comparing it with each
			// locale's display language in the default locale. A label with no match sets English.
			String lang = ((JRadioButtonMenuItem) e.getSource()).getText();
			if (lang.equals(java.util.Locale.ENGLISH
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.ENGLISH);
			} else if (lang.equals(java.util.Locale.FRENCH
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.FRENCH);
			} else if (lang.equals(java.util.Locale.GERMAN
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.GERMAN);
			} else if (lang.equals(java.util.Locale.ITALIAN
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.ITALIAN);
			} else if (lang.equals(java.util.Locale.JAPANESE
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.JAPANESE);
			} else if (lang.equals(java.util.Locale.KOREAN
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(java.util.Locale.KOREAN);
			} else if (lang.equals(new Locale("pt", "BR")
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(new Locale("pt", "BR"));
			} else if (lang.equals(new Locale("es", "")
					.getDisplayLanguage(java.util.Locale.getDefault()))) {
				action.setTargetLocale(new Locale("es", ""));
			} else if (lang
					.startsWith(java.util.Locale.SIMPLIFIED_CHINESE
							.getDisplayLanguage(java.util.Locale.getDefault()))) {
				// extract the country name from between " (" and ")"
				String country = lang.substring(lang.indexOf(" (") + 2, lang
						.indexOf(")"));
				if (country
						.equals(java.util.Locale.SIMPLIFIED_CHINESE
								.getDisplayCountry(java.util.Locale.getDefault()))) {
					action.setTargetLocale(java.util.Locale.SIMPLIFIED_CHINESE);
				} else if (country
						.equals(java.util.Locale.TRADITIONAL_CHINESE
								.getDisplayCountry(java.util.Locale.getDefault()))) {
					action
							.setTargetLocale(java.util.Locale.TRADITIONAL_CHINESE);
				}
			} else { // default is English
				action.setTargetLocale(java.util.Locale.ENGLISH);
			}
		} else if (e.getActionCommand() == SET_TIME_ZONE) {
			// Whatever the time zone dialog reports right after construction becomes the action's
			// target time zone ID.
			TWGSelectTimeZoneDialog tzdlg = new TWGSelectTimeZoneDialog(this,
					action.getTargetTimeZoneID());
			action.setTargetTimeZoneID(tzdlg.getTimeZone());
		}
	}

	/**
	 * Copies every component's current values into its parameter, then sends an add for new
	 * actions or new names and a replace otherwise. Both are sent asynchronously and finished in
	 * CommandComplete; a send failure is only logged.
	 */
	private void saveAction() {
		for (int i = 0; i < action.getNumParms(); i++) {
			action.getParm(i).saveValues(guiComponents[i]);
		}
		if ((newAction) || (newName)) {
			// send to create the action
			try {
				TWGEventGUIServiceNode
						.debug("TWGEventActionDialog() sending AddActionCommand");
				TWGAddActionCommand cmd = new TWGAddActionCommand(action,
						TWGEventGUIServiceNode.getLocale());
				cmd.setCommandCompleteListener(this);
				cmd
						.SetDestinationAddress(TWGEventGUIServiceNode
								.getDestAddr());
				parentFrame.conn.SendAsynchCommand(cmd);
			} catch (ServiceNodeException ex) {
				TWGRas.debug(128L,
						"TWGEventActionDialog.actionPerformed: exception!", ex);
			} catch (InterruptedException ex) {
				TWGRas.debug(128L,
						"TWGEventActionDialog.actionPerformed: exception!", ex);
			}
		} else {
			sendReplaceActionCommand(0);
		}
	}

	/**
	 * Once cleanup has marked the console closed, replies are ignored. Otherwise the reply is
	 * counted as pending while it is handled, and the count is dropped again before any cleanup.
	 * That matters because cleanup waits while the count is above zero, so it must not wait on
	 * this same reply. Command codes other than the two cases are only logged.
	 */
	public void CommandComplete(Command cmd) {
		boolean needCleanup = false;
		synchronized (consoleClosingLock) {
			if (consoleClosed) {
				cmd = null;
				return;
			}
			ioPendingCnt++;
		}
		int cc = (int) cmd.CommandCode();
		TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = "
				+ Long.toHexString(cmd.CommandCode()) + ", rc = "
				+ Long.toHexString(cmd.ReturnCode()));
		switch (cc) {
		case 168428035: // add action
			TWGEventGUIServiceNode.debug("AddActionCommand complete");
			// Closes dialog when add successful
			if (cmd.ReturnCode() == 0L) {
				TWGAction newAction = ((TWGAddActionCommand) cmd).getAction();
				if (newAction == null) {
					TWGRas.debug(128L,
							"TWGEventActionDialog.CommandComplete: action not added");
				} else {
					setVisible(false);
					if (listener != null) {
						listener.processResult(new TWGEventDialogEvent(this,
								newAction));
					}
					needCleanup = true;
				}
			} else if (cmd.ReturnCode() == 4097L) {
				TWGRas.debug(128L,
						"TWGEventActionDialog.CommandComplete: invalid key");
			} else if (cmd.ReturnCode() == 257L) {
				TWGOptionPane.showMessageDialog(this,
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrErrorDuplicateActionAdd"),
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrError"),
						JOptionPane.ERROR_MESSAGE);
			} else if (cmd.ReturnCode() == 258L) {
				// Pairs each bad parameter index with the message at the same position; indices
				// {2} with messages {"x"} add "\n<label of parameter 2> : x". The dialog appears
				// only when at least one index and a message array are present.
				int[] badparms = ((TWGAddActionCommand) cmd).getBadParmIndex();
				String[] badparmmsgs = ((TWGAddActionCommand) cmd)
						.getBadParmMessages();
				if ((badparms.length > 0) && (badparmmsgs != null)) {
					String parmsmsg = "";
					for (int i = 0; i < badparms.length; i++) {
						parmsmsg = parmsmsg
								+ "\n"
								+ action.getParm(badparms[i]).getLabel(
										java.util.Locale.getDefault()) + " : "
								+ badparmmsgs[i];
					}
					TWGOptionPane.showMessageDialog(this,
							TWGEventGUIServiceNode
									.getFromBundle("EventmgrErrorInvalidActionParms")
									+ parmsmsg, TWGEventGUIServiceNode
									.getFromBundle("EventmgrError"),
							JOptionPane.ERROR_MESSAGE);
				}
			} else {
				TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),
						"TWGEventActionDialog", parentFrame);
			}
			break;
		case 168428036: // replace action
			TWGEventGUIServiceNode.debug("ReplaceActionCommand complete");
			if (cmd.ReturnCode() == 0L) {
				// A plain save closes the dialog after telling the listener. A rename only clears
				// the flag, retitles the window with the new name and tells the listener, leaving
				// the dialog open for more edits.
				if (!renaming) {
					setVisible(false);
					if (listener != null) {
						listener.processResult(new TWGEventDialogEvent(this,
								action));
					}
					needCleanup = true;
				} else {
					renaming = false;
					setTitle(TWGEventGUIServiceNode
							.getFromBundle("EventmgrActionDialogTitle")
							+ " : " + action.getName());
					if (listener != null) {
						listener.processResult(new TWGEventDialogEvent(this,
								action));
					}
				}
			} else if (cmd.ReturnCode() == 257L) {
				TWGOptionPane.showMessageDialog(this,
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrErrorDuplicateActionAdd"),
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrError"),
						JOptionPane.ERROR_MESSAGE);
			} else if (cmd.ReturnCode() == 260L) {
				// For return code 260 the user is asked to confirm; Yes sends the replace again,
				// and its reply is handled like any other.
				int userInput = TWGOptionPane.showConfirmDialog(this,
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrWarningReplaceAction1")
								+ " "
								+ action.getName()
								+ TWGEventGUIServiceNode
										.getFromBundle("EventmgrWarningReplaceAction2"),
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrWarning"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE);
				if (userInput == JOptionPane.YES_OPTION) {
					sendReplaceActionCommand(1);
				}
			} else if (cmd.ReturnCode() == 258L) {
				int[] badparms = ((TWGReplaceActionCommand) cmd)
						.getBadParmIndex();
				String[] badparmmsgs = ((TWGReplaceActionCommand) cmd)
						.getBadParmMessages();
				if ((badparms.length > 0) && (badparmmsgs != null)) {
					String parmsmsg = "";
					for (int i = 0; i < badparms.length; i++) {
						parmsmsg = parmsmsg
								+ "\n"
								+ action.getParm(badparms[i]).getLabel(
										java.util.Locale.getDefault()) + " : "
								+ badparmmsgs[i];
					}
					TWGOptionPane.showMessageDialog(this,
							TWGEventGUIServiceNode
									.getFromBundle("EventmgrErrorInvalidActionParms")
									+ parmsmsg, TWGEventGUIServiceNode
									.getFromBundle("EventmgrError"),
							JOptionPane.ERROR_MESSAGE);
				}
			} else {
				TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),
						"TWGEventActionDialog", parentFrame);
			}
			break;
		}
		synchronized (consoleClosingLock) {
			// Never drops below zero. Reaching zero after cleanup has set the flag wakes the
			// waiting cleanup.
			ioPendingCnt = ioPendingCnt > 0 ? --ioPendingCnt : 0;
			if (ioPendingCnt == 0 && consoleClosed) {
				consoleClosingLock.notifyAll();
			}
		}
		if (needCleanup) {
			cleanup();
		}
	}

	public boolean consoleClose() {
		return consoleClose(1);
	}

	/**
	 * Returns whether the caller may tear the window down. Before the panels are built the answer
	 * is no, and a hidden window always may. Unmodified parameters allow closing. After the change
	 * prompt, No discards and allows closing; Cancel, or closing the prompt, refuses.
	 */
	public boolean consoleClose(int cancelType) {
		if ((!panelBuilt)) {
			return false;
		}
		if (!isVisible()) {
			return true;
		}
		boolean modified = false;
		for (int i = 0; i < action.getNumParms(); i++) {
			if (action.getParm(i).wasModified(guiComponents[i])) {
				modified = true;
				break;
			}
		}
		if (modified) {
			String message = TWGEventGUIServiceNode
					.getFromBundle("EventmgrConfirmChangesMade");
			int rc = TWGOptionPane.showConfirmDialog(this, message,
					getTitle(), JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			if (rc == JOptionPane.CANCEL_OPTION) {
				return false;
			} else if (rc == JOptionPane.NO_OPTION) {
				return true;
			} else if (rc == JOptionPane.YES_OPTION) {
				// Yes saves and returns false, because a successful save reply closes the window
				// itself. New or read-only actions first ask for a name; Cancel or a blank entry
				// aborts. A read-only action must get a name different from its current one
				// (compared untrimmed) and is then added as a copy.
				newName = false;
				if (newAction || action.isReadOnly()) {
					String inputName = "";
					inputName = TWGOptionPane
							.showInputDialog(
									this,
									TWGEventGUIServiceNode
											.getFromBundle("EventmgrSaveActionText"),
									TWGEventGUIServiceNode
											.getFromBundle("EventmgrSaveActionTitle"),
									JOptionPane.QUESTION_MESSAGE, null, null, "",
									null, null);
					if (inputName == null) {
						return false;
					}
					if (inputName.trim().length() == 0) {
						return false;
					}
					if (action.isReadOnly()) {
						if (inputName.equals(action.getName())) {
							return false;
						}
						newName = true;
					}
					action.setName(inputName.trim());
				}
				saveAction();
			}
			return false;
		}
		return true;
	}

	/**
	 * Marks the console closed so later replies are ignored and waits once for a reply still being
	 * handled. If the panels were built, it then removes listeners, help registrations, menus,
	 * toolbar and scroll pane and drops the references. Finally it disposes the window. It is
	 * reached from the close paths and from successful save replies.
	 */
	public void cleanup() {

		synchronized (consoleClosingLock) {
			consoleClosed = true;
			if (ioPendingCnt > 0) {
				try {
					// Woken by notifyAll in CommandComplete when the pending count reaches zero;
					// an interrupt ends the wait early and teardown goes ahead.
					consoleClosingLock.wait();
				} catch (InterruptedException e) {
				}
			}
		}
		// This also runs after a successful save has already hidden the window.
		if (panelBuilt) {
			parentFrame.getMainGUI().removeWindowAttributeChangeListener(this);
			if (hContents != null) {
				parentFrame.getHelpContext().removeHelp(hContents);
			}
			if (helpDetailsMenuItem != null) {
				helpDetailsMenuItem.removeActionListener(this);
				helpMenu.remove(helpDetailsMenuItem);
				helpDetailsMenuItem = null;
			}
			if (advancedMenu != null) {
				if (setLocaleMenu != null) {
					if (localeMenuItems != null) {
						// Walks backwards so removeElementAt does not shift the items still to be
						// visited; each radio item loses this listener before it is dropped.
						for (int i = localeMenuItems.size() - 1; i >= 0; i--) {
							((JRadioButtonMenuItem) localeMenuItems
									.elementAt(i)).removeActionListener(this);
							localeMenuItems.removeElementAt(i);
						}
						localeMenuItems = null;
					}
					setLocaleMenu.removeAll();
					setLocaleMenu = null;
				}
				if (setTimeZoneMenuItem != null) {
					setTimeZoneMenuItem = null;
				}
				advancedMenu = null;
			}
			if (saveMenuItem != null) {
				saveMenuItem.removeActionListener(this);
			}
			if (saveasMenuItem != null) {
				saveasMenuItem.removeActionListener(this);
			}
			if (renameMenuItem != null) {
				renameMenuItem.removeActionListener(this);
			}
			if (closemenuitem != null) {
				closemenuitem.removeActionListener(this);
			}
			if (saveButton != null) {
				saveButton.removeActionListener(this);
			}
			if (saveasButton != null) {
				saveasButton.removeActionListener(this);
			}
			renameMenuItem = null;
			saveMenuItem = null;
			saveasMenuItem = null;
			closemenuitem = null;
			hContents = null;
			saveButton = null;
			saveasButton = null;
			helpMenu = null;
			if (barpanel != null) {
				// Removes menus from the last index down so the indices still to be used stay
				// valid.
				for (int i = (menubar.getMenuCount()) - 1; i >= 0; i--) {
					menubar.remove(i);
				}
				toolbarPanel.remove(toolbar);
				barpanel.remove(menubar);
				barpanel.remove(toolbarPanel);
				menubar = null;
				toolbar = null;
				toolbarPanel = null;
				getContentPane().remove(barpanel);
				barpanel = null;
			}
			if (scrollpane != null) {
				getContentPane().remove(scrollpane);
				scrollpane = null;
			}
		}
		if (!disposed) {
			dispose();
			disposed = true;
		}
	}

	/**
	 * Only WINDOW_CLOSING is handled, through the same confirm-then-cleanup path as the Close menu
	 * item; a refused confirm keeps the window open.
	 */
	public void processWindowEvent(WindowEvent e) {
		switch (e.getID()) {
		case WindowEvent.WINDOW_CLOSING:
			if (consoleClose()) {
				cleanup();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Holds a single listener; a later call replaces the earlier one.
	 */
	public void addTWGEventDialogListener(TWGEventDialogListener l) {
		listener = l;
	}

	public void windowAttributesChanged(WindowAttributeEvent event) {
		updateWithNewAttributes(event.getWindowAttributes());
	}

	/**
	 * Builds one array: parameter panels first, then the jpvect panels, then mainpanel last. With
	 * 3 parameters, one of them having a sub-label, that is 3 + 2 + 1 = 6 entries. The colors are
	 * applied, every parameter title takes appearance color 3, and the window is revalidated and
	 * repainted.
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		JComponent[] consoles = { windowpanel };
		ImageLabel[] labels = new ImageLabel[0];
		JComponent[] panels = new JComponent[parmPanels.length
				+ jpvect.size() + 1];
		int i;
		for (i = 0; i < parmPanels.length; i++) {
			panels[i] = parmPanels[i];
		}
		for (i = parmPanels.length; i < parmPanels.length + jpvect.size(); i++) {
			panels[i] = (JComponent) jpvect.elementAt(i - parmPanels.length);
		}
		panels[parmPanels.length + jpvect.size()] = mainpanel;

		wa.applyColors(consoles, labels, panels);

		for (i = 0; i < boldborder.length; i++) {
			boldborder[i].setTitleColor(wa
					.getAppearanceColor(3));
		}

		invalidate();
		validate();
		repaint();
	}

	/**
	 * Blocks until the image is loaded or fails to load; an interrupt ends the wait without
	 * notice.
	 */
	protected void imageLoadWait(Image image) {
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) {
		}
	}
}
