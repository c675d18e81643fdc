/*
 * Runs a remote-control console window that shows a target system's screen, as a picture or as a
 * text grid, and forwards local mouse, keyboard and clipboard input to it through an RCTransport.
 * pInit resolves the target, refuses to connect to the console's own address, starts a receive
 * thread on run() and sends the connect request. run() then decodes each incoming message by its
 * first short and updates mode, the image or text panel, the pointer and the menus. The mouse and
 * key listeners send input only while mode is RC_CONSOLE_CONTROL, and each failed send goes to
 * transportError, which shows one dialog and usually closes the console. pCleanUp stops logging,
 * the timer and the receive thread before dropping references; nested helpers show dialogs on the
 * event thread, split French composed characters into dead key and base, and test the JRE version.
 */
package com.syrerio.twg.rcconsole;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGConfigPropertiesRemote;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGDbCreateQueryCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDbResultSet;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * One instance plays several roles: it is the frame, the listener for every menu, mouse and key
 * event from its own widgets, the clipboard owner for text that arrives from the target, and the
 * Runnable run by the receive thread started in pInit. Fields such as mode, image, text and
 * scroll_pane are therefore touched both by the event dispatch thread and by that receive thread.
 */
public class RCConsole extends TWGTaskFrame implements ActionListener, ClipboardOwner, MouseListener, MouseMotionListener, MouseWheelListener, KeyListener, Runnable {

   /**
    * Used twice: as the starting value of mode, meaning no screen has arrived yet, and as the
    * command that pInit sends with the 16-byte connect payload. The first RCTRANSP_IMAGE message
    * moves mode from this value to RC_CONSOLE_MONITOR.
    */
   static final int RC_CONSOLE_CONNECT = 1;

   /* User messages */
   static final int RC_CONSOLE_CONTROL = 3;
   /**
    * RC_CONSOLE_CONTROL, this value, SUSPEND and TERMINATE, as well as REQUEST and REQUEST_BUSY
    * below, are sent by this console as commands and are also read back as the mode field of an
    * RCTRANSP_MODE message. Their numbers must therefore agree with the server in both directions.
    */
   static final int RC_CONSOLE_MONITOR = 4;
   static final int RC_CONSOLE_SUSPEND = 5;
   static final int RC_CONSOLE_TERMINATE = 6;
   static final int RC_CONSOLE_MOUSEMOVE = 8;
   static final int RC_CONSOLE_CHAR_PRESSED = 10;
   static final int RC_CONSOLE_CHAR_RELEASED = 11;
   static final int RC_CONSOLE_KEY_PRESSED = 12;
   static final int RC_CONSOLE_KEY_RELEASED = 13;
   static final int RC_CONSOLE_REQUEST = 15;
   static final int RC_CONSOLE_REQUEST_BUSY = 16;
   /**
    * Shift has its own press and release codes instead of RC_CONSOLE_KEY_PRESSED and
    * RC_CONSOLE_KEY_RELEASED. They are used for the real shift key and for the shift presses and
    * releases that the layout and dead-key code emulate.
    */
   private static final int RC_CONSOLE_SHIFT_PRESSED = 17;
   private static final int RC_CONSOLE_SHIFT_RELEASED = 18;
   static final int RC_CONSOLE_TIMEOUT = 19;
   /**
    * Carries one byte holding the new refresh rate, 1 to 4 as defined by the RC_REFRESH constants.
    * It is sent only when the chosen rate differs from refreshValue.
    */
   static final int RC_CONSOLE_REFRESH = 20;
   /**
    * START_LOG carries the log name as a Unicode string from saveSession. STOP_LOG carries no
    * data; it is sent from the stop command, after a server log error, and from pCleanUp while
    * logging is on.
    */
   private static final int RC_CONSOLE_START_LOG = 21;
   private static final int RC_CONSOLE_STOP_LOG = 22;
   /**
    * The six button codes are used only when serverVersion is 0; newer servers get mouse events
    * through RCMouseTimer instead. AWT's second button is sent with the _3_ codes, and any press
    * that is neither button 1 nor button 2 is sent with the _2_ codes.
    */
   static final int RC_CONSOLE_MOUSEBUTTON_1_PRESSED = 23;
   static final int RC_CONSOLE_MOUSEBUTTON_1_RELEASED = 24;
   static final int RC_CONSOLE_MOUSEBUTTON_2_PRESSED = 25;
   static final int RC_CONSOLE_MOUSEBUTTON_2_RELEASED = 26;
   static final int RC_CONSOLE_MOUSEBUTTON_3_PRESSED = 27;
   static final int RC_CONSOLE_MOUSEBUTTON_3_RELEASED = 28;
   /**
    * The payload is the wheel rotation written as a 4-byte LONG.
    */
   static final int RC_CONSOLE_MOUSEWHEEL = 29;
   /**
    * The payload is the local clipboard text as a Unicode string. It is sent only in control mode.
    */
   private static final int RC_CONSOLE_CLIPBOARD = 30;
   static final int RC_CONSOLE_MOUSEEVENT = 31;

   // pointer types
   static final int RC_POINTER_DEFAULT = 0;
   /**
    * Types 0 to 14 are column indexes into RCCursorTable.cursors for the current pointer scheme.
    * The scheme message preloads exactly these fifteen columns, skipping RC_POINTER_CROSS and
    * RC_POINTER_PEN.
    */
   static final int RC_POINTER_WAIT = 1;
   static final int RC_POINTER_TEXT = 2;
   static final int RC_POINTER_NS = 3;
   static final int RC_POINTER_WE = 4;
   static final int RC_POINTER_NWSE = 5;
   static final int RC_POINTER_NESW = 6;
   static final int RC_POINTER_MOVE = 7;
   static final int RC_POINTER_CROSS = 8;
   static final int RC_POINTER_UPARROW = 9;
   static final int RC_POINTER_NO = 10;
   static final int RC_POINTER_APPSTARTING = 11;
   static final int RC_POINTER_HELP = 12;
   static final int RC_POINTER_HAND = 13;
   static final int RC_POINTER_PEN = 14;
   /**
    * This value is not a column of the cursor table. A pointer-type message with this value
    * carries a hot spot and a cursor bitmap instead, and in monitor mode the position handler then
    * draws that bitmap rather than a table cursor.
    */
   static final int RC_POINTER_UNKNOWN = 126;

   /*
    * OS Codes
    */
   private static final int OS2_TARGET_TYPE = 1;
   private static final int WIN9X_TARGET_TYPE = 2;
   /**
    * These values arrive in RCTRANSP_INIT. Only NT_TARGET_TYPE enables the Ctrl+Alt+Del menu item,
    * and only OS2_TARGET_TYPE forces pointer scheme 19. run() starts with OS2_TARGET_TYPE until
    * INIT arrives.
    */
   private static final int NT_TARGET_TYPE = 3;

   /*
    * Auto refresh rates
    */
   private static final int RC_REFRESH_FASTEST = 1;
   /**
    * refreshValue always holds one of these four. The menu item for the same rate is the selected
    * member of buttonGroup, and in monitor mode it is the only enabled rate item.
    */
   private static final int RC_REFRESH_FAST = 2;
   private static final int RC_REFRESH_MEDIUM = 3;
   private static final int RC_REFRESH_SLOW = 4;

   /*
    * Messages received from the transport
    */
   static final int RCTRANSP_IMAGE = 1;
   /**
    * The first short of every buffer from transport.ReceiveData is one of these codes and selects
    * the case in run(). Any other value is skipped without reading the rest of the buffer.
    */
   static final int RCTRANSP_MODE = 2;
   static final int RCTRANSP_CONSOLE = 3;
   static final int RCTRANSP_INIT = 4;
   static final int RCTRANSP_POINTER_TYPE = 5;
   static final int RCTRANSP_TEXT = 6;
   static final int RCTRANSP_KEYBOARD = 7;
   static final int RCTRANSP_REFRESH = 8;
   static final int RCTRANSP_LOGERROR = 9;
   static final int RCTRANSP_POINTER_SCHEME = 10;
   static final int RCTRANSP_POINTER_POSITION = 11;
   static final int RCTRANSP_CLIPBOARD = 12;

   /*
    * Access Rights (bitmasks)
    */
   private static final int RC_MONITOR_ACCESS = 1;
   private static final int RC_CONTROL_ACCESS = 2;
   /**
    * 0xffff sets the sixteen low bits, so it contains both the monitor bit and the control bit.
    * pInit assigns it to access_rights.
    */
   private static final int RC_ALL_ACCESS = 0xffff;

   // error codes (negative)
   static final int RC_SUCCESS = 0;
   /**
    * These codes are compared with the long results of the transport send calls and with the short
    * client code in a terminate message. RC_TIMEOUT_EXPIRED and RC_SERVER_TOO_BUSY share this list
    * but are positive.
    */
   private static final int RC_ERROR_TIMEOUT = -4;
   static final int RC_ERROR_CLOSED = -6;
   private static final int RC_ERROR_INUSE = -7;
   private static final int RC_ERROR_KK_REJECT = -11;
   private static final int RC_ERROR_KK_TIMEOUT = -12;
   private static final int RC_ERROR_MAX_SESSIONS_EXCEEDED = -14;
   private static final int RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE = -15;
   private static final int RC_TIMEOUT_EXPIRED = 3;
   static final int RC_SERVER_TOO_BUSY = 4;
   /**
    * These are bits in the data-format byte of an image update. The ZLIB bit is tested first, so a
    * byte with both bits set is decoded with addZLIBData. A byte with neither bit leaves the
    * update unread.
    */
   static final byte FLGS_LZW_DI_CMDS = 0x02;
   static final byte FLGS_ZLIB_DI_CMDS = 0x04;

   /**
    * Each bundle name is passed to NLSUtilities together with the bundle that pInit loaded from
    * it.
    */
   private static String RC_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.rcconsole.RCResources";
   private static String GENERAL_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";

   /* Instance Variables */

   private RCTransport transport;
   /**
    * Current session mode: RC_CONSOLE_CONNECT until the first image, then CONTROL, MONITOR or
    * SUSPEND as set by RCTRANSP_MODE messages. It is written on the receive thread and read by
    * every input handler, and those handlers send input only in control mode.
    */
   private int mode;
   /**
    * Rebuilt on every RCTRANSP_INIT, after the old panel's listeners are removed. It stays set
    * while the viewport shows text, so switching back to graphics reuses it.
    */
   private RCImagePanel image;
   /**
    * Created on the first text message and replaced whenever the row or column count changes. An
    * image message sets it back to null.
    */
   private RCTextPanel text;
   /**
    * Created together with image in RCTRANSP_INIT, and its viewport shows either image or text.
    * Several handlers call requestFocus on it whenever image is non-null, which is valid because
    * both are always set together.
    */
   private JScrollPane scroll_pane;
   private int access_rights;
   private UFToolBarPanel toolbarPanel;
   private UFToolBarButton recordButton;
   private UFToolBarButton stopButton;
   /**
    * Holds the last key seen by keyPressed or keyReleased. keyPressed compares the code to drop
    * repeated presses of the same key, and keyReleased resets both fields to 0 so that the next
    * press of that key passes the check.
    */
   private char last_key_char;
   private int last_key_code;
   private JMenuBar menu;
   private JMenu file;
   private JMenuItem file_exit;
   private JMenuItem file_start_log;
   private JMenuItem file_stop_log;
   private JMenu edit;
   private JMenuItem edit_transfer;
   private JMenu keys;
   private JMenuItem keys_alt_esc;
   private JMenuItem keys_alt_tab;
   private JMenuItem keys_ctrl_esc;
   private JMenuItem keys_ctrl_alt_del;
   private JMenu session;
   private JMenuItem session_control;
   private JMenuItem session_monitor;
   private JMenuItem session_suspend;
   private JMenuItem session_console_list;
   private JMenu session_refresh_rate;
   private ButtonGroup buttonGroup;
   private JCheckBoxMenuItem session_refresh_rate_fastest;
   private JCheckBoxMenuItem session_refresh_rate_fast;
   private JCheckBoxMenuItem session_refresh_rate_medium;
   private JCheckBoxMenuItem session_refresh_rate_slow;
   private JMenu help;
   private JMenuItem help_about;
   /**
    * True while the local shift key is held, as tracked from shift press and release events. While
    * it is set, keyPressed wraps each special key in an emulated shift press and release.
    */
   private boolean shift;
   /**
    * Set by the first call of transportError and never cleared. As a result, only the first error
    * shows a dialog and closes the console, and later errors are ignored.
    */
   private boolean error_box;
   /**
    * Built in pInit on the same transport. Every key or mouse message that is sent is followed by
    * key_message or mouse_message. When serverVersion is above 0, mouse events go to
    * cacheMouseMessage instead of being sent directly. pCleanUp stops the timer.
    */
   private RCMouseTimer timer;
   private String target_name;
   /**
    * True while the viewport shows the text panel. The next image message swaps the image back in
    * and clears this flag.
    */
   private boolean text_mode;
   /**
    * Set when this console asks for control. The next mode reply clears it; a monitor, suspend or
    * busy reply shows the request-denied or busy dialog first.
    */
   private boolean requesting_control;
   /**
    * Shared with RCConnectionDialog. RCTRANSP_CONSOLE messages update it through
    * RCConnectionData.updateConsoleList whether or not the dialog is open.
    */
   private Vector console_list;
   /**
    * Non-null only while the consoles dialog is open. The size and location below outlive the
    * dialog, so a reopened dialog appears where the last one was left.
    */
   private RCConnectionDialog connection_dialog;
   private Dimension connection_dialog_size;
   private Point connection_dialog_location;
   /**
    * The last refresh rate sent or received. It is compared before sending, so choosing the rate
    * that is already active sends nothing.
    */
   private int refreshValue;
   /**
    * Set only by pCleanUp. The receive loop checks it after each message it handles.
    */
   private boolean stopThread;
   private Thread messageThread;
   private static final String PARM_LOCAL_GATEWAY = "localGateway";
   private ResourceBundle rcResources;
   private ResourceBundle generalResources;
   /**
    * Set by RCTRANSP_INIT and dereferenced by every key handler. The key listeners are added only
    * in that INIT case, after this field is assigned, or later on the text panel, so no key event
    * reaches the handlers before it is set.
    */
   private String keyboardLayout;
   /**
    * Stays zero until an INIT message has room for a version after its palette. Any positive value
    * sends mouse input through RCMouseTimer.cacheMouseMessage; zero uses the per-button and move
    * commands.
    */
   private short serverVersion = 0;

   /**
    * Only console_list is created here. The rest of the state is set up in pInit, which must run
    * before any event handler.
    */
   public RCConsole()
   {
      console_list = new Vector();
   }

   /**
    * Saves the dialog's last size and location, when it reports them, so that
    * RCConnectionDialogRunnable reopens it there. It then drops the dialog and re-enables the
    * consoles item that actionPerformed disabled when opening it. A null size or location keeps
    * the previously stored value.
    */
   protected void clear_connection_dialog()
   {
      if (connection_dialog.getLastSize() != null)
      {
         connection_dialog_size = connection_dialog.getLastSize();
      }

      if (connection_dialog.getLastLocation() != null)
      {
         connection_dialog_location = connection_dialog.getLastLocation();
      }

      connection_dialog = null;
      session_console_list.setEnabled(true);
   }

   /* Make the menu */

   private void makeMenu()
   {
      // Builds the whole menu bar, with this frame as the listener of every item. Edit, keys and
      // session start disabled, and run() enables them when a mode message arrives. The log items
      // stay disabled until INIT.
      menu = new JMenuBar();
      // When the remote keystroke target setting is 0, the menu bar gets no action map, so key
      // bindings registered on it have no action to run.
      if (TWGMainGUI.getMainConsole().getRemoteKeyStrokeTarget() == 0) {
          menu.setActionMap(null);
      }

      setJMenuBar(menu);

      // A one-element argument array reused for every MessageFormat call. Each menu's own label is
      // placed in it before that menu's accessible description is formatted.
      String[] tmparray = new String[1];
      String accessibleDescTemplate = NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "MenuAccessibleDesc");

      /* File Menu */
      file = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFile"));
      tmparray[0] = file.getText();
      file.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
      menu.add(file);

      file_start_log = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStartLog"));
      file_start_log.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStartLogAccessibleDesc"));
      file_start_log.setActionCommand("start_log");
      file_start_log.addActionListener(this);
      // The logging items are enabled by the first RCTRANSP_INIT. After that they toggle as a
      // pair: start enabled with stop disabled, or the reverse.
      file_start_log.setEnabled(false);

      file_stop_log = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStopLog"));
      file_stop_log.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStopLogAccessibleDesc"));
      file_stop_log.setActionCommand("stop_log");
      file_stop_log.addActionListener(this);
      file_stop_log.setEnabled(false);

