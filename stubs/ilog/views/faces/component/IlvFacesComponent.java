// Stand-in for IlvFacesComponent of the outside diagram library: a JSF component that remembers which of its properties the request set.
package ilog.views.faces.component;

public interface IlvFacesComponent {
    void clearDecodedPropertyMap();

    boolean isDecodedProperty(String property);

    void resetDecodedProperties();

    void setDecodedProperty(String property);
}
