/*
 * Gives one supertype that is both Searchable and Payload, so a single reference can go wherever
 * either is expected.
 */
package com.brarador.vetaulib.Entity;

import com.brarador.vetaulib.adapter.FilterableListAdapter.Searchable;
import com.brarador.vetaulib.callback.Payload;

public abstract class BaseEntity implements Searchable, Payload {
}
