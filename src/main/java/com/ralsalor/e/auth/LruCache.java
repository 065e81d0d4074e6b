package com.ralsalor.e.auth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An in memory LRU cache, which uses the fact that a LinkedHashMap makes it is
 * easy to build such a cache.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {
	private int maxSize;

	protected LruCache(int maxSize) {
		// The third argument selects access order, so reads refresh recency.
		super(16, 1.0f, true);
		this.maxSize = maxSize;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// Checked after each insert. At most maxSize entries remain.
		return size() > maxSize;
	}
}
