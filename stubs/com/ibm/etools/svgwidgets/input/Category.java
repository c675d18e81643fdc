// Stand-in for Category of the outside SVG chart widget library: only the members the callers use.
package com.ibm.etools.svgwidgets.input;

public class Category {
}
