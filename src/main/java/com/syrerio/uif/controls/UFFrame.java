package com.syrerio.uif.controls;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGBusyGlassPane;
import com.syrerio.twg.guilibs.TWGSystemInformation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * UIF Frame replacement class for the TWGFrame class. This includes information needed for the
 * framemanager and a the supplied corner bitmap image.
 */
public class UFFrame extends JFrame implements FocusListener, WindowListener
{
  /**
   * Exists so that updateUI, which runs on a look-and-feel change, can push the new font into
   * every component of the frame.
   */
  private class UFFrameContentPane extends JPanel
  {
    //  We need to implement this class to catch the updateUI action
    public UFFrameContentPane()
    {
      super(new BorderLayout());
    }
    
    public void updateUI()
    {

      super.updateUI();
      // The current look and feel's label font is the base for both the plain and the bold fonts
      // applied below.
      Font f = new JLabel().getFont(); 
      FontMetrics currentfm = new JLabel().getFontMetrics( NLSUtilities.getPlainFont());


      // JPanel's constructor calls updateUI before this pane is added to the frame. The null
      // parent skips the component walk during that call.
      if(getParent() != null)
      {
        // Walks the frame's current content pane, which is this pane unless setContentPane
        // replaced it.
        updateComponents(UFFrame.this.getContentPane(), f);
        // Subclass hook, run after the fonts have been reapplied.
        updateComponentPaneUI();
      }

     
      /*
       *  Re-position the frame on screen when the font height has changed.
       */
      if((ivLastFontMetrics == null)||(ivLastFontMetrics.getHeight() !=currentfm.getHeight()))
      {

        // Repositions only on the first call or when the font height changes, since a taller font
        // can grow the frame off screen.
        locateOnScreen(UFFrame.this);
        ivLastFontMetrics=currentfm;

      }

    }
    
    /**
     * This initializer runs after JPanel's constructor has already called updateUI. The value
     * stored then is discarded, so the first later updateUI also repositions.
     */
    private FontMetrics ivLastFontMetrics=null;
  }

  
  /**
   * Empty by default; subclasses override it to refresh their own parts after a font update.
   */
  protected  void updateComponentPaneUI()
  {
  }

	/**
	 * Applies the look and feel font to all components of the given container, recursively.
	 */
	private void updateComponents(Container cont, Font f)
	{
		Component c = null;

		// Depth-first: each child gets the font before its own children are visited.
		for (int i = 0; i < cont.getComponentCount(); i++)
		{
			c = cont.getComponent(i);

			updateComponent(c, f);
			if (c instanceof Container)
			{
				updateComponents((Container) c, f);
			}

		}
	}

	/**
	 * Applies the look and feel font to a single component, keeping bold components bold.
	 */
	private void updateComponent(Component c, Font f)
	{
		// Only the exact BOLD style stays bold. BOLD|ITALIC does not equal Font.BOLD, so it
		// becomes plain.
		if (c.getFont().getStyle()==Font.BOLD)
		{
			c.setFont(NLSUtilities.getBoldFont(f));
		}else
		{
			c.setFont(NLSUtilities.getPlainFont(f));

		}

		// Reset the text so it is displayed properly with the new font.
		if (c instanceof JTextArea)
		{
			((JTextArea)c).setText(((JTextArea) c).getText());

		} else
			if (c instanceof JTextField)
			{
				((JTextField) c).setText(((JTextField) c).getText());
			}
	}




