package com.syrerio.twg.console;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * A marquee piece that shows an image (a resource of the class path), centred in the marquee's
 * height; an image that cannot be found takes no room. A component, so that its scheduler can
 * give it the marquee's colours and font.
 */
public class TWGMarqueeImageComponent extends JComponent implements MarqueeReadyComponent
{
   private ImageIcon image;
   private String accessibleText;

   public TWGMarqueeImageComponent(String imagePath, String acString)
   {
      URL url = TWGMarqueeImageComponent.class.getResource(imagePath);
      image = (url != null) ? new ImageIcon(url) : null;
      accessibleText = (acString != null) ? acString : "";
   }

   public int getWidth()
   {
      return (image != null) ? image.getIconWidth() : 0;
   }

   public void paint(Graphics g, Dimension size)
   {
      if (image != null)
         image.paintIcon(null, g, 0, (size.height - image.getIconHeight()) / 2);
   }

   public void paint(Graphics g, Dimension size, Color textColor)
   {
      paint(g, size);
   }

   public String getAccessibleText()
   {
      return accessibleText;
   }
}
