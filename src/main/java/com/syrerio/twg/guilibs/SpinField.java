package com.syrerio.twg.guilibs;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * SpinField is a whole-number field with up and down arrows between a minimum and a maximum.
 * With wrap on, stepping past one end goes on at the other end.
 **/
public class SpinField extends JPanel
{
   private final WrapModel model;
   private JSpinner spinner;

   /**
    * Creates the field with the value, its minimum and maximum, and whether stepping wraps.
    */
   public SpinField(int value, int min, int max, boolean wrap)
   {
      super(new BorderLayout());
      model = new WrapModel(Math.max(min, Math.min(max, value)), min, max);
      model.wrap = wrap;
      spinner = new JSpinner(model);
      add(spinner, BorderLayout.CENTER);
   }

   public int getValue()
   {
      return ((Number) model.getValue()).intValue();
   }

   /**
    * Sets the value, held within the minimum and maximum.
    */
   public void setValue(int value)
   {
      model.setValue(Integer.valueOf(Math.max(min(), Math.min(max(), value))));
   }

   public void setMinimum(int min)
   {
      model.setMinimum(Integer.valueOf(min));
      if (getValue() < min)
         setValue(min);
   }

   public void setMaximum(int max)
   {
      model.setMaximum(Integer.valueOf(max));
      if (getValue() > max)
         setValue(max);
   }

   public void setWrap(boolean wrap)
   {
      model.wrap = wrap;
   }

   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      spinner.setEnabled(enabled);
   }

   /**
    * Whether the value may be typed; the arrows work either way.
    */
   public void setEditable(boolean editable)
   {
      ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setEditable(editable);
   }

   /**
    * Sets the width of the editable field, in columns.
    */
   public void setFieldWidth(int columns)
   {
      ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(columns);
   }

   public void setAccessibleName(String name)
   {
      getAccessibleContext().setAccessibleName(name);
      spinner.getAccessibleContext().setAccessibleName(name);
   }

   public void setAccessibleDescription(String description)
   {
      getAccessibleContext().setAccessibleDescription(description);
      spinner.getAccessibleContext().setAccessibleDescription(description);
   }

   /**
    * Releases the field's parts when its window is cleaned up.
    */
   public void pCleanUp()
   {
      removeAll();
      spinner = null;
   }

   private int min()
   {
      return ((Number) model.getMinimum()).intValue();
   }

   private int max()
   {
      return ((Number) model.getMaximum()).intValue();
   }

   /** The number model whose next and previous values wrap at the ends when asked to. */
   private static class WrapModel extends SpinnerNumberModel
   {
      boolean wrap;

      WrapModel(int value, int min, int max)
      {
         super(value, min, max, 1);
      }

      public Object getNextValue()
      {
         Object next = super.getNextValue();
         return (next == null && wrap) ? getMinimum() : next;
      }

      public Object getPreviousValue()
      {
         Object previous = super.getPreviousValue();
         return (previous == null && wrap) ? getMaximum() : previous;
      }
   }
}
