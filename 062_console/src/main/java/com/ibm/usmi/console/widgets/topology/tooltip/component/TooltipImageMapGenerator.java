/*
 * Supplies the image map attributes for each graphic of a diagram rendered as an image: no ALT or
 * HREF, and mouse handlers that call the prefixed script functions showTT and hideTT. On
 * mouse-over, the model object behind the graphic is fetched through the diagrammer's engine. Its
 * tooltip text and title are stripped of quote, slash and backslash characters and embedded as
 * single-quoted script arguments.
 */
package com.ibm.usmi.console.widgets.topology.tooltip.component;

import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.utils.TopologyUtils;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.faces.IlvFacesDiagrammerUtil;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMView;
import ilog.views.sdm.servlet.IlvSDMImageMapAreaGenerator;

public class TooltipImageMapGenerator extends IlvSDMImageMapAreaGenerator {
	/**
	 * Prefix put before every script function name, computed once per generator from
	 * TopologyUtils.encodeNamespace.
	 */
	String m_namespace = com.ibm.usmi.console.widgets.topology.utils.
			TopologyUtils.encodeNamespace("");

	public TooltipImageMapGenerator() {
	}

	public String generateALT(IlvManagerView iv, IlvGraphic graphic) {
		return null;

	}

	public String generateHREF(IlvManagerView iv, IlvGraphic graphic) {
		return null;
	}

	public String generateONMOUSEOUT(IlvManagerView iv, IlvGraphic obj) {
		return m_namespace + "hideTT();";
	}

	public String generateONMOUSEOVER(IlvManagerView iv, IlvGraphic graphic) {
		IlvDiagrammer diagrammer = IlvFacesDiagrammerUtil.getDiagrammer((IlvSDMView)iv);
		IlvSDMEngine engine = diagrammer.getEngine();
		// The cast assumes each graphic's model object is an ITopologyResource; any other type
		// throws ClassCastException.
		ITopologyResource resource = (ITopologyResource)engine.getObject(graphic);
		String tooltip = null;
		String title = resource.getTooltipTitle();
		tooltip = resource.getTooltip();
		// strip characters that would break out of the quoted javascript arguments
		if (tooltip != null) {
			if (tooltip.contains("'")) {
				tooltip=tooltip.replace("'", "");
			}
			if (tooltip.contains("/")) {
				tooltip=tooltip.replace("/", "");
			}
			if (tooltip.contains("\"")) {
				tooltip=tooltip.replace("\"", "");
			}
			if (tooltip.contains("\\")) {
				tooltip=tooltip.replace("\\", "");
			}
		}
		if (title != null) {
			// Removes the same characters as the tooltip steps above, so "a/b's" becomes "abs".
			title = title.replace("'", "").replace("/", "").replace("\"", "").replace("\\", "");
		}
		//initialize the javascript function used to generate the tooltip
		String onmouseoverfunction;
		// The title argument is passed only when non-empty, so an empty title yields showTT(event,
		// 'text').
		if (title!=null && title.length()>0){
			onmouseoverfunction = 
					m_namespace + "showTT(event, '" + tooltip +
							"', '" + title + "');";
		} else {
			onmouseoverfunction = 
					m_namespace + "showTT(event, '" + tooltip + "');";
		}
		return onmouseoverfunction;
	}

}
