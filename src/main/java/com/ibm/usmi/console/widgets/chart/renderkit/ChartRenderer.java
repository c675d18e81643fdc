/*
 * Renders a UIChart as HTML. encodeBegin opens a div sized to the chart's width and, for SVG
 * charts, embeds the chart image URL inside it. encodeEnd registers client script for PNG charts,
 * writes the PNG image map, and writes the closing div, so the two calls must come in pairs. The
 * script defines a JavaScript handler that applies a refresh change to the image and its map. It
 * reads the image source and map keys defined on ChartDynamicRefreshChange and registers the
 * handler under the chart's client id.
 */
package com.ibm.usmi.console.widgets.chart.renderkit;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.chart.ChartConstants;
import com.ibm.usmi.console.widgets.chart.component.UIChart;
import com.ibm.usmi.console.widgets.chart.refresh.ChartDynamicRefreshChange;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public class ChartRenderer
         extends Renderer
{
   /**
    * COPYRIGHT
    */
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS$
      "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS$
      "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS$
      "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS$
      "IBM Corp.\n\n\n"; //$NON-NLS$

   /**
    * Renderer type string, taken from the fully qualified class name.
    */
   public static String RENDERER_TYPE = ChartRenderer.class.getName();
   
   /**
    * Base name of the generated JavaScript function; it is namespaced with the chart's client id,
    * so each chart on a page gets its own update function.
    */
   private static String UPDATE_CHART_JS_FUNCTION_NAME = "updateChart";//$NON-NLS$

   @Override
   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      if (component instanceof UIChart)
      {
         UIChart chart = (UIChart) component;
         
         if (!chart.isRendered()) {
            return;
         }
         
         // Initialize the component if it is not done already,
         chart.initialize();

         // Markup is collected in a buffer and written to the response in one piece after the
         // optional SVG embed.
         ResponseWriterBuffer sb = new ResponseWriterBuffer();
         
         //Create the div tag (this also closes the tag)
         sb.startElement(ChartConstants.HTML_DIV_ELEMENT, chart);
         sb.writeAttribute(ChartConstants.HTML_ID_ATTRIBUTE, chart.getClientId(context), null);
         sb.writeAttribute(ChartConstants.HTML_STYLE_ATTRIBUTE, "width:" + chart.getWidth() + "px;", null);
         // Closes the pending div start tag so the embed that follows is nested inside the div.
         sb.checkTagOpenState();

         // Only SVG charts get an embed element here; PNG output is completed in encodeEnd with
         // the script and the image map.
         if (chart.getImageFormat().equals("SVG")) //$NON-NLS$
         {
            // Show the chart.
            String imageSource = chart.getChartBean().getChartImageUrl();
            sb.startElement(ChartConstants.HTML_EMBED_ELEMENT, chart);
            sb.writeAttribute(ChartConstants.HTML_SOURCE_ATTRIBUTE, imageSource, null);
            sb.writeAttribute("height", chart.getHeight(), null);//$NON-NLS$
            sb.writeAttribute("width", chart.getWidth(), null);//$NON-NLS$
            sb.writeAttribute(ChartConstants.HTML_TYPE_ATTRIBUTE, ChartConstants.SVG_TYPE_VALUE, null);
            sb.endElement(ChartConstants.HTML_EMBED_ELEMENT);
         }
         
         context.getResponseWriter().write(sb.toString());
      }
      super.encodeBegin(context, component);
   }// end method encodeBegin

   @Override
   public void encodeEnd(FacesContext context, UIComponent component) throws IOException
   {
      if (component instanceof UIChart)
      {
         
         UIChart chart = (UIChart) component;

         // The script is registered before the image map is written; for formats other than PNG
         // this call adds nothing.
         this.encodeUpdateChart(context, chart);
         
         if (chart.getImageFormat().equals("PNG")) //$NON-NLS$
         {
            // Show the image map.
            context.getResponseWriter().write(chart.getChartBean().getChartHtmlImageMap());
         }
      }

      //Close off the opening div
      context.getResponseWriter().write("</div>");//$NON-NLS$
      super.encodeEnd(context, component);
      
   } // end method encodeEnd

   /**
    * Outputs the JavaScript for a chart showing an image.
    * 
    * @param context Used when rendering the chart.
    * @param component The chart using the update chart javascript
    * @throws IOException if a problem occurs writing the javascript
    */
   private void encodeUpdateChart(FacesContext context, UIChart component) throws IOException
   {

      if (component.getImageFormat().equals("PNG")) //$NON-NLS$
      {

         UIScriptCollector scriptCollector = UIScriptCollector.find(component);
         
         // The child with id "ChartImage" supplies the DOM id the script updates; the cast
         // requires that child to be an HtmlGraphicImage.
         HtmlGraphicImage image = (HtmlGraphicImage) UIFacesUtils.findChildWithId(
            component, "ChartImage"); //$NON-NLS$

         StringBuilder script = new StringBuilder();
         
         String clientId = component.getClientId(context);
         String nameSpacedUpdateChart = UIFacesUtils.getJSNameSpacedValue(clientId, UPDATE_CHART_JS_FUNCTION_NAME);
         script.append("var ").append(nameSpacedUpdateChart).append(" = function (nodeChange) {\n");
         script.append("\tvar chartImage = document.getElementById(\"").append(image.getClientId(context)).append("\");\n");
         // The map element's id is derived from the chart bean's client id through
         // createClientImageMapId.
         script.append("\tvar chartImageMap = document.getElementById(\"").append(component.createClientImageMapId(component.getChartBean().getClientId())).append("\");\n");
                  
         // The src is replaced only when the image element exists and already has a src.
         script.append("\tif(chartImage && chartImage.src) {");//$NON-NLS$
         script.append("\t\tchartImage.src = nodeChange.").append(ChartDynamicRefreshChange.IMAGE_SOURCE_KEY).append(";\n");
         script.append("\t}\n");//$NON-NLS$
         
         script.append("\tif(chartImageMap) {");//$NON-NLS$
         // ChartDynamicRefreshChange strips the outer map tags before sending, so only the
         // contents are replaced and the existing map element keeps its id.
         script.append("\t\tchartImageMap.innerHTML = nodeChange.").append(ChartDynamicRefreshChange.IMAGE_MAP_INNER_HTML_KEY).append(";\n");
         script.append("\t}\n");//$NON-NLS$

         // After applying the change, the handler acknowledges it and resumes watching for further
         // changes.
         script.append("\tsendAck();\n");//$NON-NLS$
         script.append("\twatchForChange();\n");//$NON-NLS$
         
         script.append("}\n");//$NON-NLS$
         
         // The handler is keyed by the chart's client id, which is also the id written on the
         // enclosing div in encodeBegin.
         script.append("addHandler(\"").append(clientId).append("\",").append(nameSpacedUpdateChart).append(");\n");//$NON-NLS$

         // addScriptOnce is used so the same handler definition is not added more than once to the
         // collector.
         scriptCollector.addScriptOnce(script.toString());
      }
   }
}// end class
