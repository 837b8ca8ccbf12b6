package com.talmeria.account.model.req;

/**
 * Request for processPaymentNotification: the base fields plus a payment id, an action and a
 * service time.
 */
public class PaymentNotificationReq extends AccountBaseReq {

	private String paymentId;
	/**
	 * Sent as a bare int; AccountJobsTest passes 0, 1 and 2.
	 */
	private int action;
	private long serviceTime;

	public String getPaymentId() {
		return paymentId;
	}
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	public long getServiceTime() {
		return serviceTime;
	}
	public void setServiceTime(long serviceTime) {
		this.serviceTime = serviceTime;
	}
}