  /**
   * Constructs a simple frame with no title.
   */
  public UFFrame()
  {
    // Every constructor chains to the four-argument one, so the setup lives in one place.
    this( null, null, false, null );
  }
  
  
  /**
   * Constructs a frame with a title.
   * @param pTitle title for frame.
   */
  public UFFrame( String pTitle )
  {
    this( pTitle, null, false, null );
  }
  
  
  /**
   * Constructs a frame with no title. If managed is true then frame is registered with FrameManager.
   * @param pIsManaged registered with framemanager if true.
   */
  public UFFrame( boolean pIsManaged )
  {
    this( null, null, pIsManaged, null );
  }
  
  
  /**
   * Constructs a frame with no title. The given background color is applied to the frame.
   * 
   * @param pBgColor frames background color.
   */
  public UFFrame( Color pBgColor )
  {
    this( null, null, false, pBgColor );
  }
  
    
  /**
   * Constructs a frame with a title. If managed is true then frame is registered with FrameManager
   * @param pTitle title for frame.
   * @param pIsManaged registered with framemanager if true.
   */
  public UFFrame( String pTitle, boolean pIsManaged )
  {
    this( pTitle, null, pIsManaged, null );
  } 
  
  
  /**
   * Constructs a frame with a title and background color.
   * 
   * @param pTitle title for frame.
   * @param pIsManaged registered with framemanager if true.
   * @param pBgColor The frame's background color.
   */
  public UFFrame( String pTitle, boolean pIsManaged, Color pBgColor )
  {
    this( pTitle, null, pIsManaged, pBgColor);
  } 
  
  
  /**
   * Constructs a frame with a title and bitmap.
   * @param pTitle title for frame.
   * @param pBitmap bitmap for the frame.
   */
  public UFFrame( String pTitle, Image pBitmap )
  {
    this( pTitle, pBitmap, false, null );
  } 
  
  
  /**
   * Constructs a frame with a title, bitmap to be used for the icon and a background color.
   * 
   * @param pTitle The title for the frame.
   * @param pBitmap The bitmap used for the icon.
   * @param pBgColor The background color of the frame.
   */
  public UFFrame( String pTitle, Image pBitmap, Color pBgColor )
  {
    this( pTitle, pBitmap, false, pBgColor );
  }
  
  
  /**
   * Constructs a frame with a bitmap and registers the frame with framemanager if
   * desired.
   * @param pBitmap bitmap for the frame.
   * @param pIsManaged registered with framemanager if true.
   */
  public UFFrame( Image pBitmap, boolean pIsManaged )
  {
    this( null, pBitmap, pIsManaged, null );
  } 
  
  
  /**
   * Constructs a frame with a bitmap, background color and registers the frame with framemanager if
   * desired.
   * 
   * @param pBitmap bitmap for the frame.
   * @param pIsManaged registered with framemanager if true.
   * @param pBgColor The background color for the frame.
   */
  public UFFrame( Image pBitmap, boolean pIsManaged, Color pBgColor )
  {
    this( null, pBitmap, pIsManaged, pBgColor );
  }
  
  
  /**
   * Constructs a frame with a title and a bitmap and registers the frame with framemanager if
   * desired.
   * @param pTitle title for frame.
   * @param pBitmap bitmap for the frame.
   * @param pIsManaged registered with framemanager if true.
   */
  public UFFrame( String pTitle, Image pBitmap, boolean pIsManaged )
  {
    this( pTitle, pBitmap, pIsManaged, null );
  } 
  
  
  /**
   * Constructs a frame with a title, bitmap and background color and registers the frame with
   * framemanager if desired.
   *  
   * @param pTitle The title of the frame.
   * @param pBitmap The bitmap for the frame.
   * @param pIsManaged Registered with framemanager if true.
   * @param pBgColor The background color for the frame.
   */
  public UFFrame( String pTitle, Image pBitmap, boolean pIsManaged, Color pBgColor ) 
  {
    super();
    
    setName("UFFrame");
  
    // Apply the title if given.
    if ( null != pTitle )
    {
      setTitle( pTitle );
    }
    
    // apply the supplied bitmap image
    if ( null != pBitmap )
    {
      setIconImage( pBitmap );
    }
    
    
    // Installed before the names are assigned below, so "contentPane" names this pane and not the
    // default one.
    setContentPane( new UFFrameContentPane()  );
    
    
    // Kept in a field as well as installed, because isBusy reads this instance directly.
    busyGlassPane = new TWGBusyGlassPane( this );
    
    // Register for window events
    addWindowListener( this );
    
    // Register for focus events
    addFocusListener( this );
    
    // Set names of frame's components
    getRootPane().setName( "rootPane" );
    getLayeredPane().setName( "layeredPane" );
    getContentPane().setName( "contentPane" );
    setGlassPane( busyGlassPane );


    // Apply the background if given.
    if ( null != pBgColor )
    {
      setBackground( pBgColor );
    }
    
    if ( pIsManaged == true )
    {
      // Registered last, so the manager only ever sees a fully built frame.
      UFFrameManager.manageFrame( this );
    }
    
  }
  
  
  /* (non-Javadoc)
   * @see java.awt.Frame#setIconImage(java.awt.Image)
   */
  public void setIconImage( Image pImage )
  {
      // If a null image was passed in then do not set the image. This is to allow the user look
      // and feel the opportunity to use it's default icon.
    if ( null != pImage )
    {
      // A null image never clears an icon already set. It only leaves the look and feel's default
      // in place.
      super.setIconImage( pImage );
    }
  }


