package com.syrerio.twg.guilibs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A line graph of values over time: the y axis units (LineGraphVertUnitPanel) beside the
 * graph (LineGraphCanvas), the time labels (LineGraphHorizUnitPanel) below it.
 */
@SuppressWarnings("serial")
public class LineGraph extends JPanel
{
  private final LineGraphVertUnitPanel  ivVertPanel;
  private final LineGraphCanvas         ivCanvas;
  private final LineGraphHorizUnitPanel ivHorizPanel;

  public LineGraph( Locale locale )
  {
    super( new GridBagLayout() );
    ivVertPanel  = new LineGraphVertUnitPanel();
    ivCanvas     = new LineGraphCanvas( this, 0, 100, 0, 200, 5, "", "", new long[0], new double[0], locale );
    ivHorizPanel = new LineGraphHorizUnitPanel( this, locale );
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    add( ivVertPanel, c );
    c.gridx = 1;
    c.weightx = 1;
    c.weighty = 1;
    add( ivCanvas, c );
    c.gridy = 1;
    c.weighty = 0;
    add( ivHorizPanel, c );
    // The axis panels rebuild their labels for the canvas' new height and width.
    ivCanvas.addComponentListener( new ComponentAdapter()
    {
      public void componentResized( ComponentEvent e )
      {
        ivVertPanel.sizeChanged( ivCanvas.getHeight() );
        ivHorizPanel.sizeChanged( ivCanvas.getWidth() );
      }
    } );
  }

  /**
   * Sets the points, xdata in ascending time (millis); the axes span from the first to the last
   * time and from the least to the greatest value.
   */
  public void setData( long[] xdata, double[] ydata, long dataRate )
  {
    double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
    for ( double y : ydata )
    {
      min = Math.min( min, y );
      max = Math.max( max, y );
    }
    long minVert = ydata.length == 0 ? 0 : (long)Math.floor( min );
    long maxVert = ydata.length == 0 ? 100 : Math.max( (long)Math.ceil( max ), minVert + 1 );
    long minHoriz = xdata.length == 0 ? 0 : xdata[0];
    long maxHoriz = xdata.length == 0 ? 0 : xdata[xdata.length - 1];
    ivCanvas.setData( xdata, ydata, minVert, maxVert, minHoriz, maxHoriz );
    ivVertPanel.setData( minVert, maxVert );
    ivHorizPanel.setData( minHoriz, maxHoriz, dataRate );
  }
}
