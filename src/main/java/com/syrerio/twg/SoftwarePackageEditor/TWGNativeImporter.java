/*
 * Runs a two-page wizard that imports a package from an SPB zip archive, which can be a local file
 * or one reached through server file access. The constructor opens a ServiceNode and activates a
 * remote package server subtask, keeping its id so dispose can deactivate it. Next hands the
 * chosen path to a PkgLoader thread, and its pkgLoadFinished callback fills the name page. Finish
 * checks the name, reads health-check flags from the loader's XML and starts a PkgWriter thread.
 * After a good write of a local file that has XML, an inner Runnable copies the archive's jar to
 * the server and sends a command, then the wizard disposes; the counter numStatusTasks keeps the
 * status indicator in step across these threads.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;

/**
 * Wizard that imports a package from an SPB (Software Package Block) file.
 *
 * 
 * @see SPEWizard
 */
class TWGNativeImporter extends SPEWizard implements
        PkgLoader.Listener, PkgWriter.Listener, ImportJarFileListener
{
    private static final String KEYLIST_FILE_NAME = "com/syrerio/twg/SoftwarePackageEditor/data/pubKeys.prp";
    private static final String KEYLIST_PUBLIC_KEY = "77ccbf82cceb99bc78ad5f5d67fc7b34d1a4585675b7b3a091962ebcdd22d5090fcd2285bc2fe60827e74445a8627b6bc48d0d69fa723d73d70639d655ec7a86bea4cf550354211047d33927f1ec35237321ff5d4145790f8de53580e8d02b00e24c1d0495199380f83c80aa6bd21385ef4a67b9435ff10bdcfd8aa54b24b931";
    /**
     * Classpath location of the picture that the constructor hands to setPicture.
     */
    private static final String NATIVE_IMAGE_LOCATION = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task1.gif";

    // TWGNative components...
    private JButton browse;

    /**
     * Path of the SPB archive; next, finish and ImportJarFile.run all read it trimmed, and its
     * DocumentHandler enables Next only while the trimmed text is non-empty.
     */
    private JTextField fileLocation;

    /**
     * Filled by pkgLoadFinished from the package_title keyword; finish refuses to go on while it
     * is blank.
     */
    private SWDPackageTextField pkgName;

    /**
     * Grouped so only one is selected; the choice decides which PkgLoader constructor runs, the
     * writer mode, and whether the jar import happens.
     */
    private JRadioButton localFile, serverFile;

    // GUI stuff...
    private JLabel installInstructions;
    private JLabel installInstructions2;

    private JLabel pkgNameLabel, importLocLabel;

    private JPanel page1, page2;

    /**
     * Number of status tasks in progress; the first one starts the indicator and later ones only
     * change its text, and it is not left below zero.
     */
    private int numStatusTasks = 0;

    /**
     * Set only when a load returns rc 0, and finish dereferences it, so finish depends on a load
     * that succeeded.
     */
    private TWGPackageDefinition theFP = null;

    /**
     * Stays -1 when no subtask was activated, which tells dispose to skip deactivation.
     */
    private long remoteId = -1;

    /**
     * Loader made by the most recent next(); finish and pkgWriteFinished ask it whether XML data
     * came with the package.
     */
    private PkgLoader pkgLoader = null;

    /**
     * Remains null if the constructor could not open it, and dispose uses that to skip the rest of
     * its cleanup.
     */
    private ServiceNode sn = null;

    public static String getWizardName()
    {
        return PkgUtilities.getProductString(bundle, "nativeImporterName");
    }

    TWGNativeImporter()
    {
        super("nativeImporter");

        // Tell the SPEWizard which graphic to place on the panel
        setPicture(NATIVE_IMAGE_LOCATION);

        // Set the wizards title
        setTitle(PkgUtilities.getProductString(bundle, "nativeImporterTitle"));

        // If the ServiceNode cannot be created the constructor returns at once, so no subtask is
        // activated, remoteId stays -1 and no pages are added.
        try
        {
            sn = new ServiceNode();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(262144L, "TWGNativeImporter.TWGNativeImporter() - Error, ServiceNodeException: " + e);
            e.printStackTrace();
            return;
        }

        // go activate the Package Server Task
        PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");
        // The id of the activated subtask is kept so dispose can deactivate this same subtask.
        remoteId = lock.remoteId;

        // Create the scrollpanes for both pages
        addPage((new JScrollPane(_newPage1(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED)), "TWGSwDistMgr.Importer");
        addPage((new JScrollPane(_newPage2(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED)), "TWGSwDistMgr.Importer2");

        // Disable buttons until input is complete
        setNextButtonEnabled(false);

        // Update the UI with user preferred colors, fonts, etc.
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
    }

    /**
     * Creates the radio buttons, Browse button and text fields that _newPage1 and _newPage2 lay
     * out, so it has to run before those builders dereference them.
     */
    protected void init()
    {
        super.init();
        localFile = new JRadioButton(PkgLibs.getString("filesAreLocal"));
        localFile.addActionListener(this);
        localFile.setSelected(true);
        serverFile = new JRadioButton(PkgUtilities.getProductString(bundle, "filesAreServer"));
        serverFile.addActionListener(this);
        // The server choice can only be selected when server file access is available.
        serverFile.setEnabled(FileSource.hasServerFSAccess());

        ButtonGroup bg = new ButtonGroup();
        bg.add(localFile);
        bg.add(serverFile);

        browse = new JButton(PkgLibs.getString("browseBtn"));
        // A button that is not default-capable cannot become the root pane's default button, so
        // Enter does not open the file dialog.
        browse.setDefaultCapable(false);
        browse.addActionListener(this);

        fileLocation = new JTextField();
        // The handler re-checks the field on each insert or removal to switch Next on or off.
        fileLocation.getDocument().addDocumentListener(new DocumentHandler(this));
        pkgName = new SWDPackageTextField();
    }

    private QuickGridLayPanel _newPage1()
    {
        // Construct the GUI parts we need
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        QuickGridLayPanel pane = new QuickGridLayPanel(grid);

        // first row of controls
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // The html prefix makes the JLabel render the text as HTML so long instructions can wrap;
        // the accessible name gets the plain string without the prefix.
        installInstructions = new JLabel("<html>" + PkgUtilities.getProductString(bundle, "nativeImporterInstructions"));
        installInstructions.getAccessibleContext().setAccessibleName(PkgUtilities.getProductString(bundle, "nativeImporterInstructions"));
        installInstructions.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("instructionsAccessibleDesc"));
        pane.add(installInstructions, grid, gbc, 0, 0, 2, 1, 5, 5, 5, 5);
        // second row of controls
        localFile.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("filesAreLocalAccessibleDesc"));
        pane.add(localFile, grid, gbc, 0, 1, 2, 1, 5, 5, 5, 5);

        // third row of controls
        serverFile.getAccessibleContext().setAccessibleDescription(PkgUtilities.getProductString(bundle, "filesAreServerAccessibleDesc"));
        pane.add(serverFile, grid, gbc, 0, 2, 2, 1, 0, 5, 5, 5);

        // fourth row of controls
        importLocLabel = new JLabel(PkgLibs.getString("nativeImportLocPrompt_colon"));
        importLocLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("nativeImportLocAccessibleDesc"));
        fileLocation.getAccessibleContext().setAccessibleName(importLocLabel.getText());
        fileLocation.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("nativeImportLocAccessibleDesc"));
        pane.add(importLocLabel, grid, gbc, 0, 3, 2, 1, 0, 5, 5, 5);

        // fifth row of controls
        gbc.anchor = GridBagConstraints.CENTER;
        pane.add(fileLocation, grid, gbc, 0, 4, 1, 1, 0, 10, 5, 5);
        // With weight 0 the Browse button keeps its own width and all extra horizontal space goes
        // to the text field.
        gbc.weightx = 0.0;
        browse.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiBrowseBtnAccessibleDesc"));
        pane.add(browse, grid, gbc, 1, 4, 1, 1, 0, 5, 5, 5);

        // The glue row takes all extra vertical space, which keeps the controls packed against the
        // top of the page.
        gbc.weighty = 1;
        pane.add(Box.createGlue(), grid, gbc, 0, 6, 2, 1);

        // Kept so updateComponentPaneUI can resize it and updateWithNewAttributes can recolour it.
        page1 = pane;

        return pane;
    }

    private QuickGridLayPanel _newPage2()
    {
        // Construct the GUI parts we need
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        QuickGridLayPanel pane = new QuickGridLayPanel(grid);

        // Incremented after each add, so the controls fill rows 0, 1 and 2 and the glue lands on
        // row 3.
        int row = 0;

        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;

        installInstructions2 = new JLabel("<html>" + PkgLibs.getString("nativeImporterInstructions2"));
        installInstructions2.getAccessibleContext().setAccessibleName(PkgLibs.getString("nativeImporterInstructions2"));
        installInstructions2.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installInstructionsAccessibleDesc"));
        pane.add(installInstructions2, grid, gbc, 0, row++, 1, 1, 5, 5, 5, 5);

        pkgNameLabel = new JLabel(PkgLibs.getString("packageName_colon"));
        pkgNameLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));
        pkgName.getAccessibleContext().setAccessibleName(pkgNameLabel.getText());
        pkgName.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));
        pane.add(pkgNameLabel, grid, gbc, 0, row++, 1, 1, 5, 5, 5, 5);

        // The package name field is built in init and filled by pkgLoadFinished before this page
        // is shown.
        pane.add(pkgName, grid, gbc, 0, row++, 1, 1, 0, 10, 10, 5);

        gbc.weighty = 1;
        pane.add(Box.createGlue(), grid, gbc, 0, row++, 2, 1);

        page2 = pane;

        return pane;
    }

    public void updateWithNewAttributes(WindowAttributes wa)
    {
        super.updateWithNewAttributes(wa);

        // The wizard has no console or image components, so empty arrays are passed for those
        // groups.
        JComponent consoles[] = new JComponent[0];
        ImageLabel images[] = new ImageLabel[0];

        // Some components may not exist yet, so collect only the non-null ones.
        JComponent panels[] = null;
        JComponent staticComps[] =
        {
            installInstructions, installInstructions2, pkgNameLabel, importLocLabel, page1, page2, localFile, serverFile
        };
        Vector vecPanels = new Vector();
        for (int i = 0; i < staticComps.length; i++)
        {
            if (staticComps[i] != null)
            {
                vecPanels.add(staticComps[i]);
            }
        }
        panels = new JComponent[vecPanels.size()];
        vecPanels.copyInto(panels);

        // Colours are applied only to the non-null components gathered above.
        wa.applyColors(consoles, images, panels);

        // Don't forget to validate for resize, since fonts may have changed
        invalidate();
        // Relayout is needed because a font change alters the preferred sizes of the labels.
        validate();
        repaint();
    }

    /**
     * Each page is given the same preferred, current and maximum size from getPanelSize, then the
     * window is packed around them before the superclass updates its own pane.
     */
    protected void updateComponentPaneUI()
    {
        // Resize the sub-panels; size and max size are set as well to keep them fixed.
        if (page1 != null)
        {
            page1.setPreferredSize(getPanelSize());
            page1.setSize(getPanelSize());
            page1.setMaximumSize(getPanelSize());
            page1.invalidate();
            page1.validate();
            page1.repaint();
        }
        if (page2 != null)
        {
            page2.setPreferredSize(getPanelSize());
            page2.setSize(getPanelSize());
            page2.setMaximumSize(getPanelSize());
            page2.invalidate();
            page2.validate();
            page2.repaint();
        }
        // Packing happens after both pages are sized, so the window fits the new page size.
        this.pack();

        super.updateComponentPaneUI();
    }

    // Panel size, scaled to the height of the plain font.
    public static Dimension getPanelSize()
    {
        final int INITIAL_WIDTH = 330;
        final int INITIAL_HEIGHT = 245;
        final int INITIAL_WIDTH_LARGE = 545;
        final int INITIAL_HEIGHT_LARGE = 355;
        final int INITIAL_WIDTH_XLARGE = 715;
        final int INITIAL_HEIGHT_XLARGE = 425;

        // The new JLabel is used only to get FontMetrics for the plain font.
        FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());
        Dimension dim = null;

        {
            dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
            // Example: a height of 25 fails the first test and passes the second, giving 545x355;
            // a height of 18 passes neither and keeps 330x245.
            if (fm.getHeight() > 30)
            {
                dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
            }
            else if (fm.getHeight() > 20)
            {
                dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
            }
        }
        return dim;
    }

    /**
     * Callback for an action generated by a button, menu, etc.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Only the Browse button is handled here; every other event, the radio buttons included,
        // goes to the superclass.
        if (e.getSource().equals(browse))
        {
            TWGFileDialog fileDialog = new TWGFileDialog(this, PkgUtilities.getProductString(bundle,
                    "browseSPBLocation"), 1);
            // Source 0 means local and 1 means server, the same coding getSourceLocation returns
            // below.
            if (localFile.isSelected())
                fileDialog.setInitialFileSource(0);
            else
                fileDialog.setInitialFileSource(1);
            String file = fileLocation.getText().trim();

            if (file.length() > 0)
            {
                // Forward slashes become backslashes so that the directory split below works on
                // one separator.
                file = file.replace('/', '\\');
                // Example: "C:\pkgs\app.spb" sets drive 'C' and directory "\pkgs\"; for
                // "C:app.spb" lastIndexOf gives -1, so max(2, 0) yields an empty directory.
                if (file.indexOf(':') == 1) // starts with drive letter?
                {
                    fileDialog.setInitialDrive(file.charAt(0));
                    fileDialog.setInitialDirectory(file.substring(2, Math.max(2, file.lastIndexOf('\\') + 1)));
                }
                else
                {
                    // Without a backslash lastIndexOf gives -1, so substring(0, 0) gives an empty
                    // starting directory.
                    fileDialog.setInitialDirectory(file.substring(0, file.lastIndexOf('\\') + 1));
                }
            }

            fileDialog.setLocationChangeable(false);
            fileDialog.setInitialFileFilter("*.spb");
            fileDialog.setFileFilterChangeable(true);

            fileDialog.setVisible(true);
            // The radio buttons follow the source chosen in the dialog, so next() reads the file
            // from the right place.
            int where = fileDialog.getSourceLocation();
            if (where == 0)
                localFile.setSelected(true);
            else
                serverFile.setSelected(true);

            // When the dialog returns no file the field is left as it was.
            if (fileDialog.getFile() != null)
            {
                // Directory and file name are joined with a forward slash and changed by
                // FSTObject.toDisplay before being shown.
                String fullPath = fileDialog.getDirectory() + "/" + fileDialog.getFile();
                fileLocation.setText(FSTObject.toDisplay(fullPath));
            }
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    /**
     * Move to the next page.
     */
    public void next()
    {
        // This status task is balanced by the statusTaskStopped call at the start of
        // pkgLoadFinished.
        statusTaskStarted(PkgLibs.getString("processingString"));
        pkgLoader = null;
        if (localFile.isSelected())
        {
            // The local loader gets only the path; the server loader also gets the ServiceNode to
            // fetch the file through.
            pkgLoader = new PkgLoader(fileLocation.getText().trim());
        }
        else
        {
            pkgLoader = new PkgLoader(sn, fileLocation.getText().trim());
        }
        pkgLoader.addPkgLoaderListener(this);
        // Loading runs on its own thread so the dialog stays responsive; the outcome comes back
        // through pkgLoadFinished.
        new Thread(pkgLoader).start();
    }

    /**
     * Called by PkgLoader when it is done loading a package.
     * 
     * @param def the TWGPackageDefinition object holding the loaded pkg.
     * 
     * @param messages additional data reported by PkgLoader.
     * 
     * @param rc the result of loading the package file.
     *            0 -> pkg is valid and ready to use.
     * 
     *            2 -> a communication error occured between us and our task.
     *            3 -> an I/O error occured accessing the pkg file.
     *            4 -> pkg is invalid in someway.
     */
    public void pkgLoadFinished(TWGPackageDefinition def, Vector messages, int rc)
    {
        // The status is stopped before the switch, so each rc, unknown ones included, balances the
        // start made in next().
        statusTaskStopped();
        switch (rc)
        {
        case 0:
            // The definition is stored only on success; on error codes a dialog is shown and the
            // wizard stays on the first page.
            theFP = def;
            pkgName.setText(TWGPackageDefinition.prepValForDisplay(theFP.keywords.getStringValue("package_title")));
            showNext();
            break;
        case 2:
            javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("importerCommunicationError"),
                    PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            break;
        case 3:
            javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("importerIOError"),
                    PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            break;
        case 4:
            javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidPackageError"),
                    PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            break;
        default:
            // An unexpected code is only logged, with no dialog shown to the user.
            TWGRas.error(262144L, "TWGNativeImporter.pkgLoadFinished() - unknown rc of " + rc);
            break;
        }
    }

    public void finish()
    {
        // A null or whitespace-only name stops finish with a warning, leaving the wizard open.
        if (pkgName.getText() == null || (pkgName.getText().trim()).length() == 0)
        {
            javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("noNameMessage"), PkgLibs.getString("alertTitle"),
                    javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }

        // The name is normalised by prepareValue, checked by validateStringValue and then written
        // back as package_title, so theFP.toString() below carries the new title.
        String packName = TWGPackageDefinition.prepareValue(pkgName.getText());

        if (!TWGPackageDefinition.validateStringValue(packName))
        {
            javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidNameCharacter"),
                    PkgLibs.getString("alertTitle"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }

        theFP.keywords.put("package_title", packName);

        // Only a local path can be opened with ZipFile; server packages skip the path fixup.
        if (localFile.isSelected())
        {
            // open the SPB to fix up the source paths; on failure the import goes on
            ZipFile spb;
            try
            {
                spb = new ZipFile(fileLocation.getText().trim());
                // since we can access the SPB, go fixup the source paths
                theFP = PkgUtilities.adjustFPSourcePaths(theFP, spb);
                spb.close();
            }
            catch (IOException ioe)
            {
                TWGRas.error(262144L, "TWGNativeImporter.finish() -IOException trying to open/close SPB \n" + DumpStackTrace.getStackTraceAsString(ioe));
            }
        }

        // Hand the package to the writer task
        statusTaskStarted(PkgLibs.getString("createPackageStatus"));
        // The status task just started is stopped in pkgWriteFinished or, after a jar import, in
        // finishedImportingJar; mode 1 means a local file and 0 a server file.
        int mode = (localFile.isSelected() ? 1 : 0);


        PkgWriter pkgWriter = null;
        boolean canDoHealthCheck = false;
        boolean avoidVMs = false;

        // Both flags stay false when no XML came with the package or when the parse fails; only
        // the first package node is consulted.
        if (pkgLoader.isXMLFileAvailable())
        {
            // The loader read the XML as UTF-8, so it is encoded back as UTF-8 for the parser; the
            // writer below gets the loader's characters.
            String xmlStringData = new String(pkgLoader.getXMLData());
            byte[] xmlByteData = xmlStringData.getBytes(java.nio.charset.StandardCharsets.UTF_8);

            // We need to determine if the data contains health check info or not.
            IBMUpdateBOM bom = new IBMUpdateBOM();
            if (bom.parseBOMFile(xmlByteData))
            {
                IBMPkgTreeNode pkgNode = bom.getFirstPkgInfo();
                canDoHealthCheck = pkgNode.canPerformHealthCheck();
                avoidVMs = pkgNode.avoidVMs();

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGNativeImporter.finish() - canDoHealthCheck = " + canDoHealthCheck);
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGNativeImporter.finish() - avoidVMs = " + avoidVMs);
            }
        }

        // Only the local-with-XML path gives the writer the XML bytes and the two flags; other
        // cases use the shorter constructor.
        if (localFile.isSelected() && pkgLoader.isXMLFileAvailable())
        {
            // pass the xml data to the pkgWriter as well
            pkgWriter = new PkgWriter(pkgName.getText().trim(), theFP.toString(), fileLocation.getText().trim(), mode, null, pkgLoader.getXMLData(), canDoHealthCheck);
            pkgWriter.setAvoidVMFlag(avoidVMs);
        }
        else
        {
            pkgWriter = new PkgWriter(pkgName.getText().trim(), theFP.toString(), fileLocation.getText().trim(), mode, null);
        }
        // Writing runs on a new thread and reports through pkgWriteFinished.
        pkgWriter.addPkgWriterListener(this);
        new Thread(pkgWriter).start();
    }

    public void dispose()
    {
        // The remote subtask is deactivated only when the constructor recorded its id.
        if (remoteId != -1)
            TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);

        // Without a service node the constructor stopped before building the pages.
        if (sn == null)
        {
            super.dispose();
            return;
        }

        try
        {
            // A failure to close is logged and cleanup continues.
            sn.Close();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(262144L, "TWGNativeImporter.dispose() - Error \n" + DumpStackTrace.getStackTraceAsString(e));
        }

        // Listeners are removed before the fields are cleared so later events find no handler
        // pointing back at this wizard.
        localFile.removeActionListener(this);
        serverFile.removeActionListener(this);
        browse.removeActionListener(this);

        // release the components and remote objects
        browse = null;
        fileLocation = null;
        pkgName = null;
        localFile = null;
        serverFile = null;
        theFP = null;
        sn = null;
        // Removing all children and clearing references lets the components and the package
        // definition be released.
        removeAll();

        super.dispose();
    }

    public void pkgWriteFinished(String taskId, int result)
    {
        // Result 0 is a good write; the other codes show a dialog and leave the wizard open so the
        // user can try again.
        if (result == 0)
        {// sucessful write
            // Only import the Jar file if the package came from a local .spb file with XML data
            if (localFile.isSelected() && pkgLoader.isXMLFileAvailable())
            {
                // Import the Jar file that was inside the .spb along with the .pkg
                ImportJarFile jarImporter = new ImportJarFile(PkgUtilities.taskIdToPkgId(taskId));
                // The status task stays active here; finishedImportingJar stops it and disposes
                // once the jar thread ends.
                jarImporter.addListener(this); // so we know when we can exit
                new Thread(jarImporter).start();
            }
            else
            {
                // With no jar to import, the wizard closes as soon as the write succeeds.
                statusTaskStopped();
                dispose();
            }
        }
        else
        {
            // Writer codes differ from loader codes: 1 is a communication error, 8 a duplicate
            // name, 3 an I/O error, and any other value gets the generic message.
            statusTaskStopped();
            if (result == 1)
            {
                //Communication error
                javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("importerCommunicationError"), PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            else if (result == 8)
            {
                // duplicate package name error occurred when trying to save in data store.
                javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("dupPkgNameErr"), PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            else if (result == 3)
            {
                //I/O error
                javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("importerIOError"), PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                //some unknown error occured
                javax.swing.JOptionPane.showMessageDialog(this, PkgLibs.getString("importerErrorMessage"), PkgLibs.getString("errorTitle"), javax.swing.JOptionPane.ERROR_MESSAGE);
            }

        }
    }

    /**
     * Example: two starts run the indicator and then change its text; two stops lower the count to
     * 1 and then to 0, and only the second stops the indicator.
     */
    public void statusTaskStarted(String taskText)
    {
        numStatusTasks++;
        if (numStatusTasks > 1)
            setStatusText(taskText);
        else
            startStatusIndicator(taskText);
    }

    public void statusTaskStopped()
    {
        numStatusTasks--;
        if (numStatusTasks <= 0)
        {
            stopStatusIndicator(PkgLibs.getString("readyStatus"));
            // A stop with no matching start drops the count to -1, stops the indicator, and then
            // returns the count to 0.
            if (numStatusTasks < 0)
                numStatusTasks++;
        }
    }

    /**
     * Keeps the wizard reference so it can read the private fileLocation field and toggle the Next
     * button.
     */
    private static class DocumentHandler implements DocumentListener
    {
        private TWGNativeImporter _imp;

        DocumentHandler(TWGNativeImporter imp)
        {
            _imp = imp;
        }

        /**
         * Attribute changes do not alter the text, so there is nothing to re-check here.
         */
        public void changedUpdate(DocumentEvent ev)
        {
        }

        public void insertUpdate(DocumentEvent ev)
        {
            // Example: a field holding only spaces trims to length 0 and disables Next.
            _imp.setNextButtonEnabled(_imp.fileLocation.getText().trim().length() > 0);
        }

        public void removeUpdate(DocumentEvent ev)
        {
            _imp.setNextButtonEnabled(_imp.fileLocation.getText().trim().length() > 0);
        }
    }

    /**
     * Called by ImportJarFile on its worker thread once the jar step ends, successful or not; it
     * balances the status started in finish and closes the wizard.
     */
    public void finishedImportingJar()
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "TWGNativeImporter.finishedImportingJar()");
        statusTaskStopped();
        dispose();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGNativeImporter.finishedImportingJar()");
    }

    //-------------------------------------------------
    class ImportJarFile implements Runnable
    {
        /**
         * Package id produced by taskIdToPkgId from the writer's task id.
         */
        private String _pkgId;
        private EventListenerList listeners = null;

        ImportJarFile(String pkgId)
        {
            _pkgId = pkgId;
            listeners = new EventListenerList();
        }

        public void addListener(ImportJarFileListener l)
        {
            listeners.add(ImportJarFileListener.class, l);
        }

        public void removeListener(ImportJarFileListener l)
        {
            listeners.remove(ImportJarFileListener.class, l);
        }

        public void fireFinishedImportingJar()
        {
            // The listener list alternates class and listener entries, so the loop starts at
            // length-2 and steps by two.
            Object[] listenerList = listeners.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listenerList.length - 2; i >= 0; i -= 2)
            {
                if (listenerList[i] == ImportJarFileListener.class)
                {
                    ((ImportJarFileListener) listenerList[i + 1]).finishedImportingJar();
                }
            }
        }

        public void run()
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "TWGNativeImporter.ImportJarFile.run()");

            ZipFile spb;
            try
            {
                // The path is read from the outer wizard, which must not yet be disposed; dispose
                // runs only after fireFinishedImportingJar.
                spb = new ZipFile(fileLocation.getText().trim());

                Enumeration entries = spb.entries();
                while (entries.hasMoreElements())
                {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    // Any entry whose name ends with PackJAR.jar matches, whatever directory it
                    // sits in.
                    if (!entry.getName().endsWith("PackJAR.jar"))
                        continue;

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGNativeImporter.ImportJarFile.run(). found " + entry.getName() + " inside SPB");

                    BufferedInputStream bis = null;
                    BufferedOutputStream bos = null;
                    try
                    {
                        // The 1024-byte array is both the copy buffer and the buffer size of the
                        // two streams.
                        byte[] buf = new byte[1024];
                        // The output stream comes from the server file source, so the jar is
                        // written on the server.
                        FileSource fs = new FSServer();

                        // get an input stream for the jar entry inside the spb
                        bis = new BufferedInputStream(spb.getInputStream(entry), buf.length);

                        // save the Jar file to the server.
                        // Give the file an unique name
                        String jarFile = PkgUtilities.createUniqueTempFile(true, "si.jar", 2);
                        // The temporary name comes from createUniqueTempFile so separate imports
                        // do not overwrite one another's jar.
                        bos = new BufferedOutputStream(fs.getOutputStream(jarFile), buf.length);
                        int len;
                        // read returns -1 at end of stream, which ends the copy.
                        while ((len = bis.read(buf)) > 0)
                            bos.write(buf, 0, len);
                        // The stream is closed before the command is sent so the file on the
                        // server is complete.
                        bos.close();

                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L, "TWGNativeImporter.ImportJarFile.run() Sent jar to Server");

                        // send the ADD_JAR_TO_PACKAGE command
                        Command cmd = new Command(40L);
                        // The command carries the package id and the temporary jar name as its two
                        // input parameters.
                        cmd.SetDestinationAddress("TWGPackageTaskServer");
                        cmd.AddObjectAsInputParm(_pkgId);
                        cmd.AddObjectAsInputParm(jarFile);
                        // The return code is only traced; a failed or rejected command does not
                        // change what happens next.
                        if (sn.SendCommand(cmd))
                        {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "TWGNativeImporter.ImportJarFile.run(). ADD_JAR_TO_PACKAGE cmd sent");
                            long cmdRc = cmd.ReturnCode();
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L, "TWGNativeImporter.ImportJarFile.run(). ADD_JAR_TO_PACKAGE cmd rc = " + cmdRc);
                        }
                    }
                    catch (UserNotAuthorizedException noAuthExc)
                    {
                        // Each failure is logged; control still reaches the break, so at most one
                        // matching entry is tried.
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run. UserNotAuthorizedException\n" + DumpStackTrace.getStackTraceAsString(noAuthExc));
                    }
                    catch (NotSerializableException nseExc)
                    {
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run. NotSerializableException " + DumpStackTrace.getStackTraceAsString(nseExc));
                    }
                    catch (ServiceNodeClosedException snClExc)
                    {
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run(). ServiceNodeClosedException " + DumpStackTrace.getStackTraceAsString(snClExc));
                    }
                    catch (ServiceNodeException snExc)
                    {
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run(). ServiceNodeException " + DumpStackTrace.getStackTraceAsString(snExc));
                    }
                    catch (InterruptedException intExc)
                    {
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run(). InterruptedException " + DumpStackTrace.getStackTraceAsString(intExc));
                    }
                    catch (IOException ioExc)
                    {
                        TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run. IOException\n" + DumpStackTrace.getStackTraceAsString(ioExc));
                    }
                    finally
                    {
                        try
                        {
                            // Each stream is closed separately so a failure closing one does not
                            // skip the other.
                            if (bis != null)
                            {
                                bis.close();
                            }
                        }
                        catch (IOException ioExc)
                        {
                        }
                        try
                        {
                            if (bos != null)
                            {
                                bos.close();
                            }
                        }
                        catch (IOException ioExc)
                        {
                        }
                    }
                    // only the first jar found is imported
                    break;
                } // end while more entries

                // The archive is closed after the loop, whether or not a jar entry was found.
                spb.close();
            }
            catch (IOException ioe)
            {
                // An archive that cannot be opened is logged, and the listeners are still
                // notified.
                TWGRas.error(262144L, "TWGNativeImporter.ImportJarFile.run() -IOException trying to open/close SPB\n" + DumpStackTrace.getStackTraceAsString(ioe));
            }

            // Listeners are notified on every path, so the wizard always stops its status and
            // disposes even when no jar was copied.
            fireFinishedImportingJar();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "TWGNativeImporter.ImportJarFile.run()");
        }
    }
}
