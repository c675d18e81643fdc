/*
 * Creates custom Swing icons on demand and caches each one in a static field, so every caller of a
 * getter shares one instance. There are seven icons: a combo box arrow, a check box, a radio
 * button, a blank menu check slot, a check-box menu item check, a radio-button menu item and a
 * striped scroll bar grip. Most paintIcon methods cast the component they receive to a specific
 * Swing type, so an icon must be given a matching component. Colors come from UIManager keys, the
 * component's own foreground and background, or UIDirectorLookAndFeel accessors. The check box and
 * both radio icons take their size from the default font of a freshly created JLabel.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalCheckBoxIcon;

/**
 * Holds only static getters and static cached icons; no instance state is kept, so creating or
 * serializing an instance of this class has no effect on the icons.
 */
public class
UIDirectorIconFactory
implements Serializable
{
   // Data Members
   private static Icon    comboBoxIcon = null;
   /**
    * Like comboBoxIcon, each of these fields stays null until its getter first runs, and from then
    * on holds the one instance that every later call returns.
    */
   private static Icon    checkBoxIcon = null;
   private static Icon    radioButtonIcon = null;

   /**
    * These fields cache the menu item icons and the scroll bar grip; they are filled lazily in the
    * same way as the button icons above.
    */
   private static Icon    menuItemCheckIcon = null; 
   private static Icon    checkBoxMenuItemIcon = null;
   private static Icon    radioButtonMenuItemIcon = null;
   private static Icon    scrollBarIcon = null;

   // Static Method to Retrieve the ComboBox Icon
   public static Icon
   getComboBoxIcon()
   {
      // Creates the icon only on the first call; later calls return that same object, so any state
      // kept inside an icon is shared by every user.
      if( comboBoxIcon == null ) {
         comboBoxIcon = new ComboBoxIcon();
      } 
      return comboBoxIcon;
   }

   // Static Method to Retrieve a CheckBox Icon
   public static Icon
   getCheckBoxIcon()
   {
      // One shared instance is enough here because the check box recomputes its size from the
      // label font on each call, not when it is built.
      if( checkBoxIcon == null ) {
         checkBoxIcon = new CheckBoxIcon();
      } 
      return checkBoxIcon;
   }

   // Static Method to Retrieve a JRadioButton Icon
   public static Icon
   getRadioButtonIcon()
   {
      // The radio icon also measures the font on every paint and size query, so caching one
      // instance does not freeze its size.
      if( radioButtonIcon == null ) {
         radioButtonIcon = new RadioButtonIcon();
      } 
      return radioButtonIcon;
   }

   // Static Method to Retrive a JMenuItem style Check Icon
   public static Icon
   getMenuItemCheckIcon()
   {
      // The returned icon paints nothing and only reports a fixed 13 by 13 size.
      if( menuItemCheckIcon == null ) {
         menuItemCheckIcon = new MenuItemCheckIcon();
      } 
      return menuItemCheckIcon;
   }

   // Static Method to Retrieve a JCheckBoxMenuItem Icon
   public static Icon
   getCheckBoxMenuItemIcon()
   {
      // The cached icon draws a 13-pixel check only for menu items that are both enabled and
      // selected.
      if( checkBoxMenuItemIcon == null ) {
         checkBoxMenuItemIcon = new CheckBoxMenuItemIcon();
      } 
      return checkBoxMenuItemIcon;
   }

   // Static Method to Retrieve a JRadioButtonMenuItem Icon
   public static Icon
   getRadioButtonMenuItemIcon()
   {
      // Unlike getRadioButtonIcon, this returns an icon that casts its component to JMenuItem, so
      // it fits radio-button menu items.
      if( radioButtonMenuItemIcon == null ) {
         radioButtonMenuItemIcon = new RadioButtonMenuItemIcon();
      } 
      return radioButtonMenuItemIcon;
   }

   // Static Method to Retrieve a JScrollBar Icon
   public static Icon
   getScrollBarIcon()
   {
      // The scroll bar icon keeps a mutable orientation, size and colors. Because one instance is
      // shared, settings left by one caller stay in effect for the next caller that uses the
      // four-argument paintIcon.
      if( scrollBarIcon == null ) {
         scrollBarIcon = new ScrollBarIcon();
      } 
      return scrollBarIcon;
   }


   // Private class to represent a ComboBox Icon
   private static class
   ComboBoxIcon implements Icon, Serializable
   {
       /**
        * Together with iconHeight this sets a 7-wide, 4-high triangle that points downward. The
        * paint loop reads both fields, so changing them reshapes the arrow.
        */
       private int    iconWidth = 7;
       private int    iconHeight = 4;

       /**
        * Picks a color from the button model state, then draws the arrow as stacked horizontal
        * lines that shrink toward the bottom.
        */
       public void
       paintIcon( Component  c, Graphics g, int x, int y )
       {
           // The cast requires a JButton; any other component raises ClassCastException before
           // anything is drawn.
           JButton       button = (JButton)c;
           ButtonModel   model = button.getModel();
  
           // Shifts the origin so the drawing can use coordinates relative to the icon's top-left
           // corner.
           g.translate( x, y );
  
           // A disabled model always takes the disabled color. The pressed color needs both
           // pressed and armed, so a press dragged off the button falls back to the normal icon
           // color.
           if( model.isEnabled() ) {
               if( model.isPressed() && model.isArmed() ) {
                   g.setColor( UIManager.getColor( "ComboBox.buttonPressedIconColor" ));
               } else {
                   g.setColor( UIManager.getColor( "ComboBox.iconColor" ));
               }
           } else {
               g.setColor( UIManager.getColor( "ComboBox.disabledIconColor" ));
           }
  
           // Row i runs from x=i to x=iconWidth-i-1. With a width of 7 the rows cover x 0..6,
           // 1..5, 2..4 and 3..3, which gives 7, 5, 3 and 1 pixels.
           for( int i = 0; i < iconHeight; i++ ) {
               g.drawLine( i, i, iconWidth - (i + 1), i );
           }
  
           // Restores the origin so later painting on the same Graphics is not offset by x and y.
           g.translate( -x, -y );
       }
  
       public int
       getIconWidth()
       {
           return iconWidth;
       }
  
       public int
       getIconHeight() 
       {
           return iconHeight;
       }
   }


   // Private class to represent a CheckBox Icon
   private static class
   CheckBoxIcon extends MetalCheckBoxIcon
   {
       /**
        * MetalCheckBoxIcon reports its width and height from getControlSize, so the box follows
        * the default label font size. A 12-point font gives a 12 by 12 icon.
        */
       protected int
       getControlSize()
       {
            return( new JLabel().getFont().getSize() );
       }

       /**
        * Draws the box border according to the model state, then overlays a check mark when the
        * box is selected.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y ) 
       {
    
           // Requires a JCheckBox; any other component type fails the cast.
           JCheckBox   cb = (JCheckBox)c;
           ButtonModel  model = cb.getModel();
           // Read once so the border, the fill and the check mark all use the same size during one
           // paint.
           int          controlSize = getControlSize();
    
           boolean isSelected = model.isSelected();
    
           if( model.isEnabled() ) 
           {
               // The pressed look needs both pressed and armed; the box is then filled with the
               // shadow color and given a 3D border instead of a plain outline.
               if( model.isPressed() && model.isArmed() ) {
                   g.setColor( UIManager.getColor( "CheckBox.shadow" ));
                   g.fillRect( x, y, controlSize - 1, controlSize - 1 );
                   UIDirectorUtils.draw3DButtonBorder(
                                                   g, x, y, controlSize, controlSize,
                                                   UIManager.getColor( "CheckBox.foreground"),
                                                   UIManager.getColor( "CheckBox.shadow" ));
               } else {
                   g.setColor( c.getForeground() );
                   // drawRect with width and height controlSize-1 covers exactly controlSize
                   // pixels on each side, matching the reported icon size.
                   g.drawRect( x, y, controlSize - 1, controlSize - 1);
               }
               // Leaves the foreground color set after an enabled border, whichever border was
               // drawn.
               g.setColor( c.getForeground() );
           } 
           else {
               // A disabled box gets only an outline in getColor_B, with no fill and no 3D border.
               g.setColor( UIDirectorLookAndFeel.getColor_B() );
               g.drawRect( x, y, controlSize - 1, controlSize - 1 );
           }
    
           // The check uses the foreground color when enabled and getColor_B when disabled.
           // drawCheck paints in whatever color is set just before it and is given the same size
           // as the box.
           if ( model.isSelected() ) 
           {
               if ( model.isEnabled() )
                   g.setColor( c.getForeground() );
               else 
                   g.setColor( UIDirectorLookAndFeel.getColor_B() );
                UIDirectorUtils.drawCheck(c, g, x, y, controlSize);
           }
       }
   }


   // Private Class to Represent a RadioButton Icon
   private static class
   RadioButtonIcon implements Icon, UIResource, Serializable
   {
       /**
        * Draw the radio button according to the key fields in the model.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y )
       {
           // Requires a JRadioButton; other components fail the cast.
           JRadioButton  rb = (JRadioButton) c;
           ButtonModel   model = rb.getModel();
           // The dot follows the selected state alone, so a disabled or pressed button still shows
           // its dot when selected.
           boolean       drawDot = model.isSelected();

           // These defaults cover an enabled, unpressed, unselected button: the interior takes the
           // component background and both bevels use getColor_D.
           Color         background = c.getBackground();
           Color         dotColor = c.getForeground();
           Color         dotShadow = UIDirectorLookAndFeel.getColor_C();
           Color         interiorColor = background;
           Color         upperLeft = UIDirectorLookAndFeel.getColor_D();
           Color         lowerRight = UIDirectorLookAndFeel.getColor_D();

           // Order decides precedence: disabled wins over pressed, and pressed wins over selected.
           // A disabled button keeps the background interior but draws every outline and dot color
           // in getColor_B. A pressed button keeps dotShadow at getColor_C.
           if (!model.isEnabled()) {
               dotColor = dotShadow = lowerRight =
                       upperLeft = UIDirectorLookAndFeel.getColor_B();
           } else
           if( model.isPressed() && model.isArmed() ) {
               interiorColor = UIDirectorLookAndFeel.getColor_B();
               upperLeft = UIDirectorLookAndFeel.getColor_E();
               lowerRight = UIDirectorLookAndFeel.getColor_D();
               dotColor = UIDirectorLookAndFeel.getColor_D();
           } else
           if( model.isSelected() ) {
               upperLeft = UIDirectorLookAndFeel.getColor_C();
               lowerRight  = UIDirectorLookAndFeel.getColor_E();
           }

           g.translate( x, y );
           // The size is measured from a throwaway JLabel's default font, not from the button's
           // own font, so every radio button gets the same size whatever its font.
           JLabel            dummy = new JLabel();
           FontMetrics       fm = dummy.getFontMetrics( dummy.getFont() );

           // A font height above 30 picks the large drawing, above 20 the medium one, and anything
           // else the small one. A height of 25 picks medium. These thresholds must match
           // getIconWidth, or the drawing would not fit the reported size.
           if( fm.getHeight() > 30 ) {
               drawLargeIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           } else
           if( fm.getHeight() > 20 ) {
               drawMediumIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           } else {
               drawSmallIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           }

           // Undoes the translation so the caller's Graphics origin is unchanged.
           g.translate( -x, -y );
       }

       /**
        * Draws a circle about 12 pixels across inside the 13-pixel slot, using coordinates
        * relative to the origin set by paintIcon. Layers go from interior to bevels to dot, so
        * each later layer overwrites the earlier one where they overlap.
        */
       private void
       drawSmallIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first three rows
           g.drawLine( 4, 1, 7, 1 );
           // fillRect covers x 2..9 on rows 2..3. The next call fills the widest band, x 1..10 on
           // rows 4..7.
           g.fillRect( 2, 2, 8, 2 );
           g.fillRect( 1, 4, 10, 4 );

           // The interior, bottom three rows
           g.fillRect( 2, 8, 8, 2 );
           g.drawLine( 4, 10, 7, 10 );

           // The upper left bevel
           g.setColor( upperLeft );
           // The upper-left bevel runs from the bottom-left point (3,10) up the left side to the
           // top edge (7,0); its segments are listed in path order.
           g.drawLine( 3, 10, 2, 10 );
           g.drawLine( 1, 9, 1, 8 );
           g.drawLine( 0, 7, 0, 4 );
           g.drawLine( 1, 3, 1, 2 );
           g.drawLine( 2, 1, 3, 1 );
           g.drawLine( 4, 0, 7, 0 );

           // The lower right bevel
           g.setColor( lowerRight );
           // The lower-right bevel continues the outline from (8,1) down the right side to the
           // bottom edge (4,11), closing the ring.
           g.drawLine( 8, 1, 9, 1 );
           g.drawLine( 10, 2, 10, 3 );
           g.drawLine( 11, 4, 11, 7 );
           g.drawLine( 10, 8, 10, 9 );
           g.drawLine( 9, 10, 8, 10 );
           g.drawLine( 7, 11, 4, 11 ); 

           // Draw the dot, if required
           if( drawDot  ) {
               g.setColor( dotColor );
               // The dot
               g.fillRect( 4, 3, 4, 6 );
               g.drawLine( 5, 2, 6, 2 );
               g.drawLine( 5, 9, 6, 9 );
               g.drawLine( 3, 4, 3, 7 );
               g.drawLine( 2, 5, 2, 6 );
               g.drawLine( 8, 4, 8, 7 );
               g.drawLine( 9, 5, 9, 6 );

               // The dot's bevel
               g.setColor( dotShadow );
               // drawRect with zero width and height paints a single pixel. Twelve such pixels
               // ring the dot in dotShadow.
               g.drawRect( 7, 2, 0, 0 );
               g.drawRect( 8, 3, 0, 0 );
               g.drawRect( 9, 4, 0, 0 );
               g.drawRect( 9, 7, 0, 0 );
               g.drawRect( 8, 8, 0, 0 );
               g.drawRect( 7, 9, 0, 0 );
               g.drawRect( 4, 9, 0, 0 );
               g.drawRect( 3, 8, 0, 0 );
               g.drawRect( 2, 7, 0, 0 );
               g.drawRect( 2, 4, 0, 0 );
               g.drawRect( 3, 3, 0, 0 );
               g.drawRect( 4, 2, 0, 0 );
           } 
       }

       /**
        * Used when the label font height is 21 to 30. The drawing spans about x 3..23 and y 4..24,
        * which fits the 27-pixel size that getIconWidth reports for that range.
        */
       private void
       drawMediumIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first five rows
           g.drawLine( 10, 6, 16, 6 );
           g.drawLine( 8, 7, 18, 7 );
           g.drawLine( 7, 8, 19, 8 );
           g.fillRect( 6, 9, 15, 2 );
           // This fill covers x 5..21 on rows 11..17, the widest band of the interior.
           g.fillRect( 5, 11, 17, 7 ); 

           // The interior, bottom five rows
           g.fillRect( 6, 18, 15, 2 );
           g.drawLine( 7, 20, 19, 20 );
           g.drawLine( 8, 21, 18, 21 );
           g.drawLine( 10, 22, 16, 22 );

           // The upper left bevel
           g.setColor( upperLeft );
           g.drawLine( 9, 4, 17, 4 );
           g.drawLine( 7, 5, 19, 5 );
           g.drawLine( 6, 6, 9, 6 );
           g.drawLine( 5, 7, 7, 7 );
           g.drawLine( 4, 8, 6, 8 );
           g.drawLine( 4, 9, 5, 9 );
           g.drawLine( 3, 10, 5, 10 );
           // A 2-pixel-wide fill forms the straight left edge of the ring on rows 11..17.
           g.fillRect( 3, 11, 2, 7 );
           g.drawLine( 3, 18, 5, 18 );
           g.drawLine( 4, 19, 5, 19 );
           g.drawLine( 4, 20, 6, 20 );
           g.drawLine( 5, 21, 7, 21 );
           g.drawLine( 5, 22, 9, 22 );

           // The lower right bevel
           g.setColor( lowerRight );
           g.drawLine( 9, 24, 17, 24 );
           g.drawLine( 7, 23, 19, 23 );
           g.drawLine( 17, 22, 21, 22 );
           g.drawLine( 19, 21, 21, 21 );
           g.drawLine( 20, 20, 22, 20 );
           g.drawLine( 21, 19, 22, 19 );
           g.drawLine( 21, 18, 23, 18 );
           // The matching right edge of the ring, x 22..23 on rows 11..17.
           g.fillRect( 22, 11, 2, 7 );
           g.drawLine( 21, 10, 23, 10 );
           g.drawLine( 21, 9, 22, 9 );
           g.drawLine( 20, 8, 22, 8 );
           g.drawLine( 19, 7, 21, 7 );
           g.drawLine( 17, 6, 21, 6 );

           if( drawDot ) {
               g.setColor( dotColor );
               // The dot
               g.drawLine( 12, 8, 14, 8 );
               g.drawLine( 10, 9, 16, 9 );
               // The square core of the dot covers x 9..17, y 10..18; the lines around it round
               // the shape.
               g.fillRect( 9, 10, 9, 9 );
               g.drawLine( 7, 13, 7, 15 ); 
               g.drawLine( 8, 11, 8, 17 );
               g.drawLine( 18, 11, 18, 17 );
               g.drawLine( 19, 13, 19, 15 );
               g.drawLine( 10, 19, 16, 19 );
               g.drawLine( 12, 20, 14, 20 );

               // The dot's bevel
               g.setColor( dotShadow );
               // These calls repaint the bottom and right rim of the dot in dotShadow, over pixels
               // that were just drawn in dotColor, so the dot appears shaded on its lower-right
               // side.
               g.drawLine( 10, 19, 11, 19 );
               g.drawLine( 12, 20, 14, 20 );
               g.drawLine( 15, 19, 16, 19 );
               g.fillRect( 17, 18, 1, 1 ); 
               g.drawLine( 18, 11, 18, 12 );
               g.drawLine( 18, 16, 18, 17 ); 
               g.drawLine( 19, 13, 19, 15 );
           }
       }

       /**
        * Used when the label font height is above 30. The drawing reaches from about x 4 to 30 and
        * y 4 to 30, inside the 35-pixel size that getIconWidth reports.
        */
       private void
       drawLargeIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first three rows
           g.drawLine( 15, 7, 19, 7 );
           g.drawLine( 12, 8, 22, 8 );
           g.drawLine( 11, 9, 23, 9 );
           // A 15 by 15 block, x 10..24 and y 10..24, forms the middle of the interior; the
           // vertical lines beside it widen the disc toward its left and right.
           g.fillRect( 10, 10, 15, 15 );
           g.drawLine( 7, 15, 7, 19 );
           g.drawLine( 8, 12, 8, 22 );
           g.drawLine( 9, 11, 9, 23 );

           // The interior, rows 4 - 7 ( from top )
           g.drawLine( 25, 11, 25, 23 );
           g.drawLine( 26, 12, 26, 22 );
           g.drawLine( 27, 15, 27, 19 );

           // The interior, bottom three rows
           g.drawLine( 11, 25, 23, 25 );
           g.drawLine( 12, 26, 22, 26 );
           g.drawLine( 15, 27, 19, 27 );

           // The upper left bevel
           g.setColor( upperLeft );
           g.drawLine( 14, 4, 20, 4 );
           g.drawLine( 12, 5, 22, 5 );
           g.drawLine( 10, 6, 24, 6 );
           g.drawLine( 9, 7, 14, 7 );
           g.drawLine( 8, 8, 11, 8 );
           g.drawLine( 7, 9, 10, 9 );
           g.drawLine( 6, 10, 9, 10 );
           g.drawLine( 6, 11, 8, 11 );
           g.drawLine( 5, 12, 7, 12 );
           g.drawLine( 5, 13, 7, 13 );
           g.drawLine( 4, 14, 7, 14 );
           // The straight part of the left bevel, 3 pixels wide on rows 15..19.
           g.fillRect( 4, 15, 3, 5 );
           g.drawLine( 4, 20, 7, 20 );
           g.drawLine( 5, 21, 7, 21 );
           g.drawLine( 5, 22, 7, 22 );
           g.drawLine( 6, 23, 8, 23 );
           g.drawLine( 6, 24, 9, 24 );
           g.drawLine( 7, 25, 10, 25 );
           g.drawLine( 8, 26, 11, 26 );
           g.drawLine( 9, 27, 14, 27 );

           // The lower right bevel
           g.setColor( lowerRight );
           g.drawLine( 20, 7, 25, 7 );
           g.drawLine( 23, 8, 26, 8 );
           g.drawLine( 24, 9, 27, 9 );
           g.drawLine( 25, 10, 28, 10 );
           g.drawLine( 26, 11, 28, 11 );
           g.drawLine( 27, 12, 29, 12 );
           g.drawLine( 27, 13, 29, 13 );
           g.drawLine( 27, 14, 30, 14 );
           // The mirrored straight part on the right, x 28..30 on rows 15..19; the rows after it
           // close the ring along the bottom.
           g.fillRect( 28, 15, 3, 5 );
           g.drawLine( 27, 20, 30, 20 );
           g.drawLine( 27, 21, 29, 21 );
           g.drawLine( 27, 22, 29, 22 );
           g.drawLine( 26, 23, 28, 23 );
           g.drawLine( 25, 24, 28, 24 );
           g.drawLine( 24, 25, 27, 25 );
           g.drawLine( 23, 26, 26, 26 );
           g.drawLine( 20, 27, 25, 27 );
           g.drawLine( 10, 28, 24, 28 );
           g.drawLine( 12, 29, 22, 29 );
           g.drawLine( 14, 30, 20, 30 );

           if( drawDot ) {
                g.setColor( dotColor );
                // The dot, first four rows
                g.fillRect( 12, 12, 11, 11 );
                g.drawLine( 16, 9, 18, 9 );
                g.drawLine( 13, 10, 21, 10 );
                g.drawLine( 12, 11, 22, 11 );
                g.drawLine( 9, 16, 9, 18 ); 
                g.drawLine( 10, 14, 10, 21 ); 
                g.drawLine( 11, 12, 11, 22 );

                // The dot, rows 4 - 7 ( from top )
                g.drawLine( 23, 12, 23, 22 );
                g.drawLine( 24, 14, 24, 21 );
                g.drawLine( 25, 16, 25, 18 );

                // The dot, bottom three rows
                g.drawLine( 12, 23, 22, 23 ); 
                g.drawLine( 13, 24, 21, 24 );
                g.drawLine( 16, 25, 18, 25 );

                // The dot's bevel
                g.setColor( dotShadow );
                // As in the medium size, these calls overwrite the lower and right rim of the dot
                // with dotShadow.
                g.drawLine( 12, 23, 13, 23 );
                g.drawLine( 13, 24, 15, 24 );
                g.drawLine( 16, 25, 18, 25 );
                g.drawLine( 18, 24, 21, 24 );
                g.drawLine( 20, 23, 22, 23 );
                g.drawLine( 22, 22, 23, 22 );
                g.drawLine( 23, 21, 24, 21 );
                g.drawLine( 24, 19, 24, 20 );
                g.drawLine( 25, 16, 25, 18 );

            }
       }

       /**
        * Starts from 13 and moves to 35 for font heights above 30 or to 27 for heights 21 to 30. A
        * font height of 16 keeps 13. A new JLabel is measured on each call.
        */
       public int
       getIconWidth()
       {
           int               iconSize = 13;
           JLabel            dummy = new JLabel();
           FontMetrics       fm = dummy.getFontMetrics( dummy.getFont() );

           if( fm.getHeight() > 30 ) {
               iconSize = 35;
           } else
           if( fm.getHeight() > 20 ) {
               iconSize = 27;
           }
           return iconSize;
       }

       /**
        * The icon is square, so its height reuses the width calculation.
        */
       public int
       getIconHeight()
       {
           return getIconWidth();
       }
   }

   /**
    * Paints nothing but reports a fixed 13 by 13 size, so a menu item using it gets an empty area
    * of that size.
    */
   private static class
   MenuItemCheckIcon implements Icon, UIResource, Serializable
   {
       /**
        * No-op.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y )
       {
       }
  
       /**
        * Return 13 for the width
        */
       public int
       getIconWidth()
       {
           return 13;
       }
  
       /**
        * Return 13 for the height
        */
       public int
       getIconHeight()
       {
          return 13;
       }
   }

   /**
    * Draws a 13-pixel check for a selected menu item. The size is fixed and does not follow the
    * font.
    */
   private static class
   CheckBoxMenuItemIcon implements Icon, UIResource, Serializable
   {
       /**
        * Draws a check if the menu item is checked.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y )
       {
           // Any JMenuItem is accepted, so the icon also works for plain menu items as well as
           // check-box ones.
           JMenuItem    b = (JMenuItem)c;
           ButtonModel  model = b.getModel();

           boolean      isSelected = model.isSelected();

           // A disabled item shows no check even when it is selected. No color is set here, so the
           // check is drawn in whatever color the Graphics already holds.
           if ( model.isEnabled() ) {
               // drawCheck gets the unshifted x and y, since this method does not translate the
               // Graphics.
               if ( model.isSelected() )
                   UIDirectorUtils.drawCheck(c, g, x, y, 13);
           }
       }

       public int
       getIconWidth()
       {
           return 13;
       }

       public int
       getIconHeight()
       {
           return 13;
       }
   }


   /**
    * Paints the same three-size radio shape and follows the same color rules as RadioButtonIcon,
    * but accepts any JMenuItem.
    */
   private static class
   RadioButtonMenuItemIcon implements Icon, UIResource, Serializable
   {
       /**
        * Draw the radio button according to the key fields in the model.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y )
       {
           // The cast to JMenuItem is the only difference from the button version's paintIcon,
           // which needs a JRadioButton.
           JMenuItem     rb = (JMenuItem) c;
           ButtonModel   model = rb.getModel();
           boolean       drawDot = model.isSelected();

           Color         background = c.getBackground();
           Color         dotColor = c.getForeground();
           Color         dotShadow = UIDirectorLookAndFeel.getColor_C();
           Color         interiorColor = background;
           Color         upperLeft = UIDirectorLookAndFeel.getColor_D();
           Color         lowerRight = UIDirectorLookAndFeel.getColor_D();

           // Same precedence as the button version: disabled first, then pressed with armed, then
           // selected.
           if (!model.isEnabled()) {
               dotColor = dotShadow = lowerRight =
                       upperLeft = UIDirectorLookAndFeel.getColor_B();
           } else
           if( model.isPressed() && model.isArmed() ) {
               interiorColor = UIDirectorLookAndFeel.getColor_B();
               upperLeft = UIDirectorLookAndFeel.getColor_E();
               lowerRight = UIDirectorLookAndFeel.getColor_D();
               dotColor = UIDirectorLookAndFeel.getColor_D();
           } else
           if( model.isSelected() ) {
               upperLeft = UIDirectorLookAndFeel.getColor_C();
               lowerRight  = UIDirectorLookAndFeel.getColor_E();
           }

           g.translate( x, y );
           JLabel            dummy = new JLabel();
           FontMetrics       fm = dummy.getFontMetrics( dummy.getFont() );

           // The thresholds here must stay equal to those in this class's getIconWidth, for the
           // same reason as in the button version.
           if( fm.getHeight() > 30 ) {
               drawLargeIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           } else
           if( fm.getHeight() > 20 ) {
               drawMediumIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           } else {
               drawSmallIcon(
                        g,
                        interiorColor,
                        upperLeft,
                        lowerRight,
                        dotColor,
                        dotShadow,
                        drawDot );
           }

           g.translate( -x, -y );
       }

       /**
        * The pixel layout is identical to the small radio button drawing, so a change to one
        * should be copied to the other to keep them alike.
        */
       private void
       drawSmallIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first three rows
           g.drawLine( 4, 1, 7, 1 );
           g.fillRect( 2, 2, 8, 2 );
           g.fillRect( 1, 4, 10, 4 );

           // The interior, bottom three rows
           g.fillRect( 2, 8, 8, 2 );
           g.drawLine( 4, 10, 7, 10 );

           // The upper left bevel
           g.setColor( upperLeft );
           g.drawLine( 3, 10, 2, 10 );
           g.drawLine( 1, 9, 1, 8 );
           g.drawLine( 0, 7, 0, 4 );
           g.drawLine( 1, 3, 1, 2 );
           g.drawLine( 2, 1, 3, 1 );
           g.drawLine( 4, 0, 7, 0 );

           // The lower right bevel
           g.setColor( lowerRight );
           g.drawLine( 8, 1, 9, 1 );
           g.drawLine( 10, 2, 10, 3 );
           g.drawLine( 11, 4, 11, 7 );
           g.drawLine( 10, 8, 10, 9 );
           g.drawLine( 9, 10, 8, 10 );
           g.drawLine( 7, 11, 4, 11 ); 

           // Draw the dot, if required
           if( drawDot  ) {
               g.setColor( dotColor );
               // The dot
               g.fillRect( 4, 3, 4, 6 );
               g.drawLine( 5, 2, 6, 2 );
               g.drawLine( 5, 9, 6, 9 );
               g.drawLine( 3, 4, 3, 7 );
               g.drawLine( 2, 5, 2, 6 );
               g.drawLine( 8, 4, 8, 7 );
               g.drawLine( 9, 5, 9, 6 );

               // The dot's bevel
               g.setColor( dotShadow );
               g.drawRect( 7, 2, 0, 0 );
               g.drawRect( 8, 3, 0, 0 );
               g.drawRect( 9, 4, 0, 0 );
               g.drawRect( 9, 7, 0, 0 );
               g.drawRect( 8, 8, 0, 0 );
               g.drawRect( 7, 9, 0, 0 );
               g.drawRect( 4, 9, 0, 0 );
               g.drawRect( 3, 8, 0, 0 );
               g.drawRect( 2, 7, 0, 0 );
               g.drawRect( 2, 4, 0, 0 );
               g.drawRect( 3, 3, 0, 0 );
               g.drawRect( 4, 2, 0, 0 );
           } 
       }

       /**
        * Same layout as the button's medium drawing and picked for the same font range.
        */
       private void
       drawMediumIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first five rows
           g.drawLine( 10, 6, 16, 6 );
           g.drawLine( 8, 7, 18, 7 );
           g.drawLine( 7, 8, 19, 8 );
           g.fillRect( 6, 9, 15, 2 );
           g.fillRect( 5, 11, 17, 7 ); 

           // The interior, bottom five rows
           g.fillRect( 6, 18, 15, 2 );
           g.drawLine( 7, 20, 19, 20 );
           g.drawLine( 8, 21, 18, 21 );
           g.drawLine( 10, 22, 16, 22 );

           // The upper left bevel
           g.setColor( upperLeft );
           g.drawLine( 9, 4, 17, 4 );
           g.drawLine( 7, 5, 19, 5 );
           g.drawLine( 6, 6, 9, 6 );
           g.drawLine( 5, 7, 7, 7 );
           g.drawLine( 4, 8, 6, 8 );
           g.drawLine( 4, 9, 5, 9 );
           g.drawLine( 3, 10, 5, 10 );
           g.fillRect( 3, 11, 2, 7 );
           g.drawLine( 3, 18, 5, 18 );
           g.drawLine( 4, 19, 5, 19 );
           g.drawLine( 4, 20, 6, 20 );
           g.drawLine( 5, 21, 7, 21 );
           g.drawLine( 5, 22, 9, 22 );

           // The lower right bevel
           g.setColor( lowerRight );
           g.drawLine( 9, 24, 17, 24 );
           g.drawLine( 7, 23, 19, 23 );
           g.drawLine( 17, 22, 21, 22 );
           g.drawLine( 19, 21, 21, 21 );
           g.drawLine( 20, 20, 22, 20 );
           g.drawLine( 21, 19, 22, 19 );
           g.drawLine( 21, 18, 23, 18 );
           g.fillRect( 22, 11, 2, 7 );
           g.drawLine( 21, 10, 23, 10 );
           g.drawLine( 21, 9, 22, 9 );
           g.drawLine( 20, 8, 22, 8 );
           g.drawLine( 19, 7, 21, 7 );
           g.drawLine( 17, 6, 21, 6 );

           if( drawDot ) {
               g.setColor( dotColor );
               // The dot
               g.drawLine( 12, 8, 14, 8 );
               g.drawLine( 10, 9, 16, 9 );
               g.fillRect( 9, 10, 9, 9 );
               g.drawLine( 7, 13, 7, 15 ); 
               g.drawLine( 8, 11, 8, 17 );
               g.drawLine( 18, 11, 18, 17 );
               g.drawLine( 19, 13, 19, 15 );
               g.drawLine( 10, 19, 16, 19 );
               g.drawLine( 12, 20, 14, 20 );

               // The dot's bevel
               g.setColor( dotShadow );
               g.drawLine( 10, 19, 11, 19 );
               g.drawLine( 12, 20, 14, 20 );
               g.drawLine( 15, 19, 16, 19 );
               g.fillRect( 17, 18, 1, 1 ); 
               g.drawLine( 18, 11, 18, 12 );
               g.drawLine( 18, 16, 18, 17 ); 
               g.drawLine( 19, 13, 19, 15 );
           }
       }

       /**
        * Same layout as the button's large drawing, used for label font heights above 30.
        */
       private void
       drawLargeIcon(
                Graphics   g,
                Color      interiorColor,
                Color      upperLeft,
                Color      lowerRight,
                Color      dotColor,
                Color      dotShadow,
                boolean    drawDot )
       {
           // Paint the radio button
           g.setColor( interiorColor );

           // The interior, first three rows
           g.drawLine( 15, 7, 19, 7 );
           g.drawLine( 12, 8, 22, 8 );
           g.drawLine( 11, 9, 23, 9 );
           g.fillRect( 10, 10, 15, 15 );
           g.drawLine( 7, 15, 7, 19 );
           g.drawLine( 8, 12, 8, 22 );
           g.drawLine( 9, 11, 9, 23 );

           // The interior, rows 4 - 7 ( from top )
           g.drawLine( 25, 11, 25, 23 );
           g.drawLine( 26, 12, 26, 22 );
           g.drawLine( 27, 15, 27, 19 );

           // The interior, bottom three rows
           g.drawLine( 11, 25, 23, 25 );
           g.drawLine( 12, 26, 22, 26 );
           g.drawLine( 15, 27, 19, 27 );

           // The upper left bevel
           g.setColor( upperLeft );
           g.drawLine( 14, 4, 20, 4 );
           g.drawLine( 12, 5, 22, 5 );
           g.drawLine( 10, 6, 24, 6 );
           g.drawLine( 9, 7, 14, 7 );
           g.drawLine( 8, 8, 11, 8 );
           g.drawLine( 7, 9, 10, 9 );
           g.drawLine( 6, 10, 9, 10 );
           g.drawLine( 6, 11, 8, 11 );
           g.drawLine( 5, 12, 7, 12 );
           g.drawLine( 5, 13, 7, 13 );
           g.drawLine( 4, 14, 7, 14 );
           g.fillRect( 4, 15, 3, 5 );
           g.drawLine( 4, 20, 7, 20 );
           g.drawLine( 5, 21, 7, 21 );
           g.drawLine( 5, 22, 7, 22 );
           g.drawLine( 6, 23, 8, 23 );
           g.drawLine( 6, 24, 9, 24 );
           g.drawLine( 7, 25, 10, 25 );
           g.drawLine( 8, 26, 11, 26 );
           g.drawLine( 9, 27, 14, 27 );

           // The lower right bevel
           g.setColor( lowerRight );
           g.drawLine( 20, 7, 25, 7 );
           g.drawLine( 23, 8, 26, 8 );
           g.drawLine( 24, 9, 27, 9 );
           g.drawLine( 25, 10, 28, 10 );
           g.drawLine( 26, 11, 28, 11 );
           g.drawLine( 27, 12, 29, 12 );
           g.drawLine( 27, 13, 29, 13 );
           g.drawLine( 27, 14, 30, 14 );
           g.fillRect( 28, 15, 3, 5 );
           g.drawLine( 27, 20, 30, 20 );
           g.drawLine( 27, 21, 29, 21 );
           g.drawLine( 27, 22, 29, 22 );
           g.drawLine( 26, 23, 28, 23 );
           g.drawLine( 25, 24, 28, 24 );
           g.drawLine( 24, 25, 27, 25 );
           g.drawLine( 23, 26, 26, 26 );
           g.drawLine( 20, 27, 25, 27 );
           g.drawLine( 10, 28, 24, 28 );
           g.drawLine( 12, 29, 22, 29 );
           g.drawLine( 14, 30, 20, 30 );

           if( drawDot ) {
                g.setColor( dotColor );
                // The dot, first four rows
                g.fillRect( 12, 12, 11, 11 );
                g.drawLine( 16, 9, 18, 9 );
                g.drawLine( 13, 10, 21, 10 );
                g.drawLine( 12, 11, 22, 11 );
                g.drawLine( 9, 16, 9, 18 ); 
                g.drawLine( 10, 14, 10, 21 ); 
                g.drawLine( 11, 12, 11, 22 );

                // The dot, rows 4 - 7 ( from top )
                g.drawLine( 23, 12, 23, 22 );
                g.drawLine( 24, 14, 24, 21 );
                g.drawLine( 25, 16, 25, 18 );

                // The dot, bottom three rows
                g.drawLine( 12, 23, 22, 23 ); 
                g.drawLine( 13, 24, 21, 24 );
                g.drawLine( 16, 25, 18, 25 );

                // The dot's bevel
                g.setColor( dotShadow );
                g.drawLine( 12, 23, 13, 23 );
                g.drawLine( 13, 24, 15, 24 );
                g.drawLine( 16, 25, 18, 25 );
                g.drawLine( 18, 24, 21, 24 );
                g.drawLine( 20, 23, 22, 23 );
                g.drawLine( 22, 22, 23, 22 );
                g.drawLine( 23, 21, 24, 21 );
                g.drawLine( 24, 19, 24, 20 );
                g.drawLine( 25, 16, 25, 18 );

            }
       }

       /**
        * Returns 13, 27 or 35 using the same font height steps as the radio button icon.
        */
       public int
       getIconWidth()
       {
           int               iconSize = 13;
           JLabel            dummy = new JLabel();
           FontMetrics       fm = dummy.getFontMetrics( dummy.getFont() );

           if( fm.getHeight() > 30 ) {
               iconSize = 35;
           } else
           if( fm.getHeight() > 20 ) {
               iconSize = 27;
           }
           return iconSize;
       }

       /**
        * Square, like the button version.
        */
       public int
       getIconHeight()
       {
           return getIconWidth();
       }
   }


   /**
    * Paints a striped grip of alternating highlight and shadow lines. Its orientation, size and
    * colors are mutable fields, so the last values set apply to every later paint.
    */
   protected static class
   ScrollBarIcon implements Icon, Serializable
   {
       private int            iconWidth = 7;
       private int            iconHeight = 13;

       /**
        * Any value other than JButton.HORIZONTAL takes the vertical branch, which draws horizontal
        * stripes.
        */
       private int            orientation = JButton.VERTICAL;
       /**
        * Both colors stay null until the seven-argument paintIcon stores them. The four-argument
        * form reuses whatever was stored last.
        */
       private Color          highlight;
       private Color          shadow;

       public void
       paintIcon( Component c, Graphics g, int x, int y )
       {
           g.translate( x, y );

           // The horizontal layout draws vertical stripes: highlight at even x, shadow at odd x
           // starting at y=1. With a width of 7, highlight lands on columns 0, 2, 4 and 6 and
           // shadow on 1, 3 and 5.
           if( orientation == JButton.HORIZONTAL ) {
               g.setColor( highlight );
               g.drawLine( 0, 0, iconWidth - 1, 0 );
               for( int i = 0; i < iconWidth; i += 2 ) {
                   g.drawLine( i, 0, i, iconHeight );
               }
    
               g.setColor( shadow );
               // The shadow edge along the bottom is drawn at y=iconHeight, starting at x=1.
               g.drawLine( 1, iconHeight, iconWidth - 1, iconHeight );
               for( int i = 1; i < iconWidth; i += 2 ) {
                   g.drawLine( i, 1, i, iconHeight );
               }
           } else {
               // The vertical layout draws horizontal stripes: highlight on even rows and shadow
               // on odd rows from x=1. A height of 13 gives 7 highlight rows (0 to 12) and 6
               // shadow rows (1 to 11).
               g.setColor( highlight );
               g.drawLine( 0, 0, 0, iconHeight - 1 );
               for( int i = 0; i < iconHeight; i += 2 ) {
                  g.drawLine( 0, i, iconWidth, i );
               }
    
               g.setColor( shadow );
               // The shadow edge runs down the right side at x=iconWidth.
               g.drawLine( iconWidth, 1, iconWidth, iconHeight - 1 );
               for( int i = 1; i < iconHeight; i += 2 ) {
                   g.drawLine( 1, i, iconWidth, i );
               }
           }

           g.translate( -x, -y );
       }
    
       /**
        * Stores the orientation and colors in the shared fields before delegating, so they stay in
        * effect for later four-argument calls on the same instance.
        */
       public void
       paintIcon( Component c, Graphics g, int x, int y, int orient, Color hl, Color sh  )
       {
           orientation = orient;
           highlight = hl;
           shadow = sh;

           paintIcon( c, g, x, y );
       }

       /**
        * Changes only the stored orientation; the colors keep their last values.
        */
       public void
       setOrientation( int o )
       {
           orientation = o;
       }

       public int
       getIconWidth()
       {
           return iconWidth;
       }

       /**
        * Changes both the reported width and the stripe loop bounds, so the next paint draws to
        * the new size.
        */
       public void
       setIconWidth( int width )
       {
           iconWidth = width;
       }

       public int
       getIconHeight()
       {
           return iconHeight;
       }
    
       /**
        * Like setIconWidth, this changes both the reported height and the range that the stripes
        * cover.
        */
       public void
       setIconHeight( int height )
       {
           iconHeight = height;
       }
   }
}
