package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;

/**
 * The borders of the console's look and feel: flat one-pixel lines in the look and feel's
 * control colours, buttons drawn raised (pressed or selected ones sunken), and the dashed focus
 * rectangle of the status fields and the marquee.
 */
public class UIDirectorBorders
{
   private static Color color(String key, Color fallback)
   {
      Color c = UIManager.getColor(key);
      return c != null ? c : fallback;
   }

   /** A one-pixel line of a look and feel colour. */
   static class LineBorder extends AbstractBorder implements UIResource
   {
      private final String ivKey;
      private final int ivInset;

      LineBorder(String key, int inset)
      {
         ivKey = key;
         ivInset = inset;
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
      {
         g.setColor(color(ivKey, Color.gray));
         g.drawRect(x, y, w - 1, h - 1);
      }

      public Insets getBorderInsets(Component c, Insets insets)
      {
         insets.set(ivInset, ivInset, ivInset, ivInset);
         return insets;
      }
   }

   /** A raised edge, sunken while the button is pressed or selected. */
   public static class ButtonBorder extends AbstractBorder implements UIResource
   {
      protected boolean isSunken(Component c)
      {
         return c instanceof AbstractButton && ((AbstractButton) c).getModel().isPressed();
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
      {
         boolean sunken = isSunken(c);
         Color light = color("controlLtHighlight", Color.white);
         Color dark = color("controlShadow", Color.gray);
         g.setColor(sunken ? dark : light);
         g.drawLine(x, y, x + w - 2, y);
         g.drawLine(x, y, x, y + h - 2);
         g.setColor(sunken ? light : dark);
         g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
         g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      }

      public Insets getBorderInsets(Component c, Insets insets)
      {
         insets.set(1, 1, 1, 1);
         return insets;
      }
   }

   /** A button border that also stays sunken while the toggle button is selected. */
   public static class ToggleButtonBorder extends ButtonBorder
   {
      protected boolean isSunken(Component c)
      {
         return super.isSunken(c) || (c instanceof AbstractButton && ((AbstractButton) c).isSelected());
      }
   }

   public static class ComboBoxBorder extends LineBorder
   {
      public ComboBoxBorder()
      {
         super("controlShadow", 1);
      }
   }

   public static class TextFieldBorder extends LineBorder
   {
      public TextFieldBorder()
      {
         super("controlShadow", 1);
      }
   }

   public static class ToolTipBorder extends LineBorder
   {
      public ToolTipBorder()
      {
         super("controlDkShadow", 1);
      }
   }

   public static class PopupMenuBorder extends LineBorder
   {
      public PopupMenuBorder()
      {
         super("controlDkShadow", 1);
      }
   }

   public static class CalendarLabelBorder extends LineBorder
   {
      public CalendarLabelBorder()
      {
         super("controlShadow", 1);
      }
   }

   /** Room around a menu item's text; nothing is drawn. */
   public static class MenuItemBorder extends AbstractBorder implements UIResource
   {
      public Insets getBorderInsets(Component c, Insets insets)
      {
         insets.set(2, 2, 2, 2);
         return insets;
      }
   }

   /**
    * A dashed rectangle, e.g. the focus mark that a component paints itself.
    */
   public static class DashedBorder extends AbstractBorder
   {
      private Color ivColor;
      private int ivDash;
      private int ivGap;

      /**
       * @param color the colour of the dashes
       * @param dash the length of a dash, in pixels
       * @param gap the length of the gap between dashes, in pixels
       */
      public DashedBorder(Color color, int dash, int gap)
      {
         ivColor = color;
         ivDash = Math.max(dash, 1);
         ivGap = Math.max(gap, 0);
      }

      public void setColor(Color color)
      {
         ivColor = color;
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
      {
         g.setColor(ivColor);
         int step = ivDash + ivGap;
         for (int i = 0; i < w; i += step) {
            int len = Math.min(ivDash, w - i) - 1;
            g.drawLine(x + i, y, x + i + len, y);
            g.drawLine(x + i, y + h - 1, x + i + len, y + h - 1);
         }
         for (int i = 0; i < h; i += step) {
            int len = Math.min(ivDash, h - i) - 1;
            g.drawLine(x, y + i, x, y + i + len);
            g.drawLine(x + w - 1, y + i, x + w - 1, y + i + len);
         }
      }

      public Insets getBorderInsets(Component c, Insets insets)
      {
         insets.set(1, 1, 1, 1);
         return insets;
      }
   }
}
