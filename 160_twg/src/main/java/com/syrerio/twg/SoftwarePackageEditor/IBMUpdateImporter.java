/*
 * Implements a two-page wizard that turns an update package description into a software package,
 * or edits an existing one. The no-argument constructor runs build mode: it opens its own
 * ServiceNode, starts a remote subtask, and shows a file-selection page followed by the
 * IBMUpdateEdit panel. next() runs doNext() on a worker thread, which checks the chosen file,
 * converts SI packages to a DOM file and asks IBMUpdateImporterHelper to build the package tree
 * before advancing. The other constructor runs edit mode: it takes an existing node,
 * configuration, files and XML bytes and shows only the edit page. finish(), back() and cancel()
 * share the helper held in updateImpHlpr, and cancel() releases the subtask and service node,
 * deletes temporary files and disposes the window.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Wizard that imports an update package description and builds or edits a package from it.
 */
class IBMUpdateImporter extends SPEWizard implements IBMUpdateEdit.Listener {
	/**
	 * Resource path of the wizard picture, passed to setPicture() in initialize().
	 */
	private static final String IBM_UPDATE_IMAGE_LOCATION = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task2.gif";

	private ServiceNode sn = null;
	/**
	 * A value of -1 means no subtask was started; it stays -1 in edit mode and when the
	 * constructor returns early, so cancel() only deactivates a subtask this wizard actually
	 * activated.
	 */
	private long remoteID = (long) -1;// Holds the remote task ID, deactivated when the wizard is cancelled

	// UI available during the "Build" phase.
	
	private JRadioButton filesFromServer = null;
	/**
	 * These selection-page components are created only in build mode and stay null in edit mode,
	 * which is why updateWithNewAttributes() and cancel() check them for null.
	 */
	private JRadioButton filesFromLocal = null;
	private JTextField XMLLocation = null;
	private TWGTextAreaLabel instructionsLabel = null;
	private JLabel pkgSelectionLabel = null;
	private JButton locationBrowseButton = null;
	private JCheckBox catPrivateBox = null;
	
	// UI available during the "Modify" phase
	private IBMUpdateEdit editPanel = null;
	/**
	 * Created by firstPage() in build mode only; updateComponentPaneUI() skips the sizing step
	 * while it is null.
	 */
	private QuickGridLayPanel pane = null;
	
	/**
	 * Edit-mode inputs handed to IBMUpdateEdit by initialize(); they stay null in build mode.
	 */
	private String pkgId = null;
	private String taskId = null;
	private boolean editMode = false;
	private TWGPkgCfg cfg = null;
	private Vector files = null;
	private byte[] xmlBytes = null;

	/**
	 * In build mode a new helper is made on each doNext() attempt and finish() uses the latest
	 * one; in edit mode finish() makes its own; back() and cancel() use it to delete temporary
	 * files.
	 */
	private IBMUpdateImporterHelper updateImpHlpr = null;

	/**
	 * Three panel sizes; getPanelSize() picks one from the height of the plain font.
	 */
	private final static int INITIAL_WIDTH = 600;
	private final static int INITIAL_HEIGHT = 400;
	private final static int INITIAL_WIDTH_LARGE = 850;
	private final static int INITIAL_HEIGHT_LARGE = 575;
	private final static int INITIAL_WIDTH_XLARGE = 950;
	private final static int INITIAL_HEIGHT_XLARGE = 700;

	/**
	 * This is the package builder wizard Constructor
	 */
	IBMUpdateImporter() {
		super("IBMUpdateImporter");
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.java.IBMUpdateImporter() - New Mode");
		// Must be set before initialize(), which picks its branch from this flag.
		editMode = false;
		initialize();
		// initialize() leaves sn and the build-phase components null when the service node
		// cannot be created; that error has already been logged.
		if (sn == null)
			return;

		// Start a remote task in the background; it is deactivated when the wizard is cancelled.
		PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask",
				"StartServ");
		// Kept so cancel() can deactivate the subtask when the wizard closes.
		remoteID = lock.remoteId;
		
