// Stand-in for IlvFacesComponent of the outside diagram library: only the members the callers use.
package ilog.views.faces.component;

public interface IlvFacesComponent {
}
