package com.talmeria.account.model.req;

/**
 * Request for changeAccountPlan and cancelRenewal; productId is a Long, so it may be null, and
 * Gson then omits it.
 */
public class AccountPlanReq extends AccountBaseReq {

	private Long productId;
	private int plan;

	public Long getProductId() {
		return productId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public int getPlan() {
		return plan;
	}
	public void setPlan(int plan) {
		this.plan = plan;
	}
}
