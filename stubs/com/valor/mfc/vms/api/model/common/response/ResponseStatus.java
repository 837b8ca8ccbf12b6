package com.valor.mfc.vms.api.model.common.response;

import com.valor.mfc.vms.api.AbstractPrintable;

/**
 * Stand-in for the maker's ResponseStatus: the outcome of one call, code 0 on success, else an
 * AccountStubRetCode code.
 */
public class ResponseStatus extends AbstractPrintable {

	private int code;
	private String message;

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
