package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.log.TWGRas;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A simple line graph panel; having the following constraints:
 * the xdata values must start with the lowest value first and
 * each item in the array must be larger than the one preceding it.
 * Also, equally spaced values aren't required.
 *
 * @see LineGraph
 */
@SuppressWarnings("serial")
public class LineGraphCanvas extends JPanel
{
  // Diagnostics flag.
  private final boolean DEBUG_CLASS = false;

  // Internal vars
  private LineGraph   ivParent        = null;
  private long        ivMinVertUnit   = 0;
  private long        ivMaxVertUnit   = 100;
  /**
   * Horizontal range in epoch milliseconds: ivMinHorizUnit maps to the left edge and
   * ivMaxHorizUnit to the right edge.
   */
  private long        ivMinHorizUnit  = 0;
  private long        ivMaxHorizUnit  = 60;
  private long        ivVertIncrement = 5;
  private long        ivHorizIncrement = 5;
  /**
   * ivXData and ivYData are parallel. ivXData holds ascending epoch millis and must have at least
   * as many entries as ivYData, because coords are sized by ivYData but read x values by the same
   * index.
   */
  private long[]      ivXData          = null;
  private double[]    ivYData          = null;
  private Point[]     ivCoords         = null;
  /**
   * Rebuilt on every getCoords call, so entry i is the formatted x value spoken for data point i
   * by the accessible selection.
   */
  private String[]    ivXLabels        = null;
  private String      ivVertUnits      = null;
  private String      ivHorizUnits     = null;
  private JPanel      ivHorizLabelPnl  = null;
  // The FontMetrics object
  private FontMetrics metrics          = getFontMetrics(getFont());
  // NLS
  private Locale      ivLocale         = null;
  // The GUILibs ResourceBundle.
  private static String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  /**
   * Per-instance bundle, loaded in the full constructor with the caller's locale.
   */
  private ResourceBundle guilibsResources = null;

  /**
   * Construct an default LineGraph canvas for the
   * specified parent.
   *
   * @param parent A Reference to the parent line graph
   */
  public LineGraphCanvas( LineGraph parent )
  {
    // Supply reasonable values.
    this( parent, 0, 100, 0, 200, 5, "", "", new long[0], new double[0], Locale.getDefault() ) ;

    if ( TWGRas.isDebugEnabled( 524288L ) )
    {
      TWGRas.entryExit( 524288L, "Entering/Exiting LineGraphCanvas.LineGraphCanvas: parent only ctor" );
    }
  } // LineGraphCanvas ctor


  /**
   * Constructor for the line graph canvas with no, or dummy data
   *
   * @param parent  A Reference to the parent line graph
   * @param minVertUnit The vertical units minumum value
   * @param maxVertUnit The vertical units maximum value
   * @param minHorizUnit The absolute time value that represents
   * the horizontal start (x=0)
   * @param maxHorizUnit The absolute time value that represensts
   * the horizontal end (x=max)
   * @param horizIncrement The incremental differences between the
   * values (in milleseconds)
   * @param vertUnits The vertical units label text
   * @param horizUnits The horizontal units label text
   */
  public LineGraphCanvas( LineGraph parent,
                          long minVertUnit, long maxVertUnit,
                          long minHorizUnit, long maxHorizUnit, long horizIncrement,
                          String vertUnits, String horizUnits )
  {
    this( parent, minVertUnit, maxVertUnit,
          minHorizUnit, maxHorizUnit, horizIncrement,
          vertUnits, horizUnits, new long[0], new double[0], Locale.getDefault() ) ;
  } // LineGraphCanvas ctor


  /**
   * Constructor for the line graph canvas
   *
   * @param parent  A Reference to the parent line graph
   * @param minVertUnit The vertical units minumum value
   * @param maxVertUnit The vertical units maximum value
   * @param minHorizUnit The absolute time value that represents
   * the horizontal start (x=0)
   * @param maxHorizUnit The absolute time value that represensts
   * the horizontal end (x=max)
   * @param horizIncrement The incremental differences between the
   * values (in milleseconds)
   * @param vertUnits The vertical units label text
   * @param horizUnits The horizontal units label text
   * @param xData The graph's x axis data
   * @param yData The graph's y axis data
   */
  public LineGraphCanvas( LineGraph parent,
                          long minVertUnit, long maxVertUnit,
                          long minHorizUnit, long maxHorizUnit, long horizIncrement,
                          String vertUnits, String horizUnits,
                          long[] xData, double[]yData )
  {
    this( parent, minVertUnit, maxVertUnit, minHorizUnit, maxHorizUnit, horizIncrement,
          vertUnits, horizUnits, xData, yData, Locale.getDefault() ) ;
  }


