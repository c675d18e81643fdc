/*
 * Shows a find-text dialog for help content and writes the user's choice back into a shared
 * TWGFindParameters object. showFindDialog builds the dialog; its constructor calls buildClient,
 * which lays out a message, an editable combo box filled from the parameters' stored choices, and
 * a match-case check box beside a question icon. Key, item and action events keep the OK button
 * enabled only while the editor text is non-empty. On a type 1 dialog event the typed text and the
 * case flag are stored in the parameters and rc is set, and showFindDialog reads rc after show().
 * pCleanUp detaches the listeners and drops the widgets once.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogTextAreaLabel;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * The Help find text dialog.
 */
public class TWGHelpFindTextDialog extends TWGDialog 
                                   implements UFDialogListener, 
                                              ActionListener, 
                                              ItemListener, 
                                              KeyListener
{
  /**
   * The constructor.
   *
   * @param parent The parent frame of this dialog.
   * @param findParms The find parameters to fill in.
   */
  private TWGHelpFindTextDialog(UFFrame parent, TWGFindParameters findParms)
  {
    super(parent);
    
    // rc starts false, so a dialog that is closed without the OK event reports that no search was
    // requested.
    rc = false;
    // Both fields must be set before buildClient runs, because it reads the stored choices from
    // ivFindParms and positions the dialog from ivParent.
    ivParent = parent;
    ivFindParms = findParms;
    
    // Build the client panel and add it to the dialog.
    addClient(buildClient());
  }

  /**
   * Initializes this dialog.
   *
   * @return The built client panel.
   */
  public TWGDialogPanel buildClient()
  {
    // The general bundle is used only for the icon description; every other string comes from the
    // view bundle.
    ResourceBundle generalResources = 
  		ResourceBundle.getBundle(generalResourcesBundleName,Locale.getDefault());
	
  	ResourceBundle viewResources = 
		ResourceBundle.getBundle(viewResourcesBundleName,Locale.getDefault());
	setTitle(NLSUtilities.getNLSString
	  (viewResourcesBundleName,viewResources,"FindHelpTitle"));

    client = new TWGDialogPanel();
    client.getAccessibleContext().setAccessibleName(getTitle()); 
    client.getAccessibleContext().setAccessibleDescription      
	(NLSUtilities.getNLSString(viewResourcesBundleName,
    viewResources,"FindDialogAccessibleDesc"));
              
	// One Insets object is shared by all three rows, giving each a 10-pixel gap above and below
	// and none at the sides.
	Insets insets = new Insets(10, 0, 10, 0);
	
	findPanel = new TWGDialogPanel();

	findPanel.getAccessibleContext().setAccessibleName(getTitle());
    findPanel.getAccessibleContext().setAccessibleDescription
    (NLSUtilities.getNLSString(viewResourcesBundleName,
	viewResources, "FindDialogAccessibleDesc"));

    findPanel.setLayout(new GridBagLayout());
    findPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

    msgText = new TWGDialogTextAreaLabel();
    msgText.setText(NLSUtilities.getNLSString(viewResourcesBundleName,
    	viewResources,"FindHelpMessage"));
    msgText.getAccessibleContext().setAccessibleName(msgText.getText());
    msgText.getAccessibleContext().setAccessibleDescription(
        NLSUtilities.getNLSString(viewResourcesBundleName,
        viewResources,"FindHelpMessageAccessibleDesc"));
    msgText.setFont(findPanel.getFont());
    // The message sits in row 0 with weighty 1.0, so it takes the spare height, while the combo
    // box and check box rows use weighty 0.
    makeGridBagLayoutItem(findPanel, msgText, 0, 0, 1, 1, 1.0, 1.0, insets, 0);

	searchText = new JComboBox();
	searchText.getAccessibleContext().setAccessibleName(msgText.getText());
    searchText.getAccessibleContext().setAccessibleDescription
    (NLSUtilities.getNLSString(viewResourcesBundleName,
	viewResources, "FindHelpMessageAccessibleDesc"));

	searchText.setEditable(true);
    
    // Stored choices are listed in the order the parameters return them, and the first is
    // preselected; with none, the editor has no text and setNextButtonState disables OK.
    for (int i=0; i < ivFindParms.getChoiceCount(); i++)
    {
    	searchText.addItem(ivFindParms.getChoice(i));
    }
    
    if (ivFindParms.getChoiceCount() > 0)
    {
    	searchText.setSelectedIndex(0);
    }
    
    // Called before any listener is attached so the OK button starts out matching the preselected
    // text.
    setNextButtonState();
    
    searchText.addItemListener(this);
    searchText.addActionListener(this);
    // The key listener goes on the editor's component rather than on the combo box, because typed
    // keys are delivered to that text field.
    searchText.getEditor().getEditorComponent().addKeyListener(this);
    makeGridBagLayoutItem(findPanel, searchText, 0, 1, 1, 1, 1.0, 0.0, insets, 0);

    caseChkBox = new TWGDialogCheckBox
    (NLSUtilities.getNLSString(viewResourcesBundleName,
	viewResources, "MatchCaseCheckBox"));
    caseChkBox.getAccessibleContext().setAccessibleDescription
    (NLSUtilities.getNLSString(viewResourcesBundleName,
	viewResources, "MatchCaseCheckBoxAccessibleDesc"));
    caseChkBox.addActionListener(this);
    makeGridBagLayoutItem(findPanel, caseChkBox, 0, 2, 1, 1, 1.0, 0.0, insets, 0);

    client.setLayout(new BorderLayout());
    client.setBorder(new EmptyBorder(10, 10, 0, 10));
    
    ImageIcon icon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/question.gif"));
    icon.setDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
		generalResources,"QuestionIconAccessibleDesc"));
    dlgIcon = new JLabel(icon);
    dlgIcon.getAccessibleContext().setAccessibleName(getTitle());
    dlgIcon.getAccessibleContext().setAccessibleDescription
    (NLSUtilities.getNLSString(viewResourcesBundleName,
	viewResources, "FindDialogAccessibleDesc"));
    dlgIcon.setBorder(new EmptyBorder(10, 10, 0, 10));
    client.add(dlgIcon, BorderLayout.WEST);
    client.add(findPanel, BorderLayout.CENTER);

    // The dialog opens at the parent frame's top-left corner.
    setLocation(ivParent.getLocation());
    
    addUFDialogListener(this);
    addKeyListener(this);
    
    // The preselected text is fully selected, so typing replaces it instead of appending to it.
    searchText.getEditor().selectAll();
    setDefaultFocusComponent(searchText.getEditor().getEditorComponent());
    
    return client;
  }


  /**
   * Override to return dialog size.
   *
   * @return The size of the dialog.
   */
  public Dimension getDialogSize()
  {
  	// Size grows with the plain font's height: above 30 gives 750x425, 21 to 30 gives 605x375,
  	// otherwise 470x260; for example a height of 25 yields 605x375.
  	Dimension dim = new Dimension(470, 260);
  	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
  	  
  	if (fm.getHeight() > 30)
  	{
  		dim = new Dimension(750, 425);
  	}
  	else if (fm.getHeight() > 20)
  	{
  		dim = new Dimension(605, 375);
  	}	
  	
  	return dim;
  }
  
  /**
   * Description: Key pressed event
   */
  public void keyPressed(KeyEvent e)
  {
  	// Enter in the editor while OK is enabled moves focus to OK and presses it; any other key, or
  	// Enter while OK is disabled, only refreshes the button state.
  	if (e.getSource() == searchText.getEditor().getEditorComponent()
  	&& e.getKeyCode() == KeyEvent.VK_ENTER
  	&& getOKButton().isEnabled())
  	{
  		getOKButton().requestFocus();
  		pressOKButton();
  	}
  	else
  	{	
  		setNextButtonState();
  	}	
  }
  
  /**
   * Description: Key typed event
   */
  public void keyTyped(KeyEvent e) 
  {
  }
  
  /**
   * Description: Key released event
   */
  public void keyReleased(KeyEvent e) 
  {
  	// The editor text may not yet include the key at press time, so the check is repeated on
  	// release.
  	setNextButtonState();
  }
  
  /**
   * Utility to process the status of the buttons
   */
  private void setNextButtonState()
  {
  	String tmpStr = (String)searchText.getEditor().getItem();
  	  
  	if (tmpStr != null && tmpStr.length() > 0)
  	{
  		getOKButton().setEnabled(true);
  	}	
  	else
  	{
  		getOKButton().setEnabled(false);
  	}
  }	
  
  /**
   * Description: Item state change
   */
  public void itemStateChanged(ItemEvent ievt)
  {
    // Picking an entry from the list copies it into the editor, because both the OK state and the
    // text saved on OK come from the editor.
    Object item = searchText.getSelectedItem();
    searchText.getEditor().setItem(item);
    setNextButtonState();
  }

  /**
   * Description: Action event
   */
  public void actionPerformed(ActionEvent aevt)
  {
    if (aevt.getSource() == searchText)
    {
      setNextButtonState();
    }
    // Every action, including those from the check box, is still passed on to
    // TWGDialog.actionPerformed.
    super.actionPerformed(aevt);
  }
 
  /**
   * Description: Cleanup method, removes listeners and all dialog widgets
   */
  public void pCleanUp() 
  {				
  	// The cleanup flag turns later calls into no-ops; listeners are removed before the widgets
  	// they refer to are set to null, and the superclass cleanup runs last.
  	if (!cleanup) 
  	{
  		cleanup = true;

        removeKeyListener(this);
        removeUFDialogListener(this);
        searchText.removeActionListener(this);
        searchText.removeItemListener(this);
        searchText.getEditor().getEditorComponent().removeKeyListener(this);
        caseChkBox.removeActionListener(this);
        
        client.removeAll();
        client = null;
        findPanel.removeAll();
        findPanel = null;
        msgText = null;
        searchText = null;
        caseChkBox = null;
        dlgIcon = null;
        super.pCleanUp();
  	}
  }
  
  /**
   * Description: Return search rc 
   */
  public boolean getRc()
  {
  	return rc;
  }

  /**
   * Launches the Help find text dialog.
   *
   * @param parent The parent frame of this dialog.
   * @param findParms The find parameters to fill in.
   *
   * @return true if the user confirmed the search.
   */
  public static boolean showFindDialog(UFFrame parent, TWGFindParameters findParms)
  {
    // The constructor is private, so this is the only way to create the dialog.
    TWGHelpFindTextDialog dlg = new TWGHelpFindTextDialog(parent, findParms);
    
    dlg.show();
    return dlg.getRc();
  }

  /**
   * Description: Dialog background listeners
   */
  public void dialogEvent(UFDialogEvent evt)
  {
    // Type 1 is the OK response
    if (evt.getType() == 1L) 
    {
		// The editor's text is stored, not the selected item, so a newly typed search string is
		// recorded as a choice; the case flag comes from the check box.
		ivFindParms.addChoice((String)searchText.getEditor().getItem());
      	ivFindParms.setCaseSensitiveSearch(caseChkBox.isSelected());
      	rc = true;
    }
  }

  /**
   * Adds comp to cont with GridBag constraints filling both ways and anchored north-west; cont
   * must already use a GridBagLayout or the cast fails, and null insets leave the default insets
   * in place.
   */
  private static void makeGridBagLayoutItem(Container cont, Component comp, int x, int y, int w, int h, double weightx, double weighty, Insets insets, int ipadx)
  {
    GridBagLayout gbl = (GridBagLayout)(cont.getLayout());
    GridBagConstraints c = new GridBagConstraints();

    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;

    c.gridx = x;
    c.gridy = y;

    c.gridwidth = w;
    c.gridheight = h;

    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = ipadx;

    if (insets != null)
    {
      c.insets = insets;
    }

    cont.add(comp);
    gbl.setConstraints(comp, c);
  }
  

  private Hashtable actionTable = null;
  private boolean cleanup = false;
  /**
   * Set only by dialogEvent on an OK event and returned through getRc.
   */
  private boolean rc;
  private UFFrame ivParent = null;
  
  /** GUI widgets */
  private JComboBox searchText = null;
  private TWGDialogCheckBox caseChkBox = null;
  private TWGDialogPanel client = null;
  private TWGDialogPanel findPanel = null;
  private JLabel dlgIcon = null;
  private TWGDialogTextAreaLabel msgText = null;

  /**
   * Owned by the caller; the dialog reads its choices when building and writes the new choice and
   * case flag into it on OK.
   */
  private TWGFindParameters ivFindParms = null;
 
  /** Resource bundle name */
  private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
  private static String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";

}
