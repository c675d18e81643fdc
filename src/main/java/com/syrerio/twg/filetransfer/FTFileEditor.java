package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * An editor for remote files.
 */
public class FTFileEditor extends UFFrame implements FTConstants, WindowAttributeListener {
   // The default bundle name for the filetransfer resources.
   private static final String _fileTransferResourcesBundleName = "com.syrerio.twg.filetransfer.console.filetransferNLS";
   // The default bundle name for the encodings resources.
   private static final String _encodingsResourcesBundleName = "com.syrerio.twg.filetransfer.console.encodingsNLS";
   // The general resources bundle name 
   private static final String _generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

   // The source of the remote file
   private FileSource _fileSource = null;
   // The file being edited
   private FSTObject _file = null;
   // The versions of the file transfer messages localized to the current locale
   private ResourceBundle _fileTransferResources;
   // The versions of the encodings messages localized to the current locale
   private ResourceBundle _encodingsResources;
   // The version of the GeneralResources messages localized to the current locale
   private ResourceBundle _generalResources;
   // The status panel
   private TWGStatusPanel _statusPanel;
   // The control used to display status messages
   private TWGStatusField _statusMsg;
   // The ftp animation panel
   private TWGStatusIndicator _animationPanel;
   // The status text label
   private JLabel _statusText;
   // The file editing pane
   private JEditorPane _editorPane;
   // The scrolled window that contains the file editing pane
   private JScrollPane _scrollPane;

   // Tracks whether or not the file edits have been saved
   private boolean _saved = true;

   // The menu bar
   private TWGMenuBar _menuBar;
   // The file menu
   private TWGMenu _fileMenu;
   // The options menu
   private TWGMenu _optionsMenu;
   // The help menu
   private TWGMenu _helpMenu;
   
   // The file menu save menu item
   private JMenuItem _saveMenuItem;
   // The file menu exit menu item
   private JMenuItem _exitMenuItem;
   // The help menu help menu item, this is the help on this major task.
   private JMenuItem _helpTaskMenuItem;
  
   private TWGTaskFrame _parentFrame;

   // A sorted set containing the names of available codepages
   private StringSortSet _encodingItems;

   // A thread for performing the file load
   private Thread _fileLoaderThread;
   // The runnable object that loads the file into the pane
   private FileLoader _fileLoader;

   // The codepage to use for loading and saving the file
   private String _codePage;

   // Set to true once the window is being closed
   private boolean _lostPeer;
   
   // The attributes of the file being edited
   private FileAttrs _attributes;
   
   // Set to true if the file is to be read only in this editor (set via setViewOnly)
   private boolean viewOnly;