		// The selection page comes first and the edit panel second; firstPage() lays out
		// components that initialize() has just created.
		addPage(new JScrollPane(firstPage(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.UpdateAssistant");
		addPage(new JScrollPane(editPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.UpdateAssistant2");
		// Sizes the selection page to getPanelSize() and packs the window before the superclass
		// refresh.
		updateComponentPaneUI();
		
		updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.java.IBMUpdateImporter()");

	}

	/**
	 * This is the package builder wizard Constructor
	 * 
	 * @param pkgId
	 *            The ID of the package to edit.
	 * @param cfg
	 *            The install configuration of the package to edit.
	 * @param files
	 *            The file nodes inside the package (from the Root Node).
	 */
	IBMUpdateImporter(ServiceNode sn, TWGPkgCfg cfg, Vector files, String taskId, String pkgId, byte[] xmlBytes) {
		super("IBMUpdateImporter");

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.IBMUpdateImporter() - \nEdit Mode (taskid = "
					+ taskId + " pkgId = " + pkgId);

		// These fields must be assigned before initialize(), which passes them straight to the
		// IBMUpdateEdit constructor.
		this.sn = sn;
		this.pkgId = pkgId;
		this.taskId = taskId;
		this.cfg = cfg;
		this.files = files;
		this.xmlBytes = xmlBytes;

		editMode = true;

		initialize();
		// Edit mode has a single page: the edit panel, added without a scroll pane.
		addPage(editPanel, "TWGSwDistMgr.UpdateAssistant2");

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.IBMUpdateImporter()");
	}

	/**
	 * Builds the wizard components for the current mode. <BR>
	 */
	protected void initialize() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.initialize()");
		
		String titleSuffix;
		
		setPicture(IBM_UPDATE_IMAGE_LOCATION);
		// The product name fills the {0} placeholder of the localized title pattern.
		Object[] args = { TWGMainGUI.getProductInfo().getProductName() };
		titleSuffix = MessageFormat.format(PkgLibs.getString("ibmUpdate.title"), args);

		if (editMode) {
			setTitle(PkgLibs.getString("edit").trim() + " " + titleSuffix);
			editPanel = new IBMUpdateEdit(this, sn, cfg, files, pkgId, xmlBytes);

		} else {
			// If no argument was passed, then we are creating a new package
			setTitle(PkgLibs.getString("build").trim() + " " + titleSuffix);

			// Build mode opens its own service node, and cancel() closes it.
			try {
				sn = new ServiceNode();
			}

			catch (ServiceNodeException e) {
				TWGRas.error(262144L, "IBMUpdateImporter.java.intiialize() Error - ServiceNodeException\n"
						+ e.getMessage());
				e.printStackTrace();
				// Returning here leaves every build-phase component null; the constructor detects
				// this through the null sn.
				return;
			}

			filesFromLocal = new JRadioButton(PkgLibs.getString("filesAreLocal"));
			filesFromLocal.getAccessibleContext().setAccessibleDescription(
					PkgLibs.getString("filesAreLocalAccessibleDesc"));
			filesFromLocal.setSelected(true);
			filesFromServer = new JRadioButton(PkgUtilities.getProductString(bundle, "filesAreServer"));
			filesFromServer.getAccessibleContext().setAccessibleDescription(
						PkgUtilities.getProductString(bundle, "filesAreServerAccessibleDesc"));
			// The server option is enabled only when server file-system access is available; local
			// files stay the default choice.
			filesFromServer.setEnabled(FileSource.hasServerFSAccess());
			
			// Add the radio buttons to a ButtonGroup
			ButtonGroup bg = new ButtonGroup();
			bg.add(filesFromLocal);
			bg.add(filesFromServer);

			instructionsLabel = new TWGTextAreaLabel(MessageFormat.format(PkgLibs.getString("ibmUpdate.instructions"), args), 3, 45);
			instructionsLabel.updateUI();
			instructionsLabel.getAccessibleContext().setAccessibleName(
					MessageFormat.format(PkgLibs.getString("ibmUpdate.instructions"), args));
			instructionsLabel.getAccessibleContext().setAccessibleDescription(
					MessageFormat.format(PkgLibs.getString("ibmUpdate.instructionsAccessibleDesc"), args));
			
			pkgSelectionLabel = new JLabel(PkgLibs.getString("ibmUpdate.pkgSelectionText"));
			pkgSelectionLabel.getAccessibleContext().setAccessibleDescription(
					PkgLibs.getString("ibmUpdate.pkgSelectionTextAccessibleDesc"));
			
			XMLLocation = new JTextField();
			XMLLocation.getAccessibleContext().setAccessibleName(
					PkgLibs.getString("ibmUpdate.pkgSelectionAccessibleName"));
			XMLLocation.getAccessibleContext().setAccessibleDescription(
					PkgLibs.getString("ibmUpdate.pkgSelectionAccessibleDesc"));
			
			locationBrowseButton = new JButton(PkgLibs.getString("browseBtn"));
			locationBrowseButton.getAccessibleContext().setAccessibleDescription(
					PkgLibs.getString("browseBtnAccessibleDesc"));
			// Clicks are handled in actionPerformed(), which opens the file dialog.
			locationBrowseButton.addActionListener(this);

			catPrivateBox = new JCheckBox(PkgLibs.getString("catPrivateOption2"), false);
			catPrivateBox.getAccessibleContext().setAccessibleDescription(
					PkgLibs.getString("catPrivateOption2AccessibleDesc"));

			// Built with only the service node; the helper fills it during doNext().
			editPanel = new IBMUpdateEdit(this, sn);

		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.initialize()");

	}

	/**
	 * Formats the product name into the localized importer-name pattern.
	 */
	public static String getWizardName() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.java.getWizardName()");
		
		Object[] args = { TWGMainGUI.getProductInfo().getProductName() };
		return MessageFormat.format(PkgLibs.getString("ibmUpdate.importerName"), args);
	}

	/**
	 * Example: a plain font 25 pixels high is not above 30 but is above 20, so the result is 850
	 * by 575; 20 or less gives 600 by 400.
	 */
	public static Dimension getPanelSize() {
		FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());
		Dimension dim = null;
		
		dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
		
		if (fm.getHeight() > 30)
			dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
		else
			if (fm.getHeight() > 20)
				dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		
		return dim;
	}

	/**
	 * Stacks the instructions, both radio buttons and the selection label in one column, then the
	 * path field and browse button side by side, then the private-category box.
	 */
	private QuickGridLayPanel firstPage() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.firstPage()");

		// Create our grid bag constraints.
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout grid = new GridBagLayout();
		pane = new QuickGridLayPanel(grid);
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		Object[] args = { TWGMainGUI.getProductInfo().getFullProductName() };

		pane.add(instructionsLabel, grid, gbc, 0, 0, 2, 1, 5, 5, 5, 5);
		pane.add(filesFromLocal, grid, gbc, 0, 1, 2, 1, 0, 5, 5, 5);
		pane.add(filesFromServer, grid, gbc, 0, 2, 2, 1, 0, 5, 5, 5);

		pane.add(pkgSelectionLabel, grid, gbc, 0, 3, 2, 1, 0, 5, 5, 5);
		gbc.anchor = GridBagConstraints.CENTER;
		pane.add(XMLLocation, grid, gbc, 0, 4, 1, 1, 0, 10, 5, 5);

		gbc.weightx = 0.0;
		// The browse button gets weightx 0 so the path field beside it takes the extra width; the
		// weight is restored to 1.0 for the checkbox that follows.
		pane.add(locationBrowseButton, grid, gbc, 1, 4, 1, 1, 0, 5, 5, 5);
		gbc.weightx = 1.0;

		pane.add(catPrivateBox, grid, gbc, 0, 5, 1, 1, 0, 5, 5, 5);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.firstPage()");

		// Preferred size depends on font height, so large fonts get a larger first page.
		pane.setPreferredSize(getPanelSize());
		return pane;
	}

	/**
	 * Called by events to move onto the next step. <BR>
	 */
	@Override
	public void next() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "IBMUpdateImporter.next()");
		
