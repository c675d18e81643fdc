package com.syrerio.twg.rcconsole;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The screen of a full screen text session: rows of characters, each with its attribute byte (low
 * four bits the character's colour, the next three the background's, of the 16 text colours), and
 * the cursor, drawn in its attribute's colours.
 */
public class RCTextPanel extends JPanel
{
   private static final Color[] COLORS =
   {
      new Color(0, 0, 0), new Color(0, 0, 128), new Color(0, 128, 0), new Color(0, 128, 128),
      new Color(128, 0, 0), new Color(128, 0, 128), new Color(128, 128, 0), new Color(192, 192, 192),
      new Color(128, 128, 128), new Color(0, 0, 255), new Color(0, 255, 0), new Color(0, 255, 255),
      new Color(255, 0, 0), new Color(255, 0, 255), new Color(255, 255, 0), new Color(255, 255, 255)
   };

   private final int rows;
   private final int cols;
   private final char[][] chars;
   private final short[][] attribs;
   private int cursor_row = -1;
   private int cursor_col = -1;
   private short cursor_attrib;
   private boolean closed;
   private final Font font = new Font("Monospaced", Font.PLAIN, 14);

   public RCTextPanel(int rows, int cols)
   {
      this.rows = rows;
      this.cols = cols;
      chars = new char[rows][cols];
      attribs = new short[rows][cols];
      setFont(font);
      setBackground(Color.black);
      setFocusable(true);
   }

   public int getRows()
   {
      return rows;
   }

   public int getColumns()
   {
      return cols;
   }

   /** Replaces a row; false when the panel is closed or the row is not on the screen. */
   public synchronized boolean updateRow(int row, char[] unicode, short[] attrib)
   {
      if (closed || row < 0 || row >= rows)
         return false;
      System.arraycopy(unicode, 0, chars[row], 0, Math.min(cols, unicode.length));
      System.arraycopy(attrib, 0, attribs[row], 0, Math.min(cols, attrib.length));
      repaint();
      return true;
   }

   /** Moves the cursor; a row or column off the screen hides it. */
   public synchronized void updateCursor(int row, int col, short attrib)
   {
      cursor_row = row;
      cursor_col = col;
      cursor_attrib = attrib;
      repaint();
   }

   public Dimension getPreferredSize()
   {
      FontMetrics fm = getFontMetrics(font);
      return new Dimension(cols * fm.charWidth('M'), rows * fm.getHeight());
   }

   protected synchronized void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      FontMetrics fm = g.getFontMetrics(font);
      int cw = fm.charWidth('M');
      int ch = fm.getHeight();
      g.setFont(font);
      for (int r = 0; r < rows; r++)
      {
         for (int c = 0; c < cols; c++)
         {
            int a = attribs[r][c];
            g.setColor(COLORS[(a >> 4) & 0x07]);
            g.fillRect(c * cw, r * ch, cw, ch);
            if (chars[r][c] > ' ')
            {
               g.setColor(COLORS[a & 0x0F]);
               g.drawChars(chars[r], c, 1, c * cw, r * ch + fm.getAscent());
            }
         }
      }
      if (cursor_row >= 0 && cursor_row < rows && cursor_col >= 0 && cursor_col < cols)
      {
         g.setColor(COLORS[cursor_attrib & 0x0F]);
         g.fillRect(cursor_col * cw, (cursor_row + 1) * ch - 2, cw, 2);
      }
   }

   public synchronized void Close()
   {
      closed = true;
   }
}
