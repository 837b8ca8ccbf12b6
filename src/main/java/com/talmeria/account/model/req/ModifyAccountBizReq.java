package com.talmeria.account.model.req;

/**
 * Request for modifyUserBiz, adding two long biz fields to the base request; as primitives they
 * are sent as 0 when never set.
 */
public class ModifyAccountBizReq extends AccountBaseReq {

	private long bizExpire;
	private long bizAvailable;

	public long getBizExpire() {
		return bizExpire;
	}
	public void setBizExpire(long bizExpire) {
		this.bizExpire = bizExpire;
	}
	public long getBizAvailable() {
		return bizAvailable;
	}
	public void setBizAvailable(long bizAvailable) {
		this.bizAvailable = bizAvailable;
	}
}
