// Stand-in for IlvManagerView of the outside diagram library: a view of a manager of graphics.
package ilog.views;

public class IlvManagerView {
}
