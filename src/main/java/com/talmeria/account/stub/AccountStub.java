/*
 * Client-side contract for the account service: every method takes a headers map and a request
 * model and returns a response wrapper. Calls that yield data wrap AccountRegRsp, AccountInfoRsp,
 * EmailBindingRsp or a list of AccountDevice in ResponseMsgSingle or ResponseMsgList. The rest
 * report only a ResponseStatus. The interface itself fixes no order in which the calls must be
 * made.
 */
package com.talmeria.account.stub;

import com.talmeria.account.model.req.AccountBaseReq;
import com.talmeria.account.model.req.AccountLoginReq;
import com.talmeria.account.model.req.AccountPasswordReq;
import com.talmeria.account.model.req.AccountPlanReq;
import com.talmeria.account.model.req.AccountRegReq;
import com.talmeria.account.model.req.ModifyAccountBizReq;
import com.talmeria.account.model.req.PaymentNotificationReq;
import com.talmeria.account.model.rsp.AccountInfoRsp;
import com.talmeria.account.model.rsp.AccountRegRsp;
import com.talmeria.account.model.rsp.EmailBindingRsp;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgList;
import com.valor.mfc.vms.api.model.common.response.ResponseMsgSingle;
import com.valor.mfc.vms.api.model.common.response.ResponseStatus;

import java.util.Map;

public interface AccountStub {

	public ResponseMsgSingle<AccountRegRsp> registerAccount(Map<String, Object> headers, AccountRegReq reqBody);

	public ResponseMsgSingle<AccountInfoRsp> queryAccount(Map<String, Object> headers, AccountBaseReq in);
	
	/**
	 * Has exactly the same parameter and return types as queryAccount, so callers choose between
	 * the two by name alone.
	 */
	public ResponseMsgSingle<AccountInfoRsp> queryAccountV1(Map<String, Object> headers, AccountBaseReq in);

	public ResponseMsgSingle<AccountInfoRsp> loginAccount(Map<String, Object> headers, AccountLoginReq in);
	
	public ResponseStatus resetAccountPassword(Map<String, Object> headers, AccountPasswordReq in);
	
	public ResponseStatus changeAccountPassword(Map<String, Object> headers, AccountPasswordReq in);
	
	/**
	 * changeAccountPlan and cancelRenewal both take AccountPlanReq and return only a status.
	 */
	public ResponseStatus changeAccountPlan(Map<String, Object> headers, AccountPlanReq in);
	
	public ResponseStatus cancelRenewal(Map<String, Object> headers, AccountPlanReq in);
	
	public ResponseMsgList<AccountDevice> queryAccountDevice(Map<String, Object> headers, AccountBaseReq reqBody);
	
	public ResponseStatus processPaymentNotification(Map<String, Object> headers, PaymentNotificationReq in);
	
	public ResponseStatus modifyUserBiz(Map<String, Object> headers, ModifyAccountBizReq in);
	
	/**
	 * Takes the same request type as registerAccount but returns only a status, not an
	 * AccountRegRsp.
	 */
	public ResponseStatus activateAccount(Map<String, Object> headers, AccountRegReq in);
	
	/**
	 * Binding, activating and checking an email all take the base request type; of these three,
	 * only checkEmailBinding returns a body.
	 */
	public ResponseStatus bindEmail(Map<String, Object> headers, AccountBaseReq in);
	
	public ResponseStatus activateEmailBinding(Map<String, Object> headers, AccountBaseReq in);
	
	public ResponseMsgSingle<EmailBindingRsp> checkEmailBinding(Map<String, Object> headers, AccountBaseReq in);
	
	public ResponseStatus setAddCloudFlag(Map<String, Object> headers, AccountBaseReq in);

}