		// Parsing runs off the calling thread, wrapped by ParseInputFile in a status indicator.
		new Thread(new ParseInputFile()).start();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "IBMUpdateImporter.next()");
	}

	/**
	 * Validates and loads the selected file, then moves on to the next page.
	 */
	public void doNext() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.doNext()");

		// The path typed or chosen on the first page.
		String theXMLFile = XMLLocation.getText();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "IBMUpdateImporter.doNext() - theXMLFile = " + theXMLFile);

		// A null or empty path skips all processing and shows the missing-file-name message.
		if (theXMLFile != null && theXMLFile.length() != 0) {

			short rc;
			updateImpHlpr = new IBMUpdateImporterHelper(this, theXMLFile, editPanel, sn);

			// The server flag tells the helper where to look for the file.
			if (!updateImpHlpr.validateXMLFile(theXMLFile, filesFromServer.isSelected())) {
				String messageText = PkgLibs.getString("ibmUpdate.invalidFileMsg");
				String messageTitle = PkgLibs.getString("ibmUpdate.invalidFileTitle");

				JOptionPane.showMessageDialog(this, messageText, messageTitle, JOptionPane.ERROR_MESSAGE);

				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
							"IBMUpdateImporter.doNext() - error, invalid file, display notification");

				// Notify the user that the file is invalid, cancel out of dialog.
				return;
			}

			// The edit panel receives the path the user chose, before any SI conversion replaces
			// theXMLFile.
			editPanel.setXmlFile(theXMLFile);

			// Check whether the file is an SI package.
			if (theXMLFile.toLowerCase().endsWith("packagediu.xml")
					|| theXMLFile.toLowerCase().endsWith(".jar") || theXMLFile.toLowerCase().endsWith(".zip")) {
				// A code of 0 means convert, -2 an invalid package, -1 a failed security check;
				// any other value continues with the original path.
				int siPkgCode = updateImpHlpr.processSIpkg();
				if (siPkgCode == 0) {
					// On success the path is replaced by the generated file, so buildTree() below
					// reads that file instead; null means the DOM could not be written.
					theXMLFile = updateImpHlpr.createxSeriesDOM();
					if (theXMLFile == null) {
						// There was a problem creating the DOM
						TWGRas.error(262144L,
								"IBMUpdateImporter.next() - Error while creating xSeries DOM");
						JOptionPane.showMessageDialog(this, PkgLibs.getString("ibmUpdate.importerIOError"),
								PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
						editPanel.reset();
						return;
					}
				}
				else if (siPkgCode == -2) {
					TWGRas.error(262144L,
							"IBMUpdateImporter.doNext() - Invalid SI pkg");
					JOptionPane.showMessageDialog(this, PkgLibs.getString("siPkg.invalid"),
							PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
					editPanel.reset();
					return;
				}
				else if (siPkgCode == -1) {
					TWGRas.error(262144L,
							"IBMUpdateImporter.doNext() - SI pkg failed security check");
					JOptionPane.showMessageDialog(this, PkgLibs.getString("siPkg.failedSecurityCheck"),
							PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
					editPanel.reset();
					return;
				}
			}
			else if (theXMLFile.toLowerCase().endsWith("installartifact.xml")) {
				JOptionPane.showMessageDialog(this, PkgLibs.getString("siPkg.needIUDDnotArtifact"),
						PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
				editPanel.reset();
				return;
			}
			// These options must reach the helper and edit panel before buildTree() runs.
			updateImpHlpr.setCategoryPrivate(catPrivateBox.isSelected());
			editPanel.setFileSource(filesFromLocal.isSelected());
			updateImpHlpr.setServerCreated(filesFromServer.isSelected());

			// Return codes: 0 advances; 1 fails the security check; 3 warns that some entries are
			// type nine and still advances; 4 means all are type nine; any other nonzero value is
			// a load failure.
			rc = updateImpHlpr.buildTree(theXMLFile);

			if (rc == 1) {
				TWGRas.error(262144L,
						"IBMUpdateImporter.doNext() - Error, rejected the XML file specified. The XML file was not generated by IBM.");
				JOptionPane.showMessageDialog(this, PkgLibs.getString("ibmUpdate.failedXMLSecurityCheck"),
						PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
				// Only the security-check failure resets the edit panel; codes 4 and other
				// failures leave it as it is.
				editPanel.reset();
			}
			else if (rc == 3) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
							"IBMUpdateImporter.doNext() - Warning: type 9 package detected.");
				JOptionPane.showMessageDialog(this, PkgLibs.getString("ibmUpdate.someAreTypeNine"),
						PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);

				// Continue with the Import.
				showNext();
			}
			
			else if (rc == 4) {
				// Update XML only contains Type 9 update packages.
				TWGRas.error(262144L,
						"IBMUpdateImporter.doNext() - Error, rejected the XML file specified. The XML file was Type-9.");
				JOptionPane.showMessageDialog(this, PkgLibs.getString("ibmUpdate.allAreTypeNine"),
						PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
			}

			else if (rc != 0) {
				TWGRas.error(262144L,
						"IBMUpdateImporter.doNext() - Error in loading XML BOM. RC = " + rc);
				JOptionPane.showMessageDialog(this, PkgLibs.getString("ibmUpdate.BOMLoadFailed"),
						PkgLibs.getString("ibmUpdate.invalidFileTitle"), JOptionPane.ERROR_MESSAGE);
			} else {
				showNext();
			}

			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, "Exiting IBMUpdateImporter.doNext()");

			return;
		} else {
			// Display a message so the user can enter a file name
			String messageText = PkgLibs.getString("ibmUpdate.missingFileNameMsg");
			String messageTitle = PkgLibs.getString("ibmUpdate.missingFileNameMsgTitle");

			JOptionPane.showMessageDialog(this, messageText, messageTitle, JOptionPane.ERROR_MESSAGE);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"IBMUpdateImporter.doNext() - error, no file specified, display notification");

			// Notify the user that no file name was specified, cancel out of dialog.
			return;
		}
	}

	/**
	 * Brackets doNext() with the status indicator; the ready status is set whichever path doNext()
	 * returns by.
	 */
	private class ParseInputFile implements Runnable {
		public void run() {
			startStatusIndicator(PkgLibs.getString("ibmUpdate.processing"));
			doNext();
			stopStatusIndicator(PkgLibs.getString("readyStatus"));
		}
	}

	/**
	 * Called by events to move back on step (thereby disregarding changes made on this page). <BR>
	 */
	@Override
	public void back() {
		// Clears the edit panel and any temporary files from the last import, so returning to the
		// first page starts fresh.
		editPanel.reset();
		if (updateImpHlpr !=  null) {
			updateImpHlpr.deleteTempFiles();
		}
		showBack();
	}

	/**
	 * Called by events to complete the wizard. <BR>
	 */
	@Override
	public void finish() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.finish()");

		// Mark this window as busy
		setBusy(true);

		if (editMode) {
			// Edit mode builds a fresh helper from the node and package currently selected in the
			// edit panel and saves under the stored task ID.
			updateImpHlpr = new IBMUpdateImporterHelper(this, editPanel, sn, editPanel.getCurrentSelectedNode(),
					editPanel.getPkg());
			updateImpHlpr.savePackage(taskId);
		} else
			updateImpHlpr.finish();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.finish()");
	}

	@Override
	public void updateWithNewAttributes(WindowAttributes wa) {
		super.updateWithNewAttributes(wa);
		
		// No consoles or image labels are recolored, only the panels below.
		JComponent[] consoles = new JComponent[0];
		ImageLabel[] labels = new ImageLabel[0];
		JComponent[] panels = { instructionsLabel, pkgSelectionLabel,
				editPanel, pane, catPrivateBox, filesFromServer, filesFromLocal };
		
		Vector vecPanels = new Vector();
		for (int i = 0; i < panels.length; i++) {
			// Components not created in the current mode are null and are dropped here.
			if (panels[i] != null) {
				vecPanels.add(panels[i]);
			}
		}
		
		// Only pass the components that exist in the current mode
		panels = new JComponent[vecPanels.size()];
		for (int i = 0; i < panels.length; i++) {
			panels[i] = (JComponent)vecPanels.get(i);
		}
		
		wa.applyColors(consoles, labels, panels);
		// Re-lays out and repaints so the new colors take effect.
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Called by events to cancel out of the wizard. <BR>
	 */
	@Override
	public void cancel() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.cancel()");

		// Cleanup order matters: the subtask is deactivated through sn, so it must happen before
		// sn is closed.
		if (editPanel != null)
			editPanel.cleanUp();

		if (remoteID != (long) -1) {
			TWGRemoteTaskManager.deactivateSubtask(sn, remoteID);
		}

		// The service node is closed in edit mode too, even though it came from the caller.
		if (sn != null) {
			try {
				sn.Close();
			} catch (ServiceNodeException e) {
				TWGRas.error(262144L, "IBMUpdateImporter.cancel() - Error, " + e.getMessage());
			}
		}

		if (locationBrowseButton != null)
			locationBrowseButton.removeActionListener(this);
		if (updateImpHlpr != null) {
			updateImpHlpr.deleteTempFiles();
		}
		
		// Dropping references lets the components and XML bytes be collected after dispose().
		editPanel = null;
		filesFromServer = null;
		filesFromLocal = null;
		locationBrowseButton = null;
		XMLLocation = null;
		xmlBytes = null;
		sn = null;

		dispose();
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.cancel()");

	}

	/**
	 * Overriden from {@link SPEWizard}: resizes the first page to the panel size, packs the window and then
	 * delegates to the superclass.
	 */
	@Override
	protected void updateComponentPaneUI() {
		// pane is null in edit mode, so only pack() and the superclass refresh run there.
		if (pane != null) {
			pane.setPreferredSize(getPanelSize());
			pane.setSize(getPanelSize());
			pane.setMaximumSize(getPanelSize());
			pane.invalidate();
			pane.validate();
			pane.repaint();
		}

		pack();

		super.updateComponentPaneUI();
	}

	/**
	 * Callback from the IBMUpdateEdit (in build mode) that lets us know the new package and categories have finished
	 * being created.
	 */
	public void pkgAndCategoryCreationFinished(int rc) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.pkgAndCateogryFinished()");

		// A code of 0 closes the wizard through cancel(), which also removes temporary files; a
		// nonzero code keeps it open for another try.
		if (rc == 0) {
			// Things went well. Close the wizard
			cancel();
		}

		// Clears the busy state set by finish(), whatever the result.
		setBusy(false);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "IBMUpdateImporter.pkgAndCateogryFinished() - rc =  " + rc);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.pkgAndCateogryFinished()");

	}

	/**
	 * Used to capture and process Java Events <BR>
	 * Called by actionListeners
	 * 
	 * @param evt
	 *            This is the event that is to be processed
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.actionPerformed()");

		// The browse button opens a file dialog seeded from the typed path; every other event goes
		// to the superclass.
		if (evt.getSource().equals(locationBrowseButton)) {
			TWGFileDialog fileChooser = new TWGFileDialog(this, PkgLibs.getString("ibmUpdate.browsePackageTitle"),
					1);

			// Capture the XML file name
			String fileOrDir = XMLLocation.getText().trim();
			if (fileOrDir.length() > 0) {
				// The dialog expects the delimiter of the chosen file system; if it cannot be
				// read, the local separator is used.
				char localSep = File.separatorChar;
				char serverSep;
				try {
					if (filesFromLocal.isSelected())
						serverSep = (new FSConsole()).getPathDelimiter().charAt(0);
					else
						serverSep = (new FSServer()).getPathDelimiter().charAt(0);

				} catch (UserNotAuthorizedException noAuthExc) {
					TWGRas.error(262144L,
							"IBMUpdateImporter.actionPerformed. UserNotAuthorizedException");
					serverSep = localSep;
				} catch (IOException ioExc) {
					TWGRas.error(262144L, "IBMUpdateImporter.actionPerformed. IOException");
					serverSep = localSep;
				}
				
				try {
					// Example: "C:\dir\f.xml" has ':' at index 1, so drive 'C' is set and the
					// directory "\dir\" (index 2 through the last separator) is used with
					// separators replaced.
					if (fileOrDir.indexOf(":") == 1) { // Windows
						fileChooser.setInitialDrive(fileOrDir.charAt(0));

						fileChooser.setInitialDirectory(fileOrDir.substring(2,
								fileOrDir.lastIndexOf(localSep) + 1).replace(localSep, serverSep));
					} else {
						fileChooser.setInitialDirectory(fileOrDir.substring(0,
								fileOrDir.lastIndexOf(localSep) + 1).replace(localSep, serverSep));
					}
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}

			}

			// set the FileDialog to local or server
			if (filesFromLocal.isSelected())
				fileChooser.setInitialFileSource(0);
			else
				fileChooser.setInitialFileSource(1);
			fileChooser.setLocationChangeable(false);

			// Set the file filters so the user doesn't have to
			setChooserFileFilters(fileChooser);

			// Show the dialog
			fileChooser.setVisible(true);

			if (fileChooser.getFile() != null) {
				// Joins directory and file with "/" and converts the result to display form for
				// the text field.
				String sfl = fileChooser.getDirectory() + "/" + fileChooser.getFile();
				XMLLocation.setText(FSTObject.toDisplay(sfl));
			}
		} else {
			super.actionPerformed(evt);
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.actionPerformed()");
	}
	
	/**
	 * Applies "*.xml", then a language-specific pattern for non-English locales.
	 */
	private void setChooserFileFilters(TWGFileDialog fileChooser) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "Entering IBMUpdateImporter.setChooserFileFilters()");

		fileChooser.setInitialFileFilter("*.xml");

		// Example: language "de" gives "*_de.xml"; "ja" with country "JP" gives "*_ja_JP.xml";
		// Chinese and Japanese include the country, and an empty country leaves "*_zh_.xml".
		String lang = Locale.getDefault().getLanguage();
		if (!lang.equals("en")) {
			if (lang.equals("zh") || lang.equals("ja"))
				fileChooser.setInitialFileFilter("*_" + lang + "_" + Locale.getDefault().getCountry() + ".xml");
			else
				fileChooser.setInitialFileFilter("*_" + lang + ".xml");
		}

		// Make sure the users can change the filter themselves.
		fileChooser.setFileFilterChangeable(true);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporter.setChooserFileFilters()");

	}
}
