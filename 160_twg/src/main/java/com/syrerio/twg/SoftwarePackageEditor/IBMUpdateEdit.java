/*
 * A Swing panel that shows an update package's bill of materials as a tree beside an HTML details
 * view and an alternate file option box. The editing constructor loads the package definition into
 * pkg, then parses the BOM bytes in buildTree, adds one leaf and selects it. Selecting a leaf
 * renders its details through a temporary HTML file into the help viewer and decides which
 * alternate file label and browse button show. Text typed or browsed into the alternate file field
 * flows through the document listener into currentSelectedNode, and mustSavePkg and canSavePkg
 * check it against the value restored at load time. A shared counter pairs status popup start and
 * stop calls, and cleanUp releases the package lock, listeners and objects when the panel is
 * discarded.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpViewer;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.net.URL;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

//
// Package Editor - edit panel for an IBM update package.
//
public class IBMUpdateEdit extends JPanel implements ActionListener, WindowAttributeListener
{
    /**
     * Bundle name is passed with every NLS lookup alongside the loaded bundle, so lookups still
     * receive it when bundle is null.
     */
    public static final String RESOURCE_BUNDLE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
    /**
     * Null when the bundle cannot be found for the default locale; construction continues with it
     * null.
     */
    private ResourceBundle bundle = null;

    /**
     * Used as the parent of dialogs, as the status indicator target when it is an SPEFrame, and
     * cast to the importer type in stopProcessing.
     */
    private Frame parentFrame = null;
    /**
     * Service node used to send the lock release and file validation commands to
     * TWGPackageTaskServer.
     */
    private ServiceNode sn = null;
    
    private JPanel treePanel = null;
    private JPanel detailsPanel = null;
    private JPanel centerDetailsPanel = null;
    private TWGHelpViewer helpViewer = null;
    /**
     * Holds the alternate file label, field and browse button; it stays hidden until a leaf whose
     * OS type and flags call for the option is selected.
     */
    private QuickGridLayPanel detailOptionsPane = null;
    private TWGSplitPane splitPane = null;
    
    private ImageLabel treeLabel = null;
    private ImageLabel detailsLabel = null;
    /**
     * Fraction passed to the split pane, so the tree and details halves start at equal width.
     */
    private float splitPos = 0.5f;
    
    private UFTreeListView pkgTree = null;

    private JLabel altFileLabel = null;
    private PkgTreeListener treeListener = null;
    /**
     * Created by buildTree and set to null by reset; isBOMValid and cleanUp read it.
     */
    private IBMUpdateBOM updateBOM = null;
    
    private JTextField altFileField = null;
    /**
     * 0 browses the local console and 1 browses the server; setFileSource writes it, and the
     * browse handler passes it to the file dialog and uses it to choose the path delimiter source.
     */
    private int altFileSourceLoc = 1;
    private JButton locationBrowseButton = null;
    
    /**
     * Written by processPopUpEvent and read by the popup menu actions, which run after the menu is
     * shown.
     */
    private IBMPkgTreeNode popupNode = null; // Node that the popup is associated with.
    
    /**
     * Written by processSelectEvent; the document listener and the browse handler store the
     * alternate file into this node, so it must be set before the field text changes.
     */
    private IBMPkgTreeNode currentSelectedNode = null; // The node currently selected
    private MyDocumentListener altFileDocListener = null;

    /**
     * MODE_EDIT suppresses popup menus and makes cleanUp send the lock release command for pkgId.
     */
    private int editMode = MODE_CREATE;
    /**
     * Nesting count of open status popups; only changed when parentFrame is an SPEFrame.
     */
    private int numStatusTasks = 0;

    /**
     * Filled by the editing constructor through load; addAltFileToGui reads its OS list, files and
     * command line parameters.
     */
    private PkgCustom pkg = new PkgCustom(); 
    /**
     * Cleared and set to null by stopProcessing.
     */
    private HashMap drivers = null;
    private Enumeration pkgTreeEnum = null;
    private String pathToXMLFile = null;
    
    /**
     * While true, stopStatusPopup leaves the status indicator running even when the count reaches
     * zero.
     */
    private boolean inEditMode = false;
    private boolean ignoreDuplicatePkgs = false;
    private boolean singleNewPackageImport = false;
    private String pkgId = null;

    private boolean categoryPrivate = false;

    /**
     * Starting path for the browse dialog when the alternate file field is empty.
     */
    private String xmlFile = null;
    /**
     * Field text recorded after loading, used as the baseline for mustSavePkg and restored by
     * canSavePkg when saving is refused.
     */
    private String savedAltFile = null;

    // static icons for tree display
    public static final ImageIcon FOLDER_OPENED_ICON = TWGImages.getFolderOpen16Icon();
    /**
     * Closed folder icon set by expandCollapseFolder when a node with children collapses.
     */
    public static final ImageIcon FOLDER_CLOSED_ICON  =  TWGImages.getFolderClosed16Icon();
    /**
     * Marks a leaf selected to be built; every path that sets a node selected also sets this icon.
     */
    public static final ImageIcon LEAF_CHECKED_ICON = TWGImages.getChecked16Icon();
    /**
     * Marks a leaf not selected to be built; the BOM parser also receives it as the initial icon.
     */
    public static final ImageIcon LEAF_NOT_CHECKED_ICON  = TWGImages.getXnot16Icon();

    // Return codes for updating create local packages
    public static final short BUILD_OK               = 0;
    public static final short SECURITY_CHECK_FAILED  = 1;
    public static final short BUILD_FAILED           = 2;
    
    public static final short HAS_SOME_TYPE9         = 3;
    public static final short ALL_ARE_TYPE9          = 4;

    // Edit mode for this Pkg
    public static final int MODE_CREATE = 0;
    public static final int MODE_EDIT   = 1;

    // Return codes for updating custom action
    public static final int OK = 0;
    public static final int USR_CANCELLED = 1;
    public static final int ERROR=2;
    
    /**
     * Fixed name in the temp data directory; each leaf selection deletes and rewrites this file,
     * so only one description exists at a time.
     */
    public static final String TEMP_FILE_NAME = "filenew.html";
    
    /**
     * Used both as the monitor and as the flag checked before handling a select event; select
     * events are dropped while it holds true.
     */
    private Boolean loadingDoc = new Boolean(false);

    /**
     * Full path picked in the browse dialog, kept in a field so the deferred Runnable can read it.
     */
    private String sfl;

    /**
     * Constructor
     *
     */
    IBMUpdateEdit( Frame parentFrame, ServiceNode sn )
    {
        // A missing bundle is tolerated; bundle stays null and lookups fall back on the bundle
        // name.
        try {
        	bundle = ResourceBundle.getBundle( RESOURCE_BUNDLE, Locale.getDefault() );
        }
        catch( MissingResourceException mrx ) {
            bundle = null;
        }
        

        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.IBMUpdateEdit() - new " );
        }

        this.parentFrame = parentFrame;
        this.sn = sn;
        
        editMode = MODE_CREATE;
        
        // Builds all components, applies the console colors and registers for attribute changes.
        buildView();
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.IBMUpdateEdit()");
        }               
    }

    /**
     * Constructor
     *
     */
    IBMUpdateEdit( Frame parentFrame, ServiceNode sn, TWGPkgCfg cfg, Vector files, String pkgId, byte[] xmlBytes )
    {

        try {
        	bundle = ResourceBundle.getBundle( RESOURCE_BUNDLE, Locale.getDefault() );
        }
        catch( MissingResourceException mrx ) {
            bundle = null;
        }
        
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.IBMUpdateEdit() - edit:frame " + parentFrame.getClass().getName() );
        }

        this.parentFrame = parentFrame;
        this.sn = sn;
        // Kept for the package store lookup in canSavePkg and the lock release in cleanUp.
        this.pkgId = pkgId;
        editMode = MODE_EDIT;
        
        // The view must exist first, because the tree, listener and text field are used by the
        // steps that follow.
        buildView();
        
        // Wraps the configuration and file list so pkg can load them; addAltFileToGui reads the
        // loaded values.
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, files );
        pkg.load( def );
        // A server-created package browses for its alternate file on the server, any other on the
        // local console.
        if( pkg.isServerCreated() == true )
            setFileSource(false);
        else
            setFileSource( true );
        
        // Runs before addAltFileToGui because buildTree selects the leaf, which sets
        // currentSelectedNode; without it the restored value would not be stored in a node.
        addEditModeData( xmlBytes );
        // Restores the field and records savedAltFile, so an unchanged field reports nothing to
        // save.
        addAltFileToGui();
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.IBMUpdateEdit()");
        }               
    }
    
    /**
     * Restores the Alternate location from the rsp file. 
     *
     */
    private void addAltFileToGui()
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.addAltFileToGui()" );
        }
        
        // Reads only the first OS entry; the list must hold at least one entry or get(0) throws.
        PkgOS pkgOS = (PkgOS)(pkg.getOSes().get(0));
        
        // The alternate file is restored only for OS types 4 and 256; for others the field keeps
        // whatever text it has.
        if( pkgOS.getType() == 4 || 
                pkgOS.getType() == 256)
        {
            String altFilePath = "";
            // With more than one file, the last file is taken as the alternate file.
            if(pkg.getFiles().size() > 1)
            {
                int lastItemIndex = pkg.getFiles().size() - 1;

                // Slashes become backslashes, so a source of "x/y/z.rsp" shows as "x\y\z.rsp".
                altFilePath = ((PkgFile)(pkg.getFiles().get(lastItemIndex))).getSrc().replace('/', '\\');
            }
            else
            {
                // With one file or none, the value comes from a relocate option in the command
                // line parameters, if any.
                String cmdLineParms = pkg.getCmdLineParms();
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, 
                            "IBMUpdateEdit.addAltFileToGui() - ****************** cmdLineParms = " + cmdLineParms );
                }
                if(cmdLineParms != null)
                {
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, 
                                "IBMUpdateEdit.addAltFileToGui() - found alt install directory" );
                    }
                    
                    // Example: for "--relocate dir=/opt/x -q", index is 0 and the tail after 11
                    // characters is "dir=/opt/x -q".
                    int index = cmdLineParms.indexOf("--relocate");
                    if(index != -1)
                    {
                        // The 10 characters of "--relocate" plus one following character are
                        // skipped.
                        String tmpAltFile = cmdLineParms.substring(index + 11);
                        index = tmpAltFile.indexOf("=");
                        // In the example the "=" is at 3 and the first space at 10.
                        int indexEnd = tmpAltFile.indexOf(" ");
                        // the relocate value may be the last parameter
                        if(indexEnd == -1)
                        {
                            indexEnd = tmpAltFile.length();
                        }
                        // an "=" after the first space belongs to a later parameter
                        if(index > indexEnd)
                        {
                            // Without this, "--relocate /opt/x -q=1" would take the "=" of the
                            // next parameter; with index set to -1 the value starts at the tail's
                            // start.
                            index = -1;
                        }
                        // The example yields "/opt/x"; for "--relocate=/opt/x" there is no "="
                        // left and no space, so the whole tail "/opt/x" is used.
                        altFilePath = tmpAltFile.substring(index + 1, indexEnd);
                    }
                }
            }
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.debug( 262144L, 
                        "IBMUpdateEdit.addAltFileToGui() - altFilePath = " + altFilePath );
            }
            // Nothing is stored when no node was selected, for example when the BOM failed to
            // load.
            if( currentSelectedNode != null )
            {
                // Setting the text also fires the document listener, which writes the same value
                // into the node.
                altFileField.setText( altFilePath );
                currentSelectedNode.setAlternateFile( altFilePath );
            }
        }
        // Recorded in every case, including when the OS type did not match.
        savedAltFile = altFileField.getText();
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit(262144L, "Exiting IBMUpdateEdit.addAltFileToGui()" );
        }  
    }
    
    /**
     * Loads the BOM data of the package being edited into the tree.
     *
     */
    private void addEditModeData( byte[] xmlBytes )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.addEditModeData()" );
        }
        
        // A failure only shows an error dialog; the tree stays empty and construction continues.
        short rc = buildTree(xmlBytes);
        if(rc != BUILD_OK)
        {
            TWGRas.error( 262144L, "IBMUpdateImporter.next() - Error in loading XML BOM. RC = " + rc );
            JOptionPane.showMessageDialog(this, 
                    NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.BOMLoadFailed"), 
                    NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.invalidFileTitle"), 
                    JOptionPane.ERROR_MESSAGE); 
            
        }
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit(262144L, "Exiting IBMUpdateEdit.addEditModeData()" );
        }        
    }
    
    /**
     * Build view 
     */
    private void buildView()
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.buildView()" );
        }
                
        // One bold font is shared by the tree and details titles.
        Font boldFont = NLSUtilities.getBoldFont();
        treePanel = new JPanel();
        treePanel.setLayout( new BorderLayout() );
        treePanel.setAlignmentX( 0 );
        treePanel.setAlignmentY( 0 );
               
        treeLabel = new ImageLabel(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.packagesTitle")
        		);
        treeLabel.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.packagesTitleAccessibleDesc") );
        treePanel.add( "North", treeLabel );
        treeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        treeLabel.setAlignmentX(0.5f);
        treeLabel.setFont( boldFont );

        // Single column tree list; the listener added below receives all select, popup, open,
        // expand and collapse events.
        pkgTree = new UFTreeListView( 1 );
        pkgTree.setAccessibleName(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.packagesTreeAccessibleName" )
        		);
        pkgTree.setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.packagesTreeAccessibleDesc" )
        		);
        // Nodes are drawn as leaves or folders by their allowsChildren flag, which buildTree sets
        // false on the loaded leaf.
        pkgTree.getModel().setAsksAllowsChildren(true);

        TWGTreeListCellRenderer treeRenderer = new TWGTreeListCellRenderer();
        pkgTree.setTreeCellRenderer(treeRenderer);
        
        pkgTree.setBorder(BorderFactory.createLineBorder(Color.gray, 2));
                
        // Sorted on column 0 with single selection, so one node at a time drives the details
        // panel.
        pkgTree.setAsSorted(0);
        pkgTree.setAsSingleSelect();

        // The listener is kept in a field so cleanUp can remove it and buildTree can call
        // processSelectEvent directly.
        treeListener = new PkgTreeListener(pkgTree);
        pkgTree.addTreeListViewListener(treeListener);
        pkgTree.refresh();

        treePanel.add( "Center", pkgTree );
        
        detailsPanel = new JPanel();
        detailsPanel.getAccessibleContext().setAccessibleName( 
        		NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsPanelAccessibleName") );
        detailsPanel.getAccessibleContext().setAccessibleDescription( 
        		NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsPanelAccessibleDesc") );
        detailsPanel.setLayout( new BorderLayout() );
        detailsPanel.setAlignmentX( 0 );
        detailsPanel.setAlignmentY( 0 );

        detailsLabel = new ImageLabel(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsTitle")); 
        detailsLabel.getAccessibleContext().setAccessibleDescription( 
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsTitleAccessibleDesc") );
        detailsPanel.add( "North", detailsLabel );
        detailsLabel.setHorizontalAlignment(SwingConstants.CENTER);
        detailsLabel.setAlignmentX(0.5f);
        detailsLabel.setFont( boldFont );
        
        centerDetailsPanel = new JPanel();
        centerDetailsPanel.getAccessibleContext().setAccessibleName(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsPanelAccessibleName")
        		);
        centerDetailsPanel.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.detailsPanelAccessibleDesc")
        		);
        centerDetailsPanel.setLayout( new BorderLayout() );
        centerDetailsPanel.setAlignmentX( 0 );
        centerDetailsPanel.setAlignmentY( 0.5f );
        detailsPanel.add("Center", centerDetailsPanel );

        // Encapsulated for special laying out of the alternate file location.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        detailOptionsPane = new QuickGridLayPanel( grid );
        Border etched = BorderFactory.createEtchedBorder();
        TitledBorder title = BorderFactory.createTitledBorder(etched, 
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.options")
        		);
        title.setTitleJustification(TitledBorder.LEFT);
        detailOptionsPane.setBorder(title);
        detailOptionsPane.getAccessibleContext().setAccessibleDescription( 
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.optionsPanelAccessibleDesc" ) ); 
        // Alternate File Location
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        altFileLabel = new JLabel(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.altFileLoc") ); 
        altFileLabel.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.altFileLocAccessibleDesc") );
        detailOptionsPane.add(altFileLabel, grid, gbc, 0, 1, 2, 1, 0, 5, 5, 5 );
        altFileField = new JTextField();
        altFileField.getAccessibleContext().setAccessibleName(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.altFilePathAccessibleName") );
        altFileField.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "ibmUpdate.altFilePathAccessibleDesc") );
        altFileDocListener = new MyDocumentListener();
        // From here on, every text change writes the field text into currentSelectedNode.
        altFileField.getDocument().addDocumentListener( altFileDocListener );
        gbc.anchor = GridBagConstraints.CENTER;
        detailOptionsPane.add(altFileField, grid, gbc, 0, 2, 1, 1, 0, 5, 5, 5 );
        locationBrowseButton = new JButton(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "browseBtn") ); 
        locationBrowseButton.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString( RESOURCE_BUNDLE, bundle, "browseBtnAccessibleDesc") );
        locationBrowseButton.addActionListener( this );
        // The button gets weightx 0 so extra width goes to the field; weightx is then put back to
        // 1.
        gbc.weightx = 0;
        detailOptionsPane.add(locationBrowseButton, grid, gbc, 1, 2, 1, 1, 0, 5, 5, 5 );
        gbc.weightx = 1;        
        // Hidden until a leaf calls for an alternate file; processSelectEvent shows or hides it.
        detailOptionsPane.setVisible(false);
        detailsPanel.add( "South", detailOptionsPane );
                
        // Build up split pane with the tree on one side and the details on the other.
        this.setLayout( new BorderLayout() );
        this.setBorder( new EtchedBorder() );
        // Tree on the left and details on the right, split at splitPos.
        splitPane = new TWGSplitPane( 0 );
        splitPane.add( "West", treePanel );
        splitPane.add( "East", detailsPanel );
        splitPane.setSplitBarPosition( splitPos  );
        this.add( "Center", splitPane );
        
        // 
        // Done creating the view.
        //
        
        //
        // update the view with the current Natural attributes
        updateWithNewAttributes( TWGMainGUI.getMainConsole().getWindowAttributes()  );
        // add myself as a property changed listener
        TWGMainGUI.getMainConsole().addWindowAttributeChangeListener( this );

        refreshView();
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit(262144L, "Exiting IBMUpdateEdit.buildView()" );
        }           
    }

    /**
     * Parses the BOM bytes, adds the first package entry as a single leaf under the root, selects
     * it for display and marks it to be built; returns BUILD_FAILED on a parse error or an empty
     * BOM.
     */
    private short buildTree( byte[] xmlBytes )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.buildTree(xmlBytes) - edit mode" );
        }        
        // A new parser on each call replaces any earlier BOM.
        updateBOM = new IBMUpdateBOM(  LEAF_NOT_CHECKED_ICON );
        if(updateBOM.parseBOMFile(xmlBytes) == false)
        {
            TWGRas.error( 262144L, "IBMUpdateEdit.buildTree() - Error, parsing XML BOM file" );
            return BUILD_FAILED;
        }
        
        // Only the first package entry is added to the tree.
        IBMPkgTreeNode leafNode = updateBOM.getFirstPkgInfo(); 
        if(leafNode == null)
        {
            TWGRas.error( 262144L, "IBMUpdateEdit.buildTree() - Error, no data loaded from XML BOM file" );
            return BUILD_FAILED;
        }
        
        // remove image set when driver added by directory list classes
        // The image is changed to the selected or failed image when processed.

        leafNode.setImage( null );
        // Marks the node as a leaf, so it never shows as an expandable folder.
        leafNode.setAllowsChildren(false);
        pkgTree.addNode( pkgTree.getRoot(), leafNode );
        pkgTree.refresh();
        refreshView();
        // Called directly rather than through a tree event, so the details and alternate file
        // options appear without a click and currentSelectedNode is set.
        treeListener.processSelectEvent( leafNode );
        // The loaded leaf starts as selected to be built.
        leafNode.setNodeSelectedToBeBuilt( true );
        leafNode.setImage( LEAF_CHECKED_ICON );

        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.buildTree(xmlBytes) - edit mode");
        }
        return BUILD_OK;        
    }
    
    /**
     * Removes all tree nodes and drops the BOM; isBOMValid needs a later buildTree before it can
     * be called again.
     */
    public void reset()
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.reset()" );
        } 
               
        pkgTree.removeAllNodes( pkgTree.getRoot() );
        updateBOM = null;
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.reset()");
        }       
    }


    /**
     * Sets where the alternate file is browsed for.
     * @param sourceLocal true = local, false = server
     */
    public void setFileSource( boolean sourceLocal )
    {
        // true stores 0 (local) and false stores 1 (server), matching the values the file dialog
        // takes.
        if(sourceLocal == true)
        {
            altFileSourceLoc = 0;
            if( TWGRas.isTraceSW_DIST == true )
            {
                TWGRas.debug( 262144L, "IBMUpdateEdit.setFileSource() - setting file source to local. " );
            } 
        }
        else
        {
            altFileSourceLoc = 1;
            if( TWGRas.isTraceSW_DIST == true )
            {
                TWGRas.debug( 262144L, "IBMUpdateEdit.setFileSource() - setting file source to server." );
            } 
            
        }
    }

    /**
     * Sets the XML file used as the default browse location.
     * @param xmlFile path of the XML file
     */
    public void setXmlFile( String xmlFile )
    {
        this.xmlFile = xmlFile;
    }
    
    /**
     * Method used to set where the categories are created.
     * @param categoryPrivate true = private, false = shared library
     */
    public void setCategoryPrivate( boolean categoryPrivate )
    {
        this.categoryPrivate = categoryPrivate;
    }


    /**
     * Is called to cause the view to repaint when changes are made by other objects
     */
    private void refreshView()
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.refreshView()" );
        } 
                
        // Only the tree panel is laid out and repainted; the details side is not touched here.
        treePanel.invalidate();
        treePanel.repaint();
        treePanel.validate();

        // place trace statement here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.refreshView()" );
        }              
    }
    
    /**
     * Public entry to refreshView for callers outside this class.
     */
    public void doRefreshView() 
    {
        refreshView();
    }
    
    /**
     * Lets callers drive selection through the same listener the tree uses.
     */
    public PkgTreeListener getPkgTreeListener()
    {
        return treeListener;
    }
    
    public UFTreeListView getPkgTree()
    {
        return (pkgTree);
    }
    
    /**
     * Null until a node has been selected.
     */
    public IBMPkgTreeNode getCurrentSelectedNode()
    {
    	return currentSelectedNode;
    }
    public PkgCustom getPkg()
    {
        return pkg;
    }
    
    /**
     * Reports a change when the field differs from savedAltFile: saved "a" with field "b" gives
     * true, saved null with field "" gives false, saved null with field "c" gives true.
     */
    public boolean mustSavePkg()
    {
        if(savedAltFile != null && savedAltFile.equals( altFileField.getText() ) == false)
        {
            return true;
        }
        else if(savedAltFile == null && altFileField.getText().length() > 0)
        {
            return true;
        }
        
        return false;
    }

    /**
     * When the package store holds a .jar for pkgId, an alternate file is required; with an empty
     * field an error is shown and false returned, otherwise true.
     */
    public boolean canSavePkg()
    {
        // A null or empty result means no .jar is stored, so no alternate file is required.
        String siJar = PkgUtilities.getFileFromSWDpkgStore( pkgId, ".jar", false );
        if(siJar != null && siJar.length() > 0)
        {
            if(altFileField.getText().length() > 0)
            {
                return true;
            }
            JOptionPane.showMessageDialog(this, 
                    NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altRspFileMust"), 
                    NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altFileLoc"), 
                    JOptionPane.ERROR_MESSAGE);
            // Putting the saved text back also fires the document listener, so the node gets the
            // saved value again.
            altFileField.setText( savedAltFile );
            return false;
        }
        else
        {
            return true;
        }
    }
    /**
     * Delegates to the parsed BOM; buildTree must have created it and reset must not have cleared
     * it since.
     */
    public boolean isBOMValid()
    {
        return updateBOM.isValidBOM();
    }
    
    /**
     * Releases the package lock in edit mode, removes the listeners and frees
     * the objects used, so the garbage collector can handle this object.
     */
    public void cleanUp()
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.cleanUp()" );
        } 
        // The lock release is sent only for a package opened for editing.
        if(editMode == MODE_EDIT && pkgId != null)
        {
            if( TWGRas.isTraceSW_DIST == true )
            {
                TWGRas.debug( 262144L, "IBMUpdateEdit.cleanUp() - release lock for pkg " + pkgId );
            }
            try
            {
                // Command 8 with the package id goes to TWGPackageTaskServer; any failure is only
                // logged so the rest of cleanUp still runs.
                Command cmd = new Command( 8L );
                // Limits the wait for the server to 10000, so closing the panel is not held
                // indefinitely.
                cmd.SetTimeOut(10000);
                cmd.SetDestinationAddress( "TWGPackageTaskServer" );
                cmd.AddObjectAsInputParm( pkgId );
                sn.SendCommand( cmd );           
            }
            catch(InterruptedException e)
            {
                TWGRas.error( 262144L, "IBMUpdateEdit.cleanUp() - Error, InterruptedException: " + e );                
            }
            catch(NotSerializableException e)
            {
                TWGRas.error( 262144L, "IBMUpdateEdit.cleanUp() - Error NotSerializableException: " + e );                
            }
            catch(ServiceNodeException e)
            {
                TWGRas.error( 262144L, "IBMUpdateEdit.cleanUp() - Error ServiceNodeException: " + e );                
            }
        }

        // After this the tree and its listener are gone and the panel cannot be used again.
        if(pkgTree != null)
        {
            pkgTree.removeAllNodes( pkgTree.getRoot() );
            pkgTree.removeTreeListViewListener(treeListener);
            pkgTree = null;
        }
        
        // The listener is removed before the field reference is dropped, since it is reached
        // through the field's document.
        if(altFileDocListener != null)
        {
            altFileField.getDocument().removeDocumentListener( altFileDocListener );
            altFileDocListener = null;
        }
        altFileField = null;
        
        // Undoes the registration made in buildView.
        TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener( this );
        locationBrowseButton.removeActionListener( this ); 

        // Null after reset or when buildTree was never run.
        if(updateBOM != null)
            updateBOM.cleanUp();
        
        // The help viewer exists only if a leaf was ever selected.
        if( helpViewer != null )
        {
            helpViewer.pCleanUp();
        }
                
        // place trace statement here
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.cleanUp()");
        }  
    }

    /** 
     * Handle window attribute changes 
     */
    public void windowAttributesChanged( WindowAttributeEvent event )
    {
        // Applies the new console colors and fonts through the same method used at build time.
        updateWithNewAttributes( event.getWindowAttributes() );
    }

    /**
     * From the natural console. This is used to catch the
     * change in fonts and colors that are set in the main
     * console for natural users. This helps keep consistancy between
     * the panels.
     */
    public void updateWithNewAttributes( WindowAttributes wa )
    {
        // No console components exist here, so an empty array is passed.
        JComponent[] consoles = new JComponent[0];

        ImageLabel[] labels = new ImageLabel[]
                                             {
                    detailsLabel, treeLabel
                                             };

        JComponent[] panels = new JComponent[]
                                              {
                    treePanel, splitPane,
                    altFileLabel, pkgTree, centerDetailsPanel,
                    detailsPanel, detailOptionsPane
                                              };

        // Null entries are dropped, for instance pkgTree after cleanUp, so only existing
        // components reach applyColors.
        Vector vecPanels = new Vector();
        for( int i = 0; i < panels.length; i++ )
        {
            if( panels[i] != null )
            {
                vecPanels.add( panels[i] );
            }
        }

        JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
        vecPanels.copyInto( nonNullPanels );
        // The labels and the filtered panels get the console colors; the panel is then laid out
        // and repainted.
        wa.applyColors( consoles, labels, nonNullPanels);

        invalidate();
        validate();
        repaint();
    }

    /**
     * Sets the minimum size to the importer's panel size as a side effect and returns that same
     * size.
     */
    public Dimension getPreferredSize()
    {
        setMinimumSize( IBMUpdateImporter.getPanelSize() );
        return IBMUpdateImporter.getPanelSize();
    }

    /**
	 * Displays a progress frame when doing a long running task or using up a
	 * good amount of system resources. It should always be paired up with a
	 * stopStatusPopup call
	 */
    private void startStatusPopup( String displayText )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.startStatusPopup()" );
        }
        
        // Does nothing unless the parent is an SPEFrame; the counter lets nested tasks share one
        // indicator.
        if( parentFrame instanceof SPEFrame )
        {
            numStatusTasks++;
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.debug( 262144L, "IBMUpdateEdit.startStatusPopup() - numStatusTasks = " + numStatusTasks);
            }
            // A nested start only changes the text; the first start also starts the indicator, so
            // with two starts the indicator runs once.
            if( numStatusTasks > 1 )
            {
                ((SPEFrame) parentFrame).setStatusText( displayText );
            }
            else
            {
                ((SPEFrame) parentFrame).setStatusText( displayText );
                ((SPEFrame) parentFrame).startStatusIndicator( displayText );
            }                
        }
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.startStatusPopup()");
        }                               
    }
        
    /**
     * Public entry to startStatusPopup.
     */
    public void doStartStatusPopup( String text )
    {
        startStatusPopup( text );
    }
        
    /**
     * Decrements the counter; only when it reaches zero is the indicator stopped, the cursor reset
     * and, for BUILD_OK, the frame hidden.
     */
    private void stopStatusPopup( int actionCode )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.stopStatusPopup() action code = " + actionCode );
        }
        
        if( parentFrame instanceof SPEFrame )
        {
            numStatusTasks--;
            // With two starts, the first stop leaves the count at 1 and does nothing visible; the
            // second reaches 0 and finishes.
            if( numStatusTasks <= 0 )
            {
                if( inEditMode == false )
                {
                    ((SPEFrame) parentFrame).stopStatusIndicator( 
                    		NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "readyStatus" ) );
                }
                ((SPEFrame) parentFrame).setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                // A successful build hides the SPEFrame; a failed one leaves it open.
                if( actionCode == BUILD_OK )
                {
                    ((SPEFrame) parentFrame).setVisible( false );
                }
            }
        }
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.stopStatusPopup()");
        } 
    }
    
    /**
     * Public entry to stopStatusPopup.
     */
    public void doStopStatusPopup( int code )
    {
        stopStatusPopup( code );
    }
    
    /**
     * Checks whether a file exists locally with File.exists, or on the server with command 39; any
     * server failure counts as not found.
     */
    private boolean fileExists( String theFile, boolean onServer )
    {
        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.fileExists() file = " + theFile + " onServer = " + onServer );
        } 
        
        boolean fileFound = true;
        if( onServer == true )
        {
            try
            {
                Command cmd = new Command( 39L );     
                cmd.SetDestinationAddress( "TWGPackageTaskServer" );
                cmd.AddObjectAsInputParm( theFile );
                // The return code is read only when the send succeeded.
                if(sn.SendCommand( cmd ) == true)
                {
                    long rc = cmd.ReturnCode();
                    // Return code 3 means found, 4 not found; 2 and any other code are logged and
                    // treated as not found.
                    if(rc == 3L)
                    {
                        fileFound = true;
                    }
                    else if(rc == 4L)
                    {
                        fileFound = false;
                    }
                    else if(rc == 2L)
                    {
                        TWGRas.error( 262144L, "IBMUpdateEdit.fileExists() - Error UA_VALIDATE_FILE command failed" );
                        fileFound = false;
                    }
                    else
                    {
                        TWGRas.error( 262144L, "IBMUpdateEdit.fileExists() - Error, Unknow command return code of " + rc );
                        fileFound = false;                        
                    }
                }
                else
                {
                    TWGRas.error( 262144L, "IBMUpdateEdit.fileExists() - Error, UA_VALIDATE_FILE command send failed. Returned false" );
                    fileFound = false;                    
                }
            }
            catch(ServiceNodeException e)
            {
                e.printStackTrace();
                TWGRas.error( 262144L, 
                        "IBMUpdateEdit.fileExists() - Error, ServiceNodeException - msg = " + e.getMessage() );
                fileFound = false;  
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
                TWGRas.error( 262144L, 
                        "IBMUpdateEdit.fileExists() - Error, InterruptedException - msg = " + e.getMessage() );
                fileFound = false;  
            }
            catch(NotSerializableException e)
            {
                e.printStackTrace();
                TWGRas.error( 262144L, 
                ("IBMUpdateEdit.FileExists() - Error, NotSerializableException - msg = " + e.getMessage()) );
                fileFound = false;  
            }
        }
        else
        {
            // Local check against the console machine's file system.
            File aFile = new File( theFile );
            fileFound = aFile.exists();
        }

        if( TWGRas.isTraceSW_DIST == true )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.fileExists() file exists = " + fileFound);
        }        
        return fileFound;
    }
    
    /**
     * Stops all processing, clears the driver data and notifies the importer.
     */
    private void stopProcessing( int rc )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.stopProcessing() rc = " + rc );
        }

        // Drops any driver data before reporting the result.
        if( this.drivers != null )
        {
            drivers.clear();
            drivers = null;
        }

        // Example: rc USR_CANCELLED (1) stops the popup with BUILD_FAILED, so the frame stays
        // visible; rc OK (0) passes BUILD_OK and hides it.
        if( rc == ERROR || rc == USR_CANCELLED)        
        {
            stopStatusPopup(BUILD_FAILED);
        }
        else
        {
            stopStatusPopup(BUILD_OK);
        }
        
        // drivers Enumeration
        pkgTreeEnum = null;
        
        // The parent frame must be the importer, or the cast throws ClassCastException.
        IBMUpdateImporter caller = (IBMUpdateImporter)parentFrame; 
        caller.pkgAndCategoryCreationFinished( rc );
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.stopProcessing()" );
        }
        
    }
    
    
    /**
     * Public entry to stopProcessing.
     */
    public void doStopProcessing( int rc )
    {
        stopProcessing( rc );
    }


    /**
     * Action Event..default
     * 
     * Handles action events from buttons and menu selections
     */
    public void actionPerformed( ActionEvent event )
    {
        // place trace statements in here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "Entering IBMUpdateEdit.actionPerformed()" );
        }
        
        // Only the browse button is handled; other sources fall through to the trace exit.
        if(event.getSource().equals( locationBrowseButton ) == true)
        {
            TWGFileDialog fileChooser = 
                new TWGFileDialog( parentFrame, 
                		NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.browsePackageTitle"), 
                		1 );

            // An empty field falls back on the XML file path as the starting point.
            String fileOrDir = altFileField.getText().trim();
            if(fileOrDir.length() == 0 && xmlFile != null)
            {
                fileOrDir = xmlFile;
            }
            
            // Paths are split on the local separator and rewritten with the delimiter of the side
            // being browsed.
            char localSep = File.separatorChar;
            char serverSep;
            try
            {
            	// Source 0 takes the delimiter from the console side, any other value from the
            	// server side.
            	if(altFileSourceLoc == 0)
            	{
	            	FSConsole fsc = new FSConsole();
	            	serverSep = fsc.getPathDelimiter().charAt(0);
            	}
            	else
            	{
	                FSServer fss = new FSServer();
	                serverSep = fss.getPathDelimiter().charAt(0);
            	}
            }
            catch(UserNotAuthorizedException noAuthExc)
            {
            	TWGRas.error( 
            			262144L, 
            			"IBMUpdateEdit.actionPerformed. UserNotAuthorizedException");
            	serverSep = localSep;
            }
            catch(java.io.IOException ioExc)
            {
            	TWGRas.error( 
            			262144L, 
            			"IBMUpdateEdit.actionPerformed. IOException");
            	serverSep = localSep;
            }
            
            try
            {
	            if(fileOrDir.indexOf(":") == 1)
	            {
	                fileChooser.setInitialDrive(fileOrDir.charAt(0));
	                fileChooser.setInitialDirectory( fileOrDir.substring( 2, fileOrDir.lastIndexOf(localSep) + 1 ).replace(localSep, serverSep));
	            }
	            else
	            {
	                // Example: "/opt/pkgs/a.xml" gives "/opt/pkgs/"; a path with no separator
	                // gives "" since lastIndexOf returns -1.
	                fileChooser.setInitialDirectory( fileOrDir.substring(0, fileOrDir.lastIndexOf(localSep) + 1).replace(localSep, serverSep));
	            }
            }
            catch(IndexOutOfBoundsException e)
            {
            	e.printStackTrace();
            }
            // The dialog starts on the same side as altFileSourceLoc and cannot switch sides, but
            // its file filter can change.
            fileChooser.setInitialFileSource( altFileSourceLoc );
            fileChooser.setLocationChangeable( false );
            fileChooser.setFileFilterChangeable( true );
            
            fileChooser.setVisible( true );

            // A null file means the dialog was closed without a choice, so nothing changes.
            if( fileChooser.getFile() != null )
            {
            	// Directory and file are joined with "/" whatever the delimiter of the browsed
            	// side.
            	sfl = fileChooser.getDirectory() + "/" + fileChooser.getFile();

            	// The field is updated later on the event thread; when that setText runs, the
            	// document listener replaces the node's value with the display text.
            	SwingUtilities.invokeLater(new Runnable() { public void run() { altFileField.setText( FSTObject.toDisplay( sfl ) );}} ); 
                // The node gets the raw path at once; this needs a selected node.
                currentSelectedNode.setAlternateFile( sfl );
            }
        }
        
        // place trace statement here
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.actionPerformed()" );
        }
        
    }
    
    
    /**
     * Tree listen class used to handle events from clicking, and selection of
     * items from the pop up menu.
     */
    protected class PkgTreeListener implements UFTreeListViewListener, ActionListener
    {
        /**
         * The tree the listener was created for.
         */
        private UFTreeListView treeView = null;

        /**
         * constructor
         * 
         * @param treeView
         *            the view to add the listener to
         */
        PkgTreeListener( UFTreeListView treeView )
        {
           this.treeView = treeView;
        }

        /**
         * Gets the tree view that the listener is registered to
         */
        public UFTreeListView getView()
        {
            return treeView;
        }

        /**
         * Call back for tree links view events
         * 
         * @param evt
         *            View event
         */
        public void ufTreeListViewEvent( UFTreeListViewEvent evt )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.ufTreeListViewEvent()" );
            }
            // Events without a topic are ignored, and so are topics that are not package tree
            // nodes.
            Object evtObject = evt.getTopic();
            if( evtObject == null )
            {
                return;
            }

            IBMPkgTreeNode selectedNode = null;
            if( evtObject instanceof IBMPkgTreeNode )
            {
                selectedNode = (IBMPkgTreeNode) evtObject;
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - node Title = " + selectedNode.getNodeTitle());
                }
            }
            else
            {
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - unknown node recevied " );
                }
                return;
            }

            // Take a look at the event type, and process the
            // the category accordingly
            switch( (int) evt.getType() )
            {
            // Type 1 is a select: dropped while loadingDoc is true, otherwise the details panel is
            // rebuilt for the node.
            case 1: // select
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - Select event " );
                }
                //
                // Process a selection of the tree
                synchronized( loadingDoc )
                {
                    if( loadingDoc == true )
                    {
                        return;
                    }
                }                

                processSelectEvent( selectedNode );
                break;
                
            // Type 2 is a popup request, which processPopUpEvent ignores in edit mode.
            case 2: // popup

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - Popup event " );
                }
                //
                // Show the popup menu for the node
                processPopUpEvent( selectedNode, evt );
                break;
                

            // Type 3 is an open, which toggles the build selection of a leaf.
            case 3: // open

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - Open event " );
                }
                //
                // Toggle the selection of the node
                processOpenEvent( selectedNode );
                break;

            // Types 5 and 6 only switch a folder's icon between closed and open.
            case 5: // node collapsed

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - Node Collapsed event " );
                }

                expandCollapseFolder( selectedNode, false );
                break;

            case 6: // node expanded

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.ufTreeListViewEvent() - Node Expand event " );
                }

                expandCollapseFolder( selectedNode, true );
                break;


            // Other event types are ignored.
            default:
            }
            
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.ufTreeListViewEvent()" );
            }

        }
        
        /**
         * Process select events
         * 
         * @param selectedNode
         *            The node that was selected
         */
        protected void processSelectEvent( IBMPkgTreeNode selectedNode )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.processSelectEvent()" );
            }

            // Set before any check, so folders also become the current node.
            currentSelectedNode = selectedNode;
            
            // Leaves get an HTML description and alternate file options; folders clear the viewer
            // and hide the options.
            if( selectedNode.isLeafNode() )
            {
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.processSelectEvent() -  Processing leaf node, get driver description");
                }
                
                // The node's DOM element is turned into HTML; a transform error replaces the
                // description with a localized error text.
                Node aDomNode = selectedNode.getDOMNode();
                String updateDescription = null;
                try
                {
                    updateDescription = IBMUpdateBOM.getUpdateDetailsInHTML( aDomNode );
                }
                catch(TransformerConfigurationException e)
                {
                    TWGRas.error( 262144L, "IBMUpdateEdit.processSelectEvent() - Error, TransformerConfigurationException:"+ e.getMessage() );
                    updateDescription = NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.updateError" );               
                }
                catch(TransformerException e)
                {
                    TWGRas.error( 262144L, "IBMUpdateEdit.processSelectEvent() - Error, TransforemException " + e.getMessage() );
                    updateDescription = NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.updateError" );               
                }
                
                FileWriter tempFileWriter = null;
                File tempFile = null;
                try
                {
                    // The description goes through a file because the viewer loads documents by
                    // URL.
                    tempFile = new File( TWGEnvironment.getTempDataDirectory() + File.separator + TEMP_FILE_NAME );
                    // An older description file is removed before a new one is written.
                    if( tempFile.exists() == true )
                    {
                    	tempFile.delete();
                    }
                    tempFileWriter = new FileWriter( tempFile );
                    tempFileWriter.write( updateDescription );
                }
                catch( IOException  ioex )
                {
                    TWGRas.error( 
                    		262144L, 
                    		"IBMUpdateEdit.processSelectEvent() - Error, setPage(URL) " + DumpStackTrace.getStackTraceAsString(ioex) );
                }                    
                finally
                {
                    if(tempFileWriter != null)
                    {
                        try
                        {
                        	tempFileWriter.close();
                        }
                        catch( IOException e )
                        {
                        	TWGRas.error(262144L, 
                        			"IBMUpdateEdit.processSelectedEvent() = Error\n" +DumpStackTrace.getStackTraceAsString(e));
                        }
                    }
                    
                }
                
                /*
                 * Adjust help /  description area.
                 */
                InputStreamReader isr=null;
                try
                {
	                // The viewer is created once on first leaf selection and its view added to the
	                // center panel; later selections reuse it.
	                if( helpViewer == null )
	                {
	                    if( TWGRas.isTraceSW_DIST )
	                    {
	                        TWGRas.debug( 262144L, "PkgTreeListener.processSelectEvent(). Creating new Help Viewer" );
	                    }
	                    helpViewer = new TWGHelpViewer(parentFrame);
	                    helpViewer.setUpdateAssistant(true);
	
	                    centerDetailsPanel.add( helpViewer.getView() );
	                }
	                // Built from the temp file path, so the viewer reads the file just written.
	                URL tempURL = new URL( "file:" + tempFile.getPath() );		
		                                
		            // The reader is opened only to learn the platform default encoding, which
		            // FileWriter also used, then closed at once.
		            isr = new InputStreamReader(new FileInputStream( tempFile ) );
		            if( TWGRas.isTraceSW_DIST == true )
		            {
		            	TWGRas.debug( 262144L, "PkgTreeListener.processSelectEvent() - encoding = " + isr.getEncoding() );
		            }

		            String encString = isr.getEncoding();
		            isr.close();
		            isr = null;
		            // The charset and content type must be set before setDocumentURL so the page
		            // is read with the encoding it was written in.
		            helpViewer.setCharset( encString );
		           
		            helpViewer.getEditorPane().setContentType( "text/html; charset=" + encString );

		            helpViewer.setDocumentURL( tempURL );


	                // Add the title property if the document doesn't already have one.
	                HTMLDocument hdoc = (HTMLDocument)helpViewer.getDocument();          
	                // The loaded document gets a localized title only when its HTML supplies none.
	                String title = (String)hdoc.getProperty(HTMLDocument.TitleProperty);
	                 if( title == null ) 
	                 {
	                     hdoc.putProperty(HTMLDocument.TitleProperty, 
	                    		 NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.htmlPanelAccessibleTitle") );
	                 }
                }
                catch(IOException  ioex )
                {
                	if(isr != null)
                	{
                		try
                		{
                			isr.close();
                		}
                		catch(Exception ex){};
                	}
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.error( 
                        		262144L, 
                        		"IBMUpdateEdit.processSelectEvent() - Error, setPage(URL) " + DumpStackTrace.getStackTraceAsString(ioex) );
                    }
                }                    


                // Decide which alternate file options apply to the selected package.
                int osType   = selectedNode.getTargetOSNumber();
                // The OS type, a PLUSPACK= prefix on the element id and severity 99 together
                // choose the label and whether the options box shows.
                boolean isPlusPack = false;
                if(selectedNode.getSoftwareElementID() != null)
                {
                    isPlusPack = selectedNode.getSoftwareElementID().startsWith("PLUSPACK=");
                }
                boolean isDirectorInstallPkg = false;
                if(selectedNode.getSeverity() == 99)
                {
                    isDirectorInstallPkg = true;
                }
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, 
                            "IBMUpdateEdit.processSelectEvent() - osType = " + 
                            osType +
                            " PlusPack = " + isPlusPack + 
                            " isDirectorInstallPkg = " + isDirectorInstallPkg);
                }

                boolean displayAltStuff = false;
                // Made visible every time, so a hide from an earlier selection does not carry
                // over; only one case hides it again.
                locationBrowseButton.setVisible( true );

                switch( osType )
                {
                // Type 0 shows no options.
                case 0:
                    break;
                // Type 9 shows the options only at severity 99.
                case 9:
                    if(isDirectorInstallPkg)
                    {
                        altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altInstScr" ));
                        displayAltStuff = true;
                    }
                    break;
                // Type 36 always shows the options; at severity 99 with a PLUSPACK id the label
                // changes and the browse button is hidden, so the value must be typed.
                case 36:
                    if(isDirectorInstallPkg)
                    {
                        if(isPlusPack == true)
                        {
                            altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altInstDir"));
                            locationBrowseButton.setVisible( false );
                        }
                        else
                        {
                            altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altInstScr" ));
                        }
                    }
                    else
                    {
                        altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altInstScr" ) );
                    }
                    displayAltStuff = true;
                    break;
                // Type 58 shows the options unless it is severity 99 with a PLUSPACK id, and also
                // resets the accessible description of the label.
                case 58:
                    if(isDirectorInstallPkg)
                    {
                        if(isPlusPack == false)
                        {
                            altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altFileLoc" ));
                            altFileLabel.getAccessibleContext().setAccessibleDescription( 
                            		NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.altFileLocAccessibleDesc" ) );
                            displayAltStuff = true;
                        }
                    }
                    else
                    {
                        altFileLabel.setText( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.altFileLoc" ) );
                        altFileLabel.getAccessibleContext().setAccessibleDescription( 
                        		NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "ibmUpdate.altFileLocAccessibleDesc") );
                        displayAltStuff = true;
                    }
                    
                    break;
                // Any other type is logged and the options stay hidden.
                default:
                    TWGRas.error( 262144L, "IBMUpdateEdit.processSelectEvent() Unexpeced os type of" + osType );                	
                } 
                if(displayAltStuff)
                {
                    // The field shows the node's stored alternate file, or is emptied; the
                    // document listener writes that value back to the node.
                    String altFile = selectedNode.getAltFile();
                    if(altFile != null)
                    {
                        altFileField.setText( altFile );
                    }
                    else
                    {
                        altFileField.setText( "" );
                    }
                    detailOptionsPane.setVisible(true);
                }
                else
                {
                	detailOptionsPane.setVisible(false);
                }
                
                // Only the tree panel is refreshed; the options box was shown or hidden directly.
                refreshView();
            }
            else
            {
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "IBMUpdateEdit.processSelectEvent() -  Not a leaf node" );
                }
                // Not a leaf node, just wipe out the description area
                if( helpViewer != null )
                {
                    try
                    {
                    	if(helpViewer.getDocument().getLength() > 0)
                        	helpViewer.getDocument().remove( 0, helpViewer.getDocument().getLength() );
                    }
                    catch (BadLocationException ble) {};// dont care
                }
                // Folders have no alternate file, so the options box is hidden.
                detailOptionsPane.setVisible(false);
            }
            
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.processSelectEvent()" );
            }

        }

        /**
         * Creates the pop up menu to be used, and shows it, with the
         * appropriate options selectable, at the position of the event on
         * its source component. No menu is shown in edit mode.
         */
        private void processPopUpEvent( IBMPkgTreeNode selectedNode, UFTreeListViewEvent evt )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.processPopUpEvent()" );
            }
            // In edit mode no popup menu is shown.
            if(editMode == MODE_EDIT)
            {
            		if( TWGRas.isTraceSW_DIST )
                {
                     TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.processPopUpEvent()" );
                }
                return;
            }
            
            // Remembered for the menu actions, which run after the menu closes.
            popupNode = selectedNode;

            // Build menu with appropriate selections
            JPopupMenu popUp = new JPopupMenu();
            JMenuItem tempItem;

            //
            // Leaf node being processed
            if( selectedNode.isLeafNode() )
            {
                // A leaf gets one item that reflects its current state, either deselect or select.
                if( selectedNode.nodeSelectedToBeBuilt() )
                {
                	tempItem =  new JMenuItem( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.popup.deselect"));
                	tempItem.getAccessibleContext().setAccessibleDescription( 
                			NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "DeselectMenuItemAccessibleDesc") );
                	tempItem.setActionCommand( "deselectLeaf");
                	popUp.add( tempItem );
                }
                else
                {
                	tempItem =  new JMenuItem( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.popup.select"));
                	tempItem.getAccessibleContext().setAccessibleDescription( 
                			NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "SelectMenuItemAccessibleDesc") );
                	tempItem.setActionCommand( "selectLeaf");
                	popUp.add( tempItem );
                }
                // The listener is added to whichever of the two items was created.
                tempItem.addActionListener( this );
            }
            //
            // Folder node being processed
            else
            {                
            	// A folder gets three items: select all, deselect all and select all critical.
            	tempItem =  new JMenuItem( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.popup.selectAll"));
            	tempItem.getAccessibleContext().setAccessibleDescription( 
            			NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "SelectAllMenuItemAccessibleDesc") );
            	tempItem.setActionCommand("selectAll");
                tempItem.addActionListener( this );
            	popUp.add(tempItem);
                
            	tempItem =  new JMenuItem( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.popup.deselectAll"));
            	tempItem.getAccessibleContext().setAccessibleDescription( 
            			NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "DeselectAllMenuItemAccessibleDesc") );
            	tempItem.setActionCommand("deselectAll");
                tempItem.addActionListener( this );
            	popUp.add(tempItem);
                
            	tempItem =  new JMenuItem( NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", bundle, "ibmUpdate.popup.selectAllCritical"));
            	tempItem.getAccessibleContext().setAccessibleDescription( 
            			NLSUtilities.getNLSString(RESOURCE_BUNDLE, bundle, "SelectAllCriticalMenuItemAccessibleDesc") );
            	tempItem.setActionCommand("selectAllCritical");
                tempItem.addActionListener( this );
            	popUp.add(tempItem);
            }
            
            // The menu keeps the items; the local reference is not needed any more.
            tempItem = null;
            
            // Get coordinates of Mouse Event, and show popup menu at those
            // coordinates
            popUp.show( (Component)(evt.getSource()), evt.getPoint().x, evt
                    .getPoint().y );
            
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.processPopUpEvent()");
            }        
        }

        /**
         * Expand or close a folder
         * 
         * @param selectedNode
         *      The selected node to expand or collapse.
         */
        private void expandCollapseFolder( IBMPkgTreeNode selectedNode, boolean openFolder )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.expandCollapseFolder()" );
            }             	
            
            // Nodes without children keep their icon, so leaves are not given folder images.
            if(selectedNode.getChildCount() > 0)
            {
	            if(openFolder == true)
	            {
	                selectedNode.setImage( FOLDER_OPENED_ICON );
	            }
	            else
	            {
	                selectedNode.setImage( FOLDER_CLOSED_ICON );
	            } 
            }
           
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.expandCollapseFolder()" );
            }  
        }
        
        /**
         * Process a double click on a node.
         */
        private void processOpenEvent( IBMPkgTreeNode selectedNode )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.processOpenEvent()" );
            }
            
            // Folders are not toggled, but the view is still refreshed.
            if( selectedNode.isLeafNode() )
            {
                // can be toggled, only overwrite for leafes
                if( selectedNode.nodeSelectedToBeBuilt() )
                {
                    selectedNode.setNodeSelectedToBeBuilt( false );
                    selectedNode.setImage( LEAF_NOT_CHECKED_ICON );
                }
                else
                {                    
                    selectedNode.setNodeSelectedToBeBuilt( true );
                    selectedNode.setImage( LEAF_CHECKED_ICON );
                }

            }
            // Repaints the tree so the new icon shows.
            refreshView();
            
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.processOpenEvent()" );
            }                    
        }

        /**
         * Action event from JMenuItem from a popup event
         * 
         * @param evt
         *            an event associated with the JMenu item
         */
        public void actionPerformed( ActionEvent evt )
        {
        	String command = evt.getActionCommand();
        	// place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, 
                		"Entering IBMUpdateEdit.actionPerformed(). command = " + command);
            }   
        	
            // Both leaf commands toggle through processOpenEvent; the menu only offers the command
            // that leads to the other state.
            if( command.equals("deselectLeaf") )
            {
                processOpenEvent( popupNode );
                popupNode = null;
            }
            else if( command.equals("selectLeaf") )
            {
                processOpenEvent(popupNode);
                popupNode = null;
            }
            else if( command.equals("deselectAll") )
            {
                // Clears the build selection of every direct child of the folder.
                setAllChildrenSelectionState( popupNode, false );
                popupNode = null;
            }
            else if( command.equals("selectAll") )
            {
            	// Marks every direct child of the folder to be built; popupNode is left set.
            	setAllChildrenSelectionState( popupNode, true );
            }
            else if( command.equals("selectAllCritical") )
            {
            	// Selects only children with severity 1; the rest keep their state.
            	setAllChildrenWithCriticalSeverity( popupNode );
            }
            
            // place trace statement here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.actionPerformed()" );
            }      
        }
        
        /**
         * Sets the build flag and icon on the direct children of a folder only; grandchildren are
         * not visited.
         */
        private void setAllChildrenSelectionState( IBMPkgTreeNode selectedNodeFolder, boolean setSelected )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.setAllChilderSelectionState()");
            }

            // Each child gets the leaf icons whether or not it is a leaf.
            Enumeration e = selectedNodeFolder.children();
            while( e.hasMoreElements() )
            {
                IBMPkgTreeNode aChild = (IBMPkgTreeNode)e.nextElement();
                if( setSelected )
                {
                    aChild.setNodeSelectedToBeBuilt( true );
                    aChild.setImage( LEAF_CHECKED_ICON );
                }
                else
                {
                    aChild.setNodeSelectedToBeBuilt( false );
                    aChild.setImage( LEAF_NOT_CHECKED_ICON );

                }
            }

            refreshView();
            // place trace statement
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.setAllChilderSelectionState()");
            }   
        }
        
        /**
         * Sets all of the selected node's direct children with critical
         * severity to be selected.
         * 
         * @param selectedNodeFolder the folder node whose children are checked
         */
        private void setAllChildrenWithCriticalSeverity( IBMPkgTreeNode selectedNodeFolder )
        {
            // place trace statements in here
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.entry( 262144L, "Entering IBMUpdateEdit.setAllChildrenWithCriticalSeverity()");
            }

            // Only direct children are checked.
            Enumeration e = selectedNodeFolder.children();
            while( e.hasMoreElements() )
            {
                IBMPkgTreeNode aChild = (IBMPkgTreeNode)e.nextElement();
                // Children whose severity is 1 are selected; no child is deselected here.
                if( aChild.getSeverity() == 1)
                {
                    aChild.setNodeSelectedToBeBuilt( true );
                    aChild.setImage( LEAF_CHECKED_ICON );
                }
            }

            refreshView();
            // place trace statement
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.exit( 262144L, "Exiting IBMUpdateEdit.setAllChildrenWithCriticalSeverity()");
            } 
        }
    }
    
    /**
     * Keeps the alternate file of the selected node in step with the text field.
     */
    private class MyDocumentListener implements DocumentListener
    {

        /**
         * A node must be selected before the field text changes, since insert and remove write the
         * whole field text into it.
         */
        public void insertUpdate(DocumentEvent e)
        {
            // The full text is stored, not only the inserted part.
            currentSelectedNode.setAlternateFile( altFileField.getText() );
        }
        public void removeUpdate(DocumentEvent e)
        {
            currentSelectedNode.setAlternateFile( altFileField.getText() );
        }
        /**
         * Attribute changes do not alter plain field text, so there is nothing to store.
         */
        public void changedUpdate(DocumentEvent e)
        {
        }
    }

    /**
     * Call back interface used to tell the listener that the creation of the
     * packages and categories has finished.
     */
    public interface Listener extends EventListener
    {
        /**
         * The category and its resources have been created by the importer.
         * 
         * @param rc
         *            the return code specifying how the category creation went.
         */
        public void pkgAndCategoryCreationFinished( int rc );
    }

}