  /**
   * Constructor for the line graph canvas
   *
   * @param parent  A Reference to the parent line graph
   * @param minVertUnit The vertical units minumum value
   * @param maxVertUnit The vertical units maximum value
   * @param minHorizUnit The absolute time value that represents
   * the horizontal start (x=0)
   * @param maxHorizUnit The absolute time value that represensts
   * the horizontal end (x=max)
   * @param horizIncrement The incremental differences between the
   * values (in milleseconds)
   * @param vertUnits The vertical units label text
   * @param horizUnits The horizontal units label text
   * @param xData The graph's x axis data
   * @param yData The graph's y axis data
   * @param locale The locale.
   */
  public LineGraphCanvas( LineGraph parent,
                          long minVertUnit, long maxVertUnit,
                          long minHorizUnit, long maxHorizUnit, long horizIncrement,
                          String vertUnits, String horizUnits,
                          long[] xData, double[]yData,
                          Locale locale )
  {
    ivLocale     = locale;
    ivParent     = parent;
    ivMinVertUnit = minVertUnit;
    ivMaxVertUnit = maxVertUnit;
    ivMinHorizUnit = minHorizUnit;
    ivMaxHorizUnit = maxHorizUnit;
    ivHorizIncrement = horizIncrement;
    ivVertUnits  = vertUnits;
    ivHorizUnits = horizUnits;
    ivXData      = xData;
    ivYData      = yData;
    // This runs before the panel has a size, so getSize() is 0x0 and every point clamps to (5,5).
    // paint recomputes the coords from the real size.
    ivCoords     = getCoords();

    // Obtain a reference to the GUILibs ResourceBundle.
    if ( guilibsResources == null )
    {
      // Must be loaded before the debug block below. getAccessibleContext builds
      // AccessibleLineGraphPanel, which reads its point template from this bundle and keeps it for
      // the life of the context.
      guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName,
                                                   ivLocale );
    }

