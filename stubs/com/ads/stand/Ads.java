// Stand-in for the ad service: no ad network is reached; each request is only recorded.
package com.ads.stand;

import java.util.ArrayList;
import java.util.List;

public final class Ads {

	public static final List<String> requests = new ArrayList<String>();

	private Ads() {
	}

	public static void request(String kind) {
		requests.add(kind);
	}
}
