package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

/** This class is the y axis units column for the LineGraph
 **********************************************************************
 **/
public class LineGraphVertUnitPanel extends JPanel
{
  /**
   * Compile-time constant; while it stays false no debug output is produced.
   */
  private final boolean DEBUG_CLASS = false;
  private long    ivMinUnit = 0;
  private long    ivMaxUnit = 60;
  private long    ivIncrement = 5;
  private long    ivNumUnits = 0;
  private String  ivUnitText = null;
  private String[] ivUnits = null;
  private int     ivMaxStrWidth = 0;
  private boolean resized = false;
  private int     offset = 10;
  private FontMetrics metrics = null;
  private Font   boldFont = null;
  private String labelSeparator = null;

  /**
   * Static, so every panel in the class loader shares one bundle name and one loaded bundle.
   */
  private static String guilibsResourcesBundleName =
    "com.syrerio.twg.guilibs.TWGGUILibsResources";
  private static ResourceBundle guilibsResources = null;

  /**
   **********************************************************************
   * Construct a default LineGraphVertUnitPanel - min = 0, max = 200,
   * units text = ""
   **********************************************************************
   */
  public LineGraphVertUnitPanel()
  {
    this(0, 200, "");
  }

  /**
   **********************************************************************
   * Construct a LineGraphVertUnitPanel with the initial data.
   *
   * The data displayed is in the range minUnit to maxUnit with
   * a separation between the displayed units. In other words,
   * if each unit is to 123, there is a vertical separation between the
   * 123s.
   *
   * @param minUnit   the minimum unit value displayed in the Y axis
   * @param maxUnit   the maximum unit value displayed in the Y axis
   * @param units     the units text
   **********************************************************************
   */
  public LineGraphVertUnitPanel(long minUnit, long maxUnit, String units)
  {
    // The bundle is loaded once, with the default locale in effect at the first construction.
    // Later panels reuse it even if the default locale has changed since.
    if (guilibsResources == null) {
      guilibsResources =
        ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
    }
    // Min and max must be stored before pInit(), because the unit count and increment are computed
    // from them.
    ivMinUnit = minUnit;
    ivMaxUnit = maxUnit;
    ivUnitText = units;
    // The separator gets a space on each side. It joins the labels in the accessible description.
    labelSeparator = " " + NLSUtilities.getNLSString(guilibsResourcesBundleName,
      guilibsResources, "LineGraphAxisLabelSeparator") + " ";
    pInit();
  }

  /**
   **********************************************************************
   * Initilizer for the panel
   **********************************************************************
   */
  private void pInit()
  {
    boldFont = NLSUtilities.getBoldFont();
    setFont(boldFont);
    metrics = getFontMetrics(getFont());
    // The gap between labels is two thirds of the line height, truncated. For example, a height of
    // 15 gives 15 * 0.66 = 9.9, so the offset is 9.
    offset = (int) (metrics.getHeight()*0.66);

    // The order matters: the count and increment need the metrics and offset, the labels need the
    // count and increment, and the sizes need the labels. At construction the panel has no height
    // yet, so the count falls back to its minimum of 2.
    calculateUnitsAndIncrement();
    ivUnits = buildUnits();
    updateMaxStrWidth(ivUnits);
  }

  /**
   **********************************************************************
   * Recaculates the UI in response to a theme change.
   **********************************************************************
   */
  public void updateUI()
  {
    super.updateUI();
    if (boldFont!=null)
      // boldFont is still null while the superclass constructor runs;
      // the constructor calls pInit() itself afterwards.
      pInit();
  }

  /**
   **********************************************************************
   * The size of the panel has changed. Set the size.
   * The height passed in is the height of the graph (does not include
   * the height of the x units). This height is used to construct the
   * column of y units.
   *
   * @param newHeight  the height of the graph
   **********************************************************************
   */
  synchronized public void sizeChanged(int newHeight)
  {
    // Labels are rebuilt at the next paint, when getSize() reports the new height. The width stays
    // at the widest current label.
    resized = true;
    setSize(ivMaxStrWidth, newHeight);
  }