  /**
   * Members register themselves with framemanager to alert the framemanager that they should
   * be monitored via generic operations.
   *
*/
  public void makeManaged()
  {
    UFFrameManager.manageFrame( this );
  }  
  
  
  /**
   * Sometimes we want to not remain registered with the framemanager object, thsi operation
   * allows us to do so.
   */
  public void makeUnmanaged()
  {
    UFFrameManager.unmanageFrame( this );
  }
  
  
  /**
   * Removes receiver's listeners, unregisters the frame from UFFrameManager and frees up resources.
   */
  public void dispose()
  {
    // Disassociate frame from event listeners before dispose.
    this.removeFocusListener( this );
    // Both listeners are removed before super.dispose(), so dispose-time events no longer reach
    // the frame manager.
    this.removeWindowListener( this );
    
    // Make sure the frame is unmanaged, just in case the user never did it.
    UFFrameManager.unmanageFrame( this );
    // Runs whether or not the frame was ever managed.
    setJMenuBar( null );
    
    super.dispose();
  }
  
  /**
   * Center's the frame on the primary screen
   */
  public void center()
  {
    // pack() first, so getSize reflects the preferred size rather than a stale or zero size.
    pack();
    
    // Get the frame's size
    Dimension frameSize = getSize();
    
    // Return the rectangular area of the frame
    Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
    
    // If our frame is too big, reset its width and/or height to match the screen
    if ( frameSize.width > screenRect.width )
    {
      frameSize.width = screenRect.width;
    }
    if ( frameSize.height > screenRect.height )
    {
      frameSize.height = screenRect.height;
    }
    
    // Create a frame location point
    Point loc = new Point( screenRect.x + screenRect.width/2 - frameSize.width/2,
                           screenRect.y + screenRect.height/2 - frameSize.height/2 );
    
    // Set the frame size
    setSize( frameSize.width, frameSize.height );
    
    // Move the frame to the new location
    setLocation( loc );
  }
  
  
  /**
   * Centers the frame on the primary screen, using the passed-in width and height
   *
   * @param width frame width
   * @param height frame height
   */
  public void center( int width, int height )
  {
    // Return the rectangular area of the frame
    Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
    
    // If our frame is too big, reset its width and/or height to match the screen
    if ( width > screenRect.width )
    {
      width = screenRect.width;
    }
    if ( height > screenRect.height )
    {
      height = screenRect.height;
    }
    
    // Create a frame location point
    Point loc = new Point( screenRect.x + screenRect.width/2 - width/2,
                           screenRect.y + screenRect.height/2 - height/2 );
    
    // Set the frame size
    setSize( width, height );
    
    // Move the frame to the new location
    setLocation( loc );
  }
  
  
  /**
   * Check to see if the window will appear off the current viewable screen area, and reposition
   * it as necessary.
   *
   * @param win   The window to be positioned
   */
  public static void locateOnScreen( Window win )
  {
    // Return the rectangular area of the frame
    Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
    
    // Get the location and size of the window
    Point loc = win.getLocation();
    // Coordinates are clamped against the work area's bounds, including its x and y offsets.
    Dimension size = win.getSize();
    
    // Make sure our starting point is on screen
    if ( loc.x < screenRect.x ) loc.x = screenRect.x;
    if ( loc.y < screenRect.y ) loc.y = screenRect.y;
    
    // If our frame is too big, reset its width and/or height to match the screen.
    // Otherwise check to see that the right-hand and bottom portions of the window will be visible.
    if ( size.width > screenRect.width )
    {
      loc.x = screenRect.x;
      size.width = screenRect.width;
    }
    else if ( (loc.x + size.width) > screenRect.x + screenRect.width )
    {
       // Shifts left by the overhang. With x=900, width 500 and a 1280 work area, x becomes 900 -
       // (1400 - 1280) = 780.
       loc.x = loc.x - ( (loc.x + size.width) - ( screenRect.x + screenRect.width ) );
    }
    
    if ( size.height > screenRect.height )
    {
      loc.y = screenRect.y;
      size.height = screenRect.height;
    }
    else if ( (loc.y + size.height) > screenRect.y + screenRect.height )
    {
      loc.y = loc.y - ( (loc.y + size.height) - ( screenRect.y + screenRect.height ) );
    }
    
    // Reset the window location and dimensions as necessary
    win.setLocation( loc );
    win.setSize( size );
  }
  
  
  /**
   * Returns the topLevelParent <b>Window</b> object for the given <b>Component</b>.
   * @param pComponent The <b>Component</b> object of interest.
   * @return The containing <b>Window</b> object if one can be found else <b>null</b>.
   */
  public static Window getTopLevelParent( Component pComponent )
  {
    Window window = null;
    
    if ( null != pComponent )
    {
      // Get the parent.
      Component parent = pComponent;
      
      // Work our way up until there is no parent.
      while( parent.getParent() != null )
      {
        parent = parent.getParent();
      }
      
      // Frame is itself a Window, so this reduces to a Window test. A root that is not a Window,
      // such as a detached panel, returns null.
      if( ( parent instanceof Frame ) || ( parent instanceof Window ) )
      {
        // Cast the parent to window.
        window = (Window) parent;
      }
    }
    
    // If we found nothing then return null.
    return window;
  }
  
