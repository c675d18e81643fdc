package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 *  The Launch button
 *
 *  <P>Title: Button</P>
 *  <P>Description: Launch button for TWGCalendar</P>
 *  <P>Group: TWG </P>
 *  <P>Restrictions: None</P>
 *  <P>Localization: Must be localize via package resource bundle or given user defined locale
 */
public class TWGCalendarButton extends JButton 
  implements WindowListener, ActionListener, ItemSelectable
{
  private final static String COPYRIGHT = "Licensed Materials-" +
          "Property of Example Corp, 09N6996, (C) Copyright Example Corp. 1999, 2005, All rights reserved, " +
          "US Government Users Restricted Rights:  Use, duplication, or disclosure restricted by " +
          "GSA ADP Schedule Contract with Example Corp";

  private final static String CAL_IMAGE =  "/com/syrerio/twg/guilibs/images/calendar-schedule_m.gif";

  private TWGCalendar         cal;
  private TWGPopupWindow      popupwin ;
  private Window              cWin;        // Containing window of the button
  private boolean             entered;
  private boolean             fMulti     = false;
  private Vector              listeners  = null;
  private Vector              vDays      = null;
  private Date                sel_date;
  private ResourceBundle      ivCalendarResources = null;
  private String              ivCalendarResourcesBundleName = "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";

  /**
   * Constructor.
   */
  public TWGCalendarButton()
  {
    cal = new TWGCalendar(false);
    pInit();
  }//ctor


  /**
   * Constructor.
   * @param fMulti - True if calendar is to have multi selection enabled
   */
  public TWGCalendarButton(boolean fMulti)
  {
    // fMulti is kept here as well as in the calendar. It decides whether a commit reads getDate or
    // getSelectedDays, and which item the ItemEvent carries.
    cal = new TWGCalendar(false);
    cal.setMultiSelect(fMulti);
    this.fMulti = fMulti;
    pInit();
  }//ctor


  /**
   * Constructor.
   * @param fMenu - Menu option passed on to the calendar
   * @param fLimitMenu - Menu limiting option passed on to the calendar
   * @param loc - Locale to use for this calendar
   * @param tz - Time zone to use for this calendar
   */
  public TWGCalendarButton(boolean fMenu, boolean fLimitMenu, Locale loc, TimeZone tz)
  {                                                    
    cal = new TWGCalendar(fMenu, fLimitMenu, loc, tz);                                                                             
    pInit();
  }//ctor


  /**
   * Initialization of class.
   */
  private void pInit()
  {
    // The tooltip bundle is loaded with the default locale. A missing bundle throws
    // MissingResourceException out of every constructor.
    setIcon(new ImageIcon(UFImageLoader.getImage(CAL_IMAGE)));
    
    setBorderPainted(true);
    addActionListener(this);
    // Get the default Tooltip string
    ivCalendarResources = ResourceBundle.getBundle(ivCalendarResourcesBundleName);
    getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(ivCalendarResourcesBundleName,
        ivCalendarResources, "TWGCalendarButtonAccessibleName"));
    setToolTipText(NLSUtilities.getNLSString(ivCalendarResourcesBundleName,
        ivCalendarResources, "TWGCalendarButtonDefaultTooltip"));
  }//pInit


  /**
   * Discard the calendar window and notify any registered items,
   * or pop up the calendar window if it is not showing.
   * @param evt
   */
  public void actionPerformed(ActionEvent evt)
  {
	    System.out.println("Action event");
    if(evt.getSource() != this)
      return;

    // A second press is the only path that commits a selection and fires an item event.
    if(popupwin != null && popupwin.isShowing())
    {
      popupwin.dispose();
      if(!fMulti)
        sel_date = cal.getDate();
      else
        vDays = cal.getSelectedDays();
      fireSelectedDateEvent();
      return ;
    }

    if (!hasFocus())
      return;

    // A new UFFrame is the owner unless the containing window already is a UFFrame.
    UFFrame f = new UFFrame();
    cWin = getContainingWindow(this);
    if (cWin instanceof UFFrame)
      f = (UFFrame)cWin;

    // subclass the popup window so we can use get a root pane
    // and setup some accellerators to cancel the popup
    popupwin = new TWGPopupWindow(f, cWin);
    // Bound WHEN_IN_FOCUSED_WINDOW on the popup's root pane so Escape and Alt+F4 work whichever
    // calendar part has focus. Both dismiss without firing an event.
    KeyStroke escStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    KeyStroke altF4Stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK);

    JRootPane rootPane = popupwin.getRootPane();
    CancelCalendarAction cancelAction = new CancelCalendarAction();
    rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escStroke, "escStroke");
    rootPane.getActionMap().put("escStroke", cancelAction);
    rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(altF4Stroke, "altF4Stroke");
    rootPane.getActionMap().put("altF4Stroke", cancelAction);

    // Lets closing or activating the containing window dismiss the popup (see windowClosed and
    // windowActivated).
    cWin.removeWindowListener(this);
    cWin.addWindowListener(this);
    popupwin.getContentPane().setLayout(new BorderLayout());
    popupwin.getContentPane().add(cal);
    Point p = getLocationOnScreen();
    Dimension buttonSize = getSize();
    Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
    entered = false;
    // pack must precede getSize so winSize is the popup's real size.
    popupwin.pack();
    Dimension winSize = popupwin.getSize();

    // place the popupwin in a visible area for the current screen
    // start by offsetting the popup from the button location
    p.x += buttonSize.width;
    p.y += buttonSize.height;    
    // if the x value is left of the screen, move it on the screen
    // else if the popup would extend past the right edge of the screen,
    // place it to the left of the button
    // else (x is on the screen), nothing must be done
    if(p.x < screenRect.x)
        p.x += screenRect.x - p.x;
    else if(p.x + winSize.width > screenRect.x + screenRect.width)
    {
        p.x -= winSize.width + buttonSize.width;
    }
    // similar logic for the y coordinate
    if(p.y < screenRect.y)
        p.y += screenRect.y - p.y;
    else if(p.y + winSize.height > screenRect.y + screenRect.height)
        p.y -= p.y + winSize.height - (screenRect.y + screenRect.height);
    
    popupwin.setLocation(p.x, p.y);
    popupwin.setVisible(true);
    popupwin.toFront();
    // Focus goes to the calendar so keys reach it, not the button.
    cal.requestFocusInWindow();
  }//actionPerformed


  /**
   * NA
   * @param e WindowEvent
   */
  public void windowOpened(WindowEvent e)
  {
    return;
  }//windowOpened


  /**
   * Dismiss window popped up when calendar button pressed
   * @param e WindowEvent
   */
  public void windowClosed(WindowEvent e)
  {
    dismiss();
  }//windowClosed


  /**
   * Dismiss window popped up when calendar button pressed only if NOT Linux
   * @param e WindowEvent
   */
  public void windowActivated(WindowEvent e)
  {
  	// Off Linux, reactivating the containing window, for example by clicking it, closes the popup.
  	// On Linux the popup stays.
  	if (!TWGEnvironment.isLinux())
	    dismiss();
  }//windowActivated


  /**
   * NA
   * @param e WindowEvent
   */
  public void windowDeactivated(WindowEvent e)
  {
  }//windowDeactivated


  /**
   * NA
   * @param e WindowEvent
   */
  public void windowClosing(WindowEvent e)
  {

  }//windowClosing


  /**
   * NA
   * @param e WindowEvent
   */
  public void windowIconified(WindowEvent e)
  {
    return;
  }//windowIconified


  /**
   * NA
   * @param e WindowEvent
   */
  public void windowDeiconified(WindowEvent e)
  {
    return;
  }//windowDeiconified


  /**
   * Register an item listener to be notified of item state changes.
   * @param l ItemListener
   */
  public void addItemListener(ItemListener l)
  {
    // Duplicates are kept, so a listener added twice is called twice. removeElement drops only the
    // first occurrence.
    if(listeners == null)
      listeners = new Vector(10, 10);
    listeners.addElement(l);
  }//addItemListener


  /**
   * Remove an item listener.
   * @param l ItemListener
   */
  public void removeItemListener(ItemListener l)
  {
    if(listeners != null)
      listeners.removeElement(l);
  }//removeItemListener


  /**
   * Fire an item event when something occurs within button
   */
  private void fireSelectedDateEvent()
  {
    if(listeners == null || listeners.size() == 0)
      return;

    //create event object
    ItemEvent evt ;
    // The item is a Date in single mode and the Vector from getSelectedDays in multi mode.
    // Listeners must cast to match.
    if(!fMulti)
      evt = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, sel_date, ItemEvent.SELECTED);
    else
      evt = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, vDays, ItemEvent.SELECTED);

    //synchornize and create copy of listeners array
    ItemListener list[] ;
    // The copy is taken under the Vector's own lock. Listeners may then add or remove listeners
    // during dispatch without disturbing the loop.
    synchronized (listeners)
    {
      list = new ItemListener[listeners.size()];
      listeners.copyInto(list);
    }

    //fire the events
    for(int i = 0; i <list.length; i++)
    {
      (list[i]).itemStateChanged(evt);
    }

  }//fireSelectedDateEvent


  /**
   * Dismiss the calendar popup window.
   */
  public void dismiss()
  {
    // Dismissing never fires an item event, so the selection is not published.
    if(isSelected())
      setSelected(false);

    if(popupwin != null && popupwin.isShowing())
      popupwin.dispose();
  }//dismiss


   /**
    * Return the single selected date object from the calendar widget.
    * @return Date - Date object that was selected
    */
  public Date getDate()
  {
    // return the *model's* current date
    // in case the calendar wasn't used to set a new date
    return cal.getDate();
  }//getDate


  /**
   * Programatically set the date for the calendar button
   * @param d Date - Date to set as the selected date
   */
  public void setDate(Date d)
  {
    // Sets the selection and also moves the displayed month to d.
    cal.setDate(d);
    cal.goToDate(d);
  }//setDate


  /**
   * Main: Used for testing purposes only
   * @param argv String
   */
  public static void main(String[] argv)
  {
    UFFrame f = new UFFrame("Calendar");
    f.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }//windowClosing
    }//WindowAdapter
    );

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    TWGCalendarButton cal = new TWGCalendarButton();

    f.getContentPane().add(p, BorderLayout.CENTER);
    p.add(cal, BorderLayout.CENTER);

    f.pack();
    f.show();
  }//main


  /**
   * Return the top level container window for this button.
   * @param component Component
   * @return Window - top level window of this components hierarchy
   */
  private Window getContainingWindow(Component component)
  {
    // Returns the component itself if it is a Window. Returns null if it has no Window ancestor
    // yet.
    Component parent = component;
    if (parent instanceof Window) {
        return (Window)parent;
    }
    while (((parent = parent.getParent()) != null)) {
        if (parent instanceof Window) {
            return (Window)parent;
        }
    }
    return null;
  }//getContainingWindow


   /**
     Set the earliest date that the user can select in the calendar.
     @param dt Date object set to be the earliest date that can be selected
   */
   public void setConstrainDate(Date dt)
   {
     cal.setConstrainDate(dt);
   }//setConstranDate

	/**
	 * Retrieve the TWGCalendar object used by this button.
	 * @return A swing component.
	 */
  
  public TWGCalendar getCalendar()
  {
  	return cal;
  }//getCalendar

  
  /**
   * Action created to eliminate the calendar
   * popup if the user presses escape or presses alt-f4.
   */
  protected class CancelCalendarAction extends AbstractAction
  {
      /**
       * Discards the popup without reading the selection. Focus returns to the button, so its
       * hasFocus check lets the next press reopen it.
       */
      public void actionPerformed(ActionEvent ev)
      {
        popupwin.dispose();
        requestFocusInWindow();     
      }//actionPerformed
  }//CancelCalendarAction

  /**
   * @see javax.swing.JComponent#getAccessibleContext()
   */
  public AccessibleContext getAccessibleContext() {
    // Created on first request so the button reports the custom role from
    // AccessibleTWGCalendarButton.
    if (accessibleContext == null) {
      accessibleContext = new AccessibleTWGCalendarButton();
    }
    return accessibleContext;
  }
  
  //====================
  // Inner Class
  //====================
  protected class AccessibleTWGCalendarButton extends AccessibleJButton {
    /*
     * AccessibleTWGCalendarButton.getAccessibleRole()
     */
    public AccessibleRole getAccessibleRole() {
      return TWGAccessibleRole.CALENDAR_LAUNCH_BUTTON;
    }
    
  }//end inner class

  
}//TWGCalendarButton
