/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brarador.vetaulib.model;

public class ModelStub {
}