  /**
   * Returns the next higher <b>Window</b> object for the given <b>Component</b>.
   * @param pComponent The <b>Component</b> object of interest.
   * @return The containing <b>Window</b> object if one can be found else <b>null</b>.
   */
  public static Window getParentWindow( Component pComponent )
  {
    Window window = null;
    
    if ( null != pComponent )
    {
      // Get the parent.
      Component parent = pComponent;
      boolean   found  = false;
      
      // Work our way up until there is no parent.
      // It is theoretically possible to be already at the top window for 
      // the given component.  
      while( ( false == found ) && ( null != parent ) )
      {
        // If the component is itself a Window it is returned unchanged. Unlike getTopLevelParent,
        // this stops at the nearest Window, not the root.
        if( ( parent instanceof Frame ) || ( parent instanceof Window ) )
        {
          // Cast the parent to window.
          window = (Window) parent;
          found  = true;
        }
        else
        {
          parent = parent.getParent();
        }
      }
    }
    
    return window;
  }
  
  
  //WindowListener interface methods.
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowClosing( WindowEvent event )
  {

  }
  
  
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowClosed( WindowEvent event )
  {
  }
  
  
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowDeiconified( WindowEvent event )
  {
  }
  
  
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowIconified( WindowEvent event )
  {
  }
  
  
  /**
   * Tells the manager that our window received focus.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowActivated( WindowEvent event )
  {
    // Let manager know that we got the focus.
    if ( null != UFFrameManager.getManager() )
    {
      // The manager may not exist yet, hence the null check. Without one, activation is not
      // reported.
      UFFrameManager.getManager().sendReceivedFocusEvent( this );
    }
  }
  
  
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowDeactivated( WindowEvent event )
  {
  }
  
  
  /**
   * Does nothing.
   * @param event The WindowEvent sent to the WindowListener.
   */
  public void windowOpened( WindowEvent event )
  {
  }
  
  
  /**
   * UFFrame's implementation of a drag begin request. Frames typically do not support a drag
   * operation. This method is included for completeness, but currently does nothing.
   * Does nothing.
   * @param pInfo the <b>DragInfo</b> object.
   * @param pPos the <b>Point</b> where the dragging began.
   */
  public void dragBegin( DragInfo pInfo, Point pPos )
  {
  }
  
  
  /**
   * UFFrame's implementation of the dragOver request. Frames typically do not support a 
   * drag operation. This method is included for completeness, but currently does nothing. 
   * Does nothing.
   * @param pPos The <b>Point</b> where the drag occurred.
   */
  public void dragOver( Point pPos )
  {
  }
  
  
  /**
   * UFFrame's implementation of the dragEnd request. Frames typically do not support a 
   * drag operation. This method is included for completeness, but currently does nothing. 
   * Does nothing.
   */
  public void dragEnd()
  {
  }
  
  
  /**
   * UFFrame's implementation of the dragCancel request. Frames typically do not support a 
   * drag operation. This method is included for completeness, but currently does nothing. 
   * Does nothing.
   */
  public void dragCancel()
  {
  }
  
  
  /**
   * UFFrame's implementation of the locateDropTarget request. Frames support no items being 
   * dropped onto them. This method is included for completeness only.
   * 
   * @param pDragInfo A copy of the <b>DragInfo</b> object associated with the current drag.
   * @param pPos The <b>Point</b> within the frame to locate the drop target. 
   * @return Always null - supports no drop targets.
   */
  public DropTarget locateDropTarget( DragInfo pDragInfo, Point pPos )
  {
      return null;
  }
  
  
  /** 
   * UFFrame's implementation of the registerDropTarget request. Frames support no items
   * being dropped onto them. This method is included for completeness only. 
   * Does nothing.
   * @param pTarget The target to be registered.
   */
  public void registerDropTarget( Object pTarget )
  {
  }
  
  
  /** 
   * UFFrame's implementation of the unregisterDropTarget request. Frames support no items
   * being dropped onto them. This method is included for completeness only. 
   * Does nothing.
   * @param pTarget The target to be unregistered.
   */
  public void unregisterDropTarget( Object pTarget )
  {
  }
  
  
  /** 
   * UFFrame's implementation of the focusGained request.  Moves this frame to the top 
   * of the frame manager.
   * 
   * @param event The focus event being handled.
   */
  public void focusGained( FocusEvent event )
  {
      // Let manager know we've moved to top of the heap.
      if ( null != UFFrameManager.getManager() )
      {
        // Same null guard as windowActivated. Focus on the frame itself only reorders the
        // manager's stack.
        UFFrameManager.getManager().moveToTopIndex( this );
      }
  }


