package com.syrerio.twg.rcconsole;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGConfigPropertiesRemote;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This class defines the GUI and implementation for the Remote Control Playback
 * utility.
 *
 * Hierarchical Container Structure
 * ________________________________________________________________
 * |
 * | Frame
 * | |
 * | + MenuPanel - MenuBar
 * | | - File, Actions and Help menus
 * | |
 * | + ButtonAndStatusArea - JPanel
 * | |
 * | | + ButtonArea - JPanel - play, pause, stop
 * | |
 * | | + StatusArea - JPanel - time : elapsed / total
 * | |
 * | + JScrollPane
 * | |
 * | | + RCImagePanel
 * | |
 * | | + RCTextPanel
 * |________________________________________________________________
 */
public class RCSessionPlayer extends TWGTaskFrame implements ActionListener, Runnable {

  // String final constants
  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n"
          + "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use,"
          + " duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  // Log file format constants
  private static final int HEADER_SIZE_V2 = 84;
  private static final int HEADER_SIZE_V1 = 24;
  private static final int OFFSET_TO_FINISH_TIME = 76;
  private static final int LOG_VERSION_2 = 2;
  private static final int LOG_VERSION_1 = 1;
  private static final long MAX_FRAME_LENGTH = 65536;
  private static final int EOF = -1;

  // Configuration variables
  private static String RC_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.rcconsole.RCResources";
  private static String GENERAL_RESOURCES_BUNDLE_NAME =
      "com.syrerio.twg.guilibs.GeneralResources";

  // Menu Panel
  private JMenuBar menu;
  private JMenu file;
  private JMenuItem fileClose;
  private JMenu actions;
  private JMenuItem actionsPlay;
  private JMenuItem actionsPause;
  private JMenuItem actionsStop;
  private JMenu help;
  private JMenuItem helpAbout;
  private JMenuItem helpIndex;

  // All Gui Items, for Layout use
  private JPanel buttonAndStatusArea;
  // Play Area
  private JPanel buttonArea;
  // Status Area - showing time elapsed / total
  private JPanel statusArea;

  // Buttons we're using, plus a time label
  private JToggleButton playButton;
  private JToggleButton pauseButton;
  private JToggleButton stopButton;
  private JLabel timeLabel;

  // Localized resources
  private ResourceBundle rcResources;
  private ResourceBundle generalResources;

  // Time and File variables
  private int currentTime;
  private int totalTime;
  private String totalTimeString;
  private String logFileName;
  private String fullLogFileName;

  // Aux class variables
  private Thread playerThread;
  private FSServer fsServer;

  private int bufferLength;
  private InputStream inputStream;
  private byte[] buffer;

  private RCImagePanel image;
  private RCTextPanel text;

  /**
   * If the frame is too small, we do need to have scrollbars
   */
  private JScrollPane scroll_pane;

  // Clock
  private Timer clock;

  // Meta data
  private long startTime;
  private long endTime;
  private int width;
  private int height;
  private boolean text_mode;
  private long time;

  // The console stuff
  private TWGTaskActivator ta;

  // ServiceNode stuff
  private ServiceNode sn;

  // Log Support
  private int logVersion;

  // Pointer variables
  private int pointerWidth;
  private int pointerHeight;
  private int pointerScheme;
  // 126 means the pointer image is drawn from data in the log
  private int pointerType = 126;
  private Point pointerHotSpot;
  private byte[] pointerImageData;

  // Palette read from a version 2 log header
  private IntelByteBuffer paletteBuffer;

  /**
   * Construct the frame
   */
  public RCSessionPlayer() {
    width = 450;
    height = 300;
  }

