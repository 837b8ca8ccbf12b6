package com.talmeria.account.model.rsp;

import com.valor.mfc.vms.api.AbstractPrintable;

/**
 * Answer data of registerAccount; callers copy its uid into later requests as accountId.
 */
public class AccountRegRsp extends AbstractPrintable {

	private long uid;

	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
}
