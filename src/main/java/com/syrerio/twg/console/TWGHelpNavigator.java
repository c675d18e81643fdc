package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.CancellableConsole;
import com.syrerio.twg.guilibs.GenerateITDIndex;
import com.syrerio.twg.guilibs.GenerateIndexException;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.itech.MTPURLConnection;
import com.syrerio.twg.itech.MTPURLHandler;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFStatusPanel;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Main help frame. It consists of a Toolbar on top, the help viewer bean
 * occupying most of the client area, a StatusBar on the bottom and a menubar.
 */

public class TWGHelpNavigator extends UFFrame implements ActionListener,
	PropertyChangeListener, WindowAttributeListener, ComponentListener, CancellableConsole, ChangeListener
{

	/**
	 * Constructor, uses the saved size to create the main help frame.
	 *
	 * @param data The find paramters object used to keep track of find dialog
	 * attributes.
	 */
	public TWGHelpNavigator(TWGFindParameters data)
	{
		this(data, false, false);
	}


	/**
	 * Constructor, allows use of default size or saved size for the main help frame.
	 *
	 * @param data The find parameters object used to keep track of find dialog
	 * attributes.
	 * @param defaultSize If true, the default size is always used. If false,
	 * the saved size is used.
	 */
	public TWGHelpNavigator(TWGFindParameters data, boolean defaultSize)
	{
		this(data, defaultSize, false);
	}


	/**
	 * constructor
	 *
	 * @param data The find parameters object used to keep track of find dialog
	 * attributes.
	 * @param defaultSize If true, the default size is always used. If false,
	 * the saved size is used.
	 * @param showCkBox Flagged if the dialog should display the "this was displayed"
	 * checkbox.
	 */
	public TWGHelpNavigator(TWGFindParameters data, boolean defaultSize,
		boolean showCkBox)
	{
		// The title starts empty and is set by updateHelpProdInfo once the bundles are loaded.
		super("");

		/* listen for when the ivFrame changes sizes or gets moved */
		this.addComponentListener(this);

		// Both flags must be set before loadTaskAttributes, which reads ivUseDefaultSize. update()
		// below then needs ivInitSize and tfga from that call.
		ivUseDefaultSize = defaultSize;
		ivShowCheckBox = showCkBox;
		loadTaskAttributes();

		ivFindParms = data;

		indexCtxt = new TWGHelpContext(null, "com.syrerio.twg.console.MainGUIHelp");
		setResizable(true);
		update();
		setVisible(true);

		/* get a resource bundle */
		generalResources =
			ResourceBundle.getBundle(generalResourcesBundleName,
			Locale.getDefault());

		viewResources =
			ResourceBundle.getBundle(viewResourcesBundleName, Locale.getDefault());

		guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());


		this.getContentPane().removeAll();

		this.getContentPane().setLayout(new BorderLayout());

		updateHelpProdInfo();


		/* now initialize the window */
		pInit();

		/* register for events of interest */
		ivViewer.addPropertyChangeListener(this);

		/* set the information for the first page loaded */
		String docTitle = getDocumentTitle();
		ivViewer.setDocumentTitle(docTitle);
		TWGMainGUI.getProductInfo().addProductInfoChangeListener(this);

		propertyChange(null);

		clearHistory();
		this.makeManaged();

		// register URL Handler for the generated index file
		IndexLoader idxLoader = new IndexLoader();

		System.err.println("registering URL handlers for index files");

		// Keep this list identical to the one unregistered in pCleanUp. A path added here but not
		// there stays bound to a handler of a disposed frame.
		MTPURLConnection.registerURLHandler("/en/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/de/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/es/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/fr/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/it/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/ja/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/ko/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/pt_BR/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/zh_CN/tivoli/console/index.html", idxLoader);
		MTPURLConnection.registerURLHandler("/zh_TW/tivoli/console/index.html", idxLoader);

		TOCLoader tocLoader = new TOCLoader();
		MTPURLConnection.registerURLHandler("/en/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/de/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/es/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/fr/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/it/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/ja/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/ko/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/pt_BR/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/zh_CN/common/fqm0_console_helps.toc.html", tocLoader);
		MTPURLConnection.registerURLHandler("/zh_TW/common/fqm0_console_helps.toc.html", tocLoader);

	}


	/**
	 * Resets the frame size and refreshes the toolbar buttons when the
	 * look and feel is updated.
	 */
	@Override
	protected void updateComponentPaneUI()
	{
		super.updateComponentPaneUI();
		// A look-and-feel change resets the frame to the font-based default size and discards any
		// user-chosen size.
		ivInitSize = getDefaultSize();
		setSize(ivInitSize);
		// The buttons are null until createHelpToolbar has run.
		if (ivFindBtn != null)
			ivFindBtn.updateUI();
		if (ivFindNextBtn != null)
			ivFindNextBtn.updateUI();
		if (ivNextBtn != null)
			ivNextBtn.updateUI();
		if (ivPreviousBtn != null)
			ivPreviousBtn.updateUI();
		if (ivPrintBtn != null)
			ivPrintBtn.updateUI();
		if (ivReloadBtn != null)
			ivReloadBtn.updateUI();
	}


	/**
	 * Returns the UFStatusPanel for this help frame.
	 *
	 * @return the UFStatusPanel (TWGStatusPanel) over which animation takes place.
	 */
	public UFStatusPanel getStatusPanel()
	{
		return (UFStatusPanel) ivStatusPanel;
	}


	/**
	 * This method is the interface for accessing the status panel on UFrame.
	 *
	 * @return the TWGStatusPanel associated with this frame.
	 */
	public TWGStatusPanel getHelpStatusPanel()
	{
		return ivStatusPanel;
	}


	/**
	 * Set the content of the status field
	 *
	 * @param text the text to set the field to
	 */
	public void setStatusText(String text)
	{
		// The text is always applied later on the event thread, even when called from it. Calls
		// are ignored before pInit creates the field and after pCleanUp clears it.
		if (ivStatusMsg != null)
			SwingUtilities.invokeLater(new SetStatus(ivStatusMsg, text));
	}


	/**
	 * Register the start of a task for status indication.
	 */
	public void startStatusIndicator()
	{
		if (ivAnimationPanel != null)
			ivAnimationPanel.startAnimation();
		else
			System.out.println(
				"TWGHelpNavigator ivAnimationPanel is null");
	}


	/**
	 * Register the end of a task for status indication.
	 */
	public void stopStatusIndicator()
	{
		if (ivAnimationPanel != null)
			ivAnimationPanel.stopAnimation();
	}


	/**
	 * pInit initialize the help frame
	 */
	public void pInit()
	{
		ivStatusPanel = new TWGStatusPanel();
		ivAnimationPanel = new TWGStatusIndicator();
		ivStatusPanel.add(ivAnimationPanel);
		ivStatusMsg = new TWGStatusField(0);
		ivStatusMsg.setFont(NLSUtilities.getBoldFont());
		ivStatusPanel.add(ivStatusMsg);
		setStatusText(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "ReadyText"));
		getContentPane().add(ivStatusPanel, BorderLayout.SOUTH);


		// A main console must exist in this mode, since it is dereferenced without a check. In
		// default-size mode, status colors arrive only through later attribute change events.
		if (ivUseDefaultSize == false)
		{
			/* get the window attributes from the main console and apply them */
			WindowAttributes wa =
				TWGMainGUI.getMainConsole().getWindowAttributes();
			updateStatusColors(wa);
		}

		ivToolbarArea = new UFToolBarPanel();
		ivToolbarArea.setName("ToolbarArea");
		ivToolbarArea.setBorder(new EmptyBorder(0, 0, 0, 0));
		ivToolbarArea.setLayout(new BoxLayout(ivToolbarArea, BoxLayout.X_AXIS));


		createHelpToolbar();
		getContentPane().add(ivToolbarArea, BorderLayout.NORTH);

		addHelpMenus();

		clientPanel = buildClient();
		getContentPane().add(clientPanel, BorderLayout.CENTER);
		// The content pane is the focus cycle root. The client panel below is not focusable, so
		// focus moves through the viewer and the controls.
		getContentPane().setFocusCycleRoot(true);

		ivViewer.requestDefaultFocus();

		/* add the attribute listener so changes in console setup are registered with this class */
		if (TWGMainGUI.getMainConsole() != null)
			TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
	}


	/**
	 * Load all the task attributes for the main help frame.
	 */
	public void loadTaskAttributes()
	{
		ivInitSize = getDefaultSize();

		if (ivUseDefaultSize == false)
		{
			// tfga exists only in saved-size mode. update and doCloseFrame touch it only under the
			// same condition.
			tfga = new TWGTaskFrameGUIAttributes(TASK_ID,
				ivInitSize,
				0.0f, 0L);
			tfga.pInit();
		}
	}


	/**
	 * Listen for change in console's window attributes so that the help frame
	 * matches those of the console. Implementation for WindowAttributeListener.
	 *
	 * @param windowAttributeEvent
	 */
	public void windowAttributesChanged(WindowAttributeEvent
		windowAttributeEvent)
	{
		WindowAttributes wa =
			windowAttributeEvent.getWindowAttributes();

		// This guards against console events arriving after pCleanUp has cleared the status
		// components.
		if (getHelpStatusPanel()!= null && ivStatusMsg != null)
		{
			/* get the window attributes from the main console and apply them */
			updateStatusColors(wa);
			getHelpStatusPanel().repaint();
		}

	}


	private void updateStatusColors(WindowAttributes wa)
	{
		JComponent[] comp = new JComponent[1];
		comp[0] = ivStatusMsg;
		wa.applyStatusColors(comp);
	}


	/**
	 * Event handler: capture changes happening with the viewer
	 * bean. Events are only examined and acted on if not in the
	 * process-of-cleanup stage.
	 *
	 * @param evt property change event with description of change
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		/* if any exception occurred during cleanup ignore any events
		 * that the Viewer object may send as it stops its processes */
		try
		{
			if (evt != null && !cleanup)
			{
				/* examine the event */
				String propname = evt.getPropertyName();

				if (propname.equals("loadingpage"))
				{
					/* a new page is loading */
					setStatusText(NLSUtilities.getNLSString(
						viewResourcesBundleName, viewResources,
						"HelpLoadingPageStatus"));
					ivNextBtn.setEnabled(false);
					ivNextItem.setEnabled(false);
					ivPreviousBtn.setEnabled(false);
					ivPreviousItem.setEnabled(false);
					setBusy(true);
					startStatusIndicator();
				}
				else if (propname.equals("loadingindex"))
				{
					/* itech is generating an index */
					setStatusText(NLSUtilities.getNLSString(
						viewResourcesBundleName, viewResources,
						"HelpLoadingIndexStatus"));
					ivNextBtn.setEnabled(false);
					ivNextItem.setEnabled(false);
					ivPreviousBtn.setEnabled(false);
					ivPreviousItem.setEnabled(false);
					setBusy(true);
					startStatusIndicator();
				}
				else if (propname.equals("loadingTOC"))
				{
					/* the table of contents is loading */
					setStatusText(NLSUtilities.getNLSString(
						viewResourcesBundleName, viewResources,
						"HelpLoadingTOCStatus"));
					ivNextBtn.setEnabled(false);
					ivNextItem.setEnabled(false);
					ivPreviousBtn.setEnabled(false);
					ivPreviousItem.setEnabled(false);
					setBusy(true);
					startStatusIndicator();
				}

				else if (propname.equals("scrolltolink"))
				{
					/* the status bar should be alerted in this case */
					setBusy(true);
					ivNextBtn.setEnabled(false);
					ivNextItem.setEnabled(false);
					ivPreviousBtn.setEnabled(false);
					ivPreviousItem.setEnabled(false);
					startStatusIndicator();
				}

				else if (propname.equals("pageloaded"))
				{
					/* the status bar should be alerted in this case */
					stopStatusIndicator();
					setBusy(false);
					// Previous and Next are disabled for every loading state and are restored here
					// from the viewer's history.
					ivNextBtn.setEnabled(ivViewer.isNextAvailable());
					ivNextItem.setEnabled(ivViewer.isNextAvailable());
					ivPreviousBtn.setEnabled(
						ivViewer.isPreviousAvailable());
					ivPreviousItem.setEnabled(
						ivViewer.isPreviousAvailable());
					setStatusText(NLSUtilities.getNLSString(
						generalResourcesBundleName, generalResources,
						"ReadyText"));

				}

			}

		}
		catch (NullPointerException npe)
		{
			// Outside cleanup, a NullPointerException is logged with its stack trace rather than
			// rethrown.
			if (!cleanup)
			{
				System.out.println("TWGHelpNavigator caught NullPointerException");
				npe.printStackTrace();
			}
		}
	}


	/**
	 * Define the menus and menu items for this viewer
	 */
	private void addHelpMenus()
	{
		String accessibleDescTemplate, tmparray[] = new String[1];
		TWGMenu actionsMenu, fileMenu;

		accessibleDescTemplate =
			NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "MenuAccessibleDesc");

		// build the menu bar
		JMenuBar mbar = new JMenuBar();

		// the file menu
		fileMenu =
			new TWGMenu(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "FileMenu"));
		// tmparray supplies argument {0} of the accessible description template, so each menu's
		// own text fills it.
		tmparray[0] = fileMenu.getText();
		fileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,
			tmparray));

		// the actions menu
		actionsMenu =
			new TWGMenu(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpActionsMenu"));
		tmparray[0] = actionsMenu.getText();
		actionsMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,
			tmparray));

		/* create the FileClose menu item and add to file menu */
		ivCloseItem =
			new JMenuItem(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "CloseMenuItem"));
		ivCloseItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"CloseMenuItemAccessibleDesc"));
		ivCloseItem.addActionListener(this);

		// Alt+F4 is bound on the root pane for the whole window. It goes through closeFrame, so
		// sizes are saved and cleanup runs.
		KeyStroke altF4Stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(altF4Stroke, "altF4Stroke");
		getRootPane().getActionMap().put("altF4Stroke", new InvokeClose());
		
		fileMenu.add(ivCloseItem);

		/* create the Actions menu items and add to actions menu */

		/* add the Previous menu item */
		ivPreviousItem =
			new JMenuItem(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpPreviousBtn"));
		ivPreviousItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			viewResourcesBundleName, viewResources,
			"HelpPreviousBtnAccessibleDesc"));
		ivPreviousItem.addActionListener(this);
		ivPreviousItem.setEnabled(false);
		actionsMenu.add(ivPreviousItem);

		/* add the Next menu item */
		ivNextItem =
			new JMenuItem(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpNextBtn"));
		ivNextItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpNextBtnAccessibleDesc"));
		ivNextItem.addActionListener(this);
		ivNextItem.setEnabled(false);
		actionsMenu.add(ivNextItem);

		/* add a ____________... to separate the next & reload menu items */
		actionsMenu.add(new JSeparator());

		/* add the Reload menu item */
		ivReloadItem =
			new JMenuItem(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpReloadBtn"));
		ivReloadItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpReloadBtnAccessibleDesc"));
		ivReloadItem.addActionListener(this);
		actionsMenu.add(ivReloadItem);

		/* add the Print menu item */
		ivPrintItem =
			new JMenuItem(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "PrintMenuItem"));
		ivPrintItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"PrintMenuItemAccessibleDesc"));
		ivPrintItem.addActionListener(this);
		actionsMenu.add(ivPrintItem);

		/* add a ____________... to separate the reload & find menu items */
		actionsMenu.add(new JSeparator());

		/* add the Find toolbar menu item */
		ivFindItem =
			new JMenuItem(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "FindMenuItem"));
		ivFindItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"FindMenuItemAccessibleDesc"));
		ivFindItem.addActionListener(this);
		actionsMenu.add(ivFindItem);

		/* add the Find Next in Page menu item */
		ivFindNextItem =
			new JMenuItem(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"FindNextMenuItem"));
		ivFindNextItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"FindNextMenuItemAccessibleDesc"));
		ivFindNextItem.addActionListener(this);
		// Find Next starts disabled and is enabled only after a search finds a match.
		ivFindNextItem.setEnabled(false);
		actionsMenu.add(ivFindNextItem);

		// add the menu to the menu bar
		mbar.add(fileMenu);
		mbar.add(actionsMenu);
		setJMenuBar(mbar);

	}


	// Create the toolbar for the application.
	private void createHelpToolbar()
	{
		String tmparray[] = new String[1];

		// get the product info object
		tmparray[0] = TWGMainGUI.getProductInfo().getFullProductName();

		// build the toolbar
		ivToolbar = new UFToolbar();
		ivToolbar.setFloatable(false);

		/* Previous button */
		ivPreviousBtn = new UFToolBarButton(TWGImages.getPreviousToolbar24Icon());
		ivPreviousBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			viewResourcesBundleName, viewResources, "HelpPreviousBtnAccessibleDesc"));
		ivPreviousBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources,
			"HelpPreviousTip"));
		ivPreviousBtn.setEnabled(false);
		ivPreviousBtn.setRolloverIcon(TWGImages.getPreviousToolbarRollover24Icon());
		ivPreviousBtn.addActionListener(this);
		ivToolbar.add(ivPreviousBtn);

		/* Next button */
		ivNextBtn = new UFToolBarButton(TWGImages.getNextToolbar24Icon());
		ivNextBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpNextBtnAccessibleDesc"));
		ivNextBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpNextTip"));
		ivNextBtn.setEnabled(false);
		ivNextBtn.setRolloverIcon(TWGImages.getNextToolbarRollover24Icon());
		ivNextBtn.addActionListener(this);
		ivToolbar.add(ivNextBtn);

		/* Reload button */
		ivReloadBtn = new UFToolBarButton(TWGImages.getRefreshToolbar24Icon());
		ivReloadBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpReloadBtnAccessibleDesc"));
		ivReloadBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpReloadTip"));
		ivReloadBtn.setRolloverIcon(TWGImages.getRefreshToolbarRollover24Icon());
		ivReloadBtn.addActionListener(this);
		ivToolbar.add(ivReloadBtn);

		/* Print button */
		ivPrintBtn = new UFToolBarButton(TWGImages.getPrintToolbar24Icon());
		ivPrintBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
			generalResources, "PrintMenuItemAccessibleDesc"));
		ivPrintBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpPrintTip"));
		ivPrintBtn.setRolloverIcon(TWGImages.getPrintToolbarRollover24Icon());
		ivPrintBtn.addActionListener(this);
		// Print, and the Print menu item below, start disabled. show and showString enable them
		// once the viewer reports a document.
		ivPrintBtn.setEnabled(false);
		ivToolbar.add(ivPrintBtn);

		// add the toolbar to the toolbar area
		ivToolbarArea.add(ivToolbar);

		/* Find button */
		ivFindBtn = new UFToolBarButton(TWGImages.getFindInPageToolbar24Icon());
		ivFindBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"FindMenuItemAccessibleDesc"));
		ivFindBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpFindTip"));
		ivFindBtn.setRolloverIcon(TWGImages.getFindInPageToolbarRollover24Icon());
		ivFindBtn.addActionListener(this);
		ivToolbar.add(ivFindBtn);

		/* Find Next in Page button */
		ivFindNextBtn = new UFToolBarButton(TWGImages.getFindNextInPageToolbar24Icon());
		ivFindNextBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
			generalResourcesBundleName, generalResources,
			"FindNextMenuItemAccessibleDesc"));
		ivFindNextBtn.setToolTipText(NLSUtilities.getNLSString(viewResourcesBundleName,
			viewResources, "HelpFindNextTip"));
		ivFindNextBtn.setRolloverIcon(TWGImages.getFindNextInPageToolbarRollover24Icon());
		ivFindNextBtn.addActionListener(this);
		ivFindNextBtn.setEnabled(false);
		ivToolbar.add(ivFindNextBtn);

	}


	/**
	 * buildClient constructs the help viewer
	 *
	 * @return a JPanel containing the help viewer bean
	 */
	public JPanel buildClient()
	{
		/* create the help viewer bean */
		ivViewer = new TWGHelpViewer(this);

		JPanel panel = new JPanel();
		panel.setFocusCycleRoot(false);
		panel.setFocusable(false);
		panel.setLayout(new BorderLayout());
		panel.add(ivViewer.getView(), BorderLayout.CENTER);

		// The "do not show again" checkbox starts unchecked and is read only by closeFrame.
		if (ivShowCheckBox)
		{
			final TWGDialogPanel checkBoxPanel = new TWGDialogPanel(new BorderLayout());

			ivShowAgainCkBox = new TWGDialogCheckBox(NLSUtilities.getNLSString(viewResourcesBundleName,
				viewResources, "doNotShowAgain"), false);
			ivShowAgainCkBox.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				viewResourcesBundleName, viewResources, "doNotShowAgainAccessibleDesc"));
			ivShowAgainCkBox.setBorder(BorderFactory.createEmptyBorder(7, 7, 7, 7));

			checkBoxPanel.add(ivShowAgainCkBox, BorderLayout.LINE_END);

			panel.add(checkBoxPanel, BorderLayout.SOUTH);
		}

		return (panel);
	}


	/**
	 * Our local cleanup for this frame.
	 */
	public void pCleanUp()
	{
		// The flag makes cleanup run once, even though it can be reached from both doCloseFrame
		// and RunCleanUp.
		if (cleanup == false)
		{
			/* mark ourselves for cleanup; this will trap any outstanding
			 * property change events arriving from the viewer bean that may
			 * cause a NullPointerException since we are about to remove all
			 * components! This flag is accessed in our implementation of the
			 * PropertyChangeListener interface */
			cleanup = true;

			if (TWGMainGUI.getMainConsole() != null)
				TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);

			/* unregister for events of interest */
			ivViewer.removePropertyChangeListener(this);

			/* stop listening for when the ivFrame changes sizes or gets moved */
			removeComponentListener(this);


			TWGMainGUI.getProductInfo().removeProductInfoChangeListener(this);

			MTPURLConnection.unregisterURLHandler("/en/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/de/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/es/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/fr/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/it/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/ja/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/ko/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/pt_BR/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/zh_CN/tivoli/console/index.html");
			MTPURLConnection.unregisterURLHandler("/zh_TW/tivoli/console/index.html");

			MTPURLConnection.unregisterURLHandler("/en/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/de/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/es/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/fr/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/it/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/ja/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/ko/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/pt_BR/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/zh_CN/common/fqm0_console_helps.toc.html");
			MTPURLConnection.unregisterURLHandler("/zh_TW/common/fqm0_console_helps.toc.html");

			/* disregister from select buttons and menu items */
			ivCloseItem.removeActionListener(this);
			ivPreviousBtn.removeActionListener(this);
			ivPreviousItem.removeActionListener(this);
			ivNextBtn.removeActionListener(this);
			ivNextItem.removeActionListener(this);
			ivReloadItem.removeActionListener(this);
			ivPrintItem.removeActionListener(this);
			ivFindItem.removeActionListener(this);
			ivFindNextItem.removeActionListener(this);
			ivReloadBtn.removeActionListener(this);
			ivPrintBtn.removeActionListener(this);
			ivFindBtn.removeActionListener(this);
			ivFindNextBtn.removeActionListener(this);

			stopStatusIndicator();

			if (ivHelpSearchDlg != null)
				ivHelpSearchDlg.consoleCancel(1);

			getContentPane().removeAll();

			ivToolbarArea.removeAll();
			ivToolbarArea = null;

			ivToolbar.removeAll();
			ivToolbar = null;

			ivStatusPanel.removeAll();
			ivStatusPanel = null;

			clientPanel.removeAll();
			clientPanel = null;

			/* remove the viewer's UI components */
			ivAnimationPanel = null;
			ivStatusMsg = null;

			// The viewer is cleaned up last. The panels that hold its view are emptied first.
			ivViewer.pCleanUp();
			ivViewer = null;
		}
	}


	/**
	 * Helper method, cleans up and makes the help frame disppear.
	 */
	private void closeFrame()
	{
		// The checkbox asks "do not show again", so its state is inverted into the dialog's
		// show-again flag.
		if(ivShowCheckBox && (ivNewInfoDialog != null) && (ivShowAgainCkBox != null))
		{
			ivNewInfoDialog.setShowAgainFlag(!ivShowAgainCkBox.isSelected());
		}

		// On the event thread the close is handed to the main console's processRunnable. Without a
		// console, or off the event thread, it runs directly.
		if (SwingUtilities.isEventDispatchThread() && TWGMainGUI.getMainConsole() != null)
			TWGMainGUI.getMainConsole().processRunnable(new RunCloseFrame(this));
		else
			doCloseFrame();
	}

	private class RunCloseFrame implements Runnable
	{
		TWGHelpNavigator helpNavigator = null;

		public RunCloseFrame(TWGHelpNavigator hn)
		{
			helpNavigator = hn;
		}

		public void run()
		{
			helpNavigator.doCloseFrame();
		}
	}

	/**
	 * Helper method, cleans up and makes the help frame disppear.
	 */
	private void doCloseFrame()
	{
		// Size and location are captured before hiding, while getSize still reflects the visible
		// frame.
		if (ivUseDefaultSize == false)
		{
			/* update the size for next time */
			tfga.setLastSize(new Dimension(getSize()));
			tfga.setLastLocation(ivLastLoc);
		}
		setVisible(false);
		makeUnmanaged();

		if (ivUseDefaultSize == false)
		{
			tfga.cacheAttributes();
		}

		// Off the event thread, teardown is run on it and this thread waits. Interruption or a
		// failure there is only logged, and resetHelpFrame is still called.
		if (SwingUtilities.isEventDispatchThread() == false)
		{
			try
			{
				SwingUtilities.invokeAndWait(new RunCleanUp(this));

			}
			catch (InterruptedException e)
			{
				System.err.println("TWGHelpNavigator Disposal was interrupted:");
			}
			catch (InvocationTargetException e)
			{
				System.err.println("TWGHelpNavigator InvocationException during disposal:");
			}
		}
		else
		{
			pCleanUp();
			dispose();
		}

		TWGMainGUI.resetHelpFrame();
	}

	private class RunCleanUp implements Runnable
	{
		TWGHelpNavigator helpNav = null;

		public RunCleanUp(TWGHelpNavigator hn)
		{
			helpNav = hn;
		}

		public void run()
		{
			helpNav.pCleanUp();
			helpNav.dispose();
		}
	}

	/**
	 *  Implementation of CancellabelConsole interface.
	 *
	 * @param cancellationType The mode of cancellation.
	 */
	public void consoleCancel(int cancellationType)
	{
		closeFrame();
	}

	/**
	 * Implementation of the WindowListener interface. Listens for window
	 * closing event.
	 *
	 * @param evt the window event that occurred
	 */
	@Override
	public void windowClosing(WindowEvent evt)
	{
		closeFrame();
	}


	/* ---------------- ComponentListener methods----------------------*/
	public void componentMoved(ComponentEvent e)
	{
		Point newLocation = this.getLocation();
		// Locations at or below -2000 on either axis are not recorded. The location saved on close
		// therefore stays the last one above that bound.
		if (newLocation.x > -2000 && newLocation.y > -2000)
			ivLastLoc = newLocation;
	}


	public void componentHidden(ComponentEvent e)
	{
	}


	public void componentResized(ComponentEvent e)
	{
	}


	public void componentShown(ComponentEvent e)
	{
	}


	/**
	 * Updates the frame attributes (size and position) with defaults or saved attributes, so that they can be set.
	 */
	public void update()
	{
		if (ivUseDefaultSize)
		{
			center(ivInitSize.width, ivInitSize.height);
		}
		else
		{
			setSize(tfga.getLastSize());
			setLocation(tfga.getLastLocation());
			// Seeding the last location ensures a frame that is never moved still saves a location
			// on close.
			ivLastLoc = getLocation();
		}
	}


	/**
	 * Displays an "object not found" page for the given URL name.
	 *
	 * @param urlname the name of the URL received
	 */
	public void showInvalidURLString(String urlname)
	{
		System.err.println("TWGHelpNavigator.showInvalidURLString() urlName = " + urlname);
		String lang = Locale.getDefault().getLanguage();
		// The language code is uppercased for the DTD language tag, so "en" becomes "EN".
		lang = lang.toUpperCase();
		String displayString = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//" + lang + "\">";
		displayString += "<HTML><HEAD>";
		displayString += "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=" + ivViewer.getCharset() + "\">";
		displayString += "<TITLE>MTP/6.1.c</TITLE>";
		displayString += "</HEAD><BODY><B><h1>";
		displayString += "MTP/6.1.c 007 Object not found";
		displayString += ":</h1><P>mtp://null/doc/en/" + urlname;
		displayString += "</B></BODY></HTML>";
		showString(displayString);

	}


	/**
	 * Set the string to display
	 *
	 * @param htmlString the HTML string
	 */
	public void showString(String htmlString)
	{
		try
		{
			ivViewer.setDocumentString(htmlString);
			// Reload and Print are enabled only if the viewer actually holds the document after
			// setting it.
			if (ivViewer.getDocumentString() != null)
			{
				ivReloadBtn.setEnabled(true);
				ivReloadItem.setEnabled(true);
				ivPrintBtn.setEnabled(true);
				ivPrintItem.setEnabled(true);
			}
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.setDocumentSource failed: " +
				htmlString);
		}
		setVisible(true);
	}


	/**
	 * Set the URL of the documnent to display
	 *
	 * @param urlName URL of the document to display
	 */
	public void show(String urlName)
	{
		try
		{
			// A malformed URL string is caught below like any other failure. The frame is still
			// made visible.
			ivViewer.setDocumentURL(new URL(urlName));
			if (ivViewer.getDocumentURL() != null)
			{
				ivReloadBtn.setEnabled(true);
				ivReloadItem.setEnabled(true);
				ivPrintBtn.setEnabled(true);
				ivPrintItem.setEnabled(true);
			}

		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.setDocumentString failed: " +
				urlName);
		}
		setVisible(true);
	}


	/**
	 * Set the URL of the document to display.
	 *
	 * @param url URL of the document to display
	 */
	public void show(URL url)
	{
		try
		{
			ivViewer.setDocumentURL(url);
			if (ivViewer.getDocumentURL() != null)
			{
				ivReloadBtn.setEnabled(true);
				ivReloadItem.setEnabled(true);
				ivPrintBtn.setEnabled(true);
				ivPrintItem.setEnabled(true);
			}
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.setDocumentURL failed: " +
				url);
		}
		setVisible(true);
	}


	/**
	 * Set the newInfoDialog instance
	 *
	 * @param newInfoDialog
	 */
	public void setNewInfoDialogInstance(NewInfoDialog newInfoDialog)
	{
		ivNewInfoDialog = newInfoDialog;
	}



	/* actionPerformed method
	 * callback for toolbar button and menu item select requests
	 */
	public void actionPerformed(ActionEvent e)
	{
		/* extract the source of the action request */
		Object src = e.getSource();

		// Sources are matched by identity against the button and menu item fields. Any other
		// source is ignored.
		if (src instanceof JButton)
		{
			/* determine which toolbar button was selected */
			if (src == ivPreviousBtn)
				loadPreviousDocument();
			else if (src == ivNextBtn)
				loadNextDocument();
			else if (src == ivReloadBtn)
				reloadPage();
			else if (src == ivPrintBtn)
				doPrint();
			else if (src == ivFindBtn)
				actionFind();
			else if (src == ivFindNextBtn)
				actionNext();
		}
		else if (src instanceof JMenuItem)
		{
			JMenuItem item = (JMenuItem) src;

			/* determine what menu item was selected */
			if (item == ivCloseItem)
				closeFrame();
			else if (item == ivPreviousItem)
				loadPreviousDocument();
			else if (item == ivNextItem)
				loadNextDocument();
			else if (item == ivReloadItem)
				reloadPage();
			else if (item == ivPrintItem)
				doPrint();
			else if (item == ivFindItem)
				actionFind();
			else if (item == ivFindNextItem)
				actionNext();
		}
	}


	/**
	 * Load the previous document.
	 */
	public void loadPreviousDocument()
	{
		try
		{
			ivViewer.loadPreviousDocument();
		}
		catch (Exception e)
		{
			System.out.println("TWGHelpNavigator.loadPreviousDocument - Unable to " +
				"load previous document");
		}
	}


	/**
	 * Load the next document
	 */
	public void loadNextDocument()
	{
		try
		{
			ivViewer.loadNextDocument();
		}
		catch (Exception e)
		{
			System.out.println("TWGHelpNavigator.loadPreviousDocument - Unable to " +
				"load next document");
		}
	}


	/**
	 * Print the current document
	 */
	public void doPrint()
	{
		try
		{
			ivViewer.print();
		}
		catch (Exception e)
		{
			System.out.println("TWGHelpNavigator.doPring - Unable to print document");
		}
	}


	/**
	 * Get the current HTML string
	 *
	 * @return the String that is the HTML or null if a problem.
	 */
	public String getDocumentString()
	{
		String rstr = null;

		try
		{
			rstr = ivViewer.getDocumentString();
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.getDocumentString failed");
		}
		return rstr;
	}


	/**
	 * Get the current document title
	 *
	 * @return String that is the title or null of a problem.
	 */
	public String getDocumentTitle()
	{
		String rstr = null;

		try
		{
			rstr = ivViewer.getDocumentTitle();
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.getDocumentTitle failed");
		}
		return rstr;
	}


	/**
	 * Clear the history cache
	 */
	private void clearHistory()
	{
		try
		{
			ivViewer.clearHistoryCache();
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.clearHistory failed");
		}
	}


	/**
	 * Display help find dialog.
	 */
	private void actionFind()
	{
		boolean temp = TWGHelpFindTextDialog.showFindDialog(this, ivFindParms);
		// The search uses the first entry of the find parameters, and only when the dialog returns
		// true.
		if (temp == true)
		{
			findText(ivFindParms.getChoice(0), ivFindParms.isCaseSensitiveSearch());
		}
	}


	/**
	 * Search the current page for the given text, ignoring case.
	 *
	 * @param textToFind text to search for
	 */
	public void findText(String textToFind)
	{
		findText(textToFind, false);
	}


	/**
	 * Search the current page for the given text from the start of the page.
	 *
	 * @param textToFind text to search for.
	 * @param caseSensitive boolean if case should be considereds during search.
	 */
	public void findText(String textToFind, boolean caseSensitive)
	{
		ivTextToFind = textToFind;
		ivTextOffset = 0;
		ivMatchCase = caseSensitive;
		ivPrevTextOffset = -1;
		// A wrap timer already started stays referenced, so a new wrap stops it; otherwise it
		// still restores "Ready" once.
		actionNext();
	}


	/**
	 * Find the next occurrence of the specified string.
	 */
	private void actionNext()
	{
		/* CASE NULL text to find
		 * if the string is of zero length then return
		 */
		if (ivTextToFind != null &&
			ivTextToFind.equals(""))
			return;

		/* find it in the viewer */
		try
		{
			/* skip past the previous match */
			if (ivPrevTextOffset >= 0)
				ivTextOffset = ivTextOffset + ivTextToFind.length();
			// Each match after the first restarts the search one text length past the previous
			// hit. For example, "disk" found at offset 120 makes the next search start at 124. The
			// viewer returns the match offset, or -1 when there is none.
			ivTextOffset = ivViewer.find(ivTextOffset, ivTextToFind, ivMatchCase);
		}
		catch (Exception e)
		{
			/* treat any failure as no match */
			ivTextOffset = -1;
		}

		// Offset -1 covers both "no match" and any exception from the viewer. Find Next stays
		// disabled until a new search succeeds.
		if (ivTextOffset == -1)
		{
			/* CASE no more matches */
			ivFindNextBtn.setEnabled(false);
			ivFindNextItem.setEnabled(false);
			TWGOptionPane.showMessageDialog(this,
				NLSUtilities.getNLSString(guilibsResourcesBundleName,
				guilibsResources, "TLVNoMatchFound"),
				TWGMainGUI.getProductInfo().getHelpTitleText(),
				2);
		}
		else
		{
			/* found another match */

			/* check if text wrapped; if wrapped flag the user to let them know */
			if (ivPrevTextOffset >= ivTextOffset)
			{
				if (ivDelayClearTimer != null && ivDelayClearTimer.isRunning())
								ivDelayClearTimer.stop();
				setStatusText(NLSUtilities.getNLSString(viewResourcesBundleName,
					viewResources, "FindHelpWrapped"));

				ivDelayClearListener = new DelayedClearListener();
				// The wrapped message is cleared back to "Ready" once, 5000 ms later. A timer
				// still running from an earlier wrap is stopped first, so at most one pending
				// clear exists.
				ivDelayClearTimer = new Timer(5000, ivDelayClearListener);
				ivDelayClearTimer.setRepeats(false);
				ivDelayClearTimer.start();
			}

			ivPrevTextOffset = ivTextOffset;
			/* enable the find next button */
			ivFindNextBtn.setEnabled(true);
			ivFindNextItem.setEnabled(true);
		}
	}

	/**
	 * Search menu item action.
	 */
	private void actionSearch()
	{
		if (SwingUtilities.isEventDispatchThread() && TWGMainGUI.getMainConsole() != null)
			TWGMainGUI.getMainConsole().processRunnable(new RunActionSearch(this));
		else
			doActionSearch();
	}

	private class RunActionSearch implements Runnable
	{
		TWGHelpNavigator helpNavigator = null;

		public RunActionSearch(TWGHelpNavigator hn)
		{
			helpNavigator = hn;
		}

		public void run()
		{
			helpNavigator.doActionSearch();
		}
	}

	/**
	 * Helper; show or create the help search dialog.
	 */
	private void doActionSearch()
	{
		getHelpSearchDlg().setVisible(true);
	}


	/**
	 * Get new or existing instance of the TWGHelpSearchDialog.
	 *
	 * @return TWGHelpSearchDialog dialog for the frame.
	 */
	private TWGHelpSearchDialog getHelpSearchDlg()
	{
		// The dialog is created on first use and reused after that. resetHelpSearchDlg makes the
		// next request build a new one.
		if (ivHelpSearchDlg == null)
			ivHelpSearchDlg = new TWGHelpSearchDialog(this);

		return ivHelpSearchDlg;
	}


	/**
	 * Clears the help dialog from the frame.
	 */
	public void resetHelpSearchDlg()
	{
		ivHelpSearchDlg = null;
	}


	/* product info change callback
	 * refreshes the title and icon and reloads the page
	 */
	public void stateChanged(ChangeEvent evt)
	{
		// A product info change refreshes the title, icon and accessible text, then reloads the
		// current page.
		updateHelpProdInfo();
		reloadPage();
	}


	/**
	 * Reloads the current page.
	 */
	public void reloadPage()
	{

		/* disable the reload button until the reload completed */
		ivReloadBtn.setEnabled(false);
		ivReloadItem.setEnabled(false);

		/* reload the current document */
		try
		{
			ivViewer.reload();
		}
		catch (Exception e)
		{
			System.out.println(
				"TWGHelpNavigator.reloadPage - Reload failed: " +
				ivViewer.getDocumentString());
		}

		/* re-enable the Reload button */
		ivReloadBtn.setEnabled(true);
		ivReloadItem.setEnabled(true);
	}


	private void updateHelpProdInfo()
	{
		TWGProductInfo pi = TWGMainGUI.getProductInfo();
		helpTitle = pi.getHelpTitleText();
		setTitle(helpTitle);

		// The accessible name is kept equal to the product-specific title set just above.
		getAccessibleContext().setAccessibleName(this.getTitle());
		String tmparray[] = {pi.getFullProductName()};
		getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(
			viewResourcesBundleName, viewResources, "TWGHelpNavigatorAccessibleDesc"),
			tmparray));

		setIconImage(UFImageLoader.getImage(pi.getConsoleFrameIcon()));
	}


	/**
	 * This is a class-wide flag shared by all help frames, and it is true until set otherwise.
	 */
	public static void setShowIndex(boolean show)
	{
		showIndex = show;
	}


	public static boolean isShowIndex()
	{
		return showIndex;
	}

	/**
	 * The field is captured when the runnable is posted. A queued update still has a target after
	 * pCleanUp clears ivStatusMsg.
	 */
	private static class SetStatus implements Runnable
	{
		TWGStatusField statusfield;
		String text;

		SetStatus(TWGStatusField sf, String t)
		{
			statusfield = sf;
			text = t;
		}


		public void run()
		{
			statusfield.setText(text);
		}
	}

	class InvokeClose extends AbstractAction
	{
		public void actionPerformed(ActionEvent e)
		{
			closeFrame();
		}
	}
	/**
	 * Helper method to generate the index file for the console help.
	 */
	private class IndexLoader implements MTPURLHandler
	{
		public InputStream getContentInputStream(URL url)
			throws IOException
		{
			System.err.println("TWGHelpNavigator.IndexLoader.getContentInputStream()");
			String indexFilePath = null;

			String lang = Locale.getDefault().getLanguage();
			String ctry = Locale.getDefault().getCountry();
			File indexFile = null;

			boolean useFile = false;

			// Only Japanese, Korean and Simplified or Traditional Chinese locales keep a generated
			// index on disk. Every other locale, and a null URL, regenerates the index on each
			// request.
			if (url != null && (lang.equals("ja") || lang.equals("ko") ||
					(lang.equals("zh") && (ctry.equals("TW"))) ||
					(lang.equals("zh") && (ctry.equals("CN")))))
			{
				  useFile = true;
			}

			if (useFile)
			{
			/* Generate the file path name for the index file */
				indexFilePath = url.getFile();

				/* Strip the preceding slash */
				if (indexFilePath.startsWith("/"))
				{
					indexFilePath = indexFilePath.substring(1);
				}

				// The cache path is the classes directory plus the URL path without its leading
				// slash. For example, "/ja/tivoli/console/index.html" maps to
				// "<classes>/ja/tivoli/console/index.html".
				indexFilePath = TWGEnvironment.getClassesDirectory() + File.separator + indexFilePath;
				System.err.println("indexFilePath = " + indexFilePath);

				/* Make sure it's using the right file separators given the system */
				if (TWGEnvironment.isWindows())
					indexFilePath = indexFilePath.replace('/', File.separatorChar);
				else
					indexFilePath = indexFilePath.replace('\\', File.separatorChar);

			/* If the index file exists, just get it and return it */
				indexFile = new File(indexFilePath);

				if (indexFile.exists())
				{
					System.out.println("TWGHelpNavigator debug: file exists: " + indexFile.getAbsolutePath());
					// A cached index is returned as is and is never regenerated. Deleting the file
					// is the only way to pick up a new index.
					return (new FileInputStream(indexFile));
				}
				System.out.println("TWGHelpNavigator debug: file doesn't exist: " + indexFile.getAbsolutePath());
			}

			StringWriter sw = new StringWriter();
			GenerateITDIndex itdind = new GenerateITDIndex(Locale.getDefault(), TWGEnvironment.getClassesDirectory() + File.separator  + "index");
			itdind.setProductIndexTitle(TWGProductInfo.formatMessage(
			  NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "HelpIndexTitle"), 1));

			String keywords =
	  		   TWGConLicenses.getProductFunctionalityAttribute("help.keywords");

			if (keywords != null)
	    	{
		StringTokenizer st = new StringTokenizer(keywords);
		String[] tok = new String[st.countTokens()];
		for (int i=0; i < tok.length; i++)
		{
		  tok[i] = st.nextToken();
		}

		itdind.setActiveKeywords(tok);
	    	}

			try
		{
		 itdind.generate(sw);
	     	 String s = sw.toString();
	     	 System.err.println("TWGHelpNavigator.IndexLoader.getContentInputStream() - just finished generating index; index string.length() = "
		     + s.length());

		 if (useFile)
		 {
		   // This point is reached only when the file was missing. FileOutputStream replaces any
		   // content anyway, and the bytes written are the same UTF-8 bytes returned below.
		   indexFile.createNewFile();
		   FileOutputStream outputStream = new FileOutputStream(indexFile);
		   try
		   {
		     outputStream.write(s.getBytes(CHAR_SET));
		     outputStream.flush();
		   }
		   finally
		   {
		     outputStream.close();
		   }
		 }

	     	 return (new ByteArrayInputStream(s.getBytes(CHAR_SET)));
	   	}
		catch (GenerateIndexException gix)
		{
		 // A generation failure surfaces to the URL handler as an IOException, with the original
		 // exception kept as its cause.
		 IOException iox = new IOException("Error generating index");
		 iox.initCause(gix);
		 throw iox;
		}
	}

		public boolean testIfValidURL(URL url)
		{
			System.err.println("TWGHelpNavigator.IndexLoader.testIfValidURL()");
			// Any URL whose path ends in "console/index.html" is claimed, regardless of the locale
			// prefix.
			return (url.getFile().endsWith("console/index.html"));
		}
	}

	/**
	 * One charset is used for both the cached index file and the returned stream, so both hold
	 * identical bytes.
	 */
	public static final String CHAR_SET = "utf-8";
	/**
	* Helper method to generate the Table of Contents file for the console help.
	*/
	private class TOCLoader implements MTPURLHandler
	{
		private static final String EXTENSION_TOKEN = "</body>";

		public InputStream getContentInputStream(URL url)
			throws IOException
		{
			System.err.println("TWGHelpNavigator.TOCLoader.getContentInputStream()");
			FileInputStream fis = null;

			if (url != null)
			{
				String lang = Locale.getDefault().getLanguage();
				// Chinese and Portuguese need the country appended, as in "zh_CN" or "pt_BR", to
				// match the per-locale directory names registered in the constructor.
				if ((lang.equals("zh")) || (lang.equals("pt")))
				{
					lang = lang + "_" + Locale.getDefault().getCountry();
				}

				/* Generate the file path name for the original toc file */
				String tocFilePath = url.getFile();

				/* Strip the preceding slash */
				if (tocFilePath.startsWith("/"))
				{
					tocFilePath = tocFilePath.substring(1);
				}

				tocFilePath = TWGEnvironment.getClassesDirectory() + File.separator + tocFilePath;

				/* Make sure it's using the right file separators given the system */
				if (TWGEnvironment.isWindows())
					tocFilePath = tocFilePath.replace('/', File.separatorChar);
				else
					tocFilePath = tocFilePath.replace('\\', File.separatorChar);

				/* If the original toc file exists generate cooked file */
				File tocFile = new File(tocFilePath);
				if (tocFile.exists())
				{ 
					/* Generate the file path name for the extension tocs */
					String tocExtnDirPath =
						TWGEnvironment.getClassesDirectory() + File.separator + "doc" +
						File.separator + lang + File.separator + "toc";

					/* Make sure it's using the right file separators given the system */
					if (TWGEnvironment.isWindows())
						tocExtnDirPath = tocExtnDirPath.replace('/', File.separatorChar);
					else
						tocExtnDirPath = tocExtnDirPath.replace('\\', File.separatorChar);

					/* Open the extension directory */
					File tocExtnDir = new File(tocExtnDirPath);

					// When an extension directory exists, a merged copy named TOC.html is rebuilt
					// in the temp data directory on every request. Otherwise the unmodified
					// original file is served.
					if (tocExtnDir.exists() && tocExtnDir.isDirectory())
					{
						/* the cooked toc file goes into the temp data directory */
						String rootPath = TWGEnvironment.getTempDataDirectory();

						File tocCookedDir = new File(rootPath);
						if (!(tocCookedDir.exists()))
						    tocCookedDir.mkdir();

						File cookedFile = new File(tocCookedDir, "TOC.html");
						if (cookedFile.exists())
						    cookedFile.delete();

						BufferedReader tocReader = new BufferedReader(new FileReader(tocFile));
						BufferedWriter tocWriter = null;
						boolean cooked = false;
						try
						{
						tocWriter = new BufferedWriter(new FileWriter(cookedFile));
	
						for (String line = tocReader.readLine(); line != null; line = tocReader.readLine())
						{
							/* insert the extension tocs before the closing body tag */
							if (line.startsWith(EXTENSION_TOKEN))
							{
								String fileNames[] = tocExtnDir.list();
								if (fileNames != null)
								{
									for (int i = 0; i < fileNames.length; i++)
									{
										if (fileNames[i].endsWith(".toc") || fileNames[i].endsWith(".TOC"))
										{
											File extnFile = new File(tocExtnDir, fileNames[i]);
											BufferedReader extnReader = new BufferedReader(new FileReader(extnFile));
											try
											{
												for (String l = extnReader.readLine(); l != null; l = extnReader.readLine())
													tocWriter.write(l + "\n");
											}
											finally
											{
												extnReader.close();
											}
										}
									}
								}
							}
							// All lines are rewritten with "\n" endings, whatever the source files
							// used.
							tocWriter.write(line + "\n");
						}
						tocWriter.flush();
						cooked = true;
						}
						finally
						{
						tocReader.close();
						if (tocWriter != null)
							tocWriter.close();
						if (!cooked)
							cookedFile.delete();
						}

						fis = new FileInputStream(cookedFile);
					}
					/* extension directory doesn't exist so return original toc */
					else
					{
						fis = new FileInputStream(tocFile);
					}
				}
			}

			// A missing original TOC file, or a null URL, ends here with an IOException.
			if (fis == null)
			{
				IOException iox = new IOException("Error generating Table of Contents");
				throw iox;
			}
			return (fis);
		}

		public boolean testIfValidURL(URL url)
		{
			System.err.println("TWGHelpNavigator.TOCLoader.testIfValidURL()");
			// Any URL whose path ends in "common/fqm0_console_helps.toc.html" is claimed,
			// regardless of the locale prefix.
			return (url.getFile().endsWith("common/fqm0_console_helps.toc.html"));
		}
	}

	class DelayedClearListener implements ActionListener
	{
		public DelayedClearListener()
		{

		}


		public void actionPerformed(ActionEvent e)
		{
			/* restore the "Ready" status text */
			setStatusText(NLSUtilities.getNLSString(generalResourcesBundleName,
				generalResources, "ReadyText"));
			// After it fires, the timer is forgotten so the next wrap builds a fresh one.
			resetTimer();
		}
	}


	/**
	 * Drops the references to the status-clearing timer and its listener.
	 */
	public void resetTimer()
	{
		// Only the references are cleared, and a running timer is not stopped.
		ivDelayClearTimer = null;
		ivDelayClearListener = null;
	}


	/**
	 * getDefaultSize determines the size of the frame depending upon font size.
	 *
	 * @return Dimension size for frame
	 */
	public Dimension getDefaultSize()
	{
		int height, width;
		FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());


		/* build a default size based based on the max width and height values
		 * of the current locale font. */
		height = fm.getHeight()*30;
		// The default size is 30 lines high and 30 widest characters wide. For example, height 16
		// and max advance 10 give 300 x 480. Heights over 20 drop 10 of those units (25 and 20
		// give 500 x 400), and heights over 30 drop 12 (32 gives 576 high).
		width = fm.getMaxAdvance()*30;

		/* japanese characters are very wide [46], korean characters are wide [40] */
		if (fm.getMaxAdvance() == 46 || fm.getMaxAdvance() == 40)
			width = width + fm.getMaxAdvance()*2;


		/* this applies to large fonts so decrease the size */
		if (fm.getHeight() > 30)
		{
			/* this applies to large fonts so decrease the size */
			height = height - (fm.getHeight()*12);
			width = width - (fm.getMaxAdvance()*12);
		}
		else if (fm.getHeight() > 20)
		{
			/* this applies to large fonts so decrease the size */
			height = height - (fm.getHeight()*10);
			width = width - (fm.getMaxAdvance()*10);
		}

		return new Dimension(width, height);
	}

	/* flag that the frame and data are beginning cleanup */
	private boolean cleanup = false;

	/* toolbar buttons */
	private UFToolBarButton ivPreviousBtn = null;
	private UFToolBarButton ivNextBtn = null;
	private UFToolBarButton ivReloadBtn = null;
	private UFToolBarButton ivPrintBtn = null;
	private UFToolBarButton ivFindBtn = null;
	private UFToolBarButton ivFindNextBtn = null;
	private UFToolbar ivToolbar = null;
	private JPanel ivToolbarArea = null;

	/* application menu items */
	private JMenuItem ivCloseItem = null;
	private JMenuItem ivPreviousItem = null;
	private JMenuItem ivNextItem = null;
	private JMenuItem ivReloadItem = null;
	private JMenuItem ivPrintItem = null;
	private JMenuItem ivFindItem = null;
	private JMenuItem ivFindNextItem = null;
	private TWGDialogCheckBox ivShowAgainCkBox = null;

	/* general resource string values */
	private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
	public ResourceBundle generalResources = null;

	/* view resource string values */
	private static String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
	private ResourceBundle viewResources = null;

	private static String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle guilibsResources = null;

	private TWGSplitPane ivSplitter = null;

	/* saved size and location attributes of this frame */
	private TWGTaskFrameGUIAttributes tfga = null;

	private boolean ivUseDefaultSize = true;

	/* the task ID for this task window */
	private static final String TASK_ID = "MainGUIConsole.HelpNavigator";

	private TWGHelpContext indexCtxt = null;

	private TWGHelpSearchDialog ivHelpSearchDlg = null;

	private String helpTitle = null;

	private Point ivLastLoc = null;

	private Dimension ivInitSize = null;

	private TWGStatusPanel ivStatusPanel = null;
	private TWGStatusField ivStatusMsg = null;
	private AnimationPanel ivAnimationPanel = null;
	private JPanel clientPanel = null;

	/* the help viewer bean */
	private TWGHelpViewer ivViewer = null;

	private TWGFindParameters ivFindParms;
	private String ivTextToFind = "";
	private boolean ivMatchCase = false;

	// Indicate whether to show the don't show again checkbox
	private boolean ivShowCheckBox = false;

	/* start searching at the beginning of the page */
	private int ivTextOffset = 0;

	// previous finds offset
	private int ivPrevTextOffset = 0;

	private NewInfoDialog ivNewInfoDialog = null;
	private DelayedClearListener ivDelayClearListener = null;
	private Timer ivDelayClearTimer = null;

	private static boolean showIndex = true;
}
