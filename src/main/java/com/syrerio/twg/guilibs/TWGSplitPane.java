/*
 * Lays out two components on either side of a divider bar and sizes them from a split position, a
 * fraction stored on the pane that mouse drags and key bindings both change. The pane owns a
 * TWGSplitBar, which turns drag offsets into calls to moveDeltaUpdate. It also owns a
 * TWGSplitLayout, which reads the pane's orientation, bar width and position on each layout pass
 * and writes the resulting pixel offset to exactpos. Keyboard resizing works only after F8 sets
 * splitKeyboardResize and gives the bar focus, and the bar clears that flag when it loses focus.
 * F6 moves focus to the other side, walking up through any enclosing TWGSplitPane.
 */
package com.syrerio.twg.guilibs;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager2;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
* Split pane with a draggable divider which can also be resized from the keyboard:
* 	*Press F8 to give the split divider the focus and enable keyboard resizing.
* 	*Use the Home, End and Arrow keys to resize the panes.
* 	*Press F6 to move focus to the other side of the split pane.
*/
public class TWGSplitPane extends JPanel
{
    /**
     * Constraint strings for add(). NORTH and WEST both fill the first side, and SOUTH and EAST
     * both fill the second, so the name chosen has no effect on the orientation.
     */
    public static final String NORTH = "North";
    public static final String WEST = "West";
    public static final String EAST = "East";
    public static final String SOUTH = "South";

    /**
     * Every orientation check in this file compares against SPLIT_HORIZONTAL, so any other value
     * is laid out as a top/bottom split.
     */
    public static final int SPLIT_HORIZONTAL = 0; // Horizontal Split = *left/right*
    public static final int SPLIT_VERTICAL = 1; // Vertical Split = *top/bottom*
    
    /**
     * This is a pixel delta passed to moveDeltaUpdate, so the fraction it moves depends on the
     * pane size: in a 600-pixel-wide pane one key press shifts the position by 3/600 = 0.005.
     */
    protected static final int KEYBOARD_SPLIT_MOVE_OFFSET = 3; // Number of pixels to adjust the divider bar when using keyboard interaction
    
    /**
     * Only the constructor uses this name, to register the divider with the layout.
     */
    private static final String SPLITBAR = "SplitBar";
    
    /**
     * The divider. It is also the focus target while keyboard resize mode is on.
     */
    private TWGSplitBar split;
    /**
     * Kept as a field so the focus actions can read the two sides directly.
     */
    private TWGSplitLayout layout;
    /**
     * Thickness of the divider across the split axis. The layout subtracts it from the available
     * span before it applies the position fraction.
     */
    private int ivSplitBarWidth = 4;
    private int ivOrientation = SPLIT_HORIZONTAL;
    /**
     * Share of the span after the bar that goes to the first side. moveDeltaUpdate clamps it to
     * 0..1, but setSplitBarPosition stores any value unchanged.
     */
    private float ivSplitPosition = 0.5f;
    /**
     * Pixel offset of the divider's leading edge, including the leading inset. layoutContainer
     * recomputes it on every pass, so a value written from outside lasts only until the next
     * layout.
     */
    public int exactpos = 0;
    
    /**
     * Set by KeyboardResizeToggleAction and cleared when the bar loses focus. The Home, End and
     * arrow actions do nothing while it is false.
     */
    private boolean splitKeyboardResize = false;
    
    /**
     * Divider component that paints itself as a raised bar, shows a resize cursor that matches the
     * orientation and turns mouse drags into position changes on its owning pane. It listens to
     * its own focus so that leaving the bar ends keyboard resize mode.
     */
    static class TWGSplitBar extends JComponent implements FocusListener
    {
        private TWGSplitPane ivPane;

        public TWGSplitBar( TWGSplitPane pane )
        {    
            ivPane = pane;
            // No MouseMotionListener is registered, so drag events must be enabled here
            // explicitly; without this call processMouseMotionEvent would never receive them.
            enableEvents( AWTEvent.MOUSE_MOTION_EVENT_MASK );
            updateCursor();
            this.addFocusListener(this);
        }
        
        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e){
        	// Once the flag is dropped, arrow and Home/End keys stop resizing as soon as focus
        	// moves elsewhere, and F8 must be pressed again to resume.
        	ivPane.splitKeyboardResize = false;
        }
        
