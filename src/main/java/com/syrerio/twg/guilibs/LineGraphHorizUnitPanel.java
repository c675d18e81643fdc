package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

/**
 * A simple horizontal unit label viewer for a line graph.
 *
 * @see LineGraphCanvas
 */
@SuppressWarnings("serial")
public class LineGraphHorizUnitPanel extends JPanel
{
  // Diagnostics flag.
  private final boolean DEBUG_CLASS = false;

  // Internal vars
  private LineGraph      ivParent             = null;
  // Times (millis)
  private long           ivMinUnit            = 0;
  private long           ivMaxUnit            = 60;
  private long           ivOrigIncrement      = 0;
  private long           ivIncrement          = 5;
  /**
   * ivOrigNumUnits is the label count at the nominal data rate. ivNumUnits is the count fitted to
   * the current width, and it is changed only by buildNewUnits.
   */
  private int            ivOrigNumUnits       = 0;
  private int            ivNumUnits           = 0;
  private String         ivUnitText           = null;
  private String[]       ivUnits              = null;
  private int            ivMaxStrWidth        = 0;
  private Locale         ivLocale             = null;
  /**
   * Set by sizeChanged and setData. The label rebuild is deferred to the next paint, once the new
   * size is applied.
   */
  private boolean        resized              = false;
  private int offset                          = 10;
  private DateFormat df                       = null;
  private FontMetrics    metrics              = null;
  private Font           boldFont             = null;
  private String         labelSeparator       = null;

  // The GUILibs ResourceBundle.
  private static String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  /**
   * Static, so one bundle is shared by all instances. It is loaded with the default locale
   * whatever locale is passed in, while dates use ivLocale.
   */
  private static ResourceBundle guilibsResources = null;


  /**
   * Construct an default LineGraphHorizUnit panel for the
   * specified parent.
   *
   * @param parent A Reference to the parent line graph
   * @param locale The user locale for the resource file and formatting.
   */
  public LineGraphHorizUnitPanel( LineGraph parent, Locale locale )
  {
    // Supply reasonable values.
    this( parent, 0, 200, 5, "", locale );
  } // LineGraphHorizUnitPanel


  /**
   * Constructor for the line graph canvas
   *
   * @param parent  A Reference to the parent line graph
   * @param minUnit The minimum unit value to be represented
   * in the label line
   * @param maxUnit The maximum unit value to be represented
   * in the label line
   * @param increment The incremental differences between the
   * values (in milleseconds)
   * @param units The unit label text
   * @param locale The user locale for the resource file and formatting.
   */
  public LineGraphHorizUnitPanel( LineGraph parent,
                          long minUnit, long maxUnit, long increment, String units,
                          Locale locale )
  {
    // Obtain a reference to the GUILibs ResourceBundle.
    if ( guilibsResources == null )
    {
      guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName,
                                                   Locale.getDefault() );
    }

    ivParent         = parent;
    ivMinUnit        = minUnit;
    ivMaxUnit        = maxUnit;
    ivOrigIncrement  = increment;
    ivIncrement      = increment;
    ivUnitText       = units;
    ivLocale         = locale;
    // Padded with a space on each side because it joins the labels in the accessible description.
    labelSeparator   = " " + NLSUtilities.getNLSString( guilibsResourcesBundleName,
                                                        guilibsResources,
                                                        "LineGraphAxisLabelSeparator" ) + " ";

