/*
 * Runs a help search window: buildClient lays out a text field, match-mode options, three buttons
 * and a results list. Search starts StartSearchThread, which marks the dialog busy and launches
 * DoSearchDocumentsThread. That thread loads each path in the static helpDocs list as HTML, tests
 * its text, and stores hits in strSort by document title as a URL plus the text to highlight. The
 * sorted titles fill the list, and a double click or Enter on a row opens that URL in the help
 * navigator. The threads and the event thread share strSort, textThatMatched, caseSensitive and
 * searchText, so pCleanUp cancels any search before nulling fields.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialogButtonGroup;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogRadioButton;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.ChangedCharSetException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 *   TWGConsole Help Search Dialog.
 */

public class TWGHelpSearchDialog extends TWGConsoleTaskFrame
  implements ActionListener
{

  /**
   *  Help search dialog constructor
   *  @param hn The help navigator.
   */
  public TWGHelpSearchDialog (TWGHelpNavigator hn)
  {
    super ("SearchHelpTitle", null, true);

    constructWindow ();

    ivHelpNav = hn;
    setEncoding ();
    // The editor kit is kept for the life of the dialog and is used by loadDocument and read to
    // parse every searched document, so it must exist before the first search runs.
    hkit = new HTMLEditorKit();
  }

  
  // One of the buttons resize when the font size is changed.
  // Because of this all of the buttons have to be adjusted.
  protected void updateComponentPaneUI ()
  {
    // The buttons exist only once buildClient has run, so before then this skips the resize and
    // only lets the superclass update the UI.
    if (searchButton != null && clearButton != null && cancelButton != null)
    {
      // The widest label is re-measured with the current plain font and all three buttons get that
      // same width, so a font change keeps them equally sized.
      int maxWidth = readAndCalcMaxButtonWidth ();
      searchButton.setWidth (maxWidth);
      clearButton.setWidth (maxWidth);
      cancelButton.setWidth (maxWidth);
    }

    super.updateComponentPaneUI ();
  }



  //*******************************************************************************
  //	name:	pInit
  //	desc:	pInit sets the frame icon.
  //-------------------------------------------------------------------------------
  public void pInit ()
  {
    setIconImage (UFImageLoader.getImage (TWGMainGUI.getProductInfo().getConsoleFrameIcon ()));
  } 

  private void setEncoding ()
  {
    // This is the charset that read hands to InputStreamReader when decoding every help document.
    encoding = "utf-8";
  }
  //////////////////////////////////////////////////////////////////////////  
    
  // This method controls the initial size of the frame.
  // At the bottom of the method we decide which size
  // is right for the current font.
  public Dimension getFrameSize()
  {
    // The two thresholds are 30 pixels (3 * 10) and 20 pixels of line height.
    int fontMultiplier = 3;
    Dimension dim = new Dimension (490,340);

    FontMetrics fm = getFontMetrics (NLSUtilities.getPlainFont ());
    int lineHeight = fm.getHeight ();

    // Example: a plain-font line height of 25 fails the first test and passes the second, giving
    // 610 x 510; a height of 31 gives 760 x 610; 20 or less keeps 490 x 340.
    if (lineHeight > (fontMultiplier * 10))
    {
      dim = new Dimension (760,610);
    }
    else if (lineHeight > 20)
    {
      dim = new Dimension (610,510);
    }

    return dim;
  }

  /**
   * Provides the key which uniquely identifies the Preferences object
   * for this console.
   * @return String The Preferences key which identifies this console.
   */
  public String getPreferenceKey ()
  {
   return "MainGUIConsole.SearchHelpDialog.Preferences";
  }

  // build the task panel.
  public JPanel buildClient()
  {
    // The product name is the single argument substituted into each accessible-description message
    // below.
    String[] prodnamearray = new String[1];
    prodnamearray[0] = TWGMainGUI.getProductInfo().getFullProductName ();
    getAccessibleContext().setAccessibleName(getTitle());
    getAccessibleContext().setAccessibleDescription (MessageFormat.format (NLSUtilities.getNLSString 
              (getConsoleResourcesBundleName (), getConsoleResources(),
               "SearchDialogPromptAccessibleDesc"), prodnamearray));

    //
    // Outermost Panel
    //
    client = new TWGDialogPanel ();
    client.getAccessibleContext().setAccessibleName(getAccessibleContext().getAccessibleName());
    client.getAccessibleContext().setAccessibleDescription(getAccessibleContext().getAccessibleDescription()); 
    client.setBorder (new EmptyBorder (15, 15, 15, 15));
    client.setLayout (new BorderLayout ());

   //
    // topPanel
    //
    int maxWidth = readAndCalcMaxButtonWidth ();

    topPanel = new TWGDialogPanel ();
    topPanel.getAccessibleContext().setAccessibleName(getTitle());
    topPanel.getAccessibleContext().setAccessibleDescription (MessageFormat.format (NLSUtilities.getNLSString 
              (getConsoleResourcesBundleName (), getConsoleResources(),
               "SearchDialogPromptAccessibleDesc"), prodnamearray));    
    topPanel.setLayout (new BorderLayout ());

      //
      // buttons
      //
      buttonGroup = new TWGDialogButtonGroup (SwingConstants.VERTICAL);
      buttonGroup.setName ("buttonGroup");
      buttonGroup.setBorder (new EmptyBorder (10, 10, 10, 0));

        // userPmts and userPmtsAccessibleDesc are filled by readAndCalcMaxButtonWidth, with index
        // 1 for search, 0 for clear and 2 for cancel.
        searchButton = new FixedButton (userPmts[1], maxWidth);
        searchButton.getAccessibleContext().setAccessibleDescription(userPmtsAccessibleDesc[1]);
        searchButton.setActionCommand ("search");
        searchButton.addActionListener (this);
        // All three buttons start disabled: searchIsAllowed enables search and clear once the
        // field holds non-blank text, and setSearchDialogBusy enables cancel only while a search
        // runs.
        searchButton.setEnabled (false);
        buttonGroup.add (searchButton);

        buttonGroup.add (Box.createVerticalStrut (7));

        clearButton = new FixedButton (userPmts[0], maxWidth);
        clearButton.getAccessibleContext().setAccessibleDescription(userPmtsAccessibleDesc[0]);
        clearButton.setActionCommand ("clear");
        clearButton.addActionListener (this);
        clearButton.setEnabled (false);
        buttonGroup.add (clearButton);

        // The glue pushes the cancel button to the bottom of the vertical group, away from search
        // and clear.
        buttonGroup.add (Box.createVerticalGlue ());

        cancelButton = new FixedButton (userPmts[2], maxWidth);
        cancelButton.getAccessibleContext().setAccessibleDescription(userPmtsAccessibleDesc[2]);
        cancelButton.setActionCommand ("cancel");
        cancelButton.addActionListener (this);
        cancelButton.setEnabled (false);
        buttonGroup.add (cancelButton);

      topPanel.add (buttonGroup, BorderLayout.EAST);

      //
      // search panel
      //
      searchPanel = new TWGDialogPanel ();

      searchPanel.getAccessibleContext().setAccessibleName(getTitle());
      searchPanel.getAccessibleContext().setAccessibleDescription (MessageFormat.format (NLSUtilities.getNLSString
           (getConsoleResourcesBundleName (), getConsoleResources(),
           "SearchDialogPromptAccessibleDesc"), prodnamearray));

      searchPanel.setLayout (new BorderLayout ());
      searchPanel.setBorder (new EmptyBorder (0, 0, 6, 0));

        prompt = new JLabel (NLSUtilities.getNLSString (getConsoleResourcesBundleName (), 
           getConsoleResources(), "SearchPrompt"));

        prompt.getAccessibleContext().setAccessibleDescription (MessageFormat.format (
           NLSUtilities.getNLSString (getConsoleResourcesBundleName (), getConsoleResources (),
           "SearchPromptAccessibleDesc"), prodnamearray));
        searchPanel.add (prompt, BorderLayout.NORTH);

        searchField = new JTextField ();
        searchField.getAccessibleContext().setAccessibleName(prompt.getText());
        searchField.getAccessibleContext().setAccessibleDescription
                (MessageFormat.format(NLSUtilities.getNLSString(getConsoleResourcesBundleName(),
                 getConsoleResources(), "SearchTextAccessibleDesc"), prodnamearray));
        btnEnb  = new ButtonEnabler ();
        // Every key release in the field re-evaluates whether search and clear may be enabled.
        searchField.addKeyListener (btnEnb);
        searchPanel.add (searchField, BorderLayout.SOUTH);

      //
      // options panel
      //
      optsPanel = new TWGDialogPanel ();
      optsPanel.setLayout (new BorderLayout ());

        optsPanel.getAccessibleContext().setAccessibleName(getTitle());
        optsPanel.getAccessibleContext().setAccessibleDescription (MessageFormat.format 
                (NLSUtilities.getNLSString(getConsoleResourcesBundleName (), getConsoleResources(),
                 "SearchDialogPromptAccessibleDesc"), prodnamearray));

        rbBuffer = new TWGDialogPanel ();

        rbBuffer.getAccessibleContext().setAccessibleName(getTitle());
        rbBuffer.getAccessibleContext().setAccessibleDescription (MessageFormat.format
                 (NLSUtilities.getNLSString(getConsoleResourcesBundleName (), getConsoleResources(),
                  "SearchDialogPromptAccessibleDesc"), prodnamearray));
        rbBuffer.setLayout (new BoxLayout (rbBuffer, BoxLayout.Y_AXIS));
        rbBuffer.setAlignmentX (Component.LEFT_ALIGNMENT);

          bg            = new ButtonGroup ();
          allWordsRB    = new TWGDialogRadioButton (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                          getConsoleResources(), "TWGSearchForAllWords"));
          allWordsRB.getAccessibleContext().setAccessibleDescription (NLSUtilities.getNLSString 
                    (getConsoleResourcesBundleName (), getConsoleResources(), "TWGSearchForAllWordsAccessibleDesc"));

          anyWordsRB    = new TWGDialogRadioButton (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                          getConsoleResources(), "TWGSearchForAnyWord"));
          anyWordsRB.getAccessibleContext().setAccessibleDescription (NLSUtilities.getNLSString 
                       (getConsoleResourcesBundleName (), getConsoleResources(), "TWGSearchForAnyWordAccessibleDesc"));

          exactPhraseRB = new TWGDialogRadioButton (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                          getConsoleResources(), "TWGSearchForExactPhrase"));
          exactPhraseRB.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString
                        (getConsoleResourcesBundleName (), getConsoleResources(), "TWGSearchForExactPhraseAccessibleDesc"));
          bg.add(allWordsRB);
          bg.add(anyWordsRB);
          bg.add(exactPhraseRB);
          // Exact phrase is the default mode; the search thread reads which of the three is
          // selected each time it starts.
          exactPhraseRB.setSelected (true);

          caseChkBox = new TWGDialogCheckBox (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                      getConsoleResources(), "MatchCaseCheckBox"));
          caseChkBox.getAccessibleContext().setAccessibleDescription (NLSUtilities.getNLSString 
                      (getConsoleResourcesBundleName(), getConsoleResources(), "MatchCaseCheckBoxAccessibleDesc"));
          // The check box takes the outer panel's background so it blends with the dialog.
          caseChkBox.setBackground (client.getBackground ());

        rbBuffer.add (allWordsRB);
        rbBuffer.add (anyWordsRB);
        rbBuffer.add (exactPhraseRB);
        rbBuffer.add (Box.createVerticalStrut (10));
        rbBuffer.add (caseChkBox);
        rbBuffer.add (Box.createVerticalStrut (10));

      optsPanel.add (rbBuffer, BorderLayout.CENTER);
      optsPanel.add (searchPanel, BorderLayout.NORTH);

      // The search panel uses BorderLayout, so a component added without a constraint goes to its
      // center region, between the prompt and the field.
      searchPanel.add (Box.createVerticalStrut (5));
    topPanel.add (optsPanel, BorderLayout.CENTER);

    client.add (topPanel, BorderLayout.NORTH);

    //
    // docpanel
    //
    docPanel = new TWGDialogPanel ();
    docPanel.setLayout (new BorderLayout (0, 3));

      //
      // searched document section
      //
      prompt = new JLabel (NLSUtilities.getNLSString (getConsoleResourcesBundleName (), 
                        getConsoleResources(), "SearchResultsPrompt"));
      prompt.getAccessibleContext().setAccessibleDescription (NLSUtilities.getNLSString
                    (getConsoleResourcesBundleName (), getConsoleResources (), 
                     "SearchResultsPromptAccessibleDesc"));

    docPanel.add (prompt, BorderLayout.NORTH);

    docList = new JList ();
    docList.getAccessibleContext ().setAccessibleName (prompt.getText ());
    docList.getAccessibleContext ().setAccessibleDescription (NLSUtilities.getNLSString
                  (getConsoleResourcesBundleName (), getConsoleResources (),
                   "SearchResultsListPromptAccessibleDesc"));
    // These listeners let a double click or Enter on a result row open that document; pCleanUp
    // removes them again.
    lstmouse = new ListMouseActivator ();
    lstKey = new ListKeyActivator ();
    docList.addMouseListener (lstmouse);
    docList.addKeyListener (lstKey);

    // This local scroller is the one placed on screen; the docScroller field of the same name is
    // not assigned here.
    JScrollPane docScroller = new JScrollPane (docList);
    docPanel.add (docScroller, BorderLayout.CENTER);

    client.add (docPanel, BorderLayout.CENTER);

    //
    // set the statusbar.
    //
    setStatusText(NLSUtilities.getNLSString(getGeneralResourcesBundleName (), 
      getGeneralResources (), "ReadyText"));

    //
    // set up the default button on this panel
    //
    getRootPane().setDefaultButton(searchButton);

    // strSort must exist before any search: the search thread resets and fills it, and
    // selectListItemAction reads from it by list index.
    strSort = new StringSortSet ();

    return client;
  }

  private void setSearchDialogBusy(boolean bv)
  {
    // While busy only cancel is usable and gets focus; the field is made read-only rather than
    // disabled, so its text stays visible.
    if(bv)
    {
      clearButton.setEnabled (false);
      searchButton.setEnabled (false);
      searchField.setEditable (false);

      allWordsRB.setEnabled (false);
      anyWordsRB.setEnabled (false);
      exactPhraseRB.setEnabled (false);

      caseChkBox.setEnabled (false);

      cancelButton.setEnabled (true);
      cancelButton.requestFocus ();
    }
    else
    {
      // Search and clear are enabled without checking the field; the cancel handler follows this
      // with searchIsAllowed to derive them from the field text again.
      clearButton.setEnabled (true);
      searchButton.setEnabled (true);
      cancelButton.setEnabled (false);
      searchField.setEditable (true);

      allWordsRB.setEnabled (true);
      anyWordsRB.setEnabled (true);
      exactPhraseRB.setEnabled (true);

      caseChkBox.setEnabled (true);
    }
  }
  
  /**
   * Blocks the calling thread until both search threads have ended, polling every 50 ms and
   * ignoring interrupts.
   */
  private void cancelSearch ()
  {
    // First wait for the start search thread to finish.
    if (startSearch != null && startSearch.isAlive ())
    {
      // StartSearchThread is the one that creates and assigns doSearch, so it is waited for first;
      // otherwise it could assign a new doSearch after this method had checked the old one.
      while (startSearch.isAlive ())
      {
        try
        {
          Thread.sleep (50);
        }
        catch (InterruptedException ix) {}
      }
    }

    startSearch = null;

    // Now cancel the search doc thread.
    if (doSearch != null && doSearch.isAlive ())
    {
      // The search thread only tests its cancelled flag between steps, so the wait below lasts
      // until it finishes the document it is working on.
      doSearch.cancel ();
      while (doSearch.isAlive ())
      {
        try
        {
          Thread.sleep (50);
        }
        catch (InterruptedException ix) {}
      }
    }

    doSearch = null;
  }
  
  public void windowOpened (WindowEvent evt)
  {
    super.windowOpened (evt);

    // When we make this window visible we want the focus to be on the search
    // dialog box. This way as the user types characters they will be displayed
    // on to the screen.
    searchField.requestFocus ();
  }

  //*******************************************************************************
  //	name:	pCleanUp
  //	desc:	Used to clean up previously allocated storage and handles
  //-------------------------------------------------------------------------------
  public void pCleanUp()
  {
    // The cleanup flag makes this run only once and also tells the search threads and loaders to
    // stay quiet about the NullPointerExceptions they hit once these fields are nulled.
    if (!cleanup)
    {
      cleanup = true;

      // Any running search is stopped before the fields it reads are set to null.
      cancelSearch ();

      searchField.removeKeyListener (btnEnb);
      clearButton.removeActionListener (this);
      searchButton.removeActionListener (this);
      cancelButton.removeActionListener (this);
      docList.removeMouseListener (lstmouse);
      docList.removeKeyListener (lstKey);

      lstmouse = null;
      lstKey = null;

      client.removeAll ();
      client = null;

      topPanel.removeAll ();
      topPanel = null;

      buttonGroup.removeAll ();
      buttonGroup = null;

      searchPanel.removeAll ();
      searchPanel = null;

      optsPanel.removeAll ();
      optsPanel = null;

      rbBuffer.removeAll ();
      rbBuffer = null;

      docPanel.removeAll ();
      docPanel = null;

      // The radio buttons are taken out of their ButtonGroup before the references are dropped.
      bg.remove (allWordsRB);
      bg.remove (anyWordsRB);
      bg.remove (exactPhraseRB);

      docList.removeAll ();
      docList = null;

      hkit = null;
      btnEnb = null;
      searchField = null;

      clearButton = null;
      cancelButton = null;
      searchButton = null;

      caseChkBox = null;
      allWordsRB = null;
      anyWordsRB = null;

      exactPhraseRB = null;
      prompt = null;
    }

  }

  /**
   *  Method called when frame is closed.
   *  The main console and navigator are notified.
   */
  public void resetFlags()
  {
     // tell helpNav navigator we're gone.
     if (ivHelpNav != null)
     {
       // The navigator and the main console are told the dialog is gone so each drops its
       // reference to it.
       ivHelpNav.resetHelpSearchDlg();
     }

     ivHelpNav = null;

     if (TWGMainGUI.getMainConsole () != null)
     {
        TWGMainGUI.getMainConsole ().resetHelpSearchDialog ();
     }
  }

  // Handles the search, clear and cancel buttons.
  public void actionPerformed (ActionEvent evt)
  {
    String cmd = evt.getActionCommand ();

    // Actions that arrive while the results list has focus are ignored, so an Enter in the list is
    // left to ListKeyActivator instead of also starting a search through the default button.
    if (getFocusOwner () != docList)
    {
      if (cmd.equals ("search"))
      {
        // The search runs on its own threads so the caller returns at once; StartSearchThread then
        // switches the dialog to its busy state.
        startSearch = new StartSearchThread ();
        startSearch.start ();
      }
      else if (cmd.equals ("clear"))
      {
        // Emptying the field and calling searchIsAllowed leaves search and clear disabled; strSort
        // keeps its old entries until the next search resets it.
        searchField.setText ("");
        docList.setModel (new DefaultListModel ());
        searchIsAllowed ();
        setStatusText(NLSUtilities.getNLSString(getGeneralResourcesBundleName (), 
          getGeneralResources (), "ReadyText"));
      }
      else if (cmd.equals ("cancel"))
      {
        // cancelSearch waits for both threads to stop before the list, status indicator and
        // buttons are reset, so the search thread cannot refill the list afterwards.
        cancelSearch ();
        docList.setModel (new DefaultListModel ());
        stopStatusIndicator ();
        setSearchDialogBusy (false);
        searchIsAllowed ();
        setStatusText(NLSUtilities.getNLSString(getGeneralResourcesBundleName (), 
          getGeneralResources (), "ReadyText"));
        searchField.requestFocus ();
      }
    }
  }


  ///////////////////////////////////////////////////////////////////////////////
  //		Inner Classes                                                	       //
  ///////////////////////////////////////////////////////////////////////////////


  /**
   * This class defines a version of UFButton that will keep a preset size
   * even if the font is changed
   */
  private class FixedButton extends UFButton
  {
    /**
     * The width forced on every size query, which is the measured label width plus 40 pixels of
     * padding.
     */
    private int ivWidth;

    public FixedButton (String text, int width)
    {
      super (text);
      // Example: if the widest label measures 60 pixels, each button is 100 pixels wide.
      ivWidth = width + 40;
    }

    public void setWidth (int width)
    {
      ivWidth = width + 40;
    }

    public Dimension getMinimumSize ()
    {
      // Only the width is overridden; the height still comes from the superclass, so layouts
      // cannot stretch or shrink the button horizontally.
      Dimension dim = super.getMinimumSize ();
      dim.width = ivWidth;
      return dim;
    }

    public Dimension getPreferredSize ()
    {
      Dimension dim = super.getPreferredSize ();
      dim.width = ivWidth;
      return dim;
    }

    public Dimension getMaximumSize ()
    {
      Dimension dim = super.getMaximumSize ();
      dim.width = ivWidth;
      return dim;
    }

  }


  ////////////////////////////////////////////////////////////////////////////
  //  Method:       ButtonEnabler
  //  Description:  its purpose is to enable or disable the buttons
  ////////////////////////////////////////////////////////////////////////////
  private class ButtonEnabler extends KeyAdapter
  {
    public void keyReleased (KeyEvent e)
    {
      // Each key release re-runs the enable check, so typing or deleting text switches search and
      // clear on or off at once.
      searchIsAllowed ();
    }
  }

  private void selectListItemAction ()
  {
    // An index of -1 means no row is selected, and nothing happens.
    int index = docList.getSelectedIndex ();
    if (index >= 0)
    {
      // This relies on list rows being in the same order as strSort's entries, as the search
      // thread fills the list with setListData(strSort.GetValues()); each entry holds the URL at
      // index 0 and the text to find at index 1.
      Object[] matchData = (Object[]) strSort.GetObject (index);

      if (matchData != null)
      {
        URL urlSelected = (URL) matchData[0];
        String strToFind = (String) matchData[1];

        if (urlSelected != null && strToFind != null)
        {
          // doShowSelectedURL sleeps for five seconds, so on the event thread it is passed to the
          // main console's processRunnable instead of running inline; caseSensitive is the value
          // recorded by the last search.
          if (SwingUtilities.isEventDispatchThread () && 
            TWGMainGUI.getMainConsole () != null)
            TWGMainGUI.getMainConsole ().processRunnable (new RunShowSelectedURL 
              (this, urlSelected, strToFind, caseSensitive));
          else
            doShowSelectedURL (urlSelected, strToFind, caseSensitive);
        }
      }
    }
  }

  private class RunShowSelectedURL implements Runnable
  {
    /**
     * The values are captured when the runnable is built, so a search started later that changes
     * caseSensitive does not affect a pending display.
     */
    private TWGHelpSearchDialog helpSearchDialog = null;
    private URL urlSelected = null;
    private String strToFind = null;
    private boolean caseSensitive = false;

    public RunShowSelectedURL (TWGHelpSearchDialog hsd, URL url, String str, boolean csensitive)
    {
      helpSearchDialog = hsd;
      urlSelected = url;
      strToFind = str;
      caseSensitive = csensitive;
    }

    public void run ()
    {
      helpSearchDialog.doShowSelectedURL (urlSelected, strToFind, caseSensitive);
    }
  }

  private void doShowSelectedURL (URL urlSelected, String strToFind, boolean caseSensitive)
  {
    // The second argument is true only when there is no main console.
    TWGHelpNavigator hnav = TWGMainGUI.getHelpFrame (true, 
      TWGMainGUI.getMainConsole () == null ? true : false);

    // The page is shown first and the five-second pause below gives it time to load before
    // findText looks for the matched words in it.
    hnav.show (urlSelected);

    try
    {
      // Need to sleep for a short time to ensure that the URL has
      // completely finished loading before we attempt to display
      // the text it contains.
      Thread.sleep (5000);
    }
    catch (InterruptedException iex) {}

    try
    {
      // findText highlights the phrase, or the single word that matched, recorded for this
      // document by the search thread.
      hnav.findText (strToFind, caseSensitive);
    }
    catch (NullPointerException npx)
    {
      // Can happen under unusual circumstances
    }
  }

  private class ListMouseActivator extends MouseAdapter
  {
    public void mousePressed (MouseEvent e)
    {
      // Only the second press of a double click with the left button counts; single clicks just
      // select a row.
      if (e.getClickCount () == 2 && (e.getModifiers () & InputEvent.BUTTON1_MASK) > 0)
        selectListItemAction ();
    }
  }

  private class ListKeyActivator extends KeyAdapter
  {
    public void keyReleased (KeyEvent evt)
    {
      // Acting on key release, not key press, matches ButtonEnabler and keeps a held Enter from
      // firing repeatedly.
      if (evt.getKeyCode () == KeyEvent.VK_ENTER)
      {
        selectListItemAction ();
      }
    }
  }

  // This thread does the real work of searching through the doucuments
  private class DoSearchDocumentsThread extends Thread
  {
    /**
     * Volatile so that cancel, called from another thread by cancelSearch, is seen by the running
     * loop without delay.
     */
    volatile boolean cancelled;

    public DoSearchDocumentsThread ()
    {
      cancelled = false;
    }

    public void cancel ()
    {
      cancelled = true;
    }

    public void run ()
    {
      HTMLDocument hdoc = null;
      String docTitle = null;
      String docContents = null;
      String modifiedDoc = null;
      Vector deleteVector = new Vector ();

      try
      {
        // Results from the previous search are dropped before any new match is added.
        strSort.reset ();
        docList.setModel (new DefaultListModel ());
        Vector searchStrings = new Vector();
        // Options are read once at the start; caseSensitive stays in the shared field so a later
        // row selection uses the same setting.
        caseSensitive = caseChkBox.isSelected ();
        boolean exactPhraseSearch = exactPhraseRB.isSelected ();
        boolean anyWordsSearch = anyWordsRB.isSelected ();
        boolean allWordsSearch = allWordsRB.isSelected ();
        searchText = searchField.getText ();

        if (!caseSensitive)
        {
          // When matching ignores case, both the search text and each document text are
          // lower-cased, so only plain substring tests are needed later.
          searchText = searchText.toLowerCase ();
        }

        if (exactPhraseSearch)
        {
          // When doing an exact phrase search consider the entire user
          // search text string to be one.
          searchStrings.addElement (searchText);
        }
        else
        {
          // If not an exact phrase then the individual search text was
          // considered to be individual search strings which will be parsed
          // based on whitespace.
          StringTokenizer st = new StringTokenizer (searchText);
          // Example: "Disk  Space" without match case becomes the tokens "disk" and "space"; in
          // exact-phrase mode it stays as one string "disk  space", keeping both spaces.
          while (st.hasMoreTokens())
          {
            searchStrings.addElement (st.nextToken ());
          }
        }

        // We will be processing all documents that have registered interest
        for (int i = 0; i < helpDocs.size() && !cancelled; i++)
        {
          // A path with no valid help URL yields null and is skipped without being marked for
          // removal.
          URL docToSearch = TWGHelpContext.getValidNLSHelpURL
                            ((String) helpDocs.get(i));

          boolean matchFound = false;
          // Cleared per document so a match in this document never records the word from an
          // earlier one; the match helpers set it again.
          textThatMatched = null;

          if (docToSearch != null)
          {
            if (!cancelled)
            {
              hdoc = loadDocument (docToSearch);

              if (hdoc != null)
              {
                if (!cancelled)
                {
                  try
                  {
                    docContents = hdoc.getText(0, hdoc.getLength());
                    HTMLDocument document = hdoc;
                    docTitle = (String) hdoc.getProperty("title");
                    if (docTitle == null)
                    {
                      // A document without a title is listed under its URL string.
                      docTitle = docToSearch.toString ();
                      System.out.println ("TWGHelpSearchDialog - Document contains no title " +
                        docToSearch);
                    }
                  }
                  catch (BadLocationException blx)
                  {
                    docContents = null;
                    docTitle = null;
                    System.out.println ("TWGHelpSearchDialog: Error reading document contents: " +
                      docToSearch);
                  }

                  if (!cancelled)
                  {
                    // A null content test comes first, so docTitle, which is also null after a
                    // read error, is never trimmed; documents with no text or with the not-found
                    // marker text are queued for removal.
                    if (docContents == null ||
                        docContents.trim ().startsWith ("MTP/6.1.c 007 Object not found") ||
                        docTitle.trim ().equals ("MTP/6.1.c"))
                    {
                      if (!cancelled)
                      {
                        // Remember the document for removal from the helpDocs ArrayList.
                        deleteVector.addElement ((String) helpDocs.get(i));
                        System.out.println ("TWGHelpSearchDialog - Unable to locate document " +
                          docToSearch);
                      }
                    }
                    else
                    {
                      // A lower-cased copy is searched when case is ignored, leaving docContents
                      // as read.
                      modifiedDoc = new String(docContents);

                      if (!caseSensitive)
                        modifiedDoc = docContents.toLowerCase();

                      if (exactPhraseSearch)
                      {
                        // All three modes test plain substrings, so the word "disk" also matches
                        // "diskette".
                        matchFound = checkDocument(modifiedDoc, searchText, 0);
                        textThatMatched = searchText;
                      }
                      else if (anyWordsSearch)
                      {
                         matchFound = checkDocumentForAny(modifiedDoc, searchStrings);
                      }
                      else if (allWordsSearch)
                      {
                         matchFound = checkDocumentForAll(modifiedDoc, searchStrings);
                      }

                      if (matchFound && !cancelled)
                      {
                        // Sort the matching URLs by help document title
                        Object[] matchData = new Object[2];
                        matchData[0] = docToSearch;
                        matchData[1] = textThatMatched;
                        // Entries are kept sorted by title, which fixes the order of the list rows
                        // and of the lookups in selectListItemAction.
                        strSort.InsertValue (docTitle, matchData);
                      }
                    }
                  }
                }
              }
            }
          }
        }

        if (!cancelled)
        {
          // Removal is deferred until after the loop because deleting from helpDocs while indexing
          // through it would shift later entries and skip some.
          for (int di = 0; di < deleteVector.size (); di++)
          {
            // Go through all of the entries in the deleteVector and remove
            // the corresponding entries from the helpDocs ArrayList.
            // Do your deleting outside of the ArrayList loop or you will get some
            // inconsistant list items
            helpDocs.remove ((String) deleteVector.elementAt (di));
          }
          deleteVector.removeAllElements ();
          
          // The list is filled only when the search was not cancelled; a cancelled search leaves
          // it to the cancel handler to clear.
          docList.setListData (strSort.GetValues ());

          stopStatusIndicator ();
          setSearchDialogBusy (false);

          int numMatches = strSort.Length ();

          // Example: three matches format the multi-match message with "3"; one match uses its own
          // message; zero uses the no-match message.
          if (numMatches == 1)
          {
            setStatusText(NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
              getConsoleResources (), "SearchOneMatchFoundStatusMsg"));
          }
          else if (numMatches > 1)
          {
            String[] parms = new String[1];
            parms [0] = Integer.toString (numMatches);
            setStatusText (MessageFormat.format (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
              getConsoleResources (), "SearchMultiMatchFoundStatusMsg"), parms));
          }
          else
          {
            setStatusText (NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
              getConsoleResources (), "SearchNoMatchFoundStatusMsg"));
          }

          if (docList.getModel ().getSize () > 0)
          {
            // The first row is selected and the list gets focus, so pressing Enter at once opens
            // the top result.
            docList.setSelectedIndex (0);
          }

          docList.requestFocus ();
        }
      }
      catch (NullPointerException npx)
      {
        // pCleanUp nulls the fields this thread reads, so a NullPointerException during cleanup is
        // expected and not printed.
        if (!cleanup)
        {
          npx.printStackTrace ();
        }
      }
    }
  }

  private class StartSearchThread extends Thread
  {
    boolean cancelled;

    public StartSearchThread ()
    {
      cancelled = false;
    }

    public void run ()
    {
      // The busy state and status indicator are set up here before the search thread exists;
      // cancelSearch waits for this thread so it can see the doSearch assigned below.
      setStatusText(NLSUtilities.getNLSString (getConsoleResourcesBundleName (), 
        getConsoleResources (), "SearchInProgressStatusMsg"));

      setSearchDialogBusy (true);
      startStatusIndicator ();

      doSearch = new DoSearchDocumentsThread ();
      doSearch.start ();
    }
  }

  private boolean read(InputStream in, HTMLDocument hdoc)
    throws BadLocationException, IOException
  {
    int bytesread = 0;
    boolean success = true;

    try
    {
      if (success)
      {
        // The stream is decoded with the encoding field and parsed into the empty document from
        // offset 0; HTMLEditorKit may throw ChangedCharSetException here, which passes to
        // loadDocument.
        Reader r = new InputStreamReader (in, encoding);
        hkit.read (r, hdoc, 0);
      }
    }
    catch (NullPointerException npx)
    {
      if (!cleanup)
      {
        npx.printStackTrace ();
      }
    }
    finally
    {
      // The stream is closed here whether parsing succeeds or fails; loadDocument closes its own
      // reference again in its finally block.
      if (in != null)
      {
        in.close ();
        in = null;
      }
    }

    // The shown code never sets success to false, so read returns true whenever it returns
    // normally.
    return success;
  }

  private HTMLDocument loadDocument (URL docToLoad)
  {
    InputStream conn = null;
    HTMLDocument hdoc = null;

    try
    {
      // The document comes from the shared editor kit, so it is set up for that kit's reader.
      hdoc = (HTMLDocument) hkit.createDefaultDocument ();
      conn = docToLoad.openStream ();

      if (!read(conn, hdoc))
      {
        hdoc = null;
      }
    }
    catch (ChangedCharSetException ccsx)
    {
      // Reload the document ignoring its charset directive.
      String spec = ccsx.getCharSetSpec ();
      try
      {
        conn.close ();
        conn = docToLoad.openStream ();
        // The partly parsed content is removed and the document is told to ignore its charset
        // directive, then the page is read again from a fresh stream in the dialog's encoding.
        hdoc.remove (0, hdoc.getLength ());
        hdoc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        if (!read(conn, hdoc))
        {
          hdoc = null;
        }
      }
      catch (IOException iox)
      {
        // After a logged error the document created above is still returned, possibly empty or
        // partly filled; null is returned only when read reports failure.
        System.out.println("TWGHelpSearchDialog: Error loading document: " +
                           docToLoad);
      }
      catch (BadLocationException blx2)
      {
        System.out.println("TWGHelpSearchDialog: Error loading document: " +
                           docToLoad);
      }
    }
    catch (BadLocationException blx)
    {
      System.out.println("TWGHelpSearchDialog: Error loading document: " +
                         docToLoad);
    }
    catch (IOException e)
    {
      System.out.println("TWGHelpSearchDialog: Error loading document: " +
                         docToLoad);
    }
    catch (NullPointerException npx)
    {
      if (!cleanup)
      {
        npx.printStackTrace ();
      }
    }
    finally
    {
      // Closes the last stream opened, including the reopened one from the charset retry.
      try
      {
        if (conn != null)
        {
          conn.close ();
        }
      }
      catch (IOException iox)
      {
        System.out.println("TWGHelpSearchDialog: Error closing InputStream");
      }
    }

    return hdoc;
  }

  private boolean checkDocumentForAll(String docText, Vector srchStrgs)
  {
    // Every word must occur; the first one missing ends the test with false.
    Enumeration e = srchStrgs.elements ();
    while (e.hasMoreElements())
    {
      String str = (String) e.nextElement();
      if (!checkDocument(docText, str, 0))
      {
        return false;
      }
    }

    // Example: for "disk" and "space" both present, the text to highlight is "disk", the first
    // search word; the vector is never empty here because searching needs non-blank text.
    textThatMatched = (String) srchStrgs.firstElement ();
    return true;
  }

  private boolean checkDocumentForAny(String docText, Vector srchStrgs)
  {
    // Words are tried in the order typed, and the first one found becomes the text to highlight.
    Enumeration e = srchStrgs.elements ();
    while (e.hasMoreElements())
    {
      String str = (String) e.nextElement();
      if (checkDocument(docText, str, 0))
      {
        // Example: for "disk" and "space" where only "space" occurs, this sets "space" and returns
        // true.
        textThatMatched = str;
        return true;
      }
    }

    return false;
  }

  private boolean checkDocument(String docText, String srchText, int startIndex)
  {
    boolean found = false;
    // A plain substring test from startIndex (every caller passes 0); an empty search string is
    // always found.
    int indexFound = docText.indexOf (srchText, startIndex);
    if (indexFound != -1)
    {
      found = true;
    }

    return found;
  }



  ////////////////////////////////////////////////////////////////////////
  // This method checks to see if the search button should be turned on or
  // off during the GUI is up and availabe to the user. It does this by
  // checking to see if there is a value in the search field. If there isn't a value
  // in the field then the button is turned off. If there is a value in the field the
  // button is turned on and the corresponding button is assigned as default.
  ////////////////////////////////////////////////////////////////////////
  private void searchIsAllowed ()
  {
    // Clear and search are always enabled or disabled together, based on whether the field holds
    // non-blank text.
    boolean enable = checkInputData ();
    clearButton.setEnabled (enable);
    searchButton.setEnabled (enable);

    if (enable)
    {
      // The search button is made the default again only when it can act.
      getRootPane().setDefaultButton(searchButton);
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // This method is used to examine what data is in the text field and determine
  // if it should be enabled or not
  ////////////////////////////////////////////////////////////////////////
  private boolean checkInputData ()
  {
    boolean enable = true;
    String txt = searchField.getText ();
    // Text made only of whitespace counts as empty, so "   " leaves the buttons disabled.
    if (txt == null || txt.trim ().equals (""))
    {
      enable = false;
    }

    return enable;
  }

  private int readAndCalcMaxButtonWidth ()
  {
    int maxWidth = 0;

    // The labels and their accessible descriptions are loaded only on the first call; later calls
    // only measure them again with the current font.
    if (userPmts == null) // The first time load all of the data
    {
      userPmts = new String [3];
      userPmtsAccessibleDesc = new String [3];

      userPmts[0] = NLSUtilities.getNLSString (getGeneralResourcesBundleName (),
              getGeneralResources (), "ClearButton");
      userPmtsAccessibleDesc[0] = NLSUtilities.getNLSString (getGeneralResourcesBundleName (),
              getGeneralResources (), "ClearButtonAccessibleDesc");

      userPmts[1] = NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                   getConsoleResources (), "SearchButton");
      userPmtsAccessibleDesc[1] = NLSUtilities.getNLSString (getConsoleResourcesBundleName (),
                   getConsoleResources (), "SearchButtonAccessibleDesc");

      userPmts[2] = NLSUtilities.getNLSString (getGeneralResourcesBundleName (),
                   getGeneralResources (), "CancelButton");
      userPmtsAccessibleDesc[2] = NLSUtilities.getNLSString (getGeneralResourcesBundleName (),
                   getGeneralResources (), "CancelButtonAccessibleDesc");
    }

    FontMetrics fm = getFontMetrics (NLSUtilities.getPlainFont ());

    // Example: labels measuring 40, 55 and 48 pixels give 55, which FixedButton widens to 95.
    for (int i = 0; i < userPmts.length; i++)
    {
      int width = fm.stringWidth (userPmts[i]);
      if (width > maxWidth)
        maxWidth = width;
    }

    return maxWidth;
}

/**
 *  Registers a help document for searching.
 *  @param path Help fileset file path.
 */
public static void registerHelpDocuments(String path)
{
  // rememember the path for searching.
  helpDocs.add (path);
}



	///////////////////////////////////////////////////////////////////////////////
	//		Variables                                              	   //
	///////////////////////////////////////////////////////////////////////////////

private    String encoding = "utf-8";
/**
 * Set per document by the matching code and read just after a match to record what the help
 * navigator should find.
 */
private    String textThatMatched;
/**
 * Holds the matches of the current search, sorted by title; each value is a URL and matched text
 * pair.
 */
private    StringSortSet strSort;
/**
 * Recorded by the search thread at the start of each search and reused when a result row is
 * opened.
 */
private    boolean caseSensitive;
private    HTMLEditorKit hkit = null;
/**
 * Set once by pCleanUp; the search threads and loaders check it to keep quiet about failures
 * caused by the teardown.
 */
private    boolean cleanup = false;

//
// UI Components
//
private    TWGDialogPanel client;
private    TWGDialogPanel topPanel;
private    TWGDialogPanel searchPanel;
private    TWGDialogPanel optsPanel;
private    TWGDialogPanel rbBuffer;
private    TWGDialogPanel docPanel;

private    JLabel prompt;

private    ButtonGroup bg;

private    JTextField searchField;
private    JList docList;
private    JScrollPane docScroller;

private    TWGDialogButtonGroup buttonGroup;

private    FixedButton clearButton;
private    FixedButton searchButton;
private    FixedButton cancelButton;

private    TWGDialogRadioButton allWordsRB;
private    TWGDialogRadioButton anyWordsRB;
private    TWGDialogRadioButton exactPhraseRB;

private    TWGDialogCheckBox caseChkBox;

private    ButtonEnabler btnEnb;
private    ListMouseActivator lstmouse;
private    ListKeyActivator lstKey;

/**
 * Button labels and accessible descriptions indexed 0 clear, 1 search, 2 cancel, filled on the
 * first width calculation.
 */
private    String[] userPmts;
private    String[] userPmtsAccessibleDesc;

/**
 * The search text as typed, lower-cased when case is ignored; in exact-phrase mode it is also the
 * text to highlight.
 */
private    String searchText;

private TWGHelpNavigator ivHelpNav = null;

/**
 * Assigned by StartSearchThread and cleared by cancelSearch, which relies on the start thread
 * having ended before it reads this.
 */
private DoSearchDocumentsThread doSearch = null;
private StartSearchThread startSearch = null;

/**
 * Static and shared by every dialog: registerHelpDocuments appends paths, a path registered twice
 * is searched twice, and the search thread removes paths whose documents cannot be found.
 */
private static ArrayList helpDocs = new ArrayList(512);
}
