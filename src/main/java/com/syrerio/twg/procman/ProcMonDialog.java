/*
 * Edits a table of process monitors, where each row holds a process name, three alert flags, a
 * timeout and a hidden key, and moves those rows to and from binary packets. Rows come in through
 * fill (an agent reply) or through deTask and openTask (stored task data). The nested ProcMonTable
 * model turns each ProcMonPacket into a six-column row and tracks a dirty flag; rows go back out
 * through getPacket into the packets built by the build_* methods. Saving either forwards a save
 * action event to the parent listener (parented context) or writes the packet as task data and
 * then publishes start, stop and fail event types for every stored record. The context bit mask
 * fixes which File menu items exist, and enableDelete recomputes which delete and save items are
 * enabled after each change.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.api.TWGMonPath;
import com.syrerio.twg.monitor.api.TWGMonThreshold;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

class ProcMonDialog
    extends JPanel
    implements ActionListener, MouseListener, WindowAttributeListener
{
  
    /**
     * Context bits are combined into the single int passed to the constructor; each is a distinct
     * power of two, so for example 3 means parented plus task edit, and buildView and enableDelete
     * test individual bits with a mask.
     */
    public static final int CTX_PARENTED = 1;
    
    public static final int CTX_TASK_EDIT = 2;
    
    public static final int CTX_SETTABLE = 4;
    
    public static final int CTX_DELETABLE = 8;
    
    public static final int CTX_TASKABLE = 16;
    
    /**
     * Selects how the stored task packet is built: TASK_UPDATE uses build_UPDATE_ALL and
     * TASK_REPLACE uses build_REPLACE_ALL; deTask sets it from the sub-command found in stored
     * data.
     */
    public static final int TASK_UPDATE = 1;
    
    public static final int TASK_REPLACE = 2;
    
    /**
     * Sub-command codes written as the first ULONG of a packet; build_REPLACE_ALL and
     * build_WIPE_ALL write SUB_REPLACE_ALL, build_UPDATE_ALL writes SUB_UPDATE_ALL, build_ADD
     * writes SUB_ADD, and deTask compares what it reads against SUB_UPDATE_ALL.
     */
    public static final int SUB_LIST_ALL = 256;
    
    public static final int SUB_DELETE = 257;
    
    public static final int SUB_ADD = 258;
    
    public static final int SUB_REPLACE = 259;
    
    public static final int SUB_LIST_PIDS = 273;
    
    public static final int SUB_REPLACE_ALL = 274;
    
    public static final int SUB_UPDATE_ALL = 275;
    
    public static final int SUB_LIST_ALL_2 = 276;
    
    /**
     * Passed as the version argument of every TWGPublishEventType that publish creates.
     */
    private static final int PUBLISH_VERSION = 1; //published event version
    
    /**
     * Column positions in the model; they must match the order of the header Vector in buildView
     * and the order in which mirror fills each row, because getPacket reads cells by these
     * indices.
     */
    private static final int COL_INDEX_PROCNAME = 0;
    private static final int COL_INDEX_START = 1;
    private static final int COL_INDEX_STOP = 2;
    private static final int COL_INDEX_FAIL = 3;
    private static final int COL_INDEX_TIMEOUT = 4;
    private static final int COL_INDEX_KEY = 5;
    
    /**
     * Name of the task being edited; null until createTask or openTask sets it, shown in the frame
     * title for child tasks, and compared with the monitor title in enableDelete.
     */
    private String taskName = null;
    
    /**
     * View over tableManager; edits and row selection go through it, while row data and the dirty
     * flag live in the model.
     */
    private ProcMonTWGTable monitorTable;
    
    private JTableHeader monitorTableHeader;
    
    private UFButton taskifyButton, cancelButton, grabButton;
    
    /**
     * Model holding the rows and the dirty and upgrade flags; shutdown sets it to null, after
     * which the other methods can no longer be called.
     */
    private ProcMonTable tableManager = null;
    
    private ResourceBundle procmanResources =
        ResourceBundle.getBundle(
          "com.syrerio.twg.procman.ProcManResources",
          Locale.getDefault());
    /**
     * Kept as a field because NLSUtilities.getNLSString takes the bundle name alongside the bundle
     * itself.
     */
    private static String generalResourcesBundleName =
        "com.syrerio.twg.guilibs.GeneralResources";
    private ResourceBundle generalResources =
        ResourceBundle.getBundle(
          generalResourcesBundleName,
          Locale.getDefault());
    
    /**
     * Bit mask of CTX_* flags; fixed at construction and read whenever menu items or save routing
     * depend on being parented.
     */
    private int context;
    
    /**
     * Current packet mode, TASK_UPDATE or TASK_REPLACE; createTask may change it and restores the
     * old value if the write fails.
     */
    private int taskMode;
    
    /**
     * Receives the save, close and upgrade events this panel raises; in parented context it does
     * the actual save to the agent.
     */
    private ActionListener myParent = null;
    
    /**
     * The indicator animates and status_field shows text; startAnimation and stopAnimation drive
     * both, and each checks for null so they still work after shutdown clears indicator.
     */
    private TWGStatusIndicator indicator = new TWGStatusIndicator();
    
    private TWGStatusField status_field = null;
    
    private JScrollPane scrollPane;
    
    /**
     * Set by setOwnerFrame; setFrameTitle and the task-name dialogs in createTask and openTask use
     * it, so it must be set before those run.
     */
    private UFFrame owningFrame;
    
    private TWGTaskActivator taskActivator = null;
    
    /**
     * Object ID of the task that setTaskPacket() writes to; 0 until instantiateTask, createTask or
     * openTask assigns one.
     */
    private long taskOID = 0;
    
    private TWGStatusPanel buttonBar = null;
    
    private JMenuItem openMenuItem = null;
    
    private JMenuItem closeMenuItem = null;
    
    private JMenuItem newRowMenuItem = null;
    
    private JMenuItem newRow2MenuItem = null;
    
    private JMenuItem saveMenuItem = null;
    
    private JMenuItem saveAsMenuItem = null;
    
    private JMenuItem helpMenuItem = null;
    
    private JMenuItem popupDelItem = null;
    
    private JMenuItem menuDelItem = null;
    
    private TWGMenu fileMenu = null;
    
    private TWGMenu editMenu = null;
    
    private TWGMenu helpMenu = null;
    
    private TWGMenuBar menuBar = null;
    
    private static ImageIcon checked = new ImageIcon("/com/syrerio/twg/procman/images/cb_ck.gif");
    
    private static ImageIcon unchecked = new ImageIcon("/com/syrerio/twg/procman/images/cb_un.gif");
    
    private TWGHelpContext help = null;
    
    /**
     * Set by table edits, editor preparation and row deletes; while true, enableDelete enables
     * Save and Save As whatever the dirty state, and a successful save clears it.
     */
    public boolean saveEnabled = false;
    
    //true when the targeted agent supports the new alert information
    private boolean newAgent = false;
    
    /**
     * Returned by upgradeAgent(); fill assigns it false when it sends the upgrade save event.
     */
    private boolean upgradeAgent = false;
    
    /**
     * Makes sure fill sends the upgrade save event at most once for the life of this dialog.
     */
    private boolean agentNotUpgraded = true;
    
    /**
     * The upgrade save in fill runs only when this is nonzero; setTargetedMoid also passes it to
     * pmThreshold.
     */
    private long targetMoid = 0;
    
    /**
     * Builds the programmatic paths and fetches the thresholds used to restore alert flags; fill
     * recreates it if shutdown has cleared it.
     */
    private ProcMonThreshold pmThreshold = null;
    
    /**
     * Service node used for every task manager call and for sending publish commands.
     */
    private ServiceNode sn = null;
    
    /**
     * Stays true while the open task is the monitor parent task; openTask sets it false for any
     * other task, which switches setFrameTitle to the task-edit title.
     */
    private boolean isParentTask = true;
    
    /**
     * Set by fill when the packet's trailing monitor type is 1, and copied into every packet that
     * getPacket builds.
     */
    private boolean isCommandLineMonitor = false;
    
    public ProcMonDialog(ActionListener parent, int con,
            ResourceBundle bundle, ServiceNode inSn) {
        // buildView must run before any other call because it creates the table, model and menu
        // items that enableDelete and the other methods dereference; pmThreshold exists only once
        // the constructor returns.
        myParent = parent;
        context = con;
        sn = inSn;
        taskMode = TASK_UPDATE;
        buildView(myParent);
        pmThreshold = new ProcMonThreshold();
    }
    
    public void CommandComplete(Command cmd) {
        // Only logs the command ID; this panel does not process command results.
        if (TWGRas.isDebugEnabled(32L)) {
            TWGRas.debug(
                    32L,
                    "ProcMonDialog." + "CommandComplete: " ///$NON-NLS-1$
                    + "Unexpected CommandComplete " ///$NON-NLS-1$
                    + "Command ID = " + cmd.CmdId()); ///$NON-NLS-1$
        }
    }
    
    /**
     * Set the owner UFFrame for this dialog box and give it the
     * monitor title.
     *
     * @param frame UFFrame in which this dialog box resides
     */
    public void setOwnerFrame(UFFrame frame) {
        // Must be called before setFrameTitle, createTask or openTask, which use owningFrame.
        owningFrame = frame;
        frame.setTitle(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "ProcManMon"));
    }
    
    public void setTargetedMoid(long moid) {
        
        // Kept locally for the upgrade condition in fill and passed to pmThreshold so that its
        // paths and threshold lookups target the same managed object.
        targetMoid = moid;
        pmThreshold.setMoid(moid);
    }
    
    public void closeMenu() {
        // After shutdown menuBar is null, so the check makes this a no-op; otherwise an Escape key
        // press is sent through this panel only when a menu is open.
        if (menuBar != null) {
            if (menuBar.isSelected()) {
                processKeyEvent(new KeyEvent(menuBar, KeyEvent.KEY_PRESSED, 0l, 0, KeyEvent.VK_ESCAPE, (char) 27));
            }
        }
    }
    
    public boolean buildView(ActionListener parent) {
        // Lays out the menu bar to the north, the status bar to the south and the scrollable table
        // in the centre, wires this panel as listener on every menu item and the table, and always
        // returns true.
        BorderLayout layout = new BorderLayout();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        String tmparray[] = new String[1];
        String accessibleDescTemplate = null;
        
        setLayout(layout);
        
        gbc.ipadx = 2;
        gbc.ipady = 2;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        accessibleDescTemplate = NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "MenuAccessibleDesc");
        
        menuBar = new TWGMenuBar();
        
        fileMenu = new TWGMenu(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMFile"));
        
        // The same one-element array is reused for each menu to fill the single placeholder in the
        // accessible description template with that menu's label.
        tmparray[0] = fileMenu.getText();
        fileMenu.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(accessibleDescTemplate, tmparray));
        
        // With task edit and no parent, File holds Open, Save and Save As; with task edit and a
        // parent, it holds Save and a Create item stored in saveAsMenuItem; without task edit,
        // only Close follows the separator.
        if ((context & CTX_TASK_EDIT) > 0) {
            if ((context & CTX_PARENTED) == 0) {
                openMenuItem = new JMenuItem(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMOpenTask"));
                openMenuItem.getAccessibleContext().setAccessibleDescription(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMOpenMonitorAccessibleDesc"));
                openMenuItem.addActionListener(this);
                fileMenu.add(openMenuItem);
            }
            
            saveMenuItem = new JMenuItem(
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMSaveTask"));
            saveMenuItem.getAccessibleContext().setAccessibleDescription(
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMSaveMonitorAccessibleDesc"));
            saveMenuItem.addActionListener(this);
            fileMenu.add(saveMenuItem);
            // Save starts disabled; enableDelete decides its state once the table exists.
            saveMenuItem.setEnabled(false);
            
            if ((context & CTX_PARENTED) == 0) {
                saveAsMenuItem = new JMenuItem(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMSaveTaskAs"));
                saveAsMenuItem.getAccessibleContext().
                        setAccessibleDescription(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMSaveMonitorAsAccessibleDesc"));
                
                saveAsMenuItem.addActionListener(this);
                fileMenu.add(saveAsMenuItem);
            } else {
                // In parented context the Save As slot holds Create, whose label routes
                // actionPerformed to createTask() instead of saveTaskAs().
                saveAsMenuItem = new JMenuItem(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMCreateTask"));
                saveAsMenuItem.getAccessibleContext().
                        setAccessibleDescription(
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMCreateMonitorAccessibleDesc"));
                
                saveAsMenuItem.addActionListener(this);
                fileMenu.add(saveAsMenuItem);
            }
        }
        
        fileMenu.addSeparator();
        
        closeMenuItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMClose"));
        closeMenuItem.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                generalResourcesBundleName,
                generalResources,
                "CloseMenuItemAccessibleDesc"));
        closeMenuItem.addActionListener(this);
        fileMenu.add(closeMenuItem);
        
        menuBar.add(fileMenu);
        
        //end of file menu
        
        editMenu = new TWGMenu(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMEdit"));
        
        // Edit menu holds New Row and Delete Row; the same two actions are also added to the table
        // popup below.
        tmparray[0] = editMenu.getText();
        editMenu.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(accessibleDescTemplate, tmparray));
        
        newRowMenuItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNewRow"));
        newRowMenuItem.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNewRowAccessibleDesc"));
        newRowMenuItem.addActionListener(this);
        editMenu.add(newRowMenuItem);
        
        menuDelItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMDeleteRow"));
        menuDelItem.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMDeleteRowAccessibleDesc"));
        menuDelItem.addActionListener(this);
        editMenu.add(menuDelItem);
        
        menuBar.add(editMenu);
        
        //end of edit menu
        
        helpMenu = new TWGMenu(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMHelp"));
        
        tmparray[0] = helpMenu.getText();
        helpMenu.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(accessibleDescTemplate, tmparray));
        
        // Labeled with the monitor title; no listener is attached here, and getHelpMenuItem hands
        // the item out so others can wire it.
        helpMenuItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "ProcManMon"));
        tmparray[0] = helpMenuItem.getText();
        helpMenuItem.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNITTitleHelpMenuAccessibleDesc"),
                tmparray));
        
        helpMenu.add(helpMenuItem);
        menuBar.add(helpMenu);
        
        // getMenuBar later removes the bar from this position so it can be placed elsewhere.
        add(menuBar, BorderLayout.NORTH);
        
        gbc.insets = new Insets(10, 10, 2, 2);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        buttonBar = new TWGStatusPanel();
        // Status area shown in the south bar; it starts with the ready text that stopAnimation
        // also falls back to.
        status_field = new TWGStatusField(0);
        status_field.setFont(NLSUtilities.getBoldFont());
        status_field.setText(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMReady"));
        buttonBar.add(indicator);
        buttonBar.add(status_field);
        
        add(buttonBar, BorderLayout.SOUTH);
        
        // Headers follow the COL_INDEX_* order; the Key header is a fixed string because that
        // column is hidden from the user right after the table is built.
        Vector cols = new Vector();
        cols.setSize(6);
        cols.setElementAt(new String(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMProcName")), 0);
        
        cols.setElementAt(new String(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMStartAlert")), 1);
        cols.setElementAt(new String(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMStopAlert")), 2);
        cols.setElementAt(new String(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMFailAlert")), 3);
        cols.setElementAt(new String(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMTimeout")), 4);
        cols.setElementAt(new String("Key"), 5);
        
        // Seed row with an empty name, three false alerts and zero timeout and key; its value
        // types are the same ones mirror writes, so the table never starts without a row to edit.
        Vector data = new Vector();
        data.setSize(6);
        data.setElementAt(new String(""), 0);
        data.setElementAt(Boolean.FALSE, 1);
        data.setElementAt(Boolean.FALSE, 2);
        data.setElementAt(Boolean.FALSE, 3);
        data.setElementAt(new Integer(0), 4);
        data.setElementAt(new Integer(0), 5);
        
        Vector rows = new Vector();
        rows.addElement(data);
        
        // Both model and table receive this dialog so that edits inside them can set saveEnabled
        // and call enableDelete.
        tableManager = new ProcMonTable(this, rows, cols);
        
        monitorTable = new ProcMonTWGTable(this, tableManager);
        
        // set accessibility for table to read table name
        monitorTable.getAccessibleContext().setAccessibleName(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMTableAccessibleName"));
        monitorTable.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMTableAccessibleDesc"));
        

        // Columns may not be hidden by the user or reordered by dragging headers, since getPacket
        // reads cells by fixed column index.
        monitorTable.setUserCanHideColumns(false);

        monitorTableHeader = monitorTable.getTableHeader();
        monitorTableHeader.setReorderingAllowed(false);
        

                // Single selection lets the delete action work on exactly one row from
                // getSelectedRow.
                monitorTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // hide column 5 (key)
        monitorTable.hideColumn(monitorTable.getColumnName(COL_INDEX_KEY), false);
        
        // String cells accept any non-null text
        monitorTable.setDefaultEditor(
          String.class, new DefaultCellEditor(new JTextField() {
              // Name cells: null text is ignored and any other text is inserted unchanged.
              @Override
              protected Document createDefaultModel() {
                  return new PlainDocument() {
                    public void insertString(
                            int offs, String text, AttributeSet attr)
                            throws BadLocationException {
                        if (text == null) {
                            return;
                        }
                        super.insertString(offs, text, attr);
                    }
                  };
              }
          })
        );

        // Integer cells accept digits only
        monitorTable.setDefaultEditor(
          Integer.class, new DefaultCellEditor(new JTextField() {
              // Timeout and key cells: the loop walks the text until it meets a non-digit; finding
              // one means a beep and nothing inserted, while running past the end throws
              // StringIndexOutOfBoundsException, and that catch is the path that inserts. For
              // example "42a" stops at index 2 and beeps, while "42" throws at index 2 and is
              // inserted; minus signs are rejected, so negative numbers cannot be typed.
              protected Document createDefaultModel() {
                  return new PlainDocument() {
                    public void insertString(
                            int offs, String text, AttributeSet attr)
                            throws BadLocationException {
                        if (text == null) {
                            return;
                        }
                        try {
                            int j = 0;
                            while (Character.isDigit(text.charAt(j))) {
                                j++;
                            }
                            // a non-digit was found: reject the text
                            Toolkit.getDefaultToolkit().beep();
                        } catch (StringIndexOutOfBoundsException e) {
                            // every character was a digit
                            super.insertString(offs, text, attr);
                        }
                    }
                  };
              }
          })
        );
        
        // Second New Row item for the popup; it carries the same label as the Edit menu item, so
        // both reach the same branch of actionPerformed.
        newRow2MenuItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNewRow"));
        newRow2MenuItem.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNewRowAccessibleDesc"));
        newRow2MenuItem.addActionListener(this);
        
        monitorTable.addPopupItemToTable(newRow2MenuItem);
        
        // The popup Delete Row item is kept in its own field because enableDelete enables and
        // disables it together with menuDelItem.
        popupDelItem = new JMenuItem(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMDeleteRow"));
        popupDelItem.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMDeleteRowAccessibleDesc"));
        popupDelItem.addActionListener(this);
        monitorTable.addPopupItemToTable(popupDelItem);
        
        add(monitorTable.getScrollableView(), BorderLayout.CENTER);
        
        // Installs tableManager as the model, the same model already passed to the table's
        // constructor.
        monitorTable.setModel(tableManager);
        
        monitorTable.addMouseListener(this);
        
        // Preferred widths only for the five visible columns; with auto-resize on, they set
        // proportions rather than fixed sizes.
        monitorTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        monitorTable.getColumnAtIndex(COL_INDEX_PROCNAME).setPreferredWidth(150);
        monitorTable.getColumnAtIndex(COL_INDEX_START).setPreferredWidth(75);
        monitorTable.getColumnAtIndex(COL_INDEX_STOP).setPreferredWidth(75);
        monitorTable.getColumnAtIndex(COL_INDEX_FAIL).setPreferredWidth(75);
        monitorTable.getColumnAtIndex(COL_INDEX_TIMEOUT).setPreferredWidth(125);
        monitorTable.doLayout();
        
        // Sets the initial enabled state; the seed row's name is empty, so the valid row count is
        // 0 and Save As starts disabled.
        enableDelete();
        
        // Applies the console's current colors now and registers for later changes, which arrive
        // through windowAttributesChanged.
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
        TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
        
        return true;
    }

    /**
	 * Propagated WindowEvent that indicates user has changed
	 * desktop options.
	 **/
    public void windowAttributesChanged(WindowAttributeEvent e) {
        // Forwards to updateWithNewAttributes with the new attribute values.
        updateWithNewAttributes(e.getWindowAttributes());
    }
    /**
	 * Updates colors of all components with new values from WindowAttributes.
	 * @param windowAttributes new attribute values
	 **/
    public void updateWithNewAttributes(WindowAttributes windowAttributes) {
        
        JComponent[] consoles = {this};
        // The panel is recolored through applyColors, but the status field gets its colors from
        // two appearance slots directly; it is null only if this runs before buildView creates it.
        windowAttributes.applyColors(consoles, null, null);

        if(status_field != null){
            status_field.setBackground(windowAttributes.getAppearanceColor(5));
            status_field.setForeground(windowAttributes.getAppearanceColor(6));
        }
        
        // Revalidates and repaints so the new colors show at once.
        invalidate();
        validate();
        repaint();
    }
    
    /*
	 *	Enable/disable edit menu entries. Delete is enabled if there
	 *	is an entry in the table. Save As is enabled if there is a
	 *	valid row. Save is enabled if parented and the table is dirty.
	 *	Both are enabled whenever saveEnabled is set.
	 */
    
    public void enableDelete() {
        // For example, a parented, dirty table with rows "" and "java.exe" has row count 2 (delete
        // on), valid count 1 (Save As on) and Save on.
        if (tableManager.getRowCount() > 0) {
            popupDelItem.setEnabled(true);
            menuDelItem.setEnabled(true);
        } else {
            popupDelItem.setEnabled(false);
            menuDelItem.setEnabled(false);
        }
        
        if (tableManager.getValidRowCount() > 0) {
            saveAsMenuItem.setEnabled(true);
        } else {
            saveAsMenuItem.setEnabled(false);
        }
        
        if (((context & CTX_PARENTED) > 0)
                && tableManager.isDirty()) {
            saveMenuItem.setEnabled(true);
        } else {
            saveMenuItem.setEnabled(false);
        }
        
        // This override runs after the dirty check so that an edit flagged through saveEnabled
        // enables saving even if the model's dirty flag was cleared.
        if (saveEnabled) {
            saveMenuItem.setEnabled(true);
            saveAsMenuItem.setEnabled(true);
        }
        
        // Runs last, so a task named with the monitor title keeps Save disabled even when
        // saveEnabled is set; Save As stays available.
        if (taskName != null
                && taskName.equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "ProcManMon"))) {
            
            //A task carrying the monitor's own title cannot be saved.
            saveMenuItem.setEnabled(false);
        }
        
    }
    
    /*
	 *	Set flag denoting whether the targeted agent has the new alert information.
	 *	Default setting is false.
	 */
    public void setNewAgent(boolean agentVal) {
        // fill uses this flag to decide whether to fetch thresholds and upgrade the agent, and
        // getPacket clears the new-agent flag in every packet when it is false.
        newAgent = agentVal;
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(
                    32L,
                    "ProcMonDialog.setNewAgent() - newAgent = "
                    + (newAgent ? "true" : "false"));
        }
    }
    
    /*
	 *	Determines if a ProcMon has to be replaced in order to support new alert information
	 */
    public boolean upgradeAgent() {
        // Returns the dialog's own flag, not the model's bUpgrade that fill checks.
        return upgradeAgent;
    }
    
    /*
	 * Apply new alert information (taken from the thresholds) to row object
	 */
    private void applyThresholdsToRow(TWGMonThreshold[] thresholds, ProcMonPacket row) {
        
        // Recomputes a row's start, stop and fail flags from the given thresholds; fill calls it
        // only when the agent is new, and thresholds then come from
        // pmThreshold.getAllProcMonThresholds.
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.applyThresholdsToRow()"); ///$NON-NLS-1$
        }
        
        // Command-line rows keep the full executable string as the name in paths; other rows are
        // normalized by ProcMonAPI.normalizeProcessName, the same rule publish uses, so paths and
        // published events match.
        String executable = row.getExecutable();
        
        String processName = executable;
        
        // if we are dealing with command line monitoring, we need
        // the command line string as the indep name, not just the
        // exe file name.
        if (!row.isCommandLineAlert()) {
            processName = ProcMonAPI.normalizeProcessName(executable);
        }
        
        // clear the row - this is important in case there's already data
        // on the row
        row.clearAlerts();
        
        // Because the alerts are cleared first, a flag stays false unless a matching threshold is
        // found below.
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(
                    32L,
                    "ProcMonDialog.applyThresholdsToRow() - process name = "
                    + processName);
        }
        
        // Each of the three searches builds the path for one code string and the process name and
        // sets its flag on the first threshold with an equal path; these are the same three code
        // strings that publish places in its qualifiers, in the same start, stop, fail order.
        TWGMonPath progPath =
                pmThreshold.createProgrammaticPath(
                "0000002304",
                processName);
        
        for (int i = 0; i < thresholds.length; i++) {
            
            if (progPath.equals(thresholds[i].getProgPath())) {
                
                row.setStartAlert(true);
                
                break;
                
            }
            
        }
        
        // Same search with the second code, which sets the stop flag.
        progPath =
                pmThreshold.createProgrammaticPath(
                "0000002305",
                processName);
        
        for (int i = 0; i < thresholds.length; i++) {
            
            if (progPath.equals(thresholds[i].getProgPath())) {
                
                row.setStopAlert(true);
                
                break;
                
            }
            
        }
        
        // Same search with the third code, which sets the fail flag.
        progPath =
                pmThreshold.createProgrammaticPath(
                "0000002306",
                processName);
        
        for (int i = 0; i < thresholds.length; i++) {
            
            if (progPath.equals(thresholds[i].getProgPath())) {
                
                row.setFailAlert(true);
                
                break;
                
            }
            
        }
        
    }
    
    /*
	 *	Fill the table with the monitor rows read from the packet.
	 */
    public boolean fill(IntelByteBuffer packet) {
        
        // Replaces the table with the monitors in an agent reply: a ULONG count, that many
        // records, then an optional LONG monitor type.
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.fill()"); ///$NON-NLS-1$
        }
        
        // The table is emptied before the null check, so a null packet leaves no rows at all and
        // returns false.
        tableManager.emptyTable();
        
        if (packet == null) {
            return false;
        }
        
        //number of monitors in the packet
        int count = (int) packet.ReadULONG();
        
        // An agent with no monitors still gets one blank row to type into; setNoRows makes
        // setValueAt ignore an empty name written into cell (0,0) while the table is clean.
        if (count == 0) {
            tableManager.setNoRows();
            tableManager.addEmptyRow();
        }
        
        // Stays null for older agents; applyThresholdsToRow is only reached when newAgent is true.
        TWGMonThreshold[] thresholds = null;
        
        // if this is a new agent, get all of the thresholds
        if (newAgent) {
            // pmThreshold is null only after shutdown; recreating it here lets the threshold fetch
            // proceed.
            if (pmThreshold == null) {
                pmThreshold = new ProcMonThreshold();
            }
            
            thresholds = pmThreshold.getAllProcMonThresholds();
        }
        
        ProcMonPacket row = null;
        
        for (int i = 0; i < count; i++) {
            // Each ProcMonPacket built from the buffer reads one record and moves the read
            // position forward, so the loop reads the count records in order.
            row = new ProcMonPacket(packet);
            
            // if this is a new agent and the agent is applying new alerts
            // to its rows ...
            if (newAgent && row.getNewAgentAlert()) {
                // Only rows that carry the new-agent flag have their alert flags recomputed from
                // thresholds.
                applyThresholdsToRow(thresholds, row);
            }
            
            tableManager.addRow(row);
        }
        
        //
        //	The agent may send an additional value on the packet indicating whether the monitor that is being retrieved is a command
        //  line monitor or a process name monitor
        try {
            // Read after all records; 1 marks command-line monitoring, and any other value leaves
            // isCommandLineMonitor as it was.
            int monType = packet.ReadLONG();
            TWGRas.debug(32L,"ProcMonDialog.fill monType="+monType);
            
            if (monType == 1) {
                isCommandLineMonitor = true;
            }
        } catch (IndexOutOfBoundsException ioobe) {
            // The packet has no monitor type; treat it as a process name monitor.
            TWGRas.debug(32L,"ProcMonDialog.fill Packet does not contain the monType.  Assuming process name monitor");
        }
        
        // tableManager.upgradeAgent() becomes true once any loaded row lacks the new-agent flag,
        // and emptyTable does not reset it; with a new agent, a known moid and no earlier upgrade,
        // a PMSaveTask event goes to the parent so the monitors are written back.
        if (tableManager.upgradeAgent()
                && newAgent && (targetMoid != 0) && agentNotUpgraded) {
            
            if (TWGRas.isDebugEnabled(
                    32L)) {
                TWGRas.debug(
                        32L,
                        "ProcMonDialog.fill - Upgrading Agent");////$NON-NLS-1$
            }
            
            agentNotUpgraded = false;
            
            upgradeAgent = false;
            
            ActionEvent e =
                    new ActionEvent(this, 0, NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources", procmanResources, "PMSaveTask"));
            
            myParent.actionPerformed(e);
            
        }
        
        TWGRas.debug(32L,"ProcMonDialog.fill - isCommandLineMonitor:"+isCommandLineMonitor);
        
        // addRow marked the model dirty, so clean runs after the menu refresh and repaint, and a
        // freshly loaded table counts as unchanged.
        enableDelete();
        
        forceTableRepaint();
        
        tableManager.clean();
        
        // Needs at least one row; when the count was 0 the blank row added above provides it.
        monitorTable.setRowSelectionInterval(0, 0);
        
        return true;
    }
    
    public TWGMenuBar getMenuBar() {
        // Detaches the bar from this panel before returning it, since a Swing component can have
        // only one parent.
        remove(menuBar);
        return menuBar;
    }
    
    public JMenuItem getHelpMenuItem() {
        return (helpMenuItem);
    }
    
    public JMenuItem getHelpMenuIndex() {
        // Always returns null.
        return (null);
    }
    
    /**
     * Appends one packed record for each row whose name is not blank; getPacket returns null for
     * blank rows, so the number of records appended equals getValidRowCount. For example rows "a",
     * "", "b" append two records.
     */
    public void getRecords(IntelByteBuffer packet) {
        ProcMonPacket el = null;
        
        for (int i = 0; i < tableManager.getRowCount(); i++) {
            el = tableManager.getPacket(i);
            if (el != null) {
                if (packet == null) {
                    packet = el.pack();
                } else {
                    // The buffer is grown by the record's size before pack writes into it, so it
                    // must already hold any header the caller wrote.
                    packet.ResizeBuffer(
                            packet.GetBuffer().length + el.getSize());
                    el.pack(packet);
                }
            }
        }
    }
    
    /**
     * Appends only the last row's record, used by build_ADD; with a blank last row or no rows at
     * all (index -1), getPacket returns null and nothing is appended.
     */
    public void getLastRecord(IntelByteBuffer packet) {
        ProcMonPacket el = null;
        
        int i = (tableManager.getRowCount() - 1);
        
        el = tableManager.getPacket(i);
        if (el != null) {
            if (packet == null) {
                packet = el.pack();
            } else {
                packet.ResizeBuffer(packet.GetBuffer().length + el.getSize());
                el.pack(packet);
            }
        }
    }
    
    public IntelByteBuffer getRecords(int cmd) {
        // Writes only the command followed by the records, without the count ULONG that
        // build_UPDATE_ALL and build_REPLACE_ALL add.
        IntelByteBuffer packet = new IntelByteBuffer(4);
        packet.WriteULONG(cmd);
        
        getRecords(packet);
        return packet;
    }
    
    /**
     * Blocks the calling thread until the image has loaded; an interruption just ends the wait.
     */
    protected void imageLoadWait(Image image) {
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            tracker.waitForAll();
        } catch (InterruptedException e) {
        }
    }
    
    /**
     * Child tasks show the task-edit title formatted with taskName; the parent task shows the
     * monitor title. owningFrame must be set.
     */
    private void setFrameTitle() {
        String title;
        
        if (isParentTask) {
            title = NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "ProcManMon");
        } else {
            Object oa[] = {taskName};
            String format = NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMTaskEditTitle");
            title = MessageFormat.format(format, oa);
        }
        
        owningFrame.setTitle(title);
        
        Image image = UFImageLoader.getImage(
                "/com/syrerio/twg/procman/images/prcmgr24.gif");
        // Waits for the icon to load before setting it on the frame.
        imageLoadWait(image);
        
        owningFrame.setIconImage(image);
    }
    
    /**
     * Writes the current table to the task in taskOID in the current mode; in update mode, having
     * no valid rows makes build_UPDATE_ALL return null, so nothing is written and false is
     * returned.
     */
    private boolean setTaskPacket() {
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.setTaskPacket()"); ///$NON-NLS-1$
        }
        
        IntelByteBuffer packet = null;
        
        if (taskMode == TASK_UPDATE) {
            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas.debug(
                        32L,
                        "ProcMonDialog.setTaskPacket()"
                        + " - taskMode = TASK_UPDATE"); ///$NON-NLS-1$
            }
            packet = build_UPDATE_ALL();
        } else {
            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas.debug(
                        32L,
                        "ProcMonDialog.setTaskPacket()"
                        + " - taskMode = TASK_REPLACE"); ///$NON-NLS-1$
            }
            // build_REPLACE_ALL never returns null, so replace mode always writes, possibly with a
            // count of 0.
            packet = build_REPLACE_ALL();
        }
        
        if (packet == null) {
            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas.debug(
                        32L,
                        "ProcMonDialog.setTaskPacket()"
                        + " - No valid rows"); ///$NON-NLS-1$
            }
            return setTaskPacket(taskOID, null);
        } else {
            return setTaskPacket(taskOID, packet.GetBuffer());
        }
        
    }
    
    /**
     * Same as setTaskPacket() but looks up the target by task name through getTOID, which gives -1
     * if no monitor child task has that name.
     */
    private boolean setTaskPacket(String display_name) {
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.setTaskPacket("
                    + display_name
                    + ") - taskMode = " + taskMode); ///$NON-NLS-1$
        }
        
        IntelByteBuffer packet = null;
        
        if (taskMode == TASK_UPDATE) {
            packet = build_UPDATE_ALL();
        } else {
            packet = build_REPLACE_ALL();
        }
        
        if (packet == null) {
            return setTaskPacket(getTOID(display_name), null);
        } else {
            return setTaskPacket(getTOID(display_name), packet.GetBuffer());
        }
        
    }
    
    /**
     * Stores the bytes as task data and then parses them again to publish each record; a null
     * packet writes nothing and returns false.
     */
    private boolean setTaskPacket(long toid, byte[] packet) {
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.setTaskPacket(toid, packet) - toid = "
                    + toid); ///$NON-NLS-1$
        }
        
        if (packet == null) {
            return false;
        }
        
        // A failure to store the task data is logged and false is returned; nothing is
        // published.
        try {
            TWGRemoteTaskManager.setTaskData(sn, toid, packet);
        } catch (Exception e) {
            TWGRas.error(32L, "Exception - " + e);
            return false;
        }
        
        IntelByteBuffer buffer = new IntelByteBuffer(packet);
        
        // Skips the sub-command ULONG; the next ULONG is the record count written by
        // build_UPDATE_ALL or build_REPLACE_ALL. For example a replace with no rows reads a count
        // of 0, publishes nothing and still returns true.
        buffer.ReadULONG();
        
        long packets = buffer.ReadULONG();
        
        for (long i = 0; i < packets; i++) {
            publish(new ProcMonPacket(buffer));
        }
        
        return true;
    }
    
    void publish(ProcMonPacket packet) {
        
        if (TWGRas.isDebugEnabled(
                32L)) {
            TWGRas.entry(
                    32L,
                    "ProcMonDialog.publish"); ///$NON-NLS-1$
        }
        
        //Publish the start, stop and fail event types for the process
        String executable = packet.getExecutable();
        
        // Uses the same naming rule as applyThresholdsToRow: the full string for command-line
        // alerts, the normalized name otherwise.
        String processName = executable;
        
        if (!packet.isCommandLineAlert()) {
            processName = ProcMonAPI.normalizeProcessName(executable);
        }
        
        if (TWGRas.isDebugEnabled(
                32L)) {
            TWGRas.debug(
                    32L,
                    "ProcMonDialog.publish: process name = \""
                    + processName
                    + "\""); ///$NON-NLS-1$
        }
        
        try {
            
            // Each of the three events sits in its own inner try, so a TWGPublishException on one
            // is logged and the others are still sent; an InterruptedException or
            // ServiceNodeException from sending skips whatever events remain.
            ServiceNode serviceNode = sn;
            
            try {
                
                // The start event: qualifiers and keywords differ among the three events only in
                // the code string and the alert keyword, with the process name last in both
                // arrays.
                String[] qualifiers =
                {
                    "Director Agent",
                            "MONPROC",
                            "1093223018",
                            "0000002304",
                            processName
                };
                
                String[] keywords =
                {
                    "Director Agent",
                            "PMDllCooked",
                            "PMIndepName",
                            "PMAlertSTART",
                            processName
                };
                
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director",
                        qualifiers,
                        PUBLISH_VERSION,
                        keywords,
                        "com.syrerio.twg.procman.ProcManResources",
                        17);
                
                TWGPublishCommand publishCommand = new TWGPublishCommand(
                        publish);
                
                serviceNode.SendAsynchCommand(publishCommand);
                
            }catch (TWGPublishException exception) {
                TWGRas.error(
                        32L,
                        "ProcMonDialog.publish: exception!", ///$NON-NLS-1$
                        exception);
                
			} try {
                
                // The stop event, built the same way with the second code string and the stop
                // keyword.
                String[] qualifiers =
                {
                    "Director Agent",
                            "MONPROC",
                            "1093223018",
                            "0000002305",
                            processName
                };
                
                String[] keywords =
                {
                    "Director Agent",
                            "PMDllCooked",
                            "PMIndepName",
                            "PMAlertSTOP",
                            processName
                };
                
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director",
                        qualifiers,
                        PUBLISH_VERSION,
                        keywords,
                        "com.syrerio.twg.procman.ProcManResources",
                        17);
                
                TWGPublishCommand publishCommand = new TWGPublishCommand(
                        publish);
                
                serviceNode.SendAsynchCommand(publishCommand);
                
			}catch (TWGPublishException exception) {
                TWGRas.error(32L,
                        "ProcMonDialog.publish: exception!", ///$NON-NLS-1$
                        exception);
			}try {
                
                // The fail event, built the same way with the third code string and the fail
                // keyword.
                String[] qualifiers =
                {
                    "Director Agent",
                            "MONPROC",
                            "1093223018",
                            "0000002306",
                            processName
                };
                
                String[] keywords =
                {
                    "Director Agent",
                            "PMDllCooked",
                            "PMIndepName",
                            "PMAlertFAIL",
                            processName
                };
                
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director",
                        qualifiers,
                        PUBLISH_VERSION,
                        keywords,
                        "com.syrerio.twg.procman.ProcManResources",
                        17);
                
                TWGPublishCommand publishCommand = new TWGPublishCommand(
                        publish);
                
                serviceNode.SendAsynchCommand(publishCommand);
                
			}catch (TWGPublishException exception) {
				TWGRas
						.error(
								32L,
								"ProcMonDialog.publish: exception!", ///$NON-NLS-1$
								exception);
			}
        }catch (InterruptedException exception) {
            TWGRas
            .error(32L,
                    "ProcMonDialog.publish: exception!", ///$NON-NLS-1$
                    exception);
        }catch (ServiceNodeException exception) {
            TWGRas
            .error(32L,
                    "ProcMonDialog.publish: exception!", ///$NON-NLS-1$
                    exception);
        }
        
        TWGRas.exit(
                32L,
                "ProcMonDialog.publish"); ///$NON-NLS-1$
    }
    
    private boolean instantiateTask(String display_name, int mode) {
        // Creates a new monitor child task from the bundled template properties, records its OID
        // in taskOID and writes the table into it; any failure returns false, with an error dialog
        // for read and creation errors.
        Properties props = new Properties();
        
        Object oa[] =
        {
            new String("") ///$NON-NLS-1$
        };
        
        try {
            InputStream stream =
                    TWGEnvironment
                    .getResourceAsStream("com/syrerio/twg/procman/DynaTask.properties"); ///$NON-NLS-1$
                    
                    try {
                        props.load(stream);
                    } finally {
                        // The stream is closed even when load throws; that IOException is then
                        // handled by the outer catch.
                        stream.close();
                    }
        } catch (IOException e) {
            TWGRas
            .error(
                    32L,
                    "ProcMonDialog.instantiateTask()"
                    + " - Error, IOException", ///$NON-NLS-1$
                    e);
            
			TWGOptionPane
					.showConfirmDialog(
							this,
							NLSUtilities
									.getNLSString(
											"com.syrerio.twg.procman.ProcManResources",
											procmanResources, "PMIOException"), ///$NON-NLS-1$
							NLSUtilities
									.getNLSString(
											"com.syrerio.twg.procman.ProcManResources",
											procmanResources, "PMError"), ///$NON-NLS-1$
							TWGOptionPane.DEFAULT_OPTION,
							TWGOptionPane.ERROR_MESSAGE);
			
			return false;
        }
        
        // "ProcMon" followed by the current time in milliseconds, so two tasks made in different
        // milliseconds get different IDs.
        String taskID = "ProcMon"
            + String.valueOf(System.currentTimeMillis());
        
        // The template's Title and TaskID values are MessageFormat patterns, each filled with its
        // first argument: the display name, then the generated ID.
        oa[0] = display_name;
        props
        .put("Title", ///$NON-NLS-1$
                MessageFormat.format(props.getProperty("Title"), oa)); ///$NON-NLS-1$
                
                oa[0] = taskID;
        
        props.put("TaskID", ///$NON-NLS-1$
                MessageFormat.format(props.getProperty("TaskID"), oa)); ///$NON-NLS-1$
                
                // Parents the new task under the monitor parent task ID, which
                // getProcManChildTasks, getTask and getTOID later match on.
                props
                .put("ParentTaskID", "Tivoli|ProcMan|Mon"); ///$NON-NLS-1$ ///$NON-NLS-2$
                
                try {
                    taskOID =
                            TWGRemoteTaskManager.createDefaultTask(
                            sn, props,
                            "com.syrerio.twg.procman.TWGProcManExtension"); ///$NON-NLS-1$
                            // The task exists once createDefaultTask returns, so a failed data
                            // write returns false with the task created but empty.
                            if (!setTaskPacket()) {
                                return false;
                            }
                } catch (TWGTaskCreationException e) {
                    TWGRas
                    .error(
                            32L,
                            "ProcMonDialog.instantiateTask()"
                            + " - Error, TWGTaskCreationException", ///$NON-NLS-1$
                            e);
                    
					TWGOptionPane
							.showConfirmDialog(
									this,
									NLSUtilities
											.getNLSString(
													"com.syrerio.twg.procman.ProcManResources",
													procmanResources,
													"PMTaskError"), ///$NON-NLS-1$
									NLSUtilities
											.getNLSString(
													"com.syrerio.twg.procman.ProcManResources",
													procmanResources,
													"PMError"), ///$NON-NLS-1$
									TWGOptionPane.DEFAULT_OPTION,
									TWGOptionPane.ERROR_MESSAGE);
					
					return false;
                }
                
                // Success only repaints; the caller cleans the model and updates the title.
                forceTableRepaint();
                
                return true;
    }
    
    public IntelByteBuffer build_REPLACE_ALL() {
        // Header is sub-command then count, then the records; for example two valid rows give
        // SUB_REPLACE_ALL, 2 and two records. It always returns a buffer, so a replace with no
        // valid rows stores an empty monitor list.
        IntelByteBuffer packet = new IntelByteBuffer(8);
        packet.WriteULONG(SUB_REPLACE_ALL);
        if (tableManager.getValidRowCount() <= 0) {
            packet.WriteULONG(0);
        } else {
            packet.WriteULONG(tableManager.getValidRowCount());
            getRecords(packet);
        }
        return packet;
    }
    
    public IntelByteBuffer build_WIPE_ALL() {
        // A replace-all with a count of 0 and no records, which clears all monitors.
        IntelByteBuffer packet = new IntelByteBuffer(8);
        packet.WriteULONG(SUB_REPLACE_ALL);
        packet.WriteULONG(0);
        return packet;
    }

    private void checkForAndSaveEditingInProgress() {
        // Commits an edit still open in a cell so the typed value reaches the model, and runs its
        // dirty and clamping rules, before saving or closing; only DefaultCellEditor editors are
        // stopped.
        int erow = monitorTable.getEditingRow();
        int ecol = monitorTable.getEditingColumn();
        if (erow != -1 && ecol != -1) {
          TableCellEditor tce = monitorTable.getCellEditor(erow, ecol);
          if (tce instanceof DefaultCellEditor) {
            tce.stopCellEditing();
          }
        }
    }
    
    public IntelByteBuffer build_ADD() {
        // No count is written; the header is followed by the last row's record, or by nothing if
        // that row is blank.
        IntelByteBuffer packet = new IntelByteBuffer(8);
        packet.WriteULONG(SUB_ADD);
        getLastRecord(packet);
        return packet;
    }
    
    public IntelByteBuffer build_UPDATE_ALL() {
        // Returns null when no row has a name, which setTaskPacket treats as nothing to write.
        if (tableManager.getValidRowCount() <= 0) {
            return null;
        } else {
            IntelByteBuffer packet = new IntelByteBuffer(8);
            packet.WriteULONG(SUB_UPDATE_ALL);
            packet.WriteULONG(tableManager.getValidRowCount());
            getRecords(packet);
            return packet;
        }
    }
    
    public void deTask(byte[] data) {
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.deTask()"); ///$NON-NLS-1$
        }
        
        IntelByteBuffer packet = new IntelByteBuffer(data);
        long action = packet.ReadULONG();
        long count = packet.ReadULONG();
        
        taskMode = TASK_REPLACE;
        
        if (action == SUB_UPDATE_ALL) {
            taskMode = TASK_UPDATE;
        }
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.debug(
                    32L,
                    "ProcMonDialog.deTask()"
                    + " - taskMode = " + taskMode +
                    ", count = " + count); ///$NON-NLS-1$
        }
        
        tableManager.emptyTable();
        
        TableCellEditor tce =
                monitorTable.getCellEditor(0, 0);
        // Any edit left open is cancelled so its text is not written into the rows loaded next.
        tce.cancelCellEditing();
        tce = null;

        for (int i = 0; i < count; i++) {
            ProcMonPacket pm = new ProcMonPacket(packet);
            tableManager.addRow(pm);
            // Menus are refreshed after every added row, not only once at the end.
            enableDelete();
        }
        // With no stored records, a blank editable row is added and flagged by setNoRows, as fill
        // does. The model is left dirty; openTask cleans it.
        if (count == 0) {
            tableManager.setNoRows();
            tableManager.addEmptyRow();
            enableDelete();
        }
        forceTableRepaint();
        
        // Needs at least one row, which the loaded records or the blank row provide.
        monitorTable.setRowSelectionInterval(0, 0);
    }
    
    public void actionPerformed(ActionEvent e) {
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.actionPerformed()" +
                    " - actionCommand = " + e.getActionCommand());
        }
        
        // Commands are matched against the localized labels, since a menu item's action command
        // defaults to its text; labels must stay distinct, and every branch except Close ends in
        // the repaint below.
        if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMNewRow"))) {
            monitorTable.clearSelection();
            
            tableManager.addEmptyRow();
            forceTableRepaint();
            enableDelete();
            
            // Row count after adding; the last index is count - 1, so for example after adding to
            // 3 rows row 3 is selected and its name cell opened for editing.
            int newrow = tableManager.getRowCount();
            
            if (newrow != -1) {
                // select the new row and start editing its name cell
                monitorTable.setRowSelectionInterval(newrow - 1, newrow - 1);
                
                // Editing starts in the name column and the editor receives focus so the user can
                // type at once.
                monitorTable.editCellAt(newrow - 1, 0);
                
                Component comp = monitorTable.getEditorComponent();
                
                comp.requestFocus();
            }
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMSaveTask"))) {
            // Commits any open edit before deciding where to save.
            checkForAndSaveEditingInProgress();
            // Unparented: saveTask writes to the task in taskOID. Parented: after confirmation the
            // event goes to the parent, and stopAnimation is not called here.
            if ((context & CTX_PARENTED) == 0) {
                if (TWGRas.isTracePROCESS_MGR) {
                    TWGRas
                    .debug(32L,
                            "ProcMonDialog.actionPerformed()"
                            + " - context not parented");
                }
                saveTask();
            } else {
                if (TWGRas.isTracePROCESS_MGR) {
                    TWGRas
                    .debug(32L,
                            "ProcMonDialog.actionPerformed()"
                            + " - context parented, saving monitors to agent");
                }
                
                int option =
                        TWGOptionPane.showConfirmDialog(this,
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMMonUpdateConfirm"),
                        NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMExecConfirm"),
                        TWGOptionPane.YES_NO_OPTION,
                        TWGOptionPane.WARNING_MESSAGE);
                
                if (option != TWGOptionPane.YES_OPTION) {
                    return;
                }
                
                startAnimation(NLSUtilities.getNLSString(
                        "com.syrerio.twg.procman.ProcManResources",
                        procmanResources,
                        "PMSaving"));
                
                myParent.actionPerformed(e);
                // Marks the table saved and clears saveEnabled before refreshing the menus.
                tableManager.clean();
                saveEnabled = false;
                enableDelete();
            }
            
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMSaveTaskAs"))) {
            
            // Save As and, below, Create both lead to createTask, with different modes passed to
            // the name dialog.
            checkForAndSaveEditingInProgress();
            saveTaskAs();
            
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMCreateTask"))) {
            
            createTask();
            
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMOpenTask"))) {
            
            openTask();
            
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMDeleteRow"))) {
            // -1 means no row is selected, and then only the menus are refreshed.
            int index = monitorTable.getSelectedRow();
            if (index > -1) {
                monitorTable.clearSelection();
                
                tableManager.deleteRow(index);
                
                // Forces Save on even though deleteRow already set the model dirty, because
                // enableDelete enables Save from the dirty flag only in parented context.
                saveEnabled = true;
                
                forceTableRepaint();
                
                try
                {
                    // Throws IllegalArgumentException when the last row was deleted; the handler
                    // then re-prepares the editor of any cell still being edited.
                    monitorTable.setRowSelectionInterval(0, 0);
                } catch (IllegalArgumentException exc)
                {
                    
                    TWGRas
                            .debug(32L,
                            "ProcMonDialog.actionPerformed()"
                            + " - IllegalArgumentException, no rows.");
                    
                    int erow = monitorTable.getEditingRow();
                    int ecol = monitorTable.getEditingColumn();
                    if (erow != -1 && ecol != -1) {
                      TableCellEditor tce = monitorTable.getCellEditor(erow, ecol);
                      if (tce instanceof DefaultCellEditor) {
        			    monitorTable.prepareEditor(tce, erow, ecol);
                      }
                    }
                } 
            }
            
            enableDelete();
            
        } else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMClose"))) {
            // Close is forwarded to the parent under a different command, and the method returns
            // before the final repaint.
            ActionEvent newEvent = new ActionEvent(
                    this,
                    0,
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMCloseProcMonDialog"));
            
            myParent.actionPerformed(newEvent);
            
            return;
        }
        
        forceTableRepaint();
        
    }
    
    private Vector getProcManChildTasks() {
        // Collects the names of all tasks whose parent is the monitor parent task, as offered by
        // the name dialogs in createTask and openTask.
        Vector tasks = new Vector();
        
        LongKeyTable key = TWGRemoteTaskManager.getTasks(sn);
        Enumeration aEnum = key.GetObjects();
        TWGConTask task;
        TWGConTask parent;
        String taskID;
        
        while (aEnum.hasMoreElements()) {
            taskID = (String) aEnum.nextElement();
            task = TWGConTask.getTask(taskID);
            if (task != null) {
                parent = task.getParent();
                if (parent != null && parent.getID().equals("Tivoli|ProcMan|Mon")) { ///$NON-NLS-1$
                    tasks.addElement(task.getName());
                }
            }
        }
        return tasks;
    }
    
    private TWGConTask getTask(String display_name) {
        // Returns the first monitor child task with this exact name, or null.
        TWGConTask task = null;
        String taskID;
        TWGConTask parent;
        
        long count = 0;
        
        LongKeyTable key = TWGRemoteTaskManager.getTasks(sn);
        Enumeration aEnum = key.GetObjects();
        
        while (aEnum.hasMoreElements()) {
            taskID = (String) aEnum.nextElement();
            task = TWGConTask.getTask(taskID);
            parent = (task != null) ? task.getParent() : null;
            if (parent != null && parent.getID().equals("Tivoli|ProcMan|Mon") //$NON-NLS-1$
                    && task.getName().equals(display_name)) {
                return task;
            }
            count++;
        }
        return null;
    }
    
    private long getTOID(String display_name) {
        // Finds the matching task's position in the GetObjects enumeration and returns the key at
        // that same index of GetAllKeys, so both must list tasks in the same order. For example a
        // match on the third object gives count 2 and returns tableKeys[2]; no match gives -1.
        int count = 0;
        String taskID;
        TWGConTask task;
        TWGConTask parent;
        
        LongKeyTable key = TWGRemoteTaskManager.getTasks(sn);
        Enumeration all_task_ids = key.GetObjects();
        
        // the key at the matching task's enumeration position is its toid
        long[] tableKeys = null;
        
        while (all_task_ids.hasMoreElements()) {
            taskID = (String) all_task_ids.nextElement();
            if (taskID != null) {
                task = TWGConTask.getTask(taskID);
                if (task != null) {
                    parent = task.getParent();
                    
                    if (parent != null && parent.getID().equals("Tivoli|ProcMan|Mon") //$NON-NLS-1$
                            && task.getName().equals(display_name)) {
                        tableKeys = key.GetAllKeys();
                        if (count > tableKeys.length) {
                            return -1;
                        } else {
                            return tableKeys[count];
                        }
                    }
                }
            }
            // Counts every entry, including null IDs and tasks that do not match, so the position
            // stays aligned with the key array.
            count++;
        }
        return -1;
    }
    
    private boolean saveTaskAs() {
        
        // Passes 17 as the name dialog's mode.
        return createTask(17);
        
    }
    
    private boolean createTask() {
        
        // Passes 4 as the name dialog's mode; the Create item in parented context comes here.
        return createTask(4);
        
    }
    
    private boolean createTask(int mode) {
        
        // Nothing can be saved without at least one named row, so an information dialog is shown
        // and false returned.
        if (tableManager.getValidRowCount() == 0) {
            TWGOptionPane.showConfirmDialog(this,
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMUnableToTaskify"),
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMError"),
                    TWGOptionPane.DEFAULT_OPTION,
                    TWGOptionPane.INFORMATION_MESSAGE);
            
            return false;
        }
        
        Vector tasks = getProcManChildTasks();
        
        // The dialog receives the existing child task names so it can report whether the chosen
        // name is already taken; its result is read as soon as show returns.
        ProcMonTaskName filer = new ProcMonTaskName(
                owningFrame,
                mode,
                tasks);
        
        filer.setLocationRelativeTo(menuBar);
        
        filer.show();
        
        if (filer.action().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMCancel"))) {
            return false;
        }
        
        // The write uses the chosen mode, so name, mode and OID switch before it; a failed write
        // restores the old ones.
        String oldName = taskName;
        // Saved so that both branches below can restore name, mode and OID if writing fails.
        int oldMode = taskMode;
        long oldOID = taskOID;
        if (filer.isExistingName()) {
            int option = TWGOptionPane.showConfirmDialog(
                    this,
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMDataConfirm"),
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMConfirm"),
                    TWGOptionPane.YES_NO_OPTION,
                    TWGOptionPane.QUESTION_MESSAGE);
            
            // An existing name is only overwritten after confirmation. The toid is then looked up
            // by name and kept in taskOID.
            if (option == TWGOptionPane.YES_OPTION) {
                // The existing task's OID is looked up by name and kept, so later plain saves
                // through setTaskPacket() reach the same task.
                taskName = filer.getTaskName();
                taskMode = filer.getTaskMode();
                taskOID = getTOID(taskName);
                if (!setTaskPacket(taskName)) {
                    taskName = oldName;
                    taskMode = oldMode;
                    taskOID = oldOID;
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // A new name creates a new task; instantiateTask sets taskOID itself when creation
            // succeeds.
            taskName = filer.getTaskName();
            taskMode = filer.getTaskMode();
            
            if (!instantiateTask(taskName, filer.getTaskMode())) {
                taskName = oldName;
                taskMode = oldMode;
                taskOID = oldOID;
                return false;
            }
            
        }
        
        // Parented dialogs keep their own title, so only an unparented frame is retitled.
        if ((context & CTX_PARENTED) == 0) {
            setFrameTitle();
        }
        
        // On success the table counts as saved; saveEnabled is left as it is.
        tableManager.clean();
        
        return true;
    }
    
    public boolean saveTask() {
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.saveTask()"); ///$NON-NLS-1$
        }
        
        // Writes to the task in taskOID in the current mode; on failure nothing is cleaned and the
        // menus keep their state.
        if (!setTaskPacket()) {
            return false;
        }
        
        tableManager.clean();
        
        saveEnabled = false;
        
        enableDelete();
        return true;
    }

    public synchronized void setProcMonCellFocus() {
        String tmpStr = null;
        
        // If the first row's name is blank, editing starts there and the editor takes focus; a
        // filled first row is left alone.
        tmpStr = (String) monitorTable.getValueAt(0, 0);
        if (tmpStr.trim().length() == 0) {
            monitorTable.editCellAt(0, 0);
            Component comp = monitorTable.getEditorComponent();
            comp.requestFocus();
        }
    }
    
    public void openTask(TWGConTask task) {
        
        if (task == null) {
            return;
        }
        
        // Reads the task's OID, name and data, rebuilds the table from the data, retitles the
        // frame and marks the loaded state clean; a null task is ignored.
        taskOID = TWGRemoteTaskManager.getToid(sn, task.getID());
        
        tableManager.emptyTable();
        
        taskName = task.getName();
        
        byte[] data = task.getTaskData();
        
        // Task data goes through deTask; a task without data gets one blank row flagged by
        // setNoRows.
        if (data != null) {
            deTask(data);
        } else {
            tableManager.setNoRows();
            tableManager.addEmptyRow();
        }
        
        // Any task other than the monitor parent switches the title to the task-edit form.
        if (!task.getID().equals("Tivoli|ProcMan|Mon")) { ///$NON-NLS-1$
            isParentTask = false;
        }
        
        setFrameTitle();
        
        enableDelete();
        
        forceTableRepaint();
        
        // Cleaned after loading so opening a task never counts as an unsaved change.
        tableManager.clean();
        
        monitorTable.setRowSelectionInterval(0, 0);
        
    }
    
    public void openTask() {
        TWGConTask task;
        
        int option;
        
        // Unsaved edits are discarded only after the user confirms.
        if (tableManager.isDirty()) {
            option =
                    TWGOptionPane.showConfirmDialog(this,
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMOpenConfirm"),
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMExecConfirm"),
                    TWGOptionPane.YES_NO_OPTION,
                    TWGOptionPane.QUESTION_MESSAGE);
            
            if (option != TWGOptionPane.YES_OPTION) {
                return;
            }
        }
        
        Vector tasks = getProcManChildTasks();
        
        // Mode 2 is passed to the name dialog.
        ProcMonTaskName filer = new ProcMonTaskName(
                owningFrame,
                2,
                tasks);
        
        filer.setLocationRelativeTo(menuBar);
        
        filer.show();
        
        if (filer.action().equals(NLSUtilities.getNLSString(
                "com.syrerio.twg.procman.ProcManResources",
                procmanResources,
                "PMCancel"))) {
            return;
        }
        
        taskName = filer.getTaskName();
        
        task = getTask(taskName);
        
        // If no monitor child task has the chosen name, the method returns and the current table
        // stays as it is.
        if (task == null) {
            return;
        }
        
        openTask(task);
        
    }
    
    public void setTaskActivator(TWGTaskActivator ta) {
        // Only stored.
        taskActivator = ta;
        
    }
    
    public void stopAnimation() {
        stopAnimation("");
    }
    
    public void startAnimation() {
        startAnimation("");
    }
    
    public void stopAnimation(String text) {
        if (indicator != null) {
            indicator.stopAnimation();
        }
        
        // An empty text shows the ready message instead; startAnimation shows whatever text it
        // gets, including an empty one.
        if (text.length() == 0) {
            text = NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMReady");
        }
        if (status_field != null) {
            status_field.setText(text);
        }
    }
    
    public void startAnimation(String text) {
        if (indicator != null) {
            indicator.startAnimation();
        }
        if (status_field != null) {
            status_field.setText(text);
        }
    }
    
    public boolean close() {
        int iRC = 0;
        
        if (TWGRas.isTracePROCESS_MGR) {
            TWGRas.entry(
                    32L,
                    "Entering ProcMonDialog.close()"); ///$NON-NLS-1$
        }
        
        // Committing the open edit first lets a value still being typed count as a change in the
        // dirty check.
        checkForAndSaveEditingInProgress();
        
        // Returns false only when the user cancels or closes the prompt or a save fails; a table
        // that is not dirty returns true at once and the panel is not hidden.
        if (tableManager.isDirty()) {
            iRC =
                    TWGOptionPane.showConfirmDialog(this,
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMTaskExitConfirm"),
                    NLSUtilities.getNLSString(
                    "com.syrerio.twg.procman.ProcManResources",
                    procmanResources,
                    "PMExecConfirm"),
                    TWGOptionPane.YES_NO_CANCEL_OPTION,
                    TWGOptionPane.QUESTION_MESSAGE);
            
            if (iRC == TWGOptionPane.CANCEL_OPTION
                    || iRC == TWGOptionPane.CLOSED_OPTION) {
                return false;
            }
            
            if (iRC == TWGOptionPane.YES_OPTION) {
                // Parented: the save is forwarded to the parent as a PMSaveTask event, as the Save
                // menu does.
                if ((context & CTX_PARENTED) > 0) {
                    startAnimation(NLSUtilities.getNLSString(
                            "com.syrerio.twg.procman.ProcManResources",
                            procmanResources,
                            "PMSaving"));
                    ActionEvent e =
                            new ActionEvent(this, 0, NLSUtilities.getNLSString(
                            "com.syrerio.twg.procman.ProcManResources",
                            procmanResources,
                            "PMSaveTask"));
                    myParent.actionPerformed(e);
                    tableManager.clean();
                    saveEnabled = false;
                    enableDelete();
                    
                } else if (saveMenuItem.isEnabled()) {
                    if (!saveTask()) {
                        return false;
                    }
                } else if (!saveTaskAs()) {
                    return false;
                }
                
            } else if (iRC == TWGOptionPane.NO_OPTION) {
                // Declining to save discards the changes by marking the table clean.
                tableManager.clean();
            }
            
            // remove ourselves from view
            setVisible(false);
        }
        
        return true;
    }
    
    public void shutdown() {

        // Releases the listeners and references in a fixed order: the mouse listener is removed
        // while monitorTable is still set, then model and table are cleared. After this call the
        // dialog cannot be used again.
        if (tableManager != null) {
            monitorTable.removeMouseListener(this);
            tableManager.emptyTable();
            tableManager.cleanUp();
            tableManager = null;
            
            monitorTable.tableCleanup();
            monitorTable.clean();
            monitorTable = null;
            
            
        }
        
        if (saveMenuItem != null) {
            saveMenuItem.removeActionListener(this);
            saveMenuItem = null;
        }
        
        if (openMenuItem != null) {
            openMenuItem.removeActionListener(this);
            openMenuItem = null;
        }
        
        if (closeMenuItem != null) {
            closeMenuItem.removeActionListener(this);
            closeMenuItem = null;
        }
        
        if (newRowMenuItem != null) {
            newRowMenuItem.removeActionListener(this);
            newRowMenuItem = null;
        }
        
        if (newRow2MenuItem != null) {
            newRow2MenuItem.removeActionListener(this);
            newRow2MenuItem = null;
        }
        
        if (saveAsMenuItem != null) {
            saveAsMenuItem.removeActionListener(this);
            saveAsMenuItem = null;
        }
        
        if (popupDelItem != null) {
            popupDelItem.removeActionListener(this);
            popupDelItem = null;
        }
        
        if (menuDelItem != null) {
            menuDelItem.removeActionListener(this);
            menuDelItem = null;
        }
        
        // Menus and the menu bar are emptied before their references are dropped.
        fileMenu.removeAll();
        fileMenu = null;
        
        editMenu.removeAll();
        editMenu = null;
        
        helpMenu.removeAll();
        helpMenu = null;
        
        menuBar.removeAll();
        menuBar = null;
        
        helpMenuItem = null;
        
        indicator.removeNotify();
        indicator = null;
        
        // Resetting the layout and removing all children detaches the indicator and status field
        // from the status bar.
        buttonBar.setLayout(null);
        buttonBar.removeAll();
        buttonBar = null;
        
        // pmThreshold gets its own shutdown call before being dropped.
        if (pmThreshold != null) {
            pmThreshold.shutdown();
            pmThreshold = null;
        }
        
        sn = null;
        
        myParent = null;
    }
    
    public void closeHelp() {
        
        // Only drops the reference to the help item.
        helpMenuItem = null;
        
    }
    
    public void forceTableRepaint() {
        
        // Works on the whole panel, not only the table, so menu, status bar and table all lay out
        // again.
        invalidate();
        
        validate();
        
        repaint();
        
    }
    
    public void mouseClicked(MouseEvent e) {

        // Only right-button clicks are handled: the clicked point is turned into a row index, with
        // -1 meaning no row there.
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
            Point pt = new Point(e.getX(), e.getY());
            
            // This gets the row under the click
            int row = monitorTable.rowAtPoint(pt);
            
            if (row != -1) {
                // This gets the table's location on screen
                Point location =
                        monitorTable.getLocationOnScreen();
                
            }
        }
    }
    
    public void mousePressed(MouseEvent e) {
    }
    
    public void mouseReleased(MouseEvent e) {
    }
    
    public void mouseEntered(MouseEvent e) {
    }
    
    public void mouseExited(MouseEvent e) {
    }
    
    public void addRowWithName(String name) {
        // If no row has a name, as with only the blank seed row, the table is emptied first so the
        // named row replaces the blank one; for example a lone blank row becomes the single row
        // "x", while a table holding "a" gains "b" below it.
        if (tableManager.getValidRowCount() == 0) {
            tableManager.emptyTable();
        }
        
        // addRow(String) marks the model dirty.
        tableManager.addRow(name);
        
        enableDelete();
        
        forceTableRepaint();
    }
    
    public void addRowWithName(String name, boolean markAsDirty) {
        // Adding a row counts as a change only when markAsDirty is true or the table was already
        // dirty; otherwise the model is cleaned again right after the add.
        if (!markAsDirty && !tableManager.isDirty())
        {
            
            addRowWithName(name);
            tableManager.clean();
            
        } else {
            addRowWithName(name);
        }
    }
    
    public void clearDialog() {
        // Leaves no rows at all and the model dirty.
        tableManager.emptyTable();
        
        enableDelete();
        
        forceTableRepaint();
    }

    // this is a very simple table model that allows us to constrain or do extra
	// custom editing on the table's cells.
    @SuppressWarnings("serial")
    private static class ProcMonTable extends TWGTableModel {
        
        /**
         * dirty records any change since the last clean; bUpgrade is set once a row without the
         * new-agent flag is added and is not reset by emptyTable; noRows marks a table loaded with
         * no monitors; parent is cleared by cleanUp.
         */
        private boolean dirty = false;
        private boolean bUpgrade = false;
        private boolean noRows = false;
        private ProcMonDialog parent;
        
        public ProcMonTable(ProcMonDialog par, Vector data, Vector columns) {
            super(data, columns);
            dirty = false;
            parent = par;
        }
        
        public void mirror(ProcMonPacket packet) {
            // Builds one six-cell row in COL_INDEX_* order with the executable trimmed; the key is
            // copied too, so it survives a load and save. It does not change dirty, which its
            // callers set.
            Vector datum = new Vector(6);
            
            datum.setSize(6);
            
            // trim exe
            datum.setElementAt(new String(packet.getExecutable().trim()), 0);
            datum.setElementAt(new Boolean(packet.getStartAlert()), 1);
            datum.setElementAt(new Boolean(packet.getStopAlert()), 2);
            datum.setElementAt(new Boolean(packet.getFailAlert()), 3);
            datum.setElementAt(
                    new Integer(packet.getTimeout()),
                    4);
            datum.setElementAt(
                    new Integer(packet.getKey()),
                    5);
            
            addRow(datum);
            datum = null;
        }
        
        public void addEmptyRow() {
            
            // A row built from a default ProcMonPacket, so it has the packet's default values.
            ProcMonPacket pm = new ProcMonPacket();
            mirror(pm);
            
            dirty = true;
        }
        
        public void setNoRows() {
            noRows = true;
        }
        
        public void addRow(ProcMonPacket row) {
            if (TWGRas.isTracePROCESS_MGR) {
                TWGRas
                .entry(32L,
                        "Entering ProcMonDialog.addRow()"); ///$NON-NLS-1$
            }
            // The row is mirrored first; only then is the packet's new-agent flag checked to
            // decide whether an upgrade is needed.
            mirror(row);
            
            // if the packet being added is not an enhanced packet,
            // make sure we set the flag that indicates an agent
            // upgrade is necessary
            if (!row.getNewAgentAlert()) {
                bUpgrade = true;
                if (TWGRas.isTracePROCESS_MGR) {
                    TWGRas
                    .debug(32L,
                            "ProcMonDialog.addRow() - upgrade agent = true");
                }
            }
            
            dirty = true;
        }
        
        public void addRow(String szExecutable) {
            // The name is not trimmed here; getPacket trims it when building the record.
            ProcMonPacket pm = new ProcMonPacket();
            pm.setExecutable(szExecutable);
            mirror(pm);
            dirty = true;
        }
        
        public void deleteRow(int index) {
            // Index must refer to an existing row; the dialog passes the selected row, and only
            // when it is not -1.
            removeRow(index);
            dirty = true;
        }
        
        public void emptyTable() {
            // Marks dirty even if the table was already empty; loaders such as fill and openTask
            // call clean once they are done.
            setNumRows(0);
            removeAllRows();
            
            dirty = true;
        }
        
        public int getValidRowCount() {
            // A row counts as valid when its name is non-null and not blank after trimming, the
            // same rule getPacket uses. For example names "", "  " and "a" give 1.
            int counter = 0;
            String tmpstr = null;
            for (int i = 0; i < getRowCount(); i++) {
                tmpstr = (String) getValueAt(i, 0);
                if (tmpstr != null && tmpstr.trim().length() > 0) {
                    counter++;
                }
            }
            
            return counter;
        }
        
        public boolean isDirty() {
            return dirty;
        }
        
        public boolean upgradeAgent() {
            return bUpgrade;
        }
        
        public void clean() {
            dirty = false;
        }
        
        public void cleanUp() {
            // Breaks the link to the dialog; setValueAt and getPacket use parent, so they must not
            // run after this.
            parent = null;
        }
        
        //Used to build a packet. Each user row will be built into an array of packets.
        public ProcMonPacket getPacket(int idx) {
            ProcMonPacket pkt = null;
            int ii;
            Object o;
            Integer i;
            
            // Out-of-range indexes and blank names both return null, which getRecords and
            // getLastRecord skip.
            if (idx < 0 || idx >= getRowCount()) {
                return null;
            }
            
            String tmpStr = ((String) getValueAt(idx, 0)).trim();
            if (tmpStr.length() > 0) { // trim String monitor
                ii = 0;
                // A timeout or key that is not an Integer, for example an unconverted String, is
                // sent as 0.
                o = getValueAt(idx, COL_INDEX_TIMEOUT);
                
                if (o != null) {
                    if (o instanceof Integer) {
                        ii = (Integer) o;
                    }
                }
                
				int aKey = 0;
				o = getValueAt(idx, COL_INDEX_KEY);
				
				if (o instanceof java.lang.Integer) {
					aKey = (Integer) o;
				}
				
				pkt = new ProcMonPacket();
				
				// trim String monitor
				pkt
						.setExecutable(((String) getValueAt(idx,
								COL_INDEX_PROCNAME)).trim());
				
				// Unboxes each alert cell into the packet; the severity is always 0 and the key
				// comes back from the hidden column.
				pkt.setStartAlert((Boolean) getValueAt(idx, COL_INDEX_START));
				
				pkt.setStopAlert((Boolean) getValueAt(idx, COL_INDEX_STOP));
				
				pkt.setFailAlert((Boolean) getValueAt(idx, COL_INDEX_FAIL));
				
				pkt.setTimeout(ii);
				
				pkt.setSeverity((byte) 0);
				
				pkt.setKey(aKey);
				
				// The command-line flag comes from the dialog, so every row in one save shares it.
				pkt.setCommandLineAlert(parent.isCommandLineMonitor);
				
				//
				// monitors written to an older agent have the
				// new-agent alert flag turned off
				//
				if (!parent.newAgent) {
					
					if (TWGRas.isTracePROCESS_MGR) {
						
						TWGRas
								.debug(
										32L,
										"ProcMonDialog.getPacket() - agent < 2.0, setting high bit off that indicates a new agent");
						
					}
					
					pkt.setNewAgentAlert(false);
					
				}
				
			}
			
			return pkt;
        }
        
        @Override
        public void setValueAt(Object val, int rowInd, int colInd) {
            
            String s;
            
            // A clean table that was loaded empty ignores an empty name written to cell (0,0), so
            // committing the blank seed row without typing does not make it dirty.
            if (colInd == 0 && rowInd == 0 && val instanceof String
                        && !dirty && noRows) {
                    
                    s = (String) val;
                    if (s.length() == 0) {
                        return;
                    }
                }

                dirty = true;

                try {

                    // Timeouts are capped at 65535. An Integer above the cap is stored as 65535
                    // with an error message; a String is parsed, capped the same way, and a
                    // non-number also shows the error and becomes 65535. For example "120" is
                    // stored as 120 and "70000" as 65535.
                    if (colInd == COL_INDEX_TIMEOUT) {
                        if (val instanceof Integer) {
                            // max of 65535 seconds
                            if (val != null && (Integer) val > 65535) {
                                if (TWGRas.isTracePROCESS_MGR) {
                                        if (TWGRas
                                                .isDebugEnabled(32L)) {
                                                TWGRas
                                                                .debug(
                                                                        32L,
                                                                        "ProcMonDialog.setValueAt val:" ///$NON-NLS-1$
                                                                                        + val
                                                                                        + "exceeds the maximum timeout value.");
                                        }
                                }
                                super.setValueAt(new Integer(65535), rowInd, colInd);
                                TWGOptionPane.showMessageDialog(parent, NLSUtilities
                                                .getNLSString(
                                                                "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                                parent.procmanResources,
                                                                "PMInvalidTimeout")///$NON-NLS-1$
                                                ,
                                                NLSUtilities.getNLSString(
                                                                "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                                parent.procmanResources,
                                                                "PMError"), TWGOptionPane.ERROR_MESSAGE); ///$NON-NLS-1$

                            } else {

                                super.setValueAt(val, rowInd, colInd);
                            }
                        } else if (val instanceof String) {
                            // need to convert to Integer if a String appears.
                            // This could happen when a cell is being edited.
                            
                            Integer ii;
                            
                            try {
                                ii = new Integer((String) val);
                                if (ii > 65535) {
                                    ii = new Integer(65535);
                                    if (TWGRas.isTracePROCESS_MGR
                                            && TWGRas.isDebugEnabled(32L)) {
                                        TWGRas.debug(32L,
                                                "ProcMonDialog.setValueAt val:" ///$NON-NLS-1$
                                                        + val
                                                        + " exceeds the maximum timeout value."); ///$NON-NLS-1$
                                    }

                                    TWGOptionPane.showMessageDialog(
                                            parent,
                                            NLSUtilities
                                                    .getNLSString(
                                                            "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                            parent.procmanResources,
                                                            "PMInvalidTimeout") ///$NON-NLS-1$
                                            , NLSUtilities.getNLSString(
                                                    "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                    parent.procmanResources, "PMError"), ///$NON-NLS-1$
                                            TWGOptionPane.ERROR_MESSAGE);
                                }
                            } catch (NumberFormatException ex) {
                                if (TWGRas.isTracePROCESS_MGR
                                        && TWGRas.isDebugEnabled(32L)) {
                                    TWGRas.debug(32L,
                                            "ProcMonDialog.setValueAt() : " + val
                                            + " is not a proper integer"); ///$NON-NLS-1$
                                }

                                TWGOptionPane
                                        .showMessageDialog(
                                                parent,
                                                NLSUtilities
                                                        .getNLSString(
                                                                "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                                parent.procmanResources,
                                                                "PMInvalidTimeout") ///$NON-NLS-1$ 
                                                , NLSUtilities.getNLSString(
                                                        "com.syrerio.twg.procman.ProcManResources", ///$NON-NLS-1$
                                                        parent.procmanResources, "PMError"), ///$NON-NLS-1$
                                                TWGOptionPane.ERROR_MESSAGE);
                                // An unparsable timeout is stored as the maximum rather than left
                                // unchanged.
                                ii = new Integer(65535);

                            }

                            super.setValueAt(ii, rowInd, colInd);

                        }

                    } else if (colInd == COL_INDEX_KEY) {

                        // Key cells take Integers as they are; Strings are parsed, and a
                        // non-number becomes 0 without any message.
                        if (val instanceof Integer) {

                            super.setValueAt(val, rowInd, colInd);
                        } else if (val instanceof String) {
                            // need to convert to Integer if a String appears.
                            // This could happen when a cell is being edited.

                            Integer ii;

                            try {
                                ii = new Integer((String) val);

                            } catch (NumberFormatException ex) {
                                if (TWGRas.isTracePROCESS_MGR
                                        && TWGRas.isDebugEnabled(32L)) {
                                    TWGRas
                                            .debug(32L,
                                                    "ProcMonDialog.setValue() - " +
                                                            val
                                                            + " is not a proper integer"); ///$NON-NLS-1$
                                }
                                ii = new Integer(0);

                            }

                            super.setValueAt(ii, rowInd, colInd);
                            ii = null;

                        }
                    } else {

                        super.setValueAt(val, rowInd, colInd);
                    }

                } catch (ArrayIndexOutOfBoundsException ex) {
                    // A write to a cell that no longer exists, for example after its row was
                    // deleted, is logged and otherwise ignored; the flags below are still set.
                    if (TWGRas.isTracePROCESS_MGR
                                        && TWGRas.isDebugEnabled(32L)) {
                                TWGRas
                                        .debug(32L,
                                                "ProcMonDialog.setValue() - cell ("
                                                        + rowInd + ", " + colInd + ") is no more");
                            }

                }

                // Every write that gets past the first check marks the model dirty, forces
                // saveEnabled and refreshes the menus.
                dirty = true;

                parent.saveEnabled = true;

                parent.enableDelete();

            }

            @Override
        public void setValueAt(Object val, Object rowId, Object colId) {

        	dirty = true;

		    // Converts row and column identifiers to indexes and delegates, so the same clamping
		    // and dirty rules apply.
		    int row = getRowIndex(rowId);
		    int col = getColIndex(colId);

		    setValueAt(val, row, col);

            dirty = true;
            parent.saveEnabled = true;
            parent.enableDelete();

		}

    }
    
    // Table that marks the dialog as editable when a text cell editor is prepared
    @SuppressWarnings("serial")
	static class ProcMonTWGTable extends TWGTable {
        
        /**
         * editComponent is the component from the latest prepareEditor; dirty is true while that
         * editor is a text field; parent is cleared by clean.
         */
        private Component editComponent = null;
        private ProcMonDialog parent;
        public boolean dirty = false;
        
        public ProcMonTWGTable(ProcMonDialog par, TWGTableModel model) {
            super(model);
            parent = par;
            dirty = false;
        }
        
        // this is the only way we can get a reference to our edit component.
        @Override
        public Component prepareEditor(TableCellEditor editor, int row, int column) {
        	
        	// Every editor passes through here, which makes it the one place to reach the editor
        	// component before it is shown.
        	editComponent = super.prepareEditor(editor, row, column);
        	
        	// if it's a JTextField, handle it accordingly
        	if (editComponent instanceof JTextField) {
        	    // A text field editor flags the dialog as saveable as soon as editing starts, even
        	    // before any text changes, then collapses the selection to the start.
        	    String fLabel = ((JTextField) editComponent).getText();
        	    dirty = true;
        	    parent.saveEnabled = true;
        	    parent.enableDelete();
        	    ((JTextField) editComponent).select(0, 0);
        	} else {
        	    dirty = false;
        	}
        	
        	// The editor gets focus so typing goes straight into it.
        	editComponent.requestFocus();
        	
        	return editComponent;
        }
        
        public void clean() {
            // Only drops the dialog reference; it does not clear the dirty flag.
            parent = null;
        }

    }
    
}
