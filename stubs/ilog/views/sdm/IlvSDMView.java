// Stand-in for IlvSDMView of the outside diagram library: only the members the callers use.
package ilog.views.sdm;

public class IlvSDMView {
}