      file.add(file_start_log);
      file.add(file_stop_log);
      file.addSeparator();
      file_exit = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCExit"));
      file_exit.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "CloseMenuItemAccessibleDesc"));
      file_exit.setActionCommand("exit");
      file_exit.addActionListener(this);
      file.add(file_exit);
      /*
       * Edit menu
       */

      edit = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCEdit"));
      tmparray[0] = edit.getText();
      edit.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
      menu.add(edit);

      edit_transfer = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCTransfer"));
      edit_transfer.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCTransferAccessibleDesc"));
      edit_transfer.setActionCommand("transfer");
      edit_transfer.addActionListener(this);
      edit.add(edit_transfer);
      // Edit, keys and session stay disabled until a mode message arrives. Control mode enables
      // all three.
      edit.setEnabled(false);


      /*
       * Keys menu
       */
      keys = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCKeys"));
      tmparray[0] = keys.getText();
      keys.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

      menu.add(keys);

      keys_alt_esc = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCAltEsc"));
      keys_alt_esc.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCAltEscAccessibleDesc"));
      keys_alt_esc.setActionCommand("alt_esc");
      keys_alt_esc.addActionListener(this);
      keys.add(keys_alt_esc);

      keys_alt_tab = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCAltTab"));
      keys_alt_tab.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCAltTabAccessibleDesc"));
      keys_alt_tab.setActionCommand("alt_tab");
      keys_alt_tab.addActionListener(this);
      keys.add(keys_alt_tab);

      keys_ctrl_esc = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCtrlEsc"));
      keys_ctrl_esc.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCtrlEscAccessibleDesc"));
      keys_ctrl_esc.setActionCommand("ctrl_esc");
      keys_ctrl_esc.addActionListener(this);
      keys.add(keys_ctrl_esc);

      keys_ctrl_alt_del = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCtrlAltDel"));
      keys_ctrl_alt_del.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCtrlAltDelAccessibleDesc"));
      keys_ctrl_alt_del.setActionCommand("ctrl_alt_del");
      keys_ctrl_alt_del.addActionListener(this);
      // Enabled only when INIT reports NT_TARGET_TYPE.
      keys_ctrl_alt_del.setEnabled(false);
      keys.add(keys_ctrl_alt_del);

      keys.setEnabled(false);

      /*
       * Session menu
       */
      session = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSession"));
      tmparray[0] = session.getText();
      session.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
      menu.add(session);

      session_control = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCActive"));
      session_control.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCActiveAccessibleDesc"));
      session_control.setActionCommand("control");
      session_control.addActionListener(this);
      session.add(session_control);

      session_monitor = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMonitor"));
      session_monitor.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMonitorAccessibleDesc"));
      session_monitor.setActionCommand("monitor");
      session_monitor.addActionListener(this);
      session.add(session_monitor);

      session_suspend = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSuspend"));
      session_suspend.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSuspendAccessibleDesc"));
      session_suspend.setActionCommand("suspend");
      session_suspend.addActionListener(this);
      session.add(session_suspend);

      session.addSeparator();
      session_console_list = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoles"));
      session_console_list.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsolesAccessibleDesc"));
      session_console_list.setActionCommand("consoles");
      session_console_list.addActionListener(this);
      session.add(session_console_list);

      session_refresh_rate = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCRefresh"));
      tmparray[0] = session_refresh_rate.getText();
      session_refresh_rate.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

      // The group makes the four rate items mutually exclusive. Fastest starts selected to match
      // the refreshValue that pInit sets before calling this method.
      buttonGroup = new ButtonGroup();

      session_refresh_rate_fastest = new JCheckBoxMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFastest"), true);
      session_refresh_rate_fastest.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFastestAccessibleDesc"));
      buttonGroup.add(session_refresh_rate_fastest);
      session_refresh_rate_fastest.setActionCommand("fastest");
      session_refresh_rate_fastest.addActionListener(this);
      session_refresh_rate.add(session_refresh_rate_fastest);

      session_refresh_rate_fast = new JCheckBoxMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFast"));
      session_refresh_rate_fast.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFastAccessibleDesc"));
      buttonGroup.add(session_refresh_rate_fast);
      session_refresh_rate_fast.setActionCommand("fast");
      session_refresh_rate_fast.addActionListener(this);
      session_refresh_rate.add(session_refresh_rate_fast);

      session_refresh_rate_medium = new JCheckBoxMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMedium"));
      session_refresh_rate_medium.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMediumAccessibleDesc"));
      buttonGroup.add(session_refresh_rate_medium);
      session_refresh_rate_medium.setActionCommand("medium");
      session_refresh_rate_medium.addActionListener(this);
      session_refresh_rate.add(session_refresh_rate_medium);

      session_refresh_rate_slow = new JCheckBoxMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSlow"));
      session_refresh_rate_slow.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSlowAccessibleDesc"));
      buttonGroup.add(session_refresh_rate_slow);
      session_refresh_rate_slow.setActionCommand("slow");
      session_refresh_rate_slow.addActionListener(this);
      session_refresh_rate.add(session_refresh_rate_slow);

      session.addSeparator();
      session.add(session_refresh_rate);
      session.setEnabled(false);

      // build  the Help Menu.
      help = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCHelp"));
      tmparray[0] = help.getText();
      help.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
      menu.add(help);

      help_about = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle"));
      tmparray[0] = help_about.getText();
      help_about.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "HelpContentMenuAccessibleDesc"), tmparray));

      // Registers the about item with the frame's help context under a topic key. pCleanUp removes
      // this registration.
      getHelpContext().addHelp(help_about, "RemoteControl.Console");
      help.add(help_about);

   }

   /**
    * Returns no view. The content pane is built in pInit (menu and toolbar) and in run() (the
    * scroll pane holding the image or text).
    */
   public Container buildView()
   {
      return null;
   }

   /**
    * The title takes the form "<localized title>: <target_name> (<status>)", and each mode change
    * in run() passes its own status string.
    */
   private void updateTitle(String status)
   {
      setTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + ": " + target_name + " (" + status + ")");
   }

   /**
    * Adds a non-floating toolbar with record and stop buttons at the top of the content pane. The
    * buttons reuse the start_log and stop_log action commands, so actionPerformed treats them
    * exactly like the File menu items. Every place that changes the enabled state of one pair also
    * changes the other.
    */
   private void makeToolbar()
   {
      toolbarPanel = new UFToolBarPanel();
      toolbarPanel.setBorder(new EmptyBorder(0,0,0,0));
      toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
      toolbarPanel.setVisible(true);

      UFToolbar toolbar = new UFToolbar();
      toolbar.setFloatable(false);
      toolbarPanel.add(toolbar);

      recordButton = new UFToolBarButton();
      recordButton.setIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/record.gif")));
      recordButton.setRolloverIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/recordR.gif")));
      recordButton.setDisabledIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/record_u.gif")));
      recordButton.setToolTipText(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStartLog"));
      recordButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStartLogAccessibleDesc"));
      recordButton.setActionCommand("start_log");
      recordButton.addActionListener(this);
      recordButton.setMargin(new Insets(2, 2, 2, 2));
      recordButton.setEnabled(false);
      recordButton.setVisible(true);

      stopButton = new UFToolBarButton();
      stopButton.setIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stop.gif")));
      stopButton.setRolloverIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stopR.gif")));
      stopButton.setDisabledIcon(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stop_u.gif")));
      stopButton.setToolTipText(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStopLog"));
      stopButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStopLogAccessibleDesc"));
      stopButton.setActionCommand("stop_log");
      stopButton.addActionListener(this);
      stopButton.setMargin(new Insets(2, 2, 2, 2));
      stopButton.setEnabled(false);
      stopButton.setVisible(true);

      toolbar.add(recordButton);
      toolbar.add(stopButton);
      getContentPane().add(toolbarPanel, BorderLayout.NORTH);
      getContentPane().doLayout();
      
   }

    /**
     * Queries the TWGSERVER database for one column of the given table, for the row whose
     * MANAGED_OBJ_ID equals target. It returns the first column of the first row, or null when the
     * command fails, no row matches or a listed exception is caught (its stack trace is printed).
     * The target id is cast to int for the filter, so only its low 32 bits are compared.
     */
    private Object getTargetDBObject(String tableName, String objectType, long target) {
        Object result = null;

        try {
            Vector selectFields = new Vector();
            TWGDbQueryField queryField1 = new TWGDbQueryField(tableName, objectType);
            selectFields.addElement(queryField1);

            TWGDbIntegerColumnFilter tempCondition = new TWGDbIntegerColumnFilter(tableName + "." + "MANAGED_OBJ_ID", "=");
            tempCondition.addColumnValue((int) target);

            TWGDbQueryParms queryParms = new TWGDbQueryParms(selectFields, "TWGSERVER");

            queryParms.setDefault(false);
            queryParms.setSavedQuery(false);
            queryParms.setTranslateValues(false);
            queryParms.setColumnFilter(tempCondition);

            TWGDbCreateQueryCmd dbCreateQueryCmd = new TWGDbCreateQueryCmd(queryParms);
            // The query is sent as a Command to the TWGDbQuery destination with a timeout of
            // 90000, over the transport's own service node. The result set is read back from
            // output parameter 0.
            Command queryCmd = new Command(262149L);
            queryCmd.SetDestinationAddress("TWGDbQuery");
            queryCmd.SetTimeOut(90000);
            dbCreateQueryCmd.setIntelByteBufferParms(queryCmd);

            transport.rcServiceNode.SendCommand(queryCmd);

            if (queryCmd.ReturnCode() == RC_SUCCESS) {
                TWGDbResultSet dbrs = (TWGDbResultSet) queryCmd.GetObjectFromOutputParm(0);
                if (dbrs.next()) {
                    result = dbrs.getObject(1);
                }
            }
        } catch (TWGDbException exception) {
            exception.printStackTrace();
        } catch (ServiceNodeClosedException exception) {
            exception.printStackTrace();
        } catch (ServiceNodeException exception) {
            exception.printStackTrace();
        } catch (ObjectStreamException exception) {
            exception.printStackTrace();
        } catch (InterruptedException exception) {
            exception.printStackTrace();
        } catch (ClassNotFoundException exception) {
            exception.printStackTrace();
        }

        return result;
    }

    /**
     * Reads this task's saved settings from the console service node: the first value as a LONG
     * and, only when the data is longer than four bytes, a second value as a CHAR. Missing data
     * keeps the defaults {0, 3}. For example, five bytes replace both values and four bytes
     * replace only the first. pInit sends these two values in the connect payload.
     */
    private int[] getConfigPanelSettings() {
        byte[] b = null;
        int[] defaults = {0, 3};

        TWGConTask conTask = TWGConTask.getTask("Tivoli|TWGRCConsole");

        try {
            b = TWGRemoteTaskManager.getTaskData(TWGConsoleServiceNode.getConsoleServiceNode(), conTask.ObjectID());
        } catch (ServiceNodeClosedException exception) {
            exception.printStackTrace(System.out);
        }

        // A null result, including the one left after a closed service node, keeps both defaults.
        if (b != null) {
            IntelByteBuffer buf = new IntelByteBuffer(b);
            defaults[0] = buf.ReadLONG();
            if (b.length > 4) {
                defaults[1] = buf.ReadCHAR();
            }
        }

        return defaults;
    }

    /**
     * Starts the console and returns false when it must not open. The order is: icon and bundles,
     * initial state, transport, target lookup, menu and toolbar, target path, self-connection
     * check, timer and receive thread, then the connect command. Each failure after the transport
     * exists closes the transport before returning false.
     */
    public boolean pInit()
   {
      setIconImage(getTaskActivator().getTask().getImage(2).getImage());
      rcResources = ResourceBundle.getBundle(RC_RESOURCES_BUNDLE_NAME, Locale.getDefault());
      generalResources = ResourceBundle.getBundle(GENERAL_RESOURCES_BUNDLE_NAME, Locale.getDefault());

      if (rcResources == null)
      {
         return false;
      }

      // The session starts in CONNECT mode with the fastest refresh rate, matching the menu item
      // that makeMenu preselects.
      mode = RC_CONSOLE_CONNECT;
      access_rights = RC_ALL_ACCESS;
      refreshValue = RC_REFRESH_FASTEST;

      try
      {
         // If the transport cannot be created, startup ends before any window content is built.
         transport = new RCTransport();
      }
      catch (ServiceNodeException exception)
      {
         return false;
      }

      // The managed object comes from the first value of the activation's moid. Only a
      // TWGConManagedObject supplies a target name; anything else shows the connect error.
      TWGConObject obj = TWGConObject.FindObject(getTaskActivator().getMoid().GetValue(0));
      if ( obj instanceof TWGConManagedObject )
      {
         target_name = ((TWGConManagedObject) obj).getName();
         updateTitle( NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConnect" ) );
         makeMenu();
         getContentPane().setLayout(new BorderLayout());
         makeToolbar();

         // A null path means no route to the target is known, and it is reported as a connect
         // error.
         String target = transport.GetPathForTarget(getTaskActivator().getMoid().GetValue(0));

         if (target == null)
         {
            TWGOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConnectError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
            transport.Close();
            return false;
         }

         String console_address;
         String target_address;

         try
         {
            console_address = InetAddress.getLocalHost().getHostAddress();

            // For a path that begins with TCPIP, the address is everything after the first '::';
            // for example, 'TCPIP::hostA' gives 'hostA'. A name that differs from the console's
            // address string is resolved to its numeric address so the two can be compared. Other
            // path types skip the check.
            if (target.substring(0, 5).equals("TCPIP"))
            {
               target_address = target.substring(target.indexOf("::") + 2);
               if (!target_address.equals(console_address))
               {
                  target_address = InetAddress.getByName(target_address).getHostAddress();
               }
            }
            else
            {
               target_address = null;
            }
         }
         catch (UnknownHostException exception)
         {
            // If either lookup fails, the self-connection check is skipped and startup continues.
            console_address = null;
            target_address = null;
         }

         // At this point both values are numeric address strings. Equal strings mean the console
         // would be controlling its own machine, which is refused.
         if ((console_address != null) && (target_address != null))
         {
            if (console_address.equals(target_address))
            {
               TWGOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSelfControl"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE );
               transport.Close();
               return false;
            }
         }

         // The timer and the receive thread are created before the connect command is sent, so
         // run() is already looping on ReceiveData by the time replies can come back.
         timer = new RCMouseTimer(transport);
         messageThread = new Thread(this);
         messageThread.start();
         
         Object dbObj = null;
         int codepage;
         if (dbObj != null)
             codepage = ((Integer) dbObj).intValue();
         else
             codepage = 0;
         
         // The connect payload is 16 bytes, in this order: the 8-byte activation id, one UCHAR
         // constant, a 4-byte codepage, the 2-byte first setting and the 1-byte second setting
         // from getConfigPanelSettings. That is 8 + 1 + 4 + 2 + 1 = 16, matching the buffer's
         // initial size.
         int[] defaultSettings = getConfigPanelSettings();
         IntelByteBuffer byteBuffer = new IntelByteBuffer(16);
         byteBuffer.WriteLong64(getTaskActivator().getEngActID());
         byteBuffer.WriteUCHAR(6);
         byteBuffer.WriteULONG(codepage);
         byteBuffer.WriteUSHORT(defaultSettings[0]);
         byteBuffer.WriteCHAR(defaultSettings[1]);

         transport.SendCommandAndData(RC_CONSOLE_CONNECT, byteBuffer.GetBuffer());
         
         return true;
      }
      else
      {
         TWGOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConnectError" ), NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle" ), JOptionPane.ERROR_MESSAGE );
         transport.Close();
         return false;
      }
   }

   /**
    * Tears the console down in an order that matters. First it stops a running log while the
    * transport is still open, then it closes the consoles dialog, stops the timer, flags the
    * receive loop, closes the transport, waits up to one second for the receive thread and then
    * stops it. Only after all that does it remove listeners and drop every panel, menu and list
    * reference.
    */
   public void pCleanUp()
   {
      // The stop item is enabled exactly while a log is being recorded, so it also serves as the
      // logging flag.
      if (file_stop_log.isEnabled())
      {
         transport.SendCommand(RC_CONSOLE_STOP_LOG);
      }

      if (connection_dialog != null)
      {
         connection_dialog.dispose();
         connection_dialog = null;
         connection_dialog_size = null;
         connection_dialog_location = null;
      }

      if (timer != null)
      {
         timer.stop();
         timer = null;
      }

      // Both exit conditions of the receive loop are set here: the flag, and the transport, which
      // is closed now and set to null further down.
      stopThread = true;
      transport.Close();

      try
      {
         // join gives the receive thread up to 1000 ms to leave run() on its own. An interrupt
         // during the wait is ignored.
         messageThread.join(1000);
      }
      catch (InterruptedException exception)
      {}
      // If the receive thread is still running after the wait, it is stopped here.
      messageThread.stop();

      if (scroll_pane != null)
      {
         scroll_pane.removeKeyListener(this);
         getContentPane().remove(scroll_pane);
         scroll_pane = null;
      }

      if (image != null)
      {
         image.removeKeyListener(this);
         image.removeMouseListener(this);
         image.removeMouseMotionListener(this);
         image.removeMouseWheelListener(this);
         image.Close();
         image = null;
      }

      if (text != null)
      {
         text.removeKeyListener(this);
         text.Close();
         text = null;
      }

      if (transport != null)
      {
         transport = null;
      }

      if (toolbarPanel != null)
      {
         toolbarPanel.removeAll();
         toolbarPanel = null;
      }

      rcResources = null;
      menu = null;
      file = null;
      file_exit = null;
      file_start_log = null;
      file_stop_log = null;
      edit = null;
      edit_transfer = null;
      keys = null;
      keys_alt_esc = null;
      keys_alt_tab = null;
      keys_ctrl_esc = null;
      keys_ctrl_alt_del = null;
      session = null;
      session_control = null;
      session_monitor = null;
      session_suspend = null;
      session_console_list = null;
      session_refresh_rate = null;
      buttonGroup = null;
      session_refresh_rate_fastest = null;
      session_refresh_rate_fast = null;
      session_refresh_rate_medium = null;
      session_refresh_rate_slow = null;
      help = null;
      // The item is null if makeMenu never ran, and in that case there is no help registration to
      // undo.
      if ( help_about != null ) {
          this.getHelpContext().removeHelp(help_about);
          help_about = null;
      }
      target_name = null;

      if (console_list != null)
      {
         console_list.removeAllElements();
         console_list = null;
      }
   }

   /**
    * Called when the server-side task ends. It closes the console the same way the Exit item does.
    */
   public void serverTaskEnded()
   {
      consoleCancel();
   }

   public void addNotify()
   {
      super.addNotify();
   }

   /**
    * Shows one error dialog for a failed send or a terminate code and then closes the console;
    * only the first call does anything, because error_box stays true. RC_SUCCESS is reported as
    * the client ending, and RC_TIMEOUT_EXPIRED first sends RC_CONSOLE_TERMINATE. The two
    * max-session codes show their dialog but leave the console open; every other code ends in
    * consoleCancel.
    */
   private void transportError(long rc)
   {
      if (error_box == false)
      {
         error_box = true;

         System.out.println("transportError() client = "+target_name);
         
         System.out.println("transportError() rc = "+  Command.ReturnCodeToString(rc) );

         if (rc == RC_SUCCESS)
         {
            showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCClientEnded"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
         }
         else
            if (rc == RC_TIMEOUT_EXPIRED)
            {
               // The terminate command is sent before the expiry message is shown.
               transport.SendCommand(RC_CONSOLE_TERMINATE);
               showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCTimeoutExpired"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
            }
            else
               if ((rc == RC_ERROR_TIMEOUT) || (rc == 4294901762L))
               {
                  // The long literal tested together with RC_ERROR_TIMEOUT gets the same timeout
                  // message.
                  showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCTimeoutError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
               }
               else
                  if (rc == RC_ERROR_INUSE)
                  {
                     showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCAgentInUseError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                  }
                  else
                     if (rc == RC_ERROR_KK_REJECT)
                     {
                        showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCKnockReject"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                     }
                     else
                        if (rc == RC_ERROR_KK_TIMEOUT)
                        {
                           showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCKnockTimeout"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        if ((rc == RC_ERROR_MAX_SESSIONS_EXCEEDED) ||
                                (rc == RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE))
                        {
                            System.out.println("transportError() issue RC_Max Sessions exceeded dialog ");
                            showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConnectMaxSessionsError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                  // Any code not listed above gets the generic transport error text.
                  showMessageDialog(this,
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCTransportError" ),
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle" ) + " - " + target_name,
                        JOptionPane.ERROR_MESSAGE );
                     }

            System.out.println("transportError() issue consoleCancel ");

            // For the max-session codes, the dialog is shown but the console stays open.
            if ( (rc != RC_ERROR_MAX_SESSIONS_EXCEEDED ) &&
                 (rc != RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE) )
            {
                consoleCancel();
            }
            else
            System.out.println("transportError() skip issuing consoleCancel() for case MAX_SESSIONS_EXCEEDED ");
         }
    }

   /**
    * Handles every menu item and toolbar button by its action command string. Keystroke items send
    * the full press and release sequence and then give focus back to the scroll pane. Session
    * items send a request and wait for the server's mode reply before changing the UI. Only the
    * result of the last send in a branch is kept, and a non-success result goes to transportError.
    * The method is synchronized on this frame.
    */
   public synchronized void actionPerformed(ActionEvent e)
   {
      String cmd = e.getActionCommand();
      int key = 0;
      long send_rc = RC_SUCCESS;

      if (key > 0)
      {
         timer.key_message();
         IntelByteBuffer buffer1 = new IntelByteBuffer(4);
         buffer1.WriteLONG(key);
         IntelByteBuffer buffer2 = new IntelByteBuffer(4);
         buffer2.WriteLONG(KeyEvent.VK_SHIFT);

         if (shift == true)
         {
            transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
         }
         transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer1.GetBuffer());
         send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());
         if (shift == true)
         {
            send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
         }

         if (image != null)
         {
            scroll_pane.requestFocus();
         }
      }

      // Only plain-text clipboard contents are sent. Other flavors and read errors send nothing.
      if (cmd.equals("transfer"))
      {
         Transferable transferable = getToolkit().getSystemClipboard().getContents(null);

         if ((transferable != null) && transferable.isDataFlavorSupported(DataFlavor.stringFlavor))
         {
            try
            {
               String clipboardText = (String) transferable.getTransferData(DataFlavor.stringFlavor);
               sendClipboardData(clipboardText);
            }
            catch (UnsupportedFlavorException exception)
            {}
            catch (IOException exception)
            {}
         }
      }
      else
         if (cmd.equals("alt_esc"))
         {
            // Keys go out in nested order: modifier pressed, key pressed, key released, modifier
            // released. Alt+Tab and Ctrl+Esc below follow the same pattern.
            timer.key_message();
            IntelByteBuffer buffer1 = new IntelByteBuffer(4);
            buffer1.WriteLONG(KeyEvent.VK_ALT);
            IntelByteBuffer buffer2 = new IntelByteBuffer(4);
            buffer2.WriteLONG(KeyEvent.VK_ESCAPE);
            transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer1.GetBuffer());
            transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
            transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
            send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());

            if (image != null)
            {
               scroll_pane.requestFocus();
            }
         }
         else
            if (cmd.equals("alt_tab"))
            {
               timer.key_message();
               IntelByteBuffer buffer1 = new IntelByteBuffer(4);
               buffer1.WriteLONG(KeyEvent.VK_ALT);
               IntelByteBuffer buffer2 = new IntelByteBuffer(4);
               buffer2.WriteLONG(KeyEvent.VK_TAB);
               transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer1.GetBuffer());
               transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
               transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());

               if (image != null)
               {
                  scroll_pane.requestFocus();
               }
            }
            else
               if (cmd.equals("ctrl_esc"))
               {
                  timer.key_message();
                  IntelByteBuffer buffer1 = new IntelByteBuffer(4);
                  buffer1.WriteLONG(KeyEvent.VK_CONTROL);
                  IntelByteBuffer buffer2 = new IntelByteBuffer(4);
                  buffer2.WriteLONG(KeyEvent.VK_ESCAPE);
                  transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer1.GetBuffer());
                  transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
                  transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
                  send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());

                  if (image != null)
                  {
                     scroll_pane.requestFocus();
                  }
               }
               else
                  if (cmd.equals("ctrl_alt_del"))
                  {
                     // Ctrl, Alt and Delete are pressed in that order and released in reverse
                     // order.
                     timer.key_message();
                     IntelByteBuffer buffer1 = new IntelByteBuffer(4);
                     buffer1.WriteLONG(KeyEvent.VK_CONTROL);
                     IntelByteBuffer buffer2 = new IntelByteBuffer(4);
                     buffer2.WriteLONG(KeyEvent.VK_ALT);
                     IntelByteBuffer buffer3 = new IntelByteBuffer(4);
                     buffer3.WriteLONG(KeyEvent.VK_DELETE);
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer1.GetBuffer());
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer3.GetBuffer());
                     transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer3.GetBuffer());
                     transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());

                     if (image != null)
                     {
                        scroll_pane.requestFocus();
                     }
                  }
                  else
                     if (cmd.equals("control"))
                     {
                        // The session menu is disabled while the request is pending, so a second
                        // request cannot be sent. The mode reply handled in run() re-enables the
                        // menu and sets the title. If the send itself fails, the old title, the
                        // menu and the flag are restored at once.
                        String old_title = getTitle();
                        updateTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCRequestControl"));
                        session.setEnabled(false);
                        requesting_control = true;
                        send_rc = transport.SendCommand(RC_CONSOLE_CONTROL);

                        if (send_rc != RC_SUCCESS) // Fails if cant send msg
                        {
                           setTitle(old_title);
                           session.setEnabled(true);
                           requesting_control = false;
                        }
                     }
                     else
                        if (cmd.equals("monitor"))
                        {
                           // Monitor and suspend only send the request. The title and menus change
                           // when the server answers with RCTRANSP_MODE.
                           send_rc = transport.SendCommand(RC_CONSOLE_MONITOR);
                        }
                        else
                           if (cmd.equals("suspend"))
                           {
                              send_rc = transport.SendCommand(RC_CONSOLE_SUSPEND);
                           }
                           else
                              if (cmd.equals("consoles"))
                              {
                                  // The item stays disabled until clear_connection_dialog
                                  // re-enables it, so only one consoles dialog exists at a time.
                                  // The dialog itself is built later on the event thread.
                                  session_console_list.setEnabled(false);
                                  RCConnectionDialogRunnable  connectionDialogRunnable = new RCConnectionDialogRunnable(this);
                                 try
                                 {
                                   SwingUtilities.invokeLater( connectionDialogRunnable );
                                 }
                                 catch (Exception exception)
                                 {
                                 }
                              }
                              else
                                 if (cmd.equals("fastest"))
                                 {
                                    // buttonGroup has already moved the check mark. The rate is
                                    // sent only if it changed; for example, choosing medium while
                                    // refreshValue is 3 sends nothing.
                                    if (refreshValue != RC_REFRESH_FASTEST)
                                    {
                                       refreshValue = RC_REFRESH_FASTEST;
                                       send_rc = transport.SendCommandAndByte(RC_CONSOLE_REFRESH, refreshValue);
                                    }
                                 }
                                 else
                                    if (cmd.equals("fast"))
                                    {
                                       if (refreshValue != RC_REFRESH_FAST)
                                       {
                                          refreshValue = RC_REFRESH_FAST;
                                          send_rc = transport.SendCommandAndByte(RC_CONSOLE_REFRESH, refreshValue);
                                       }
                                    }
                                    else
                                       if (cmd.equals("medium"))
                                       {
                                          if (refreshValue != RC_REFRESH_MEDIUM)
                                          {
                                             refreshValue = RC_REFRESH_MEDIUM;
                                             send_rc = transport.SendCommandAndByte(RC_CONSOLE_REFRESH, refreshValue);
                                          }
                                       }
                                       else
                                          if (cmd.equals("slow"))
                                          {
                                             if (refreshValue != RC_REFRESH_SLOW)
                                             {
                                                refreshValue = RC_REFRESH_SLOW;
                                                send_rc = transport.SendCommandAndByte(RC_CONSOLE_REFRESH, refreshValue);
                                             }
                                          }
                                          else
                                             if (cmd.equals("start_log"))
                                             {
                                                // saveSession runs later on the event thread. The
                                                // logging controls change only if it succeeds.
                                                RCSaveDialog saveDialog = new RCSaveDialog(this);
                                                try
                                                {
                                                  SwingUtilities.invokeLater( saveDialog );
                                                }
                                                catch (Exception exception)
                                                {
                                                }

                                                if (image != null)
                                                {
                                                   scroll_pane.requestFocus();
                                                }
                                             }
                                             else
                                                if (cmd.equals("stop_log"))
                                                {
                                                   // The controls are switched back to the not-logging
                                                   // state before the stop command is sent, so they
                                                   // stay that way even if the send fails.
                                                   file_start_log.setEnabled(true);
                                                   file_stop_log.setEnabled(false);
                                                   recordButton.setEnabled(true);
                                                   stopButton.setEnabled(false);
                                                   send_rc = transport.SendCommand(RC_CONSOLE_STOP_LOG);

                                                   if (image != null)
                                                   {
                                                      scroll_pane.requestFocus();
                                                   }
                                                }
                                                else
                                                   if (cmd.equals("exit"))
                                                   {
                                                      consoleCancel();
                                                   }

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
         transportError(send_rc);
      }
      // Leaves the root pane without a default button after every command, so the Enter key does
      // not trigger one.
      getRootPane().setDefaultButton(null);
   }

   /**
    * Sends the text only in control mode; in any other mode the call does nothing. A failed send
    * goes to transportError.
    */
   private void sendClipboardData(String clipboardText)
   {
      long send_rc = RC_SUCCESS;

      if (mode == RC_CONSOLE_CONTROL)
         send_rc = transport.SendCommandAndUnicodeString(RC_CONSOLE_CLIPBOARD, clipboardText);

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
         transportError(send_rc);
   }

   public void mouseClicked(MouseEvent mouseEvent)
   {}

   /**
    * Forwards a press only in control mode, and only when x is below the image width and y is
    * below its height. Newer servers (serverVersion above 0) get the whole event through the timer
    * cache. Older servers get a button command chosen from the modifiers; for example, a
    * right-button press has neither BUTTON1_MASK nor BUTTON2_MASK, so it is sent as
    * RC_CONSOLE_MOUSEBUTTON_2_PRESSED.
    */
   public void mousePressed(MouseEvent mouseEvent)
   {
      long send_rc = RC_SUCCESS;

      if (mode == RC_CONSOLE_CONTROL)
      {
         if (image != null)
         {
            if ( ( mouseEvent.getX() < image.getImageWidth())  && (mouseEvent.getY() < image.getImageHeight()) )
            {
               // Clicking the picture moves keyboard focus to the scroll pane, which carries this
               // frame's key listener.
               if (scroll_pane != null)
               {
                  scroll_pane.requestFocus();
               }

               if (serverVersion > 0) 
               {
                   send_rc = timer.cacheMouseMessage(mouseEvent);
               }
               else 
               {
                   IntelByteBuffer buffer = new IntelByteBuffer(2);
                   int flags = mouseEvent.getModifiers();

                   int commandCode;

                   if ((flags & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
                   {
                      commandCode = RC_CONSOLE_MOUSEBUTTON_1_PRESSED;
                   }
                   else
                      if ((flags & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK)
                      {
                         // AWT's BUTTON2_MASK is sent with the _3_ command code, not the _2_ one.
                         commandCode = RC_CONSOLE_MOUSEBUTTON_3_PRESSED;
                      }
                      else
                      {
                         commandCode = RC_CONSOLE_MOUSEBUTTON_2_PRESSED;
                      }

                   send_rc = transport.SendCommand(commandCode);
                   timer.mouse_message();
               }
            }
         }
      }

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
         transportError(send_rc);
      }
    }

   /**
    * Mirrors mousePressed for releases, with the same bounds test, routing and button mapping. The
    * button is taken from the release event's own modifiers.
    */
   public void mouseReleased(MouseEvent mouseEvent)
   {
      long send_rc = RC_SUCCESS;

      if (mode == RC_CONSOLE_CONTROL)
      {
         if (image != null)
         {
            if ( ( mouseEvent.getX() < image.getImageWidth())  && (mouseEvent.getY() < image.getImageHeight()) )
            {
                if (serverVersion > 0) 
                {
                    send_rc = timer.cacheMouseMessage(mouseEvent);
                } 
                else 
                {
                  IntelByteBuffer buffer = new IntelByteBuffer( 2 );
                  int flags = mouseEvent.getModifiers();
                  int commandCode;
               
                  if ((flags & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK )
                  {
                     commandCode = RC_CONSOLE_MOUSEBUTTON_1_RELEASED;
                  }
                  else
                  if ((flags & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK )
                  {
                     commandCode = RC_CONSOLE_MOUSEBUTTON_3_RELEASED;
                  }
                  else
                  {
                     commandCode = RC_CONSOLE_MOUSEBUTTON_2_RELEASED;
                  }
               
                  send_rc = transport.SendCommand(commandCode);
                  timer.mouse_message();
                }
            }
         }
      }

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
         transportError(send_rc);
      }
    }

   /**
    * Drags send the same position updates as plain moves. The button state was already sent by
    * mousePressed.
    */
   public void mouseDragged(MouseEvent mouseEvent)
   {
      mouseMoved(mouseEvent);
    }

   public void mouseEntered(MouseEvent mouseEvent)
   {}

   public void mouseExited(MouseEvent mouseEvent)
   {}

   /**
    * Sends a position only in control mode, and only for points inside the image on all four
    * sides. Old servers get x and y as two SHORTs; for example, (100, 50) becomes a 4-byte buffer
    * holding 100 and then 50. Newer servers get the event through the timer cache.
    */
   public void mouseMoved(MouseEvent mouseEvent)
   {
      long send_rc = RC_SUCCESS;

      if (mode == RC_CONSOLE_CONTROL)
      {
         if (image != null)
         {
            if ( ( mouseEvent.getX() < image.getImageWidth())  && (mouseEvent.getX() >= 0) &&
                 (mouseEvent.getY() < image.getImageHeight()) && (mouseEvent.getY() >= 0) )
            {
                if (serverVersion > 0) 
                {
                    send_rc = timer.cacheMouseMessage(mouseEvent);
                } 
                else 
                {
                  IntelByteBuffer buffer = new IntelByteBuffer(4);
                  buffer.WriteSHORT(mouseEvent.getX());
                  buffer.WriteSHORT(mouseEvent.getY());
                  send_rc = transport.SendCommandAndData(RC_CONSOLE_MOUSEMOVE, buffer.GetBuffer());
                  timer.mouse_message();
                }
            }
         }
      }

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
         transportError(send_rc);
      }
   }

   /**
    * Wheel input is forwarded in control mode without a bounds test. Old servers get the rotation
    * as a 4-byte LONG, where AWT reports -1 for one notch away from the user and 1 for one notch
    * toward the user. Newer servers get the event through the timer cache. Local wheel scrolling
    * is turned off in INIT, so the wheel only drives the target.
    */
   public void mouseWheelMoved(MouseWheelEvent mouseEvent)
   {
      long send_rc = RC_SUCCESS;

      if ((mode == RC_CONSOLE_CONTROL) && (image != null))
      {
          if (serverVersion > 0) 
          {
              send_rc = timer.cacheMouseMessage(mouseEvent);
          } 
          else 
          {
              byte []b = new byte[4];
              IntelByteBuffer.WriteLONG(b, mouseEvent.getWheelRotation(), 0);
              send_rc = transport.SendCommandAndData( RC_CONSOLE_MOUSEWHEEL, b );
              timer.mouse_message();
          }
      }

      if ( send_rc != RC_SUCCESS )        // Fails if cant send msg
      {
         transportError(send_rc);
      }
    }

   /** base character kept if the previous key was a dead key */
   private char lastDeadChar = 0;
   
   /** allows certain keyTyped events to be sent */
   boolean handleKeyTypedEvent = false;
   
   /**
    * Translates a local key press into the remote protocol. Special keys go out as virtual-key
    * presses, and shift and the other modifiers as their own press messages. Every other key goes
    * out as a character press after layout-specific corrections for GR, SV, DK and FR, or as a
    * virtual key if its character is still undefined. On a French layout under JRE 1.3 or 1.4,
    * keys that may follow a dead key are left to keyTyped.
    */
   public void keyPressed( KeyEvent e )
   {
      long send_rc= RC_SUCCESS;
      boolean is_fr_keyboard = keyboardLayout.toUpperCase().startsWith("FR");

      // do not allow duplicate key events except for fr keyboard because
      //  we want to process both keyTyped and keyPressed and need
      //  to handle two keyPressed events in some cases when two
      //  consecutive keys result in a dead character and are of
      //  the same keycode
      if (
           ( is_fr_keyboard &&  mode == RC_CONSOLE_CONTROL )
           || 
           ( !is_fr_keyboard && mode == RC_CONSOLE_CONTROL &&
           last_key_code != e.getKeyCode() )
         )
      {
         // With a non-French layout, the filter above never lets the same key code through twice
         // without a release in between. For example, holding 'a' sends one press of code 65, and
         // the auto-repeat presses are dropped until keyReleased resets last_key_code to 0.
         last_key_char = e.getKeyChar();
         last_key_code = e.getKeyCode();

         switch ( last_key_code )
         {
            case KeyEvent.VK_BACK_SPACE:
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_KANA:
            case KeyEvent.VK_KANJI:
            case KeyEvent.VK_ESCAPE:
            case KeyEvent.VK_CONVERT:
            case KeyEvent.VK_NONCONVERT:
            case KeyEvent.VK_ACCEPT:
            case KeyEvent.VK_MODECHANGE:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_END:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_F1:
            case KeyEvent.VK_F2:
            case KeyEvent.VK_F3:
            case KeyEvent.VK_F4:
            case KeyEvent.VK_F5:
            case KeyEvent.VK_F6:
            case KeyEvent.VK_F7:
            case KeyEvent.VK_F8:
            case KeyEvent.VK_F9:
            case KeyEvent.VK_F10:
            case KeyEvent.VK_F11:
            case KeyEvent.VK_F12:
            case KeyEvent.VK_DELETE:
            case KeyEvent.VK_INSERT:
               {
                  // Only the press is sent here; the matching release comes from keyReleased.
                  // send_rc records the key press, not the emulated shift messages around it.
                  IntelByteBuffer buffer = new IntelByteBuffer( 4 );

                  // if the shift key is down, emulate it around the key
                  buffer.WriteLONG(last_key_code);
                  IntelByteBuffer buffer2 = new IntelByteBuffer( 4 );
                  buffer2.WriteLONG(KeyEvent.VK_SHIFT);

                  if (shift == true)
                  {
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer2.GetBuffer());
                  }
                  send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                  if (shift == true)
                  {
                     transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer2.GetBuffer());
                  }
                  timer.key_message();
                  break;
               }
               
            // Sets shift, so that later special keys are wrapped in a shift press and release.
            case KeyEvent.VK_SHIFT:
               {
                  IntelByteBuffer buffer = new IntelByteBuffer( 4 );
                  buffer.WriteLONG(last_key_code);
                  send_rc = transport.SendCommandAndData(RC_CONSOLE_SHIFT_PRESSED, buffer.GetBuffer());
                  timer.key_message();
                  shift = true;
                  break;
               }

            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_ALT:
            {
               IntelByteBuffer buffer = new IntelByteBuffer( 4 );
               buffer.WriteLONG(last_key_code);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
               timer.key_message();
               break;
            }

               // not used
            case KeyEvent.VK_PAUSE:
            case KeyEvent.VK_CAPS_LOCK:
            case KeyEvent.VK_NUM_LOCK:
            case KeyEvent.VK_SCROLL_LOCK:
            case KeyEvent.VK_PRINTSCREEN:
               break;

            // send_rc keeps only the result of the second send, the Alt press. keyReleased
            // releases Ctrl and then Alt for the same key.
            case KeyEvent.VK_ALT_GRAPH:
            {
               // AltGr is sent as ctrl then alt
               IntelByteBuffer buffer = new IntelByteBuffer( 4 );
               buffer.WriteLONG(KeyEvent.VK_CONTROL);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
               timer.key_message();
               buffer = new IntelByteBuffer( 4 );
               buffer.WriteLONG(KeyEvent.VK_ALT);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
               timer.key_message();
               break;
            }

            // The GR, SV and DK branches mostly rewrite last_key_char for specific pairs of key
            // code and reported character, often where AWT reports CHAR_UNDEFINED for a digit key.
            // The common tail then sends the result as a character, or as the key code if the
            // character is still undefined.
            default:
            {
               // special cases per keyboard layout
               if ( keyboardLayout.startsWith("GR") )
               {
                  // The one GR pair that also sends messages must stay in step with keyReleased.
                  // Here shift is released and Ctrl and Alt are pressed; on release, reShift
                  // presses shift again after Ctrl and Alt are released.
                  if ( (last_key_code == 0x99) && (last_key_char == 28) )
                  {
                     last_key_char = 92;  // '\'
                  }
                  else if ( last_key_code == 0 && last_key_char == 176 )
                  {
                     // release shift and emulate AltGr (ctrl + alt)
                     IntelByteBuffer buffer = new IntelByteBuffer( 4 );
                     buffer.WriteLONG(KeyEvent.VK_SHIFT);
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_SHIFT_RELEASED, buffer.GetBuffer());    
                     timer.key_message();
                     // shift is left true because the matching branch of keyReleased presses shift
                     // again afterwards.
                     shift = true;
                     buffer = new IntelByteBuffer( 4 );
                     buffer.WriteLONG(KeyEvent.VK_CONTROL);
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                     timer.key_message();
                     buffer = new IntelByteBuffer( 4 );
                     buffer.WriteLONG(KeyEvent.VK_ALT);
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 27 )
                  {
                     last_key_char = 91;  // '['
                  }
                  else if ( last_key_code == 49 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 166;  // '¦'
                  }
                  else if ( last_key_code == 50 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 64;  // '@'
                  }
                  else if ( last_key_code == 51 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 35;  // '#'
                  }
                  else if ( last_key_code == 52 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 176;  // '°'
                  }
                  else if ( last_key_code == 53 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 167;  // '§'
                  }
                  else if ( last_key_code == 54 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 172;  // '¬'
                  }
                  else if ( last_key_code == 55 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 124;  // '|'
                  }
                  else if ( last_key_code == 56 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 162;  // '¢'
                  }
                  else if ( last_key_code == 222 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 47;  // '/'
                  }
                  else if ( last_key_code == 0 && last_key_char == KeyEvent.CHAR_UNDEFINED ) 
                  {
                     last_key_char = 123;  // '{'
                  }
               }
               else if ( keyboardLayout.startsWith("SV") )
               {
                  // SV works the same way: digit keys and one other code that report an undefined
                  // character get the character named in each branch's comment.
                  if (last_key_code == 48 &&
                      last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 125; // '}'
                  }
                  else if (last_key_code == 50 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 64; // '@'
                  }
                  else if (last_key_code == 51 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 163; // '£'
                  }
                  else if (last_key_code == 52 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 36; // '$'
                  }
                  else if (last_key_code == 53 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 8364; //'€'
                  }
                  else if (last_key_code == 55 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 123; // '{'
                  }
                  else if (last_key_code == 56 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 91; // '['
                  }
                  else if (last_key_code == 57 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 93; // ']'
                  }
                  else if (last_key_code == 521 &&
                           last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 92; // '\'
                  }
                }
                else if (keyboardLayout.startsWith("DK") )
                {
                    // DK has its own pairs, including letter keys that report a character other
                    // than their letter. Several branches keep the character the event already
                    // had.
                    if ( (last_key_code == 0x99) && (last_key_char == 28) )
                    {
                        last_key_char = 92;  // '\'
                    }
                    else if ( last_key_code == KeyEvent.VK_E &&
                              last_key_char == 5 )
                    {
                        last_key_char = 128;  
                    }
                    else if ( last_key_code == KeyEvent.VK_M && last_key_char == 13 )
                    {
                        last_key_char = 181;  // µ
                    }
                    else if ( last_key_code == 135 && last_key_char == 126 )
                    {
                        last_key_char = 126;  // '~'
                    }
                    else if (last_key_code == 48 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 125; // '}'
                    }
                    else if (last_key_code == 50 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 64; // '@'
                    }
                    else if (last_key_code == 51 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 163; // '£'
                    }
                    else if (last_key_code == 52 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 36; // '$'
                    }
                    else if (last_key_code == 53 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 8364; //'€'
                    }
                    else if (last_key_code == 55 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 123; // '{'
                    }
                    else if (last_key_code == 56 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 91; // '['
                    }
                    else if (last_key_code == 57 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 93; // ']'
                    }
                    else if (last_key_code == 39 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 124; // '|'
                    }
                    else if (last_key_code == 60 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 92; // '\'
                    }
                    else if (last_key_code == 129 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 124; // '|'
                    }
                    else if (last_key_code == 77 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        // µ
                        last_key_char = 181; 
                    }
                    else if (last_key_code == 521 &&
                             last_key_char == KeyEvent.CHAR_UNDEFINED)
                    {
                        last_key_char = 92; // '\'
                    }
                    else if ( last_key_code == 0 && last_key_char == 189 )
                    {
                        last_key_char = 189;  
                    }
                    else if ( last_key_code == 0 && last_key_char == 230 )
                    {
                        last_key_char = 230;  
                    }
                    else if ( last_key_code == 0 && last_key_char == 248 )
                    {
                        last_key_char = 248;  
                    }
                    else if ( last_key_code == 20 && last_key_char == 59 )
                    {
                        last_key_char = 181;  
                    }
                    else if ( last_key_code == 20 && last_key_char == 96 )
                    {
                        last_key_char = 120;
                    }
                    else if ( last_key_code == 20 && last_key_char == 39 )
                    {
                        last_key_char = 197;  
                    }
                }                
                else if ( is_fr_keyboard )
                {
                	// For FR, the character is rebuilt from the key code and modifiers by
                	// mapKeycodeToKeychar. Under JRE 1.3 or 1.4, a character found by
                	// CharMap_fr.hasPotentialDeadKey, such as 'e', sets handleKeyTypedEvent.
                	// Nothing is then sent here, and keyTyped sends the possibly composed
                	// character, split into dead key and base.
                	Locale loc_fr = new Locale("fr");
                	
                	last_key_char = mapKeycodeToKeychar( e, loc_fr );
                	
                	if ( CharMap_fr.hasPotentialDeadKey(last_key_char) &&
                	     ( JREVersion.IS_JAVA_1_4 || JREVersion.IS_JAVA_1_3 ) )
                	{
                	    handleKeyTypedEvent = true;
                	}
                	
                    // A '^' produced with Ctrl+Alt or AltGr, and not left to keyTyped, gets one
                    // extra fixed character code sent before the normal character press below. The
                    // result of that extra send is not checked.
                    if ( handleKeyTypedEvent == false && 
                    	 last_key_char == '^' &&
                    	 (
                           (e.isAltDown() && e.isControlDown() )
                    		|| e.isAltGraphDown()
                    	 )
                    )
                    {
                    	transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,  231);
                    }                	
                	
                }
                    
               // Sends unless the French branch handed this key to keyTyped. The timer is notified
               // only when something was sent.
               if ( (is_fr_keyboard && !handleKeyTypedEvent) || !is_fr_keyboard )
               {
                   if ( last_key_char != KeyEvent.CHAR_UNDEFINED )
                   {
                       send_rc = transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,  last_key_char);
                   }
                   else
                   {
                      IntelByteBuffer buffer = new IntelByteBuffer(4);
                      buffer.WriteLONG(last_key_code);
                      send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                   }

                   timer.key_message();
               }
              break;
            }
         }
      }

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
        transportError(send_rc);
      }
   }

   /**
    * Sends the release that matches keyPressed, with no duplicate filter. Ctrl and Alt join the
    * virtual-key list here, Print Screen sends both press and release, and AltGr releases the
    * emulated Ctrl and Alt. Other keys go through the same GR, SV and DK corrections as
    * keyPressed, so the released character matches the pressed one. Both last_key fields are
    * cleared at the end even outside control mode.
    */
   public void keyReleased( KeyEvent e )
   {
      long send_rc = RC_SUCCESS;

      if (mode == RC_CONSOLE_CONTROL)
      {   
         last_key_char = e.getKeyChar();
         last_key_code = e.getKeyCode();

         switch (last_key_code)
         {
            case KeyEvent.VK_BACK_SPACE:
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_ALT:
            case KeyEvent.VK_KANA:
            case KeyEvent.VK_KANJI:
            case KeyEvent.VK_ESCAPE:
            case KeyEvent.VK_CONVERT:
            case KeyEvent.VK_NONCONVERT:
            case KeyEvent.VK_ACCEPT:
            case KeyEvent.VK_MODECHANGE:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_END:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_F1:
            case KeyEvent.VK_F2:
            case KeyEvent.VK_F3:
            case KeyEvent.VK_F4:
            case KeyEvent.VK_F5:
            case KeyEvent.VK_F6:
            case KeyEvent.VK_F7:
            case KeyEvent.VK_F8:
            case KeyEvent.VK_F9:
            case KeyEvent.VK_F10:
            case KeyEvent.VK_F11:
            case KeyEvent.VK_F12:
            case KeyEvent.VK_DELETE:
            case KeyEvent.VK_INSERT:
            {
               IntelByteBuffer buffer = new IntelByteBuffer(4);
               buffer.WriteLONG(last_key_code);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer.GetBuffer());
               timer.key_message();
               break;
            }

            case KeyEvent.VK_SHIFT:
            {
               IntelByteBuffer buffer = new IntelByteBuffer(4);
               buffer.WriteLONG(last_key_code);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_SHIFT_RELEASED, buffer.GetBuffer());
               timer.key_message();
               shift = false;
               break;
            }

            // not used
            case KeyEvent.VK_PAUSE:
            case KeyEvent.VK_CAPS_LOCK:
            case KeyEvent.VK_NUM_LOCK:
            case KeyEvent.VK_SCROLL_LOCK:
              break;

            case KeyEvent.VK_PRINTSCREEN:
            {
               // print screen only arrives on release, so send press and release
               IntelByteBuffer buffer = new IntelByteBuffer(4);
               buffer.WriteLONG(last_key_code);
               transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer.GetBuffer());
               timer.key_message();
               break;
            }

            case KeyEvent.VK_ALT_GRAPH:
            {
               IntelByteBuffer buffer = new IntelByteBuffer(4);
               buffer.WriteLONG(KeyEvent.VK_CONTROL);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer.GetBuffer());
               timer.key_message();
               buffer = new IntelByteBuffer(4);
               buffer.WriteLONG(KeyEvent.VK_ALT);
               send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer.GetBuffer());
               timer.key_message();
               break;
            }

            default:
            {
               // fakeAltGr makes the tail release Ctrl and Alt after the character. reShift also
               // presses shift again and sets shift back to true.
               boolean fakeAltGr = false;
               boolean reShift = false;

               if ( keyboardLayout.startsWith("GR") )
               {
                  if ( (last_key_code == 0x99) && (last_key_char == 28) )
                  {
                     last_key_char = 92;  // '\'
                  }
                  else if ( last_key_code == 0 && last_key_char == 167 )
                  {
                     // emulate AltGr around the character
                     IntelByteBuffer buffer = new IntelByteBuffer( 4 );
                     buffer.WriteLONG(KeyEvent.VK_CONTROL);
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                     timer.key_message();
                     buffer = new IntelByteBuffer( 4 );
                     buffer.WriteLONG(KeyEvent.VK_ALT);
                     transport.SendCommandAndData(RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer());
                     timer.key_message();
                     // The character press is sent here and its release by the tail, so the whole
                     // Ctrl+Alt+character sequence is produced on key release.
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                     fakeAltGr = true;
                  }
                  else if ( last_key_code == 0 && last_key_char == 176 )
                  {
                     // AltGr was emulated in keyPressed, shift must be restored afterwards
                     fakeAltGr = true;
                     reShift = true;
                  }
                  else if ( last_key_code == 0 && last_key_char == 252 )
                  {
                     // For these characters with key code 0, the press is also sent here, just
                     // before the release that the tail sends.
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 246 )
                  {
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 228 )
                  {
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 27 )
                  {
                     last_key_char = 91;  // '['
                  }
                  else if ( last_key_code == 49 && last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 166;  // '¦'
                  }
                  else if ( last_key_code == 50 && last_key_char == KeyEvent.CHAR_UNDEFINED)
                  {
                     last_key_char = 64;  // '@'
                  }
                  else if ( last_key_code == 51 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 35;  // '#'
                  }
                  else if ( last_key_code == 52 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 176;  // '°'
                  }
                  else if ( last_key_code == 53 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 167;  // '§'
                  }
                  else if ( last_key_code == 54 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 172;  // '¬'
                  }
                  else if ( last_key_code == 55 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 124;  // '|'
                  }
                  else if ( last_key_code == 56 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 162;  // '¢'
                  }
                  else if ( last_key_code == 222 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 47;  // '/'
                  }
                  else if ( last_key_code == 0 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 123;   // '{'
                  }
               }

               else if ( keyboardLayout.startsWith("SV") )
               {
                  if ( last_key_code == 0 && last_key_char == 167 )
                  {
                     // As in GR, these SV characters with key code 0 get their press sent during
                     // the release.
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 246 )
                  {
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 228 )
                  {
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 0 && last_key_char == 229 )
                  {
                     transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED, last_key_char);
                     timer.key_message();
                  }
                  else if ( last_key_code == 48 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 125;  // '}'
                  }
                  else if ( last_key_code == 50 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 64;  // '@'
                  }
                  else if ( last_key_code == 51 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 163;  // '£'
                  }
                  else if ( last_key_code == 52 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = '$';
                  }
                  else if ( last_key_code == 53 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 8364;  // '€'
                  }
                  else if ( last_key_code == 55 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 123;  // '{'
                  }
                  else if ( last_key_code == 56 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 91;  // '['
                  }
                  else if ( last_key_code == 57 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 93;  // ']'
                  }
                  else if ( last_key_code == 521 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 92;  // '\'
                  }
               }
 
               else if ( keyboardLayout.startsWith("DK") )
               {
                  if ( (last_key_code == 0x99) && (last_key_char == 28) )
                  {
                     last_key_char = 92;  // '\'
                  }
                  else if ( last_key_code == KeyEvent.VK_E && last_key_char == 5 )
                  {
                     last_key_char = 128;
                  }
                  else if ( last_key_code == KeyEvent.VK_M && last_key_char == 13 )
                  {
                     last_key_char = 181;  // µ
                  }
                  else if ( last_key_code == 135 && last_key_char == 126 )
                  {
                     last_key_char = 126;  // '~'
                  }
                  else if ( last_key_code == 48 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 125;  // '}'
                  }
                  else if ( last_key_code == 50 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 64;  // '@'
                  }
                  else if ( last_key_code == 51 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 163;  // '£'
                  }
                  else if ( last_key_code == 52 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 36;  // '$'
                  }
                  else if ( last_key_code == 53 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 8364;  // '€'
                  }
                  else if ( last_key_code == 55 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 123;  // '{'
                  }
                  else if ( last_key_code == 56 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 91;  // '['
                  }
                  else if ( last_key_code == 57 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 93;  // ']'
                  }
                  else if ( last_key_code == 34 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 126;  // '~'
                  }
                  else if ( last_key_code == 39 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 124;  // '|'
                  }
                  else if ( last_key_code == 60 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 92;  // '\'
                  }
                  else if ( last_key_code == 521 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 92;  // '\'
                  }
                  else if ( last_key_code == 129 && last_key_char == KeyEvent.CHAR_UNDEFINED )
                  {
                     last_key_char = 124;  // '|'
                  }
                  else if ( last_key_code == 0 && last_key_char == 189 )
                  {
                     last_key_char = 189;
                  }
                  else if ( last_key_code == 0 && last_key_char == 230 )
                  {
                     last_key_char = 230;
                  }
                  else if ( last_key_code == 0 && last_key_char == 248 )
                  {
                     last_key_char = 248;
                  }
                  else if ( last_key_code == 20 && last_key_char == 59 )
                  {
                     last_key_char = 181;
                  }
                  else if ( last_key_code == 20 && last_key_char == 96 )
                  {
                     last_key_char = 120;
                  }
                  else if ( last_key_code == 20 && last_key_char == 39 )
                  {
                     last_key_char = 197;
                  }
               }

               // send a CHAR if the key char is known, else send the VK
               if ( last_key_char != KeyEvent.CHAR_UNDEFINED )
               {
                  // When fakeAltGr is set, send_rc is overwritten by the Ctrl, Alt and shift sends
                  // that follow, so only the last of them is checked.
                  send_rc = transport.SendCommandAndShort(RC_CONSOLE_CHAR_RELEASED,  last_key_char);

                  if ( fakeAltGr )
                  {
                     // release the emulated AltGr
                     IntelByteBuffer buffer1 = new IntelByteBuffer(4);
                     buffer1.WriteLONG(KeyEvent.VK_CONTROL);
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());
                     timer.key_message();
                     buffer1 = new IntelByteBuffer(4);
                     buffer1.WriteLONG(KeyEvent.VK_ALT);
                     send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());
                     timer.key_message();

                     if ( reShift )
                     {
                        buffer1 = new IntelByteBuffer(4);
                        buffer1.WriteLONG(KeyEvent.VK_SHIFT);
                        send_rc = transport.SendCommandAndData(RC_CONSOLE_SHIFT_PRESSED, buffer1.GetBuffer());
                        timer.key_message();
                        shift = true;
                     }
                  }
               }
               else
               {
                  IntelByteBuffer buffer1 = new IntelByteBuffer( 4 );
                  buffer1.WriteLONG(last_key_code);
                  send_rc = transport.SendCommandAndData(RC_CONSOLE_KEY_RELEASED, buffer1.GetBuffer());
               }
               timer.key_message();
               break;
            }
         }
      }
      // Clearing both fields re-arms keyPressed's duplicate filter for the next press of any key.
      last_key_char = 0;
      last_key_code = 0;

      if (send_rc != RC_SUCCESS)  // Fails if cant send msg
      {
         transportError(send_rc);
      }
   }

   /**
    * Runs only for a key that keyPressed deferred, and clears the flag afterwards, so each
    * deferral covers one typed character. On a French layout, a composed character is split by
    * CharMap_fr.getDeadCharBaseChar and sent as dead key and then base. For example, 'ê' becomes
    * '^' then 'e', 'ë' becomes a shift-wrapped diaeresis then 'e', and a lone '^' becomes '^' then
    * a space.
    */
   public void keyTyped( KeyEvent e )
   {
       if ( mode == RC_CONSOLE_CONTROL && handleKeyTypedEvent == true )
       {
           long send_rc= RC_SUCCESS;

           if ( e.getKeyChar() != KeyEvent.CHAR_UNDEFINED )
           {
               char chToSend = e.getKeyChar();
               
               if ( keyboardLayout.toUpperCase().startsWith("FR") )
               {
                   char[] arrayCh = CharMap_fr.getDeadCharBaseChar( e.getKeyChar() );
                   
                   // send dead char, then base char
                   if ( arrayCh != null )
                   {
                       // A held shift is released first so the dead key is not sent shifted. It is
                       // not pressed again in this method.
                       if ( e.isShiftDown() )
                       {
                           transport.SendCommandAndData( 
                                     RC_CONSOLE_SHIFT_RELEASED,
                                     getKeyBuffer( KeyEvent.VK_SHIFT ) );
                       }

                       //////////////////////////////////////
                       // send dead char
                       //////////////////////////////////////

                       switch ( arrayCh[0] )
                       {
                           case '`' :
                           case '~' :
                           {
                               // sent with AltGr (ctrl + alt)
                               transport.SendCommandAndData( RC_CONSOLE_KEY_PRESSED, getKeyBuffer( KeyEvent.VK_CONTROL ) );
                               transport.SendCommandAndData( RC_CONSOLE_KEY_PRESSED, getKeyBuffer( KeyEvent.VK_ALT ) );

                               transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,  arrayCh[0] );

                               transport.SendCommandAndData( RC_CONSOLE_KEY_RELEASED, getKeyBuffer( KeyEvent.VK_ALT ) );
                               transport.SendCommandAndData( RC_CONSOLE_KEY_RELEASED, getKeyBuffer( KeyEvent.VK_CONTROL ) );

                               break;
                           }

                           // diaeresis, sent with shift
                           case 168:
                               transport.SendCommandAndData( RC_CONSOLE_SHIFT_PRESSED, getKeyBuffer( KeyEvent.VK_SHIFT ) );
                               transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,  arrayCh[0] );
                               transport.SendCommandAndData( RC_CONSOLE_SHIFT_RELEASED, getKeyBuffer( KeyEvent.VK_SHIFT ) );
                               break;

                           default :
                           {
                               transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,  arrayCh[0] );
                               break;
                           }
                       }

                       // set current key to base character
                       chToSend = arrayCh[1];
                   }
                   

                   /////////////////////////////////////////////////
                   // send base char
                   ////////////////////////////////////////////////
                   
                   send_rc = transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,chToSend);
               }
               else
               {
                send_rc = transport.SendCommandAndShort(RC_CONSOLE_CHAR_PRESSED,chToSend);
               }
           }
           else
           {
               // A key with no character is sent as a virtual-key press only; this method sends no
               // release for it.
               IntelByteBuffer buffer = new IntelByteBuffer(4);
               buffer.WriteLONG( e.getKeyCode() );
               send_rc = transport.SendCommandAndData( RC_CONSOLE_KEY_PRESSED, buffer.GetBuffer() );
           }

           // The flag is cleared even after a failed send, so the next key takes keyPressed's
           // normal path again.
           handleKeyTypedEvent = false;
           
           timer.key_message();

           if (send_rc != RC_SUCCESS)  // Fails if cant send msg
           {
               transportError(send_rc);
           }
       }
   }

   /**
    * API requirement for ClipboardOwner interface
    */
   public void lostOwnership(Clipboard clipboard, Transferable contents)
   {}

   /**
    * Thread that receives and dispatches messages from the server
    */
   public void run()
   {
      // Default screen size and OS code apply until INIT arrives. The pointer state below lives
      // only on this thread and is refreshed by the scheme, type and init messages.
      int width = 640;
      int height = 480;
      int os_code = OS2_TARGET_TYPE;
      int pointerWidth = 0;
      int pointerHeight = 0;
      int pointerScheme = RC_POINTER_DEFAULT;
      int pointerType = RC_POINTER_UNKNOWN;
      Point pointerHotSpot = null;
      byte[] pointerImageData = null;
      // Each buffer holds one message. The loop ends when ReceiveData returns null or when
      // pCleanUp sets stopThread, which is checked only between messages.
      byte[] buffer = transport.ReceiveData();

      while (buffer != null && !stopThread)
      {
         IntelByteBuffer intel_buffer = new IntelByteBuffer(buffer);
         int cmd = intel_buffer.ReadSHORT();
         
         switch (cmd)
         {

            /**
             * mode change
             */
            case RCTRANSP_MODE:
            {
               // old_mode is kept because REQUEST and REQUEST_BUSY arrive in the mode field but
               // are not modes, so their cases put the old value back.
               int old_mode = mode;
               mode = intel_buffer.ReadSHORT();

               switch (mode)
               {
                  case RC_CONSOLE_CONTROL:
                  {
                     // Control mode enables every session item except the control item itself.
                     requesting_control = false;
                     updateTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCActive"));            
                     if (menu != null)
                     {
                        edit.setEnabled(true);
                        keys.setEnabled(true);
                        session.setEnabled(true);
                        session_control.setEnabled(false);
                        session_monitor.setEnabled(true);
                        session_suspend.setEnabled(true);
                        session_refresh_rate.setEnabled(true);
                        session_refresh_rate_fastest.setEnabled(true);
                        session_refresh_rate_fast.setEnabled(true);
                        session_refresh_rate_medium.setEnabled(true);
                        session_refresh_rate_slow.setEnabled(true);
                     }
                     // No pointer image is passed to the picture in control mode; only monitor
                     // mode draws the remote pointer into it.
                     image.addPointerData( null, 0 ,0);
                     break;
                  }

                  case RC_CONSOLE_MONITOR:
                  {
                     // A pending control request answered with monitor means the request was
                     // refused.
                     if (requesting_control)
                     {
                        showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCRequestDenied"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.INFORMATION_MESSAGE);
                        requesting_control = false;
                     }
                     updateTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMonitor"));
                     if (menu != null)
                     {
                        edit.setEnabled(false);
                        keys.setEnabled(false);
                        session.setEnabled(true);
                        session_control.setEnabled(true);
                        session_monitor.setEnabled(false);
                        session_suspend.setEnabled(true);
                        session_refresh_rate.setEnabled(true);
                        // In monitor mode only the item for the current rate stays enabled, so the
                        // rate cannot be changed there.
                        switch (refreshValue)
                        {
                           case RC_REFRESH_FASTEST:
                           {
                              session_refresh_rate_fastest.setEnabled(true);
                              session_refresh_rate_fast.setEnabled(false);
                              session_refresh_rate_medium.setEnabled(false);
                              session_refresh_rate_slow.setEnabled(false);
                              break;
                           }

                           case RC_REFRESH_FAST:
                           {
                              session_refresh_rate_fastest.setEnabled(false);
                              session_refresh_rate_fast.setEnabled(true);
                              session_refresh_rate_medium.setEnabled(false);
                              session_refresh_rate_slow.setEnabled(false);
                              break;
                           }

                           case RC_REFRESH_MEDIUM:
                           {
                              session_refresh_rate_fastest.setEnabled(false);
                              session_refresh_rate_fast.setEnabled(false);
                              session_refresh_rate_medium.setEnabled(true);
                              session_refresh_rate_slow.setEnabled(false);
                              break;
                           }

                           case RC_REFRESH_SLOW:
                           {
                              session_refresh_rate_fastest.setEnabled(false);
                              session_refresh_rate_fast.setEnabled(false);
                              session_refresh_rate_medium.setEnabled(false);
                              session_refresh_rate_slow.setEnabled(true);
                              break;
                           }
                        }
                     }
                     break;
                  }

                  case RC_CONSOLE_SUSPEND:
                  {
                     if (requesting_control)
                     {
                        showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCRequestDenied"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.INFORMATION_MESSAGE);
                        requesting_control = false;
                     }
                     updateTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSuspend"));
                     if (menu != null)
                     {
                        edit.setEnabled(false);
                        keys.setEnabled(false);
                        session.setEnabled(true);
                        session_control.setEnabled(true);
                        session_monitor.setEnabled(true);
                        session_suspend.setEnabled(false);
                        session_refresh_rate.setEnabled(false);
                     }
                     break;
                  }

                  case RC_CONSOLE_TERMINATE:
                  {
                     // client_rc is the reason code for the termination.
                     int client_rc = intel_buffer.ReadSHORT();
                     // With no image, the session ended before any INIT was handled, so the reason
                     // is reported as a failed connection. If the scroll pane is still missing,
                     // the thread first waits up to one second.
                     if (image == null)
                     {
                        synchronized (this)
                        {
                           if (scroll_pane == null)
                           {
                              try
                              {
                                 wait(1000);
                              }
                              catch (InterruptedException exception)
                              {}
                           }
                        }
                        
                        switch ( client_rc )
                        {
                        case RC_ERROR_MAX_SESSIONS_EXCEEDED :
                        case RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE :

                           System.out.println("RCConsole - log connection error max sessions exceeded");

                           showMessageDialog(this, 
                                             NLSUtilities.getNLSString(
                                                                       RC_RESOURCES_BUNDLE_NAME, rcResources, 
                                                                       "RCConnectMaxSessionsError"), 
                                                                       NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                           break;
                        case RC_ERROR_INUSE :
                        case RC_ERROR_KK_REJECT :
                        case RC_ERROR_KK_TIMEOUT :
                           // These codes go through transportError, which shows its specific
                           // message unless an earlier error already did so, and then closes the
                           // console.
                           transportError( client_rc );
                           break;                           
                        default :
                           showMessageDialog(this, 
                                             NLSUtilities.getNLSString(
                                                                       RC_RESOURCES_BUNDLE_NAME, rcResources, 
                                                                       "RCConnectError"), 
                                                                       NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                           break;
                        }
                     }
                     else
                     {
                        // For an established session, the code goes to transportError unless it is
                        // the max-sessions changed-mode code, which keeps the console open.
                        if ( client_rc != RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE )
                        {
                            System.out.println("issue transportError() 8 ");
                            transportError( client_rc );
                        }
                     }           

                     System.out.println("transportError() issue consoleCancel - mode = RC_CONSOLE_TERMINATE ");
                     System.out.println("transportError() - client_rc = " + client_rc);

                     // Every other code closes the console here, even if transportError has
                     // already done so.
                     if ( client_rc != RC_ERROR_MAX_SESSIONS_EXCEEDED_CHANGED_MODE )
                     {
                         consoleCancel();
                         System.out.println("transportError() after issue consoleCancel - mode = RC_CONSOLE_TERMINATE ");
                     }
                     
                     System.out.println("transportError() end of  RC_CONSOLE_TERMINATE ");
                     break;
                  }
                  
                  case RC_CONSOLE_REQUEST:
                  {
                     // Another console is asking for control. The session menu is disabled while
                     // the confirm dialog is open. A true answer sends RC_CONSOLE_MONITOR and a
                     // false one sends RC_CONSOLE_CONTROL.
                     mode = old_mode;
                     if (menu != null)
                     {
                        session.setEnabled(false);
                     }
                     boolean confirm = RCConfirmDialog.showConfirmDialog(this);
                     if (menu != null)
                     {
                        session.setEnabled(true);
                     }
                     if (confirm)
                     {
                        transport.SendCommand(RC_CONSOLE_MONITOR);
                     }
                     else
                     {
                        transport.SendCommand(RC_CONSOLE_CONTROL);
                     }
                     break;
                  }
                  
                  case RC_CONSOLE_REQUEST_BUSY:
                  {
                     // The server cannot take the control request now, so mode is restored and the
                     // pending request is cleared.
                     mode = old_mode;
                     showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCRequestBusy"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.INFORMATION_MESSAGE);
                     requesting_control = false;
                     break;
                  }
               }
               break;
            }

            /**
             * init
             */
            case RCTRANSP_INIT:
            {
               // INIT layout: width, height and OS code as SHORTs, the keyboard layout as an
               // ASCIIZ string, and the pointer width and height as SHORTs. A palette follows,
               // then a server version if there is room.
               width = intel_buffer.ReadSHORT();
               height = intel_buffer.ReadSHORT();
               os_code = intel_buffer.ReadSHORT();
               keyboardLayout = intel_buffer.ReadASCIIZ();
               pointerWidth = intel_buffer.ReadSHORT();
               pointerHeight = intel_buffer.ReadSHORT();

                if ( keyboardLayout.toUpperCase().startsWith("FR") ) 
                {
                   // switch the input method to French
                   Locale loc_old = getInputContext().getLocale();
                   
                   // The input method is switched only when the current input locale is not
                   // already French.
                   if (  loc_old != null && loc_old.getLanguage().equalsIgnoreCase("fr") )
                   {}
                   else 
                   {    
                      getInputContext().selectInputMethod(new Locale("fr"));
                   }
                }

               if (os_code == NT_TARGET_TYPE)
               {
                  keys_ctrl_alt_del.setEnabled(true);
               }
               else
                   if (os_code == OS2_TARGET_TYPE)
                   {
                       pointerScheme = 19;
                   }

               // The first INIT enables logging. A later INIT replaces the picture, so the old
               // scroll pane and image are detached and closed first.
               if (image == null)
               {
                  file_start_log.setEnabled(true);
                  recordButton.setEnabled(true);
               }
               else
               {
                  scroll_pane.removeKeyListener(this);
                  getContentPane().remove(scroll_pane);
                  scroll_pane = null;
                  image.removeKeyListener(this);
                  image.removeMouseListener(this);
                  image.removeMouseMotionListener(this);
                  image.removeMouseWheelListener(this);
                  image.Close();
                  image = null;
               }
               
               image = new RCImagePanel(width, height);
               image.getAccessibleContext().setAccessibleName(getTitle());
               String [] tmparray = { target_name };
               String imageAccessibleDesc = MessageFormat.format(NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCImagePanelAccessibleDesc" ), tmparray);
               image.getAccessibleContext().setAccessibleDescription(imageAccessibleDesc);
               image.setSize(width, height);
               // The value returned by addZLIBPalette is relative to the current read position, so
               // adding that position gives the absolute offset after the palette.
               int offset = image.addZLIBPalette(intel_buffer.GetBuffer(), intel_buffer.GetOffset());

               offset += intel_buffer.GetOffset();

               // a server version follows the palette if there is room for it
               if ( offset < intel_buffer.GetBuffer().length - 1 )
               {
                   // A version is read only if at least two bytes remain. With a 100-byte buffer,
                   // an offset of 98 reads the last two bytes, while an offset of 99 leaves
                   // serverVersion unchanged.
                   intel_buffer.SetOffset(offset);

                   serverVersion = intel_buffer.ReadSHORT();
               }

               scroll_pane = new JScrollPane();
               scroll_pane.setViewportView(image);
               scroll_pane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
               scroll_pane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                // Wheel scrolling is turned off, so wheel events reach mouseWheelMoved without
                // scrolling the local view.
                scroll_pane.setWheelScrollingEnabled(false);
               getContentPane().add(scroll_pane, BorderLayout.CENTER);
               image.addMouseListener(this);
               image.addMouseMotionListener(this);
               image.addMouseWheelListener(this);
               image.addKeyListener(this);
               
               // When the keystroke target setting is 0, Tab and Shift+Tab are delivered to the
               // key listeners instead of moving focus. The scroll pane's ancestor input map is
               // also removed, so its scrolling key bindings do not act on keys meant for the
               // target.
               if (TWGMainGUI.getMainConsole().getRemoteKeyStrokeTarget() == 0){
                  image.setFocusTraversalKeysEnabled(false);
                  scroll_pane.setInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null);
                  scroll_pane.setFocusTraversalKeysEnabled(false);
               }

               // The scroll pane is the component that receives focus, so it needs the key
               // listener too.
               scroll_pane.addKeyListener(this);
               scroll_pane.requestFocus();
               // The frame is sized and centred for the new screen size.
               setTaskFrameSize( width, height );
               invalidate();
               validate();
               break;
            }

            /**
             * image
             */
            case RCTRANSP_IMAGE:
            {
               // needImageSizeUpdate is set only when leaving text mode, so the frame is resized
               // only on that switch.
               boolean needImageSizeUpdate = false;

               if (text_mode == true)
               {
                  scroll_pane.setSize(scroll_pane.getPreferredSize());
                  // The viewport swap runs on the event thread through
                  // RCSessionPlayer.runOnEventThread, while the fields are updated on this thread
                  // at once.
                  RCSessionPlayer.runOnEventThread(new Runnable() {
                     public void run() {
                        scroll_pane.setViewportView(image);
                        image.invalidate();
                        scroll_pane.invalidate();
                        scroll_pane.doLayout();
                        invalidate();
                        validate();
                     }
                  });
                  text = null;
                  text_mode = false;
                  needImageSizeUpdate = true;
               }

               if (mode == RC_CONSOLE_CONNECT)
               {
                  // The first image ends the connect phase. The console then stays in monitor mode
                  // until the server grants control.
                  mode = RC_CONSOLE_MONITOR;
                  updateTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCMonitor"));
               }

               if (image != null)
               {
                  // The update rectangle comes in the order left, bottom, right, top, followed by
                  // a format byte. The encoded data starts at the current offset of the same
                  // buffer.
                  int left = intel_buffer.ReadSHORT();
                  int bottom = intel_buffer.ReadSHORT();
                  int right = intel_buffer.ReadSHORT();
                  int top = intel_buffer.ReadSHORT();
                  byte data_format = intel_buffer.ReadCHAR();

                  // ZLIB takes precedence when both bits are set.
                  if ( ( data_format & FLGS_ZLIB_DI_CMDS ) != 0 )
                  {
                      boolean rc = image.addZLIBData( left, bottom, right, top, buffer,
                                                      intel_buffer.GetOffset() );

                      if ( rc )
                      {
                          if ( needImageSizeUpdate )
                          {
                              setTaskFrameSize( width, height );
                          }
                          scroll_pane.repaint();
                      }
                      else 
                      {
                          // A decode failure shows an error and closes the console.
                          showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                          consoleCancel();
                      }
                      
                  }
                   else  if ( ( data_format & FLGS_LZW_DI_CMDS ) != 0 )                  
                         {
                       boolean rc = image.addGIFData( left, bottom, right, top, buffer,
                                                      intel_buffer.GetOffset() );

                      if ( rc )
                      {
                          if ( needImageSizeUpdate )
                          {
                              setTaskFrameSize( width, height );
                          }
                          scroll_pane.repaint();
                      }
                      else 
                      {
                          showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                          consoleCancel();
                      }
                  }
               }
               break;
           }

            /**
             * text mode
             */
            case RCTRANSP_TEXT:
            {
                // Text screen layout: rows and columns as SHORTs, then row records, then the
                // cursor.
                boolean needTextSizeUpdate = false;
                int rows = intel_buffer.ReadSHORT();
                int cols = intel_buffer.ReadSHORT();

                // A new text panel is built the first time and whenever the row or column count
                // changes. In both cases the frame is resized after the rows are applied.
                if (text_mode != true)
                {
                    text = new RCTextPanel(rows, cols);
                    text.setSize(text.getPreferredSize());
                    RCSessionPlayer.runOnEventThread(new Runnable() {
                        public void run() {
                            scroll_pane.setViewportView(text);
                            text.invalidate();
                            scroll_pane.invalidate();
                            scroll_pane.doLayout();
                            invalidate();
                            validate();
                        }
                    });
                    text_mode = true;
                    text.addKeyListener(this);
                    if (TWGMainGUI.getMainConsole()
                            .getRemoteKeyStrokeTarget() == 0)
                        text.setFocusTraversalKeysEnabled(false);

                    needTextSizeUpdate = true;
                }
                else
                    if (rows != text.getRows()
                            || cols != text.getColumns())
                    {
                        text = new RCTextPanel(rows, cols);
                        text.setSize(text.getPreferredSize());
                        RCSessionPlayer.runOnEventThread(new Runnable() {
                            public void run() {
                                scroll_pane.setViewportView(text);
                                text.invalidate();
                                scroll_pane.invalidate();
                                scroll_pane.doLayout();
                                invalidate();
                                validate();
                            }
                        });
                        text.addKeyListener(this);
                        if (TWGMainGUI.getMainConsole()
                                .getRemoteKeyStrokeTarget() == 0)
                            text.setFocusTraversalKeysEnabled(false);

                        needTextSizeUpdate = true;
                    }
                
                // Each record is a row index as a UCHAR, then cols Unicode characters, then cols
                // attribute bytes. The list ends at the first index not below rows (with 25 rows,
                // any index of 25 or more) or when updateRow reports failure. The cursor row,
                // column and attribute follow.
                short current = intel_buffer.ReadUCHAR();
                char[] unicode = new char[cols];
                short[] attrib = new short[cols];
                boolean rc = true;

                while (current < rows && rc == true)
                {
                    for (int i = 0; i < cols; i++)
                       unicode[i] = intel_buffer.ReadUnicode();

                    for (int i = 0; i < cols; i++)
                       attrib[i] = intel_buffer.ReadUCHAR();

                    rc = text.updateRow(current, unicode, attrib);
                    current = intel_buffer.ReadUCHAR();
                }

                int cursor_row = intel_buffer.ReadSHORT();
                int cursor_col = intel_buffer.ReadSHORT();
                short cursor_attrib = intel_buffer.ReadUCHAR();

                if (rc == true)
                {
                    text.updateCursor(cursor_row, cursor_col, cursor_attrib);
                    
                    if ( needTextSizeUpdate )
                    {
                       setTaskFrameSize( text.getPreferredSize().width, text.getPreferredSize().height );
                    }
                    
                    scroll_pane.repaint();
                }
                else
                {
                    showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
                    consoleCancel();
                }

                break;
            }

            /**
             * keyboard layout
             */
            case RCTRANSP_KEYBOARD:
            {
               // Shows the target's keyboard layout name between two localized text parts. Nothing
               // else changes.
               String keyboard = intel_buffer.ReadASCIIZ();
               showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCKeyboard1") + keyboard + NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCKeyboard2"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.INFORMATION_MESSAGE);
               break;
            }

            /**
             * pointer scheme
             */
            case RCTRANSP_POINTER_SCHEME:
            {
               // The scheme selects a row of RCCursorTable.cursors. The loop loads columns 0 to 14
               // at the current pointer size, skips CROSS and PEN, and ignores any cursor that
               // fails to load.
               pointerScheme = intel_buffer.ReadSHORT();

               // preload the cursors of the scheme
               for ( int i = 0; i < 15; i++ )
               {
                  if ( i != RC_POINTER_CROSS && i != RC_POINTER_PEN )
                  {
                     try
                     {
                        RCCustomCursor.loadCustomCursor( RCCursorTable.cursors[pointerScheme][i], pointerWidth, pointerHeight );
                     }
                     catch ( AWTException exception )
                     {}
                  }
               }
               break;
            }

            /**
             * update cursor position
             */
            case RCTRANSP_POINTER_POSITION:
            {
               // Positions matter only in monitor mode, where the remote pointer is drawn into the
               // picture at the position minus its hot spot; for example, position (200, 150) with
               // hot spot (4, 2) draws at (196, 148). A known type uses the table cursor. A custom
               // hot spot outside the pointer size falls back to the scheme's default cursor, and
               // a valid custom bitmap is drawn as sent.
               int x = intel_buffer.ReadUSHORT();
               int y = intel_buffer.ReadUSHORT();

               if ( mode == RC_CONSOLE_MONITOR )
               {
                  if ( pointerType != RC_POINTER_UNKNOWN )
                  {
                      try
                      {
                          String cursorName = RCCursorTable.cursors[pointerScheme][pointerType];
                          String cursorNameAndSize = cursorName + "." + pointerWidth + "x" + pointerHeight;
                          Image cursorImage = RCCustomCursor.getCursorImage( cursorNameAndSize );
                          Point hotSpot = RCCustomCursor.getCursorHotSpot( cursorNameAndSize );
                          image.addPointerData( cursorImage, x - hotSpot.x, y - hotSpot.y );
                      }
                      catch ( AWTException exception )
                      {}
                  }
                  else if (     (pointerHotSpot != null) 
                            && (    
                                    pointerHotSpot.x < 0        ||
                                    pointerHotSpot.y < 0        ||
                                    pointerHotSpot.x >= pointerWidth  ||
                                    pointerHotSpot.y >= pointerHeight 
                                )
                          )
                  {
                      try
                      {
                          String cursorName = RCCursorTable.cursors[pointerScheme][RC_POINTER_DEFAULT];
                          String cursorNameAndSize = cursorName + "." + pointerWidth + "x" + pointerHeight;
                          Image cursorImage = RCCustomCursor.getCursorImage( cursorNameAndSize );
                          Point hotSpot = RCCustomCursor.getCursorHotSpot( cursorNameAndSize );
                          image.addPointerData( cursorImage, x - hotSpot.x, y - hotSpot.y );
                      }
                      catch ( AWTException exception )
                      {}
                  }
                  else if ( (pointerImageData != null) && (pointerHotSpot != null) )
                  {
                      Image cursorImage = RCCustomCursor.createCursorImage( pointerWidth, pointerHeight, pointerImageData );
                      image.addPointerData( cursorImage, x - pointerHotSpot.x, y - pointerHotSpot.y );
                  }
               }

               break;
            }

            /**
             * pointer type
             */
            case RCTRANSP_POINTER_TYPE:
            {
               // A known type sets the local cursor over the picture: the scheme's cursor in
               // control mode, the plain default in monitor mode. If loading fails, the closest
               // predefined AWT cursor is used. Types with no such cursor, such as
               // RC_POINTER_HELP, keep the current cursor.
               pointerType = intel_buffer.ReadSHORT();

               if ( pointerType != RC_POINTER_UNKNOWN )
               {
                  try
                  {
                     if ( mode == RC_CONSOLE_CONTROL )
                     {
                        image.setCursor( RCCustomCursor.loadCustomCursor( RCCursorTable.cursors[pointerScheme][pointerType],
                                                                          pointerWidth,
                                                                          pointerHeight ) );
                     }
                     else
                     {
                        image.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                     }
                  }
                  catch ( AWTException exception )
                  {
                     // fall back to the closest predefined cursor
                     switch ( pointerType )
                     {
                        case RC_POINTER_DEFAULT:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                           break;
                        case RC_POINTER_WAIT:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                           break;
                        case RC_POINTER_TEXT:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.TEXT_CURSOR ) );
                           break;
                        case RC_POINTER_NS:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.N_RESIZE_CURSOR ) );
                           break;
                        case RC_POINTER_WE:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.W_RESIZE_CURSOR ) );
                           break;
                        case RC_POINTER_NWSE:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.NW_RESIZE_CURSOR ) );
                           break;
                        case RC_POINTER_NESW:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.NE_RESIZE_CURSOR ) );
                           break;
                        case RC_POINTER_MOVE:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.MOVE_CURSOR ) );
                           break;
                        case RC_POINTER_CROSS:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR ) );
                           break;
                        case RC_POINTER_HAND:
                           image.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
                           break;
                        default:
                           break;
                     }
                  }
               }
               else
               {
                   // An unknown type carries a custom cursor: hot spot x and y as CHARs, then
                   // width * height * 2 * 4 / 8 bytes of image data, which is 1024 bytes for a 32
                   // by 32 pointer. The hot spot and data are kept for later position messages.
                   pointerHotSpot = new Point( intel_buffer.ReadCHAR(),
                                               intel_buffer.ReadCHAR() );
                   pointerImageData =
                         intel_buffer.ReadCHARArray(
                            pointerWidth * (pointerHeight * 2) * 4 / 8
                         );

                  if ( mode == RC_CONSOLE_CONTROL )
                  {
                      // In control mode, the custom cursor is used only if its hot spot lies
                      // inside the pointer size. Otherwise the scheme's default cursor is used, or
                      // AWT's default if that fails to load.
                      if (     ( pointerHotSpot.x >= 0 ) 
                           && (pointerHotSpot.y >= 0) 
                           && (pointerHotSpot.x < pointerWidth) 
                           && (pointerHotSpot.y < pointerHeight)
                        )
                      {
                          image.setCursor( 
                              RCCustomCursor.createCursor(   pointerWidth,
                                                             pointerHeight,
                                                             pointerImageData,
                                                             pointerHotSpot
                              )
                         );
                      }
                      else
                      {
                          try
                          {
                              image.setCursor(
                                  RCCustomCursor.loadCustomCursor( RCCursorTable.cursors[pointerScheme][RC_POINTER_DEFAULT],
                                                                   pointerWidth,
                                                                   pointerHeight )
                              );
                          }
                          catch ( AWTException exception )
                          {
                              image.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                          }
                      }
                  }
                  else
                  {
                      image.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                  }
               }
               break;
            }

            /**
             * refresh rate
             */
            case RCTRANSP_REFRESH:
            {
               // The server's rate is stored and the matching menu item is selected. setSelected
               // fires no action event, so the rate is not sent back to the server.
               int oldRefreshValue = refreshValue;
               refreshValue = intel_buffer.ReadSHORT();

               if (oldRefreshValue != refreshValue)
               {
                  switch (refreshValue)
                  {
                     case RC_REFRESH_FASTEST:
                     {
                        session_refresh_rate_fastest.setSelected(true);
                        break;
                     }

                     case RC_REFRESH_FAST:
                     {
                        session_refresh_rate_fast.setSelected(true);
                        break;
                     }

                     case RC_REFRESH_MEDIUM:
                     {
                        session_refresh_rate_medium.setSelected(true);
                        break;
                     }

                     case RC_REFRESH_SLOW:
                     {
                        session_refresh_rate_slow.setSelected(true);
                        break;
                     }
                  }
               }
               break;
            }

            /**
             * other consoles connected to the target
             */
            case RCTRANSP_CONSOLE:
            {
               // The message holds a count, then for each console its mode as a SHORT, its id as a
               // LONG, its name length as a LONG and that many Unicode characters, of which the
               // last is dropped. For example, a length of 6 yields a 5-character name.
               int sessions_count = intel_buffer.ReadSHORT();
               
               for (int count = 0; count < sessions_count; count++)
               {
                  int new_mode = intel_buffer.ReadSHORT();
                  int console_id = intel_buffer.ReadLONG();
                  int user_length = intel_buffer.ReadLONG();

                  // A zero length reads no name characters, so that record is skipped and the next
                  // one starts right after the length field.
                  if (user_length > 0)
                  {
                     String user_name = new String( intel_buffer.ReadUnicodeArray( user_length ), 0, user_length - 1 );
                     RCConnectionData.updateConsoleList(console_id, user_name, new_mode, console_list);

                     if (connection_dialog != null)
                     {
                        connection_dialog.updateDialog(console_id, user_name, new_mode);
                     }
                  }
               }
               break;
            }

            /**
             * log error
             */
            case RCTRANSP_LOGERROR:
            {
               // After a server-side log failure, the logging controls are reset, the server is
               // told to stop logging, and an error is shown.
               file_start_log.setEnabled(true);
               file_stop_log.setEnabled(false);
               recordButton.setEnabled(true);
               stopButton.setEnabled(false);
               transport.SendCommand(RC_CONSOLE_STOP_LOG);
               if (image != null)
               {
                  scroll_pane.requestFocus();
               }
               showMessageDialog(this, NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCLogSessionError"), NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConsoleTitle") + " - " + target_name, JOptionPane.ERROR_MESSAGE);
               break;
            }

            case RCTRANSP_CLIPBOARD :
            {
               // Text from the target replaces the local clipboard contents, with this frame as
               // owner.
               String clipText = intel_buffer.ReadASCIIZ();
               getToolkit().getSystemClipboard().setContents(new StringSelection( clipText ), this);
               break;
            }
         }
         intel_buffer = null;
         buffer = null;
         
         // transport is null once pCleanUp has run, so the loop stops instead of receiving again.
         if (transport != null)
            buffer = transport.ReceiveData();
      }
   }

   /**
    * Resize client frame. Put the client in the middle of the screen if it
    * fits, else put it at the top left corner filling the screen.
    */
   private void setTaskFrameSize( int width, int height )
   {
      // The frame size is the content size plus the scroll-pane and frame insets, and for height
      // also the menu bar and toolbar heights. For example, an 800-pixel-wide image with 20 pixels
      // of side insets on a 1280-pixel screen gives width 820 and x = 640 - 410 = 230. A frame
      // that does not fit on both axes fills the screen from the top-left corner. scroll_pane must
      // already exist, which holds because only INIT, image and text messages call this method.
      Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
      
      int actualFrameWidth = width + scroll_pane.getInsets().left + scroll_pane.getInsets().right +
                            getInsets().left + getInsets().right;
      int actualFrameHeight = height + menu.getHeight() + toolbarPanel.getHeight() + 
                            scroll_pane.getInsets().top + scroll_pane.getInsets().bottom +
                            getInsets().top + getInsets().bottom;

         if ( actualFrameWidth < screenDimension.width && actualFrameHeight < screenDimension.height ) 
         {
             int newX = screenDimension.width / 2 - actualFrameWidth / 2;
             int newY = screenDimension.height / 2 - actualFrameHeight / 2;
             
             // only move if the location has changed
             if ( getLocation().x !=  newX || getLocation().y !=  newY )
             {
                 setLocation( newX, newY );
              }
            // only resize if the size has changed
            if ( getSize().width != actualFrameWidth || getSize().height != actualFrameHeight )
            {
              setSize( actualFrameWidth, actualFrameHeight );
            }
         }
         else
         {
             // put frame in top left corner
             if ( getLocation().x != 0 || getLocation().y != 0 )
             {
                  setLocation( 0, 0 );
             }
            // filling up the screen
            if ( getSize().width != screenDimension.width || getSize().height != screenDimension.height )
            {
              setSize( screenDimension );
            }
         }
   }

   /**
    * Create log and turn on file recording
    */
   private void saveSession()
   {
      // Asks for a log name, defaulting to target_name, and validates it. After each error it
      // calls itself again, so the user is asked until a valid name is given or the dialog is
      // cancelled (null). The checks, in order, are: not blank, not the name of an existing
      // console task, not an existing file, and writable as a test file. On success it creates a
      // task from RCSessionLog.properties, switches the logging controls and sends
      // RC_CONSOLE_START_LOG with the name.
      String newLogName = (String) TWGOptionPane.showInputDialog(
         this,
         NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSaveSessionMessage" ),
         NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSaveSessionTitle" ),
         JOptionPane.INFORMATION_MESSAGE,
         null,
         null,
         target_name
      );

      if (newLogName != null)
      {
         // An empty name asks again here; a name of only blanks is handled by the else branch at
         // the end.
         if (newLogName.equals(""))
         {
            saveSession();
         }
         else
         {
            if (!newLogName.trim().equals(""))
            {
               boolean duplicate = false;

               // Any console task with exactly this name counts as a duplicate.
               Enumeration aEnum = TWGConTask.AllConTasks();

               while (aEnum.hasMoreElements())
               {
                  TWGConTask conTask = (TWGConTask) aEnum.nextElement();

                  if (conTask.getName().equals(newLogName))
                  {
                     duplicate = true;
                     break;
                  }
               }

               if (duplicate)
               {
                  TWGOptionPane.showMessageDialog( this,
                     NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCDuplicateError" ),
                     NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                     JOptionPane.ERROR_MESSAGE
                  );
                  saveSession();
               }
               else
               {

                  // fsServer stays null if it cannot be opened, which is reported below as a
                  // log-creation error.
                  FSServer fsServer = null;
                  boolean error = false;

                  try
                  {
                     fsServer = new FSServer(true);
                  }

                  catch (UserNotAuthorizedException exception)
                  {
                     exception.printStackTrace();
                     error = true;
                  }

                  catch (FTException exception)
                  {
                     exception.printStackTrace();
                     error = true;
                  }

                  boolean improperName = false;
                  TWGConfigProperties.initialize();
                  // The log path is the persistent-data path from the target's remote
                  // configuration, or 'data' if unset, followed directly by the name with nothing
                  // added between them.
                  String fullLogFileName = TWGConfigPropertiesRemote.get(transport.rcServiceNode, "twg.persistent.data.path", "data") + newLogName;

                  if (fsServer != null)
                  {
                     try
                     {
                        // An existing file with this name counts as an error and is reported with
                        // the log-creation message.
                        if (fsServer.exists(fullLogFileName))
                        {
                           error = true;
                        }
                        else
                        {
                           // check that the name is a valid file name by writing a test file
                           OutputStream outputStream = fsServer.getOutputStream(fullLogFileName);

                           if (outputStream != null)
                           {
                              try
                              {
                                 outputStream.write(1);
                                 outputStream.flush();
                                 outputStream.close();
                              }

                              catch (IOException exception)
                              {
                                 improperName = true;
                                 try
                                 {
                                    outputStream.close();
                                 }
                                 catch (IOException closeException)
                                 {}
                              }

                              // The one-byte test file is deleted again after a successful write.
                              if (!improperName)
                              {
                                 fsServer.deleteFile(fullLogFileName);
                              }
                           }
                           else
                           {
                              improperName = true;
                           }
                        }
                     }
                     catch (FTException exception)
                     {
                        exception.printStackTrace();
                        error = true;
                     }
                  }
                  else
                  {
                     error = true;
                  }

                  if (error == true)
                  {
                     TWGOptionPane.showMessageDialog( this,
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCLogCreationError" ),
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                        JOptionPane.ERROR_MESSAGE
                     );
                     saveSession();
                  }
                  else
                  if (improperName)
                  {
                     TWGOptionPane.showMessageDialog(this,
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCImproperChars" ),
                        NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                        JOptionPane.ERROR_MESSAGE
                     );
                     saveSession();
                  }
                  else
                  {
                     Properties props = new Properties();
                     long taskOID = 0;

                     InputStream stream = null;
                     try
                     {
                        stream = TWGEnvironment.getResourceAsStream("com/syrerio/twg/rcconsole/RCSessionLog.properties");
                        props.load(stream);
                     }

                     catch (IOException exception)
                     {
                        // A missing template is reported here, and task creation below is still
                        // attempted. Because error is now set, the logging controls stay unchanged
                        // and START_LOG is not sent.
                        TWGOptionPane.showMessageDialog( this,
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCLogCreationError" ),
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                           JOptionPane.ERROR_MESSAGE
                        );
                        error = true;
                     }
                     finally
                     {
                        if (stream != null)
                        {
                           try
                           {
                              stream.close();
                           }
                           catch (IOException closeException)
                           {}
                        }
                     }

                     // Title and TaskID from the template are replaced with values built from the
                     // log name.
                     props.put("Title", newLogName);
                     props.put("TaskID", "Tivoli|" + newLogName);

                     try
                     {
                        taskOID = TWGRemoteTaskManager.createDefaultTask(
                           TWGConsoleServiceNode.getConsoleServiceNode(),
                           props,
                           "com.syrerio.twg.rcconsole.RCConsoleExtension"
                        );
                     }

                     catch (TWGTaskCreationException exception)
                     {
                        TWGOptionPane.showMessageDialog( this,
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCLogCreationError" ),
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                           JOptionPane.ERROR_MESSAGE
                        );
                        error = true;
                     }

                     catch (ServiceNodeClosedException exception)
                     {
                        TWGOptionPane.showMessageDialog( this,
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCLogCreationError" ),
                           NLSUtilities.getNLSString( RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle" ),
                           JOptionPane.ERROR_MESSAGE
                        );
                        error = true;
                     }

                     // Only a fully successful creation switches the controls to the logging
                     // state.
                     if (error == false)
                     {
                        file_start_log.setEnabled(false);
                        file_stop_log.setEnabled(true);
                        recordButton.setEnabled(false);
                        stopButton.setEnabled(true);
                        transport.SendCommandAndUnicodeString(RC_CONSOLE_START_LOG, newLogName);
                     }

                     props = null;
                  }
               }
            }
            else
            {
               saveSession();
            }
         }
      }
   }

    /**
     * Shows a modal message dialog on the event thread. From another thread, such as the receive
     * thread, invokeAndWait blocks the caller until the dialog is closed, so no further message is
     * handled meanwhile. Any exception from that wait is ignored.
     */
    private void showMessageDialog(Component parentComponent, String message, String title,
                                   int messageType)
    {
        RCMessageDialog showModalDialog = new RCMessageDialog();
        showModalDialog.parentComponent = parentComponent;        
        showModalDialog.message = message;              
        showModalDialog.title = title;      
        showModalDialog.messageType = messageType;      
        if ( !SwingUtilities.isEventDispatchThread() ) {
            try {
                SwingUtilities.invokeAndWait( showModalDialog );
            } catch ( Exception e ) {}
        } else {
            showModalDialog.run();
        }
    }
    
    /**
     * Carries the dialog arguments to the event thread.
     */
    private static class RCMessageDialog implements Runnable {
        protected Component parentComponent;
        protected String message;
        protected String title;
        protected int messageType;
                
        public void run () {
            TWGOptionPane.showMessageDialog(parentComponent, message, title, messageType);
        }        
    }
    
  /**
   * Lets actionPerformed queue saveSession on the event thread.
   */
  private static class RCSaveDialog implements Runnable {
      RCConsole console;

      public RCSaveDialog( RCConsole console) {
          this.console = console;
      }
      
      public void run () {
          console.saveSession();        
      }
      
  }        

  /**
   * Builds and shows the consoles dialog on the event thread. Its first size is half the console's
   * width by a quarter of its height, centred on the console; for example, an 800 by 600 console
   * at (100, 50) gives a 400 by 150 dialog at (300, 275). Later openings reuse the size and
   * location saved by clear_connection_dialog.
   */
  private static class RCConnectionDialogRunnable implements Runnable {
      RCConsole console;

      public RCConnectionDialogRunnable( RCConsole console ) {
          this.console = console;
      }

      public void run()  {
          console.connection_dialog = new RCConnectionDialog( console , 
                                                      console.target_name, console.console_list);
          if ( console.connection_dialog_size == null ) {
              console.connection_dialog_size = new Dimension( console.getSize().width / 2, 
                                                      console.getSize().height / 4 );
          }
          if ( console.connection_dialog_location == null ) {
              console.connection_dialog_location =
                  new Point( console.getLocation().x + console.getSize().width / 2 -
                             console.connection_dialog_size.width / 2, 
                             console.getLocation().y + console.getSize().height / 2 -
                             console.connection_dialog_size.height / 2 );
          }                  
          console.connection_dialog.setSize( console.connection_dialog_size );
          console.connection_dialog.setLocation( console.connection_dialog_location );
          console.connection_dialog.show();
      }

  }

 
   /**
    * returns true if any of the following are down:
    * alt, altgraph, ctrl, meta, shift
    */
   public static boolean isModifierKeyDown( KeyEvent e ) {
       return (    
                 e.isAltDown()
                 || e.isAltGraphDown()
                 || e.isControlDown()
                 || e.isMetaDown()
                 || e.isShiftDown()
               );
   }
   
   /**
    * Returns true only for the key codes of shift, control, alt, meta and AltGr themselves,
    * whatever the current modifier state.
    */
   public static boolean isModifierKey( KeyEvent e ) {
      
       boolean modifier = false;
       
       switch ( e.getKeyCode() ) {
           case KeyEvent.VK_SHIFT:
           case KeyEvent.VK_CONTROL:
           case KeyEvent.VK_ALT:
           case KeyEvent.VK_META:
           case KeyEvent.VK_ALT_GRAPH:
           {
               modifier = true;
               break;
           }
           default : 
               break;
       }

       return modifier;
   }

   /**
    * Backspace, Tab, Enter, Escape, Delete and Cancel count as non-printable, as does any action
    * key. Every other key counts as printable.
    */
   public static boolean isPrintableChar( KeyEvent e) {
      switch ( e.getKeyCode() ) {
          case KeyEvent.VK_CANCEL:
          case KeyEvent.VK_BACK_SPACE:
          case KeyEvent.VK_TAB:
          case KeyEvent.VK_ENTER:
          case KeyEvent.VK_ESCAPE:
          case KeyEvent.VK_DELETE:
              return false;
          default:
              return !e.isActionKey();
      }
   }
   
   
   /*
    * Maps the key of the event to a key char for keyboards whose
    * ordinary keys produce characters not reported by AWT.
    */
   public  char mapKeycodeToKeychar( KeyEvent e, 
                                     Locale loc
                                   )
   {
      // Only French has a mapping. For any other language the key code itself is returned as a
      // character; for example, VK_A (65) becomes 'A'.
      String lan = loc.getLanguage();

      if ( lan.equalsIgnoreCase("fr") ) {
          return mapKeycodeToKeychar_fr( e, loc );
      }
   
      return (char) e.getKeyCode();
   }

    /**
     * Returns the character a French layout produces where AWT reports something else. With
     * Ctrl+Alt or AltGr, the digit row and a few other keys return their third-level character.
     * The circumflex key always returns '^', or the diaeresis with shift. All other cases return
     * the reported character.
     */
    protected char mapKeycodeToKeychar_fr( KeyEvent e, Locale loc )
      {
         char keyChar = e.getKeyChar();
          
         int keyCode = e.getKeyCode();
         
         boolean isReleasedEvent = (e.getID() == KeyEvent.KEY_RELEASED ) ? true : false;
          
          boolean isCtrlAltDown = ( (e.isAltDown() && e.isControlDown() ) || (e.isAltGraphDown() ) );
          boolean isShiftDown = e.isShiftDown();
          
          switch ( keyCode )
          {
              case KeyEvent.VK_0 :    // 48
              {
                  return ( isCtrlAltDown == true ) ? '@' : keyChar;
              }

              case KeyEvent.VK_2 :    // 50
              {
                  return ( isCtrlAltDown == true ) ? '~' : keyChar;
              }

              case KeyEvent.VK_3 :    // 51
              {
                  return ( isCtrlAltDown == true ) ? '#' : keyChar;
              }

              case KeyEvent.VK_4 :    // 52
              {
                  return ( isCtrlAltDown == true ) ? '{' : keyChar;
              }

              case KeyEvent.VK_5 :    // 53
              {
                  return ( isCtrlAltDown == true ) ? '[' : keyChar;
              }

              case KeyEvent.VK_6 :    // 54
              {
                  return ( isCtrlAltDown == true ) ? '|' : keyChar;
              }

              case KeyEvent.VK_7 :    // 55
              {
                  return ( isCtrlAltDown == true ) ? '`' : keyChar;
              }

              case KeyEvent.VK_8 :    // 56
              {
                  return ( isCtrlAltDown == true ) ? '\\' : keyChar;
              }

              case KeyEvent.VK_9 :    // 57
              {
                  return ( isCtrlAltDown == true ) ? '^' : keyChar;
              }

              case KeyEvent.VK_EQUALS : // 61
              {
                  return ( isCtrlAltDown == true ) ? '}' : keyChar;
              }

              case KeyEvent.VK_E :    // 69
              {
                  return ( isCtrlAltDown == true ) ? '€' : keyChar;
              }
              
              // The back-quote key leaves the switch and returns the reported character.
              case KeyEvent.VK_BACK_QUOTE : // 192
              {
                  break;
              }

              case KeyEvent.VK_CIRCUMFLEX : // 514
              {
                  // This case ignores the reported character and depends only on shift. Both
                  // possible results, '^' and the diaeresis, are dead keys that keyTyped handles.
                  return ( isShiftDown == true ) ? '¨' : '^';
              }

              case KeyEvent.VK_DOLLAR : // 515
              {
                  return ( isCtrlAltDown == true ) ? '¤' : keyChar;
              }

              case KeyEvent.VK_RIGHT_PARENTHESIS : // 522
              {
                  return ( isCtrlAltDown == true ) ? ']' : keyChar;
              }
          }

      return keyChar;      
    }   
    
    /**
     * isDeadChar( char ch, Locale loc )
     * 
     * @param ch character
     * @param loc specifies Locale
     * @return true if the character is a dead key of the keyboard of the locale
     */
    public boolean isDeadChar(char ch, Locale loc) {
        // Only French has dead keys here; any other language returns false.
        boolean isDeadChar = false;
        String lan = loc.getLanguage();
        
        if ( lan.equalsIgnoreCase("fr") ) {
            isDeadChar = isDeadChar_fr( ch );
        }
        return isDeadChar;
    }

    /**
     * The French dead keys are tilde, grave, circumflex and diaeresis.
     */
    protected boolean isDeadChar_fr( char ch ) {
        boolean isDeadChar = false;
        switch (ch) {
        case '~' :
        case '`' :
        case '^' :

        // diaeresis
        case 168 :
            isDeadChar = true;
            break;

        default :
            break;
        }

        return isDeadChar;
    }

   
   /**
    * translate deadkeys with base char into a composite char
    * 
    * @param ch character to translate
    * @param deadchar character received previously
    * @param loc Locale to use for translation
    * @return ch character or composite character 
    */
   public char compositeCharFromDeadChar( char ch, char deadchar, Locale loc) {
       // Returns ch unchanged for any language other than French.
       char ch2 = ch;
       String lan = loc.getLanguage();
       
       if ( lan.equalsIgnoreCase("fr") ) {
           ch2 = compositeCharFromDeadChar_fr( ch , deadchar );
       } 
          
      return ch2;
    }

   /**
    * Looks ch up in the table for the given dead key; for example, 'e' after '^' gives 'ê'. A base
    * that is not in that table, or a dead key that is not handled, returns ch unchanged.
    */
   protected char compositeCharFromDeadChar_fr(char ch, char deadchar) {
       char ch2 = ch;

       switch (deadchar) {
       case '^' :
           ch2 = CharMap_fr.getCompositeChar(ch,
                   CharMap_fr.circumflex);
           break;

       case '`' :
           ch2 = CharMap_fr.getCompositeChar(ch, CharMap_fr.grave);
           break;

       case '~' :
           ch2 = CharMap_fr.getCompositeChar(ch, CharMap_fr.tilde);
           break;

       case 168 :
           ch2 = CharMap_fr.getCompositeChar(ch,
                   CharMap_fr.diaeresis);
           break;

       default :
           break;
       }

       return ch2;
   }

   /**         
    * This method returns the byte buffer which represents the
    * supplied virtual key.
    * 
    * @param code keycode
    * @return buffer containing the keycode
    */
   public static byte[] getKeyBuffer( int code )
   {
       // Packs a virtual-key code into the 4-byte form used by the key press and release commands.
       IntelByteBuffer buffer = new IntelByteBuffer(4);
       buffer.WriteLONG( code );
       return buffer.GetBuffer();
   }
    
   /**
    * Each table row is {base, composite}. The lookups scan the rows in order and return the first
    * match.
    */
   public static class CharMap_fr { 
        
        /**
         * Returns base unchanged when it has no row.
         */
        public static char getCompositeChar(char base, char[][] map) {
            for ( int i = 0 ; i < map.length ; i++ ) {
                if ( base == map[i][0] ) {
                    return map[i][1];
                }
            }
            return base;
        }
       
        /**
         * Reverse lookup by composite. It returns composite unchanged when there is no matching
         * row, which is how getDeadCharBaseChar detects a miss.
         */
        public static char getBaseCharFromCompositeChar(char composite, char[][] map) {
            for ( int i = 0 ; i < map.length ; i++ ) {
                if ( composite == map[i][1] ) {
                    return map[i][0];
                }
            }
            return composite;
        }
       
        /**
         * Tries the circumflex, diaeresis, tilde and grave tables in that order and returns {dead
         * key, base} for the first table that contains the character, or null. Because each table
         * maps space to the bare accent, a lone accent also splits; for example, '~' gives {'~', '
         * '}.
         */
        public static char[] getDeadCharBaseChar( char composite ) {
            char base = 0;
            
            // The miss test relies on the base differing from the composite, which holds for every
            // row in these tables.
            if ( ( base = getBaseCharFromCompositeChar( composite, circumflex ) ) != composite ) {
                // ^ char
                return new char[] {'^' , base };

            } 
            else if ( ( base = getBaseCharFromCompositeChar( composite, diaeresis ) ) != composite ) {
                // ¨
                return new char[] {168 , base };
            }
            else if ( ( base  = getBaseCharFromCompositeChar( composite, tilde ) ) != composite ) {
                // ~
                return new char[] {'~' , base };
            }
            else if ( ( base = getBaseCharFromCompositeChar(  composite, grave ) ) != composite ) {
                // `
                return new char[] {'`' , base };
            }
            return null;            
        }
       
       /**
        * Returns true for exactly the base characters that appear in the four tables, in both
        * cases where present, and for space. keyPressed uses it to decide which keys to leave to
        * keyTyped.
        */
       public static boolean hasPotentialDeadKey(char ch) {
           boolean yes = false;
           switch ( ch ) {              
               case 'a' :
               case 'e' :
               case 'y' :
               case 'u' :
               case 'i' :
               case 'o' :
               case 'n' :
               case 'I' :
               case 'U' :
               case 'E' :
               case 'O' :
               case 'N' :
               case 'A' :

               case ' ' :
                   yes = true;
                   break;
           }           
           return yes;
       }

        /**
         * Arrays map base characters to characters with
         * Fr specific accents
         */
       
        public static final char[][] circumflex = new char[][] { 
                    { 'e' , 'ê' },
                    { 'u' , 'û' },
                    { 'i' , 'î' },
                    { 'o' , 'ô' },
                    { 'a' , 'â' },

                    { 'E' , 'Ê' },
                    { 'U' , 'Û' },
                    { 'I' , 'Î' },
                    { 'O' , 'Ô' },
                    { 'A' , 'Â' },
                    { ' '  , '^' }
                };
        
        /**
         * Diaeresis is the only table with 'y', and it has no upper-case 'Y' row.
         */
        public static final char[][] diaeresis = new char[][] { 
                    { 'e' , 'ë' },
                    { 'u' , 'ü' },
                    { 'i' , 'ï' },
                    { 'y' , 'ÿ' },
                    { 'o' , 'ö' },
                    { 'a' , 'ä' },

                    { 'E' , 'Ë' },
                    { 'U' , 'Ü' },
                    { 'I' , 'Ï' },
                    { 'O' , 'Ö' },
                    { 'A' , 'Ä' },

                    { ' ' , '¨' }
                };

                 public static final char[][] grave = new char[][] { 
                         { 'e' , 'è' },
                         { 'u' , 'ù' },
                         { 'i' , 'ì' },
                         { 'o' , 'ò' },
                         { 'a' , 'à' },

                         { 'E' , 'È' },
                         { 'U' , 'Ù' },
                         { 'I' , 'Ì' },
                         { 'O' , 'Ò' },
                         { 'A' , 'À' },
                         { ' ' , '`' }
                     };
                 /**
                  * Tilde applies only to n, o and a, in both cases.
                  */
                 public static final char[][] tilde = new char[][] { 
                         { 'n' , 'ñ' },
                         { 'o' , 'õ' },
                         { 'a' , 'ã' },
                         { 'N' , 'Ñ' },
                         { 'O' , 'Õ' },
                         { 'A' , 'Ã' },
                         { ' ' , '~' }
                     };
       
       }
   
    /**
     * The version flags are computed once when the class loads, from the java.version system
     * property.
     */
    public static class JREVersion {
        public static final boolean IS_JAVA_1_3 = isVersionMatch( "1.3" );
        public static final boolean IS_JAVA_1_4 = isVersionMatch( "1.4" );
        public static final boolean IS_JAVA_1_5 = isVersionMatch( "1.5" );
        public static final boolean IS_JAVA_1_6 = isVersionMatch( "1.6" );

        
        public void query() {
            System.out.println( System.getProperty( "java.version" )); }
        
        public void getAllProperties() {
            System.getProperties().list(System.out);
        }
        
        public static String getJREVersion() {
            return System.getProperty("java.version");
        }
        
        /**
         * Drops leading non-digit characters, so a value with letters before '1.4' is returned
         * from the '1' onward. Returns null if there is no digit at all.
         */
        public static String getJREVersionTrimmed() {
            String ver = getJREVersion();
            
            for ( int i = 0 ; i < ver.length() ; i++ ) {
                char ch = ver.charAt(i);
                
                if ( Character.isDigit( ch ) ) {
                    return ver.substring(i);
                }
            }
            return null;
        }        
        
        /**
         * Matches by prefix on the trimmed version, so '1.4' matches '1.4.2'. A version with no
         * digits never matches.
         */
        public static boolean isVersionMatch (String ver) {
            String v = getJREVersionTrimmed();
            return (  v == null ? false : v.startsWith( ver ));
        }
        
        /**
         * Prints all system properties, the raw version, and the match result for each of five
         * versions.
         */
        public static void main ( String[] args )  {
            JREVersion ver = new JREVersion();
            
            ver.getAllProperties();
            
            ver.query();
            
            System.out.println( "1.2 " + isVersionMatch( "1.2" ) );
            System.out.println( "1.3 " + isVersionMatch( "1.3" ) );
            System.out.println( "1.4 " + isVersionMatch( "1.4" ) );
            System.out.println( "1.5 " + isVersionMatch( "1.5" ) );
            System.out.println( "1.6 " + isVersionMatch( "1.6" ) );            
        }        
    }   
}
