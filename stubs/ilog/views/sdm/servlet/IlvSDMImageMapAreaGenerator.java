// Stand-in for IlvSDMImageMapAreaGenerator of the outside diagram library: only the members the callers use.
package ilog.views.sdm.servlet;

public class IlvSDMImageMapAreaGenerator {
}
