package com.syrerio.twg.console;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A piece that a marquee panel scrolls by: it has a width, paints itself into the space it is
 * given (in its own colour, or in the one given) and has a text for accessibility.
 */
public interface MarqueeReadyComponent
{
   int getWidth();

   void paint(Graphics g, Dimension size);

   void paint(Graphics g, Dimension size, Color textColor);

   String getAccessibleText();
}
