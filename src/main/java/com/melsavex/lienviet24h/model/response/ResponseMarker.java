/*
 * Package-private class with no members, visible only within this package.
 */
package com.melsavex.lienviet24h.model.response;

class ResponseMarker {

}
