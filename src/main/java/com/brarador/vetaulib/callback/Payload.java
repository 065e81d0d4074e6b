/*
 * Marker type: payloads are Serializable and declare no methods of their own.
 */
package com.brarador.vetaulib.callback;

import java.io.Serializable;

public interface Payload extends Serializable { }
