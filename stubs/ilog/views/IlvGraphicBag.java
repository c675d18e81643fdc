// Stand-in for IlvGraphicBag of the outside diagram library: a holder of graphics, found by name.
package ilog.views;

public interface IlvGraphicBag {
    IlvGraphic getObject(String name);
}
