package com.brarador.vetaulib.f;

/**
 * Named integer constants 1, 2, 3, 5, 6, 7 and 8; there is no constant for 4.
 */
public class Codes {

    public static final int typeOne = 1;

    public static final int typeTwo = 2;

    public static final int typeThree = 3;

    public static final int typeFive = 5;

    public static final int typeSix = 6;

    public static final int typeSeven = 7;

    public static final int typeEight = 8;


}
