/*
 * Places components in a GridBagLayout with a shared row counter, so rows appear in call order.
 * Each addRow puts the label, field and optional button in three columns; addSeparator takes a
 * full row.
 */
package com.syrerio.twg.guilibs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * A dialog's form: one row a field, its label on the left (naming the field for accessibility),
 * the field stretched beside it and, where given, a button after it; separators between groups.
 */
public class RowPanel extends JPanel
{
   private static final long serialVersionUID = 1L;

   private int ivRow = 0;

   public RowPanel()
   {
      super(new GridBagLayout());
   }

   public void addRow(String label, JComponent field)
   {
      addRow(label, null, field, null);
   }

   public void addRow(String label, String labelDesc, JComponent field)
   {
      addRow(label, labelDesc, field, null);
   }

   public void addRow(String label, JComponent field, JComponent button)
   {
      addRow(label, null, field, button);
   }

   private void addRow(String label, String labelDesc, JComponent field, JComponent button)
   {
      JLabel l = new JLabel(label);
      l.setLabelFor(field);
      if (labelDesc != null)
         l.getAccessibleContext().setAccessibleDescription(labelDesc);
      GridBagConstraints c = new GridBagConstraints();
      // Each row takes the next ivRow value. gridx stays RELATIVE, so the label, field and button
      // fall left to right in the order they are added.
      c.gridy = ivRow++;
      c.insets = new Insets(5, 5, 5, 5);
      c.anchor = GridBagConstraints.WEST;
      add(l, c);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0;
      // Without a button the field spans two columns, filling the width that the three-column
      // separator uses; with one, the button takes the third column.
      c.gridwidth = (button == null) ? 2 : 1;
      add(field, c);
      if (button != null)
      {
         // The button reuses the constraints but does not stretch, so only the field grows.
         c.fill = GridBagConstraints.NONE;
         c.weightx = 0.0;
         add(button, c);
      }
   }

   public void addSeparator()
   {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = ivRow++;
      c.gridwidth = 3;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5, 0, 5, 0);
      add(new JSeparator(), c);
   }
}
