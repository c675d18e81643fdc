// Stand-in for SVGGenerator of the outside SVG chart widget library: only the members the callers use.
package com.ibm.etools.svgwidgets;

public class SVGGenerator {
}
