package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.UIManager;

/**
 * Drawing helpers of the console's look and feel: raised, pressed and disabled button edges,
 * and the check mark of check boxes.
 */
public class UIDirectorUtils
{
   /**
    * A one-pixel raised edge: the top and left in the light colour, the bottom and right in the
    * dark one.
    */
   public static void draw3DButtonBorder(Graphics g, int x, int y, int w, int h, Color light, Color dark)
   {
      Color old = g.getColor();
      g.setColor(light);
      g.drawLine(x, y, x + w - 2, y);
      g.drawLine(x, y, x, y + h - 2);
      g.setColor(dark);
      g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
      g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
      g.setColor(old);
   }

   /** A sunken edge in the look and feel's control colours. */
   public static void drawPressed3DButtonBorder(Graphics g, int x, int y, int w, int h)
   {
      draw3DButtonBorder(g, x, y, w, h, UIManager.getColor("controlShadow"),
         UIManager.getColor("controlLtHighlight"));
   }

   /** A flat rectangle in the disabled colour. */
   public static void drawDisabledBorder(Graphics g, int x, int y, int w, int h, Color color)
   {
      Color old = g.getColor();
      g.setColor(color);
      g.drawRect(x, y, w - 1, h - 1);
      g.setColor(old);
   }

   /** A check mark in the component's foreground, inside a box of the given size at x, y. */
   public static void drawCheck(Component c, Graphics g, int x, int y, int size)
   {
      Color old = g.getColor();
      g.setColor(c.isEnabled() ? c.getForeground() : UIManager.getColor("controlShadow"));
      int left = x + size / 4;
      int mid = x + size / 2 - 1;
      int right = x + size - size / 4;
      int bottom = y + size - size / 4 - 1;
      for (int i = 0; i < 2; i++) {
         g.drawLine(left, y + size / 2 - 1 + i, mid, bottom + i);
         g.drawLine(mid, bottom + i, right, y + size / 4 + i);
      }
      g.setColor(old);
   }
}
