/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.melsavex.lienviet24h.ui.location;

class EmptyLocationHolder {
}
