/*
 * Builds and runs the Swing editor that creates a package category or edits one: an ordered list
 * of software packages, each with a reboot option, plus category-wide reboot and private flags.
 * The constructor picks new or edit mode from the subtask ID. In edit mode it starts the remote
 * server subtask, finds the category bound to the current task and loads its packages into
 * _catPkgIDList. buildView lays out a list of all packages, which a background OpenPackages thread
 * fills by querying each package over its own ServiceNode, beside a table of the category's
 * packages. Add, remove, move, drag-and-drop and the popup menus all change _catPkgIDList and the
 * table model together and set _isCatChanged; OK calls save, and every close path ends in
 * pCleanUp, which also tells the loader thread to stop through stopThread.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.guilibs.EmptyDocumentListener;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGAddRemovePanel;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDropTargetListener;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.UIDirectorListUI;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This file contains the Panel for a New Package Category
 * Task or an Edit Package Category Task.
 * 
 */
public class PkgCategoryTaskPanel extends TWGSwPkgTaskPanel {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	private static final String FRAME_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/swdcto16.gif";
	private static final String PKG_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif";
	private static final String PKG_ICON_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.SoftwarePackage_t.gif";
	/**
	 * getFrameSize picks among these three sizes using the plain font's line height: up to 20
	 * pixels gives 600x450, 21 to 30 gives 750x525, and above 30 gives 950x700.
	 */
	private static final Dimension DEFAULT_SIZE = new Dimension(600, 450);
	private static final Dimension LARGE_SIZE = new Dimension(750, 525);
	private static final Dimension XLARGE_SIZE = new Dimension(950, 700);

	private static final ResourceBundle _bundle =
		ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
	private static final Font boldFont = NLSUtilities.getBoldFont();

	/**
	 * Connection used to start and stop the server subtask, to load the category task and to fetch
	 * package ids. It stays null if construction fails, and pCleanUp sets it back to null.
	 */
	private ServiceNode _sn = null;
	private PkgCategoryTask _pkgCatTask = null;
	private String _catName = null;
	/**
	 * CatPkgInfo entries of the category, in table order. The table model reads and edits this
	 * list directly, so it holds the table's real rows, and save passes it on unchanged.
	 */
	private ArrayList _catPkgIDList = null;
	/**
	 * Names of every package the OpenPackages thread has loaded; the list is sorted only when
	 * updatePkgListUI runs.
	 */
	private ArrayList _allPkgList = null;
	/**
	 * Both maps are keyed by package name and filled by updateAllPkgList. The reboot map stores
	 * the option as decimal text, and addPackage and insertPackage read both maps to build a new
	 * CatPkgInfo.
	 */
	private Properties _pkgName_ID = null;
	private Properties _pkgName_reboot = null;
	/**
	 * Only the two IDs tested in the constructor open an existing category; any other ID starts a
	 * new one.
	 */
	private String _subtaskID = null;   
	/**
	 * -1 means no remote server subtask was started, so pCleanUp skips deactivation.
	 */
	private long _remoteId = -1L; 
	private boolean _oldCategory = false;
	/**
	 * Set by every successful table edit and by any reboot-cell change. For an existing category,
	 * save writes the task only when this flag or one of the checkboxes differs from the loaded
	 * task.
	 */
	private boolean _isCatChanged = false;
	/**
	 * Set after a double-click removes a row, so the table's drag recognizer ignores the gesture
	 * that follows. Any new selection in either view clears it.
	 */
	private boolean _pkgRemoved = false;
    /**
     * Volatile because the OpenPackages thread reads it while the event thread sets it in
     * pCleanUp.
     */
    private volatile boolean stopThread = false;
	//Swing Widgets
	private AllPackagesList _pkgList = null;
	private JScrollPane _pkgScrollPane = null;
	private SelectedPackagesTable _table = null;
	private SWDPackageTextField _catNameField = null;
	private TWGDialogCheckBox _catRebootbox = null;
	private TWGDialogCheckBox _catPrivateBox = null;

	private TWGAddRemovePanel _addRemovePanel = null;
	private BasicArrowButton _upButton = null;
	private BasicArrowButton _downButton = null;
	private JButton _helpButton = null;
	private ArrayList columnNames = new ArrayList();

	private CloseListener _closeListener = null;

	/**
	 * Records which view started the current drag. The all-packages list refuses drops that it
	 * started itself, and both drop handlers reset this to null.
	 */
	private Component _dragView = null;


