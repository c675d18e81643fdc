package com.syrerio.twg.itech;

import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Publishes the monitor console's table to a web site: asks for the page's file (an .html file
 * of the site's folder) and writes the table there as an HTML page, one column per system
 * (the values as the table shows them).
 */
public class TWGMonWebCastDialog
{
   public TWGMonWebCastDialog(Frame owner, LongValueSet moids, Vector activePaths, Vector tableData, Vector colHeaders)
   {
      TWGFileDialog dialog = new TWGFileDialog(owner, owner.getTitle(), TWGFileDialog.SAVE);
      dialog.addFileFilter("*.html");
      dialog.setInitialFileFilter("*.html");
      dialog.setCheckWithExtension(true);
      dialog.setVisible(true);
      if (dialog.getFile() == null)
         return;
      String page = "<HTML><HEAD><TITLE>" + owner.getTitle() + "</TITLE></HEAD><BODY>\n"
         + TWGHTMLTable.writeHTMLTable(colHeaders, null, tableData, TWGHTMLTable.COLUMNS) + "\n</BODY></HTML>\n";
      try
      {
         Files.write(new File(dialog.getDirectory(), dialog.getFile()).toPath(), page.getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException ex)
      {
         TWGRas.error(512L, "TWGMonWebCastDialog: page not written", ex);
         TWGOptionPane.showMessageDialog(owner, ex.getMessage(), owner.getTitle(), JOptionPane.ERROR_MESSAGE);
      }
   }
}
