/*
 * Holds a request URL and its form fields; buildUploadRequest reads both through the getters, and
 * the map is returned as given, not copied.
 */
package com.selvenor.net;

import java.util.Map;

// 网络请求参数设置
public class RequestParams {
	private boolean retryEnabled = true;
	private boolean followRedirects = true;
	private int timeout = 5;
	private boolean cacheEnabled = true;
	private String url;
	private Map<String, String> params;

	public RequestParams(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
	}
	public String getUrl() {
		return url;
	}

	public Map<String, String> getParams() {
		return params;
	}

}
