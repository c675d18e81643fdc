package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * A small arrow drawn for a button (such as a wizard's Back and Next), pointing left or right; its
 * description names it for accessibility.
 */
class ArrowButtonIcon extends ImageIcon
{
   private static final long serialVersionUID = 1L;

   private static final int SIZE = 12;

   ArrowButtonIcon(boolean right)
   {
      BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      int tip = right ? SIZE - 3 : 2, base = right ? 3 : SIZE - 4;
      g.fillPolygon(new int[] { base, tip, base }, new int[] { 1, SIZE / 2, SIZE - 1 }, 3);
      g.dispose();
      setImage(img);
   }
}
