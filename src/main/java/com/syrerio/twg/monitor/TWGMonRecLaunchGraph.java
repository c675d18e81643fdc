package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the graph of a recording: on its own thread it asks the monitor server for the recorded
 * data of each system (TWGMonCmdGetRecData, at the rate it was recorded), then opens a window over
 * the recordings window with the numeric values over time, one line a system.
 */
class TWGMonRecLaunchGraph extends Thread
{
   private final Component parent;
   private final Date start;
   private final Date stop;
   private final Locale locale;
   private final LongValueSet sysIds;
   private final TWGMonAttributePath path;
   private final String title;
   private final boolean serializeRequests;

   TWGMonRecLaunchGraph(Component parent, Date start, Date stop, Locale locale, LongValueSet sysIds,
                        TWGMonAttributePath path, String title, boolean serializeRequests)
   {
      this.parent = parent;
      this.start = start;
      this.stop = stop;
      this.locale = locale;
      this.sysIds = sysIds;
      this.path = path;
      this.title = title;
      this.serializeRequests = serializeRequests;
   }

   public void run()
   {
      final List<TWGMonCurrentData[]> lines = new ArrayList<TWGMonCurrentData[]>();
      try
      {
         ServiceNode sn = new ServiceNode();
         if (!sn.Create())
            return;
         try
         {
            for (int i = 0; i < sysIds.Length(); i++)
            {
               TWGMonCmdGetRecData cmd = new TWGMonCmdGetRecData(path, sysIds.GetValue(i), start, stop, 0);
               TWGMonRsp rsp = TWGMonCmd.doCommand(sn, cmd, TWGMonRspGetRecData.class, serializeRequests,
                                                   TWGMonCmd.TWG_MON_GET_REC_DATA_CMD,
                                                   TWGMonCmd.TWG_MON_BYTESTREAM_GET_REC_DATA_CMD);
               if (rsp instanceof TWGMonRspGetRecData && rsp.getRC() == 0 && ((TWGMonRspGetRecData)rsp).getRecordedData() != null)
                  lines.add(((TWGMonRspGetRecData)rsp).getRecordedData().getAllObjects());
               else
                  TWGRas.error(512L, "TWGMonRecLaunchGraph.run: no recorded data for system " + sysIds.GetValue(i));
            }
         }
         finally
         {
            sn.Close();
         }
      }
      catch (Exception e)
      {
         TWGRas.error(512L, "TWGMonRecLaunchGraph.run: Exception", e);
         return;
      }
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            JFrame frame = new JFrame(title);
            frame.getContentPane().add(new GraphPanel(lines), BorderLayout.CENTER);
            frame.pack();
            frame.setLocationRelativeTo(parent);
            frame.setVisible(true);
         }
      });
   }

   /** The values over time: the time axis from the first to the last point, the value axis from the least to the greatest. */
   private class GraphPanel extends JPanel
   {
      private final List<TWGMonCurrentData[]> lines;

      GraphPanel(List<TWGMonCurrentData[]> lines)
      {
         this.lines = lines;
         setPreferredSize(new Dimension(520, 320));
         setBackground(Color.white);
      }

      protected void paintComponent(Graphics g)
      {
         super.paintComponent(g);
         long t0 = Long.MAX_VALUE, t1 = Long.MIN_VALUE;
         double v0 = Double.MAX_VALUE, v1 = -Double.MAX_VALUE;
         for (TWGMonCurrentData[] line : lines)
            for (TWGMonCurrentData p : line)
               if (p.isNumericData())
               {
                  t0 = Math.min(t0, p.getTimeStamp());
                  t1 = Math.max(t1, p.getTimeStamp());
                  v0 = Math.min(v0, p.getNumberData());
                  v1 = Math.max(v1, p.getNumberData());
               }
         if (t0 > t1)
            return;
         int left = 60, top = 20, w = getWidth() - left - 20, h = getHeight() - top - 40;
         g.setColor(Color.black);
         g.drawRect(left, top, w, h);
         DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
         g.drawString(df.format(new Date(t0)), left, top + h + 15);
         String end = df.format(new Date(t1));
         g.drawString(end, left + w - g.getFontMetrics().stringWidth(end), top + h + 15);
         g.drawString(String.valueOf(v1), 2, top + 10);
         g.drawString(String.valueOf(v0), 2, top + h);
         Color[] colors = { Color.blue, Color.red, Color.green.darker(), Color.magenta };
         for (int l = 0; l < lines.size(); l++)
         {
            g.setColor(colors[l % colors.length]);
            int px = -1, py = -1;
            for (TWGMonCurrentData p : lines.get(l))
            {
               if (!p.isNumericData())
                  continue;
               int x = left + (t1 == t0 ? w / 2 : (int)((p.getTimeStamp() - t0) * w / (t1 - t0)));
               int y = top + h - (v1 == v0 ? h / 2 : (int)((p.getNumberData() - v0) * h / (v1 - v0)));
               if (px >= 0)
                  g.drawLine(px, py, x, y);
               g.fillRect(x - 1, y - 1, 3, 3);
               px = x;
               py = y;
            }
         }
      }
   }
}