    // Initialize the component...
    pInit();
  } // LineGraphHorizUnitPanel ctor


  /**
   * Initialize the component.
   */
  private void pInit()
  {
    boldFont = NLSUtilities.getBoldFont();
    setFont( boldFont );
    //Get the FontMetrics object for the current Font object
    metrics = getFontMetrics( getFont() );
    // Extra spacing between labels is 42% of the font's maximum advance. A max advance of 24 gives
    // (int)10.08 = 10.
    offset = (int) (metrics.getMaxAdvance() * 0.42);

    // Calc the number of units

    if ((ivMaxUnit - ivMinUnit) > 0 && ivIncrement > 0)
      ivOrigNumUnits = (int)((ivMaxUnit - ivMinUnit) / ivIncrement) + 1 ;
    else
      ivOrigNumUnits = 1;

    // The count includes both endpoints: 0..60000 ms with a 5000 ms step gives 13 labels. An empty
    // or negative span, or an increment <= 0, gives 1.
    ivNumUnits = ivOrigNumUnits;
    // Create the entries
    ivUnits = buildInitUnits();
    updateMaxStrWidth( ivUnits );
  } // pInit


  /**
  * Set the component's UI.
  */
  public void updateUI()
  {
    // The JPanel constructor calls updateUI before this class's fields are set, while boldFont is
    // still null, so the guard skips pInit then. Later look-and-feel changes reapply the bold font
    // and rebuild the labels.
    super.updateUI();

    if ( boldFont != null )
    {
      pInit();
    }
  } // updateUI


  /**
   * Perform sizing adjustments for the line graph.
   * @param newWidth The new width for the horizontal line
   */
  public synchronized void sizeChanged( int newWidth )
  {
    // Only records the resize. buildNewUnits runs on the next paint against the new width.
    resized = true;
    Dimension currentSize = getSize();
    setSize( newWidth, currentSize.height );
  } // sizeChanged


  /**
   * Paint the horizontal axis line graph.
   * @param g Graphics obtained from the platorm.
   */
  public void paint( Graphics g )
  {
    super.paint( g );

    if ( resized )
    {
      ivUnits = buildNewUnits();
      resized = false;
    }

    // Build the horizontal units for display
    if ( ivUnits != null )
    {
      int labelSpace = ivMaxStrWidth + offset;
      int w = getSize().width;
      int x = 0;
      int y = getSize().height / 2;
      int divisor = 1;

      // Perform date/time formatting per locale
      if (df == null)
        df = DateFormat.getTimeInstance(DateFormat.MEDIUM, ivLocale);

      // With a single label, ivMinUnit is formatted and drawn directly at the left edge.
      if ( ivUnits.length <= 1 )
      {
        Date temp1 = new Date(ivMinUnit);
        g.drawString( df.format(temp1), 0, y );
      }

      // This is 0 when there is one label, but it is only used in the length > 1 branch below.
      divisor = ivUnits.length - 1;

      // Removing the widest label's width makes the last label end at the right edge. Example:
      // width 600, widest 80, 4 labels gives w 520, step 520/4-1 = 173, so x = 0, 173, 346, 519.
      w -= ivMaxStrWidth; // chop of width of last label fully

      if (ivUnits.length > 1)
      {
        for ( int i = 0; i < ivUnits.length; i++ )
        {
          x = (w / divisor) * i;
          g.drawString( ivUnits[i], x, y);
        } // for
      } // if
    } // if (ivUnits != null)
  } // paint


  /**
   * Set the graph's X axis values.
   *
   * @param startTime The start time (millis).
   * @param stopTime The stop time (millis).
   * @param dataRate The interval between data points (millis).
   */
  public void setData( long startTime, long stopTime, long dataRate )
  {
    ivMinUnit       = startTime;
    ivMaxUnit       = stopTime;
    ivIncrement     = dataRate;

    // Calc the number of units
    if ((ivMaxUnit - ivMinUnit) > 0 && ivIncrement > 0)
      ivOrigNumUnits = (int)((ivMaxUnit - ivMinUnit) / ivIncrement) + 1 ;
    else
      ivOrigNumUnits = 1;

    ivNumUnits      = ivOrigNumUnits;

    // Labels are built at the nominal data rate first. Setting resized then refits them to the
    // width on the next paint.
    ivUnits         = buildUnits();
    updateMaxStrWidth( ivUnits );
    resized         = true;
    repaint();
    invalidate();
    validate();
  } // setData


  /**
   * Determine the highest pixel count that the units consume.
   * @param strings A String[] containing the units text
   * @returns int the number of pixels used by the width of the longest String
   */
  private int getLongestStringWidth( String[] strings )
  {
    int maxlen = 0;
    int width = 0;

    for ( int i = 0; i < strings.length; i++ )
    {
      width = metrics.stringWidth( strings[i] );

      if ( width > maxlen )
      {
          maxlen = width;
      } // if
    } // for

    return maxlen;
   } // getLongestStringWidth


  /**
  * Updates the "maxStrWidth" and containers based
  * on the length of the longest horizontal unit String.
  *
  * @param strings A String[] containing the units for the
  * X axis.
  */
  private void updateMaxStrWidth( String[] strings )
  {
    // Get width in pixels of longest string
    ivMaxStrWidth = getLongestStringWidth( strings );

    // Make it a little roomier.
    int strHeight = metrics.getHeight();

    setMinimumSize( new Dimension( ivMaxStrWidth, strHeight + 10 ) );
    setMaximumSize( new Dimension( 5000, strHeight + 10 ) );
    // Preferred width allows a third of a label's width as spacing per label. Example: widest 60,
    // 5 labels gives (60 + 20) * 5 = 400.
    setPreferredSize( new Dimension( ((ivMaxStrWidth +
                                       ivMaxStrWidth / 3) * strings.length),
                                     strHeight + 10 ) );
  } // updateMaxStrWidth


  /**
  * Creates the array of Strings for the initial nominal condition where the
  * data points are at their desired separation.
  *
  * @returns String []
  */
  private String[] buildInitUnits()
  {
    // Labels at the nominal spacing: ivOrigNumUnits of them from ivMinUnit in ivIncrement steps.
    // df defaults to MEDIUM time until buildNewUnits replaces it.
    String[] labels = new String[ivOrigNumUnits];
    int index;
    long unit;

    index = 0;
    unit = ivMinUnit;

    // Perform date/time formatting per locale
    if (df == null)
      df = DateFormat.getTimeInstance(DateFormat.MEDIUM, ivLocale);

    for ( ; index < ivOrigNumUnits; index++ )
    {
      Date temp = new Date(unit);
      labels[index] = df.format(temp);

      unit += ivIncrement;
    }

    return labels;
  } // buildInitUnits


  /**
  * Creates a new array based on the new size of this line graph's canvas.
  *
  * @returns String[]
  */
  private String[] buildNewUnits()
  {
    Dimension currentSize = getSize();
    // Labels are refitted whenever their count times the label space differs from the width.
    int labelSpace = ivMaxStrWidth + offset;

    // Number of data points needs to change to match new dimension
    if ((labelSpace * ivUnits.length) > currentSize.width || (labelSpace * ivUnits.length) < currentSize.width)
    {
        boolean zero = false;
        // This counts the intervals that fit, leaving one label space for the end label. Example:
        // width 600 and label space 90 give 510 / 90 = 5 intervals, which become 6 labels.
        ivNumUnits = (currentSize.width - labelSpace) / labelSpace;

        // A width below two label spaces leaves one interval spanning the whole range, drawn as a
        // single label. A width below one label space makes this negative, which turns the
        // increment negative, and buildUnits then yields one empty label.
        if (ivNumUnits == 0)
        {
          ivNumUnits = 1;   // Can't equally space with just 1 value
          zero = true;
        }
        else if (ivNumUnits > ivOrigNumUnits - 1)
          ivNumUnits = Math.max(ivOrigNumUnits - 1, 1);

        // Same duration thresholds as the canvas. The df chosen here is reused by buildUnits and
        // paint until the next refit.
        long duration = ivMaxUnit - ivMinUnit;

        // Update the time format based on the duration represented in this LineGraph component.
        if ( duration >= ( 86400 * 1000 * 10 ) )
        {
          // ten days or more: display the date
          df = DateFormat.getDateInstance( DateFormat.SHORT, ivLocale );
        }
        else if ( duration >= ( 86400 * 1000 * 5 ) )
        {
          // five to ten days: display date and time
          df = DateFormat.getDateTimeInstance( DateFormat.SHORT,
                                               DateFormat.SHORT,
                                               ivLocale );
        }
        else if ( duration >= ( 60 * 1000 * 10 ) )
        {
          // ten minutes or more: display the time
          df = DateFormat.getTimeInstance( DateFormat.SHORT, ivLocale );
        }
        else
        {
          // Less than ten minute: display the time (with seconds)
          df = DateFormat.getTimeInstance( DateFormat.MEDIUM, ivLocale );
        } // if..then..else

      // Example: a span of 3,600,000 ms over 5 intervals gives 720,000 ms per label.
      ivIncrement= Math.round(((double)ivMaxUnit - ivMinUnit) / ivNumUnits);

      // Interval count plus one, so the end of the range also gets a label.
      if (zero == false)
          ivNumUnits++;  // have to represent last data point

      // Held at 1 or more so buildUnits does not fall back to the empty label for very short
      // spans.
      if (ivIncrement == 0)
        ivIncrement = 1;      }

    return buildUnits();
  } // buildNewUnits


  /**
  * Creates a new array based on existing the existing array and the
  * number of data points represented in this (adjusted) size.
  *
  * @returns String[]
  */
  private String[] buildUnits()
  {
    // Fallback used when the increment or count is not positive, so callers always get a non-empty
    // array.
    String[] labels = { "" };
    // Avoid illegal sizing exceptions.

    if ( ( ivIncrement > 0 ) && ( ivNumUnits > 0 ) )
    {
      labels = new String[ivNumUnits];
      int index;
      long unit;

      index = 0;
      unit = ivMinUnit;

      // Perform date/time formatting per locale
      if (df == null)
        df = DateFormat.getTimeInstance(DateFormat.MEDIUM, ivLocale);

      for ( ; index < ivNumUnits; index++ )
      {
        Date temp = new Date( unit );
        labels[index] = df.format( temp );

        unit += ivIncrement;
      }
    } // if

   // This also resizes the preferred and minimum size, including when called from paint via
   // buildNewUnits.
   updateMaxStrWidth( labels );
   return labels;
  } // buildUnits


  /**
   * Get the LineGraphHorizUnitPanel component's accessible context.
   * @return The accessible context for the LineGraphHorizUnitPanel component.
   */
  public AccessibleContext getAccessibleContext()
  {
    if ( accessibleContext == null )
    {
      accessibleContext = new AccessibleLineGraphXAxisPanel();
    } // if (accessibleContext==null)

    return accessibleContext;
  } // getAccessibleContext


  /**
  * The LineGraphHorizUnitPanel component's accessibility class.
  */
  protected class AccessibleLineGraphXAxisPanel extends JPanel.AccessibleJPanel
  {
    /**
    * Constructor.
    */
    protected AccessibleLineGraphXAxisPanel()
    {
      super();
    } // AccessibleLineGraphXAxisPanel ctor


    /**
    * Gets the role of the LineGraphHorizUnitPanel component.
    *
    * @return @see AccessibleRole
    */
    public AccessibleRole getAccessibleRole()
    {
      return TWGAccessibleRole.LINE_GRAPH_X_AXIS;
    } // getAccessibleRole


    /**
    * Gets the accessible name of the LineGraphHorizUnitPanel component.
    * The accessible name is obtained from the parent class.
    * If not set, the localized default name is returned.
    *
    * @return The accessible name.
    */
    public String getAccessibleName()
    {
      // Initialize the accessible name.
      String accessibleName = super.getAccessibleName();

      if ( accessibleName == null )
      {
        accessibleName = NLSUtilities.getNLSString( guilibsResourcesBundleName,
                                                    guilibsResources,
                                                    "LineGraphXAxisAccessibleName" );
      } // if ( accessibleName == null )

      return accessibleName;
    } // getAccessibleName


    /**
    * Gets the accessible description of the LineGraphHorizUnitPanel component.
    * The description is obtained from the parent class, if possible,
    * otherwise it is built from the localized template and the unit labels.
    *
    * @return The accessible description.
    */
    public String getAccessibleDescription()
    {
      // Initialize the accessible descriptive text.
      String accessibleName = super.getAccessibleDescription();

      // ivUnits is set in pInit and replaced only by non-empty arrays, so the length check is the
      // only guard needed.
      if ( ( accessibleName == null ) &&
           ( LineGraphHorizUnitPanel.this.ivUnits.length > 0 ) )
      {
        String tmparray[] = { LineGraphHorizUnitPanel.this.ivUnits[0] };
        int i = 1;

        for ( i = 1; i < LineGraphHorizUnitPanel.this.ivUnits.length; i++ )
        {
          tmparray[0] += LineGraphHorizUnitPanel.this.labelSeparator +
                         LineGraphHorizUnitPanel.this.ivUnits[i];
        } // for i...

        // All unit labels, joined by the separator, are passed as the single {0} argument.
        accessibleName = MessageFormat.format( NLSUtilities.getNLSString( guilibsResourcesBundleName,
                                                                          guilibsResources,
                                                                          "LineGraphXAxisAccessibleDesc" ),
                                               tmparray );
      } // if ( accessibleName == null )

      return accessibleName;
    } // getAccessibleDescription
  } // AccessibleLineGraphXAxisPanel
} // LineGraphHorizUnitPanel Class
