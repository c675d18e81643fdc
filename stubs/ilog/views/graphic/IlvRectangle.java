// Stand-in for IlvRectangle of the outside diagram library: only the members the callers use.
package ilog.views.graphic;

public class IlvRectangle {
}
