package com.ibm.usmi.console.widgets.chart;

import com.ibm.usmi.console.widgets.chart.component.ChartBean;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves a chart's image at /ChartController?chartId=ID&changer=N, the URL that
 * ChartBean.getChartImageUrl gives: the image of the ChartBean registered under that id, as SVG
 * or PNG by the chart's image format.
 */
public class ChartController extends HttpServlet
{
   private static final long serialVersionUID = 1L;

   protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
   {
      ChartBean bean = ChartBean.getChartBean(request.getParameter("chartId")); //$NON-NLS$
      if (bean == null)
      {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      response.setContentType("SVG".equals(bean.getChartImageFormat()) ? ChartConstants.SVG_TYPE_VALUE : "image/png"); //$NON-NLS$
      bean.getChartImage(response.getOutputStream());
   }
}
