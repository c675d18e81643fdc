/*
 * A two-page wizard that imports an InstallShield setup program and its response file as a
 * software package. The constructor opens a ServiceNode, starts a remote subtask and keeps its id,
 * then adds page one from _newPage1 and the InstallShieldEdit panel as page two; both use controls
 * made in init, so init must have run by then. Page one takes the setup (.exe) and response (.iss)
 * paths and whether they are on the console or the server. next validates and parses them through
 * the edit panel before moving on, and back copies the panel's paths back into the fields. finish
 * asks the panel to write the package with this wizard as listener, pkgWriteFinished turns the
 * result code into a message or closes, and cancel stops the subtask and drops references.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

class InstallShieldImporter extends SPEWizard implements PkgWriter.Listener {

	/**
	 * A colon at index 1 marks a path that starts with a drive letter, such as "c:".
	 */
	private static final char COLON = ':';
	private static final String INSTALL_SHIELD_IMAGE_LOCATION = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task2.gif";

	// Declare components
	private JTextField setupFileLocation;
	private JTextField responseFileLocation;
	private JLabel setupLocLabel;
	private JLabel responseLocLabel;
	private JLabel instructionsLabel;
	private JPanel pageOnePanel;
	private JButton setupBrowseButton;
	private JButton responseBrowseButton;
	private JRadioButton filesFromServer;
	private JRadioButton filesFromLocal;
	private boolean filesSelected;
	private InstallShieldEdit theEditPanel;
	/**
	 * -1 means no subtask was activated, and cancel then skips deactivation.
	 */
	private long remoteId = -1;
	private ServiceNode sn;
	
	/**
	 * Page-one sizes picked by getPanelSize from the plain font's line height, in three steps like
	 * the option tabs' dialog sizes.
	 */
	private static final int INITIAL_WIDTH			= 600;
	private static final int INITIAL_HEIGHT			= 300;

	private static final int INITIAL_WIDTH_LARGE	= 800;
	private static final int INITIAL_HEIGHT_LARGE	= 450;

	private static final int INITIAL_WIDTH_XLARGE	= 1100;
	private static final int INITIAL_HEIGHT_XLARGE	= 525;

    public static String getWizardName()
    {
        return PkgLibs.getString("installShieldImporterName");
    }

    //--------------------------------------------------------------------------
    // InstallShieldImporter constructor.
    //--------------------------------------------------------------------------
    InstallShieldImporter()
    {
        super("installShieldImporter");

        // need to start the TWGSoftwarePackage subtask.
        try {
            // If the ServiceNode can't be made, the constructor returns at once: sn stays null,
            // remoteId stays -1 and no pages or title are added.
            sn = new ServiceNode();
        } catch (ServiceNodeException se) {
            se.printStackTrace();
            return;
        }

        PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");
        // The id comes from the listener returned after activation and is what cancel passes to
        // deactivateSubtask.
        remoteId = lock.remoteId;

        setPicture(INSTALL_SHIELD_IMAGE_LOCATION);
        setTitle(PkgLibs.getString("installShieldImporterTitle"));
        // Both pages sit in scroll panes, so large fonts add scroll bars instead of clipping; the
        // second argument is the page's help topic.
        addPage(new JScrollPane(_newPage1(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.InstallShield");
        addPage(new JScrollPane(theEditPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.InstallShield2");
        
    }

    public static Dimension getPanelSize()
    {
    	FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());

    	Dimension dim = null;

		// Example: line height 31 is above 30, giving 1100 by 525; height 20 is not above 20, so
		// the 600 by 300 default stays. Each call builds a new Dimension.
		dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

    	if (fm.getHeight() > 30) {
    		dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
    	} else {
	    	if (fm.getHeight() > 20) {
	    		dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
	    	}
    	}

    	return dim;
    }

    //--------------------------------------------------------------------------
    // Standard actionPerformed method from ActionListener
    //--------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
    	if (e.getSource().equals(setupBrowseButton)) {
        	TWGFileDialog f = new TWGFileDialog(this, PkgLibs.getString("browseISSetupTitle"), 1);

        	//
        	// Let them browse starting from what's there, or
        	// if nothing, from what's in the response file edit box.
        	//

        	String file = setupFileLocation.getText().trim();

        	if (file.length() == 0) {
        		file = responseFileLocation.getText().trim();
        	}

        	if (file.length() > 0) {
        		// Slashes become backslashes so a single lastIndexOf finds the folder. Example:
        		// "c:/tmp/setup.exe" becomes "c:\tmp\setup.exe", the colon is at index 1, the
        		// drive is 'c' and the directory is substring(2, 7), which is "\tmp\".
        		file = file.replace('/','\\');

        		if (file.indexOf(COLON) == 1) {
        			// Has drive letter
        			f.setInitialDrive(file.charAt(0));
        			// Math.max keeps the end at 2 or more: for "c:setup.exe" lastIndexOf gives -1,
        			// so the range is (2, 2) and the initial directory is empty.
        			f.setInitialDirectory(file.substring(2,Math.max(2,file.lastIndexOf('\\')+1)));
        		} else {
        			// With no drive, the text up to and including the last backslash is used; a
        			// bare name gives an empty directory.
        			f.setInitialDirectory(file.substring(0,file.lastIndexOf('\\')+1));
        		}
        	}

        	//
			// Start browsing on the console (0) or on the server (1).
        	//

        	if (filesFromLocal.isSelected()) {
				f.setInitialFileSource(0);
			} else {
				f.setInitialFileSource(1);
			}

			// The user can't switch between console and server inside the dialog, so the radio
			// buttons stay the only source choice; both letter cases of the extension are offered.
			f.setLocationChangeable(false);
			f.setInitialFileFilter("*.exe");
			f.addFileFilter("*.EXE");
			f.setFileFilterChangeable(true);
			f.setVisible(true);

			// A null file means the dialog was closed without a choice, and the field keeps its
			// text; otherwise directory and name are joined with "/" and shown in display form.
			if (f.getFile() != null) {
				String sfl = f.getDirectory() + "/" + f.getFile();
        		setupFileLocation.setText(FSTObject.toDisplay(sfl));
			}

			filesSelected = true;

        } else if (e.getSource().equals(responseBrowseButton)) {
        	// Same steps as the setup browse, but for the .iss response file, falling back to the
        	// setup field's folder.
        	TWGFileDialog f = new TWGFileDialog(this, PkgLibs.getString("browseResponseFileTitle"), 1);

        	//
        	// Let them browse starting from what's there, or
        	// if nothing, from what's in the setup file edit box.
        	//

        	String file = responseFileLocation.getText().trim();

        	if (file.length() == 0) {
        		file = setupFileLocation.getText().trim();
        	}

        	if (file.length() > 0) {
        		file = file.replace('/','\\');

        		if (file.indexOf(COLON) == 1) {
        			// Has drive letter
        			f.setInitialDrive(file.charAt(0));
        			f.setInitialDirectory(file.substring(2,Math.max(2,file.lastIndexOf('\\')+1)));
        		} else {
        			f.setInitialDirectory(file.substring(0,file.lastIndexOf('\\')+1));
        		}
        	}

        	//
			// Start browsing on the console (0) or on the server (1).
        	//

			if (filesFromLocal.isSelected()) {
				f.setInitialFileSource(0);
			} else {
				f.setInitialFileSource(1);
			}

			f.setLocationChangeable(false);
			f.setInitialFileFilter("*.iss");
			f.addFileFilter("*.ISS");
			f.setFileFilterChangeable(true);
			f.setVisible(true);

			if (f.getFile() != null) {
				String sfl = f.getDirectory() + "/" + f.getFile();
        		responseFileLocation.setText(FSTObject.toDisplay(sfl));
			}

			filesSelected = true;

		} else {
			super.actionPerformed(e);
		}
    }

    public void next()
    {
		// Checks run in order: both fields not empty, the setup file valid, the response file
		// valid, each against the chosen source, and then the response file parsed into the edit
		// panel. Only when all pass are the paths copied into the panel and the wizard moves to
		// page two.
		if (setupFileLocation.getText() == null ||
		    responseFileLocation.getText() == null ||
		    setupFileLocation.getText().equals("") ||
		    responseFileLocation.getText().equals("") ||
		    InstallShieldEdit.validateSetupFile(setupFileLocation.getText(), filesFromServer.isSelected()) == false ||
		    InstallShieldEdit.validateResponseFile(responseFileLocation.getText(), filesFromServer.isSelected()) == false) {
			JOptionPane.showMessageDialog(this,
										  PkgLibs.getString("invalidISParmsMessage"),
										  PkgLibs.getString("invalidISParmsTitle"),
										  JOptionPane.ERROR_MESSAGE);
		} else if (theEditPanel.parseResponseFile(responseFileLocation.getText(), filesFromServer.isSelected()) == false) {
			JOptionPane.showMessageDialog(this,
										  PkgLibs.getString("unparsableISParmsMessage"),
										  PkgLibs.getString("invalidISParmsTitle"),
										  JOptionPane.ERROR_MESSAGE);
		}
		else {
			// If the above worked, then lets use the files.
			theEditPanel.setSetupFileLocation(setupFileLocation.getText());
			theEditPanel.setResponseFileLocation(responseFileLocation.getText());
			showNext();
		}
    }

    public void back()
    {
    	// No validation required
        setupFileLocation.setText(theEditPanel.getSetupFileLocation());
        responseFileLocation.setText(theEditPanel.getResponseFileLocation());
		showBack();
    }

	//--------------------------------------------------------------------------
	// Validate parameters and send tags to console to write package
	//--------------------------------------------------------------------------
	public void finish()
	{
		// The package name is checked first, then the setup path, then the response path; each
		// failure shows an error and leaves the wizard open.
		if (theEditPanel.getPackageName() == null ||
			theEditPanel.getPackageName().equals("")) {
			JOptionPane.showMessageDialog(this,
										  PkgLibs.getString("noNameMessage"),
										  PkgLibs.getString("noNameTitle"),
										  JOptionPane.ERROR_MESSAGE);
		} else {
			String setupFile = theEditPanel.getSetupFileLocation();
			String responseFile = theEditPanel.getResponseFileLocation();
			if (setupFile == null || setupFile.equals("")) {
				JOptionPane.showMessageDialog(this,
											  PkgLibs.getString("invalidISParmsMessage"),
											  PkgLibs.getString("invalidISParmsTitle"),
											  JOptionPane.ERROR_MESSAGE);
			}
			else if (responseFile == null || responseFile.equals("")) {
				JOptionPane.showMessageDialog(this,
											  PkgLibs.getString("invalidISParmsMessage"),
											  PkgLibs.getString("invalidISParmsTitle"),
											  JOptionPane.ERROR_MESSAGE);
			} else {
				// All is good, so create package
				setBusy(true);

				// Need to find out where the files are

				boolean rc = true;

				// createPackage takes 0 for server files and 1 for local ones, the reverse of
				// TWGFileDialog's numbering above.
				if (filesFromServer.isSelected()) {
					rc = theEditPanel.createPackage(0,this);
				} else {
					rc = theEditPanel.createPackage(1,this);
				}

				// On false the busy state ends and the wizard is shown again; on success busy
				// stays on until pkgWriteFinished is called.
				if (rc == false) {
					setBusy(false);
					setVisible(true);
				}
			}
		}
	}

	public void pkgWriteFinished(String taskId, int result)
	{
		// Busy state and the panel's status task both end before the result is checked, whatever
		// the code.
		setBusy(false);
		theEditPanel.statusTaskStopped();

		// Code 0 closes the wizard through cancel; 1, 8 and 3 show the communication, duplicate
		// package name and I/O messages; any other code shows the general import error.
		if (result == 0) {
			// success
			cancel();
		} else if (result == 1) {
			JOptionPane.showMessageDialog(this,
					PkgLibs.getString("importerCommunicationError"),
					PkgLibs.getString("errorTitle"),
					JOptionPane.ERROR_MESSAGE);
		} else if (result == 8) {
			JOptionPane.showMessageDialog(this,
					PkgLibs.getString("dupPkgNameErr"),
					PkgLibs.getString("errorTitle"),
					JOptionPane.ERROR_MESSAGE);
		} else if (result == 3) {
			JOptionPane.showMessageDialog(this,
					PkgLibs.getString("importerIOError"),
					PkgLibs.getString("errorTitle"),
					JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(this,
										  PkgLibs.getString("importerErrorMessage"),
										  PkgLibs.getString("errorTitle"),
										  JOptionPane.ERROR_MESSAGE);
		}
	}


	//--------------------------------------------------------------------------
	// Standard cancel method, dispose of dialog
	//--------------------------------------------------------------------------
	public void cancel()
	{
		// Deactivation happens only when the constructor recorded an id, so a wizard whose
		// ServiceNode failed skips it.
		if (remoteId != -1) {
			// deactivate subtask
			TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
		}

        try {
            if (sn != null)
                sn.Close();
        } catch (ServiceNodeException se) {
            se.printStackTrace();
        }

		if (theEditPanel != null) {
			theEditPanel.editorCleanup();
		}

		if (setupBrowseButton != null) {
			setupBrowseButton.removeActionListener(this);
		}
		if (responseBrowseButton != null) {
			responseBrowseButton.removeActionListener(this);
		}

		// References are dropped after the listeners are removed, so the wizard can't be reused
		// once cancelled.
		theEditPanel = null;
		filesFromServer = null;
		filesFromLocal = null;
		setupFileLocation = null;
		responseFileLocation = null;
		setupBrowseButton = null;
		responseBrowseButton = null;
        sn = null;

		dispose();
	}

	protected void init()
	{
		// The base init runs first, then the edit panel and page-one controls are made for
		// _newPage1 to lay out.
		super.init();

		theEditPanel = new InstallShieldEdit(this);

		filesFromLocal = new JRadioButton(PkgLibs.getString("filesAreLocal"));
		filesFromLocal.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("filesAreLocalAccessibleDesc"));
		// Local files are chosen by default; the server choice is enabled only when FileSource
		// reports server file access.
		filesFromLocal.setSelected(true);
		filesFromServer = new JRadioButton(PkgUtilities.getProductString(bundle, "filesAreServer"));
		Object[] args = {TWGMainGUI.getProductInfo().getProductName()};
		filesFromServer.getAccessibleContext().setAccessibleDescription(MessageFormat.format(PkgLibs.getString("filesAreServerAccessibleDesc"), args));
		filesFromServer.setEnabled(FileSource.hasServerFSAccess());

		// The group makes the two source choices exclusive, so exactly one stays selected.
		ButtonGroup bg = new ButtonGroup();
		bg.add(filesFromLocal);
		bg.add(filesFromServer);

        setupFileLocation = new JTextField();
        responseFileLocation = new JTextField();

        setupBrowseButton = new JButton(PkgLibs.getString("browseBtn"));
        setupBrowseButton.addActionListener(this);

        responseBrowseButton = new JButton(PkgLibs.getString("browseBtn"));
        responseBrowseButton.addActionListener(this);
	}
	private QuickGridLayPanel _newPage1()
	{
		// Use HTML in the instructions to get the text to wrap.
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout grid = new GridBagLayout();

		QuickGridLayPanel pane = new QuickGridLayPanel(grid);

        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Text fields get weightx 1.0 so they stretch with the window; the browse buttons are
        // added with weightx 0 and keep their width.
        gbc.weightx = 1.0;

		instructionsLabel = new JLabel("<html>" + PkgLibs.getString("installShieldInstructions"));
		// The accessible name uses the plain string, without the "<html>" prefix added to the
		// label text.
		instructionsLabel.getAccessibleContext().setAccessibleName(PkgLibs.getString("installShieldInstructions"));
		instructionsLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("instructionsAccessibleDesc"));

		pane.add(instructionsLabel,grid,gbc,0,0,2,1,5,5,5,5);

		pane.add(filesFromLocal,grid,gbc,0,1,2,1,5,5,5,5);
		pane.add(filesFromServer,grid,gbc,0,2,2,1,0,5,5,5);

		setupLocLabel = new JLabel(PkgLibs.getString("setupLoc_colon"));
		setupLocLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("setupLoc_colonAccessibleDesc"));

		setupFileLocation.getAccessibleContext().setAccessibleName(setupLocLabel.getText());
		setupFileLocation.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("setupLoc_colonAccessibleDesc"));

		pane.add(setupLocLabel,grid,gbc,0,3,2,1,0,5,5,5);

		gbc.anchor = GridBagConstraints.CENTER;
		pane.add(setupFileLocation,grid,gbc,0,4,1,1,0,10,5,5);
		gbc.weightx = 0;
		setupBrowseButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("setupBrowseBtnAccessibleDesc"));
		pane.add(setupBrowseButton,grid,gbc,1,4,1,1,0,5,5,5);

		gbc.weightx = 1.0;

		responseLocLabel = new JLabel(PkgLibs.getString("responseFileLoc_colon"));
		responseLocLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("responseFileLoc_colonAccessibleDesc"));

		responseFileLocation.getAccessibleContext().setAccessibleName(responseLocLabel.getText());
		responseFileLocation.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("responseFileLoc_colonAccessibleDesc"));

		pane.add(responseLocLabel,grid,gbc,0,5,1,1,0,5,5,5);
		pane.add(responseFileLocation,grid,gbc,0,6,1,1,0,10,5,5);
		gbc.weightx = 0;
		responseBrowseButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("responseBrowseBtnAccessibleDesc"));
		pane.add(responseBrowseButton,grid,gbc,1,6,1,1,0,5,5,5);

		gbc.weighty = 1.0;
		// Glue with weighty 1.0 on the last row takes the extra height, keeping the controls at
		// the top.
		pane.add(Box.createGlue(),grid,gbc,0,7,2,1);

		pageOnePanel = pane;

		return pane;
	}


    public void updateWithNewAttributes(WindowAttributes wa)
    {
        super.updateWithNewAttributes( wa );

        JComponent[] consoles = new JComponent[0];
        ImageLabel[] labels   = new ImageLabel[0];
        JComponent[] panels   = {setupLocLabel,
                                 responseLocLabel,
                                 instructionsLabel,
                                 pageOnePanel,
                                 filesFromServer,
                                 filesFromLocal};

		// Components that are null, such as after cancel, are filtered out so applyColors gets
		// only live ones.
		Vector vecPanels = new Vector();
		for (int i = 0; i < panels.length; i++) {
			if (panels[i] != null) {
				vecPanels.add(panels[i]);
			}
		}

		JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
		vecPanels.copyInto(nonNullPanels);

        // The console and image label arrays are empty, so only the listed page-one components get
        // new colors.
        wa.applyColors(consoles, labels, nonNullPanels);

        invalidate();
        validate();
        repaint();
    }

    protected void updateComponentPaneUI()
    {
    	if (pageOnePanel != null) {
			// Page one is fixed to the size for the current font before pack, so the wizard
			// resizes around it.
			pageOnePanel.setPreferredSize(getPanelSize());
			pageOnePanel.setSize(getPanelSize());
			pageOnePanel.setMaximumSize(getPanelSize());

			pageOnePanel.invalidate();
			pageOnePanel.validate();
			pageOnePanel.repaint();
    	}

    	pack();

    	super.updateComponentPaneUI();
    }
}
