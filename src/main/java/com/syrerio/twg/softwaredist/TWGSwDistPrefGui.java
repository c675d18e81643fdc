/*
 * Shows and edits software-distribution preferences for the targeted systems: streaming versus
 * trying redirector shares, a list of shares with optional account data, two share options and an
 * optional streaming bandwidth limit. pInit opens a ServiceNode with this frame as its default
 * command listener and announces the client. buildView creates the controls, loads the current
 * values through getData and wires the buttons to addName, editName, removeName, save and
 * consoleCancel. Values pass through the static property set in TWGSwDistPrefProp and, on the
 * wire, through a TWGStringArray of key=value strings that sendData serializes and getData and
 * getDataOne parse back. A save goes out either as distributed configuration records in one
 * synchronous command, or as one asynchronous command whose per-id replies arrive in
 * CommandReceived, which closes the frame once every id has answered.
 */
package com.syrerio.twg.softwaredist;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConExtension;
import com.syrerio.twg.engine.TWGDistConfigQueryRecordsCmd;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGDistConfigSetRecordsCmd;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.NumericTextField;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogRadioButton;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TWGSwDistPrefGui extends TWGTaskFrame
  implements CommandReceivedListener
{
  private static final String ADDRESSNLSCLASS = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
  private static final String ADDRESSGENERALNLSCLASS = "com.syrerio.twg.guilibs.GeneralResources";
  /**
   * Size presets and font-height thresholds; getFrameSize uses the same values as literals.
   */
  private static final int INITIAL_WIDTH = 560;
  private static final int INITIAL_HEIGHT = 600;
  private static final int LARGE_WIDTH = 690;
  private static final int LARGE_HEIGHT = 740;
  private static final int XLARGE_WIDTH = 860;
  private static final int XLARGE_HEIGHT = 880;
  private static final int XLARGE_FONT_METRIC = 30;
  private static final int LARGE_FONT_METRIC = 20;
  /**
   * Read once per instance from the server extension and compared with "1" and "0" to choose
   * between the UNC and FTP wildcard entries; equals is called on it, so it must not be null.
   */
  private String uncSupport = TWGConExtension.getExtensionProperty("com.syrerio.twg.softwaredist.TWGSwDistServerExtension", "twg.swdist.server.uncsupport");
  private ResourceBundle _generalResources;
  private ServiceNode _sn;
  private MultiLocaleBundle _mlb;
  private JList _namesList;
  private DefaultListModel _listModel;
  private JButton _addButton;
  private JButton _editButton;
  private JButton _removeButton;
  private JButton _helpButton;
  private TWGDialogRadioButton _streamRadioButton;
  private TWGDialogRadioButton _redirectRadioButton;
  private TWGDialogCheckBox _shareStreamCkBox;
  private TWGDialogCheckBox _restrictCkBox;
  private NumericTextField _streamRateValueTextField;
  private TWGDialogCheckBox _streamRateCkBox;
  private JLabel _kbpsLabel;
  private TWGPanel _streamRatePanel;
  private TWGPanel _redirectPanel;
  private TWGPanel _prefsDataPanel;
  private JScrollPane _mainScrollPane;
  /**
   * Taken from the destination address of the first received command and used only as the target
   * of sendData's asynchronous save; while it is null that path returns false.
   */
  private String _destinationSNAddress;
  /**
   * Set once a save has gone out. CommandReceived uses it to tell a save reply, which counts
   * toward _moidsResponded, from an earlier failure report, and sendData uses it to skip the
   * per-id command after a successful distributed send.
   */
  private boolean _sentFlag;
  /**
   * Count of per-id save replies; reset to 0 by sendData and compared with the length of _moidSet
   * to decide when every target has answered.
   */
  private int _moidsResponded;
  /**
   * Target ids from the task activator. Its length is the number of replies awaited after an
   * asynchronous save, and while it is null CommandReceived ignores all commands.
   */
  private LongValueSet _moidSet;
  /**
   * Makes pCleanUp run its body at most once.
   */
  private boolean _cleanup;
  /**
   * Rows of {share name, user home directory}, with row 0 for the wildcard entry and an empty
   * directory; rebuilt by getRedirectorList and searched by exact share name in sendData.
   */
  String[][] redirHomeList;
  /**
   * Wildcard share entry used when uncSupport is "1"; getData and getDataOne replace a stored copy
   * with ftpWildCard when uncSupport is "0".
   */
  private String uncWildCard = "\\\\*\\*";

  /**
   * Wildcard share entry used when uncSupport is anything other than "1".
   */
  private String ftpWildCard = "ftp:\\\\*";

  /**
   * Passes false to TWGTaskFrame; the actual setup happens in pInit and buildView.
   */
  public TWGSwDistPrefGui()
  {
    super(false);
  }

  /**
   * Loads the resource bundles, then creates the ServiceNode and registers this frame for
   * unsolicited commands. A missing bundle is logged and both bundle fields are left null. The
   * result is true only when Create succeeds and the client-ready command goes through; a
   * ServiceNodeException yields false.
   */
  public boolean pInit()
  {
    boolean RC = false;
    try {
      // The shared bundle serves getNlsString; the general bundle supplies only the OK, Cancel and
      // Help texts.
      this._mlb = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.softwaredist.TWGSwDistTaskResources");
      this._generalResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources", Locale.getDefault());
    } catch (MissingResourceException mrx) {
      TWGRas.error(262144L, "TWGSwDistPrefGui.pInit. Failed to load Resource Bundle", mrx);

      this._mlb = null;
      this._generalResources = null;
    }

    try
    {
      this._sn = new ServiceNode();
      // The listener is registered before Create and before the ready command, so commands pushed
      // afterwards, such as the preference data that getDataOne applies, can reach
      // CommandReceived.
      this._sn.RegisterDefaultCommandListener(this);
      if (this._sn.Create())
        RC = sendClientReadyCmd();
    }
    catch (ServiceNodeException snx)
    {
      TWGRas.error(262144L, "TWGSwDistPrefGui.pInit. ServiceNodeException.", snx);
    }

    return RC;
  }

  /**
   * Builds the frame content in a fixed order. First the controls that getData fills are created,
   * then getData loads the stored values, then the controls are laid out and wired. The list model
   * must exist before getData because getData appends shares to it, while _namesList is created
   * only afterwards. The result is the main panel wrapped in the scroll pane kept in
   * _mainScrollPane.
   */
  public Container buildView()
  {
    TWGPanel mainPanel = new TWGPanel();
    mainPanel.setClassToImitate(JMenu.class);

    // The title is the localized preferences label followed by the target title from the
    // activator.
    setTitle(getNlsString("preferencesTitle") + getTaskActivator().getTargetTitle());

    setIconImage(UFImageLoader.getImage("/com/syrerio/twg/softwaredist/images/spe16.gif"));

    this._restrictCkBox = new TWGDialogCheckBox(getNlsString("limit2list"), true);

    this._restrictCkBox.getAccessibleContext().setAccessibleDescription(getNlsString("limit2listAccessibleDesc"));

    this._shareStreamCkBox = new TWGDialogCheckBox(getNlsString("streamShare"), false);

    this._shareStreamCkBox.getAccessibleContext().setAccessibleDescription(getNlsString("streamShareAccessibleDesc"));

    this._streamRateCkBox = new TWGDialogCheckBox(getNlsString("streamratelabel2"), false);

    this._streamRateCkBox.getAccessibleContext().setAccessibleDescription(getNlsString("streamratelabel2AccessibleDesc"));

    // Starts at "0" with 7 columns; getData overwrites the text with the stored bandwidth.
    this._streamRateValueTextField = new NumericTextField("0", 7);

    this._streamRateValueTextField.getAccessibleContext().setAccessibleName(getNlsString("streamRateAccessibleName"));

    this._streamRateValueTextField.getAccessibleContext().setAccessibleDescription(getNlsString("streamRateAccessibleDesc"));

    this._streamRadioButton = new TWGDialogRadioButton(getNlsString("alwaysStream2"), true);

    this._streamRadioButton.getAccessibleContext().setAccessibleDescription(getNlsString("alwaysStream2AccessibleDesc"));

    this._redirectRadioButton = new TWGDialogRadioButton(getNlsString("useRedir"), false);

    this._redirectRadioButton.getAccessibleContext().setAccessibleDescription(getNlsString("useRedirAccessibleDesc"));

    this._redirectPanel = new TWGPanel();

    this._redirectPanel.setClassToImitate(JMenu.class);

    this._prefsDataPanel = new TWGPanel();

    this._prefsDataPanel.setClassToImitate(JMenu.class);

    this._kbpsLabel = new JLabel(getNlsString("kbps"));

    this._kbpsLabel.getAccessibleContext().setAccessibleDescription(getNlsString("kbpsAccessibleDesc"));

    this._listModel = new DefaultListModel();

    // Stored before getData so that getData can fall back to these ids when the activator has no
    // FOIDs, and so that CommandReceived can count replies against it.
    this._moidSet = getTaskActivator().getMoid();
    getTaskActivator().getFoid();

    // Loads the stored preferences into the controls created above. It also runs enableFields,
    // which needs _redirectPanel, _streamRateValueTextField and _kbpsLabel to exist already.
    getData();
    mainPanel.add(this._prefsDataPanel, "Center");

    TWGPanel rButtPanel = new TWGPanel();
    rButtPanel.setClassToImitate(JMenu.class);

    rButtPanel.addToInsets();
    // Streaming mode disables the share panel along with Edit and Remove; redirect mode enables
    // them again.
    this._streamRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TWGSwDistPrefGui.this.setSharePanelEnabled(false);
      }
    });
    this._redirectRadioButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TWGSwDistPrefGui.this.setSharePanelEnabled(true);
      }
    });
    // Grouping makes the two modes exclusive, so after getData sets both buttons exactly one is
    // selected.
    ButtonGroup bg = new ButtonGroup();
    bg.add(this._streamRadioButton);
    bg.add(this._redirectRadioButton);

    rButtPanel.add(this._streamRadioButton, "North");
    rButtPanel.add(this._redirectRadioButton, "South");
    this._prefsDataPanel.add(rButtPanel, "North");

    TWGPanel shareConfigPanel = new TWGPanel();
    shareConfigPanel.setClassToImitate(JMenu.class);

    shareConfigPanel.setBorder(new EmptyBorder(0, 10, 0, 10));

    TitledBorder redirectBorder = new TitledBorder(new EtchedBorder(), getNlsString("filedistservshares"));

    redirectBorder.setTitleFont(NLSUtilities.getBoldFont());

    this._redirectPanel.setBorder(redirectBorder);

    TWGPanel shareDataPanel = new TWGPanel();
    shareDataPanel.setClassToImitate(JMenu.class);

    shareDataPanel.setBorder(new EmptyBorder(0, 10, 0, 10));

    TWGPanel p1 = new TWGPanel();
    p1.setClassToImitate(JMenu.class);

    this._namesList = new JList(this._listModel);
    this._namesList.getAccessibleContext().setAccessibleName(getNlsString("filedistservshares"));

    this._namesList.getAccessibleContext().setAccessibleDescription(getNlsString("filedistservsharesAccessibleDesc"));

    // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one share is selected at a time;
    // editName relies on this when it uses getSelectedIndex.
    this._namesList.setSelectionMode(0);

    // Edit and Remove follow the selection: enabled when a share is selected, disabled when the
    // selection becomes empty.
    this._namesList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e) {
        int[] selected = TWGSwDistPrefGui.this._namesList.getSelectedIndices();
        if (selected.length > 0) {
          TWGSwDistPrefGui.this._editButton.setEnabled(true);
          TWGSwDistPrefGui.this._removeButton.setEnabled(true);
        } else {
          TWGSwDistPrefGui.this._editButton.setEnabled(false);
          TWGSwDistPrefGui.this._removeButton.setEnabled(false);
        }
      }
    });
    this._namesList.setBackground(TWGConsoleColor.getWhiteColor());
    JScrollPane sp = new JScrollPane(this._namesList);

    p1.add(sp, "Center");
    shareDataPanel.add(p1, "Center");

    TWGPanel buttonPanel = new TWGPanel();
    buttonPanel.setClassToImitate(JMenu.class);

    buttonPanel.setLayout(new FlowLayout());
    this._addButton = new JButton(getNlsString("add"));

    this._addButton.getAccessibleContext().setAccessibleDescription(getNlsString("addAccessibleDesc"));

    buttonPanel.add(this._addButton);

    this._editButton = new JButton(getNlsString("edit"));

    this._editButton.getAccessibleContext().setAccessibleDescription(getNlsString("editAccessibleDesc"));

    this._editButton.setEnabled(false);
    buttonPanel.add(this._editButton);

    this._removeButton = new JButton(getNlsString("remove"));

    this._removeButton.getAccessibleContext().setAccessibleDescription(getNlsString("removeAccessibleDesc"));

    this._removeButton.setEnabled(false);
    buttonPanel.add(this._removeButton);
    shareDataPanel.add(buttonPanel, "South");

    Insets i = new Insets(2, 5, 2, 5);
    this._removeButton.setMargin(i);

    // buttonPanel was already added to shareDataPanel. An AWT component has only one parent, so
    // this add moves it into p1 below the list.
    p1.add(buttonPanel, "South");
    this._redirectPanel.add(shareDataPanel, "Center");

    // Two rows and one column: the restrict and stream-from-share check boxes stacked below the
    // share list.
    TWGPanel cbPanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(2, 1));

    cbPanel.setClassToImitate(JMenu.class);

    cbPanel.addToInsets();
    cbPanel.add(this._restrictCkBox);
    cbPanel.add(this._shareStreamCkBox);
    this._redirectPanel.add(cbPanel, "South");

    shareConfigPanel.add(this._redirectPanel, "Center");

    this._prefsDataPanel.add(shareConfigPanel, "Center");

    this._removeButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        TWGSwDistPrefGui.this.removeName();
      }
    });
    this._addButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        TWGSwDistPrefGui.this.addName();
      }
    });
    this._editButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        TWGSwDistPrefGui.this.editName();
      } } );

    this._streamRatePanel = new TWGPanel();
    this._streamRatePanel.setClassToImitate(JMenu.class);

    this._streamRatePanel.addToInsets();
    // One row and three columns, holding the check box, the rate field and the kbps label.
    GridFlowLayout gfl = GridFlowLayout.getUsefulGridFlowLayout(1, 3);

    gfl.setRemainderColumn(2);

    this._streamRatePanel.setLayout(gfl);
    // The field and its unit label start enabled only if the loaded preference selected the
    // bandwidth limit; after that they follow the check box.
    this._streamRateValueTextField.setEnabled(this._streamRateCkBox.isSelected());

    this._kbpsLabel.setEnabled(this._streamRateCkBox.isSelected());

    this._streamRateCkBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        TWGSwDistPrefGui.this._streamRateValueTextField.setEnabled(TWGSwDistPrefGui.this._streamRateCkBox.isSelected());

        TWGSwDistPrefGui.this._kbpsLabel.setEnabled(TWGSwDistPrefGui.this._streamRateCkBox.isSelected());
      }
    });
    this._streamRatePanel.add(this._streamRateCkBox);
    this._streamRatePanel.add(this._streamRateValueTextField);
    this._streamRatePanel.add(this._kbpsLabel);
    this._prefsDataPanel.add(this._streamRatePanel, "South");

    // OK, Cancel and Help labels come from the general bundle. NLSUtilities receives the bundle
    // name together with the loaded bundle, which is null after a load failure in pInit.
    JButton OKButton = new JButton(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "OKButton"));

    OKButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "OKButtonAccessibleDesc"));

    JButton CancelButton = new JButton(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "CancelButton"));

    CancelButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "CancelButtonAccessibleDesc"));

    this._helpButton = new JButton(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "HelpButton"));

    _helpButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString("com.syrerio.twg.guilibs.GeneralResources", this._generalResources, "HelpButtonAccessibleDesc"));

    // OK validates and saves. The frame is closed either by save itself or later by
    // CommandReceived, depending on which path sendData took.
    OKButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TWGSwDistPrefGui.this.save();
      }

    });
    CancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TWGSwDistPrefGui.this.consoleCancel();
      } } );

    // Registers the help topic for the Help button; pCleanUp removes it again.
    getHelpContext().addHelp(_helpButton, "TWGSwDist.Preferences");

    JButton[] buttons = { OKButton, CancelButton, _helpButton };
    TWGButtonPanel btnPnl = new TWGButtonPanel(buttons);
    btnPnl.setClassToImitate(JMenu.class);

    mainPanel.add(btnPnl, "South");

    // Runs again after layout so the Edit and Remove state reflects the list that now exists.
    enableFields();

    // Called for its side effect of rebuilding redirHomeList, which sendData reads when storing
    // home directories; the returned names are not used here.
    getRedirectorList();

    this._mainScrollPane = new JScrollPane(mainPanel);
    return this._mainScrollPane;
  }

  /**
   * Chooses the initial frame size from the height of the plain console font, then clamps each
   * side to the screen size less 6 pixels. A font height of 25 is above 20 but not above 30,
   * giving 690 x 740; on a 640 x 480 screen that becomes 634 x 474. A height of 20 or less keeps
   * 560 x 600.
   */
  public Dimension getFrameSize()
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension initSize = new Dimension(560, 600);

    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    if (fm.getHeight() > 30) {
      initSize = new Dimension(860, 880);
    }
    else if (fm.getHeight() > 20) {
      initSize = new Dimension(690, 740);
    }

    if (initSize.width > screenSize.width)
    {
      initSize.width = (screenSize.width - 6);
    }

    if (initSize.height > screenSize.height)
    {
      initSize.height = (screenSize.height - 6);
    }

    screenSize = null;
    return initSize;
  }

  /**
   * Dispatches commands pushed to this frame's ServiceNode by command code and returns true once
   * _moidSet is set; with a null set, before buildView or after pCleanUp, it returns false without
   * acting. Code 9 carries preference data for getDataOne, 7 sets busy, 8 is accepted with no
   * action, 10 and 11 report per-id save outcomes, 12 shows a warning built from a status, and any
   * other code is logged.
   */
  public boolean CommandReceived(ServiceNode mySn, Command cmd)
  {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefGui.CommandReceived. " + cmd.toString());
    }

    if (this._moidSet == null) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.CommandReceived MoidSet is undefined.");
      }

      return false;
    }
    int moidCount = this._moidSet.Length();
    // The first command ever received fixes the address that sendData's asynchronous path sends
    // to.
    if (this._destinationSNAddress == null) {
      this._destinationSNAddress = cmd.DestinationAddress();
    }
    int code = (int)cmd.CommandCode();
    long moid;
    String name;
    long status;

    switch (code)
    {
    case 9:
      getDataOne(cmd);
      break;
    case 7:
      setBusy(true);
      break;
    case 8:
      break;
    case 11:
      // Parameters are a 64-bit id, a UTF-8 name and an unsigned status. The status selects a
      // localized text by its hex form, so status 26 reads the key prefError1a.
      moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

      name = IntelByteBuffer.ReadUTF8(cmd.InputParm(1), 0);

      status = IntelByteBuffer.ReadULONG(cmd.InputParm(2), 0);

      String errString = "prefError" + Long.toHexString(status);

      // Before a save has gone out, the failure is shown on its own. After a save it counts as one
      // reply, and the frame closes once replies equal the number of target ids; with 3 ids, the
      // third reply of code 10 or 11 closes it.
      if (!this._sentFlag) {
        String errMsg = getNlsString("cmdReceivedFail") + "\n";

        errMsg = errMsg.concat(getNlsString("name") + "  " + name + "\n");

        errMsg = errMsg.concat(getNlsString("Err") + "  " + getNlsString(errString));

        TWGOptionPane.showMessageDialog(this, errMsg, getNlsString("err"), 0);
      }
      else
      {
        this._moidsResponded += 1;
        String errMsg = "*** " + getNlsString("saveto") + " " + name;

        errMsg = errMsg.concat(" " + getNlsString("failed") + "***");

        String errMsg2 = "    - " + getNlsString(errString);

        TWGOptionPane.showMessageDialog(this, errMsg + "\n" + errMsg2, getNlsString("err"), 0);

        if (moidCount == this._moidsResponded) {
          setBusy(false);
          this._sentFlag = false;
          TWGSwDistPrefProp.isDirty = false;
          consoleCancel();
        }
      }
      break;
    case 12:
      moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

      name = IntelByteBuffer.ReadUTF8(cmd.InputParm(1), 0);

      status = IntelByteBuffer.ReadULONG(cmd.InputParm(2), 0);

      // Uses the same hex scheme as errors: status 255 selects the key prefMessageff.
      String msgString = "prefMessage" + Long.toHexString(status);

      StringBuffer msb = new StringBuffer(getNlsString("prefMessagePrefix"));

      msb.append(" ").append(name).append(" ").append(getNlsString(msgString));

      TWGOptionPane.showMessageDialog(this, msb.toString(), getNlsString("warning"), 2);
      break;
    case 10:
      // Success reply for one id. It is counted, and when the count reaches the length of the id
      // set, busy is cleared, the dirty flag reset and the frame closed.
      this._moidsResponded += 1;

      moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

      name = IntelByteBuffer.ReadUTF8(cmd.InputParm(1), 0);

      status = IntelByteBuffer.ReadULONG(cmd.InputParm(2), 0);

      if (moidCount == this._moidsResponded) {
        setBusy(false);
        this._sentFlag = false;
        TWGSwDistPrefProp.isDirty = false;
        consoleCancel();
      }
      break;
    default:
      TWGRas.debug(262144L, "TWGSwDistPrefGui.CommandRecieved. Received Unknown Message.");
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefGui.CommandReceived. ");
    }
    return true;
  }

  /**
   * Closes the ServiceNode, unregisters the help topic and drops the references to controls and
   * data; the _cleanup flag turns any later call into a no-op. A close failure is logged and the
   * node reference is still cleared. Afterwards CommandReceived returns false because _moidSet is
   * null.
   */
  public void pCleanUp()
  {
    if (!this._cleanup) {
      this._cleanup = true;
      if (this._sn != null) {
        try {
          this._sn.Close();
        } catch (ServiceNodeException err) {
          TWGRas.error(262144L, "TWGSwDistPrefGui.pCleanUp. ServiceNodeException.", err);
        }
        this._sn = null;
      }
      if (this._helpButton != null) {
        getHelpContext().removeHelp(this._helpButton);
      }
      this._mlb = null;
      this._generalResources = null;
      this._namesList = null;
      this._listModel = null;
      this._moidSet = null;
      this._streamRateValueTextField = null;
      this._streamRateCkBox = null;
      this._streamRatePanel = null;
      this._redirectPanel = null;
      this._prefsDataPanel = null;
      this._kbpsLabel = null;
      this._shareStreamCkBox = null;
      this._restrictCkBox = null;
      this._shareStreamCkBox = null;
      this._streamRadioButton = null;
      this._redirectRadioButton = null;
      this._addButton = null;
      this._editButton = null;
      this._removeButton = null;
      this._helpButton = null;
    }
  }

  /**
   * Closes the ServiceNode if pCleanUp has not already closed it and cleared the reference; close
   * errors are logged, then the superclass finalizer runs.
   */
  protected void finalize()
    throws Throwable
  {
    if (this._sn != null) {
      try {
        this._sn.Close();
      } catch (ServiceNodeException err) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.finalilze. ServiceNodeException.", err);
      }

      this._sn = null;
    }
    super.finalize();
  }

  /**
   * Loads the stored preferences into the controls. It first queries the distributed configuration
   * for each target id and merges the string arrays of all returned records into one list for
   * TWGSwDistPrefProp.openPreferences. If no record came back, or that load did not create the
   * property set, it falls back to openPreferences() without arguments. It then reads the shares
   * and the mode, option and bandwidth keys from preferencesProp into the list model and controls.
   * Busy is set on entry and cleared on each return path.
   */
  private void getData()
  {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefGui.getData. ");
    }

    setBusy(true);

    boolean gotRecord = false;
    boolean crtSvcNode = false;
    // IsActive is called only for its ServiceNodeClosedException; a closed node is replaced by a
    // new one registered with this frame.
    try {
      this._sn.IsActive();
    } catch (ServiceNodeClosedException sncx) {
      crtSvcNode = true;
    }
    if (crtSvcNode) {
      try {
        this._sn = new ServiceNode();
        this._sn.RegisterDefaultCommandListener(this);
      } catch (ServiceNodeClosedException sncx) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.getData. ServiceNodeClosedException.", sncx);
      } catch (ServiceNodeException snx) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.getData. ServiceNodeException.", snx);
      }
    }
    // FOIDs take precedence; the moid set stored by buildView is used only when the activator has
    // no FOIDs.
    LongValueSet f = getTaskActivator().getFoid();
    if ((f == null) || (f.Length() <= 0))
    {
      f = this._moidSet;
    }

    if ((f != null) && (f.Length() > 0))
    {
      TWGStringArray finalTWGStr = new TWGStringArray();
      // One query per id. A failure for one id is logged and the loop moves on, so the merged list
      // holds the entries of every id that answered, in id order.
      for (int i = 0; i < f.Length(); i++) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Get data for FOID/moid " + f.GetValue(i));
        }

        TWGDistConfigQueryRecordsCmd qrc = new TWGDistConfigQueryRecordsCmd("SwDistPref", f.GetValue(i));
        try
        {
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Sending command " + qrc.toString());
          }

          this._sn.SendCommand(qrc);

          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Returned " + qrc.ReturnCode());
          }

          // Only the first record of a successful reply is read.
          if (qrc.ReturnCode() == 0L) {
            TWGDistConfigRecord rec = qrc.getRecord(0);

            if (rec != null) {
              gotRecord = true;

              TWGStringArray twgStr = new TWGStringArray();

              // record data starts with a 4-byte entry count
              twgStr.readDataValue(rec.getRecordData(), 4);

              for (int j = 0; j < twgStr.getLength(); j++) {
                finalTWGStr.appendValue(new String(twgStr.getValueAt(j)));
              }

              if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. preferences in TWGStringArray:" + twgStr.toString());
              }

            }

          }

        } catch (ServiceNodeClosedException sncx) {
          TWGRas.error(262144L, "TWGSwDistPrefGui.getData. ServiceNodeClosedException.", sncx);
        }
        catch (InterruptedException ix) {
          TWGRas.error(262144L, "TWGSwDistPrefGui.getData. InterruptedException.", ix);
        }
        catch (ServiceNodeException snx) {
          TWGRas.error(262144L, "TWGSwDistPrefGui.getData. ServiceNodeException.", snx);
        }
      }

      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. final preferences:" + finalTWGStr.toString());
      }

      TWGSwDistPrefProp.openPreferences(finalTWGStr);
    }

    // gotRecord is true if any id returned a record. prefCreated is checked as well, so a load
    // from the merged list that did not create the set also falls back.
    if ((!gotRecord) || (!TWGSwDistPrefProp.prefCreated)) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Opening prefs the old fashioned way.");
      }

      TWGSwDistPrefProp.openPreferences();
    }
    String shareName = null;
    String userID = null;
    String password = null;

    String countKey = "RedirectorCount";
    String countString = TWGSwDistPrefProp.preferencesProp.getProperty(countKey);

    // A missing count leaves namesCount at 0, so no shares are listed. An unparsable count stops
    // loading here and leaves the mode and option controls at their defaults.
    int namesCount = 0;
    if (countString != null) {
      try {
        namesCount = Integer.parseInt(countString);
      }
      catch (NumberFormatException nfe) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.getData. Bad Pref Prop file", nfe);

        enableFields();
        setBusy(false);
        return;
      }
    }

    for (int i = 0; i < namesCount; i++) {
      String prefKey = "Redirectors.List_" + Integer.toString(i);
      shareName = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

      // A stored UNC wildcard is shown as the FTP wildcard when UNC support is "0". A share name
      // must exist for every index below the count, because equals is called on it.
      if ((this.uncSupport.equals("0")) && (shareName.equals(this.uncWildCard)))
      {
        shareName = this.ftpWildCard;
      }
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Found share " + shareName);
      }

      prefKey = "Redirectors.UserID_" + Integer.toString(i);
      userID = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

      // Missing user IDs and passwords become empty strings. Only a non-empty password is passed
      // to PkgLibs.decrypt, and the trace here prints asterisks in its place.
      userID = userID == null ? "" : userID;
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Found userid " + userID);
      }

      prefKey = "Redirectors.Password_" + Integer.toString(i);
      password = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

      password = password == null ? "" : password;
      if (password.length() > 0) {
        password = PkgLibs.decrypt(password);
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistPrefGui.getData. Found password ********");
        }

      }

      // Size, limit and bandwidth are passed as zeros; only the name, user and password come from
      // the stored preferences.
      TWGSwDistShare s = new TWGSwDistShare(shareName, 0L, 0, 0, userID, password);

      this._listModel.addElement(s);
    }

    // Streaming mode is on only for the value "1". A missing value defaults to "0", which selects
    // redirect mode.
    String prefKey = "Always.Use.Streaming";
    String value = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);
    if (value == null) {
      value = "0";
    }
    this._streamRadioButton.setSelected(value.equals("1"));
    this._redirectRadioButton.setSelected(!value.equals("1"));

    prefKey = "Restrict.Redirectors.To.List";
    value = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

    // A missing value or anything other than "1" leaves these check boxes cleared.
    this._restrictCkBox.setSelected((value != null) && (value.equals("1")));

    prefKey = "Stream.From.Redirector";
    value = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

    this._shareStreamCkBox.setSelected((value != null) && (value.equals("1")));

    prefKey = "Limit.Streaming.Bandwidth";
    value = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

    this._streamRateCkBox.setSelected((value != null) && (value.equals("1")));

    prefKey = "Streaming.Bandwidth";
    value = TWGSwDistPrefProp.preferencesProp.getProperty(prefKey);

    // A missing bandwidth is shown as "0".
    if (value == null) {
      value = "0";
    }
    this._streamRateValueTextField.setText(value);

    enableFields();

    setBusy(false);
  }

  /**
   * Applies preference data delivered in a pushed command to the controls. Parameter 1 holds a
   * serialized string array of key=value entries. Each entry is matched by key prefix, ignoring
   * case, and its value is taken after the first "=". The share list is then rebuilt from the
   * Redirectors.List_, UserID_ and Password_ entries for indexes below the RedirectorCount value.
   * Each control is null-checked before use.
   */
  private void getDataOne(Command cmd)
  {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefGui.getDataOne. ");
    }

    int numItems = 0;
    String shareName = null;
    String userID = null;
    String password = null;
    byte[] outBuf = (byte[])null;
    TWGStringArray r = new TWGStringArray();

    outBuf = cmd.DetachInputParm(0);

    // without a separate count parameter the count is the first 4 bytes of the data
    int offset = 4;
    // A command whose parameter 0 holds a 4-byte count gets offset 0; one with an empty parameter
    // 0 gets offset 4, which matches the record layout written by sendData.
    if ((outBuf == null) || (outBuf.length == 0)) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getDataOne. Buffer is null or len = 0.");
      }

      offset = 4;
    } else {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.getDataOne. Buffer not null.");
      }

      offset = 0;
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L, "TWGSwDistPrefGui.getDataOne. Use offset " + offset);
    }

    if (cmd.NumInputParms() > 1) {
      r.readDataValue(cmd.DetachInputParm(1), offset);
    }

    String[] prefArray = r.getValue();
    numItems = r.getLength();
    int namesCount = 0;
    int x = 0;
    for (x = 0; x < numItems; x++) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debugH(262144L, "TWGSwDistPrefGui.getDataOne. Item " + x + " : " + prefArray[x]);
      }

      String prefKey = "Always.Use.Streaming";
      // regionMatches with ignoreCase true compares only the length of the key, so the test is a
      // case-insensitive prefix match; the value is whatever follows the first "=".
      if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
        int idx = prefArray[x].indexOf("=", 0);
        String value = prefArray[x].substring(idx + 1);

        if (this._streamRadioButton != null) {
          this._streamRadioButton.setSelected(value.equals("1"));
        }
        if (this._redirectRadioButton != null) {
          this._redirectRadioButton.setSelected(!value.equals("1"));
        }
      }
      else {
        prefKey = "Restrict.Redirectors.To.List";
        if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
          int idx = prefArray[x].indexOf("=", 0);
          String value = prefArray[x].substring(idx + 1);

          if (this._restrictCkBox != null) {
            this._restrictCkBox.setSelected((value != null) && (value.equals("1")));
          }
        }
        else
        {
          // Unlike the two keys above, a RedirectorCount match does not end the chain, so the
          // entry is also tested against the keys below. A bad count stops processing and keeps
          // the controls updated so far.
          prefKey = "RedirectorCount";
          if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
            int idx = prefArray[x].indexOf("=", 0);
            String countString = prefArray[x].substring(idx + 1);

            if (countString != null) {
              try {
                namesCount = Integer.parseInt(countString);
              }
              catch (NumberFormatException nfe) {
                TWGRas.error(262144L, "TWGSwDistPrefGui.getDataOne. Bad Pref Prop file", nfe);

                enableFields();
                setBusy(false);
                return;
              }
            }
          }

          prefKey = "Stream.From.Redirector";
          if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
            int idx = prefArray[x].indexOf("=", 0);
            String value = prefArray[x].substring(idx + 1);

            if (this._shareStreamCkBox != null) {
              this._shareStreamCkBox.setSelected((value != null) && (value.equals("1")));
            }
          }

          prefKey = "Limit.Streaming.Bandwidth";
          if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
            int idx = prefArray[x].indexOf("=", 0);
            String value = prefArray[x].substring(idx + 1);

            if (this._streamRateCkBox != null) {
              this._streamRateCkBox.setSelected((value != null) && (value.equals("1")));
            }
          }

          prefKey = "Streaming.Bandwidth";
          if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length())) {
            int idx = prefArray[x].indexOf("=", 0);
            String value = prefArray[x].substring(idx + 1);

            if (value == null) {
              value = "0";
            }

            if (this._streamRateValueTextField != null)
              this._streamRateValueTextField.setText(value);
          }
        }
      }
    }
    // The list is rebuilt from scratch rather than merged with the shares already shown.
    if (this._listModel != null) {
      this._listModel.removeAllElements();
    }
    // For each share index every entry is scanned. The key includes "=", so index 1 does not also
    // match Redirectors.List_10.
    for (int i = 0; i < namesCount; i++) {
      for (x = 0; x < numItems; x++) {
        String prefKey = "Redirectors.List_" + Integer.toString(i) + "=";
        if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length()))
        {
          int idx = prefArray[x].indexOf("=", 0);
          shareName = prefArray[x].substring(idx + 1);

          if ((this.uncSupport.equals("0")) && (shareName.equals(this.uncWildCard)))
          {
            shareName = this.ftpWildCard;
          }
        } else {
          prefKey = "Redirectors.UserID_" + Integer.toString(i) + "=";
          if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length()))
          {
            int idx = prefArray[x].indexOf("=", 0);
            userID = prefArray[x].substring(idx + 1);
          } else {
            prefKey = "Redirectors.Password_" + Integer.toString(i) + "=";
            if (prefArray[x].regionMatches(true, 0, prefKey, 0, prefKey.length()))
            {
              int idx = prefArray[x].indexOf("=", 0);
              password = prefArray[x].substring(idx + 1);
              if (password.length() > 0)
                password = PkgLibs.decrypt(password);
            }
          }
        }
      }
      TWGSwDistShare s = new TWGSwDistShare(shareName, 0L, 0, 0, userID, password);
      if (this._listModel != null) {
        this._listModel.addElement(s);
      }
    }

    enableFields();

    setBusy(false);
  }

  /**
   * Writes the current settings into TWGSwDistPrefProp.preferencesProp and into an array of
   * key=value strings, serializes the array and sends it. The preferred path sends one
   * distributed-config set command holding a record per target id, and returns true if its return
   * code is 0. Otherwise the array goes as one asynchronous command to _destinationSNAddress. That
   * path returns false even when the send succeeds, so save keeps the frame open and
   * CommandReceived closes it once every id has replied. Passwords are encrypted before they are
   * stored or sent.
   */
  private boolean sendData()
  {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefGui.sendData");
    }

    boolean done = false;
    int listModelSize = this._listModel.size();
    String[] prefArray = (String[])null;
    // four entries per share plus seven general settings
    if (listModelSize == 0)
      prefArray = new String[11];
    else {
      // Three shares need 7 + 4*3 = 19 entries: indexes 0-11 for the shares, then the count and
      // six settings. An empty list reserves 11 entries for one wildcard share.
      prefArray = new String[7 + 4 * this._listModel.size()];
    }
    // Makes sure the property set exists before values are put into it.
    if (!TWGSwDistPrefProp.prefCreated) {
      TWGSwDistPrefProp.openEmptyPreferences();
    }

    int moidCount = this._moidSet.Length();
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. MOIDS to process = " + moidCount);
    }

    // Reset before sending, so replies to this save are counted from zero.
    this._moidsResponded = 0;
    int x = 0;
    // With no shares, one wildcard entry is written at index 0 with an empty user, password and
    // home directory; x becomes 1, so the settings start at index 4.
    if (this._listModel.size() == 0) {
      String keyname = "Redirectors.List_0";

      if (this.uncSupport.equals("1"))
      {
        TWGSwDistPrefProp.preferencesProp.put(keyname, this.uncWildCard);
      }
      else {
        TWGSwDistPrefProp.preferencesProp.put(keyname, this.ftpWildCard);
      }
      prefArray[0] = (keyname + "=" + this.uncWildCard);

      keyname = "Redirectors.UserID_" + Integer.toString(x);

      TWGSwDistPrefProp.preferencesProp.put(keyname, "");
      prefArray[1] = new StringBuilder().append(keyname).append("=").append("").toString();

      keyname = "Redirectors.Password_" + Integer.toString(x);

      TWGSwDistPrefProp.preferencesProp.put(keyname, "");

      prefArray[2] = new StringBuilder().append(keyname).append("=").append("").toString();

      keyname = "Redirectors.UserHomeDir_" + Integer.toString(x);

      TWGSwDistPrefProp.preferencesProp.put(keyname, "");

      prefArray[3] = new StringBuilder().append(keyname).append("=").append("").toString();

      x++;
    }
    else {
      for (x = 0; x < this._listModel.size(); x++)
      {
        String shareName = ((TWGSwDistShare)this._listModel.elementAt(x)).getShareName();

        String userID = ((TWGSwDistShare)this._listModel.elementAt(x)).getU();

        String password = ((TWGSwDistShare)this._listModel.elementAt(x)).getP();

        userID = userID == null ? "" : userID;
        password = password == null ? "" : password;
        // Only non-empty passwords go through PkgLibs.encrypt; an empty password stays empty in
        // both outputs.
        if (password.length() > 0) {
          password = PkgLibs.encrypt(password);
        }

        String keyname = "Redirectors.List_" + Integer.toString(x);

        TWGSwDistPrefProp.preferencesProp.put(keyname, shareName);

        // Share i fills the four consecutive slots 4i to 4i+3; share 2 uses slots 8 to 11.
        prefArray[(4 * x)] = (keyname + "=" + shareName);

        keyname = "Redirectors.UserID_" + Integer.toString(x);

        userID = userID == null ? "" : userID;
        TWGSwDistPrefProp.preferencesProp.put(keyname, userID);

        prefArray[(4 * x + 1)] = (keyname + "=" + userID);

        keyname = "Redirectors.Password_" + Integer.toString(x);

        password = password == null ? "" : password;
        TWGSwDistPrefProp.preferencesProp.put(keyname, password);

        prefArray[(4 * x + 2)] = (keyname + "=" + password);

        keyname = "Redirectors.UserHomeDir_" + Integer.toString(x);

        // The home directory comes from redirHomeList, filled by getRedirectorList, matched on the
        // exact share name. A share not found there, or a null list, stores an empty directory.
        String homeDir = "";
        if (this.redirHomeList != null) {
          for (int aa = 0; aa < this.redirHomeList.length; aa++) {
            if (this.redirHomeList[aa][0].equals(shareName)) {
              homeDir = this.redirHomeList[aa][1];

              break;
            }
          }
        }
        TWGSwDistPrefProp.preferencesProp.put(keyname, homeDir);

        prefArray[(4 * x + 3)] = (keyname + "=" + homeDir);
      }
    }

    // After the loop x equals the number of shares written, so 4*x is the first free slot: 3
    // shares give 12.
    x = 4 * x;

    // An empty list still stores a count of 1, for the wildcard entry written above.
    if (listModelSize == 0) {
      TWGSwDistPrefProp.preferencesProp.put("RedirectorCount", "1");

      prefArray[x] = "RedirectorCount=1";
    } else {
      TWGSwDistPrefProp.preferencesProp.put("RedirectorCount", Integer.toString(this._listModel.size()));

      prefArray[x] = ("RedirectorCount=" + Integer.toString(this._listModel.size()));
    }

    // Both radio states are written, as Always.Use.Streaming and Attempt.redirectors with "1" or
    // "0"; the bandwidth is written as the raw field text.
    String value = this._streamRadioButton.isSelected() ? "1" : "0";

    TWGSwDistPrefProp.preferencesProp.put("Always.Use.Streaming", value);

    prefArray[(x + 1)] = ("Always.Use.Streaming=" + value);

    value = this._redirectRadioButton.isSelected() ? "1" : "0";

    TWGSwDistPrefProp.preferencesProp.put("Attempt.redirectors", value);

    prefArray[(x + 2)] = ("Attempt.redirectors=" + value);

    value = this._restrictCkBox.isSelected() ? "1" : "0";

    TWGSwDistPrefProp.preferencesProp.put("Restrict.Redirectors.To.List", value);

    prefArray[(x + 3)] = ("Restrict.Redirectors.To.List=" + value);

    value = this._streamRateCkBox.isSelected() ? "1" : "0";

    TWGSwDistPrefProp.preferencesProp.put("Limit.Streaming.Bandwidth", value);

    prefArray[(x + 4)] = ("Limit.Streaming.Bandwidth=" + value);

    value = this._streamRateValueTextField.getText();

    TWGSwDistPrefProp.preferencesProp.put("Streaming.Bandwidth", value);

    prefArray[(x + 5)] = ("Streaming.Bandwidth=" + value);

    value = this._shareStreamCkBox.isSelected() ? "1" : "0";

    TWGSwDistPrefProp.preferencesProp.put("Stream.From.Redirector", value);

    prefArray[(x + 6)] = ("Stream.From.Redirector=" + value);

    // The whole array is serialized into a buffer of exactly writeDataValueLength bytes; a short
    // write is only traced.
    TWGStringArray r = new TWGStringArray(prefArray);

    int listWriteLength = r.writeDataValueLength();
    byte[] preferencesBuf = new byte[listWriteLength];
    int wrote = r.writeDataValue(preferencesBuf, 0);
    if (wrote != listWriteLength) {
      TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. Wrote: " + wrote + " Expected to write: " + listWriteLength);
    }

    // The entry count as a 4-byte value. It is sent as its own parameter on the asynchronous path
    // and placed before each record on the distributed path.
    IntelByteBuffer prefListLengthBB = new IntelByteBuffer(4);
    prefListLengthBB.SetOffset(0);
    prefListLengthBB.WriteULONG(r.getLength());

    // Same closed-node check as in getData: a closed node is replaced by a new one registered with
    // this frame.
    boolean crtSvcNode = false;
    try {
      this._sn.IsActive();
    } catch (ServiceNodeClosedException sncx) {
      crtSvcNode = true;
    }
    if (crtSvcNode) {
      try {
        this._sn = new ServiceNode();
        this._sn.RegisterDefaultCommandListener(this);
      } catch (ServiceNodeClosedException sncx) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeClosedException.", sncx);
      } catch (ServiceNodeException snx) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeException.", snx);
      }
    }

    LongValueSet f = getTaskActivator().getFoid();
    if ((f == null) || (f.Length() <= 0))
    {
      f = this._moidSet;
    }

    if ((f != null) && (f.Length() > 0)) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. Use Distributed Config.");
      }

      TWGDistConfigSetRecordsCmd csr = new TWGDistConfigSetRecordsCmd();

      // Each id gets its own buffer, count followed by array, and all of them are added to a
      // single command as updates of the SwDistPref record.
      for (int i = 0; i < f.Length(); i++) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. Send to FOID " + f.GetValue(i));
        }

        // record layout: 4-byte entry count followed by the string array
        byte[] buf = new byte[4 + preferencesBuf.length];

        System.arraycopy(prefListLengthBB.GetBuffer(), 0, buf, 0, 4);

        System.arraycopy(preferencesBuf, 0, buf, 4, preferencesBuf.length);

        csr.addRecordUpdateRequest("SwDistPref", f.GetValue(i), buf);
      }
      try
      {
        this._sn.SendCommand(csr);

        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. FOID send returned = " + csr.ReturnCode());
        }

        // A zero return code marks the save as sent and the preferences as not dirty; any other
        // code leaves done false and continues to the per-id command.
        if (csr.ReturnCode() == 0L) {
          this._sentFlag = true;
          TWGSwDistPrefProp.isDirty = false;
          done = true;
        }
      }
      catch (ServiceNodeClosedException sncx)
      {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeClosedException.", sncx);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }
      catch (InterruptedException ix)
      {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. InterruptedException.", ix);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }
      catch (ServiceNodeException snx)
      {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeException.", snx);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }

    }

    // Runs when the distributed send did not succeed or there were no ids to send to.
    if (!this._sentFlag) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. Send to each MOID individually.");
      }

      // Without an address learned from a received command there is nowhere to send, so the method
      // returns false without a message.
      if (this._destinationSNAddress == null) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistPrefGui.sendData. _destinationSNAddress is null - exiting");
        }

        return false;
      }

      // Parameter 0 is the 4-byte count and parameter 1 the serialized array, the two-parameter
      // layout that getDataOne reads with offset 0.
      Command cmd = new Command(6L);
      cmd.AttachInputParm(prefListLengthBB.GetBuffer());

      cmd.AttachInputParm(preferencesBuf);
      cmd.SetDestinationAddress(this._destinationSNAddress);
      try {
        this._sn.SendAsynchCommand(cmd);
        // _sentFlag is set but done stays false; completion is signalled by the replies handled in
        // CommandReceived.
        this._sentFlag = true;
      } catch (ServiceNodeClosedException SNErr) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeClosedException.", SNErr);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }
      catch (InterruptedException TimeErr)
      {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. InterruptedException.", TimeErr);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }
      catch (ServiceNodeException Err)
      {
        TWGRas.error(262144L, "TWGSwDistPrefGui.sendData. ServiceNodeException.", Err);

        TWGOptionPane.showMessageDialog(this, getNlsString("sendFailed"), getNlsString("err"), 0);
      }

    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefGui.sendData");
    }

    return done;
  }

  /**
   * Validates the bandwidth only when limiting is selected: the text must be non-empty and parse
   * to at least 0.25, so "0.5" passes and "0.2" is rejected. A parse failure shows its own message
   * and leaves d at 0.0, which then also fails the minimum when limiting is selected. After
   * validation it sends the data and closes the frame only when sendData returns true; otherwise
   * busy stays set, and CommandReceived clears it once every id has replied.
   */
  private void save()
  {
    String rate = this._streamRateValueTextField.getText();

    double d = 0.0D;

    String errorMsg = "";
    try {
      String tfString = this._streamRateValueTextField.getText().trim();
      d = Double.parseDouble(tfString);
    }
    catch (NumberFormatException nfe) {
      TWGOptionPane.showMessageDialog(this, getNlsString("validStreamRateNFE"), getNlsString("invBw"), 0);
    }

    if ((this._streamRateCkBox.isSelected()) && ((rate == null) || (rate.equals("")) || (d < 0.25D)))
    {
      this._streamRateCkBox.requestFocusInWindow();
      TWGOptionPane.showMessageDialog(this, getNlsString("validStreamRateInv"), getNlsString("invBw"), 0);
    }
    else
    {
      setBusy(true);
      if (sendData()) {
        setBusy(false);
        consoleCancel();
      }
    }
  }

  /**
   * Announces this client to the TWGSwDistServer address with command 96. Its only parameter is
   * the activator's engine activation id, written as a 64-bit value into an 8-byte buffer. The
   * result is false when SendCommand returns false or throws a ServiceNode exception.
   */
  private boolean sendClientReadyCmd()
  {
    Command cmd = null;
    boolean success = true;

    TWGTaskActivator taskAct = getTaskActivator();

    long taid = taskAct.getEngActID();

    cmd = new Command(96L);
    byte[] buf = new byte[8];
    IntelByteBuffer.WriteLong64(buf, taid, 0);
    cmd.AddInputParm(buf);

    cmd.SetDestinationAddress("TWGSwDistServer");
    try {
      if (!this._sn.SendCommand(cmd)) {
        success = false;
      }
    }
    catch (ServiceNodeClosedException SNErr) {
      TWGRas.error(262144L, "TWGSwDistPrefGui.sendClientReadyCmd. ServiceNodeClosedException.", SNErr);

      success = false;
    }
    catch (InterruptedException TimeErr) {
    }
    catch (ServiceNodeException Err) {
      TWGRas.error(262144L, "TWGSwDistPrefGui.sendClientReadyCmd. ServiceNodeException.", Err);

      success = false;
    }

    return success;
  }

  /**
   * Removes the selected shares, asking for confirmation per share when the console's delete
   * prompting checked through isDeletePromptingSet(2) is on. Indices are walked from last to
   * first, so removing one entry does not shift the indices still to be processed. Each removal
   * marks the preferences dirty and disables Edit and Remove.
   */
  private void removeName()
  {
    int[] itemIndexes = this._namesList.getSelectedIndices();

    for (int i = itemIndexes.length - 1; i >= 0; i--) {
      String warning = getNlsString("removeWarn") + "  " + ((TWGSwDistShare)this._listModel.getElementAt(itemIndexes[i])).getShareName();

      if ((!getTaskActivator().getMainConsole().getGUIAttributes().isDeletePromptingSet(2)) || (TWGOptionPane.showConfirmDialog(this, warning, getNlsString("removeShare"), 0, 3) == 0))
      {
        TWGSwDistPrefProp.isDirty = true;

        this._listModel.removeElementAt(itemIndexes[i]);

        this._editButton.setEnabled(false);
        this._removeButton.setEnabled(false);
      }
    }
  }

  /**
   * Edits the selected share in a RedirectorEditor. The redirector list is reloaded first; a
   * missing list, or a selected share whose name is not exactly one of the defined redirectors, is
   * reported and nothing is edited. If the dialog ends with last action 1 and keeps the name, the
   * share is replaced at its index. A changed name is appended as a new entry unless another entry
   * already has that name, ignoring case, in which case a duplicate warning is shown.
   */
  private void editName()
  {
    setBusy(true);
    String[] redirectors = getRedirectorList();
    setBusy(false);

    // getRedirectorList returns null when RedirectorCount is missing, empty or unparsable.
    if (redirectors == null) {
      TWGOptionPane.showMessageDialog(this, getNlsString("TWGSwDistPrefGUI.noRedirectorsDefined_Edit"), getNlsString("TWGSwDistPrefGUI.noRedirectorsDefined.title"), 2);

      return;
    }

    int index = this._namesList.getSelectedIndex();
    TWGSwDistShare redirector = (TWGSwDistShare)this._namesList.getSelectedValue();

    boolean match = false;
    for (int i = 0; i < redirectors.length; i++) {
      if (redirector.getShareName().equals(redirectors[i]))
      {
        match = true;
        break;
      }

    }

    if (!match) {
      TWGOptionPane.showMessageDialog(this, getNlsString("TWGSwDistPrefGUI.redirectorNotDefined"), getNlsString("TWGSwDistPrefGUI.redirectorNotDefined.title"), 2);

      return;
    }

    // The editor is parented to the top-level frame, and its result is read as soon as setVisible
    // returns.
    UFFrame frame = (UFFrame)UFFrame.getTopLevelParent(this);
    RedirectorEditor rEditor = new RedirectorEditor(frame, getNlsString("addShare"), redirectors, redirector);

    rEditor.setVisible(true);

    if (rEditor.getLastAction() == 1) {
      TWGSwDistShare share = rEditor.getShare();
      if (share != null)
      {
        if (!share.getShareName().equals(redirector.getShareName()))
        {
          boolean found = false;
          for (int n = 0; n < this._listModel.size(); n++) {
            if (share.getShareName().equalsIgnoreCase(((TWGSwDistShare)this._listModel.elementAt(n)).getShareName()))
            {
              found = true;
              break;
            }
          }
          if (!found) {
            this._listModel.addElement(share);
            TWGSwDistRedirectorProp.isDirty = true;

            this._namesList.setSelectedValue(share, true);
          } else {
            TWGOptionPane.showMessageDialog(this, getNlsString("noDupShares"), getNlsString("invShare"), 0);
          }

        }
        else
        {
          // Removing and then inserting at the same index keeps the list order, and the edited
          // entry is selected again.
          this._listModel.removeElementAt(index);
          this._listModel.insertElementAt(share, index);
          TWGSwDistRedirectorProp.isDirty = true;

          this._namesList.setSelectedIndex(index);
        }
      }
    }
  }

  /**
   * Follows the same flow as editName without the match check. The editor starts empty, and a
   * confirmed share is appended and selected unless a share with the same name, ignoring case, is
   * already listed.
   */
  private void addName()
  {
    setBusy(true);
    String[] redirectors = getRedirectorList();
    setBusy(false);

    if (redirectors == null) {
      TWGOptionPane.showMessageDialog(this, getNlsString("TWGSwDistPrefGUI.noRedirectorsDefined"), getNlsString("TWGSwDistPrefGUI.noRedirectorsDefined.title"), 2);

      return;
    }

    UFFrame frame = (UFFrame)UFFrame.getTopLevelParent(this);
    RedirectorEditor rEditor = new RedirectorEditor(frame, getNlsString("addShare"), redirectors, null);

    rEditor.setVisible(true);

    if (rEditor.getLastAction() == 1)
    {
      TWGSwDistShare share = rEditor.getShare();

      if (share != null) {
        boolean found = false;
        for (int n = 0; n < this._listModel.size(); n++) {
          if (share.getShareName().equalsIgnoreCase(((TWGSwDistShare)this._listModel.elementAt(n)).getShareName()))
          {
            found = true;
            break;
          }
        }
        if (!found) {
          this._listModel.addElement(share);
          TWGSwDistRedirectorProp.isDirty = true;

          this._namesList.setSelectedValue(share, true);
        } else {
          TWGOptionPane.showMessageDialog(this, getNlsString("noDupShares"), getNlsString("invShare"), 0);
        }

      }

    }

  }

  /**
   * Brings the dependent controls in line with the current selections: the share panel follows the
   * redirect radio button, and the rate field and its unit label follow the bandwidth check box.
   */
  private void enableFields()
  {
    setSharePanelEnabled(this._redirectRadioButton.isSelected());

    this._streamRateValueTextField.setEnabled(this._streamRateCkBox.isSelected());

    this._kbpsLabel.setEnabled(this._streamRateCkBox.isSelected());
  }

  /**
   * Enables or disables the share panel. Edit and Remove are enabled only when enable is true and
   * a share is selected. The null check covers the call from getData during buildView, which runs
   * before _namesList is created.
   */
  private void setSharePanelEnabled(boolean enable)
  {
    this._redirectPanel.setEnabled(enable);
    if (this._namesList != null) {
      int[] selected = this._namesList.getSelectedIndices();

      if ((enable) && (selected.length > 0)) {
        this._editButton.setEnabled(true);
        this._removeButton.setEnabled(true);
      } else {
        this._editButton.setEnabled(false);
        this._removeButton.setEnabled(false);
      }
    }
  }

  /**
   * Looks the key up in the task bundle for the default locale; a missing key is logged and yields
   * null.
   */
  private String getNlsString(String key)
  {
    String name = null;
    try {
      name = this._mlb.getString(Locale.getDefault(), key);
    }
    catch (MissingResourceException mrx) {
      TWGRas.error(262144L, "getNlsString(). Failed to load resource.", mrx);
    }

    return name;
  }

  /**
   * Builds the names offered in RedirectorEditor from the redirector property set, opening it on
   * first use. The list has RedirectorCount + 1 entries: index 0 is the wildcard chosen by
   * uncSupport, and index i holds RedirectorUNC_(i-1); redirHomeList is rebuilt alongside it from
   * RedirectorUserHomeDir_(i-1). A count of "2" gives three names: the wildcard, RedirectorUNC_0
   * and RedirectorUNC_1. A missing or empty count returns null and sets redirHomeList to null; an
   * unparsable count returns null and leaves redirHomeList unchanged.
   */
  private String[] getRedirectorList()
  {
    if (!TWGSwDistRedirectorProp.redirCreated) {
      TWGSwDistRedirectorProp.openRedirector();
    }
    int redirCount = 0;
    String strCount = TWGSwDistRedirectorProp.redirectorProp.getProperty("RedirectorCount");

    if ((strCount != null) && (!strCount.equals(""))) {
      try {
        // one extra slot for the wildcard entry at index 0
        redirCount = new Integer(strCount).intValue() + 1;
      }
      catch (NumberFormatException nfx) {
        TWGRas.error(262144L, "TWGSwDistPrefGui.getRedirectorList Number Format Exception.  Redirector count unknown.", nfx);

        return null;
      }
    }

    String[] redirectors = (String[])null;
    this.redirHomeList = ((String[][])null);
    if (redirCount != 0) {
      redirectors = new String[redirCount];
      this.redirHomeList = new String[redirCount][2];
      if (this.uncSupport.equals("1"))
      {
        redirectors[0] = this.uncWildCard;
        this.redirHomeList[0][0] = this.uncWildCard;
      } else {
        redirectors[0] = this.ftpWildCard;
        this.redirHomeList[0][0] = this.ftpWildCard;
      }

      this.redirHomeList[0][1] = "";
      for (int i = 1; i < redirCount; i++) {
        redirectors[i] = TWGSwDistRedirectorProp.redirectorProp.getProperty("RedirectorUNC_" + (i - 1));

        this.redirHomeList[i][0] = TWGSwDistRedirectorProp.redirectorProp.getProperty(new StringBuilder().append("RedirectorUNC_").append(i - 1).toString());

        this.redirHomeList[i][1] = TWGSwDistRedirectorProp.redirectorProp.getProperty(new StringBuilder().append("RedirectorUserHomeDir_").append(i - 1).toString());
      }

    }

    return redirectors;
  }

  /**
   * Dialog that picks one redirector share and collects its account data. Its combo box lists a
   * localized select prompt followed by the given redirector names, and OK and the account fields
   * are enabled only while a real share is chosen. When verifyOnClose returns true, the share it
   * built is available from getShare; until then getShare returns null.
   */
  private class RedirectorEditor extends TWGDialog
  {
    private TWGSwDistShare _share;
    private TWGPanel _acctInfoPanel;
    private JComboBox _snCombo;
    private JTextField _userField;
    private JPasswordField _pw1Field;
    private JPasswordField _pw2Field;
    /**
     * Names supplied by getRedirectorList, wildcard first.
     */
    private String[] _redirectors;

    /**
     * Builds the content at once. initialParms prefills the fields when editing and is null when
     * adding.
     */
    public RedirectorEditor(UFFrame parent, String dialogTitle, String[] redirectors, TWGSwDistShare initialParms)
    {
      super(parent, true);

      this._redirectors = redirectors;

      setTitle(dialogTitle);
      setResizable(true);

      addClient(buildView(initialParms));
    }

    /**
     * Places the share chooser above a separator and the three account fields below it. names is
     * one longer than _redirectors, so two redirectors give the prompt plus two shares, and each
     * item change re-runs enableControls. When share is given, its name, user and password are
     * preloaded, with the password put into both fields so they match.
     */
    public TWGDialogPanel buildView(TWGSwDistShare share)
    {
      TWGDialogPanel mainPanel = new TWGDialogPanel();
      mainPanel.setLayout(new BorderLayout());

      TWGPanel namePanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(1, 2));

      namePanel.setClassToImitate(JMenu.class);

      namePanel.addToInsets();
      mainPanel.add(namePanel, "North");

      mainPanel.add(new JSeparator(), "Center");

      JLabel snPrompt = new JLabel(TWGSwDistPrefGui.this.getNlsString("shareName"));
      namePanel.add(snPrompt);
      String[] names = new String[this._redirectors.length + 1];
      names[0] = TWGSwDistPrefGui.this.getNlsString("TWGSwDistPrefGUI.select");
      for (int i = 1; i < names.length; i++) {
        names[i] = this._redirectors[(i - 1)];
      }
      this._snCombo = new JComboBox(names);

      this._snCombo.getAccessibleContext().setAccessibleName(snPrompt.getText());

      this._snCombo.getAccessibleContext().setAccessibleDescription(TWGSwDistPrefGui.this.getNlsString("shareNameComboAccessibleDesc"));

      this._snCombo.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          TWGSwDistPrefGui.RedirectorEditor.this.enableControls();
        } } );

      namePanel.add(this._snCombo);

      this._acctInfoPanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(3, 2));

      this._acctInfoPanel.setClassToImitate(JMenu.class);

      this._acctInfoPanel.addToInsets();
      mainPanel.add(this._acctInfoPanel, "South");

      JLabel userPrompt = new JLabel(TWGSwDistPrefGui.this.getNlsString("ftpShareUid"));
      this._acctInfoPanel.add(userPrompt);
      this._userField = new JTextField(13);

      this._userField.getAccessibleContext().setAccessibleName(userPrompt.getText());

      this._userField.getAccessibleContext().setAccessibleDescription(TWGSwDistPrefGui.this.getNlsString("ftpShareUidAccessibleDesc"));

      this._acctInfoPanel.add(this._userField);

      JLabel pw1Prompt = new JLabel(TWGSwDistPrefGui.this.getNlsString("ftpSharePw"));
      this._acctInfoPanel.add(pw1Prompt);
      this._pw1Field = new JPasswordField(20);

      this._pw1Field.getAccessibleContext().setAccessibleName(pw1Prompt.getText());

      this._pw1Field.getAccessibleContext().setAccessibleDescription(TWGSwDistPrefGui.this.getNlsString("ftpSharePwAccessibleDesc"));

      this._pw1Field.setEchoChar('*');
      this._acctInfoPanel.add(this._pw1Field);

      JLabel pw2Prompt = new JLabel(TWGSwDistPrefGui.this.getNlsString("ftpShareCPw"));
      this._acctInfoPanel.add(pw2Prompt);
      this._pw2Field = new JPasswordField(20);

      this._pw2Field.getAccessibleContext().setAccessibleName(pw2Prompt.getText());

      this._pw2Field.getAccessibleContext().setAccessibleDescription(TWGSwDistPrefGui.this.getNlsString("ftpShareCPwAccessibleDesc"));

      this._pw2Field.setEchoChar('*');
      this._acctInfoPanel.add(this._pw2Field);

      ((GridFlowLayout)namePanel.getLayout()).setInterlockedColumnContainer(this._acctInfoPanel);

      if (share != null) {
        // On a non-editable JComboBox, setSelectedItem changes the selection only if the name is
        // one of the items; editName checks this before opening the dialog.
        this._snCombo.setSelectedItem(share.getShareName());
        this._userField.setText(share.getU());
        this._pw1Field.setText(share.getP());
        this._pw2Field.setText(share.getP());
      }

      // Sets the initial state of OK and the account panel for the preselected item, or disables
      // them while the prompt is shown.
      enableControls();

      return mainPanel;
    }

    public TWGSwDistShare getShare() {
      return this._share;
    }

    /**
     * Accepts the dialog only if both password fields match. On a mismatch both fields are
     * cleared, focus returns to the first, and false keeps the dialog open. For an FTP share, an
     * empty user ID brings up repeated prompts until a non-empty value is entered, and cancelling
     * a prompt returns false. The share is created with zero space, limit and bandwidth.
     */
    public boolean verifyOnClose()
    {
      String share = null;
      long space = 0L;
      int limit = 0;
      int bw = 0;
      String ftpUser = null;
      String ftpPW1 = null;
      String ftpPW2 = null;

      ftpUser = this._userField.getText();
      ftpPW1 = new String(this._pw1Field.getPassword());
      ftpPW2 = new String(this._pw2Field.getPassword());

      if (!ftpPW1.equals(ftpPW2)) {
        TWGOptionPane.showMessageDialog(this, TWGSwDistPrefGui.this.getNlsString("ftpShareBadPwMsg"), TWGSwDistPrefGui.this.getNlsString("ftpShareBadPwTitle"), 0, null);

        this._pw1Field.setText("");
        this._pw2Field.setText("");
        this._pw1Field.requestFocusInWindow();

        return false;
      }

      share = (String)this._snCombo.getSelectedItem();
      ftpUser = this._userField.getText();
      if (TWGSwDistShare.isFtpShare(share))
      {
        while (ftpUser.equals("")) {
          String inputValue = TWGOptionPane.showInputDialog(this, TWGSwDistPrefGui.this.getNlsString("ftpShareNeedUidMsg"), TWGSwDistPrefGui.this.getNlsString("ftpShareNeedUidTitle"), 3, null, null, ftpUser, null, null);

          if (inputValue == null) {
            return false;
          }
          ftpUser = inputValue;
        }
      }

      ftpPW1 = new String(this._pw1Field.getPassword());

      this._share = new TWGSwDistShare(share, space, limit, bw, ftpUser, ftpPW1);

      return true;
    }

    /**
     * True when every character is a digit, and therefore also for an empty string.
     */
    private boolean decimalInput(String str)
    {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.entryExit(262144L, "TWGSwDistPrefGui.RedirectorEditor.decimalInput. " + str);
      }

      for (int i = 0; i < str.length(); i++) {
        char ch = str.charAt(i);

        if (!Character.isDigit(ch)) {
          return false;
        }
      }
      return true;
    }

    /**
     * OK is allowed for any item except the select prompt, which is recognized by its localized
     * text.
     */
    private boolean okIsAllowed() {
      String share = (String)this._snCombo.getSelectedItem();

      return !share.equals(TWGSwDistPrefGui.this.getNlsString("TWGSwDistPrefGUI.select"));
    }

    /**
     * Keeps OK and the account panel in step with okIsAllowed.
     */
    private void enableControls()
    {
      if (okIsAllowed()) {
        getOKButton().setEnabled(true);
        this._acctInfoPanel.setEnabled(true);
      } else {
        getOKButton().setEnabled(false);
        this._acctInfoPanel.setEnabled(false);
      }
    }
  }
}
