package com.syrerio.twg.console;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

/**
 * What a marquee panel shows: the next piece to scroll in, the pause between steps, the gap
 * between pieces, the colours and font, and what a click on a piece does.
 */
public interface TWGMarqueeScheduler
{
   MarqueeReadyComponent getNextComponent();

   int getTimeInterval();

   int getComponentSpacing();

   void processButtonClick(MouseEvent evt, MarqueeReadyComponent objectClicked);

   void setForeground(Color c);

   void setBackground(Color c);

   void setFont(Font f);

   Color getForeground();

   Color getBackground();

   Font getFont();
}
