package com.syrerio.twg.guilibs;

import java.awt.Graphics;
import java.awt.Image;

/**
 * ImagePanel is a console panel that can show an image as its background, repeated to fill the
 * panel, behind its components. Without an image it is a plain panel.
 **/
public class ImagePanel extends TWGImitatorPanel
{
   private Image image;

   /**
    * Sets the background image; null shows none.
    */
   public void setImage(Image newImage)
   {
      image = newImage;
      setOpaque(newImage == null);
      repaint();
   }

   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      if (image == null)
         return;
      int w = image.getWidth(this);
      int h = image.getHeight(this);
      if (w <= 0 || h <= 0)
         return;
      for (int y = 0; y < getHeight(); y += h)
         for (int x = 0; x < getWidth(); x += w)
            g.drawImage(image, x, y, this);
   }
}
