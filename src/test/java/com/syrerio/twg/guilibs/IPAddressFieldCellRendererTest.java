package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.GraphicsEnvironment;

import javax.swing.JTable;
import javax.swing.UIManager;

import org.junit.Assume;
import org.junit.Test;

public class IPAddressFieldCellRendererTest
{
   /** A pasted or dropped address with an octet over 255 is refused. */
   @Test
   public void anOctetOver255IsNoAddress()
   {
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      Object ui = UIManager.get("TextFieldUI");
      UIManager.put("TextFieldUI", UIDirectorTextFieldUI.class.getName());
      IPAddressField f;
      try { f = new IPAddressField(false); } finally { UIManager.put("TextFieldUI", ui); }
      assertEquals(false, f.isValidIPAddressString("192.0.2.300"));
      f.setText("192.0.2.255");
      assertEquals("192.0.2.255", f.getText());
   }

   /** A striped table's odd rows show an address on the table's alternate colour, even rows on its own. */
   @Test
   public void anAddressTakesItsRowsStripe()
   {
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      class Striped extends JTable implements TWGStripedTableCellInterface
      {
         Striped() { super(2, 1); }
         public Color getCellBackground() { return Color.WHITE; }
         public Color getAlternateCellBackground() { return Color.LIGHT_GRAY; }
      }
      JTable table = new Striped();
      // the field's octets take the console look and feel's text field UI
      Object ui = UIManager.get("TextFieldUI");
      UIManager.put("TextFieldUI", UIDirectorTextFieldUI.class.getName());
      IPAddressFieldCellRenderer r;
      try { r = new IPAddressFieldCellRenderer(); } finally { UIManager.put("TextFieldUI", ui); }
      IPAddressField odd = (IPAddressField) r.getTableCellRendererComponent(table, "192.0.2.10", false, false, 1, 0);
      assertEquals("192.0.2.10", odd.getText());
      assertEquals(Color.LIGHT_GRAY, odd.getBackground());
      assertEquals(Color.WHITE, r.getTableCellRendererComponent(table, "192.0.2.11", false, false, 0, 0).getBackground());
   }

   /** A cell that holds its own field keeps its address when the next cell is rendered. */
   @Test
   public void aCellsOwnFieldKeepsItsAddress()
   {
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      JTable table = new JTable(2, 1);
      Object ui = UIManager.get("TextFieldUI");
      UIManager.put("TextFieldUI", UIDirectorTextFieldUI.class.getName());
      IPAddressFieldCellRenderer r;
      IPAddressField stored;
      try { r = new IPAddressFieldCellRenderer(); stored = new IPAddressField(false); } finally { UIManager.put("TextFieldUI", ui); }
      stored.setText("192.0.2.1");
      assertSame(stored, r.getTableCellRendererComponent(table, stored, false, false, 0, 0));
      assertEquals("192.0.2.2", ((IPAddressField) r.getTableCellRendererComponent(table, "192.0.2.2", false, false, 1, 0)).getText());
      assertEquals("192.0.2.1", stored.getText());
   }
}
