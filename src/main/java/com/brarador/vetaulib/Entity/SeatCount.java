/*
 * Counts seats per passenger category for a booking.
 */
package com.brarador.vetaulib.Entity;

public class SeatCount {
    public int adults = 0;
    public int children = 0;
    public int infants = 0;
    public int elderly = 0;
    public int students = 0;

    /**
     * Adds the five categories; for example, 2 adults, 1 child and 1 student gives 4.
     */
    public int getTotal() {
        return adults + children + infants + elderly + students;
    }
}
