package com.valor.mfc.vms.api.model.common.response;

/**
 * Stand-in for the maker's ResponseMsgSingle: a ResponseStatus carrying one data item.
 */
public class ResponseMsgSingle<T> extends ResponseStatus {

	private T data;

	public T getData() {
		return data;
	}
	public void setData(T data) {
		this.data = data;
	}
}