  // The init method
  public boolean pInit() {
    // Get a handle to the task activator framework
    ta = getTaskActivator();

    // Get connected to the ServiceNode
    try {
      sn = new ServiceNode();
    } catch (BadServiceNodeImplException exception) {
      exception.printStackTrace();
      return false;
    } catch (ServiceNodeClosedException exception) {
      exception.printStackTrace();
      return false;
    } catch (ServiceNodeException exception) {
      exception.printStackTrace();
      return false;
    }

    // Now actually connect to the ServiceNode
    if (sn.Create() == false) {
      System.out.println("RC Session Player: Unable to create service node");
      return false;
    }

    // Get local resources along with any shared resources
    rcResources = ResourceBundle.getBundle(RC_RESOURCES_BUNDLE_NAME, Locale.getDefault());
    generalResources =
        ResourceBundle.getBundle(GENERAL_RESOURCES_BUNDLE_NAME, Locale.getDefault());

    if ((rcResources == null) || (generalResources == null) || (ta == null)) {
      System.out.println("RC Session Player: Unable to allocate resources");
      return false;
    }

    // Attempt to create a server - this is where the log files can be found
    try {
      fsServer = new FSServer(true);
    } catch (UserNotAuthorizedException exception) {
      System.out.println("RC Session Player: Unable to allocate FSServer");
      exception.printStackTrace();
      return false;
    } catch (FTException exception) {
      System.out.println("RC Session Player: Unable to allocate FSServer");
      exception.printStackTrace();
      return false;
    }

    // Setup log file name: the task name is the name of the log file
    logFileName = ta.getTask().getName();

    // Initialize the configuration properties
    TWGConfigProperties.initialize();

    // Get the persistent data path of the server
    fullLogFileName =
        TWGConfigPropertiesRemote.get(
            sn, "twg.persistent.data.path", "data");

    // Complete the log file name
    fullLogFileName += logFileName;

    if ((logFileName == null) || logFileName.equals("") || (fullLogFileName == null)) {
      System.out.println("RC Session Player: Invalid log file name");
      return false;
    }

    // If we're in the delete task, just delete the task and log file.
    if (ta.getSubtask().getID().equals("DeleteTask")) {
      // Do we have to prompt?
      int result = 0;

      if (ta.getMainConsole()
          .getGUIAttributes()
          .isDeletePromptingSet(2)) {
        // Show modal warning dialog
        result =
            TWGOptionPane.showConfirmDialog(
                ta.getMainConsole().getFrame(),
                NLSUtilities.getNLSString(
                    RC_RESOURCES_BUNDLE_NAME, rcResources, "RCDeleteConfirm"),
                NLSUtilities.getNLSString(
                    RC_RESOURCES_BUNDLE_NAME, rcResources, "RCConfirmTitle"),
                JOptionPane.YES_NO_OPTION);
      }

      // Did we delete?
      if (result != JOptionPane.YES_OPTION) {
        // Done
        return false;
      } else {
        // Tell the task manager to delete the task before the log is deleted
        boolean deleteError = false;

        // Delete the log task
        int delrc = TWGRemoteTaskManager.deleteTask(sn, ta.getTask().getID());

        // Only some return codes are errors
        switch (delrc) {
          case 0:
          case 2:
            break;

          default:
            deleteError = true;
            break;
        }

        // Delete the log file
        try {
          deleteError |= !fsServer.deleteFile(fullLogFileName);
        } catch (FTException exception) {
          deleteError = true;
        }

        // Was there an error?
        if (deleteError) {
          // Show modal warning dialog
          TWGOptionPane.showMessageDialog(
              ta.getMainConsole().getFrame(),
              NLSUtilities.getNLSString(
                  RC_RESOURCES_BUNDLE_NAME, rcResources, "RCDeleteError"),
              NLSUtilities.getNLSString(
                  RC_RESOURCES_BUNDLE_NAME, rcResources, "RCErrorTitle"),
              JOptionPane.ERROR_MESSAGE);
        }

        // Nothing to show after a delete
        return false;
      }
    }

    // Figure out buffer length and timings for the file
    try {
      bufferLength = (int) fsServer.getFileSize(fullLogFileName);
    } catch (FTException exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          ta.getMainConsole().getFrame(),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);

      return false;
    }

    // Now open the input stream so we can pull out the header information
    try {
      inputStream = fsServer.getInputStream(fullLogFileName);
    } catch (FTException exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          ta.getMainConsole().getFrame(),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);

