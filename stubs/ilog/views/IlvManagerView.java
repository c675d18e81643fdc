// Stand-in for IlvManagerView of the outside diagram library: only the members the callers use.
package ilog.views;

public class IlvManagerView {
}