        public void removeNotify()
        {
            super.removeNotify();
        }

        public void paint(Graphics g)
        {
            Dimension sbSize = getSize();
            int wd = sbSize.width - 1;
            int ht = sbSize.height - 1;
            g.setColor(getBackground().darker());
            g.fill3DRect(0, 0, wd, ht, true);
        }

        public Dimension getPreferredSize()
        {
            // Only the breadth across the split axis is fixed to the bar width. The other
            // dimension echoes the current size, because layoutContainer stretches the bar across
            // the whole work area anyway.
            if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
            {
                 return new Dimension( ivPane.getSplitBarWidth(), getSize().height );
            }
            else
            {
                 return new Dimension( getSize().width, ivPane.getSplitBarWidth() );
            }
        }

        /**
         * Same rule as getPreferredSize.
         */
        public Dimension getMinimumSize()
        {
            if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
            {
                 return new Dimension( ivPane.getSplitBarWidth(), getSize().height );
            }
            else
            {
                 return new Dimension( getSize().width, ivPane.getSplitBarWidth() );
            }
        }

        public void processMouseMotionEvent( MouseEvent e )
        {
            switch( e.getID() )
            {
                // Drag coordinates are relative to the bar, so X (or Y for a vertical split) is
                // how far the pointer sits past the bar's leading edge. Dragging 20 pixels right
                // of the bar in a 400-pixel pane moves the position by 20/400 = 0.05, and the
                // relayout then brings the bar back under the pointer.
                case MouseEvent.MOUSE_DRAGGED:
                    int mousedelta;
                    if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
                    {
                        mousedelta = e.getX();
                    }
                    else 
                    {
                        mousedelta = e.getY();
                    }         
                    ivPane.moveDeltaUpdate(mousedelta);
                break;
            }
            // The event is still passed up so that any registered mouse motion listeners receive
            // it.
            super.processMouseMotionEvent( e );
        }