	public PkgCategoryTaskPanel(TWGTaskFrame taskFrame) {
		super(taskFrame);
		try {
			// If construction fails the error is only logged and _sn stays null.
			_sn = new ServiceNode(); 
		} // try
		catch (ServiceNodeException sne) {
			TWGRas.debug(262144L, "PkgCategoryTaskPanel, Unable to create ServiceNode!", sne);
		} // catch ServiceNodeException

		/** GUI variable initialization/construction*/
		_subtaskID = getTaskActivator().getSubtask().getID().toString();  
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "PkgCategoryTaskPanel.PkgCategoryTaskPanel() - subtaskID = "+_subtaskID);
		} // if
		if (_subtaskID.equals("editCatTask") || _subtaskID.equals("distributeHistorySubtask")) {
			_oldCategory = true;
			// Starts the package server subtask and stores its remote id so that pCleanUp can
			// deactivate it later.
			launchServer(_sn);
			long task_id = getTaskActivator().getTask().ObjectID();
			String catName = null;
			// Scans every task category for the one whose executable task ID equals the current
			// task's object ID. If none matches, catName stays null and both the title and the
			// name field show no name.
			Enumeration e = TWGConObject.AllObjects(TWGConTaskCategory.class);   
			while(e.hasMoreElements()) {
				TWGConTaskCategory cat = (TWGConTaskCategory) e.nextElement();
				int tempTaskID = cat.getExecutableTaskID();
				if (task_id == tempTaskID) 
				{
					catName = cat.getName();
					break;
				}
			} // while  	
			_catName = catName;
			// Loads the category task by the current task's name, which also fills _catPkgIDList.
			// On failure it shows an error, closes the window and leaves _pkgCatTask null, which
			// is why the next line checks for null.
			setPkgCategoryTask(getTaskActivator().getTask().getName());
			if (_pkgCatTask != null) {
				_pkgCatTask.setPkgCatTaskOID(task_id);
			}
		} // if edit category
		_closeListener = new CloseListener();
	} // PkgCategoryTaskPanel()

	/**
	 * Build panels and lay them out in the content pane.
	 */
	public Container buildView() {
		//Create Console Frame
		getTaskFrame().setIconImage(PkgUtilities.getImage(FRAME_ICON));
		//Task Frame 
		if( _oldCategory ) {
			// In edit mode the frame title shows the category name found by the constructor.
			getTaskFrame().setTitle(PkgLibs.getString("editCategory")+" "+_catName);  
		} // if editCategory
		else {  
			getTaskFrame().setTitle(PkgLibs.getString("newCategory"));  
		} // else new category
		TWGPanel pane = new TWGPanel();
	    pane.setClassToImitate(JMenu.class);
		TWGPanel northPane = new TWGPanel();
	    northPane.setClassToImitate(JMenu.class);
		northPane.addToInsets();
		// Three rows: the name field, the category reboot box and the private box.
		northPane.setLayout(GridFlowLayout.getUsefulGridFlowLayout(3, 1));
		TWGPanel catNamePane = new TWGPanel();
	    catNamePane.setClassToImitate(JMenu.class);
		catNamePane.setLayout(GridFlowLayout.getUsefulGridFlowLayout(1, 2));
		JLabel catNameLabel = new JLabel(PkgLibs.getString("categoryName"));
		catNameLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("categoryNameAccessibleDesc"));
		catNamePane.add(catNameLabel); 
		_catNameField = new SWDPackageTextField(_catName,20);
		_catNameField.getAccessibleContext().setAccessibleName(catNameLabel.getText());
		_catNameField.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("categoryNameAccessibleDesc"));

		catNamePane.add(_catNameField);
		northPane.add(catNamePane);  
		// Both checkboxes start from the loaded task's values in edit mode and start unchecked for
		// a new category.
		_catRebootbox = new TWGDialogCheckBox(PkgLibs.getString("catrebootOption"), _pkgCatTask == null ? false : _pkgCatTask.isReboot());
		_catRebootbox.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("catrebootOptionAccessibleDesc"));
		northPane.add(_catRebootbox);
		_catPrivateBox = new TWGDialogCheckBox(PkgLibs.getString("catPrivateOption"), _pkgCatTask == null ? false : _pkgCatTask.isPrivate());	
		_catPrivateBox.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("catPrivateOptionAccessibleDesc"));

		northPane.add(_catPrivateBox);

		pane.add(northPane, BorderLayout.NORTH);
		TWGPanel centerPane = new TWGPanel();
	    centerPane.setClassToImitate(JMenu.class);
		centerPane.addToInsets();

		// Add copies every selected entry of the list into the table; Remove acts only on the
		// table's single selected row.
		_addRemovePanel = new TWGAddRemovePanel() {
            protected void addClicked() {
                addPackagesToTable(_pkgList.getSelectedValues());            
			}
            protected void removeClicked() {
                removePackageFromTable(_table.getSelectedRow());
			}
		};

		// Both buttons start disabled; the selection listeners of the list and the table enable
		// them as needed.
		_addRemovePanel.setAddEnabled(false);
		_addRemovePanel.setRemoveEnabled(false);
		_addRemovePanel.setAddButtonAccessibleDescription(PkgLibs.getString("addPkgBtnAccessibleDesc"));
		_addRemovePanel.setRemoveButtonAccessibleDescription(PkgLibs.getString("removePkgBtnAccessibleDesc"));

		_addRemovePanel.add(new JSeparator(), BorderLayout.SOUTH);
		centerPane.add(_addRemovePanel, BorderLayout.SOUTH);

		TWGSplitPane splitter = new TWGSplitPane();
		splitter.setBorder(new EtchedBorder());

		ImageLabel allPkgsTitle = new ImageLabel(PkgLibs.getString("allPkgsTitle"));
		allPkgsTitle.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("allPkgsAccessibleDesc"));

		allPkgsTitle.setHorizontalAlignment(SwingConstants.CENTER);
		allPkgsTitle.setAlignmentX(Component.CENTER_ALIGNMENT);
		allPkgsTitle.setFont(boldFont);  
		TWGPanel leftPanel = new TWGPanel();

		leftPanel.add(allPkgsTitle, BorderLayout.NORTH);
		// getAllPackagesList creates the list on its first call and, when packages exist, starts
		// the OpenPackages thread that fills it later.
		_pkgScrollPane = new JScrollPane(getAllPackagesList());    
		leftPanel.add(_pkgScrollPane, BorderLayout.CENTER);
		splitter.add(leftPanel, "West");

		ImageLabel selectedPkgsTitle = new ImageLabel(PkgLibs.getString("selectedPkgsTitle"));
		selectedPkgsTitle.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("selectedPkgsAccessibleDesc"));

		selectedPkgsTitle.setHorizontalAlignment(SwingConstants.CENTER);
		selectedPkgsTitle.setAlignmentX(Component.CENTER_ALIGNMENT);
		selectedPkgsTitle.setFont(boldFont);
		TWGPanel rightPanel = new TWGPanel();

		rightPanel.add(selectedPkgsTitle, BorderLayout.NORTH);
		TWGPanel tablePanel = new TWGPanel();
	    tablePanel.setClassToImitate(JMenu.class);
		tablePanel.setBorder(new EtchedBorder());
		rightPanel.add(tablePanel, BorderLayout.CENTER);
		// The arrow buttons reorder the selected table row. The table's valueChanged enables each
		// one according to where the selected row sits.
		_upButton = new BasicArrowButton(BasicArrowButton.NORTH);
		_upButton.getAccessibleContext().setAccessibleName(PkgLibs.getString("upArrowAccessibleName"));
		_upButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("upArrowAccessibleDesc"));
		_upButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					movePkgUp(getSelectedPackagesTable().getSelectedRow());
				}
			});
		_upButton.setEnabled(false);
		_downButton = new BasicArrowButton(BasicArrowButton.SOUTH);
		_downButton.getAccessibleContext().setAccessibleName(PkgLibs.getString("downArrowAccessibleName"));
		_downButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("downArrowAccessibleDesc"));
		_downButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					movePkgDown(getSelectedPackagesTable().getSelectedRow());
				}
			});
		_downButton.setEnabled(false);

		// The table model is built from _catPkgIDList here, so in edit mode the category must
		// already be loaded at this point.
		JScrollPane rightScrollPane = new JScrollPane(getSelectedPackagesTable());
		rightScrollPane.getViewport().getAccessibleContext().setAccessibleName(PkgLibs.getString("pkgCatTableAccessibleName"));
		rightScrollPane.getViewport().getAccessibleContext().setAccessibleDescription(PkgLibs.getString("pkgCatTableAccessibleDesc"));
		rightScrollPane.setBorder(new EmptyBorder(0,0,0,0));
		tablePanel.add(rightScrollPane, BorderLayout.CENTER);
		TWGPanel localPanel = new TWGPanel();
	    localPanel.setClassToImitate(JMenu.class);
		TWGPanel buttonPanel = new TWGPanel();
	    buttonPanel.setClassToImitate(JMenu.class);
		buttonPanel.setLayout(new GridLayout(2, 1));
		buttonPanel.add(_upButton);
		buttonPanel.add(_downButton);
		localPanel.add(buttonPanel, BorderLayout.SOUTH);  
		tablePanel.add(localPanel, BorderLayout.EAST);
		rightPanel.add(tablePanel, BorderLayout.CENTER);
		splitter.add(rightPanel, "East");
		centerPane.add(splitter, BorderLayout.CENTER);
		pane.add(centerPane, BorderLayout.CENTER);

		JButton OKButton = new JButton(PkgLibs.getString("OK"));
        OKButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("OKAccessibleDesc"));
		// OK saves and then closes; if save returns false the window stays open for a correction.
		OKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeWindow(true);
				} 
			});
		EmptyDocumentListener edl = new EmptyDocumentListener(OKButton);
		edl.addDocument(_catNameField.getDocument());
		JButton CancelButton = new JButton(PkgLibs.getString("cancel")); 
                CancelButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("cancelAccessibleDesc"));
		CancelButton.addActionListener(_closeListener);
		_helpButton = new JButton(PkgLibs.getString("helpMenu"));
		_helpButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("helpBtnAccessibleDesc"));
		// Ties the help button to the category distribution help topic; pCleanUp removes this
		// registration again.
		getHelpContext().addHelp(_helpButton,"TWGSwCatDist.Editor");
		JButton[] buttons = { OKButton, CancelButton, _helpButton};
		TWGButtonPanel btnPnl = new TWGButtonPanel(buttons);
	    btnPnl.setClassToImitate(JMenu.class);
		pane.add(btnPnl, BorderLayout.SOUTH);

		super.getTaskFrame().setSize(getFrameSize());
		return pane;
	}

    /**
     * Releases everything the panel holds and is reached from closeWindow. It deactivates the
     * remote subtask first, while _sn is still open, and then sets stopThread so the loader stops
     * at its next check. After that it closes the connection and drops all widget and data
     * references. The loader thread uses its own ServiceNode, so closing _sn here does not close
     * that thread's connection.
     */
    public void pCleanUp() {
        if( _remoteId != -1L) {   
            TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
        } // if _remoteID
        stopThread = true;
        if (null != _sn)
            try{
                _sn.Close();
            }catch (ServiceNodeException e)
            {
                e.printStackTrace();
            }
        TWGHelpContext helpContext = getHelpContext();
        helpContext.removeHelp(getTaskFrame().getRootPane()); 
        if (_helpButton != null)
        	helpContext.removeHelp(_helpButton);
        _helpButton = null;
        _sn = null;
        _catPkgIDList = null;
        _allPkgList = null;
        _addRemovePanel = null;
        _pkgList = null;
        _catNameField = null;
        _catRebootbox = null;
        _catPrivateBox = null;
        _catName = null;
        _table = null;
        _pkgName_ID = null;
        _pkgName_reboot = null;
        _pkgCatTask = null; 
        _closeListener = null;
        _subtaskID = null;
    } // pCleanUp

	/**
	 * The table's selection listener uses this to enable or disable Remove.
	 */
	public TWGAddRemovePanel getAddRemovePanel() {
		return _addRemovePanel;
	}

	public void windowClosing(WindowEvent ev) {
	   closeWindow(false);
	} // windowClosing()

	/**
	 * Called from the loader thread once for each loaded package. It is synchronized with
	 * updatePkgListUI so the list is never sorted while a name is being appended. It relies on
	 * getAllPackagesList having created both name maps before the thread started.
	 */
	public synchronized void updateAllPkgList(CatPkgInfo pkgInfo) {
		if (_allPkgList == null) {
			_allPkgList = new ArrayList();
		} // if
		_allPkgList.add(pkgInfo.getName());

		if (TWGRas.isTraceSW_DIST) {
		  	TWGRas.debug(262144L, "PkgCategoryTaskPanel.updatePkgList - package name ="+pkgInfo.getName());
		}		
		_pkgName_reboot.setProperty(pkgInfo.getName(), Integer.toString(pkgInfo.getRebootOption()));	
		_pkgName_ID.setProperty(pkgInfo.getName(), pkgInfo.getPkgID());
	}

	/**
	 * Runs on the event thread once loading ends. It sorts the names alphabetically and installs
	 * them as the list data, then revalidates the list and its scroll pane so the new rows are
	 * laid out and painted.
	 */
	public synchronized void updatePkgListUI() {
		/** sort packages */
		Collections.sort(_allPkgList);

		_pkgList.setListData(_allPkgList.toArray()); 
		_pkgList.invalidate();
		_pkgList.validate();
		_pkgList.repaint();
		_pkgScrollPane.invalidate();
		_pkgScrollPane.validate();
		_pkgScrollPane.repaint();
	}

	private void repaintLists() {
		_pkgList.repaint();
		_table.repaint();
	}

	/**
	 * Uses the plain font's line height as a measure of text scale. For example, a height of 25 is
	 * above 20 but not above 30, so the frame gets 750x525.
	 */
	public Dimension getFrameSize() {
		FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
		Dimension dim = null;

		dim = DEFAULT_SIZE;
		if (fm.getHeight() > 30) {
			dim = XLARGE_SIZE;
		} else if (fm.getHeight() > 20) {
			dim = LARGE_SIZE;
		}
		return dim;
	}

	/**
	 * Method to launch server.
	 */
	private void launchServer(ServiceNode sn) {
		// Activates the server subtask and waits for it to start; only the remote id of the result
		// is kept.
		PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ"); 
		_remoteId = lock.remoteId;
	}

	private void setPkgCategoryTask(String taskName) {

		try {
		    _pkgCatTask = new PkgCategoryTask(taskName, _sn, false);
		} catch (InstantiationException ie) {
			TWGRas.debug(262144L, "PkgCategoryTaskPanel.setPkgCategoryTask() Error -\n" + DumpStackTrace.getStackTraceAsString(ie));
			JOptionPane.showConfirmDialog(getTaskFrame(),PkgLibs.getString("CannotOpenCategory"), PkgLibs.getString("errorTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			closeWindow(false);
			return;
		}
		// The category's packages, in their saved order, become the table's backing list.
		_catPkgIDList = _pkgCatTask.getPkgInfoList();
	}
	
	/**
	 * Creates the list on first use. With no packages it shows one disabled placeholder entry and
	 * leaves both name maps null. Otherwise it starts with an empty list and a thread that loads
	 * every package and fills the list through updateAllPkgList and updatePkgListUI.
	 */
	private AllPackagesList getAllPackagesList() {
		if (_pkgList == null) {
			ArrayList allPkgIDList = TWGSwPkgMgr.getPackageIds(_sn); 
			if (allPkgIDList.isEmpty()) {
				String[] noPkgArray = {PkgLibs.getString("noSWDPkgs")};
				_pkgList = new AllPackagesList(noPkgArray);
	      		_pkgList.setEnabled(false);
			} else { 
				_pkgName_ID = new Properties();
				_pkgName_reboot = new Properties();
				_pkgList = new AllPackagesList();
        		PkgCategoryTaskPanel.OpenPackages op = new PkgCategoryTaskPanel.OpenPackages(this, allPkgIDList);
        		Thread t = new Thread(op);
        		t.start();
			}
		}

		_pkgList.getAccessibleContext().setAccessibleName(PkgLibs.getString("allPkgsTitle"));
		_pkgList.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("allPkgsAccessibleDesc"));
		return _pkgList;
	}

	/**
	 * Creates the table on first use and gives a new category an empty _catPkgIDList, so the model
	 * always has a list to read. The column names are added only once, because _table is set right
	 * after.
	 */
	private SelectedPackagesTable getSelectedPackagesTable() {
		if (_table == null) {
			if (_catPkgIDList == null) {
				_catPkgIDList = new ArrayList();
			}
			columnNames.add(PkgLibs.getString("packageNames"));
			columnNames.add(PkgLibs.getString("rebootOption"));
			_table = new SelectedPackagesTable();
		}
		_table.getAccessibleContext().setAccessibleName(PkgLibs.getString("pkgCatTableAccessibleName"));
		_table.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("pkgCatTableAccessibleDesc"));
		return _table;
	}

	/**
	 * Left-hand list of every package name. Entries already in the category are shown disabled and
	 * cannot be added twice. It is a drag source toward the table and a drop target that removes
	 * packages dragged back from the table.
	 */
	private class AllPackagesList extends JList {

		private DropTarget _dropTarget = null;
		private ImageIcon _image = null;  
		private JPopupMenu _popup = null;
		private JMenuItem _addPkg = null;
		private DragSourceListener _dragSourceListener = null;   

		AllPackagesList() {

			setToolTipText(PkgLibs.getString("allPkgListToolTip"));    
			setCellRenderer(new ListRenderer());

			addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						// A double-click adds the selected package. A right press first selects
						// the row under the pointer if needed, and opens the Add popup only when
						// that package is not yet in the category.
						int selectedIndex = locationToIndex(e.getPoint());
						// only display a popup menu if the selected index has an entry, 
						// and a package is not already added to the table
						if(e.getClickCount() == 2) {
							addPackageToTable((String) getSelectedValue());
						} else if ((e.getModifiers() & e.BUTTON3_MASK) != 0) {
							boolean rowWasSelected = isSelectedIndex(selectedIndex);
							if(!rowWasSelected) setSelectedIndex(selectedIndex);
							// only display a popup menu if the selected package hasn't already been added
							if(getSelectedPackageIndex((String) getSelectedValue()) == -1) {     
								getPopupMenu().show(AllPackagesList.this, e.getPoint().x, e.getPoint().y);       
							} // if
						} // else if 

					}  // mousePressed(MouseEvent e)
				}); // addMouseListener

			addKeyListener(new KeyAdapter() {
					public void keyReleased(KeyEvent e) {        
						// Shift+F10 is the keyboard way to open the same popup, at the centre of
						// the selected cell.
						if (e.getKeyCode() == e.VK_F10 && e.isShiftDown()) {  
							int index = getSelectedIndex();
							//only display a popup menu if there is something selected and the package
							//hasn't already been added  
							if (index != -1 && getSelectedPackageIndex((String)getSelectedValue()) == -1) {  
                                Rectangle rect = getCellBounds(index, index);
								Point temp = new Point();
								// For example, a cell with bounds x=0, y=40, width 180 and height
								// 20 puts the popup at (90, 50).
								temp.x = rect.x + rect.width/2; 
								temp.y = rect.y + rect.height/2;     
								getPopupMenu().show(AllPackagesList.this, temp.x, temp.y);  
							} // if 
						} // if
					}  // keyReleased(KeyEvent e)
				}); // addKeyListener

            addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Add is enabled only for a package not yet in the category, and an empty
                    // selection disables it.
                    if(getSelectedIndex() != -1) {
                        // ensure that a selection in this list clears the selection
                        // in the selected packages table
                        _pkgRemoved = false;
                        _table.clearSelection();
                        _addRemovePanel.setAddEnabled(getSelectedPackageIndex((String)getSelectedValue()) == -1);
                    } else {
                        _addRemovePanel.setAddEnabled(false);
                    } // else
                }
            });

        _dragSourceListener = new AllPackagesDragSourceListener();

        // Dropping onto this list removes packages from the category; see
        // AllPackagesDropTargetListener.
        _dropTarget = new DropTarget(this, DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, new AllPackagesDropTargetListener());

        DragSource dragSource = new DragSource();
		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, new DragGestureListener() {
			public void dragGestureRecognized(DragGestureEvent dge) {  
				// A drag starts only when the lead selected package is not yet in the category. It
				// carries all selected names as one StringValueSet and marks this list as the
				// origin. _image is set at the end of this constructor, before any drag can begin.
				if (getSelectedPackageIndex((String)getSelectedValue()) == -1) {
					_dragView = _pkgList;
                    Object[] objs = getSelectedValues();
                    String[] packages = new String[objs.length];
                    for(int i = 0; i < objs.length; i++)
                        packages[i] = (String) objs[i];
					dge.startDrag(null, _image.getImage(),
                          dge.getDragOrigin(),
                          new PkgCategoryPackageTransferable( new StringValueSet(packages, 0, packages.length)), 
                          _dragSourceListener);
                } // if
			} // dragGestureRecognized
		});  

		_image = PkgUtilities.getImageIcon(PKG_ICON, PkgLibs.getString(PKG_ICON_DESC_KEY));    

		} // AllPackagesList

		/**
		 * Placeholder constructor for the case with no packages: it adds no listeners, renderer,
		 * drag source or drop target.
		 */
		AllPackagesList(String[] model) {
			super(model);
		}

		/**
		 * Installs UIDirectorListUI unless the system look and feel class name equals the one
		 * tested, in which case the inherited UI update is used.
		 */
		public void updateUI() {
			if (!UIManager.getSystemLookAndFeelClassName().equals("com.syrerio.twg.guilibs.UIDirectorLookAndFeel"))
				setUI(new UIDirectorListUI()); 
			else
				super.updateUI();
		}

		/**
		 * The popup is built once and reused, and its Add item acts on all selected values.
		 */
		private JPopupMenu getPopupMenu() {
			if( _popup == null) {
				_popup = new JPopupMenu();
				_addPkg = new JMenuItem(PkgLibs.getString("addPkg"));
				_addPkg.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("addPkgAccessibleDesc"));

				_addPkg.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							addPackagesToTable(getSelectedValues());  
						}
					});

				_popup.add(_addPkg);
			} // if
			// Refreshes the item's look each time the menu is about to be shown.
			_addPkg.updateUI();       
			return _popup;
		}


		/**
		 * The tooltip shows the full text of the entry nearest the pointer. An index of -1, which
		 * an empty list gives, produces no tooltip.
		 */
		public String getToolTipText(MouseEvent event) {
			Object item = null;
			int index = locationToIndex(event.getPoint());
			if (index >= 0) 
				item = getModel().getElementAt(index);
			return item == null ? null : item.toString();  
		}

		protected JComponent getComponent(DropTargetEvent e) {
			DropTargetContext context = e.getDropTargetContext();
			return (JComponent)context.getComponent();
		}

  		/**
  		 * Each cell shows the package icon and name. A cell is enabled only while the list is
  		 * enabled and the package is not already in the category, so packages that were added
  		 * appear greyed.
  		 */
  		private class ListRenderer extends JLabel implements ListCellRenderer {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				setOpaque(true);    
				setText((String) value);
				getAccessibleContext().setAccessibleDescription(PkgLibs.getString("image.desc.com.tivoli.twg.SoftwarePackageEditor.images.SoftwarePackage_t.gif"));
				setIcon(PkgUtilities.getImageIcon(PKG_ICON, PkgLibs.getString(PKG_ICON_DESC_KEY)));
				if (isSelected) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				}
				else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}

				// a disabled list shows all of its entries disabled
            	if (!list.isEnabled()) {
					setEnabled(false);
					return this;
				}  
				
	            // Until a category list exists, every entry is drawn disabled.
	            if (_catPkgIDList == null) {
					setEnabled(false); 
					return this;
				}

				int numPkgs = _catPkgIDList.size();

				// there are no packages in the category so enable it
				if( numPkgs <= 0) {
					setEnabled(true);
				} 
				// disable packages that are in the category
				else {
					setEnabled(getSelectedPackageIndex((String) value) == -1);		        
				} 
				return this;
			}
		}

		/**
		 * The drag source callbacks do nothing; all the work happens in the drop targets.
		 */
		private class AllPackagesDragSourceListener implements DragSourceListener {

			public void dragEnter(DragSourceDragEvent dsde) {}

			public void dragDropEnd(DragSourceDropEvent dsde) {}

			public void dragOver(DragSourceDragEvent dsde) {}

			public void dropActionChanged(DragSourceDragEvent dsde) {}

			public void dragExit(DragSourceEvent dse) {}

		}

		/**
		 * Accepts only drops that did not start in this list, because a drag from this list sets
		 * _dragView to the list.
		 */
		private class AllPackagesDropTargetListener extends TWGDropTargetListener {


			private IntValueSet _dndActions;        

			protected IntValueSet getDndActions() {
				// Copy, move and copy-or-move are all accepted as drop actions.
				if(_dndActions == null) {
					_dndActions = new IntValueSet();
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_COPY);
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_MOVE);
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE);
				} // if
				return _dndActions;
			} 

			protected boolean isDropAllowed(DropTargetDragEvent e) {
				boolean ok = false;
				if( (_dragView != _pkgList) && e.isDataFlavorSupported(PkgCategoryPackageTransferable.PackageNameSetFlavor) ) { 
					ok = true;
				}
				return ok;  
			}     

			/**
			 * Removes each dragged name from the category by looking up its row, but only while a
			 * table row is selected. A name not in the category gives index -1, which
			 * removePackage ignores. _dragView is reset whatever the outcome.
			 */
			protected boolean handleDrop(DropTargetDropEvent e) {
				boolean dropOK = false;
				try{
					if(_table.getSelectedRow() != -1) {
						Transferable tr = e.getTransferable();
						if (tr.isDataFlavorSupported(PkgCategoryPackageTransferable.PackageNameSetFlavor)) {
							PackageNameSetFlavor set = (PackageNameSetFlavor) tr.getTransferData(PkgCategoryPackageTransferable.PackageNameSetFlavor);
							for (int i = 0; i < set.Length(); i++) {
								String s = set.GetValue(i);
								removePackageFromTable(getSelectedPackageIndex(s));
							} // for
						    dropOK = true;
						} // if
					} // if
				} catch (IOException ioe) {
					ioe.printStackTrace(); 
				} catch (UnsupportedFlavorException ufe) {
					ufe.printStackTrace(); 
				} // catch
				_dragView = null;
				return dropOK;
			}   

		} // AllPackagesDropTargetListener

	} // AllPackagesList


	/**
	 * Table of the packages in the category, in their order.
	 */
	private class SelectedPackagesTable extends TWGTable {
	
		private DropTarget _dropTarget = null;
		private ImageIcon _image = null; 
		private JPopupMenu _popup = null;
		private JMenuItem _removePkg = null;
		private JMenuItem _removeAllPkg = null;
		private JMenuItem _movePkgUpMI = null;
		private JMenuItem _movePkgDownMI = null;
		private DragSourceListener _dragSourceListener = null;

		/**
		 * Builds the two-column model from _catPkgIDList, allows only single-row selection and
		 * fixes the column layout.
		 */
		SelectedPackagesTable() {                  

			setAutoCreateColumnsFromModel(true);
			setModel(new SelectedPackagesTableModel());
			setPreferredScrollableViewportSize(new Dimension(200, 50));
			setShowGrid(true);
			setShowHorizontalLines(true);
			setRowSelectionAllowed(true);
			getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 

			setColumnSelectionAllowed(false);
			getTableHeader().setReorderingAllowed(false);
			// Caps the reboot column at 26 pixels per header character, so a 13-character header
			// allows 338 pixels. The column cannot be resized.
			int rebootOptionColWidth = 26 * (getModel().getColumnName(1)).length();
			getColumnModel().getColumn(1).setMaxWidth(rebootOptionColWidth);
			getColumnModel().getColumn(1).setResizable(false);
			setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

        // sets the listener to handle drag and drop as a source
        _dragSourceListener = new SelectedPackagesDragSourceListener();

       	// sets the listener to handle dragging and dropping to act as a target
        _dropTarget = new DropTarget(this, DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, new SelectedPackagesDropTargetListener());

        DragSource dragSource = new DragSource();
		// A drag carries the selected row's package name. It does not start when the press was in
		// the reboot checkbox column or just after a double-click removed a row.
		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, new DragGestureListener() {
			public void dragGestureRecognized(DragGestureEvent dge) {  
                if( !_pkgRemoved ) {
                    _dragView = _table;
                    int index = getSelectedRow();
                    if (getSelectedColumn() != 1) {
                    	String[] packages = {(String) getValueAt(index, 0)};
						dge.startDrag(null, _image.getImage(),
								dge.getDragOrigin(),
								new PkgCategoryPackageTransferable( new StringValueSet(packages, 0, packages.length)),
								_dragSourceListener );          
					} // if
				} // if
			} // dragGestureRecognized
		});    

			_image = PkgUtilities.getImageIcon(PKG_ICON, PkgLibs.getString(PKG_ICON_DESC_KEY));        
		}

		public void mouseEntered(MouseEvent e) {}

		public void mouseExited(MouseEvent e) {}

		public void mouseClicked(MouseEvent e) {}

		public void mousePressed(MouseEvent e) {}

		/**
		 * A double-click outside the reboot column removes the selected row and sets _pkgRemoved
		 * so the drag gesture that follows is ignored. A right click first selects the row under
		 * the pointer, and the popup appears only over a row that holds a package, not over the
		 * blank filler row.
		 */
		public void mouseReleased(MouseEvent e) {
			int index = getSelectedRow();
			int col = getSelectedColumn();
			// allow users to double click to remove a package if they 
			// are not double clicking on the checkbox 
			if(e.getClickCount() == 2 && col != 1) {
				removePackageFromTable(index);
				_pkgRemoved = true;
			}
			// else display the context sensitive menu
			else if ((e.getModifiers() & e.BUTTON3_MASK) != 0) {	    
				changeSelection(rowAtPoint(e.getPoint()), 0, false, false);
				int selRow = getSelectedRow();
				//make sure we are in the first column and a package name exists
				if(selRow != -1 && !"".equals((String) getValueAt(selRow, 0)) ) { 
					getPopupMenu(selRow).show(SelectedPackagesTable.this, e.getPoint().x, e.getPoint().y);
				} // if
			} // else if
		} // mouseReleased(MouseEvent e)

		public void keyPressed(KeyEvent e) {}

		public void keyTyped(KeyEvent e) {}

		/**
		 * Shift+F10 opens the same popup at the centre of the selected cell, and only on a row
		 * that holds a package.
		 */
		public void keyReleased(KeyEvent e) {		 
			int row = getSelectedRow();
            int col = getSelectedColumn();
			if(e.getKeyCode() == e.VK_F10 && e.isShiftDown()) {
				//only display a popup menu if there is something selected, there exists a package in the row,
				// and a column is selected
				if(row != -1 && col != -1 && !"".equals((String) getValueAt(row, 0))) {  
                    Rectangle rect = getCellRect(row, col, false);
					Point temp = new Point();
					temp.x = rect.x + rect.width/2; 
					temp.y = rect.y + rect.height/2;    
					getPopupMenu(row).show(SelectedPackagesTable.this, temp.x, temp.y);  
				} // if 
			} // if
		} // keyReleased(KeyEvent e)         

		/**
		 * Keeps the controls in step with the selection. With nothing selected, Remove and both
		 * arrows are disabled. A selected row clears the list selection, enables Remove, enables
		 * Up unless it is row 0 and enables Down unless it is the last row. For example, with 3
		 * rows and row 2 selected, Up is enabled and Down is disabled.
		 */
		public void valueChanged(ListSelectionEvent e) {            
			if(PkgCategoryTaskPanel.this != null) {
				if(getSelectedRow() == -1) {
					// make sure the add remove panel's remove button is disabled if there is not a selection.
					PkgCategoryTaskPanel.this.getAddRemovePanel().setRemoveEnabled(false);
					_upButton.setEnabled(false);
					_downButton.setEnabled(false);
				} else {
					_pkgRemoved = false;
					// ensure that a selection in this table clears the selection
					// in the all packages table.
					_pkgList.clearSelection();          
					if(getSelectedRow() == 0) {
						_upButton.setEnabled(false);
					} else {
						_upButton.setEnabled(true);                    
					}
					if(getSelectedRow() == getRowCount() -1) {
						_downButton.setEnabled(false);
					} else {
						_downButton.setEnabled(true);
					}
					PkgCategoryTaskPanel.this.getAddRemovePanel().setRemoveEnabled(true);
				} // else
			} // if
			// The superclass call still runs for the table's own selection handling.
			super.valueChanged(e);
		} // valueChanged(ListSelectionEvent e)

		/**
		 * These table methods only forward to the model; the panel methods that call them set
		 * _isCatChanged and update the buttons.
		 */
		public boolean addPackage(String packageName) {
			return ((SelectedPackagesTableModel) getModel()).addPackage(packageName);
		}

		public boolean insertPackage(String packageName, int row) {
			return ((SelectedPackagesTableModel) getModel()).insertPackage(packageName, row);
		}

		public boolean removePackage(int index) {
			return ((SelectedPackagesTableModel) getModel()).removePackage(index);
		}
    
		private boolean movePackageUp(int index) {
			return ((SelectedPackagesTableModel) getModel()).movePackageUp(index);
		}  

		private boolean movePackageDown(int index) {
			return ((SelectedPackagesTableModel) getModel()).movePackageDown(index);
		}  

		/**
		 * Removes row 0 repeatedly, once for each row counted beforehand. getRowCount reports at
		 * least one row, so for an empty category the first removePackage(0) fails and the result
		 * is false.
		 */
		public boolean removeAllPackages() {    
			SelectedPackagesTableModel model = (SelectedPackagesTableModel) getModel();
			int numRows = model.getRowCount();
			boolean rc = true;
			for (int i = 0; i < numRows; i++) {
				if (!model.removePackage(0)) {
					rc = false;
					break;
				}
				_isCatChanged = true;
			}
			repaintLists();
			return rc;
		}

		/**
		 * The menu is built on first use and shared. Each call re-enables both move items, then
		 * disables Up for row 0 and Down for the last row, so in a one-row table both are
		 * disabled.
		 */
		private JPopupMenu getPopupMenu(int index) { 
			if (_popup == null) {
				_popup = new JPopupMenu();
				_removePkg = new JMenuItem(PkgLibs.getString("removePkg"));
				_removePkg.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("removePkgAccessibleDesc"));
				_removePkg.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) { 
							removePackageFromTable(SelectedPackagesTable.this.getSelectedRow());
						}
					});

				_popup.add(_removePkg);

				_removeAllPkg = new JMenuItem(PkgLibs.getString("removeAllPkg"));
				_removeAllPkg.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("removeAllPkgAccessibleDesc"));
				_removeAllPkg.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							removeAllPackages();            
						}
					});

				_popup.add(_removeAllPkg);
				_popup.addSeparator();     

				_movePkgUpMI = new JMenuItem(PkgLibs.getString("movePkgUp"));
				_movePkgUpMI.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("movePkgUpAccessibleDesc"));

				_movePkgUpMI.addActionListener(new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							movePkgUp(SelectedPackagesTable.this.getSelectedRow());  
						}
					});
				_popup.add(_movePkgUpMI);

				_movePkgDownMI = new JMenuItem(PkgLibs.getString("movePkgDown"));
				_movePkgDownMI.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("movePkgDownAccessibleDesc"));

				_movePkgDownMI.addActionListener(new ActionListener() {  
						public void actionPerformed(ActionEvent e) {
							movePkgDown(SelectedPackagesTable.this.getSelectedRow());
						}
					});

				_popup.add(_movePkgDownMI);
			} // if
            _movePkgUpMI.setEnabled(true);
            _movePkgDownMI.setEnabled(true);
			if (index == 0) {
				_movePkgUpMI.setEnabled(false);
			}
			if (index == getRowCount()-1) {
				_movePkgDownMI.setEnabled(false);
			}
			_movePkgUpMI.updateUI();     
			_movePkgDownMI.updateUI();

			_removePkg.updateUI();
			_removeAllPkg.updateUI();
			return _popup;
		} // getPopupMenu()

		private class SelectedPackagesDragSourceListener implements DragSourceListener {

           public void dragEnter(DragSourceDragEvent dsde) {}

           public void dragDropEnd(DragSourceDropEvent dsde) {}

           public void dragOver(DragSourceDragEvent dsde) {}

           public void dropActionChanged(DragSourceDragEvent dsde) {}

           public void dragExit(DragSourceEvent dse) {}

        }

		/**
		 * Accepts any drop carrying the package-name flavor, whether it comes from the list or
		 * from the table itself.
		 */
		private class SelectedPackagesDropTargetListener extends TWGDropTargetListener {

			private IntValueSet _dndActions;
        
			protected IntValueSet getDndActions() {
				if( _dndActions == null) {
					_dndActions = new IntValueSet();
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_COPY);
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_MOVE);
					_dndActions.InsertValue(java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE);
				} // if
				return _dndActions;
			} 
     
			protected boolean isDropAllowed(DropTargetDragEvent e) {
				boolean ok = false;
				if( e.isDataFlavorSupported(PkgCategoryPackageTransferable.PackageNameSetFlavor) ) { 
					ok = true;
				}
				return ok;  
			}     

			/**
			 * Inserts the dragged names at the row under the drop point, going backwards so that
			 * repeated inserts at the same row keep their original order. For example, names A and
			 * B dropped at row 2 insert B and then A, leaving A at row 2 and B at row 3. A name
			 * already in the category is moved instead of being duplicated.
			 */
			protected boolean handleDrop(DropTargetDropEvent e) {
				boolean dropOK = false;
				try {
					Transferable tr = e.getTransferable();
					if(tr.isDataFlavorSupported(PkgCategoryPackageTransferable.PackageNameSetFlavor)) {
						PackageNameSetFlavor set = (PackageNameSetFlavor) tr.getTransferData(PkgCategoryPackageTransferable.PackageNameSetFlavor);
						for (int i = set.Length()-1; i >= 0; i--) {
							String s = set.GetValue(i);
							insertPackageIntoTable(s, rowAtPoint(e.getLocation()));
						} // for
						dropOK = true;
					} // if
				} catch (IOException ioe) {
					ioe.printStackTrace(); 
				} catch (UnsupportedFlavorException ufe) {
					ufe.printStackTrace(); 
				} // catch
				_dragView = null;              
				return dropOK;
			}   

		} // SelectedPackagesDropTargetListener

  		/**
  		 * Table model whose rows mirror _catPkgIDList. getValueAt, getRowCount and the editing
  		 * methods read that list directly. Each change below updates the list and calls the
  		 * matching addRow, insertRow, removeRow or swapRows so the inherited row data stays
  		 * aligned with it.
  		 */
  		private class SelectedPackagesTableModel extends TWGTableModel { 

			/**
			 * At least one row is always shown, so an empty category displays one blank filler
			 * row. For example, 0 packages give 1 row and 3 packages give 3 rows.
			 */
			final int MINROWS = 1;

  			private SelectedPackagesTableModel() {
				super(new ArrayList(), columnNames);
				// Seeds the inherited rows with one single-element row for each package in the
				// category.
				if (_catPkgIDList.size() > 0) {
					for (int i = 0; i < _catPkgIDList.size(); i++) {
						CatPkgInfo[] pkgArray = {(CatPkgInfo) _catPkgIDList.get(i)};
						addRow(pkgArray);
					}
				}
			} // ()

			public int getColumnCount() {
				return columnNames.size();
			}

			public int getRowCount() {
				if (_catPkgIDList == null) {
					return 0;
				}
				return (_catPkgIDList.size() > MINROWS) ? _catPkgIDList.size() : MINROWS;
			}

			public String getColumnName(int col) {
				return (String) columnNames.get(col);
			}

			/**
			 * Rows past the last package are filler rows that show an empty name and an unchecked
			 * box. Column 1 is checked for any reboot option other than 0, so options 1, 2 and 3
			 * all display as checked.
			 */
			public Object getValueAt(int row, int col) {
				Object temp = null;
				int numPkgs = _catPkgIDList.size();
				if (row >= numPkgs) {
					if (col == 0) {
						temp = new String("");
					}
					if (col == 1) { 
						temp = Boolean.FALSE;
					}
				} else
					if (row != -1) {
					CatPkgInfo tempPkg = (CatPkgInfo) _catPkgIDList.get(row);
					if (col == 0) {
						temp = tempPkg.getName();
					}
					if (col == 1) {
						int option = tempPkg.getRebootOption();
						switch (option) {
						case 0: 
							temp = Boolean.FALSE; 
							break;
						default: 
							temp = Boolean.TRUE;
						}
					}
				}
				return temp;
			} // getValueAt

			/**
			 * Writes only the reboot column of a real package row: checked stores option 1 and
			 * unchecked stores 0, and either marks the category changed. A package loaded with
			 * option 3 therefore holds 1 after being unchecked and checked again.
			 */
			public void setValueAt(Object value, int row, int col) {
				int numPkgs = _catPkgIDList.size();
				if (row < numPkgs && col == 1) {
					Boolean tempOption = (Boolean)value;
					CatPkgInfo tempPkg = (CatPkgInfo)_catPkgIDList.get(row);
					if (tempOption.booleanValue()) {
						tempPkg.setRebootOption(1);
					} else {
						tempPkg.setRebootOption(0);
					}
					_isCatChanged = true;
				} // if
			} // setValueAt

			/**
			 * When the category has any package, the reboot column is editable on every row and
			 * the other columns never are. The switch has only a default branch, so the reboot
			 * option value does not change the result.
			 */
			public boolean isCellEditable(int row, int col) {
				boolean temp = false;
				int numPkgs = _catPkgIDList.size();
				if (numPkgs > 0 && col == 1) {
					CatPkgInfo tempPkg = (CatPkgInfo) _catPkgIDList.get(row);
					int option = tempPkg.getRebootOption();
					switch (option) {
					default: 
						temp = true; 
					}
				} // if
				return temp;
			} // isCellEditable

			/**
			 * Column 1 reports Boolean so the table draws it as a checkbox; every other column
			 * reports String.
			 */
			public Class getColumnClass(int c) {
				Class temp = (new String()).getClass();
				if (c == 1) {
					temp = (Boolean.FALSE).getClass();
				} // if
				return temp;
			} // getColumnClass

			private boolean isEmpty() {
				boolean temp = true;
				int numPkgs = _catPkgIDList.size();
				if (numPkgs > 0) {
					temp = false;
				} 
				return temp;
			} // isEmpty

			/**
			 * Appends a package unless one with the same name is already in the category. After
			 * the scan finds no match, i equals the list size, so the new entry goes at the end,
			 * matching addRow. The id and reboot option come from the maps the loader filled.
			 * Returns true only when a row was added.
			 */
			private boolean addPackage(String packageName) {
				boolean found = false;
				if (packageName == null) {
					return false;
				}
				int i = 0;

				int numPkgs = _catPkgIDList.size();
				// return false if the package is already in the category
				while (!found && i < numPkgs) { 
					CatPkgInfo p = (CatPkgInfo) _catPkgIDList.get(i);
					if (p.getName().equals(packageName)) {
						found = true;
					} // if
					i++;
				} // while
				if (!found) {
					String newPkgID = _pkgName_ID.getProperty(packageName);
					int pkgReboot = Integer.parseInt(_pkgName_reboot.getProperty(packageName));
					CatPkgInfo pkgNew = new CatPkgInfo(newPkgID, pkgReboot);
                                        pkgNew.setName(packageName);
					_catPkgIDList.add(i, pkgNew);

					// add a row for the new package to the table model
					CatPkgInfo[] pkgArray = {pkgNew};
					addRow(pkgArray);

				} // if
				return !found;
			} //addPackage(String) 

			/**
			 * Puts a package at the given row. A package already present is first taken out of
			 * both the list and the rows, and Remove and the arrows are disabled because the
			 * selection no longer applies. A package not yet present is built from the loader
			 * maps. The row is then used as given after that removal: moving A from row 0 to row 2
			 * in A,B,C gives B,C,A. Always returns true.
			 */
			private boolean insertPackage(String packageName, int row) {
				CatPkgInfo p = null;
				boolean found = false;
				if (packageName == null) {
					return false;
				}
				int i = 0;

				int numPkgs = _catPkgIDList.size();
				// a package already in the category is taken out and moved to the row
				while (!found && i < numPkgs) { 
					p = (CatPkgInfo) _catPkgIDList.get(i);
					if (p.getName().equals(packageName)) {
						found = true;
						_catPkgIDList.remove(i);
						removeRow(i);
						_addRemovePanel.setRemoveEnabled(false);
						_upButton.setEnabled(false);
						_downButton.setEnabled(false);
						break;
					} // if
					i++;
				} // while
				if (!found) {
					String newPkgID = _pkgName_ID.getProperty(packageName); 
					int pkgReboot = Integer.parseInt(_pkgName_reboot.getProperty(packageName));
					p = new CatPkgInfo(newPkgID, pkgReboot);
                                        p.setName(packageName);
				} // if
				// always insert the package into the packages table at the specified row
				_catPkgIDList.add(row, p);
				// insert a row for the package into the table model
				CatPkgInfo[] pkgArray = {p};
				insertRow(pkgArray, row);
				return true;
			} //insertPackage(String, int) 


			/**
			 * Remove a package from the category list
			 * @return <code>true</code> if tableID is a good row
			 */ 
			private boolean removePackage(int tableID) {
				boolean removedRow = false;
				// Accepts only the index of a real package; -1 and the filler row return false and
				// change nothing.
				if (tableID > -1 && tableID < _catPkgIDList.size()) {
					_catPkgIDList.remove(tableID);
					removeRow(tableID);
					removedRow = true;
				}
				return removedRow;
			} //removePackage(int) 

			/**
			 * Moves the entry at tableID to tableID-1, refusing row 0 and out-of-range indexes.
			 * For example, A,B,C with tableID 2 becomes A,C,B, and model rows 1 and 2 are swapped.
			 */
			private boolean movePackageUp(int tableID) {
				boolean movePkg = false;
				if(tableID > 0 && tableID < _catPkgIDList.size() ) {
					CatPkgInfo pkgMove = (CatPkgInfo) _catPkgIDList.remove(tableID);
					// add the desired row above its current row
					_catPkgIDList.add(tableID-1,pkgMove);
					swapRows(tableID-1, tableID);
					movePkg = true;
				}
				return movePkg;
			}

			/**
			 * Mirror of movePackageUp in which the last package cannot move down. For example,
			 * A,B,C with tableID 0 becomes B,A,C.
			 */
			private boolean movePackageDown(int tableID) {
				boolean movePkg = false;
				if(tableID > -1 && tableID < _catPkgIDList.size()-1 ) {
					CatPkgInfo pkgMove = (CatPkgInfo) _catPkgIDList.remove(tableID);
					// add the desired row below its current row
					_catPkgIDList.add(tableID+1,pkgMove);
					movePkg = true;
					swapRows(tableID, tableID+1);
				}
				return movePkg;
			} // movePackageDown

		} // SelectedPackagesTableModel

	} // SelectedPackagesTable

	/**
	 * Saves first if asked to, then cleans up and closes the frame.
	 */
	private void closeWindow(boolean save) {
		// A save that fails or is refused returns before pCleanUp, so the window and its state
		// stay usable for another attempt.
		if (save && !save()) return;
		pCleanUp();
		getTaskFrame().consoleCancel();
	} // closeWindow()

	/**
	 * Renames and updates an existing category or creates a new one.
	 * Returns false if the window should stay open.
	 */ 
	private boolean save() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering PkgCategoryTaskPanel.save() - oldCategory = "+_oldCategory);
		} // if
		// The typed name is read before any check, so _catName holds it even when the save is
		// refused.
		_catName = _catNameField.getText();

		if( _oldCategory) {

			// check if you are renaming the category and whether it already exists. If it does, exit. 
			if(!_pkgCatTask.getName().equals(_catName)) {
				if( !rename() )
					// category not renamed
					return false;
			} // if

			// An existing category is written only when the package list, the reboot box or the
			// private box changed; a rename alone has already been applied by rename().
			if( _isCatChanged ||
				_catRebootbox.isSelected() != _pkgCatTask.isReboot() ||  
				_catPrivateBox.isSelected() != _pkgCatTask.isPrivate() ) {
				if (TWGRas.isTraceSW_DIST)
					  TWGRas.debug(262144L, "PkgCategoryTaskPanel.save() - existing cat, something changed, so update task");
				_pkgCatTask.setReboot(_catRebootbox.isSelected());
				_pkgCatTask.setPrivate(_catPrivateBox.isSelected());

				// A failed update is only logged, and save still returns true, so the window
				// closes.
				if( !_pkgCatTask.updateTask(_catName, _catPkgIDList)) {
					TWGRas.error(262144L, "PkgCategoryTaskPanel.save() - Error: Unable to update Pkg Category task for "+_catName);  
				} // if
			} // if
		} // if oldCategory
		// if it's a new category
		else {

			// make sure a category with the same name doesn't already exist
			if( !catNameExists() ) {

				try {
					// The new PkgCategoryTask is built from the name, the package list and both
					// checkbox states, and the object is not kept afterwards.
					new PkgCategoryTask(_catName, _catPkgIDList , _catRebootbox.isSelected(), _catPrivateBox.isSelected(), true, false, _sn); 
				} catch (InstantiationException ie) {
					TWGRas.error(262144L, "PkgCategoryTaskPanel.save() - Error InstantiationException: Unable to create pkg category task for "+_catName, ie);
					JOptionPane.showConfirmDialog(getTaskFrame(),PkgLibs.getString("catCouldNotBeSaved"), PkgLibs.getString("errorTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
					return false;  
				}
			} else {
				// duplicate name, keep the window open
				return false; 
			}
		}
		return true;
	} // save()

	/**
	 * Ensure that a new category name hasn't  been entered that is already 
	 * in use by a task in this profile
	 */   
	private boolean rename() {    
		// Returns false after the duplicate-name dialog from catNameExists, or after its own error
		// dialog when the task refuses the rename.
		boolean rc = true; 
		// make sure a category with the same name doesn't already exist
		if( catNameExists() ) {
			rc = false;  
		} else if( !_pkgCatTask.renameCategory(_catNameField.getText()) )  {
			JOptionPane.showConfirmDialog(getTaskFrame(), PkgLibs.getString("couldNotRenameCat"), PkgLibs.getString("errorTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			rc = false;  
		} // else if
		return rc;
	} // rename()


	/**
	 * Shows the duplicate-name dialog itself and returns true when PkgCategoryTask reports the
	 * typed name as taken. It passes along the current task's id, or null for a new category.
	 */
	private boolean catNameExists() {
		// make sure a category with the same name doesn't already exist
		boolean rc = false;  
		String currentTaskID = null;
		if (_pkgCatTask != null) {
			currentTaskID = _pkgCatTask.getTaskID();
		}
		if( PkgCategoryTask.catNameExists(_catNameField.getText(), currentTaskID)) {
			JOptionPane.showConfirmDialog(getTaskFrame(), PkgLibs.getString("duplicateCatNameNotAllowed"), PkgLibs.getString("errorTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			rc = true;
		}
		return rc;
	} // catNameExists()


	/**
	 * Adds each selected name in turn; the model skips any name already in the category.
	 */
	private void addPackagesToTable(Object[] packageNames) { 
		for (int i = 0; i < packageNames.length; i++) {
			addPackageToTable((String) packageNames[i]);
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "PkgCategoryTaskPanel.addPackagesToTable() - packageName = "+(String) packageNames[i]);
			}
		} // for
	}

	/**
	 * On success it marks the category changed, repaints the list so the package is drawn
	 * disabled, and disables Add because the selected package is now in the category.
	 */
	private void addPackageToTable(String packageName) { 
            if (_table.addPackage(packageName)) {
				_isCatChanged = true;
				_pkgList.repaint();
				_addRemovePanel.setAddEnabled(false);
			}
	}

	/**
	 * Places the names at consecutive rows starting at row, so two names given row 1 go to rows 1
	 * and 2.
	 */
	private void insertPackagesIntoTable(String[] packageNames, int row) {
		for (int i = 0; i < packageNames.length; i++) {     
			insertPackageIntoTable(packageNames[i], row+i);
		}
	}

	/**
	 * Same bookkeeping as addPackageToTable, but for an insert at a chosen row.
	 */
	private void insertPackageIntoTable(String packageName, int row) {
		if (_table.insertPackage(packageName, row)) {
			_isCatChanged = true;
			_pkgList.repaint();
			_addRemovePanel.setAddEnabled(false);
		}
	}


	/**
	 * An invalid index is ignored. On success the list repaints so the package is drawn enabled
	 * again, and the buttons that depend on a selection are disabled.
	 */
	private void removePackageFromTable(int index) {       
                if (_table.removePackage(index)) {
			_isCatChanged = true;
			_pkgList.repaint();
			_addRemovePanel.setRemoveEnabled(false);
			_upButton.setEnabled(false);
			_downButton.setEnabled(false);
		}
	}

	/**
	 * Moving the selection to the new row fires the table's selection event, which updates the
	 * arrow buttons for that position.
	 */
	private void movePkgUp(int index) {
		if (_table.movePackageUp(index)) {
			_isCatChanged = true;
			// keep the moved package selected
			_table.setRowSelectionInterval(index-1, index-1);
		} // if
	} // movePkgUp(int)

	/**
	 * Same as movePkgUp, but the selection follows the package down one row.
	 */
	private void movePkgDown(int index) {
		if (_table.movePackageDown(index)) {
			_isCatChanged = true;
			// keep the moved package selected
			_table.setRowSelectionInterval(index+1, index+1);     
		} // if
	} // movePkgDown(int)


	/**
	 * Get the index that the package name is in the category info. 
	 * Return -1 if not in category.
	 */  
	private int getSelectedPackageIndex(String packageName) {
		int index = -1;
		int i;

		// Linear scan by name. It needs _catPkgIDList to be non-null, which creating the table
		// ensures.
		for (i = 0; i < _catPkgIDList.size(); i++) {
			CatPkgInfo p = (CatPkgInfo)_catPkgIDList.get(i); 
			if (p.getName().equals(packageName)) {
				index = i;
				break;			 
      }
		} // for
		return index;
	} // getSelectedPackageIndex()

 
	/**
	 * Modal dialog that lists category names for a single choice. OK becomes enabled after the
	 * first selection. After a button is pressed, action() returns open or cancel and getCatName
	 * returns the chosen name; before that, action() returns the localized cancel text.
	 */
	private class OpenCategoryNames extends JDialog implements ActionListener, ListSelectionListener, KeyListener {
		private JList _catList = null;
		private JButton _okB = null;
		private JButton _cancelB = null;
		private String _action = new String(PkgLibs.getString("cancel"));
		private String _catName = null;

		OpenCategoryNames(TWGTaskFrame parent, Object[] listOptions) {

			super(parent,true);
			setTitle(PkgLibs.getString("openPkgCats")); 	 
			JPanel pane = new JPanel(new BorderLayout());
			_catList = new JList(listOptions); 
			_catList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			_catList.addListSelectionListener(this);
			JScrollPane scrollPane = new JScrollPane(_catList);
			String borderTitle = new String(PkgLibs.getString("existingPkgCats"));
			Border raisedBevel = BorderFactory.createRaisedBevelBorder();
			Border loweredBevel = BorderFactory.createLoweredBevelBorder();
			Border compound = BorderFactory.createCompoundBorder(raisedBevel, loweredBevel);  
			TitledBorder listBorder = new TitledBorder(compound, borderTitle);

			scrollPane.setBorder(listBorder);  

			pane.add(scrollPane, BorderLayout.CENTER);
			_okB = new JButton(PkgLibs.getString("OK"));
			_okB.setActionCommand("okOpen");
			_okB.addActionListener(this);
			_okB.setEnabled(false);
			_cancelB = new JButton(PkgLibs.getString("cancel"));
			_cancelB.setActionCommand("cancelOpen");
			_cancelB.addActionListener(this);
			_cancelB.setEnabled(true);     
			JPanel buttonPane = new JPanel(new FlowLayout());

			buttonPane.add(_okB);
			buttonPane.add(_cancelB);
			pane.add(buttonPane, BorderLayout.SOUTH);
			getContentPane().add(pane);
			pack();
			setResizable(false);
			setModal(true);
		}

		public String action() {
			return _action;
		}

		public String getCatName() {
			return _catName;
		}  

		public void actionPerformed(ActionEvent e) {
			String cmdString = e.getActionCommand();
 			if (TWGRas.isTraceSW_DIST) {
			    TWGRas.entry(262144L, "Entering PkgCategoryTaskPanel.actionPerformed() cmdString = "+cmdString); 
			}
			if(cmdString.equals("okOpen")) {
				_action = "open";
				hide();
			}
			else if(cmdString.equals("cancelOpen")) {
				_action = "cancel";
				hide();
			}
		}

		/**
		 * Every selection event enables OK and records the selected value.
		 */
		public void valueChanged(ListSelectionEvent e) {
			_okB.setEnabled(true);
			_catName = (String)_catList.getSelectedValue();
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}

		public void keyPressed(KeyEvent e) {
		}
	} // OpenCategoryNames

	/** 
	 * Open the packages to get options set.
	 */
	private class OpenPackages implements Runnable { 
        
        private PkgCategoryTaskPanel _gui;
        private ArrayList _allPkgIDList;
        /**
         * The thread's own connection, so loading does not share the panel's _sn; it is closed
         * when run ends.
         */
        private ServiceNode _sn = null;

		private OpenPackages (PkgCategoryTaskPanel gui, ArrayList allPkgIDList) { 
            
            _gui = gui;
            _allPkgIDList = allPkgIDList;
            try { 
                _sn = new ServiceNode(); 
            } // try 
            catch(ServiceNodeException sne) {
                sne.printStackTrace();
            }
		}

		/**
		 * Runs off the event thread while the frame is marked busy. For each package id, until
		 * stopThread is set, it asks the server for the package config through edit, reads the
		 * reboot field from the task data and passes the resulting CatPkgInfo to updateAllPkgList.
		 * The list UI is refreshed once, on the event thread, after the loop.
		 */
		public void run() {
     	    try {
                _gui.getTaskFrame().setBusy(true);
                int numPkg = _allPkgIDList.size();
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "PkgCategoryTaskPanel.run() - number of Packages = "+numPkg);
              		for (int j=0; j<numPkg && !stopThread; j++) {
						String t_PkgID = (_allPkgIDList.get(j)).toString();
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_PkgID = "+t_PkgID);
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run j = "+j);
					} // for j
				}
        		for (int i = 0; i < numPkg && !stopThread; i++) {
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run method for loop - i = "+i);
					}
					String t_PkgID = (_allPkgIDList.get(i)).toString();

					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_PkgID = "+t_PkgID);
					}

					// The package id is mapped to its task id, which is used to fetch both the
					// task data and the package name.
					String t_TaskID = PkgUtilities.pkgIdToTaskId(t_PkgID);
					if (TWGRas.isTraceSW_DIST) {					
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_TaskID = "+t_TaskID);
					}

                	byte[] taskData = TWGConTask.getTask(t_TaskID).getTaskData();
                	CatPkgInfo t_pkgInfo = edit(t_PkgID, t_TaskID);
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_pkgInfo = "+t_pkgInfo);  
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run package name = "+(t_pkgInfo == null ? null : t_pkgInfo.getName()));
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_PkgID = "+t_PkgID);
						TWGRas.debug(262144L, "PkgCategoryTaskPanel.run taskData = "+taskData);
					}
        		    // Packages whose config or task data could not be read are left out of the
        		    // list.
        		    if( null != t_pkgInfo && null != taskData) {
						int rebootVal = 0;
            			IntelByteBuffer buffer = new IntelByteBuffer(taskData);
            			// After SkipCompUnicode moves past the first field, a reboot code is read
            			// only if bytes remain.
            			buffer.SkipCompUnicode();

						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "PkgCategoryTaskPanel.run prior to testing against taskdata.length");
            			if (buffer.GetOffset() < taskData.length)
            			{
							int rebootPkg;
							rebootPkg = buffer.ReadUSHORT();
							if (TWGRas.isTraceSW_DIST) {
							    TWGRas.debug(262144L, "PkgCategoryTaskPanel.run rebootPkg = "+rebootPkg);
							}
							// Stored code 1 becomes reboot option 3 and code 2 becomes option 2;
							// any other code, or no code at all, gives 0. This value replaces the
							// option that edit set from the config.
							if (rebootPkg == 1)
                				rebootVal = 3;
							else if (rebootPkg == 2)
                				rebootVal = 2;
           				}

						if(!stopThread) { 
							t_pkgInfo.setRebootOption(rebootVal);
						}
						if(!stopThread) {     
							if (TWGRas.isTraceSW_DIST) {
								TWGRas.debug(262144L, "PkgCategoryTaskPanel.run() - issue updatePkgList");
							}
						}
						_gui.updateAllPkgList(t_pkgInfo);
        		    }
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "PkgCategoryTaskPanel-End of for loop i = "+i);
					}
        		}
                // Queued on the event thread because Swing components must be updated there. It is
                // skipped if the panel was closed in the meantime, since pCleanUp has cleared its
                // widgets.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (!stopThread) {
                            _gui.updatePkgListUI();
                        }
                    }
                });
			} catch (NullPointerException npe) {
                if(stopThread) {
                    return;
                }
				TWGRas.error(262144L, "PkgCategoryTaskPanel.run() - Error loading packages in Package Category Editor");
				npe.printStackTrace();
				if (TWGRas.isTraceSW_DIST) {
					int numPkg = _allPkgIDList.size();
					for (int k=0; k<numPkg && !stopThread; k++) {
						String t_PkgID = (_allPkgIDList.get(k)).toString();
						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "PkgCategoryTaskPanel.run t_PkgID = "+t_PkgID);
							TWGRas.debug(262144L, "PkgCategoryTaskPanel.run k = "+k);
						}
					} // for k
				} // if
			} finally {
	            // Always clears the busy state and closes this thread's connection, whether the
	            // loop finished or failed.
	            _gui.getTaskFrame().setBusy(false);
	            if (null != _sn) {
	                try {
	                    _sn.Close();
	                } catch (ServiceNodeException e) {
	                    e.printStackTrace();
	                }
	            }
            }
		}

    	/**
    	 * Sends command 37 with the package id to the package task server. Return code 1 gives a
    	 * CatPkgInfo named after the package's task, with reboot option 3 when the config's
    	 * nt_after_option is reboot. Code 5 and all other codes are logged as errors, and any
    	 * failure, including an exception, returns null.
    	 */
    	private CatPkgInfo edit (String pkgID, String pkgTaskID) { 
            if (TWGRas.isTraceSW_DIST)
                    TWGRas.entry(262144L, "Entering PkgCategoryTaskPanel.edit()");
            CatPkgInfo pkgInfo = null;
            try {
                Command cmd = new Command(37L);
                cmd.SetDestinationAddress("TWGPackageTaskServer");
                cmd.AddObjectAsInputParm(pkgID);       
                if (_sn.SendCommand(cmd)) {
                    if (cmd.ReturnCode() == 1L) {
						pkgInfo = new CatPkgInfo(pkgID);
						String pkgName = (TWGConTask.getTask(pkgTaskID)).getName();
                       	pkgInfo.setName(pkgName);   

						TWGPkgCfg pkgCfg;
                        pkgCfg = new TWGPkgCfg(new ByteArrayInputStream(cmd.OutputParm(0)));
                        if(pkgCfg.getStringValue("nt_after_option").equals("reboot")) {
                            pkgInfo.setRebootOption(3);
                        } // if
	                } // if
                    // access error
                    else if (cmd.ReturnCode() == 5L)  {
                        TWGRas.error(262144L, "PkgCategoryTaskPanel.OpenPackages.edit() - Error - Access Error");
					} // else if
                    // general error
                    else {
                        TWGRas.error(262144L, "PkgCategoryTaskPanel.OpenPackages.edit() - Error - General Error");
                    } // else
                }
                else {
                    TWGRas.error(262144L, "PkgCategoryTaskPanel.OpenPackages.edit() - Error - Communication Error");
                }
            } catch (ServiceNodeException e) {e.printStackTrace();} 
            catch (NotSerializableException e) {e.printStackTrace();} 
            catch (InterruptedException e) {e.printStackTrace();} 
            catch (IOException e) {e.printStackTrace();} 
            return pkgInfo;
		}
	} // OpenPackages

	/** 
	 * Cancel event handler
	 */
	private class CloseListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
       	    closeWindow(false);
        }
	} // CloseListener
} // PkgCategoryTaskPanel
