// Stand-in for IlvFacesInteractor of the outside diagram library: only the members the callers use.
package ilog.views.faces.interactor;

public interface IlvFacesInteractor {
}