        public void updateCursor()
        {
            // A left/right split moves horizontally, so it gets the east-west resize cursor, and a
            // vertical split gets the north-south one. This runs from the constructor and from
            // setOrientation.
            if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
            {
                setCursor( new Cursor( Cursor.E_RESIZE_CURSOR ) );
            }
            else
            {
                setCursor( new Cursor( Cursor.N_RESIZE_CURSOR ) );
            }
        }
    }

    /**
     * Layout manager that holds the two sides and the bar by constraint string. It positions them
     * from the owning pane's orientation, bar width and position fraction and keeps no cached
     * sizes.
     */
    static class TWGSplitLayout implements LayoutManager2, Serializable
    {
        private Component side1;
        private Component side2;
        private Component splitBar;
        private TWGSplitPane ivPane;

        public TWGSplitLayout( TWGSplitPane pane )
        {
            ivPane = pane;
        }

        public void addLayoutComponent( Component comp, Object constraints )
        {
            // A null constraint is allowed; it falls through to the string variant, which treats
            // it as NORTH.
            if( constraints != null && !(constraints instanceof String) )
            {
                throw new IllegalArgumentException( "cannot add to layout: constraint must be a string (or null)" );
            }

            addLayoutComponent( (String) constraints, comp );
        }

        public void addLayoutComponent( String name, Component comp )
        {
            if( name == null )
            {
                // Because null means the first side, a plain add(comp) with no constraint fills
                // side1.
                name = TWGSplitPane.NORTH;
            }
            // Adding another component under either name of a side replaces the reference held
            // here, and only the latest one is sized by this layout.
            if( TWGSplitPane.NORTH.equals( name ) || TWGSplitPane.WEST.equals( name ) )
            {
                side1 = comp;
            }
            else if( TWGSplitPane.SOUTH.equals( name ) || TWGSplitPane.EAST.equals( name ) )
            {
                side2 = comp;
            }
            else if( TWGSplitPane.SPLITBAR.equals( name ) )
            {
                splitBar = comp;
            }
            else
            {
                throw new IllegalArgumentException( "cannot add to layout: unknown constraint: " + name );
            }
        }

        /**
         * Left and right mean the first and second sides whatever the orientation, so in a
         * vertical split these return the top and bottom components.
         */
        public Component getLeftComponent()
        {
            return getLayoutComponent( TWGSplitPane.WEST );
        }

        public Component getRightComponent()
        {
            return getLayoutComponent( TWGSplitPane.EAST );
        }

        public Component getLayoutComponent( Object constraints )
        {
            Component comp = null;
            // A constraint that is not a string returns null instead of throwing, unlike
            // addLayoutComponent.
            if( constraints == null || constraints instanceof String )
            {
               String name = (String) constraints;
               if( name == null )
               {
                   name = TWGSplitPane.NORTH;
               }
               if( TWGSplitPane.NORTH.equals( name ) || TWGSplitPane.WEST.equals( name ) )
               {
                   comp = side1;
               }
               else if( TWGSplitPane.SOUTH.equals( name ) || TWGSplitPane.EAST.equals( name ) )
               {
                  comp = side2;
               }
               else
               {
                   throw new IllegalArgumentException( "cannot get item from layout: unknown constraint: " + name );
               }
            }
            return comp;
        }

        public void removeLayoutComponent( Component comp )
        {
            // Only the two side references are cleared; removing any other component leaves the
            // layout unchanged.
            if( comp == side1 )
            {
                side1 = null;
            }
            else if( comp == side2 )
            {
                side2 = null;
            }
        }

        /**
         * Adds the bar width and the minimum sizes of the visible sides along the split axis,
         * takes the largest across it, then adds the insets. For example, a horizontal split with
         * a 4-pixel bar, sides of 100x50 and 80x70 and no insets gives 184x70. Hidden or absent
         * sides add nothing.
         */
        public Dimension minimumLayoutSize( Container target )
        {
            Dimension dim;
            if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
            {
                dim = new Dimension( ivPane.getSplitBarWidth(), 0 );
            }
            else
            {
                dim = new Dimension( 0, ivPane.getSplitBarWidth() );
            }
            if( side1 != null && side1.isVisible() )
            {
                Dimension d = side1.getMinimumSize();
                if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
                {
                    dim.width += d.width;
                    dim.height = Math.max(d.height, dim.height);
                }
                else
                {
                    dim.height += d.height;
                    dim.width = Math.max(d.width, dim.width);
                }
            }
            if( side2 != null && side2.isVisible() )
            {
                Dimension d = side2.getMinimumSize();
                if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
                {
                    dim.width += d.width;
                    dim.height = Math.max(d.height, dim.height);
                }
                else
                {
                    dim.height += d.height;
                    dim.width = Math.max(d.width, dim.width);
                }
            }
            Insets insets = target.getInsets();
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return dim;
        }

        /**
         * Same sum as minimumLayoutSize, built from preferred sizes instead.
         */
        public Dimension preferredLayoutSize( Container target )
        {
            Dimension dim;
            if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
            {
                dim = new Dimension( ivPane.getSplitBarWidth(), 0 );
            }
            else
            {
                dim = new Dimension( 0, ivPane.getSplitBarWidth() );
            }
            if( side1 != null && side1.isVisible() )
            {
                Dimension d = side1.getPreferredSize();
                if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
                {
                    dim.width += d.width;
                    dim.height = Math.max(d.height, dim.height);
                }
                else
                {
                    dim.height += d.height;
                    dim.width = Math.max(d.width, dim.width);
                }
            }
            if( side2 != null && side2.isVisible() )
            {
                Dimension d = side2.getPreferredSize();
                if( ivPane.getOrientation() == SPLIT_HORIZONTAL )
                {
                    dim.width += d.width;
                    dim.height = Math.max(d.height, dim.height);
                }
                else
                {
                    dim.height += d.height;
                    dim.width = Math.max(d.width, dim.width);
                }
            }
            Insets insets = target.getInsets();
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return dim;
        }

        public Dimension maximumLayoutSize( Container target )
        {
            // The pane sets no upper bound on its size.
            return new Dimension( Integer.MAX_VALUE, Integer.MAX_VALUE );
        }

        public float getLayoutAlignmentX( Container parent )
        {
            return 0.5f;
        }

        public float getLayoutAlignmentY( Container parent )
        {
            return 0.5f;
        }

        /**
         * Nothing is cached between layout passes, so there is nothing to discard here.
         */
        public void invalidateLayout( Container target )
        {
        }

        public void layoutContainer( Container target )
        {
            // The work area is the container's size minus its insets, expressed as edge
            // coordinates.
            Insets insets = target.getInsets();
            Dimension tsize = target.getSize();
            int top = insets.top;
            int bottom = tsize.height - insets.bottom;
            int left = insets.left;
            int right = tsize.width - insets.right;
            
            // The fraction applies to the span left after the bar, and the result is offset by the
            // leading inset. With width 404, no insets, a 4-pixel bar and position 0.5, exactpos =
            // (int)(400 * 0.5) = 200: side1 is 200 wide, the bar covers 200..203 and side2 starts
            // at 204. Position 1 puts the bar at 400 and leaves side2 zero width.
            if (ivPane.getOrientation() == SPLIT_HORIZONTAL){
            		ivPane.exactpos = (int)((right-left-ivPane.getSplitBarWidth())*ivPane.getSplitBarPosition())+left;
            }
            else{
            		ivPane.exactpos = (int)((bottom-top-ivPane.getSplitBarWidth())*ivPane.getSplitBarPosition())+top;
            }
            
            // An absent or hidden side is not sized, but the bar and the other side keep their
            // computed places, so that area stays empty.
            if(side1 != null && side1.isVisible())
            {
            		if (ivPane.getOrientation() == SPLIT_HORIZONTAL){
            			side1.setBounds( left, top, ivPane.exactpos - left, bottom - top);
            		}
            		else{
            			side1.setBounds( left, top, right - left, ivPane.exactpos - top);
            		}
            }
            
            if(side2 != null && side2.isVisible())
            {
            		// The second side starts right after the bar and takes all the space up to the
            		// trailing inset.
            		int paneStart = ivPane.exactpos+ivPane.getSplitBarWidth();
            		if (ivPane.getOrientation() == SPLIT_HORIZONTAL){
            			side2.setBounds( paneStart, top, right - paneStart, bottom - top);
            		}
            		else{
            			side2.setBounds( left, paneStart, right - left, bottom - paneStart);
            		}
            }
            
            // The bar is placed without a null check; this relies on the pane's constructor having
            // registered it under SPLITBAR. It spans the full work area across the split axis.
            if(ivPane.getOrientation() == SPLIT_HORIZONTAL){
            		splitBar.setBounds( ivPane.exactpos, top, ivPane.getSplitBarWidth(), bottom - top );
            }
            else
            {
            		splitBar.setBounds( left, ivPane.exactpos, right - left,ivPane.getSplitBarWidth() );
            }

        }
        
        public String toString()
        {
            // Reports the owning pane's settings, since the layout keeps none of its own.
            return this.getClass().getName() + "[sbwdth=" + ivPane.getSplitBarWidth() +
                    ",sbpos=" + ivPane.getSplitBarPosition() + ",orient=" + ivPane.getOrientation() + "]";
        }
    }

    public TWGSplitPane()
    {
        // The default is a left/right split with a 4-pixel bar.
        this( SPLIT_HORIZONTAL, 4);
    }

    public TWGSplitPane( int orientation )
    {
        this( orientation, 4 );
    }

    /**
     * The layout must be installed before the bar is added, because add hands the SPLITBAR
     * constraint to the current layout manager. Under the panel's default layout the constraint
     * would be ignored, and TWGSplitLayout would never learn about the bar.
     */
    public TWGSplitPane( int orientation, int splitWidth )
    {
        ivOrientation = orientation;
        ivSplitBarWidth = splitWidth;
        layout = new TWGSplitLayout( this );
        setLayout( layout );

        split = new TWGSplitBar( this );
        add( TWGSplitPane.SPLITBAR, split );
        
        // keyboard bindings for resizing and switching focus between the sides
        setupKeyActions();
        
    }
    /**
     * These bindings use WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the keys act while focus is
     * anywhere inside the pane, and each action receives the pane as its event source. A focused
     * child's own WHEN_FOCUSED bindings for the same keys are processed first.
     */
    private void setupKeyActions(){    
        
    	/**
    	 * Key to toggle for keyboard resizing option
    	 */
    	getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F8"), "startResize");
    	getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F6"), "toggleFocus");
    	/**
         * Key Mapping for Home/End keys - minimum/maximum of split position ranges
         */
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("HOME"), "selectMin");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("END"), "selectMax");
        
        /**
         * Key Mapping for arrow keys - increment/decrement of split position
         */
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("UP"), "negativeIncrement");
        // Up and Left always shrink the first side and Down and Right always grow it, in both
        // orientations.
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("DOWN"), "positiveIncrement");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("LEFT"), "negativeIncrement");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("RIGHT"), "positiveIncrement");
        
        /**
         * Key Mapping for keypad keys
         */
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("KP_UP"), "negativeIncrement");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("KP_DOWN"), "positiveIncrement");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("KP_LEFT"), "negativeIncrement");
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("KP_RIGHT"), "positiveIncrement");
        
        // Each action name must match an input map entry above; a key bound to a name missing from
        // the action map does nothing.
        getActionMap().put( "startResize", new KeyboardResizeToggleAction());
        getActionMap().put( "toggleFocus", new ToggleSideFocusAction());

        
        getActionMap().put( "selectMin", new KeyboardHomeAction());
        getActionMap().put( "selectMax", new KeyboardEndAction());
       
        getActionMap().put( "negativeIncrement", new KeyboardUpLeftAction());
        getActionMap().put( "positiveIncrement", new KeyboardDownRightAction());
    }

    public int getSplitBarWidth()
    {
        return ivSplitBarWidth;
    }

    public void setSplitBarWidth( int splitWidth )
    {
        // Nothing is relaid out here; the new width takes effect on the next layout pass.
        ivSplitBarWidth = splitWidth;
    }

    public int getOrientation()
    {
        return ivOrientation;
    }

    public void setOrientation( int orient )
    {
        // Only the bar's cursor is refreshed here; the sides are not relaid out until the next
        // layout pass.
        ivOrientation = orient;
        if( split != null )
        {
            split.updateCursor();
        }
    }

    public float getSplitBarPosition()
    {
        return ivSplitPosition;
    }

    public void setSplitBarPosition( float pos )
    {
        // The value is stored without clamping and without a relayout. The next layoutContainer
        // call turns it into pixels linearly, so a value outside 0..1 places the bar beyond an
        // edge.
        ivSplitPosition = pos;
    }

    /**
     * Turns a pixel delta into a fraction of the pane's full width (or height), adds it to the
     * current position and clamps the result to 0..1. For example, position 0.5 in a 400-pixel
     * pane with a delta of -3 becomes 0.5 - 0.0075 = 0.4925. Bar dragging and the arrow-key
     * actions both use it.
     */
    private void moveDeltaUpdate(int deltaPos)
    {
    		  float newOffset;
    		  float deltaPosPercentage;
    		  int paneBreadth;
    	      
    	      if(ivOrientation == SPLIT_HORIZONTAL){
    	    	  paneBreadth = getSize().width;
    	      }
    	      else{
    	    	  paneBreadth = getSize().height;
    	      }
    	      
    	      deltaPosPercentage = deltaPos / (float)paneBreadth;
    	      newOffset = getSplitBarPosition()+deltaPosPercentage;
    	      
    	      if(newOffset  < 0)
    	      {
    	    	  newOffset = 0;
    	      }
    	      else if(newOffset > 1){
    	    	  newOffset = 1;
    	      }
    	      setSplitBarPosition(newOffset);
    	  	  // revalidate queues a new layout pass, and that pass recomputes exactpos from the
    	  	  // new fraction.
    	  	  revalidate();
    }
   
    /*---------------------------------------------------------------------*/
	//			IMPLEMENTATION OF KEYBOARD OPTIONS  					* 
	//------------------------------------------------------------*
	//        * Implemented in KeyboardResizeToggleAction         |  * 
	//        * Implemented in KeyboardHomeAction                  | * 
	//        * Implemented in KeyboardEndAction                    |* 
	//        * Implemented in KeyboardUpLeftAction                 |* 
	//        * Implemented in KeyboardDownRightAction              |* 
	//---------------------------------------------------------------*	


    /*---------------------------------------------------------------------
	 Turns on the ability to resize panes using the keyboard and gives
	 the split divider the focus.
	 --------------------------------------------------------------------*/
    static class KeyboardResizeToggleAction extends AbstractAction{
    	  /**
    	   * Pressing F8 again while the mode is on does nothing; the mode ends only when the bar
    	   * loses focus.
    	   */
    	  public void actionPerformed(ActionEvent ev){
    		  	TWGSplitPane splitPane = (TWGSplitPane) ev.getSource();
    		  	
    		  	if(!splitPane.splitKeyboardResize){
    		  		// Focus goes to the bar so that its focusLost handler can end the mode when
    		  		// the user moves elsewhere.
    		  		splitPane.split.requestFocus();
    		  		splitPane.splitKeyboardResize = true;
    		  		splitPane.revalidate();
    		  	}
    		  	
       			}
    	};
  
    /**
     * Down/Right: moves the bar 3 pixels toward the second side, only while keyboard resize mode
     * is on.
     */
    static class KeyboardDownRightAction extends AbstractAction{
  	  public void actionPerformed(ActionEvent ev){
  		  	TWGSplitPane splitPane = (TWGSplitPane) ev.getSource();
  		  	if(splitPane.splitKeyboardResize){splitPane.moveDeltaUpdate(KEYBOARD_SPLIT_MOVE_OFFSET);}
  	  }
    }; 	 
    /**
     * Home: position 0 puts the bar at the leading edge and gives the first side zero size.
     */
    static class KeyboardHomeAction extends AbstractAction{
    	  public void actionPerformed(ActionEvent ev){
    		  	TWGSplitPane splitPane = (TWGSplitPane) ev.getSource();
    		  	if(splitPane.splitKeyboardResize){splitPane.setSplitBarPosition(0);
    		  	splitPane.revalidate();}
    	  }  
      }; 
      /**
       * End: position 1 puts the bar at the trailing edge and gives the second side zero size.
       */
      static class KeyboardEndAction extends AbstractAction{
    	  public void actionPerformed(ActionEvent ev){
    	    TWGSplitPane splitPane = (TWGSplitPane) ev.getSource();
    	    if(splitPane.splitKeyboardResize)
    	    	{
    	      splitPane.setSplitBarPosition(1);
    		  splitPane.revalidate();
    	    	}
    	  }  
      }; 
    /**
     * Up/Left: moves the bar 3 pixels toward the first side; moveDeltaUpdate stops it at 0.
     */
    static class KeyboardUpLeftAction extends AbstractAction{
      	  public void actionPerformed(ActionEvent ev){
      		  	TWGSplitPane splitPane = (TWGSplitPane) ev.getSource();
      		  	if(splitPane.splitKeyboardResize){ splitPane.moveDeltaUpdate(-KEYBOARD_SPLIT_MOVE_OFFSET);}
      	  }	  
        }; 
    /*---------------------------------------------------------------------
	 Handles toggle between right and left component panels. 
	 Attained using F6 from keyboard  
	 --------------------------------------------------------------------*/
  
    static class ToggleSideFocusAction extends AbstractAction{
    	  public void actionPerformed(ActionEvent ae){
    		  	TWGSplitPane splitPane = (TWGSplitPane) ae.getSource();
    		  	
    		  	Component left = splitPane.layout.getLeftComponent();
    		  	Component right = splitPane.layout.getRightComponent();
    		  	
    		  	KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    		  	
    		  	// Focus may be outside this pane or null; getNextSide then skips the left-to-right
    		  	// step and goes to an enclosing pane or wraps.
    		  	Component focus = manager.getFocusOwner();
    		  	
    		  	// getFirstAvailableComponent resolves nested split panes, so focusOn is never
    		  	// itself a TWGSplitPane.
    		  	Component focusOn = getNextSide(splitPane, focus);
    		  	
    		  	if (focusOn != null)
    		  	{
    		  		// When the target lies in the same side as the current focus owner, which
    		  		// happens when getNextSide wraps back to the side focus is already in, focus
    		  		// is left where it is.
    		  		if (focus != null && 
    		  			((SwingUtilities.isDescendingFrom(focus, left) && SwingUtilities.isDescendingFrom(focusOn, left)) || 
    		  			 (SwingUtilities.isDescendingFrom(focus, right) && SwingUtilities.isDescendingFrom(focusOn, right))))
    		  		{
    		  			// Same composite --> just use focus traversal
    		  			return;
    		  		}
    		  		// compositeRequestFocus handles a target that is a container rather than a
    		  		// focusable leaf.
    		  		TWGSplitPane.compositeRequestFocus(focusOn); 
    		  	}
    	  }
    	  
    	  /**
    	   * From inside the left side it moves to the first leaf of the right side. Otherwise it
    	   * asks the nearest enclosing TWGSplitPane with the same focus owner, so focus in the
    	   * right side of an inner pane on an outer pane's left moves to the outer pane's right.
    	   * At the outermost pane it wraps to the first leaf of the left side, or of the right
    	   * side when there is no left one.
    	   */
    	  private Component getNextSide(TWGSplitPane splitPane, Component focus)
    	  {
    		  Component left = splitPane.layout.getLeftComponent();
    		  Component right = splitPane.layout.getRightComponent();
    		  
    		  Component next = null;
    		  if (focus != null && SwingUtilities.isDescendingFrom(focus, left) && (right != null))
    		  {
    			  next = getFirstAvailableComponent(right);
    			  if (next != null)
    			  {
    				  return next;
    			  }
    		  }
    		  
    		  // Need to see if there's another splitpane in which this one is nested
    		  TWGSplitPane parentSplitPane = (TWGSplitPane)SwingUtilities.getAncestorOfClass(TWGSplitPane.class, splitPane);
    		  if (parentSplitPane != null)
    		  {
    			  next = getNextSide(parentSplitPane, focus);
    		  }
    		  else
    		  {
    			  // No parent split pane, just loop back around
                  next = getFirstAvailableComponent(left);
                  if (next == null)
                  {
                	  next = getFirstAvailableComponent(right);
                  }
    		  }

    		  return next;
    	  }
    	  
    	  /**
    	   * Descends through nested TWGSplitPanes, preferring the left side at each level, and
    	   * returns the first component that is not a split pane. Any other component, and null,
    	   * is returned unchanged. A nested pane with neither side yields null, so the caller then
    	   * tries the next side.
    	   */
    	  private Component getFirstAvailableComponent(Component c)
    	  {
    		  if (c != null && c instanceof TWGSplitPane)
    		  {
    			  TWGSplitPane sp = (TWGSplitPane)c;
    			  Component left = getFirstAvailableComponent(sp.layout.getLeftComponent());
    			  if (left != null)
    			  {
    				  c = left;
    			  }
    			  else
    			  {
    				  c = getFirstAvailableComponent(sp.layout.getRightComponent());
    			  }
    		  }
    		  return c;
    	  }
      }
    
    /**
     * This utility method is to deal with the case where we are trying to directly request focus
     * on a Component which is nested within a hierarchy of JPanels which make up a focus cycle.
     *
     * Rather than attempting herein to work out what the forward focus traversal behaviour would 
     * have been under normal circumstances, we simply use the standard Java focus traversal to 
     * determine which component will actually get the keyboard focus.
     */
    static void compositeRequestFocus(Component component)
    {
       // A container that is a focus cycle root gives focus to its policy's default component.
       // Otherwise the enclosing cycle root's policy picks the component after the container, and
       // that component is used only if it lies inside the container. Non-containers, and
       // containers where neither step finds a descendant, call requestFocus directly.
       if (component instanceof Container)
       {
          Container container = (Container) component;
          if (container.isFocusCycleRoot())
          {
             FocusTraversalPolicy policy = container.getFocusTraversalPolicy();
             Component comp = policy.getDefaultComponent(container);
             if (comp != null)
             {
               comp.requestFocus();
               return;
             }
          }
          Container rootAncestor = container.getFocusCycleRootAncestor();
          if (rootAncestor != null)
          {
             FocusTraversalPolicy policy = rootAncestor.getFocusTraversalPolicy();
             // The descendant check rejects a result that has already left the container, for
             // example when the container has no focusable children.
             Component comp = policy.getComponentAfter(rootAncestor, container);
             if (comp != null &&
                 SwingUtilities.isDescendingFrom(comp, container))
             {
               comp.requestFocus();
               return;
             }
          }
       }
       component.requestFocus();
    }
}
