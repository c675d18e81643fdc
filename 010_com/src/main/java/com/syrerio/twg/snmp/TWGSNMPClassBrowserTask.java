/*
 * Shows one SNMP MIB item in a task window made of a browser panel and a status bar. pInit reads
 * the task activator's subtask ID. For "Delete" it may ask for confirmation, deletes the task
 * remotely, reports the outcome and returns false. For any other ID it reads the object name, raw
 * oid and oid from the task data. buildView then builds the status bar, menus, title and browser.
 * It relies on pInit having filled those fields first. The browser's "statusChange" property
 * events drive the status indicator until pCleanUp or the Close menu item sets the browser status
 * to 3.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGRemoteSnapInManager;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNodeClosedException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TWGSNMPClassBrowserTask extends TWGTaskFrame implements ActionListener, PropertyChangeListener, WindowAttributeListener
{

  /**
   * Set in BuildBrowser to a loaded snap-in or to the default browser. It is told status 3 and
   * released by pCleanUp; the Close menu item also tells it status 3.
   */
  private TWGSNMPInfoBrowserInterface2 Browser;
  private JPanel panel;
  private JPanel browser_panel;
  public static int statusInfo = -1;
  /**
   * Being static, this is shared by every instance of the class. Building a second view replaces
   * it, and disposing any instance clears it.
   */
  public static JLabel status_text;
  private TWGStatusPanel status_panel;
  private TWGStatusIndicator animation_panel;
  private TWGStatusField status_field;
  private String statusStr;
  /**
   * Holds the last value received in a statusChange event. It starts at -1 and is set to null in
   * dispose.
   */
  private Integer status = new Integer(-1);


  // Menus
  private JMenuBar mb;
  private JMenu file;
  private JMenuItem fExit;
  private JMenu help;
  private JMenuItem hContents;

  /**
   * Taken from the first value of the activator's moid in buildView. It is used to look up the
   * console object for the title and is passed to the browser in setMIBItem.
   */
  private long moid;                      // moid of target
  /**
   * This and the next two fields are filled only by pInit from the task data, and BuildBrowser
   * reads all three.
   */
  private String objectName;               // SNMPInfoBrowser's will provide a name for the object they connect to
  private String rawoid;
  private String oid;

  private WindowAttributes wa;
  private MultiLocaleBundle mlb;
  private static final String snmpResourcesBundleName = "com.syrerio.twg.snmp.TWGSNMPResources";
  private ResourceBundle generalResources;
  private String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

  // Initial main window size
  private static final int BR_INITIAL_WIDTH = 700;
  private static final int BR_INITIAL_HEIGHT = 600;
  // Window size for large fonts
  private static final int BR_LARGE_WIDTH = 900;
  private static final int BR_LARGE_HEIGHT = 800;
  // Window size for extra large fonts
  private static final int BR_XLARGE_WIDTH  = 1000;
  private static final int BR_XLARGE_HEIGHT = 950;
  // Font height thresholds for the large and extra large window sizes
  private static final int XLARGE_FONT_METRIC = 30;
  private static final int LARGE_FONT_METRIC = 20;

