/*
 * A type with no fields, for places that need a class but carry no content.
 */
package com.brarador.vetaulib.Entity;

public class EmptyEntity {

}
