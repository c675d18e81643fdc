// Stand-in for IlvFacesInteractor of the outside diagram library: a JSF component that reacts to the mouse on a diagram.
package ilog.views.faces.interactor;

public interface IlvFacesInteractor {
    String getCursor();

    String getMessage();

    String getMenuModelId();
}