  /**
   **********************************************************************
   *  Paints the y axis units
   **********************************************************************
   */
  synchronized public void paint(java.awt.Graphics g)
  {
    super.paint(g);

    // array changes when panel is resized
    if(resized)
    {
      // The new height can allow more or fewer rows, so the labels are recomputed before drawing.
      calculateUnitsAndIncrement();
      ivUnits = buildUnits();
      updateMaxStrWidth(ivUnits);
      resized = false;
    }

    // no units to draw
    if (ivUnits == null)
      return;

    // how much space is used for each line of text
    int labelSpace = (metrics.getHeight() + offset);

    // draw the text is vertical columns down the panel
    int h = getSize().height;
    int x = 0;
    int y = h;

    // a reference to convert to units;
    int divisor = 1;

    // the minUnit is at the bottom
    if (ivUnits.length <= 1)
    {
      // With a single label only the max value is drawn, at the top.
      g.drawString(Long.toString(ivMaxUnit), x, offset);
    }

    // The divisor is the number of gaps between labels. It is used only when there is more than
    // one label.
    divisor = ivUnits.length -1;

    // the size available for the scale
    h -= offset;
    if (ivUnits.length > 1)
    {
      for(int i=0; i<ivUnits.length; i++)
      {
        // ivUnits holds the min first, so it is walked backwards to put the min at the bottom. The
        // height is divided before multiplying. For example, a height of 200 with offset 9 leaves
        // 191; with 5 labels, 191 / 4 = 47, so the baselines are 9, 56, 103, 150 and 197.
        y = (h / divisor) * i + offset;

        // display order to keep the map in sync with the graph when resized
        g.drawString(ivUnits[ivUnits.length - (i+1)], x, y);
      }
    }
  }

  /**
   **********************************************************************
   * Update the data for the LineGraphYAxisPanel.
   *
   * A repaint event is fired. The column of units is calculated,
   * and the minimum and preferred size will be adjusted for the
   * largest string length in the column. The panel uses the actual
   * height of the panel to determine how far to space
   * the units. In other words if each unit is to 123, there is a vertical
   * separation between the 123s.
   *
   * @param yMin  the minimum unit value displayed in the Y axis
   * @param yMax  the maximum unit value displayed in the Y axis
   **********************************************************************
   */
  public void setData(long yMin, long yMax)
  {
    ivMinUnit = yMin;
    ivMaxUnit = yMax;
    // The labels are computed now for the current size and again at paint time, because of the
    // resized flag below.
    calculateUnitsAndIncrement();
    ivUnits = buildUnits();
    updateMaxStrWidth(ivUnits);
    resized = true;
    repaint();  // redraw the display
    // The preferred size may have changed, so the parent layout must ask again.
    revalidate();
  }

  /**
   **********************************************************************
   * Finds the lenght of the longest string in the array.
   * The width of all the strings is calculated and the width of
   * the longest string is returned.
   *
   * @param  strings  the label strings used on the Y axis
   * @return the width of the longest string in pixels
   **********************************************************************
   */
  private int getLongestStringWidth(String[] strings)
  {
    // An empty array gives a width of 0.
    int maxlen = 0;
    int width = 0;
    for (int i = 0; i < strings.length; i++)
    {
      width = metrics.stringWidth(strings[i]);
      if (width > maxlen)
      {
        maxlen = width;
      }
    }

    return maxlen;
  }

  /**
   **********************************************************************
   * Determines the minimum and preferred size of the panel based on the
   * size of the strings in the Y axis array.
   * The width of all the strings is calculated and the width of
   * the longest string is used as the width of the panel.
   * The minimum height is one string height plus the offset, the
   * preferred height is one string height per label.
   *
   * @param strings[]  the label strings used on the Y axis
   **********************************************************************
   */
  private void updateMaxStrWidth(String[] strings)
  {
    ivMaxStrWidth = getLongestStringWidth(strings);

    int strHeight = metrics.getHeight();
    // The minimum height fits one label plus one gap. The preferred height allows one line per
    // label, so 5 labels at 15 px prefer 75 px.
    setMinimumSize(new Dimension(ivMaxStrWidth, strHeight + offset));
    setPreferredSize(new Dimension(ivMaxStrWidth, strHeight*strings.length));
  }

  /**
   **********************************************************************
   * Gets the actual height of the spaces used for the Y axis labels.
   * This does not include and of the insets.
   *
   * @return the height of the label string space (without insets) in pixels
   **********************************************************************
   */
  public int getLabelHeight()
  {
    int result = 0;

    if(ivUnits != null)
    {
      // how much space is used for each line of text +1
      int labelSpace = metrics.getHeight() + offset;

      // n labels have n - 1 gaps between them. For example, 5 labels with height 15 and offset 9
      // give 5 * 24 - 9 = 111. The result is 0 before any labels exist.
      result = ivUnits.length*labelSpace - offset;
    }

    return result;
  }

