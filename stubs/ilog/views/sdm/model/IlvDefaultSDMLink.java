// Stand-in for IlvDefaultSDMLink of the outside diagram library: only the members the callers use.
package ilog.views.sdm.model;

public class IlvDefaultSDMLink {
}
