// Stand-in for SVGGeneratorException of the outside SVG chart widget library: a chart that cannot be drawn.
package com.ibm.etools.svgwidgets;

public class SVGGeneratorException extends Exception {
    private static final long serialVersionUID = 1L;

    public SVGGeneratorException(String message, Throwable cause) {
        super(message, cause);
    }
}
