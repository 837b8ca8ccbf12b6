package com.valor.mfc.vms.api.model.common.response;

import java.util.List;

/**
 * Stand-in for the maker's ResponseMsgList: a ResponseStatus carrying a list.
 */
public class ResponseMsgList<T> extends ResponseStatus {

	private List<T> data;

	public List<T> getData() {
		return data;
	}
	public void setData(List<T> data) {
		this.data = data;
	}
}
