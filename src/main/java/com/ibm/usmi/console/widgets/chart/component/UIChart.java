package com.ibm.usmi.console.widgets.chart.component;

import com.ibm.usmi.console.widgets.chart.renderkit.ChartRenderer;
import com.ibm.usmi.console.widgets.chart.vb.ChartBeanValueBinding;

import java.util.ArrayList;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.context.FacesContext;

/**
 * The chart component: the chart type, its data (data model id and data id), size, image format
 * and display flags. Its ChartBean (kept through the ChartBeanValueBinding) draws the image; a
 * PNG chart shows it in its "ChartImage" child, with the bean's image map. The chart is a naming
 * container, so that each chart of a page finds and names its own image.
 */
public class UIChart extends UIPanel implements NamingContainer
{
   public static final String COMPONENT_TYPE = UIChart.class.getName();

   private static final String CHART_IMAGE_ID = "ChartImage"; //$NON-NLS$
   private static final String IMAGE_MAP_ID_SUFFIX = "_ImageMap"; //$NON-NLS$

   private String m_chartType;
   private String m_chartTitle;
   private String m_dataModelId;
   private String m_dataId;
   private String m_height;
   private String m_width;
   private String m_imageFormat;
   private boolean m_displayAxisTitles;
   private boolean m_displayChartTitle;
   private boolean m_displayLegend;
   private long m_urlChanger;
   private boolean m_initialized = false;

   public UIChart()
   {
      super();
      setRendererType(ChartRenderer.RENDERER_TYPE);
   }

   /**
    * Makes the chart bean and, for a PNG chart, the image child that shows the bean's image
    * through its image map. Runs once.
    */
   public void initialize()
   {
      if (m_initialized)
         return;
      ChartBean bean = getChartBean();
      if ("PNG".equals(m_imageFormat) && findComponent(CHART_IMAGE_ID) == null) //$NON-NLS$
      {
         HtmlGraphicImage image = new HtmlGraphicImage();
         image.setId(CHART_IMAGE_ID);
         // The image renderer puts the context path before a URL that starts with "/", so the
         // image gets the bean's URL without it.
         String contextPath = getFacesContext().getExternalContext().getRequestContextPath();
         image.setUrl(bean.getChartImageUrl().substring(contextPath == null ? 0 : contextPath.length()));
         image.setHeight(m_height);
         image.setWidth(m_width);
         image.setAlt(m_chartTitle == null ? "" : m_chartTitle); //$NON-NLS$
         image.setUsemap("#" + createClientImageMapId(bean.getClientId())); //$NON-NLS$
         getChildren().add(image);
      }
      m_initialized = true;
   }

   public boolean initialized()
   {
      return m_initialized;
   }

   /**
    * The chart's bean, made on first use and kept through the component's ChartBeanValueBinding.
    */
   public ChartBean getChartBean()
   {
      FacesContext context = getFacesContext();
      ChartBeanValueBinding vb = ChartBean.getChartBeanValueBinding(this);
      ChartBean bean = (ChartBean) vb.getValue(context);
      if (bean == null)
      {
         bean = new ChartBean(this);
         vb.setValue(context, bean);
      }
      return bean;
   }

   /**
    * Drops the chart's bean (its registration and data listeners).
    */
   public void destroy(FacesContext context)
   {
      ChartBeanValueBinding vb = ChartBean.getChartBeanValueBinding(this);
      ChartBean bean = (ChartBean) vb.getValue(context);
      if (bean != null)
      {
         vb.setValue(context, null);
         bean.destroy();
      }
   }

   /**
    * The id of the image map of the chart whose client id is given.
    */
   public String createClientImageMapId(String clientId)
   {
      return clientId + IMAGE_MAP_ID_SUFFIX;
   }

   public String getChartType() { return m_chartType; }
   public void setChartType(String chartType) { m_chartType = chartType; }
   public String getChartTitle() { return m_chartTitle; }
   public void setChartTitle(String chartTitle) { m_chartTitle = chartTitle; }
   public String getDataModelId() { return m_dataModelId; }
   public void setDataModelId(String dataModelId) { m_dataModelId = dataModelId; }
   public String getDataId() { return m_dataId; }
   public void setDataId(String dataId) { m_dataId = dataId; }
   public String getHeight() { return m_height; }
   public void setHeight(String height) { m_height = height; }
   public String getWidth() { return m_width; }
   public void setWidth(String width) { m_width = width; }
   public String getImageFormat() { return m_imageFormat; }
   public void setImageFormat(String imageFormat) { m_imageFormat = imageFormat; }
   public boolean getDisplayAxisTitles() { return m_displayAxisTitles; }
   public void setDisplayAxisTitles(boolean show) { m_displayAxisTitles = show; }
   public boolean getDisplayChartTitle() { return m_displayChartTitle; }
   public void setDisplayChartTitle(boolean show) { m_displayChartTitle = show; }
   public boolean getDisplayLegend() { return m_displayLegend; }
   public void setDisplayLegend(boolean show) { m_displayLegend = show; }
   public long getUrlChanger() { return m_urlChanger; }
   public void setUrlChanger(long urlChanger) { m_urlChanger = urlChanger; }

   public Object saveState(FacesContext context)
   {
      ArrayList<Object> list = new ArrayList<Object>();
      list.add(super.saveState(context));
      list.add(m_chartType);
      list.add(m_chartTitle);
      list.add(m_dataModelId);
      list.add(m_dataId);
      list.add(m_height);
      list.add(m_width);
      list.add(m_imageFormat);
      list.add(Boolean.valueOf(m_displayAxisTitles));
      list.add(Boolean.valueOf(m_displayChartTitle));
      list.add(Boolean.valueOf(m_displayLegend));
      list.add(Long.valueOf(m_urlChanger));
      list.add(Boolean.valueOf(m_initialized));
      return list.toArray();
   }

   public void restoreState(FacesContext context, Object state)
   {
      Object[] values = (Object[]) state;
      int i = 0;
      super.restoreState(context, values[i++]);
      m_chartType = (String) values[i++];
      m_chartTitle = (String) values[i++];
      m_dataModelId = (String) values[i++];
      m_dataId = (String) values[i++];
      m_height = (String) values[i++];
      m_width = (String) values[i++];
      m_imageFormat = (String) values[i++];
      m_displayAxisTitles = ((Boolean) values[i++]).booleanValue();
      m_displayChartTitle = ((Boolean) values[i++]).booleanValue();
      m_displayLegend = ((Boolean) values[i++]).booleanValue();
      m_urlChanger = ((Long) values[i++]).longValue();
      m_initialized = ((Boolean) values[i++]).booleanValue();
   }
}