      return false;
    } catch (IOException exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          ta.getMainConsole().getFrame(),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);

      return false;
    }

    // Set the log's version number
    try {
      logVersion = readInt();

      if (logVersion == LOG_VERSION_2) {
        // Parse sections of the log file
        width = readShort();
        height = readShort();
        pointerScheme = readShort();
        pointerWidth = readShort();
        pointerHeight = readShort();
        pointerType = readShort();

        // Get the palette size
        int palette_size = readInt();

        // Read the palette and store it for the image panel
        paletteBuffer = new IntelByteBuffer(4 + (palette_size * 3));

        paletteBuffer.WriteLONG(palette_size);

        for (int i = 0; i < (palette_size * 3); i++) {
          paletteBuffer.WriteCHAR(inputStream.read());
        }
      } else {
        // Set version number to one as we didn't recognize
        // what the file contained
        logVersion = LOG_VERSION_1;

        // Re-Open the file and process the version 1 file
        inputStream.close();

        inputStream = fsServer.getInputStream(fullLogFileName);

        // Parse sections of the log file
        width = readInt();
        height = readInt();
      }

      // Get the start and end time
      startTime = readLong();
      endTime = readLong();

      // Close the stream
      inputStream.close();
    } catch (Exception exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          ta.getMainConsole().getFrame(),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);

      return false;
    }

    // Total playing time in seconds
    totalTime = (int) (endTime - startTime) / 1000;

    // interpret the time
    int totalSecs = totalTime % 60;

    if (totalSecs < 10) {
      totalTimeString = (totalTime / 60) + ":" + "0" + totalSecs;
    } else {
      totalTimeString = (totalTime / 60) + ":" + totalSecs;
    }

    // Now create the timer event for the clock
    ActionListener clockListener =
        new ActionListener() {
          public synchronized void actionPerformed(ActionEvent e) {
            time = time + 1000;
            currentTime = (int) (time / 1000);
            updateTime(false);
          }
        };

    // Bind the timer event to a timer that we use to
    // keep track of time
    clock = new Timer(1000, clockListener);
    clock.setCoalesce(false);

    // Open the log for playback
    setup();

    // Return
    return true;
  }

  private int readShort() throws IOException {
    byte[] b = new byte[2];

    // Read the 2 bytes from the stream and store
    // them in the buffer
    for (int i = 0; i < b.length; i++) {
      b[i] = (byte) inputStream.read();
    }

    IntelByteBuffer tempBuffer = new IntelByteBuffer(b);

    return tempBuffer.ReadSHORT();
  }

  private int readInt() throws IOException {
    byte[] b = new byte[4];

    // Read the 4 bytes from the stream and store
    // them in the buffer
    for (int i = 0; i < b.length; i++) {
      b[i] = (byte) inputStream.read();
    }

    IntelByteBuffer tempBuffer = new IntelByteBuffer(b);

    return tempBuffer.ReadLONG();
  }

  private long readLong() throws IOException {
    byte[] b = new byte[8];

    // Read the 8 bytes from the stream and store
    // them in the buffer
    for (int i = 0; i < b.length; i++) {
      b[i] = (byte) inputStream.read();
    }

    IntelByteBuffer tempBuffer = new IntelByteBuffer(b);

    return tempBuffer.ReadLong64();
  }

  private void skipBytes(int n) throws IOException {
    for (int i = 0; i < n; i++) {
      inputStream.read();
    }
  }

  // Clean up the frame
  @Override
  public void pCleanUp() {
    // Make sure all components are really disposed of

    // Thread
    if (playerThread != null) {
      playerThread.stop();
      playerThread = null;
    }

    // Menu
    menu = null;
    file = null;
    fileClose = null;
    actions = null;
    actionsPlay = null;
    actionsPause = null;
    actionsStop = null;
    help = null;

    // Buttons
    playButton = null;
    pauseButton = null;
    stopButton = null;
    timeLabel = null;

    // Strings
    rcResources = null;
    totalTimeString = null;
    logFileName = null;
    fullLogFileName = null;

    // Byte buffers
    buffer = null;

    // The console stuff
    ta = null;

    // Input stream
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException exception) {
      }

      inputStream = null;
    }

    // Attempt to destroy the FSServer
    if (fsServer != null) {
      try {
        fsServer.cleanup();
      } catch (FTException exception) {
      }

      fsServer = null;
    }

    // Image and Text data
    if (scroll_pane != null) {
      // Remove the scroll pane from the content pane
      getContentPane().remove(scroll_pane);

      // Clean up just the scroll pane
      scroll_pane = null;
    }

    // Clean up the RCImagePanel
    if (image != null) {
      image.Close();
      image = null;
    }

    // Clean up the RCTextPanel
    if (text != null) {
      text.Close();
      text = null;
    }

    // Remove the content from each of the panels that
    // we have
    if (buttonAndStatusArea != null) {
      buttonAndStatusArea.removeAll();
      buttonAndStatusArea = null;
    }

    if (buttonArea != null) {
      buttonArea.removeAll();
      buttonArea = null;
    }

    if (statusArea != null) {
      statusArea.removeAll();
      statusArea = null;
    }

    // Clock
    if (clock != null) {
      clock.stop();
      clock = null;
    }

    // ServiceNodeStuff
    if (sn != null) {
      try {
        sn.Close();
      } catch (ServiceNodeException exception) {
      }

      sn = null;
    }

    // Remove help items
    if (helpAbout != null) {
      // Remove help
      getHelpContext().removeHelp(helpAbout);

      // Null object
      helpAbout = null;
    }

    // Remove help items
    if (helpIndex != null) {
      // Remove help
      getHelpContext().removeHelp(helpIndex);

      // Null object
      helpIndex = null;
    }

    // Success
    return;
  }

  private void setup() {
    // Close any stream left open by an earlier setup
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException exception) {
      }
    }

    try {
      inputStream = fsServer.getInputStream(fullLogFileName);

      // Skip the header of the log
      if (logVersion == LOG_VERSION_2) {
        skipBytes(HEADER_SIZE_V2);
      } else {
        skipBytes(HEADER_SIZE_V1);
      }
    } catch (FTException exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          this,
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);
    } catch (IOException exception) {
      // Show modal warning dialog
      TWGOptionPane.showMessageDialog(
          this,
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);
    }

    // Create the new player thread
    playerThread = new Thread(this);

    // Success
    return;
  }

  /**
   * Overridden so we can exit when window is closed
   */
  @Override
  public boolean verifyOnClose(int cancelType) {
    // Good
    return (true);
  }

  /**
   * Make the Menu bar
   */
  private void makeMenu() {
    // Temporary message format array
    String[] tmparray = new String[1];
    String accessibleDescTemplate;

    // Get accessible description templates
    accessibleDescTemplate =
        NLSUtilities.getNLSString(
            GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "MenuAccessibleDesc");

    // Add the menu bar
    menu = new JMenuBar();
    setJMenuBar(menu);

    file = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCFile"));
    tmparray[0] = file.getText();
    file.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
    menu.add(file);

    // Add the exit
    fileClose = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCExit"));
    fileClose.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
          GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "CloseMenuItemAccessibleDesc"));
    fileClose.setActionCommand("close");
    fileClose.addActionListener(this);
    file.add(fileClose);

    actions = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCActions"));
    tmparray[0] = actions.getText();
    actions.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
    menu.add(actions);

    // Add an action for play
    actionsPlay = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCPlay"));
    actionsPlay.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCPlayAccessibleDesc"));
    actionsPlay.setActionCommand("play");
    actionsPlay.addActionListener(this);
    actions.add(actionsPlay);

    // Add an action for pause
    actionsPause = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCPause"));
    actionsPause.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCPauseAccessibleDesc"));
    actionsPause.setActionCommand("pause");
    actionsPause.addActionListener(this);
    actionsPause.setEnabled(false);
    actions.add(actionsPause);

    // Add an action for stop
    actionsStop = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStop"));
    actionsStop.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCStopAccessibleDesc"));
    actionsStop.setActionCommand("stop");
    actionsStop.addActionListener(this);
    actionsStop.setEnabled(false);
    actions.add(actionsStop);

    // Actual help menu and help topic to display
    help = new JMenu(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCHelp"));
    tmparray[0] = help.getText();
    help.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
    menu.add(help);

    // The actual help items
    helpAbout = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"));
    tmparray[0] = helpAbout.getText();
    helpAbout.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME,
        generalResources, "HelpContentMenuAccessibleDesc"), tmparray));
    getHelpContext().addHelp(helpAbout, "RemoteControl.Player");
    help.add(helpAbout);

    helpIndex = new JMenuItem(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCIndex"));
    helpIndex.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME,
        generalResources, "HelpIndexAccessibleDesc"));
    getHelpContext().addHelp(helpIndex, "Director.index");
    help.add(helpIndex);

    // All done
    return;
  }

  /**
   * Make the buttons
   */
  private void makeButtons() {
    // Create the button array and gridbag layout object
    buttonArea = new JPanel();
    buttonArea.setLayout(new GridBagLayout());
    buttonArea.setVisible(true);
    buttonAndStatusArea.add(buttonArea, BorderLayout.WEST);

    // Create the button group
    ButtonGroup buttonGroup = new ButtonGroup();

    // Now we have the actual buttons, with icons, for rollovers,
    // and with listeners.
    playButton =
        new JToggleButton(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/play.gif")));
    playButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCPlayAccessibleDesc"));

    playButton.setRolloverIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/playR.gif")));

    playButton.setDisabledIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/play_u.gif")));

    playButton.setActionCommand("play");
    playButton.addActionListener(this);
    playButton.setFocusPainted(false);
    playButton.setToolTipText(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCPlay"));

    buttonGroup.add(playButton);
    buttonArea.add(playButton);

    pauseButton =
        new JToggleButton(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/pause.gif")));

    pauseButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCPauseAccessibleDesc"));

    pauseButton.setRolloverIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/pauseR.gif")));

    pauseButton.setDisabledIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/pause_u.gif")));

    pauseButton.setActionCommand("pause");
    pauseButton.addActionListener(this);
    pauseButton.setFocusPainted(false);
    pauseButton.setToolTipText(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCPause"));
    pauseButton.setEnabled(false);

    buttonGroup.add(pauseButton);
    buttonArea.add(pauseButton);

    stopButton =
        new JToggleButton(new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stop.gif")));

    stopButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources,
        "RCStopAccessibleDesc"));

    stopButton.setRolloverIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stopR.gif")));

    stopButton.setDisabledIcon(
        new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/stop_u.gif")));

    stopButton.setActionCommand("stop");
    stopButton.addActionListener(this);
    stopButton.setFocusPainted(false);
    stopButton.setToolTipText(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCStop"));
    stopButton.setEnabled(false);

    buttonGroup.add(stopButton);
    buttonArea.add(stopButton);

    // Success
    return;
  }

  private void updateTime(boolean eof) {
    if (eof) {
      timeLabel.setText(totalTimeString + " / " + totalTimeString);
    } else {
      // Range check
      if (currentTime <= totalTime) {
        int currentSecs = currentTime % 60;
        String currentTimeString;

        if (currentSecs < 10) {
          currentTimeString = (currentTime / 60) + ":" + "0" + currentSecs;
        } else {
          currentTimeString = (currentTime / 60) + ":" + currentSecs;
        }

        timeLabel.setText(currentTimeString + " / " + totalTimeString);
      }
    }

    // Success
    return;
  }

  /**
   * Make the status area (panel with time)
   */
  private void makeStatusArea() {
    // Create the status panel with a gridbag layout
    statusArea = new JPanel();
    statusArea.setLayout(new GridBagLayout());
    statusArea.setVisible(true);
    buttonAndStatusArea.add(statusArea, BorderLayout.EAST);

    // Time label
    timeLabel = new JLabel("0:00" + " / " + totalTimeString);
    statusArea.add(timeLabel);

    // Success
    return;
  }

  /**
   * Component initialization
   */
  public Container buildView() {
    // Set title
    setTitle(NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle")
        + " : " + logFileName);

    // Get the content pane and LayoutManager on this frame
    getContentPane().setLayout(new BorderLayout());

    // Panel holding the button area and the status area
    buttonAndStatusArea = new JPanel();
    buttonAndStatusArea.setLayout(new BorderLayout());
    buttonAndStatusArea.setVisible(true);
    getContentPane().add(buttonAndStatusArea, BorderLayout.SOUTH);

    // Set it up
    getContentPane().doLayout();

    // Set icon images
    setIconImage(ta.getTask().getImage(2).getImage());

    // Make the menu
    makeMenu();

    // Create the playback buttons
    makeButtons();

    // Create the status area
    makeStatusArea();

    // Create the RCImagePanel
    image = new RCImagePanel(width, height);

    // Temporary message format array
    String[] tmparray = {logFileName};
    String imageAccessibleDesc;

    // Make image panel accessible.
    image.getAccessibleContext().setAccessibleName(getTitle());

    // Make a more detailed AccessibleDescription.
    imageAccessibleDesc =
        MessageFormat.format(
            NLSUtilities.getNLSString(
                RC_RESOURCES_BUNDLE_NAME, rcResources, "RCImagePanelAccessibleDesc"),
            tmparray);
    image.getAccessibleContext().setAccessibleDescription(imageAccessibleDesc);

    // Set the size of the image panel
    image.setSize(width, height);

    // If the file version is 2, immediately upload the palette
    // into the RCImagePanel.
    if (logVersion == LOG_VERSION_2) {
      image.addZLIBPalette(paletteBuffer.GetBuffer(), 0);
    }

    // Create the scroll pane
    scroll_pane = new JScrollPane();

    // Needed so that it scrolls auto-magically
    scroll_pane.setViewportView(image);

    // Needed so that if too small we have horizontal scrollbar
    scroll_pane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Needed so that if too small we have vertical scrollbar
    scroll_pane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    // Stick it on the view
    getContentPane().add(scroll_pane, BorderLayout.CENTER);

    // Validate and layout
    invalidate();
    validate();

    return (null);
  }

  // Size the frame to fit the log's display
  public void positionAndShow() {
    // Call the base class
    super.positionAndShow();

    // Get the screen size
    Dimension screenSize = getToolkit().getScreenSize();

    // Are we bigger than the screen?
    if ((width >= screenSize.width) || (height >= screenSize.height)) {
      // Set location
      setLocation(0, 0);

      // Yes - may need scroll bars
      setSize(screenSize);
    } else {
      // No - can be sized accordingly
      int extraWidth =
          scroll_pane.getInsets().left
              + scroll_pane.getInsets().right
              + getInsets().left
              + getInsets().right;

      int extraHeight =
          menu.getHeight()
              + buttonAndStatusArea.getHeight()
              + scroll_pane.getInsets().top
              + scroll_pane.getInsets().bottom
              + getInsets().top
              + getInsets().bottom;

      setSize(width + extraWidth, height + extraHeight);
    }
  }

  /**
   * Returns the size of the recorded display
   */
  public Dimension getFrameSize() {
    return (new Dimension(width, height));
  }

  /**
   * Handle menu and button actions
   */
  public synchronized void actionPerformed(ActionEvent evt) {
    String cmd = evt.getActionCommand();

    if (cmd.equals("close")) {
      consoleCancel();
    } else if (cmd.equals("play")) {
      playButton.getModel().setSelected(true);
      pauseButton.setEnabled(true);
      stopButton.setEnabled(true);
      actionsPlay.setEnabled(false);
      actionsPause.setEnabled(true);
      actionsStop.setEnabled(true);

      // If the thread is alive it was paused - resume it
      if (playerThread.isAlive()) {
        // Set the recurring action frequency
        clock.start();

        // Continue from where it left off
        playerThread.resume();
      } else { // Otherwise, start playing from the beginning
        // Setup the input stream
        setup();

        // Set the initial time in the clock
        updateTime(false);

        // Now go
        playerThread.start();

        // Start the running clock
        clock.start();
      }
    } else if (cmd.equals("pause")) {
      pauseButton.getModel().setSelected(true);
      actionsPlay.setEnabled(true);
      actionsPause.setEnabled(false);
      actionsStop.setEnabled(true);

      // Stop it in its tracks, but DON'T destroy it
      playerThread.suspend();

      // Pause the clock
      clock.stop();
    } else if (cmd.equals("stop")) {
      stopButton.getModel().setSelected(true);
      pauseButton.setEnabled(false);
      actionsPlay.setEnabled(true);
      actionsPause.setEnabled(false);
      actionsStop.setEnabled(false);

      // Reset to beginning of log
      clock.stop();
      currentTime = 0;
      time = 0;

      // If the playerThread is not already dead
      playerThread.stop();

      try {
        inputStream.close();
      } catch (IOException exception) {
      }
    }

    // Done
    return;
  }

  /**
   * This method builds and displays the current frame
   */
  private void displayFrame() {
    // The frame starts with a command telling what kind of data follows
    int cmd = 0;
    int left = 0;
    int bottom = 0;
    int right = 0;
    int top = 0;

    // Create a byte buffer out of the buffer
    IntelByteBuffer intel_buffer = new IntelByteBuffer(buffer);

    // Get the first entry which tells us what we are dealing with
    if (logVersion == LOG_VERSION_2) {
      cmd = intel_buffer.ReadSHORT();
    } else {
      cmd = intel_buffer.ReadLONG();
    }

    switch (cmd) {
      // Image data
      case 1:
        if (text_mode != false) {
          runOnEventThread(new Runnable() {
            public void run() {
              // Stick this in place
              scroll_pane.setViewportView(image);

              // Needed so that it scrolls auto-magically
              image.invalidate();
              scroll_pane.invalidate();
              scroll_pane.doLayout();
              invalidate();
              validate();
            }
          });

          // Destroy the old text panel
          text = null;

          // Stop doing text
          text_mode = false;
        }

        // Draw the image
        if (image != null) {
          // Get the left, bottom, right, and top offsets
          String data_format = "";

          if (logVersion == LOG_VERSION_2) {
            // Read the left, bottom, right, and top offsets
            left = intel_buffer.ReadSHORT();
            bottom = intel_buffer.ReadSHORT();
            right = intel_buffer.ReadSHORT();
            top = intel_buffer.ReadSHORT();

            // Get the format
            byte format = intel_buffer.ReadCHAR();

            // Compare bits
            if ((format & 4) != 0) {
              data_format = "<ZLIB>";
            } else if ((format & 2) != 0) {
              data_format = "<GIF>";
            }
          } else {
            // Read the left, bottom, right, and top offsets
            left = intel_buffer.ReadLONG();
            bottom = intel_buffer.ReadLONG();
            right = intel_buffer.ReadLONG();
            top = intel_buffer.ReadLONG();

            // Get the format
            data_format = intel_buffer.ReadASCIIZ();

            // Load the old-style palette into the RCImagePanel
            image.addOldZLIBPalette(buffer, intel_buffer.GetOffset());

            // Skip the palette to get to the image data
            intel_buffer.StepOffset(196);
          }

          // Find format identifier
          if (data_format.equals("<ZLIB>") == true) {
            // Draw the portion
            boolean rc = image.addZLIBData(left, bottom, right, top, buffer, intel_buffer.GetOffset());

            if (rc != true) {
              RCSessionPlayer.this.showMessageDialog(
                this,
                NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"),
                NLSUtilities.getNLSString(
                  RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
                JOptionPane.ERROR_MESSAGE);

              // Cancel the console
              consoleCancel();
            } else {
              // Force repainting of the scroll pane
              scroll_pane.repaint();
            }
          } else if (data_format.equals("<GIF>") == true) {
            // Draw the portion
            boolean rc = image.addGIFData(left, bottom, right, top, buffer, intel_buffer.GetOffset());

            if (rc == true) {
              // Force repainting of the scroll pane
              scroll_pane.repaint();
            } else {
              RCSessionPlayer.this.showMessageDialog(
                this,
                NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"),
                NLSUtilities.getNLSString(
                  RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
                JOptionPane.ERROR_MESSAGE);

              // Cancel the console
              consoleCancel();
            }
          }
        }

        break;

      // Pointer type
      case 5:
        // Set the pointer type
        pointerType = intel_buffer.ReadSHORT();

        // If drawing our own mouse pointer, get the image data
        if (pointerType == 126) {
          // Get the pointer hot spot
          pointerHotSpot = new Point(intel_buffer.ReadCHAR(), intel_buffer.ReadCHAR());

          // Get the image data
          pointerImageData =
              intel_buffer.ReadCHARArray(
                  (pointerWidth * (pointerHeight * 2) * 4 / 8));
        }

        break;

      // Text screen
      case 6:
        {
          // Get the number of rows and columns
          int rows;
          int cols;

          if (logVersion == LOG_VERSION_2) {
            rows = intel_buffer.ReadSHORT();
            cols = intel_buffer.ReadSHORT();
          } else {
            rows = intel_buffer.ReadSHORT();
            cols = intel_buffer.ReadSHORT();
          }

          if (text_mode != true) {
            //
            // Text mode
            //
            text = new RCTextPanel(rows, cols);
            text.setSize(text.getPreferredSize());

            runOnEventThread(new Runnable() {
              public void run() {
                // Stick this in place
                scroll_pane.setViewportView(text);

                // Needed so that it scrolls auto-magically
                text.invalidate();
                scroll_pane.invalidate();
                scroll_pane.doLayout();
                invalidate();
                validate();
              }
            });

            // Set the text mode
            text_mode = true;
          } else {
            // If we already are text mode, update the sizes
            // of the panel if needed
            if ((rows != text.getRows()) || (cols != text.getColumns())) {
              // Replace the old text panel
              text = new RCTextPanel(rows, cols);
              text.setSize(text.getPreferredSize());

              runOnEventThread(new Runnable() {
                public void run() {
                  // Stick this in place
                  scroll_pane.setViewportView(text);

                  // Needed so that it scrolls auto-magically
                  text.invalidate();
                  scroll_pane.invalidate();
                  scroll_pane.doLayout();
                  invalidate();
                  validate();
                }
              });
            }
          }

          // Attributes are kept as shorts so that values above 0x7f
          // are not sign extended

          // Get the index of the first row to update
          short current = intel_buffer.ReadUCHAR();

          // Initialize stuff
          char[] unicode = new char[cols];
          short[] attrib = new short[cols];

          boolean rc = true;

          // Update only the rows that are in the frame
          while ((current < rows) && (rc != false)) {
            // Read the characters of the row
            for (int i = 0; i < cols; i++) {
              unicode[i] = intel_buffer.ReadUnicode();
            }

            // Read the attributes of the row
            for (int i = 0; i < cols; i++) {
              attrib[i] = intel_buffer.ReadUCHAR();
            }

            // Update
            rc = text.updateRow(current, unicode, attrib);

            // Get index of next row
            current = intel_buffer.ReadUCHAR();
          }

          // Update the cursor information
          int cursor_row;
          int cursor_col;
          short cursor_attrib;

          // Set current cursor position
          if (logVersion == LOG_VERSION_2) {
            cursor_row = intel_buffer.ReadSHORT();
            cursor_col = intel_buffer.ReadSHORT();

            cursor_attrib = intel_buffer.ReadUCHAR();
          } else {
            cursor_row = intel_buffer.ReadLONG();
            cursor_col = intel_buffer.ReadLONG();

            cursor_attrib = intel_buffer.ReadUCHAR();
          }

          if (rc != false) {
            text.updateCursor(cursor_row, cursor_col, cursor_attrib);

            // Force repainting of the scroll pane
            scroll_pane.repaint();
          } else {
            RCSessionPlayer.this.showMessageDialog(
              this,
              NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCJavaError"),
              NLSUtilities.getNLSString(
                RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
              JOptionPane.ERROR_MESSAGE);

            // We had an error on the text update, so close the
            // console
            consoleCancel();
          }
        }

        break;

      // Pointer scheme
      case 10:
        // Set pointer scheme
        pointerScheme = intel_buffer.ReadSHORT();

        break;

      // Pointer position
      case 11:
        {
          // Get the x and y coordinates of the pointer's position.
          int x;
          int y;

          x = intel_buffer.ReadUSHORT();
          y = intel_buffer.ReadUSHORT();

          if (pointerType != 126) {
            // The pointer is a java default pointer
            try {
              // Retrieve the pointer's cursor name and size
              String cursorName = RCCursorTable.cursors[pointerScheme][pointerType];
              String cursorNameAndSize =
                  cursorName + "." + pointerWidth + "x" + pointerHeight;

              // Retrieve the pointer image and hot spot
              Image cursorImage = RCCustomCursor.getCursorImage(cursorNameAndSize);
              Point hotSpot = RCCustomCursor.getCursorHotSpot(cursorNameAndSize);

              // Add the pointer data
              image.addPointerData(cursorImage, x - hotSpot.x, y - hotSpot.y);
            } catch (AWTException exception) {
              // Print a stack trace for debugging purposes
              exception.printStackTrace();
            }
          } else if ((pointerHotSpot != null)
              && ((pointerHotSpot.x < 0)
              || (pointerHotSpot.y < 0)
              || (pointerHotSpot.x >= pointerWidth)
              || (pointerHotSpot.y >= pointerHeight))) {
            // The pointer sent by the remote side is a custom
            // pointer, but its hot spot lies outside the pointer.
            // Default to a java pointer.
            try {
              // Retrieve the pointer's cursor name and size
              String cursorName = RCCursorTable.cursors[pointerScheme][0];
              String cursorNameAndSize =
                  cursorName + "." + pointerWidth + "x" + pointerHeight;

              // Retrieve the pointer image and hot spot
              Image cursorImage = RCCustomCursor.getCursorImage(cursorNameAndSize);
              Point hotSpot = RCCustomCursor.getCursorHotSpot(cursorNameAndSize);

              // Add the pointer data
              image.addPointerData(cursorImage, x - hotSpot.x, y - hotSpot.y);
            } catch (AWTException exception) {
              // Print a stack trace for debugging purposes
              exception.printStackTrace();
            }
          } else {
            // The pointer is a custom pointer.
            // Create the cursor image
            if ((pointerImageData != null) && (pointerHotSpot != null)) {
              Image cursorImage =
                  RCCustomCursor.createCursorImage(
                      pointerWidth, pointerHeight, pointerImageData);

              // Add pointer data using the hotspot coordinates sent by
              // the remote desktop.
              image.addPointerData(cursorImage, x - pointerHotSpot.x, y - pointerHotSpot.y);
            }
          }

          break;
        }

      default:
        break;
    }

    // Done
    return;
  }

  /**
   * Thread bootstrap
   */
  public void run() {
    int frameLength = 0;
    int bytesRead = 0;

    long timeIndex = 0;
    long oldTimeIndex = 0;
    long timeBetweenFrame = 0;

    // If the first frame can't be read, the log is corrupt
    try {
      // Read in the buffers of the frame and render them
      timeIndex = readLong();
      frameLength = readInt();

      if (frameLength <= 0) {
        bytesRead = 0;
      } else if (frameLength > MAX_FRAME_LENGTH) {
        throw new IOException("Frame length too large: " + frameLength);
      } else {
        buffer = new byte[frameLength];
        bytesRead = readFrame(buffer);
      }
    } catch (IOException exception) {
      RCSessionPlayer.this.showMessageDialog(
        this,
        NLSUtilities.getNLSString(RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
        NLSUtilities.getNLSString(
          RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
        JOptionPane.ERROR_MESSAGE);

      stopButton.doClick();

      bytesRead = 0;
    }

    // Set the old time index
    oldTimeIndex = timeIndex;
    while (bytesRead > 0) {
      // Draw the frame
      displayFrame();

      // get next frame
      try {
        // Read in the buffers of the frame and render them
        timeIndex = readLong();

        // Check to see if the time index is in order
        if ((timeIndex < oldTimeIndex) && (timeIndex != EOF)) {
          throw new IOException(
              "Time index is in the past: " + timeIndex + " < " + oldTimeIndex);
        }

        frameLength = readInt();

        // If it's bad, don't continue, but don't show the message box
        if (frameLength <= 0) {
          bytesRead = 0;
        } else if (frameLength > MAX_FRAME_LENGTH) {
          throw new IOException("Frame length too large: " + frameLength);
        } else {
          buffer = new byte[frameLength];
          bytesRead = readFrame(buffer);
        }
      } catch (IOException exception) {
        exception.printStackTrace();

        RCSessionPlayer.this.showMessageDialog(
          this,
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCCorruptFileError"),
          NLSUtilities.getNLSString(
              RC_RESOURCES_BUNDLE_NAME, rcResources, "RCSessionPlayerTitle"),
          JOptionPane.ERROR_MESSAGE);

        stopButton.doClick();

        bytesRead = 0;
      }

      timeBetweenFrame = timeIndex - oldTimeIndex;
      oldTimeIndex = timeIndex;

      // Now sleep for the time between frames
      if (bytesRead > 0) {
        try {
          Thread.sleep(timeBetweenFrame);
        } catch (InterruptedException exception) {
        }
      }

      // Set the new time
      time = timeIndex - startTime;
    }

    // Update the times
    updateTime(true);

    // When it finishes, pretend I pushed the stop button
    stopButton.doClick();
  }

  private int readFrame(byte[] b) throws IOException {
    int total = 0;
    while (total < b.length) {
      int n = inputStream.read(b, total, b.length - total);
      if (n < 0) {
        throw new EOFException("Frame truncated: " + total + " of " + b.length + " bytes");
      }
      total += n;
    }
    return total;
  }

  static void runOnEventThread(Runnable runnable) {
    try {
      SwingUtilities.invokeAndWait(runnable);
    } catch (InvocationTargetException exception) {
      exception.printStackTrace();
    } catch (InterruptedException exception) {
      Thread.currentThread().interrupt();
    }
  }

  private void showMessageDialog(
                                     Component parentComponent,
                                     String message,
                                     String title,
                                     int messageType) {
    RCMessageDialog showModalDialog = new RCMessageDialog();

    // Set the input parameters
    showModalDialog.parentComponent = parentComponent;
    showModalDialog.message = message;
    showModalDialog.title = title;
    showModalDialog.messageType = messageType;

    // Now force the event to be processed by the event dispatch thread
    try {
      SwingUtilities.invokeAndWait(showModalDialog);
    } catch (Exception exception) {
    }
  }

  private static class RCMessageDialog implements Runnable {
    // Aux class variables
    public Component parentComponent;
    public String message;
    public String title;
    public int messageType;

    public void run() {
      TWGOptionPane.showMessageDialog(parentComponent, message, title, messageType);
    }
  }
}
