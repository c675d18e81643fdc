package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogTextAreaLabel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * Lists every TimeZone ID for a single pick. getTimeZone() stays null until OK accepts a
 * selection, and dlgOption() reports OK only when the last action was 1.
 */
public class TWGSelectTimeZoneDialog extends TWGDialog
                                  implements KeyListener, MouseListener
{

  public static final int OK_OPTION     = 1;
  public static final int CANCEL_OPTION = 2;

  private String selectedTimeZone = null;

  private JList             timeZoneListBox = null;
  private ClientPanel       clientPanel     = null;
  private TWGDialogPanel    timeZonePanel   = null;
  private TWGDialogTextAreaLabel messagePmt = null;

  private int tzObjectCount = 0;

  private static String alertmgrResourcesBundleName = "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle"  ;

  private ResourceBundle alertmgrResources   = null;
  private UFFrame         parent             = null;
  private String          timeZone           = null;

  public TWGSelectTimeZoneDialog( UFFrame Parent )
  {
    // The system default zone's ID becomes the initial selection.
    this ( Parent,
           TimeZone.getDefault().getID() );  // Default to the system time zone.
  }

  public TWGSelectTimeZoneDialog( UFFrame Parent,
                                  TimeZone dfltTimeZone )
  {
    // dfltTimeZone must not be null, because its ID is what gets preselected.
    this ( Parent,
           dfltTimeZone.getID() );
  }

  public TWGSelectTimeZoneDialog( UFFrame Parent,
                                  String  dfltTimeZone )
  {
    super( Parent );

    this.parent   = Parent;
    // This must be stored before buildView() runs, because buildView() preselects this ID in the
    // list.
    this.timeZone = dfltTimeZone;

    //
    // Get a resource bundle for the resources used in this dialog.
    //
    alertmgrResources = ResourceBundle.getBundle( alertmgrResourcesBundleName,
                                                  Locale.getDefault() );
    setTitle( NLSUtilities.getNLSString( alertmgrResourcesBundleName     ,
                                         alertmgrResources               ,
                                         "EventmgrTimeZoneDlgTitle"     )  );

    // Set the client area of the dialog.
    addClient( buildView() );

    // Set the default focus component and make the dialog visible.
    setDefaultFocusComponent( timeZoneListBox );

    // The dialog is shown last, so the title, client area and default focus are already in place.
    setVisible(true);
  }


  ///////////////////////////////////////////////////////////////////
  // Create the time zone dialog GUI.
  ///////////////////////////////////////////////////////////////////
  public JPanel buildView()
  {

    // 
    // Create a client panel to use.  The panel will be resized to its
    // preferred size.  Just put the panel in the Dialog panel.
    //
    clientPanel = new ClientPanel( new BorderLayout() );
    clientPanel.getAccessibleContext().setAccessibleName( getTitle()) ;
    clientPanel.getAccessibleContext().
      setAccessibleDescription( NLSUtilities.getNLSString( alertmgrResourcesBundleName, 
                                                           alertmgrResources,
                                                           "EventmgrTimeZoneDlgTitleAccessibleDesc" ) );
    // getPreferredSize() in ClientPanel ignores insets, so this border takes 20 pixels off each
    // dimension of the fixed size rather than adding to it.
    clientPanel.setBorder( new EmptyBorder(10, 10, 10, 10) ); // Leave a small border around the panel.


     //
     // Create the panel for the dialog and add it to the dialog.
     //
     timeZonePanel = new TWGDialogPanel();
     timeZonePanel.getAccessibleContext().setAccessibleName( getTitle()) ;
     timeZonePanel.getAccessibleContext().
       setAccessibleDescription( NLSUtilities.getNLSString( alertmgrResourcesBundleName, 
                                                            alertmgrResources,
                                                            "EventmgrTimeZoneDlgTitleAccessibleDesc" ) );
     timeZonePanel.setLayout(new BorderLayout());

    //
    // Create the  message for the dialog.
    //
    String prompt    = NLSUtilities.getNLSString( alertmgrResourcesBundleName, 
                                                  alertmgrResources,
                                                  "EventmgrTimeZoneDlgPrompt" );
    messagePmt             = new TWGDialogTextAreaLabel(prompt);
    messagePmt.getAccessibleContext().setAccessibleName(prompt) ;
    messagePmt.getAccessibleContext().
      setAccessibleDescription( NLSUtilities.getNLSString( alertmgrResourcesBundleName, 
                                                          alertmgrResources,
                                                          "EventmgrTimeZoneDlgPromptAccessibleDesc" ) );
    messagePmt.setBorder(new EmptyBorder(0,0,10,0));
    timeZonePanel.add( messagePmt, BorderLayout.NORTH);
    
    // tzObjectCount counts every ID passed to the set. keyReleased uses it as the list length for
    // Ctrl+End.
    StringValueSet stVSet = new StringValueSet();
    String[] timezoneIDs = TimeZone.getAvailableIDs();

    // 
    // Collect all available time zone IDs and count them.
    // 
    for( int i=0; i<timezoneIDs.length; i++ )
    {
      stVSet.InsertValue(timezoneIDs[i]);
      tzObjectCount++;
    }

    timeZoneListBox = new JList(stVSet.GetValues());
    timeZoneListBox.getAccessibleContext().setAccessibleName( messagePmt.getAccessibleContext().getAccessibleName()) ;
    timeZoneListBox.getAccessibleContext().setAccessibleDescription( messagePmt.getAccessibleContext().getAccessibleDescription() );
    timeZoneListBox.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    // The second argument scrolls the default into view. An ID not in the list leaves nothing
    // selected, so OK then shows the no-selection warning.
    timeZoneListBox.setSelectedValue( timeZone, true );
    timeZoneListBox.setBackground( TWGConsoleColor.getPanelColor() ) ;

    timeZonePanel.add( new JScrollPane(timeZoneListBox), BorderLayout.CENTER );
    // These listeners are removed again in pCleanUp(). The double-click OK and the Ctrl+Home/End
    // keys depend on them.
    timeZoneListBox.addMouseListener(this);
    timeZoneListBox.addKeyListener(this);

    clientPanel.add(timeZonePanel, BorderLayout.CENTER);

    return clientPanel;

  }// End buildView()

  ///////////////////////////////////////////////////////////////////
  //
  // Clean things up.
  ///////////////////////////////////////////////////////////////////
  public void pCleanUp()
  {
    // Remove listeners and components from the list and panels.

    timeZoneListBox.removeMouseListener(this);
    // Listeners come off while timeZoneListBox is still set, before the references below are
    // nulled.
    timeZoneListBox.removeKeyListener(this);

    clientPanel.removeAll();
    clientPanel    = null;

    messagePmt.removeAll();
    messagePmt     = null;

    timeZoneListBox.removeAll();
    timeZoneListBox = null;
	
    // selectedTimeZone is not cleared here, so getTimeZone() still returns the choice after
    // cleanup.
    super.pCleanUp();

  }// End pCleanUp()

  ///////////////////////////////////////////////////////////////////
  // Return the time zone the user selected						   
  ///////////////////////////////////////////////////////////////////
  public String getTimeZone()
  {
    return selectedTimeZone;
  }


  ///////////////////////////////////////////////////////////////////
  //
  // Return the dialog return option to the caller
  //
  ///////////////////////////////////////////////////////////////////
  public int dlgOption()
  {
    // Any last action other than 1 is reported as CANCEL_OPTION.
    int dlgoption = CANCEL_OPTION;

    if ( getLastAction() == 1 )
    {
      dlgoption = OK_OPTION;      
    }
    
    return ( dlgoption );

  }// End dlgOption()


  // ******************************************************
  // Accept the selection, or report that none was made.
  // ******************************************************
  protected void onOK()
  {

    // The cast holds because the list is built only from String IDs. The value is null when no row
    // is selected.
    selectedTimeZone = (String)timeZoneListBox.getSelectedValue();

    if ( selectedTimeZone != null )
    {
      // The base OK runs only when a zone is chosen. Otherwise the dialog stays open.
      super.onOK();
    }
    else
    {
      TWGOptionPane.showMessageDialog( 
                          this,
                          alertmgrResources.getString( "EventmgrTimeZoneErrorNoSelection" ),
                          alertmgrResources.getString( "EventmgrTimeZoneErrorTitle" ),
                          JOptionPane.WARNING_MESSAGE);      
      // Focus returns to the list so the user can pick a zone straight away.
      timeZoneListBox.requestFocus();
    }

  }// End onOK

  // ******************************************************
  // Methods implemented for MouseListener Interface
  // ******************************************************
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e)
  {
    // A double press of the left button acts as OK. It goes through onOK(), so the no-selection
    // check still applies.
    if ( ( e.getClickCount() == 2 ) && 
         ( (e.getModifiers() & MouseEvent.BUTTON1_MASK) > 0 ) )
    {
      onOK();
    }
  }//End mousePressed(MouseEvent e)
  public void mouseReleased(MouseEvent e){}

  // ******************************************************
  // Methods implemented for KeyListener Interface
  // ******************************************************
  public void keyPressed(KeyEvent e)
  {
  }//End keyPressed(KeyEvent e)

  public void keyReleased(KeyEvent e)
  {
    if( e.getKeyCode() == KeyEvent.VK_DOWN)
    {
      // This runs after the list has already moved on the key press, so it only reapplies the
      // index that is now selected.
      timeZoneListBox.setSelectedIndex( timeZoneListBox.getSelectedIndex() );
    }
    else if( e.getKeyCode() == KeyEvent.VK_UP)
    {
      timeZoneListBox.setSelectedIndex( timeZoneListBox.getSelectedIndex() );
    }
    else if( e.isControlDown() && e.getKeyCode() == KeyEvent.VK_HOME )
    {
      // Ctrl+Home jumps to the first ID.
      timeZoneListBox.setSelectedIndex( 0 );
    }
    else if( e.isControlDown() && e.getKeyCode() == KeyEvent.VK_END )
    {
      // Ctrl+End selects index tzObjectCount-1 as the last row.
      timeZoneListBox.setSelectedIndex( tzObjectCount-1 );
    }								   
  }
  // Note: Don't consume the event or the OK/Cancel keystrokes won't work

  public void keyTyped(KeyEvent e)
  {
  }

  ///////////////////////////////////////////////////////////////////
  // This class defines the client panel for the time zone
  // dialog, used to give the dialog a fixed preferred size.
  ///////////////////////////////////////////////////////////////////
  class ClientPanel extends TWGDialogPanel
  {
    /////////////////////////////////////////////////////////////////
    // Create the ClientPanel.
    /////////////////////////////////////////////////////////////////
    public ClientPanel(LayoutManager layout)
    {
      super(layout);
    }
  
    /////////////////////////////////////////////////////////////////
    // Return the preferred size for the panel.
    /////////////////////////////////////////////////////////////////
    public Dimension getPreferredSize()
    {
      // The size comes from the plain font, not from the list contents. For example, a height of
      // 15 and a max advance of 8 give 80 x 150.
      FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());

      // Set the size for the scroll pane area.
      int height = fm.getHeight() * 10;   // 10 rows high.
      int width  = fm.getMaxAdvance()*10; // 10 characters wide.
      // For a max advance of 46 or 40, two extra advances are added. With 40, the width is 400 +
      // 80 = 480.
      if ( fm.getMaxAdvance() == 46 || fm.getMaxAdvance() == 40 )
      {
        width += (fm.getMaxAdvance()*2);
      }

      Dimension dim = new Dimension( width, 
                                     height );

      return dim;

    }// End getPreferredSize()


  }// End class ClientPanel extends TWGDialogPanel
}// End public class TWGSelectTimeZoneDialog
