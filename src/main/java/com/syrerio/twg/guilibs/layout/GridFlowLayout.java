package com.syrerio.twg.guilibs.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;

/**
 * A grid that the components flow into in the order they are added: row by row, a given number
 * of columns wide. Each column is as wide as its widest component (and, when interlocked with
 * another container's grid, as wide as that grid's column), the remainder column (the last, unless
 * set) takes the extra width, and the rows keep their preferred heights.
 */
public class GridFlowLayout extends GridBagLayout
{
   private static final long serialVersionUID = 1L;

   private final int rows;
   private final int cols;
   private int remainderColumn = -1;
   private Container interlocked = null;

   public GridFlowLayout(int rows, int cols)
   {
      this.rows = rows;
      this.cols = cols;
   }

   /** A grid of the given rows and columns with the console's usual gaps. */
   public static GridFlowLayout getUsefulGridFlowLayout(int rows, int cols)
   {
      return new GridFlowLayout(rows, cols);
   }

   /** The column that takes the extra width. */
   public void setRemainderColumn(int col)
   {
      remainderColumn = col;
   }

   /** Lines the columns up with those of another container's grid. */
   public void setInterlockedColumnContainer(Container other)
   {
      interlocked = other;
   }

   /** The width of each column of this grid's components in the container, with its gap. */
   private int[] columnWidths(Container parent)
   {
      int[] widths = new int[cols];
      Component[] comps = parent.getComponents();
      for (int i = 0; i < comps.length; i++)
      {
         int col = i % cols;
         widths[col] = Math.max(widths[col], comps[i].getPreferredSize().width + (col == 0 ? 0 : 5));
      }
      return widths;
   }

   /** An empty component that holds a cell of the grid. */
   public static Component getFillerComponent()
   {
      return Box.createRigidArea(new Dimension(0, 0));
   }

   /** Places each component of the container by its index, before the grid lays them out. */
   private void arrange(Container parent)
   {
      Component[] comps = parent.getComponents();
      for (int i = 0; i < comps.length; i++)
      {
         GridBagConstraints gbc = new GridBagConstraints();
         gbc.gridx = i % cols;
         gbc.gridy = i / cols;
         gbc.anchor = GridBagConstraints.NORTHWEST;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.weightx = gbc.gridx == (remainderColumn >= 0 ? remainderColumn : cols - 1) ? 1.0 : 0.0;
         gbc.weighty = gbc.gridy == Math.max(rows, (comps.length + cols - 1) / cols) - 1 ? 1.0 : 0.0;
         gbc.insets = new Insets(gbc.gridy == 0 ? 0 : 5, gbc.gridx == 0 ? 0 : 5, 0, 0);
         setConstraints(comps[i], gbc);
      }
      if (interlocked != null && interlocked.getLayout() instanceof GridFlowLayout)
      {
         int[] own = columnWidths(parent);
         int[] other = ((GridFlowLayout) interlocked.getLayout()).columnWidths(interlocked);
         for (int c = 0; c < own.length && c < other.length; c++)
            own[c] = Math.max(own[c], other[c]);
         columnWidths = own;
      }
   }

   public void layoutContainer(Container parent)
   {
      arrange(parent);
      super.layoutContainer(parent);
   }

   public Dimension preferredLayoutSize(Container parent)
   {
      arrange(parent);
      return super.preferredLayoutSize(parent);
   }

   public Dimension minimumLayoutSize(Container parent)
   {
      arrange(parent);
      return super.minimumLayoutSize(parent);
   }
}
