/*
 * Runs a two-page wizard that asks where a software package should be delivered, either to a typed
 * or browsed directory or to a share picked from a list, and then asks a server to carry out the
 * delivery. The radio buttons on the first page set putToCD, next() turns that choice into
 * pkgDeliveryWizState and shows the matching card on the second page, and finish() reads that
 * state to pick which request to send. Share names come from a properties file loaded through
 * FSServer when the share panel is built. Localized text comes from two lazily loaded bundles.
 * Replies arrive on the ServiceNode listener, CommandReceived, which either closes the dialog or
 * shows an error.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.TWGConServer;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGDirectoryChooser;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.softwaredist.TWGSwDistConstants;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

// The SwPkgDeliveryWiz contains the wizard panels that
// gets the delivery location information from the user.

class SwPkgDeliveryWiz extends SPEWizard implements CommandReceivedListener {

  /**
   * Chosen delivery mode, set only by next(): 0 until then, so finish() falls through its default
   * branch and does nothing if it runs before any page change.
   */
  private int pkgDeliveryWizState = 0;
  private final static int PKG_TO_CD = 1;
  private final static int PKG_TO_SHARE = 2;

   private final static int INITIAL_WIDTH = 425;
   private final static int INITIAL_HEIGHT = 200;
   private final static int INITIAL_WIDTH_LARGE = 715;
   private final static int INITIAL_HEIGHT_LARGE = 250;

   private final static int INITIAL_WIDTH_XLARGE = 885;
   private final static int INITIAL_HEIGHT_XLARGE = 285;

   /**
    * Wizard pages: the first holds the two radio buttons and the second is a card panel holding
    * both detail panels.
    */
   private JPanel _page1 = null;
   private JPanel _page2 = null;

   private JPanel cdPanel = null;
   private JPanel sharePanel = null;

   private JLabel locationLabel = null;
   private JLabel shareNameLabel = null;
   private JRadioButton cdButton = null;
   private JRadioButton shareButton = null;
   private JButton browseButton = null;
   private JTextField location = null;
   /**
    * Shared by _page2() and next(): _page2 builds its card panel on this layout, and next() flips
    * cards through it, so it must exist before _page2() runs.
    */
   private CardLayout _cardLayout = null;

   /**
    * Share names loaded by getShareNamesFromProp; entries can be null when the properties file
    * lacks a numbered key.
    */
   private JComboBox list = null;

   private TWGConTask theTask = null;

   private final static String RESOURCE_BUNDLE_SWD = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
   private final static String RESOURCE_BUNDLE_SPE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

   private MultiLocaleBundle speResourceBundle = null;
   private MultiLocaleBundle swdResourceBundle = null;

   private final static String LAYOUT = "Deployer Layout";

   /**
    * Set by the radio button handlers and read by next() and CommandReceived; it stays false until
    * the first radio button is clicked.
    */
   private boolean putToCD = false;

   /**
    * Stays null if the constructor's connection attempt throws, because each failure is only
    * traced.
    */
   private ServiceNode serviceNode = null;

   SwPkgDeliveryWiz(TWGConTask task)
   {
     // initialize() runs before the service node exists, so building the pages depends only on the
     // resource bundles and the properties file.
     super(LAYOUT, false);
     theTask = task;
     initialize();

     try
     {
       // -- connect to the service node
       serviceNode = new ServiceNode();
       // Registers this wizard as the default listener, so commands arriving on the node that no
       // other listener takes go to CommandReceived.
       serviceNode.RegisterDefaultCommandListener(this);
     }
     catch (ServiceNodeClosedException exc)
     {
       if (TWGRas.isTraceSW_DIST)
         TWGRas.error(262144L,"SwPkgDeliveryWiz.SwPkgDeliveryWiz. ServiceNodeClosedException");
     }
     catch (BadServiceNodeImplException exc)
     {
       if (TWGRas.isTraceSW_DIST)
         TWGRas.error(262144L,"SwPkgDeliveryWiz.SwPkgDeliveryWiz. BadServiceNodeImplException");
     }
     catch (ServiceNodeException exc)
     {
       if (TWGRas.isTraceSW_DIST)
         TWGRas.error(262144L,"SwPkgDeliveryWiz.SwPkgDeliveryWiz. ServiceNodeException");
     }
   }

   /**
    * Handles only command code 89; any other code is traced and ignored. Returns true for every
    * command.
    */
   public boolean	CommandReceived(ServiceNode sn, Command cmd)
   {
     if (TWGRas.isTraceSW_DIST)
       TWGRas.entry(262144L,"SwPkgDeliveryWiz.CommandReceived. Received " + cmd.toString());

     if (cmd.CommandCode() == 89L)
     {
       // Stops the indicator that finish() started before sending its request.
       stopStatusIndicator();
       int rc = 0;
       try
       {
         // Reads the return code from the first input parameter. If that read throws, the error is
         // logged and rc stays 0, so the next branch disposes the dialog.
         rc = ((Integer) cmd.GetObjectFromInputParm (0)).intValue();

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.CommandReceived. rc = " + rc);

       }
       catch (ObjectStreamException osExc)
       {
         TWGRas.error(262144L,"SwPkgDeliveryWiz.CommandReceived() - ObjectStreamException,");

       }
       catch (ClassNotFoundException clnfExc)
       {
         TWGRas.error(262144L,"SwPkgDeliveryWiz.CommandReceived() - ClassNotFoundException,");
       }

       // A zero code closes the wizard; any other value keeps it open with an error popup and a
       // cleared status line so the user can try again.
       if (rc == 0)
       {
         dispose();
       }
       else
       {
         // Message arguments: {0} is the task name and {1} is the directory or share, taken from
         // the panel that matches the current putToCD choice.
         String[] str = new String[2];
         str[0] = theTask.getName();
         if (putToCD)
         {
           str[1] = location.getText();
           JOptionPane.showMessageDialog (this,
           MessageFormat.format(getSWDNlsString("preDeliveryToLocalFailPopup"), str),
           getSWDNlsString("preDeliveryFailTitle"),
           JOptionPane.ERROR_MESSAGE);
         }
         else
         {
           str[1] = (String) list.getSelectedItem();
           JOptionPane.showMessageDialog( this,
           MessageFormat.format(getSWDNlsString("preDeliveryToFDSFailPopup"), str),
           getSWDNlsString("preDeliveryFailTitle"),
           JOptionPane.ERROR_MESSAGE);
         }
         setStatusText("");
       }
     }

     if (TWGRas.isTraceSW_DIST)
       TWGRas.exit(262144L,"SwPkgDeliveryWiz.CommandReceived.");

     return true;
   }

   /**
    * Loads the shared bundle on the first call and reuses it afterwards. Looks the key up for the
    * default locale, and if the key is missing returns the key itself. For example, a missing
    * "putToCD" yields the text "putToCD".
    */
   public String getSPENlsString(String id)
   {
     String name = id;
     if (speResourceBundle == null)
     {
       try
       {
         speResourceBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_SPE);
       }
       catch (MissingResourceException mrx)
       {
         speResourceBundle = null;
         TWGRas.error(262144L,"SwPkgDeliveryWiz.getSPENlsString() - Error\n"+
            DumpStackTrace.getStackTraceAsString(mrx));
       }
     }

     try
     {
       name = speResourceBundle.getString(Locale.getDefault(),id);
     }
     catch (MissingResourceException mrx)
     {
       name = id;
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getSPENlsString() - Error\n"+
          DumpStackTrace.getStackTraceAsString(mrx));
     }

     return name;
   }

   /**
    * Works like getSPENlsString but reads the software distribution bundle, which holds the share
    * labels and failure messages.
    */
   public String getSWDNlsString(String id)
   {
     String name = id;
     if (swdResourceBundle == null)
     {
       try
       {
         swdResourceBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_SWD);
       }
       catch (MissingResourceException mrx)
       {
         swdResourceBundle = null;
         TWGRas.error(262144L,"SwPkgDeliveryWiz.getSWDNlsString() - Error\n"+
            DumpStackTrace.getStackTraceAsString(mrx));
       }
     }

     try
     {
       name = swdResourceBundle.getString(Locale.getDefault(),id);
     }
     catch (MissingResourceException mrx)
     {
       name = id;
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getSWDNlsString() - Error\n"+
          DumpStackTrace.getStackTraceAsString(mrx));
     }

     return name;
   }

   protected void initialize()
   {
     // Both pages below are added under the same name; the CardLayout on _page2 is separate from
     // whatever paging the superclass does with addPage.
     setTitle(getSPENlsString("preDeliveryTitle"));

     // Must be created before _page2() is called, because that method builds its panel on this
     // layout.
     _cardLayout = new CardLayout();
     _page1 = _page1();
     addPage(_page1, "TWGSwDistMgr.Custom");

     _page2 = _page2();
     addPage(_page2, "TWGSwDistMgr.Custom");

     // Next stays disabled until a radio button is chosen, so next() cannot run with an unset
     // choice.
     setNextButtonEnabled(false);
   }

   /**
    * Builds the first page: two radio buttons in one ButtonGroup, so only one can be selected,
    * each in its own row across four columns.
    */
   QuickGridLayPanel _page1()
   {
     GridBagLayout grid = new GridBagLayout();
     GridBagConstraints gbc = new GridBagConstraints();
     QuickGridLayPanel panel = new QuickGridLayPanel(grid);

     int row = 0;

     gbc.anchor = GridBagConstraints.NORTH;
     gbc.fill = GridBagConstraints.HORIZONTAL;
     gbc.weightx = 1;

     ButtonGroup bg = new ButtonGroup();

     cdButton = new JRadioButton(getSPENlsString("putToCD"));
     cdButton.getAccessibleContext().setAccessibleDescription(getSPENlsString("putToCDAccessibleDesc"));
     // This wizard listens to both buttons; actionPerformed tells them apart by their action
     // command.
     cdButton.addActionListener(this);

     shareButton = new JRadioButton(getSPENlsString("putToShare"));
     shareButton.getAccessibleContext().setAccessibleDescription(getSPENlsString("putToShareAccessibleDesc"));
     shareButton.addActionListener(this);

     bg.add(cdButton);
     bg.add(shareButton);

     panel.add(cdButton, grid, gbc, 0, row++, 4, 1,  5,5,5,0);

     panel.add(shareButton, grid, gbc, 0, row++, 4, 1,  0,5,5,0);

     // The glue row takes the spare vertical space and keeps the buttons at the top of the page.
     gbc.weighty = 0.5;
     panel.add(Box.createGlue(), grid,gbc, 0, row++, 4, 1);
     return panel;
   }

  /**
   * Builds the second page as a card panel. The names "CDPanel" and "SharePanel" must match the
   * strings next() passes to show().
   */
  private JPanel _page2()
   {
     JPanel pane = new JPanel(_cardLayout);
     cdPanel = makeCDPanel();
     sharePanel = makeSharePanel();

     pane.add(cdPanel, "CDPanel");
     pane.add(sharePanel, "SharePanel");
     return pane;
   }

   /**
    * Sends events to three handlers. A radio button's default action command is its label text, so
    * comparing with the same localized strings picks the mode. Browse events fill the location
    * field. Any other event goes to the superclass wizard handling.
    */
   public void	actionPerformed(ActionEvent e)
   {
     Object src =  e.getSource();
     if (e.getActionCommand().equals(getSPENlsString("putToCD")))
     {
       setNextButtonEnabled (true);
       putToCD = true;
     }
     else if (e.getActionCommand().equals(getSPENlsString("putToShare")))
     {
       setNextButtonEnabled (true);
       putToCD = false;
     }
     else if (src.equals(browseButton))
     {
       // bring up the file chooser dialog
       TWGDirectoryChooser tfc = new TWGDirectoryChooser(this, getSPENlsString("destDir"));
       // The chooser starts at a fixed source location that the user cannot change.
       tfc.setSourceLocation(1);
       tfc.setLocationChangeable(false);
       tfc.setVisible(true);

       // set the file in the proper text box
       String dest = tfc.getDirectory();

       // Whatever getDirectory returns goes into the field unchanged; finish() later rejects a
       // null or empty value.
       location.setText(dest);
     }
     else
     {
       super.actionPerformed(e);
     }
   }

   /**
    * Shows the card that matches putToCD and records the mode before the superclass moves forward,
    * so finish() sees the same choice the user saw.
    */
   public void next()
   {
     if (putToCD)
     {
       _cardLayout.show(_page2, "CDPanel");
       pkgDeliveryWizState = PKG_TO_CD;
     }
     else
     {
       _cardLayout.show(_page2, "SharePanel");
       pkgDeliveryWizState = PKG_TO_SHARE;
     }
     super.next();
   }

   /**
    * Builds the directory panel: label in column 0, text field across columns 1 and 2, browse
    * button in column 3, and glue below. One GridBagConstraints object is reused, so each anchor,
    * fill and weight change must come before the add it is meant for.
    */
   private JPanel makeCDPanel()
   {
     GridBagLayout grid = new GridBagLayout();
     GridBagConstraints gbc = new GridBagConstraints();
     QuickGridLayPanel panel = new QuickGridLayPanel(grid);

     gbc.anchor = GridBagConstraints.NORTH;
     gbc.fill = GridBagConstraints.NONE;
     gbc.weightx = 0;

     // make location text box
     locationLabel = new JLabel(getSPENlsString("locationDir"));
     locationLabel.getAccessibleContext().setAccessibleDescription(getSPENlsString("locationDirAccessibleDesc"));
     location = new JTextField();
     location.getAccessibleContext().setAccessibleName(locationLabel.getText());
     location.getAccessibleContext().setAccessibleDescription(getSPENlsString("locationAccessibleDesc"));
     // make the browse button
     browseButton = new JButton(getSPENlsString("browseBtn"));
     browseButton.getAccessibleContext().setAccessibleDescription(getSPENlsString("delBrowseBtnAccessibleDesc"));
     browseButton.addActionListener(this);

     panel.add(locationLabel, grid, gbc, 0, 0, 1, 1,  10, 5,5,5);

     gbc.anchor = GridBagConstraints.WEST;
     gbc.fill = GridBagConstraints.HORIZONTAL;
     // Only the text field has horizontal weight, so it takes all the extra width when the dialog
     // is wider.
     gbc.weightx = 1;
     panel.add(location, grid, gbc, 1, 0, 2, 1, 10, 0,5,5);


     gbc.anchor = GridBagConstraints.EAST;
     gbc.fill = GridBagConstraints.NONE;
     gbc.weightx = 0;
     panel.add(browseButton, grid, gbc, 3, 0, 1, 1, 10, 0,5,5);

     gbc.weighty = 0.5;
     // add some glue to the bottom of the window to keep everything displayed properly
     panel.add(Box.createGlue(), grid,gbc, 0, 1, 4, 1);
     return panel;
   }

   /**
    * Builds the share panel: a label in column 0 and a combo box across columns 1 to 3. The combo
    * box is filled once, here, from the properties file.
    */
   private JPanel makeSharePanel()
   {
     GridBagLayout grid = new GridBagLayout();
     GridBagConstraints gbc = new GridBagConstraints();
     QuickGridLayPanel panel = new QuickGridLayPanel(grid);

     gbc.anchor = GridBagConstraints.NORTH;
     gbc.fill = GridBagConstraints.NONE;
     gbc.weightx = 0;

     list = new JComboBox(getShareNamesFromProp());

     // add a label to the panel
     shareNameLabel = new JLabel(getSWDNlsString("shareName"));
     shareNameLabel.getAccessibleContext().setAccessibleDescription(getSWDNlsString("shareNameLabelAccessibleDesc"));

     panel.add(shareNameLabel, grid, gbc, 0, 0, 1, 1, 10, 5, 5, 5);

     list.getAccessibleContext().setAccessibleName(getSWDNlsString("shareName"));
     list.getAccessibleContext().setAccessibleDescription(getSWDNlsString("shareNameComboAccessibleDesc"));

     gbc.anchor = GridBagConstraints.EAST;
     gbc.fill = GridBagConstraints.HORIZONTAL;
     gbc.weightx = 1;
     panel.add(list, grid, gbc, 1, 0, 3, 1, 10, 0, 5, 5);

     gbc.weighty = 0.5;
     // add some glue to the bottom of the window to keep everything displayed properly
     panel.add(Box.createGlue(), grid,gbc, 0, 1, 4, 1);
     return panel;
   }

   /**
    * Reads a properties file from the console data directory and returns its share entries in key
    * order. For example, RedirectorCount=2 gives the values of RedirectorUNC_0 and
    * RedirectorUNC_1. Any entry that is missing is added as null.
    */
   Vector getShareNamesFromProp()
   {
     Vector v = new Vector();
     Properties redirListProp = new Properties();
     InputStream is = null;
     try
     {
       // use file source to read config file
       FileSource fs = new FSServer(true);
       is = fs.getInputStream(TWGConServer.getDataDirectory() + TWGConServer.getSeparator() + TWGSwDistConstants.CONFIG_PROPERTIES_V3);
       // If opening or loading fails, the error is logged and the Properties object stays empty,
       // which the count parsing below turns into an empty list.
       redirListProp.load(is);
       fs = null;
     }
     catch (UserNotAuthorizedException e)
     {
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getShareNameFromProp() - Error\n" +
           DumpStackTrace.getStackTraceAsString(e));
     }
     catch (FTException e)
     {
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getShareNameFromProp() - Error\n" +
           DumpStackTrace.getStackTraceAsString(e));
     }
     catch (IOException e)
     {
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getShareNameFromProp() - Error\n" +
           DumpStackTrace.getStackTraceAsString(e));
     }
     finally
     {
       // Closes the stream in every case; a failed close is only logged.
       if (is != null)
       {
         try
         {
           is.close();
           is = null;
         }
         catch (IOException e)
         {
           TWGRas.error(262144L,"SwPkgDeliveryWiz.getShareNameFromProp() - Error\n" +
               DumpStackTrace.getStackTraceAsString(e));
         }
       }
     }
     int redirCount = 0;
     String redirCountStr = null;
     String name = null;
     redirCountStr = redirListProp.getProperty("RedirectorCount");
     try
     {
       // A missing RedirectorCount gives null here, and parseInt(null) throws
       // NumberFormatException, so the count falls back to 0 and the list comes back empty.
       redirCount = Integer.parseInt(redirCountStr);
     }
     catch (NumberFormatException nfx)
     {
       TWGRas.error(262144L,"SwPkgDeliveryWiz.getShareNameFromProp() - Error\n" +
           DumpStackTrace.getStackTraceAsString(nfx));
       redirCount = 0;
     }
     for (int i = 0; i < redirCount; i++)
     {
       name = null;
       name = redirListProp.getProperty("RedirectorUNC_" + i);
       v.addElement(name);
     }

     return v;
   }

   /**
    * Sends the delivery request for the recorded mode. After checking the input and starting the
    * status indicator, it activates the "refreshPkgSubtask" subtask and waits. It then sends code
    * 82 with the activator id to the server and gets back a service job id. Last, it sends the job
    * a command with the package id and the target. The CD branch sends code 87 with the directory;
    * the share branch sends code 85 with the share name.
    */
   public void finish()
   {

     switch (pkgDeliveryWizState)
     {
       case PKG_TO_CD:
         // get the location specified
         String destination = location.getText();
         // An empty directory shows an error dialog and returns before any status or server work,
         // so the user can fix the entry and press Finish again.
         if (destination == null || destination.length() == 0)
         {
           JOptionPane.showConfirmDialog(this, getSPENlsString("selectLocation"), getSWDNlsString("removePackageConfirmTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
           return;
         }
         // Message arguments: {0} is the task name and {1} is the target directory.
         String[] str = new String[2];
         str[0] = theTask.getName();
         str[1] = destination;
         startStatusIndicator();
         setStatusText (MessageFormat.format(getSPENlsString("preDeliverToLocalPkgStatus"), str));

         // activate  table refresh subtask and wait for result
         PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(serviceNode, theTask.getID(), "refreshPkgSubtask");
         // The activator id is passed to the server in the next command.
         long actId = al.remoteId;

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. task activator has id:" + actId);

         // send command to server to start the service job
         Command idCmd = new Command(82L);
         idCmd.SetDestinationAddress("TWGSwDistServer");
         // The id is written as 8 bytes at offset 0, the layout used here for every 64-bit value
         // sent.
         byte[] idBB = new byte[8];
         IntelByteBuffer.WriteLong64(idBB, actId, 0);
         idCmd.AddInputParm(idBB);
         try
         {
           serviceNode.SendCommand(idCmd);
         }
         catch(ServiceNodeClosedException sncx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeClosedException");
         }
         catch (ServiceNodeException snx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeException");
         }
         catch (InterruptedException ix)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. InterruptedException");
         }

         // The job id comes back as the command's first output parameter and is read as a 32-bit
         // value at offset 0.
         int id =  IntelByteBuffer.ReadLONG (idCmd.OutputParm(0), 0);

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. Service job has id:" + id);

         // now create a new command that will actually do the service
         Command saCmd = new Command(87L);
         // The job is addressed by a name built from the returned id, for example
         // "FDSServiceJob_7" for id 7.
         saCmd.SetDestinationAddress("FDSServiceJob_"+ id);
         byte[] packageIDBB = new byte[8];
         // The package id comes from the task data through getPkgID, which returns -1 if none can
         // be parsed.
         IntelByteBuffer.WriteLong64(packageIDBB, getPkgID(theTask), 0);
         saCmd.AddInputParm(packageIDBB);
         // The buffer is sized to the destination's UTF-8 length so WriteUTF8 fills it exactly.
         byte[] destinationBB = new byte[IntelByteBuffer.GetUTF8Length(destination)];
         IntelByteBuffer.WriteUTF8(destinationBB, destination, 0);
         saCmd.AddInputParm(destinationBB);
         try
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. Sending package to destination " + destination);

           serviceNode.SendCommand(saCmd);
         }
         catch(ServiceNodeClosedException sncx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeClosedException");
         }
         catch (ServiceNodeException snx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeException");
         }
         catch (InterruptedException ix)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. InterruptedException");
         }

         break;

       case PKG_TO_SHARE:
         // Catches both an empty combo box and a null entry left by a missing property key.
         if (((String) list.getSelectedItem()) == null)
         {
           JOptionPane.showConfirmDialog(this, getSPENlsString("selectShare"), getSWDNlsString("removePackageConfirmTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
           return;
         }
         String shareName = (String) list.getSelectedItem();
         String[] str2 = new String[2];
         str2[0] = theTask.getName();
         str2[1] = shareName;
         startStatusIndicator();
         setStatusText (MessageFormat.format(getSPENlsString("preDeliverToFDSPkgStatus"), str2));

         // activate  table refresh subtask and wait for result
         al = PkgUtilities.activateSubtaskAndWait(serviceNode, theTask.getID(), "refreshPkgSubtask");
         long actId2 = al.remoteId;

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. task activator has id:" + actId2);

         // send command to server to start the service job
         Command idCmd2 = new Command(82L);
         idCmd2.SetDestinationAddress("TWGSwDistServer");
         byte[] idBB2 = new byte[8];
         IntelByteBuffer.WriteLong64(idBB2, actId2, 0);
         idCmd2.AddInputParm(idBB2);
         try
         {
           serviceNode.SendCommand(idCmd2);
         }
         catch(ServiceNodeClosedException sncx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeClosedException");
         }
         catch (ServiceNodeException snx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeException");
         }
         catch (InterruptedException ix)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. InterruptedException");
         }

         int id2 =  IntelByteBuffer.ReadLONG (idCmd2.OutputParm(0), 0);

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. Service job has id:" + id2);

         // now create a new command that will actually do the service
         Command saCmd2 = new Command(85L);
         saCmd2.SetDestinationAddress("FDSServiceJob_"+ id2);
         byte[] packageIDBB2 = new byte[8];
         IntelByteBuffer.WriteLong64(packageIDBB2, getPkgID(theTask), 0);
         saCmd2.AddInputParm(packageIDBB2);
         byte[] shareNameBB = new byte[IntelByteBuffer.GetUTF8Length(shareName)];
         IntelByteBuffer.WriteUTF8(shareNameBB, shareName, 0);
         saCmd2.AddInputParm(shareNameBB);
         try
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.debug(262144L,"SwPkgDeliveryWiz.finish. Sending package to redirector " + shareName);

           serviceNode.SendCommand(saCmd2);
         }
         catch(ServiceNodeClosedException sncx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeClosedException");
         }
         catch (ServiceNodeException snx)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. ServiceNodeException");
         }
         catch (InterruptedException ix)
         {
           if (TWGRas.isTraceSW_DIST)
             TWGRas.error(262144L,"SwPkgDeliveryWiz.finish. InterruptedException");
         }

         break;
       // Reached when finish() runs before next() has set a mode; nothing is sent.
       default:
         break;
     }
   }

   /**
    * Reads a compressed Unicode string from the start of the task data and parses it as a base-36
    * number. For example, "zz" gives 35*36+35 = 1295. Returns -1 if the text is not valid base 36
    * or if there is no task data.
    */
   private long getPkgID(TWGConTask task)
   {
     // create an IntelByteBuffer to parse the task data
     byte[] buf = task.getTaskData();
     IntelByteBuffer buffer = new IntelByteBuffer(buf);
     String pkgIdStr = null;
     long pkgId = -1;
     try
     {
       pkgIdStr = buffer.ReadCompUnicode();

       if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L,"SwPkgDeliveryWiz.getPkgID. Pkg id string: " + pkgIdStr);

       try
       {
         pkgId = Long.parseLong(pkgIdStr, 36);

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.getPkgID. Pkg id long: " + pkgId);

         // The hex form is built only for the trace output.
         String hexId = Long.toHexString(pkgId);

         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.getPkgID. Pkg id hex: " + hexId);

       }
       catch (NumberFormatException nfe)
       {
         if (TWGRas.isTraceSW_DIST)
           TWGRas.debug(262144L,"SwPkgDeliveryWiz.getPkgID. NumberFormatException");

       }
     }
     catch(NullPointerException npx)
     {
       // no task data to read the package ID from
       TWGRas.debug(262144L,"SwPkgDeliveryWiz.getPkgID. No package ID found in activation.");
     }
     return pkgId;
   }

   /**
    * Picks the dialog size from the plain font's line height. A height over 30 gives 885x285, over
    * 20 gives 715x250, and anything else gives 425x200. The width is then raised to the button
    * pane's width if that is wider; for example, height 25 with a 800-pixel pane gives 800x250.
    */
   public Dimension getFrameSize()
   {

     // try to figure out if we need a larger dialog
     FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
     Dimension dim = null;

     dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

     // try to see if the font is getting too big for the main panel
     if (fm.getHeight() > 30)
     {
       dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
     }
     else if (fm.getHeight() > 20)
     {
       dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
     }
     // make sure that the window is big enough to handle the button panel with larger fonts.
     if (super.getButtonPaneWidth() > dim.getWidth())
       dim.width = super.getButtonPaneWidth();
     return dim;
   }


   /**
    * Applies new colors to the pages, radio buttons, detail panels and labels, then lays out and
    * repaints the window.
    */
   public void updateWithNewAttributes(WindowAttributes wa)
   {
     super.updateWithNewAttributes(wa);
    JComponent[] consoles = new JComponent[0];
    ImageLabel[] labels = new ImageLabel[0];
    // Null components are left out so applyColors gets only components that have been built.
    JComponent panels[] = new JComponent[]{_page1, _page2, cdButton, shareButton, cdPanel, sharePanel, locationLabel, shareNameLabel};
    Vector vecPanels = new Vector();
    for (int i=0; i<panels.length; i++)
    {
      if (panels[i] != null)
        vecPanels.add(panels[i]);
    }
    JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
    vecPanels.copyInto(nonNullPanels);
    wa.applyColors(consoles, labels, nonNullPanels);

    // Invalidating before validate forces a fresh layout in case the new attributes change
    // component sizes.
    invalidate();

    validate();
    repaint();
  }
}
