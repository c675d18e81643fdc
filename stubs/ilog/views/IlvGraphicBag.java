// Stand-in for IlvGraphicBag of the outside diagram library: only the members the callers use.
package ilog.views;

public interface IlvGraphicBag {
}
