/*
 * Takes three components from the ticker in turn, checking that a text message and an image spacer
 * alternate and that the spacer carries the ticker's foreground colour.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.console.MarqueeReadyComponent;
import com.syrerio.twg.console.TWGMarqueeImageComponent;
import com.syrerio.twg.console.TWGMarqueeTextComponent;

import java.awt.Color;
import java.awt.Component;

import org.junit.Test;

public class TWGEasterEggTickerTest
{
   /** The ticker's marquee alternates a message and the spacer, each in the ticker's colours. */
   @Test
   public void messagesAlternateWithTheSpacer()
   {
      TWGEasterEggTicker t = new TWGEasterEggTicker();
      // The colour is set before any component is taken, and the spacer must already carry it.
      t.setForeground(Color.RED);
      MarqueeReadyComponent msg = t.getNextComponent();
      MarqueeReadyComponent spacer = t.getNextComponent();
      assertTrue(msg instanceof TWGMarqueeTextComponent);
      assertTrue(spacer instanceof TWGMarqueeImageComponent);
      assertEquals(" --- ", spacer.getAccessibleText());
      assertEquals(Color.RED, ((Component) spacer).getForeground());
      // The third component is a message again, so the order alternates rather than ending after
      // one pair.
      assertTrue(t.getNextComponent() instanceof TWGMarqueeTextComponent);
   }
}
