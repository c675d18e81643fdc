// Stand-in for IlvRect of the outside diagram library: only the members the callers use.
package ilog.views;

public class IlvRect {
}
