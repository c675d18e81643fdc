/*
 * Keeps the chart state for one chart component: it builds a chart engine object from a descriptor
 * and data list taken from the data model registry, renders the image bytes and HTML image map,
 * and caches both. The cached bytes are written to an output stream on request, and the image URL
 * is built from a per-session bean id. The bean registers as a listener on each data object; on
 * new data it merges the data into its list and re-renders. Rendering and chart reconfiguration
 * share one mutex, and the constructor must create the chart in setupChart before its first
 * render.
 */
package com.ibm.usmi.console.widgets.chart.component;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.ChartRegistry;
import com.ibm.usmi.console.chart.IChart;
import com.ibm.usmi.console.chart.IChartDescriptor;
import com.ibm.usmi.console.chart.IChartWithAxes;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.chart.refresh.ChartDynamicRefreshChange;
import com.ibm.usmi.console.widgets.chart.vb.ChartBeanValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class ChartBean extends NavBaseUIComponentBean implements IChartDataListener
{
	/**
	 * JavaScript namespace prefix passed to the image map generator; it stays null when no
	 * FacesContext exists at construction.
	 */
	private String m_jsNameSpacePrefix = null;
	private IChart m_chart = null;
	private IChartDescriptor m_chartDescriptor = null;
	/**
	 * Data list from the registry, handed to the chart by setupChart; newDataAvailable replaces or
	 * appends entries in it, and destroy sets it to null.
	 */
	private List<IChartData> m_chartData = null;
	/**
	 * Bytes of the last rendered image, which getChartImage returns without rendering again.
	 */
	private byte[] m_currentImage = null;
	private String m_currentImageMap = null;
    private String m_contextPath = null;
    /**
     * Locale captured at construction, so that updateUI renders in this locale rather than in
     * whatever locale ChartLocale holds when an update runs.
     */
    private Locale m_locale = null;

	// Mutex to serialize chart update and generate operations
	private Boolean m_mutex = new Boolean(true);
	
	/**
	 * Builds the chart and renders the first image and image map at once, so the image is
	 * available before any data update arrives.
	 */
	public ChartBean(UIChart component)
	{
		super(component);
		
		final String methodName = "ChartBean<init>";
		
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext != null)
		{
		    m_jsNameSpacePrefix = UIFacesUtils.getJSNameSpacePrefix(facesContext);
		    m_contextPath = facesContext.getExternalContext().getRequestContextPath();
		}
		else
		{
		    if (Log.logger.isEnabled(Level.ERROR))
    		    LogUtils.severe(Log.logger,
    		                    this.getClass(),
    		                    methodName,
    		                    "FacesContext is null during bean instantiation!"); //$NON-NLS-1$
		}
	    
	    // The component's data model id and data id together select both the descriptor and the
	    // data list.
	    String dataModelId = component.getDataModelId();
	    String dataId = component.getDataId();
	    m_chartDescriptor = ChartDataModelRegistry.getInstance().getChartDescriptor(dataModelId,dataId);
	    m_chartData = ChartDataModelRegistry.getInstance().getChartData(dataModelId,dataId);
		
		// Must run before generateChartImage, because m_chart is null until setupChart assigns it.
		setupChart(m_chartDescriptor, m_chartData);
	    
		ByteArrayOutputStream baos= new ByteArrayOutputStream();
		generateChartImage(baos);

		m_currentImage = baos.toByteArray();

		// Fall back to an empty image map if none was generated
		m_currentImageMap = generateChartHtmlImageMap();
		
		if(m_currentImageMap == null) {
		    m_currentImageMap = ""; //$NON-NLS-1$
		}
		
		// Registering makes each non-null data object call newDataAvailable on changes; destroy
		// removes these registrations again.
		for (IChartData chartData : m_chartData)
		{
		    if (chartData != null)
		    {
		        chartData.registerChartDataListener(this);
		        if (Log.logger.isEnabled(Level.FINER))
		            Log.logger.trace(TraceType.NOTE,
		                             Level.FINER,
		                             this.getClass(),
		                             "***Chart label: ", //$NON-NLS-1$
		                             chartData.getLabel());
		    }
		    else if (Log.logger.isEnabled(Level.FINER))
		    {
		        Log.logger.trace(TraceType.NOTE,
		                         Level.FINER,
		                         this.getClass(),
		                         "ChartBean ctor", //$NON-NLS-1$
		                         "### chartData is null"); //$NON-NLS-1$
		    }
		}
		
		m_locale = ChartLocale.current();
	}
	
	/**
	 * Return the chart image in the specified output stream
	 * @param os the stream in which the image will be written
	 */
	public void getChartImage(OutputStream os)
	{			
		// Failures while writing are logged at error level and not rethrown, so the caller
		// receives no image bytes and no exception.
		try
		{
			os.write(m_currentImage);
		}
		catch (Throwable t)
		{
			if (Log.logger.isEnabled(Level.ERROR))  
			       LogUtils.exception(Log.logger,
			                this.getClass(),
                            "getChartImage",  //$NON-NLS-1$
                            t.getMessage(),
                            t);		
		}			
	}
	
	/**
	 * Generate the chart image in the underlying formatting engine data structure
	 * @param os the stream in which the image will be written
	 */
	private void generateChartImage(OutputStream os)
	{
		// 0 selects SVG output, 1 the default raster output
		if ("SVG".equals(((UIChart)getComponent()).getImageFormat())) //$NON-NLS-1$
			m_chart.generate(0,os);
		else
			m_chart.generate(1,os);
	}	
		
	/**
	 * Update the ChartBean chart type
	 * @param chartType the new chart type
	 */
	public void changeChartType(String chartType)
	{				
		// Setting the type on the component first matters, because setupChart reads the chart type
		// from the component to fetch a new chart from the registry.
		UIChart chart = (UIChart) getComponent(); 
		
		chart.setChartType(chartType);
		setupChart(m_chartDescriptor, m_chartData);
		updateUI();
	}	
	
	/**
	 * Update the ChartBean chart size
	 * @param height the new chart height
	 * @param width the new chart width
	 */
	public void changeChartSize(String height, String width)
	{
		UIChart chart = (UIChart) getComponent();
		
		chart.setHeight(height);
		chart.setWidth(width);
		
		// The nested graphic image gets the same size strings, so the rendered image tag matches
		// the size of the regenerated chart.
		HtmlGraphicImage htmlGraphicImage = (HtmlGraphicImage)UIFacesUtils.findComponent(chart, HtmlGraphicImage.class);
		if(htmlGraphicImage != null)
		{
			htmlGraphicImage.setHeight(height);
			htmlGraphicImage.setWidth(width);
		}
		
		synchronized(m_mutex){
			// Sizes must be plain integer strings such as "300"; a value like "300px" throws
			// NumberFormatException here, after the component and image attributes were already
			// changed.
			m_chart.setHeight(Integer.parseInt(height));
			m_chart.setWidth(Integer.parseInt(width));
		}
		updateUI();
	}
			
	public String getChartHtmlImageMap() {
		return m_currentImageMap;
	}
	
	private String generateChartHtmlImageMap() {
		// The map is built from the namespace prefix, this component's client id and a map id that
		// the component derives from that client id.
		return m_chart.generateHtmlImageMap(m_jsNameSpacePrefix, getClientId(), ((UIChart)getComponent()).createClientImageMapId(getClientId()));
	}

	/**
	 * Return the value binding <code>ChartBean</code>, creating one if needed.
	 * @param component the component for which a value binding is required
	 */
	public static ChartBeanValueBinding getChartBeanValueBinding(UIComponent component)
	{
		// The binding is stored on the component under this class's name, so each component gets
		// at most one binding, created on first request.
		ChartBeanValueBinding vb = (ChartBeanValueBinding) component.getValueBinding(ChartBean.class.getName());
		if (vb == null) {
			vb = new ChartBeanValueBinding();
			component.setValueBinding(ChartBean.class.getName(),vb);
		}
		return vb;
	}
	
	/**
	 * Static map shared by all sessions, keyed by chart bean id, and created lazily by
	 * addChartBean.
	 */
	private static HashMap<String, ChartBean> s_chartBeans = null;
	public static final synchronized ChartBean getChartBean(String id) {
		if (s_chartBeans != null)
			return s_chartBeans.get(id);
		
		return null;
	}
	
	public static final synchronized void addChartBean(String id, ChartBean chartBean) {
		// Synchronize the attribute creation
        synchronized(ChartBean.class)
        {
            // Creation happens under the class lock, and the static synchronized methods hold that
            // same lock.
            if (s_chartBeans == null)
                s_chartBeans = new HashMap<String, ChartBean>();
        }	
        
		s_chartBeans.put(id,chartBean);
	}
	
	public static final synchronized void removeChartBean(String clientId) {
		// Removing an absent id or calling before any bean was added does nothing.
		if(s_chartBeans != null && s_chartBeans.containsKey(clientId))
			s_chartBeans.remove(clientId);
	}

	/**
	 * <p>Gets the URL from which the chart image of this component is served.</p>
	 */
	public String getChartImageUrl()
	{
		UIChart chart = (UIChart)getComponent();
		
		// For example, with context path "/console", bean id "chart1S42" and changer "7", this
		// gives "/console/ChartController?chartId=chart1S42&changer=7".
		StringBuilder imageSource = new StringBuilder(m_contextPath)
        .append("/ChartController") //$NON-NLS-1$
        .append("?") //$NON-NLS-1$
        .append("chartId") //$NON-NLS-1$
        .append("=") //$NON-NLS-1$
        .append(getChartBeanId())
        .append("&") //$NON-NLS-1$
        .append("changer=")  //$NON-NLS-1$
        .append(chart.getUrlChanger());

		return imageSource.toString();
	}
	
	/**
	 * <p>Gets the <code>format</code> attribute for this component.</p>
	 */
	public String getChartImageFormat()
	{
		return ((UIChart)getComponent()).getImageFormat();
	}
	
	public List<IChartData> getChartData() {
		return m_chartData;
	}
	
	public String getChartBeanId()
	{
		// The id joins the client id, the session id and this object's hash code with no
		// separator, so it differs across sessions and bean instances for the same component.
		return (getClientId() + getSession().getSessionId() + this.hashCode());
	}
	
	/**
	 * Handles proper destruction of the resources associated with the
	 * <code>ChartData</code> component and with this <code>ChartBean</code>.
	 */
	public void destroy() 
	{
		// The isDestroyed guard makes repeated calls do nothing.
		if (!isDestroyed())
		{
			UsmcUIUtils.removeConsoleSessionAttribute(getClientId());
			// The id is recomputed here, so it matches the key only while the client id and
			// session id are unchanged.
			removeChartBean(getChartBeanId());
			
			if (m_chartData != null)
	        {
	            for (IChartData chartData : m_chartData)
	            {
	                if (chartData != null)
	                {
	                    chartData.unregisterChartDataListener(this); 
	                }
	            }
	            // Clearing the list drops the references to the data objects once this bean stops
	            // listening to them.
	            m_chartData = null;
	        }
			
			// Call super implementation
			super.destroy();
		}		
	}
    
    //*********************************************************************************
    // Public methods - IChartDataListener interface
    //*********************************************************************************
    public void newDataAvailable(IChartData data) { 
        // A notification that arrives after destroy removes this listener from its source and does
        // not render.
        if (this.isDestroyed()) {
            if (data != null) {
                data.unregisterChartDataListener(this);
            }
                
            return;
        }

        if (data != null) {
            synchronized(m_mutex) {
            // Each element equal to the incoming data is replaced by it in place. For example,
            // with list [A, B] and an incoming B', where B equals B', the list becomes [A, B']; an
            // incoming C with no match gives [A, B, C].
            if (m_chartData != null) {
                boolean chartDataFound = false;
                for (ListIterator<IChartData> chartDataIterator = m_chartData.listIterator();
                  chartDataIterator.hasNext(); ) {
                    IChartData chartData = chartDataIterator.next();
                    if (chartData != null) {
                        if (chartData.equals(data)) {
                            chartDataIterator.set(data);
                            chartDataFound = true;
                        }
                    }
                    else if (Log.logger.isEnabled(Level.FINER)) {
                        Log.logger.trace(TraceType.NOTE, 
                                  Level.FINER, 
                                  this.getClass(), 
                                  "newDataAvailable", //$NON-NLS-1$
                                  "### chartData is null"); //$NON-NLS-1$
                    }
                }
                
                if (!chartDataFound) {
                    m_chartData.add(data);
                }
            }
            else {
                // With no list yet, a new list holding only the incoming data is created.
                m_chartData = new ArrayList<IChartData>();
                m_chartData.add(data);
            }
            }
            
			// Called outside the block above, because updateUI takes the same mutex itself.
			updateUI();
		}
		else if (Log.logger.isEnabled(Level.FINER)) {
			   Log.logger.trace(TraceType.NOTE, 
			                 Level.FINER, 
			                 this.getClass(), 
			                 "newDataAvailable", //$NON-NLS-1$
			                 "### data received is null"); //$NON-NLS-1$
		}
    }
    
    private void setupChart(IChartDescriptor chartDescriptor, List<IChartData> chartData)
    {
        UIChart component = (UIChart)getComponent();
        String chartType = component.getChartType();
        synchronized(m_mutex){
        	// A chart object is fetched from the registry for the component's current type, then
        	// configured from the component's attributes; the height and width must parse as
        	// integers.
        	m_chart = ChartRegistry.getInstance().getChart(chartType);
			m_chart.setHeight(Integer.parseInt(component.getHeight()));
			m_chart.setWidth(Integer.parseInt(component.getWidth()));
			m_chart.displayChartTitle(component.getDisplayChartTitle());
			m_chart.displayLegend(component.getDisplayLegend());
			// Axis titles apply only to charts that have axes; other chart types ignore that
			// attribute.
			if(m_chart instanceof IChartWithAxes)
				((IChartWithAxes)m_chart).displayAxisTitles(component.getDisplayAxisTitles());
            m_chart.setChartDescriptor(m_chartDescriptor);
            m_chart.setData(m_chartData);        
        }
    }

	/**
	 * Generate a new chart image using the chart formatting engine, the chart image map bytes and update the UI data structure
	 */
	private void updateUI()
	{		
		// Holding the mutex keeps rendering from overlapping setupChart, changeChartSize or a data
		// merge, so the image and map always come from one consistent chart state.
		synchronized(m_mutex)
		{
	        // Set the locale in which the chart image will be generated:
		    ChartLocale.setLocale(m_locale);
	        
		    // The image and the map are regenerated together, so the cached pair always belongs to
		    // the same rendering.
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
			generateChartImage(baos);
			m_currentImage = baos.toByteArray();
			
			// Fall back to an empty image map if none was generated
			m_currentImageMap = generateChartHtmlImageMap();
			if(m_currentImageMap == null) {
			    m_currentImageMap = ""; //$NON-NLS-1$
			}
			
			// Reset the locale
	        ChartLocale.setLocale(null);
		}
        
		UIChart chart = (UIChart)getComponent();
		// A refresh change is queued only when the component is initialized and rendered; it
		// carries the client id, a new image URL and the new map for the portlet session.
		if(chart.initialized() && chart.isRendered()) {
		    ChartDynamicRefreshChange event = new ChartDynamicRefreshChange(getClientId(),
		                                                                    getChartImageUrl(),
		                                                                    m_currentImageMap);
		    UsmcUIUtils.addDynamicRefreshChange(getPortletSession(), event);
		}

	}
}
