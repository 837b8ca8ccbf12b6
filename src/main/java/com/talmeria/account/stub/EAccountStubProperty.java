/*
 * Keys for two request-side properties and one response-side property of the stub.
 */
package com.talmeria.account.stub;

public enum EAccountStubProperty {
	
	REQ_HOST,
	REQ_TIMEOUT,
	
	RSP_CONSUMING;
}