/**
* Gets the NLS String corresponding to the given String ID.
*
* @param ID The key to search for
* @return the String found under key ID, or ID itself if it is missing
*/
  public String getNlsString(String ID)
  {
    // Never lets MissingResourceException escape. A null bundle is turned into the same exception,
    // so both failure cases log, print a stack trace and fall back to returning the key.
    String name = null;

    try
    {
      if (mlb == null)
      {
        throw new MissingResourceException(ID, null, ID);
      }
      name = mlb.getString(Locale.getDefault(), ID);
    }
    catch (MissingResourceException exception)
    {
      if (mlb == null)
      {
        System.out.println("TWGSNMPClassBrowserTask.getNlsString: unable to get string for key " +
         ID + " from resource bundle " + snmpResourcesBundleName + ". Resource bundle is null.");
      }
      else if (snmpResourcesBundleName != null)
      {
        System.out.println("TWGSNMPClassBrowserTask.getNlsString: unable to get string for key " +
         ID + " from resource bundle "+ snmpResourcesBundleName);
      }
      else
      {
        System.out.println("TWGSNMPClassBrowserTask.getNlsString: unable to get string for key " +
         ID + " from resource bundle " + ((Object)mlb).getClass().getName());
      }
      exception.printStackTrace();
      name = ID;
    }
    return name;
  }


  public boolean pInit()
  {
    TWGTaskActivator ta = getTaskActivator();
    TWGSubtask subtask = ta.getSubtask();
    String id = subtask.getID();

    try
    {
      // Without the SNMP bundle pInit returns false at once, so neither the delete flow nor the
      // task data parsing runs.
      mlb = MultiLocaleBundle.getSharedBundle(this.snmpResourcesBundleName);
    }
    catch (MissingResourceException mrx)
    {
      mlb = null;
      return false;
    }

    try
    {
      // A missing general bundle is not fatal. generalResources stays null, and createMenus still
      // passes it to NLSUtilities.
      generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
    }
    catch (MissingResourceException mrx)
    {
      generalResources = null;
    }

    // now handle multiple task flows.
    // handle delete 1st.
    if (id.equals("Delete"))
    {

      // should get permission to do deletion...
      int result = 0;      // assume permission is granted...

      // result starts at 0, which equals JOptionPane.OK_OPTION and YES_OPTION. When delete
      // prompting is off, the deletion therefore goes ahead without asking.
      if(getTaskActivator().getMainConsole().getGUIAttributes().isDeletePromptingSet(1))
        result = TWGOptionPane.showConfirmDialog(getTaskActivator().getMainConsole().getFrame(),
          getNlsString("DeleteTaskConfirm"),
		  getNlsString("DeleteTaskTitle"),
		  JOptionPane.YES_NO_OPTION);


      // Choosing No (1) or closing the dialog (-1) gives a non-zero result, so nothing is deleted.
      if ( result != JOptionPane.OK_OPTION )  return false;   // User canceled delete, so exit.

      // perform delete here

      try
      {
        // delete the task
        int del =  TWGRemoteTaskManager.deleteTask(TWGConsoleServiceNode.getConsoleServiceNode(), ta.getTask().getID());

        // Return codes 0 and 2 are both reported as a successful delete, and any other code shows
        // a warning.
        switch (del)
        {
          case 0:
          case 2:
            TWGOptionPane.showMessageDialog(getTaskActivator().getMainConsole().getFrame(), getNlsString("DeleteTaskOk"),getNlsString("DeleteTaskTitle"), JOptionPane.INFORMATION_MESSAGE);
            break;

          default:
            TWGOptionPane.showMessageDialog(getTaskActivator().getMainConsole().getFrame(), getNlsString("DeleteTaskError"),getNlsString("DeleteTaskTitle"), JOptionPane.WARNING_MESSAGE);
            break;
        }
      }
      catch (ServiceNodeClosedException snce)
      {
        // A closed service node is reported with the same warning as a failed delete.
        TWGOptionPane.showMessageDialog(getTaskActivator().getMainConsole().getFrame(), getNlsString("DeleteTaskError"),getNlsString("DeleteTaskTitle"), JOptionPane.WARNING_MESSAGE);
      }
      // regardless of what was deleted, we're done here so exit.
      return false;
    }


    // handle all other cases, click and open.
    boolean RC = true;

    // The task data holds three records in a row. Each record is a length read with ReadLONG,
    // followed by that many Unicode characters: object name, raw oid, then oid.
    IntelByteBuffer buf = new IntelByteBuffer(getTaskActivator().getTask().getTaskData());


    // A zero or negative length marks failure, but reading goes on so the next record is still
    // found in order. For example, lengths 4, 0 and 3 set objectName and oid, leave rawoid null
    // and return false.
    int len = buf.ReadLONG();
    if(len > 0)
      objectName = new String(buf.ReadUnicodeArray(len));
    else
      RC = false;

    len = buf.ReadLONG();
    if(len > 0)
      rawoid = new String(buf.ReadUnicodeArray(len));
    else
      RC = false;

    len = buf.ReadLONG();
    if(len > 0)
      oid = new String(buf.ReadUnicodeArray(len));
    else
      RC = false;

    return RC;
  }


  public void pCleanUp()
  {
    if(Browser != null)
    {
      // Status 3 is the same code the Close menu item sends before the window closes.
      Browser.setStatus(3);
      Browser = null;
    }

    mb = null;
    file = null;
    if (fExit != null)
    {
      fExit.removeActionListener(this);
      fExit = null;
    }

    help = null;
    if(hContents != null)
    {
      // Removes the help topic that createMenus registered for this item.
      this.getHelpContext().removeHelp(hContents);
      hContents = null;
    }

    // Runs after the listeners and help are detached so dispose can release the remaining fields.
    this.dispose();
  }

  /**
  * Release the dialog's resources.
  */
  public void dispose()
  {
    statusStr = null;
    status = null;
    // Because status_text is static, this clears the label for every open instance.
    status_text = null;
    status_panel = null;
    animation_panel = null;
    status_field = null;
    panel = null;
    browser_panel = null;
    super.dispose();
  }

  /**
  * Handle a window attribute change event. This is the implementation of the
  * WindowAttributeListener interface.
  *
  * @param event The WindowAttributeEvent which describes the event.
  */
  public void windowAttributesChanged(WindowAttributeEvent event)
  {
    // Lets the frame apply the change first, then updates this window's own parts.
    super.windowAttributesChanged(event);
    updateWithNewAttributes(event.getWindowAttributes());
  }

