// Stand-in for SVGGeneratorException of the outside SVG chart widget library: only the members the callers use.
package com.ibm.etools.svgwidgets;

public class SVGGeneratorException extends Exception {
}
