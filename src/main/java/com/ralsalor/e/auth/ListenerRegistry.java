package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A registry holding multiple listeners subscribed to a particular scope. Both
 * success and failure callbacks are supported.
 */
public class ListenerRegistry {
	private Map<String, ArrayList<WLResponseListener>> listenersByScope;

	protected ListenerRegistry() {
		this.listenersByScope = new HashMap<String, ArrayList<WLResponseListener>>();
	}

	protected void fireSuccess(String scope, WLResponse response) {
		// Matching keys are removed after the loop, because removing from the map during keySet
		// iteration throws ConcurrentModificationException.
		Iterator<String> iter = listenersByScope.keySet().iterator();
		ArrayList<String> processedKeys = new ArrayList<String>();
		while (iter.hasNext()) {
			String key = iter.next();
			if (scopesMatch(key, scope)) {
				for (WLResponseListener listener : listenersByScope.get(key)) {
					listener.onSuccess(response);
				}
				processedKeys.add(key);
			}
		}
		for (String key : processedKeys) {
			listenersByScope.remove(key);
		}
	}

	protected boolean hasNoListeners() {
		return listenersByScope.isEmpty();
	}

	/**
	 * Fires failure for the provided scope.
	 */
	protected void fireFailure(String scope, WLFailResponse failure) {
		Iterator<String> iter = listenersByScope.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			if (scopesMatch(scope, key)) {
				for (WLResponseListener listener : listenersByScope.get(key)) {
					listener.onFailure(failure);
				}
				// Removing through the iterator keeps the loop valid.
				iter.remove();
			}
		}
	}

	/**
	 * Subscribe a listener for the particular scopes.
	 */
	protected void addListener(String scope, WLResponseListener listener) {
		// Null is stored under RegisteredClient, the same default AccessToken uses for an empty
		// scope.
		if (scope == null) {
			scope = "RegisteredClient";
		}
		ArrayList<WLResponseListener> listeners = listenersByScope.get(scope);
		if (listeners == null) {
			listeners = new ArrayList<WLResponseListener>();
			listenersByScope.put(scope, listeners);
		}
		listeners.add(listener);
	}

	/**
	 * Fail all the scopes in this registry.
	 */
	protected void failAll(WLFailResponse failure) {
		// Every listener of every scope gets the same failure. The registry is empty afterwards.
		for (String scope : listenersByScope.keySet()) {
			for (WLResponseListener listener : listenersByScope.get(scope)) {
				listener.onFailure(failure);
			}
		}

		listenersByScope.clear();
	}

	/**
	 * An arbitrary key in HashMap order, or "" when nothing is registered.
	 */
	protected String firstScope() {
		Iterator<String> iter = listenersByScope.keySet().iterator();
		if (iter.hasNext()) {
			return iter.next();
		} else {
			return "";
		}
	}

	/**
	 * Obtain the listeners for a particular scope. This is a convenience
	 * function to easily allow access to whether listeners exist for that
	 * scope.
	 */
	protected ArrayList<WLResponseListener> getListeners(String scope) {
		// null for an unknown scope. The live list is returned, so changes to it affect the
		// registry.
		return listenersByScope.get(scope);
	}

	/** checks whether 2 scopes with the Authorization pattern - scope1 scope2 ... scopeN. match */
	private boolean scopesMatch(String scope1, String scope2){
		List<String> as1 = Arrays.asList(scope1.split(" "));
		List<String> as2 = Arrays.asList(scope2.split(" "));

		return (as1.containsAll(as2) && as2.containsAll(as1));
    }

}