/**
* Update the task with appearance, localizable string, font and other attributes.
*
* @param windowAttributes The new WindowAttributes to use for this window.
*
* @see WindowAttributes
*/

  public void updateWithNewAttributes(WindowAttributes windowAttributes)
  {
    wa = windowAttributes;

    // status_field is null until buildView runs, so a change before that only re-sizes and
    // re-validates the frame.
    if (status_field != null)
    {
      status_field.setBackground(windowAttributes.getAppearanceColor(5));
      status_field.setForeground(windowAttributes.getAppearanceColor(6));
    }
    updateComponentPaneUI();
  }

  /**
  * Update the Appearance of the component pane.
  */
  public void updateComponentPaneUI()
  {
    // Recomputes the size from the current plain font on every attribute change, so a font change
    // can resize the window.
    setSize(this.getFrameSize());

    if (this.browser_panel != null)
    {
      browser_panel.invalidate();
      browser_panel.validate();
      browser_panel.repaint();
    }
    this.invalidate();
    this.validate();
    this.repaint();
  }
  /*****
  Create the menu bars for Browser window
  *****/
  private void createMenus()
  {
    // A one-element argument array reused for each MessageFormat call below, with the menu text as
    // argument 0.
    String []tmparray = new String[1];

    /* ACCESSIBLE */
    String accessibleDescTemplate = NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
    // Menu bar.
    mb = new JMenuBar();
    this.setJMenuBar(mb);

    /***
    FILE MENU
    ***/
    file = new JMenu(NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "FileMenu"));
    // ACCESSIBLE Add the Accessible Description
    tmparray[0] = file.getText();
    file.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
    // Menu item.
    fExit = new JMenuItem(NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "CloseMenuItem"));
    fExit.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "CloseMenuItemAccessibleDesc"));
    // actionPerformed matches this command string.
    fExit.setActionCommand("exit");
    fExit.addActionListener(this);
    file.add(fExit);

    mb.add(file);

    /***
    HELP MENU
    ***/
    help = new JMenu(NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "HelpMenu"));
    // ACCESSIBLE Add the Accessible Description
    tmparray[0] = help.getText();
    help.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

    // Menu item.
    hContents = new JMenuItem(this.getNlsString("SNMPBrowser"));
    tmparray[0] = hContents.getText();
    hContents.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(this.generalResourcesBundleName, generalResources, "HelpContentMenuAccessibleDesc"), tmparray));
    // The help registration is undone in pCleanUp.
    getHelpContext().addHelp(hContents, "TWGSnmp.Browser");
    help.add(hContents);

    mb.add(help);
  }

  public void actionPerformed(ActionEvent evt)
  {
    String cmd = evt.getActionCommand();
    // Only the Close item's command is handled; other commands are ignored.
    if (cmd.equals("exit"))
    {
      // The browser is told status 3 before the console cancels the task.
      if(Browser != null)
         Browser.setStatus(3);

      consoleCancel();
    }
  }

  public void propertyChange(PropertyChangeEvent pevt)
  {
    if (pevt.getPropertyName() == "statusChange")
    {
      status = (Integer)pevt.getNewValue();

      // Status 1 animates and shows "pending" without setting busy. Status 2 animates, shows
      // "Busy" and sets busy. Status 3 stops the animation and leaves the text as it was. Any
      // other value stops the animation and shows "Ready".
      switch (status.intValue())
      {
        case 1:
          animation_panel.startAnimation();
          status_field.setText(getNlsString("pending"));
          setBusy(false);
          break;

        case 2:
          animation_panel.startAnimation();
          status_field.setText(getNlsString("Busy"));
          setBusy(true);
          break;

        case 3:
          stopStatusIndicator();
          setBusy(false);
          break;

        default:
          stopStatusIndicator();
          status_field.setText(getNlsString("Ready"));
          setBusy(false);
          break;
      }
    }
  }

  public void startStatusIndicator()
  {
    // The null check lets this run before buildView creates the indicator or after dispose clears
    // it.
    if(animation_panel != null)
      animation_panel.startAnimation();
  }

  public void stopStatusIndicator()
  {
     if(animation_panel != null)
        animation_panel.stopAnimation();
  }


  /**
  * Build the view.
  *
  * @return panel A Container holding the browser and the status bar.
  */
  public Container buildView()
  {
    TWGTaskActivator ta = this.getTaskActivator();
    // Only the first moid value is used.
    moid = ta.getMoid().GetValue(0);

    status_text = new JLabel();
    animation_panel = new TWGStatusIndicator();
    status_field = new TWGStatusField(0);

    // boldFont is a field inherited from the frame class.
    status_field.setFont(boldFont);
    status_field.setText(getNlsString("Ready"));

    status_panel = new TWGStatusPanel();
    status_panel.add(animation_panel);
    status_panel.add(status_field);


    createMenus();

    TWGConObject conObject = TWGConObject.FindObject( this.moid );

    // If the moid resolves to a managed object, the title is the task name plus the target title;
    // otherwise it is the object name from the task data.
    if (conObject instanceof TWGConManagedObject)
    {
      String task_name = ta.getTask().getName();
      this.setTitle(task_name + ta.getTargetTitle() );
    } else
      this.setTitle( objectName );

    // BuildBrowser also assigns browser_panel itself; the value returned here is the same panel.
    browser_panel = BuildBrowser(ta);

    panel = new JPanel();
    panel.setLayout(new BorderLayout());

    panel.add(browser_panel, BorderLayout.CENTER);
    panel.add(status_panel, BorderLayout.SOUTH);

    // Add window attribute listener
    this.updateWithNewAttributes(ta.getMainConsole().getWindowAttributes());
    ta.getMainConsole().addWindowAttributeChangeListener(this);

    return panel;
  }

  private JPanel BuildBrowser(TWGTaskActivator ta)
  {
    this.setIconImage(ta.getTask().getImage(2).getImage());

    ta.getMoid();

    // The snap-in is chosen by objectName as its subtype. A null result, or an object that does
    // not implement TWGSNMPInfoBrowserInterface2, falls back to the default browser.
    Object obj = TWGRemoteSnapInManager.loadSnapInForSubType ( "TWGSNMPInfoBrowser", objectName );
    if ( (obj != null) && (obj instanceof TWGSNMPInfoBrowserInterface2) )
      Browser = (TWGSNMPInfoBrowserInterface2)obj;
    else
    {
      // fall back to the default browser
      Browser = new TWGSNMPDefaultInfoBrowser(this);
    }
    browser_panel = Browser.getDisplayWindow();

    // The listener is added before setMIBItem so that statusChange events fired while the item is
    // being set still reach propertyChange.
    Browser.addPropertyChangeListener(this);
    Browser.setMIBItem(moid, rawoid, oid);

    this.updateComponentPaneUI();

    return browser_panel;
  }

  /*****
  Determines the best frame size for the window. Resolution-dependent.
  *****/
  public Dimension getFrameSize()
  {
    // Example: a font height of 25 picks 900x800. On a 800x700 work area both sides are too big,
    // giving 794x694.
    Dimension screenSize = TWGSystemInformation.getWorkAreaRect().getSize();
    Dimension initSize = new Dimension(BR_INITIAL_WIDTH, BR_INITIAL_HEIGHT);

    FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
    if (fm.getHeight() > XLARGE_FONT_METRIC)
    {
      initSize = new Dimension(BR_XLARGE_WIDTH, BR_XLARGE_HEIGHT);
    }
    else if (fm.getHeight() > LARGE_FONT_METRIC)
    {
      initSize = new Dimension(BR_LARGE_WIDTH, BR_LARGE_HEIGHT);
    }
    if (initSize.width > screenSize.width)
    {
      initSize.width = screenSize.width - 6;
    }
    if (initSize.height > screenSize.height)
    {
      initSize.height = screenSize.height - 6;
    }
    screenSize = null;

    return initSize;
  }
}
