/*
 * Paints a line graph of two points onto an image and checks where the line crosses the middle
 * column of the graph's canvas.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.Locale;
import org.junit.Test;

public class LineGraphTest
{
  @Test
  public void aRisingRecordingIsDrawnFromTheLowerLeftToTheUpperRightOfTheCanvas()
  {
    LineGraph graph = new LineGraph(Locale.US);
    // Two samples 60,000 ms apart, with values 20 and 80. A straight line between them passes 50
    // halfway across, and the test expects that near the canvas' vertical middle.
    graph.setData(new long[] {1000000L, 1060000L}, new double[] {20, 80}, 60000L);
    graph.setSize(400, 300);
    graph.doLayout();
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    graph.paint(image.getGraphics());

    // The canvas is taken as the graph's second child component.
    Component canvas = graph.getComponent(1);
    int x = canvas.getX() + canvas.getWidth() / 2, blue = -1;
    for (int y = canvas.getY(); y < canvas.getY() + canvas.getHeight(); y++)
      if ((image.getRGB(x, y) & 0xffffff) == 0x0000cc)
        blue = y - canvas.getY();
    assertTrue("line at the canvas' middle column: " + blue, Math.abs(blue - canvas.getHeight() / 2) <= 3);
  }
}
