// Stand-in for IlvFacesComponentImpl of the outside diagram library: only the members the callers use.
package ilog.views.faces.component;

public class IlvFacesComponentImpl {
}