   /**
    * Construct an editor for the given file.
    * @param parentFrame Task frame for application
    * @param source The interface containing the file
    * @param file The file to be edited.
    */
   public FTFileEditor(TWGTaskFrame parentFrame, FileSource source, FSTObject file) {
      _parentFrame = parentFrame;
      _fileSource = source;
      _file = file;

      // A missing bundle leaves the field null. NLSUtilities.getNLSString is then given the bundle
      // name alongside the null bundle.
      try {
         _fileTransferResources = ResourceBundle.getBundle(_fileTransferResourcesBundleName, Locale.getDefault());
      } catch (MissingResourceException mrx) {
         _fileTransferResources = null;
      }

      try {
         _encodingsResources = ResourceBundle.getBundle(_encodingsResourcesBundleName, Locale.getDefault());
      } catch (MissingResourceException mrx) {
         _encodingsResources = null;
      }      
      
      try {
      	_generalResources = ResourceBundle.getBundle(_generalResourcesBundleName, Locale.getDefault());
      } catch (MissingResourceException mrx) {
      	_generalResources = null;
      }

      if (_file != null) {
         setTitle(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.title") +
                        " - " + file.getName());
      } else {
         setTitle(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.title"));
      }
      // buildView must run before setSaved and the loader thread start, because it creates
      // _saveMenuItem and _editorPane, which both use.
      getContentPane().add(buildView());

      // Create the status panel
      _statusPanel = new TWGStatusPanel();
      // Create the ftp animation panel
      _animationPanel = new TWGStatusIndicator();
      _statusPanel.add(_animationPanel);
      // Create the status message control
      _statusMsg = new TWGStatusField(JLabel.CENTER);
      _statusMsg.setFont(NLSUtilities.getBoldFont());
      _statusPanel.add(_statusMsg);

      getContentPane().add(_statusPanel, BorderLayout.SOUTH);
      // Icon, colour listener and initial colours are applied only when the parent frame has a
      // task activator.
      if (_parentFrame.getTaskActivator() != null) {
         setIconImage(_parentFrame.getTaskActivator().getTask().getImage(2).getImage());
         _parentFrame.getTaskActivator().getMainConsole().addWindowAttributeChangeListener(this);
         WindowAttributes wa = _parentFrame.getTaskActivator().getMainConsole().getWindowAttributes();
         updateWithNewAttributes(wa);
      }
      // The frame is registered as managed before it is shown. pCleanUp undoes this with
      // makeUnmanaged.
      makeManaged();
      setVisible(true);
      setStatusText(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "status.ready"));

      // Spawn the thread/runnable that will load the file
      _fileLoader = new FileLoader();
      // The load runs on its own thread, so the constructor continues and the window stays
      // responsive while the remote file is read.
      _fileLoaderThread = new Thread(_fileLoader);
      _fileLoaderThread.setName("FTFileEditor.FileLoader");
      _fileLoaderThread.setPriority(Thread.NORM_PRIORITY);
      _fileLoaderThread.start();
      
      try {
         _attributes = _fileSource.getFileAttributes(file);
         
         if (_attributes != null) {
            // Bit 1 of the flags marks the file as read only
            if ((_attributes.flags & 1L) != 0) {
               // Disabling the pane blocks edits for a read-only file. changeEncoding applies the
               // same check again after each reload.
               _editorPane.setEnabled(false);
               TWGOptionPane.showMessageDialog(this,
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName,
                                         _fileTransferResources,
                                         "file_editor.read_only.info"),
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName,
                                         _fileTransferResources,
                                         "file_editor.read_only.title"),
                  JOptionPane.INFORMATION_MESSAGE);
            }
         }
      } catch (FTException ftx) {
         // If the attributes cannot be read, the file stays editable and _attributes stays null
         // until changeEncoding retries.
         TWGRas.error(256L, "Unable to read file attributes for: "+file.getName(), ftx);

      }  
      
      // A new editor starts with Save disabled. Only document edits or an encoding change enable
      // it.
      setSaved(true);

      // Disable auto window close behavior because the save / close panel may have to be presented
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
   }

   /**
    * Construct and arrange the window controls.
    * @return A container of controls.
    */
   public Container buildView() {

      TWGPanel mainPnl = new TWGPanel();

      // The codepage list is built before the menus, and both need the resource bundles loaded in
      // the constructor.
      buildCodepageList();
      createMenus();

      TWGPanel textPnl = new TWGPanel();
      _editorPane = new JEditorPane();
      _editorPane.getAccessibleContext().
         setAccessibleName(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.editorPanelAccessibleName"));
      _editorPane.getAccessibleContext().
         setAccessibleDescription(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.editorPanelAccessibleDesc"));
      _scrollPane = new JScrollPane(_editorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      // The preferred size drives pack() and so the initial window size, with both scroll bars
      // always shown.
      _scrollPane.setPreferredSize(new Dimension(500, 500));
      textPnl.add(BorderLayout.CENTER, _scrollPane);
      mainPnl.add(BorderLayout.CENTER, textPnl);
      return mainPnl;   
   }

   /**
    * Sets the visibility of the window.
    * @param show boolean of true -> show window.
    */
   public void setVisible(boolean show) {
      if (show) {
         // pack() runs first so the preferred size used for centering is final. With a 1280x1024
         // screen and a 600x550 window, the location is (340, 237).
         pack();
         // Center dialog on desktop.
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension dialogSize = getPreferredSize();
         setLocation ((screenSize.width / 2) - (dialogSize.width / 2), (screenSize.height / 2) -
            (dialogSize.height / 2));
      }

      // Hiding skips the pack and centering and only calls the superclass.
      super.setVisible(show);
      
   }

   /**
    * Prompt the user to save the file before closing if necessary, then destroy the object
    */
   public void pShutdown() {
      // Closing without a prompt happens only when there are no unsaved edits.
      if(_saved) {
         setVisible(false);
         pCleanUp();
         dispose();         
      } else {
         int confirm = TWGOptionPane.showConfirmDialog(this, 
            NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "mbox.save"),
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "mbox.save.title"),
                  JOptionPane.YES_NO_CANCEL_OPTION,
                  JOptionPane.WARNING_MESSAGE);
         // Yes starts the save thread before the window is hidden and cleaned up.
         if (confirm == JOptionPane.YES_OPTION) {
            save();
            setVisible(false);
            pCleanUp();
            dispose();
         }
         // No also closes the window and drops the edits. Cancel leaves the window open.
         if (confirm != JOptionPane.CANCEL_OPTION && confirm != JOptionPane.YES_OPTION) {
            setVisible(false);
            pCleanUp();            
            dispose();
         }
      }
   }
   
  
   /**
    * Do a non-graceful cleanup.
    */
   public void pCleanUp() {
      // The stream is closed first so a loader blocked in read() can fail out before the join
      // below.
      if (_fileLoader != null) {
         _fileLoader.stop();
         _fileLoader = null;
      }

      if (_fileLoaderThread != null) {
         try {

            // Waits at most 1000 ms. The thread reference is dropped whether or not the thread has
            // ended.
            _fileLoaderThread.join(1000L);

         } catch (InterruptedException e) {
            // Wait 1 second for thread to stop running.  Whether or not the thread has stopped, free
            // up resources.
            _fileLoaderThread = null;
         }
         _fileLoaderThread = null;
      }

      // This removes the listener the constructor added, and only when there is a task activator,
      // matching the condition used when it was added.
      if (_parentFrame.getTaskActivator() != null) {
         _parentFrame.getTaskActivator().getMainConsole().removeWindowAttributeChangeListener(this);
      }
      makeUnmanaged();
   }


   /**
    * Start the status indicator and mark the window as busy.
    */
   public void startStatusIndicator() {
      if (_animationPanel != null) {
         _animationPanel.startAnimation();
      }
      setBusy(true);
   }

   /**
    * Stop the status indicator, clear the status text and mark the window as no longer busy.
    */
   public void stopStatusIndicator() {
      if (_animationPanel != null) {
         _animationPanel.stopAnimation();
      }

      // Stopping the indicator also clears the status text, so callers set any new text
      // afterwards.
      setStatusText("");
      setBusy(false);
   }

   /**
    * Change the message in the status label
    * @param status The new status message text to be displayed to the user
    */
   public void setStatusText(String status) {
      if (_statusMsg != null) {
         // Null is shown as an empty message. The call does nothing until the status field exists.
         if (status != null) {
            _statusMsg.setText(status);
         } else {
            _statusMsg.setText("");
         }
      }
   }

   /**
    * Window closing event handler; shuts the editor down.
    * @param evt The event information relevant to the application
    */
   public void windowClosing(WindowEvent evt) {
      // The flag is set before shutdown so a save started by the close prompt skips the status
      // indicator.
      _lostPeer = true; 
      pShutdown();
   }
   
   /**
    * Notification method informs listeners of a WindowAttributeEvent.
    * @param windowAttributeEvent the event telling what changed
    */
   public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {
      updateWithNewAttributes(windowAttributeEvent.getWindowAttributes());
   }
   
   
   /**
    * Updates the color look of the window with the new attributes
    * @param wa the new attributes to use to update the window
    */
   public void updateWithNewAttributes(WindowAttributes wa) {
      JComponent[] panels = {_editorPane};
      JComponent[] consoles = null;
      ImageLabel[] labels = null;
      wa.applyColors(consoles, labels, panels);   
      _editorPane.setCaretColor(wa.getAppearanceColor(3));
      
      // Now set the color of the status field text.
      panels = null;
      labels = null;
      consoles = null;
      JComponent[] comp = new JComponent[1];
      comp[0] = _statusMsg;
      wa.applyStatusColors(comp);
   }


   //----------------------------- Local methods ----------------------------------------------------------------------------------------
   /** 
    * Spawns the dialog to view the encoding information.
    */
   private void showChangeEncodingDialog() {
      // The display name of the current codepage preselects it in the list. A null name leaves the
      // list without a selection, so OK stays disabled until the user picks one.
      String displayName = null;
      try {
         displayName = NLSUtilities.getNLSString(_encodingsResourcesBundleName,
              _encodingsResources, _codePage);
      } catch (MissingResourceException mrx) {
         displayName = null;
      }
      new ChangeEncodingDialog(displayName);
   }

   /**
    * Change the encoding of the current file.  Attempts to open the file with the new encoding and
    * refresh the editing pane.
    * @param codepage The name of the new codepage to be used for what is displayed in this editor.
    */
   private void changeEncoding(String codepage) {
      // The codepage must be set before the new loader starts, because FileLoader.run reads
      // _codePage and replaces it with the source default only when it is null.
      _codePage = codepage;

      _editorPane.setText(new String(""));

      // Start the file loading thread again
      if (_fileLoaderThread != null) {
         // stop() closes the reader so a blocked read can fail. The join has no timeout, so this
         // call waits until the old loader has fully exited before a new one starts.
         if (_fileLoader != null) {
            FileLoader oldLoader = _fileLoader;
            _fileLoader = null;
            oldLoader.stop();
         }
         try {
            _fileLoaderThread.join();
         } catch (InterruptedException e) {
            // doesn't matter, we are reclaiming resources in either case
         }
         _fileLoaderThread = null;
         _fileLoader = null;
      }
      
      _fileLoader = new FileLoader();
      _fileLoaderThread = new Thread(_fileLoader);
      _fileLoaderThread.setName("FTFileEditor.FileLoader");
      _fileLoaderThread.setPriority(Thread.NORM_PRIORITY);
      _fileLoaderThread.start();
      boolean readonly = false;
      // Attributes are fetched again only if the constructor failed to read them. If this fetch
      // also fails, the pane keeps its current enabled state and the file is marked unsaved.
      if (_attributes == null) {
         try {
            _attributes = _fileSource.getFileAttributes(_file);
         } catch (FTException ftx) {
            TWGRas.error(256L, "Unable to read file attributes for: "+_file.getName(), ftx);
         }  
      }
      if (_attributes != null) {
         // Bit value 1 of the flags, or a prior setViewOnly call, keeps the pane disabled after
         // every encoding change.
         if (((_attributes.flags & 1L) == 0) && !viewOnly) {
            _editorPane.setEnabled(true);
         } else {
            readonly = true;
            _editorPane.setEnabled(false);
         } 
      }
      
      // After a reload, a writable file is marked unsaved so the text can be written back in the
      // new codepage. A read-only or view-only file stays marked saved and its Save item stays
      // disabled.
      if (readonly) {
         setSaved(true);
      } else {
         setSaved(false);
      }
      
   }

   /**
    * Converts the message properties file for a set of codepages in to a sorted set for
    * display in menus and lists.
    */
   private void buildCodepageList() {
      // This method relies on having the names of the codepages in the resource bundle
      // to be the same as the codepage names to be passed into the Java functions
      int len = 0;
      // The keys are counted in a first pass because the arrays need their length. The second pass
      // assumes getKeys returns the same number of keys.
      Enumeration keyEnum = _encodingsResources.getKeys();
      while(keyEnum.hasMoreElements()) {
         len++;
         keyEnum.nextElement();
      }
      String[] dispCP = new String[len];
      String[] progCP = new String[len];

      // With no keys, _encodingItems stays null.
      if (len > 0) {
         Enumeration keys = _encodingsResources.getKeys();
         len = 0;
         while (keys.hasMoreElements()) {
            String key = ((String)keys.nextElement());
            // The bundle key is the codepage name that Java accepts, and its value is the display
            // name. updateAndClose looks up the display name and gets this key back through
            // GetObject.
            progCP[len] = key;
            dispCP[len] = NLSUtilities.getNLSString(_encodingsResourcesBundleName, _encodingsResources, key);
            len++;
         }
         _encodingItems = new StringSortSet(dispCP, 0, progCP, 0, progCP.length);
      }
   }

   /**
    * Initialize and arrange the menu items in the menu bar.
    */
   private void createMenus() {
   	// One reused array supplies the single MessageFormat argument, which is the text of each menu
   	// or item.
   	String tmpArray[] = new String[1];
   	String accessibleDescTemplate = NLSUtilities.getNLSString(_generalResourcesBundleName, _generalResources, "MenuAccessibleDesc");

      _menuBar = new TWGMenuBar();
      setJMenuBar(_menuBar);

      _fileMenu = new TWGMenu(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.file"));
  		tmpArray[0] = _fileMenu.getText();
      _fileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));  	
 
      _menuBar.add(_fileMenu);
      _saveMenuItem = new JMenuItem(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.save"));
 		_saveMenuItem.getAccessibleContext().setAccessibleDescription(
 			NLSUtilities.getNLSString(_generalResourcesBundleName, _generalResources, "SaveMenuItemAccessibleDesc"));
      _saveMenuItem.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            save();
         }
      });

      _exitMenuItem = new JMenuItem(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.exit"));
  		_exitMenuItem.getAccessibleContext().setAccessibleDescription(
  			NLSUtilities.getNLSString(_generalResourcesBundleName, _generalResources, "CloseMenuItemAccessibleDesc"));
      _exitMenuItem.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            pShutdown();
         }
      });

      _fileMenu.add(_saveMenuItem);
      _fileMenu.add(_exitMenuItem);

      _optionsMenu = new TWGMenu(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.options"));
      tmpArray[0] = _optionsMenu.getText();
      _optionsMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));

      JMenuItem encodingItem = new JMenuItem(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.encoding"));
      encodingItem.getAccessibleContext().setAccessibleDescription(
        NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.encodingAccessibleDesc"));
      encodingItem.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // With unsaved edits, Yes saves and then opens the dialog, No opens the dialog without
            // saving, and Cancel does neither.
            if (_saved) {
               showChangeEncodingDialog();
            } else {
               int confirm = TWGOptionPane.showConfirmDialog(FTFileEditor.this,             
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "mbox.save") + "\n" +
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "mbox.save_lose"),
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "mbox.save.title"),
                  JOptionPane.YES_NO_CANCEL_OPTION,
                  JOptionPane.WARNING_MESSAGE);

               if (confirm == JOptionPane.YES_OPTION) {
                  save();
               }

               if (confirm != JOptionPane.CANCEL_OPTION) {
                  showChangeEncodingDialog();
               }
            }
         }
      });

      _optionsMenu.add(encodingItem);
      _menuBar.add(_optionsMenu);

      _helpMenu = new TWGMenu(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "menu.help"));
      tmpArray[0] = _helpMenu.getText();
      _helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmpArray));
      _helpTaskMenuItem = new JMenuItem(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.help"));
     	tmpArray[0] = _helpTaskMenuItem.getText();
      _helpTaskMenuItem.getAccessibleContext().setAccessibleDescription(MessageFormat.format
         (NLSUtilities.getNLSString(_generalResourcesBundleName, _generalResources, "HelpContentMenuAccessibleDesc"), tmpArray));
      // The help item is registered with the parent frame's help context instead of an action
      // listener.
      _parentFrame.getHelpContext().addHelp(_helpTaskMenuItem,
                                   "TWGFileTransfer.FileEditor");
      _helpMenu.add(_helpTaskMenuItem);

      _menuBar.add(_helpMenu);
   }

   /**
    * Enable/disable the save menu item and set the _saved status flag to reflect the new state of _saveMenuItem
    * @param save True - disable item and set to saved, False - enable item and set to unsaved.
    */
   private void setSaved(boolean save) {
      // The Save item is enabled exactly when _saved is false. _saveMenuItem must already exist,
      // because it is created in createMenus.
      if (save) {
         _saveMenuItem.setEnabled(false);
         _saved = true;
      } else {
         _saveMenuItem.setEnabled(true);
         _saved = false;
      }
   }

   /**
    * Spawn a writer thread to perform the saving of the edited file to the remote file system.
    */   
   private void save() {
      // Each call starts a new saver thread, and this method returns without waiting for the
      // write.
      Thread saver = new Thread(new FileSaver());
      saver.setName("FTFileEditor.FileSaver");
      saver.setPriority(Thread.NORM_PRIORITY); 
      saver.start();
   }
   
   /**
    * Makes the editor read only for this file.
    */
   public void setViewOnly() {
      // Disables editing; changeEncoding keeps the pane disabled afterwards
      _editorPane.setEnabled(false);
      // viewOnly is read only by changeEncoding, so it takes effect on the next reload.
      viewOnly = true;
   }

   //----------------------------- Local inner classes ----------------------------------------------------------------------------------------
   /**
    * Runnable for loading files in to the editor pane.
    */
   private class FileLoader implements Runnable {
      private InputStreamReader _isr = null;
      /**
       * Performs the work to load the remote file in to the editor pane.
       */
      public void run() {
         startStatusIndicator();
         setStatusText(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "status.file_editor.load"));

         if (_codePage == null) {
            _codePage = _fileSource.getDefaultEncoding();
         }
         InputStream is = null;
         try {
            long filesize = _fileSource.getFileSize(_file);

            // A negative size skips the read and leaves the pane empty; a size of zero still opens
            // the stream and reads.
            if (filesize >= 0) {
               is = _fileSource.getInputStream(_file);
               _isr = new InputStreamReader(is, _codePage);
               // The reader and stream are closed here on success, and by the finally block below
               // on every other path.
               _editorPane.setDocument(new PlainDocument());
               _editorPane.read(_isr, null);
               _isr.close();
               is.close();

            }
         } catch (FTException ftx) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.file_access_error"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
            TWGRas.error(256L, "Unable to read file, FTException caught: " + ftx);
            pShutdown();
         } catch (UnsupportedEncodingException uex) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.unknown_codepage"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
         } catch (IOException iox) {
            // pCleanUp sets _fileLoader to null before it joins the thread, so an IOException
            // caused by stop() closing the reader during shutdown is not reported. Any other
            // IOException shows an error and closes the editor.
            if (_fileLoader != null && _fileLoaderThread != null) {
               String msg = null;
               if (is != null) {
                  if (is instanceof FSInputStream) {
                     // A command return code of 1008 gets the open-file message, which names the
                     // file. Every other IOException falls back to the read-stopped message.
                     if (((FSInputStream)is).getCommandReturnCode() == 1008) {
                         msg = NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.open_file") + "  " +
                           _file.getCaption() + "\n" +
                           NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.open_file2") ;
                       
                     }
                  }
               }
               if (msg == null) {
                  msg = NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.read_stopped");
               }
               TWGOptionPane.showMessageDialog(FTFileEditor.this, msg,
                  NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
                  JOptionPane.ERROR_MESSAGE);
               TWGRas.error(256L, "Unable to read file, IOException caught: " + iox);
               pShutdown();
            }
         } finally {
            try {
               if (_isr != null) {
                  _isr.close();
               } else if (is != null) {
                  is.close();
               }
            } catch (IOException cx) {
               TWGRas.error(256L, "Unable to close stream, exception caught: " + cx);
            }
         }

         // The listener is attached only after read() has filled the document. This keeps the load
         // itself from marking the file unsaved, and every later edit enables Save. It is attached
         // even when the file size is negative and nothing was read.
         _editorPane.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
               setSaved(false);
            }

            public void removeUpdate(DocumentEvent e) {
               setSaved(false);
            }

            public void changedUpdate(DocumentEvent e) {
               setSaved(false);
            }
         });

         stopStatusIndicator();
         setStatusText(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "status.ready"));
      }

      /**
       * Called when the thread must be stopped
       */
      public void stop() {
         if (_isr != null) {
            try {
               _isr.close();
            } catch (IOException iox) {
               TWGRas.error(256L, "Unable to close stream, exception caught: " + iox);
            }
         }
      }
   }

   /**
    * Runnable for saving the contents of the editor pane.
    */
   private class FileSaver implements Runnable {
      /**
       * Performs the saving of the file to the remote file system.
       */
      public void run() {
         // While the window is closing, the status indicator is neither started nor stopped, but
         // the status text is still set.
         if (!_lostPeer) {
            startStatusIndicator();
         }
         setStatusText(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "status.file_editor.save"));

         // Disabling the whole frame blocks edits and menu actions while the document is being
         // written.
         setEnabled(false);

         if (_codePage == null) {
            _codePage = _fileSource.getDefaultEncoding();
         }

         try {
            Document doc = _editorPane.getDocument();
            int len = doc.getLength();

            if (len >= 0) {
               OutputStream os = _fileSource.getOutputStream(_file);
   
               // A null stream is reported to the user and the log, but no exception is raised, so
               // the frame is re-enabled below as usual.
               if (os == null) {
                  TWGRas.error(256L, "Unable to create output stream for file: " + _file.getFileSystemPath());
                  TWGOptionPane.showMessageDialog(FTFileEditor.this,
                                         NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.file_save_error") + " " + _file.getFileSystemPath(),
                                         NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
                                         JOptionPane.ERROR_MESSAGE);   
               } else {
                  // Attributes are handed over only for FSOutputStream. Their hours field is set
                  // to -1 first, and only when the attributes are not null.
                  if (os instanceof FSOutputStream) {
                     if (_attributes != null)
                     	_attributes.hours = -1;
                     ((FSOutputStream)os).setAttributesToSend(_attributes);
                  }
                  // The writer is flushed and closed before the underlying stream is closed.
                  // setSaved(true) runs only after the whole write succeeds, so any failure leaves
                  // the file marked unsaved.
                  OutputStreamWriter osw = null;
                  try {
                     osw = new OutputStreamWriter(os, _codePage);
                     _editorPane.write(osw);
                     osw.flush();
                     osw.close();
                     os.close();
                  } finally {
                     try {
                        if (osw != null) {
                           osw.close();
                        } else {
                           os.close();
                        }
                     } catch (IOException cx) {
                        TWGRas.error(256L, "Unable to close stream, exception caught: " + cx);
                     }
                  }
                  setSaved(true);
               }
            }
         } catch (FTException ftx) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.file_access_error"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
         } catch (UnsupportedEncodingException uex) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.unknown_codepage"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
         } catch (IOException iox) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.read_stopped"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
         }

         // This runs on every path, including failures, so the frame is never left disabled.
         setEnabled(true);

         if (!_lostPeer) {
            stopStatusIndicator();
         }
         setStatusText(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "status.ready"));
      }
   }

   /**
    * A dialog window for changing the encoding used for editing a file.  The dialog is used to present
    * a list of available codepages to the user.
    */
   private class ChangeEncodingDialog extends TWGDialog {
      private JList _list  = null;
      private JButton _okButton = null;
      private JButton _cancelButton = null;
      private TWGPanel _mainPnl = null;
      private TWGButtonPanel _btnPnl = null;
      private JScrollPane _scroller = null;

      public ChangeEncodingDialog() {
         this(null);
      }

      /**
       * Constructor that takes the default codepage to be selected in the list box
       * @param codepage The display name of the codepage to select, or null for none
       */
      public ChangeEncodingDialog(String codepage) {
         super(FTFileEditor.this, NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.codepage_dialog.title"), true, 3);

         _mainPnl = new TWGPanel();
         _mainPnl.addToInsets();
         
         // Use background color of JMenu for scroll pane
         _mainPnl.setClassToImitate(JMenu.class);

         JLabel lbl = new JLabel(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.codepage_dialog"),
            JLabel.CENTER);
         lbl.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, 
            "file_editor.codepage_dialog_accessible_desc"));
         lbl.setFont(NLSUtilities.getBoldFont());
         
         // Call TWGPanel's add method instead of standard add method
         _mainPnl.add(BorderLayout.NORTH, lbl);

         // The list holds the display names from _encodingItems.
         _list = new JList<>(_encodingItems.GetValues());
         _list.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources,
         	"file_editor.codepage_list_accessible_name"));
         _list.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources,
            "file_editor.codepage_list_accessible_desc"));
         // Add a listener to the list control to enable the OK button when an item is selected.
         _list.addListSelectionListener(new ListSelectionListener() {
            // Any selection change enables OK, including the preselection made in the constructor
            // below.
            public void valueChanged(ListSelectionEvent e) {
               _okButton.setEnabled(true);
            }
         });
         
         _scroller = new JScrollPane(_list);
         // Call TWGPanel's add method instead of standard add method
         _mainPnl.add(BorderLayout.CENTER, _scroller);

         getContentPane().add(_mainPnl);

         _okButton = new JButton(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "button.ok"));
         _okButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "button.okAccessibleDesc"));
         
         _okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               updateAndClose();
            }
         });
         // OK starts disabled so updateAndClose is never reached without a selection.
         _okButton.setEnabled(false);

         _cancelButton = new JButton(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "button.cancel"));
         _cancelButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "button.cancelAccessibleDesc"));
         _cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               pShutdown();
            }
         });

         // Add all buttons to the TWG button panel
         JButton[] btns = new JButton[2];
         btns[0] = _okButton;
         btns[1] = _cancelButton;
         
         _btnPnl = new TWGButtonPanel(btns, (byte) 0, (byte) 2); 
      
         // Make button panel background the same as the background of a menu
         _btnPnl.setClassToImitate(JMenu.class);
         
         getContentPane().add(_btnPnl, BorderLayout.SOUTH);
         
         // A display name that is not in the list leaves nothing selected.
         if (codepage != null) {
            try {
               _list.setSelectedValue(codepage, true);
            } catch (MissingResourceException mrx) {
               TWGRas.error(256L, "Unable to set the desired codepage.  Missing resource.", mrx);
            }
         }

         setVisible(true);
      }

      /**
       * Performs the pack, center and set visibility of the window.
       * @param show boolean of true -> show window.
       */ 
      public void setVisible(boolean show) {
         // The dialog is packed and centered even when it is being hidden.
         pack();
         // Center dialog on desktop.
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension dialogSize = getPreferredSize();
         setLocation ((screenSize.width / 2) - (dialogSize.width / 2), (screenSize.height / 2) -
            (dialogSize.height / 2));
         super.setVisible(show);
      }

      /**
      * Applies the selected codepage to the editor and closes the dialog.
      */
      public void updateAndClose() {
         String newCode = (String)_list.getSelectedValue();
         // -1 means the selected display name is not in the set, and the user gets the
         // unknown-codepage message. The dialog closes in either case.
         int index = _encodingItems.Find(newCode);
         if (index == -1) {
            TWGOptionPane.showMessageDialog(FTFileEditor.this,
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "file_editor.unknown_codepage"),
               NLSUtilities.getNLSString(_fileTransferResourcesBundleName, _fileTransferResources, "error.title"),
               JOptionPane.ERROR_MESSAGE);
         } else {
            // The encoding is changed with the codepage key, not the display name.
            changeEncoding((String)_encodingItems.GetObject(index));
         }

         pShutdown();
      }
      
    /**
    * Shuts down this object.
    */ 
      public void pShutdown() {
         pCleanup();
         setVisible(false);
         dispose();
      }
      
      /**
       * Clean up of the object created on this dialog.
       */
      private void pCleanup() {
         // Only the list reference is released here; the dialog's other fields keep their
         // references.
         _list = null;
      }
           
   }
}
