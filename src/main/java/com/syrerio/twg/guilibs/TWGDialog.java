package com.syrerio.twg.guilibs;

import com.syrerio.twg.SoftwarePackageEditor.SPEWindow;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * The console's dialog: a client panel (addClient, usually from buildView) above a row of OK
 * and Cancel buttons. OK and Cancel (and the title bar's close, as Cancel) go through the
 * overridable onOK and onCancel, which record the last action, tell the dialog listeners of an
 * OK, hide the dialog, call pCleanUp and dispose it. The content pane is a TWGDialogContentPane,
 * so the dialog follows font changes through updateComponentPaneUI.
 */
public class TWGDialog extends JDialog implements ActionListener, UFEventSource
{
   /** No button has closed the dialog yet. */
   public static final int NO_ACTION = 0;
   /** The dialog was closed with OK. */
   public static final int OK_PRESSED = 1;
   /** The dialog was closed with Cancel or the title bar's close. */
   public static final int CANCEL_PRESSED = 2;

   /** Button set: OK. */
   public static final int CLOSE_USING_OK = 1;
   /** Button set: Cancel. */
   public static final int CLOSE_USING_CANCEL = 2;
   /** Button set: OK and Cancel (the default). */
   public static final int CLOSE_USING_OK_CANCEL = CLOSE_USING_OK | CLOSE_USING_CANCEL;

   private UFButton okButton = null;
   private UFButton cancelButton = null;
   private TWGDialogButtonGroup buttonGroup = null;
   private int ivLastAction = NO_ACTION;
   private Component ivInitialFocus = null;
   private UFEventTracker ivTracker = new UFEventTracker(this);

   public TWGDialog(UFFrame parent)
   {
      this(parent, "", true, CLOSE_USING_OK_CANCEL);
   }

   public TWGDialog(UFFrame parent, boolean modal)
   {
      this(parent, "", modal, CLOSE_USING_OK_CANCEL);
   }

   public TWGDialog(UFFrame parent, String title, boolean modal)
   {
      this(parent, title, modal, CLOSE_USING_OK_CANCEL);
   }

   /**
    * @param closeUsing the buttons shown: CLOSE_USING_OK, CLOSE_USING_CANCEL or both; 0 (as the
    *        package editor's dialogs pass, which use the OK button) is both
    */
   public TWGDialog(UFFrame parent, String title, boolean modal, int closeUsing)
   {
      super(parent, title, modal);
      setContentPane(new TWGDialogContentPane(this));
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e)
         {
            onCancel();
         }

         public void windowOpened(WindowEvent e)
         {
            if (ivInitialFocus != null)
               ivInitialFocus.requestFocus();
         }
      });
      getContentPane().add(buildButtonPanel(closeUsing), BorderLayout.SOUTH);
   }

   private JPanel buildButtonPanel(int closeUsing)
   {
      if (closeUsing == 0)
         closeUsing = CLOSE_USING_OK_CANCEL;
      ResourceBundle general = ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources",
         Locale.getDefault());
      buttonGroup = new TWGDialogButtonGroup(SwingConstants.HORIZONTAL);
      buttonGroup.add(Box.createHorizontalGlue());
      okButton = new UFButton(general.getString("OKButton"), true);
      okButton.setName("okButton");
      okButton.setBackground(TWGConsoleColor.getButtonColor());
      okButton.addActionListener(this);
      cancelButton = new UFButton(general.getString("CancelButton"), true);
      cancelButton.setName("cancelButton");
      cancelButton.setBackground(TWGConsoleColor.getButtonColor());
      cancelButton.addActionListener(this);
      if ((closeUsing & CLOSE_USING_OK) != 0)
         buttonGroup.add(okButton);
      if ((closeUsing & CLOSE_USING_OK_CANCEL) == CLOSE_USING_OK_CANCEL)
         buttonGroup.add(Box.createHorizontalStrut(10));
      if ((closeUsing & CLOSE_USING_CANCEL) != 0)
         buttonGroup.add(cancelButton);
      buttonGroup.setBorder(new EmptyBorder(10, 10, 10, 10));
      return buttonGroup;
   }

   /** The panel of the dialog's content; subclasses build theirs. */
   protected JPanel buildView()
   {
      return new JPanel();
   }

   /**
    * Puts the client in the dialog above the buttons, sizes the dialog to it and centers it.
    */
   public void addClient(Component client)
   {
      getContentPane().add(client, BorderLayout.CENTER);
      center();
   }

   /** Sizes the dialog to its content again, e.g. after a font change. */
   protected void updateComponentPaneUI()
   {
      pack();
   }

   public UFButton getOKButton()
   {
      return okButton;
   }

   public UFButton getCancelButton()
   {
      return cancelButton;
   }

   /** Closes the dialog as if OK was pressed. */
   public void pressOKButton()
   {
      onOK();
   }

   /** The component that gets the focus when the dialog opens. */
   public void setInitialFocusedComponent(Component c)
   {
      ivInitialFocus = c;
   }

   public void setDefaultFocusComponent(Component c)
   {
      setInitialFocusedComponent(c);
   }

   /** OK_PRESSED, CANCEL_PRESSED or NO_ACTION. */
   public int getLastAction()
   {
      return ivLastAction;
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == okButton)
         onOK();
      else if (e.getSource() == cancelButton)
         onCancel();
   }

   /**
    * Records OK, tells the dialog listeners to apply the changes and closes the dialog.
    */
   protected void onOK()
   {
      ivLastAction = OK_PRESSED;
      UFDialogEvent evt = new UFDialogEvent(this);
      evt.setApplyChangesEvent();
      ivTracker.broadcast(evt);
      close();
   }

   /** Records Cancel and closes the dialog. */
   protected void onCancel()
   {
      ivLastAction = CANCEL_PRESSED;
      close();
   }

   /** Closes the dialog without recording an action or telling the listeners. */
   protected void closeDialog()
   {
      close();
   }

   /** Whether the dialog may close with OK now; subclasses check their input. */
   public boolean verifyOnClose()
   {
      return true;
   }

   /** While busy, the dialog takes no input and shows the wait cursor. */
   public void setBusy(boolean busy)
   {
      if (!(getGlassPane() instanceof SPEWindow.GlassPane))
         setGlassPane(new SPEWindow.GlassPane());
      getGlassPane().setVisible(busy);
   }

   public boolean isBusy()
   {
      return getGlassPane() instanceof SPEWindow.GlassPane && getGlassPane().isVisible();
   }

   private void close()
   {
      setVisible(false);
      pCleanUp();
      if (getParent() != null)
         getParent().requestFocus();
      dispose();
   }

   /** Releases what the dialog holds; called once it is hidden, before it is disposed. */
   public void pCleanUp()
   {
   }

   public void addUFDialogListener(UFDialogListener l)
   {
      ivTracker.register(l, UFDialogEvent.class.getName());
   }

   public void removeUFDialogListener(UFDialogListener l)
   {
      ivTracker.unregister(l, UFDialogEvent.class.getName());
   }

   public UFEventTracker getEventTracker()
   {
      return ivTracker;
   }

   /** Sizes the dialog to its content and centers it on the work area. */
   public void center()
   {
      pack();
      Dimension size = getSize();
      Rectangle screen = TWGSystemInformation.getWorkAreaRect();
      size.width = Math.min(size.width, screen.width);
      size.height = Math.min(size.height, screen.height);
      setLocation(new Point(screen.x + (screen.width - size.width) / 2,
                            screen.y + (screen.height - size.height) / 2));
   }
}
