package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * QuickGridLayPanel is a panel laid out by a GridBagLayout that places a component in one call:
 * the caller's constraints with the cell (column, row), its span (width, height) and, where
 * given, the insets (top, left, bottom, right).
 **/
public class QuickGridLayPanel extends JPanel
{
   /**
    * Creates the panel with the given layout, normally the GridBagLayout passed to add.
    */
   public QuickGridLayPanel(LayoutManager layout)
   {
      super(layout);
   }

   /**
    * Adds the component at column x, row y, spanning w columns and h rows, without insets.
    */
   public void add(Component comp, GridBagLayout grid, GridBagConstraints gbc, int x, int y, int w, int h)
   {
      add(comp, grid, gbc, x, y, w, h, 0, 0, 0, 0);
   }

   /**
    * Adds the component at column x, row y, spanning w columns and h rows, with the insets
    * top, left, bottom and right. The other fields of gbc (anchor, fill, weights) are kept.
    */
   public void add(Component comp, GridBagLayout grid, GridBagConstraints gbc, int x, int y, int w, int h,
                   int top, int left, int bottom, int right)
   {
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = w;
      gbc.gridheight = h;
      gbc.insets = new Insets(top, left, bottom, right);
      grid.setConstraints(comp, gbc);
      add(comp);
   }
}
