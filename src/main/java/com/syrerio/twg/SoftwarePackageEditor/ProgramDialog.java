/*
 * Swing dialog for editing an ordered list of programs, each shown as a path and an arguments
 * column in a single-selection table, with optional user id, password and password-confirmation
 * fields above it. The constructor stores the show flags and calls buildView, which creates the
 * fields, the table and the buttons and lays them out. Table-model inserts and deletes, and
 * selection changes, all go through TableHandler to _setButtonsEnabled, which keeps Remove, Up and
 * Down matched to the current row. Add and a double click each open a ProgramAddDialog with this
 * dialog as its listener, and dialogClosed writes the result back into the model. verifyOnClose
 * asks for matching passwords whenever a user id has been typed.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ProgramDialog
  extends SPEDialog
  implements SPEDialog.Listener
{
  public static final int PRE = 0;
  public static final int POST = 1;
  
  private static final String UP_ARROW = "/com/syrerio/twg/SoftwarePackageEditor/images/arw_up.gif";
  private static final String UP_ARROW_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_up.gif";
  private static final String DOWN_ARROW = "/com/syrerio/twg/SoftwarePackageEditor/images/arw_down.gif";
  private static final String DOWN_ARROW_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_down.gif";
  
  /**
   * getDialogSize picks one of these three width and height pairs by font height, writing the same
   * numbers as literals.
   */
  private static final int INITIAL_WIDTH = 570;
  
  private static final int INITIAL_HEIGHT = 420;
  
  private static final int INITIAL_WIDTH_LARGE = 770;
  private static final int INITIAL_HEIGHT_LARGE = 570;
  private static final int INITIAL_WIDTH_XLARGE = 820;
  private static final int INITIAL_HEIGHT_XLARGE = 620;
  
  protected PDTableModel model = null;
  protected JTable _table = null;
  
  protected JTextField uid = null;
  protected JPasswordField passwd = null;
  protected JPasswordField confirmPasswd = null;
  
  private JPanel _clientPanel = null;
  private QuickGridLayPanel _mainPanel = null;
  private JPanel _mainBorderPanel = null;
  private QuickGridLayPanel _tablePanel = null;
  private JPanel _tableBorderPanel = null;
  private TitledBorder _tablePanelTitledBorder = null;
  private JScrollPane _tableScrollPane = null;
  private JPanel _addRemovePanel = null;
  private JLabel _uidLabel = null;
  private JLabel _pwdLabel = null;
  private JLabel _pwdConfirmLabel = null;
  
  protected ProgramAddDialog _addDialog = null;
  protected WindowAttributes _wa = null;
  private JButton _addButton = null;
  private JButton _removeButton = null;
  private JButton _upButton = null;
  private JButton _downButton = null;
  
  /**
   * When false, buildView never creates the matching text fields, so uid, passwd and confirmPasswd
   * stay null and every accessor checks for null first.
   */
  private boolean _showUid = false;
  private boolean _showPassword = false;
  /**
   * Only stored by setType and returned by getType_2; it starts at 0 and nothing else in this
   * class reads it.
   */
  private int _type = 0;
  
  private UFFrame _parent = null;
  
  /**
   * Set once pCleanUp starts, so cleanup runs a single time and setWindowAttributes stops touching
   * panels that cleanup has nulled.
   */
  private boolean _cleaningup = false;
  
  public ProgramDialog(UFFrame parent, String title)
  {
    this(parent, title, false, false);
  }
  
  public ProgramDialog(UFFrame parent, String title, boolean showUid, boolean showPassword)
  {
    super(parent, title, false, 0);
    this._parent = parent;
    this._showUid = showUid;
    this._showPassword = showPassword;
    // Has to follow the flag assignments above, because buildView reads _showUid and _showPassword
    // to decide which fields to build.
    addClient(buildView());
    // Initial focus goes to the first input that exists: the user id, then the password, else
    // whatever the superclass picks.
    if (this.uid != null) {
      setDefaultFocusComponent(this.uid);
    } else if (this.passwd != null) {
      setDefaultFocusComponent(this.passwd);
    }
  }
  
  /**
   * Returns null when no password field was built; otherwise copies the field's characters into a
   * new String.
   */
  public String getPassword()
  {
    String pwd = null;
    if (this.passwd != null)
    {
      char[] temp = this.passwd.getPassword();
      if (temp != null) {
        pwd = new String(temp);
      }
    }
    return pwd;
  }
  
  /**
   * A null argument clears the field instead of setting text; with no password field the call does
   * nothing.
   */
  public void setPassword(String p)
  {
    if ((this.passwd != null) && (p != null)) {
      this.passwd.setText(p);
    } else if (this.passwd != null) {
      this.passwd.setText("");
    }
  }
  
  public String getConfirmPassword()
  {
    String pwd = null;
    if (this.confirmPasswd != null)
    {
      char[] temp = this.confirmPasswd.getPassword();
      if (temp != null) {
        pwd = new String(temp);
      }
    }
    return pwd;
  }
  
  /**
   * Same rules as setPassword, applied to the confirmation field.
   */
  public void setConfirmPassword(String p)
  {
    if ((this.confirmPasswd != null) && (p != null)) {
      this.confirmPasswd.setText(p);
    } else if (this.confirmPasswd != null) {
      this.confirmPasswd.setText("");
    }
  }
  
  public int getType_2()
  {
    return this._type;
  }
  
  public void setType(int t)
  {
    this._type = t;
  }
  
  /**
   * Null means the dialog was built without a user id field, which is different from an empty
   * entry.
   */
  public String getUid()
  {
    return this.uid != null ? this.uid.getText() : null;
  }
  
  public void setUid(String u)
  {
    if (this.uid != null) {
      this.uid.setText(u);
    }
  }
  
  /**
   * Iterates the model's programs in their current table order, including any moves made with Up
   * and Down.
   */
  public Iterator getPrograms()
  {
    return this.model.elements();
  }
  
  public int getNumPrograms()
  {
    return this.model.getRowCount();
  }
  
  /**
   * Replaces all rows, then clears the selection, so no row is selected after a reload.
   */
  public void setPrograms(ArrayList progs)
  {
    this.model.set(progs);
    this._table.clearSelection();
    // Called directly so the buttons reflect the empty selection whatever kind of event the
    // model's set fires.
    _setButtonsEnabled();
  }
  
  /**
   * Empties and drops the two layout panels before the superclass cleanup; a second call does
   * nothing because of the flag.
   */
  public void pCleanUp()
  {
    if (!this._cleaningup)
    {
      this._cleaningup = true;
      this._clientPanel.removeAll();
      this._clientPanel = null;
      this._mainPanel.removeAll();
      this._mainPanel = null;
      super.pCleanUp();
    }
  }
  
  /**
   * Runs when the add or edit dialog closes. Only an event of type 1 commits anything: a new
   * program is appended, and an edited one replaces the row that is still selected in the table.
   * The listener is removed in every case, since a fresh dialog is made for each add or edit.
   */
  public void dialogClosed(SPEDialog.Event ev)
  {
    if (ev.getType() == 1L)
    {
      if (!this._addDialog.isEditing()) {
        this.model.add(this._addDialog.getProgram());
      } else {
        this.model.set(this._table.getSelectedRow(), this._addDialog.getProgram());
      }
    }
    this._addDialog.removeSPEDialogListener(this);
    requestFocus();
  }
  
  /**
   * Checks only when the user id holds non-blank text. With text present, the check fails if there
   * is no password field, the password is empty, or the confirmation differs. For example, "abc"
   * against "abd" shows the error, clears both fields and returns false, which keeps the dialog
   * open. A blank id always returns true.
   */
  public boolean verifyOnClose()
  {
    if ((this.uid != null) && (this.uid.getText().trim().length() > 0))
    {
      if ((this.passwd == null) || (getPassword().length() <= 0) || (!getPassword().equals(getConfirmPassword())))
      {
        // Message type 0 is JOptionPane.ERROR_MESSAGE.
        JOptionPane.showMessageDialog(this, getString("user.passwd.bad.msg"), getString("user.passwd.bad.title"), 0, null);
        
        setPassword(null);
        setConfirmPassword(null);
        return false;
      }
      return true;
    }
    return true;
  }
  
  /**
   * The client panel is colored as the console area and the listed components as panels, then the
   * tree is revalidated and repainted so the new colors show.
   */
  public void setWindowAttributes(WindowAttributes wa)
  {
    if (!this._cleaningup)
    {
      this._wa = wa;
      JComponent[] consoles = { this._clientPanel };
      JComponent[] panels = { this._mainPanel, this._mainBorderPanel, this._tablePanel, this._tableBorderPanel, this._tableScrollPane, this._table.getTableHeader(), this._addRemovePanel, this._uidLabel, this._pwdLabel, this._pwdConfirmLabel };
      

      wa.applyColors(consoles, null, panels);
      invalidate();
      validate();
      repaint();
    }
  }
  
  /**
   * Builds the model and table first, because newTableView, called near the end, wraps _table and
   * the buttons created here.
   */
  protected JPanel buildView()
  {
    TableHandler th = new TableHandler();
    this.model = newTableModel();
    // One TableHandler serves both the model and the selection model, so row-count changes and
    // selection changes both refresh the buttons.
    this.model.addTableModelListener(th);
    this._table = new PDTable(this.model);
    this._table.setDefaultRenderer(Object.class, new TWGTable.TWGTableCellRenderer());
    this._table.setDefaultRenderer(Boolean.class, new TWGTable.TWGTableCellRenderer());
    
    this._table.getAccessibleContext().setAccessibleName(getString("programs"));
    this._table.getAccessibleContext().setAccessibleDescription(getString("programs.table.AccessibleDesc"));
    
    this._table.addMouseListener(new MouseHandler());
    this._table.getSelectionModel().addListSelectionListener(th);
    // Mode 0 is single selection; every handler below works with getSelectedRow as the only
    // affected row.
    this._table.setSelectionMode(0);
    this._table.setTableHeader(new PDTableHeader(this._table));
    if (this._showUid)
    {
      this.uid = new JTextField();
      this.uid.getAccessibleContext().setAccessibleName(getString("user.name"));
      this.uid.getAccessibleContext().setAccessibleDescription(getString("user.name.field.AccessibleDesc"));
    }
    if (this._showPassword)
    {
      this.passwd = new JPasswordField();
      this.passwd.getAccessibleContext().setAccessibleName(getString("user.passwd"));
      this.passwd.getAccessibleContext().setAccessibleDescription(getString("user.passwd.field.AccessibleDesc"));
      
      this.passwd.addFocusListener(PkgHandlers.getTextComponentFocus());
      this.confirmPasswd = new JPasswordField();
      this.confirmPasswd.getAccessibleContext().setAccessibleName(getString("user.passwd.confirm"));
      
      this.confirmPasswd.getAccessibleContext().setAccessibleDescription(getString("user.passwd.confirm.field.AccessibleDesc"));
      
      this.confirmPasswd.addFocusListener(PkgHandlers.getTextComponentFocus());
    }
    this._addButton = new JButton(getString("addBtn"));
    this._addButton.getAccessibleContext().setAccessibleDescription(getString("addBtnProgramDlgAccessibleDesc"));
    this._addButton.addActionListener(new AddHandler());
    this._removeButton = new JButton(getString("removeBtn"));
    this._removeButton.getAccessibleContext().setAccessibleDescription(getString("removeBtnProgramDlgAccessibleDesc"));
    
    this._removeButton.addActionListener(new RemoveHandler());
    // Remove, Up and Down start disabled because no row is selected yet; _setButtonsEnabled takes
    // over from here.
    this._removeButton.setEnabled(false);
    
    this._upButton = new JButton(PkgUtilities.getImageIcon("/com/syrerio/twg/SoftwarePackageEditor/images/arw_up.gif", getString("image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_up.gif")));
    
    this._upButton.getAccessibleContext().setAccessibleName(getString("upBtnProgramDlgAccessibleName"));
    this._upButton.getAccessibleContext().setAccessibleDescription(getString("upBtnProgramDlgAccessibleDesc"));
    
    this._upButton.addActionListener(new UpHandler());
    this._upButton.setEnabled(false);
    this._downButton = new JButton(PkgUtilities.getImageIcon("/com/syrerio/twg/SoftwarePackageEditor/images/arw_down.gif", getString("image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_down.gif")));
    
    this._downButton.getAccessibleContext().setAccessibleName(getString("downBtnProgramDlgAccessibleName"));
    this._downButton.getAccessibleContext().setAccessibleDescription(getString("downBtnProgramDlgAccessibleDesc"));
    
    this._downButton.addActionListener(new DownHandler());
    this._downButton.setEnabled(false);
    
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    this._mainPanel = new QuickGridLayPanel(grid);
    
    if (this._showUid)
    {
      // One GridBagConstraints is reused for every cell, so each block resets anchor, fill and
      // weightx before adding. Anchor 13 is EAST for labels; anchor 17 with fill 2 is WEST,
      // stretched horizontally, for fields that take the extra width.
      gbc.anchor = 13;
      this._uidLabel = new JLabel(getString("user.name"));
      this._uidLabel.getAccessibleContext().setAccessibleDescription(getString("user.name.AccessibleDesc"));
      this._mainPanel.add(this._uidLabel, grid, gbc, 0, 0, 1, 1, 10, 5, 5, 5);
      gbc.anchor = 17;
      gbc.fill = 2;
      gbc.weightx = 1.0D;
      this._mainPanel.add(this.uid, grid, gbc, 1, 0, 1, 1, 10, 0, 5, 5);
    }
    if (this._showPassword)
    {
      // Resets the fill and weight left over from the user id field so the password label does not
      // stretch.
      gbc.anchor = 13;
      gbc.fill = 0;
      gbc.weightx = 0.0D;
      this._pwdLabel = new JLabel(getString("user.passwd"));
      this._pwdLabel.getAccessibleContext().setAccessibleDescription(getString("user.passwd.AccessibleDesc"));
      
      this._mainPanel.add(this._pwdLabel, grid, gbc, 0, 1, 1, 1, 0, 5, 10, 5);
      gbc.anchor = 17;
      gbc.fill = 2;
      gbc.weightx = 1.0D;
      this._mainPanel.add(this.passwd, grid, gbc, 1, 1, 1, 1, 0, 0, 10, 5);
      gbc.anchor = 13;
      gbc.fill = 0;
      gbc.weightx = 0.0D;
      this._pwdConfirmLabel = new JLabel(getString("user.passwd.confirm"));
      this._pwdConfirmLabel.getAccessibleContext().setAccessibleDescription(getString("user.passwd.AccessibleDesc"));
      
      this._mainPanel.add(this._pwdConfirmLabel, grid, gbc, 0, 2, 1, 1, 0, 5, 10, 5);
      
      gbc.anchor = 17;
      gbc.fill = 2;
      gbc.weightx = 1.0D;
      this._mainPanel.add(this.confirmPasswd, grid, gbc, 1, 2, 1, 1, 0, 0, 10, 5);
    }
    // Fill 1 is BOTH with weighty 1, so the table section takes all spare height and width when
    // the dialog is resized.
    gbc.anchor = 17;
    gbc.fill = 1;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    this._mainPanel.add(newTableView(), grid, gbc, 0, 3, 2, 1, 0, 5, 5, 5);
    gbc.anchor = 13;
    gbc.fill = 0;
    gbc.weighty = 0.0D;
    
    this._mainBorderPanel = new JPanel(new BorderLayout());
    this._mainBorderPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
    this._mainBorderPanel.add(this._mainPanel, "Center");
    
    this._clientPanel = new JPanel(new BorderLayout());
    this._clientPanel.add(this._mainBorderPanel, "Center");
    
    return this._clientPanel;
  }
  
  /**
   * Sizes the dialog from the plain font height: above 30 gives 820x620, above 20 gives 770x570,
   * and anything else gives 570x420. A height of 24, for example, gives 770x570.
   */
  public Dimension getDialogSize()
  {
    Dimension dim = new Dimension(570, 420);
    
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    dim = new Dimension(570, 420);
    if (fm.getHeight() > 30) {
      dim = new Dimension(820, 620);
    } else if (fm.getHeight() > 20) {
      dim = new Dimension(770, 570);
    }
    return dim;
  }
  
  /**
   * Protected factory; a subclass can return its own add dialog type.
   */
  protected ProgramAddDialog newAddDialog()
  {
    ProgramAddDialog dialog = new ProgramAddDialog(this._parent, getString("addProgram"));
    
    return dialog;
  }
  
  protected ProgramAddDialog newEditDialog()
  {
    ProgramAddDialog dialog = new ProgramAddDialog(this._parent, getString("editProgram"));
    
    return dialog;
  }
  
  /**
   * Protected so subclasses can supply a model with other columns; buildView calls it once.
   */
  protected PDTableModel newTableModel()
  {
    return new PDTableModel();
  }
  
  /**
   * Wraps the table in a scroll pane with the up and down buttons beside it and the add and remove
   * buttons below, all inside a titled border.
   */
  protected JComponent newTableView()
  {
    this._addRemovePanel = new JPanel(new GridLayout(1, 2, 10, 0));
    this._addRemovePanel.add(this._addButton);
    this._addRemovePanel.add(this._removeButton);
    

    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    this._tablePanel = new QuickGridLayPanel(grid);
    
    gbc.fill = 1;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    
    this._tableScrollPane = new JScrollPane(this._table);
    

    // The scroll pane's viewport takes the table's accessible name and description, so assistive
    // tools report the same text at either level.
    this._tableScrollPane.getViewport().getAccessibleContext().setAccessibleName(this._table.getAccessibleContext().getAccessibleName());
    

    this._tableScrollPane.getViewport().getAccessibleContext().setAccessibleDescription(this._table.getAccessibleContext().getAccessibleDescription());
    


    this._tablePanel.add(this._tableScrollPane, grid, gbc, 0, 0, 2, 2, 5, 5, 5, 5);
    


    // Anchor 15 is SOUTH for the up button and anchor 11 is NORTH for the down button, pulling the
    // two arrows toward each other.
    gbc.anchor = 15;
    gbc.fill = 0;
    gbc.weightx = 0.0D;
    this._tablePanel.add(this._upButton, grid, gbc, 2, 0, 1, 1, 0, 0, 5, 5);
    
    gbc.anchor = 11;
    this._tablePanel.add(this._downButton, grid, gbc, 2, 1, 1, 1, 0, 0, 5, 5);
    
    gbc.anchor = 13;
    gbc.weightx = 1.0D;
    gbc.weighty = 0.0D;
    this._tablePanel.add(this._addRemovePanel, grid, gbc, 0, 2, 1, 1, 0, 5, 5, 5);
    

    this._tableBorderPanel = new JPanel(new BorderLayout());
    this._tablePanelTitledBorder = new TitledBorder(getString("programs"));
    
    this._tableBorderPanel.setBorder(new CompoundBorder(this._tablePanelTitledBorder, new EmptyBorder(10, 10, 10, 10)));
    


    // Chooses the accessible description by comparing the dialog title with the localized pre
    // title; any other title gets the post description.
    if (getTitle().equals(getString("programDialog.preTitle"))) {
      this._tableBorderPanel.getAccessibleContext().setAccessibleDescription(getString("programsPanelPreAccessibleDesc"));
    } else {
      this._tableBorderPanel.getAccessibleContext().setAccessibleDescription(getString("programsPanelPostAccessibleDesc"));
    }
    this._tablePanel.getAccessibleContext().setAccessibleName(this._tableBorderPanel.getAccessibleContext().getAccessibleName());
    this._tablePanel.getAccessibleContext().setAccessibleDescription(this._tableBorderPanel.getAccessibleContext().getAccessibleDescription());
    
    this._tableBorderPanel.add(this._tablePanel, "Center");
    
    return this._tableBorderPanel;
  }
  
  /**
   * With 3 rows, row 0 enables Down only, row 2 enables Up only, and row 1 enables both; with no
   * selection (-1), Up, Down and Remove are all disabled. Add is never disabled here.
   */
  private void _setButtonsEnabled()
  {
    int rows = this.model.getRowCount();
    int row = this._table.getSelectedRow();
    this._downButton.setEnabled((row > -1) && (row < rows - 1));
    this._upButton.setEnabled(row > 0);
    this._removeButton.setEnabled((rows > 0) && (row > -1));
  }
  
  /**
   * Each call makes a new dialog and stores it in _addDialog, which dialogClosed later reads to
   * get the result. A null program opens an empty add form.
   */
  private void _showAddDialog(PkgProgram p)
  {
    this._addDialog = newAddDialog();
    this._addDialog.addSPEDialogListener(this);
    this._addDialog.setProgram(p);
    this._addDialog.setVisible(true);
  }
  
  private void _showEditDialog(PkgProgram p)
  {
    this._addDialog = newEditDialog();
    this._addDialog.addSPEDialogListener(this);
    this._addDialog.setProgram(p);
    this._addDialog.setVisible(true);
  }
  
  /**
   * Table header whose accessible context supplies a role, name and description when none has been
   * set; it keeps the table to read the column headers.
   */
  protected static class PDTableHeader
    extends JTableHeader
  {
    JTable table = null;
    
    public PDTableHeader(JTable t)
    {
      super(t.getColumnModel());
      
      this.table = t;
    }
    

    /**
     * Creates the custom context on first use and returns that same instance afterward.
     */
    public AccessibleContext getAccessibleContext()
    {
      if (this.accessibleContext == null) {
        this.accessibleContext = new AccessiblePDTableHeader();
      }
      return this.accessibleContext;
    }
    
    protected class AccessiblePDTableHeader
      extends JTableHeader.AccessibleJTableHeader
    {
      protected AccessiblePDTableHeader()
      {
        super();
      }
      
      public AccessibleRole getAccessibleRole()
      {
        return TWGAccessibleRole.TABLE_HEADER;
      }
      
      /**
       * Falls back to a localized name only when the standard header has none.
       */
      public String getAccessibleName()
      {
        String tableHeaderAccessibleName = super.getAccessibleName();
        
        if (tableHeaderAccessibleName == null) {
          tableHeaderAccessibleName = SPEDialog.getString("PDTableHeaderAccessibleName");
        }
        return tableHeaderAccessibleName;
      }
      
      /**
       * When no description is set, builds one from a localized prefix followed by every column
       * header, joined by a localized separator. With headers P and A and separator S, the result
       * is prefix, space, "P S A"; no separator follows the last column.
       */
      public String getAccessibleDescription()
      {
        String tableHeaderAccessibleDesc = super.getAccessibleDescription();
        
        if (tableHeaderAccessibleDesc == null)
        {
          tableHeaderAccessibleDesc = SPEDialog.getString("PDTableHeaderAccessibleDesc") + " ";
          
          for (int i = 0; i < ProgramDialog.PDTableHeader.this.table.getColumnCount(); i++)
          {
            tableHeaderAccessibleDesc = tableHeaderAccessibleDesc + ProgramDialog.PDTableHeader.this.table.getColumnModel().getColumn(i).getHeaderValue();
            if (i != ProgramDialog.PDTableHeader.this.table.getColumnCount() - 1) {
              tableHeaderAccessibleDesc = tableHeaderAccessibleDesc + " " + SPEDialog.getString("PDTableAccessibleHeaderColumnSeparator") + " ";
            }
          }
        }
        return tableHeaderAccessibleDesc;
      }
    }
  }
  
  /**
   * Two-column model over the superclass's objs list, where every element is treated as a
   * PkgProgram.
   */
  protected static class PDTableModel
    extends SPEListTableModel
  {
    PDTableModel() {}
    
    public int getColumnCount()
    {
      return 2;
    }
    
    /**
     * Column 0 is the localized path header and column 1 the arguments header; any other index
     * returns null and, when tracing is on, logs a debug line.
     */
    public String getColumnName(int col)
    {
      switch (col)
      {
      case 0: 
        return SPEDialog.getString("path");
      case 1: 
        return SPEDialog.getString("args");
      }
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "ProgramDialog.getColumName() - unexpected column number. col = " + col);
      }
      return null;
    }
    
    /**
     * Reads the program at the given row and returns its path or its arguments; an unknown column
     * gives null.
     */
    public Object getValueAt(int row, int col)
    {
      PkgProgram prog = (PkgProgram)this.objs.get(row);
      switch (col)
      {
      case 0: 
        return prog.getPath();
      case 1: 
        return prog.getArgs();
      }
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "ProgramDialog.getValueAt() - unexpected column number. col = " + col);
      }
      return null;
    }
  }
  
  protected class AddHandler
    implements ActionListener
  {
    /**
     * Clearing the selection first disables Remove, Up and Down while the new program is being
     * entered.
     */
    public void actionPerformed(ActionEvent ev)
    {
      ProgramDialog.this._table.clearSelection();
      ProgramDialog.this._showAddDialog(null);
    }
  }
  
  protected class DownHandler
    implements ActionListener
  {
    /**
     * Works only because Down is enabled just for rows that have a row below. The selection then
     * follows the moved item: with i = 1 the program moves to row 2 and row 2 is selected.
     */
    public void actionPerformed(ActionEvent ev)
    {
      int i = ProgramDialog.this._table.getSelectedRow();
      ProgramDialog.this.model.moveDown(i);
      ProgramDialog.this._table.setRowSelectionInterval(i + 1, i + 1);
    }
  }
  
  protected class MouseHandler
    extends MouseAdapter
  {
    /**
     * A left double press opens the edit dialog for the selected row; with no row selected,
     * nothing opens.
     */
    public void mousePressed(MouseEvent ev)
    {
      if ((ev.getClickCount() == 2) && (SwingUtilities.isLeftMouseButton(ev)))
      {
        int row = ProgramDialog.this._table.getSelectedRow();
        if (row > -1) {
          ProgramDialog.this._showEditDialog((PkgProgram)ProgramDialog.this.model.get(row));
        }
      }
    }
  }
  
  protected class RemoveHandler
    implements ActionListener
  {
    /**
     * Remove is enabled only while a row is selected, so the index is at least 0; the buttons are
     * refreshed by the model's delete event.
     */
    public void actionPerformed(ActionEvent ev)
    {
      ProgramDialog.this.model.remove(ProgramDialog.this._table.getSelectedRow());
    }
  }
  
  protected class TableHandler
    implements ListSelectionListener, TableModelListener
  {
    /**
     * Type 1 is INSERT and type -1 is DELETE; updates (type 0) leave the row count unchanged and
     * do not affect the buttons.
     */
    public void tableChanged(TableModelEvent ev)
    {
      switch (ev.getType())
      {
      case 1: 
      case -1: 
        ProgramDialog.this._setButtonsEnabled();
      }
    }
    
    public void valueChanged(ListSelectionEvent ev)
    {
      ProgramDialog.this._setButtonsEnabled();
    }
  }
  
  /**
   * Table whose row height follows the label font, so rows are not clipped at larger font sizes.
   */
  protected class PDTable
    extends JTable
  {
    public PDTable(TableModel dm)
    {
      super(dm);
      setRowHeight(getRowHeightForFont());
    }
    
    /**
     * Recomputes the row height before the look and feel is reapplied, so a font change after a UI
     * switch still fits.
     */
    public void updateUI()
    {
      setRowHeight(getRowHeightForFont());
      super.updateUI();
    }
    
    /**
     * Font height plus 2, plus 5 more when the default locale is Japanese, Korean or Chinese. A
     * 15-pixel font gives 17, or 22 in those locales.
     */
    private int getRowHeightForFont()
    {
      String lang = Locale.getDefault().getLanguage();
      FontMetrics fm = getFontMetrics(new JLabel().getFont());
      int rowHeight = fm.getHeight() + 2;
      if ((lang.equals("ja")) || (lang.equals("ko")) || (lang.equals("zh"))) {
        rowHeight += 5;
      }
      return rowHeight;
    }
  }
  
  protected class UpHandler
    implements ActionListener
  {
    /**
     * Up is enabled only for rows above 0, so i - 1 is a valid row. With i = 2 the program moves
     * to row 1, which becomes the selection.
     */
    public void actionPerformed(ActionEvent ev)
    {
      int i = ProgramDialog.this._table.getSelectedRow();
      ProgramDialog.this.model.moveUp(i);
      ProgramDialog.this._table.setRowSelectionInterval(i - 1, i - 1);
    }
  }
}
