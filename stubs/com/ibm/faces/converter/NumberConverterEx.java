// Stand-in for com.ibm.faces.converter.NumberConverterEx of the JSF widget library of the web
// console (no registry serves it): the JSF number converter does the work.
package com.ibm.faces.converter;

import javax.faces.convert.NumberConverter;

public class NumberConverterEx extends NumberConverter {
}
