package com.syrerio.twg.guilibs;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 **********************************************************************
 * A MultiLineLabel displays the text you give to it on seperate lines
 * based on newline character as well as the size and extent of the component
 * area
 **********************************************************************
 **/
public class MultiLineLabel extends JPanel
{

  /**
   *********************************************************************
   * Constructor 1
   ********************************************************************/
  public MultiLineLabel()
  {
    super();
  }

  /**
   *********************************************************************
   * Constructor 2
   ********************************************************************/
  public MultiLineLabel(String text)
  {
    super();
    // The text is split into rows immediately, using whatever width is known at this point.
    setText(text);
  }

  /**
   *********************************************************************
   * The text last set on the component
   ********************************************************************/
  String text = "";

  /**
   *********************************************************************
   * Set the text to be used by the component
   * @param text the text to be set
   ********************************************************************/
  public void setText(String text)
  {
    try
    {
      /*
       * Save a copy of the text
       */
      this.text = text;
      /*
       * Layout variables
       */
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      // The labels are stacked in a single column, one per row, all aligned top left.
      setLayout(gridbag);
      c.insets = new Insets(0, 0, 0, 0);
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.BOTH;
      c.gridwidth = 1;
      c.gridx = 0;
      c.weightx = 100;
      c.weighty = 100;
      /*
       * Break up the string into lines based on newline
       * character.  We will consider each of the lines
       * as a different paragraph and we will treat
       * the wrapping  on each of the paragraph instead of
       * for the whole text
       */
      StringTokenizer st = new StringTokenizer(text, "\n");
      Vector pars = new Vector();
      // StringTokenizer skips empty tokens, so blank lines between paragraphs do not produce empty
      // rows.
      while(st.hasMoreTokens())
      {
        pars.addElement(st.nextToken());
      }
      /*
       * Take each of the lines in the original string
       * and break them into appropriate sized pieces
       * based on the width of the container.
       */
      Vector vword = new Vector();
      // A component that is not laid out yet has width 0. The width then falls back to the
      // preferred width and then to the maximum width.
      int width = getSize().width;
      if(width == 0)
      {
        width = getPreferredSize().width;
        if(width == 0)
        {
          width = getMaximumSize().width;
        }
      }
      int height = 0;

      Font f = getFont();
      FontMetrics fm = getFontMetrics(f);
      String tmp = "";
      String pulled = "";
      int sw = 0;
      int j = 0;
      int ind;
      /*
       * For each of the paragraphs (lines)
       */
      for(int i = 0; i < pars.size(); i++)
      {
        tmp = (String) pars.elementAt(i);
        pulled = "";
        // A paragraph is placed when its width is strictly less than the available width.
        sw = fm.stringWidth(tmp);
        /*
         * Until the whole paragraph has been placed
         */
        while(true)
        {
          /*
           * If the string width is less than the
           * width of the container it is added as
           * a label and the text pulled off the end
           * becomes the next string.
           */
          if(sw < width)
          {
            /*
             * Just save the words in the strings
             * to the container rather than
             * leaving it plain text.
             */
            c.gridy = j++;
            JLabel label;
            label = new JLabel(tmp);
            gridbag.setConstraints(label, c);
            add(label);
            // The preferred height becomes the sum of the heights of all rows.
            height += label.getPreferredSize().height;
            // The words pulled off the end become the next row; trim() drops the leading space
            // they were stored with.
            tmp = pulled.trim();
            pulled = "";
            sw = fm.stringWidth(tmp);
            /*
             * We have reached the end of the
             * string
             */
            if(tmp.equals(""))
            {
              break;
            }
          }
          /*
           * Too wide: move the last word (or the last
           * character if there is no space) onto the
           * next line
           */
          if(sw >= width)
          {
            ind = tmp.lastIndexOf(' ');
            if(ind == -1)
            {
              // An empty remainder that still does not fit (width zero or less) ends the
              // paragraph, which keeps the loop from running forever.
              if(tmp.length() == 0)
              {
                break;
              }
              // Single characters are moved to the front of pulled, so their order is kept. For
              // example, "abcdef" becomes "abcde" with "f" pulled.
              pulled = tmp.substring(tmp.length() - 1) + pulled;
              tmp = tmp.substring(0, tmp.length() - 1);
            }
            else
            {
              // The word keeps a leading space so that pulled words stay separated.
              pulled = ' ' + tmp.substring(ind + 1) + pulled;
              tmp = tmp.substring(0, ind);
            }
            sw = fm.stringWidth(tmp);
          }
        }
      }
      /*
       * The total height of all the labels
       * is the preferred size.
       */
      setPreferredSize(new Dimension(width, height));
    }
    /*
     * Should not happen - trapping anyway
     */
    catch(Exception e)
    {
      // Errors are printed and not rethrown; rows added before the error stay.
      e.printStackTrace();
    }
  } /* End of setText */
}
