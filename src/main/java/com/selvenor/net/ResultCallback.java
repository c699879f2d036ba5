/*
 * Receives a request's parsed result of type T, or an error message.
 */
package com.selvenor.net;

public interface ResultCallback<T> {
	/**
	 * 成功返回数据结果
     */
	void onSuccess(T result);

	/**
	 * 失败返回错误
     */
	void onError(String errorInfo);
}
