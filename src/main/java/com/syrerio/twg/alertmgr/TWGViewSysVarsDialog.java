/*
 * Shows a window listing system variables fetched from a service node and lets the user change one
 * value at a time. The constructor builds the Swing layout, sizes and centers the frame, then
 * sends an asynchronous get request. Its completion is handed to the event thread, which fills the
 * list with label=value rows in the same order as the cached vals vector. Selecting a row loads
 * its type into the border title and its value into the text field; Update parses the text by the
 * row's type code and sends a set request, disabling the list until the reply is applied to both
 * vals and the matching row. Closing unregisters listeners, clears fields and disposes, and
 * replies that arrive later are dropped because the list reference is then null.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.uif.controls.UFFrame;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TWGViewSysVarsDialog
    extends UFFrame
    implements CommandCompleteListener,
               ActionListener,
               WindowAttributeListener,
               ListSelectionListener {

   public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

   private JScrollPane clientScrollPane = null;
   private TWGDialogPanel clientPanel = null;
   private ListBoxPanel listBoxPanel = null;
   private JList note_list = null;
   private JScrollPane note_scroll = null;
   /**
    * True from the moment a get request is sent until its reply is processed or the send throws;
    * updateSysVars checks it so refreshes never overlap.
    */
   private boolean in_progress = false;
   private ServiceNode our_sn = null;
   private UFFrame parentFrame = null;
   private TWGDialogPanel inputBorderPanel = null;
   private TWGDialogPanel inputPanel = null;
   private TitledBorder inputPanelTitledBorder = null;
   private JButton updateButton = null;
   private ValueTextField valueTextField = null;
   /**
    * Details from the last successful get, where element i backs list row i; while it is null
    * (before the first reply), valueChanged and actionPerformed do nothing.
    */
   private Vect vals = null;


   /**
    * Order matters: the panels must exist before getFrameSize and center run, and the get request
    * is sent last, once note_list is ready to receive the rows.
    */
   public TWGViewSysVarsDialog(UFFrame parent, ServiceNode sn) {
      super(TWGEventGUIServiceNode.getFromBundle("EventmgrViewSysVars"));

      /* first set icon */
      Image img = parent.getIconImage();

      /* does this happen immediately? We don't think so, so we wait */
      imageLoadWait(img);

      setIconImage(img);

      // Enabling window events lets processWindowEvent see WINDOW_CLOSING even though no
      // WindowListener is added.
      enableEvents(AWTEvent.WINDOW_EVENT_MASK);
      our_sn = sn;
      parentFrame = parent;
      populateClient();
      Dimension size = getFrameSize();
      center(size.width,size.height);
      sendGetSysVarsRequest();
   }

   /**
    * Skips the resize while clientPanel is null, that is, before populateClient has run or after
    * pCleanUp has cleared it.
    */
   public void updateComponentPaneUI()
   {
      if(clientPanel!=null)
      {
         super.updateComponentPaneUI();
         setSize(getFrameSize());
      }
   }

   public void populateClient() {
      listBoxPanel = new ListBoxPanel(new BorderLayout());
      listBoxPanel.setBorder(new EmptyBorder(10,10,10,10));
      String dialogAccessibleDesc = TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsDialogAccessibleDesc");
      note_list = new JList(new DefaultListModel());
      note_list.getAccessibleContext().setAccessibleName(getTitle());
      note_list.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsListAccessibleDesc"));
      note_list.addListSelectionListener(this);
      note_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      note_scroll = new JScrollPane(note_list);
      note_scroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
      listBoxPanel.add(note_scroll,BorderLayout.CENTER);

      // The one-element array fills any placeholder in the EventmgrType pattern with an empty
      // string, so the title shows no type until a row is selected.
      String[] tmparray = new String[1];
      tmparray[0] = "";
      inputPanel = new TWGDialogPanel(new BorderLayout());
      inputPanel.getAccessibleContext().setAccessibleName(getTitle());
      inputPanel.getAccessibleContext().setAccessibleDescription(dialogAccessibleDesc);
      inputPanelTitledBorder = new TitledBorder(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrType"), tmparray));
      inputPanel.setBorder(new CompoundBorder(inputPanelTitledBorder, new EmptyBorder(5,5,5,5)));

      inputBorderPanel = new TWGDialogPanel(new BorderLayout());
      inputBorderPanel.getAccessibleContext().setAccessibleName(getTitle());
      inputBorderPanel.getAccessibleContext().setAccessibleDescription(dialogAccessibleDesc);
      inputBorderPanel.setBorder(new EmptyBorder(10,10,10,10));
      inputBorderPanel.add(inputPanel, BorderLayout.CENTER);

      valueTextField = new ValueTextField(6);
      valueTextField.getAccessibleContext().setAccessibleName(inputPanelTitledBorder.getTitle());
      valueTextField.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsTextAccessibleDesc"));
      inputPanel.add(valueTextField,BorderLayout.CENTER);

      updateButton = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrUpdate"));
      updateButton.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrUpdateAccessibleDesc"));
      updateButton.setActionCommand("Update");
      updateButton.addActionListener(this);
      // Stays disabled until valueChanged sees a valid row, so actionPerformed never reads the
      // index -1 of an empty selection.
      updateButton.setEnabled(false);
      inputPanel.add(updateButton,BorderLayout.LINE_END);

      clientPanel = new TWGDialogPanel(new BorderLayout());
      clientPanel.getAccessibleContext().setAccessibleName(getTitle());
      clientPanel.getAccessibleContext().setAccessibleDescription(dialogAccessibleDesc);
      clientPanel.setBorder(new CompoundBorder(new EtchedBorder(),new EmptyBorder(10,10,10,10)));
      clientPanel.add(listBoxPanel, BorderLayout.CENTER);
      clientPanel.add(inputBorderPanel, BorderLayout.SOUTH);

      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(clientPanel, BorderLayout.CENTER);
      // Registered here and removed in pCleanUp, so the dialog's colors follow console attribute
      // changes while it is open.
      TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);

      JComponent[] panels = new JComponent[1];
      panels[0] = clientPanel;
      TWGMainGUI.getMainConsole().getWindowAttributes().applyColors(panels,null,null);
   }

   public void actionPerformed(ActionEvent ae)
   {
      if(vals==null)
         return;

      if(ae.getActionCommand().equals("Update"))
      {
         // The index can be trusted because the button is enabled only while valueChanged has seen
         // an index inside vals.
         int index = note_list.getSelectedIndex();
         TWGEventDetail detail = (TWGEventDetail)vals.elementAt(index);
         boolean badInput = false;
         String valueText = valueTextField.getText().trim();
         Object newVal = null;

         switch(detail.getDataType())
         {
            // Example: type 3 with text " 42 " trims to "42" and becomes Integer 42; "4x" throws,
            // shows an error, and leaves the field and selection untouched so the user can retry.
            case 3:

               try
               {
                  newVal = Integer.valueOf(valueText);
               }
               catch(NumberFormatException nfx)
               {
                  badInput = true;
                  /* display an error message to the user */
                  TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrBadIntegerFormat"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
               }
               break;

            case 4:

               try
               {
                  newVal = Long.valueOf(valueText);
               }
               catch(NumberFormatException nfx)
               {
                  badInput = true;
                  /* display an error message to the user */
                  TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrBadLongFormat"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
               }
               break;

            case 5:
               try
               {
                  /* Boolean.valueOf(valueText) always returns a valid Boolean value. */

                  newVal = Boolean.valueOf(valueText);
               }
               catch(NumberFormatException nfx)
               {
                  badInput = true;
                  /* display an error message to the user */
                  TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrBadBooleanFormat"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
               }
               break;

            case 10:

               try
               {
                  // The text is read as milliseconds since the epoch, the same form valueChanged
                  // prefills; "0" gives the epoch itself.
                  newVal = new Date(Long.valueOf(valueText).longValue());
               }
               catch(NumberFormatException nfx)
               {
                  badInput = true;
                  /* display an error message to the user */
                  TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrBadLongFormat"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
               }
               break;

            default:
               // Any other type code sends the trimmed text unchanged as a String.
               newVal = valueText;
               break;
         }

         // On success the input area is reset to its no-selection state before sending; on bad
         // input nothing here runs and no request is sent.
         if(badInput==false)
         {
            /* restore stuff */
            String[] tmparray = new String[1];
            tmparray[0] = "";
            inputPanelTitledBorder.setTitle(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrType"), tmparray));
            valueTextField.setText("");
            valueTextField.getAccessibleContext().setAccessibleName(inputPanelTitledBorder.getTitle());
            updateButton.setEnabled(false);
            note_list.clearSelection();
            // The list stays disabled until processSysVarSet handles the reply or the send fails, so
            // only one set is in flight from this dialog.
            note_list.setEnabled(false);
            sendSetSysVarsRequest(detail.getId(),newVal);

            invalidate();
            validate();
            repaint();
         }
      }
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // With vals empty, the list shows only the not-yet-set placeholder, so selecting its row 0
      // fails the bound check and leaves Update disabled.
      int index = note_list.getSelectedIndex();
      String[] tmparray = new String[1];

      if(vals!=null)
      {
         if(index > -1 && index < vals.size())
         {
            TWGEventDetail detail = (TWGEventDetail)vals.elementAt(index);
            tmparray[0] = TWGEventFilterDialog.dataTypeToString(detail.getDataType());
            inputPanelTitledBorder.setTitle(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrType"), tmparray));
            // The field is prefilled with the value's toString (a date as its milliseconds), so it
            // must parse back under the same type code for the update to succeed.
            Object data = detail.getData();
            valueTextField.setText(data instanceof Date ? String.valueOf(((Date)data).getTime()) : data.toString());
            valueTextField.getAccessibleContext().setAccessibleName(inputPanelTitledBorder.getTitle());
            inputPanel.invalidate();
            inputPanel.repaint();
            inputPanel.validate();
            updateButton.setEnabled(true);
         }
         else
         {
            // Reached when the selection is cleared (index -1), including the clearSelection call
            // in actionPerformed.
            tmparray[0] = "";
            inputPanelTitledBorder.setTitle(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrType"), tmparray));
            updateButton.setEnabled(false);
         }
      }

      invalidate();
      validate();
      repaint();
   }

   /**
    * Called when any window attributes have been modified.
    * Typically the colors of the JComponent should be changed.
    * The code for this should retrieve any components which might
    * need a color change by this attribute change and then
    * call WindowAttributes.applyColors() on the set of components.
    *
    * @param windowAttributeEvent a {@link WindowAttributeEvent} describing the change
    * @see WindowAttributes
    */
   public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {
      // The event source is cast to TWGMainGUI, so events are expected only from the console this
      // dialog registered with.
      TWGMainGUI twgMainGUI = (TWGMainGUI)windowAttributeEvent.getSource();

      JComponent[] panels = new JComponent[1];
      panels[0] = clientPanel;
      twgMainGUI.getWindowAttributes().applyColors(panels,null,null);
      for(int i=0;i<panels.length;i++) {
         panels[i].invalidate();
         panels[i].validate();
      }
      invalidate();
      repaint();
   }

   /**
    * Only WINDOW_CLOSING is acted on; it leads to pCleanUp, which ends in dispose.
    */
   public void processWindowEvent(WindowEvent e) {
      switch(e.getID()) {
         case WindowEvent.WINDOW_CLOSING:

            pCleanUp();
            break;
      }
   }

   public boolean verifyOnClose() {
      return true;
   }

   /**
    * Nulling note_list is what makes processSysVarUpdate and processSysVarSet return early for
    * replies that arrive after the window closes.
    */
   public void pCleanUp() {
      parentFrame = null;
      our_sn = null;

      if(note_list!=null) {
         note_list.removeListSelectionListener(this);
         note_list = null;
      }

      note_scroll = null;

      // Removed before clientPanel is nulled, so no later attribute event reaches
      // windowAttributesChanged with a null panel.
      TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
      clientPanel = null;
      inputPanel = null;

      if(updateButton!=null) {
         updateButton.removeActionListener(this);
         updateButton = null;
      }

      valueTextField = null;

      dispose();
   }

   /**
    * Public refresh entry; while a get is outstanding the call does nothing, so at most one get is
    * in flight.
    */
   public void updateSysVars() {
      if(!in_progress) {
         sendGetSysVarsRequest();
      }
   }

   private void sendGetSysVarsRequest() {
      // Set before sending, and cleared when the send itself throws or when processSysVarUpdate
      // handles the reply.
      in_progress = true;

      TWGGetSysVarValuesCommand cmd = new TWGGetSysVarValuesCommand(Locale.getDefault());
      cmd.setCommandCompleteListener(this);
      cmd.SetTimeOut(60000);

      // A send failure only clears in_progress and shows nothing; a later updateSysVars call can
      // try again.
      try {
         our_sn.SendAsynchCommand(cmd);
      }
      catch(ServiceNodeException snx) {
         in_progress = false;
      }
      catch(InterruptedException ix) {
         in_progress = false;
      }
   }

   /**
    * Sends a single id/value pair; the caller has already disabled the list, and both catch blocks
    * re-enable it because no reply will come.
    */
   private void sendSetSysVarsRequest(String id, Object val) {
      TWGSetSysVarValuesCommand cmd = new TWGSetSysVarValuesCommand();
      cmd.addSysVarValueSet( id, val );
      cmd.setCommandCompleteListener(this);
      cmd.SetTimeOut(60000);

      try {
         our_sn.SendAsynchCommand(cmd);
      }
      catch(ServiceNodeException snx) {
         note_list.setEnabled(true);
      }
      catch(InterruptedException ix) {
         note_list.setEnabled(true);
      }
   }

   /**
    * Carries a finished get command onto the event thread, where run calls processSysVarUpdate.
    */
   private class ProcessSysVarUpdate implements Runnable {
      TWGGetSysVarValuesCommand cmd;

      ProcessSysVarUpdate(TWGGetSysVarValuesCommand gcmd) {
         cmd = gcmd;
      }

      public void run() {
         TWGViewSysVarsDialog.this.processSysVarUpdate(cmd);
      }
   }

   /**
    * Carries a finished set command onto the event thread, where run calls processSysVarSet.
    */
   private class ProcessSysVarSet implements Runnable {
      TWGSetSysVarValuesCommand cmd;

      ProcessSysVarSet(TWGSetSysVarValuesCommand scmd) {
         cmd = scmd;
      }

      public void run() {
         TWGViewSysVarsDialog.this.processSysVarSet(cmd);
      }
   }

   /**
    *commandComplete is called by the command to indicate that it has finished.
    *
    *@param cmd the command that has completed
    */
   public void CommandComplete ( Command cmd){
      // Both reply types are queued with invokeLater, so the list model, vals and message dialogs
      // are only touched on the Swing event thread; other command types are ignored.
      if ( cmd instanceof TWGGetSysVarValuesCommand ) {
         TWGGetSysVarValuesCommand gcmd = (TWGGetSysVarValuesCommand)cmd;
         ProcessSysVarUpdate pnu = new ProcessSysVarUpdate(gcmd);
         SwingUtilities.invokeLater(pnu);
      }
      else if ( cmd instanceof TWGSetSysVarValuesCommand ) {
         TWGSetSysVarValuesCommand scmd = (TWGSetSysVarValuesCommand)cmd;
         ProcessSysVarSet pnu = new ProcessSysVarSet(scmd);
         SwingUtilities.invokeLater(pnu);
      }
   }

   private void processSysVarUpdate(TWGGetSysVarValuesCommand cmd) {
      // Cleared first so every outcome, including a reply after close or a failed request, ends
      // the outstanding state.
      in_progress = false;
      if(note_list == null)
         return;

      if(cmd.sysVarsOK()) {
         vals = cmd.getSysVarValues();
         DefaultListModel note_list_model;
         note_list_model = (DefaultListModel)note_list.getModel();

         // Rows are rebuilt from scratch so row i always describes vals element i; a null or empty
         // label falls back to the id, e.g. empty label, id "X" and data 5 give "X=5".
         note_list_model.removeAllElements();

         /* set it to the new ones ... */
         for(int i = 0; vals != null && i < vals.size(); i++) {
            TWGEventDetail det = (TWGEventDetail)vals.elementAt(i);
            String lab = det.getLabel();
            if(lab == null || lab.length() == 0) {
               lab = det.getId();
            }
            note_list_model.addElement(lab + "=" + det.getData().toString());
         }

         // A null or empty result still gets one placeholder row, which valueChanged refuses to
         // select for editing.
         if(vals == null)
            note_list_model.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsNotYetSet"));
         else if(vals.size() == 0)
            note_list_model.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsNotYetSet"));

         note_list.invalidate();
      }
      else if(cmd.sysVarsNotSupported()) {
         /* display an error message to the user */
         TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsNotSupported"), TWGEventGUIServiceNode.getFromBundle("EventmgrViewSysVarsError"), 0);
      }
      else {
         /* display an error dialog */
         TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),
                                                    "EventmgrViewSysVars",
                                                    parentFrame);

      }
   }

   /**
    * The reply is matched by id rather than by row, because the selection was cleared when the set
    * was sent.
    */
   private void processSysVarSet(TWGSetSysVarValuesCommand cmd) {
      if(note_list == null)
         return;
      if(cmd.sysVarsOK()) {
         /* extract the returned set value */
         IntelByteBuffer buf = new IntelByteBuffer( cmd.InputParm( 0 ) );
         TWGEventDetail det = new TWGEventDetail( buf );

         /* now set it into our bookkeeping */
         if(vals!=null) {
            // Only the first entry with a matching id and its row are updated; an id not found in
            // vals changes nothing, though the list is still re-enabled below.
            for(int i=0;i<vals.size();i++) {
               if( ((TWGEventDetail)vals.elementAt(i)).getId().equals( det.getId() ) ) {
                  switch(det.getDataType())
                  {
                     case 3:
                        ((TWGEventDetail)vals.elementAt(i)).setData(((Integer)det.getData()).intValue());
                        break;

                     case 4:
                        ((TWGEventDetail)vals.elementAt(i)).setData(((Long)det.getData()).longValue());
                        break;

                     case 5:
                        ((TWGEventDetail)vals.elementAt(i)).setData(((Boolean)det.getData()).booleanValue());
                        break;

                     case 10:
                        ((TWGEventDetail)vals.elementAt(i)).setData(((Date)det.getData()));
                        break;

                     default:
                        ((TWGEventDetail)vals.elementAt(i)).setData(((String)det.getData()));
                        break;
                  }

                  String lab = det.getLabel();
                  if(lab == null || lab.length() == 0) {
                     lab = det.getId();
                  }
                  String li = lab + "=" + det.getData().toString();
                  DefaultListModel note_list_model;
                  note_list_model = (DefaultListModel)note_list.getModel();
                  note_list_model.setElementAt(li,i);
                  note_list.invalidate();

                  break;
               }
            }
         }
      }
      else if(cmd.sysVarsNotSupported()) {
         /* display an error message to the user */
         TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsNotSupported"), TWGEventGUIServiceNode.getFromBundle("EventmgrViewSysVarsError"), 0);
      }
      else {
         /* display an error dialog */
         TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),
                                                    "EventmgrViewSysVars",
                                                    parentFrame);

      }
      // Runs on every outcome of a reply to an open dialog, ending the lock that actionPerformed
      // took before sending.
      note_list.setEnabled(true);
   }

   /**
    * MediaTracker blocks until the parent's icon image has loaded; an interruption is swallowed
    * and the constructor sets the icon anyway.
    */
   protected void imageLoadWait(Image image) {
      MediaTracker tracker = new MediaTracker(this);
      tracker.addImage(image, 0);

      try {
         tracker.waitForAll();
      }
      catch (InterruptedException e) { }
   }

   class ListBoxPanel extends TWGDialogPanel {

      /**
       * Creates a new panel with the given layout.
       */
      public ListBoxPanel(LayoutManager lm) {
         super(lm);
      }

      public Dimension getMinimumSize() {
         getFontMetrics(NLSUtilities.getPlainFont());
         Dimension dim = super.getPreferredSize();
         // The casts require clientPanel's border to be a CompoundBorder with an EmptyBorder
         // inside, as populateClient sets it; any other border throws ClassCastException here.
         Insets insets = ((EmptyBorder)((CompoundBorder)clientPanel.getBorder()).getInsideBorder()).getBorderInsets();

         if(dim != null) {
            // Example: a client panel preferring 400x300 with 10-pixel insets gives 400-10-10-10 =
            // 370 wide and 300-10-10-10 = 270 high.
            dim.height = clientPanel.getPreferredSize().height-insets.top-insets.bottom-10;
            dim.width = clientPanel.getPreferredSize().width-insets.left-insets.right-10;
         }

         return dim;
      }

      /**
       * Preferred and minimum sizes match, so layout managers give the list area the same size in
       * both cases.
       */
      public Dimension getPreferredSize() {
         return getMinimumSize();
      }
   }


   class ValueTextField extends JTextField {

      public ValueTextField(int cols) {
         super( cols);
      }

      /**
       * Keeps JTextField's preferred width for the column count but sets the height from the plain
       * font; a font height of 15 gives 21 pixels.
       */
      public Dimension getMinimumSize() {
         //calculate the preferred height based on font size
         FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
         Dimension dim = super.getPreferredSize();

         if(dim != null) {
            dim.height = fm.getHeight()+6;
         }

         return dim;
      }

      public Dimension getPreferredSize() {
         return getMinimumSize();
      }
   }

   /**
    * Example: a font height of 15 and a widest advance of 40 give 15*17 = 255 high and 40*15 = 600
    * wide, widened by 80 to 680.
    */
   public Dimension getFrameSize() {
      /* get height at 17 elements + title and scroll potentially, and width at 15 times berzerk char */
      FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
      int height = (fm.getHeight() * 17);
      int width = (fm.getMaxAdvance() * 15);

      /* widen for fonts whose widest advance is 46 or 40 */
      if((fm.getMaxAdvance() == (int)'.') || (fm.getMaxAdvance() == (int)'(')) {
         width += (fm.getMaxAdvance() * 2);
      }

      return(new Dimension(width,height));
   }
}