  /** UFFrame's implementation of the focusLost request.
   * Does nothing.
   * @param event The focus event being handled.
   */
  public void focusLost( FocusEvent event )
  {
  }
  
  /**
   * UFFrame's implementation of the ignoreSetcursor request.  This is typically a routine
   * used to force this UFFrame to specifically ignore a WM_SETCURSOR event in order to determine
   * whether or not this UFFrame should automatically change the cursor (very possibly to a
   * different value).
   * Does nothing.
   * @param pDoIgnore Whether or not WM_SETCURSOR events should be ignored by this UFFrame.
   */
  public void ignoreSetCursor( boolean pDoIgnore )
  {
  }
  
  /**
   * Whenever the frame enters a busy state, we should use a different mouse cursor.
   * @param pOn Inbound flag which indicates if this frame is busy or not.
   */  
  public final void setBusy( boolean pOn ) 
  {                
      Component gPane;
      
      gPane = getGlassPane();
      // If the glass pane has been replaced by another type, setBusy does nothing, while isBusy
      // still reads the original busy pane.
      if( gPane instanceof TWGBusyGlassPane )
      {
          ((TWGBusyGlassPane)gPane).setBusy(pOn);
      }
  }  
  
  
  /**
   * Whenever the frame enters a busy state, we should use a different mouse cursor.
   * @return True if busy, false otherwise.
   */
  public final boolean isBusy()
  {
    // Busy state is the visibility of the pane created in the constructor, whatever pane is
    // currently installed.
    return busyGlassPane.isVisible();
  }


  /**
   * Overide the Frames show to prevent the frame from showing in a minimized state.
   *
*/
  public void show()
  {
    // Also reached through setVisible(true), since AWT routes that call to show(). An iconified
    // frame is restored before it appears.
    if( this.getState() != Frame.NORMAL )
    {
      this.setState( Frame.NORMAL );
    }
    super.show();
  }
  
  
  
  //--- Properties ---------------------------------------------------
  
  // Frame manager utilized to manage frames
  private UFFrameManager manager = null;
  
  // Custom Glass Pane
  private TWGBusyGlassPane busyGlassPane = null;

}
