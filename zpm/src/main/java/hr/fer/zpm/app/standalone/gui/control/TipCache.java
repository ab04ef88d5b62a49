package hr.fer.zpm.app.standalone.gui.control;

import java.util.HashMap;
import java.util.Map;

/**
 * Zajednicka (za cijeli proces) pohrana HTML teksta savjeta procitanih s URL-ova.
 */
public class TipCache {

	private static final Map<String, String> cache = new HashMap<String, String>();

	public static synchronized boolean existsInCache(String url) {
		return cache.containsKey(url);
	}

	public static synchronized String getFromCache(String url) {
		return cache.get(url);
	}

	public static synchronized void addToCache(String url, String html) {
		cache.put(url, html);
	}
}
