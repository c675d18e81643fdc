// Stand-in for SVGGenerator of the outside SVG chart widget library: draws a chart model as an SVG document (pie, line and bar families) and writes it out as text.
package com.ibm.etools.svgwidgets;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ibm.etools.svgwidgets.input.CategoricalData;
import com.ibm.etools.svgwidgets.input.Category;
import com.ibm.etools.svgwidgets.input.Chart;
import com.ibm.etools.svgwidgets.input.Configuration;
import com.ibm.etools.svgwidgets.input.DataSet;

public class SVGGenerator {
    private static final String NS = "http://www.w3.org/2000/svg";
    private static final String[] COLORS = { "#4178be", "#e0702d", "#5aa700", "#9855d4", "#d74108", "#00a6a0" };

    public Document generateGraphicDocument(Chart chart) throws SVGGeneratorException {
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new SVGGeneratorException("No XML document builder", e);
        }
        Configuration conf = chart.getConfiguration();
        double width = conf != null && conf.getSize() != null ? conf.getSize().getWidth() : 400;
        double height = conf != null && conf.getSize() != null ? conf.getSize().getHeight() : 300;
        Element svg = doc.createElementNS(NS, "svg");
        svg.setAttribute("width", num(width));
        svg.setAttribute("height", num(height));
        doc.appendChild(svg);
        double top = 10;
        if (conf != null && conf.getTitleBar() != null && conf.getTitleBar().isShow()) {
            text(svg, width / 2, 20, "middle", conf.getTitleBar().getLabel());
            if (conf.getTitleBar().isWithSeparator()) {
                line(svg, 0, 28, width, 28);
            }
            top = 36;
        }
        boolean legend = conf != null && conf.getLegend() != null && conf.getLegend().isShow();
        double plotWidth = legend ? width * 0.75 : width;
        double left = 40;
        double bottom = height - 30;
        if (conf != null && conf.getChartArea() != null && conf.getChartArea().isBorder()) {
            Element r = el(svg, "rect");
            r.setAttribute("x", num(left));
            r.setAttribute("y", num(top));
            r.setAttribute("width", num(plotWidth - left - 10));
            r.setAttribute("height", num(bottom - top));
            r.setAttribute("fill", "none");
            r.setAttribute("stroke", "#888");
        }
        List<Category> categories = new ArrayList<Category>();
        List<DataSet> sets = new ArrayList<DataSet>();
        if (chart.getData() != null) {
            if (chart.getData().getCategories() != null) {
                for (Object o : chart.getData().getCategories().getCategory()) {
                    categories.add((Category) o);
                }
            }
            if (chart.getData().getDataSets() != null) {
                for (Object o : chart.getData().getDataSets().getDataSet()) {
                    sets.add((DataSet) o);
                }
            }
        }
        String type = chart.getType() == null ? "" : chart.getType().toLowerCase(Locale.ROOT);
        if (type.contains("pie")) {
            drawPie(svg, sets, categories, left + (plotWidth - left) / 2, (top + bottom) / 2,
                    Math.min(plotWidth - left, bottom - top) / 2 - 10);
        } else {
            drawXY(svg, sets, categories, type, left, top, plotWidth - 10, bottom);
            if (conf != null && conf.getAxes() != null) {
                if (conf.getAxes().getIndependentAxis() != null) {
                    text(svg, (left + plotWidth) / 2, height - 5, "middle", conf.getAxes().getIndependentAxis().getLabel());
                }
                if (conf.getAxes().getPrimaryDependentAxis() != null) {
                    text(svg, 5, top - 2, "start", conf.getAxes().getPrimaryDependentAxis().getLabel());
                }
            }
        }
        if (legend) {
            double y = top + 10;
            if (conf.getLegend().getTitle() != null) {
                text(svg, plotWidth + 5, y, "start", conf.getLegend().getTitle());
                y += 18;
            }
            List<String> names = new ArrayList<String>();
            if (type.contains("pie")) {
                for (Category c : categories) {
                    names.add(c.getLabel());
                }
            } else {
                for (DataSet s : sets) {
                    names.add(s.getLabel());
                }
            }
            for (int i = 0; i < names.size(); i++, y += 18) {
                Element r = el(svg, "rect");
                r.setAttribute("x", num(plotWidth + 5));
                r.setAttribute("y", num(y - 10));
                r.setAttribute("width", "10");
                r.setAttribute("height", "10");
                r.setAttribute("fill", COLORS[i % COLORS.length]);
                text(svg, plotWidth + 20, y, "start", names.get(i));
            }
        }
        return doc;
    }

    private static double value(DataSet set, Category category) {
        for (Object o : set.getDataPoint()) {
            CategoricalData d = (CategoricalData) o;
            if (d.getCategoryId() == category) {
                return d.getValue();
            }
        }
        return 0;
    }

    private void drawPie(Element svg, List<DataSet> sets, List<Category> categories, double cx, double cy, double r) {
        if (sets.isEmpty() || r <= 0) {
            return;
        }
        double total = 0;
        for (Category c : categories) {
            total += Math.max(0, value(sets.get(0), c));
        }
        double angle = -Math.PI / 2;
        for (int i = 0; i < categories.size() && total > 0; i++) {
            double part = Math.max(0, value(sets.get(0), categories.get(i))) / total * 2 * Math.PI;
            double end = angle + part;
            Element p = el(svg, "path");
            p.setAttribute("d", "M" + num(cx) + "," + num(cy) + " L" + num(cx + r * Math.cos(angle)) + ","
                    + num(cy + r * Math.sin(angle)) + " A" + num(r) + "," + num(r) + " 0 " + (part > Math.PI ? 1 : 0)
                    + ",1 " + num(cx + r * Math.cos(end)) + "," + num(cy + r * Math.sin(end)) + " Z");
            p.setAttribute("fill", COLORS[i % COLORS.length]);
            angle = end;
        }
    }

    private void drawXY(Element svg, List<DataSet> sets, List<Category> categories, String type, double left,
            double top, double right, double bottom) {
        double max = 0;
        for (DataSet s : sets) {
            for (Category c : categories) {
                max = Math.max(max, value(s, c));
            }
        }
        if (max <= 0 || categories.isEmpty()) {
            return;
        }
        line(svg, left, bottom, right, bottom);
        line(svg, left, top, left, bottom);
        text(svg, left - 4, top + 10, "end", num(max));
        double step = (right - left) / categories.size();
        for (int i = 0; i < categories.size(); i++) {
            text(svg, left + step * (i + 0.5), bottom + 14, "middle", categories.get(i).getLabel());
        }
        boolean lines = type.contains("line") || type.contains("area") || type.contains("scatter");
        for (int s = 0; s < sets.size(); s++) {
            String color = COLORS[s % COLORS.length];
            StringBuilder points = new StringBuilder();
            for (int i = 0; i < categories.size(); i++) {
                double v = value(sets.get(s), categories.get(i));
                double h = v / max * (bottom - top);
                if (lines) {
                    points.append(num(left + step * (i + 0.5))).append(',').append(num(bottom - h)).append(' ');
                } else {
                    double w = step * 0.8 / sets.size();
                    Element r = el(svg, "rect");
                    r.setAttribute("x", num(left + step * i + step * 0.1 + w * s));
                    r.setAttribute("y", num(bottom - h));
                    r.setAttribute("width", num(w));
                    r.setAttribute("height", num(h));
                    r.setAttribute("fill", color);
                }
            }
            if (lines) {
                Element p = el(svg, "polyline");
                p.setAttribute("points", points.toString().trim());
                p.setAttribute("fill", "none");
                p.setAttribute("stroke", color);
            }
        }
    }

    private static Element el(Element parent, String name) {
        Element e = parent.getOwnerDocument().createElementNS(NS, name);
        parent.appendChild(e);
        return e;
    }

    private static void line(Element svg, double x1, double y1, double x2, double y2) {
        Element l = el(svg, "line");
        l.setAttribute("x1", num(x1));
        l.setAttribute("y1", num(y1));
        l.setAttribute("x2", num(x2));
        l.setAttribute("y2", num(y2));
        l.setAttribute("stroke", "#000");
    }

    private static void text(Element svg, double x, double y, String anchor, String s) {
        if (s == null) {
            return;
        }
        Element t = el(svg, "text");
        t.setAttribute("x", num(x));
        t.setAttribute("y", num(y));
        t.setAttribute("text-anchor", anchor);
        t.setTextContent(s);
    }

    private static String num(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }

    public String serializeGeneratedDocumentToString(Document doc) throws SVGGeneratorException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (TransformerException e) {
            throw new SVGGeneratorException("Cannot write the SVG document", e);
        }
    }
}