    // Write out the accessible selection properties...
    if ( TWGRas.isDebugEnabled( 524288L ) )
    {
      // Calling getAccessibleContext here creates and caches the accessible context as a side
      // effect.
      TWGRas.debug( 524288L, "AccessibleName is \"" +
                    getAccessibleContext().getAccessibleName() + "\"" );
      TWGRas.debug( 524288L, "AccessibleDescription is \"" +
                    getAccessibleContext().getAccessibleDescription() + "\"" );
      TWGRas.debug( 524288L, "AccessibleSelectionCount is " +
                    getAccessibleContext().getAccessibleSelection().getAccessibleSelectionCount() );

      int i = 0;
      for ( i = 0; i < getAccessibleContext().getAccessibleSelection().getAccessibleSelectionCount(); i++ )
      {
        // The cast holds because getAccessibleSelection only returns a JLabel, or null for an
        // index outside the y data, and the loop stays within the count.
        JLabel label = (JLabel)getAccessibleContext().getAccessibleSelection().getAccessibleSelection( i );
        TWGRas.debug( 524288L, "AccessibleSelection[" + i + "] is " + label.getText() );
      }
    } // if ( TWGRas.isDebugEnabled( 524288L ) )
  } // LineGraphCanvas ctor


  /**
   * Paint the Line graph.
   * @param g Graphics obtained from the platorm.
   */
  public synchronized void paint( Graphics g )
  {
    // Lets the panel clear its background before the line is drawn over it.
    super.paint( g );

    // Coords are rebuilt from the current size on every paint, so a resize needs no extra step.
    // getCoords returns new Point objects, so the nudging below leaves ivCoords untouched.
    if (ivXData != null)
    {
      // Get the coordinates to draw to
      Point[] p = getCoords();

      // A single point has no segment to draw, so it is shown as a 4x4 red dot. x moves 5 left, or
      // to 5 at the left edge, and y moves 2 down, or to height-5 at the bottom.
      if (p.length == 1)
      {
        // Only one point, just draw a circle
        g.setColor(TWGConsoleColor.getRedForegroundColor());

        // Make sure that our point (5 radius) doesn't get clipped in
        // the canvas
        if (p[0].x <= 5)
          p[0].x = 5;
        else
          p[0].x = p[0].x - 5;

        if (p[0].y >= getSize().height)
          p[0].y = getSize().height - 5;
        else
          p[0].y = p[0].y + 2;

        g.fillOval(p[0].x, p[0].y, 4, 4);
      }
      else
      {
        // Start with the initial stipe
        g.setColor(TWGConsoleColor.getBlueForegroundColor());

        // Display the data
        for (int i=0; i<p.length; i++)
        {
          // n points give n-1 segments, each joining point i to point i+1. An empty array draws
          // nothing.
          if (i < (p.length - 1))
            g.drawLine(p[i].x, p[i].y, p[i+1].x, p[i+1].y);
        }
      }
    }  // end if (xdata != null)
  } // paint


  /**
   * Set the graph's X data and Y data (minVertUnit and maxVertUnit)
   *
   * @param xdata The array of X data.
   * @param ydata The array of Y data.  This array should be the same
   * length as the xdata array.
   * @param minVertUnit The minimum vertical unit to display on the graph.  This
   * value should be less than all of the values in ydata.
   * @param maxVertUnit The maximum vertical unit to display on the graph.  This
   * value should be greater than all the values in ydata.
   * @param minHoriz The minimum value of the horizontal label, fully expanded scale.
   * @param maxHoriz The maximum (calculated max value) of the horizontal label,
   * fully expanded scale.
   */
  public void setData( long[] xdata, double[] ydata, long minVertUnit,
                        long maxVertUnit, long minHoriz, long maxHoriz )
  {
    ivXData        = xdata;
    ivYData        = ydata;
    ivMinHorizUnit = minHoriz;
    ivMaxHorizUnit = maxHoriz;
    ivMinVertUnit  = minVertUnit;
    ivMaxVertUnit  = maxVertUnit;
    ivCoords       = getCoords();

    // Write out the accessible selection properties...
    if ( TWGRas.isDebugEnabled( 524288L ) )
    {
      TWGRas.debug( 524288L, "AccessibleName is \"" +
                    getAccessibleContext().getAccessibleName() + "\"" );
      TWGRas.debug( 524288L, "AccessibleDescription is \"" +
                    getAccessibleContext().getAccessibleDescription() + "\"" );
      TWGRas.debug( 524288L, "AccessibleSelectionCount is " +
                    getAccessibleContext().getAccessibleSelection().getAccessibleSelectionCount() );

      int i = 0;
      for ( i = 0; i < getAccessibleContext().getAccessibleSelection().getAccessibleSelectionCount(); i++ )
      {
        JLabel label = (JLabel)getAccessibleContext().getAccessibleSelection().getAccessibleSelection( i );
        TWGRas.debug( 524288L, "AccessibleSelection[" + i + "] is " + label.getText() );
      }
    } // if ( TWGRas.isDebugEnabled( 524288L ) )

    repaint();
  } // setData


  /**
   * Set the graph's X axis values.
   *
   * @param data The array of X data.
   */
  public void setXData( long[] data )
  {
    // Swaps the array and rebuilds the labels. Coords and repaint wait for the next paint or setData.
    ivXData = data;
    if ( data != null )
      ivXLabels = buildXLabels();
  } // setXData


  /**
   * Set the graph's Y axis values.
   *
   * @param data The array of Y data.
   */
  public void setYData( double[] data )
  {
    // Only swaps the array. Coords, labels and repaint wait for the next paint or setData.
    ivYData = data;
  } // setYData


  /**
   * Determine the coordinates for drawing the lines
   *
   * @returns Array of top left Points for each height in height array
   */
  private Point[] getCoords()
  {
    // Stays null when there is no y data. paint only tests ivXData, so both arrays should be set
    // together.
    Point[] r = null;

    if (ivYData != null)
    {
      r = new Point[ivYData.length];
      int[] x = buildXCoords();
      // Labels are rebuilt together with the coords so the accessible text describes the points
      // just drawn.
      ivXLabels = buildXLabels();
      int[] y = buildYCoords();

      for (int i=0; i<ivYData.length; i++)
      {
        r[i] = new Point(x[i], y[i]);
      }
    } // if

    return r;
  } // getCoords


  /**
   * Construct the x coordinates
   *
   * @returns The array of x points.
   */
  private int[] buildXCoords()
  {
    int[] r = new int[ivXData.length];
    // The ratio is scaled by the full width and then clamped to [5, width-5]. Example: min 0, max
    // 60000, x 30000, width 400 gives 0.5 * 400 = 200.
    int width = getSize().width;
    // Adjust the values so that a 5 pixel radius
    // stays within the canvas...
    int adjWidth = width - 5;

    // Preconfigure the divisor
    long m = ivMaxHorizUnit - ivMinHorizUnit;
    for (int i=0; i<ivXData.length; i++)
    {
      long x = (ivXData[i] - ivMinHorizUnit);
      // A zero span makes the ratio NaN or infinite. The int cast and the clamp below then pin the
      // point to 5 or to width-5.
      double d = (double)x / (double)m;
      r[i] = (int)(d * (double)width);

      // The following block makes sure that our point (5 radius) doesn't get
      // clipped in the canvas
      if ( r[i] <= 5 )
        r[i] = 5;
      else if ( r[i] >= adjWidth )
        r[i] = adjWidth;

    } // for

    return (r);
  } // buildXCoords


  /**
  * Creates the array of Strings representing the time/date labels.
  *
  * @returns String[] of labels
  */
  private String[] buildXLabels()
  {
    String[] r = new String[ivXData.length];
    DateFormat df = null;
    int width = getSize().width;
    // Adjust the values so that a 5 pixel radius
    // stays within the canvas...
    int adjWidth = width - 5;
    // The thresholds are int products: 864,000,000 ms (10 days), 432,000,000 ms (5 days) and
    // 600,000 ms (10 minutes). All fit in an int. A day count above about 24 would overflow unless
    // the product is made long.
    long duration = ivMaxHorizUnit - ivMinHorizUnit;

    //Perform date/time formatting per locale
    if (duration >= (86400*1000*10))
    {
      // ten days or more: display the date
        df = DateFormat.getDateInstance(DateFormat.SHORT, ivLocale);
    }
    else if (duration >= (86400*1000*5))
    {
      // five to ten days: display date and time
      df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                          DateFormat.SHORT, ivLocale);
    }
    else if (duration >= (60*1000*10))
    {
      // ten minutes or more: display the time
      df = DateFormat.getTimeInstance(DateFormat.SHORT, ivLocale);
    }
    else
    {
      // Less than ten minute: display the time (with seconds)
      df = DateFormat.getTimeInstance(DateFormat.MEDIUM, ivLocale);
    } // if..then..else

    // Build the x axes labels
    for (int i=0; i<ivXData.length; i++)
    {
      // x values are read as epoch millis and formatted in ivLocale and the JVM default time zone.
      long x = ivXData[i];
      Date temp = new Date(x);
      r[i] = df.format(temp);
    }

    return (r);
  } // buildXLabels


  /**
   * Construct the y coordinates
   *
   * @returns The array of y points.
   */
  private int[] buildYCoords()
  {
    int[] r = new int[ivYData.length];
    int height = getSize().height;
    // Adjust the values so that a 5 pixel radius
    // stays within the canvas...
    int adjHeight = height - 5;

    double deltaMax;
    // When max <= min there is no range to scale over, so every point is placed at y = 5, the top
    // edge.
    double maxVal = ivMaxVertUnit;

    // Allow for a single data point
    if ((maxVal - ivMinVertUnit) <= 0)
    {
      deltaMax = 1;
      // just draw the single value as the top stripe
      for (int i=0; i<ivYData.length; i++)
      {
        // Keep from clipping the point graphics..
        r[i] = 5;
      }
    }
    else
    {
      deltaMax = maxVal - ivMinVertUnit;

      for (int i=0; i<ivYData.length; i++)
      {
        // Screen y grows downward, so the value is inverted and then clamped to [5, height-5].
        // Example: min 0, max 100, value 25, height 200 gives 200 - round(0.25 * 200) = 150.
        r[i] = height - (int)Math.round(((ivYData[i] - ivMinVertUnit) / deltaMax) * height);

        // The following makes sure that our point (5 radius) doesn't get clipped in
        // the canvas
        if (r[i] <= 5)
          r[i] = 5;
        else if (r[i] >= adjHeight)
          r[i] = adjHeight;
      } // for
    } // else

    return (r);
  } // buildYCoords


  /**
   * Get the line graph canvas' accessible context.
   * @return The accessible context for the line graph canvas.
   */
  public AccessibleContext getAccessibleContext()
  {
    // Created once and cached in JComponent's accessibleContext field. The point template is fixed
    // when this happens.
    if ( accessibleContext == null )
    {
      accessibleContext = new AccessibleLineGraphPanel();
    } // if (accessibleContext==null)

    return accessibleContext;
  } // getAccessibleContext


  /**
  * The LineGraphCanvas' accessibility class, with AccessibleSelection support.
  */
  protected class AccessibleLineGraphPanel extends JPanel.AccessibleJPanel implements AccessibleSelection
  {
    /**
    * The label template for use in the Accessible Selection interface.
    * The arguments are the x label (dateTimeString) and the y value.
    */
    private String pointTemplate = null;

    /**
    * Constructor.
    */
    protected AccessibleLineGraphPanel()
    {
      // Reads the template from the outer guilibsResources, which must already be loaded.
      super();

      // Get the point template string from the resource bundle.
      pointTemplate = NLSUtilities.getNLSString( guilibsResourcesBundleName, guilibsResources, "LineGraphPointString" );
    } // AccessibleLineGraphPanel ctor


    /**
    * Gets the role of the line graph panel.
    *
    * @return @see AccessibleRole
    */
    public AccessibleRole getAccessibleRole()
    {
      return TWGAccessibleRole.LINE_GRAPH;
    } // getAccessibleRole


    /**
    * Gets the accessible name of the line graph panel.
    * The accessible name is obtained from the parent class.
    * If not set, the localized default name is returned.
    *
    * @return The accessible name.
    */
    public String getAccessibleName()
    {
      // Initialize the accessible name.
      String accessibleName = super.getAccessibleName();

      // The bundle default is used only when no accessible name was set explicitly.
      if ( accessibleName == null )
      {
        accessibleName = NLSUtilities.getNLSString( guilibsResourcesBundleName,
                                                    guilibsResources,
                                                    "LineGraphAccessibleName" );
      } // if ( accessibleName == null )

      return accessibleName;
    } // getAccessibleName


    /**
    * Gets the accessible description of the line graph.
    * The description is obtained from the parent class, if possible,
    * otherwise the localized default description is returned.
    *
    * @return The accessible description.
    */
    public String getAccessibleDescription()
    {
      // Initialize the accessible descriptive text.
      String accessibleDesc = super.getAccessibleDescription();

      if ( accessibleDesc == null )
      {
        accessibleDesc = NLSUtilities.getNLSString( guilibsResourcesBundleName,
                                                    guilibsResources,
                                                    "LineGraphAccessibleDesc" );
      } // if ( accessibleDesc == null )

      return accessibleDesc;
    } // getAccessibleDescription

    /**
     * Cuts the value to two decimals, rounding half up on the third decimal. "3.14159" gives
     * "3.14" and "2.71828" gives "2.72". "9.99512" carries to "10.00".
     */
    private  String getRoundedDouble(double dd)
    {
           // Convert to a string
          String str = Double.toString(dd);
          // Find the decimal
          int i = str.indexOf('.');
          // Compute and round if necessary
          if (i != -1)
          {
              // Is the number long enough to round up
              if (str.length() > (i + 5))
               {
                     // Acts only when there are at least five decimal digits. Strings with one to
                     // four decimals, such as "0.125", are returned unchanged.
                     Integer iTemp = Integer.valueOf(str.substring(i + 3, i + 4));
                       // Do we need to round up
                       if (iTemp.intValue() >= 5)
                       {
                         // Round to two decimals, carrying into higher digits when needed
                         str = new BigDecimal(str.substring(0, i + 4)).setScale(2, RoundingMode.HALF_UP).toPlainString();
                 }
                     else
                 {
                 // Third decimal is below 5, so the extra digits are simply dropped.
                 str = str.substring(0, i + 3);
                 }
               }
            }   // decimal found
       return str;
     } // getRoundedDouble

   /**
    * Adds the specified Accessible to the selection.  If the object supports
    * multiple selections, all previous selected objects are left selected.
    *
    * @param i - the 0-based index of the child
    * @see Accessible
    * @see #getAccessibleSelection
    */
    public void addAccessibleSelection(int i)
    {

    // Currently not supported.

    } // addAccessibleSelection

    /**
    * Removes the specified Accessible from the selection.  If the
    * specified selection had already been selected, this method
    * should have no effect.
    *
    * @param i - the 0-based index of the child
    * @see Accessible
    * @see #getAccessibleSelection
    */
    public void removeAccessibleSelection(int i)
    {

    // Currently not supported.

    } // removeAccessibleSelection


    /**
    * Clears the selection in the object, so that nothing in the
    * object is selected.
    */
    public void clearAccessibleSelection()
    {

    // Currently not supported.

    } // clearAccessibleSelection


    /**
    * Causes every child of the object to be selected if the object
    * supports multiple selections.
    *
    * @see #addAccessibleSelection
    */
    public void selectAllAccessibleSelection()
    {

    // Currently not supported.

    } // selectAllAccessibleSelection


    /**
    * Returns an AccessibleSelection appropriate for the current Accessible.
    *
    * @return an AccessibleSelection; if none exists, null is returned
    */
    public AccessibleSelection getAccessibleSelection()
    {
      // The context itself serves as its selection, so the selection index space is the same as
      // the data point index.
      return(this);
    } // getAccessibleSelection

    /**
    * Determines if the current child of this object is selected.
    *
    * @return true if the current child of this object is selected
    * @param i - the 0-based index of the child in this Accessible object.
    * @see AccessibleContext#getAccessibleChild
    */
    public boolean isAccessibleChildSelected(int i)
    {
      boolean bv = false;

      // Every data point with a valid index counts as selected, so assistive tools step through
      // all points.
      if ( (i >= 0) &&
          (LineGraphCanvas.this.ivYData != null) &&
          (i < LineGraphCanvas.this.ivYData.length) )
      {
        bv = true;
      } // if

      return(bv);
    } // isAccessibleChildSelected


    /**
    * Returns the number of items currently selected.
    * If no items are selected, the return value will be 0.
    *
    * @return the number of items currently selected.
    */
    public int getAccessibleSelectionCount()
    {
      int count = 0;

      if ( LineGraphCanvas.this.ivYData != null )
      {
        // One selectable item per y value. This is zero when there is no y data.
        count = LineGraphCanvas.this.ivYData.length;
      }

      return(count);
    } // getAccessibleSelectionCount

    /**
    * Returns an Accessible representing the specified selected child
    * in the object.  If there isn't a selection, or there are
    * fewer children selected than the integer passed in, the return
    * value will be null.
    * Note that the index represents the i-th selected child, which
    * is different from the i-th child.
    *
    * @param i - the 0-based index of selected children
    * @return the i-th selected child
    * @see #getAccessibleSelectionCount
    */
    public Accessible getAccessibleSelection(int i)
    {
      JLabel label = null;

      if ( (i >= 0) &&
          (LineGraphCanvas.this.ivYData != null) &&
          (i < LineGraphCanvas.this.ivYData.length) )
      {
        String pointarray[] = new String[2];
        // Labels come from the last getCoords or setXData call, so they follow the current x data.
        pointarray[0] = LineGraphCanvas.this.ivXLabels[i];
        pointarray[1] = getRoundedDouble( LineGraphCanvas.this.ivYData[i] );

        // A new, non-focusable label is built on each call. The template gets {0} the x label and
        // {1} the y value rounded to at most two decimals.
        label = new JLabel( MessageFormat.format( pointTemplate, pointarray ) );

        // Make sure the reader just reads the period and its data point
        // and that the label doesn't get the focus.
           label.setFocusable( false );

      } // if

      return(label);
    } // getAccessibleSelection
  } // AccessibleLineGraphPanel
} // LineGraphCanvas Class