  /**
   **********************************************************************
   * Calculates the ivNumUnits and the ivIncrement for the y units
   * based on the minimum and maximum values to be graphed
   **********************************************************************
   */
  private void calculateUnitsAndIncrement()
  {

    // get the size of the panel
    Dimension currentSize = getSize();

    // how much space is per line
    int labelSpace = (metrics.getHeight() + offset);

    // calculate the number of lines for data
    // at least min 2 units with the biggest number of unit lines for min/max
    ivNumUnits = (currentSize.height - labelSpace)/labelSpace;
    // minimum 2 to display
    ivNumUnits = Math.max(ivNumUnits, 2);
    // cannot display more units then the difine range
    ivNumUnits = Math.min(ivNumUnits, ivMaxUnit - ivMinUnit + 1);

    // now calculate the increment
    ivIncrement = Math.round(((double)ivMaxUnit - ivMinUnit)/(ivNumUnits-1));

    // adjust the numUnits to reflect the eaual spacing
    // (an empty range gives no increment and keeps the single unit)
    if (ivIncrement != 0)
      ivNumUnits = (ivMaxUnit - ivMinUnit)/ivIncrement + 1;
  }

  /**
   **********************************************************************
   * Builds the units array.
   * The units array is an array of strings with the min first.
   * ivMinUnit is where the label starts. ivNumUnits is how many units there
   * are. ivIncrement is the distance between the units. If the max unit
   * is not a multiple of the increment, it will be forced in at the end.
   **********************************************************************
   */
  private String[] buildUnits()
  {
    // start with a null case
    String[] labels = {""};

    // A zero or negative count or increment comes from an empty or reversed range. A single empty
    // label keeps the column at one entry.
    if(ivIncrement <= 0 || ivNumUnits <= 0)
    {
      updateMaxStrWidth(labels);
      return labels;
    }

    labels = new String[(int)ivNumUnits];

    // this is the lowest unit to start the list from.
    long unit = ivMinUnit;

    // min is already at the bottom
    // increase the values up the list

    for(int index = 0; index < ivNumUnits; index++)
    {
      labels[index] = Long.toString(unit);
      unit += ivIncrement;
    }

    // The last label is always the max, even when the increment does not divide the range. For
    // example, 0..200 with 7 rows and increment 33 gives 0, 33, ..., 165, 200 instead of 198.
    labels[labels.length-1] = Long.toString(ivMaxUnit);

    updateMaxStrWidth(labels);
    return labels;
  }

  public AccessibleContext getAccessibleContext() {
    // Created lazily on the first request and reused afterwards.
    if (accessibleContext == null) {
      accessibleContext = new AccessibleLineGraphYAxisPanel();
    }
    return accessibleContext;
  }

  protected class AccessibleLineGraphYAxisPanel extends
    AccessibleJPanel {
    protected AccessibleLineGraphYAxisPanel() {
      super();
    }

    /** getAccessibleRole()
     *
     * @return AccessibleRole
     */
    public AccessibleRole getAccessibleRole() {
      return com.syrerio.twg.guilibs.TWGAccessibleRole.LINE_GRAPH_Y_AXIS;
    }

    /**
     * The AccessibleContext name for the y axis panel.  This identifies
     *   the y axis to the user.
     *
     * @return the localized name of the object  - null if this
     *         object does not have a name
     * @see javax.accessibility.AccessibleContext#setAccessibleName
     */

    public String getAccessibleName() {
      String accessibleName = super.getAccessibleName();
      // A name set explicitly on the context takes precedence over the localized default.
      if (accessibleName == null) {
        accessibleName =
          NLSUtilities.getNLSString(guilibsResourcesBundleName,
                                    guilibsResources, "LineGraphYAxisAccessibleName");
      }
      return accessibleName;
    }

    /**
     * The AccessibleContext description for the y axis panel.  This provides
     *   a more verbose description for the user, listing the unit labels.
     *
     * @return the localized description of the object  - null if this
     *         object does not have a description
     * @see javax.accessibility.AccessibleContext#setAccessibleDescription
     */

    public String getAccessibleDescription() {
      String accessibleName = super.getAccessibleDescription();
      // The labels are joined low to high, for example "0<sep>30<sep>60".
      if (accessibleName == null && ivUnits.length > 0) {
        // MessageFormat takes an argument array, so the joined list is passed as its first
        // element.
        String[] tmparray = { ivUnits[0] };
        for (int i = 1; i < ivUnits.length; i++) {
          tmparray[0] = tmparray[0] + labelSeparator + ivUnits[i];
        }
        String pattern =
          NLSUtilities.getNLSString(guilibsResourcesBundleName,
                                    guilibsResources, "LineGraphYAxisAccessibleDesc");
        accessibleName = (MessageFormat.format(pattern, tmparray));
      }
      return accessibleName;
    }
  }
}
