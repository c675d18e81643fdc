package com.ibm.usmi.console.widgets.topology.tooltip.component;

import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.faces.IlvFacesDiagrammerUtil;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMView;
import ilog.views.sdm.servlet.IlvSDMImageMapAreaGenerator;

import javax.faces.context.FacesContext;

/**
 * This class is a customized IlvSDMImageMapAreaGenerator. It allows
 * the image map to handle the mouse over event to generate a tooltip
 * for what is being moused over. It also handles a mouse out
 * event to hide the tooltip
 *
 * @see IlvSDMImageMapAreaGenerator
 * @see IlvFacesDiagrammerUtil
 * @see ITopologyResource
 **/
public class TooltipImageMapGenerator extends IlvSDMImageMapAreaGenerator {

    /**
     * Produces code that handles the mouse out event. It actually
     * produces JavaScript that calls on the hideTT method defined
     * in TooltipRenderer to hide the tooltip.
     */
    public String generateONMOUSEOUT (IlvManagerView manager, IlvGraphic graphic) {
        // The namespaced call must match the hide function name TooltipRenderer writes, which it
        // passes through encodeNamespace too.
        String js = FacesContext.getCurrentInstance().getExternalContext().encodeNamespace("hideTT();");
        return js;
    }

     /**
      *  Produces code that handles the mouse over event. It actually
      *  produces JavaScript that calls on the showTT method defined
      *  in TooltipRenderer to display the tooltip.
      */
     public String generateONMOUSEOVER (IlvManagerView manager, IlvGraphic graphic) {
         IlvDiagrammer diagrammer = IlvFacesDiagrammerUtil.getDiagrammer((IlvSDMView)manager);
         IlvSDMEngine engine = diagrammer.getEngine();
         // Every graphic in the diagram must map to an ITopologyResource, or this cast throws.
         ITopologyResource graphObject =
                     (ITopologyResource)engine.getObject(graphic);
         String tooltipTitle = graphObject.getTooltipTitle();
         String tooltipMessage = graphObject.getTooltip();

         // Quotes, slashes and backslashes are removed, not escaped, because the text goes inside
         // single-quoted JavaScript arguments; the title also loses & < >, while the message keeps
         // them, as it is the tooltip's table rows. For example, it's a/b "x" becomes its ab x. A
         // null message is written as the text null.
         if (tooltipMessage != null) {
             if (tooltipMessage.contains("'")) {
                 tooltipMessage = tooltipMessage.replace("'", "");
             }
             if (tooltipMessage.contains("/")) {
                 tooltipMessage = tooltipMessage.replace("/", "");
             }
             if (tooltipMessage.contains("\"")) {
                 tooltipMessage = tooltipMessage.replace("\"", "");
             }
             tooltipMessage = tooltipMessage.replace("\\", "");
         }
         // the title is placed in the same quoted JavaScript call
         if (tooltipTitle != null) {
             tooltipTitle = tooltipTitle.replace("'", "").replace("/", "").replace("\"", "")
                     .replace("\\", "").replace("&", "").replace("<", "").replace(">", "");
         }
         String js = null;
         // A null or empty title falls back to the one-argument call. The show function then uses
         // the renderer's default title, if one was declared.
         if (tooltipTitle != null && tooltipTitle.length()>0) {
             js = FacesContext.getCurrentInstance().getExternalContext().encodeNamespace(
                "showTT(event, '"+tooltipMessage+"', '"+tooltipTitle+"');");
         }
         else
            js = FacesContext.getCurrentInstance().getExternalContext().encodeNamespace(
               "showTT(event, '"+tooltipMessage+"');");
         return js;
    }

     /**
      *  Intentionally empty.
      */
     public String generateHREF (IlvManagerView manager, IlvGraphic graphic) {
         return null;
     }

    /**
     *  Intentionally empty.
     */
     public String generateALT (IlvManagerView manager, IlvGraphic graphic) {
         return null;
     }
}
