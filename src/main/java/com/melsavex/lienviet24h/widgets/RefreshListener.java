/*
 * Callback pair: one method signals a refresh, the other delivers an untyped result.
 */
package com.melsavex.lienviet24h.widgets;

public interface RefreshListener {

    void onRefresh();

    void onResult(Object result);
}
