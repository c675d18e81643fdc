package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * This class displays a dialog frame used to get text from
 *    the user for a find operation and other options.  The
 *    owner of this frame must register to get notified of the frame
 *    input events.<p>
 *
 * The user interface looks like the following:
 * <pre>
 *             ----------------------------
 *        client   |                 |
 *             |   combo box       |
 *             |   check boxes     |
 *             |   ____            |
 *             |                 |
 *             -------------------
 *        buttonGroup[]  |[find] [cancel]|
 *             -------------------
 */
public class TWGFindObjectDialog extends UFFrame
    implements ActionListener, CancellableConsole
{
  /*
   * The event listener for this object.
   */
  private  TWGFindObjectListener ivFindListener;

  /*
   * The main panel from which all others are contained.
   */
  private TWGDialogPanel client;

  /*
   * The prompt field that asks the user for the text to search for.
   */
  private JLabel prompt;

  /*
   * The combo list used to enter and remembered find strings.
   */
  private JComboBox searchText;

  /*
   * The 'match case' check box.
   */
  private TWGDialogCheckBox matchBtn;

  /*
   * The 'match partials' check box.
   */
  private TWGDialogCheckBox partialBtn;

  /**
   * The caller's parameter object is held by reference, not copied. The check box states and the
   * search history are written back into it, and the same object travels in every find event.
   */
  private TWGFindParameters ivFindParms;

  /*
   * The button group for layout purposes.
   */
  private TWGButtonGroup buttonGroup;

  /*
   * The find next button.
   */
  private UFButton findNextButton;

  /*
   * The cancel button.
   */
  private UFButton cancelButton;

  /*
   * The parent frame.
   */
  private UFFrame parentFrame;

  /**
   * Constructor.<p>
   *
   *@param   parent         the parent that owns this dialog
   *@param   dialogTitle    the window title bar text
   *@param   initialParms   Find parameters
   *@param   findListener   the listener notified of find requests
   */
  public TWGFindObjectDialog(UFFrame parent, String dialogTitle, TWGFindParameters initialParms,
                                      TWGFindObjectListener findListener)
   {
    super(dialogTitle);

    // This must be set before pInit(), because buildClient() reads the check box states and the
    // history from it. A null value fails there.
    ivFindParms = initialParms;
    // This is kept so closeFrame() can remove the window listener added below.
    parentFrame = parent;

    // Make sure to cleanup after parent. Window events buble up
    // to all listeners.
    if(parentFrame != null)
        parentFrame.addWindowListener(this);

    //Initialize Resource Bundles
    generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
    // All three bundles must be loaded before pInit(), because buildClient() and buildButtons()
    // read their strings. The bundle name fields are already set here, since field initializers
    // run right after super().
    guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
    viewResources = ResourceBundle.getBundle(viewResourcesBundleName, Locale.getDefault());

    ivFindListener = findListener;

    setIconImage(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/find16.gif"));

    // pInit() creates searchText, so the selectAll() below must come after it.
    pInit();

    // Hightlite the search string.
    searchText.getEditor().selectAll();

    // This is paired with makeUnmanaged() in closeFrame().
    makeManaged();

    // The dialog is sized last, because pack() needs the finished content.
    setFindObjectDialogSize();
   }

  /**
   * Called when the frame receives a Look and Feel change.
   */
  protected void updateComponentPaneUI() {
     // The superclass updates first, so the re-pack below measures the new Look and Feel sizes.
     super.updateComponentPaneUI();
     // pack() the dialog and update the sizes that may have changed 
     // because of the Look and Feel update.
     setFindObjectDialogSize();
  }
  /**
   * Initialize the find dialog.  This sets up the layout for the screen.
   */
  public void pInit()
   {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(buildClient(), BorderLayout.CENTER);
    getContentPane().add(buildButtons(), BorderLayout.SOUTH);

    // Alt+F4 closes the dialog.
    client.registerKeyboardAction(new InvokeClose(), KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
   }

  /**
   * pack()s the dialog and updates its size appropriately.
   */
  public void setFindObjectDialogSize(){
     // Widen the packed size by half to leave room for longer search strings.
     pack();
     Dimension dim = getSize();
     // Each call runs pack() first, so the factor applies to a fresh packed width and never
     // compounds. The cast truncates, so 301 becomes 451. The height is left as packed.
     dim.width = (int)(dim.width*1.5);
     setSize(dim);
  }
  /**
   * Stub called during destroy
   */
  public void pCleanUp()
   {
   }

  /**
   * Builds the main client area of the dialog above the buttons.
   * It holds the search prompt, the combo list of find strings and
   * the match case and partial match check boxes.
   *
   *  @return the client panel
   */
  public TWGDialogPanel buildClient()
   {
    // Build client panel. This consists of an instruction
    // prompt and a combo list.
    // ------------------------------------------------------
    //
    client = new TWGDialogPanel();
    client.setLayout(new BorderLayout());
    client.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(5,5,5,5)));

    // Create a subpanel.
    //
    TWGDialogPanel topPart= new TWGDialogPanel();
    topPart.setBackground(client.getBackground());
    topPart.setLayout(new BorderLayout());
    topPart.setBorder(new EmptyBorder(10, 15, 10, 15));

    // Create a prompt for the user to enter in the
    // Search text field.
    //
    prompt = new JLabel(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "SearchPrompt"));
    prompt.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "SearchPromptAccessibleDesc"));

    // Separate the label from the text field.
    prompt.setBorder(new EmptyBorder(0,0,5,0));
    topPart.add(prompt, BorderLayout.NORTH);

    // Create a combo list used to enter and remember
    // find strings.
    // ------------------------------------------------------
    //
    searchText = new JComboBox();
    // The combo and its editor component both take the prompt text as their accessible name, since
    // focus in an editable combo lands in the editor.
    searchText.getAccessibleContext().setAccessibleName(prompt.getText());
    searchText.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "SearchTextAccessibleDesc"));
    searchText.getEditor().getEditorComponent().getAccessibleContext().setAccessibleName(prompt.getText());
    searchText.getEditor().getEditorComponent().getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "SearchTextAccessibleDesc"));
    // The combo is editable so new text can be typed as well as picked from the history.
    searchText.setEditable(true);
    // The list opens in a heavyweight popup window instead of a lightweight one.
    searchText.setLightWeightPopupEnabled(false);
    // This needs ivFindParms to be set already. It leaves the most recent choice selected.
    populateComboList(); // Fill in with previous selection items
    topPart.add(searchText);

    // Add in to whole.
    client.add(topPart, BorderLayout.NORTH);

    // Create a subpanel.
    //
    TWGDialogPanel midPart= new TWGDialogPanel();
    midPart.setBackground(client.getBackground());
    midPart.setLayout(new BorderLayout());

    TWGDialogPanel grpOpt = new TWGDialogPanel();
    grpOpt.setBackground(client.getBackground());
    grpOpt.setBorder(new EmptyBorder(10, 10, 10, 10));
    grpOpt.setLayout(new BorderLayout());

    // The check boxes start from the parameter object. Their state is copied back only in
    // fireFindRequest(), so closing without a find keeps the old options.
    matchBtn = new TWGDialogCheckBox(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "MatchCaseCheckBox"), ivFindParms.isCaseSensitiveSearch());
    matchBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "MatchCaseCheckBoxAccessibleDesc"));
    matchBtn.setBackground(client.getBackground());
    matchBtn.setBorder(new EmptyBorder(5, 0, 5, 0));
    grpOpt.add(matchBtn,BorderLayout.NORTH);

    partialBtn = new TWGDialogCheckBox(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "PartialCheckBox"), ivFindParms.isPartialWordSearch());
    partialBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "PartialCheckBoxAccessibleDesc"));
    partialBtn.setBackground(client.getBackground());
    partialBtn.setBorder(new EmptyBorder(5, 0, 5, 0));
    grpOpt.add(partialBtn, BorderLayout.CENTER);

    // Add in to whole.
    midPart.add(grpOpt, BorderLayout.CENTER);

    // Add in to whole.
    client.add(midPart, BorderLayout.CENTER);

    return client;
   }

  /**
   * Build the buttons associated with the dialog.
   *
   * @return the buttons on the dialog
   */
  public JPanel buildButtons()
   {
    buttonGroup = new TWGButtonGroup(SwingConstants.HORIZONTAL);
    buttonGroup.setClassToImitate(JMenu.class);
    buttonGroup.setName("buttonGroup");
    buttonGroup.setBorder(new EmptyBorder(10, 10, 10, 10));

    // The glue ahead of the buttons pushes them to the right end of the row.
    buttonGroup.add(Box.createHorizontalGlue());

    findNextButton = new UFButton(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "FindNextMenuItem"), true);
    findNextButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "FindNextMenuItemAccessibleDesc"));
    findNextButton.setName("findNextButton");
    findNextButton.addActionListener(this);
    buttonGroup.add(findNextButton);

    buttonGroup.add(Box.createHorizontalStrut(10));

    cancelButton = new UFButton(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "CancelButton"), true);
    cancelButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "CancelButtonAccessibleDesc"));
    cancelButton.setName("cancelButton");
    cancelButton.addActionListener(this);
    buttonGroup.add(cancelButton);

    return buttonGroup;
   }

  /**
   * Close and remove this from the screen.
   */
  private void closeFrame()
  {
    // closeFrame() is reached from Cancel, Alt+F4, windowClosing and consoleCancel. Clearing the
    // listener at the end makes every call after the first do nothing.
    if(ivFindListener != null)
     {
      // The position is reported before hiding, so the owner can reopen the dialog in the same
      // place.
      ivFindListener.lastFindPosition(getLocation());
      setVisible(false);
      makeUnmanaged();

      // Removing this listener keeps later parent window events from reaching the disposed frame.
      if(parentFrame != null)
          parentFrame.removeWindowListener(this);

      findNextButton.removeActionListener(this);
      cancelButton.removeActionListener(this);
      client.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK));

      // The owner gets findCancelled() on every close path, including the Cancel button.
      ivFindListener.findCancelled();
      ivFindListener = null;

      pCleanUp();

      // dispose() comes last, after every listener has been detached.
      dispose();
     }
   }

  /**
   * Console cancel requested.
   *
   *@param   level  the cancel level
   */
  public void consoleCancel(int level)
   {
    // The level is ignored; any cancel closes the dialog.
    closeFrame();
   }

  /**
   * The frame is being closed using the window manager or other
   * standard method of exiting a window.
   *
   *@param  evt           The event that cause this window closure
   */
  public void windowClosing(WindowEvent evt)
   {
    // This also runs when the parent window closes, because the constructor registers this dialog
    // as a listener on the parent.
    closeFrame();
   }

  /**
   * Issue a find object request.
   */
  public void fireFindRequest()
  {
    // This does nothing once the dialog has been closed.
    if(ivFindListener != null)
    {
      // Save off the search parameters.
      ivFindParms.setCaseSensitiveSearch(matchBtn.isSelected());
      ivFindParms.setPartialMatch(partialBtn.isSelected());
      // The entered text moves to, or joins, the front of the history. Rebuilding the list then
      // selects it at index 0.
      ivFindParms.addChoice((String) searchText.getSelectedItem());
      populateComboList();

      // Deliver the event containing the search parameters back to the owner.
      TWGFindObjectEvent evt = new TWGFindObjectEvent(this, ivFindParms);
      evt.deliver(ivFindListener);
    }
   }

  /*
   * Method to load up list of saved items into the combo box.
   */
  private void populateComboList()
  {
    // Delete all current items then add back in
    // from add list.
    if(searchText.getItemCount() > 0)
        searchText.removeAllItems();

    // Show the current list.
    for(int i = 0; i < ivFindParms.getChoiceCount(); i++)
        searchText.addItem(ivFindParms.getChoice(i));

    // Selecting index 0 shows the most recent choice in the editor. With no choices, nothing is
    // selected.
    if(ivFindParms.getChoiceCount() > 0)
        searchText.setSelectedIndex(0);
  }

  /**
   * Reset the focus to default.
   */
  public void setFocusHack()
   {
     // This only selects the editor text; no focus request is made here.
     searchText.getEditor().selectAll();
   }

  /*
   * Handle accelerator keys on client.
   */
  class InvokeClose extends AbstractAction
   {
    public void actionPerformed(ActionEvent e)
     {
      // The Alt+F4 key binding registered in pInit() lands here.
      closeFrame();
     }
   }

  /**
   * This interface defines the action event method.
   *
   *@param   evt  The event object
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    // The source is compared by identity against the two buttons. Any other source is ignored.
    if (source == findNextButton)
        fireFindRequest();
    else
        if(source == cancelButton)
            closeFrame(); // kill off this dialog box.
  }

  private String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
  private ResourceBundle generalResources;
  private String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  private ResourceBundle guilibsResources;
  private String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
  private ResourceBundle viewResources;

} /* end of class  */
