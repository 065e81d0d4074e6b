/*
 * Empty interface with no methods, adding only a type that classes can implement.
 */
package com.brarador.vetaulib.Utils;

public interface Marker2 {

}
