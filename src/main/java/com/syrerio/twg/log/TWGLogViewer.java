package com.syrerio.twg.log;

import java.awt.BorderLayout;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** A window that shows the messages of a TWGLog. */
public final class TWGLogViewer
{
  private TWGLogViewer() { }

  /** The messages of the log, one a line (empty when the log has none). */
  static String read(String logName) throws IOException
  {
    StringBuilder sb = new StringBuilder();
    if (!TWGLog.logFile(logName).exists()) return "";
    try (RandomAccessFile f = new RandomAccessFile(TWGLog.logFile(logName), "r"))
    {
      while (f.getFilePointer() < f.length()) sb.append(new TWGLogMsg(f)).append('\n');
    }
    catch (EOFException cut)
    {
      // the last message is still being written
    }
    return sb.toString();
  }

  /**
   * Opens a window titled title over the console that lists the messages of the log logName.
   * flags: none defined (0).
   */
  public static void showLog(final String logName, final String title, Object console, final Icon icon, int flags)
  {
    SwingUtilities.invokeLater(() -> {
      JTextArea text = new JTextArea(25, 80);
      text.setEditable(false);
      try
      {
        text.setText(read(logName));
      }
      catch (IOException e)
      {
        text.setText(e.toString());
      }
      JFrame frame = new JFrame(title);
      if (icon instanceof ImageIcon) frame.setIconImage(((ImageIcon) icon).getImage());
      frame.getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.pack();
      frame.setVisible(true);
    });
  }
}
